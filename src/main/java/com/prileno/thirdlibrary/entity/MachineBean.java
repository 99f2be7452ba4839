/*
 * Bundles a guojbt string with three lists: AddMachineSureResult records, BillBean records, and
 * plain strings in list_payment. All four fields start as null, and no accessor checks or copies
 * them. A caller that mutates a returned list changes this object's contents, and must check for
 * null before iterating.
 */
package com.prileno.thirdlibrary.entity;

import java.util.List;

public class MachineBean {
    private String guojbt;
    private List<AddMachineSureResult> list_machine;
    private List<BillBean> list_bill;
    /**
     * The three lists are independent. Nothing here keeps them the same length or links an entry
     * in one to an entry in another.
     */
    private List<String> list_payment;

    public List<String> getList_payment() {
        return list_payment;
    }

    public void setList_payment(List<String> list_payment) {
        this.list_payment = list_payment;
    }

    public List<BillBean> getList_bill() {
        return list_bill;
    }

    public void setList_bill(List<BillBean> list_bill) {
        this.list_bill = list_bill;
    }

    public List<AddMachineSureResult> getList_machine() {
        return list_machine;
    }

    public void setList_machine(List<AddMachineSureResult> list_machine) {
        this.list_machine = list_machine;
    }

    public String getGuojbt() {
        return guojbt;
    }

    public void setGuojbt(String guojbt) {
        this.guojbt = guojbt;
    }
}
