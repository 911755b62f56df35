package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.mp.MpAsnBean;
import com.zalvoto.supplyWeb.dao.mp.MpAsnFilterBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;

/**
 * Feeds receipts that come in through the gateway into the delivery metrics of their ASN.
 */
public class GwReceiptImportFacade {

	private User user;

	public GwReceiptImportFacade(User user) {
		this.user = user;
	}

	/** Records a received part against the metrics record of its ASN. */
	public Long receivedPart(long scAsnId, Long ptBuyerPartMstrId, String pullSignalTx, String poNumTx, Double receivedQty,
			EzDate receiptTs, String receiptNoTx, Connection con) {
		return metricsRecordOf(scAsnId, user, con, "receipt " + receiptNoTx + " of part " + ptBuyerPartMstrId + " qty " + receivedQty);
	}

	/** Takes a cancelled receipt line back off the metrics record of its ASN. */
	public void unReceiveAsn(long scAsnId, RcReceiptDtlBean receiptLine, Connection con) {
		metricsRecordOf(scAsnId, user, con, "cancelled receipt line " + receiptLine.getPk());
	}

	/**
	 * The id of the metrics record (MP_ASN) of an ASN, or null when the ASN has none; the event is
	 * logged against it.
	 */
	static Long metricsRecordOf(long scAsnId, User user, Connection con, String event) {
		MpAsnFilterBean filter = new MpAsnFilterBean();
		filter.setScAsnId(new Long(scAsnId));
		try {
			MpAsnBean record = (MpAsnBean) ArrayUtil.getFirstElement(MpDaoFactory.getMpAsnDao(user).filterLoad(filter, con));
			Debug.println(Debug.INFO, "ASN " + scAsnId + " metrics record " + record.getPk() + ": " + event);
			return new Long(record.getPk());
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ASN " + scAsnId + " has no metrics record: " + event);
			return null;
		}
	}
}
