package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ppo.PoFulfillmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Stores what an imported receipt changes: its lines, the purchase order lines
 * they fulfil, and the status of the shipper a cancelled receipt had received.
 */
public class ReceiptsManager {

	/** Status of a published shipper; a received one is "R". */
	private static final String PUBLISHED = "C";

	/**
	 * @return the id of the new receipt line
	 */
	public static long createDetail(RcReceiptDtlBean detailBean, User user, Connection conn)
			throws ItemAlreadyExistsException {
		return RcDaoFactory.getRcReceiptDtlDao().create(detailBean, user, conn);
	}

	/**
	 * @return the id of the new fulfilment of a purchase order line by a receipt line
	 */
	public static long createPOFulfillment(PoFulfillmentBean fulfillmentBean, User user, Connection conn)
			throws ItemAlreadyExistsException {
		return PpoDaoFactory.getPoFulfillmentDao().create(fulfillmentBean, user, conn);
	}

	/**
	 * Puts a shipper whose receipt was cancelled back to published, so it can be
	 * received again.
	 */
	public static void reopenShipper(Long scShipperHdrId, User user, Connection conn)
			throws ItemNotFoundException, ItemAlreadyExistsException {
		ScShipperHdrBean header = ScDaoFactory.getScShipperHdrDao().load(scShipperHdrId.longValue(), conn);
		header.setStatusCd(PUBLISHED);
		ScDaoFactory.getScShipperHdrDao().store(header, user, conn);
	}
}
