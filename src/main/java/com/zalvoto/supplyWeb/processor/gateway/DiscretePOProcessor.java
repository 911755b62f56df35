/*
 * Runs the discrete purchase-order import. store builds a new DiscretePOHandlerImpl and
 * DiscretePOParser for one file, parses it, and turns parser-configuration, SAX and I/O failures
 * into a false result. processXMLFile(GwFileLogBean) takes the buyer id from the inherited buyer
 * bean and records the outcome in the inherited results map, keyed by the log bean, while the path
 * overload keeps the outcome only in the retCode field.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;

public class DiscretePOProcessor extends BusinessProcessor{

    boolean retCode;
    long buyerId;
    InputSource apiFileContents;

    public DiscretePOProcessor(User user){
        super(user);
    }

    @Override
    public String getProcessorModule(){
        return "DiscretePOProcessor";
    }

    @Override
    public String getTransactionName(){
        return "";
    }

    /**
     * Unlike the Dmn and Dpr processors, this one reports itself as an export.
     */
    @Override
    public boolean isExport(){
        return true;
    }

    public void processXMLFile(GwFileLogBean gwFileLogBean){

        buyerId = getEzBuyerBean().getEzBuyerId();
        // Passes this as busProc, which DiscretePOParser casts back to DiscretePOProcessor.
        retCode = store(gwFileLogBean.getSupplyWebFileNm(),getUser(), buyerId, this);
        results.put(gwFileLogBean, retCode);
    }

    public void processXMLFile(String apiFilePath, User user, long buyerId){

        retCode = store(apiFilePath,user, buyerId, this);

    }

    /**
     * The local retCode shadows the field. Every path through the try or a catch assigns it, so
     * its initial true is never returned. Runtime exceptions raised by the parser or handler are
     * not caught here.
     */
    public boolean store(String apiFilePath,User user, long buyerId, BusinessProcessor busProc){

        boolean retCode = true;

        DiscretePOHandlerImpl discretePOHandlerImpl = new DiscretePOHandlerImpl(user);
        DiscretePOParser discretePOParser = new DiscretePOParser(discretePOHandlerImpl, null, buyerId, busProc);

        InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
        HashMap flexDataMap = new HashMap();

        try{
            // The map receives the "ffValueColl" and "headerBean" entries only when the parse
            // completes without an exception.
            retCode = discretePOParser.parse(apiFileContents, flexDataMap);

        }catch(ParserConfigurationException pce)
        {
            Debug.println(Debug.ERROR, "had problem configuring the parser.");
            Debug.printStack("ParserConfigurationException",pce);
            retCode = false;
        }catch(org.xml.sax.SAXException se)
        {
            Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
            Debug.printStack("SAXException:",se);
            if(se.getException() != null)
            {
                Debug.printStack("cause:",se.getException());
            }
            retCode = false;
        }catch(java.io.IOException ioe)
        {
            Debug.println(Debug.ERROR, "Couldn't do something to some file.");
            Debug.printStack("IOException:",ioe);
            retCode = false;
        }

        return retCode;
    }

    public void endTransaction(GwFileLogBean gwFileLogBean){

    }
}
