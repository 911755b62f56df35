/*
 * Reads rows of the menu-role view into SeMenuRoleViewBean objects, either all rows or those
 * matching a filter bean, and counts the filtered rows. Subclasses supply the select and count
 * text, and this class adds the where clause, the order-by text built up by the setOrderBy
 * methods, and paging. A caller may set loadStartIndex and loadCount before a load to take one
 * page of rows; loadQueryCount then holds the total rows the query matched. The order-by text and
 * paging fields are instance state read by every load on this object.
 */
package com.zalvoto.supplyWeb.dao.se;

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

public abstract class SeMenuRoleViewDaoImpl implements SeMenuRoleViewDao {

	protected static final String tableName = "SE_MENU_ROLE_VIEW";
	
	protected DaoUtility utility;
	
	/**
	 * Either empty or text beginning " order by ", appended after the query; it stays set across
	 * loads until resetOrderBy is called.
	 */
	protected String orderBy = "";
	
	/**
	 * 1-based row position where loadCollection starts reading.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result set, found by moving to its last row.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}
	
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive results are needed because loadCollection jumps with absolute()
			// and last().
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY
			);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString()
			);
			// The error is unchecked, so ItemNotFoundException is the only checked failure callers
			// see.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	public Collection filterLoad(SeMenuRoleViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The where keyword goes in before the conditions that
		// buildWhereClauseWithoutBindVariables appends.
		sql.append(" where ");
		long params[] = null;
		// The builder returns null, and that value is passed on unchanged to bindWhereVariables.
		params = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString()
				);
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The call binds the filter values on stmt and returns them as text for the log, so it
			// has to run before executeQuery.
			strDebug.append(bindWhereVariables(filter, stmt, sql, params));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". " + "stmt=" + strDebug.toString()
				);
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Uses the same filter conditions as filterLoad but no order-by, and returns the first column
	 * of the last row read, or 0 if no row comes back.
	 */
	public long filterLoadCount(
		SeMenuRoleViewFilterBean filter,
		Connection con
	) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long params[] = null;
		params = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString()
				);
				throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, params));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
	
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString()
				);
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Returns a new buffer with the select list and from clause; its column order must match the
	 * reads in loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Returns the count query up to the point where " where " and the filter conditions are
	 * appended.
	 */
	protected abstract StringBuffer selectCount();
		
	/**
	 * Loads without a connection, so the loaded event receives null for it.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	/**
	 * Reads from row loadStartIndex onward and stops when absolute() moves past the last row or
	 * loadCount rows are taken. Example: loadStartIndex 21 and loadCount 10 over 45 rows gives
	 * rows 21 to 30 and sets loadQueryCount to 45; with loadCount 0 it gives rows 21 to 45.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		SeMenuRoleViewBean seMenuRoleViewBean;
		int i = 0;
		int rowsLoaded = 0;

		// absolute() returns false past the end, which ends the loop; the post-increment moves one
		// row forward each pass.
		while (rSet.absolute(loadStartIndex++)) {
			// Column indexes restart at 1 for each row and follow the select list order of
			// selectFrom.
			i = 1;
			Long SeMenuId = utility.getLong(i++, rSet);
			Long EzUserTypeId = utility.getLong(i++, rSet);
			Long SeSubMenuId = utility.getLong(i++, rSet);
			Long SeModuleId = utility.getLong(i++, rSet);
			Long SeRoleId = utility.getLong(i++, rSet);
			Long MenuNmTcd = utility.getLong(i++, rSet);
			Long MenuDispOrderNo = utility.getLong(i++, rSet);
			Long SubMenuDispOrderNo = utility.getLong(i++, rSet);
			Long SubMenuNmTcd = utility.getLong(i++, rSet);
			String SubMenuSn = utility.getString(i++, rSet);
			String UrlNm = utility.getString(i++, rSet);
			Boolean AdminOnlyYn = utility.getBoolean(i++, rSet);
			seMenuRoleViewBean = new SeMenuRoleViewBean(
				SeMenuId,
				EzUserTypeId,
				SeSubMenuId,
				SeModuleId,
				SeRoleId,
				MenuNmTcd,
				MenuDispOrderNo,
				SubMenuDispOrderNo,
				SubMenuNmTcd,
				SubMenuSn,
				UrlNm,
				AdminOnlyYn
			);
			// Listeners are told of each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(seMenuRoleViewBean, null, con);
			list.add(seMenuRoleViewBean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// A start index beyond the last row also lands here, so an empty page throws instead of
		// returning an empty collection.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the size of the whole result, not just of the page.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 after a successful load, so a page offset applies to
		// one load only. When no row is found, the index is put back to 1 before the exception
		// above is thrown.
		loadStartIndex = 1;
		return list;
	}
	
	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * Adds one sort key: the first call opens the clause, and later calls add a comma. Columns
	 * typed "String" are wrapped in upper() so the sort ignores case. Any direction other than
	 * LoadOrder.DESC adds no keyword and leaves the database's ascending default. Example:
	 * setOrderBySubMenuSn(LoadOrder.DESC) then setOrderBySeMenuId() gives " order by
	 * upper(SUB_MENU_SN) DESC, SE_MENU_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0) {
			this.orderBy = this.orderBy + ", ";
		} else {
			this.orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			this.orderBy = this.orderBy + "upper(";
		}
		this.orderBy = this.orderBy + orderByAppend;
		if (bString) {
			this.orderBy = this.orderBy + ")";
		}
		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
			this.orderBy = this.orderBy + " DESC";
		}
	}

	/**
	 * Needed before starting a new sort, since each setter appends; calling the same setter twice
	 * repeats that column.
	 */
	public void resetOrderBy() {
		this.orderBy = "";
	}

	/**
	 * Each no-argument setter sorts ascending, and each int overload passes its direction through
	 * to appendToOrderBy.
	 */
	public void setOrderBySeMenuId() {
		appendToOrderBy("SE_MENU_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeMenuId(int direction) {
		appendToOrderBy("SE_MENU_ID", "Long", direction);
	}

	public void setOrderByEzUserTypeId() {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzUserTypeId(int direction) {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long", direction);
	}

	public void setOrderBySeSubMenuId() {
		appendToOrderBy("SE_SUB_MENU_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeSubMenuId(int direction) {
		appendToOrderBy("SE_SUB_MENU_ID", "Long", direction);
	}

	public void setOrderBySeModuleId() {
		appendToOrderBy("SE_MODULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeModuleId(int direction) {
		appendToOrderBy("SE_MODULE_ID", "Long", direction);
	}

	public void setOrderBySeRoleId() {
		appendToOrderBy("SE_ROLE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeRoleId(int direction) {
		appendToOrderBy("SE_ROLE_ID", "Long", direction);
	}

	public void setOrderByMenuNmTcd() {
		appendToOrderBy("MENU_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByMenuNmTcd(int direction) {
		appendToOrderBy("MENU_NM_TCD", "Long", direction);
	}

	public void setOrderByMenuDispOrderNo() {
		appendToOrderBy("MENU_DISP_ORDER_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByMenuDispOrderNo(int direction) {
		appendToOrderBy("MENU_DISP_ORDER_NO", "Long", direction);
	}

	public void setOrderBySubMenuDispOrderNo() {
		appendToOrderBy("SUB_MENU_DISP_ORDER_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderBySubMenuDispOrderNo(int direction) {
		appendToOrderBy("SUB_MENU_DISP_ORDER_NO", "Long", direction);
	}

	public void setOrderBySubMenuNmTcd() {
		appendToOrderBy("SUB_MENU_NM_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderBySubMenuNmTcd(int direction) {
		appendToOrderBy("SUB_MENU_NM_TCD", "Long", direction);
	}

	public void setOrderBySubMenuSn() {
		appendToOrderBy("SUB_MENU_SN", "String", LoadOrder.ASC);
	}

	public void setOrderBySubMenuSn(int direction) {
		appendToOrderBy("SUB_MENU_SN", "String", direction);
	}

	public void setOrderByUrlNm() {
		appendToOrderBy("URL_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByUrlNm(int direction) {
		appendToOrderBy("URL_NM", "String", direction);
	}

	public void setOrderByAdminOnlyYn() {
		// Typed "Boolean", so the column is sorted as is, without upper().
		appendToOrderBy("ADMIN_ONLY_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByAdminOnlyYn(int direction) {
		appendToOrderBy("ADMIN_ONLY_YN", "Boolean", direction);
	}
	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Takes effect for the next load only, because loadCollection puts the index back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * After this, the next load starts at row 1 with no row limit.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends two conditions per filter field, one for its single value and one for its value
	 * list, both using that field's operator. String columns are compared through upper().
	 * bindWhereVariables walks the fields in this same order.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		SeMenuRoleViewFilterBean filter,
		StringBuffer sql
	) {
		sql.append(utility.prepWhere("SE_MENU_ID", filter.getSeMenuId(), sql, filter.getOpSeMenuId()));
		sql.append(utility.prepWhere("SE_MENU_ID", filter.getSeMenuIdParams(), sql, filter.getOpSeMenuId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeId(), sql, filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID", filter.getEzUserTypeIdParams(), sql, filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("SE_SUB_MENU_ID", filter.getSeSubMenuId(), sql, filter.getOpSeSubMenuId()));
		sql.append(utility.prepWhere("SE_SUB_MENU_ID", filter.getSeSubMenuIdParams(), sql, filter.getOpSeSubMenuId()));
		sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleId(), sql, filter.getOpSeModuleId()));
		sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleIdParams(), sql, filter.getOpSeModuleId()));
		sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleId(), sql, filter.getOpSeRoleId()));
		sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleIdParams(), sql, filter.getOpSeRoleId()));
		sql.append(utility.prepWhere("MENU_NM_TCD", filter.getMenuNmTcd(), sql, filter.getOpMenuNmTcd()));
		sql.append(utility.prepWhere("MENU_NM_TCD", filter.getMenuNmTcdParams(), sql, filter.getOpMenuNmTcd()));
		sql.append(utility.prepWhere("MENU_DISP_ORDER_NO", filter.getMenuDispOrderNo(), sql, filter.getOpMenuDispOrderNo()));
		sql.append(utility.prepWhere("MENU_DISP_ORDER_NO", filter.getMenuDispOrderNoParams(), sql, filter.getOpMenuDispOrderNo()));
		sql.append(utility.prepWhere("SUB_MENU_DISP_ORDER_NO", filter.getSubMenuDispOrderNo(), sql, filter.getOpSubMenuDispOrderNo()));
		sql.append(utility.prepWhere("SUB_MENU_DISP_ORDER_NO", filter.getSubMenuDispOrderNoParams(), sql, filter.getOpSubMenuDispOrderNo()));
		sql.append(utility.prepWhere("SUB_MENU_NM_TCD", filter.getSubMenuNmTcd(), sql, filter.getOpSubMenuNmTcd()));
		sql.append(utility.prepWhere("SUB_MENU_NM_TCD", filter.getSubMenuNmTcdParams(), sql, filter.getOpSubMenuNmTcd()));
		sql.append(utility.prepWhere("upper(SUB_MENU_SN)", filter.getSubMenuSn(), sql, filter.getOpSubMenuSn()));
		sql.append(utility.prepWhere("upper(SUB_MENU_SN)", filter.getSubMenuSnParams(), sql, filter.getOpSubMenuSn()));
		sql.append(utility.prepWhere("upper(URL_NM)", filter.getUrlNm(), sql, filter.getOpUrlNm()));
		sql.append(utility.prepWhere("upper(URL_NM)", filter.getUrlNmParams(), sql, filter.getOpUrlNm()));
		sql.append(utility.prepWhere("ADMIN_ONLY_YN", filter.getAdminOnlyYn(), sql, filter.getOpAdminOnlyYn()));
		sql.append(utility.prepWhere("ADMIN_ONLY_YN", filter.getAdminOnlyYnParams(), sql, filter.getOpAdminOnlyYn()));
		return null;
	}
	
	/**
	 * iParam starts at 1, JDBC's first parameter index, and grows by what each prepAndString call
	 * returns, which then serves as the next call's starting index. The same calls append the
	 * values to retString, and that text goes to the debug log.
	 */
	protected String bindWhereVariables(
		SeMenuRoleViewFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql,
		long params[]
	) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getSeMenuId(), filter.getSeMenuIdParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getEzUserTypeId(), filter.getEzUserTypeIdParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getSeSubMenuId(), filter.getSeSubMenuIdParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getSeModuleId(), filter.getSeModuleIdParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getSeRoleId(), filter.getSeRoleIdParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getMenuNmTcd(), filter.getMenuNmTcdParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getMenuDispOrderNo(), filter.getMenuDispOrderNoParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getSubMenuDispOrderNo(), filter.getSubMenuDispOrderNoParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getSubMenuNmTcd(), filter.getSubMenuNmTcdParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getSubMenuSn(), filter.getSubMenuSnParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getUrlNm(), filter.getUrlNmParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		iParam += utility.prepAndString(filter.getAdminOnlyYn(), filter.getAdminOnlyYnParams(), stmt, sql, iParam, retString, "SeMenuRoleView");
		return retString.toString();
	}
	
	/**
	 * Appended after the derived table by the Oracle selectFrom; subclasses may override it to add
	 * text there.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
