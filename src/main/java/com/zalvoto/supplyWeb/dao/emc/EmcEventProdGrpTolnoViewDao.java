package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows from the tolerance view, with paging, a count query and a column sort order kept as
 * state on the DAO between calls.
 */
public interface EmcEventProdGrpTolnoViewDao {
	public Collection load(Connection con) throws ItemNotFoundException ;
	/**
	 * filterLoad and filterLoadCount take the same filter bean so that the count gives the total
	 * to page through.
	 */
	public Collection filterLoad(EmcEventProdGrpTolnoViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
	public long filterLoadCount(EmcEventProdGrpTolnoViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
	/**
	 * Returns the sort clause built by the setOrderBy calls; resetOrderBy clears it before a new
	 * sort is built.
	 */
	public String getOrderBy() ;
	public void resetOrderBy();
	//Ordering
	public void setOrderByEvEmcTransTypeId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzShipToId();
	public void setOrderByEzSupplierId();
	public void setOrderByEzShipFromId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByFacilityRecordStatusId();
	public void setOrderByBuySuppRecStatId();
	public void setOrderByEzUserContactId();
	public void setOrderByTolPgHeaderId();
	public void setOrderByPgdPgHeaderId();
	public void setOrderByBuyerNm();
	public void setOrderBySupplierNm();
	public void setOrderByShipFromNm();
	public void setOrderByShipToNm();
	public void setOrderByFacilityNm();
	public void setOrderByBuyerSupplierNm();
	public void setOrderByVanUser();
	public void setOrderByShipToTimeZoneSn();
	public void setOrderByShipFromTimeZoneSn();
	public void setOrderByParametersTx();
	//IsAscending
	public void setOrderByEvEmcTransTypeId(int ascending);
	public void setOrderByEzBuyerId(int ascending);
	public void setOrderByEzFacilityId(int ascending);
	public void setOrderByEzShipToId(int ascending);
	public void setOrderByEzSupplierId(int ascending);
	public void setOrderByEzShipFromId(int ascending);
	public void setOrderByEzBuyerSupplierId(int ascending);
	public void setOrderByFacilityRecordStatusId(int ascending);
	public void setOrderByBuySuppRecStatId(int ascending);
	public void setOrderByEzUserContactId(int ascending);
	public void setOrderByTolPgHeaderId(int ascending);
	public void setOrderByPgdPgHeaderId(int ascending);
	public void setOrderByBuyerNm(int ascending);
	public void setOrderBySupplierNm(int ascending);
	public void setOrderByShipFromNm(int ascending);
	public void setOrderByShipToNm(int ascending);
	public void setOrderByFacilityNm(int ascending);
	public void setOrderByBuyerSupplierNm(int ascending);
	public void setOrderByVanUser(int ascending);
	public void setOrderByShipToTimeZoneSn(int ascending);
	public void setOrderByShipFromTimeZoneSn(int ascending);
	public void setOrderByParametersTx(int ascending);
	//Load Controls
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	//Load Query Values
	public int getLoadQueryCount();
	//Common
	public void resetLoadVariables();
}
