/*
 * Declares the callbacks an eKanban Signal parser invokes, one per element, for an implementation
 * to build the signal as the document is read. The signal, header, part detail and requirement
 * detail each get start_ and end_ pairs. Each leaf element gets one handle_ method that receives
 * only its attributes and no element string, so its data has to come from those attributes. Every
 * method may throw SAXException.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This interface defines all operations that must be implemented in order to
 * process a eKanban Signal XML document using the DomSaxParser
 * SAX parsing interface.<p>
 *
 * @see DomSaxParser
 */
public interface EKanbanSignalHandler {

  public void handle_buyer_part_no(Attributes meta) throws SAXException;
  public void start_Part_Detail(Attributes meta) throws SAXException;
  public void end_Part_Detail() throws SAXException;
  public void handle_requirement_end_date(Attributes meta) throws SAXException;
  public void handle_pull_signal(Attributes meta) throws SAXException;
  public void handle_release_date(Attributes meta) throws SAXException;
  public void handle_ship_delivery_code(Attributes meta) throws SAXException;

  public void start_eKanbanSignal(Attributes meta) throws SAXException;
  /**
   * Returns a boolean to the parser; in EKanbanSignalHandlerImpl this is the result of handing the
   * finished signal to its processor.
   */
  public boolean end_eKanbanSignal() throws SAXException;

  public void start_SupplyWeb_Data(Attributes meta) throws SAXException;
  public void end_SupplyWeb_Data() throws SAXException;
  public void handle_po_number(Attributes meta) throws SAXException;
  public void handle_ship_to_id(Attributes meta) throws SAXException;
  public void handle_test_yn(Attributes meta) throws SAXException;
  public void handle_release_no(Attributes meta) throws SAXException;
  public void handle_requirement_type(Attributes meta) throws SAXException;
  public void handle_purpose_code(Attributes meta) throws SAXException;
  public void handle_facility_id(Attributes meta) throws SAXException;
  /**
   * EKanbanSignalHandlerImpl reads both a name and a value attribute here and attaches the pair to
   * the current part or requirement.
   */
  public void handle_flex(Attributes meta) throws SAXException;
  public void handle_model_year(Attributes meta) throws SAXException;

  /**
   * This is the only callback given the buyer id and processor; EKanbanSignalHandlerImpl keeps
   * both for later callbacks and requires the processor to be an EKanbanSignalProcessor.
   */
  public void start_eKanbanSignal_Header(Attributes meta, long buyerId,
                                         ReleaseProcessor busProc)
      throws SAXException;
  public void end_eKanbanSignal_Header() throws SAXException;
  public void handle_requirement_qty(Attributes meta) throws SAXException;
  public void handle_engineering_level(Attributes meta) throws SAXException;
  public void handle_unit_of_measure(Attributes meta) throws SAXException;
  /**
   * In EKanbanSignalHandlerImpl a requirement detail is attached to the part detail open around
   * it, so it has to start after start_Part_Detail.
   */
  public void start_Requirement_Detail(Attributes meta) throws SAXException;
  public void end_Requirement_Detail() throws SAXException;
  public void handle_requirement_date(Attributes meta) throws SAXException;
  public void handle_supplier_id(Attributes meta) throws SAXException;
  public void handle_requirement_time(Attributes meta) throws SAXException;
  public void handle_part_rel_status(Attributes meta) throws SAXException;
  public void handle_requirement_freq(Attributes meta) throws SAXException;
}
