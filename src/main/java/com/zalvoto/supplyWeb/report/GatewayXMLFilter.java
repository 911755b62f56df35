package com.zalvoto.supplyWeb.report;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Prepares a gateway release document (MaterialRelease or ShippingSchedule) for
 * the report: the root element sets the document type of the
 * <code>DataResolverManager</code>; the elements it names are passed through
 * their resolvers, which add names, addresses, logos, texts and ids as
 * attributes, and are renamed as it says; the elements it lets ignore are left
 * out with their content. Everything else passes unchanged.
 * <p>
 * A resolver that fails clears noError; the document is still written.
 */
public class GatewayXMLFilter extends XMLFilterImpl {

  /** False once a resolver failed. */
  public boolean noError = true;

  private DataResolverManager config;
  private User user;
  private Connection con;

  /** Depth inside an ignored element; 0 outside. */
  private int ignoreDepth = 0;

  /** Output names of the open elements, to close them under the same name. */
  private Stack names = new Stack();

  public GatewayXMLFilter(DataResolverManager config, User user, Connection con) {
    this.config = config;
    this.user = user;
    this.con = con;
  }

  /**
   * Sets the reader the document comes from. When this filter has no content
   * handler yet, it writes to the handler the reader was set up with.
   */
  public void setParent(XMLReader parent) {
    super.setParent(parent);
    if (getContentHandler() == null && parent.getContentHandler() != null) {
      setContentHandler(parent.getContentHandler());
    }
  }

  public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
    if (ignoreDepth > 0) {
      ignoreDepth++;
      return;
    }
    if (!config.isDocTypeSet() && config.getDocTypeSet().contains(qName)) {
      config.setDocType(qName);
    }
    if (config.canIgnore(qName)) {
      ignoreDepth = 1;
      return;
    }

    Attributes out = atts;
    ArrayList resolvers = config.getResolver(qName);
    if (resolvers != null) {
      HashMap values = new HashMap();
      for (int i = 0; i < atts.getLength(); i++) {
        values.put(atts.getQName(i), atts.getValue(i));
      }
      Iterator iter = resolvers.iterator();
      while (iter.hasNext()) {
        GatewayXMLDataResolver resolver = (GatewayXMLDataResolver) iter.next();
        try {
          HashMap resolved = resolver.process(qName, new HashMap(values), user, con);
          if (resolved != null) {
            values.putAll(resolved);
          }
        } catch (Exception e) {
          noError = false;
          Debug.printStack("PDF - resolver " + resolver.getClass().getName() + " failed on " + qName, e);
        }
      }
      AttributesImpl resolvedAtts = new AttributesImpl();
      Iterator entries = values.entrySet().iterator();
      while (entries.hasNext()) {
        Map.Entry entry = (Map.Entry) entries.next();
        if (entry.getValue() != null) {
          String name = String.valueOf(entry.getKey());
          resolvedAtts.addAttribute("", name, name, "CDATA", String.valueOf(entry.getValue()));
        }
      }
      out = resolvedAtts;
    }

    String outName = config.getMappedElementName(qName);
    if (outName == null) {
      outName = qName;
    }
    names.push(outName);
    super.startElement(uri, outName, outName, out);
  }

  public void endElement(String uri, String localName, String qName) throws SAXException {
    if (ignoreDepth > 0) {
      ignoreDepth--;
      return;
    }
    String outName = (String) names.pop();
    super.endElement(uri, outName, outName);
  }

  public void characters(char[] ch, int start, int length) throws SAXException {
    if (ignoreDepth == 0) {
      super.characters(ch, start, length);
    }
  }

  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    if (ignoreDepth == 0) {
      super.ignorableWhitespace(ch, start, length);
    }
  }
}
