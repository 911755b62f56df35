/*
 * Checks that a user may create billing for a given buyer-supplier, facility and ship-to, reading
 * each id from the input map under supplierId, facilityId and shiptoId.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class BillingCreateSecurityCheck extends SecurityCheckCommand{

    public BillingCreateSecurityCheck(HashMap input, User user, Connection con){
        super(input, user, con);
    }

    public boolean execute(){
    	// A null id fails at once. Otherwise && stops at the first failed check, and the ship-to
    	// is checked against the given facility.
    	if ( this.getBuyerSupplierId()!=null && 
    		 this.getFacilityId()!=null && 
    		 this.getShipToId()!=null) {
    		return
    			checkBuyerSupplier(this.getBuyerSupplierId()) && 
    			checkFacility(this.getFacilityId()) &&
    			checkShipTo(this.getShipToId(), this.getFacilityId());
    	} else{
    		return false;
    	}

    }

    private Long getBuyerSupplierId(){
    	return ArrayUtil.getLongId("supplierId", getInput());
    }
    private Long getFacilityId(){
    	return ArrayUtil.getLongId("facilityId", getInput());
    }
    private Long getShipToId(){
    	return ArrayUtil.getLongId("shiptoId", getInput());
    }
}
