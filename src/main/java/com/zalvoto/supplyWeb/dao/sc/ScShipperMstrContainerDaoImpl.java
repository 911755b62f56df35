/*
 * Maps rows of the SC_SHIPPER_MSTR_CONTAINER table to ScShipperMstrContainerBean objects. It reads
 * rows by primary key, reads the whole table, or reads rows matching a filter bean, and it updates
 * or deletes rows by key, key list or filter. It also queues insert and update SQL text so all of
 * it can run later as one JDBC batch. Subclasses supply the select and count text, the insert and
 * update SQL, create, store, batch execution and the unique-violation error code. Filter queries
 * depend on buildWhereClauseWithoutBindVariables writing placeholders in the same column order
 * that bindWhereVariables binds them. Sort keys, paging fields and the batch queue live on the
 * instance and carry over from one call to the next.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

/**
 * Sort order, paging window and batch queue are instance fields, so every caller that shares one
 * instance sees the settings the others left behind.
 */
public abstract class ScShipperMstrContainerDaoImpl implements ScShipperMstrContainerDao {
	/**
	 * Used in the update and delete text and in log messages; the select text comes from the
	 * subclass instead.
	 */
	protected static final String tableName = "SC_SHIPPER_MSTR_CONTAINER";

	/**
	 * All column reads, binds, where fragments and statement closes go through this object. It
	 * stays null until setUtility is called, and any method that reaches it before then throws
	 * NullPointerException.
	 */
	protected DaoUtility utility;
	/**
	 * Holds either an empty string or a clause starting with " order by ". load(Connection),
	 * filterLoad and the DaoUtility-free paths add it; load by key and filterLoadCount do not.
	 */
	protected String orderBy = "";

	/**
	 * One-based row position where the next loadCollection starts reading. It is put back to 1
	 * after each load, whether or not it returns any rows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Upper limit on the beans one loadCollection returns; zero or a negative value means no
	 * limit. Unlike loadStartIndex, it is not reset after a load.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result set of the last load that returned rows, whatever the window was.
	 * For example, 250 matches with start 101 and count 50 return 50 beans and set this to 250. An
	 * empty result leaves it unchanged.
	 */
	protected int loadQueryCount = 0;

	public ScShipperMstrContainerDaoImpl() {
	}

	public void setUtility(DaoUtility utility) {
	  this.utility = utility;
	}

	/**
	 * "where" is appended with no leading space, so the text from selectFrom must end in
	 * whitespace. The fifteen columns are read by position in constructor order, so the select
	 * list must use that same order. No matching row gives ItemNotFoundException.
	 */
	public ScShipperMstrContainerBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where SC_SHIPPER_MSTR_CONTAINER_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (rSet.next()){
				// Column positions start at 1, and each read moves i forward by one, so a
				// reordered select list shifts every value into the wrong bean field.
				int i = 1;
			 // The key is read as a primitive long, and the other columns use object types that
			 // can carry null.
			 long ScShipperMstrContainerId = utility.getlong(i++, rSet);
			 Long BcLabelDataId = utility.getLong(i++, rSet);
			 Long PtBuyerContainerId = utility.getLong(i++, rSet);
			 Long EzWeightTypeId = utility.getLong(i++, rSet);
			 Long ScMasterMixId = utility.getLong(i++, rSet);
			 Long CreateUserId = utility.getLong(i++, rSet);
			 EzDate CreateTs = utility.getEzDate(i++, rSet);
			 Long UpdateUserId = utility.getLong(i++, rSet);
			 EzDate UpdateTs = utility.getEzDate(i++, rSet);
			 Double UnitsPerContainer = utility.getDouble(i++, rSet);
			 String ContainerTypeCd = utility.getString(i++, rSet);
			 Double TareWgtNo = utility.getDouble(i++, rSet);
			 String SerialNoTx = utility.getString(i++, rSet);
			 String LotNbrTx = utility.getString(i++, rSet);
			 String LotLocationTx = utility.getString(i++, rSet);
			 return new ScShipperMstrContainerBean(ScShipperMstrContainerId,BcLabelDataId,PtBuyerContainerId,EzWeightTypeId,ScMasterMixId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,UnitsPerContainer,ContainerTypeCd,TareWgtNo,SerialNoTx,LotNbrTx,LotLocationTx);
			}
			else
				throw new ItemNotFoundException(121);
		} catch (SQLException e) {
			// Both the SQL and the bound key are logged before the SQLException is wrapped in the
			// unchecked SupplyWebSystemError.
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			// Only the statement is closed here; the result set is not closed on its own.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Reads every row, sorted by orderBy when it is set, through loadCollection, so loadStartIndex
	 * and loadCount apply and loadQueryCount is updated. An empty table gives
	 * ItemNotFoundException.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable result set is needed because loadCollection moves with absolute() and
			// last(), which JDBC rejects on forward-only result sets.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds the where text from the filter, then prepares the statement, then binds the values,
	 * then reads the rows through loadCollection. The where text must exist before
	 * prepareStatement, and binding must follow it.
	 */
	public Collection filterLoad(ScShipperMstrContainerFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		PreparedStatement stmt = null;
		long[] securityArgs = null;
		// This call returns null, and that value is passed on unchanged to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The sort clause must come after every filter condition so that it ends the statement.
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
			    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// A prepare failure logs only the SQL, because no values have been bound yet.
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds the filter values to the placeholders and returns a text list of them, which
			// is added to the logged SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Uses the same where building and binding as filterLoad but the subclass's count prefix, and
	 * adds no sort clause. The paging fields are neither read nor changed.
	 */
	public long filterLoadCount(ScShipperMstrContainerFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		PreparedStatement stmt = null;
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
			    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// Each row overwrites count, so the result is the first column of the last row. It
				// is 0 when no row comes back.
				while (rSet.next()) 
			          count = rSet.getLong(1);
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Callers append to the returned buffer, so each call needs a new buffer. Its column order
	 * must match the positional reads in load and loadCollection.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Its first column in the last row returned is taken as the count by filterLoadCount.
	 */
	protected abstract StringBuffer selectCount();

   /**
    * Passes a null connection, which is then handed to the loaded event for each bean.
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,
     SQLException {
      return loadCollection(rSet, null);
   }

	/**
	 * absolute() moves to row loadStartIndex and returns false once it passes the last row, which
	 * ends the loop. For example, start 11 with loadCount 10 reads rows 11 to 20 and then breaks.
	 * A start of 0 puts the cursor before the first row, so nothing is read and
	 * ItemNotFoundException follows.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded=0;
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			 long ScShipperMstrContainerId = utility.getlong(i++, rSet);
			 Long BcLabelDataId = utility.getLong(i++, rSet);
			 Long PtBuyerContainerId = utility.getLong(i++, rSet);
			 Long EzWeightTypeId = utility.getLong(i++, rSet);
			 Long ScMasterMixId = utility.getLong(i++, rSet);
			 Long CreateUserId = utility.getLong(i++, rSet);
			 EzDate CreateTs = utility.getEzDate(i++, rSet);
			 Long UpdateUserId = utility.getLong(i++, rSet);
			 EzDate UpdateTs = utility.getEzDate(i++, rSet);
			 Double UnitsPerContainer = utility.getDouble(i++, rSet);
			 String ContainerTypeCd = utility.getString(i++, rSet);
			 Double TareWgtNo = utility.getDouble(i++, rSet);
			 String SerialNoTx = utility.getString(i++, rSet);
			 String LotNbrTx = utility.getString(i++, rSet);
			 String LotLocationTx = utility.getString(i++, rSet);
			 ScShipperMstrContainerBean ScShipperMstrContainerBean1 = new ScShipperMstrContainerBean(ScShipperMstrContainerId,BcLabelDataId,PtBuyerContainerId,EzWeightTypeId,ScMasterMixId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,UnitsPerContainer,ContainerTypeCd,TareWgtNo,SerialNoTx,LotNbrTx,LotLocationTx);
        // The loaded event fires for each bean before the bean is added to the list, with the
        // connection passed to this method.
        DaoEventRegistrar.fireLoadedEvent(ScShipperMstrContainerBean1, null, con);
			list.add(ScShipperMstrContainerBean1);
			// rowsLoaded is counted only while a limit is set, and the loop stops as soon as it
			// reaches loadCount.
			if(loadCount > 0)
				if(++rowsLoaded==loadCount)
					break;
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// The start index is reset before the throw so that a failed page does not carry over into
		// the next load.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() give the total row count, whatever window was
		// read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Every successful load also resets the start index, so paging needs setLoadStartIndex
		// before each load.
		loadStartIndex = 1;
		return list;
	}

  /**
   * Holds finished SQL strings, built from the bean's values at the moment each add method ran.
   * Changing a bean later does not change what is queued.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }

 	/**
 	 * Nothing reaches the database here; the text waits in the queue until executeBatch.
 	 */
 	public void addCreateToBatch(ScShipperMstrContainerBean value, User user)  {
   Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
  	String sql = buildInsertSql(value,user);
  	_alBatchSqlStrings.add(sql);
  }

  /**
   * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
   */
  public void addCreateToBatchChildOf(ScShipperMstrContainerBean value, User user)  {
   Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
  	String sql = buildInsertChildOfSql(value,user);
  	_alBatchSqlStrings.add(sql);
  }
  
  /**
   * Queued like the inserts, and run in the same order it was added among them.
   */
  public void addUpdateToBatch(ScShipperMstrContainerBean value, User user) {
   Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
  	String sql = buildUpdateSql(value,user);
  	_alBatchSqlStrings.add(sql);
  }

  /**
   * Receives a statement that already holds every queued string and is responsible for running it.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) 
    throws ItemAlreadyExistsException, SQLException;

  /**
   * Loads each queued string into one Statement in queue order and lets the subclass run it. The
   * queue is cleared only after success. An exception skips the clear, so the strings stay queued
   * until resetBatch or a later successful run.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
  	Debug.println(Debug.SQL, "SQL batch being executed...");
  	Statement stmt = null;
  	try {
  		stmt = con.createStatement();
  		Iterator it = _alBatchSqlStrings.iterator();
  		while (it.hasNext()) {
  			// toString() is called on each element, so the queue entries are the SQL text itself.
  			stmt.addBatch(it.next().toString());
  		}
      executeBatch(con, stmt);
  	} catch (SQLException e) {
		Debug.println(Debug.ERROR,
					"SQLException while running batch on " + tableName
                    + ": " + e.getMessage());
		throw new SupplyWebSystemError(1000,e);
  	} finally {
  		if(stmt != null) utility.closeStatement(stmt);
  	}
  	_alBatchSqlStrings.clear();
  }

  /**
   * Drops every queued string without running any of them.
   */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

	protected abstract String buildInsertSql(ScShipperMstrContainerBean value, User user);
  protected abstract String buildInsertChildOfSql(ScShipperMstrContainerBean value, User user);

	protected abstract String buildUpdateSql(ScShipperMstrContainerBean value, User user);

	public abstract long create(ScShipperMstrContainerBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(ScShipperMstrContainerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

		/**
		 * Compared with SQLException.getErrorCode() in store with a filter, so that a unique-key
		 * violation becomes ItemAlreadyExistsException.
		 */
		protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Sets the update user and time on the caller's bean, writes every non-key column from that
	 * bean, and applies the change to each row the filter matches. It returns true when one or
	 * more rows changed and false when none did.
	 */
	public boolean store(ScShipperMstrContainerBean value, ScShipperMstrContainerFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The user must have a contact bean, whose key is recorded as the updating user.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// The key column is left out of the set list, so matched rows keep their keys.
		// CREATE_USER_ID and CREATE_TS are written back from the bean.
		StringBuffer sql = new StringBuffer("update " + tableName + " set ");
		utility.prepUpdate(value.getBcLabelDataId(),sql,"BC_LABEL_DATA_ID");
		utility.prepUpdate(value.getPtBuyerContainerId(),sql,"PT_BUYER_CONTAINER_ID");
		utility.prepUpdate(value.getEzWeightTypeId(),sql,"EZ_WEIGHT_TYPE_ID");
		utility.prepUpdate(value.getScMasterMixId(),sql,"SC_MASTER_MIX_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getUnitsPerContainer(),sql,"UNITS_PER_CONTAINER");
		utility.prepUpdate(value.getContainerTypeCd(),sql,"CONTAINER_TYPE_CD");
		utility.prepUpdate(value.getTareWgtNo(),sql,"TARE_WGT_NO");
		utility.prepUpdate(value.getSerialNoTx(),sql,"SERIAL_NO_TX");
		utility.prepUpdate(value.getLotNbrTx(),sql,"LOT_NBR_TX");
		utility.prepUpdate(value.getLotLocationTx(),sql,"LOT_LOCATION_TX");
		// The where text is built the same way as in filterLoad, so a given filter updates exactly
		// the rows filterLoad would return.
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			try {
				if(stmt.executeUpdate() > 0)
					return true;
				return false;
			} catch (SQLException e) {
				// Only an error code equal to the subclass's unique-violation code becomes
				// ItemAlreadyExistsException; any other error is wrapped as a system error.
				if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR,
							"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns true only when exactly one row is deleted; a missing key gives false. When the
	 * utility sees the SQLException as a child-row violation, it becomes ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where SC_SHIPPER_MSTR_CONTAINER_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1)
				return true;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	 * Deletes by value.getPk() alone; no other field of the bean is checked.
	 */
	public boolean remove(ScShipperMstrContainerBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where SC_SHIPPER_MSTR_CONTAINER_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=").append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1)
				return true;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing " + tableName + ": " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	 * Deletes every row whose key is in the collection. The elements must be Long, and any other
	 * type throws ClassCastException. The keys are written directly into the SQL text; for
	 * example, keys 3 and 7 give "in (3,7)". Returns true when at least one row was deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Builds the key list with no separator before the first key. An empty collection gives
		// the text "in ()", and a null element throws NullPointerException at toString().
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		Long pk;
		while(iterator.hasNext()) {
			pk = (Long)iterator.next();
			if(pksWithCommas.length()>0)
				pksWithCommas =pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where SC_SHIPPER_MSTR_CONTAINER_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Any positive row count returns true, so one deleted key out of many still counts as
			// success.
			if(stmt.executeUpdate(sql.toString()) > 0)
				return true;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	 * Deletes the rows that match the filter, using the same where-building and binding pair as
	 * filterLoad. Returns true when at least one row was deleted.
	 */
	public boolean remove(ScShipperMstrContainerFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		// The return value is ignored here, and securityArgs stays null when it is passed to
		// bindWhereVariables.
		buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		long[] securityArgs = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// A filter that matches nothing deletes nothing and returns false instead of
				// throwing.
				if(stmt.executeUpdate() > 0)
					return true;
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,"Constraint violation while removing " + tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	 * Returns the built clause with its leading " order by ", or an empty string when no key has
	 * been set.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one sort key to orderBy. Keys accumulate across calls until resetOrderBy. Text columns
	 * are wrapped in upper() so the sort ignores case. For example, calling setOrderByLotNbrTx(LoadOrder.DESC)
	 * and then setOrderByTareWgtNo() gives " order by upper(LOT_NBR_TX) DESC, TARE_WGT_NO".
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the exact type name "String" adds upper(); the "long", "Long", "EzDate" and
		// "Double" keys sort on the raw column.
		boolean bString = strType.equals("String");
		if(bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if(bString)
			orderBy = orderBy + ")";
		// 2 = descending
		if(LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * The setters only ever append, so this must be called before choosing a new sort; calling the
	 * same setter twice lists its column twice.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * The no-argument setters always sort ascending, and the int versions pass the direction on to
	 * appendToOrderBy.
	 */
	public void setOrderByScShipperMstrContainerId() {
		appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID","long", LoadOrder.ASC);
	}

	public void setOrderByScShipperMstrContainerId(int direction) {
		appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID","long", direction);
	}

	public void setOrderByBcLabelDataId() {
		appendToOrderBy("BC_LABEL_DATA_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByBcLabelDataId(int direction) {
		appendToOrderBy("BC_LABEL_DATA_ID","Long", direction);
	}

	public void setOrderByPtBuyerContainerId() {
		appendToOrderBy("PT_BUYER_CONTAINER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerContainerId(int direction) {
		appendToOrderBy("PT_BUYER_CONTAINER_ID","Long", direction);
	}

	public void setOrderByEzWeightTypeId() {
		appendToOrderBy("EZ_WEIGHT_TYPE_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByEzWeightTypeId(int direction) {
		appendToOrderBy("EZ_WEIGHT_TYPE_ID","Long", direction);
	}

	public void setOrderByScMasterMixId() {
		appendToOrderBy("SC_MASTER_MIX_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByScMasterMixId(int direction) {
		appendToOrderBy("SC_MASTER_MIX_ID","Long", direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID","Long", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS","EzDate", direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID","Long", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS","EzDate", direction);
	}

	public void setOrderByUnitsPerContainer() {
		appendToOrderBy("UNITS_PER_CONTAINER","Double", LoadOrder.ASC);
	}

	public void setOrderByUnitsPerContainer(int direction) {
		appendToOrderBy("UNITS_PER_CONTAINER","Double", direction);
	}

	/**
	 * Declared as "String", so this key sorts on upper(CONTAINER_TYPE_CD).
	 */
	public void setOrderByContainerTypeCd() {
		appendToOrderBy("CONTAINER_TYPE_CD","String", LoadOrder.ASC);
	}

	public void setOrderByContainerTypeCd(int direction) {
		appendToOrderBy("CONTAINER_TYPE_CD","String", direction);
	}

	public void setOrderByTareWgtNo() {
		appendToOrderBy("TARE_WGT_NO","Double", LoadOrder.ASC);
	}

	public void setOrderByTareWgtNo(int direction) {
		appendToOrderBy("TARE_WGT_NO","Double", direction);
	}

	public void setOrderBySerialNoTx() {
		appendToOrderBy("SERIAL_NO_TX","String", LoadOrder.ASC);
	}

	public void setOrderBySerialNoTx(int direction) {
		appendToOrderBy("SERIAL_NO_TX","String", direction);
	}

	public void setOrderByLotNbrTx() {
		appendToOrderBy("LOT_NBR_TX","String", LoadOrder.ASC);
	}

	public void setOrderByLotNbrTx(int direction) {
		appendToOrderBy("LOT_NBR_TX","String", direction);
	}

	public void setOrderByLotLocationTx() {
		appendToOrderBy("LOT_LOCATION_TX","String", LoadOrder.ASC);
	}

	public void setOrderByLotLocationTx(int direction) {
		appendToOrderBy("LOT_LOCATION_TX","String", direction);
	}

	/**
	 * Returns 1 after any load, because loadCollection resets the field whether or not it finds
	 * rows.
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 * Affects only the next load; set it again before each page.
	 */
	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}

	public int getLoadCount(){
		return loadCount;
	}

	/**
	 * Stays in force for every later load until it is changed or resetLoadVariables runs.
	 */
	public void setLoadCount(int count){
		loadCount = count;
	}

	/**
	 * Holds the value from the last load that returned rows, or 0 after resetLoadVariables.
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}

	/**
	 * Puts the paging fields back to their starting values: start at row 1, no limit and no known
	 * total.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	// Appends the filter conditions to sql; no security arguments are produced
	protected long[] buildWhereClauseWithoutBindVariables(ScShipperMstrContainerFilterBean filter, StringBuffer sql) {
		// Each column is handled twice, once for the single value and once for the params list,
		// and both use the same operator. Text columns are compared as upper(column). This order
		// must match bindWhereVariables column for column.
		sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID",filter.getScShipperMstrContainerId(),sql,filter.getOpScShipperMstrContainerId()));
		sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID",filter.getScShipperMstrContainerIdParams(),sql,filter.getOpScShipperMstrContainerId()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID",filter.getBcLabelDataId(),sql,filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID",filter.getBcLabelDataIdParams(),sql,filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID",filter.getPtBuyerContainerId(),sql,filter.getOpPtBuyerContainerId()));
		sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID",filter.getPtBuyerContainerIdParams(),sql,filter.getOpPtBuyerContainerId()));
		sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID",filter.getEzWeightTypeId(),sql,filter.getOpEzWeightTypeId()));
		sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID",filter.getEzWeightTypeIdParams(),sql,filter.getOpEzWeightTypeId()));
		sql.append(utility.prepWhere("SC_MASTER_MIX_ID",filter.getScMasterMixId(),sql,filter.getOpScMasterMixId()));
		sql.append(utility.prepWhere("SC_MASTER_MIX_ID",filter.getScMasterMixIdParams(),sql,filter.getOpScMasterMixId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UNITS_PER_CONTAINER",filter.getUnitsPerContainer(),sql,filter.getOpUnitsPerContainer()));
		sql.append(utility.prepWhere("UNITS_PER_CONTAINER",filter.getUnitsPerContainerParams(),sql,filter.getOpUnitsPerContainer()));
		sql.append(utility.prepWhere("upper(CONTAINER_TYPE_CD)",filter.getContainerTypeCd(),sql,filter.getOpContainerTypeCd()));
		sql.append(utility.prepWhere("upper(CONTAINER_TYPE_CD)",filter.getContainerTypeCdParams(),sql,filter.getOpContainerTypeCd()));
		sql.append(utility.prepWhere("TARE_WGT_NO",filter.getTareWgtNo(),sql,filter.getOpTareWgtNo()));
		sql.append(utility.prepWhere("TARE_WGT_NO",filter.getTareWgtNoParams(),sql,filter.getOpTareWgtNo()));
		sql.append(utility.prepWhere("upper(SERIAL_NO_TX)",filter.getSerialNoTx(),sql,filter.getOpSerialNoTx()));
		sql.append(utility.prepWhere("upper(SERIAL_NO_TX)",filter.getSerialNoTxParams(),sql,filter.getOpSerialNoTx()));
		sql.append(utility.prepWhere("upper(LOT_NBR_TX)",filter.getLotNbrTx(),sql,filter.getOpLotNbrTx()));
		sql.append(utility.prepWhere("upper(LOT_NBR_TX)",filter.getLotNbrTxParams(),sql,filter.getOpLotNbrTx()));
		sql.append(utility.prepWhere("upper(LOT_LOCATION_TX)",filter.getLotLocationTx(),sql,filter.getOpLotLocationTx()));
		sql.append(utility.prepWhere("upper(LOT_LOCATION_TX)",filter.getLotLocationTxParams(),sql,filter.getOpLotLocationTx()));
		// The caller receives null as its security arguments.
		return null;
	}

	/**
	 * iParam starts at 1, and each prepAndString call returns how many placeholders it bound,
	 * which moves the next column's start. For example, a call that binds one value returns 1, so
	 * the next column binds from position 2. Reordering these calls without reordering the where
	 * builder binds values to the wrong columns.
	 */
	protected String bindWhereVariables(ScShipperMstrContainerFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getScShipperMstrContainerId(), filter.getScShipperMstrContainerIdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getBcLabelDataId(), filter.getBcLabelDataIdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getPtBuyerContainerId(), filter.getPtBuyerContainerIdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getScMasterMixId(), filter.getScMasterMixIdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getUnitsPerContainer(), filter.getUnitsPerContainerParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		// The text columns are passed in the same order as their upper() conditions in the where
		// builder.
		iParam += utility.prepAndString(filter.getContainerTypeCd(), filter.getContainerTypeCdParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getTareWgtNo(), filter.getTareWgtNoParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getSerialNoTx(), filter.getSerialNoTxParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getLotNbrTx(), filter.getLotNbrTxParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		iParam += utility.prepAndString(filter.getLotLocationTx(), filter.getLotLocationTxParams(), stmt, sql, iParam, retString, "ScShipperMstrContainer");
		return retString.toString();
	}

	/**
	 * Returns a single space, the same on every call.
	 */
	public String getLockStrategy() {
	  return " ";
	}

}
