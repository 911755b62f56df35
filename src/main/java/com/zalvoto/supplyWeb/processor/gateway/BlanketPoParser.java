/*
 * Turns a blanket purchase order XML document into calls on a BlanketPoHandler while a SAX reader
 * streams through it. parse configures the reader with this object as its content handler, so the
 * reader drives startElement, characters and endElement in document order. startElement first
 * flushes any pending text, pushes the element's name and a copy of its attributes, then makes the
 * attribute-only callback. characters only collects text. endElement hands the collected text to
 * the element still on top of the stack, pops it, then makes the end callback. The buffer, the
 * context stack and success are shared by all of these calls, and parse returns success at the
 * end.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.io.IOException;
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
 * SAX content handler that routes each element of a blanket po document to a
 * BlanketPoHandler callback: container elements get a start_ call at their start tag
 * and an end_ call at their end tag, leaf elements a handle_ call, with their
 * attributes at the start tag or with their text and attributes at the end tag.
 * Elements without callback are ignored. One instance keeps state across a
 * parse, so it is not meant to be shared between concurrent parses.
 */
public class BlanketPoParser implements ContentHandler
{
    /** Character data of the element being read; emptied at each dispatch. */
    private StringBuffer buffer;
    /**
     * Receives every callback; the parser never checks or changes what the handler keeps.
     */
    private BlanketPoHandler handler;
    /** Stack of {qname, attribute copy} pairs, one for each open element. */
    private Stack context;
    /**
     * Optional; when null, parse leaves the reader's own entity resolution in place.
     */
    private EntityResolver resolver;
    /** The result the handler reports at the end of the document's root element. */
    private boolean success = false;

    /**
     * Passed only to start_BlanketPurchaseOrder_Header. It is public, so a value set before parse
     * is what that callback receives.
     */
    public long buyerId;

    /**
     * Like buyerId, handed only to the header's start callback.
     */
    public BusinessProcessor busProc;

    public BlanketPoParser(BlanketPoHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc)
    {
        this.handler = handler;
        this.resolver = resolver;
        // 111 is just the starting capacity; StringBuffer grows as text arrives.
        this.buffer = new StringBuffer(111);
        this.context = new Stack();
        this.buyerId = buyerId;
        this.busProc = busProc;
    }

    public final void setDocumentLocator(Locator locator)
    {
    }

    public final void startDocument() throws SAXException
    {
    }

    public final void endDocument() throws SAXException
    {
    }

    public final void startElement(String ns, String name, String qname, Attributes attrs) throws SAXException
    {
        // Text read so far belongs to the enclosing element.
        dispatch(true);
        // The attributes are copied because the SAX parser may reuse the object; dispatch needs
        // them at the end tag.
        context.push(new Object[] { qname, new AttributesImpl(attrs) });
        // SAXException and RuntimeException pass through unchanged. Any other exception from a
        // callback is wrapped in a SAXException, so the method still fits the ContentHandler
        // signature and the reader stops the parse.
        try
        {
            // The first matching name wins and returns. A name not in this chain gets no start
            // call, although its frame was already pushed.
            if ("level".equals(qname))
            {
                // The callbacks get the reader's own Attributes object, which SAX only guarantees
                // during this call. The copy on the stack is the one that survives to the end tag.
                handler.start_level(attrs);
                return;
            }
            if ("price".equals(qname))
            {
                handler.start_price(attrs);
                return;
            }
            if ("BlanketPurchaseOrder".equals(qname))
            {
                handler.start_BlanketPurchaseOrder(attrs);
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.start_SupplyWeb_Data(attrs);
                return;
            }
            if ("BlanketPurchaseOrder_Header".equals(qname))
            {
                // This is the only callback that receives buyerId and busProc.
                handler.start_BlanketPurchaseOrder_Header(attrs, buyerId, busProc);
                return;
            }
            if ("note".equals(qname))
            {
                handler.start_note(attrs);
                return;
            }
            if ("BlanketPurchaseOrder_Detail".equals(qname))
            {
                handler.start_BlanketPurchaseOrder_Detail(attrs);
                return;
            }
            if ("adjustment".equals(qname))
            {
                handler.start_adjustment(attrs);
                return;
            }
            // From here down, elements get one call at the start tag with attributes only. None of
            // these names is in dispatch's list, so any text inside them is collected and then
            // dropped.
            if ("unit_price".equals(qname))
            {
                handler.handle_unit_price(attrs);
                return;
            }
            if ("code".equals(qname))
            {
                handler.handle_code(attrs);
                return;
            }
            if ("engineering_level".equals(qname))
            {
                handler.handle_engineering_level(attrs);
                return;
            }
            if ("end_date".equals(qname))
            {
                handler.handle_end_date(attrs);
                return;
            }
            if ("text".equals(qname))
            {
                handler.handle_text(attrs);
                return;
            }
            if ("start_date".equals(qname))
            {
                handler.handle_start_date(attrs);
                return;
            }
            if ("expiration_date".equals(qname))
            {
                handler.handle_expiration_date(attrs);
                return;
            }
            if ("currency".equals(qname))
            {
                handler.handle_currency(attrs);
                return;
            }
            if ("purpose_code".equals(qname))
            {
                handler.handle_purpose_code(attrs);
                return;
            }
            if ("amount".equals(qname))
            {
                handler.handle_amount(attrs);
                return;
            }
            if ("effective_date".equals(qname))
            {
                handler.handle_effective_date(attrs);
                return;
            }
            if ("msg_txt".equals(qname))
            {
                handler.handle_msg_txt(attrs);
                return;
            }
        }
        catch (SAXException e)
        {
            throw e;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new SAXException(e);
        }
    }

    /**
     * The order is dispatch, pop, then end callback. When the end_ callback runs, the element is
     * already off the stack.
     */
    public final void endElement(String ns, String name, String qname) throws SAXException
    {
        // The text goes to this element while it is still on top of the stack.
        dispatch(false);
        // Each start tag pushed exactly one frame, so this pop restores the enclosing element's
        // frame as the top.
        context.pop();
        // Only the container elements have end callbacks. The end of any other element does
        // nothing after the dispatch above.
        try
        {
            if ("level".equals(qname))
            {
                handler.end_level();
                return;
            }
            if ("price".equals(qname))
            {
                handler.end_price();
                return;
            }
            if ("BlanketPurchaseOrder".equals(qname))
            {
                // Only this end callback returns a value that is kept. If the document has several
                // such elements, the last one's result stays.
                success = handler.end_BlanketPurchaseOrder();
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.end_SupplyWeb_Data();
                return;
            }
            if ("BlanketPurchaseOrder_Header".equals(qname))
            {
                handler.end_BlanketPurchaseOrder_Header();
                return;
            }
            if ("note".equals(qname))
            {
                handler.end_note();
                return;
            }
            if ("BlanketPurchaseOrder_Detail".equals(qname))
            {
                handler.end_BlanketPurchaseOrder_Detail();
                return;
            }
            if ("adjustment".equals(qname))
            {
                handler.end_adjustment();
                return;
            }
        }
        catch (SAXException e)
        {
            throw e;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new SAXException(e);
        }
    }

    public final void characters(char[] chars, int start, int len) throws SAXException
    {
        // SAX may split one text node across several calls.
        buffer.append(chars, start, len);
    }

    /**
     * The reader calls this only for whitespace it knows to be ignorable. That whitespace never
     * enters the buffer and so is not part of any element's text.
     */
    public final void ignorableWhitespace(char[] chars, int start, int len) throws SAXException
    {
    }

    public final void processingInstruction(String target, String data) throws SAXException
    {
    }

    public final void startPrefixMapping(String prefix, String uri) throws SAXException
    {
    }

    public final void endPrefixMapping(String prefix) throws SAXException
    {
    }

    public final void skippedEntity(String name) throws SAXException
    {
    }

    /**
     * Hands the collected text of the element on top of the context stack to its
     * handle_ callback, with the element's attributes, and clears the buffer. Empty
     * text is passed as null.
     *
     * @param fireOnlyIfMixed true when called from a start tag; then nothing happens
     *                        if no text was collected
     */
    private void dispatch(boolean fireOnlyIfMixed) throws SAXException
    {
        // Called from a start tag with nothing collected, there is no text to deliver. Called from
        // an end tag, it goes on even when the buffer is empty. For example, <po_number/> still
        // leads to handle_po_number(null, attrs).
        if (fireOnlyIfMixed && buffer.length() == 0)
            return;
        // With no open element the text has no owner, so it is discarded.
        if (context.isEmpty())
        {
            buffer.delete(0, buffer.length());
            return;
        }
        // The frame on top belongs to the innermost open element. From an end tag that is the
        // closing element; from a start tag it is the parent of the element about to open.
        Object[] ctx = (Object[]) context.peek();
        String here = (String) ctx[0];
        Attributes attrs = (Attributes) ctx[1];
        // Text is passed exactly as collected, not trimmed. Whitespace-only text is non-empty and
        // is passed as it is, not as null.
        String text = (buffer.length() == 0) ? null : buffer.toString();
        // The buffer is cleared before the callback runs, so it is already empty even if the
        // handler throws.
        buffer.delete(0, buffer.length());
        try
        {
            // For example, <po_number type="x">123</po_number> reaches here at its end tag with
            // the buffer holding 123. It results in handle_po_number("123", attributes with
            // type=x). Names not listed fall through, and their text is lost.
            if ("po_date".equals(here))
            {
                handler.handle_po_date(text, attrs);
                return;
            }
            if ("contact_fax".equals(here))
            {
                handler.handle_contact_fax(text, attrs);
                return;
            }
            if ("supplier_description".equals(here))
            {
                handler.handle_supplier_description(text, attrs);
                return;
            }
            if ("country_tax".equals(here))
            {
                handler.handle_country_tax(text, attrs);
                return;
            }
            if ("city_tax".equals(here))
            {
                handler.handle_city_tax(text, attrs);
                return;
            }
            if ("contract_number".equals(here))
            {
                handler.handle_contract_number(text, attrs);
                return;
            }
            if ("ship_to_description".equals(here))
            {
                handler.handle_ship_to_description(text, attrs);
                return;
            }
            if ("contact_name".equals(here))
            {
                handler.handle_contact_name(text, attrs);
                return;
            }
            if ("facility_id".equals(here))
            {
                handler.handle_facility_id(text, attrs);
                return;
            }
            if ("contact_id".equals(here))
            {
                handler.handle_contact_id(text, attrs);
                return;
            }
            if ("po_type".equals(here))
            {
                handler.handle_po_type(text, attrs);
                return;
            }
            if ("supplier_id".equals(here))
            {
                handler.handle_supplier_id(text, attrs);
                return;
            }
            if ("state_tax".equals(here))
            {
                handler.handle_state_tax(text, attrs);
                return;
            }
            if ("tax_exempt_flag".equals(here))
            {
                handler.handle_tax_exempt_flag(text, attrs);
                return;
            }
            if ("po_generation_date".equals(here))
            {
                handler.handle_po_generation_date(text, attrs);
                return;
            }
            if ("tax_id".equals(here))
            {
                handler.handle_tax_id(text, attrs);
                return;
            }
            if ("discount_rate".equals(here))
            {
                handler.handle_discount_rate(text, attrs);
                return;
            }
            if ("release_number".equals(here))
            {
                handler.handle_release_number(text, attrs);
                return;
            }
            if ("po_number".equals(here))
            {
                handler.handle_po_number(text, attrs);
                return;
            }
            if ("ship_to_id".equals(here))
            {
                handler.handle_ship_to_id(text, attrs);
                return;
            }
            if ("test_yn".equals(here))
            {
                handler.handle_test_yn(text, attrs);
                return;
            }
            if ("tax_exempt_id".equals(here))
            {
                handler.handle_tax_exempt_id(text, attrs);
                return;
            }
            if ("contact_email".equals(here))
            {
                handler.handle_contact_email(text, attrs);
                return;
            }
            if ("fob_ship_via".equals(here))
            {
                handler.handle_fob_ship_via(text, attrs);
                return;
            }
            if ("fob_terms".equals(here))
            {
                handler.handle_fob_terms(text, attrs);
                return;
            }
            if ("discount_days".equals(here))
            {
                handler.handle_discount_days(text, attrs);
                return;
            }
            if ("contact_phone".equals(here))
            {
                handler.handle_contact_phone(text, attrs);
                return;
            }
            if ("payment_method".equals(here))
            {
                handler.handle_payment_method(text, attrs);
                return;
            }
            if ("fob_point".equals(here))
            {
                handler.handle_fob_point(text, attrs);
                return;
            }
            if ("project".equals(here))
            {
                handler.handle_project(text, attrs);
                return;
            }
            if ("net_days".equals(here))
            {
                handler.handle_net_days(text, attrs);
                return;
            }
            if ("model_year".equals(here))
            {
                handler.handle_model_year(text, attrs);
                return;
            }
            if ("vendor_part_no".equals(here))
            {
                handler.handle_vendor_part_no(text, attrs);
                return;
            }
            if ("cust_part_no".equals(here))
            {
                handler.handle_cust_part_no(text, attrs);
                return;
            }
            if ("cust_part_desc".equals(here))
            {
                handler.handle_cust_part_desc(text, attrs);
                return;
            }
            if ("contract_quantity".equals(here))
            {
                handler.handle_contract_quantity(text, attrs);
                return;
            }
            if ("dock_code".equals(here))
            {
                handler.handle_dock_code(text, attrs);
                return;
            }
            if ("order_uofm".equals(here))
            {
                handler.handle_order_uofm(text, attrs);
                return;
            }
            if ("po_line_no".equals(here))
            {
                handler.handle_po_line_no(text, attrs);
                return;
            }
            if ("price_uofm".equals(here))
            {
                handler.handle_price_uofm(text, attrs);
                return;
            }
            if ("flex".equals(here))
            {
                handler.handle_flex(text, attrs);
                return;
            }
        }
        catch (SAXException e)
        {
            throw e;
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new SAXException(e);
        }
    }

    /**
     * Parses the given source with this parser.
     *
     * @return the result reported by the handler at the end of the root element;
     *         false when the document has none
     */
    public boolean parse(InputSource source) throws SAXException, ParserConfigurationException, IOException
    {
        // Buffer, context and success are fields set at construction and not reset here. success
        // starts false only on a fresh instance.
        parse(source, this);
        return this.success;
    }

    /**
     * Configures a fresh non-validating, namespace-unaware SAX parser that fetches no
     * external entities, and parses the source with the given recognizer.
     */
    private static void parse(InputSource input, BlanketPoParser recognizer) throws SAXException, ParserConfigurationException, IOException
    {
        // A new factory and a new reader are built on every call, so the settings below apply to
        // this parse only.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // With validation off, DTD validity is not checked and the reader reports no validity
        // errors.
        factory.setValidating(false);
        factory.setNamespaceAware(false);
        // Neither external general nor external parameter entities are fetched, so such references
        // are not loaded from outside the document.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This feature name belongs to the Apache Xerces parser. If the platform's parser does not
        // support it, setFeature throws and nothing is parsed.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // newSAXParser uses the features set above. Its XMLReader is used directly so that the
        // content, error and entity handlers can be set.
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(recognizer);
        // This error handler stops the parse on errors and fatal errors, and ignores warnings.
        reader.setErrorHandler(recognizer.getDefaultErrorHandler());
        // Set only after the external entity features are off. A custom resolver is still only
        // asked for entities the reader decides to load.
        if (recognizer.resolver != null)
            reader.setEntityResolver(recognizer.resolver);
        // Runs synchronously. Every callback above happens inside this call, and any exception
        // they throw leaves through it.
        reader.parse(input);
    }

    /**
     * Errors and fatal errors stop the parse; warnings are ignored.
     */
    protected ErrorHandler getDefaultErrorHandler()
    {
        // The anonymous class reads the enclosing parser's context stack, so its message depends
        // on how far this parse has gone.
        return new ErrorHandler()
        {
            public void error(SAXParseException ex) throws SAXException
            {
                // An empty stack means the error came before the root element opened. The message
                // is printed, and the exception is still rethrown, which ends the parse.
                if (context.isEmpty())
                    System.err.println("Missing DOCTYPE.");
                throw ex;
            }

            public void fatalError(SAXParseException ex) throws SAXException
            {
                throw ex;
            }

            // Warnings are dropped, so the parse goes on.
            public void warning(SAXParseException ex) throws SAXException
            {
            }
        };
    }
}
