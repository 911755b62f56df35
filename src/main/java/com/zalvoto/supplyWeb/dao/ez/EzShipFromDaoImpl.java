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

public abstract class EzShipFromDaoImpl 
	implements  EzShipFromDao
{
	/**
	 * This is the table name that is used by this class to perform queries
	 **/
	protected static final String tableName = "EZ_SHIP_FROM";
	
	protected DaoUtility utility;

	protected String orderBy 	= "";
	
	protected int loadStartIndex	= 1;
	
	protected int loadCount			= 0;
	
	protected	int		loadQueryCount 	= 0;

	protected  User user	= null;
	
	/**
	 * This is the EzShipFromDaoImpl constructor.
	 */
	EzShipFromDaoImpl(User user)
	{
		this.user = user;
	}
	
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	
	/**
	 * Loads an EzShipFromBean from the EZ_SHIP_FROM table. Returns an EzShipFromBean upon success. If the item does not exist, a ItemNotFoundException will be thrown.
	 * 
	 *
	 * @param pkValue the primary key value of the persistent item to load
	 * @param con the JDBC connection that the method should use.
	 * @return an EzShipFromBean
	 * @throws ItemNotFoundException
	 */	
	public EzShipFromBean load(long pkValue, Connection con)
			throws ItemNotFoundException
	{
		// Only the primary key is bound at index 1, so any security arguments appended by
		// appendSecurityWhere must be bound from index 2 upward, in the order they are returned.
		StringBuffer sql = selectFrom();
		sql.append("where EZ_SHIP_FROM_ID=?");
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EZ_SHIP_FROM", false);
		
		//*****************************************************************
		//Used for printing SQL to log file
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		//*****************************************************************
								
		PreparedStatement stmt = null;
		ResultSet rSet 	= null;

		try
		{
			//initialize prepared statement object
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			
			if( securityArgs != null)
			{
				for(int i = 0; i<securityArgs.length; i++)
				{
					stmt.setLong(i+2, securityArgs[i]);
					strDebug.append("; "+(i+2)+"=");
					strDebug.append(String.valueOf(securityArgs[i]));
				}
			}
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			rSet = stmt.executeQuery();
			
			//roll the ResultSetCursor up to the correct row and get the values
			if (rSet.next())
			{
				// Columns are read by position, so this order must match the column list produced
				// by selectFrom(); adding or reordering a column there requires the same change
				// here and in loadCollection.
				int i=1;
				long EzShipFromId = utility.getlong(i++, rSet);
				Long EzSupplierId = utility.getLong(i++, rSet);
				Long EzAddressId = utility.getLong(i++, rSet);
				Long EzWeightTypeId = utility.getLong(i++, rSet);
				Long EzRecordStatusId = utility.getLong(i++, rSet);
				Long EzPrimaryContactId = utility.getLong(i++, rSet);
				Long EzAltContactId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String ShipFromNm = utility.getString(i++, rSet);
				String ExShipFromIdTx = utility.getString(i++, rSet);


				return new EzShipFromBean(EzShipFromId,
							EzSupplierId,
							EzAddressId,
							EzWeightTypeId,
							EzRecordStatusId,
							EzPrimaryContactId,
							EzAltContactId,
							CreateUserId,
							CreateTs,
							UpdateUserId,
							UpdateTs,
							ShipFromNm,
							ExShipFromIdTx);
			}
			else
			{
				// A missing row and a row hidden by the security clause both surface as this same
				// exception.
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			// Any SQL failure is rethrown as an unchecked SupplyWebSystemError, so callers only
			// see ItemNotFoundException as a checked outcome.
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Loads a collection of EzShipFromBean's from the EZ_SHIP_FROM table. 
	 * 
	 *
	 * @param con The JDBC connection that the method should use.
	 * @return an Collection of EzShipFromBean's
	 * @throws ItemNotFoundException upon failure to find data.
	 */
	public Collection load(Connection con)
			throws ItemNotFoundException
	{
		// Loads every row the user may see, honouring the current orderBy and the paging fields
		// loadStartIndex and loadCount.
		StringBuffer sql = selectFrom();
		
		// The security clause is built into a separate buffer so the "WHERE " keyword is only
		// added when there is at least one security argument; otherwise the query has no where
		// clause at all.
		StringBuffer tempSql = new StringBuffer();
    	long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "EZ_SHIP_FROM", true);
		
		if(securityArgs != null && securityArgs.length != 0)
		{
			sql.append("WHERE ");
			sql.append( tempSql.toString());
		}
		
		if( orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
  		ResultSet rSet = null;
		
		try
		{

			// A scrollable result set is required because loadCollection jumps with absolute() and
			// calls last() to count the total rows.
			prepStmt = con.prepareStatement(
				sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE, 
				ResultSet.CONCUR_READ_ONLY);
				
				
			if( securityArgs != null)
			{
				// There are no other placeholders in this query, so security arguments start at
				// index 1.
				for(int i = 0; i<securityArgs.length; i++)
				{
					prepStmt.setLong(i+1, securityArgs[i]);
					// The bound values are appended to sql only after the statement has been
					// prepared, so this affects the logged text and not the executed query.
					sql.append("; "+(i+1)+"=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			
			rSet = prepStmt.executeQuery();
						
			//loop though the result set adding EzShipFromBeans to the Collection
			Collection list = loadCollection(rSet, con);
			
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if( prepStmt != null )
			{
				utility.closeStatement(prepStmt);
			}
		}
	}
	
	
	/**
	 * Loads a collection of EzShipFromBean's from the EZ_SHIP_FROM table with a query built from the criteria in the EzShipFromFilter</code>bean. 
	 * 
	 *
	 * @param filter The bean that contains the where clause search criteria for the different fields.
	 * @param con The JDBC connection that the method should use.
	 * @return an Collection of EzShipFromBean's
	 * @throws ItemNotFoundException upon failure to find data.
	 */
	public Collection filterLoad( EzShipFromFilterBean filter, Connection con)
			throws ItemNotFoundException
	{
		// The filter conditions and the security clause are appended as literal placeholders
		// first; bindWhereVariables must then bind them in exactly the same order.
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		// orderBy is appended after the where clause and keeps whatever sort columns were
		// accumulated by earlier setOrderBy calls.
		if( orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		//*****************************************************************
		//Used for printing SQL to log file
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		//*****************************************************************
								
		PreparedStatement stmt = null;
  		ResultSet rSet 		= null;
		
		try
		{
			//initialize prepared statement object
			stmt = con.prepareStatement(
				sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE, 
				ResultSet.CONCUR_READ_ONLY); 
				
			//bind variables
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			//execute "filter load" query
			rSet = stmt.executeQuery();
			
			//loop though the result set adding EzShipFromBeans to the Collection
			Collection list = loadCollection(rSet, con);
			
			return list;				
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Counts the collection of EzShipFromBean's from the EZ_SHIP_FROM table with a query built from the criteria in the EzShipFromFilter</code>bean. 
	 * 
	 *
	 * @param filter The bean that contains the where clause search criteria for the different fields.
	 * @param con The JDBC connection that the method should use.
	 * @return a long
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount( EzShipFromFilterBean filter, Connection con)
			throws ItemNotFoundException
	{
		// Uses the same filter and security clause as filterLoad, so the count matches what
		// filterLoad would return without paging.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		//*****************************************************************
		//Used for printing SQL to log file
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		//*****************************************************************
								
		PreparedStatement stmt = null;
  		ResultSet rSet 		= null;
		
		try
		{
			//initialize prepared statement object
			stmt = con.prepareStatement(
				sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE, 
				ResultSet.CONCUR_READ_ONLY); 
				
			//bind variables
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			//execute count query
			rSet = stmt.executeQuery();
			
			//read the count from the result set
			long count = 0;
			// The count query is expected to return one row; if several rows came back, only the
			// last one's first column would be kept, and no rows gives 0.
			while(rSet.next())
			{
            	count = rSet.getLong(1);
            }
			
			return count;				
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Subclasses supply the "select ... from EZ_SHIP_FROM " prefix; its column order must match
	 * the positional reads in load and loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
						  	  	
	/**
	 * Subclasses supply the count prefix used by filterLoadCount.
	 */
	protected abstract StringBuffer selectCount();
						  	  	
	/**
	 * Passing a null connection means the loaded event is fired without one.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException,SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows starting at the 1-based position loadStartIndex, stopping after loadCount rows
	 * when loadCount is positive; a loadCount of 0 reads to the end. For example, loadStartIndex
	 * 11 and loadCount 10 on a 35-row result return rows 11 to 20, and loadQueryCount becomes 35.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException,SQLException
	{
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;

		// absolute() returns false once the position passes the last row, which ends the loop; the
		// post-increment means loadStartIndex has moved past the rows read until it is reset
		// below.
		while (rSet.absolute(loadStartIndex++))
		{
			int i=1;
			long EzShipFromId = utility.getlong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzAddressId = utility.getLong(i++, rSet);
			Long EzWeightTypeId = utility.getLong(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			Long EzPrimaryContactId = utility.getLong(i++, rSet);
			Long EzAltContactId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String ShipFromNm = utility.getString(i++, rSet);
			String ExShipFromIdTx = utility.getString(i++, rSet);


			EzShipFromBean bean = new EzShipFromBean(EzShipFromId,
							EzSupplierId,
							EzAddressId,
							EzWeightTypeId,
							EzRecordStatusId,
							EzPrimaryContactId,
							EzAltContactId,
							CreateUserId,
							CreateTs,
							UpdateUserId,
							UpdateTs,
							ShipFromNm,
							ExShipFromIdTx);

			// Listeners are notified before the bean is added, once per row.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add( bean );
			
			// Counting only happens when a limit is set, so loadCount 0 or negative never breaks
			// early.
			if( loadCount > 0 )
			{
				rowsLoaded++;
				if( rowsLoaded == loadCount )
				{
					break;
				}
			}
			
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page throws rather than returning an empty list, including when loadStartIndex
		// lies past the last row.
		if( list.size() == 0 )
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total size of the whole result, not just the page, for
		// getLoadQueryCount().
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is restored to 1 on success or an empty page, so each paged load needs
		// setLoadStartIndex again; on an SQLException it keeps its advanced value.
		loadStartIndex = 1;
		return list;
	}
	
	/**
	 *	Batch implementation
	 *
	 */
	//this stores batch creates and updates
	protected ArrayList _alBatchSqlStrings	= new ArrayList();

	/**
	 *	Returns the collection of SQL statement strings that this DAO has batched.
	 *
	 * @return the collection of SQL strings to execute
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	 * The SQL is built at the time of the call, so later changes to the bean are not reflected in
	 * the batched statement.
	 */
	public void addCreateToBatch(EzShipFromBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(EzShipFromBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(EzShipFromBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every pending string to one Statement and hands it to the subclass to run.
	 */
	public void executeBatch(Connection con)
			throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		//use 1 statement for all batch operations
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); )
			{
				stmt.addBatch(it.next().toString());
			}

			// The subclass decides how the batch is executed and how failures map to
			// ItemAlreadyExistsException.
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_SHIP_FROM: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}

		//clear batch buffer upon success
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	protected abstract String buildInsertSql(EzShipFromBean value, User user);

	protected abstract String buildInsertChildOfSql(EzShipFromBean value, User user);

	protected abstract String buildUpdateSql(EzShipFromBean value, User user);

	/**
	 * Inserts a JAVA bean representation of a row in the EZ_SHIP_FROM table. Returns the value of the newly created primary key.
	 * 
	 *
	 * @param value The bean to persist
	 * @param con The JDBC connection that the method should use.
	 * @return a long
	 * @throws ItemAlreadyExistsException if another item already exists with the same fields.
	 */
	public abstract long create(EzShipFromBean value, User user, Connection con)
			throws ItemAlreadyExistsException;

	/**
	 * Subclasses implement the store by primary key, including the stale-data check.
	 */
	public abstract boolean store(EzShipFromBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException;

	//returns the error code that tells us a unique constraint was violated.
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates an EZ_SHIP_FROM table with JAVA bean representation of a row in the Ez_Ship_From table, with a query built from the criteria in the EzShipFromFilter bean. 
	 * 
	 *
	 * @param value The bean to persist
	 * @param filter The bean that contains the where clause search criteria for the different fields.
	 * @param con The JDBC connection that the method should use.
	 * @return a boolean - true if there is a success false otherwise.
	 * @throws StaleDataError If an attempt is made to update data that has been altered since the data was loaded.
	 * @throws ItemAlreadyExistsException if another item already exists with the same fields.
	 */
	public boolean store(EzShipFromBean value, EzShipFromFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException
	{
		// The audit fields are set on the bean before the SQL is built, so they are written with
		// this update and the caller's bean also shows them afterwards.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Each prepUpdate call adds one column assignment; the where placeholders follow them in
		// the same statement.
		StringBuffer sql = new StringBuffer("update EZ_SHIP_FROM set ");

		utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
		utility.prepUpdate(value.getEzAddressId(), sql, "EZ_ADDRESS_ID");
		utility.prepUpdate(value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID");
		utility.prepUpdate(value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
		utility.prepUpdate(value.getEzPrimaryContactId(), sql, "EZ_PRIMARY_CONTACT_ID");
		utility.prepUpdate(value.getEzAltContactId(), sql, "EZ_ALT_CONTACT_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getShipFromNm(), sql, "SHIP_FROM_NM");
		utility.prepUpdate(value.getExShipFromIdTx(), sql, "EX_SHIP_FROM_ID_TX");

		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		//*****************************************************************
		//Used for printing SQL to log file
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		//*****************************************************************
								
		PreparedStatement stmt = null;
		
		try
		{
			//initialize prepared statement object
			try
			{
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY); 
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
				
			//bind variables
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			//execute update query
			try
			{
				int count = stmt.executeUpdate();

				// True when at least one row changed; false when nothing matched the filter.
				if (count > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			catch (SQLException e)
			{
				// Only a unique constraint failure becomes ItemAlreadyExistsException; every other
				// SQL error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else
				{
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}
	}
	
	
	/**
	 * Removes a JAVA bean representation of a row in the EZ_SHIP_FROM table. 
	 * 
	 *
	 * @param pkValue The primary key value of the persistent item to remove
	 * @param con The JDBC connection that the method should use.
	 * @throws ChildRowExistsException if a child row exists in another table as part of a foreign key relationship.
	 */
	public boolean remove(long pkValue, Connection con)
			throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer ("delete from EZ_SHIP_FROM ");
		sql.append("where EZ_SHIP_FROM_ID=?");
		
		//*****************************************************************
		//Used for printing SQL to log file
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		//*****************************************************************
								
		PreparedStatement stmt 	= null;
		
		try
		{
			stmt = con.prepareStatement(sql.toString());
			
			stmt.setLong(1, pkValue);
			
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			int count = stmt.executeUpdate();
			if (count == 1)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{
			// A foreign key failure from a dependent row is reported as ChildRowExistsException;
			// other failures become system errors.
			if( utility.isChildRowException(e) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_FROM: "+pkValue);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}	
	}
	
	/**
	 * Removes a JAVA bean representation of a row in the EZ_SHIP_FROM table. 
	 * 
	 *
	 * @param value The bean whose primary key identifies the row to remove
	 * @param con The JDBC connection that the method should use.
	 * @throws ChildRowExistsException if a child row exists in another table as part of a foreign key relationship.
	 */
	public boolean remove(EzShipFromBean value, Connection con)
			throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer ("delete from EZ_SHIP_FROM ");
		sql.append("where EZ_SHIP_FROM_ID=?");
		
		
		//*****************************************************************
		//Used for printing SQL to log file
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		//*****************************************************************
								
		PreparedStatement stmt 	= null;
		
		try
		{
			stmt = con.prepareStatement(sql.toString());
			
			stmt.setLong(1, value.getPk());
			
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			int count = stmt.executeUpdate();
			if (count == 1)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{
			if( utility.isChildRowException(e) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_FROM: "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}	
	}

	/**
	 * Removes a collection of JAVA bean representation of a row in the EZ_SHIP_FROM table.
	 *
	 *
	 * @param value The collection of primary key values of the persistent items to remove
	 * @param con The JDBC connection that the method should use.
	 * @throws ChildRowExistsException if a child row exists in another table as part of a foreign key relationship.
	 */
	public boolean remove(Collection value, Connection con)
			throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length()>0)
			{
				pksWithCommas = pksWithCommas+","+pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer ("delete from EZ_SHIP_FROM ");
		sql.append("where EZ_SHIP_FROM_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt 	= null;

		try
		{
			stmt = con.createStatement();

			int count = stmt.executeUpdate(sql.toString());
			// True when at least one row was deleted.
			if (count > 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{
			if( utility.isChildRowException(e) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_FROM: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Removes the rows in the EZ_SHIP_FROM table that match the JAVA bean representation's fields EzShipFromFilter bean. 
	 * 
	 *
	 * @param filter The bean that contains the where clause search criteria for the different fields.
	 * @param con The JDBC connection that the method should use.
	 * @return a boolean - true if there is a success false otherwise.
	 * @throws SupplyWebSystemError If a persistence layer failure occurs.
	 * @throws ChildRowExistsException If an attempt is made to delete one or more records with child records in other tables.
	 */
	public boolean remove(EzShipFromFilterBean filter, Connection con)
			throws ChildRowExistsException
	{		
		// This stays empty, so the child row log message never names keys.
		String pksWithCommas = "";
		
		StringBuffer sql = new StringBuffer ("delete from EZ_SHIP_FROM ");
		sql.append(" where ");
		// securityArgs come from the security clause appended by the where clause builder.
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		//*****************************************************************
		//Used for printing SQL to log file
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		//*****************************************************************
								
		PreparedStatement stmt = null;
		
		try
		{
			//initialize prepared statement object
			try
			{
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY); 
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
				
			//bind variables
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			//execute prepared statement object
			try
			{
				
				int count = stmt.executeUpdate();
	
				if (count > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			catch (SQLException e)
			{
				if( utility.isChildRowException(e) )
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_FROM: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else
				{
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally
		{
			if( stmt != null )
			{
				utility.closeStatement(stmt);
			}
		}	
	}
	
	
	/**
	 *	Returns the order by clause of the SQL statement which is used to sort the results of a query
	 *
	 *
	 * @return a String that is the name of the SQL column that in the EZ_SHIP_FROM table that is used in the "order by"
	 */
	public String getOrderBy()
	{
		return orderBy;
	}
	
	/**
	 * Each call adds one sort column; the clause keeps growing until resetOrderBy. For example
	 * setOrderByShipFromNm(LoadOrder.DESC) then setOrderByEzSupplierId() gives " order by upper(SHIP_FROM_NM)
	 * DESC, EZ_SUPPLIER_ID".
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction)
	{
		if( orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// Only columns tagged "String" are wrapped in upper(), which makes text sorting
		// case-insensitive; other types sort on the raw column.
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

		// direction 2 sorts descending, anything else ascending
		if( LoadOrder.DESC == direction )
		{
			orderBy = orderBy + " DESC";
		}
	}
	/**
	 *	Resets the order by clause of the SQL statement which is used to sort the results of a query
	 *
	 *
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}  
	/**
	 *	Sorts a query in ascending order by the EZ_SHIP_FROM_ID (EzShipFromId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByEzShipFromId()
	{		
		appendToOrderBy("EZ_SHIP_FROM_ID", "long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EZ_SHIP_FROM_ID (EzShipFromId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByEzShipFromId(int direction)
	{		
		appendToOrderBy("EZ_SHIP_FROM_ID", "long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the EZ_SUPPLIER_ID (EzSupplierId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByEzSupplierId()
	{		
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EZ_SUPPLIER_ID (EzSupplierId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByEzSupplierId(int direction)
	{		
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the EZ_ADDRESS_ID (EzAddressId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByEzAddressId()
	{		
		appendToOrderBy("EZ_ADDRESS_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EZ_ADDRESS_ID (EzAddressId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByEzAddressId(int direction)
	{		
		appendToOrderBy("EZ_ADDRESS_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the EZ_WEIGHT_TYPE_ID (EzWeightTypeId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByEzWeightTypeId()
	{		
		appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EZ_WEIGHT_TYPE_ID (EzWeightTypeId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByEzWeightTypeId(int direction)
	{		
		appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the EZ_RECORD_STATUS_ID (EzRecordStatusId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByEzRecordStatusId()
	{		
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EZ_RECORD_STATUS_ID (EzRecordStatusId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByEzRecordStatusId(int direction)
	{		
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the EZ_PRIMARY_CONTACT_ID (EzPrimaryContactId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByEzPrimaryContactId()
	{		
		appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EZ_PRIMARY_CONTACT_ID (EzPrimaryContactId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByEzPrimaryContactId(int direction)
	{		
		appendToOrderBy("EZ_PRIMARY_CONTACT_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the EZ_ALT_CONTACT_ID (EzAltContactId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByEzAltContactId()
	{		
		appendToOrderBy("EZ_ALT_CONTACT_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EZ_ALT_CONTACT_ID (EzAltContactId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByEzAltContactId(int direction)
	{		
		appendToOrderBy("EZ_ALT_CONTACT_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the CREATE_USER_ID (CreateUserId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByCreateUserId()
	{		
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the CREATE_USER_ID (CreateUserId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByCreateUserId(int direction)
	{		
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the CREATE_TS (CreateTs) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByCreateTs()
	{		
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the CREATE_TS (CreateTs) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByCreateTs(int direction)
	{		
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the UPDATE_USER_ID (UpdateUserId) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByUpdateUserId()
	{		
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the UPDATE_USER_ID (UpdateUserId) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByUpdateUserId(int direction)
	{		
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the UPDATE_TS (UpdateTs) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByUpdateTs()
	{		
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the UPDATE_TS (UpdateTs) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByUpdateTs(int direction)
	{		
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the SHIP_FROM_NM (ShipFromNm) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByShipFromNm()
	{		
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the SHIP_FROM_NM (ShipFromNm) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByShipFromNm(int direction)
	{		
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}  
	/**
	 *	Sorts a query in ascending order by the EX_SHIP_FROM_ID_TX (ExShipFromIdTx) column of the EZ_SHIP_FROM table
	 *
	 *
	 */
	public void setOrderByExShipFromIdTx()
	{		
		appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", LoadOrder.ASC);
	}  
	/**
	 *	Sorts a query by the EX_SHIP_FROM_ID_TX (ExShipFromIdTx) column, with either ascending or descending order
	 *
	 * @param direction the direction of the sort, 2 for descending, otherwise ascending
	 *
	 */
	public void setOrderByExShipFromIdTx(int direction)
	{		
		appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", direction);
	}  
	/**
	 * 1-based position of the first row loadCollection returns; it is reset to 1 after each
	 * load, including one that finds no rows.
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount()
	{
		return loadCount;
	}
	
	/**
	 * Maximum rows per load; 0 or less means no limit.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}
	
	/**
	 * Total rows in the last loaded result, regardless of paging.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	
	public void resetLoadVariables()
	{
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	
	/**
	 * Appends one condition per filter field and then the security clause, returning the security
	 * arguments that must be bound after the filter values.
	 */
	protected	long[] buildWhereClauseWithoutBindVariables(EzShipFromFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressId(), sql, filter.getOpEzAddressId()));
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId()));
		sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId(), sql, filter.getOpEzWeightTypeId()));
		sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams(), sql, filter.getOpEzWeightTypeId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactId(), sql, filter.getOpEzPrimaryContactId()));
		sql.append(utility.prepWhere("EZ_PRIMARY_CONTACT_ID", filter.getEzPrimaryContactIdParams(), sql, filter.getOpEzPrimaryContactId()));
		sql.append(utility.prepWhere("EZ_ALT_CONTACT_ID", filter.getEzAltContactId(), sql, filter.getOpEzAltContactId()));
		sql.append(utility.prepWhere("EZ_ALT_CONTACT_ID", filter.getEzAltContactIdParams(), sql, filter.getOpEzAltContactId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// Text columns are compared through upper(), so the filter values are expected to be
		// matched case-insensitively.
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTx(), sql, filter.getOpExShipFromIdTx()));
		sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTxParams(), sql, filter.getOpExShipFromIdTx()));
		
		// Appended last so its placeholders come after every filter placeholder.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EZ_SHIP_FROM", false);
		return securityArgs;
	}
	
	
		/**
		 * Binds filter values in the same field order as buildWhereClauseWithoutBindVariables and
		 * returns the bound values as text for logging.
		 */
		protected	String bindWhereVariables(EzShipFromFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
		{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		
		// Each prepAndString call returns how many placeholders it bound, so iParam always points
		// at the next free index.
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getEzAddressId(), filter.getEzAddressIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getEzPrimaryContactId(), filter.getEzPrimaryContactIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getEzAltContactId(), filter.getEzAltContactIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EzShipFrom");
		iParam += utility.prepAndString(filter.getExShipFromIdTx(), filter.getExShipFromIdTxParams(), stmt, sql, iParam, retString, "EzShipFrom");
		
		if( securityArgs!= null)
		{
			for(int i = 0; i<securityArgs.length; i++)
			{
				try{
				// Security arguments take the indexes right after the filter values, for example 3
				// filter values put the first security argument at index 4.
				stmt.setLong(iParam+i, securityArgs[i]);
				retString.append("; "+(iParam+i)+"=");
				retString.append(String.valueOf(securityArgs[i]));
				}
				catch (SQLException se)
				{
					// The statement is closed here before rethrowing; the caller's finally block
					// will also try to close it.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		
		return retString.toString();
	}
	
	public String getLockStrategy()
	{
		// A single space, so appending it to SQL adds no locking clause.
		return " ";
	}
	
}
