package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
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
 * Base DAO Implementation for the Bean specified for the table: PO_HEADER.
 * 
 * THIS CLASS IS INTENTIONALLY GENERATED WITH NO SPECIFIC DATABASE VENDOR
 * CODE.  ALL VENDOR-DEPENDENT CODE SHOULD BE CODED IN THE EXTENDING CLASS.
 * 
 */
public abstract class PoHeaderDaoImpl
    implements PoHeaderDao
{
    /**
     * Used in log messages for batch and delete errors.
     */
    protected static final String tableName = "PO_HEADER";

    protected DaoUtility utility;

    /**
     * Shared state on the DAO instance: the ordering and paging fields below carry over from one
     * call to the next until they are reset, so one instance should not serve two queries at once.
     */
    protected String orderBy = "";
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    public PoHeaderDaoImpl()
    {
        super();
    }

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    // CLASS-SPECIFIC
    // Finder/Load
    // METHODS
    /**
     * Loads (finds by primary key) from table : PO_HEADER.
     * 
     * @param pkValue - Primary key to load a PoHeaderBean by.
     * @param con Database connection
     * @return PoHeaderBean. A PoHeaderBean will be returned. If no record
     *         is found, ItemNotFoundException will be thrown.
     * @exception ItemNotFoundException
     *                Thrown if there is a problem finding the record with the
     *                specified key and table.
     */
    public PoHeaderBean load(long pkValue, Connection  con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append("where PO_HEADER_ID=?");

        //for logging
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            if (rSet.next())
            {
                int i = 1;
                // Columns are read by position, so this order must match the column list produced
                // by selectFrom in the subclass.
                long PoHeaderId = utility.getlong(i++, rSet);
                Long EzShipToId = utility.getLong(i++, rSet);
                Long PoTypeId = utility.getLong(i++, rSet);
                Long EzNoteId = utility.getLong(i++, rSet);
                Long EzFacilitySupplierId = utility.getLong(i++, rSet);
                Long InCurrencyId = utility.getLong(i++, rSet);
                Long CreateUserId = utility.getLong(i++, rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                Long UpdateUserId = utility.getLong(i++, rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);
                Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
                Boolean TestYn = utility.getBoolean(i++, rSet);
                Boolean ViewedYn = utility.getBoolean(i++, rSet);
                Boolean ClosedYn = utility.getBoolean(i++, rSet);
                EzDate PoDt = utility.getEzDate(i++, rSet);
                EzDate GenerationDt = utility.getEzDate(i++, rSet);
                String PoNoTx = utility.getString(i++, rSet);
                String OrderNo = utility.getString(i++, rSet);
                Double DiscountRt = utility.getDouble(i++, rSet);
                Double TaxCountryRt = utility.getDouble(i++, rSet);
                Double TaxStProvRt = utility.getDouble(i++, rSet);
                Double TaxCityRt = utility.getDouble(i++, rSet);
                Double TotalCostAm = utility.getDouble(i++, rSet);
                String DiscountDaysTx = utility.getString(i++, rSet);
                String NetDaysTx = utility.getString(i++, rSet);
                String PaymentTx = utility.getString(i++, rSet);
                String ReleaseTx = utility.getString(i++, rSet);
                String TaxIdTx = utility.getString(i++, rSet);
                String TaxExemptIdTx = utility.getString(i++, rSet);
                EzDate ClosedTs = utility.getEzDate(i++, rSet);
                String ContactNameTx = utility.getString(i++, rSet);
                String ContactPhoneTx = utility.getString(i++, rSet);
                String ContactFaxTx = utility.getString(i++, rSet);
                String ContactEmailTx = utility.getString(i++, rSet);
                Long FfValueCd = utility.getLong(i++, rSet);
                Long EzExtraAttributeGroupId = utility.getLong(i++, rSet);

                PoHeaderBean poHeaderBean = new PoHeaderBean(PoHeaderId, EzShipToId, PoTypeId, EzNoteId,
                    EzFacilitySupplierId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TaxExemptYn,
                    TestYn, ViewedYn, ClosedYn, PoDt, GenerationDt, PoNoTx, OrderNo, DiscountRt, TaxCountryRt,
                    TaxStProvRt, TaxCityRt, TotalCostAm, DiscountDaysTx, NetDaysTx, PaymentTx, ReleaseTx, TaxIdTx,
                    TaxExemptIdTx, ClosedTs, ContactNameTx, ContactPhoneTx, ContactFaxTx, ContactEmailTx, FfValueCd,
                    EzExtraAttributeGroupId);

                // Flex fields are looked up only when the row has a flex value code. A null
                // FF_VALUE_CD leaves the bean without them.
                if (FfValueCd != null)
                {
                    Collection flxFldColl = getFlexFields(FfValueCd, con);
                    poHeaderBean.addFfValues(flxFldColl);
                }

                // Listeners are notified once the bean is complete, including its flex fields.
                DaoEventRegistrar.fireLoadedEvent(poHeaderBean, null, con);
                return poHeaderBean;
            }
            else
                throw new ItemNotFoundException(121);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            // Any SQL failure is wrapped as system error 1000, and the statement text with the
            // bound key is logged first.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // Closing the statement here on every path also closes its result set, as JDBC
            // requires.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Loads (finds all) table : PO_HEADER.
     * 
     * @param con Database connection
     * @return Collection of type PoHeaderBean.
     * @exception ItemNotFoundException
     *                Thrown if there is a problem finding the records with
     *                specified criteria.
     */
    public Collection load(Connection  con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The stored ordering is appended as is. It already begins with " order by " when present.
        if (this.orderBy.length() > 0)
            sql.append(this.orderBy);

        //for logging

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // Scroll-insensitive, read-only, because loadCollection positions the cursor with
            // absolute() and last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Loads the rows of table PO_HEADER that match the filter.
     * 
     * @param filter - PoHeaderFilterBean containing critera to load by.
     * @param con Database connection
     * @return Collection of type PoHeaderBean.
     * @exception ItemNotFoundException
     *                Thrown if there is a problem finding the records with
     *                specified criteria.
     */
    public Collection filterLoad(PoHeaderFilterBean filter
            , Connection  con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // Appends one condition per filter field that has a value. The order it writes
        // placeholders in is the order bindWhereVariables must fill them. The returned array is
        // passed on unchanged to the binder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (this.orderBy.length() > 0)
            sql.append(this.orderBy);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Scrollable for the same reason as in load(Connection): loadCollection jumps with
                // absolute() and last().
                stmt = con.prepareStatement(sql.toString()
                                , ResultSet.TYPE_SCROLL_INSENSITIVE
                                , ResultSet.CONCUR_READ_ONLY
                                );
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            //for logging
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding fills the placeholders and also returns their values as text, so the debug
            // line shows the SQL with what was bound.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Loads (finds the count of) table : PO_HEADER.
     * 
     * @param filter - PoHeaderFilterBean containing critera to load by.
     * @param con Database connection
     * @return count of items matching query from table PO_HEADER.
     * @exception ItemNotFoundException
     *                Thrown if there is a problem finding the records with
     *                specified criteria.
     */
    public long filterLoadCount(PoHeaderFilterBean filter
            , Connection  con)
        throws ItemNotFoundException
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
                stmt = con.prepareStatement(sql.toString()
                                , ResultSet.TYPE_SCROLL_INSENSITIVE
                                , ResultSet.CONCUR_READ_ONLY
                                );
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            //for logging
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                long count = 0;
                // The count query is expected to return one row. The value of the last row read is
                // kept, and no row gives 0.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
            // No ordering is appended to the count query.
            return count;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Returns the select from portion of sql for the table: PO_HEADER.
     * 
     * This can then be appended to or used directly for a query.
     * 
     * @return StringBuffer with the select clause for the table.
     */

    protected abstract StringBuffer selectFrom();

    /**
     * Returns the count select from portion of sql for the table:
     * PO_HEADER.
     * 
     * This can then be appended to or used directly for a query.
     * 
     * @return StringBuffer with the select clause for the table.
     */

    protected abstract StringBuffer selectCount();

    /**
     * Loads ResultSet into a collection of the same Bean as this Dao's
     * object type: PoHeaderBean.
     * 
     * @param rSet ResultSet to move into collection.
     * @return The collection of PoHeaderBeans
     * @exception ItemNotFoundException
     *                ItemNotFoundException
     * @exception SQLException
     *                SQLException
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        // No connection is passed, so beans with a flex value code look up their flex fields with
        // a null connection.
        return loadCollection(rSet, null);
    }

    /**
     * Loads ResultSet into a collection of the same Bean as this Dao's
     * object type: PoHeaderBean. Flex field values of each bean are
     * loaded through the given connection.
     * 
     * @param rSet ResultSet to move into collection.
     * @param con Database connection
     * @return The collection of PoHeaderBeans
     * @exception ItemNotFoundException
     *                ItemNotFoundException
     * @exception SQLException
     *                SQLException
     */
    protected Collection loadCollection(ResultSet rSet
            , Connection  con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // Pages through the scrollable result by absolute row number, starting at loadStartIndex
        // and advancing it once per row. For example, with loadStartIndex 11 and loadCount 10,
        // rows 11 to 20 are loaded, and the loop ends early if absolute() runs past the last row.
        // Because of this, every statement whose result reaches this method must be created
        // scrollable.
        while (rSet.absolute(loadStartIndex++))
        {
            int i = 1;
            // Same positional column order as in load(long, Connection); both readers must change
            // together with selectFrom.
            long PoHeaderId = utility.getlong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long PoTypeId = utility.getLong(i++, rSet);
            Long EzNoteId = utility.getLong(i++, rSet);
            Long EzFacilitySupplierId = utility.getLong(i++, rSet);
            Long InCurrencyId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
            Boolean TestYn = utility.getBoolean(i++, rSet);
            Boolean ViewedYn = utility.getBoolean(i++, rSet);
            Boolean ClosedYn = utility.getBoolean(i++, rSet);
            EzDate PoDt = utility.getEzDate(i++, rSet);
            EzDate GenerationDt = utility.getEzDate(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String OrderNo = utility.getString(i++, rSet);
            Double DiscountRt = utility.getDouble(i++, rSet);
            Double TaxCountryRt = utility.getDouble(i++, rSet);
            Double TaxStProvRt = utility.getDouble(i++, rSet);
            Double TaxCityRt = utility.getDouble(i++, rSet);
            Double TotalCostAm = utility.getDouble(i++, rSet);
            String DiscountDaysTx = utility.getString(i++, rSet);
            String NetDaysTx = utility.getString(i++, rSet);
            String PaymentTx = utility.getString(i++, rSet);
            String ReleaseTx = utility.getString(i++, rSet);
            String TaxIdTx = utility.getString(i++, rSet);
            String TaxExemptIdTx = utility.getString(i++, rSet);
            EzDate ClosedTs = utility.getEzDate(i++, rSet);
            String ContactNameTx = utility.getString(i++, rSet);
            String ContactPhoneTx = utility.getString(i++, rSet);
            String ContactFaxTx = utility.getString(i++, rSet);
            String ContactEmailTx = utility.getString(i++, rSet);
            Long FfValueCd = utility.getLong(i++, rSet);
            Long EzExtraAttributeGroupId = utility.getLong(i++, rSet);

            PoHeaderBean poHeaderBean = new PoHeaderBean(PoHeaderId, EzShipToId, PoTypeId, EzNoteId,
                EzFacilitySupplierId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TaxExemptYn,
                TestYn, ViewedYn, ClosedYn, PoDt, GenerationDt, PoNoTx, OrderNo, DiscountRt, TaxCountryRt,
                TaxStProvRt, TaxCityRt, TotalCostAm, DiscountDaysTx, NetDaysTx, PaymentTx, ReleaseTx, TaxIdTx,
                TaxExemptIdTx, ClosedTs, ContactNameTx, ContactPhoneTx, ContactFaxTx, ContactEmailTx, FfValueCd,
                EzExtraAttributeGroupId);

            if (FfValueCd != null)
            {
                Collection flxFldColl = getFlexFields(FfValueCd, con);
                poHeaderBean.addFfValues(flxFldColl);
            }

            DaoEventRegistrar.fireLoadedEvent(poHeaderBean, null, con);
            list.add(poHeaderBean);
            // A loadCount of 0 or less means no limit, so the counter is only kept when a limit is
            // set.
            if (loadCount > 0)
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break; //we got as many as we need
            }
        }
        Debug.println(Debug.INFO, new StringBuffer("ResultSet.size=").append(list.size()).toString());

        // An empty page is reported as ItemNotFoundException(121), not as an empty collection.
        // Callers have to catch it to tell "no rows" apart from rows.
        if (list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        else
        {
            // Moving to the last row gives the size of the whole result even when loadCount
            // stopped the loop early. With 57 matching rows and loadCount 10, loadQueryCount
            // becomes 57 while only 10 beans are returned.
            rSet.last();
            loadQueryCount = rSet.getRow();
            // The start index goes back to 1 here, as it does before the exception above when no
            // rows load.
            loadStartIndex = 1;
            return list;
        }
    }

    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the ArrayList containing all of the SQL Statements that
     * have been added
     * to the Batch via any of the addToBatch methods. <br>
     * NOTE: the return object is not safe! DANGER!
     * 
     * @return Collection
     */
    public Collection getBatchStrings()
    {
        // Returns the live list, so changes made by the caller alter what executeBatch will run.
        return _alBatchSqlStrings;
    }

    /**
     * Adds an SQL statement for Create to the current Batch.
     * 
     * @param value Value to be used for the create.
     * @param user - User from Session context
     */
    public void addCreateToBatch(PoHeaderBean value
            , User user
            )
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Only the SQL text is queued; nothing reaches the database until executeBatch.
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds an SQL statement for Create to the current Batch.
     * 
     * @param value Value to be used for the create.
     * @param user - User from Session context
     */
    public void addCreateToBatchChildOf(PoHeaderBean value
            , User user
            )
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds an sql statement for Update of table: PO_HEADER
     * to the current Batch.
     * 
     * @param value Value to be used for the update.
     * @param user User updating the value
     */
    public void addUpdateToBatch(PoHeaderBean value
            , User user
            )
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Executes a Batch. <strong>NOTE: executing a batch can change the
     * number of rows
     * affected</strong> and so some concurrency checks may be lost.
     * 
     * @param con Database connection
     * @param stmt Statement holding the batch
     * @exception ItemAlreadyExistsException
     *                Thrown in the Unique Constraint is triggered on the UID
     *                row.
     */

    protected abstract void executeBatch(Connection  con
            , Statement stmt)
        throws ItemAlreadyExistsException, SQLException;

    /**
     * Executes a Batch. <strong>NOTE: executing a batch can change the
     * number of rows
     * affected</strong> and so some concurrency checks may be lost.
     * 
     * @param con Database connection
     * @exception ItemAlreadyExistsException
     *                Thrown in the Unique Constraint is triggered on the UID
     *                row.
     */
    public void executeBatch(Connection  con)
        throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
                stmt.addBatch(it.next().toString());

            // The vendor subclass decides how the batch is run and when a unique key violation
            // becomes ItemAlreadyExistsException.
            executeBatch(con
                    , stmt);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException while running batch on ").append(tableName).append(": ").append(e.getMessage()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

        // The queue is cleared only after the batch ran without an SQLException. On failure the
        // statements stay queued until resetBatch is called.
        _alBatchSqlStrings.clear();
    }

    /**
     * Resets the batch containing all of the SQL Statements.
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(PoHeaderBean value
            , User user);
        
    protected abstract String buildInsertChildOfSql(PoHeaderBean value
            , User user);

    protected abstract String buildUpdateSql(PoHeaderBean value
            , User user);
        
    /**
     * Create to database table: PO_HEADER.
     * 
     * @param value PoHeaderBean to create.
     * @param user - User from Session context
     * @param con Database connection
     * @return generated key value.
     * @exception ItemAlreadyExistsException
     *                Thrown in the Unique Constraint is triggered on the UID
     *                row.
     */
    public abstract long create(PoHeaderBean value, User user
            , Connection  con
            )
        throws ItemAlreadyExistsException;

    /**
     * Store changes to database for table: PO_HEADER.
     * 
     * @param value PoHeaderBean to store changes to.
     * @param user - User from Session context
     * @param con Database connection
     * @return true if record is updated.
     * @exception StaleDataError
     *                Thrown if the record being stored is stale.
     * @exception ItemAlreadyExistsException
     *                Thrown if record would change existing item to have
     *                duplicate Primary or Unique composite key
     */
    public abstract boolean store(PoHeaderBean value, User user
            , Connection  con
            )
        throws StaleDataError
        , ItemAlreadyExistsException;

    protected abstract int getUniqueConstraintViolationCode();
        
    /**
     * Store changes to database for table: PO_HEADER using
     * a filter: PoHeaderFilterBean.
     * 
     * @param value PoHeaderBean to store changes to.
     * @param filter PoHeaderFilterBean to use to store changes for.
     * @param user - User from Session context
     * @param con Database connection
     * @return true if at least one record is updated.
     * @exception StaleDataError
     *                Not thrown by this implementation.
     * @exception ItemAlreadyExistsException
     *                Thrown if record would change existing item to have
     *                duplicate Primary or Unique composite key
     */
    public boolean store(PoHeaderBean value
            , PoHeaderFilterBean filter
            , User user
            , Connection  con
            )
        throws StaleDataError
        , ItemAlreadyExistsException
    {
        // The update user and time are set on the bean before the SET list is built, so the row
        // records who changed it and when. The caller's bean is changed as a side effect.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update PO_HEADER set ");

        // Every column is passed to prepUpdate, in table order, to form the SET list.
        // CREATE_USER_ID and CREATE_TS are rewritten from whatever the bean holds.
        utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
        utility.prepUpdate(value.getPoTypeId(), sql, "PO_TYPE_ID");
        utility.prepUpdate(value.getEzNoteId(), sql, "EZ_NOTE_ID");
        utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
        utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getTaxExemptYn(), sql, "TAX_EXEMPT_YN");
        utility.prepUpdate(value.getTestYn(), sql, "TEST_YN");
        utility.prepUpdate(value.getViewedYn(), sql, "VIEWED_YN");
        utility.prepUpdate(value.getClosedYn(), sql, "CLOSED_YN");
        utility.prepUpdate(value.getPoDt(), sql, "PO_DT");
        utility.prepUpdate(value.getGenerationDt(), sql, "GENERATION_DT");
        utility.prepUpdate(value.getPoNoTx(), sql, "PO_NO_TX");
        utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");
        utility.prepUpdate(value.getDiscountRt(), sql, "DISCOUNT_RT");
        utility.prepUpdate(value.getTaxCountryRt(), sql, "TAX_COUNTRY_RT");
        utility.prepUpdate(value.getTaxStProvRt(), sql, "TAX_ST_PROV_RT");
        utility.prepUpdate(value.getTaxCityRt(), sql, "TAX_CITY_RT");
        utility.prepUpdate(value.getTotalCostAm(), sql, "TOTAL_COST_AM");
        utility.prepUpdate(value.getDiscountDaysTx(), sql, "DISCOUNT_DAYS_TX");
        utility.prepUpdate(value.getNetDaysTx(), sql, "NET_DAYS_TX");
        utility.prepUpdate(value.getPaymentTx(), sql, "PAYMENT_TX");
        utility.prepUpdate(value.getReleaseTx(), sql, "RELEASE_TX");
        utility.prepUpdate(value.getTaxIdTx(), sql, "TAX_ID_TX");
        utility.prepUpdate(value.getTaxExemptIdTx(), sql, "TAX_EXEMPT_ID_TX");
        utility.prepUpdate(value.getClosedTs(), sql, "CLOSED_TS");
        utility.prepUpdate(value.getContactNameTx(), sql, "CONTACT_NAME_TX");
        utility.prepUpdate(value.getContactPhoneTx(), sql, "CONTACT_PHONE_TX");
        utility.prepUpdate(value.getContactFaxTx(), sql, "CONTACT_FAX_TX");
        utility.prepUpdate(value.getContactEmailTx(), sql, "CONTACT_EMAIL_TX");
        utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
        utility.prepUpdate(value.getEzExtraAttributeGroupId(), sql, "EZ_EXTRA_ATTRIBUTE_GROUP_ID");
        sql.append(" where ");

        // The where clause is built with the same filter rules as filterLoad. Its placeholders are
        // bound after the SET list.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString()
                                , ResultSet.TYPE_SCROLL_INSENSITIVE
                                , ResultSet.CONCUR_READ_ONLY
                                );
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            //for logging
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // True when any row matched the filter. No staleness check is made, so
                // StaleDataError never comes from here.
                if (stmt.executeUpdate() > 0)
                    return true;
                else
                    return false;
            }
            catch (SQLException e)
            {
                // The database error code for a unique key violation depends on the vendor, so the
                // subclass supplies it. Only that code turns into ItemAlreadyExistsException; any
                // other error becomes a system error.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                    throw new ItemAlreadyExistsException();
                else
                {
                    Debug.println(Debug.ERROR,
                            new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Remove (delete row) - primary key/single table. A database
     * ChildRowExistsException will be thrown if there are rows with foreign
     * keys referencing
     * PO_HEADER.
     * 
     * @param pkValue - Primary key to remove a PoHeaderBean by.
     * @param con Database connection
     * @return true if found and deleted, false if not found/deleted.
     * @exception ChildRowExistsException
     *                Thrown if there are foreign keys to PoHeader
     *                primary key.
     */
    public boolean remove(long pkValue
            , Connection  con
            )
        throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from PO_HEADER ");
        sql.append("where PO_HEADER_ID=?");

        //for logging
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            try {
                // Flex values are deleted before the header row, because the delete finds them
                // through a subquery on PO_HEADER. Once the header row is gone, that subquery
                // matches nothing.
                removeFlexFieldValues(pkValue, con);
            }
            catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
                throw new SupplyWebSystemError(1000, e);
            }
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            // Returns true only when exactly one row went away; a missing key gives false rather
            // than an exception.
            if (stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        }
        catch (SQLException e)
        {
            // A foreign key from another table to this row is reported as
            // ChildRowExistsException(123). By then the flex value rows have already been deleted
            // on the same connection.
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(pkValue).toString());
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Remove (delete row) - Bean/single table. A database
     * ChildRowExistsException will be thrown if there are rows with foreign
     * keys referencing
     * PO_HEADER.
     * 
     * @param value - Bean to delete a PoHeaderBean by.
     * @param con Database connection
     * @return true if found and deleted, false if not found/deleted.
     * @exception ChildRowExistsException
     *                Thrown if there are foreign keys to PoHeader
     *                primary key.
     */
    public boolean remove(PoHeaderBean value
            , Connection  con
            )
        throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from PO_HEADER ");
        sql.append("where PO_HEADER_ID=?");

        //for logging
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            try {
                // Same order as remove by key: flex values first, while the header row still
                // exists for the subquery.
                removeFlexFieldValues(value.getPk(), con);
            }
            catch (SQLException e) {
                Debug.printStack("could not delete ffs!- in remove method with a bean", e);
                throw new SupplyWebSystemError(1000, e);
            }
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        }
        catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(value.getPk()).toString());
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Remove (delete rows) - primary key/single table. A database
     * ChildRowExistsException will be thrown if there are rows with foreign
     * keys referencing
     * PO_HEADER.
     * 
     * @param pkValue - List of primary key Longs to delete
     *        PoHeaderBeans by.
     * @param con Database connection
     * @return true if at least one row was deleted.
     * @exception ChildRowExistsException
     *                Thrown if there are foreign keys to PoHeader
     *                primary key.
     */
    public boolean remove(Collection pkValue
            , Connection  con
            )
        throws ChildRowExistsException
    {
        // create a list of keys separated by commas
        String pksWithCommas = "";
        // The keys are joined into a literal list such as "4,9,12" and placed directly in the SQL
        // text. An empty collection produces "in ()".
        Iterator iterator = pkValue.iterator();
        Long pk;
        while (iterator.hasNext())
        {
            pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0)
                pksWithCommas = new StringBuffer(pksWithCommas).append(",").append(pk.toString()).toString();
            else
                pksWithCommas = pk.toString();
        }

        StringBuffer sql = new StringBuffer("delete from PO_HEADER ");
        sql.append("where PO_HEADER_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try
        {
            try {
                // Uses the same key collection, so the FF_VALUE rows of every listed header are
                // deleted before the headers.
                removeFlexFieldValues(pkValue, con);
            }
            catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
                throw new SupplyWebSystemError(1000, e);
            }
            stmt = con.createStatement();
            // True when at least one header row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0)
                return true;
            else
                return false;
        }
        catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(pksWithCommas).toString());
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Remove (delete rows) - using filter/multiple rows. A database
     * ChildRowExistsException will be thrown if there are rows with
     * foreign
     * keys referencing PO_HEADER. A system
     * error will be thrown if any errors occur.
     * 
     * @param filter - PoHeaderFilterBean to use to delete records by.
     * @param con Database connection
     * @return true if at least one row was deleted.
     * @exception ChildRowExistsException
     *                Thrown if there are foreign keys to PoHeader
     *                primary key.
     */
    public boolean remove(PoHeaderFilterBean filter
            , Connection  con
            )
        throws ChildRowExistsException
    {
        String pksWithCommas = "";
    
        StringBuffer sql = new StringBuffer("delete from PO_HEADER ");
        sql.append(" where ");

        // The where clause is built into the delete text, but the array it returns is not kept
        // here. securityArgs stays null for binding.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try
        {

            try {
                // The flex value delete builds and binds its own copy of the same filter, and it
                // runs before the header delete so the subquery can still find the codes.
                removeFlexFieldValues(filter, con);
            }
            catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
                throw new SupplyWebSystemError(1000, e);
            }
            try
            {
                stmt = con.prepareStatement(sql.toString()
                                , ResultSet.TYPE_SCROLL_INSENSITIVE
                                , ResultSet.CONCUR_READ_ONLY
                                );
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            //for logging
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // True when at least one header row matched the filter and was deleted.
                if (stmt.executeUpdate() > 0)
                    return true;
                else
                    return false;
            }
            catch (SQLException e)
            {
                if (utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR,
                            new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                }
                else
                {
                    Debug.println(Debug.ERROR,
                            new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Creates, updates or removes the FF_VALUE rows of the bean's flex
     * fields; blank values remove an existing row.
     */
    protected void createFfValues(PoHeaderBean value
            , User user
            , Connection  con) throws SQLException
    {
        createFfValues(value.getFlexFields(), value.getFfValueCd(), user, con);
    }

    /**
     * Creates, updates or removes the FF_VALUE rows of the given flex field values under the
     * value code; blank values remove an existing row.
     */
    public static void createFfValues(Collection flexFields
            , Long nextFfValueCd
            , User user
            , Connection  con) throws SQLException
    {
        // A bean without a flex field collection leaves FF_VALUE untouched.
        if (flexFields == null)
            return;

        Debug.println(Debug.INFO, "creating flex data");
        // Every value row for this bean is keyed by the bean's existing FF_VALUE_CD and the
        // field's definition id.
        try
        {
            Iterator iter = flexFields.iterator();
            while (iter.hasNext())
            {
                FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
                FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
                ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                ffValueFilterBean.setFfValueCode(nextFfValueCd);
                try
                {
                    // Takes the first row found for this code and definition. When none exists,
                    // filterLoad throws and the catch below creates one.
                    FfValueBean existingFfValueBean = ((FfValueBean)(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con)).iterator().next());
                    existingFfValueBean.setValueTx(flexFieldValue.getValue());
                    // A blank or null value deletes the existing row instead of storing it, so
                    // clearing a field removes it from FF_VALUE.
                    if (existingFfValueBean.getValueTx() != null && existingFfValueBean.getValueTx().trim().length() > 0)
                        FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
                    else
                        FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
                }
                catch (ItemNotFoundException infe)
                {
                    // New rows are only created for non-blank values. Blank values for fields that
                    // were never stored are skipped.
                    if (flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0)
                    {
                        FfValueBean ffValueBean = new FfValueBean();
                        ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                        ffValueBean.setFfValueCode(nextFfValueCd);
                        ffValueBean.setValueTx(flexFieldValue.getValue());
                        FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                    }
                }
                catch (ChildRowExistsException e)
                {
                    // An FF_VALUE row is not expected to have child rows, so a constraint on its
                    // delete is escalated as system error 1006.
                    Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
                    throw new SupplyWebSystemError(1006, e);
                }
            }
        }
        catch (ItemAlreadyExistsException ite)
        {
            Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
        }
    }

    /**
     * Gets the orderBy clause for the dao.
     * Remember - from the Dao interface; This is not thread safe!
     * 
     * @return String representing the OrderBy for the query.
     */
    public String getOrderBy()
    {
        return this.orderBy;
    }

    /**
     * Appends an orderBy value to the dao. If there is no previous ordering,
     * an 'order by ' string will be added into the clause.
     * Remember - from the Dao interface; This is not thread safe!
     * 
     * @param orderByAppend Column to append to the orderBy clause for the dao.
     * @param strType - Used to determine whether to user upper or not in the
     *        orderby
     * @param direction - 2 orders descending, anything else ascending
     */
    private void appendToOrderBy(String orderByAppend
            , String strType
            , int direction)
    {
        // Later calls add to the existing clause with a comma, so the order of setOrderBy calls is
        // the sort priority. For example, setOrderByPoNoTx(LoadOrder.DESC) then setOrderByPoDt() gives " order
        // by upper(PO_NO_TX) DESC, PO_DT".
        if (orderBy.length() > 0)
            orderBy = new StringBuffer(orderBy).append(", ").toString();
        else
            orderBy = " order by ";


        // Only the "String" type is wrapped in upper(), which makes text sorts ignore case. Every
        // other type sorts by the raw column.
        boolean bString = strType.equals("String");

        if (bString)
            orderBy = new StringBuffer(orderBy).append("upper(").toString();

        orderBy = new StringBuffer(orderBy).append(orderByAppend).toString();

        if (bString)
            orderBy = new StringBuffer(orderBy).append(")").toString();

        // Only 2 adds DESC. Any other direction, including 0 or negative values, leaves the
        // database's default ascending order.
        if (LoadOrder.DESC == direction)
            orderBy = new StringBuffer(orderBy).append(" DESC").toString();
    }

    /**
     * Resets the orderBy statements for the dao. All appended orderBy
     * statements
     * will be reset.
     * Remember - from the Dao interface; This is not thread safe!
     */
    public void resetOrderBy()
    {
        // Clears all columns added through appendToOrderBy, so the next query is unsorted.
        orderBy = "";
    }

    /**
     * Appends ordering for the column PO_HEADER_ID on table
     * PO_HEADER of type long.
     */
    public void setOrderByPoHeaderId()
    {
        appendToOrderBy("PO_HEADER_ID", "long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column PO_HEADER_ID on table
     * PO_HEADER of type long.
     */
    public void setOrderByPoHeaderId(int direction)
    {
        appendToOrderBy("PO_HEADER_ID", "long", direction);
    }
    /**
     * Appends ordering for the column EZ_SHIP_TO_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByEzShipToId()
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column EZ_SHIP_TO_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByEzShipToId(int direction)
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
    /**
     * Appends ordering for the column PO_TYPE_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByPoTypeId()
    {
        appendToOrderBy("PO_TYPE_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column PO_TYPE_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByPoTypeId(int direction)
    {
        appendToOrderBy("PO_TYPE_ID", "Long", direction);
    }
    /**
     * Appends ordering for the column EZ_NOTE_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByEzNoteId()
    {
        appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column EZ_NOTE_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByEzNoteId(int direction)
    {
        appendToOrderBy("EZ_NOTE_ID", "Long", direction);
    }
    /**
     * Appends ordering for the column EZ_FACILITY_SUPPLIER_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByEzFacilitySupplierId()
    {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column EZ_FACILITY_SUPPLIER_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByEzFacilitySupplierId(int direction)
    {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
    }
    /**
     * Appends ordering for the column IN_CURRENCY_ID on table PO_HEADER
     * of type Long.
     */
    public void setOrderByInCurrencyId()
    {
        appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column IN_CURRENCY_ID on table PO_HEADER
     * of type Long.
     */
    public void setOrderByInCurrencyId(int direction)
    {
        appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
    }
    /**
     * Appends ordering for the column CREATE_USER_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CREATE_USER_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    /**
     * Appends ordering for the column CREATE_TS on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByCreateTs()
    {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CREATE_TS on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    /**
     * Appends ordering for the column UPDATE_USER_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column UPDATE_USER_ID on table
     * PO_HEADER of type Long.
     */
    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
    /**
     * Appends ordering for the column UPDATE_TS on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column UPDATE_TS on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    /**
     * Appends ordering for the column TAX_EXEMPT_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByTaxExemptYn()
    {
        appendToOrderBy("TAX_EXEMPT_YN", "Boolean", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TAX_EXEMPT_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByTaxExemptYn(int direction)
    {
        appendToOrderBy("TAX_EXEMPT_YN", "Boolean", direction);
    }
    /**
     * Appends ordering for the column TEST_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByTestYn()
    {
        appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TEST_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByTestYn(int direction)
    {
        appendToOrderBy("TEST_YN", "Boolean", direction);
    }
    /**
     * Appends ordering for the column VIEWED_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByViewedYn()
    {
        appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column VIEWED_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByViewedYn(int direction)
    {
        appendToOrderBy("VIEWED_YN", "Boolean", direction);
    }
    /**
     * Appends ordering for the column CLOSED_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByClosedYn()
    {
        appendToOrderBy("CLOSED_YN", "Boolean", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CLOSED_YN on table PO_HEADER
     * of type Boolean.
     */
    public void setOrderByClosedYn(int direction)
    {
        appendToOrderBy("CLOSED_YN", "Boolean", direction);
    }
    /**
     * Appends ordering for the column PO_DT on table PO_HEADER of
     * type EzDate.
     */
    public void setOrderByPoDt()
    {
        appendToOrderBy("PO_DT", "EzDate", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column PO_DT on table PO_HEADER of
     * type EzDate.
     */
    public void setOrderByPoDt(int direction)
    {
        appendToOrderBy("PO_DT", "EzDate", direction);
    }
    /**
     * Appends ordering for the column GENERATION_DT on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByGenerationDt()
    {
        appendToOrderBy("GENERATION_DT", "EzDate", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column GENERATION_DT on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByGenerationDt(int direction)
    {
        appendToOrderBy("GENERATION_DT", "EzDate", direction);
    }
    /**
     * Appends ordering for the column PO_NO_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByPoNoTx()
    {
        appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column PO_NO_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByPoNoTx(int direction)
    {
        appendToOrderBy("PO_NO_TX", "String", direction);
    }
    /**
     * Appends ordering for the column ORDER_NO on table PO_HEADER
     * of type String.
     */
    public void setOrderByOrderNo()
    {
        appendToOrderBy("ORDER_NO", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column ORDER_NO on table PO_HEADER
     * of type String.
     */
    public void setOrderByOrderNo(int direction)
    {
        appendToOrderBy("ORDER_NO", "String", direction);
    }
    /**
     * Appends ordering for the column DISCOUNT_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByDiscountRt()
    {
        appendToOrderBy("DISCOUNT_RT", "Double", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column DISCOUNT_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByDiscountRt(int direction)
    {
        appendToOrderBy("DISCOUNT_RT", "Double", direction);
    }
    /**
     * Appends ordering for the column TAX_COUNTRY_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTaxCountryRt()
    {
        appendToOrderBy("TAX_COUNTRY_RT", "Double", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TAX_COUNTRY_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTaxCountryRt(int direction)
    {
        appendToOrderBy("TAX_COUNTRY_RT", "Double", direction);
    }
    /**
     * Appends ordering for the column TAX_ST_PROV_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTaxStProvRt()
    {
        appendToOrderBy("TAX_ST_PROV_RT", "Double", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TAX_ST_PROV_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTaxStProvRt(int direction)
    {
        appendToOrderBy("TAX_ST_PROV_RT", "Double", direction);
    }
    /**
     * Appends ordering for the column TAX_CITY_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTaxCityRt()
    {
        appendToOrderBy("TAX_CITY_RT", "Double", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TAX_CITY_RT on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTaxCityRt(int direction)
    {
        appendToOrderBy("TAX_CITY_RT", "Double", direction);
    }
    /**
     * Appends ordering for the column TOTAL_COST_AM on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTotalCostAm()
    {
        appendToOrderBy("TOTAL_COST_AM", "Double", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TOTAL_COST_AM on table PO_HEADER
     * of type Double.
     */
    public void setOrderByTotalCostAm(int direction)
    {
        appendToOrderBy("TOTAL_COST_AM", "Double", direction);
    }
    /**
     * Appends ordering for the column DISCOUNT_DAYS_TX on table
     * PO_HEADER of type String.
     */
    public void setOrderByDiscountDaysTx()
    {
        appendToOrderBy("DISCOUNT_DAYS_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column DISCOUNT_DAYS_TX on table
     * PO_HEADER of type String.
     */
    public void setOrderByDiscountDaysTx(int direction)
    {
        appendToOrderBy("DISCOUNT_DAYS_TX", "String", direction);
    }
    /**
     * Appends ordering for the column NET_DAYS_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByNetDaysTx()
    {
        appendToOrderBy("NET_DAYS_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column NET_DAYS_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByNetDaysTx(int direction)
    {
        appendToOrderBy("NET_DAYS_TX", "String", direction);
    }
    /**
     * Appends ordering for the column PAYMENT_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByPaymentTx()
    {
        appendToOrderBy("PAYMENT_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column PAYMENT_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByPaymentTx(int direction)
    {
        appendToOrderBy("PAYMENT_TX", "String", direction);
    }
    /**
     * Appends ordering for the column RELEASE_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByReleaseTx()
    {
        appendToOrderBy("RELEASE_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column RELEASE_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByReleaseTx(int direction)
    {
        appendToOrderBy("RELEASE_TX", "String", direction);
    }
    /**
     * Appends ordering for the column TAX_ID_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByTaxIdTx()
    {
        appendToOrderBy("TAX_ID_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TAX_ID_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByTaxIdTx(int direction)
    {
        appendToOrderBy("TAX_ID_TX", "String", direction);
    }
    /**
     * Appends ordering for the column TAX_EXEMPT_ID_TX on table
     * PO_HEADER of type String.
     */
    public void setOrderByTaxExemptIdTx()
    {
        appendToOrderBy("TAX_EXEMPT_ID_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column TAX_EXEMPT_ID_TX on table
     * PO_HEADER of type String.
     */
    public void setOrderByTaxExemptIdTx(int direction)
    {
        appendToOrderBy("TAX_EXEMPT_ID_TX", "String", direction);
    }
    /**
     * Appends ordering for the column CLOSED_TS on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByClosedTs()
    {
        appendToOrderBy("CLOSED_TS", "EzDate", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CLOSED_TS on table PO_HEADER
     * of type EzDate.
     */
    public void setOrderByClosedTs(int direction)
    {
        appendToOrderBy("CLOSED_TS", "EzDate", direction);
    }
    /**
     * Appends ordering for the column CONTACT_NAME_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactNameTx()
    {
        appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CONTACT_NAME_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactNameTx(int direction)
    {
        appendToOrderBy("CONTACT_NAME_TX", "String", direction);
    }
    /**
     * Appends ordering for the column CONTACT_PHONE_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactPhoneTx()
    {
        appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CONTACT_PHONE_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactPhoneTx(int direction)
    {
        appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
    }
    /**
     * Appends ordering for the column CONTACT_FAX_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactFaxTx()
    {
        appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CONTACT_FAX_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactFaxTx(int direction)
    {
        appendToOrderBy("CONTACT_FAX_TX", "String", direction);
    }
    /**
     * Appends ordering for the column CONTACT_EMAIL_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactEmailTx()
    {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column CONTACT_EMAIL_TX on table PO_HEADER
     * of type String.
     */
    public void setOrderByContactEmailTx(int direction)
    {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
    }
    /**
     * Appends ordering for the column FF_VALUE_CD on table PO_HEADER
     * of type Long.
     */
    public void setOrderByFfValueCd()
    {
        appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column FF_VALUE_CD on table PO_HEADER
     * of type Long.
     */
    public void setOrderByFfValueCd(int direction)
    {
        appendToOrderBy("FF_VALUE_CD", "Long", direction);
    }
    /**
     * Appends ordering for the column EZ_EXTRA_ATTRIBUTE_GROUP_ID
     * on table PO_HEADER of type Long.
     */
    public void setOrderByEzExtraAttributeGroupId()
    {
        appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Appends ordering for the column EZ_EXTRA_ATTRIBUTE_GROUP_ID
     * on table PO_HEADER of type Long.
     */
    public void setOrderByEzExtraAttributeGroupId(int direction)
    {
        appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long", direction);
    }

    /**
     * Returns the start index for the resultset to load from a
     * 'filterLoad' operation.
     * Defaults to 1 (for the first value).
     * 
     * @return Start index for load operations.
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * Sets the start index for the resultset to load from a
     * 'filterLoad' operation.
     * Defaults to 1 (for the first value).
     * Note: you must call 'resetLoadVariables' when finished
     * with the dao.
     * Remember - from the Dao interface; This is not thread safe!
     * 
     * @param startIndex Start index for load operation.
     */
    public void setLoadStartIndex(int startIndex)
    {
        // Positions are 1-based as in JDBC, so 1 means the first row. The value advances as rows
        // load and is reset after a non-empty load.
        this.loadStartIndex = startIndex;
    }

    /**
     * Gets the number of rows to load from a 'filterLoad' operation.
     * Defaults to 0 (meaning ALL) - from the specified start, load
     * the rest of them.
     * 
     * @return Load count.
     */
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * Sets the number of rows to load from a 'filterLoad' operation.
     * Defaults to 0 (meaning ALL) - from the specified start, load
     * the rest of them.
     * Note: you must call 'resetLoadVariables' when finished
     * with the dao.
     * Remember - from the Dao interface; This is not thread safe!
     * 
     * @param count Load count to specify for filterLoad.
     */
    public void setLoadCount(int count)
    {
        // 0 means no limit. The value is kept across calls until resetLoadVariables.
        this.loadCount = count;
    }

    /**
     * Gets the size of last load operation's result set, even if the
     * loadCount limited the number of rows loaded.
     * 
     * @return The loadQueryCount.
     */
    public int getLoadQueryCount()
    {
        // Holds the total from the last non-empty load, not the number of beans returned.
        return loadQueryCount;
    }

    /**
     * Resets the variables controlling the 'filterLoad' operation.
     * Remember - from the Dao interface; This is not thread safe!
     */
    public void resetLoadVariables()
    {
        // Restores the defaults: first row, no limit, no recorded total.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    // FILTER bean bind methods

    /**
     * Builds the appropriate where clause section for all PoHeader
     * values from PoHeaderFilterBean.
     * 
     * @param filter PoHeaderFilterBean used to help build where clause.
     * @param sql used to help build where clause (i.e. to determine use
     *        of 'and' keyword).
     * @return security arguments for the bind where variables method;
     *         always null here.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoHeaderFilterBean filter
                , StringBuffer sql)
    {
        
        // Each column adds two pieces: one for its single value and one for its parameter list,
        // both using the same operator. Keep this column order identical to the order in
        // bindWhereVariables, or values land on the wrong placeholders.
        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));

        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

        sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeId(), sql, filter.getOpPoTypeId()));
        sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeIdParams(), sql, filter.getOpPoTypeId()));

        sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
        sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));

        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));

        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));

        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

        sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(), sql, filter.getOpTaxExemptYn()));
        sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(), sql, filter.getOpTaxExemptYn()));

        sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));

        sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYn(), sql, filter.getOpViewedYn()));
        sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYnParams(), sql, filter.getOpViewedYn()));

        sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYn(), sql, filter.getOpClosedYn()));
        sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYnParams(), sql, filter.getOpClosedYn()));

        sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt()));
        sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt()));

        sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDt(), sql, filter.getOpGenerationDt()));
        sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDtParams(), sql, filter.getOpGenerationDt()));

        // Text columns are compared through upper(), so the match ignores case as long as the
        // filter value is given in upper case too.
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

        sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNo(), sql, filter.getOpOrderNo()));
        sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));

        sql.append(utility.prepWhere("DISCOUNT_RT", filter.getDiscountRt(), sql, filter.getOpDiscountRt()));
        sql.append(utility.prepWhere("DISCOUNT_RT", filter.getDiscountRtParams(), sql, filter.getOpDiscountRt()));

        sql.append(utility.prepWhere("TAX_COUNTRY_RT", filter.getTaxCountryRt(), sql, filter.getOpTaxCountryRt()));
        sql.append(utility.prepWhere("TAX_COUNTRY_RT", filter.getTaxCountryRtParams(), sql, filter.getOpTaxCountryRt()));

        sql.append(utility.prepWhere("TAX_ST_PROV_RT", filter.getTaxStProvRt(), sql, filter.getOpTaxStProvRt()));
        sql.append(utility.prepWhere("TAX_ST_PROV_RT", filter.getTaxStProvRtParams(), sql, filter.getOpTaxStProvRt()));

        sql.append(utility.prepWhere("TAX_CITY_RT", filter.getTaxCityRt(), sql, filter.getOpTaxCityRt()));
        sql.append(utility.prepWhere("TAX_CITY_RT", filter.getTaxCityRtParams(), sql, filter.getOpTaxCityRt()));

        sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAm(), sql, filter.getOpTotalCostAm()));
        sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAmParams(), sql, filter.getOpTotalCostAm()));

        sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTx(), sql, filter.getOpDiscountDaysTx()));
        sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTxParams(), sql, filter.getOpDiscountDaysTx()));

        sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTx(), sql, filter.getOpNetDaysTx()));
        sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTxParams(), sql, filter.getOpNetDaysTx()));

        sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTx(), sql, filter.getOpPaymentTx()));
        sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTxParams(), sql, filter.getOpPaymentTx()));

        sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTx(), sql, filter.getOpReleaseTx()));
        sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTxParams(), sql, filter.getOpReleaseTx()));

        sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTx(), sql, filter.getOpTaxIdTx()));
        sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTxParams(), sql, filter.getOpTaxIdTx()));

        sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTx(), sql, filter.getOpTaxExemptIdTx()));
        sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTxParams(), sql, filter.getOpTaxExemptIdTx()));

        sql.append(utility.prepWhere("CLOSED_TS", filter.getClosedTs(), sql, filter.getOpClosedTs()));
        sql.append(utility.prepWhere("CLOSED_TS", filter.getClosedTsParams(), sql, filter.getOpClosedTs()));

        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));

        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));

        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));

        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));

        sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
        sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));

        sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupId(), sql, filter.getOpEzExtraAttributeGroupId()));
        sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupIdParams(), sql, filter.getOpEzExtraAttributeGroupId()));

        // This implementation has no security arguments to return. Callers pass the null straight
        // on to bindWhereVariables.
        return null;
    }

    /**
     * Binds filter bean data to sql statement for all PoHeader
     * values from PoHeaderFilterBean.
     * 
     * @param filter PoHeaderFilterBean used to pull values from.
     * @param stmt PreparedStatement to apply values to.
     * @param sql used to help build where clause (i.e. to determine use
     *        of 'and' keyword).
     * @param securityArgs security arguments from the where clause builder
     * @return the bound values as a string for logging
     */
    protected String bindWhereVariables(PoHeaderFilterBean filter
                , PreparedStatement stmt
                , StringBuffer sql
                , long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // JDBC parameter positions start at 1. Each prepAndString call returns how many
        // placeholders it filled, so the next column starts after them. For example, a single
        // PO_HEADER_ID plus three EZ_SHIP_TO_ID params leaves iParam at 5.
        int iParam = 1;
        // The column order here must mirror buildWhereClauseWithoutBindVariables exactly, since
        // both walk the same filter fields to produce and fill the same placeholders.
        iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getPoTypeId(), filter.getPoTypeIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getViewedYn(), filter.getViewedYnParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getClosedYn(), filter.getClosedYnParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getGenerationDt(), filter.getGenerationDtParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getDiscountRt(), filter.getDiscountRtParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTaxCountryRt(), filter.getTaxCountryRtParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTaxStProvRt(), filter.getTaxStProvRtParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTaxCityRt(), filter.getTaxCityRtParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTotalCostAm(), filter.getTotalCostAmParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getDiscountDaysTx(), filter.getDiscountDaysTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getNetDaysTx(), filter.getNetDaysTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getPaymentTx(), filter.getPaymentTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getReleaseTx(), filter.getReleaseTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTaxIdTx(), filter.getTaxIdTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getTaxExemptIdTx(), filter.getTaxExemptIdTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getClosedTs(), filter.getClosedTsParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PoHeader");
        iParam += utility.prepAndString(filter.getEzExtraAttributeGroupId(), filter.getEzExtraAttributeGroupIdParams(), stmt, sql, iParam, retString, "PoHeader");

        return retString.toString();
    }

    /**
     * A single space adds no locking clause when the value is inserted into the SQL.
     */
    public String getLockStrategy()
    {
        return " ";
    }
    
    public void addCreateToBatch(Object value
            , Collection flexFieldValues
            , User user
            , Connection  con
            )
    {
        PoHeaderBean poHeaderBean = (PoHeaderBean) value;
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // A new flex value code is taken from the pool on every call, even when no flex values are
        // given. It is only put on the bean when there are values to store.
        long nextFfValueCd = getNextFfValueCode(user, con);
        if (flexFieldValues != null)
            poHeaderBean.setFfValueCd(new Long(nextFfValueCd));

        // The insert text is built after the code is set, so the batched row refers to the
        // FF_VALUE_CODE used below.
        String sql = buildInsertSql(poHeaderBean, user);
        _alBatchSqlStrings.add(sql);

        if (flexFieldValues != null)
        {
            // create ff values
            try
            {
                Iterator iter = flexFieldValues.iterator();
                while (iter.hasNext())
                {
                    FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
                    FfValueBean ffValueBean = new FfValueBean();
                    ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                    ffValueBean.setFfValueCode(new Long(nextFfValueCd));
                    ffValueBean.setValueTx(flexFieldValue.getValue());
                    // FF_VALUE rows are written right away on the connection, not added to the
                    // batch. They exist before executeBatch runs the header insert.
                    FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                }
            }
            catch (ItemAlreadyExistsException ite)
            {
                // A duplicate stops creating the remaining values and is only logged. The header
                // insert stays in the batch.
                Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
       }
       
    }

    public void addUpdateToBatch(Object value
            , Collection flexFieldValues
            , User user
            , Connection  con
            )
    {
        PoHeaderBean poHeaderBean = (PoHeaderBean) value;
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // As in addCreateToBatch, a fresh code replaces the bean's FF_VALUE_CD whenever flex
        // values are passed. The existence check below therefore looks under the new code.
        long nextFfValueCd = getNextFfValueCode(user, con);
        if (flexFieldValues != null)
            poHeaderBean.setFfValueCd(new Long(nextFfValueCd));

        String sql = buildUpdateSql(poHeaderBean, user);
        _alBatchSqlStrings.add(sql);

        if (flexFieldValues != null)
        {
            // update ff_values
            try
            {
                // Iterates the flex field values passed in.
                Iterator iter = flexFieldValues.iterator();
                while (iter.hasNext())
                {
                   FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

                   // see if the ffValue exists for this.
                   FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
                   ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                   ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd)); 
                  
                   try
                   {
                       FfValueBean existingFfValueBean = ((FfValueBean)(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con)).iterator().next());
                       existingFfValueBean.setValueTx(flexFieldValue.getValue());
                       // Existing rows are stored even when the new value is blank. Unlike
                       // createFfValues, nothing is removed here.
                       FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
                   }
                   catch (ItemNotFoundException infe)
                   {
                       FfValueBean ffValueBean = new FfValueBean();
                       ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                       ffValueBean.setFfValueCode(new Long(nextFfValueCd));
                       ffValueBean.setValueTx(flexFieldValue.getValue());
                       FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                   }
                        
                }
            }
            catch (ItemAlreadyExistsException ite)
            {
                Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
       }
       
    }

    public Collection getFlexFields(Long ffValueCd, Connection con)
        throws ItemNotFoundException
    {
        Collection flexFieldValueColl = new ArrayList();
        // get the ff_value row..
        // see if the ffValue exists for this.
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfValueCode(ffValueCd); 
        FfValueBean ffValueBean;
        try
        {
           ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(
                   (FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con)));
        }
        catch (ItemNotFoundException e)
        {
           Debug.println(Debug.INFO, new StringBuffer("Bean with ff_value_cd ")
                                                              .append(ffValueCd)
                                                              .append(" has no corresponding ff_value rows, treating it as having")
                                                              .append(" no flex fields.").toString());
           // A code with no FF_VALUE rows gives null rather than an empty collection.
           return null;
        }
        FfDefinitionDao    ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
        // The first FF_VALUE row under the code identifies one definition. Its buyer, related
        // element and facility then select the whole set of sibling definitions to return.
        FfDefinitionBean    ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);
        
        // Build the filter bean aggregated, but do not need the ff_value cd
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
        // Only active definitions are returned, so values stored for inactive definitions do not
        // appear.
        ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
        ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
        
        // see if this is a facility specific one
        if (ffDefinitionBean.getEzFacilityId() != null)
        {
            ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
        }
        else
        {
            ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        }

        // The ordering is set on the definition DAO from the factory and cleared right after the
        // load. Without the reset, later users of that DAO would inherit this sort.
        ffDefinitionDao.setOrderByDisplayOrderNo();
        Collection ffDefColl = new ArrayList();
        try
        {
            // When no definition matches, the list stays empty and the method returns an empty
            // collection.
            ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
        }
        catch (ItemNotFoundException itne)
        {
            // ffDefColl will be left as empty collection.
            Debug.println(Debug.INFO, "Ignore this");
        }
        ffDefinitionDao.resetOrderBy();
        Iterator iter = ffDefColl.iterator();
        while (iter.hasNext())
        {
            FfDefinitionBean ffDefinition = (FfDefinitionBean)iter.next();
            FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinition);
            
            ffValueFilterBean = new FfValueFilterBean();
            ffValueFilterBean.setFfDefinitionId(new Long(ffDefinition.getFfDefinitionId()));
            ffValueFilterBean.setFfValueCode(ffValueCd); 

            try
            {
                FfValueBean ffValue = (FfValueBean)ArrayUtil.getFirstElement(
                        (FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con)));
                
                FlexFieldValue flexFieldValue = new FlexFieldValue(
                                            flexFieldDefinition,
                                            ffDefinition.getFfDefinitionId(),
                                            ffValue.getValueTx());
                flexFieldValueColl.add(flexFieldValue);
            }
            catch (ItemNotFoundException itne)
            {
                // A definition with no stored value still yields an entry, with an empty string,
                // so every active definition appears once in display order.
                FlexFieldValue flexFieldValue = new FlexFieldValue(
                                            flexFieldDefinition,
                                            ffDefinition.getFfDefinitionId(),
                                            "");
                flexFieldValueColl.add(flexFieldValue);
            }
        }
        return flexFieldValueColl;
    }

    public long getFfValueCd(long pkValue, Connection  con)
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append("where PO_HEADER_ID=?");

        //for logging
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            if (rSet.next())
            {
                // FF_VALUE_CD is the 35th column of the selectFrom row, as read in load(long, Connection).
                int i = 35;
                Long FfValueCd = utility.getLong(i++, rSet);
                return FfValueCd;
            }
            else
                throw new ItemNotFoundException(121);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,
                    new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    public long getNextFfValueCode(User user, Connection  con)
    {
        // Each call draws a new code from a new pool object.
        return new FlexFieldUniqueCdPool().getNextCd(user, con);
    }

    public void removeFlexFieldValues(long pkValue, Connection conn)
        throws SQLException
    {
        Statement stmt = null;
        try
        {
            stmt = conn.createStatement();
            // The key is a long, so it is written into the text as digits. FF_VALUE rows are
            // matched through the header's current FF_VALUE_CD.
            String QUERY = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_HEADER where PO_HEADER_ID=").append(pkValue).append(")").toString(); 
            Debug.println(Debug.SQL, QUERY);
            int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
            // The count is only logged; zero deleted rows is not treated as an error.
            Debug.println(Debug.INFO, new StringBuffer("deleted rows: ").append(ROWS_AFFECTED).toString());
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }

    }

    public void removeFlexFieldValues(Object ofilter, Connection conn)
        throws SQLException
    {
        PoHeaderFilterBean filter = (PoHeaderFilterBean)ofilter;
        // The filter's conditions go inside the subquery, and the closing parenthesis is added
        // after them, giving "... where FF_VALUE_CODE in (select FF_VALUE_CD from PO_HEADER where
        // <filter>)".
        StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_HEADER where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        sql.append(")");
        PreparedStatement stmt = null;
        try
        {
            stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            int ROWS_AFFECTED = stmt.executeUpdate();
            Debug.println(Debug.INFO, new StringBuffer("deleted rows: ").append(ROWS_AFFECTED).toString());
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }

    }

    public void removeFlexFieldValues(Collection pkValue, Connection conn)
        throws SQLException
    {
        if (pkValue == null)
        {
            Debug.println(Debug.WARNING, "pkValue collection is null");
            return;
        }

        Statement stmt = null;
        try
        {
            stmt = conn.createStatement();
            boolean first = true;
            // Two parentheses close the list: one for the key list and one for the subquery. Keys
            // are written as literals, and a null collection returns before any SQL is run.
            StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_HEADER where PO_HEADER_ID in (");
            Iterator i = pkValue.iterator();
            while (i.hasNext())
            {
                Long pk = (Long)i.next();
                if (first)
                {
                    first = false;
                    sql.append(pk);
                } else
                {
                    sql.append(',');
                    sql.append(pk);
                }
            }
            sql.append(')');
            sql.append(')');
        
            Debug.println(Debug.SQL, sql.toString());
            int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
            Debug.println(Debug.INFO, new StringBuffer("deleted rows: ").append(ROWS_AFFECTED).toString());
        } finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }
}
