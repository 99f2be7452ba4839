/*
 * Looks up twelve views by resource id in the given source and stores each one in the matching
 * field of an AuditVerifyAct, then sets those fields back to null when unbind is called. All
 * lookups happen eagerly in the constructor, so a layout that lacks any of these ids fails at bind
 * time rather than on first use. unbind can run only once per binding: it clears the stored
 * target, and a second call throws.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.BGARefreshLayout;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.cyrivia.mylibrary.view.TipView;
import com.calridor.subsidy.bj.R;
import com.weavey.loading.lib.LoadingLayout;

public class AuditVerifyAct_ViewBinding<T extends AuditVerifyAct> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  public AuditVerifyAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call both finds the view and casts it to the given class; the quoted text names the
    // field in the error raised when the id is missing or the view has another type.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeftLayout = finder.findRequiredViewAsType(source, R.id.ll_left_layout, "field 'llLeftLayout'", LinearLayout.class);
    target.tvMainTitleTextview = finder.findRequiredViewAsType(source, R.id.tv_main_title_textview, "field 'tvMainTitleTextview'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = finder.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.verifyTopText = finder.findRequiredViewAsType(source, R.id.verify_top_text, "field 'verifyTopText'", TextView.class);
    target.tipView = finder.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
    target.viewRecycler = finder.findRequiredViewAsType(source, R.id.view_recycler, "field 'viewRecycler'", PowerfulRecyclerView.class);
    target.flContent = finder.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.loading = finder.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on a null target when it reaches
    // the field assignments below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.llLeftLayout = null;
    target.tvMainTitleTextview = null;
    target.tvRight = null;
    target.rlRight = null;
    target.rlTop = null;
    target.verifyTopText = null;
    target.tipView = null;
    target.viewRecycler = null;
    target.flContent = null;
    target.refreshLayout = null;
    target.loading = null;

    // Dropping the reference releases the activity and makes any later unbind throw instead of
    // touching stale fields.
    this.target = null;
  }
}
