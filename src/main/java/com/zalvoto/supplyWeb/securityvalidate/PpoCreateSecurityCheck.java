package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

/**
 * Securit check when we create a new PpoHeader.
 * In this case, we only check, BuyerSupplierId, Facility and ShipTo
 */ 
public class PpoCreateSecurityCheck extends SecurityCheckCommand{

    private static final long serialVersionUID = 7103199330867365612L;

    /**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
    public PpoCreateSecurityCheck(HashMap input,User user,Connection conn){
        super(input,user,conn);
	}

    /**
     * Execute the security check
     * @return
     */
	public boolean execute() {

	    /* check buyerSupplierId, Facility, ShipTo */
	    if (!(this.getBuyerSupplierId() != null && this.getFacilityId() != null && this.getShipToId() != null)) {
	    	return false; 
	    }

	    return (this.checkBuyerSupplier(this.getBuyerSupplierId()) 
	    		&& this.checkFacility(this.getFacilityId())
	    		&& this.checkShipTo(this.getShipToId(), this.getFacilityId()));
	}

	private Long getBuyerSupplierId() {
	    return ArrayUtil.getLongId("supplierId",this.getInput());
	}
	private Long getFacilityId() {
	    return ArrayUtil.getLongId("ezFacilityId",this.getInput());
	}
	private Long getShipToId() {
	    return ArrayUtil.getLongId("shipToId",this.getInput());
	}
}
