/*
 * Reads rows of the EMC_PF_VIEW view into EmcPfViewBean objects, either every row the user's
 * security condition allows or only rows matching a filter bean, and also counts filtered matches.
 * Each query is built as SQL text from a subclass-supplied select, an optional security condition
 * from DaoUtility, filter conditions and an accumulated ORDER BY, then run through a
 * scroll-insensitive PreparedStatement whose placeholders are bound in the order the conditions
 * were written. Results are read by absolute row number so callers can page, with loadStartIndex
 * and loadCount picking the window and loadQueryCount recording the full result size. Sort keys
 * and paging settings are instance fields, so they carry from call to call until reset.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
 * Subclasses must supply selectFrom and selectCount; everything else here builds on their SQL
 * text. An instance holds per-caller state (user, sort keys, paging window), so it should not be
 * shared between callers that want different settings.
 */
public abstract class EmcPfViewDaoImpl implements  EmcPfViewDao {
    /**
     * Passed to appendSecurityWhere so the security condition is built for this view; it is not
     * used to form the select text, which comes from the subclass.
     */
    protected static final String tableName = "EMC_PF_VIEW";

    /**
     * Must be set through setUtility before any load or order call that reaches SQL building,
     * because every query step dereferences it.
     */
    protected DaoUtility utility;
    /**
     * Holds either an empty string, meaning no sorting, or a complete " order by ..." fragment
     * that is appended as-is to the end of load and filterLoad queries.
     */
    protected String orderBy="";
    /**
     * One-based JDBC row number where loadCollection starts reading; it is put back to 1 after
     * every load, so a page offset must be set again before each call.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows loadCollection keeps per call; zero or a negative value means no limit. Unlike
     * loadStartIndex it is not reset after a load.
     */
    protected int loadCount = 0;
    /**
     * Total row count of the last non-empty result, taken from the result's final row number
     * rather than from the number of beans returned.
     */
    protected int loadQueryCount = 0;
    /**
     * Passed to appendSecurityWhere on every query, so the user decides which rows the security
     * condition lets through.
     */
    protected User user = null;
    
    /**
     * Package-private, so only subclasses in this package can create instances; setUtility still
     * has to be called before use.
     */
    EmcPfViewDaoImpl(User user)
    {
       this.user = user;
    }

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }
    
    // Loaders
    public Collection  load(Connection con) throws ItemNotFoundException
    {
        // The subclass's select text is the start; the security condition is built into a separate
        // buffer first so "WHERE " can be added only when the condition has arguments.
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // The returned array holds the values for the security condition's placeholders, in order;
        // they are bound as longs starting at parameter 1 since no other conditions exist in this
        // query.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        // When the array is null or empty the condition text in tempSql is not added, so the query
        // runs without a WHERE clause.
        if (securityArgs != null  && securityArgs.length != 0 )
        {
           sql.append("WHERE ");
           sql.append(tempSql.toString());
        }

        if (orderBy.length() > 0)
        {
           sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try
        {
            // Scroll-insensitive is required because loadCollection jumps to rows with absolute()
            // and calls last() to read the total row count.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (securityArgs != null)
            {
                for (int i = 0; i < securityArgs.length; i++)
                {
                    // JDBC parameters are one-based, so array element 0 goes to placeholder 1. The
                    // same values are appended to sql only for the debug line below; the statement
                    // was already prepared, so this text change does not reach the database.
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    sql.append("; " + (i+1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            // ItemNotFoundException from an empty result passes straight to the caller; only
            // SQLException is wrapped.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Any SQL failure while binding, executing or reading is logged with the statement
            // text and rethrown as SupplyWebSystemError code 1000, an unchecked wrapper around the
            // original exception.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every exit path, including the success return, since the
            // returned beans are already fully read out of the result set.
            if(prepStmt != null)
            {
               utility.closeStatement(prepStmt);
            }
        }
    }
    
    /**
     * Runs the filtered query: conditions are written into the SQL text first, then the statement
     * is prepared, then bindWhereVariables fills placeholders in that same column order. Changing
     * one of the two methods without the other would shift parameter numbers.
     */
    public Collection  filterLoad(EmcPfViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The WHERE keyword is always written here, so buildWhereClauseWithoutBindVariables and
        // DaoUtility are relied on to produce text that completes a valid condition after it.
        sql.append(" where ");

        long[] securityArgs = null;
        // Besides writing filter conditions, this call appends the security condition after them
        // and returns its arguments, which must be bound after every filter parameter.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)
        {
           sql.append(orderBy);
        }
        
        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Preparation failures are caught on their own so the log shows the plain SQL,
                // before any bound values exist for the debug text.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // strDebug starts as a copy of the SQL and gets the bound parameter values appended,
            // so the log line shows both the statement and its values.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                // Execution and loading failures log strDebug, which already includes the bound
                // values, unlike the preparation failure above.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null)
            {
               utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Uses the same filter and security conditions as filterLoad but starts from the subclass's
     * count select and adds no ORDER BY, so its result matches the number of rows filterLoad would
     * see before paging.
     */
    public long filterLoadCount(EmcPfViewFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        // Built with the same method as filterLoad so the conditions, and therefore the counted
        // rows, stay identical between the two.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            
            ResultSet rSet = null;
            long count = 0L;
            try
            {
                rSet = stmt.executeQuery();
                // Only the first column of the last row read is kept; a single-row count query
                // returns that row's value, and if no row comes back the count stays 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }            
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null)
            {
               utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Must return a mutable buffer ending just before any WHERE clause, listing the twenty-nine
     * columns in exactly the order loadCollection reads them.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Must return a mutable buffer whose query yields the row count in column 1 of a single row,
     * ending just before the WHERE clause that filterLoadCount appends.
     */
    protected abstract StringBuffer selectCount();
    /**
     * Loads without a connection, so fireLoadedEvent receives null for it.
     */
    protected Collection  loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException 
    {
       return loadCollection(rSet, null);
    }
    
    /**
     * Needs a scrollable result set. Rows are reached with absolute(loadStartIndex++), which
     * returns false once the index passes the last row, ending the loop. Example: loadStartIndex
     * 11, loadCount 10 and 25 rows give rows 11 to 20 and loadQueryCount 25; with 15 rows it gives
     * rows 11 to 15 and loadQueryCount 15.
     */
    protected Collection  loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException 
    {
       Collection list = new ArrayList();
       int rowsLoaded = 0;
       while (rSet.absolute(loadStartIndex++))
       {
           // Columns are read by position starting at 1, so this sequence must match the column
           // order of selectFrom; a missing or reordered column shifts every later value.
           int i = 1;
           Long PfAuthorizationId = utility.getLong(i++, rSet);

           String AetcIdTx = utility.getString(i++, rSet);

           String DockTx = utility.getString(i++, rSet);

           Double RequiredQty = utility.getDouble(i++, rSet);

           EzDate RequiredTs = utility.getEzDate(i++, rSet);

           Double ActualCostNo = utility.getDouble(i++, rSet);

           String AuthStatusCd = utility.getString(i++, rSet);

           String FacilityNm = utility.getString(i++, rSet);

           Long EzFacilityId = utility.getLong(i++, rSet);

           String ShipToNm = utility.getString(i++, rSet);

           Long EzShipToId = utility.getLong(i++, rSet);

           String BuyerNm = utility.getString(i++, rSet);

           Long EzBuyerId = utility.getLong(i++, rSet);

           Long EzBuyerSupplierId = utility.getLong(i++, rSet);

           String BuyerSupplierNm = utility.getString(i++, rSet);

           Long ScAsnId = utility.getLong(i++, rSet);

           EzDate AsnCreateTs = utility.getEzDate(i++, rSet);

           Long ScShipperHdrId = utility.getLong(i++, rSet);

           String ShipperIdTx = utility.getString(i++, rSet);

           EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);

           EzDate ShipTs = utility.getEzDate(i++, rSet);

           String ShipperStatusCd = utility.getString(i++, rSet);

           Long ScShipperLineItemId = utility.getLong(i++, rSet);

           Double ShipQtyNo = utility.getDouble(i++, rSet);

           Long RlDemandId = utility.getLong(i++, rSet);

           String BuyerPartNoTx = utility.getString(i++, rSet);

           Long PtBuyerPartMstrId = utility.getLong(i++, rSet);

           Long EzSupplierId = utility.getLong(i++, rSet);

           String SupplierNm = utility.getString(i++, rSet);

           // The constructor takes the values in the same order they were read; a reorder here
           // must be matched in EmcPfViewBean's constructor.
           EmcPfViewBean emcPfViewBean = new EmcPfViewBean(PfAuthorizationId  ,AetcIdTx  ,DockTx  ,RequiredQty  ,RequiredTs  ,ActualCostNo  ,AuthStatusCd  ,FacilityNm  ,EzFacilityId  ,ShipToNm  ,EzShipToId  ,BuyerNm  ,EzBuyerId  ,EzBuyerSupplierId  ,BuyerSupplierNm  ,ScAsnId  ,AsnCreateTs  ,ScShipperHdrId  ,ShipperIdTx  ,ShipArrivalTs  ,ShipTs  ,ShipperStatusCd  ,ScShipperLineItemId  ,ShipQtyNo  ,RlDemandId  ,BuyerPartNoTx  ,PtBuyerPartMstrId  ,EzSupplierId  ,SupplierNm  );
           // Each bean is passed to the registered load listeners, with the connection the query
           // ran on, before it is added to the list.
           DaoEventRegistrar.fireLoadedEvent(emcPfViewBean, null, con);
           list.add(emcPfViewBean);
           // rowsLoaded is incremented on every row, but the limit only applies when loadCount is
           // positive; with loadCount 0 the test is never true and reading continues to the end.
           if ( ((++rowsLoaded == this.loadCount) && (this.loadCount > 0)) )
           {
                break;
           }              
       }
       Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
       // Covers both an empty result and a start index past the last row. loadStartIndex is reset
       // before throwing, while loadQueryCount keeps the value from the previous load.
       if (list.size() == 0)
       {
          loadStartIndex = 1;
          throw new ItemNotFoundException(121);
       }
       // Jumping to the last row makes getRow return the total rows in the result, regardless of
       // the page window that was read.
       rSet.last();
       loadQueryCount = rSet.getRow();
       // The start index is reset so the next load begins at row 1 unless the caller sets it
       // again.
       loadStartIndex = 1;
       return list;
    }

    public String getOrderBy()
    {
        return orderBy;
    }
    
    
    
    /**
     * Adds one sort key to the accumulated ORDER BY. The first key opens the clause and later keys
     * are joined by commas, so keys sort in the order the setters were called until resetOrderBy.
     * Text columns are wrapped in upper() to sort regardless of case. Direction 2 gives DESC and
     * any other value sorts ascending. For example, setOrderByAetcIdTx() and then
     * setOrderByRequiredQty(LoadOrder.DESC) give " order by upper(AETC_ID_TX), REQUIRED_QTY DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // orderBy is shared between calls, so each setter call adds another key instead of
        // replacing the previous one.
        if (orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        
        // Only the literal type name "String" triggers upper(); "Long", "Double" and "EzDate"
        // columns are sorted on their raw values.
        boolean bString = (strType.equals("String") ? true : false);
        if (bString)
        {
            orderBy = orderBy + "upper(";
        }
        // The column name goes into the SQL unchanged; every caller in this class passes a fixed
        // column literal from the setters below.
        orderBy = orderBy + orderByAppend;

        if (bString)
        {
            orderBy = orderBy + ")";
        }
        if (LoadOrder.DESC == direction)
        {
            orderBy = orderBy + " DESC";
        }
    }
    
    /**
     * Clears every sort key so the next setter starts a new " order by " clause; paging fields are
     * not touched.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }
    
    /**
     * Each no-argument setter sorts ascending on its column; the int overload takes a LoadOrder
     * direction, where only LoadOrder.DESC changes the result.
     */
    public  void setOrderByPfAuthorizationId()
    {
       appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByPfAuthorizationId(int direction)
    {
       appendToOrderBy("PF_AUTHORIZATION_ID", "Long", direction);
    }
    /**
     * Text columns are passed as "String", so this key sorts on upper(AETC_ID_TX).
     */
    public  void setOrderByAetcIdTx()
    {
       appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByAetcIdTx(int direction)
    {
       appendToOrderBy("AETC_ID_TX", "String", direction);
    }
    public  void setOrderByDockTx()
    {
       appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByDockTx(int direction)
    {
       appendToOrderBy("DOCK_TX", "String", direction);
    }
    public  void setOrderByRequiredQty()
    {
       // Numeric columns are passed with a non-String type, so they sort on raw values without
       // upper().
       appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
    }
    
    public  void setOrderByRequiredQty(int direction)
    {
       appendToOrderBy("REQUIRED_QTY", "Double", direction);
    }
    public  void setOrderByRequiredTs()
    {
       // Date columns are passed as "EzDate" and, like numeric columns, sort without upper().
       appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC);
    }
    
    public  void setOrderByRequiredTs(int direction)
    {
       appendToOrderBy("REQUIRED_TS", "EzDate", direction);
    }
    public  void setOrderByActualCostNo()
    {
       appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC);
    }
    
    public  void setOrderByActualCostNo(int direction)
    {
       appendToOrderBy("ACTUAL_COST_NO", "Double", direction);
    }
    public  void setOrderByAuthStatusCd()
    {
       appendToOrderBy("AUTH_STATUS_CD", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByAuthStatusCd(int direction)
    {
       appendToOrderBy("AUTH_STATUS_CD", "String", direction);
    }
    public  void setOrderByFacilityNm()
    {
       appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByFacilityNm(int direction)
    {
       appendToOrderBy("FACILITY_NM", "String", direction);
    }
    public  void setOrderByEzFacilityId()
    {
       appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByEzFacilityId(int direction)
    {
       appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    public  void setOrderByShipToNm()
    {
       appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByShipToNm(int direction)
    {
       appendToOrderBy("SHIP_TO_NM", "String", direction);
    }
    public  void setOrderByEzShipToId()
    {
       appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByEzShipToId(int direction)
    {
       appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
    public  void setOrderByBuyerNm()
    {
       appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByBuyerNm(int direction)
    {
       appendToOrderBy("BUYER_NM", "String", direction);
    }
    public  void setOrderByEzBuyerId()
    {
       appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByEzBuyerId(int direction)
    {
       appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    public  void setOrderByEzBuyerSupplierId()
    {
       appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByEzBuyerSupplierId(int direction)
    {
       appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    public  void setOrderByBuyerSupplierNm()
    {
       appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByBuyerSupplierNm(int direction)
    {
       appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }
    /**
     * Calling setOrderByScAsnId and then setOrderByAsnCreateTs(LoadOrder.DESC) gives " order by
     * SC_ASN_ID, ASN_CREATE_TS DESC", with the earlier call as the primary key.
     */
    public  void setOrderByScAsnId()
    {
       appendToOrderBy("SC_ASN_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByScAsnId(int direction)
    {
       appendToOrderBy("SC_ASN_ID", "Long", direction);
    }
    public  void setOrderByAsnCreateTs()
    {
       appendToOrderBy("ASN_CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    public  void setOrderByAsnCreateTs(int direction)
    {
       appendToOrderBy("ASN_CREATE_TS", "EzDate", direction);
    }
    public  void setOrderByScShipperHdrId()
    {
       appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByScShipperHdrId(int direction)
    {
       appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }
    public  void setOrderByShipperIdTx()
    {
       appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByShipperIdTx(int direction)
    {
       appendToOrderBy("SHIPPER_ID_TX", "String", direction);
    }
    public  void setOrderByShipArrivalTs()
    {
       appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
    }
    
    public  void setOrderByShipArrivalTs(int direction)
    {
       appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
    }
    public  void setOrderByShipTs()
    {
       appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
    }
    
    public  void setOrderByShipTs(int direction)
    {
       appendToOrderBy("SHIP_TS", "EzDate", direction);
    }
    public  void setOrderByShipperStatusCd()
    {
       appendToOrderBy("SHIPPER_STATUS_CD", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByShipperStatusCd(int direction)
    {
       appendToOrderBy("SHIPPER_STATUS_CD", "String", direction);
    }
    public  void setOrderByScShipperLineItemId()
    {
       appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByScShipperLineItemId(int direction)
    {
       appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }
    public  void setOrderByShipQtyNo()
    {
       appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);
    }
    
    public  void setOrderByShipQtyNo(int direction)
    {
       appendToOrderBy("SHIP_QTY_NO", "Double", direction);
    }
    public  void setOrderByRlDemandId()
    {
       appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByRlDemandId(int direction)
    {
       appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }
    public  void setOrderByBuyerPartNoTx()
    {
       appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    
    public  void setOrderByBuyerPartNoTx(int direction)
    {
       appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }
    public  void setOrderByPtBuyerPartMstrId()
    {
       appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByPtBuyerPartMstrId(int direction)
    {
       appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    public  void setOrderByEzSupplierId()
    {
       appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    
    public  void setOrderByEzSupplierId(int direction)
    {
       appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }
    /**
     * Uses the same "String" path, so this key sorts on upper(SUPPLIER_NM).
     */
    public  void setOrderBySupplierNm()
    {
       appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
    }
    
    public  void setOrderBySupplierNm(int direction)
    {
       appendToOrderBy("SUPPLIER_NM", "String", direction);
    }
    
    
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }
    
    /**
     * Sets the one-based first row for the next load only; the loaded window runs from here up to
     * loadCount rows, and the value goes back to 1 after that load finishes or finds nothing.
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
     * A positive count limits each load to that many rows; zero means read to the end. The value
     * persists across loads until changed or reset.
     */
    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }
    
    /**
     * Meaningful only after a load that returned rows; it then holds that query's full row count,
     * useful for working out how many pages exist.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }
    
    /**
     * Restores the defaults: start at row 1, no row limit and no recorded total.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }    
    
    /**
     * Each column gets two prepWhere calls, one for the single filter value and one for the list
     * of filter values, both with the same operator from the filter; text columns are compared
     * through upper(). The returned text is appended to sql, and sql itself is passed in as well.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EmcPfViewFilterBean filter, StringBuffer sql)
    {
        sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationId(), sql,filter.getOpPfAuthorizationId())); 
        sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(), sql,filter.getOpPfAuthorizationId())); 
        sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTx(), sql,filter.getOpAetcIdTx())); 
        sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(), sql,filter.getOpAetcIdTx())); 
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql,filter.getOpDockTx())); 
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql,filter.getOpDockTx())); 
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql,filter.getOpRequiredQty())); 
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql,filter.getOpRequiredQty())); 
        sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(), sql,filter.getOpRequiredTs())); 
        sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(), sql,filter.getOpRequiredTs())); 
        sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNo(), sql,filter.getOpActualCostNo())); 
        sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(), sql,filter.getOpActualCostNo())); 
        sql.append(utility.prepWhere("upper(AUTH_STATUS_CD)", filter.getAuthStatusCd(), sql,filter.getOpAuthStatusCd())); 
        sql.append(utility.prepWhere("upper(AUTH_STATUS_CD)", filter.getAuthStatusCdParams(), sql,filter.getOpAuthStatusCd())); 
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql,filter.getOpFacilityNm())); 
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql,filter.getOpFacilityNm())); 
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql,filter.getOpEzFacilityId())); 
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql,filter.getOpEzFacilityId())); 
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql,filter.getOpShipToNm())); 
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql,filter.getOpShipToNm())); 
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql,filter.getOpEzShipToId())); 
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql,filter.getOpEzShipToId())); 
        sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql,filter.getOpBuyerNm())); 
        sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql,filter.getOpBuyerNm())); 
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql,filter.getOpEzBuyerId())); 
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,filter.getOpEzBuyerId())); 
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql,filter.getOpEzBuyerSupplierId())); 
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,filter.getOpEzBuyerSupplierId())); 
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql,filter.getOpBuyerSupplierNm())); 
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql,filter.getOpBuyerSupplierNm())); 
        sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql,filter.getOpScAsnId())); 
        sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql,filter.getOpScAsnId())); 
        sql.append(utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTs(), sql,filter.getOpAsnCreateTs())); 
        sql.append(utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTsParams(), sql,filter.getOpAsnCreateTs())); 
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql,filter.getOpScShipperHdrId())); 
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql,filter.getOpScShipperHdrId())); 
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql,filter.getOpShipperIdTx())); 
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql,filter.getOpShipperIdTx())); 
        sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql,filter.getOpShipArrivalTs())); 
        sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql,filter.getOpShipArrivalTs())); 
        sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql,filter.getOpShipTs())); 
        sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql,filter.getOpShipTs())); 
        sql.append(utility.prepWhere("upper(SHIPPER_STATUS_CD)", filter.getShipperStatusCd(), sql,filter.getOpShipperStatusCd())); 
        sql.append(utility.prepWhere("upper(SHIPPER_STATUS_CD)", filter.getShipperStatusCdParams(), sql,filter.getOpShipperStatusCd())); 
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql,filter.getOpScShipperLineItemId())); 
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql,filter.getOpScShipperLineItemId())); 
        sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql,filter.getOpShipQtyNo())); 
        sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNoParams(), sql,filter.getOpShipQtyNo())); 
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql,filter.getOpRlDemandId())); 
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql,filter.getOpRlDemandId())); 
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql,filter.getOpBuyerPartNoTx())); 
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql,filter.getOpBuyerPartNoTx())); 
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,filter.getOpPtBuyerPartMstrId())); 
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,filter.getOpPtBuyerPartMstrId())); 
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql,filter.getOpEzSupplierId())); 
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql,filter.getOpEzSupplierId())); 
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql,filter.getOpSupplierNm())); 
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql,filter.getOpSupplierNm())); 
 
        // The security condition comes after every filter condition, so its placeholders are
        // numbered after theirs; the returned arguments go to bindWhereVariables for binding.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
     
         return securityArgs;
    }
    
    /**
     * Must walk the columns in the same order as buildWhereClauseWithoutBindVariables so each
     * value lands on its placeholder. Returns a text of parameter numbers and values used only for
     * debug logging.
     */
    protected String bindWhereVariables(EmcPfViewFilterBean filter, 
        PreparedStatement stmt, 
        StringBuffer sql, 
        long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1; iParam always points to the next unused placeholder.
        int iParam = 1;
        // Each prepAndString return is added to iParam, so it is taken as the number of
        // placeholders that call filled. For example, if it fills two and the next fills none,
        // iParam moves from 1 to 3 and stays there.
        iParam += utility.prepAndString(filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getAetcIdTx(), filter.getAetcIdTxParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getRequiredTs(), filter.getRequiredTsParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getActualCostNo(), filter.getActualCostNoParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getAuthStatusCd(), filter.getAuthStatusCdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getAsnCreateTs(), filter.getAsnCreateTsParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getShipperStatusCd(), filter.getShipperStatusCdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcPfView");
        iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcPfView");

        // security parameters follow the filter parameters
        if (securityArgs != null)
        {
            // Security values go to iParam, iParam+1 and so on. Example: with three filter
            // placeholders filled, iParam is 4 and two security values are bound to parameters 4
            // and 5.
            for (int i = 0; i < securityArgs.length; i++) 
            {
                 try
                 {
                      stmt.setLong((iParam+i),securityArgs[i]);
                       retString.append("; " + (iParam+i) + "=");
                       retString.append(String.valueOf(securityArgs[i]));
                 } catch (SQLException se) {
                      // The statement is closed here before the unchecked SupplyWebSystemError is
                      // thrown, so the caller does not get to bind or run it after this failure.
                      utility.closeStatement(stmt);
                      Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()  + " : " + se.getMessage());
                      throw new SupplyWebSystemError(1000, se);
                  }
            }
        }
        return retString.toString();
    }
    /**
     * Returns a single space, so any SQL this is appended to gets no locking clause, only a
     * separator.
     */
    public String  getLockStrategy()
    {
        return " ";
    }

}
