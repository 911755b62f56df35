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

	/* Load for a single bean identified by its key */
	public PrPpapHeaderBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where PR_PPAP_HEADER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			if (rSet.next()) {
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
				return bean;
			}
			// An unknown key is reported by exception, never by returning null.
			throw new ItemNotFoundException(121);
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

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
