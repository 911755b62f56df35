/*
 * Reads rows of the SMI_IN_TRANSIT_QTY_VIEW view through JDBC and turns each one into a
 * SmiInTransitQtyViewBean, either with only the user's security condition (load) or with a filter
 * bean (filterLoad, and filterLoadCount for a row count). Subclasses supply the SELECT head
 * through selectFrom and selectCount. buildWhereClauseWithoutBindVariables then writes the WHERE
 * text, and bindWhereVariables fills its placeholders in the same column order, with the security
 * values last. The shared state is the orderBy text that the setOrderBy methods grow, plus the
 * paging fields that loadCollection reads and resets. setUtility must be called before any query,
 * because every query path goes through utility.
 */
package com.zalvoto.supplyWeb.dao.smi;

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
 * Implements database functions for the table SMI_IN_TRANSIT_QTY_VIEW.
 */
abstract public class SmiInTransitQtyViewDaoImpl implements SmiInTransitQtyViewDao {
    /**
     * Holds the view name, which matches the literal string passed to appendSecurityWhere in load
     * and in buildWhereClauseWithoutBindVariables.
     */
    protected static final String tableName = "SMI_IN_TRANSIT_QTY_VIEW";
    protected DaoUtility utility;
    /**
     * Empty means no ordering. Otherwise it starts with " order by " and is appended as it stands
     * after the WHERE text in load and filterLoad, but filterLoadCount never adds it.
     */
    protected String orderBy = "";
    /**
     * A 1-based row position passed to ResultSet.absolute. loadCollection advances it while
     * reading and sets it back to 1 when it finishes, whether rows were found or not.
     */
    protected int loadStartIndex = 1;
    /**
     * Caps the number of rows loadCollection returns; zero or a negative value means no cap.
     */
    protected int loadCount = 0;
    /**
     * The total number of rows in the last query's result, set from the final row number, or 0
     * when nothing was loaded.
     */
    protected int loadQueryCount = 0;
    /**
     * Passed to appendSecurityWhere, which decides the security condition and the values it binds.
     */
    protected User user = null;

    /**
     * The constructor is package-private, so only code in this package can build subclasses.
     */
    SmiInTransitQtyViewDaoImpl(User user) {
        this.user = user;
    }

	/**
	 * Must be called before load, filterLoad or filterLoadCount, since each of them dereferences
	 * utility at once.
	 */
	public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    @Override
	public Collection load(Connection con) throws ItemNotFoundException {
        // selectFrom's text must end in whitespace, because "WHERE " is appended straight after it
        // with no leading space.
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // The security condition goes into a separate buffer so that the WHERE keyword is added
        // only when there are values to bind. With a null or empty array, the query runs with no
        // WHERE at all.
        long SecurityArgs[] = utility.appendSecurityWhere(tempSql, user, "SMI_IN_TRANSIT_QTY_VIEW", true);
        if(SecurityArgs != null && SecurityArgs.length != 0)
        {
	        sql.append("WHERE ");
	        sql.append(tempSql.toString());
        }
        if(orderBy.length() > 0) {
           sql.append(orderBy);
        }
        Debug.println(Debug.SQL,sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // The result set has to be scroll-insensitive, because loadCollection jumps with
            // absolute() and then calls last() to count the rows.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Values bind to placeholders 1 onward in array order. The text appended to sql here
            // changes only the debug line below, since the statement already holds its SQL.
            if (SecurityArgs != null) {
				for (int i = 0; i < SecurityArgs.length; i++) {
					prepStmt.setLong(i + 1, SecurityArgs[i]);
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(SecurityArgs[i]));
				}
			}
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            // Any SQL failure is logged with the statement text and rethrown as the unchecked
            // SupplyWebSystemError with code 1000. An ItemNotFoundException from loadCollection
            // passes through unchanged.
            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (prepStmt != null) {
                utility.closeStatement(prepStmt);
            }
        }
    }

    public Collection filterLoad(SmiInTransitQtyViewFilterBean filter, Connection con) throws ItemNotFoundException {
    	StringBuffer sql = selectFrom();
        // The keyword is always written, and the column and security conditions that follow come
        // from buildWhereClauseWithoutBindVariables.
        sql.append(" where ");
        long [] securityArgs = null;
        // The returned security values must be bound after every filter value, because their
        // condition is appended last to the WHERE text.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try {
            try {
                // The statement is prepared only after the ORDER BY text is in place, since its
                // SQL cannot change once prepared.
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // The debug copy is the SQL text plus a "; position=value" trace that
            // bindWhereVariables returns. The failure log below uses it, so the bound values show
            // up too.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must follow the same filter as the WHERE build, so that each value lands on
            // the placeholder written for it.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging through loadStartIndex and loadCount happens in loadCollection, not in
                // the SQL, so the full filtered result is fetched and then skipped into.
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
       } finally {
            // The finally block closes the statement on every path, including a
            // SupplyWebSystemError thrown while preparing or executing.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

     public long filterLoadCount(SmiInTransitQtyViewFilterBean filter, Connection con) throws ItemNotFoundException {
     	// The count query shares the WHERE build with filterLoad but adds no ORDER BY, since its
     	// result is a single value.
     	StringBuffer sql = selectCount();
        sql.append(" where ");
        long [] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row. A query that returns no rows gives 0
                // rather than an exception, unlike filterLoad.
                while ( rSet.next() ) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
   }

    /**
     * The text must select the twenty columns in the exact order loadCollection reads them by
     * position.
     */
    abstract protected StringBuffer selectFrom();

    /**
     * The text's first result column must be the count that filterLoadCount reads with getLong(1).
     */
    abstract protected StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Passes a null connection, which reaches DaoEventRegistrar.fireLoadedEvent for every
        // bean.
        return loadCollection(rSet,null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the position passes the last row, which ends the loop. For
        // example, with loadStartIndex 11 and loadCount 10 on a 57-row result, rows 11 to 20 are
        // read.
        while(rSet.absolute(loadStartIndex++)) {
            // Columns are read by position starting at 1, so the order of these reads and
            // selectFrom's column order must match one for one.
            int i = 1;
            Long SmiPartId = utility.getLong(i++, rSet); //SMI_PART_ID
            Long RlDemandId = utility.getLong(i++, rSet); //RL_DEMAND_ID
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet); //PT_BUYER_PART_MSTR_ID
            Long EzBuyerSupplierId = utility.getLong(i++, rSet); //EZ_BUYER_SUPPLIER_ID
            Long EzFacilityId = utility.getLong(i++, rSet); //EZ_FACILITY_ID
            Long EzShipToId = utility.getLong(i++, rSet); //EZ_SHIP_TO_ID
            Long EzShipFromId = utility.getLong(i++, rSet); //EZ_SHIP_FROM_ID
            String ModelYearKeyTx = utility.getString(i++, rSet); //MODEL_YEAR_KEY_TX
            String PoNoKeyTx = utility.getString(i++, rSet); //PO_NO_KEY_TX
            Boolean SmiPartYn = utility.getBoolean(i++, rSet); //SMI_PART_YN
            String EngLevelKeyTx = utility.getString(i++, rSet); //ENG_LEVEL_KEY_TX
            Long ScShipperHdrId = utility.getLong(i++, rSet); //SC_SHIPPER_HDR_ID
            EzDate ShipArrivalTs = utility.getEzDate(i++, rSet); //SHIP_ARRIVAL_TS
            String BillOfLadingNoTx = utility.getString(i++, rSet); //BILL_OF_LADING_NO_TX
            String ShipperIdTx = utility.getString(i++, rSet); //SHIPPER_ID_TX
            EzDate ShipTs = utility.getEzDate(i++, rSet); //SHIP_TS
            Double ShipQtyNo = utility.getDouble(i++, rSet); //SHIP_QTY_NO
            String PoNoTx = utility.getString(i++, rSet); //PO_NO_TX
            String ShipFromNm = utility.getString(i++, rSet); //SHIP_FROM_NM
            String StatusCd = utility.getString(i++, rSet); //STATUS_CD
            SmiInTransitQtyViewBean SmiInTransitQtyViewBean1 = new SmiInTransitQtyViewBean(
                SmiPartId,
                RlDemandId,
                PtBuyerPartMstrId,
                EzBuyerSupplierId,
                EzFacilityId,
                EzShipToId,
                EzShipFromId,
                ModelYearKeyTx,
                PoNoKeyTx,
                SmiPartYn,
                EngLevelKeyTx,
                ScShipperHdrId,
                ShipArrivalTs,
                BillOfLadingNoTx,
                ShipperIdTx,
                ShipTs,
                ShipQtyNo,
                PoNoTx,
                ShipFromNm,
                StatusCd);
            // The loaded event fires for each bean before it joins the list, with the connection
            // this method was given.
            DaoEventRegistrar.fireLoadedEvent(SmiInTransitQtyViewBean1,null,con);
            list.add(SmiInTransitQtyViewBean1);
            // rowsLoaded is counted only when a cap is set. When it reaches loadCount the loop
            // stops, leaving later rows unread.
            if( loadCount > 0 ) {
                ++rowsLoaded;
                if( rowsLoaded == loadCount ) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty list throws ItemNotFoundException(121). That also happens when the query had
        // rows but loadStartIndex pointed past the last one, e.g. start 60 on a 57-row result.
        if(list.size() == 0)
        {
            loadQueryCount = 0;
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // last() followed by getRow() gives the size of the whole result, not the rows loaded. In
        // the example above, the list holds 10 beans while loadQueryCount becomes 57.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // Returns to row 1, so a later load starts at the top unless setLoadStartIndex is called
        // again first.
        loadStartIndex = 1;
        return list;
    }

    @Override
	public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call adds one more sort key after the ones already set. Calling it twice for the same
     * column repeats that column. For example, setOrderByShipFromNm() and then setOrderByShipTs(LoadOrder.DESC)
     * produce " order by upper(SHIP_FROM_NM), SHIP_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if(orderBy.length() > 0) {
           orderBy = orderBy + ", ";
        } else {
        	orderBy = " order by ";
        }

        // Only "String" columns are wrapped in upper() so that text sorts without regard to case.
        // Long, Boolean, EzDate and Double columns sort on their raw values.
        boolean bString = strType.equals("String");
        if(bString) {
           orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if(bString) {
           orderBy = orderBy + ")";
        }

        // Ascending adds nothing and relies on SQL's default ascending order.
        if(LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    @Override
	public void resetOrderBy() {
        // This is the only way to drop sort keys, since appendToOrderBy only ever appends.
        orderBy = "";
    }


    @Override
	public void setOrderBySmiPartId() {
        // The no-argument form passes LoadOrder.ASC, which adds no direction keyword to the sort
        // key.
        appendToOrderBy("SMI_PART_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderBySmiPartId(int direction) {
        appendToOrderBy("SMI_PART_ID", "Long", direction);
    }

    @Override
	public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    @Override
	public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    @Override
	public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    @Override
	public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    @Override
	public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    @Override
	public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    @Override
	public void setOrderByModelYearKeyTx() {
        // Text columns pass "String", so this key becomes upper(MODEL_YEAR_KEY_TX) in the ORDER BY
        // text.
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByModelYearKeyTx(int direction) {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }

    @Override
	public void setOrderByPoNoKeyTx() {
        appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByPoNoKeyTx(int direction) {
        appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }

    @Override
	public void setOrderBySmiPartYn() {
        appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderBySmiPartYn(int direction) {
        appendToOrderBy("SMI_PART_YN", "Boolean", direction);
    }

    @Override
	public void setOrderByEngLevelKeyTx() {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByEngLevelKeyTx(int direction) {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }

    @Override
	public void setOrderByScShipperHdrId() {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByScShipperHdrId(int direction) {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }

    @Override
	public void setOrderByShipArrivalTs() {
        // Date columns pass "EzDate", so they are ordered on the stored timestamp with no upper()
        // wrapper.
        appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByShipArrivalTs(int direction) {
        appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
    }

    @Override
	public void setOrderByBillOfLadingNoTx() {
        appendToOrderBy("BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByBillOfLadingNoTx(int direction) {
        appendToOrderBy("BILL_OF_LADING_NO_TX", "String", direction);
    }

    @Override
	public void setOrderByShipperIdTx() {
        appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByShipperIdTx(int direction) {
        appendToOrderBy("SHIPPER_ID_TX", "String", direction);
    }

    @Override
	public void setOrderByShipTs() {
        appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByShipTs(int direction) {
        appendToOrderBy("SHIP_TS", "EzDate", direction);
    }

    @Override
	public void setOrderByShipQtyNo() {
        appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByShipQtyNo(int direction) {
        appendToOrderBy("SHIP_QTY_NO", "Double", direction);
    }

    @Override
	public void setOrderByPoNoTx() {
        appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByPoNoTx(int direction) {
        appendToOrderBy("PO_NO_TX", "String", direction);
    }

    @Override
	public void setOrderByShipFromNm() {
        appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByShipFromNm(int direction) {
        appendToOrderBy("SHIP_FROM_NM", "String", direction);
    }

    @Override
	public void setOrderByStatusCd() {
        appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
    }

    /**
    * @param direction 2 for descending, any other value for ascending
    **/
    @Override
	public void setOrderByStatusCd(int direction) {
        appendToOrderBy("STATUS_CD", "String", direction);
    }


    @Override
	public int getLoadStartIndex() {
        return loadStartIndex;
    }
    @Override
	public void setLoadStartIndex(int startIndex) {
        // The value is used once by the next loadCollection and then reset to 1, so paging callers
        // must set it before every load.
        loadStartIndex = startIndex;
    }
    @Override
	public int getLoadCount() {
        return loadCount;
    }
    @Override
	public void setLoadCount(int count) {
        // Like the start index, this stays in effect for later loads until it is changed or
        // resetLoadVariables runs.
        loadCount = count;
    }
    @Override
	public int getLoadQueryCount() {
        // Meaningful only after a load; an empty result sets it to 0 before ItemNotFoundException
        // is thrown.
        return loadQueryCount;
    }
    @Override
	public void resetLoadVariables() {
        // Restores the defaults: start at row 1, no row cap, and no known total.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    public String getLockStrategy() {
    	// Returns a single space rather than any locking clause text.
    	return " ";
    }

	protected long[] buildWhereClauseWithoutBindVariables(SmiInTransitQtyViewFilterBean filter, StringBuffer sql) {
		// Each column gets two conditions, one for the single filter value and one for its Params
		// collection, and both use that column's operator from the filter. What prepWhere returns
		// is appended to sql.
		sql.append(utility.prepWhere("SMI_PART_ID",filter.getSmiPartId(), sql, filter.getOpSmiPartId()));
        sql.append(utility.prepWhere("SMI_PART_ID",filter.getSmiPartIdParams(), sql, filter.getOpSmiPartId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		// Text columns are compared as upper(column), so matching on them ignores case on the
		// column side.
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
        sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("SMI_PART_YN",filter.getSmiPartYn(), sql, filter.getOpSmiPartYn()));
        sql.append(utility.prepWhere("SMI_PART_YN",filter.getSmiPartYnParams(), sql, filter.getOpSmiPartYn()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
        sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)",filter.getBillOfLadingNoTx(), sql, filter.getOpBillOfLadingNoTx()));
        sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)",filter.getBillOfLadingNoTxParams(), sql, filter.getOpBillOfLadingNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("SHIP_TS",filter.getShipTs(), sql, filter.getOpShipTs()));
        sql.append(utility.prepWhere("SHIP_TS",filter.getShipTsParams(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_QTY_NO",filter.getShipQtyNo(), sql, filter.getOpShipQtyNo()));
        sql.append(utility.prepWhere("SHIP_QTY_NO",filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_NM)",filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(STATUS_CD)",filter.getStatusCd(), sql, filter.getOpStatusCd()));
        sql.append(utility.prepWhere("upper(STATUS_CD)",filter.getStatusCdParams(), sql, filter.getOpStatusCd()));

		// The security condition is added after all twenty columns, so its placeholders come last.
		// The values returned here are what bindWhereVariables binds starting at the final iParam.
		long[] result = utility.appendSecurityWhere(sql, user, "SMI_IN_TRANSIT_QTY_VIEW", false);
		return result;
	}

	protected String bindWhereVariables(SmiInTransitQtyViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] SecurityArgs) {
		StringBuffer retString = new StringBuffer();
        PreparedStatement ps = stmt;
        // Placeholder positions start at 1. Each prepAndString call adds the number it returns, so
        // the next column's values start right after the previous ones.
        int iParam = 1;
        // These calls must run in the same column order as the prepWhere calls above. For example,
        // if only SMI_PART_ID adds one value and there are two security values, those go to
        // positions 2 and 3.
        iParam += utility.prepAndString(filter.getSmiPartId(), filter.getSmiPartIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getSmiPartYn(), filter.getSmiPartYnParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getBillOfLadingNoTx(), filter.getBillOfLadingNoTxParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");
        iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), ps, sql, iParam, retString, "SmiInTransitQtyView");

		if (SecurityArgs != null) {
			for (int i = 0; i < SecurityArgs.length; i++) {
				try {
					// Security values go at iParam plus their array index, which continues
					// numbering straight after the last filter value.
					ps.setLong(iParam + i, SecurityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(SecurityArgs[i]));
				} catch (SQLException se) {
					// On a bind failure the statement is closed here before the error is thrown.
					// The caller's finally block then calls closeStatement on it too, since stmt
					// is not null.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// The returned text is only the bind trace that callers append to their debug and error
		// logs.
		return retString.toString();
	}
 
}
