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
 * OutsideProcessParser
 * ~~~~~~~~~~~~~~~~~~
 * SAX content handler that forwards the elements of an outside process
 * document to an OutsideProcessHandler.
 */
public class OutsideProcessParser implements ContentHandler
{
  private OutsideProcessHandler handler;
  private StringBuffer buffer;
  private Stack context;
  private EntityResolver resolver;
  private boolean success = false;
  public long buyerId;
  BusinessProcessor busProc;

  /**
   * Creates a new handler for the specified Outsideprocess document.
   */

  public OutsideProcessParser(OutsideProcessHandler handler, EntityResolver resolver, long buyerId, BusinessProcessor busProc) {
    this.handler = handler;
    this.resolver = resolver;
    buffer = new StringBuffer(111);
    context = new Stack();
    this.buyerId = buyerId;
    this.busProc = busProc;
  }

  /**
   * Receives notification of the document locator.
   */
  public final void setDocumentLocator(Locator locator) {}

  /**
   * Receives notification of the beginning of the document.
   */
  public final void startDocument() throws SAXException {}

  /**
   * Receives notification of the end of the document.
   */
  public final void endDocument() throws SAXException {}

  /**
   * Receives notification of the beginning of an element.
   */
  public final void startElement(String ns, String name, String qname, Attributes attrs) throws SAXException {
    // Called with true, so it returns at once; text collected before a child element is never
    // forwarded or cleared.
    dispatch(true);
    // Each element's name and a copy of its attributes are pushed so the error handler can tell
    // whether any element has started yet.
    context.push(new Object[] {qname, new AttributesImpl(attrs)});

    // Element names are matched on the raw qualified name because the reader is not namespace
    // aware; unknown names are pushed but otherwise ignored.
    if ( "Process".equals(qname) ) {
    	handler.handle_Process(attrs);
    } else if ( "FlexFields".equals(qname) ) {
    	handler.start_FlexFields(attrs);
    } else if ( "Contractors".equals(qname) ) {
    	handler.start_Contractors(attrs);
    } else if ( "OutsideProcess".equals(qname) ) {
    	handler.start_OutsideProcess(attrs,buyerId, busProc);
    } else if ( "Tolerance".equals(qname) ) {
    	handler.handle_Tolerance(attrs);
    } else if ( "SupplyWeb_Data".equals(qname) ) {
  	    handler.start_SupplyWeb_Data(attrs);
    } else if ( "Contractor".equals(qname) ) {
    	handler.handle_Contractor(attrs);
    } else if ( "Part".equals(qname) ) {
    	handler.start_Part(attrs);
    } else if ( "Tolerances".equals(qname) ) {
    	handler.start_Tolerances(attrs);
    } else if ( "Parts".equals(qname) ) {
    	handler.start_Parts(attrs);
    } else if ( "PartNumber".equals(qname) ) {
    	handler.handle_PartNumber(attrs);
    } else if ( "ProcessDefinition".equals(qname) ) {
        handler.start_ProcessDefinition(attrs);
    } else if ( "OperationDefinition".equals(qname) ) {
        handler.start_OperationDefinition(attrs);
    } else if ( "FlexField".equals(qname) ) {
        handler.handle_FlexField(attrs);
    }
  }

  /**
   * Receives notification of the end of an element.
   */
  public final void endElement(String ns, String name, String qname) throws SAXException {
    // Called with false, so the empty-buffer check is skipped, but nothing is forwarded either.
    dispatch(false);
    // Keeps the context stack balanced with the push in startElement.
    context.pop();
    
    // Process, Tolerance, Contractor, PartNumber and FlexField have no end call here, matching
    // their handle_ methods.
    if ( "FlexFields".equals(qname) ) {
       	handler.end_FlexFields();
    } else if ( "Contractors".equals(qname) ) {
       	handler.end_Contractors();
    } else if ( "OutsideProcess".equals(qname) ) {
       	handler.end_OutsideProcess();
    } else if ( "SupplyWeb_Data".equals(qname) ) {
  	    handler.end_SupplyWeb_Data();
    } else if ( "Part".equals(qname) ) {
      	handler.end_Part();
    } else if ( "Tolerances".equals(qname) ) {
      	handler.end_Tolerances();
    } else if ( "Parts".equals(qname) ) {
      	handler.end_Parts();
    } else if ( "ProcessDefinition".equals(qname) ) {
        // With several ProcessDefinition elements, only the last one's result is kept; with none,
        // parse returns false.
        success = handler.end_ProcessDefinition();
    } else if ( "OperationDefinition".equals(qname) ) {
        handler.end_OperationDefinition();
    }
  }

  /**
   * Receives notification of the characters within an
   * element.
   */
  public final void characters(char ch[], int start, int len) throws SAXException {
    // The buffer is never cleared, so text from the whole document accumulates here.
    buffer.append(ch, start, len);
  }

  /**
   * Receives notification of whitespace characters within an
   * element that has an element child model.
   */
  public final void ignorableWhitespace(char ch[], int start, int len) throws SAXException {}

  /**
   * Receives notification of a processing instruction.
   */
  public final void processingInstruction(String target, String data) throws SAXException {}

  /**
   * Receives notification of a start prefix mapping.
   */
  public final void startPrefixMapping(String prefix, String uri) throws SAXException {}

  /**
   * Receives notification of an end prefix mapping.
   */
  public final void endPrefixMapping(String prefix) throws SAXException {}

  /**
   * Handles a skipped entity event.
   */
  public final void skippedEntity(String name) throws SAXException {}

  /**
   * Accumulated character data is not forwarded to the handler.
   */
  private void dispatch(boolean fireOnlyIfMixed) throws SAXException {
    // Returns early only when nothing has been buffered; in every case the buffered text is
    // discarded, not forwarded.
    if (fireOnlyIfMixed && buffer.length() == 0) {
      return;
    }
  }

  // ---------------------------------------------------
  // handler factory methods
  // ---------------------------------------------------

  /**
   * Parses the specified document with this recognizer.
   * @return true if xml was successfully recognized,
   *         false otherwise
   */
  public boolean parse(InputSource source)
      throws SAXException, ParserConfigurationException, IOException {
    // success starts as false and is set only when a ProcessDefinition ends.
    parse(source, this);
    return success;
  }

  /**
   * Parses the specified document with this recognizer.
   */
  public void parse(URL source)
      throws SAXException, ParserConfigurationException, IOException {
    // Unlike parse(InputSource), this overload gives no result.
    parse(new InputSource(source.toExternalForm()), this);
  }

  /**
   * Parses the specified document with a new recognizer
   * for the given handler.
   */
public static void parse(InputSource source, OutsideProcessHandler handler, long buyerId, BusinessProcessor busProc)
      throws SAXException, ParserConfigurationException, IOException {
    // The resolver is null, so the reader's default entity resolution is kept.
    parse(source, new OutsideProcessParser(handler, null, buyerId, busProc));
  }

  /**
   * Parses the specified OutsideProcess xml file, given as a URL,
   * with a new recognizer for the given handler.
   */
public static void parse(URL source, OutsideProcessHandler handler, long buyerId, BusinessProcessor busProc)
      throws SAXException, ParserConfigurationException, IOException {
    parse(new InputSource(source.toExternalForm()), handler, buyerId, busProc);
  }

  private static void parse(InputSource source, OutsideProcessParser recognizer)
      throws SAXException, ParserConfigurationException, IOException {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // No DTD validation, so only well-formedness errors come through the error handler.
    factory.setValidating(false);
    factory.setNamespaceAware(false);
    // External general and parameter entities are turned off so the document cannot pull in
    // outside files or URLs.
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    final XMLReader xmlReader = factory.newSAXParser().getXMLReader();
    xmlReader.setContentHandler(recognizer);
    xmlReader.setErrorHandler(recognizer.getDefaultErrorHandler());
    // Only add a special EntityResolver if there is at least one available.
    if (recognizer.resolver != null) {
        xmlReader.setEntityResolver(recognizer.resolver);
	}
    xmlReader.parse(source);
  }

  // ---------------------------------------------------
  // internal error handler
  // ---------------------------------------------------

  protected ErrorHandler getDefaultErrorHandler() {
    return new ErrorHandler() {
      public void error(SAXParseException ex) throws SAXException {
        // An empty context means the error came before the first element started, which is
        // reported as a missing DOCTYPE before rethrowing.
        if (context.isEmpty()) System.err.println("Missing DOCTYPE.");
        throw ex;
      }
      public void fatalError(SAXParseException ex) throws SAXException {
        throw ex;
      }
      // Warnings are dropped and parsing continues.
      public void warning(SAXParseException ex) throws SAXException {
      }
    };
  }
}
