/*
 * Handles an incoming PPAP XML file for the gateway. processXMLFile takes the buyer id from the
 * buyer bean and parses the file named in the file-log entry with a PpapParser driving a new
 * PpapHandlerImpl. It then records the boolean outcome for that entry in results. store turns
 * every parse exception into false and writes a status log for SAX and IO failures.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;

import org.xml.sax.InputSource;

public class PpapAPIProcessor extends BusinessProcessor {
	
	public PpapAPIProcessor(User user) {
		super(user);
	}

	public void processXMLFile(GwFileLogBean gwFileLogBean) {
		// Requires a buyer bean, because getEzBuyerId is called on it without a null check.
		this.buyerId = this.getEzBuyerBean().getEzBuyerId();

		retCode = store(gwFileLogBean.getSupplyWebFileNm(), this.getUser(), this.buyerId, this);

		results.put( gwFileLogBean , retCode);
	}


	boolean retCode;
	long buyerId;
	InputSource apiFileContents;

	/**
	 * The result is true only if parse returns true, no exception is caught and the handler
	 * flagged no bad PPAP. For example, a file that parses cleanly but contains one rejected PPAP
	 * still returns false.
	 */
	public boolean store(String apiFilePath, User user, long buyerId, BusinessProcessor busProc) {

		boolean retCode = true;
		
			
		PpapHandlerImpl ppapHandlerImpl = new PpapHandlerImpl(user);
		PpapParser parser = new PpapParser(ppapHandlerImpl, null, buyerId, busProc);
		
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

			// Only the SAX and IO paths write a status log, and a parser-configuration failure
			// just logs and returns false.
			this.createStatusLog(12079L, "00");

			retCode = false;
		} catch (java.io.IOException ioe) {
			Debug.println(Debug.ERROR, "Couldn't do something to some file.");
			Debug.printStack("IOException:", ioe);
			
			this.createStatusLog(12080L, "00");
			
			retCode = false;

		}
		
		// a single rejected PPAP fails the whole file
		if (ppapHandlerImpl.oneBadPpapFound)
			retCode = false;

		return retCode;

		
	}

	@Override
	public void endTransaction(GwFileLogBean gwFileLogBean) {
		
	}

	public String getProcessorModule() {
		return "PpapApiProcessor";
	}
	
	public String getTransactionName() {
		return "";
	}
	
	public boolean isExport() {
		return false;
	}

}
