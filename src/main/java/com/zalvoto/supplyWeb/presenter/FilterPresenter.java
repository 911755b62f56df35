/*
 * Produces filter HTML from an XML template. The template is loaded from the user's locale's
 * UpdatableXmlResourceBundle under "ui.xml." plus the requested name, and an XML declaration is
 * prepended when the text has none. generateHTML then runs FilterParser with a FilterHandlerImpl
 * that feeds a FilterBuilder, chosen by whether "filterCommand" is present. The builder's messages
 * travel from generateHTML back to create through the input map's "messageList" key, so create
 * reads them only after generateHTML returns.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.filter.FilterBuilder;
import com.zalvoto.supplyWeb.filter.FilterHandlerImpl;
import com.zalvoto.supplyWeb.filter.FilterParser;
import com.zalvoto.supplyWeb.filter.HtmlFilterBuilder;
import com.zalvoto.supplyWeb.filter.WOSupplierFilterBuilder;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class FilterPresenter extends ResponsePresenterImpl {
    
    public HashMap create(HashMap input, Connection conn, User user) throws SupplyWebMessageException {
        HashMap output = new HashMap();
        // A missing "templatename" throws SupplyWebError 1006; a name with no stored template
        // yields null.
        String content = loadXmlFilterTemplate(input, user);
	StringBuffer html;
	Collection messageList = new ArrayList();
	try {
	    html = generateHTML(content, input, conn, user);
	    // Put into the input map by generateHTML and copied into a fresh list.
	    Collection msgList = (Collection)input.get("messageList");
	    if (msgList!=null) {
		messageList.addAll(msgList);
	    }
	    
	} catch (IOException e) {
	    Debug.printStack("IOException:", e);
	    // An IOException is reported to the caller as message exception 1000.
	    throw new SupplyWebMessageException(1000);
	}
	output.put("html", html.toString());
	output.put("user", user);
	// The key is added only when at least one message was produced.
	if (messageList!=null && messageList.size()>0)
	    output.put("messageList", messageList);
        return output;
    }   

    
    // Parses the filter template and builds the filter HTML
    private StringBuffer generateHTML(String xmlFilterTemplate, HashMap input, 
    	Connection conn, User user) 
    		throws IOException, SupplyWebMessageException {
    	String filterCommand = ArrayUtil.getString("filterCommand", input);
        FilterBuilder builder;
        // Without "filterCommand" the generic HTML builder is used; any value at all selects the
        // WO supplier builder.
        if (filterCommand==null) 
            builder = new HtmlFilterBuilder(input, conn, user);
        else 
            builder = new WOSupplierFilterBuilder(input,conn, user);
        FilterHandlerImpl filterHanderImpl = new FilterHandlerImpl(builder);
        
        
        FilterParser parser= new FilterParser(filterHanderImpl,null);
        try {
            // Parse errors are logged and not rethrown, so whatever HTML the builder produced up
            // to that point is still returned.
            parser.parse(new InputSource(new StringReader(xmlFilterTemplate)));
        }catch (ParserConfigurationException pce) {
    		Debug.println(Debug.ERROR, "had problem configuring the parser.");
    		Debug.printStack("ParserConfigurationException", pce);
       	} catch (SAXException se) {
    		Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
    		Debug.printStack("SAXException:", se);
       	} catch (IOException ioe) {
    		Debug.println(Debug.ERROR, "Couldn't do something to some file.");
    		Debug.printStack("IOException:", ioe);
       	}
        
        StringBuffer html = builder.getHtml();
        Collection messageList=builder.getMessageList();
        // Overwrites any earlier "messageList" in the caller's map.
        input.put("messageList",messageList);
        parser = null;
        filterHanderImpl = null;
        return html;
    }
    
    private String loadXmlFilterTemplate(HashMap input, User user) {
        String templateNm = ArrayUtil.getString("templatename", input);
        if (templateNm == null) {
            Debug.println(Debug.ERROR, "Couldn't find the templatename!!!!!");
            throw new SupplyWebError(1006);
        }
        
        // E.g. "supplier" becomes the bundle key "ui.xml.supplier".
        templateNm = "ui.xml." + templateNm;
        
        UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance(user.getLocale());
        String xmlFromFile;
        try {
            xmlFromFile = urb.getString(templateNm);
            if (xmlFromFile==null) {
                // A null string is handled like a missing key: logged, and the method returns
                // null.
                throw new ItemNotFoundException();
            }
            StringBuffer xml = new StringBuffer();
            // The declaration is added only when "<?xml" appears nowhere in the stored text.
            if (xmlFromFile.indexOf("<?xml")==-1) {
                appendXmlHeader(xml);
            }
            xml.append(xmlFromFile);
            return xml.toString();
        } catch (ItemNotFoundException e) {
    		Debug.println(Debug.INFO, "Could not find the xml string for ." + templateNm);
        }
        return null;
    }
    
    private void appendXmlHeader(StringBuffer xml) {
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
    }
    
}
