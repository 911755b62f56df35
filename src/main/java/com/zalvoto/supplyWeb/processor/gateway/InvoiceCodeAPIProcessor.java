/*
 * Imports an Invoice Code API XML file by running InvoiceCodeParser with a fresh
 * InvoiceCodeHandlerImpl over the file's contents. The boolean outcome lands in retCode, and the
 * file-log path also records it in the inherited results map under the log bean. Saving and commit
 * happen inside the handler, so endTransaction has nothing left to do.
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

/**
 * This class represents a processor that handles the Invoice Code API
 * document.
 * 
 */

public class InvoiceCodeAPIProcessor extends BusinessProcessor {
	
	/**
	 * Holds the outcome of the latest store call.
	 */
	boolean retCode;
	long buyerId;
	InputSource apiFileContents;
	
	public InvoiceCodeAPIProcessor(User user){
		super(user);
	}
	
	public void processXMLFile(GwFileLogBean gwFileLogBean) {
		// The buyer comes from this processor's current buyer bean, not from the file.
		buyerId= getEzBuyerBean().getEzBuyerId();
		retCode = store(gwFileLogBean.getSupplyWebFileNm()
			,getUser()
			,buyerId
			,this
		);
			
		results.put(gwFileLogBean, retCode);
	}
	
	/**
	 * Outcome is kept only in retCode; unlike the other overload, nothing is added to results.
	 */
	public void processXMLFile(String apiFilePath
		,User user
		,long buyerId
		,GwFileLogBean fileLogBean) 
	{
		retCode =  store(apiFilePath, user, buyerId, this);
	}
	
	/**
	 * Returns true only when parse reports success; a configuration, SAX or I/O exception is
	 * logged and yields false. A new handler per call means no tax codes carry over between files.
	 */
	public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc) {
		boolean retCode = true;
	
		InvoiceCodeHandlerImpl invoiceCodeHandlerImpl = new InvoiceCodeHandlerImpl(user);
		InvoiceCodeParser parser = new InvoiceCodeParser(invoiceCodeHandlerImpl, null, buyerId, busProc);
	
		InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
		try {
			retCode = parser.parse(apiFileContents);
		} catch(ParserConfigurationException pce) {
			Debug.println(Debug.ERROR,"had problem configuring the parser.");
			Debug.printStack("ParserConfigurationException",pce);
			retCode = false;
		} catch(SAXException se) {
			Debug.println(Debug.ERROR,"Couldn't parse the xml file.");
			Debug.printStack("SAXException:",se);
			// A SAXException can wrap a nested exception, whose stack is printed as well.
			if(se.getException() != null)
				Debug.printStack("cause:",se.getException());
			retCode = false;
		} catch(IOException ioe) {
			Debug.println(Debug.ERROR,"Couldn't do something to some file.");
			Debug.printStack("IOException:",ioe);
			retCode = false;
		}
	
	    return(retCode);
	}

	
	
	
	
	
	public String getProcessorModule() {
		return("InvoiceCodeAPIProcessor");
	}
	
	public String getTransactionName() {
		return "";
	}

	public boolean isExport() {
		return false;
	}

	public void endTransaction(GwFileLogBean gwFileLogBean) {
		//save document (and commit) in InvoiceCodeHandler
	}
}
