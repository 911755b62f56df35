/*
 * Reads rows of RL_DEMAND_SECURITY_VIEW as RlDemandSecurityViewBean objects over a caller-supplied
 * connection, leaving the SELECT and COUNT text to subclasses. Each query adds the user's security
 * conditions from DaoUtility.appendSecurityWhere; filtered queries first add per-column conditions
 * from the filter bean, then bind filter values and security values in that same order. Ordering
 * and paging live in instance fields: order-by setters accumulate clause text until resetOrderBy,
 * loadStartIndex and loadCount pick a window of rows, and loadCollection records the full row
 * count and resets the start index. Because that state carries across calls, set it just before
 * the load it is meant for.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclasses supply selectFrom and selectCount; this class adds conditions, ordering, binding and
 * row mapping.
 */
public abstract class RlDemandSecurityViewDaoImpl implements RlDemandSecurityViewDao
{
    /**
     * Passed to appendSecurityWhere to pick the security rules for this view.
     */
    protected static final String tableName = "RL_DEMAND_SECURITY_VIEW";
    protected DaoUtility utility;
    /**
     * Holds the " order by ..." text built by appendToOrderBy; an empty string means no ordering
     * is appended.
     */
    protected String orderBy = "";
    /**
     * 1-based row position handed to ResultSet.absolute; loadCollection resets it to 1 when it
     * finishes.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows returned per load; 0 or less returns every row from the start index on.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last successful load's result, taken from the row number of its last row.
     */
    protected int loadQueryCount = 0;

    /**
     * The user whose security conditions are added to every query.
     */
    protected User user = null;

    RlDemandSecurityViewDaoImpl(User user) 
    {
        this.user = user;
    }

    /**
     * Every query method calls this utility without a null check, so it must be set before the
     * first load.
     */
    public void setUtility(DaoUtility utility) 
    {
        this.utility = utility;
    }

    /**
     * Loads all rows the user may see, with the current ordering and paging; an empty window
     * throws ItemNotFoundException(121).
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        Collection list = null;
        StringBuffer sql = this.selectFrom();

        // The security text goes to a scratch buffer first so WHERE is added only when
        // appendSecurityWhere returned at least one bind value; with null or empty args the query
        // runs with no where clause.
        StringBuffer tempSql = new StringBuffer();
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        if (securityArgs != null && securityArgs.length != 0)
        {
            // No leading space is added, so selectFrom must end with whitespace or the keyword
            // runs into the preceding text.
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        if(orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try
        {
            // A scrollable result set is required because loadCollection jumps with absolute() and
            // then calls last().
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (securityArgs != null) 
            {
                for (int i = 0; i < securityArgs.length; i++) {
                    prepStmt.setLong(i+1, securityArgs[i]);
                    // Bind values are appended to sql only after it was prepared, so they reach
                    // the debug log, not the statement.
                    sql.append("; " + (i+1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            list = loadCollection(rSet, con);
        }
        catch( SQLException e )
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // The statement is closed on every path, including when loadCollection throws
            // ItemNotFoundException.
            if(prepStmt != null) utility.closeStatement(prepStmt);
        }
        return list;
    }

    public Collection filterLoad(RlDemandSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        // " where " is always added, so buildWhereClauseWithoutBindVariables must leave valid
        // condition text after it.
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The returned security bind values are set by bindWhereVariables after the filter values,
        // matching the order of their placeholders.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if(orderBy.length() > 0) sql.append(orderBy); 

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
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // A copy, so the logged text can carry the bound values while sql stays as prepared.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch( SQLException e )
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Counts matching rows with the same conditions as filterLoad but no order by; the paging
     * fields are neither read nor changed.
     */
    public long filterLoadCount(RlDemandSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException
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
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read; with no row the result stays 0.
                while (rSet.next())
                {
                  count = rSet.getLong(1);
                }
                return count;
            }
            catch( SQLException e )
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null) utility.closeStatement(stmt);
        }
    }

    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection through to the loaded-event listeners.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Maps rows into beans, reading only the window that starts at loadStartIndex. Example with 25
     * matching rows, loadStartIndex 11 and loadCount 10: rows 11 to 20 are returned and
     * loadQueryCount becomes 25; with loadStartIndex 21, rows 21 to 25 come back because
     * absolute(26) returns false.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // The post-increment advances one row per pass; absolute returns false past the last row,
        // which ends the loop.
        while( rSet.absolute(loadStartIndex++))
        {
            // Columns are read by position 1 to 8, so selectFrom must return them in exactly this
            // order.
            int i = 1;
            Long RlDemandId =                             utility.getLong(i++,rSet);
            Long PtBuyerPartMstrId =                      utility.getLong(i++,rSet);
            Long EzBuyerSupplierId =                      utility.getLong(i++,rSet);
            Long EzFacilityId =                           utility.getLong(i++,rSet);
            Long EzShipToId =                             utility.getLong(i++,rSet);
            Long EzShipFromId =                           utility.getLong(i++,rSet);
            Long EzBuyerId =                              utility.getLong(i++,rSet);
            Long EzSupplierId =                           utility.getLong(i++,rSet);
            RlDemandSecurityViewBean RlDemandSecurityViewBean1 = new RlDemandSecurityViewBean(RlDemandId, PtBuyerPartMstrId, EzBuyerSupplierId, EzFacilityId, EzShipToId, EzShipFromId, EzBuyerId, EzSupplierId);
            // Listeners receive each bean before it is added to the list.
            DaoEventRegistrar.fireLoadedEvent(RlDemandSecurityViewBean1, null, con);
            list.add(RlDemandSecurityViewBean1);

            // With loadCount 0 or less no rows are counted, so the loop runs to the end of the
            // result.
            if(loadCount > 0)
            {
                rowsLoaded++;
                if(rowsLoaded == loadCount) break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // On an empty window the start index is still reset, but loadQueryCount keeps its previous
        // value.
        if(list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Record the total number of rows in the query result
        rSet.last();
        // After last(), getRow gives the size of the whole result, not just the rows returned.
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy()
    {
        return this.orderBy;
    }
    
    /**
     * Adds one sort column: the first call starts the clause with " order by ", later calls add ",
     * ". Example: setOrderByEzFacilityId() then setOrderByRlDemandId(LoadOrder.DESC) gives " order
     * by EZ_FACILITY_ID, RL_DEMAND_ID DESC". A type of "String" wraps the column in upper(); every
     * caller here passes "Long".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        String orderKeyword = " order by ";
        boolean bString =  strType.equals("String");

        if(this.orderBy.length() > 0) {
            this.orderBy = this.orderBy + ", ";
        }
        else
        {
                this.orderBy = orderKeyword;
        }

        if( bString == true )
                this.orderBy += "upper(";

        this.orderBy += orderByAppend;

        if( bString == true )
                this.orderBy += ")";

        // Any direction other than LoadOrder.DESC adds no keyword, so the column sorts ascending.
        if(LoadOrder.DESC == direction)
            this.orderBy += " DESC";

    }

    /**
     * Needed before choosing a new order, since the setters only append; calling the same setter
     * twice repeats the column.
     */
    public void resetOrderBy()
    {
        this.orderBy = "";
    }

    /**
     * Each pair of setters names one view column; the no-argument form passes LoadOrder.ASC.
     */
    public void setOrderByRlDemandId()
    {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlDemandId(int direction)
    {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId()
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId()
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction)
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzFacilityId()
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilityId(int direction)
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    public void setOrderByEzShipToId()
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction)
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByEzShipFromId()
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipFromId(int direction)
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId()
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction)
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId()
    {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction)
    {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public int getLoadStartIndex()
    {
        return this.loadStartIndex;
    }

    /**
     * Read by the next load as the first 1-based row to return.
     */
    public void setLoadStartIndex(int startIndex)
    {
         this.loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
        return this.loadCount;
    }

    /**
     * loadCollection does not reset this, so the limit applies to every later load until changed.
     */
    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }

    public int getLoadQueryCount()
    {
        return this.loadQueryCount;
    }

    /**
     * Restores the defaults: start at row 1, no row limit, no recorded total.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Appends one condition per filter criterion, each column checked twice, once with its single
     * value and once with its parameter list, both using that column's operator. The column order
     * here must match bindWhereVariables, since placeholders are bound by position.
     */
    protected long[] buildWhereClauseWithoutBindVariables(RlDemandSecurityViewFilterBean filter, StringBuffer sql)
    {
        sql.append( utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append( utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append( utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append( utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append( utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append( utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));


        // Security conditions come after the filter conditions, so their bind values follow the
        // filter values.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
    }

    /**
     * Binds filter values starting at parameter 1 and returns the bound values as text for
     * logging.
     */
    protected String bindWhereVariables(RlDemandSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {

        StringBuffer retString = new StringBuffer();
        int iParam = 1;

        // Each prepAndString return is added to iParam, so it must equal the placeholders that
        // call filled; for example one RL_DEMAND_ID value and two EZ_FACILITY_ID values leave
        // iParam at 4, and security values then bind from 4.
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlDemandSecurityView");

        if (securityArgs != null)
        {
            for (int i = 0; i < securityArgs.length; i++)
            {
                try
                {
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                }
                catch (SQLException se)
                {
                    // The statement is closed here before the error is thrown.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }

        return retString.toString();
    }
    
    /**
     * Returns a single space, so appended lock text adds only a separator.
     */
    public String getLockStrategy()
    {
        return " ";
    }
}
