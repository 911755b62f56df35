package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.gateway.oagis.ApplicationArea;
import com.zalvoto.supplyWeb.gateway.oagis.OagisDocument;
import com.zalvoto.supplyWeb.gateway.oagis.OagisDocumentParser;
import com.zalvoto.supplyWeb.gateway.oagis.Sender;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MessagesHolder;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the OAGIS ConfirmBOD the gateway sends back to the BUS when it could
 * not process a document. The confirmation names the original document by its
 * ApplicationArea (sender logical id, reference id and BOD id), when the
 * original text is given and can be read, and lists the errors added, each as
 * a message id (ReasonCode) and its text (Description).
 */
public class ConfirmBodBuilder {

	private ApplicationArea originalApplicationArea = null;

	/** Message ids of the errors, in the order added. */
	private List errors = new ArrayList();

	/**
	 * A confirmation that does not name the original document.
	 */
	public ConfirmBodBuilder() {
	}

	/**
	 * A confirmation of the given document.
	 *
	 * @param originalDocument the text of the document received; when it cannot be
	 *        read as an OAGIS document, the confirmation does not name it
	 */
	public ConfirmBodBuilder(String originalDocument) {
		try {
			OagisDocument document = new OagisDocumentParser().parse(originalDocument);
			this.originalApplicationArea = document.getApplicationArea();
		} catch (Exception e) {
			Debug.println(Debug.WARNING, "original document is not an OAGIS document: " + e.getMessage());
		}
	}

	/**
	 * Adds an error to the confirmation.
	 *
	 * @param messageId the id of the message describing the error
	 */
	public void addBodError(int messageId) {
		errors.add(new Integer(messageId));
	}

	/**
	 * @return the ConfirmBOD document as XML text
	 */
	public String generate() {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("ConfirmBOD");
			doc.appendChild(root);

			Element applicationArea = doc.createElement("ApplicationArea");
			root.appendChild(applicationArea);
			SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			iso.setTimeZone(TimeZone.getTimeZone("UTC"));
			append(doc, applicationArea, "CreationDateTime", iso.format(new Date()));

			Element dataArea = doc.createElement("DataArea");
			root.appendChild(dataArea);
			dataArea.appendChild(doc.createElement("Confirm"));
			Element bod = doc.createElement("BOD");
			dataArea.appendChild(bod);

			Element failure = doc.createElement("BODFailureMessage");
			bod.appendChild(failure);
			if (originalApplicationArea != null) {
				Element original = doc.createElement("OriginalApplicationArea");
				failure.appendChild(original);
				Sender sender = originalApplicationArea.getSender();
				if (sender != null) {
					Element senderElement = doc.createElement("Sender");
					original.appendChild(senderElement);
					append(doc, senderElement, "LogicalID", sender.getLogicalId());
					append(doc, senderElement, "ComponentID", sender.getComponentId());
					append(doc, senderElement, "TaskID", sender.getTaskId());
					append(doc, senderElement, "ReferenceID", sender.getReferenceId());
				}
				append(doc, original, "BODID", originalApplicationArea.getBODID());
			}
			Iterator iter = errors.iterator();
			while (iter.hasNext()) {
				int messageId = ((Integer) iter.next()).intValue();
				Element error = doc.createElement("ErrorProcessMessage");
				failure.appendChild(error);
				append(doc, error, "Description", MessagesHolder.getMessage(messageId));
				append(doc, error, "ReasonCode", String.valueOf(messageId));
			}

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			// The JDK's DOM and transformer are always there; this is not expected.
			throw new IllegalStateException("ConfirmBOD could not be built: " + e);
		}
	}

	private static void append(Document doc, Element parent, String name, String value) {
		if (value == null) {
			return;
		}
		Element e = doc.createElement(name);
		e.appendChild(doc.createTextNode(value));
		parent.appendChild(e);
	}
}
