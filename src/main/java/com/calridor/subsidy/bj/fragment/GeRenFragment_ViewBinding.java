/*
 * Wires a GeRenFragment to its layout. The constructor looks up seventeen required views, casts
 * sixteen of them into target fields, and gives nine a debouncing click listener that forwards to
 * target.onClick. Eight of the clickable views are also target fields. titleText1 is bound only
 * for its click, so it has a listener but no field. unbind nulls the sixteen fields, detaches the
 * nine listeners and clears target.
 */
package com.calridor.subsidy.bj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class GeRenFragment_ViewBinding<T extends GeRenFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the eight view fields after it hold the clickable views only so that unbind can
   * remove their listeners. The constructor sets each of them exactly once.
   */
  private View view2131165506;

  private View view2131165511;

  private View view2131165561;

  private View view2131165562;

  private View view2131165473;

  private View view2131165443;

  private View view2131165476;

  private View view2131165474;

  private View view2131166044;

  public GeRenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is missing from source, so
    // binding fails at once if the layout lacks any of these views.
    target.il_name = finder.findRequiredViewAsType(source, R.id.il_name, "field 'il_name'", LinearLayout.class);
    // view is reused for every clickable lookup. Each time it is fetched untyped, cast into the
    // target field, copied to its own binding field, and then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_ID, "field 'iv_ID' and method 'onClick'");
    target.iv_ID = finder.castView(view, R.id.iv_ID, "field 'iv_ID'", ImageView.class);
    view2131165506 = view;
    // All nine listeners call the same target.onClick, so the fragment must branch on the clicked
    // view. DebouncingOnClickListener drops rapid repeat clicks on any of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ID_del, "field 'iv_ID_del' and method 'onClick'");
    target.iv_ID_del = finder.castView(view, R.id.iv_ID_del, "field 'iv_ID_del'", ImageView.class);
    view2131165511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onClick'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    view2131165561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo_del, "field 'iv_photo_del' and method 'onClick'");
    target.iv_photo_del = finder.castView(view, R.id.iv_photo_del, "field 'iv_photo_del'", ImageView.class);
    view2131165562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_sex, "field 'il_sex' and method 'onClick'");
    target.il_sex = finder.castView(view, R.id.il_sex, "field 'il_sex'", LinearLayout.class);
    view2131165473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.il_ID, "field 'il_ID' and method 'onClick'");
    target.il_ID = finder.castView(view, R.id.il_ID, "field 'il_ID'", LinearLayout.class);
    view2131165443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // il_ID1 and il_IDaddress are bound without a listener, so taps on them never reach onClick.
    // The same holds for il_name, il_cunzu, il_ICname, il_phone, il_kaihh and il_zhangh.
    target.il_ID1 = finder.findRequiredViewAsType(source, R.id.il_ID1, "field 'il_ID1'", LinearLayout.class);
    target.il_IDaddress = finder.findRequiredViewAsType(source, R.id.il_IDaddress, "field 'il_IDaddress'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.il_xiangzhen, "field 'il_xiangzhen' and method 'onClick'");
    target.il_xiangzhen = finder.castView(view, R.id.il_xiangzhen, "field 'il_xiangzhen'", LinearLayout.class);
    view2131165476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.il_cunzu = finder.findRequiredViewAsType(source, R.id.il_cunzu, "field 'il_cunzu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.il_shenfen, "field 'il_shenfen' and method 'onClick'");
    target.il_shenfen = finder.castView(view, R.id.il_shenfen, "field 'il_shenfen'", LinearLayout.class);
    view2131165474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.il_ICname = finder.findRequiredViewAsType(source, R.id.il_ICname, "field 'il_ICname'", LinearLayout.class);
    target.il_phone = finder.findRequiredViewAsType(source, R.id.il_phone, "field 'il_phone'", LinearLayout.class);
    target.il_kaihh = finder.findRequiredViewAsType(source, R.id.il_kaihh, "field 'il_kaihh'", LinearLayout.class);
    target.il_zhangh = finder.findRequiredViewAsType(source, R.id.il_zhangh, "field 'il_zhangh'", LinearLayout.class);
    // titleText1 is looked up only for its click handler. The fragment gets no field for it, so
    // unbind clears only its listener and the saved reference.
    view = finder.findRequiredView(source, R.id.titleText1, "method 'onClick'");
    view2131166044 = view;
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
    // The first call sets this.target to null at its end, so calling unbind a second time throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.il_name = null;
    target.iv_ID = null;
    target.iv_ID_del = null;
    target.iv_photo = null;
    target.iv_photo_del = null;
    target.il_sex = null;
    target.il_ID = null;
    target.il_ID1 = null;
    target.il_IDaddress = null;
    target.il_xiangzhen = null;
    target.il_cunzu = null;
    target.il_shenfen = null;
    target.il_ICname = null;
    target.il_phone = null;
    target.il_kaihh = null;
    target.il_zhangh = null;

    // Each saved view loses its listener and is then dropped. After this the binding holds no
    // views and no listeners that capture target.
    view2131165506.setOnClickListener(null);
    view2131165506 = null;
    view2131165511.setOnClickListener(null);
    view2131165511 = null;
    view2131165561.setOnClickListener(null);
    view2131165561 = null;
    view2131165562.setOnClickListener(null);
    view2131165562 = null;
    view2131165473.setOnClickListener(null);
    view2131165473 = null;
    view2131165443.setOnClickListener(null);
    view2131165443 = null;
    view2131165476.setOnClickListener(null);
    view2131165476 = null;
    view2131165474.setOnClickListener(null);
    view2131165474 = null;
    view2131166044.setOnClickListener(null);
    view2131166044 = null;

    this.target = null;
  }
}
