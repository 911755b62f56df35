/*
 * Imports one part-consumption XML file by pairing a new PartConsumptionHandlerImpl with a
 * PartConsumptionParser on each call and reducing the parse to a boolean success flag. Both
 * processXMLFile overloads go through store. Only the GwFileLogBean overload records the outcome
 * in the inherited results map, keyed by that log bean. Parser configuration, SAX and I/O failures
 * are logged and turned into false instead of being thrown.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

public class PartConsumptionProcessor extends BusinessProcessor {

	boolean retCode;
	long buyerId;
	org.xml.sax.InputSource apiFileContents;

	public PartConsumptionProcessor(
            User user                                                                                                                ) 
    {
        super(user);
    }

	public String getProcessorModule() {
		return "PartConsumptionProcessor";
	}

	public String getTransactionName() {
		return "";
	}

	public boolean isExport() {
		return false;
	}

	public void processXMLFile(GwFileLogBean gwFileLogBean) {

		buyerId = this.getEzBuyerBean().getEzBuyerId();
		// The file read is the name carried on the log bean, and the buyer comes from this
		// processor's own buyer bean rather than from the caller.
		retCode = store(gwFileLogBean.getSupplyWebFileNm(), this.getUser(),buyerId,
				this);
		
		results.put(gwFileLogBean, retCode);
	}

	public void processXMLFile(String apiFilePath,User user, long buyerId){
		retCode = store(apiFilePath, user,buyerId,
				this);
	}

	public boolean store(String apiFilePath,User user,long buyerId,BusinessProcessor busProc){

		boolean retCode = true;
		
		PartConsumptionHandlerImpl partConsumptionHandlerImpl = new PartConsumptionHandlerImpl(user);
        // Handler and parser are built fresh on every call, so nothing collected while reading one
        // file carries over to the next.
        PartConsumptionParser parser = new PartConsumptionParser(partConsumptionHandlerImpl, null,buyerId,busProc);

        
        org.xml.sax.InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
        Debug.println(Debug.INFO,"apiFileContents."+apiFileContents);
        try {

        	// With no exception the parser's own return value is the result; each catch below
        	// forces false instead.
        	retCode = parser.parse(apiFileContents);


        }
        catch(javax.xml.parsers.ParserConfigurationException pce) {
        	Debug.println(Debug.ERROR, "had problem configuring the parser.");
            Debug.printStack("ParserConfigurationException", pce);
            retCode = false;
        }
        catch(org.xml.sax.SAXException se) {
        	Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
            Debug.printStack("SAXException:", se);
            if(se.getException() != null) {
                Debug.printStack("cause:", se.getException());
            }
            retCode = false;
        }
        catch(java.io.IOException ioe) {
        	Debug.println(Debug.ERROR, "Couldn't do something to some file.");
            Debug.printStack("IOException:", ioe);
            retCode = false;
        }
		return retCode;

	}

	public void endTransaction(GwFileLogBean gwFileLogBean) {
	}

}
