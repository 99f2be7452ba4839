package com.prileno.thirdlibrary.entity;

import java.util.List;

/**
 * Reply of user/organization_list.do: the organisations the user has registered. The list stays
 * null when the reply leaves it out.
 */
public class OrgListResult {

    private List<OrgListBean> organization_list = null;

    public List<OrgListBean> getOrganization_list() {
        return organization_list;
    }

    public void setOrganization_list(List<OrgListBean> organization_list) {
        this.organization_list = organization_list;
    }

    /**
     * One organisation of the list. Static, so fastjson can make it without an outer instance.
     */
    public static class OrgListBean {

        private String organization_id = "";
        private String name = "";
        private String address = "";
        private int can_del = 0;//1时可以删除

        public String getOrganization_id() {
            return organization_id;
        }

        public void setOrganization_id(String organization_id) {
            this.organization_id = organization_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCan_del() {
            return can_del;
        }

        public void setCan_del(int can_del) {
            this.can_del = can_del;
        }
    }
}
