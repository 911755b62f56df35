package com.zalvoto.supplyWeb.dao.pt;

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
* PtBuyerPartMstr Table Data Access Object Base Class
*/

public abstract class PtBuyerPartMstrDaoImpl implements PtBuyerPartMstrDao
{
   /**
    * This table name appears in log messages here. The SQL strings in this class write the name
    * out directly, without using this constant.
    */
   protected static final String tableName = "PT_BUYER_PART_MSTR";

  /**
   * Bean for data source utility methods
   */
  protected DaoUtility utility;

  /**
   * The utility must be set before any load, store or remove method runs. Every one of them calls
   * it for reading columns and closing statements.
   */
  public void setUtility(DaoUtility utility)
  {
      this.utility = utility;
  }

  /**
  *-------------------------------------------------- Loading Methods
  */

  /**
  * Returns the PtBuyerPartMstrBean with given pkValue from 
  * PT_BUYER_PART_MSTR.
  * @param      pkValue   long object with key
  * @param      con       Connection: connection derived from a DataSource
  * @return               PtBuyerPartMstrBean
  * @exception  SupplyWebSystemError
  * @exception  ItemNotFoundException
  */
  public PtBuyerPartMstrBean load
      (long pkValue, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom( );
    sql.append( "where PT_BUYER_PART_MSTR_ID=?" );

    StringBuffer strDebug = new StringBuffer( sql.toString( ) );

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.prepareStatement(sql.toString( ));
      stmt.setLong(1, pkValue);

      strDebug.append( "; 1=" ).append( pkValue );
      Debug.println( Debug.SQL, strDebug.toString( ) );

      rSet = stmt.executeQuery( );
      // Only the first row is used. The primary key lookup is expected to match at most one row,
      // and no row at all means ItemNotFoundException.
      if (rSet.next())
      {
          // The column positions here must match the order of the select list from selectFrom(),
          // the same order that loadCollection relies on.
          int i = 1;
          long PtBuyerPartMstrId = utility.getlong(i++, rSet);
          Long EzBuyerId = utility.getLong(i++, rSet);
          Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
          Long PtCommodityCodeId = utility.getLong(i++, rSet);
          Long CreateUserId = utility.getLong(i++, rSet);
          EzDate CreateTs = utility.getEzDate(i++, rSet);
          Long UpdateUserId = utility.getLong(i++, rSet);
          EzDate UpdateTs = utility.getEzDate(i++, rSet);
          Boolean ProductionYn = utility.getBoolean(i++, rSet);
          Boolean SafetyItemYn = utility.getBoolean(i++, rSet);
          String BuyerPartNoTx = utility.getString(i++, rSet);
          String BarCodePartNoTx = utility.getString(i++, rSet);
          String PartDescrTx = utility.getString(i++, rSet);
          String HazMatTx = utility.getString(i++, rSet);
          Boolean LotControlledYn = utility.getBoolean(i++, rSet);
          Double WeightAm = utility.getDouble(i++, rSet);
          Long EzWeightTypeId = utility.getLong(i++, rSet);
          Long PtBuyerContainerId = utility.getLong(i++, rSet);
          Double UnitsPerContainer = utility.getDouble(i++, rSet);
          Boolean OpPartYn = utility.getBoolean(i++, rSet);

        return( new PtBuyerPartMstrBean(
            PtBuyerPartMstrId,
            EzBuyerId,
            EzOrderMeasureTypeId,
            PtCommodityCodeId,
            CreateUserId,
            CreateTs,
            UpdateUserId,
            UpdateTs,
            ProductionYn,
            SafetyItemYn,
            BuyerPartNoTx,
            BarCodePartNoTx,
            PartDescrTx,
            HazMatTx,
            LotControlledYn,
            WeightAm,
            EzWeightTypeId,
            PtBuyerContainerId,
            UnitsPerContainer,
            OpPartYn) );
      }
      else
      {
        // The error code passed here is the same one that loadCollection uses when it finds no
        // rows.
        throw new ItemNotFoundException(121);
      }
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
          ". stmt=" + strDebug.toString( ));
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      // Only the statement is closed. The result set is left to be closed together with its
      // statement.
      if( null != stmt )
      {
          utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Returns all the PtBuyerPartMstrs from PT_BUYER_PART_MSTR
  * @param      con       Connection: connection derived from a DataSource
  * @return               Collection of PtBuyerPartMstrs
  * @exception  SupplyWebSystemError
  * @exception  ItemNotFoundException
  */
  public Collection load( Connection con ) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom( );
    if( 0 < orderBy.length( ) )
    {
        sql.append( orderBy );
    }

    Debug.println( Debug.SQL, sql.toString( ) );

    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      // The result set must be scrollable for the same reason: loadCollection uses absolute() and
      // last().
      stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY );
      rSet = stmt.executeQuery( sql.toString( ) );

      Collection list = loadCollection(rSet, con);
      return( list );
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
          ". stmt=" + sql.toString( ));
      throw new SupplyWebSystemError(1000,e);
    }
    finally
    {
      if( null != stmt )
      {
          utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Returns Collection of PtBuyerPartMstrs
  * from PT_BUYER_PART_MSTR using PtBuyerPartMstrFilterBean
  * to determine example matches in the WHERE clause of the query.
  * @param      filter    PtBuyerPartMstrFilterBean: with example object to match
  * @param      con       Connection: connection derived from a DataSource
  * @return               Collection of PtBuyerPartMstrs
  * @exception  SupplyWebSystemError
  * @exception  ItemNotFoundException
  */
  public Collection filterLoad
      (PtBuyerPartMstrFilterBean filter, Connection con) throws
          ItemNotFoundException
  {
    // The " where " keyword is appended before any conditions exist. The SQL produced therefore
    // depends on how prepWhere writes the first condition and on what happens when a filter has no
    // values set.
    StringBuffer sql = selectFrom( );
    sql.append(" where ");
    long[] securityArgs = null;
    // The WHERE text has to be built before the statement is prepared. Placeholders can only be
    // bound after preparing, so building and binding are split into two passes.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // The order by clause is appended after the WHERE clause and before the statement is prepared.
    // It holds whatever was set on this DAO instance, and it stays in place until resetOrderBy is
    // called.
    if ( 0 < orderBy.length( ) )
    {
        sql.append( orderBy );
    }

    PreparedStatement stmt = null;
    try
    {
        try 
        {
            // A scroll-insensitive result set is required, because loadCollection positions the
            // cursor with absolute() and last().
            stmt = con.prepareStatement( sql.toString( ),
              java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
              java.sql.ResultSet.CONCUR_READ_ONLY);
        }
        catch (SQLException e)
        {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
              ". stmt=" + sql.toString( ));
          throw new SupplyWebSystemError(1000,e);
        }
    
        
        StringBuffer strDebug = new StringBuffer( sql.toString( ) );
        strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

        Debug.println(Debug.SQL, strDebug.toString( ) );
        
        ResultSet rSet = null;
        try
        {
          rSet = stmt.executeQuery( );
          Collection list = loadCollection( rSet, con );
          return( list );
        }
        catch (SQLException e)
        {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
              ". stmt=" + strDebug.toString( ));
          throw new SupplyWebSystemError(1000,e);
        }
    }
    finally
    {
      if( null != stmt )
      {
          utility.closeStatement(stmt);
      }
    }
  }

  public long filterLoadCount
       (PtBuyerPartMstrFilterBean filter, Connection con )
          throws ItemNotFoundException
  {
        // selectCount() in the subclass supplies the count query. The filter logic is the same as
        // in filterLoad, but no order by or paging is applied.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long securityArgs[] = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException sqle)
            {
                Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, sqle);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                // Only one count row is expected. If the driver returned several, the last value
                // read would be the one kept.
                while(rSet.next())
                    count = rSet.getLong(1);
                return count;
            }
            catch(SQLException sqle)
            {
                Debug.println(Debug.ERROR, "SQLException=" + sqle.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, sqle);
            }
        }
        finally
        {
            if(null != stmt)
                utility.closeStatement(stmt);
        }
  }

  abstract protected StringBuffer selectFrom();
  abstract protected StringBuffer selectCount();

    /**
    * Returns a collection of beans from the ResultSet.
    */
    protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException
    {
        return( loadCollection(rSet, null) );
    }        

    /**
    * Returns a collection of beans from the ResultSet.
    */
    protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();

        //number of rows loaded so far, checked against loadCount
        int rowsLoaded = 0;
        // Rows are read by absolute position, starting at loadStartIndex, so this gives paging
        // without a LIMIT clause. absolute() returns false once the index passes the last row, and
        // that ends the loop. The post-increment moves to the next row on each pass. This is why
        // every query that feeds this method has to be opened as TYPE_SCROLL_INSENSITIVE.
        while(rSet.absolute(loadStartIndex++))
        {
            // Columns are read by position, so the select list built by selectFrom() in the
            // subclass must keep exactly this order of twenty columns. Reordering either side
            // would put values into the wrong fields without raising any error.
            int i = 1;
            long PtBuyerPartMstrId = utility.getlong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
            Long PtCommodityCodeId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Boolean ProductionYn = utility.getBoolean(i++, rSet);
            Boolean SafetyItemYn = utility.getBoolean(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            String BarCodePartNoTx = utility.getString(i++, rSet);
            String PartDescrTx = utility.getString(i++, rSet);
            String HazMatTx = utility.getString(i++, rSet);
            Boolean LotControlledYn = utility.getBoolean(i++, rSet);
            Double WeightAm = utility.getDouble(i++, rSet);
            Long EzWeightTypeId = utility.getLong(i++, rSet);
            Long PtBuyerContainerId = utility.getLong(i++, rSet);
            Double UnitsPerContainer = utility.getDouble(i++, rSet);
            Boolean OpPartYn = utility.getBoolean(i++, rSet);

            PtBuyerPartMstrBean bean =
            new PtBuyerPartMstrBean(
                PtBuyerPartMstrId,
                EzBuyerId,
                EzOrderMeasureTypeId,
                PtCommodityCodeId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                ProductionYn,
                SafetyItemYn,
                BuyerPartNoTx,
                BarCodePartNoTx,
                PartDescrTx,
                HazMatTx,
                LotControlledYn,
                WeightAm,
                EzWeightTypeId,
                PtBuyerContainerId,
                UnitsPerContainer,
                OpPartYn);
            // The loaded event fires for each bean before it is added to the list. Listeners may
            // receive a null connection when the single-argument loadCollection overload was used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // A loadCount of zero or less means there is no limit. In that case every row from
            // loadStartIndex to the end is loaded.
            if(0 < loadCount)
            {
                rowsLoaded++;
                if(rowsLoaded == loadCount)
                    break;
            }
        }
        
        Debug.println( Debug.INFO, "ResultSet.size=" + list.size( ) );
        // An empty result is reported by throwing ItemNotFoundException, not by returning an empty
        // collection. Callers of load(con) and filterLoad must be ready for that.
        if ( 0 == list.size( ))
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // The cursor jumps to the last row so that getRow() gives the total number of rows in the
        // query, whatever the paging limits were. For example, a query with 57 matches,
        // loadStartIndex 21 and loadCount 10 returns 10 beans and sets loadQueryCount to 57.
        rSet.last( );
        loadQueryCount = rSet.getRow( );
        // The start index goes back to 1 after each load, so a paged start applies to one query
        // only. When ItemNotFoundException is thrown above, it is reset there before throwing.
        loadStartIndex = 1;
        
        return( list );
    }
    
  /**
  *-------------------------------------------------- Batch Update Methods
  */

    /**
    * Collection of String sql statements
    */ 
    protected ArrayList _alBatchSqlStrings = new ArrayList( );

    /**
    * Returns the collection of sql strings added to the batch
    * @return Collection Object
    */
    public Collection getBatchStrings ( )
    {
        // This returns the live internal list, not a copy, so changes made by the caller change
        // the pending batch.
        return( _alBatchSqlStrings );
    }
    
    /**
    * Adds PtBuyerPartMstrBean to the executeBatch collection 
    * of inserts to be executed in the PT_BUYER_PART_MSTR
    * @param      value     PtBuyerPartMstrBean
    * @return               void
    */
    public void addCreateToBatch(PtBuyerPartMstrBean value, User user)
    {
        // The insert text is built now, from the bean as it stands at this moment. Changes made to
        // the bean after this call do not reach the batch.
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
    * Adds PtBuyerPartMstrBean to the executeBatch collection 
    * of inserts to be executed in the PT_BUYER_PART_MSTR
    * @param      value     PtBuyerPartMstrBean with a pk set
    * @return               void
    */
    public void addCreateToBatchChildOf(PtBuyerPartMstrBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
    * Adds PtBuyerPartMstrBean to the executeBatch collection 
    * of updates to be executed in the PT_BUYER_PART_MSTR
    * @param      value     PtBuyerPartMstrBean
    * @return               void
    */
    public void addUpdateToBatch(PtBuyerPartMstrBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql( value, user);
        _alBatchSqlStrings.add( sql );
    }
 
   
  /**
  * Batch executes the collected statements in PT_BUYER_PART_MSTR.
  * @param      con       Connection: connection derived from a DataSource
  * @return               Nothing
  * @exception  ItemAlreadyExistsException 
  */
    protected abstract void executeBatch(Connection con, Statement stmt)
       throws ItemAlreadyExistsException, SQLException;


    /**
     * The queued statements are added to a single plain Statement. The subclass then runs them and
     * decides how errors such as duplicates are reported.
     */
    public void executeBatch(Connection con)
       throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try
        {
            stmt = con.createStatement( );

            Iterator it = _alBatchSqlStrings.iterator( );
            while( it.hasNext( ) )
            {
                // Each queued entry is a complete SQL string. toString() turns the raw list
                // elements back into statement text.
                stmt.addBatch(it.next( ).toString( ));
            }

            executeBatch(con, stmt);
        }
        catch ( SQLException e )
        {
          Debug.println(Debug.ERROR, 
            "SQLException while running batch on PT_BUYER_PART_MSTR: " + 
            e.getMessage( ));
          throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
          if( null != stmt )
          {
              utility.closeStatement(stmt);
          }
        }

        //clear so we cannot execute again
        _alBatchSqlStrings.clear( );
    }

    /**
    * Clears the arraylist of executeBatch inserts so that the executeBatch will no 
    * longer insert those beans
    * @return               void
    */
    public void resetBatch( )
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear( );
    }
    
  /**
  *-------------------------------------------------- Create Methods
  */

  /**
  * Builds insert for a single PtBuyerPartMstrBean
  * @param      value     PtBuyerPartMstrBean
  * @return               String insert 
  */
  protected abstract String buildInsertSql( PtBuyerPartMstrBean value, User user );

  /**
  * Builds insert for PtBuyerPartMstrBean, including the PK
  * @param      value     PtBuyerPartMstrBean
  * @return               String insert
  */
  protected abstract String buildInsertChildOfSql( PtBuyerPartMstrBean value, User user );
  
  /**
  * Builds update for PtBuyerPartMstrBean
  * @param      value     PtBuyerPartMstrBean
  * @return               String update 
  */
  protected abstract String buildUpdateSql( PtBuyerPartMstrBean value, User user );


  /**
  * Inserts a new PtBuyerPartMstrBean into PT_BUYER_PART_MSTR.
  * @param      value     PtBuyerPartMstrBean
  * @param      con       Connection: connection derived from a DataSource
  * @return               Primary Key of created item
  * @exception  ItemAlreadyExistsException 
  */
  public abstract long create(
  PtBuyerPartMstrBean value, User user, Connection con )
       throws ItemAlreadyExistsException;


  /**
  *-------------------------------------------------- Store Methods 
  */

  /**
  * Updates existing PtBuyerPartMstrBean with given primary key
  * into PT_BUYER_PART_MSTR
  * @param      value     PtBuyerPartMstrBean 
  * @param      user      User
  * @param      con       Connection: connection derived from a DataSource
  * @return               boolean true if updated
  * @exception  StaleDataError
  * @exception  ItemAlreadyExistsException 
  */
  public abstract boolean store(PtBuyerPartMstrBean value, User user, Connection con)
       throws StaleDataError, ItemAlreadyExistsException;

    /**
    * Based on the DB being used, the sql code for a 
    * unique constraint will be different.
    */
    abstract protected int getUniqueConstraintViolationCode();


  /**
  * Updates existing PtBuyerPartMstr with given PtBuyerPartMstrFilterBean 
  * into PT_BUYER_PART_MSTR
  * @param      value     PtBuyerPartMstrBean 
  * @param      filter    PtBuyerPartMstrFilterBean 
  * @param      user      User object for audit
  * @param      con       Connection: connection derived from a DataSource
  * @return               boolean true if updated
  * @exception  StaleDataError
  * @exception  ItemAlreadyExistsException 
  */
  public boolean store(PtBuyerPartMstrBean value, PtBuyerPartMstrFilterBean filter, User user, Connection con)
       throws StaleDataError, ItemAlreadyExistsException
  {
    // The audit fields are stamped on the bean passed in, before the SQL is built. As a result the
    // caller's bean is modified even when the update goes on to fail.
    value.setUpdateUserId( new Long( user.getEzUserContactBean( ).getPk( ) ) );
    value.setUpdateTs( EzDate.getCurrentDate( ) );
    StringBuffer sql = new StringBuffer( "update PT_BUYER_PART_MSTR set " );
    // Each prepUpdate call adds one column assignment to the set list, which is filled in from the
    // bean. Both the primary key and the filter are left out of this list; only the filter decides
    // which rows change.
    utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
    utility.prepUpdate(value.getEzOrderMeasureTypeId(), sql, "EZ_ORDER_MEASURE_TYPE_ID");
    utility.prepUpdate(value.getPtCommodityCodeId(), sql, "PT_COMMODITY_CODE_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getProductionYn(), sql, "PRODUCTION_YN");
    utility.prepUpdate(value.getSafetyItemYn(), sql, "SAFETY_ITEM_YN");
    utility.prepUpdate(value.getBuyerPartNoTx(), sql, "BUYER_PART_NO_TX");
    utility.prepUpdate(value.getBarCodePartNoTx(), sql, "BAR_CODE_PART_NO_TX");
    utility.prepUpdate(value.getPartDescrTx(), sql, "PART_DESCR_TX");
    utility.prepUpdate(value.getHazMatTx(), sql, "HAZ_MAT_TX");
    utility.prepUpdate(value.getLotControlledYn(), sql, "LOT_CONTROLLED_YN");
    utility.prepUpdate(value.getWeightAm(), sql, "WEIGHT_AM");
    utility.prepUpdate(value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID");
    utility.prepUpdate(value.getPtBuyerContainerId(), sql, "PT_BUYER_CONTAINER_ID");
    utility.prepUpdate(value.getUnitsPerContainer(), sql, "UNITS_PER_CONTAINER");
    utility.prepUpdate(value.getOpPartYn(), sql, "OP_PART_YN");
    // The WHERE clause comes from the filter alone. With the columns set to these values, every
    // row that matches the filter is updated.
    sql.append( " where " );

    long securityArgs[] = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
        try
        {
            // An update statement is prepared with scrollable result set options here. Those
            // options have no effect on executeUpdate.
            stmt = con.prepareStatement(sql.toString( ),
                  java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                  java.sql.ResultSet.CONCUR_READ_ONLY);
        }
        catch (SQLException e)
        {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
                ". stmt=" + sql.toString( ));
              throw new SupplyWebSystemError(1000,e);
        }

        StringBuffer strDebug = new StringBuffer( sql.toString( ) );
        strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

        Debug.println(Debug.SQL, strDebug.toString( ) );

        try
        {
            // The result is true when at least one row changed, and false when the filter matched
            // no rows. No StaleDataError is raised here.
            if( 0 < stmt.executeUpdate( ) )
            {
              return( true );
            }
            else
            {
              return( false );
            }
        }
        catch( SQLException e )
        {
            // If the updated values break a unique constraint, ItemAlreadyExistsException is
            // thrown. The error code to check depends on the database and comes from the subclass.
            if ( getUniqueConstraintViolationCode( ) == e.getErrorCode( ) )
            {
              throw new ItemAlreadyExistsException( );
            }
            else
            {
              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
                    ". stmt=" + strDebug.toString( ));
              throw new SupplyWebSystemError(1000,e);
            }
        }
    }
    finally
    {
      if( null != stmt )
      {
          utility.closeStatement(stmt);
      }
    }
  }

  /**
  *-------------------------------------------------- Remove Methods
  */

  /**
  * Removes PtBuyerPartMstrBean with given PK 
  * from PT_BUYER_PART_MSTR
  * @param      pkValue   long 
  * @param      con       Connection: connection derived from a DataSource
  * @return               boolean true if removed
  * @exception  ChildRowExistsException
  */
  public boolean remove(long pkValue, Connection con)
       throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer( "delete from PT_BUYER_PART_MSTR " );
    sql.append( "where PT_BUYER_PART_MSTR_ID=?" );
    StringBuffer strDebug = new StringBuffer( sql.toString( ) );

    PreparedStatement stmt = null;
    try
    {
        stmt = con.prepareStatement(sql.toString( ));
        stmt.setLong(1, pkValue);

        strDebug.append( "; 1=" ).append( pkValue );
        Debug.println( Debug.SQL, strDebug.toString( ) );


        // Success means exactly one row was deleted. A primary key that does not exist gives
        // false, not an exception.
        if( stmt.executeUpdate( ) == 1)
        {
            return( true );
        }
        else
        {
            return( false );
        }
    }
    catch (SQLException e)
    {
        // A foreign key failure from rows that reference this one becomes ChildRowExistsException.
        // Any other SQL failure becomes SupplyWebSystemError.
        if(utility.isChildRowException(e))
        {
            Debug.println(Debug.ERROR, 
                "Constraint violation while removing PT_BUYER_PART_MSTR: " + 
                pkValue);
            throw new ChildRowExistsException(123);
        }
        else
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
                    ". stmt=" + strDebug.toString( ));
            throw new SupplyWebSystemError(1000,e);
        }
    }
    finally
    {
      if( null != stmt )
      {
          utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Removes the PtBuyerPartMstrBean from the PT_BUYER_PART_MSTR table
  * @param      value     PtBuyerPartMstrBean
  * @param      con       Connection: connection derived from a DataSource
  * @return               boolean true if removed
  * @exception  ChildRowExistsException 
  */
    public boolean remove(PtBuyerPartMstrBean value, Connection con)
       throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer( "delete from PT_BUYER_PART_MSTR " );
        sql.append( "where PT_BUYER_PART_MSTR_ID=?" );

        StringBuffer strDebug = new StringBuffer( sql.toString( ) );
        PreparedStatement stmt = null;

        try
        {
            stmt = con.prepareStatement( sql.toString( ) );
            stmt.setLong(1, value.getPk());
            strDebug.append( "; 1=" ).append( value.getPk() );
            Debug.println( Debug.SQL, strDebug.toString( ) );

            if( stmt.executeUpdate( ) == 1 )
            {
                return( true );
            }
            else
            {
                return( false );
            }
        }
        catch ( SQLException e )
        {
            if( utility.isChildRowException( e ) )
            {
                Debug.println(Debug.ERROR, 
                "Constraint violation while removing PT_BUYER_PART_MSTR: " + 
                value.getPk());
                throw new ChildRowExistsException( 123 );
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
                        ". stmt=" + strDebug.toString( ));
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
        
            if( null != stmt )
            {
                utility.closeStatement(stmt);
            }
        }
    }
    
        /**
    * removes all the rows whose primary keys are in the collection 
    * from the PT_BUYER_PART_MSTR table
    * @param      value     collection of Long primary keys
    * @param      con       Connection: connection derived from a DataSource
    * @return               boolean: true if removed
    * @exception  ChildRowExistsException
    */
    public boolean remove(Collection value, Connection con)
       throws ChildRowExistsException
    {
        //iterate through the collection to build the list of pks
        String pksWithCommas = "";
        // Every element of the collection must be a Long, otherwise the cast throws
        // ClassCastException. The key values are put straight into the SQL text as numbers, so no
        // binding is needed here.
        Iterator iterator = value.iterator();
        while(iterator.hasNext())
        {
            Long pk = (Long)iterator.next();
            if(0 < pksWithCommas.length())
            {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else
            {
                pksWithCommas = pk.toString();
            }
        }

        // An empty collection produces "in ()". Whether that runs depends on the database.
        StringBuffer sql = new StringBuffer( "delete from PT_BUYER_PART_MSTR " );
        sql.append( "where PT_BUYER_PART_MSTR_ID in (" );
        sql.append( pksWithCommas );
        sql.append( ")" );

        Debug.println( Debug.SQL, sql.toString( ) );

        Statement stmt = null;
        try
        {
            stmt = con.createStatement( );

            // This returns true when at least one row was deleted.
            if( stmt.executeUpdate( sql.toString( ) ) > 0 )
            {
                return( true );
            }
            else
            {
                return( false );
            }
        }
        catch ( SQLException e )
        {
            if( utility.isChildRowException( e ) )
            {
                Debug.println(Debug.ERROR, 
                "Constraint violation while removing PT_BUYER_PART_MSTR: " + 
                pksWithCommas);

                throw new ChildRowExistsException( 123 );
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
                        ". stmt=" + sql.toString( ));
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if( null != stmt )
            {
                utility.closeStatement(stmt);
            }
        }
    }

  /**
  * Removes PtBuyerPartMstr with given Filter 
  * from PT_BUYER_PART_MSTR
  * @param      filter    PtBuyerPartMstrFilterBean 
  * @param      con       Connection: connection derived from a DataSource
  * @return               boolean true if removed
  * @exception  ChildRowExistsException
  */
  public boolean remove(PtBuyerPartMstrFilterBean filter, Connection con)
       throws ChildRowExistsException
  {
      String pksWithCommas = "";
      StringBuffer sql = new StringBuffer( "delete from PT_BUYER_PART_MSTR " );
      sql.append( " where " );
      // The returned security args are discarded here. securityArgs below stays null, as
      // buildWhereClauseWithoutBindVariables always returns.
      buildWhereClauseWithoutBindVariables(filter, sql);
      long securityArgs[] = null;

      PreparedStatement stmt = null;

      try
      {
        try 
        {
            stmt = con.prepareStatement( sql.toString( ),
              java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
              java.sql.ResultSet.CONCUR_READ_ONLY);
        }
        catch (SQLException e)
        {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
              ". stmt=" + sql.toString( ));
          throw new SupplyWebSystemError(
              1000,e);
        }

        StringBuffer strDebug = new StringBuffer( sql.toString( ) );
        strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

        Debug.println(Debug.SQL, strDebug.toString( ) );

        try
        {
          // The removal of at least one row returns true.
          if( 0 < stmt.executeUpdate( ) )
          {
            return( true );
          }
          else
          {
            return( false );
          }
        }
        catch ( SQLException e )
        {
          if(utility.isChildRowException(e))
          {
            // pksWithCommas is always empty in this method, so the log line shows no keys.
            Debug.println(Debug.ERROR,
            "Constraint violation while removing PT_BUYER_PART_MSTR: "
            + pksWithCommas );
            throw new ChildRowExistsException(123);
          }
          else
          {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage( ) +
                    ". stmt=" + strDebug.toString( ));
            throw new SupplyWebSystemError(1000,e);
          }
        }
      }
      finally
      {
        if( null != stmt )
        {
            utility.closeStatement(stmt);
        }
      }
  }

  /**
  *-------------------------------------------------- Order By Methods
  */

    /**
    * Order by clause of query
    */
    protected String orderBy = "";
    
    public String getOrderBy( )
    {
        return( orderBy );
    }
    
    /**
     * Each call adds one more sort key after the ones already set. Calling the same setter twice
     * sorts on that column twice, so call resetOrderBy between separate queries. For example,
     * setOrderByBuyerPartNoTx() followed by setOrderByWeightAm(LoadOrder.DESC) gives " order by
     * upper(BUYER_PART_NO_TX), WEIGHT_AM DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType,
        int direction)
    {
        if( 0 < orderBy.length( ) )
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        
        // Only a type name of exactly "String" wraps the column in upper(), which makes text sort
        // without regard to case. Every other type name is sorted raw.
        boolean bString = (strType.equals("String"));
        if(bString)
        {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if(bString)
        {
            orderBy = orderBy + ")";
        }
        // direction 2 means descending
        if(LoadOrder.DESC == direction)
        {
            orderBy = orderBy + " DESC";
        }
    }
    


    /**
    * Resets the order by clause of query to empty string
    */
    public void resetOrderBy( )
    {
        orderBy = "";
    }
    
    public void setOrderByPtBuyerPartMstrId( )
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "long", direction);
    }

    public void setOrderByEzBuyerId( )
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction)
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByEzOrderMeasureTypeId( )
    {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzOrderMeasureTypeId(int direction)
    {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
    }

    public void setOrderByPtCommodityCodeId( )
    {
        appendToOrderBy("PT_COMMODITY_CODE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtCommodityCodeId(int direction)
    {
        appendToOrderBy("PT_COMMODITY_CODE_ID", "Long", direction);
    }

    public void setOrderByCreateUserId( )
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs( )
    {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId( )
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs( )
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByProductionYn( )
    {
        appendToOrderBy("PRODUCTION_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByProductionYn(int direction)
    {
        appendToOrderBy("PRODUCTION_YN", "Boolean", direction);
    }

    public void setOrderBySafetyItemYn( )
    {
        appendToOrderBy("SAFETY_ITEM_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderBySafetyItemYn(int direction)
    {
        appendToOrderBy("SAFETY_ITEM_YN", "Boolean", direction);
    }

    public void setOrderByBuyerPartNoTx( )
    {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerPartNoTx(int direction)
    {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderByBarCodePartNoTx( )
    {
        appendToOrderBy("BAR_CODE_PART_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByBarCodePartNoTx(int direction)
    {
        appendToOrderBy("BAR_CODE_PART_NO_TX", "String", direction);
    }

    public void setOrderByPartDescrTx( )
    {
        appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPartDescrTx(int direction)
    {
        appendToOrderBy("PART_DESCR_TX", "String", direction);
    }

    public void setOrderByHazMatTx( )
    {
        appendToOrderBy("HAZ_MAT_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByHazMatTx(int direction)
    {
        appendToOrderBy("HAZ_MAT_TX", "String", direction);
    }

    public void setOrderByLotControlledYn( )
    {
        appendToOrderBy("LOT_CONTROLLED_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByLotControlledYn(int direction)
    {
        appendToOrderBy("LOT_CONTROLLED_YN", "Boolean", direction);
    }

    public void setOrderByWeightAm( )
    {
        appendToOrderBy("WEIGHT_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByWeightAm(int direction)
    {
        appendToOrderBy("WEIGHT_AM", "Double", direction);
    }

    public void setOrderByEzWeightTypeId( )
    {
        appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzWeightTypeId(int direction)
    {
        appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", direction);
    }

    public void setOrderByPtBuyerContainerId( )
    {
        appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerContainerId(int direction)
    {
        appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", direction);
    }

    public void setOrderByUnitsPerContainer( )
    {
        appendToOrderBy("UNITS_PER_CONTAINER", "Double", LoadOrder.ASC);
    }

    public void setOrderByUnitsPerContainer(int direction)
    {
        appendToOrderBy("UNITS_PER_CONTAINER", "Double", direction);
    }

    public void setOrderByOpPartYn( )
    {
        appendToOrderBy("OP_PART_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByOpPartYn(int direction)
    {
        appendToOrderBy("OP_PART_YN", "Boolean", direction);
    }


  /**
  *-------------------------------------------------- Load Statistics Methods
  */

    /**
    * Controls the starting index of the N records to load
    */
    protected int loadStartIndex = 1;

    /**
    * Controls how many records are actually loaded from the query
    */
    protected int loadCount = 0;

    /**
    * The count of all the records found for this query (regardless of
    * the primitive limiters)
    */
    protected int loadQueryCount = 0;


    /**
    * Get the load starting index.
    * @return Index of first record to load
    */
    public int getLoadStartIndex( )
    {
        return loadStartIndex;
    }

    /**
    * Set the load starting index.  This indicates which record in the query
    * set will be the first record to be loaded.  This is generally used for 
    * paging.
    * @return void
    */
    public void setLoadStartIndex(int startIndex)
    {
        // The index is 1-based, matching ResultSet.absolute. It is used for one loadCollection
        // call only and goes back to 1 after the load, whether or not it finds rows.
        loadStartIndex = startIndex;
    }

    /**
    * Get the number of records to load.
    * @return Number of records to load
    */
    public int getLoadCount( )
    {
        return loadCount;
    }

    /**
    * Set the number of records to load.
    * @return void
    */
    public void setLoadCount(int count)
    {
        // A count of zero or less means no limit. The value stays set across queries until it is
        // changed or resetLoadVariables is called.
        loadCount = count;
    }

    /**
    * Get the load count of the query.  This value is only valid after a query
    * has been executed.  It records the number of records that this query would
    * return, ignoring any limits enacted by loadCount and loadStartIndex.  This is 
    * commonly used to show the total count of records without having to load them
    * all.
    * @return Number of records (rows) that this query WOULD return without getLoadCount/setLoadCount
    */
    public int getLoadQueryCount( )
    {
        // The value is set only by a successful loadCollection. It keeps the previous value when a
        // query finds nothing or has not yet run.
        return loadQueryCount;
    }

    /**
    * Clear the loadCounters.  This resets loadStartIndex, loadCount and loadQueryCount.
    * @return void
    */
    public void resetLoadVariables( )
    {
        // These are the defaults: start at the first row, no row limit, and no recorded total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

  /**
  *-------------------------------------------------- Filter Methods
  */

  /**
  * Builds the WHERE clause using preparedStatements with the not-null attributes
  * from the given PtBuyerPartMstrFilterBean
  * @param          filter
  * @param          sql
  * @return:        always null
  */
  protected long[] buildWhereClauseWithoutBindVariables
  (PtBuyerPartMstrFilterBean filter, StringBuffer sql)
  {

    // Each column adds two fragments: one for the single example value and one for its parameter
    // list. Both share the same operator. This order must stay exactly in step with
    // bindWhereVariables, because placeholders are numbered by position.
    sql.append( utility.prepWhere(
        "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId( ), sql
        , filter.getOpPtBuyerPartMstrId( ) ) );
sql.append( utility.prepWhere(
    "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams( ), sql
    , filter.getOpPtBuyerPartMstrId( ) ) );
    sql.append( utility.prepWhere(
        "EZ_BUYER_ID", filter.getEzBuyerId( ), sql
        , filter.getOpEzBuyerId( ) ) );
sql.append( utility.prepWhere(
    "EZ_BUYER_ID", filter.getEzBuyerIdParams( ), sql
    , filter.getOpEzBuyerId( ) ) );
    sql.append( utility.prepWhere(
        "EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId( ), sql
        , filter.getOpEzOrderMeasureTypeId( ) ) );
sql.append( utility.prepWhere(
    "EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams( ), sql
    , filter.getOpEzOrderMeasureTypeId( ) ) );
    sql.append( utility.prepWhere(
        "PT_COMMODITY_CODE_ID", filter.getPtCommodityCodeId( ), sql
        , filter.getOpPtCommodityCodeId( ) ) );
sql.append( utility.prepWhere(
    "PT_COMMODITY_CODE_ID", filter.getPtCommodityCodeIdParams( ), sql
    , filter.getOpPtCommodityCodeId( ) ) );
    sql.append( utility.prepWhere(
        "CREATE_USER_ID", filter.getCreateUserId( ), sql
        , filter.getOpCreateUserId( ) ) );
sql.append( utility.prepWhere(
    "CREATE_USER_ID", filter.getCreateUserIdParams( ), sql
    , filter.getOpCreateUserId( ) ) );
    sql.append( utility.prepWhere(
        "CREATE_TS", filter.getCreateTs( ), sql
        , filter.getOpCreateTs( ) ) );
sql.append( utility.prepWhere(
    "CREATE_TS", filter.getCreateTsParams( ), sql
    , filter.getOpCreateTs( ) ) );
    sql.append( utility.prepWhere(
        "UPDATE_USER_ID", filter.getUpdateUserId( ), sql
        , filter.getOpUpdateUserId( ) ) );
sql.append( utility.prepWhere(
    "UPDATE_USER_ID", filter.getUpdateUserIdParams( ), sql
    , filter.getOpUpdateUserId( ) ) );
    sql.append( utility.prepWhere(
        "UPDATE_TS", filter.getUpdateTs( ), sql
        , filter.getOpUpdateTs( ) ) );
sql.append( utility.prepWhere(
    "UPDATE_TS", filter.getUpdateTsParams( ), sql
    , filter.getOpUpdateTs( ) ) );
    sql.append( utility.prepWhere(
        "PRODUCTION_YN", filter.getProductionYn( ), sql
        , filter.getOpProductionYn( ) ) );
sql.append( utility.prepWhere(
    "PRODUCTION_YN", filter.getProductionYnParams( ), sql
    , filter.getOpProductionYn( ) ) );
    sql.append( utility.prepWhere(
        "SAFETY_ITEM_YN", filter.getSafetyItemYn( ), sql
        , filter.getOpSafetyItemYn( ) ) );
sql.append( utility.prepWhere(
    "SAFETY_ITEM_YN", filter.getSafetyItemYnParams( ), sql
    , filter.getOpSafetyItemYn( ) ) );
    // Text columns are compared in upper case here, and the same columns are ordered with upper()
    // in appendToOrderBy.
    sql.append( utility.prepWhere(
        "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx( ), sql
        , filter.getOpBuyerPartNoTx( ) ) );
sql.append( utility.prepWhere(
    "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams( ), sql
    , filter.getOpBuyerPartNoTx( ) ) );
    sql.append( utility.prepWhere(
        "upper(BAR_CODE_PART_NO_TX)", filter.getBarCodePartNoTx( ), sql
        , filter.getOpBarCodePartNoTx( ) ) );
sql.append( utility.prepWhere(
    "upper(BAR_CODE_PART_NO_TX)", filter.getBarCodePartNoTxParams( ), sql
    , filter.getOpBarCodePartNoTx( ) ) );
    sql.append( utility.prepWhere(
        "upper(PART_DESCR_TX)", filter.getPartDescrTx( ), sql
        , filter.getOpPartDescrTx( ) ) );
sql.append( utility.prepWhere(
    "upper(PART_DESCR_TX)", filter.getPartDescrTxParams( ), sql
    , filter.getOpPartDescrTx( ) ) );
    sql.append( utility.prepWhere(
        "upper(HAZ_MAT_TX)", filter.getHazMatTx( ), sql
        , filter.getOpHazMatTx( ) ) );
sql.append( utility.prepWhere(
    "upper(HAZ_MAT_TX)", filter.getHazMatTxParams( ), sql
    , filter.getOpHazMatTx( ) ) );
    sql.append( utility.prepWhere(
        "LOT_CONTROLLED_YN", filter.getLotControlledYn( ), sql
        , filter.getOpLotControlledYn( ) ) );
sql.append( utility.prepWhere(
    "LOT_CONTROLLED_YN", filter.getLotControlledYnParams( ), sql
    , filter.getOpLotControlledYn( ) ) );
    sql.append( utility.prepWhere(
        "WEIGHT_AM", filter.getWeightAm( ), sql
        , filter.getOpWeightAm( ) ) );
sql.append( utility.prepWhere(
    "WEIGHT_AM", filter.getWeightAmParams( ), sql
    , filter.getOpWeightAm( ) ) );
    sql.append( utility.prepWhere(
        "EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId( ), sql
        , filter.getOpEzWeightTypeId( ) ) );
sql.append( utility.prepWhere(
    "EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams( ), sql
    , filter.getOpEzWeightTypeId( ) ) );
    sql.append( utility.prepWhere(
        "PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerId( ), sql
        , filter.getOpPtBuyerContainerId( ) ) );
sql.append( utility.prepWhere(
    "PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerIdParams( ), sql
    , filter.getOpPtBuyerContainerId( ) ) );
    sql.append( utility.prepWhere(
        "UNITS_PER_CONTAINER", filter.getUnitsPerContainer( ), sql
        , filter.getOpUnitsPerContainer( ) ) );
sql.append( utility.prepWhere(
    "UNITS_PER_CONTAINER", filter.getUnitsPerContainerParams( ), sql
    , filter.getOpUnitsPerContainer( ) ) );
    sql.append( utility.prepWhere(
        "OP_PART_YN", filter.getOpPartYn( ), sql
        , filter.getOpOpPartYn( ) ) );
sql.append( utility.prepWhere(
    "OP_PART_YN", filter.getOpPartYnParams( ), sql
    , filter.getOpOpPartYn( ) ) );

    // The return value is always null. It is passed on as securityArgs to bindWhereVariables,
    // which does not read it.
    return( null );
  }


  /**
  * Binds the filter values to the statement and returns a string
  * representation of the bound values
  * @param      filter    PtBuyerPartMstrFilterBean
  * @param      stmt      PreparedStatement
  * @param      sql       StringBuffer
  * @return               String
  */
  protected String bindWhereVariables
    (PtBuyerPartMstrFilterBean filter, PreparedStatement stmt, StringBuffer sql,
    long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer( );
    // JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders it
    // bound, so iParam moves forward past them. The sequence of calls must follow the same column
    // order as buildWhereClauseWithoutBindVariables, or values will be bound to the wrong
    // placeholders.
    int iParam = 1;
   iParam += utility.prepAndString( filter.getPtBuyerPartMstrId( ),
       filter.getPtBuyerPartMstrIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getEzBuyerId( ),
       filter.getEzBuyerIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getEzOrderMeasureTypeId( ),
       filter.getEzOrderMeasureTypeIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getPtCommodityCodeId( ),
       filter.getPtCommodityCodeIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getCreateUserId( ),
       filter.getCreateUserIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getCreateTs( ),
       filter.getCreateTsParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getUpdateUserId( ),
       filter.getUpdateUserIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getUpdateTs( ),
       filter.getUpdateTsParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getProductionYn( ),
       filter.getProductionYnParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getSafetyItemYn( ),
       filter.getSafetyItemYnParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getBuyerPartNoTx( ),
       filter.getBuyerPartNoTxParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getBarCodePartNoTx( ),
       filter.getBarCodePartNoTxParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getPartDescrTx( ),
       filter.getPartDescrTxParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getHazMatTx( ),
       filter.getHazMatTxParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getLotControlledYn( ),
       filter.getLotControlledYnParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getWeightAm( ),
       filter.getWeightAmParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getEzWeightTypeId( ),
       filter.getEzWeightTypeIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getPtBuyerContainerId( ),
       filter.getPtBuyerContainerIdParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getUnitsPerContainer( ),
       filter.getUnitsPerContainerParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");
   iParam += utility.prepAndString( filter.getOpPartYn( ),
       filter.getOpPartYnParams( ), stmt, sql, iParam, retString,
       "PtBuyerPartMstr");

       // What is returned here is only the text of the bound values, which gets added to the debug
       // log. The binding itself is done on stmt as each call runs.
       return retString.toString();
  }


  /**
  * Returns the lock SQL.
  * @return The lock strategy sql string
  */
  public String getLockStrategy( )
  {
      // The value is a single space, so adding it to a query leaves the SQL unchanged.
      return( " " );
  }
}
