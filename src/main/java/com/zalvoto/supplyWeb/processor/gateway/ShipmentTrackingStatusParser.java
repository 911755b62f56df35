/*
 * Reads a shipment tracking status XML document with a non-validating, namespace-unaware SAX
 * parser and turns recognised element names into calls on a ShipmentTrackingStatusHandler. Acting
 * as its own ContentHandler, it pushes each opening element's name and copied attributes onto a
 * stack and fires the matching start_ or handle_ callback. On each closing tag it pops the stack
 * and fires the matching end_ callback. The constructor's buyer id and BusinessProcessor reach the
 * handler only via start_status_Header. The instance parse(InputSource) returns what
 * end_checkpoint last returned, or false if no checkpoint element closed.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.io.IOException;
import java.net.URL;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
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

public class ShipmentTrackingStatusParser implements ContentHandler
{

	/**
	 * Gathers character data from all elements without ever being cleared; dispatch only checks
	 * its length.
	 */
	private StringBuffer buffer;

	private ShipmentTrackingStatusHandler handler;

	/**
	 * Holds one {qname, AttributesImpl} pair per open element; an empty stack tells the error
	 * handler that no element had opened yet.
	 */
	private Stack context;

    private EntityResolver resolver;

    //NOTE that the success var doesnt get set unless there is a close tag!
    private boolean success = false;

    /**
     * Passed to start_status_Header on each status_Header opening tag.
     */
    public long buyerId;

    BusinessProcessor busProc;

	/**
	 * A null resolver leaves the XMLReader's default entity resolution in place.
	 */
	public ShipmentTrackingStatusParser(ShipmentTrackingStatusHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc)
	{
		super();
		this.handler = handler;
		this.resolver = resolver;
		this.buffer = new StringBuffer(111);
		this.context = new Stack();
		this.buyerId = buyerId;
		this.busProc = busProc;
	}

	public final void setDocumentLocator(Locator locator)
	{}

	public final void startDocument()
		throws SAXException
	{}

	public final void endDocument()
		throws SAXException
	{}

	/**
	 * Matching uses the raw qname, exactly and case-sensitively. Because the factory is not
	 * namespace aware, a prefixed name like x:checkpoint matches nothing. Unmatched elements are
	 * still pushed onto the stack but get no callback.
	 */
	public final void startElement(String ns, String name, String qname, Attributes attrs)
			 throws SAXException
	{
		dispatch(true);
		// The copy matters because SAX parsers may reuse the Attributes object once this call
		// returns; the handler gets the live object and must read it immediately.
		context.push(new Object[] {qname, new AttributesImpl(attrs)});
		if ("ReasonCode".equals(qname))
			handler.handle_ReasonCode(attrs);
		else if ("ship_from_id".equals(qname))
			handler.handle_ship_from_id(attrs);
		else if ("checkpoint".equals(qname))
			handler.start_checkpoint(attrs);
		else if ("actualArrival".equals(qname))
			handler.handle_actualArrival(attrs);
		else if ("SupplyWeb_Data".equals(qname))
			handler.start_SupplyWeb_Data(attrs);
		else if ("SCAC".equals(qname))
			handler.handle_SCAC(attrs);
		else if ("asn_Id".equals(qname))
			handler.handle_asn_Id(attrs);
		else if ("ship_to_id".equals(qname))
			handler.handle_ship_to_id(attrs);
		else if ("estimatedArrival".equals(qname))
			handler.handle_estimatedArrival(attrs);
		else if ("ReferenceType".equals(qname))
			handler.handle_ReferenceType(attrs);
		else if ("ReferenceNo".equals(qname))
			handler.handle_ReferenceNo(attrs);
		else if ("ShipmentTrackingStatus".equals(qname))
			handler.start_ShipmentTrackingStatus(attrs);
		else if ("TransportationMode".equals(qname))
			handler.handle_TransportationMode(attrs);
		else if ("supplier_id".equals(qname))
			handler.handle_supplier_id(attrs);
		else if ("Comments".equals(qname))
			handler.handle_Comments(attrs);
		else if ("status_Detail".equals(qname))
			handler.start_status_Detail(attrs);
		else if ("status_Header".equals(qname))
			handler.start_status_Header(attrs, buyerId, busProc);
		else if ("facility_id".equals(qname))
			handler.handle_facility_id(attrs);
	}

	/**
	 * Five element names get closing callbacks; elements with handle_ callbacks close without one.
	 * The pop comes first, so during the callback the stack holds only enclosing elements.
	 */
	public final void endElement(String ns, String name, String qname)
			 throws SAXException
	{
		dispatch(false);
		context.pop();
		// Each closing checkpoint overwrites success. For example, with three checkpoints whose
		// callbacks return true, true, false, parse returns false.
		if ("checkpoint".equals(qname))
			success = handler.end_checkpoint();
		else if ("SupplyWeb_Data".equals(qname))
			handler.end_SupplyWeb_Data();
		else if ("ShipmentTrackingStatus".equals(qname))
			handler.end_ShipmentTrackingStatus();
		else if ("status_Detail".equals(qname))
			handler.end_status_Detail();
		else if ("status_Header".equals(qname))
			handler.end_status_Header();
	}

	/**
	 * Appends text from any element, so the buffer keeps growing for the whole document.
	 */
	public final void characters(char[] chars, int start, int len)
		throws SAXException
	{
		buffer.append(chars, start, len);
	}

	public final void ignorableWhitespace(char[] chars, int start, int len)
		throws SAXException
	{}

	public final void processingInstruction(String target, String data)
		throws SAXException
	{}

	public final void startPrefixMapping(String prefix, String uri)
		throws SAXException
	{}

	public final void endPrefixMapping(String prefix)
		throws SAXException
	{}

	public final void skippedEntity(String name)
		throws SAXException
	{}

	/**
	 * Beyond the early return when startElement finds an empty buffer, this does nothing; buffered
	 * text never reaches the handler.
	 */
	private void dispatch(boolean fireOnlyIfMixed)
		throws SAXException
	{
		if (fireOnlyIfMixed && buffer.length() == 0)
			return;
	}

	/**
	 * Failures arrive as exceptions; false means only that no checkpoint closed or the last one's
	 * callback returned false.
	 */
	public boolean parse(InputSource input)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(input, this);
		return success;
	}

	/**
	 * Unlike parse(InputSource), this version throws away the success flag.
	 */
	public void parse(URL url)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(new InputSource(url.toExternalForm()), this);
	}

	/**
	 * Creates a one-off parser without a resolver, so the success flag is not reachable
	 * afterwards.
	 */
	public static void parse(InputSource input, ShipmentTrackingStatusHandler handler, long buyerId, BusinessProcessor busProc)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(input, new ShipmentTrackingStatusParser(handler, null, buyerId, busProc));
	}

	public static void parse(URL url, ShipmentTrackingStatusHandler handler, long buyerId, BusinessProcessor busProc)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(new InputSource(url.toExternalForm()), handler, buyerId, busProc);
	}

	/**
	 * A new factory and reader are built on every call, so parses share no reader state.
	 */
	private static void parse(InputSource input, ShipmentTrackingStatusParser recognizer)
			throws SAXException, ParserConfigurationException, IOException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// No DTD validation takes place, so missing or misordered children still reach the handler
		// in document order.
		factory.setValidating(false);
		factory.setNamespaceAware(false);
		// keep external entities and DTDs from being fetched
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This feature name belongs to Apache Xerces-based parsers; where it is not recognised,
		// setFeature throws and parsing stops before any input is read.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		SAXParser sp = factory.newSAXParser();
		XMLReader parser = sp.getXMLReader();

		parser.setContentHandler(recognizer);
		// A new error handler is made for each parse and reads this instance's context stack.
		parser.setErrorHandler(recognizer.getDefaultErrorHandler());

		if (recognizer.resolver != null)
		{
			parser.setEntityResolver(recognizer.resolver);
		}

		parser.parse(input);

	}

	/**
	 * Recoverable and fatal errors are both rethrown, ending the parse; warnings are ignored.
	 */
	protected ErrorHandler getDefaultErrorHandler()
	{
		return new ErrorHandler()
		{

			public void error(SAXParseException ex)
					throws SAXException
			{
				// An empty stack means the error came before the root element opened, which is
				// reported on standard error as a missing DOCTYPE before the exception is
				// rethrown.
				if (ShipmentTrackingStatusParser.this.context.isEmpty())
					System.err.println("Missing DOCTYPE.");
				throw ex;
			}

			public void fatalError(SAXParseException ex)
					throws SAXException
			{
				throw ex;
			}

			public void warning(SAXParseException ex)
					throws SAXException
			{}

		};
	}
}
