package com.zalvoto.supplyWeb.dao.hl;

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

/** The base Dao Impl class for the HL_TABLE table.
Connection is passed to each method. */
public abstract class HlTableDaoImpl implements HlTableDao
{
	/** 
	* The table name.
	*/  
	protected static final String tableName = "HL_TABLE";

	/** 
	* The database utility helper object.
	*/  
	protected DaoUtility utility;

	/** 
	* The orderBy string to pass to the Dao.load
	*/  
	protected String orderBy = "";

	/** 
	* The index of the first record to load.
	*/  
	protected int loadStartIndex = 1; //JDBC row indices start from 1

	/** 
	* The count of records to load in next load.
	*/  
	protected int loadCount = 0;

	/** 
	* The total count of records returned by the last load query.
	*/  
	protected int loadQueryCount = 0;
	
	/**
	 * The utility must be set before any database method runs, because every path uses it to read
	 * columns or close statements.
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	
	/** 
	* Load one HlTable bean, based on the primary key. 
	*/  
	public HlTableBean load(long pkValue, Connection con) throws ItemNotFoundException 
	{
		StringBuffer sql = this.selectFrom();
		sql.append("where HL_TABLE_ID=?");  
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);		
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			rSet = stmt.executeQuery();
			if (rSet.next())
			{
				int i = 1;
				// Column order must match the select list from selectFrom: id, create user, create
				// time, update user, update time, title code.
				long HlTableId = utility.getlong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long HlTableTitleTcd = utility.getLong(i++, rSet);
				return new HlTableBean (HlTableId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlTableTitleTcd);
			}
			else
			{
				// Raised when no row has the key; more than one match is not checked and the first
				// is returned.
				throw new ItemNotFoundException(121);
			}
		}		  
		catch (SQLException e)  
		{  
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed here; the result set is left to the statement close,
			// and the connection stays with the caller.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	} //method
	
	/** 
	* Load all HlTableBeans from the table. 
	*/  
	public Collection load(Connection con) throws ItemNotFoundException 
	{
		StringBuffer sql = this.selectFrom();
		if (orderBy.length() > 0)
		{
			// orderBy already starts with " order by " when not empty, so it is appended directly.
			sql.append(orderBy);
		}
			
		Statement stmt = null;
		Debug.println(Debug.SQL, sql.toString());
	
		ResultSet rSet = null;
		
		try
		{
			stmt = con.createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}		  
		catch (SQLException e)  
		{  
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	} //method;
		
	/** 
	* Load a collection of all HlTable beans that meet the criteria of the filter.
	*/  
	public Collection filterLoad(HlTableFilterBean filter, Connection con) throws ItemNotFoundException 
	{
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The where clause is built with placeholders first; bindWhereVariables must later walk
		// the filter fields in the same order so each value lands on its own placeholder index.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;
		try
		{
			try 
			{
				stmt = con.prepareStatement (sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			// Binding needs the prepared statement, so it can only run after prepareStatement; the
			// returned string is only for the debug log.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));		

			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;		
			try 
			{
				rSet = stmt.executeQuery();
				Collection list = this.loadCollection(rSet, con);
				return list;
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	} //method;

	public long filterLoadCount(HlTableFilterBean filter, Connection con) throws ItemNotFoundException 
	{
		// Runs the same filter as filterLoad but returns the match count, and ignores orderBy and
		// the paging fields.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);		
		PreparedStatement stmt = null;
		try
		{
			try 
			{
				stmt = con.prepareStatement (sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			// Binds in the same field order as the where clause built above.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));		

			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;		
			try 
			{
				rSet = stmt.executeQuery();
				long count = 0;
				// A count query gives one row; if several come back, the last value wins, and none
				// gives 0.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	} //method;
		
	/** 
	* Build a StringBuffer that contains "select <fields> from <table>".
	*/  
	protected abstract StringBuffer selectFrom();

	/** 
	* Build a StringBuffer that contains "select count(*) from <table>".
	*/  
	protected abstract StringBuffer selectCount();

	/**
	* Load a collection of HlTableBeans from the supplied resultSet.
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException 
	{
		// A null connection is passed on to the loaded event for each bean.
		Collection list = loadCollection(rSet, null);
		return list;
	}

	/**
	* Load a collection of HlTableBeans from the supplied resultSet.
	* @param rSet the resultSet to load the collection from.
	* @return Collection The collection of beans.
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException 
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		//set initial position
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long HlTableId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long HlTableTitleTcd = utility.getLong(i++, rSet);
			HlTableBean hlTableBean = new HlTableBean(HlTableId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlTableTitleTcd);
			// The loaded event fires before the bean is added, once for every row in the page.
			DaoEventRegistrar.fireLoadedEvent(hlTableBean, null, con);
			list.add(hlTableBean);
			
			//increment rows loaded
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break; 
				}
			}
		}

		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is reported as not found, also when loadStartIndex lies past the end of a
		// non-empty result, so callers cannot tell "no rows" from "page out of range".
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// loadQueryCount takes the total row count of the whole query, not the page size: with 57
		// matching rows and a page of 10, it becomes 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after a load, also when ItemNotFoundException is thrown
		// above, so the next call starts from the first row.
		loadStartIndex = 1;

		return list;
	} //method;
	
	/** 
	* A ArrayList of the SQL statements stored for execution via the execute batch method.
	*/  
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live list, not a copy, so changes made by the caller affect the next
	 * executeBatch.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/** 
	* Add an SQL statement to the ArrayList of statements that make up 
	* the batch. The batch will be used to create the bean passed.
	* @param value the bean to create
	* @param user the user that initiated the action.
	*/  
	public void addCreateToBatch(HlTableBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The insert SQL is built at once from the bean's current values, so later changes to the
		// bean do not reach the batch.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //method;

	/** 
	* Add an SQL statement to the ArrayList of statements that make up 
	* the batch. The batch will be used to create the bean passed.
	* @param value the bean to create
	* @param user the user that initiated the action.
	*/  
	public void addCreateToBatchChildOf(HlTableBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //method;

	/** 
	* Add an SQL statement to the ArrayList of statements that make up 
	* the batch. The batch will be used to update the bean passed.
	* Only simple rules - not filter - please use store.
	* @param value the bean to update
	* @param user the user that initiated the action.
	*/  
	public void addUpdateToBatch(HlTableBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //method;

	
	/** 
	* Runs the batch of sql statements, against the database, via the connection passed.
	* @param con the passed connection to use.
	*/
	protected abstract void executeBatch(Connection con, Statement stmt)  throws ItemAlreadyExistsException, SQLException; 

	/** 
	* Runs the batch of sql statements, against the database, via the connection passed.
	* @param con the passed connection to use.
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// Each stored string goes into the JDBC batch in the order it was added; the subclass
			// method runs it.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on HL_TABLE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// The list is cleared only after the batch ran without error. On a SQLException or
		// ItemAlreadyExistsException the statements stay queued, so the caller must call
		// resetBatch before building a new batch.
		_alBatchSqlStrings.clear();
	}

	/** 
	* Clears the Array List of sql statements which makes up the batch.
	*/
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	
	/** 
	* Build the insert SQL for an object.
	* @param value the HlTableBean to insert.
	* @param user the user initiating the action.
	*/
	protected abstract String buildInsertSql(HlTableBean value, User user);
	
	/** 
	* Build the insert SQL for an object that is a child of a parent row.
	* @param value the HlTableBean to insert.
	* @param user the user initiating the action.
	*/
	protected abstract String buildInsertChildOfSql(HlTableBean value, User user);

	/** 
	* Build the update SQL for an object.
	* @param value the HlTableBean to update.
	* @param user the user initiating the action.
	*/
	protected abstract String buildUpdateSql(HlTableBean value, User user);
	

	/** 
	* Insert an object into the database.
	* @param value the HlTableBean to insert.
	* @param user the user initiating the action.
	*/
	public abstract long create(HlTableBean value, User user, Connection con) throws ItemAlreadyExistsException; 

	/** 
	* Store the passed object in the database.
	* @param value the HlTableBean to store.
	* @param user the user initiating the action.
	*/
	public abstract boolean store(HlTableBean value, User user, Connection con) 
		throws  StaleDataError, ItemAlreadyExistsException; 

	/**
	* Return the unique constraint violation code for the database.
	*/
	protected abstract int getUniqueConstraintViolationCode();

	/** 
	* Store the passed object in the database, using the filter criteria.
	* @param value the HlTableBean to store.
	* @param user the user initiating the action.
	* @return true if at least one row was updated.
	* @throws ItemAlreadyExistsException if constraint violation occurred.
	*/
	public boolean store(HlTableBean value, HlTableFilterBean filter, User user, Connection con) 
		throws  StaleDataError, ItemAlreadyExistsException
	{
		// The update user and timestamp are set on the passed bean itself, so the caller sees them
		// changed even if no row matches or the update fails.
		value.setUpdateUserId(new Long((user.getEzUserContactBean().getPk())));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update HL_TABLE set ");
		// Every column of the bean goes through prepUpdate, creation columns included, and the
		// filter picks which rows change, so one call can update many rows.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getHlTableTitleTcd(), sql, "HL_TABLE_TITLE_TCD");
		sql.append(" where ");
		long[] securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try 
			{
				stmt = con.prepareStatement (sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));		
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			try
			{
				int updateCount = stmt.executeUpdate();
				if (updateCount > 0)
				{
					return true;
				}
			}
			catch (SQLException e)
			{
				// Only the database's own unique-constraint error code becomes
				// ItemAlreadyExistsException; any other SQL error is raised as a system error.
				if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally 
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// Reached when the filter matched no rows.
		return false;
	} //method;
		
	/** 
	* Removes a single record from the table.
	* @param pkValue the primary key value for the instance to remove.
	* @param con a JDBC Connection context.
	* @return true if one row was deleted.
	*/ 
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from HL_TABLE ");
		sql.append("where HL_TABLE_ID=?");  
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);		
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			
			Debug.println(Debug.SQL, strDebug.toString());
		
			// True only when exactly one row went; a missing key gives false, not
			// ItemNotFoundException.
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
		}		  
		catch (SQLException e)  
		{  
			// A delete blocked by dependent rows is reported as ChildRowExistsException, so
			// callers can handle it apart from other database errors.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	} //method;

	/** 
	* Removes a single record from the table.
	* @param value the HlTable bean to remove.
	* @param con a JDBC Connection context.
	* @return true if one row was deleted.
	*/ 
	public boolean remove(HlTableBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from HL_TABLE ");
		sql.append("where HL_TABLE_ID=?");  
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());		
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			
			Debug.println(Debug.SQL, strDebug.toString());
		
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
		}		  
		catch (SQLException e)  
		{  
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE: " + value.getPk());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	} //method;

	/** 
	* Removes a collection of records from the table, in one delete statement.
	* @param value a collection of primary key values (Long) of the records to remove.
	* @param con a JDBC Connection context.
	* @return true if at least one row was deleted.
	*/ 
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// The keys are joined straight into the SQL text, for example 4, 9 and 12 give "in
		// (4,9,12)". An empty collection gives "in ()", and any element that is not a Long throws
		// ClassCastException.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}
	
		StringBuffer sql = new StringBuffer("delete from HL_TABLE ");
		sql.append("where HL_TABLE_ID in (");  
		sql.append(pksWithCommas);  
		sql.append(")");  
		Statement stmt = null;
		Debug.println(Debug.SQL, sql.toString());
		try
		{
			stmt = con.createStatement();
			// Returns true if at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
		}		  
		catch (SQLException e)  
		{  
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	} //method;

	/** 
	* Removes the records that meet the criteria of the filter.
	* @return true if at least one row was deleted.
	*/ 
	public boolean remove(HlTableFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from HL_TABLE ");
		sql.append(" where ");
		// The security arguments returned here are not kept; the null passed on to binding below
		// matches the null this builder always returns.
		this.buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try
		{
			try 
			{
				stmt = con.prepareStatement (sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));		

			Debug.println(Debug.SQL, strDebug.toString());
			
			try
			{
				// As with the remove by keys, true when at least one row matched the filter.
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
			}		  
			catch (SQLException e)  
			{  
				if (utility.isChildRowException(e))
				{
					// pksWithCommas is never filled in this method, so the log line carries no
					// keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}		
		return false;
	} //method;	
	
	/** 
	* Returns the order by string to use on calls to load methods.
	*/  
	public String getOrderBy()  
	{
		return orderBy;
	}

	/** 
	* Appends a table field name in the order by property, based on type.
	*/  
	private void appendToOrderBy(String orderByAppend, String strType, int direction)  
	{
		// Each setOrderBy call adds a column to the clause; resetOrderBy is the only way to start
		// over. For example, title then id descending gives " order by HL_TABLE_TITLE_TCD,
		// HL_TABLE_ID DESC".
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{	
			orderBy = " order by ";
		}
		
		// Only the type name "String" gets upper(), so text sorts without regard to case; none of
		// the columns here have that type.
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
	
		// Only 2 means descending; every other value, not only 1, sorts ascending.
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	} //method;

	public void resetOrderBy()
	{
		orderBy = "";
	}
	
	/** 
	* Appends the HL_TABLE_ID field name in the order by property.
	*/  
	public void setOrderByHlTableId()   
	{
		appendToOrderBy("HL_TABLE_ID", "long", LoadOrder.ASC);
	} //method;

	/** 
	* Appends the HL_TABLE_ID field name in the order by property.
	* @param direction 1=asc, 2=desc.
	*/  
	public void setOrderByHlTableId(int direction)   
	{
		appendToOrderBy("HL_TABLE_ID", "long", direction);
	} //method;

	/** 
	* Appends the CREATE_USER_ID field name in the order by property.
	*/  
	public void setOrderByCreateUserId()   
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	} //method;

	/** 
	* Appends the CREATE_USER_ID field name in the order by property.
	* @param direction 1=asc, 2=desc.
	*/  
	public void setOrderByCreateUserId(int direction)   
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	} //method;

	/** 
	* Appends the CREATE_TS field name in the order by property.
	*/  
	public void setOrderByCreateTs()   
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	} //method;

	/** 
	* Appends the CREATE_TS field name in the order by property.
	* @param direction 1=asc, 2=desc.
	*/  
	public void setOrderByCreateTs(int direction)   
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	} //method;

	/** 
	* Appends the UPDATE_USER_ID field name in the order by property.
	*/  
	public void setOrderByUpdateUserId()   
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	} //method;

	/** 
	* Appends the UPDATE_USER_ID field name in the order by property.
	* @param direction 1=asc, 2=desc.
	*/  
	public void setOrderByUpdateUserId(int direction)   
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	} //method;

	/** 
	* Appends the UPDATE_TS field name in the order by property.
	*/  
	public void setOrderByUpdateTs()   
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	} //method;

	/** 
	* Appends the UPDATE_TS field name in the order by property.
	* @param direction 1=asc, 2=desc.
	*/  
	public void setOrderByUpdateTs(int direction)   
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	} //method;

	/** 
	* Appends the HL_TABLE_TITLE_TCD field name in the order by property.
	*/  
	public void setOrderByHlTableTitleTcd()   
	{
		appendToOrderBy("HL_TABLE_TITLE_TCD", "Long", LoadOrder.ASC);
	} //method;

	/** 
	* Appends the HL_TABLE_TITLE_TCD field name in the order by property.
	* @param direction 1=asc, 2=desc.
	*/  
	public void setOrderByHlTableTitleTcd(int direction)   
	{
		appendToOrderBy("HL_TABLE_TITLE_TCD", "Long", direction);
	} //method;

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	/**
	 * JDBC rows count from 1; a value of 0 or less makes absolute() return false or count back
	 * from the end, depending on the driver.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
		
	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Puts paging back to its defaults: start at row 1, no limit, and no recorded total.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/** 
	* Appends the where clause for the query, with placeholders for the bind variables.
	* @param filter the HlTableFilterBean.
	* @param sql the SQL to construct the query.
	* @return the security arguments to bind; always null here.
	*/  
	protected long[] buildWhereClauseWithoutBindVariables(HlTableFilterBean filter, StringBuffer sql)
	{
		// prep where sql for HL_TABLE_ID.
		sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableId(), sql, filter.getOpHlTableId()));
		sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableIdParams(), sql, filter.getOpHlTableId()));

		// prep where sql for CREATE_USER_ID.
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		// prep where sql for CREATE_TS.
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		// prep where sql for UPDATE_USER_ID.
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		// prep where sql for UPDATE_TS.
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		// prep where sql for HL_TABLE_TITLE_TCD.
		sql.append(utility.prepWhere("HL_TABLE_TITLE_TCD", filter.getHlTableTitleTcd(), sql, filter.getOpHlTableTitleTcd()));
		sql.append(utility.prepWhere("HL_TABLE_TITLE_TCD", filter.getHlTableTitleTcdParams(), sql, filter.getOpHlTableTitleTcd()));
		return null;		
	} //method;

	/** 
	* Binds the where clause variables and returns them as a debug string.
	*/  
	protected String bindWhereVariables(HlTableFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		
		// prep where sql for HL_TABLE_ID.
		iParam = iParam + utility.prepAndString(filter.getHlTableId(), filter.getHlTableIdParams(), stmt, sql, iParam, retString, "HlTable");   			

		// prep where sql for CREATE_USER_ID.
		iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlTable");   			

		// prep where sql for CREATE_TS.
		iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlTable");   			

		// prep where sql for UPDATE_USER_ID.
		iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlTable");   			

		// prep where sql for UPDATE_TS.
		iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlTable");   			

		// prep where sql for HL_TABLE_TITLE_TCD.
		iParam = iParam + utility.prepAndString(filter.getHlTableTitleTcd(), filter.getHlTableTitleTcdParams(), stmt, sql, iParam, retString, "HlTable");   			

		return retString.toString();
	} //method;

	/** 
	* Get the locking strategy.
	*/  
	public String getLockStrategy()  
	{
		// A single space is returned, so concatenating it into SQL adds no lock clause.
		return " ";
	} //method;
		
}
