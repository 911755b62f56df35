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

public abstract class EmcScCsShipAsnViewDaoImpl implements EmcScCsShipAsnViewDao {

	/*-----------------------------------------------------------------------------*/
	/*--------------------------- Collection-Load Methods -------------------------*/
	/*-----------------------------------------------------------------------------*/

	protected static final String tableName = "EMC_SC_CS_SHIP_ASN_VIEW";

	protected DaoUtility utility;

	/**
	 * Holds the complete order by clause, including its leading space, or is empty; load and
	 * filterLoad append it as is.
	 */
	protected String orderBy = "";

	// These are the variables for the load options
	protected int loadStartIndex = 1;
	/**
	 * Zero or less loads every row from loadStartIndex onward.
	 */
	protected int loadCount      = 0;
	/**
	 * Set by loadCollection to the full size of the last non-empty result, whatever loadCount was.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** Method load.
	 * @param con - database connection
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		// Create the select statement
		StringBuffer sql = selectFrom();
		// With no sort keys set, the statement goes out without an order by clause.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		// Create a statement
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The result set has to be scrollable, because loadCollection jumps to rows with
			// absolute() and last().
			stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet,con);
			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Every SQLException is logged together with the statement text and then rethrown as a
			// SupplyWebSystemError with code 1000.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here; the result set is never closed directly.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	
	public Collection filterLoad(EmcScCsShipAsnViewFilterBean filter, Connection con)
		throws ItemNotFoundException {

		// Create the select statement
		StringBuffer sql = selectFrom();
		// " where " is appended before any condition, so the SQL is well-formed only if prepWhere
		// writes at least one condition for this filter.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The order by clause already begins with its own leading space, so it is appended
		// straight after the where conditions.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		// Create a statement, result set and possible search arguments.
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {

			try {
				// The sort order is built into this statement text, so it only covers sort keys
				// set before the call.
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// The copy is taken before the bind values are added, so the logged text is the SQL
			// followed by its values.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to happen before executeQuery; the bind values it returns are added to
			// the logged text only.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			try {

				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				return list;

			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}

		}

	}

	public long filterLoadCount(EmcScCsShipAsnViewFilterBean filter, Connection con)
		throws ItemNotFoundException {

		// The count uses the same where clause as filterLoad but no order by clause and no paging
		// options.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		// Create a statement, result set and possible search arguments.
		PreparedStatement stmt = null;
		try {

			try {
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query is expected to return a single row; if there are more rows the
				// last value wins, and with no rows the result is 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}

		}

	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Without a connection, the loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// loadStartIndex is 1-based and is advanced past every row read, so after the loop it
		// points one beyond the last row; it is put back to 1 at the end of every load. Example:
		// start 11, count 10 reads rows 11 to 20 and leaves the index at 21 before the reset.
		while (rSet.absolute(this.loadStartIndex++)) {
			// Read each column in order and build the database item from them.
			int i = 1;
			// Columns are read by position, so this order has to match the column order produced
			// by selectFrom in the subclass.
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ShdDock = utility.getString(i++, rSet);
			Long ShdShipperHdrId = utility.getLong(i++, rSet);
			String ShpShipperIdTx = utility.getString(i++, rSet);
			String ShdScacTx = utility.getString(i++, rSet);
			EzDate ShdPublishTs = utility.getEzDate(i++, rSet);
			EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
			String VehicleNumberTx = utility.getString(i++, rSet);
			String AsnIdTx = utility.getString(i++, rSet);
			Long ScAsnId = utility.getLong(i++, rSet);
			EzDate AsnCreateTs = utility.getEzDate(i++, rSet);
			EmcScCsShipAsnViewBean bean =
				new EmcScCsShipAsnViewBean(
					EzBuyerSupplierId,
					EzBuyerId,
					EzFacilityId,
					EzShipToId,
					EzFacilitySupplierId,
					EzSupplierId,
					EzShipFromId,
					ShdDock,
					ShdShipperHdrId,
					ShpShipperIdTx,
					ShdScacTx,
					ShdPublishTs,
					ShipArrivalTs,
					VehicleNumberTx,
					AsnIdTx,
					ScAsnId,
					AsnCreateTs);
			// The loaded event fires before the bean joins the list, once for each row, including
			// rows read through the one-argument overload where con is null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			// Add the new bean to the list.  Increment the rowsLoaded indicator.
			list.add(bean);
			// A loadCount of zero or less means no limit, so rowsLoaded is never counted and the
			// loop ends only when absolute() runs past the last row.
			if(this.loadCount <= 0) continue;
			// The pre-increment counts the bean just added, so with loadCount 5 the loop stops
			// right after the fifth row and reads no sixth one.
			if((++rowsLoaded) == this.loadCount) break;

		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// If the list is empty, throw a query exception so the caller knows
		// that the set of parameters didn't return any results.  Otherwise,
		// get the size of the results and return the filled array.
		if(list.size() == 0) { 
			// An empty page throws instead of returning an empty list; loadStartIndex is put back
			// to 1 first, and loadQueryCount keeps its previous value.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121); 
		} else {
			// loadQueryCount is the total row count of the whole result set, not the number of
			// beans returned; last() needs the scroll-insensitive result sets that both load paths
			// create.
			rSet.last();
			this.loadQueryCount = rSet.getRow();
			this.loadStartIndex = 1;
		}
		return list;

	}

	/*-----------------------------------------------------------------------------*/
	/*---------------------------- OrderBy-Related Methods ------------------------*/
	/*-----------------------------------------------------------------------------*/

	/**
	 * This method is used to get the orderBy string variable for the
	 * purpose of troubleshooting the load methods.
	 */
	public String getOrderBy() { return this.orderBy; }

	/**
	 * The first call starts the clause with " order by " and later calls add ", " before their
	 * column, so sort keys apply in the order they were set until resetOrderBy clears them. Only
	 * "String" columns are wrapped in upper(); only direction 2 adds DESC, so any other value
	 * sorts ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0) {
			this.orderBy += ", ";
		} else {
			this.orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if(bString) this.orderBy += "upper(";
		this.orderBy += orderByAppend;
		if(bString) this.orderBy += ")";
		if (LoadOrder.DESC == direction) this.orderBy += " DESC";
	}

	public void resetOrderBy() { this.orderBy = ""; }

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByEzBuyerSupplierId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByEzBuyerId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByEzFacilityId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByEzShipToId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByEzFacilitySupplierId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByEzSupplierId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByEzShipFromId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByShdDock() {
		appendToOrderBy("SHD_DOCK", "String", LoadOrder.ASC);
	}

	/** setOrderByShdDock
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByShdDock(int direction) {
		appendToOrderBy("SHD_DOCK", "String", direction);
	}

	public void setOrderByShdShipperHdrId() {
		appendToOrderBy("SHD_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByShdShipperHdrId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByShdShipperHdrId(int direction) {
		appendToOrderBy("SHD_SHIPPER_HDR_ID", "Long", direction);
	}

	public void setOrderByShpShipperIdTx() {
		appendToOrderBy("SHP_SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	/** setOrderByShpShipperIdTx
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByShpShipperIdTx(int direction) {
		appendToOrderBy("SHP_SHIPPER_ID_TX", "String", direction);
	}

	public void setOrderByShdScacTx() {
		appendToOrderBy("SHD_SCAC_TX", "String", LoadOrder.ASC);
	}

	/** setOrderByShdScacTx
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByShdScacTx(int direction) {
		appendToOrderBy("SHD_SCAC_TX", "String", direction);
	}

	public void setOrderByShdPublishTs() {
		appendToOrderBy("SHD_PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	/** setOrderByShdPublishTs
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByShdPublishTs(int direction) {
		appendToOrderBy("SHD_PUBLISH_TS", "EzDate", direction);
	}

	public void setOrderByShipArrivalTs() {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
	}

	/** setOrderByShipArrivalTs
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByShipArrivalTs(int direction) {
		appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
	}

	public void setOrderByVehicleNumberTx() {
		appendToOrderBy("VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
	}

	/** setOrderByVehicleNumberTx
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByVehicleNumberTx(int direction) {
		appendToOrderBy("VEHICLE_NUMBER_TX", "String", direction);
	}

	public void setOrderByAsnIdTx() {
		appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);
	}

	/** setOrderByAsnIdTx
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByAsnIdTx(int direction) {
		appendToOrderBy("ASN_ID_TX", "String", direction);
	}

	public void setOrderByScAsnId() {
		appendToOrderBy("SC_ASN_ID", "Long", LoadOrder.ASC);
	}

	/** setOrderByScAsnId
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByScAsnId(int direction) {
		appendToOrderBy("SC_ASN_ID", "Long", direction);
	}

	public void setOrderByAsnCreateTs() {
		appendToOrderBy("ASN_CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/** setOrderByAsnCreateTs
	 * @param int direction => 1(asc) or 2(desc) */
	public void setOrderByAsnCreateTs(int direction) {
		appendToOrderBy("ASN_CREATE_TS", "EzDate", direction);
	}

	/*-----------------------------------------------------------------------------*/
	/*--------------------------- LoadOptions-Related Methods ---------------------*/
	/*-----------------------------------------------------------------------------*/

	/**
	 * This method is used to get the load start-point
	 */
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/**
	 * This method is used to get the maximum number of rows to load;
	 * zero or less loads all remaining rows.
	 */
	public int getLoadCount() {
		return this.loadCount;
	}

	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * This getter is used for the user to get the number of
	 * rows that were actually returned from a query
	 */	
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**
	 * Resets the load options to their defaults.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/*-----------------------------------------------------------------------------*/
	/*-------------------- BuildWhereClauseWithoutBindVariables -------------------*/
	/*-----------------------------------------------------------------------------*/

	/** Method buildWhereClauseWithoutBindVariables.
	 * @param filter
	 * @param sql
	 * @return long[] returnArray
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcScCsShipAsnViewFilterBean filter, StringBuffer sql) {

		// Each field is offered twice, once as a single value and once as a list of values, and
		// both use the same operator getter; prepWhere is handed the current sql, so what it
		// appends can depend on what is already there.
		sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

		sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

		sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

		sql.append(this.utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(this.utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));

		sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

		sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

		// Text columns are compared through upper(), as appendToOrderBy does when sorting them, so
		// the ordering is case-insensitive.
		sql.append(this.utility.prepWhere("upper(SHD_DOCK)", filter.getShdDock(), sql, filter.getOpShdDock()));
		sql.append(this.utility.prepWhere("upper(SHD_DOCK)", filter.getShdDockParams(), sql, filter.getOpShdDock()));

		sql.append(this.utility.prepWhere("SHD_SHIPPER_HDR_ID", filter.getShdShipperHdrId(), sql, filter.getOpShdShipperHdrId()));
		sql.append(this.utility.prepWhere("SHD_SHIPPER_HDR_ID", filter.getShdShipperHdrIdParams(), sql, filter.getOpShdShipperHdrId()));

		sql.append(this.utility.prepWhere("upper(SHP_SHIPPER_ID_TX)", filter.getShpShipperIdTx(), sql, filter.getOpShpShipperIdTx()));
		sql.append(this.utility.prepWhere("upper(SHP_SHIPPER_ID_TX)", filter.getShpShipperIdTxParams(), sql, filter.getOpShpShipperIdTx()));

		sql.append(this.utility.prepWhere("upper(SHD_SCAC_TX)", filter.getShdScacTx(), sql, filter.getOpShdScacTx()));
		sql.append(this.utility.prepWhere("upper(SHD_SCAC_TX)", filter.getShdScacTxParams(), sql, filter.getOpShdScacTx()));

		sql.append(this.utility.prepWhere("SHD_PUBLISH_TS", filter.getShdPublishTs(), sql, filter.getOpShdPublishTs()));
		sql.append(this.utility.prepWhere("SHD_PUBLISH_TS", filter.getShdPublishTsParams(), sql, filter.getOpShdPublishTs()));

		sql.append(this.utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
		sql.append(this.utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));

		sql.append(this.utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTx(), sql, filter.getOpVehicleNumberTx()));
		sql.append(this.utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTxParams(), sql, filter.getOpVehicleNumberTx()));

		sql.append(this.utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
		sql.append(this.utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));

		sql.append(this.utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
		sql.append(this.utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));

		sql.append(this.utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTs(), sql, filter.getOpAsnCreateTs()));
		sql.append(this.utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTsParams(), sql, filter.getOpAsnCreateTs()));



		// Always returns null, and this null is passed through to bindWhereVariables as
		// securityArgs.
		return null;

	}

	/*-----------------------------------------------------------------------------*/
	/*---------------------------- BindWhereVariables -----------------------------*/
	/*-----------------------------------------------------------------------------*/

	/**
	 * This method will iterate through the data types of the filter and
	 * foreach non-null value will call prepAndString and add to the prepared
	 * statement
	 *
	 * @param filter
	 * @param stmt
	 * @param sql
	 * @param long[] securityArgs
	 * @return String strReturn - bind values for debug
	 */
	protected String bindWhereVariables(EmcScCsShipAsnViewFilterBean filter,
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();

		int iParam = 1;

		// Each call returns how many parameters it bound and the next one starts after them, so
		// these calls must run in the same field order as the prepWhere calls that wrote the
		// placeholders.
		iParam += this.utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getShdDock(), filter.getShdDockParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getShdShipperHdrId(), filter.getShdShipperHdrIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getShpShipperIdTx(), filter.getShpShipperIdTxParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getShdScacTx(), filter.getShdScacTxParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getShdPublishTs(), filter.getShdPublishTsParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getVehicleNumberTx(), filter.getVehicleNumberTxParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		iParam += this.utility.prepAndString(filter.getAsnCreateTs(), filter.getAsnCreateTsParams(), stmt, sql, iParam, retString, "EmcScCsShipAsnView");

		return retString.toString();
	}
	/*-----------------------------------------------------------------------------*/
	/*------------------- Pessimistic Locking -------------------------------------*/
	/*-----------------------------------------------------------------------------*/

	public String getLockStrategy() {
		// Returns one space instead of an empty string, so callers that append it get a harmless
		// blank.
		return " ";
	}

}
