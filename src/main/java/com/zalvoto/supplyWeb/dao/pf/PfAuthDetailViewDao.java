package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

/**
 * DAO interface for the database object
 * PfAuthDetailView
 * 
 */
public interface PfAuthDetailViewDao {
    
    /**
     * Load method
     * @param con a JDBC database object
      * @return Collection the Domain transfer objects derived from the JDBC database
    * @throws ItemNotFoundException
     */
    public Collection load(java.sql.Connection con)
            throws ItemNotFoundException;

    /**
     * filterLoad method
     * @param filterBean a JavaBean filter object used to specify filterings on the collection to retrieve
          * @param con a JDBC database object
          * @return Collection the Domain transfer objects derived from the JDBC database
    * @throws ItemNotFoundException
     */
    public Collection filterLoad(PfAuthDetailViewFilterBean filterBean, java.sql.Connection con)
            throws ItemNotFoundException;

    /**
     * filterLoadCount method
     * @param filterBean a JavaBean filter object used to specify filterings on the collection to retrieve
          * @param con a JDBC database object
          * @return long the count
    * @throws ItemNotFoundException
     */
    public long filterLoadCount(PfAuthDetailViewFilterBean filterBean, java.sql.Connection con)
            throws ItemNotFoundException;

    /**
     * getOrderBy method - returns the fields specified in the order by clause of any SQL query generated
     * @return the String representing the ORDER BY fields
     */
    public String getOrderBy();

    /**
     * Resets the order by functionality of any SQL query performed
     */
    public void resetOrderBy();

    /**
     * setOrderByPfAuthorizationId method - this causes all SQL queries executed to ORDER BY the PfAuthorizationId field
     */
    public void setOrderByPfAuthorizationId();
    /**
     * setOrderByEzBuyerSupplierId method - this causes all SQL queries executed to ORDER BY the EzBuyerSupplierId field
     */
    public void setOrderByEzBuyerSupplierId();
    /**
     * setOrderByEzBuyerId method - this causes all SQL queries executed to ORDER BY the EzBuyerId field
     */
    public void setOrderByEzBuyerId();
    /**
     * setOrderByRlDemandId method - this causes all SQL queries executed to ORDER BY the RlDemandId field
     */
    public void setOrderByRlDemandId();
    /**
     * setOrderByEzFacilityId method - this causes all SQL queries executed to ORDER BY the EzFacilityId field
     */
    public void setOrderByEzFacilityId();
    /**
     * setOrderByEzShipToId method - this causes all SQL queries executed to ORDER BY the EzShipToId field
     */
    public void setOrderByEzShipToId();
    /**
     * setOrderByPtBuyerPartMstrId method - this causes all SQL queries executed to ORDER BY the PtBuyerPartMstrId field
     */
    public void setOrderByPtBuyerPartMstrId();
    /**
     * setOrderByEzUserContactId method - this causes all SQL queries executed to ORDER BY the EzUserContactId field
     */
    public void setOrderByEzUserContactId();
    /**
     * setOrderByPfReasonId method - this causes all SQL queries executed to ORDER BY the PfReasonId field
     */
    public void setOrderByPfReasonId();
    /**
     * setOrderByPfCarrierId method - this causes all SQL queries executed to ORDER BY the PfCarrierId field
     */
    public void setOrderByPfCarrierId();
    /**
     * setOrderByEzNoteId method - this causes all SQL queries executed to ORDER BY the EzNoteId field
     */
    public void setOrderByEzNoteId();
    /**
     * setOrderByFacilityNm method - this causes all SQL queries executed to ORDER BY the FacilityNm field
     */
    public void setOrderByFacilityNm();
    /**
     * setOrderByShipToNm method - this causes all SQL queries executed to ORDER BY the ShipToNm field
     */
    public void setOrderByShipToNm();
    /**
     * setOrderByBuyerSupplierNm method - this causes all SQL queries executed to ORDER BY the BuyerSupplierNm field
     */
    public void setOrderByBuyerSupplierNm();
    /**
     * setOrderByAetcIdTx method - this causes all SQL queries executed to ORDER BY the AetcIdTx field
     */
    public void setOrderByAetcIdTx();
    /**
     * setOrderByStatusCd method - this causes all SQL queries executed to ORDER BY the StatusCd field
     */
    public void setOrderByStatusCd();
    /**
     * setOrderByCreateTs method - this causes all SQL queries executed to ORDER BY the CreateTs field
     */
    public void setOrderByCreateTs();
    /**
     * setOrderByUserNm method - this causes all SQL queries executed to ORDER BY the UserNm field
     */
    public void setOrderByUserNm();
    /**
     * setOrderByResponsibilityCd method - this causes all SQL queries executed to ORDER BY the ResponsibilityCd field
     */
    public void setOrderByResponsibilityCd();
    /**
     * setOrderByDockTx method - this causes all SQL queries executed to ORDER BY the DockTx field
     */
    public void setOrderByDockTx();
    /**
     * setOrderByEstimatedCostNo method - this causes all SQL queries executed to ORDER BY the EstimatedCostNo field
     */
    public void setOrderByEstimatedCostNo();
    /**
     * setOrderByActualCostNo method - this causes all SQL queries executed to ORDER BY the ActualCostNo field
     */
    public void setOrderByActualCostNo();
    /**
     * setOrderByCarrierNm method - this causes all SQL queries executed to ORDER BY the CarrierNm field
     */
    public void setOrderByCarrierNm();
    /**
     * setOrderByRequiredTs method - this causes all SQL queries executed to ORDER BY the RequiredTs field
     */
    public void setOrderByRequiredTs();
    /**
     * setOrderByAuthorizedByTx method - this causes all SQL queries executed to ORDER BY the AuthorizedByTx field
     */
    public void setOrderByAuthorizedByTx();
    /**
     * setOrderByReasonNm method - this causes all SQL queries executed to ORDER BY the ReasonNm field
     */
    public void setOrderByReasonNm();
    /**
     * setOrderByBuyerPartNoTx method - this causes all SQL queries executed to ORDER BY the BuyerPartNoTx field
     */
    public void setOrderByBuyerPartNoTx();
    /**
     * setOrderByRequiredQty method - this causes all SQL queries executed to ORDER BY the RequiredQty field
     */
    public void setOrderByRequiredQty();
    /**
     * setOrderByPullSignalTx method - this causes all SQL queries executed to ORDER BY the PullSignalTx field
     */
    public void setOrderByPullSignalTx();
    /**
     * setOrderByScShipperHdrId method - this causes all SQL queries executed to ORDER BY the ScShipperHdrId field
     */
    public void setOrderByScShipperHdrId();
    /**
     * setOrderByUseExistingReqYn method - this causes all SQL queries executed to ORDER BY the UseExistingReqYn field
     */
    public void setOrderByUseExistingReqYn();
    /**
     * setOrderByInCurrencyId method - this causes all SQL queries executed to ORDER BY the InCurrencyId field
     */
    public void setOrderByInCurrencyId();

    /**
     * setOrderByPfAuthorizationId method - this causes all SQL queries executed to ORDER BY the PfAuthorizationId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByPfAuthorizationId(int order);

    /**
     * setOrderByEzBuyerSupplierId method - this causes all SQL queries executed to ORDER BY the EzBuyerSupplierId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByEzBuyerSupplierId(int order);

    /**
     * setOrderByEzBuyerId method - this causes all SQL queries executed to ORDER BY the EzBuyerId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByEzBuyerId(int order);

    /**
     * setOrderByRlDemandId method - this causes all SQL queries executed to ORDER BY the RlDemandId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByRlDemandId(int order);

    /**
     * setOrderByEzFacilityId method - this causes all SQL queries executed to ORDER BY the EzFacilityId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByEzFacilityId(int order);

    /**
     * setOrderByEzShipToId method - this causes all SQL queries executed to ORDER BY the EzShipToId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByEzShipToId(int order);

    /**
     * setOrderByPtBuyerPartMstrId method - this causes all SQL queries executed to ORDER BY the PtBuyerPartMstrId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByPtBuyerPartMstrId(int order);

    /**
     * setOrderByEzUserContactId method - this causes all SQL queries executed to ORDER BY the EzUserContactId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByEzUserContactId(int order);

    /**
     * setOrderByPfReasonId method - this causes all SQL queries executed to ORDER BY the PfReasonId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByPfReasonId(int order);

    /**
     * setOrderByPfCarrierId method - this causes all SQL queries executed to ORDER BY the PfCarrierId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByPfCarrierId(int order);

    /**
     * setOrderByEzNoteId method - this causes all SQL queries executed to ORDER BY the EzNoteId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByEzNoteId(int order);

    /**
     * setOrderByFacilityNm method - this causes all SQL queries executed to ORDER BY the FacilityNm field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByFacilityNm(int order);

    /**
     * setOrderByShipToNm method - this causes all SQL queries executed to ORDER BY the ShipToNm field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByShipToNm(int order);

    /**
     * setOrderByBuyerSupplierNm method - this causes all SQL queries executed to ORDER BY the BuyerSupplierNm field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByBuyerSupplierNm(int order);

    /**
     * setOrderByAetcIdTx method - this causes all SQL queries executed to ORDER BY the AetcIdTx field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByAetcIdTx(int order);

    /**
     * setOrderByStatusCd method - this causes all SQL queries executed to ORDER BY the StatusCd field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByStatusCd(int order);

    /**
     * setOrderByCreateTs method - this causes all SQL queries executed to ORDER BY the CreateTs field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByCreateTs(int order);

    /**
     * setOrderByUserNm method - this causes all SQL queries executed to ORDER BY the UserNm field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByUserNm(int order);

    /**
     * setOrderByResponsibilityCd method - this causes all SQL queries executed to ORDER BY the ResponsibilityCd field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByResponsibilityCd(int order);

    /**
     * setOrderByDockTx method - this causes all SQL queries executed to ORDER BY the DockTx field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByDockTx(int order);

    /**
     * setOrderByEstimatedCostNo method - this causes all SQL queries executed to ORDER BY the EstimatedCostNo field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByEstimatedCostNo(int order);

    /**
     * setOrderByActualCostNo method - this causes all SQL queries executed to ORDER BY the ActualCostNo field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByActualCostNo(int order);

    /**
     * setOrderByCarrierNm method - this causes all SQL queries executed to ORDER BY the CarrierNm field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByCarrierNm(int order);

    /**
     * setOrderByRequiredTs method - this causes all SQL queries executed to ORDER BY the RequiredTs field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByRequiredTs(int order);

    /**
     * setOrderByAuthorizedByTx method - this causes all SQL queries executed to ORDER BY the AuthorizedByTx field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByAuthorizedByTx(int order);

    /**
     * setOrderByReasonNm method - this causes all SQL queries executed to ORDER BY the ReasonNm field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByReasonNm(int order);

    /**
     * setOrderByBuyerPartNoTx method - this causes all SQL queries executed to ORDER BY the BuyerPartNoTx field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByBuyerPartNoTx(int order);

    /**
     * setOrderByRequiredQty method - this causes all SQL queries executed to ORDER BY the RequiredQty field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByRequiredQty(int order);

    /**
     * setOrderByPullSignalTx method - this causes all SQL queries executed to ORDER BY the PullSignalTx field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByPullSignalTx(int order);

    /**
     * setOrderByScShipperHdrId method - this causes all SQL queries executed to ORDER BY the ScShipperHdrId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByScShipperHdrId(int order);

    /**
     * setOrderByUseExistingReqYn method - this causes all SQL queries executed to ORDER BY the UseExistingReqYn field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByUseExistingReqYn(int order);

    /**
     * setOrderByInCurrencyId method - this causes all SQL queries executed to ORDER BY the InCurrencyId field
     * @param order the ordering to apply on this particular field
     */
    public void setOrderByInCurrencyId(int order);

    /**
     * Zero-based or one-based indexing is not fixed here; this must agree with how the
     * implementation positions the result set before loading.
     */
    public int getLoadStartIndex();

    /**
     * The start index and count are held by the DAO itself, so they carry over to every later load
     * until resetLoadVariables is called.
     */
    public void setLoadStartIndex(int index);

    /**
     * The maximum number of rows a load returns, which works together with the start index for
     * paging.
     */
    public int getLoadCount();

    /**
     * The value kept here applies to each later filterLoad until it is changed or reset.
     */
    public void setLoadCount(int count);

    /**
     * Separate from getLoadCount: this reports a count taken from a query rather than the limit
     * that was requested.
     */
    public int getLoadQueryCount();

    /**
     * Reset the load parameter modifiers to initial default settings
     */
    public void resetLoadVariables();
}
