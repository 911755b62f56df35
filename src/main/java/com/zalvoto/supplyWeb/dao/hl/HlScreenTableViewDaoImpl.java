package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

//-----------------------------------------------------------------------------
/**
 * Data Access Object for HlScreenTableViewBean
 */
abstract public class HlScreenTableViewDaoImpl implements HlScreenTableViewDao
{
    /**
     * The table name.
     */
    protected static final String tableName = "HL_SCREEN_TABLE_VIEW";
    /**
     * A DaoUtility instance used for convenience methods.
     */
    protected DaoUtility utility;

    /**
     * The order by clause.
     */
    protected String orderBy = "";

    /**
     * Indicates at what row number to begin loading data.
     */
    protected int loadStartIndex = 1;

    /**
     * Indicates the number of rows to load.
     */
    protected int loadCount = 0;

    /**
     * Indicates the number of rows in the full query.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /** 
     * Loads all table rows and returns them as a collection.
     *
     * @param con
     * @return Collection<HlScreenTableViewBean>
     * @throws ItemNotFoundException Thrown if no rows found.
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL,sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // Scrollable statement needed for the absolute positioning and last-row count done in
            // loadCollection.
            stmt =
              con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet=stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return(list);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
            // Only the statement is closed; the result set is not closed explicitly here and
            // relies on closing its statement.
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /** 
     * Loads filtered table rows and returns them as a collection.
     *
     * @param filter
     * @param con
     * @return Collection<HlScreenTableViewBean>
     * @throws ItemNotFoundException Thrown if no rows found.
     */
    public Collection filterLoad(HlScreenTableViewFilterBean filter,
                                 Connection con) 
                          throws ItemNotFoundException
    {
        //  Build initial statement without BIND VARIABLES.
        StringBuffer sql = selectFrom();
        // The where keyword is always appended, so the built clause from
        // buildWhereClauseWithoutBindVariables must form a valid condition even when the filter
        // sets no field.
        sql.append(" where ");
        long[] securityArgs = null;
        // Appends the filter conditions directly after " where "; the returned array is passed
        // back later to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try
        {
            try
            {
              // A scroll-insensitive result set is required because loadCollection jumps with
              // absolute and last.
              stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                     ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must follow the same field order used to build the where clause, because
            // parameters are numbered positionally from 1.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

            ResultSet rSet = null;
            try
            {
              rSet=stmt.executeQuery();
              Collection list = loadCollection(rSet, con);
              return(list);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
          }
        finally
        {
          if(stmt != null)
          {
            utility.closeStatement(stmt);
          }
        }
    }


    /**
     * Loads the number of rows of data for a filter load.
     * @param filter
     * @param con
     * @return The number of rows within the query.
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(HlScreenTableViewFilterBean filter,
                                          Connection con) 
                                    throws ItemNotFoundException
    {
        //  Build initial statement without BIND VARIABLES.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // The count query uses the same filter but no order by clause, so the number matches
        // filterLoad ignoring paging.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                            ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet=stmt.executeQuery();
                // A count query yields one row; the loop keeps the last value read and returns 0
                // if no row comes back.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return(count);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }


    /*-------------------------------------------------------------------------
      This abstract method must be implemented by the vendor specific
      subclass and returns a string buffer with the select from part of
      the SQL query.
    -------------------------------------------------------------------------*/
    /**
     * Builds the SelectFrom clause.
     * @return A StringBuffer containing the SelectFrom clause.
     */
    abstract protected StringBuffer selectFrom();


    /*-------------------------------------------------------------------------
      This abstract method must be implemented by the vendor specific
      subclass and returns a string buffer with the select count part of
      the SQL query.
     -------------------------------------------------------------------------*/
    /**
     * Builds the SelectCount clause.
     * @return A StringBuffer containing the SelectCount clause.
     */
    abstract protected StringBuffer selectCount();

    /*-------------------------------------------------------------
      Method called to load a collection of HlScreenTableViewBeans
      using the standard supply web Dao methods and the current values of
      loadStartIndex and loadCount.
    -------------------------------------------------------------*/
    /**
     * Loads a collection of HlScreenTableViewBeans
     * using the standard supply web Dao methods and the current values of
     * loadStartIndex and loadCount.
     * @param rSet
     * @return Collection<HlScreenTableViewBean>
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet)
                         throws ItemNotFoundException, SQLException
    {
        // Passes a null connection, so loaded-event listeners receive no connection from this
        // path.
        return loadCollection(rSet, null);
    }

    /*-------------------------------------------------------------
      Method called to load a collection of HlScreenTableViewBeans
      using the standard supply web Dao methods and the current values of
      loadStartIndex and loadCount.
    -------------------------------------------------------------*/
    /**
     * Loads a collection of HlScreenTableViewBeans
     * using the standard supply web Dao methods and the current values of
     * loadStartIndex and loadCount.
     * @param rSet
     * @param con
     * @return Collection<HlScreenTableViewBean>
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
                         throws ItemNotFoundException, SQLException
    {
        //  Load results into collection.
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // Each pass moves the cursor to the absolute row loadStartIndex and then increments the
        // field, so the field itself walks through the result set; absolute returns false past the
        // last row, which ends the loop. Example: loadStartIndex 11 with loadCount 10 reads rows
        // 11 to 20 and leaves the field at 21 until it is reset below.
        while(rSet.absolute(loadStartIndex++))
        {
            // Columns are read by position, so this order must match the select list built by
            // selectFrom in each vendor subclass.
            int i=1;
            Long HlScreenId = utility.getLong(i++,rSet);
            Long HlRecordStatusId = utility.getLong(i++,rSet);
            Long HlUserTypeId = utility.getLong(i++,rSet);
            Long HlScreenTitleTcd = utility.getLong(i++,rSet);
            Long HlScreenTcd = utility.getLong(i++,rSet);
            Long HlTableId = utility.getLong(i++,rSet);
            Long HlTableTitleTcd = utility.getLong(i++,rSet);
            Long OrderNo = utility.getLong(i++,rSet);

            HlScreenTableViewBean bean = new HlScreenTableViewBean(
                                          HlScreenId, HlRecordStatusId, HlUserTypeId, HlScreenTitleTcd, HlScreenTcd, HlTableId, HlTableTitleTcd, OrderNo);

            // The connection may be null here when the single-argument overload was used, and it
            // is passed on to the listeners as is.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);
            // A loadCount of zero or less means no limit, so every row from the start index to the
            // end is loaded.
            if( loadCount > 0)
            {
                rowsLoaded++;
                if(rowsLoaded == loadCount)
                {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO,"ResultSet.size="+list.size());
        if(list.size() == 0)
        {
            // An empty page raises ItemNotFoundException rather than returning an empty
            // collection, including when loadStartIndex points past the last row.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row makes getRow report the total row count of the full query, not
        // just the page loaded. This needs the scrollable result set requested by the callers; a
        // forward-only set would fail on absolute and last.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is set back to 1 here on success, and also before the exception above
        // when no row is found.
        loadStartIndex = 1;
        return(list);
    }


    /*-------------------------------------------------------------
      Returns a string describing how to order the returned
      collection of HlScreenTableViewBeans.
    -------------------------------------------------------------*/
    /**
     * Returns a string describing how to order the returned
   * collection of HlScreenTableViewBeans.
     * @return The orderBy clause as a String.
     */
    public String getOrderBy()
    {
        return(orderBy);
    }

    /*-------------------------------------------------------------
      Internal method used to add the passed in string to the order
      by clause.
    -------------------------------------------------------------*/
    /**
     * Internal method used to add the passed in string to the order by clause.
     * @param orderByAppend
     * @param strType
     * @param direction 1=up, 2=down.
     */
    private void appendToOrderBy(String orderByAppend,
                                 String strType,
                                 int direction)
    {
        // Successive calls accumulate columns, so the first call sets the sort priority; call
        // resetOrderBy before building a new ordering.
        if(orderBy.length() > 0)
        {
            orderBy = orderBy+", ";
        }
        else
        {
            orderBy = " order by ";
        }

        // String columns are wrapped in upper() so sorting ignores case; every column here is
        // passed as Long, so none is wrapped.
        boolean bString = strType.equals("String");

        if(bString)
        {
            orderBy = orderBy+"upper(";
        }

        orderBy = orderBy+orderByAppend;

        if(bString)
        {
            orderBy = orderBy+")";
        }

        // Only 2 gives descending; any other value, including 0, leaves the default ascending
        // order.
        if(LoadOrder.DESC == direction)
        {
            orderBy = orderBy+" DESC";
        }
    }

    /*-------------------------------------------------------------
      Resets the order by clause.
    -------------------------------------------------------------*/
    /**
     * Resets the order by clause.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }


    /*-------------------------------------------------------------
      Adds HlScreenId to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByHlScreenId()
    {
        appendToOrderBy("HL_SCREEN_ID", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds HlScreenId to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds HlScreenId to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByHlScreenId(int direction)
    {
        appendToOrderBy("HL_SCREEN_ID", "Long", direction);
    }

    /*-------------------------------------------------------------
      Adds HlRecordStatusId to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByHlRecordStatusId()
    {
        appendToOrderBy("HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds HlRecordStatusId to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds HlRecordStatusId to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByHlRecordStatusId(int direction)
    {
        appendToOrderBy("HL_RECORD_STATUS_ID", "Long", direction);
    }

    /*-------------------------------------------------------------
      Adds HlUserTypeId to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByHlUserTypeId()
    {
        appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds HlUserTypeId to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds HlUserTypeId to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByHlUserTypeId(int direction)
    {
        appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);
    }

    /*-------------------------------------------------------------
      Adds HlScreenTitleTcd to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByHlScreenTitleTcd()
    {
        appendToOrderBy("HL_SCREEN_TITLE_TCD", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds HlScreenTitleTcd to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds HlScreenTitleTcd to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByHlScreenTitleTcd(int direction)
    {
        appendToOrderBy("HL_SCREEN_TITLE_TCD", "Long", direction);
    }

    /*-------------------------------------------------------------
      Adds HlScreenTcd to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByHlScreenTcd()
    {
        appendToOrderBy("HL_SCREEN_TCD", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds HlScreenTcd to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds HlScreenTcd to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByHlScreenTcd(int direction)
    {
        appendToOrderBy("HL_SCREEN_TCD", "Long", direction);
    }

    /*-------------------------------------------------------------
      Adds HlTableId to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByHlTableId()
    {
        appendToOrderBy("HL_TABLE_ID", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds HlTableId to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds HlTableId to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByHlTableId(int direction)
    {
        appendToOrderBy("HL_TABLE_ID", "Long", direction);
    }

    /*-------------------------------------------------------------
      Adds HlTableTitleTcd to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByHlTableTitleTcd()
    {
        appendToOrderBy("HL_TABLE_TITLE_TCD", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds HlTableTitleTcd to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds HlTableTitleTcd to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByHlTableTitleTcd(int direction)
    {
        appendToOrderBy("HL_TABLE_TITLE_TCD", "Long", direction);
    }

    /*-------------------------------------------------------------
      Adds OrderNo to the order by clause in 
      ascending order.
    -------------------------------------------------------------*/
    public void setOrderByOrderNo()
    {
        appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC);
    }

    /*-------------------------------------------------------------
      Adds OrderNo to the order by clause in the
      direction specified. 1=ascending, 2=descending.
    -------------------------------------------------------------*/
    /**
     * Adds OrderNo to the order by clause in the
     * direction specified. 1=ascending, 2=descending.
     * @param direction
     */
    public void setOrderByOrderNo(int direction)
    {
        appendToOrderBy("ORDER_NO", "Long", direction);
    }

    /*-------------------------------------------------------------
      Returns the load start index.
    -------------------------------------------------------------*/
    /**
     * Returns the load start index.
     * @return The load start index as an int.
     */
    public int getLoadStartIndex()
    {
        return(loadStartIndex);
    }

    /*-------------------------------------------------------------
      Sets the load start index.
    -------------------------------------------------------------*/
    /**
     * Sets the load start index.
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex = startIndex;
    }

    /*-------------------------------------------------------------
      Returns the load count.
    -------------------------------------------------------------*/
    /**
     * Returns the load count.
     * @return The load count as an int.
     */
    public int getLoadCount()
    {
        return(loadCount);
    }

    /*-------------------------------------------------------------
      Sets the load count.
    -------------------------------------------------------------*/
    /**
     * Sets the load count.
     * @param count
     */
    public void setLoadCount(int count)
    {
        loadCount = count;
    }

    /*-------------------------------------------------------------
      Returns the load query count.
    -------------------------------------------------------------*/
    /**
     * Returns the load query count.
     * @return The load query count as an int.
     */
    public int getLoadQueryCount()
    {
        return(loadQueryCount);
    }

    /*-------------------------------------------------------------
      Resets the Load Start Index and Load Count Properties to 
      their default values - that is the loads will load all rows
    -------------------------------------------------------------*/
    /**
     * Resets the Load Start Index and Load Count Properties to
     * their default values - that is the loads will load all rows
     */
    public void resetLoadVariables()
    {
        // Restores the defaults: start at row 1 with no row limit, and clear the last total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /*-------------------------------------------------------------
      Builds the WHERE clause without any bind variables.  
      This must only be done for prepared statements.
    -------------------------------------------------------------*/
    /**
     * Builds the WHERE clause without any bind variables.
     * This must only be done for prepared statements.
     * @param filter
     * @param sql
     * @return The security arguments; always null here.
     */
    protected long[] buildWhereClauseWithoutBindVariables(HlScreenTableViewFilterBean filter,
                                                                    StringBuffer sql)
    {
        // Each field is given two prepWhere calls, one for the single value and one for the params
        // list, and each reads the sql built so far; the field order here must match
        // bindWhereVariables.
        sql.append(
               utility.prepWhere("HL_SCREEN_ID",
                                 filter.getHlScreenId(),
                                 sql,
                                 filter.getOpHlScreenId()));

        sql.append(
               utility.prepWhere("HL_SCREEN_ID",
                                 filter.getHlScreenIdParams(),
                                 sql,
                                 filter.getOpHlScreenId()));

        sql.append(
               utility.prepWhere("HL_RECORD_STATUS_ID",
                                 filter.getHlRecordStatusId(),
                                 sql,
                                 filter.getOpHlRecordStatusId()));

        sql.append(
               utility.prepWhere("HL_RECORD_STATUS_ID",
                                 filter.getHlRecordStatusIdParams(),
                                 sql,
                                 filter.getOpHlRecordStatusId()));

        sql.append(
               utility.prepWhere("HL_USER_TYPE_ID",
                                 filter.getHlUserTypeId(),
                                 sql,
                                 filter.getOpHlUserTypeId()));

        sql.append(
               utility.prepWhere("HL_USER_TYPE_ID",
                                 filter.getHlUserTypeIdParams(),
                                 sql,
                                 filter.getOpHlUserTypeId()));

        sql.append(
               utility.prepWhere("HL_SCREEN_TITLE_TCD",
                                 filter.getHlScreenTitleTcd(),
                                 sql,
                                 filter.getOpHlScreenTitleTcd()));

        sql.append(
               utility.prepWhere("HL_SCREEN_TITLE_TCD",
                                 filter.getHlScreenTitleTcdParams(),
                                 sql,
                                 filter.getOpHlScreenTitleTcd()));

        sql.append(
               utility.prepWhere("HL_SCREEN_TCD",
                                 filter.getHlScreenTcd(),
                                 sql,
                                 filter.getOpHlScreenTcd()));

        sql.append(
               utility.prepWhere("HL_SCREEN_TCD",
                                 filter.getHlScreenTcdParams(),
                                 sql,
                                 filter.getOpHlScreenTcd()));

        sql.append(
               utility.prepWhere("HL_TABLE_ID",
                                 filter.getHlTableId(),
                                 sql,
                                 filter.getOpHlTableId()));

        sql.append(
               utility.prepWhere("HL_TABLE_ID",
                                 filter.getHlTableIdParams(),
                                 sql,
                                 filter.getOpHlTableId()));

        sql.append(
               utility.prepWhere("HL_TABLE_TITLE_TCD",
                                 filter.getHlTableTitleTcd(),
                                 sql,
                                 filter.getOpHlTableTitleTcd()));

        sql.append(
               utility.prepWhere("HL_TABLE_TITLE_TCD",
                                 filter.getHlTableTitleTcdParams(),
                                 sql,
                                 filter.getOpHlTableTitleTcd()));

        sql.append(
               utility.prepWhere("ORDER_NO",
                                 filter.getOrderNo(),
                                 sql,
                                 filter.getOpOrderNo()));

        sql.append(
               utility.prepWhere("ORDER_NO",
                                 filter.getOrderNoParams(),
                                 sql,
                                 filter.getOpOrderNo()));

        // Always returns null, so bindWhereVariables receives null security arguments from this
        // class.
        return(null);
    }

    /*-------------------------------------------------------------
      Binds the filter values to the prepared statement and
      returns a string describing the bind variables for
      debug output.
    -------------------------------------------------------------*/
    /**
     * Binds the filter values and returns a string describing
     * the bind variables.
     * @param filter
     * @param stmt
     * @param sql
     * @param securityArgs
     * @return bind Variables.
     */
    protected String bindWhereVariables(HlScreenTableViewFilterBean filter,
                                        PreparedStatement stmt,
                                        StringBuffer sql,
                                        long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

        // prepAndString returns the number of parameters it bound, which moves iParam on to the
        // next free placeholder position.
        iParam += utility.prepAndString(
                          filter.getHlScreenId(),
                          filter.getHlScreenIdParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        iParam += utility.prepAndString(
                          filter.getHlRecordStatusId(),
                          filter.getHlRecordStatusIdParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        iParam += utility.prepAndString(
                          filter.getHlUserTypeId(),
                          filter.getHlUserTypeIdParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        iParam += utility.prepAndString(
                          filter.getHlScreenTitleTcd(),
                          filter.getHlScreenTitleTcdParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        iParam += utility.prepAndString(
                          filter.getHlScreenTcd(),
                          filter.getHlScreenTcdParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        iParam += utility.prepAndString(
                          filter.getHlTableId(),
                          filter.getHlTableIdParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        iParam += utility.prepAndString(
                          filter.getHlTableTitleTcd(),
                          filter.getHlTableTitleTcdParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        iParam += utility.prepAndString(
                          filter.getOrderNo(),
                          filter.getOrderNoParams(),
                          stmt,
                          sql,
                          iParam,
                          retString,
                          "HlScreenTableView");

        return(retString.toString());
    }

    /*-----------------------------------------------------------
      Method called to return the lock strategy to be applied.
      This is to be overridden by vendors who do not support
      "select for update nowait" Oracle syntax.
    ------------------------------------------------------------*/
    /**
     * This is to be overridden by vendors who do not support
     * "select for update nowait" syntax.
     * @return The lock strategy to be appended onto SQL statements.
     */
    public String getLockStrategy()
    {
        // Default returns a single space, so nothing is locked and the SQL keeps a separating
        // blank.
        return (" ");
    }

}
