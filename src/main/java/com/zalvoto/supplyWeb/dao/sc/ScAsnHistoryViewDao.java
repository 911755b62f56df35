/*
 * Declares data access for the ASN history view: a full load, a filtered load driven by a
 * ScAsnHistoryViewFilterBean, and a filtered count, each run on a Connection the caller supplies
 * and each able to throw ItemNotFoundException. The load methods take no ordering or paging
 * arguments. Instead, the ordering column, start index and row count are held on the DAO and must
 * be set before a load is called.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * ScAsnHistoryViewDao is responsible for accessing the data in the database.
 * 
 */
public interface ScAsnHistoryViewDao {

	// ***************** Interact with DB

	public Collection load( Connection con) throws ItemNotFoundException;

	public Collection filterLoad( com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Takes the same filter as filterLoad but yields a count as a long instead of the rows.
	 */
	public long filterLoadCount( com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException;

	
	// ***************** Ordering
	public String getOrderBy();
	/**
	 * Each view column has a no-argument setOrderBy method and an int overload that also takes a
	 * direction; which int values are accepted is left to the implementation.
	 */
	public void resetOrderBy();
	public void setOrderByScAsnId();
	public void setOrderByAsnIdTx();
	public void setOrderByScShipperHdrId();
	public void setOrderByShipperIdTx();
	public void setOrderByShipTs();
	public void setOrderByPublishTs();
	public void setOrderByStatusCd();
	public void setOrderByRcReceiptHdrId();
	public void setOrderByReceiptNoTx();
	public void setOrderByEzFacilityId();
	public void setOrderByFacilityNm();
	public void setOrderByEzShipToId();
	public void setOrderByShipToNm();
	public void setOrderByEzShipFromId();
	public void setOrderByShipFromNm();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzBuyerId();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByBillOfLadingNoTx();
	public void setOrderByScAsnId( int direction);
	public void setOrderByAsnIdTx( int direction);
	public void setOrderByScShipperHdrId( int direction);
	public void setOrderByShipperIdTx( int direction);
	public void setOrderByShipTs( int direction);
	public void setOrderByPublishTs( int direction);
	public void setOrderByStatusCd( int direction);
	public void setOrderByRcReceiptHdrId( int direction);
	public void setOrderByReceiptNoTx( int direction);
	public void setOrderByEzFacilityId( int direction);
	public void setOrderByFacilityNm( int direction);
	public void setOrderByEzShipToId( int direction);
	public void setOrderByShipToNm( int direction);
	public void setOrderByEzShipFromId( int direction);
	public void setOrderByShipFromNm( int direction);
	public void setOrderByEzBuyerSupplierId( int direction);
	public void setOrderByEzSupplierId( int direction);
	public void setOrderByEzBuyerId( int direction);
	public void setOrderByBuyerSupplierNm( int direction);
	public void setOrderByBillOfLadingNoTx( int direction);

	// ***************** Load subset stuff..
	public int getLoadStartIndex();
	/**
	 * The start index and count are plain ints kept on the DAO between calls, so they carry over
	 * to later loads until they are changed or reset.
	 */
	public void setLoadStartIndex( int startIndex);
	public int getLoadCount();
	public void setLoadCount( int count);
	
	// ***************** Reporting stuff..
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
