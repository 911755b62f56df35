/*
 * Reads a shipping schedule XML document with SAX and turns its elements into calls on a
 * ShippingScheduleHandler. The static parse builds a fresh reader with external entities turned
 * off and registers this instance as both content handler and error handler. startElement pushes
 * each element onto a context stack, then calls a start_ method for the five container elements or
 * a handle_ method for each leaf element, which receives only its attributes. endElement pops the
 * stack and calls the matching end_ method, and the boolean returned by end_ShippingSchedule
 * becomes the result of the public parse. Character data is collected but always discarded, so any
 * value must arrive as an attribute.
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
 * SAX content handler that routes each element of a shipping schedule document to a
 * ShippingScheduleHandler callback: container elements get a start_ call at their start tag
 * and an end_ call at their end tag, leaf elements a handle_ call, with their
 * attributes at the start tag or with their text and attributes at the end tag.
 * Elements without callback are ignored. One instance keeps state across a
 * parse, so it is not meant to be shared between concurrent parses.
 */
public class ShippingScheduleParser implements ContentHandler
{
    /** Character data of the element being read; emptied at each dispatch. */
    private StringBuffer buffer;
    /**
     * Receives every callback; beyond the stack and the text buffer, the parser keeps no document
     * data of its own.
     */
    private ShippingScheduleHandler handler;
    /** Stack of {qname, attribute copy} pairs, one for each open element. */
    private Stack context;
    /**
     * Optional; when null the reader keeps its default resolution, and loading of external DTDs is
     * switched off instead.
     */
    private EntityResolver resolver;
    /** The result the handler reports at the end of the document's root element. */
    private boolean success = false;

    /**
     * Passed unchanged, together with busProc, to start_ShippingSchedule_Header; no other code in
     * this class reads it.
     */
    public long buyerId;

    /**
     * Public and not final, so a value assigned after construction is the one
     * start_ShippingSchedule_Header receives.
     */
    public ReleaseProcessor busProc;

    public ShippingScheduleParser(ShippingScheduleHandler handler, EntityResolver resolver, long buyerId, ReleaseProcessor busProc)
    {
        this.handler = handler;
        this.resolver = resolver;
        // The capacity of 111 only sizes the first allocation; the buffer grows as needed for
        // longer text.
        this.buffer = new StringBuffer(111);
        // Holds untyped entries; in this class only its emptiness is ever checked, by dispatch and
        // the error handler, so each push must be matched by exactly one pop.
        this.context = new Stack();
        this.buyerId = buyerId;
        this.busProc = busProc;
    }

    /**
     * The locator is dropped, so exceptions raised by handler callbacks carry no document
     * position.
     */
    public final void setDocumentLocator(Locator locator)
    {
    }

    /**
     * Nothing is reset here, so success keeps the value from an earlier parse on the same instance
     * unless end_ShippingSchedule runs again.
     */
    public final void startDocument() throws SAXException
    {
    }

    public final void endDocument() throws SAXException
    {
    }

    /**
     * Because the factory is namespace-unaware, only qname is matched; ns and name are ignored.
     */
    public final void startElement(String ns, String name, String qname, Attributes attrs) throws SAXException
    {
        // Text read so far belongs to the enclosing element.
        dispatch(true);
        // The attributes are copied because the SAX parser may reuse the object; dispatch needs
        // them at the end tag.
        context.push(new Object[] { qname, new AttributesImpl(attrs) });
        // Names are tested in a fixed order, and the first match returns. For example,
        // <ShippingSchedule_Header> matches the fifth test and gets buyerId and busProc, while
        // <release_no> runs handle_release_no before any of its text has been read.
        try
        {
            if ("Part_Detail".equals(qname))
            {
                // Receives the original attrs object, not the pushed copy, so the handler must
                // read or copy what it needs before it returns.
                handler.start_Part_Detail(attrs);
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.start_SupplyWeb_Data(attrs);
                return;
            }
            if ("ShippingSchedule".equals(qname))
            {
                handler.start_ShippingSchedule(attrs);
                return;
            }
            if ("Requirement_Detail".equals(qname))
            {
                handler.start_Requirement_Detail(attrs);
                return;
            }
            if ("ShippingSchedule_Header".equals(qname))
            {
                // The only callback in this chain that also gets the parser's buyerId and busProc.
                handler.start_ShippingSchedule_Header(attrs, buyerId, busProc);
                return;
            }
            if ("buyer_part_no".equals(qname))
            {
                // Leaf callbacks fire at the start tag and see attributes only; text content such
                // as the ABC in <buyer_part_no>ABC</buyer_part_no> is collected by characters and
                // then discarded by dispatch.
                handler.handle_buyer_part_no(attrs);
                return;
            }
            if ("replacement_code".equals(qname))
            {
                handler.handle_replacement_code(attrs);
                return;
            }
            if ("requirement_end_date".equals(qname))
            {
                handler.handle_requirement_end_date(attrs);
                return;
            }
            if ("pull_signal".equals(qname))
            {
                handler.handle_pull_signal(attrs);
                return;
            }
            if ("release_date".equals(qname))
            {
                handler.handle_release_date(attrs);
                return;
            }
            if ("ship_delivery_code".equals(qname))
            {
                handler.handle_ship_delivery_code(attrs);
                return;
            }
            if ("safety_yn".equals(qname))
            {
                handler.handle_safety_yn(attrs);
                return;
            }
            if ("contact_fax".equals(qname))
            {
                handler.handle_contact_fax(attrs);
                return;
            }
            if ("supplier_timezone".equals(qname))
            {
                handler.handle_supplier_timezone(attrs);
                return;
            }
            if ("aqp_yn".equals(qname))
            {
                handler.handle_aqp_yn(attrs);
                return;
            }
            if ("po_number".equals(qname))
            {
                handler.handle_po_number(attrs);
                return;
            }
            if ("ship_to_id".equals(qname))
            {
                handler.handle_ship_to_id(attrs);
                return;
            }
            if ("po_line_num".equals(qname))
            {
                handler.handle_po_line_num(attrs);
                return;
            }
            if ("release_no".equals(qname))
            {
                handler.handle_release_no(attrs);
                return;
            }
            if ("test_yn".equals(qname))
            {
                handler.handle_test_yn(attrs);
                return;
            }
            if ("ship_to_address".equals(qname))
            {
                handler.handle_ship_to_address(attrs);
                return;
            }
            if ("requirement_type".equals(qname))
            {
                handler.handle_requirement_type(attrs);
                return;
            }
            if ("last_ship_date".equals(qname))
            {
                handler.handle_last_ship_date(attrs);
                return;
            }
            if ("purpose_code".equals(qname))
            {
                handler.handle_purpose_code(attrs);
                return;
            }
            if ("fab_start_date".equals(qname))
            {
                handler.handle_fab_start_date(attrs);
                return;
            }
            if ("material_cum_qty".equals(qname))
            {
                handler.handle_material_cum_qty(attrs);
                return;
            }
            if ("fab_cum_qty".equals(qname))
            {
                handler.handle_fab_cum_qty(attrs);
                return;
            }
            if ("material_start_date".equals(qname))
            {
                handler.handle_material_start_date(attrs);
                return;
            }
            if ("facility_id".equals(qname))
            {
                handler.handle_facility_id(attrs);
                return;
            }
            if ("flex".equals(qname))
            {
                handler.handle_flex(attrs);
                return;
            }
            if ("contact_email".equals(qname))
            {
                handler.handle_contact_email(attrs);
                return;
            }
            if ("buyer_part_desc".equals(qname))
            {
                handler.handle_buyer_part_desc(attrs);
                return;
            }
            if ("dock_code".equals(qname))
            {
                handler.handle_dock_code(attrs);
                return;
            }
            if ("contact_name".equals(qname))
            {
                handler.handle_contact_name(attrs);
                return;
            }
            if ("model_year".equals(qname))
            {
                handler.handle_model_year(attrs);
                return;
            }
            if ("requirement_qty".equals(qname))
            {
                handler.handle_requirement_qty(attrs);
                return;
            }
            if ("engineering_level".equals(qname))
            {
                handler.handle_engineering_level(attrs);
                return;
            }
            if ("last_ship_qty".equals(qname))
            {
                handler.handle_last_ship_qty(attrs);
                return;
            }
            if ("cum_received_qty".equals(qname))
            {
                handler.handle_cum_received_qty(attrs);
                return;
            }
            if ("cum_received_prior_qty".equals(qname))
            {
                handler.handle_cum_received_prior_qty(attrs);
                return;
            }
            if ("cum_shipped_qty".equals(qname))
            {
                handler.handle_cum_shipped_qty(attrs);
                return;
            }
            if ("cum_required_prior_qty".equals(qname))
            {
                handler.handle_cum_required_prior_qty(attrs);
                return;
            }
            if ("contact_phone".equals(qname))
            {
                handler.handle_contact_phone(attrs);
                return;
            }
            if ("supplier_name".equals(qname))
            {
                handler.handle_supplier_name(attrs);
                return;
            }
            if ("unit_of_measure".equals(qname))
            {
                handler.handle_unit_of_measure(attrs);
                return;
            }
            if ("last_ship_notice".equals(qname))
            {
                handler.handle_last_ship_notice(attrs);
                return;
            }
            if ("requirement_date".equals(qname))
            {
                handler.handle_requirement_date(attrs);
                return;
            }
            if ("requirement_time".equals(qname))
            {
                handler.handle_requirement_time(attrs);
                return;
            }
            if ("supplier_id".equals(qname))
            {
                handler.handle_supplier_id(attrs);
                return;
            }
            if ("cum_start_date".equals(qname))
            {
                handler.handle_cum_start_date(attrs);
                return;
            }
            if ("part_rel_status".equals(qname))
            {
                handler.handle_part_rel_status(attrs);
                return;
            }
            if ("ship_to_name".equals(qname))
            {
                handler.handle_ship_to_name(attrs);
                return;
            }
            if ("requirement_freq".equals(qname))
            {
                handler.handle_requirement_freq(attrs);
                return;
            }
        }
        catch (SAXException e)
        {
            // Rethrown unchanged so the caller sees the handler's own SAXException.
            throw e;
        }
        catch (RuntimeException e)
        {
            // Unchecked exceptions also pass through unwrapped and abort the parse.
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception from a handler callback is wrapped so it can leave
            // through the SAX interface; this also stops the parse.
            throw new SAXException(e);
        }
    }

    public final void endElement(String ns, String name, String qname) throws SAXException
    {
        // The text goes to this element while it is still on top of the stack.
        dispatch(false);
        // Popped before the end callbacks run, so during an end_ call the stack holds only the
        // enclosing elements.
        context.pop();
        try
        {
            // No leaf element is matched here, so a leaf end tag only clears the buffer and pops
            // the stack.
            if ("Part_Detail".equals(qname))
            {
                handler.end_Part_Detail();
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.end_SupplyWeb_Data();
                return;
            }
            if ("ShippingSchedule".equals(qname))
            {
                // The only assignment of success; a document whose root is not ShippingSchedule
                // leaves the value unchanged, which is false on a new instance.
                success = handler.end_ShippingSchedule();
                return;
            }
            if ("Requirement_Detail".equals(qname))
            {
                handler.end_Requirement_Detail();
                return;
            }
            if ("ShippingSchedule_Header".equals(qname))
            {
                handler.end_ShippingSchedule_Header();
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
     * Whitespace reported through this method never reaches the buffer.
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

    /**
     * Entities the reader chooses not to expand are dropped without notice.
     */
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
        // From a start tag with an empty buffer there is nothing to clear. In <a> <b/></a>, the
        // space before <b> makes the buffer non-empty, so execution continues and the buffer is
        // cleared.
        if (fireOnlyIfMixed && buffer.length() == 0)
            return;
        // No element is open, so the text belongs to no element and is cleared as in the branch
        // below.
        if (context.isEmpty())
        {
            buffer.delete(0, buffer.length());
            return;
        }
        // The elements of this document carry their values in attributes; text is not used.
        buffer.delete(0, buffer.length());
    }

    /**
     * Parses the given source with this parser.
     *
     * @return the result reported by the handler at the end of the root element;
     *         false when the document has none
     */
    public boolean parse(InputSource source) throws SAXException, ParserConfigurationException, IOException
    {
        // Runs through the whole document synchronously through the callbacks above; success is
        // read only afterwards.
        parse(source, this);
        // Reached only when the parse completed, because any exception propagates past this line.
        return this.success;
    }

    /**
     * Configures a fresh non-validating, namespace-unaware SAX parser that fetches no
     * external entities, and parses the source with the given recognizer.
     */
    private static void parse(InputSource input, ShippingScheduleParser recognizer) throws SAXException, ParserConfigurationException, IOException
    {
        // A new factory and reader are created on every call, so separate parser instances never
        // share a reader.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setValidating(false);
        factory.setNamespaceAware(false);
        // A factory that does not support a feature throws ParserConfigurationException or
        // SAXNotRecognizedException here, and either reaches the caller before any input is read.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(recognizer);
        // The error handler is created per call and reads this instance's context stack.
        reader.setErrorHandler(recognizer.getDefaultErrorHandler());
        // With a resolver, the resolver decides what, if anything, is supplied for external
        // references such as a DTD.
        if (recognizer.resolver != null)
            reader.setEntityResolver(recognizer.resolver);
        else
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Blocks until the end of the document or the first exception from a handler callback or
        // the error handler.
        reader.parse(input);
    }

    /**
     * Errors and fatal errors stop the parse; warnings are ignored.
     */
    protected ErrorHandler getDefaultErrorHandler()
    {
        return new ErrorHandler()
        {
            public void error(SAXParseException ex) throws SAXException
            {
                // An empty stack means the error arrived before the root element opened; that case
                // prints a message on standard error, and every error is then rethrown.
                if (context.isEmpty())
                    System.err.println("Missing DOCTYPE.");
                throw ex;
            }

            public void fatalError(SAXParseException ex) throws SAXException
            {
                // Rethrowing ends the parse; the reader makes no attempt to continue after a fatal
                // error.
                throw ex;
            }

            // Warnings are dropped without any output, and parsing continues.
            public void warning(SAXParseException ex) throws SAXException
            {
            }
        };
    }
}
