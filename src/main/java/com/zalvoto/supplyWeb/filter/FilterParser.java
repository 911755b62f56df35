/*
 * Runs a non-validating SAX parse and turns each element event into a named call on a
 * FilterHandler, chosen by matching the raw element name against a fixed list. Every start and end
 * is also sent to the handler's generic startElement and endElement after the named call, and the
 * remaining ContentHandler callbacks pass straight through. A stack of open element names with
 * copied attributes is kept alongside a character buffer that is emptied at each element boundary.
 * The parse overloads build a fresh JAXP reader per call, install this object as content handler
 * along with an error handler that rethrows errors, and set an entity resolver only when one was
 * given.
 */
package com.zalvoto.supplyWeb.filter;

import com.zalvoto.supplyWeb.util.Debug;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;

public class FilterParser
  implements org.xml.sax.ContentHandler
{
  /**
   * Collects character data between element boundaries; only its length is consulted, by dispatch,
   * which empties it whenever an element starts or ends.
   */
  private StringBuffer buffer;
  private FilterHandler handler;
  /**
   * Holds one Object[]{qName, AttributesImpl} per open element, pushed in startElement and popped
   * in endElement, so its size is the current nesting depth; the error handler checks whether it
   * is empty to tell that no element has opened yet.
   */
  private java.util.Stack context;
  /**
   * May be null, as the static parse overloads pass; then the reader keeps its own default entity
   * resolution.
   */
  private EntityResolver resolver;

  /**
   * Built per parse and bound to this instance, because error() reads the context stack of the
   * parser that created it.
   */
  protected ErrorHandler getDefaultErrorHandler()
  {
    return new ErrorHandler(){

      public void error(org.xml.sax.SAXParseException ex) throws SAXException{
        // An error reported before the first element start, while the stack is still empty, gets
        // an extra hint on stderr; the exception is rethrown either way, which ends the parse.
        if (context.isEmpty())
          System.err.println("Missing DOCTYPE.");
        throw ex;
      }

      public void fatalError(org.xml.sax.SAXParseException ex) throws org.xml.sax.SAXException{
        throw ex;
      }

      // Warnings are swallowed, so they never interrupt parsing and leave no output.
      public void warning(org.xml.sax.SAXParseException ex) throws org.xml.sax.SAXException{

      }
    };
  }

  /**
   * The handler must be non-null since every callback dereferences it; the resolver may be null.
   */
  public FilterParser(FilterHandler handler, EntityResolver resolver){
    this.handler=handler; 
    this.resolver=resolver; 
    // Buffer and stack start empty, so the first startElement's dispatch(true) returns at once.
    this.buffer=new StringBuffer(111);
    this.context=new java.util.Stack();
  }

  /**
   * SAX delivers the locator before any other event, so the handler receives it first as well.
   */
  public final void setDocumentLocator(Locator locator){
    this.handler.setDocumentLocator(locator);
  }

  public final void startDocument() throws SAXException
  {
    this.handler.startDocument();
  }

  public final void endDocument() throws SAXException
  {
    this.handler.endDocument();
  }

  public final void startElement(java.lang.String namespaceURI,
                                 java.lang.String localName,
                                 java.lang.String qName,
                                 org.xml.sax.Attributes atts)
    throws SAXException{
    // Clears text gathered since the previous boundary before the new element is recorded; after
    // characters "ab" the buffer length is 2, so dispatch(true) empties it.
    this.dispatch(true);
    // Attributes are copied into an AttributesImpl because a SAX reader may reuse its Attributes
    // object for later elements; the handler calls below still receive the original atts.
    this.context.push(new Object[]{qName,new AttributesImpl(atts)});

    try { 
      // Names are compared case-sensitively against qName; with namespace awareness off this is
      // the literal tag text, prefix included, so a tag written x:part matches no branch. Only the
      // first matching branch runs, and an unknown name falls through to the generic call.
      if ("subheader".equals(qName)){
         this.handler.handle_subheader(atts);}
      else if ("table".equals(qName))
         this.handler.start_table(atts);
      else if ("est_cost_below".equals(qName))
          this.handler.handle_est_cost_below (atts);
      else if ("facility".equals(qName))
          this.handler.handle_facility (atts);
      else if ("opprocess".equals(qName))
          this.handler.handle_opprocess (atts);
      else if ("html".equals(qName))
        	this.handler.start_html(atts);
      else if ("title".equals(qName))
        	this.handler.handle_title(atts);
      else if ("form".equals(qName))	
           this.handler.start_form(atts);
      else if ("part".equals(qName))
         this.handler.handle_part(atts);
      else if ("est_cost_over".equals(qName))
          this.handler.handle_est_cost_over(atts);
      else if ("expeditor".equals(qName))
         this.handler.handle_expeditor(atts);
      else if ("end_date".equals(qName))
          this.handler.handle_end_date(atts);
      else if ("shipto".equals(qName))
         this.handler.handle_shipto(atts);
      else if ("button".equals(qName))
          this.handler.handle_button(atts);
      else if ("help".equals(qName))
          this.handler.handle_help(atts);
      else if ("filter".equals(qName))
          this.handler.start_filter(atts);
      else if ("reason".equals(qName))
          this.handler.handle_reason(atts);
      else if ("supplier".equals(qName))
          this.handler.handle_supplier(atts);
      else if ("head".equals(qName))
          this.handler.start_head(atts);
      else if ("start_date".equals(qName))
          this.handler.handle_start_date(atts);
      else if ("body".equals(qName))
          this.handler.start_body(atts);
      else if("hidden".equals(qName))
          this.handler.handle_hidden(atts);
      else if ("script".equals(qName))
          this.handler.handle_script(atts);
      else if ("jsp_include".equals(qName))
          this.handler.handle_jsp_include(atts);
      else if ("pfdock".equals(qName))
          this.handler.handle_pfdock(atts);
      else if ("carrier".equals(qName))
          this.handler.handle_carrier(atts);
      else if ("authorizedby".equals(qName))
          this.handler.handle_authorizedby(atts);
      else if ("quantity".equals(qName))
         this.handler.handle_quantity (atts);
      else if ("required_date".equals(qName))
        this.handler.handle_required_date(atts);
      else if ("pullsignal".equals(qName))
        this.handler.handle_pullsignal(atts);
      else if ("fulfillexistreq".equals(qName))
        this.handler.handle_addasnewreq(atts);
      else if ("pfcreatedock".equals(qName))
        this.handler.handle_pfcreatedock(atts);
      else if ("optionList".equals(qName))
         this.handler.handle_optionList(atts);
      else if ("planner".equals(qName))
         this.handler.handle_planner(atts);

      else if ("kbstatus".equals(qName))
         this.handler.handle_kbstatus(atts);
      else if ("tableNm".equals(qName))
         this.handler.handle_codeTable(atts);
      else if ("input_text".equals(qName))
         this.handler.handle_input_text(atts);
      else if ("shipfrom".equals(qName))
          this.handler.handle_shipfrom(atts);
      else if ("miscInvoiceNo".equals(qName))
          this.handler.handle_miscInvoiceNo(atts);
      else if ("remittance".equals(qName))
          this.handler.handle_remittance(atts);
      else if ("self_billing_invoice_no".equals(qName))
        this.handler.handle_selfBillingInvoiceNo(atts);

      else if ("asn".equals(qName))
          this.handler.handle_asn(atts);
      else if ("shipper".equals(qName))
          this.handler.handle_shipper(atts);
      else if ("checkpoint".equals(qName))
          this.handler.handle_checkpoint(atts);
      else if ("includeCompletedShipments".equals(qName))
          this.handler.handle_includeCompletedShipments(atts);
      else if ("shipStat".equals(qName))
          this.handler.handle_shipStat(atts);
      else if ("workorder".equals(qName))
          this.handler.handle_workorder(atts);
      else if ("process".equals(qName))
          this.handler.handle_process(atts);
      else if ("workOrderStat".equals(qName))
          this.handler.handle_workOrderStat(atts);
      else if ("shipperId".equals(qName))
          this.handler.handle_shipperId(atts);
      else if ("processStat".equals(qName))
          this.handler.handle_processStat(atts);

      else if ("operationId".equals(qName))
         this.handler.handle_operation(atts);
      else if ("op_part".equals(qName))
         this.handler.handle_op_part(atts);
      else if ("processPart".equals(qName))
          this.handler.handle_processPart(atts);
      else if ("woreceive".equals(qName))
           this.handler.handle_woreceive(atts);
      else if ("invoiceStat".equals(qName))
           this.handler.handle_invoiceStat(atts);
      else if ("invoiceStatCust".equals(qName))
           this.handler.handle_invoiceStatCust(atts);
      else if ("invoiceType".equals(qName))
           this.handler.handle_invoiceType(atts);
      else if ("modelYear".equals(qName))
           this.handler.handle_modelYear(atts);
      else if ("poNumber".equals(qName))
           this.handler.handle_poNumber(atts);
      else if ("engineeringLevel".equals(qName))
           this.handler.handle_engineeringLevel(atts);
      else if ("cumReset_date".equals(qName))
           this.handler.handle_cumReset_date(atts);
      else if ("adjustment_amount".equals(qName))
           this.handler.handle_adjustment_amount(atts);
      else if ("adjustment_desc".equals(qName))
           this.handler.handle_adjustment_desc(atts);
      else if ("documentType".equals(qName))
           this.handler.handle_documentType(atts);
      else if ("bill_prod_invoice_no".equals(qName))
           this.handler.handle_billProdInvoiceNo(atts);
      else if ("invoiceDate".equals(qName))
           this.handler.handle_invoiceDate(atts);
      else if ("purchaseorderNo".equals(qName))
           this.handler.handle_purchaseorderNo(atts);
      else if ("productGroup".equals(qName))
           this.handler.handle_productGroup(atts);
      else if ("status".equals(qName))
           this.handler.handle_ppoStatus(atts);
      else if ("ppoNumber".equals(qName))
           this.handler.handle_ppoNumber(atts);

      // Runs for every element after any named call, but is skipped when that call throws
      // ParseException, because the catch encloses both.
      this.handler.startElement(namespaceURI,localName,qName,atts);
    }catch(java.text.ParseException pe){
      // A ParseException does not stop parsing: it is logged at the Debug.ERROR level and the next
      // event is processed, leaving the already pushed context entry for endElement to pop.
      Debug.println(Debug.ERROR, "Not a proper Number"+pe);
    }
  }

 	public final void endElement(java.lang.String namespaceURI,
                               java.lang.String localName,
                               java.lang.String qName)
    throws SAXException{
    // Text directly before the closing tag is discarded; dispatch(false) clears the buffer whether
    // or not it holds anything.
    this.dispatch(false);
    // Pairs with the push in startElement; SAX reports an end only for a started element, so
    // during a well-formed parse the stack cannot underflow.
    this.context.pop();

 	 // Only six element names have an end action; all others reach just the generic endElement
 	 // below.
 	 if ("table".equals(qName))
     this.handler.end_table();
    else if ("html".equals(qName))
          this.handler.end_html();  
    else if ("form".equals(qName))
         this.handler.end_form(); 
    else if ("filter".equals(qName))
         this.handler.end_filter();
    else if ("head".equals(qName))
       this.handler.end_head();
    else if ("body".equals(qName))
       this.handler.end_body();

  this.handler.endElement(namespaceURI,localName, qName);
  }
	

  public final void characters(char[] ch,int start,int length)
    throws SAXException{
    // One run of text may arrive in several chunks, so chunks are appended rather than replacing
    // the buffer; the same chunk is also forwarded unbuffered to the handler.
    this.buffer.append(ch,start,length);
    this.handler.characters(ch, start, length);
  }

  public final void ignorableWhitespace(char[] ch, int start, int length)
    throws SAXException{
    this.handler.ignorableWhitespace(ch, start, length);
  }

  public final void processingInstruction(java.lang.String target,
                                          java.lang.String data)
    throws SAXException{
    this.handler.processingInstruction(target,data);
  }


  public final void startPrefixMapping(java.lang.String prefix,
                                       java.lang.String uri)
    throws SAXException{
    this.handler.startPrefixMapping(prefix,uri);
  }


  public final void endPrefixMapping(java.lang.String prefix)
    throws SAXException{
    this.handler.endPrefixMapping(prefix);
  }

  public final void skippedEntity(java.lang.String name)
    throws SAXException{
    this.handler.skippedEntity(name);
  }

  /**
   * Both flags leave the buffer empty: with isMixed true an empty buffer returns early, otherwise
   * the contents are deleted. For example, buffer "x" with isMixed true loses one char, while an
   * empty buffer with isMixed false deletes nothing.
   */
  private void dispatch(boolean isMixed) throws SAXException{
    if (isMixed&&this.buffer.length()==0)
      return;
    this.buffer.delete(0,this.buffer.length());
  }

  public void parse(org.xml.sax.InputSource inputSource)
    throws SAXException, javax.xml.parsers.ParserConfigurationException, java.io.IOException{
    // Uses this instance, so its own handler and resolver apply.
    parse(inputSource, this);
  }

  public void parse (java.net.URL url)
    throws SAXException,ParserConfigurationException, java.io.IOException{
    // The URL's external form becomes the InputSource system ID, which the reader opens itself and
    // uses as the base for relative references.
    parse(new InputSource(url.toExternalForm()), this);
  }

  public static void parse(org.xml.sax.InputSource inputSource, FilterHandler handler) 
   throws SAXException, javax.xml.parsers.ParserConfigurationException, java.io.IOException{
   // A fresh FilterParser with no resolver is made for each call, so no buffer or stack state
   // carries over between parses.
   parse(inputSource, new FilterParser(handler, null));
  }

  public static void parse(java.net.URL url, FilterHandler dh)
    throws SAXException, ParserConfigurationException, java.io.IOException{
    parse(new InputSource(url.toExternalForm()), dh);
  }

  private static void parse(org.xml.sax.InputSource inputSource, FilterParser recognizer)
    throws SAXException, ParserConfigurationException, java.io.IOException{
    // A new factory and reader are created on every parse, so no parser object is shared between
    // calls.
    javax.xml.parsers.SAXParserFactory factory=SAXParserFactory.newInstance();
  	factory.setValidating(false);
  	// With namespace awareness off, qName carries the literal tag name that startElement matches
  	// against.
  	factory.setNamespaceAware(false);
    // external entities are not expanded
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    // setFeature throws if the JAXP implementation does not recognise or support a feature,
    // failing before any input is read.
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  	SAXParser saxParser=factory.newSAXParser();
    XMLReader parser=saxParser.getXMLReader();
    parser.setContentHandler(recognizer);
    // The error handler comes from the same recognizer, so its Missing DOCTYPE check reads this
    // parse's context stack.
    parser.setErrorHandler(recognizer.getDefaultErrorHandler());

    if (recognizer.resolver!=null)
      parser.setEntityResolver(recognizer.resolver);
    // Returns only after the whole document is processed; exceptions rethrown by the error handler
    // or thrown by the handler, other than the ParseExceptions caught in startElement, propagate
    // to the caller.
    parser.parse(inputSource);
  }
}
