/*
 * Reads, updates and deletes rows of the EV_EMC_CAT_DISPLAY table over JDBC and turns each row
 * into an EvEmcCatDisplayBean. The select prefixes, insert and update SQL, batch execution and
 * unique-violation code are left to database-specific subclasses. Filtered queries are built in
 * two passes: buildWhereClauseWithoutBindVariables appends the where text, then bindWhereVariables
 * fills the placeholders in the same column order on the prepared statement. Instance state is
 * shared across calls: orderBy accumulates sort keys until resetOrderBy, loadStartIndex and
 * loadCount page the multi-row loads, loadQueryCount records the total matching rows, and a list
 * of SQL strings collects batch statements until executeBatch or resetBatch. Each SQLException
 * that is not turned into a domain exception is logged and rethrown as SupplyWebSystemError.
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

abstract public class EvEmcCatDisplayDaoImpl implements EvEmcCatDisplayDao {

    /**
     * Table name, used in this class only by the batch error log; the SQL strings spell the name
     * out themselves.
     */
    protected final static String tableName = "EV_EMC_CAT_DISPLAY";

    /**
     * Supplies column readers, where and update clause builders, bind helpers and statement
     * closing; setUtility must be called before any query, update, delete or batch run, since each
     * of them reaches this field at least when closing its statement.
     */
    protected DaoUtility utility;

    /**
     * Accumulated sort suffix beginning with " order by ", appended to the multi-row loads; empty
     * means no sort clause. It persists until resetOrderBy, so it carries over between requests on
     * the same instance.
     */
    protected String orderBy = "";
    /**
     * 1-based row number where loadCollection starts reading; loadCollection sets it back to 1
     * after every call, successful or empty, so paging must be set again before each load.
     */
    protected int loadStartIndex = 1;
    /**
     * Unlike loadStartIndex, a load does not reset this; it stays in force until setLoadCount or
     * resetLoadVariables.
     */
    protected int loadCount = 0; // When set and greater than 0 return a maximum number of load records
    /**
     * Taken from the last row number of the result set, so it counts every matching row even when
     * loadCount cut the returned list short; a load that finds nothing leaves the previous value
     * in place.
     */
    protected int loadQueryCount = 0; // Number of records returned matching any load query

    public void setUtility( DaoUtility utility ) {
        this.utility = utility ;
    }

    /**
     * Binds the primary key as the only parameter and builds a bean from the first row only.
     * selectFrom must end with a space or other separator, because the where text is appended with
     * no leading space. No row means ItemNotFoundException, thrown after the statement has been
     * closed.
     */
    public EvEmcCatDisplayBean load( long pkValue, Connection con )
        throws ItemNotFoundException
    {

        StringBuffer sql = selectFrom();
        sql.append("where EV_EMC_CAT_DISPLAY_ID=?");

        // The logged text is the SQL followed by "; 1=" and the key, for example
        // "...EV_EMC_CAT_DISPLAY_ID=?; 1=42", and the same text goes into the error log if the
        // query fails.
        StringBuffer strDebug = new StringBuffer( sql.toString() );

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue);
            strDebug.append( "; 1=" ).
            		append( pkValue);
            Debug.println( Debug.SQL, strDebug.toString() );
            rSet = stmt.executeQuery();
            if ( rSet.next() ) {

                int i = 1;

                // Columns are read by position, so selectFrom must list them in exactly this
                // order: display id, category id, user contact id, display area id, create user,
                // create time, update user, update time. The key is read as a primitive long, the
                // others as Long or EzDate objects.
                long EvEmcCatDisplayId = utility.getlong( i++, rSet );

                Long EvEmcCatId = utility.getLong( i++, rSet );

                Long EzUserContactId = utility.getLong( i++, rSet );

                Long EvEmcDisplayAreaId = utility.getLong( i++, rSet );

                Long CreateUserId = utility.getLong( i++, rSet );

                EzDate CreateTs = utility.getEzDate( i++, rSet );

                Long UpdateUserId = utility.getLong( i++, rSet );

                EzDate UpdateTs = utility.getEzDate( i++, rSet );

                return new EvEmcCatDisplayBean( EvEmcCatDisplayId,
	            	 EvEmcCatId,
	            	 EzUserContactId,
	            	 EvEmcDisplayAreaId,
	            	 CreateUserId,
	            	 CreateTs,
	            	 UpdateUserId,
	            	 UpdateTs
                );
            }

        } catch ( SQLException e ) {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

        // Throw an exception if we didn't find row
        throw new ItemNotFoundException( 121 );
    }


    /**
     * Loads the whole table, sorted by any accumulated orderBy and paged by loadStartIndex and
     * loadCount. The statement is scroll-insensitive because loadCollection jumps to rows with
     * absolute() and last(), which a forward-only result set does not allow. An empty table ends
     * in ItemNotFoundException from loadCollection.
     */
    public Collection load( Connection con )
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        if ( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }

        Debug.println( Debug.SQL, sql.toString() );

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.createStatement ( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery( sql.toString() );
            Collection list = loadCollection( rSet, con );
            return list;
        } catch ( SQLException e ) {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Same as load(Connection) but restricted by the filter. The where text is built first, the
     * statement is prepared from it, and only then are values bound, because binding needs the
     * prepared statement. Preparation and execution errors are caught separately, so each log
     * carries the SQL as far as it was known: the bare text before binding, the text plus bound
     * values after.
     */
    public Collection filterLoad( EvEmcCatDisplayFilterBean filter, Connection con )
        throws ItemNotFoundException
    {

        StringBuffer sql        = selectFrom();
        sql.append(" where ");
        long[]       dataAccess = null;

        // This builder always returns null, so the dataAccess handed to bindWhereVariables is
        // null.
        dataAccess = buildWhereClauseWithoutBindVariables( filter, sql );


        // orderBy begins with a space, so it can follow the where text directly.
        if ( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }

        PreparedStatement  stmt = null;
        try {
            try {
                stmt = con.prepareStatement ( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch ( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer  strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, dataAccess ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            try {
                ResultSet rSet = stmt.executeQuery();
                Collection list = loadCollection( rSet, con );
                return list;
            } catch ( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

    }

    /**
     * Counts filtered rows using the subclass's selectCount prefix and the same where and bind
     * steps as filterLoad; orderBy and the paging fields are not applied and loadQueryCount is not
     * touched.
     */
    public long filterLoadCount( EvEmcCatDisplayFilterBean filter, Connection con )
        throws ItemNotFoundException
    {

        StringBuffer sql        = selectCount();
        sql.append(" where ");
        long[]       dataAccess = null;

        dataAccess = buildWhereClauseWithoutBindVariables( filter, sql );


        PreparedStatement  stmt = null;
        try {
            try {
                stmt = con.prepareStatement ( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch ( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer  strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, dataAccess ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            try {
                ResultSet rSet = stmt.executeQuery();
                long count = 0;
                // Keeps the first column of the last row read, so a single count row yields that
                // count and a result with no row yields 0.
                while ( rSet.next() ) {
                    count = rSet.getLong( 1 );
                }
                return count;
            } catch ( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

    }

	/**
	 * Callers append where and order clauses to the returned buffer, so each call must return a
	 * new buffer or clauses would pile up across queries.
	 */
	protected abstract StringBuffer selectFrom() ;
	/**
	 * Prefix whose first result column filterLoadCount reads as the count.
	 */
	protected abstract StringBuffer selectCount() ;
	/**
	 * Passes a null connection, so load listeners fired from this path receive null instead of a
	 * connection.
	 */
	protected Collection loadCollection( ResultSet rSet )
        throws ItemNotFoundException, SQLException
    {
        return loadCollection( rSet, null );
    }

    /**
     * Walks the scrollable result set from row loadStartIndex using absolute(), which returns
     * false once past the last row, so the loop ends with the data. With loadCount above 0 it
     * stops after that many beans; at 0 it reads every remaining row. Example: 25 matching rows,
     * loadStartIndex 11 and loadCount 10 give rows 11 to 20, loadQueryCount 25 and loadStartIndex
     * back at 1.
     */
    protected Collection loadCollection( ResultSet rSet, Connection con )
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // The post-increment advances the field itself one row per pass, which is why it is reset
        // to 1 on both the empty and the normal exit.
        while ( rSet.absolute( loadStartIndex++ ) ) {

       		int i = 1;

       		long EvEmcCatDisplayId = utility.getlong( i++, rSet );

        	Long EvEmcCatId = utility.getLong( i++, rSet );

        	Long EzUserContactId = utility.getLong( i++, rSet );

        	Long EvEmcDisplayAreaId = utility.getLong( i++, rSet );

        	Long CreateUserId = utility.getLong( i++, rSet );

        	EzDate CreateTs = utility.getEzDate( i++, rSet );

        	Long UpdateUserId = utility.getLong( i++, rSet );

        	EzDate UpdateTs = utility.getEzDate( i++, rSet );

        	EvEmcCatDisplayBean  bean = new EvEmcCatDisplayBean( EvEmcCatDisplayId,
        	 EvEmcCatId,
        	 EzUserContactId,
        	 EvEmcDisplayAreaId,
        	 CreateUserId,
        	 CreateTs,
        	 UpdateUserId,
        	 UpdateTs
        	);

        	// Raise a loadEvent
         	DaoEventRegistrar.fireLoadedEvent( bean, null, con );

            // Beans are added in result-set order, so the list keeps the orderBy sort.
            list.add( bean );
            // The counter runs only when a limit is set; reaching loadCount breaks out before
            // absolute() is tried on the next row.
            if ( loadCount > 0 ) {
                rowsLoaded++;
                if ( rowsLoaded == loadCount ) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );

        // An empty page, whether from an empty result or a loadStartIndex past the last row,
        // resets the start index and throws, leaving loadQueryCount unchanged.
        if ( list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }

        // last() followed by getRow() gives the number of the final row, which is the total row
        // count of the query whatever page was read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;

        return list;
    }

    /**
     * Pending batch SQL, filled by the addXToBatch methods and emptied by executeBatch after a
     * normal run or by resetBatch; getBatchStrings hands out this same list, so changes through it
     * alter the pending batch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Build a DAO create SQL statement based on the contents of a bean and the current
     * user profile and add to a list for batch processing later
     */
    public void addCreateToBatch( EvEmcCatDisplayBean value, User user )
    {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // The string must be complete, runnable SQL, because executeBatch adds it to a plain
        // Statement with no parameter binding.
        String sql = buildInsertSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Build a DAO create SQL statement as a child of a parent and based on the contents of a bean and the current
     * user profile and add to a list for batch processing later
     */
    public void addCreateToBatchChildOf( EvEmcCatDisplayBean value, User user )
    {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Build a DAO update SQL statement based on the contents of a bean and the current
     * user profile and add to a list for batch processing later
     */
    public void addUpdateToBatch( EvEmcCatDisplayBean value, User user )
    {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Each database will implement this method for executing the prepared batch
     * command.
     */
    abstract protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every pending string to one Statement and hands it to the subclass's executeBatch. The
     * list is cleared only after that returns normally; if a SQLException (rethrown as
     * SupplyWebSystemError) or ItemAlreadyExistsException escapes, the strings stay queued, so
     * callers must call resetBatch before building a new batch or the old statements run again.
     */
    public void executeBatch( Connection con ) throws ItemAlreadyExistsException {
        Debug.println( Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Add all SQL to the batch
            for ( Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); ) {
                // The list is raw, so each entry is turned back into a String with toString().
                stmt.addBatch( it.next().toString() );
            }
            this.executeBatch( con, stmt );
        } catch ( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
        // Clear the collection before leaving
        _alBatchSqlStrings.clear();
    }

    /**
     * Drops pending statements without running them.
     */
    public void resetBatch() {
        Debug.println( Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }


	/**
	 * Each returns one complete SQL statement as text for the batch list.
	 */
	abstract protected String buildInsertSql( EvEmcCatDisplayBean value, User user );
	abstract protected String buildInsertChildOfSql( EvEmcCatDisplayBean value, User user );
	abstract protected String buildUpdateSql( EvEmcCatDisplayBean value, User user );

    abstract public long create( EvEmcCatDisplayBean value, User user, Connection con )
        throws ItemAlreadyExistsException;

    abstract public boolean store( EvEmcCatDisplayBean value, User user, Connection con )
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code for a unique-key violation, compared with SQLException.getErrorCode() in
     * the filter-based store.
     */
    abstract protected int getUniqueConstraintViolationCode();

    /**
     * Updates every row matching the filter with the bean's values, not one row by key. Before
     * building SQL it overwrites the bean's update user with the current user's contact key and
     * the update time with now, so the caller's bean changes even if no row matches. Returns true
     * when at least one row changed, false when none did.
     */
    public boolean store( EvEmcCatDisplayBean value, EvEmcCatDisplayFilterBean filter, User user, Connection con )
        throws StaleDataError, ItemAlreadyExistsException
    {
        value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );

        StringBuffer sql = new StringBuffer( "update EV_EMC_CAT_DISPLAY set " );

		// Each of the seven non-key columns goes through utility.prepUpdate with the same buffer;
		// the key column is never placed in the set list.
		utility.prepUpdate( value.getEvEmcCatId(), sql, "EV_EMC_CAT_ID" );

		utility.prepUpdate( value.getEzUserContactId(), sql, "EZ_USER_CONTACT_ID" );

		utility.prepUpdate( value.getEvEmcDisplayAreaId(), sql, "EV_EMC_DISPLAY_AREA_ID" );

		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );

		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );

		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );

		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );

        sql.append(" where ");
        // bindWhereVariables numbers placeholders from 1, so this only lines up while the set list
        // built by prepUpdate carries no placeholders of its own.
        long[] dataAccess = buildWhereClauseWithoutBindVariables( filter, sql );

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement ( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch ( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, dataAccess ) );
            Debug.println( Debug.SQL, strDebug.toString() );
            try {
                if ( stmt.executeUpdate() > 0 ) {
                    return true;
                }
            } catch ( SQLException e ) {
                // raise a very specific exception here as this should be handled gracefully
                if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
                    throw new ItemAlreadyExistsException();
                }

                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

        // Reached when the update ran but matched no row.
        return false;
    }

    /**
     * Deletes one row by primary key and returns true only when exactly one row went; zero rows
     * gives false. A foreign-key error recognised by utility.isChildRowException becomes
     * ChildRowExistsException, any other error SupplyWebSystemError.
     */
    public boolean remove( long pkValue, Connection con )
        throws ChildRowExistsException
    {

        StringBuffer sql = new StringBuffer( "delete from EV_EMC_CAT_DISPLAY " );
        sql.append("where EV_EMC_CAT_DISPLAY_ID=?");

        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue);
            strDebug.append( "; 1=" ).append( pkValue );
            Debug.println( Debug.SQL, strDebug.toString() );

            if ( stmt.executeUpdate() == 1 ) {
                return true;
            }

        } catch ( SQLException e ) {
            if ( utility.isChildRowException( e ) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing EV_EMC_CAT_DISPLAY: " + pkValue );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

        return false;
    }

    /**
     * Same as the key-based remove, with the key taken from value.getPk(); the bean's other fields
     * play no part.
     */
    public boolean remove( EvEmcCatDisplayBean value, Connection con )
        throws ChildRowExistsException
    {

        StringBuffer sql = new StringBuffer( "delete from EV_EMC_CAT_DISPLAY " );
        sql.append("where EV_EMC_CAT_DISPLAY_ID=?");

        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, value.getPk());
            strDebug.append( "; 1=" ).append( value.getPk());
            Debug.println( Debug.SQL, strDebug.toString() );

            if ( stmt.executeUpdate() == 1 ) {
                return true;
            }

        } catch ( SQLException e ) {
            if ( utility.isChildRowException( e ) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing EV_EMC_CAT_DISPLAY: " + value.getPk() );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

        return false;
    }

    /**
     * Deletes rows whose keys are in the collection with one unbound statement. Elements must be
     * Long: another type fails the cast and a null element fails on toString. Keys 5, 9 and 12
     * build "in (5,9,12)". Returns true if any row went; keys with no row are passed over.
     */
    public boolean remove( Collection value, Connection con )
        throws ChildRowExistsException
    {
        // Build a comma separated list of primary keys
        String pksWithCommas = "";
        for ( Iterator iterator = value.iterator(); iterator.hasNext(); ) {
            Long pk = (Long) iterator.next();
            if ( pksWithCommas.length() > 0 ) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer( "delete from EV_EMC_CAT_DISPLAY " );
        sql.append("where EV_EMC_CAT_DISPLAY_ID in (");
        sql.append( pksWithCommas );
        sql.append(")");

        Debug.println( Debug.SQL, sql.toString() );
        Statement stmt = null;

        try {
            stmt = con.createStatement();
            // Returns true when at least one row was deleted. An empty collection gives "in ()",
            // which the database rejects.
            if ( stmt.executeUpdate( sql.toString() ) > 0 ) {
                return true;
            }
        } catch ( SQLException e ) {
            if ( utility.isChildRowException( e ) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing EV_EMC_CAT_DISPLAY: " + pksWithCommas );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

        return false;
    }

    /**
     * Deletes every row matching the filter. The return value is true if at least one row
     * went.
     */
    public boolean remove( EvEmcCatDisplayFilterBean filter, Connection con )
        throws ChildRowExistsException
    {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer( "delete from EV_EMC_CAT_DISPLAY " );
        sql.append(" where ");
        // The where text comes from the same builder as filterLoad, so the rows filterLoad would
        // return for this filter are the rows deleted here.
        long[]       dataAccess = buildWhereClauseWithoutBindVariables( filter, sql);
        dataAccess = null;

        PreparedStatement  stmt = null;
        try {
            try {
                stmt = con.prepareStatement ( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch ( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer  strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, dataAccess ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            try {
                if ( stmt.executeUpdate() > 0 ) {
                    return true;
                }
            } catch ( SQLException e ) {
                if ( utility.isChildRowException( e ) ) {
                    Debug.println( Debug.ERROR, "Constraint violation while removing EV_EMC_CAT_DISPLAY: " + pksWithCommas );
                    throw new ChildRowExistsException( 123 );
                }
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        } finally {
            if ( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

        return false;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Appends one sort key: the first call starts " order by ", later ones add ", ". Only a type
     * of exactly "String" is wrapped in upper(), and none of the setters below pass that; only
     * LoadOrder.DESC adds " DESC", any other direction sorts ascending. Example:
     * setOrderByEvEmcCatId() then setOrderByCreateTs(LoadOrder.DESC) gives " order by
     * EV_EMC_CAT_ID, CREATE_TS DESC".
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
        if ( orderBy.length() > 0 ) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        boolean bString = strType.equals( "String" );
        if ( true == bString ) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if ( true == bString ) {
            orderBy = orderBy + ")";
        }

        if ( LoadOrder.DESC == direction ) {
            orderBy = orderBy + " DESC";
        }
    }

    /** reset the order by between requests **/
    public void resetOrderBy() {
       // Without this call each setOrderBy call keeps adding keys to the sort left by the previous
       // request.
       orderBy = "";
    }

    /**
     * Sort keys apply in call order, so the first setter called gives the primary sort; the
     * no-argument setters sort ascending.
     */
    public void setOrderByEvEmcCatDisplayId( ) {
        appendToOrderBy( "EV_EMC_CAT_DISPLAY_ID", "long", LoadOrder.ASC );
    }


    public void setOrderByEvEmcCatDisplayId( int direction ) {
        appendToOrderBy( "EV_EMC_CAT_DISPLAY_ID", "long", direction );
    }
    public void setOrderByEvEmcCatId( ) {
        appendToOrderBy( "EV_EMC_CAT_ID", "Long", LoadOrder.ASC );
    }


    public void setOrderByEvEmcCatId( int direction ) {
        appendToOrderBy( "EV_EMC_CAT_ID", "Long", direction );
    }
    public void setOrderByEzUserContactId( ) {
        appendToOrderBy( "EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC );
    }


    public void setOrderByEzUserContactId( int direction ) {
        appendToOrderBy( "EZ_USER_CONTACT_ID", "Long", direction );
    }
    public void setOrderByEvEmcDisplayAreaId( ) {
        appendToOrderBy( "EV_EMC_DISPLAY_AREA_ID", "Long", LoadOrder.ASC );
    }


    public void setOrderByEvEmcDisplayAreaId( int direction ) {
        appendToOrderBy( "EV_EMC_DISPLAY_AREA_ID", "Long", direction );
    }
    public void setOrderByCreateUserId( ) {
        appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
    }


    public void setOrderByCreateUserId( int direction ) {
        appendToOrderBy( "CREATE_USER_ID", "Long", direction );
    }
    public void setOrderByCreateTs( ) {
        appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
    }


    public void setOrderByCreateTs( int direction ) {
        appendToOrderBy( "CREATE_TS", "EzDate", direction );
    }
    public void setOrderByUpdateUserId( ) {
        appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
    }


    public void setOrderByUpdateUserId( int direction ) {
        appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
    }
    public void setOrderByUpdateTs( ) {
        appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
    }


    public void setOrderByUpdateTs( int direction ) {
        appendToOrderBy( "UPDATE_TS", "EzDate", direction );
    }


    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * 1-based row number for the next load only; 0 yields no rows, because absolute(0) leaves the
     * cursor before the first row.
     */
    public void setLoadStartIndex( int startIndex ) {
        this.loadStartIndex = startIndex;
    }
    public int getLoadCount() {
        return loadCount;
    }
    /**
     * 0 or less means no limit.
     */
    public void setLoadCount( int count ) {
        this.loadCount = count;
    }
    /**
     * Total from the last load that found rows.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    // Reset any variables that the load method will use to perform special control on a db query
    public void resetLoadVariables() {
        // Restores the defaults of starting at row 1 with no row limit and a zero count; orderBy
        // is left as it is.
        this.loadStartIndex = 1;
        this.loadCount      = 0;
        this.loadQueryCount = 0;
    }

    /**
     * For each of the eight columns it appends what utility.prepWhere returns twice, once for the
     * single filter value and once for its Params list, both with that column's operator from the
     * filter. The column order here must match bindWhereVariables, since placeholders are numbered
     * by position.
     */
    protected long[] buildWhereClauseWithoutBindVariables( EvEmcCatDisplayFilterBean filter, StringBuffer sql ) {


        sql.append(
            utility.prepWhere
            (
                "EV_EMC_CAT_DISPLAY_ID",
                filter.getEvEmcCatDisplayId(), sql,
                filter.getOpEvEmcCatDisplayId()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "EV_EMC_CAT_DISPLAY_ID",
                filter.getEvEmcCatDisplayIdParams(),
                sql,
                filter.getOpEvEmcCatDisplayId()
            )
        );


        sql.append(
            utility.prepWhere
            (
                "EV_EMC_CAT_ID",
                filter.getEvEmcCatId(), sql,
                filter.getOpEvEmcCatId()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "EV_EMC_CAT_ID",
                filter.getEvEmcCatIdParams(),
                sql,
                filter.getOpEvEmcCatId()
            )
        );


        sql.append(
            utility.prepWhere
            (
                "EZ_USER_CONTACT_ID",
                filter.getEzUserContactId(), sql,
                filter.getOpEzUserContactId()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "EZ_USER_CONTACT_ID",
                filter.getEzUserContactIdParams(),
                sql,
                filter.getOpEzUserContactId()
            )
        );


        sql.append(
            utility.prepWhere
            (
                "EV_EMC_DISPLAY_AREA_ID",
                filter.getEvEmcDisplayAreaId(), sql,
                filter.getOpEvEmcDisplayAreaId()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "EV_EMC_DISPLAY_AREA_ID",
                filter.getEvEmcDisplayAreaIdParams(),
                sql,
                filter.getOpEvEmcDisplayAreaId()
            )
        );


        sql.append(
            utility.prepWhere
            (
                "CREATE_USER_ID",
                filter.getCreateUserId(), sql,
                filter.getOpCreateUserId()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "CREATE_USER_ID",
                filter.getCreateUserIdParams(),
                sql,
                filter.getOpCreateUserId()
            )
        );


        sql.append(
            utility.prepWhere
            (
                "CREATE_TS",
                filter.getCreateTs(), sql,
                filter.getOpCreateTs()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "CREATE_TS",
                filter.getCreateTsParams(),
                sql,
                filter.getOpCreateTs()
            )
        );


        sql.append(
            utility.prepWhere
            (
                "UPDATE_USER_ID",
                filter.getUpdateUserId(), sql,
                filter.getOpUpdateUserId()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "UPDATE_USER_ID",
                filter.getUpdateUserIdParams(),
                sql,
                filter.getOpUpdateUserId()
            )
        );


        sql.append(
            utility.prepWhere
            (
                "UPDATE_TS",
                filter.getUpdateTs(), sql,
                filter.getOpUpdateTs()
            )
        );



        sql.append
        (
            utility.prepWhere
            (
                "UPDATE_TS",
                filter.getUpdateTsParams(),
                sql,
                filter.getOpUpdateTs()
            )
        );



        return null;
    }

    /**
     * Binds filter values in the same column order as the where builder, starting at parameter 1.
     * Each prepAndString call gets both the single value and the Params list, and its return is
     * added to iParam so the next column starts after the placeholders just used: one bound value
     * for the key and two for EV_EMC_CAT_ID would start EZ_USER_CONTACT_ID at 4. The text gathered
     * in retString is returned and appended to the SQL log line.
     */
    protected String bindWhereVariables(
                            EvEmcCatDisplayFilterBean filter,
                            PreparedStatement stmt,
                            StringBuffer  sql,
                            long[] dataAccess
                   )
    {
        StringBuffer  retString  = new StringBuffer();
        int           iParam     = 1;




        iParam += utility.prepAndString
        (
            filter.getEvEmcCatDisplayId(),
            filter.getEvEmcCatDisplayIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );



        iParam += utility.prepAndString
        (
            filter.getEvEmcCatId(),
            filter.getEvEmcCatIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );



        iParam += utility.prepAndString
        (
            filter.getEzUserContactId(),
            filter.getEzUserContactIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );



        iParam += utility.prepAndString
        (
            filter.getEvEmcDisplayAreaId(),
            filter.getEvEmcDisplayAreaIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );



        iParam += utility.prepAndString
        (
            filter.getCreateUserId(),
            filter.getCreateUserIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );



        iParam += utility.prepAndString
        (
            filter.getCreateTs(),
            filter.getCreateTsParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );



        iParam += utility.prepAndString
        (
            filter.getUpdateUserId(),
            filter.getUpdateUserIdParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );



        iParam += utility.prepAndString
        (
            filter.getUpdateTs(),
            filter.getUpdateTsParams(),
            stmt,
            sql,
            iParam,
            retString,
            "EvEmcCatDisplay"
        );


        return retString.toString();
    }

    /**
     * Default implementation is to return whitespace.
     */

    public String getLockStrategy()
    {
        // A single space, which adds nothing when appended to SQL but keeps neighbouring words
        // apart.
        return " ";
    }

}
