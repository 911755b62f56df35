package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
 * RlReqReportDetailView data access object.
 */

public abstract class RlReqReportDetailViewDaoImpl
    implements RlReqReportDetailViewDao
{
    protected static final String   tableName =  "RL_REQ_REPORT_DETAIL_VIEW";
    protected DaoUtility            utility;
    
    public RlReqReportDetailViewDaoImpl()
    {
    }
    
    /**
    * Inserts the DaoUtility at runtime.
    * @param utility
    */
    public void setUtility(DaoUtility utility) 
    {
        this.utility = utility;
    }
    
    /**
     * Load all rows using recycled connection.
     * 
     * @param con Connection to DBMS
     * 
     *  @return Collection of all rows in table.
     * @exception ItemNotFoundException thrown if no rows are found
     */
    public Collection load(
        Connection con) throws ItemNotFoundException
    {
        // Rows come back in whatever order the current orderBy holds; it stays set across loads
        // until resetOrderBy is called.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL,sql.toString());
        Statement  stmt = null;
        ResultSet  rSet = null;
        try
        {
            // The result set must be scrollable: loadCollection jumps to rows with absolute() and
            // calls last() to count the rows.
            stmt = con.createStatement(
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // An empty result raises ItemNotFoundException from loadCollection rather than
            // returning an empty collection.
            Collection  list   = loadCollection(rSet,con);
            return list;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
                ". stmt="+sql.toString());
            // SQL failures are logged with the statement text, then rethrown as
            // SupplyWebSystemError with code 1000.
            throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
            // The statement is closed on every path, including the ItemNotFoundException thrown
            // for an empty result.
            if(stmt!=null) 
            {
                utility.closeStatement(stmt);
            }
        }
    }
    
    
   /**
     * Loads the collection using a single select criteria.  The
     * collection is a mutable collection.
     *
     * @param filter values to match
     * @param con Connection to DBMS
     * @return Collection
     * @exception ItemNotFoundException thrown if no rows match the filter
     */
    public Collection filterLoad(
		RlReqReportDetailViewFilterBean filter,
		Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The filter always adds " where ", so it should hold at least one condition to make a
        // complete clause.
        sql.append(" where ");
        
        long[] securityArgs = null;
        // The clause keeps its placeholders here, and bindWhereVariables fills them later. Both
        // must walk the fields in the same order, or values bind to the wrong columns.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        PreparedStatement  stmt = null;
        try 
        {
            try 
            {
                // Scrollable for the same reason as in load: loadCollection needs absolute() and
                // last().
                stmt = con.prepareStatement(
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            // The debug text is the SQL followed by the bound values as bindWhereVariables reports
            // them, so a logged failure shows both.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding has to happen after prepareStatement and before executeQuery, since values
            // are set on this statement.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            
            ResultSet rSet = null;
            try 
            {
                rSet = stmt.executeQuery();
                Collection  list   = loadCollection(rSet,con);
                return list;
            } 
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {
            if(stmt!=null) 
            {
                utility.closeStatement(stmt);
            }
        }
    }
    
    
    
    
    /**
     * Loads the count of rows matching a single select criteria.
     * 
     * @param filter values to match
     * @param con Connection to DBMS
     * @return long count of matching rows. If none found, returns 0. 
     * @exception ItemNotFoundException declared by the dao interface
     */
    public long filterLoadCount(
		RlReqReportDetailViewFilterBean filter,
		Connection con) throws ItemNotFoundException
    {
        // Uses the count select, so loadStartIndex and loadCount play no part here and
        // loadQueryCount is left unchanged.
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        // Same where-clause builder as filterLoad, so a count and a load with one filter cover the
        // same rows.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
        PreparedStatement  stmt = null;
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
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+sql.toString());
               throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet = null;
            // Stays 0 when the query returns no row, so no ItemNotFoundException is thrown here.
            long count = 0;
            try 
            {
                rSet = stmt.executeQuery();
                // A count query gives one row; if there are more, the last row's value wins.
                while(rSet.next())
                {
                    count = rSet.getLong(1);
                }
            } 
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            return count;
        }
        finally
        {
            if(stmt!=null) 
            {
                utility.closeStatement(stmt);
            }
        }
	}
    
    
    /**
     * Generates the beginning select clause.
     * 
     * @return clause
     */
    protected abstract StringBuffer selectFrom();

    /**
     * 
     * Generates the beginning select count clause.
     * 
     * @return clause
     */
    protected abstract StringBuffer selectCount();

    
    // ------------------------------------------------------
    // Database methods
    // ------------------------------------------------------
    /**
     * Loads a collection base out of a resultSet.
     * 
     * @param rSet JDBC resultset
     * 
     *  @return Collection
     */
    protected Collection loadCollection (
        ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        // Passes a null connection, which getFlexFields then receives for every row with an
        // FF_VALUE_CD.
        return loadCollection (rSet, null);
    }
    
    
    /**
     * Turns the rows into beans, starting at loadStartIndex and stopping after loadCount rows when
     * loadCount is above 0. For example, start 11 and count 10 on a 57-row result load rows 11 to
     * 20 and set loadQueryCount to 57.
     */
    protected Collection loadCollection ( 
        ResultSet rSet,
        Connection con) throws ItemNotFoundException, SQLException
    {
        Collection           list    = new ArrayList();
        RlReqReportDetailViewBean RlReqReportDetailViewBean1 = null;
        int                  i;
        
        int rowsLoaded = 0;
        // absolute() returns false past the last row, which ends the loop. The post-increment
        // moves the cursor one row each pass.
        while (rSet.absolute(loadStartIndex++))
        {
            // Columns are read by position, so this order must match the column list that
            // selectFrom produces.
            i = 1;
            Long RlDemandId = utility.getLong(i++,rSet);
            Long RlRequirementId = utility.getLong(i++,rSet);
            Long RlScheduleId = utility.getLong(i++,rSet);
            Long RlRequirementTypeId = utility.getLong(i++,rSet);
            Long RlRequirementFrequencyId = utility.getLong(i++,rSet);
            Boolean AcceptedYn = utility.getBoolean(i++,rSet);
            Boolean ManualYn = utility.getBoolean(i++,rSet);
            Double RequiredQty = utility.getDouble(i++,rSet);
            EzDate StartTs = utility.getEzDate(i++,rSet);
            EzDate EndTs = utility.getEzDate(i++,rSet);
            String PullSignalTx = utility.getString(i++,rSet);
            String RequirementTypeSn = utility.getString(i++,rSet);
            String RequirementFrequencySn = utility.getString(i++,rSet);
            Long RequirementTypeNmTcd = utility.getLong(i++,rSet);
            Long RequirementFrequencyNmTcd = utility.getLong(i++,rSet);
            Double OpenQty = utility.getDouble(i++,rSet);
            Double CumRequiredQty = utility.getDouble(i++,rSet);
            Long FfValueCd = utility.getLong(i++,rSet);
            
            RlReqReportDetailViewBean1 = 
                new RlReqReportDetailViewBean(
                    RlDemandId,
                    RlRequirementId,
                    RlScheduleId,
                    RlRequirementTypeId,
                    RlRequirementFrequencyId,
                    AcceptedYn,
                    ManualYn,
                    RequiredQty,
                    StartTs,
                    EndTs,
                    PullSignalTx,
                    RequirementTypeSn,
                    RequirementFrequencySn,
                    RequirementTypeNmTcd,
                    RequirementFrequencyNmTcd,
                    OpenQty,
                    CumRequiredQty,
                    FfValueCd);
            // Only rows with a flex field code get flex values; others keep the bean without them.
            if( FfValueCd != null )
            {
                // This runs extra queries per row on the same connection, so a large page costs
                // several round trips per bean.
                Collection flxFldColl = getFlexFields(FfValueCd, con);
                RlReqReportDetailViewBean1.addFfValues(flxFldColl);
            }
            
            // Listeners are told about each bean before it is added to the result.
            DaoEventRegistrar.fireLoadedEvent(RlReqReportDetailViewBean1, null, con);
            list.add(RlReqReportDetailViewBean1);
            
            // stop once loadCount rows are loaded, if a count is set.
            if (loadCount>0)
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO,"ResultSet.size="+list.size());
        if (list.size()==0)
        {
            // Reset before throwing so the next load does not inherit this offset.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // setup the load query count
        rSet.last();
        loadQueryCount = rSet.getRow();
        
        // reset loadStartIndex for the next load.
        loadStartIndex = 1;
        return list;
    }
    
    
    
    /**
     * Holds an order by clause that builds up as setOrderBy calls are made. It is empty or starts
     * with " order by ".
     */
    protected String  orderBy = "";
    
    /**
     * Returns the order by clause.
     * 
     * @return orderBy
     */
    public String getOrderBy()
    {
        return orderBy;
    }
    
    
    /**
     * Adds one column to the order by clause. The first call starts the clause and later calls add
     * ", " between columns. A "String" type wraps the column in upper() so the sort ignores case.
     * Direction 2 adds " DESC"; any other value keeps ascending order.
     */
    private void appendToOrderBy(
        String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString)
        {
            orderBy += "upper(";
        }
        orderBy += orderByAppend;
        if (bString)
        {
            orderBy += ")";
        }
        
        if (LoadOrder.DESC == direction)
        {
            orderBy += " DESC";
        }
    }
    
    
    /**
     * Clears the orderBy.
     */
    public void resetOrderBy()
    {
        // Must be called between queries that need different orderings, since the setOrderBy
        // methods only append.
        orderBy = "";
    }
    
    
    /**
     * Append to the order by clause for the column RlDemandId
     * in ascending order.
     */
    public void setOrderByRlDemandId()
    {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RlDemandId
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRlDemandId(int direction)
    {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }
    

    /**
     * Append to the order by clause for the column RlRequirementId
     * in ascending order.
     */
    public void setOrderByRlRequirementId()
    {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RlRequirementId
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRlRequirementId(int direction)
    {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
    }
    

    /**
     * Append to the order by clause for the column RlScheduleId
     * in ascending order.
     */
    public void setOrderByRlScheduleId()
    {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RlScheduleId
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRlScheduleId(int direction)
    {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }
    

    /**
     * Append to the order by clause for the column RlRequirementTypeId
     * in ascending order.
     */
    public void setOrderByRlRequirementTypeId()
    {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RlRequirementTypeId
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRlRequirementTypeId(int direction)
    {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
    }
    

    /**
     * Append to the order by clause for the column RlRequirementFrequencyId
     * in ascending order.
     */
    public void setOrderByRlRequirementFrequencyId()
    {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RlRequirementFrequencyId
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRlRequirementFrequencyId(int direction)
    {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
    }
    

    /**
     * Append to the order by clause for the column AcceptedYn
     * in ascending order.
     */
    public void setOrderByAcceptedYn()
    {
        appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column AcceptedYn
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByAcceptedYn(int direction)
    {
        appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
    }
    

    /**
     * Append to the order by clause for the column ManualYn
     * in ascending order.
     */
    public void setOrderByManualYn()
    {
        appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column ManualYn
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByManualYn(int direction)
    {
        appendToOrderBy("MANUAL_YN", "Boolean", direction);
    }
    

    /**
     * Append to the order by clause for the column RequiredQty
     * in ascending order.
     */
    public void setOrderByRequiredQty()
    {
        appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RequiredQty
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRequiredQty(int direction)
    {
        appendToOrderBy("REQUIRED_QTY", "Double", direction);
    }
    

    /**
     * Append to the order by clause for the column StartTs
     * in ascending order.
     */
    public void setOrderByStartTs()
    {
        appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column StartTs
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByStartTs(int direction)
    {
        appendToOrderBy("START_TS", "EzDate", direction);
    }
    

    /**
     * Append to the order by clause for the column EndTs
     * in ascending order.
     */
    public void setOrderByEndTs()
    {
        appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column EndTs
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByEndTs(int direction)
    {
        appendToOrderBy("END_TS", "EzDate", direction);
    }
    

    /**
     * Append to the order by clause for the column PullSignalTx
     * in ascending order.
     */
    public void setOrderByPullSignalTx()
    {
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column PullSignalTx
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByPullSignalTx(int direction)
    {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }
    

    /**
     * Append to the order by clause for the column RequirementTypeSn
     * in ascending order.
     */
    public void setOrderByRequirementTypeSn()
    {
        appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RequirementTypeSn
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRequirementTypeSn(int direction)
    {
        appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
    }
    

    /**
     * Append to the order by clause for the column RequirementFrequencySn
     * in ascending order.
     */
    public void setOrderByRequirementFrequencySn()
    {
        appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RequirementFrequencySn
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRequirementFrequencySn(int direction)
    {
        appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
    }
    

    /**
     * Append to the order by clause for the column RequirementTypeNmTcd
     * in ascending order.
     */
    public void setOrderByRequirementTypeNmTcd()
    {
        appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RequirementTypeNmTcd
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRequirementTypeNmTcd(int direction)
    {
        appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", direction);
    }
    

    /**
     * Append to the order by clause for the column RequirementFrequencyNmTcd
     * in ascending order.
     */
    public void setOrderByRequirementFrequencyNmTcd()
    {
        appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column RequirementFrequencyNmTcd
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByRequirementFrequencyNmTcd(int direction)
    {
        appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", direction);
    }
    

    /**
     * Append to the order by clause for the column OpenQty
     * in ascending order.
     */
    public void setOrderByOpenQty()
    {
        appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column OpenQty
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByOpenQty(int direction)
    {
        appendToOrderBy("OPEN_QTY", "Double", direction);
    }
    

    /**
     * Append to the order by clause for the column CumRequiredQty
     * in ascending order.
     */
    public void setOrderByCumRequiredQty()
    {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column CumRequiredQty
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByCumRequiredQty(int direction)
    {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
    }
    

    /**
     * Append to the order by clause for the column FfValueCd
     * in ascending order.
     */
    public void setOrderByFfValueCd()
    {
        appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
    }
    
    

    /**
     * Append to the order by clause for the column FfValueCd
     * using the direction.
     * @param direction 2 for descending, otherwise ascending
     */
    public void setOrderByFfValueCd(int direction)
    {
        appendToOrderBy("FF_VALUE_CD", "Long", direction);
    }
    
    
    
    /**
     * This integer allows the client to perform a query starting at row
     * startIndex -- if this is greater than 1, query will behave like
     * an offset. 1 is the lowest row this can be.
     */
    protected int	loadStartIndex = 1;
    
    /**
     * Maximum rows per load; 0 or less means no limit.
     */
    protected int	loadCount = 0;
    
    /**
     * Will be set during the load.
     */
    protected int loadQueryCount = 0;
    
    /**
     * getLoadStartIndex
     * 
     * @return int
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }
    
    /**
     * loadStartIndex
     * 
     * @param startIndex The load from rows starting at this index
     */
    public void setLoadStartIndex(final int startIndex)
    {
        // Holds for the next load only; loadCollection sets it back to 1 afterwards.
        this.loadStartIndex = startIndex;
    }
    
    /**
     * getLoadCount
     * 
     * @return int
     */
    public int getLoadCount()
    {
        return loadCount;
    }
    
    /**
     * setLoadCount
     * 
     * @param count The number of rows to load.
     */
    public void setLoadCount(final int count)
    {
        // Unlike loadStartIndex, this value stays in force for later loads until changed or reset.
        this.loadCount = count;
    }
    
    /**
     * Returns the number of rows the last load query generated.
     * 
     * @return int
     */
    public int getLoadQueryCount()
    {
        // Total rows of the last successful load query, whatever the page size. It is not updated
        // when the load finds nothing.
        return loadQueryCount;
    }
    
    /**
     * Resets the load start index, load count and load query count
     * to their defaults.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }  
    
    
    
    
    // append to sql from the filter
    protected long[] buildWhereClauseWithoutBindVariables(
		RlReqReportDetailViewFilterBean filter, StringBuffer sql )
    {
        sql.append(utility.prepWhere(
		"RL_DEMAND_ID",
                filter.getRlDemandId(),
		sql,
		filter.getOpRlDemandId()));
		
        sql.append(utility.prepWhere(
			"RL_DEMAND_ID",
	                filter.getRlDemandIdParams(),
			sql,
			filter.getOpRlDemandId()));

        sql.append(utility.prepWhere(
		"RL_REQUIREMENT_ID",
                filter.getRlRequirementId(),
		sql,
		filter.getOpRlRequirementId()));
		
        sql.append(utility.prepWhere(
			"RL_REQUIREMENT_ID",
	                filter.getRlRequirementIdParams(),
			sql,
			filter.getOpRlRequirementId()));

        sql.append(utility.prepWhere(
		"RL_SCHEDULE_ID",
                filter.getRlScheduleId(),
		sql,
		filter.getOpRlScheduleId()));
		
        sql.append(utility.prepWhere(
			"RL_SCHEDULE_ID",
	                filter.getRlScheduleIdParams(),
			sql,
			filter.getOpRlScheduleId()));

        sql.append(utility.prepWhere(
		"RL_REQUIREMENT_TYPE_ID",
                filter.getRlRequirementTypeId(),
		sql,
		filter.getOpRlRequirementTypeId()));
		
        sql.append(utility.prepWhere(
			"RL_REQUIREMENT_TYPE_ID",
	                filter.getRlRequirementTypeIdParams(),
			sql,
			filter.getOpRlRequirementTypeId()));

        sql.append(utility.prepWhere(
		"RL_REQUIREMENT_FREQUENCY_ID",
                filter.getRlRequirementFrequencyId(),
		sql,
		filter.getOpRlRequirementFrequencyId()));
		
        sql.append(utility.prepWhere(
			"RL_REQUIREMENT_FREQUENCY_ID",
	                filter.getRlRequirementFrequencyIdParams(),
			sql,
			filter.getOpRlRequirementFrequencyId()));

        sql.append(utility.prepWhere(
		"ACCEPTED_YN",
                filter.getAcceptedYn(),
		sql,
		filter.getOpAcceptedYn()));
		
        sql.append(utility.prepWhere(
			"ACCEPTED_YN",
	                filter.getAcceptedYnParams(),
			sql,
			filter.getOpAcceptedYn()));

        sql.append(utility.prepWhere(
		"MANUAL_YN",
                filter.getManualYn(),
		sql,
		filter.getOpManualYn()));
		
        sql.append(utility.prepWhere(
			"MANUAL_YN",
	                filter.getManualYnParams(),
			sql,
			filter.getOpManualYn()));

        sql.append(utility.prepWhere(
		"REQUIRED_QTY",
                filter.getRequiredQty(),
		sql,
		filter.getOpRequiredQty()));
		
        sql.append(utility.prepWhere(
			"REQUIRED_QTY",
	                filter.getRequiredQtyParams(),
			sql,
			filter.getOpRequiredQty()));

        sql.append(utility.prepWhere(
		"START_TS",
                filter.getStartTs(),
		sql,
		filter.getOpStartTs()));
		
        sql.append(utility.prepWhere(
			"START_TS",
	                filter.getStartTsParams(),
			sql,
			filter.getOpStartTs()));

        sql.append(utility.prepWhere(
		"END_TS",
                filter.getEndTs(),
		sql,
		filter.getOpEndTs()));
		
        sql.append(utility.prepWhere(
			"END_TS",
	                filter.getEndTsParams(),
			sql,
			filter.getOpEndTs()));

        sql.append(utility.prepWhere(
		"upper(PULL_SIGNAL_TX)",
                filter.getPullSignalTx(),
		sql,
		filter.getOpPullSignalTx()));
		
        sql.append(utility.prepWhere(
			"upper(PULL_SIGNAL_TX)",
	                filter.getPullSignalTxParams(),
			sql,
			filter.getOpPullSignalTx()));

        sql.append(utility.prepWhere(
		"upper(REQUIREMENT_TYPE_SN)",
                filter.getRequirementTypeSn(),
		sql,
		filter.getOpRequirementTypeSn()));
		
        sql.append(utility.prepWhere(
			"upper(REQUIREMENT_TYPE_SN)",
	                filter.getRequirementTypeSnParams(),
			sql,
			filter.getOpRequirementTypeSn()));

        sql.append(utility.prepWhere(
		"upper(REQUIREMENT_FREQUENCY_SN)",
                filter.getRequirementFrequencySn(),
		sql,
		filter.getOpRequirementFrequencySn()));
		
        sql.append(utility.prepWhere(
			"upper(REQUIREMENT_FREQUENCY_SN)",
	                filter.getRequirementFrequencySnParams(),
			sql,
			filter.getOpRequirementFrequencySn()));

        sql.append(utility.prepWhere(
		"REQUIREMENT_TYPE_NM_TCD",
                filter.getRequirementTypeNmTcd(),
		sql,
		filter.getOpRequirementTypeNmTcd()));
		
        sql.append(utility.prepWhere(
			"REQUIREMENT_TYPE_NM_TCD",
	                filter.getRequirementTypeNmTcdParams(),
			sql,
			filter.getOpRequirementTypeNmTcd()));

        sql.append(utility.prepWhere(
		"REQUIREMENT_FREQUENCY_NM_TCD",
                filter.getRequirementFrequencyNmTcd(),
		sql,
		filter.getOpRequirementFrequencyNmTcd()));
		
        sql.append(utility.prepWhere(
			"REQUIREMENT_FREQUENCY_NM_TCD",
	                filter.getRequirementFrequencyNmTcdParams(),
			sql,
			filter.getOpRequirementFrequencyNmTcd()));

        sql.append(utility.prepWhere(
		"OPEN_QTY",
                filter.getOpenQty(),
		sql,
		filter.getOpOpenQty()));
		
        sql.append(utility.prepWhere(
			"OPEN_QTY",
	                filter.getOpenQtyParams(),
			sql,
			filter.getOpOpenQty()));

        sql.append(utility.prepWhere(
		"CUM_REQUIRED_QTY",
                filter.getCumRequiredQty(),
		sql,
		filter.getOpCumRequiredQty()));
		
        sql.append(utility.prepWhere(
			"CUM_REQUIRED_QTY",
	                filter.getCumRequiredQtyParams(),
			sql,
			filter.getOpCumRequiredQty()));

        sql.append(utility.prepWhere(
		"FF_VALUE_CD",
                filter.getFfValueCd(),
		sql,
		filter.getOpFfValueCd()));
		
        sql.append(utility.prepWhere(
			"FF_VALUE_CD",
	                filter.getFfValueCdParams(),
			sql,
			filter.getOpFfValueCd()));

        // No security arguments are built for this view, so callers pass null on to
        // bindWhereVariables.
        return null;
    }
    
    // bind the filter values to the statement
    protected String bindWhereVariables( 
		RlReqReportDetailViewFilterBean filter, 
		PreparedStatement stmt, 
		StringBuffer sql, 
		long[] securityArgs )
    {
        StringBuffer   retString = new StringBuffer();    
        // JDBC parameters start at 1. Each call returns how many placeholders it filled, so the
        // next field carries on from there.
        int iParam = 1;
        iParam += utility.prepAndString(
            filter.getRlDemandId(), 
            filter.getRlDemandIdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRlRequirementId(), 
            filter.getRlRequirementIdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRlScheduleId(), 
            filter.getRlScheduleIdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRlRequirementTypeId(), 
            filter.getRlRequirementTypeIdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRlRequirementFrequencyId(), 
            filter.getRlRequirementFrequencyIdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getAcceptedYn(), 
            filter.getAcceptedYnParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getManualYn(), 
            filter.getManualYnParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRequiredQty(), 
            filter.getRequiredQtyParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getStartTs(), 
            filter.getStartTsParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getEndTs(), 
            filter.getEndTsParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getPullSignalTx(), 
            filter.getPullSignalTxParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRequirementTypeSn(), 
            filter.getRequirementTypeSnParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRequirementFrequencySn(), 
            filter.getRequirementFrequencySnParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRequirementTypeNmTcd(), 
            filter.getRequirementTypeNmTcdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getRequirementFrequencyNmTcd(), 
            filter.getRequirementFrequencyNmTcdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getOpenQty(), 
            filter.getOpenQtyParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getCumRequiredQty(), 
            filter.getCumRequiredQtyParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        iParam += utility.prepAndString(
            filter.getFfValueCd(), 
            filter.getFfValueCdParams(),
            stmt,
            sql,
            iParam,
            retString, "RlReqReportDetailView" );
            
        return retString.toString();
    }
    
    
    /**
     * Returns the lock strategy; this view uses none.
     */
    public String getLockStrategy()
    {
        // A blank string, so this view uses no locking.
        return " ";
    }
    
    /**
     * Creating rows through this view does nothing.
     */
    public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con ) 
    {
    	// Do nothing
    }

    /**
     * Updating rows through this view does nothing.
     */
    public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con ) 
    {
    	// Do nothing
    }
  
    /**
     * Retrieves flex fields for the indicated FF_VALUE_CD
     * 
     * @param ffValueCd the FF_VALUE_CD used to find flex fields
     * @param con the Connection
     * @return the Collection of flex fields, or null if no ff_value rows exist
     * @throws ItemNotFoundException if the flex field definition can't be found
     */
    public Collection getFlexFields( Long ffValueCd, Connection con )
    throws ItemNotFoundException
    {
        Collection flexFieldValueColl = new ArrayList();

        // Get the FfValueBean
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();

        ffValueFilterBean.setFfValueCode( ffValueCd );

        FfValueBean ffValueBean;
        try
        {
            // Only the first value row is used, to find which definition this code belongs to.
            ffValueBean = (FfValueBean)ArrayUtil.getFirstElement( 
                FfDaoFactory.getFfValueDao().filterLoad( ffValueFilterBean, con ));
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO,"Bean with ff_value_cd " + ffValueCd +
                " has no corresponding ff_value rows, treating it as having" +
                " no flex fields." );
                
            // A null return means there are no flex fields; callers must tell this apart from an
            // empty collection.
            return null;
        }
        
        // Get the FfDefinitionBean
        FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
        FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load( ffValueBean.getFfDefinitionId().longValue(), con );
        
        // Read the Flex Field Definition for the related collection
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        
        ffDefinitionFilterBean.setEzBuyerId( ffDefinitionBean.getEzBuyerId() );
        ffDefinitionFilterBean.setActiveYn( Boolean.TRUE );
        ffDefinitionFilterBean.setRelatedElementCd( ffDefinitionBean.getRelatedElementCd() );
        // Definitions must share the same facility. With no facility, only definitions whose
        // facility is null match.
        if( ffDefinitionBean.getEzFacilityId() != null )
        {
            ffDefinitionFilterBean.setEzFacilityId( ffDefinitionBean.getEzFacilityId()  );
        }
        else
        {
            ffDefinitionFilterBean.setOpEzFacilityId( FilterBeanOp.IS_NULL );
        }
        
        // The definition DAO comes from the factory, so this ordering is set on it and cleared
        // right after the load, so later queries on it do not inherit it.
        ffDefinitionDao.setOrderByDisplayOrderNo();
        
        Collection ffDefColl = new ArrayList();
        try
        {
            ffDefColl = ffDefinitionDao.filterLoad( ffDefinitionFilterBean, con );
        }
        catch (ItemNotFoundException itne)
        {
            // When no definition matches, the list stays empty and an empty collection is
            // returned.
            Debug.println(Debug.INFO,"Ignore this" );
        }
        
        ffDefinitionDao.resetOrderBy();
        Iterator iter = ffDefColl.iterator();
        
        while ( iter.hasNext() )
        {
            ffDefinitionBean = (FfDefinitionBean)iter.next();

            // Create a Flex Field Definition.
            FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition( ffDefinitionBean );
            
            // Create FlexFieldValue and add to collection.
            FfValueBean ffValueBean1;
            ffValueFilterBean = new FfValueFilterBean();
            ffValueFilterBean.setFfDefinitionId( new java.lang.Long( ffDefinitionBean.getFfDefinitionId()) );
            // Looks up the value of this one definition under the same code.
            ffValueFilterBean.setFfValueCode( ffValueCd );
            
            try
            {
                ffValueBean1 = (FfValueBean) ArrayUtil.getFirstElement( FfDaoFactory.getFfValueDao().filterLoad( ffValueFilterBean, con ));
                FlexFieldValue flexFieldValue = new FlexFieldValue(
                    flexFieldDefinition,
                    ffDefinitionBean.getFfDefinitionId(),
                    ffValueBean1.getValueTx() );
                flexFieldValueColl.add( flexFieldValue );
            }
            catch (ItemNotFoundException itne)
            {
                // A definition with no stored value still appears in the result, holding an empty
                // string.
                FlexFieldValue flexFieldValue = new FlexFieldValue(
                    flexFieldDefinition,
                    ffDefinitionBean.getFfDefinitionId(),
                    "" );
                flexFieldValueColl.add( flexFieldValue );
            }
        }
        
        return flexFieldValueColl;
    }



	public long getFfValueCd(
		long pkValue, 
		Connection con)
		throws	ItemNotFoundException
	{
		// Reads FF_VALUE_CD (the eighteenth column of selectFrom) of the row whose RL_REQUIREMENT_ID
		// is pkValue, bound as parameter 1.
		StringBuffer sql = selectFrom();
		sql.append( " where RL_REQUIREMENT_ID=?" );
		
		StringBuffer strDebug = new StringBuffer( sql.toString() );
		
		PreparedStatement  stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong(1, pkValue );
        	strDebug.append("; 1=");
        	strDebug.append(pkValue);
            Debug.println(Debug.SQL,strDebug.toString());
            
            rSet = stmt.executeQuery();
            if(rSet.next())
            {
                int i = 18;
				Long FfValueCd = utility.getLong(i++,rSet);
			
				return FfValueCd;
			}
			else
			{
    	        // No row for the key is reported as ItemNotFoundException with code 121, as in
    	        // loadCollection.
    	        throw new ItemNotFoundException(121);
			}
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally
        {
            if(stmt!=null)
            {
                utility.closeStatement(stmt);
            }
        }
	}



	public long getNextFfValueCode( User user, Connection con )
	{
	    // A new pool is made on each call; uniqueness of the codes depends on
	    // FlexFieldUniqueCdPool.
	    return new FlexFieldUniqueCdPool().getNextCd( user, con );
	}



	/**
	 * Deletes the FF_VALUE rows whose code is referenced by the view row with this key; the view
	 * rows themselves stay.
	 */
	public void removeFlexFieldValues( long pkValue, Connection conn )
		throws SQLException
	{
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// pkValue is a long, so concatenating it can only add digits to the statement.
			String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_REQ_REPORT_DETAIL_VIEW where RL_REQ_REPORT_DETAIL_VIEW_ID=" + pkValue + ")";
			Debug.println(Debug.SQL, QUERY);
			int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        }
        finally
        {
            if(stmt!=null)
            {
                utility.closeStatement(stmt);
            }
        }
	}



	/**
	 * Deletes the FF_VALUE rows referenced by every view row the filter matches. It uses the same
	 * where-building and binding as filterLoad, so the two select the same rows.
	 */
	public void removeFlexFieldValues( Object ofilter, Connection conn )
		throws	SQLException
	{
		// The filter must be a RlReqReportDetailViewFilterBean, or this cast throws
		// ClassCastException.
		RlReqReportDetailViewFilterBean filter = (RlReqReportDetailViewFilterBean) ofilter;
		StringBuffer sql = new StringBuffer( "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_REQ_REPORT_DETAIL_VIEW where " );
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        // Closes the subselect opened in the statement prefix.
        sql.append( ")" );

		PreparedStatement  stmt = null;
		try 
		{
		    stmt = conn.prepareStatement( sql.toString(),
		    	ResultSet.TYPE_SCROLL_INSENSITIVE,
		    	ResultSet.CONCUR_READ_ONLY );
		    StringBuffer strDebug = new StringBuffer(sql.toString());
		    strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
    		Debug.println(Debug.SQL,strDebug.toString());
			int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
		}
		finally
		{
		    if(stmt!=null) 
		    {
		        utility.closeStatement(stmt);
		    }
		}
	}



	/**
	 * Deletes the FF_VALUE rows referenced by the view rows whose keys are in the collection.
	 * Every element must be a Long.
	 */
	public void removeFlexFieldValues( Collection pkValue, Connection conn )
		throws SQLException
	{
		// A null collection deletes nothing and only logs a warning.
		if (pkValue == null) {
			Debug.println(Debug.WARNING, "pkValue collection is null");
			return;
		}
		Statement stmt = null;
		try 
		{
			stmt = conn.createStatement( );
			boolean first = true;
			StringBuffer sql = new StringBuffer( "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_REQ_REPORT_DETAIL_VIEW where " );
            sql.append( "RL_REQ_REPORT_DETAIL_VIEW_ID in (" );
		    for (Iterator i = pkValue.iterator();i.hasNext() ;) {
				Long pk = (Long)i.next();
				// Writes the keys comma-separated. For example, keys 5 and 9 give "in (5,9)".
				if (first) {
					first = false;
					sql.append( pk );
				}
				else {
					sql.append( ',' );
					sql.append( pk );
				}
			}
			// The first parenthesis closes the key list, the second closes the subselect.
			sql.append( ')' );
        	sql.append( ')' );
        	Debug.println(Debug.SQL, sql.toString());
			int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
			Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        }
        finally
        {
            if(stmt!=null)
            {
                utility.closeStatement(stmt);
            }
        }
	}

}
