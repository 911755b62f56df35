package com.zalvoto.supplyWeb.shipper.asn;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Prepares a stored ASN document (&lt;asn&gt;) for display. First made with the
 * document text, process() reads it and returns its attributes: "xml" (the
 * text), "shipNotice", "shipper" and "purposeCode" from the header. Then made
 * with those attributes plus "numberLocale" and "user", process() writes the
 * quantities and weights in the user's number format and returns the
 * attributes with the result under "newXml".
 */
public class AsnParser {

	/** Elements whose value is a quantity or weight. */
	private static final String[] NUMBERS = {"quantity", "net_weight", "gross_weight", "cum_shipped"};

	private String xml = null;
	private HashMap attributes = null;

	public AsnParser(String xml) {
		this.xml = xml;
	}

	public AsnParser(HashMap attributes) {
		this.attributes = attributes;
	}

	public HashMap process() throws ParserConfigurationException, SAXException, IOException {
		if (attributes == null) {
			Document doc = read(xml);
			HashMap result = new HashMap();
			result.put("xml", xml);
			result.put("shipNotice", value(doc, "ship_notice"));
			result.put("shipper", value(doc, "shipper"));
			result.put("purposeCode", value(doc, "purpose_code"));
			return result;
		}
		Document doc = read((String) attributes.get("xml"));
		NumberLocale numberLocale = (NumberLocale) attributes.get("numberLocale");
		if (numberLocale == null && attributes.get("user") != null) {
			numberLocale = ((User) attributes.get("user")).getNumberLocale();
		}
		if (numberLocale != null) {
			SwNumberFormatter formatter = SwNumberFormatter.getInstance(numberLocale);
			for (int n = 0; n < NUMBERS.length; n++) {
				NodeList nodes = doc.getElementsByTagName(NUMBERS[n]);
				for (int i = 0; i < nodes.getLength(); i++) {
					Element e = (Element) nodes.item(i);
					try {
						double d = Double.parseDouble(e.getAttribute("value"));
						e.setAttribute("value", formatter.format(d, true));
					} catch (NumberFormatException nfe) {
						// not a number; shown as stored
					}
				}
			}
		}
		HashMap result = new HashMap(attributes);
		result.put("newXml", write(doc));
		return result;
	}

	private static Document read(String text) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text == null ? "" : text)));
	}

	private static String value(Document doc, String name) {
		NodeList nodes = doc.getElementsByTagName(name);
		return nodes.getLength() == 0 ? null : ((Element) nodes.item(0)).getAttribute("value");
	}

	private static String write(Document doc) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (TransformerException te) {
			throw new IOException("ASN could not be written: " + te.getMessage());
		}
	}
}
