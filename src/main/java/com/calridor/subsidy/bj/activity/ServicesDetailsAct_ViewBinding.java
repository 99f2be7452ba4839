/*
 * Fills each @BindView field of ServicesDetailsAct by looking up its view id in the given source
 * and casting the view to the field's type, then clears those fields again on unbind.
 * findRequiredViewAsType fails with a message naming the field when a view is missing or has the
 * wrong type. The layout must therefore contain every id listed here.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.calridor.subsidy.bj.R;

public class ServicesDetailsAct_ViewBinding<T extends ServicesDetailsAct> implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  protected T target;

  public ServicesDetailsAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.nameText1 = finder.findRequiredViewAsType(source, R.id.nameText1, "field 'nameText1'", TextView.class);
    target.telText = finder.findRequiredViewAsType(source, R.id.telText, "field 'telText'", TextView.class);
    target.sexText = finder.findRequiredViewAsType(source, R.id.sexText, "field 'sexText'", TextView.class);
    target.birthdayText = finder.findRequiredViewAsType(source, R.id.birthdayText, "field 'birthdayText'", TextView.class);
    target.jobText = finder.findRequiredViewAsType(source, R.id.jobText, "field 'jobText'", TextView.class);
    target.typeLinear = finder.findRequiredViewAsType(source, R.id.typeLinear, "field 'typeLinear'", LinearLayout.class);
    target.qyLinear = finder.findRequiredViewAsType(source, R.id.qyLinear, "field 'qyLinear'", LinearLayout.class);
    target.njMessageListView = finder.findRequiredViewAsType(source, R.id.njMessageListView, "field 'njMessageListView'", NoScrollRecyclerView.class);
    target.njMessageImage = finder.findRequiredViewAsType(source, R.id.njMessageImage, "field 'njMessageImage'", ImageView.class);
    target.njLayout = finder.findRequiredViewAsType(source, R.id.njLayout, "field 'njLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views once bindings are released.
    target.imageView = null;
    target.nameText1 = null;
    target.telText = null;
    target.sexText = null;
    target.birthdayText = null;
    target.jobText = null;
    target.typeLinear = null;
    target.qyLinear = null;
    target.njMessageListView = null;
    target.njMessageImage = null;
    target.njLayout = null;

    this.target = null;
  }
}
