package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * The generated data access object for the PoHdrDetailView class
 */
public interface PoHdrDetailViewDao  {



    // --------------------------------------------------------------------------------
	/**
	 * Load all PoHdrDetailViewBean objects
	 * 
	 *@param con the connection to run the query against
	 *
	 *@return Collection of PoHdrDetailViewBean objects 
	 */
	public Collection load(Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;


    // --------------------------------------------------------------------------------
	/**
	 * Load the PoHdrDetailViewBean objects matching the
	 * filter values given in the PoHdrDetailViewFilterBean parameter.
	 * 
	 *@param filterBean the PoHdrDetailViewFilterBean containing values used to filter results 
	 *@param con the connection to run the query against
	 *
	 *@return collection of PoHdrDetailViewBean objects
	 */
	public Collection filterLoad(PoHdrDetailViewFilterBean filterBean, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

	/**
	 * Counts the number of rows matching the
	 * filter values given in the PoHdrDetailViewFilterBean parameter.
	 * 
	 *@param filterBean the PoHdrDetailViewFilterBean containing values used to filter results 
	 *@param con the connection to run the query against
	 */
	public long filterLoadCount(PoHdrDetailViewFilterBean filterBean, Connection con)
		throws ItemNotFoundException;



    /** Returns the order by string */
	public String getOrderBy();
    /** Reset the order by clause of the query */
	public void resetOrderBy();
	/**
	 * Each no-argument setter orders the view by the one column its name ends with, using the
	 * default sort direction; what it does to any ordering already set is decided by the
	 * implementing class. resetOrderBy is the only method declared here that clears the ordering.
	 * The setter names follow the column aliases in the view's outer select list, so D_, H_ and
	 * BP_ carry over as they stand. A new column therefore needs a matching alias in the view
	 * query of each database, and a setter here.
	 */
	public void setOrderByPoDetailId();
	public void setOrderByPoHeaderId();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByEzFacilitySupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzOrderMeasureTypeId();
	public void setOrderByEzShipToId();
	public void setOrderByEzBuyerId();
	public void setOrderByPoStatusId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzSupplierId();
	public void setOrderByDPoLineNoTx();
	public void setOrderByDOrderQtyAm();
	public void setOrderByDUnitPriceAm();
	public void setOrderByDPriceUnitOfMsrTx();
	public void setOrderByDStatusDt();
	public void setOrderByDRequireDt();
	public void setOrderByDBackorderDt();
	public void setOrderByDBackorderQtyAm();
	public void setOrderByDOrderUnitOfMsrTx();
	public void setOrderByEngLvlTx();
	public void setOrderByDockTx();
	public void setOrderByModelIdTx();
	public void setOrderByDisplayOnlyYn();
	public void setOrderByExtendedPriceAm();
	public void setOrderByHTestYn();
	public void setOrderByHViewedYn();
	public void setOrderByHClosedYn();
	public void setOrderByHPoDt();
	public void setOrderByHPoNoTx();
	public void setOrderByHOrderNo();
	public void setOrderByHCreateTs();
	public void setOrderByBpBuyerPartNoTx();
	public void setOrderByFDescr();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByShipToNm();
	public void setOrderByContactNameTx();
	public void setOrderByContactPhoneTx();
	public void setOrderByContactFaxTx();
	public void setOrderByContactEmailTx();
	public void setOrderByInCurrencyId();

	/**
	 * These overloads take the sort direction as an int. This interface defines no constants for
	 * it, so callers have to pass whatever values the implementing class checks for. As with the
	 * no-argument forms, the ordering applies to the outer view, so each name has to match an
	 * alias in the derived table's select list.
	 */
	public void setOrderByPoDetailId(int direction);
	public void setOrderByPoHeaderId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByEzFacilitySupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzOrderMeasureTypeId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByPoStatusId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByDPoLineNoTx(int direction);
	public void setOrderByDOrderQtyAm(int direction);
	public void setOrderByDUnitPriceAm(int direction);
	public void setOrderByDPriceUnitOfMsrTx(int direction);
	public void setOrderByDStatusDt(int direction);
	public void setOrderByDRequireDt(int direction);
	public void setOrderByDBackorderDt(int direction);
	public void setOrderByDBackorderQtyAm(int direction);
	public void setOrderByDOrderUnitOfMsrTx(int direction);
	public void setOrderByEngLvlTx(int direction);
	public void setOrderByDockTx(int direction);
	public void setOrderByModelIdTx(int direction);
	public void setOrderByDisplayOnlyYn(int direction);
	public void setOrderByExtendedPriceAm(int direction);
	public void setOrderByHTestYn(int direction);
	public void setOrderByHViewedYn(int direction);
	public void setOrderByHClosedYn(int direction);
	public void setOrderByHPoDt(int direction);
	public void setOrderByHPoNoTx(int direction);
	public void setOrderByHOrderNo(int direction);
	public void setOrderByHCreateTs(int direction);
	public void setOrderByBpBuyerPartNoTx(int direction);
	public void setOrderByFDescr(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByContactNameTx(int direction);
	public void setOrderByContactPhoneTx(int direction);
	public void setOrderByContactFaxTx(int direction);
	public void setOrderByContactEmailTx(int direction);
	public void setOrderByInCurrencyId(int direction);

	/** returns the index where the Dao will start adding objects to the given Collection */
	public int getLoadStartIndex();

	/** specifies the index where the Dao will start adding objects to the given Collection */
	public void setLoadStartIndex(int startIndex);

	/** returns the number of objects  to load into the Array (loadCount) */
	public int getLoadCount();

	/** sets the number of objects  to load into the Array (loadCount) */
	public void setLoadCount(int loadCount);

	/** returns the query count (even if loadCount is specifed) */
	public int getLoadQueryCount();

	/** resets the startIndex and loadCount variables */
	public void resetLoadVariables();
}
