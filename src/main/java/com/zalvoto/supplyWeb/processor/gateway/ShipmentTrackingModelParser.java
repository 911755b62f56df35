/*
 * Reads a shipment tracking model XML document with a non-validating, namespace-unaware SAX parser
 * and turns recognised element names into calls on a ShipmentTrackingModelHandler. The class is
 * its own ContentHandler: startElement pushes the element's name and copied attributes onto a
 * stack and fires the matching start_ or handle_ callback, and endElement pops the stack and fires
 * the matching end_ callback. The buyer id and BusinessProcessor from the constructor reach the
 * handler only through start_ShipmentTrackingModel. The instance parse(InputSource) returns what
 * end_CheckPoints_List last returned, or false if no CheckPoints_List element closed.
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

public class ShipmentTrackingModelParser implements ContentHandler
{

	/**
	 * Collects character data from every element and is never cleared; only its length is ever
	 * checked, in dispatch.
	 */
	private StringBuffer buffer;

	private ShipmentTrackingModelHandler handler;

	/**
	 * Holds one {qname, AttributesImpl} pair per currently open element; the error handler treats
	 * an empty stack as an error raised before the root element opened.
	 */
	private Stack context;

    private EntityResolver resolver;

    //NOTE that the success var doesnt get set unless there is a close tag!
    private boolean success = false;

    /**
     * Passed to start_ShipmentTrackingModel on each ShipmentTrackingModel opening tag.
     */
    public long buyerId;

    BusinessProcessor busProc;

	/**
	 * The resolver may be null, in which case the XMLReader keeps its default entity resolution.
	 */
	public ShipmentTrackingModelParser(ShipmentTrackingModelHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc)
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
	 * Names are matched on qname exactly and case-sensitively. Because the factory is not
	 * namespace aware, a prefixed tag such as x:checkpoint matches no branch. Any unmatched name
	 * is still pushed onto the stack but gets no callback.
	 */
	public final void startElement(String ns, String name, String qname, Attributes attrs)
			 throws SAXException
	{
		dispatch(true);
		// The attributes are copied because a SAX parser may reuse the Attributes object after
		// this call returns; the handler receives the live object, so it must read values before
		// returning.
		context.push(new Object[] {qname, new AttributesImpl(attrs)});
		if ("shortName".equals(qname))
			handler.handle_shortName(attrs);
		else if ("ModelRoute_Header".equals(qname))
			handler.start_ModelRoute_Header(attrs);
		else if ("ship_from_id".equals(qname))
			handler.handle_ship_from_id(attrs);
		else if ("checkpoint".equals(qname))
			handler.start_checkpoint(attrs);
		else if ("route_description".equals(qname))
			handler.handle_route_description(attrs);
		else if ("SupplyWeb_Data".equals(qname))
			handler.start_SupplyWeb_Data(attrs);
		else if ("leadTime".equals(qname))
			handler.handle_leadTime(attrs);
		else if ("ship_to_id".equals(qname))
			handler.handle_ship_to_id(attrs);
		else if ("ShipmentTrackingModel".equals(qname))
			handler.start_ShipmentTrackingModel(attrs, buyerId, busProc);
		else if ("route_name".equals(qname))
			handler.handle_route_name(attrs);
		else if ("CheckPoints_List".equals(qname))
			handler.start_CheckPoints_List(attrs);
		else if ("supplier_id".equals(qname))
			handler.handle_supplier_id(attrs);
		else if ("route_action".equals(qname))
			handler.handle_route_action(attrs);
		else if ("name".equals(qname))
			handler.handle_name(attrs);
		else if ("facility_id".equals(qname))
			handler.handle_facility_id(attrs);
	}

	/**
	 * Only five element names have closing callbacks; elements with handle_ callbacks close
	 * without one. The pop happens before the callback, so the stack then holds only the enclosing
	 * elements.
	 */
	public final void endElement(String ns, String name, String qname)
			 throws SAXException
	{
		dispatch(false);
		context.pop();
		if ("ShipmentTrackingModel".equals(qname))
			handler.end_ShipmentTrackingModel();
		else if ("ModelRoute_Header".equals(qname))
			handler.end_ModelRoute_Header();
		else if ("CheckPoints_List".equals(qname))
			success = handler.end_CheckPoints_List();
		else if ("checkpoint".equals(qname))
			handler.end_checkpoint();
		else if ("SupplyWeb_Data".equals(qname))
			handler.end_SupplyWeb_Data();
	}

	/**
	 * Text is appended whichever element it belongs to, so the buffer grows across the whole
	 * document.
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
	 * Apart from the early return on an empty buffer when called from startElement, this has no
	 * effect; buffered text is not passed to the handler.
	 */
	private void dispatch(boolean fireOnlyIfMixed)
		throws SAXException
	{
		if (fireOnlyIfMixed && buffer.length() == 0)
			return;
	}

	/**
	 * Parse errors surface as exceptions rather than as false. With several CheckPoints_List
	 * elements, only the last one's result is reported.
	 */
	public boolean parse(InputSource input)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(input, this);
		return success;
	}

	/**
	 * Unlike parse(InputSource), this discards the success flag.
	 */
	public void parse(URL url)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(new InputSource(url.toExternalForm()), this);
	}

	/**
	 * Builds a one-off parser with no resolver, so the success flag cannot be read afterwards.
	 */
	public static void parse(InputSource input, ShipmentTrackingModelHandler handler, long buyerId, BusinessProcessor busProc)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(input, new ShipmentTrackingModelParser(handler, null, buyerId, busProc));
	}

	public static void parse(URL url, ShipmentTrackingModelHandler handler, long buyerId, BusinessProcessor busProc)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(new InputSource(url.toExternalForm()), handler, buyerId, busProc);
	}

	/**
	 * Creates a new factory and reader on every call, so no parser state carries over between
	 * parses.
	 */
	private static void parse(InputSource input, ShipmentTrackingModelParser recognizer)
			throws SAXException, ParserConfigurationException, IOException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Without DTD validation, element order and required children are not checked; any
		// well-formed tree reaches the handler in document order.
		factory.setValidating(false);
		factory.setNamespaceAware(false);
		// keep external entities and DTDs from being fetched
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This feature name is specific to Apache Xerces-based parsers; a parser that does not
		// recognise it makes setFeature throw, so parsing fails before any input is read.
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
	 * Both recoverable and fatal errors abort the parse by rethrowing, while warnings are ignored.
	 */
	protected ErrorHandler getDefaultErrorHandler()
	{
		return new ErrorHandler()
		{

			public void error(SAXParseException ex)
					throws SAXException
			{
				// An empty stack means no element has opened yet, which is reported on standard
				// error as a missing DOCTYPE before the exception is rethrown.
				if (ShipmentTrackingModelParser.this.context.isEmpty())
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
