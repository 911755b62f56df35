/*
 * Checks that the current user may reach a PPO detail, and optionally its header, by loading the
 * PPO detail security view. The filter is scoped by the user's supplier id, or by the buyer id
 * when there is no supplier id. A contact with neither is rejected at once. The "ppoHeader" and
 * "ppoDtlIdEdit" ids narrow the filter only when positive, and the check fails only when the load
 * throws ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class PpoDtlSecurityCheck extends SecurityCheckCommand{

	private static final long serialVersionUID = -3082359255628546879L;

	/**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
    public PpoDtlSecurityCheck(HashMap input,User user,Connection conn){
        super(input,user,conn);
	}

    /**
     * Execute the whole security check
     * @return
     */
    public boolean execute(){
        boolean success = true;
        PpoDetailSecurityViewFilterBean filter = new PpoDetailSecurityViewFilterBean();

        Long ppoHeaderId = ArrayUtil.getLongId("ppoHeader",this.getInput());
        Long ppoDetailId = ArrayUtil.getLongId("ppoDtlIdEdit",this.getInput());
        
        // Supplier takes precedence, so a contact holding both ids is filtered as a supplier only.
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
        // Zero, negative or absent ids leave the filter unnarrowed; with ppoHeader=0 and
        // ppoDtlIdEdit=42 only the detail id and the company scope apply.
        if (ppoHeaderId != null && ppoHeaderId.longValue()>0) {
            filter.setPpoHeaderId(ppoHeaderId);
        }
        
        if(ppoDetailId != null && ppoDetailId.longValue()>0) {
        	filter.setPpoDetailId(ppoDetailId);
        }

        try {
            // The row count is only logged; the check passes whenever the load returns without
            // ItemNotFoundException.
            Collection results = PpoDaoFactory.getPpoDetailSecurityViewDao(this.getUser()).filterLoad(filter, this.getConn());
			
			Debug.println(Debug.INFO, "Security check need to be implemented "+results.size());
		}
		catch (ItemNotFoundException INFE){
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			success = false;
		}
        return success;
    }
}
