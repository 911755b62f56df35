package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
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
 * DAO base for MP_DEFECT. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class MpDefectDaoImpl implements MpDefectDao {

	protected static final String tableName = "MP_DEFECT";
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	MpDefectDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(MpDefectFilterBean filter, Connection con) throws ItemNotFoundException {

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
			MpDefectBean bean = new MpDefectBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setPrDmnId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setDefectQty(utility.getDouble(i++, rSet));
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

	/* Begin Create */

	/** Returns the insert statement of every column but the key, in the order bindInsertValues binds them. */
	protected abstract String buildInsertSql();

	/** The key the insert just made. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/** Whether a defect of the bean's buyer supplier, part, facility and ship-to is stored at its time. */
	protected boolean exists(MpDefectBean value, Connection con) throws SQLException {
		PreparedStatement stmt = con.prepareStatement("select count(*) from MP_DEFECT where EZ_BUYER_SUPPLIER_ID=? and PT_BUYER_PART_MSTR_ID=? and EZ_FACILITY_ID=? and EZ_SHIP_TO_ID=? and DEFECT_TS=?");
		try {
			int iParam = 1;
			utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
			utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
			utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
			utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
			utility.setBindVariable(iParam++, stmt, value.getDefectTs());
			ResultSet rSet = stmt.executeQuery();
			return rSet.next() && rSet.getLong(1) > 0;
		}
		finally {
			utility.closeStatement(stmt);
		}
	}

	/* Inserts the bean; one part has one defect at a time */
	public long create(MpDefectBean value, User user, Connection con) throws ItemAlreadyExistsException {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(value.getCreateUserId());
		value.setUpdateTs(value.getCreateTs());
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			if (exists(value, con))
				throw new ItemAlreadyExistsException();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			int iParam = 1;
			utility.setBindVariable(iParam++, stmt, value.getPrDmnId());
			utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
			utility.setBindVariable(iParam++, stmt, value.getCreateTs());
			utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
			utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
			utility.setBindVariable(iParam++, stmt, value.getDefectQty());
			utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
			utility.setBindVariable(iParam++, stmt, value.getPtBuyerPartMstrId());
			utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
			utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
			utility.setBindVariable(iParam++, stmt, value.getDefectTs());
			utility.setBindVariable(iParam++, stmt, value.getReasonCd());
			utility.setBindVariable(iParam++, stmt, value.getReasonDescTx());
			utility.setBindVariable(iParam++, stmt, value.getNoteTx());
			Debug.println(Debug.SQL, sql + "; " + value.getEzBuyerSupplierId() + ", " + value.getPtBuyerPartMstrId() + ", " + value.getDefectQty());
			stmt.executeUpdate();
			value.setPk(insertedKey(stmt, con));
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return value.getPk();
		}
		catch (SQLException e) {
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		return "update MP_DEFECT set PR_DMN_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,DEFECT_QTY=? where MP_DEFECT_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(MpDefectBean value, User user, PreparedStatement stmt) throws SQLException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getPrDmnId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getDefectQty());
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Store */

	/* Writes the bean back to the row with its key */
	public boolean store(MpDefectBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bindUpdateValues(value, user, stmt);
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* End Store */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(MpDefectFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("MP_DEFECT_ID", filter.getMpDefectId(), sql, filter.getOpMpDefectId()));
		sql.append(utility.prepWhere("MP_DEFECT_ID", filter.getMpDefectIdParams(), sql, filter.getOpMpDefectId()));
		sql.append(utility.prepWhere("PR_DMN_ID", filter.getPrDmnId(), sql, filter.getOpPrDmnId()));
		sql.append(utility.prepWhere("PR_DMN_ID", filter.getPrDmnIdParams(), sql, filter.getOpPrDmnId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("DEFECT_QTY", filter.getDefectQty(), sql, filter.getOpDefectQty()));
		sql.append(utility.prepWhere("DEFECT_QTY", filter.getDefectQtyParams(), sql, filter.getOpDefectQty()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(MpDefectFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getMpDefectId(), filter.getMpDefectIdParams(), stmt, sql, iParam, retString, "MpDefect");
		iParam += utility.prepAndString(filter.getPrDmnId(), filter.getPrDmnIdParams(), stmt, sql, iParam, retString, "MpDefect");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "MpDefect");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "MpDefect");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "MpDefect");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "MpDefect");
		iParam += utility.prepAndString(filter.getDefectQty(), filter.getDefectQtyParams(), stmt, sql, iParam, retString, "MpDefect");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for MP_DEFECT: " + se.getMessage());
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
