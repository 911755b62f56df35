package com.zalvoto.supplyWeb.shipper.asn;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.sql.Connection;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Runs a buyer's custom ASN validation over an exported ASN document. The
 * validation class (configured in the buyer characteristics) is a SAX
 * <code>ContentHandler</code> that reads the &lt;asn&gt; document and rejects it
 * by throwing a <code>SAXException</code> naming the problem; when it also is an
 * <code>ErrorHandler</code> it receives the parser's errors. A rejection is
 * recorded as a status log (6002, with the validator's message) on the file log.
 */
public class SupplyWebASNParser {

	public SupplyWebASNParser() {
	}

	/**
	 * @param fileLogBean the file log of the exported ASN file
	 * @param validationClass the buyer's validation class
	 * @return true when the validator accepted the document
	 * @throws Exception when the validator cannot be made or the file cannot be read
	 */
	public boolean parse(GwFileLogBean fileLogBean, Class validationClass, User user, Connection conn) throws Exception {
		Object validator = validationClass.newInstance();
		if (!(validator instanceof ContentHandler)) {
			throw new IllegalArgumentException("custom ASN validation class " + validationClass.getName()
				+ " is not a SAX ContentHandler");
		}
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(false);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		XMLReader reader = factory.newSAXParser().getXMLReader();
		reader.setContentHandler((ContentHandler) validator);
		if (validator instanceof ErrorHandler) {
			reader.setErrorHandler((ErrorHandler) validator);
		}
		try {
			reader.parse(FileUtil.fileInputSource(fileLogBean.getSupplyWebFileNm()));
			Debug.println(Debug.INFO, "ASN " + fileLogBean.getSupplyWebFileNm() + " passed " + validationClass.getName());
			return true;
		} catch (SAXException se) {
			Debug.println(Debug.WARNING, "ASN " + fileLogBean.getSupplyWebFileNm() + " rejected by "
				+ validationClass.getName() + ": " + se.getMessage());
			ArrayList errors = new ArrayList(1);
			errors.add(se.getMessage());
			StatusLogManager.create(6002L, fileLogBean, errors, user, conn);
			return false;
		}
	}
}
