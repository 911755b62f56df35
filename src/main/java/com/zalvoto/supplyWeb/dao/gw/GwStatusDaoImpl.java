/*
 * Reads, updates and deletes GW_STATUS rows through JDBC, leaving the SELECT text, insert and
 * update SQL, create, store by key, batch execution and the unique-constraint error code to a
 * subclass. Filter-based statements are built in two passes: buildWhereClauseWithoutBindVariables
 * appends the condition text, then bindWhereVariables binds the filter values by position and
 * returns text for the SQL log. An instance keeps per-query state in fields: the order-by text,
 * the paging start and block size, the total row count of the last multi-row load, and a list of
 * queued batch SQL. Callers set ordering and paging before load or filterLoad and read
 * getLoadQueryCount afterwards.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * Concrete subclasses supply selectFrom, selectCount, the three SQL builders, create, store, the
 * Statement-level executeBatch and the unique-constraint code. The order-by, paging and batch
 * fields persist between calls, so settings made for one query carry into the next until reset.
 */
public abstract class GwStatusDaoImpl implements GwStatusDao 
	{
//////////////////////////
//Constant Declarations
//////////////////////////
		protected static final String tableName             = "GW_STATUS";
		
//////////////////////////
//Protected Attributes
//////////////////////////

        //DAO Utilities
		protected DaoUtility utility;
		
		//Load method attributes
		protected String orderBy = "";
		/**
		 * Paging is 1-based to match ResultSet.absolute. A load starts at this row and leaves it
		 * at 1 again afterwards, whether or not any row was returned.
		 */
		protected int loadStartIndex = 1;
		/**
		 * Maximum number of rows loadCollection returns per call; zero or a negative value means
		 * no limit.
		 */
		protected int loadCount = 0;
		/**
		 * Total rows matched by the last load that returned rows, found by moving to the last row
		 * of the result set; a load that finds nothing leaves it unchanged.
		 */
		protected int loadQueryCount = 0;
		
		/**
		 * The load, store and remove methods use this helper to read columns, build conditions and
		 * close statements, so it must be set before any of them runs.
		 */
		public void setUtility( DaoUtility utility )
		{
		    this.utility = utility;
		}


//////////////////////////
//Protected Methods
//////////////////////////

	    /**
	     * Create a StringBuffer to hold the basic SELECT SQL query.
	     * 
	     * @return appropriate StringBuffer
	     */
	    abstract protected StringBuffer selectFrom();
	    
	    /**
	     * Create a StringBuffer to hold the basic SELECT Count SQL query.
	     * 
	     * @return appropriate StringBuffer
	     */
	    abstract protected StringBuffer selectCount(); 

	    /**
	     * Take the RecordSet and extract GwStatusBeans from each record. Normal operation
	     * of this method is to use the class attributes loadStartIndex and
	     * loadCount to identify which subset of the resultSet to return which is why it
	     * is indeterminate how many beans will be returned. However, the attribute
	     * loadQueryCount is set to be the TOTAL number of matches to the query. This
	     * allows clients to call the query more than once to iterate through the complete
	     * list one block at a time.
	     * <p>
	     * If no rows are loaded, an ItemNotFoundException is thrown.
	     *
	     * @param rs
	     * @return Collection of GwStatusBeans
	     * @throws ItemNotFoundException
	     * @throws SQLException
	     */
	    protected Collection loadCollection( ResultSet rs )
			throws ItemNotFoundException, SQLException
	    {
	        // Delegates with a null connection, so the loaded event fired for each bean carries no
	        // connection.
	        return loadCollection( rs, null );
	    }
	    
	    /**
	     * Take the RecordSet and extract GwStatusBeans from each record. Normal operation
	     * of this method is to use the class attributes loadStartIndex and
	     * loadCount to identify which subset of the resultSet to return which is why it
	     * is indeterminate how many beans will be returned. However, the attribute
	     * loadQueryCount is set to be the TOTAL number of matches to the query. This
	     * allows clients to call the query more than once to iterate through the complete
	     * list one block at a time.
	     * <p>
	     * If no rows are loaded, an ItemNotFoundException is thrown.
	     *
	     * @param rs
	     * @param con
	     * @return Collection of GwStatusBeans
	     * @throws ItemNotFoundException
	     * @throws SQLException
	     */
	    protected Collection loadCollection( ResultSet rs, Connection con )
			throws ItemNotFoundException, SQLException
	    {
	        // Needs a scrollable result set because it jumps with absolute and last; load and
	        // filterLoad create theirs as TYPE_SCROLL_INSENSITIVE. Example with 25 matching rows,
	        // loadStartIndex 11 and loadCount 10: rows 11 to 20 are returned, loadQueryCount
	        // becomes 25 and loadStartIndex goes back to 1.
	        Collection list = new ArrayList();
	        int rowsLoaded = 0;
	        GwStatusBean gwStatusBean = null;

	        // absolute returns false once the index passes the last row, which ends the loop, and
	        // the post-increment moves one row on each pass. A start index of 0 positions before
	        // the first row, so nothing loads and the not-found path is taken.
	        while ( rs.absolute( loadStartIndex++ ) )
	        {
			    // Columns are read by position 1 to 8, so the column list from selectFrom must
			    // follow this order: id, creator, create time, updater, update time, status,
			    // message, notify flag.
			    int i = 1;
			    long gwStatusId = utility.getlong( i++, rs );
			    Long createUserId = utility.getLong( i++, rs );
			    EzDate createTs = utility.getEzDate( i++, rs );
			    Long updateUserId = utility.getLong( i++, rs );
			    EzDate updateTs = utility.getEzDate( i++, rs );
			    Long statusCd = utility.getLong( i++, rs );
			    Long messageTxTcd = utility.getLong( i++, rs );
			    Boolean notifyYn = utility.getBoolean( i++, rs );

			    gwStatusBean = new GwStatusBean( gwStatusId, createUserId,
			    	createTs, updateUserId, updateTs, statusCd,
			    	messageTxTcd, notifyYn );

			    // A loaded event is fired for each bean before it joins the list, carrying the
			    // caller's connection, which is null when reached through the one-argument
			    // overload.
			    DaoEventRegistrar.fireLoadedEvent( gwStatusBean, null, con );

	            list.add( gwStatusBean );

	            // With no limit the row counter is never advanced, so the loop runs until absolute
	            // fails.
	            if ( loadCount <= 0 )
	            {
	                //there is no limit on the size of the result set
	                continue;
	            }

	            rowsLoaded++;
	            // Stops as soon as the requested block is full; with loadCount 10 the tenth row
	            // added ends the loop.
	            if ( rowsLoaded == loadCount )
	            {
	                break;
	            }
	        }

	        Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

	        if ( list.size() == 0 )
	        {
	            // The start index is set back to 1 before throwing, so the next load starts fresh.
	            loadStartIndex = 1;
	            // Code 121 is thrown when the start index lies beyond the last row or the query
	            // matched nothing; loadQueryCount keeps its earlier value on this path.
	            throw new ItemNotFoundException( 121 );
	        }
	        
	        //get the total number of matching rows (not just the number returned by the load)
	        rs.last();
	        // getRow on the last row equals the total row count, whatever block size was returned.
	        loadQueryCount = rs.getRow();
	        // Paging position is not remembered between loads: to fetch the next block the caller
	        // sets the start index again, for example to 21 after reading rows 11 to 20.
	        loadStartIndex = 1;
	        
	        return list;
	    }


	    //////////////////////////////////////
	    //Batch processing helper methods
	    //////////////////////////////////////	
	    
	    //This batch will keep track of SQL statements issued, 
	    //then run them all at once using a "Statement" object instead
	    //of a "Prepared Statement"
		protected ArrayList _alBatchSqlStrings = new ArrayList();
		
		/**
		 * Returns the queued list itself rather than a copy, so changes made through the result
		 * affect the next executeBatch.
		 */
		public Collection getBatchStrings()
		{
		    return _alBatchSqlStrings;
		}

		/**
		 * Queues the subclass's insert text; nothing reaches the database until
		 * executeBatch(Connection) runs.
		 */
		public void addCreateToBatch( GwStatusBean value, User user )
		{
			Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

			String sql = buildInsertSql( value, user );
			_alBatchSqlStrings.add( sql );
		}
		
		/**
		 * Same as addCreateToBatch but queues the text from buildInsertChildOfSql.
		 */
		public void addCreateToBatchChildOf( GwStatusBean value, User user )
		{
			Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

			String sql = buildInsertChildOfSql( value, user );
			_alBatchSqlStrings.add( sql );
		}
		
		/**
		 * The list keeps the order in which statements are added, and executeBatch hands them to
		 * the Statement in that order.
		 */
		public void addUpdateToBatch( GwStatusBean value, User user )
		{
			Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

			String sql = buildUpdateSql( value, user );
			_alBatchSqlStrings.add( sql );
		}
		
		/**
		 * Runs the already-filled Statement and maps driver errors; the public overload creates,
		 * fills and closes the Statement around this call.
		 */
		protected abstract void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException;

		/**
		 * Uses a plain Statement because each queued entry is finished SQL text added with
		 * addBatch(String), with no placeholders to bind.
		 */
		public void executeBatch( Connection con )
	        throws ItemAlreadyExistsException
	    {
	        Debug.println( Debug.SQL, "SQL batch being executed..." );

			Statement stmt = null;

			try
			{
			    stmt = con.createStatement();

			    for ( Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); )
			    {
			        // Entries are converted with toString, so the list holds whatever the builders
			        // returned, in queue order.
			        stmt.addBatch( it.next().toString() );
			    }

			    executeBatch( con, stmt );
			}
		    catch (SQLException e)
			{
				Debug.println( Debug.ERROR, "SQLException while running batch on "
					+ tableName + ": " + e.getMessage() );
				// Driver errors become SupplyWebSystemError code 1000, thrown without being
				// declared, so it is unchecked. When this or ItemAlreadyExistsException escapes,
				// the clear below is skipped and the queued SQL stays until resetBatch is called.
				throw new SupplyWebSystemError( 1000, e );
			}
			finally
			{
			    if ( stmt != null )
			    {
			        // Runs in finally so the Statement is closed on success and on every
			        // exception.
			        utility.closeStatement( stmt );
			    }
			}
			
			//Reset the batch
			_alBatchSqlStrings.clear();
	    }
		
		/**
		 * Drops queued statements without running them, including those left behind after a failed
		 * executeBatch.
		 */
		public void resetBatch()
		{
		    Debug.println( Debug.SQL, "SQL batch cleared" );
		    _alBatchSqlStrings.clear();
		}	
		
		
		/////////////////////////////////////////
		//Methods that change the database
		/////////////////////////////////////////
		
	    protected abstract String buildInsertSql( GwStatusBean value, User user );
	    /**
	     * Builder whose text addCreateToBatchChildOf queues.
	     */
	    protected abstract String buildInsertChildOfSql( GwStatusBean value, User user );
	    /**
	     * Builder whose text addUpdateToBatch queues.
	     */
	    protected abstract String buildUpdateSql( GwStatusBean value, User user );

		public abstract long create( GwStatusBean value, User user, Connection con )
				throws ItemAlreadyExistsException;

		public abstract boolean store( GwStatusBean value, User user, Connection con )
				throws StaleDataError, ItemAlreadyExistsException;


		//dependent classes supply the database error code that signals a unique
		//constraint violation for the table being accessed
	    protected abstract int getUniqueConstraintViolationCode();


	    /**
	     * Returns a single space; the method is not final, so a subclass can return its own text.
	     */
	    public String getLockStrategy()
	    {
	        return " ";
	    }
	   
//////////////////////////
//Public Interface Methods
//////////////////////////
		
		public boolean store( GwStatusBean value, GwStatusFilterBean filter, User user, Connection con )
			throws StaleDataError, ItemAlreadyExistsException
		{
			// The updater id from the user's contact bean key and the current date are stamped
			// onto the value before the SQL is built, so both go into the SET list; the bean keeps
			// these stamps even if the update fails. A null user or contact bean throws
			// NullPointerException here.
			value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
			value.setUpdateTs( EzDate.getCurrentDate() );

			StringBuffer sql = new StringBuffer( "update " + tableName + " set " );
			// Each non-key column is passed to prepUpdate with the growing SQL buffer, in a fixed
			// order; GW_STATUS_ID is never passed, so the key is not part of the SET.
			utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
			utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
			utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
			utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
			utility.prepUpdate( value.getStatusCd(), sql, "STATUS_CD" );
			utility.prepUpdate( value.getMessageTxTcd(), sql, "MESSAGE_TX_TCD" );
			utility.prepUpdate( value.getNotifyYn(), sql, "NOTIFY_YN" );
			sql.append( " where " );

			// The filter alone decides which rows change, so a filter matching several rows
			// updates all of them; securityArgs is null because the where builder returns null.
			long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

			PreparedStatement stmt = null;

			try
			{
				try
			    {
			        stmt = con.prepareStatement( sql.toString()
						, ResultSet.TYPE_SCROLL_INSENSITIVE
						, ResultSet.CONCUR_READ_ONLY );
			    }
			    catch ( SQLException e )
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}

			    StringBuffer strDebug = new StringBuffer( sql.toString() );
			    // Binding follows the finished where text because bindWhereVariables numbers
			    // placeholders from 1 in the same column order; its return value only extends the
			    // log line.
			    strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
				Debug.println( Debug.SQL, strDebug.toString() );

				try
				{
					// True when at least one row changed; zero matched rows falls through to
					// return false.
					if ( stmt.executeUpdate() > 0 )
					{
						return true;
					}
				}

				catch (SQLException e)
				{
		            // The subclass's error code separates a duplicate-key violation, reported as
		            // ItemAlreadyExistsException, from every other failure, which becomes
		            // SupplyWebSystemError code 1000.
		            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
		            {
		                throw new ItemAlreadyExistsException();
		            }
		            else
		            {
				        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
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
			return false;
		}
		
		
		public boolean remove( long pkValue, Connection con )
			throws ChildRowExistsException
		{
			// Deletes one row by primary key through a bound parameter.
			StringBuffer sql = new StringBuffer( "delete from " + tableName + " ");
			sql.append( "where GW_STATUS_ID=?" );

			StringBuffer strDebug = new StringBuffer( sql.toString() );

			PreparedStatement stmt = null;

			try
			{
			    stmt = con.prepareStatement( sql.toString() );
				stmt.setLong( 1, pkValue );
				strDebug.append( "; 1=" );
				strDebug.append( pkValue );
				Debug.println( Debug.SQL, strDebug.toString() );

				// True only when exactly one row was deleted; a key with no row gives false, not
				// an exception.
				if ( stmt.executeUpdate() == 1 )
				{
				    return true;
				}
			}
		    catch (SQLException e)
			{
			    // When the utility classifies the error as a child-row violation it becomes
			    // ChildRowExistsException code 123; any other error becomes SupplyWebSystemError
			    // code 1000.
			    if ( utility.isChildRowException( e ) )
			    {
					Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue );
			        throw new ChildRowExistsException( 123 );
			    }
			    else
			    {
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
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
			return false;
		}

		public boolean remove( GwStatusBean value, Connection con )
			throws ChildRowExistsException
		{
			// Same delete and error handling as remove(long), keyed on the bean's getPk value.
			StringBuffer sql = new StringBuffer( "delete from " + tableName + " ");
			sql.append( "where GW_STATUS_ID=?" );

			StringBuffer strDebug = new StringBuffer( sql.toString() );

			PreparedStatement stmt = null;

			try
			{
			    stmt = con.prepareStatement( sql.toString() );
				stmt.setLong( 1, value.getPk() );
				strDebug.append( "; 1=" );
				strDebug.append( value.getPk() );
				Debug.println( Debug.SQL, strDebug.toString() );

				if ( stmt.executeUpdate() == 1 )
				{
				    return true;
				}
			}
		    catch (SQLException e)
			{
			    if ( utility.isChildRowException( e ) )
			    {
					Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk() );
			        throw new ChildRowExistsException( 123 );
			    }
			    else
			    {
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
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
			return false;
		}
		
		public boolean remove( Collection value, Connection con )
			throws ChildRowExistsException
		{
		    // Each element must be a Long key: another type fails the cast with ClassCastException
		    // and a null element fails at toString. Keys 5, 7 and 9 produce where GW_STATUS_ID in
		    // (5,7,9).
		    String pksWithCommas = "";
		    for ( Iterator iterator = value.iterator(); iterator.hasNext(); )
		    {
		        Long pk = ( Long ) iterator.next();

		        // The first key is written alone and each later key gets a leading comma, so the
		        // list has no stray commas.
		        if ( pksWithCommas.length() > 0 )
		        {
		            pksWithCommas  = pksWithCommas + "," + pk.toString();
		        }
		        else
		        {
		            pksWithCommas  = pk.toString();
		        }
		    }
		    
			StringBuffer sql = new StringBuffer( "delete from " + tableName + " ");
			sql.append( "where GW_STATUS_ID in (" );
			sql.append( pksWithCommas );
			sql.append( ")" );
			
			Debug.println( Debug.SQL, sql.toString() );

			Statement stmt = null;
			
			try
			{
			    // A plain Statement suffices because the keys are inlined as numeric text taken
			    // from Long values.
			    stmt = con.createStatement();

			    // This returns true when at least one row was deleted.
			    if ( stmt.executeUpdate( sql.toString() ) > 0 )
			    {
			        // True when the single delete removed at least one row, even if some keys
			        // matched nothing.
			        return true;
			    }
			}
		    catch (SQLException e)
			{
			    if ( utility.isChildRowException( e ) )
			    {
					// All keys are logged together because one statement deleted them as a group.
					Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas );
			        throw new ChildRowExistsException( 123 );
			    }
			    else
			    {
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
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
			return false;
		}

		public boolean remove( GwStatusFilterBean filter, Connection con )
			throws ChildRowExistsException
		{
		    // Stays empty in this method, so the child-row log message below ends right after the
		    // table name.
		    String pksWithCommas = "";
			StringBuffer sql = new StringBuffer( "delete from " + tableName + " ");
			sql.append( " where " );
			// The returned array is discarded and null is passed to bindWhereVariables instead,
			// matching the null the where builder returns.
			buildWhereClauseWithoutBindVariables( filter, sql );
			long[] securityArgs = null;

			PreparedStatement stmt = null;

			try
			{
				try
				{
				       stmt = con.prepareStatement( sql.toString()
				    		   , ResultSet.TYPE_SCROLL_INSENSITIVE
				    		   , ResultSet.CONCUR_READ_ONLY );
				}
				catch ( SQLException e )
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}

				StringBuffer strDebug = new StringBuffer( sql.toString() );
				// Binds the same filter values in the same column order as the where text just
				// built; the return value only feeds the log.
				strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
				Debug.println( Debug.SQL, strDebug.toString() );

				try
				{
				    // This returns true when at least one row matched and was deleted.
				    if ( stmt.executeUpdate() > 0 )
				    {
				        return true;
				    }
				}
			    catch (SQLException e)
				{
				    if ( utility.isChildRowException( e ) )
				    {
						Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas );
				        throw new ChildRowExistsException( 123 );
				    }
				    else
				    {
						Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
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
			return false;
		}
		
		
		
		/////////////////////////////////////////
		//Methods that read the database
		/////////////////////////////////////////

		//LOAD BY PRIMARY KEY
		
		public GwStatusBean load( long pkValue, Connection con )
			throws ItemNotFoundException
		{
			// No space is added before where, so the text from selectFrom must end in whitespace.
			// Only the first matching row is read; paging, order-by and load events play no part
			// in this lookup.
			StringBuffer sql = selectFrom();
			sql.append( "where GW_STATUS_ID=?" );

			StringBuffer strDebug = new StringBuffer( sql.toString() );

			PreparedStatement stmt = null;
			ResultSet rs = null;

			try
			{
			    stmt = con.prepareStatement( sql.toString() );
				stmt.setLong( 1, pkValue );
				strDebug.append( "; 1=" );
				strDebug.append( pkValue );
				Debug.println( Debug.SQL, strDebug.toString() );

				rs = stmt.executeQuery();

				// No row means the key does not exist: ItemNotFoundException code 121, the same
				// code loadCollection uses.
				if ( ! rs.next() )
				{
					throw new ItemNotFoundException( 121 );
				}

				int i = 1;
			    // Same column positions as loadCollection; a change to the selectFrom column list
			    // must be matched in both readers.
			    long gwStatusId = utility.getlong( i++, rs );
			    Long createUserId = utility.getLong( i++, rs );
			    EzDate createTs = utility.getEzDate( i++, rs );
			    Long updateUserId = utility.getLong( i++, rs );
			    EzDate updateTs = utility.getEzDate( i++, rs );
			    Long statusCd = utility.getLong( i++, rs );
			    Long messageTxTcd = utility.getLong( i++, rs );
			    Boolean notifyYn = utility.getBoolean( i++, rs );

			    GwStatusBean value = new GwStatusBean( gwStatusId, createUserId, createTs,
			    	updateUserId, updateTs, statusCd, messageTxTcd, notifyYn );

				return value;
			}
			catch (SQLException e)
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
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
		
		//LOAD ALL
		
		public Collection load( Connection con )
			throws ItemNotFoundException
		{
			// Loads every row, applying any order-by text, and the paging fields through
			// loadCollection.
			StringBuffer sql = selectFrom();
			if ( orderBy.length() > 0 )
			{
			    sql.append( orderBy );
			}

		    Debug.println( Debug.SQL, sql.toString() );

			Statement stmt = null;
			ResultSet rs = null;

		    try
		    {
		        // Scroll-insensitive so loadCollection can jump with absolute and last; read-only
		        // since rows are only read.
		        stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE
					, ResultSet.CONCUR_READ_ONLY );

			    rs = stmt.executeQuery( sql.toString() );

			    // Throws ItemNotFoundException when the table is empty or the start index lies
			    // past the last row.
			    Collection list = loadCollection( rs, con );

		        return list;
		    }
		    catch (SQLException e)
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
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

		//LOAD the bean corresponding to the filter
		
		public Collection filterLoad( GwStatusFilterBean filter, Connection con )
			throws ItemNotFoundException
		{
			// Unlike load(long), spaces are added around where here, and the order-by text follows
			// the filter conditions.
			StringBuffer sql = selectFrom();
			sql.append( " where " );
			long[] securityArgs = null;
			securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

			if ( orderBy.length() > 0 )
			{
			    sql.append( orderBy );
			}

			PreparedStatement stmt = null;

			try
			{
				try
				{
				    stmt = con.prepareStatement( sql.toString()
						, ResultSet.TYPE_SCROLL_INSENSITIVE
						, ResultSet.CONCUR_READ_ONLY );
				}
				catch ( SQLException e )
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}

				StringBuffer strDebug = new StringBuffer( sql.toString() );
				strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
				Debug.println( Debug.SQL, strDebug.toString() );

				ResultSet rs = null;
				
				try
				{
					rs = stmt.executeQuery();
		
					// Paging and order-by apply as in load(Connection); a filter that matches
					// nothing throws ItemNotFoundException.
					Collection list = loadCollection( rs, con );
		
					return list;
				}
				catch (SQLException e)
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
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
		 * Counts rows for the same filter conditions filterLoad uses, without order-by or paging,
		 * so a paged listing can be sized before it is loaded.
		 */
		public long filterLoadCount( GwStatusFilterBean filter, Connection con )
			throws ItemNotFoundException
		{
			StringBuffer sql = selectCount();
			sql.append( " where " );
			long[] securityArgs = null;
			securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

			PreparedStatement stmt = null;

			try
			{
				try
				{
				    stmt = con.prepareStatement( sql.toString()
						, ResultSet.TYPE_SCROLL_INSENSITIVE
						, ResultSet.CONCUR_READ_ONLY );
				}
				catch ( SQLException e )
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}

				StringBuffer strDebug = new StringBuffer( sql.toString() );
				strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
				Debug.println( Debug.SQL, strDebug.toString() );

				ResultSet rs = null;
				long count = 0L;

				try
				{
					rs = stmt.executeQuery();

		            // The loop keeps the first column of the last row read; if the query returns
		            // no rows the result is 0.
		            while ( rs.next() )
		            {
			            count = rs.getLong( 1 );
		            }
		
		            return count;
				}
				catch (SQLException e)
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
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

		
		/////////////////////////////////////////
		//Methods that modify the OrderBy clause
		/////////////////////////////////////////

		public String getOrderBy()
		{
		    return orderBy;
		}

		/**
		 * Builds the shared order-by text one column at a time: the first call opens it with order
		 * by and later calls add a comma, so several setters combine into a multi-column sort.
		 */
		private void appendToOrderBy( String orderByAppend, String strType, int direction )
		{
		    if ( orderBy.length() > 0 )
		    {
		        orderBy = orderBy + ", ";
		    }
		    else
		    {
		        orderBy = " order by ";
		    }
		    // Only a type name of exactly String wraps the column in upper(), giving a
		    // case-insensitive sort; none of the setters in this class pass String.
		    boolean bString = strType.equals( "String" );
		    if ( bString )
		    {
		        orderBy = orderBy + "upper(";
		    }
		    orderBy = orderBy + orderByAppend;
		    if ( bString )
		    {
		        orderBy = orderBy + ")";
		    }

		    //direction 2 sorts descending
		    if ( LoadOrder.DESC == direction )
		    {
		        // Any direction other than LoadOrder.DESC keeps the default ascending order.
		        // Example: setOrderByStatusCd(LoadOrder.DESC) then setOrderByGwStatusId() gives
		        // order by STATUS_CD DESC, GW_STATUS_ID.
		        orderBy = orderBy + " DESC";
		    }
		}

		public void resetOrderBy()
		{
		   // Needed before building a different sort, because each setter appends rather than
		   // replaces; calling one setter twice lists its column twice.
		   this.orderBy = "";
		}


	//Set Order By methods for each appropriate field
	public void setOrderByGwStatusId()
	{
	    // Each no-argument setter sorts ascending; the int overloads pass their direction on to
	    // appendToOrderBy.
	    appendToOrderBy( "GW_STATUS_ID", "long", LoadOrder.ASC );
	}
	
	public void setOrderByGwStatusId( int direction )
	{
	    appendToOrderBy( "GW_STATUS_ID", "long", direction );
	}
	public void setOrderByCreateUserId()
	{
	    appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByCreateUserId( int direction )
	{
	    appendToOrderBy( "CREATE_USER_ID", "Long", direction );
	}
	public void setOrderByCreateTs()
	{
	    appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
	}
	
	public void setOrderByCreateTs( int direction )
	{
	    appendToOrderBy( "CREATE_TS", "EzDate", direction );
	}
	public void setOrderByUpdateUserId()
	{
	    appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByUpdateUserId( int direction )
	{
	    appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
	}
	public void setOrderByUpdateTs()
	{
	    appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
	}
	
	public void setOrderByUpdateTs( int direction )
	{
	    appendToOrderBy( "UPDATE_TS", "EzDate", direction );
	}
	public void setOrderByStatusCd()
	{
	    appendToOrderBy( "STATUS_CD", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByStatusCd( int direction )
	{
	    appendToOrderBy( "STATUS_CD", "Long", direction );
	}
	public void setOrderByMessageTxTcd()
	{
	    appendToOrderBy( "MESSAGE_TX_TCD", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByMessageTxTcd( int direction )
	{
	    appendToOrderBy( "MESSAGE_TX_TCD", "Long", direction );
	}
	public void setOrderByNotifyYn()
	{
	    appendToOrderBy( "NOTIFY_YN", "Boolean", LoadOrder.ASC );
	}
	
	public void setOrderByNotifyYn( int direction )
	{
	    appendToOrderBy( "NOTIFY_YN", "Boolean", direction );
	}

	/////////////////////////////////////////
	//Methods that alter the loadCount
	/////////////////////////////////////////

	public int getLoadStartIndex()
	{
	    return loadStartIndex;
	}

	public void setLoadStartIndex( int startIndex )
	{
	    // Takes a 1-based row number that only the next multi-row load uses; loadCollection sets
	    // it back to 1 afterwards.
	    this.loadStartIndex = startIndex;
	}


	public int getLoadCount()
	{
	    return loadCount;
	}

	public void setLoadCount( int count )
	{
	    // Zero or a negative count turns off the block limit.
	    this.loadCount = count;
	}


	//after a load, the number of actual rows in the query (regardless of the
	//value of loadCount) can be retrieved
	public int getLoadQueryCount()
	{
	    return loadQueryCount;
	}



	public void resetLoadVariables()
	{
	    // Restores start row 1, no limit and no remembered total; the order-by text and the batch
	    // list are left as they are.
	    loadStartIndex = 1;
	    loadCount = 0;
	    loadQueryCount = 0;
	}


	/////////////////////////////////////////
	//Methods that alter the WHERE clause
	/////////////////////////////////////////

	protected long[] buildWhereClauseWithoutBindVariables( GwStatusFilterBean filter, StringBuffer sql )
	{

		//Append the condition for each filter field; no security arguments are produced
		
		sql.append( utility.prepWhere( "GW_STATUS_ID", filter.getGwStatusId(), sql, filter.getOpGwStatusId() ) );
		// Each column is offered twice, once with its single value and once with its Params list,
		// both with the filter's operator for that column; the returned text is appended to sql,
		// which prepWhere also receives. Columns are visited in the same order as in
		// bindWhereVariables, which binds by position, so a new column must be added at the same
		// place in both methods.
		sql.append( utility.prepWhere( "GW_STATUS_ID", filter.getGwStatusIdParams(), sql, filter.getOpGwStatusId() ) ); 
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) ); 
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) ); 
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) ); 
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) ); 
		sql.append( utility.prepWhere( "STATUS_CD", filter.getStatusCd(), sql, filter.getOpStatusCd() ) );
		sql.append( utility.prepWhere( "STATUS_CD", filter.getStatusCdParams(), sql, filter.getOpStatusCd() ) ); 
		sql.append( utility.prepWhere( "MESSAGE_TX_TCD", filter.getMessageTxTcd(), sql, filter.getOpMessageTxTcd() ) );
		sql.append( utility.prepWhere( "MESSAGE_TX_TCD", filter.getMessageTxTcdParams(), sql, filter.getOpMessageTxTcd() ) ); 
		sql.append( utility.prepWhere( "NOTIFY_YN", filter.getNotifyYn(), sql, filter.getOpNotifyYn() ) );
		sql.append( utility.prepWhere( "NOTIFY_YN", filter.getNotifyYnParams(), sql, filter.getOpNotifyYn() ) ); 

	// Always null: no security arguments are produced, and callers pass this value on to
	// bindWhereVariables.
	return null;
	}



		/**
		 * Binds the filter values in the same column order the where builder used and returns the
		 * text gathered in retString for the SQL log; securityArgs is not read here.
		 */
		protected String bindWhereVariables( GwStatusFilterBean filter, PreparedStatement stmt, StringBuffer sql,
							long[] securityArgs )
		{
			StringBuffer retString = new StringBuffer();
			// Placeholders are numbered from 1; each prepAndString call receives the next free
			// index and its return value advances it. Example: if the id binds one value and the
			// creator binds two, the creator uses 2 and 3 and the create time starts at 4.
			int iParam = 1;
			
			iParam += utility.prepAndString( filter.getGwStatusId(), filter.getGwStatusIdParams(), stmt, sql, iParam, retString, "GwStatus" );
			iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwStatus" );
			iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwStatus" );
			iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwStatus" );
			iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwStatus" );
			iParam += utility.prepAndString( filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "GwStatus" );
			iParam += utility.prepAndString( filter.getMessageTxTcd(), filter.getMessageTxTcdParams(), stmt, sql, iParam, retString, "GwStatus" );
			iParam += utility.prepAndString( filter.getNotifyYn(), filter.getNotifyYnParams(), stmt, sql, iParam, retString, "GwStatus" );

			// The returned text is only appended to debug output by the callers; binding has
			// already taken place on stmt.
			return retString.toString();
		}
	
	}
