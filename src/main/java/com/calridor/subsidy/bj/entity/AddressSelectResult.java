package com.calridor.subsidy.bj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the region endpoint that AddressListAct asks for one parent id: the child regions
 * of that parent, one level at a time.
 */
public class AddressSelectResult {

    private List<RegionsBean> regions;

    public List<RegionsBean> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionsBean> regions) {
        this.regions = regions;
    }

    /**
     * One region. Serializable, since the pick travels back to AddressSelectAct as extra "bean"
     * and a level's whole list as extra "list".
     */
    public static class RegionsBean implements Serializable {

        private String name;
        /**
         * The id a deeper level is asked for with.
         */
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
