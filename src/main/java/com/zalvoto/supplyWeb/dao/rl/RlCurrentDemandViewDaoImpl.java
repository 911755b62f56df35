/*
 * Reads rows of the RL_CURRENT_DEMAND_VIEW view into RlCurrentDemandViewBean objects over JDBC, in
 * three ways: unfiltered apart from the user's security clause, through a filter bean whose set
 * terms become a WHERE clause with positional bind variables, or as a row count. Subclasses supply
 * the SELECT text. Each load path builds the SQL, binds the security arguments last and hands a
 * scrollable result to loadCollection. loadCollection pages by loadStartIndex and loadCount,
 * attaches flex field values to rows that carry an FF_VALUE_CD, and records the total row count.
 * Sort order, paging fields and the user are instance state shared by every load, so set them
 * before a load; orderBy and loadCount persist until reset, while loadStartIndex returns to 1
 * after each completed load. Other methods read a row's flex field code, hand out new codes and
 * delete FF_VALUE rows tied to view rows.
 */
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

/** <pre>
* Class RlCurrentDemandViewDaoImpl implements access to a JDBC data source.
*
*/
public abstract class RlCurrentDemandViewDaoImpl implements RlCurrentDemandViewDao
{
    /**
     * Table name passed to the security helper so it can build the access clause for this view;
     * the delete statements below write the view name out literally instead of using this
     * constant.
     */
    protected static final String tableName = "RL_CURRENT_DEMAND_VIEW";

    /**
     * Helper for SQL fragments, column reads and statement closing. Every method that touches the
     * database dereferences it, so setUtility must run before any load, count or delete.
     */
    protected DaoUtility utility;

    //Order by clause appended to the load queries.
    protected String orderBy = "";

    //Result set row at which loading starts.
    //Initialize to the first item to be retrieved
    protected int loadStartIndex    = 1;

    //Desired record count to be retrieved. A value <=0 means no limit.
    protected int loadCount         = 0;

    //The actual result set size of the query from the last load.
    protected int loadQueryCount    = 0;

    //User from transaction
    protected User user = null;

    /**
     * Package-private. The user is kept for the life of the object and feeds every security clause
     * built by load, filterLoad, filterLoadCount, getFfValueCd and the filter-based delete.
     */
    RlCurrentDemandViewDaoImpl(User user) { this.user = user; }

    public void setUtility(DaoUtility utility) { this.utility = utility; }

    /**
    * @see com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewDao#load(Connection con)
    * @throws SupplyWebSystemError (1000) for SQLException
    * @throws ItemNotFoundException (121)
    */
    public Collection load(Connection con)
    throws ItemNotFoundException
    {
        // Columns are read by position in loadCollection, so the subclass's SELECT list must keep
        // the order read there.
        StringBuffer sql = selectFrom();

        // The security clause is built separately and only added when it has arguments.
        StringBuffer tempSql = new StringBuffer();
        // The security fragment goes into its own buffer so the WHERE keyword can be left off
        // entirely when there is nothing to bind; a fragment returned with null or empty arguments
        // is discarded.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, RlCurrentDemandViewDaoImpl.tableName, true);

        if ((securityArgs != null) && (securityArgs.length != 0))
        {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        // orderBy already starts with a space and the words order by, so it can follow the table
        // or WHERE text directly; it is not cleared by the load.
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        // Logged before binding; the second log line below adds each bound position and value.
        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;

        try
        {
            // A scroll-insensitive result set is needed because loadCollection jumps to rows with
            // absolute() and then calls last() to count them.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // Security arguments take placeholders 1 to n because the security clause is the only
            // parameterised text here. The loop also appends each binding to sql, which affects
            // only the log line, since the statement is already prepared.
            if (securityArgs != null)
            {
                for (int i=0; i < securityArgs.length; i++)
                {
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());

            // An empty page makes loadCollection throw ItemNotFoundException (121), which passes
            // straight out; only SQL failures are turned into error 1000.
            rSet = prepStmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e)
        {
            // The logged text includes any bindings already appended to sql before the failure.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // Only the statement is closed here; the connection belongs to the caller and stays
            // open.
            if (prepStmt != null)
            {
                utility.closeStatement(prepStmt);             
            }
        }
    }

    /**
    * @see com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewDao#filterLoad(RlCurrentDemandViewFilterBean filter, Connection con)
    * @throws SupplyWebSystemError (1000) for SQLException
    * @throws ItemNotFoundException (121)
    */
    public Collection filterLoad(RlCurrentDemandViewFilterBean filter, Connection con)
    throws ItemNotFoundException
    {
        // Build the SQL statement.
        StringBuffer sql = selectFrom();

        // append where clause to sql select statement.
        sql.append(" where ");
        long[] securityArgs = null;

        // Appends every set filter term and then the user's security clause, and returns the
        // security arguments that bindWhereVariables must bind after all filter values.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        // Now we have all the data, so create and execute the prepared statement.
        PreparedStatement stmt = null;

        // The outer try exists so the finally closes the statement whichever inner step fails.
        try
        {
            try
            {
                // Scrollable for the same reason as in load: loadCollection needs absolute() and
                // last().
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                // Prepare and execute failures are caught separately, each logging the text
                // available at that point; both become error 1000.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Debug preparation.
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // convert the where vars to an appropriate object type, and bind the objects to the prepared statement.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            // Logs the SQL followed by the position and value of each binding, as returned by
            // bindWhereVariables.
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            try
            {
                rSet = stmt.executeQuery();
                // Paging and flex field handling are the same as in load; an empty page gives
                // ItemNotFoundException (121).
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e)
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
    * @see com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewDao#filterLoadCount(RlCurrentDemandViewFilterBean filter, Connection con)
    * @throws SupplyWebSystemError (1000) for SQLException
    */
    public long filterLoadCount(RlCurrentDemandViewFilterBean filter, Connection con)
    throws ItemNotFoundException
    {
        // Build the SQL statement.
        StringBuffer sql = selectCount();

        // append where clause to sql select statement.
        sql.append(" where ");
        long[] securityArgs = null;

        // Uses the same where clause and security arguments as filterLoad, but no order by is
        // appended, since ordering does not change a count.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // Now we have all the data, so create and execute the prepared statement.
        PreparedStatement stmt = null;

        try
        {
            try
            {
                // The result is only walked with next(), so scrolling is not used here even though
                // the same result set type is requested.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Debug preparation.
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // convert the where vars to an appropriate object type, and bind the objects to the prepared statement.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            try
            {
                rSet = stmt.executeQuery();

                // Result (count) in 1st column of first row
                long count = 0; 

                // Each row overwrites count, so the last row's first column wins. With no rows the
                // method returns 0 rather than throwing ItemNotFoundException.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e)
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
     * Returns the SELECT ... FROM text for this view. Callers append to the returned buffer, so
     * each call must return a new one. load appends WHERE with no leading space, so the text must
     * end in whitespace.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Returns the count query text, whose first column holds the row count that filterLoadCount
     * reads.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Loads without a connection, so getFlexFields and the loaded event both receive null.
     */
    protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Builds one bean per row, starting at the 1-based row loadStartIndex. It stops after
     * loadCount rows when loadCount > 0, or at the end of the result. Example: with 25 rows,
     * loadStartIndex 11 and loadCount 10, rows 11 to 20 are loaded; with loadStartIndex 21 the
     * loop reads rows 21 to 25 and ends when absolute(26) fails. The result set must be
     * scrollable.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();

        int rowsLoaded = 0;

        // absolute() returns false once the index is past the last row, which ends the loop.
        // Because of the post-increment, loadStartIndex already points past the current row while
        // that row is processed.
        while (rSet.absolute(loadStartIndex++))
        {
        
            // Columns are read by position 1 to 44 in this fixed order, with FF_VALUE_CD last.
            // Adding or reordering a column in selectFrom needs the same change here and in the
            // positional bean constructor below.
            int i = 1;   // Column index
            Long RlRequirementId = utility.getLong(i++, rSet);
            Long RlDemandId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long RlScheduleId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long RlRequirementTypeId = utility.getLong(i++, rSet);
            Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long PtSupplierPartMstrId = utility.getLong(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            String SupplierPartNoTx = utility.getString(i++, rSet);
            EzDate StartTs = utility.getEzDate(i++, rSet);
            EzDate EndTs = utility.getEzDate(i++, rSet);
            EzDate ShipStartTs = utility.getEzDate(i++, rSet);
            EzDate ShipEndTs = utility.getEzDate(i++, rSet);
            Boolean ManualYn = utility.getBoolean(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            EzDate PublishTs = utility.getEzDate(i++, rSet);
            Double RequiredQty = utility.getDouble(i++, rSet);
            Double OpenQty = utility.getDouble(i++, rSet);
            String DockTx = utility.getString(i++, rSet);
            String ShipDeliveryCd = utility.getString(i++, rSet);
            String EngLevelTx = utility.getString(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            Boolean AcceptedYn = utility.getBoolean(i++, rSet);
            Boolean TestYn = utility.getBoolean(i++, rSet);
            String InTransitKnown = utility.getString(i++, rSet);
            Long InTransitDaysNo = utility.getLong(i++, rSet);
            Long InTransitHoursNo = utility.getLong(i++, rSet);
            Long InTransitMinutesNo = utility.getLong(i++, rSet);
            String RequirementTypeSn = utility.getString(i++, rSet);
            String RequirementFrequencySn = utility.getString(i++, rSet);
            String DocumentTypeSn = utility.getString(i++, rSet);
            String OrderMeasureTypeCd = utility.getString(i++, rSet);
            String UnitOfMeasureTx = utility.getString(i++, rSet);
            Boolean SmiPartYn = utility.getBoolean(i++, rSet);
            Double CumRequiredQty = utility.getDouble(i++, rSet);
            Long FfValueCd = utility.getLong(i++, rSet);
            RlCurrentDemandViewBean rlCurrentDemandViewBean = new RlCurrentDemandViewBean(
                     RlRequirementId
                     , RlDemandId
                     , EzShipToId
                     , EzShipFromId
                     , PtBuyerPartMstrId
                     , EzBuyerSupplierId
                     , EzFacilityId
                     , RlScheduleId
                     , GwDocumentTypeId
                     , RlRequirementTypeId
                     , RlRequirementFrequencyId
                     , EzBuyerId
                     , EzSupplierId
                     , PtSupplierPartMstrId
                     , BuyerPartNoTx
                     , SupplierPartNoTx
                     , StartTs
                     , EndTs
                     , ShipStartTs
                     , ShipEndTs
                     , ManualYn
                     , PullSignalTx
                     , PublishTs
                     , RequiredQty
                     , OpenQty
                     , DockTx
                     , ShipDeliveryCd
                     , EngLevelTx
                     , PoNoTx
                     , PoLineNoTx
                     , AcceptedYn
                     , TestYn
                     , InTransitKnown
                     , InTransitDaysNo
                     , InTransitHoursNo
                     , InTransitMinutesNo
                     , RequirementTypeSn
                     , RequirementFrequencySn
                     , DocumentTypeSn
                     , OrderMeasureTypeCd
                     , UnitOfMeasureTx
                     , SmiPartYn
                     , CumRequiredQty
                     , FfValueCd
             );
            // Flex fields are looked up only when the row carries a code, with a separate set of
            // DAO queries for each such row. getFlexFields returns null when no FF_VALUE row has
            // the code, and that null is passed on to addFfValues.
            if(FfValueCd != null)
            {
               Collection flxFldColl = getFlexFields(FfValueCd, con);
               rlCurrentDemandViewBean.addFfValues(flxFldColl);
            }

            //Fire the listener now the object is populated.
            DaoEventRegistrar.fireLoadedEvent(rlCurrentDemandViewBean, null, con);

            list.add(rlCurrentDemandViewBean);

            //Keep track of the number of rows loaded and break when
            //the desired amount has been obtained. Ignored if loadCount <=0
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
        // An empty result throws 121 before the count below runs, so loadQueryCount keeps
        // its value from the previous load. The load start index is still reset.
        if (list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        //No matter if we have started at some index other than 1 or loaded when loadCount
        //is > 0 we need to determine the query count. This is determined by a call to last().
        rSet.last();
        // For a 25-row result read as a 10-row page starting at row 11, getRow() here is 25, not
        // 10.
        loadQueryCount = rSet.getRow();
        
        //Reset load start index to its initial value. loadCount is left unchanged.
        loadStartIndex = 1;

        return list;
    }

    public String getOrderBy() { return orderBy; }

    /**
     * Appends one sort key to orderBy, starting the clause on first use and separating later keys
     * with commas. Only the type name String wraps the column in upper(). Any direction other than
     * LoadOrder.DESC adds no keyword and sorts ascending. Example: setOrderByBuyerPartNoTx() then
     * setOrderByStartTs(LoadOrder.DESC) gives " order by upper(BUYER_PART_NO_TX), START_TS DESC".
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

        // 2 = descending
        if (LoadOrder.DESC == direction)
        {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Keys accumulate across calls and loads, and this is the only way to remove them, so call it
     * before building a new order.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }

    /**
     * Each column has a pair of setters: the no-argument form sorts ascending and the other takes
     * a LoadOrder value. Calling one twice adds the column twice.
     */
    public void setOrderByRlRequirementId() { appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC); }

    public void setOrderByRlRequirementId(int direction)
    {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
    }
    
    public void setOrderByRlDemandId() { appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC); }

    public void setOrderByRlDemandId(int direction)
    {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }
    
    public void setOrderByEzShipToId() { appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC); }

    public void setOrderByEzShipToId(int direction)
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
    
    public void setOrderByEzShipFromId() { appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC); }

    public void setOrderByEzShipFromId(int direction)
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }
    
    public void setOrderByPtBuyerPartMstrId() { appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC); }

    public void setOrderByPtBuyerPartMstrId(int direction)
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    
    public void setOrderByEzBuyerSupplierId() { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC); }

    public void setOrderByEzBuyerSupplierId(int direction)
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    
    public void setOrderByEzFacilityId() { appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC); }

    public void setOrderByEzFacilityId(int direction)
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    
    public void setOrderByRlScheduleId() { appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC); }

    public void setOrderByRlScheduleId(int direction)
    {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }
    
    public void setOrderByGwDocumentTypeId() { appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC); }

    public void setOrderByGwDocumentTypeId(int direction)
    {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }
    
    public void setOrderByRlRequirementTypeId() { appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC); }

    public void setOrderByRlRequirementTypeId(int direction)
    {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
    }
    
    public void setOrderByRlRequirementFrequencyId() { appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC); }

    public void setOrderByRlRequirementFrequencyId(int direction)
    {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
    }
    
    public void setOrderByEzBuyerId() { appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC); }

    public void setOrderByEzBuyerId(int direction)
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    
    public void setOrderByEzSupplierId() { appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC); }

    public void setOrderByEzSupplierId(int direction)
    {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }
    
    public void setOrderByPtSupplierPartMstrId() { appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC); }

    public void setOrderByPtSupplierPartMstrId(int direction)
    {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
    }
    
    /**
     * Text columns sort by upper(column), so the ordering ignores letter case.
     */
    public void setOrderByBuyerPartNoTx() { appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC); }

    public void setOrderByBuyerPartNoTx(int direction)
    {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }
    
    public void setOrderBySupplierPartNoTx() { appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC); }

    public void setOrderBySupplierPartNoTx(int direction)
    {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
    }
    
    /**
     * EzDate, Boolean, Double and Long columns sort on the raw column value.
     */
    public void setOrderByStartTs() { appendToOrderBy("START_TS", "EzDate", LoadOrder.ASC); }

    public void setOrderByStartTs(int direction)
    {
        appendToOrderBy("START_TS", "EzDate", direction);
    }
    
    public void setOrderByEndTs() { appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC); }

    public void setOrderByEndTs(int direction)
    {
        appendToOrderBy("END_TS", "EzDate", direction);
    }
    
    public void setOrderByShipStartTs() { appendToOrderBy("SHIP_START_TS", "EzDate", LoadOrder.ASC); }

    public void setOrderByShipStartTs(int direction)
    {
        appendToOrderBy("SHIP_START_TS", "EzDate", direction);
    }
    
    public void setOrderByShipEndTs() { appendToOrderBy("SHIP_END_TS", "EzDate", LoadOrder.ASC); }

    public void setOrderByShipEndTs(int direction)
    {
        appendToOrderBy("SHIP_END_TS", "EzDate", direction);
    }
    
    public void setOrderByManualYn() { appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC); }

    public void setOrderByManualYn(int direction)
    {
        appendToOrderBy("MANUAL_YN", "Boolean", direction);
    }
    
    public void setOrderByPullSignalTx() { appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC); }

    public void setOrderByPullSignalTx(int direction)
    {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }
    
    public void setOrderByPublishTs() { appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC); }

    public void setOrderByPublishTs(int direction)
    {
        appendToOrderBy("PUBLISH_TS", "EzDate", direction);
    }
    
    public void setOrderByRequiredQty() { appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC); }

    public void setOrderByRequiredQty(int direction)
    {
        appendToOrderBy("REQUIRED_QTY", "Double", direction);
    }
    
    public void setOrderByOpenQty() { appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC); }

    public void setOrderByOpenQty(int direction)
    {
        appendToOrderBy("OPEN_QTY", "Double", direction);
    }
    
    public void setOrderByDockTx() { appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC); }

    public void setOrderByDockTx(int direction)
    {
        appendToOrderBy("DOCK_TX", "String", direction);
    }
    
    public void setOrderByShipDeliveryCd() { appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC); }

    public void setOrderByShipDeliveryCd(int direction)
    {
        appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
    }
    
    public void setOrderByEngLevelTx() { appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC); }

    public void setOrderByEngLevelTx(int direction)
    {
        appendToOrderBy("ENG_LEVEL_TX", "String", direction);
    }
    
    public void setOrderByPoNoTx() { appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC); }

    public void setOrderByPoNoTx(int direction)
    {
        appendToOrderBy("PO_NO_TX", "String", direction);
    }
    
    public void setOrderByPoLineNoTx() { appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC); }

    public void setOrderByPoLineNoTx(int direction)
    {
        appendToOrderBy("PO_LINE_NO_TX", "String", direction);
    }
    
    public void setOrderByAcceptedYn() { appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC); }

    public void setOrderByAcceptedYn(int direction)
    {
        appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
    }
    
    public void setOrderByTestYn() { appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC); }

    public void setOrderByTestYn(int direction)
    {
        appendToOrderBy("TEST_YN", "Boolean", direction);
    }
    
    public void setOrderByInTransitKnown() { appendToOrderBy("IN_TRANSIT_KNOWN", "String", LoadOrder.ASC); }

    public void setOrderByInTransitKnown(int direction)
    {
        appendToOrderBy("IN_TRANSIT_KNOWN", "String", direction);
    }
    
    public void setOrderByInTransitDaysNo() { appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", LoadOrder.ASC); }

    public void setOrderByInTransitDaysNo(int direction)
    {
        appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", direction);
    }
    
    public void setOrderByInTransitHoursNo() { appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", LoadOrder.ASC); }

    public void setOrderByInTransitHoursNo(int direction)
    {
        appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", direction);
    }
    
    public void setOrderByInTransitMinutesNo() { appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", LoadOrder.ASC); }

    public void setOrderByInTransitMinutesNo(int direction)
    {
        appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", direction);
    }
    
    public void setOrderByRequirementTypeSn() { appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC); }

    public void setOrderByRequirementTypeSn(int direction)
    {
        appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
    }
    
    public void setOrderByRequirementFrequencySn() { appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC); }

    public void setOrderByRequirementFrequencySn(int direction)
    {
        appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
    }
    
    public void setOrderByDocumentTypeSn() { appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC); }

    public void setOrderByDocumentTypeSn(int direction)
    {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
    }
    
    public void setOrderByOrderMeasureTypeCd() { appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", LoadOrder.ASC); }

    public void setOrderByOrderMeasureTypeCd(int direction)
    {
        appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", direction);
    }
    
    public void setOrderByUnitOfMeasureTx() { appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC); }

    public void setOrderByUnitOfMeasureTx(int direction)
    {
        appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
    }
    
    public void setOrderBySmiPartYn() { appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC); }

    public void setOrderBySmiPartYn(int direction)
    {
        appendToOrderBy("SMI_PART_YN", "Boolean", direction);
    }
    
    public void setOrderByCumRequiredQty() { appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC); }

    public void setOrderByCumRequiredQty(int direction)
    {
        appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
    }
    
    public void setOrderByFfValueCd() { appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC); }

    public void setOrderByFfValueCd(int direction)
    {
        appendToOrderBy("FF_VALUE_CD", "Long", direction);
    }

    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * 1-based row number. loadCollection resets it to 1 after each load it completes, the empty
     * case included, so set it again before every paged load.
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
     * Values <= 0 mean no limit. Unlike the start index, it stays set across loads until it is
     * changed or resetLoadVariables runs.
     */
    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }

    /**
     * Total rows in the last non-empty result. An empty load leaves the previous value, and it is
     * 0 before any load or after resetLoadVariables.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    /**
     * Restores all three paging fields to their initial values; orderBy is untouched.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount      = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Adds two terms per filter field, a single-value form and a Params form, then the security
     * clause. The field order here must match bindWhereVariables exactly, because placeholders are
     * bound by position and not by name.
     */
    protected long[] buildWhereClauseWithoutBindVariables(RlCurrentDemandViewFilterBean filter, StringBuffer sql)
    {
        // Build the where clause. AND all terms together.

        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));

        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));

        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));

        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));

        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));

        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));

        // Text columns are matched on upper(column), while id, date, flag and quantity columns are
        // compared as stored.
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));

        sql.append(utility.prepWhere("START_TS", filter.getStartTs(), sql, filter.getOpStartTs()));
        sql.append(utility.prepWhere("START_TS", filter.getStartTsParams(), sql, filter.getOpStartTs()));

        sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
        sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));

        sql.append(utility.prepWhere("SHIP_START_TS", filter.getShipStartTs(), sql, filter.getOpShipStartTs()));
        sql.append(utility.prepWhere("SHIP_START_TS", filter.getShipStartTsParams(), sql, filter.getOpShipStartTs()));

        sql.append(utility.prepWhere("SHIP_END_TS", filter.getShipEndTs(), sql, filter.getOpShipEndTs()));
        sql.append(utility.prepWhere("SHIP_END_TS", filter.getShipEndTsParams(), sql, filter.getOpShipEndTs()));

        sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
        sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));

        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));

        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));

        sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
        sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));

        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));

        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));

        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));

        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));

        sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
        sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));

        sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));

        sql.append(utility.prepWhere("upper(IN_TRANSIT_KNOWN)", filter.getInTransitKnown(), sql, filter.getOpInTransitKnown()));
        sql.append(utility.prepWhere("upper(IN_TRANSIT_KNOWN)", filter.getInTransitKnownParams(), sql, filter.getOpInTransitKnown()));

        sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, filter.getOpInTransitDaysNo()));
        sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, filter.getOpInTransitDaysNo()));

        sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNo(), sql, filter.getOpInTransitHoursNo()));
        sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNoParams(), sql, filter.getOpInTransitHoursNo()));

        sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNo(), sql, filter.getOpInTransitMinutesNo()));
        sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNoParams(), sql, filter.getOpInTransitMinutesNo()));

        sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSn(), sql, filter.getOpRequirementTypeSn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSnParams(), sql, filter.getOpRequirementTypeSn()));

        sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySn(), sql, filter.getOpRequirementFrequencySn()));
        sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySnParams(), sql, filter.getOpRequirementFrequencySn()));

        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));

        sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCd(), sql, filter.getOpOrderMeasureTypeCd()));
        sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCdParams(), sql, filter.getOpOrderMeasureTypeCd()));

        sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTx(), sql, filter.getOpUnitOfMeasureTx()));
        sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTxParams(), sql, filter.getOpUnitOfMeasureTx()));

        sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYn(), sql, filter.getOpSmiPartYn()));
        sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYnParams(), sql, filter.getOpSmiPartYn()));

        sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
        sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));

        sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
        sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));

        // The security clause comes last, so its arguments are bound after every filter value. The
        // final argument is false here, while load passes true, where the clause goes into a
        // buffer of its own.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, RlCurrentDemandViewDaoImpl.tableName, false);
        return securityArgs;
    }
    
    /**
     * Binds filter values from parameter 1 upward and returns the debug text of every binding.
     * Each call's return value is added to iParam, so it must equal the number of placeholders
     * that call bound. Example: if only RlDemandId with one value and EzBuyerId with two Params
     * values are set, iParam goes 1, 2, 4, and two security arguments land at 4 and 5.
     */
    protected String bindWhereVariables(RlCurrentDemandViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();

        int iParam = 1;

        iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getStartTs(), filter.getStartTsParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEndTs(), filter.getEndTsParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getShipStartTs(), filter.getShipStartTsParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getShipEndTs(), filter.getShipEndTsParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getInTransitKnown(), filter.getInTransitKnownParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getInTransitDaysNo(), filter.getInTransitDaysNoParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getInTransitHoursNo(), filter.getInTransitHoursNoParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getInTransitMinutesNo(), filter.getInTransitMinutesNoParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getRequirementTypeSn(), filter.getRequirementTypeSnParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getRequirementFrequencySn(), filter.getRequirementFrequencySnParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getOrderMeasureTypeCd(), filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getUnitOfMeasureTx(), filter.getUnitOfMeasureTxParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getSmiPartYn(), filter.getSmiPartYnParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");
        iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "RlCurrentDemandView");

        // Security arguments follow the last filter placeholder, matching where
        // buildWhereClauseWithoutBindVariables put the security clause.
        if (securityArgs != null)
        {
            for (int i=0; i < securityArgs.length; i++)
            {
                try
                {
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                }
                catch (SQLException se)
                {
                    // The statement is closed here before the error propagates out of the binding
                    // step.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }
        return retString.toString();
    }

    /**
     * Returns a single blank, not an empty string; no locking text is supplied for this view.
     */
    public String getLockStrategy()
    {
        return " ";
    }

   /**
    * No indexing of FlexField data
    **/
   public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
   {

   }

   /**
    * Empty, like addCreateToBatch: nothing is added to any batch for this view.
    */
   public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
   {

   }

   /**
    * Returns one FlexFieldValue per active definition sharing the buyer, related element and
    * facility of the definition behind the code, in display order, with an empty string where no
    * value row exists. Returns null when no FF_VALUE row has the code, and an empty list when no
    * definitions match.
    */
   public Collection getFlexFields(Long ffValueCd, Connection con)
   throws ItemNotFoundException
   {
       Collection flexFieldValueColl = new ArrayList();

       FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
       // First query: any FF_VALUE row with this code, used only to find its definition.
       ffValueFilterBean.setFfValueCode(ffValueCd);

       FfValueBean ffValueBean;

       try 
       {
           //Need to grab the right ff_value row
           ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, 
               con));
           
       } 
       catch(ItemNotFoundException e) 
       {
           // A null return, rather than an empty list, means the code has no value rows at all.
           Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd + " has no corresponding ff_value rows, treating it as having" +  " no flex fields.");
           return null;
       }

       //Need the ezBuyerId
       FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao(); 
       // Loads the definition behind the first value row; its buyer, related element and facility
       // select the sibling definitions below.
       FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);

       //Find out what flex fields are valid for this object
       FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
       // Only active definitions for the same buyer and related element are picked up.
       ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
       ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
       ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());

       // A definition with no facility matches only other facility-less definitions, through IS
       // NULL, rather than definitions for every facility.
       if(ffDefinitionBean.getEzFacilityId() != null)
           ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
       else
           ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);

       // The sort is set on this DAO object and cleared right after the query so it does not build
       // up on later uses of the same object.
       ffDefinitionDao.setOrderByDisplayOrderNo();

       Collection ffDefColl = new ArrayList();
       try 
       {
           ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
       } 
       catch(ItemNotFoundException itne) 
       {
           // No definitions found: ffDefColl stays the empty list, so an empty collection is
           // returned.
           Debug.println(Debug.INFO,"Ignore this");
       }
       ffDefinitionDao.resetOrderBy();

       Iterator iter = ffDefColl.iterator();
       while (iter.hasNext())
       {
           FfDefinitionBean currentFfDefinitionBean = (FfDefinitionBean) iter.next();

           FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(currentFfDefinitionBean);
           // A new filter for each definition, because the value row must match both this
           // definition id and the code.
           ffValueFilterBean = new FfValueFilterBean();
           ffValueFilterBean.setFfDefinitionId(new Long(currentFfDefinitionBean.getFfDefinitionId()));
           ffValueFilterBean.setFfValueCode(ffValueCd);

           try 
           {
               // One query per definition; only the first matching value row is used.
               FfValueBean matchingFfValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean,
                   con));

               // The value text comes from the matching row, paired with a FlexFieldDefinition
               // built from the definition bean.
               FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, currentFfDefinitionBean.getFfDefinitionId(), 
               matchingFfValueBean.getValueTx());
               flexFieldValueColl.add(flexFieldValue);
           } 
           catch(ItemNotFoundException itne) 
           {
               // A definition with no value row still gets an entry with an empty string, so every
               // applicable field appears in the result.
               FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, currentFfDefinitionBean.getFfDefinitionId(), 
               "");
               flexFieldValueColl.add(flexFieldValue);
           }
       }

       return flexFieldValueColl;
   }

   /**
    * Reads the flex field code of the row whose RL_REQUIREMENT_ID is pkValue, under the user's
    * security clause.
    */
   public long getFfValueCd(long pkValue, Connection con)
   throws ItemNotFoundException
   {
       // Build the SQL statement.
       StringBuffer sql = selectFrom();
       sql.append(" where RL_REQUIREMENT_ID=?");

       // The security clause follows the key condition.
       long[] securityArgs = utility.appendSecurityWhere(sql, user, RlCurrentDemandViewDaoImpl.tableName, false);

       StringBuffer strDebug = new StringBuffer(sql.toString());

       PreparedStatement stmt = null;
       ResultSet rSet = null;

       try
       {
           // A default forward-only statement is enough here because the result is read only with
           // next().
           stmt = con.prepareStatement(sql.toString());

           // The key is bound to parameter 1, so the security arguments start at 2.
           stmt.setLong(1, pkValue);
           strDebug.append("; 1=");
           strDebug.append(pkValue);

           if (securityArgs != null)
           {
               for (int i=0; i < securityArgs.length; i++)
               {
                   stmt.setLong(i+2, securityArgs[i]);
                   strDebug.append("; " + (i + 2) + "=");
                   strDebug.append(String.valueOf(securityArgs[i]));
               }
           }

           Debug.println(Debug.SQL, strDebug.toString());
           rSet = stmt.executeQuery();

           // Only the first row is read. Its FF_VALUE_CD column is taken as the flex field code.
           // No row, or a null code, gives 121.
           if (rSet.next())
           {
               // FF_VALUE_CD is looked up by name rather than by position, unlike in
               // loadCollection.
               int i = rSet.findColumn("FF_VALUE_CD");   // Column index
               Long FfValueCd = utility.getLong(i++, rSet);

               if (FfValueCd == null)
               {
                   throw new ItemNotFoundException(121);
               }
               return FfValueCd.longValue();
           }
           else
           {
              throw new ItemNotFoundException(121);
           }
       }
       catch (SQLException e)
       {
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
           // SQL failures become error 1000; both 121 cases are not SQLExceptions and pass through
           // unchanged.
           throw new SupplyWebSystemError(1000, e);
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
     * Creates a new pool object on every call. The code comes from that pool using the user passed
     * in, not the user held by this object.
     */
    public long getNextFfValueCode(User user, Connection con)
    {
        return new FlexFieldUniqueCdPool().getNextCd(user, con);
    }

    /**
     * Deletes every FF_VALUE row whose FF_VALUE_CODE is the code stored on the view row with id
     * pkValue. The id is concatenated into the SQL text as a long. SQLException reaches the caller
     * unwrapped, unlike in the load methods.
     */
    public void removeFlexFieldValues(long pkValue, Connection conn)
    throws SQLException
    {
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_CURRENT_DEMAND_VIEW where RL_CURRENT_DEMAND_VIEW_ID=" + 
                                    pkValue + ")";
            Debug.println(Debug.SQL, QUERY);
            int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
            Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

        } finally {  
                if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes the FF_VALUE rows for all view rows matching the filter and the user's security
     * clause. The argument must be an RlCurrentDemandViewFilterBean, or the cast throws
     * ClassCastException.
     */
    public void removeFlexFieldValues(Object filterObject, Connection conn)
    throws SQLException
    {
            RlCurrentDemandViewFilterBean filter = (RlCurrentDemandViewFilterBean) filterObject;
            StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_CURRENT_DEMAND_VIEW where ");
            // The where terms land inside the subselect's parentheses and the closing one is
            // appended right after, so binding positions are the same as in filterLoad.
            long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
            sql.append(")");

            PreparedStatement stmt = null;
            try {
                 stmt = conn.prepareStatement(sql.toString(), 
                         ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                 StringBuffer strDebug = new StringBuffer(sql.toString());
                 strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
                 Debug.println(Debug.SQL, strDebug.toString());

                 // The number of deleted rows is only logged, not returned.
                 int ROWS_AFFECTED = stmt.executeUpdate();
                 Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

            } finally {
                if(stmt != null)
                    utility.closeStatement(stmt);
            }
    }

    /**
     * Deletes FF_VALUE rows for every view row whose id is in the collection; the elements must be
     * Long, or the cast throws ClassCastException. Example: ids 5 and 7 give "...
     * RL_CURRENT_DEMAND_VIEW_ID in (5,7))".
     */
    public void removeFlexFieldValues(Collection pkValue, Connection conn)
    throws SQLException
    {
        // A null collection is logged and skipped without touching the database.
        if (pkValue == null) {
            Debug.println(Debug.WARNING, "pkValue collection is null");
            return;
        }
        Statement stmt = null;
        try
        {
            stmt = conn.createStatement();
            boolean first = true;
            StringBuffer sql= new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_CURRENT_DEMAND_VIEW where RL_CURRENT_DEMAND_VIEW_ID in (");
            Iterator i = pkValue.iterator();
            while( i.hasNext())
            {
                Long pk = (Long) i.next();
                // The flag puts commas only between ids; an empty collection leaves nothing
                // between the parentheses.
                if( first)
                {
                    first = false;
                    sql.append(pk);
                }
                else
                {
                    sql.append(',');
                    sql.append(pk);
                }
            }
            // The first parenthesis closes the id list and the second closes the subselect.
            sql.append(')');
            sql.append(')');
            Debug.println(Debug.SQL, sql.toString());
            int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
            Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }
}
