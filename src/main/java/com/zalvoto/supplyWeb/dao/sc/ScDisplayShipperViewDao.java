package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the shipper display view: loading all rows, loading with a filter, counting with
 * a filter, ordering and paging.
 */
public interface ScDisplayShipperViewDao extends FlexFieldDaoSupport {

	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(ScDisplayShipperViewFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Returns the row count as a long for the same filter that filterLoad takes.
	 */
	public long filterLoadCount(ScDisplayShipperViewFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Each order-by setter names one column of the view; the no-argument forms and the forms
	 * taking an int order come in pairs for every column.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByEzShipAssnId();
	public void setOrderByNoteTx();
	public void setOrderByEzFacilityId();
	public void setOrderByFacilityNm();
	public void setOrderByInLocaleId();
	public void setOrderByEzShipToId();
	public void setOrderByShipToNm();
	public void setOrderByEzShipFromId();
	public void setOrderByShipFromNm();
	public void setOrderByScShipperHdrId();
	public void setOrderByShipperIdTx();
	public void setOrderByShipArrivalTs();
	public void setOrderByScacTx();
	public void setOrderByShipTs();
	public void setOrderByAetcTx();
	public void setOrderByScAetcId();
	public void setOrderByFreightTx();
	public void setOrderByVehicleNumberTx();
	public void setOrderByRouteCodeTx();
	public void setOrderByProNumberTx();
	public void setOrderByDock();
	public void setOrderByTestYn();
	public void setOrderByBillOfLadingNoTx();
	public void setOrderByDescrTcd();
	public void setOrderByAetcRespNmTcd();
	public void setOrderByFfValueCd();
	public void setOrderByEzShipAssnId(int order);
	public void setOrderByNoteTx(int order);
	public void setOrderByEzFacilityId(int order);
	public void setOrderByFacilityNm(int order);
	public void setOrderByInLocaleId(int order);
	public void setOrderByEzShipToId(int order);
	public void setOrderByShipToNm(int order);
	public void setOrderByEzShipFromId(int order);
	public void setOrderByShipFromNm(int order);
	public void setOrderByScShipperHdrId(int order);
	public void setOrderByShipperIdTx(int order);
	public void setOrderByShipArrivalTs(int order);
	public void setOrderByScacTx(int order);
	public void setOrderByShipTs(int order);
	public void setOrderByAetcTx(int order);
	public void setOrderByScAetcId(int order);
	public void setOrderByFreightTx(int order);
	public void setOrderByVehicleNumberTx(int order);
	public void setOrderByRouteCodeTx(int order);
	public void setOrderByProNumberTx(int order);
	public void setOrderByDock(int order);
	public void setOrderByTestYn(int order);
	public void setOrderByBillOfLadingNoTx(int order);
	public void setOrderByDescrTcd(int order);
	public void setOrderByAetcRespNmTcd(int order);
	public void setOrderByFfValueCd(int order);

	/**
	 * The start index and count window what load and filterLoad return; resetLoadVariables puts
	 * them back to their defaults between queries.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();

	public void resetLoadVariables();
}
