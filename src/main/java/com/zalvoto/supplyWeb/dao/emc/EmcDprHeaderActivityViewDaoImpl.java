/*
 * Reads rows of the EMC_DPR_HEADER_ACTIVITY_VIEW view into EmcDprHeaderActivityViewBean objects,
 * with optional filtering, sorting and paging. Subclasses supply the base SQL through selectFrom
 * and selectCount. load runs that SQL with no where clause. filterLoad and filterLoadCount add a
 * where clause built from a filter bean, prepare it, and then bind the filter's values in the same
 * column sequence. Sorting and paging live in instance fields: orderBy, loadStartIndex, loadCount
 * and loadQueryCount. They must be set before the load they affect. setUtility has to be called
 * before any load, because every query path goes through the utility.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

/**
 * The ordering and paging values are plain instance fields that loads read and write, so two loads
 * running at once on one instance would share and overwrite each other's orderBy, start index and
 * query count.
 */
public abstract class EmcDprHeaderActivityViewDaoImpl implements EmcDprHeaderActivityViewDao
{
    protected static final String tableName = "EMC_DPR_HEADER_ACTIVITY_VIEW";
    /**
     * Closes statements, reads typed columns, and builds and binds where-clause fragments. It
     * stays null until setUtility is called, and every load method dereferences it.
     */
    protected DaoUtility utility;

    /**
     * An empty string means no ordering. Otherwise it starts with " order by " and grows with each
     * setOrderBy call. It is not cleared by a load, so it applies to every later load until
     * resetOrderBy is called.
     */
    protected String orderBy = "";
    /**
     * This is the 1-based row to start reading from. loadCollection advances it as it reads and
     * sets it back to 1 after each load, whether or not rows were found.
     */
    protected int  loadStartIndex = 1;
    /**
     * Maximum number of beans one load returns. Zero or a negative value means no limit, because
     * loadCollection only counts rows when this is greater than zero. Unlike the start index, it
     * is not reset after a load.
     */
    protected int  loadCount = 0;
    /**
     * Total number of rows the last successful query produced, whatever the page size. It stays
     * unchanged when a load throws ItemNotFoundException or when filterLoadCount runs.
     */
    protected int  loadQueryCount = 0;

    //  public constructor
    public EmcDprHeaderActivityViewDaoImpl()
    {
    }

    /**
     * Must be called before load, filterLoad or filterLoadCount, since each of them uses the
     * utility for SQL building, column reads and closing statements.
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    //  region base methods
    public Collection load(Connection con)
        throws ItemNotFoundException
    {
        // The subclass's select is used as is, with only the order by text appended. Every row it
        // selects is a candidate, and paging then picks the page.
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // A scroll-insensitive result set is needed because loadCollection jumps to rows with
            // absolute() and counts them with last(). A forward-only result set would not allow
            // either move.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            rSet = stmt.executeQuery(sql.toString());

            // If the result set is empty, the ItemNotFoundException from loadCollection passes
            // straight through to the caller, after the finally block closes the statement.
            Collection list = loadCollection(rSet, con);

            return list;
        }
        catch(SQLException e)
        {
            // SQL failures are logged with the full statement text and rethrown as
            // SupplyWebSystemError. This method declares only ItemNotFoundException, so that error
            // type is unchecked and callers are not forced to catch it.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // The finally block runs on return and on every exception, so the statement is closed
            // through the utility whether the load succeeded, found nothing or failed.
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    public Collection filterLoad(EmcDprHeaderActivityViewFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The " where " keyword goes in before any condition is known. The filter's conditions are
        // then appended directly after it by buildWhereClauseWithoutBindVariables.
        sql.append(" where ");

        long[] securityArgs = null;
        // The building method shown here returns null, and filterLoad hands that value unchanged
        // to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The order by text has to come after the where conditions to give valid SQL. That is why
        // it is appended only once the filter clause is complete.
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Preparation gets its own try so that a failure here is logged with the plain
                // SQL. No bound values exist yet to show.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables sets the statement's parameters and also returns text describing
            // the bound values. That text is appended to a copy of the SQL purely for the debug
            // log, so the prepared SQL itself is not altered. Binding has to follow preparation
            // and precede execution.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();

                // Same row-to-bean path as load, so the loadStartIndex and loadCount paging and
                // the empty-result exception apply equally to filtered loads.
                Collection list = loadCollection(rSet, con);

                return list;
            }
            catch(SQLException e)
            {
                // Execution failures log the SQL together with the bound-value text, unlike
                // preparation failures above, because binding has already happened at this point.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    public long filterLoadCount (EmcDprHeaderActivityViewFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        // Uses the subclass's count select with the same filter clause as filterLoad. No order by
        // is appended, since it would not change a count.
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0l;
            try
            {
                rSet = stmt.executeQuery();

                // The loop keeps the first column of the last row read. A count query yields one
                // row, so that row's value is returned. If no row comes back the result stays 0,
                // and no ItemNotFoundException is raised here.
                while(rSet.next())
                {
                    count = rSet.getLong(1);
                }

                // loadCollection is not used here, so loadStartIndex, loadCount and loadQueryCount
                // are left untouched by counting.
                return count;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Must return a SELECT ... FROM whose 31 columns come in exactly the order loadCollection
     * reads them. Callers append where and order text to the returned buffer, so it should be a
     * new buffer each call.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Must return a select whose first column of its single row holds the count. filterLoadCount
     * appends " where " and the filter conditions to it.
     */
    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        // Passes a null connection, so the loaded event fired for each bean receives null instead
        // of a connection.
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute() moves to the 1-based row and returns false once past the last row, which ends
        // the loop. The post-increment leaves the index one row ahead. For example, with start 21
        // and loadCount 10, rows 21 to 30 are read. A start of 0 positions before the first row,
        // so nothing is read and the empty-result exception follows.
        while (rSet.absolute(loadStartIndex++))
        {
            // The column counter restarts at 1 for each row. Each read below takes the next
            // column, so this sequence must match the column order of selectFrom. Inserting or
            // moving a column in one place and not the other shifts every later field.
            int i = 1;
            Long PrDprHeaderId = utility.getLong(i++, rSet);
            Long HeaderPrActivityId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzFacilitySupplierId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            String DprIdTx = utility.getString(i++, rSet);
            EzDate DprEntryTs = utility.getEzDate(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String ReleaseNoTx = utility.getString(i++, rSet);
            Double ExpectedQty = utility.getDouble(i++, rSet);
            EzDate ExpectedTs = utility.getEzDate(i++, rSet);
            EzDate SupplierContactTs = utility.getEzDate(i++, rSet);
            EzDate CorrRespDueTs = utility.getEzDate(i++, rSet);
            String SupplierContactNmTx = utility.getString(i++, rSet);
            String SupplierContactPhoneTx = utility.getString(i++, rSet);
            Boolean ResponseReqYn = utility.getBoolean(i++, rSet);
            // The two remarks columns are character large objects and are read through getClob
            // into plain Strings, unlike the other text columns.
            String CustomerRemarksTx = utility.getClob(i++, rSet);
            String CorrectiveRemarksTx = utility.getClob(i++, rSet);
            EzDate ContRespTs = utility.getEzDate(i++, rSet);
            Long PrActivityLogId = utility.getLong(i++, rSet);
            EzDate ActivityTs = utility.getEzDate(i++, rSet);
            String ResponsiblePartyTx = utility.getString(i++, rSet);
            Long LogPrActivityId = utility.getLong(i++, rSet);
            String HeaderStatusTx = utility.getString(i++, rSet);
            String LogStatusTx = utility.getString(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            String PartDescrTx = utility.getString(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            
            // The constructor arguments follow the same order as the reads above. Any change to
            // the column sequence has to be made in the reads, this call and selectFrom together.
            EmcDprHeaderActivityViewBean bean = new EmcDprHeaderActivityViewBean(PrDprHeaderId, HeaderPrActivityId, EzBuyerSupplierId, EzFacilitySupplierId, EzShipToId, EzShipFromId, PtBuyerPartMstrId, DprIdTx, DprEntryTs, PoNoTx, ReleaseNoTx, ExpectedQty, ExpectedTs, SupplierContactTs, CorrRespDueTs, SupplierContactNmTx, SupplierContactPhoneTx, ResponseReqYn, CustomerRemarksTx, CorrectiveRemarksTx, ContRespTs, PrActivityLogId, ActivityTs, ResponsiblePartyTx, LogPrActivityId, HeaderStatusTx, LogStatusTx, EzBuyerId, EzFacilityId, PartDescrTx, EzSupplierId);

            // Listeners are notified before the bean joins the result list. The connection passed
            // may be null when the one-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);

            // Rows are counted only when a limit is set. On reaching it the loop stops, leaving
            // later rows unread. For example, loadCount 10 stops after the tenth bean even if 50
            // rows remain.
            if (loadCount > 0)
            {
              rowsLoaded++;
              if (rowsLoaded == loadCount)
              {
                  break;
              }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page resets the start index before throwing. A failed request therefore does
        // not carry its start index into the next load.
        if (list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // last() moves to the final row, so getRow gives the total number of rows in the result,
        // not the page size. For example, with 57 matching rows and a page of 10, loadQueryCount
        // becomes 57. This needs the scrollable result set created by the callers.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is set back to 1 here and on the empty path above, so the next call
        // starts at the first row unless setLoadStartIndex is called again.
        loadStartIndex = 1;

        return list;
    }
    //  endregion of base methods

    //  region ordering methods
    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Each call adds one column to the clause. The first call starts it with " order by " and
     * later calls prefix ", ". Columns are kept in call order and never deduplicated.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }

        // Only the exact type "String" is wrapped in upper(), giving a case-insensitive sort.
        // Columns passed as "Clob", "EzDate", "Long", "Double" or "Boolean" are sorted on their
        // raw values.
        boolean bString = strType.equals("String");
        if (bString)
        {
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString)
        {
            orderBy = orderBy + ")";
        }

        // Only direction 2 gives descending order. Any other value leaves the database's default
        // ascending order. For example, setOrderByDprIdTx() followed by setOrderByEzBuyerId(LoadOrder.DESC)
        // gives " order by upper(DPR_ID_TX), EZ_BUYER_ID DESC".
        if (LoadOrder.DESC == direction)
        {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Needed between differently ordered loads, because orderBy accumulates. Calling the same
     * setter twice without a reset lists that column twice.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }
    /**
     * Each column has a no-argument setter passing LoadOrder.ASC and a setter taking a direction.
     * The type string passed decides whether the column is wrapped in upper(), and the direction
     * decides whether " DESC" is added.
     */
    public void setOrderByPrDprHeaderId()
    {
      appendToOrderBy("PR_DPR_HEADER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPrDprHeaderId(int direction)
    {
      appendToOrderBy("PR_DPR_HEADER_ID", "Long", direction);
    }
    public void setOrderByHeaderPrActivityId()
    {
      appendToOrderBy("HEADER_PR_ACTIVITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByHeaderPrActivityId(int direction)
    {
      appendToOrderBy("HEADER_PR_ACTIVITY_ID", "Long", direction);
    }
    public void setOrderByEzBuyerSupplierId()
    {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction)
    {
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    public void setOrderByEzFacilitySupplierId()
    {
      appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilitySupplierId(int direction)
    {
      appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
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
    public void setOrderByPtBuyerPartMstrId()
    {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    /**
     * Text columns such as this one pass "String", so setOrderByDprIdTx() adds "upper(DPR_ID_TX)"
     * to the clause rather than the bare column name.
     */
    public void setOrderByDprIdTx()
    {
      appendToOrderBy("DPR_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDprIdTx(int direction)
    {
      appendToOrderBy("DPR_ID_TX", "String", direction);
    }
    public void setOrderByDprEntryTs()
    {
      appendToOrderBy("DPR_ENTRY_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByDprEntryTs(int direction)
    {
      appendToOrderBy("DPR_ENTRY_TS", "EzDate", direction);
    }
    public void setOrderByPoNoTx()
    {
      appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoNoTx(int direction)
    {
      appendToOrderBy("PO_NO_TX", "String", direction);
    }
    public void setOrderByReleaseNoTx()
    {
      appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByReleaseNoTx(int direction)
    {
      appendToOrderBy("RELEASE_NO_TX", "String", direction);
    }
    public void setOrderByExpectedQty()
    {
      appendToOrderBy("EXPECTED_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByExpectedQty(int direction)
    {
      appendToOrderBy("EXPECTED_QTY", "Double", direction);
    }
    public void setOrderByExpectedTs()
    {
      appendToOrderBy("EXPECTED_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByExpectedTs(int direction)
    {
      appendToOrderBy("EXPECTED_TS", "EzDate", direction);
    }
    public void setOrderBySupplierContactTs()
    {
      appendToOrderBy("SUPPLIER_CONTACT_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderBySupplierContactTs(int direction)
    {
      appendToOrderBy("SUPPLIER_CONTACT_TS", "EzDate", direction);
    }
    public void setOrderByCorrRespDueTs()
    {
      appendToOrderBy("CORR_RESP_DUE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCorrRespDueTs(int direction)
    {
      appendToOrderBy("CORR_RESP_DUE_TS", "EzDate", direction);
    }
    public void setOrderBySupplierContactNmTx()
    {
      appendToOrderBy("SUPPLIER_CONTACT_NM_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupplierContactNmTx(int direction)
    {
      appendToOrderBy("SUPPLIER_CONTACT_NM_TX", "String", direction);
    }
    public void setOrderBySupplierContactPhoneTx()
    {
      appendToOrderBy("SUPPLIER_CONTACT_PHONE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupplierContactPhoneTx(int direction)
    {
      appendToOrderBy("SUPPLIER_CONTACT_PHONE_TX", "String", direction);
    }
    public void setOrderByResponseReqYn()
    {
      appendToOrderBy("RESPONSE_REQ_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByResponseReqYn(int direction)
    {
      appendToOrderBy("RESPONSE_REQ_YN", "Boolean", direction);
    }
    /**
     * The remarks columns pass "Clob", not "String", so they are sorted without upper() and
     * therefore case-sensitively.
     */
    public void setOrderByCustomerRemarksTx()
    {
      appendToOrderBy("CUSTOMER_REMARKS_TX", "Clob", LoadOrder.ASC);
    }

    public void setOrderByCustomerRemarksTx(int direction)
    {
      appendToOrderBy("CUSTOMER_REMARKS_TX", "Clob", direction);
    }
    public void setOrderByCorrectiveRemarksTx()
    {
      appendToOrderBy("CORRECTIVE_REMARKS_TX", "Clob", LoadOrder.ASC);
    }

    public void setOrderByCorrectiveRemarksTx(int direction)
    {
      appendToOrderBy("CORRECTIVE_REMARKS_TX", "Clob", direction);
    }
    public void setOrderByContRespTs()
    {
      appendToOrderBy("CONT_RESP_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByContRespTs(int direction)
    {
      appendToOrderBy("CONT_RESP_TS", "EzDate", direction);
    }
    public void setOrderByPrActivityLogId()
    {
      appendToOrderBy("PR_ACTIVITY_LOG_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPrActivityLogId(int direction)
    {
      appendToOrderBy("PR_ACTIVITY_LOG_ID", "Long", direction);
    }
    public void setOrderByActivityTs()
    {
      appendToOrderBy("ACTIVITY_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByActivityTs(int direction)
    {
      appendToOrderBy("ACTIVITY_TS", "EzDate", direction);
    }
    public void setOrderByResponsiblePartyTx()
    {
      appendToOrderBy("RESPONSIBLE_PARTY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByResponsiblePartyTx(int direction)
    {
      appendToOrderBy("RESPONSIBLE_PARTY_TX", "String", direction);
    }
    public void setOrderByLogPrActivityId()
    {
      appendToOrderBy("LOG_PR_ACTIVITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByLogPrActivityId(int direction)
    {
      appendToOrderBy("LOG_PR_ACTIVITY_ID", "Long", direction);
    }
    public void setOrderByHeaderStatusTx()
    {
      appendToOrderBy("HEADER_STATUS_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByHeaderStatusTx(int direction)
    {
      appendToOrderBy("HEADER_STATUS_TX", "String", direction);
    }
    public void setOrderByLogStatusTx()
    {
      appendToOrderBy("LOG_STATUS_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByLogStatusTx(int direction)
    {
      appendToOrderBy("LOG_STATUS_TX", "String", direction);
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
    public void setOrderByPartDescrTx()
    {
      appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPartDescrTx(int direction)
    {
      appendToOrderBy("PART_DESCR_TX", "String", direction);
    }
    public void setOrderByEzSupplierId()
    {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction)
    {
      appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    //  endregion ordering methods

    //  region loading methods
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }
    /**
     * A 1-based row number that applies to the next load only. loadCollection sets it back to 1
     * after that load, whether rows were found or not.
     */
    public void setLoadStartIndex(int startIndex)
    {
        this.loadStartIndex = startIndex;
    }
    public int getLoadCount()
    {
        return loadCount;
    }
    /**
     * Stays in force for every later load until changed or until resetLoadVariables is called.
     * Zero or less means all rows from the start index.
     */
    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }
    /**
     * Meaningful only after a successful load or filterLoad. An empty load leaves the previous
     * value in place.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }
    /**
     * Restores all three paging fields to their defaults: start at row 1, no row limit and no
     * known total. The orderBy text is not touched.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    //  endregion loading methods

    //  region bind variable methods
    protected long[] buildWhereClauseWithoutBindVariables(EmcDprHeaderActivityViewFilterBean filter, StringBuffer sql)
    {
        // Every column gets two prepWhere calls: one for a single value and one for a list of
        // values, both using the column's operator from the filter. The sql buffer is also passed
        // in, so prepWhere can see the text built so far. The column sequence here must match
        // bindWhereVariables, because placeholders are bound by position.
        sql.append(utility.prepWhere("PR_DPR_HEADER_ID", filter.getPrDprHeaderId(), sql, filter.getOpPrDprHeaderId()));
        sql.append(utility.prepWhere("PR_DPR_HEADER_ID", filter.getPrDprHeaderIdParams(), sql, filter.getOpPrDprHeaderId()));
        sql.append(utility.prepWhere("HEADER_PR_ACTIVITY_ID", filter.getHeaderPrActivityId(), sql, filter.getOpHeaderPrActivityId()));
        sql.append(utility.prepWhere("HEADER_PR_ACTIVITY_ID", filter.getHeaderPrActivityIdParams(), sql, filter.getOpHeaderPrActivityId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        // Text columns are compared as upper(column), so the comparison works on the upper-cased
        // column value rather than its stored case.
        sql.append(utility.prepWhere("upper(DPR_ID_TX)", filter.getDprIdTx(), sql, filter.getOpDprIdTx()));
        sql.append(utility.prepWhere("upper(DPR_ID_TX)", filter.getDprIdTxParams(), sql, filter.getOpDprIdTx()));
        sql.append(utility.prepWhere("DPR_ENTRY_TS", filter.getDprEntryTs(), sql, filter.getOpDprEntryTs()));
        sql.append(utility.prepWhere("DPR_ENTRY_TS", filter.getDprEntryTsParams(), sql, filter.getOpDprEntryTs()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
        sql.append(utility.prepWhere("EXPECTED_QTY", filter.getExpectedQty(), sql, filter.getOpExpectedQty()));
        sql.append(utility.prepWhere("EXPECTED_QTY", filter.getExpectedQtyParams(), sql, filter.getOpExpectedQty()));
        sql.append(utility.prepWhere("EXPECTED_TS", filter.getExpectedTs(), sql, filter.getOpExpectedTs()));
        sql.append(utility.prepWhere("EXPECTED_TS", filter.getExpectedTsParams(), sql, filter.getOpExpectedTs()));
        sql.append(utility.prepWhere("SUPPLIER_CONTACT_TS", filter.getSupplierContactTs(), sql, filter.getOpSupplierContactTs()));
        sql.append(utility.prepWhere("SUPPLIER_CONTACT_TS", filter.getSupplierContactTsParams(), sql, filter.getOpSupplierContactTs()));
        sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTs(), sql, filter.getOpCorrRespDueTs()));
        sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTsParams(), sql, filter.getOpCorrRespDueTs()));
        sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_NM_TX)", filter.getSupplierContactNmTx(), sql, filter.getOpSupplierContactNmTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_NM_TX)", filter.getSupplierContactNmTxParams(), sql, filter.getOpSupplierContactNmTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_PHONE_TX)", filter.getSupplierContactPhoneTx(), sql, filter.getOpSupplierContactPhoneTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_PHONE_TX)", filter.getSupplierContactPhoneTxParams(), sql, filter.getOpSupplierContactPhoneTx()));
        sql.append(utility.prepWhere("RESPONSE_REQ_YN", filter.getResponseReqYn(), sql, filter.getOpResponseReqYn()));
        sql.append(utility.prepWhere("RESPONSE_REQ_YN", filter.getResponseReqYnParams(), sql, filter.getOpResponseReqYn()));
        // The remarks columns are compared without upper(), so conditions on them match the stored
        // case exactly.
        sql.append(utility.prepWhere("CUSTOMER_REMARKS_TX", filter.getCustomerRemarksTx(), sql, filter.getOpCustomerRemarksTx()));
        sql.append(utility.prepWhere("CUSTOMER_REMARKS_TX", filter.getCustomerRemarksTxParams(), sql, filter.getOpCustomerRemarksTx()));
        sql.append(utility.prepWhere("CORRECTIVE_REMARKS_TX", filter.getCorrectiveRemarksTx(), sql, filter.getOpCorrectiveRemarksTx()));
        sql.append(utility.prepWhere("CORRECTIVE_REMARKS_TX", filter.getCorrectiveRemarksTxParams(), sql, filter.getOpCorrectiveRemarksTx()));
        sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTs(), sql, filter.getOpContRespTs()));
        sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTsParams(), sql, filter.getOpContRespTs()));
        sql.append(utility.prepWhere("PR_ACTIVITY_LOG_ID", filter.getPrActivityLogId(), sql, filter.getOpPrActivityLogId()));
        sql.append(utility.prepWhere("PR_ACTIVITY_LOG_ID", filter.getPrActivityLogIdParams(), sql, filter.getOpPrActivityLogId()));
        sql.append(utility.prepWhere("ACTIVITY_TS", filter.getActivityTs(), sql, filter.getOpActivityTs()));
        sql.append(utility.prepWhere("ACTIVITY_TS", filter.getActivityTsParams(), sql, filter.getOpActivityTs()));
        sql.append(utility.prepWhere("upper(RESPONSIBLE_PARTY_TX)", filter.getResponsiblePartyTx(), sql, filter.getOpResponsiblePartyTx()));
        sql.append(utility.prepWhere("upper(RESPONSIBLE_PARTY_TX)", filter.getResponsiblePartyTxParams(), sql, filter.getOpResponsiblePartyTx()));
        sql.append(utility.prepWhere("LOG_PR_ACTIVITY_ID", filter.getLogPrActivityId(), sql, filter.getOpLogPrActivityId()));
        sql.append(utility.prepWhere("LOG_PR_ACTIVITY_ID", filter.getLogPrActivityIdParams(), sql, filter.getOpLogPrActivityId()));
        sql.append(utility.prepWhere("upper(HEADER_STATUS_TX)", filter.getHeaderStatusTx(), sql, filter.getOpHeaderStatusTx()));
        sql.append(utility.prepWhere("upper(HEADER_STATUS_TX)", filter.getHeaderStatusTxParams(), sql, filter.getOpHeaderStatusTx()));
        sql.append(utility.prepWhere("upper(LOG_STATUS_TX)", filter.getLogStatusTx(), sql, filter.getOpLogStatusTx()));
        sql.append(utility.prepWhere("upper(LOG_STATUS_TX)", filter.getLogStatusTxParams(), sql, filter.getOpLogStatusTx()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
        sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        

// No value is produced here. filterLoad and filterLoadCount pass this null on as the securityArgs
// argument of bindWhereVariables.
return null;
    }

    /**
     * Binds the filter's values to the placeholders written by
     * buildWhereClauseWithoutBindVariables, visiting columns in the same order. It returns the
     * debug text that prepAndString accumulates in retString.
     */
    protected String bindWhereVariables(EmcDprHeaderActivityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {

    StringBuffer retString = new StringBuffer();

    // JDBC parameter indexes start at 1. Each prepAndString result is added to this counter, so
    // the next column binds after the placeholders already used. For example, if the first column
    // returns 1 and the second returns 2, the third column starts binding at index 4.
    int iParam = 1;

            // Each call gets both the single value and the value list for one column, in the order
            // their placeholders were written. Reordering these calls without reordering the
            // where-clause builder would bind values to the wrong columns.
            iParam += utility.prepAndString(filter.getPrDprHeaderId(), filter.getPrDprHeaderIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getHeaderPrActivityId(), filter.getHeaderPrActivityIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getDprIdTx(), filter.getDprIdTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getDprEntryTs(), filter.getDprEntryTsParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getExpectedQty(), filter.getExpectedQtyParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getExpectedTs(), filter.getExpectedTsParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getSupplierContactTs(), filter.getSupplierContactTsParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getCorrRespDueTs(), filter.getCorrRespDueTsParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getSupplierContactNmTx(), filter.getSupplierContactNmTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getSupplierContactPhoneTx(), filter.getSupplierContactPhoneTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getResponseReqYn(), filter.getResponseReqYnParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getCustomerRemarksTx(), filter.getCustomerRemarksTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getCorrectiveRemarksTx(), filter.getCorrectiveRemarksTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getContRespTs(), filter.getContRespTsParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getPrActivityLogId(), filter.getPrActivityLogIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getActivityTs(), filter.getActivityTsParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getResponsiblePartyTx(), filter.getResponsiblePartyTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getLogPrActivityId(), filter.getLogPrActivityIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getHeaderStatusTx(), filter.getHeaderStatusTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getLogStatusTx(), filter.getLogStatusTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
            iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcDprHeaderActivityView");
        // Only the accumulated text is returned. The bindings themselves are already set on stmt,
        // which filterLoad executes next.
        return retString.toString();
    }
    //  endregion

    public String getLockStrategy()
    {
        // Returns the same one-space string on every call, regardless of any filter, ordering or
        // paging state held by this object.
        return " ";
    }
}
