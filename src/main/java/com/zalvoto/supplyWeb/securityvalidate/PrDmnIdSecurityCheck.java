/*
 * Checks that the user may open a given PrDmn record through the PrDmn security view. The filter
 * is scoped by the user's supplier id, else by the buyer id, and a contact with neither fails at
 * once. When "prDmnId" is absent or -1, no load happens and the check passes. Otherwise it fails
 * only if filterLoad throws ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDmnSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

/**
 * 
 * Check that the user is authorized to access to 
 * PrDmnBeans attached to its profile.
 */ 
public class PrDmnIdSecurityCheck extends SecurityCheckCommand{

    /**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
    public PrDmnIdSecurityCheck(HashMap input,User user,Connection conn){
        super(input,user,conn);
	}

    public boolean execute(){
        boolean success = true;
        PrDmnSecurityViewFilterBean filter = new PrDmnSecurityViewFilterBean();
        
        // The company scope is applied, and a contact without one rejected, before the id is
        // inspected, so even a request with no id fails for such a contact.
        if (this.getUser().getEzUserContactBean().getEzSupplierId()!=null){
        	filter.setEzSupplierId(this.getUser().getEzUserContactBean().getEzSupplierId());
        } else if (this.getUser().getEzUserContactBean().getEzBuyerId()!=null){
        	filter.setEzBuyerId(this.getUser().getEzUserContactBean().getEzBuyerId());
        } else {
			/*
			 * this should not happen
			 */
    		Debug.println(Debug.WARNING, "Some body try to hack the system ");
    		return false;
        }

        Long prDmnId = this.getPrDmnId();
        if(prDmnId==null || prDmnId.longValue()==-1L) {
        	// no id given: do not execute the security check
        }
        else{
	        filter.setPrDmnId(prDmnId);
	        
	        try {
	            // The results are only counted for the log; a load that returns normally means
	            // access is granted.
	            Collection results = PrDaoFactory.getPrDmnSecurityViewDao(this.getUser()).filterLoad(filter, this.getConn());
				Debug.println(Debug.INFO, "Security check need to be implemented "+results.size());
			}
			catch (ItemNotFoundException INFE){
				Debug.println(Debug.WARNING, "Some body try to hack the system ");
				success = false;
			}
        }
        return success;
    }
    
    
    /**
     * Public, so callers can read the same id this check tested.
     */
    public Long getPrDmnId(){
        return ArrayUtil.getLongId("prDmnId",this.getInput());
    }
    
    

}
