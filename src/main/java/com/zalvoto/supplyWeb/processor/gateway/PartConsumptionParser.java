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
 * SAX content handler that routes each element of a part consumption document to a
 * PartConsumptionHandler callback: container elements get a start_ call at their start tag
 * and an end_ call at their end tag, leaf elements a handle_ call, with their
 * attributes at the start tag or with their text and attributes at the end tag.
 * Elements without callback are ignored. One instance keeps state across a
 * parse, so it is not meant to be shared between concurrent parses.
 */
public class PartConsumptionParser implements ContentHandler
{
    /** Character data of the element being read; emptied at each dispatch. */
    private StringBuffer buffer;
    private PartConsumptionHandler handler;
    /** Stack of {qname, attribute copy} pairs, one for each open element. */
    private Stack context;
    private EntityResolver resolver;
    /** The result the handler reports at the end of the document's root element. */
    private boolean success = false;

    public long buyerId;

    public BusinessProcessor busProc;

    public PartConsumptionParser(PartConsumptionHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc)
    {
        this.handler = handler;
        this.resolver = resolver;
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
        try
        {
            if ("partconsumption".equals(qname))
            {
                handler.start_partconsumption(attrs);
                return;
            }
            if ("inventory_consumption".equals(qname))
            {
                handler.start_inventory_consumption(attrs);
                return;
            }
            if ("inventory_consumptions".equals(qname))
            {
                handler.start_inventory_consumptions(attrs, buyerId, busProc);
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.start_SupplyWeb_Data(attrs);
                return;
            }
            if ("day".equals(qname))
            {
                handler.handle_day(attrs);
                return;
            }
            if ("range".equals(qname))
            {
                handler.handle_range(attrs);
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

    public final void endElement(String ns, String name, String qname) throws SAXException
    {
        // The text goes to this element while it is still on top of the stack.
        dispatch(false);
        context.pop();
        try
        {
            if ("partconsumption".equals(qname))
            {
                handler.end_partconsumption();
                return;
            }
            if ("inventory_consumption".equals(qname))
            {
                success = handler.end_inventory_consumption();
                return;
            }
            if ("inventory_consumptions".equals(qname))
            {
                handler.end_inventory_consumptions();
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.end_SupplyWeb_Data();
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
        if (fireOnlyIfMixed && buffer.length() == 0)
            return;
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
        parse(source, this);
        return this.success;
    }

    /**
     * Configures a fresh non-validating, namespace-unaware SAX parser that fetches no
     * external entities, and parses the source with the given recognizer.
     */
    private static void parse(InputSource input, PartConsumptionParser recognizer) throws SAXException, ParserConfigurationException, IOException
    {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setValidating(false);
        factory.setNamespaceAware(false);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(recognizer);
        reader.setErrorHandler(recognizer.getDefaultErrorHandler());
        if (recognizer.resolver != null)
            reader.setEntityResolver(recognizer.resolver);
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
                if (context.isEmpty())
                    System.err.println("Missing DOCTYPE.");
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
