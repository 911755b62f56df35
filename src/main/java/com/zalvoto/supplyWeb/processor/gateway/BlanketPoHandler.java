/*
 * Declares the callbacks for a SAX-style blanket purchase order parse. Paired start_ and end_
 * methods bracket the nested elements: SupplyWeb_Data, BlanketPurchaseOrder, its Header and
 * Detail, price, level, adjustment and note. The handle_ methods take single elements, some with
 * their text as a String and some with attributes only. Every callback may throw SAXException;
 * when that escapes the parser, BlanketPoAPIProcessor.store logs it and turns it into a false
 * result.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface BlanketPoHandler
{
  /**
   * start_level and end_level form a pair, as do the price, note, adjustment, Detail, Header,
   * BlanketPurchaseOrder and SupplyWeb_Data callbacks.
   */
  public void start_level(Attributes noAttrs) throws SAXException;

  public void end_level() throws SAXException;

  public void handle_po_date(String po_date, Attributes noAttrs) throws SAXException;

  public void handle_contact_fax(String contact_fax, Attributes noAttrs) throws SAXException;

  /**
   * handle_unit_price gets only attributes and no text, like handle_code, handle_amount,
   * handle_currency, handle_text, handle_msg_txt and the start, end, expiration and effective date
   * handlers.
   */
  public void handle_unit_price(Attributes noAttrs) throws SAXException;

  public void handle_code(Attributes noAttrs) throws SAXException;

  public void handle_supplier_description(String supplier_description, Attributes noAttrs) throws SAXException;

  public void handle_country_tax(String country_tax, Attributes noAttrs) throws SAXException;

  public void handle_city_tax(String city_tax, Attributes noAttrs) throws SAXException;

  public void start_price(Attributes noAttrs) throws SAXException;

  public void end_price() throws SAXException;

  public void handle_contract_number(String contract_number, Attributes noAttrs) throws SAXException;

  public void handle_ship_to_description(String ship_to_description, Attributes noAttrs) throws SAXException;

  public void handle_contact_name(String contact_name, Attributes noAttrs) throws SAXException;

  public void handle_facility_id(String facility_id, Attributes noAttrs) throws SAXException;

  public void handle_contact_id(String contact_id, Attributes noAttrs) throws SAXException;

  public void handle_engineering_level(Attributes noAttrs) throws SAXException;

  public void handle_po_type(String po_type, Attributes noAttrs) throws SAXException;

  public void handle_end_date(Attributes noAttrs) throws SAXException;

  public void start_BlanketPurchaseOrder(Attributes noAttrs) throws SAXException;

  /**
   * The only callback that returns a value; all other end_ callbacks return void.
   */
  public boolean end_BlanketPurchaseOrder() throws SAXException;

  public void handle_supplier_id(String supplier_id, Attributes noAttrs) throws SAXException;

  public void handle_state_tax(String state_tax, Attributes noAttrs) throws SAXException;

  public void handle_text(Attributes noAttrs) throws SAXException;

  public void handle_tax_exempt_flag(String tax_exempt_flag, Attributes noAttrs) throws SAXException;

  public void handle_start_date(Attributes noAttrs) throws SAXException;

  public void handle_po_generation_date(String po_generation_date, Attributes noAttrs) throws SAXException;

  public void handle_tax_id(String tax_id, Attributes noAttrs) throws SAXException;

  public void handle_expiration_date(Attributes noAttrs) throws SAXException;

  public void handle_currency(Attributes noAttrs) throws SAXException;

  public void handle_discount_rate(String discount_rate, Attributes noAttrs) throws SAXException;

  public void handle_release_number(String release_number, Attributes noAttrs) throws SAXException;

  /**
   * Outermost pair; it encloses the BlanketPurchaseOrder callbacks.
   */
  public void start_SupplyWeb_Data(Attributes noAttrs) throws SAXException;

  public void end_SupplyWeb_Data() throws SAXException;

  public void handle_po_number(String po_number, Attributes noAttrs) throws SAXException;

  public void handle_ship_to_id(String ship_to_id, Attributes noAttrs) throws SAXException;

  public void handle_test_yn(String test_yn, Attributes noAttrs) throws SAXException;

  public void handle_tax_exempt_id(String tax_exempt_id, Attributes noAttrs) throws SAXException;

  public void handle_purpose_code(Attributes noAttrs) throws SAXException;

  public void handle_contact_email(String contact_email, Attributes noAttrs) throws SAXException;

  public void handle_fob_ship_via(String fob_ship_via, Attributes noAttrs) throws SAXException;

  public void handle_fob_terms(String fob_terms, Attributes noAttrs) throws SAXException;

  /**
   * The only callback that receives the buyer id and the owning BusinessProcessor besides
   * attributes, so that context reaches the implementation when the header starts.
   */
  public void start_BlanketPurchaseOrder_Header(Attributes noAttrs, long buyerId, BusinessProcessor busProc) throws SAXException;

  public void end_BlanketPurchaseOrder_Header() throws SAXException;

  public void handle_discount_days(String discount_days, Attributes noAttrs) throws SAXException;

  public void handle_contact_phone(String contact_phone, Attributes noAttrs) throws SAXException;

  public void start_note(Attributes noAttrs) throws SAXException;

  public void end_note() throws SAXException;

  public void handle_payment_method(String payment_method, Attributes noAttrs) throws SAXException;

  public void handle_amount(Attributes noAttrs) throws SAXException;

  /**
   * Detail callbacks carry line-level values such as part numbers, quantities and units of
   * measure.
   */
  public void start_BlanketPurchaseOrder_Detail(Attributes noAttrs) throws SAXException;

  public void end_BlanketPurchaseOrder_Detail() throws SAXException;

  public void handle_fob_point(String fob_point, Attributes noAttrs) throws SAXException;

  public void start_adjustment(Attributes noAttrs) throws SAXException;

  public void end_adjustment() throws SAXException;

  public void handle_effective_date(Attributes noAttrs) throws SAXException;

  /**
   * Like handle_text, this handler receives no text argument.
   */
  public void handle_msg_txt(Attributes noAttrs) throws SAXException;

  public void handle_project(String project, Attributes noAttrs) throws SAXException;

  public void handle_net_days(String net_days, Attributes noAttrs) throws SAXException;

  public void handle_model_year(String model_year, Attributes noAttrs) throws SAXException;

  public void handle_vendor_part_no(String vendor_part_no, Attributes noAttrs) throws SAXException;

  public void handle_cust_part_no(String cust_part_no, Attributes noAttrs) throws SAXException;

  public void handle_cust_part_desc(String cust_part_desc, Attributes noAttrs) throws SAXException;

  /**
   * The quantity arrives as a String; conversion and validation are left to the implementation.
   */
  public void handle_contract_quantity(String contract_quantity, Attributes noAttrs) throws SAXException;

  public void handle_dock_code(String dock_code, Attributes noAttrs) throws SAXException;

  public void handle_order_uofm(String order_uofm, Attributes noAttrs) throws SAXException;

  /**
   * The PO line number is also passed as unparsed text.
   */
  public void handle_po_line_no(String po_line_no, Attributes noAttrs) throws SAXException;

  public void handle_price_uofm(String price_uofm, Attributes noAttrs) throws SAXException;

  /**
   * An implementing class that is not abstract must provide every method declared here, since this
   * interface defines no bodies.
   */
  public void handle_flex(String flex, Attributes noAttrs) throws SAXException;

}
