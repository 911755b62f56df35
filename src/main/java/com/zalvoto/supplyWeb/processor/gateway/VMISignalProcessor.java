/*
 * Sets up the shared release processing for VMI signal exports. The getters name the module,
 * transaction and document type and mark it as an export, and ReleaseProcessor does the file
 * processing.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

/**
 * Release processor for exported VMI signal files.
 */
public class VMISignalProcessor extends ReleaseProcessor {
	
	public static final String MODULE_NAME = "VMISignalProcessor";
	
	public String getProcessorModule() {
		return MODULE_NAME;
	}
	
	public String getTransactionName() {
		return ("vmisignal");
	}
	
	public GwDocTypeEnum getGwDocTypeEnum() {
		return GwDocTypeEnum.VMI_SIGNAL;
	}
	
	public boolean isExport() {
		return true;
	}

    public VMISignalProcessor(final User user) {
        super(user);
    }

    /*
	 * Processing is done by the ReleaseProcessor.
	 */
	public void processXMLFile(GwFileLogBean fileLogBn) {
		super.processXMLFile(fileLogBn);
	}
	
	/** Marks the file log as successful when its processing succeeded.
	 */
	public void endTransaction(GwFileLogBean fileLogBn) {
		Debug.println(Debug.INFO, "VMISignalProcessor.endTransaction() begin.");
		Debug.println(Debug.INFO, "VMISignalProcessor.endTransaction(), calling super.endTransaction().");
		// results maps each file log to its Boolean outcome; for a false entry the method returns
		// early and leaves it unchanged.
		Boolean b = (Boolean) results.get(fileLogBn);
		if(b.booleanValue() == false)
			return;
		
		Debug.println(Debug.WARNING, "filelogbean successful - file log id: " + fileLogBn.getPk());	
		
		// A true entry is written back as true, so the stored outcome stays the same.
		results.put(fileLogBn, Boolean.valueOf(true));
		Debug.println(Debug.INFO, "VMISignalProcessor.endTransaction() end.");
	}	
}
