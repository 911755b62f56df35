/*
 * Reads a production invoice XML document with SAX and turns it into calls on a
 * ProductionInvoiceHandler. At each start tag, pending text is flushed to the enclosing element,
 * the tag's name and a copy of its attributes are pushed onto the context stack, and a start_ or
 * attribute-only handle_ callback is made. At each end tag, dispatch hands the collected text to
 * the element on top of the stack, the stack is popped, and an end_ callback follows. The public
 * parse method builds a reader that uses this instance as content handler and returns the boolean
 * the handler gave when ProductionInvoice ended.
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
 * SAX content handler that routes each element of a production invoice document to a
 * ProductionInvoiceHandler callback: container elements get a start_ call at their start tag
 * and an end_ call at their end tag, leaf elements a handle_ call, with their
 * attributes at the start tag or with their text and attributes at the end tag.
 * Elements without callback are ignored. One instance keeps state across a
 * parse, so it is not meant to be shared between concurrent parses.
 */
public class ProductionInvoiceParser implements ContentHandler
{
    /** Character data of the element being read; emptied at each dispatch. */
    private StringBuffer buffer;
    /**
     * Must be set before parsing starts; it is called for every element whose name has a callback,
     * and a null handler fails with a NullPointerException at the first such element.
     */
    private ProductionInvoiceHandler handler;
    /** Stack of {qname, attribute copy} pairs, one for each open element. */
    private Stack context;
    /**
     * May be null; the reader then keeps its default entity resolution.
     */
    private EntityResolver resolver;
    /** The result the handler reports at the end of the document's root element. */
    private boolean success = false;

    /**
     * Handed unchanged to start_ProductionInvoice together with busProc. Being public, both can be
     * changed between construction and a call to parse.
     */
    public long buyerId;

    public BusinessProcessor busProc;

    public ProductionInvoiceParser(ProductionInvoiceHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc)
    {
        this.handler = handler;
        this.resolver = resolver;
        this.buffer = new StringBuffer(111);
        // Raw Stack of Object[] pairs; dispatch casts the two slots back to String and Attributes,
        // so anything else pushed here would fail with a ClassCastException.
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
        // SAXException and RuntimeException pass through unchanged. Any other checked exception
        // from a handler is wrapped, because startElement may only declare SAXException.
        try
        {
            if ("ProductionInvoiceDetail".equals(qname))
            {
                handler.start_ProductionInvoiceDetail(attrs);
                return;
            }
            if ("ProductionInvoice".equals(qname))
            {
                // Only this start callback receives the buyer id and business processor.
                handler.start_ProductionInvoice(attrs, buyerId, busProc);
                return;
            }
            if ("LineItem".equals(qname))
            {
                handler.start_LineItem(attrs);
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.start_SupplyWeb_Data(attrs);
                return;
            }
            if ("HandlingCost".equals(qname))
            {
                handler.start_HandlingCost(attrs);
                return;
            }
            if ("ProductionInvoiceHeader".equals(qname))
            {
                handler.start_ProductionInvoiceHeader(attrs);
                return;
            }
            if ("ShippingCost".equals(qname))
            {
                handler.start_ShippingCost(attrs);
                return;
            }
            // From here on, elements are read from their attributes alone at the start tag. They
            // have no end_ callback, so endElement only flushes and pops for them.
            if ("InquiryAddress".equals(qname))
            {
                handler.handle_InquiryAddress(attrs);
                return;
            }
            if ("RemitToAddress".equals(qname))
            {
                handler.handle_RemitToAddress(attrs);
                return;
            }
            if ("Tax".equals(qname))
            {
                handler.handle_Tax(attrs);
                return;
            }
            if ("Discount".equals(qname))
            {
                handler.handle_Discount(attrs);
                return;
            }
            if ("Surcharge".equals(qname))
            {
                handler.handle_Surcharge(attrs);
                return;
            }
            if ("BillToAddress".equals(qname))
            {
                handler.handle_BillToAddress(attrs);
                return;
            }
            if ("TermsOfSale".equals(qname))
            {
                handler.handle_TermsOfSale(attrs);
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
        // Must come after dispatch. Popping first would put the parent on top, and the element's
        // text would be dispatched under the parent's name.
        context.pop();
        try
        {
            if ("ProductionInvoiceDetail".equals(qname))
            {
                handler.end_ProductionInvoiceDetail();
                return;
            }
            if ("ProductionInvoice".equals(qname))
            {
                // Overwritten each time a ProductionInvoice element ends, so with several such
                // elements the last result wins. If the document has none, the field keeps its
                // value.
                success = handler.end_ProductionInvoice();
                return;
            }
            if ("LineItem".equals(qname))
            {
                handler.end_LineItem();
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.end_SupplyWeb_Data();
                return;
            }
            if ("HandlingCost".equals(qname))
            {
                handler.end_HandlingCost();
                return;
            }
            if ("ProductionInvoiceHeader".equals(qname))
            {
                handler.end_ProductionInvoiceHeader();
                return;
            }
            if ("ShippingCost".equals(qname))
            {
                handler.end_ShippingCost();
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
     * Whitespace between tags is collected too. In "<LineItem>\n  <Quantity>5</Quantity>", the
     * buffer holds "\n  " when Quantity starts, LineItem is on top, and since LineItem has no
     * handle_ case the text is dropped.
     */
    public final void characters(char[] chars, int start, int len) throws SAXException
    {
        // SAX may split one text node across several calls.
        buffer.append(chars, start, len);
    }

    /**
     * A parser reports ignorable whitespace only when a DTD declares element content. That
     * whitespace never reaches the buffer, so it is not dispatched.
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
        // Trace for "<PoNo>123</PoNo>": at the start tag the buffer is empty, so this returns.
        // "123" is then appended, and at the end tag, with PoNo on top, handle_PoNo("123", attrs)
        // is called. For "<PoNo/>" the end tag calls handle_PoNo(null, attrs).
        if (fireOnlyIfMixed && buffer.length() == 0)
            return;
        // An empty stack means the text lies before the root start tag or after the root end tag.
        // It belongs to no element and is discarded.
        if (context.isEmpty())
        {
            buffer.delete(0, buffer.length());
            return;
        }
        Object[] ctx = (Object[]) context.peek();
        String here = (String) ctx[0];
        // The AttributesImpl copy pushed at the start tag, so the values are still valid here at
        // the end tag.
        Attributes attrs = (Attributes) ctx[1];
        // A zero-length buffer becomes null, so handlers can tell an empty element from one whose
        // text is an empty string.
        String text = (buffer.length() == 0) ? null : buffer.toString();
        // Cleared before any callback runs. Even when a handler throws, the text does not leak
        // into the next element.
        buffer.delete(0, buffer.length());
        // Names are compared exactly and case-sensitively; an element with no matching name falls
        // through and its text is lost. Containers such as LineItem end up here too and match
        // nothing.
        try
        {
            if ("InvoiceNo".equals(here))
            {
                handler.handle_InvoiceNo(text, attrs);
                return;
            }
            if ("UnitOfMeasure".equals(here))
            {
                handler.handle_UnitOfMeasure(text, attrs);
                return;
            }
            if ("SupplierComment".equals(here))
            {
                handler.handle_SupplierComment(text, attrs);
                return;
            }
            if ("ExtendedPrice".equals(here))
            {
                handler.handle_ExtendedPrice(text, attrs);
                return;
            }
            if ("BillOfLading".equals(here))
            {
                handler.handle_BillOfLading(text, attrs);
                return;
            }
            if ("FacilityId".equals(here))
            {
                handler.handle_FacilityId(text, attrs);
                return;
            }
            if ("LineItemAmount".equals(here))
            {
                handler.handle_LineItemAmount(text, attrs);
                return;
            }
            if ("HandlingFee".equals(here))
            {
                handler.handle_HandlingFee(text, attrs);
                return;
            }
            if ("Quantity".equals(here))
            {
                handler.handle_Quantity(text, attrs);
                return;
            }
            if ("ShippingFee".equals(here))
            {
                handler.handle_ShippingFee(text, attrs);
                return;
            }
            if ("Freight".equals(here))
            {
                handler.handle_Freight(text, attrs);
                return;
            }
            if ("InvoiceDate".equals(here))
            {
                handler.handle_InvoiceDate(text, attrs);
                return;
            }
            if ("ModelYear".equals(here))
            {
                handler.handle_ModelYear(text, attrs);
                return;
            }
            if ("EngLevel".equals(here))
            {
                handler.handle_EngLevel(text, attrs);
                return;
            }
            if ("AETC".equals(here))
            {
                handler.handle_AETC(text, attrs);
                return;
            }
            if ("ReleaseNo".equals(here))
            {
                handler.handle_ReleaseNo(text, attrs);
                return;
            }
            if ("ShipperDate".equals(here))
            {
                handler.handle_ShipperDate(text, attrs);
                return;
            }
            if ("PoNo".equals(here))
            {
                handler.handle_PoNo(text, attrs);
                return;
            }
            if ("SupplierPartId".equals(here))
            {
                handler.handle_SupplierPartId(text, attrs);
                return;
            }
            if ("NumberofLineitems".equals(here))
            {
                handler.handle_NumberofLineitems(text, attrs);
                return;
            }
            if ("TotalSurchargeAmount".equals(here))
            {
                handler.handle_TotalSurchargeAmount(text, attrs);
                return;
            }
            if ("TotalInvoiceAmount".equals(here))
            {
                handler.handle_TotalInvoiceAmount(text, attrs);
                return;
            }
            if ("BuyerTaxId".equals(here))
            {
                handler.handle_BuyerTaxId(text, attrs);
                return;
            }
            if ("ShipFromId".equals(here))
            {
                handler.handle_ShipFromId(text, attrs);
                return;
            }
            if ("TotalHandlingCost".equals(here))
            {
                handler.handle_TotalHandlingCost(text, attrs);
                return;
            }
            if ("TotalLineItemsAmount".equals(here))
            {
                handler.handle_TotalLineItemsAmount(text, attrs);
                return;
            }
            if ("Currency".equals(here))
            {
                handler.handle_Currency(text, attrs);
                return;
            }
            if ("ShipToId".equals(here))
            {
                handler.handle_ShipToId(text, attrs);
                return;
            }
            if ("TotalShippingCost".equals(here))
            {
                handler.handle_TotalShippingCost(text, attrs);
                return;
            }
            if ("SupplierTaxId".equals(here))
            {
                handler.handle_SupplierTaxId(text, attrs);
                return;
            }
            if ("UnitPrice".equals(here))
            {
                handler.handle_UnitPrice(text, attrs);
                return;
            }
            if ("ShipperId".equals(here))
            {
                handler.handle_ShipperId(text, attrs);
                return;
            }
            if ("SupplierId".equals(here))
            {
                handler.handle_SupplierId(text, attrs);
                return;
            }
            if ("BuyerPartId".equals(here))
            {
                handler.handle_BuyerPartId(text, attrs);
                return;
            }
            if ("LineItemComment".equals(here))
            {
                handler.handle_LineItemComment(text, attrs);
                return;
            }
            if ("BuyerId".equals(here))
            {
                handler.handle_BuyerId(text, attrs);
                return;
            }
            if ("TotalTaxAmount".equals(here))
            {
                handler.handle_TotalTaxAmount(text, attrs);
                return;
            }
            if ("PoLineNo".equals(here))
            {
                handler.handle_PoLineNo(text, attrs);
                return;
            }
            if ("BuyerComment".equals(here))
            {
                handler.handle_BuyerComment(text, attrs);
                return;
            }
            if ("InvoiceStatus".equals(here))
            {
                handler.handle_InvoiceStatus(text, attrs);
                return;
            }
            if ("TotalDiscountAmount".equals(here))
            {
                handler.handle_TotalDiscountAmount(text, attrs);
                return;
            }
            if ("Flex".equals(here))
            {
                handler.handle_Flex(text, attrs);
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
        // Runs the whole document synchronously through the static overload, so success is final
        // when that call returns.
        parse(source, this);
        return this.success;
    }

    /**
     * Configures a fresh non-validating, namespace-unaware SAX parser that fetches no
     * external entities, and parses the source with the given recognizer.
     */
    private static void parse(InputSource input, ProductionInvoiceParser recognizer) throws SAXException, ParserConfigurationException, IOException
    {
        // A new factory and parser are created for every call; nothing is cached between parses.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setValidating(false);
        factory.setNamespaceAware(false);
        // SAXParserFactory.setFeature throws ParserConfigurationException or a
        // SAXNotRecognizedException or SAXNotSupportedException if the implementation lacks these
        // features. The parse then never starts.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The XMLReader is used directly because this class implements ContentHandler rather than
        // extending DefaultHandler.
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(recognizer);
        // Taken from an overridable method, so a subclass can supply different error handling
        // without changing this setup.
        reader.setErrorHandler(recognizer.getDefaultErrorHandler());
        // Without a resolver the reader resolves entities its own way. External entities stay
        // disabled either way by the features set above.
        if (recognizer.resolver != null)
            reader.setEntityResolver(recognizer.resolver);
        // Every ContentHandler and ErrorHandler callback runs on the calling thread before this
        // returns. An exception from any of them ends the parse and propagates from here.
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
                // An empty stack means no element has been opened yet, so the error was reported
                // before the root start tag. The message goes to standard error and the exception
                // is still thrown.
                if (context.isEmpty())
                    System.err.println("Missing DOCTYPE.");
                // Rethrowing turns an error, from which the parser could otherwise go on, into the
                // end of the parse.
                throw ex;
            }

            public void fatalError(SAXParseException ex) throws SAXException
            {
                throw ex;
            }

            // Warnings are dropped silently; the parse goes on.
            public void warning(SAXParseException ex) throws SAXException
            {
            }
        };
    }
}
