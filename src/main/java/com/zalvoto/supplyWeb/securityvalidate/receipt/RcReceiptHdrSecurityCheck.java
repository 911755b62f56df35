package com.zalvoto.supplyWeb.securityvalidate.receipt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcHdrSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

/**
 * This class is used to make sure that only the authorized users can
 * get to certain pages by using forged url. In certainly class, this module
 * will use user's buyer and supplier information along with certain header id
 * (this is the parameter in the request) to make sure that the request is 
 * validated.
 * 
 *
 */
public class RcReceiptHdrSecurityCheck extends SecurityCheckCommand{
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -3139015179810733322L;
	
	/**
	 * The constructor.
 	 * @param input The parameters used to initialize the filter bean of this module.
	 * @param user The object contains user account information.
	 * @param conn The connection to the datastore.
	 */
	
	public RcReceiptHdrSecurityCheck(HashMap input, User user, Connection conn)
	{
		super(input, user, conn);
	}
	
	
    public boolean execute()
    {    	
    	boolean success = true;
    	RcHdrSecurityViewFilterBean filter = new RcHdrSecurityViewFilterBean();
        
    	//Set the login contact type and id, to identify whether it is buyer or supplier login
    	if(this.getUser().getEzUserContactBean().getEzSupplierId() != null)
		{
			filter.setEzSupplierId(getUser().getEzUserContactBean().getEzSupplierId());			
		}
		else if(this.getUser().getEzUserContactBean().getEzBuyerId() != null)
		{
			filter.setEzBuyerId(getUser().getEzUserContactBean().getEzBuyerId());																
		}
		else
		{
			Debug.println(Debug.WARNING,"Some body try to hack the system ");
			return false;
		}
		filter.setRcReceiptHdrId(this.getRcReceiptHdrId());
    
        try {
        	
        	Collection results = RcDaoFactory.getRcHdrSecurityViewDao(this.getUser()).filterLoad(filter,getConn());
        	
        	//If we need to support multiple entities(supplier/buyer) on one login through forged url, we need to change this security check
        	Debug.println(Debug.INFO,"Security check need to be implemented "+results.size());        	
		}
        catch(ItemNotFoundException INFE)
        {
        	Debug.println(Debug.WARNING,"Some body try to hack the system ");
        	success = false;
        }    
        	
        return success;
    }
    
    /**
     * The the security parameter value according to parameter name.
     * 
     * @return
     */
    public Long getRcReceiptHdrId()
    {
        return ArrayUtil.getLongId("rcReceiptHdrId", getInput());
    }
	

}
