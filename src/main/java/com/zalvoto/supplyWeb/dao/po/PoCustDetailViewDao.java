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
	public Collection load(Connection dbConn) throws ItemNotFoundException;

	/**
	 * Only rows that match the filter bean's criteria are returned. The ordering and the paging
	 * window are taken from this DAO's current settings.
	 */
	public Collection filterLoad(PoCustDetailViewFilterBean filterBean, Connection dbConn)throws ItemNotFoundException;

	/**
	 * The count of matching rows, taken without fetching them. It suits sizing a paged result
	 * before calling filterLoad().
	 */
	public long filterLoadCount(PoCustDetailViewFilterBean filterBean, Connection dbConn)throws ItemNotFoundException;

	public String getOrderBy();

	public void resetOrderBy();

	/**
	 * The overloads without an argument select a column to sort by. The int overloads below take
	 * an order argument for the same column.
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

	public void setOrderByPoDetailId(int order);

	public void setOrderByPoHeaderId(int order);

	public void setOrderByPtBuyerPartMstrId(int order);

	public void setOrderByEzFacilitySupplierId(int order);

	public void setOrderByEzFacilityId(int order);

	public void setOrderByEzOrderMeasureTypeId(int order);

	public void setOrderByEzShipToId(int order);

	public void setOrderByEzBuyerId(int order);

	public void setOrderByPoStatusId(int order);

	public void setOrderByEzBuyerSupplierId(int order);

	public void setOrderByEzSupplierId(int order);

	public void setOrderByDPoLineNoTx(int order);

	public void setOrderByDOrderQtyAm(int order);

	public void setOrderByDUnitPriceAm(int order);

	public void setOrderByDPriceUnitOfMsrTx(int order);

	public void setOrderByDStatusDt(int order);

	public void setOrderByDRequireDt(int order);

	public void setOrderByDBackorderDt(int order);

	public void setOrderByDBackorderQtyAm(int order);

	public void setOrderByDOrderUnitOfMsrTx(int order);

	public void setOrderByEngLvlTx(int order);

	public void setOrderByDockTx(int order);

	public void setOrderByModelIdTx(int order);

	public void setOrderByDisplayOnlyYn(int order);

	public void setOrderByExtendedPriceAm(int order);

	public void setOrderByHTestYn(int order);

	public void setOrderByHViewedYn(int order);

	public void setOrderByHClosedYn(int order);

	public void setOrderByHPoDt(int order);

	public void setOrderByHPoNoTx(int order);

	public void setOrderByHOrderNo(int order);

	public void setOrderByHCreateTs(int order);

	public void setOrderByBpBuyerPartNoTx(int order);

	public void setOrderByFDescr(int order);

	public void setOrderByBuyerSupplierNm(int order);

	public void setOrderByShipToNm(int order);

	public void setOrderByContactNameTx(int order);

	public void setOrderByContactPhoneTx(int order);

	public void setOrderByContactFaxTx(int order);

	public void setOrderByContactEmailTx(int order);

	public void setOrderByInCurrencyId(int order);

	/**
	 * The paging window is given as a start index plus a maximum row count, and filterLoad uses
	 * it.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	/**
	 * This is separate from getLoadCount(), which is the window size that was requested rather
	 * than a query result.
	 */
	public int getLoadQueryCount();

	public void resetLoadVariables();
}
