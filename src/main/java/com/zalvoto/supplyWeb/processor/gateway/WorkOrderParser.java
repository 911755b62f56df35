/*
 * Turns a work-order XML stream into a series of calls on a WorkOrderHandler, acting as the SAX
 * content handler for a non-validating parser that it builds itself. Start and end tags are
 * matched by qualified name to start_, end_ or handle_ callbacks. A stack of element names and
 * copied attributes tracks where the parser is. Character data piles up in a buffer and is handed
 * over by dispatch, which runs before every start and end tag so the text goes to the element on
 * top of the stack. The handler's answer at the end of a WorkOrder element becomes the result of
 * parse.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;

public class WorkOrderParser implements ContentHandler
{
    /**
     * Collects text from characters(), which SAX may deliver in several chunks; dispatch empties
     * it at each start and end tag, so it holds only the text seen since the last tag.
     */
    private StringBuffer buffer;
    private WorkOrderHandler handler;
    /**
     * Each entry is Object[]{qname, AttributesImpl}. startElement pushes and endElement pops, so
     * its depth equals the number of open elements; dispatch and the error handler read it.
     */
    private Stack context;
    private EntityResolver resolver;
    /**
     * Stays false unless a WorkOrder end tag is reached and end_WorkOrder returns true; when there
     * are several WorkOrder elements, the last one decides.
     */
    private boolean success = false;

    /**
     * buyerId and busProc are passed unchanged to start_WorkOrder.
     */
    public long buyerId;
    public BusinessProcessor busProc;    
    /**
     * These two are copied into the caller's map by parse(InputSource, HashMap). Nothing in this
     * class assigns them, so they stay null and -1 unless they are set from outside.
     */
    public Object headerBean;    
    public Long ezFacilityId = new Long(-1);    

    /**
     * Initializes a new instance.
     *
     */
    public WorkOrderParser(WorkOrderHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc)
    {
	// resolver may be null, in which case the SAX parser keeps its own entity resolution.
	this.handler = handler;
	this.resolver = resolver;
	buffer = new StringBuffer(111); 
	context = new Stack();
        this.buyerId = buyerId;        
        this.busProc = busProc;
    }

    // ===================================================
    // SAX2 org.xml.sax.ContentHandler:

    public final void setDocumentLocator(Locator locator)
    {
    }

    public final void startDocument() throws SAXException
    {
    }

    public final void endDocument() throws SAXException
    {
    }

    public final void startElement(String ns, String name, String qname,
		   Attributes attrs) throws SAXException
    {
	// Runs before the push so that pending text is charged to the enclosing element, which is
	// still on top of the stack at this point.
	this.dispatch(true);
	try
	{
	// The attributes are copied because a SAX parser may reuse its Attributes object after this
	// call returns; the handler gets the live object only for the length of its callback. The push
	// comes before any callback, so endElement's pop stays balanced even when a handler throws.
	context.push(new Object[] { qname, new AttributesImpl(attrs) });
	// Names not listed below are still pushed but get no start callback; the first match returns,
	// so each element triggers at most one callback.
	if ("IssuingShipFrom".equals(qname))
	{
	    handler.handle_IssuingShipFrom(attrs);
	    return;
	}
	if ("OperationPartNumber".equals(qname))
	{
	    handler.handle_OperationPartNumber(attrs);
	    return;
	}
	if ("ProcessDefinition".equals(qname))
	{
	    handler.start_ProcessDefinition(attrs);
	    return;
	}
	if ("Process".equals(qname))
	{
	    handler.handle_Process(attrs);
	    return;
	}
	if ("HeaderInformation".equals(qname))
	{
	    handler.start_HeaderInformation(attrs);
	    return;
	}
	if ("IssuingFacility".equals(qname))
	{
	    handler.handle_IssuingFacility(attrs);
	    return;
	}
	if ("Contractors".equals(qname))
	{
	    handler.start_Contractors(attrs);
	    return;
	}
	if ("OutsideProcess".equals(qname))
	{
	    handler.start_OutsideProcess(attrs);
	    return;
	}
	if ("WorkOrder_Detail".equals(qname))
	{
	    handler.start_WorkOrder_Detail(attrs);
	    return;
	}
	if ("ContainerList".equals(qname))
	{
	    handler.start_ContainerList(attrs);
	    return;
	}
	if ("SupplyWeb_Data".equals(qname))
	{
	    handler.start_SupplyWeb_Data(attrs);
	    return;
	}
	if ("OperationList".equals(qname))
	{
	    handler.start_OperationList(attrs);
	    return;
	}
	if ("ProcessPart".equals(qname))
	{
	    handler.start_ProcessPart(attrs);
	    return;
	}
	if ("WorkOrderOperation".equals(qname))
	{
	    handler.handle_WorkOrderOperation(attrs);
	    return;
	}
	if ("Parts".equals(qname))
	{
	    handler.start_Parts(attrs);
	    return;
	}
	if ("WorkOrder".equals(qname))
	{
	    // WorkOrder is the only start callback that also receives the buyer id and business
	    // processor given to the constructor.
	    handler.start_WorkOrder(attrs, buyerId, busProc);
	    return;
	}
	if ("FlexFields".equals(qname))
	{
	    handler.start_FlexFields(attrs);
	    return;
	}
	if ("Carrier".equals(qname))
	{
	    handler.handle_Carrier(attrs);
	    return;
	}
	if ("OperationPart".equals(qname))
	{
	    handler.start_OperationPart(attrs);
	    return;
	}
	if ("Tolerance".equals(qname))
	{
	    handler.handle_Tolerance(attrs);
	    return;
	}
	if ("Container".equals(qname))
	{
	    handler.handle_Container(attrs);
	    return;
	}
	if ("Weight".equals(qname))
	{
	    handler.handle_Weight(attrs);
	    return;
	}
	if ("WorkOrder_Header".equals(qname))
	{
	    handler.start_WorkOrder_Header(attrs);
	    return;
	}
	if ("Contractor".equals(qname))
	{
	    handler.handle_Contractor(attrs);
	    return;
	}
	if ("DestinationFacility".equals(qname))
	{
	    handler.handle_DestinationFacility(attrs);
	    return;
	}
	if ("Tolerances".equals(qname))
	{
	    handler.start_Tolerances(attrs);
	    return;
	}
	if ("ShippingInformation".equals(qname))
	{
	    handler.start_ShippingInformation(attrs);
	    return;
	}
	if ("DestinationShipTo".equals(qname))
	{
	    handler.handle_DestinationShipTo(attrs);
	    return;
	}
	if ("OperationDefinition".equals(qname))
	{
	    handler.start_OperationDefinition(attrs);
	    return;
	}
	if ("FlexField".equals(qname))
	{
	    handler.handle_FlexField(attrs);
	    return;
	}
    }
    catch(ItemNotFoundException ine)
    {
        // An ItemNotFoundException from a handler is logged and swallowed, so parsing goes on with
        // the next event.
        Debug.println(Debug.INFO, "No data Found");
    }
    }

    public final void endElement(String ns, String name, String qname)
		throws SAXException
    {
	// Runs before the pop, so the top of the stack is still the element now closing, and its
	// collected text is dispatched to it.
	this.dispatch(false);
	context.pop();
	// Only container elements get an end callback here; elements reported through handle_ at their
	// start tag, and text elements served by dispatch, get none.
	if ("HeaderInformation".equals(qname))
	{
	    handler.end_HeaderInformation();
	    return;
	}
	if ("Contractors".equals(qname))
	{
	    handler.end_Contractors();
	    return;
	}
	if ("OutsideProcess".equals(qname))
	{
	    handler.end_OutsideProcess();
	    return;
	}
	if ("WorkOrder_Detail".equals(qname))
	{
	    handler.end_WorkOrder_Detail();
	    return;
	}
	if ("ContainerList".equals(qname))
	{
	    handler.end_ContainerList();
	    return;
	}
	if ("SupplyWeb_Data".equals(qname))
	{
	    handler.end_SupplyWeb_Data();
	    return;
	}
	if ("OperationList".equals(qname))
	{
	    handler.end_OperationList();
	    return;
	}
	if ("ProcessPart".equals(qname))
	{
	    handler.end_ProcessPart();
	    return;
	}
	if ("Parts".equals(qname))
	{
	    handler.end_Parts();
	    return;
	}
	if ("WorkOrder".equals(qname))
	{
	    // The handler's verdict for the work order is kept as the parse result.
	    success = handler.end_WorkOrder();
	    return;
	}
	if ("FlexFields".equals(qname))
	{
	    handler.end_FlexFields();
	    return;
	}
	if ("OperationPart".equals(qname))
	{
	    handler.end_OperationPart();
	    return;
	}
	if ("WorkOrder_Header".equals(qname))
	{
	    handler.end_WorkOrder_Header();
	    return;
	}
	if ("Tolerances".equals(qname))
	{
	    handler.end_Tolerances();
	    return;
	}
	if ("ShippingInformation".equals(qname))
	{
	    handler.end_ShippingInformation();
	    return;
	}
	if ("OperationDefinition".equals(qname))
	{
	    handler.end_OperationDefinition();
	    return;
	}
    }

    public final void characters(char[] chars, int start, int len)
		 throws SAXException
    {
	// An element's text may arrive in several chunks, so each chunk is appended rather than
	// replacing what came before.
	buffer.append(chars, start, len);
    }

    /**
     * Whitespace reported here is dropped, so it never reaches the buffer or the handler.
     */
    public final void ignorableWhitespace(char[] chars, int start, int len)
		      throws SAXException
    {
    }

    public final void processingInstruction(String target, String data)
		   throws SAXException
    {
    }

    public final void startPrefixMapping(String prefix, String uri)
		      throws SAXException
    {
    }

    public final void endPrefixMapping(String prefix) throws SAXException
    {
    }

    public final void skippedEntity(String name) throws SAXException
    {
    }

    // ===================================================
    // Character data dispatch:

    /**
     * Hands the collected character data of the current element, as found
     * on top of the context stack, to the matching handler callback and
     * then clears the buffer.
     *
     * @param fireOnlyIfMixed true when called from a start tag; then nothing
     *                        happens if no character data was collected.
     * @throws org.xml.sax.SAXException for any SAX exception.
     * @throws java.lang.IllegalStateException if a text-only element
     *                                         reports character data
     *                                         before a child element.
     */
    private void dispatch(boolean fireOnlyIfMixed) throws SAXException
    {try
    {
	// At a start tag with no pending text there is nothing to hand over. At an end tag the call
	// goes on even when the buffer is empty, so a text element with no content still gets its
	// callback, with null.
	if (fireOnlyIfMixed && buffer.length() == 0)
	    return;
	// The top of the stack is the enclosing element at a start tag and the closing element at an
	// end tag. For example, for <Dock>A1</Dock> the end tag finds Dock on top with A1 in the
	// buffer, and handle_Dock receives A1.
	Object[] ctx = (Object[]) context.peek();
	String here = (String) ctx[0];
	Attributes attrs = (Attributes) ctx[1];
	if ("WorkOrderId".equals(here))
	{
	    // Text that arrives before a child element of a text-only element is rejected;
	    // IllegalStateException is not among the exceptions caught below, so it leaves dispatch.
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_WorkOrderId
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    // Clearing here keeps this text from being added to the next element's text.
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("ProcessPartNumber".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_ProcessPartNumber
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("Transportation".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_Transportation
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("BillOfLading".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_BillOfLading
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("IssueDate".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_IssueDate
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("PRONumber".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_PRONumber
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("ExpectedArrival".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_ExpectedArrival
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("Dock".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_Dock
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("Freight".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_Freight
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("Remarks".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_Remarks
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("LotNumber".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_LotNumber
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("IssuedQuantity".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_IssuedQuantity
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("ShipperNo".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_ShipperNo
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	if ("PONumber".equals(here))
	{
	    if (fireOnlyIfMixed)
		throw new IllegalStateException
		  ("Unexpected characters() event! (Missing DTD?)");
	    handler.handle_PONumber
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	// Flex has no mixed-content check. Text before a child element is handed over at that child's
	// start tag, and the end tag makes a further call with whatever text follows, or with null.
	if ("Flex".equals(here)) {
	    handler.handle_Flex
	      ((buffer.length() == 0) ? null : buffer.toString(), attrs);
	    buffer.delete(0,buffer.length());
	    return;
	}
	// character data of other elements is discarded
	buffer.delete(0,buffer.length());
    }
    catch(ParseException pe)
    {
        // A ParseException or ItemNotFoundException from a handler is logged, and parsing
        // continues.
        Debug.println(Debug.INFO, "Parse Error");
    }
    catch(ItemNotFoundException ine)
    {
        Debug.println(Debug.INFO, "No data Found");
    }
    }

    // ===================================================
    // Auxilliaries:

    /**
     * Parses the given source with this parser. Convenience method.
     *
     * @return the result reported by the handler at the end of the work order
     */
    public boolean parse(InputSource source)
	throws SAXException, ParserConfigurationException, IOException
    {
	parse(source, this);
        return this.success;
    }

    /**
     * Works like parse(InputSource), then stores headerBean and ezFacilityId under those key names
     * in the caller's map. This happens even when the result is false, but only if the parse
     * finished without an exception.
     */
    public boolean parse(InputSource source, HashMap flexDataMap)
	throws SAXException, ParserConfigurationException, IOException
    {
	parse(source, this);
	flexDataMap.put("headerBean", this.headerBean);
	flexDataMap.put("ezFacilityId", this.ezFacilityId);
        return this.success;
    }

    /**
     * Parses the given URL with this parser. Convenience method.
     */
    public void parse(URL url)
	throws SAXException, ParserConfigurationException, IOException
    {
	// The URL's external form becomes the system id, so the parser opens the stream itself and can
	// resolve relative references against it; the success result is not returned.
	String loc = url.toExternalForm();
	InputSource source = new InputSource(loc);
	parse(source, this);
    }

    /**
     * Parses the given source with the given handler. Convenience method.
     */
    public static void parse(InputSource source, WorkOrderHandler handler, long buyerId, BusinessProcessor busProc)
	throws SAXException, ParserConfigurationException, IOException
    {
	// A fresh parser with no entity resolver is built for each call, so state carries over between
	// calls only through the handler itself.
	parse(source, new WorkOrderParser(handler, null, buyerId, busProc));
    }

    /**
     * Parses the given URL with the given handler. Convenience method.
     */
    public static void parse(URL url, WorkOrderHandler handler, long buyerId, BusinessProcessor busProc)
	throws SAXException, ParserConfigurationException, IOException
    {
	String loc = url.toExternalForm();
	InputSource source = new InputSource(loc);
	parse(source,
	      handler, buyerId, busProc);
    }

    private static void parse(InputSource source, WorkOrderParser recognizer)
	throws SAXException, ParserConfigurationException, IOException
    {
	// A new factory is made for each parse. Validation and namespace awareness are off, so
	// elements are matched on qname as written, prefix included.
	SAXParserFactory factory = SAXParserFactory.newInstance();
	factory.setValidating(false);
	factory.setNamespaceAware(false);
	// Both standard SAX features turn off loading of external entities. A parser implementation
	// that does not support them throws here, before any input is read.
	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

	XMLReader parser = factory
	    .newSAXParser()
	    .getXMLReader();
	parser.setContentHandler(recognizer);
	// The error handler is a new anonymous instance that reads this recognizer's context stack.
	parser.setErrorHandler(recognizer.getDefaultErrorHandler());
	if (recognizer.resolver != null) {
	    parser.setEntityResolver(recognizer.resolver);
	}

	parser.parse(source);
    }

    /**
     * Gets the default error handler that is plugged in to the SAX parser.
     * Errors and fatal errors are rethrown, warnings are ignored; an error
     * before the first element is reported as a missing DOCTYPE.
     *
     * @return the default error handler
     * @see #parse(InputSource source, WorkOrderParser recognizer)
     */
    protected ErrorHandler getDefaultErrorHandler() {
	return new ErrorHandler() {
		public void error(SAXParseException ex) throws SAXException {
		    // context is empty only before the first start tag or after the root element has
		    // closed, that is, outside any element.
		    if (context.isEmpty())
			System.err.println ("Missing DOCTYPE.");
		    throw ex;
		}
		public void fatalError(SAXParseException ex) throws SAXException {
		    throw ex;
		}
		public void warning(SAXParseException ex) throws SAXException {
		}
	    };
    }

} // WorkOrderParser
