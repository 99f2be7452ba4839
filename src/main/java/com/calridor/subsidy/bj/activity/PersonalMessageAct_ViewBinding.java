/*
 * Finds PersonalMessageAct's views by id, puts them into its fields and routes clicks on the photo
 * row, the address row and the confirm button to its onClick. The clickable views are kept so that
 * unbind can remove their listeners and clear every field.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class PersonalMessageAct_ViewBinding<T extends PersonalMessageAct> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners later.
   */
  private View view2131165693;

  private View view2131165671;

  private View view2131165320;

  public PersonalMessageAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain every one of these views.
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'll_photo' and method 'onClick'");
    target.ll_photo = finder.castView(view, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    view2131165693 = view;
    // All three listeners are debouncing ones, and each passes the clicked view to target.onClick,
    // which chooses an action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_name = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_tel = finder.findRequiredViewAsType(source, R.id.ll_tel, "field 'll_tel'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_location, "field 'll_location' and method 'onClick'");
    target.ll_location = finder.castView(view, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    view2131165671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", CircleImageView.class);
    // Looks up iot_text_right from the source root, so whichever matching view the search finds
    // first is bound; PersonalMessageAct replaces it in initView.
    target.tv_location = finder.findRequiredViewAsType(source, R.id.iot_text_right, "field 'tv_location'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view2131165320 = view;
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
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ll_photo = null;
    target.ll_name = null;
    target.ll_tel = null;
    target.ll_location = null;
    target.iv_pic = null;
    target.tv_location = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131165693.setOnClickListener(null);
    view2131165693 = null;
    view2131165671.setOnClickListener(null);
    view2131165671 = null;
    view2131165320.setOnClickListener(null);
    view2131165320 = null;

    this.target = null;
  }
}
