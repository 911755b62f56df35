package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for PR_PPAP_HEADER. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrPpapHeaderDaoImpl implements PrPpapHeaderDao {

	protected static final String tableName = "PR_PPAP_HEADER";
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	PrPpapHeaderDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(PrPpapHeaderFilterBean filter, Connection con) throws ItemNotFoundException {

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
			PrPpapHeaderBean bean = new PrPpapHeaderBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setPrActivityId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setEzFacilitySupplierId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setPrPpapDecisionId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setBlueprintTs(utility.getEzDate(i++, rSet));
			bean.setNotes(utility.getString(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setCheckedByTx(utility.getString(i++, rSet));
			bean.setPpapIdTx(utility.getString(i++, rSet));
			bean.setDecisionByTx(utility.getString(i++, rSet));
			bean.setDecisionTs(utility.getEzDate(i++, rSet));
			bean.setPpapEntryTs(utility.getEzDate(i++, rSet));
			bean.setSampleQty(utility.getDouble(i++, rSet));
			bean.setPartDueTs(utility.getEzDate(i++, rSet));
			bean.setEngLevelTx(utility.getString(i++, rSet));
			bean.setReceiptNoTx(utility.getString(i++, rSet));
			bean.setReceivedQty(utility.getDouble(i++, rSet));
			bean.setReceiptTs(utility.getEzDate(i++, rSet));
			bean.setFfValueCd(utility.getLong(i++, rSet));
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
			throw new ItemNotFoundException(121);
		}
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(PrPpapHeaderFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("PR_PPAP_HEADER_ID", filter.getPrPpapHeaderId(), sql, filter.getOpPrPpapHeaderId()));
		sql.append(utility.prepWhere("PR_PPAP_HEADER_ID", filter.getPrPpapHeaderIdParams(), sql, filter.getOpPrPpapHeaderId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityId(), sql, filter.getOpPrActivityId()));
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityIdParams(), sql, filter.getOpPrActivityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PR_PPAP_DECISION_ID", filter.getPrPpapDecisionId(), sql, filter.getOpPrPpapDecisionId()));
		sql.append(utility.prepWhere("PR_PPAP_DECISION_ID", filter.getPrPpapDecisionIdParams(), sql, filter.getOpPrPpapDecisionId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("BLUEPRINT_TS", filter.getBlueprintTs(), sql, filter.getOpBlueprintTs()));
		sql.append(utility.prepWhere("BLUEPRINT_TS", filter.getBlueprintTsParams(), sql, filter.getOpBlueprintTs()));
		sql.append(utility.prepWhere("upper(NOTES)", filter.getNotes(), sql, filter.getOpNotes()));
		sql.append(utility.prepWhere("upper(NOTES)", filter.getNotesParams(), sql, filter.getOpNotes()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(CHECKED_BY_TX)", filter.getCheckedByTx(), sql, filter.getOpCheckedByTx()));
		sql.append(utility.prepWhere("upper(CHECKED_BY_TX)", filter.getCheckedByTxParams(), sql, filter.getOpCheckedByTx()));
		sql.append(utility.prepWhere("upper(PPAP_ID_TX)", filter.getPpapIdTx(), sql, filter.getOpPpapIdTx()));
		sql.append(utility.prepWhere("upper(PPAP_ID_TX)", filter.getPpapIdTxParams(), sql, filter.getOpPpapIdTx()));
		sql.append(utility.prepWhere("upper(DECISION_BY_TX)", filter.getDecisionByTx(), sql, filter.getOpDecisionByTx()));
		sql.append(utility.prepWhere("upper(DECISION_BY_TX)", filter.getDecisionByTxParams(), sql, filter.getOpDecisionByTx()));
		sql.append(utility.prepWhere("DECISION_TS", filter.getDecisionTs(), sql, filter.getOpDecisionTs()));
		sql.append(utility.prepWhere("DECISION_TS", filter.getDecisionTsParams(), sql, filter.getOpDecisionTs()));
		sql.append(utility.prepWhere("PPAP_ENTRY_TS", filter.getPpapEntryTs(), sql, filter.getOpPpapEntryTs()));
		sql.append(utility.prepWhere("PPAP_ENTRY_TS", filter.getPpapEntryTsParams(), sql, filter.getOpPpapEntryTs()));
		sql.append(utility.prepWhere("SAMPLE_QTY", filter.getSampleQty(), sql, filter.getOpSampleQty()));
		sql.append(utility.prepWhere("SAMPLE_QTY", filter.getSampleQtyParams(), sql, filter.getOpSampleQty()));
		sql.append(utility.prepWhere("PART_DUE_TS", filter.getPartDueTs(), sql, filter.getOpPartDueTs()));
		sql.append(utility.prepWhere("PART_DUE_TS", filter.getPartDueTsParams(), sql, filter.getOpPartDueTs()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQty(), sql, filter.getOpReceivedQty()));
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQtyParams(), sql, filter.getOpReceivedQty()));
		sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTs(), sql, filter.getOpReceiptTs()));
		sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTsParams(), sql, filter.getOpReceiptTs()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(PrPpapHeaderFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPrPpapHeaderId(), filter.getPrPpapHeaderIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getPrActivityId(), filter.getPrActivityIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getPrPpapDecisionId(), filter.getPrPpapDecisionIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getBlueprintTs(), filter.getBlueprintTsParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getNotes(), filter.getNotesParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getCheckedByTx(), filter.getCheckedByTxParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getPpapIdTx(), filter.getPpapIdTxParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getDecisionByTx(), filter.getDecisionByTxParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getDecisionTs(), filter.getDecisionTsParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getPpapEntryTs(), filter.getPpapEntryTsParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getSampleQty(), filter.getSampleQtyParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getPartDueTs(), filter.getPartDueTsParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getReceivedQty(), filter.getReceivedQtyParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getReceiptTs(), filter.getReceiptTsParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PrPpapHeader");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for PR_PPAP_HEADER: " + se.getMessage());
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
