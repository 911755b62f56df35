/*
 * Imports a shipment tracking status XML file. store pairs a new ShipmentTrackingStatusHandlerImpl
 * with a ShipmentTrackingStatusParser, reads the file through FileUtil and returns the parser's
 * success flag. Configuration, SAX and I/O exceptions are logged and turned into false. The
 * log-bean entry point takes the buyer id from getEzBuyerBean and stores the outcome in the
 * inherited results map under that bean; the path entry point keeps it only in retCode.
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

public class ShipmentTrackingStatusProcessor extends BusinessProcessor
{
	/**
	 * Holds the result of the latest store call.
	 */
	boolean retCode;

	long buyerId;

	InputSource apiFileContents;

	public ShipmentTrackingStatusProcessor(User u)
	{
		super(u);
	}

	public String getProcessorModule()
	{
		return "ShipmentTrackingStatusProcessor";
	}

	public String getTransactionName()
	{
		return "";
	}


	public boolean isExport()
	{
		return false;
	}

	public void processXMLFile(GwFileLogBean gwFileLogBean)
	{
		buyerId = getEzBuyerBean().getEzBuyerId();
		// Passing this as busProc hands the same processor to the handler through
		// start_status_Header.
		retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
		results.put(gwFileLogBean, retCode);
	}

	public void processXMLFile(String apiFilePath, User user, long buyerId)
	{
		retCode = store(apiFilePath, user, buyerId, this);
	}

	public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc)
	{
		// This value is always replaced, by the parse result or by false in a catch block.
		boolean retCode = true;
		ShipmentTrackingStatusHandlerImpl shipmentTrackingStatusHandlerImpl = new ShipmentTrackingStatusHandlerImpl(user);
		ShipmentTrackingStatusParser parser = new ShipmentTrackingStatusParser(shipmentTrackingStatusHandlerImpl, null, buyerId, busProc);

		final InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
		// Logs the InputSource object itself, not the contents of the file.
		Debug.println(Debug.INFO, "apiFileContents." + apiFileContents);

		try {
			// True only when at least one checkpoint closed and the last end_checkpoint call
			// returned true.
			retCode = parser.parse(apiFileContents);
		} catch (ParserConfigurationException pce) {
			Debug.println(Debug.ERROR, "had problem configuring the parser.");
			Debug.printStack("ParserConfigurationException", pce);
			retCode = false;
		} catch (SAXException se) {
			Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
			Debug.printStack("SAXException:", se);
			// The wrapped exception is printed too, because a SAXException thrown from a handler
			// callback may carry the real cause there.
			if (se.getException() != null) {
				Debug.printStack("cause:", se.getException());
			}
			retCode = false;
		} catch (java.io.IOException ioe) {
			Debug.println(Debug.ERROR, "Couldn't do something to some file.");
			Debug.printStack("IOException:", ioe);
			retCode = false;
		}
		return retCode;
	}

	public void endTransaction(GwFileLogBean gwFileLogBean)
	{
	}


}
