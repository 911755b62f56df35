/*
 * Declares the data access contract for the alert subscription view, working over a
 * caller-supplied JDBC Connection. Rows come back as a Collection, either all of them or those
 * matching a view filter bean, and a separate method counts filter matches. Order-by setters
 * choose the sort column, and int get/set pairs hold load start and count values, with resets for
 * both.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EvAlertSubscriptionViewDao{

    public Collection load( Connection conn )
        throws ItemNotFoundException;

    public Collection filterLoad( EvAlertSubscriptionViewFilterBean f,
        Connection conn )
        throws ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad but returns a long count instead of a Collection of
     * rows.
     */
    public long filterLoadCount( EvAlertSubscriptionViewFilterBean f,
        Connection conn )
        throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

    /**
     * Each sort column has a no-argument setter and an overload taking an int direction; the
     * direction values are not defined here and are left to implementations.
     */
    public void setOrderByEvEventTypeId();
    public void setOrderByEvAlertSubscriptionId();
    public void setOrderByEzUserContactId();
    public void setOrderByEzContactInfoId();
    public void setOrderByEzUserTypeId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzSupplierId();
    public void setOrderBySeRstrctGrpId();
    public void setOrderByBuyerAlertYn();
    public void setOrderBySupplierAlertYn();
    public void setOrderByEventTypeNmTcd();
    public void setOrderByUserNm();
    public void setOrderByAdminYn();
    public void setOrderByContactInfoTx();
    public void setOrderByPfCarrierId();
    public void setOrderByInLocaleId();
    public void setOrderByEvEventTypeId( int direction );
    public void setOrderByEvAlertSubscriptionId( int direction );
    public void setOrderByEzUserContactId( int direction );
    public void setOrderByEzContactInfoId( int direction );
    public void setOrderByEzUserTypeId( int direction );
    public void setOrderByEzBuyerId( int direction );
    public void setOrderByEzSupplierId( int direction );
    public void setOrderBySeRstrctGrpId( int direction );
    public void setOrderByBuyerAlertYn( int direction );
    public void setOrderBySupplierAlertYn( int direction );
    public void setOrderByEventTypeNmTcd( int direction );
    public void setOrderByUserNm( int direction );
    public void setOrderByAdminYn( int direction );
    public void setOrderByContactInfoTx( int direction );
    public void setOrderByPfCarrierId( int direction );
    public void setOrderByInLocaleId( int direction );

    /**
     * Start index and load count are plain int get/set pairs. getLoadQueryCount has no setter, so
     * its value can only come from the implementation itself.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex( int val );

    public int getLoadCount();
    public void setLoadCount( int val );

    public int getLoadQueryCount();

    public void resetLoadVariables();
}
