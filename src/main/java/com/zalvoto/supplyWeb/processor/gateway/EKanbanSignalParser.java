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

/**
 * A parser for eKanban signals.
 */
public class EKanbanSignalParser implements ContentHandler {

	// Private data

	private StringBuffer buffer;

	/**
	 * Receives the element callbacks; only the element names tested in startElement and endElement
	 * reach it, every other element is dropped silently.
	 */
	private EKanbanSignalHandler handler;

	/**
	 * Each entry is an Object[] of the element name and a copy of its attributes, pushed in
	 * startElement and popped in endElement, so its depth always equals the current nesting depth.
	 */
	@SuppressWarnings("rawtypes")
	private Stack context;

	private EntityResolver resolver;

	/**
	 * Stays false unless an eKanbanSignal end tag is reached, so a document without one reports
	 * failure from parse(InputSource).
	 */
	private boolean success = false;

	/**
	 * Passed to the handler only when an eKanbanSignal_Header element starts.
	 */
	public long buyerId;

	private EKanbanSignalProcessor busProc;

	/**
	 * Create the parser with an eKanban signal handler.
	 * 
	 * @param handler
	 *            The eKanban signal handler.
	 * @param resolver
	 *            The entity resolver.
	 * @param buyerId
	 * @param busProc
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public EKanbanSignalParser(EKanbanSignalHandler handler, EntityResolver resolver, long buyerId, ReleaseProcessor busProc) {
		this.handler = handler;
		this.resolver = resolver;
		// Text collected by characters() is appended here and never cleared or read, so it keeps
		// growing across the whole document.
		buffer = new StringBuffer(111);
		context = new Stack();
		this.buyerId = buyerId;
		// The cast throws ClassCastException at construction when busProc is any other
		// ReleaseProcessor subclass; null passes through.
		this.busProc = (EKanbanSignalProcessor) busProc;
	}

	// SAX DocumentHandler methods

	/**
	 * Set the document locator.
	 * 
	 * <p>The application can use the document locator to map elements and characters to line
	 * numbers, but some simple applications can safely ignore this event.</p>
	 * 
	 * <p>If the application does need the document locator, it must save a reference to the
	 * locator in the setDocumentLocator method, since it may be used at any time during
	 * the parse.</p>
	 * 
	 * <p>During parsing, the document handler can use the locator to create geographical locations
	 * such as: The system identifier, The public identifier, The begin line, The begin column,
	 * The end line, The end column</p>
	 * 
	 * <p>Note that the locator will return correct information only during the invocation
	 * of DocumentHandler methods.</p>
	 * 
	 * @param locator
	 *            The locator for the document.
	 * @see DocumentHandler#startDocument
	 */
	public final void setDocumentLocator(final Locator locator) {
	}

	/**
	 * Start document processing.
	 * 
	 * <p>The SAX parser fires this event when it starts parsing a document.
	 * This event is always the first event that the parser returns, but it
	 * may be preceded by {@link ContentHandler#setDocumentLocator setDocumentLocator }.
	 * </p>
	 * 
	 * @exception SAXException
	 *            If startDocument throws an exception.
	 */
	public final void startDocument() throws SAXException {
	}

	/**
	 * Finish document processing.
	 * 
	 * <p>The SAX parser fires this event when it finishes parsing a document.
	 * This event is always the last event that the parser returns.
	 * </p>
	 * 
	 * @exception SAXException
	 *            If endDocument throws an exception.
	 */
	public final void endDocument() throws SAXException {
	}

	/**
	 * Process a start element with attributes.
	 * 
	 * <p>The SAX parser fires this event when it encounters a start tag for an element.
	 * The element has a qualified XML name (with a prefix) instead of just a local name.
	 * We may want to change that to use just the local part.
	 * </p>
	 * 
	 * @param namespace
	 *            The namespace for the element.
	 * @param local
	 *            The local part of the qualified name.
	 * @param qName
	 *            The qualified element name.
	 * @param attrs
	 *            The attributes of the element.
	 * @exception SAXException
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public final void startElement(String namespace, String local, String qName, Attributes attrs) throws SAXException {

		// Dispatch the element all of the buffered characters
		dispatch(true);
		// Push a new context
		context.push(new Object[] { qName, new AttributesImpl(attrs) });

		// The following delegations dispatch to code that has been generated to
		// match the schema.
		if ("buyer_part_no".equals(qName)) {
			// Tag names are compared exactly as qName and case-sensitively, with no namespace
			// handling, so a prefixed tag matches none of these branches.
			handler.handle_buyer_part_no(attrs);
		} else if ("Part_Detail".equals(qName)) {
			handler.start_Part_Detail(attrs);
		} else if ("requirement_end_date".equals(qName)) {
			handler.handle_requirement_end_date(attrs);
		} else if ("pull_signal".equals(qName)) {
			handler.handle_pull_signal(attrs);
		} else if ("release_date".equals(qName)) {
			handler.handle_release_date(attrs);
		} else if ("ship_delivery_code".equals(qName)) {
			handler.handle_ship_delivery_code(attrs);
		} else if ("eKanbanSignal".equals(qName)) {
			handler.start_eKanbanSignal(attrs);
		} else if ("SupplyWeb_Data".equals(qName)) {
			handler.start_SupplyWeb_Data(attrs);
		} else if ("po_number".equals(qName)) {
			handler.handle_po_number(attrs);
		} else if ("ship_to_id".equals(qName)) {
			handler.handle_ship_to_id(attrs);
		} else if ("test_yn".equals(qName)) {
			handler.handle_test_yn(attrs);
		} else if ("release_no".equals(qName)) {
			handler.handle_release_no(attrs);
		} else if ("requirement_type".equals(qName)) {
			handler.handle_requirement_type(attrs);
		} else if ("purpose_code".equals(qName)) {
			handler.handle_purpose_code(attrs);
		} else if ("facility_id".equals(qName)) {
			handler.handle_facility_id(attrs);
		} else if ("flex".equals(qName)) {
			handler.handle_flex(attrs);
		} else if ("model_year".equals(qName)) {
			handler.handle_model_year(attrs);
		} else if ("eKanbanSignal_Header".equals(qName)) {
			// Only the header start gets the buyer id and processor; every other start callback
			// gets just the attributes.
			handler.start_eKanbanSignal_Header(attrs, buyerId, busProc);
		} else if ("requirement_qty".equals(qName)) {
			handler.handle_requirement_qty(attrs);
		} else if ("engineering_level".equals(qName)) {
			handler.handle_engineering_level(attrs);
		} else if ("unit_of_measure".equals(qName)) {
			handler.handle_unit_of_measure(attrs);
		} else if ("Requirement_Detail".equals(qName)) {
			handler.start_Requirement_Detail(attrs);
		} else if ("requirement_date".equals(qName)) {
			handler.handle_requirement_date(attrs);
		} else if ("supplier_id".equals(qName)) {
			handler.handle_supplier_id(attrs);
		} else if ("requirement_time".equals(qName)) {
			handler.handle_requirement_time(attrs);
		} else if ("part_rel_status".equals(qName)) {
			handler.handle_part_rel_status(attrs);
		} else if ("requirement_freq".equals(qName)) {
			handler.handle_requirement_freq(attrs);
		}

	}

	/**
	 * Process an end element.
	 * 
	 * <p>The SAX parser fires this event when it encounters an end tag for an element.
	 * The element has a qualified XML name (with a prefix) instead of just a local name.
	 * We may want to change that to use just the local part.
	 * </p>
	 * 
	 * @param namespace
	 *            The namespace for the element.
	 * @param local
	 *            The local part of the qualified name.
	 * @param qName
	 *            The qualified element name.
	 * @exception SAXException
	 */
	public final void endElement(String namespace, String local, String qName) throws SAXException {

		// Dispatch any buffered up content (probably unnecessary)
		dispatch(false);
		// Pop the object off the stack
		context.pop();

		// The following delegations dispatch to code that has been generated to
		// match the schema.
		if ("Part_Detail".equals(qName)) {
			handler.end_Part_Detail();
		} else if ("eKanbanSignal".equals(qName)) {
			// The handler's result overwrites success each time, so with several eKanbanSignal
			// elements only the last one decides the value returned by parse.
			success = handler.end_eKanbanSignal();
		} else if ("SupplyWeb_Data".equals(qName)) {
			handler.end_SupplyWeb_Data();
		} else if ("eKanbanSignal_Header".equals(qName)) {
			handler.end_eKanbanSignal_Header();
		} else if ("Requirement_Detail".equals(qName)) {
			handler.end_Requirement_Detail();
		}

	}

	/**
	 * Process character data.
	 * 
	 * @param buf
	 *            A character buffer containing the characters.
	 * @param offset
	 *            The index of the base element.
	 * @param len
	 *            The number of characters in the sub-array.
	 */
	public final void characters(char[] buf, int offset, int len) throws SAXException {
		// SAX may split one text node across several calls, so appending is required rather than
		// replacing.
		buffer.append(buf, offset, len);
	}

	/**
	 * Process ignorable whitespace characters.
	 * 
	 * @param buf
	 *            A character buffer containing the characters.
	 * @param offset
	 *            The index of the base element.
	 * @param len
	 *            The number of characters in the sub-array.
	 */
	public final void ignorableWhitespace(char[] buf, int offset, int len) throws SAXException {
	}

	/**
	 * Process processing instruction.
	 * 
	 * @param target
	 *            the target of the instruction.
	 * @param data
	 *            the data in the instruction.
	 */
	public final void processingInstruction(String target, String data) throws SAXException {
	}

	/**
	 * @param prefix
	 * @param uri
	 */
	public final void startPrefixMapping(String prefix, String uri) throws SAXException {
	}

	/**
	 * @param prefix
	 */
	public final void endPrefixMapping(String prefix) throws SAXException {
	}

	/**
	 * @param name
	 */
	public final void skippedEntity(String name) throws SAXException {
	}

	// Internal helper methods

	private void dispatch(boolean fireOnlyIfMixed) throws SAXException {
		// An empty buffer returns early; otherwise the method also returns without doing anything,
		// so the argument makes no difference.
		if (fireOnlyIfMixed && buffer.length() == 0) {
			return;
		}
	}

	// Public methods

	/**
	 * Parse the input source with a new parser and return whether or not the file parsed ok.
	 * 
	 * @param input
	 *            The input source.
	 * @return true if no errors.
	 */
	public boolean parse(InputSource input) throws SAXException, ParserConfigurationException, IOException {
		// Uses this instance so that success, set during parsing, can be read back afterwards.
		parse(input, this);
		return success;
	}

	/**
	 * Parse the input source with a new parser.
	 * 
	 * @param url
	 *            The input URL.
	 */
	public void parse(URL url) throws SAXException, ParserConfigurationException, IOException {
		// Unlike the InputSource overload, this one discards the success result.
		parse(new InputSource(url.toExternalForm()), this);
	}

	/**
	 * Parse the input source with a new parser.
	 * 
	 * @param input
	 *            The input source.
	 * @param handler
	 *            The eKanban signal handler.
	 * @param buyerId
	 * @param busProc
	 */
	public static void parse(InputSource input, EKanbanSignalHandler handler, long buyerId, ReleaseProcessor busProc) throws SAXException, ParserConfigurationException,
			IOException {
		// With a null resolver, parse leaves the reader's default entity resolver in place.
		parse(input, new EKanbanSignalParser(handler, (EntityResolver) null, buyerId, busProc));
	}

	/**
	 * Parse the input source with a new parser.
	 * 
	 * @param url
	 *            The input URL.
	 * @param handler
	 *            The eKanban signal handler.
	 * @param buyerId
	 * @param busProc
	 */
	public static void parse(URL url, EKanbanSignalHandler handler, long buyerId, ReleaseProcessor busProc) throws SAXException, ParserConfigurationException, IOException {
		// Turns the URL into a system-id string; opening the stream is left to the reader.
		parse(new InputSource(url.toExternalForm()), handler, buyerId, busProc);
	}

	// Private internal methods

	private static void parse(InputSource input, EKanbanSignalParser recognizer) throws SAXException, ParserConfigurationException, IOException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setValidating(false);
		// Namespace awareness is off, so qName holds the literal tag text that the dispatch
		// branches compare against.
		factory.setNamespaceAware(false);
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Both external entity features must be off; turning off only one would still let the
		// other kind be loaded.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser saxParser = factory.newSAXParser();

		XMLReader reader = saxParser.getXMLReader();
		reader.setContentHandler(recognizer);
		// Recoverable errors are rethrown by this handler, so parsing stops at the first one
		// instead of carrying on.
		reader.setErrorHandler(recognizer.getDefaultErrorHandler());
		if (recognizer.resolver != null) {
			reader.setEntityResolver(recognizer.resolver);
		}
		reader.parse(input);
	}

	protected ErrorHandler getDefaultErrorHandler() {
		return new ErrorHandler() {

			@Override
			public void error(SAXParseException e) throws SAXException {
				// An empty context stack means the error came before any element had started.
				if (context.isEmpty()) {
					System.err.println("Missing DOCTYPE.");
				}
				throw e;
			}

			@Override
			public void fatalError(SAXParseException e) throws SAXException {
				throw e;
			}

			// Warnings are dropped and do not stop the parse.
			@Override
			public void warning(SAXParseException e) throws SAXException {
			}
		};
	}

}
