/*
 * Gateway processor that loads a shipment tracking definition file for the current buyer.
 * processXMLFile calls store, which wires a new handler and parser to this processor so status
 * logs land here, parses the file and records the result in results.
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

/*
 * ShipmentTrackingDefinitionProcessor
 *
 * Parses a Shipment Tracking Definition XML file and stores the
 * shipment definitions it contains for the Buyer.
 * 
 * This class inherits from its parent BusinessProcessor.
 * The processXMLFile method will be called to process the data.
*/
public class ShipmentTrackingDefinitionProcessor extends BusinessProcessor{
	
	boolean retCode;
	long buyerId;
	InputSource apiFileContents;
	
	
	public ShipmentTrackingDefinitionProcessor(User user){
		super(user);
	}

	@Override
	public void endTransaction(GwFileLogBean gwFileLogBean) {
	}

	@Override
	public String getProcessorModule() {
		return "ShipmentTrackingDefinitionProcessor"; 
	}

	@Override
	public String getTransactionName() {
		return "";
	}

	@Override
	public boolean isExport() {
		return false;
	}
	
	@Override
	public void processXMLFile(GwFileLogBean gwFileLogBean){
		
		buyerId=getEzBuyerBean().getEzBuyerId();			
		// Status logs from the handler go to this processor, because it is passed as busProc.
		retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
		results.put(gwFileLogBean, retCode);
	
		
	}
	/**
	 * Runs the same store for a file path and user given directly; the result stays in retCode and
	 * is not put in results.
	 */
	public void processXMLFile(String apiFilePath, User user, long buyerId){
	    retCode = store(apiFilePath, user, buyerId, this);
	}
	
	/**
	 * Returns the parser's result, or false when configuring the parser, parsing or file access
	 * throws.
	 */
	public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc){

		boolean retCode  = true;
		
		ShipmentTrackingDefinitionHandlerImpl shipmentTrackingDefinitionHandlerImpl = new ShipmentTrackingDefinitionHandlerImpl(user);
		ShipmentTrackingDefinitionParser shipmentTrackingDefinitionParser = new ShipmentTrackingDefinitionParser(shipmentTrackingDefinitionHandlerImpl, null, buyerId, busProc);
		
		InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
		try {
			retCode = shipmentTrackingDefinitionParser.parse(apiFileContents);
		}
		catch (ParserConfigurationException pce) {
			Debug.println(Debug.ERROR, "had problem configuring the parser.");
			Debug.printStack("ParserConfigurationException", pce);
			retCode = false;
		}
		catch (SAXException se) {
			Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
			Debug.printStack("SAXException:", se);
			// The wrapped cause, when present, is printed too, because the SAXException alone can
			// hide it.
			if (se.getException() != null) {
				Debug.printStack("cause:", se.getException());
			}
			retCode = false;
		}
		catch (IOException ioe) {
			Debug.println(Debug.ERROR, "Couldn't do something to some file.");
			Debug.printStack("IOException:", ioe);
			retCode = false;
		}
		return retCode;
	}	
	

}
