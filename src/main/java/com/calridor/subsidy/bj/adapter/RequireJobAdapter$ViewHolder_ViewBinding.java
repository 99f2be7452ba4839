/*
 * Binds the fourteen view fields of a RequireJobAdapter row holder to the children of its inflated
 * layout and releases them on unbind. The constructor stores the holder first and then performs
 * one required, type-checked lookup per field, so any missing id or wrong widget class stops
 * binding at once. unbind reverses this by setting each field to null and finally clearing the
 * holder reference itself.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class RequireJobAdapter$ViewHolder_ViewBinding<T extends RequireJobAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Non-null from construction until unbind; once it is null, the bindings count as cleared.
   */
  protected T target;

  public RequireJobAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The avatar view is looked up as CircleImageView, so the layout must declare that class or a
    // subclass at this id.
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.rzText = finder.findRequiredViewAsType(source, R.id.rzText, "field 'rzText'", TextView.class);
    target.nameText = finder.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.timeText = finder.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.distanceText = finder.findRequiredViewAsType(source, R.id.distanceText, "field 'distanceText'", TextView.class);
    target.contentText = finder.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.addressLinear = finder.findRequiredViewAsType(source, R.id.addressLinear, "field 'addressLinear'", LinearLayout.class);
    target.icon_one = finder.findRequiredViewAsType(source, R.id.icon_one, "field 'icon_one'", ImageView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressText = finder.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.timeLayout = finder.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.icon_two = finder.findRequiredViewAsType(source, R.id.icon_two, "field 'icon_two'", ImageView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.bjTimeText = finder.findRequiredViewAsType(source, R.id.bjTimeText, "field 'bjTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise have no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.rzText = null;
    target.nameText = null;
    target.timeText = null;
    target.distanceText = null;
    target.contentText = null;
    target.addressLinear = null;
    target.icon_one = null;
    target.address = null;
    target.addressText = null;
    target.timeLayout = null;
    target.icon_two = null;
    target.time = null;
    target.bjTimeText = null;

    // Cleared after the fields so that the guard above rejects any further unbind.
    this.target = null;
  }
}
