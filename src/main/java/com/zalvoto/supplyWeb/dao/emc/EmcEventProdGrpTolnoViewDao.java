/*
 * Declares a data-access contract for the EmcEventProdGrpTolno view. It covers loading all rows or
 * a filtered set through a caller-supplied Connection, and counting a filtered set. It also covers
 * choosing a sort column, with or without a direction, and setting a start index and count for
 * loads. The reset methods clear the ordering and load settings.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcEventProdGrpTolnoViewDao {
	/**
	 * The Connection is supplied by the caller. ItemNotFoundException is the declared failure for
	 * each load and count.
	 */
	public Collection load(Connection con) throws ItemNotFoundException ;
	public Collection filterLoad(EmcEventProdGrpTolnoViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
	/**
	 * Takes the same filter bean type as filterLoad but returns a long count, while
	 * getLoadQueryCount returns an int.
	 */
	public long filterLoadCount(EmcEventProdGrpTolnoViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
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
	public void setOrderByEvEmcTransTypeId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByFacilityRecordStatusId(int direction);
	public void setOrderByBuySuppRecStatId(int direction);
	public void setOrderByEzUserContactId(int direction);
	public void setOrderByTolPgHeaderId(int direction);
	public void setOrderByPgdPgHeaderId(int direction);
	public void setOrderByBuyerNm(int direction);
	public void setOrderBySupplierNm(int direction);
	public void setOrderByShipFromNm(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByBuyerSupplierNm(int direction);
	public void setOrderByVanUser(int direction);
	public void setOrderByShipToTimeZoneSn(int direction);
	public void setOrderByShipFromTimeZoneSn(int direction);
	public void setOrderByParametersTx(int direction);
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
