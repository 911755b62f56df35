/*
 * Checks a shipper line item request against the current user's scope through the shipper item
 * security view. execute scopes the filter by the user's supplier id, or else the buyer id, and
 * refuses a user with neither. It then adds whichever header, line item and ship association ids
 * are present and not -1. One query runs, and only an ItemNotFoundException from it makes the
 * result false.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;

public class ScShipItemSecurityCheck extends SecurityCheckCommand {
    public ScShipItemSecurityCheck( HashMap input, User user, Connection conn ) {
        super( input, user, conn );
    }

    public boolean execute() {

        boolean success = true;
        Collection results = null;
        ScShipperItemSecurityViewFilterBean filter = new ScShipperItemSecurityViewFilterBean();
        // Supplier id is checked first, so a user carrying both ids is filtered as a supplier
        // only.
        if ( this.getUser().getEzUserContactBean().getEzSupplierId() != null ) {
            filter.setEzSupplierId( this.getUser().getEzUserContactBean().getEzSupplierId() );
        } else if ( this.getUser().getEzUserContactBean().getEzBuyerId() != null ) {
            filter.setEzBuyerId( this.getUser().getEzUserContactBean().getEzBuyerId() );
        } else {
            Debug.println( Debug.WARNING, "Some body try to hack the system " );
            return false;
        }

        Long shipperHdrId = getShipperHdrId();
        Long shipItemId = getShipItemId();
        Long shipAssnId = getShipperAssnId();

        // Each id narrows the filter on its own; with none present, the query covers the user's
        // whole scope.
        if ( shipperHdrId != null&&shipperHdrId!=-1 )
            filter.setScShipperHdrId( shipperHdrId );
        if ( shipItemId != null&&shipItemId!=-1 )
            filter.setScShipperLineItemId( shipItemId );
        if ( shipAssnId != null&&shipAssnId!=-1 )
            filter.setEzShipAssnId( shipAssnId );

        try {
            results = ScDaoFactory.getScShipperItemSecurityViewDao( this.getUser() ).filterLoad( filter, this.getConn() );
            Debug.println( Debug.INFO, "Security check need to be implemented " + results.size() );

        }

        catch ( ItemNotFoundException INFE ) {
            Debug.println( Debug.WARNING, "Some body try to hack the system " );
            success = false;
        }

        return success;
    }

    /**
     * Unlike the header check, only the shipperHdrId key is read here.
     */
    public Long getShipperHdrId() {
        return ArrayUtil.getLongId( "shipperHdrId", this.getInput() );
    }

    /**
     * ezShipAssnId is preferred over shipAssnId, and the result is null when neither gives a
     * value.
     */
    public Long getShipperAssnId() {
        Long shipAssnId = null;
        if ( ArrayUtil.getLongId( "ezShipAssnId", this.getInput() ) != null ) {
            shipAssnId = ArrayUtil.getLongId( "ezShipAssnId", this.getInput() );
        } else if ( ArrayUtil.getLongId( "shipAssnId", this.getInput() ) != null ) {
            shipAssnId = ArrayUtil.getLongId( "shipAssnId", this.getInput() );
        }
        return shipAssnId;
    }

    /**
     * scShipperItemId takes precedence over lineItemId, and each key is looked up twice when
     * present.
     */
    public Long getShipItemId() {
        Long itemId = null;
        if ( ArrayUtil.getLongId( "scShipperItemId", this.getInput() ) != null ) {
            itemId = ArrayUtil.getLongId( "scShipperItemId", this.getInput() );
        } else if ( ArrayUtil.getLongId( "lineItemId", this.getInput() ) != null ) {
            itemId = ArrayUtil.getLongId( "lineItemId", this.getInput() );
        }
        return itemId;
    }
}
