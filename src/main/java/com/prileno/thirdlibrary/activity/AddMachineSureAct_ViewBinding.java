/*
 * Created by AddMachineSureAct_ViewBinder: fills AddMachineSureAct's annotated views and sends the
 * clicks of the 25 ids of its @OnClick to target.onClick. unbind clears them again.
 */
package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prileno.thirdlibrary.R;

/**
 * Binds AddMachineSureAct's layout views to its fields and routes their clicks, in the way Butter
 * Knife's generated bindings do. The constructor looks up each view in source through the Finder,
 * casts it to the field's type and stores it on target. For each clickable view it also keeps the
 * View in a private field and installs a DebouncingOnClickListener that forwards the click to
 * target.onClick. The shared state is target plus the 25 saved click views. unbind must run once,
 * after a completed construction, to drop both the field references and the listeners, so the
 * views no longer point back at the activity.
 */
public class AddMachineSureAct_ViewBinding<T extends AddMachineSureAct> implements Unbinder {
  /**
   * The activity being bound. The constructor sets it, and the end of unbind sets it to null,
   * which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * This field and the View fields after it each keep the view found for one clicked id (this one
   * for R.id.machine_dengjzszp). They let unbind remove that view's listener even after target's
   * own field has been nulled. They are filled in constructor order, not in the order their names
   * sort.
   */
  private View view2131493178;

  private View view2131493179;

  private View view2131493180;

  private View view2131493181;

  private View view2131493182;

  private View view2131493183;

  private View view2131493185;

  private View view2131493184;

  private View view2131493187;

  private View view2131493188;

  private View view2131493193;

  private View view2131493194;

  private View view2131493195;

  private View view2131493196;

  private View view2131493197;

  private View view2131493198;

  private View view2131493055;

  private View view2131493056;

  private View view2131493057;

  private View view2131493058;

  private View view2131493059;

  private View view2131493060;

  private View view2131493061;

  private View view2131493062;

  private View view2131493070;

  /**
   * All binding happens here: the 35 target fields and 25 listeners are set before the constructor
   * returns. target is final so the anonymous listeners can capture it. They call this parameter,
   * not this.target, so nulling this.target in unbind does not stop them, which is why unbind also
   * clears each listener.
   */
  public AddMachineSureAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is missing from source. A layout lacking
    // any of these ids therefore makes construction fail instead of leaving a null field. The
    // description string only feeds that error message.
    view = finder.findRequiredView(source, R.id.machine_dengjzszp, "field 'machine_dengjzszp' and method 'onClick'");
    // castView checks the found view against ImageView and reports the same description on a
    // mismatch. The uncast View is what gets saved and given the listener.
    target.machine_dengjzszp = finder.castView(view, R.id.machine_dengjzszp, "field 'machine_dengjzszp'", ImageView.class);
    view2131493178 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // reset it posts after the previous click. That state is shared by every such listener, so a
    // rapid double tap across these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same target.onClick, which must tell them apart by p0's
        // id. p0 is the clicked view itself.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_dengjzszp_btn, "field 'machine_dengjzszp_btn' and method 'onClick'");
    target.machine_dengjzszp_btn = finder.castView(view, R.id.machine_dengjzszp_btn, "field 'machine_dengjzszp_btn'", ImageView.class);
    view2131493179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_driving, "field 'machine_driving' and method 'onClick'");
    target.machine_driving = finder.castView(view, R.id.machine_driving, "field 'machine_driving'", ImageView.class);
    view2131493180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_driving_btn, "field 'machine_driving_btn' and method 'onClick'");
    target.machine_driving_btn = finder.castView(view, R.id.machine_driving_btn, "field 'machine_driving_btn'", ImageView.class);
    view2131493181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_drivingtwo, "field 'machine_drivingtwo' and method 'onClick'");
    target.machine_drivingtwo = finder.castView(view, R.id.machine_drivingtwo, "field 'machine_drivingtwo'", ImageView.class);
    view2131493182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_drivingtwo_btn, "field 'machine_drivingtwo_btn' and method 'onClick'");
    target.machine_drivingtwo_btn = finder.castView(view, R.id.machine_drivingtwo_btn, "field 'machine_drivingtwo_btn'", ImageView.class);
    view2131493183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // machine_engine_btn is bound before machine_engine, so its saved field comes first here and
    // in unbind. What matters is that each saved field is paired with the id bound beside it.
    view = finder.findRequiredView(source, R.id.machine_engine_btn, "field 'machine_engine_btn' and method 'onClick'");
    target.machine_engine_btn = finder.castView(view, R.id.machine_engine_btn, "field 'machine_engine_btn'", ImageView.class);
    view2131493185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_engine, "field 'machine_engine' and method 'onClick'");
    target.machine_engine = finder.castView(view, R.id.machine_engine, "field 'machine_engine'", ImageView.class);
    view2131493184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step.
    // It keeps no extra reference, because there is no listener for unbind to remove.
    target.machine_image = finder.findRequiredViewAsType(source, R.id.machine_image, "field 'machine_image'", ImageView.class);
    view = finder.findRequiredView(source, R.id.machine_license, "field 'machine_license' and method 'onClick'");
    target.machine_license = finder.castView(view, R.id.machine_license, "field 'machine_license'", ImageView.class);
    view2131493187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_license_btn, "field 'machine_license_btn' and method 'onClick'");
    target.machine_license_btn = finder.castView(view, R.id.machine_license_btn, "field 'machine_license_btn'", ImageView.class);
    view2131493188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // machine_name and machine_mode are display-only TextViews. Like machine_type below, they are
    // required but get no listener.
    target.machine_name = finder.findRequiredViewAsType(source, R.id.machine_name, "field 'machine_name'", TextView.class);
    target.machine_mode = finder.findRequiredViewAsType(source, R.id.machine_mode, "field 'machine_mode'", TextView.class);
    view = finder.findRequiredView(source, R.id.machine_people_btn, "field 'machine_people_btn' and method 'onClick'");
    target.machine_people_btn = finder.castView(view, R.id.machine_people_btn, "field 'machine_people_btn'", ImageView.class);
    view2131493193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_people_qr, "field 'machine_people_qr' and method 'onClick'");
    target.machine_people_qr = finder.castView(view, R.id.machine_people_qr, "field 'machine_people_qr'", ImageView.class);
    view2131493194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_qr_btn, "field 'machine_qr_btn' and method 'onClick'");
    target.machine_qr_btn = finder.castView(view, R.id.machine_qr_btn, "field 'machine_qr_btn'", ImageView.class);
    view2131493195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_rensfzhy, "field 'machine_rensfzhy' and method 'onClick'");
    target.machine_rensfzhy = finder.castView(view, R.id.machine_rensfzhy, "field 'machine_rensfzhy'", ImageView.class);
    view2131493196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_rensfzhy_btn, "field 'machine_rensfzhy_btn' and method 'onClick'");
    target.machine_rensfzhy_btn = finder.castView(view, R.id.machine_rensfzhy_btn, "field 'machine_rensfzhy_btn'", ImageView.class);
    view2131493197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.machine_sure, "field 'machine_sure' and method 'onClick'");
    // machine_sure is the only clicked view cast to Button; the other 24 are ImageViews. Changing
    // its type in the layout means changing the class here too.
    target.machine_sure = finder.castView(view, R.id.machine_sure, "field 'machine_sure'", Button.class);
    view2131493198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.machine_type = finder.findRequiredViewAsType(source, R.id.machine_type, "field 'machine_type'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_delete_dengjzszptwo, "field 'iv_delete_dengjzszptwo' and method 'onClick'");
    target.iv_delete_dengjzszptwo = finder.castView(view, R.id.iv_delete_dengjzszptwo, "field 'iv_delete_dengjzszptwo'", ImageView.class);
    view2131493055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_driving, "field 'iv_delete_driving' and method 'onClick'");
    target.iv_delete_driving = finder.castView(view, R.id.iv_delete_driving, "field 'iv_delete_driving'", ImageView.class);
    view2131493056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_drivingtwo, "field 'iv_delete_drivingtwo' and method 'onClick'");
    target.iv_delete_drivingtwo = finder.castView(view, R.id.iv_delete_drivingtwo, "field 'iv_delete_drivingtwo'", ImageView.class);
    view2131493057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_engine, "field 'iv_delete_engine' and method 'onClick'");
    target.iv_delete_engine = finder.castView(view, R.id.iv_delete_engine, "field 'iv_delete_engine'", ImageView.class);
    view2131493058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_license, "field 'iv_delete_license' and method 'onClick'");
    target.iv_delete_license = finder.castView(view, R.id.iv_delete_license, "field 'iv_delete_license'", ImageView.class);
    view2131493059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_people, "field 'iv_delete_people' and method 'onClick'");
    target.iv_delete_people = finder.castView(view, R.id.iv_delete_people, "field 'iv_delete_people'", ImageView.class);
    view2131493060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_qr, "field 'iv_delete_qr' and method 'onClick'");
    target.iv_delete_qr = finder.castView(view, R.id.iv_delete_qr, "field 'iv_delete_qr'", ImageView.class);
    view2131493061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_rensfzhytwo, "field 'iv_delete_rensfzhytwo' and method 'onClick'");
    target.iv_delete_rensfzhytwo = finder.castView(view, R.id.iv_delete_rensfzhytwo, "field 'iv_delete_rensfzhytwo'", ImageView.class);
    view2131493062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_machine_people, "field 'iv_machine_people' and method 'onClick'");
    target.iv_machine_people = finder.castView(view, R.id.iv_machine_people, "field 'iv_machine_people'", ImageView.class);
    view2131493070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six LinearLayout containers are bound last. As with every required lookup, a missing id
    // stops binding here, after all the earlier listeners have already been installed.
    target.lin_fa = finder.findRequiredViewAsType(source, R.id.lin_fa, "field 'lin_fa'", LinearLayout.class);
    target.add_rensfzhy = finder.findRequiredViewAsType(source, R.id.add_rensfzhy, "field 'add_rensfzhy'", LinearLayout.class);
    target.add_dengjzszp = finder.findRequiredViewAsType(source, R.id.add_dengjzszp, "field 'add_dengjzszp'", LinearLayout.class);
    target.add_xsz1lin = finder.findRequiredViewAsType(source, R.id.add_xsz1lin, "field 'add_xsz1lin'", LinearLayout.class);
    target.add_pzlin = finder.findRequiredViewAsType(source, R.id.add_pzlin, "field 'add_pzlin'", LinearLayout.class);
    target.add_xszlin = finder.findRequiredViewAsType(source, R.id.add_xszlin, "field 'add_xszlin'", LinearLayout.class);
  }

  /**
   * Undoes the constructor for one binding. It can be called once only, and only after the
   * constructor completed, since it dereferences every saved View without a null check.
   */
  @Override
  public void unbind() {
    // Copied to a local so the null check and all the field writes below use the same reference.
    T target = this.target;
    // A second call finds this.target already null and throws, so callers must keep exactly one
    // unbind per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 35 bound fields are nulled, including the ten without listeners, so the views can be
    // released while the activity object lives on. Code that reads these fields after unbind will
    // see null.
    target.machine_dengjzszp = null;
    target.machine_dengjzszp_btn = null;
    target.machine_driving = null;
    target.machine_driving_btn = null;
    target.machine_drivingtwo = null;
    target.machine_drivingtwo_btn = null;
    target.machine_engine_btn = null;
    target.machine_engine = null;
    target.machine_image = null;
    target.machine_license = null;
    target.machine_license_btn = null;
    target.machine_name = null;
    target.machine_mode = null;
    target.machine_people_btn = null;
    target.machine_people_qr = null;
    target.machine_qr_btn = null;
    target.machine_rensfzhy = null;
    target.machine_rensfzhy_btn = null;
    target.machine_sure = null;
    target.machine_type = null;
    target.iv_delete_dengjzszptwo = null;
    target.iv_delete_driving = null;
    target.iv_delete_drivingtwo = null;
    target.iv_delete_engine = null;
    target.iv_delete_license = null;
    target.iv_delete_people = null;
    target.iv_delete_qr = null;
    target.iv_delete_rensfzhytwo = null;
    target.iv_machine_people = null;
    target.lin_fa = null;
    target.add_rensfzhy = null;
    target.add_dengjzszp = null;
    target.add_xsz1lin = null;
    target.add_pzlin = null;
    target.add_xszlin = null;

    // Listeners are removed through the saved View fields rather than target's fields, which are
    // already null by this point. Removing a listener drops the anonymous class and, with it, its
    // captured target.
    view2131493178.setOnClickListener(null);
    view2131493178 = null;
    view2131493179.setOnClickListener(null);
    view2131493179 = null;
    view2131493180.setOnClickListener(null);
    view2131493180 = null;
    view2131493181.setOnClickListener(null);
    view2131493181 = null;
    view2131493182.setOnClickListener(null);
    view2131493182 = null;
    view2131493183.setOnClickListener(null);
    view2131493183 = null;
    view2131493185.setOnClickListener(null);
    view2131493185 = null;
    view2131493184.setOnClickListener(null);
    view2131493184 = null;
    view2131493187.setOnClickListener(null);
    view2131493187 = null;
    view2131493188.setOnClickListener(null);
    view2131493188 = null;
    view2131493193.setOnClickListener(null);
    view2131493193 = null;
    view2131493194.setOnClickListener(null);
    view2131493194 = null;
    view2131493195.setOnClickListener(null);
    view2131493195 = null;
    view2131493196.setOnClickListener(null);
    view2131493196 = null;
    view2131493197.setOnClickListener(null);
    view2131493197 = null;
    view2131493198.setOnClickListener(null);
    view2131493198 = null;
    view2131493055.setOnClickListener(null);
    view2131493055 = null;
    view2131493056.setOnClickListener(null);
    view2131493056 = null;
    view2131493057.setOnClickListener(null);
    view2131493057 = null;
    view2131493058.setOnClickListener(null);
    view2131493058 = null;
    view2131493059.setOnClickListener(null);
    view2131493059 = null;
    view2131493060.setOnClickListener(null);
    view2131493060 = null;
    view2131493061.setOnClickListener(null);
    view2131493061 = null;
    view2131493062.setOnClickListener(null);
    view2131493062 = null;
    view2131493070.setOnClickListener(null);
    view2131493070 = null;

    // Cleared last, after the views, so the state check at the start of unbind only trips once the
    // whole release has run.
    this.target = null;
  }
}
