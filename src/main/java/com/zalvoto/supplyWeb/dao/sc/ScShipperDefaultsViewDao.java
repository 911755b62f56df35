/*
 * Declares data access for a shipper-defaults view: loading every row or only the rows matching a
 * view filter bean over a JDBC Connection supplied by the caller, and counting the matches. The
 * sort order and the paging window are set on the DAO through setters rather than passed to each
 * load. That means they have to be set before the load they should shape, and the reset methods
 * are there to clear them. Each sortable column has a no-argument setOrderBy method and one that
 * takes an int direction.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScShipperDefaultsViewDao {

	Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * The caller owns the Connection passed here and to the other load methods. Every load can
	 * throw ItemNotFoundException, so callers have to handle it.
	 */
	Collection filterLoad(ScShipperDefaultsViewFilterBean filter,
			Connection conn) throws ItemNotFoundException;

	long filterLoadCount(ScShipperDefaultsViewFilterBean filter,
			Connection conn) throws ItemNotFoundException;

	String getOrderBy();

	void resetOrderBy();

	void setOrderByEzShipAssnId();

	void setOrderByEzShipFromId();

	void setOrderByEzFacilitySupplierId();

	void setOrderByEzShipToId();

	void setOrderByFacilityNm();

	void setOrderByShipToNm();

	void setOrderByInTransitDaysNo();

	void setOrderByInTransitHoursNo();

	void setOrderByInTransitMinutesNo();

	void setOrderByScScacTx();

	void setOrderByShipCoverageDaysNo();

	void setOrderByDisplayReqDaysNo();

	void setOrderByFreightTx();

	void setOrderByRouteCodeTx();

	void setOrderByReqFrequencyTx();

	void setOrderByDock();

	void setOrderByInclWeekendsForCoverageYn();

	void setOrderByEzShipAssnId(int direction);

	void setOrderByEzShipFromId(int direction);

	void setOrderByEzFacilitySupplierId(int direction);

	void setOrderByEzShipToId(int direction);

	void setOrderByFacilityNm(int direction);

	void setOrderByShipToNm(int direction);

	void setOrderByInTransitDaysNo(int direction);

	void setOrderByInTransitHoursNo(int direction);

	void setOrderByInTransitMinutesNo(int direction);

	void setOrderByScScacTx(int direction);

	void setOrderByShipCoverageDaysNo(int direction);

	void setOrderByDisplayReqDaysNo(int direction);

	void setOrderByFreightTx(int direction);

	void setOrderByRouteCodeTx(int direction);

	void setOrderByReqFrequencyTx(int direction);

	void setOrderByDock(int direction);

	void setOrderByInclWeekendsForCoverageYn(int direction);

	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();

	void resetLoadVariables();

}
