package com.zalvoto.supplyWeb.model.swEnum;

import java.io.Serializable;
import java.util.Locale;

/**
 * Document types of the gateway (GW_DOCUMENT_TYPE). The ids are the GW_DOCUMENT_TYPE_ID codes:
 * 10000 is the unknown type of log rows without a document, 10001 the material release, 10032
 * the shipping schedule and 10036 the application advice (acknowledgment) files; the 121xx ids
 * are the further types the gateway imports (the seeded GW_DOCUMENT_TYPE rows). ALL_DOCUMENTS (0)
 * is the filter value that selects every type.
 */
public class GwDocTypeEnum implements Serializable {

  public static final GwDocTypeEnum ALL_DOCUMENTS = new GwDocTypeEnum(0L, "ALL", "All Documents", "");
  public static final GwDocTypeEnum UNKNOWN = new GwDocTypeEnum(10000L, "UNKNOWN", "Unknown", "unknown");
  public static final GwDocTypeEnum MATERIAL_RELEASE = new GwDocTypeEnum(10001L, "Matl Rel", "Material Release", "MaterialRelease");
  public static final GwDocTypeEnum ASN = new GwDocTypeEnum(10002L, "ASN", "Advance Ship Notice", "shipNoticeDocument");
  public static final GwDocTypeEnum RECEIPT = new GwDocTypeEnum(10003L, "Rcpt", "Receipt", "Receipt");
  public static final GwDocTypeEnum PURCHASE_ORDER = new GwDocTypeEnum(10004L, "PO", "Purchase Order", "PurchaseOrder");
  public static final GwDocTypeEnum BLANKET_PO = new GwDocTypeEnum(10005L, "BPO", "Blanket Purchase Order", "BlanketPurchaseOrder");
  public static final GwDocTypeEnum EKANBAN_SIGNAL = new GwDocTypeEnum(10006L, "eKanban", "eKanban Signal", "eKanbanSignal");
  public static final GwDocTypeEnum VMI_SIGNAL = new GwDocTypeEnum(10007L, "VMI", "VMI Signal", "VmiSignal");
  public static final GwDocTypeEnum DPR = new GwDocTypeEnum(10008L, "DPR", "Delivery Performance Report", "DeliveryPerformanceReport");
  public static final GwDocTypeEnum DMN = new GwDocTypeEnum(10009L, "DMN", "Discrepant Material Notice", "DefectiveMaterialNotice");
  public static final GwDocTypeEnum PPAP = new GwDocTypeEnum(10010L, "PPAP", "Production Part Approval", "ProductionPartApprovalProcess");
  public static final GwDocTypeEnum INBOUND_ASN = new GwDocTypeEnum(10012L, "Inbound ASN", "Inbound Advance Ship Notice", "InboundAsn");
  public static final GwDocTypeEnum KANBAN_API = new GwDocTypeEnum(10014L, "Kanban API", "Kanban API", "pull-signal");
  public static final GwDocTypeEnum MISC_INV = new GwDocTypeEnum(10015L, "Misc Inv", "Miscellaneous Invoice", "miscInvoiceDocument");
  public static final GwDocTypeEnum PROD_INV = new GwDocTypeEnum(10016L, "Prod Inv", "Production Invoice", "ProductionInvoice");
  public static final GwDocTypeEnum POA = new GwDocTypeEnum(10017L, "POA", "Purchase Order Acknowledgment", "orderAcknowledgmentDocument");
  public static final GwDocTypeEnum PPO = new GwDocTypeEnum(10018L, "PPO", "Proposed Purchase Order", "ProposedPO");
  public static final GwDocTypeEnum MAIL = new GwDocTypeEnum(10020L, "Msg", "Mail Message", "mail");
  public static final GwDocTypeEnum SHIPPING_SCHEDULE = new GwDocTypeEnum(10032L, "Ship Sched", "Shipping Schedule", "ShippingSchedule");
  public static final GwDocTypeEnum APP_ADVICE = new GwDocTypeEnum(10036L, "Advice", "Application Advice", "adviceDocument");
  public static final GwDocTypeEnum SHIPPER = new GwDocTypeEnum(12101L, "Shipper", "Shipper", "Shipper");
  public static final GwDocTypeEnum SUPPLIER = new GwDocTypeEnum(12102L, "Supplier", "Supplier", "Supplier");
  public static final GwDocTypeEnum WORK_ORDER = new GwDocTypeEnum(12103L, "WorkOrder", "Work Order", "WorkOrder");
  public static final GwDocTypeEnum SELF_BILL = new GwDocTypeEnum(12104L, "Self Bill", "Self Billing Invoice", "SelfBillingInvoice");
  public static final GwDocTypeEnum SHIPMENT_STATUS = new GwDocTypeEnum(12105L, "SSU", "Shipment Status Update", "ShipmentTrackingStatus");
  public static final GwDocTypeEnum BARCODE_CREATE = new GwDocTypeEnum(12106L, "SN Create", "SN Create", "barcodecreate");
  public static final GwDocTypeEnum SHIPMENT_MODEL_ROUTE = new GwDocTypeEnum(12108L, "SMR", "Shipment Model Route", "ShipmentTrackingModel");
  public static final GwDocTypeEnum SMI_INVENTORY = new GwDocTypeEnum(12109L, "SMI", "SMI Inventory Update", "InventoryUpdate");
  public static final GwDocTypeEnum REMITTANCE = new GwDocTypeEnum(12110L, "Remittance", "Remittance Advice", "RemittanceAdvice");
  public static final GwDocTypeEnum PART_INVENTORY = new GwDocTypeEnum(12111L, "PartInv", "Part Inventory", "inventories");
  public static final GwDocTypeEnum PART_CONSUMPTION = new GwDocTypeEnum(12112L, "PCA", "Part Consumption", "partconsumption");
  public static final GwDocTypeEnum OUTSIDE_PROCESS = new GwDocTypeEnum(12113L, "OutProc", "Outside Process", "OutsideProcess");
  public static final GwDocTypeEnum METRICS = new GwDocTypeEnum(12114L, "Metrics", "Metrics", "Metrics");
  public static final GwDocTypeEnum LONG_DISTANCE_SHIPMENT = new GwDocTypeEnum(12115L, "LDS", "Long Distance Shipment", "ShipmentTrackingDefinition");
  public static final GwDocTypeEnum INVOICE_CODE = new GwDocTypeEnum(12116L, "Inv Code", "Invoice Code Setup", "InvoiceCodeSetup");
  public static final GwDocTypeEnum CUSTOMER_PART = new GwDocTypeEnum(12117L, "Cust Part", "Customer Part", "CustomerPart");

  /** Every constant, in declaration order; the lookups search this list. */
  private static final GwDocTypeEnum[] LIST = {
      ALL_DOCUMENTS, UNKNOWN, MATERIAL_RELEASE, ASN,
      RECEIPT, PURCHASE_ORDER, BLANKET_PO, EKANBAN_SIGNAL,
      VMI_SIGNAL, DPR, DMN, PPAP,
      INBOUND_ASN, KANBAN_API, MISC_INV, PROD_INV,
      POA, PPO, MAIL, SHIPPING_SCHEDULE,
      APP_ADVICE, SHIPPER, SUPPLIER, WORK_ORDER,
      SELF_BILL, SHIPMENT_STATUS, BARCODE_CREATE, SHIPMENT_MODEL_ROUTE, SMI_INVENTORY,
      REMITTANCE, PART_INVENTORY, PART_CONSUMPTION, OUTSIDE_PROCESS,
      METRICS, LONG_DISTANCE_SHIPMENT, INVOICE_CODE, CUSTOMER_PART
  };

  private final long id;
  private final String shortNm;
  private final String descr;
  private final String internalDocName;

  private GwDocTypeEnum(long id, String shortNm, String descr, String internalDocName) {
    this.id = id;
    this.shortNm = shortNm;
    this.descr = descr;
    this.internalDocName = internalDocName;
  }

  public long getId() {
    return id;
  }

  public Long getLong() {
    return new Long(id);
  }

  public String getDescr(Locale locale) {
    return descr;
  }

  /**
   * Returns the constant whose id matches value. A document type that has no constant here maps
   * to UNKNOWN, so callers that walk the whole GW_DOCUMENT_TYPE table get a constant for every row.
   */
  public static GwDocTypeEnum getDocumentType(long value) {
    for (int i = 0; i < LIST.length; i++)
      if (LIST[i].id == value)
        return LIST[i];
    return UNKNOWN;
  }

  /**
   * The root element name the gateway split uses for this document type: the document element
   * of its SupplyWeb XML, as the import parser of the type reads it.
   */
  public String getInternalDocName() {
    return internalDocName;
  }

  public boolean equals(Object o) {
    return (o instanceof GwDocTypeEnum) && ((GwDocTypeEnum) o).id == id;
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
