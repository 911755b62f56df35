package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows of the AETC request view, with filtering, ordering and paged loading.
 */
public interface ScAetcRequestViewDao {

	Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Loads the rows matching the filter; the result is limited by the load start index and count.
	 */
	Collection filterLoad(ScAetcRequestViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	/**
	 * Number of rows the filter matches, for paging totals alongside filterLoad.
	 */
	long filterLoadCount(ScAetcRequestViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

	String getOrderBy();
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
	/**
	 * The int overloads take an explicit order argument in place of the default one used by the
	 * no-argument setters.
	 */
	void setOrderByScShipperHdrId(int order);
	void setOrderByScAetcId(int order);
	void setOrderByEzBuyerId(int order);
	void setOrderByEzBuyerSupplierId(int order);
	void setOrderByEzFacilityId(int order);
	void setOrderByEzShipToId(int order);
	void setOrderByScAetcRespId(int order);
	void setOrderByScAetcStatusId(int order);
	void setOrderByBuyerNoteId(int order);
	void setOrderBySupplierNoteId(int order);
	void setOrderByShipTs(int order);
	void setOrderByAetcTx(int order);
	void setOrderByShipperIdTx(int order);
	void setOrderByStatusCd(int order);
	void setOrderByAetcRespSn(int order);
	void setOrderByAetcRespNmTcd(int order);
	void setOrderByAetcStatusNmTcd(int order);
	void setOrderByAetcStatusSn(int order);
	void setOrderBySupplierExcessCostAmt(int order);
	void setOrderByBuyerApprovedCostAmt(int order);
	void setOrderByCreateTs(int order);
	void setOrderByUpdateTs(int order);
	void setOrderByBuyerSupplierNm(int order);
	void setOrderByFacilityNm(int order);
	void setOrderByShipToNm(int order);
	void setOrderByInCurrencyId(int order);
	/**
	 * Paging window used by loads; resetLoadVariables clears it together with the last query
	 * count.
	 */
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();	
}
