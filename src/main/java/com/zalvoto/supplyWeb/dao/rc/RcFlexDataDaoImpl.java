package com.zalvoto.supplyWeb.dao.rc;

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

abstract public class RcFlexDataDaoImpl implements RcFlexDataDao {
	//********************************************************************************
	// Static Members (To be modified only by developers)
	//********************************************************************************

	protected static final String tableName = "RC_FLEX_DATA";

	//********************************************************************************
	// Instance Members (To be modified only by developers)
	//********************************************************************************
	public RcFlexDataDaoImpl() { ; }

	/**
	 * Must be set through setUtility before most methods run, since column reads, WHERE building
	 * and binding, statement closing and child-row error detection all go through it; a null
	 * utility ends those calls with a NullPointerException.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) { 
		this.utility=utility; 
	}

	/**
	 * Reads only the first row of the result, so a missing key yields ItemNotFoundException rather
	 * than null. The debug buffer mirrors the SQL and appends "; 1=<key>" so the log shows the
	 * bound value.
	 */
	public RcFlexDataBean load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql=selectFrom();
		// No space is added before "where", so the buffer from selectFrom must already end in
		// whitespace.
		sql.append("where RC_FLEX_DATA_ID=?");
		StringBuffer strDebug=new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		ResultSet rSet=null;
		try{
			stmt=con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet=stmt.executeQuery();
			if (!rSet.next()){
				throw new ItemNotFoundException(121);
			} else {
				// Columns are read by position, so selectFrom must list exactly these nine columns
				// in this order. Only position 1 goes into a primitive long; the others use object
				// readers and can come back null.
				int columnIndex = 1;
				long RcFlexDataId=utility.getlong(columnIndex++,rSet);
				Long EzFlexFieldDefnId=utility.getLong(columnIndex++,rSet);
				Long RcReceiptHdrId=utility.getLong(columnIndex++,rSet);
				Long RcReceiptDtlId=utility.getLong(columnIndex++,rSet);
				EzDate CreateTs=utility.getEzDate(columnIndex++,rSet);
				Long CreateUserId=utility.getLong(columnIndex++,rSet);
				EzDate UpdateTs=utility.getEzDate(columnIndex++,rSet);
				Long UpdateUserId=utility.getLong(columnIndex++,rSet);
				String FlexFieldDataTx=utility.getString(columnIndex++,rSet);
				return new RcFlexDataBean(RcFlexDataId
						,EzFlexFieldDefnId
						,RcReceiptHdrId
						,RcReceiptDtlId
						,CreateTs
						,CreateUserId
						,UpdateTs
						,UpdateUserId
						,FlexFieldDataTx
					);
			}
		}catch (SQLException e){
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			// SupplyWebSystemError is thrown without being declared, so it is unchecked and
			// callers see database failures only as a runtime error.
			throw new SupplyWebSystemError(1000,e);
		} finally {
			// By the JDBC rules, closing the statement also closes the ResultSet it produced.
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // load


	/**
	 * Applies whatever sort terms earlier setOrderBy calls left in orderBy, and pages through
	 * loadStartIndex and loadCount. The statement is scroll-insensitive because loadCollection
	 * moves the cursor with absolute() and last(), which a forward-only result set would reject.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql=selectFrom();
		// orderBy already starts with " order by ", so it can be appended straight after the
		// SELECT text.
		if (orderBy.length()>0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt=null;
		ResultSet rSet;
		try{
			stmt=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet=stmt.executeQuery(sql.toString());
			Collection list=loadCollection(rSet, con);
			return list;
		}catch (SQLException e){
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000,e);
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // load


	/**
	 * The WHERE text is completed before prepareStatement because the placeholders must be in the
	 * SQL before any value can be bound. Failures while preparing log the raw SQL, while failures
	 * while executing log the SQL together with its bound values.
	 */
	public Collection filterLoad(RcFlexDataFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		long[] securityArgs=null;
		StringBuffer sql=selectFrom();
		// The conditions built from the filter are appended directly after this keyword.
		sql.append(" where ");
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0) {
			sql.append(orderBy);
		}
		ResultSet rSet;
		PreparedStatement stmt=null;
		try {
			try{
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug=new StringBuffer(sql.toString());
			// Binding must run after prepare and before executeQuery. The same call returns a text
			// description of the bound values, which is only used for the debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try{
				rSet=stmt.executeQuery();
				Collection list=loadCollection(rSet, con);
				return list;
			}catch (SQLException e){
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // filterLoad


	/**
	 * Neither orderBy nor loadCollection is used here, so sort terms and the paging fields are
	 * left untouched. The loop keeps the first column of the last row read; for a single-row count
	 * query that value is the total, and a result with no rows returns 0.
	 */
	public long filterLoadCount(RcFlexDataFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		long[] securityArgs=null;
		StringBuffer sql=selectCount();
		sql.append(" where ");
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		ResultSet rSet;
		PreparedStatement stmt=null;
		try {
			try{
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try{
				rSet=stmt.executeQuery();
				long count=0;
				while (rSet.next()) {
					// the count query yields its total in the first column
					count=rSet.getLong(1);
				}
				// return result
				return count;
			}catch (SQLException e){
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // filterLoadCount


	/**
	 * Callers append WHERE and ORDER BY text to the returned buffer, so each call needs to return
	 * a new buffer whose column list matches the nine positional reads.
	 */
	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();


	/**
	 * Loads the rows of the ResultSet, starting at loadStartIndex, into beans.
	 * @return Collection of RcFlexDataBean objects
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		// Passes a null connection, so loaded-event handlers receive null instead of a connection.
		return loadCollection(rSet,null);
	}

	/**
	 * Loads the rows of the ResultSet, starting at loadStartIndex, into beans
	 * and fires a loaded event for each of them.
	 * @return Collection of RcFlexDataBean objects
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		// The scroll position starts at loadStartIndex, a 1-based row number. For example, with
		// loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and the count stops the loop.
		// With 15 rows in all, rows 11 to 15 are read, then absolute(16) returns false and the
		// loop ends.
		Collection list=new ArrayList();
		int rowsLoaded=0;
		// The post-increment moves the index past each row read. A start index of 0 places the
		// cursor before the first row, so absolute returns false at once and the empty-list branch
		// follows.
		while (rSet.absolute(loadStartIndex++)) {
			int columnIndex = 1;
			long RcFlexDataId=utility.getlong(columnIndex++,rSet);
			Long EzFlexFieldDefnId=utility.getLong(columnIndex++,rSet);
			Long RcReceiptHdrId=utility.getLong(columnIndex++,rSet);
			Long RcReceiptDtlId=utility.getLong(columnIndex++,rSet);
			EzDate CreateTs=utility.getEzDate(columnIndex++,rSet);
			Long CreateUserId=utility.getLong(columnIndex++,rSet);
			EzDate UpdateTs=utility.getEzDate(columnIndex++,rSet);
			Long UpdateUserId=utility.getLong(columnIndex++,rSet);
			String FlexFieldDataTx=utility.getString(columnIndex++,rSet);
			RcFlexDataBean bean=new RcFlexDataBean(RcFlexDataId
						,EzFlexFieldDefnId
						,RcReceiptHdrId
						,RcReceiptDtlId
						,CreateTs
						,CreateUserId
						,UpdateTs
						,UpdateUserId
						,FlexFieldDataTx
					);
			// The event fires before the bean is added, so any registered handler sees each bean
			// as it is built.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// break if we've got as many as needed
			if (loadCount>0) {
				// Rows are counted only when loadCount is positive, so the default of 0, or any
				// negative value, loads every remaining row.
				rowsLoaded++;
				if (rowsLoaded==loadCount)
					break;
			}  // if (loadCount>0)
		} // while absolute(loadStartIndex++)
		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
		// An empty page is an error, not an empty list, so callers must catch
		// ItemNotFoundException; on this path loadStartIndex is reset and loadQueryCount
		// is not updated.
		if (list.size()<=0) {
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		} else {
			// move cursor to end in order to count records
			rSet.last();
			// last() followed by getRow() gives the size of the whole result rather than the page.
			// A 15-row result read 10 rows at a time still sets loadQueryCount to 15, which lets a
			// caller work out the number of pages.
			loadQueryCount=rSet.getRow();
			// reset loadStartIndex
			loadStartIndex=1;
			return list;
		}
	}  // loadCollection

        /**
         * Holds complete SQL strings built at queue time, in the order they were queued.
         */
        protected ArrayList _alBatchSqlStrings=new ArrayList();
	/**
	 * Returns the queued INSERT and UPDATE operations.
	 * @return ArrayList of SQL Strings for batch operations
	 */
	public Collection getBatchStrings()
	{
		// Returns the list object itself, so anything a caller changes through it alters what
		// executeBatch will run.
		return _alBatchSqlStrings;
	}  //getBatchStrings

	/**
	 * Queues a CREATE operation.
	 */
	public void addCreateToBatch(RcFlexDataBean value, User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		// The SQL text is built now from the bean's current values, so later changes to the bean
		// are not reflected in the queued statement.
		String sql=buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}  // addCreateToBatch

	/**
	 * Queues a CREATE operation.
	 */
	public void addCreateToBatchChildOf(RcFlexDataBean value, User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		// Identical to addCreateToBatch except that the subclass's child-of insert builder
		// produces the SQL.
		String sql=buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}  // addCreateToBatchChildOf

	/**
	 * Queues a STORE operation.
	 */
	public void addUpdateToBatch(RcFlexDataBean value, User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql=buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}  // addUpdateToBatch

	/**
	 * Receives a Statement that already holds every queued string and runs it; a subclass may
	 * report a duplicate key as ItemAlreadyExistsException.
	 */
	abstract protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * This method executes the batch of operations housed in the object's protected
	 * <code>ArrayList</code> member.  The method creates a <code>Statement</code> object
	 * and adds these SQL strings to it.
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException
	{
		// Statements are added to the JDBC batch in the order they were queued.
		Debug.println(Debug.SQL,"SQL batch being executed...");
		Statement stmt=null;
		try{
			stmt=con.createStatement();
			Iterator it=_alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}  // while it.hasNext()
			// Hands the filled statement to the subclass. On an SQLException the error is logged
			// with the table name and rethrown, and the finally block still closes the statement.
			executeBatch(con, stmt);
		}catch (SQLException e){
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on ").append(tableName).append(": ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e);
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
		// Reached only when no exception escaped the batch run, so after a failure the queued
		// strings stay in place; a caller that wants to start over must call resetBatch, or the
		// same statements are sent again.
		_alBatchSqlStrings.clear();
	}  // executeBatch(Connection con)

	/**
	 * This method clears the internal batch of SQL Strings.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL,"SQL batch cleared");
		// Discards every queued string without touching the database.
		_alBatchSqlStrings.clear();
	}  //resetBatch

	/**
	 * Each builder returns a single SQL string ready for Statement.addBatch, with the user
	 * available for audit columns.
	 */
	abstract protected String buildInsertSql(RcFlexDataBean value, User user);
	abstract protected String buildInsertChildOfSql(RcFlexDataBean value, User user);
	abstract protected String buildUpdateSql(RcFlexDataBean value, User user);

	/**
	 * Abstract single-row operations implemented by the subclass; store by bean may report a
	 * stale-data conflict or a duplicate key.
	 */
	abstract public long create(RcFlexDataBean value, User user, Connection con)
		throws ItemAlreadyExistsException;
	abstract public boolean store(RcFlexDataBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Compared with SQLException.getErrorCode(), so the value must match the vendor-specific code
	 * the driver reports for a unique-key violation.
	 */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Sets the same column values on every row that matches the filter and returns true when at
	 * least one row changed. The bean's update user and timestamp are stamped before the SQL is
	 * built, so the bean keeps those new values even when the update fails.
	 */
	public boolean store(RcFlexDataBean value, RcFlexDataFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// The audit user comes from the contact bean's key, so user and its contact bean must both
		// be non-null.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql=new StringBuffer("update RC_FLEX_DATA set ");
		// utility.prepUpdate adds each column of the bean to the SET list, in table column order.
		utility.prepUpdate(value.getEzFlexFieldDefnId(), sql, "EZ_FLEX_FIELD_DEFN_ID");
		utility.prepUpdate(value.getRcReceiptHdrId(), sql, "RC_RECEIPT_HDR_ID");
		utility.prepUpdate(value.getRcReceiptDtlId(), sql, "RC_RECEIPT_DTL_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getFlexFieldDataTx(), sql, "FLEX_FIELD_DATA_TX");
		sql.append(" where ");
		// The filter's conditions decide which rows are updated.
		long[] securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt=null;
		try {
			try{
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try {
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch(SQLException e) {
				// Only the vendor's unique-constraint code becomes ItemAlreadyExistsException;
				// every other failure is logged with its bound values and wrapped.
				if (getUniqueConstraintViolationCode()==e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR,new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // update single using filter


	/**
	 * Returns true only when exactly one row was deleted, so an unknown key gives false rather
	 * than an exception. A foreign-key failure detected by utility.isChildRowException becomes
	 * ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql=new StringBuffer("delete from RC_FLEX_DATA ");
		sql.append("where RC_FLEX_DATA_ID=?");
		StringBuffer strDebug=new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		try{
			stmt=con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		}catch (SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing RC_FLEX_DATA: ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // remove single using pk


	/**
	 * Same delete as the key-based remove, but the key is taken from the bean, so value must be
	 * non-null.
	 */
	public boolean remove(RcFlexDataBean value, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql=new StringBuffer("delete from RC_FLEX_DATA ");
		sql.append("where RC_FLEX_DATA_ID=?");
		StringBuffer strDebug=new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		try{
			stmt=con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		}catch (SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing RC_FLEX_DATA: ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // remove single using value bean


	/**
	 * Each element must be a non-null Long, or the cast or toString call throws before any SQL
	 * runs. For example, keys 5, 7 and 9 become "5,7,9", which gives "where RC_FLEX_DATA_ID in
	 * (5,7,9)"; an empty collection leaves the list as "in ()".
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException
	{
		// build comma-separated list of the given pks
		String pksWithCommas="";
		Long pk;
		Iterator iterator=value.iterator();
		while (iterator.hasNext()) {
			pk=(Long)iterator.next();
			if (pksWithCommas.length()>0) {
				pksWithCommas=new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			} else {
				pksWithCommas=pk.toString();
			}
		}
		StringBuffer sql=new StringBuffer("delete from RC_FLEX_DATA ");
		sql.append("where RC_FLEX_DATA_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt=null;
		try{
			// A plain Statement is enough here because the keys are written into the SQL text as
			// numbers, not bound.
			stmt=con.createStatement();
			// True when at least one row was deleted, so removing several keys successfully
			// returns true.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		}catch (SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing RC_FLEX_DATA: ").append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // remove multiple using collection of pks


	/**
	 * Deletes every row that matches the filter in one statement, with the filter's values bound
	 * just as in filterLoad.
	 */
	public boolean remove(RcFlexDataFilterBean filter, Connection con)
		throws ChildRowExistsException
	{
		long[] securityArgs=null;
		String pksWithCommas="";
		StringBuffer sql=new StringBuffer("delete from RC_FLEX_DATA ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt=null;
		try {
			try{
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try {
				// True means at least one row was deleted; a filter
				// deleting many rows returns true.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					// pksWithCommas is never filled on this path, so the log line names no keys.
					Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing RC_FLEX_DATA: ").append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
		}finally{
			if (stmt!=null)
				utility.closeStatement(stmt);
		}
	}  // remove multiple using filter


	//***********************************************************
	// Order-By Methods
	//***********************************************************
	protected String orderBy="";
	/**
	 * Returns the accumulated clause, including its leading " order by ", or an empty string when
	 * no sort term is set.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}  // getOrderBy

	/**
	 * Each call adds one term, so terms sort in the order they were added. For example,
	 * setOrderByFlexFieldDataTx(LoadOrder.DESC) followed by setOrderByRcFlexDataId() gives " order
	 * by upper(FLEX_FIELD_DATA_TX) DESC, RC_FLEX_DATA_ID". Any direction other than LoadOrder.DESC
	 * sorts ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length()>0) {
			orderBy=(new StringBuffer().append(orderBy).append(", ")).toString();
		} else {
			orderBy=" order by ";
		}
		// Only the exact type tag "String" wraps the column in upper(), which makes text sort
		// case-insensitively; numeric and date tags sort on the raw column.
		boolean bString=strType.equals("String");
		if (bString) {
			orderBy=(new StringBuffer().append(orderBy).append("upper(")).toString();
		}
		orderBy=(new StringBuffer().append(orderBy).append(orderByAppend)).toString();
		if (bString) {
			orderBy=(new StringBuffer().append(orderBy).append(")")).toString();
		}
		// direction 2 means descending
		if (LoadOrder.DESC==direction) {
			orderBy=(new StringBuffer().append(orderBy).append(" DESC")).toString();
		}
	}

	/**
	 * Terms persist across loads until this is called, so an instance reused for an unrelated
	 * query must clear them first.
	 */
	public void resetOrderBy()
	{
		orderBy="";
	}  // resetOrderBy

	//***********************************************************
	// OrderBy: RcFlexDataIdOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByRcFlexDataId()
	{
		// The "long" tag skips the upper() wrapping, so the key sorts numerically.
		appendToOrderBy("RC_FLEX_DATA_ID","long", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByRcFlexDataId(int direction)
	{
		appendToOrderBy("RC_FLEX_DATA_ID", "long", direction);
	}

	//***********************************************************
	// OrderBy: EzFlexFieldDefnIdOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByEzFlexFieldDefnId()
	{
		appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID","Long", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByEzFlexFieldDefnId(int direction)
	{
		appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "Long", direction);
	}

	//***********************************************************
	// OrderBy: RcReceiptHdrIdOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByRcReceiptHdrId()
	{
		appendToOrderBy("RC_RECEIPT_HDR_ID","Long", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByRcReceiptHdrId(int direction)
	{
		appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
	}

	//***********************************************************
	// OrderBy: RcReceiptDtlIdOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByRcReceiptDtlId()
	{
		appendToOrderBy("RC_RECEIPT_DTL_ID","Long", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByRcReceiptDtlId(int direction)
	{
		appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", direction);
	}

	//***********************************************************
	// OrderBy: CreateTsOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByCreateTs()
	{
		// Timestamp columns use the "EzDate" tag and sort on their raw values.
		appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	//***********************************************************
	// OrderBy: CreateUserIdOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	//***********************************************************
	// OrderBy: UpdateTsOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	//***********************************************************
	// OrderBy: UpdateUserIdOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	//***********************************************************
	// OrderBy: FlexFieldDataTxOrderBy
	//***********************************************************
	// order-by method using column name
	public void setOrderByFlexFieldDataTx()
	{
		// The "String" tag wraps this column in upper(), which matches the upper() used for this
		// column in the WHERE clause.
		appendToOrderBy("FLEX_FIELD_DATA_TX","String", LoadOrder.ASC);
	}

	// order-by method using column name
	public void setOrderByFlexFieldDataTx(int direction)
	{
		appendToOrderBy("FLEX_FIELD_DATA_TX", "String", direction);
	}


	//***********************************************************
	// load-related methods
	//***********************************************************
	//---------------------------------------
	// loadStartIndex
	//---------------------------------------
	protected int loadStartIndex=1;
	/**
	 * Holds the 1-based row position for the next loadCollection, which puts it back to 1 after
	 * each load, so a paged caller must set it again before every page.
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	/**
	 * The value goes straight to ResultSet.absolute without range checks.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex=startIndex;
	}	// setLoadStartIndex

	//---------------------------------------
	// loadCount
	//---------------------------------------
	protected int loadCount=0;
	public int getLoadCount()
	{
		return loadCount;
	}
	/**
	 * The maximum number of rows per load; 0 or less loads every row from the start index onward.
	 */
	public void setLoadCount(int count)
	{
		loadCount=count;
	}  //setloadCount

	//---------------------------------------
	// loadQueryCount: total number of records for query
	//---------------------------------------
	protected int loadQueryCount=0;
	/**
	 * The total row count of the last load that returned rows. An empty load leaves the earlier
	 * value in place.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	/**
	 * Restores the paging fields to their defaults without touching orderBy or the batch queue.
	 */
	public void resetLoadVariables() {
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}

	//---------------------------------------
	//  build and bind where clause
	//---------------------------------------
	protected long[] buildWhereClauseWithoutBindVariables(RcFlexDataFilterBean filter, StringBuffer sql)
	{
		// Each column contributes two conditions that share one operator: a single value and a
		// parameter list. The order of columns here must match bindWhereVariables, or values would
		// bind to the wrong placeholders. The return value is null, and bindWhereVariables never
		// reads it.
		sql.append(utility.prepWhere("RC_FLEX_DATA_ID", filter.getRcFlexDataId(), sql, filter.getOpRcFlexDataId()));
		sql.append(utility.prepWhere("RC_FLEX_DATA_ID", filter.getRcFlexDataIdParams(), sql, filter.getOpRcFlexDataId()));
		sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnId(), sql, filter.getOpEzFlexFieldDefnId()));
		sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnIdParams(), sql, filter.getOpEzFlexFieldDefnId()));
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, filter.getOpRcReceiptDtlId()));
		sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, filter.getOpRcReceiptDtlId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		// The column is wrapped in upper() so the text condition applies to the upper-cased stored
		// value.
		sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)", filter.getFlexFieldDataTx(), sql, filter.getOpFlexFieldDataTx()));
		sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)", filter.getFlexFieldDataTxParams(), sql, filter.getOpFlexFieldDataTx()));
		return null;
	}  // buildWhereClauseWithoutBindVariables


	/**
	 * Each prepAndString call returns how many parameters it bound, and iParam moves forward by
	 * that amount. If the id condition binds one value, for example, iParam goes from 1 to 2 and
	 * the next column starts binding at index 2. retString collects a readable list of the bound
	 * values for the debug log.
	 */
	protected String bindWhereVariables(RcFlexDataFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString=new StringBuffer();
		int iParam=1;
		iParam+=utility.prepAndString(filter.getRcFlexDataId(), filter.getRcFlexDataIdParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getEzFlexFieldDefnId(), filter.getEzFlexFieldDefnIdParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RcFlexData");
		iParam+=utility.prepAndString(filter.getFlexFieldDataTx(), filter.getFlexFieldDataTxParams(), stmt, sql, iParam, retString, "RcFlexData");
		return retString.toString();
	}  // bindWhereVariables

	/**
	 * Returns the lock strategy string for queries.
	 * @return a blank string
	 */
	public String getLockStrategy() {
		// A single space adds only a separator when it is joined into query text.
		return " ";
	}
}  // class RcFlexDataDaoImpl
