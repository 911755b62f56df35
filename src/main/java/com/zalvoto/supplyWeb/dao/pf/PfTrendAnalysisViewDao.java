package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the interface for data access operations on  
 * entity PfTrendAnalysisViewBean. Note that there is no interface for 
 * the data bean itself.
 * <p>
 * The methods defined here are, for the most part, to load the data 
 * requested by the caller. You can either load all the data by 
 * a single load or you can load the data with a filter.
 * <p>
 * It is up to the caller to interpret/format the data (CSV, pdf, etc)
 */
public interface PfTrendAnalysisViewDao
{
	/**
	 * Load the data.
	 * 
	 * @param c
	 * 
	 * @return The collection with all records loaded
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection c) throws ItemNotFoundException;

	/**
	 * Load up the data using the provided filter.
	 * 
	 * @param filterBean - The filter values set in the filter bean
	 * @param c
	 * 
	 * @return collection of records.
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(PfTrendAnalysisViewFilterBean filterBean, Connection c) throws ItemNotFoundException;

	/**
	 * Get the count of filtered rows. Use this to see how many rows will be returned by filterLoad.
	 * 
	 * @param filterBean - The filter values set in the filter bean
	 * @param c
	 * 
	 * @return number of matching rows.
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(PfTrendAnalysisViewFilterBean filterBean, Connection c) throws ItemNotFoundException;
	
	/**
	 * Build an order by clause.
	 * 
	 * @return string to append to SQL statement, e.g. "order by PART_NO, PLANT_ID"
	 */
	public String getOrderBy();

	/**
	 * Reset the order by uninitalized condition.
	 */
	public void resetOrderBy();

	/**
	 * Indicate entities in order by clause.
	 */
	public void setOrderByPfAuthorizationId();
	/**
	 * Each no-argument setter names one column of the view for the order by clause that getOrderBy
	 * builds. The names match the outer select list of selectFrom, so a setter added here needs
	 * that column in both the Oracle and SQL Server select lists.
	 */
	public void setOrderByPfReasonId();
	/**
	 * The same column-per-setter rule covers the remaining setters in this group. Which order
	 * several calls produce, and whether a repeated call adds the column twice, is up to the
	 * implementing class.
	 */
	public void setOrderByPfCarrierId();
	public void setOrderByRlDemandId();
	public void setOrderByScShipperHdrId();
	public void setOrderByEzNoteId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByAetcIdTx();
	public void setOrderByRequiredTs();
	public void setOrderByPublishTs();
	public void setOrderByEstimatedCostNo();
	public void setOrderByResponsibilityCd();
	public void setOrderByAuthorizedByTx();
	public void setOrderByUseExistingReqYn();
	public void setOrderByRequiredQty();
	public void setOrderByStatusCd();
	public void setOrderByActualCostNo();
	public void setOrderByPullSignalTx();
	public void setOrderByDockTx();
	public void setOrderByEzFacilityId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzShipToId();
	public void setOrderByExFacilityIdTx();
	public void setOrderByFacilityNm();
	public void setOrderByExShipToIdTx();
	public void setOrderByShipToNm();
	public void setOrderByEzBuyerId();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByExSupplierIdTx();
	public void setOrderByReasonSn();
	public void setOrderByReasonNm();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByBarCodePartNoTx();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByCarrierNm();
	public void setOrderByLoginIdTx();
	public void setOrderByUserNm();
	public void setOrderByInCurrencyId();
	public void setOrderByCurrencySn();

	/**
	 * Set the order by direction.
	 * @param direction the sort direction
	 */
	public void setOrderByPfAuthorizationId(int direction);
	/**
	 * These overloads take a sort direction for the same columns as the no-argument setters above.
	 * The accepted direction values are not defined in this interface, so callers should use
	 * whatever constants the implementation compares against.
	 */
	public void setOrderByPfReasonId(int direction);
	/**
	 * The column set here must stay the same as in the no-argument group, so that every sortable
	 * column can also be given a direction.
	 */
	public void setOrderByPfCarrierId(int direction);
	public void setOrderByRlDemandId(int direction);
	public void setOrderByScShipperHdrId(int direction);
	public void setOrderByEzNoteId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByAetcIdTx(int direction);
	public void setOrderByRequiredTs(int direction);
	public void setOrderByPublishTs(int direction);
	public void setOrderByEstimatedCostNo(int direction);
	public void setOrderByResponsibilityCd(int direction);
	public void setOrderByAuthorizedByTx(int direction);
	public void setOrderByUseExistingReqYn(int direction);
	public void setOrderByRequiredQty(int direction);
	public void setOrderByStatusCd(int direction);
	public void setOrderByActualCostNo(int direction);
	public void setOrderByPullSignalTx(int direction);
	public void setOrderByDockTx(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByExFacilityIdTx(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByExShipToIdTx(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByExSupplierIdTx(int direction);
	public void setOrderByReasonSn(int direction);
	public void setOrderByReasonNm(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByBarCodePartNoTx(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByCarrierNm(int direction);
	public void setOrderByLoginIdTx(int direction);
	public void setOrderByUserNm(int direction);
	public void setOrderByInCurrencyId(int direction);
	public void setOrderByCurrencySn(int direction);

	/**
	 * Reset variables for load.
	 */
	public void resetLoadVariables();
	
	/**
     * Get the load start index.
     */
    public int getLoadStartIndex();

    /**
     * Set the load start index.
     * @param loadStartIndex
     */
    public void setLoadStartIndex(int loadStartIndex);

   /**
     * Get the load count.
     */
    public int getLoadCount();
    
    /**
     * Get the Load count - i.e. the total rows returned by the query.
     */
    public int getLoadQueryCount();

    /**
     * Set the load count.
     */
    public void setLoadCount(int loadCount);
}
