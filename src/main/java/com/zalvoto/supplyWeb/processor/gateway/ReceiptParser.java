/*
 * Turns a receipt XML document into calls on a ReceiptHandler by acting as the SAX ContentHandler
 * for the parse. Each public parse method ends in the private static parse. That method builds a
 * non-validating reader with external entities turned off and installs the recognizer as content
 * and error handler, plus its entity resolver when one is given. startElement pushes the element
 * onto the context stack and calls the handler method matching the tag. endElement pops it and
 * calls an end_ method for the three container tags only. The boolean from end_Receipt is kept in
 * success, which parse(InputSource) returns.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.io.IOException;
import java.net.URL;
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

/**
 * This class is an eventhandler that implements the rules to parse
 * specific elements in the incoming XML document.
 */
public class ReceiptParser implements ContentHandler {

    /**
     * Implements the XML tag parsing for Receipt transaction 
	 * events to call various methods in ReceiptHandler and interprets XML tags.
	 */
	public ReceiptParser(final ReceiptHandler handler, final EntityResolver resolver, final long buyerId, final BusinessProcessor busProc) {
		// resolver may be null, in which case the reader keeps its own entity resolution. buyerId
		// and busProc are stored only so they can be handed to start_Receipt_Header.
		this.handler = handler;
		this.resolver = resolver;
		this.buyerId = buyerId;
		this.busProc = busProc;
		buffer = new StringBuffer(111);
		context = new Stack();
	}

	private StringBuffer buffer;
	private ReceiptHandler handler;
	/**
	 * Holds one entry per open element, an Object array of the qname and a copy of its attributes,
	 * so its size equals the current nesting depth. The error handler tests it for emptiness.
	 */
	private Stack context;
	private EntityResolver resolver;
	private long buyerId;
	private BusinessProcessor busProc;
	/**
	 * Set only when a Receipt element closes. If a document holds several, the last end_Receipt
	 * result wins.
	 */
	private boolean success = false;

	// ContentHandler methods
	
	public final void setDocumentLocator(final Locator locator) {}
	public final void startDocument() throws SAXException {}
	public final void endDocument() throws SAXException {}
	
	public final void startElement(final String ns, final String name, final String qname, final Attributes attrs)
		 throws SAXException {
		dispatch(true);
		// The attributes are copied into an AttributesImpl because SAX only guarantees the passed
		// object during this call. Every element is pushed, even tags with no branch below, so the
		// pops in endElement stay matched.
		context.push(new Object[]{qname, new AttributesImpl(attrs)});
		// With namespace awareness off, the qname is the raw tag name. Matching is therefore exact
		// and case-sensitive, a prefixed tag such as r:Receipt matches no branch, and unknown tags
		// are ignored.
		if ("Receipt_Header".equals(qname)) {
			handler.start_Receipt_Header(attrs, buyerId, busProc);
		} else if ("reference_number".equals(qname)) {
			handler.handle_reference_number(attrs);
		} else if ("vehicle_type".equals(qname)) {
			handler.handle_vehicle_type(attrs);
		} else if ("test_or_production".equals(qname)) {
			handler.handle_test_or_production(attrs);
		} else if ("vendor_part_no".equals(qname)) {
			handler.handle_vendor_part_no(attrs);
		} else if ("pull_signal".equals(qname)) {
			handler.handle_pull_signal(attrs);
		} else if ("creation_date_time".equals(qname)) {
			handler.handle_creation_date_time(attrs);
		} else if ("po_number".equals(qname)) {
			handler.handle_po_number(attrs);
		} else if ("cust_part_no".equals(qname)) {
			handler.handle_cust_part_no(attrs);
		} else if ("ship_to_id".equals(qname)) {
			handler.handle_ship_to_id(attrs);
		} else if ("po_line_no".equals(qname)) {
			handler.handle_po_line_no(attrs);
		} else if ("cum_received_qty".equals(qname)) {
			handler.handle_cum_received_qty(attrs);
		} else if ("ship_quantity".equals(qname)) {
			handler.handle_ship_quantity(attrs);
		} else if ("quantity_accepted".equals(qname)) {
			handler.handle_quantity_accepted(attrs);
		} else if ("ship_date_time".equals(qname)) {
			handler.handle_ship_date_time(attrs);
		} else if ("purpose_code".equals(qname)) {
			handler.handle_purpose_code(attrs);
		} else if ("facility_id".equals(qname)) {
			handler.handle_facility_id(attrs);
		} else if ("transportation_method".equals(qname)) {
			handler.handle_transportation_method(attrs);
		} else if ("dock_code".equals(qname)) {
			handler.handle_dock_code(attrs);
		} else if ("scac".equals(qname)) {
			handler.handle_scac(attrs);
		} else if ("accept_reject_code".equals(qname)) {
			handler.handle_accept_reject_code(attrs);
		} else if ("received_quantity".equals(qname)) {
			handler.handle_received_quantity(attrs);
		} else if ("ship_notice_id".equals(qname)) {
			handler.handle_ship_notice_id(attrs);
		} else if ("quantity_rejected".equals(qname)) {
			handler.handle_quantity_rejected(attrs);
		} else if ("engineering_level".equals(qname)) {
			handler.handle_engineering_level(attrs);
		} else if ("reason_text".equals(qname)) {
			handler.handle_reason_text(attrs);
		} else if ("receipt_date_time".equals(qname)) {
			handler.handle_receipt_date_time(attrs);
		} else if ("model_id".equals(qname)) {
			handler.handle_model_id(attrs);
		} else if ("shipper_no".equals(qname)) {
			handler.handle_shipper_no(attrs);
		} else if ("supplier_id".equals(qname)) {
			handler.handle_supplier_id(attrs);
		} else if ("vehicle_number".equals(qname)) {
			handler.handle_vehicle_number(attrs);
		} else if ("reason_code".equals(qname)) {
			handler.handle_reason_code(attrs);
		} else if ("publish_date_time".equals(qname)) {
			handler.handle_publish_date_time(attrs);
		} else if ("Receipt_Detail".equals(qname)) {
			handler.start_Receipt_Detail(attrs);
		} else if ("receipt_id".equals(qname)) {
			handler.handle_receipt_id(attrs);
		} else if ("Receipt".equals(qname)) {
			handler.start_Receipt(attrs);
        } else if ("transaction_type".equals(qname)) {
			handler.handle_transaction_type(attrs);
        } else if ("bill_of_lading_id".equals(qname)) {
			handler.handle_bill_of_lading_id(attrs);
        } else if ("adjustment_reason_text".equals(qname)) {
			handler.handle_adjustment_reason_text(attrs);
        } else if ("flex".equals(qname)) {
			handler.handle_flex(attrs);
		}
	}

	public final void endElement(final String ns, final String name, final String qname)
		 throws SAXException {
		dispatch(false);
		// The context is popped before the end callback runs, so the closing element is no longer
		// on the stack during the end_ methods.
		context.pop();
		if ("Receipt_Header".equals(qname)) {
			handler.end_Receipt_Header();
		} else if ("Receipt_Detail".equals(qname)) {
			handler.end_Receipt_Detail();
		} else if ("Receipt".equals(qname)) {
			success = handler.end_Receipt();
		}
	}

	public final void characters(final char[] text, final int start, final int length)
		throws SAXException
	{
		// SAX may split an element's text over several calls, so characters are appended rather
		// than assigned.
		buffer.append(text, start, length);
	}
	
	public final void ignorableWhitespace(final char[] text, final int start, final int length)
		throws SAXException {}
	public final void processingInstruction(final String target, final String data)
		throws SAXException {}
	public final void startPrefixMapping(final String prefix, final String uri)
		throws SAXException {}
	public final void endPrefixMapping(final String prefix)
		throws SAXException {}
	public final void skippedEntity(final String name)
		throws SAXException {}
	
	private void dispatch(final boolean mixed)
		throws SAXException
	{
		if (mixed && buffer.length() == 0) {
			return;
		}
	}

	// public API

	/*
	 * Parses a document from a given InputSource and send the parse
	 * events to the calling receipt handler.
	 */
	public boolean parse(final InputSource input) throws SAXException, ParserConfigurationException, IOException {
		// Parses with this instance and its constructor values, then returns whatever end_Receipt
		// last reported.
		parse(input, this);
		return success;
	}

	/*
	 * Parses a document from a URL and send the parse
	 * events to the calling receipt handler.
	 */
	public void parse(final URL input) throws SAXException, ParserConfigurationException, IOException {
		parse(new InputSource(input.toExternalForm()), this);
	}

	/*
	 * Parses an document from an InputSource and send the parse
	 * events to the specified receipt handler.
	 */
	public static void parse(final InputSource input, final ReceiptHandler handler, final long buyerId, final BusinessProcessor busProc)
		throws SAXException, ParserConfigurationException, IOException 
	{
		// Builds a fresh parser without an entity resolver on each call, so no state carries
		// between calls; the end_Receipt result is discarded.
		parse(input, new ReceiptParser(handler, null, buyerId, busProc));
	}

	/*
	 * Parses an document from a URL and send the parse
	 * events to the specified receipt handler.
	 */
	public static void parse(final URL url, final ReceiptHandler handler, final long buyerId, final BusinessProcessor busProc)
		 throws SAXException, ParserConfigurationException, IOException {
		parse(new InputSource(url.toExternalForm()), handler, buyerId, busProc);
	}

	/*
	 * Parses an document from an InputSource and send the parse
	 * events to the specified ReceiptParser object.
	 */
	private static void parse(final InputSource input, final ReceiptParser recognizer)
		throws SAXException, ParserConfigurationException, IOException 
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// The reader does not enforce DTD rules, and tag names reach startElement exactly as
		// written.
		factory.setValidating(false);
		factory.setNamespaceAware(false);
		// external entities are not expanded
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		XMLReader parser = factory.newSAXParser().getXMLReader();
		parser.setContentHandler(recognizer);
		parser.setErrorHandler(recognizer.getDefaultErrorHandler());
		if (recognizer.resolver != null) {
			parser.setEntityResolver(recognizer.resolver);
		}
		parser.parse(input);
	}
	
	protected ErrorHandler getDefaultErrorHandler() {
		try {
			return new ErrorHandler(){
				public void error(SAXParseException ex) throws SAXException {
					// An empty context means no element has started yet, so the error arose before
					// the root tag. The message is printed, and then the exception is rethrown
					// either way, which ends the parse; warnings alone are dropped.
					if (context.isEmpty()) {
						System.err.println("Missing DOCTYPE.");
					}
					throw ex;
				}
			
				public void fatalError(SAXParseException ex) throws SAXException {
					throw ex;
				}
			
				public void warning(SAXParseException ex) throws SAXException {}
			};
		} catch (Throwable t) {
			// sneakyThrow rethrows t unchanged. Its return type only lets this line be written as
			// a throw statement.
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		// The cast to T is unchecked and erased, so at run time t is thrown as is, checked or not,
		// without the method having to declare it.
		throw (T)t;
	}
	
}
