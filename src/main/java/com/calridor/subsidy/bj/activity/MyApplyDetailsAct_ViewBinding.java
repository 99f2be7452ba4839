/*
 * Binds the views of a MyApplyDetailsAct layout into the activity's fields and clears them again
 * later. The constructor looks up each view by its resource id in the given source through the
 * Finder and stores it, typed, on the target; findRequiredViewAsType fails if a view is absent or
 * of the wrong class. unbind nulls the same fields and drops the target, so it must follow a
 * successful binding and may run only once.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.calridor.subsidy.bj.R;

public class MyApplyDetailsAct_ViewBinding<T extends MyApplyDetailsAct> implements Unbinder {
  /**
   * Held so unbind can reach the same activity; set to null once unbinding finishes, which is how
   * a repeated unbind is detected.
   */
  protected T target;

  /**
   * Every listed view is required, so the layout set on the activity must already contain all
   * these ids before this runs, or construction fails partway.
   */
  public MyApplyDetailsAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view_scrap = finder.findRequiredViewAsType(source, R.id.view_scrap, "field 'view_scrap'", NoScrollRecyclerView.class);
    target.view_machine = finder.findRequiredViewAsType(source, R.id.view_machine, "field 'view_machine'", NoScrollRecyclerView.class);
    target.view_buy = finder.findRequiredViewAsType(source, R.id.view_buy, "field 'view_buy'", NoScrollRecyclerView.class);
    target.ll_apply_number = finder.findRequiredViewAsType(source, R.id.ll_apply_number, "field 'll_apply_number'", LinearLayout.class);
    target.ll_apply_time = finder.findRequiredViewAsType(source, R.id.ll_apply_time, "field 'll_apply_time'", LinearLayout.class);
    target.ll_apply_jjfd = finder.findRequiredViewAsType(source, R.id.ll_apply_jjfd, "field 'll_apply_jjfd'", LinearLayout.class);
    target.ll_apply_count = finder.findRequiredViewAsType(source, R.id.ll_apply_count, "field 'll_apply_count'", LinearLayout.class);
    target.ll_apply_gjbte = finder.findRequiredViewAsType(source, R.id.ll_apply_gjbte, "field 'll_apply_gjbte'", LinearLayout.class);
    // The resource id here is ll_apply_sbte while the field is ll_apply_shengbte; renaming either
    // side must keep this pairing, since binding goes by id and not by field name.
    target.ll_apply_shengbte = finder.findRequiredViewAsType(source, R.id.ll_apply_sbte, "field 'll_apply_shengbte'", LinearLayout.class);
    target.ll_apply_shibte = finder.findRequiredViewAsType(source, R.id.ll_apply_shibte, "field 'll_apply_shibte'", LinearLayout.class);
    target.ll_apply_xianbte = finder.findRequiredViewAsType(source, R.id.ll_apply_xianbte, "field 'll_apply_xianbte'", LinearLayout.class);
    target.ll_apply_sjbte = finder.findRequiredViewAsType(source, R.id.ll_apply_sjbte, "field 'll_apply_sjbte'", LinearLayout.class);
    target.ll_apply_bfbte = finder.findRequiredViewAsType(source, R.id.ll_apply_bfbte, "field 'll_apply_bfbte'", LinearLayout.class);
    target.ll_apply_subsidy = finder.findRequiredViewAsType(source, R.id.ll_apply_subsidy, "field 'll_apply_subsidy'", LinearLayout.class);
    target.ll_person = finder.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
    target.rl_progress = finder.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    target.ll_pay_message = finder.findRequiredViewAsType(source, R.id.ll_pay_message, "field 'll_pay_message'", LinearLayout.class);
    target.view_pay = finder.findRequiredViewAsType(source, R.id.view_pay, "field 'view_pay'", NoScrollRecyclerView.class);
    target.ll_idcard_message = finder.findRequiredViewAsType(source, R.id.ll_idcard_message, "field 'll_idcard_message'", LinearLayout.class);
    target.ll_idcard = finder.findRequiredViewAsType(source, R.id.ll_idcard, "field 'll_idcard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second call to unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be released with the activity's layout rather than being
    // held through the activity.
    target.view_scrap = null;
    target.view_machine = null;
    target.view_buy = null;
    target.ll_apply_number = null;
    target.ll_apply_time = null;
    target.ll_apply_jjfd = null;
    target.ll_apply_count = null;
    target.ll_apply_gjbte = null;
    target.ll_apply_shengbte = null;
    target.ll_apply_shibte = null;
    target.ll_apply_xianbte = null;
    target.ll_apply_sjbte = null;
    target.ll_apply_bfbte = null;
    target.ll_apply_subsidy = null;
    target.ll_person = null;
    target.rl_progress = null;
    target.ll_pay_message = null;
    target.view_pay = null;
    target.ll_idcard_message = null;
    target.ll_idcard = null;

    // Clearing the target last marks this binding as spent for the check above.
    this.target = null;
  }
}
