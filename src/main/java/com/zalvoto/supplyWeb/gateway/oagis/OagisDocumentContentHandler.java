/*
 * Fills an OagisDocument while a SAX parser walks the XML. Each start tag is pushed onto a
 * TreeContext that keeps the slash-joined path of open elements, and the path suffix decides what
 * happens: container elements get their ApplicationArea or Sender objects created, tracked leaf
 * elements open a fresh text buffer, and at the end tag the buffered text is trimmed and stored
 * before the element is popped. The root element name selects the verb and noun, and an unknown
 * root sets a flag the parser reads after the failure.
 */
package com.zalvoto.supplyWeb.gateway.oagis;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.bus.OagisBod;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

class OagisDocumentContentHandler implements ContentHandler {

	private OagisDocument document;

	private StringBuffer characterData = null;

	private boolean invalidDocument = false;

	private TreeContext context;

	public OagisDocumentContentHandler(OagisDocument document) {
		this.context = new TreeContext(this);
		if (document == null) {
			throw new IllegalArgumentException("document can't be null");
		} else {
			this.document = document;
		}
	}

	/**
	 * true if the document's root element isn't a known OAGIS BOD, false
	 * otherwise
	 */
	public boolean isInvalidDocument() {
		return this.invalidDocument;
	}

	public void setDocumentLocator(Locator locator) {
	}

	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
	}

	public void startPrefixMapping(String prefix, String uri) throws SAXException {
	}

	public void endPrefixMapping(String prefix) throws SAXException {
	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
		// Pushed first so the path already ends with this element when the checks below run.
		this.context.push(qName);
		// case of first node - determine if document type is valid
		if (document.getVerb() == null) {
			try {
				// Only reached for the root element, since a successful parse sets the verb; an
				// unknown name sets the invalid flag before throwing, which is how the parser
				// tells this case from other SAX errors.
				OagisBod bodType = OagisBod.parse(qName);
				document.setVerb(bodType.getVerb());
				document.setNoun(bodType.getNoun());
			} catch (ItemNotFoundException e) {
				invalidDocument = true;
				// unknown root element
				throw new SAXException(new StringBuffer().append("Not a valid OAGIS document, unknown root element (").append(qName).append(")").toString(), e);
			}
		}
		// Matches only an element named exactly ApplicationArea; an existing object is kept so a
		// repeated element adds to the same one.
		if ("ApplicationArea".equals(qName)) {
			if (document.getApplicationArea() == null) {
				document.setApplicationArea(new ApplicationArea());
			}
		} else if (context.endsWith("/ApplicationArea/Sender")) {
			// The leading slash in the suffix keeps /OriginalApplicationArea/Sender from matching
			// here, and the ApplicationArea ancestor in the path has already created the object
			// read below.
			if (document.getApplicationArea().getSender() == null) {
				document.getApplicationArea().setSender(new Sender());
			}
		} else if (context.endsWith("/OriginalApplicationArea")) {
			if (document.getOriginalApplicationArea() == null) {
				document.setOriginalApplicationArea(new ApplicationArea());
			}
		} else if (context.endsWith("/OriginalApplicationArea/Sender")) {
			// Its OriginalApplicationArea ancestor created the object in the branch above.
			if (document.getOriginalApplicationArea().getSender() == null) {
				document.getOriginalApplicationArea().setSender(new Sender());
			}
		} else if (context.endsWith("/ApplicationArea/Sender/LogicalID")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/ApplicationArea/Sender/ComponentID")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/ApplicationArea/Sender/TaskID")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/ApplicationArea/Sender/ReferenceID")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/ApplicationArea/Sender/ConfirmationCode")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/ApplicationArea/BODID")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/OriginalApplicationArea/Sender/LogicalID")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/OriginalApplicationArea/Sender/ReferenceID")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/PurchaseOrder/PurchaseOrderHeader/CustomerParty/Name")) {
			// reset character buffer
			characterData = new StringBuffer();
		} else if (context.endsWith("/ReceiveDelivery/ReceiveDeliveryHeader/Party/Name")) {
			// A new buffer per tracked leaf discards text from earlier elements; characters
			// collects into it only while it is non-null.
			characterData = new StringBuffer();
		} else if (context.endsWith("/ApplicationArea/UserArea/OriginatorID")) {
			characterData = new StringBuffer();
		} else if (context.matches("/DataArea") && "ID".equals(qName)) {
			// Matches an element named ID at any depth below a DataArea, since matches is a
			// substring test on the path, for example /X/DataArea/Header/ID.
			characterData = new StringBuffer();
		}
	}

	/**
	 * Runs the same suffix checks as startElement before popping, so the path still ends with the
	 * closing element; the first matching branch alone stores the trimmed buffer.
	 */
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		if (context.endsWith("/ApplicationArea/Sender/LogicalID")) {
			document.getApplicationArea().getSender().setLogicalId(characterData.toString().trim());
		} else if (context.endsWith("/ApplicationArea/Sender/ComponentID")) {
			document.getApplicationArea().getSender().setComponentId(characterData.toString().trim());
		} else if (context.endsWith("/ApplicationArea/Sender/TaskID")) {
			document.getApplicationArea().getSender().setTaskId(characterData.toString().trim());
		} else if (context.endsWith("/ApplicationArea/Sender/ReferenceID")) {
			document.getApplicationArea().getSender().setReferenceId(characterData.toString().trim());
		} else if (context.endsWith("/ApplicationArea/Sender/ConfirmationCode")) {
			document.getApplicationArea().getSender().setConfirmationCode(characterData.toString().trim());
		} else if (context.endsWith("/ApplicationArea/BODID")) {
			document.getApplicationArea().setBODID(characterData.toString().trim());
		} else if (context.endsWith("/OriginalApplicationArea/Sender/LogicalID")) {
			document.getOriginalApplicationArea().getSender().setLogicalId(characterData.toString().trim());
		} else if (context.endsWith("/OriginalApplicationArea/Sender/ReferenceID")) {
			document.getOriginalApplicationArea().getSender().setReferenceId(characterData.toString().trim());
		} else if (context.endsWith("/PurchaseOrder/PurchaseOrderHeader/CustomerParty/Name")) {
			// purchase order
			document.setCustomerId(characterData.toString().trim());
		} else if (context.endsWith("/ReceiveDelivery/ReceiveDeliveryHeader/Party/Name")) {
			// receive delivery
			document.setCustomerId(characterData.toString().trim());
		} else if (context.endsWith("/ApplicationArea/UserArea/OriginatorID")) {
			document.setOriginatorId(characterData.toString().trim());
		} else if (context.matches("/DataArea") && "ID".equals(qName) && document.getDocumentId() == null) { 
			// The first ID element within /DataArea gives the document id
			document.setDocumentId(characterData.toString().trim());
		}

		// Clean up
		characterData = null;
		// Popping last keeps the push/pop pairs matched, which TreeContext.pop needs to trim the
		// path correctly.
		context.pop();
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		if (characterData != null) {
			// SAX may split one text node over several calls, so chunks accumulate until
			// endElement reads the buffer.
			characterData.ensureCapacity(characterData.length() + length);
			for (int i = start; i < start + length; i++) {
				characterData.append(ch[i]);
			}
		}
	}

	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
	}

	public void processingInstruction(String target, String data) throws SAXException {
	}

	public void skippedEntity(String name) throws SAXException {
	}

	/**
	 * A Stack of open element names mirrored by currentPath; push appends a slash and the name,
	 * pop cuts the same number of characters off the end.
	 */
	private static class TreeContext extends Stack {

		private String currentPath;

		private final OagisDocumentContentHandler handler;

		private TreeContext(OagisDocumentContentHandler handler) {
			this.handler = handler;
			this.currentPath = "";
		}

		public Object push(Object item) {
			currentPath = new StringBuffer().append(currentPath).append("/").append((String) item).toString();
			Object retValue = super.push(item);
			return retValue;
		}

		public Object pop() {
			String name = (String) super.pop();
			// For example, pushing Root then Sender gives /Root/Sender; popping Sender removes 7
			// characters, leaving /Root.
			currentPath = currentPath.substring(0, currentPath.length() - name.length() - 1);
			return name;
		}

		public boolean matches(String path) {
			// True when the path contains the given text anywhere, not just as a suffix.
			return currentPath.indexOf(path) >= 0;
		}

		public boolean endsWith(String path) {
			return currentPath.endsWith(path);
		}
	}
}
