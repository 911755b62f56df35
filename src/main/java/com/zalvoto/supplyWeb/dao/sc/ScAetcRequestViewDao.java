/*
 * Declares the data-access contract for the AETC request view: loading all rows or filtered rows,
 * a load-count method taking the same filter, choosing a sort column and direction, and paging.
 * Sort and paging values are set through void setters, so they live on the DAO object rather than
 * being passed to each load. The caller supplies the Connection to every load.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScAetcRequestViewDao {

	/**
	 * Returns an untyped Collection, and the Connection is passed in rather than opened by the
	 * DAO.
	 */
	Collection load(Connection conn) throws ItemNotFoundException;

	Collection filterLoad(ScAetcRequestViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Takes the same filter bean and connection as filterLoad, but returns a long.
	 */
	long filterLoadCount(ScAetcRequestViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	String getOrderBy();
	/**
	 * Sort setters come in 26 pairs, one pair per column of the request view's select list. One
	 * form takes no argument and the other takes an int direction, whose values the implementation
	 * defines.
	 */
	void resetOrderBy();
	void setOrderByScShipperHdrId();
	void setOrderByScAetcId();
	void setOrderByEzBuyerId();
	void setOrderByEzBuyerSupplierId();
	void setOrderByEzFacilityId();
	void setOrderByEzShipToId();
	void setOrderByScAetcRespId();
	void setOrderByScAetcStatusId();
	void setOrderByBuyerNoteId();
	void setOrderBySupplierNoteId();
	void setOrderByShipTs();
	void setOrderByAetcTx();
	void setOrderByShipperIdTx();
	void setOrderByStatusCd();
	void setOrderByAetcRespSn();
	void setOrderByAetcRespNmTcd();
	void setOrderByAetcStatusNmTcd();
	void setOrderByAetcStatusSn();
	void setOrderBySupplierExcessCostAmt();
	void setOrderByBuyerApprovedCostAmt();
	void setOrderByCreateTs();
	void setOrderByUpdateTs();
	void setOrderByBuyerSupplierNm();
	void setOrderByFacilityNm();
	void setOrderByShipToNm();
	void setOrderByInCurrencyId();
	void setOrderByScShipperHdrId(int direction);
	void setOrderByScAetcId(int direction);
	void setOrderByEzBuyerId(int direction);
	void setOrderByEzBuyerSupplierId(int direction);
	void setOrderByEzFacilityId(int direction);
	void setOrderByEzShipToId(int direction);
	void setOrderByScAetcRespId(int direction);
	void setOrderByScAetcStatusId(int direction);
	void setOrderByBuyerNoteId(int direction);
	void setOrderBySupplierNoteId(int direction);
	void setOrderByShipTs(int direction);
	void setOrderByAetcTx(int direction);
	void setOrderByShipperIdTx(int direction);
	void setOrderByStatusCd(int direction);
	void setOrderByAetcRespSn(int direction);
	void setOrderByAetcRespNmTcd(int direction);
	void setOrderByAetcStatusNmTcd(int direction);
	void setOrderByAetcStatusSn(int direction);
	void setOrderBySupplierExcessCostAmt(int direction);
	void setOrderByBuyerApprovedCostAmt(int direction);
	void setOrderByCreateTs(int direction);
	void setOrderByUpdateTs(int direction);
	void setOrderByBuyerSupplierNm(int direction);
	void setOrderByFacilityNm(int direction);
	void setOrderByShipToNm(int direction);
	void setOrderByInCurrencyId(int direction);
	/**
	 * Paging accessors: a start index and a count for loads, a query count that can only be read,
	 * and a reset for these load variables.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();	
}
