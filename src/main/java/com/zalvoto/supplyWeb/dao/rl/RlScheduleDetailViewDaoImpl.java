/*
 * Builds SQL against the view held in tableName, runs it on a caller-supplied JDBC connection and
 * turns each returned row into an RlScheduleDetailViewBean. Concrete subclasses provide the SELECT
 * and COUNT prefixes. load adds only the user's security condition. filterLoad and filterLoadCount
 * add one condition pair per filter field with the security condition last, then bind values in
 * that same order so placeholder positions line up. Instance fields carry state between calls: the
 * ORDER BY text built by the setOrderBy methods and the paging values that loadCollection reads,
 * updates and resets. setUtility must be called before any query method, because each of them
 * works through the utility.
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
import java.util.Collection;

/**
 * Base data access object for loading rows of the RL_SCHEDULE_DETAIL_VIEW view
 * into RlScheduleDetailViewBean instances.
 */

public abstract class RlScheduleDetailViewDaoImpl implements RlScheduleDetailViewDao {

    /**
     * View name passed to appendSecurityWhere in both the plain and the filtered paths. It is
     * static and final, so every subclass instance restricts against the same view.
     */
    protected static final String tableName        = "RL_SCHEDULE_DETAIL_VIEW";
    /**
     * Helper used for SQL fragments, parameter binding, typed column reads and statement closing.
     * It stays null until setUtility runs, so a query made before that fails with a
     * NullPointerException on its first utility call.
     */
    protected DaoUtility          utility;
    /**
     * Accumulated ORDER BY text. When empty, no ordering is appended. Otherwise it starts with "
     * order by " including the leading space, so it can follow the last condition directly. It
     * persists across loads until resetOrderBy clears it.
     */
    protected String              orderBy          = "";
    /**
     * One-based row number passed to ResultSet.absolute for the first bean of the next load.
     * loadCollection advances it row by row and sets it back to 1 on both of its normal exits.
     */
    protected int                 loadStartIndex   = 1;
    /**
     * Maximum number of beans one load returns. Only values above zero limit the load, so the
     * default of 0 returns every row from loadStartIndex onward.
     */
    protected int                 loadCount        = 0;
    /**
     * Total row count of the last load that found rows, taken from the number of the last row. It
     * is left unchanged when a load finds nothing and when filterLoadCount runs.
     */
    protected int                 loadQueryCount   = 0;
    /**
     * Account whose security restriction appendSecurityWhere adds to every query. The constructor
     * sets it once and nothing here replaces it.
     */
    protected User                user             = null;

    /**
     * The constructor is package-private, so only subclasses declared in this same package can
     * call it. The utility is not set here and must be supplied separately through setUtility.
     */
    RlScheduleDetailViewDaoImpl(User theUser) {
        user = theUser;
    }

    /**
     * @sdd.methodbegind void setUtility(DaoUtility)
     * @sdd.parameters 
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input /none/output/none/
     * @sdd.activity  setUtility the factory uses this to give the Dao a utility class
     *                in order to use common methods
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    public void setUtility(DaoUtility theUtility) {
        // Stores the reference without a null check. Passing null makes the next query method fail
        // when it first calls through the utility.
        utility = theUtility;
    }

    /**
     * @sdd.methodbegind java.util.Collection load(Connection)
     * @sdd.parameters ()
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input /none/output/none/
     * @sdd.activity  load
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    public java.util.Collection load(Connection con) throws ItemNotFoundException {
        // Each call starts from a new buffer returned by the subclass, so text appended here never
        // carries over into the next query.
        StringBuffer sql = selectFrom();
        // The security text goes into a separate buffer first, because it is copied into the query
        // only when the helper returns arguments to bind.
        StringBuffer tempSql = new StringBuffer();
        // The boolean passed here is true, while buildWhereClauseWithoutBindVariables passes false
        // for the same view. The returned longs are the values for the placeholders written into
        // tempSql, in order.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

        // When the helper returns null or an empty array, whatever it wrote to tempSql is dropped.
        // The statement then runs with no WHERE clause, so every row the subclass SELECT yields is
        // loaded.
        if (securityArgs != null && securityArgs.length != 0) {
            // The keyword is added here rather than by the helper. It is followed by a space so
            // the security text can be appended directly.
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        // Ordering comes after the WHERE text. Since orderBy starts with a space, no separator is
        // needed, giving for example "... WHERE <security> order by RL_DEMAND_ID".
        if (orderBy.length() > 0) sql.append(orderBy);

        // Logs the SQL before any bind annotation is added. A second log line after binding shows
        // the values.
        Debug.println(Debug.SQL, sql.toString());

        /** prepare the select statement */
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // The result set is scrollable and read-only because loadCollection jumps to rows with
            // absolute() and calls last() for the total count. A forward-only result set would
            // make those calls throw SQLException.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // Only null is checked here. An empty array simply runs the loop zero times, which
            // matches the case where no WHERE clause was added.
            if (securityArgs != null) {
                /** set the bind values */
                for (int i = 0; i < securityArgs.length; i++) {
                    // JDBC parameter indexes start at 1, so array element i binds to placeholder i
                    // + 1. The order of the array must match the order of the placeholders in the
                    // security text.
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    // The annotation is appended to sql after prepareStatement has already taken
                    // its text, so it only changes what is logged, for example "; 1=42; 2=7".
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }

            // This second log line repeats the SQL together with each bound value. It is the form
            // to copy when reproducing a query by hand.
            Debug.println(Debug.SQL, sql.toString());
            /** get the result set */
            rSet = prepStmt.executeQuery();

            /** deal with the results */
            java.util.Collection list = loadCollection(rSet, con);

            // The collection holds at least one bean, because loadCollection throws
            // ItemNotFoundException instead of returning an empty list. That exception passes
            // straight to the caller.
            return list;
        } catch (SQLException e) {
            // If the failure happens at or after binding, the logged statement includes the bind
            // annotations, since they are appended to the same buffer.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SupplyWebSystemError is thrown without being declared, so it is unchecked. Callers
            // see database failures as this error, with 1000 as its first argument and the
            // SQLException as its cause.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            /** close resources */
            if (prepStmt != null) utility.closeStatement(prepStmt);
        }
    } // load

    /**
     * @sdd.methodbegind java.util.Collection filterLoad(RlScheduleDetailViewFilterBean)
     * @sdd.parameters ()
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input RlScheduleDetailViewFilterBean filter/output/none/
     * @sdd.activity  filterLoad
     *                bind the values passed in to find the where values
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    public java.util.Collection filterLoad(RlScheduleDetailViewFilterBean filter, Connection con) throws ItemNotFoundException {

        // Uses the same subclass SELECT as load, so both paths feed loadCollection rows with the
        // same column order.
        StringBuffer sql = selectFrom();
        // The WHERE keyword is always written here, before any condition, so every text the
        // builder appends has to fit after " where ".
        sql.append(" where ");
        long[] securityArgs = null;
        //Build the where clause 
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // Ordering is appended after the security text. filterLoadCount skips this step because a
        // count needs no order.
        if (orderBy.length() > 0) sql.append(orderBy);

        PreparedStatement stmt = null;
        try {
            try {
                // Scrollable and read-only for the same reason as in load: loadCollection
                // positions rows with absolute() and last().
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                // A failure to prepare is logged with the plain SQL, since nothing has been bound
                // yet.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // A copy of the SQL is taken before binding. The bound values can then be appended to
            // it for logging without touching the statement text.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bind the filter values to the statement
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // Logs the SQL followed by the record of every bound parameter.
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                // Execution failures are caught separately from prepare failures so that the log
                // also shows the bound values.
                rSet = stmt.executeQuery();
                // Paging applies here as in load. loadStartIndex and loadCount decide which rows
                // become beans, and an empty page throws ItemNotFoundException.
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                // Same conversion as in load: the SQLException becomes an unchecked
                // SupplyWebSystemError with 1000 as its first argument.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                // The outer finally closes the statement on every exit, including the return of
                // the list and an ItemNotFoundException from loadCollection.
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * @sdd.methodbegind long filterLoadCount(RlScheduleDetailViewFilterBean)
     * @sdd.parameters ()
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input RlScheduleDetailViewFilterBean filter, output none 
     * @sdd.activity  filterLoadCount()
     *                build the count query of the objects matching the filter
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */

    public long filterLoadCount(RlScheduleDetailViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // The count starts from the subclass COUNT prefix but shares the where builder with
        // filterLoad. A count and a filtered load using the same filter therefore match the same
        // rows.
        StringBuffer sql = selectCount();
        // As in filterLoad, the keyword comes before all conditions.
        sql.append(" where ");
        long[] securityArgs = null;
        //Build the where clause 
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                // The result set options match filterLoad, even though only the first column is
                // read here.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                // In the count path, prepare failures are logged with the plain SQL and rethrown
                // as the unchecked SupplyWebSystemError, as in filterLoad.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bind the filter values to the statement
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            // Logs the count SQL with the bound values appended.
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            // Starts at 0, which is what the method returns if the query yields no row.
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read. For a COUNT query there is a single
                // row, so a result of 57 returns 57.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                // Unlike the load methods, this path touches none of the paging fields, so
                // getLoadQueryCount still reports the last load.
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                // Closes the statement on every exit, including the return and a thrown
                // SupplyWebSystemError.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * @sdd.methodbegind java.lang.StringBuffer selectFrom()
     * @sdd.parameters (none)
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input non/output/none/
     * @sdd.activity  selectFrom creates the select and from statement
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Subclasses must return a statement prefix whose first column is the row count and which
     * accepts " where " plus conditions appended to it, as filterLoadCount does.
     */
    protected abstract StringBuffer selectCount();

    /**
     * @sdd.methodbegind java.util.Collection loadCollection(java.sql.ResultSet)
     * @sdd.parameters (java.sql.ResultSet rSet)
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input /none/output/none/
     * @sdd.activity  loadCollection builds a list of beans based on ResultSet and returns it
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    protected java.util.Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Delegates with a null connection, which is then passed to
        // DaoEventRegistrar.fireLoadedEvent for every bean.
        return loadCollection(rSet, null);
    }

    /**
     * Reads rows through absolute(), so rSet must be scrollable. Starting at loadStartIndex, it
     * stops after loadCount beans when loadCount is above zero, records the total row count in
     * loadQueryCount and resets loadStartIndex to 1. Example: with 57 rows, start 51 and count 10,
     * it builds beans for rows 51 to 57; absolute(58) then returns false, the loop ends, and
     * loadQueryCount becomes 57.
     */
    protected java.util.Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

        // Beans are added in result-set row order, which is the ORDER BY order when one was set.
        java.util.Collection list = new java.util.ArrayList();
        // Counts beans built in this call only. It is compared with loadCount to end the page.
        int rowsLoaded = 0;

        // The post-increment moves loadStartIndex to the next row before the body runs. absolute
        // returns false once the number passes the last row, which ends the loop. A start of 0
        // makes absolute return false at once. Under JDBC a negative start counts back from the
        // end, so -3 loads the last three rows and stops at absolute(0).
        while (rSet.absolute(loadStartIndex++)) {
            // Column positions restart at 1 for each row and are consumed strictly in sequence.
            int theIndex = 1;

            // Every read is by position, not by name. The subclass select list must therefore
            // produce the view's columns in exactly this order, and a column added, removed or
            // moved there shifts all later reads.
            java.lang.Long RlDemandId = utility.getLong(theIndex++, rSet);
            java.lang.Long EzBuyerSupplierId = utility.getLong(theIndex++, rSet);
            java.lang.Long RlScheduleId = utility.getLong(theIndex++, rSet);
            java.lang.Long GwDocumentTypeId = utility.getLong(theIndex++, rSet);
            java.lang.Long RlRequirementId = utility.getLong(theIndex++, rSet);
            java.lang.Long RlRequirementTypeId = utility.getLong(theIndex++, rSet);
            java.lang.Long RlRequirementFrequencyId = utility.getLong(theIndex++, rSet);
            // Quantities are read as Double, whereas the identifiers above are read as Long.
            java.lang.Double OpenQty = utility.getDouble(theIndex++, rSet);
            java.lang.Long PtBuyerPartMstrId = utility.getLong(theIndex++, rSet);
            java.lang.Long PtSupplierPartMstrId = utility.getLong(theIndex++, rSet);
            java.lang.Long RlDemandScheduleId = utility.getLong(theIndex++, rSet);
            java.lang.Long CurrentRlScheduleId = utility.getLong(theIndex++, rSet);
            java.lang.Long PreviousRlScheduleId = utility.getLong(theIndex++, rSet);
            java.lang.Long EzSupplierId = utility.getLong(theIndex++, rSet);
            java.lang.Long EzBuyerId = utility.getLong(theIndex++, rSet);
            java.lang.Long EzFacilityId = utility.getLong(theIndex++, rSet);
            java.lang.Long EzShipToId = utility.getLong(theIndex++, rSet);
            java.lang.Long EzShipFromId = utility.getLong(theIndex++, rSet);
            java.lang.Long RlScheduleNoteId = utility.getLong(theIndex++, rSet);
            java.lang.Long StAddressId = utility.getLong(theIndex++, rSet);
            java.lang.Long FacAddressId = utility.getLong(theIndex++, rSet);
            java.lang.Long SfAddressId = utility.getLong(theIndex++, rSet);
            java.lang.Long EzOrderMeasureTypeId = utility.getLong(theIndex++, rSet);
            // From here on the reads mix the String, Boolean, Double and EzDate helpers. Each
            // helper must match the SQL type at the same position.
            java.lang.String ModelYearKeyTx = utility.getString(theIndex++, rSet);
            java.lang.String PoNoKeyTx = utility.getString(theIndex++, rSet);
            java.lang.String EngLevelKeyTx = utility.getString(theIndex++, rSet);
            // Yn columns go through getBoolean, so the value at this position must be one that
            // helper maps to a Boolean.
            java.lang.Boolean AcceptedYn = utility.getBoolean(theIndex++, rSet);
            java.lang.Boolean ManualYn = utility.getBoolean(theIndex++, rSet);
            java.lang.String ShipToNm = utility.getString(theIndex++, rSet);
            java.lang.String ExShipToIdTx = utility.getString(theIndex++, rSet);
            java.lang.String ExShipFromIdTx = utility.getString(theIndex++, rSet);
            java.lang.String ShipFromNm = utility.getString(theIndex++, rSet);
            java.lang.String BuyerPartNoTx = utility.getString(theIndex++, rSet);
            java.lang.String PartDescrTx = utility.getString(theIndex++, rSet);
            java.lang.String DockTx = utility.getString(theIndex++, rSet);
            java.lang.String ReleaseNoTx = utility.getString(theIndex++, rSet);
            java.lang.String EngLevelTx = utility.getString(theIndex++, rSet);
            java.lang.String PoNoTx = utility.getString(theIndex++, rSet);
            java.lang.String PoLineNoTx = utility.getString(theIndex++, rSet);
            java.lang.String ModelYearTx = utility.getString(theIndex++, rSet);
            java.lang.String ShipDeliveryCd = utility.getString(theIndex++, rSet);
            java.lang.String TestOrProduction = utility.getString(theIndex++, rSet);
            java.lang.Boolean TestYn = utility.getBoolean(theIndex++, rSet);
            // Timestamps and dates come back as EzDate through the utility rather than as java.sql
            // types.
            com.zalvoto.supplyWeb.util.EzDate PublishTs = utility.getEzDate(theIndex++, rSet);
            com.zalvoto.supplyWeb.util.EzDate GenerationTs = utility.getEzDate(theIndex++, rSet);
            java.lang.String PartReleaseStatusCd = utility.getString(theIndex++, rSet);
            java.lang.Double BuyerMatQty = utility.getDouble(theIndex++, rSet);
            java.lang.Double BuyerFabQty = utility.getDouble(theIndex++, rSet);
            com.zalvoto.supplyWeb.util.EzDate BuyerMatStartDt = utility.getEzDate(theIndex++, rSet);
            com.zalvoto.supplyWeb.util.EzDate BuyerFabStartDt = utility.getEzDate(theIndex++, rSet);
            java.lang.String ContactNameTx = utility.getString(theIndex++, rSet);
            java.lang.String ContactPhoneTx = utility.getString(theIndex++, rSet);
            java.lang.String ContactFaxTx = utility.getString(theIndex++, rSet);
            java.lang.String ContactEmailTx = utility.getString(theIndex++, rSet);
            java.lang.Double BuyerCumPriorNo = utility.getDouble(theIndex++, rSet);
            java.lang.Double BuyerCumYtdNo = utility.getDouble(theIndex++, rSet);
            com.zalvoto.supplyWeb.util.EzDate BuyerCumStartDt = utility.getEzDate(theIndex++, rSet);
            java.lang.String BuyerLastShipperIdTx = utility.getString(theIndex++, rSet);
            java.lang.Double BuyerLastShipQty = utility.getDouble(theIndex++, rSet);
            com.zalvoto.supplyWeb.util.EzDate BuyerLastShipTs = utility.getEzDate(theIndex++, rSet);
            com.zalvoto.supplyWeb.util.EzDate ReqStartDate = utility.getEzDate(theIndex++, rSet);
            com.zalvoto.supplyWeb.util.EzDate ReqEndDate = utility.getEzDate(theIndex++, rSet);
            java.lang.Double RequiredQty = utility.getDouble(theIndex++, rSet);
            java.lang.Double CumRequiredQty = utility.getDouble(theIndex++, rSet);
            java.lang.String PullSignalTx = utility.getString(theIndex++, rSet);
            java.lang.String SupplierPartNoTx = utility.getString(theIndex++, rSet);
            java.lang.String BuyerSupplierNm = utility.getString(theIndex++, rSet);
            java.lang.String ExSupplierIdTx = utility.getString(theIndex++, rSet);
            java.lang.String BuyerNm = utility.getString(theIndex++, rSet);
            java.lang.String FacilityNm = utility.getString(theIndex++, rSet);
            java.lang.String ExFacilityIdTx = utility.getString(theIndex++, rSet);
            java.lang.Boolean DemandYn = utility.getBoolean(theIndex++, rSet);
            java.lang.String DocumentTypeSn = utility.getString(theIndex++, rSet);
            // The NmTcd columns are read as Long, while the Sn column before each one is read as
            // text.
            java.lang.Long DocumentTypeNmTcd = utility.getLong(theIndex++, rSet);
            java.lang.String RequirementTypeSn = utility.getString(theIndex++, rSet);
            java.lang.Long RequirementTypeNmTcd = utility.getLong(theIndex++, rSet);
            java.lang.String RequirementFrequencySn = utility.getString(theIndex++, rSet);
            java.lang.Long RequirementFrequencyNmTcd = utility.getLong(theIndex++, rSet);
            java.lang.String CurrentPreviousInd = utility.getString(theIndex++, rSet);
            java.lang.String OrderMeasureTypeCd = utility.getString(theIndex++, rSet);
            java.lang.String UnitOfMeasureTx = utility.getString(theIndex++, rSet);
            java.lang.Double TotalFulfillmentQty = utility.getDouble(theIndex++, rSet);
            java.lang.Boolean ViewedYn = utility.getBoolean(theIndex++, rSet);
            // This is the 84th and last positional read, so the select list must supply at least
            // 84 columns.
            java.lang.Boolean RlScheduleStatus = utility.getBoolean(theIndex++, rSet);

            // Arguments go to the constructor in the same sequence they were read. Reordering the
            // reads above without reordering these arguments silently swaps values between fields
            // of the same type.
            RlScheduleDetailViewBean RlScheduleDetailViewBean1 = new RlScheduleDetailViewBean(RlDemandId, EzBuyerSupplierId, RlScheduleId, GwDocumentTypeId, RlRequirementId, RlRequirementTypeId, RlRequirementFrequencyId, OpenQty, PtBuyerPartMstrId,
                    PtSupplierPartMstrId, RlDemandScheduleId, CurrentRlScheduleId, PreviousRlScheduleId, EzSupplierId, EzBuyerId, EzFacilityId, EzShipToId, EzShipFromId, RlScheduleNoteId, StAddressId, FacAddressId, SfAddressId, EzOrderMeasureTypeId, ModelYearKeyTx, PoNoKeyTx, EngLevelKeyTx, AcceptedYn, ManualYn, ShipToNm,
                    ExShipToIdTx, ExShipFromIdTx, ShipFromNm, BuyerPartNoTx, PartDescrTx, DockTx, ReleaseNoTx, EngLevelTx, PoNoTx, PoLineNoTx, ModelYearTx, ShipDeliveryCd, TestOrProduction, TestYn, PublishTs, GenerationTs, PartReleaseStatusCd, BuyerMatQty, BuyerFabQty, BuyerMatStartDt, BuyerFabStartDt, ContactNameTx, ContactPhoneTx, ContactFaxTx,
                    ContactEmailTx, BuyerCumPriorNo, BuyerCumYtdNo, BuyerCumStartDt, BuyerLastShipperIdTx, BuyerLastShipQty, BuyerLastShipTs, ReqStartDate, ReqEndDate, RequiredQty, CumRequiredQty, PullSignalTx, SupplierPartNoTx, BuyerSupplierNm,
                    ExSupplierIdTx, BuyerNm, FacilityNm, ExFacilityIdTx, DemandYn, DocumentTypeSn, DocumentTypeNmTcd, RequirementTypeSn, RequirementTypeNmTcd, RequirementFrequencySn, RequirementFrequencyNmTcd, CurrentPreviousInd, OrderMeasureTypeCd,
                    UnitOfMeasureTx, TotalFulfillmentQty, ViewedYn, RlScheduleStatus);

            // Each bean is announced before it is added to the list. The second argument is always
            // null here, and con is null when the single-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(RlScheduleDetailViewBean1, null, con);
            // rowsLoaded is counted after the add, so the bean that reaches the limit is still
            // returned.
            list.add(RlScheduleDetailViewBean1);

            // When loadCount is 0 or below, the counter is never incremented and only the end of
            // the result set stops the loop.
            if (loadCount > 0) {
                rowsLoaded++;
                // Example: with loadCount 10 and loadStartIndex 1, rows 1 to 10 are added and the
                // loop breaks here, leaving loadStartIndex at 11 until the reset below.
                if (rowsLoaded == loadCount) break;
            }

        } // while

        // Logs how many beans this call built, which is the page size, not the total.
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page, whether from an empty result or a start past the last row, resets the
        // start index and throws. In that case loadQueryCount keeps its previous value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            // Empty results are reported only by this exception, never by an empty collection.
            throw new ItemNotFoundException(121);
        }

        /** used to determine how many total results there are for paging */
        rSet.last();
        // last() moves to the final row and getRow() returns its number, which is the total row
        // count of the query regardless of the page bounds. For example, 57 rows give 57 whether
        // 10 rows or all of them were loaded.
        loadQueryCount = rSet.getRow();

        // reset load start index
        loadStartIndex = 1;

        // Both normal exits leave loadStartIndex at 1, so a later load starts from the first row
        // unless setLoadStartIndex is called again. An exception raised inside the loop leaves it
        // at the row after the last one tried.
        return list;
    }

    /**
     * @sdd.methodbegind String getOrderBy()
     * @sdd.parameters ()
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input /none/output/none/
     * @sdd.activity  getOrderBy returns the current order by clause
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    public String getOrderBy() {
        // Returns the raw text including its leading " order by ", or an empty string when no
        // ordering is set.
        return this.orderBy;
    }

    /**
     * @sdd.methodbegind void appendToOrderBy(String, String, int)
     * @sdd.parameters (String orderByAppend, String strType, int direction)
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input orderByAppend /none/output/none/
     * @sdd.activity  appendToOrderBy the current common methods to modify order by clause
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one sort key. Keys apply in the order the setOrderBy methods were called,
        // and the same column can be added twice.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            // The first key writes the keyword with a leading space, so the text can be
            // concatenated after a WHERE condition or directly after the SELECT prefix.
            orderBy = " order by ";
        }
        // Only the exact type name "String" triggers upper(). "Long", "Double", "Boolean" and
        // "EzDate" sort on the raw column value.
        boolean bString = (strType.equals("String"));
        if (bString) orderBy += "upper(";
        // The column name is inserted as SQL text without quoting, so every caller passes a
        // literal column name of the view.
        orderBy += orderByAppend;
        if (bString) orderBy += ")";
        // Only direction 2 gives descending order; any other value sorts ascending. Example:
        // setOrderByShipToNm() then setOrderByRlDemandId(LoadOrder.DESC) gives " order by upper(SHIP_TO_NM),
        // RL_DEMAND_ID DESC".
        if (LoadOrder.DESC == direction) orderBy += " DESC";
    }

    /**
     * @sdd.methodbegind void resetOrderBy()
     * @sdd.parameters ()
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input /none/output/none/
     * @sdd.activity  resetOrderBy resets the orderBy String
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    public void resetOrderBy() {
        // Clears every sort key at once, since no single key can be removed. resetLoadVariables
        // does not touch the ordering.
        orderBy = "";
    }

    /**
     * @sdd.methodbegind void setOrderByRlDemandId()
     * @sdd.parameters ( )
     * @sdd.globals   none
     * @sdd.preconditions  
     * @sdd.fiopend  input none/output/none/
     * @sdd.activity  setOrderByRlDemandId 
     * @sdd.postconditions 
     * @sdd.methodend
     *
     */
    public void setOrderByRlDemandId() {
        // The no-argument form always sorts ascending. Each call adds another key rather than
        // replacing the previous one, so calling it twice yields " order by RL_DEMAND_ID,
        // RL_DEMAND_ID".
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);

    }

    /**
     * The int overloads pass direction through unchanged, so the caller picks the direction per
     * key. Mixed orders, such as RL_DEMAND_ID descending followed by SHIP_TO_NM ascending, are
     * possible.
     */
    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);

    }

    public void setOrderByEzBuyerSupplierId() {
        // Identifier columns such as EZ_BUYER_SUPPLIER_ID are registered as "Long", so they sort
        // on the raw column without upper().
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);

    }

    public void setOrderByRlScheduleId() {
        // RL_SCHEDULE_ID sorts on the raw column. When added after another key, it only orders
        // rows that tie on the earlier key, since keys apply in call order.
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByRlScheduleId(int direction) {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);

    }

    public void setOrderByGwDocumentTypeId() {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByGwDocumentTypeId(int direction) {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);

    }

    public void setOrderByRlRequirementId() {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByRlRequirementId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);

    }

    public void setOrderByRlRequirementTypeId() {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByRlRequirementTypeId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);

    }

    public void setOrderByRlRequirementFrequencyId() {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByRlRequirementFrequencyId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);

    }

    public void setOrderByOpenQty() {
        // OPEN_QTY is registered as "Double" and, like the Long columns, is sorted without
        // upper().
        appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);

    }

    public void setOrderByOpenQty(int direction) {
        appendToOrderBy("OPEN_QTY", "Double", direction);

    }

    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);

    }

    public void setOrderByPtSupplierPartMstrId() {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByPtSupplierPartMstrId(int direction) {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);

    }

    public void setOrderByRlDemandScheduleId() {
        appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByRlDemandScheduleId(int direction) {
        appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);

    }

    public void setOrderByCurrentRlScheduleId() {
        appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByCurrentRlScheduleId(int direction) {
        appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);

    }

    public void setOrderByPreviousRlScheduleId() {
        appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByPreviousRlScheduleId(int direction) {
        appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);

    }

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);

    }

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);

    }

    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);

    }

    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);

    }

    public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);

    }

    public void setOrderByRlScheduleNoteId() {
        appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByRlScheduleNoteId(int direction) {
        appendToOrderBy("RL_SCHEDULE_NOTE_ID", "Long", direction);

    }

    public void setOrderByStAddressId() {
        appendToOrderBy("ST_ADDRESS_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByStAddressId(int direction) {
        appendToOrderBy("ST_ADDRESS_ID", "Long", direction);

    }

    public void setOrderByFacAddressId() {
        appendToOrderBy("FAC_ADDRESS_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByFacAddressId(int direction) {
        appendToOrderBy("FAC_ADDRESS_ID", "Long", direction);

    }

    public void setOrderBySfAddressId() {
        appendToOrderBy("SF_ADDRESS_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderBySfAddressId(int direction) {
        appendToOrderBy("SF_ADDRESS_ID", "Long", direction);

    }

    public void setOrderByEzOrderMeasureTypeId() {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);

    }

    public void setOrderByEzOrderMeasureTypeId(int direction) {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);

    }

    public void setOrderByModelYearKeyTx() {
        // MODEL_YEAR_KEY_TX is registered as "String", so it sorts as upper(MODEL_YEAR_KEY_TX) and
        // letter case does not change the order.
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByModelYearKeyTx(int direction) {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);

    }

    public void setOrderByPoNoKeyTx() {
        appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByPoNoKeyTx(int direction) {
        appendToOrderBy("PO_NO_KEY_TX", "String", direction);

    }

    public void setOrderByEngLevelKeyTx() {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByEngLevelKeyTx(int direction) {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);

    }

    public void setOrderByAcceptedYn() {
        // ACCEPTED_YN is registered as "Boolean", so its stored value is sorted as is, without
        // upper().
        appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);

    }

    public void setOrderByAcceptedYn(int direction) {
        appendToOrderBy("ACCEPTED_YN", "Boolean", direction);

    }

    public void setOrderByManualYn() {
        appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);

    }

    public void setOrderByManualYn(int direction) {
        appendToOrderBy("MANUAL_YN", "Boolean", direction);

    }

    public void setOrderByShipToNm() {
        // SHIP_TO_NM is a "String" key, so upper() wraps it. With a descending direction the
        // suffix goes after the closing parenthesis, giving "upper(SHIP_TO_NM) DESC".
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);

    }

    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String", direction);

    }

    public void setOrderByExShipToIdTx() {
        appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByExShipToIdTx(int direction) {
        appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction);

    }

    public void setOrderByExShipFromIdTx() {
        appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByExShipFromIdTx(int direction) {
        appendToOrderBy("EX_SHIP_FROM_ID_TX", "String", direction);

    }

    public void setOrderByShipFromNm() {
        appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);

    }

    public void setOrderByShipFromNm(int direction) {
        appendToOrderBy("SHIP_FROM_NM", "String", direction);

    }

    public void setOrderByBuyerPartNoTx() {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByBuyerPartNoTx(int direction) {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);

    }

    public void setOrderByPartDescrTx() {
        appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByPartDescrTx(int direction) {
        appendToOrderBy("PART_DESCR_TX", "String", direction);

    }

    public void setOrderByDockTx() {
        appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByDockTx(int direction) {
        appendToOrderBy("DOCK_TX", "String", direction);

    }

    public void setOrderByReleaseNoTx() {
        appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByReleaseNoTx(int direction) {
        appendToOrderBy("RELEASE_NO_TX", "String", direction);

    }

    public void setOrderByEngLevelTx() {
        appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByEngLevelTx(int direction) {
        appendToOrderBy("ENG_LEVEL_TX", "String", direction);

    }

    public void setOrderByPoNoTx() {
        appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByPoNoTx(int direction) {
        appendToOrderBy("PO_NO_TX", "String", direction);

    }

    public void setOrderByPoLineNoTx() {
        appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByPoLineNoTx(int direction) {
        appendToOrderBy("PO_LINE_NO_TX", "String", direction);

    }

    public void setOrderByModelYearTx() {
        appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByModelYearTx(int direction) {
        appendToOrderBy("MODEL_YEAR_TX", "String", direction);

    }

    public void setOrderByShipDeliveryCd() {
        appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);

    }

    public void setOrderByShipDeliveryCd(int direction) {
        appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);

    }

    public void setOrderByTestOrProduction() {
        appendToOrderBy("TEST_OR_PRODUCTION", "String", LoadOrder.ASC);

    }

    public void setOrderByTestOrProduction(int direction) {
        appendToOrderBy("TEST_OR_PRODUCTION", "String", direction);

    }

    public void setOrderByTestYn() {
        appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);

    }

    public void setOrderByTestYn(int direction) {
        appendToOrderBy("TEST_YN", "Boolean", direction);

    }

    public void setOrderByPublishTs() {
        // PUBLISH_TS is registered as "EzDate", and date columns are sorted on the raw column
        // value.
        appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByPublishTs(int direction) {
        appendToOrderBy("PUBLISH_TS", "EzDate", direction);

    }

    public void setOrderByGenerationTs() {
        appendToOrderBy("GENERATION_TS", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByGenerationTs(int direction) {
        appendToOrderBy("GENERATION_TS", "EzDate", direction);

    }

    public void setOrderByPartReleaseStatusCd() {
        appendToOrderBy("PART_RELEASE_STATUS_CD", "String", LoadOrder.ASC);

    }

    public void setOrderByPartReleaseStatusCd(int direction) {
        appendToOrderBy("PART_RELEASE_STATUS_CD", "String", direction);

    }

    public void setOrderByBuyerMatQty() {
        appendToOrderBy("BUYER_MAT_QTY", "Double", LoadOrder.ASC);

    }

    public void setOrderByBuyerMatQty(int direction) {
        appendToOrderBy("BUYER_MAT_QTY", "Double", direction);

    }

    public void setOrderByBuyerFabQty() {
        appendToOrderBy("BUYER_FAB_QTY", "Double", LoadOrder.ASC);

    }

    public void setOrderByBuyerFabQty(int direction) {
        appendToOrderBy("BUYER_FAB_QTY", "Double", direction);

    }

    public void setOrderByBuyerMatStartDt() {
        appendToOrderBy("BUYER_MAT_START_DT", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByBuyerMatStartDt(int direction) {
        appendToOrderBy("BUYER_MAT_START_DT", "EzDate", direction);

    }

    public void setOrderByBuyerFabStartDt() {
        appendToOrderBy("BUYER_FAB_START_DT", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByBuyerFabStartDt(int direction) {
        appendToOrderBy("BUYER_FAB_START_DT", "EzDate", direction);

    }

    public void setOrderByContactNameTx() {
        appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByContactNameTx(int direction) {
        appendToOrderBy("CONTACT_NAME_TX", "String", direction);

    }

    public void setOrderByContactPhoneTx() {
        appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByContactPhoneTx(int direction) {
        appendToOrderBy("CONTACT_PHONE_TX", "String", direction);

    }

    public void setOrderByContactFaxTx() {
        appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByContactFaxTx(int direction) {
        appendToOrderBy("CONTACT_FAX_TX", "String", direction);

    }

    public void setOrderByContactEmailTx() {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByContactEmailTx(int direction) {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);

    }

    public void setOrderByBuyerCumPriorNo() {
        appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", LoadOrder.ASC);

    }

    public void setOrderByBuyerCumPriorNo(int direction) {
        appendToOrderBy("BUYER_CUM_PRIOR_NO", "Double", direction);

    }

    public void setOrderByBuyerCumYtdNo() {
        appendToOrderBy("BUYER_CUM_YTD_NO", "Double", LoadOrder.ASC);

    }

    public void setOrderByBuyerCumYtdNo(int direction) {
        appendToOrderBy("BUYER_CUM_YTD_NO", "Double", direction);

    }

    public void setOrderByBuyerCumStartDt() {
        // BUYER_CUM_START_DT is an "EzDate" key and keeps its raw value, so sorting it descending
        // puts the latest start dates first.
        appendToOrderBy("BUYER_CUM_START_DT", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByBuyerCumStartDt(int direction) {
        appendToOrderBy("BUYER_CUM_START_DT", "EzDate", direction);

    }

    public void setOrderByBuyerLastShipperIdTx() {
        appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByBuyerLastShipperIdTx(int direction) {
        appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX", "String", direction);

    }

    public void setOrderByBuyerLastShipQty() {
        appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", LoadOrder.ASC);

    }

    public void setOrderByBuyerLastShipQty(int direction) {
        appendToOrderBy("BUYER_LAST_SHIP_QTY", "Double", direction);

    }

    public void setOrderByBuyerLastShipTs() {
        appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByBuyerLastShipTs(int direction) {
        appendToOrderBy("BUYER_LAST_SHIP_TS", "EzDate", direction);

    }

    public void setOrderByReqStartDate() {
        appendToOrderBy("REQ_START_DATE", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByReqStartDate(int direction) {
        appendToOrderBy("REQ_START_DATE", "EzDate", direction);

    }

    public void setOrderByReqEndDate() {
        appendToOrderBy("REQ_END_DATE", "EzDate", LoadOrder.ASC);

    }

    public void setOrderByReqEndDate(int direction) {
        appendToOrderBy("REQ_END_DATE", "EzDate", direction);

    }

    public void setOrderByRequiredQty() {
        // REQUIRED_QTY is a "Double" key, so sorting it descending puts the largest required
        // quantities first.
        appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);

    }

    public void setOrderByRequiredQty(int direction) {
        appendToOrderBy("REQUIRED_QTY", "Double", direction);

    }

    public void setOrderByCumRequiredQty() {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);

    }

    public void setOrderByCumRequiredQty(int direction) {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);

    }

    public void setOrderByPullSignalTx() {
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);

    }

    public void setOrderBySupplierPartNoTx() {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);

    }

    public void setOrderBySupplierPartNoTx(int direction) {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);

    }

    public void setOrderByBuyerSupplierNm() {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);

    }

    public void setOrderByBuyerSupplierNm(int direction) {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);

    }

    public void setOrderByExSupplierIdTx() {
        appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByExSupplierIdTx(int direction) {
        appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);

    }

    public void setOrderByBuyerNm() {
        appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);

    }

    public void setOrderByBuyerNm(int direction) {
        appendToOrderBy("BUYER_NM", "String", direction);

    }

    public void setOrderByFacilityNm() {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);

    }

    public void setOrderByFacilityNm(int direction) {
        appendToOrderBy("FACILITY_NM", "String", direction);

    }

    public void setOrderByExFacilityIdTx() {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByExFacilityIdTx(int direction) {
        appendToOrderBy("EX_FACILITY_ID_TX", "String", direction);

    }

    public void setOrderByDemandYn() {
        // DEMAND_YN is a "Boolean" key and is sorted by its stored value without upper().
        appendToOrderBy("DEMAND_YN", "Boolean", LoadOrder.ASC);

    }

    public void setOrderByDemandYn(int direction) {
        appendToOrderBy("DEMAND_YN", "Boolean", direction);

    }

    public void setOrderByDocumentTypeSn() {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);

    }

    public void setOrderByDocumentTypeSn(int direction) {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);

    }

    public void setOrderByDocumentTypeNmTcd() {
        // DOCUMENT_TYPE_NM_TCD is registered as "Long", matching its Long read in loadCollection,
        // while the neighbouring DOCUMENT_TYPE_SN is a "String" key.
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);

    }

    public void setOrderByDocumentTypeNmTcd(int direction) {
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);

    }

    public void setOrderByRequirementTypeSn() {
        appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);

    }

    public void setOrderByRequirementTypeSn(int direction) {
        appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);

    }

    public void setOrderByRequirementTypeNmTcd() {
        appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);

    }

    public void setOrderByRequirementTypeNmTcd(int direction) {
        appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", direction);

    }

    public void setOrderByRequirementFrequencySn() {
        appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);

    }

    public void setOrderByRequirementFrequencySn(int direction) {
        appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);

    }

    public void setOrderByRequirementFrequencyNmTcd() {
        appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", LoadOrder.ASC);

    }

    public void setOrderByRequirementFrequencyNmTcd(int direction) {
        appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", direction);

    }

    public void setOrderByCurrentPreviousInd() {
        appendToOrderBy("CURRENT_PREVIOUS_IND", "String", LoadOrder.ASC);

    }

    public void setOrderByCurrentPreviousInd(int direction) {
        appendToOrderBy("CURRENT_PREVIOUS_IND", "String", direction);

    }

    public void setOrderByOrderMeasureTypeCd() {
        appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", LoadOrder.ASC);

    }

    public void setOrderByOrderMeasureTypeCd(int direction) {
        appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", direction);

    }

    public void setOrderByUnitOfMeasureTx() {
        appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC);

    }

    public void setOrderByUnitOfMeasureTx(int direction) {
        appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);

    }

    public void setOrderByTotalFulfillmentQty() {
        appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", LoadOrder.ASC);

    }

    public void setOrderByTotalFulfillmentQty(int direction) {
        appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", direction);

    }

    public void setOrderByViewedYn() {
        // VIEWED_YN, like the other Yn flags, is registered as "Boolean" and sorted raw.
        appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);

    }

    public void setOrderByViewedYn(int direction) {
        appendToOrderBy("VIEWED_YN", "Boolean", direction);

    }

    public void setOrderByRlScheduleStatus() {
        appendToOrderBy("RL_SCHEDULE_STATUS", "Boolean", LoadOrder.ASC);

    }

    public void setOrderByRlScheduleStatus(int direction) {
        // RL_SCHEDULE_STATUS is registered as "Boolean", matching its getBoolean read. As with
        // every column read in loadCollection, it has one ascending setter and one that takes a
        // direction.
        appendToOrderBy("RL_SCHEDULE_STATUS", "Boolean", direction);

    }

    // METHODS FOR RESULT SCROLLING

    /**
     * @sdd.methodbegin int getLoadStartIndex()
     * @sdd.parameters none
     * @sdd.globals loadStartIndex
     * @sdd.preconditions
     * @sdd.control return loadStartIndex
     * @sdd.postconditions
     * @sdd.return loadStartIndex (int): the index to start fetching the result set
     * @sdd.methodend
     */
    public int getLoadStartIndex() {
        // After a normal load this reads 1 again, because loadCollection resets it. A caller-set
        // value shows here only until the next load runs.
        return this.loadStartIndex;
    }

    /**
     * @sdd.methodbegin void setLoadStartIndex(int startIndex)
     * @sdd.parameters int startIndex
     * @sdd.globals none
     * @sdd.preconditions none
     * @sdd.control set global var loadStartIndex to startIndex
     * @sdd.postconditions none
     * @sdd.return none
     * @sdd.methodend
     */
    public void setLoadStartIndex(int startIndex) {
        // Sets the one-based row passed to absolute() for the first bean. It must be set before
        // every paged load, since each completed load puts it back to 1. A value past the last row
        // makes the next load throw ItemNotFoundException.
        this.loadStartIndex = startIndex;
    }

    /**
     * @sdd.methodbegin int getLoadCount()
     * @sdd.parameters none
     * @sdd.globals loadCount
     * @sdd.preconditions none
     * @sdd.control return the value in loadCount
     * @sdd.postconditions none
     * @sdd.return loadCount (int): the max number of rows to fetch for a load operation
     * @sdd.methodend
     */
    public int getLoadCount() {
        // Returns the limit last set, which is 0 by default and after resetLoadVariables.
        return this.loadCount;
    }

    /**
     * @sdd.methodbegin void setLoadCount(int count)
     * @sdd.parameters int count
     * @sdd.globals none
     * @sdd.preconditions none
     * @sdd.control set loadCount to count
     * @sdd.postconditions none
     * @sdd.return none
     * @sdd.methodend
     */
    public void setLoadCount(int count) {
        // Unlike the start index, loads never reset this value, so it applies to every later load
        // and filterLoad until changed. Example: setLoadCount(25) with a start of 26 returns rows
        // 26 to 50.
        this.loadCount = count;
    }

    /**
     * @sdd.methodbegin int getLoadQueryCount()
     * @sdd.parameters none
     * @sdd.globals loadQueryCount
     * @sdd.preconditions filterLoad or load has been called
     * @sdd.control return the value in loadQueryCount
     * @sdd.postconditions none
     * @sdd.return loadQueryCount (int): the total number of rows in the result set
     * @sdd.methodend
     */
    public int getLoadQueryCount() {
        // Meaningful only after a load that returned beans. It is the total of the whole query,
        // not of the page, so page counts can be computed from it: 57 rows at 10 per page give 6
        // pages.
        return this.loadQueryCount;
    }

    /**
     * @sdd.methodbegin void resetLoadVariables()
     * @sdd.parameters none
     * @sdd.globals loadStartIndex, loadCount, loadQueryCount
     * @sdd.preconditions none
     * @sdd.control set loadCount and loadQueryCount to 0 and loadStartIndex to 1
     * @sdd.postconditions none
     * @sdd.return none
     * @sdd.methodend
     */
    public void resetLoadVariables() {
        // Restores the paging defaults: start at row 1, no row limit and no known total. The ORDER
        // BY text is left as it is.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * @sdd.methodbegind long[] buildWhereClauseWithoutBindVariables(RlScheduleDetailViewFilterBean filter,StringBuffer sql)
     * @sdd.parameters (RlScheduleDetailViewFilterBean filter, StringBuffer sql)
     * @sdd.globals none
     * @sdd.preconditions
     * @sdd.fiopend input RlScheduleDetailViewFilterBean filter, StringBuffer sql/output none/
     * @sdd.activity buildWhereClauseWithoutBindVariables builds the where clause and returns the security bind values
     * @sdd.postconditions
     * @sdd.methodend
     *
     */

    protected long[] buildWhereClauseWithoutBindVariables(RlScheduleDetailViewFilterBean filter, StringBuffer sql) {

        // Each filter field produces two calls with the same column and operator, one for its
        // single value and one for its Params value. The text each call returns is appended, and
        // the buffer built so far is passed in as well.
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        // This second call for the same column uses the Params getter. Its placeholders, if any,
        // come right after those of the first call, and bindWhereVariables must repeat that order.
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));
        // Quantity columns, like identifiers, are compared on the raw column.
        sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
        sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));
        sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId()));
        sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId()));
        sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
        sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
        sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
        sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_NOTE_ID", filter.getRlScheduleNoteId(), sql, filter.getOpRlScheduleNoteId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_NOTE_ID", filter.getRlScheduleNoteIdParams(), sql, filter.getOpRlScheduleNoteId()));
        sql.append(utility.prepWhere("ST_ADDRESS_ID", filter.getStAddressId(), sql, filter.getOpStAddressId()));
        sql.append(utility.prepWhere("ST_ADDRESS_ID", filter.getStAddressIdParams(), sql, filter.getOpStAddressId()));
        sql.append(utility.prepWhere("FAC_ADDRESS_ID", filter.getFacAddressId(), sql, filter.getOpFacAddressId()));
        sql.append(utility.prepWhere("FAC_ADDRESS_ID", filter.getFacAddressIdParams(), sql, filter.getOpFacAddressId()));
        sql.append(utility.prepWhere("SF_ADDRESS_ID", filter.getSfAddressId(), sql, filter.getOpSfAddressId()));
        sql.append(utility.prepWhere("SF_ADDRESS_ID", filter.getSfAddressIdParams(), sql, filter.getOpSfAddressId()));
        sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
        sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));
        // Text columns are compared through upper() on the column side. Nothing in this method
        // changes the case of the filter value itself.
        sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
        sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
        sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
        // Boolean flag columns are compared raw, without upper().
        sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
        sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));
        sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
        sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTx(), sql, filter.getOpExShipToIdTx()));
        sql.append(utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTxParams(), sql, filter.getOpExShipToIdTx()));
        sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTx(), sql, filter.getOpExShipFromIdTx()));
        sql.append(utility.prepWhere("upper(EX_SHIP_FROM_ID_TX)", filter.getExShipFromIdTxParams(), sql, filter.getOpExShipFromIdTx()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
        sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));
        sql.append(utility.prepWhere("upper(TEST_OR_PRODUCTION)", filter.getTestOrProduction(), sql, filter.getOpTestOrProduction()));
        sql.append(utility.prepWhere("upper(TEST_OR_PRODUCTION)", filter.getTestOrProductionParams(), sql, filter.getOpTestOrProduction()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
        // Date and timestamp columns are passed with their EzDate filter values and compared raw.
        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
        sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTs(), sql, filter.getOpGenerationTs()));
        sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTsParams(), sql, filter.getOpGenerationTs()));
        sql.append(utility.prepWhere("upper(PART_RELEASE_STATUS_CD)", filter.getPartReleaseStatusCd(), sql, filter.getOpPartReleaseStatusCd()));
        sql.append(utility.prepWhere("upper(PART_RELEASE_STATUS_CD)", filter.getPartReleaseStatusCdParams(), sql, filter.getOpPartReleaseStatusCd()));
        sql.append(utility.prepWhere("BUYER_MAT_QTY", filter.getBuyerMatQty(), sql, filter.getOpBuyerMatQty()));
        sql.append(utility.prepWhere("BUYER_MAT_QTY", filter.getBuyerMatQtyParams(), sql, filter.getOpBuyerMatQty()));
        sql.append(utility.prepWhere("BUYER_FAB_QTY", filter.getBuyerFabQty(), sql, filter.getOpBuyerFabQty()));
        sql.append(utility.prepWhere("BUYER_FAB_QTY", filter.getBuyerFabQtyParams(), sql, filter.getOpBuyerFabQty()));
        sql.append(utility.prepWhere("BUYER_MAT_START_DT", filter.getBuyerMatStartDt(), sql, filter.getOpBuyerMatStartDt()));
        sql.append(utility.prepWhere("BUYER_MAT_START_DT", filter.getBuyerMatStartDtParams(), sql, filter.getOpBuyerMatStartDt()));
        sql.append(utility.prepWhere("BUYER_FAB_START_DT", filter.getBuyerFabStartDt(), sql, filter.getOpBuyerFabStartDt()));
        sql.append(utility.prepWhere("BUYER_FAB_START_DT", filter.getBuyerFabStartDtParams(), sql, filter.getOpBuyerFabStartDt()));
        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));
        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));
        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));
        sql.append(utility.prepWhere("BUYER_CUM_PRIOR_NO", filter.getBuyerCumPriorNo(), sql, filter.getOpBuyerCumPriorNo()));
        sql.append(utility.prepWhere("BUYER_CUM_PRIOR_NO", filter.getBuyerCumPriorNoParams(), sql, filter.getOpBuyerCumPriorNo()));
        sql.append(utility.prepWhere("BUYER_CUM_YTD_NO", filter.getBuyerCumYtdNo(), sql, filter.getOpBuyerCumYtdNo()));
        sql.append(utility.prepWhere("BUYER_CUM_YTD_NO", filter.getBuyerCumYtdNoParams(), sql, filter.getOpBuyerCumYtdNo()));
        sql.append(utility.prepWhere("BUYER_CUM_START_DT", filter.getBuyerCumStartDt(), sql, filter.getOpBuyerCumStartDt()));
        sql.append(utility.prepWhere("BUYER_CUM_START_DT", filter.getBuyerCumStartDtParams(), sql, filter.getOpBuyerCumStartDt()));
        sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTx(), sql, filter.getOpBuyerLastShipperIdTx()));
        sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)", filter.getBuyerLastShipperIdTxParams(), sql, filter.getOpBuyerLastShipperIdTx()));
        sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQty(), sql, filter.getOpBuyerLastShipQty()));
        sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY", filter.getBuyerLastShipQtyParams(), sql, filter.getOpBuyerLastShipQty()));
        sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTs(), sql, filter.getOpBuyerLastShipTs()));
        sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS", filter.getBuyerLastShipTsParams(), sql, filter.getOpBuyerLastShipTs()));
        sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDate(), sql, filter.getOpReqStartDate()));
        sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDateParams(), sql, filter.getOpReqStartDate()));
        sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDate(), sql, filter.getOpReqEndDate()));
        sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDateParams(), sql, filter.getOpReqEndDate()));
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
        sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTx(), sql, filter.getOpExSupplierIdTx()));
        sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTxParams(), sql, filter.getOpExSupplierIdTx()));
        sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
        sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTx(), sql, filter.getOpExFacilityIdTx()));
        sql.append(utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTxParams(), sql, filter.getOpExFacilityIdTx()));
        sql.append(utility.prepWhere("DEMAND_YN", filter.getDemandYn(), sql, filter.getOpDemandYn()));
        sql.append(utility.prepWhere("DEMAND_YN", filter.getDemandYnParams(), sql, filter.getOpDemandYn()));
        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));
        // The NmTcd columns are compared raw, while each Sn column beside them goes through
        // upper().
        sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd()));
        sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSn(), sql, filter.getOpRequirementTypeSn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSnParams(), sql, filter.getOpRequirementTypeSn()));
        sql.append(utility.prepWhere("REQUIREMENT_TYPE_NM_TCD", filter.getRequirementTypeNmTcd(), sql, filter.getOpRequirementTypeNmTcd()));
        sql.append(utility.prepWhere("REQUIREMENT_TYPE_NM_TCD", filter.getRequirementTypeNmTcdParams(), sql, filter.getOpRequirementTypeNmTcd()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySn(), sql, filter.getOpRequirementFrequencySn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySnParams(), sql, filter.getOpRequirementFrequencySn()));
        sql.append(utility.prepWhere("REQUIREMENT_FREQUENCY_NM_TCD", filter.getRequirementFrequencyNmTcd(), sql, filter.getOpRequirementFrequencyNmTcd()));
        sql.append(utility.prepWhere("REQUIREMENT_FREQUENCY_NM_TCD", filter.getRequirementFrequencyNmTcdParams(), sql, filter.getOpRequirementFrequencyNmTcd()));
        sql.append(utility.prepWhere("upper(CURRENT_PREVIOUS_IND)", filter.getCurrentPreviousInd(), sql, filter.getOpCurrentPreviousInd()));
        sql.append(utility.prepWhere("upper(CURRENT_PREVIOUS_IND)", filter.getCurrentPreviousIndParams(), sql, filter.getOpCurrentPreviousInd()));
        sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCd(), sql, filter.getOpOrderMeasureTypeCd()));
        sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCdParams(), sql, filter.getOpOrderMeasureTypeCd()));
        sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTx(), sql, filter.getOpUnitOfMeasureTx()));
        sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTxParams(), sql, filter.getOpUnitOfMeasureTx()));
        sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY", filter.getTotalFulfillmentQty(), sql, filter.getOpTotalFulfillmentQty()));
        sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY", filter.getTotalFulfillmentQtyParams(), sql, filter.getOpTotalFulfillmentQty()));
        sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYn(), sql, filter.getOpViewedYn()));
        sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYnParams(), sql, filter.getOpViewedYn()));
        // This is the last column pair. The field order in this method, from RL_DEMAND_ID to
        // RL_SCHEDULE_STATUS, is the order bindWhereVariables walks, and any change must be made
        // in both methods at the same position.
        sql.append(utility.prepWhere("RL_SCHEDULE_STATUS", filter.getRlScheduleStatus(), sql, filter.getOpRlScheduleStatus()));
        sql.append(utility.prepWhere("RL_SCHEDULE_STATUS", filter.getRlScheduleStatusParams(), sql, filter.getOpRlScheduleStatus()));
        // The security condition is appended after all filter conditions, with false as its flag.
        // Its placeholders are therefore the last ones, and its values are bound after every
        // filter value.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        // May be null, in which case bindWhereVariables binds no security values.
        return securityArgs;

    }

    /**
     * Binds the filter values in the order in which buildWhereClauseWithoutBindVariables wrote
     * their conditions, then binds the security values. It returns the text collected in retString
     * for logging, where security values appear as "; index=value". It must run on a statement
     * prepared from exactly that builder's SQL.
     */
    protected String bindWhereVariables(RlScheduleDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        // Collects a readable record of the bindings. filterLoad and filterLoadCount append it to
        // their copy of the SQL for logging.
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1, and iParam always holds the index of the next free
        // placeholder.
        int iParam = 1;
        // Each call returns a count that is added to iParam. That count must equal the number of
        // placeholders the matching prepWhere pair wrote, or every later value binds to the wrong
        // position. Example: if this call returns 2, the next field starts at index 3.
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        // Here the single value and the Params value of a field go to one call, whereas the
        // builder used two calls for them.
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRlScheduleNoteId(), filter.getRlScheduleNoteIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getStAddressId(), filter.getStAddressIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getFacAddressId(), filter.getFacAddressIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getSfAddressId(), filter.getSfAddressIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        // Text fields start here, right after EZ_ORDER_MEASURE_TYPE_ID, which is the same position
        // they hold in the builder.
        iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getExShipToIdTx(), filter.getExShipToIdTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getExShipFromIdTx(), filter.getExShipFromIdTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getTestOrProduction(), filter.getTestOrProductionParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getGenerationTs(), filter.getGenerationTsParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPartReleaseStatusCd(), filter.getPartReleaseStatusCdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerMatQty(), filter.getBuyerMatQtyParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerFabQty(), filter.getBuyerFabQtyParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerMatStartDt(), filter.getBuyerMatStartDtParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerFabStartDt(), filter.getBuyerFabStartDtParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerCumPriorNo(), filter.getBuyerCumPriorNoParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerCumYtdNo(), filter.getBuyerCumYtdNoParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerCumStartDt(), filter.getBuyerCumStartDtParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerLastShipperIdTx(), filter.getBuyerLastShipperIdTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerLastShipQty(), filter.getBuyerLastShipQtyParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerLastShipTs(), filter.getBuyerLastShipTsParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getReqStartDate(), filter.getReqStartDateParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getReqEndDate(), filter.getReqEndDateParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getExSupplierIdTx(), filter.getExSupplierIdTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getExFacilityIdTx(), filter.getExFacilityIdTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getDemandYn(), filter.getDemandYnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getDocumentTypeNmTcd(), filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRequirementTypeSn(), filter.getRequirementTypeSnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRequirementTypeNmTcd(), filter.getRequirementTypeNmTcdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRequirementFrequencySn(), filter.getRequirementFrequencySnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getRequirementFrequencyNmTcd(), filter.getRequirementFrequencyNmTcdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getCurrentPreviousInd(), filter.getCurrentPreviousIndParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getOrderMeasureTypeCd(), filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getUnitOfMeasureTx(), filter.getUnitOfMeasureTxParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getTotalFulfillmentQty(), filter.getTotalFulfillmentQtyParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        iParam += utility.prepAndString(filter.getViewedYn(), filter.getViewedYnParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");
        // This is the last field. iParam now points one past the final filter placeholder and
        // becomes the first security index.
        iParam += utility.prepAndString(filter.getRlScheduleStatus(), filter.getRlScheduleStatusParams(), stmt, sql, iParam, retString, "RlScheduleDetailView");

        // A null array skips security binding, matching a builder that returned null.
        if (securityArgs != null) {
            for (int i = 0; i < securityArgs.length; i++) {
                try {
                    // Security values follow the filter values directly. Example: if the filter
                    // fields bound three placeholders, iParam is 4 and two security values bind to
                    // 4 and 5.
                    stmt.setLong(iParam + i, securityArgs[i]);
                    // The annotation uses the index that was just bound, so the log pairs each
                    // value with its placeholder.
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));

                } catch (SQLException se) {
                    // The statement is closed here, before the error is raised.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    // The SQLException is rethrown as the unchecked SupplyWebSystemError with 1000
                    // as its first argument, matching the conversion in the query methods.
                    throw new SupplyWebSystemError(1000, se);

                }
            }
        }
        // Returns only the bind record, not the SQL; callers prefix it with their own copy of the
        // statement.
        return retString.toString();
    } // end bindWhereVariables

    /**
     * @sdd.methodbegind String getLockStrategy()
     * @sdd.parameters ()
     * @sdd.globals   none
     * @sdd.preconditions  none
     * @sdd.fiopend  input none/output/none/
     * @sdd.activity  getLockStrategy returns a blank space no lock strategy
     * @sdd.postconditions returns " "
     * @sdd.methodend
     *
     */
    public String getLockStrategy() {

        // Returns a single space rather than an empty string, so concatenating it into SQL text
        // adds only a separator.
        return " ";
    }
}
