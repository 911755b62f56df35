package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * This Util is used to help handle issues with creating XML responses 
 * via Struts and AJAX.  The need for handling special characters
 * in particular.
 * 
 */
public class XmlUtil {

	/**
	 * Converts a mixed object type to a String.  It also handles
	 * null objects by returning "". 
	 *
	 * @param o
	 *            Object, possibly null.
	 * @return String, corresponding to object's value.
	 */
	public static String objectToString(Object o) {

		// Null becomes an empty string, so callers such as encodeXml never need their own null
		// check.
		if (o == null) {
			return "";
		}

		if (o instanceof String) {
			return (String) o;
		}

		else {
			return o.toString();
		}
	}

	/**
	 * Converts a long value to its String form.
	 *
	 * @param o
	 *            long value.
	 * @return String value of the number.
	 * @see #objectToString(Object o)
	 */
	public static String objectToString (long o) {
		// A long has no XML special characters, so no escaping happens.
		return encodeXml(o);
	}
	/**
	 * Converts a long value to its String form; a number needs no
	 * entity references.
	 *
	 * @param o
	 *            long value.
	 * @return String value of the number.
	 * @see #objectToString(Object o)
	 */
	public static String encodeXml(long o) {
		return String.valueOf(o);
	}

	/**
	 * Encoder logic to ensure special characters are translated to
	 * entity references.
	 *
	 * @param o
	 *            Object, possibly null.
	 * @return String Xml encoded String.
	 * @see #objectToString(Object o)
	 */
	public static String encodeXml(Object o) {

		String str = objectToString(o);
		// The buffer starts at the input length; entity references only make it grow past that.
		StringBuffer encoded = new StringBuffer(str.length());

		// Each character is copied across, with the five XML special characters swapped for
		// entities, e.g. a<b becomes a&lt;b.
		for (int i = 0; i < str.length(); i++) {

			char c = str.charAt(i);

			// Switch on the position of character c we are now on (from for(int i=...))
			// and do the appropriate Xml replacement if c is an Xml special character.
			switch (c) {

				case '<':
					encoded.append("&lt;");
					// continue moves on to the next character so the default branch does not
					// append the raw character as well.
					continue;

				case '>':
					encoded.append("&gt;");
					continue;

				case '&':
					encoded.append("&amp;");
					continue;

				case '"':
					encoded.append("&quot;");
					continue;

				case '\'':
					// A numeric reference is used for the apostrophe instead of a named entity.
					encoded.append ("&#39;");
					continue;

				default:
					encoded.append(c);
			};
		}

		return encoded.toString();
	}

	/**
	 * Encoder logic to ensure special characters are translated to
	 * entity references.
	 * 
	 * @param str
	 *            String object, possibly null.
	 * @return String Xml encoded String.
	 * @see #objectToString(Object o)
	 */
	public static String encodeXml(String str) {
		// The cast forces the Object overload; without it this method would call itself forever.
		return encodeXml((Object) str);
	}

	/**
	 * Converts an int value to its String form; a number needs no
	 * entity references.
	 * 
	 *  @param i
	 *             int value.
	 * @return String value of the number.
	 * @see #objectToString(Object o)
	 */
	public static String encodeXml(int i) {
		// An int needs no entity references.
		return Integer.toString(i);
	}

	/**
	 * This method transforms an XML document.
	 * NOTE This method was added to assist with loading dropdowns
	 * on AJAX tabs.  This can be enhanced as necessary.  Enjoy!
	 *
	 * @param xmlFile
	 *            File, XML source file.
	 * @param xslFile
	 *            File, XSL style sheet file.
	 * @param resultFolder
	 *            File, directory for temprorary result file to be deposited into.
	 * @param extension
	 *            String, extension for result file.
	 * @return File, the temporary result file.
	 * @throws TransformerConfigurationException,
	 *             IOException, TransformerException
	 */
	public static File transform (File xmlFile, File xslFile, File resultFolder, String extension) throws
		TransformerConfigurationException, TransformerException, IOException {

		//Create the XML source object
		Source xmlSrc = new StreamSource (xmlFile);

		//Create the XSL source object
		Source xslSrc = new StreamSource (xslFile);

		//Create a reslt object w/ temp file prepared
		File rsltFile = File.createTempFile ("temp-", extension, resultFolder);
		// The temp file is created before the transform runs, so it remains in resultFolder even
		// when the transform throws; callers own it and must delete it.
		Result rslt = new StreamResult (rsltFile);

		//Assign our XSL style sheet the the transform factory
		TransformerFactory tf = TransformerFactory.newInstance();
		// A new factory and transformer are built on every call, so nothing is shared between
		// calls.
		Transformer transformer = tf.newTransformer (xslSrc);

		//Finally lets do the transform
		transformer.transform (xmlSrc, rslt);

		return rsltFile;
	}

	/**
	 * This method transforms an XML document.
	 * NOTE This method was added to assist with loading dropdowns
	 * on AJAX tabs.  This can be enhanced as necessary.  Enjoy!
	 *
	 * @param xmlFile
	 *            File, XML source file.
	 * @param xsl
	 *            String, XSL style sheet String.
	 * @param resultFolder
	 *            File, directory for temprorary result file to be deposited into.
	 * @param extension
	 *            String, extension for result file.
	 * @return File, the temporary result file.
	 * @throws TransformerConfigurationException,
	 *             IOException, TransformerException
	 */
	public static File transform (File xmlFile, String xsl, File resultFolder, String extension)
		throws TransformerConfigurationException, TransformerException, IOException {

		//Create the XML source object
		Source xmlSrc = new StreamSource (xmlFile);

		//Create the XSL source object
		Source xslSrc = new StreamSource (new StringReader (xsl));

		//Create a reslt object w/ temp file prepared
		File rsltFile = File.createTempFile ("temp-", extension, resultFolder);
		// The caller owns the returned temp file, and it is not removed if the transform fails.
		Result rslt = new StreamResult (rsltFile);

		//Assign our XSL style sheet the the transform factory
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer = tf.newTransformer (xslSrc);

		//Finally lets do the transform
		transformer.transform (xmlSrc, rslt);

		return rsltFile;
	}

	/**
	 * This method transforms an XML document.
	 * NOTE This method was added to assist with loading dropdowns
	 * on AJAX tabs.  This can be enhanced as necessary.  Enjoy!
	 *
	 * @param xml
	 *            String, XML source String.
	 * @param xsl
	 *            String, XSL style sheet String.
	 *
	 * @return String, the transform result.
	 * @throws TransformerConfigurationException,
	 *             TransformerException
	 */
	public static String transform (String xml, String xsl)
		throws TransformerConfigurationException, TransformerException {

		//Create the XML source object
		Source xmlSrc = new StreamSource (new StringReader (xml));

		//Create the XSL source object
		Source xslSrc = new StreamSource (new StringReader (xsl));

		//Create a reslt object w/ StringWriter
		StringWriter writer = new StringWriter();
		// The output stays in memory, so a large result takes up its full size on the heap.
		Result rslt = new StreamResult (writer);

		//Assign our XSL style sheet the the transform factory
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer = tf.newTransformer (xslSrc);

		//Finally lets do the transform
		transformer.transform (xmlSrc, rslt);

		return writer.toString();
	}

	/**
	 * This method transforms an XML document.
	 * NOTE This method was added to assist with loading dropdowns
	 * on AJAX tabs.  This can be enhanced as necessary.  Enjoy!
	 *
	 * @param xml
	 *            Node, XML source Node.
	 * @param xsl
	 *            String, XSL style sheet String.
	 *
	 * @return String, the transform result.
	 * @throws TransformerException
	 */
	public static String transform (Node xml, String xsl)
		throws TransformerException {

		//Create the XML source object
		Source xmlSrc = new DOMSource (xml);

		//Create the XSL source object
		Source xslSrc = new StreamSource (new StringReader (xsl));

		//Create a reslt object w/ StringWriter
		StringWriter writer = new StringWriter();
		// A DOMSource reads the node in place, so the caller's tree is not parsed again.
		Result rslt = new StreamResult (writer);

		//Assign our XSL style sheet the the transform factory
		TransformerFactory tf = TransformerFactory.newInstance();
		Transformer transformer = tf.newTransformer (xslSrc);

		//Finally lets do the transform
		transformer.transform (xmlSrc, rslt);

		return writer.toString();
	}
	
	/**
	 * This method transforms an XML document to String.
	 *
	 * @param doc
	 *            Document, XML document.
	 * @return String XML text without control characters.
	 * @throws IOException
	 *            
	 */
	public static String transformXmlDocumentToString(Document doc)
		throws IOException {
		
		//Handle attribute and text values of null
		doc = handleNullAttributeValues (doc);

		StringWriter stringWriter = new StringWriter();
		((XmlDocument) doc).write (stringWriter);
		
		//Strip out non-printable characters captured in XmlDocument.write(Writer)
		StringBuffer stringBuffer = stringWriter.getBuffer();
		// After a deletion the next character shifts into index x, so x is decremented to check
		// that index again. Newlines and tabs count as ISO control characters and are removed too.
		for (int x=0; x < stringBuffer.length(); x++) {
			if (Character.isISOControl(stringBuffer.charAt(x))) {
				stringBuffer.deleteCharAt(x);
				x--;
			}
		}
	
		return stringBuffer.toString();
	}

	/**
	 * This method transforms an XML document to String.
	 *
	 * @param d
	 *            Document, XML document.
	 * @return String XML text.
	 * @throws TransformerConfigurationException,
	 *             TransformerException
	 */
	public static String transformToString(Document d)
	throws TransformerConfigurationException,TransformerException{
		StringWriter stringWriter=new StringWriter();
		// Uses the identity transform, so the result is the document serialised unchanged.
		Transformer t=TransformerFactory.newInstance().newTransformer();
		StreamResult sr = new StreamResult(stringWriter);
		t.transform(new DOMSource(d),sr);
		return stringWriter.getBuffer().toString();
	}

	/**
	 * This method transforms a String XML document to XmlDocument.
	 * 
	 * NOTE Assumes that there aren't any '>' in attribute values.
	 *
	 * @param doc
	 *            String, XML source file String.
	 * @return XmlDocument.
	 */
	public static Document transformStringToXmlDocument (String doc) {
        // A hand-written character scanner; each loop finds the nearest of < > / space = " and
        // acts on it.
        boolean inAttr=false,inText=false,inQuote=false;
        boolean newElement=false;
        boolean unresolvedSlash=false;
        boolean justMadeElement=false;
        boolean currentElementHasNoAttributes = false;
        int open, close, slash, space, equal, quote, minVal;
        Element currElement=null;
        StringBuffer sb=new StringBuffer();
        Document d=new XmlDocument();
        String attributeName = null;
        // Skips the first '<', which is presumed to open the XML declaration, and starts scanning
        // at the second one.
        int charPos = doc.indexOf('<');
        charPos = doc.indexOf('<', charPos+1);
        
        while (true) {
        	// Characters not found become MAX_VALUE so they never win the minimum; when all six
        	// are missing the loop ends.
        	open = ((doc.indexOf('<',charPos)==-1) ? Integer.MAX_VALUE : doc.indexOf('<',charPos));
        	close = ((doc.indexOf('>',charPos)==-1) ? Integer.MAX_VALUE : doc.indexOf('>',charPos));
        	slash = ((doc.indexOf('/',charPos)==-1) ? Integer.MAX_VALUE : doc.indexOf('/',charPos));
        	space = ((doc.indexOf(' ',charPos)==-1) ? Integer.MAX_VALUE : doc.indexOf(' ',charPos));
        	equal = ((doc.indexOf('=',charPos)==-1) ? Integer.MAX_VALUE : doc.indexOf('=',charPos));
        	quote = ((doc.indexOf('\"',charPos)==-1) ? Integer.MAX_VALUE : doc.indexOf('\"',charPos));
        	
        	int[] cp={open,close,slash,space,equal,quote};
        	minVal=getMinimum(cp);
        	if (minVal==Integer.MAX_VALUE) break;
        	//Element with no attribute, text then subelement
        	if (inText && currentElementHasNoAttributes && (equal==minVal || space==minVal)) {
        		//Get the min excluding equal and space
        		int[] cpExcludeEqual = {open, close, slash, doc.length(), doc.length(), quote};
        		int minValExcludeEqual = getMinimum(cpExcludeEqual);
        		if (open==minValExcludeEqual) {
        			handleWord(doc, sb, charPos, open);
        			currElement.appendChild(d.createTextNode(sb.toString()));
        			sb=new StringBuffer();
        			inText = false;
        			charPos = open+1;
        			newElement = true;
        			justMadeElement = false;
        			currentElementHasNoAttributes = false;
        			continue;
        		}
        	}
        	if (open==minVal) {
        		// Text seen before this '<' is flushed into a text node under the current element;
        		// if nothing lies between, no empty node is added.
        		if (inText && charPos != open) {
        			handleWord(doc, sb, charPos, open);
        			currElement.appendChild(d.createTextNode(sb.toString()));
        			sb=new StringBuffer();
        		}
        		inText = false;
        		justMadeElement = true;
        		charPos=open+1;
        		newElement=true;
        		continue;
        	}
        	if (close==minVal) {
        		inText=true;
        		if (inAttr) {
        			// A '>' that ends an unquoted or quoted attribute value stores it, then goes
        			// on into the element's text.
        			sb = handleAttributeValue (currElement, doc, attributeName, charPos, close, sb);
        			inAttr=false;
        		} else if (unresolvedSlash) {
                	unresolvedSlash=false;
                	// A closing '/' moves back up to the parent, but never above the root element.
                	if (!d.getDocumentElement().equals(currElement)) {
            			currElement=(Element)currElement.getParentNode();
            		}
        		} else if (newElement) {
        			currElement = handleNewElement(d, currElement, doc, charPos, close);
        			if (justMadeElement) {
        				// Only a tag closed straight after its name, with no space, is marked
        				// attribute-free.
        				currentElementHasNoAttributes = true;
        			}
        			newElement=false;
        		}
        		charPos = close+1;
        		continue;
        	}
        	if (slash==minVal){
        		// In text a '/' is kept as a character, not a closing tag.
        		if (inText) {
        			handleWord(doc, sb, charPos, slash);
        			sb.append('/');
        		} else {
        			unresolvedSlash=true;
        		}
        		charPos = slash+1;
        		continue;
        	}
        	if (space==minVal){
        		if (!inText) {
        			if (inAttr) {
            			sb = handleAttributeValue (currElement, doc, attributeName, charPos, space, sb);
                     	inAttr=false;
        			} else if (newElement) {
        				currElement = handleNewElement(d, currElement, doc, charPos, space);
        				justMadeElement = false;
        				currentElementHasNoAttributes = false;
        				newElement=false;
        			}
        		} else {
        			//Ignore empty spaces between words or out on the ends
        			if (doc.substring(charPos, space+1).trim().length()>0) {
        				handleWord(doc, sb, charPos, space);
        				sb.append(' ');
        			}
        		}
        		charPos = space+1;
        		continue;
        	}
        	if (equal==minVal){
        		inAttr=true;
        		// The name is everything from the last stop up to the '=', so a space before '='
        		// leaves the name empty.
        		attributeName = doc.substring(charPos,equal);
        		charPos=equal+1;
        		continue;
        	}
        	if (quote == minVal) {
        		if (inQuote) {
        			// A closing quote saves the quoted text into sb, and handleAttributeValue then
        			// prefers it to the raw slice.
        			sb.append(doc.substring(charPos,quote));
        		}
        		charPos = quote+1;
        		inQuote=!inQuote;
        	}
        }
        return d;
	}
	
	
	/**
	 * This method is designed to add a word to the string buffer.
	 * It checks to see if the word is a special character (like '&amp;')
	 * and takes action if it is.  It adds the word to the sb.
	 *
	 * @param doc
	 *            String, XML source file String.
	 * @param sb
	 *            StringBuffer, buffer to append word to.
	 * @param beginningOfWord
	 *            int, start of word in doc
	 * @param endOfWord
	 *            int, end of word in doc
	 * @throws none
	 */
	private static void handleWord(String doc, StringBuffer sb,
			int beginningOfWord, int endOfWord) {
		String word = doc.substring(beginningOfWord, endOfWord);
		// Only a word that is one whole entity, like &amp;, is decoded; an entity inside a longer
		// word is copied as it stands.
		if (word.startsWith("&") && word.endsWith(";")) {
 			sb.append(getSpecialCharacter(word));
 		} else {
		   sb.append(word);	
 		}
	}	
	

	/**
	 * This method is designed to create a new element and add it to the doc.
	 * It returns the new element;
	 *
	 * @param d
	 *            Document, XML document File
	 * @param currElement
	 *            Element, element to be appended to (can be null)
	 * @param doc
	 *            String, XML source file String.
	 * @param charPos
	 *            int, start of word in doc
	 * @param endPos
	 *            int, end of proposed word in doc (should be '>' or space)
	 * @return Element, the new element created
	 * @throws none
	 */
	private static Element handleNewElement(Document d, Element currElement,
			String doc, int charPos, int endPos) {
		Element nextElement = d.createElement(doc.substring(charPos, endPos));
		// The first element created becomes the document root.
		if (currElement == null) {
			d.appendChild(nextElement);
		} else {
			currElement.appendChild(nextElement);
		}	
		return nextElement;
	}	
	
	/**
	 * This method is designed to append an attribute value to the currElement.
	 * If the attribute values contains text instead of just a number (eg.: &amp;12)
	 * the code looks for it in the passed in StringBuffer and uses that.  Resets the SB.
	 * Returns the sb.
	 *
	 * @param currElement
	 *            Element, element to add attribute value to
	 * @param doc
	 *            String, XML source file String.
	 * @param attributeName
	 *            String, name of the attribute (attr=, attr name = ...)
	 * @param beginningOfValue
	 *            int, start of attribute value sb
	 * @param endOfValue
	 *            int, end of attribute value sb (should be '>' or space)
	 * @param sb
	 *            StringBuffer, buffer that may contain non-number attr value (eg.: &amp;12)
	 * @return sb, empty buffer
	 * @throws none
	 */
	private static StringBuffer handleAttributeValue(Element currElement, String doc, String attributeName, int beginningOfValue, int endOfValue, StringBuffer sb) {		
		// When a quoted value was gathered, it is used and the buffer is replaced with an empty
		// one so the next value starts clean.
		if (sb.length() > 0) {
	 		currElement.setAttribute(attributeName,sb.toString());
	 		sb = new StringBuffer();
		} else {
			currElement.setAttribute(attributeName,
				doc.substring(beginningOfValue,endOfValue));
		}
		return sb;
	}
	
	/**
	 * Translates HTML entity reference into applicable character.
	 * Defaults to ? if the entity reference has not been accounted
	 * for in this method.
	 * 
	 * @param word String, text from HTML encoded with an entity reference.
	 * @return char, the character represented by the entity reference.
	 */
	private static char getSpecialCharacter(String word) {
		if (word.equalsIgnoreCase("&amp;")){
			return '&';
		} else if (word.equalsIgnoreCase("&gt;") || word.equals("&#8804;")){
			return '>';
		} else if (word.equalsIgnoreCase("&lt;") || word.equals("&#8805;")){
			return '<';
		}  else if (word.equalsIgnoreCase("&quot;")){
			return '\"';
		} else {
			Debug.println(Debug.WARNING, "Unaccounted for HTML character entity reference, "
					+ word + ", in XmlUtil.getSpecialCharacter(String).");
			// Entities not listed turn into '?' and a warning is logged, so the text is altered
			// rather than rejected.
			return '?';
		}
		
	}
	

	
	/**
	 * Appends a node from a source document to another document.
	 * Currently only attributes and sub nodes are appended.
	 * 
	 * @param origDocNode Node, where the new node will be appended.
	 * @param nodeToAppend Node, source node that is to be appended.
	 * @param doc Document, document where new node is to be added.  
	 * @return Document, document with new node added to it.
	 */
	public static Document appendNodeTree(Node origDocNode, Node nodeToAppend, Document doc) {
		//Create new node to be appended to
		String elementName =  nodeToAppend.getNodeName();
		// nodeToAppend must be an Element; any other node type throws ClassCastException.
		Element currElement = (Element)nodeToAppend;
		Element addElement = doc.createElement(elementName);
		origDocNode.appendChild(addElement);
		
		//Set the attributes w/ same logic
	    for (int x=0; x < nodeToAppend.getAttributes().getLength(); x++) {
	    	Attr attr = (Attr)nodeToAppend.getAttributes().item(x);
	    	addElement.setAttribute(attr.getName(), attr.getValue());
	    }
	    
		//Now I need to see if the node to append has children
		//If so, I need to add these too.  They may have children of their own
		//too so use recursion to get these too.
		for(int x=0; x < currElement.getChildNodes().getLength(); x++){
			int type = currElement.getChildNodes().item(x).getNodeType();
			// Text and CDATA children are copied as new text nodes, element children are copied
			// recursively and other children are skipped, so only elements and text reach the result.
			if(type ==  Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
				addElement.appendChild(doc.createTextNode(currElement.getChildNodes().item(x).getNodeValue()));
			} else if (type == Node.ELEMENT_NODE) {
				doc = appendNodeTree(addElement, currElement.getChildNodes().item(x), doc);
			} 
		}
		return doc;
	}
	
	/**
	 * Replaces attribute and text values that are null with an empty String.
	 *
	 * @param doc
	 *            XmlDocument, document to be cleanded up.
	 * @return XmlDocument.
	 */
	public static Document handleNullAttributeValues (Document doc) {
		
		// The document must have a root element, or this throws NullPointerException.
		Element baseElement = doc.getDocumentElement();

		//Replace the Attributes of the doc element
		replaceNullAttributeValues (baseElement.getAttributes());	
		
		//Recurse
		handleChildElements (baseElement.getChildNodes());

		return doc;
	}

	/**
	 * Replaces null attribute and text values in the given nodes and
	 * their descendants with an empty String.
	 * 
	 * @param nl
	 *            NodeList, child nodes from parent element of document
	 * @return none
	 */
	private static void handleChildElements (NodeList nl) {

		if (nl != null) {
			for (int x=0; x<nl.getLength(); x++) {
				
				//Replace the Attributes
				replaceNullAttributeValues (nl.item(x).getAttributes());	
				
				//Replace the node's vale if null
				if (nl.item(x) instanceof Text) {
					if (((Text)nl.item(x)).getData() == null) { 
						((Text)nl.item(x)).setData ("");
					}
				}
				
				//Now recurse...
				handleChildElements (nl.item(x).getChildNodes());
			}
		}
	}

	/**
	 * Replaces attribute values that are null with an empty String.
	 * 
	 * @param nnm
	 *            NamedNodeMap, possible set of attributes to replace NULL vals
	 * @return void.
	 */
	private static void replaceNullAttributeValues (NamedNodeMap nnm) {
		
		if (nnm != null) {
			for (int x=0; x<nnm.getLength(); x++) {
				if(nnm.item(x).getNodeValue() == null) {
					nnm.item(x).setNodeValue ("");
				}		
			}
		}
	}
	
	
	/**
	 * Finds the smallest number in the array. Returns it.
	 * 
	 * @param arr int[], set of numbers.
	 *            
	 * @return int, minimum number in the array arr.
	 */
	private static int getMinimum (int[] arr) {
		int minimum=Integer.MAX_VALUE;
		for (int x=0; x <arr.length; x++) {
			// An empty array gives MAX_VALUE, which the parser uses to mean none found.
			minimum = ((minimum<arr[x]) ? minimum : arr[x]);
		}
		return minimum;
	}
	
	/**
	 * Adds paging information to dropdown.
	 */
	public static void addPagingInfo(Document doc,Element element, User user,
			int loadCount, int pageToDisplay, int loadQueryCount) {
		// Strings to hold the text that will be displayed on the links at the top and bottom of the dropdown.
		String totalTextStr = "";
		String previousTextStr = "";
		String showingPageTextStr = "";
		String ofPageTextStr = "";
		String nextTextStr = "";
		String goTextStr = "";
		
		// Integer to hold the information that will be displayed on the links at the top and bottom of the dropdown.
		int numberOfPagesInList;
		
		// numberOfPagesInList is the number of loads that will need to be performed to get all of the items.
		// Find it by taking the total number of items, and dividing it by the number of items per load, rounding up.
		numberOfPagesInList = (loadQueryCount+(loadCount-1)) / loadCount;
		
		Element pagingElem = doc.createElement("paging");
		element.appendChild(pagingElem);

		Element totalTextElem = doc.createElement("totalText");
		pagingElem.appendChild(totalTextElem);

		// Index is 1-based: page 3 at 10 per page starts at 21.
		int startIndex = ((loadCount * (pageToDisplay - 1)) + 1);
		
		int endIndex = (startIndex + loadCount - 1);
		// If end index exceeds total items indicate that this is the last page
		if (endIndex > loadQueryCount) {
			// Clamped on the last page, e.g. 21 to 30 becomes 21 to 25 when there are 25 items.
			endIndex = loadQueryCount;
		}
		
		totalTextStr = MessagesHolder.getMessage(29001, new String[] {String.valueOf(startIndex),String.valueOf(endIndex),String.valueOf(loadQueryCount)}, user.getLocale());
		totalTextElem.appendChild(doc.createTextNode(totalTextStr));

		// Navigation elements are added only when the items do not fit in one load.
		if (loadQueryCount > loadCount) {
			
			// Display the previous link, if not currently on the first page
			if (pageToDisplay > 1) {
				Element previousElem = doc.createElement("previous");
				pagingElem.appendChild(previousElem);
				previousTextStr = MessagesHolder.getMessage(28000, user.getLocale());
				previousElem.appendChild(doc.createTextNode(previousTextStr));
			}
	
			// Display which page the user is currently on
			Element showingPageElem = doc.createElement("showingPage");
			pagingElem.appendChild(showingPageElem);
			showingPageTextStr = MessagesHolder.getMessage(28004, user.getLocale());
			showingPageElem.appendChild(doc.createTextNode(showingPageTextStr));
			showingPageElem.setAttribute("number", String.valueOf(pageToDisplay));
	
			Element ofPageElem = doc.createElement("ofPage");
			pagingElem.appendChild(ofPageElem);
			ofPageTextStr = MessagesHolder.getMessage(28005, user.getLocale());
			ofPageElem.appendChild(doc.createTextNode(ofPageTextStr));
			
			ofPageElem.setAttribute("number", String.valueOf(numberOfPagesInList));
	
			/// Display the "Go" input to allow the user to specify a page to go to
			Element goElem = doc.createElement("go");
			pagingElem.appendChild(goElem);
			goTextStr = MessagesHolder.getMessage(28002, user.getLocale());
			goElem.appendChild(doc.createTextNode(goTextStr));
	
			// Display the next link, if not currently on the last page
			if (pageToDisplay < numberOfPagesInList) {
				Element nextElem = doc.createElement("next");
				pagingElem.appendChild(nextElem);
				nextTextStr = MessagesHolder.getMessage(28003, user.getLocale());
				nextElem.appendChild(doc.createTextNode(nextTextStr));
			}
		}
	}

}
