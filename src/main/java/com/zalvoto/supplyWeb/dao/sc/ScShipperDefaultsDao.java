/*
 * Declares the data access contract for ScShipperDefaultsBean rows, where every call that touches
 * the database is handed a JDBC Connection by the caller. It covers loads by key and in full,
 * loads and counts filtered by ScShipperDefaultsFilterBean, and create, store and remove. It also
 * defines a batch path, a sort order and paging settings. These are set by separate calls and read
 * back through getters, so an implementation holds that state between calls. resetBatch,
 * resetOrderBy and resetLoadVariables put it back.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface ScShipperDefaultsDao {

	/**
	 * Absence of the row is reported through the checked ItemNotFoundException, which callers must
	 * handle.
	 */
	public ScShipperDefaultsBean load(long id, Connection con)
		throws ItemNotFoundException;

	public Collection load(Connection con) throws ItemNotFoundException;

	public Collection filterLoad(
		ScShipperDefaultsFilterBean filter,
		Connection con)
		throws ItemNotFoundException;

	/**
	 * Takes the same filter type as filterLoad but returns a long count instead of a collection of
	 * rows.
	 */
	public long filterLoadCount(ScShipperDefaultsFilterBean filter,
		Connection con) throws ItemNotFoundException;

	public long create(ScShipperDefaultsBean pt, User user,
		Connection con) throws ItemAlreadyExistsException;


	/**
	 * None of the add-to-batch methods take a Connection; only executeBatch does, and it is the
	 * one batch method that declares ItemAlreadyExistsException. getBatchStrings returns the
	 * queued entries, marked as String elements.
	 */
	public void addCreateToBatch(ScShipperDefaultsBean pt, User user);

	public void addCreateToBatchChildOf(ScShipperDefaultsBean pt, User user);

	public void addUpdateToBatch(ScShipperDefaultsBean pt, User user);

	public Collection/*String*/ getBatchStrings();

	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	public void resetBatch();

	/**
	 * Reports its outcome as a boolean and may also fail with StaleDataError or
	 * ItemAlreadyExistsException. The overload below adds a filter bean beside the row.
	 */
	public boolean store(ScShipperDefaultsBean pt, User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(
		ScShipperDefaultsBean pt,
		ScShipperDefaultsFilterBean filter,
		User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * The four remove variants select rows by key, by bean, by filter or by a collection of ids.
	 * All of them return a boolean and declare ChildRowExistsException.
	 */
	public boolean remove(long id, Connection con) throws ChildRowExistsException;

	public boolean remove(ScShipperDefaultsBean pt, Connection con) throws ChildRowExistsException;	

	public boolean remove(ScShipperDefaultsFilterBean filter, Connection con) throws ChildRowExistsException;

	public boolean remove(Collection ids, Connection con) throws ChildRowExistsException;

	
// ORDER BY methods.	
	public String getOrderBy();
	

	/**
	 * The no-argument setters below and the int-direction overloads further on each choose a sort
	 * column. getOrderBy returns the resulting order as a String.
	 */
	public void resetOrderBy();

	public void setOrderByScShipperDefaultsId();
	
	public void setOrderByEzShipAssnId();
	
	public void setOrderByScTransportationMethodId();
	
	public void setOrderByCreateUserId();
	
	public void setOrderByCreateTs();
	
	public void setOrderByUpdateUserId();
	
	public void setOrderByUpdateTs();
	
	public void setOrderByScScacTx();
	
	public void setOrderByShipCoverageDaysNo();
	
	public void setOrderByInTransitDaysNo();
	
	public void setOrderByInTransitHoursNo();
	
	public void setOrderByInTransitMinutesNo();
	
	public void setOrderByDisplayReqDaysNo();
	
	public void setOrderByFreightTx();
	
	public void setOrderByRouteCodeTx();
	
	public void setOrderByReqFrequencyTx();
	
	public void setOrderByDock();
	
	public void setOrderByInclWeekendsForCoverageYn();
	

// INDEXED ORDER BY methods
	public void setOrderByScShipperDefaultsId(int direction);
	
	public void setOrderByEzShipAssnId(int direction);
	
	public void setOrderByScTransportationMethodId(int direction);
	
	public void setOrderByCreateUserId(int direction);
	
	public void setOrderByCreateTs(int direction);
	
	public void setOrderByUpdateUserId(int direction);
	
	public void setOrderByUpdateTs(int direction);
	
	public void setOrderByScScacTx(int direction);
	
	public void setOrderByShipCoverageDaysNo(int direction);
	
	public void setOrderByInTransitDaysNo(int direction);
	
	public void setOrderByInTransitHoursNo(int direction);
	
	public void setOrderByInTransitMinutesNo(int direction);
	
	public void setOrderByDisplayReqDaysNo(int direction);
	
	public void setOrderByFreightTx(int direction);
	
	public void setOrderByRouteCodeTx(int direction);
	
	public void setOrderByReqFrequencyTx(int direction);
	
	public void setOrderByDock(int direction);
	
	public void setOrderByInclWeekendsForCoverageYn(int direction);
	

// PAGING METHODS.	
	public int getLoadStartIndex();
	
	/**
	 * Start index and load count are set and read as ints. getLoadQueryCount is a separate value
	 * with no setter here, and resetLoadVariables resets these load settings.
	 */
	public void setLoadStartIndex(int index);
	
	public int getLoadCount();

	public void setLoadCount(int newCount);

	public int getLoadQueryCount();
	

	public void resetLoadVariables();

}
