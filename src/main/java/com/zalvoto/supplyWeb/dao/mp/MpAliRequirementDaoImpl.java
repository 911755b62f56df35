/*
 * Deletes MP_ALI_REQUIREMENT rows selected by a filter bean. remove builds the where text through
 * buildWhereClauseWithoutBindVariables, prepares it on the caller's connection, then has
 * bindWhereVariables fill the placeholders. Both methods walk the columns in the same order, so a
 * column added to one must be added to the other at the same place. setUtility must be called
 * first, since every clause, error check and close goes through utility.
 */
package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * DAO base for MP_ALI_REQUIREMENT. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class MpAliRequirementDaoImpl implements MpAliRequirementDao {

	protected static final String tableName = "MP_ALI_REQUIREMENT";
	/**
	 * Builds the clauses, binds the values, classifies SQL errors and closes statements.
	 */
	protected DaoUtility utility;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * In the Oracle and SQL Server subclasses these return the column list with the from clause
	 * and lock strategy, and a row-count query.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Deletes the rows matching the filter; true when at least one row went */
	public boolean remove(MpAliRequirementFilterBean filter, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from MP_ALI_REQUIREMENT ");
		// The conditions from buildWhereClauseWithoutBindVariables follow this keyword directly.
		sql.append(" where ");
		// Always null here, so only filter values get bound.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// Copied before binding, so the log shows the SQL text followed by the bound values.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// Binding must follow prepareStatement; the returned text only feeds the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// Zero rows deleted gives false, not an exception.
			return (stmt.executeUpdate() > 0);
		}
		catch (SQLException e) {
			// A delete blocked by dependent rows becomes ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing MP_ALI_REQUIREMENT: " + filter);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is unchecked, since remove does not declare it; the
			// SQLException rides along as its cause.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// stmt stays null when prepareStatement threw; the connection is left for the caller
			// to close.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(MpAliRequirementFilterBean filter, StringBuffer sql) {
		// Each column gets two calls: one for the single value on the bean, one for the values
		// added through the add methods, both using that column's op.
		sql.append(utility.prepWhere("MP_ALI_REQUIREMENT_ID", filter.getMpAliRequirementId(), sql, filter.getOpMpAliRequirementId()));
		sql.append(utility.prepWhere("MP_ALI_REQUIREMENT_ID", filter.getMpAliRequirementIdParams(), sql, filter.getOpMpAliRequirementId()));
		sql.append(utility.prepWhere("MP_ASN_LINE_ITEM_ID", filter.getMpAsnLineItemId(), sql, filter.getOpMpAsnLineItemId()));
		sql.append(utility.prepWhere("MP_ASN_LINE_ITEM_ID", filter.getMpAsnLineItemIdParams(), sql, filter.getOpMpAsnLineItemId()));
		sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
		sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(MpAliRequirementFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC indexes start at 1, and each call's result moves iParam past the values it bound;
		// if the id call binds 1 value and the line item call binds 2, iParam goes 1, 2, 4.
		int iParam = 1;
		// Must match the column order of buildWhereClauseWithoutBindVariables, or values land on
		// the wrong placeholders.
		iParam += utility.prepAndString(filter.getMpAliRequirementId(), filter.getMpAliRequirementIdParams(), stmt, sql, iParam, retString, "MpAliRequirement");
		iParam += utility.prepAndString(filter.getMpAsnLineItemId(), filter.getMpAsnLineItemIdParams(), stmt, sql, iParam, retString, "MpAliRequirement");
		iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "MpAliRequirement");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "MpAliRequirement");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "MpAliRequirement");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "MpAliRequirement");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "MpAliRequirement");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Security values take the indexes after the last filter value; with iParam at
					// 4, securityArgs[0] goes to index 4.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for MP_ALI_REQUIREMENT: " + se.getMessage());
					// Callers see SupplyWebSystemError rather than the SQLException.
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// Text of the form "; index=value" pairs, used only for logging.
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// selectFrom appends this right after the table name, so the single space keeps the select
		// valid.
		return " ";
	}
}
