/*
 * Reads rows of a four-ID join into EmcUserEventTypeViewBean objects, either all rows (load) or
 * those matching a filter bean (filterLoad), and counts filtered rows (filterLoadCount);
 * subclasses supply the select and count SQL. Each query is built from selectFrom or selectCount,
 * then the where clause, then the accumulated order-by text, and is run on a scrollable read-only
 * statement. loadCollection turns the result set into beans and pages through it using
 * loadStartIndex and loadCount. Paging and ordering live in instance fields, so set them before a
 * load; orderBy persists until resetOrderBy, while loadStartIndex returns to 1 after each load.
 * SQL failures are logged and rethrown as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

public abstract class EmcUserEventTypeViewDaoImpl implements EmcUserEventTypeViewDao
{
    protected static final String tableName = "EMC_USER_EVENT_TYPE_VIEW";

    protected DaoUtility utility;

    /**
     * Empty means no ordering; otherwise it starts with " order by " and is appended as-is after
     * the where clause.
     */
    protected String orderBy = "";

    /**
     * One-based row position where loadCollection starts reading; every load that reaches the end
     * of loadCollection sets it back to 1.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or negative means read every remaining row.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last query that returned a non-empty page, regardless of paging.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    public Collection load(Connection con) throws ItemNotFoundException
    {

        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Collection list;

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // Scroll-insensitive is needed because loadCollection jumps with absolute() and
            // last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            list = loadCollection(rSet, con);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including an ItemNotFoundException thrown by
            // loadCollection.
            if (stmt != null) utility.closeStatement(stmt);
        }

        return list;
    }

    public Collection filterLoad(EmcUserEventTypeViewFilterBean filter, Connection con) throws ItemNotFoundException
    {

        StringBuffer sql = selectFrom();

        sql.append(" where ");
        long securityArgs[] = null;

        // In this class the result is always null; it is handed unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Collection list;

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding walks the filter fields in the same order the where clause was built, so
            // placeholder indexes line up; the returned text of bound values is appended only to
            // the debug log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                list = loadCollection(rSet, con);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }

        return list;
    }

    public long filterLoadCount(EmcUserEventTypeViewFilterBean filter, Connection con) throws ItemNotFoundException
    {

        StringBuffer sql = selectCount();

        sql.append(" where ");
        long securityArgs[] = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // The loop keeps the last value of column 1; a count query gives one row, and 0 is
                // returned if none comes back.
                while (rSet.next())
                    count = rSet.getLong(1);
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {

        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // Post-increment moves the start position forward; absolute() returns false past the last
        // row, ending the loop. Example: start 11 and loadCount 10 read rows 11 to 20.
        while (rSet.absolute(loadStartIndex++)) {

            int i = 1;
            // Column order must match the select list in selectFrom: trans type, category display,
            // category, user contact.
            Long EvEmcTransTypeId = utility.getLong(i++, rSet);
            Long EvEmcCatDisplayId = utility.getLong(i++, rSet);
            Long EvEmcCatId = utility.getLong(i++, rSet);
            Long EzUserContactId = utility.getLong(i++, rSet);
            EmcUserEventTypeViewBean bean = new EmcUserEventTypeViewBean(EvEmcTransTypeId, EvEmcCatDisplayId,
                    EvEmcCatId, EzUserContactId);
            // Listeners are notified for each bean before it joins the list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            //Check to see that they don't want more than what we have:
            if (loadCount <= 0)
                continue;
            // Rows are only counted when a positive loadCount limits the page.
            rowsLoaded++;
            if (rowsLoaded == loadCount)
                break;
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page throws code 121 even if the query had rows but the start index lay beyond
        // them; loadQueryCount keeps its old value in that case.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Jumping to the last row gives the full row count. Example: 57 rows with loadCount 10
        // return 10 beans and set loadQueryCount to 57.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;

        return list;
    }

    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * The first call starts the clause with " order by " and later calls add ", " before the next
     * column. Type "String" wraps the column in upper() for case-insensitive order, and any
     * direction other than LoadOrder.DESC sorts ascending. Example: setOrderByEvEmcCatId() then
     * setOrderByEzUserContactId(LoadOrder.DESC) yields " order by EV_EMC_CAT_ID,
     * EZ_USER_CONTACT_ID DESC".
     */
    private void appendToOrderBy(String orderByAppend, String type, int direction)
    {

        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";

        boolean bString = type.equals("String");
        if (bString)
            orderBy += "upper(";
        orderBy += orderByAppend;
        if (bString)
            orderBy += ")";
        // direction 2 means descending
        if (LoadOrder.DESC == direction)
            orderBy += " DESC";
    }

    public void resetOrderBy()
    {
        orderBy = "";
    }

    /**
     * All four columns pass "Long", so none is wrapped in upper().
     */
    public void setOrderByEvEmcTransTypeId()
    {
        appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEvEmcTransTypeId(int direction)
    {
        appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
    }

    public void setOrderByEvEmcCatDisplayId()
    {
        appendToOrderBy("EV_EMC_CAT_DISPLAY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEvEmcCatDisplayId(int direction)
    {
        appendToOrderBy("EV_EMC_CAT_DISPLAY_ID", "Long", direction);
    }

    public void setOrderByEvEmcCatId()
    {
        appendToOrderBy("EV_EMC_CAT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEvEmcCatId(int direction)
    {
        appendToOrderBy("EV_EMC_CAT_ID", "Long", direction);
    }

    public void setOrderByEzUserContactId()
    {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzUserContactId(int direction)
    {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
    }

    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * One-based; the next load uses it and then resets it to 1.
     */
    public void setLoadStartIndex(int startIndex)
    {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
        return loadCount;
    }

    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }

    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    /**
     * Clears paging state only; ordering is kept until resetOrderBy.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Each column gets two prepWhere calls, first the single value and then the collection of
     * values, both with that column's operator; prepWhere also receives the buffer being built.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EmcUserEventTypeViewFilterBean filter, StringBuffer sql)
    {

        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql,
                filter.getOpEvEmcTransTypeId()));
        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql,
                filter.getOpEvEmcTransTypeId()));
        sql.append(utility.prepWhere("EV_EMC_CAT_DISPLAY_ID", filter.getEvEmcCatDisplayId(), sql,
                filter.getOpEvEmcCatDisplayId()));
        sql.append(utility.prepWhere("EV_EMC_CAT_DISPLAY_ID", filter.getEvEmcCatDisplayIdParams(), sql,
                filter.getOpEvEmcCatDisplayId()));
        sql.append(utility.prepWhere("EV_EMC_CAT_ID", filter.getEvEmcCatId(), sql, filter.getOpEvEmcCatId()));
        sql.append(utility.prepWhere("EV_EMC_CAT_ID", filter.getEvEmcCatIdParams(), sql, filter.getOpEvEmcCatId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql,
                filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql,
                filter.getOpEzUserContactId()));

        return null;
    }

    protected String bindWhereVariables(EmcUserEventTypeViewFilterBean filter, PreparedStatement stmt, StringBuffer sql,
            long securityArgs[])
    {

        // JDBC parameters are one-based; each prepAndString returns how many placeholders it
        // bound, moving the index on for the next column.
        int iParam = 1;
        StringBuffer retString = new StringBuffer();

        iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql,
                iParam, retString, "EmcUserEventTypeView");
        iParam += utility.prepAndString(filter.getEvEmcCatDisplayId(), filter.getEvEmcCatDisplayIdParams(), stmt, sql,
                iParam, retString, "EmcUserEventTypeView");
        iParam += utility.prepAndString(filter.getEvEmcCatId(), filter.getEvEmcCatIdParams(), stmt, sql, iParam,
                retString, "EmcUserEventTypeView");
        iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql,
                iParam, retString, "EmcUserEventTypeView");

        return retString.toString();
    }

    /**
     * Subclasses append this text to the select they build in selectFrom; here it is a single
     * space.
     */
    public String getLockStrategy()
    {
        return " ";
    }

}
