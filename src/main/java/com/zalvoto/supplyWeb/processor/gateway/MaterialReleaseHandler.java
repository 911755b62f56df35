/*
 * Declares callbacks for reading a material release document element by element. Paired start_ and
 * end_ methods bracket the SupplyWeb_Data, MaterialRelease, MaterialRelease_Header, Part_Detail
 * and Requirement_Detail sections. Each handle_ method receives the SAX attribute list of one
 * field element. Every method declares SAXException, so an implementation reports a failure to its
 * caller by throwing. Only end_MaterialRelease returns a value, and only
 * start_MaterialRelease_Header receives anything beyond attributes.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface MaterialReleaseHandler {

    /**
     * Opens a part detail section; the matching end_Part_Detail takes no attributes, so anything
     * needed at the close must be kept from this call.
     */
    public void start_Part_Detail(Attributes attlist) throws SAXException;

    public void end_Part_Detail() throws SAXException;

    /**
     * Field callbacks like this one get only the element's attribute list; the interface passes no
     * character content.
     */
    public void handle_requirement_end_date(Attributes attlist) throws SAXException;

    public void handle_release_date(Attributes attlist) throws SAXException;

    public void handle_supplier_timezone(Attributes attlist) throws SAXException;

    public void handle_contact_fax(Attributes attlist) throws SAXException;

    public void handle_safety_yn(Attributes attlist) throws SAXException;

    public void handle_aqp_yn(Attributes attlist) throws SAXException;

    public void handle_po_line_num(Attributes attlist) throws SAXException;

    public void handle_last_ship_date(Attributes attlist) throws SAXException;

    public void handle_facility_id(Attributes attlist) throws SAXException;

    public void handle_flex(Attributes attlist) throws SAXException;

    public void handle_buyer_part_desc(Attributes attlist) throws SAXException;

    public void handle_contact_name(Attributes attlist) throws SAXException;

    public void handle_model_year(Attributes attlist) throws SAXException;

    public void handle_requirement_qty(Attributes attlist) throws SAXException;

    public void handle_engineering_level(Attributes attlist) throws SAXException;

    public void handle_fab_start_date(Attributes attlist) throws SAXException;

    /**
     * The two prior-quantity callbacks, this one and cum_required_prior_qty at the end, are
     * separate from cum_received_qty and cum_required_qty, so an implementation must cover all
     * four.
     */
    public void handle_cum_received_prior_qty(Attributes attlist) throws SAXException;

    public void handle_supplier_name(Attributes attlist) throws SAXException;

    public void handle_cum_shipped_qty(Attributes attlist) throws SAXException;

    public void handle_last_ship_notice(Attributes attlist) throws SAXException;

    public void handle_material_cum_qty(Attributes attlist) throws SAXException;

    public void handle_requirement_date(Attributes attlist) throws SAXException;

    public void handle_supplier_id(Attributes attlist) throws SAXException;

    public void handle_part_rel_status(Attributes attlist) throws SAXException;
    
    public void handle_ship_to_name(Attributes attlist) throws SAXException;

    public void start_MaterialRelease(Attributes attlist) throws SAXException;

    /**
     * The only callback with a result: a boolean handed back when a material release closes.
     */
    public boolean end_MaterialRelease() throws SAXException;

    public void handle_buyer_part_no(Attributes attlist) throws SAXException;

    public void handle_replacement_code(Attributes attlist) throws SAXException;

    public void handle_pull_signal(Attributes attlist) throws SAXException;

    /**
     * The only callback given context beyond attributes: a long passed as fid and a
     * ReleaseProcessor.
     */
    public void start_MaterialRelease_Header(Attributes attlist, long fid, ReleaseProcessor rp) throws SAXException;

    public void end_MaterialRelease_Header() throws SAXException;

    public void handle_ship_delivery_code(Attributes attlist) throws SAXException;

    public void handle_po_number(Attributes attlist) throws SAXException;

    /**
     * Paired with end_SupplyWeb_Data, which, like every end_ method here, takes no arguments.
     */
    public void start_SupplyWeb_Data(Attributes attlist) throws SAXException;

    public void end_SupplyWeb_Data() throws SAXException;

    public void handle_ship_to_id(Attributes attlist) throws SAXException;
    
    /**
     * Flag-style fields such as test_yn, safety_yn and aqp_yn arrive through their own callbacks,
     * each with the full attribute list.
     */
    public void handle_test_yn(Attributes attlist) throws SAXException;
    
    public void handle_release_no(Attributes attlist) throws SAXException;

    public void handle_ship_to_address(Attributes attlist) throws SAXException;

    public void handle_requirement_type(Attributes attlist) throws SAXException;

    public void handle_purpose_code(Attributes attlist) throws SAXException;

    public void handle_dock_code(Attributes attlist) throws SAXException;

    public void handle_contact_email(Attributes attlist) throws SAXException;

    public void handle_last_ship_qty(Attributes attlist) throws SAXException;

    public void handle_contact_phone(Attributes attlist) throws SAXException;

    public void handle_unit_of_measure(Attributes attlist) throws SAXException;

    public void handle_material_start_date(Attributes attlist) throws SAXException;

    /**
     * Opens a requirement detail section, closed by end_Requirement_Detail; the requirement date,
     * time, quantity, type and frequency callbacks are declared separately.
     */
    public void start_Requirement_Detail(Attributes attlist) throws SAXException;

    public void end_Requirement_Detail() throws SAXException;

    public void handle_fab_cum_qty(Attributes attlist) throws SAXException;

    public void handle_cum_required_qty(Attributes attlist) throws SAXException;

    public void handle_requirement_time(Attributes attlist) throws SAXException;

    public void handle_cum_start_date(Attributes attlist) throws SAXException;

    public void handle_requirement_freq(Attributes attlist) throws SAXException;

    public void handle_cum_received_qty(Attributes attlist) throws SAXException;

    /**
     * Last of the cumulative-quantity callbacks; like the rest it returns nothing, so the
     * implementation must keep the value itself.
     */
    public void handle_cum_required_prior_qty(Attributes attlist) throws SAXException;

}
