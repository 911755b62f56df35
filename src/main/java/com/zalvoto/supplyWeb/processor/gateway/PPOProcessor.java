/*
 * Business processor that imports a proposed purchase order XML file. It runs the file through a
 * ProposedPOParser with a ProposedPOHandlerImpl for the user and reports success or failure. It
 * reports itself as an export.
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

public class PPOProcessor extends BusinessProcessor
{

	boolean retCode; 
	long buyerId;
	InputSource apiFileContents;

	public PPOProcessor (User user)
	{
		super(user);
	}

/**
*  Processes the XML file and populates the PPOs with information from the file.
*/
	public void processXMLFile (GwFileLogBean gwFileLogBean)  {
	   // The buyer id comes from the processor's buyer bean; the outcome is autoboxed into results
	   // under the file log bean.
	   buyerId = getEzBuyerBean().getEzBuyerId();
	   retCode = store ( gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this );
	   results.put(gwFileLogBean,retCode);
	}

	/**
	 * Path variant: the outcome stays in retCode and is not added to results.
	 */
	public void processXMLFile (String apiFilePath, User user, long buyerId) {
	    retCode = store (apiFilePath, user, buyerId, this);
	}
	
	/**
	 * Returns what ProposedPOParser.parse reports. If parser setup, parsing or IO throws, it logs
	 * the error and returns false instead.
	 */
	public  boolean store( String apiFilePath, User user, long buyerId, BusinessProcessor busProc  )
	{        
        boolean retCode = true;
        	        
        ProposedPOHandlerImpl proposedPOHandlerImpl = new ProposedPOHandlerImpl( user );
        ProposedPOParser proposedPOParser = new ProposedPOParser( proposedPOHandlerImpl,null, buyerId, busProc);
        
        InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
        try {
            retCode = proposedPOParser.parse(apiFileContents);
        }
        catch (ParserConfigurationException pce){
            Debug.println(Debug.ERROR, "had problem configuring the parser.");
            Debug.printStack("ParserConfigurationException",pce);
            retCode = false;
        } 
        catch (SAXException se) {
            Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
            Debug.printStack("SAXException:",se);
            if ( se.getException() != null ) Debug.printStack("cause:",se.getException());
            retCode = false;
        }
        catch (IOException ioe) {
            Debug.println(Debug.ERROR, "Couldn't do something to some file.");
            Debug.printStack("IOException:",ioe);
            retCode = false;
        }
       
        return retCode;
	}

	public String getProcessorModule() {return "PPOProcessor";};

	public String getTransactionName() {return "";}
	
	/**
	 * Unlike OutsideProcessProcessor, this processor reports itself as an export.
	 */
	public boolean isExport() {return true;}

	public void endTransaction(GwFileLogBean gwFileLogBean) {}
		
}
