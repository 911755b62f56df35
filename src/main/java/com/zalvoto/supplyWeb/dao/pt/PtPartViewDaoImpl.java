/*
 * Loads rows of the PT_PART_VIEW view into PtPartViewBean objects over JDBC. load runs the query
 * unfiltered, filterLoad restricts it by a PtPartViewFilterBean, and filterLoadCount counts the
 * filtered matches. Subclasses supply the SELECT and COUNT text through selectFrom and
 * selectCount. This class appends a where clause built from the filter, binds the filter values in
 * the same column order, and appends any order by text gathered by the setOrderBy methods. Paging
 * state (start row, row limit and total row count) lives in instance fields that loadCollection
 * reads and resets, so one instance carries that state from call to call. A DaoUtility must be set
 * before any load, since every query path calls it.
 */
package com.zalvoto.supplyWeb.dao.pt;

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
 * Concrete subclasses supply selectFrom and selectCount; their select list must return the 21
 * columns in exactly the order loadCollection reads them.
 */
public abstract class PtPartViewDaoImpl implements PtPartViewDao {

	protected static final String tableName = "PT_PART_VIEW";

    /**
     * Supplies the column readers, where clause builders, parameter binding and statement closing;
     * setUtility must be called before any load or count, or those calls fail with a
     * NullPointerException.
     */
    protected DaoUtility utility;

    /**
     * Either empty or a complete clause starting with " order by "; it grows with each setOrderBy
     * call and persists across loads until resetOrderBy, and it is added to load and filterLoad
     * but never to filterLoadCount.
     */
    protected String orderBy = "";
    /**
     * 1-based JDBC row number where loadCollection starts reading; it is advanced while reading
     * and set back to 1 after every load that either returns rows or finds none.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of rows loadCollection returns; 0 or any negative value means no limit,
     * because the break check only runs when loadCount > 0.
     */
    protected int loadCount = 0;
    /**
     * Total rows of the last successful query, taken from the row number of its last row; a load
     * that finds no rows leaves the previous value in place.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

	/**
     * Throws ItemNotFoundException if no records are found for the query.
     **/
    public Collection load(Connection con) throws ItemNotFoundException {
        // Runs the subclass SELECT with no where clause; the order by text, if any, is appended
        // directly after it.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
        ResultSet rSet = null;
		try {
            // Using this jdbc scrollable result set type provides the ability to determine how many rows were
            // found b/4 bringing them all back at once. Can be used to paginate the data being brought
            // back to the client.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery(sql.toString());
            // The ItemNotFoundException that loadCollection throws for an empty page is not caught
            // here, so it reaches the caller while the finally block still closes the statement.
            Collection list = loadCollection( rSet, con );
			return list;
		} catch (SQLException e) {
            // SQL errors are logged with the failing statement and rethrown as
            // SupplyWebSystemError code 1000; the method does not declare that type, so it is
            // unchecked.
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+
            ". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e );
		} finally {
            // The statement is closed on every exit path: a normal return, ItemNotFoundException,
            // and the wrapped SQL error.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Throws ItemNotFoundException if no records are found for the query.
     **/
    public Collection filterLoad(PtPartViewFilterBean filter, Connection con ) throws ItemNotFoundException {
        // Builds SELECT ... where <conditions> followed by any order by; the where text is
        // complete before preparing so that bindWhereVariables can fill its placeholders in the
        // same order.
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // Appends one condition for each filter value that prepWhere turns into text; the returned
        // array is handed unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
		try {
        // Create PreparedStatement using a scrollable result set type so that we can paginate
        // and then determine the number of possible rows returned.
		    try {
                // A scrollable type is needed because loadCollection jumps to rows with absolute
                // and finishes with last to read the total.
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch (SQLException e) {
                // Prepare failures are logged with the bare SQL, since no values have been bound
                // yet; execution failures below log the SQL with the bound values appended.
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+
                    ". stmt="+sql.toString() );
                throw new SupplyWebSystemError(1000, e );
		    }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens here, before executeQuery, and its returned text only feeds the
            // debug line; moving execution above this call would run the statement with unbound
            // placeholders.
            strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
		    try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection( rSet, con );
                return list;
		    } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+
                    ". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError(1000, e );
		    }
        } finally {
            if ( stmt != null ) {
                utility.closeStatement(stmt);
            }
        }
	}


    /**
     * Counts rows that match the filter, using the subclass COUNT query with the same where clause
     * and binding as filterLoad, so both see the same rows; order by is not appended, and the
     * paging fields are neither read nor changed.
     */
    public long filterLoadCount(PtPartViewFilterBean filter, Connection con ) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
		try {
            try {
		        stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
		    } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+
                        ". stmt="+sql.toString() );
                throw new SupplyWebSystemError(1000, e );
		    }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            // Stays 0 when the query returns no row.
            long count = 0;
		    try {
                rSet = stmt.executeQuery();
                // Column 1 of each row is read, so if the count query returns several rows only
                // the last row's value is returned.
                while ( rSet.next() ) {
                    count = rSet.getLong(1);
                }
                return count;
		    } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+
                    ". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError(1000, e );
		    }
        } finally {
            if ( stmt != null ) {
                utility.closeStatement(stmt);
            }
        }
	}

	/**
	 * Must return the SELECT ... FROM text with the 21 columns in loadCollection's read order and
	 * no where or order by, because callers append " where " and the sort clause themselves.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return the count query text up to its FROM, with the count in column 1; filterLoadCount
	 * appends the where clause to it.
	 */
	protected abstract StringBuffer selectCount();

    /**
     * Variant without a connection; each loaded event is then fired with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException  {
        return loadCollection( rSet, null );
    }


    /**
     * Reads rows starting at loadStartIndex, builds one bean per row, and stops when no row exists
     * at the next position or when loadCount rows have been read. Example: with loadStartIndex 11
     * and loadCount 10 on a 35-row result, rows 11 to 20 are returned and loadQueryCount becomes
     * 35; with loadStartIndex 31 the same call returns rows 31 to 35.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute returns false past the last row, which ends the loop; the post-increment moves
        // the field itself forward. A start index of 0 also returns false at once, so no row is
        // read and ItemNotFoundException follows.
        while ( rSet.absolute( loadStartIndex++ ) ) {
            // Column positions run from 1 in the fixed order below, so adding or moving a column
            // means changing this order, the bean constructor and the subclass select list
            // together.
            int i = 1;
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long PtSupplierPartMstrId = utility.getLong(i++, rSet);
            Long PtPartXrefId = utility.getLong(i++, rSet);
            Long BpEzOrderMeasureTypeId = utility.getLong(i++, rSet);
            Long BpPtCommodityCodeId = utility.getLong(i++, rSet);
            Boolean BpProductionYn = utility.getBoolean(i++, rSet);
            Boolean BpSafetyItemYn = utility.getBoolean(i++, rSet);
            String BpBuyerPartNoTx = utility.getString(i++, rSet);
            String BpBarCodePartNoTx = utility.getString(i++, rSet);
            String BpPartDescrTx = utility.getString(i++, rSet);
            String BpHazMatTx = utility.getString(i++, rSet);
            Long SpEzWeightTypeId = utility.getLong(i++, rSet);
            Double SpNetWgtAm = utility.getDouble(i++, rSet);
            String SpSupplierPartNoTx = utility.getString(i++, rSet);
            String SpPartDescrTx = utility.getString(i++, rSet);
            Boolean AqpYn = utility.getBoolean(i++, rSet);
            Double UnitPriceAm = utility.getDouble(i++, rSet);
            Long InCurrencyId = utility.getLong(i++, rSet);
            PtPartViewBean bean = new PtPartViewBean(PtBuyerPartMstrId, EzBuyerId, EzSupplierId, EzBuyerSupplierId, PtSupplierPartMstrId, PtPartXrefId, BpEzOrderMeasureTypeId, BpPtCommodityCodeId, BpProductionYn, BpSafetyItemYn, BpBuyerPartNoTx, BpBarCodePartNoTx, BpPartDescrTx, BpHazMatTx, SpEzWeightTypeId, SpNetWgtAm, SpSupplierPartNoTx, SpPartDescrTx, AqpYn, UnitPriceAm, InCurrencyId );
            // Each bean is passed to DaoEventRegistrar.fireLoadedEvent with the caller's
            // connection, which may be null, before it is added to the list.
            DaoEventRegistrar.fireLoadedEvent( bean, null, con );
            list.add(bean);
            // If loadCount greater than 0, then increment rows loaded and check against loadCount
            if ( loadCount > 0 && ++rowsLoaded == loadCount ) {
                break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        // An empty page throws ItemNotFoundException code 121 after resetting the start index, so
        // a start beyond the last row is reported the same way as a query with no matches.
        if ( list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }
        // Move to the last row to get the total number of rows in the query
        rSet.last();
        // Because the cursor sits on the last row, getRow gives the total row count whichever page
        // was read.
        loadQueryCount = rSet.getRow();
        // Reset loadStartIndex
        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy() { return orderBy; }

    /**
     * @param strType Used for identifying if should wrap with "upper()". OrderBy string types will
     * be wrapped with "upper()".
     * @param direction 2 for sort descending; any other value sorts ascending.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one sort key after any earlier ones, so call order sets sort priority.
        // Example: setOrderByBpBuyerPartNoTx(LoadOrder.DESC) then setOrderByEzBuyerId() yields "
        // order by upper(BP_BUYER_PART_NO_TX) DESC, EZ_BUYER_ID". Repeating a call adds the column
        // a second time.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        // Only the exact type name "String" triggers upper(); columns passed as "Long", "Double"
        // or "Boolean" sort on their raw values.
        boolean bString = strType.equals("String");
        // Wrap string columns in upper() so that sorting ignores case.
        if ( bString ) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy+orderByAppend;
        if ( bString ) {
            orderBy = orderBy + ")";
        }
        // Ascending adds no keyword and relies on SQL's default ascending sort.
        if (LoadOrder.DESC == direction) { orderBy = orderBy + " DESC"; }
    }

    /**
     * Clears every sort key; setOrderBy calls only append, so a reused instance needs this before
     * it builds a new sort.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

        /**
         * Each column has a no-argument setter that appends it ascending and an int setter that
         * takes a LoadOrder direction; both pass the column name and its type name to
         * appendToOrderBy.
         */
        public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for PtBuyerPartMstrId
     */
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for EzBuyerId
     */
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for EzSupplierId
     */
    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for EzBuyerSupplierId
     */
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByPtSupplierPartMstrId() {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for PtSupplierPartMstrId
     */
    public void setOrderByPtSupplierPartMstrId(int direction) {
        appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByPtPartXrefId() {
        appendToOrderBy("PT_PART_XREF_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for PtPartXrefId
     */
    public void setOrderByPtPartXrefId(int direction) {
        appendToOrderBy("PT_PART_XREF_ID", "Long", direction);
    }

    public void setOrderByBpEzOrderMeasureTypeId() {
        appendToOrderBy("BP_EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpEzOrderMeasureTypeId
     */
    public void setOrderByBpEzOrderMeasureTypeId(int direction) {
        appendToOrderBy("BP_EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
    }

    public void setOrderByBpPtCommodityCodeId() {
        appendToOrderBy("BP_PT_COMMODITY_CODE_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpPtCommodityCodeId
     */
    public void setOrderByBpPtCommodityCodeId(int direction) {
        appendToOrderBy("BP_PT_COMMODITY_CODE_ID", "Long", direction);
    }

    /**
     * Flag columns pass "Boolean", so they sort on the stored value without upper().
     */
    public void setOrderByBpProductionYn() {
        appendToOrderBy("BP_PRODUCTION_YN", "Boolean", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpProductionYn
     */
    public void setOrderByBpProductionYn(int direction) {
        appendToOrderBy("BP_PRODUCTION_YN", "Boolean", direction);
    }

    public void setOrderByBpSafetyItemYn() {
        appendToOrderBy("BP_SAFETY_ITEM_YN", "Boolean", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpSafetyItemYn
     */
    public void setOrderByBpSafetyItemYn(int direction) {
        appendToOrderBy("BP_SAFETY_ITEM_YN", "Boolean", direction);
    }

    /**
     * Text columns pass "String", so their sort key becomes upper(column), the same wrapping the
     * where clause applies to these columns.
     */
    public void setOrderByBpBuyerPartNoTx() {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpBuyerPartNoTx
     */
    public void setOrderByBpBuyerPartNoTx(int direction) {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderByBpBarCodePartNoTx() {
        appendToOrderBy("BP_BAR_CODE_PART_NO_TX", "String", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpBarCodePartNoTx
     */
    public void setOrderByBpBarCodePartNoTx(int direction) {
        appendToOrderBy("BP_BAR_CODE_PART_NO_TX", "String", direction);
    }

    public void setOrderByBpPartDescrTx() {
        appendToOrderBy("BP_PART_DESCR_TX", "String", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpPartDescrTx
     */
    public void setOrderByBpPartDescrTx(int direction) {
        appendToOrderBy("BP_PART_DESCR_TX", "String", direction);
    }

    public void setOrderByBpHazMatTx() {
        appendToOrderBy("BP_HAZ_MAT_TX", "String", LoadOrder.ASC );
    }

    /**
     * Set the order by for BpHazMatTx
     */
    public void setOrderByBpHazMatTx(int direction) {
        appendToOrderBy("BP_HAZ_MAT_TX", "String", direction);
    }

    public void setOrderBySpEzWeightTypeId() {
        appendToOrderBy("SP_EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for SpEzWeightTypeId
     */
    public void setOrderBySpEzWeightTypeId(int direction) {
        appendToOrderBy("SP_EZ_WEIGHT_TYPE_ID", "Long", direction);
    }

    /**
     * Amount columns pass "Double" and sort numerically with no wrapping.
     */
    public void setOrderBySpNetWgtAm() {
        appendToOrderBy("SP_NET_WGT_AM", "Double", LoadOrder.ASC );
    }

    /**
     * Set the order by for SpNetWgtAm
     */
    public void setOrderBySpNetWgtAm(int direction) {
        appendToOrderBy("SP_NET_WGT_AM", "Double", direction);
    }

    public void setOrderBySpSupplierPartNoTx() {
        appendToOrderBy("SP_SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC );
    }

    /**
     * Set the order by for SpSupplierPartNoTx
     */
    public void setOrderBySpSupplierPartNoTx(int direction) {
        appendToOrderBy("SP_SUPPLIER_PART_NO_TX", "String", direction);
    }

    public void setOrderBySpPartDescrTx() {
        appendToOrderBy("SP_PART_DESCR_TX", "String", LoadOrder.ASC );
    }

    /**
     * Set the order by for SpPartDescrTx
     */
    public void setOrderBySpPartDescrTx(int direction) {
        appendToOrderBy("SP_PART_DESCR_TX", "String", direction);
    }

    public void setOrderByAqpYn() {
        appendToOrderBy("AQP_YN", "Boolean", LoadOrder.ASC );
    }

    /**
     * Set the order by for AqpYn
     */
    public void setOrderByAqpYn(int direction) {
        appendToOrderBy("AQP_YN", "Boolean", direction);
    }

    public void setOrderByUnitPriceAm() {
        appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC );
    }

    /**
     * Set the order by for UnitPriceAm
     */
    public void setOrderByUnitPriceAm(int direction) {
        appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
    }

    public void setOrderByInCurrencyId() {
        appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC );
    }

    /**
     * Set the order by for InCurrencyId
     */
    public void setOrderByInCurrencyId(int direction) {
        appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
    }

    /**
     * Return the database query result set row index to start from (use for paginating returned data)
     * @return the index of the result set row to start from
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Set the database query result set row index to start from (use for paginating returned data)
     * @param startIndex index of record start from
     */
    public void setLoadStartIndex(int startIndex) {
        // The next loadCollection reads this value and then sets it back to 1, whether it returns
        // rows or throws ItemNotFoundException, so set it again before each paged load.
        this.loadStartIndex = startIndex;
    }

    /**
     * Return the number of database query result set rows to return (use for paginating returned data)
     * @return the number of database query result set rows to return
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Set the number of database query result set rows to return (use for paginating returned data)
     * Default is zero which means return all rows
     * @param count number of rows to return
     */
    public void setLoadCount(int count) {
        // Unlike the start index, this limit stays set across loads until it is changed or cleared
        // by resetLoadVariables.
        this.loadCount = count;
    }

    /**
     * Return the loadQueryCount. The loadQueryCount is the total number of rows included in the query.
     * @return the loadQueryCount is the total number of rows included in the query
     */
    public int getLoadQueryCount() {
        // Holds a meaningful total only after a load that returned rows; filterLoadCount never
        // updates it.
        return loadQueryCount;
    }

    /**
     * reset the loadStartIndex, loadCount, and loadQueryCount
     */
    public void resetLoadVariables() {
        // Restores the defaults of start at row 1, no row limit and no known total; the order by
        // text is left as it is.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Each column is offered twice to prepWhere, once with its single value and once with its
     * Params list, both under the same operator from the filter; text columns are compared through
     * upper(). The order of these calls fixes the order of the placeholders, which
     * bindWhereVariables must repeat exactly.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PtPartViewFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));
        sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefId(), sql, filter.getOpPtPartXrefId()));
        sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefIdParams(), sql, filter.getOpPtPartXrefId()));
        sql.append(utility.prepWhere("BP_EZ_ORDER_MEASURE_TYPE_ID", filter.getBpEzOrderMeasureTypeId(), sql, filter.getOpBpEzOrderMeasureTypeId()));
        sql.append(utility.prepWhere("BP_EZ_ORDER_MEASURE_TYPE_ID", filter.getBpEzOrderMeasureTypeIdParams(), sql, filter.getOpBpEzOrderMeasureTypeId()));
        sql.append(utility.prepWhere("BP_PT_COMMODITY_CODE_ID", filter.getBpPtCommodityCodeId(), sql, filter.getOpBpPtCommodityCodeId()));
        sql.append(utility.prepWhere("BP_PT_COMMODITY_CODE_ID", filter.getBpPtCommodityCodeIdParams(), sql, filter.getOpBpPtCommodityCodeId()));
        sql.append(utility.prepWhere("BP_PRODUCTION_YN", filter.getBpProductionYn(), sql, filter.getOpBpProductionYn()));
        sql.append(utility.prepWhere("BP_PRODUCTION_YN", filter.getBpProductionYnParams(), sql, filter.getOpBpProductionYn()));
        sql.append(utility.prepWhere("BP_SAFETY_ITEM_YN", filter.getBpSafetyItemYn(), sql, filter.getOpBpSafetyItemYn()));
        sql.append(utility.prepWhere("BP_SAFETY_ITEM_YN", filter.getBpSafetyItemYnParams(), sql, filter.getOpBpSafetyItemYn()));
        sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(), sql, filter.getOpBpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(), sql, filter.getOpBpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BP_BAR_CODE_PART_NO_TX)", filter.getBpBarCodePartNoTx(), sql, filter.getOpBpBarCodePartNoTx()));
        sql.append(utility.prepWhere("upper(BP_BAR_CODE_PART_NO_TX)", filter.getBpBarCodePartNoTxParams(), sql, filter.getOpBpBarCodePartNoTx()));
        sql.append(utility.prepWhere("upper(BP_PART_DESCR_TX)", filter.getBpPartDescrTx(), sql, filter.getOpBpPartDescrTx()));
        sql.append(utility.prepWhere("upper(BP_PART_DESCR_TX)", filter.getBpPartDescrTxParams(), sql, filter.getOpBpPartDescrTx()));
        sql.append(utility.prepWhere("upper(BP_HAZ_MAT_TX)", filter.getBpHazMatTx(), sql, filter.getOpBpHazMatTx()));
        sql.append(utility.prepWhere("upper(BP_HAZ_MAT_TX)", filter.getBpHazMatTxParams(), sql, filter.getOpBpHazMatTx()));
        sql.append(utility.prepWhere("SP_EZ_WEIGHT_TYPE_ID", filter.getSpEzWeightTypeId(), sql, filter.getOpSpEzWeightTypeId()));
        sql.append(utility.prepWhere("SP_EZ_WEIGHT_TYPE_ID", filter.getSpEzWeightTypeIdParams(), sql, filter.getOpSpEzWeightTypeId()));
        sql.append(utility.prepWhere("SP_NET_WGT_AM", filter.getSpNetWgtAm(), sql, filter.getOpSpNetWgtAm()));
        sql.append(utility.prepWhere("SP_NET_WGT_AM", filter.getSpNetWgtAmParams(), sql, filter.getOpSpNetWgtAm()));
        sql.append(utility.prepWhere("upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTx(), sql, filter.getOpSpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTxParams(), sql, filter.getOpSpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(SP_PART_DESCR_TX)", filter.getSpPartDescrTx(), sql, filter.getOpSpPartDescrTx()));
        sql.append(utility.prepWhere("upper(SP_PART_DESCR_TX)", filter.getSpPartDescrTxParams(), sql, filter.getOpSpPartDescrTx()));
        sql.append(utility.prepWhere("AQP_YN", filter.getAqpYn(), sql, filter.getOpAqpYn()));
        sql.append(utility.prepWhere("AQP_YN", filter.getAqpYnParams(), sql, filter.getOpAqpYn()));
        sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
        sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
                return null;
    }

    /**
     * Binds filter values in the same column order as buildWhereClauseWithoutBindVariables, with
     * one call per column covering both its single value and its Params list, and returns the
     * bound values as text for the debug log. iParam starts at 1, JDBC's first parameter index,
     * and advances by whatever each prepAndString call returns. Example: if the buyer part id
     * binds one value and the buyer id list binds three, iParam goes 1, 2, 5 before the supplier
     * id is bound.
     */
    protected String bindWhereVariables(PtPartViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam = iParam + utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getPtPartXrefId(), filter.getPtPartXrefIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpEzOrderMeasureTypeId(), filter.getBpEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpPtCommodityCodeId(), filter.getBpPtCommodityCodeIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpProductionYn(), filter.getBpProductionYnParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpSafetyItemYn(), filter.getBpSafetyItemYnParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpBarCodePartNoTx(), filter.getBpBarCodePartNoTxParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpPartDescrTx(), filter.getBpPartDescrTxParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getBpHazMatTx(), filter.getBpHazMatTxParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getSpEzWeightTypeId(), filter.getSpEzWeightTypeIdParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getSpNetWgtAm(), filter.getSpNetWgtAmParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getSpSupplierPartNoTx(), filter.getSpSupplierPartNoTxParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getSpPartDescrTx(), filter.getSpPartDescrTxParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getAqpYn(), filter.getAqpYnParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PtPartView");
        iParam = iParam + utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PtPartView");
        return retString.toString();
    }

    /**
     * Returns the lock strategy value to be used in the load
     * @return a single space; no locking clause is used
     */
    public String getLockStrategy() {
        return " ";
    }
}
