/*
 * Checks that the current user may reach a PPO header by loading the PPO header security view. The
 * header id is read from "ppoHeaderId" or, failing that, from "ppoHeader". The filter is scoped by
 * the user's supplier id, else by the buyer id, and a contact with neither is rejected before any
 * load. The id narrows the filter only when positive, and false is returned only on
 * ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class PpoHdrSecurityCheck extends SecurityCheckCommand{

	private static final long serialVersionUID = -3139015179810733322L;

	/**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
    public PpoHdrSecurityCheck(HashMap input,User user,Connection conn){
        super(input,user,conn);
	}

    /**
     * Execute the whole security check
     * @return
     */
    public boolean execute(){
        Long ppoHeaderId = null;
        boolean success = true;
        
        PpoHeaderSecurityViewFilterBean filter = new PpoHeaderSecurityViewFilterBean();
        /*
         * the header id may come as "ppoHeaderId" or as "ppoHeader";
         * "ppoHeaderId" takes precedence.
         */
        if (ArrayUtil.getLongId("ppoHeaderId",this.getInput())!=null){
        	// Same lookup as the condition; it is repeated to take the value.
        	ppoHeaderId = ArrayUtil.getLongId("ppoHeaderId",this.getInput());
        } else {
	        ppoHeaderId = ArrayUtil.getLongId("ppoHeader",this.getInput());
        }
        
        // Supplier id wins over buyer id, so a contact carrying both is matched as a supplier.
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
        
        // A missing, zero or negative id leaves the filter scoped only to the company; for
        // example, ppoHeader=-1 loads all headers visible to that buyer or supplier.
        if (ppoHeaderId != null && ppoHeaderId.longValue()>0) {
            filter.setPpoHeaderId(ppoHeaderId);
        }
        
        try {
            // The loaded rows are only counted for the log; success depends only on the absence of
            // ItemNotFoundException.
            Collection results = PpoDaoFactory.getPpoHeaderSecurityViewDao(this.getUser()).filterLoad(filter, this.getConn());
			Debug.println(Debug.INFO, "Security check need to be implemented "+results.size());
		}
		catch (ItemNotFoundException INFE){
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			success = false;
		}
        
        return success;
    }
}
