/*
 * Parses the text of a barcode label template with SAX, using the object itself as the handler,
 * and keeps the text of its description, data_receiver, fop_generator and barcode_characters
 * elements. All parsing happens in the constructor, so the getters can be called right after
 * construction. startElement picks the target field by reflection and sets a flag, and characters
 * writes the text into that field and clears the flag.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This object takes the text format of an xml barcode label template, and
 * extracts the description and stylesheet names from it.
 *
 */
 public class BarCodeTemplateParser extends DefaultHandler {
  /**
   * These four are written by name through reflection in startElement; renaming one makes
   * getDeclaredField fail, which is only logged, so that value would stay null.
   */
  private String styleSheet1;
  private String styleSheet2;
  private String barCodeCharSetStyleSheet;
  private String description;

  /**
   * Target chosen by the latest recognised start tag; it keeps its value across other tags but is
   * written only while retainValue is true.
   */
  private Field workField;
  private boolean retainValue;

  private static final int TEMPLATE_FILE_NOT_FOUND = 3637;

  public BarCodeTemplateParser(String templateXmlString) {

    // Check for null xml string
    if (templateXmlString == null) {
      // Null input fails before any parsing, with the not-found code and the text null as the
      // error argument.
      Debug.println(Debug.WARNING, "Label template xml is null");
      throw new SupplyWebError(TEMPLATE_FILE_NOT_FOUND, "null");
    }

    byte[] byteArray = null;
    String myUTF8String = null;
    StringReader sr = null;

    try{
      byteArray = templateXmlString.getBytes("UTF-8");
      myUTF8String = new String(byteArray, "UTF-8");
      sr = new StringReader(myUTF8String);
    }catch(UnsupportedEncodingException uee){
      Debug.println(Debug.ERROR, "UnsupportedEncodingException in BarCodeDataReceiverParser.process() " + uee.getMessage());
      throw new SupplyWebError(0);
    }

    // Use a SAX parser with this object as the handler
    SAXParserFactory factory = SAXParserFactory.newInstance();
    SAXParser parser = null;
    try{
      // Do not resolve external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // parse calls startElement and characters before it returns, so the fields are filled when
      // the constructor finishes.
      parser = factory.newSAXParser();
      parser.parse(new InputSource(sr), this);
    }catch(ParserConfigurationException pce){
      Debug.printStack("ParserConfigurationException in BarCodeTemplateParser.process(), " + pce.getMessage(), pce);
      throw new SupplyWebError(0);
    }catch(SAXException se){
      Debug.printStack("SAXException in BarCodeTemplateParser.process(), " + se.getMessage(), se);
      throw new SupplyWebError(0);
    }catch(IOException ioe){
      Debug.printStack("IOException in BarCodeTemplateParser.process(), " + ioe.getMessage(), ioe);
      throw new SupplyWebError(0);
    }
  }

  public final void startElement(String ns, String name, String qName, Attributes attributes) throws SAXException {
    // Cleared first so that text inside any unrecognised element, such as the label_template root,
    // is not stored into the field picked for an earlier tag.
    retainValue = false;
    try{
      if (qName.equals("label_template")){
        Debug.println(Debug.INFO, "ignore");
      }else if (qName.equals("description")){
        workField = this.getClass().getDeclaredField("description");
        retainValue = true;
      }else if (qName.equals("data_receiver")){
        workField = this.getClass().getDeclaredField("styleSheet1");
        retainValue = true;
      }else if (qName.equals("fop_generator")){
        workField = this.getClass().getDeclaredField("styleSheet2");
        retainValue = true;
      }else if (qName.equals("barcode_characters")){
        workField = this.getClass().getDeclaredField("barCodeCharSetStyleSheet");
        retainValue = true;
      }
    }catch(NoSuchFieldException nsfe){
      Debug.println(Debug.ERROR, "ignore");
    }
  }

  public final void characters(char[] ch, int start, int length) {
    StringBuffer sb = new StringBuffer(length);
    try{
      // Only the first characters callback after a matching start tag is stored, since the flag is
      // cleared once the value is set.
      if (retainValue){
        // The access check passes without setAccessible because the calling code belongs to the
        // class that declares these private fields.
        workField.set(this, sb.append(ch, start, length).toString());
        retainValue = false;
      }
    }catch(IllegalAccessException iae){
      Debug.println(Debug.ERROR, "ignore");
    }
  }

  /**
   * Raw name as written in the template, with any .xsl suffix still on it.
   */
  public String getDataReceiverStylesheetName(){
    return styleSheet1;
  }

  public String getDataReceiverXslRBKey() {
    // For example, a data_receiver of labels.xsl and one of labels both give the key
    // barcode.xsl.labels.
    if (styleSheet1.endsWith(".xsl")) {
      return new StringBuffer()
        .append("barcode.xsl.")
        .append(styleSheet1.substring(0, styleSheet1.length() - 4))
        .toString();
    }
    return new StringBuffer().append("barcode.xsl.").append(styleSheet1).toString();
  }

  public String getFopGeneratorStylesheetName(){
    return styleSheet2;
  }

  public String getFopGeneratorXslRBKey() {
    // Same mapping as for the data receiver, applied to the fop_generator name.
    if (styleSheet2.endsWith(".xsl")) {
      return new StringBuffer()
        .append("barcode.xsl.")
        .append(styleSheet2.substring(0, styleSheet2.length() - 4))
        .toString();
    }
    return new StringBuffer().append("barcode.xsl.").append(styleSheet2).toString();
  }

  public String getBarCodeCharacterSetStylesheetName(){
  	return barCodeCharSetStyleSheet;
  }

  public String getDescription(){
    return description;
  }
}
