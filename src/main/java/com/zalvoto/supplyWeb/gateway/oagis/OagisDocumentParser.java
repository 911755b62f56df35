/*
 * Turns OAGIS XML text into an OagisDocument by running a SAX parser with an
 * OagisDocumentContentHandler attached, then maps failures to two checked exceptions:
 * InvalidOagisDocumentException when the handler flagged an unknown root element, and
 * OagisParserException for configuration, I/O and other parse errors.
 */
package com.zalvoto.supplyWeb.gateway.oagis;

import com.zalvoto.supplyWeb.util.Debug;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Responsible for creating a OagisDocument from a XML Document.
 */
public class OagisDocumentParser {

	public OagisDocumentParser() {
	}

	public OagisDocument parse(String documentText) throws OagisParserException, InvalidOagisDocumentException {
		InputSource source = new InputSource(new StringReader(documentText));
		return parse(source);
	}

	public OagisDocument parse(InputSource source) throws OagisParserException, InvalidOagisDocumentException {
		// A new document and handler per call, so calls share no parse state.
		OagisDocument document = new OagisDocument();

		OagisDocumentContentHandler handler = new OagisDocumentContentHandler(document);

		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// don't resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			reader.setContentHandler(handler);

			reader.parse(source);
			return document;
		} catch (ParserConfigurationException e) {
			throw new OagisParserException(e);
		} catch (SAXException e) {
			// Takes the wrapped exception when SAXException carries one, otherwise its standard
			// cause; it may stay null.
			Throwable cause = null;
			if (e.getException() != null) {
				cause = e.getException();
			} else {
				cause = e.getCause();
			}

			if (handler.isInvalidDocument()) {
				throw new InvalidOagisDocumentException(cause);
			} else {
				// Any other SAX error, such as malformed XML, is logged with its cause before
				// being wrapped.
				Debug.printStack("Unexpected SAXException", e);
				if (cause != null) {
					Debug.printStack("cause", cause);
				}
				throw new OagisParserException(e);
			}
		} catch (IOException e) {
			throw new OagisParserException(e);
		}
	}
}
