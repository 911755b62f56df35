/*
 * Parses work order XML files for a buyer. processXMLFile takes the file name and user either from
 * a gateway file log or from the caller. store then builds a WorkOrderHandlerImpl and a
 * WorkOrderParser for that user, buyer and processor, and returns whether the parse succeeded.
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

/**
 * Business processor that parses work order XML files with the WorkOrderParser.
 */
public class WorkOrderAPIProcessor extends BusinessProcessor {
    boolean retCode;
    long buyerId;
    InputSource apiFileContents;

    public WorkOrderAPIProcessor(final User user) {
        super(user);
    }
    
    public void processXMLFile(GwFileLogBean gwFileLogBean) {
        // The file-log path uses the buyer of the current EzBuyerBean and the processor's own
        // user, and records the outcome in results keyed by the file log.
        buyerId = this.getEzBuyerBean().getEzBuyerId();
        retCode = this.store(gwFileLogBean.getSupplyWebFileNm(), this.getUser(), buyerId, this);
        this.results.put(gwFileLogBean, retCode);
    }
    
    public void processXMLFile(String apiFilePath, final User user, final long buyerId) {
        // This direct overload keeps the outcome only in retCode and adds nothing to results.
        this.retCode = this.store(apiFilePath, user, buyerId, this);
    }
    
    /**
     * Parses the work order file at the given path.
     * @param apiFilePath
     * @param user
     * @param buyerId
     * @param busProc
     * @return false if the file could not be parsed
     */
    public boolean store(String apiFilePath, final User user, final long buyerId, BusinessProcessor busProc) {
        boolean retCode = true;
        WorkOrderHandlerImpl workorderHandlerImpl = new WorkOrderHandlerImpl(user);
        WorkOrderParser parser = new WorkOrderParser(workorderHandlerImpl, null, buyerId, busProc);
        InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);

        try {
            // Configuration, SAX and I/O failures are each logged and turned into a false result
            // instead of being thrown to the caller.
            retCode = parser.parse(apiFileContents);
        } catch (ParserConfigurationException pce) {
            Debug.println(Debug.ERROR, "had problem configuring the parser.");
            Debug.printStack("ParserConfigurationException", pce);
            retCode = false;
        } catch (SAXException se) {
            Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
            Debug.printStack("SAXException:", se);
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
     * No finishing work follows parsing, so results keeps whatever processXMLFile stored.
     */
    public void endTransaction(GwFileLogBean gwFileLogBean) {
    }

    public String getProcessorModule() {
        return ("WorkOrderApiProcessor");
    }

    public String getTransactionName() {
        return ("");
    }

    public boolean isExport() {
        return false;
    }
}
