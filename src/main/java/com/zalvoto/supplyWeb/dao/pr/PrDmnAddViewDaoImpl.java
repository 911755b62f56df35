/*
 * Reads rows of the PR_DMN_ADD_VIEW view into PrDmnAddViewBean objects. filterLoad calls where for
 * each filterable value on the filter bean. Each non-null value adds an equality condition with a
 * ? placeholder and a matching bind value. filterLoad then binds those values in order, runs the
 * query sorted by PR_DMN_ID and maps each row with read. read depends on the column order of
 * selectColumns, so the two must change together. The DaoUtility passed to setUtility does the
 * typed column reads and closes the statement, so it must be set before filterLoad runs.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import java.sql.Connection;
import java.util.Collection;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * DAO base for PR_DMN_ADD_VIEW. Subclasses supply the database specific parts.
 */
public abstract class PrDmnAddViewDaoImpl implements PrDmnAddViewDao {

	protected static final String tableName = "PR_DMN_ADD_VIEW";
	/**
	 * Set through setUtility. read and the statement cleanup in filterLoad both call through it,
	 * so it must not be null by the time a query runs.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** The columns read, in the order the rows are filled. */
	protected static final String selectColumns = "EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,PR_DMN_ID,BUYER_PART_NO_TX,PART_DESCR_TX,DMN_ID_TX,PO_NO_TX,PART_REJECT_TAG_NO,WARNING_ONLY_YN,RECEIPT_NO_TX,RECEIVED_QTY,PART_RECEIVED_TS,REJECTED_QTY,SAMPLED_QTY,NON_CONFORM_QTY,PART_REJECTED_BY_TX,PART_REJECTED_TS,REASON_CD,DEFECT_SRC_CD,PROBLEM_DESC_TX,DISPOSITION_CD,SUPPLIER_CHARGE_NO,CURRENCY_SN,DISPOSITION_NOTES,CHARGE_DESC_TX,SUPPLIER_AUTH_TX,RET_AUTH_PHONE_TX,RETURN_AUTH_NO,AUTHORIZATION_TS,RESPONSE_REQ_CD,ROOT_CAUSE_TX,CONT_RESP_DUE_TS,CORR_RESP_DUE_TS,CONT_ACTION_TX,CORR_ACTION_TX,CONT_RESP_TS,CORR_RESP_TS,CORR_SHIP_TS,REASON_DESC_TX,DEFECT_SRC_DESC_TX,DISPOSITION_DESC_TX,FF_VALUE_CD";

	/* The bean of the current row, in the order of selectColumns */
	private PrDmnAddViewBean read(ResultSet rSet) throws SQLException {
		// JDBC column indexes start at 1, and each i++ moves to the next name in selectColumns, so
		// index 4 is PR_DMN_ID and index 43 is FF_VALUE_CD. Inserting, dropping or moving a setter
		// here without the same change to selectColumns shifts every later value into the wrong
		// field.
		int i = 1;
		PrDmnAddViewBean bean = new PrDmnAddViewBean();
		bean.setEzFacilityId(utility.getLong(i++, rSet));
		bean.setEzShipToId(utility.getLong(i++, rSet));
		bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
		bean.setPrDmnId(utility.getLong(i++, rSet));
		bean.setBuyerPartNoTx(utility.getString(i++, rSet));
		bean.setPartDescrTx(utility.getString(i++, rSet));
		bean.setDmnIdTx(utility.getString(i++, rSet));
		bean.setPoNoTx(utility.getString(i++, rSet));
		bean.setPartRejectTagNo(utility.getString(i++, rSet));
		// WARNING_ONLY_YN is the only column read through getBoolean. The quantity columns and
		// SUPPLIER_CHARGE_NO go through getDouble.
		bean.setWarningOnlyYn(utility.getBoolean(i++, rSet));
		bean.setReceiptNoTx(utility.getString(i++, rSet));
		bean.setReceivedQty(utility.getDouble(i++, rSet));
		bean.setPartReceivedTs(utility.getEzDate(i++, rSet));
		bean.setRejectedQty(utility.getDouble(i++, rSet));
		bean.setSampledQty(utility.getDouble(i++, rSet));
		bean.setNonConformQty(utility.getDouble(i++, rSet));
		bean.setPartRejectedByTx(utility.getString(i++, rSet));
		bean.setPartRejectedTs(utility.getEzDate(i++, rSet));
		bean.setReasonCd(utility.getString(i++, rSet));
		bean.setDefectSrcCd(utility.getString(i++, rSet));
		bean.setProblemDescTx(utility.getString(i++, rSet));
		bean.setDispositionCd(utility.getString(i++, rSet));
		bean.setSupplierChargeNo(utility.getDouble(i++, rSet));
		bean.setCurrencySn(utility.getString(i++, rSet));
		bean.setDispositionNotes(utility.getString(i++, rSet));
		bean.setChargeDescTx(utility.getString(i++, rSet));
		bean.setSupplierAuthTx(utility.getString(i++, rSet));
		bean.setRetAuthPhoneTx(utility.getString(i++, rSet));
		bean.setReturnAuthNo(utility.getLong(i++, rSet));
		bean.setAuthorizationTs(utility.getEzDate(i++, rSet));
		bean.setResponseReqCd(utility.getString(i++, rSet));
		bean.setRootCauseTx(utility.getString(i++, rSet));
		bean.setContRespDueTs(utility.getEzDate(i++, rSet));
		bean.setCorrRespDueTs(utility.getEzDate(i++, rSet));
		bean.setContActionTx(utility.getString(i++, rSet));
		bean.setCorrActionTx(utility.getString(i++, rSet));
		bean.setContRespTs(utility.getEzDate(i++, rSet));
		bean.setCorrRespTs(utility.getEzDate(i++, rSet));
		bean.setCorrShipTs(utility.getEzDate(i++, rSet));
		bean.setReasonDescTx(utility.getString(i++, rSet));
		bean.setDefectSrcDescTx(utility.getString(i++, rSet));
		bean.setDispositionDescTx(utility.getString(i++, rSet));
		bean.setFfValueCd(utility.getLong(i++, rSet));
		return bean;
	}

	/* Load the rows whose columns equal those set on the filter */
	public Collection filterLoad(PrDmnAddViewBean filter, Connection con) throws ItemNotFoundException {
		// The base text carries no where clause. where adds one only when the first non-null
		// filter value arrives, and order by is appended after all conditions.
		StringBuffer sql = new StringBuffer("select " + selectColumns + " from PR_DMN_ADD_VIEW");
		// values holds the bind values in the same order as their ? placeholders are appended,
		// which is also the order they are bound below. The filter must not be null, since its
		// getters are called next.
		ArrayList values = new ArrayList();
		where(sql, values, "EZ_FACILITY_ID", filter.getEzFacilityId());
		where(sql, values, "EZ_SHIP_TO_ID", filter.getEzShipToId());
		where(sql, values, "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId());
		where(sql, values, "PR_DMN_ID", filter.getPrDmnId());
		where(sql, values, "BUYER_PART_NO_TX", filter.getBuyerPartNoTx());
		where(sql, values, "PART_DESCR_TX", filter.getPartDescrTx());
		where(sql, values, "DMN_ID_TX", filter.getDmnIdTx());
		where(sql, values, "PO_NO_TX", filter.getPoNoTx());
		where(sql, values, "PART_REJECT_TAG_NO", filter.getPartRejectTagNo());
		where(sql, values, "RECEIPT_NO_TX", filter.getReceiptNoTx());
		where(sql, values, "PART_REJECTED_BY_TX", filter.getPartRejectedByTx());
		where(sql, values, "REASON_CD", filter.getReasonCd());
		where(sql, values, "DEFECT_SRC_CD", filter.getDefectSrcCd());
		where(sql, values, "PROBLEM_DESC_TX", filter.getProblemDescTx());
		where(sql, values, "DISPOSITION_CD", filter.getDispositionCd());
		where(sql, values, "CURRENCY_SN", filter.getCurrencySn());
		where(sql, values, "DISPOSITION_NOTES", filter.getDispositionNotes());
		where(sql, values, "CHARGE_DESC_TX", filter.getChargeDescTx());
		where(sql, values, "SUPPLIER_AUTH_TX", filter.getSupplierAuthTx());
		where(sql, values, "RET_AUTH_PHONE_TX", filter.getRetAuthPhoneTx());
		where(sql, values, "RETURN_AUTH_NO", filter.getReturnAuthNo());
		where(sql, values, "RESPONSE_REQ_CD", filter.getResponseReqCd());
		where(sql, values, "ROOT_CAUSE_TX", filter.getRootCauseTx());
		where(sql, values, "CONT_ACTION_TX", filter.getContActionTx());
		where(sql, values, "CORR_ACTION_TX", filter.getCorrActionTx());
		where(sql, values, "REASON_DESC_TX", filter.getReasonDescTx());
		where(sql, values, "DEFECT_SRC_DESC_TX", filter.getDefectSrcDescTx());
		where(sql, values, "DISPOSITION_DESC_TX", filter.getDispositionDescTx());
		where(sql, values, "FF_VALUE_CD", filter.getFfValueCd());
		// Only the columns passed to where above can be filtered on. Values set on the filter for
		// quantities, dates, WARNING_ONLY_YN or SUPPLIER_CHARGE_NO add no condition. For example,
		// EzFacilityId 5 and PoNoTx A1 give "... where EZ_FACILITY_ID=? and PO_NO_TX=? order by
		// PR_DMN_ID", bound as [5, A1]. An all-null filter selects every row.
		sql.append(" order by PR_DMN_ID");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// setObject binds each value by its runtime type. JDBC parameter indexes start at 1,
			// hence i + 1 for list index i.
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next())
				list.add(read(rSet));
			// An empty result reaches callers as ItemNotFoundException, never as an empty
			// collection. That exception is not an SQLException, so it passes the catch below,
			// while finally still closes the statement.
			if (list.isEmpty())
				throw new ItemNotFoundException(121);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			// SupplyWebSystemError is not in the throws clause, so it is unchecked. Callers that
			// catch only ItemNotFoundException receive database failures as this error, carrying
			// the SQLException.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// stmt is still null when prepareStatement itself throws, and then there is nothing to
			// close.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	private static void where(StringBuffer sql, ArrayList values, String column, Object value) {
		// A null value adds neither a condition nor a bind value, which is how an unset filter
		// field matches any row.
		if (value == null)
			return;
		// values stays empty exactly until the first condition is added, so it doubles as the flag
		// that picks " where " over " and ".
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}
}
