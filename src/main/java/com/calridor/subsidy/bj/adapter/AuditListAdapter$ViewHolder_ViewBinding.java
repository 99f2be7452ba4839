/*
 * Fills the view fields of an AuditListAdapter.ViewHolder from a source view and clears them again
 * on unbind. The constructor keeps the holder and resolves each field through the Finder by
 * resource id and expected type. These include text views, the photo, the edit image and several
 * layout containers. unbind() nulls each of those fields and then the stored holder, so a second
 * unbind() fails instead of touching a holder that may have been bound again.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class AuditListAdapter$ViewHolder_ViewBinding<T extends AuditListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The holder is kept first so unbind() can clear the same fields this constructor fills.
   */
  public AuditListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup here is required, and the quoted field name is the description the Finder uses
    // in its error when the id is absent or the view is of another type.
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvModel = finder.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvStates = finder.findRequiredViewAsType(source, R.id.tv_states, "field 'tvStates'", TextView.class);
    // Container views such as this one are resolved with their layout class, so the layout must
    // declare that exact type under this id.
    target.rlTopdd = finder.findRequiredViewAsType(source, R.id.rl_topdd, "field 'rlTopdd'", RelativeLayout.class);
    target.tvButie = finder.findRequiredViewAsType(source, R.id.tv_butie, "field 'tvButie'", TextView.class);
    target.tvProgress = finder.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlLine = finder.findRequiredViewAsType(source, R.id.rl_line, "field 'rlLine'", RelativeLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivEdit = finder.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.titleText12 = finder.findRequiredViewAsType(source, R.id.titleText12, "field 'titleText12'", TextView.class);
    target.tv_sfz = finder.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tv_sfz'", TextView.class);
    target.rlEdit = finder.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlTime = finder.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    // The id "driver" must name a LinearLayout in the row layout for this cast-checked lookup to
    // succeed.
    target.driver = finder.findRequiredViewAsType(source, R.id.driver, "field 'driver'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, because the reference is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.tvModel = null;
    target.tvStates = null;
    target.rlTopdd = null;
    target.tvButie = null;
    target.tvProgress = null;
    target.tvNum = null;
    target.rlLine = null;
    target.tvTime = null;
    target.ivEdit = null;
    target.titleText12 = null;
    target.tv_sfz = null;
    target.rlEdit = null;
    target.rlTime = null;
    target.driver = null;

    // Dropping the holder last marks this binding as used and arms the check above.
    this.target = null;
  }
}
