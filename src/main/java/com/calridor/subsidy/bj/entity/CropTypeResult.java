package com.calridor.subsidy.bj.entity;

import com.cyrivia.mylibrary.entity.FilterBean;
import java.util.List;

/**
 * Reply of dusystem/operation_type.do: crops with their operation types, for the two-level
 * filter of ServicesJobAct and RequireJobAct.
 */
public class CropTypeResult {

    /**
     * Each crop carries its operation types in getOperations(); the callers put an "all" entry
     * in front, so the list must stay modifiable.
     */
    private List<FilterBean> crops;

    public List<FilterBean> getCrops() {
        return crops;
    }

    public void setCrops(List<FilterBean> crops) {
        this.crops = crops;
    }
}
