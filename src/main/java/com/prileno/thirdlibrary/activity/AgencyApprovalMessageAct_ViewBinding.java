/*
 * Created by AgencyApprovalMessageAct_ViewBinder: sends the clicks of ll_person, ll_agency_pic to
 * target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * This class binds only clicks, for ll_person and ll_agency_pic, the same two ids the confirm
 * screen's binder also wires. It fills no fields.
 */
public class AgencyApprovalMessageAct_ViewBinding<T extends AgencyApprovalMessageAct> implements Unbinder {
  protected T target;

  private View view2131493159;

  private View view2131493119;

  public AgencyApprovalMessageAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the bound method in the exception thrown when ll_person is missing
    // from source.
    view = finder.findRequiredView(source, R.id.ll_person, "method 'onClick'");
    view2131493159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view and can branch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_agency_pic, "method 'onClick'");
    view2131493119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard stops a repeat unbind from calling setOnClickListener on the view fields that
    // were set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131493159.setOnClickListener(null);
    view2131493159 = null;
    view2131493119.setOnClickListener(null);
    view2131493119 = null;

    // After this line, the binder holds no reference to the activity.
    this.target = null;
  }
}
