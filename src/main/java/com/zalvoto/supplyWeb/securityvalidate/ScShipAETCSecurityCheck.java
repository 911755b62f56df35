/*
 * Decides whether the current user may reach the record named by the aetcRequestId input by
 * loading rows from the shipper AETC security view. The filter is scoped by the user's supplier
 * id, or else by the buyer id, and a user with neither is refused before any query runs. The
 * request id is added to the filter only when it is present and not -1. After that, execute
 * returns false only when the loader throws ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperAetcSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class ScShipAETCSecurityCheck extends SecurityCheckCommand {
    public ScShipAETCSecurityCheck( HashMap input, User user, Connection conn ) {
        super( input, user, conn );
    }

    public boolean execute() {

        boolean success = true;
        Collection results = null;
        ScShipperAetcSecurityViewFilterBean filter = new ScShipperAetcSecurityViewFilterBean();
        // Supplier takes precedence, so when both ids are set only the supplier id goes into the
        // filter.
        if ( this.getUser().getEzUserContactBean().getEzSupplierId() != null ) {
            filter.setEzSupplierId( this.getUser().getEzUserContactBean().getEzSupplierId() );
        } else if ( this.getUser().getEzUserContactBean().getEzBuyerId() != null ) {
            filter.setEzBuyerId( this.getUser().getEzUserContactBean().getEzBuyerId() );
        } else {
            Debug.println( Debug.WARNING, "Some body try to hack the system " );
            return false;
        }

        Long aetcId=getAETCId();
        // -1 counts as no id, so the query then runs on the user scope alone.
        if( aetcId != null&&aetcId!=-1 )
            filter.setScAetcId( aetcId );

        try {
            results = ScDaoFactory.getScShipperAetcSecurityViewDao( this.getUser() ).filterLoad( filter, this.getConn() );
            Debug.println( Debug.INFO, "Security check need to be implemented " + results.size() );

        }

        catch ( ItemNotFoundException INFE ) {
            Debug.println( Debug.WARNING, "Some body try to hack the system " );
            success = false;
        }

        return success;
    }

    public Long getAETCId() {
        Long aetcId = null;
        if ( ArrayUtil.getLongId( "aetcRequestId", this.getInput() ) != null )  {
            aetcId = ArrayUtil.getLongId( "aetcRequestId", this.getInput() );                  
        } 
        return aetcId;
    }
}
