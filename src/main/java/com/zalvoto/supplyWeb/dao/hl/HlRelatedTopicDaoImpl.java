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
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class HlRelatedTopicDaoImpl
    implements HlRelatedTopicDao
{
    protected static final String tableName="HL_RELATED_TOPIC";

    // DAO Utility object
    protected DaoUtility utility;
    public void setUtility (DaoUtility utility){
        this.utility = utility;
    } //setUtility

    // load support
    protected String orderBy = "";
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    /**
     * Load a HlRelatedTopicBean object using the specified primary key value.
     *
     * @param pkValue the primary key value by which to select a row
     */
    public HlRelatedTopicBean load (long pkValue, Connection con)
      throws ItemNotFoundException
    {
        // build SQL
        StringBuffer sql = selectFrom ();
        sql.append("where HL_RELATED_TOPIC_ID=?");

        // populate SQL buffer for debugging
        StringBuffer strDebug = new StringBuffer( sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;

        try {
            stmt = con.prepareStatement( sql.toString());

            // bind variables
            stmt.setLong( 1, pkValue);

            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println (Debug.SQL, strDebug.toString());

            // Execute the prepared statement
            rSet = stmt.executeQuery();

            // A missing key is reported by exception, never by a null return.
            if (! rSet.next() ) {
                throw new ItemNotFoundException( 121);
            }
            // The column order must match the select list built by selectFrom.
            int i = 1; // SQL column counter
            // The column order must match selectFrom: id, topic id, related id, order number. The
            // key is read as a primitive, and the other three columns may be null.
            long HlRelatedTopicId = utility.getlong( i++, rSet);
            Long HlTopicId = utility.getLong( i++, rSet);
            Long HlRelatedId = utility.getLong( i++, rSet);
            Long OrderNo = utility.getLong( i++, rSet);

            HlRelatedTopicBean bean = new HlRelatedTopicBean( HlRelatedTopicId, HlTopicId, HlRelatedId, OrderNo);

            return bean;
        } // try
        catch (SQLException e) {
            Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                               + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError( 1000, e);
        } // catch
        finally {
            if ( stmt != null) {
                utility.closeStatement(stmt);
            } // if
            // We don't need to close the ResultSet objects because the finally closes the
            // PreparedStatement objects. This closes the ResultSet objects
        } // finally
    } // load


    /**
     * Load a Collection of HlRelatedTopicBean objects.  The method returns a Collection
     * of all rows in the table.
     */
    public Collection load (Connection con)
      throws ItemNotFoundException
    {
        // build SQL
        StringBuffer sql = selectFrom();
               if ( orderBy.length() > 0) {
                   sql.append( orderBy);
               }
        Debug.println (Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // create a scrollable statement object to allow multiple procesing as resultset.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // Execute the query that will populate the result set
            rSet = stmt.executeQuery( sql.toString());

            Collection list = loadCollection( rSet, con);
            return list;
        } // try
        catch (SQLException e) {
            Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                               + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError( 1000, e);
        } // catch
        finally {
            if ( stmt != null) {
                utility.closeStatement(stmt);
            } // if
            // We don't need to close the ResultSet objects because the finally closes the
            // PreparedStatement objects. This closes the ResultSet objects
        } // finally
    } // load



    /**
     * Load a Collection of HlRelatedTopicBean objects.  The HlRelatedTopicFilterBean
     * is used to selectively choose rows from the table.
     *
     * @param filter the bean indicating which rows to load
     */
    public Collection filterLoad (HlRelatedTopicFilterBean filter, Connection con)
      throws ItemNotFoundException
    {
        // build SQL
        StringBuffer sql = selectFrom();
        // The where clause is appended after selectFrom, and any order by comes after it. A filter
        // that adds no condition would leave a bare "where".
        sql.append(" where ");
        long []securityArgs = null;

        // The filter is written into the SQL text, and bindWhereVariables later fills the
        // placeholders in the same column order. The two methods must keep their column order the
        // same or values bind to the wrong columns. The returned array is always null here.
        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

               if ( orderBy.length() > 0) {
                   sql.append( orderBy);
               }

        PreparedStatement stmt = null;
        ResultSet rSet = null;

        try {
            // ok create a scrollable statement object to allow multiple procesing as resultset.
            try {
                // The statement must be scroll-insensitive because loadCollection uses absolute()
                // and last().
                stmt = con.prepareStatement( sql.toString(),
                                             ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                                   + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch

            // bind variables
            StringBuffer strDebug = new StringBuffer( sql.toString());
            strDebug.append( bindWhereVariables( filter, stmt, sql,securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());
            rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection( rSet, con);
                return list;
            } // try
            catch (SQLException e) {
                Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                                   + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch
        } // try
        finally {
            if ( stmt != null) {
                // close prepareStatement
                utility.closeStatement(stmt);
            } // if
            // We don't need to close the ResultSet objects because the finally closes the
            // PreparedStatement objects. This closes the ResultSet objects
        } // finally
    } // filterLoad

    /**
     * loads the total count number of records in the table (filtered with parameter).
     *
     * @param filter the bean indicating which rows to load
     */
    public long filterLoadCount (HlRelatedTopicFilterBean filter, Connection con)
      throws ItemNotFoundException
    {
        // build SQL
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long []securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);



        PreparedStatement stmt = null;
        ResultSet rSet = null;

        try {
            // ok create a scrollable statement object to allow multiple procesing as resultset.
            try {
                stmt = con.prepareStatement( sql.toString(),
                                             ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                                   + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch

            // bind variables
            StringBuffer strDebug = new StringBuffer( sql.toString());
            strDebug.append( bindWhereVariables( filter, stmt, sql,securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());
            rSet = null;
            try {
                rSet = stmt.executeQuery();
                long count = 0;

                // The count query is expected to give one row, and the last value read wins. With
                // no rows the result is 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } // try
            catch (SQLException e) {
                Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                                   + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch
        } // try
        finally {
            if ( stmt != null) {
                // close prepareStatement
                utility.closeStatement(stmt);
            } // if
            // We don't need to close the ResultSet objects because the finally closes the
            // PreparedStatement objects. This closes the ResultSet objects
        } // finally
    } // filterLoadCount

    // Build the sql select from part to retun columns
    protected abstract StringBuffer selectFrom();

    // Build the selectCount portion of a sql statement
    protected abstract StringBuffer selectCount();

    /**
     * Load a Collection of HlRelatedTopicBean objects from the specified ResultSet
     *
     * @param rSet the ResultSet object containing the rows to load
     */
    protected Collection loadCollection (ResultSet rSet)
        throws ItemNotFoundException, SQLException
     {
       return loadCollection( rSet, null);
     } // LoadCollection


    /**
     * Load a Collection of HlRelatedTopicBean objects from the specified ResultSet
     *
     * @param rSet the ResultSet object containing the rows to load
     */
    protected Collection loadCollection (ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded  = 0;
        // loadStartIndex is advanced on every row read, so paging starts at the row set by
        // setLoadStartIndex and it is reset to 1 once loading ends. Starting at 11 with loadCount
        // 10 reads rows 11 to 20. absolute() returns false past the last row, which ends the loop,
        // so a start index beyond the result leaves the list empty.
        while ( rSet.absolute( loadStartIndex++)) {
            int i = 1; // SQL field counter
            // The column order must match selectFrom.
            long HlRelatedTopicId = utility.getlong( i++, rSet);
            Long HlTopicId = utility.getLong( i++, rSet);
            Long HlRelatedId = utility.getLong( i++, rSet);
            Long OrderNo = utility.getLong( i++, rSet);

            HlRelatedTopicBean bean = new HlRelatedTopicBean( HlRelatedTopicId, HlTopicId, HlRelatedId, OrderNo);

            // Listeners get each bean before it is added to the list. When
            // loadCollection(ResultSet) is used, both the user and the connection passed on are
            // null.
            DaoEventRegistrar.fireLoadedEvent( bean, (User)null, con);

            list.add( bean);

            // A loadCount of zero or less means no limit, and every row from loadStartIndex to the
            // end is loaded.
            if (loadCount > 0) {
              rowsLoaded++;
              if (rowsLoaded == loadCount) break;
            }
        }
        Debug.println( Debug.INFO, "ResultSet.size=" + list.size());
        // An empty result is reported as ItemNotFoundException, not as an empty collection. In
        // that case loadStartIndex is reset to 1 before the exception is thrown.
        if ( list.size() == 0) {
          loadStartIndex = 1;
          throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the total row count of the whole query, regardless of the
        // page. That is why callers need a scrollable result set here.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The paging start goes back to 1 so the next load begins at the first row, unless it is
        // set again. loadCount is kept until resetLoadVariables is called.
        loadStartIndex = 1;
        return list;
    } // loadCollection


    // default not batching sql
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    } // getBatchStrings()


    /**
     * Adds a create method to the batch.
     *
     * @param value the HlRelatedTopicBean object to insert
     */
    public void addCreateToBatch (HlRelatedTopicBean value, User user)
      {
        // The SQL is built now from the bean's current values, so changes to the bean after this
        // call do not affect the batch.
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql( value, user);
        _alBatchSqlStrings.add( sql);
      } // addCreateToBatch ()

    /**
     * Adds a create method to the batch.
     *
     * @param value the HlRelatedTopicBean object to insert
     */
    public void addCreateToBatchChildOf (HlRelatedTopicBean value, User user)
      {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql( value, user);
        _alBatchSqlStrings.add( sql);
      } // addCreateToBatchChildOf ()


    /**
     * Adds a update to the batch.
     *
     * @param value the HlRelatedTopicBean object to update
     */
    public void addUpdateToBatch (HlRelatedTopicBean value, User user)
      {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql( value, user);
        _alBatchSqlStrings.add( sql);
      } // addUpdateToBatch ()


    protected abstract void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException;

    /**
     * Execute a previously constructed batch.
     *
     */
    public void executeBatch (Connection con)
      throws ItemAlreadyExistsException
    {
        Debug.println( Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            // Each queued SQL string is added to the batch in the order it was queued.
            Iterator it = _alBatchSqlStrings.iterator();
            // for all statements in batch
            while( it.hasNext()) {
              // add the statement to the batch
              stmt.addBatch( it.next().toString());
            } // while

            // execute the batch
            executeBatch( con, stmt);
        } // try
        catch ( SQLException sqle) {
            Debug.println (Debug.ERROR, "SQLException while running batch on HL_RELATED_TOPIC: " +
                             sqle.getMessage());
            throw new SupplyWebSystemError( 1000, sqle);
        } // catch
        finally {
            if ( stmt != null) {
                // close statement
                utility.closeStatement(stmt);
            } // if
        } // finally
        // The batch is cleared only after success. When SupplyWebSystemError or
        // ItemAlreadyExistsException is thrown, the queued SQL stays, and a later executeBatch
        // runs it again unless resetBatch is called first.
        _alBatchSqlStrings.clear();

    } // executeBatch ()

    /**
     * Reset the batch. Batch not executed.
     *
     */
    public void resetBatch ()
    {
        Debug.println( Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    } // resetBatch ()

    // Build the SQL to insert the HlRelatedTopicBean value
    protected abstract String buildInsertSql(HlRelatedTopicBean value, User user);

    // Build the SQL to insert the HlRelatedTopicBean value
    protected abstract String buildInsertChildOfSql(HlRelatedTopicBean value, User user);

    // Build the SQL to update the HlRelatedTopicBean value
    protected abstract String buildUpdateSql(HlRelatedTopicBean value, User user);

    /**
     * Create the specified HlRelatedTopicBean in the database. The specified bean
     * must have no primary key value.
     *
     * @param value the HlRelatedTopicBean object to insert

     *
     * @return the primary key of the inserted row
     */
    public abstract long create (HlRelatedTopicBean value, User user, Connection con)
      throws ItemAlreadyExistsException;

    /**
     * Update a row in the database with the specified HlRelatedTopicBean value.
     *
     * @param value the HlRelatedTopicBean object to update using. NULL
     *            values leave the corresponding column unchanged
     *
     * @return boolean true if the object is updated, otherwise false
     */
    public abstract boolean store (HlRelatedTopicBean value, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException;

    // unique constraint code
    protected abstract int getUniqueConstraintViolationCode();


    /**
     * Update rows in the database with the specified HlRelatedTopicBean value. A
     * row is updated if it matches the filter.
     *
     * @param value the HlRelatedTopicBean object to update using. NULL values leave the
     *            corresponding column unchanged.
     *
     * @return boolean true if any rows are updated, otherwise false
     */
  public boolean store (HlRelatedTopicBean value, HlRelatedTopicFilterBean filter, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer( "update HL_RELATED_TOPIC set ");
        // Only non-null bean values are meant to become set clauses, so null fields leave their
        // columns unchanged.
        utility.prepUpdate( value.getHlTopicId(), sql, "HL_TOPIC_ID");
        utility.prepUpdate( value.getHlRelatedId(), sql, "HL_RELATED_ID");
        utility.prepUpdate( value.getOrderNo(), sql, "ORDER_NO");
        sql.append( " where ");


        // The set clause takes no placeholders, so the where placeholders are numbered from 1 in
        // bindWhereVariables.
        long []securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement( sql.toString(),
                                             ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                                   + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch


            // bind variables
            StringBuffer strDebug = new StringBuffer( sql.toString());
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());

            try {
                // Execute the prepared statement
                int ret = stmt.executeUpdate();
                // This returns true when one or more rows are updated.
                if (ret > 0) {
                  return true;
                } else {
                  return false;
                }

            } // try
            catch (SQLException e) {

                // A unique-key violation, recognised by the subclass's error code, becomes
                // ItemAlreadyExistsException. Every other error becomes a system error.
                if( getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    // we have a unique constraint error. Throw appropriate exception.
                    throw new ItemAlreadyExistsException();
                }

                Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                                   + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch
        } // try
        finally {
            if ( stmt != null) {
                utility.closeStatement(stmt);
            } // if
        } // finally
    } // store

    /**
     * Removes a row from the database using the specified primary key value.
     *
     * @param key the primary key value for the row to delete
     *
     * @return boolean true if a row is removed, otherwize false
     */
    public boolean remove( long key, Connection con)
      throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer( "delete from HL_RELATED_TOPIC ");
        sql.append("where HL_RELATED_TOPIC_ID=?");
        StringBuffer strDebug = new StringBuffer( sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement( sql.toString());

            // bind variables
            stmt.setLong( 1, key);
            strDebug.append("; 1=");
            strDebug.append(key);

            Debug.println( Debug.SQL, strDebug.toString());

            // Execute the prepared statement
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } // try
        catch (SQLException e) {
            // A delete that is blocked by rows referencing this one becomes
            // ChildRowExistsException.
            if (utility.isChildRowException( e)) {
                Debug.println (Debug.ERROR, "Constraint violation while removing " +
                                 tableName + ": " + key);
                throw new ChildRowExistsException( 123);
            }

            Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                               + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError( 1000, e);
        } // catch
        finally {
            if ( stmt != null) {
                utility.closeStatement(stmt);
            } // if
        } // finally
    } // remove


    /**
     * Remove rows from the database using the specified bean object.   Rows whose
     * values match the legal values of the specified bean are removed. The
     * bean must have the primary key set.
     *
     * @param value the bean to match
     *
     * @return boolean true if a row is removed, otherwise false
     */
    public boolean remove( HlRelatedTopicBean value, Connection con)
      throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer( "delete from HL_RELATED_TOPIC ");
        sql.append("where HL_RELATED_TOPIC_ID=?");

        StringBuffer strDebug = new StringBuffer( sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement( sql.toString());

            // bind variables
            stmt.setLong( 1, value.getPk());

            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println( Debug.SQL, strDebug.toString());

            // Execute the prepared statement
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } // try
        catch (SQLException e) {
            if (utility.isChildRowException( e)) {
                Debug.println (Debug.ERROR, "Constraint violation while removing " +
                                 tableName + ": " + value.getPk());
                throw new ChildRowExistsException(123);
            }

            Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                               + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError( 1000, e);
        } // catch
        finally {
            if ( stmt != null) {
                utility.closeStatement(stmt);
            } // if
        } // finally
    } // remove


    /**
     * Remove rows from the database using the specified collection.  Rows whose
     * primary keys are in the specified collection are removed.
     *
     * @param value the collection of primary key values (Longs) to remove
     */
    public boolean remove( Collection value, Connection con)
      throws ChildRowExistsException
    {
        // The keys are joined into a literal list. Given 3, 7 and 9, this builds "in (3,7,9)". The
        // elements must be Long, or the cast throws ClassCastException. An empty collection
        // produces "in ()".
        String pksWithCommas = "";

        Iterator iterator = value.iterator();
        while(iterator.hasNext()) {
            Long pk = (Long)iterator.next();

            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer( "delete from HL_RELATED_TOPIC ");
        sql.append("where HL_RELATED_TOPIC_ID in (");
        sql.append( pksWithCommas);
        sql.append(")");

        Debug.println( Debug.SQL, sql.toString());
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            // Execute the statement
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
            return false;
        } // try
        catch (SQLException e) {
            if (utility.isChildRowException( e)) {
                Debug.println (Debug.ERROR, "Constraint violation while removing " +
                                 tableName + ": " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }

            Debug.println (Debug.ERROR, "SQLException=" + e.getMessage()
                               + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError( 1000, e);
        } // catch
        finally {
            if ( stmt != null) {
                utility.closeStatement(stmt);
            } // if
        } // finally
    } // remove


    /**
     * Removes all rows from the database that match the specified filter.
     *
     * @param filter the bean indicating which rows to remove
     *
     * @return boolean true if at least one row is removed, otherwise false
     */
  public boolean remove (HlRelatedTopicFilterBean filter, Connection con)
      throws ChildRowExistsException
    {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer( "delete from HL_RELATED_TOPIC ");
        sql.append(" where ");
        // The returned array is not kept, and null is passed when binding. This is the same value
        // the method always returns.
        buildWhereClauseWithoutBindVariables( filter, sql);
        long []securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement( sql.toString(),
                                             ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                                   + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch
            // bind variables
            StringBuffer strDebug = new StringBuffer( sql.toString());
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());



            try {
                // Execute the prepared statement
                if ( stmt.executeUpdate() > 0) {
                  return true;
                } else {
                  return false;
                }

            } // try
            catch (SQLException e) {
                if (utility.isChildRowException( e)) {
                    Debug.println ( Debug.ERROR, "Constraint violation while removing " +
                                      tableName + ": " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }

                Debug.println ( Debug.ERROR, "SQLException=" + e.getMessage()
                                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 1000, e);
            } // catch

        } // try
        finally {
            if ( stmt != null) {
                // close prepareStatement
                utility.closeStatement(stmt);
            } // if
            // We don't need to close the ResultSet objects because the finally closes the
            // PreparedStatement objects. This closes the ResultSet objects
        } // finally
    }


    /**
     * Get current sorting order
     */
    public String getOrderBy()
    {
        return orderBy;
    } // getOrderBy

    /**
     * Default behaviour append the select column with the default order (asc).
     *
     * @param orderByAppend: the column name for select statement.
     * @param strType: data column type (bytes, String, Date, ...)
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
       // Later calls add more sort keys. The first call set has priority, until resetOrderBy
       // clears the list.
       if ( orderBy.length() > 0) {
           orderBy = orderBy + ", ";
       } else {
           orderBy = " order by ";
       }

       // If a String append upper()
       boolean bString = strType.equals("String");
       // Columns of type String are sorted by upper(...), so the order ignores case.
       if (bString) {
         orderBy = orderBy +  "upper(";
       }

       orderBy = orderBy + orderByAppend;

       // If a String append upper()
       if (bString) {
         orderBy = orderBy +  ")";
       }

       // direction 2 sorts descending
       if (LoadOrder.DESC == direction) {
         orderBy = orderBy +  " DESC";
       }
    } // appendToOrderBy

    /**
     * Clear any previous sorting order
     */
    public void resetOrderBy()
    {
        orderBy = "";
    } // resetOrderBy

	/**
     * For Sorting:  Prepares the SQL statement for load, loadCollection,
	 * and filterLoad routines in the dao class
     * to sort rows in ascending order based on this column.
     */

    public void setOrderByHlRelatedTopicId()
     {
         appendToOrderBy("HL_RELATED_TOPIC_ID", "long", LoadOrder.ASC);
     }

     public void setOrderByHlRelatedTopicId(int direction)
     {
         appendToOrderBy("HL_RELATED_TOPIC_ID", "long", direction);
     }

    public void setOrderByHlTopicId()
     {
         appendToOrderBy("HL_TOPIC_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByHlTopicId(int direction)
     {
         appendToOrderBy("HL_TOPIC_ID", "Long", direction);
     }

    public void setOrderByHlRelatedId()
     {
         appendToOrderBy("HL_RELATED_ID", "Long", LoadOrder.ASC);
     }

     public void setOrderByHlRelatedId(int direction)
     {
         appendToOrderBy("HL_RELATED_ID", "Long", direction);
     }

    public void setOrderByOrderNo()
     {
         appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC);
     }

     public void setOrderByOrderNo(int direction)
     {
         appendToOrderBy("ORDER_NO", "Long", direction);
     }


    /**
     * For Paging:  Gets the starting row for the search
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    } // getLoadStartIndex

    /**
     * For Paging: Set the first row to return. 1 (default) is the first row of the table.
     */
    public void setLoadStartIndex(int startIndex)
    {
        // Row numbers start at 1. The value is used for the next loadCollection and then reset to
        // 1.
        loadStartIndex = startIndex;
    } // setLoadStartIndex

    /**
     * For Paging: Get the number of rows for the query
     */
     public int getLoadCount()
     {
       return loadCount;
     } // getLoadCount

    /**
     * For Paging: set the number of rows to be returned by query
     */
    public void setLoadCount(int count)
    {
        loadCount = count;

    } // setLoadCount

    /**
     * For Paging: Gets the total rows for the unbounded search
     */
    public int getLoadQueryCount()
    {
        // This holds the total from the last successful loadCollection, which is the full query
        // size and not the page size.
        return loadQueryCount;
    } // getLoadQueryCount

    /**
     * For Paging: resets all paging load variables specified above
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    } // resetLoadVariables




    // Build a where clause based on the filter.
    protected long []buildWhereClauseWithoutBindVariables (HlRelatedTopicFilterBean filter, StringBuffer sql)
   {

     sql.append(utility.prepWhere( "HL_RELATED_TOPIC_ID", filter.getHlRelatedTopicId(), sql, filter.getOpHlRelatedTopicId()));
     sql.append(utility.prepWhere( "HL_RELATED_TOPIC_ID", filter.getHlRelatedTopicIdParams(), sql, filter.getOpHlRelatedTopicId()));
     sql.append(utility.prepWhere( "HL_TOPIC_ID", filter.getHlTopicId(), sql, filter.getOpHlTopicId()));
     sql.append(utility.prepWhere( "HL_TOPIC_ID", filter.getHlTopicIdParams(), sql, filter.getOpHlTopicId()));
     sql.append(utility.prepWhere( "HL_RELATED_ID", filter.getHlRelatedId(), sql, filter.getOpHlRelatedId()));
     sql.append(utility.prepWhere( "HL_RELATED_ID", filter.getHlRelatedIdParams(), sql, filter.getOpHlRelatedId()));
     sql.append(utility.prepWhere( "ORDER_NO", filter.getOrderNo(), sql, filter.getOpOrderNo()));
     sql.append(utility.prepWhere( "ORDER_NO", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
       return null;
   } // buildWhereClauseWithoutBindVariables

    // Bind variables in a where clause based on the filter.
    protected String bindWhereVariables (HlRelatedTopicFilterBean filter, PreparedStatement stmt, StringBuffer sql, long []securityArgs)
   {
     StringBuffer retString = new StringBuffer();
     // JDBC parameter indexes start at 1. Each prepAndString call moves the index on by the number
     // of placeholders it bound, so the next column continues from there.
     int iParam = 1;

  // The columns must be bound in the same order in which buildWhereClauseWithoutBindVariables
  // wrote them.
  iParam += utility.prepAndString(filter.getHlRelatedTopicId(), filter.getHlRelatedTopicIdParams(), stmt, sql, iParam, retString, "HlRelatedTopic");
  iParam += utility.prepAndString(filter.getHlTopicId(), filter.getHlTopicIdParams(), stmt, sql, iParam, retString, "HlRelatedTopic");
  iParam += utility.prepAndString(filter.getHlRelatedId(), filter.getHlRelatedIdParams(), stmt, sql, iParam, retString, "HlRelatedTopic");
  iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "HlRelatedTopic");
  return retString.toString();
   } // bindWhereVariables

     /**
      * This returns a single space, which adds no locking clause where it is appended.
      */
     public String getLockStrategy() {
         return " ";
     }
}
