/*
 * Defines alert event-type constants with ids 1 to 53, each holding an id, a short name and a
 * description. The constants are created before the LIST array that groups them. No method maps an
 * id back to a constant; LIST is read only by readResolve, which replaces a deserialized instance
 * with the declared constant of equal id. Equality and hashing use the id alone and toString gives
 * the short name, so code comparing event types relies on each id appearing once.
 */
package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;

/**
 * Alert event types (EV_EVENT_TYPE) that the code names, grouped by release, shipment, receipt,
 * purchase order, AETC, premium freight, invoice and kanban events. The ids are the EV_EVENT_TYPE_ID codes.
 */
public class EventTypeEnum implements Serializable {

  /**
   * Ids 1 to 12 cover schedule and requirement responses, net change limits, cum reset, part
   * creation and schedules with a non-SupplyWeb shipper id. The constants must stay above LIST
   * because static fields initialize in textual order.
   */
  public static final EventTypeEnum SCHEDULE_ACCEPTED = new EventTypeEnum(1L, "SCHEDULE_ACCEPTED", "Schedule Accepted");
  public static final EventTypeEnum SCHEDULE_REJECTED = new EventTypeEnum(2L, "SCHEDULE_REJECTED", "Schedule Rejected");
  public static final EventTypeEnum REQUIREMENT_ACCEPTED = new EventTypeEnum(3L, "REQUIREMENT_ACCEPTED", "Requirement Accepted");
  public static final EventTypeEnum REQUIREMENT_REJECTED = new EventTypeEnum(4L, "REQUIREMENT_REJECTED", "Requirement Rejected");
  public static final EventTypeEnum REQUIREMENT_ADDED = new EventTypeEnum(5L, "REQUIREMENT_ADDED", "Requirement Added");
  public static final EventTypeEnum REQUIREMENT_DELETED = new EventTypeEnum(6L, "REQUIREMENT_DELETED", "Requirement Deleted");
  public static final EventTypeEnum NETCHANGE_EXCEEDED_BUYER = new EventTypeEnum(7L, "NETCHANGE_EXCEEDED_BUYER", "Netchange Exceeded Buyer");
  public static final EventTypeEnum NETCHANGE_EXCEEDED_SUPPLIER = new EventTypeEnum(8L, "NETCHANGE_EXCEEDED_SUPPLIER", "Netchange Exceeded Supplier");
  public static final EventTypeEnum CUM_RESET = new EventTypeEnum(9L, "CUM_RESET", "Cum Reset");
  public static final EventTypeEnum PART_CREATED = new EventTypeEnum(10L, "PART_CREATED", "Part Created");
  public static final EventTypeEnum SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_BUYER = new EventTypeEnum(11L, "SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_BUYER", "Schedule With Non Supplyweb Shipper Id Buyer");
  public static final EventTypeEnum SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_SUPPLIER = new EventTypeEnum(12L, "SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_SUPPLIER", "Schedule With Non Supplyweb Shipper Id Supplier");
  /**
   * Ids 13 to 22 cover shipment variances and adjustments and ASN cancel and store failures,
   * ending with HIGH_FAB_MAT.
   */
  public static final EventTypeEnum SHIPMENT_EARLY = new EventTypeEnum(13L, "SHIPMENT_EARLY", "Shipment Early");
  public static final EventTypeEnum SHIPMENT_LATE = new EventTypeEnum(14L, "SHIPMENT_LATE", "Shipment Late");
  public static final EventTypeEnum SHIPMENT_OVER = new EventTypeEnum(15L, "SHIPMENT_OVER", "Shipment Over");
  public static final EventTypeEnum SHIPMENT_UNDER = new EventTypeEnum(16L, "SHIPMENT_UNDER", "Shipment Under");
  public static final EventTypeEnum SHIPMENT_ADJUSTMENT = new EventTypeEnum(17L, "SHIPMENT_ADJUSTMENT", "Shipment Adjustment");
  public static final EventTypeEnum SHIPMENT_WITH_CANCELLED_SCHEDULES = new EventTypeEnum(18L, "SHIPMENT_WITH_CANCELLED_SCHEDULES", "Shipment With Cancelled Schedules");
  public static final EventTypeEnum SHIPPERS_ADJUSTED_WITH_FULFILLMENT = new EventTypeEnum(19L, "SHIPPERS_ADJUSTED_WITH_FULFILLMENT", "Shippers Adjusted With Fulfillment");
  public static final EventTypeEnum ASN_CANCELATION = new EventTypeEnum(20L, "ASN_CANCELATION", "Asn Cancelation");
  public static final EventTypeEnum ASN_STORE_FAILED = new EventTypeEnum(21L, "ASN_STORE_FAILED", "Asn Store Failed");
  public static final EventTypeEnum HIGH_FAB_MAT = new EventTypeEnum(22L, "HIGH_FAB_MAT", "High Fab Mat");
  /**
   * Ids 23 to 28 cover receipt publishing, replacement, cancellation and discrepancy.
   */
  public static final EventTypeEnum RECEIPT_PUBLISHED = new EventTypeEnum(23L, "RECEIPT_PUBLISHED", "Receipt Published");
  public static final EventTypeEnum RECEIPT_PUBLISHED_NO_ASN = new EventTypeEnum(24L, "RECEIPT_PUBLISHED_NO_ASN", "Receipt Published No Asn");
  public static final EventTypeEnum RECEIPT_REPLACEMENT = new EventTypeEnum(25L, "RECEIPT_REPLACEMENT", "Receipt Replacement");
  public static final EventTypeEnum RECEIPT_CANCELLED = new EventTypeEnum(26L, "RECEIPT_CANCELLED", "Receipt Cancelled");
  public static final EventTypeEnum RECEIPT_LINE_CANCELLED = new EventTypeEnum(27L, "RECEIPT_LINE_CANCELLED", "Receipt Line Cancelled");
  public static final EventTypeEnum RECEIPT_DISCREPANCY = new EventTypeEnum(28L, "RECEIPT_DISCREPANCY", "Receipt Discrepancy");
  /**
   * Ids 29 to 33 cover acceptance, rejection and backorder of purchase orders and their detail
   * lines.
   */
  public static final EventTypeEnum PO_ACCEPTED = new EventTypeEnum(29L, "PO_ACCEPTED", "Po Accepted");
  public static final EventTypeEnum PO_REJECTED = new EventTypeEnum(30L, "PO_REJECTED", "Po Rejected");
  public static final EventTypeEnum PO_DETAIL_ACCEPTED = new EventTypeEnum(31L, "PO_DETAIL_ACCEPTED", "Po Detail Accepted");
  public static final EventTypeEnum PO_DETAIL_REJECTED = new EventTypeEnum(32L, "PO_DETAIL_REJECTED", "Po Detail Rejected");
  public static final EventTypeEnum PO_DETAIL_BACKORDERED = new EventTypeEnum(33L, "PO_DETAIL_BACKORDERED", "Po Detail Backordered");
  /**
   * Ids 34 to 38 follow an AETC request from submission to response and then its shipper.
   */
  public static final EventTypeEnum AETC_REQUEST_SUBMITTED = new EventTypeEnum(34L, "AETC_REQUEST_SUBMITTED", "Aetc Request Submitted");
  public static final EventTypeEnum AETC_REQUEST_ACCEPTED = new EventTypeEnum(35L, "AETC_REQUEST_ACCEPTED", "Aetc Request Accepted");
  public static final EventTypeEnum AETC_REQUEST_REJECTED = new EventTypeEnum(36L, "AETC_REQUEST_REJECTED", "Aetc Request Rejected");
  public static final EventTypeEnum AETC_SHIPPER_PUBLISHED = new EventTypeEnum(37L, "AETC_SHIPPER_PUBLISHED", "Aetc Shipper Published");
  public static final EventTypeEnum AETC_SHIPPER_DELETED = new EventTypeEnum(38L, "AETC_SHIPPER_DELETED", "Aetc Shipper Deleted");
  /**
   * Ids 39 to 42 cover premium freight authorizations and their shippers.
   */
  public static final EventTypeEnum PREMIUM_FREIGHT_AUTHORIZATION_CREATED = new EventTypeEnum(39L, "PREMIUM_FREIGHT_AUTHORIZATION_CREATED", "Premium Freight Authorization Created");
  public static final EventTypeEnum PREMIUM_FREIGHT_AUTHORIZATION_CANCELLED = new EventTypeEnum(40L, "PREMIUM_FREIGHT_AUTHORIZATION_CANCELLED", "Premium Freight Authorization Cancelled");
  public static final EventTypeEnum PREMIUM_FREIGHT_SHIPPER_PUBLISHED = new EventTypeEnum(41L, "PREMIUM_FREIGHT_SHIPPER_PUBLISHED", "Premium Freight Shipper Published");
  public static final EventTypeEnum PREMIUM_FREIGHT_SHIPPER_DELETED = new EventTypeEnum(42L, "PREMIUM_FREIGHT_SHIPPER_DELETED", "Premium Freight Shipper Deleted");
  /**
   * Ids 43 to 45 cover publishing, republishing and cancelling miscellaneous invoices.
   */
  public static final EventTypeEnum MISC_INVOICES_PUBLISHED = new EventTypeEnum(43L, "MISC_INVOICES_PUBLISHED", "Misc Invoices Published");
  public static final EventTypeEnum MISC_INVOICES_REPUBLISHED = new EventTypeEnum(44L, "MISC_INVOICES_REPUBLISHED", "Misc Invoices Republished");
  public static final EventTypeEnum MISC_INVOICES_CANCELLED = new EventTypeEnum(45L, "MISC_INVOICES_CANCELLED", "Misc Invoices Cancelled");
  /**
   * Ids 46 to 53 cover kanban signals and loop settings. 53 is the highest id, so a new type would
   * take 54, and it must also be added to LIST for readResolve to return it.
   */
  public static final EventTypeEnum KANBAN_EMERGENCY_SIGNAL_CREATED = new EventTypeEnum(46L, "KANBAN_EMERGENCY_SIGNAL_CREATED", "Kanban Emergency Signal Created");
  public static final EventTypeEnum KANBAN_SIGNAL_CANCELLED = new EventTypeEnum(47L, "KANBAN_SIGNAL_CANCELLED", "Kanban Signal Cancelled");
  public static final EventTypeEnum KANBAN_EXCESS_SIGNALS = new EventTypeEnum(48L, "KANBAN_EXCESS_SIGNALS", "Kanban Excess Signals");
  public static final EventTypeEnum KANBAN_ONHAND_SHORTAGE = new EventTypeEnum(49L, "KANBAN_ONHAND_SHORTAGE", "Kanban Onhand Shortage");
  public static final EventTypeEnum KANBAN_LOOP_SIZE_MODIFIED = new EventTypeEnum(50L, "KANBAN_LOOP_SIZE_MODIFIED", "Kanban Loop Size Modified");
  public static final EventTypeEnum KANBAN_MIN_SIGNALS_MODIFIED = new EventTypeEnum(51L, "KANBAN_MIN_SIGNALS_MODIFIED", "Kanban Min Signals Modified");
  public static final EventTypeEnum KANBAN_STANDARD_PACK_MODIFIED = new EventTypeEnum(52L, "KANBAN_STANDARD_PACK_MODIFIED", "Kanban Standard Pack Modified");
  public static final EventTypeEnum KANBAN_NON_STANDARD_PACK_RECEIVED = new EventTypeEnum(53L, "KANBAN_NON_STANDARD_PACK_RECEIVED", "Kanban Non Standard Pack Received");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EventTypeEnum[] LIST = {
      SCHEDULE_ACCEPTED, SCHEDULE_REJECTED, REQUIREMENT_ACCEPTED, REQUIREMENT_REJECTED,
      REQUIREMENT_ADDED, REQUIREMENT_DELETED, NETCHANGE_EXCEEDED_BUYER, NETCHANGE_EXCEEDED_SUPPLIER,
      CUM_RESET, PART_CREATED, SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_BUYER, SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_SUPPLIER,
      SHIPMENT_EARLY, SHIPMENT_LATE, SHIPMENT_OVER, SHIPMENT_UNDER,
      SHIPMENT_ADJUSTMENT, SHIPMENT_WITH_CANCELLED_SCHEDULES, SHIPPERS_ADJUSTED_WITH_FULFILLMENT, ASN_CANCELATION,
      ASN_STORE_FAILED, HIGH_FAB_MAT, RECEIPT_PUBLISHED, RECEIPT_PUBLISHED_NO_ASN,
      RECEIPT_REPLACEMENT, RECEIPT_CANCELLED, RECEIPT_LINE_CANCELLED, RECEIPT_DISCREPANCY,
      PO_ACCEPTED, PO_REJECTED, PO_DETAIL_ACCEPTED, PO_DETAIL_REJECTED,
      PO_DETAIL_BACKORDERED, AETC_REQUEST_SUBMITTED, AETC_REQUEST_ACCEPTED, AETC_REQUEST_REJECTED,
      AETC_SHIPPER_PUBLISHED, AETC_SHIPPER_DELETED, PREMIUM_FREIGHT_AUTHORIZATION_CREATED, PREMIUM_FREIGHT_AUTHORIZATION_CANCELLED,
      PREMIUM_FREIGHT_SHIPPER_PUBLISHED, PREMIUM_FREIGHT_SHIPPER_DELETED, MISC_INVOICES_PUBLISHED, MISC_INVOICES_REPUBLISHED,
      MISC_INVOICES_CANCELLED, KANBAN_EMERGENCY_SIGNAL_CREATED, KANBAN_SIGNAL_CANCELLED, KANBAN_EXCESS_SIGNALS,
      KANBAN_ONHAND_SHORTAGE, KANBAN_LOOP_SIZE_MODIFIED, KANBAN_MIN_SIGNALS_MODIFIED, KANBAN_STANDARD_PACK_MODIFIED,
      KANBAN_NON_STANDARD_PACK_RECEIVED
  };

  /**
   * These fields are the whole state of an instance and are fixed at construction. id drives
   * equals, hashCode and readResolve, and shortNm backs toString.
   */
  private final long id;
  private final String shortNm;
  private final String descr;

  /**
   * Private, so the only instances are the constants above and copies that come from
   * deserialization.
   */
  private EventTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  /**
   * Returns the raw id; here the accessor is named getEventTypeId rather than getId.
   */
  public long getEventTypeId() {
    return id;
  }

  /**
   * Matches on id only. A null or an object of another type fails the instanceof test and gives
   * false.
   */
  public boolean equals(Object o) {
    return (o instanceof EventTypeEnum) && ((EventTypeEnum) o).id == id;
  }

  /**
   * Folds the high 32 bits of id into the low ones. With ids up to 53 the high half is zero, so id
   * 53 hashes to 53, consistent with equals.
   */
  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  /**
   * Gives the short name, which in these declarations matches the field name, such as
   * KANBAN_RESET-style names in logs rather than the description text.
   */
  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    // Java serialization calls this after reading an instance. Handing back the declared constant
    // keeps == comparisons against these fields working.
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    // Keeps the newly read object when its id matches no entry in LIST; that object then equals
    // none of the constants.
    return this;
  }
}
