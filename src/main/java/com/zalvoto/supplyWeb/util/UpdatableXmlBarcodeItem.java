/*
 * Holds a barcode label template's description and stylesheet name, and getXML writes them into a
 * small label_template XML string together with fixed generator and barcode-character stylesheet
 * names.
 */
package com.zalvoto.supplyWeb.util;

public class UpdatableXmlBarcodeItem
{

  //name of the stylesheet to be used
  private String sourceStylesheetName = null;

  //description of the label template
  private String description = null;

  public String getSourceStylesheetName()
  {
    return sourceStylesheetName;
  }

  public void setSourceStylesheetName(String sourceStylesheetName)
  {
    this.sourceStylesheetName = sourceStylesheetName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getXML()
  {
    StringBuffer sb = new StringBuffer();
    // Elements are joined with spaces, not newlines, so the document is a single line; field
    // values pass through XmlUtil.encodeXml before insertion.
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>  ");
    sb.append("<label_template>  ");
    // Null fields are written as empty text.
    sb.append("<description>").append(XmlUtil.encodeXml(getDescription())).append("</description>   ");
    sb.append("<data_receiver>").append(XmlUtil.encodeXml(getSourceStylesheetName())).append("</data_receiver>   ");
    sb.append("<fop_generator>BnaBCML.xsl</fop_generator >   ");
    sb.append("<barcode_characters>BnaBc3of9.xsl</barcode_characters>   ");
    sb.append("</label_template>   ");

    return sb.toString();
  }
}
