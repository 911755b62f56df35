/*
 * Validates facility, ship-to, buyer-supplier and buyer part ids taken from the request input
 * against the current user, using the checks inherited from SecurityCheckCommand. execute runs the
 * checks in a fixed order and returns false at the first failure. Ids that are absent or -1 are
 * skipped, so a request carrying none of them passes.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class ScShipperSecurityCheck extends SecurityCheckCommand {

	public ScShipperSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	public boolean execute() {
		Long facilityId = getFacilityId();
		Long shipToId = getShipToId();
		Long buyerSupplierId = getBuyerSupplierId();
		Long partId = getPartId();
		// With both ids, the ship-to must belong to the given facility. With only a ship-to, the
		// one-argument check finds its facility and checks that facility too.
		if(shipToId !=null && shipToId!=-1 && facilityId !=null && facilityId!=-1) {
		  if(!this.checkShipTo(shipToId,facilityId)){
	      return false;
        }
		} else if(shipToId !=null && shipToId!=-1) {
		  if(!this.checkShipTo(shipToId)){
	      return false;
        }
		}
		// The facility is checked again on its own here, so a ship-to that matches a facility
		// outside the user's buyer is still refused.
		if(facilityId !=null && facilityId!=-1) {
          if(!this.checkFacility(facilityId)){
              return false;
            }
		}
		// Zero and negative ids are skipped here as well as -1; for example, 0 passes without a
		// check.
		if(buyerSupplierId !=null && buyerSupplierId!=-1 && buyerSupplierId>0) {
          if(!this.checkBuyerSupplier(buyerSupplierId)){
              return false;
            }
    	}             
    	if(partId !=null && partId!=-1){
          if(!this.checkBuyerMstrPartId(partId.longValue())){
              return false;
            }
		}
        return true;

	}
   /**
    * Key priority is supplierId, then ezBuyerSupplierId, then selectedSupplier.
    */
   private Long getBuyerSupplierId() {
        Long supplierId = null;
        if ( ArrayUtil.getLongId( "supplierId", this.getInput() ) != null ) {
            supplierId = ArrayUtil.getLongId( "supplierId",this.getInput());
        } else if ( ArrayUtil.getLongId( "ezBuyerSupplierId", this.getInput() ) != null ) {
            supplierId = ArrayUtil.getLongId( "ezBuyerSupplierId", this.getInput());
        } else if ( ArrayUtil.getLongId( "selectedSupplier", this.getInput() ) != null ) {
            supplierId = ArrayUtil.getLongId( "selectedSupplier", this.getInput() );
        } 
        return  supplierId;
    }
      
   /**
    * Key priority is ezFacilityId, facilityId, selectedFacility, then facilitySeq, and the first
    * key that yields a value wins.
    */
   private Long getFacilityId() {
        Long facilityId = null;
        if ( ArrayUtil.getLongId( "ezFacilityId", this.getInput() ) != null ) {
            facilityId = ArrayUtil.getLongId( "ezFacilityId",this.getInput());
        } else if ( ArrayUtil.getLongId( "facilityId", this.getInput() ) != null ) {
            facilityId = ArrayUtil.getLongId( "facilityId", this.getInput());
        } else if ( ArrayUtil.getLongId( "selectedFacility", this.getInput() ) != null ) {
            facilityId = ArrayUtil.getLongId( "selectedFacility", this.getInput() );
        } else if ( ArrayUtil.getLongId( "facilitySeq", this.getInput() ) != null ) {
            facilityId = ArrayUtil.getLongId( "facilitySeq", this.getInput() );
        } 
        return  facilityId;
    }
    
   private Long getShipToId() {
        Long shipToId = null;
        if ( ArrayUtil.getLongId( "ezShipToId", this.getInput() ) != null ) {
            shipToId = ArrayUtil.getLongId( "ezShipToId",this.getInput());
        } else if ( ArrayUtil.getLongId( "selectedShipTo", this.getInput() ) != null ) {
            shipToId = ArrayUtil.getLongId( "selectedShipTo", this.getInput() );
        } 
        return  shipToId;
    }
  
   private Long getPartId() {
        Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",this.getInput());
        return  ptPartMstrId;
   }      
}
