/*
 * Parses a part-inventory XML document with SAX and turns each recognised element into a call on a
 * PartInventoryHandler, passing the element's attributes. The callbacks fire at element start, and
 * only the three container elements get end callbacks. The buyer id and business processor given
 * to the constructor are handed on only when a part_inventory opens. The boolean that the handler
 * returns when part_inventories closes is kept and becomes the result of the instance
 * parse(InputSource). A stack of open elements is shared with the error handler, which uses it to
 * tell whether any element had opened when an error was reported.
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

public class PartInventoryParser implements ContentHandler {


	/**
	 * characters appends every text chunk here, and dispatch reads only its length.
	 */
	private StringBuffer buffer;
	private  PartInventoryHandler handler;
	/**
	 * Each entry is {qname, AttributesImpl copy}, pushed in startElement and popped in endElement,
	 * so its size is the current nesting depth and it is empty before the root element opens.
	 */
	private  Stack context;
	/**
	 * Optional; when null the reader keeps its default entity resolution.
	 */
	private  EntityResolver resolver;

	/**
	 * buyerId and busProc are used only as extra arguments to start_part_inventory.
	 */
	public long buyerId;
	public BusinessProcessor busProc;
	
	public PartInventoryParser(PartInventoryHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc) {
		this.handler = handler;
				this.resolver = resolver;
		this.buyerId = buyerId;
		this.busProc = busProc;
		buffer = new StringBuffer(0x6f);
		context = new Stack();
	}

	public final void setDocumentLocator(Locator locator) {
	}

	public final void startDocument() throws SAXException {
	}

	public final void endDocument() throws SAXException {
	}

	/**
	 * Set only when part_inventories closes, so a document without that element leaves it false
	 * and parse(InputSource) returns false.
	 */
	private boolean success = false;
	/**
	 * The attributes are copied into AttributesImpl because SAX may reuse the Attributes object
	 * after the callback returns. The handler itself gets the live attrs, which are valid only
	 * during its call. Names are matched on qname because namespace awareness is off, and elements
	 * with other names are pushed with no callback.
	 */
	public final void startElement(String ns, String name, String qname, Attributes attrs) throws SAXException {
		dispatch(true);
		context.push(new Object[] {
			qname, new AttributesImpl(attrs)
		});

		if ("ship_to_id".equals(qname))
			handler.handle_ship_to_id(attrs);
		else if ("level".equals(qname))
			handler.handle_level(attrs);
		else if ("model_year".equals(qname))
				handler.handle_model_year(attrs);
		else if ("part_inventories".equals(qname))
			handler.start_part_inventories(attrs);
		else if ("eng_lvl".equals(qname))
			handler.handle_eng_lvl(attrs);
		else if ("po".equals(qname))
			handler.handle_po(attrs);
		else if ("date".equals(qname))
			handler.handle_date(attrs);
		else if ("safety_stock".equals(qname))
			handler.handle_safety_stock(attrs);
		else if ("SupplyWeb_Data".equals(qname))
			handler.start_SupplyWeb_Data(attrs);
		else if ("part_inventory".equals(qname))
			handler.start_part_inventory(attrs, buyerId, busProc);
		else if ("facility_id".equals(qname))
			handler.handle_facility_id(attrs);
		else if ("cust_part_no".equals(qname))
			handler.handle_cust_part_no(attrs);

	}

	/**
	 * The stack is popped before the callbacks. Leaf elements need nothing here because they were
	 * fully handled from their attributes at start.
	 */
	public final void endElement(String ns, String name, String qname) throws SAXException {
		dispatch(false);
		context.pop();
		
		if ("part_inventories".equals(qname))
			this.success = handler.end_part_inventories();
		else if ("SupplyWeb_Data".equals(qname))
			handler.end_SupplyWeb_Data();
		else if ("part_inventory".equals(qname))
			handler.end_part_inventory();


	}

	/**
	 * SAX may split one text node over several calls, so each chunk is appended rather than
	 * replaced.
	 */
	public final void characters(char chars[], int start, int len) throws SAXException {
		buffer.append(chars, start, len);
	}

	public final void ignorableWhitespace(char chars[], int start, int len) throws SAXException {
	}

	public final void processingInstruction(String target, String data) throws SAXException {
	}

	public final void startPrefixMapping(String prefix, String uri) throws SAXException {
	}

	public final void endPrefixMapping(String prefix) throws SAXException {
	}

	public final void skippedEntity(String name) throws SAXException {
	}

	/**
	 * Called with true at element start, where it returns at once if no text has been buffered.
	 */
	private void dispatch(boolean fireOnlyIfMixed) throws SAXException {
		if (fireOnlyIfMixed && buffer.length() == 0)
			return;


	}

	/**
	 * Returns the success flag of this instance, not a fresh value, after the shared static
	 * routine has run.
	 */
	public boolean parse(InputSource in) throws SAXException, ParserConfigurationException, IOException {
		parse(in, this);
		return success;
	}

	/**
	 * The URL's external form is used as the system id, and the success flag is not returned.
	 */
	public void parse(URL url) throws SAXException, ParserConfigurationException, IOException {
		parse(new InputSource(url.toExternalForm()), this);
	}

	/**
	 * Builds a parser with no entity resolver, and the caller gets no success value back.
	 */
	public static void parse(InputSource in, PartInventoryHandler PartInventoryHandler, long buyerId, BusinessProcessor busProc) throws SAXException, ParserConfigurationException, IOException {
		parse(in, new PartInventoryParser(PartInventoryHandler, null, buyerId, busProc));
	}

	public static void parse(URL url, PartInventoryHandler PartInventoryHandler, long buyerId, BusinessProcessor busProc) throws SAXException, ParserConfigurationException, IOException {
		parse(new InputSource(url.toExternalForm()), PartInventoryHandler, buyerId, busProc);
	}

	/**
	 * Non-validating and not namespace-aware, so qname carries any prefix as written. External
	 * general and parameter entities and external DTD loading are turned off before the parser is
	 * built. A factory that does not support these features makes setFeature throw before any
	 * input is read.
	 */
	private static void parse(InputSource in, PartInventoryParser recognizer) throws SAXException, ParserConfigurationException, IOException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setValidating(false);
		factory.setNamespaceAware(false);
		// external entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		SAXParser parser = factory.newSAXParser();
		XMLReader reader = parser.getXMLReader();
		reader.setContentHandler(recognizer);
		reader.setErrorHandler(recognizer.getDefaultErrorHandler());
		if (recognizer.resolver != null)
			reader.setEntityResolver(recognizer.resolver);
		reader.parse(in);
	}

	/**
	 * error and fatalError rethrow, which stops the parse with that exception, and warnings are
	 * dropped. When error fires while the element stack is empty, the problem lies before the root
	 * element, and a message is printed first.
	 */
	protected ErrorHandler getDefaultErrorHandler() {
		return new ErrorHandler() {

			public void error(SAXParseException ex) throws SAXException {
				if (context.isEmpty())
					System.err.println("Missing DOCTYPE.");
				throw ex;
			}

			public void fatalError(SAXParseException ex) throws SAXException {
				throw ex;
			}

			public void warning(SAXParseException ex) throws SAXException {
			}

		};
	}

}
