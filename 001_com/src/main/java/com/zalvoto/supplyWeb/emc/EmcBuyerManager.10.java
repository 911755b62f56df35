package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds the chart event summaries for buyers and counts their event totals.
 */
public class EmcBuyerManager
{

	/**
	 * Fills only the receipt counts the user subscribes to. Every other field keeps the value
	 * CustomerEvent was constructed with.
	 */
	public static CustomerEvent listReceiptsChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		// A null buyer returns an empty event before the subscription map is read, so the
		// connection is not used.
		if (buyerbean == null) {
			return customerEvent;
		}
		// Lookups use getLong() as the key, so the map keys must be Long values equal to those, or
		// every check misses and nothing is filled.
		HashMap hMap = EmcManager.getSubscribedEvents(con, user);
		// populate the custom object from the various sources.
		if (hMap.containsKey(EmcTransTypeEnum.RCV_PUB_TODAY.getLong())) {
			customerEvent.receiptsToday = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_PUB_TODAY.getLong(), buyerbean,
			                              con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_DUE_WEEK.getLong())) {
			customerEvent.receiptsWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_DUE_WEEK.getLong(), buyerbean, con,
			                             user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_REJECTED.getLong())) {
			customerEvent.receiptsRejected = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_REJECTED.getLong(), buyerbean,
			                                 con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_DISCREPANCY.getLong())) {
			customerEvent.receiptsDiscrepant = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_DISCREPANCY.getLong(),
			                                   buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong())) {
			customerEvent.invalidreceipt = EmcManager.listEmcTransCount(EmcTransTypeEnum.RCV_UNKNOWN_SHIPPER.getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.RCV_LAST_PUB_DT.getLong())) {
			// The publish date takes the enum itself, while the counts above take its Long id.
			customerEvent.receiptPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.RCV_LAST_PUB_DT, user, con);
		}
		return customerEvent;
	}

	/**
	 * Fills only the supplier counts the user subscribes to. Unsubscribed fields keep the value
	 * CustomerEvent was constructed with.
	 */
	public static CustomerEvent listSuppliersChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		// A null buyer returns before any query runs.
		if (buyerbean == null) {
			return customerEvent;
		}

		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		if (hMap.containsKey(EmcTransTypeEnum.REGISTERED.getLong())) {
			customerEvent.supplierRegistered = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.REGISTERED.getLong(),
			                                   buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.NOT_REGISTERED.getLong())) {
			customerEvent.supplierUnregistered = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.NOT_REGISTERED.getLong(),
			                                     buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.NOT_LOGGED_WEEK.getLong())) {
			customerEvent.supplierNotlogged = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.NOT_LOGGED_WEEK.getLong(),
			                                  buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.LOGGED_WEEK.getLong())) {
			customerEvent.supplierLogged = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.LOGGED_WEEK.getLong(),
			                               buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.UNVIEWED_MESSAGES.getLong())) {
			// Unviewed messages are counted by a method of this class instead of the shared
			// EmcManager count.
			customerEvent.messagesUnviewed = listSuppliersUnviewedCount(buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.NON_ECLIPZ.getLong())) {
			customerEvent.nonSupplyWebSupplier = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.NON_ECLIPZ.getLong(),
			                                     buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.WITH_ASNS.getLong())) {
			customerEvent.withASNs = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.WITH_ASNS.getLong(),
			                         buyerbean, con, user);
		}
		// the without-ASN count is shown under the same subscription as the with-ASN count
		if (hMap.containsKey(EmcTransTypeEnum.WITH_ASNS.getLong())) {
			customerEvent.withoutASNs = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.WITHOUT_ASNS.getLong(),
			                            buyerbean, con, user);
		}
		// The total covers only registered and unregistered suppliers. If either event is not
		// subscribed, that field keeps the value CustomerEvent was constructed with. For example,
		// 12 registered and 5 unregistered gives a total of 17.
		customerEvent.supplierTotal = customerEvent.supplierRegistered + customerEvent.supplierUnregistered;
		return customerEvent;
	}

	/**
	 * Counts the buyer's events of one transaction type. Returns -1 when the buyer's supplier list
	 * cannot be loaded, and 0 when the count query throws ItemNotFoundException.
	 * user.getEzBuyerBean() must not be null, because its id is read before any check.
	 */
	public static long getBuyerEventCount(
	        EmcTransTypeEnum emcTransTypeEnum,
	        User user,
	        Connection connection
	)
	{
		long count = -1;
		EmcEventViewFilterBean filterBean = new EmcEventViewFilterBean();
		filterBean.setEvEmcTransTypeId(new Long(emcTransTypeEnum.getId()));
		// The buyer id filter always applies. The supplier filter added below narrows it further
		// only when there are suppliers.
		filterBean.setEzBuyerId(new Long(user.getEzBuyerBean()
		                                 .getEzBuyerId()));

		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();

		try {
			// get the list of suppliers of a buyer where they are active
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, connection);

		} catch (ItemNotFoundException infe) {

			// The message is appended directly after the fixed text with no separator.
			Debug.println(
			        Debug.ERROR,
			        (new StringBuffer())
			        .append("Could not load suppliers for a buyer.")
			        .append(infe.getMessage())
			        .toString()
			);
			// A value of -1 tells callers the lookup failed, which differs from a real count of
			// zero.
			return -1L;
		}

		// A null or empty supplier list adds no supplier restriction, so the count is then
		// filtered by buyer and transaction type only.
		if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean = null;
			while (ezBuyerSupplierListItr.hasNext()) {
				ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierListItr.next();
				// Each supplier link id is boxed to a Long so the IS_IN filter gets the same key
				// type that setEzBuyerId uses.
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			filterBean.addEzBuyerSupplierId(allowedSuppliersColl);
			// The operator is set only together with the id list, so IS_IN is never applied to an
			// empty collection.
			filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		}
		try {
			count = EmcDaoFactory.getEmcEventViewDao(user)
			        .filterLoadCount(filterBean, connection);
		} catch (ItemNotFoundException itemNotFound) {
			// No matching rows is reported as zero, not as the -1 failure value.
			count = 0;
		}
		return count;
	}

	/**
	 * Reads one count from a map keyed by transaction type. It returns 0 when the map is null or
	 * has no entry for the key. A key that is present but mapped to null would throw when unboxed
	 * into the long.
	 */
	private static long getTransCount(HashMap transCountMap, Long transType)
	{
		Debug.println(Debug.INFO, (new StringBuffer()).append("=====getTransCounttransType=")
		              .append(transType)
		              .toString());
		long transCount = 0;
		if (transCountMap != null) {
			// The stored value is cast to Long, so any other value type in the map fails with
			// ClassCastException.
			if (transCountMap.containsKey(transType)) transCount = (Long) transCountMap.get(transType);
		}

		return transCount;
	}

	/**
	 * Fills only the purchase order counts and publish date the user subscribes to. Other fields
	 * keep their constructed values.
	 */
	public static CustomerEvent listPurchaseOrdersChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		// A null buyer returns an empty event before any query runs.
		if (buyerbean == null) {
			return customerEvent;
		}

		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		// populate the custom object from the various sources.
		if (hMap.containsKey(EmcTransTypeEnum.PO_PAST_DUE.getLong())) {
			customerEvent.purchaseOrdersPastDue = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_PAST_DUE.getLong(), buyerbean,
			                                      con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PO_UNVIEWED.getLong())) {
			customerEvent.purchaseOrdersUnviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_UNVIEWED.getLong(),
			                                       buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PO_REJECTED.getLong())) {
			customerEvent.purchaseOrdersWithRejected = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_REJECTED
					.getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PO_BACKORDER.getLong())) {
			customerEvent.purchaseOrdersWithBackOrders = EmcManager.listEmcTransCount(EmcTransTypeEnum.PO_BACKORDER
					.getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PO_LAST_PUB_DT.getLong())) {
			customerEvent.purchaseOrdersPubDate = EmcManager.getLastPublishDate(EmcTransTypeEnum.PO_LAST_PUB_DT, user, con);
		}
		return customerEvent;
	}

	/**
	 * Fills only the problem reporting counts the user subscribes to. Other fields keep their
	 * constructed values.
	 */
	public static CustomerEvent listProbReportingChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{

		CustomerEvent customerEvent = new CustomerEvent();

		// A null buyer returns an empty event before any query runs.
		if (buyerbean == null) {
			return customerEvent;
		}

		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		// populate the custom object from the various sources.
		if (hMap.containsKey(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong())) {
			customerEvent.dprsTobePublished = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_TO_BE_PUBLISHED.getLong(),
			                                  buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DPR_PUB_WEEK.getLong())) {
			customerEvent.dprsPublishedWeek = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_PUB_WEEK.getLong(), buyerbean,
			                                  con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE.getLong())) {
			customerEvent.dprsWithResToBeReviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_WITH_RESPONSE_DUE
					.getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong())) {
			customerEvent.dprsWithLateResp = EmcManager.listEmcTransCount(EmcTransTypeEnum.DPR_WITH_LATE_RESPONSE.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong())) {
			customerEvent.dmnsTobePublished = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_TO_BE_PUBLISHED.getLong(),
			                                  buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong())) {
			customerEvent.dmnsWithLateResp = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_WITH_LATE_RESPONSE.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED.getLong())) {
			customerEvent.dmnsWithContRespToBeReviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_WITH_CONT_RESP_TO_BE_REVIEWED
			        .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED.getLong())) {
			customerEvent.dmnsWithCorrRespToBeReviewed = EmcManager.listEmcTransCount(EmcTransTypeEnum.DMN_WITH_CORR_RESP_TO_BE_REVIEWED
			        .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong())) {
			customerEvent.ppapsToBePublished = EmcManager.listEmcTransCount(EmcTransTypeEnum.PPAP_TO_BE_PUBLISHED.getLong(),
			                                   buyerbean, con, user);
		}
		return customerEvent;
	}	//end of method listProbReportingChartEvents

	/**
	 * Fills only the billing counts the user subscribes to. Today and week counts are separate
	 * subscriptions, so either may be filled without the other.
	 */
	public static CustomerEvent listBillingChartEvents(EzBuyerBean buyerbean, Connection con, User user)
	{
		CustomerEvent customerEvent = new CustomerEvent();

		// A null buyer returns an empty event before any query runs.
		if (buyerbean == null) {
			return customerEvent;
		}

		// The subscription map is loaded once per call and then reused for every check below.
		HashMap hMap = EmcManager.getSubscribedEvents(con, user);

		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_PUB_TODAY.getLong())) {
			customerEvent.miscInvPubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_PUB_TODAY.getLong(),
			                                buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_PUB_WEEK.getLong())) {
			customerEvent.miscInvPubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_PUB_WEEK.getLong(),
			                               buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_REPUB_TODAY.getLong())) {
			customerEvent.miscInvRepubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_REPUB_TODAY
			                                  .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_REPUB_WEEK.getLong())) {
			customerEvent.miscInvRepubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_REPUB_WEEK.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_CANC_TODAY.getLong())) {
			customerEvent.miscInvCancToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_CANC_TODAY.getLong(),
			                                 buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.MISC_INV_CANC_WEEK.getLong())) {
			customerEvent.miscInvCancWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.MISC_INV_CANC_WEEK.getLong(),
			                                buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY.getLong())) {
			customerEvent.prodInvPubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_PUBLISH_TODAY
			                                .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK.getLong())) {
			customerEvent.prodInvPubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_PUBLISH_WEEK.getLong(),
			                               buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY.getLong())) {
			customerEvent.prodInvRepubToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_REPUBLISH_TODAY
			                                  .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK.getLong())) {
			customerEvent.prodInvRepubWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_REPUBLISH_WEEK
			                                 .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_CANCEL_TODAY.getLong())) {
			customerEvent.prodInvCancelledToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_CANCEL_TODAY
			                                      .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_CANCEL_WEEK.getLong())) {
			customerEvent.prodInvCancelledWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_CANCEL_WEEK
			                                     .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_DELETE_TODAY.getLong())) {
			customerEvent.prodInvDeletedToday = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_DELETE_TODAY
			                                    .getLong(), buyerbean, con, user);
		}
		if (hMap.containsKey(EmcTransTypeEnum.PROD_INV_DELETE_WEEK.getLong())) {
			customerEvent.prodInvDeletedWeek = EmcManager.listEmcTransCountNoParts(EmcTransTypeEnum.PROD_INV_DELETE_WEEK
			                                   .getLong(), buyerbean, con, user);
		}

		return customerEvent;
	}

}
