/*
 * Looks up the fourteen child views of a NearOperationAdapter row by resource id and stores each
 * one in the matching holder field, then sets them all back to null on unbind. Each lookup is
 * required and checked against the expected type, so a layout that lacks an id or uses a different
 * widget class fails when the row is bound rather than when the view is first used. The binding
 * keeps the holder in target so that unbind knows whose fields to clear.
 */
package com.calridor.subsidy.bj.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.CircleImageView;
import com.calridor.subsidy.bj.R;

public class NearOperationAdapter$ViewHolder_ViewBinding<T extends NearOperationAdapter.ViewHolder>
    implements Unbinder {
  /**
   * Holder whose fields this binding filled; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  protected T target;

  public NearOperationAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted string passed with each lookup names the field in the error raised when that view
    // is missing.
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
    // A second unbind throws instead of silently doing nothing, because the first call clears
    // target at its end.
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

    this.target = null;
  }
}
