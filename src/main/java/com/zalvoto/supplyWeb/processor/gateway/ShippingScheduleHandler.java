/*
 * Declares the callbacks for reading a shipping schedule XML document one element at a time. The
 * start_ and end_ methods bracket the nested containers (SupplyWeb_Data, ShippingSchedule, its
 * header, Part_Detail and Requirement_Detail), and each handle_ method receives the SAX Attributes
 * of one leaf element. Only the header start takes more arguments: the buyer id and the
 * ReleaseProcessor that later receives the result. Only end_ShippingSchedule returns a value.
 * Every method may throw SAXException so that an implementation can stop the parse.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;

/**
 * Method names follow the element names they handle. ShippingScheduleHandlerImpl needs each start_
 * call to come before the handle_ calls for that container's children, because those children
 * write into the object the start_ call created.
 */
public interface ShippingScheduleHandler {
	public void handle_buyer_part_no(Attributes meta) throws org.xml.sax.SAXException;
	public void start_Part_Detail(Attributes meta) throws org.xml.sax.SAXException;
	public void end_Part_Detail() throws org.xml.sax.SAXException;
	public void handle_replacement_code(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_requirement_end_date(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_pull_signal(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_release_date(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_ship_delivery_code(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_safety_yn(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_contact_fax(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_supplier_timezone(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_aqp_yn(Attributes meta) throws org.xml.sax.SAXException;
	/**
	 * This is the outermost container. ShippingScheduleHandlerImpl does nothing for either call of
	 * this pair, so per-schedule state begins at start_ShippingSchedule.
	 */
	public void start_SupplyWeb_Data(Attributes meta) throws org.xml.sax.SAXException;
	public void end_SupplyWeb_Data() throws org.xml.sax.SAXException;
	/**
	 * po_number can appear in the header and in a part, so an implementation has to tell them
	 * apart from its own state; ShippingScheduleHandlerImpl uses a part-detail flag for this.
	 */
	public void handle_po_number(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_ship_to_id(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_po_line_num(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_release_no(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_test_yn(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_ship_to_address(Attributes meta) throws org.xml.sax.SAXException;
	public void start_ShippingSchedule(Attributes meta) throws org.xml.sax.SAXException;
	/**
	 * In ShippingScheduleHandlerImpl the result is the processor's endXmlTransaction outcome for
	 * the finished schedule.
	 */
	public boolean end_ShippingSchedule() throws org.xml.sax.SAXException;
	public void handle_requirement_type(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_last_ship_date(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_purpose_code(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_fab_start_date(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_material_cum_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_fab_cum_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_material_start_date(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_facility_id(Attributes meta) throws org.xml.sax.SAXException;
	/**
	 * Like po_number, a flex element can belong to a part or to a requirement, so where it goes
	 * depends on which container is open.
	 */
	public void handle_flex(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_contact_email(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_buyer_part_desc(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_dock_code(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_contact_name(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_model_year(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_requirement_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_engineering_level(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_last_ship_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_cum_received_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_cum_received_prior_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_cum_shipped_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_cum_required_prior_qty(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_contact_phone(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_supplier_name(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_unit_of_measure(Attributes meta) throws org.xml.sax.SAXException;
	/**
	 * Requirements nest inside a part: ShippingScheduleHandlerImpl's end_Requirement_Detail adds
	 * the requirement to the current part, so start_Part_Detail must come first.
	 */
	public void start_Requirement_Detail(Attributes meta) throws org.xml.sax.SAXException;
	public void end_Requirement_Detail() throws org.xml.sax.SAXException;
	public void handle_last_ship_notice(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_requirement_date(Attributes meta) throws org.xml.sax.SAXException;
	/**
	 * ShippingScheduleHandlerImpl casts busProc to ShippingScheduleProcessor, so any other
	 * ReleaseProcessor type fails with ClassCastException. It also needs this call before
	 * handle_facility_id or end_ShippingSchedule.
	 */
	public void start_ShippingSchedule_Header(Attributes meta, long buyerId, ReleaseProcessor busProc) throws org.xml.sax.SAXException;
	public void end_ShippingSchedule_Header() throws org.xml.sax.SAXException;
	/**
	 * In ShippingScheduleHandlerImpl the time is combined with the most recent requirement_date,
	 * so requirement_date must be delivered first.
	 */
	public void handle_requirement_time(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_supplier_id(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_cum_start_date(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_part_rel_status(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_ship_to_name(Attributes meta) throws org.xml.sax.SAXException;
	public void handle_requirement_freq(Attributes meta) throws org.xml.sax.SAXException;
}
