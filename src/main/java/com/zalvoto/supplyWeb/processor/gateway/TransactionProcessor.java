package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 *  This is the main class for processing the transaction files
 */
public class TransactionProcessor {
	
	private ImportContext importContext;
	public void setImportContext(ImportContext importContext) {
		this.importContext = importContext;
	}
	public ImportContext getImportContext() {
		return importContext;
	}

	public static final String MODULE_NAME = "TransactionProcessor";
	/**
	 * File Extensions
	 */
	private String MATERIAL_RELEASE_EXTN;
	private String SHIPPING_SCHEDULE_EXTN;
	private String EKANBAN_SIGNAL_EXTN;
	private String VMI_SIGNAL_EXTN;
	private String MESSAGE_EXTN;
	private String PO_EXTN;
	private String BLANKET_PO_EXTN;
	private String RECEIPT_EXTN;
	
	private String SERIAL_NO_CREATE_EXTN;
	private String SERIAL_NO_AUGMENT_EXTN;
	private String SHIPPER_EXTN;
	private String SUPPLIER_EXTN;
	private String INBOUNDASN_EXTN;
	private String METRICS_EXTN;
	private String KANBAN_API_EXTN;
	private String UNKNOWN_EXTN = "unknown";
	private String DMN_EXTN;
	private String DPR_EXTN;
	private String PPAP_EXTN;
	private String SMI_EXTN;
	private String CUSTPART_EXTN;
	private String REMIT_EXTN;
	private String SELFBILL_EXTN;
	private String INVOICECODE_EXTN;
	private String PROD_INV_EXTN;
	private String SHIPMENT_STATUS_API;
	private String PART_CONSUMPTION_API;
	private String PART_INV_EXTN;
	private String WORK_ORDER_EXTN;
	private String MODEL_ROUTE_EXTN;
	private String LONG_DIST_SHIPMENT_EXTN;
	private String OUTSIDE_PROCESS_EXTN;
	private String PPO_EXTN;
	private String POA_EXTN;
	private HashMap results = new HashMap(); 
	
	/**
	 * Track the running threads so they can be killed nicely when we
	 * shutdown
	 */
	private static Vector mediatorThreads = new Vector(0);
	/**
	 * Tell the threads when they should exit.
	 */
	private static boolean quit = false;
	
	public TransactionProcessor() {
		GatewayConfiguration gc = GatewayConfiguration.getInstance();
		MATERIAL_RELEASE_EXTN = gc.getFileExtension("Matl Rel");
		SHIPPING_SCHEDULE_EXTN = gc.getFileExtension("Ship Sched");
		EKANBAN_SIGNAL_EXTN = gc.getFileExtension("eKanban");
		VMI_SIGNAL_EXTN = gc.getFileExtension("VMI");
		MESSAGE_EXTN = gc.getFileExtension("Msg");
		PO_EXTN = gc.getFileExtension("PO");
		BLANKET_PO_EXTN = gc.getFileExtension("BPO");
		RECEIPT_EXTN = gc.getFileExtension("Rcpt");
		SERIAL_NO_CREATE_EXTN = gc.getFileExtension("SN Create");
		SERIAL_NO_AUGMENT_EXTN = gc.getFileExtension("SN Augment");
		SHIPPER_EXTN = gc.getFileExtension("Shipper");
		SUPPLIER_EXTN = gc.getFileExtension("Supplier");
		INBOUNDASN_EXTN = gc.getFileExtension("InboundAsn");
		METRICS_EXTN = gc.getFileExtension("Metrics");
		KANBAN_API_EXTN = gc.getFileExtension("Kanban API");
		DMN_EXTN = gc.getFileExtension("DMN");
		DPR_EXTN = gc.getFileExtension("DPR");
		PPAP_EXTN = gc.getFileExtension("PPAP");
		CUSTPART_EXTN = gc.getFileExtension("Cust Part");
		REMIT_EXTN = gc.getFileExtension("Remittance");
		SELFBILL_EXTN = gc.getFileExtension("Self Bill");
		SMI_EXTN = gc.getFileExtension("SMI");	
		INVOICECODE_EXTN = gc.getFileExtension("Inv Code");
		PROD_INV_EXTN = gc.getFileExtension("Prod Inv");
		SHIPMENT_STATUS_API = gc.getFileExtension("SSU");
		PART_CONSUMPTION_API = gc.getFileExtension("PCA");
		PART_INV_EXTN = gc.getFileExtension("PartInv");
		WORK_ORDER_EXTN = gc.getFileExtension("WorkOrder");
		MODEL_ROUTE_EXTN = gc.getFileExtension("SMR");
		LONG_DIST_SHIPMENT_EXTN = gc.getFileExtension("LDS");
		OUTSIDE_PROCESS_EXTN = gc.getFileExtension("OutProc");
		PPO_EXTN = gc.getFileExtension("PPO");
		POA_EXTN = gc.getFileExtension("POA");
	}
	
	/**
	 * Shutdown processing nicely waiting for the threads to exit.
	 */
	public static void destroy() {   
		Debug.println(Debug.INFO,"starting");
		// Mediators read this flag only after their processor returns, so shutdown does not cut a
		// running processor short.
		quit = true;
		if (mediatorThreads == null) {
			Debug.println(Debug.INFO,"done");
			return;
		}
		// This polls every 50 ms with no timeout until every mediator has removed itself. An
		// interrupt is logged and the wait carries on.
		while (mediatorThreads.size() > 0) {
			try {
				Debug.println(Debug.INFO,"waiting for "+ mediatorThreads.size() 
					+" mediatorThreads...");
				java.lang.Thread.sleep(50); 
			} catch (InterruptedException ie ) {			
				Debug.printStack("failure",ie);
			}
		}		
		Debug.println(Debug.INFO,"done");		
	}
	
	public static boolean isQuitRequested() {		
		return quit;
	}
	
	
	
	/**
	 *  Process the collection of gwFileLogs
	 *  @param fileLogBeans the collection of gwFileLogs to be processed
	 *  @param gatewayUser the user the processing runs as
	 *  @return a map keyed by fileLogBeans with the value being true if 
	 *  	stored correctly and false if the process failed
	 */
	public HashMap process(Collection fileLogBeans, User gatewayUser) {
		GwFileLogBean fileLogBean; 
		AuditLogger.logMsg(MODULE_NAME, 100, "process() - Start");
		
		/** Collate the fileLogBeans into a Map by file extension */
		HashMap fileLogName = new HashMap(); 
		Iterator iter = fileLogBeans.iterator();
		while(iter.hasNext()) {
			AuditLogger.logMsg(MODULE_NAME, 100,
			"process() - Iterating through fileLogBeans");
			fileLogBean = (GwFileLogBean) iter.next();
			String fileName = fileLogBean.getSupplyWebFileNm();
			AuditLogger.logMsg(MODULE_NAME, 100,
					"process() - current fileName = "+fileName);
			String extension = getExtension(fileName);
			AuditLogger.logMsg(MODULE_NAME, 100,
					"process() - current file extn = "+extension);
			if (!UNKNOWN_EXTN.equals(extension)) {				
				AuditLogger.logMsg(MODULE_NAME, 100,
						"process() - file does not have unknown extn");
				Collection extFileLogBeans = (Collection)fileLogName.get(extension);
				if(extFileLogBeans == null)
					extFileLogBeans = new ArrayList();
				extFileLogBeans.add(fileLogBean);
				fileLogName.put(extension, extFileLogBeans);
			} else{
				AuditLogger.logMsg(MODULE_NAME, 100,
						"process() - file has unknown extn");
				// Files with no recognised extension are recorded as failed without being
				// processed.
				results.put(fileLogBean, new Boolean(false));
			}
		}
		
		// One worker thread is started per distinct extension, so the array is sized to the number
		// of extension groups, not the number of files. With no recognised files it is empty, and
		// the method returns without starting a thread.
		Thread[] t = new Thread[fileLogName.size()];		
		Set extensions = fileLogName.keySet();
		
		//For every file extension that we have fileLogBeans for then call
		// a TransactionMediator in a separate thread (each TransactionMediator
		// manages calling BusinessProcessors for 1 file extension only)
		int i = 0;
		for (Iterator extnIter = extensions.iterator(); extnIter.hasNext(); i++) {
			AuditLogger.logMsg(MODULE_NAME, 100,
					"process() - Calling sub-transaction processor in a separate threads");
			String extension = (String)extnIter.next();
			Collection extFileLogBeans = (Collection) fileLogName.get(extension);
			t[i] = new Thread(new TransactionMediator(extFileLogBeans, extension,
					gatewayUser, results));
			AuditLogger.logMsg(MODULE_NAME, 100,
					"process() - sub-transaction processor thread instantiated");
			try {
				// Daemon threads do not keep the JVM alive. If the flag cannot be set, the thread
				// still starts, just as a non-daemon.
				t[i].setDaemon(true);
			} catch (SecurityException se) {
				AuditLogger.logMsg(MODULE_NAME, 300,
						"process() - couldn't flag TransactionMediator as a Daemon Thread");
			}
			t[i].start();
		}
		//Now wait for these threads to finish before moving on
		for (i = 0; i < t.length; i++) {
			try {
				t[i].join();
			} catch (InterruptedException ex) { 
				ex.printStackTrace();
				AuditLogger.logMsg(MODULE_NAME, 300,
						"process() - sub-transcation processor thread interrupted");
			}
			finally {
				// The slot is cleared so the finished Thread object is not held by the array.
				t[i]=null;
			}
		}
		AuditLogger.logMsg(MODULE_NAME, 100,
				"process() - sub-transcation processor threads finished");
		// The shared results map of this instance is returned. It is never cleared, so entries
		// from earlier calls on the same instance remain in it.
		return results;
	}
	
	/**
	 * Get the file extension for a given fileName
	 * @param fileName the fileName to get the extension for
	 * @return the file extension (or UNKNOWN_EXTN if there isn't one)
	 */
	private String getExtension(String fileName) {
		// Matching is by suffix and the first match wins, so the order of these checks matters.
		// The BPO, PPO and POA extensions are tested before PO so that, where one configured
		// extension ends with another, a longer one is not claimed by the shorter PO check.
		if (fileName.endsWith(SHIPPING_SCHEDULE_EXTN))
			return SHIPPING_SCHEDULE_EXTN;
		else if (fileName.endsWith(MATERIAL_RELEASE_EXTN))
			return MATERIAL_RELEASE_EXTN;
		else if (fileName.endsWith(EKANBAN_SIGNAL_EXTN))
			return EKANBAN_SIGNAL_EXTN;
		else if (fileName.endsWith(VMI_SIGNAL_EXTN))
			return VMI_SIGNAL_EXTN;
		else if (fileName.endsWith(MESSAGE_EXTN))
			return MESSAGE_EXTN;
		else if (fileName.endsWith(BLANKET_PO_EXTN))
			return BLANKET_PO_EXTN;
		else if (fileName.endsWith(PPO_EXTN))
			return PPO_EXTN;
		else if (fileName.endsWith(POA_EXTN))  
			return POA_EXTN;
		else if (fileName.endsWith(PO_EXTN))
			return PO_EXTN;
		else if (fileName.endsWith(RECEIPT_EXTN))
			return RECEIPT_EXTN;
		else if (fileName.endsWith(SERIAL_NO_CREATE_EXTN))
			return SERIAL_NO_CREATE_EXTN;
		else if (fileName.endsWith(SERIAL_NO_AUGMENT_EXTN))
			return SERIAL_NO_AUGMENT_EXTN;
		else if (fileName.endsWith(SHIPPER_EXTN))
			return SHIPPER_EXTN;
		else if (fileName.endsWith(SUPPLIER_EXTN))
			return SUPPLIER_EXTN;
		else if (fileName.endsWith(INBOUNDASN_EXTN))
			return INBOUNDASN_EXTN;
		else if (fileName.endsWith(METRICS_EXTN))
			return METRICS_EXTN;
		else if (fileName.endsWith(KANBAN_API_EXTN))
			return KANBAN_API_EXTN;
		else if (fileName.endsWith(DMN_EXTN))
			return DMN_EXTN;
		else if (fileName.endsWith(DPR_EXTN))
			return DPR_EXTN;
		else if (fileName.endsWith(PPAP_EXTN))
			return PPAP_EXTN;
		else if (fileName.endsWith(SMI_EXTN))
			return SMI_EXTN;
		else if (fileName.endsWith(CUSTPART_EXTN))
			return CUSTPART_EXTN;
		else if (fileName.endsWith(REMIT_EXTN))
			return REMIT_EXTN;
		else if (fileName.endsWith(SELFBILL_EXTN))
			return SELFBILL_EXTN;
		else if (fileName.endsWith(INVOICECODE_EXTN))
			return INVOICECODE_EXTN;
		else if (fileName.endsWith(PROD_INV_EXTN))
			return PROD_INV_EXTN;
		else if (fileName.endsWith(SHIPMENT_STATUS_API))
			return SHIPMENT_STATUS_API;
		else if (fileName.endsWith(PART_CONSUMPTION_API))
			return PART_CONSUMPTION_API;
		else if (fileName.endsWith(PART_INV_EXTN))
			return PART_INV_EXTN;
		else if (fileName.endsWith(WORK_ORDER_EXTN))
			return WORK_ORDER_EXTN;
		else if (fileName.endsWith(MODEL_ROUTE_EXTN))
			return MODEL_ROUTE_EXTN;
		else if (fileName.endsWith(LONG_DIST_SHIPMENT_EXTN))
			return LONG_DIST_SHIPMENT_EXTN;
		else if (fileName.endsWith(OUTSIDE_PROCESS_EXTN))
			return OUTSIDE_PROCESS_EXTN;
	
		else 
			return UNKNOWN_EXTN;
		
	}
	
	/**
	 * TransactionMediator
	 * Description: Processes the files of one extension type with the
	 * matching BusinessProcessor and records the results
	 */	
	private class TransactionMediator implements Runnable {
										
		Collection fileLogBeans;
		String fileType;		
		User gatewayUser;
		HashMap results;
		GatewayConfiguration gc = null;
	
		static final String MODULE_NAME = "TransactionMediator";
			
		public TransactionMediator(Collection fileLogBeans, String fileType,
				User gatewayUser, HashMap results) {
			this.fileLogBeans = fileLogBeans;
			this.fileType = fileType;
			this.gatewayUser = gatewayUser;
			this.results = results;
			gc = GatewayConfiguration.getInstance();
		}

		public void run() {
			AuditLogger.logMsg(MODULE_NAME, 100, 
					"run() - Starting");
			//each processor works on its own copy of the shared user
			User cloneUser = gatewayUser.getClone();
			AuditLogger.logMsg(MODULE_NAME, 100, 
					"run() - User cloned");
			//make sure we track this thread so we can shut it down nicely
			//when we're asked to terminate
			mediatorThreads.add(this);
			BusinessProcessor processor = null; 
			BusinessProcessor validateProcessor = null;
			try {
				//now process the files based on what type they are
				if (SHIPPING_SCHEDULE_EXTN.equals(fileType))
					processor = new ShippingScheduleProcessor(cloneUser);
				else if (MATERIAL_RELEASE_EXTN.equals(fileType))
					processor = new MaterialReleaseProcessor(cloneUser);
				else if (EKANBAN_SIGNAL_EXTN.equals(fileType))
					processor = new EKanbanSignalProcessor(cloneUser);
				else if (VMI_SIGNAL_EXTN.equals(fileType))
					processor = new VMISignalProcessor(cloneUser);
				else if (MESSAGE_EXTN.equals(fileType))
					processor = new MessageProcessor(cloneUser);
				else if (PO_EXTN.equals(fileType))
					processor = new DiscretePOProcessor(cloneUser);
				else if (BLANKET_PO_EXTN.equals(fileType))
					processor = new BlanketPoAPIProcessor(cloneUser);
				else if (RECEIPT_EXTN.equals(fileType))
					processor = new ReceiptProcessor(cloneUser);
				else if (SHIPPER_EXTN.equals(fileType))
					processor = new ShipperProcessor(cloneUser);
				else if (SERIAL_NO_CREATE_EXTN.equals(fileType))
					processor = new BarcodeCreateShipperProcessor(cloneUser);
				else if (SUPPLIER_EXTN.equals(fileType))
					processor = new SupplierProcessor(cloneUser);
				else if (INBOUNDASN_EXTN.equals(fileType))
					processor = new InboundASNProcessor(cloneUser);
				else if (METRICS_EXTN.equals(fileType))
					processor = new MetricsImportProcessor(cloneUser);
				else if (KANBAN_API_EXTN.equals(fileType))
					processor = new KanbanAPIProcessor(cloneUser);
				else if (DMN_EXTN.equals(fileType))
					processor = new DmnAPIProcessor(cloneUser);
				else if(DPR_EXTN.equals(fileType)){
					processor = new DprAPIProcessor(cloneUser);
				} else if(PPAP_EXTN.equals(fileType)){
					processor = new PpapAPIProcessor(cloneUser);
				} else if(CUSTPART_EXTN.equals(fileType)){
					processor = new CustPartAPIProcessor(cloneUser);	
				}
				else if (REMIT_EXTN.equals(fileType))
					processor = new RemitAPIProcessor(cloneUser);	
				else if (SELFBILL_EXTN.equals(fileType))
					processor = new SelfBillAPIProcessor(cloneUser);		
				else if (SMI_EXTN.equals(fileType))
					processor = new SmiInventoryAPIProcessor(cloneUser);	
				else if (INVOICECODE_EXTN.equals(fileType))
					processor = new InvoiceCodeAPIProcessor(cloneUser);	
				else if (PROD_INV_EXTN.equals(fileType))
					processor = new ProductionInvoiceAPIProcessor(cloneUser);	
				else if (SHIPMENT_STATUS_API.equals(fileType))
					processor = new ShipmentTrackingStatusProcessor(cloneUser);	
				else if (PART_CONSUMPTION_API.equals(fileType))
					processor = new PartConsumptionProcessor(cloneUser);	
				else if (PART_INV_EXTN.equals(fileType))
					processor = new PartInventoryAPIProcessor(cloneUser);	
				else if (WORK_ORDER_EXTN.equals(fileType))
					processor = new WorkOrderAPIProcessor(cloneUser);	
				else if (MODEL_ROUTE_EXTN.equals(fileType))
					processor = new ShipmentTrackingModelProcessor(cloneUser);	
				else if (LONG_DIST_SHIPMENT_EXTN.equals(fileType))
					processor = new ShipmentTrackingDefinitionProcessor(cloneUser);	
				else if (OUTSIDE_PROCESS_EXTN.equals(fileType))
					processor = new OutsideProcessProcessor(cloneUser);	
				else if (PPO_EXTN.equals(fileType))
					processor = new PPOProcessor(cloneUser);	
					
				else {
					AuditLogger.logMsg(MODULE_NAME, 500, 
							"run() - ERROR, unhandled fileType: " + fileType);
					markFailure(processor, fileLogBeans);
					return;
				}
				
				// Every processor gets the same ImportContext held by this TransactionProcessor.
				processor.setImportContext(getImportContext());
				
				//change the name of the thread, so it shows in a thread dump
				Thread.currentThread().setName(processor.getProcessorModule()+"-"+Thread.currentThread().getName());

				//now call the processor
				AuditLogger.logMsg(MODULE_NAME, 100,
						"run() - Calling " + processor.getProcessorModule());
				HashMap results;
				// Inbound ASN files go through the validator first. The real processor runs only
				// if the validator returns an empty map. Otherwise the validator's results are
				// recorded in its place, and the files get the status the validator gave them.
				if(INBOUNDASN_EXTN.equals(fileType)) {
					validateProcessor = new InboundASNValidator(cloneUser);
					results = validateProcessor.processXMLFiles(fileLogBeans);
					if(results.isEmpty()) {
						results = processor.processXMLFiles(fileLogBeans);
					}
				} else {
					results = processor.processXMLFiles(fileLogBeans);
				}
				AuditLogger.logMsg(MODULE_NAME, 100,
						"run() - Finished " + processor.getTransactionName());
				
				// When shutdown was requested during processing, the results are dropped. No file
				// or master status is updated for this batch.
				if( quit ) {
					//we might have got interrupted while we were processing
					//and now the results are different to what we are expecting
					//so don't do anything more
					return;
				}
				
				//add the result back into the global results HashMap
				addToResults(processor,results);
			} catch (InternalError ie ) {			
				Debug.printStack("FAILURE",ie);
				markFailure(processor, fileLogBeans);
				return;				
			} catch (Exception ex) {
				Debug.printStack("FAILURE",ex);
				markFailure(processor, fileLogBeans);
				return;
			} catch (Throwable t) {
				Debug.printStack("FAILURE",t);
				markFailure(processor, fileLogBeans);
				return; //thread is dead
			} finally {
				mediatorThreads.remove(this);
				Debug.println(Debug.INFO, "Leaving");
			}
			
		}	
		
		
		/**
		 * Mark all the fileLogBeans that we were assigned as failed
		 * @param processor the processor that failed
		 * @param fileLogBeans the file log beans to mark as failed
		 */
		private void markFailure(BusinessProcessor processor, Collection fileLogBeans) {
			GwFileLogBean fileLogBean;
			HashMap failedFileLogBeans = new HashMap();
			Iterator iter = fileLogBeans.iterator();
			while(iter.hasNext()) {
				fileLogBean = (GwFileLogBean) iter.next();
				failedFileLogBeans.put(fileLogBean, new Boolean(false));
			}
			AuditLogger.logMsg(MODULE_NAME, 300,
					"markFailure() - Marking all fileLogBeans as failed");
			addToResults(processor, failedFileLogBeans);
		}
		
		/**
		 * Update the file status for the results of a sub-transaction
		 * processor and add them to the shared results
		 * @param processor the processor that produced the results
		 * @param processResults hopefully containing all the results from a
		 * 	sub-transaction processor
		 */
		private void addToResults(BusinessProcessor processor, HashMap processResults) {
			
			AuditLogger.logMsg(MODULE_NAME, 100,
					"addToResults() - Start");
			
			// With no result map nothing is recorded for these files, and their file log states
			// are left unchanged.
			if(processResults == null){				
				AuditLogger.logMsg(MODULE_NAME, 300,
					"addToResults() - No return from sub-transaction processor");
				return;
			}
					
			// File logs and masters are updated before the results are published to the shared
			// map.
			updateFileStatus(processor,processResults);
			AuditLogger.logMsg(MODULE_NAME, 100,
					"addToResults() - updated File Status");
			Set keySet = processResults.keySet();
			if(keySet == null){
				AuditLogger.logMsg(MODULE_NAME, 100,
						"addToResults() - keySet is NULL!");
				return;
			}
			GwFileLogBean fileLogBean;
			
			AuditLogger.logMsg(MODULE_NAME, 100,
					"addToResults() - adding current results");
			
			Iterator iter = keySet.iterator();			
			//add this data to a pool
			while(iter.hasNext()){
				fileLogBean = (GwFileLogBean) iter.next();	
				//synchronised since this is in a multi-threaded method
				//we are putting to shared memory
				synchronized (results) {	
					results.put(fileLogBean,processResults.get(fileLogBean));
				}
			}	
		}
		

		/**
		 * Set the status of the GW File Logs 
		 * @param processor - the processor that was invoked
		 * @param storeResults - the map of results of file storing
		 * by the sub-transaction processor
		 */
		private void updateFileStatus(BusinessProcessor processor, HashMap storeResults) {
			
			HashMap masterFileLogs = new HashMap();
			AuditLogger.logMsg(MODULE_NAME, 100,
					"updateFileStatus() - Start - Size of results from sub-transaction processor - " + 
					storeResults.size());
			Set keySet = storeResults.keySet();
			Iterator iter = keySet.iterator();

			GwFileLogBean fileLogBean;

			while(iter.hasNext()){
				fileLogBean = (GwFileLogBean) iter.next();
				Boolean stored = (Boolean) storeResults.get(fileLogBean);
				GwProcessStateBean expProcessStateBean;
				String direction;
				// A null processor or an export processor selects the "Export" state names, and
				// only a non-null import processor selects "Import".
				if(processor != null && !processor.isExport()) {
					direction = "Import";
				} else {
					direction = "Export";
				}
				// stored is unboxed here, so a null value in the processor's result map would
				// throw NullPointerException.
				if(stored){
					expProcessStateBean = gc.getProcessStateBean(direction + " File Stored");					
				} else {
					expProcessStateBean = gc.getProcessStateBean(direction + " Store Failed");			
				}
				direction = null;
				fileLogBean.setGwProcessStateId(new Long(expProcessStateBean
						.getGwProcessStateId()));
				
				//update the file log and create a status log
				updateFileLog(fileLogBean,stored,false);
				
				String fileName = fileLogBean.getSupplyWebFileNm();
				 
				// The master file id is the part of the name before the first '-'. For
				// "1234-x.ext" it is "1234". A name with no '-' makes indexOf return -1, and
				// substring(0, -1) then throws StringIndexOutOfBoundsException.
				int index = fileName.indexOf("-");
				
				String masterFileIdStr = fileName.substring(0, index);
				
				// The master status starts as the first child's result and can only go from true
				// to false. For children true, false, true the master ends up false, because a
				// false entry is never overwritten.
				if( masterFileLogs.get(masterFileIdStr) == null) {
					masterFileLogs.put(masterFileIdStr, new Boolean(stored));
				} else if (masterFileLogs.get(masterFileIdStr) != null
						&& ((Boolean)masterFileLogs.get(masterFileIdStr)).booleanValue()) {
					//if the master file was OK before, and this one was not
					//then change the master file
					masterFileLogs.put(masterFileIdStr, new Boolean(stored));
				}
			}
			
			updateMasterFileLogs(masterFileLogs);
			
			AuditLogger.logMsg(MODULE_NAME, 100,
					"updateFileStatus() - End");
		}
		
		/**
		 * Update the master file logs (identified by the part of the file
		 * name before the first '-').
		 * @param masterFileLogs the map of master fileLogs (fileLogId to status)
		 */
		private void updateMasterFileLogs(HashMap masterFileLogs) {

			Set fileLogIds = masterFileLogs.keySet();
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				try {
					// Autocommit is set so each store and status log below is committed on its
					// own, without an explicit commit.
					conn.setAutoCommit(true);
				} catch (SQLException sqle) {
					//if this fails we'll probably have other issues down the line
					Debug.println(Debug.ERROR, "could not set autocommit(true).");
				}
				for(Iterator iter = fileLogIds.iterator(); iter.hasNext(); ) {
					String fileLogIdString = (String)iter.next(); 
					Boolean stored = (Boolean) masterFileLogs.get(fileLogIdString);

					GwFileLogBean masterFileLogBean = null;
					try {
						// A prefix that is not a number, or that names no file log, is logged and
						// skipped, and the other masters are still updated.
						long fileLogId = Long.parseLong(fileLogIdString);
						masterFileLogBean = GwFileLogManager.getGwFileLogBean(fileLogId,conn);
					} catch (NumberFormatException nfe) {
						AuditLogger.logMsg(MODULE_NAME, 300,
								"updateMasterFileLogs() - NumberFormatException " +
								"in loading file log where fileLogId = " + fileLogIdString);
						continue;
					} catch (ItemNotFoundException infe) {
						AuditLogger.logMsg(MODULE_NAME, 300,
								"updateMasterFileLogs() - ItemNotFoundException " +
								"in loading file log where fileLogId = " + fileLogIdString);
						continue;
					}
					if( masterFileLogBean == null) {
						continue;
					}
					GwProcessStateBean processStateBean = gc.getProcessStateBean("Import Store Failed");			
					// A master already in "Import Store Failed" is left alone, so a later
					// successful batch cannot overwrite an earlier storing failure with success.
					if( masterFileLogBean.getGwProcessStateId().longValue() != processStateBean.getGwProcessStateId()) {
						//if we have hit a storing error for this master file then leave it
						//otherwise update it. No point in overwriting it with 'success'
						
						GwProcessStateBean impProcessStateBean;
						if(stored){
							impProcessStateBean = gc.getProcessStateBean("Import File Stored");					
						} else {
							impProcessStateBean = gc.getProcessStateBean("Import Store Failed");			
						}
						masterFileLogBean.setGwProcessStateId(new Long(impProcessStateBean
								.getGwProcessStateId()));

						updateFileLog(masterFileLogBean, stored, true);
					}
				}
			} finally {
				// The connection goes back to the pool on every path, including exceptions thrown
				// by the lookups.
				ConnectionPool.returnConnection(conn);
			}
		}
		
		/**
		 * Update the file log and add a status log message detailing the success/failure
		 * @param fileLogBean the file log to update
		 * @param stored true if the file was stored 
		 * @param masterFile true if this is a master file 
		 */
		private void updateFileLog(GwFileLogBean fileLogBean, boolean stored, boolean masterFile) {
			Connection conn = null;
			// A fresh pooled connection is taken for every file log, and it is returned in the
			// finally block even if the store or the status log throws.
			try {
				conn = ConnectionPool.getConnection();
				try {
					// Autocommit is set so the store and the status log are each committed as soon
					// as they are written.
					conn.setAutoCommit(true);
				} catch (SQLException sqle) {
					//if this fails we'll probably have other issues down the line
					Debug.println(Debug.ERROR, "could not set autocommit(true).");
				}
				String fileName = fileLogBean.getSupplyWebFileNm();
				if(fileName.indexOf('/') == -1 && fileName.indexOf('\\') == -1) {
					Debug.println(Debug.INFO,"filename is not path:" + fileName);
				} else {
					Debug.println(Debug.WARNING,"filename is already a path:" + fileName);
					int lastIndex = fileName.lastIndexOf("/");
					if(lastIndex > 0) {
						fileName = fileName.substring(lastIndex + 1);
						fileLogBean.setSupplyWebFileNm(fileName);
					}
				}
				try {
					// A failed store is only logged, and the status log below is still created.
					GwFileLogManager.store(fileLogBean,gatewayUser,conn);					
				} catch (StaleDataError sde) {
					AuditLogger.logMsg(MODULE_NAME, 
							300,
							"updateFileLog() - Error updating supplyWebFileNm of fileLogBean - gwFileLogId = "
							+ fileLogBean.getGwFileLogId());	
				} catch (ItemAlreadyExistsException ie) {
					AuditLogger.logMsg(MODULE_NAME, 
							300,
							"updateFileLog() - Error updating supplyWebFileNm of fileLogBean - gwFileLogId = "
							+ fileLogBean.getGwFileLogId());
				}
				long statusCd = 0;
				ArrayList errorParms = new ArrayList();
				// A failure records both the original and the stored file name. A stored master
				// records its original name, and any other stored file records the localised name
				// of its document type.
				if(!stored) {					
					statusCd = 8007;
					String fileNameParam = "Original File Name: " + fileLogBean.getOriginalFileNm() +
							" (SupplyWeb File Name: " + fileLogBean.getSupplyWebFileNm() + ")";
					errorParms.add(fileNameParam);
				} else {
					if (masterFile) {
						statusCd = 8001;		
						String fileNameParam = fileLogBean.getOriginalFileNm();
						errorParms.add(fileNameParam);
					} else {
						statusCd = 8010;		
						GwDocumentTypeBean docTypeBean = gc.getDocumentTypeBean(fileLogBean.getGwDocumentTypeId().longValue());
						String dataTypeParam = DbLocaleHelper.getInstance().loadGwDocumentTypeNm(docTypeBean.getGwDocumentTypeId());
						errorParms.add(dataTypeParam);
					}
				}
				// A failure to create the status log is only logged and does not change the stored
				// result.
				try {
					StatusLogManager.create( statusCd ,fileLogBean, errorParms,gatewayUser,conn);
				} catch (ItemNotFoundException infe) {
					AuditLogger.logMsg(MODULE_NAME, 300,
							"updateFileLog() - Failed to create Store Failed status log for GwFileLogId - "
							+ fileLogBean.getGwFileLogId());	
				} catch (ItemAlreadyExistsException iaee) {
					AuditLogger.logMsg(MODULE_NAME, 300,
							"updateFileLog() - Failed to create Store Failed status log for GwFileLogId - "
							+ fileLogBean.getGwFileLogId());					
				}
			} finally {
				ConnectionPool.returnConnection(conn);
			}
		}
			
	}
}
