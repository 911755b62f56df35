/*
 * Validates the optional ship-to, facility and buyer-supplier ids of a PrDmnr request. Each id is
 * read from several alternative input keys, and an absent value or -1 counts as not given, so that
 * check is skipped. Checks run in the order ship-to, facility, buyer supplier, and the first
 * failure returns false. A request with none of the ids set passes.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class PrDmnrSecurityCheck extends SecurityCheckCommand {

    /**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
	public PrDmnrSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	public boolean execute() {
		Long facilityId = null;
		Long shipToId = null;
		Long buyerSupplierId = null;

		facilityId = getFacilityId();
		shipToId = getShipToId();
		buyerSupplierId = getBuyerSupplierId();

		// check the ship-to address: under the facility when it is set, else under a facility of the user
		if(shipToId != null && shipToId.longValue() != -1L) {
			// When both are given, for example shipTo=12 and facility=3, the ship-to must belong
			// to facility 3; with no facility, the one-argument checkShipTo is used.
			if(facilityId != null && facilityId.longValue() != -1L) {
				if(!checkShipTo(shipToId, facilityId)) {
					return false;
				}
			}
			else if(!checkShipTo(shipToId)) {
				return false;
			}
		}
		
		// check the facility
		if(facilityId != null && facilityId.longValue() != -1L) {
			// The facility must also pass its own check even after checkShipTo has accepted it
			// above.
			if(!checkFacility(facilityId)) {
				return false;
			}
		}
		
		// check the buyer supplier
		if(buyerSupplierId != null && buyerSupplierId.longValue() != -1L) {
			// Runs last, so a bad ship-to or facility is reported before the buyer supplier is
			// looked at.
			if(!checkBuyerSupplier(buyerSupplierId)) {
				return false;
			}
		}
		
		return true;
	}
    
    /**
     * Key precedence is supplierId, then ezBuyerSupplierId, then selectedSupplier. With
     * ezBuyerSupplierId=5 and selectedSupplier=7 the result is 5. A -1 under an earlier key still
     * wins, so supplierId=-1 with selectedSupplier=7 yields -1 and execute skips the check.
     */
    private Long getBuyerSupplierId() {
    	Long supplierId = null;
    	 
    	if(ArrayUtil.getLongId("supplierId",this.getInput())!=null) {
    		supplierId = ArrayUtil.getLongId("supplierId",this.getInput());
    	}
    	else if(ArrayUtil.getLongId("ezBuyerSupplierId", getInput())!=null) {
    		supplierId = ArrayUtil.getLongId("ezBuyerSupplierId", getInput());
    	}
    	else if(ArrayUtil.getLongId("selectedSupplier",this.getInput())!=null) {
    		supplierId = ArrayUtil.getLongId("selectedSupplier",this.getInput());
    	}
    	
    	return supplierId;
    }
    
    /**
     * Key precedence is ezFacilityId, then facilityId, then selectedFacility; the first non-null
     * value is returned, even if it is -1.
     */
    private Long getFacilityId() {
    	Long facilityId = null;
    	 
    	if(ArrayUtil.getLongId("ezFacilityId",this.getInput())!=null) {
    		facilityId = ArrayUtil.getLongId("ezFacilityId",this.getInput());
    	}
    	else if(ArrayUtil.getLongId("facilityId", getInput())!=null) {
    		facilityId = ArrayUtil.getLongId("facilityId", getInput());
    	}
    	else if(ArrayUtil.getLongId("selectedFacility",this.getInput())!=null) {
    		facilityId = ArrayUtil.getLongId("selectedFacility",this.getInput());
    	}
    	
    	return facilityId;
    }
    
    /**
     * Key precedence is ezShipToId, then selectedShipTo; null when neither key gives a value.
     */
    private Long getShipToId() {
    	Long shipToId = null;
    	 
    	if(ArrayUtil.getLongId("ezShipToId",this.getInput())!=null) {
    		shipToId = ArrayUtil.getLongId("ezShipToId",this.getInput());
    	}
    	else if(ArrayUtil.getLongId("selectedShipTo",this.getInput())!=null) {
    		shipToId = ArrayUtil.getLongId("selectedShipTo",this.getInput());
    	}
    	
    	return shipToId;
    }
}
