/*
 * Imports one Dpr gateway file by pairing a new DprHandlerImpl with a DprParser and returning that
 * parser's boolean. Parser-configuration, SAX and I/O exceptions are logged through Debug and
 * turned into false. processXMLFile(GwFileLogBean) takes the buyer id from the inherited buyer
 * bean and records the result in the inherited results map keyed by the log bean, while the path
 * overload keeps it only in the retCode field.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;

public class DprAPIProcessor extends BusinessProcessor
{
    boolean retCode;
    long buyerId;

    InputSource apiFileContents;

    public DprAPIProcessor(User user)
    {
        super(user);
    }

    public void processXMLFile(GwFileLogBean gwFileLogBean)
    {

        buyerId = getEzBuyerBean().getEzBuyerId();
        retCode = store(gwFileLogBean.getSupplyWebFileNm(),getUser(), buyerId, this);
        // Autoboxes the boolean into results; a repeated log bean overwrites its earlier entry.
        results.put(gwFileLogBean, retCode);
    }

    public void processXMLFile(String apiFilePath, User user, long buyerId)
    {

        retCode = store(apiFilePath,user, buyerId, this);

    }
    /**
     * Each call builds its own handler and parser, so files share no parse state. The local
     * retCode and apiFileContents shadow the fields, and any exception other than the three caught
     * types propagates.
     */
    public boolean store(String apiFilePath,User user, long buyerId, BusinessProcessor busProc){
        boolean retCode = true;

        DprHandlerImpl dprHandlerImpl = new DprHandlerImpl(user);
        DprParser parser = new DprParser(dprHandlerImpl, null, buyerId, busProc);

        InputSource apiFileContents = FileUtil.fileInputSource(apiFilePath);
        try{
            retCode = parser.parse(apiFileContents);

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

    public void endTransaction(GwFileLogBean gwFileLogBean) {

    }

    @Override
    public String getProcessorModule()
    {
        return "DprApiProcessor";
    }

    @Override
    public String getTransactionName()
    {
        return "";
    }

    @Override
    public boolean isExport()
    {
        // Reports this processor as not an export, the same as DmnAPIProcessor.
        return false;
    }

}
