/*
 * Binds the five LinearLayout rows of AuditAuthenAct by id as soon as it is constructed and keeps
 * the target so unbind can null those fields again. Construction must come after the layout is
 * set, since every lookup is required.
 */
package com.calridor.subsidy.bj.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calridor.subsidy.bj.R;

public class AuditAuthenAct_ViewBinding<T extends AuditAuthenAct> implements Unbinder {
  protected T target;

  public AuditAuthenAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a LinearLayout; the quoted field
    // name appears in that error, so a failure points at the right field.
    target.audit_authen_head = finder.findRequiredViewAsType(source, R.id.audit_authen_head, "field 'audit_authen_head'", LinearLayout.class);
    target.audit_authen_name = finder.findRequiredViewAsType(source, R.id.audit_authen_name, "field 'audit_authen_name'", LinearLayout.class);
    target.audit_authen_phone = finder.findRequiredViewAsType(source, R.id.audit_authen_phone, "field 'audit_authen_phone'", LinearLayout.class);
    target.audit_authen_role = finder.findRequiredViewAsType(source, R.id.audit_authen_role, "field 'audit_authen_role'", LinearLayout.class);
    target.audit_authen_area = finder.findRequiredViewAsType(source, R.id.audit_authen_area, "field 'audit_authen_area'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; after the first call target is null, and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.audit_authen_head = null;
    target.audit_authen_name = null;
    target.audit_authen_phone = null;
    target.audit_authen_role = null;
    target.audit_authen_area = null;

    // Dropping target releases the activity from this binding object.
    this.target = null;
  }
}
