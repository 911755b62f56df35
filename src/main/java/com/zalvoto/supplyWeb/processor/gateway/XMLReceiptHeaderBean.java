/*
 * Holds a receipt's header fields as raw strings: identifiers for the receipt, facility, supplier,
 * ship-to and ship notice, the shipper number, four date-time stamps, carrier and vehicle data,
 * and an accept/reject code with its reason. XMLReceiptFactory creates one when it meets a
 * "receipt_header" element and attaches it to the parent XMLReceipt. The fields are filled through
 * the set...Value methods and read through the plain getters.
 */
package com.zalvoto.supplyWeb.processor.gateway;

/**
 * No field is parsed or checked, so date-times, codes and numbers keep whatever text was set.
 * Every field is null until its setter runs.
 */
public class XMLReceiptHeaderBean {
	private String receipt_id 			= null;
	private String facility_id 			= null;
	private String supplier_id 			= null;
	private String ship_to_id 			= null;
	private String ship_notice_id		= null;
	private String shipper_no 			= null;
	/**
	 * The four date-time fields are kept as text, and nothing in this class orders or compares
	 * them.
	 */
	private String creation_date_time 	= null;
	private String ship_date_time 		= null;
	private String publish_date_time 	= null;
	private String receipt_date_time 	= null;
	private String scac 				= null;
	private String vehicle_type 		= null;
	private String transportation_method= null;
	private String vehicle_number 		= null;
	private String accept_reject_code 	= null;
	private String reason_code 			= null;
	private String reason_text 			= null;

	/**
	 * Getters return the stored value unchanged, null when never set.
	 */
	public String getReceipt_id()	{ return receipt_id; }
	public String getFacility_id()	{ return facility_id; }
	public String getSupplier_id()	{ return supplier_id; }
	public String getShip_to_id()	{ return ship_to_id; }
	public String getShip_notice_id()	{ return ship_notice_id; }
	public String getShipper_no()	{ return shipper_no; }
	public String getCreation_date_time()	{ return creation_date_time; }
	public String getShip_date_time()	{ return ship_date_time; }
	public String getPublish_date_time()	{ return publish_date_time; }
	public String getReceipt_date_time()	{ return receipt_date_time; }
	public String getScac()	{ return scac; }
	public String getVehicle_type()	{ return vehicle_type; }
	public String getTransportation_method()	{ return transportation_method; }
	public String getVehicle_number()	{ return vehicle_number; }
	public String getAccept_reject_code()	{ return accept_reject_code; }
	public String getReason_code() 		{ return reason_code; }
	public String getReason_text()		{ return reason_text; }
	
	/**
	 * Each setter replaces the field with its argument, accepting null or empty values.
	 */
	public void setReceipt_idValue(String rid)	{ receipt_id = rid; }				
	public void setFacility_idValue(String fid)	{ facility_id = fid; }				
	public void setSupplier_idValue(String sid)	{ supplier_id = sid; }				
	public void setShip_to_idValue(String stid)	{ ship_to_id = stid; }				
	public void setShip_notice_idValue(String snid)		{ ship_notice_id = snid; }				
	public void setShipper_noValue(String sno)	{ shipper_no = sno; }				
	public void setCreation_date_timeValue(String c_date_time)	{ creation_date_time = c_date_time; }				
	public void setShip_date_timeValue(String s_date_time)	{ ship_date_time = s_date_time; }				
	public void setPublish_date_timeValue(String p_date_time)	{ publish_date_time = p_date_time; }				
	public void setReceipt_date_timeValue(String r_date_time)	{ receipt_date_time = r_date_time ; }				
	public void setScacValue(String sc)		{ scac = sc; }				
	public void setVehicle_typeValue(String vt)	{ vehicle_type = vt; }				
	public void setTransportation_methodValue(String tm)	{ transportation_method = tm; }				
	public void setVehicle_numberValue(String vn)	{ vehicle_number = vn; }	
	public void setAccept_reject_codeValue(String arcd) { accept_reject_code = arcd; }
	public void setReason_codeValue(String rcd)		{ reason_code = rcd; }
	public void setReason_textValue(String rt)		{ reason_text = rt; }
}
