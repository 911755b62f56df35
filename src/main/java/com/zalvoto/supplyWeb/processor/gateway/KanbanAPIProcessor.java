/*
 * Imports a pull-signal XML file named in a gateway file log entry and records whether the import
 * succeeded. processXMLFile first makes sure the user carries a buyer bean, looking it up through
 * the sending host profile over a pooled connection when it is missing. It then passes the file
 * path to store. store builds a PullSignalHandlerImpl for the user and a PullSignalParser tied to
 * this processor, parses the file, and logs configuration, parse and I/O failures and returns
 * false for them. The outcome goes into the inherited results keyed by the log bean, and the
 * processor reports itself as an import named KanbanAPIProcessor.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.io.IOException;
import java.sql.Connection;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class KanbanAPIProcessor extends BusinessProcessor {
    
   
    // Instance Variables 
    boolean         retCode;
    InputSource     apiFileContents;
    
    
    // Constructors
    public KanbanAPIProcessor(User user) {
    
        super(user);
        
    }
    
    
    // Methods 
    public void processXMLFile(GwFileLogBean gwFileLogBean) {
    
        // The buyer lookup runs only when the user has no buyer yet and the log entry names a
        // sending host; in every other case the user reaches store unchanged.
        if (getUser().getEzBuyerBean() == null && gwFileLogBean.getFromHostProfileId() != null) {
            Connection conn = ConnectionPool.getConnection();
            GwHostProfileBean hostBean;
            EzBuyerBean buyerBean;
            try {
                // The host profile supplies the buyer id that loads the buyer bean, and both
                // lookups share one connection.
                hostBean = GwHostManager.getGwHostProfileBean(gwFileLogBean.getFromHostProfileId(), conn);
                buyerBean = BuyerManager.getEzBuyerBean(hostBean.getEzBuyerId(), conn);
                getUser().setEzBuyerBean(buyerBean);
            } catch (ItemNotFoundException infe) {
                //no setting is possible.
                Debug.println(Debug.WARNING, "Unable to set Buyer bean in user object!");
            } finally {
                // Returned in finally so the connection goes back to the pool even when a lookup
                // throws.
                ConnectionPool.returnConnection(conn);
            }
        }
        // Parsing still runs when the buyer could not be set; only a warning is logged.
        retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), this);
        results.put(gwFileLogBean, retCode);
        
    }
    
    // ----------------------------------------
    private boolean store(String apiFilePath, User user, BusinessProcessor busProc) {
        
        // Keeps whatever the parser returns when parse completes normally; each catch below forces
        // false.
        boolean                 retCode         = true;

        PullSignalHandlerImpl   pullSignalHandlerImpl;

        pullSignalHandlerImpl           = new PullSignalHandlerImpl(user);
        PullSignalParser        parser  = new PullSignalParser(pullSignalHandlerImpl, null, busProc);
        
        InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);

        try {

            retCode = parser.parse(apiFileContents, busProc);

        } catch (ParserConfigurationException pce) {
            Debug.println(Debug.ERROR, "had problem configuring the parser.");
            Debug.printStack("ParserConfigurationException", pce);
            retCode = false;
        } catch (SAXException se) {
            Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
            Debug.printStack("SAXException:", se);
            // A SAXException may wrap an underlying exception, and its stack is logged too when
            // present.
            if (se.getException() != null) {
                Debug.printStack("cause:", se.getException());
            }
            retCode = false;
        } catch (IOException ioe) {
            Debug.println(Debug.ERROR, "Couldn't do something to some file.");
            Debug.printStack("IOException:", ioe);
            retCode = false;
        }
        return retCode;
    }

    
    /**
     * Does nothing, so no end-of-transaction work follows an import.
     */
    @Override
    public void endTransaction(GwFileLogBean gwFileLogBean) {
    }

    
    @Override
    public String getTransactionName() {
        return "";
    }

    
    @Override
    public String getProcessorModule() {
        return "KanbanAPIProcessor";
    }
    
    
    @Override
    public boolean isExport() {
        // False marks this processor as an import rather than an export.
        return false;
    }

    
}
