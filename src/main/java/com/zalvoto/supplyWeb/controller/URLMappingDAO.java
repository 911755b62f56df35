/*
 * Builds the request-routing table, a map from request URLs to URLMapping values, by parsing an
 * XML file from the local file system. loadRequestMappings calls loadDocument to get the DOM root
 * and then getRequestMappings, which reads every attribute of each url-mapping element into one
 * URLMapping keyed by its url attribute. Failures while reading or parsing are wrapped in an
 * unchecked SupplyWebCriticalError with a separate code for each kind of cause. All methods are
 * static and keep no state, so each load re-reads the file.
 */
package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;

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
 * Factory to create value objects for mapping the URLs passed in on requests
 * to handler objects.
 * The implementation reads an XML file and decodes the contents into a map
 * of URLMapping objects keyed by the URL from the XML document.
 *
 */
class URLMappingDAO {

    /**
     * Element and attribute names matched against the XML; NEXT_SCREEN reads the screen attribute.
     */
    public final static String URL_MAPPING                    = "url-mapping";
    public final static String URL               			  = "url";
    public final static String NEXT_SCREEN                    = "screen";
    public final static String REQUEST_HANDLER_CLASS          = "request-handler-class";
    public final static String DESTINATION_URL                = "destination-url";
    public final static String ERROR_SCREEN                   = "error-screen";
    public final static String BUYER_SUPPLIER_LOCK_REQUIRED   = "buyer-supplier-lock-required";
    public final static String CATEGORY_URL                   = "category";
    public final static String ID_URL                         = "id";
    public final static String LANGUAGE                       = "language";
    


    /**
     * Has no state to set up, since all members are static.
     */
    public URLMappingDAO() {
    }

    public static Element loadDocument(String location) {

        try {

            // A relative location resolves against the process working directory; a missing file
            // fails when the stream opens and is wrapped as error 108.
            URL url = new File(location).toURL();
            InputSource xmlInp = new InputSource(url.openStream());
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Like the feature flags, this must be set before newDocumentBuilder, since the
            // builder takes the factory's configuration when it is created.
            docBuilderFactory.setExpandEntityReferences(false);
            DocumentBuilder parser = docBuilderFactory.newDocumentBuilder();
            Document doc = parser.parse(xmlInp);
            Element root = doc.getDocumentElement();

            return root;
        } catch(SAXParseException e) {
            // Catch order matters: SAXParseException must come before SAXException and
            // MalformedURLException before IOException, or the compiler rejects the subclass catch
            // as unreachable. Unlike the other branches, this message names the file location as
            // well as the line and system id.
            Debug.println(Debug.ERROR, new StringBuffer("URLMappingDAO ** Parsing error ").append(location)
                                                     .append(", line ").append(e.getLineNumber())
                                                     .append(", uri ").append(e.getSystemId()).toString());
            Debug.println(Debug.ERROR, new StringBuffer("URLMappingDAO error: ").append(e.getMessage()).toString());
            throw new SupplyWebCriticalError(112, e);
        } catch (SAXException e) {
            Debug.println(Debug.ERROR, new StringBuffer("URLMappingDAO error: ").append(e).toString());
            throw new SupplyWebCriticalError(111, e);
        } catch (MalformedURLException e) {
            Debug.println(Debug.ERROR, new StringBuffer("URLMappingDAO error: ").append(e).toString());
            throw new SupplyWebCriticalError(110, e);
        } catch (IOException e) {
            Debug.println(Debug.ERROR, new StringBuffer("URLMappingDAO error: ").append(e).toString());
            throw new SupplyWebCriticalError(108, e);
        } catch (Exception e) {
            // Remaining failures, such as ParserConfigurationException from setFeature or
            // newDocumentBuilder, or a runtime exception, become error 109, so callers only see
            // SupplyWebCriticalError.
            Debug.println(Debug.ERROR, new StringBuffer("URLMappingDAO error: ").append(e).toString());
            throw new SupplyWebCriticalError(109, e);
        }
    }

    /**
     * Loads the request mapping definitions from the given file location, and
     * returns a Map keyed by the URL.
     *
     * @return Map of URLMapping objects, keyed by URL.
     */
    public static HashMap loadRequestMappings(String location) {
        // A load failure throws out of loadDocument, so getRequestMappings is never called with a
        // null root.
        Element root = loadDocument(location);
        return getRequestMappings(root);
    }


    /**
     * Returns the Request Mappings as a Map of URLMapping objects,
     * keyed by the URL.
     *
     * @return Map of URLMapping objects, keyed by URL.
     * @param root the XML page construct
     */
    public static HashMap getRequestMappings (Element root) {
    	
    	Debug.println(Debug.INFO, "loading mappings");
        HashMap urlMappings = new HashMap();

        // Matches come from any depth in document order, and that order decides which of two
        // same-URL entries is kept.
        NodeList list = root.getElementsByTagName(URL_MAPPING);
        Node node;
        Element element;
        for (int loop=0; loop < list.getLength(); loop++) {
            node = list.item(loop);
            // Check to see if we've actually got an element or not
            if (node != null && node instanceof Element) {
                element = (Element)node;
                // Extract the wanted data
                String url = element.getAttribute(URL);
                String screen = element.getAttribute(NEXT_SCREEN);
                String requestHandler = element.getAttribute(REQUEST_HANDLER_CLASS);
                String destinationUrl = element.getAttribute(DESTINATION_URL);
                String errorScreen = element.getAttribute(ERROR_SCREEN);
                String bsLock = element.getAttribute(BUYER_SUPPLIER_LOCK_REQUIRED);
                String categoryUrl = element.getAttribute(CATEGORY_URL);
                String idUrl = element.getAttribute(ID_URL);

                boolean buyerSupplierLockRequired;
                // Only the exact, case-sensitive text "true" enables the lock; "TRUE", "yes" or an
                // absent attribute all give false.
                if (bsLock != null && bsLock.equals("true")) {
                    buyerSupplierLockRequired = true;
                } else {
                    buyerSupplierLockRequired = false;
                }
                URLMapping mapping = new URLMapping(url, screen, requestHandler, destinationUrl, errorScreen, buyerSupplierLockRequired, categoryUrl, idUrl);

                // The first definition of a URL wins; repeats are logged at WARNING level and
                // dropped, not merged or overwritten.
                if (!urlMappings.containsKey(url)) {
                    urlMappings.put(url, mapping);
                } else {
                    Debug.println(Debug.WARNING, new StringBuffer("URL ").append(url)
                                                                         .append(" defined more than once in url definitions file")
                                                                         .toString());
                }
            }
        }
        Debug.println(Debug.INFO, "done loading mappings");
        // Empty when the document has no url-mapping elements.
        return urlMappings;
    }

}
