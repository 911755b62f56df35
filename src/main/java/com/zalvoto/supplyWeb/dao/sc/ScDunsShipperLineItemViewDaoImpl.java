/*
 * Reads rows of the SC_DUNS_SHIPPER_LINE_ITEM_VIEW view into ScDunsShipperLineItemViewBean
 * objects. load applies only the user's security condition, while filterLoad and filterLoadCount
 * also narrow by a filter bean. Each query is built as text from a subclass-supplied select head,
 * a where clause assembled through DaoUtility, and the accumulated orderBy string. The
 * placeholders are then bound in the same order the clause was written, and loadCollection walks
 * the scrollable result set by absolute row number. Instance state carries across calls: orderBy
 * grows with each setOrderBy call until resetOrderBy, and loadStartIndex, loadCount and
 * loadQueryCount drive paging.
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
 * Subclasses supply selectFrom and selectCount. The select head must yield the 46 columns in
 * exactly the order loadCollection reads them, because every read is by position.
 */
public abstract class ScDunsShipperLineItemViewDaoImpl implements ScDunsShipperLineItemViewDao {
	/**
	 * Used only as the table argument to appendSecurityWhere, in both load and the filter path;
	 * the select text itself comes from selectFrom.
	 */
	protected static final String tableName = "SC_DUNS_SHIPPER_LINE_ITEM_VIEW";

	/**
	 * Not set by the constructor, so it stays null until setUtility runs, and every query path
	 * calls methods on it.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a complete clause that starts with " order by ", so it can be appended
	 * directly after the select head or the where text.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number handed to ResultSet.absolute for the first row to read; loadCollection
	 * advances it while reading and puts it back to 1 when it finishes.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; 0 or a negative value means read to the end, since the limit check in
	 * loadCollection only runs when it is above 0.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows of the last query that returned rows, taken from the last row's number, not the
	 * size of the page returned.
	 */
	protected int loadQueryCount = 0;
	/**
	 * Passed to appendSecurityWhere, which builds the security condition and its bound values from
	 * it.
	 */
	protected User user = null;

	/**
	 * Package-private, so any subclass must live in this same package to call it; the user is kept
	 * for every later query.
	 */
	ScDunsShipperLineItemViewDaoImpl(User user) {
		this.user = user;
	}

	/**
	 * Must run before load, filterLoad or filterLoadCount, since each of them calls methods on
	 * utility.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Reads the rows allowed by the security condition, in orderBy order, honouring loadStartIndex
	 * and loadCount through loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();

		// check permissions (security)
		StringBuffer tempSql = new StringBuffer();
		// The security text goes into a scratch buffer and is used only when appendSecurityWhere
		// returns one or more values; with null or an empty array that text is discarded and the
		// query runs with no WHERE at all.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, this.user, ScDunsShipperLineItemViewDaoImpl.tableName, true);
		if ((securityArgs != null) && (securityArgs.length != 0)) {
			// No leading space is written here, so the text from selectFrom must end with
			// whitespace for the statement to read correctly.
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}

		// orderBy begins with its own space, so it can follow either the select head or the
		// security text.
		if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
		}
		// This first log line shows the SQL before any bound values are listed.
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive is needed because loadCollection jumps with absolute() and
			// measures the total with last(), moves that a forward-only result set does not allow.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			// Placeholders are numbered from 1 in array order. The values are appended to sql only
			// after the statement is prepared, so they change the second log line and the error
			// message, not the query; for example args {7, 9} add "; 1=7; 2=9".
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; ").append(i + 1).append("=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			// An ItemNotFoundException from loadCollection passes straight to the caller; only
			// SQLException is caught and wrapped below.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any JDBC failure while preparing, binding, executing or reading rows ends here and
			// is rethrown as SupplyWebSystemError with the SQLException passed along.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// prepStmt is null only when prepareStatement itself threw; otherwise the statement is
			// handed to closeStatement on success and on every exception.
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	 * Same row reading as load, but the where clause combines the filter bean with the security
	 * condition. The text and the binding are done in two passes,
	 * buildWhereClauseWithoutBindVariables then bindWhereVariables, which must visit the columns
	 * in the same order so that each placeholder gets its value.
	 */
	public Collection filterLoad(ScDunsShipperLineItemViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();
		// The keyword is written before any condition is known; every filter condition and then
		// the security text are appended after it.
		sql.append(" where ");

		// check permissions (security)
		long[] securityArgs = null;

		// Returns the security values still to be bound; their placeholders sit after all filter
		// placeholders because the security text is appended last.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// orderBy holds only column names and keywords, never placeholders, so adding it here does
		// not shift any bind position.
		if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
		}
		PreparedStatement stmt = null;

		try {
			// Preparation has its own catch so its error message shows the bare SQL, while the
			// execute catch below shows the SQL with the bound values listed.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// strDebug is the SQL followed by the text bindWhereVariables returns for the bound
			// values; it feeds the SQL log line and the execute error message.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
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
	 * Counts rows matching the filter and security condition with the same where clause and
	 * bindings as filterLoad, but over the selectCount head. orderBy, loadStartIndex and loadCount
	 * are not used, and loadQueryCount is not updated.
	 */
	public long filterLoadCount(ScDunsShipperLineItemViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectCount();

		sql.append(" where ");

		// check permissions (security)
		long[] securityArgs = null;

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
				// Starts at 0, so 0 is returned when the query yields no row.
				long result = 0;

				// Keeps the first column of the last row read; when selectCount yields one row,
				// that value is the count.
				while (rSet.next()) {
					result = rSet.getLong(1);
				}
				return result;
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
	 * Must return a new buffer each call, since load and filterLoad append to it, and it must not
	 * already contain a where keyword because both callers add one.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Select head for filterLoadCount; the first column of its result is read as a long.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Overload with no connection; the loaded-event listeners then receive null as the connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows from loadStartIndex onward, at most loadCount of them when loadCount is positive,
	 * building one bean per row. Example: start 41 with loadCount 10 reads rows 41 to 50, while
	 * start 41 with loadCount 0 reads from 41 to the last row.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute returns false once the index passes the last row, which ends the loop; the
		// index still advances on that failing call, which is harmless because it is reset below
		// on both exits.
		while (rSet.absolute(this.loadStartIndex++)) {
			// Columns are read by position 1 to 46 in this fixed sequence, so selectFrom must list
			// them in this order and the bean constructor takes them in the same order; adding a
			// column means changing all three together.
			int i = 1;
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long ScTransportationMethodId = utility.getLong(i++, rSet);
			Long ScVehicleTypeId = utility.getLong(i++, rSet);
			Long EzShipAssnId = utility.getLong(i++, rSet);
			Long ScShipperLineItemId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long PtPartXrefId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long ShEzNoteId = utility.getLong(i++, rSet);
			Long SliEzOrderMeasureTypeId = utility.getLong(i++, rSet);
			Long SliEzNoteId = utility.getLong(i++, rSet);
			Boolean ShTestYn = utility.getBoolean(i++, rSet);
			String ShShipperIdTx = utility.getString(i++, rSet);
			EzDate ShShipTs = utility.getEzDate(i++, rSet);
			String ShAetcTx = utility.getString(i++, rSet);
			String ShFreightTx = utility.getString(i++, rSet);
			String ShVehicleNumberTx = utility.getString(i++, rSet);
			String ShVehicleInitialTx = utility.getString(i++, rSet);
			String ShRouteCodeTx = utility.getString(i++, rSet);
			String ShStatusCd = utility.getString(i++, rSet);
			EzDate ShPublishTs = utility.getEzDate(i++, rSet);
			String ShShippingLocCd = utility.getString(i++, rSet);
			String ShScacTx = utility.getString(i++, rSet);
			String ShProNumberTx = utility.getString(i++, rSet);
			Double ShGrossWgtNo = utility.getDouble(i++, rSet);
			String ShDock = utility.getString(i++, rSet);
			String ShCarrierDescrTx = utility.getString(i++, rSet);
			Double ShNetWgtNo = utility.getDouble(i++, rSet);
			Long SliEzWeightTypeId = utility.getLong(i++, rSet);
			Double SliShipQtyNo = utility.getDouble(i++, rSet);
			String SliPullSignalTx = utility.getString(i++, rSet);
			String SliPoNoTx = utility.getString(i++, rSet);
			String SliEngineeringChangeLevel = utility.getString(i++, rSet);
			String SliModelIdTx = utility.getString(i++, rSet);
			String SliPoLineNoTx = utility.getString(i++, rSet);
			String LotNbrTx = utility.getString(i++, rSet);
			Double CumShipQty = utility.getDouble(i++, rSet);
			String TrTransMethodCd = utility.getString(i++, rSet);
			String VtVehicleTypeCd = utility.getString(i++, rSet);
			String BpBuyerPartNoTx = utility.getString(i++, rSet);
			String SpSupplierPartNoTx = utility.getString(i++, rSet);
			String ShBillOfLadingNoTx = utility.getString(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);

			ScDunsShipperLineItemViewBean item = new ScDunsShipperLineItemViewBean(ScShipperHdrId, EzSupplierId,
					ScTransportationMethodId, ScVehicleTypeId, EzShipAssnId, ScShipperLineItemId, PtBuyerPartMstrId,
					PtPartXrefId, EzBuyerId, ShEzNoteId, SliEzOrderMeasureTypeId, SliEzNoteId, ShTestYn, ShShipperIdTx,
					ShShipTs, ShAetcTx, ShFreightTx, ShVehicleNumberTx, ShVehicleInitialTx, ShRouteCodeTx, ShStatusCd,
					ShPublishTs, ShShippingLocCd, ShScacTx, ShProNumberTx, ShGrossWgtNo, ShDock, ShCarrierDescrTx,
					ShNetWgtNo, SliEzWeightTypeId, SliShipQtyNo, SliPullSignalTx, SliPoNoTx, SliEngineeringChangeLevel,
					SliModelIdTx, SliPoLineNoTx, LotNbrTx, CumShipQty, TrTransMethodCd, VtVehicleTypeCd,
					BpBuyerPartNoTx, SpSupplierPartNoTx, ShBillOfLadingNoTx, EzFacilityId, EzShipToId, EzBuyerSupplierId);
			// The event fires for each bean before it joins the list; con is null when the
			// one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(item, null, con);
			list.add(item);
			// The counter only advances when a limit is set, so with loadCount 0 the loop stops
			// only at the end of the result set.
			if (this.loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == this.loadCount) {
					break;
				}
			}
		}
		// Logs the number of beans on this page, not the total size of the result.
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is reported as an exception rather than an empty list. This also happens
		// when the query has rows but loadStartIndex is past them, for example start 51 on a
		// 50-row result.
		if (list.size() == 0) {
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row so getRow gives the full result size whatever the page; a
		// 50-row result read 10 at a time still records 50.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after every successful load, so a caller that pages must
		// set it again before each call. When no rows are found, it is reset the same way before
		// the exception is thrown.
		this.loadStartIndex = 1;
		return list;
	}

	/**
	 * Returns the clause exactly as built, with its leading space, or an empty string when no key
	 * has been set.
	 */
	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * Each call appends one more sort key, so keys accumulate in call order until resetOrderBy is
	 * called. String columns are wrapped in upper() so they sort without regard to case. Only
	 * direction 2 gives DESC; any other value sorts ascending. For example, setOrderByShStatusCd()
	 * followed by setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(SH_STATUS_CD), EZ_BUYER_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0) {
			this.orderBy = (this.orderBy + ", ");
		} else {
			this.orderBy = " order by ";
		}
		// The type name must match "String" exactly to get upper(); the Long, Double, Boolean and
		// EzDate columns below sort on the bare column.
		boolean bString = strType.equals("String");
		if (bString) {
			this.orderBy += "upper(";
		}
		this.orderBy += orderByAppend;
		if (bString) {
			this.orderBy += ")";
		}
		if (LoadOrder.DESC == direction) {
			this.orderBy += " DESC";
		}
	}

	/**
	 * Clears every accumulated key. Call it before building a different ordering, because calling
	 * the same setter twice appends that column a second time.
	 */
	public void resetOrderBy() {
		this.orderBy = "";
	}

	/**
	 * Each no-argument setter appends its column ascending, and each int form takes a LoadOrder
	 * direction; this Long column is appended without upper().
	 */
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByScTransportationMethodId() {
		appendToOrderBy("SC_TRANSPORTATION_METHOD_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScTransportationMethodId(int direction) {
		appendToOrderBy("SC_TRANSPORTATION_METHOD_ID", "Long", direction);
	}

	public void setOrderByScVehicleTypeId() {
		appendToOrderBy("SC_VEHICLE_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScVehicleTypeId(int direction) {
		appendToOrderBy("SC_VEHICLE_TYPE_ID", "Long", direction);
	}

	public void setOrderByEzShipAssnId() {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipAssnId(int direction) {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
	}

	public void setOrderByScShipperLineItemId() {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByPtPartXrefId() {
		appendToOrderBy("PT_PART_XREF_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtPartXrefId(int direction) {
		appendToOrderBy("PT_PART_XREF_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByShEzNoteId() {
		appendToOrderBy("SH_EZ_NOTE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByShEzNoteId(int direction) {
		appendToOrderBy("SH_EZ_NOTE_ID", "Long", direction);
	}

	public void setOrderBySliEzOrderMeasureTypeId() {
		appendToOrderBy("SLI_EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySliEzOrderMeasureTypeId(int direction) {
		appendToOrderBy("SLI_EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
	}

	public void setOrderBySliEzNoteId() {
		appendToOrderBy("SLI_EZ_NOTE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySliEzNoteId(int direction) {
		appendToOrderBy("SLI_EZ_NOTE_ID", "Long", direction);
	}

	/**
	 * The Boolean column is not wrapped in upper(), so it sorts on the stored value.
	 */
	public void setOrderByShTestYn() {
		appendToOrderBy("SH_TEST_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByShTestYn(int direction) {
		appendToOrderBy("SH_TEST_YN", "Boolean", direction);
	}

	/**
	 * Sorts on upper(SH_SHIPPER_ID_TX), the same expression the filter's where clause uses for
	 * this column.
	 */
	public void setOrderByShShipperIdTx() {
		appendToOrderBy("SH_SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShShipperIdTx(int direction) {
		appendToOrderBy("SH_SHIPPER_ID_TX", "String", direction);
	}

	/**
	 * EzDate columns are appended bare, so they sort on the stored value.
	 */
	public void setOrderByShShipTs() {
		appendToOrderBy("SH_SHIP_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShShipTs(int direction) {
		appendToOrderBy("SH_SHIP_TS", "EzDate", direction);
	}

	public void setOrderByShAetcTx() {
		appendToOrderBy("SH_AETC_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShAetcTx(int direction) {
		appendToOrderBy("SH_AETC_TX", "String", direction);
	}

	public void setOrderByShFreightTx() {
		appendToOrderBy("SH_FREIGHT_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShFreightTx(int direction) {
		appendToOrderBy("SH_FREIGHT_TX", "String", direction);
	}

	public void setOrderByShVehicleNumberTx() {
		appendToOrderBy("SH_VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShVehicleNumberTx(int direction) {
		appendToOrderBy("SH_VEHICLE_NUMBER_TX", "String", direction);
	}

	public void setOrderByShVehicleInitialTx() {
		appendToOrderBy("SH_VEHICLE_INITIAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShVehicleInitialTx(int direction) {
		appendToOrderBy("SH_VEHICLE_INITIAL_TX", "String", direction);
	}

	public void setOrderByShRouteCodeTx() {
		appendToOrderBy("SH_ROUTE_CODE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShRouteCodeTx(int direction) {
		appendToOrderBy("SH_ROUTE_CODE_TX", "String", direction);
	}

	public void setOrderByShStatusCd() {
		appendToOrderBy("SH_STATUS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByShStatusCd(int direction) {
		appendToOrderBy("SH_STATUS_CD", "String", direction);
	}

	public void setOrderByShPublishTs() {
		appendToOrderBy("SH_PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByShPublishTs(int direction) {
		appendToOrderBy("SH_PUBLISH_TS", "EzDate", direction);
	}

	public void setOrderByShShippingLocCd() {
		appendToOrderBy("SH_SHIPPING_LOC_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByShShippingLocCd(int direction) {
		appendToOrderBy("SH_SHIPPING_LOC_CD", "String", direction);
	}

	public void setOrderByShScacTx() {
		appendToOrderBy("SH_SCAC_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShScacTx(int direction) {
		appendToOrderBy("SH_SCAC_TX", "String", direction);
	}

	public void setOrderByShProNumberTx() {
		appendToOrderBy("SH_PRO_NUMBER_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShProNumberTx(int direction) {
		appendToOrderBy("SH_PRO_NUMBER_TX", "String", direction);
	}

	public void setOrderByShGrossWgtNo() {
		appendToOrderBy("SH_GROSS_WGT_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByShGrossWgtNo(int direction) {
		appendToOrderBy("SH_GROSS_WGT_NO", "Double", direction);
	}

	public void setOrderByShDock() {
		appendToOrderBy("SH_DOCK", "String", LoadOrder.ASC);
	}

	public void setOrderByShDock(int direction) {
		appendToOrderBy("SH_DOCK", "String", direction);
	}

	public void setOrderByShCarrierDescrTx() {
		appendToOrderBy("SH_CARRIER_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShCarrierDescrTx(int direction) {
		appendToOrderBy("SH_CARRIER_DESCR_TX", "String", direction);
	}

	public void setOrderByShNetWgtNo() {
		appendToOrderBy("SH_NET_WGT_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderByShNetWgtNo(int direction) {
		appendToOrderBy("SH_NET_WGT_NO", "Double", direction);
	}

	public void setOrderBySliEzWeightTypeId() {
		appendToOrderBy("SLI_EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySliEzWeightTypeId(int direction) {
		appendToOrderBy("SLI_EZ_WEIGHT_TYPE_ID", "Long", direction);
	}

	public void setOrderBySliShipQtyNo() {
		appendToOrderBy("SLI_SHIP_QTY_NO", "Double", LoadOrder.ASC);
	}

	public void setOrderBySliShipQtyNo(int direction) {
		appendToOrderBy("SLI_SHIP_QTY_NO", "Double", direction);
	}

	public void setOrderBySliPullSignalTx() {
		appendToOrderBy("SLI_PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySliPullSignalTx(int direction) {
		appendToOrderBy("SLI_PULL_SIGNAL_TX", "String", direction);
	}

	public void setOrderBySliPoNoTx() {
		appendToOrderBy("SLI_PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySliPoNoTx(int direction) {
		appendToOrderBy("SLI_PO_NO_TX", "String", direction);
	}

	/**
	 * Passed as String like the other text columns, so it is wrapped in upper() and sorts without
	 * regard to case.
	 */
	public void setOrderBySliEngineeringChangeLevel() {
		appendToOrderBy("SLI_ENGINEERING_CHANGE_LEVEL", "String", LoadOrder.ASC);
	}

	public void setOrderBySliEngineeringChangeLevel(int direction) {
		appendToOrderBy("SLI_ENGINEERING_CHANGE_LEVEL", "String", direction);
	}

	public void setOrderBySliModelIdTx() {
		appendToOrderBy("SLI_MODEL_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySliModelIdTx(int direction) {
		appendToOrderBy("SLI_MODEL_ID_TX", "String", direction);
	}

	public void setOrderBySliPoLineNoTx() {
		appendToOrderBy("SLI_PO_LINE_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySliPoLineNoTx(int direction) {
		appendToOrderBy("SLI_PO_LINE_NO_TX", "String", direction);
	}

	public void setOrderByLotNbrTx() {
		appendToOrderBy("LOT_NBR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByLotNbrTx(int direction) {
		appendToOrderBy("LOT_NBR_TX", "String", direction);
	}

	public void setOrderByCumShipQty() {
		appendToOrderBy("CUM_SHIP_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByCumShipQty(int direction) {
		appendToOrderBy("CUM_SHIP_QTY", "Double", direction);
	}

	public void setOrderByTrTransMethodCd() {
		appendToOrderBy("TR_TRANS_METHOD_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByTrTransMethodCd(int direction) {
		appendToOrderBy("TR_TRANS_METHOD_CD", "String", direction);
	}

	public void setOrderByVtVehicleTypeCd() {
		appendToOrderBy("VT_VEHICLE_TYPE_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByVtVehicleTypeCd(int direction) {
		appendToOrderBy("VT_VEHICLE_TYPE_CD", "String", direction);
	}

	public void setOrderByBpBuyerPartNoTx() {
		appendToOrderBy("BP_BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBpBuyerPartNoTx(int direction) {
		appendToOrderBy("BP_BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderBySpSupplierPartNoTx() {
		appendToOrderBy("SP_SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySpSupplierPartNoTx(int direction) {
		appendToOrderBy("SP_SUPPLIER_PART_NO_TX", "String", direction);
	}

	public void setOrderByShBillOfLadingNoTx() {
		appendToOrderBy("SH_BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByShBillOfLadingNoTx(int direction) {
		appendToOrderBy("SH_BILL_OF_LADING_NO_TX", "String", direction);
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/**
	 * There is one setter pair for each of the 46 columns loadCollection reads; sorting on another
	 * column needs a new pair built the same way.
	 */
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	// Load items through "items per page", "page #" interface
	// That is Load 10 items after skipping 40 items or
	// Load 10 items after skipping 50 items
	// Load 25 items from the beginning
	// Etc...

	public int getLoadStartIndex() {
		// After any load that reaches the end of loadCollection, or that finds no rows, this reads
		// 1 again.
		return this.loadStartIndex;
	}

	/**
	 * Set before each paged call. For page p of n rows, use (p - 1) * n + 1, so page 5 of 10
	 * starts at 41. A value of 0 makes absolute() return false at once, so the load finds no rows.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return this.loadCount;
	}

	/**
	 * Unlike the start index, this is not reset by a load, so it keeps limiting later loads until
	 * it is changed or resetLoadVariables runs.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * A load that finds no rows throws before this is set, leaving the previous value in place,
	 * and filterLoadCount never sets it.
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**
	 * Restores the no-paging defaults: start at row 1, no row limit and no recorded total. orderBy
	 * is left as it is.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Calls prepWhere twice per column, once with the single value and once with its Params form,
	 * both using that column's operator, and appends the text each call returns to the same buffer
	 * it was given. The security text is appended last, so its placeholders follow every filter
	 * placeholder.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScDunsShipperLineItemViewFilterBean filter, StringBuffer sql) {
		// base class (ScDunsShipperLineItemViewBean) attributes
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql,
				filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodId(), sql,
				filter.getOpScTransportationMethodId()));
		sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodIdParams(), sql,
				filter.getOpScTransportationMethodId()));
		sql.append(utility.prepWhere("SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeId(), sql,
				filter.getOpScVehicleTypeId()));
		sql.append(utility.prepWhere("SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeIdParams(), sql,
				filter.getOpScVehicleTypeId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql,
				filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql,
				filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,
				filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,
				filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefId(), sql, filter.getOpPtPartXrefId()));
		sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefIdParams(), sql,
				filter.getOpPtPartXrefId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("SH_EZ_NOTE_ID", filter.getShEzNoteId(), sql, filter.getOpShEzNoteId()));
		sql.append(utility.prepWhere("SH_EZ_NOTE_ID", filter.getShEzNoteIdParams(), sql, filter.getOpShEzNoteId()));
		sql.append(utility.prepWhere("SLI_EZ_ORDER_MEASURE_TYPE_ID", filter.getSliEzOrderMeasureTypeId(), sql,
				filter.getOpSliEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("SLI_EZ_ORDER_MEASURE_TYPE_ID", filter.getSliEzOrderMeasureTypeIdParams(), sql,
				filter.getOpSliEzOrderMeasureTypeId()));
		sql.append(utility.prepWhere("SLI_EZ_NOTE_ID", filter.getSliEzNoteId(), sql, filter.getOpSliEzNoteId()));
		sql.append(utility.prepWhere("SLI_EZ_NOTE_ID", filter.getSliEzNoteIdParams(), sql, filter.getOpSliEzNoteId()));
		sql.append(utility.prepWhere("SH_TEST_YN", filter.getShTestYn(), sql, filter.getOpShTestYn()));
		sql.append(utility.prepWhere("SH_TEST_YN", filter.getShTestYnParams(), sql, filter.getOpShTestYn()));
		// Text columns from here on are written as upper(COLUMN) in both calls of each pair, while
		// the Long, Double, Boolean and EzDate columns keep the bare name.
		sql.append(utility.prepWhere("upper(SH_SHIPPER_ID_TX)", filter.getShShipperIdTx(), sql,
				filter.getOpShShipperIdTx()));
		sql.append(utility.prepWhere("upper(SH_SHIPPER_ID_TX)", filter.getShShipperIdTxParams(), sql,
				filter.getOpShShipperIdTx()));
		sql.append(utility.prepWhere("SH_SHIP_TS", filter.getShShipTs(), sql, filter.getOpShShipTs()));
		sql.append(utility.prepWhere("SH_SHIP_TS", filter.getShShipTsParams(), sql, filter.getOpShShipTs()));
		sql.append(utility.prepWhere("upper(SH_AETC_TX)", filter.getShAetcTx(), sql, filter.getOpShAetcTx()));
		sql.append(utility.prepWhere("upper(SH_AETC_TX)", filter.getShAetcTxParams(), sql, filter.getOpShAetcTx()));
		sql.append(utility.prepWhere("upper(SH_FREIGHT_TX)", filter.getShFreightTx(), sql, filter.getOpShFreightTx()));
		sql.append(utility.prepWhere("upper(SH_FREIGHT_TX)", filter.getShFreightTxParams(), sql,
				filter.getOpShFreightTx()));
		sql.append(utility.prepWhere("upper(SH_VEHICLE_NUMBER_TX)", filter.getShVehicleNumberTx(), sql,
				filter.getOpShVehicleNumberTx()));
		sql.append(utility.prepWhere("upper(SH_VEHICLE_NUMBER_TX)", filter.getShVehicleNumberTxParams(), sql,
				filter.getOpShVehicleNumberTx()));
		sql.append(utility.prepWhere("upper(SH_VEHICLE_INITIAL_TX)", filter.getShVehicleInitialTx(), sql,
				filter.getOpShVehicleInitialTx()));
		sql.append(utility.prepWhere("upper(SH_VEHICLE_INITIAL_TX)", filter.getShVehicleInitialTxParams(), sql,
				filter.getOpShVehicleInitialTx()));
		sql.append(utility.prepWhere("upper(SH_ROUTE_CODE_TX)", filter.getShRouteCodeTx(), sql,
				filter.getOpShRouteCodeTx()));
		sql.append(utility.prepWhere("upper(SH_ROUTE_CODE_TX)", filter.getShRouteCodeTxParams(), sql,
				filter.getOpShRouteCodeTx()));
		sql.append(utility.prepWhere("upper(SH_STATUS_CD)", filter.getShStatusCd(), sql, filter.getOpShStatusCd()));
		sql.append(utility.prepWhere("upper(SH_STATUS_CD)", filter.getShStatusCdParams(), sql, filter.getOpShStatusCd()));
		sql.append(utility.prepWhere("SH_PUBLISH_TS", filter.getShPublishTs(), sql, filter.getOpShPublishTs()));
		sql.append(utility.prepWhere("SH_PUBLISH_TS", filter.getShPublishTsParams(), sql, filter.getOpShPublishTs()));
		sql.append(utility.prepWhere("upper(SH_SHIPPING_LOC_CD)", filter.getShShippingLocCd(), sql,
				filter.getOpShShippingLocCd()));
		sql.append(utility.prepWhere("upper(SH_SHIPPING_LOC_CD)", filter.getShShippingLocCdParams(), sql,
				filter.getOpShShippingLocCd()));
		sql.append(utility.prepWhere("upper(SH_SCAC_TX)", filter.getShScacTx(), sql, filter.getOpShScacTx()));
		sql.append(utility.prepWhere("upper(SH_SCAC_TX)", filter.getShScacTxParams(), sql, filter.getOpShScacTx()));
		sql.append(utility.prepWhere("upper(SH_PRO_NUMBER_TX)", filter.getShProNumberTx(), sql,
				filter.getOpShProNumberTx()));
		sql.append(utility.prepWhere("upper(SH_PRO_NUMBER_TX)", filter.getShProNumberTxParams(), sql,
				filter.getOpShProNumberTx()));
		sql.append(utility.prepWhere("SH_GROSS_WGT_NO", filter.getShGrossWgtNo(), sql, filter.getOpShGrossWgtNo()));
		sql.append(utility.prepWhere("SH_GROSS_WGT_NO", filter.getShGrossWgtNoParams(), sql, filter.getOpShGrossWgtNo()));
		sql.append(utility.prepWhere("upper(SH_DOCK)", filter.getShDock(), sql, filter.getOpShDock()));
		sql.append(utility.prepWhere("upper(SH_DOCK)", filter.getShDockParams(), sql, filter.getOpShDock()));
		sql.append(utility.prepWhere("upper(SH_CARRIER_DESCR_TX)", filter.getShCarrierDescrTx(), sql,
				filter.getOpShCarrierDescrTx()));
		sql.append(utility.prepWhere("upper(SH_CARRIER_DESCR_TX)", filter.getShCarrierDescrTxParams(), sql,
				filter.getOpShCarrierDescrTx()));
		sql.append(utility.prepWhere("SH_NET_WGT_NO", filter.getShNetWgtNo(), sql, filter.getOpShNetWgtNo()));
		sql.append(utility.prepWhere("SH_NET_WGT_NO", filter.getShNetWgtNoParams(), sql, filter.getOpShNetWgtNo()));
		sql.append(utility.prepWhere("SLI_EZ_WEIGHT_TYPE_ID", filter.getSliEzWeightTypeId(), sql,
				filter.getOpSliEzWeightTypeId()));
		sql.append(utility.prepWhere("SLI_EZ_WEIGHT_TYPE_ID", filter.getSliEzWeightTypeIdParams(), sql,
				filter.getOpSliEzWeightTypeId()));
		sql.append(utility.prepWhere("SLI_SHIP_QTY_NO", filter.getSliShipQtyNo(), sql, filter.getOpSliShipQtyNo()));
		sql.append(utility.prepWhere("SLI_SHIP_QTY_NO", filter.getSliShipQtyNoParams(), sql, filter.getOpSliShipQtyNo()));
		sql.append(utility.prepWhere("upper(SLI_PULL_SIGNAL_TX)", filter.getSliPullSignalTx(), sql,
				filter.getOpSliPullSignalTx()));
		sql.append(utility.prepWhere("upper(SLI_PULL_SIGNAL_TX)", filter.getSliPullSignalTxParams(), sql,
				filter.getOpSliPullSignalTx()));
		sql.append(utility.prepWhere("upper(SLI_PO_NO_TX)", filter.getSliPoNoTx(), sql, filter.getOpSliPoNoTx()));
		sql.append(utility.prepWhere("upper(SLI_PO_NO_TX)", filter.getSliPoNoTxParams(), sql, filter.getOpSliPoNoTx()));
		sql.append(utility.prepWhere("upper(SLI_ENGINEERING_CHANGE_LEVEL)", filter.getSliEngineeringChangeLevel(), sql,
				filter.getOpSliEngineeringChangeLevel()));
		sql.append(utility.prepWhere("upper(SLI_ENGINEERING_CHANGE_LEVEL)", filter.getSliEngineeringChangeLevelParams(),
				sql, filter.getOpSliEngineeringChangeLevel()));
		sql.append(utility.prepWhere("upper(SLI_MODEL_ID_TX)", filter.getSliModelIdTx(), sql,
				filter.getOpSliModelIdTx()));
		sql.append(utility.prepWhere("upper(SLI_MODEL_ID_TX)", filter.getSliModelIdTxParams(), sql,
				filter.getOpSliModelIdTx()));
		sql.append(utility.prepWhere("upper(SLI_PO_LINE_NO_TX)", filter.getSliPoLineNoTx(), sql,
				filter.getOpSliPoLineNoTx()));
		sql.append(utility.prepWhere("upper(SLI_PO_LINE_NO_TX)", filter.getSliPoLineNoTxParams(), sql,
				filter.getOpSliPoLineNoTx()));
		sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTx(), sql, filter.getOpLotNbrTx()));
		sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTxParams(), sql, filter.getOpLotNbrTx()));
		sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQty(), sql, filter.getOpCumShipQty()));
		sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQtyParams(), sql, filter.getOpCumShipQty()));
		sql.append(utility.prepWhere("upper(TR_TRANS_METHOD_CD)", filter.getTrTransMethodCd(), sql,
				filter.getOpTrTransMethodCd()));
		sql.append(utility.prepWhere("upper(TR_TRANS_METHOD_CD)", filter.getTrTransMethodCdParams(), sql,
				filter.getOpTrTransMethodCd()));
		sql.append(utility.prepWhere("upper(VT_VEHICLE_TYPE_CD)", filter.getVtVehicleTypeCd(), sql,
				filter.getOpVtVehicleTypeCd()));
		sql.append(utility.prepWhere("upper(VT_VEHICLE_TYPE_CD)", filter.getVtVehicleTypeCdParams(), sql,
				filter.getOpVtVehicleTypeCd()));
		sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(), sql,
				filter.getOpBpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(), sql,
				filter.getOpBpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTx(), sql,
				filter.getOpSpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTxParams(), sql,
				filter.getOpSpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SH_BILL_OF_LADING_NO_TX)", filter.getShBillOfLadingNoTx(), sql,
				filter.getOpShBillOfLadingNoTx()));
		sql.append(utility.prepWhere("upper(SH_BILL_OF_LADING_NO_TX)", filter.getShBillOfLadingNoTxParams(), sql,
				filter.getOpShBillOfLadingNoTx()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql,
				filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,
				filter.getOpEzBuyerSupplierId()));

		// Passes false where load passes true, and writes straight into sql instead of a scratch
		// buffer; the values it returns are bound by bindWhereVariables after the filter values.
		long[] securityArgs = utility.appendSecurityWhere(sql, this.user, ScDunsShipperLineItemViewDaoImpl.tableName,
				false);
		return securityArgs;
	}

	/**
	 * Binds filter values in the same column order buildWhereClauseWithoutBindVariables wrote
	 * them, and returns text listing the bound values for logging. iParam advances by whatever
	 * each prepAndString call returns, so that return value must equal the number of placeholders
	 * the column's two prepWhere calls wrote.
	 */
	protected String bindWhereVariables(ScDunsShipperLineItemViewFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC placeholder positions start at 1.
		int iParam = 1;

		// base class (ScDunsShipperLineItemViewBean) attributes

		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getScTransportationMethodId(),
				filter.getScTransportationMethodIdParams(), stmt, sql, iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getScVehicleTypeId(), filter.getScVehicleTypeIdParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt,
				sql, iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getPtPartXrefId(), filter.getPtPartXrefIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShEzNoteId(), filter.getShEzNoteIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliEzOrderMeasureTypeId(), filter.getSliEzOrderMeasureTypeIdParams(),
				stmt, sql, iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliEzNoteId(), filter.getSliEzNoteIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShTestYn(), filter.getShTestYnParams(), stmt, sql, iParam, retString,
				"ScDunsShipperLineItemView");

		// Each column's pair of prepWhere calls in the builder maps to this single call, which
		// takes both the value and its Params but not the operator.
		iParam += utility.prepAndString(filter.getShShipperIdTx(), filter.getShShipperIdTxParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShShipTs(), filter.getShShipTsParams(), stmt, sql, iParam, retString,
				"ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShAetcTx(), filter.getShAetcTxParams(), stmt, sql, iParam, retString,
				"ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShFreightTx(), filter.getShFreightTxParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShVehicleNumberTx(), filter.getShVehicleNumberTxParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShVehicleInitialTx(), filter.getShVehicleInitialTxParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShRouteCodeTx(), filter.getShRouteCodeTxParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShStatusCd(), filter.getShStatusCdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShPublishTs(), filter.getShPublishTsParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShShippingLocCd(), filter.getShShippingLocCdParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShScacTx(), filter.getShScacTxParams(), stmt, sql, iParam, retString,
				"ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShProNumberTx(), filter.getShProNumberTxParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShGrossWgtNo(), filter.getShGrossWgtNoParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShDock(), filter.getShDockParams(), stmt, sql, iParam, retString,
				"ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShCarrierDescrTx(), filter.getShCarrierDescrTxParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShNetWgtNo(), filter.getShNetWgtNoParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliEzWeightTypeId(), filter.getSliEzWeightTypeIdParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliShipQtyNo(), filter.getSliShipQtyNoParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliPullSignalTx(), filter.getSliPullSignalTxParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliPoNoTx(), filter.getSliPoNoTxParams(), stmt, sql, iParam, retString,
				"ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliEngineeringChangeLevel(),
				filter.getSliEngineeringChangeLevelParams(), stmt, sql, iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliModelIdTx(), filter.getSliModelIdTxParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSliPoLineNoTx(), filter.getSliPoLineNoTxParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getLotNbrTx(), filter.getLotNbrTxParams(), stmt, sql, iParam, retString,
				"ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getCumShipQty(), filter.getCumShipQtyParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getTrTransMethodCd(), filter.getTrTransMethodCdParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getVtVehicleTypeCd(), filter.getVtVehicleTypeCdParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getSpSupplierPartNoTx(), filter.getSpSupplierPartNoTxParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getShBillOfLadingNoTx(), filter.getShBillOfLadingNoTxParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam,
				retString, "ScDunsShipperLineItemView");

		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql,
				iParam, retString, "ScDunsShipperLineItemView");

		// Security values take the positions right after the last filter placeholder; if the
		// filters used positions 1 to 3, iParam is 4 and two security values go to 4 and 5.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; ").append(iParam + i).append("=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,
							"SQLException while setting prepared statement parameter for $tbl_var_name$: "
									+ retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// The returned text is only appended to the logged SQL and has no effect on the statement.
		return retString.toString();
	}

	/**
	 * Return the lock strategy; a space means no lock is used.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
