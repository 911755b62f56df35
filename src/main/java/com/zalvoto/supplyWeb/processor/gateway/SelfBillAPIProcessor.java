/*
 * Stores a self-billing XML file by building a SelfBillHandlerImpl for the user, wrapping it in a
 * SelfBillParser with the buyer id and this processor, and parsing the file's contents. Every
 * outcome is reduced to a boolean, and parser configuration, SAX and I/O exceptions are logged and
 * turned into false. The gateway overload takes the path from the file log bean and the buyer id
 * from the buyer bean, then records the result in results keyed by that bean. The direct overload
 * keeps the result only in retCode.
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

public class SelfBillAPIProcessor
	extends BusinessProcessor
{
	boolean     retCode    ;
    long        buyerId    ;
    InputSource apiFileContents;
    
    public SelfBillAPIProcessor(
        User user
    )
    {
        super(user);
    }
    
    public void processXMLFile (GwFileLogBean gwFileLogBean)
    {
    	buyerId = getEzBuyerBean().getEzBuyerId();
        // The file log bean's getSupplyWebFileNm value is used as the file path, and this
        // processor is handed on as the BusinessProcessor.
        retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
        results.put(gwFileLogBean, retCode);
	}

	public void processXMLFile (String apiFilePath, User user, long buyerId)
	{
	 	retCode = store(apiFilePath, user, buyerId, this);
	}
   

	public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc){
		// Starts as true, but every path below overwrites it, either with the parser's result or
		// with false when an exception is caught.
		boolean retCode = true;
		
		SelfBillHandlerImpl  selfBillHandlerImpl = new SelfBillHandlerImpl (user);
		SelfBillParser       parser     = new SelfBillParser      (selfBillHandlerImpl, null, buyerId, busProc);
    	InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);

    	try {
    		retCode = parser.parse(apiFileContents);
        } catch (ParserConfigurationException pce) {
        	Debug.println(Debug.ERROR,  "had problem configuring the parser.");
        	Debug.printStack("ParserConfigurationException", pce); 
        	retCode = false;
        } catch (SAXException se) {
        	Debug.println(Debug.ERROR,  "Couldn't parse the xml file.");
        	Debug.printStack("SAXException:", se);
        	// A SAXException can wrap another exception. When one is present, that cause is
        	// printed as well as the wrapper.
        	if (se.getException() != null)
        		Debug.printStack("cause:", se.getException());
        	retCode = false;
        } catch (IOException ioe) {
        	Debug.println(Debug.ERROR,  "Couldn't do something to some file.");
         	Debug.printStack("IOException:", ioe);
        	retCode = false;
        }
		return retCode;
	}

	/**
	 * Does nothing, so a gateway run has no end-of-transaction step for this processor.
	 */
	@Override
	public void endTransaction(GwFileLogBean fileToProcess) {
		
	}
	
	@Override
	public String getProcessorModule() {
		return "SelfBillAPIProcessor";
	}

	@Override
	public String getTransactionName() {
		return "";
	}

	@Override
	public boolean isExport() {
		return false;
	}
}
