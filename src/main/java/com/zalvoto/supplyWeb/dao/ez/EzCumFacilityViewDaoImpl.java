/*
 * Loads rows of a nine-column join as EzCumFacilityViewBean objects over JDBC, either every row
 * the user may see or only rows matching a filter bean, and counts filtered matches. Subclasses
 * supply the database-specific select and count SQL. This class appends the user's security
 * condition, filter conditions from DaoUtility and an order-by string, then binds placeholders in
 * the same order the conditions were written. loadCollection turns a scrollable result set into
 * beans, applying the paging fields and recording the total match count. Order-by and page-size
 * settings stay on the instance between calls, and setUtility must be called before any load
 * because every query path uses utility.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Abstract so each database variant supplies selectFrom and selectCount; the constructor is
 * package-private, so instances are made from inside this package.
 */
public abstract class EzCumFacilityViewDaoImpl implements EzCumFacilityViewDao {

	// --- DATABASE ---
	protected final static String tableName = "EZ_CUM_FACILITY_VIEW";
	// ---

	// --- UTILITY ---
	protected DaoUtility utility;
	// ---

	// --- SORT ORDER ---
	protected String orderBy = "";
	// ---

	// --- PAGE ---
	protected int loadStartIndex = 1;
	/**
	 * Maximum beans per load; zero or a negative value means no limit, because loadCollection
	 * counts rows only when this is above zero.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows matched by the last load that returned beans, taken from the result set's last
	 * row number; an empty load leaves it unchanged.
	 */
	protected int loadQueryCount = 0;
	// ---

	// --- USER (SECURITY CONTEXT) ---
	protected User user = null;
	// ---

	EzCumFacilityViewDaoImpl(User user) {
		// The user is the security context for every query; utility is still null until setUtility
		// is called.
		this.user = user;
	}

	/**
	 * Set DAO Utility.
     *
     * @param utility
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/* ---------------------------------- ABSTRACT METHODS ---------------------------------- */

	protected abstract StringBuffer selectFrom();

	/**
	 * selectFrom must return the nine columns in the order loadCollection reads them, ending so
	 * that a WHERE or ORDER BY clause can follow; selectCount must yield the match count in column
	 * 1.
	 */
	protected abstract StringBuffer selectCount();

	/* ---------------------------- DAO LOAD METHODS ---------------------------- */

	/**
	 * Load EzCumFacilityViewBean from the database.
     *
     * @param con Connection
     * @return Collection
     * @throws ItemNotFoundException Exception
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		// A fresh buffer is needed on each call because the WHERE and ORDER BY text is appended to
		// it below.
		StringBuffer sql = this.selectFrom();

		// Security Where Clause
		StringBuffer tempSql = new StringBuffer();
		// The security condition goes into a separate buffer so that WHERE is written only when
		// there are values to bind; with null or empty arguments the query runs with no WHERE
		// clause at all.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, this.user, tableName, true);
		if (securityArgs != null && securityArgs.length != 0) {
			// No space is written before WHERE, so this relies on selectFrom ending in whitespace,
			// which getLockStrategy provides after the subquery alias.
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}

		// Order by
		if (orderBy.length() > 0) {
			// The order-by text begins with " order by " and keeps every key added since the last
			// resetOrderBy.
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection positions with
			// absolute() and finds the total with last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					// The statement text is already fixed, so appending "; n=value" to sql only
					// enriches the debug and error output.
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();

			// ItemNotFoundException from an empty page passes straight to the caller; the finally
			// block still closes the statement.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQLException is wrapped in SupplyWebSystemError with code 1000, which the method
			// does not declare and so must be unchecked.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	 * Load EzCumFacilityViewBeans (filtered) from the database.
     *
     * @param filter FilterBean
     * @param con Connection
     * @return Collection
     * @throws ItemNotFoundException Exception
	 */
	public Collection filterLoad(EzCumFacilityViewFilterBean filter, Connection con) throws ItemNotFoundException {

		// " where " is written before anything else, and the filter conditions and security
		// condition follow it; the returned security values must be bound after all filter values.
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				// Prepare and execute are wrapped separately so each failure logs the text
				// available at that point: the raw SQL here, the SQL plus bound values below.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables sets every placeholder on stmt and returns a "; n=value" listing,
			// which is added only to the debug copy.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			String whereClause = strDebug.toString();

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + whereClause);
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Load count of EzCumFacilityViewBeans from the database (filtered).
     *
     * @param filter FilterBean
     * @param con Connection
     * @return Count
     * @throws ItemNotFoundException Exception
	 */
	public long filterLoadCount(EzCumFacilityViewFilterBean filter, Connection con) throws ItemNotFoundException {

		// Uses the same WHERE building and binding as filterLoad, so the count covers the same
		// filtered rows, but it ignores orderBy and the paging fields.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");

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
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;

			try {
				rSet = stmt.executeQuery();
				// A count query yields one row; the loop keeps the last value read, and 0 is
				// returned if no row comes back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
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
	 * Load EzCumFacilityViewBeans from a resultSet.
     *
     * @param rSet ResultSet from database
     * @return Collection
     * @throws ItemNotFoundException Exception
     * @throws SQLException Exception
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// Load listeners then receive a null connection for every bean.
		return loadCollection(rSet, null);
	}

	/**
	 * Load EzCumFacilityViewBeans from a resultSet.
     *
     * @param rSet ResultSet from database
     * @param con Connection
     * @return Collection
     * @throws ItemNotFoundException Exception
     * @throws SQLException Exception
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		// 'rSet' contains all required data for default
		// EzCumFacilityViewBean bean.

		Collection list = new ArrayList();
		// Example: loadStartIndex 11 and loadCount 10 load rows 11 through 20 and stop; with
		// loadCount 0 every row from 11 to the end is loaded.
		int rowsLoaded = 0;

		// --- POPULATE 'LIST' WITH EZCUMFACILITYVIEWBEAN(S) ---

		while (rSet.absolute(loadStartIndex++)) {

			// absolute() moves to a 1-based row and returns false past the last row, which ends
			// the loop; the post-increment moves loadStartIndex on each pass, so it is reset to 1
			// on both exits below. Columns are read by position, so this order must match
			// selectFrom.
			int i = 1;

			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerCharsAssnId = utility.getLong(i++, rSet);
			Long EzBuyerCharsId = utility.getLong(i++, rSet);
			String FulfillmentStrategyCd = utility.getString(i++, rSet);
			Long EzBuyerDefltReplTypeId = utility.getLong(i++, rSet);
			Long EzCumTypeId = utility.getLong(i++, rSet);
			Boolean TrackCumYn = utility.getBoolean(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);

			// Create EzCumFacilityViewBean
			EzCumFacilityViewBean bean = new EzCumFacilityViewBean(EzBuyerId, EzFacilityId, EzBuyerCharsAssnId,
					EzBuyerCharsId, FulfillmentStrategyCd, EzBuyerDefltReplTypeId, EzCumTypeId, TrackCumYn,
					GwDocumentTypeId);

			// Listeners see each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);

			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		// --- THROW EXCEPTION IF NO BEANS WERE LOADED ---

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws even when the query matched rows, so a start index past the end
		// also gives ItemNotFoundException; loadQueryCount is not updated on that path, but
		// loadStartIndex is reset to 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// --- SET QUERY COUNT ---

		rSet.last();
		// Moving to the last row gives the total number of matched rows whatever the page, e.g. 57
		// rows with a page of 10 still records 57.
		loadQueryCount = rSet.getRow();
		// Only the start index is reset; loadCount stays in force for later loads until changed or
		// resetLoadVariables is called.
		loadStartIndex = 1;
		return list;
	}

	/* ---------------------------- ORDER BY ---------------------------- */

	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * Example: setOrderByFulfillmentStrategyCd(LoadOrder.DESC) then setOrderByEzBuyerId() builds "
	 * order by upper(FULFILLMENT_STRATEGY_CD) DESC, EZ_BUYER_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		if (this.orderBy.length() > 0) {
			this.orderBy = this.orderBy + ", ";
		} else {
			this.orderBy = " order by ";
		}
		// Only String columns are wrapped in upper() so text sorts without regard to case; Long
		// and Boolean keys sort as stored.
		boolean bString = strType.equals("String");
		if (bString) {
			this.orderBy = this.orderBy + "upper(";
		}

		this.orderBy = this.orderBy + orderByAppend;
		if (bString) {
			this.orderBy = this.orderBy + ")";
		}

		// Any value other than LoadOrder.DESC adds nothing, leaving SQL's default ascending order.
		if (LoadOrder.DESC == direction) {
			this.orderBy = this.orderBy + " DESC";
		}
	}

	public void resetOrderBy() {
		this.orderBy = "";
	}

	/**
	 ***** ADD ORDER BY METHODS FOR EACH COLUMN **********************************************************
     *
     */
	public void setOrderByEzBuyerId() {
		// Each call adds one more key after those already set, so calling the same setter twice
		// lists the column twice; column names match the outer select list of selectFrom.
		this.appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		this.appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId() {
		this.appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		this.appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	public void setOrderByEzBuyerCharsAssnId() {
		this.appendToOrderBy("EZ_BUYER_CHARS_ASSN_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerCharsAssnId(int direction) {
		this.appendToOrderBy("EZ_BUYER_CHARS_ASSN_ID", "Long", direction);
	}

	public void setOrderByEzBuyerCharsId() {
		this.appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerCharsId(int direction) {
		this.appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", direction);
	}

	public void setOrderByFulfillmentStrategyCd() {
		this.appendToOrderBy("FULFILLMENT_STRATEGY_CD", "String", LoadOrder.ASC);
	}

	public void setOrderByFulfillmentStrategyCd(int direction) {
		this.appendToOrderBy("FULFILLMENT_STRATEGY_CD", "String", direction);
	}

	public void setOrderByEzBuyerDefltReplTypeId() {
		this.appendToOrderBy("EZ_BUYER_DEFLT_REPL_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerDefltReplTypeId(int direction) {
		this.appendToOrderBy("EZ_BUYER_DEFLT_REPL_TYPE_ID", "Long", direction);
	}

	public void setOrderByEzCumTypeId() {
		this.appendToOrderBy("EZ_CUM_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzCumTypeId(int direction) {
		this.appendToOrderBy("EZ_CUM_TYPE_ID", "Long", direction);
	}

	public void setOrderByTrackCumYn() {
		this.appendToOrderBy("TRACK_CUM_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTrackCumYn(int direction) {
		this.appendToOrderBy("TRACK_CUM_YN", "Boolean", direction);
	}

	public void setOrderByGwDocumentTypeId() {
		this.appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(int direction) {
		this.appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}

	/* ---------------------------- PAGE ---------------------------- */

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex) {
		// 1-based row for the next load only, since loadCollection resets it to 1 afterwards;
		// ResultSet.absolute treats negative values as positions counted from the end.
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		// 0 means no limit on the number of beans loaded.
		this.loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Reset 'Load' variables.
	 */
	public void resetLoadVariables() {
		// Restores the defaults: start at row 1, no page limit and no recorded total.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/* ----------------------WHERE BUILDER ---------------------- */

	/**
	 * Build WHERE clause WITHOUT bind variables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzCumFacilityViewFilterBean filter, StringBuffer sql) {

		// Each column is passed to prepWhere twice, once with its single value and once with its
		// list of values, under the same operator, and the returned text is appended. The column
		// order here must match bindWhereVariables, which binds the placeholders in that same
		// order.
		sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(
				this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_CHARS_ASSN_ID", filter.getEzBuyerCharsAssnId(), sql,
				filter.getOpEzBuyerCharsAssnId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_CHARS_ASSN_ID", filter.getEzBuyerCharsAssnIdParams(), sql,
				filter.getOpEzBuyerCharsAssnId()));
		sql.append(
				this.utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsId(), sql, filter.getOpEzBuyerCharsId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsIdParams(), sql,
				filter.getOpEzBuyerCharsId()));
		// The fulfillment strategy column is compared through upper() on the column side.
		sql.append(
				this.utility.prepWhere("upper(FULFILLMENT_STRATEGY_CD)", filter.getFulfillmentStrategyCd(), sql, filter.getOpFulfillmentStrategyCd()));
		sql.append(
				this.utility.prepWhere("upper(FULFILLMENT_STRATEGY_CD)", filter.getFulfillmentStrategyCdParams(), sql, filter.getOpFulfillmentStrategyCd()));
		sql.append(this.utility.prepWhere("EZ_BUYER_DEFLT_REPL_TYPE_ID", filter.getEzBuyerDefltReplTypeId(), sql,
				filter.getOpEzBuyerDefltReplTypeId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_DEFLT_REPL_TYPE_ID", filter.getEzBuyerDefltReplTypeIdParams(), sql,
				filter.getOpEzBuyerDefltReplTypeId()));
		sql.append(
				this.utility.prepWhere("EZ_CUM_TYPE_ID", filter.getEzCumTypeId(), sql, filter.getOpEzCumTypeId()));
		sql.append(this.utility.prepWhere("EZ_CUM_TYPE_ID", filter.getEzCumTypeIdParams(), sql,
				filter.getOpEzCumTypeId()));
		sql.append(
				this.utility.prepWhere("TRACK_CUM_YN", filter.getTrackCumYn(), sql, filter.getOpTrackCumYn()));
		sql.append(this.utility.prepWhere("TRACK_CUM_YN", filter.getTrackCumYnParams(), sql,
				filter.getOpTrackCumYn()));
		sql.append(this.utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql,
				filter.getOpGwDocumentTypeId()));
		sql.append(this.utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql,
				filter.getOpGwDocumentTypeId()));

		// Security Arguments
		long[] securityArgs = utility.appendSecurityWhere(sql, this.user, tableName, false);

		// The security condition is appended after every filter condition, so its values take the
		// last parameter indexes.
		return securityArgs;
	}

	/**
	 * Build the WHERE clause by binding the values with parameters.
     *
     * @param filter FilterBean
     * @param stmt PreparedStatement
     * @param sql WHERE clause built without bind variables
     * @param securityArgs Security arguments
     * @return WHERE clause for PreparedStatement.
	 */
	protected String bindWhereVariables(EzCumFacilityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql,
			long[] securityArgs) {

		// retString collects the bound values only for logging.
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1; each prepAndString result is added to iParam so the
		// next column's parameters continue after it.
		int iParam = 1;

		iParam += this.utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql,
				iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt,
				sql, iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getEzBuyerCharsAssnId(), filter.getEzBuyerCharsAssnIdParams(),
				stmt, sql, iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getEzBuyerCharsId(), filter.getEzBuyerCharsIdParams(), stmt,
				sql, iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getFulfillmentStrategyCd(), filter.getFulfillmentStrategyCdParams(), stmt,
				sql, iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getEzBuyerDefltReplTypeId(),
				filter.getEzBuyerDefltReplTypeIdParams(), stmt, sql, iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getEzCumTypeId(), filter.getEzCumTypeIdParams(), stmt,
				sql, iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getTrackCumYn(), filter.getTrackCumYnParams(), stmt, sql,
				iParam, retString, "EzCumFacilityView");
		iParam += this.utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(),
				stmt, sql, iParam, retString, "EzCumFacilityView");

		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Example: if the filter columns bound three parameters, iParam is 4 and two
					// security values go to indexes 4 and 5.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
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
		return retString.toString();
	}

	/**
	 * Obtain the lock strategy
     *
     * @return Lock strategy
	 */
	public String getLockStrategy() {
		// Subclasses append this text after the subquery alias in selectFrom; the single space
		// keeps the alias apart from the WHERE that load() writes with no leading space.
		return " ";
	}
}
