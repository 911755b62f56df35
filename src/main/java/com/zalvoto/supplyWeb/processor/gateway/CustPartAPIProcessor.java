/*
 * Runs a customer part API file through a parser for the current buyer. processXMLFile takes the
 * buyer id from the processor's buyer bean and calls store with the file name from the file log
 * bean. It records the boolean result in results under that bean. store hands a
 * CustPartHandlerImpl built for the user to a CustPartParser and returns the parser's result, or
 * false after logging any configuration, parse or I/O exception.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CustPartAPIProcessor extends BusinessProcessor {
	
	// set in processXmlFile
	// retCode = result of store
	boolean retCode;
	long buyerId;
	InputSource apiFileContents; 

    public CustPartAPIProcessor(User user) {
        super(user);
    }
    public void processXMLFile(GwFileLogBean gwFileLogBean)
    {
        // buyerId is kept on this instance and also passed to store, which gives it to the parser
        // together with this processor.
        buyerId = getEzBuyerBean().getEzBuyerId();
    	retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
        results.put( gwFileLogBean, retCode );
    }

    public void endTransaction(GwFileLogBean gwFileLogBean)
    {
    	// nothing to do
    }
    
    

    /**
     * Marks this processor as not an export; its transaction name is empty.
     */
    public boolean isExport()
    {
        return false;
    }

    public String getTransactionName()
    {
        return "";
    }
    public String getProcessorModule() {
        return "CustPartAPIProcessor";
    }
    
    
    
    /**
     * Parses the customer part API file at the given path.
     * Returns false if the file could not be configured, parsed or read.
     */
    public boolean store(String apiFilePath,
            User user, long buyerId, BusinessProcessor busProc) {
    	boolean retCode=true;
        CustPartHandlerImpl dmnHandlerImpl = new CustPartHandlerImpl(user);
        CustPartParser parser = new CustPartParser(dmnHandlerImpl, null, buyerId,busProc);
        InputSource apiFileContents=null;

        apiFileContents=FileUtil.fileInputSource(apiFilePath);
        
        try {

            retCode = parser.parse(apiFileContents);

        } catch (ParserConfigurationException pce) {
        	Debug.println(Debug.ERROR,"had problem configuring the parser.");
        	Debug.printStack("ParserConfigurationException",pce);
        	retCode = false;
        	
        } catch (SAXException se) {
        	Debug.println(Debug.ERROR,"Couldn't parse the xml file.");
        	Debug.printStack("SAXException:",se);
            // A SAXException can wrap another exception, and that cause is printed too when
            // present.
            if (null != se.getException()) {
            	Debug.printStack("cause:",se.getException());
            }
            retCode = false;
        } catch (IOException ioe) {
        	Debug.println(Debug.ERROR,"Couldn't do something to some file.");
        	Debug.printStack("IOException:",ioe);
        	retCode = false;
        }
        return retCode;
    }
}
