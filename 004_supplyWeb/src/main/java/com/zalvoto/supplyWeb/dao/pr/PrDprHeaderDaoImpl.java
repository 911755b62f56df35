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
 * DAO base for PR_DPR_HEADER. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class PrDprHeaderDaoImpl implements PrDprHeaderDao {

	protected static final String tableName = "PR_DPR_HEADER";
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	PrDprHeaderDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(PrDprHeaderFilterBean filter, Connection con) throws ItemNotFoundException {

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
			PrDprHeaderBean bean = new PrDprHeaderBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setEzFacilitySupplierId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setInCurrencyId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setPrActivityId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setDprIdTx(utility.getString(i++, rSet));
			bean.setPoNoTx(utility.getString(i++, rSet));
			bean.setSupplierContactNmTx(utility.getString(i++, rSet));
			bean.setSupplierContactPhoneTx(utility.getString(i++, rSet));
			bean.setSupplierContactTs(utility.getEzDate(i++, rSet));
			bean.setResponseReqYn(utility.getBoolean(i++, rSet));
			bean.setCorrRespDueTs(utility.getEzDate(i++, rSet));
			bean.setExpectedQty(utility.getDouble(i++, rSet));
			bean.setExpectedTs(utility.getEzDate(i++, rSet));
			bean.setTotalAmt(utility.getDouble(i++, rSet));
			bean.setReceiptNoTx(utility.getString(i++, rSet));
			bean.setReceivedQty(utility.getDouble(i++, rSet));
			bean.setReceivedTs(utility.getEzDate(i++, rSet));
			bean.setAsnIdTx(utility.getString(i++, rSet));
			bean.setReleaseNoTx(utility.getString(i++, rSet));
			bean.setSmiMinLevelQty(utility.getDouble(i++, rSet));
			bean.setSmiMaxLevelQty(utility.getDouble(i++, rSet));
			bean.setDprEntryTs(utility.getEzDate(i++, rSet));
			bean.setCustomerRemarksTx(utility.getString(i++, rSet));
			bean.setCorrectiveRemarksTx(utility.getString(i++, rSet));
			bean.setContRespTs(utility.getEzDate(i++, rSet));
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
	protected long[] buildWhereClauseWithoutBindVariables(PrDprHeaderFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("PR_DPR_HEADER_ID", filter.getPrDprHeaderId(), sql, filter.getOpPrDprHeaderId()));
		sql.append(utility.prepWhere("PR_DPR_HEADER_ID", filter.getPrDprHeaderIdParams(), sql, filter.getOpPrDprHeaderId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityId(), sql, filter.getOpPrActivityId()));
		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityIdParams(), sql, filter.getOpPrActivityId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(DPR_ID_TX)", filter.getDprIdTx(), sql, filter.getOpDprIdTx()));
		sql.append(utility.prepWhere("upper(DPR_ID_TX)", filter.getDprIdTxParams(), sql, filter.getOpDprIdTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_NM_TX)", filter.getSupplierContactNmTx(), sql, filter.getOpSupplierContactNmTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_NM_TX)", filter.getSupplierContactNmTxParams(), sql, filter.getOpSupplierContactNmTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_PHONE_TX)", filter.getSupplierContactPhoneTx(), sql, filter.getOpSupplierContactPhoneTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_PHONE_TX)", filter.getSupplierContactPhoneTxParams(), sql, filter.getOpSupplierContactPhoneTx()));
		sql.append(utility.prepWhere("SUPPLIER_CONTACT_TS", filter.getSupplierContactTs(), sql, filter.getOpSupplierContactTs()));
		sql.append(utility.prepWhere("SUPPLIER_CONTACT_TS", filter.getSupplierContactTsParams(), sql, filter.getOpSupplierContactTs()));
		sql.append(utility.prepWhere("RESPONSE_REQ_YN", filter.getResponseReqYn(), sql, filter.getOpResponseReqYn()));
		sql.append(utility.prepWhere("RESPONSE_REQ_YN", filter.getResponseReqYnParams(), sql, filter.getOpResponseReqYn()));
		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTs(), sql, filter.getOpCorrRespDueTs()));
		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTsParams(), sql, filter.getOpCorrRespDueTs()));
		sql.append(utility.prepWhere("EXPECTED_QTY", filter.getExpectedQty(), sql, filter.getOpExpectedQty()));
		sql.append(utility.prepWhere("EXPECTED_QTY", filter.getExpectedQtyParams(), sql, filter.getOpExpectedQty()));
		sql.append(utility.prepWhere("EXPECTED_TS", filter.getExpectedTs(), sql, filter.getOpExpectedTs()));
		sql.append(utility.prepWhere("EXPECTED_TS", filter.getExpectedTsParams(), sql, filter.getOpExpectedTs()));
		sql.append(utility.prepWhere("TOTAL_AMT", filter.getTotalAmt(), sql, filter.getOpTotalAmt()));
		sql.append(utility.prepWhere("TOTAL_AMT", filter.getTotalAmtParams(), sql, filter.getOpTotalAmt()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQty(), sql, filter.getOpReceivedQty()));
		sql.append(utility.prepWhere("RECEIVED_QTY", filter.getReceivedQtyParams(), sql, filter.getOpReceivedQty()));
		sql.append(utility.prepWhere("RECEIVED_TS", filter.getReceivedTs(), sql, filter.getOpReceivedTs()));
		sql.append(utility.prepWhere("RECEIVED_TS", filter.getReceivedTsParams(), sql, filter.getOpReceivedTs()));
		sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
		sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQty(), sql, filter.getOpSmiMinLevelQty()));
		sql.append(utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQtyParams(), sql, filter.getOpSmiMinLevelQty()));
		sql.append(utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQty(), sql, filter.getOpSmiMaxLevelQty()));
		sql.append(utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQtyParams(), sql, filter.getOpSmiMaxLevelQty()));
		sql.append(utility.prepWhere("DPR_ENTRY_TS", filter.getDprEntryTs(), sql, filter.getOpDprEntryTs()));
		sql.append(utility.prepWhere("DPR_ENTRY_TS", filter.getDprEntryTsParams(), sql, filter.getOpDprEntryTs()));
		sql.append(utility.prepWhere("upper(CUSTOMER_REMARKS_TX)", filter.getCustomerRemarksTx(), sql, filter.getOpCustomerRemarksTx()));
		sql.append(utility.prepWhere("upper(CUSTOMER_REMARKS_TX)", filter.getCustomerRemarksTxParams(), sql, filter.getOpCustomerRemarksTx()));
		sql.append(utility.prepWhere("upper(CORRECTIVE_REMARKS_TX)", filter.getCorrectiveRemarksTx(), sql, filter.getOpCorrectiveRemarksTx()));
		sql.append(utility.prepWhere("upper(CORRECTIVE_REMARKS_TX)", filter.getCorrectiveRemarksTxParams(), sql, filter.getOpCorrectiveRemarksTx()));
		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTs(), sql, filter.getOpContRespTs()));
		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTsParams(), sql, filter.getOpContRespTs()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(PrDprHeaderFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPrDprHeaderId(), filter.getPrDprHeaderIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getPrActivityId(), filter.getPrActivityIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getDprIdTx(), filter.getDprIdTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getSupplierContactNmTx(), filter.getSupplierContactNmTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getSupplierContactPhoneTx(), filter.getSupplierContactPhoneTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getSupplierContactTs(), filter.getSupplierContactTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getResponseReqYn(), filter.getResponseReqYnParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getCorrRespDueTs(), filter.getCorrRespDueTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getExpectedQty(), filter.getExpectedQtyParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getExpectedTs(), filter.getExpectedTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getTotalAmt(), filter.getTotalAmtParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getReceivedQty(), filter.getReceivedQtyParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getReceivedTs(), filter.getReceivedTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getSmiMinLevelQty(), filter.getSmiMinLevelQtyParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getSmiMaxLevelQty(), filter.getSmiMaxLevelQtyParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getDprEntryTs(), filter.getDprEntryTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getCustomerRemarksTx(), filter.getCustomerRemarksTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getCorrectiveRemarksTx(), filter.getCorrectiveRemarksTxParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getContRespTs(), filter.getContRespTsParams(), stmt, sql, iParam, retString, "PrDprHeader");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PrDprHeader");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for PR_DPR_HEADER: " + se.getMessage());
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
