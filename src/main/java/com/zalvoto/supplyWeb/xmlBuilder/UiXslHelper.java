/*
 * Builds localized markup from XML data in two XSLT passes. createMarkupLanguage picks a PDF or
 * HTML template from the user's locale bundle and turns a named set of page properties into a
 * labels document. It transforms that labels document with the template to get a stylesheet, then
 * transforms the caller's XML with that generated stylesheet. Nothing is kept between calls, since
 * every input arrives through the parameters.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UiSyntaxEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UiXslHelper
{

    /**
     * Produces a labels root with one label element per property key, carrying name and value
     * attributes. Element order follows the Properties key enumeration, which is hashtable order
     * and not sorted. A null property set throws IOException before any document is built.
     */
    private String createLabelXml(UpdatableResourceBundle urb, String resourceBundleName)
        throws IOException
    {
        // Load properties
        Properties prop = urb.getPageProperties(resourceBundleName);
        if (prop == null)
        {
            throw new IOException("No properties found for " + resourceBundleName);
        }
        // create the Document
        Document doc = new XmlDocument();
        // build root element
        Element labels = doc.createElement("labels");
        doc.appendChild(labels);
        // Enumerate all of the properties
        Enumeration keyEnum = prop.keys();
        while (keyEnum.hasMoreElements())
        {
            String key = (String) keyEnum.nextElement();
            String value = (String) prop.get(key);
            // Create the label element
            Element label = doc.createElement("label");
            label.setAttribute("name", key);
            label.setAttribute("value", value);
            // Add it to the labels root
            labels.appendChild(label);
        }
        
        String xml = getString(doc).toString();
        return xml;
    }

    /**
     * The cast needs a Crimson XmlDocument, and createLabelXml always passes one it created
     * itself. The returned buffer is the writer's own buffer holding the serialized text.
     */
    private StringBuffer getString(Document doc) throws IOException
    {
        StringWriter writer = new StringWriter();
        ((XmlDocument) doc).write(writer);
        StringBuffer buffer = writer.getBuffer();
        return buffer;
    }

    /**
     * The lookup key is a prefix plus the enum's long name. With isFop true and a long name of X
     * the key is ui.xsl.pdf.X, otherwise ui.xsl.html.X. A null lookup result becomes
     * ItemNotFoundException.
     */
    private String loadXsl(UpdatableXmlResourceBundle urb, UiSyntaxEnum uiSyntaxEnum, boolean isFop)
        throws ItemNotFoundException
    {
        String templateNm = uiSyntaxEnum.getLongNm();
        if (isFop)
        {
            templateNm = "ui.xsl.pdf." + templateNm;
        }
        else
        {
            templateNm = "ui.xsl.html." + templateNm;
        }
        String xsl = urb.getString(templateNm);
        if (xsl == null)
        {
            throw new ItemNotFoundException();
        }
        return xsl;
    }

    private String createMarkupLanguageXsl(String labelXml, String templateXsl)
        throws TransformerException, TransformerConfigurationException
    {
        // Applies the labels to the template, producing the final xsl
        return XmlUtil.transform(labelXml, templateXsl);
    }

    /**
     * Second pass: the first argument is the caller's data XML and the second is the stylesheet
     * generated by the first pass, whatever the parameter names say.
     */
    private String createMarkupLanguageXml(String labelXml, String templateXsl)
        throws TransformerException, TransformerConfigurationException
    {

        return XmlUtil.transform(labelXml, templateXsl);
    }

    public String createMarkupLanguage(UiSyntaxEnum uiSyntaxEnum, boolean isFop, String resourceBundleName,
        String xml, User user) throws TransformerException, TransformerConfigurationException, IOException,
        ItemNotFoundException
    {
        // user must be non-null, because its locale selects both bundles.
        Locale locale = user.getLocale();
        UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(locale);
        UpdatableXmlResourceBundle xmlUrb = UpdatableXmlResourceBundle.getInstance(locale);
        // The template is loaded before the labels, so a missing template fails before any
        // properties are read.
        String asnXsl = loadXsl(xmlUrb, uiSyntaxEnum, isFop);
        String labelXml = createLabelXml(urb, resourceBundleName);
        String markupLanguageXsl = createMarkupLanguageXsl(labelXml, asnXsl);
        String markupLanguage = createMarkupLanguageXml(xml, markupLanguageXsl);
        return markupLanguage;
    }

}
