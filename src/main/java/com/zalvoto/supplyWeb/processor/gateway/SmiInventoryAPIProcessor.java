/*
 * Imports inventory XML files for a buyer. preProcessXMLFiles looks up buyer-supplier records for
 * the batch, using ids parsed from each file name, and caches them in buyerSuppliers.
 * processXMLFile then parses each file through a SmiInventoryParser that feeds a new
 * SmiInventoryHandlerImpl, and records the boolean outcome in the inherited results map.
 * postProcessXMLFiles drops the cache. The outcome of the latest parse is also kept in the retCode
 * field, shared by both processXMLFile overloads.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SmiInventoryAPIProcessor extends BusinessProcessor {

   private boolean retCode;
   private long buyerId;
   /**
    * Null before preProcessXMLFiles and after postProcessXMLFiles; holds the buyer-supplier
    * lookups only between the two.
    */
   private Collection buyerSuppliers = null;
/**
 * @param user com.zalvoto.supplyWeb.account.User
 */
public SmiInventoryAPIProcessor(User user) {
   super(user);
}
/* (non-Javadoc)
 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#preProcessXMLFiles(java.util.Collection)
 */
public void preProcessXMLFiles(Collection gwFileLogBeans) {

  super.preProcessXMLFiles(gwFileLogBeans);
  Connection conn = null; 
  try {
    // The connection is handed back in finally, so a failing lookup does not keep it out of the
    // pool.
    conn = ConnectionPool.getConnection();  
    buyerSuppliers = getBuyerSuppliers(gwFileLogBeans, conn);
  } finally {
    ConnectionPool.returnConnection(conn);  
  }
 
}
/* (non-Javadoc)
 * @see com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor#postProcessXMLFiles(boolean)
 */
public void postProcessXMLFiles(boolean completeSuccess) {
  super.postProcessXMLFiles(completeSuccess);
  if (buyerSuppliers != null) {
    buyerSuppliers = null;
  }
}
/**
 * @param gwFileLogBean com.zalvoto.supplyWeb.dao.gw.GwFileLogBean
 */
public void processXMLFile(GwFileLogBean gwFileLogBean) {
	// The buyer id comes from the processor's buyer bean, not from the file name.
	buyerId = getEzBuyerBean().getEzBuyerId();
 
    retCode = store(gwFileLogBean.getSupplyWebFileNm(), getUser(), buyerId, this);
    results.put(gwFileLogBean, Boolean.valueOf(retCode));
	
  }
/**
 * Same parse as the other overload, but the outcome lands only in retCode; nothing is written to
 * results.
 */
public void processXMLFile(String apiFilePath, User user, long buyerId, GwFileLogBean fileLogBean) {

	retCode = store(apiFilePath, user, buyerId,  this);
}

/**
 * A new handler is built on every call, so header errors and collected part details never carry
 * over from one file to the next. Each of the three caught exceptions is logged and turned into
 * false; otherwise the parser's own return value is passed back.
 */
private boolean store(String apiFilePath,  User user, long buyerId, BusinessProcessor busProc) {

	boolean retCode = true;
   	SmiInventoryHandlerImpl smiInventoryHandlerImpl = new SmiInventoryHandlerImpl(user); 
	SmiInventoryParser parser = new SmiInventoryParser(smiInventoryHandlerImpl, null, buyerId, busProc); 
	InputSource apiFileContents;
	// This call sits outside the try, so anything it throws is not turned into false by the
	// catches below.
	apiFileContents = FileUtil.fileInputSource(apiFilePath);
    
    try {
        retCode = parser.parse(apiFileContents);
    } catch (ParserConfigurationException pce) {
        Debug.println(Debug.ERROR, "had problem configuring the parser.");
        Debug.printStack("ParserConfigurationException", pce);
        retCode = false;
    } catch (SAXException se) {
        Debug.println(Debug.ERROR, "Couldn't parse the xml file.");
        Debug.printStack("SAXException:",se);
        // A SAXException can wrap an underlying exception, which is printed as well so the real
        // cause shows in the log.
        if (se.getException() != null) {
            Debug.printStack("cause:",se.getException());
		}
    	retCode = false;
    } catch (IOException ioe) {
        Debug.println(Debug.ERROR, "Couldn't do something to some file.");
        Debug.printStack("IOException:",ioe);
    	retCode = false;
    }
    return retCode;
	
}
/**
 * @param gwFileLogBean com.zalvoto.supplyWeb.dao.gw.GwFileLogBean
 */
public void endTransaction(GwFileLogBean gwFileLogBean) {}
/**
 * @return java.lang.String
 */
public String getProcessorModule() {
   return "SmiInventoryAPIProcessor";

}
/**
 * @return java.lang.String
 */
public String getTransactionName() {
   return "";
}
/**
 * @return boolean
 */
public boolean isExport() {
   return false;
}

/**
 * Keeps the first buyer-supplier found for each external supplier id; later files with the same id
 * are skipped, even if their buyer id differs. A lookup that throws ItemNotFoundException leaves
 * no entry, so the same id is looked up again for the next file that carries it.
 */
private Collection getBuyerSuppliers(Collection gwFileLogBeans, Connection conn) {
	GwFileLogBean fl;

	Map buyerSuppliersSoFar = new HashMap();
	for (Iterator i = gwFileLogBeans.iterator(); i.hasNext(); ) {
		fl = (GwFileLogBean) i.next();

		String exSupId = extractExSupplierId(fl);
		
		// Parsed before the duplicate check, so a malformed name throws even when its supplier id
		// was already seen.
		Long buyerId = extractBuyerId(fl);
		if (buyerSuppliersSoFar.containsKey(exSupId)) {
			continue;
		}

		try {
			BuyerSupplier bs = GwBuyerSupplierManager.getBuyerSupplier(buyerId, exSupId, conn, getUser());
			buyerSuppliersSoFar.put(exSupId, bs);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load bsupplier!");
		}
	}
	return buyerSuppliersSoFar.values();
}

protected Long extractBuyerId(GwFileLogBean fl) {
	// Text before the first "-" is the buyer key, e.g. "123-ABC.xml" gives 123. A name without "-"
	// makes indexOf return -1 and substring throw.
	String pkStr = fl.getSupplyWebFileNm().substring(0, fl.getSupplyWebFileNm().indexOf("-"));
	return new Long(pkStr);
}
protected String extractExSupplierId(GwFileLogBean fl) {
	StringTokenizer tokenizer;
	String supplier_id = null;
	
	// Keeps only the last "-"-separated token; a name without "-" is kept whole. An empty name
	// leaves supplier_id null, and the next StringTokenizer then throws NullPointerException.
	tokenizer = new StringTokenizer(fl.getSupplyWebFileNm(), "-");
	while (tokenizer.hasMoreTokens()) {
		supplier_id = tokenizer.nextToken();
	}
	
	// Walks the "." tokens in pairs and returns the last kept one: "ABC.xml" gives "ABC", and
	// "A.B.C" gives "C".
	tokenizer = new StringTokenizer(supplier_id, ".");
	while (tokenizer.hasMoreTokens()) {
		supplier_id = tokenizer.nextToken();
		// Skips the token after each kept one, when there is one.
		if (tokenizer.hasMoreTokens()) {
			tokenizer.nextToken();
		}
	}
	
	return supplier_id;
}
}
