/*
 * Turns the rows of a subclass-supplied query into EzPageHeaderStyle1ViewBean objects of 49
 * columns each, covering the facility, ship-to, supplier and ship-from parties' names, address
 * lines and codes. load runs the query unfiltered. filterLoad and filterLoadCount add a where
 * clause built from a filter bean and then bind that filter's values onto a prepared statement in
 * the same field order. Both loads pass their scrollable result set to loadCollection, which reads
 * a page starting at loadStartIndex and capped by loadCount, records the query's total row count
 * in loadQueryCount, and puts the start index back to 1. The order-by setters add to the shared
 * orderBy text, which lasts across loads until resetOrderBy. setUtility must be called before any
 * other method.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * Leaves only selectFrom and selectCount to subclasses; the column mapping, filtering, sorting and
 * paging are fixed here. An instance keeps state between calls in orderBy and the three load
 * fields, so callers sharing one instance share its sort order and paging position, and concurrent
 * callers must each use their own instance or take turns.
 */
public abstract class EzPageHeaderStyle1ViewDaoImpl
    implements EzPageHeaderStyle1ViewDao {
    protected static final String tableName = "EZ_PAGE_HEADER_STYLE_1_VIEW";

    /**
     * Set through setUtility. Every load, where-clause, binding and close step calls through it,
     * so using the DAO before it is injected ends in a NullPointerException.
     */
    protected DaoUtility utility;
    /**
     * Either empty or text beginning with " order by ", built up by appendToOrderBy. load and
     * filterLoad append it verbatim after their where clause, and filterLoadCount never uses it. A
     * load does not clear it, so it applies to every later load until resetOrderBy runs.
     */
    protected String orderBy = "";
    /**
     * 1-based row number where the next load starts reading. loadCollection resets it to 1 after
     * every load that ends without an SQL error, so a page offset must be set again before each
     * call.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans loadCollection returns per load; 0 or any negative value means no
     * limit. Unlike loadStartIndex, a load never resets it, only setLoadCount or
     * resetLoadVariables do.
     */
    protected int loadCount = 0;
    /**
     * Total rows matched by the last query whose page was non-empty, taken from the row number of
     * the result set's last row rather than from the number of beans returned. An empty page
     * leaves the previous value in place.
     */
    protected int loadQueryCount = 0;

    public EzPageHeaderStyle1ViewDaoImpl() {
        super();
    }

    /**
     * Inject an instance of DaoUtility
     *
     * @param utility The utility used for datastore access
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Loads all data from the datastore
     *
     * @param con The connection to load from
     * @return Collection
     * @exception ItemNotFoundException Thrown when no data can be found
     */
    public Collection load(Connection con)
        throws ItemNotFoundException {
        // No where clause is added on this path, so orderBy, if set, goes directly after the
        // subclass's select text; filtering happens only through filterLoad.
        StringBuffer sql = selectFrom();

        /* Order By Clause */
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        // The statement is opened scroll-insensitive and read-only because loadCollection jumps to
        // rows with absolute() and to the end with last(), which a forward-only JDBC result set
        // does not allow.
        try {
            // Get a statement from the connection
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);

            // Execute the query
            rSet = stmt.executeQuery(sql.toString());

            // Paging, the ItemNotFoundException for an empty page and the update of loadQueryCount
            // all happen inside loadCollection. An ItemNotFoundException from there passes
            // straight out of this method, since only SQLException is caught.
            Collection list = loadCollection(rSet, con);

            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SupplyWebSystemError is thrown without being declared, so it is unchecked. Callers
            // that handle only ItemNotFoundException will not catch database failures, which reach
            // them as this error built from the original SQLException.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                // Runs on every exit path, including after the return above, so the statement is
                // released only after the list has been fully built from its result set.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load filtered data from the datastore
     *
     * @param filter The filter object to load with
     * @param   con The connection to load from
     * @return Collection
     * @exception ItemNotFoundException Thrown when the no data can be found with the filter
     */
    public Collection filterLoad(EzPageHeaderStyle1ViewFilterBean filter,
        Connection con) throws ItemNotFoundException {
        // The where keyword is written before any condition. buildWhereClauseWithoutBindVariables
        // then appends the conditions, and prepWhere is given the current sql text each time it
        // builds one.
        StringBuffer sql = selectFrom();
        sql.append(" where ");

        long[] securityArgs = null;
        // The returned array is passed to bindWhereVariables unchanged. The order-by text is
        // appended only after this call, because every condition has to come before it in the SQL.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        /* Order By Clause */
        if (orderBy.length() > 0) {
            // Appended last, so the finished text reads select, where conditions, then order by.
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try {
            // Preparation and execution failures are caught in separate blocks so each log line
            // shows the right text: before binding only the raw SQL exists, and afterwards
            // strDebug holds the SQL plus the description of the bound values.
            try {
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // A separate copy, so the bound-value description can be added for logging without
            // changing sql, which bindWhereVariables still receives.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding has to come after prepareStatement and before executeQuery. The string it
            // returns is used here only to build the debug line.
            String params = bindWhereVariables(filter, stmt, sql, securityArgs);
            strDebug.append(params);
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            try {
                // Execute the query
                rSet = stmt.executeQuery();

                // The same paging and empty-page rules as in load apply here through
                // loadCollection, including the reset of loadStartIndex.
                Collection list = loadCollection(rSet, con);

                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" +
                    strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                // Closing here instead of in each catch also releases the statement when
                // loadCollection throws ItemNotFoundException, which neither catch block handles.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Retrieves the number of rows returned from a query using the filter
     *
     * @param filter The filter object to configure the query with
     * @param con  The connection to configure the query with
     * @return long The number of rows returned from the query
     * @exception ItemNotFoundException Thrown if no data can be found with the filter
     */
    public long filterLoadCount(EzPageHeaderStyle1ViewFilterBean filter,
        Connection con) throws ItemNotFoundException {
        // Uses the subclass's count query with the same where-clause and binding steps as
        // filterLoad. It never appends orderBy and never touches loadStartIndex, loadCount or
        // loadQueryCount, so it can run between page loads without changing the paging state.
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
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            String params = bindWhereVariables(filter, stmt, sql, securityArgs);
            strDebug.append(params);
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            // Stays 0 when the count query returns no row. Otherwise each row overwrites it, so
            // for a one-row count query the result is that row's first column read as a long.
            long count = 0;

            try {
                // Execute the query
                rSet = stmt.executeQuery();

                while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" +
                    strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Supplies the select and from part of the query, without where or order by. load and
     * filterLoad append to the returned buffer, so a buffer shared between calls would carry text
     * from one query into the next. Its select list has to yield the 49 columns in the order
     * loadCollection reads them.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Supplies the counting query without a where clause. filterLoadCount appends " where " and
     * the filter conditions, then reads column 1 of the result as a long.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Variant for callers without a connection. The loaded event for each bean is then fired with
     * a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * This method returns a Collection of the populated data
     * from the rSet parameter.
     *
     * @param rSet The resultset to populate with
     * @return Collection The collection of populated data
     * @exception ItemNotFoundException If no data can be found in the resultset
     * @exception SQLException Database Errors
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        // Counted only when loadCount is positive, so with no limit it stays 0 and never triggers
        // the break.
        int rowsLoaded = 0;

        // absolute() moves straight to the requested 1-based row and returns false once that row
        // is past the end, which ends the loop. The post-increment leaves loadStartIndex one past
        // the row just read. Example: with loadStartIndex 11 and loadCount 10 on a 35-row result,
        // rows 11 to 20 are read. With loadStartIndex 31 and no limit, rows 31 to 35 are read and
        // the loop stops when absolute(36) returns false.
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read strictly by position from 1 to 49, and the constructor below takes
            // the values in this same order. The query behind this result set must keep that
            // column order, because inserting a column anywhere shifts every later read by one.
            int columnIndex = 1;
            // Columns 1 to 12 are the facility block: id, name, three address lines, city, postal
            // code, state code and name, country code and name, and address format number.
            Long EzFacilityId = utility.getLong(columnIndex++, rSet);
            String FacNm = utility.getString(columnIndex++, rSet);
            String FacLine1Tx = utility.getString(columnIndex++, rSet);
            String FacLine2Tx = utility.getString(columnIndex++, rSet);
            String FacLine3Tx = utility.getString(columnIndex++, rSet);
            String FacCityTx = utility.getString(columnIndex++, rSet);
            String FacPostalCodeTx = utility.getString(columnIndex++, rSet);
            Long FacStateTcd = utility.getLong(columnIndex++, rSet);
            String FacStateProvinceSn = utility.getString(columnIndex++, rSet);
            Long FacCountryTcd = utility.getLong(columnIndex++, rSet);
            String FacCountrySn = utility.getString(columnIndex++, rSet);
            Long FacCountryAddrFormatNo = utility.getLong(columnIndex++, rSet);
            // Columns 13 to 24 repeat the facility layout for the ship-to party.
            Long EzShipToId = utility.getLong(columnIndex++, rSet);
            String StoNm = utility.getString(columnIndex++, rSet);
            String StoLine1Tx = utility.getString(columnIndex++, rSet);
            String StoLine2Tx = utility.getString(columnIndex++, rSet);
            String StoLine3Tx = utility.getString(columnIndex++, rSet);
            String StoCityTx = utility.getString(columnIndex++, rSet);
            String StoPostalCodeTx = utility.getString(columnIndex++, rSet);
            Long StoStateTcd = utility.getLong(columnIndex++, rSet);
            String StoStateProvinceSn = utility.getString(columnIndex++, rSet);
            Long StoCountryTcd = utility.getLong(columnIndex++, rSet);
            String StoCountrySn = utility.getString(columnIndex++, rSet);
            Long StoCountryAddrFormatNo = utility.getLong(columnIndex++, rSet);
            // Columns 25 and 26 are the two supplier ids. Columns 27 to 37 follow with the same
            // eleven name, address and code columns as the other parties.
            Long EzSupplierId = utility.getLong(columnIndex++, rSet);
            Long EzBuyerSupplierId = utility.getLong(columnIndex++, rSet);
            String SupNm = utility.getString(columnIndex++, rSet);
            String SupLine1Tx = utility.getString(columnIndex++, rSet);
            String SupLine2Tx = utility.getString(columnIndex++, rSet);
            String SupLine3Tx = utility.getString(columnIndex++, rSet);
            String SupCityTx = utility.getString(columnIndex++, rSet);
            String SupPostalCodeTx = utility.getString(columnIndex++, rSet);
            Long SupStateTcd = utility.getLong(columnIndex++, rSet);
            String SupStateProvinceSn = utility.getString(columnIndex++, rSet);
            Long SupCountryTcd = utility.getLong(columnIndex++, rSet);
            String SupCountrySn = utility.getString(columnIndex++, rSet);
            Long SupCountryAddrFormatNo = utility.getLong(columnIndex++, rSet);
            // Columns 38 to 49 hold the ship-from party in the same layout as the facility block.
            Long EzShipFromId = utility.getLong(columnIndex++, rSet);
            String SfromNm = utility.getString(columnIndex++, rSet);
            String SfromLine1Tx = utility.getString(columnIndex++, rSet);
            String SfromLine2Tx = utility.getString(columnIndex++, rSet);
            String SfromLine3Tx = utility.getString(columnIndex++, rSet);
            String SfromCityTx = utility.getString(columnIndex++, rSet);
            String SfromPostalCodeTx = utility.getString(columnIndex++, rSet);
            Long SfromStateTcd = utility.getLong(columnIndex++, rSet);
            String SfromStateProvinceSn = utility.getString(columnIndex++,
                    rSet);
            Long SfromCountryTcd = utility.getLong(columnIndex++, rSet);
            String SfromCountrySn = utility.getString(columnIndex++, rSet);
            Long SfromCountryAddrFormatNo = utility.getLong(columnIndex++, rSet);

            EzPageHeaderStyle1ViewBean bean = new EzPageHeaderStyle1ViewBean(EzFacilityId,
                    FacNm, FacLine1Tx, FacLine2Tx, FacLine3Tx, FacCityTx,
                    FacPostalCodeTx, FacStateTcd, FacStateProvinceSn,
                    FacCountryTcd, FacCountrySn, FacCountryAddrFormatNo,
                    EzShipToId, StoNm, StoLine1Tx, StoLine2Tx, StoLine3Tx,
                    StoCityTx, StoPostalCodeTx, StoStateTcd,
                    StoStateProvinceSn, StoCountryTcd, StoCountrySn,
                    StoCountryAddrFormatNo, EzSupplierId, EzBuyerSupplierId,
                    SupNm, SupLine1Tx, SupLine2Tx, SupLine3Tx, SupCityTx,
                    SupPostalCodeTx, SupStateTcd, SupStateProvinceSn,
                    SupCountryTcd, SupCountrySn, SupCountryAddrFormatNo,
                    EzShipFromId, SfromNm, SfromLine1Tx, SfromLine2Tx,
                    SfromLine3Tx, SfromCityTx, SfromPostalCodeTx,
                    SfromStateTcd, SfromStateProvinceSn, SfromCountryTcd,
                    SfromCountrySn, SfromCountryAddrFormatNo);
            // The loaded event fires for each bean before the bean is added to the list. It is
            // passed null as its second argument and the caller's connection, which is null when
            // the one-argument loadCollection was used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // The limit applies only when loadCount is positive. Example: with loadCount 10 the
            // loop breaks right after the tenth bean is added, before absolute() is called again,
            // so no extra row is read.
            if (loadCount > 0) {
                rowsLoaded++;

                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page is reported as ItemNotFoundException, even when the query itself matched
        // rows that lie before loadStartIndex. When this happens, loadStartIndex is reset to 1
        // before the throw, and loadQueryCount keeps its previous value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // last() moves to the final row of the whole query result, so getRow gives the total
        // number of matching rows regardless of the start row and limit. Example: a 35-row result
        // read from row 11 with a limit of 10 returns 10 beans and sets loadQueryCount to 35.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // After this reset the next load starts at row 1 unless setLoadStartIndex is called again.
        // loadCount is left as it was.
        loadStartIndex = 1;

        return list;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    //orderDirection - 2 = DESC, anything else ascending
    private void appendToOrderBy(String orderByAppend, String strType,
        int orderDirection) {
        // The first column opens the clause with " order by ", and later ones are joined with a
        // comma. Columns therefore sort in the order their setters were called, with earlier
        // columns taking precedence, and calling the same setter twice adds that column twice.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Text columns are sorted as upper(column), which makes the sort ignore letter case. Any
        // type name other than exactly "String" sorts the raw column.
        boolean bString = strType.equals("String");

        if (bString) {
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }

        // Only the value 2 adds " DESC"; any other value adds nothing, so the column sorts
        // ascending by SQL default. Example: setOrderByFacNm() followed by
        // setOrderByEzFacilityId(2) produces " order by upper(FAC_NM), EZ_FACILITY_ID DESC".
        if (2 == orderDirection) {
            orderBy = orderBy + " DESC";
        }
    }

    public void resetOrderBy() {
        // Clears every sort column added so far. This is needed before building a different order,
        // because the setters only append.
        orderBy = "";
    }

    /**
     * Each column has two setters. The no-argument one passes LoadOrder.ASC, and the other passes
     * the caller's direction through. Both append to the columns already set rather than replace
     * them; Long-typed columns sort raw and String-typed ones through upper().
     */
    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Pass 2 for descending; any other value sorts this column ascending.
     */
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    /**
     * A text column, so it sorts as upper(FAC_NM), ignoring case.
     */
    public void setOrderByFacNm() {
        appendToOrderBy("FAC_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByFacNm(int direction) {
        appendToOrderBy("FAC_NM", "String", direction);
    }

    public void setOrderByFacLine1Tx() {
        appendToOrderBy("FAC_LINE1_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByFacLine1Tx(int direction) {
        appendToOrderBy("FAC_LINE1_TX", "String", direction);
    }

    public void setOrderByFacLine2Tx() {
        appendToOrderBy("FAC_LINE2_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByFacLine2Tx(int direction) {
        appendToOrderBy("FAC_LINE2_TX", "String", direction);
    }

    public void setOrderByFacLine3Tx() {
        appendToOrderBy("FAC_LINE3_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByFacLine3Tx(int direction) {
        appendToOrderBy("FAC_LINE3_TX", "String", direction);
    }

    public void setOrderByFacCityTx() {
        appendToOrderBy("FAC_CITY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByFacCityTx(int direction) {
        appendToOrderBy("FAC_CITY_TX", "String", direction);
    }

    public void setOrderByFacPostalCodeTx() {
        appendToOrderBy("FAC_POSTAL_CODE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByFacPostalCodeTx(int direction) {
        appendToOrderBy("FAC_POSTAL_CODE_TX", "String", direction);
    }

    public void setOrderByFacStateTcd() {
        appendToOrderBy("FAC_STATE_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByFacStateTcd(int direction) {
        appendToOrderBy("FAC_STATE_TCD", "Long", direction);
    }

    public void setOrderByFacStateProvinceSn() {
        appendToOrderBy("FAC_STATE_PROVINCE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByFacStateProvinceSn(int direction) {
        appendToOrderBy("FAC_STATE_PROVINCE_SN", "String", direction);
    }

    public void setOrderByFacCountryTcd() {
        appendToOrderBy("FAC_COUNTRY_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByFacCountryTcd(int direction) {
        appendToOrderBy("FAC_COUNTRY_TCD", "Long", direction);
    }

    public void setOrderByFacCountrySn() {
        appendToOrderBy("FAC_COUNTRY_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByFacCountrySn(int direction) {
        appendToOrderBy("FAC_COUNTRY_SN", "String", direction);
    }

    public void setOrderByFacCountryAddrFormatNo() {
        appendToOrderBy("FAC_COUNTRY_ADDR_FORMAT_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByFacCountryAddrFormatNo(int direction) {
        appendToOrderBy("FAC_COUNTRY_ADDR_FORMAT_NO", "Long", direction);
    }

    /**
     * Ship-to sort columns follow the same pattern as the facility ones, each appending to the
     * existing order-by text.
     */
    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByStoNm() {
        appendToOrderBy("STO_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByStoNm(int direction) {
        appendToOrderBy("STO_NM", "String", direction);
    }

    public void setOrderByStoLine1Tx() {
        appendToOrderBy("STO_LINE1_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByStoLine1Tx(int direction) {
        appendToOrderBy("STO_LINE1_TX", "String", direction);
    }

    public void setOrderByStoLine2Tx() {
        appendToOrderBy("STO_LINE2_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByStoLine2Tx(int direction) {
        appendToOrderBy("STO_LINE2_TX", "String", direction);
    }

    public void setOrderByStoLine3Tx() {
        appendToOrderBy("STO_LINE3_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByStoLine3Tx(int direction) {
        appendToOrderBy("STO_LINE3_TX", "String", direction);
    }

    public void setOrderByStoCityTx() {
        appendToOrderBy("STO_CITY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByStoCityTx(int direction) {
        appendToOrderBy("STO_CITY_TX", "String", direction);
    }

    public void setOrderByStoPostalCodeTx() {
        appendToOrderBy("STO_POSTAL_CODE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByStoPostalCodeTx(int direction) {
        appendToOrderBy("STO_POSTAL_CODE_TX", "String", direction);
    }

    public void setOrderByStoStateTcd() {
        appendToOrderBy("STO_STATE_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByStoStateTcd(int direction) {
        appendToOrderBy("STO_STATE_TCD", "Long", direction);
    }

    public void setOrderByStoStateProvinceSn() {
        appendToOrderBy("STO_STATE_PROVINCE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByStoStateProvinceSn(int direction) {
        appendToOrderBy("STO_STATE_PROVINCE_SN", "String", direction);
    }

    public void setOrderByStoCountryTcd() {
        appendToOrderBy("STO_COUNTRY_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByStoCountryTcd(int direction) {
        appendToOrderBy("STO_COUNTRY_TCD", "Long", direction);
    }

    public void setOrderByStoCountrySn() {
        appendToOrderBy("STO_COUNTRY_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByStoCountrySn(int direction) {
        appendToOrderBy("STO_COUNTRY_SN", "String", direction);
    }

    public void setOrderByStoCountryAddrFormatNo() {
        appendToOrderBy("STO_COUNTRY_ADDR_FORMAT_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByStoCountryAddrFormatNo(int direction) {
        appendToOrderBy("STO_COUNTRY_ADDR_FORMAT_NO", "Long", direction);
    }

    /**
     * Supplier ids are Long-typed, so they sort numerically without upper().
     */
    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderBySupNm() {
        appendToOrderBy("SUP_NM", "String", LoadOrder.ASC);
    }

    public void setOrderBySupNm(int direction) {
        appendToOrderBy("SUP_NM", "String", direction);
    }

    public void setOrderBySupLine1Tx() {
        appendToOrderBy("SUP_LINE1_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupLine1Tx(int direction) {
        appendToOrderBy("SUP_LINE1_TX", "String", direction);
    }

    public void setOrderBySupLine2Tx() {
        appendToOrderBy("SUP_LINE2_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupLine2Tx(int direction) {
        appendToOrderBy("SUP_LINE2_TX", "String", direction);
    }

    public void setOrderBySupLine3Tx() {
        appendToOrderBy("SUP_LINE3_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupLine3Tx(int direction) {
        appendToOrderBy("SUP_LINE3_TX", "String", direction);
    }

    public void setOrderBySupCityTx() {
        appendToOrderBy("SUP_CITY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupCityTx(int direction) {
        appendToOrderBy("SUP_CITY_TX", "String", direction);
    }

    public void setOrderBySupPostalCodeTx() {
        appendToOrderBy("SUP_POSTAL_CODE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySupPostalCodeTx(int direction) {
        appendToOrderBy("SUP_POSTAL_CODE_TX", "String", direction);
    }

    public void setOrderBySupStateTcd() {
        appendToOrderBy("SUP_STATE_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderBySupStateTcd(int direction) {
        appendToOrderBy("SUP_STATE_TCD", "Long", direction);
    }

    public void setOrderBySupStateProvinceSn() {
        appendToOrderBy("SUP_STATE_PROVINCE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderBySupStateProvinceSn(int direction) {
        appendToOrderBy("SUP_STATE_PROVINCE_SN", "String", direction);
    }

    public void setOrderBySupCountryTcd() {
        appendToOrderBy("SUP_COUNTRY_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderBySupCountryTcd(int direction) {
        appendToOrderBy("SUP_COUNTRY_TCD", "Long", direction);
    }

    public void setOrderBySupCountrySn() {
        appendToOrderBy("SUP_COUNTRY_SN", "String", LoadOrder.ASC);
    }

    public void setOrderBySupCountrySn(int direction) {
        appendToOrderBy("SUP_COUNTRY_SN", "String", direction);
    }

    public void setOrderBySupCountryAddrFormatNo() {
        appendToOrderBy("SUP_COUNTRY_ADDR_FORMAT_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderBySupCountryAddrFormatNo(int direction) {
        appendToOrderBy("SUP_COUNTRY_ADDR_FORMAT_NO", "Long", direction);
    }

    /**
     * Ship-from sort columns come last, in the same layout as the other parties.
     */
    public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    public void setOrderBySfromNm() {
        appendToOrderBy("SFROM_NM", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromNm(int direction) {
        appendToOrderBy("SFROM_NM", "String", direction);
    }

    public void setOrderBySfromLine1Tx() {
        appendToOrderBy("SFROM_LINE1_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromLine1Tx(int direction) {
        appendToOrderBy("SFROM_LINE1_TX", "String", direction);
    }

    public void setOrderBySfromLine2Tx() {
        appendToOrderBy("SFROM_LINE2_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromLine2Tx(int direction) {
        appendToOrderBy("SFROM_LINE2_TX", "String", direction);
    }

    public void setOrderBySfromLine3Tx() {
        appendToOrderBy("SFROM_LINE3_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromLine3Tx(int direction) {
        appendToOrderBy("SFROM_LINE3_TX", "String", direction);
    }

    public void setOrderBySfromCityTx() {
        appendToOrderBy("SFROM_CITY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromCityTx(int direction) {
        appendToOrderBy("SFROM_CITY_TX", "String", direction);
    }

    public void setOrderBySfromPostalCodeTx() {
        appendToOrderBy("SFROM_POSTAL_CODE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromPostalCodeTx(int direction) {
        appendToOrderBy("SFROM_POSTAL_CODE_TX", "String", direction);
    }

    public void setOrderBySfromStateTcd() {
        appendToOrderBy("SFROM_STATE_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderBySfromStateTcd(int direction) {
        appendToOrderBy("SFROM_STATE_TCD", "Long", direction);
    }

    public void setOrderBySfromStateProvinceSn() {
        appendToOrderBy("SFROM_STATE_PROVINCE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromStateProvinceSn(int direction) {
        appendToOrderBy("SFROM_STATE_PROVINCE_SN", "String", direction);
    }

    public void setOrderBySfromCountryTcd() {
        appendToOrderBy("SFROM_COUNTRY_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderBySfromCountryTcd(int direction) {
        appendToOrderBy("SFROM_COUNTRY_TCD", "Long", direction);
    }

    public void setOrderBySfromCountrySn() {
        appendToOrderBy("SFROM_COUNTRY_SN", "String", LoadOrder.ASC);
    }

    public void setOrderBySfromCountrySn(int direction) {
        appendToOrderBy("SFROM_COUNTRY_SN", "String", direction);
    }

    public void setOrderBySfromCountryAddrFormatNo() {
        appendToOrderBy("SFROM_COUNTRY_ADDR_FORMAT_NO", "Long", LoadOrder.ASC);
    }

    /**
     * Like every direction overload, this adds DESC only for the value 2.
     */
    public void setOrderBySfromCountryAddrFormatNo(int direction) {
        appendToOrderBy("SFROM_COUNTRY_ADDR_FORMAT_NO", "Long", direction);
    }

    public int getLoadStartIndex() {
        return this.loadStartIndex;
    }

    /**
     * 1-based row to start the next load from. loadCollection puts it back to 1 after each
     * load, so set it again before fetching the next page.
     */
    public void setLoadStartIndex(int startIndex) {
        // No range check is made; the value goes straight to ResultSet.absolute. There a negative
        // number counts back from the end, and 0 moves before the first row, so the loop reads
        // nothing. Example: -1 reads only the last row, then absolute(0) returns false and the
        // loop stops.
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    /**
     * 0 or a negative value removes the row limit. The value persists across loads until it is
     * changed or reset.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Meaningful only after a load that returned at least one bean. filterLoadCount does not
     * update it.
     */
    public int getLoadQueryCount() {
        return this.loadQueryCount;
    }

    /**
     * Restores the three paging fields to their initial values: start at row 1, no limit and no
     * known total.
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Appends conditions for each of the 49 filter fields, calling prepWhere twice per field: once
     * for its single value and once for its Params list, both with the same operator getter.
     * prepWhere also receives sql itself, so what it emits can depend on the text already written.
     * The field order here must match the order in bindWhereVariables.
     */
    protected long[] buildWhereClauseWithoutBindVariables(
        EzPageHeaderStyle1ViewFilterBean filter, StringBuffer sql) {
        long[] lProfiles = null;
        // Facility fields come first, followed by ship-to, supplier and ship-from, in the same
        // order as the columns read in loadCollection.
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),
                sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",
                filter.getEzFacilityIdParams(), sql,
                filter.getOpEzFacilityId()));
        // For text fields the column side of the condition is wrapped in upper(); numeric fields
        // compare the raw column.
        sql.append(utility.prepWhere("upper(FAC_NM)", filter.getFacNm(), sql,
                filter.getOpFacNm()));
        sql.append(utility.prepWhere("upper(FAC_NM)", filter.getFacNmParams(),
                sql, filter.getOpFacNm()));
        sql.append(utility.prepWhere("upper(FAC_LINE1_TX)",
                filter.getFacLine1Tx(), sql, filter.getOpFacLine1Tx()));
        sql.append(utility.prepWhere("upper(FAC_LINE1_TX)",
                filter.getFacLine1TxParams(), sql, filter.getOpFacLine1Tx()));
        sql.append(utility.prepWhere("upper(FAC_LINE2_TX)",
                filter.getFacLine2Tx(), sql, filter.getOpFacLine2Tx()));
        sql.append(utility.prepWhere("upper(FAC_LINE2_TX)",
                filter.getFacLine2TxParams(), sql, filter.getOpFacLine2Tx()));
        sql.append(utility.prepWhere("upper(FAC_LINE3_TX)",
                filter.getFacLine3Tx(), sql, filter.getOpFacLine3Tx()));
        sql.append(utility.prepWhere("upper(FAC_LINE3_TX)",
                filter.getFacLine3TxParams(), sql, filter.getOpFacLine3Tx()));
        sql.append(utility.prepWhere("upper(FAC_CITY_TX)", filter.getFacCityTx(),
                sql, filter.getOpFacCityTx()));
        sql.append(utility.prepWhere("upper(FAC_CITY_TX)",
                filter.getFacCityTxParams(), sql, filter.getOpFacCityTx()));
        sql.append(utility.prepWhere("upper(FAC_POSTAL_CODE_TX)",
                filter.getFacPostalCodeTx(), sql, filter.getOpFacPostalCodeTx()));
        sql.append(utility.prepWhere("upper(FAC_POSTAL_CODE_TX)",
                filter.getFacPostalCodeTxParams(), sql,
                filter.getOpFacPostalCodeTx()));
        sql.append(utility.prepWhere("FAC_STATE_TCD",
                filter.getFacStateTcd(), sql, filter.getOpFacStateTcd()));
        sql.append(utility.prepWhere("FAC_STATE_TCD",
                filter.getFacStateTcdParams(), sql, filter.getOpFacStateTcd()));
        sql.append(utility.prepWhere("upper(FAC_STATE_PROVINCE_SN)",
                filter.getFacStateProvinceSn(), sql,
                filter.getOpFacStateProvinceSn()));
        sql.append(utility.prepWhere("upper(FAC_STATE_PROVINCE_SN)",
                filter.getFacStateProvinceSnParams(), sql,
                filter.getOpFacStateProvinceSn()));
        sql.append(utility.prepWhere("FAC_COUNTRY_TCD",
                filter.getFacCountryTcd(), sql, filter.getOpFacCountryTcd()));
        sql.append(utility.prepWhere("FAC_COUNTRY_TCD",
                filter.getFacCountryTcdParams(), sql,
                filter.getOpFacCountryTcd()));
        sql.append(utility.prepWhere("upper(FAC_COUNTRY_SN)",
                filter.getFacCountrySn(), sql, filter.getOpFacCountrySn()));
        sql.append(utility.prepWhere("upper(FAC_COUNTRY_SN)",
                filter.getFacCountrySnParams(), sql,
                filter.getOpFacCountrySn()));
        sql.append(utility.prepWhere("FAC_COUNTRY_ADDR_FORMAT_NO",
                filter.getFacCountryAddrFormatNo(), sql,
                filter.getOpFacCountryAddrFormatNo()));
        sql.append(utility.prepWhere("FAC_COUNTRY_ADDR_FORMAT_NO",
                filter.getFacCountryAddrFormatNoParams(), sql,
                filter.getOpFacCountryAddrFormatNo()));
        // Ship-to conditions, in the same single-value and Params pairing.
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),
                sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
                filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("upper(STO_NM)", filter.getStoNm(), sql,
                filter.getOpStoNm()));
        sql.append(utility.prepWhere("upper(STO_NM)", filter.getStoNmParams(),
                sql, filter.getOpStoNm()));
        sql.append(utility.prepWhere("upper(STO_LINE1_TX)",
                filter.getStoLine1Tx(), sql, filter.getOpStoLine1Tx()));
        sql.append(utility.prepWhere("upper(STO_LINE1_TX)",
                filter.getStoLine1TxParams(), sql, filter.getOpStoLine1Tx()));
        sql.append(utility.prepWhere("upper(STO_LINE2_TX)",
                filter.getStoLine2Tx(), sql, filter.getOpStoLine2Tx()));
        sql.append(utility.prepWhere("upper(STO_LINE2_TX)",
                filter.getStoLine2TxParams(), sql, filter.getOpStoLine2Tx()));
        sql.append(utility.prepWhere("upper(STO_LINE3_TX)",
                filter.getStoLine3Tx(), sql, filter.getOpStoLine3Tx()));
        sql.append(utility.prepWhere("upper(STO_LINE3_TX)",
                filter.getStoLine3TxParams(), sql, filter.getOpStoLine3Tx()));
        sql.append(utility.prepWhere("upper(STO_CITY_TX)", filter.getStoCityTx(),
                sql, filter.getOpStoCityTx()));
        sql.append(utility.prepWhere("upper(STO_CITY_TX)",
                filter.getStoCityTxParams(), sql, filter.getOpStoCityTx()));
        sql.append(utility.prepWhere("upper(STO_POSTAL_CODE_TX)",
                filter.getStoPostalCodeTx(), sql, filter.getOpStoPostalCodeTx()));
        sql.append(utility.prepWhere("upper(STO_POSTAL_CODE_TX)",
                filter.getStoPostalCodeTxParams(), sql,
                filter.getOpStoPostalCodeTx()));
        sql.append(utility.prepWhere("STO_STATE_TCD",
                filter.getStoStateTcd(), sql, filter.getOpStoStateTcd()));
        sql.append(utility.prepWhere("STO_STATE_TCD",
                filter.getStoStateTcdParams(), sql, filter.getOpStoStateTcd()));
        sql.append(utility.prepWhere("upper(STO_STATE_PROVINCE_SN)",
                filter.getStoStateProvinceSn(), sql,
                filter.getOpStoStateProvinceSn()));
        sql.append(utility.prepWhere("upper(STO_STATE_PROVINCE_SN)",
                filter.getStoStateProvinceSnParams(), sql,
                filter.getOpStoStateProvinceSn()));
        sql.append(utility.prepWhere("STO_COUNTRY_TCD",
                filter.getStoCountryTcd(), sql, filter.getOpStoCountryTcd()));
        sql.append(utility.prepWhere("STO_COUNTRY_TCD",
                filter.getStoCountryTcdParams(), sql,
                filter.getOpStoCountryTcd()));
        sql.append(utility.prepWhere("upper(STO_COUNTRY_SN)",
                filter.getStoCountrySn(), sql, filter.getOpStoCountrySn()));
        sql.append(utility.prepWhere("upper(STO_COUNTRY_SN)",
                filter.getStoCountrySnParams(), sql,
                filter.getOpStoCountrySn()));
        sql.append(utility.prepWhere("STO_COUNTRY_ADDR_FORMAT_NO",
                filter.getStoCountryAddrFormatNo(), sql,
                filter.getOpStoCountryAddrFormatNo()));
        sql.append(utility.prepWhere("STO_COUNTRY_ADDR_FORMAT_NO",
                filter.getStoCountryAddrFormatNoParams(), sql,
                filter.getOpStoCountryAddrFormatNo()));
        // Supplier conditions, covering both supplier ids before the name and address fields.
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(),
                sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID",
                filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                filter.getEzBuyerSupplierId(), sql,
                filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",
                filter.getEzBuyerSupplierIdParams(), sql,
                filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("upper(SUP_NM)", filter.getSupNm(), sql,
                filter.getOpSupNm()));
        sql.append(utility.prepWhere("upper(SUP_NM)", filter.getSupNmParams(),
                sql, filter.getOpSupNm()));
        sql.append(utility.prepWhere("upper(SUP_LINE1_TX)",
                filter.getSupLine1Tx(), sql, filter.getOpSupLine1Tx()));
        sql.append(utility.prepWhere("upper(SUP_LINE1_TX)",
                filter.getSupLine1TxParams(), sql, filter.getOpSupLine1Tx()));
        sql.append(utility.prepWhere("upper(SUP_LINE2_TX)",
                filter.getSupLine2Tx(), sql, filter.getOpSupLine2Tx()));
        sql.append(utility.prepWhere("upper(SUP_LINE2_TX)",
                filter.getSupLine2TxParams(), sql, filter.getOpSupLine2Tx()));
        sql.append(utility.prepWhere("upper(SUP_LINE3_TX)",
                filter.getSupLine3Tx(), sql, filter.getOpSupLine3Tx()));
        sql.append(utility.prepWhere("upper(SUP_LINE3_TX)",
                filter.getSupLine3TxParams(), sql, filter.getOpSupLine3Tx()));
        sql.append(utility.prepWhere("upper(SUP_CITY_TX)", filter.getSupCityTx(),
                sql, filter.getOpSupCityTx()));
        sql.append(utility.prepWhere("upper(SUP_CITY_TX)",
                filter.getSupCityTxParams(), sql, filter.getOpSupCityTx()));
        sql.append(utility.prepWhere("upper(SUP_POSTAL_CODE_TX)",
                filter.getSupPostalCodeTx(), sql, filter.getOpSupPostalCodeTx()));
        sql.append(utility.prepWhere("upper(SUP_POSTAL_CODE_TX)",
                filter.getSupPostalCodeTxParams(), sql,
                filter.getOpSupPostalCodeTx()));
        sql.append(utility.prepWhere("SUP_STATE_TCD",
                filter.getSupStateTcd(), sql, filter.getOpSupStateTcd()));
        sql.append(utility.prepWhere("SUP_STATE_TCD",
                filter.getSupStateTcdParams(), sql, filter.getOpSupStateTcd()));
        sql.append(utility.prepWhere("upper(SUP_STATE_PROVINCE_SN)",
                filter.getSupStateProvinceSn(), sql,
                filter.getOpSupStateProvinceSn()));
        sql.append(utility.prepWhere("upper(SUP_STATE_PROVINCE_SN)",
                filter.getSupStateProvinceSnParams(), sql,
                filter.getOpSupStateProvinceSn()));
        sql.append(utility.prepWhere("SUP_COUNTRY_TCD",
                filter.getSupCountryTcd(), sql, filter.getOpSupCountryTcd()));
        sql.append(utility.prepWhere("SUP_COUNTRY_TCD",
                filter.getSupCountryTcdParams(), sql,
                filter.getOpSupCountryTcd()));
        sql.append(utility.prepWhere("upper(SUP_COUNTRY_SN)",
                filter.getSupCountrySn(), sql, filter.getOpSupCountrySn()));
        sql.append(utility.prepWhere("upper(SUP_COUNTRY_SN)",
                filter.getSupCountrySnParams(), sql,
                filter.getOpSupCountrySn()));
        sql.append(utility.prepWhere("SUP_COUNTRY_ADDR_FORMAT_NO",
                filter.getSupCountryAddrFormatNo(), sql,
                filter.getOpSupCountryAddrFormatNo()));
        sql.append(utility.prepWhere("SUP_COUNTRY_ADDR_FORMAT_NO",
                filter.getSupCountryAddrFormatNoParams(), sql,
                filter.getOpSupCountryAddrFormatNo()));
        // Ship-from conditions, the last block before the method returns.
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",
                filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",
                filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("upper(SFROM_NM)", filter.getSfromNm(),
                sql, filter.getOpSfromNm()));
        sql.append(utility.prepWhere("upper(SFROM_NM)", filter.getSfromNmParams(),
                sql, filter.getOpSfromNm()));
        sql.append(utility.prepWhere("upper(SFROM_LINE1_TX)",
                filter.getSfromLine1Tx(), sql, filter.getOpSfromLine1Tx()));
        sql.append(utility.prepWhere("upper(SFROM_LINE1_TX)",
                filter.getSfromLine1TxParams(), sql, filter.getOpSfromLine1Tx()));
        sql.append(utility.prepWhere("upper(SFROM_LINE2_TX)",
                filter.getSfromLine2Tx(), sql, filter.getOpSfromLine2Tx()));
        sql.append(utility.prepWhere("upper(SFROM_LINE2_TX)",
                filter.getSfromLine2TxParams(), sql, filter.getOpSfromLine2Tx()));
        sql.append(utility.prepWhere("upper(SFROM_LINE3_TX)",
                filter.getSfromLine3Tx(), sql, filter.getOpSfromLine3Tx()));
        sql.append(utility.prepWhere("upper(SFROM_LINE3_TX)",
                filter.getSfromLine3TxParams(), sql, filter.getOpSfromLine3Tx()));
        sql.append(utility.prepWhere("upper(SFROM_CITY_TX)",
                filter.getSfromCityTx(), sql, filter.getOpSfromCityTx()));
        sql.append(utility.prepWhere("upper(SFROM_CITY_TX)",
                filter.getSfromCityTxParams(), sql, filter.getOpSfromCityTx()));
        sql.append(utility.prepWhere("upper(SFROM_POSTAL_CODE_TX)",
                filter.getSfromPostalCodeTx(), sql,
                filter.getOpSfromPostalCodeTx()));
        sql.append(utility.prepWhere("upper(SFROM_POSTAL_CODE_TX)",
                filter.getSfromPostalCodeTxParams(), sql,
                filter.getOpSfromPostalCodeTx()));
        sql.append(utility.prepWhere("SFROM_STATE_TCD",
                filter.getSfromStateTcd(), sql, filter.getOpSfromStateTcd()));
        sql.append(utility.prepWhere("SFROM_STATE_TCD",
                filter.getSfromStateTcdParams(), sql,
                filter.getOpSfromStateTcd()));
        sql.append(utility.prepWhere("upper(SFROM_STATE_PROVINCE_SN)",
                filter.getSfromStateProvinceSn(), sql,
                filter.getOpSfromStateProvinceSn()));
        sql.append(utility.prepWhere("upper(SFROM_STATE_PROVINCE_SN)",
                filter.getSfromStateProvinceSnParams(), sql,
                filter.getOpSfromStateProvinceSn()));
        sql.append(utility.prepWhere("SFROM_COUNTRY_TCD",
                filter.getSfromCountryTcd(), sql, filter.getOpSfromCountryTcd()));
        sql.append(utility.prepWhere("SFROM_COUNTRY_TCD",
                filter.getSfromCountryTcdParams(), sql,
                filter.getOpSfromCountryTcd()));
        sql.append(utility.prepWhere("upper(SFROM_COUNTRY_SN)",
                filter.getSfromCountrySn(), sql, filter.getOpSfromCountrySn()));
        sql.append(utility.prepWhere("upper(SFROM_COUNTRY_SN)",
                filter.getSfromCountrySnParams(), sql,
                filter.getOpSfromCountrySn()));
        sql.append(utility.prepWhere("SFROM_COUNTRY_ADDR_FORMAT_NO",
                filter.getSfromCountryAddrFormatNo(), sql,
                filter.getOpSfromCountryAddrFormatNo()));
        sql.append(utility.prepWhere("SFROM_COUNTRY_ADDR_FORMAT_NO",
                filter.getSfromCountryAddrFormatNoParams(), sql,
                filter.getOpSfromCountryAddrFormatNo()));

        return lProfiles;
    }

    /**
     * Walks the same 49 filter fields in the same order as buildWhereClauseWithoutBindVariables.
     * Each field's single value and Params list go to prepAndString together with the running
     * 1-based parameter position. JDBC binds parameters by position, so reordering either method
     * alone would pair values with the wrong conditions.
     */
    protected String bindWhereVariables(EzPageHeaderStyle1ViewFilterBean filter,
        PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        // Collects the description of each bound value, which prepAndString appends to. Both
        // callers append the result to the logged SQL.
        StringBuffer retString = new StringBuffer();
        // JDBC parameter positions start at 1. Each call's return value is added to iParam, giving
        // the position for the next field. Example: if the first call returns 1 and the second
        // returns 3, the third call receives position 5.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getEzFacilityId(),
                filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacNm(),
                filter.getFacNmParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacLine1Tx(),
                filter.getFacLine1TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacLine2Tx(),
                filter.getFacLine2TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacLine3Tx(),
                filter.getFacLine3TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacCityTx(),
                filter.getFacCityTxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacPostalCodeTx(),
                filter.getFacPostalCodeTxParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacStateTcd(),
                filter.getFacStateTcdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacStateProvinceSn(),
                filter.getFacStateProvinceSnParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacCountryTcd(),
                filter.getFacCountryTcdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacCountrySn(),
                filter.getFacCountrySnParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getFacCountryAddrFormatNo(),
                filter.getFacCountryAddrFormatNoParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        // Ship-to values, in the same order as their conditions.
        iParam += utility.prepAndString(filter.getEzShipToId(),
                filter.getEzShipToIdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoNm(), filter.getStoNmParams(),
                stmt, sql, iParam, retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoLine1Tx(),
                filter.getStoLine1TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoLine2Tx(),
                filter.getStoLine2TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoLine3Tx(),
                filter.getStoLine3TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoCityTx(),
                filter.getStoCityTxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoPostalCodeTx(),
                filter.getStoPostalCodeTxParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoStateTcd(),
                filter.getStoStateTcdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoStateProvinceSn(),
                filter.getStoStateProvinceSnParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoCountryTcd(),
                filter.getStoCountryTcdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoCountrySn(),
                filter.getStoCountrySnParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getStoCountryAddrFormatNo(),
                filter.getStoCountryAddrFormatNoParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        // Supplier values, with both supplier ids bound before the name and address fields.
        iParam += utility.prepAndString(filter.getEzSupplierId(),
                filter.getEzSupplierIdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),
                filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupNm(),
                filter.getSupNmParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupLine1Tx(),
                filter.getSupLine1TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupLine2Tx(),
                filter.getSupLine2TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupLine3Tx(),
                filter.getSupLine3TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupCityTx(),
                filter.getSupCityTxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupPostalCodeTx(),
                filter.getSupPostalCodeTxParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupStateTcd(),
                filter.getSupStateTcdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupStateProvinceSn(),
                filter.getSupStateProvinceSnParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupCountryTcd(),
                filter.getSupCountryTcdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupCountrySn(),
                filter.getSupCountrySnParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSupCountryAddrFormatNo(),
                filter.getSupCountryAddrFormatNoParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        // Ship-from values. The ship-from country address format number is the last field bound.
        iParam += utility.prepAndString(filter.getEzShipFromId(),
                filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromNm(),
                filter.getSfromNmParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromLine1Tx(),
                filter.getSfromLine1TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromLine2Tx(),
                filter.getSfromLine2TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromLine3Tx(),
                filter.getSfromLine3TxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromCityTx(),
                filter.getSfromCityTxParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromPostalCodeTx(),
                filter.getSfromPostalCodeTxParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromStateTcd(),
                filter.getSfromStateTcdParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromStateProvinceSn(),
                filter.getSfromStateProvinceSnParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromCountryTcd(),
                filter.getSfromCountryTcdParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromCountrySn(),
                filter.getSfromCountrySnParams(), stmt, sql, iParam, retString,
                "EzPageHeaderStyle1View");
        iParam += utility.prepAndString(filter.getSfromCountryAddrFormatNo(),
                filter.getSfromCountryAddrFormatNoParams(), stmt, sql, iParam,
                retString, "EzPageHeaderStyle1View");

        // The values have already been bound on stmt; only their text description is returned.
        return retString.toString();
    }

    /**
    * Returns the sql used for the locking strategy
    * @return String The sql used for the locking strategy
    **/
    public String getLockStrategy() {
        // A single space, so appending it to SQL adds no locking clause for this type.
        return " ";
    }
} // end class EzPageHeaderStyle1ViewDaoImpl
