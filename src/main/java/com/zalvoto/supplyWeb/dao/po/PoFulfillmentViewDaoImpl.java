/*
 * Reads rows of the PO_FULFILLMENT_VIEW database view into PoFulfillmentViewBean objects. It can
 * read all rows or only those matching a PoFulfillmentViewFilterBean, and it can count the
 * matching rows. A subclass supplies the select and count SQL through selectFrom and selectCount.
 * This class adds a where clause built by the DaoUtility helpers, an order by clause built up by
 * the setOrderBy methods, and paging through loadStartIndex and loadCount. Both load and
 * filterLoad run their query on a scroll-insensitive statement and pass the result set to
 * loadCollection, which jumps to the start row, builds one bean per row, fires a loaded event and
 * records the total row count. The ordering and paging values live on the instance, so setUtility,
 * then the ordering and paging setters, must be called on the same instance before load or
 * filterLoad, with getLoadQueryCount read afterwards.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Every query reads the paging and ordering fields held on this instance, and loadCollection
 * changes them. One instance used by several callers at once would therefore mix their settings.
 */
public abstract class PoFulfillmentViewDaoImpl implements PoFulfillmentViewDao {

    /**
     * Name of the view this DAO reads. The SQL text itself comes from the subclass through
     * selectFrom and selectCount.
     */
    protected static final String tableName = "PO_FULFILLMENT_VIEW";
    /**
     * Helper used for every column read, where fragment, bind and statement close. It must be set
     * through setUtility before any query method runs, because all of them dereference it.
     */
    protected DaoUtility utility;

    /**
     * Order by text built up so far. Empty means no clause. Otherwise it begins with " order by ",
     * leading space included, and is appended straight after the select or where text. It stays
     * across loads until resetOrderBy is called.
     */
    protected String orderBy = "";
    /**
     * 1-based position in the full result where the next loadCollection starts reading. It starts
     * at 1, the first row.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans per load. A value of 0, or anything not above 0, means no limit,
     * because loadCollection only counts rows when this is positive.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last result that produced at least one bean, taken from the position of
     * the last row. A load that finds nothing throws before this is set, so the field keeps its
     * earlier value.
     */
    protected int loadQueryCount = 0;

    /**
     * Method setUtility.  Call set of classes to be used for I/O
     * with db...
     * @param utility
     */
    public void setUtility(DaoUtility utility) {
        // The same helper instance serves reads, where fragments, binds and statement closing for
        // all later calls.
        this.utility = utility;
    }   

    /*
    * Load methods
    */

   /*
    * Loads all rows of the view.
    */
   public Collection load(Connection con) throws ItemNotFoundException {

       // No where clause is added here, so the query matches every row of the view. Paging is then
       // applied by row position inside loadCollection.
       StringBuffer sql = selectFrom();

       // add order by to sql query
       if (orderBy.length() > 0) {
           // orderBy already starts with a space and the keywords, so it can be appended with no
           // separator.
           sql.append(orderBy);
       }

       // Logged before execution, with the order by text already included.
       Debug.println(Debug.SQL, sql.toString());

       Statement stmt = null;
       ResultSet rSet = null;

       try {
           // A scrollable result set is needed because loadCollection calls absolute and last.
           // Under JDBC a forward-only result set rejects both calls with an SQLException.
           stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
           rSet = stmt.executeQuery(sql.toString());

           // An ItemNotFoundException from an empty page passes straight to the caller. Only
           // SQLException is wrapped below.
           Collection list = loadCollection(rSet, con);

           return list;
       } catch (SQLException e) {
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           // SupplyWebSystemError is not declared in the throws clause, so it is unchecked.
           // Callers see code 1000 after the failing SQL is logged.
           throw new SupplyWebSystemError(1000, e);
       } finally {
           // Runs on every exit path, including a returned list, a thrown ItemNotFoundException
           // and a wrapped SQLException.
           if (stmt != null) {
               utility.closeStatement(stmt);
           }
       }
   }

   /*--------------------------------------------------------------------*
    * filter methods                                                     
    *--------------------------------------------------------------------*/
   public Collection filterLoad(PoFulfillmentViewFilterBean filter, Connection con)
           throws ItemNotFoundException {

       // Uses the same select as load but narrows it by the filter. " where " is appended first,
       // and each filter field then adds its own fragment after it.
       StringBuffer sql = selectFrom();

       sql.append(" where ");

       // Receives the return value of buildWhereClauseWithoutBindVariables, which is null in this
       // class, and is passed on to bindWhereVariables.
       long[] securityArgs = null;

       // append where clause
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

       // add order by to sql query
       if (orderBy.length() > 0) {
           // Order by must follow the where text, so it is appended only after every filter
           // fragment is in place.
           sql.append(orderBy);
       }

       PreparedStatement stmt = null;

       try {
           try {
               // The statement is prepared from the finished text. The where and order by parts
               // must be complete here, and their placeholders are filled next by
               // bindWhereVariables.
               stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
           } catch (SQLException e) {
               // Preparation fails before any value is bound, so this log line shows the SQL
               // alone.
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
               throw new SupplyWebSystemError(1000, e);
           }

           // Debug text starts as the SQL. bindWhereVariables returns a printable form of the
           // bound values, which is added to it for the SQL log line.
           StringBuffer strDebug = new StringBuffer(sql.toString());

           // bind where variables
           strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

           Debug.println(Debug.SQL, strDebug.toString());

           ResultSet rSet = null;
           try {
               rSet = stmt.executeQuery();

               // Paging in loadCollection works on this full filtered result by row position. With
               // loadStartIndex 21, the page begins at the 21st matching row in the order by
               // sequence.
               Collection list = loadCollection(rSet, con);

               return list;
           } catch (SQLException e) {
               // Unlike the preparation failure above, this log line includes the bound values.
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
               throw new SupplyWebSystemError(1000, e);
           }
       } finally {
           if (stmt != null) {
               // Sits in the outer finally, so the statement is released whether preparation,
               // binding or execution fails.
               utility.closeStatement(stmt);
           }
       }
   }

   public long filterLoadCount(PoFulfillmentViewFilterBean filter, Connection con)
           throws ItemNotFoundException {

       // Uses the subclass count query with the same where clause as filterLoad. The result is the
       // number of rows filterLoad would see before paging. No order by is added.
       StringBuffer sql = selectCount();

       sql.append(" where ");

       long[] securityArgs = null;

       // append where clause
       securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

       PreparedStatement stmt = null;

       try {
           // The nested try keeps preparation failures, logged without bind values, apart from
           // execution failures, logged with them.
           try {
               stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
           } catch (SQLException e) {
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
               throw new SupplyWebSystemError(1000, e);
           }

           StringBuffer strDebug = new StringBuffer(sql.toString());

           // bind where variables
           strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

           Debug.println(Debug.SQL, strDebug.toString());

           ResultSet rSet = null;
           // Starts at 0, and 0 is returned if the count query yields no row.
           long count = 0;

           try {
               rSet = stmt.executeQuery();
               // Reads every row and keeps the first column of the last one. A single-row count
               // result gives that row's value. This path never calls loadCollection, so it does
               // not throw ItemNotFoundException for zero and leaves the paging fields untouched.
               while (rSet.next()) {
                   count = rSet.getLong(1);
               }

               return count;
           } catch (SQLException e) {
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
               throw new SupplyWebSystemError(1000, e);
           }
       } finally {
           if (stmt != null) {
               utility.closeStatement(stmt);
           }
       }
   }

   /**
    * The subclass returns a new buffer holding the select and from text. loadCollection reads
    * columns by position, so the select list must give exactly the 43 columns in the order read
    * there.
    */
   abstract protected StringBuffer selectFrom();
   /**
    * The subclass returns the count query text. filterLoadCount appends " where " and the filter
    * to it, then reads the count from column 1.
    */
   abstract protected StringBuffer selectCount();

   /*--------------------------------------------------------------------*
    * result set loading                                                 *
    *--------------------------------------------------------------------*/

   /**
    * Method loadCollection.
    * @param rSet
    * @return Collection
    * @throws ItemNotFoundException
    * @throws SQLException
    */
   protected Collection loadCollection(ResultSet rSet)
           throws ItemNotFoundException, SQLException {
       // Passes a null connection, which the loaded-event listeners then receive.
       return loadCollection(rSet, null);
   }

   /**
    * Method loadCollection.
    * @param rSet
    * @param con
    * @return Collection
    * @throws ItemNotFoundException
    * @throws SQLException
    */
   protected Collection loadCollection(ResultSet rSet, Connection con)
           throws ItemNotFoundException, SQLException {

       Collection list = new ArrayList();
       // Counts the beans added during this call. It is compared with loadCount to stop after one
       // page.
       int rowsLoaded = 0;

       // absolute moves to the given 1-based row and returns false past the last row, which ends
       // the loop. The post-increment moves loadStartIndex on by one each pass. Example: with
       // loadStartIndex 11 and loadCount 10 on 25 rows, rows 11 to 20 are read and the break stops
       // it; on 15 rows, rows 11 to 15 are read and absolute(16) ends it.
       while (rSet.absolute(loadStartIndex++)) {
           // The column index restarts at 1 for each row, and each read below moves it on by one.
           int i=1;

           // The 43 reads cover columns 1 to 43 in order. Adding, removing or moving a column here
           // shifts every later one, so the subclass select list and the bean constructor call
           // must change with it.
           Long PoDetailId = utility.getLong(i++, rSet);
           Long PoHeaderId = utility.getLong(i++, rSet);
           Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
           Long EzFacilitySupplierId = utility.getLong(i++, rSet);
           Long EzFacilityId = utility.getLong(i++, rSet);
           Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
           Long EzShipToId = utility.getLong(i++, rSet);
           Long EzBuyerId = utility.getLong(i++, rSet);
           Long PoStatusId = utility.getLong(i++, rSet);
           Long EzBuyerSupplierId = utility.getLong(i++, rSet);
           Long EzSupplierId = utility.getLong(i++, rSet);
           Long EzShipFromId = utility.getLong(i++, rSet);
           Long PtSupplierPartMstrId = utility.getLong(i++, rSet);
           String DPoLineNoTx = utility.getString(i++, rSet);
           Double DOrderQtyAm = utility.getDouble(i++, rSet);
           Double DUnitPriceAm = utility.getDouble(i++, rSet);
           String DPriceUnitOfMsrTx = utility.getString(i++, rSet);
           EzDate DStatusDt = utility.getEzDate(i++, rSet);
           EzDate DRequireDt = utility.getEzDate(i++, rSet);
           EzDate DBackorderDt = utility.getEzDate(i++, rSet);
           Double DBackorderQtyAm = utility.getDouble(i++, rSet);
           String DOrderUnitOfMsrTx = utility.getString(i++, rSet);
           String EngLvlTx = utility.getString(i++, rSet);
           String DockTx = utility.getString(i++, rSet);
           String ModelIdTx = utility.getString(i++, rSet);
           Boolean HTestYn = utility.getBoolean(i++, rSet);
           Boolean HViewedYn = utility.getBoolean(i++, rSet);
           Boolean HClosedYn = utility.getBoolean(i++, rSet);
           EzDate HPoDt = utility.getEzDate(i++, rSet);
           String HPoNoTx = utility.getString(i++, rSet);
           String HOrderNo = utility.getString(i++, rSet);
           EzDate HCreateTs = utility.getEzDate(i++, rSet);
           String BpBuyerPartNoTx = utility.getString(i++, rSet);
           String SupplierPartNoTx = utility.getString(i++, rSet);
           String FDescr = utility.getString(i++, rSet);
           String BuyerSupplierNm = utility.getString(i++, rSet);
           String ShipToNm = utility.getString(i++, rSet);
           String ContactNameTx = utility.getString(i++, rSet);
           String ContactPhoneTx = utility.getString(i++, rSet);
           String ContactFaxTx = utility.getString(i++, rSet);
           String ContactEmailTx = utility.getString(i++, rSet);
           Double TotalFulfillmentQtyNo = utility.getDouble(i++, rSet);
           Long InCurrencyId = utility.getLong(i++, rSet);

           // Constructor arguments follow exactly the order of the reads above. A mismatch would
           // pass a value into the wrong field without any error whenever the types agree.
           PoFulfillmentViewBean poFulfillmentViewBean = new PoFulfillmentViewBean(
                                    PoDetailId,
                                    PoHeaderId,
                                    PtBuyerPartMstrId,
                                    EzFacilitySupplierId,
                                    EzFacilityId,
                                    EzOrderMeasureTypeId,
                                    EzShipToId,
                                    EzBuyerId,
                                    PoStatusId,
                                    EzBuyerSupplierId,
                                    EzSupplierId,
                                    EzShipFromId,
                                    PtSupplierPartMstrId,
                                    DPoLineNoTx,
                                    DOrderQtyAm,
                                    DUnitPriceAm,
                                    DPriceUnitOfMsrTx,
                                    DStatusDt,
                                    DRequireDt,
                                    DBackorderDt,
                                    DBackorderQtyAm,
                                    DOrderUnitOfMsrTx,
                                    EngLvlTx,
                                    DockTx,
                                    ModelIdTx,
                                    HTestYn,
                                    HViewedYn,
                                    HClosedYn,
                                    HPoDt,
                                    HPoNoTx,
                                    HOrderNo,
                                    HCreateTs,
                                    BpBuyerPartNoTx,
                                    SupplierPartNoTx,
                                    FDescr,
                                    BuyerSupplierNm,
                                    ShipToNm,
                                    ContactNameTx,
                                    ContactPhoneTx,
                                    ContactFaxTx,
                                    ContactEmailTx,
                                    TotalFulfillmentQtyNo,
                                    InCurrencyId
                               );
          
            // Listeners are told about each bean before it is added to the list, and they receive
            // the connection given to loadCollection, which may be null.
            DaoEventRegistrar.fireLoadedEvent(poFulfillmentViewBean, null, con);
            list.add(poFulfillmentViewBean);

            // With a loadCount of 0 no counting happens, and the loop runs until absolute returns
            // false.
            if (loadCount > 0) {
                // increment count and return if reached
                rowsLoaded++;
                // The break comes after the bean is added, so a page holds exactly loadCount beans
                // when enough rows remain.
                if (rowsLoaded == loadCount) {
                    break;
                }
            }                   
        }

        // Logs the page size, which can be smaller than the total row count stored below.
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page, including a start index past the last row, is reported as
        // ItemNotFoundException(121) rather than as an empty collection. In that case the start
        // index is put back to 1 before the throw.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // last moves to the final row, and getRow gives its number, which is the total row count
        // of the whole result whatever page was read. Example: reading 10 rows of a 25-row result
        // stores 25.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index goes back to 1 after every load, so the next load begins at the first
        // row unless setLoadStartIndex is called again.
        loadStartIndex = 1;

        return list;
    }    

    /*--------------------------------------------------------------------*
     * order by methods                                                   
     *--------------------------------------------------------------------*/

    /**
     * Method getOrderBy.
     * @return String
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Method appendToOrderBy.
     * @param orderByAppend
     * @param strType
     * @param direction
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {

        // The first call starts the clause and later calls add a comma first. Keys therefore stack
        // in call order, with earlier calls taking sort priority.
        if (orderBy.length() > 0) {
            orderBy += ", ";
        }
        else {
            orderBy = " order by ";
        }
        
        // Only the exact type name "String" matches. Columns passed as "Long", "Double", "EzDate"
        // or "Boolean" sort on their raw value.
        boolean bString = strType.equals("String");
        
        if (bString) {
            // Wrapping a text column in upper() makes the sort ignore letter case.
            orderBy += "upper(";
        }
        
        orderBy += orderByAppend;
        
        if (bString) {
            orderBy += ")";
        }
        
        // 2 = descending
        if (LoadOrder.DESC == direction) {
            // Any other direction value adds no suffix, which SQL treats as ascending. Example:
            // setOrderByHPoNoTx() then setOrderByDRequireDt(LoadOrder.DESC) gives " order by
            // upper(H_PO_NO_TX), D_REQUIRE_DT DESC".
            orderBy += " DESC";
        }
    }

    /**
     * Method resetOrderBy.
     */
    public void resetOrderBy() {
        // This is the only way to drop sort keys. resetLoadVariables leaves the ordering in place.
        orderBy = "";
    }

    /**
     * Each column has two setters: one with no argument that sorts ascending, and one that takes a
     * direction. Both append a key rather than replace the existing ordering.
     */
    public void setOrderByPoDetailId() {
        appendToOrderBy("PO_DETAIL_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByPoDetailId(int direction) {
        appendToOrderBy("PO_DETAIL_ID", "Long", direction);
    }    

    public void setOrderByPoHeaderId() {
        appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByPoHeaderId(int direction) {
        appendToOrderBy("PO_HEADER_ID", "Long", direction);
    }    

    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }    

    public void setOrderByEzFacilitySupplierId() {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzFacilitySupplierId(int direction) {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
    }    

    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }    

    public void setOrderByEzOrderMeasureTypeId() {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzOrderMeasureTypeId(int direction) {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
    }    

    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }    

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }    

    public void setOrderByPoStatusId() {
        appendToOrderBy("PO_STATUS_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByPoStatusId(int direction) {
        appendToOrderBy("PO_STATUS_ID", "Long", direction);
    }    

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }    

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }    

    public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }    

    public void setOrderByPtSupplierPartMstrId() {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByPtSupplierPartMstrId(int direction) {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
    }    

    public void setOrderByDPoLineNoTx() {
        // Text columns like this one are passed as "String", so their sort key is wrapped in
        // upper() and the order ignores case.
        appendToOrderBy("D_PO_LINE_NO_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByDPoLineNoTx(int direction) {
        appendToOrderBy("D_PO_LINE_NO_TX", "String", direction);
    }    

    public void setOrderByDOrderQtyAm() {
        // Numeric columns are passed as "Double", so they sort on the raw value without upper().
        appendToOrderBy("D_ORDER_QTY_AM", "Double", LoadOrder.ASC);
    }    
    public void setOrderByDOrderQtyAm(int direction) {
        appendToOrderBy("D_ORDER_QTY_AM", "Double", direction);
    }    

    public void setOrderByDUnitPriceAm() {
        appendToOrderBy("D_UNIT_PRICE_AM", "Double", LoadOrder.ASC);
    }    
    public void setOrderByDUnitPriceAm(int direction) {
        appendToOrderBy("D_UNIT_PRICE_AM", "Double", direction);
    }    

    public void setOrderByDPriceUnitOfMsrTx() {
        appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByDPriceUnitOfMsrTx(int direction) {
        appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", direction);
    }    

    public void setOrderByDStatusDt() {
        // Date columns are passed as "EzDate" and sort on the stored value.
        appendToOrderBy("D_STATUS_DT", "EzDate", LoadOrder.ASC);
    }    
    public void setOrderByDStatusDt(int direction) {
        appendToOrderBy("D_STATUS_DT", "EzDate", direction);
    }    

    public void setOrderByDRequireDt() {
        appendToOrderBy("D_REQUIRE_DT", "EzDate", LoadOrder.ASC);
    }    
    public void setOrderByDRequireDt(int direction) {
        appendToOrderBy("D_REQUIRE_DT", "EzDate", direction);
    }    

    public void setOrderByDBackorderDt() {
        appendToOrderBy("D_BACKORDER_DT", "EzDate", LoadOrder.ASC);
    }    
    public void setOrderByDBackorderDt(int direction) {
        appendToOrderBy("D_BACKORDER_DT", "EzDate", direction);
    }    

    public void setOrderByDBackorderQtyAm() {
        appendToOrderBy("D_BACKORDER_QTY_AM", "Double", LoadOrder.ASC);
    }    
    public void setOrderByDBackorderQtyAm(int direction) {
        appendToOrderBy("D_BACKORDER_QTY_AM", "Double", direction);
    }    

    public void setOrderByDOrderUnitOfMsrTx() {
        appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByDOrderUnitOfMsrTx(int direction) {
        appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", direction);
    }    

    public void setOrderByEngLvlTx() {
        appendToOrderBy("ENG_LVL_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByEngLvlTx(int direction) {
        appendToOrderBy("ENG_LVL_TX", "String", direction);
    }    

    public void setOrderByDockTx() {
        appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByDockTx(int direction) {
        appendToOrderBy("DOCK_TX", "String", direction);
    }    

    public void setOrderByModelIdTx() {
        appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByModelIdTx(int direction) {
        appendToOrderBy("MODEL_ID_TX", "String", direction);
    }    

    public void setOrderByHTestYn() {
        // Flag columns are passed as "Boolean", so no upper() is added and they sort on the stored
        // column value.
        appendToOrderBy("H_TEST_YN", "Boolean", LoadOrder.ASC);
    }    
    public void setOrderByHTestYn(int direction) {
        appendToOrderBy("H_TEST_YN", "Boolean", direction);
    }    

    public void setOrderByHViewedYn() {
        appendToOrderBy("H_VIEWED_YN", "Boolean", LoadOrder.ASC);
    }    
    public void setOrderByHViewedYn(int direction) {
        appendToOrderBy("H_VIEWED_YN", "Boolean", direction);
    }    

    public void setOrderByHClosedYn() {
        appendToOrderBy("H_CLOSED_YN", "Boolean", LoadOrder.ASC);
    }    
    public void setOrderByHClosedYn(int direction) {
        appendToOrderBy("H_CLOSED_YN", "Boolean", direction);
    }    

    public void setOrderByHPoDt() {
        appendToOrderBy("H_PO_DT", "EzDate", LoadOrder.ASC);
    }    
    public void setOrderByHPoDt(int direction) {
        appendToOrderBy("H_PO_DT", "EzDate", direction);
    }    

    public void setOrderByHPoNoTx() {
        appendToOrderBy("H_PO_NO_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByHPoNoTx(int direction) {
        appendToOrderBy("H_PO_NO_TX", "String", direction);
    }    

    public void setOrderByHOrderNo() {
        appendToOrderBy("H_ORDER_NO", "String", LoadOrder.ASC);
    }    
    public void setOrderByHOrderNo(int direction) {
        appendToOrderBy("H_ORDER_NO", "String", direction);
    }    

    public void setOrderByHCreateTs() {
        appendToOrderBy("H_CREATE_TS", "EzDate", LoadOrder.ASC);
    }    
    public void setOrderByHCreateTs(int direction) {
        appendToOrderBy("H_CREATE_TS", "EzDate", direction);
    }    

    public void setOrderByBpBuyerPartNoTx() {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderByBpBuyerPartNoTx(int direction) {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", direction);
    }    

    public void setOrderBySupplierPartNoTx() {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
    }    
    public void setOrderBySupplierPartNoTx(int direction) {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
    }    

    public void setOrderByFDescr() {
        appendToOrderBy("F_DESCR", "String", LoadOrder.ASC);
    }    
    public void setOrderByFDescr(int direction) {
        appendToOrderBy("F_DESCR", "String", direction);
    }    

    public void setOrderByBuyerSupplierNm() {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }    
    public void setOrderByBuyerSupplierNm(int direction) {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }    

    public void setOrderByShipToNm() {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }    
    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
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

    public void setOrderByTotalFulfillmentQtyNo() {
        appendToOrderBy("TOTAL_FULFILLMENT_QTY_NO", "Double", LoadOrder.ASC);
    }    
    public void setOrderByTotalFulfillmentQtyNo(int direction) {
        appendToOrderBy("TOTAL_FULFILLMENT_QTY_NO", "Double", direction);
    }    

    public void setOrderByInCurrencyId() {
        // Calling the same setter twice adds the column twice. The earlier key stays first and
        // decides the order.
        appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
    }    
    public void setOrderByInCurrencyId(int direction) {
        appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
    }    

    /*--------------------------------------------------------------------*
     * load count getters/setters                                         *
     *--------------------------------------------------------------------*/

    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * A 1-based row position in the full result. loadCollection moves it forward while reading and
     * puts it back to 1 after each load, also when the load finds no row.
     */
    public void setLoadStartIndex(int startIndex) {
        // Because JDBC absolute(0) returns false, a start index of 0 makes the load find no rows
        // and throw ItemNotFoundException(121).
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int count) {
        // Takes effect on the next loadCollection and stays until changed or until
        // resetLoadVariables. A value of 0 reads every row from the start index onward.
        loadCount = count;
    }

    public int getLoadQueryCount() {
        // Reports the size of the whole result from the last load that returned rows, not the size
        // of the page.
        return loadQueryCount;
    }

    public void resetLoadVariables() {
        // Restores the initial paging state: start at row 1, no limit, and no recorded total. The
        // order by text is kept.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /*--------------------------------------------------------------------*
     * private methods for where clause generation                        *
     *--------------------------------------------------------------------*/

    protected long[] buildWhereClauseWithoutBindVariables(PoFulfillmentViewFilterBean filter,
            StringBuffer sql) {

        // Each column is offered twice with the same operator from the filter: first the single
        // value, then the Params value. The utility also receives the buffer built so far, and the
        // text it returns is appended.
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));

        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));

        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));

        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

        sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
        sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));

        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

        sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusId(), sql, filter.getOpPoStatusId()));
        sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusIdParams(), sql, filter.getOpPoStatusId()));

        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));

        // Text columns are named as upper(column), so the comparison is made against the
        // upper-cased column value.
        sql.append(utility.prepWhere("upper(D_PO_LINE_NO_TX)", filter.getDPoLineNoTx(), sql, filter.getOpDPoLineNoTx()));
        sql.append(utility.prepWhere("upper(D_PO_LINE_NO_TX)", filter.getDPoLineNoTxParams(), sql, filter.getOpDPoLineNoTx()));

        // Numeric, date and flag columns are compared on the raw column with no upper().
        sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAm(), sql, filter.getOpDOrderQtyAm()));
        sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAmParams(), sql, filter.getOpDOrderQtyAm()));

        sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAm(), sql, filter.getOpDUnitPriceAm()));
        sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAmParams(), sql, filter.getOpDUnitPriceAm()));

        sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTx(), sql, filter.getOpDPriceUnitOfMsrTx()));
        sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTxParams(), sql, filter.getOpDPriceUnitOfMsrTx()));

        sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDt(), sql, filter.getOpDStatusDt()));
        sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDtParams(), sql, filter.getOpDStatusDt()));

        sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDt(), sql, filter.getOpDRequireDt()));
        sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDtParams(), sql, filter.getOpDRequireDt()));

        sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDt(), sql, filter.getOpDBackorderDt()));
        sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDtParams(), sql, filter.getOpDBackorderDt()));

        sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAm(), sql, filter.getOpDBackorderQtyAm()));
        sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAmParams(), sql, filter.getOpDBackorderQtyAm()));

        sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTx(), sql, filter.getOpDOrderUnitOfMsrTx()));
        sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTxParams(), sql, filter.getOpDOrderUnitOfMsrTx()));

        sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(), sql, filter.getOpEngLvlTx()));
        sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(), sql, filter.getOpEngLvlTx()));

        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));

        sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(), sql, filter.getOpModelIdTx()));
        sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(), sql, filter.getOpModelIdTx()));

        sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYn(), sql, filter.getOpHTestYn()));
        sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYnParams(), sql, filter.getOpHTestYn()));

        sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYn(), sql, filter.getOpHViewedYn()));
        sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYnParams(), sql, filter.getOpHViewedYn()));

        sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYn(), sql, filter.getOpHClosedYn()));
        sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYnParams(), sql, filter.getOpHClosedYn()));

        sql.append(utility.prepWhere("H_PO_DT", filter.getHPoDt(), sql, filter.getOpHPoDt()));
        sql.append(utility.prepWhere("H_PO_DT", filter.getHPoDtParams(), sql, filter.getOpHPoDt()));

        sql.append(utility.prepWhere("upper(H_PO_NO_TX)", filter.getHPoNoTx(), sql, filter.getOpHPoNoTx()));
        sql.append(utility.prepWhere("upper(H_PO_NO_TX)", filter.getHPoNoTxParams(), sql, filter.getOpHPoNoTx()));

        sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNo(), sql, filter.getOpHOrderNo()));
        sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNoParams(), sql, filter.getOpHOrderNo()));

        sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTs(), sql, filter.getOpHCreateTs()));
        sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTsParams(), sql, filter.getOpHCreateTs()));

        sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(), sql, filter.getOpBpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(), sql, filter.getOpBpBuyerPartNoTx()));

        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));

        sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescr(), sql, filter.getOpFDescr()));
        sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescrParams(), sql, filter.getOpFDescr()));

        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));

        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));

        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));

        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));

        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));

        sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY_NO", filter.getTotalFulfillmentQtyNo(), sql, filter.getOpTotalFulfillmentQtyNo()));
        sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY_NO", filter.getTotalFulfillmentQtyNoParams(), sql, filter.getOpTotalFulfillmentQtyNo()));

        // Last pair of fields. bindWhereVariables visits the fields in this same order, so each
        // placeholder receives its matching value.
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));

        // Returns null. Callers pass it on unchanged to bindWhereVariables as securityArgs.
        return null;
    }

    protected String bindWhereVariables(PoFulfillmentViewFilterBean filter,
                            PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

        // Collects printable bind values that filterLoad and filterLoadCount add to the SQL log
        // line.
        StringBuffer retString = new StringBuffer();
        // Next 1-based JDBC parameter position. Each call's return value is added to it to give
        // the next position. Example: one PoDetailId value followed by three PoHeaderId Params
        // values moves it from 1 to 2 to 5.
        int iParam = 1;

        // The single value and the Params for one field go through a single call, in the same
        // field order as buildWhereClauseWithoutBindVariables. Reordering either method shifts
        // every later bind onto the wrong placeholder.
        iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getPoStatusId(), filter.getPoStatusIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDPoLineNoTx(), filter.getDPoLineNoTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDOrderQtyAm(), filter.getDOrderQtyAmParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDUnitPriceAm(), filter.getDUnitPriceAmParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDPriceUnitOfMsrTx(), filter.getDPriceUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDStatusDt(), filter.getDStatusDtParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDRequireDt(), filter.getDRequireDtParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDBackorderDt(), filter.getDBackorderDtParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDBackorderQtyAm(), filter.getDBackorderQtyAmParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDOrderUnitOfMsrTx(), filter.getDOrderUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getHTestYn(), filter.getHTestYnParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getHViewedYn(), filter.getHViewedYnParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getHClosedYn(), filter.getHClosedYnParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getHPoDt(), filter.getHPoDtParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getHPoNoTx(), filter.getHPoNoTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getHOrderNo(), filter.getHOrderNoParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getHCreateTs(), filter.getHCreateTsParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getFDescr(), filter.getFDescrParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        iParam += utility.prepAndString(filter.getTotalFulfillmentQtyNo(), filter.getTotalFulfillmentQtyNoParams(), stmt, sql, iParam, retString, "PoFulfillmentView");
        // The final parameter position is not returned. Only the debug text goes back to the
        // caller.
        iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PoFulfillmentView");

        // The statement itself has been filled in place, so the caller only needs this text for
        // logging.
        return retString.toString();
    }

    /*--------------------------------------------------------------------*
     * locking methods                                                   
     *--------------------------------------------------------------------*/
    public String getLockStrategy() {
        // Returns a single space as the lock text for this view.
        return " ";
    }
}
