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
 * SAX content handler that routes each element of a dpr document to a
 * DprHandler callback: container elements get a start_ call at their start tag
 * and an end_ call at their end tag, leaf elements a handle_ call, with their
 * attributes at the start tag or with their text and attributes at the end tag.
 * Elements without callback are ignored. One instance keeps state across a
 * parse, so it is not meant to be shared between concurrent parses.
 */
public class DprParser implements ContentHandler
{
    /** Character data of the element being read; emptied at each dispatch. */
    private StringBuffer buffer;
    private DprHandler handler;
    /** Stack of {qname, attribute copy} pairs, one for each open element. */
    private Stack context;
    private EntityResolver resolver;
    /** The result the handler reports at the end of the document's root element. */
    private boolean success = false;

    public long buyerId;

    public BusinessProcessor busProc;

    public DprParser(DprHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc)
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
            if ("DeliveryPerformanceReport".equals(qname))
            {
                handler.start_DeliveryPerformanceReport(attrs);
                return;
            }
            if ("DeliveryPerformanceReport_Detail".equals(qname))
            {
                handler.start_DeliveryPerformanceReport_Detail(attrs);
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.start_SupplyWeb_Data(attrs);
                return;
            }
            if ("DeliveryPerformanceReport_Header".equals(qname))
            {
                handler.start_DeliveryPerformanceReport_Header(attrs, buyerId, busProc);
                return;
            }
            if ("DprRemarks".equals(qname))
            {
                handler.start_DprRemarks(attrs);
                return;
            }
            if ("DprReason".equals(qname))
            {
                handler.start_DprReason(attrs);
                return;
            }
            if ("DprClaim".equals(qname))
            {
                handler.start_DprClaim(attrs);
                return;
            }
            if ("currency".equals(qname))
            {
                handler.handle_currency(attrs);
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
            if ("DeliveryPerformanceReport".equals(qname))
            {
                success = handler.end_DeliveryPerformanceReport();
                return;
            }
            if ("DeliveryPerformanceReport_Detail".equals(qname))
            {
                handler.end_DeliveryPerformanceReport_Detail();
                return;
            }
            if ("SupplyWeb_Data".equals(qname))
            {
                handler.end_SupplyWeb_Data();
                return;
            }
            if ("DeliveryPerformanceReport_Header".equals(qname))
            {
                handler.end_DeliveryPerformanceReport_Header();
                return;
            }
            if ("DprRemarks".equals(qname))
            {
                handler.end_DprRemarks();
                return;
            }
            if ("DprReason".equals(qname))
            {
                handler.end_DprReason();
                return;
            }
            if ("DprClaim".equals(qname))
            {
                handler.end_DprClaim();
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
        Object[] ctx = (Object[]) context.peek();
        String here = (String) ctx[0];
        Attributes attrs = (Attributes) ctx[1];
        String text = (buffer.length() == 0) ? null : buffer.toString();
        buffer.delete(0, buffer.length());
        try
        {
            if ("ResponseDueDate".equals(here))
            {
                handler.handle_ResponseDueDate(text, attrs);
                return;
            }
            if ("SupplierContactDate".equals(here))
            {
                handler.handle_SupplierContactDate(text, attrs);
                return;
            }
            if ("QuantityDueDate".equals(here))
            {
                handler.handle_QuantityDueDate(text, attrs);
                return;
            }
            if ("ShipTo".equals(here))
            {
                handler.handle_ShipTo(text, attrs);
                return;
            }
            if ("SupplierContactName".equals(here))
            {
                handler.handle_SupplierContactName(text, attrs);
                return;
            }
            if ("ReasonDescription".equals(here))
            {
                handler.handle_ReasonDescription(text, attrs);
                return;
            }
            if ("PartNumber".equals(here))
            {
                handler.handle_PartNumber(text, attrs);
                return;
            }
            if ("Facility".equals(here))
            {
                handler.handle_Facility(text, attrs);
                return;
            }
            if ("ResponseRequired".equals(here))
            {
                handler.handle_ResponseRequired(text, attrs);
                return;
            }
            if ("SupplierContactPhone".equals(here))
            {
                handler.handle_SupplierContactPhone(text, attrs);
                return;
            }
            if ("ShipFrom".equals(here))
            {
                handler.handle_ShipFrom(text, attrs);
                return;
            }
            if ("Remarks".equals(here))
            {
                handler.handle_Remarks(text, attrs);
                return;
            }
            if ("PurposeCode".equals(here))
            {
                handler.handle_PurposeCode(text, attrs);
                return;
            }
            if ("DeliveryIssueDate".equals(here))
            {
                handler.handle_DeliveryIssueDate(text, attrs);
                return;
            }
            if ("ReasonDemerits".equals(here))
            {
                handler.handle_ReasonDemerits(text, attrs);
                return;
            }
            if ("PurchaseOrderNumber".equals(here))
            {
                handler.handle_PurchaseOrderNumber(text, attrs);
                return;
            }
            if ("ReleaseNumber".equals(here))
            {
                handler.handle_ReleaseNumber(text, attrs);
                return;
            }
            if ("Supplier".equals(here))
            {
                handler.handle_Supplier(text, attrs);
                return;
            }
            if ("ReasonCode".equals(here))
            {
                handler.handle_ReasonCode(text, attrs);
                return;
            }
            if ("QuantityDue".equals(here))
            {
                handler.handle_QuantityDue(text, attrs);
                return;
            }
            if ("DprId".equals(here))
            {
                handler.handle_DprId(text, attrs);
                return;
            }
            if ("Flex".equals(here))
            {
                handler.handle_Flex(text, attrs);
                return;
            }
            if ("totalClaimAmount".equals(here))
            {
                handler.handle_totalClaimAmount(text, attrs);
                return;
            }
            if ("claimCode".equals(here))
            {
                handler.handle_claimCode(text, attrs);
                return;
            }
            if ("claimAmount".equals(here))
            {
                handler.handle_claimAmount(text, attrs);
                return;
            }
            if ("claimDescription".equals(here))
            {
                handler.handle_claimDescription(text, attrs);
                return;
            }
            if ("receivedQuantity".equals(here))
            {
                handler.handle_receivedQuantity(text, attrs);
                return;
            }
            if ("receivedDate".equals(here))
            {
                handler.handle_receivedDate(text, attrs);
                return;
            }
            if ("receiptNo".equals(here))
            {
                handler.handle_receiptNo(text, attrs);
                return;
            }
            if ("asnIdTx".equals(here))
            {
                handler.handle_asnIdTx(text, attrs);
                return;
            }
            if ("smiMinLevelQty".equals(here))
            {
                handler.handle_smiMinLevelQty(text, attrs);
                return;
            }
            if ("smiMaxLevelQty".equals(here))
            {
                handler.handle_smiMaxLevelQty(text, attrs);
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
        parse(source, this);
        return this.success;
    }

    /**
     * Configures a fresh non-validating, namespace-unaware SAX parser that fetches no
     * external entities, and parses the source with the given recognizer.
     */
    private static void parse(InputSource input, DprParser recognizer) throws SAXException, ParserConfigurationException, IOException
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
