/*
 * Finds the shipper header a receipt belongs to, marks a shipper as received, and raises receipt
 * alerts. The shipper search tries four keys in turn: the header id, the supplier's shipper
 * number, the ASN number, then the bill of lading. The first header found ends the search. The
 * alert methods build an event through receiptEvent, which fills the ids and the first five
 * parameters. Each caller then appends its own parameters and passes the event to submit. Every
 * member is static and no state is kept between calls.
 */
package com.zalvoto.supplyWeb.receipt.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Ties receipts to the shippers they receive and raises the alerts of published receipts.
 */
public class ReceiptManager {

	/** Status of a shipper whose goods have been received. */
	private static final String RECEIVED = "R";

	/**
	 * Finds the shipper a receipt is for: by its id when known, else by the supplier's shipper
	 * number, else by the ASN number, else by the bill of lading. Only shippers of the facility
	 * and ship-to of the receipt count.
	 *
	 * @return the shipper header, or null when none is found
	 */
	public static ScShipperHdrBean findShipperForReceipt(User user, Long ezBuyerId, Long ezSupplierId, Long ezFacilityId,
			Long ezShipToId, Long scShipperHdrId, String shipperIdTx, String asnIdTx, String billOfLadingTx, Connection con) {
		// A known id that fails to load is only logged; the search then falls through to the
		// number-based keys instead of returning null.
		try {
			if (scShipperHdrId != null)
				return ScDaoFactory.getScShipperHdrDao().load(scShipperHdrId.longValue(), con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Shipper " + scShipperHdrId + " of the receipt not found");
		}
		// Blank or whitespace-only keys skip their step. Keys are trimmed before filtering, and
		// the supplier narrows the search only when it is known.
		if (shipperIdTx != null && shipperIdTx.trim().length() > 0) {
			ScShipperHdrFilterBean filter = new ScShipperHdrFilterBean();
			filter.setShipperIdTx(shipperIdTx.trim());
			if (ezSupplierId != null)
				filter.setEzSupplierId(ezSupplierId);
			// A null result here means either no rows or no row for the ship-to; in both cases the
			// ASN step is tried next.
			ScShipperHdrBean header = firstOfShipTo(filter, ezShipToId, con);
			if (header != null)
				return header;
		}
		if (asnIdTx != null && asnIdTx.trim().length() > 0) {
			ScAsnFilterBean asnFilter = new ScAsnFilterBean();
			asnFilter.setAsnIdTx(asnIdTx.trim());
			try {
				// ASNs without a shipper are skipped. The first shipper belonging to the supplier
				// wins, or the first of any supplier when the supplier is unknown. If a shipper
				// header fails to load, the exception leaves the whole loop, so the remaining ASNs
				// are not tried and the bill-of-lading step runs.
				for (Iterator it = ScDaoFactory.getScAsnDao().filterLoad(asnFilter, con).iterator(); it.hasNext();) {
					ScAsnBean asn = (ScAsnBean) it.next();
					if (asn.getScShipperHdrId() == null)
						continue;
					ScShipperHdrBean header = ScDaoFactory.getScShipperHdrDao().load(asn.getScShipperHdrId().longValue(), con);
					if (ezSupplierId == null || ezSupplierId.equals(header.getEzSupplierId()))
						return header;
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No shipper for ASN " + asnIdTx);
			}
		}
		if (billOfLadingTx != null && billOfLadingTx.trim().length() > 0) {
			ScShipperHdrFilterBean filter = new ScShipperHdrFilterBean();
			filter.setBillOfLadingNoTx(billOfLadingTx.trim());
			if (ezSupplierId != null)
				filter.setEzSupplierId(ezSupplierId);
			ScShipperHdrBean header = firstOfShipTo(filter, ezShipToId, con);
			if (header != null)
				return header;
		}
		// Reached when every key was absent or matched nothing, for example when all four keys are
		// null.
		return null;
	}

	/** Marks a shipper as received. */
	public static void updateShipperToReceived(ScShipperHdrBean header, User user, Connection con) {
		// The status is set on the caller's bean before the store, so the bean reads "R" even if
		// the store throws.
		header.setStatusCd(RECEIVED);
		try {
			ScDaoFactory.getScShipperHdrDao().store(header, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			// A duplicate-key failure on store becomes an unchecked system error, so callers need
			// no checked exception handling.
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/** Raises the alert of a receipt published for a shipper. */
	public static void logReceiptPublishedAlert(Long ezBuyerId, String buyerNm, Long ezSupplierId, String supplierNm,
			Long ezFacilityId, String facilityNm, Long ezShipToId, String shipToNm, String receiptNoTx, String shipperIdTx,
			Collection receiptLines) {
		Event event = receiptEvent(EventTypeEnum.RECEIPT_PUBLISHED, ezBuyerId, buyerNm, ezSupplierId, supplierNm, ezFacilityId,
				facilityNm, ezShipToId, shipToNm, receiptNoTx, receiptLines);
		// The shipper number goes in sixth, right after the five parameters that receiptEvent
		// adds.
		event.addParam(shipperIdTx);
		submit(event);
	}

	/** Raises the alert of a receipt published without a shipper (ASN). */
	public static void logReceiptPublishedNoAsnAlert(Long ezBuyerId, String buyerNm, Long ezSupplierId, String supplierNm,
			Long ezFacilityId, String facilityNm, Long ezShipToId, String shipToNm, String receiptNoTx, String shipperIdTx,
			Collection receiptLines) {
		Event event = receiptEvent(EventTypeEnum.RECEIPT_PUBLISHED_NO_ASN, ezBuyerId, buyerNm, ezSupplierId, supplierNm,
				ezFacilityId, facilityNm, ezShipToId, shipToNm, receiptNoTx, receiptLines);
		event.addParam(shipperIdTx);
		submit(event);
	}

	/** Raises the alert of a receipt whose received quantity differs from the ASN quantity. */
	public static void logReceiptPublishedWithDiscrepancy(Long ezBuyerId, String buyerNm, Long ezSupplierId, String supplierNm,
			Long ezFacilityId, String facilityNm, Long ezShipToId, String shipToNm, String receiptNoTx, String buyerPartNoTx,
			String shipperIdTx, long asnQty, long receivedQty, Collection receiptLines) {
		Event event = receiptEvent(EventTypeEnum.RECEIPT_DISCREPANCY, ezBuyerId, buyerNm, ezSupplierId, supplierNm,
				ezFacilityId, facilityNm, ezShipToId, shipToNm, receiptNoTx, receiptLines);
		// Variance is received minus ASN quantity. For example, an ASN of 100 and a receipt of 90
		// give -10, and a receipt of 120 gives 20.
		event.setVarianceNo(new Long(receivedQty - asnQty));
		event.addParam(buyerPartNoTx);
		event.addParam(shipperIdTx);
		event.addParam(new Long(asnQty));
		event.addParam(new Long(receivedQty));
		submit(event);
	}

	// ------------------------------------------------------------------------------------------

	private static ScShipperHdrBean firstOfShipTo(ScShipperHdrFilterBean filter, Long ezShipToId, Connection con) {
		try {
			Collection headers = ScDaoFactory.getScShipperHdrDao().filterLoad(filter, con);
			// With a ship-to given, each header's ship association is loaded to read its ship-to.
			// Headers with no association id, or whose association is missing, are skipped. The
			// first match is returned; if none matches, null is returned even though rows exist.
			if (ezShipToId != null) {
				for (Iterator it = headers.iterator(); it.hasNext();) {
					ScShipperHdrBean header = (ScShipperHdrBean) it.next();
					if (header.getEzShipAssnId() == null)
						continue;
					try {
						Long shipToId = com.zalvoto.supplyWeb.dao.ez.EzDaoFactory.getEzShipAssnDao().load(
								header.getEzShipAssnId().longValue(), con).getEzShipToId();
						if (ezShipToId.equals(shipToId))
							return header;
					} catch (ItemNotFoundException infe) {
						// a header without its ship association does not match
					}
				}
				return null;
			}
			// Without a ship-to, the first header in the order the DAO returns wins.
			return (ScShipperHdrBean) ArrayUtil.getFirstElement(headers);
		} catch (ItemNotFoundException infe) {
			return null;
		}
	}

	/** The event of a receipt with its parties; the first parameters name them and the receipt. */
	private static Event receiptEvent(EventTypeEnum type, Long ezBuyerId, String buyerNm, Long ezSupplierId, String supplierNm,
			Long ezFacilityId, String facilityNm, Long ezShipToId, String shipToNm, String receiptNoTx, Collection receiptLines) {
		Event event = new Event(type);
		event.setEzBuyerId(ezBuyerId);
		event.setEzSupplierId(ezSupplierId);
		event.setEzFacilityId(ezFacilityId);
		event.setEzShipToId(ezShipToId);
		// The part id is set only for exactly one line that is an RcReceiptDtlBean. An empty
		// collection, several lines, or another bean type leaves it unset.
		if (receiptLines != null && receiptLines.size() == 1) {
			Object line = receiptLines.iterator().next();
			if (line instanceof RcReceiptDtlBean)
				event.setPtBuyerPartMstrId(((RcReceiptDtlBean) line).getPtBuyerPartMstrId());
		}
		// Callers append parameters after these five, so the positions of all later parameters
		// depend on this order.
		event.addParam(buyerNm);
		event.addParam(supplierNm);
		event.addParam(facilityNm);
		event.addParam(shipToNm);
		event.addParam(receiptNoTx);
		return event;
	}

	private static void submit(Event event) {
		// Each event gets its own logger and is submitted on its own, so one alert does not wait
		// for or batch with another.
		AbstractEventLogger logger = new BatchEventLogger();
		logger.addEvent(event);
		logger.submit();
	}
}
