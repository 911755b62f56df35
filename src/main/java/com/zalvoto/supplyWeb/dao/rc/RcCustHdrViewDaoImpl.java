package com.zalvoto.supplyWeb.dao.rc;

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

public abstract class RcCustHdrViewDaoImpl implements RcCustHdrViewDao{
	
	/**
	 *<code>tableName</code> database table name: RC_CUST_HDR_VIEW
	 */
	protected static final String tableName = "RC_CUST_HDR_VIEW";

	/**
	 * <code>utility</code> is responsible for making the necessary prepare calls
	 */
	protected DaoUtility utility;
	
	/**
	 * An empty string means no ordering. Once set, the value always begins with " order by ".
	 */
	protected String orderBy="";

	protected int loadStartIndex = 1;

	protected int loadCount = 0;

	protected int loadQueryCount = 0;


	/**
	 * <code>setUtility</code> for setting the utility.
	 * @param utility
	 */
	public void setUtility(DaoUtility utility){
		// Every load and where-building method uses this utility, so it must be set before any of
		// them is called.
		this.utility = utility;
	}
	

	// ********************************************************************************************************
	// Load Functions
	// *********************************************************************************************************	

	/**
	 * <code>load</code> returns an ordered <B>ArrayList</B> of all records in the corresponding table.
	 *
	 * @param con the database connection being used
	 * @return <B>Collection</B> with all the records
	 */
	public Collection load(Connection con) throws ItemNotFoundException{
		StringBuffer sql = selectFrom();
		// The order clause built by the setOrderBy methods is appended unchanged. It already
		// begins with " order by ", so nothing else may follow the FROM part here.
		if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive, read-only statement is required because loadCollection
			// positions the cursor with absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			
			// SQL failures are wrapped in SupplyWebSystemError with code 1000. A query that finds
			// nothing is reported separately as ItemNotFoundException from loadCollection.
			throw new SupplyWebSystemError(1000,e);
		} finally {
			// Only the statement is closed here, not the result set or the connection; the caller
			// keeps ownership of the connection.
			if ( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * <code>filterLoad</code> returns an ordered <B>ArrayList</B> of all records in the corresponding table with values as defined in the filter.
	 *
	 * @param RcCustHdrViewFilterBean object with values to filter for
	 * @param con the database connection being used
	 * @return <B>Collection</B> with all the filtered records
	 */
	public Collection filterLoad(RcCustHdrViewFilterBean filter, Connection con) throws ItemNotFoundException{
		StringBuffer sql = selectFrom();
		// " where " is appended before any condition is known. The pieces returned by
		// utility.prepWhere must therefore make a valid clause even when the filter sets no field;
		// that behaviour belongs to DaoUtility.
		sql.append (" where ");
		long[] securityArgs = null;
		// This returns the security arguments later handed to bindWhereVariables; in this class
		// they are always null. The where clause must be built before the statement is prepared,
		// and its placeholders must match the order in which bindWhereVariables binds values.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		if (this.orderBy.length() > 0){
			sql.append (this.orderBy);
		}
		PreparedStatement stmt =null;
		try {
			try {
				// The statement is scrollable and read-only because loadCollection jumps with
				// absolute() and last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens after preparation and also returns a text listing of the bound
			// values. It is added to the SQL only for the debug and error logs.
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException eSql) {
				Debug.println(Debug.ERROR,"SQLException=" + eSql.getMessage() + ". stmt=" + strDebug.toString());
				
				throw new SupplyWebSystemError(1000,eSql);
				
			}
		} finally{
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * <code>filterLoadCount</code> returns the record count of the corresponding table with values as defined in the filter.
	 *
	 * @param RcCustHdrViewFilterBean object with values to filter for
	 * @param con the database connection being used
	 * @return <B>long</B> number of rows in table
	 */
	public long filterLoadCount(RcCustHdrViewFilterBean filter, Connection con) throws ItemNotFoundException{
		// No ORDER BY is added to the count query, because sorting does not change a row count.
		StringBuffer sql = selectCount();
		sql.append (" where ");
		long[] securityArgs = null;
		// The same where builder and binder as in filterLoad are used, so the count matches the
		// rows filterLoad would return for the same filter. loadStartIndex and loadCount play no
		// part here.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt =null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				long count = 0;
				// The count query gives one row. If no row comes back, the result stays 0.
				while (rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
				
			} catch (SQLException eSql) {
				Debug.println(Debug.ERROR,"SQLException=" + eSql.getMessage() + ". stmt=" + strDebug.toString());
				
				throw new SupplyWebSystemError(1000,eSql);
				
			}
		} finally{
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * <code>selectFrom</code> returns a StringBuffer initialized with the correct From portion of the Sql.
	 * @return StringBuffer containing initial start of select from clause for this entity
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * <code>selectCount</code> returns a StringBuffer initialized with select count from portion of the Sql.
	 * @return StringBuffer containing initial start of select count from clause for this entity
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * <code>loadCollection</code> returns a ordered <B>ArrayList</B> with all entries in the given recordset
	 * @param rSet resultset of query from which to load the objects
	 * @return <B>Collection</B> with all records
	 * @throw SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// This passes a null connection, so load listeners fired for these beans receive no
		// connection.
		return loadCollection(rSet, null);
	}
	
	/**
	 * <code>loadCollection</code> returns a ordered <B>ArrayList</B> with all entries in the given recordset
	 * @param rSet resultset of query from which to load the objects
	 * @param con the database connection being used
	 * @return <B>Collection</B> with all records
	 * @throw SQLException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are read with absolute positioning starting at loadStartIndex, a 1-based row
		// number. The post-increment moves the cursor one row per pass, so a start index of 11
		// reads rows 11, 12, 13 and so on. The loop ends when absolute() returns false past the
		// last row. This needs the scrollable statements created by load and filterLoad; a
		// forward-only result set would not allow it.
		while (rSet.absolute(this.loadStartIndex++)){
			// Columns are read by position, so the SELECT list built by selectFrom must give these
			// 25 columns in exactly this order. Inserting or reordering a column there shifts
			// every value after it into the wrong field.
			int i = 1;
			Long RcReceiptHdrId= utility.getLong(i++, rSet);
			Long EzFacilitySupplierId
				= utility.getLong(i++, rSet);
			Long ScShipperHdrId= utility.getLong(i++, rSet);
			Long EzFacilityId= utility.getLong(i++, rSet);
			Long EzBuyerSupplierId= utility.getLong(i++, rSet);
			Long EzBuyerId= utility.getLong(i++, rSet);
			Long EzShipToId= utility.getLong(i++, rSet);
			Long EzSupplierId= utility.getLong(i++, rSet);
			EzDate ReceiptTs= utility.getEzDate(i++, rSet);
			EzDate ShipmentTs= utility.getEzDate(i++, rSet);
			EzDate PublishTs= utility.getEzDate(i++, rSet);
			String ReceiptNoTx= utility.getString(i++, rSet);
			String ReasonCd= utility.getString(i++, rSet);
			String ReasonTx= utility.getString(i++, rSet);
			EzDate AsnCreateTs= utility.getEzDate(i++, rSet);
			String VehicleNoTx= utility.getString(i++, rSet);
			String ShipperIdTx= utility.getString(i++, rSet);
			String AcceptRejectCd= utility.getString(i++, rSet);
			String ScacTx= utility.getString(i++, rSet);
			String VehicleTypeTx= utility.getString(i++, rSet);
			String TransportationMethodTx= utility.getString(i++, rSet);
			String FacilityNm= utility.getString(i++, rSet);
			String BuyerSupplierNm= utility.getString(i++, rSet);
			String ShipToNm= utility.getString(i++, rSet);
			Long PtBuyerPartMstrId= utility.getLong(i++, rSet);
			
			RcCustHdrViewBean rcCustHdrViewBean = new RcCustHdrViewBean(
			RcReceiptHdrId, EzFacilitySupplierId, ScShipperHdrId, EzFacilityId, EzBuyerSupplierId, EzBuyerId, EzShipToId, EzSupplierId, ReceiptTs, ShipmentTs, PublishTs, ReceiptNoTx, ReasonCd, ReasonTx, AsnCreateTs, VehicleNoTx, ShipperIdTx, AcceptRejectCd, ScacTx, VehicleTypeTx, TransportationMethodTx, FacilityNm, BuyerSupplierNm, ShipToNm, PtBuyerPartMstrId);
			// Each bean is passed to the registrar before it is added to the list. When the
			// one-argument loadCollection is used, con is null here.
			DaoEventRegistrar.fireLoadedEvent(rcCustHdrViewBean, null, con);
			list.add(rcCustHdrViewBean);
			// loadCount 0 means no limit. Any positive value stops the loop after that many beans,
			// so loadStartIndex and loadCount together select one page of the result.
			if (this.loadCount > 0) {
				++rowsLoaded;
				if (rowsLoaded == this.loadCount){
					break;
				}
			}			
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());			
		// An empty list is reported as ItemNotFoundException(121), never as an empty collection.
		// This also happens when the start index lies beyond the last matching row, even though
		// the query itself matched rows.
		if (list.size() == 0) {
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			// The cursor is moved to the last row so getRow gives the total number of rows the
			// query matched, not the number loaded. For example, with 250 matches, start index 101
			// and loadCount 50, the list holds 50 beans and loadQueryCount becomes 250.
			rSet.last();
			this.loadQueryCount = rSet.getRow();
			// loadStartIndex is put back to 1 here and before the exception above, so a later load
			// on this object starts from row 1 whether or not this one found rows.
			this.loadStartIndex = 1;
		}
		return list;
	}
	
	/**
	 * <code>getOrderBy<code> returns order by to append to sql string
	 * @return String the database orderBy clause
	 */
	public String getOrderBy(){
		return orderBy;
	}
	
	/**
	 * <code>appendToOrderBy<code> adds a new order by clause.
	 * @param orderByAppend String of column name to append
	 * @param strType String of type of column, for correct casting
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		// The first column starts the clause with " order by ". Later columns are joined with ",
		// ". The clause keeps growing until resetOrderBy is called, so calling the same setter
		// twice adds that column twice.
		if (this.orderBy.length() > 0){
			this.orderBy = this.orderBy + ", ";
		} else {
			this.orderBy = " order by ";
		}
		// String columns are sorted by their upper-case value so the order ignores case. For
		// example, ("FACILITY_NM", "String", 2) gives " order by upper(FACILITY_NM) DESC".
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		this.orderBy = this.orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// Only 2 gives DESC. Any other value, including 1 or 0, leaves the default ascending
		// order.
		if (LoadOrder.DESC == direction) {
			this.orderBy = this.orderBy + " DESC";
		}
	}

	/**
	 * <code>resetOrderBy<code> resets the orderBy value.
	 */
	public void resetOrderBy() {
		this.orderBy="";
	}

	// ********************************************************************************************************
	// SetOrderBy column functions
	// ********************************************************************************************************
	 
	/**
	 * <code>setOrderByRcReceiptHdrId</code> adds RC_RECEIPT_HDR_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByRcReceiptHdrId(){
		appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByRcReceiptHdrId</code> adds RC_RECEIPT_HDR_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByRcReceiptHdrId(int direction){
		appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByEzFacilitySupplierId</code> adds EZ_FACILITY_SUPPLIER_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByEzFacilitySupplierId(){
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByEzFacilitySupplierId</code> adds EZ_FACILITY_SUPPLIER_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByEzFacilitySupplierId(int direction){
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByScShipperHdrId</code> adds SC_SHIPPER_HDR_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByScShipperHdrId(){
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByScShipperHdrId</code> adds SC_SHIPPER_HDR_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByScShipperHdrId(int direction){
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByEzFacilityId</code> adds EZ_FACILITY_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByEzFacilityId(){
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByEzFacilityId</code> adds EZ_FACILITY_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByEzFacilityId(int direction){
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByEzBuyerSupplierId</code> adds EZ_BUYER_SUPPLIER_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByEzBuyerSupplierId</code> adds EZ_BUYER_SUPPLIER_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByEzBuyerId</code> adds EZ_BUYER_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByEzBuyerId(){
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByEzBuyerId</code> adds EZ_BUYER_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByEzBuyerId(int direction){
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByEzShipToId</code> adds EZ_SHIP_TO_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByEzShipToId(){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByEzShipToId</code> adds EZ_SHIP_TO_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByEzShipToId(int direction){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByEzSupplierId</code> adds EZ_SUPPLIER_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByEzSupplierId(){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByEzSupplierId</code> adds EZ_SUPPLIER_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByEzSupplierId(int direction){
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * <code>setOrderByReceiptTs</code> adds RECEIPT_TS to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByReceiptTs(){
		appendToOrderBy("RECEIPT_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByReceiptTs</code> adds RECEIPT_TS to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByReceiptTs(int direction){
		appendToOrderBy("RECEIPT_TS", "EzDate", direction);
	}

	/**
	 * <code>setOrderByShipmentTs</code> adds SHIPMENT_TS to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByShipmentTs(){
		appendToOrderBy("SHIPMENT_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByShipmentTs</code> adds SHIPMENT_TS to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByShipmentTs(int direction){
		appendToOrderBy("SHIPMENT_TS", "EzDate", direction);
	}

	/**
	 * <code>setOrderByPublishTs</code> adds PUBLISH_TS to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByPublishTs(){
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByPublishTs</code> adds PUBLISH_TS to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByPublishTs(int direction){
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}

	/**
	 * <code>setOrderByReceiptNoTx</code> adds RECEIPT_NO_TX to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByReceiptNoTx(){
		appendToOrderBy("RECEIPT_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByReceiptNoTx</code> adds RECEIPT_NO_TX to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByReceiptNoTx(int direction){
		appendToOrderBy("RECEIPT_NO_TX", "String", direction);
	}

	/**
	 * <code>setOrderByReasonCd</code> adds REASON_CD to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByReasonCd(){
		appendToOrderBy("REASON_CD", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByReasonCd</code> adds REASON_CD to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByReasonCd(int direction){
		appendToOrderBy("REASON_CD", "String", direction);
	}

	/**
	 * <code>setOrderByReasonTx</code> adds REASON_TX to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByReasonTx(){
		appendToOrderBy("REASON_TX", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByReasonTx</code> adds REASON_TX to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByReasonTx(int direction){
		appendToOrderBy("REASON_TX", "String", direction);
	}

	/**
	 * <code>setOrderByAsnCreateTs</code> adds ASN_CREATE_TS to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByAsnCreateTs(){
		appendToOrderBy("ASN_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByAsnCreateTs</code> adds ASN_CREATE_TS to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByAsnCreateTs(int direction){
		appendToOrderBy("ASN_CREATE_TS", "EzDate", direction);
	}

	/**
	 * <code>setOrderByVehicleNoTx</code> adds VEHICLE_NO_TX to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByVehicleNoTx(){
		appendToOrderBy("VEHICLE_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByVehicleNoTx</code> adds VEHICLE_NO_TX to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByVehicleNoTx(int direction){
		appendToOrderBy("VEHICLE_NO_TX", "String", direction);
	}

	/**
	 * <code>setOrderByShipperIdTx</code> adds SHIPPER_ID_TX to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByShipperIdTx(){
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByShipperIdTx</code> adds SHIPPER_ID_TX to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByShipperIdTx(int direction){
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}

	/**
	 * <code>setOrderByAcceptRejectCd</code> adds ACCEPT_REJECT_CD to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByAcceptRejectCd(){
		appendToOrderBy("ACCEPT_REJECT_CD", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByAcceptRejectCd</code> adds ACCEPT_REJECT_CD to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByAcceptRejectCd(int direction){
		appendToOrderBy("ACCEPT_REJECT_CD", "String", direction);
	}

	/**
	 * <code>setOrderByScacTx</code> adds SCAC_TX to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByScacTx(){
		appendToOrderBy("SCAC_TX", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByScacTx</code> adds SCAC_TX to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByScacTx(int direction){
		appendToOrderBy("SCAC_TX", "String", direction);
	}

	/**
	 * <code>setOrderByVehicleTypeTx</code> adds VEHICLE_TYPE_TX to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByVehicleTypeTx(){
		appendToOrderBy("VEHICLE_TYPE_TX", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByVehicleTypeTx</code> adds VEHICLE_TYPE_TX to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByVehicleTypeTx(int direction){
		appendToOrderBy("VEHICLE_TYPE_TX", "String", direction);
	}

	/**
	 * <code>setOrderByTransportationMethodTx</code> adds TRANSPORTATION_METHOD_TX to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByTransportationMethodTx(){
		appendToOrderBy("TRANSPORTATION_METHOD_TX", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByTransportationMethodTx</code> adds TRANSPORTATION_METHOD_TX to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByTransportationMethodTx(int direction){
		appendToOrderBy("TRANSPORTATION_METHOD_TX", "String", direction);
	}

	/**
	 * <code>setOrderByFacilityNm</code> adds FACILITY_NM to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByFacilityNm(){
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByFacilityNm</code> adds FACILITY_NM to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByFacilityNm(int direction){
		appendToOrderBy("FACILITY_NM", "String", direction);
	}

	/**
	 * <code>setOrderByBuyerSupplierNm</code> adds BUYER_SUPPLIER_NM to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByBuyerSupplierNm(){
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByBuyerSupplierNm</code> adds BUYER_SUPPLIER_NM to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByBuyerSupplierNm(int direction){
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}

	/**
	 * <code>setOrderByShipToNm</code> adds SHIP_TO_NM to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByShipToNm(){
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByShipToNm</code> adds SHIP_TO_NM to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByShipToNm(int direction){
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}

	/**
	 * <code>setOrderByPtBuyerPartMstrId</code> adds PT_BUYER_PART_MSTR_ID to the list of columns being ordered by, ascending.
	 */	
	public void setOrderByPtBuyerPartMstrId(){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * <code>setOrderByPtBuyerPartMstrId</code> adds PT_BUYER_PART_MSTR_ID to the list of columns being ordered by, with descending option.
	 * @param direction int of direction of ordering (1 = ascending (ASC), 2 = descending (DESC)
	 */	
	public void setOrderByPtBuyerPartMstrId(int direction){
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	// ********************************************************************************************************
	// Index and Limit Functions
	// ********************************************************************************************************
	
	/**
	 * <code>getLoadStartIndex</code> returns the startIndex to be used, to filter the final result set.
	 * @return int loadStartIndex
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 * <code>setLoadStartIndex</code> to set the startIndex to limit the return set.
	 * @param startIndex int of the index where the result set should start
	 */
	public void setLoadStartIndex(int startIndex){
		// The index is 1-based and is used once by the next load, which puts it back to 1.
		loadStartIndex = startIndex;
	}
	
	/**
	 * <code>getLoadCount</code> returns the maximum number of records to load (0 = no limit).
	 * @return int maximum records to load
	 */
	public int getLoadCount(){
		return loadCount;
	}
	
	/**
	 * <code>setLoadCount</code> to set the count to limit the return set.
	 * @param count int of number of records to retrieve
	 */
	public void setLoadCount(int count){
		loadCount = count;
	}
	
	/**
	 * <code>getLoadQueryCount</code> to return the count of records found that matched the query.
	 * @return int count of records found matching the query
	 */
	public int getLoadQueryCount(){
		// The value is set by the last load that succeeded. It is not changed when a load finds
		// nothing.
		return loadQueryCount;
	}
	
	/**
	 * <code>resetLoadVariables</code> to return all limiting variables to default state.
	 */
	public void resetLoadVariables(){
		// This restores the defaults: start at row 1, load with no limit, and a query count of 0.
		// Call it before reusing the DAO after a paged or failed load.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	
	// ********************************************************************************************************
	// Where clause functions
	// ********************************************************************************************************
	
	/**
	 * <code>buildWhereClauseWithoutBindVariables</code> builds the Where clause portion of the Sql without bind variables.
	 * @param filter RcCustHdrViewFilterBean object used for filtering
	 * @param sql stringbuffer that the where clause should be appended to
	 * @return <B>long[]</B> security filter parameters; always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RcCustHdrViewFilterBean filter, StringBuffer sql){
		// Each column is added twice, once for its single value and once for its list of values,
		// with the same operator both times. This order must match the order of the prepAndString
		// calls in bindWhereVariables, or values are bound to the wrong placeholders.
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID",filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID",filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID",filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("RECEIPT_TS",filter.getReceiptTs(), sql, filter.getOpReceiptTs()));
		sql.append(utility.prepWhere("RECEIPT_TS",filter.getReceiptTsParams(), sql, filter.getOpReceiptTs()));
		sql.append(utility.prepWhere("SHIPMENT_TS",filter.getShipmentTs(), sql, filter.getOpShipmentTs()));
		sql.append(utility.prepWhere("SHIPMENT_TS",filter.getShipmentTsParams(), sql, filter.getOpShipmentTs()));
		sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
		// Text columns are compared through upper(), so matching ignores case only if the bound
		// values are upper-case too; preparing those values is up to DaoUtility.
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)",filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)",filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(REASON_CD)",filter.getReasonCd(), sql, filter.getOpReasonCd()));
		sql.append(utility.prepWhere("upper(REASON_CD)",filter.getReasonCdParams(), sql, filter.getOpReasonCd()));
		sql.append(utility.prepWhere("upper(REASON_TX)",filter.getReasonTx(), sql, filter.getOpReasonTx()));
		sql.append(utility.prepWhere("upper(REASON_TX)",filter.getReasonTxParams(), sql, filter.getOpReasonTx()));
		sql.append(utility.prepWhere("ASN_CREATE_TS",filter.getAsnCreateTs(), sql, filter.getOpAsnCreateTs()));
		sql.append(utility.prepWhere("ASN_CREATE_TS",filter.getAsnCreateTsParams(), sql, filter.getOpAsnCreateTs()));
		sql.append(utility.prepWhere("upper(VEHICLE_NO_TX)",filter.getVehicleNoTx(), sql, filter.getOpVehicleNoTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_NO_TX)",filter.getVehicleNoTxParams(), sql, filter.getOpVehicleNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)",filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(ACCEPT_REJECT_CD)",filter.getAcceptRejectCd(), sql, filter.getOpAcceptRejectCd()));
		sql.append(utility.prepWhere("upper(ACCEPT_REJECT_CD)",filter.getAcceptRejectCdParams(), sql, filter.getOpAcceptRejectCd()));
		sql.append(utility.prepWhere("upper(SCAC_TX)",filter.getScacTx(), sql, filter.getOpScacTx()));
		sql.append(utility.prepWhere("upper(SCAC_TX)",filter.getScacTxParams(), sql, filter.getOpScacTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_TYPE_TX)",filter.getVehicleTypeTx(), sql, filter.getOpVehicleTypeTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_TYPE_TX)",filter.getVehicleTypeTxParams(), sql, filter.getOpVehicleTypeTx()));
		sql.append(utility.prepWhere("upper(TRANSPORTATION_METHOD_TX)",filter.getTransportationMethodTx(), sql, filter.getOpTransportationMethodTx()));
		sql.append(utility.prepWhere("upper(TRANSPORTATION_METHOD_TX)",filter.getTransportationMethodTxParams(), sql, filter.getOpTransportationMethodTx()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)",filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)",filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)",filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

		// No security arguments are built, so callers always receive null here.
		return null;
	}
	
	/**
	 * <code>bindWhereVariables</code> binds the Where clause variables to the compiled Sql.
	 * @param RcCustHdrViewFilterBean object with data.
	 * @param stmt PreparedStatement used for variable binding
	 * @param sql StringBuffer with compiled Sql
	 * @param securityArgs array of long for which filter to apply to the query
	 * @return String description of the bound values, for debug output
	 */
	protected String bindWhereVariables(RcCustHdrViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each call returns how many placeholders it filled,
		// and that number moves the index on for the next column.
		int iParam=1;
		// The columns must follow the same order as in buildWhereClauseWithoutBindVariables.
		// Inserting a column in one method but not the other shifts every later binding.
		iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getReceiptTs(), filter.getReceiptTsParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getShipmentTs(), filter.getShipmentTsParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getReasonCd(), filter.getReasonCdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getReasonTx(), filter.getReasonTxParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getAsnCreateTs(), filter.getAsnCreateTsParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getVehicleNoTx(), filter.getVehicleNoTxParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getAcceptRejectCd(), filter.getAcceptRejectCdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getScacTx(), filter.getScacTxParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getVehicleTypeTx(), filter.getVehicleTypeTxParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getTransportationMethodTx(), filter.getTransportationMethodTxParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(),  stmt, sql, iParam, retString, "RcCustHdrView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(),  stmt, sql, iParam, retString, "RcCustHdrView");

		return retString.toString();
	}

	// ********************************************************************************************************
	// Lock Functions
	// ********************************************************************************************************
	
	 
	/**
	 * <code>getLockStrategy</code> returns the lock code to be applied to the database lock.
	 * @return String lock code.
	 */
	public String getLockStrategy(){
		// A single space is returned as the lock code, so whatever is appended to the SQL still
		// parses as empty.
		String strategy = " ";
		return strategy;
	}		
}
