/*
 * Implements every SAX2 ContentHandler callback as a no-op and holds public per-transaction state:
 * flex field values, a header bean and its id, detail beans, and a facility id. The two
 * readFlexData methods turn a flex element's name and value attributes into FlexFieldValue entries
 * appended to the shared collection.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

/**
 * Content handler holding the fields shared by all transaction types,
 *  together with reading of flex field data.
 */
public class SwContentHandler implements org.xml.sax.ContentHandler
{
    // this section references fields we need regardless of the transaction type
    public Collection flexFieldValueColl = new ArrayList(); // ArrayList of FlexFieldValue entities
    /**
     * Starts at -1 rather than null until a header id is assigned.
     */
    public Long headerBeanId = new Long(-1);
    public Object headerBean;
    /**
     * The element type is not fixed; callers cast each entry to the bean type of their
     * transaction.
     */
    public Collection dtlBeanColl = new ArrayList(); //Could be an ArrayList of different objects depending on the transaction.
    /**
     * Also starts at -1 rather than null until it is assigned.
     */
    public Long ezFacilityId = new Long(-1);

    public SwContentHandler()
    {
        super();
    }

    /**
     * Every callback in this class does nothing, so parsing with this handler alone collects no
     * data.
     */
    public void characters(char[] chars, int start, int length) throws org.xml.sax.SAXException
    {
    }

    public void endDocument() throws org.xml.sax.SAXException
    {
    }

    public void endElement(String uri, String localName, String name) throws org.xml.sax.SAXException
    {
    }

    public void endPrefixMapping(String prefix) throws org.xml.sax.SAXException
    {
    }

    public void ignorableWhitespace(char[] chars, int start, int length) throws org.xml.sax.SAXException
    {
    }

    public void processingInstruction(String target, String data) throws org.xml.sax.SAXException
    {
    }

    public void setDocumentLocator(org.xml.sax.Locator locator)
    {
    }

    public void skippedEntity(String name) throws org.xml.sax.SAXException
    {
    }

    public void startDocument() throws org.xml.sax.SAXException
    {
    }

    public void startElement(String uri, String localName, String name, org.xml.sax.Attributes attrs) throws org.xml.sax.SAXException
    {
    }

    public void startPrefixMapping(String prefix, String uri) throws org.xml.sax.SAXException
    {
    }

    /**
     * An entry is added only when the name attribute has non-space text and the value attribute is
     * present; the value itself may be empty.
     */
    public void readFlexData (String elementName, Attributes attributes, boolean headerLevel)
    {
        // A name of "  " is rejected, while a name of " a " is accepted and stored untrimmed as "
        // a ".
        if ( attributes.getValue("name") != null && attributes.getValue("name").trim().length() > 0 ) {
            if ( attributes.getValue("value") != null ) {
              FlexFieldValue flexFieldValue = new FlexFieldValue(attributes.getValue("name"), attributes.getValue("value"), headerLevel);
              // Entries accumulate in insertion order across calls, and nothing in this class
              // removes them.
              flexFieldValueColl.add(flexFieldValue);
            }
        }
    }//readFlexData

    //Variant of the above that also records the detail line number
    public void readFlexData (String elementName, Attributes attributes, boolean headerLevel, int butDetailLine)
    {
        // Applies the same checks as the three-argument form, and also stores the detail line
        // number in the FlexFieldValue.
        if ( attributes.getValue("name") != null && attributes.getValue("name").trim().length() > 0 ) {
            if ( attributes.getValue("value") != null ) {
              FlexFieldValue flexFieldValue = new FlexFieldValue(attributes.getValue("name"), attributes.getValue("value"), headerLevel, butDetailLine);
              flexFieldValueColl.add(flexFieldValue);
            }
        }
    }
}
