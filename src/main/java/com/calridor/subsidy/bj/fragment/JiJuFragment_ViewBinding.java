/*
 * Connects a JiJuFragment to its views through a Butter Knife Finder. Six LinearLayouts are stored
 * in fields and also get a debounced click listener that forwards to target.onClick. Twelve more
 * views are only stored in fields. The constructor does every lookup at once. unbind reverses it:
 * it nulls the target's fields, detaches the six listeners through references kept here, and then
 * drops the target, so a second unbind throws.
 */
package com.calridor.subsidy.bj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class JiJuFragment_ViewBinding<T extends JiJuFragment> implements Unbinder {
  /**
   * Holds the bound fragment so unbind can reach its fields; it becomes null once unbind has run,
   * which the guard in unbind checks.
   */
  protected T target;

  /**
   * Keeps the clickable view itself, apart from the target's field, so unbind can still detach the
   * listener after it has nulled the target's fields; the five fields below hold the other
   * clickable views for the same reason.
   */
  private View view2131165459;

  private View view2131165462;

  private View view2131165464;

  private View view2131165461;

  private View view2131165460;

  private View view2131165449;

  /**
   * target is final because each anonymous click listener captures it.
   */
  public JiJuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One local view is reused for each clickable layout in four steps: find it, cast it into the
    // field, remember it here, then attach the listener. The description string is only used to
    // name the field in the failure message if the id is not found.
    view = finder.findRequiredView(source, R.id.il_jiju_big, "field 'il_jiju_big' and method 'onClick'");
    target.il_jiju_big = finder.castView(view, R.id.il_jiju_big, "field 'il_jiju_big'", LinearLayout.class);
    view2131165459 = view;
    // Butter Knife's debouncing listener ignores a click that comes in quick succession after
    // another one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six layouts call the same onClick, so the fragment has to tell them apart by the id
        // of the clicked view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_jiju_qiye, "field 'il_jiju_qiye' and method 'onClick'");
    target.il_jiju_qiye = finder.castView(view, R.id.il_jiju_qiye, "field 'il_jiju_qiye'", LinearLayout.class);
    view2131165462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_jingxiaoshang, "field 'il_jingxiaoshang' and method 'onClick'");
    target.il_jingxiaoshang = finder.castView(view, R.id.il_jingxiaoshang, "field 'il_jingxiaoshang'", LinearLayout.class);
    view2131165464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_jiju_model, "field 'il_jiju_model' and method 'onClick'");
    target.il_jiju_model = finder.castView(view, R.id.il_jiju_model, "field 'il_jiju_model'", LinearLayout.class);
    view2131165461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_jiju_gonglv, "field 'il_jiju_gonglv' and method 'onClick'");
    target.il_jiju_gonglv = finder.castView(view, R.id.il_jiju_gonglv, "field 'il_jiju_gonglv'", LinearLayout.class);
    view2131165460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_cengter, "field 'il_cengter' and method 'onClick'");
    target.il_cengter = finder.castView(view, R.id.il_cengter, "field 'il_cengter'", LinearLayout.class);
    view2131165449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no handler, so a single call finds and casts each one and no extra reference
    // is kept for unbind.
    target.il_price = finder.findRequiredViewAsType(source, R.id.il_price, "field 'il_price'", LinearLayout.class);
    target.fapiao_gridView = finder.findRequiredViewAsType(source, R.id.fapiao_gridView, "field 'fapiao_gridView'", RecyclerView.class);
    target.zhifu_gridView = finder.findRequiredViewAsType(source, R.id.zhifu_gridView, "field 'zhifu_gridView'", RecyclerView.class);
    target.renji_gridView = finder.findRequiredViewAsType(source, R.id.renji_gridView, "field 'renji_gridView'", RecyclerView.class);
    target.baofei_gridView = finder.findRequiredViewAsType(source, R.id.baofei_gridView, "field 'baofei_gridView'", RecyclerView.class);
    target.il_zidong = finder.findRequiredViewAsType(source, R.id.il_zidong, "field 'il_zidong'", LinearLayout.class);
    target.il_num = finder.findRequiredViewAsType(source, R.id.il_num, "field 'il_num'", LinearLayout.class);
    target.il_centerprice = finder.findRequiredViewAsType(source, R.id.il_centerprice, "field 'il_centerprice'", LinearLayout.class);
    target.il_nowcenterprice = finder.findRequiredViewAsType(source, R.id.il_nowcenterprice, "field 'il_nowcenterprice'", LinearLayout.class);
    target.il_shengprice = finder.findRequiredViewAsType(source, R.id.il_shengprice, "field 'il_shengprice'", LinearLayout.class);
    target.il_baofeiprice = finder.findRequiredViewAsType(source, R.id.il_baofeiprice, "field 'il_baofeiprice'", LinearLayout.class);
    target.il_butieprice = finder.findRequiredViewAsType(source, R.id.il_butieprice, "field 'il_butieprice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching fields
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the fragment outlive its view hierarchy without holding on
    // to it.
    target.il_jiju_big = null;
    target.il_jiju_qiye = null;
    target.il_jingxiaoshang = null;
    target.il_jiju_model = null;
    target.il_jiju_gonglv = null;
    target.il_cengter = null;
    target.il_price = null;
    target.fapiao_gridView = null;
    target.zhifu_gridView = null;
    target.renji_gridView = null;
    target.baofei_gridView = null;
    target.il_zidong = null;
    target.il_num = null;
    target.il_centerprice = null;
    target.il_nowcenterprice = null;
    target.il_shengprice = null;
    target.il_baofeiprice = null;
    target.il_butieprice = null;

    // Listeners are removed through the saved references because the target's fields are already
    // null at this point; this stops clicks from reaching a fragment whose bindings are gone.
    view2131165459.setOnClickListener(null);
    view2131165459 = null;
    view2131165462.setOnClickListener(null);
    view2131165462 = null;
    view2131165464.setOnClickListener(null);
    view2131165464 = null;
    view2131165461.setOnClickListener(null);
    view2131165461 = null;
    view2131165460.setOnClickListener(null);
    view2131165460 = null;
    view2131165449.setOnClickListener(null);
    view2131165449 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
