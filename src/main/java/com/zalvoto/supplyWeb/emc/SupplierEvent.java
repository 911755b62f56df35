/*
 * Carries one snapshot of counters plus a few date strings as public fields, with no methods and
 * no validation. The counters are tallies for releases, shipments, receipts, orders, invoices and
 * similar items. Counters are longs that start at zero and the String fields start null. An unset
 * count therefore reads as zero and can't be told apart from a real zero.
 */
package com.zalvoto.supplyWeb.emc;

public class SupplierEvent {
	public long releasesUnviewed;
	/**
	 * This date, like shipmentPubDate, receiptDate, purchaseDate and lastRun, is a plain String,
	 * so no format is checked; whoever fills and reads these must agree on one.
	 */
	public String releasesPublishDate;
	public long releasesPastDue;
	public long releasesDueToday;
	public long releasesDueWeek;
	public long releasesExceededNC;
	public long releasesEmergency;
	public long smiOver;
	public long smiUnder;
	public long shipmentsReadyToPub;
	public long asnPubToday;
	public long asnPubThisWeek;
	public long aetcAccepted;
	public long aetcRejected;
	public String shipmentPubDate;
	public long cumScheduleAhead;
	public long cumScheduleBehind;
	public long receiptsReceivedToday;
	public long receiptsWeek;
	public long receiptsRejected;
	public long receiptsDiscrepant;
	public String receiptDate;
	public long messagesUnviewed;
	public long purchaseOrdersPastDue;
	public long purchaseOrdersDueToday;
	public long purchaseOrdersDueWeek;
	public long purchaseOrdersUnviewed;
	public long purchaseOrdersWithRejects;
	public long purchaseOrdersWithBackOrders;
	public String purchaseDate;
	/**
	 * The only boolean here, false unless a caller sets it.
	 */
	public boolean isPoUser;
	public long premFreightOpenAuth;
	public long dprsReqResp;
	public long dprsWithRespPastDue;
	public long dprsRejected;
	public long dprsPubWeek;
	public long dprsToBeReviewed;
	public long dmnsWithContRespPastDue;
	public long dmnsWithCorrRespPastDue;
	public long dmnsReqContResp;
	public long dmnsReqCorrResp;
	public long dmnsWithContRespRej;
	public long dmnsWithCorrRespRej;
	public long dmnsWithContRespToBeReviewed;
	public long dmnsWithCorrRespToBeReviewed;
	public long ppapsPublished;
	public long selfBilledInvPubToday;
	public long selfBilledInvPubWeek;
	public long selfBilledInvUpdToday;
	public long selfBilledInvUpdWeek;
	public long selfBilledInvCancToday;
	public long selfBilledInvCancWeek;
	public long remAdvPubToday;
	public long remAdvPubWeek;
	public long remAdvUpdToday;
	public long remAdvUpdWeek;
	public long remAdvCancToday;
	public long remAdvCancWeek;
	public long prodInvAcceptedToday;
	public long prodInvAcceptedWeek;
	public long prodInvRejectedToday;
	public long prodInvRejectedWeek;
	public long opOperExceedsWarn;
	public long opOperExceedsSevere;
	public long ppoResponseRequired;
	public long ppoResponsePastDue;
	public long ppoCancelledByCustomer;
	
	public String lastRun;
}
