/*
 * Reads a proposed purchase order XML document with a SAX parser and turns each element into a
 * call on a ProposedPOHandler, chosen by the element's qualified name. startElement and endElement
 * clear the character buffer and maintain a stack of open element names with copied attributes,
 * then fire the matching handle_, start_ or end_ callback. The buyer id and BusinessProcessor
 * given to the constructor are passed on to start_PO_Header and start_ProposedPO. The boolean from
 * end_ProposedPO is kept in success, which the instance parse(InputSource) returns. The private
 * static parse builds a non-validating, namespace-unaware parser with external entities and
 * external DTD loading turned off.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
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

public class ProposedPOParser
	implements ContentHandler
{
	/**
	 * Collects character data between tags; it is emptied at every start and end tag, and its
	 * contents are never handed to the handler.
	 */
	private StringBuffer buffer;
	private ProposedPOHandler handler;
	private long buyerId;
	private BusinessProcessor busProc;
	/**
	 * Holds one Object[] {qname, AttributesImpl} per open element; startElement pushes and
	 * endElement pops, and the error handler checks whether it is empty.
	 */
	private Stack context;
	private EntityResolver resolver;
	/**
	 * Result of the latest end_ProposedPO call; stays false if no ProposedPO element closes.
	 */
	private boolean success = false;

	public Long headerBeanId = new Long(-1);
	public Collection dtlBeanColl = new ArrayList();

	/**
	 * resolverfinal may be null, in which case the reader keeps its own entity resolver.
	 */
	public ProposedPOParser
		(
			ProposedPOHandler handlerfinal
			, EntityResolver resolverfinal
			, long buyerId
			, BusinessProcessor busProc
		)
	{
		this.handler = handlerfinal;
		this.resolver = resolverfinal;
		this.buyerId = buyerId;
		this.busProc = busProc;
		this.buffer = new StringBuffer(111);
		this.context = new Stack();
   	}

	/**
	 * This and the other empty ContentHandler callbacks exist only to satisfy the interface.
	 */
	public final void setDocumentLocator(Locator locator)
	{
	}

	public final void startDocument() throws SAXException
	{
	}

	public final void endDocument() throws SAXException
	{
	}

	public final void startElement
	(
		String ns,
		String name,
		String qname,
		Attributes attrs
	)
	throws SAXException
	{
		// Empties the buffer before the new element starts, so any text that came before this tag
		// is dropped.
		this.dispatch(true);
		// Copies the attributes, because a SAX parser may reuse the Attributes object after
		// startElement returns.
		this.context.push(new Object[] { qname, new AttributesImpl(attrs)});


		// Matches on qname because the factory is not namespace aware; the first matching name
		// wins, and an element with no branch gets no callback but is still pushed on the stack.
		if ( "po_date".equals( qname ) ) {
			handler.handle_po_date( attrs );
		} else if ( "vendor_part_no".equals( qname ) ) {
			handler.handle_vendor_part_no( attrs );
		} else if ( "contact_fax".equals( qname ) ) {
			handler.handle_contact_fax( attrs );
		} else if ( "unit_price".equals( qname ) ) {
			handler.handle_unit_price( attrs );
		} else if ( "code".equals( qname ) ) {
			handler.handle_code( attrs );
		} else if ( "extended_price".equals( qname ) ) {
			handler.handle_extended_price( attrs );
		} else if ( "supplier_description".equals( qname ) ) {
			handler.handle_supplier_description( attrs );
		} else if ( "country_tax".equals( qname ) ) {
			handler.handle_country_tax( attrs );
		} else if ( "city_tax".equals( qname ) ) {
			handler.handle_city_tax( attrs );
		} else if ( "price_uofm".equals( qname ) ) {
			handler.handle_price_uofm( attrs );
		} else if ( "PO_Header".equals( qname ) ) {
			// PO_Header and the two ProposedPO branches are the only ones that pass buyerId and
			// busProc on.
			handler.start_PO_Header( attrs, this.buyerId, this.busProc );
		} else if ( "facility_id".equals( qname ) ) {
			handler.handle_facility_id( attrs );
		} else if ( "ship_to_description".equals( qname ) ) {
			handler.handle_ship_to_description( attrs );
		} else if ( "PO_Detail".equals( qname ) ) {
			handler.start_PO_Detail( attrs );
		} else if ( "contact_name".equals( qname ) ) {
			handler.handle_contact_name( attrs );
		} else if ( "price_exp_date".equals( qname ) ) {
			handler.handle_price_exp_date( attrs );
		} else if ( "sched_date".equals( qname ) ) {
			handler.handle_sched_date( attrs );
		} else if ( "model_year".equals( qname ) ) {
			handler.handle_model_year( attrs );
		} else if ( "contact_id".equals( qname ) ) {
			handler.handle_contact_id( attrs );
		} else if ( "engineering_level".equals( qname ) ) {
			handler.handle_engineering_level( attrs );
		} else if ( "po_type".equals( qname ) ) {
			handler.handle_po_type( attrs );
		} else if ( "order_uofm".equals( qname ) ) {
			handler.handle_order_uofm( attrs );
		} else if ( "order_no".equals( qname ) ) {
			handler.handle_order_no( attrs );
		} else if ( "state_tax".equals( qname ) ) {
			handler.handle_state_tax( attrs );
		} else if ( "text".equals( qname ) ) {
			handler.handle_text( attrs );
		} else if ( "requirement_date".equals( qname ) ) {
			handler.handle_requirement_date( attrs );
		} else if ( "tax_exempt_flag".equals( qname ) ) {
			handler.handle_tax_exempt_flag( attrs );
		} else if ( "facility_description".equals( qname ) ) {
			handler.handle_facility_description( attrs );
		} else if ( "supplier_id".equals( qname ) ) {
			handler.handle_supplier_id( attrs );
		} else if ( "sched_quantity".equals( qname ) ) {
			handler.handle_sched_quantity( attrs );
		} else if ( "sched_unitPrice".equals( qname ) ) {
			handler.handle_sched_unitPrice( attrs );
		} else if ( "sched_refno".equals( qname ) ) {
			handler.handle_sched_refno( attrs );
		} else if ( "tax_id".equals( qname ) ) {
			handler.handle_tax_id( attrs );
		} else if ( "cust_part_desc".equals( qname ) ) {
			handler.handle_cust_part_desc( attrs );
		} else if ( "currency".equals( qname ) ) {
			handler.handle_currency( attrs );
		} else if ( "discount_rate".equals( qname ) ) {
			handler.handle_discount_rate( attrs );
		} else if ( "SupplyWeb_Data".equals( qname ) ) {
			handler.start_SupplyWeb_Data( attrs );
		} else if ( "po_number".equals( qname ) ) {
			handler.handle_po_number( attrs );
		} else if ( "generation_date".equals( qname ) ) {
			handler.handle_generation_date( attrs );
		} else if ( "cust_part_no".equals( qname ) ) {
			handler.handle_cust_part_no( attrs );
		} else if ( "ship_to_id".equals( qname ) ) {
			handler.handle_ship_to_id( attrs );
		} else if ( "po_line_no".equals( qname ) ) {
			handler.handle_po_line_no( attrs );
		} else if ( "test_yn".equals( qname ) ) {
			handler.handle_test_yn( attrs );
		} else if ( "release_no".equals( qname ) ) {
			handler.handle_release_no( attrs );
		} else if ( "tax_exempt_id".equals( qname ) ) {
			handler.handle_tax_exempt_id( attrs );
		} else if ( "purpose_code".equals( qname ) ) {
			handler.handle_purpose_code( attrs );
		} else if ( "quantity".equals( qname ) ) {
			handler.handle_quantity( attrs );
		} else if ( "dock_code".equals( qname ) ) {
			handler.handle_dock_code( attrs );
		} else if ( "contact_email".equals( qname ) ) {
			handler.handle_contact_email( attrs );
		} else if ( "discount_days".equals( qname ) ) {
			handler.handle_discount_days( attrs );
		} else if ( "schedule".equals( qname ) ) {
			handler.start_schedule( attrs );
		} else if ( "contact_phone".equals( qname ) ) {
			handler.handle_contact_phone( attrs );
		} else if ( "note".equals( qname ) ) {
			handler.start_note( attrs );
		} else if ( "total_cost".equals( qname ) ) {
			handler.handle_total_cost( attrs );
		} else if ( "payment_method".equals( qname ) ) {
			handler.handle_payment_method( attrs );
		} else if ( "price_eff_date".equals( qname ) ) {
			handler.handle_price_eff_date( attrs );
		} else if ( "amount".equals( qname ) ) {
			handler.handle_amount( attrs );
		} else if ( "ProposedPO".equals( qname ) ) {
			handler.start_ProposedPO( attrs, buyerId, this.busProc );
		} else if ( "adjustment".equals( qname ) ) {
			handler.start_adjustment( attrs );
		} else if ( "msg_txt".equals( qname ) ) {
			handler.handle_msg_txt( attrs );
		} else if ( "net_days".equals( qname ) ) {
			handler.handle_net_days( attrs );
		} else if ( "ProposedPO_Header".equals( qname ) ) {
			handler.start_ProposedPO( attrs, buyerId, this.busProc );
		} else if ( "flex".equals( qname ) ) {
			handler.handle_flex( attrs );
		}


	}




	public final void endElement
	(
		String ns,
		String name,
		String qname
	)
	throws SAXException
	{
		// dispatch(false) always empties the buffer, dropping the element's own text.
		this.dispatch(false);

		// Pops before the end_ callback fires, keeping the stack balanced with the pushes in
		// startElement.
		context.pop();

		if ( "PO_Header".equals( qname ) ) {
			handler.end_PO_Header();
		} else if ( "PO_Detail".equals( qname ) ) {
			handler.end_PO_Detail();
		} else if ( "SupplyWeb_Data".equals( qname ) ) {
			handler.end_SupplyWeb_Data();
		} else if ( "schedule".equals( qname ) ) {
			handler.end_schedule();
		} else if ( "note".equals( qname ) ) {
			handler.end_note();
		} else if ( "ProposedPO".equals( qname ) ) {
			// Each closing ProposedPO overwrites success, so when there are several, the last
			// result counts.
			success = handler.end_ProposedPO();
		} else if ( "adjustment".equals( qname ) ) {
			handler.end_adjustment();
		}

	}


	public final void characters
	(
		char[] chars,
		int start,
		int len
	)
	throws SAXException
	{
		// A parser may split one run of text across several calls, so the text is appended rather
		// than replaced.
		buffer.append(chars, start, len);
	}


	public final void ignorableWhitespace
	(
		char[] chars,
		int start,
		int len
	)
	throws SAXException
	{
	}


	public final void processingInstruction
	(
		String target,
		String data
	)
	throws SAXException
	{
	}


	public final void startPrefixMapping
	(
		String prefix,
		String uri
	)
	throws SAXException
	{
	}


	public final void endPrefixMapping(String prefix)
		throws SAXException
	{
	}


	public final void skippedEntity(String name)
		throws SAXException
	{
	}

	/**
	 * With fireOnlyIfMixed true, the buffer is cleared only when it holds text; with false it is
	 * cleared unconditionally. Either way it ends empty: for example, a 12-character buffer with
	 * true drops to length 0, and an empty buffer with true is left as it is.
	 */
	private void dispatch(boolean fireOnlyIfMixed)
		throws SAXException
	{
		if(!fireOnlyIfMixed || buffer.length() != 0) {
			buffer.delete(0, buffer.length());
		}
	}

	/**
	 * Parses with this instance and returns success. Neither success nor the stack is reset
	 * between calls, so on a reused instance an earlier result carries over unless a ProposedPO
	 * element closes.
	 */
	public boolean parse(InputSource input)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(input, this);
		return success;
	}

	/**
	 * Parses from the URL's external form; the success result is not returned.
	 */
	public void parse(URL url)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(new InputSource(url.toExternalForm()), this);
	}

	/**
	 * Builds a fresh parser with no entity resolver and discards its success result, so callers
	 * see only the handler's own state.
	 */
	public static void parse
	(
		InputSource input
		, ProposedPOHandler handler
		, long buyerId
		, BusinessProcessor busProc
	)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(input, new ProposedPOParser(handler, null, buyerId, busProc));
	}

	public static void parse
	(
		URL url
		, ProposedPOHandler handler
		, long buyerId
		, BusinessProcessor busProc
	)
		throws SAXException, ParserConfigurationException, IOException
	{
		parse(new InputSource(url.toExternalForm()), handler, buyerId, busProc);
	}

	private static void parse
	(
		InputSource input
		, ProposedPOParser recognizer
	)
		throws SAXException, ParserConfigurationException, IOException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();

		factory.setValidating( false );
		factory.setNamespaceAware( false );
		// do not expand external entities from the input document
		factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
		// load-external-dtd is a feature name recognised by Apache Xerces-based parsers, including
		// the one bundled with the JDK; if a factory does not support any of these features,
		// setFeature throws.
		factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
		SAXParser parser = factory.newSAXParser();

		XMLReader reader = parser.getXMLReader();

		reader.setContentHandler( recognizer );
		// Errors and fatal errors abort the parse by rethrowing; warnings are ignored.
		reader.setErrorHandler( recognizer.getDefaultErrorHandler() );

		// Only a non-null resolver replaces the reader's default.
		if ( recognizer.resolver != null ) {
			reader.setEntityResolver( recognizer.resolver );
		}
		reader.parse( input );

	}

	protected ErrorHandler getDefaultErrorHandler()
	{
		return new ErrorHandler() {
			public void error(SAXParseException ex) throws SAXException {
				// An empty stack means no element has started yet, and only then is the message
				// printed before the exception is rethrown.
				if(context.isEmpty()) {
					System.err.println("Missing DOCTYPE.");
				}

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
