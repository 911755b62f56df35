/*
 * Declares the read access contract for the PO customer detail view: a full load, a filtered load
 * and a filtered row count, plus ordering and paging settings kept on the DAO between calls. Every
 * query method takes its JDBC Connection from the caller, so the connection and transaction a read
 * runs on are settled outside the DAO. The ordering and paging state each has its own reset
 * method.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * The PoCustDetailViewDao defines database-accessor method signatures for
 * the <code>PO Cust Detail View</code> view/table.
 */
public interface PoCustDetailViewDao
{
	/**
	 * Returns the view's rows as a raw Collection; ItemNotFoundException is the only checked
	 * exception any of these queries declares.
	 */
	public Collection load(Connection dbConn) throws ItemNotFoundException;

	/**
	 * Takes its criteria from a PoCustDetailViewFilterBean; the filter is passed with each call
	 * rather than stored on the DAO.
	 */
	public Collection filterLoad(PoCustDetailViewFilterBean filterBean, Connection dbConn)throws ItemNotFoundException;

	/**
	 * Counts with the same kind of filter bean and returns a long, whereas the paging getters
	 * below work in int.
	 */
	public long filterLoadCount(PoCustDetailViewFilterBean filterBean, Connection dbConn)throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	/**
	 * Each view column has two ordering setters: this no-argument form and an overload taking an
	 * int direction. The meaning of the direction values is left to the implementing class.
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
	 * Direction-taking counterparts of the setters above, one per column, in the same sequence.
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

	/**
	 * Paging is described by a start index and a load count, both int; getLoadQueryCount is a
	 * separate read-only value with no setter.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	public int getLoadQueryCount();

	/**
	 * Clears the paging state as a group; the ordering has its own resetOrderBy.
	 */
	public void resetLoadVariables();
}
