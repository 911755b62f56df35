/*
 * Business processor that imports an outside process XML file. It builds an
 * OutsideProcessHandlerImpl for the user, passes the file through an OutsideProcessParser and
 * keeps whether the import succeeded. The file-log variant takes the buyer id from the processor's
 * buyer bean and records the outcome in results, keyed by the log bean. The path variant keeps the
 * outcome only in retCode.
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

public class OutsideProcessProcessor extends BusinessProcessor
{
	/**
	 * Outcome of the most recent processXMLFile call.
	 */
	boolean retCode; 
	long buyerId;
	InputSource apiFileContents;

	public OutsideProcessProcessor (User user)
	{
		super(user);
	}

	public String getProcessorModule() {
		return "OutsideProcessProcessor";
	};
	

   public String getTransactionName() {
	   return ""; 
   }
   
   public boolean isExport() {
	   return false;
   }

   

/**
*  Processes the XML file and populates the PROCOs with information from the file.
*/
	public void processXMLFile (GwFileLogBean gwFileLogBean)  {
		buyerId = getEzBuyerBean().getEzBuyerId();
	    retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
	    // The boolean is autoboxed and stored against this file log entry.
	    results.put(gwFileLogBean,retCode);
	    
	}
	
	/**
	 * Path variant: the caller supplies the user and buyer id, and nothing is added to results.
	 */
	public void processXMLFile (String apiFilePath, User user, long buyerId) {
	    retCode = store(apiFilePath, user, buyerId, this);
	}

	public void endTransaction(GwFileLogBean gwFileLogBean) {}
		


    
    /**
     * Errors are logged, not propagated. A configuration, parse or IO exception makes the result
     * false. Otherwise the result is the parser's success flag, which is false when the document
     * has no ProcessDefinition. busProc travels through the parser to start_OutsideProcess.
     */
    public  boolean store( String apiFilePath, User user, long buyerId, BusinessProcessor busProc )
	{        
        boolean retCode = true;
        	        
        OutsideProcessHandlerImpl outsideProcessHandlerImpl = new OutsideProcessHandlerImpl( user );
        OutsideProcessParser outsideProcessParser = new OutsideProcessParser( outsideProcessHandlerImpl,null,buyerId,busProc);
        
        InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
        try 
        {
            retCode = outsideProcessParser.parse(apiFileContents);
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

}
