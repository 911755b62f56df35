/*
 * Maps rows of the PO_BLNKT_DETAIL_ADJUSTMENT table to PoBlnktDetailAdjustmentBean objects over
 * JDBC, and subclasses supply the select prefixes, insert/update SQL text, batch execution and the
 * duplicate-key error code. Reads come in three forms: one row by key, every row, or rows matching
 * a filter bean, with a row count available for the filter form. The filter forms build the
 * where-clause text in one pass and then bind its values in a second pass, and both passes walk
 * the same columns in the same order. Writes are an update by filter, deletes by key, bean, key
 * collection or filter, and queued insert/update strings run as one batch. An instance carries
 * state between calls: the order-by text, the paging fields and the batch queue. Callers therefore
 * set ordering and paging before a load, and clear or run the queue explicitly.
 */
package com.zalvoto.supplyWeb.dao.po;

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

public abstract class PoBlnktDetailAdjustmentDaoImpl implements PoBlnktDetailAdjustmentDao {

	/**
	 * Only the batch error log uses this; the SQL in this class spells the table name out
	 * literally, so renaming the table means changing both.
	 */
	protected static final String tableName = "PO_BLNKT_DETAIL_ADJUSTMENT";

	/**
	 * Must be set through setUtility before any other call, since column reads, statement closing
	 * and where-clause building all go through it.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or text starting " order by " with comma-separated terms; load and filterLoad
	 * append it after the select or where clause, and it persists across calls until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number passed to ResultSet.absolute by loadCollection, which sets it back to 1
	 * after every completed page.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size for loadCollection; zero or less means read to the end of the result set.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result set of the last load that returned anything, not just the rows on
	 * the page.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Appends "where" with no leading space, so the selectFrom text must end in whitespace. Only
	 * the first row is read. No loaded event is fired and the paging fields are untouched, unlike
	 * the collection loads.
	 */
	public PoBlnktDetailAdjustmentBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where PO_BLNKT_DETAIL_ADJUSTMENT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			
     		strDebug.append("; 1=");
     		strDebug.append(pkValue);
     		Debug.println(Debug.SQL, strDebug.toString());
					
			rSet = stmt.executeQuery();
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			// Columns are read by position, so selectFrom must list them in exactly this order:
			// key, detail id, create user, create time, update user, update time, code, amount,
			// text.
			int i = 1;
			// The key is read as a primitive long, and every other column as an object.
			long PoBlnktDetailAdjustmentId = utility.getlong(i++, rSet);
			Long PoBlanketDetailId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String AdjustCd = utility.getString(i++, rSet);
			Double AdjustAm = utility.getDouble(i++, rSet);
			String AdjustTx = utility.getString(i++, rSet);

			return new PoBlnktDetailAdjustmentBean(
				PoBlnktDetailAdjustmentId, 
				PoBlanketDetailId, 
				CreateUserId, 
				CreateTs, 
				UpdateUserId, 
				UpdateTs, 
				AdjustCd, 
				AdjustAm, 
				AdjustTx);
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads every row, in the current orderBy order, one page at a time; an empty table throws
	 * ItemNotFoundException from loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length()>0) sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable result set is required because loadCollection positions with absolute()
			// and counts with last(); a forward-only one would not support either call.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * The where clause is built from the filter, orderBy is appended, and the filter values are
	 * bound before the page is loaded through loadCollection.
	 */
	public Collection filterLoad(PoBlnktDetailAdjustmentFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// append order by on end of where clause
		if (orderBy.length()>0) sql.append(orderBy);
		PreparedStatement stmt = null;
		try {
			try {
				// Prepare errors are caught separately, so the log shows the bare SQL; execution
				// errors further down log the SQL plus the bound values.
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables both sets the statement parameters and returns their text for
			// this debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Uses the same where clause against the selectCount prefix and ignores orderBy and the paging
	 * fields. It returns 0 rather than throwing when no row comes back.
	 */
	public long filterLoadCount(PoBlnktDetailAdjustmentFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				while (rSet.next()) count = rSet.getLong(1);
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * The prefix must end so that "where" or " where " can be appended directly, and it must
	 * select the nine columns in the order they are read below.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection on to the loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Paging example: with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and
	 * the loop breaks on the tenth. With loadStartIndex 21 it reads 21 to 25, absolute(26) fails
	 * and 5 beans come back. With loadStartIndex 30 nothing is read and the empty-list exception
	 * follows.
	 */
	protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException,SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The increment happens even on the failing absolute call, but the index is overwritten
		// with 1 afterwards in both exits.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long PoBlnktDetailAdjustmentId = utility.getlong(i++, rSet);
			Long PoBlanketDetailId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String AdjustCd = utility.getString(i++, rSet);
			Double AdjustAm = utility.getDouble(i++, rSet);
			String AdjustTx = utility.getString(i++, rSet);

			PoBlnktDetailAdjustmentBean bean = new PoBlnktDetailAdjustmentBean(
				PoBlnktDetailAdjustmentId, 
				PoBlanketDetailId, 
				CreateUserId, 
				CreateTs, 
				UpdateUserId, 
				UpdateTs, 
				AdjustCd, 
				AdjustAm, 
				AdjustTx);
			
			// Each bean is handed to DaoEventRegistrar before it joins the list, with whatever
			// connection the caller passed (possibly null).
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);

			// An unlimited page skips the counter, so the loop ends only when absolute runs past
			// the last row.
			if (loadCount <= 0) continue;
			rowsLoaded++;
			if (rowsLoaded == loadCount) break;
		}

		// An empty page resets loadStartIndex to 1 before the ItemNotFoundException below is
		// thrown, and loadQueryCount keeps its value from the previous call.
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		
		// if there were no records found, throw exception
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// how many records were found in initial query (not just loaded records)
		rSet.last();
		// After last(), getRow is the final row's number, i.e. the result set's full size, e.g. 25
		// in the example above, whatever page was read.
		loadQueryCount = rSet.getRow();
		// reset to beginning of resultset
		loadStartIndex = 1;
		
		return list;
	}

	/**
	 * Holds complete SQL text, not bind parameters, until executeBatch succeeds or resetBatch is
	 * called; getBatchStrings returns this list itself, so changes made through it alter the
	 * queue.
	 */
	protected ArrayList _alBatchSqlStrings 	= new ArrayList();

	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Each add renders the bean's values into a full statement string through the subclass
	 * builder, so nothing is sent to the database until executeBatch.
	 */
	public void addCreateToBatch(PoBlnktDetailAdjustmentBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addCreateToBatchChildOf(PoBlnktDetailAdjustmentBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(PoBlnktDetailAdjustmentBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Receives a plain statement already loaded with every queued string.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds each queued string to one statement and hands it to the subclass to run. The queue is
	 * cleared only after a normal return. If a SQLException becomes a system error, or
	 * ItemAlreadyExistsException propagates, the strings stay queued and would be sent again by
	 * the next executeBatch unless resetBatch is called.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con,stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	protected abstract String buildInsertSql(PoBlnktDetailAdjustmentBean value, User user);
	protected abstract String buildInsertChildOfSql(PoBlnktDetailAdjustmentBean value, User user);
	protected abstract String buildUpdateSql(PoBlnktDetailAdjustmentBean value, User user);

	public abstract long create(PoBlnktDetailAdjustmentBean value, User user, Connection con) throws ItemAlreadyExistsException;
	public abstract boolean store(PoBlnktDetailAdjustmentBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

	/**
	 * Compared with SQLException.getErrorCode in store, so a duplicate-key failure surfaces as
	 * ItemAlreadyExistsException instead of a system error.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Stamps the update user and time onto the bean before anything runs, so the bean is changed
	 * even if the update fails. Every column of the bean is written to each row the filter
	 * matches. Only the filter values are bound, numbered from 1, so the set clause produced by
	 * prepUpdate must carry no placeholders of its own.
	 */
	public boolean store(PoBlnktDetailAdjustmentBean value, PoBlnktDetailAdjustmentFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException {
		// The update user is the key of the user's contact bean, not of the User object.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PO_BLNKT_DETAIL_ADJUSTMENT set ");
		utility.prepUpdate(value.getPoBlanketDetailId(), sql, "PO_BLANKET_DETAIL_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getAdjustCd(), sql, "ADJUST_CD");
		utility.prepUpdate(value.getAdjustAm(), sql, "ADJUST_AM");
		utility.prepUpdate(value.getAdjustTx(), sql, "ADJUST_TX");
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// Any positive count counts as success because a filter may match several rows;
				// false means no row matched.
				if (stmt.executeUpdate()>0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A duplicate key is rethrown without a log line; every other failure is logged
				// with its bound values.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns true only when exactly one row was deleted; a missing key gives false. A child-row
	 * constraint failure becomes ChildRowExistsException(123).
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from PO_BLNKT_DETAIL_ADJUSTMENT ");
		sql.append("where PO_BLNKT_DETAIL_ADJUSTMENT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			
     		strDebug.append("; 1=");
     		strDebug.append(pkValue);
     		Debug.println(Debug.SQL, strDebug.toString());
     		
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_DETAIL_ADJUSTMENT: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Identical to the key version, except that the key comes from the bean's getPk.
	 */
	public boolean remove(PoBlnktDetailAdjustmentBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from PO_BLNKT_DETAIL_ADJUSTMENT ");
		sql.append("where PO_BLNKT_DETAIL_ADJUSTMENT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			
     		strDebug.append("; 1=");
     		strDebug.append(value.getPk());
     		Debug.println(Debug.SQL, strDebug.toString());
     		
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_DETAIL_ADJUSTMENT: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Every element must be a Long, or the cast throws ClassCastException. Example: keys 3, 7 and
	 * 9 are joined into "3,7,9", giving "in (3,7,9)". The keys are written into the SQL text, not
	 * bound.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		Long pk;
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from PO_BLNKT_DETAIL_ADJUSTMENT ");
		sql.append("where PO_BLNKT_DETAIL_ADJUSTMENT_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// The result is true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_DETAIL_ADJUSTMENT: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes every row the filter matches, using the same where-building and binding pair as
	 * filterLoad.
	 */
	public boolean remove(PoBlnktDetailAdjustmentFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PO_BLNKT_DETAIL_ADJUSTMENT ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// As with the remove by keys, this returns true when at least one row matched
				// the filter.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLNKT_DETAIL_ADJUSTMENT: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * The first term starts the " order by " text and later terms follow a comma. String columns
     * are wrapped in upper() so that text sorts regardless of case, and " DESC" is added only for
     * LoadOrder.DESC. Example: setOrderByAdjustCd() then setOrderByCreateTs(LoadOrder.DESC) gives
     * " order by upper(ADJUST_CD), CREATE_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length()>0) {
            orderBy += ", ";
        } else {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString) orderBy += "upper(";
        orderBy += orderByAppend;
        if (bString) orderBy += ")";
        if (LoadOrder.DESC==direction) orderBy += " DESC";
    }

    public void resetOrderBy() {
        orderBy = "";
    }

	/**
	 * The no-argument forms sort ascending; calling a setter again appends the column a second
	 * time rather than replacing it.
	 */
	public void setOrderByPoBlnktDetailAdjustmentId(){
		appendToOrderBy("PO_BLNKT_DETAIL_ADJUSTMENT_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByPoBlnktDetailAdjustmentId(int direction){
		appendToOrderBy("PO_BLNKT_DETAIL_ADJUSTMENT_ID", "long", direction);
	}
	public void setOrderByPoBlanketDetailId(){
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPoBlanketDetailId(int direction){
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", direction);
	}
	public void setOrderByCreateUserId(){
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction){
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	public void setOrderByCreateTs(){
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction){
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	public void setOrderByUpdateUserId(){
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction){
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	public void setOrderByUpdateTs(){
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction){
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	public void setOrderByAdjustCd(){
		appendToOrderBy("ADJUST_CD", "String", LoadOrder.ASC);
	}
	public void setOrderByAdjustCd(int direction){
		appendToOrderBy("ADJUST_CD", "String", direction);
	}
	public void setOrderByAdjustAm(){
		appendToOrderBy("ADJUST_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByAdjustAm(int direction){
		appendToOrderBy("ADJUST_AM", "Double", direction);
	}
	public void setOrderByAdjustTx(){
		appendToOrderBy("ADJUST_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByAdjustTx(int direction){
		appendToOrderBy("ADJUST_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Affects only the next collection load, after which loadCollection sets it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return loadCount;
	}
	
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	/**
	 * Neither an empty load nor filterLoadCount changes it, so it can still hold the size from an
	 * earlier query.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Clears the three paging fields but leaves orderBy and the batch queue as they are.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
		
	/**
	 * Each column gets two prepWhere calls, one for the single value and one for the parameter
	 * list, sharing the filter's operator for that column. Code and text columns are compared
	 * through upper(). The column order here must match bindWhereVariables exactly, or values bind
	 * to the wrong placeholders.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoBlnktDetailAdjustmentFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("PO_BLNKT_DETAIL_ADJUSTMENT_ID", filter.getPoBlnktDetailAdjustmentId(), sql, filter.getOpPoBlnktDetailAdjustmentId()));
		sql.append(utility.prepWhere("PO_BLNKT_DETAIL_ADJUSTMENT_ID", filter.getPoBlnktDetailAdjustmentIdParams(), sql, filter.getOpPoBlnktDetailAdjustmentId()));
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailId(), sql, filter.getOpPoBlanketDetailId()));
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailIdParams(), sql, filter.getOpPoBlanketDetailId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCd(), sql, filter.getOpAdjustCd()));
		sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCdParams(), sql, filter.getOpAdjustCd()));
		sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAm(), sql, filter.getOpAdjustAm()));
		sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAmParams(), sql, filter.getOpAdjustAm()));
		sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTx(), sql, filter.getOpAdjustTx()));
		sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTxParams(), sql, filter.getOpAdjustTx()));
		return null;
	}
	
	/**
	 * Parameters are numbered from 1, and each prepAndString call advances iParam by the amount it
	 * returns, so later columns continue where earlier ones stopped. The returned text is used
	 * only in the debug logs.
	 */
	protected String bindWhereVariables(PoBlnktDetailAdjustmentFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPoBlnktDetailAdjustmentId(), filter.getPoBlnktDetailAdjustmentIdParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getPoBlanketDetailId(), filter.getPoBlanketDetailIdParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getAdjustCd(), filter.getAdjustCdParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getAdjustAm(), filter.getAdjustAmParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		iParam += utility.prepAndString(filter.getAdjustTx(), filter.getAdjustTxParams(), stmt, sql, iParam, retString, "PoBlnktDetailAdjustment");
		return retString.toString();
	}
	
	public String getLockStrategy() {
		return " ";
	}
}
