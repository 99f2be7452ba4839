/*
 * Binds seven view fields of a DealerDetailsAct and routes clicks on the back icon and the phone
 * row to the activity's onClick. The clickable views are kept in their own fields, because the
 * activity has no fields for them and unbind must still detach their listeners. unbind clears the
 * fields, removes both listeners and may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.ClearEditText;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class DealerDetailsAct_ViewBinding<T extends DealerDetailsAct> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivBackView;

  private View rlPhoneView;

  public DealerDetailsAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ll_list = finder.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.edit_query = finder.findRequiredViewAsType(source, R.id.toolbar_title2, "field 'edit_query'", ClearEditText.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    View view;
    // The quoted description names the onClick method in the error raised if this id is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so only the first tap in a burst
    // reaches target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_list = null;
    target.view_recycler = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.edit_query = null;
    target.tv_right = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the activity is
    // no longer referenced once unbinding is done.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;

    this.target = null;
  }
}
