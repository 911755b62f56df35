/*
 * Imports a shipment tracking model XML file. store pairs a new ShipmentTrackingModelHandlerImpl
 * with a ShipmentTrackingModelParser, reads the file through FileUtil and returns the parser's
 * success flag. Any configuration, SAX or I/O exception is logged and becomes false. The log-bean
 * entry point takes the buyer id from getEzBuyerBean and records the outcome in the inherited
 * results map keyed by that bean; the path entry point keeps the outcome only in retCode.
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

public class ShipmentTrackingModelProcessor extends BusinessProcessor
{
	/**
	 * Holds the result of the most recent store call.
	 */
	boolean retCode;

	long buyerId;

	InputSource apiFileContents;

	public ShipmentTrackingModelProcessor(User u)
	{
		super(u);
	}

	public void endTransaction(GwFileLogBean gwFileLogBean)
	{
	}

	public String getProcessorModule()
	{
		return "ShipmentTrackingModelProcessor";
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
		// Passing this as busProc means the handler receives this same processor through
		// start_ShipmentTrackingModel.
		retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
		results.put(gwFileLogBean, retCode);
	}

	public void processXMLFile(String apiFilePath, User user, long buyerId)
	{
		retCode = store(apiFilePath, user, buyerId, this);
	}

	public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc)
	{
		// This starting value is always replaced, either by the parse result or by false in a
		// catch block.
		boolean retCode = true;
		ShipmentTrackingModelHandlerImpl shipmentTrackingModelHandlerImpl = new ShipmentTrackingModelHandlerImpl(user);
		ShipmentTrackingModelParser shipmentTrackingModelParser = new ShipmentTrackingModelParser(shipmentTrackingModelHandlerImpl, null, buyerId, busProc);
		final InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
		try
		{
			// True only if a CheckPoints_List closed and end_CheckPoints_List returned true for
			// the last one.
			retCode = shipmentTrackingModelParser.parse(apiFileContents);
		}
		catch (ParserConfigurationException pce)
		{
			Debug.println(Debug.ERROR, "had problem configuring the parser.");
			Debug.printStack("ParserConfigurationException", pce);
			retCode = false;
		}
		catch (SAXException se)
		{
			Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
			Debug.printStack("SAXException:", se);
			// Also prints the wrapped exception, because a SAXException raised inside a handler
			// callback may carry its underlying cause there.
			if (se.getException() != null)
			{
				Debug.printStack("cause:", se.getException());
			}
			retCode = false;
		}
		catch (java.io.IOException ioe)
		{
			Debug.println(Debug.ERROR, "Couldn't do something to some file.");
			Debug.printStack("IOException:", ioe);
			retCode = false;
		}
		return retCode;
	}
}
