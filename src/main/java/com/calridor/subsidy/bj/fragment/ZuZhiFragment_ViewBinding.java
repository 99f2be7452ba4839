/*
 * Binds a ZuZhiFragment's layout views into its fields and sends clicks on seven views to the
 * fragment's single onClick method. The constructor looks up each view in source by resource id.
 * Views that only fill a field use one typed lookup. Views that also take clicks are found, cast
 * into the field, kept in a private field here and given a listener. unbind reverses this: it
 * nulls the target's fields, removes each listener through the kept views, then drops the target,
 * so it can run only once per constructor call.
 */
package com.calridor.subsidy.bj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

/**
 * The type parameter lets a subclass of ZuZhiFragment be bound by the same code, with its fields
 * reached through target.
 */
public class ZuZhiFragment_ViewBinding<T extends ZuZhiFragment> implements Unbinder {
  /**
   * Set once by the constructor and nulled at the end of unbind; a null value is how unbind
   * detects that bindings were already cleared.
   */
  protected T target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View viewIlXiangzhen;

  private View viewIvID;

  private View viewIvIDDel;

  private View viewIvPhoto;

  private View viewIvPhotoDel;

  private View viewIlShenfen;

  private View viewTitleText1;

  /**
   * The description strings passed to each lookup name the field or method that needed the view,
   * so a failed required lookup can report what was missing.
   */
  public ZuZhiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.il_name = finder.findRequiredViewAsType(source, R.id.il_name, "field 'il_name'", LinearLayout.class);
    target.il_ID = finder.findRequiredViewAsType(source, R.id.il_ID, "field 'il_ID'", LinearLayout.class);
    // A view that is both a field and a click source is found untyped first, so the same View can
    // be cast into the field and then get a listener.
    view = finder.findRequiredView(source, R.id.il_xiangzhen, "field 'il_xiangzhen' and method 'onClick'");
    target.il_xiangzhen = finder.castView(view, R.id.il_xiangzhen, "field 'il_xiangzhen'", LinearLayout.class);
    viewIlXiangzhen = view;
    // ButterKnife's debouncing listener lets through only the first of several clicks posted
    // before the earlier one is handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick with the clicked view, so the fragment must
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ID, "field 'iv_ID' and method 'onClick'");
    target.iv_ID = finder.castView(view, R.id.iv_ID, "field 'iv_ID'", ImageView.class);
    viewIvID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ID_del, "field 'iv_ID_del' and method 'onClick'");
    target.iv_ID_del = finder.castView(view, R.id.iv_ID_del, "field 'iv_ID_del'", ImageView.class);
    viewIvIDDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onClick'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    viewIvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo_del, "field 'iv_photo_del' and method 'onClick'");
    target.iv_photo_del = finder.castView(view, R.id.iv_photo_del, "field 'iv_photo_del'", ImageView.class);
    viewIvPhotoDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.il_nowaddress = finder.findRequiredViewAsType(source, R.id.il_nowaddress, "field 'il_nowaddress'", LinearLayout.class);
    target.il_cunzu = finder.findRequiredViewAsType(source, R.id.il_cunzu, "field 'il_cunzu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.il_shenfen, "field 'il_shenfen' and method 'onClick'");
    target.il_shenfen = finder.castView(view, R.id.il_shenfen, "field 'il_shenfen'", LinearLayout.class);
    viewIlShenfen = view;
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
    // titleText1 is looked up only for its click; no field on the target receives it, so unbind
    // nulls no target field for it.
    view = finder.findRequiredView(source, R.id.titleText1, "method 'onClick'");
    viewTitleText1 = view;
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
    // A second unbind, or one after the target was cleared, throws here instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.il_name = null;
    target.il_ID = null;
    target.il_xiangzhen = null;
    target.iv_ID = null;
    target.iv_ID_del = null;
    target.iv_photo = null;
    target.iv_photo_del = null;
    target.il_nowaddress = null;
    target.il_cunzu = null;
    target.il_shenfen = null;
    target.il_ICname = null;
    target.il_phone = null;
    target.il_kaihh = null;
    target.il_zhangh = null;

    // Removing each listener breaks the link from the view, through the anonymous listener, back
    // to the fragment.
    viewIlXiangzhen.setOnClickListener(null);
    viewIlXiangzhen = null;
    viewIvID.setOnClickListener(null);
    viewIvID = null;
    viewIvIDDel.setOnClickListener(null);
    viewIvIDDel = null;
    viewIvPhoto.setOnClickListener(null);
    viewIvPhoto = null;
    viewIvPhotoDel.setOnClickListener(null);
    viewIvPhotoDel = null;
    viewIlShenfen.setOnClickListener(null);
    viewIlShenfen = null;
    viewTitleText1.setOnClickListener(null);
    viewTitleText1 = null;

    // Cleared last, so the state check at the top of unbind only passes while every step above is
    // still undone.
    this.target = null;
  }
}
