/*
 * Performs the view lookups for SubsidyDetailsAct. The constructor finds each required view by id
 * in source, casts it to the field's type and assigns it to the activity. It then attaches a
 * debounced click listener to the phone row that forwards to onClick. unbind reverses all of this
 * by clearing every field and the listener, and it can be called only once.
 */
package com.calridor.subsidy.bj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.calridor.subsidy.bj.R;

public class SubsidyDetailsAct_ViewBinding<T extends SubsidyDetailsAct> implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  protected T target;

  /**
   * Kept so that unbind can detach the click listener attached in the constructor.
   */
  private View llPhoneView;

  public SubsidyDetailsAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, quoting its description text, when the id is missing from the layout, so
    // every listed id must exist in the bound layout.
    target.vp_item_goods_img = finder.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'vp_item_goods_img'", ConvenientBanner.class);
    target.ll_list = finder.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.view_recycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'view_recycler'", PowerfulRecyclerView.class);
    target.tv_fend = finder.findRequiredViewAsType(source, R.id.tv_fend, "field 'tv_fend'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_sheng = finder.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tv_sheng'", TextView.class);
    target.tv_qiye = finder.findRequiredViewAsType(source, R.id.tv_qiye, "field 'tv_qiye'", TextView.class);
    target.tv_zhus = finder.findRequiredViewAsType(source, R.id.tv_zhus, "field 'tv_zhus'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_youx = finder.findRequiredViewAsType(source, R.id.tv_youx, "field 'tv_youx'", TextView.class);
    target.tv_lianxr = finder.findRequiredViewAsType(source, R.id.tv_lianxr, "field 'tv_lianxr'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not open the dialer twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_item_goods_img = null;
    target.ll_list = null;
    target.view_recycler = null;
    target.tv_fend = null;
    target.tv_center = null;
    target.tv_sheng = null;
    target.tv_qiye = null;
    target.tv_zhus = null;
    target.tv_name = null;
    target.tv_youx = null;
    target.tv_lianxr = null;
    target.tv_phone = null;

    // The listener refers to target, so it is removed before the references are dropped.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;

    this.target = null;
  }
}
