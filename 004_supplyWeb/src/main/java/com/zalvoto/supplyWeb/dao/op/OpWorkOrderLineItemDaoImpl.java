package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO base for OP_WORK_ORDER_LINE_ITEM. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class OpWorkOrderLineItemDaoImpl implements OpWorkOrderLineItemDao {

	protected static final String tableName = "OP_WORK_ORDER_LINE_ITEM";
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

	/* Count the rows matching a filter */
	public long filterLoadCount(OpWorkOrderLineItemFilterBean filter, Connection con) throws ItemNotFoundException {

		// Same where clause as filterLoad, so both agree on which rows match.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			stmt = con.prepareStatement(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			long count = 0;
			if (rSet.next()) {
				count = rSet.getLong(1);
			}
			return count;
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

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(OpWorkOrderLineItemFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("OP_WORK_ORDER_LINE_ITEM_ID", filter.getOpWorkOrderLineItemId(), sql, filter.getOpOpWorkOrderLineItemId()));
		sql.append(utility.prepWhere("OP_WORK_ORDER_LINE_ITEM_ID", filter.getOpWorkOrderLineItemIdParams(), sql, filter.getOpOpWorkOrderLineItemId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_ID", filter.getEzOrderMeasureId(), sql, filter.getOpEzOrderMeasureId()));
		sql.append(utility.prepWhere("EZ_ORDER_MEASURE_ID", filter.getEzOrderMeasureIdParams(), sql, filter.getOpEzOrderMeasureId()));
		sql.append(utility.prepWhere("OP_WORK_ORDER_HDR_ID", filter.getOpWorkOrderHdrId(), sql, filter.getOpOpWorkOrderHdrId()));
		sql.append(utility.prepWhere("OP_WORK_ORDER_HDR_ID", filter.getOpWorkOrderHdrIdParams(), sql, filter.getOpOpWorkOrderHdrId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ISSUED_QTY", filter.getIssuedQty(), sql, filter.getOpIssuedQty()));
		sql.append(utility.prepWhere("ISSUED_QTY", filter.getIssuedQtyParams(), sql, filter.getOpIssuedQty()));
		sql.append(utility.prepWhere("GROSS_WEIGHT_AM", filter.getGrossWeightAm(), sql, filter.getOpGrossWeightAm()));
		sql.append(utility.prepWhere("GROSS_WEIGHT_AM", filter.getGrossWeightAmParams(), sql, filter.getOpGrossWeightAm()));
		sql.append(utility.prepWhere("NET_WEIGHT_AM", filter.getNetWeightAm(), sql, filter.getOpNetWeightAm()));
		sql.append(utility.prepWhere("NET_WEIGHT_AM", filter.getNetWeightAmParams(), sql, filter.getOpNetWeightAm()));
		sql.append(utility.prepWhere("upper(LOT_NUMBER_TX)", filter.getLotNumberTx(), sql, filter.getOpLotNumberTx()));
		sql.append(utility.prepWhere("upper(LOT_NUMBER_TX)", filter.getLotNumberTxParams(), sql, filter.getOpLotNumberTx()));
		sql.append(utility.prepWhere("upper(PO_NUMBER_TX)", filter.getPoNumberTx(), sql, filter.getOpPoNumberTx()));
		sql.append(utility.prepWhere("upper(PO_NUMBER_TX)", filter.getPoNumberTxParams(), sql, filter.getOpPoNumberTx()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(OpWorkOrderLineItemFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getOpWorkOrderLineItemId(), filter.getOpWorkOrderLineItemIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getEzOrderMeasureId(), filter.getEzOrderMeasureIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getOpWorkOrderHdrId(), filter.getOpWorkOrderHdrIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getIssuedQty(), filter.getIssuedQtyParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getGrossWeightAm(), filter.getGrossWeightAmParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getNetWeightAm(), filter.getNetWeightAmParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getLotNumberTx(), filter.getLotNumberTxParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getPoNumberTx(), filter.getPoNumberTxParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "OpWorkOrderLineItem");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for OP_WORK_ORDER_LINE_ITEM: " + se.getMessage());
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
