package com.zalvoto.supplyWeb.release.to;

import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;

/**
 * A release demand (one part of one buyer-supplier relation at a ship-to).
 */
public class Demand implements java.io.Serializable {

    public RlDemandBean rlDemandBean = null;

    public Demand() {
    }

    public Demand(RlDemandBean rlDemandBean) {
        this.rlDemandBean = rlDemandBean;
    }
}
