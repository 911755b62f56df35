package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.NoSuchElementException;

/**
 * Alert event types (EV_EVENT_TYPE) that the code names.
 * The ids are the EV_EVENT_TYPE_ID codes.
 */
public class EventTypeEnum implements Serializable {

  public static final EventTypeEnum SCHEDULE_ACCEPTED = new EventTypeEnum(1L, "SCHEDULE_ACCEPTED", "Schedule Accepted");
  public static final EventTypeEnum SCHEDULE_REJECTED = new EventTypeEnum(2L, "SCHEDULE_REJECTED", "Schedule Rejected");
  public static final EventTypeEnum REQUIREMENT_ACCEPTED = new EventTypeEnum(3L, "REQUIREMENT_ACCEPTED", "Requirement Accepted");
  public static final EventTypeEnum REQUIREMENT_REJECTED = new EventTypeEnum(4L, "REQUIREMENT_REJECTED", "Requirement Rejected");
  public static final EventTypeEnum PART_CREATED = new EventTypeEnum(5L, "PART_CREATED", "Part Created");
  public static final EventTypeEnum NETCHANGE_EXCEEDED_BUYER = new EventTypeEnum(6L, "NETCHANGE_EXCEEDED_BUYER", "Netchange Exceeded Buyer");
  public static final EventTypeEnum NETCHANGE_EXCEEDED_SUPPLIER = new EventTypeEnum(7L, "NETCHANGE_EXCEEDED_SUPPLIER", "Netchange Exceeded Supplier");
  public static final EventTypeEnum AETC_SHIPPER_PUBLISHED = new EventTypeEnum(8L, "AETC_SHIPPER_PUBLISHED", "AETC Shipper Published");
  public static final EventTypeEnum AETC_SHIPPER_DELETED = new EventTypeEnum(9L, "AETC_SHIPPER_DELETED", "AETC Shipper Deleted");
  public static final EventTypeEnum AETC_REQUEST_SUBMITTED = new EventTypeEnum(10L, "AETC_REQUEST_SUBMITTED", "AETC Request Submitted");
  public static final EventTypeEnum AETC_REQUEST_ACCEPTED = new EventTypeEnum(11L, "AETC_REQUEST_ACCEPTED", "AETC Request Accepted");
  public static final EventTypeEnum AETC_REQUEST_REJECTED = new EventTypeEnum(12L, "AETC_REQUEST_REJECTED", "AETC Request Rejected");
  public static final EventTypeEnum ASN_CANCELATION = new EventTypeEnum(13L, "ASN_CANCELATION", "ASN Cancelation");
  public static final EventTypeEnum ASN_STORE_FAILED = new EventTypeEnum(14L, "ASN_STORE_FAILED", "ASN Store Failed");
  public static final EventTypeEnum CUM_RESET = new EventTypeEnum(15L, "CUM_RESET", "Cum Reset");
  public static final EventTypeEnum HIGH_FAB_MAT = new EventTypeEnum(16L, "HIGH_FAB_MAT", "High Fabrication/Material Authorization");
  public static final EventTypeEnum MISC_INVOICES_PUBLISHED = new EventTypeEnum(17L, "MISC_INVOICES_PUBLISHED", "Miscellaneous Invoices Published");
  public static final EventTypeEnum MISC_INVOICES_REPUBLISHED = new EventTypeEnum(18L, "MISC_INVOICES_REPUBLISHED", "Miscellaneous Invoices Republished");
  public static final EventTypeEnum MISC_INVOICES_CANCELLED = new EventTypeEnum(19L, "MISC_INVOICES_CANCELLED", "Miscellaneous Invoices Cancelled");
  public static final EventTypeEnum PREMIUM_FREIGHT_AUTHORIZATION_CREATED = new EventTypeEnum(20L, "PREMIUM_FREIGHT_AUTHORIZATION_CREATED", "Premium Freight Authorization Created");
  public static final EventTypeEnum PREMIUM_FREIGHT_AUTHORIZATION_CANCELLED = new EventTypeEnum(21L, "PREMIUM_FREIGHT_AUTHORIZATION_CANCELLED", "Premium Freight Authorization Cancelled");
  public static final EventTypeEnum PREMIUM_FREIGHT_SHIPPER_PUBLISHED = new EventTypeEnum(22L, "PREMIUM_FREIGHT_SHIPPER_PUBLISHED", "Premium Freight Shipper Published");
  public static final EventTypeEnum PREMIUM_FREIGHT_SHIPPER_DELETED = new EventTypeEnum(23L, "PREMIUM_FREIGHT_SHIPPER_DELETED", "Premium Freight Shipper Deleted");
  public static final EventTypeEnum SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_BUYER = new EventTypeEnum(24L, "SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_BUYER", "Schedule With Unknown Shipper Id Buyer");
  public static final EventTypeEnum SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_SUPPLIER = new EventTypeEnum(25L, "SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_SUPPLIER", "Schedule With Unknown Shipper Id Supplier");
  public static final EventTypeEnum SHIPMENT_ADJUSTMENT = new EventTypeEnum(26L, "SHIPMENT_ADJUSTMENT", "Shipment Adjustment");
  public static final EventTypeEnum SHIPMENT_EARLY = new EventTypeEnum(27L, "SHIPMENT_EARLY", "Shipment Early");
  public static final EventTypeEnum SHIPMENT_LATE = new EventTypeEnum(28L, "SHIPMENT_LATE", "Shipment Late");
  public static final EventTypeEnum SHIPMENT_OVER = new EventTypeEnum(29L, "SHIPMENT_OVER", "Shipment Over");
  public static final EventTypeEnum SHIPMENT_UNDER = new EventTypeEnum(30L, "SHIPMENT_UNDER", "Shipment Under");
  public static final EventTypeEnum SHIPMENT_WITH_CANCELLED_SCHEDULES = new EventTypeEnum(31L, "SHIPMENT_WITH_CANCELLED_SCHEDULES", "Shipment With Cancelled Schedules");
  public static final EventTypeEnum SHIPPERS_ADJUSTED_WITH_FULFILLMENT = new EventTypeEnum(32L, "SHIPPERS_ADJUSTED_WITH_FULFILLMENT", "Shippers Adjusted With Fulfillment");
  public static final EventTypeEnum PO_ACCEPTED = new EventTypeEnum(33L, "PO_ACCEPTED", "PO Accepted");
  public static final EventTypeEnum PO_REJECTED = new EventTypeEnum(34L, "PO_REJECTED", "PO Rejected");
  public static final EventTypeEnum PO_DETAIL_ACCEPTED = new EventTypeEnum(35L, "PO_DETAIL_ACCEPTED", "PO Line Accepted");
  public static final EventTypeEnum PO_DETAIL_REJECTED = new EventTypeEnum(36L, "PO_DETAIL_REJECTED", "PO Line Rejected");
  public static final EventTypeEnum PO_DETAIL_BACKORDERED = new EventTypeEnum(37L, "PO_DETAIL_BACKORDERED", "PO Line Backordered");
  public static final EventTypeEnum REQUIREMENT_ADDED = new EventTypeEnum(38L, "REQUIREMENT_ADDED", "Requirement Added");
  public static final EventTypeEnum REQUIREMENT_DELETED = new EventTypeEnum(39L, "REQUIREMENT_DELETED", "Requirement Deleted");
  public static final EventTypeEnum RECEIPT_PUBLISHED = new EventTypeEnum(40L, "RECEIPT_PUBLISHED", "Receipt Published");
  public static final EventTypeEnum RECEIPT_PUBLISHED_NO_ASN = new EventTypeEnum(41L, "RECEIPT_PUBLISHED_NO_ASN", "Receipt Published Without ASN");
  public static final EventTypeEnum RECEIPT_DISCREPANCY = new EventTypeEnum(42L, "RECEIPT_DISCREPANCY", "Receipt Discrepancy");
  public static final EventTypeEnum RECEIPT_CANCELLED = new EventTypeEnum(43L, "RECEIPT_CANCELLED", "Receipt Cancelled");
  public static final EventTypeEnum RECEIPT_LINE_CANCELLED = new EventTypeEnum(44L, "RECEIPT_LINE_CANCELLED", "Receipt Line Cancelled");
  public static final EventTypeEnum RECEIPT_REPLACEMENT = new EventTypeEnum(45L, "RECEIPT_REPLACEMENT", "Replacement Receipt");
  public static final EventTypeEnum KANBAN_ONHAND_SHORTAGE = new EventTypeEnum(46L, "KANBAN_ONHAND_SHORTAGE", "Kanban On Hand Shortage");
  public static final EventTypeEnum KANBAN_SIGNAL_CANCELLED = new EventTypeEnum(47L, "KANBAN_SIGNAL_CANCELLED", "Kanban Signal Cancelled");
  public static final EventTypeEnum KANBAN_LOOP_SIZE_MODIFIED = new EventTypeEnum(48L, "KANBAN_LOOP_SIZE_MODIFIED", "Kanban Loop Size Modified");
  public static final EventTypeEnum KANBAN_STANDARD_PACK_MODIFIED = new EventTypeEnum(49L, "KANBAN_STANDARD_PACK_MODIFIED", "Kanban Standard Pack Modified");
  public static final EventTypeEnum KANBAN_MIN_SIGNALS_MODIFIED = new EventTypeEnum(50L, "KANBAN_MIN_SIGNALS_MODIFIED", "Kanban Minimum Number Of Signals Modified");
  public static final EventTypeEnum KANBAN_EMERGENCY_SIGNAL_CREATED = new EventTypeEnum(51L, "KANBAN_EMERGENCY_SIGNAL_CREATED", "Kanban Emergency Signal Created");
  public static final EventTypeEnum KANBAN_EXCESS_SIGNALS = new EventTypeEnum(52L, "KANBAN_EXCESS_SIGNALS", "Kanban Excess Of Signals");
  public static final EventTypeEnum KANBAN_NON_STANDARD_PACK_RECEIVED = new EventTypeEnum(53L, "KANBAN_NON_STANDARD_PACK_RECEIVED", "Kanban Non Standard Pack Received");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final EventTypeEnum[] LIST = {
      SCHEDULE_ACCEPTED, SCHEDULE_REJECTED, REQUIREMENT_ACCEPTED, REQUIREMENT_REJECTED,
      PART_CREATED, NETCHANGE_EXCEEDED_BUYER,
      NETCHANGE_EXCEEDED_SUPPLIER, AETC_SHIPPER_PUBLISHED, AETC_SHIPPER_DELETED, AETC_REQUEST_SUBMITTED,
      AETC_REQUEST_ACCEPTED, AETC_REQUEST_REJECTED, ASN_CANCELATION, ASN_STORE_FAILED,
      CUM_RESET, HIGH_FAB_MAT, MISC_INVOICES_PUBLISHED, MISC_INVOICES_REPUBLISHED,
      MISC_INVOICES_CANCELLED, PREMIUM_FREIGHT_AUTHORIZATION_CREATED, PREMIUM_FREIGHT_AUTHORIZATION_CANCELLED, PREMIUM_FREIGHT_SHIPPER_PUBLISHED,
      PREMIUM_FREIGHT_SHIPPER_DELETED, SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_BUYER, SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_SUPPLIER, SHIPMENT_ADJUSTMENT,
      SHIPMENT_EARLY, SHIPMENT_LATE, SHIPMENT_OVER, SHIPMENT_UNDER,
      SHIPMENT_WITH_CANCELLED_SCHEDULES, SHIPPERS_ADJUSTED_WITH_FULFILLMENT, PO_ACCEPTED, PO_REJECTED,
      PO_DETAIL_ACCEPTED, PO_DETAIL_REJECTED, PO_DETAIL_BACKORDERED, REQUIREMENT_ADDED,
      REQUIREMENT_DELETED, RECEIPT_PUBLISHED, RECEIPT_PUBLISHED_NO_ASN, RECEIPT_DISCREPANCY,
      RECEIPT_CANCELLED, RECEIPT_LINE_CANCELLED, RECEIPT_REPLACEMENT, KANBAN_ONHAND_SHORTAGE,
      KANBAN_SIGNAL_CANCELLED, KANBAN_LOOP_SIZE_MODIFIED, KANBAN_STANDARD_PACK_MODIFIED, KANBAN_MIN_SIGNALS_MODIFIED,
      KANBAN_EMERGENCY_SIGNAL_CREATED, KANBAN_EXCESS_SIGNALS, KANBAN_NON_STANDARD_PACK_RECEIVED
  };

  private final long id;
  private final String shortNm;
  private final String descr;

  private EventTypeEnum(long id, String shortNm, String descr) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
  }

  public long getEventTypeId() {
    return id;
  }

  public String getShortNm() {
    return shortNm;
  }

  public boolean equals(Object o) {
    return (o instanceof EventTypeEnum) && ((EventTypeEnum) o).id == id;
  }

  public int hashCode() {
    return (int) (id ^ (id >>> 32));
  }

  public String toString() {
    return shortNm;
  }

  /** Keeps a deserialized constant identical to the one declared here. */
  private Object readResolve() {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].equals(this))
        return LIST[i];
    return this;
  }
}
