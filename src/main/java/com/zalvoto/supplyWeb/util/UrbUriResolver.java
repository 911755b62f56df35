/*
 * Resolves stylesheet hrefs during an XSLT transform by reading the stylesheet text from
 * UpdatableXmlResourceBundle for one locale. The key is the prefix plus the href, and the entry is
 * chosen by customer id, supplier id or "-1". When the bundle has no text, or any step throws, it
 * defers to the parent resolver, or returns null without one, which lets the transformer resolve
 * the href itself.
 */
package com.zalvoto.supplyWeb.util;

import java.io.ByteArrayInputStream;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

public class UrbUriResolver implements URIResolver
{
  private final URIResolver PARENT;

  private String keyPrefix;
  private String localeSn;

  private Long ezSupplierId = null;
  private Long customerId = null;

  public UrbUriResolver(URIResolver parent, long customerId, String keyPrefix,
                        String localeSn)
  {
    this.PARENT = parent;
    this.customerId = new Long(customerId);
    this.keyPrefix = keyPrefix;
    this.localeSn = localeSn;
  }

    public UrbUriResolver(URIResolver parent, Long ezSupplierId, String keyPrefix, String localeSn)
    {
        this.PARENT = parent;
        this.ezSupplierId = ezSupplierId;
        this.keyPrefix = keyPrefix;
        this.localeSn = localeSn;
      }

  // implements interface method
  public Source resolve(String href, String base) throws TransformerException
  {
    try
    {
      UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance(localeSn);
      String xslRbKey = new StringBuffer().append(keyPrefix).append(href).toString();

      // usually xslRbKey looks like reportDesignforBarcodes/BnaLabels.xsl
      if (xslRbKey.endsWith(".xsl") || xslRbKey.endsWith(".xml"))
      {
        // Drops the four-character extension, so the prefix "reportDesignforBarcodes/" plus
        // "BnaLabels.xsl" becomes "reportDesignforBarcodes/BnaLabels".
        xslRbKey = xslRbKey.substring(0, xslRbKey.length() - 4);
      }

      String xslText = null;
      // The long constructor always sets customerId, so the supplier lookup runs only through the
      // Long constructor with a non-null id; a null supplier id falls through to "-1".
      if (customerId != null)
      {
        xslText = urb.getString(xslRbKey, customerId.toString());
      }
      else if (ezSupplierId != null)
      {
        xslText = urb.getSupplierString(xslRbKey, ezSupplierId.toString());
      }
      else
      {
        xslText = urb.getString(xslRbKey, "-1");
      }

      Debug.println(Debug.INFO, new StringBuffer().append("Got Style sheet ").append(xslRbKey).toString());

      if (xslText == null || xslText.trim().length() == 0)
      {
        Debug.println(Debug.ERROR, new StringBuffer().append("Style sheet ")
                .append(xslRbKey)
                .append(" is not in resource bundle.")
                .toString());

          return (PARENT != null) ? PARENT.resolve(href, base) : null;
      }
        
      return new StreamSource(new ByteArrayInputStream(xslText.getBytes("UTF-8")));
    }
    catch (Exception e)
    {
      Debug.println(Debug.ERROR, e.getMessage());
      return (PARENT != null) ? PARENT.resolve(href, base) : null;
    }
  }
}
