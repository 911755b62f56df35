/*
 * Checks the ids in a list filter against what the current user may see: buyer-supplier, facility,
 * ship-to and part. Each id is read from the input map under a key name that a setter can change
 * before execute runs. execute runs the checks in that order and keeps a single flag, so later
 * checks run only while earlier ones passed.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

public class EzCommonFilterSecurityCheck extends SecurityCheckCommand {

	    public EzCommonFilterSecurityCheck(HashMap input, User user, Connection con){
	        super(input, user, con);
	    }
	
	/**
	 * Default input keys; each getter below reads its id under the current name.
	 */
	private String ezBuyerSupplierIdPar = "ezBuyerSupplierId";
	private String ezFacilityIdPar = "ezFacilityId";
	private String ezShipToIdPar = "ezShipToId";
	private String ptPartMstrIdPar = "ptPartMstrId";


	private static final long serialVersionUID = -1208123873728971839L;
	
	
	/**
	 * Each id is checked only when present and not -1, so a filter of "all" passes. The ship-to is
	 * checked after its facility passes, or against its own facility when none is given, and the
	 * first failure skips the rest.
	 */
	public boolean execute(){
		boolean securityCheckOk = true;
		
		// The flag starts true, so this first check runs whenever its id is set.
		if (securityCheckOk && isNotEmptyOrAll(getEzBuyerSupplierId())) {
			securityCheckOk = this.checkBuyerSupplier(this.getEzBuyerSupplierId());
		}
		
		
		if (securityCheckOk && isNotEmptyOrAll(getEzFacilityId())) {
			securityCheckOk = this.checkFacility(this.getEzFacilityId());
			// Here the ship-to is checked together with the facility that just passed.
			if (securityCheckOk && isNotEmptyOrAll(getEzShipToId())) {
				securityCheckOk = this.checkShipTo(this.getEzShipToId(), this.getEzFacilityId());
			}
		} else if (securityCheckOk && isNotEmptyOrAll(getEzShipToId())) {
			// Reached when the facility is null or -1. For example, ezFacilityId=-1 and
			// ezShipToId=7 run checkShipTo(7) alone.
			securityCheckOk = this.checkShipTo(this.getEzShipToId());
		}
		
		if (securityCheckOk && isNotEmptyOrAll(getPtPartMstrId())) {
			securityCheckOk = this.checkBuyerMstrPartId(this.getPtPartMstrId());
		}
		
		return securityCheckOk;
	}



	public String getEzBuyerSupplierIdPar() {
		return ezBuyerSupplierIdPar;
	}



	public void setEzBuyerSupplierIdPar(String ezBuyerSupplierIdPar) {
		this.ezBuyerSupplierIdPar = ezBuyerSupplierIdPar;
	}



	public String getEzFacilityIdPar() {
		return ezFacilityIdPar;
	}



	public void setEzFacilityIdPar(String ezFacilityIdPar) {
		this.ezFacilityIdPar = ezFacilityIdPar;
	}



	public String getEzShipToIdPar() {
		return ezShipToIdPar;
	}



	public void setEzShipToIdPar(String ezShipToIdPar) {
		this.ezShipToIdPar = ezShipToIdPar;
	}



	public String getPtPartMstrIdPar() {
		return ptPartMstrIdPar;
	}



	public void setPtPartMstrIdPar(String ptPartMstrIdPar) {
		this.ptPartMstrIdPar = ptPartMstrIdPar;
	}



	public Long getEzBuyerSupplierId(){
		return ArrayUtil.getLongId(this.getEzBuyerSupplierIdPar(), this.getInput());
	}
	
	public Long getEzFacilityId(){
		return ArrayUtil.getLongId(this.getEzFacilityIdPar(), getInput());
    }
	
	public Long getEzShipToId(){
		return ArrayUtil.getLongId(this.getEzShipToIdPar(), this.getInput());
    }

	public Long getPtPartMstrId(){
		return ArrayUtil.getLongId(this.getPtPartMstrIdPar(), this.getInput());
    }
	
    
	
	/**
	 * null and -1 give false, and any other value gives true; for example, 42 gives true.
	 */
	private boolean isNotEmptyOrAll(final Long anId){
		boolean result = false;
		
		result =  anId!=null && anId.longValue()!= -1;
		
		return result;
	}

}
