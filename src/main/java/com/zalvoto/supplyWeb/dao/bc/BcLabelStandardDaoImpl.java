package com.zalvoto.supplyWeb.dao.bc;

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
 * Base data access for BC_LABEL_STANDARD. Subclasses supply the SELECT and COUNT text, the insert
 * and update SQL, batch execution, create, store and the code for a unique constraint violation.
 * The paging fields and the order by clause are instance state, so one instance must not be shared
 * by concurrent queries.
 */
public abstract class BcLabelStandardDaoImpl implements BcLabelStandardDao {

	protected static final String tableName = "BC_LABEL_STANDARD";

	protected DaoUtility utility;
	
	/**
	 * Either empty or a complete clause starting with " order by ", built by appendToOrderBy and
	 * appended as it is to the select queries.
	 */
	protected String orderBy="";

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	public BcLabelStandardBean load(long pkValue,
			Connection con)
			 
			throws ItemNotFoundException {
		
		// Columns must come back in the order read below: the primary key first, then the audit
		// columns, then the label columns, because they are read by position.
		StringBuffer sql = selectFrom();
		sql.append("where BC_LABEL_STANDARD_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		ResultSet rSet=null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			// Only the first row is read. A key with no row throws ItemNotFoundException instead
			// of returning null.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121); }

			int i=1;				
			long BcLabelStandardId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs  = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs  = utility.getEzDate(i++, rSet);
			Long LabelTypeTcd = utility.getLong(i++, rSet);
			Double LabelHeightNo = utility.getDouble(i++, rSet);
			Double LabelWidthNo = utility.getDouble(i++, rSet);
			Long DimensionUnitOfMeasureNo = utility.getLong(i++, rSet);

			return new BcLabelStandardBean(BcLabelStandardId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LabelTypeTcd, LabelHeightNo, LabelWidthNo, DimensionUnitOfMeasureNo);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  strDebug.toString()  );
			throw new SupplyWebSystemError(1000, e);
		} finally {

			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Loads every row, sorted by the current order by clause and paged by loadStartIndex and
	 * loadCount. It throws ItemNotFoundException when the page is empty.
	 */
	public Collection load(Connection con)
			 
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		
		if ( orderBy.length() > 0 ){
			sql.append(orderBy);
		}
		
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		ResultSet rSet = null;
		try {
			stmt = con.createStatement(
				    ResultSet.TYPE_SCROLL_INSENSITIVE, 
				    ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  sql.toString()  );
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Filter values are placed as "?" markers when the WHERE text is built, and then bound in the
	 * same column order by bindWhereVariables. The two methods must list the columns in the same
	 * order, or values are bound to the wrong markers.
	 */
	public Collection filterLoad(BcLabelStandardFilterBean filter,Connection con)
			 
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The WHERE keyword is appended before any condition is known, so what is sent to the
		// database depends on what prepWhere writes when the filter sets no fields.
		sql.append(" where "); 

		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if ( orderBy.length() > 0 ){
			sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE , 	ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  sql.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  strDebug.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
		

	public long filterLoadCount(BcLabelStandardFilterBean filter,Connection con)
			 
			throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where "); 

		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE , 	ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  sql.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query returns one row; if there are several, the last value read wins,
				// and with none the count stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  strDebug.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Loads with no connection, so the loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
				return loadCollection(rSet,null); 
	}

	protected Collection loadCollection(ResultSet rSet,Connection con)
			throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		// Rows are read by absolute position starting at loadStartIndex, so paging works only on a
		// scrollable result set; load(Connection) and the filter loads create theirs as
		// TYPE_SCROLL_INSENSITIVE for this reason. The index is advanced after every positioning
		// call, so when the loop ends it points past the last row tried.
		while (rSet.absolute(loadStartIndex++)) 
		{
			int i=1;				
			long BcLabelStandardId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs  = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs  = utility.getEzDate(i++, rSet);
			Long LabelTypeTcd = utility.getLong(i++, rSet);
			Double LabelHeightNo = utility.getDouble(i++, rSet);
			Double LabelWidthNo = utility.getDouble(i++, rSet);
			Long DimensionUnitOfMeasureNo = utility.getLong(i++, rSet);

			BcLabelStandardBean bean = new BcLabelStandardBean(BcLabelStandardId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LabelTypeTcd, LabelHeightNo, LabelWidthNo, DimensionUnitOfMeasureNo);
			// The loaded event is fired for each bean before it is added, so listeners see every
			// row of the page in order.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			
			// A loadCount of zero or less means no page limit: every row from loadStartIndex to
			// the end is loaded. For example, start 11 with count 10 returns rows 11 to 20.
			if( loadCount > 0){
				rowsLoaded++;
				if ( rowsLoaded == loadCount ){
					break;
				}
			}
		}
		
		
		Debug.println(Debug.INFO, "ResultSet.size="+ list.size()  );
		
		// An empty page throws ItemNotFoundException, so a start index past the last row fails the
		// same way as a query with no matches. In that case loadStartIndex is also reset to 1 for
		// the next query.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121); 
		}
		
		// The total is taken by jumping to the last row, so loadQueryCount holds the full size of
		// the query, not the size of the page. With 35 matching rows and a page of 10, the list
		// has 10 and loadQueryCount is 35.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset after every successful load, so a caller that pages must set it
		// again before each query; loadCount is kept.
		loadStartIndex = 1;	// reset for next query
		return list;
	}
	
	
	/**
	 * The SQL strings to be executed in this batch.
	 */
	protected ArrayList  _alBatchSqlStrings = new ArrayList();
		
	/** 
	  * Returns the SQL strings queued in this batch.
	  */
	public Collection getBatchStrings()
	{return _alBatchSqlStrings;}

	/**
	  * Add an create object to the SQL strings in this batch.
	  * @param obj BcLabelStandardBean
	  * @param user current user 
	  */
	public void addCreateToBatch(BcLabelStandardBean obj, User user)
	{
		// The statement is only queued here. Nothing runs until executeBatch, and resetBatch
		// throws the queue away.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(obj, user);
		_alBatchSqlStrings.add(sql);
	}
		
	public void addCreateToBatchChildOf(BcLabelStandardBean obj, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(obj, user);
		_alBatchSqlStrings.add(sql);
	}
		
	/**
	  * Add an update object to the SQL strings in this batch.
	  * @param obj BcLabelStandardBean to update
	  * @param user current user 
	  */
	public void addUpdateToBatch(BcLabelStandardBean obj, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(obj, user);
		_alBatchSqlStrings.add(sql);
	}
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException; 

	/**
	  * Execute the batch for this stack.
	  * @param con current connection.
	  */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();){
				stmt.addBatch(it.next().toString());
            }
			executeBatch(con, stmt);
			
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,"SQLException while running batch on BC_LABEL_STANDARD: "+e.getMessage());
				throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt != null)  {
				utility.closeStatement(stmt);
			}	
		}
		// The queue is cleared only when the batch succeeds. On a failure the strings stay queued,
		// so a later call would send them again unless resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	/** 
	  * Empty the contents of the SQL batch.
      */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * Generate and return a insert SQL string.
	 */
	protected abstract String buildInsertSql(BcLabelStandardBean value, User user);
		
	protected abstract String buildInsertChildOfSql(BcLabelStandardBean value,User user);
		
	/**
	 * Generate and return a update SQL string.
	 */
	protected abstract String buildUpdateSql(BcLabelStandardBean value, User user);


	/**
	 * Creates a new BC_LABEL_STANDARD record in the datastore.
	 * @return (new PK).
	 */	
	public abstract long create(BcLabelStandardBean value, User user, Connection con)
		throws ItemAlreadyExistsException ;

	/** 
	 * Updates an existing BC_LABEL_STANDARD record in the datastore.  
	 * @return True is the store was successful, false if the BC_LABEL_STANDARD could not 
	 * be updated.
 	 */
	public abstract boolean store(BcLabelStandardBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Stores all records that meet the filter criteria.
	 * @return Updated (true) or not (false).
	 */
	public boolean store(BcLabelStandardBean value, BcLabelStandardFilterBean filter, User user,  Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk() ));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update BC_LABEL_STANDARD set ");

		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getLabelTypeTcd(), sql, "LABEL_TYPE_TCD");
		utility.prepUpdate(value.getLabelHeightNo(), sql, "LABEL_HEIGHT_NO");
		utility.prepUpdate(value.getLabelWidthNo(), sql, "LABEL_WIDTH_NO");
		utility.prepUpdate(value.getDimensionUnitOfMeasureNo(), sql, "DIMENSION_UNIT_OF_MEASURE_NO");

		sql.append(" where ");

		// The SET list is built first, so the "?" markers for the filter come after any that
		// prepUpdate adds.
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE , 	ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  sql.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if (stmt.executeUpdate() > 0) {
					 return true; 	
				}	 
			} catch (java.sql.SQLException e) {
				// Only the code for a unique constraint violation, given by the subclass, becomes
				// ItemAlreadyExistsException. Any other database error is wrapped as a system
				// error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  strDebug.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
   // Reached when the update matched no rows.
   return false; // no rows were updated
	}		


	/**
	 * Remove a single row.
	 * @return Removed (true) or not (false).
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_STANDARD ");
		sql.append("where BC_LABEL_STANDARD_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// Returns true only when exactly one row was deleted.
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;

		} catch (SQLException e) {
			// Delete failures caused by child rows referencing this row become
			// ChildRowExistsException, so callers can tell "still in use" apart from other errors.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+pkValue);
				throw new ChildRowExistsException(123);
			} else {	
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  strDebug.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {

			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	/**
	 * Remove a single row.
	 * @return Removed (true) or not (false).
	 */
	public boolean remove(BcLabelStandardBean value, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_STANDARD ");
		sql.append("where BC_LABEL_STANDARD_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=").append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;

		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+value.getPk());
				throw new ChildRowExistsException(123);
			} else {	
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  strDebug.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {

			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	/**
	 * Removes all records in the bean's list.
	 * @return Removed (true) or not (false).
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {


		String pksWithCommas = "";
    Long pk = null;
			for (Iterator iterator = value.iterator(); iterator.hasNext();) {
				pk = (Long) iterator.next();
				if (pksWithCommas.length() > 0) {
					pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
				} else {
					pksWithCommas = pk.toString();
				}

			}

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_STANDARD ");
		sql.append("where BC_LABEL_STANDARD_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try {
			stmt = con.createStatement();

			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return false;

		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  sql.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {

			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Removes all records matching the filter
	 * @return Removed (true) or not (false).
	 */
	public boolean remove(BcLabelStandardFilterBean filter, Connection con) throws ChildRowExistsException {
		// This stays empty here, so the constraint message below carries no keys.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from BC_LABEL_STANDARD ");
		sql.append(" where "); 

		buildWhereClauseWithoutBindVariables(filter,sql);		
		
		long securityArgs[] = null;
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE , 	ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  sql.toString()  );
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// True means at least one row matched the filter and was deleted.
				if (stmt.executeUpdate() > 0)
					return true;
				else
					return false;

			} catch (java.sql.SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+pksWithCommas);
					throw new ChildRowExistsException(123);

				} else {
					Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" +  strDebug.toString()  );
					throw new SupplyWebSystemError(1000, e);
				}

			}
		} finally {

			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Paging state shared by all loads on this instance: a 1-based first row, a page size where
	 * zero means all rows, and the total number of rows found by the last load.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/** 
	  * Get the current order by statement.
	  */
	public String getOrderBy(){
		return orderBy;
	}
	/** 
	  * append to the order by clause. Sort direction 1=ascending, 2=descending.
	  */
	private void appendToOrderBy(String orderByAppend, String strType, int direction ){
		// Each call adds another sort key after the existing ones, so calls accumulate until
		// resetOrderBy is called.
		if ( orderBy.length() > 0 ){
		orderBy = orderBy + ", " ; 
		}else{
			orderBy = " order by ";
		}

		// String columns are sorted through upper(), so the ordering does not depend on case.
		boolean bString = strType.equals("String");
		if (bString)
		{
      orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString)
		{
      orderBy = orderBy + ")";
		}
		// Only 2 gives descending order; any other value gives ascending.
		if (  LoadOrder.DESC == direction ){
			orderBy = orderBy + " DESC" ;
		}
	}
	/** 
	  * Reset the order by clause to an empty string.
	  */
	public void resetOrderBy(){
		orderBy = "";
	} 
	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByBcLabelStandardId() {
	 appendToOrderBy("BC_LABEL_STANDARD_ID","long", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByBcLabelStandardId(int direction) {
	 appendToOrderBy("BC_LABEL_STANDARD_ID","long", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByCreateUserId() {
	 appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByCreateUserId(int direction) {
	 appendToOrderBy("CREATE_USER_ID","Long", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByCreateTs() {
	 appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByCreateTs(int direction) {
	 appendToOrderBy("CREATE_TS","EzDate", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByUpdateUserId() {
	 appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByUpdateUserId(int direction) {
	 appendToOrderBy("UPDATE_USER_ID","Long", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByUpdateTs() {
	 appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByUpdateTs(int direction) {
	 appendToOrderBy("UPDATE_TS","EzDate", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByLabelTypeTcd() {
	 appendToOrderBy("LABEL_TYPE_TCD","Long", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByLabelTypeTcd(int direction) {
	 appendToOrderBy("LABEL_TYPE_TCD","Long", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByLabelHeightNo() {
	 appendToOrderBy("LABEL_HEIGHT_NO","Double", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByLabelHeightNo(int direction) {
	 appendToOrderBy("LABEL_HEIGHT_NO","Double", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByLabelWidthNo() {
	 appendToOrderBy("LABEL_WIDTH_NO","Double", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByLabelWidthNo(int direction) {
	 appendToOrderBy("LABEL_WIDTH_NO","Double", direction );
	}

	/** 
	  * Add column to order by clause.
	  * sort in ascending order
	  */
	public void setOrderByDimensionUnitOfMeasureNo() {
	 appendToOrderBy("DIMENSION_UNIT_OF_MEASURE_NO","Long", LoadOrder.ASC );
	}

	/** 
	  * Add column to order by clause.
	  * @param direction 1=ascending, 2=descending.
	  */
	public void setOrderByDimensionUnitOfMeasureNo(int direction) {
	 appendToOrderBy("DIMENSION_UNIT_OF_MEASURE_NO","Long", direction );
	}

	/** 
	  * Get the start index on this page.
	  */
	public int getLoadStartIndex() 
	{
		return loadStartIndex;
	}


    /**
     * set the start index on this page.
     */
    public void setLoadStartIndex(int startIndex) 
	{
		loadStartIndex = startIndex;
	}


    /**
     * Get size of the returned collection (page).
     */
   public int getLoadCount() 
	{
		return loadCount;
	}


   /**
    * set the size of the paged collection.
    */
    public void setLoadCount(int count) 
	{
		loadCount = count;
	}


     /**
      * Get total number of rows in the query  this can be greater than count.
      */
    public int getLoadQueryCount() 
	{
		return loadQueryCount;
	}

	/** 
	 * resets the paging count
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
		
	}


	/**
	 * Appends one condition for each filter field, using the single value or the parameter list of
	 * each column. It always returns null, so the security arguments passed on to binding are
	 * null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(BcLabelStandardFilterBean filter,StringBuffer sql){
		
		sql.append(utility.prepWhere("BC_LABEL_STANDARD_ID", filter.getBcLabelStandardId(), sql,
                 filter.getOpBcLabelStandardId()));
		 sql.append(utility.prepWhere("BC_LABEL_STANDARD_ID", filter.getBcLabelStandardIdParams(), sql,
                 filter.getOpBcLabelStandardId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,
                 filter.getOpCreateUserId()));
		 sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,
                 filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
                 filter.getOpCreateTs()));
		 sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
                 filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,
                 filter.getOpUpdateUserId()));
		 sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,
                 filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,
                 filter.getOpUpdateTs()));
		 sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,
                 filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("LABEL_TYPE_TCD", filter.getLabelTypeTcd(), sql,
                 filter.getOpLabelTypeTcd()));
		 sql.append(utility.prepWhere("LABEL_TYPE_TCD", filter.getLabelTypeTcdParams(), sql,
                 filter.getOpLabelTypeTcd()));
		sql.append(utility.prepWhere("LABEL_HEIGHT_NO", filter.getLabelHeightNo(), sql,
                 filter.getOpLabelHeightNo()));
		 sql.append(utility.prepWhere("LABEL_HEIGHT_NO", filter.getLabelHeightNoParams(), sql,
                 filter.getOpLabelHeightNo()));
		sql.append(utility.prepWhere("LABEL_WIDTH_NO", filter.getLabelWidthNo(), sql,
                 filter.getOpLabelWidthNo()));
		 sql.append(utility.prepWhere("LABEL_WIDTH_NO", filter.getLabelWidthNoParams(), sql,
                 filter.getOpLabelWidthNo()));
		sql.append(utility.prepWhere("DIMENSION_UNIT_OF_MEASURE_NO", filter.getDimensionUnitOfMeasureNo(), sql,
                 filter.getOpDimensionUnitOfMeasureNo()));
		 sql.append(utility.prepWhere("DIMENSION_UNIT_OF_MEASURE_NO", filter.getDimensionUnitOfMeasureNoParams(), sql,
                 filter.getOpDimensionUnitOfMeasureNo()));

		return null;
		
	}

	/**
	 * Binds the filter values starting at parameter 1 and returns the values as text for the debug
	 * log. Each call adds the number of markers it filled, so the next column starts at the right
	 * index.
	 */
	protected String bindWhereVariables(BcLabelStandardFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		
			int iParam = 1;// Next parameter to set

			iParam += utility.prepAndString(filter.getBcLabelStandardId(), filter.getBcLabelStandardIdParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getLabelTypeTcd(), filter.getLabelTypeTcdParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getLabelHeightNo(), filter.getLabelHeightNoParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getLabelWidthNo(), filter.getLabelWidthNoParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

			iParam += utility.prepAndString(filter.getDimensionUnitOfMeasureNo(), filter.getDimensionUnitOfMeasureNoParams(), stmt, sql,
				iParam, retString, "BcLabelStandard"); 

		return retString.toString();
	}
	
	/**
	 * Maintain the default lock strategy.
	 * @return string to determine how the object is locked.
	 */	
	public String getLockStrategy(){
		// A single space is returned as the default lock strategy.
		return " ";
	}
}
