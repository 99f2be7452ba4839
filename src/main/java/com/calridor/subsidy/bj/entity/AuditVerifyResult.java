package com.calridor.subsidy.bj.entity;

/**
 * One row of AuditVerifyAct's comparison list.
 */
public class AuditVerifyResult {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
