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
 * DAO base for PR_DMN. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrDmnDaoImpl implements PrDmnDao {

	protected static final String tableName = "PR_DMN";
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	PrDmnDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(PrDmnFilterBean filter, Connection con) throws ItemNotFoundException {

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
			PrDmnBean bean = new PrDmnBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setPrActivityId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzFacilitySupplierId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setInCurrencyId(utility.getLong(i++, rSet));
			bean.setPrDmnReasonId(utility.getLong(i++, rSet));
			bean.setPrDmnDefectSourceId(utility.getLong(i++, rSet));
			bean.setPrDmnDispositionId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setRejectedQty(utility.getDouble(i++, rSet));
			bean.setDmnIdTx(utility.getString(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setPartRejectTagNo(utility.getString(i++, rSet));
			bean.setWarningOnlyYn(utility.getBoolean(i++, rSet));
			bean.setReceiptNoTx(utility.getString(i++, rSet));
			bean.setReceivedQty(utility.getDouble(i++, rSet));
			bean.setPartReceivedTs(utility.getEzDate(i++, rSet));
			bean.setSampledQty(utility.getDouble(i++, rSet));
			bean.setNonConformQty(utility.getDouble(i++, rSet));
			bean.setPartRejectedByTx(utility.getString(i++, rSet));
			bean.setPartRejectedTs(utility.getEzDate(i++, rSet));
			bean.setProblemDescTx(utility.getString(i++, rSet));
			bean.setSupplierChargeNo(utility.getDouble(i++, rSet));
			bean.setDispositionNotes(utility.getString(i++, rSet));
			bean.setChargeDescTx(utility.getString(i++, rSet));
			bean.setSupplierAuthTx(utility.getString(i++, rSet));
			bean.setAuthorizationTs(utility.getEzDate(i++, rSet));
			bean.setReturnAuthNo(utility.getLong(i++, rSet));
			bean.setRetAuthPhoneTx(utility.getString(i++, rSet));
			bean.setResponseReqCd(utility.getString(i++, rSet));
			bean.setContRespDueTs(utility.getEzDate(i++, rSet));
			bean.setCorrRespDueTs(utility.getEzDate(i++, rSet));
			bean.setRootCauseTx(utility.getString(i++, rSet));
			bean.setContActionTx(utility.getString(i++, rSet));
			bean.setCorrActionTx(utility.getString(i++, rSet));
			bean.setCorrShipTs(utility.getEzDate(i++, rSet));
			bean.setContRespTs(utility.getEzDate(i++, rSet));
			bean.setCorrRespTs(utility.getEzDate(i++, rSet));
			bean.setDmnEntryTs(utility.getEzDate(i++, rSet));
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
	protected long[] buildWhereClauseWithoutBindVariables(PrDmnFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("PR_DMN_ID", filter.getPrDmnId(), sql, filter.getOpPrDmnId()));
		sql.append(utility.prepWhere("PR_DMN_ID", filter.getPrDmnIdParams(), sql, filter.getOpPrDmnId()));
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityId(), sql, filter.getOpPrActivityId()));
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityIdParams(), sql, filter.getOpPrActivityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("PR_DMN_REASON_ID", filter.getPrDmnReasonId(), sql, filter.getOpPrDmnReasonId()));
		sql.append(utility.prepWhere("PR_DMN_REASON_ID", filter.getPrDmnReasonIdParams(), sql, filter.getOpPrDmnReasonId()));
		sql.append(utility.prepWhere("PR_DMN_DEFECT_SOURCE_ID", filter.getPrDmnDefectSourceId(), sql, filter.getOpPrDmnDefectSourceId()));
		sql.append(utility.prepWhere("PR_DMN_DEFECT_SOURCE_ID", filter.getPrDmnDefectSourceIdParams(), sql, filter.getOpPrDmnDefectSourceId()));
		sql.append(utility.prepWhere("PR_DMN_DISPOSITION_ID", filter.getPrDmnDispositionId(), sql, filter.getOpPrDmnDispositionId()));
		sql.append(utility.prepWhere("PR_DMN_DISPOSITION_ID", filter.getPrDmnDispositionIdParams(), sql, filter.getOpPrDmnDispositionId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("REJECTED_QTY", filter.getRejectedQty(), sql, filter.getOpRejectedQty()));
		sql.append(utility.prepWhere("REJECTED_QTY", filter.getRejectedQtyParams(), sql, filter.getOpRejectedQty()));
		sql.append(utility.prepWhere("upper(DMN_ID_TX)", filter.getDmnIdTx(), sql, filter.getOpDmnIdTx()));
		sql.append(utility.prepWhere("upper(DMN_ID_TX)", filter.getDmnIdTxParams(), sql, filter.getOpDmnIdTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PART_REJECT_TAG_NO)", filter.getPartRejectTagNo(), sql, filter.getOpPartRejectTagNo()));
		sql.append(utility.prepWhere("upper(PART_REJECT_TAG_NO)", filter.getPartRejectTagNoParams(), sql, filter.getOpPartRejectTagNo()));
		sql.append(utility.prepWhere("WARNING_ONLY_YN", filter.getWarningOnlyYn(), sql, filter.getOpWarningOnlyYn()));
		sql.append(utility.prepWhere("WARNING_ONLY_YN", filter.getWarningOnlyYnParams(), sql, filter.getOpWarningOnlyYn()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQty(), sql, filter.getOpReceivedQty()));
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQtyParams(), sql, filter.getOpReceivedQty()));
		sql.append(utility.prepWhere("PART_RECEIVED_TS", filter.getPartReceivedTs(), sql, filter.getOpPartReceivedTs()));
		sql.append(utility.prepWhere("PART_RECEIVED_TS", filter.getPartReceivedTsParams(), sql, filter.getOpPartReceivedTs()));
		sql.append(utility.prepWhere("SAMPLED_QTY", filter.getSampledQty(), sql, filter.getOpSampledQty()));
		sql.append(utility.prepWhere("SAMPLED_QTY", filter.getSampledQtyParams(), sql, filter.getOpSampledQty()));
		sql.append(utility.prepWhere("NON_CONFORM_QTY", filter.getNonConformQty(), sql, filter.getOpNonConformQty()));
		sql.append(utility.prepWhere("NON_CONFORM_QTY", filter.getNonConformQtyParams(), sql, filter.getOpNonConformQty()));
		sql.append(utility.prepWhere("upper(PART_REJECTED_BY_TX)", filter.getPartRejectedByTx(), sql, filter.getOpPartRejectedByTx()));
		sql.append(utility.prepWhere("upper(PART_REJECTED_BY_TX)", filter.getPartRejectedByTxParams(), sql, filter.getOpPartRejectedByTx()));
		sql.append(utility.prepWhere("PART_REJECTED_TS", filter.getPartRejectedTs(), sql, filter.getOpPartRejectedTs()));
		sql.append(utility.prepWhere("PART_REJECTED_TS", filter.getPartRejectedTsParams(), sql, filter.getOpPartRejectedTs()));
		sql.append(utility.prepWhere("upper(PROBLEM_DESC_TX)", filter.getProblemDescTx(), sql, filter.getOpProblemDescTx()));
		sql.append(utility.prepWhere("upper(PROBLEM_DESC_TX)", filter.getProblemDescTxParams(), sql, filter.getOpProblemDescTx()));
		sql.append(utility.prepWhere("SUPPLIER_CHARGE_NO", filter.getSupplierChargeNo(), sql, filter.getOpSupplierChargeNo()));
		sql.append(utility.prepWhere("SUPPLIER_CHARGE_NO", filter.getSupplierChargeNoParams(), sql, filter.getOpSupplierChargeNo()));
		sql.append(utility.prepWhere("upper(DISPOSITION_NOTES)", filter.getDispositionNotes(), sql, filter.getOpDispositionNotes()));
		sql.append(utility.prepWhere("upper(DISPOSITION_NOTES)", filter.getDispositionNotesParams(), sql, filter.getOpDispositionNotes()));
		sql.append(utility.prepWhere("upper(CHARGE_DESC_TX)", filter.getChargeDescTx(), sql, filter.getOpChargeDescTx()));
		sql.append(utility.prepWhere("upper(CHARGE_DESC_TX)", filter.getChargeDescTxParams(), sql, filter.getOpChargeDescTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_AUTH_TX)", filter.getSupplierAuthTx(), sql, filter.getOpSupplierAuthTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_AUTH_TX)", filter.getSupplierAuthTxParams(), sql, filter.getOpSupplierAuthTx()));
		sql.append(utility.prepWhere("AUTHORIZATION_TS", filter.getAuthorizationTs(), sql, filter.getOpAuthorizationTs()));
		sql.append(utility.prepWhere("AUTHORIZATION_TS", filter.getAuthorizationTsParams(), sql, filter.getOpAuthorizationTs()));
		sql.append(utility.prepWhere("RETURN_AUTH_NO", filter.getReturnAuthNo(), sql, filter.getOpReturnAuthNo()));
		sql.append(utility.prepWhere("RETURN_AUTH_NO", filter.getReturnAuthNoParams(), sql, filter.getOpReturnAuthNo()));
		sql.append(utility.prepWhere("upper(RET_AUTH_PHONE_TX)", filter.getRetAuthPhoneTx(), sql, filter.getOpRetAuthPhoneTx()));
		sql.append(utility.prepWhere("upper(RET_AUTH_PHONE_TX)", filter.getRetAuthPhoneTxParams(), sql, filter.getOpRetAuthPhoneTx()));
		sql.append(utility.prepWhere("upper(RESPONSE_REQ_CD)", filter.getResponseReqCd(), sql, filter.getOpResponseReqCd()));
		sql.append(utility.prepWhere("upper(RESPONSE_REQ_CD)", filter.getResponseReqCdParams(), sql, filter.getOpResponseReqCd()));
		sql.append(utility.prepWhere("CONT_RESP_DUE_TS", filter.getContRespDueTs(), sql, filter.getOpContRespDueTs()));
		sql.append(utility.prepWhere("CONT_RESP_DUE_TS", filter.getContRespDueTsParams(), sql, filter.getOpContRespDueTs()));
		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTs(), sql, filter.getOpCorrRespDueTs()));
		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTsParams(), sql, filter.getOpCorrRespDueTs()));
		sql.append(utility.prepWhere("upper(ROOT_CAUSE_TX)", filter.getRootCauseTx(), sql, filter.getOpRootCauseTx()));
		sql.append(utility.prepWhere("upper(ROOT_CAUSE_TX)", filter.getRootCauseTxParams(), sql, filter.getOpRootCauseTx()));
		sql.append(utility.prepWhere("upper(CONT_ACTION_TX)", filter.getContActionTx(), sql, filter.getOpContActionTx()));
		sql.append(utility.prepWhere("upper(CONT_ACTION_TX)", filter.getContActionTxParams(), sql, filter.getOpContActionTx()));
		sql.append(utility.prepWhere("upper(CORR_ACTION_TX)", filter.getCorrActionTx(), sql, filter.getOpCorrActionTx()));
		sql.append(utility.prepWhere("upper(CORR_ACTION_TX)", filter.getCorrActionTxParams(), sql, filter.getOpCorrActionTx()));
		sql.append(utility.prepWhere("CORR_SHIP_TS", filter.getCorrShipTs(), sql, filter.getOpCorrShipTs()));
		sql.append(utility.prepWhere("CORR_SHIP_TS", filter.getCorrShipTsParams(), sql, filter.getOpCorrShipTs()));
		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTs(), sql, filter.getOpContRespTs()));
		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTsParams(), sql, filter.getOpContRespTs()));
		sql.append(utility.prepWhere("CORR_RESP_TS", filter.getCorrRespTs(), sql, filter.getOpCorrRespTs()));
		sql.append(utility.prepWhere("CORR_RESP_TS", filter.getCorrRespTsParams(), sql, filter.getOpCorrRespTs()));
		sql.append(utility.prepWhere("DMN_ENTRY_TS", filter.getDmnEntryTs(), sql, filter.getOpDmnEntryTs()));
		sql.append(utility.prepWhere("DMN_ENTRY_TS", filter.getDmnEntryTsParams(), sql, filter.getOpDmnEntryTs()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(PrDmnFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPrDmnId(), filter.getPrDmnIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPrActivityId(), filter.getPrActivityIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPrDmnReasonId(), filter.getPrDmnReasonIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPrDmnDefectSourceId(), filter.getPrDmnDefectSourceIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPrDmnDispositionId(), filter.getPrDmnDispositionIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getRejectedQty(), filter.getRejectedQtyParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getDmnIdTx(), filter.getDmnIdTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPartRejectTagNo(), filter.getPartRejectTagNoParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getWarningOnlyYn(), filter.getWarningOnlyYnParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getReceivedQty(), filter.getReceivedQtyParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPartReceivedTs(), filter.getPartReceivedTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getSampledQty(), filter.getSampledQtyParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getNonConformQty(), filter.getNonConformQtyParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPartRejectedByTx(), filter.getPartRejectedByTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getPartRejectedTs(), filter.getPartRejectedTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getProblemDescTx(), filter.getProblemDescTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getSupplierChargeNo(), filter.getSupplierChargeNoParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getDispositionNotes(), filter.getDispositionNotesParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getChargeDescTx(), filter.getChargeDescTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getSupplierAuthTx(), filter.getSupplierAuthTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getAuthorizationTs(), filter.getAuthorizationTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getReturnAuthNo(), filter.getReturnAuthNoParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getRetAuthPhoneTx(), filter.getRetAuthPhoneTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getResponseReqCd(), filter.getResponseReqCdParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getContRespDueTs(), filter.getContRespDueTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getCorrRespDueTs(), filter.getCorrRespDueTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getRootCauseTx(), filter.getRootCauseTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getContActionTx(), filter.getContActionTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getCorrActionTx(), filter.getCorrActionTxParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getCorrShipTs(), filter.getCorrShipTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getContRespTs(), filter.getContRespTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getCorrRespTs(), filter.getCorrRespTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getDmnEntryTs(), filter.getDmnEntryTsParams(), stmt, sql, iParam, retString, "PrDmn");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PrDmn");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for PR_DMN: " + se.getMessage());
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
