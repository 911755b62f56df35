/*
 * Handles an incoming production invoice XML file for the gateway. processXMLFile uses the buyer
 * bean's id when a bean exists and parses the file named in the file-log entry with a
 * ProductionInvoiceParser over a new ProductionInvoiceHandlerImpl. It then records the boolean
 * outcome in results. A second entry point takes a path, user and buyer id directly and keeps the
 * outcome only in retCode. store maps each parse exception to false without writing a status log.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;

import org.xml.sax.InputSource;

public class ProductionInvoiceAPIProcessor extends BusinessProcessor {
	
	public ProductionInvoiceAPIProcessor(User user) {
		super(user);
	}

	/**
	 * With no buyer bean, buyerId keeps its current value, which is -1 unless an earlier call set
	 * it.
	 */
	public void processXMLFile(GwFileLogBean gwFileLogBean) {
		/* buyerId ... this can be -1 */
		if ( this.getEzBuyerBean() != null)
			this.buyerId = this.getEzBuyerBean().getEzBuyerId();

		retCode = store(gwFileLogBean.getSupplyWebFileNm(), this.getUser(), this.buyerId, this);

		results.put( gwFileLogBean , retCode && true );
	}

	boolean retCode;
	/**
	 * -1 marks that no buyer id is known, and it is passed on to the parser unchanged.
	 */
	long buyerId = -1;
	InputSource apiFileContents;

	/**
	 * Leaves results untouched, so the outcome can only be read from retCode afterwards.
	 */
	public void processXMLFile(String apiFilePath, User user, long buyerId) {
		retCode = store(apiFilePath, user, buyerId, this);
	}
	
	/**
	 * Returns the parser's result, or false when configuration, SAX or IO exceptions are caught.
	 * Each of those cases is logged through Debug with its stack trace.
	 */
	public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc) {

		boolean retCode = true;
		
			
		ProductionInvoiceHandlerImpl productionInvoiceHandlerImpl = new ProductionInvoiceHandlerImpl( user );
		ProductionInvoiceParser parser = new ProductionInvoiceParser(productionInvoiceHandlerImpl, null, buyerId, busProc);
		
		InputSource apiFileContents = com.zalvoto.supplyWeb.util.FileUtil.fileInputSource(apiFilePath);
		
		try {
			retCode = parser.parse(apiFileContents);
		} catch (javax.xml.parsers.ParserConfigurationException pce) {
			Debug.println(Debug.ERROR, "had problem configuring the parser.");
			Debug.printStack("ParserConfigurationException", pce);
			retCode = false;

		} catch (org.xml.sax.SAXException se) {
			Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
			Debug.printStack("SAXException:", se);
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

	@Override
	public void endTransaction(GwFileLogBean gwFileLogBean) {
		
	}

	public String getProcessorModule() {
		return "ProductionInvoiceAPIProcessor";
	}
	
	public String getTransactionName() {
		return "";
	}
	
	public boolean isExport() {
		return false;
	}

}
