package com.zalvoto.supplyWeb.dao.rc;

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
 * Base class for RcReceiptAllDetailView classes.
 */
public abstract class RcReceiptAllDetailViewDaoImpl implements RcReceiptAllDetailViewDao {


/**
 * Name of database table.
 */
protected static final String tableName = "RC_RECEIPT_ALL_DETAIL_VIEW";
/**
 * Implements functions global to all DAOs
 */
protected DaoUtility utility;
/**
 * sql order by clause which will be added to queries generated for this table.
 * Used to sort found items.
 */
protected String orderBy = "";
/**
 * One based index of first item to return on load.
 * Used when querying large numbers of items to \"page\" through the items.
 */
protected int loadStartIndex = 1;
/**
 * Number of items to return on load (defaults to zero which means do not limit
 * number of items returned).
 * Used when querying large numbers of items to \"page\" through the items.
 */
protected int loadCount = 0;
/**
 * Number of rows returned by last load or filterLoad.
 * Used when querying large numbers of items to \"page\" through the items.
 */
protected int loadQueryCount = 0;



/**
 * Set the DaoUtility attribute for this class instance.
 * @param utility DaoUtility
 */
public void setUtility(DaoUtility utility) {
    this.utility = utility;
}

/**
 * Load, instantiate, and return RcReceiptAllDetailViewBean.
 * @param con database connection
 * @return Collection of found items (if one the Collection will only contain one item)
 * @throws ItemNotFoundException if the requested parameter was not found
 */
public Collection load(Connection con) throws ItemNotFoundException {
	Collection list;
	StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) {
    	sql.append(orderBy);
    }
    //be nice to whoever has to debug the code
	Debug.println(Debug.SQL, sql.toString());
	
	Statement stmt = null;
        ResultSet rSet = null;
	try {
		 stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
		 rSet = stmt.executeQuery(sql.toString());
		 list = loadCollection(rSet, con); //load objects found into a collection
	}
	catch (SQLException e) {
		// Any SQL failure is wrapped in the system error with code 1000, and the failing statement
		// text is logged first.
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000, e);
	}
	finally {
            // Only the statement is closed here; the result set is never closed explicitly. The
            // caller owns the connection and it stays open.
            if (stmt != null) utility.closeStatement(stmt);
        }
		
	return list;
		
}
/**
 * Load, instantiate, and return RcReceiptAllDetailViewBean.
 * @param filter filter to be applied to this filterLoad
 * @param con database connection
 * @return Collection of found items
 * @throws ItemNotFoundException if the requested parameter was not found
 */
public Collection filterLoad(RcReceiptAllDetailViewFilterBean filter, Connection con)
    throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    sql.append(" where ");

    long[] securityArgs = null;

    // This appends one condition for each populated filter field after the " where " already
    // added. The return value is always null in this class.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    //add the order by to the end
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    
    try {
        // If prepare fails, the system error is thrown before there is a statement to close.
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
    }
    catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
    }

    StringBuffer strDebug = new StringBuffer(sql.toString());
    // Binding has to follow the where clause building, because parameter indexes are given out in
    // the same field order as the conditions were appended. The returned string only lists bound
    // values for the debug log.
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());
    ResultSet rSet = null;
    try {
        rSet = stmt.executeQuery();
        return loadCollection(rSet, con);
    }
    catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
    }
    finally {
        if (stmt != null) utility.closeStatement(stmt);
    }
}

/**
 * Get a count of the number of rows the filter draws.
 * @param filter filter to be applied
 * @param con connection to get the count against
 * @return count of rows
 * @throws ItemNotFoundException
 */
public long filterLoadCount(RcReceiptAllDetailViewFilterBean filter, Connection con)
    throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
    }
    catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
    }

    StringBuffer strDebug = new StringBuffer(sql.toString());
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());
    ResultSet rSet = null;
    long count = 0L;
    try {
        rSet = stmt.executeQuery();
        // A count query yields one row; the loop keeps the last value read. If no row comes back,
        // the count stays 0.
        while (rSet.next()) {
            count = rSet.getLong(1);
        }
    }
    catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
    }
    finally {
        if (stmt != null) utility.closeStatement(stmt);
    }
    return count;
}

/**
 * Build a select list for regular loads, which will load this view.
 * @return StringBuffer
 */
protected abstract StringBuffer selectFrom();

/**
 * Build a select list for count loads, which will load this view.
 * @return StringBuffer
 */
protected abstract StringBuffer selectCount();

/**
 * Load a collection of RcReceiptAllDetailViewBeans.
 * @param rSet result set to iterate to create collection from
 * @return collecton of RcReceiptAllDetailViewBeans as specified by result set
 * @throws ItemNotFoundException if rs contains no records
 * @throws SQLException if unable to understand result set passed
 */
protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
}

/**
 * Load a collection of RcReceiptAllDetailViewBeans.
 * @param rSet result set to iterate to create collection from
 * @param con connection to use to do additional lookups on values from rs
 * @return collection of RcReceiptAllDetailViewBeans as specified by result set
 * @throws ItemNotFoundException if rs contains no records
 * @throws SQLException if unable to understand result set passed
 */
protected Collection loadCollection(final ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();

    int rowsLoaded = 0;
    // Rows are read by absolute position starting at loadStartIndex, which is why the statements
    // are created scroll-insensitive. The post-increment moves the start index forward one row per
    // pass, and the loop ends when absolute() returns false past the last row. For example, with
    // loadStartIndex 21 and loadCount 10, rows 21 to 30 are read.
    while (rSet.absolute(loadStartIndex++)) {
    	int i = 1;
    	// The column order must match the select list built by selectFrom() in the subclass. A
    	// shift in either place puts values into the wrong bean fields without any error.
    	Long       RcReceiptHdrId = utility.getLong(i++, rSet);
    	Long       RcReceiptDtlId = utility.getLong(i++, rSet);
    	Long       ScShipperLineItemId = utility.getLong(i++, rSet);
    	Long       PtBuyerPartMstrId = utility.getLong(i++, rSet);
    	String     BuyerPartNoTx = utility.getString(i++, rSet);
    	String     RecordSourceCd = utility.getString(i++, rSet);
    	Double     QtyReceivedAm = utility.getDouble(i++, rSet);
    	Double     QtyAcceptedAm = utility.getDouble(i++, rSet);
    	Double     QtyRejectedAm = utility.getDouble(i++, rSet);
    	String     ReasonCd = utility.getString(i++, rSet);
    	String     ReasonTx = utility.getString(i++, rSet);
    	String     ModelId = utility.getString(i++, rSet);
    	String     PoNumTx = utility.getString(i++, rSet);
    	Double     AsnQtyAm = utility.getDouble(i++, rSet);
    	String     PullSignalTx = utility.getString(i++, rSet);
    	String     EngLevelTx = utility.getString(i++, rSet);
    	String     PoLineNoTx = utility.getString(i++, rSet);
    	Double     CumReceivedQty = utility.getDouble(i++, rSet);
    	Long       EzFlexFieldDefnId = utility.getLong(i++, rSet);
    	String     FlexFieldNm = utility.getString(i++, rSet);
    	String     FlexFieldDataTx = utility.getString(i++, rSet);
    	Long       FfValueCd = utility.getLong(i++, rSet);
    	RcReceiptAllDetailViewBean rcReceiptAllDetailViewBean = new RcReceiptAllDetailViewBean(RcReceiptHdrId,RcReceiptDtlId,ScShipperLineItemId,PtBuyerPartMstrId,BuyerPartNoTx,RecordSourceCd,QtyReceivedAm,QtyAcceptedAm,QtyRejectedAm,ReasonCd,ReasonTx,ModelId,PoNumTx,AsnQtyAm,PullSignalTx,EngLevelTx,PoLineNoTx,CumReceivedQty,EzFlexFieldDefnId,FlexFieldNm,FlexFieldDataTx,FfValueCd);
                // Flex field values are only looked up when the row has a value code.
                // getFlexFields() may return null when no ff_value rows exist, and that null is
                // passed to addFfValues().
                if (FfValueCd != null) {
                    Collection flxFldColl = getFlexFields(FfValueCd, con);
                    rcReceiptAllDetailViewBean.addFfValues(flxFldColl);
                }
    	// The loaded event fires before the bean is added to the list, once for each row.
    	DaoEventRegistrar.fireLoadedEvent(rcReceiptAllDetailViewBean, null, con);
    	list.add(rcReceiptAllDetailViewBean);

    	//we want to load x number of items or all of them
        if (loadCount > 0) {
        	rowsLoaded++;
        	if (rowsLoaded == loadCount) break;
        }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    //an empty list means nothing was found
    if (list.size() == 0) {
        // Both an empty query result and a start index past the last row come here, so callers see
        // "not found" in either case rather than an empty collection.
        loadStartIndex = 1;
        throw new ItemNotFoundException(121);
    }
    
    //while we have the ResultSet handy, take care of "query" count
    rSet.last();
    // After paging, the cursor is moved to the last row so that loadQueryCount holds the total
    // number of rows in the result, not the number loaded. For example, 250 matching rows with
    // loadCount 10 loaded gives loadQueryCount 250.
    loadQueryCount =  rSet.getRow();
    // loadStartIndex is reset to 1 here on success, and also before the not-found exception above,
    // so the start index advanced by the loop does not carry into the next load.
    loadStartIndex = 1;
    
    return list;
}

/**
 * Get the sql order by clause that will be used by queries.
 * @return order by clause
 */
public String getOrderBy() {
    return orderBy;
}

/**
 * Adds to an sql order by clause.
 * If the orderByAppend is a string type then the entity will be assumed to be
 * case insensitive and we'll wrap it in an upper call.
 * @param orderByAppend string to add to order by
 * @param strType String, Long or Double
 * @param direction ascending = 1, descending = 2
 */
private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Each call adds a further sort key after the existing ones. resetOrderBy() is the only way to
    // clear them, so the order of the setOrderBy calls sets the sort precedence.
    if (orderBy.length() > 0) {
        orderBy = orderBy + ", ";
    }
    else {
        orderBy = " order by ";
    }

    //String fields are not case sensitive
    boolean bString = strType.equals("String");
    if (bString) orderBy += "upper(";
    orderBy += orderByAppend;
    if (bString) orderBy += ")";

    // Any direction other than 2 sorts ascending.
    if (LoadOrder.DESC == direction) orderBy += " DESC";
}

/**
 * Resets queries to not specifiy any particular order by clause. Without resetting
 * a query would continue to append orders.
 */
public void resetOrderBy() {
    orderBy = "";
}

/**
 * Update order by to order items by RcReceiptHdrId.
 */
public void setOrderByRcReceiptHdrId() {
    appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
}
/**
 * Update order by to order items by RcReceiptHdrId.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByRcReceiptHdrId(int direction) {
    appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
}
/**
 * Update order by to order items by RcReceiptDtlId.
 */
public void setOrderByRcReceiptDtlId() {
    appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", LoadOrder.ASC);
}
/**
 * Update order by to order items by RcReceiptDtlId.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByRcReceiptDtlId(int direction) {
    appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", direction);
}
/**
 * Update order by to order items by ScShipperLineItemId.
 */
public void setOrderByScShipperLineItemId() {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
}
/**
 * Update order by to order items by ScShipperLineItemId.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByScShipperLineItemId(int direction) {
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
}
/**
 * Update order by to order items by PtBuyerPartMstrId.
 */
public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
}
/**
 * Update order by to order items by PtBuyerPartMstrId.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
}
/**
 * Update order by to order items by BuyerPartNoTx.
 */
public void setOrderByBuyerPartNoTx() {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by BuyerPartNoTx.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
}
/**
 * Update order by to order items by RecordSourceCd.
 */
public void setOrderByRecordSourceCd() {
    appendToOrderBy("RECORD_SOURCE_CD", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by RecordSourceCd.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByRecordSourceCd(int direction) {
    appendToOrderBy("RECORD_SOURCE_CD", "String", direction);
}
/**
 * Update order by to order items by QtyReceivedAm.
 */
public void setOrderByQtyReceivedAm() {
    appendToOrderBy("QTY_RECEIVED_AM", "Double", LoadOrder.ASC);
}
/**
 * Update order by to order items by QtyReceivedAm.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByQtyReceivedAm(int direction) {
    appendToOrderBy("QTY_RECEIVED_AM", "Double", direction);
}
/**
 * Update order by to order items by QtyAcceptedAm.
 */
public void setOrderByQtyAcceptedAm() {
    appendToOrderBy("QTY_ACCEPTED_AM", "Double", LoadOrder.ASC);
}
/**
 * Update order by to order items by QtyAcceptedAm.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByQtyAcceptedAm(int direction) {
    appendToOrderBy("QTY_ACCEPTED_AM", "Double", direction);
}
/**
 * Update order by to order items by QtyRejectedAm.
 */
public void setOrderByQtyRejectedAm() {
    appendToOrderBy("QTY_REJECTED_AM", "Double", LoadOrder.ASC);
}
/**
 * Update order by to order items by QtyRejectedAm.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByQtyRejectedAm(int direction) {
    appendToOrderBy("QTY_REJECTED_AM", "Double", direction);
}
/**
 * Update order by to order items by ReasonCd.
 */
public void setOrderByReasonCd() {
    appendToOrderBy("REASON_CD", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by ReasonCd.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByReasonCd(int direction) {
    appendToOrderBy("REASON_CD", "String", direction);
}
/**
 * Update order by to order items by ReasonTx.
 */
public void setOrderByReasonTx() {
    appendToOrderBy("REASON_TX", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by ReasonTx.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByReasonTx(int direction) {
    appendToOrderBy("REASON_TX", "String", direction);
}
/**
 * Update order by to order items by ModelId.
 */
public void setOrderByModelId() {
    appendToOrderBy("MODEL_ID", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by ModelId.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByModelId(int direction) {
    appendToOrderBy("MODEL_ID", "String", direction);
}
/**
 * Update order by to order items by PoNumTx.
 */
public void setOrderByPoNumTx() {
    appendToOrderBy("PO_NUM_TX", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by PoNumTx.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByPoNumTx(int direction) {
    appendToOrderBy("PO_NUM_TX", "String", direction);
}
/**
 * Update order by to order items by AsnQtyAm.
 */
public void setOrderByAsnQtyAm() {
    appendToOrderBy("ASN_QTY_AM", "Double", LoadOrder.ASC);
}
/**
 * Update order by to order items by AsnQtyAm.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByAsnQtyAm(int direction) {
    appendToOrderBy("ASN_QTY_AM", "Double", direction);
}
/**
 * Update order by to order items by PullSignalTx.
 */
public void setOrderByPullSignalTx() {
    appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by PullSignalTx.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByPullSignalTx(int direction) {
    appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
}
/**
 * Update order by to order items by EngLevelTx.
 */
public void setOrderByEngLevelTx() {
    appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by EngLevelTx.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByEngLevelTx(int direction) {
    appendToOrderBy("ENG_LEVEL_TX", "String", direction);
}
/**
 * Update order by to order items by PoLineNoTx.
 */
public void setOrderByPoLineNoTx() {
    appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by PoLineNoTx.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByPoLineNoTx(int direction) {
    appendToOrderBy("PO_LINE_NO_TX", "String", direction);
}
/**
 * Update order by to order items by CumReceivedQty.
 */
public void setOrderByCumReceivedQty() {
    appendToOrderBy("CUM_RECEIVED_QTY", "Double", LoadOrder.ASC);
}
/**
 * Update order by to order items by CumReceivedQty.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByCumReceivedQty(int direction) {
    appendToOrderBy("CUM_RECEIVED_QTY", "Double", direction);
}
/**
 * Update order by to order items by EzFlexFieldDefnId.
 */
public void setOrderByEzFlexFieldDefnId() {
    appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "Long", LoadOrder.ASC);
}
/**
 * Update order by to order items by EzFlexFieldDefnId.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByEzFlexFieldDefnId(int direction) {
    appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "Long", direction);
}
/**
 * Update order by to order items by FlexFieldNm.
 */
public void setOrderByFlexFieldNm() {
    appendToOrderBy("FLEX_FIELD_NM", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by FlexFieldNm.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByFlexFieldNm(int direction) {
    appendToOrderBy("FLEX_FIELD_NM", "String", direction);
}
/**
 * Update order by to order items by FlexFieldDataTx.
 */
public void setOrderByFlexFieldDataTx() {
    appendToOrderBy("FLEX_FIELD_DATA_TX", "String", LoadOrder.ASC);
}
/**
 * Update order by to order items by FlexFieldDataTx.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByFlexFieldDataTx(int direction) {
    appendToOrderBy("FLEX_FIELD_DATA_TX", "String", direction);
}
/**
 * Update order by to order items by FfValueCd.
 */
public void setOrderByFfValueCd() {
    appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
}
/**
 * Update order by to order items by FfValueCd.
 * ascending = 1, descending = 2
 * @param direction
 */
public void setOrderByFfValueCd(int direction) {
    appendToOrderBy("FF_VALUE_CD", "Long", direction);
}

/**
 * Get the start row for subsequent loads.
 * @return integer
 */
public int getLoadStartIndex() {
    return this.loadStartIndex;
}

/**
 * Set the start row for subsequent loads.  The first row is 1.
 * @param startIndex first row
 */
public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
}

/**
 * Get the number of rows to load per query.
 * @return number of rows to load
 */
public int getLoadCount() {
    return loadCount;
}

/**
 * Set the number of rows to load per query.  Zero loads all rows.
 * @param count number of rows to load
 */
public void setLoadCount(int count) {
    this.loadCount = count;
}

/**
 * Get the count of the number of rows returned by the last query.
 * @return number of records returned
 */
public int getLoadQueryCount() {
    return loadQueryCount;
}

/**
 * Set the values for loadStartIndex, loadCount, and loadQueryCount to their defaults.
 */
public void resetLoadVariables() {
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
}

/**
 * Append where clause to stringBuffer sql.
 * @param filter RcReceiptAllDetailViewFilterBean
 * @param sql sql witout where clause
 * @return optional bind variables for security params
 */
protected long[]  buildWhereClauseWithoutBindVariables(RcReceiptAllDetailViewFilterBean  filter, StringBuffer sql) {

    // RcReceiptHdrId
    sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
    // For each field a single value and a list of params are both offered, and both use the same
    // operator. prepWhere decides from sql what connector, if any, is needed.
    sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));

    // RcReceiptDtlId
    sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, filter.getOpRcReceiptDtlId()));
    sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, filter.getOpRcReceiptDtlId()));

    // ScShipperLineItemId
    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));

    // PtBuyerPartMstrId
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

    // BuyerPartNoTx
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

    // RecordSourceCd
    sql.append(utility.prepWhere("upper(RECORD_SOURCE_CD)", filter.getRecordSourceCd(), sql, filter.getOpRecordSourceCd()));
    sql.append(utility.prepWhere("upper(RECORD_SOURCE_CD)", filter.getRecordSourceCdParams(), sql, filter.getOpRecordSourceCd()));

    // QtyReceivedAm
    sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAm(), sql, filter.getOpQtyReceivedAm()));
    sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAmParams(), sql, filter.getOpQtyReceivedAm()));

    // QtyAcceptedAm
    sql.append(utility.prepWhere("QTY_ACCEPTED_AM", filter.getQtyAcceptedAm(), sql, filter.getOpQtyAcceptedAm()));
    sql.append(utility.prepWhere("QTY_ACCEPTED_AM", filter.getQtyAcceptedAmParams(), sql, filter.getOpQtyAcceptedAm()));

    // QtyRejectedAm
    sql.append(utility.prepWhere("QTY_REJECTED_AM", filter.getQtyRejectedAm(), sql, filter.getOpQtyRejectedAm()));
    sql.append(utility.prepWhere("QTY_REJECTED_AM", filter.getQtyRejectedAmParams(), sql, filter.getOpQtyRejectedAm()));

    // ReasonCd
    sql.append(utility.prepWhere("upper(REASON_CD)", filter.getReasonCd(), sql, filter.getOpReasonCd()));
    sql.append(utility.prepWhere("upper(REASON_CD)", filter.getReasonCdParams(), sql, filter.getOpReasonCd()));

    // ReasonTx
    sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTx(), sql, filter.getOpReasonTx()));
    sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTxParams(), sql, filter.getOpReasonTx()));

    // ModelId
    sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelId(), sql, filter.getOpModelId()));
    sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelIdParams(), sql, filter.getOpModelId()));

    // PoNumTx
    sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTx(), sql, filter.getOpPoNumTx()));
    sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTxParams(), sql, filter.getOpPoNumTx()));

    // AsnQtyAm
    sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAm(), sql, filter.getOpAsnQtyAm()));
    sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAmParams(), sql, filter.getOpAsnQtyAm()));

    // PullSignalTx
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

    // EngLevelTx
    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));

    // PoLineNoTx
    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));

    // CumReceivedQty
    sql.append(utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQty(), sql, filter.getOpCumReceivedQty()));
    sql.append(utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQtyParams(), sql, filter.getOpCumReceivedQty()));

    // EzFlexFieldDefnId
    sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnId(), sql, filter.getOpEzFlexFieldDefnId()));
    sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnIdParams(), sql, filter.getOpEzFlexFieldDefnId()));

    // FlexFieldNm
    sql.append(utility.prepWhere("upper(FLEX_FIELD_NM)", filter.getFlexFieldNm(), sql, filter.getOpFlexFieldNm()));
    sql.append(utility.prepWhere("upper(FLEX_FIELD_NM)", filter.getFlexFieldNmParams(), sql, filter.getOpFlexFieldNm()));

    // FlexFieldDataTx
    sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)", filter.getFlexFieldDataTx(), sql, filter.getOpFlexFieldDataTx()));
    sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)", filter.getFlexFieldDataTxParams(), sql, filter.getOpFlexFieldDataTx()));

    // FfValueCd
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));

    return null;
    }

/**
 * Bind the variables to the preparedStatement. Assumes that the
 * buildWhereClauseWithoutBindVariables method was previously called.
 * @param filter RcReceiptAllDetailViewFilterBean
 * @param stmt PreparedStatement
 * @param sql select statement witout where clause
 * @param securityArgs security arguments
 * @return string of bind variable values
 */
protected String bindWhereVariables(RcReceiptAllDetailViewFilterBean filter, PreparedStatement stmt,
                                  StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    // Each call returns how many parameters it bound, and that moves iParam forward. The call
    // order here must match the order of the conditions in buildWhereClauseWithoutBindVariables,
    // or values bind to the wrong placeholders.
    iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getRecordSourceCd(), filter.getRecordSourceCdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getQtyReceivedAm(), filter.getQtyReceivedAmParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getQtyAcceptedAm(), filter.getQtyAcceptedAmParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getQtyRejectedAm(), filter.getQtyRejectedAmParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getReasonCd(), filter.getReasonCdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getReasonTx(), filter.getReasonTxParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getModelId(), filter.getModelIdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getPoNumTx(), filter.getPoNumTxParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getAsnQtyAm(), filter.getAsnQtyAmParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getCumReceivedQty(), filter.getCumReceivedQtyParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getEzFlexFieldDefnId(), filter.getEzFlexFieldDefnIdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getFlexFieldNm(), filter.getFlexFieldNmParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getFlexFieldDataTx(), filter.getFlexFieldDataTxParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "RcReceiptAllDetailView");
    return retString.toString();
}

/**
 * Return the locking suffix for loads; this view uses none.
 * @return suffix for loads supporting locking
 */
public String getLockStrategy() {
    // The suffix is a single space, so no locking clause is added to loads.
    return " ";
}

/**
 * Does nothing for this view.
 * @param object RcReceiptAllDetailViewBean to create
 * @param flexFieldValues flex field values
 * @param user user doing add
 * @param con connection associated with this transaction
 */
public void addCreateToBatch(Object object,
                        Collection flexFieldValues, User user, Connection con) {

}

/**
 * Does nothing for this view.
 * @param object RcReceiptAllDetailViewBean to update
 * @param flexFieldValues flex field values
 * @param user user doing update
 * @param con connection associated with this transaction
 */
public void addUpdateToBatch(Object object,
                        Collection flexFieldValues, User user, Connection con) {


}

/**
 * Get the flex field values associated with this ff_value_code.
 * @param ffValueCd key to ff_value_code
 * @param con connection to use to do lookups
 * @return Collection of FlexFieldValue, or null if there are no ff_value rows for the code
 * @throws ItemNotFoundException if flex field value definition could not be found
 */
public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException {
    Collection flexFieldValueColl = new ArrayList();
    //retrieve flexFieldDefinition info using ff_value_code
    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
    ffValueFilterBean.setFfValueCode(ffValueCd);
    FfValueBean ffValueBean;
    try {
        // Only the first ff_value row for the code is used, and only to find its definition. From
        // that definition the buyer, related element and facility used to list the active
        // definitions are taken.
        ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
    }

    catch (ItemNotFoundException e) {
        //no ff_value rows: treat the bean as having no flex fields
        Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd + " has no corresponding ff_value rows, treating it as having" +
                      " no flex fields.");
        // Returning null here, rather than an empty collection, tells the caller there are no flex
        // fields at all.
        return null;
    }

    FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
    FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);
    FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
    ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
    ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
    ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
    // Definitions with no facility are matched with IS NULL, because a null facility id on the
    // filter would otherwise leave that condition out.
    if (ffDefinitionBean.getEzFacilityId() != null) {
        ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
    }
    else {
        ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    }
    // The order by is set on the DAO from the factory and cleared straight after the load, so it
    // does not carry into later queries on that DAO. If filterLoad throws anything other than
    // ItemNotFoundException, the reset is skipped.
    ffDefinitionDao.setOrderByDisplayOrderNo();
    Collection ffDefColl =  new ArrayList();
    try {
        // When no active definitions match, the empty list set up above is kept and the method
        // returns an empty collection.
        ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
    }
    catch (ItemNotFoundException itne) {
        Debug.println(Debug.INFO, "Ignore this");
    }
    ffDefinitionDao.resetOrderBy();
    // One value is built for every active definition, in display order, so each field appears even
    // when it has no stored value.
    Iterator iter = ffDefColl.iterator();
    while (iter.hasNext()) {
        FfDefinitionBean ffDefinitionBeanItem = (FfDefinitionBean)iter.next();
        FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBeanItem);
        ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBeanItem.getFfDefinitionId()));
        ffValueFilterBean.setFfValueCode(ffValueCd);
        try {
            FfValueBean ffValueBeanItem = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
            FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBeanItem.getFfDefinitionId(), ffValueBeanItem.getValueTx());
            flexFieldValueColl.add(flexFieldValue);
        }

        catch (ItemNotFoundException itne) {
            //no value stored for this definition: add it just with a blank value
            FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBeanItem.getFfDefinitionId(), "");
            flexFieldValueColl.add(flexFieldValue);
        }

    }

    return flexFieldValueColl;
}

/**
 * Returns the ff_value_code used by flex fields as specified by the primary key
 * value of this table for this bean.
 * @param pkValue primary key value of specific bean to check
 * @param con connection to do work with
 * @return ff_value_code for this bean
 * @throws ItemNotFoundException if no row was found for the primary key
 */
public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append(" where RC_RECEIPT_DTL_ID=?");
    //be nice to whoever has to debug the code
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
        stmt = con.prepareStatement(sql.toString());
        stmt.setLong(1, pkValue);
        strDebug.append("; 1=");
        strDebug.append(pkValue);
        Debug.println(Debug.SQL, strDebug.toString());
        rSet = stmt.executeQuery();
        // No matching row gives the same not-found code, 121, that loadCollection uses.
        if (rSet.next() != true) {
            throw new ItemNotFoundException(121);
        }
        // FF_VALUE_CD is the 22nd column in the selectFrom() column order, and the detail key is
        // bound as the single parameter. The Long is auto-unboxed on return, so a null value
        // throws NullPointerException.
        int i = 22;
    	Long       FfValueCd = utility.getLong(i++, rSet);
    	return FfValueCd;
    }
    catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
    }
    finally {
        if (stmt != null) utility.closeStatement(stmt);
    }
}

/**
 * Returns the next unused ff_value_code from the flex field code pool.
 * @param user user to place changes into the dB on behalf of
 * @param con con to use to make update
 * @return next ff_value_code
 */
public long getNextFfValueCode(User user, Connection con) {
    return new FlexFieldUniqueCdPool().getNextCd(user, con);
}

/**
 * Deletes the FF_VALUE rows whose FF_VALUE_CODE belongs to the RC_RECEIPT_ALL_DETAIL_VIEW
 * row with the given primary key.
 * @param pkValue value of the key to delete
 * @param conn connection to use to do work
 * @throws SQLException if some database problem has occured
 */
public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException {

    Statement stmt = null;

    try {
    stmt = conn.createStatement();
    // The key is a long concatenated into the SQL text, so only digits and a sign can enter the
    // statement.
    String QUERY =  "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from " + tableName + " where " +
        "RC_RECEIPT_ALL_DETAIL_VIEW_ID=" + pkValue + ")";
    Debug.println(Debug.SQL, QUERY);
    int ROWS_AFFECTED;
    ROWS_AFFECTED = stmt.executeUpdate(QUERY);
        Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
    }
    finally {
        if (stmt != null) utility.closeStatement(stmt);
    }
}

/**
 * Deletes the FF_VALUE rows whose FF_VALUE_CODE belongs to the RC_RECEIPT_ALL_DETAIL_VIEW
 * rows matching the filter.
 * @param filterObj filter bean containing values for filter
 * @param conn connection to use to do work
 * @throws SQLException if some database problem has occured
 */
public void removeFlexFieldValues(Object filterObj, Connection conn) throws SQLException {

    RcReceiptAllDetailViewFilterBean filter = (RcReceiptAllDetailViewFilterBean)filterObj;
    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from " +
        tableName + " where ");

    long[] securityArgs = null;

    // The filter conditions go inside the subquery, and the closing parenthesis is appended right
    // after them. The where text and the binding order follow the same rules as filterLoad.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    sql.append(")");

    PreparedStatement stmt = null;

    try {
        stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                     ResultSet.CONCUR_READ_ONLY);
        StringBuffer strDebug = new StringBuffer(sql.toString());
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        Debug.println(Debug.SQL, strDebug.toString());
        int ROWS_AFFECTED;
        // Any SQLException is passed to the caller without being wrapped or logged.
        ROWS_AFFECTED = stmt.executeUpdate();
        Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
    }
    finally {
        if (stmt != null) utility.closeStatement(stmt);
    }
}

/**
 * Deletes the FF_VALUE rows whose FF_VALUE_CODE belongs to the RC_RECEIPT_ALL_DETAIL_VIEW
 * rows with the given primary keys.
 * @param pkValue collection of RcReceiptAllDetailViewBean pks to delete FlexFieldValue rows for
 * @param conn connection to use to do work
 * @throws SQLException if some database problem has occured
 */
public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException {

    // A null collection is logged and skipped. An empty collection still runs, and produces "in
    // ()".
    if (pkValue == null) {
        Debug.println(Debug.WARNING, "pkValue collection is null");
        return;
    }

    Statement stmt = null;

    try {

    stmt = conn.createStatement();
    boolean first = true;
    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from " +
                tableName + " where RC_RECEIPT_ALL_DETAIL_VIEW_ID in (");
    for (Iterator i = pkValue.iterator();i.hasNext();) {
        // Every element must be a Long or the cast fails. A null element is appended as the text
        // null.
        Long pk = (Long)i.next();
        if (first) {
            first = false;
            sql.append(pk);
        }
        else {
            sql.append(',');
            sql.append(pk);
        }
    }
    // The first parenthesis closes the key list and the second closes the subquery.
    sql.append(')');
    sql.append(')');
    Debug.println(Debug.SQL, sql.toString());
    int ROWS_AFFECTED;
    ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
    Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
    }
    finally {
        if (stmt != null) utility.closeStatement(stmt);
    }

}
}//END CLS RcReceiptAllDetailViewDaoImpl
