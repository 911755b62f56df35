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
* Data Access Object Implementation for the common database load actions
* on table hl_topic_term_view.
*/
public abstract class HlTopicTermViewDaoImpl
    implements HlTopicTermViewDao
{
    protected final static String    tableName    = "HL_TOPIC_TERM_VIEW";
    protected DaoUtility            utility;

    // Orderby fields
    protected String                orderBy = "";

    // Pagination fields
    protected int                   loadStartIndex = 1;
    /**
     * Page size for loadCollection. Zero or less means no limit.
     */
    protected int                   loadCount = 0;
    /**
     * Total rows matched by the last successful load, set from the last row's position.
     */
    protected int                   loadQueryCount = 0;

    /**
    * Constructor for the HlTopicTermViewDaoImpl object
    */
    public HlTopicTermViewDaoImpl()
    {
    }

    /**
    * Set the DaoUtility object
    *
    * @param utility   as DaoUtility
    */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    // *************************
    // Load APIs
    /**
    * Returns all HlTopicTermViewBean objects
    *
    * @param con   as Connection
    * @return  HlTopicTermViewBean object array as a Collection
    * @exception ItemNotFoundException
    */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        if (this.orderBy.length() > 0) {
              sql.append(this.orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        Collection list;

        try
        {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            list = loadCollection(rSet, con);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Every SQL failure is rethrown as the unchecked SupplyWebSystemError with code 1000,
            // so callers see only ItemNotFoundException as a checked outcome.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // Only the statement is closed here. The result set is not closed explicitly in this
            // method.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return list;
    }

    /**
    * Returns all HlTopicTermViewBean objects filtered by the input bean values
    *
    * @param filter   as HlTopicTermViewFilterBean
    * @param con   as Connection
    * @return  HlTopicTermViewBean object array as a Collection
    * @exception ItemNotFoundException
    */
    public Collection filterLoad(HlTopicTermViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // " where " is appended unconditionally. This relies on prepWhere producing a valid
        // condition, or nothing the database rejects, when the filter has no values set.
        sql.append(" where ");
        long[] securityArgs = null;
        // The clause text built here must place its bind markers in the same order as
        // bindWhereVariables sets them. Both methods walk the columns in the same sequence.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
              sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // A failure while preparing is logged with the bare SQL, since no bound values
                // exist yet.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Parameters are bound before execution. The returned text only describes the bound
            // values and is appended to the SQL for the debug log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    * Returns the count of HlTopicTermViewBean objects filtered by the input bean values
    *
    * @param filter   as HlTopicTermViewFilterBean
    * @param con   as Connection
    * @return  number of matching rows
    * @exception ItemNotFoundException
    */
    public long filterLoadCount(HlTopicTermViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        // This uses the same where-clause and binding steps as filterLoad, so the count matches
        // what filterLoad would return for the same filter. Ordering and pagination fields are not
        // applied.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        long count = 0;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // The count query yields a single row. If no row came back, count would stay 0.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return count;
    }

    /**
    * Default select all columns from clause
    *
    * @returns  StringBuffer
    */
    protected abstract StringBuffer selectFrom();

    /**
    * Default select count query clause
    *
    * @returns  StringBuffer
    */
    protected abstract StringBuffer selectCount();

    /**
    * Internal NON-API method for building a Collection of HlTopicTermViewBeans
    *
    * @param   rSet ResultSet to load Collection from
    * @return  Collection of HlTopicTermViewBeans
    * @exception ItemNotFoundException
    */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * The connection is only passed on to the loaded-event listeners. The one-argument overload
     * passes null for it.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // Rows are fetched by absolute 1-based position, starting at loadStartIndex and advancing
        // it after each fetch. This needs the scrollable result set the callers create. With
        // loadStartIndex 11 and loadCount 10, rows 11 to 20 are loaded. The loop ends when
        // absolute() runs past the last row.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;

            // Columns are read by position, so their order must match the select list built by
            // selectFrom() in each subclass.
            Long                HlTopicId = utility.getLong(i++, rSet);
            Long                HlMenuId = utility.getLong(i++, rSet);
            Long                TopicHlRecordStatusId = utility.getLong(i++, rSet);
            Long                HlUserTypeId = utility.getLong(i++, rSet);
            Long                HlTopicTitleTcd = utility.getLong(i++, rSet);
            Long                HlTopicTcd = utility.getLong(i++, rSet);
            Long                HlTermId = utility.getLong(i++, rSet);
            Long                TermHlRecordStatusId = utility.getLong(i++, rSet);
            Long                HlTermTitleTcd = utility.getLong(i++, rSet);
            Long                HlTermTcd = utility.getLong(i++, rSet);

            HlTopicTermViewBean hlTopicTermView = new HlTopicTermViewBean(
                HlTopicId,
                HlMenuId,
                TopicHlRecordStatusId,
                HlUserTypeId,
                HlTopicTitleTcd,
                HlTopicTcd,
                HlTermId,
                TermHlRecordStatusId,
                HlTermTitleTcd,
                HlTermTcd);

            // Listeners are notified before the bean is added to the result. The bean is added
            // only if no exception escapes the listeners.
            DaoEventRegistrar.fireLoadedEvent(hlTopicTermView, null, con);

            list.add(hlTopicTermView);

            // Check if input loadCount was specified
            if (loadCount <= 0) continue;
            rowsLoaded++;
            if (rowsLoaded == loadCount) break;
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page is reported as ItemNotFoundException rather than an empty collection. That
        // includes a loadStartIndex beyond the last row, even when the query itself matched rows.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // The total number of matching rows is taken from the last row's position, not from the
        // page size. With 57 matching rows and a page of 10, loadQueryCount becomes 57.
        rSet.last();
        loadQueryCount = rSet.getRow();

        // The start index is reset on success and when no rows are found. After any other
        // exception it keeps the advanced value, which the next load on this DAO would inherit
        // unless resetLoadVariables is called.
        loadStartIndex = 1;

        return list;
    }

    // *************************
    // Pagination Sorting API

    /**
    * Gets the orderBy attribute of the HlTopicTermViewDaoImpl object
    *
    * @return   The orderBy value
    */
    public String getOrderBy() {
        return orderBy;
    }

    // sortorder: 1(asc) 2(desc)
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {

        // Each call adds one more sort key after any existing ones, so calling order sets the sort
        // precedence. Call resetOrderBy before reusing the DAO with a different ordering.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        }
        else {
            orderBy = " order by ";
        }

        //	Make upper if String
        boolean bString = strType.equals("String");
        // Only String columns are wrapped in upper() for case-insensitive sorting. Every column
        // set in this class passes "Long", so none are wrapped.
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }

        // Only 2 produces DESC. Any other direction value falls back to the database's default
        // ascending order.
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
    * Resets the "order by" statement to no value
    */
    public void resetOrderBy() {
        this.orderBy = "";
    }

    /**
    * Adds an "order by" field to 'hlTopicId' to the filter.
    */
    public void setOrderByHlTopicId() {
        appendToOrderBy("HL_TOPIC_ID", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlTopicId' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlTopicId(int direction) {
        appendToOrderBy("HL_TOPIC_ID", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'hlMenuId' to the filter.
    */
    public void setOrderByHlMenuId() {
        appendToOrderBy("HL_MENU_ID", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlMenuId' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlMenuId(int direction) {
        appendToOrderBy("HL_MENU_ID", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'topicHlRecordStatusId' to the filter.
    */
    public void setOrderByTopicHlRecordStatusId() {
        appendToOrderBy("TOPIC_HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'topicHlRecordStatusId' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByTopicHlRecordStatusId(int direction) {
        appendToOrderBy("TOPIC_HL_RECORD_STATUS_ID", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'hlUserTypeId' to the filter.
    */
    public void setOrderByHlUserTypeId() {
        appendToOrderBy("HL_USER_TYPE_ID", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlUserTypeId' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlUserTypeId(int direction) {
        appendToOrderBy("HL_USER_TYPE_ID", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'hlTopicTitleTcd' to the filter.
    */
    public void setOrderByHlTopicTitleTcd() {
        appendToOrderBy("HL_TOPIC_TITLE_TCD", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlTopicTitleTcd' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlTopicTitleTcd(int direction) {
        appendToOrderBy("HL_TOPIC_TITLE_TCD", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'hlTopicTcd' to the filter.
    */
    public void setOrderByHlTopicTcd() {
        appendToOrderBy("HL_TOPIC_TCD", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlTopicTcd' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlTopicTcd(int direction) {
        appendToOrderBy("HL_TOPIC_TCD", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'hlTermId' to the filter.
    */
    public void setOrderByHlTermId() {
        appendToOrderBy("HL_TERM_ID", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlTermId' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlTermId(int direction) {
        appendToOrderBy("HL_TERM_ID", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'termHlRecordStatusId' to the filter.
    */
    public void setOrderByTermHlRecordStatusId() {
        appendToOrderBy("TERM_HL_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'termHlRecordStatusId' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByTermHlRecordStatusId(int direction) {
        appendToOrderBy("TERM_HL_RECORD_STATUS_ID", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'hlTermTitleTcd' to the filter.
    */
    public void setOrderByHlTermTitleTcd() {
        appendToOrderBy("HL_TERM_TITLE_TCD", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlTermTitleTcd' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlTermTitleTcd(int direction) {
        appendToOrderBy("HL_TERM_TITLE_TCD", "Long", direction);
    }

    /**
    * Adds an "order by" field to 'hlTermTcd' to the filter.
    */
    public void setOrderByHlTermTcd() {
        appendToOrderBy("HL_TERM_TCD", "Long", LoadOrder.ASC);
    }

    /**
    * Adds an "order by" field to 'hlTermTcd' to the filter.
    *
    * @param direction 1 - asc sort, 2 - desc sort
    */
    public void setOrderByHlTermTcd(int direction) {
        appendToOrderBy("HL_TERM_TCD", "Long", direction);
    }

    // *************************
    // Pagination API

    /**
    * Gets the current loadStartIndex value
    *
    * @return   int
    */
    public int getLoadStartIndex() {
        return this.loadStartIndex;
    }

    /**
    * Sets the loadStartIndex property (1-based row to start loading from).
    * @param startIndex
    */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    /**
    * Gets the current loadCount value
    *
    * @return   int
    */
    public int getLoadCount() {
        return this.loadCount;
    }

    /**
    * Sets the loadCount property.  A value of zero disables
    * pagination
    * @param count
    */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
    * Gets the count value for the last query executed
    * @return   int
    */
    public int getLoadQueryCount() {
        return this.loadQueryCount;
    }


    /**
    * Resets the internal pagination variables (for re-using the DAO)
    */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
    * Builds where clause with bind variables for preparedStatement.
    * Bind variables are set in bindWhereVariables(...) method
    *
    * @param filter   as HlTopicTermViewFilterBean
    * @param sql   as StringBuffer
    * @return  always null
    */
    protected long[] buildWhereClauseWithoutBindVariables(HlTopicTermViewFilterBean filter, StringBuffer sql) {
        // Each column is offered twice: once as a single value and once as a parameter list, both
        // with the same operator. The order here fixes the bind order used in bindWhereVariables.
        sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicId(), sql, filter.getOpHlTopicId()));
        sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicIdParams(), sql, filter.getOpHlTopicId()));
        sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuId(), sql, filter.getOpHlMenuId()));
        sql.append(utility.prepWhere("HL_MENU_ID", filter.getHlMenuIdParams(), sql, filter.getOpHlMenuId()));
        sql.append(utility.prepWhere("TOPIC_HL_RECORD_STATUS_ID", filter.getTopicHlRecordStatusId(), sql, filter.getOpTopicHlRecordStatusId()));
        sql.append(utility.prepWhere("TOPIC_HL_RECORD_STATUS_ID", filter.getTopicHlRecordStatusIdParams(), sql, filter.getOpTopicHlRecordStatusId()));
        sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeId(), sql, filter.getOpHlUserTypeId()));
        sql.append(utility.prepWhere("HL_USER_TYPE_ID", filter.getHlUserTypeIdParams(), sql, filter.getOpHlUserTypeId()));
        sql.append(utility.prepWhere("HL_TOPIC_TITLE_TCD", filter.getHlTopicTitleTcd(), sql, filter.getOpHlTopicTitleTcd()));
        sql.append(utility.prepWhere("HL_TOPIC_TITLE_TCD", filter.getHlTopicTitleTcdParams(), sql, filter.getOpHlTopicTitleTcd()));
        sql.append(utility.prepWhere("HL_TOPIC_TCD", filter.getHlTopicTcd(), sql, filter.getOpHlTopicTcd()));
        sql.append(utility.prepWhere("HL_TOPIC_TCD", filter.getHlTopicTcdParams(), sql, filter.getOpHlTopicTcd()));
        sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermId(), sql, filter.getOpHlTermId()));
        sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermIdParams(), sql, filter.getOpHlTermId()));
        sql.append(utility.prepWhere("TERM_HL_RECORD_STATUS_ID", filter.getTermHlRecordStatusId(), sql, filter.getOpTermHlRecordStatusId()));
        sql.append(utility.prepWhere("TERM_HL_RECORD_STATUS_ID", filter.getTermHlRecordStatusIdParams(), sql, filter.getOpTermHlRecordStatusId()));
        sql.append(utility.prepWhere("HL_TERM_TITLE_TCD", filter.getHlTermTitleTcd(), sql, filter.getOpHlTermTitleTcd()));
        sql.append(utility.prepWhere("HL_TERM_TITLE_TCD", filter.getHlTermTitleTcdParams(), sql, filter.getOpHlTermTitleTcd()));
        sql.append(utility.prepWhere("HL_TERM_TCD", filter.getHlTermTcd(), sql, filter.getOpHlTermTcd()));
        sql.append(utility.prepWhere("HL_TERM_TCD", filter.getHlTermTcdParams(), sql, filter.getOpHlTermTcd()));

        // No security arguments are produced. The null result is passed straight to
        // bindWhereVariables.
        return null;
    }

    /**
    * Bind variables to where clause String for HlTopicTermViewBean
    *
    * @param filter   as HlTopicTermViewFilterBean
    * @param stmt   as PreparedStatement
    * @param sql   as StringBuffer
    * @param securityArgs   as array of long objects
    * @return  binding variables build string
    */
    protected String bindWhereVariables(HlTopicTermViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();//debug
        // JDBC parameter indexes start at 1. Each prepAndString call returns how many markers it
        // bound, and the next column's values start after them.
        int iParam = 1;
        iParam = iParam + utility.prepAndString(filter.getHlTopicId(), filter.getHlTopicIdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getHlMenuId(), filter.getHlMenuIdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getTopicHlRecordStatusId(), filter.getTopicHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getHlUserTypeId(), filter.getHlUserTypeIdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getHlTopicTitleTcd(), filter.getHlTopicTitleTcdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getHlTopicTcd(), filter.getHlTopicTcdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getHlTermId(), filter.getHlTermIdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getTermHlRecordStatusId(), filter.getTermHlRecordStatusIdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getHlTermTitleTcd(), filter.getHlTermTitleTcdParams(), stmt, sql, iParam, retString, "HlTopicTermView");
        iParam = iParam + utility.prepAndString(filter.getHlTermTcd(), filter.getHlTermTcdParams(), stmt, sql, iParam, retString, "HlTopicTermView");

        return retString.toString();
    }

    public String getLockStrategy()
    {
        // Appended after the derived table in selectFrom(). A single space adds no locking clause.
        return " ";
    }
}
