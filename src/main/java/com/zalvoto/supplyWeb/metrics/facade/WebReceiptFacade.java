package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.receipt.manager.ReceiptManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;

/**
 * Feeds receipts entered on the web into the delivery metrics, and reconciles receipts entered
 * without a shipper with the shipper they received.
 */
public class WebReceiptFacade {

	private User user;

	public WebReceiptFacade(User user) {
		this.user = user;
	}

	/**
	 * Records a received part against the metrics record of its ASN.
	 *
	 * @return the id of the ASN's metrics record, or null when the ASN has none
	 */
	public Long receivedPart(long scAsnId, Long ptBuyerPartMstrId, String pullSignalTx, String poNumTx, Double receivedQty,
			EzDate receiptTs, String receiptNoTx, Connection con) {
		return GwReceiptImportFacade.metricsRecordOf(scAsnId, user, con, "receipt " + receiptNoTx + " of part " + ptBuyerPartMstrId
				+ " qty " + receivedQty);
	}

	/**
	 * Ties a receipt to the shipper it received and marks the shipper received.
	 */
	public void reconcile(Long rcReceiptHdrId, Long scShipperHdrId, Connection con) {
		try {
			RcReceiptHdrBean receipt = RcDaoFactory.getRcReceiptHdrDao().load(rcReceiptHdrId.longValue(), con);
			ScShipperHdrBean shipper = ScDaoFactory.getScShipperHdrDao().load(scShipperHdrId.longValue(), con);
			receipt.setScShipperHdrId(scShipperHdrId);
			receipt.setShipperIdTx(shipper.getShipperIdTx());
			RcDaoFactory.getRcReceiptHdrDao().store(receipt, user, con);
			ReceiptManager.updateShipperToReceived(shipper, user, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Cannot reconcile receipt " + rcReceiptHdrId + " with shipper " + scShipperHdrId);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}
}
