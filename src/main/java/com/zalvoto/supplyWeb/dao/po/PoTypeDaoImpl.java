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

abstract public class PoTypeDaoImpl implements PoTypeDao
{
	protected static final String tableName = "PO_TYPE";

	/**
	 * Utility class providing access to SQL Database.
	 */
	protected DaoUtility utility;

	/**
	 * Holds either an empty string or text beginning with " order by ". appendToOrderBy relies on
	 * the empty state to decide whether to start the clause or add a comma.
	 */
	protected String orderBy = "";

	protected int loadStartIndex = 1;
	
	/**
	 * Zero means load every remaining row.
	 */
	protected int loadCount = 0;
	
	/**
	 * Set only after a non-empty load. It holds the total number of rows the last query matched.
	 */
	protected int loadQueryCount = 0;

	/**
	 * The empty constructor.
	 */
	public PoTypeDaoImpl() {
	}

	/**
	 * The setter method for the database utility.
	 */
	public void setUtility(DaoUtility utility) {
        this.utility = utility;
	}

	/**
 	 * Loads a Record from the PO_TYPE using its 
	 * key fields. 
	 */
	public PoTypeBean load(long pkValue, Connection con) 
	throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
        sql.append("where PO_TYPE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
          stmt = con.prepareStatement(sql.toString());
          stmt.setLong(1,pkValue);
          strDebug.append("; 1=");
          strDebug.append(pkValue);
          Debug.println(Debug.SQL,strDebug.toString());
          rSet = stmt.executeQuery();
          // A missing key throws rather than returning null.
          if (!rSet.next())
          {
            throw new ItemNotFoundException(121);
          } // end if
          // Columns are read by position. The column order produced by selectFrom must be id,
          // create timestamp, update timestamp, code, then description.
          int i = 1;
					long PoTypeId = utility.getlong(i++, rSet);
					EzDate CreateTs = utility.getEzDate(i++, rSet);
					EzDate UpdateTs = utility.getEzDate(i++, rSet);
					String PoCd = utility.getString(i++, rSet);
					String PoDescrTx = utility.getString(i++, rSet);
						
					PoTypeBean objGen = new PoTypeBean(PoTypeId,CreateTs,UpdateTs,PoCd,PoDescrTx);

          return objGen;

        }
        catch (SQLException e){ // handle SQL error
          Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        } finally {
          if (stmt != null){
            utility.closeStatement(stmt);
          } // end if
        } // end finally
	}

	/**
	 * Loads all Records from the table.
	 *
	 * @return Collection containing PoTypeBean instances for all Records.
	 */
	public Collection load(Connection con)
    throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The order by text already begins with a space and "order by", so it is appended directly
		// after the select.
		if (orderBy.length() > 0) 
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL,sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
		  stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		  rSet = stmt.executeQuery(sql.toString());
		  Collection list = loadCollection(rSet, con);
		  return list;
		} catch (SQLException e){ // handle SQL error
		  Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		  throw new SupplyWebSystemError(1000, e);
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	/**
	 * Loads all Records from the table using a filter bean.
	 *
	 * @return Collection containing PoTypeBean instances matching the filter criteria.
	 * @param filter PoTypeFilterBean instance from which values for filter criteria are extracted.
	 */
	public Collection filterLoad(PoTypeFilterBean filter, Connection con)
    throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		// prep the where clause and update the where clause
		// for the next field we are looking for.
		long[] securityArgs = null;
		// This appends the filter conditions directly after " where ". The order by clause must
		// follow it, never come before it.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) 
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
		  try
		  {
		    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		  } // end try
		  catch (SQLException e){ // handle SQL error
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch

		  StringBuffer strDebug = new StringBuffer(sql.toString());
		  // bind the where arguments.
		  // The returned string is just for use in debugging.
		  String strBind;
		  // Binding has to come after prepareStatement and before executeQuery. It relies on the
		  // where clause built above with the same filter.
		  strBind = bindWhereVariables(filter, stmt, sql, securityArgs);
		  strDebug = strDebug.append(strBind);
		  Debug.println(Debug.SQL,strDebug.toString());
		  ResultSet rSet = null;
		  try 
		  {
		    rSet = stmt.executeQuery();
		    Collection list = loadCollection(rSet, con);
		    return list;
		  } // end try
		  catch (SQLException e){ // handle SQL error
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	/**
	 * Calculates the number of records in the table using the given filter.
	 *
	 * @return The count of records in the table represented by the filter instance. 
	 * @param filter PoTypeFilterBean instance from which values for filter criteria are extracted.
	 */
	public long filterLoadCount(PoTypeFilterBean filter, Connection con)
    throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		// prep the where clause and update the where clause
		// for the next field we are looking for.
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
		  try
		  {
		    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		  } // end try
		  catch (SQLException e){ // handle SQL error
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch

		  StringBuffer strDebug = new StringBuffer(sql.toString());
		  // bind the where arguments.
		  // The returned string is just for use in debugging.
		  String strBind;
		  strBind = bindWhereVariables(filter, stmt, sql, securityArgs);
		  strDebug = strDebug.append(strBind);
		  Debug.println(Debug.SQL,strDebug.toString());
		  ResultSet rSet = null;
		  long count = 0;
		  try 
		  {
		    rSet = stmt.executeQuery();
		    // A count query yields a single row. If more rows come back, the value from the last
		    // one wins. With no rows the result is 0.
		    while (rSet.next())
		    {
		      count = rSet.getLong(1);
		    } // end while
		    return count;
		  } // end try
		  catch (SQLException e){ // handle SQL error
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	//=========================================================================
	// protected methods
	//=========================================================================
	abstract protected StringBuffer selectFrom()
	;

	abstract protected StringBuffer selectCount()
	;

	protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Builds the bean list from the result set, honouring the paging fields. The statement behind
	 * rSet must be scrollable, because absolute() and last() are used here; both callers create
	 * TYPE_SCROLL_INSENSITIVE statements for this reason.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
	{
		// make up a list of PoType entities from the ResultSet
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// loadStartIndex is 1-based and is post-incremented, so each pass reads the next row.
		// absolute() returns false once past the last row, which ends the loop. Example: start 11
		// with count 10 loads rows 11 to 20.
		while(rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long PoTypeId = utility.getlong(i++, rSet); 
			EzDate CreateTs = utility.getEzDate(i++, rSet); 
			EzDate UpdateTs = utility.getEzDate(i++, rSet); 
			String PoCd = utility.getString(i++, rSet); 
			String PoDescrTx = utility.getString(i++, rSet); 
			PoTypeBean bean = new PoTypeBean(PoTypeId,CreateTs,UpdateTs,PoCd,PoDescrTx);
			// Each bean is announced to registered listeners before it is added to the list, with
			// the connection that was passed in (null from the one-argument overload).
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of 0 or less means no limit; only a positive count stops the loop early.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// An empty page throws instead of returning an empty list. A start index past the end
		// counts as empty too.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		else
		{
			// The total row count of the whole query is taken from the last row number, not from
			// the page size. Example: 57 matching rows paged 10 at a time gives loadQueryCount 57.
			rSet.last();
			loadQueryCount = rSet.getRow();
		}
		// The start index goes back to 1 so the next load begins at the first row unless the
		// caller sets it again.
		loadStartIndex = 1;
		return list;
	}
	//=========================================================================
	// batch processing
	//=========================================================================
	/**
 	 * Array of String objects to cache Sql statements for eventual execution in one command.
 	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
 	 * Returns the cached batch Sql statements.
 	 */
	public Collection getBatchStrings()
	{
		// Returns the live cached list rather than a copy, so changes made by the caller affect
		// the next executeBatch.
		return _alBatchSqlStrings;
	}

	/**
 	 *
 	 * Adds an insert of the bean to the batch
 	 */
	public void addCreateToBatch(PoTypeBean value, User user)
    {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// Nothing reaches the database until executeBatch runs.
		_alBatchSqlStrings.add(sql);
		// Errors can only be detected when the batch is executed.
    }

	/**
 	 *
 	 * Adds an insert of the bean to the batch
 	 */
	public void addCreateToBatchChildOf(PoTypeBean value, User user)
    {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
		// Errors can only be detected when the batch is executed.
    }

	/**
 	 *
 	 * Adds an update of the bean to the batch
 	 */
	public void addUpdateToBatch(PoTypeBean value, User user)
    {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
		// Errors can only be detected when the batch is executed.
    }

	/**
 	 *
 	 * Executes the prepared batch statement; left to subclasses.
 	 */
	abstract protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
 	 *
 	 * Executes the batch
 	 */
	public void executeBatch(Connection con)
    throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL,"SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// The statements are added in the order they were cached, and the subclass decides how
			// the batch is executed.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				String sSql = it.next().toString();
				stmt.addBatch(sSql);
			}
			executeBatch(con, stmt);
		} catch (SQLException e){ // handle SQL error
			Debug.println(Debug.ERROR,"SQLException while running batch on PO_TYPE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null){
				utility.closeStatement(stmt);
			} // end if
		} // end finally

		// The cache is cleared only when the batch completes. If an exception propagates, the
		// strings remain until resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}

	/**
 	 *
 	 * Resets the batch
 	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL,"SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	//=========================================================================
	// Create Sql Builders
	//=========================================================================
	/**
 	 *
 	 * Builds a SQL insert string for the bean.
 	 */
	abstract protected String buildInsertSql(PoTypeBean value, User user);

	/**
 	 *
 	 * Builds a SQL insert string for the bean as a child row.
 	 */
	abstract protected String buildInsertChildOfSql(PoTypeBean value, User user);

	/**
 	 *
 	 * Builds a SQL update string for the bean.
 	 */
	abstract protected String buildUpdateSql(PoTypeBean value, User user);

	//=========================================================================
	// Create / Store
	//=========================================================================
	/**
 	 * Insert the given bean to the database using the connection provided. Return the PK.
 	 */
	abstract public long create(PoTypeBean value, User user, Connection con)
    throws ItemAlreadyExistsException
	;

	/**
 	 * Store the given bean to the database using the connection provided.
 	 */
	abstract public boolean store(PoTypeBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
	;

    abstract protected int getUniqueConstraintViolationCode();

	/**
 	 * Stores the bean to the database using the connection provided.
 	 * The rows to update are selected by the where clause
	 * corresponding to the PoTypeFilterBean bean. This method does not verify the timestamp.
 	 *
 	 * @param value The PoTypeBean containing values to store
 	 * @param filter the PoTypeFilterBean containing filter values
 	 * @param user The logged in User
 	 * @param con The Connection
 	 * @return true if at least one record was updated
 	 */
	public boolean store(PoTypeBean value, PoTypeFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer("update ");
		sql.append(tableName);
		sql.append(" set ");

		// Each prepUpdate appends one column assignment to the set clause.
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getPoCd(), sql, "PO_CD");
		utility.prepUpdate(value.getPoDescrTx(), sql, "PO_DESCR_TX");
		sql.append(" where ");

		// prep the where clause and update the where clause
		// for the next field we are looking for.
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
		  try
		  {
		    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		  } // end try
		  catch (SQLException e){ // handle SQL error
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch

		  StringBuffer strDebug = new StringBuffer(sql.toString());
		  // bind the where arguments.
		  // The returned string is just for use in debugging.
		  String strBind;
		  strBind = bindWhereVariables(filter, stmt, sql, securityArgs);
		  strDebug = strDebug.append(strBind);
		  Debug.println(Debug.SQL,strDebug.toString());
			try {
				// Returns true if any row matched the filter. Falling through to the return below
				// means no row was updated. The timestamp is not checked, so this update does not
				// detect concurrent changes.
				if (stmt.executeUpdate() > 0) return true;
			} 
		  catch (SQLException e)
		  { // handle SQL error
		    // A unique-key violation reported by the database is mapped to
		    // ItemAlreadyExistsException. The vendor error code is supplied by the subclass.
		    if (getUniqueConstraintViolationCode() == e.getErrorCode())
		    {
		      throw new ItemAlreadyExistsException();
		    }
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch

			return false;
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	//=========================================================================
	// Remove
	//=========================================================================
	/**
 	 * Removes a Record from the database using its key fields.
 	 */
	public boolean remove(long pkValue, Connection con)
    throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where PO_TYPE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
		  stmt = con.prepareStatement(sql.toString());
		  stmt.setLong(1,pkValue);
		  strDebug.append("; 1=");
		  strDebug.append(pkValue);
		  Debug.println(Debug.SQL,strDebug.toString());
		  int rows = stmt.executeUpdate();
		  // Returns true only when exactly one row was deleted. Zero rows means the key was not
		  // present.
		  if (rows == 1)
		  {
		    return true;
		  }
		  else
		  {
		    return false;
		  }
		} catch (SQLException e){ // handle SQL error
		  // A foreign-key failure caused by dependent rows is reported as ChildRowExistsException,
		  // not as a system error.
		  if (utility.isChildRowException(e))
		  {
		    Debug.println(Debug.ERROR,"Constraint violation while removing PO_TYPE: " + pkValue);
		    throw new ChildRowExistsException(123);
		  }
		  Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		  throw new SupplyWebSystemError(1000, e);
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	/** 
 	 * Removes a Record from the database using the PoTypeBean bean passed in.
	 * This method ignores all field members except for the primary key fields.
 	 */
	public boolean remove(PoTypeBean value, Connection con)
    throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where PO_TYPE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
		  stmt = con.prepareStatement(sql.toString());
		  stmt.setLong(1,value.getPk());
		  strDebug.append("; 1=");
		  strDebug.append(value.getPk());
		  Debug.println(Debug.SQL,strDebug.toString());
		  int rows = stmt.executeUpdate();
		  if (rows == 1)
		  {
		    return true;
		  }
		  else
		  {
		    return false;
		  }
		} catch (SQLException e){ // handle SQL error
		  if (utility.isChildRowException(e))
		  {
		    Debug.println(Debug.ERROR,"Constraint violation while removing PO_TYPE: " + value.getPk());
		    throw new ChildRowExistsException(123);
		  }
		  Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		  throw new SupplyWebSystemError(1000, e);
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	/**
 	 * Removes a Collection of Records from the database using the Long primary keys passed in.
 	 */
	public boolean remove(Collection value, Connection con)
    throws ChildRowExistsException
	{
		// Builds a comma-separated list from the Long keys for the in clause. Every element must
		// be a Long, or the cast throws.
		String pksWithCommas = "";
	    for (Iterator iterator = value.iterator(); iterator.hasNext();) 
		{
	      Long pk = (Long)iterator.next();
		if (pksWithCommas.length() >0)
		{
		  pksWithCommas = pksWithCommas + "," + pk.toString();
		}
	      else
		{
		  pksWithCommas = pk.toString();
	      }
	    }
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where PO_TYPE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());

		Statement stmt = null;
		try {
		  stmt = con.createStatement();
		  int rows = stmt.executeUpdate(sql.toString());
		  // Returns true when at least one row was deleted.
		  if (rows > 0)
		  {
		    return true;
		  }
		  else
		  {
		    return false;
		  }
		} catch (SQLException e){ // handle SQL error
		  if (utility.isChildRowException(e))
		  {
		    Debug.println(Debug.ERROR,"Constraint violation while removing PO_TYPE: " + pksWithCommas);
		    throw new ChildRowExistsException(123);
		  }
		  Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		  throw new SupplyWebSystemError(1000, e);
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	/**
 	 * Removes a Collection of Records from the database using the PoTypeFilterBean passed in.
 	 */
	public boolean remove(PoTypeFilterBean filter, Connection con)
    throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");

		sql.append(" where ");

		// prep the where clause and update the where clause
		// for the next field we are looking for.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
		  try
		  {
		    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
		  } // end try
		  catch (SQLException e){ // handle SQL error
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch

		  StringBuffer strDebug = new StringBuffer(sql.toString());
		  // bind the where arguments.
		  // The returned string is just for use in debugging.
		  String strBind;
		  strBind = bindWhereVariables(filter, stmt, sql, securityArgs);
		  strDebug = strDebug.append(strBind);
		  Debug.println(Debug.SQL,strDebug.toString());
		  try
		  {
		    int rows = stmt.executeUpdate();
		    if (rows > 0)
		    {
		      return true;
		    }
		    else
		    {
		      return false;
		    }
		  } // end try
		  catch (SQLException e){ // handle SQL error
		    if (utility.isChildRowException(e))
		    {
		      Debug.println(Debug.ERROR,"Constraint violation while removing PO_TYPE: " + pksWithCommas);
		      throw new ChildRowExistsException(123);
		    }
		    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		    throw new SupplyWebSystemError(1000, e);
		  } // end catch
		} finally {
		  if (stmt != null){
		    utility.closeStatement(stmt);
		  } // end if
		} // end finally
	}

	//=========================================================================
	// order by behaviour
	//=========================================================================
	/**
	 * Returns the orderBy
	 *
	 * @return String the Order By Clause
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Each call appends one more sort key, so keys accumulate in call order until resetOrderBy.
	 * String columns are sorted through upper(). Example: setOrderByPoCd() then
	 * setOrderByPoTypeId(LoadOrder.DESC) gives " order by upper(PO_CD), PO_TYPE_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString)
			orderBy = orderBy + ")";
		
		// direction 2 means descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}

	}
	
	public void resetOrderBy()
	{
		orderBy = "";
	}
	
	public void setOrderByPoTypeId()
	{
		appendToOrderBy("PO_TYPE_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByPoTypeId(int direction)
	{
		appendToOrderBy("PO_TYPE_ID", "long", direction);
	}

	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByPoCd()
	{
		appendToOrderBy("PO_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByPoCd(int direction)
	{
		appendToOrderBy("PO_CD", "String", direction);
	}

	public void setOrderByPoDescrTx()
	{
		appendToOrderBy("PO_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoDescrTx(int direction)
	{
		appendToOrderBy("PO_DESCR_TX", "String", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Sets the 1-based row where the next load starts. It applies to one load only, because
	 * loadCollection resets it after every load.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: first row, no row limit, and no recorded query count.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	//=========================================================================
	// protected methods
	//=========================================================================
 	/**
 	 * Appends the where clause for the filter to the sql.
 	 *
 	 * @param filter filter bean instance 
 	 * @param sql the object that is to hold the appended sql
 	 * @return the security arguments, always null here
 	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoTypeFilterBean filter, StringBuffer sql)
	{
		// Security arguments are not used here.
		long[] securityArgs = null;

		// The order of these prepWhere calls fixes the order of the placeholders in the SQL.
		// bindWhereVariables must bind the fields in this same order: id, create, update, code,
		// then description.
		sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeId(), sql, filter.getOpPoTypeId()));
		sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeIdParams(), sql, filter.getOpPoTypeId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// String fields are compared through upper(), so matching on code and description ignores
		// case.
		sql.append(utility.prepWhere("upper(PO_CD)", filter.getPoCd(), sql, filter.getOpPoCd()));
		sql.append(utility.prepWhere("upper(PO_CD)", filter.getPoCdParams(), sql, filter.getOpPoCd()));
		sql.append(utility.prepWhere("upper(PO_DESCR_TX)", filter.getPoDescrTx(), sql, filter.getOpPoDescrTx()));
		sql.append(utility.prepWhere("upper(PO_DESCR_TX)", filter.getPoDescrTxParams(), sql, filter.getOpPoDescrTx()));
		return securityArgs;

	}	

 	/**
 	 * Binds the filter values to the statement.
 	 *
 	 * @param filter filter bean instance 
 	 * @return bindVariables used for debugging.
 	 */
	protected String bindWhereVariables(PoTypeFilterBean filter, 
	PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// Parameter indexes are 1-based. Each prepAndString call returns how many values it bound,
		// which moves iParam on to the next free placeholder.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPoTypeId(), filter.getPoTypeIdParams(), stmt, sql,
		  iParam, retString, "PoType");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql,
		  iParam, retString, "PoType");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql,
		  iParam, retString, "PoType");
		iParam += utility.prepAndString(filter.getPoCd(), filter.getPoCdParams(), stmt, sql,
		  iParam, retString, "PoType");
		iParam += utility.prepAndString(filter.getPoDescrTx(), filter.getPoDescrTxParams(), stmt, sql,
		  iParam, retString, "PoType");
		return retString.toString();
	}

	/**
 	 * Returns the lock strategy, can be overridden
 	 *
 	 * @return String the lock strategy
 	 */
	public String getLockStrategy()
	{
		// Returns a single space so it can be concatenated into SQL without changing its meaning.
		// Subclasses may return a real locking clause.
		return " ";
	}

}
