package com.zalvoto.supplyWeb.dao.ez;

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
 * Dao implementation for EZ_SUPPLIER_XREF
 */
public abstract class EzSupplierXrefDaoImpl implements EzSupplierXrefDao {

	/**
	 * Table name
	 */
	protected static final String tableName = "EZ_SUPPLIER_XREF";


	/**
	 * Utility class
	 */
	protected DaoUtility utility;

	/**
	 * Set utility class
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Order by clause for loads
	 */
	protected String orderBy = "";

	/**
	 * Start index for loads
	 */
	protected int loadStartIndex = 1;

	/**
	 * Count for loads
	 */
	protected int loadCount = 0;

	/**
	 * Query count from last load
	 */
	protected int loadQueryCount = 0;


	/**
	 * Construct select with column list
	 */
	protected abstract StringBuffer selectFrom();


	/**
	 * Construct select count
	 */
	protected abstract StringBuffer selectCount();


	/**
	 * Loads one EzSupplierXrefBean
	 * @return EzSupplierXrefBean
	 * @throws ItemNotFoundException
	 */
	public EzSupplierXrefBean load(long pkValue, Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append("where EZ_SUPPLIER_XREF_ID=?");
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
			// The method throws rather than returning null when the key does not exist.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			int i = 1;
			// The columns are read by position, so the order here must match the column list that
			// selectFrom produces.
			long EzSupplierXrefId = utility.getlong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String ExternalSupplierIdTx = utility.getString(i++, rSet);
			String InternalSupplierIdTx = utility.getString(i++, rSet);

			return new EzSupplierXrefBean(EzSupplierXrefId, EzBuyerId, EzFacilityId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ExternalSupplierIdTx, InternalSupplierIdTx);

		} catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here. The result set is left to the utility or the
			// driver.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Loads all EzSupplierXrefBean
	 * @return ArrayList of EzSupplierXrefBean
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		// orderBy is either empty or already begins with " order by ", so it can be appended
		// straight after the select.
		if(orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt  = null;
		ResultSet rSet = null;

		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);

			return list;

		} catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Load a collection of EzSupplierXrefBeans which match the specified filter criteria
	 * @return ArrayList of EzSupplierXrefBean s
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(EzSupplierXrefFilterBean filter, Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The " where " is appended before the filter is applied. Whatever
		// buildWhereClauseWithoutBindVariables adds has to follow it directly.
		sql.append(" where ");
		long[] securityArgs = null;
		// Build dynamic where clause with without bind variables if necessary
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0)
			sql.append(orderBy);

		
		PreparedStatement stmt  = null;

		try {
			try {
				// If preparing the statement fails, it is wrapped the same way as the query error
				// below, and the outer finally still runs.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind dynamic where clause variables if necessary
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if (stmt != null) utility.closeStatement(stmt);
		}		
	
	}

	/**
	 * Get query count for EzSupplierXrefBeans which match the specified filter criteria
	 * @return long
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(EzSupplierXrefFilterBean filter, Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// Build where clause without bind variables if necessary
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		
		PreparedStatement stmt  = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind dynamic where clause variables if necessary
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				long count = 0;
				rSet = stmt.executeQuery();
				// Only the last row's first column is kept. If there are no rows, the count stays
				// at 0.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			} catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if (stmt != null) utility.closeStatement(stmt);
		}		
	
	}

	/**
	 * Loads EzSupplierXrefBeans from result set
	 * @param rSet (ResultSet) The active ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, java.sql.SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Loads EzSupplierXrefBeans from result set
	 * @param rSet (ResultSet) The active ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, java.sql.SQLException {

		int rowsLoaded = 0;

		Collection list = new ArrayList();
		
		// Rows are fetched by absolute position, starting at loadStartIndex, which is 1-based as
		// JDBC requires. The post-increment leaves the field one past the last row read. This is
		// why the load statements are opened scroll-insensitive: absolute() needs a scrollable
		// result set.
		while (rSet.absolute(loadStartIndex++)) {

			int i = 1;
			long EzSupplierXrefId = utility.getlong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String ExternalSupplierIdTx = utility.getString(i++, rSet);
			String InternalSupplierIdTx = utility.getString(i++, rSet);
			EzSupplierXrefBean EzSupplierXrefBean = new EzSupplierXrefBean(EzSupplierXrefId, EzBuyerId, EzFacilityId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ExternalSupplierIdTx, InternalSupplierIdTx);
			// Listeners are told about each bean as it is built, before it is added to the list.
			// When called through loadCollection(ResultSet), con is null.
			DaoEventRegistrar.fireLoadedEvent(EzSupplierXrefBean, null, con);
			list.add(EzSupplierXrefBean);

			// A loadCount of zero or less means there is no page limit. For example,
			// loadStartIndex 21 with loadCount 10 reads rows 21 to 30 and then stops.
			if (loadCount>0) {
				rowsLoaded++;
				if (rowsLoaded==loadCount) {
					break;
				}
			}

		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());

		// If nothing is read, the method throws ItemNotFoundException. That includes a start index
		// past the end of the results, so callers get an exception rather than an empty list.
		// loadStartIndex is reset to 1 before this throw as well.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// The last row number gives the total size of the query, not the page size.
		// getLoadQueryCount reports it, so a caller can page through. For example, 57 matching
		// rows gives 57 even when only 10 were returned.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 so that the next load begins at the first row unless a
		// caller sets it again.
		loadStartIndex = 1;

		return list;
	}




	/**
	 * List of SQL strings to execute in a batch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();



	/**
	 * Return collection of insert, delete & update statements
	 * @return
	 */
	public Collection getBatchStrings() {
		// This returns the live list, not a copy, so changes made by a caller affect the pending
		// batch.
		return _alBatchSqlStrings;
	}

	/**
	 * Adds insert SQL to the batch
	 * @param value (EzSupplierXrefBean) The EzSupplierXrefBean
	 */
	public void addCreateToBatch(EzSupplierXrefBean value,User user) {

		// The logging of the SQL itself is left to the subclass that builds it.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);

	}

	/**
	 * Adds child insert SQL to the batch
	 * @param value (EzSupplierXrefBean) The EzSupplierXrefBean
	 */
	public void addCreateToBatchChildOf(EzSupplierXrefBean value,User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);

	}

	/**
	 * Adds update SQL to the batch
	 * @param value (EzSupplierXrefBean) The EzSupplierXrefBean
	 */
	public void addUpdateToBatch(EzSupplierXrefBean value,User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);

	}


	/**
	 * Database specific handling of batch execution
	 * @param con
	 * @param stmt
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;


	/**
	 * Execute batch
	 * @throws ItemAlreadyExistsException
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException  {

		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;


		try {

			stmt = con.createStatement();
			// Statements are added in the order they were queued. The subclass executeBatch then
			// runs them in a way that suits its database.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); ) {
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);


		} catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_SUPPLIER_XREF: "+e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// The queued SQL is cleared only after the batch succeeds. After a failure the statements
		// stay queued until resetBatch is called or a later batch runs.
		_alBatchSqlStrings.clear();

	}


	/**
	 * Reset batch, use with caution.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}




	/**
	 * Builds SQL for inserting EzSupplierXrefBean to the database.
	 * @param value (EzSupplierXrefBean) The EzSupplierXrefBean
	 */
	protected abstract String buildInsertSql(EzSupplierXrefBean value,User user);

	/**
	 * Builds SQL for inserting EzSupplierXrefBean as a child to the database.
	 * @param value (EzSupplierXrefBean) The EzSupplierXrefBean
	 */
	protected abstract String buildInsertChildOfSql(EzSupplierXrefBean value,User user);

	/**
	 * Builds SQL for updating EzSupplierXrefBean in the database.
	 * @param value (EzSupplierXrefBean) The EzSupplierXrefBean
	 */
	protected abstract String buildUpdateSql(EzSupplierXrefBean value,User user);


	/**
	 * Creates EzSupplierXrefBean
	 * @return long
	 * @throws ItemAlreadyExistsException
	 */
	public abstract long create(EzSupplierXrefBean value, User user, Connection con)
			throws ItemAlreadyExistsException;

	/**
	 * Stores one EzSupplierXrefBean
	 * @return boolean
	 * @throws StaleDataError
	 */
	public abstract boolean store(EzSupplierXrefBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Database specific error code for unique constraint violation
	 * @return int
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates EzSupplierXrefBeans which match the specified filter criteria
	 * @return (boolean)
	 */
	public boolean store(EzSupplierXrefBean value, EzSupplierXrefFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		// The update user and timestamp are written onto the bean passed in, before the SQL is
		// built, so the caller's bean carries the new values afterwards.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_SUPPLIER_XREF set ");
		// prepUpdate adds each column to the set list. The key column EZ_SUPPLIER_XREF_ID is not
		// among them, so it is never changed here.
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getExternalSupplierIdTx(), sql, "EXTERNAL_SUPPLIER_ID_TX");
		utility.prepUpdate(value.getInternalSupplierIdTx(), sql, "INTERNAL_SUPPLIER_ID_TX");

		sql.append(" where ");
		long[] securityArgs = null;
		// Build dynamic where clause with without bind variables if necessary
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		
		PreparedStatement stmt  = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind dynamic where clause variables if necessary
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// The result is true if any row matched the filter, however many there were.
				if (stmt.executeUpdate() >0) {
					return true;
				} else {
					return false;
				}
			} catch (java.sql.SQLException e) {
				// A unique constraint violation is reported as ItemAlreadyExistsException. The
				// code that identifies it comes from the database-specific subclass.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if (stmt != null) utility.closeStatement(stmt);
		}		
	
	}

        
	

	/**
	 * Removes EzSupplierXrefBean
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
	public boolean remove(long pkValue, Connection con)
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_XREF ");
		sql.append("where EZ_SUPPLIER_XREF_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			// The result is true only when exactly one row was deleted. No match gives false.
			if (stmt.executeUpdate() == 1) {

				return true;

			} else {

				return false;
			}
		} catch (java.sql.SQLException e) {
			// A delete that is blocked by dependent rows is reported as ChildRowExistsException
			// rather than as a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER_XREF: "+pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}



	/**
	 * Removes EzSupplierXrefBean
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
	public boolean remove(EzSupplierXrefBean value, Connection con)
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_XREF ");
		sql.append("where EZ_SUPPLIER_XREF_ID=?");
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
		} catch (java.sql.SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER_XREF: "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Removes a collection of EzSupplierXrefBeans
	 * @throws ChildRowExistsException
	 */
	public boolean remove(Collection value, Connection con)
			throws ChildRowExistsException {

		String pksWithCommas = "";

		// Each element must be a Long key, not a bean. Any other type throws ClassCastException.
		// The keys are joined into the IN list; for example, 4, 9 and 12 give "in (4,9,12)".
		for (Iterator iterator = value.iterator(); iterator.hasNext(); ) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas+","+pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_XREF ");
		sql.append("where EZ_SUPPLIER_XREF_ID in ("+pksWithCommas+")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;

		try {
			stmt = con.createStatement();

			// The result is true when at least one row goes.
			if (stmt.executeUpdate(sql.toString()) > 0) {

				return true;

			} else {
				return false;
			}
		} catch (java.sql.SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER_XREF: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
					". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Removes EzSupplierXrefBeans which match the specified filter criteria
	 * @return boolean
	 * @throws ChildRowExistsException
	 */
	public boolean remove(EzSupplierXrefFilterBean filter, Connection con)
			throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER_XREF ");
		sql.append(" where ");
		// Build where clause without bind variables
		buildWhereClauseWithoutBindVariables(filter, sql);
		// The array returned by the where builder is not kept here, so null is passed on to the
		// binding step.
		long[] securityArgs = null;
		
		PreparedStatement stmt  = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}catch(java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
				". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind dynamic where clause variables if necessary
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// As with the remove by keys, the result is true when at least one matching row
				// was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (java.sql.SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER_XREF: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if (stmt != null) utility.closeStatement(stmt);
		}		
	}
	


	/**
	 * Gets order by clause
	 * @return orderBy (String)
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds input string to order by clause 
	 * @param (String type reflecting type in bean)
	 * @param (int Direction, 2 for DESC)
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		// The first column opens the clause and each later column is joined with a comma, so calls
		// add up in the order they are made. For example, setOrderByEzBuyerId() then
		// setOrderByUpdateTs(LoadOrder.DESC) gives " order by EZ_BUYER_ID, UPDATE_TS DESC". The clause stays
		// until resetOrderBy is called.
		if (orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}

		// Handles case insensitive *alpha* sort columns
		boolean bString = strType.equals("String");
		// Only columns typed "String" are wrapped in upper(), so text sorts without regard to
		// case.
		if (bString){
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString){
			orderBy += ")";
		}

		// Check direction
		if (LoadOrder.DESC == direction){
			orderBy += " DESC";
		}

	}

	/**
	 * Resets order by clause
	 */
	public void  resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByEzSupplierXrefId() {		
		appendToOrderBy("EZ_SUPPLIER_XREF_ID", "long",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByEzSupplierXrefId(int direction) {		
		appendToOrderBy("EZ_SUPPLIER_XREF_ID", "long",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByEzBuyerId() {		
		appendToOrderBy("EZ_BUYER_ID", "Long",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByEzBuyerId(int direction) {		
		appendToOrderBy("EZ_BUYER_ID", "Long",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByEzFacilityId() {		
		appendToOrderBy("EZ_FACILITY_ID", "Long",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByEzFacilityId(int direction) {		
		appendToOrderBy("EZ_FACILITY_ID", "Long",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByCreateUserId() {		
		appendToOrderBy("CREATE_USER_ID", "Long",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByCreateUserId(int direction) {		
		appendToOrderBy("CREATE_USER_ID", "Long",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByCreateTs() {		
		appendToOrderBy("CREATE_TS", "EzDate",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByCreateTs(int direction) {		
		appendToOrderBy("CREATE_TS", "EzDate",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByUpdateUserId() {		
		appendToOrderBy("UPDATE_USER_ID", "Long",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByUpdateUserId(int direction) {		
		appendToOrderBy("UPDATE_USER_ID", "Long",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByUpdateTs() {		
		appendToOrderBy("UPDATE_TS", "EzDate",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByUpdateTs(int direction) {		
		appendToOrderBy("UPDATE_TS", "EzDate",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByExternalSupplierIdTx() {		
		appendToOrderBy("EXTERNAL_SUPPLIER_ID_TX", "String",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByExternalSupplierIdTx(int direction) {		
		appendToOrderBy("EXTERNAL_SUPPLIER_ID_TX", "String",direction);
	}


	/**
	 * Sets order by clause for generic alpha search
	 */
	public void setOrderByInternalSupplierIdTx() {		
		appendToOrderBy("INTERNAL_SUPPLIER_ID_TX", "String",LoadOrder.ASC);
	}

	/**
	 * Sets order by clause for generic alpha search
	 * @param direction either ASC/DESC
	 */
	public void setOrderByInternalSupplierIdTx(int direction) {		
		appendToOrderBy("INTERNAL_SUPPLIER_ID_TX", "String",direction);
	}

	/**
	 * Gets loadStartIndex
	 * @return loadStartIndex (int)
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets loadStartIndex
	 * @param (int startIndex)
	 */
	public void setLoadStartIndex(int startIndex) {
		// The value takes effect on the next load and is reset to 1 after any load that returns
		// rows.
		loadStartIndex = startIndex;
	}

	/**
	 * Gets loadCount
	 * @return loadCount (int)
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets loadCount
	 * @param (int count)
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Gets loadQueryCount
	 * @return loadQueryCount (int)
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Resets loadStartIndex, loadCount, and loadQueryCount
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Build the where clause without bind variables
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzSupplierXrefFilterBean filter, StringBuffer sql) {

		// Each column is given two prepWhere calls: one for the single filter value and one for
		// its Params form. Both use the same operator. The string columns are compared through
		// upper(). This method always returns null, so securityArgs stays null for its callers.
		sql.append(utility.prepWhere("EZ_SUPPLIER_XREF_ID", filter.getEzSupplierXrefId(), sql, filter.getOpEzSupplierXrefId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_XREF_ID", filter.getEzSupplierXrefIdParams(), sql, filter.getOpEzSupplierXrefId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(EXTERNAL_SUPPLIER_ID_TX)", filter.getExternalSupplierIdTx(), sql, filter.getOpExternalSupplierIdTx()));
		sql.append(utility.prepWhere("upper(EXTERNAL_SUPPLIER_ID_TX)", filter.getExternalSupplierIdTxParams(), sql, filter.getOpExternalSupplierIdTx()));
		sql.append(utility.prepWhere("upper(INTERNAL_SUPPLIER_ID_TX)", filter.getInternalSupplierIdTx(), sql, filter.getOpInternalSupplierIdTx()));
		sql.append(utility.prepWhere("upper(INTERNAL_SUPPLIER_ID_TX)", filter.getInternalSupplierIdTxParams(), sql, filter.getOpInternalSupplierIdTx()));
		
		return null;
	}

	/**
	 * Bind the where clause variables
	 */
	protected String bindWhereVariables(
			EzSupplierXrefFilterBean filter, // the filter for this entity
			PreparedStatement stmt, // the sql statement
			StringBuffer sql, // the sql query
			long[] securityArgs) { // the security arguments

		StringBuffer retString = new StringBuffer();
		// Bind positions are 1-based. Each prepAndString call returns how many placeholders it
		// bound, which moves iParam on for the next column. The columns must be bound in the same
		// order that buildWhereClauseWithoutBindVariables appended them, or values land on the
		// wrong placeholders.
		int iParam = 1;
		
		iParam += utility.prepAndString(filter.getEzSupplierXrefId(), filter.getEzSupplierXrefIdParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getExternalSupplierIdTx(), filter.getExternalSupplierIdTxParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		iParam += utility.prepAndString(filter.getInternalSupplierIdTx(), filter.getInternalSupplierIdTxParams(),stmt,sql,iParam, retString, "EzSupplierXref");
		
		return retString.toString();
	}	


	/**
	 * Gets lock strategy
	 */
	public String getLockStrategy() {
		// This returns a single space, so it can be appended to SQL without changing it.
		return " ";
	}


}	// End of EzSupplierXrefDaoImpl Class Implementation
