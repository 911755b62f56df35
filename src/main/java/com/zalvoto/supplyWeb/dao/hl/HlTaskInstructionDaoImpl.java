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

/**
 * DAO implementation for the HL_TASK_INSTRUCTION table.
 */
public abstract class HlTaskInstructionDaoImpl
        implements com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionDao {

    /** database table name */
    protected static final String tableName = "HL_TASK_INSTRUCTION";

    /** holds order by clause */
    protected String orderBy = "";

    /** the index of the first record that will be loaded into the collection */
    protected int loadStartIndex = 1;

    /** the maximum number of records that will be loaded into the collection */
    protected int loadCount = 0;

    /** the maximum number of records that would have been loaded without any limits.  */
    protected int loadQueryCount = 0;

    /** DaoUtility instance that provides common DAO functionality shared by DAOs */
    protected DaoUtility utility;

    /**
     * Sets the DaoUtility instance that provides common DAO functionality shared by DAOs
     * @param utility DaoUtility instance
     */      
    public void setUtility(DaoUtility utility)
    {
      this.utility = utility;
    }

    /**
     * Loads the specified <code>HlTaskInstruction</code> from HL_TASK_INSTRUCTION.
     * @param pkValue the primary key of the row to load.
     * @param con the database connection to use.
     * @return HlTaskInstructionBean from table that matches key.
     * @throws ItemNotFoundException No match was found for the key.
     */
    public HlTaskInstructionBean load( long pkValue, Connection con )
            throws ItemNotFoundException
    {
        HlTaskInstructionBean retVal = null;
        int i=1;
        StringBuffer sql = selectFrom();
        sql.append("where HL_TASK_INSTRUCTION_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        
        try
        {
          stmt = con.prepareStatement( sql.toString() );
          stmt.setLong(i, pkValue);
          strDebug.append("; ");
          strDebug.append(i);
          strDebug.append("=");
          strDebug.append(pkValue);
          Debug.println(Debug.SQL, strDebug.toString());
          rSet = stmt.executeQuery();

          // Only the first row is read. A missing key is reported as ItemNotFoundException rather
          // than as a null bean.
          if ( !rSet.next() )
            throw new ItemNotFoundException(121);

          // The columns are read by position, so selectFrom must list the ID, task, instruction
          // and order number columns in that order.
          i=1;
          long _HlTaskInstructionId=utility.getlong(i++,rSet);
          Long _HlTaskId=utility.getLong(i++,rSet);
          Long _HlInstructionId=utility.getLong(i++,rSet);
          Long _OrderNo=utility.getLong(i++,rSet);
          retVal = new HlTaskInstructionBean( _HlTaskInstructionId, _HlTaskId, _HlInstructionId, _OrderNo );

        } catch ( SQLException e ) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError( 1000, e );
        } finally {
          // Only the statement is closed here. The result set is not closed explicitly.
          if (stmt != null) utility.closeStatement(stmt);
        }
        return retVal;
    }

    /**
     * Returns a Collection of <code>HlTaskInstructionBean</code> objects
     * corresponding to all rows in the table.
     * @param con the database connection to use.
     * @return A Collection of HlTaskInstructionBeans from the table.
     * @throws ItemNotFoundException if no HlTaskInstructions exist.
     */
    public Collection load( Connection con ) throws ItemNotFoundException
    {
      StringBuffer sql = selectFrom();
      if (orderBy.length() > 0) sql.append(orderBy);

      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;
      ResultSet rSet = null;
      try
      {
        // The statement is scrollable because loadCollection jumps to absolute rows and to the
        // last row.
        stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        rSet = stmt.executeQuery( sql.toString() );
        
        Collection list = loadCollection( rSet, con );
        

        return list;

      } catch ( SQLException e ) {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError( 1000, e );
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }
    }

    /**
     * Returns a Collection of <code>HlTaskInstructionBean</code> objects corresponding to rows in the table.
     * Rows returned will be determined by the filter parameter. The filter parameter is used to
     * filter the results by individual values.
     * @param filter the filter to use.
     * @param con the database connection to use.
     * @return A Collection of HlTaskInstructionBean objects.
     * @throws ItemNotFoundException if no HlTaskInstructions exist.
     */
    public Collection filterLoad( HlTaskInstructionFilterBean filter, Connection con )
        throws ItemNotFoundException
    {
      StringBuffer sql = selectFrom();
      sql.append(" where ");
      long[] securityArgs = null;
      // The filter conditions are appended as placeholders first. bindWhereVariables must then
      // fill them in the same column order: HL_TASK_INSTRUCTION_ID, HL_TASK_ID, HL_INSTRUCTION_ID,
      // ORDER_NO. Otherwise the values land on the wrong parameters.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      // The order by clause must follow the where clause, so it is appended only after the filter
      // conditions.
      if (orderBy.length() > 0) sql.append(orderBy);

      PreparedStatement stmt = null;
      try
      {
        try
        {
          // The statement is scrollable because loadCollection jumps to absolute rows and to the
          // last row.
          stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
        }
        catch ( SQLException e )
        {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
          throw new SupplyWebSystemError( 1000, e );
        }

        // Stuff values on bind variables
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());
        
        ResultSet rSet = null;
        try {
          rSet = stmt.executeQuery();
          Collection list = loadCollection(rSet, con);
          return list;
        } catch ( SQLException e ) {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
          throw new SupplyWebSystemError( 1000, e );
        }
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }
    }

    /**
     * Returns a count or rows corresponding to rows in the table.
     * Rows returned will be determined by the filter parameter. The filter parameter is used to
     * filter the results by individual values.
     * @param filter the filter to use.
     * @param con the database connection to use.
     * @return the number of rows.
     * @throws ItemNotFoundException if no matching rows exist.
     */
    public long filterLoadCount( HlTaskInstructionFilterBean filter, Connection con )
        throws ItemNotFoundException
    {
      StringBuffer sql = selectCount();
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      PreparedStatement stmt = null;
      try
      {
        try
        {
          stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
        }
        catch ( SQLException e )
        {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
          throw new SupplyWebSystemError( 1000, e );
        }

        // Stuff values on bind variables
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());

        ResultSet rSet= null;
        long count=0;
        try
        {
          rSet = stmt.executeQuery();
          while ( rSet.next() ) count=rSet.getLong(1);
          return count;
        }
        catch ( SQLException e )
        {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
          throw new SupplyWebSystemError( 1000, e );
        }
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }

    }

    /**
     * Returns the column list
     * @return select statement
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Returns the statement that counts the selected rows
     * @return select count statement
     */
    protected abstract StringBuffer selectCount();

    /**
     * Formats the result set into a Collection
     */
    protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException
    { 
      return loadCollection(rSet,null);
    }

    /**
     * Formats the result set into a Collection
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException
    { 
        HlTaskInstructionBean retVal = null;
        Collection list = new ArrayList();
        int rowsLoaded=0;

        // Rows are fetched by absolute position, so the result set must be scrollable; both load
        // methods create it that way. loadStartIndex is 1-based and is advanced by this loop, so
        // after a call it no longer holds the caller's value until it is reset below. With
        // loadStartIndex 11 and loadCount 10, rows 11 to 20 are read.
        while ( rSet.absolute(loadStartIndex++))
        {
          int i=1;
          long _HlTaskInstructionId=utility.getlong(i++,rSet);
          Long _HlTaskId=utility.getLong(i++,rSet);
          Long _HlInstructionId=utility.getLong(i++,rSet);
          Long _OrderNo=utility.getLong(i++,rSet);
          retVal = new HlTaskInstructionBean( _HlTaskInstructionId, _HlTaskId, _HlInstructionId, _OrderNo );
          // Each bean triggers the loaded event before it is added, using the caller's connection.
          // The one-argument overload passes a null connection.
          DaoEventRegistrar.fireLoadedEvent(retVal,null,con);
          list.add( retVal );
          // A loadCount of zero or less means no limit. The counter is only advanced when a limit
          // is set, so it is compared against the limit only in that case.
          if ((loadCount > 0) && (++rowsLoaded == loadCount)) break;
        }

        Debug.println(Debug.INFO,"ResultSet.size="+list.size());
        // An empty page is reported as ItemNotFoundException rather than an empty collection. This
        // also happens when loadStartIndex is beyond the last row, even though the query matched
        // rows.
        if (list.size() == 0)
        {
          loadStartIndex = 1;
          throw new ItemNotFoundException(121);
        }

        // Moving to the last row gives the total row count of the query regardless of paging. With
        // 57 matching rows and a page of 10, loadQueryCount becomes 57.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is put back to 1 here on success, and before the exception above when no
        // rows are found, so the next call starts from the first row.
        loadStartIndex = 1;

        return list;
    }

    /** Collection holding SQL statements that will be executed in batch */
    protected ArrayList _alBatchSqlStrings = new ArrayList();


    /**
     * Returns a Collection of SQL Strings 
     * @return A Collection containing SQL Strings 
     */
    public Collection getBatchStrings()
    {
      return _alBatchSqlStrings; 
    }



    /**
     * Adds a SQL INSERT statement to the batch.
     * @param value instance of HlTaskInstructionBean to use.
     * @param user current User.
     */
    public void addCreateToBatch(HlTaskInstructionBean value,
                                  User user)
    {
      Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");        
      String sql = buildInsertSql(value, user);
      _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds a SQL INSERT statement for a child row to the batch.
     * @param value instance of HlTaskInstructionBean to use.
     * @param user current User.
     */
    public void addCreateToBatchChildOf(HlTaskInstructionBean value,
                                  User user)
    {
      Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");        
      String sql = buildInsertChildOfSql(value, user);
      _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds a SQL UPDATE statement to the batch.
     * @param value instance of HlTaskInstructionBean to use.
       * @param user current User.
      */
    public void addUpdateToBatch(HlTaskInstructionBean value,
                                  User user)
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Polymorphic batch execution helper
     * @param con    the database connection
     * @param stmt  the SQL statement
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException;

    /**
     * Executes the SQL batch and clears the internal batch queue.
     * @param con the database connection to use.
     * @throws ItemAlreadyExistsException An item with the same primary or unique key exists already.
     */
    public void executeBatch(Connection con)
    throws ItemAlreadyExistsException
    {
      Debug.println(Debug.SQL,"SQL batch being executed...");
      Statement stmt = null;
      try
      {
        stmt = con.createStatement();
        Iterator it = _alBatchSqlStrings.iterator();
        while (it.hasNext())
        {
          // The statements are added in the order they were queued.
          stmt.addBatch(it.next().toString());
        }  

        // The subclass runs the batch, so database-specific handling lives there.
        executeBatch(con,stmt);

      } catch ( SQLException e )
      {
        Debug.println(Debug.ERROR,"SQLException while running batch on HL_TASK_INSTRUCTION: "+e.getMessage());
        throw new SupplyWebSystemError( 1000, e );
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }
      // The queue is cleared only after a successful run. On failure, the SQL strings stay queued
      // and would be run again unless resetBatch is called.
      _alBatchSqlStrings.clear();
    }

    /**
     * Clears the batch queue.
     */
	public void resetBatch()
    {
      Debug.println(Debug.SQL,"SQL batch cleared");      
      _alBatchSqlStrings.clear();
    }


    /**
     * Generates a SQL INSERT statement based on the supplied bean
     * @param value the bean to use.
     * @param user current User.
     */
    protected abstract String buildInsertSql(
                                  HlTaskInstructionBean value,
                                  User user);

    protected abstract String buildInsertChildOfSql(
                                  HlTaskInstructionBean value,
                                  User user);

    /**
     * Generates a SQL UPDATE statement based on the supplied bean
     * @param value the bean to use.
     * @param user current User.
     */
    protected abstract String buildUpdateSql(
                                  HlTaskInstructionBean value, User user);


    /**
     * Creates the specified HlTaskInstruction in the HL_TASK_INSTRUCTION table.
     * @param value the bean to use.
     * @param user current User.
     * @param con the database connection to use.
     * @return the primary key of the newly-created row.
     * @throws ItemAlreadyExistsException An item with the same primary or unique key exists already.
     */
    public abstract long create( HlTaskInstructionBean value,
                                User user,
                                Connection con )
        throws ItemAlreadyExistsException;


    /**
     * Stores the specified HlTaskInstruction over the HL_TASK_INSTRUCTION table.
     * @param value the bean to use.
     * @param user current User.
     * @param con the database connection to use.
     * @return <CODE>true</CODE> if the row was identified and updated, else <CODE>false</CODE>.
     * @throws StaleDataError no matching record was found for the item's key.
     * @throws ItemAlreadyExistsException An item with the same primary or unique key exists already.
     */
    public abstract boolean store( HlTaskInstructionBean value,
                                    User user,
                                    Connection con )
        throws StaleDataError, ItemAlreadyExistsException;


    /** 
     * Returns the database specific error code indicating 
     * a violation of a uniqueness constraint 
     * @return uniqueness constraint violation error code
     */
    protected abstract int getUniqueConstraintViolationCode();


    /**
     * Stores the specified HlTaskInstruction over the HL_TASK_INSTRUCTION table.
     * Only the rows matched by the filter parameter are updated.
     * @param value the bean to use.
     * @param filter the filter to use.
     * @param user current User.
     * @param con the database connection to use.
     * @return <CODE>true</CODE> if the row was identified and updated, else <CODE>false</CODE>.
     * @throws ItemAlreadyExistsException An item with the same primary or unique key exists already.
     */
    public boolean store( HlTaskInstructionBean value,
                          HlTaskInstructionFilterBean filter,
                          User user,
                          Connection con )
            throws StaleDataError, ItemAlreadyExistsException
    {
      StringBuffer sql = new StringBuffer("update HL_TASK_INSTRUCTION set ");
      utility.prepUpdate(value.getHlTaskId(), sql, "HL_TASK_ID");
      utility.prepUpdate(value.getHlInstructionId(), sql, "HL_INSTRUCTION_ID");
      utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");
      
      // The set list is built by prepUpdate from the bean's fields. The filter then decides which
      // rows are updated, and could match many.
      sql.append(" where ");
      long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
      
      PreparedStatement stmt = null;
      try
      {
        try
        {
          stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
        }
        catch ( SQLException e )
        {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
          throw new SupplyWebSystemError( 1000, e );
        }

        // Stuff values on bind variables
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());
               
        try
        {
          // Unlike remove, any positive update count returns true, because a filter may match many
          // rows.
          if ( stmt.executeUpdate() > 0 ) return true;
          else return false;
        }
        catch ( SQLException e )
        {
          // Unique-key violations are mapped to ItemAlreadyExistsException before logging. All
          // other SQL errors are wrapped as a system error.
          if (getUniqueConstraintViolationCode() == e.getErrorCode())
            throw new ItemAlreadyExistsException();
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
          throw new SupplyWebSystemError( 1000, e );
        }
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }
        
            
    }

    
    /**
     * Removes the <code>HlTaskInstruction</code> with the specified primary
     * key from HL_TASK_INSTRUCTION.
     * @param pkValue the primary key of the row to remove.
     * @param con the database connection to use.
     * @return <CODE>true</CODE> if the row was identified and removed,
     * else <CODE>false</CODE>.
     * @throws ChildRowExistsException The removal of the primary row is
     * restricted due to the presence of existing child rows.
     */
    public boolean remove( long pkValue, Connection con )
        throws ChildRowExistsException
    {
      StringBuffer sql = new StringBuffer("delete from HL_TASK_INSTRUCTION ");
      sql.append("where HL_TASK_INSTRUCTION_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      try
      {
        stmt = con.prepareStatement( sql.toString() );

        int i=1;

        stmt.setLong(i, pkValue);
        strDebug.append("; ");
        strDebug.append(i);
        strDebug.append("=");
        strDebug.append(pkValue);
        Debug.println(Debug.SQL, strDebug.toString());

       // False means no row had this key.
       if ( stmt.executeUpdate() == 1 ) return true;
       else return false;

      } catch ( SQLException e ) {
       // Foreign-key failures from child rows become ChildRowExistsException. All other SQL errors
       // are wrapped as a system error.
       if (utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR,"Constraint violation while removing HL_TASK_INSTRUCTION: "+pkValue);
          throw new ChildRowExistsException( 123 );
        } 
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError( 1000, e );
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }
    }



    /**
     * Removes the specified <code>HlTaskInstruction</code> from
     * HL_TASK_INSTRUCTION.
     * @param value the bean whose primary key identifies the row to remove.
     * @param con the database connection to use.
     * @return <CODE>true</CODE> if the row was identified and removed,
     * else <CODE>false</CODE>.
     * @throws ChildRowExistsException The removal of the primary row is
     * restricted due to the presence of existing child rows.
     */
    public boolean remove( HlTaskInstructionBean value, Connection con )
        throws ChildRowExistsException
    {
      StringBuffer sql = new StringBuffer("delete from HL_TASK_INSTRUCTION ");
      sql.append("where HL_TASK_INSTRUCTION_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      try
      {
        stmt = con.prepareStatement( sql.toString() );

        int i=1;
        stmt.setLong(i, value.getPk());
        strDebug.append("; ");
        strDebug.append(i);
        strDebug.append("=");
        strDebug.append(value.getPk());
        Debug.println(Debug.SQL, strDebug.toString());

        if ( stmt.executeUpdate() == 1 ) return true;
        else return false;

      } catch ( SQLException e ) {
       if (utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR,"Constraint violation while removing HL_TASK_INSTRUCTION: "+value.getPk());
          throw new ChildRowExistsException( 123 );
        } 
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError( 1000, e );
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }

    }


    

    /**
     * Removes the <code>HlTaskInstruction</code>s with the specified primary
     * keys from HL_TASK_INSTRUCTION.
     * @param value the primary keys of the rows to remove.
     * @param con the database connection to use.
     * @return <CODE>true</CODE> if the row was identified and removed,
     * else <CODE>false</CODE>.
     * @throws ChildRowExistsException The removal of the primary row is
     * restricted due to the presence of existing child rows.
     */
    public boolean remove( Collection value, Connection con )
        throws ChildRowExistsException
    {
      // Arrange bean primary keys into comma separated list
      String pksWithCommas="";
      Iterator iterator = value.iterator();
      // Every element must be a Long; any other type raises ClassCastException. An empty
      // collection produces "in ()", which the database will reject.
      while (iterator.hasNext()) {
        Long pk = (Long)iterator.next();
        if (pksWithCommas.length() > 0)
          pksWithCommas=pksWithCommas+","+pk.toString();
        else pksWithCommas=pk.toString();
      }

      // Create Delete Statement
      StringBuffer sql = new StringBuffer("delete from HL_TASK_INSTRUCTION ");
      sql.append("where HL_TASK_INSTRUCTION_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      
      Statement stmt = null;
      try
      {
        stmt = con.createStatement();
        // The result is true if at least one row was deleted.
        if ( stmt.executeUpdate( sql.toString( ) ) > 0 ) return true;
        else return false;
      } catch ( SQLException e ) {
        if (utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR,"Constraint violation while removing HL_TASK_INSTRUCTION: "+pksWithCommas);
          throw new ChildRowExistsException( 123 );
        } 
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError( 1000, e );
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }
    }

    /**
     * Removes the <code>HlTaskInstruction</code>s from HL_TASK_INSTRUCTION
     * that are matched by the filter parameter.
     * @param filter the filter to use.
     * @param con the database connection to use.
     * @return <CODE>true</CODE> if the row was identified and removed,
     * else <CODE>false</CODE>.
     * @throws ChildRowExistsException The removal of the primary row is
     * restricted due to the presence of existing child rows.
     */
    public boolean remove( HlTaskInstructionFilterBean filter, Connection con )
        throws ChildRowExistsException
    {
      String pksWithCommas="";

      // Create Delete Statement
      StringBuffer sql = new StringBuffer("delete from HL_TASK_INSTRUCTION ");
      sql.append(" where ");
      // The returned security arguments are discarded here and null is bound instead. This matches
      // the value the builder returns.
      buildWhereClauseWithoutBindVariables(filter, sql);
            long[] securityArgs = null;

      PreparedStatement stmt = null;
      try
      {
        try
        {
          stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
        }
        catch ( SQLException e )
        {
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
          throw new SupplyWebSystemError( 1000, e );
        }

        // Stuff values on bind variables
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());
               
        try
        {
          // At least one deleted row counts as true.
          if ( stmt.executeUpdate() > 0 ) return true;
          else return false;
        }
        catch ( SQLException e )
        {
          if (utility.isChildRowException(e))
          {
            Debug.println(Debug.ERROR,"Constraint violation while removing HL_TASK_INSTRUCTION: "+pksWithCommas);
            throw new ChildRowExistsException( 123 );
          } 
          Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
          throw new SupplyWebSystemError( 1000, e );
        }
      } finally {
        if (stmt != null) utility.closeStatement(stmt);
      }
            
    }
    

    /**
     * Gets the Order By clause that will be used when returning 
     * a Collection of HlTaskInstructionBeans
     * @return the order by clause
     */
    public String getOrderBy( )
    {
      return orderBy;
    }

    
    /**
     * Appends a column to the order by clause.
     * @param orderByAppend the order by clause to append
     * @param strType the type of the ordered field
     * @param direction the ordering direction
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
      // Each call adds another sort column after the ones already set. Use resetOrderBy to start
      // over.
      if (0 < orderBy.length()) orderBy = orderBy + ", ";
      else orderBy=" order by ";
      boolean bString = strType.equals("String");
      // String columns are sorted through upper() so the order ignores case. Every column used
      // here is numeric, so none of them gets it.
      if (bString) orderBy = orderBy + "upper(";
      orderBy = orderBy + orderByAppend;
      if (bString) orderBy = orderBy + ")";
      // Only the value 2 gives descending order. Any other value sorts ascending.
      if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
    }

    /**
     * Resets an HlTaskInstructions order by clause to the default.
     */
    public void resetOrderBy( )
    {
      orderBy="";  
    }
    

    /**
     * Sets an HlTaskInstructions order by clause for the HlTaskInstructionId field.
     * This is equivilent to calling the alternative setOrderByHlTaskInstructionId method with 1 as the parameter.
     */
    public void setOrderByHlTaskInstructionId() { appendToOrderBy("HL_TASK_INSTRUCTION_ID", "long", LoadOrder.ASC); }

    
    /**
     * Sets an HlTaskInstructions order by clause for the HlTaskInstructionId field.
     * This order may either be ascending (1) or descending (2).
     * 1 is assumed if the parameter is not 2.
     * @param direction ordering direction
     */
    public void setOrderByHlTaskInstructionId(int direction) { appendToOrderBy("HL_TASK_INSTRUCTION_ID", "long", direction); }
    
    
    /**
     * Sets an HlTaskInstructions order by clause for the HlTaskId field.
     * This is equivilent to calling the alternative setOrderByHlTaskId method with 1 as the parameter.
     */
    public void setOrderByHlTaskId() { appendToOrderBy("HL_TASK_ID", "Long", LoadOrder.ASC); }

    
    /**
     * Sets an HlTaskInstructions order by clause for the HlTaskId field.
     * This order may either be ascending (1) or descending (2).
     * 1 is assumed if the parameter is not 2.
     * @param direction ordering direction
     */
    public void setOrderByHlTaskId(int direction) { appendToOrderBy("HL_TASK_ID", "Long", direction); }
    
    
    /**
     * Sets an HlTaskInstructions order by clause for the HlInstructionId field.
     * This is equivilent to calling the alternative setOrderByHlInstructionId method with 1 as the parameter.
     */
    public void setOrderByHlInstructionId() { appendToOrderBy("HL_INSTRUCTION_ID", "Long", LoadOrder.ASC); }

    
    /**
     * Sets an HlTaskInstructions order by clause for the HlInstructionId field.
     * This order may either be ascending (1) or descending (2).
     * 1 is assumed if the parameter is not 2.
     * @param direction ordering direction
     */
    public void setOrderByHlInstructionId(int direction) { appendToOrderBy("HL_INSTRUCTION_ID", "Long", direction); }
    
    
    /**
     * Sets an HlTaskInstructions order by clause for the OrderNo field.
     * This is equivilent to calling the alternative setOrderByOrderNo method with 1 as the parameter.
     */
    public void setOrderByOrderNo() { appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC); }

    
    /**
     * Sets an HlTaskInstructions order by clause for the OrderNo field.
     * This order may either be ascending (1) or descending (2).
     * 1 is assumed if the parameter is not 2.
     * @param direction ordering direction
     */
    public void setOrderByOrderNo(int direction) { appendToOrderBy("ORDER_NO", "Long", direction); }
    

    /**
     * Returns the index of the first record that will be loaded into the collection
     * @return index of first row
     */
    public int getLoadStartIndex( )
    {
      return this.loadStartIndex;  
    }

    /**
     * Sets the index of the first record that will be loaded into the collection
     * @param startIndex index of first row
     */
    public void setLoadStartIndex(int startIndex)
    {
    this.loadStartIndex = startIndex;  
    }

    /**
     * Returns the maximum number of records that will be loaded into the collection
     * @return total records to load
     */
    public int getLoadCount( )
    {
      return this.loadCount;  
    }

    /**
     * Sets the maximum number of records that will be loaded into the collection
     * @param count total records to load
     */
    public void setLoadCount(int count)
    {
    this.loadCount = count;  
    }

    /**
     * Returns the maximum number of records that could have been loaded if the load could be performed with
     * no loadStartIndex or loadCount restraints using the current query. This information allows support
     * for "Displaying records x to y of z" when only loading a subset of records.
     * @return total count of possible records
     */
    public int getLoadQueryCount( )
    {
      return this.loadQueryCount;  
    }


   /**
     * Resets the index of the first record that will be loaded into the collection, the maximum number of record that will be loaded into the collection and the maximum count of records that would have been returned had the query not had the record limits imposed on it. 
     */
    public void resetLoadVariables( )
    {
      // Use this between paged queries so that a limit set for one query does not carry over to
      // the next.
      this.loadStartIndex = 1;
      this.loadCount = 0;
      this.loadQueryCount = 0;
    }

    /**
     * Appends the where conditions for the filter's values to sql.
     * The values themselves are bound later as variables of a PreparedStatement.
     * @param filter the filter to use
     * @param sql sql statement where clause being built
     * @return security arguments for binding, always null here
     */
    protected long[] buildWhereClauseWithoutBindVariables(HlTaskInstructionFilterBean filter, StringBuffer sql)
    {

      // Each column is handled twice, once for its single value and once for its params list. Both
      // use the same operator.
      sql.append(utility.prepWhere("HL_TASK_INSTRUCTION_ID",filter.getHlTaskInstructionId(), sql, filter.getOpHlTaskInstructionId()));
      sql.append(utility.prepWhere("HL_TASK_INSTRUCTION_ID",filter.getHlTaskInstructionIdParams(), sql, filter.getOpHlTaskInstructionId()));
      sql.append(utility.prepWhere("HL_TASK_ID",filter.getHlTaskId(), sql, filter.getOpHlTaskId()));
      sql.append(utility.prepWhere("HL_TASK_ID",filter.getHlTaskIdParams(), sql, filter.getOpHlTaskId()));
      sql.append(utility.prepWhere("HL_INSTRUCTION_ID",filter.getHlInstructionId(), sql, filter.getOpHlInstructionId()));
      sql.append(utility.prepWhere("HL_INSTRUCTION_ID",filter.getHlInstructionIdParams(), sql, filter.getOpHlInstructionId()));
      sql.append(utility.prepWhere("ORDER_NO",filter.getOrderNo(), sql, filter.getOpOrderNo()));
      sql.append(utility.prepWhere("ORDER_NO",filter.getOrderNoParams(), sql, filter.getOpOrderNo()));

      // This builder never produces security arguments. Callers pass the null on to
      // bindWhereVariables unchanged.
      return null;

    }

    protected String bindWhereVariables(HlTaskInstructionFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[]securityArgs)
    {
      StringBuffer retString = new StringBuffer();
      int iParam = 1;
      // Each call returns how many parameters it bound, and that moves iParam to the next free
      // index. The column order must match buildWhereClauseWithoutBindVariables. The returned text
      // is used only for the debug log.
      iParam += utility.prepAndString(filter.getHlTaskInstructionId(), filter.getHlTaskInstructionIdParams(),stmt,sql,iParam,retString,"HlTaskInstruction");
      iParam += utility.prepAndString(filter.getHlTaskId(), filter.getHlTaskIdParams(),stmt,sql,iParam,retString,"HlTaskInstruction");
      iParam += utility.prepAndString(filter.getHlInstructionId(), filter.getHlInstructionIdParams(),stmt,sql,iParam,retString,"HlTaskInstruction");
      iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(),stmt,sql,iParam,retString,"HlTaskInstruction");
      return retString.toString();
    }
    
    /**
     * Returns the lock strategy; this implementation uses none.
     * @return lock strategy
     */
    public String getLockStrategy()
    {
      // A single space means no locking clause.
      return " ";
    }

    

}
