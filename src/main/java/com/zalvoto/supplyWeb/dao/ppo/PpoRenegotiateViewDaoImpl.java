/*
 * Turns rows returned by subclass-supplied SELECT and COUNT text (from selectFrom and selectCount)
 * into PpoRenegotiateViewBean objects. A load either runs the bare select, or takes a filter bean:
 * a where clause is built column by column, then that same filter's values are bound to the
 * prepared statement in the same column sequence. Ordering builds up in the orderBy field through
 * the setOrderBy methods and applies to every later load until resetOrderBy clears it. Paging
 * state in loadStartIndex and loadCount is read by loadCollection, which walks a scrollable result
 * set, records the total row count in loadQueryCount and puts the start index back to 1.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * PpoRenegotiateView base DAO object.
 */
public abstract class PpoRenegotiateViewDaoImpl implements PpoRenegotiateViewDao {

    protected static final String tableName = "PPO_RENEGOTIATE_VIEW";

    /**
     * Must be set through setUtility before any load, since every query path uses it to close
     * statements, build and bind the where clause, and read column values.
     */
    protected DaoUtility utility;

    /**
     * Holds either an empty string (no ordering) or a clause starting with " order by ", appended
     * verbatim to the select text by load and filterLoad.
     */
    protected String orderBy = "";
    /**
     * One-based row number in the result set where loadCollection begins reading; it is consumed
     * by a single load and reset to 1 afterwards.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans loadCollection returns; only a value above zero limits the load, so
     * 0 means every row from the start index on.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the result set of the last load that returned at least one bean; the
     * count ignores the paging window.
     */
    protected int loadQueryCount = 0;

    /**
    Description: This method sets the DAO data source utility object for this Dao instance.
    @param utility the <code>DaoUtility</code> having the active dataSource reference
    */
    public void setUtility(DaoUtility utility) {
        // No null check is made here; a null utility only surfaces as a failure inside the next
        // load.
        this.utility = utility;
    }

    /**
     * Runs the select with any accumulated ordering and no where clause, so the window given by
     * loadStartIndex and loadCount is taken over every row the select returns.
     */
    public Collection load(Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        // Logged before execution, so the text appears in the SQL debug output even when the query
        // then fails.
        Debug.println(Debug.SQL, sql.toString ());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scroll-insensitive cursor is required because loadCollection jumps to rows with
            // absolute() and counts them with last(); a forward-only statement would not support
            // those moves.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Every SQLException is rethrown as SupplyWebSystemError code 1000 after the failing
            // SQL is logged, so callers see one error type for database failures.
            throw new SupplyWebSystemError(1000, e);
        }  finally {
            // The statement is closed through the utility whether the load returns, throws
            // ItemNotFoundException or fails with an SQL error.
            if (stmt != null)
                utility.closeStatement(stmt);
        }

    }

    /**
     * Same flow as load but restricted by the filter bean. The where clause is written first, then
     * the statement is prepared, then values are bound. The build and bind steps must walk the
     * columns in the same order, or values would land on the wrong placeholders.
     */
    public Collection filterLoad(PpoRenegotiateViewFilterBean filter, Connection con) throws ItemNotFoundException {

       StringBuffer sql = selectFrom();
       // " where " is appended before any condition is known, so the conditions that
       // buildWhereClauseWithoutBindVariables adds follow it directly.
       sql.append(" where ");
       long[] securityArgs = null;
       // The returned array is passed unchanged to bindWhereVariables; with the shown build method
       // it is null.
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

       // Ordering is placed after the where conditions, as SQL requires.
       if (orderBy.length() > 0) {
            sql.append(orderBy);
       }

        PreparedStatement stmt = null;

        try {
            try {
                // Preparation is wrapped in its own try so a failure here logs only the SQL text,
                // before any bound values exist to report.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens inside this append: bindWhereVariables sets the statement's
            // parameters and returns a text of the bound values, which is logged after the SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                // Execution failures log the SQL together with the bound values, unlike the
                // preparation failure above.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            } 

        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

    }

     /**
      * Counts the rows matching the filter using the subclass's count query; no ordering is
      * appended, and the paging fields are neither read nor changed.
      */
     public long filterLoadCount(PpoRenegotiateViewFilterBean filter, Connection con) throws ItemNotFoundException {

       StringBuffer sql = selectCount();
       sql.append(" where ");
       long[] securityArgs = null;
       // The where clause is built by the same method filterLoad uses, so the count and the
       // filtered load apply identical conditions.
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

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
                // Starts at 0, so a query that returns no rows yields a count of 0 rather than an
                // exception.
                long count = 0;
                while (rSet.next()) {
                   // Only the first column is read; if several rows came back, the value of the
                   // last row would be the one returned.
                   count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            } 

        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

    }

    //Need to add local declaration of this abstract method in each DaoImpl.
    protected abstract StringBuffer selectFrom();

    //Needed to access count query from abstract classes.
    protected abstract StringBuffer selectCount();

    /**
     * Convenience overload for callers without a connection; the loaded-event notification then
     * receives a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
        return loadCollection(rSet, null);
    }

    /**
     * Reads a page of rows into beans. With loadStartIndex 11, loadCount 10 and a 15-row result,
     * rows 11 to 15 are read, absolute(16) returns false and the loop ends with 5 beans. With 30
     * rows, the break after the tenth bean returns rows 11 to 20. In both cases loadQueryCount is
     * set to the full row total.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{
        Collection list = new ArrayList();

        int rowsLoaded = 0;
        // absolute() returns false once the index passes the last row, which ends the loop; the
        // post-increment moves the field itself, so it must be reset before returning.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            // Columns are read strictly by position 1 to 27, so the select list from selectFrom
            // must list these 27 columns in exactly this order and with compatible types.
            Long PoHeaderId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            String BuyerNm = utility.getString(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            String SupplierNm = utility.getString(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            String FacilityNm = utility.getString(i++, rSet);
            Long EzFacilitySupplierId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            EzDate PoDt = utility.getEzDate(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String ReleaseTx = utility.getString(i++, rSet);
            Long PoDetailId = utility.getLong(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            String SupplierPartNoTx = utility.getString(i++, rSet);
            EzDate RequireDt = utility.getEzDate(i++, rSet);
            Double OrderQtyAm = utility.getDouble(i++, rSet);
            String OrderUnitOfMsrTx = utility.getString(i++, rSet);
            Double UnitPriceAm = utility.getDouble(i++, rSet);
            String PriceUnitOfMsrTx = utility.getString(i++, rSet);
            Boolean DisplayOnlyYn = utility.getBoolean(i++, rSet);
            Long ParentPoDetailId = utility.getLong(i++, rSet);
            String PoScheduleNoTx = utility.getString(i++, rSet);
            Long PoStatusId = utility.getLong(i++, rSet);

            // The constructor takes the 27 values in the same order they were read from the row.
            PpoRenegotiateViewBean bean = new PpoRenegotiateViewBean(
                PoHeaderId, EzBuyerId, BuyerNm, EzSupplierId, SupplierNm, EzFacilityId, FacilityNm, EzFacilitySupplierId, EzBuyerSupplierId, ShipToNm, PoDt, PoNoTx, ReleaseTx, PoDetailId, PoLineNoTx, PtBuyerPartMstrId, BuyerPartNoTx, SupplierPartNoTx, RequireDt, OrderQtyAm, OrderUnitOfMsrTx, UnitPriceAm, PriceUnitOfMsrTx, DisplayOnlyYn, ParentPoDetailId, PoScheduleNoTx, PoStatusId
            );

            // Each bean is passed to the registered loaded-event handling before it is added to
            // the result list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);
            // With loadCount 0 or negative this block is skipped, and the loop runs until
            // absolute() runs out of rows.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page, including a start index beyond the last row, throws ItemNotFoundException
        // 121 after resetting the start index so the next load starts at row 1.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // last() moves to the final row, and its one-based row number equals the total number of
        // rows the query returned, whatever page was read.
        rSet.last();
        loadQueryCount = rSet.getRow();

        // The start index applies to one load only; callers that page must call setLoadStartIndex
        // again before each load.
        loadStartIndex = 1;
        return list;

    }


   /**
    * The string includes the leading " order by " when ordering has been set, and is empty
    * otherwise.
    */
   public String getOrderBy() {
       //Return the existing orderBy string.
       return orderBy;
   }


   // direction 2 means descending; string columns are sorted case-insensitively.
   private void appendToOrderBy(String orderByAppend, String strType, int direction) {

      // The first column opens the clause; each later column is joined with a comma, so columns
      // sort in the order their setters were called.
      if (orderBy.length() > 0) {
         orderBy = orderBy + ", ";
      } else {
         orderBy = " order by ";
      }

      // Only the exact type name "String" triggers upper(); "Long", "Double", "EzDate" and
      // "Boolean" columns are ordered by their raw values.
      boolean bString = strType.equals("String");

      if (bString) {
         orderBy = orderBy + "upper(" ;
      }

      orderBy = orderBy + orderByAppend;

      if (bString) {
         orderBy = orderBy + ")";
      }

      if (LoadOrder.DESC == direction) {
         orderBy = orderBy + " DESC";
      }

   }


   /**
    * Orderings otherwise accumulate across loads, and calling the same setter twice adds the
    * column twice; clearing here is the only way to start a new order.
    */
   public void  resetOrderBy() {
       orderBy = "";
   }


   /**
    * Each column has a pair of setters: the no-argument form always appends ascending, and the int
    * form passes the caller's direction through to appendToOrderBy.
    */
   public void  setOrderByPoHeaderId() {
       appendToOrderBy("PO_HEADER_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByPoHeaderId(int direction) {
       appendToOrderBy("PO_HEADER_ID","Long",direction);
   }

   public void  setOrderByEzBuyerId() {
       appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByEzBuyerId(int direction) {
       appendToOrderBy("EZ_BUYER_ID","Long",direction);
   }

   /**
    * Name columns are passed as "String", so they are sorted through upper() and case does not
    * affect their order.
    */
   public void  setOrderByBuyerNm() {
       appendToOrderBy("BUYER_NM","String",LoadOrder.ASC);
   }

   public void  setOrderByBuyerNm(int direction) {
       appendToOrderBy("BUYER_NM","String",direction);
   }

   public void  setOrderByEzSupplierId() {
       appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByEzSupplierId(int direction) {
       appendToOrderBy("EZ_SUPPLIER_ID","Long",direction);
   }

   public void  setOrderBySupplierNm() {
       appendToOrderBy("SUPPLIER_NM","String",LoadOrder.ASC);
   }

   public void  setOrderBySupplierNm(int direction) {
       appendToOrderBy("SUPPLIER_NM","String",direction);
   }

   public void  setOrderByEzFacilityId() {
       appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByEzFacilityId(int direction) {
       appendToOrderBy("EZ_FACILITY_ID","Long",direction);
   }

   public void  setOrderByFacilityNm() {
       appendToOrderBy("FACILITY_NM","String",LoadOrder.ASC);
   }

   public void  setOrderByFacilityNm(int direction) {
       appendToOrderBy("FACILITY_NM","String",direction);
   }

   public void  setOrderByEzFacilitySupplierId() {
       appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByEzFacilitySupplierId(int direction) {
       appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",direction);
   }

   public void  setOrderByEzBuyerSupplierId() {
       appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByEzBuyerSupplierId(int direction) {
       appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
   }

   public void  setOrderByShipToNm() {
       appendToOrderBy("SHIP_TO_NM","String",LoadOrder.ASC);
   }

   public void  setOrderByShipToNm(int direction) {
       appendToOrderBy("SHIP_TO_NM","String",direction);
   }

   /**
    * Dates are passed as "EzDate" and sorted on the stored column value, without upper().
    */
   public void  setOrderByPoDt() {
       appendToOrderBy("PO_DT","EzDate",LoadOrder.ASC);
   }

   public void  setOrderByPoDt(int direction) {
       appendToOrderBy("PO_DT","EzDate",direction);
   }

   public void  setOrderByPoNoTx() {
       appendToOrderBy("PO_NO_TX","String",LoadOrder.ASC);
   }

   public void  setOrderByPoNoTx(int direction) {
       appendToOrderBy("PO_NO_TX","String",direction);
   }

   public void  setOrderByReleaseTx() {
       appendToOrderBy("RELEASE_TX","String",LoadOrder.ASC);
   }

   public void  setOrderByReleaseTx(int direction) {
       appendToOrderBy("RELEASE_TX","String",direction);
   }

   public void  setOrderByPoDetailId() {
       appendToOrderBy("PO_DETAIL_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByPoDetailId(int direction) {
       appendToOrderBy("PO_DETAIL_ID","Long",direction);
   }

   public void  setOrderByPoLineNoTx() {
       appendToOrderBy("PO_LINE_NO_TX","String",LoadOrder.ASC);
   }

   public void  setOrderByPoLineNoTx(int direction) {
       appendToOrderBy("PO_LINE_NO_TX","String",direction);
   }

   public void  setOrderByPtBuyerPartMstrId() {
       appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByPtBuyerPartMstrId(int direction) {
       appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",direction);
   }

   public void  setOrderByBuyerPartNoTx() {
       appendToOrderBy("BUYER_PART_NO_TX","String",LoadOrder.ASC);
   }

   public void  setOrderByBuyerPartNoTx(int direction) {
       appendToOrderBy("BUYER_PART_NO_TX","String",direction);
   }

   public void  setOrderBySupplierPartNoTx() {
       appendToOrderBy("SUPPLIER_PART_NO_TX","String",LoadOrder.ASC);
   }

   public void  setOrderBySupplierPartNoTx(int direction) {
       appendToOrderBy("SUPPLIER_PART_NO_TX","String",direction);
   }

   public void  setOrderByRequireDt() {
       appendToOrderBy("REQUIRE_DT","EzDate",LoadOrder.ASC);
   }

   public void  setOrderByRequireDt(int direction) {
       appendToOrderBy("REQUIRE_DT","EzDate",direction);
   }

   public void  setOrderByOrderQtyAm() {
       appendToOrderBy("ORDER_QTY_AM","Double",LoadOrder.ASC);
   }

   public void  setOrderByOrderQtyAm(int direction) {
       appendToOrderBy("ORDER_QTY_AM","Double",direction);
   }

   public void  setOrderByOrderUnitOfMsrTx() {
       appendToOrderBy("ORDER_UNIT_OF_MSR_TX","String",LoadOrder.ASC);
   }

   public void  setOrderByOrderUnitOfMsrTx(int direction) {
       appendToOrderBy("ORDER_UNIT_OF_MSR_TX","String",direction);
   }

   public void  setOrderByUnitPriceAm() {
       appendToOrderBy("UNIT_PRICE_AM","Double",LoadOrder.ASC);
   }

   public void  setOrderByUnitPriceAm(int direction) {
       appendToOrderBy("UNIT_PRICE_AM","Double",direction);
   }

   public void  setOrderByPriceUnitOfMsrTx() {
       appendToOrderBy("PRICE_UNIT_OF_MSR_TX","String",LoadOrder.ASC);
   }

   public void  setOrderByPriceUnitOfMsrTx(int direction) {
       appendToOrderBy("PRICE_UNIT_OF_MSR_TX","String",direction);
   }

   /**
    * Passed as "Boolean", so this column is sorted by its raw stored value.
    */
   public void  setOrderByDisplayOnlyYn() {
       appendToOrderBy("DISPLAY_ONLY_YN","Boolean",LoadOrder.ASC);
   }

   public void  setOrderByDisplayOnlyYn(int direction) {
       appendToOrderBy("DISPLAY_ONLY_YN","Boolean",direction);
   }

   public void  setOrderByParentPoDetailId() {
       appendToOrderBy("PARENT_PO_DETAIL_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByParentPoDetailId(int direction) {
       appendToOrderBy("PARENT_PO_DETAIL_ID","Long",direction);
   }

   public void  setOrderByPoScheduleNoTx() {
       appendToOrderBy("PO_SCHEDULE_NO_TX","String",LoadOrder.ASC);
   }

   public void  setOrderByPoScheduleNoTx(int direction) {
       appendToOrderBy("PO_SCHEDULE_NO_TX","String",direction);
   }

   public void  setOrderByPoStatusId() {
       appendToOrderBy("PO_STATUS_ID","Long",LoadOrder.ASC);
   }

   public void  setOrderByPoStatusId(int direction) {
       appendToOrderBy("PO_STATUS_ID","Long",direction);
   }


   public int getLoadStartIndex() {
      return loadStartIndex;
   }

   /**
    * For a page size of 20, page 3 is requested with a start index of 41 and a load count of 20;
    * the setting lasts only until the next loadCollection finishes.
    */
   public void setLoadStartIndex(int startIndex) {
      loadStartIndex = startIndex;
   }

   public int getLoadCount() {
      return loadCount;
   }

   /**
    * Unlike the start index, this value stays in force for every later load until it is changed or
    * resetLoadVariables is called.
    */
   public void setLoadCount(int count) {
      loadCount = count;
   }

   /**
    * Set only when a load returns beans; after an ItemNotFoundException it still holds the
    * previous load's total.
    */
   public int getLoadQueryCount() {
      return loadQueryCount;
   }

   /**
    * Restores all three paging fields to their defaults: start at row 1, no row limit, no recorded
    * total.
    */
   public void resetLoadVariables() {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }

    
   /*------------------------------------------------------------
    * Name: buildWhereClauseWithoutBindVariables()
    *  Appends the filter conditions to the SQL "where" clause.
    *  Always returns null.
    *------------------------------------------------------------*/
   protected long[] buildWhereClauseWithoutBindVariables(PpoRenegotiateViewFilterBean filter, StringBuffer sql){

      // Each column gets two calls: one for the single filter value and one for its Params value,
      // both using the same operator from the filter. Each call receives the buffer built so far,
      // and its returned text is appended.
      sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
      sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));

      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
      sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

      // Text columns are matched as upper(column), so the comparison is made on the upper-cased
      // column value.
      sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
      sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));

      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
      sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

      sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
      sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));

      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
      sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

      sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
      sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));

      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
      sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));

      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
      sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

      sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
      sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

      // Date, numeric, flag and id columns are compared on the raw column without upper().
      sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt()));
      sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt()));

      sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
      sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

      sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTx(), sql, filter.getOpReleaseTx()));
      sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTxParams(), sql, filter.getOpReleaseTx()));

      sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
      sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));

      sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
      sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));

      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

      sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
      sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

      sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
      sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));

      sql.append(utility.prepWhere("REQUIRE_DT", filter.getRequireDt(), sql, filter.getOpRequireDt()));
      sql.append(utility.prepWhere("REQUIRE_DT", filter.getRequireDtParams(), sql, filter.getOpRequireDt()));

      sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAm(), sql, filter.getOpOrderQtyAm()));
      sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAmParams(), sql, filter.getOpOrderQtyAm()));

      sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(), sql, filter.getOpOrderUnitOfMsrTx()));
      sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(), sql, filter.getOpOrderUnitOfMsrTx()));

      sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
      sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));

      sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(), sql, filter.getOpPriceUnitOfMsrTx()));
      sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(), sql, filter.getOpPriceUnitOfMsrTx()));

      sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYn(), sql, filter.getOpDisplayOnlyYn()));
      sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYnParams(), sql, filter.getOpDisplayOnlyYn()));

      sql.append(utility.prepWhere("PARENT_PO_DETAIL_ID", filter.getParentPoDetailId(), sql, filter.getOpParentPoDetailId()));
      sql.append(utility.prepWhere("PARENT_PO_DETAIL_ID", filter.getParentPoDetailIdParams(), sql, filter.getOpParentPoDetailId()));

      sql.append(utility.prepWhere("upper(PO_SCHEDULE_NO_TX)", filter.getPoScheduleNoTx(), sql, filter.getOpPoScheduleNoTx()));
      sql.append(utility.prepWhere("upper(PO_SCHEDULE_NO_TX)", filter.getPoScheduleNoTxParams(), sql, filter.getOpPoScheduleNoTx()));

      sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusId(), sql, filter.getOpPoStatusId()));
      sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusIdParams(), sql, filter.getOpPoStatusId()));

      return null;

   }


  
    
   /*------------------------------------------------------------
    * Name: bindWhereVariables()
    *  Binds the filter values to the prepared statement and
    *  returns a string describing them for debug output.
    *------------------------------------------------------------*/
   protected String bindWhereVariables(PpoRenegotiateViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

      // JDBC parameter indexes start at 1, so iParam begins there.
      StringBuffer retString = new StringBuffer();
      int iParam = 1;

      // Each call returns how many parameters it bound, and adding that to iParam makes the next
      // column start at the following index. For example, if PoHeaderId binds one value, EzBuyerId
      // starts at 2; the columns must stay in the same order as
      // buildWhereClauseWithoutBindVariables.
      iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getReleaseTx(), filter.getReleaseTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getRequireDt(), filter.getRequireDtParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getOrderQtyAm(), filter.getOrderQtyAmParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getDisplayOnlyYn(), filter.getDisplayOnlyYnParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getParentPoDetailId(), filter.getParentPoDetailIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPoScheduleNoTx(), filter.getPoScheduleNoTxParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");
      iParam += utility.prepAndString(filter.getPoStatusId(), filter.getPoStatusIdParams(), stmt, sql, iParam, retString, "PpoRenegotiateView");

      // The returned text is only used for debug logging; the bindings themselves have already
      // been applied to stmt.
      return retString.toString();

   }

    /**
	* Returns the locking strategy used by this load object.
	*/
	public String getLockStrategy(){
	 // Returns a single space rather than an empty string, so a caller testing the length sees a
	 // non-empty value.
	 return " ";
	}
	


}
