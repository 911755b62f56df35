package com.zalvoto.supplyWeb.securityvalidate.receipt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.HashMap;

/**
 * This class is used to determine whether the user logon is authorized to 
 * continue the executing of facility/part selection in receipt creation page.
 * 
 */
public class RcReceiptCreateSecurityCheck extends SecurityCheckCommand{
	
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 7103199330867365612L;

	/**
	 * The constructor.
	 * 
	 * @param input The parameters used to initialize the filter bean of this
	 *            module.
	 * @param user The object contains user account information.
	 * @param conn The connection to the datastore.
	 */
	public RcReceiptCreateSecurityCheck(HashMap input, User user, Connection conn)
	{
		super(input, user, conn);		
	}
	
	
	public boolean execute() {
		if(getBuyerSupplierId()  == null || getFacilityId() == null || getShipToId() == null  )
        {
            return false;
        }
				
		return checkBuyerSupplier(getBuyerSupplierId())
		&& checkFacility(getFacilityId())
		&& checkShipTo(this.getShipToId(), getFacilityId());
		}
	
	
	
	/**
	 * Method returns the buyer supplier id. If the request has the id under the
	 * key supplierId then that would be returned. If not, it would search for
	 * the value under the key supplier and return that.
	 * 
	 * @return
	 */
	private Long getBuyerSupplierId()
	{
		Long buyerSupplierId = null;
		if(ArrayUtil.getLongId("supplierId",getInput()) != null)
		{
			buyerSupplierId = ArrayUtil.getLongId("supplierId",getInput());	    
		}
		else if(ArrayUtil.getLongId("supplier",getInput()) != null)
		{
			buyerSupplierId = ArrayUtil.getLongId("supplier",getInput());
		}
		return buyerSupplierId;	
	}
	
	/**
	 * Method returns the facility id. If the request has the id under the key
	 * facilityId then that would be returned. If not, it would search for the
	 * value under the key facility and return that.
	 * 
	 * @return
	 */
	private Long getFacilityId()
	{
	    Long facilityId = null;
		if(ArrayUtil.getLongId("facilityId",getInput()) != null)
		{
			facilityId = ArrayUtil.getLongId("facilityId",getInput());;	    
		}
		else if(ArrayUtil.getLongId("facility",getInput()) != null)
		{
			facilityId = ArrayUtil.getLongId("facility",getInput());
		}
		return facilityId;		
	}
	
	/**
	 * Method returns the ShipTo id. If the request has the id under the key
	 * shiptoId then that would be returned. If not, it would search for the
	 * value under the key shipTo and return that.
	 * 
	 * @return
	 */
	private Long getShipToId()
	{
	    Long shipToId = null;
	    if(ArrayUtil.getLongId("shiptoId",getInput()) != null)
		{
	    	shipToId = ArrayUtil.getLongId("shiptoId",getInput());	    
		}
		else if(ArrayUtil.getLongId("shipTo",getInput()) != null)
		{
			shipToId = ArrayUtil.getLongId("shipTo",getInput());
		}
		return shipToId;		
	}
}
