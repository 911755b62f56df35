/*
 * Runs read-only queries whose rows carry a shipped quantity total, a demand id, a creation time
 * and a release text, and turns each row into a RlCumShippedQtyViewBean. Subclasses supply the
 * query text through selectFrom and selectCount. load runs that text as it stands, while
 * filterLoad and filterLoadCount append a where clause built from the filter and bind the filter's
 * values into a prepared statement. Both load paths pass a scrollable result set to
 * loadCollection, which pages through it using loadStartIndex and loadCount and records the full
 * row total in loadQueryCount. The order by text, the paging fields and the utility live on the
 * instance and are shared by every call.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

public abstract class  RlCumShippedQtyViewDaoImpl
    implements RlCumShippedQtyViewDao
{
    // Table name:
    protected static final String  tableName = "RL_CUM_SHIPPED_QTY_VIEW";

    // Persistence Utility:
    protected DaoUtility  utility;

    // Used by query:
    protected String  orderBy = "";
    /**
     * One-based row position for the next load; loadCollection puts it back to 1 after every
     * load.
     */
    protected int     loadStartIndex = 1;
    /**
     * Largest number of rows one load returns; zero or any negative value means no limit, because
     * loadCollection counts rows only when this is above zero. Unlike loadStartIndex, it is kept
     * between loads until setLoadCount or resetLoadVariables changes it.
     */
    protected int     loadCount = 0;
    /**
     * Total rows in the last non-empty result; an empty result throws before this is set, so the
     * previous value remains.
     */
    protected int     loadQueryCount = 0;


    /**
     * Every query path reads columns and closes statements through this utility, and the filtered
     * paths build and bind their where clause with it, so it must be set before any load.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }    //setUtility

    /**
     * Runs selectFrom plus any order by text, with no where clause, and pages the rows through
     * loadCollection. No rows gives ItemNotFoundException, and a SQLException is rethrown as
     * SupplyWebSystemError 1000.
     */
    public Collection load(Connection con)
        throws ItemNotFoundException
    {
        StringBuffer    sql = selectFrom();
        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;

        try
        {
            // The result set must be scroll-insensitive because loadCollection jumps to rows with
            // absolute() and then calls last() to count them; a forward-only result set would
            // reject those moves.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            Collection  list = loadCollection(rSet, con);
            return  list;
        } catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }  finally  {
            // This close also runs on the normal return path, after loadCollection has already
            // copied every wanted row into beans.
            if (null != stmt)  {
                utility.closeStatement(stmt);
            }
        }    //finally
    }    //load

    /**
     * Builds the select text, then " where ", then the filter's conditions, then the order by
     * text; it then prepares the statement, binds the filter's values and pages the rows through
     * loadCollection.
     */
    public Collection  filterLoad(RlCumShippedQtyViewFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        StringBuffer    sql = selectFrom();
        sql.append(" where ");

        long[] securityArgs = null;
        // This class's builder always returns null, so null is what reaches bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)  {
            // Add order by string:
            sql.append(orderBy);
        }    //if

        PreparedStatement   stmt = null;
        try  {
            // Preparation failures are caught separately, so the log shows the bare SQL before any
            // values are bound.
            try  {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }  catch(SQLException e)  {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }    //catch
            StringBuffer    strDebug = new StringBuffer(sql.toString());

            // The text bindWhereVariables returns is added only to the debug log; the statement
            // itself was prepared from sql above.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try  {
                rSet = stmt.executeQuery();

                Collection  list = loadCollection(rSet, con);
                return  list;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt)  {
                utility.closeStatement(stmt);
            }
        }    //finally
    }    //filterLoad

    /**
     * Uses the same where clause as filterLoad but no order by and no paging, so loadStartIndex,
     * loadCount and loadQueryCount are neither read nor changed.
     */
    public long filterLoadCount(RlCumShippedQtyViewFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        StringBuffer    sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement   stmt = null;
        try  {
            try  {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }  catch(SQLException e)  {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }    //catch
            StringBuffer    strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;

            try  {
                rSet = stmt.executeQuery();

                // The count query yields one row; the loop keeps the last value read and leaves 0
                // if no row comes back.
                while (rSet.next())  {
                    count = rSet.getLong(1);
                }    //while

                return  count;
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt)  {
                utility.closeStatement(stmt);
            }
        }    //finally
    }    //filterLoadCount

    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();


    /**
     * Passes a null connection on to the loaded event for each bean.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }    // loadCollection

    /**
     * Example with loadStartIndex 11 and loadCount 10: on 25 rows it loads rows 11 to 20 and stops
     * at the count, while on 15 rows it loads rows 11 to 15 and stops when absolute(16) returns
     * false. In both cases the index goes back to 1. A start index of 0 makes absolute() return
     * false at once, so the result is treated as empty.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        RlCumShippedQtyViewBean bean;
        Double CumShipQty;
        Long RlDemandId;
        EzDate CreateTs;
        String ReleaseTx;
        int rowsLoaded = 0;

        // Load ResultSet rows into a Collection, starting at the load start index:
        while (rSet.absolute(loadStartIndex++))
        {
            // Columns are read by position, so these four reads must stay in the order that
            // selectFrom lists the columns.
            int i =1;

            CumShipQty = utility.getDouble(i++, rSet);
            RlDemandId = utility.getLong(i++, rSet);
            CreateTs = utility.getEzDate(i++, rSet);
            ReleaseTx = utility.getString(i++, rSet);


            bean = new RlCumShippedQtyViewBean(CumShipQty, RlDemandId, CreateTs, ReleaseTx);

            DaoEventRegistrar.fireLoadedEvent(bean, null, con); // no primary key
            list.add(bean);

            if (loadCount > 0)  {
                // Stop loading after the number of desired records has been loaded:
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }    //if
        }    //while

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // After an empty result the start index is reset before this throws, so the next query
        // starts from the first row.
        if (list.size() == 0)  {
            loadStartIndex = 1;             // Reset load start index for next query
            throw new ItemNotFoundException(121);
        }    //if

        // reset cursor to count how many records are in the result set:
        rSet.last();
        // This is the full row count of the result, not the number loaded: 25 rows read through a
        // window of 10 still gives 25.
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;                 // Reset load start index for next query

        return  list;
    }    //loadCollection

    public String getOrderBy() {
        return orderBy;
    }    //getOrderBy

    /**
     * Each call adds one column to the running order by text, so calls stack in the order made,
     * and a repeated column is added again until resetOrderBy. For example,
     * setOrderByReleaseTx(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order by
     * upper(RELEASE_TX) DESC, CREATE_TS". Only String columns are wrapped in upper() for a
     * case-insensitive sort, and any direction other than LoadOrder.DESC sorts ascending.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)  {
        if (orderBy.length() > 0)  {
            orderBy = orderBy + ", ";
        }
        else  {
            orderBy = " order by ";
        }

        boolean bString = strType.equals("String");

        if (bString)  {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString)  {
            orderBy = orderBy + ")";
        }

        // 2 = descending
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";

    }    //appendToOrderBy

    /**
     * Unlike the paging fields, orderBy persists across loads until this is called.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }    //resetOrderBy

    public void setOrderByCumShipQty() {
        appendToOrderBy("CUM_SHIP_QTY", "Double", LoadOrder.ASC);
    }    //setOrderByCumShipQty

    public void setOrderByCumShipQty(int direction) {
        appendToOrderBy("CUM_SHIP_QTY", "Double", direction);
    }    //setOrderByCumShipQty

    public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }    //setOrderByRlDemandId

    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }    //setOrderByRlDemandId

    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }    //setOrderByCreateTs

    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }    //setOrderByCreateTs

    public void setOrderByReleaseTx() {
        appendToOrderBy("RELEASE_TX", "String", LoadOrder.ASC);
    }    //setOrderByReleaseTx

    public void setOrderByReleaseTx(int direction) {
        appendToOrderBy("RELEASE_TX", "String", direction);
    }    //setOrderByReleaseTx

    public int getLoadStartIndex() {
        return loadStartIndex;
    }    //getLoadStartIndex

    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }    //setLoadStartIndex

    public int getLoadCount() {
        return loadCount;
    }    //getLoadCount

    public void setLoadCount(int count) {
        loadCount = count;
    }    //setLoadCount

    public int getLoadQueryCount() {
        return loadQueryCount;
    }    //getLoadQueryCount

    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }    //resetLoadVariables

    /**
     * For each of the four columns, appends the condition built from its single value and then the
     * one built from its value list, both using that column's operator. RELEASE_TX is compared as
     * upper(RELEASE_TX).
     */
    protected long[] buildWhereClauseWithoutBindVariables(RlCumShippedQtyViewFilterBean filter, StringBuffer sql)  {

        sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQty(), sql, filter.getOpCumShipQty()));
        sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQtyParams(), sql, filter.getOpCumShipQty()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTx(), sql, filter.getOpReleaseTx()));
        sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTxParams(), sql, filter.getOpReleaseTx()));

        return null;
    }    //buildWhereClauseWithoutBindVariables

    /**
     * Keep the column order the same as in buildWhereClauseWithoutBindVariables: each
     * prepAndString call binds from position iParam, and iParam then advances by the count that
     * call returns, starting at 1 because JDBC parameters are one-based. securityArgs is not read
     * here.
     */
    protected String bindWhereVariables(RlCumShippedQtyViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)  {
        StringBuffer    retString = new StringBuffer();
        int iParam = 1;

        iParam += utility.prepAndString(filter.getCumShipQty(), filter.getCumShipQtyParams(), stmt, sql,      iParam, retString, "RlCumShippedQtyView");
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql,      iParam, retString, "RlCumShippedQtyView");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql,      iParam, retString, "RlCumShippedQtyView");
        iParam += utility.prepAndString(filter.getReleaseTx(), filter.getReleaseTxParams(), stmt, sql,      iParam, retString, "RlCumShippedQtyView");
        return retString.toString();
    }    //bindWhereVariables

    /**
     * selectFrom appends this to the end of its query, where it adds only a space.
     */
    public String getLockStrategy()  {
        return " ";
    }    //getLockStrategy

}    //class RlCumShippedQtyViewDaoImpl
