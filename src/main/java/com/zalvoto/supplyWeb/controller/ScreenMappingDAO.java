/*
 * Builds a map from screen names to ScreenMapping values (presenter class, method, list size) by
 * parsing an XML file on the local file system. loadResponseMappings calls loadDocument for the
 * DOM root, then getResponseMappings turns each screen-mapping element into a value keyed by its
 * screen attribute. Nothing is cached: each call re-reads the file and returns a new map.
 */
package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Factory to create value objects for mapping screen names to response
 * presenters.
 * The implementation reads an XML file and decodes the contents into a map
 * of ScreenMapping objects keyed by the screen name from the XML document.
 *
 */
class ScreenMappingDAO {

    /**
     * Element and attribute names matched against the XML; renaming one changes which markup is
     * recognised.
     */
    public final static String REQUESTED_URI               = "uri";
    public final static String SCREEN_MAPPING              = "screen-mapping";
    public final static String SCREEN                      = "screen";
    public final static String RESPONSE_HANDLER_CLASS      = "response-handler-class";
    public final static String METHOD_TO_INVOKE            = "method-to-invoke";
    public final static String LIST_SIZE                   = "list-size";
    public final static String LANGUAGE                    = "language";
    
    
    public static Element loadDocument(String location) {

        try {

            // A relative path resolves against the process working directory; a missing file fails
            // when the stream opens and is wrapped as error 107.
            URL url = new File(location).toURL();
            InputSource xmlInp = new InputSource(url.openStream());
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // These settings must come before newDocumentBuilder, because the builder takes the
            // factory's configuration when it is created; a parser that rejects a feature throws
            // ParserConfigurationException, which the final catch handles.
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docBuilderFactory.setExpandEntityReferences(false);
            DocumentBuilder parser = docBuilderFactory.newDocumentBuilder();
            Document doc = parser.parse(xmlInp);
            Element root = doc.getDocumentElement();

            return root;
        } catch(SAXParseException err) {
            // This catch must stay ahead of the SAXException one, and the MalformedURLException
            // catch ahead of the IOException one, because the compiler rejects a subclass catch
            // placed after its superclass.
            Debug.println(Debug.ERROR, new StringBuffer("ResponseMappingDAO ** Parsing error, line ")
                                                    .append(err.getLineNumber()).append(", uri ")
                                                    .append(err.getSystemId()).toString());
            Debug.println(Debug.ERROR, new StringBuffer("ResponseMappingDAO error: ").append(err.getMessage()).toString());
            throw new SupplyWebSystemError(106, err);
        } catch (SAXException e) {
            Debug.println(Debug.ERROR, new StringBuffer("ResponseMappingDAO error: ").append(e).toString());
            throw new SupplyWebSystemError(106, e);
        } catch (MalformedURLException mfx) {
            Debug.println(Debug.ERROR, new StringBuffer("ResponseMappingDAO error: ").append(mfx).toString());
            throw new SupplyWebSystemError(107, mfx);
        } catch (IOException e) {
            Debug.println(Debug.ERROR, new StringBuffer("ResponseMappingDAO error: ").append(e).toString());
            throw new SupplyWebSystemError(107, e);
        } catch (Exception pce) {
            // Other failures, including ParserConfigurationException and runtime exceptions, also
            // become error 107, so callers only ever see the unchecked SupplyWebSystemError.
            Debug.println(Debug.ERROR, new StringBuffer("ResponseMappingDAO error: ").append(pce).toString());
            throw new SupplyWebSystemError(107, pce);
        }
    }

    public static HashMap loadResponseMappings(String location) {
        Element root = loadDocument(location);
        return getResponseMappings(root);
    }


    public static HashMap getResponseMappings (Element root) {
        HashMap screenMappings = new HashMap();

        // Matches come from any depth in document order, and that order decides which duplicate
        // survives below.
        NodeList list = root.getElementsByTagName(SCREEN_MAPPING);
        Node node;
        Element element;
        for (int loop=0; loop < list.getLength(); loop++) {
            node = list.item(loop);
            // Check to see if we've actually got an element or not
            if (node != null && node instanceof Element) {
                element = (Element)node;
                // Extract the wanted data
                String screen = element.getAttribute(SCREEN);
                // getAttribute returns an empty string for an absent attribute, so an element
                // without a screen name is skipped, while absent handler or method attributes are
                // stored as empty strings.
                if (screen.length() != 0) {
                    String responseHandler = element.getAttribute(RESPONSE_HANDLER_CLASS);
                    String methodToInvoke = element.getAttribute(METHOD_TO_INVOKE);
                    int listSize;
                    try{
	                    // An absent list-size also arrives as an empty string, which parseInt
	                    // rejects, so it ends in the catch with a warning and 0; list-size="25"
	                    // gives 25, while "abc" or " 25" give 0.
	                    String size = element.getAttribute(LIST_SIZE);
	                    if(size != null) {
	                    	listSize = Integer.parseInt(size);
	                    }
                    	else {
                    		listSize = 0;
                    	}
                    }
                    catch(NumberFormatException nfe) {
            			Debug.println(Debug.WARNING, new StringBuffer("list-size value not formatted correctly for screen-mapping ")
											    .append(screen)
											    .toString());
						listSize = 0;
                	}
                    
                    ScreenMapping mapping = new ScreenMapping(screen, responseHandler,methodToInvoke, listSize);

                    // The first definition of a screen wins; later ones are logged at ERROR level
                    // and discarded instead of overwriting it.
                    if (!screenMappings.containsKey(screen)) {
                        screenMappings.put(screen, mapping);
                    } else {
                        Debug.println(Debug.ERROR, new StringBuffer("ScreenMapping ").append(screen)
                                                             .append(" is defined more than once in responseMapping.xml")
                                                             .toString());
                    }
                }
            }
        }
        // Empty when no element has a non-empty screen attribute.
        return screenMappings;
    }

}
