/*
 * Declares how rows of the shipper display view are fetched through a caller-supplied JDBC
 * Connection: all rows, only the rows matching a ScDisplayShipperViewFilterBean, or just the
 * number of matching rows. The other methods set up a query before it is loaded. There is one
 * order-by setter per view column, each with and without an int direction, plus start index and
 * count values that bound a load, and reset methods for both groups.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScDisplayShipperViewDao extends FlexFieldDaoSupport {

	/**
	 * Both load methods declare ItemNotFoundException, so callers must handle it even when no
	 * filter is given.
	 */
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(ScDisplayShipperViewFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Takes the same filter type as filterLoad but returns a long count instead of the rows.
	 */
	public long filterLoadCount(ScDisplayShipperViewFilterBean filter, Connection con) throws ItemNotFoundException;

	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * The 26 no-argument setters follow the column order of the view's select list, and each
	 * column also has an overload below that takes an int direction.
	 */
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
	/**
	 * The direction is a plain int, and the interface itself gives no constants or range for it.
	 */
	public void setOrderByEzShipAssnId(int direction);
	public void setOrderByNoteTx(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByFacilityNm(int direction);
	public void setOrderByInLocaleId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByShipToNm(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByShipFromNm(int direction);
	public void setOrderByScShipperHdrId(int direction);
	public void setOrderByShipperIdTx(int direction);
	public void setOrderByShipArrivalTs(int direction);
	public void setOrderByScacTx(int direction);
	public void setOrderByShipTs(int direction);
	public void setOrderByAetcTx(int direction);
	public void setOrderByScAetcId(int direction);
	public void setOrderByFreightTx(int direction);
	public void setOrderByVehicleNumberTx(int direction);
	public void setOrderByRouteCodeTx(int direction);
	public void setOrderByProNumberTx(int direction);
	public void setOrderByDock(int direction);
	public void setOrderByTestYn(int direction);
	public void setOrderByBillOfLadingNoTx(int direction);
	public void setOrderByDescrTcd(int direction);
	public void setOrderByAetcRespNmTcd(int direction);
	public void setOrderByFfValueCd(int direction);

	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	/**
	 * Unlike the start index and count pair, this value has a getter but no setter here.
	 */
	public int getLoadQueryCount();

	/**
	 * Ordering and load values each have their own reset method, resetOrderBy and this one.
	 */
	public void resetLoadVariables();
}
