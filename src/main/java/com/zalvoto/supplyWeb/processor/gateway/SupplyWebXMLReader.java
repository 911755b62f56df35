/*
 * Parses a gateway XML file with a SAX1 handler and fills an object tree that the caller supplies,
 * using reflection. A transaction factory turns each nested element name into an object; it is
 * either passed to the constructor or derived from the processor's class name. Attributes become
 * setter calls on that object, and a stack of objects tracks the open elements. loadXMLObject must
 * run after construction, because it sets the target object and creates the stack that
 * startElement and endElement use. When the transaction element closes, the processor's
 * endTransaction receives the file log bean and the target object is cleared, so a later
 * transaction element starts from an empty stack and a blank object.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Reflection;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * This class reads SupplyWeb XML to populate a processor object.
 * It uses a SAX parser with a SAX1 HandlerBase to process the incoming XML.
 */
public class SupplyWebXMLReader extends HandlerBase {

  /**
   * Target object for the transaction; it is pushed as the bottom of the stack and cleared after
   * each transaction ends.
   */
  private Object     xmlStructure = null;
  private BusinessProcessor businessProcessor = null;
  private GwFileLogBean      fileLogBean = null;
  private File            xmlFile = null;
  private XMLTransactionFactory xmlFactory = null;
  /**
   * Lowercased transaction name from the processor; an end tag equal to it closes the transaction.
   */
  private String   transactionTag = null;
  /**
   * One entry per open element, possibly null; loadXMLObject creates it anew on each call.
   */
  private Stack     stack = null;

  /**
   * This constructor attempts to load a transaction-specific XML factory.
   * The processor's class name is used as the basis.
   * For example, if the processor is TwoWayProcessor, the factory is XMLTwoWayFactory.
   * If the XML factory cannot be loaded, a ParserConfigurationException is thrown.
   * To avoid this exception, use the 3-argument constructor.
   */
  public SupplyWebXMLReader ( BusinessProcessor businessProcessor
                              , GwFileLogBean gwFileLogBean
                            )
  throws javax.xml.parsers.ParserConfigurationException {
    // The three-argument constructor runs first with no factory, and the derived factory replaces
    // that null below.
    this(businessProcessor, gwFileLogBean, null);
    String processorClassNm = businessProcessor.getClass().getName();
    int lastPeriod = processorClassNm.lastIndexOf(".");
    String packageNm = processorClassNm.substring(0, lastPeriod);
    // Takes the text between the last period and "Processor". For example, com.a.TwoWayProcessor
    // gives package com.a and prefix TwoWay, so the factory class is com.a.XMLTwoWayFactory.
    String prefix = processorClassNm.substring(lastPeriod+1, processorClassNm.lastIndexOf("Processor"));
    String xmlFactoryClassNm = new StringBuffer().append(packageNm).append(".XML").append(prefix).append("Factory").toString();
    Object obj = Reflection.getObject(xmlFactoryClassNm);
    if ( obj != null ) {
      xmlFactory = ( XMLTransactionFactory ) obj ;
    }
    else {
      // A null result from Reflection.getObject means the derived class name produced no factory.
      throw new ParserConfigurationException("Could not instantiate " + xmlFactoryClassNm);
    }
  }

  /**
   * Constructor to create an XML reader with a given XML factory.
   */
	public SupplyWebXMLReader ( BusinessProcessor businessProcessor
                            , GwFileLogBean gwFileLogBean
                            , XMLTransactionFactory xmlFactory
                            ) {

	  this.businessProcessor = businessProcessor;
	  this.fileLogBean = gwFileLogBean;
	  // The file name held in the log bean is used as a File path, which loadXMLObject parses
	  // later.
	  this.xmlFile = new File ( gwFileLogBean.getSupplyWebFileNm() );
	  this.xmlFactory = xmlFactory;
	  this.transactionTag = businessProcessor.getTransactionName().toLowerCase();

	} // constructor SupplyWebXMLReader

	public void loadXMLObject ( Object xmlStructure )
	throws ParserConfigurationException, SAXException, IOException, Exception {

	  this.xmlStructure = xmlStructure;

    // Step 1: obtain SAX instance

    SAXParser saxParser = null;

    // Step 1a: SAXParserFactory (requires JAXP)

    SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
    // do not resolve external entities or external DTDs
    saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    saxParser = saxParserFactory.newSAXParser();

    // Step 2: parse the input file

    this.stack = new Stack();

    try {
      // This reader is the handler, so the SAX1 callbacks arrive at startElement and endElement
      // below.
      saxParser.parse(this.xmlFile,this);
    } catch (SAXException se) {
      Debug.printStack("exception",se);
      // A SAXException that wraps another exception is unwrapped, so the caller sees the inner
      // exception; otherwise the SAXException itself is rethrown.
      Exception e = se.getException();
      if ( e != null ) {
        Debug.printStack("something amiss",e);
        throw e;
      }
      else {
        throw se;
      }
    } catch (Throwable t) {
      // Any other throwable, errors included, is logged and rethrown as a SAXException that
      // carries only its message.
      Debug.printStack("exception",t);
      throw new SAXException( "SAXParser.parse threw Throwable:  " + t.getLocalizedMessage() );
    }

  } // end loadXMLObject.

	/**
	 * Tag names are lowercased first, and the three wrapper elements are skipped entirely, with
	 * nothing pushed.
	 */
	public void startElement ( String name
                           , AttributeList attributes
                           ) {

	  name = name.toLowerCase();
    if ( !name.equalsIgnoreCase("SupplyWeb_Data")
      && !name.equalsIgnoreCase("publish_data")
      && !name.equalsIgnoreCase("Eclipz_Data")
    ) {

      // The first non-wrapper element is treated as the transaction element: the target object
      // becomes the bottom of the stack, and that element's attributes are not applied.
      if ( this.stack.empty() ) {
        this.stack.push(this.xmlStructure);
        return;
      }

      Object parentObject = this.stack.peek();

      Object currentObject;

      // The factory maps the lowercased element name plus the parent object to a new object, or
      // returns null when the element has no object of its own.
      Object newObject = xmlFactory.getXMLObject(name.toLowerCase(), parentObject);
      // The result is pushed even when it is null, so each end tag pops exactly one entry; with
      // null, the attributes go to the parent instead.
      this.stack.push(newObject);
      if ( newObject == null ) {
        currentObject = parentObject;
      }
      else {
        currentObject = newObject;
      }

      int cnt = attributes.getLength();
      for( int i = 0; i < cnt; i++) {
        if ( attributes.getValue(i) != null ) {
          // white space is trimmed in all fields except:
          String val = attributes.getValue(i);
          // Trimming is decided by the element name: attribute values on the three part-number
          // elements keep their surrounding spaces.
          if ( !name.equals ( "cust_part_no" )
            && !name.equals ( "vendor_part_no" )
            && !name.equals ( "buyer_part_no" )
          ) {
            val = val.trim();
          }
          // A blank or all-space value sets nothing, even on the untrimmed part-number elements.
          if ( val != null && !val.trim().equals("") ) {
            // The setter name is "set" plus the element name plus the attribute name, each with
            // its first letter upper case and the rest lower case. For example, element "header"
            // with attribute "PO_NO" calls setHeaderPo_no with the string value.
            StringBuffer attributeFunctionBuffer = new StringBuffer("set");
            attributeFunctionBuffer.append(name.substring(0,1).toUpperCase());
            attributeFunctionBuffer.append(name.substring(1).toLowerCase());
            attributeFunctionBuffer.append(attributes.getName(i).substring(0,1).toUpperCase());
            attributeFunctionBuffer.append(attributes.getName(i).substring(1).toLowerCase());
            Object param[] = { val };
            Reflection.invokeMethod ( currentObject, attributeFunctionBuffer.toString(), param, false );
          } // end value not blank
        }
      }

      // The link is made only after the attributes are applied, so the factory receives a
      // populated child.
      if ( newObject != null ) xmlFactory.linkObjects ( newObject, parentObject );

    } // end if not a transaction wrapper

	} // end startElement ()

	/**
	 * Lowercases the tag and ignores the wrapper elements, the same way startElement does.
	 */
	public void endElement (String name) {

	  name = name.toLowerCase();

	  if ( name.equalsIgnoreCase("SupplyWeb_Data")
      || name.equalsIgnoreCase("publish_data")
      || name.equalsIgnoreCase("Eclipz_Data")
    ) return;

	  // An end tag arriving with nothing open logs a warning and is otherwise ignored.
	  if ( this.stack.empty() ) {
	    Debug.println ( Debug.WARNING, new StringBuffer().append ( "The XML stack is prematurely empty during </" ).append ( this.transactionTag ).append ( ">" ).toString() );
	    return;
	  }

    // Closing the transaction element pops the bottom entry and warns if it is not the target or
    // if entries remain.
    if ( name.equals ( this.transactionTag ) ) {
      if ( this.stack.pop() != this.xmlStructure ) {
        Debug.println ( Debug.WARNING, "The bottom of the stack was not the XML object!" );
      }
      if ( !this.stack.empty() ) {
  	    Debug.println (
                    Debug.WARNING
      		          , new StringBuffer().append ( "End of transaction for <" )
                                          .append ( name )
                                          .append ( "> but the XML stack still contains " )
                                          .append ( this.stack.peek() )
                                          .toString()
      		        );
      }
      this.businessProcessor.endTransaction ( this.fileLogBean );
      // Clearing comes after endTransaction so the processor reads the filled object first; in the
      // other order it would receive a blank object.
      clear ( this.xmlStructure );
      return;
    }

    // Any other end tag pops its matching entry, possibly null, and passes it to the factory
    // together with the tag name.
    Object currentObject = this.stack.pop();
    xmlFactory.endObject ( name, currentObject );

	} // endElement()

	/**
	 * Nulls every declared field of the object and calls each declared setter with null.
	 */
  public static void clear ( Object o ) {

    // Only the fields and methods declared by the object's own class are touched; inherited
    // members are not.
    Class c = o.getClass();
    Field[] fields = c.getDeclaredFields();
    int count = fields.length;

    for ( int i = 0; i < count; i++ ) {
      try {
        // A field that cannot be set, such as a primitive field given null, throws here; the
        // exception is logged and the loop continues.
        fields[i].set( o, null );
      } catch ( Exception e ) {
        Debug.println ( Debug.WARNING, "could not null field" );
      }
    } // for each field

    Method methods[] = c.getDeclaredMethods();
    // Every setter gets exactly one null argument. A setter with a different parameter count or a
    // primitive parameter throws, is logged, and is skipped.
    Class params[] = { null };
    count = methods.length;

    for ( int i = 0; i < count; i++ ) {
      if ( methods[i].getName().startsWith ( "set" ) ) {
        try {
          methods[i].invoke ( o, ( Object[] ) params );
        } catch ( Exception e ) {
          Debug.println ( Debug.WARNING, "could not invoke method" );
        }
      }
    } // end for methods

	} //clear

} // end SupplyWebXMLReader
