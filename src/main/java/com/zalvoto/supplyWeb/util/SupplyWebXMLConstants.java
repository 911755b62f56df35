/*
 * Declares only String constants and no behaviour, so other code can name each value used in the
 * common XML instead of repeating the literal. Each is a static final String set from a literal,
 * so the compiler copies its value into every class that reads it. A changed value reaches another
 * class only once that class is recompiled. XML names are case-sensitive, so each value has to be
 * spelled exactly as the documents use it.
 */
package com.zalvoto.supplyWeb.util;

/**
 * 
 * XML Constants files that includes all the constants declared in the common
 * xml to be used
 * 
 */

public class SupplyWebXMLConstants {
	public static final String ACCEPT_REJECT_CODE = "accept_reject_code";

	public static final String ADJUSTMENT = "adjustment";

	public static final String AMOUNT = "amount";
	
	/**
	 * Unlike most values, this one is mixed case with no underscore; as XML names are
	 * case-sensitive, "inboundasn" would not match it.
	 */
	public static final String INBOUNDASN = "InboundAsn";

    /**
     * Root values such as this one pair with a header value formed by appending "_header", as in
     * BARCODE_AUGMENT_HEADER. The barcode create, kanban, material release, shipping schedule and
     * VMI pairs below follow the same form.
     */
    public static final String BARCODE_AUGMENT = "barcodeaugment";
	
	public static final String BARCODE_AUGMENT_HEADER = "barcodeaugment_header";

	public static final String BATCH = "batch";

	public static final String BATCHKEY = "batchkey";

	public static final String BARCODE_CREATE = "barcodecreate";
	
	public static final String BARCODE_CREATE_HEADER = "barcodecreate_header";

	public static final String BUYER = "buyer";

	public static final String BUYER_CUM_QTY = "buyer_cum_qty";

	public static final String BUYER_ID = "buyer_id";

	public static final String BUYER_PART_DESC = "buyer_part_desc";

	public static final String BUYER_PART_NO = "buyer_part_no";
	
	public static final String CITY_TAX = "city_tax";

	public static final String CODE = "code";

	public static final String CONTACT_EMAIL = "contact_email";

	public static final String CONTACT_FAX = "contact_fax";

	public static final String CONTACT_ID = "contact_id";

	public static final String CONTACT_NAME = "contact_name";

	public static final String CONTACT_PHONE = "contact_phone";
	
	public static final String COUNTRY_TAX = "country_tax";

	public static final String CREATION_DATE_TIME = "creation_date_time";

	public static final String CUM_START_DATE = "cum_start_date";

	public static final String CURRENCY = "currency";

	public static final String CUST_PART_NO = "cust_part_no";

	public static final String CUST_PART_DESC = "cust_part_desc";

	public static final String DETAIL = "detail";

	public static final String DISCOUNT_DAYS = "discount_days";

	public static final String DISCOUNT_RATE = "discount_rate";

	public static final String DOCK_CODE = "dock_code";
	
	/**
	 * Mixed-case values; lookups must keep the capitals exactly as written.
	 */
	public static final String SUPPLYWEB_DATA = "SupplyWeb_Data";

	public static final String ECLIPZ_DATA = "Eclipz_Data";

	public static final String ENGINEERING_LEVEL = "engineering_level";

	/**
	 * The FAB_ and MATL_ constants form parallel sets of cum, cum quantity, date and start date.
	 */
	public static final String FAB_CUM = "fab_cum";

	public static final String FAB_CUM_QTY = "fab_cum_qty";

	public static final String FAB_DATE = "fab_date";

	public static final String FAB_START_DATE = "fab_start_date";

	public static final String FACILITY_DESCRIPTION = "facility_description";

	public static final String FACILITY_ID = "facility_id";

	public static final String FACILITY = "facility";

	public static final String FILE_TYPE = "file_type";

	public static final String FLEX = "flex";

	public static final String HEADER = "header";

	/**
	 * The value starts with an "e" that the constant name leaves out, so search by value, not by
	 * name, when tracing where this value is used.
	 */
	public static final String KANBAN_SIGNAL = "ekanbansignal";

	public static final String KANBAN_HDR = "ekanbansignal_header";

	public static final String LABELS = "labels";

	public static final String LAST_SHIP_DATE = "last_ship_date";

	public static final String LAST_SHIP_NOTICE = "last_ship_notice";

	public static final String LAST_SHIP_QTY = "last_ship_qty";

	/**
	 * Three similar names map to three different values: LINE_NBR is "line_number", PO_LINE_NBR is
	 * "po_line_num" and PO_LINE_NO is "po_line_no". Pick the constant by the value the document
	 * uses.
	 */
	public static final String LINE_NBR = "line_number";

	public static final String LOOSE = "loose";

	public static final String MASTER = "master";

	/**
	 * The MATL_ constants abbreviate only in Java; their values spell out "material".
	 */
	public static final String MATL_CUM = "material_cum";

	public static final String MATL_CUM_QTY = "material_cum_qty";

	public static final String MATL_DATE = "material_date";

	public static final String MATL_START_DATE = "material_start_date";

	public static final String MATL_REL = "materialrelease";

	public static final String MATL_REL_HDR = "materialrelease_header";

	public static final String MODEL_YEAR = "model_year";

	public static final String MODEL_ID = "model_id";

	/**
	 * MESSAGE_TEXT holds "msg_txt" while MESSAGE_TXT further down holds "message_text", so the
	 * names read the opposite way round from their values.
	 */
	public static final String MESSAGE_TEXT = "msg_txt";
	
	public static final String MAIL = "mail";
	
	public static final String MESSAGE_SUBJECT = "message_subject";
	
	public static final String MESSAGE_HEADER = "message_header";
	
	public static final String MESSAGE_DETAIL = "message_detail";
	
	public static final String MESSAGE_DATE = "message_date";
	
	public static final String MESSAGE_TIME = "message_time";

	public static final String MAIL_LINE_ORDER = "mail_line_order";

	public static final String MESSAGE_TXT = "message_text";
	
	public static final String MIXED = "mixed";

	public static final String METRICS = "metrics";

	public static final String NET_DAYS = "net_days";

	public static final String NOTE = "note";

	/**
	 * ORDER_U_OF_M and PRICE_U_OF_M use the short "uofm" form, while U_OF_M spells out
	 * "unit_of_measure".
	 */
	public static final String ORDER_U_OF_M = "order_uofm";

	public static final String PART_DETAIL = "part_detail";
	
	public static final String PART_REL_STAT = "part_rel_status";

	public static final String PAYMENT_METHOD = "payment_method";

	public static final String PLANNING_SCHEDULE = "planningschedule";

	/**
	 * Breaks the root-plus-"_header" form: the root value is "planningschedule" but this header is
	 * "plansched_header".
	 */
	public static final String PLAN_SCHED_HEADER = "plansched_header";

	/**
	 * The root value is "purchaseorder", yet its header and detail values use the "po_" prefix.
	 */
	public static final String PO = "purchaseorder";

	public static final String PO_DATE = "po_date";

	public static final String PO_DETAIL = "po_detail";

	public static final String PO_GENERATION_DATE = "po_generation_date";

	public static final String PO_HEADER = "po_header";

	public static final String PO_LINE_NBR = "po_line_num";
	
	public static final String PO_LINE_NO = "po_line_no";

	/**
	 * PO_NO, PO_NUMBER and the later PO_NBR are three distinct values, "po_no", "po_number" and
	 * "purchase_order_no", and they are not interchangeable.
	 */
	public static final String PO_NO = "po_no";

	public static final String PO_NUMBER = "po_number";

	public static final String PO_TYPE = "po_type";

	public static final String PRICE_EFF_DATE = "price_eff_date";

	public static final String PRICE_EXP_DATE = "price_exp_date";

	public static final String PRICE_U_OF_M = "price_uofm";

	public static final String PUBLISH_DATA = "publish_data";

	public static final String PUBLISH_REQUIREMENT = "publish_requirement";
	
	public static final String PUBLISH_RECEIPT = "publish_receipt";

	public static final String PUBLISH_DATE_TIME = "publish_date_time";

	public static final String PULL_SIGNAL = "pull_signal";

	public static final String PO_NBR = "purchase_order_no";
	
	public static final String PURPOSE_CODE = "purpose_code";

	public static final String PUBLISH_MAIL = "publish_mail";

	public static final String QUANTITY = "quantity";

	public static final String QUANTITY_ACCEPTED = "quantity_accepted";

	public static final String QUANTITY_REJECTED = "quantity_rejected";

	public static final String REASON_CODE = "reason_code";

	public static final String REASON_TEXT = "reason_text";

	public static final String RECEIPT = "receipt";

	public static final String RECEIPT_DATE_TIME = "receipt_date_time";

	public static final String RECEIPT_DETAIL = "receipt_detail";

	public static final String RECEIPT_HEADER = "receipt_header";

	public static final String RECEIPT_ID = "receipt_id";

	public static final String RECEIPT_QUANTITY = "receipt_quantity";

	public static final String REF_NBR = "reference_number";

	public static final String RELEASE_DATE = "release_date";

	/**
	 * Named NUMBER but the value ends in "_no".
	 */
	public static final String RELEASE_NUMBER = "release_no";

	public static final String REPLACEMENT_CODE = "replacement_code";

	public static final String REQ_DATE = "requirement_date";

	/**
	 * The only REQ_ value with capitals, so it differs in case from peers such as
	 * "receipt_detail".
	 */
	public static final String REQ_DETAIL = "Requirement_Detail";
	
	public static final String REQ_END_DATE = "requirement_end_date";

	public static final String REQ_FREQ = "requirement_freq";
	
	/**
	 * Keeps the short "req_" prefix in its value, while the other lowercase REQ_ constants spell
	 * out "requirement".
	 */
	public static final String REQ_GEN_DTE = "req_generation_date";

	/**
	 * Header for the "requirement" root, following the usual "_header" form.
	 */
	public static final String REQ_HDR = "requirement_header";

	public static final String REQ_QTY = "requirement_qty";

	public static final String REQ_TIME = "requirement_time";

	public static final String REQ_TYPE = "requirement_type";

	public static final String REQUIREMENT = "requirement";

	public static final String SCAC = "scac";

	public static final String SCHEDULE_DETAIL = "schedule_detail";

	public static final String SHIP_DATE = "ship_date";

	public static final String SHIP_DELIVERY_CODE = "ship_delivery_code";

	public static final String SHIP_FROM = "ship_from";
	
	/**
	 * SHIP_TO_DSC and SUPP_DSC shorten only the Java name; both values end in "_description".
	 */
	public static final String SHIP_TO_DSC = "ship_to_description"; 

	public static final String SHIP_TO = "ship_to";

	public static final String SHIP_TO_ID = "ship_to_id";

	public static final String SHIP_NOTICE_ID = "ship_notice_id";

	public static final String SHIPPER = "shipper";

	public static final String SHIPPER_NO = "shipper_no";

	public static final String SHIPPING_SCHED = "shippingschedule";

	public static final String SHIPPING_SCHED_HDR = "shippingschedule_header";

	public static final String SHIP_DATE_TIME = "ship_date_time";

	public static final String SHIP_QUANTITY = "ship_quantity";

	public static final String STATE_TAX = "state_tax";

	public static final String SUPP_DSC = "supplier_description";

	public static final String SUPP_ID = "supplier_id";

	public static final String SUPPLIER = "supplier";

	public static final String TAX_EXEMPT_ID = "tax_exempt_id";

	public static final String TAX_EXEMPT_FLAG = "tax_exempt_flag";

	public static final String TAX_ID = "tax_id";

	/**
	 * TEST_OR_PROD and TEST_YN are separate values, "test_or_production" and "test_yn".
	 */
	public static final String TEST_OR_PROD = "test_or_production";

	public static final String TEST_YN = "test_yn";

	public static final String TEXT = "text";

	public static final String TOTAL_COST = "total_cost";
	
	public static final String TRANSACTION_TYPE = "transaction_type";	
	
	public static final String TRANSPORTATION_METOD = "transportation_method";

	public static final String U_OF_M = "unit_of_measure";

	public static final String UNIT_PRICE = "unit_price";

	/**
	 * The value uses "_no" although the name ends in NBR, matching BUYER_PART_NO and CUST_PART_NO
	 * in form.
	 */
	public static final String VNDR_PART_NBR = "vendor_part_no";

	public static final String VEHICLE_TYPE = "vehicle_type";

	public static final String VEHCILE_NUMBER = "vehicle_number";

	public static final String VMI_SIGNAL = "vmisignal";

	public static final String VMI_HEADER = "vmisignal_header";
	
	/**
	 * The X12_ constants come in id and qualifier pairs, one pair for a facility and one for a
	 * ship-to.
	 */
	public static final String X12_FAC_ID = "x12_facility_id";
	
	public static final String X12_FAC_QUAL = "x12_facility_qualifier";
	
	public static final String X12_SHIP_TO_ID = "x12_ship_to_id";
	
	public static final String X12_SHIP_TO_QUAL = "x12_ship_to_qualifier";

	/**
	 * The only value with a space; XML naming rules do not allow spaces in element or attribute
	 * names, so it cannot serve as one.
	 */
	public static final String XML_VERSION = "xml version";

}
