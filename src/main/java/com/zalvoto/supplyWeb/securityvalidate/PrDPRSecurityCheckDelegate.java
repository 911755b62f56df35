package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.securityvalidate.dpr.PrDPRCommonSecurityCheck;
import com.zalvoto.supplyWeb.securityvalidate.dpr.PrDPRHdrSecurityCheck;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class PrDPRSecurityCheckDelegate implements Serializable{
    
	private static final long serialVersionUID = -2809061852264650685L;
	
	private static PrDPRSecurityCheckDelegate instance = null;

	private PrDPRSecurityCheckDelegate(){
    }
    
	public static PrDPRSecurityCheckDelegate getInstance(){
		if (instance == null){
			instance = new PrDPRSecurityCheckDelegate();
		}
		return instance;
	}
    
	protected Object clone() throws CloneNotSupportedException{
		throw new CloneNotSupportedException();
	}

	/**
	 * check the security rules when creating a PrDPR 
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
    public boolean prDPRCreateSecurityCheck(HashMap input, User user, Connection conn){
        return prDPRCommonSecurityCheck(input, user, conn);
    }
	
	/**
	 * check the security rules when saving a PrDpr header record
	 * @param header
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean prDprHdrSecurityCheck(PrDprHeaderBean header, User user, Connection conn){
	    
	    HashMap input = new HashMap();
	    input.put("ezBuyerSupplierId", header.getEzBuyerSupplierId());
	    input.put("ezFacilityId", header.getEzFacilityId());
	    input.put("ezShipToId", header.getEzShipToId());
	    input.put("ptPartMstrId", header.getPtBuyerPartMstrId());
	    
	    return prDPRCommonSecurityCheck(input, user, conn);
	}
	
	/**
	 * check the security rules when saving a PrDpr header record
	 * @param dpr
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean prDprHdrSecurityCheck(DPR dpr, User user, Connection conn){
	    
	    PrDprHeaderBean header = dpr.getDprHeaderBean();
	    
	    HashMap input = new HashMap();
	    input.put("ezBuyerSupplierId", header.getEzBuyerSupplierId());
	    input.put("ezFacilityId", header.getEzFacilityId());
	    input.put("ezShipToId", header.getEzShipToId());
	    input.put("ptPartMstrId", header.getPtBuyerPartMstrId());
	    
	    return prDPRCommonSecurityCheck(input, user, conn);
	}

	/**
	 * check the security rules when open a PrDPR
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean prDprHdrIdSecurityCheck(HashMap input, User user, Connection conn){
		SecurityCheckCommand cmd  = new PrDPRHdrSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * check the PrDPR common creteria values : buyerSypplierId, Facility, ShipTo
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean prDPRCommonSecurityCheck(HashMap input, User user, Connection conn){
		SecurityCheckCommand cmd  = new PrDPRCommonSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * check the PrDPR filter criteria values : buyerSypplierId, Facility, ShipTo
	 * in order to make sure that the buyerSupplierId/supplierId Facility and shipTo of the user
	 * are correct and match the ones of the database.
	 * this function is mainly used for the filter security check. 
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean prDPRFilterSecurityCheck(HashMap input, User user, Connection conn){
		SecurityCheckCommand cmd  = new EzCommonFilterSecurityCheck(input, user, conn);
        return cmd.execute();
	}
}
