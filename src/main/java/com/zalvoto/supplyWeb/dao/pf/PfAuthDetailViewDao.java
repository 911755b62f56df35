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
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByPfAuthorizationId(int direction);

    /**
     * setOrderByEzBuyerSupplierId method - this causes all SQL queries executed to ORDER BY the EzBuyerSupplierId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     * setOrderByEzBuyerId method - this causes all SQL queries executed to ORDER BY the EzBuyerId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByEzBuyerId(int direction);

    /**
     * setOrderByRlDemandId method - this causes all SQL queries executed to ORDER BY the RlDemandId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByRlDemandId(int direction);

    /**
     * setOrderByEzFacilityId method - this causes all SQL queries executed to ORDER BY the EzFacilityId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     * setOrderByEzShipToId method - this causes all SQL queries executed to ORDER BY the EzShipToId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByEzShipToId(int direction);

    /**
     * setOrderByPtBuyerPartMstrId method - this causes all SQL queries executed to ORDER BY the PtBuyerPartMstrId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByPtBuyerPartMstrId(int direction);

    /**
     * setOrderByEzUserContactId method - this causes all SQL queries executed to ORDER BY the EzUserContactId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByEzUserContactId(int direction);

    /**
     * setOrderByPfReasonId method - this causes all SQL queries executed to ORDER BY the PfReasonId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByPfReasonId(int direction);

    /**
     * setOrderByPfCarrierId method - this causes all SQL queries executed to ORDER BY the PfCarrierId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByPfCarrierId(int direction);

    /**
     * setOrderByEzNoteId method - this causes all SQL queries executed to ORDER BY the EzNoteId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByEzNoteId(int direction);

    /**
     * setOrderByFacilityNm method - this causes all SQL queries executed to ORDER BY the FacilityNm field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByFacilityNm(int direction);

    /**
     * setOrderByShipToNm method - this causes all SQL queries executed to ORDER BY the ShipToNm field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByShipToNm(int direction);

    /**
     * setOrderByBuyerSupplierNm method - this causes all SQL queries executed to ORDER BY the BuyerSupplierNm field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByBuyerSupplierNm(int direction);

    /**
     * setOrderByAetcIdTx method - this causes all SQL queries executed to ORDER BY the AetcIdTx field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByAetcIdTx(int direction);

    /**
     * setOrderByStatusCd method - this causes all SQL queries executed to ORDER BY the StatusCd field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByStatusCd(int direction);

    /**
     * setOrderByCreateTs method - this causes all SQL queries executed to ORDER BY the CreateTs field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByCreateTs(int direction);

    /**
     * setOrderByUserNm method - this causes all SQL queries executed to ORDER BY the UserNm field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByUserNm(int direction);

    /**
     * setOrderByResponsibilityCd method - this causes all SQL queries executed to ORDER BY the ResponsibilityCd field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByResponsibilityCd(int direction);

    /**
     * setOrderByDockTx method - this causes all SQL queries executed to ORDER BY the DockTx field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByDockTx(int direction);

    /**
     * setOrderByEstimatedCostNo method - this causes all SQL queries executed to ORDER BY the EstimatedCostNo field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByEstimatedCostNo(int direction);

    /**
     * setOrderByActualCostNo method - this causes all SQL queries executed to ORDER BY the ActualCostNo field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByActualCostNo(int direction);

    /**
     * setOrderByCarrierNm method - this causes all SQL queries executed to ORDER BY the CarrierNm field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByCarrierNm(int direction);

    /**
     * setOrderByRequiredTs method - this causes all SQL queries executed to ORDER BY the RequiredTs field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByRequiredTs(int direction);

    /**
     * setOrderByAuthorizedByTx method - this causes all SQL queries executed to ORDER BY the AuthorizedByTx field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByAuthorizedByTx(int direction);

    /**
     * setOrderByReasonNm method - this causes all SQL queries executed to ORDER BY the ReasonNm field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByReasonNm(int direction);

    /**
     * setOrderByBuyerPartNoTx method - this causes all SQL queries executed to ORDER BY the BuyerPartNoTx field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByBuyerPartNoTx(int direction);

    /**
     * setOrderByRequiredQty method - this causes all SQL queries executed to ORDER BY the RequiredQty field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByRequiredQty(int direction);

    /**
     * setOrderByPullSignalTx method - this causes all SQL queries executed to ORDER BY the PullSignalTx field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByPullSignalTx(int direction);

    /**
     * setOrderByScShipperHdrId method - this causes all SQL queries executed to ORDER BY the ScShipperHdrId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByScShipperHdrId(int direction);

    /**
     * setOrderByUseExistingReqYn method - this causes all SQL queries executed to ORDER BY the UseExistingReqYn field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByUseExistingReqYn(int direction);

    /**
     * setOrderByInCurrencyId method - this causes all SQL queries executed to ORDER BY the InCurrencyId field
     * @param direction the ordering to apply on this particular field
     */
    public void setOrderByInCurrencyId(int direction);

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
