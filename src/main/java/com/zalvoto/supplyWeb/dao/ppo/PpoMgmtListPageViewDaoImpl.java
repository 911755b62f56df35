/*
 * Abstract DAO that runs subclass-supplied select text over scrollable JDBC result sets and turns
 * each row into a PpoMgmtListPageViewBean. load runs the select with no where clause, filterLoad
 * adds conditions built from a PpoMgmtListPageViewFilterBean, and filterLoadCount runs the count
 * select under the same conditions. Object state carries between calls: the order-by setters keep
 * appending to orderBy until resetOrderBy, and loadStartIndex/loadCount choose a window of rows
 * that loadCollection reads before resetting the start index to 1. setUtility must be called
 * before any load method, and paging and ordering must be set before the load they affect.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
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

public abstract class PpoMgmtListPageViewDaoImpl implements PpoMgmtListPageViewDao
{
    protected static final String tableName = "PPO_MGMT_LIST_PAGE_VIEW";
    
    /**
     * Gives the column readers, where-clause helpers and statement closing; every load path calls
     * into it, so it must be set first.
     */
    protected DaoUtility utility;
    
    /**
     * Either empty or a clause starting with " order by ", so it can be appended straight after
     * the select or where text.
     */
    protected String orderBy = "";
    /**
     * 1-based row number passed to ResultSet.absolute for the first row to read; it advances
     * during loadCollection and returns to 1 when that method finishes normally or finds no rows.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or a negative value means read every row from loadStartIndex on.
     */
    protected int loadCount = 0;
    /**
     * Total rows of the last query, whatever the page size; it stays unchanged when a load finds
     * no rows.
     */
    protected int loadQueryCount = 0;
    
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }
    
    /**
     * Runs selectFrom plus any order by with no filter and returns the paged beans; it throws
     * ItemNotFoundException when the window holds no rows and wraps any SQLException in
     * SupplyWebSystemError(1000).
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql= selectFrom();

        if (this.orderBy.length()>0)
            sql.append(this.orderBy);

        Debug.println(Debug.SQL,sql.toString());
        
        Statement stmt = null;                    
        ResultSet rSet = null;
        
        try
        {
            // Scroll-insensitive is needed because loadCollection jumps with absolute() and calls
            // last() to count rows.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                        ResultSet.CONCUR_READ_ONLY);          
            rSet = stmt.executeQuery(sql.toString());  
            Collection list = loadCollection(rSet,con);
            return list;    
        }
        catch ( SQLException e ) 
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally 
        {  
            // The statement is closed on every exit, including when ItemNotFoundException leaves
            // loadCollection.
            if ( stmt != null )
            	utility.closeStatement(stmt);
        }        
    }
    
    /**
     * Same as load, but the where clause comes from the filter and its values are bound on a
     * PreparedStatement, so the where text and the bindings must line up.
     */
    public Collection filterLoad(PpoMgmtListPageViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql= selectFrom();
        sql.append(" where ");

        long[] securityArgs = null;
    
        // The builder in this class returns null, and bindWhereVariables here never reads the
        // array; it only passes from one method to the other.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
    
    
        // Order by must follow every condition, so it is added only after the where clause is
        // complete.
        if (orderBy.length()>0)
            sql.append(orderBy);
    
        PreparedStatement stmt = null;
        try
        {
            // The inner try logs a prepare failure with the raw SQL; a later failure is logged
            // with the SQL plus the bound values.
            try 
            {
                stmt = con.prepareStatement( sql.toString(), 
                                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                    ResultSet.CONCUR_READ_ONLY);          
            } 
            catch ( SQLException e ) 
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }        
    
            StringBuffer strDebug = new StringBuffer(sql.toString()); 
            // Binds the placeholders and returns a text form of the bound values, which is
            // appended to the SQL for the debug log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
    
            ResultSet rSet = null;
            
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet,con);
                return list;    
            }
            catch ( SQLException e ) 
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {        
            if ( stmt != null )
                utility.closeStatement(stmt);
        }        
    }
    
    /**
     * Counts the rows matching the filter with selectCount; no order by or paging applies, and it
     * returns 0 instead of throwing when no row comes back.
     */
    public long filterLoadCount(PpoMgmtListPageViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql= selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
    
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
    
        PreparedStatement stmt = null;
        try
        {
            try 
            {
                stmt = con.prepareStatement( sql.toString(), 
                                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                    ResultSet.CONCUR_READ_ONLY);          
            } 
            catch ( SQLException e ) 
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }        
    
            StringBuffer strDebug = new StringBuffer(sql.toString()); 
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
    
            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read; a count select gives one row, so
                // that is the count.
                while(rSet.next())
                    count = rSet.getLong(1);
    
                return count;
            }
            catch ( SQLException e ) 
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally
        {        
            if ( stmt != null )
                utility.closeStatement(stmt);
        }        
    }
    
    /**
     * selectFrom must list the ten columns in the order loadCollection reads them, and selectCount
     * must put the count in column 1.
     */
    protected abstract StringBuffer selectFrom();                
    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        // Without a connection, null is handed to DaoEventRegistrar.fireLoadedEvent for each bean.
        return loadCollection(rSet, null);
    }
    
    /**
     * Example with 45 rows, loadStartIndex 21 and loadCount 10: absolute(21) through absolute(30)
     * succeed, the tenth bean breaks the loop, loadQueryCount becomes 45 and loadStartIndex goes
     * back to 1. With loadStartIndex 41, rows 41 to 45 load and absolute(46) returns false, giving
     * 5 beans. With loadStartIndex 50, nothing loads and ItemNotFoundException(121) is thrown.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        
        // Page through the scrollable result set from loadStartIndex, at most loadCount rows when loadCount > 0
        while (rSet.absolute(loadStartIndex++))
        {
            // Columns are read by position 1 to 10, so reordering the select list shifts every
            // field.
            int column = 1;
            
            Long ppoHeaderId = utility.getLong(column++,rSet);
            Long pgHeaderId = utility.getLong(column++,rSet);
            Long ezBuyerSupplierId = utility.getLong(column++,rSet);
            Long ezFacilityId = utility.getLong(column++,rSet);
            Long ezShipToId = utility.getLong(column++,rSet);
            Long ptBuyerPartMstrId = utility.getLong(column++,rSet);
            Long ppoStatusId = utility.getLong(column++,rSet);
            EzDate createTs = utility.getEzDate(column++,rSet);
            Long rejectedCnt = utility.getLong(column++,rSet);
            Long openNoneRejectedCnt = utility.getLong(column++,rSet);

            PpoMgmtListPageViewBean bean = new PpoMgmtListPageViewBean(ppoHeaderId, pgHeaderId,ezBuyerSupplierId, ezFacilityId, ezShipToId, ptBuyerPartMstrId, ppoStatusId, createTs, rejectedCnt, openNoneRejectedCnt);
            // Each bean goes through the loaded event before it joins the list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // rowsLoaded is only counted when a limit is set, so with loadCount 0 the loop stops
            // only when absolute() runs past the last row.
            if (loadCount > 0 )
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }
        
        Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
        // The start index is reset before throwing, so the next load starts at row 1 again.
        if (list.size()==0) { this.loadStartIndex=1; throw new ItemNotFoundException(121); }
        
        // Moving to the last row gives the total row count of the query, not the size of the
        // returned page.
        rSet.last();
        this.loadQueryCount = rSet.getRow();
        this.loadStartIndex=1;
        
        return list;
    }

    public String getOrderBy()
    {
        return this.orderBy;
    }        
    
    /**
     * Each call adds one sort key. For example, setOrderByPpoStatusId() then
     * setOrderByCreateTs(LoadOrder.DESC) gives " order by PPO_STATUS_ID, CREATE_TS DESC". A
     * "String" type wraps the column in upper() for a case-insensitive sort, though no setter in
     * this class passes "String". Any direction other than LoadOrder.DESC adds nothing and so
     * sorts ascending.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length()>0) 
            orderBy += ", ";
        else
            orderBy += " order by ";

        boolean bString = strType.equals("String");
        
        if (bString)
            orderBy += "upper(";
            
        orderBy += orderByAppend;
        
        if (bString)
            orderBy += ")";
            
        if (LoadOrder.DESC == direction)
            orderBy += " DESC";
    }

    /**
     * Needed between loads that want a different sort, because the setters only ever append;
     * calling the same setter twice lists the column twice.
     */
    public void resetOrderBy()
    {
        this.orderBy = "";
    }

    /**
     * Each pair of setters adds one view column as a sort key; the no-argument form sorts
     * ascending.
     */
    public void setOrderByPpoHeaderId()
    {
        appendToOrderBy("PPO_HEADER_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByPpoHeaderId(int direction)
    {
        appendToOrderBy("PPO_HEADER_ID","Long", direction);
    }

    public void setOrderByPgHeaderId()
    {
        appendToOrderBy("PG_HEADER_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByPgHeaderId(int direction)
    {
        appendToOrderBy("PG_HEADER_ID","Long", direction);
    }

    public void setOrderByEzBuyerSupplierId()
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction)
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
    }

    public void setOrderByEzFacilityId()
    {
        appendToOrderBy("EZ_FACILITY_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilityId(int direction)
    {
        appendToOrderBy("EZ_FACILITY_ID","Long", direction);
    }

    public void setOrderByEzShipToId()
    {
        appendToOrderBy("EZ_SHIP_TO_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction)
    {
        appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId()
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long", direction);
    }

    public void setOrderByPpoStatusId()
    {
        appendToOrderBy("PPO_STATUS_ID","Long", LoadOrder.ASC);
    }

    public void setOrderByPpoStatusId(int direction)
    {
        appendToOrderBy("PPO_STATUS_ID","Long", direction);
    }

    public void setOrderByCreateTs()
    {
        appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS","EzDate", direction);
    }

    public void setOrderByRejectedCnt()
    {
        appendToOrderBy("REJECTED_CNT","Long", LoadOrder.ASC);
    }

    public void setOrderByRejectedCnt(int direction)
    {
        appendToOrderBy("REJECTED_CNT","Long", direction);
    }

    public void setOrderByOpenNoneRejectedCnt()
    {
        appendToOrderBy("OPEN_NONE_REJECTED_CNT","Long", LoadOrder.ASC);
    }

    public void setOrderByOpenNoneRejectedCnt(int direction)
    {
        appendToOrderBy("OPEN_NONE_REJECTED_CNT","Long", direction);
    }

    public int getLoadStartIndex()
    {
        return this.loadStartIndex;
    }

    /**
     * Applies to the next load only, since loadCollection sets it back to 1 when it finishes or
     * finds no rows.
     */
    public void setLoadStartIndex(int startIndex)
    {
        this.loadStartIndex=startIndex;
    }

    public int getLoadCount()
    {
        return this.loadCount;
    }

    /**
     * Stays in force for later loads until changed or reset.
     */
    public void setLoadCount(int count)
    {
        this.loadCount=count;
    }

    public int getLoadQueryCount()
    {
        return this.loadQueryCount;
    }

    /**
     * Clears paging and the row total, but leaves orderBy as it is.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * For each of the ten columns it adds two conditions, one for the single filter value and one
     * for the parameter list, both using that column's operator. prepWhere gets the SQL so far and
     * returns the text to append. The column order here must match bindWhereVariables so the
     * placeholders get the right values.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PpoMgmtListPageViewFilterBean filter, StringBuffer sql)
    {
    
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(),sql,filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(),sql,filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(),sql,filter.getOpPgHeaderId()));
        sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(),sql,filter.getOpPgHeaderId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),sql,filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),sql,filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),sql,filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),sql,filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(),sql,filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(),sql,filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),sql,filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
        sql.append(utility.prepWhere("REJECTED_CNT", filter.getRejectedCnt(),sql,filter.getOpRejectedCnt()));
        sql.append(utility.prepWhere("REJECTED_CNT", filter.getRejectedCntParams(),sql,filter.getOpRejectedCnt()));
        sql.append(utility.prepWhere("OPEN_NONE_REJECTED_CNT", filter.getOpenNoneRejectedCnt(),sql,filter.getOpOpenNoneRejectedCnt()));
        sql.append(utility.prepWhere("OPEN_NONE_REJECTED_CNT", filter.getOpenNoneRejectedCntParams(),sql,filter.getOpOpenNoneRejectedCnt()));
    
        return null;
    }
    
    
    protected String bindWhereVariables(PpoMgmtListPageViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        
        // JDBC parameter indexes start at 1; each call adds the number of values it bound, so the
        // next column's placeholders continue from there.
        int iParam = 1;    
        iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getRejectedCnt(), filter.getRejectedCntParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
        iParam += utility.prepAndString(filter.getOpenNoneRejectedCnt(), filter.getOpenNoneRejectedCntParams(), stmt, sql, iParam, retString, "PpoMgmtListPageView");
    
        return retString.toString();
    }
    
    /**
     * Returns a single space instead of a lock clause; no method in this class appends it to the
     * SQL.
     */
    public String getLockStrategy()
    {
        return " ";
    }

}
