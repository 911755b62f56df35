/*
 * Validates a bulk delete of PrDmn records. Every id in "toDeleteOpen" and "toDeleteClosed" is
 * parsed with the user's number locale, loaded, and has its buyer-supplier id passed to the
 * inherited checkBuyerSupplier. A parse error, a missing record or a failed check rejects the
 * whole request. Null lists pass untouched.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDmnBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;

public class PrDmnDeleteSecurityCheck extends SecurityCheckCommand{

    /**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
    public PrDmnDeleteSecurityCheck(HashMap input,User user,Connection conn){
        super(input,user,conn);
	}

    /**
     * Execute the whole security check
     * @return
     */
    public boolean execute(){

    	long[] oids = null;
    	long[] cids = null;
    	try {
			oids = ArrayUtil.getLongValues("toDeleteOpen",this.getUser().getNumberLocale(),this.getInput());
			cids = ArrayUtil.getLongValues("toDeleteClosed",this.getUser().getNumberLocale(),this.getInput());
		} catch (ParseException e) {
			// unparsable ids cannot be checked
			return false;
		}
		
		// check Opens
		if (oids!=null) {
			for (int i = 0; i < oids.length; i++) {
				// Returns at the first failing id, so later ids in either list are not loaded.
				if (!checkPrDmnId(oids[i])) return false;
			}
		}
		
		// check Closes
		if (cids!=null) {
			for (int i = 0; i < cids.length; i++) {
				if (!checkPrDmnId(cids[i])) return false;
			}		
		}
		
		return true;
    }

    private boolean checkPrDmnId(long prDmnId) {
		try {
			// A record that cannot be loaded counts as a rejection rather than being skipped.
			PrDmnBean prDmn = PrDaoFactory.getPrDmnDao(getUser()).load(prDmnId,getConn());
			return checkBuyerSupplier(prDmn.getEzBuyerSupplierId());
		} catch (ItemNotFoundException e) {
			return false;
		}
    }
}
