/*
 * Handles a blanket purchase order file by parsing it with BlanketPoParser and a
 * BlanketPoHandlerImpl, recording a success flag per file log entry in results. processXMLFile
 * reads the buyer id from the processor's buyer bean, calls store and records its outcome.
 * endTransaction does nothing, so all the work happens during the parse.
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

public class BlanketPoAPIProcessor extends BusinessProcessor
{
  /**
   * These fields hold the values from the last processXMLFile call; store declares its own retCode
   * and apiFileContents locals, which shadow them.
   */
  boolean retCode;
  long buyerId;
  InputSource apiFileContents;

  public BlanketPoAPIProcessor(User user)
  {
    super(user);
  }

  public boolean isExport()
  {
    return true;
  }

  public void processXMLFile(GwFileLogBean gwFileLogBean)
  {
    buyerId = getEzBuyerBean().getEzBuyerId();
    retCode = store(gwFileLogBean, getUser(), buyerId, this);
    results.put(gwFileLogBean, retCode);
  }

  public boolean store(GwFileLogBean gwFileLogBean, User user, long buyerId, BusinessProcessor busProc)
  {
    boolean retCode = true;

    BlanketPoHandlerImpl blanketPoHandlerImpl = new BlanketPoHandlerImpl(user);

    BlanketPoParser parser = new BlanketPoParser(blanketPoHandlerImpl, null, buyerId,busProc);

    // The file is read from the path held in the file log's SupplyWeb file name.
    InputSource apiFileContents  = FileUtil.fileInputSource(gwFileLogBean.getSupplyWebFileNm());

    try
    {
      // The parser's own boolean is the result when nothing is thrown; each of the three caught
      // exception types is logged and turned into false, so processXMLFile records an outcome for
      // these failures.
      retCode = parser.parse(apiFileContents);
    }
    catch(ParserConfigurationException pce)
    {
      Debug.println(Debug.ERROR, "had problem configuring the parser.");
      Debug.printStack("ParserConfigurationException", pce);
      retCode = false;
    }
    catch(SAXException se)
    {
      Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
      Debug.printStack("SAXException:", se);
      // A SAXException can wrap an underlying exception, which is printed separately so its stack
      // is not lost.
      if (se.getException() != null)
        Debug.printStack("cause",se.getException());
      retCode = false;
    }
    catch(IOException ioe)
    {
      Debug.println(Debug.ERROR, "Couldn't do something to some file.");
      Debug.printStack("IOException:",ioe);
      retCode = false;
    }

    return retCode;
  }

  public void endTransaction(GwFileLogBean gwFileLogBean) {
  }

  /**
   * Get the handler class for this subclass of BusinessProcessor
   */

  public String getProcessorModule()
  {
    return "BlanketPoAPIProcessor";
  }

  /**
   * Get the Transaction Name.
   */

  public String getTransactionName()
  {
    return "blanket_po";
  }
}
