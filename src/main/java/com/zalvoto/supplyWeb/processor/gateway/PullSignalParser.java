/*
 * Turns a pull signal XML document into a sequence of PullSignalHandler calls while a SAX parse
 * runs. The public parse stores the processor, builds a reader with this object as its content
 * handler, and returns the flag taken from end_data. startElement and endElement keep a stack of
 * open element names with attribute copies, and characters collects text into one shared buffer.
 * dispatch drains that buffer to the handle_ callback of the element on top of the stack. Text is
 * flushed before each child element opens and at each end tag, so callbacks arrive in document
 * order.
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
 * SAX content handler that routes each element of a pull signal document to a
 * PullSignalHandler callback: container elements get a start_ call at their start tag
 * and an end_ call at their end tag, leaf elements a handle_ call, with their
 * attributes at the start tag or with their text and attributes at the end tag.
 * Elements without callback are ignored. One instance keeps state across a
 * parse, so it is not meant to be shared between concurrent parses.
 */
public class PullSignalParser implements ContentHandler
{
    /** Character data of the element being read; emptied at each dispatch. */
    private StringBuffer buffer;
    /**
     * Receives every start_, end_ and handle_ call of a parse, in document order.
     */
    private PullSignalHandler handler;
    /** Stack of {qname, attribute copy} pairs, one for each open element. */
    private Stack context;
    /**
     * Optional; when null, the reader keeps its own default entity resolution, as set up in the
     * private parse.
     */
    private EntityResolver resolver;
    /** The result the handler reports at the end of the document's root element. */
    private boolean success = false;

    /**
     * Passed only to start_control_area; parse(InputSource, BusinessProcessor) replaces the value
     * given to the constructor.
     */
    public BusinessProcessor busProc;

    /**
     * Only stores its arguments; nothing is read until parse is called.
     */
    public PullSignalParser(PullSignalHandler handler, EntityResolver resolver, BusinessProcessor busProc)
    {
        this.handler = handler;
        this.resolver = resolver;
        // The initial capacity only sizes the buffer; longer text makes it grow.
        this.buffer = new StringBuffer(111);
        this.context = new Stack();
        this.busProc = busProc;
    }

    /**
     * No locator is kept, so the handler never sees line or column positions.
     */
    public final void setDocumentLocator(Locator locator)
    {
    }

    /**
     * Nothing to prepare: the stack and buffer come from the constructor, and each push in
     * startElement is matched by a pop in endElement.
     */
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
        try
        {
            // Only the first matching name is called. The attrs passed here is the parser's live
            // object, which is valid only during this call, unlike the copy kept on the stack.
            if ("signals_deleted".equals(qname))
            {
                handler.start_signals_deleted(attrs);
                return;
            }
            if ("control_area".equals(qname))
            {
                // control_area is the only container callback that also receives the business
                // processor.
                handler.start_control_area(attrs, busProc);
                return;
            }
            if ("sender".equals(qname))
            {
                handler.start_sender(attrs);
                return;
            }
            if ("datas".equals(qname))
            {
                handler.start_datas(attrs);
                return;
            }
            if ("signal_statuses".equals(qname))
            {
                handler.start_signal_statuses(attrs);
                return;
            }
            if ("signal".equals(qname))
            {
                handler.start_signal(attrs);
                return;
            }
            if ("planner".equals(qname))
            {
                handler.start_planner(attrs);
                return;
            }
            if ("lead_time".equals(qname))
            {
                handler.start_lead_time(attrs);
                return;
            }
            if ("pull_signal".equals(qname))
            {
                handler.start_pull_signal(attrs);
                return;
            }
            if ("signals".equals(qname))
            {
                handler.start_signals(attrs);
                return;
            }
            if ("data".equals(qname))
            {
                handler.start_data(attrs);
                return;
            }
            if ("signal_statuses_ids".equals(qname))
            {
                handler.start_signal_statuses_ids(attrs);
                return;
            }
            if ("calculated_signals".equals(qname))
            {
                handler.start_calculated_signals(attrs);
                return;
            }
            if ("sent_signals".equals(qname))
            {
                handler.start_sent_signals(attrs);
                return;
            }
            if ("intransit_signals".equals(qname))
            {
                handler.start_intransit_signals(attrs);
                return;
            }
            if ("received_signals".equals(qname))
            {
                handler.start_received_signals(attrs);
                return;
            }
            if ("consumed_signals".equals(qname))
            {
                handler.start_consumed_signals(attrs);
                return;
            }
        }
        catch (SAXException e)
        {
            // Already a SAXException, so it is rethrown as is and not wrapped twice.
            throw e;
        }
        catch (RuntimeException e)
        {
            // Unchecked exceptions pass through without wrapping.
            throw e;
        }
        catch (Exception e)
        {
            // Checked exceptions from the handler are wrapped because ContentHandler methods may
            // only throw SAXException.
            throw new SAXException(e);
        }
    }

    public final void endElement(String ns, String name, String qname) throws SAXException
    {
        // The text goes to this element while it is still on top of the stack.
        dispatch(false);
        // Popped before the end_ call, so any text that follows goes to the parent element.
        context.pop();
        try
        {
            // These are the same names as in startElement, so each container's start_ call is
            // matched by an end_ call.
            if ("signals_deleted".equals(qname))
            {
                handler.end_signals_deleted();
                return;
            }
            if ("control_area".equals(qname))
            {
                handler.end_control_area();
                return;
            }
            if ("sender".equals(qname))
            {
                handler.end_sender();
                return;
            }
            if ("datas".equals(qname))
            {
                handler.end_datas();
                return;
            }
            if ("signal_statuses".equals(qname))
            {
                handler.end_signal_statuses();
                return;
            }
            // signal is both a container and a leaf. By this point dispatch has already called
            // handle_signal with its trailing text, and end_signal runs after that.
            if ("signal".equals(qname))
            {
                handler.end_signal();
                return;
            }
            if ("planner".equals(qname))
            {
                handler.end_planner();
                return;
            }
            if ("lead_time".equals(qname))
            {
                handler.end_lead_time();
                return;
            }
            if ("pull_signal".equals(qname))
            {
                handler.end_pull_signal();
                return;
            }
            if ("signals".equals(qname))
            {
                handler.end_signals();
                return;
            }
            if ("data".equals(qname))
            {
                // This is the only end callback whose result is kept. With several data elements
                // the last one decides, and a document with none leaves success unchanged.
                success = handler.end_data();
                return;
            }
            if ("signal_statuses_ids".equals(qname))
            {
                handler.end_signal_statuses_ids();
                return;
            }
            if ("calculated_signals".equals(qname))
            {
                handler.end_calculated_signals();
                return;
            }
            if ("sent_signals".equals(qname))
            {
                handler.end_sent_signals();
                return;
            }
            if ("intransit_signals".equals(qname))
            {
                handler.end_intransit_signals();
                return;
            }
            if ("received_signals".equals(qname))
            {
                handler.end_received_signals();
                return;
            }
            if ("consumed_signals".equals(qname))
            {
                handler.end_consumed_signals();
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
            // Same wrapping as in startElement.
            throw new SAXException(e);
        }
    }

    public final void characters(char[] chars, int start, int len) throws SAXException
    {
        // SAX may split one text node across several calls.
        buffer.append(chars, start, len);
    }

    /**
     * Whitespace reported through this method is dropped and never reaches the buffer; whitespace
     * reported through characters is kept.
     */
    public final void ignorableWhitespace(char[] chars, int start, int len) throws SAXException
    {
    }

    public final void processingInstruction(String target, String data) throws SAXException
    {
    }

    /**
     * The factory is namespace-unaware, so prefix mappings play no part in the routing, which
     * compares raw qnames.
     */
    public final void startPrefixMapping(String prefix, String uri) throws SAXException
    {
    }

    public final void endPrefixMapping(String prefix) throws SAXException
    {
    }

    /**
     * Entities the reader skips add no text to the buffer.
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
        // When called from a start tag with nothing collected, no text came before the child, so
        // no callback runs. From an end tag it always proceeds, so an empty leaf such as
        // <quantity/> still gets handle_quantity(null, attrs).
        if (fireOnlyIfMixed && buffer.length() == 0)
            return;
        // Text with no open element is dropped so it cannot leak into the next element.
        if (context.isEmpty())
        {
            buffer.delete(0, buffer.length());
            return;
        }
        // Example: for <signal> ws <quantity>5</quantity> ws </signal>, the first whitespace
        // reaches handle_signal at quantity's start tag. Then 5 reaches handle_quantity at its end
        // tag, and the trailing whitespace reaches handle_signal again just before end_signal.
        Object[] ctx = (Object[]) context.peek();
        String here = (String) ctx[0];
        Attributes attrs = (Attributes) ctx[1];
        // Text is passed as collected, without trimming; an empty buffer becomes null.
        String text = (buffer.length() == 0) ? null : buffer.toString();
        // Cleared before the callback, so the buffer is empty for the next element whatever the
        // handler does.
        buffer.delete(0, buffer.length());
        try
        {
            // Names with no handle_ method fall through, so their text, such as the whitespace
            // between container tags, is discarded.
            if ("outside_process_code".equals(here))
            {
                handler.handle_outside_process_code(text, attrs);
                return;
            }
            if ("sent".equals(here))
            {
                handler.handle_sent(text, attrs);
                return;
            }
            if ("pull_part".equals(here))
            {
                handler.handle_pull_part(text, attrs);
                return;
            }
            if ("signal_identification".equals(here))
            {
                handler.handle_signal_identification(text, attrs);
                return;
            }
            if ("minimum_loop_size".equals(here))
            {
                handler.handle_minimum_loop_size(text, attrs);
                return;
            }
            if ("onhand_inventory".equals(here))
            {
                handler.handle_onhand_inventory(text, attrs);
                return;
            }
            if ("loop_size".equals(here))
            {
                handler.handle_loop_size(text, attrs);
                return;
            }
            if ("quantity".equals(here))
            {
                handler.handle_quantity(text, attrs);
                return;
            }
            if ("sent_datetime".equals(here))
            {
                handler.handle_sent_datetime(text, attrs);
                return;
            }
            if ("received_datetime".equals(here))
            {
                handler.handle_received_datetime(text, attrs);
                return;
            }
            if ("ship_to".equals(here))
            {
                handler.handle_ship_to(text, attrs);
                return;
            }
            if ("action_type".equals(here))
            {
                handler.handle_action_type(text, attrs);
                return;
            }
            if ("received".equals(here))
            {
                handler.handle_received(text, attrs);
                return;
            }
            if ("planner_contact".equals(here))
            {
                handler.handle_planner_contact(text, attrs);
                return;
            }
            if ("item_identification".equals(here))
            {
                handler.handle_item_identification(text, attrs);
                return;
            }
            if ("standard_pack".equals(here))
            {
                handler.handle_standard_pack(text, attrs);
                return;
            }
            if ("number_of_signals".equals(here))
            {
                handler.handle_number_of_signals(text, attrs);
                return;
            }
            if ("calculated".equals(here))
            {
                handler.handle_calculated(text, attrs);
                return;
            }
            if ("email_identification".equals(here))
            {
                handler.handle_email_identification(text, attrs);
                return;
            }
            if ("planner_email".equals(here))
            {
                handler.handle_planner_email(text, attrs);
                return;
            }
            if ("planner_name".equals(here))
            {
                handler.handle_planner_name(text, attrs);
                return;
            }
            if ("supplier".equals(here))
            {
                handler.handle_supplier(text, attrs);
                return;
            }
            // This callback receives the signal element's direct text, for example the whitespace
            // between its children, separately from start_signal and end_signal.
            if ("signal".equals(here))
            {
                handler.handle_signal(text, attrs);
                return;
            }
            if ("kanban_comm_method".equals(here))
            {
                handler.handle_kanban_comm_method(text, attrs);
                return;
            }
            if ("consumed".equals(here))
            {
                handler.handle_consumed(text, attrs);
                return;
            }
            if ("intransit".equals(here))
            {
                handler.handle_intransit(text, attrs);
                return;
            }
            if ("identification".equals(here))
            {
                handler.handle_identification(text, attrs);
                return;
            }
            if ("planner_code".equals(here))
            {
                handler.handle_planner_code(text, attrs);
                return;
            }
            if ("task".equals(here))
            {
                handler.handle_task(text, attrs);
                return;
            }
            if ("lead_time_days".equals(here))
            {
                handler.handle_lead_time_days(text, attrs);
                return;
            }
            if ("lead_time_hours".equals(here))
            {
                handler.handle_lead_time_hours(text, attrs);
                return;
            }
            if ("lead_time_minutes".equals(here))
            {
                handler.handle_lead_time_minutes(text, attrs);
                return;
            }
            if ("include_monday".equals(here))
            {
                handler.handle_include_monday(text, attrs);
                return;
            }
            if ("include_tuesday".equals(here))
            {
                handler.handle_include_tuesday(text, attrs);
                return;
            }
            if ("include_wednesday".equals(here))
            {
                handler.handle_include_wednesday(text, attrs);
                return;
            }
            if ("include_thursday".equals(here))
            {
                handler.handle_include_thursday(text, attrs);
                return;
            }
            if ("include_friday".equals(here))
            {
                handler.handle_include_friday(text, attrs);
                return;
            }
            if ("include_saturday".equals(here))
            {
                handler.handle_include_saturday(text, attrs);
                return;
            }
            if ("include_sunday".equals(here))
            {
                handler.handle_include_sunday(text, attrs);
                return;
            }
            if ("po_number".equals(here))
            {
                handler.handle_po_number(text, attrs);
                return;
            }
            if ("model_year".equals(here))
            {
                handler.handle_model_year(text, attrs);
                return;
            }
            if ("engineering_level".equals(here))
            {
                handler.handle_engineering_level(text, attrs);
                return;
            }
            if ("next_signal_number".equals(here))
            {
                handler.handle_next_signal_number(text, attrs);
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
            // Same wrapping as in startElement, so handle_ callbacks may also throw checked
            // exceptions.
            throw new SAXException(e);
        }
    }

    /**
     * Parses the given source with this parser for the given processor.
     *
     * @return the result reported by the handler at the end of the root element;
     *         false when the document has none
     */
    public boolean parse(InputSource source, BusinessProcessor busProc) throws SAXException, ParserConfigurationException, IOException
    {
        // Set before parsing so that start_control_area receives this processor rather than the
        // one given to the constructor.
        this.busProc = busProc;
        // Runs the whole document through the callbacks before returning, or stops at the first
        // exception; success is read only afterwards.
        parse(source, this);
        // Holds the last value end_data returned on this instance, or false if it was never
        // called.
        return this.success;
    }

    /**
     * Configures a fresh non-validating, namespace-unaware SAX parser that fetches no
     * external entities, and parses the source with the given recognizer.
     */
    private static void parse(InputSource input, PullSignalParser recognizer) throws SAXException, ParserConfigurationException, IOException
    {
        // A new factory and reader are made on each call, so no reader state carries over between
        // parses.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setValidating(false);
        factory.setNamespaceAware(false);
        // Stops the reader from fetching external general and parameter entities, so entity
        // references cannot pull in outside files or URLs.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // If the platform parser rejects one of the features above, the resulting
        // ParserConfigurationException or SAX exception reaches the caller before any parsing
        // starts.
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(recognizer);
        // Without a registered error handler, SAX ignores recoverable errors; this one makes them
        // end the parse.
        reader.setErrorHandler(recognizer.getDefaultErrorHandler());
        // With no resolver, the reader's default entity resolution applies.
        if (recognizer.resolver != null)
            reader.setEntityResolver(recognizer.resolver);
        reader.parse(input);
    }

    /**
     * Errors and fatal errors stop the parse; warnings are ignored.
     */
    protected ErrorHandler getDefaultErrorHandler()
    {
        // Each call returns a new handler that reads this instance's context stack.
        return new ErrorHandler()
        {
            public void error(SAXParseException ex) throws SAXException
            {
                // An empty stack means no element has opened yet, a case this code reports as a
                // missing DOCTYPE before rethrowing.
                if (context.isEmpty())
                    System.err.println("Missing DOCTYPE.");
                // Rethrowing makes a recoverable error end the parse just like a fatal one.
                throw ex;
            }

            public void fatalError(SAXParseException ex) throws SAXException
            {
                throw ex;
            }

            public void warning(SAXParseException ex) throws SAXException
            {
            }
        };
    }
}
