/*
 * Runs JDBC queries and turns each result row into a GwVanHostViewBean, either for all rows, for
 * rows matching a GwVanHostViewFilterBean, or as a count of the matching rows. Subclasses supply
 * the base select and count statements. This class appends a where clause built from the filter,
 * binds the filter values in the same column order, and appends an order-by clause built up
 * through the setOrderBy methods. Results are read from a scrollable result set, so a page can be
 * chosen with loadStartIndex and loadCount, and the total row count is kept in loadQueryCount. The
 * orderBy text stays on the instance until resetOrderBy is called, while the start index goes back
 * to 1 after every load.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * Handles load functions of GwVanHostViewDao. See {@link GwVanHostViewDao}
 * @see GwVanHostViewDao
 */
public abstract class GwVanHostViewDaoImpl implements GwVanHostViewDao {

	protected static final String tableName = "GW_VAN_HOST_VIEW";

	/**
	 * Must be set through setUtility before any load method runs, because row reading,
	 * where-clause building, binding and statement closing all go through it.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or a complete clause that starts with " order by ". It is appended to every
	 * load query until resetOrderBy clears it.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row number in the result set where the next load starts reading. loadCollection
	 * puts it back to 1 after each load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * The largest number of beans one load returns; 0 or less means no limit. Unlike
	 * loadStartIndex, it is not reset after a load.
	 */
	protected int loadCount = 0;
	/**
	 * The total number of rows in the last query that returned a non-empty page. A load that
	 * throws ItemNotFoundException leaves the old value in place.
	 */
	protected int loadQueryCount = 0;


	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	public Collection load(Connection con)
			throws ItemNotFoundException {

		// The subclass supplies the select text; the order-by clause must come last, so it is
		// appended only after the select.
		StringBuffer sql = selectFrom();

		// first check to see if this table has an orderBy
		if (orderBy.length() > 0) sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is needed because loadCollection jumps to rows with
			// absolute() and reads the total with last().
			stmt = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			// SupplyWebSystemError is not declared in the throws clause, so it is unchecked;
			// callers see code 1000 with the SQLException as its cause.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed only if it was created, and the close happens after both a
			// success and an exception.
			if (stmt != null) utility.closeStatement(stmt);
		}

	}

	public Collection filterLoad(GwVanHostViewFilterBean filter, Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// " where " goes in before the filter conditions, so what follows depends entirely on the
		// text that prepWhere appends.
		sql.append(" where ");

		long[] securityArgs = null;
		// The returned array is always null here; it is passed on to bindWhereVariables unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

		// first check to see if this table has an orderBy
		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;

		try {
			// The inner try logs a failed prepare with the plain SQL. The outer finally still
			// closes the statement if preparing succeeded and a later step failed.
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Used only for the log line. It holds the SQL followed by the text describing the
			// bound values that bindWhereVariables returns.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The sql passed here already ends with the order-by clause, unlike in
			// filterLoadCount, where nothing is appended after the conditions.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

	}

	public long filterLoadCount(GwVanHostViewFilterBean filter, Connection con)
			throws ItemNotFoundException {

		// Builds the same where clause as filterLoad but adds no order by. It does not go through
		// loadCollection, so the paging fields are neither used nor changed.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// If the query returns no rows, the result is 0 rather than an
				// ItemNotFoundException.
				long count = 0;
				while (rSet.next()) {
					// The value from the last row wins. For a count query that returns a single
					// row, this is that row's count.
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		// Passes a null connection, which then reaches fireLoadedEvent unchanged.
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Post-increment: it reads row loadStartIndex and then moves on. absolute() returns false
		// past the last row, which ends the loop. A start index of 0 puts the cursor before the
		// first row, so nothing is read.
		while (rSet.absolute(loadStartIndex++)) {

			// Columns are read by position 1 to 19. The select list from selectFrom must give the
			// columns in exactly this order and with these types.
			int i=1;

			Long GwHostProfileId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzTimeZoneId = utility.getLong(i++, rSet);
			Long GwHostProtocolId = utility.getLong(i++, rSet);
			String UserIdTx = utility.getString(i++, rSet);
			String PasswordTx = utility.getString(i++, rSet);
			String OpSysCd = utility.getString(i++, rSet);
			String HostNm = utility.getString(i++, rSet);
			String IpAddressTx = utility.getString(i++, rSet);
			Long PortNo = utility.getLong(i++, rSet);
			String TransferModeCd = utility.getString(i++, rSet);
			String SendRecCd = utility.getString(i++, rSet);
			String CertPassword = utility.getString(i++, rSet);
			String ProtocolType  = utility.getString(i++, rSet);
			String VanHostSn = utility.getString(i++, rSet);
			String VanIpAddressTx = utility.getString(i++, rSet);
			Long VanPortNo = utility.getLong(i++, rSet);
			Boolean CertRequiredYn = utility.getBoolean(i++,rSet);


			GwVanHostViewBean gwVanHostViewBean = new GwVanHostViewBean(GwHostProfileId, EzBuyerId, EzSupplierId,
					EzTimeZoneId, GwHostProtocolId, UserIdTx, PasswordTx, OpSysCd, HostNm, IpAddressTx, PortNo,
					TransferModeCd, SendRecCd, CertPassword, ProtocolType, VanHostSn, VanIpAddressTx, VanPortNo,
					CertRequiredYn);
			// Each bean is announced to the registered listeners before it is added to the list.
			// The connection may be null when this is called through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(gwVanHostViewBean, null, con);

			list.add(gwVanHostViewBean);
			// Worked example: with loadStartIndex 11 and loadCount 10, rows 11 to 20 are returned.
			// If only 15 rows exist, rows 11 to 15 are returned.
			if (loadCount > 0 && ++rowsLoaded == loadCount) {
				break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException rather than returning an empty list. A start
		// index past the last row counts as empty here. loadStartIndex is put back to 1 before the
		// throw, so a later load on this object starts from the first row.
		if (list.size() == 0) {
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		}

		// The cursor jumps to the last row so that getRow() gives the full result size, whatever
		// page was read. With 15 rows and a page of 11 to 15, loadQueryCount becomes 15.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The reset happens only after a page has been read, so the next load starts at row 1
		// unless setLoadStartIndex is called again.
		loadStartIndex=1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	// This helper method adds proper delimiters ("," and " order by ")

	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// The first sort key opens the clause and each later one follows a comma, so call order
		// sets sort priority. Calling the same setter twice adds that column twice.
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// Only "String" columns are wrapped in upper(), which makes their sort case-insensitive.
		// "Long" and "Boolean" columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;

		if (bString) {
			orderBy = orderBy + ")";
		}

		// 2 selects descending order
		if (LoadOrder.DESC==direction) {
			orderBy = orderBy + " DESC";
		}

	}

	public void resetOrderBy() {
		// Only the sort is cleared; the paging fields are left as they are.
		orderBy = "";
	}

	/*******************************************************
	 * Basic orderBy methods. There are two versions for each
	 * column: the one without arguments sorts ascending, the
	 * other takes the sort direction.
	 */
	public void setOrderByGwHostProfileId () {
		// Each setter adds one more sort key to the existing clause rather than replacing it, so
		// call resetOrderBy first to start a new sort.
		appendToOrderBy("GW_HOST_PROFILE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwHostProfileId (int direction) {
		appendToOrderBy("GW_HOST_PROFILE_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId () {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId (int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId () {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId (int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzTimeZoneId () {
		appendToOrderBy("EZ_TIME_ZONE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzTimeZoneId (int direction) {
		appendToOrderBy("EZ_TIME_ZONE_ID", "Long", direction);
	}

	public void setOrderByGwHostProtocolId () {
		appendToOrderBy("GW_HOST_PROTOCOL_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwHostProtocolId (int direction) {
		appendToOrderBy("GW_HOST_PROTOCOL_ID", "Long", direction);
	}

	public void setOrderByUserIdTx () {
		appendToOrderBy("USER_ID_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByUserIdTx (int direction) {
		appendToOrderBy("USER_ID_TX", "String", direction);
	}

	public void setOrderByPasswordTx () {
		appendToOrderBy("PASSWORD_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPasswordTx (int direction) {
		appendToOrderBy("PASSWORD_TX", "String", direction);
	}

	public void setOrderByOpSysCd () {
		appendToOrderBy("OP_SYS_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByOpSysCd (int direction) {
		appendToOrderBy("OP_SYS_CD", "String", direction);
	}

	public void setOrderByHostNm () {
		appendToOrderBy("HOST_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByHostNm (int direction) {
		appendToOrderBy("HOST_NM", "String", direction);
	}

	public void setOrderByIpAddressTx () {
		appendToOrderBy("IP_ADDRESS_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByIpAddressTx (int direction) {
		appendToOrderBy("IP_ADDRESS_TX", "String", direction);
	}

	public void setOrderByPortNo () {
		appendToOrderBy("PORT_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByPortNo (int direction) {
		appendToOrderBy("PORT_NO", "Long", direction);
	}

	public void setOrderByTransferModeCd () {
		appendToOrderBy("TRANSFER_MODE_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByTransferModeCd (int direction) {
		appendToOrderBy("TRANSFER_MODE_CD", "String", direction);
	}

	public void setOrderBySendRecCd () {
		appendToOrderBy("SEND_REC_CD", "String", LoadOrder.ASC);
	}

	public void setOrderBySendRecCd (int direction) {
		appendToOrderBy("SEND_REC_CD", "String", direction);
	}

	public void setOrderByCertPassword () {
		appendToOrderBy("CERT_PASSWORD", "String", LoadOrder.ASC);
	}

	public void setOrderByCertPassword (int direction) {
		appendToOrderBy("CERT_PASSWORD", "String", direction);
	}

	/**
	 * The text column setters here and below pass "String", so their sort is wrapped in upper()
	 * like the others.
	 */
	public void setOrderByProtocolType() { appendToOrderBy("PROTOCOL_TYPE", "String", LoadOrder.ASC); }

	public void setOrderByProtocolType (int direction) {
		appendToOrderBy("PROTOCOL_TYPE", "String", direction);
	}

	public void setOrderByVanHostSn() {appendToOrderBy("VAN_HOST_SN", "String", LoadOrder.ASC);}

	public void setOrderByVanHostSn(int direction) {appendToOrderBy("VAN_HOST_SN","String",direction);}

	public void setOrderByVanIpAddressTx() { appendToOrderBy("VAN_IP_ADDRESS_TX", "String", LoadOrder.ASC); }

	public void setOrderByVanIpAddressTx (int direction) {
		appendToOrderBy("VAN_IP_ADDRESS_TX", "String", direction);
	}

	public void setOrderByVanPortNo() { appendToOrderBy("VAN_PORT_NO", "Long", LoadOrder.ASC); }

	public void setOrderByVanPortNo (int direction) {
		appendToOrderBy("VAN_PORT_NO", "Long", direction);
	}

	/**
	 * Passed as "Boolean", so the column is sorted without upper().
	 */
	public void setOrderByCertRequiredYn() { appendToOrderBy("CERT_REQUIRED_YN", "Boolean", LoadOrder.ASC); }

	public void setOrderByCertRequiredYn (int direction) {
		appendToOrderBy("CERT_REQUIRED_YN", "Boolean", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	public void setLoadStartIndex(int startIndex) {
		// No range check is made. Values below 1 read nothing, and loadCollection then throws
		// ItemNotFoundException.
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}
	public void setLoadCount(int count) {
		// Takes effect on every later load until it is changed or resetLoadVariables is called.
		this.loadCount = count;
	}
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}
	public void resetLoadVariables() {
		// Restores the defaults: start at row 1, no row limit, and no known total. orderBy is not
		// touched.
		this.loadStartIndex=1;
		this.loadCount=0;
		this.loadQueryCount=0;
	}

	protected long[] buildWhereClauseWithoutBindVariables( GwVanHostViewFilterBean filter, StringBuffer sql)
	{

		// Each column is offered twice, once as a single value and once as a parameter list, both
		// with the same operator. The text prepWhere returns is appended to sql, which is also
		// passed in.
		sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileId(), sql, filter.getOpGwHostProfileId()));
		sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileIdParams(), sql, filter.getOpGwHostProfileId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneId(), sql, filter.getOpEzTimeZoneId()));
		sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneIdParams(), sql, filter.getOpEzTimeZoneId()));
		sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolId(), sql, filter.getOpGwHostProtocolId()));
		sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolIdParams(), sql, filter.getOpGwHostProtocolId()));
		// Text columns are compared through upper(), so the filter matches regardless of case.
		// This only holds if the bound values are also in upper case when prepAndString binds
		// them.
		sql.append(utility.prepWhere("upper(USER_ID_TX)", filter.getUserIdTx(),sql,filter.getOpUserIdTx()));
		sql.append(utility.prepWhere("upper(USER_ID_TX)", filter.getUserIdTxParams(),sql,filter.getOpUserIdTx()));
		sql.append(utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTx(),sql,filter.getOpPasswordTx()));
		sql.append(utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTxParams(),sql,filter.getOpPasswordTx()));
		sql.append(utility.prepWhere("upper(OP_SYS_CD)", filter.getOpSysCd(),sql,filter.getOpOpSysCd()));
		sql.append(utility.prepWhere("upper(OP_SYS_CD)", filter.getOpSysCdParams(),sql,filter.getOpOpSysCd()));
		sql.append(utility.prepWhere("upper(HOST_NM)", filter.getHostNm(),sql,filter.getOpHostNm()));
		sql.append(utility.prepWhere("upper(HOST_NM)", filter.getHostNmParams(),sql,filter.getOpHostNm()));
		sql.append(utility.prepWhere("upper(IP_ADDRESS_TX)", filter.getIpAddressTx(),sql,filter.getOpIpAddressTx()));
		sql.append(utility.prepWhere("upper(IP_ADDRESS_TX)", filter.getIpAddressTxParams(),sql,filter.getOpIpAddressTx()));
		sql.append(utility.prepWhere("PORT_NO", filter.getPortNo(), sql, filter.getOpPortNo()));
		sql.append(utility.prepWhere("PORT_NO", filter.getPortNoParams(), sql, filter.getOpPortNo()));
		sql.append(utility.prepWhere("upper(TRANSFER_MODE_CD)", filter.getTransferModeCd(),sql,filter.getOpTransferModeCd()));
		sql.append(utility.prepWhere("upper(TRANSFER_MODE_CD)", filter.getTransferModeCdParams(),sql,filter.getOpTransferModeCd()));
		sql.append(utility.prepWhere("upper(SEND_REC_CD)", filter.getSendRecCd(),sql,filter.getOpSendRecCd()));
		sql.append(utility.prepWhere("upper(SEND_REC_CD)", filter.getSendRecCdParams(),sql,filter.getOpSendRecCd()));
		sql.append(utility.prepWhere("upper(CERT_PASSWORD)", filter.getCertPassword(),sql,filter.getOpCertPassword()));
		sql.append(utility.prepWhere("upper(CERT_PASSWORD)", filter.getCertPasswordParams(),sql,filter.getOpCertPassword()));
		sql.append(utility.prepWhere("upper(PROTOCOL_TYPE)", filter.getProtocolType(),sql,filter.getOpProtocolType()));
		sql.append(utility.prepWhere("upper(PROTOCOL_TYPE)", filter.getProtocolTypeParams(),sql,filter.getOpProtocolType()));
		sql.append(utility.prepWhere("upper(VAN_HOST_SN)", filter.getVanHostSn(),sql,filter.getOpVanHostSn()));
		sql.append(utility.prepWhere("upper(VAN_HOST_SN)", filter.getVanHostSnParams(),sql,filter.getOpVanHostSn()));
		sql.append(utility.prepWhere("upper(VAN_IP_ADDRESS_TX)", filter.getVanIpAddressTx(),sql,filter.getOpVanIpAddressTx()));
		sql.append(utility.prepWhere("upper(VAN_IP_ADDRESS_TX)", filter.getVanIpAddressTxParams(),sql,filter.getOpVanIpAddressTx()));
		sql.append(utility.prepWhere("VAN_PORT_NO", filter.getVanPortNo(), sql, filter.getOpVanPortNo()));
		sql.append(utility.prepWhere("VAN_PORT_NO", filter.getVanPortNoParams(), sql, filter.getOpVanPortNo()));
		sql.append(utility.prepWhere("CERT_REQUIRED_YN", filter.getCertRequiredYn(), sql, filter.getOpCertRequiredYn()));
		sql.append(utility.prepWhere("CERT_REQUIRED_YN", filter.getCertRequiredYnParams(), sql, filter.getOpCertRequiredYn()));
		// Both filterLoad and filterLoadCount hand this null straight to bindWhereVariables, which
		// does not read it.
		return null; // no security arguments are used for this view
	}

	protected String bindWhereVariables(GwVanHostViewFilterBean filter, PreparedStatement stmt,
										StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1.
		int iParam = 1;
		// Each call binds the placeholders for one column starting at iParam and returns how many
		// it used, which moves iParam on for the next column. The columns must follow the same
		// order as the prepWhere calls in buildWhereClauseWithoutBindVariables, or values bind to
		// the wrong placeholders.
		iParam += utility.prepAndString(filter.getGwHostProfileId(), filter.getGwHostProfileIdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getEzTimeZoneId(), filter.getEzTimeZoneIdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getGwHostProtocolId(), filter.getGwHostProtocolIdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getUserIdTx(), filter.getUserIdTxParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getPasswordTx(), filter.getPasswordTxParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getOpSysCd(), filter.getOpSysCdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getHostNm(), filter.getHostNmParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getIpAddressTx(), filter.getIpAddressTxParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getPortNo(), filter.getPortNoParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getTransferModeCd(), filter.getTransferModeCdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getSendRecCd(), filter.getSendRecCdParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getCertPassword(), filter.getCertPasswordParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getProtocolType(), filter.getProtocolTypeParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getVanHostSn(), filter.getVanHostSnParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getVanIpAddressTx(), filter.getVanIpAddressTxParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getVanPortNo(), filter.getVanPortNoParams(), stmt, sql, iParam, retString, "GwVanHostView");
		iParam += utility.prepAndString(filter.getCertRequiredYn(), filter.getCertRequiredYnParams(), stmt, sql, iParam, retString, "GwVanHostView");
		// The returned text only feeds the SQL debug log line; binding has already happened on
		// stmt.
		return (retString.toString());
	}

	/*
   * <p>Returns the lock strategy; the default return is " "</p>
   */
	public String getLockStrategy(){
		// Whatever appends this gets a single space and no locking clause.
		return " ";
	}


}
