package com.zalvoto.supplyWeb.release.to;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.part.BuyerPart;

/**
 * A release demand (one part of one buyer-supplier relation at a ship-to) with
 * the account and part objects it belongs to and the buyer's demand keys: which
 * of PO number, model year and engineering level tell demands of a part apart.
 * Every field is public and starts null.
 */
public class Demand implements java.io.Serializable {

    public RlDemandBean rlDemandBean = null;
    public BuyerSupplier buyerSupplier = null;
    public Facility facility = null;
    public Shipto shipTo = null;
    public ShipFrom shipfrom = null;
    public BuyerPart buyerPart = null;
    public Boolean poNoIsKey = null;
    public Boolean modelYearIsKey = null;
    public Boolean engineeringLevelIsKey = null;

    public Demand() {
    }

    public Demand(RlDemandBean rlDemandBean) {
        this.rlDemandBean = rlDemandBean;
    }
}
