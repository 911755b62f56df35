package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface that defines methods to access EMC_SELF_BILL_DETAIL_VIEW data in the datastore.	
 */
public interface EmcSelfBillDetailViewDao
{
	/**
	 * Loads all data from EMC_SELF_BILL_DETAIL_VIEW data in the datastore.	
	 * @param conn SQL connection for accessing data	
	 * @return collection of EmcSelfBillDetailViewBean objects
	 */
	 public Collection load(Connection conn) throws ItemNotFoundException;
	
	/**
	 * Loads data from EMC_SELF_BILL_DETAIL_VIEW data in the datastore based on specified FilterBean properties.
	 * @param filterBean bean that may contain filter values	
	 * @param conn SQL connection for accessing data	
	 * @return collection of EmcSelfBillDetailViewBean objects
	 */	
	public Collection filterLoad(EmcSelfBillDetailViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Loads number of records in EMC_SELF_BILL_DETAIL_VIEW data in the datastore based on specified FilterBean properties.
	 * @param filterBean bean that may contain filter values	
	 * @param conn SQL connection for accessing data	
	 * @return count of data in collection
	 */	
	public long filterLoadCount(EmcSelfBillDetailViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	
	/**
	 * Sort order kept inside the DAO instance; it applies to later filterLoad calls until
	 * resetOrderBy is called.
	 */
	public String getOrderBy();
	public void resetOrderBy();

	/**
	 * The no-argument forms set a sort column without choosing a direction; the direction they use
	 * comes from the implementing class.
	 */
	public void setOrderByBilSelfBillInvoiceHdrId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzShipFromId();
	public void setOrderByInCurrencyId();
	public void setOrderByInvoiceNumberTx();
	public void setOrderByTotalAm();
	public void setOrderByCreateTs();
	public void setOrderByInvoiceTs();
	public void setOrderByDueTs();
	public void setOrderByRepublishedTs();
	public void setOrderByCancelledTs();
	public void setOrderByCurrencySn();
	public void setOrderByEzBuyerId();
	public void setOrderByEzSupplierId();

	/**
	 * Overloads taking an explicit direction code; its legal values are defined by the
	 * implementing class.
	 */
	public void setOrderByBilSelfBillInvoiceHdrId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByInCurrencyId(int direction);
	public void setOrderByInvoiceNumberTx(int direction);
	public void setOrderByTotalAm(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByInvoiceTs(int direction);
	public void setOrderByDueTs(int direction);
	public void setOrderByRepublishedTs(int direction);
	public void setOrderByCancelledTs(int direction);
	public void setOrderByCurrencySn(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzSupplierId(int direction);

	/**
	 * Paging settings for filterLoad: the start index is the first row to return and the load
	 * count caps the number of rows returned.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int val);

	public int getLoadCount();
	public void setLoadCount(int val);

	/**
	 * Row count reported by the most recent filtered query, which may be larger than the page
	 * returned.
	 */
	public int getLoadQueryCount();
	/**
	 * Resets the paging state so a reused DAO does not carry a previous page window into the next
	 * query.
	 */
	public void resetLoadVariables();
}
