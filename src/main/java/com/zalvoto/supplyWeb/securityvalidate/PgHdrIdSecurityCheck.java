/*
 * Decides whether a product-group header request may go ahead. It builds a security-view filter
 * from the request map and loads it through the PG header security view DAO. The contact id comes
 * from "userContact" only when isColleague finds it among PGManager.listUserContacts; otherwise
 * the logged-in user's own contact id is used. A "pgHeaderId" of -1 leaves the filter unscoped by
 * header. The result is false only when filterLoad throws ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgHdrSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.productgroup.PGManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class PgHdrIdSecurityCheck extends SecurityCheckCommand{

    /**
     * Constructor
     * @param input
     * @param user
     * @param conn
     */
    public PgHdrIdSecurityCheck(HashMap input,User user,Connection conn){
        super(input,user,conn);
	}

    public boolean execute(){
        boolean success = true;
        PgHdrSecurityViewFilterBean filter = new PgHdrSecurityViewFilterBean();
        
        filter.setEzUserContactId(ArrayUtil.getLongId("userContact", getInput()));
        // another contact's groups only of the user's own buyer or supplier (PGManager.listUserContacts)
        if (filter.getEzUserContactId() != null && !isColleague(filter.getEzUserContactId())){
            // Clearing the id sends the request to the own-contact fallback below instead of
            // rejecting it.
            filter.setEzUserContactId(null);
        }
        if (filter.getEzUserContactId() == null){
            filter.setEzUserContactId(new Long(getUser().getEzUserContactBean().getEzUserContactId()));
        }
        filter.setPgHeaderId(ArrayUtil.getLongId("pgHeaderId", getInput()));
        
        // -1 stands for no header selected, so with pgHeaderId=-1 the filter carries only the
        // contact id.
        if (filter.getPgHeaderId() !=null && filter.getPgHeaderId().longValue()==-1L){
            filter.setPgHeaderId(null);
        }
        
        try {
            // Only the exception changes the outcome; the returned rows are counted for the log
            // and nothing more.
            Collection results = PgDaoFactory.getPgHdrSecurityViewDao(getUser()).filterLoad(filter, getConn());
			
			Debug.println(Debug.INFO, "Security check need to be implemented "+results.size());
		}
		catch (ItemNotFoundException INFE){
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			success = false;
		}
        return success;
    }

    /**
     * Linear scan over the listed contacts comparing primitive ids; a null list returns false, so
     * the caller then falls back to the user's own contact.
     */
    private boolean isColleague(Long ezUserContactId){
        Collection colleagues = PGManager.listUserContacts(getUser(), getConn());
        if (colleagues == null) {
            return false;
        }
        for (Iterator it = colleagues.iterator(); it.hasNext();) {
            if (((EzUserContactBean) it.next()).getEzUserContactId() == ezUserContactId.longValue()) {
                return true;
            }
        }
        return false;
    }

}
