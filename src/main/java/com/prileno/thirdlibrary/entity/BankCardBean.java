/*
 * Groups two strings, kaihh and zhangh, with a list of AddMachineSureResult records. All three
 * fields start as null and are only stored and returned. The class does not implement
 * Serializable.
 */
package com.prileno.thirdlibrary.entity;

import java.util.List;

public class BankCardBean {
    private String  kaihh;
    private String  zhangh;
    /**
     * list_machine has package-private access, so classes in this package can read or replace it
     * without going through the setter.
     */
    List<AddMachineSureResult> list_machine;
    public List<AddMachineSureResult> getList_machine() {
        return list_machine;
    }

    public void setList_machine(List<AddMachineSureResult> list_machine) {
        this.list_machine = list_machine;
    }

    public String getKaihh() {
        return kaihh;
    }

    public void setKaihh(String kaihh) {
        this.kaihh = kaihh;
    }

    public String getZhangh() {
        return zhangh;
    }

    public void setZhangh(String zhangh) {
        this.zhangh = zhangh;
    }

}
