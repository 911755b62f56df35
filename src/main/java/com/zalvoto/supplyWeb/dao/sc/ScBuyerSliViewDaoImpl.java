/*
 * Reads rows of the SC_BUYER_SLI_VIEW view into ScBuyerSliViewBean objects, as an abstract base
 * whose subclasses supply the SELECT text through selectFrom and selectCount. load runs an
 * unfiltered query limited only by a security clause from DaoUtility. filterLoad and
 * filterLoadCount build a WHERE clause from a filter bean and then bind values in the same column
 * order, with security values bound last. Instance fields carry state between calls: orderBy
 * collects sort keys until resetOrderBy, and loadStartIndex and loadCount select a page that
 * loadCollection reads from a scrollable result set, recording the total row count in
 * loadQueryCount. setUtility must be called before any query method, since utility is dereferenced
 * without a null check.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Base class generated for DAOs that provide access to SC_BUYER_SLI_VIEW.  Provides all
 * query and order by mechanics. 
 *
 */
public abstract class ScBuyerSliViewDaoImpl
    implements ScBuyerSliViewDao
{
    /**
    * Constructor, sets user.
    */ 
    ScBuyerSliViewDaoImpl(User user)
    {
        // The stored user is passed to appendSecurityWhere in both load and
        // buildWhereClauseWithoutBindVariables, so it shapes which rows any query can return.
        this.user = user;
    }

    /**
     * Passed to appendSecurityWhere so the security clause is built for this view.
     */
    protected static final String tableName = "SC_BUYER_SLI_VIEW";

    // this class needs a reference to the DaoUtility methods
    protected DaoUtility utility;

    public void setUtility(DaoUtility utility) {
        // Every query, binding and close step goes through this reference, so it must be set
        // before load, filterLoad or filterLoadCount runs, or they fail with a
        // NullPointerException.
        this.utility = utility;
    }

    /**
     * load all instances of SC_BUYER_SLI_VIEW from persistent store.
     * Use setOrderBy methods to order the collection given to you.
     */
    public Collection load(Connection con)
        throws ItemNotFoundException
    {

        // The buffer from selectFrom holds no WHERE keyword, so this method adds one only when a
        // security clause is actually produced.
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // The security text goes into a separate buffer so "WHERE " can be added conditionally;
        // when the returned array is null or empty, anything written to tempSql is dropped and the
        // query runs with no WHERE at all.
        long [] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }
        // orderBy already starts with " order by " when non-empty, so it can be appended directly
        // to the SELECT or WHERE text.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        // Logs the statement before any values are bound; the second log below adds the bound
        // values.
        Debug.println(Debug.SQL, sql.toString());
        
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is required because loadCollection jumps to rows
            // with absolute() and calls last() to count rows, which a forward-only set does not
            // allow.
            prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
                             ResultSet.CONCUR_READ_ONLY);
                             
            // bind the security parameters if any
            if (securityArgs != null) {
                for (int i = 0; i < securityArgs.length; i++) {
                    // JDBC parameter indexes start at 1, so array slot i binds placeholder i + 1;
                    // appending to sql after preparing only changes the logged text, not the
                    // statement.
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) {
            // A SQLException is logged with the statement text and rethrown as
            // SupplyWebSystemError code 1000; since that is not declared in the throws clause, it
            // is unchecked, while ItemNotFoundException from loadCollection passes through
            // unchanged.
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
                +". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (prepStmt != null) {
                // Runs on success and on every exception path, so the statement is released even
                // when loadCollection throws ItemNotFoundException for an empty page.
                utility.closeStatement(prepStmt);
            }
        }
    }

    /**
     * load all instances of SC_BUYER_SLI_VIEW from persistent store based upon the passed in filter
     * Use setOrderBy methods to order the collection given to you.
     */
    public Collection filterLoad(ScBuyerSliViewFilterBean filter, Connection con) 
       throws ItemNotFoundException
    {

        StringBuffer sql = selectFrom();
        // The keyword is written unconditionally, before any filter or security condition is
        // appended.
        sql.append(" where ");
        
        long[] securityArgs = null;
            
        // The returned security values must be kept because they bind to the last placeholders,
        // after all the filter values.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
                
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        PreparedStatement stmt = null;
        try {
            // The inner try blocks separate prepare failures, which log the bare SQL, from
            // execution failures, which log the SQL with its bound values; the outer finally
            // closes the statement in both cases.
            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
                              +". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // to properly display the sql, present the variables.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables both sets every parameter on stmt and returns a "; n=value"
            // trace, which is appended only to the debug copy and never to the executed SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
                
            Debug.println(Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging and ordering apply here just as in load, and an empty page raises
                // ItemNotFoundException instead of returning an empty list.
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
                             +". stmt=" + strDebug.toString());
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
     * load all instances of SC_BUYER_SLI_VIEW from persistent store and return the  Count
     */
    public long filterLoadCount(ScBuyerSliViewFilterBean filter, Connection con) 
       throws ItemNotFoundException
    {

        // The count query reuses the same filter and security conditions as filterLoad but adds no
        // orderBy and ignores the paging fields, so it counts every matching row.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        
        long[] securityArgs = null;
            
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
                
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
                              +". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // to properly display the sql, present the variables.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
                
            Debug.println(Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Each row overwrites count with its first column, so the last row's value is
                // returned, and 0 is returned when the query yields no rows.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()
                             +". stmt=" + strDebug.toString());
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
     * Generated method that returns all columns from tables that map to this DAO
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Generated method that returns a Count query of the table used per DAO
     */
    protected abstract StringBuffer selectCount();

    /**
    * convenience method
    */
    protected Collection loadCollection(ResultSet rSet)
       throws ItemNotFoundException, SQLException
    {
       // Delegates with a null connection, so the loaded events fired for these beans carry no
       // connection.
       return loadCollection( rSet, null);
    }

    /**
    * build collection from record set
    */
    protected Collection loadCollection(ResultSet rSet, Connection con)
       throws ItemNotFoundException, SQLException
    {
        // With loadCount 0 every row from loadStartIndex to the end is read; otherwise at most
        // loadCount rows are read, for example start 11 and count 10 read rows 11 to 20.
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the index passes the last row, which ends the loop; the
        // post-increment moves to the next row each pass, and a start of 0 positions before the
        // first row, so nothing is read.
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position, 1 through 24, so the order here must match the column
            // order of the subclass's selectFrom text exactly.
            int i = 1;
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzFacilitySupplierId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            String FacilityNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String BuyerSupplierNm = utility.getString(i++, rSet);
            Long SliScShipperLineItem = utility.getLong(i++, rSet);
            Double SliShipQtyNo = utility.getDouble(i++, rSet);
            String ShdShipperIdTx = utility.getString(i++, rSet);
            EzDate ShdShipTs = utility.getEzDate(i++, rSet);
            EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
            Long ShdScShipperHdrId = utility.getLong(i++, rSet);
            EzDate ShdPublishTs = utility.getEzDate(i++, rSet);
            String ShdStatusCd = utility.getString(i++, rSet);
            String ShdDock = utility.getString(i++, rSet);
            String ScacTx = utility.getString(i++, rSet);
            String VehicleNumberTx = utility.getString(i++, rSet);
            Long InTransitDaysNo = utility.getLong(i++, rSet);
            Long InTransitHoursNo = utility.getLong(i++, rSet);
            Long InTransitMinutesNo = utility.getLong(i++, rSet);
    

            // Constructor arguments follow the same order as the reads above; reordering either
            // side silently puts values in the wrong bean fields.
            ScBuyerSliViewBean bean = 
                new ScBuyerSliViewBean(EzBuyerSupplierId, EzBuyerId, EzFacilityId, EzFacilitySupplierId, EzShipToId, EzShipFromId, EzSupplierId, FacilityNm, ShipToNm, BuyerSupplierNm, SliScShipperLineItem, SliShipQtyNo, ShdShipperIdTx, ShdShipTs, ShipArrivalTs, ShdScShipperHdrId, ShdPublishTs, ShdStatusCd, ShdDock, ScacTx, VehicleNumberTx, InTransitDaysNo, InTransitHoursNo, InTransitMinutesNo);

            // register with listener mechanism
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            // The bean is added after its loaded event fires, so listeners see each bean before
            // the caller gets the list.
            list.add(bean);
            // pagination related loadCount support.  
            if (loadCount > 0) {
                // Rows are counted only when a page size is set, so with loadCount 0 this break
                // never happens.
                ++rowsLoaded;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        // An empty page always throws ItemNotFoundException(121), so callers never receive an
        // empty collection. This also happens when loadStartIndex is past the last row. When it
        // throws, the loadQueryCount update below is skipped, but loadStartIndex is still reset.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);  
        }
        
        // Moving to the final row makes getRow return the total number of rows the query matched,
        // not just this page: if 57 rows match and rows 11 to 20 are read, loadQueryCount becomes
        // 57.
        rSet.last();
        
        // store the total row count from the resultSet
        loadQueryCount = rSet.getRow();
        // reset startIndex counter
        loadStartIndex = 1;
        
        // loadStartIndex has been reset to 1 here, so a caller paging forward must set it again
        // before the next load.
        return list;
    }

    /**
     * order by clause
     */
    protected String orderBy = "";
    /**
     * The returned text includes the leading " order by " and every key added since the last
     * resetOrderBy, or is empty when none was added.
     */
    public String getOrderBy()
    {
        return orderBy;
    }
    
    /**
     * This appends one sort key to the accumulated clause. String columns are wrapped in upper()
     * so they sort case-insensitively. A direction of 2 gives DESC, and any other value sorts
     * ascending. For example, setOrderByFacilityNm(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives "
     * order by upper(FACILITY_NM) DESC, EZ_BUYER_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        // The first key opens the clause and each later key is joined with a comma, so keys apply
        // in the order the setters were called.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        }
        else {
            orderBy = " order by ";
        }
        // Only the exact type name "String" is wrapped in upper(); "Long", "Double" and "EzDate"
        // columns sort by their raw values.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // 2 means descending
        if ( LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }
    
    /**
     * reset the orderby string
     */
    public void resetOrderBy()
    {
        // orderBy persists across loads on the same instance, and calling a setter twice appends
        // the same key twice, so clear it before building a new ordering.
        orderBy = "";
    }

    /**
     * Order by ezBuyerSupplierId ascending
     */
    public void setOrderByEzBuyerSupplierId()
    {
        // Each no-argument setter passes LoadOrder.ASC; each overload with a direction appends
        // DESC only when that value equals LoadOrder.DESC.
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by ezBuyerSupplierId field
     */
    public void setOrderByEzBuyerSupplierId(int direction )
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    /**
     * Order by ezBuyerId ascending
     */
    public void setOrderByEzBuyerId()
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by ezBuyerId field
     */
    public void setOrderByEzBuyerId(int direction )
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    /**
     * Order by ezFacilityId ascending
     */
    public void setOrderByEzFacilityId()
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by ezFacilityId field
     */
    public void setOrderByEzFacilityId(int direction )
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    /**
     * Order by ezFacilitySupplierId ascending
     */
    public void setOrderByEzFacilitySupplierId()
    {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by ezFacilitySupplierId field
     */
    public void setOrderByEzFacilitySupplierId(int direction )
    {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
    }

    /**
     * Order by ezShipToId ascending
     */
    public void setOrderByEzShipToId()
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by ezShipToId field
     */
    public void setOrderByEzShipToId(int direction )
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    /**
     * Order by ezShipFromId ascending
     */
    public void setOrderByEzShipFromId()
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by ezShipFromId field
     */
    public void setOrderByEzShipFromId(int direction )
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    /**
     * Order by ezSupplierId ascending
     */
    public void setOrderByEzSupplierId()
    {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by ezSupplierId field
     */
    public void setOrderByEzSupplierId(int direction )
    {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    /**
     * Order by facilityNm ascending
     */
    public void setOrderByFacilityNm()
    {
        // Passed as "String", so this key is emitted as upper(FACILITY_NM) and sorts
        // case-insensitively.
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }

    /**
     * Order by facilityNm field
     */
    public void setOrderByFacilityNm(int direction )
    {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }

    /**
     * Order by shipToNm ascending
     */
    public void setOrderByShipToNm()
    {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }

    /**
     * Order by shipToNm field
     */
    public void setOrderByShipToNm(int direction )
    {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }

    /**
     * Order by buyerSupplierNm ascending
     */
    public void setOrderByBuyerSupplierNm()
    {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }

    /**
     * Order by buyerSupplierNm field
     */
    public void setOrderByBuyerSupplierNm(int direction )
    {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

    /**
     * Order by sliScShipperLineItem ascending
     */
    public void setOrderBySliScShipperLineItem()
    {
        appendToOrderBy("SLI_SC_SHIPPER_LINE_ITEM", "Long", LoadOrder.ASC);
    }

    /**
     * Order by sliScShipperLineItem field
     */
    public void setOrderBySliScShipperLineItem(int direction )
    {
        appendToOrderBy("SLI_SC_SHIPPER_LINE_ITEM", "Long", direction);
    }

    /**
     * Order by sliShipQtyNo ascending
     */
    public void setOrderBySliShipQtyNo()
    {
        // Passed as "Double", so the quantity sorts numerically without an upper() wrapper.
        appendToOrderBy("SLI_SHIP_QTY_NO", "Double", LoadOrder.ASC);
    }

    /**
     * Order by sliShipQtyNo field
     */
    public void setOrderBySliShipQtyNo(int direction )
    {
        appendToOrderBy("SLI_SHIP_QTY_NO", "Double", direction);
    }

    /**
     * Order by shdShipperIdTx ascending
     */
    public void setOrderByShdShipperIdTx()
    {
        appendToOrderBy("SHD_SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order by shdShipperIdTx field
     */
    public void setOrderByShdShipperIdTx(int direction )
    {
        appendToOrderBy("SHD_SHIPPER_ID_TX", "String", direction);
    }

    /**
     * Order by shdShipTs ascending
     */
    public void setOrderByShdShipTs()
    {
        // Passed as "EzDate", so the timestamp column sorts by its stored value without upper().
        appendToOrderBy("SHD_SHIP_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Order by shdShipTs field
     */
    public void setOrderByShdShipTs(int direction )
    {
        appendToOrderBy("SHD_SHIP_TS", "EzDate", direction);
    }

    /**
     * Order by shipArrivalTs ascending
     */
    public void setOrderByShipArrivalTs()
    {
        appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Order by shipArrivalTs field
     */
    public void setOrderByShipArrivalTs(int direction )
    {
        appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
    }

    /**
     * Order by shdScShipperHdrId ascending
     */
    public void setOrderByShdScShipperHdrId()
    {
        appendToOrderBy("SHD_SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order by shdScShipperHdrId field
     */
    public void setOrderByShdScShipperHdrId(int direction )
    {
        appendToOrderBy("SHD_SC_SHIPPER_HDR_ID", "Long", direction);
    }

    /**
     * Order by shdPublishTs ascending
     */
    public void setOrderByShdPublishTs()
    {
        appendToOrderBy("SHD_PUBLISH_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Order by shdPublishTs field
     */
    public void setOrderByShdPublishTs(int direction )
    {
        appendToOrderBy("SHD_PUBLISH_TS", "EzDate", direction);
    }

    /**
     * Order by shdStatusCd ascending
     */
    public void setOrderByShdStatusCd()
    {
        // A status code is text, so it sorts through upper(SHD_STATUS_CD) like the other "String"
        // keys.
        appendToOrderBy("SHD_STATUS_CD", "String", LoadOrder.ASC);
    }

    /**
     * Order by shdStatusCd field
     */
    public void setOrderByShdStatusCd(int direction )
    {
        appendToOrderBy("SHD_STATUS_CD", "String", direction);
    }

    /**
     * Order by shdDock ascending
     */
    public void setOrderByShdDock()
    {
        appendToOrderBy("SHD_DOCK", "String", LoadOrder.ASC);
    }

    /**
     * Order by shdDock field
     */
    public void setOrderByShdDock(int direction )
    {
        appendToOrderBy("SHD_DOCK", "String", direction);
    }

    /**
     * Order by scacTx ascending
     */
    public void setOrderByScacTx()
    {
        appendToOrderBy("SCAC_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order by scacTx field
     */
    public void setOrderByScacTx(int direction )
    {
        appendToOrderBy("SCAC_TX", "String", direction);
    }

    /**
     * Order by vehicleNumberTx ascending
     */
    public void setOrderByVehicleNumberTx()
    {
        appendToOrderBy("VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order by vehicleNumberTx field
     */
    public void setOrderByVehicleNumberTx(int direction )
    {
        appendToOrderBy("VEHICLE_NUMBER_TX", "String", direction);
    }

    /**
     * Order by inTransitDaysNo ascending
     */
    public void setOrderByInTransitDaysNo()
    {
        // The three in-transit columns are separate numeric keys, so sorting by total transit time
        // needs days, hours and minutes added in that order.
        appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", LoadOrder.ASC);
    }

    /**
     * Order by inTransitDaysNo field
     */
    public void setOrderByInTransitDaysNo(int direction )
    {
        appendToOrderBy("IN_TRANSIT_DAYS_NO", "Long", direction);
    }

    /**
     * Order by inTransitHoursNo ascending
     */
    public void setOrderByInTransitHoursNo()
    {
        appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", LoadOrder.ASC);
    }

    /**
     * Order by inTransitHoursNo field
     */
    public void setOrderByInTransitHoursNo(int direction )
    {
        appendToOrderBy("IN_TRANSIT_HOURS_NO", "Long", direction);
    }

    /**
     * Order by inTransitMinutesNo ascending
     */
    public void setOrderByInTransitMinutesNo()
    {
        appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", LoadOrder.ASC);
    }

    /**
     * Order by inTransitMinutesNo field
     */
    public void setOrderByInTransitMinutesNo(int direction )
    {
        // This is the last generated sort key; any column added to selectFrom and loadCollection
        // needs a matching pair of setters here.
        appendToOrderBy("IN_TRANSIT_MINUTES_NO", "Long", direction);
    }
    

    /**
     *  Pagination related
     */
    protected int loadStartIndex = 1;
    /**
     * 0 means no page limit; a positive value caps how many rows loadCollection adds before it
     * stops.
     */
    protected int loadCount = 0;
    /**
     * Set only after a non-empty loadCollection, so when a load throws ItemNotFoundException it
     * keeps the count from the previous successful load.
     */
    protected int loadQueryCount = 0;
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }
    public void setLoadStartIndex( int startIndex)
    {
        // The value is a 1-based row position used by ResultSet.absolute(); loadCollection resets
        // it to 1 after every load, so it must be set before each paged call.
        loadStartIndex = startIndex;
    }
    public int getLoadCount()
    {
        return loadCount;
    }
    public void setLoadCount(int count)
    {
        // Stays in effect across loads until changed or until resetLoadVariables runs.
        loadCount = count;
    }
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }
    public void resetLoadVariables()
    {
        // Restores all three paging fields to their defaults: read from row 1, no row limit, no
        // recorded total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    // this class needs the User credentials     
    protected User user = null;
    
    /**
     * For each of the 24 columns, prepWhere runs twice, once with the single filter value and once
     * with its Params list, both using that column's operator; the return value is appended to
     * sql, and the column order here must match bindWhereVariables so placeholders and bound
     * values line up.
     */
    protected long[] buildWhereClauseWithoutBindVariables(ScBuyerSliViewFilterBean filter,
                                                          StringBuffer sql) 
    {
        // sql is passed in as well as receiving the result, so prepWhere can see the text built so
        // far when producing the next condition.
        sql.append(utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, 
           filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, 
           filter.getOpEzBuyerSupplierId()));
        
        sql.append(utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, 
           filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, 
           filter.getOpEzBuyerId()));
        
        sql.append(utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, 
           filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, 
           filter.getOpEzFacilityId()));
        
        sql.append(utility.prepWhere( "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, 
           filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere( "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, 
           filter.getOpEzFacilitySupplierId()));
        
        sql.append(utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, 
           filter.getOpEzShipToId()));
        sql.append(utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, 
           filter.getOpEzShipToId()));
        
        sql.append(utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, 
           filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, 
           filter.getOpEzShipFromId()));
        
        sql.append(utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, 
           filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, 
           filter.getOpEzSupplierId()));
        
        // Text columns are compared through upper() in the SQL, so matching on these columns
        // depends on the case of the value the filter supplies.
        sql.append(utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNm(), sql, 
           filter.getOpFacilityNm()));
        sql.append(utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, 
           filter.getOpFacilityNm()));
        
        sql.append(utility.prepWhere( "upper(SHIP_TO_NM)", filter.getShipToNm(), sql, 
           filter.getOpShipToNm()));
        sql.append(utility.prepWhere( "upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, 
           filter.getOpShipToNm()));
        
        sql.append(utility.prepWhere( "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, 
           filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere( "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, 
           filter.getOpBuyerSupplierNm()));
        
        sql.append(utility.prepWhere( "SLI_SC_SHIPPER_LINE_ITEM", filter.getSliScShipperLineItem(), sql, 
           filter.getOpSliScShipperLineItem()));
        sql.append(utility.prepWhere( "SLI_SC_SHIPPER_LINE_ITEM", filter.getSliScShipperLineItemParams(), sql, 
           filter.getOpSliScShipperLineItem()));
        
        sql.append(utility.prepWhere( "SLI_SHIP_QTY_NO", filter.getSliShipQtyNo(), sql, 
           filter.getOpSliShipQtyNo()));
        sql.append(utility.prepWhere( "SLI_SHIP_QTY_NO", filter.getSliShipQtyNoParams(), sql, 
           filter.getOpSliShipQtyNo()));
        
        sql.append(utility.prepWhere( "upper(SHD_SHIPPER_ID_TX)", filter.getShdShipperIdTx(), sql, 
           filter.getOpShdShipperIdTx()));
        sql.append(utility.prepWhere( "upper(SHD_SHIPPER_ID_TX)", filter.getShdShipperIdTxParams(), sql, 
           filter.getOpShdShipperIdTx()));
        
        // Timestamp columns are compared without upper(), the same way as the numeric columns.
        sql.append(utility.prepWhere( "SHD_SHIP_TS", filter.getShdShipTs(), sql, 
           filter.getOpShdShipTs()));
        sql.append(utility.prepWhere( "SHD_SHIP_TS", filter.getShdShipTsParams(), sql, 
           filter.getOpShdShipTs()));
        
        sql.append(utility.prepWhere( "SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql, 
           filter.getOpShipArrivalTs()));
        sql.append(utility.prepWhere( "SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql, 
           filter.getOpShipArrivalTs()));
        
        sql.append(utility.prepWhere( "SHD_SC_SHIPPER_HDR_ID", filter.getShdScShipperHdrId(), sql, 
           filter.getOpShdScShipperHdrId()));
        sql.append(utility.prepWhere( "SHD_SC_SHIPPER_HDR_ID", filter.getShdScShipperHdrIdParams(), sql, 
           filter.getOpShdScShipperHdrId()));
        
        sql.append(utility.prepWhere( "SHD_PUBLISH_TS", filter.getShdPublishTs(), sql, 
           filter.getOpShdPublishTs()));
        sql.append(utility.prepWhere( "SHD_PUBLISH_TS", filter.getShdPublishTsParams(), sql, 
           filter.getOpShdPublishTs()));
        
        sql.append(utility.prepWhere( "upper(SHD_STATUS_CD)", filter.getShdStatusCd(), sql, 
           filter.getOpShdStatusCd()));
        sql.append(utility.prepWhere( "upper(SHD_STATUS_CD)", filter.getShdStatusCdParams(), sql, 
           filter.getOpShdStatusCd()));
        
        sql.append(utility.prepWhere( "upper(SHD_DOCK)", filter.getShdDock(), sql, 
           filter.getOpShdDock()));
        sql.append(utility.prepWhere( "upper(SHD_DOCK)", filter.getShdDockParams(), sql, 
           filter.getOpShdDock()));
        
        sql.append(utility.prepWhere( "upper(SCAC_TX)", filter.getScacTx(), sql, 
           filter.getOpScacTx()));
        sql.append(utility.prepWhere( "upper(SCAC_TX)", filter.getScacTxParams(), sql, 
           filter.getOpScacTx()));
        
        sql.append(utility.prepWhere( "upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTx(), sql, 
           filter.getOpVehicleNumberTx()));
        sql.append(utility.prepWhere( "upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTxParams(), sql, 
           filter.getOpVehicleNumberTx()));
        
        sql.append(utility.prepWhere( "IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, 
           filter.getOpInTransitDaysNo()));
        sql.append(utility.prepWhere( "IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, 
           filter.getOpInTransitDaysNo()));
        
        sql.append(utility.prepWhere( "IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNo(), sql, 
           filter.getOpInTransitHoursNo()));
        sql.append(utility.prepWhere( "IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNoParams(), sql, 
           filter.getOpInTransitHoursNo()));
        
        sql.append(utility.prepWhere( "IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNo(), sql, 
           filter.getOpInTransitMinutesNo()));
        sql.append(utility.prepWhere( "IN_TRANSIT_MINUTES_NO", filter.getInTransitMinutesNoParams(), sql, 
           filter.getOpInTransitMinutesNo()));
        
        // The security condition is appended after every filter condition, so its placeholders
        // come last and its values are bound after all filter values.
        long [] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        
        return securityArgs;
    }
        
    protected String bindWhereVariables(ScBuyerSliViewFilterBean filter, 
                                        PreparedStatement stmt, StringBuffer sql, long [] securityArgs) 
    {
        // The returned text serves only for logging; the actual values are set on stmt.
        StringBuffer retString = new StringBuffer(); 
        // Placeholder indexes are 1-based, and each prepAndString result is added here as the
        // number of positions it used, so the next column binds right after the previous one.
        int iParam = 1;
        // Each call receives both the single value and the Params list, in the same column order
        // buildWhereClauseWithoutBindVariables used to write their placeholders.
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        // For example, if only EzBuyerId and a two-item FacilityNm list bind values, iParam goes
        // 1, then 2, then 4, and the first security value binds at index 4.
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getSliScShipperLineItem(), filter.getSliScShipperLineItemParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getSliShipQtyNo(), filter.getSliShipQtyNoParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShdShipperIdTx(), filter.getShdShipperIdTxParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShdShipTs(), filter.getShdShipTsParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShdScShipperHdrId(), filter.getShdScShipperHdrIdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShdPublishTs(), filter.getShdPublishTsParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShdStatusCd(), filter.getShdStatusCdParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getShdDock(), filter.getShdDockParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getScacTx(), filter.getScacTxParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getVehicleNumberTx(), filter.getVehicleNumberTxParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getInTransitDaysNo(), filter.getInTransitDaysNoParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getInTransitHoursNo(), filter.getInTransitHoursNoParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");
        iParam += utility.prepAndString(filter.getInTransitMinutesNo(), filter.getInTransitMinutesNoParams(), 
            stmt, sql, iParam, retString, "ScBuyerSliView");

        
        
        // bind the security parameters if any
        if (securityArgs != null) {
            for (int i = 0; i < securityArgs.length; i++) {
                try {
                    // Security values continue from the first free index after the filter values,
                    // so the i-th one binds at iParam + i.
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                }
                catch (SQLException se) {
                    // The statement is closed and a SupplyWebSystemError with code 1000 is thrown,
                    // so the caller's query never runs with a partly bound statement.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " 
                       + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }
        // The caller appends this trace to its debug copy of the SQL and logs it.
        return retString.toString();
    }
    
    /**
     * Lock strategy for database row, empty implementation
     */
    public String getLockStrategy()
    {
        // The lock strategy is a single space.
        return " ";
    }

}
