/*
 * Reads rows of the instruction-step join into HlInstructionStepViewBean objects, leaving the
 * select text to subclasses through selectFrom and selectCount. load runs the plain select, while
 * filterLoad and filterLoadCount add a where clause built from a filter bean and then bind its
 * values in the same column order. SQL failures in these three methods are logged with the
 * statement text and rethrown as SupplyWebSystemError code 1000. State is kept on the instance
 * between calls: orderBy grows through the setOrderBy methods until resetOrderBy, loadStartIndex
 * and loadCount page the rows, and loadQueryCount records the total row count of the last load
 * that found rows.
 */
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

/**
 * Abstract because the select text differs per database; a subclass supplies it and may override
 * getLockStrategy.
 */
public abstract class HlInstructionStepViewDaoImpl 
    implements 
        HlInstructionStepViewDao
{
    protected static final String tableName = "HL_INSTRUCTION_STEP_VIEW";

    /**
     * Statement closing, column reading and where-clause helpers come from here, so setUtility
     * must be called before any query method.
     */
    protected DaoUtility utility;
    /**
     * Either empty or a full clause starting with " order by ", so it can be appended straight
     * after the select or where text.
     */
    protected String orderBy = "";
    /**
     * 1-based row position passed to ResultSet.absolute; loadCollection puts it back to 1 after
     * each load, so a page offset must be set again before every load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows returned per load; 0 or a negative value means no limit.
     */
    protected int loadCount = 0;
    /**
     * Total rows of the last result set that yielded beans, read from its last row number; a load
     * that finds nothing leaves it unchanged.
     */
    protected int loadQueryCount = 0;

    
    public HlInstructionStepViewDaoImpl() 
    {
        super();
    }
    
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }



    /**
     * Runs the unfiltered select with the current orderBy and returns one bean per row within the
     * paging window, throwing ItemNotFoundException when no row is loaded.
     */
    public Collection load(Connection con)
        throws ItemNotFoundException 
    {
        StringBuffer sql = selectFrom();
        if ( orderBy.length() > 0 )
            sql.append( orderBy );
        
        Debug.println( Debug.SQL, sql.toString() );
        Statement stmt = null;
        ResultSet    rSet = null;
        try
        {               
            // Scroll-insensitive is required because loadCollection jumps with absolute() and
            // calls last() to count rows.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, 
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            
            Collection list =
                loadCollection(rSet, con);
            return list;
        }
        catch ( SQLException e )
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +
                ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError(
                1000, e);
        }
        finally
        {
            if ( stmt != null ) utility.closeStatement(stmt);
        }
    }
    
    /**
     * Same as load but restricted by the filter: the where text is written first, then the
     * statement is prepared and the filter values are bound in matching order.
     */
    public Collection filterLoad(HlInstructionStepViewFilterBean filter,
        Connection con)
        throws ItemNotFoundException 
    {
        StringBuffer sql = selectFrom();
        // prepare the where clause
        sql.append(" where ");
        long[] securityArgs = null;
        // Writes the conditions for all six columns into sql; the returned value is handed
        // unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if ( orderBy.length() > 0 )
        {
            sql.append( orderBy );
        }
        
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                 ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(
                    1000, e);
            }
            // The copy is taken before binding so the log line is the SQL followed by the bound
            // values that bindWhereVariables reports.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must walk the columns in the same order as
            // buildWhereClauseWithoutBindVariables, otherwise values land on the wrong
            // placeholders.
            String strDebugBind = 
                bindWhereVariables(filter, stmt, sql,
                    securityArgs);
            strDebug.append(strDebugBind);
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                Collection list =
                    loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                 ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError(
                    1000, e);
            }
        }
        finally
        {
            if ( stmt != null ) utility.closeStatement(stmt);
        }
    }

    /**
     * Counts rows matching the filter with the selectCount text; it adds no order by and never
     * calls loadCollection, so the paging fields and loadQueryCount stay as they were.
     */
    public long filterLoadCount(HlInstructionStepViewFilterBean filter, 
        Connection con)
        throws ItemNotFoundException 
    {
        StringBuffer sql = selectCount();
        // prepare the where clause
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                 ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(
                    1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            String strDebugBind = 
                bindWhereVariables(filter, stmt, sql,
                    securityArgs);
            strDebug.append(strDebugBind);
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read; if the query returns no row the
                // result is 0 and no ItemNotFoundException is thrown.
                while ( rSet.next() )
                {
                    count = rSet.getLong(1);
                }
                
                return count;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                 ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError(
                    1000, e);
            }
        }
        finally
        {
            if ( stmt != null ) utility.closeStatement(stmt);
        }
    }

    
    /**
     * Must return select text whose columns come in the order loadCollection reads them
     * (instruction id, title code, step id, step code, instruction-step id, order number), ready
     * for " where " or an order by to follow.
     */
    protected abstract StringBuffer selectFrom(); 

            
    /**
     * Must return a query whose first column of its row is the count, ready for " where " to
     * follow.
     */
    protected abstract StringBuffer selectCount(); 

        
    /**
     * Loads with no connection, so loaded-event listeners receive null for it.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException  
    {
        return loadCollection(rSet, (Connection)null);
    }
    
    /**
     * Reads rows from loadStartIndex onward, building a bean per row. Example: with 25 rows,
     * loadStartIndex 11 and loadCount 10, rows 11 to 20 are loaded, the loop breaks when
     * rowsLoaded reaches 10, loadQueryCount becomes 25 and loadStartIndex goes back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException 
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        
        // The post-increment moves the position after each read; absolute() returns false past the
        // last row, which ends the loop when no count limit does.
        while ( rSet.absolute( loadStartIndex++ ) == true )
        {
            // Columns are read by position 1 to 6, so this order must match the subclass select
            // list.
            int i = 1;   
            Long HL_INSTRUCTION_ID = utility.getLong( i++, rSet );
            Long HL_INSTRUCTION_TITLE_TCD = utility.getLong( i++, rSet );
            Long HL_STEP_ID = utility.getLong( i++, rSet );
            Long HL_STEP_TCD = utility.getLong( i++, rSet );
            Long HL_INSTRUCTION_STEP_ID = utility.getLong( i++, rSet );
            Long ORDER_NO = utility.getLong( i++, rSet );

            HlInstructionStepViewBean bean =
                new HlInstructionStepViewBean(
                    HL_INSTRUCTION_ID,
                    HL_INSTRUCTION_TITLE_TCD,
                    HL_STEP_ID,
                    HL_STEP_TCD,
                    HL_INSTRUCTION_STEP_ID,
                    ORDER_NO);
            // Listeners see each bean before it joins the list; the second argument is always null
            // here.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            
            list.add(bean);
            // Rows are counted only when a limit is set, so loadCount 0 loads every row from the
            // start index on.
            if ( loadCount > 0 )
            {
                rowsLoaded++;
                if ( rowsLoaded == loadCount )
                {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // A start index past the last row also lands here; the index is reset before throwing so
        // the next load begins at row 1.
        if ( 0 == list.size() )
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }
        
        // get total count
        rSet.last();
        loadQueryCount = rSet.getRow();
        // this will remove the index that is added to loadStartIndex during
        // the iteration of the result set so that the value can be reused
        loadStartIndex = 1;
        
        return list;
    }
    
    public String getOrderBy()
    {
        return orderBy;
    }
    /**
     * The first call starts orderBy with " order by ", later calls add ", ". Type "String" would
     * wrap the column in upper(), but every setter below passes "Long". DESC is added only for
     * LoadOrder.DESC; any other direction leaves the database default. Example:
     * setOrderByHlStepId() then setOrderByOrderNo(LoadOrder.DESC) gives " order by HL_STEP_ID,
     * ORDER_NO DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType,
        int direction)
    {
        if ( orderBy.length() > 0 )
        {
            orderBy += ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if ( bString )
        {
            orderBy += "upper(";
        }
        orderBy += orderByAppend;
        if ( bString )
        {
            orderBy += ")";
        }
        if ( LoadOrder.DESC == direction )
        {
            orderBy += " DESC";
        }
    }
    
    /**
     *  This method resets the order by string. It should be called before
     *  the setOrderByXXX methods are called. Then a subsequent call to
     *  getOrderBy will return the order by string.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }
    /**
     * Each pair adds one column, the no-argument form ascending; calling a setter twice adds the
     * column twice, and the clause persists across loads until resetOrderBy.
     */
    public void setOrderByHlInstructionId()
    {
        appendToOrderBy("HL_INSTRUCTION_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByHlInstructionId(int direction )
    {
        appendToOrderBy("HL_INSTRUCTION_ID", "Long", direction);
    }
    public void setOrderByHlInstructionTitleTcd()
    {
        appendToOrderBy("HL_INSTRUCTION_TITLE_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByHlInstructionTitleTcd(int direction )
    {
        appendToOrderBy("HL_INSTRUCTION_TITLE_TCD", "Long", direction);
    }
    public void setOrderByHlStepId()
    {
        appendToOrderBy("HL_STEP_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByHlStepId(int direction )
    {
        appendToOrderBy("HL_STEP_ID", "Long", direction);
    }
    public void setOrderByHlStepTcd()
    {
        appendToOrderBy("HL_STEP_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByHlStepTcd(int direction )
    {
        appendToOrderBy("HL_STEP_TCD", "Long", direction);
    }
    public void setOrderByHlInstructionStepId()
    {
        appendToOrderBy("HL_INSTRUCTION_STEP_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByHlInstructionStepId(int direction )
    {
        appendToOrderBy("HL_INSTRUCTION_STEP_ID", "Long", direction);
    }
    public void setOrderByOrderNo()
    {
        appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC);
    }
    public void setOrderByOrderNo(int direction )
    {
        appendToOrderBy("ORDER_NO", "Long", direction);
    }

    
    /**
     *  This method returns the starting position in the query for load.
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }
    /**
     *  This method sets the starting position in the query for load.
     */
    public void setLoadStartIndex( int startIndex )
    {
        // 1-based, as for ResultSet.absolute; loadCollection resets it to 1 after each load, found
        // rows or not.
        loadStartIndex = startIndex;
    }
    
    /**
     * This method returns the number of rows to load from the query
     * result set. Used to return a subset of the total query.
     */
    public int getLoadCount()
    {
        return loadCount;
    }
    /**
     * This method sets the number of rows to load from the query
     * result set. Used to return a subset of the total query.
     */
    public void setLoadCount( int count )
    {
        loadCount = count;
    }

    /**
     *  This method returns the total count of rows of a query. Used with
     *  setLoadStartIndex to return a subset of the query.
     */
    public int getLoadQueryCount()
    {
        // Only updated by a load that returned rows; filterLoadCount does not change it.
        return loadQueryCount;
    }
    /**
     *  This method resets the load()/filterLoad() instance variables to
     *  prepare for a subsequent query.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     *   Accepts: FilterBean object and a StringBuffer containing the sql.
     *     Provides the column name and operator/parameter description to
     *     build the where clause.
     *    
     *   Returns: null; no security arguments are built 
     */
    protected long[] buildWhereClauseWithoutBindVariables
        (HlInstructionStepViewFilterBean filter, StringBuffer sql)
    {
        // Each column is passed to prepWhere twice, once with the single bean value and once with
        // the collection of extra values, both under the same operator; prepWhere also receives
        // sql itself, and its result is appended.
        sql.append( utility.prepWhere("HL_INSTRUCTION_ID",
            filter.getHlInstructionId(), sql, filter.getOpHlInstructionId()
            ));
        sql.append( utility.prepWhere("HL_INSTRUCTION_ID",
            filter.getHlInstructionIdParams(), sql, filter.getOpHlInstructionId()
            ));
        sql.append( utility.prepWhere("HL_INSTRUCTION_TITLE_TCD",
            filter.getHlInstructionTitleTcd(), sql, filter.getOpHlInstructionTitleTcd()
            ));
        sql.append( utility.prepWhere("HL_INSTRUCTION_TITLE_TCD",
            filter.getHlInstructionTitleTcdParams(), sql, filter.getOpHlInstructionTitleTcd()
            ));
        sql.append( utility.prepWhere("HL_STEP_ID",
            filter.getHlStepId(), sql, filter.getOpHlStepId()
            ));
        sql.append( utility.prepWhere("HL_STEP_ID",
            filter.getHlStepIdParams(), sql, filter.getOpHlStepId()
            ));
        sql.append( utility.prepWhere("HL_STEP_TCD",
            filter.getHlStepTcd(), sql, filter.getOpHlStepTcd()
            ));
        sql.append( utility.prepWhere("HL_STEP_TCD",
            filter.getHlStepTcdParams(), sql, filter.getOpHlStepTcd()
            ));
        sql.append( utility.prepWhere("HL_INSTRUCTION_STEP_ID",
            filter.getHlInstructionStepId(), sql, filter.getOpHlInstructionStepId()
            ));
        sql.append( utility.prepWhere("HL_INSTRUCTION_STEP_ID",
            filter.getHlInstructionStepIdParams(), sql, filter.getOpHlInstructionStepId()
            ));
        sql.append( utility.prepWhere("ORDER_NO",
            filter.getOrderNo(), sql, filter.getOpOrderNo()
            ));
        sql.append( utility.prepWhere("ORDER_NO",
            filter.getOrderNoParams(), sql, filter.getOpOrderNo()
            ));
        
        // No security ids are built, so bindWhereVariables always receives null for securityArgs.
        return null;
    }
    
    /**
     * Accepts: FilterBean object and PreparedStatement containing the where
     *  clause parameters, and a StringBuffer containing the where clause sql
     *
     * @param filter FilterBean object
     * @param stmt PreparedStatement
     * @param sql StringBuffer containing the where clause sql
     * @param securityArgs long[] of securing ids
     * @return String containing parameter values (for debugging)
     */
    protected String bindWhereVariables(HlInstructionStepViewFilterBean filter,
        PreparedStatement stmt,
        StringBuffer sql,
        long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
       int iParam = 1; 
       // Each call binds one column's values starting at iParam, and its return value moves iParam
       // on so the next column continues after them; the order must match the prepWhere calls.
       iParam += utility.prepAndString(
                   filter.getHlInstructionId(),
                   filter.getHlInstructionIdParams(),
                   stmt,
                   sql,
                   iParam,
                   retString, "HlInstructionStepView");
       iParam += utility.prepAndString(
                   filter.getHlInstructionTitleTcd(),
                   filter.getHlInstructionTitleTcdParams(),
                   stmt,
                   sql,
                   iParam,
                   retString, "HlInstructionStepView");
       iParam += utility.prepAndString(
                   filter.getHlStepId(),
                   filter.getHlStepIdParams(),
                   stmt,
                   sql,
                   iParam,
                   retString, "HlInstructionStepView");
       iParam += utility.prepAndString(
                   filter.getHlStepTcd(),
                   filter.getHlStepTcdParams(),
                   stmt,
                   sql,
                   iParam,
                   retString, "HlInstructionStepView");
       iParam += utility.prepAndString(
                   filter.getHlInstructionStepId(),
                   filter.getHlInstructionStepIdParams(),
                   stmt,
                   sql,
                   iParam,
                   retString, "HlInstructionStepView");
       iParam += utility.prepAndString(
                   filter.getOrderNo(),
                   filter.getOrderNoParams(),
                   stmt,
                   sql,
                   iParam,
                   retString, "HlInstructionStepView");

       return retString.toString();
    }

    /**
     * Appended by selectFrom right after the derived table; this default is a single space.
     */
    public String getLockStrategy() {
        return " ";
    }
}
