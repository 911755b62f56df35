/*
 * Rewrites the text of an XSL stylesheet as it streams through a SAX filter chain. processUiXsl
 * links a SAX reader, this filter and a dom4j XMLWriter: the reader parses the string,
 * startElement swaps the src attribute on script elements, and every event then passes on to the
 * writer, which serializes into a StringWriter. The user is held per filter instance, so each call
 * builds its own filter.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.dom4j.io.XMLWriter;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLFilter;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

public class UiXslFilter extends XMLFilterImpl{

  User user = null;
  
  public UiXslFilter(User user) {
    this.user = user;
  }
   @Override
   public void startElement(String nsuri, String lname, String qname, Attributes attrs)
         throws SAXException {
         // The match is on the exact qualified name, so a prefixed name such as html:script passes
         // through unchanged.
         if (qname.equals("script"))
         {
             int idx = attrs.getIndex("src");
             if (idx != -1) {
               String src = JspUtil.addJavaScriptVersionPrefix(attrs.getValue(idx), user);
               // The incoming Attributes is read-only, so a copy is edited and passed on instead.
               AttributesImpl newAttrs = new AttributesImpl(attrs);
                newAttrs.setValue(idx, src);
                attrs = newAttrs;
             }
         }
         super.startElement(nsuri, lname, qname, attrs);
   }   
     

  
  /** Processes the xsl and adds the javascript version prefix to every script src attribute.
   * @param xsl the xsl source
   * @return the processed xsl, or null if it could not be parsed
   */
  public static String processUiXsl(String xsl, User user) {
    try { 
      BufferedReader bf = new BufferedReader(new StringReader( xsl ));
      StringWriter out = new StringWriter();

      // crimson's factory for this parse only; the JVM-wide factory setting stays as it is
      SAXParserFactory ourParserFactory = SAXParserFactory.newInstance(
                         "org.apache.crimson.jaxp.SAXParserFactoryImpl", UiXslFilter.class.getClassLoader());
      SAXParser parser = ourParserFactory.newSAXParser();
      XMLReader reader = parser.getXMLReader();
      XMLWriter writer = new XMLWriter(out);
      XMLFilter filter = new UiXslFilter(user);

      // The reader becomes the filter's parent and the writer its handler, so calling parse on the
      // filter drives the whole chain.
      filter.setParent(reader);
      filter.setContentHandler(writer);
      filter.parse(new InputSource(bf));
      out.flush();
      return out.toString();
    }
    catch (Exception e) {
      // Every exception ends up here, not only parse errors. The stack trace and its cause are
      // logged, and for parse errors the line and column are logged as well.
      Debug.printStack("could not parse", e);
      if (e.getCause() != null) {
        Debug.printStack("cause", e.getCause());
      }
      if (e instanceof SAXParseException) {
        SAXParseException spe = (SAXParseException) e;
        Debug.println(Debug.ERROR, "lineNumber: " + spe.getLineNumber()+" columnNumber: "+spe.getColumnNumber());
      }
      return null;
    }
    
    
  }
}
