/*
 * Reads rows of the RL_FILTER_DEMAND_VIEW view into RlFilterDemandViewBean objects. load applies
 * only the user's security restriction, while filterLoad and filterLoadCount add conditions taken
 * from a RlFilterDemandViewFilterBean. A subclass supplies the SELECT text through selectFrom and
 * selectCount. On the filtered path, buildWhereClauseWithoutBindVariables writes the conditions
 * with placeholders, and bindWhereVariables then fills them in the same column order, with the
 * security values bound last. loadCollection reads one page, chosen by loadStartIndex and
 * loadCount, and records the total row count. The order-by text, the paging fields, the user and
 * the DaoUtility are instance state shared by every call, so setUtility must run before any query.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * * Data access object (DAO) for table RL_FILTER_DEMAND_VIEW. *
 */
public abstract class RlFilterDemandViewDaoImpl
        implements RlFilterDemandViewDao
{

    // Constants
    protected static final String tableName = "RL_FILTER_DEMAND_VIEW";

    /**
     * Data source for this DAO Object's Database Utility Class
     */
    protected DaoUtility utility;

    /**
     * Contains the orderby clause to be appended to the where clause.
     */
    protected String orderBy = "";

    /**
     * Start index of the subset of items to be loaded
     */
    protected int loadStartIndex = 1;

    /**
     * maximum number of items to be loaded
     */
    protected int loadCount = 0;

    /**
     * number of items overall that were attempted to be loaded
     */
    protected int loadQueryCount = 0;

    /**
     * The account whose access rights shape every query. load and
     * buildWhereClauseWithoutBindVariables both pass it to DaoUtility.appendSecurityWhere. Nothing
     * in this class reassigns it after the constructor, so an instance keeps serving the same
     * user.
     */
    protected User user = null;

    /**
     * Package-private, and the class is abstract, so instances come only from concrete subclasses
     * in this package. Only the user is set here. utility stays null until setUtility is called,
     * and every query method dereferences it, so a load before setUtility ends in a
     * NullPointerException.
     */
    RlFilterDemandViewDaoImpl(User u)
    {
        // Set the User from the incoming constructor parameter
        user = u;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewDao#setUtility(com.zalvoto.supplyWeb.datastore.DaoUtility)
     */
    public void setUtility(DaoUtility ut)
    {
        // Each query reads this field when it runs, so a replacement takes effect on the next
        // call. The utility is used for security clauses, condition text, value binding, column
        // reading and statement closing.
        utility = ut;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewDao#load(java.sql.Connection)
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        // This method appends WHERE and ORDER BY text to whatever buffer selectFrom returns. If
        // the subclass handed back a shared buffer, that text would pile up from call to call.
        StringBuffer sql = selectFrom();

        // Appends a where security clause
        StringBuffer tempSql = new StringBuffer();
        // The security clause is built into a separate buffer, so that "WHERE " is added only when
        // the clause actually has text. With hasWhere true the utility is asked for a
        // clause that starts a WHERE.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user,
                tableName, /*hasWhere=*/true);
        // When the security clause is empty the query runs with no WHERE at all.
        if (tempSql.length() > 0)
        {
            // The keyword carries its own trailing space, so the security text is appended right
            // after it with no separator.
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }
        // orderBy, when set, already begins with a space (" order by ..."). It can therefore be
        // glued straight onto the WHERE text, or onto the select text when there is no WHERE.
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        // This first log line shows the SQL with its placeholders still unfilled. The second log
        // line, after binding, adds the bound values.
        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;

        try
        {
            // A scroll-insensitive, read-only cursor is needed because loadCollection jumps to
            // numbered rows with absolute() and then to last() to count them. A forward-only
            // cursor would not allow either move.
            prepStmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            // securityArgs is null when the security clause needs no values, and then nothing is
            // bound. Each value goes to the placeholder at its 1-based position. That works here
            // because the security text is the only source of placeholders in this query.
            if (securityArgs != null)
            {
                for (int i = 0; i < securityArgs.length; i++)
                {
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    // The statement was already prepared from the earlier text, so these pairs
                    // only change what is logged. With securityArgs {42, 7} the logged SQL ends in
                    // "; 1=42; 2=7".
                    sql.append("; ").append(i + 1).append("=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }

            // Repeats the SQL with the bound-value pairs added, so the executed query can be read
            // from the log in full.
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            // The connection is handed through so each loaded event receives it. loadCollection
            // applies loadStartIndex and loadCount, and throws ItemNotFoundException rather than
            // returning an empty list when the page holds no row.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e)
        {
            // The logged statement already includes the bound-value pairs when binding got that
            // far before the failure.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
            // Only SQLException is caught, so the ItemNotFoundException from loadCollection passes
            // through to the caller. SupplyWebSystemError is thrown without a throws clause, so it
            // is an unchecked type. Every SQL failure in this class uses the same code, 1000.
            throw new SupplyWebSystemError(1000, e);
        } finally
        {
            if (prepStmt != null)
            {
                // The finally block runs after the return value has been computed. The collection
                // is therefore complete before the statement is closed, and the block also runs
                // when an error is thrown.
                utility.closeStatement(prepStmt);
            }
        }
    }

    /**
     * Loads the rows matching the filter bean in three steps: write the SQL with placeholders,
     * prepare it, then bind the values. The first and third steps must walk the filter's columns
     * in the same order, because placeholders and values are matched purely by position.
     */
    public Collection filterLoad(RlFilterDemandViewFilterBean filter,
            Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The keyword is written unconditionally, before any criterion. All filter conditions, and
        // finally the security clause, are appended after it.
        sql.append(" where ");

        long[] securityArgs = null;
        // The returned array holds the security values whose placeholders were written last. It is
        // kept so bindWhereVariables can bind those values after the filter's own values.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0)
        {
            // Sorting comes after every condition, including the security clause, because it is
            // appended only once the where builder has returned.
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Preparing has its own try so that a failure is logged with the plain SQL. The
                // later catch logs strDebug instead, which also shows the bound values.
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e)
            {
                // The message holds the SQL exactly as built, with no bound values, since binding
                // has not started at this point.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // strDebug starts as a copy of the SQL, so the binding description can be added for
            // logging without touching sql. sql itself is passed to bindWhereVariables together
            // with the statement.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must happen after prepareStatement and before executeQuery.
            // bindWhereVariables sets the values and also returns a text that lists them.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                // Same paging and empty-result behavior as load: a page with no rows raises
                // ItemNotFoundException instead of returning an empty collection.
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e)
            {
                // strDebug already contains the bound values, so the failing query can be
                // reproduced from this log entry.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                // stmt stays null when prepareStatement failed, and the check skips closing a
                // statement that was never created.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Counts the rows the same filter would match. The conditions are built exactly as in
     * filterLoad, but on selectCount's text and without the order-by. This method does not go
     * through loadCollection, so loadStartIndex, loadCount and loadQueryCount are left unchanged,
     * and an empty match returns 0 instead of throwing.
     */
    public long filterLoadCount(RlFilterDemandViewFilterBean filter,
            Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        // As in filterLoad, the keyword precedes all conditions and the security clause.
        sql.append(" where ");

        long[] securityArgs = null;
        // Uses the same builder as filterLoad, so the count and the loaded rows are restricted by
        // identical conditions and the same security clause.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // The statement is opened scrollable as in filterLoad, although only next() is
                // used on this result set.
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                // The same error code, 1000, as the other SQL failures, logged with the unbound
                // SQL.
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // The bound-value text is appended to a copy, so the SQL that was prepared is not
            // changed.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                // count starts at 0, so a result set with no rows yields 0 instead of an error.
                long count = 0;
                rSet = stmt.executeQuery();

                // Each row overwrites count with its first column, so the value from the last row
                // is returned. For a count query that produces a single row, that value is the
                // total.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                // The log carries the bound values from strDebug.
                throw new SupplyWebSystemError(1000, e);
            }
        } finally
        {
            if (stmt != null)
            {
                // Closing happens on success, on failure and after the return, whichever ends the
                // try.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Get the table select string.
     */
    abstract protected StringBuffer selectFrom();

    /**
     * 
     * @return select count string, when called update orderBy clause will be
     *         ignored.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Returns a collection of RlFilterDemandViewBean objects
     * corresponding to entries in the table RL_FILTER_DEMAND_VIEW
     * 
     * @param rSet
     * @return Collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException
    {
        // Passes a null connection, so the loaded events fired for these beans receive no
        // connection.
        return loadCollection(rSet, null);
    }

    /**
     * Returns a collection of RlFilterDemandViewBean objects
     * corresponding to entries in the table RL_FILTER_DEMAND_VIEW
     * 
     * @param rSet
     * @param con
     * @return Collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException
    {
        // Pages through a scrollable result set by row number. Each loop pass moves the cursor
        // with absolute() to loadStartIndex and then increments it, rather than stepping with
        // next().
        Collection list = new ArrayList();
        // Beans are counted only when a limit is set. With loadCount 0 this stays 0, and the loop
        // ends only when absolute() runs past the last row.
        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row, which ends the loop. With
        // loadStartIndex 11 and loadCount 10 on a 57-row result, rows 11 to 20 are read and the
        // loop breaks after the tenth bean. With loadStartIndex 0, absolute(0) puts the cursor
        // before the first row and returns false, so the page is empty.
        while (rSet.absolute(this.loadStartIndex++))
        {
            // Column counter: every getter below reads the next column. The read order must
            // therefore match the column order of selectFrom's select list, columns 1 through 65,
            // and adding or moving a column means changing both places.
            int i = 1;
            Long RlDemandId = this.utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = this.utility.getLong(i++, rSet);
            Long RlScheduleId = this.utility.getLong(i++, rSet);
            Long GwDocumentTypeId = this.utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = this.utility.getLong(i++, rSet);
            Long PtSupplierPartMstrId = this.utility.getLong(i++, rSet);
            Long RlDemandScheduleId = this.utility.getLong(i++, rSet);
            Long CurrentRlScheduleId = this.utility.getLong(i++, rSet);
            Long PreviousRlScheduleId = this.utility.getLong(i++, rSet);
            Long EzSupplierId = this.utility.getLong(i++, rSet);
            Long EzBuyerId = this.utility.getLong(i++, rSet);
            Long EzFacilityId = this.utility.getLong(i++, rSet);
            Long EzShipToId = this.utility.getLong(i++, rSet);
            Long EzShipFromId = this.utility.getLong(i++, rSet);
            Long RlScheduleNoteId = this.utility.getLong(i++, rSet);
            Long StAddressId = this.utility.getLong(i++, rSet);
            Long FacAddressId = this.utility.getLong(i++, rSet);
            Long SfAddressId = this.utility.getLong(i++, rSet);
            Long EzOrderMeasureTypeId = this.utility.getLong(i++, rSet);
            // Text columns start here. Their values are read unchanged, even though sorting and
            // filtering on them go through upper().
            String ModelYearKeyTx = this.utility.getString(i++, rSet);
            String PoNoKeyTx = this.utility.getString(i++, rSet);
            String EngLevelKeyTx = this.utility.getString(i++, rSet);
            String ShipToNm = this.utility.getString(i++, rSet);
            String ExShipToIdTx = this.utility.getString(i++, rSet);
            String ExShipFromIdTx = this.utility.getString(i++, rSet);
            String ShipFromNm = this.utility.getString(i++, rSet);
            String BuyerPartNoTx = this.utility.getString(i++, rSet);
            String PartDescrTx = this.utility.getString(i++, rSet);
            String DockTx = this.utility.getString(i++, rSet);
            String ReleaseNoTx = this.utility.getString(i++, rSet);
            String EngLevelTx = this.utility.getString(i++, rSet);
            String PoNoTx = this.utility.getString(i++, rSet);
            String PoLineNoTx = this.utility.getString(i++, rSet);
            String ModelYearTx = this.utility.getString(i++, rSet);
            String ShipDeliveryCd = this.utility.getString(i++, rSet);
            // Yes/no flags are read through the utility's getBoolean, not with
            // ResultSet.getBoolean directly.
            Boolean TestYn = this.utility.getBoolean(i++, rSet);
            // Timestamps and dates are read as EzDate values, and quantities and cumulative
            // numbers further down as Double.
            EzDate PublishTs = this.utility.getEzDate(i++, rSet);
            EzDate GenerationTs = this.utility.getEzDate(i++, rSet);
            String PartReleaseStatusCd = this.utility.getString(i++, rSet);
            Double BuyerMatQty = this.utility.getDouble(i++, rSet);
            Double BuyerFabQty = this.utility.getDouble(i++, rSet);
            EzDate BuyerMatStartDt = this.utility.getEzDate(i++, rSet);
            EzDate BuyerFabStartDt = this.utility.getEzDate(i++, rSet);
            String ContactNameTx = this.utility.getString(i++, rSet);
            String ContactPhoneTx = this.utility.getString(i++, rSet);
            String ContactFaxTx = this.utility.getString(i++, rSet);
            String ContactEmailTx = this.utility.getString(i++, rSet);
            Double BuyerCumPriorNo = this.utility.getDouble(i++, rSet);
            Double BuyerCumYtdNo = this.utility.getDouble(i++, rSet);
            EzDate BuyerCumStartDt = this.utility.getEzDate(i++, rSet);
            String BuyerLastShipperIdTx = this.utility.getString(i++, rSet);
            Double BuyerLastShipQty = this.utility.getDouble(i++, rSet);
            EzDate BuyerLastShipTs = this.utility.getEzDate(i++, rSet);
            String SupplierPartNoTx = this.utility.getString(i++, rSet);
            String BuyerSupplierNm = this.utility.getString(i++, rSet);
            String ExSupplierIdTx = this.utility.getString(i++, rSet);
            String BuyerNm = this.utility.getString(i++, rSet);
            String FacilityNm = this.utility.getString(i++, rSet);
            String ExFacilityIdTx = this.utility.getString(i++, rSet);
            Boolean DemandYn = this.utility.getBoolean(i++, rSet);
            // DOCUMENT_TYPE_NM_TCD is read as a Long, which matches the "Long" type its order-by
            // setter passes.
            Long DocumentTypeNmTcd = this.utility.getLong(i++, rSet);
            String DocumentTypeSn = this.utility.getString(i++, rSet);
            String OrderMeasureTypeCd = this.utility.getString(i++, rSet);
            String UnitOfMeasureTx = this.utility.getString(i++, rSet);
            // Column 65 is the last one read. Any further columns in the select list are ignored.
            Boolean SmiPartYn = this.utility.getBoolean(i++, rSet);

            // The constructor arguments are positional and follow the same order as the reads
            // above, so the 65 values must line up with its parameter list.
            RlFilterDemandViewBean rlFilterDemandViewBean = new RlFilterDemandViewBean(
                    RlDemandId, EzBuyerSupplierId, RlScheduleId,
                    GwDocumentTypeId, PtBuyerPartMstrId, PtSupplierPartMstrId,
                    RlDemandScheduleId, CurrentRlScheduleId,
                    PreviousRlScheduleId, EzSupplierId, EzBuyerId,
                    EzFacilityId, EzShipToId, EzShipFromId, RlScheduleNoteId,
                    StAddressId, FacAddressId, SfAddressId,
                    EzOrderMeasureTypeId, ModelYearKeyTx, PoNoKeyTx,
                    EngLevelKeyTx, ShipToNm, ExShipToIdTx, ExShipFromIdTx,
                    ShipFromNm, BuyerPartNoTx, PartDescrTx, DockTx,
                    ReleaseNoTx, EngLevelTx, PoNoTx, PoLineNoTx, ModelYearTx,
                    ShipDeliveryCd, TestYn, PublishTs, GenerationTs,
                    PartReleaseStatusCd, BuyerMatQty, BuyerFabQty,
                    BuyerMatStartDt, BuyerFabStartDt, ContactNameTx,
                    ContactPhoneTx, ContactFaxTx, ContactEmailTx,
                    BuyerCumPriorNo, BuyerCumYtdNo, BuyerCumStartDt,
                    BuyerLastShipperIdTx, BuyerLastShipQty, BuyerLastShipTs,
                    SupplierPartNoTx, BuyerSupplierNm, ExSupplierIdTx,
                    BuyerNm, FacilityNm, ExFacilityIdTx, DemandYn,
                    DocumentTypeNmTcd, DocumentTypeSn, OrderMeasureTypeCd,
                    UnitOfMeasureTx, SmiPartYn);

            // The loaded event fires once per bean, before the bean is added to the list. con is
            // whatever the caller passed, which is null when the single-argument overload is used.
            DaoEventRegistrar.fireLoadedEvent(rlFilterDemandViewBean, null,
                    con);

            list.add(rlFilterDemandViewBean);
            // The limit check comes after the add. A page therefore holds exactly loadCount beans
            // when enough rows remain, and fewer when absolute() runs out first.
            if (this.loadCount > 0)
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                {
                    break;
                }
            }
        }
        // The size of the page is logged, not the size of the whole query.
        Debug.println(Debug.INFO,
                "ResultSet.size=" + Integer.toString(list.size()));
        // An empty page is an error, not an empty collection, so callers must catch
        // ItemNotFoundException. loadStartIndex is reset to 1 before the throw, and loadQueryCount
        // keeps its previous value.
        if (0 == list.size())
        {
            // Without this reset, the index would be left past the requested start, because the
            // loop called absolute() with loadStartIndex++.
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // After a non-empty page, the cursor jumps to the last row, and that row's number is the
        // size of the whole query, independent of the page. With 57 rows and a page of 10,
        // loadQueryCount becomes 57, which lets callers work out the number of pages.
        rSet.last();
        this.loadQueryCount = rSet.getRow();
        // The start index goes back to 1 whether the loop ended at a break or at the end of the
        // rows. A later page therefore needs setLoadStartIndex again before each load, while
        // loadCount is kept.
        this.loadStartIndex = 1;
        return list;
    }

    /**
     * @return the order by clause as defined up to when called.
     */
    public String getOrderBy()
    {
        // Returns the accumulated text, which is either empty or begins with " order by ".
        return this.orderBy;
    }

    /**
     * Adds one sort key to orderBy. The first key opens the clause and each later key is joined
     * with a comma. Only the exact type name "String" wraps the column in upper(), so text sorts
     * without regard to case. Only LoadOrder.DESC adds a keyword; any other direction value sorts
     * ascending. For example, setOrderByRlDemandId() followed by
     * setOrderByShipToNm(LoadOrder.DESC) gives " order by RL_DEMAND_ID, upper(SHIP_TO_NM) DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType,
            int direction)
    {
        if (this.orderBy.length() > 0)
        {
            // Keys accumulate across calls and across loads. Calling the same setter twice lists
            // that column twice.
            this.orderBy = this.orderBy + ", ";
        } else
        {
            this.orderBy = " order by ";
        }
        // case insensitive for string data
        boolean bString = (strType.equals("String") ? true : false);
        if (bString)
        {
            this.orderBy = this.orderBy + "upper(";
        }
        this.orderBy = this.orderBy + orderByAppend;
        if (bString)
        {
            this.orderBy = this.orderBy + ")";
        }

        // 2 means descending order
        if (LoadOrder.DESC == direction)
        {
            this.orderBy = this.orderBy + " DESC";
        }
    }

    /**
     * Clears the orderBy string (new order by columns can be added again after
     * reset)
     */
    public void resetOrderBy()
    {
        // After this, the next appendToOrderBy starts a fresh " order by " clause, and loads run
        // in the meantime have no ORDER BY at all.
        this.orderBy = "";
    }

    /* begin methods to append to the order by string */
    public void setOrderByRlDemandId()
    {
        // Each of the 65 columns read by loadCollection has two setters here. The no-argument one
        // always sorts ascending; the other takes a LoadOrder direction. Id columns are passed as
        // "Long", so they are written bare, without upper().
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlDemandId(int direction)
    {
        // The direction is passed on unchanged, so any value other than LoadOrder.DESC sorts this
        // column ascending.
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId()
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction)
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByRlScheduleId()
    {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlScheduleId(int direction)
    {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByGwDocumentTypeId()
    {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocumentTypeId(int direction)
    {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId()
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByPtSupplierPartMstrId()
    {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtSupplierPartMstrId(int direction)
    {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByRlDemandScheduleId()
    {
        appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlDemandScheduleId(int direction)
    {
        appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByCurrentRlScheduleId()
    {
        appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCurrentRlScheduleId(int direction)
    {
        appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByPreviousRlScheduleId()
    {
        appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPreviousRlScheduleId(int direction)
    {
        appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId()
    {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction)
    {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId()
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction)
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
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

    public void setOrderByRlScheduleNoteId()
    {
        appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlScheduleNoteId(int direction)
    {
        appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", direction);
    }

    public void setOrderByStAddressId()
    {
        appendToOrderBy("ST_ADDRESS_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByStAddressId(int direction)
    {
        appendToOrderBy("ST_ADDRESS_ID", "Long", direction);
    }

    public void setOrderByFacAddressId()
    {
        appendToOrderBy("FAC_ADDRESS_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByFacAddressId(int direction)
    {
        appendToOrderBy("FAC_ADDRESS_ID", "Long", direction);
    }

    public void setOrderBySfAddressId()
    {
        appendToOrderBy("SF_ADDRESS_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderBySfAddressId(int direction)
    {
        appendToOrderBy("SF_ADDRESS_ID", "Long", direction);
    }

    public void setOrderByEzOrderMeasureTypeId()
    {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzOrderMeasureTypeId(int direction)
    {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
    }

    public void setOrderByModelYearKeyTx()
    {
        // Text columns are passed as "String", so this key is written as upper(MODEL_YEAR_KEY_TX)
        // and sorts without regard to case.
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByModelYearKeyTx(int direction)
    {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }

    public void setOrderByPoNoKeyTx()
    {
        appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoNoKeyTx(int direction)
    {
        appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }

    public void setOrderByEngLevelKeyTx()
    {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByEngLevelKeyTx(int direction)
    {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }

    public void setOrderByShipToNm()
    {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByShipToNm(int direction)
    {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }

    public void setOrderByExShipToIdTx()
    {
        appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExShipToIdTx(int direction)
    {
        appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);
    }

    public void setOrderByExShipFromIdTx()
    {
        appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExShipFromIdTx(int direction)
    {
        appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", direction);
    }

    public void setOrderByShipFromNm()
    {
        appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByShipFromNm(int direction)
    {
        appendToOrderBy("SHIP_FROM_NM", "String", direction);
    }

    public void setOrderByBuyerPartNoTx()
    {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerPartNoTx(int direction)
    {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderByPartDescrTx()
    {
        appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPartDescrTx(int direction)
    {
        appendToOrderBy("PART_DESCR_TX", "String", direction);
    }

    public void setOrderByDockTx()
    {
        appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDockTx(int direction)
    {
        appendToOrderBy("DOCK_TX", "String", direction);
    }

    public void setOrderByReleaseNoTx()
    {
        appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByReleaseNoTx(int direction)
    {
        appendToOrderBy("RELEASE_NO_TX", "String", direction);
    }

    public void setOrderByEngLevelTx()
    {
        appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByEngLevelTx(int direction)
    {
        appendToOrderBy("ENG_LEVEL_TX", "String", direction);
    }

    public void setOrderByPoNoTx()
    {
        appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoNoTx(int direction)
    {
        appendToOrderBy("PO_NO_TX", "String", direction);
    }

    public void setOrderByPoLineNoTx()
    {
        appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoLineNoTx(int direction)
    {
        appendToOrderBy("PO_LINE_NO_TX", "String", direction);
    }

    public void setOrderByModelYearTx()
    {
        appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByModelYearTx(int direction)
    {
        appendToOrderBy("MODEL_YEAR_TX", "String", direction);
    }

    public void setOrderByShipDeliveryCd()
    {
        appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByShipDeliveryCd(int direction)
    {
        appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
    }

    public void setOrderByTestYn()
    {
        // Yes/no columns are passed as "Boolean" and written as the bare column name, without
        // upper().
        appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByTestYn(int direction)
    {
        appendToOrderBy("TEST_YN", "Boolean", direction);
    }

    public void setOrderByPublishTs()
    {
        // Date and timestamp columns are passed as "EzDate" and written bare, so they sort in the
        // database's own date order.
        appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByPublishTs(int direction)
    {
        appendToOrderBy("PUBLISH_TS", "EzDate", direction);
    }

    public void setOrderByGenerationTs()
    {
        appendToOrderBy("GENERATION_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByGenerationTs(int direction)
    {
        appendToOrderBy("GENERATION_TS", "EzDate", direction);
    }

    public void setOrderByPartReleaseStatusCd()
    {
        appendToOrderBy("PART_RELEASE_STATUS_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByPartReleaseStatusCd(int direction)
    {
        appendToOrderBy("PART_RELEASE_STATUS_CD", "String", direction);
    }

    public void setOrderByBuyerMatQty()
    {
        // Quantity columns are passed as "Double" and written bare, so they sort numerically.
        appendToOrderBy("BUYER_MAT_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByBuyerMatQty(int direction)
    {
        appendToOrderBy("BUYER_MAT_QTY", "Double", direction);
    }

    public void setOrderByBuyerFabQty()
    {
        appendToOrderBy("BUYER_FAB_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByBuyerFabQty(int direction)
    {
        appendToOrderBy("BUYER_FAB_QTY", "Double", direction);
    }

    public void setOrderByBuyerMatStartDt()
    {
        appendToOrderBy("BUYER_MAT_START_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByBuyerMatStartDt(int direction)
    {
        appendToOrderBy("BUYER_MAT_START_DT", "EzDate", direction);
    }

    public void setOrderByBuyerFabStartDt()
    {
        appendToOrderBy("BUYER_FAB_START_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByBuyerFabStartDt(int direction)
    {
        appendToOrderBy("BUYER_FAB_START_DT", "EzDate", direction);
    }

    public void setOrderByContactNameTx()
    {
        appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactNameTx(int direction)
    {
        appendToOrderBy("CONTACT_NAME_TX", "String", direction);
    }

    public void setOrderByContactPhoneTx()
    {
        appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactPhoneTx(int direction)
    {
        appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
    }

    public void setOrderByContactFaxTx()
    {
        appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactFaxTx(int direction)
    {
        appendToOrderBy("CONTACT_FAX_TX", "String", direction);
    }

    public void setOrderByContactEmailTx()
    {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactEmailTx(int direction)
    {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
    }

    public void setOrderByBuyerCumPriorNo()
    {
        appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", LoadOrder.ASC);
    }

    public void setOrderByBuyerCumPriorNo(int direction)
    {
        appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", direction);
    }

    public void setOrderByBuyerCumYtdNo()
    {
        appendToOrderBy("BUYER_CUM_YTD_NO", "Double", LoadOrder.ASC);
    }

    public void setOrderByBuyerCumYtdNo(int direction)
    {
        appendToOrderBy("BUYER_CUM_YTD_NO", "Double", direction);
    }

    public void setOrderByBuyerCumStartDt()
    {
        appendToOrderBy("BUYER_CUM_START_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByBuyerCumStartDt(int direction)
    {
        appendToOrderBy("BUYER_CUM_START_DT", "EzDate", direction);
    }

    public void setOrderByBuyerLastShipperIdTx()
    {
        appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerLastShipperIdTx(int direction)
    {
        appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", direction);
    }

    public void setOrderByBuyerLastShipQty()
    {
        appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByBuyerLastShipQty(int direction)
    {
        appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", direction);
    }

    public void setOrderByBuyerLastShipTs()
    {
        appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByBuyerLastShipTs(int direction)
    {
        appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", direction);
    }

    public void setOrderBySupplierPartNoTx()
    {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupplierPartNoTx(int direction)
    {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
    }

    public void setOrderByBuyerSupplierNm()
    {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerSupplierNm(int direction)
    {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

    public void setOrderByExSupplierIdTx()
    {
        appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExSupplierIdTx(int direction)
    {
        appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
    }

    public void setOrderByBuyerNm()
    {
        appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerNm(int direction)
    {
        appendToOrderBy("BUYER_NM", "String", direction);
    }

    public void setOrderByFacilityNm()
    {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByFacilityNm(int direction)
    {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }

    public void setOrderByExFacilityIdTx()
    {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExFacilityIdTx(int direction)
    {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);
    }

    public void setOrderByDemandYn()
    {
        appendToOrderBy("DEMAND_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByDemandYn(int direction)
    {
        appendToOrderBy("DEMAND_YN", "Boolean", direction);
    }

    public void setOrderByDocumentTypeNmTcd()
    {
        // Although its name ends in a code suffix, this column is passed as "Long", so it is
        // written without upper(), consistent with loadCollection reading it as a Long.
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByDocumentTypeNmTcd(int direction)
    {
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);
    }

    public void setOrderByDocumentTypeSn()
    {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByDocumentTypeSn(int direction)
    {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
    }

    public void setOrderByOrderMeasureTypeCd()
    {
        appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByOrderMeasureTypeCd(int direction)
    {
        appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", direction);
    }

    public void setOrderByUnitOfMeasureTx()
    {
        appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByUnitOfMeasureTx(int direction)
    {
        appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
    }

    public void setOrderBySmiPartYn()
    {
        appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderBySmiPartYn(int direction)
    {
        // Last of the generated setters. Each direction setter here and above leaves earlier keys
        // in place, so the order of the calls decides which key sorts first.
        appendToOrderBy("SMI_PART_YN", "Boolean", direction);
    }

    /* end methods to append to the order by string */

    /**
     * @return the loadStartIndex
     */
    public int getLoadStartIndex()
    {
        // Right after any load that reached loadCollection, this reads 1, because loadCollection
        // resets the field. It reflects a caller's setting only until the next load.
        return this.loadStartIndex;
    }

    /**
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex)
    {
        // This is the 1-based row number passed to ResultSet.absolute(). For page 3 with 25 rows
        // per page, set 51, which is (3 - 1) * 25 + 1. The setting lasts for one load only.
        this.loadStartIndex = startIndex;
    }

    /**
     * @return the loadCount
     */
    public int getLoadCount()
    {
        return this.loadCount;
    }

    /**
     * @param count
     */
    public void setLoadCount(int count)
    {
        // 0 or a negative value means no limit, because loadCollection counts rows only when
        // loadCount > 0. The value stays set across loads until resetLoadVariables.
        this.loadCount = count;
    }

    /**
     * @return the loadQueryCount
     */
    public int getLoadQueryCount()
    {
        // Total rows of the last query that produced a non-empty page. An empty page, or a call to
        // filterLoadCount, leaves the value unchanged.
        return this.loadQueryCount;
    }

    /**
     * Sets the load variables to defaults. So that a nother load will begin at
     * the start of a new query.
     */
    public void resetLoadVariables()
    {
        // Unlike loadCollection's own reset, this also clears the page size and the recorded
        // total.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Protected so can only be accessed by derived class(es)
     * 
     * @param filter
     * @param sql
     * @return long[]
     */
    protected long[] buildWhereClauseWithoutBindVariables(
            RlFilterDemandViewFilterBean filter, StringBuffer sql)
    {
        // now build the additional where clause(s)
        sql.append(
                this.utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(),
                        sql, filter.getOpRlDemandId()));
        // Each column is checked twice with the same operator: the first call takes the filter's
        // single value, and this one takes its Params list. Both results are appended to sql, and
        // prepWhere also receives sql itself.
        sql.append(this.utility.prepWhere("RL_DEMAND_ID",
                filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                filter.getEzBuyerSupplierId(), sql,
                filter.getOpEzBuyerSupplierId()));
        sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                filter.getEzBuyerSupplierIdParams(), sql,
                filter.getOpEzBuyerSupplierId()));
        sql.append(this.utility.prepWhere("RL_SCHEDULE_ID",
                filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
        sql.append(this.utility.prepWhere("RL_SCHEDULE_ID",
                filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
        sql.append(this.utility.prepWhere("GW_DOCUMENT_TYPE_ID",
                filter.getGwDocumentTypeId(), sql,
                filter.getOpGwDocumentTypeId()));
        sql.append(this.utility.prepWhere("GW_DOCUMENT_TYPE_ID",
                filter.getGwDocumentTypeIdParams(), sql,
                filter.getOpGwDocumentTypeId()));
        sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID",
                filter.getPtBuyerPartMstrId(), sql,
                filter.getOpPtBuyerPartMstrId()));
        sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID",
                filter.getPtBuyerPartMstrIdParams(), sql,
                filter.getOpPtBuyerPartMstrId()));
        sql.append(this.utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID",
                filter.getPtSupplierPartMstrId(), sql,
                filter.getOpPtSupplierPartMstrId()));
        sql.append(this.utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID",
                filter.getPtSupplierPartMstrIdParams(), sql,
                filter.getOpPtSupplierPartMstrId()));
        sql.append(this.utility.prepWhere("RL_DEMAND_SCHEDULE_ID",
                filter.getRlDemandScheduleId(), sql,
                filter.getOpRlDemandScheduleId()));
        sql.append(this.utility.prepWhere("RL_DEMAND_SCHEDULE_ID",
                filter.getRlDemandScheduleIdParams(), sql,
                filter.getOpRlDemandScheduleId()));
        sql.append(this.utility.prepWhere("CURRENT_RL_SCHEDULE_ID",
                filter.getCurrentRlScheduleId(), sql,
                filter.getOpCurrentRlScheduleId()));
        sql.append(this.utility.prepWhere("CURRENT_RL_SCHEDULE_ID",
                filter.getCurrentRlScheduleIdParams(), sql,
                filter.getOpCurrentRlScheduleId()));
        sql.append(this.utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID",
                filter.getPreviousRlScheduleId(), sql,
                filter.getOpPreviousRlScheduleId()));
        sql.append(this.utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID",
                filter.getPreviousRlScheduleIdParams(), sql,
                filter.getOpPreviousRlScheduleId()));
        sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID",
                filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID",
                filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(this.utility.prepWhere("EZ_BUYER_ID",
                filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(this.utility.prepWhere("EZ_BUYER_ID",
                filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(this.utility.prepWhere("EZ_FACILITY_ID",
                filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(this.utility.prepWhere("EZ_FACILITY_ID",
                filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID",
                filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID",
                filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID",
                filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID",
                filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(this.utility.prepWhere("RL_SCHEDULE_NOTE_ID",
                filter.getRlScheduleNoteId(), sql,
                filter.getOpRlScheduleNoteId()));
        sql.append(this.utility.prepWhere("RL_SCHEDULE_NOTE_ID",
                filter.getRlScheduleNoteIdParams(), sql,
                filter.getOpRlScheduleNoteId()));
        sql.append(this.utility.prepWhere("ST_ADDRESS_ID",
                filter.getStAddressId(), sql, filter.getOpStAddressId()));
        sql.append(this.utility.prepWhere("ST_ADDRESS_ID",
                filter.getStAddressIdParams(), sql, filter.getOpStAddressId()));
        sql.append(this.utility.prepWhere("FAC_ADDRESS_ID",
                filter.getFacAddressId(), sql, filter.getOpFacAddressId()));
        sql.append(this.utility.prepWhere("FAC_ADDRESS_ID",
                filter.getFacAddressIdParams(), sql, filter.getOpFacAddressId()));
        sql.append(this.utility.prepWhere("SF_ADDRESS_ID",
                filter.getSfAddressId(), sql, filter.getOpSfAddressId()));
        sql.append(this.utility.prepWhere("SF_ADDRESS_ID",
                filter.getSfAddressIdParams(), sql, filter.getOpSfAddressId()));
        sql.append(
                this.utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID",
                        filter.getEzOrderMeasureTypeId(), sql,
                        filter.getOpEzOrderMeasureTypeId()));
        sql.append(this.utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID",
                filter.getEzOrderMeasureTypeIdParams(), sql,
                filter.getOpEzOrderMeasureTypeId()));
        // From here on, text columns are passed as upper(column), so conditions compare against
        // the upper-cased column text. Numeric, date and yes/no columns stay bare.
        sql.append(this.utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",
                filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
        sql.append(this.utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",
                filter.getModelYearKeyTxParams(), sql,
                filter.getOpModelYearKeyTx()));
        sql.append(this.utility.prepWhere("upper(PO_NO_KEY_TX)",
                filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
        sql.append(this.utility.prepWhere("upper(PO_NO_KEY_TX)",
                filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
        sql.append(this.utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",
                filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
        sql.append(this.utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",
                filter.getEngLevelKeyTxParams(), sql,
                filter.getOpEngLevelKeyTx()));
        sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)",
                filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)",
                filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(this.utility.prepWhere("upper(EX_SHIP_TO_ID_TX)",
                filter.getExShipToIdTx(), sql, filter.getOpExShipToIdTx()));
        sql.append(this.utility.prepWhere("upper(EX_SHIP_TO_ID_TX)",
                filter.getExShipToIdTxParams(), sql, filter.getOpExShipToIdTx()));
        sql.append(this.utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)",
                filter.getExShipFromIdTx(), sql, filter.getOpExShipFromIdTx()));
        sql.append(this.utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)",
                filter.getExShipFromIdTxParams(), sql,
                filter.getOpExShipFromIdTx()));
        sql.append(this.utility.prepWhere("upper(SHIP_FROM_NM)",
                filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
        sql.append(this.utility.prepWhere("upper(SHIP_FROM_NM)",
                filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
        sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)",
                filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)",
                filter.getBuyerPartNoTxParams(), sql,
                filter.getOpBuyerPartNoTx()));
        sql.append(this.utility.prepWhere("upper(PART_DESCR_TX)",
                filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
        sql.append(this.utility.prepWhere("upper(PART_DESCR_TX)",
                filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
        sql.append(this.utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(),
                sql, filter.getOpDockTx()));
        sql.append(this.utility.prepWhere("upper(DOCK_TX)",
                filter.getDockTxParams(), sql, filter.getOpDockTx()));
        sql.append(this.utility.prepWhere("upper(RELEASE_NO_TX)",
                filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
        sql.append(this.utility.prepWhere("upper(RELEASE_NO_TX)",
                filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
        sql.append(this.utility.prepWhere("upper(ENG_LEVEL_TX)",
                filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
        sql.append(this.utility.prepWhere("upper(ENG_LEVEL_TX)",
                filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
        sql.append(this.utility.prepWhere("upper(PO_NO_TX)",
                filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(this.utility.prepWhere("upper(PO_NO_TX)",
                filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
        sql.append(this.utility.prepWhere("upper(PO_LINE_NO_TX)",
                filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
        sql.append(this.utility.prepWhere("upper(PO_LINE_NO_TX)",
                filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
        sql.append(this.utility.prepWhere("upper(MODEL_YEAR_TX)",
                filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
        sql.append(this.utility.prepWhere("upper(MODEL_YEAR_TX)",
                filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
        sql.append(this.utility.prepWhere("upper(SHIP_DELIVERY_CD)",
                filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
        sql.append(this.utility.prepWhere("upper(SHIP_DELIVERY_CD)",
                filter.getShipDeliveryCdParams(), sql,
                filter.getOpShipDeliveryCd()));
        // Yes/no, date and quantity columns are compared without upper(), since their values are
        // not text.
        sql.append(this.utility.prepWhere("TEST_YN", filter.getTestYn(), sql,
                filter.getOpTestYn()));
        sql.append(this.utility.prepWhere("TEST_YN", filter.getTestYnParams(),
                sql, filter.getOpTestYn()));
        // Date columns have the same single-value and Params pair, each with its own operator from
        // the filter.
        sql.append(this.utility.prepWhere("PUBLISH_TS", filter.getPublishTs(),
                sql, filter.getOpPublishTs()));
        sql.append(this.utility.prepWhere("PUBLISH_TS",
                filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
        sql.append(this.utility.prepWhere("GENERATION_TS",
                filter.getGenerationTs(), sql, filter.getOpGenerationTs()));
        sql.append(this.utility.prepWhere("GENERATION_TS",
                filter.getGenerationTsParams(), sql, filter.getOpGenerationTs()));
        sql.append(this.utility.prepWhere("upper(PART_RELEASE_STATUS_CD)",
                filter.getPartReleaseStatusCd(), sql,
                filter.getOpPartReleaseStatusCd()));
        sql.append(this.utility.prepWhere("upper(PART_RELEASE_STATUS_CD)",
                filter.getPartReleaseStatusCdParams(), sql,
                filter.getOpPartReleaseStatusCd()));
        sql.append(this.utility.prepWhere("BUYER_MAT_QTY",
                filter.getBuyerMatQty(), sql, filter.getOpBuyerMatQty()));
        sql.append(this.utility.prepWhere("BUYER_MAT_QTY",
                filter.getBuyerMatQtyParams(), sql, filter.getOpBuyerMatQty()));
        sql.append(this.utility.prepWhere("BUYER_FAB_QTY",
                filter.getBuyerFabQty(), sql, filter.getOpBuyerFabQty()));
        sql.append(this.utility.prepWhere("BUYER_FAB_QTY",
                filter.getBuyerFabQtyParams(), sql, filter.getOpBuyerFabQty()));
        sql.append(this.utility.prepWhere("BUYER_MAT_START_DT",
                filter.getBuyerMatStartDt(), sql, filter.getOpBuyerMatStartDt()));
        sql.append(
                this.utility.prepWhere("BUYER_MAT_START_DT",
                        filter.getBuyerMatStartDtParams(), sql,
                        filter.getOpBuyerMatStartDt()));
        sql.append(this.utility.prepWhere("BUYER_FAB_START_DT",
                filter.getBuyerFabStartDt(), sql, filter.getOpBuyerFabStartDt()));
        sql.append(
                this.utility.prepWhere("BUYER_FAB_START_DT",
                        filter.getBuyerFabStartDtParams(), sql,
                        filter.getOpBuyerFabStartDt()));
        sql.append(this.utility.prepWhere("upper(CONTACT_NAME_TX)",
                filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
        sql.append(this.utility.prepWhere("upper(CONTACT_NAME_TX)",
                filter.getContactNameTxParams(), sql,
                filter.getOpContactNameTx()));
        sql.append(this.utility.prepWhere("upper(CONTACT_PHONE_TX)",
                filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
        sql.append(this.utility.prepWhere("upper(CONTACT_PHONE_TX)",
                filter.getContactPhoneTxParams(), sql,
                filter.getOpContactPhoneTx()));
        sql.append(this.utility.prepWhere("upper(CONTACT_FAX_TX)",
                filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
        sql.append(this.utility.prepWhere("upper(CONTACT_FAX_TX)",
                filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
        sql.append(this.utility.prepWhere("upper(CONTACT_EMAIL_TX)",
                filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
        sql.append(this.utility.prepWhere("upper(CONTACT_EMAIL_TX)",
                filter.getContactEmailTxParams(), sql,
                filter.getOpContactEmailTx()));
        sql.append(this.utility.prepWhere("BUYER_CUM_PRIOR_NO",
                filter.getBuyerCumPriorNo(), sql, filter.getOpBuyerCumPriorNo()));
        sql.append(
                this.utility.prepWhere("BUYER_CUM_PRIOR_NO",
                        filter.getBuyerCumPriorNoParams(), sql,
                        filter.getOpBuyerCumPriorNo()));
        sql.append(this.utility.prepWhere("BUYER_CUM_YTD_NO",
                filter.getBuyerCumYtdNo(), sql, filter.getOpBuyerCumYtdNo()));
        sql.append(this.utility.prepWhere("BUYER_CUM_YTD_NO",
                filter.getBuyerCumYtdNoParams(), sql,
                filter.getOpBuyerCumYtdNo()));
        sql.append(this.utility.prepWhere("BUYER_CUM_START_DT",
                filter.getBuyerCumStartDt(), sql, filter.getOpBuyerCumStartDt()));
        sql.append(
                this.utility.prepWhere("BUYER_CUM_START_DT",
                        filter.getBuyerCumStartDtParams(), sql,
                        filter.getOpBuyerCumStartDt()));
        // The column expressions here must stay in step with the prepAndString calls in
        // bindWhereVariables, which bind values in this same column order.
        sql.append(this.utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)",
                filter.getBuyerLastShipperIdTx(), sql,
                filter.getOpBuyerLastShipperIdTx()));
        sql.append(this.utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)",
                filter.getBuyerLastShipperIdTxParams(), sql,
                filter.getOpBuyerLastShipperIdTx()));
        sql.append(this.utility.prepWhere("BUYER_LAST_SHIP_QTY",
                filter.getBuyerLastShipQty(), sql, filter.getOpBuyerLastShipQty()));
        sql.append(
                this.utility.prepWhere("BUYER_LAST_SHIP_QTY",
                        filter.getBuyerLastShipQtyParams(), sql,
                        filter.getOpBuyerLastShipQty()));
        sql.append(this.utility.prepWhere("BUYER_LAST_SHIP_TS",
                filter.getBuyerLastShipTs(), sql, filter.getOpBuyerLastShipTs()));
        sql.append(
                this.utility.prepWhere("BUYER_LAST_SHIP_TS",
                        filter.getBuyerLastShipTsParams(), sql,
                        filter.getOpBuyerLastShipTs()));
        sql.append(this.utility.prepWhere("upper(SUPPLIER_PART_NO_TX)",
                filter.getSupplierPartNoTx(), sql,
                filter.getOpSupplierPartNoTx()));
        sql.append(this.utility.prepWhere("upper(SUPPLIER_PART_NO_TX)",
                filter.getSupplierPartNoTxParams(), sql,
                filter.getOpSupplierPartNoTx()));
        sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)",
                filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)",
                filter.getBuyerSupplierNmParams(), sql,
                filter.getOpBuyerSupplierNm()));
        sql.append(this.utility.prepWhere("upper(EX_SUPPLIER_ID_TX)",
                filter.getExSupplierIdTx(), sql, filter.getOpExSupplierIdTx()));
        sql.append(this.utility.prepWhere("upper(EX_SUPPLIER_ID_TX)",
                filter.getExSupplierIdTxParams(), sql,
                filter.getOpExSupplierIdTx()));
        sql.append(this.utility.prepWhere("upper(BUYER_NM)",
                filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
        sql.append(this.utility.prepWhere("upper(BUYER_NM)",
                filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
        sql.append(this.utility.prepWhere("upper(FACILITY_NM)",
                filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(this.utility.prepWhere("upper(FACILITY_NM)",
                filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        sql.append(this.utility.prepWhere("upper(EX_FACILITY_ID_TX)",
                filter.getExFacilityIdTx(), sql, filter.getOpExFacilityIdTx()));
        sql.append(this.utility.prepWhere("upper(EX_FACILITY_ID_TX)",
                filter.getExFacilityIdTxParams(), sql,
                filter.getOpExFacilityIdTx()));
        sql.append(this.utility.prepWhere("DEMAND_YN", filter.getDemandYn(),
                sql, filter.getOpDemandYn()));
        sql.append(this.utility.prepWhere("DEMAND_YN",
                filter.getDemandYnParams(), sql, filter.getOpDemandYn()));
        sql.append(this.utility.prepWhere("DOCUMENT_TYPE_NM_TCD",
                filter.getDocumentTypeNmTcd(), sql,
                filter.getOpDocumentTypeNmTcd()));
        sql.append(this.utility.prepWhere("DOCUMENT_TYPE_NM_TCD",
                filter.getDocumentTypeNmTcdParams(), sql,
                filter.getOpDocumentTypeNmTcd()));
        sql.append(this.utility.prepWhere("upper(DOCUMENT_TYPE_SN)",
                filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
        sql.append(this.utility.prepWhere("upper(DOCUMENT_TYPE_SN)",
                filter.getDocumentTypeSnParams(), sql,
                filter.getOpDocumentTypeSn()));
        sql.append(this.utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)",
                filter.getOrderMeasureTypeCd(), sql,
                filter.getOpOrderMeasureTypeCd()));
        sql.append(this.utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)",
                filter.getOrderMeasureTypeCdParams(), sql,
                filter.getOpOrderMeasureTypeCd()));
        sql.append(this.utility.prepWhere("upper(UNIT_OF_MEASURE_TX)",
                filter.getUnitOfMeasureTx(), sql, filter.getOpUnitOfMeasureTx()));
        sql.append(
                this.utility.prepWhere("upper(UNIT_OF_MEASURE_TX)",
                        filter.getUnitOfMeasureTxParams(), sql,
                        filter.getOpUnitOfMeasureTx()));
        sql.append(
                this.utility.prepWhere("SMI_PART_YN", filter.getSmiPartYn(), sql,
                        filter.getOpSmiPartYn()));
        sql.append(this.utility.prepWhere("SMI_PART_YN",
                filter.getSmiPartYnParams(), sql, filter.getOpSmiPartYn()));

        // The security clause is appended last, after every filter condition. Here false is
        // passed, where load passes true. Its placeholders therefore follow all the filter
        // placeholders, and bindWhereVariables relies on that when it binds these values at the
        // positions after the filter's.
        long[] securityArgs = this.utility.appendSecurityWhere(sql, this.user,
                tableName, false);
        // May be null. Callers pass it unchanged to bindWhereVariables, which skips binding in
        // that case.
        return securityArgs;
    }

    /**
     * Get the String for ? and Set the bind variables in the SQLString
     */
    protected String bindWhereVariables(RlFilterDemandViewFilterBean filter,
            PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        // Collects a readable list of the bound values for the debug log. It becomes the method's
        // return value.
        StringBuffer retString = new StringBuffer();
        // JDBC parameter positions start at 1, matching the first placeholder written by
        // buildWhereClauseWithoutBindVariables.
        int iParam = 1;
        // prepAndString receives both the single value and the Params list of a column, and
        // returns a number that is added to iParam. The next column's values therefore bind after
        // this one's: if the first column takes 1 position and the second takes 3, the third
        // starts at 5. Columns must come in the same order as in
        // buildWhereClauseWithoutBindVariables.
        iParam += this.utility.prepAndString(filter.getRlDemandId(),
                filter.getRlDemandIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEzBuyerSupplierId(),
                filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getRlScheduleId(),
                filter.getRlScheduleIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getGwDocumentTypeId(),
                filter.getGwDocumentTypeIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPtBuyerPartMstrId(),
                filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPtSupplierPartMstrId(),
                filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getRlDemandScheduleId(),
                filter.getRlDemandScheduleIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getCurrentRlScheduleId(),
                filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPreviousRlScheduleId(),
                filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEzSupplierId(),
                filter.getEzSupplierIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEzBuyerId(),
                filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEzFacilityId(),
                filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEzShipToId(),
                filter.getEzShipToIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEzShipFromId(),
                filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getRlScheduleNoteId(),
                filter.getRlScheduleNoteIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getStAddressId(),
                filter.getStAddressIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getFacAddressId(),
                filter.getFacAddressIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getSfAddressId(),
                filter.getSfAddressIdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEzOrderMeasureTypeId(),
                filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        // Text criteria are bound here in the same order in which their upper(...) conditions were
        // written.
        iParam += this.utility.prepAndString(filter.getModelYearKeyTx(),
                filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPoNoKeyTx(),
                filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEngLevelKeyTx(),
                filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getShipToNm(),
                filter.getShipToNmParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getExShipToIdTx(),
                filter.getExShipToIdTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getExShipFromIdTx(),
                filter.getExShipFromIdTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getShipFromNm(),
                filter.getShipFromNmParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerPartNoTx(),
                filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPartDescrTx(),
                filter.getPartDescrTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getDockTx(),
                filter.getDockTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getReleaseNoTx(),
                filter.getReleaseNoTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getEngLevelTx(),
                filter.getEngLevelTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPoNoTx(),
                filter.getPoNoTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPoLineNoTx(),
                filter.getPoLineNoTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getModelYearTx(),
                filter.getModelYearTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getShipDeliveryCd(),
                filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        // Yes/no, date and quantity criteria follow, again in the order of their conditions.
        iParam += this.utility.prepAndString(filter.getTestYn(),
                filter.getTestYnParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPublishTs(),
                filter.getPublishTsParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getGenerationTs(),
                filter.getGenerationTsParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getPartReleaseStatusCd(),
                filter.getPartReleaseStatusCdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerMatQty(),
                filter.getBuyerMatQtyParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerFabQty(),
                filter.getBuyerFabQtyParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerMatStartDt(),
                filter.getBuyerMatStartDtParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerFabStartDt(),
                filter.getBuyerFabStartDtParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getContactNameTx(),
                filter.getContactNameTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getContactPhoneTx(),
                filter.getContactPhoneTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getContactFaxTx(),
                filter.getContactFaxTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getContactEmailTx(),
                filter.getContactEmailTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerCumPriorNo(),
                filter.getBuyerCumPriorNoParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerCumYtdNo(),
                filter.getBuyerCumYtdNoParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerCumStartDt(),
                filter.getBuyerCumStartDtParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerLastShipperIdTx(),
                filter.getBuyerLastShipperIdTxParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerLastShipQty(),
                filter.getBuyerLastShipQtyParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerLastShipTs(),
                filter.getBuyerLastShipTsParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getSupplierPartNoTx(),
                filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerSupplierNm(),
                filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getExSupplierIdTx(),
                filter.getExSupplierIdTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getBuyerNm(),
                filter.getBuyerNmParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getFacilityNm(),
                filter.getFacilityNmParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getExFacilityIdTx(),
                filter.getExFacilityIdTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getDemandYn(),
                filter.getDemandYnParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getDocumentTypeNmTcd(),
                filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getDocumentTypeSn(),
                filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getOrderMeasureTypeCd(),
                filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam,
                retString, "RlFilterDemandView");
        iParam += this.utility.prepAndString(filter.getUnitOfMeasureTx(),
                filter.getUnitOfMeasureTxParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");
        // After this last column, iParam is one past the last filter placeholder, which is where
        // the security values start.
        iParam += this.utility.prepAndString(filter.getSmiPartYn(),
                filter.getSmiPartYnParams(), stmt, sql, iParam, retString,
                "RlFilterDemandView");

        // SQL injection protection, use bind variables for security clause
        if (securityArgs != null)
        {
            // Security values are bound after every filter value. If the filter took positions 1
            // to 3, iParam is 4, and securityArgs {42, 7} go to positions 4 and 5.
            for (int i = 0; i < securityArgs.length; i++)
            {
                try
                {
                    stmt.setLong(iParam + i, securityArgs[i]);
                    // The position and value are added to the log text only after setLong
                    // succeeded.
                    retString.append("; ").append(iParam + i).append("=");
                    retString.append(String.valueOf(securityArgs[i]));
                } catch (SQLException se)
                {
                    // When binding fails, the statement is closed before the error is thrown, and
                    // the message includes the values bound so far.
                    this.utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR,
                            "SQLException while setting prepared statement parameter for $tbl_var_name$: "
                                    + retString.toString() + " : "
                                    + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }
        // The caller appends this description to a copy of the SQL for the debug log.
        return retString.toString();
    }

    public String getLockStrategy()
    {
        // Returns a single space rather than an empty string. Nothing in this class calls it.
        return " ";
    }

}// end of class
