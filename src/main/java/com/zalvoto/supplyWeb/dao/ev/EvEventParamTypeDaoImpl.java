/*
 * Provides the shared database code for the EV_EVENT_PARAM_TYPE table. It reads rows into
 * EvEventParamTypeBean objects, counts rows, updates or deletes rows by key, key list or filter,
 * and queues SQL strings to run later as a JDBC batch. Concrete subclasses supply the select and
 * count lists, the insert and update SQL text, create, the single-row store, the batch run and the
 * database's unique-violation code. setUtility must be called before any database method, since
 * every query and close goes through that helper. The sort order, paging counters and batch queue
 * are instance fields, so settings made on one instance carry into its later calls until they are
 * reset.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * Filter-based methods share one sequence: buildWhereClauseWithoutBindVariables appends the where
 * text, the statement is prepared, then bindWhereVariables walks the same filter in the same
 * column order to bind values and build a log string.
 */
public abstract class EvEventParamTypeDaoImpl implements EvEventParamTypeDao
{
	/*************** TABLENAME *********************/
	protected static final String tableName = "EV_EVENT_PARAM_TYPE";

	/**
	 * Left null until setUtility runs; a database method called before then fails with a
	 * NullPointerException, at the latest when its finally block closes the statement.
	 */
	protected DaoUtility utility;

	/*************** Collection Control *********************/
	protected String orderBy = "";

	/**
	 * A 1-based row number passed to ResultSet.absolute and post-incremented for each row read, so
	 * setting it to 11 makes the next collection load start at the eleventh row.
	 */
	protected int loadStartIndex = 1;
	
	/**
	 * A positive value caps how many beans one collection load returns; zero or a negative value
	 * means no cap.
	 */
	protected int loadCount = 0;

	/**
	 * The total row count of the last result set that yielded at least one bean, taken from its
	 * last row, not the number of beans returned.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility( DaoUtility utility )
	{
		this.utility = utility;
	}

	/**
	 * Select row from table identified by primaryKey parameter.
	 */
	public EvEventParamTypeBean load( long pkValue,
			Connection con )
			throws ItemNotFoundException
	{
		// The subclass's select list must return the eight columns in the order they are read
		// below, because the reads go by position.
		StringBuffer sql = selectFrom();
		sql.append( "where EV_EVENT_PARAM_TYPE_ID=?" );
		// A separate copy is kept so the bound value can be added to the logged text without
		// altering the SQL that is prepared.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println( Debug.SQL,
					strDebug.toString() );
			rSet = stmt.executeQuery();
			// Only the first row is read; an empty result becomes ItemNotFoundException with code
			// 121 rather than a null return.
			if ( !rSet.next() )
			{
				throw new ItemNotFoundException( 121 );
			}

                        int i = 1;

			// Columns are read by a running index i: type id, event type id, create user, create
			// time, update user, update time, display order, then the name code. The id is read as
			// a primitive long, the rest as wrapper or EzDate objects.
			long EvEventParamTypeId = utility.getlong( i++, rSet );
			Long EvEventTypeId = utility.getLong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			Long DispOrderNo = utility.getLong( i++, rSet );
			Long EventParamNmTcd = utility.getLong( i++, rSet );
				
			EvEventParamTypeBean evEventParamTypeBean = new EvEventParamTypeBean( EvEventParamTypeId, EvEventTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DispOrderNo, EventParamNmTcd );

			return evEventParamTypeBean;
		}
		catch ( SQLException e )
		{
			// The log line includes the bound key. SupplyWebSystemError is thrown without
			// appearing in the throws clause, so it must be an unchecked type.
			Debug.println( Debug.ERROR,
			"SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			// The finally block closes the statement on every path, including the not-found throw.
			if ( stmt != null )
					{
						utility.closeStatement( stmt );
					}
		}
	}

        /**
         * Select all rows of data from the table.
         */
        public Collection load( Connection con )
                        throws ItemNotFoundException
        {
                // orderBy is appended only when a setOrderBy method has built it; it already
                // starts with a space, so no separator is added here.
                StringBuffer sql = selectFrom();
                if ( orderBy.length()>0 )
                {
                        sql.append( orderBy );
                }
		Debug.println( Debug.SQL, sql.toString() );
                Statement stmt = null;
		ResultSet rSet = null;
                try
                {
                        // A scroll-insensitive result set is needed because loadCollection jumps
                        // with absolute() and last(). On a forward-only result set JDBC rejects
                        // those calls with SQLException.
                        stmt = con.createStatement(   ResultSet.TYPE_SCROLL_INSENSITIVE
										,ResultSet.CONCUR_READ_ONLY);
                        rSet = stmt.executeQuery( sql.toString() );
                        Collection list = loadCollection( rSet, con );
                        return list;
                }
                catch ( SQLException e )
                {
                        Debug.println( Debug.ERROR,
			"SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
                        throw new SupplyWebSystemError( 1000, e );
                }
                finally
                {
                	if ( stmt != null )
                    {
        				utility.closeStatement( stmt );
                    }
                }
        }

	/***** Select data from table using filter  *****/
	/**
	 * Select rows of data from the table that match the filter.
	 */
        public Collection filterLoad( EvEventParamTypeFilterBean filter, Connection con )
                        throws ItemNotFoundException
        {
		// The select text is followed by " where " and then whatever prepWhere produces for each
		// filter column.
		StringBuffer sql = selectFrom();
		sql.append( " where " );
		
		long []securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
 		// Sorting comes after the where text so the order by clause ends the statement.
 		if ( orderBy.length()>0 )
 		{
			sql.append( orderBy );
 		}

		PreparedStatement stmt = null;
		try
		{
			// Preparation has its own catch so its failure logs the plain SQL, since the debug
			// text with bound values does not exist yet.
			try
			{
 				stmt = con.prepareStatement(    sql.toString()
										   ,ResultSet.TYPE_SCROLL_INSENSITIVE
										   ,ResultSet.CONCUR_READ_ONLY);
 			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR,
				"SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
 			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding uses the same filter as the builder, so each placeholder gets its value in
			// the order the where text was written.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
 			Debug.println( Debug.SQL, strDebug.toString() );
			
			ResultSet rSet = null;
			try
			{
                                rSet = stmt.executeQuery();
 				// Goes through loadCollection, so loadStartIndex, loadCount and loadQueryCount
 				// apply here as they do for the unfiltered load.
 				Collection list = loadCollection( rSet, con );
				return list;
			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR,
				"SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

        /**
         * Select count of rows of data from the table that match the filter.
         */
    public long filterLoadCount( EvEventParamTypeFilterBean filter, Connection con )
            throws ItemNotFoundException
    {
		// The count list comes from the subclass; no order by is appended, and paging fields are
		// neither read nor changed.
		StringBuffer sql = selectCount();
		sql.append( " where " );

		long []securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
                PreparedStatement stmt = null;
                try
				{
					try
					{
	                        stmt = con.prepareStatement(    sql.toString()
	                        		    				   ,ResultSet.TYPE_SCROLL_INSENSITIVE
	                        							   ,ResultSet.CONCUR_READ_ONLY);
					}
					catch ( SQLException e )
					{
						Debug.println( Debug.ERROR,
						"SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
						throw new SupplyWebSystemError( 1000, e );
					}
					StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
                    Debug.println( Debug.SQL, strDebug.toString() );

					ResultSet rSet = null;
					try
					{
						// Keeps the first column of the last row read. A count query yields one
						// row, so that is the count; an empty result leaves 0.
						long count = 0;
                        rSet = stmt.executeQuery();
                        while ( rSet.next() )
                        {
                        	count = rSet.getLong(1);
                        }
                        return count;			
					}
					catch ( SQLException e )
					{
						Debug.println( Debug.ERROR,
						"SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
						throw new SupplyWebSystemError( 1000, e );
					}
				}
                finally
                {
                	if ( stmt != null )
                    {
        				utility.closeStatement( stmt );
                    }
                }
    }

    /**
     * Defines select list.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Defines count select list.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Maps resultset to value object.
     */
    protected Collection loadCollection( ResultSet rSet )
                    throws ItemNotFoundException,
                    SQLException
    {
		// Passes a null connection, so loaded-event listeners receive no connection for rows read
		// this way.
		return loadCollection( rSet, null );
    }

    /**
     * Maps resultset to value object.
     */
    protected Collection loadCollection( ResultSet rSet, Connection con )
                    throws ItemNotFoundException,
                    SQLException
    {
		// Fills one page. absolute() returns false once the index passes the last row, which ends
		// the loop. Example with 25 rows, loadStartIndex 11 and loadCount 10: rows 11 to 20 are
		// read, the cap breaks the loop, and loadQueryCount becomes 25.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		while ( rSet.absolute(loadStartIndex++) )
		{
		                int i = 1;

				long EvEventParamTypeId = utility.getlong( i++, rSet );
				Long EvEventTypeId = utility.getLong( i++, rSet );
				Long CreateUserId = utility.getLong( i++, rSet );
				EzDate CreateTs = utility.getEzDate( i++, rSet );
				Long UpdateUserId = utility.getLong( i++, rSet );
				EzDate UpdateTs = utility.getEzDate( i++, rSet );
				Long DispOrderNo = utility.getLong( i++, rSet );
				Long EventParamNmTcd = utility.getLong( i++, rSet );
				
			EvEventParamTypeBean evEventParamTypeBean = new EvEventParamTypeBean( EvEventParamTypeId, EvEventTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DispOrderNo, EventParamNmTcd );
			// Each bean is announced to DaoEventRegistrar before it is added to the list; con may
			// be null when the one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(evEventParamTypeBean, null, con);
			list.add( evEventParamTypeBean );
			
			// rowsLoaded is counted only when a cap is set, and the break fires as soon as the cap
			// is reached.
			if (loadCount>0)
			{
				++rowsLoaded;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// When the start row is past the end, for example 30 of 25, nothing loads. The start index
		// is reset before the throw, but loadQueryCount keeps its earlier value.
		if ( list.size() == 0 )
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
		
		// Position at the end of the collection and then return the number of hits
		rSet.last();
		// On the last row, getRow gives the total row count of the result set, whatever page was
		// taken.
		loadQueryCount = rSet.getRow();
		
		// Set start back for next load operation.
		loadStartIndex = 1;
		
		return list;
	}

	/**
	 * ArrayList of sql statements
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();


    /**
     * Returns the queue itself, not a copy, so anything the caller changes in it changes what
     * executeBatch will run.
     */
    public Collection getBatchStrings()
    {
		return _alBatchSqlStrings;
	}
    
    /**
     * Queues an insert statement for batch execution.
     */
    public void addCreateToBatch( EvEventParamTypeBean value, User user )
    {
		// Nothing runs yet; the complete SQL string from the subclass is queued and runs only when
		// executeBatch is called.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

    /**
     * Same as addCreateToBatch, except the insert text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf( EvEventParamTypeBean value, User user )
    {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
    /**
     * Queues the subclass's update text; the statement runs only when the batch does.
     */
    public void addUpdateToBatch( EvEventParamTypeBean value, User user )
    {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
    /**
     * Receives a statement to which every queued string has already been added; running it and
     * turning errors into ItemAlreadyExistsException is left to the subclass.
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException;
    
    /**
     * Adds the queued strings to one Statement in queue order, calling toString on each, then
     * hands it to the subclass hook.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException
    {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			for(Iterator it=_alBatchSqlStrings.iterator(); it.hasNext();)
			{
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con,stmt);
		}
		catch ( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null )
				{
					utility.closeStatement( stmt );
				}
		}
		// This runs only when no exception escaped, so after a failure the strings stay queued
		// until resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}
	
    public void resetBatch()
    {
		Debug.println(Debug.SQL, "SQL batch cleared");
		// Drops queued statements without running them.
		_alBatchSqlStrings.clear();
	}
	
    /**
     * These return finished SQL text with the values inlined, since the batch runs through a plain
     * Statement with no bind step.
     */
    protected abstract String buildInsertSql( EvEventParamTypeBean value, User user );
    protected abstract String buildInsertChildOfSql( EvEventParamTypeBean value, User user );
    protected abstract String buildUpdateSql( EvEventParamTypeBean value, User user );

    /**
	 *	Insert row into table 
	 */
	public abstract long create( EvEventParamTypeBean value,
						 User user,
	                     Connection con)
			throws ItemAlreadyExistsException;

    /**
	 *	Update row in table 
	 */
	public abstract boolean store( EvEventParamTypeBean value,
				           	       User user,
	                         	   Connection con)
			throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Database error code reported for a unique constraint violation.
     */
    protected abstract int getUniqueConstraintViolationCode();

	/**
	 *	Update rows in table that match the filter
	 */
	public boolean store( EvEventParamTypeBean value,
						  EvEventParamTypeFilterBean filter,
				User user,
	            Connection con)
			throws StaleDataError, ItemAlreadyExistsException
	{
		// The update user id and time are stamped onto the caller's bean before the SQL is built,
		// so they are written to every matching row and stay set on the bean. A null user causes a
		// NullPointerException here.
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		// prepUpdate appends each non-key column to the set list in a fixed order; the type id
		// column is not among them.
		StringBuffer sql = new StringBuffer( "update EV_EVENT_PARAM_TYPE set ");
		
			
			utility.prepUpdate( value.getEvEventTypeId(), sql, "EV_EVENT_TYPE_ID" );
			
			utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
			
			utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
			
			utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
			
			utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
			
			utility.prepUpdate( value.getDispOrderNo(), sql, "DISP_ORDER_NO" );
			
			utility.prepUpdate( value.getEventParamNmTcd(), sql, "EVENT_PARAM_NM_TCD" );
			
		
		

		// The same filter builder as the loads supplies the where text, so an update matches
		// exactly the rows filterLoad would return.
		sql.append( " where " );
		long []securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
 				stmt = con.prepareStatement(    sql.toString()
										   ,ResultSet.TYPE_SCROLL_INSENSITIVE
										   ,ResultSet.CONCUR_READ_ONLY);
			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR,
				"SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
 			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
 			Debug.println( Debug.SQL, strDebug.toString() );
			
			try
			{
				// True when at least one row changed, false when the filter matched none.
				if ( stmt.executeUpdate() > 0 )
				{
					
					return true;
				}

				return false;
			}
			catch ( SQLException e )
			{
				// An error whose vendor code equals the subclass's unique-violation code becomes
				// ItemAlreadyExistsException without an error log; any other error is logged and
				// wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Remove rows from table that match the primary key value input parameter.
	 */
	public boolean remove( long pkValue,
	                       Connection con )
			throws ChildRowExistsException
	{
		// Deletes by key with one bound parameter.
		StringBuffer sql = new StringBuffer( "delete from EV_EVENT_PARAM_TYPE " );
		sql.append( "where EV_EVENT_PARAM_TYPE_ID=?" );
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			strDebug.append("; 1=");
				strDebug.append(pkValue);
			Debug.println( Debug.SQL,
					strDebug.toString() );

			// True only when exactly one row was deleted; a missing key returns false rather than
			// throwing.
			if ( stmt.executeUpdate() == 1 )
			{
				return true;
			}

			return false;
		}
		catch ( SQLException e )
		{
			// A delete blocked by dependent rows, as judged by the utility, becomes
			// ChildRowExistsException with code 123.
			if (utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM_TYPE: " + pkValue);
				throw new ChildRowExistsException( 123 );
			}
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally
		{

					if ( stmt != null )
					{
						utility.closeStatement( stmt );
					}
		}
	}

	/**
	 * Remove rows from table that match the primary key of the value input parameter.
	 */
	public boolean remove( EvEventParamTypeBean value, 
	                       Connection con )
			throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer( "delete from EV_EVENT_PARAM_TYPE " );
		sql.append( "where EV_EVENT_PARAM_TYPE_ID=?" );
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			// Same as the key overload, but the key comes from the bean's getPk().
			stmt.setLong( 1, value.getPk() );
			strDebug.append("; 1=");
				strDebug.append(value.getPk());
			Debug.println( Debug.SQL,
					strDebug.toString() );

			if ( stmt.executeUpdate() == 1 )
			{
				return true;
			}

			return false;
		}
		catch ( SQLException e )
		{
			if (utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM_TYPE: " + value.getPk());
				throw new ChildRowExistsException( 123 );
			}
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally
		{

					if ( stmt != null )
					{
						utility.closeStatement( stmt );
					}
		}
	}

	/**
	 * Removes collection of rows from database which are identified by collection.
	 */
	public boolean remove( Collection value,
	                       Connection con )
			throws ChildRowExistsException
	{
		// Each element is cast to Long, so an element of any other type throws ClassCastException.
		// For keys 5 and 9 the string becomes "5,9".
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			Long pk = (Long)iterator.next();
			if ( pksWithCommas.length() > 0 )
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		// The ids are written into the SQL text, producing "where EV_EVENT_PARAM_TYPE_ID in (5,9)"
		// for that example; a plain Statement is therefore used.
		StringBuffer sql = new StringBuffer( "delete from EV_EVENT_PARAM_TYPE " );
		sql.append( "where EV_EVENT_PARAM_TYPE_ID in (" );
		sql.append( pksWithCommas );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			// The result is true when at least one row was removed.
			if ( stmt.executeUpdate( sql.toString() ) > 0 )
			{
				
				return true;
			}

			return false;
		}
		catch ( SQLException e )
		{
			if (utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM_TYPE: " + pksWithCommas);
				throw new ChildRowExistsException( 123 );
			}
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Removes all rows from database that match the filter.
	 */
	public boolean remove( EvEventParamTypeFilterBean filter,
	                       Connection con )
			throws ChildRowExistsException
	{
		String pksWithCommas = "";
		// The where text comes from the shared builder and the values are bound by
		// bindWhereVariables with the same filter.
		StringBuffer sql = new StringBuffer( "delete from EV_EVENT_PARAM_TYPE " );
		sql.append( " where " );
		buildWhereClauseWithoutBindVariables(filter, sql);
		long []securityArgs = null;
		PreparedStatement stmt = null;

		try
		{
			try
			{
 				stmt = con.prepareStatement(    sql.toString()
										   ,ResultSet.TYPE_SCROLL_INSENSITIVE
										   ,ResultSet.CONCUR_READ_ONLY);
			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR,
				"SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
 			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
 			Debug.println( Debug.SQL, strDebug.toString() );
			
			try
			{
				// The result is true when at least one row matched and was deleted.
				if ( stmt.executeUpdate() > 0 )
				{
					
					return true;
				}

				return false;
			}
			catch ( SQLException e )
			{
				if (utility.isChildRowException(e))
				{
					Debug.println( Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM_TYPE: " + pksWithCommas);
					throw new ChildRowExistsException( 123 );
				}
				else
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Returns string containing order by last set by setOrderBy methods.
	 */
	public String getOrderBy()
	{
		// Returns the accumulated clause, with its leading space, or an empty string when no sort
		// is set.
		return orderBy;
	}

	/**
	 * Appends additional orderby string to the orderBy sql clause, upper-casing string columns and appending " DESC" when direction is 2.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first call starts the clause with " order by " and each later call adds ", ". So
		// setOrderByDispOrderNo() then setOrderByCreateTs(LoadOrder.DESC) gives " order by
		// DISP_ORDER_NO, CREATE_TS DESC".
		if (orderBy.length()>0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		
		// The match is exact and case-sensitive. None of the setters in this class pass "String",
		// so none of their columns are wrapped in upper().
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
		
		// Any direction other than LoadOrder.DESC adds nothing and leaves the database's ascending
		// default.
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}	
	}

	/**
	 * Clears current order by clause, leaving it as an empty string.
	 */
	public void resetOrderBy()
	{
		// The setters only append, so this must be called before building a different sort;
		// otherwise the earlier columns keep priority.
		orderBy = "";
	}

    /**
     * Each no-argument setter sorts ascending and each int variant passes its direction through;
     * the order of calls sets the sort priority.
     */
    public void setOrderByEvEventParamTypeId()
	{		appendToOrderBy("EV_EVENT_PARAM_TYPE_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByEvEventParamTypeId(int direction)
	{		appendToOrderBy("EV_EVENT_PARAM_TYPE_ID", "long", direction);
    }
    public void setOrderByEvEventTypeId()
	{		appendToOrderBy("EV_EVENT_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEvEventTypeId(int direction)
	{		appendToOrderBy("EV_EVENT_TYPE_ID", "Long", direction);
    }
    public void setOrderByCreateUserId()
	{		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction)
	{		appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    public void setOrderByCreateTs()
	{		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction)
	{		appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    public void setOrderByUpdateUserId()
	{		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction)
	{		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
    public void setOrderByUpdateTs()
	{		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction)
	{		appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    public void setOrderByDispOrderNo()
	{		appendToOrderBy("DISP_ORDER_NO", "Long", LoadOrder.ASC);
    }
    public void setOrderByDispOrderNo(int direction)
	{		appendToOrderBy("DISP_ORDER_NO", "Long", direction);
    }
    public void setOrderByEventParamNmTcd()
	{		appendToOrderBy("EVENT_PARAM_NM_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByEventParamNmTcd(int direction)
	{		appendToOrderBy("EVENT_PARAM_NM_TCD", "Long", direction);
    }

    public int getLoadStartIndex()
	{
			// Reads back 1 after any load, because loadCollection always resets it.
			return loadStartIndex;
	}
	
	/**
	 * This sets the 1-based result row that the next collection load starts from. It is reset to 1
	 * after a load, whether it finds rows or none.
	 */
	public void setLoadStartIndex(int startIndex)
	{
			loadStartIndex = startIndex;
	}
	
	public int getLoadCount()
	{
			return loadCount;
	}
	
	/**
	 * Sets the page size for later collection loads; 0 means every row from the start index on.
	 */
	public void setLoadCount(int count)
	{
			loadCount = count;
	}
	
	public int getLoadQueryCount()
	{
		// Only meaningful after a load that returned beans; a not-found load leaves the previous
		// value.
		return loadQueryCount;
	}

	/**
	 * Restores the paging defaults only; the sort clause and batch queue are left as they are.
	 */
	public void resetLoadVariables()
	{
			loadStartIndex = 1;
			loadCount = 0;
			loadQueryCount = 0;
	}
	
	/****************** Utility methods for supporting filter operations *****************/

	/**
	 * Builds where clause SQL string using text rather than bind variables.
	 */
	protected long [] buildWhereClauseWithoutBindVariables(EvEventParamTypeFilterBean filter, StringBuffer sql)
	{
		

		// Each column gets two prepWhere calls, one for the single value and one for the Params
		// list, both with that column's operator. The builder also receives the buffer itself, and
		// the column order here must match bindWhereVariables.
		sql.append( utility.prepWhere("EV_EVENT_PARAM_TYPE_ID", filter.getEvEventParamTypeId(), sql, filter.getOpEvEventParamTypeId()) );
		sql.append( utility.prepWhere("EV_EVENT_PARAM_TYPE_ID", filter.getEvEventParamTypeIdParams(), sql, filter.getOpEvEventParamTypeId()) );

		sql.append( utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeId(), sql, filter.getOpEvEventTypeId()) );
		sql.append( utility.prepWhere("EV_EVENT_TYPE_ID", filter.getEvEventTypeIdParams(), sql, filter.getOpEvEventTypeId()) );

		sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()) );
		sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()) );

		sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()) );
		sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()) );

		sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()) );
		sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()) );

		sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()) );
		sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()) );

		sql.append( utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNo(), sql, filter.getOpDispOrderNo()) );
		sql.append( utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNoParams(), sql, filter.getOpDispOrderNo()) );

		sql.append( utility.prepWhere("EVENT_PARAM_NM_TCD", filter.getEventParamNmTcd(), sql, filter.getOpEventParamNmTcd()) );
		sql.append( utility.prepWhere("EVENT_PARAM_NM_TCD", filter.getEventParamNmTcdParams(), sql, filter.getOpEventParamNmTcd()) );

		// Always returns null, so callers pass null through as securityArgs.
		return null;
	}
	
	/**
	 * Binds to where clause SQL string and logs string where variables.
	 */
	protected String bindWhereVariables(EvEventParamTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql,
 									 long [] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are numbered from 1; after each column, iParam advances by what
		// prepAndString returns, so the next column's index follows on from it.
		int iParam = 1;

		

		// Column order matches buildWhereClauseWithoutBindVariables exactly; reordering either
		// method alone would bind values to the wrong placeholders.
		iParam += utility.prepAndString( filter.getEvEventParamTypeId(), filter.getEvEventParamTypeIdParams(), stmt, sql, iParam, retString, "EvEventParamType");
		
		iParam += utility.prepAndString( filter.getEvEventTypeId(), filter.getEvEventTypeIdParams(), stmt, sql, iParam, retString, "EvEventParamType");
		
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvEventParamType");
		
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvEventParamType");
		
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvEventParamType");
		
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvEventParamType");
		
		iParam += utility.prepAndString( filter.getDispOrderNo(), filter.getDispOrderNoParams(), stmt, sql, iParam, retString, "EvEventParamType");
		
		iParam += utility.prepAndString( filter.getEventParamNmTcd(), filter.getEventParamNmTcdParams(), stmt, sql, iParam, retString, "EvEventParamType");
		

		// The returned text holds only the bound values for the log; callers append it to the SQL
		// they log.
		return retString.toString();
	}

	public String getLockStrategy()
	{
		return " ";
	}

}
