/*
 * Adapts the named element callbacks that FilterParser issues into calls on one FilterBuilder held
 * from construction. Most handle_ and start_ methods pass their Attributes unchanged to the
 * builder method of the same name, and any SAXException or ParseException the builder throws goes
 * straight back to the caller. The filter start and the table, filter, head and body ends stop
 * here, and every generic SAX callback has an empty body, so the builder only ever sees the named
 * events. FilterParser calls the named method before the generic startElement, so the builder has
 * already run by the time the empty startElement is reached.
 */
package com.zalvoto.supplyWeb.filter;

import java.text.ParseException;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Here every methodCall is routed to defined builder
 **/

public class FilterHandlerImpl implements FilterHandler {
   /**
    * Sole destination for forwarded events; it is set once by the constructor and never
    * reassigned, so one FilterHandlerImpl feeds a single builder for its whole life.
    */
   private FilterBuilder builder;
  public static final boolean DEBUG = false; 

  /**
   * No null check is made here; a null builder only shows up as a NullPointerException on the
   * first forwarded call, for example start_html when an html element opens.
   */
  public FilterHandlerImpl(FilterBuilder builder){
   this.builder =builder; 
  }

  /**
   * Called by FilterParser for a subheader element; the attributes are passed on untouched, so
   * attribute names and defaults are interpreted only by the builder.
   */
  public void handle_subheader (Attributes atts) throws SAXException{
      builder.handle_subheader(atts);
  }

  public void start_table (Attributes atts) throws SAXException{
    builder.start_table(atts);
  }

  /**
   * The closing table element stops here and is not forwarded, so the builder receives start_table
   * but no matching end; any per-table state it keeps is not closed by this handler.
   */
  public void end_table () throws SAXException{  }

  public void handle_est_cost_below (Attributes atts) throws SAXException {
     builder.handle_est_cost_below(atts);
  }

  /**
   * A ParseException from the builder propagates out; FilterParser catches it, logs it and skips
   * its generic startElement call for that element, while parsing goes on.
   */
  public void handle_facility (Attributes atts) throws SAXException, ParseException {
     builder.handle_facility(atts);
  }

  public void start_html (Attributes atts) throws SAXException {
    builder.start_html(atts);
  }

  /**
   * html and form are the only element ends passed on to the builder; table, filter, head and body
   * ends are absorbed.
   */
  public void end_html () throws SAXException{
       builder.end_html();  
  }

  public void handle_title (Attributes atts) throws SAXException{
     builder.handle_title(atts);
  }

 	public void start_form (Attributes atts) throws SAXException{
    builder.start_form(atts);
 	}

 	public void end_form () throws SAXException{
    builder.end_form(); 
 	}

  /**
   * ParseException is declared so that FilterParser can treat a failed conversion in the builder
   * as a logged, non-fatal error rather than stopping the parse.
   */
  public void handle_part (Attributes atts) throws SAXException, ParseException {
    builder.handle_part(atts);
  }

	public void handle_est_cost_over (Attributes atts) throws SAXException{
     builder.handle_est_cost_over(atts);
	}

  public void handle_expeditor (Attributes atts) throws SAXException, ParseException {
     builder.handle_expeditor(atts);
  }

	public void handle_end_date (Attributes atts) throws SAXException{
     builder.handle_end_date(atts);
	}

  public void handle_shipto (Attributes atts) throws SAXException, ParseException{
      builder.handle_shipto(atts);
  }

	public void handle_button (Attributes atts) throws SAXException{
     builder.handle_button(atts);
	}

	public void handle_help (Attributes atts) throws SAXException{
      builder.handle_help(atts);
	}

 	/**
 	 * Both filter boundaries are absorbed: FilterParser calls start_filter and end_filter for the
 	 * filter element, but the builder is told nothing about it.
 	 */
 	public void start_filter (Attributes atts) throws SAXException{ 
  }

 	public void end_filter () throws SAXException{ 
  }
  
  public  void handle_reason (Attributes atts) throws SAXException, ParseException{  
      builder.handle_reason(atts);
  }

  public  void handle_supplier (Attributes atts) throws SAXException, ParseException{  
      builder.handle_supplier(atts);
  }

   /**
    * The head start is forwarded even though the matching end_head below does nothing.
    */
   public void start_head (Attributes atts) throws SAXException {  
       builder.start_head(atts);
   }

   /**
    * Closing head is not forwarded, whereas start_head is.
    */
   public void end_head () throws SAXException{  
   }

      public  void handle_opprocess (Attributes atts) throws SAXException, ParseException {  
          builder.handle_opprocess(atts); 
      }

   public void handle_start_date (Attributes atts) throws SAXException{  
       builder.handle_start_date(atts);
   }

   public void start_body (Attributes atts) throws SAXException{ 
       builder.start_body(atts);
   }

   /**
    * Closing body is not forwarded, whereas start_body is.
    */
   public void end_body () throws SAXException{  
   }

  /**
   * Text content is discarded here; FilterParser keeps its own buffer and empties it at element
   * boundaries, so no character data reaches the builder.
   */
  public void characters(char[] ch, int start, int length) throws SAXException{

  }

  public void endDocument() throws SAXException{

  }

  /**
   * Generic end hook that FilterParser calls after any specific end_ method; with an empty body,
   * element closes matter only through the named methods.
   */
  public void endElement(java.lang.String namespaceURI,
                          java.lang.String localName,
                          java.lang.String qName) throws SAXException{

  }

  public void endPrefixMapping(java.lang.String prefix) throws SAXException{

  }

  public void ignorableWhitespace(char[] ch, int start, int length)
    throws SAXException{

  }

  public void processingInstruction(java.lang.String target, java.lang.String data)
    throws SAXException{

  }

  /**
   * The Locator is dropped, so line and column positions are not available to the builder for its
   * own messages.
   */
  public void setDocumentLocator(Locator locator){

  }

  public void skippedEntity(java.lang.String name) throws SAXException{

  }

  public void startDocument() throws SAXException{

  }

  /**
   * FilterParser calls this after the named method for every element, including names it does not
   * recognise; being empty, it means an unrecognised element has no effect on the builder.
   */
  public void startElement(java.lang.String namespaceURI,
                          java.lang.String localName,
                          java.lang.String qName,
                          org.xml.sax.Attributes atts)
    throws SAXException{

  }

  public void startPrefixMapping(java.lang.String prefix, java.lang.String uri)
    throws SAXException{

  }

   public void handle_hidden(Attributes atts) throws SAXException{
      builder.handle_hidden(atts);
   }

   /**
    * FilterParser routes the tableNm element here, so the method name and the element name differ.
    */
   public void handle_codeTable(Attributes atts) throws SAXException {
     builder.handle_codeTable(atts);
   }

   public  void  handle_script(Attributes atts) throws SAXException{
      builder.handle_script(atts);
  }

  public void handle_jsp_include(Attributes atts) throws SAXException{
      builder.handle_jsp_include(atts);
  }

  public void handle_pfdock(Attributes atts) throws SAXException, ParseException{
    builder.handle_pfdock(atts); 
  }

  public void handle_carrier(Attributes atts) throws SAXException, ParseException{
     builder.handle_carrier(atts);
  }

  public void handle_authorizedby(Attributes atts) throws SAXException{
     builder.handle_authorizedby(atts);
  }

  public void handle_quantity(Attributes atts) throws SAXException{
     builder.handle_quantity(atts);
  }

  public void handle_required_date(Attributes atts) throws SAXException{
     builder.handle_required_date(atts);
  }

  public void handle_pullsignal(Attributes atts) throws SAXException{
     builder.handle_pullsignal(atts);
  }

  /**
   * Reached from the fulfillexistreq element; no element named addasnewreq is matched by
   * FilterParser.
   */
  public void handle_addasnewreq(Attributes atts) throws SAXException{
     builder.handle_addasnewreq(atts);
  }

  public void handle_pfcreatedock(Attributes atts) throws SAXException{
     builder.handle_pfcreatedock(atts);
  }

  public void handle_optionList(Attributes atts) throws SAXException{
     builder.handle_optionList(atts);
  }

  public void handle_planner(Attributes atts) throws SAXException{
     builder.handle_planner(atts);
  }

  public void handle_kbstatus(Attributes atts) throws SAXException, ParseException{
     builder.handle_kbstatus(atts);
  }

  public void handle_input_text(Attributes atts) throws SAXException{
     builder.handle_input_text(atts);
  }

  public void handle_remittance(Attributes atts) throws SAXException, ParseException{
     builder.handle_remittance(atts);
  }

   public void handle_shipfrom( Attributes atts) throws SAXException, ParseException{
     builder.handle_shipfrom(atts);
  }

  /**
   * Reached from the miscInvoiceNo element; like most invoice handlers it lets the builder's
   * ParseException through for FilterParser to log.
   */
  public void handle_miscInvoiceNo( Attributes atts)throws SAXException,ParseException{
      builder.handle_miscInvoiceNo(atts);
  }

  /**
   * Reached from the self_billing_invoice_no element.
   */
  public void handle_selfBillingInvoiceNo( Attributes atts)throws SAXException,ParseException{
      builder.handle_selfBillingInvoiceNo(atts);
  }

  public void handle_asn( Attributes atts) throws SAXException,ParseException{
     builder.handle_asn(atts);
  }

  public void handle_shipper( Attributes atts) throws SAXException,ParseException{
      builder.handle_shipper(atts);
  }

  public void handle_checkpoint( Attributes atts) throws SAXException,ParseException{
     builder.handle_checkpoint(atts);
  }

  public void handle_includeCompletedShipments( Attributes atts) throws SAXException {
     builder.handle_includeCompletedShipments(atts);
  }

  public void handle_shipStat( Attributes atts) throws SAXException,ParseException{
        builder.handle_shipStat(atts);
  }

   public void handle_workorder( Attributes atts) throws SAXException,ParseException{
       builder.handle_workorder(atts);
    }

   public void handle_process( Attributes atts) throws SAXException,ParseException{
      builder.handle_process(atts);
    }

   public void handle_workOrderStat( Attributes atts) throws SAXException,ParseException{
     builder.handle_workOrderStat(atts);
   }

   public void handle_shipperId( Attributes atts) throws SAXException{
     builder.handle_shipperId(atts);
   }

   public void handle_processStat( Attributes atts) throws SAXException,ParseException{
        builder.handle_processStat(atts);
    }

   /**
    * Reached from the operationId element.
    */
   public void handle_operation( Attributes atts) throws SAXException,ParseException{
      builder.handle_operation(atts);
    }

   public void handle_op_part( Attributes atts) throws SAXException,ParseException{
      builder.handle_op_part(atts);
    }

   public void handle_processPart( Attributes atts) throws SAXException,ParseException{
      builder.handle_processPart(atts);
    }

   public void handle_woreceive( Attributes atts) throws SAXException,ParseException{
        builder.handle_woreceive(atts);
    }

   public void handle_invoiceStat( Attributes atts) throws SAXException,ParseException{
    builder.handle_invoiceStat(atts);
  }

  public void handle_invoiceStatCust( Attributes atts) throws SAXException,ParseException{
    builder.handle_invoiceStatCust(atts);
  }

  public void handle_invoiceType( Attributes atts) throws SAXException,ParseException{
    builder.handle_invoiceType(atts);
  }

  public void handle_modelYear( Attributes atts) throws SAXException,ParseException{
    builder.handle_modelYear(atts);
  }

  public void handle_poNumber( Attributes atts) throws SAXException,ParseException{
    builder.handle_poNumber(atts);
  }

  public void handle_engineeringLevel( Attributes atts) throws SAXException,ParseException{
    builder.handle_engineeringLevel(atts);
  }

  public void handle_cumReset_date( Attributes atts) throws SAXException,ParseException{
    builder.handle_cumReset_date(atts);
  }

  public void handle_adjustment_amount( Attributes atts) throws SAXException,ParseException{
    builder.handle_adjustment_amount(atts);
  }

  public void handle_adjustment_desc( Attributes atts) throws SAXException,ParseException{
    builder.handle_adjustment_desc(atts);
  }

  public void handle_documentType( Attributes atts) throws SAXException,ParseException{
    builder.handle_documentType(atts);
  }

  /**
   * Reached from the bill_prod_invoice_no element.
   */
  public void handle_billProdInvoiceNo( Attributes atts) throws SAXException,ParseException{
    builder.handle_billProdInvoiceNo(atts);
  }

  public void handle_invoiceDate( Attributes atts) throws SAXException,ParseException{
    builder.handle_invoiceDate(atts);
  }

  public void handle_purchaseorderNo( Attributes atts) throws SAXException,ParseException{
    builder.handle_purchaseorderNo(atts);
  }

  public void handle_productGroup( Attributes atts) throws SAXException,ParseException{
    builder.handle_productGroup(atts);
  }

  /**
   * Reached from the element named status; the ppo prefix appears only in the method names.
   */
  public void handle_ppoStatus( Attributes atts) throws SAXException,ParseException{
    builder.handle_ppoStatus(atts);
  }

  public void handle_ppoNumber( Attributes atts) throws SAXException,ParseException{
    builder.handle_ppoNumber(atts);
  }


   
  
}
