package com.zalvoto.supplyWeb.dao.gtt;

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
 * DAO base for GTT_SHIP_STATUS_UPDATE_VIEW. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttShipStatusUpdateViewDaoImpl implements GttShipStatusUpdateViewDao {

	protected static final String tableName = "GTT_SHIP_STATUS_UPDATE_VIEW";
	protected DaoUtility utility;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttShipStatusUpdateViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Reads the rows from loadStartIndex on, at most loadCount of them when loadCount is
	 * positive. An empty result throws ItemNotFoundException. Afterwards loadQueryCount holds the
	 * number of rows in the whole result and loadStartIndex is back at 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			GttShipStatusUpdateViewBean bean = new GttShipStatusUpdateViewBean();
			bean.setGttStCheckpointStatusId(utility.getLong(i++, rSet));
			bean.setCheckpointNm(utility.getString(i++, rSet));
			bean.setScAsnId(utility.getLong(i++, rSet));
			bean.setActualDeliveryTs(utility.getEzDate(i++, rSet));
			bean.setOrderNo(utility.getLong(i++, rSet));
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of LoadOrder.DESC sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	public void setOrderByCheckpointNm() {
		appendToOrderBy("CHECKPOINT_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByCheckpointNm(int direction) {
		appendToOrderBy("CHECKPOINT_NM", "String", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttShipStatusUpdateViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("GTT_ST_CHECKPOINT_STATUS_ID", filter.getGttStCheckpointStatusId(), sql, filter.getOpGttStCheckpointStatusId()));
		sql.append(utility.prepWhere("GTT_ST_CHECKPOINT_STATUS_ID", filter.getGttStCheckpointStatusIdParams(), sql, filter.getOpGttStCheckpointStatusId()));
		sql.append(utility.prepWhere("upper(CHECKPOINT_NM)", filter.getCheckpointNm(), sql, filter.getOpCheckpointNm()));
		sql.append(utility.prepWhere("upper(CHECKPOINT_NM)", filter.getCheckpointNmParams(), sql, filter.getOpCheckpointNm()));
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("ACTUAL_DELIVERY_TS", filter.getActualDeliveryTs(), sql, filter.getOpActualDeliveryTs()));
		sql.append(utility.prepWhere("ACTUAL_DELIVERY_TS", filter.getActualDeliveryTsParams(), sql, filter.getOpActualDeliveryTs()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttShipStatusUpdateViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getGttStCheckpointStatusId(), filter.getGttStCheckpointStatusIdParams(), stmt, sql, iParam, retString, "GttShipStatusUpdateView");
		iParam += utility.prepAndString(filter.getCheckpointNm(), filter.getCheckpointNmParams(), stmt, sql, iParam, retString, "GttShipStatusUpdateView");
		iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "GttShipStatusUpdateView");
		iParam += utility.prepAndString(filter.getActualDeliveryTs(), filter.getActualDeliveryTsParams(), stmt, sql, iParam, retString, "GttShipStatusUpdateView");
		iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "GttShipStatusUpdateView");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_SHIP_STATUS_UPDATE_VIEW: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
