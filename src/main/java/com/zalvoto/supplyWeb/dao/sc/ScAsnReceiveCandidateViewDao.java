/*
 * Declares data access for the ASN receive candidate view. load takes no filter, filterLoad and
 * filterLoadCount take a ScAsnReceiveCandidateViewFilterBean, and all three take a caller-supplied
 * JDBC connection. Sort order and paging are not arguments of these calls; they are set on the DAO
 * instance beforehand, through the setOrderBy... methods and the load start index and count.
 * resetOrderBy and resetLoadVariables are declared for clearing those settings.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

public interface ScAsnReceiveCandidateViewDao {

    /**
     * Unlike filterLoad, takes no filter argument. The only checked exception declared is
     * ItemNotFoundException.
     */
    public Collection load(java.sql.Connection conn)
        throws ItemNotFoundException;

    public Collection filterLoad(ScAsnReceiveCandidateViewFilterBean filterBean, 
        java.sql.Connection conn)
        throws ItemNotFoundException;

    /**
     * Returns a long count, while getLoadQueryCount returns an int.
     */
    public long filterLoadCount(ScAsnReceiveCandidateViewFilterBean filterBean, 
        java.sql.Connection conn)
        throws ItemNotFoundException;

    /**
     * Exposes the current ordering as a String. Its format is left to the implementation.
     */
    public String getOrderBy();

    public void resetOrderBy();

    /**
     * Each of these sixteen no-argument setters has a counterpart below that takes an int
     * direction. The meaning of the direction values is not defined in this interface.
     */
    public void setOrderByEzBuyerId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzShipToId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByPtBuyerPartMstrId();

    public void setOrderByShipperIdTx();

    public void setOrderByCreateTs();

    public void setOrderByShipTs();

    public void setOrderByShipArrivalTs();

    public void setOrderByPublishTs();

    public void setOrderByScShipperHdrId();

    public void setOrderByShipQtyNo();

    public void setOrderByEngineeringChangeLevelTx();

    public void setOrderByModelIdTx();

    public void setOrderByPoNoTx();

    public void setOrderByStatusCd();

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByEzFacilityId(int direction);

    public void setOrderByEzShipToId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByPtBuyerPartMstrId(int direction);

    public void setOrderByShipperIdTx(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByShipTs(int direction);

    public void setOrderByShipArrivalTs(int direction);

    public void setOrderByPublishTs(int direction);

    public void setOrderByScShipperHdrId(int direction);

    public void setOrderByShipQtyNo(int direction);

    public void setOrderByEngineeringChangeLevelTx(int direction);

    public void setOrderByModelIdTx(int direction);

    public void setOrderByPoNoTx(int direction);

    public void setOrderByStatusCd(int direction);

    /**
     * Paging is set through these accessors on the DAO rather than passed to load or filterLoad.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int i);

    public int getLoadCount();

    public void setLoadCount(int i);

    /**
     * Only a getter is declared, so callers can read this value but cannot set it through the
     * interface.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();
}
