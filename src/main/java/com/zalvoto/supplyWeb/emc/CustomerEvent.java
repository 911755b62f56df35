/*
 * Public fields hold dashboard counters and publish dates for one user, grouped by area: releases,
 * supplier managed inventory, shipments, purchase orders, receipts, supplier registration,
 * messages, premium freight, dprs, dmns, ppaps, invoices, operational alerts and PPO. There are no
 * methods or checks, so code reads and writes the fields directly. Counters start at zero,
 * booleans at false and date strings at null until set.
 */
package com.zalvoto.supplyWeb.emc;

public class CustomerEvent {
	public long releasesUnviewed;

	public long releasesPastDue;

	public long releasesDueWeek;

	public long releasesRejected;

	public long releasesDueToday;

	public long releasesExceededNC;

	public long releasesEmergency;

	public long smiOver;

	public long smiUnder;

	/**
	 * Publish dates and lastRun are kept as plain strings; nothing here parses or checks their
	 * format.
	 */
	public String requirementPublishDate;
	
	public long shipmentsPending;
	
	public long asnToday;

	public long shipmentsInTransit;

	public long earlyShipments;

	public long lateShipments;

	public long overShipped;

	public long underShipped;

	public long aetcPending;
	
	public String shipmentPubDate;

	public long cumScheduleAhead;

	public long cumScheduleBehind;

	public long purchaseOrdersPastDue;

	public long purchaseOrdersUnviewed;

	public long purchaseOrdersWithRejected;

	public long purchaseOrdersWithBackOrders;
	
	public String purchaseOrdersPubDate;
	
	/**
	 * A plain field, not a getter, despite the is prefix; the flags are read by name like the
	 * counters.
	 */
	public boolean isPoUser;
	
	public long receiptsToday;

	public long receiptsWeek;

	public long receiptsRejected;

	public long receiptsDiscrepant;
	
	public long invalidreceipt;
	
	public String receiptPubDate;

	/**
	 * Flag, not a count, so it defaults to false when never set.
	 */
	public boolean isReceiptEnabled;
	
	public long supplierTotal;
	
	public long supplierRegistered;
	
	public long supplierUnregistered;
	
	public long supplierNotlogged;
    
    public long supplierLogged;
	
	public long nonSupplyWebSupplier;
	
	public long withASNs;
	
	public long withoutASNs;

	/**
	 * Holds a long like the other counters; nothing here ties it to the supplier totals above.
	 */
	public long supplier;	
	
	public long messagesUnviewed;
	
	public long premFreightOpenAuth;

	public long premFreightShippedTodayAuth;

	public long premFreightShippedWeekAuth;
	
	public long premFreightStagedAuth;
	
	public long dprsTobePublished;

	public long dprsPublishedWeek;

	public long dprsWithResToBeReviewed;

	public long dprsWithLateResp;

	public long dprsWithRespPastDue;

	public long dprsReqResp;

	public long dmnsTobePublished;

	public long dmnsWithLateResp;

	public long dmnsWithContRespPastDue;

	public long dmnsWithCorrRespPastDue;

	public long dmnsReqContResp;

	public long dmnsReqCorrResp;

	public long dmnsWithContRespToBeReviewed;

	public long dmnsWithCorrRespToBeReviewed;
	
	public long ppapsToBePublished;
	
	public long miscInvPubToday;

	public long miscInvPubWeek;

	public long miscInvRepubToday;

	public long miscInvRepubWeek;

	public long miscInvCancToday;
	
	public long miscInvCancWeek;
	
	public long prodInvPubToday;
	
	public long prodInvPubWeek;
	
	public long prodInvRepubToday;
	
	public long prodInvRepubWeek;
	
	public long prodInvCancelledToday;
	
	public long prodInvCancelledWeek;
	
	public long prodInvDeletedToday;
	
	public long prodInvDeletedWeek;
	
	public long opReceiptDiscWarn;
	
	public long opReceiptDiscSevere;
	
	public long opDefectMaterWarn;
	
	public long opDefectMaterSevere;

	public long opScrappedWarn;
	
	public long opScrappedSevere;
	
	public long opOperExceedsWarn;
	
	public long opOperExceedsSevere;
	
	/**
	 * These PPO fields start with capitals, so code that reads them must use that exact spelling.
	 */
	public long PPOPastDue;
	
	public long PPOLastSevenDays;
	
	public long PPOResponseRequired;
	
	public long PPORejectedBySupplier;
	
	public long PPOCancelledbyCustomer;
	
	/**
	 * Set independently of the counters; nothing here updates it when they change.
	 */
	public String lastRun;

}
