/*
 * Maps rows of the PF_CARRIER table to PfCarrierBean objects and back over JDBC, leaving the
 * select text, insert and update SQL, batch execution and the duplicate-key error code to
 * subclasses. Reads start from selectFrom or selectCount. Filtered reads add a where clause built
 * from a filter bean, whose values are then bound in the same column order. Results become beans
 * in loadCollection, which applies the paging state in loadStartIndex and loadCount and records
 * the query's total row count. The order-by text, the paging fields and the queued batch SQL are
 * instance state that stays in effect between calls. Writes either run at once through store and
 * remove, or are queued as SQL strings and run together by executeBatch.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class PfCarrierDaoImpl implements PfCarrierDao {

	protected static final String tableName = "PF_CARRIER";

	/**
	 * Supplies the typed column readers, the update and where fragment builders, statement closing
	 * and child-row error detection. Set it before any load, store or remove, since each of them
	 * calls it.
	 */
	protected DaoUtility utility;

	/**
	 * Accumulated order by clause, empty when no ordering is set. appendToOrderBy builds it, and
	 * load and filterLoad append it after the select or where text.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number where loadCollection starts reading. It is set back to 1 after every load
	 * that returns rows or reports none.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load. Only a positive value is checked, so 0 or any negative value means no
	 * limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last load that found rows, covering the whole query and not just the
	 * page; an empty load leaves it unchanged.
	 */
	protected int loadQueryCount = 0;


	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


	/**
	 * Reads one carrier by primary key. Columns 1 to 9 are read by position, so selectFrom must
	 * list them in exactly this order. No row gives ItemNotFoundException(121), and any
	 * SQLException is logged with the bound key and rethrown as SupplyWebSystemError(1000). Unlike
	 * loadCollection, this fires no loaded event and ignores the paging fields.
	 */
	public PfCarrierBean load(long pkValue, Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append("where ");
		sql.append("PF_CARRIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString()) ;
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			if(!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			int i = 1;
			long 		PfCarrierId 	= utility.getlong(i++, rSet);
			Long 		EzBuyerId 	= utility.getLong(i++, rSet);
			Long 		CreateUserId 	= utility.getLong(i++, rSet);
			EzDate 	CreateTs 	= utility.getEzDate(i++, rSet);
			Long 		UpdateUserId 	= utility.getLong(i++, rSet);
			EzDate 	UpdateTs 	= utility.getEzDate(i++, rSet);
			String 	CarrierNm 	= utility.getString(i++, rSet);
			String 	ShipMethodTx 	= utility.getString(i++, rSet);
			String 	EmailAddressTx 	= utility.getString(i++, rSet);

			return new PfCarrierBean(PfCarrierId, EzBuyerId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, CarrierNm, ShipMethodTx, EmailAddressTx);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads every row with no where clause, sorted by orderBy when one is set, and paged through
	 * loadCollection; an empty table gives ItemNotFoundException.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// Scroll-insensitive because loadCollection jumps with absolute() and last(), which a
			// forward-only result set rejects.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
	                            		ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads the rows matching filter in two passes over the same filter.
	 * buildWhereClauseWithoutBindVariables writes the where text with placeholders, then
	 * bindWhereVariables fills them once the statement exists. A failure to prepare and a failure
	 * to run are both logged and rethrown as SupplyWebSystemError(1000). No match gives
	 * ItemNotFoundException.
	 */
	public Collection filterLoad(PfCarrierFilterBean filter, Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();				// Get the select statement.
		sql.append(" where ");				// Get start of where clause.
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0) {
			sql.append(orderBy);				// Add any order by specified.
		}
		PreparedStatement stmt = null;


		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
		                            		ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString()) ;

			// Binding has to come after prepareStatement and before executeQuery. The returned
			// text lists the bound values and is used only for the log line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());		// Display SQL and bind vars.

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();			// Execute SQL statement.
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts matching rows using selectCount and the same where clause as filterLoad. orderBy and
	 * the paging fields are not applied, so the count covers every match.
	 */
	public long filterLoadCount(PfCarrierFilterBean filter, Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");		//Get start of where clause.
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
		                            		ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString()) ;

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;

			try {
				rSet = stmt.executeQuery();
				// The loop keeps column 1 of the last row read; with no row at all the result
				// stays 0.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}


	/**
	 * Must return the nine PF_CARRIER columns in the order load and loadCollection read them by
	 * position.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must produce the count as column 1, which filterLoadCount reads.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, so the loaded events fired from this overload receive none.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Turns the result set into beans one page at a time. absolute(loadStartIndex++) jumps to each
	 * 1-based row and returns false past the last row, which ends the loop. With loadStartIndex 11
	 * and loadCount 10 on a 25-row result, rows 11 to 20 are loaded, loadQueryCount becomes 25 and
	 * loadStartIndex goes back to 1. A start index of 0 makes absolute return false at once, so
	 * that load reports no rows.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();


		int rowsLoaded = 0;
		while(rSet.absolute(loadStartIndex++)) {

			int i = 1;
			long 		PfCarrierId 	= utility.getlong(i++, rSet);
			Long 		EzBuyerId 	= utility.getLong(i++, rSet);
			Long 		CreateUserId 	= utility.getLong(i++, rSet);
			EzDate 	CreateTs 	= utility.getEzDate(i++, rSet);
			Long 		UpdateUserId 	= utility.getLong(i++, rSet);
			EzDate 	UpdateTs 	= utility.getEzDate(i++, rSet);
			String 	CarrierNm 	= utility.getString(i++, rSet);
			String 	ShipMethodTx 	= utility.getString(i++, rSet);
			String 	EmailAddressTx 	= utility.getString(i++, rSet);

			PfCarrierBean bean = new PfCarrierBean(PfCarrierId, EzBuyerId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, CarrierNm, ShipMethodTx, EmailAddressTx);
			// DaoEventRegistrar is notified of each bean before it joins the list, with null as
			// the second argument and the caller's connection, which may itself be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// rowsLoaded is counted only when a limit is set. The break stops after exactly
			// loadCount rows.
			if(loadCount > 0) {
				rowsLoaded++;
				if(rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page is reported as ItemNotFoundException, both when the query matched nothing
		// and when loadStartIndex lies past the last row. When this is thrown, loadStartIndex is
		// reset to 1 first.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Jumping to the last row gives the size of the whole query result, whatever page was just
		// read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1; // Reset starting point.

		return list;
	}


	/**
	 * SQL strings queued by the add...ToBatch methods. executeBatch adds them to its statement in
	 * queue order.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the queue itself, not a copy, so changes made through the result alter what
	 * executeBatch runs.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The insert text is built now from the bean's current values, so later changes to the bean do
	 * not alter the queued string.
	 */
	public void addCreateToBatch(PfCarrierBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(PfCarrierBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the text from buildUpdateSql, built now from the bean's current values.
	 */
	public void addUpdateToBatch(PfCarrierBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Receives a statement already holding every queued string and must run it. An
	 * ItemAlreadyExistsException thrown here passes through the public executeBatch unchanged.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Copies each queued string into one Statement and hands it to the subclass. The queue is
	 * cleared only when that returns normally. If an SQLException turns into SupplyWebSystemError,
	 * or ItemAlreadyExistsException is thrown, the strings stay queued until resetBatch or a later
	 * run that succeeds.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try{
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()){
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on PF_CARRIER: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
		_alBatchSqlStrings.clear();
	}

	/**
	 * Drops queued SQL without running it, for example after executeBatch failed and left the
	 * queue in place.
	 */
	public void resetBatch() {

		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(PfCarrierBean value, User user);
	protected abstract String buildInsertChildOfSql(PfCarrierBean value, User user);
	protected abstract String buildUpdateSql(PfCarrierBean value, User user);

	public abstract long create(PfCarrierBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(PfCarrierBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Database error code that store compares with SQLException.getErrorCode to recognise a
	 * duplicate key.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Writes all column values of value to every row matching filter, so one call can give several
	 * rows identical data. The update user and timestamp are set on value first, so both the bean
	 * and the written rows carry them. Returns true when at least one row changed.
	 */
	public boolean store(PfCarrierBean value, PfCarrierFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {

		// user must not be null and must have a contact bean; its key becomes the update user id.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PF_CARRIER set ");
		// One prepUpdate call per non-key column. PF_CARRIER_ID is not in the set list, so this
		// method leaves keys unchanged.
		utility.prepUpdate(value.getEzBuyerId() ,sql, "EZ_BUYER_ID" );
		utility.prepUpdate(value.getCreateUserId() ,sql, "CREATE_USER_ID" );
		utility.prepUpdate(value.getCreateTs() ,sql, "CREATE_TS" );
		utility.prepUpdate(value.getUpdateUserId() ,sql, "UPDATE_USER_ID" );
		utility.prepUpdate(value.getUpdateTs() ,sql, "UPDATE_TS" );
		utility.prepUpdate(value.getCarrierNm() ,sql, "CARRIER_NM" );
		utility.prepUpdate(value.getShipMethodTx() ,sql, "SHIP_METHOD_TX" );
		utility.prepUpdate(value.getEmailAddressTx() ,sql, "EMAIL_ADDRESS_TX" );

		sql.append(" where ");		//Get start of where clause.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
		                            		ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString()) ;

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if(stmt.executeUpdate() > 0) {
					return true;
				}
				return false; // No row matched the where clause.
			} catch (SQLException e) {
				// A duplicate-key error code becomes ItemAlreadyExistsException; any other error
				// becomes SupplyWebSystemError(1000).
				if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes one row by key. A child-row constraint error is reported as
	 * ChildRowExistsException(123), and other errors as SupplyWebSystemError(1000).
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from PF_CARRIER ");
		sql.append("where PF_CARRIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString()) ;
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// Only a count of exactly 1 returns true; no match returns false, and so would a
			// delete that hit more than one row.
			if(stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PF_CARRIER: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Same delete, keyed by value.getPk(); no other field of the bean is read.
	 */
	public boolean remove(PfCarrierBean value, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from PF_CARRIER ");
		sql.append("where PF_CARRIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString()) ;
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if(stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PF_CARRIER: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes all rows whose keys are in value, using one statement with the keys written into the
	 * SQL text. Each element must be a Long, or the cast throws ClassCastException. For keys 4, 9
	 * and 12 the clause is "where PF_CARRIER_ID in (4,9,12)". An empty collection leaves the list
	 * empty, giving "in ()".
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {

		String pksWithCommas = "";
		Iterator iterator = value.iterator();

		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if(pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from PF_CARRIER ");
		sql.append("where PF_CARRIER_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			// Returns true when at least one row was deleted.
			if(stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PF_CARRIER: " + pksWithCommas);
				// The log names every key that was part of the failed delete.
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes every row matching the filter. The result is true when at least one row was
	 * removed.
	 */
	public boolean remove(PfCarrierFilterBean filter, Connection con)
		throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from PF_CARRIER ");
		sql.append(" where ");		//Get start of where clause.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
		                            		ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString()) ;

			// The placeholders written by the where builder are filled here, in the same column
			// order, before the delete runs.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// A delete that removes more than one row also returns true here.
				if(stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A child-row constraint error becomes ChildRowExistsException(123), as in the
				// other remove methods.
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing PF_CARRIER: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * Adds one column to orderBy. The first call starts " order by " and later calls add ", ", so
	 * the setters accumulate until resetOrderBy. Only strType "String" wraps the column in
	 * upper(), which makes the sort ignore case. Only LoadOrder.DESC adds " DESC"; any other
	 * direction sorts ascending. setOrderByCarrierNm() followed by
	 * setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(CARRIER_NM), CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		if(orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if(bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if(bString) {
			orderBy = orderBy + ")";
		}

		if(LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Loads never clear the ordering themselves, so a later load keeps the previous sort until
	 * this is called.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each pair of setters appends one column: the form without arguments sorts ascending, and the
	 * other takes a LoadOrder direction. Calling the same setter twice adds its column twice.
	 */
	public void setOrderByPfCarrierId() {
		appendToOrderBy("PF_CARRIER_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByPfCarrierId(int direction) {
		appendToOrderBy("PF_CARRIER_ID", "long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	public void setOrderByCarrierNm() {
		appendToOrderBy("CARRIER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByCarrierNm(int direction) {
		appendToOrderBy("CARRIER_NM", "String", direction);
	}
	public void setOrderByShipMethodTx() {
		appendToOrderBy("SHIP_METHOD_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByShipMethodTx(int direction) {
		appendToOrderBy("SHIP_METHOD_TX", "String", direction);
	}
	public void setOrderByEmailAddressTx() {
		appendToOrderBy("EMAIL_ADDRESS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEmailAddressTx(int direction) {
		appendToOrderBy("EMAIL_ADDRESS_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * 1-based. Set it again before each paged load, because loadCollection puts it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * 0 loads every row from the start index on.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	/**
	 * Reflects the whole query, so with 25 rows and loadCount 10 it reads 25 while each page holds
	 * at most 10.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Restores the defaults: start at row 1, no row limit, total of 0.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends conditions for each filter column in two calls, one for the single value and one for
	 * the Params form, both using that column's operator from the filter. Text columns are
	 * compared through upper(). The column order here must match bindWhereVariables, because
	 * placeholders are bound by position. The method returns null on every call.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PfCarrierFilterBean filter, StringBuffer sql) {

			sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierId(), sql, filter.getOpPfCarrierId()));
			sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(), sql, filter.getOpPfCarrierId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNm(), sql, filter.getOpCarrierNm()));
			sql.append(utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNmParams(), sql, filter.getOpCarrierNm()));
			sql.append(utility.prepWhere("upper(SHIP_METHOD_TX)", filter.getShipMethodTx(), sql, filter.getOpShipMethodTx()));
			sql.append(utility.prepWhere("upper(SHIP_METHOD_TX)", filter.getShipMethodTxParams(), sql, filter.getOpShipMethodTx()));
			sql.append(utility.prepWhere("upper(EMAIL_ADDRESS_TX)", filter.getEmailAddressTx(), sql, filter.getOpEmailAddressTx()));
			sql.append(utility.prepWhere("upper(EMAIL_ADDRESS_TX)", filter.getEmailAddressTxParams(), sql, filter.getOpEmailAddressTx()));
		return null;
	}

	/**
	 * Binds the filter values in the same column order as the where builder. iParam starts at 1
	 * and grows by each prepAndString result, so each column's values take the indexes right after
	 * the previous column's. retString collects the bound values for the SQL log.
	 */
	protected String bindWhereVariables(PfCarrierFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		int iParam = 1;

			iParam += utility.prepAndString(filter.getPfCarrierId(), filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getCarrierNm(), filter.getCarrierNmParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getShipMethodTx(), filter.getShipMethodTxParams(), stmt, sql, iParam, retString, "PfCarrier");
			iParam += utility.prepAndString(filter.getEmailAddressTx(), filter.getEmailAddressTxParams(), stmt, sql, iParam, retString, "PfCarrier");
		return retString.toString();
	}

	public String getLockStrategy() {
		return " ";
	}

}
