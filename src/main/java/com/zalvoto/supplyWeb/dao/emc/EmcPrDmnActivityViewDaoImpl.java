/*
 * Reads 49-column result rows, selected by SQL that subclasses supply through selectFrom and
 * selectCount, and turns each row into an EmcPrDmnActivityViewBean. load runs the select
 * unchanged. filterLoad and filterLoadCount append " where " and the conditions built from a
 * filter bean, then bind that filter's values onto a prepared statement in the same attribute
 * order. Every row-returning path ends in loadCollection, which pages through a scrollable result
 * set using the instance fields loadStartIndex and loadCount, and records the total row count in
 * loadQueryCount. The orderBy text built by the setOrderBy methods stays on the instance until
 * resetOrderBy, so it applies to every later load and filterLoad. setUtility must be called before
 * any query.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
 * Abstract so that each subclass supplies the select and count SQL. The paging and sort settings
 * are plain instance fields: one call sets them and a later load reads them.
 */
public abstract class EmcPrDmnActivityViewDaoImpl implements EmcPrDmnActivityViewDao {

// Attribute section

protected static final String tableName = "EMC_PR_DMN_ACTIVITY_VIEW";

/**
 * Must be set through setUtility before any query, because every column read, where-clause piece,
 * bound value and statement close is delegated to it.
 */
protected DaoUtility utility;

/**
 * Either empty, meaning no ordering, or a clause that starts with " order by " and that
 * appendToOrderBy extends. load and filterLoad append it verbatim after the select or the where
 * conditions; filterLoadCount never uses it.
 */
protected String orderBy = "";

/**
 * The 1-based row at which the next load starts. It is advanced while rows are read and reset to 1
 * after a load.
 */
protected int loadStartIndex = 1;
/**
 * Maximum number of rows loadCollection adds per load. Zero or any negative value means no cap, so
 * every row from loadStartIndex to the end is read. Unlike loadStartIndex, it is not reset after a
 * load and stays in force until it is changed or resetLoadVariables runs.
 */
protected int loadCount = 0;
/**
 * Total number of rows in the last non-empty result set, taken from the row number of its final
 * row. It therefore reports the size of the whole query even when loadCount limits the page. An
 * empty result leaves the previous value in place.
 */
protected int loadQueryCount = 0;

/**
* setUtility.
* Use to set the utility object.
*/
	public void setUtility( DaoUtility utility ) {
		this.utility = utility;
	}

	/*******************************
	 * Standard Load All Rows No Where Clause
	********************************/
	public Collection load( Connection con ) throws ItemNotFoundException {
		// The subclass select is used as is, with only the current orderBy appended, so every row
		// it returns is eligible for the page.
		StringBuffer sql = selectFrom();
		if (this.orderBy.length() > 0) sql.append(this.orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
 		ResultSet rSet = null;
		try {
			// The result set must be scrollable, because loadCollection moves to rows with
			// absolute() and then jumps to last() to count them; a forward-only set would not
			// allow that positioning.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// Passing the connection lets the loaded event fired for each bean receive it.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
			// A SQL failure is logged with the statement text and rethrown as SupplyWebSystemError
			// 1000, so callers see no SQLException. An ItemNotFoundException from an empty result
			// passes through unchanged.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed whether the load returned or threw; stmt is null only when
			// createStatement itself failed.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/*******************************
	 * Standard Filter Load
	********************************/
	public Collection filterLoad ( EmcPrDmnActivityViewFilterBean filter, Connection con ) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The keyword goes in first, so buildWhereClauseWithoutBindVariables appends its
		// conditions directly after it into the same buffer.
		sql.append(" where ");
		long[] securityArgs = null;
		// The conditions are added as SQL text and the values are bound later by
		// bindWhereVariables. This call returns null, and that null is carried through as
		// securityArgs.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// Ordering goes after the where conditions, so the statement text is complete before it is
		// prepared.
		if (this.orderBy.length() > 0) sql.append(this.orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				// Scrollable and read-only for the same reason as in load: loadCollection
				// positions rows absolutely and reads the last row number.
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				// When preparing fails no statement exists, so the finally block below skips the
				// close because stmt is still null.
				throw new SupplyWebSystemError(1000, e);
			}

			// The debug copy starts from the prepared SQL text; the bound values are appended to
			// it, not to sql itself.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must finish before executeQuery. bindWhereVariables sets each filter value
			// on stmt and returns a text form of those values, so the SQL debug line shows both
			// the statement and its values.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
				// Failures during execution or row reading log the SQL together with the bound
				// values, whereas a prepare failure logs only the SQL.
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/*******************************
	 * Standard Filter Load Count
	********************************/
	public long filterLoadCount ( EmcPrDmnActivityViewFilterBean filter, Connection con ) throws ItemNotFoundException {
		// Uses the subclass count select with the same where clause and bindings as filterLoad, so
		// the count matches the rows filterLoad would see before paging. No order by is added, and
		// the paging fields are neither read nor changed.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding follows the same attribute order as in filterLoad, so a given filter fills
			// the same parameter indexes in both queries.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Each row overwrites count with its first column, so the value from the last row
				// wins. With no rows the method returns 0 instead of throwing
				// ItemNotFoundException.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

/*******************
** Abstract Methods
********************/
abstract protected StringBuffer selectFrom();
/**
 * Must return a select whose first column is the row count, without a where keyword, because
 * filterLoadCount appends " where " itself.
 */
abstract protected StringBuffer selectCount();

/*******************
** Protected Section
********************/
protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
	// Delegates with a null connection, so the loaded events fired for these beans receive null in
	// place of a connection.
	return loadCollection(rSet, null);
}

/**
 * Builds one bean per row, starting at loadStartIndex, until the result set ends or loadCount rows
 * are taken. Example: with 45 rows, loadStartIndex 21 and loadCount 10, rows 21 to 30 become
 * beans, loadQueryCount becomes 45 and loadStartIndex returns to 1. With loadStartIndex 50,
 * absolute(50) is false on the first test, the list stays empty and ItemNotFoundException 121 is
 * thrown.
 */
protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
   // rowsLoaded counts only the beans added in this call and is compared with loadCount.
   Collection list = new ArrayList();
   int rowsLoaded = 0;
   // absolute() moves to the given 1-based row and returns false once that row lies past the last
   // one, which ends the loop. The post-increment moves the index on for the next pass.
   while (rSet.absolute(this.loadStartIndex++)) {
	// Columns are read by position from 1 to 49, so this order must match the column order of the
	// subclass select exactly; inserting or removing a column shifts every later read.
	int i = 1;
	Long EzBuyerId = utility.getLong( i++, rSet );
	Long EzFacilityId = utility.getLong( i++, rSet );
	Long PrDmnId = utility.getLong( i++, rSet );
	Long EzBuyerSupplierId = utility.getLong( i++, rSet );
	Long EzFacilitySupplierId = utility.getLong( i++, rSet );
	Long EzShipToId = utility.getLong( i++, rSet );
	Long EzShipFromId = utility.getLong( i++, rSet );
	Long InCurrencyId = utility.getLong( i++, rSet );
	Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
	Long PrActivityId = utility.getLong( i++, rSet );
	Long PrDmnReasonId = utility.getLong( i++, rSet );
	Long PrDmnDispositionId = utility.getLong( i++, rSet );
	Long PrDmnDefectSourceId = utility.getLong( i++, rSet );
	String DmnIdTx = utility.getString( i++, rSet );
	EzDate DmnEntryTs = utility.getEzDate( i++, rSet );
	String ResponseReqCd = utility.getString( i++, rSet );
	Boolean WarningOnlyYn = utility.getBoolean( i++, rSet );
	EzDate ContRespDueTs = utility.getEzDate( i++, rSet );
	EzDate CorrRespDueTs = utility.getEzDate( i++, rSet );
	String PoNoTx = utility.getString( i++, rSet );
	String ReceiptNoTx = utility.getString( i++, rSet );
	Double ReceivedQty = utility.getDouble( i++, rSet );
	EzDate PartReceivedTs = utility.getEzDate( i++, rSet );
	String PartRejectTagNo = utility.getString( i++, rSet );
	String PartRejectedByTx = utility.getString( i++, rSet );
	EzDate PartRejectedTs = utility.getEzDate( i++, rSet );
	Double RejectedQty = utility.getDouble( i++, rSet );
	Double SampledQty = utility.getDouble( i++, rSet );
	Double NonConformQty = utility.getDouble( i++, rSet );
	String ProblemDescTx = utility.getClob( i++, rSet );
	Double SupplierChargeNo = utility.getDouble( i++, rSet );
	String ChargeDescTx = utility.getString( i++, rSet );
	String DispositionNotes = utility.getClob( i++, rSet );
	String RootCauseTx = utility.getClob( i++, rSet );
	String SupplierAuthTx = utility.getString( i++, rSet );
	EzDate AuthorizationTs = utility.getEzDate( i++, rSet );
	Long ReturnAuthNo = utility.getLong( i++, rSet );
	String RetAuthPhoneTx = utility.getString( i++, rSet );
	String ContActionTx = utility.getClob( i++, rSet );
	String CorrActionTx = utility.getClob( i++, rSet );
	EzDate ContRespTs = utility.getEzDate( i++, rSet );
	EzDate CorrRespTs = utility.getEzDate( i++, rSet );
	EzDate CorrShipTs = utility.getEzDate( i++, rSet );
	EzDate ActivityTs = utility.getEzDate( i++, rSet );
	String ActivitySn = utility.getString( i++, rSet );
	String StatusTx = utility.getString( i++, rSet );
	Long LogPrActivityId = utility.getLong( i++, rSet );
	String PartDescrTx = utility.getString( i++, rSet );
	Long EzSupplierId = utility.getLong( i++, rSet );
       // The constructor arguments follow the same column order as the reads above.
       EmcPrDmnActivityViewBean bean = new EmcPrDmnActivityViewBean(
		EzBuyerId, 
		EzFacilityId, 
		PrDmnId, 
		EzBuyerSupplierId, 
		EzFacilitySupplierId, 
		EzShipToId, 
		EzShipFromId, 
		InCurrencyId, 
		PtBuyerPartMstrId, 
		PrActivityId, 
		PrDmnReasonId, 
		PrDmnDispositionId, 
		PrDmnDefectSourceId, 
		DmnIdTx, 
		DmnEntryTs, 
		ResponseReqCd, 
		WarningOnlyYn, 
		ContRespDueTs, 
		CorrRespDueTs, 
		PoNoTx, 
		ReceiptNoTx, 
		ReceivedQty, 
		PartReceivedTs, 
		PartRejectTagNo, 
		PartRejectedByTx, 
		PartRejectedTs, 
		RejectedQty, 
		SampledQty, 
		NonConformQty, 
		ProblemDescTx, 
		SupplierChargeNo, 
		ChargeDescTx, 
		DispositionNotes, 
		RootCauseTx, 
		SupplierAuthTx, 
		AuthorizationTs, 
		ReturnAuthNo, 
		RetAuthPhoneTx, 
		ContActionTx, 
		CorrActionTx, 
		ContRespTs, 
		CorrRespTs, 
		CorrShipTs, 
		ActivityTs, 
		ActivitySn, 
		StatusTx, 
		LogPrActivityId, 
		PartDescrTx, 
		EzSupplierId
	);
	// The loaded event fires for each bean before the bean joins the list, using whatever
	// connection the caller passed, which may be null.
	DaoEventRegistrar.fireLoadedEvent( bean, null, con );
       list.add(bean);
	// A cap applies only when loadCount is positive. The break leaves loadStartIndex one past the
	// last row read, but the index is set back to 1 below.
	if ( this.loadCount > 0 ) {
		if ( ++rowsLoaded == this.loadCount ) {
			break;
		}
	}
   }
   Debug.println(Debug.INFO,"ResultSet.size="+list.size());
   // An empty page is reported by exception rather than by an empty collection, so callers of load
   // and filterLoad must catch ItemNotFoundException to detect either no matching rows or a start
   // index past the end.
   if (list.size() == 0) {
	loadStartIndex = 1;
	throw new ItemNotFoundException(121);
   }
   // Jumping to the last row gives the row count of the whole result, independent of the page just
   // read.
   rSet.last();
   loadQueryCount = rSet.getRow();
   // The start index is put back to 1 after a load. When ItemNotFoundException is thrown above,
   // loadStartIndex is also put back to 1, while loadQueryCount keeps its previous value.
   loadStartIndex = 1;
   return list;
}

/*******************************
 * orderBy section
********************************/
public String getOrderBy() {
	// Returns the accumulated clause, including its leading " order by ", or an empty string when
	// no sort key is set.
	return this.orderBy;
}

	/**
	 * Adds one sort key. The first call starts the clause with " order by "; later calls add ", "
	 * and the next key, so keys sort in the order they were added. Example: setOrderByDmnIdTx()
	 * and then setOrderByEzBuyerId(LoadOrder.DESC) give " order by upper(DMN_ID_TX), EZ_BUYER_ID
	 * DESC". Calling the same setter twice adds the column twice.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0) {
			this.orderBy = this.orderBy + ", ";
		} else {
			this.orderBy = " order by ";
		}
		// Only the type name "String" gets upper(), which makes the sort case-insensitive. Clob,
		// EzDate, Long, Double and Boolean columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) this.orderBy = this.orderBy + "upper(";
		this.orderBy = this.orderBy + orderByAppend;
		if (bString) this.orderBy = this.orderBy + ")";
		// Any direction other than LoadOrder.DESC, including ASC, appends nothing, which leaves
		// the database's default ascending order.
		if (LoadOrder.DESC == direction) this.orderBy = this.orderBy + " DESC";
	}

	public void resetOrderBy() {
		// Clears every sort key, so the next load runs unordered. The setters only append and
		// never replace a key, so this is the only way to change an existing ordering.
		this.orderBy = "";
	}

	/***********************************************
	 * Standard Sort Methods
	************************************************/
	public void setOrderByEzBuyerId() {
		// Each setter pair appends its column together with a type name; the form without
		// arguments is the same as passing LoadOrder.ASC.
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId( int direction ) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId( int direction ) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByPrDmnId() {
		appendToOrderBy("PR_DMN_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPrDmnId( int direction ) {
		appendToOrderBy("PR_DMN_ID", "Long", direction);
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId( int direction ) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilitySupplierId( int direction ) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId( int direction ) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId( int direction ) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByInCurrencyId() {
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByInCurrencyId( int direction ) {
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId( int direction ) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByPrActivityId() {
		appendToOrderBy("PR_ACTIVITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPrActivityId( int direction ) {
		appendToOrderBy("PR_ACTIVITY_ID", "Long", direction);
	}

	public void setOrderByPrDmnReasonId() {
		appendToOrderBy("PR_DMN_REASON_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPrDmnReasonId( int direction ) {
		appendToOrderBy("PR_DMN_REASON_ID", "Long", direction);
	}

	public void setOrderByPrDmnDispositionId() {
		appendToOrderBy("PR_DMN_DISPOSITION_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPrDmnDispositionId( int direction ) {
		appendToOrderBy("PR_DMN_DISPOSITION_ID", "Long", direction);
	}

	public void setOrderByPrDmnDefectSourceId() {
		appendToOrderBy("PR_DMN_DEFECT_SOURCE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPrDmnDefectSourceId( int direction ) {
		appendToOrderBy("PR_DMN_DEFECT_SOURCE_ID", "Long", direction);
	}

	public void setOrderByDmnIdTx() {
		// DMN_ID_TX is typed "String", so it is sorted as upper(DMN_ID_TX).
		appendToOrderBy("DMN_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByDmnIdTx( int direction ) {
		appendToOrderBy("DMN_ID_TX", "String", direction);
	}

	public void setOrderByDmnEntryTs() {
		appendToOrderBy("DMN_ENTRY_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByDmnEntryTs( int direction ) {
		appendToOrderBy("DMN_ENTRY_TS", "EzDate", direction);
	}

	public void setOrderByResponseReqCd() {
		appendToOrderBy("RESPONSE_REQ_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByResponseReqCd( int direction ) {
		appendToOrderBy("RESPONSE_REQ_CD", "String", direction);
	}

	public void setOrderByWarningOnlyYn() {
		appendToOrderBy("WARNING_ONLY_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByWarningOnlyYn( int direction ) {
		appendToOrderBy("WARNING_ONLY_YN", "Boolean", direction);
	}

	public void setOrderByContRespDueTs() {
		appendToOrderBy("CONT_RESP_DUE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByContRespDueTs( int direction ) {
		appendToOrderBy("CONT_RESP_DUE_TS", "EzDate", direction);
	}

	public void setOrderByCorrRespDueTs() {
		appendToOrderBy("CORR_RESP_DUE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCorrRespDueTs( int direction ) {
		appendToOrderBy("CORR_RESP_DUE_TS", "EzDate", direction);
	}

	public void setOrderByPoNoTx() {
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoTx( int direction ) {
		appendToOrderBy("PO_NO_TX", "String", direction);
	}

	public void setOrderByReceiptNoTx() {
		appendToOrderBy("RECEIPT_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByReceiptNoTx( int direction ) {
		appendToOrderBy("RECEIPT_NO_TX", "String", direction);
	}

	public void setOrderByReceivedQty() {
		appendToOrderBy("RECEIVED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByReceivedQty( int direction ) {
		appendToOrderBy("RECEIVED_QTY", "Double", direction);
	}

	public void setOrderByPartReceivedTs() {
		appendToOrderBy("PART_RECEIVED_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPartReceivedTs( int direction ) {
		appendToOrderBy("PART_RECEIVED_TS", "EzDate", direction);
	}

	public void setOrderByPartRejectTagNo() {
		appendToOrderBy("PART_REJECT_TAG_NO", "String", LoadOrder.ASC);
	}

	public void setOrderByPartRejectTagNo( int direction ) {
		appendToOrderBy("PART_REJECT_TAG_NO", "String", direction);
	}

	public void setOrderByPartRejectedByTx() {
		appendToOrderBy("PART_REJECTED_BY_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartRejectedByTx( int direction ) {
		appendToOrderBy("PART_REJECTED_BY_TX", "String", direction);
	}

	public void setOrderByPartRejectedTs() {
		appendToOrderBy("PART_REJECTED_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPartRejectedTs( int direction ) {
		appendToOrderBy("PART_REJECTED_TS", "EzDate", direction);
	}

	public void setOrderByRejectedQty() {
		appendToOrderBy("REJECTED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByRejectedQty( int direction ) {
		appendToOrderBy("REJECTED_QTY", "Double", direction);
	}

	public void setOrderBySampledQty() {
		appendToOrderBy("SAMPLED_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderBySampledQty( int direction ) {
		appendToOrderBy("SAMPLED_QTY", "Double", direction);
	}

	public void setOrderByNonConformQty() {
		appendToOrderBy("NON_CONFORM_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByNonConformQty( int direction ) {
		appendToOrderBy("NON_CONFORM_QTY", "Double", direction);
	}

	public void setOrderByProblemDescTx() {
		// PROBLEM_DESC_TX is typed "Clob", not "String", so it is sorted without upper(), unlike
		// the text columns typed "String".
		appendToOrderBy("PROBLEM_DESC_TX", "Clob", LoadOrder.ASC);
	}

	public void setOrderByProblemDescTx( int direction ) {
		appendToOrderBy("PROBLEM_DESC_TX", "Clob", direction);
	}

	public void setOrderBySupplierChargeNo() {
		appendToOrderBy("SUPPLIER_CHARGE_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderBySupplierChargeNo( int direction ) {
		appendToOrderBy("SUPPLIER_CHARGE_NO", "Double", direction);
	}

	public void setOrderByChargeDescTx() {
		appendToOrderBy("CHARGE_DESC_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByChargeDescTx( int direction ) {
		appendToOrderBy("CHARGE_DESC_TX", "String", direction);
	}

	public void setOrderByDispositionNotes() {
		appendToOrderBy("DISPOSITION_NOTES", "Clob", LoadOrder.ASC);
	}

	public void setOrderByDispositionNotes( int direction ) {
		appendToOrderBy("DISPOSITION_NOTES", "Clob", direction);
	}

	public void setOrderByRootCauseTx() {
		appendToOrderBy("ROOT_CAUSE_TX", "Clob", LoadOrder.ASC);
	}

	public void setOrderByRootCauseTx( int direction ) {
		appendToOrderBy("ROOT_CAUSE_TX", "Clob", direction);
	}

	public void setOrderBySupplierAuthTx() {
		appendToOrderBy("SUPPLIER_AUTH_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierAuthTx( int direction ) {
		appendToOrderBy("SUPPLIER_AUTH_TX", "String", direction);
	}

	public void setOrderByAuthorizationTs() {
		appendToOrderBy("AUTHORIZATION_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByAuthorizationTs( int direction ) {
		appendToOrderBy("AUTHORIZATION_TS", "EzDate", direction);
	}

	public void setOrderByReturnAuthNo() {
		appendToOrderBy("RETURN_AUTH_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByReturnAuthNo( int direction ) {
		appendToOrderBy("RETURN_AUTH_NO", "Long", direction);
	}

	public void setOrderByRetAuthPhoneTx() {
		appendToOrderBy("RET_AUTH_PHONE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByRetAuthPhoneTx( int direction ) {
		appendToOrderBy("RET_AUTH_PHONE_TX", "String", direction);
	}

	public void setOrderByContActionTx() {
		appendToOrderBy("CONT_ACTION_TX", "Clob", LoadOrder.ASC);
	}

	public void setOrderByContActionTx( int direction ) {
		appendToOrderBy("CONT_ACTION_TX", "Clob", direction);
	}

	public void setOrderByCorrActionTx() {
		appendToOrderBy("CORR_ACTION_TX", "Clob", LoadOrder.ASC);
	}

	public void setOrderByCorrActionTx( int direction ) {
		appendToOrderBy("CORR_ACTION_TX", "Clob", direction);
	}

	public void setOrderByContRespTs() {
		appendToOrderBy("CONT_RESP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByContRespTs( int direction ) {
		appendToOrderBy("CONT_RESP_TS", "EzDate", direction);
	}

	public void setOrderByCorrRespTs() {
		appendToOrderBy("CORR_RESP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCorrRespTs( int direction ) {
		appendToOrderBy("CORR_RESP_TS", "EzDate", direction);
	}

	public void setOrderByCorrShipTs() {
		appendToOrderBy("CORR_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCorrShipTs( int direction ) {
		appendToOrderBy("CORR_SHIP_TS", "EzDate", direction);
	}

	public void setOrderByActivityTs() {
		appendToOrderBy("ACTIVITY_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByActivityTs( int direction ) {
		appendToOrderBy("ACTIVITY_TS", "EzDate", direction);
	}

	public void setOrderByActivitySn() {
		appendToOrderBy("ACTIVITY_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByActivitySn( int direction ) {
		appendToOrderBy("ACTIVITY_SN", "String", direction);
	}

	public void setOrderByStatusTx() {
		appendToOrderBy("STATUS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByStatusTx( int direction ) {
		appendToOrderBy("STATUS_TX", "String", direction);
	}

	public void setOrderByLogPrActivityId() {
		appendToOrderBy("LOG_PR_ACTIVITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByLogPrActivityId( int direction ) {
		appendToOrderBy("LOG_PR_ACTIVITY_ID", "Long", direction);
	}

	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx( int direction ) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId( int direction ) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	/*******************************
	 * Load Variable Methods
	********************************/
	public int getLoadStartIndex() {
		// Outside a load this is 1 unless a caller has set it, because every load that returns
		// rows or finds none puts it back to 1.
		return this.loadStartIndex;
	}

	/**
	 * This value is consumed and reset to 1 by the next load, so it must be set again
	 * before each paged load.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return this.loadCount;
	}

	public void setLoadCount(int count) {
		// Applies to all following loads on this instance until it is changed again; 0 removes the
		// cap.
		this.loadCount = count;
	}

	public int getLoadQueryCount() {
		// Meaningful only after a load that returned rows. It keeps the earlier total after an
		// empty load, and it is 0 on a new instance or after resetLoadVariables.
		return this.loadQueryCount;
	}

	public void resetLoadVariables () {
		// Restores the defaults: first row, no cap, no recorded total. The orderBy clause is kept
		// and must be cleared separately with resetOrderBy.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Appends one group of conditions per bean column, in the same order loadCollection reads the
	 * columns, to the text after " where ". Each attribute gets two prepWhere calls that share the
	 * filter's operator, one for the single value and one for the Params form, and their returned
	 * text is appended to sql. Columns typed "String" are compared as upper(column), while Clob
	 * columns such as PROBLEM_DESC_TX are passed by their plain name.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcPrDmnActivityViewFilterBean filter, StringBuffer sql) {
		// Attribute: EzBuyerId
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		// The Params form follows the single value for the same column, and bindWhereVariables
		// passes both to one prepAndString call at the same position in its sequence.
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

		// Attribute: EzFacilityId
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

		// Attribute: PrDmnId
		sql.append(utility.prepWhere("PR_DMN_ID", filter.getPrDmnId(), sql, filter.getOpPrDmnId()));
		sql.append(utility.prepWhere("PR_DMN_ID", filter.getPrDmnIdParams(), sql, filter.getOpPrDmnId()));

		// Attribute: EzBuyerSupplierId
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		// Attribute: EzFacilitySupplierId
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));

		// Attribute: EzShipToId
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

		// Attribute: EzShipFromId
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

		// Attribute: InCurrencyId
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));

		// Attribute: PtBuyerPartMstrId
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

		// Attribute: PrActivityId
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityId(), sql, filter.getOpPrActivityId()));
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityIdParams(), sql, filter.getOpPrActivityId()));

		// Attribute: PrDmnReasonId
		sql.append(utility.prepWhere("PR_DMN_REASON_ID", filter.getPrDmnReasonId(), sql, filter.getOpPrDmnReasonId()));
		sql.append(utility.prepWhere("PR_DMN_REASON_ID", filter.getPrDmnReasonIdParams(), sql, filter.getOpPrDmnReasonId()));

		// Attribute: PrDmnDispositionId
		sql.append(utility.prepWhere("PR_DMN_DISPOSITION_ID", filter.getPrDmnDispositionId(), sql, filter.getOpPrDmnDispositionId()));
		sql.append(utility.prepWhere("PR_DMN_DISPOSITION_ID", filter.getPrDmnDispositionIdParams(), sql, filter.getOpPrDmnDispositionId()));

		// Attribute: PrDmnDefectSourceId
		sql.append(utility.prepWhere("PR_DMN_DEFECT_SOURCE_ID", filter.getPrDmnDefectSourceId(), sql, filter.getOpPrDmnDefectSourceId()));
		sql.append(utility.prepWhere("PR_DMN_DEFECT_SOURCE_ID", filter.getPrDmnDefectSourceIdParams(), sql, filter.getOpPrDmnDefectSourceId()));

		// Attribute: DmnIdTx
		sql.append(utility.prepWhere("upper(DMN_ID_TX)", filter.getDmnIdTx(), sql, filter.getOpDmnIdTx()));
		sql.append(utility.prepWhere("upper(DMN_ID_TX)", filter.getDmnIdTxParams(), sql, filter.getOpDmnIdTx()));

		// Attribute: DmnEntryTs
		sql.append(utility.prepWhere("DMN_ENTRY_TS", filter.getDmnEntryTs(), sql, filter.getOpDmnEntryTs()));
		sql.append(utility.prepWhere("DMN_ENTRY_TS", filter.getDmnEntryTsParams(), sql, filter.getOpDmnEntryTs()));

		// Attribute: ResponseReqCd
		sql.append(utility.prepWhere("upper(RESPONSE_REQ_CD)", filter.getResponseReqCd(), sql, filter.getOpResponseReqCd()));
		sql.append(utility.prepWhere("upper(RESPONSE_REQ_CD)", filter.getResponseReqCdParams(), sql, filter.getOpResponseReqCd()));

		// Attribute: WarningOnlyYn
		sql.append(utility.prepWhere("WARNING_ONLY_YN", filter.getWarningOnlyYn(), sql, filter.getOpWarningOnlyYn()));
		sql.append(utility.prepWhere("WARNING_ONLY_YN", filter.getWarningOnlyYnParams(), sql, filter.getOpWarningOnlyYn()));

		// Attribute: ContRespDueTs
		sql.append(utility.prepWhere("CONT_RESP_DUE_TS", filter.getContRespDueTs(), sql, filter.getOpContRespDueTs()));
		sql.append(utility.prepWhere("CONT_RESP_DUE_TS", filter.getContRespDueTsParams(), sql, filter.getOpContRespDueTs()));

		// Attribute: CorrRespDueTs
		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTs(), sql, filter.getOpCorrRespDueTs()));
		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTsParams(), sql, filter.getOpCorrRespDueTs()));

		// Attribute: PoNoTx
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

		// Attribute: ReceiptNoTx
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));

		// Attribute: ReceivedQty
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQty(), sql, filter.getOpReceivedQty()));
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQtyParams(), sql, filter.getOpReceivedQty()));

		// Attribute: PartReceivedTs
		sql.append(utility.prepWhere("PART_RECEIVED_TS", filter.getPartReceivedTs(), sql, filter.getOpPartReceivedTs()));
		sql.append(utility.prepWhere("PART_RECEIVED_TS", filter.getPartReceivedTsParams(), sql, filter.getOpPartReceivedTs()));

		// Attribute: PartRejectTagNo
		sql.append(utility.prepWhere("upper(PART_REJECT_TAG_NO)", filter.getPartRejectTagNo(), sql, filter.getOpPartRejectTagNo()));
		sql.append(utility.prepWhere("upper(PART_REJECT_TAG_NO)", filter.getPartRejectTagNoParams(), sql, filter.getOpPartRejectTagNo()));

		// Attribute: PartRejectedByTx
		sql.append(utility.prepWhere("upper(PART_REJECTED_BY_TX)", filter.getPartRejectedByTx(), sql, filter.getOpPartRejectedByTx()));
		sql.append(utility.prepWhere("upper(PART_REJECTED_BY_TX)", filter.getPartRejectedByTxParams(), sql, filter.getOpPartRejectedByTx()));

		// Attribute: PartRejectedTs
		sql.append(utility.prepWhere("PART_REJECTED_TS", filter.getPartRejectedTs(), sql, filter.getOpPartRejectedTs()));
		sql.append(utility.prepWhere("PART_REJECTED_TS", filter.getPartRejectedTsParams(), sql, filter.getOpPartRejectedTs()));

		// Attribute: RejectedQty
		sql.append(utility.prepWhere("REJECTED_QTY", filter.getRejectedQty(), sql, filter.getOpRejectedQty()));
		sql.append(utility.prepWhere("REJECTED_QTY", filter.getRejectedQtyParams(), sql, filter.getOpRejectedQty()));

		// Attribute: SampledQty
		sql.append(utility.prepWhere("SAMPLED_QTY", filter.getSampledQty(), sql, filter.getOpSampledQty()));
		sql.append(utility.prepWhere("SAMPLED_QTY", filter.getSampledQtyParams(), sql, filter.getOpSampledQty()));

		// Attribute: NonConformQty
		sql.append(utility.prepWhere("NON_CONFORM_QTY", filter.getNonConformQty(), sql, filter.getOpNonConformQty()));
		sql.append(utility.prepWhere("NON_CONFORM_QTY", filter.getNonConformQtyParams(), sql, filter.getOpNonConformQty()));

		// Attribute: ProblemDescTx
		sql.append(utility.prepWhere("PROBLEM_DESC_TX", filter.getProblemDescTx(), sql, filter.getOpProblemDescTx()));
		sql.append(utility.prepWhere("PROBLEM_DESC_TX", filter.getProblemDescTxParams(), sql, filter.getOpProblemDescTx()));

		// Attribute: SupplierChargeNo
		sql.append(utility.prepWhere("SUPPLIER_CHARGE_NO", filter.getSupplierChargeNo(), sql, filter.getOpSupplierChargeNo()));
		sql.append(utility.prepWhere("SUPPLIER_CHARGE_NO", filter.getSupplierChargeNoParams(), sql, filter.getOpSupplierChargeNo()));

		// Attribute: ChargeDescTx
		sql.append(utility.prepWhere("upper(CHARGE_DESC_TX)", filter.getChargeDescTx(), sql, filter.getOpChargeDescTx()));
		sql.append(utility.prepWhere("upper(CHARGE_DESC_TX)", filter.getChargeDescTxParams(), sql, filter.getOpChargeDescTx()));

		// Attribute: DispositionNotes
		sql.append(utility.prepWhere("DISPOSITION_NOTES", filter.getDispositionNotes(), sql, filter.getOpDispositionNotes()));
		sql.append(utility.prepWhere("DISPOSITION_NOTES", filter.getDispositionNotesParams(), sql, filter.getOpDispositionNotes()));

		// Attribute: RootCauseTx
		sql.append(utility.prepWhere("ROOT_CAUSE_TX", filter.getRootCauseTx(), sql, filter.getOpRootCauseTx()));
		sql.append(utility.prepWhere("ROOT_CAUSE_TX", filter.getRootCauseTxParams(), sql, filter.getOpRootCauseTx()));

		// Attribute: SupplierAuthTx
		sql.append(utility.prepWhere("upper(SUPPLIER_AUTH_TX)", filter.getSupplierAuthTx(), sql, filter.getOpSupplierAuthTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_AUTH_TX)", filter.getSupplierAuthTxParams(), sql, filter.getOpSupplierAuthTx()));

		// Attribute: AuthorizationTs
		sql.append(utility.prepWhere("AUTHORIZATION_TS", filter.getAuthorizationTs(), sql, filter.getOpAuthorizationTs()));
		sql.append(utility.prepWhere("AUTHORIZATION_TS", filter.getAuthorizationTsParams(), sql, filter.getOpAuthorizationTs()));

		// Attribute: ReturnAuthNo
		sql.append(utility.prepWhere("RETURN_AUTH_NO", filter.getReturnAuthNo(), sql, filter.getOpReturnAuthNo()));
		sql.append(utility.prepWhere("RETURN_AUTH_NO", filter.getReturnAuthNoParams(), sql, filter.getOpReturnAuthNo()));

		// Attribute: RetAuthPhoneTx
		sql.append(utility.prepWhere("upper(RET_AUTH_PHONE_TX)", filter.getRetAuthPhoneTx(), sql, filter.getOpRetAuthPhoneTx()));
		sql.append(utility.prepWhere("upper(RET_AUTH_PHONE_TX)", filter.getRetAuthPhoneTxParams(), sql, filter.getOpRetAuthPhoneTx()));

		// Attribute: ContActionTx
		sql.append(utility.prepWhere("CONT_ACTION_TX", filter.getContActionTx(), sql, filter.getOpContActionTx()));
		sql.append(utility.prepWhere("CONT_ACTION_TX", filter.getContActionTxParams(), sql, filter.getOpContActionTx()));

		// Attribute: CorrActionTx
		sql.append(utility.prepWhere("CORR_ACTION_TX", filter.getCorrActionTx(), sql, filter.getOpCorrActionTx()));
		sql.append(utility.prepWhere("CORR_ACTION_TX", filter.getCorrActionTxParams(), sql, filter.getOpCorrActionTx()));

		// Attribute: ContRespTs
		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTs(), sql, filter.getOpContRespTs()));
		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTsParams(), sql, filter.getOpContRespTs()));

		// Attribute: CorrRespTs
		sql.append(utility.prepWhere("CORR_RESP_TS", filter.getCorrRespTs(), sql, filter.getOpCorrRespTs()));
		sql.append(utility.prepWhere("CORR_RESP_TS", filter.getCorrRespTsParams(), sql, filter.getOpCorrRespTs()));

		// Attribute: CorrShipTs
		sql.append(utility.prepWhere("CORR_SHIP_TS", filter.getCorrShipTs(), sql, filter.getOpCorrShipTs()));
		sql.append(utility.prepWhere("CORR_SHIP_TS", filter.getCorrShipTsParams(), sql, filter.getOpCorrShipTs()));

		// Attribute: ActivityTs
		sql.append(utility.prepWhere("ACTIVITY_TS", filter.getActivityTs(), sql, filter.getOpActivityTs()));
		sql.append(utility.prepWhere("ACTIVITY_TS", filter.getActivityTsParams(), sql, filter.getOpActivityTs()));

		// Attribute: ActivitySn
		sql.append(utility.prepWhere("upper(ACTIVITY_SN)", filter.getActivitySn(), sql, filter.getOpActivitySn()));
		sql.append(utility.prepWhere("upper(ACTIVITY_SN)", filter.getActivitySnParams(), sql, filter.getOpActivitySn()));

		// Attribute: StatusTx
		sql.append(utility.prepWhere("upper(STATUS_TX)", filter.getStatusTx(), sql, filter.getOpStatusTx()));
		sql.append(utility.prepWhere("upper(STATUS_TX)", filter.getStatusTxParams(), sql, filter.getOpStatusTx()));

		// Attribute: LogPrActivityId
		sql.append(utility.prepWhere("LOG_PR_ACTIVITY_ID", filter.getLogPrActivityId(), sql, filter.getOpLogPrActivityId()));
		sql.append(utility.prepWhere("LOG_PR_ACTIVITY_ID", filter.getLogPrActivityIdParams(), sql, filter.getOpLogPrActivityId()));

		// Attribute: PartDescrTx
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));

		// Attribute: EzSupplierId
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

		// Always null; filterLoad and filterLoadCount pass it on as securityArgs.
		return null;
	}


	/**
	 * Binds the filter values onto stmt in the same attribute order in which the where clause was
	 * built, and returns a readable list of them for the debug log. iParam starts at 1, the first
	 * JDBC parameter index, and the value each prepAndString call returns is added to it, so the
	 * next attribute starts right after the previous one's parameters. Example: if the calls for
	 * EzBuyerId and EzFacilityId return 1 and 3, PrDmnId starts at index 5. Reordering attributes
	 * here without reordering the where builder would bind values to the wrong parameters.
	 */
	protected String bindWhereVariables(EmcPrDmnActivityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer(); 
		int iParam = 1;

		// Attribute: EzBuyerId
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: EzFacilityId
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PrDmnId
		iParam += utility.prepAndString(filter.getPrDmnId(), filter.getPrDmnIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: EzBuyerSupplierId
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: EzFacilitySupplierId
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: EzShipToId
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: EzShipFromId
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: InCurrencyId
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PtBuyerPartMstrId
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PrActivityId
		iParam += utility.prepAndString(filter.getPrActivityId(), filter.getPrActivityIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PrDmnReasonId
		iParam += utility.prepAndString(filter.getPrDmnReasonId(), filter.getPrDmnReasonIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PrDmnDispositionId
		iParam += utility.prepAndString(filter.getPrDmnDispositionId(), filter.getPrDmnDispositionIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PrDmnDefectSourceId
		iParam += utility.prepAndString(filter.getPrDmnDefectSourceId(), filter.getPrDmnDefectSourceIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: DmnIdTx
		iParam += utility.prepAndString(filter.getDmnIdTx(), filter.getDmnIdTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: DmnEntryTs
		iParam += utility.prepAndString(filter.getDmnEntryTs(), filter.getDmnEntryTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ResponseReqCd
		iParam += utility.prepAndString(filter.getResponseReqCd(), filter.getResponseReqCdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: WarningOnlyYn
		iParam += utility.prepAndString(filter.getWarningOnlyYn(), filter.getWarningOnlyYnParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ContRespDueTs
		iParam += utility.prepAndString(filter.getContRespDueTs(), filter.getContRespDueTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: CorrRespDueTs
		iParam += utility.prepAndString(filter.getCorrRespDueTs(), filter.getCorrRespDueTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PoNoTx
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ReceiptNoTx
		iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ReceivedQty
		iParam += utility.prepAndString(filter.getReceivedQty(), filter.getReceivedQtyParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PartReceivedTs
		iParam += utility.prepAndString(filter.getPartReceivedTs(), filter.getPartReceivedTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PartRejectTagNo
		iParam += utility.prepAndString(filter.getPartRejectTagNo(), filter.getPartRejectTagNoParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PartRejectedByTx
		iParam += utility.prepAndString(filter.getPartRejectedByTx(), filter.getPartRejectedByTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PartRejectedTs
		iParam += utility.prepAndString(filter.getPartRejectedTs(), filter.getPartRejectedTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: RejectedQty
		iParam += utility.prepAndString(filter.getRejectedQty(), filter.getRejectedQtyParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: SampledQty
		iParam += utility.prepAndString(filter.getSampledQty(), filter.getSampledQtyParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: NonConformQty
		iParam += utility.prepAndString(filter.getNonConformQty(), filter.getNonConformQtyParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ProblemDescTx
		iParam += utility.prepAndString(filter.getProblemDescTx(), filter.getProblemDescTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: SupplierChargeNo
		iParam += utility.prepAndString(filter.getSupplierChargeNo(), filter.getSupplierChargeNoParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ChargeDescTx
		iParam += utility.prepAndString(filter.getChargeDescTx(), filter.getChargeDescTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: DispositionNotes
		iParam += utility.prepAndString(filter.getDispositionNotes(), filter.getDispositionNotesParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: RootCauseTx
		iParam += utility.prepAndString(filter.getRootCauseTx(), filter.getRootCauseTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: SupplierAuthTx
		iParam += utility.prepAndString(filter.getSupplierAuthTx(), filter.getSupplierAuthTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: AuthorizationTs
		iParam += utility.prepAndString(filter.getAuthorizationTs(), filter.getAuthorizationTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ReturnAuthNo
		iParam += utility.prepAndString(filter.getReturnAuthNo(), filter.getReturnAuthNoParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: RetAuthPhoneTx
		iParam += utility.prepAndString(filter.getRetAuthPhoneTx(), filter.getRetAuthPhoneTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ContActionTx
		iParam += utility.prepAndString(filter.getContActionTx(), filter.getContActionTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: CorrActionTx
		iParam += utility.prepAndString(filter.getCorrActionTx(), filter.getCorrActionTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ContRespTs
		iParam += utility.prepAndString(filter.getContRespTs(), filter.getContRespTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: CorrRespTs
		iParam += utility.prepAndString(filter.getCorrRespTs(), filter.getCorrRespTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: CorrShipTs
		iParam += utility.prepAndString(filter.getCorrShipTs(), filter.getCorrShipTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ActivityTs
		iParam += utility.prepAndString(filter.getActivityTs(), filter.getActivityTsParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: ActivitySn
		iParam += utility.prepAndString(filter.getActivitySn(), filter.getActivitySnParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: StatusTx
		iParam += utility.prepAndString(filter.getStatusTx(), filter.getStatusTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: LogPrActivityId
		iParam += utility.prepAndString(filter.getLogPrActivityId(), filter.getLogPrActivityIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: PartDescrTx
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// Attribute: EzSupplierId
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcPrDmnActivityView");

		// The text holds whatever prepAndString wrote for each attribute; filterLoad and
		// filterLoadCount use it only in their SQL and error log lines.
		return retString.toString();
	}

	public String getLockStrategy() {
		// Returns a single space rather than a lock clause, so any statement text this is placed
		// into gains only a blank.
		return " ";
	}

}
