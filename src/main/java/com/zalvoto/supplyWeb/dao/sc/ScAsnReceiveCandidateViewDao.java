package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

/**
 * Read-only access to the ASN receive candidate view. Ordering and paging are held as state on the
 * DAO and apply to the next load.
 */
public interface ScAsnReceiveCandidateViewDao {

    /**
     * Uses the connection the caller supplies, so the caller owns it and must close it.
     */
    public Collection load(java.sql.Connection conn)
        throws ItemNotFoundException;

    public Collection filterLoad(ScAsnReceiveCandidateViewFilterBean filterBean, 
        java.sql.Connection conn)
        throws ItemNotFoundException;

    /**
     * Counts the rows that match the filter, for use with load start index and load count when
     * paging.
     */
    public long filterLoadCount(ScAsnReceiveCandidateViewFilterBean filterBean, 
        java.sql.Connection conn)
        throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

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

    /**
     * Each overload with an int argument takes an ordering code; the forms with no argument use
     * the DAO's default direction.
     */
    public void setOrderByEzBuyerId(int order);

    public void setOrderByEzFacilityId(int order);

    public void setOrderByEzShipToId(int order);

    public void setOrderByEzBuyerSupplierId(int order);

    public void setOrderByPtBuyerPartMstrId(int order);

    public void setOrderByShipperIdTx(int order);

    public void setOrderByCreateTs(int order);

    public void setOrderByShipTs(int order);

    public void setOrderByShipArrivalTs(int order);

    public void setOrderByPublishTs(int order);

    public void setOrderByScShipperHdrId(int order);

    public void setOrderByShipQtyNo(int order);

    public void setOrderByEngineeringChangeLevelTx(int order);

    public void setOrderByModelIdTx(int order);

    public void setOrderByPoNoTx(int order);

    public void setOrderByStatusCd(int order);

    public int getLoadStartIndex();

    public void setLoadStartIndex(int i);

    public int getLoadCount();

    public void setLoadCount(int i);

    /**
     * This is separate from getLoadCount, which is the page size requested before the query,
     * whereas this value reports the count from the query itself.
     */
    public int getLoadQueryCount();

    /**
     * Resets the paging values so the next load is not limited by an earlier page request.
     */
    public void resetLoadVariables();
}
