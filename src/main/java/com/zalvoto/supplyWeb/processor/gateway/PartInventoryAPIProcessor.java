/*
 * Loads a part inventory XML file into inventory records by pairing a new PartInventoryHandlerImpl
 * with a PartInventoryParser for each file and reporting whether the parse succeeded. The
 * GwFileLogBean overload of processXMLFile takes the file name from the log bean and the buyer
 * from the processor, then stores the outcome in the inherited results map. The path overload
 * takes both from its arguments and keeps the outcome only in the retCode field. The processor
 * itself is handed to the parser with the buyer id; the handler receives a processor in
 * start_part_inventory and writes its status logs through it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

/**
 * @This class is used to process the Xml file for API
 * 
 */ 
public class PartInventoryAPIProcessor extends BusinessProcessor{
	boolean retCode;
	long buyerId;
	org.xml.sax.InputSource apiFileContents;
	
	/**
	 * @param user
	 */
	public PartInventoryAPIProcessor(User user)
	{
		super(user);
	}
	
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#endTransaction(com.zalvoto.supplyWeb.dao.gw.GwFileLogBean)
	 */
	@Override
	public void endTransaction(GwFileLogBean gwFileLogBean) {
		
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#getProcessorModule()
	 */
	@Override
	public String getProcessorModule() {
		return "PartInventoryApiProcessor";
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#getTransactionName()
	 */
	@Override
	public String getTransactionName() {
		return "";
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#isExport()
	 */
	@Override
	public boolean isExport() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#processXMLFile(com.zalvoto.supplyWeb.dao.gw.GwFileLogBean)
	 */
	@Override
	public void processXMLFile(GwFileLogBean gwFileLogBean) {
		buyerId = this.getEzBuyerBean().getEzBuyerId();
		retCode = store(gwFileLogBean.getSupplyWebFileNm(), this.getUser(),buyerId,
				this);
		
		// Only this overload records the outcome against a log bean in the inherited results map.
		results.put(gwFileLogBean, retCode);

	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#processXMLFile(java.lang.String, com.zalvoto.supplyWeb.account.User, long)
	 */
	@Override
	public void processXMLFile(String apiFilePath, User user, long buyerId) {
		retCode = store(apiFilePath, user,buyerId,
				this);
		
	}
	

	/**
	 * Returns true only when the parser reports success and none of the three caught exceptions
	 * occurs. Because the handler is new per call, its error flag and batches start empty for
	 * every file.
	 */
	public boolean store(String apiFilePath,User user,long buyerId,BusinessProcessor busProc){

		boolean retCode = true;
		
		/**Handler for PART INVENTORY XML**/
		PartInventoryHandlerImpl partinvHandlerImpl = new PartInventoryHandlerImpl(user);
        /**Parser which will load the PartInventory XML**/
		PartInventoryParser parser = new PartInventoryParser(partinvHandlerImpl, null,buyerId,busProc);

        
        org.xml.sax.InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
        try
        {
        	// Configuration, parse and I/O failures below are logged, the SAX case together with
        	// any wrapped cause, and turned into false rather than propagated.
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

}
