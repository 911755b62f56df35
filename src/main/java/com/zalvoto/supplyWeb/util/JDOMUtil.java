package com.zalvoto.supplyWeb.util;

import java.io.Reader;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.jdom.Text;
import org.jdom.input.DOMBuilder;
import org.jdom.input.SAXBuilder;
import org.jdom.output.DOMOutputter;
import org.jdom.output.XMLOutputter;
import org.jdom.xpath.XPath;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class JDOMUtil {
	
	
	/**
	 * Parses the string into a JDOM document, strips control characters and a trailing "/" from
	 * element text, then converts to a W3C DOM. Returns null on any failure instead of throwing.
	 */
	public static Document transformStringToXmlDocument(String xmlString) 
	{		
			Document w3cdoc = null;

			try {	
				
				org.jdom.Document jdoc = transformStringToJDOMDocument(xmlString);
				Debug.println(Debug.INFO, "Created jdoc");
			      
				// the W3C document is crimson's (a dependency); JDOM's default JAXP adapter reaches the
				// JDK's parser classes by reflection, which its module does not allow
				DOMOutputter out = new DOMOutputter("org.jdom.adapters.CrimsonDOMAdapter");
				w3cdoc = out.output(jdoc);	
				Debug.println(Debug.INFO, "Created w3cdoc");

			}
			catch (Exception e) {
				w3cdoc = null;
				Debug.println(Debug.ERROR, "Failure creating w2c document from string in JDOMUtil.transformStringToXmlDocument()" + e.getMessage());
			}
			
			return w3cdoc;
	}
	
	public static String transformXmlDocumentToString(Document doc)  throws Exception
	{
		org.jdom.Document jdoc = (new DOMBuilder()).build(doc);
		return transformJDOMDocumentToString(jdoc);
	}
	
	/**
	 * The ">," to ">" replacement runs on the raw string before parsing, so it also touches
	 * attribute values and text that contain that pair.
	 */
	private static org.jdom.Document transformStringToJDOMDocument(String xmlString)  throws Exception
	{

		/*************************************************************
		 *  do some prefiltering on the string to avoid conversion rule
		 *  breaks.
		 *  Rule 1:  Replace 
		 *   ">,"   With ">"
		 *************************************************************/
		xmlString = StringUtils.replace(xmlString, ">,", ">");
		Debug.println(Debug.INFO, "Prefilter complete: " + xmlString);
			
		//	create Document reader out of input string
		Reader strReader = new StringReader(xmlString);
			
		// create SAXBuilder to parse input...don't validate
		SAXBuilder builder = new SAXBuilder(false);
		// never load external entities or DTDs
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		org.jdom.Document jdoc = builder.build(strReader);
	    
	    // get the root name.
		Element elementRoot = jdoc.getRootElement();
	     
		// This will be used to find the root node from the xpath string.
		String docRoot = "/" + elementRoot.getName();

	    // Utilize xpath to find all bad characters.
	    filterBadCharactersFromDocumentAttributes(jdoc,docRoot);
	    // Serializes the whole document just to log it, so large inputs pay for an extra pass.
	    Debug.println(Debug.INFO, "JDOM to String: " + transformJDOMDocumentToString(jdoc));
	    return jdoc;
	}

	private static String transformJDOMDocumentToString(org.jdom.Document jdomdoc)  throws Exception
	{
		XMLOutputter outputter = new XMLOutputter();
		return outputter.outputString(jdomdoc);
	}
	
	
	/**
	 * Filter ISO characters out of doc.
	 *
	 */

	private static void filterBadCharactersFromDocumentAttributes(org.jdom.Document doc,String docRoot) throws Exception{
	
		// For each node matching the xpath, filter the text of its children,
		// then descend into them.
		XPath oPath = XPath.newInstance(docRoot);
		List oResult = oPath.selectNodes(doc); 
		Element oNode;
		// The query for a child path selects that child under every matching node, so each child
		// path is searched only once.
		Set childPaths = new HashSet();
		Iterator iter = oResult.iterator();
			while(iter.hasNext()){
				oNode = (Element)iter.next();
				List elements = oNode.getChildren();
				Iterator itr = elements.iterator();
				while(itr.hasNext()) {
					Element nextNode = (Element)itr.next();
					// Each child's path is built from the parent's path. For example, with
					// children a and b, the path for b is "/root/b".
					String childPath = docRoot + "/" + nextNode.getName();
					String nodeText = nextNode.getText();
					if(!(StringUtils.isBlank(nodeText) )){
						nodeText = filterISOChars(nodeText);
						nodeText = filterTrailingSlash(nodeText);
						// setText is called only when filtering changed something, which leaves
						// unchanged text and its mixed content alone.
						if (nextNode.getText().equals(nodeText)){
							Debug.println(Debug.INFO, "No change to " + nodeText);
						} else {
							Debug.println(Debug.INFO,"Old Node Text " + childPath + " val = "
								+ nextNode.getText());
							Text lastText = null;
							Iterator content = nextNode.getContent().iterator();
							while (content.hasNext()) {
								Object item = content.next();
								if (item instanceof Text) {
									Text textItem = (Text) item;
									textItem.setText(filterISOChars(textItem.getText()));
									if (textItem.getText().length() > 0) {
										lastText = textItem;
									}
								}
							}
							if (lastText != null) {
								lastText.setText(filterTrailingSlash(lastText.getText()));
							}
							Debug.println(Debug.INFO,"New node " + nextNode.getText());
						}
					}
					// Recurses with the child's path, which is both an XPath query and a log
					// label.
					if (childPaths.add(childPath)) {
						filterBadCharactersFromDocumentAttributes(doc,childPath);
					}
				}
			}
	}
	
	
	private static String filterISOChars(String txtValue) {
		// Remove all ISO control characters
        StringBuffer stringBuffer = new StringBuffer(txtValue);
        for (int x = 0; x < stringBuffer.length(); x++) {
               if (Character.isISOControl(stringBuffer.charAt(x))) {
                      // Step back after deleting so the character that shifted into this slot is
                      // also checked. For example, with two control characters in a row, both are
                      // removed.
                      stringBuffer.deleteCharAt(x);
                      x--;
               }
        }
        return stringBuffer.toString();
    }
    
	
	private static String filterTrailingSlash(String txtValue) {
		// chomp removes only one trailing "/". For example, "a//" becomes "a/".
		txtValue = StringUtils.chomp(txtValue, "/");
		return txtValue;
	}

}
