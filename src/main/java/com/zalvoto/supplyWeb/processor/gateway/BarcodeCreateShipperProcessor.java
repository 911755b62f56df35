package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Class BarcodeCreateShipperProcessor reads an XML document into an
 * XMLBarcodeCreateShipper object and completes the transaction through a
 * BarcodeCreateShipperFactory.
 */
public class BarcodeCreateShipperProcessor extends BusinessProcessor
{

	/**
	 *	Creates the instance of the processor.
	 *
	 *	@param	user Identification of the user.
	 */

	public BarcodeCreateShipperProcessor(User user)
	{
		super(user);
	}


	public boolean isExport()
	{
		return true;
	}

	/**
	 * Get the handler class for this subclass of BusinessProcessor
	 */

	public String getProcessorModule()
	{
		return "BarcodeCreateShipperProcessor";
	}

	/**
	 *	Obtain a connection and complete the transaction.
	 *
	 *	@param	logBn file log entry of the transaction.
	 */

	public void endTransaction(GwFileLogBean logBn)
	{
		Connection conn = null;

		try
		{
			conn = ConnectionPool.getConnection();
			// Supplier import is set up before the factory is built. An ItemNotFoundException here
			// skips the transaction entirely.
			initializeSupplierImport(xactObject.header.getSupplierAccess_id());
      BarcodeCreateShipperFactory fac = new BarcodeCreateShipperFactory(this,  conn);
      try {
        fac.completeTransaction(xactObject);
        results.put(logBn, true);
      }
      catch (SupplyWebMessageException ex) {
        results.put(logBn, false);
      }
		}
		catch(ItemNotFoundException ex) {
			// The finally block returns the connection whether the transaction succeeds or fails.
			results.put(logBn, false);
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Get the Transaction Name.
	 */

	public String getTransactionName()
	{
		return "barcodecreate";
	}

	/**
	 *	Process an XML file to create the XMLBarcodeCreateShipper object
	 */

	public void processXMLFile(GwFileLogBean logBn)
	{
		SupplyWebXMLReader reader = null;

		xactObject = new XMLBarcodeCreateShipper();

		try
		{
			// If the reader cannot be configured, it stays null and the load call below fails.
			// That failure is then handled by readerFailure.
			reader = new SupplyWebXMLReader(this, logBn);
		}
		catch (ParserConfigurationException ex)
		{
			results.put(logBn, false);
		}

		try
		{
			reader.loadXMLObject(xactObject);
		}
		catch (Exception ex)
		{
			readerFailure(ex, logBn);
		}
	}

	/**
	 * 	The XMLBarcodeCreateShipper object.
	 */
	private XMLBarcodeCreateShipper xactObject;
	private final static String CLASS_NAME = "BarcodeCreateShipperProcessor";

}
