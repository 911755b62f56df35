/*
 * Turns kanban parts and their signals into XML files, records each file in gw_file_log, writes it
 * into a Gateway directory and hands Host objects to a publisher. createKanBanRequirement builds
 * one file per part view and publishes through a PublishThread it waits on, then links each signal
 * to a file log found by name. The API, consume, unconsume and cancel entry points group part
 * views by ship-to and build one file per ship-to through createExportFiles. They then pass the
 * hosts to processExportFiles, which starts a KanbanSenderThread and returns without waiting. Each
 * of these entry points switches the connection to auto-commit before it writes file logs.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.processor.gateway.PublishThread;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.GatewayUtils;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class KanbanSender {
	
	public static void createKanBanRequirement(Collection kanbanParts,String actionCd, User user, Connection con)
	throws SupplyWebMessageException {
		com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO,"KanbanSender.createKanBanRequirement() - start ");
		Collection partSignalViewColl = null;
		// A null actionCd throws a NullPointerException here. On CANCEL, signals are removed
		// before the cancel views are loaded, so the views reflect the removal.
		if(actionCd.equals("CANCEL")){
			Debug.println(Debug.INFO,"Remove signal which are not in sent state");
			KanbanPartManager.removeSignal(kanbanParts, con);
			partSignalViewColl = KanbanPartManager.getPartSignalViewBeansForCancel(kanbanParts, con);
		}else{
		    partSignalViewColl = KanbanPartManager.getPartSignalViewBeans(kanbanParts, con);	
		}
		// Loaded once and used as the from-host id of every file log created in the loop.
		GwHostProfileBean fromHostBean = loadBuyerProfile(user, con);
		HashMap fileLogMap=new HashMap();
		Collection hosts = new ArrayList();
		try {
			// With auto-commit on, each create and store below commits on its own. Rows and files
			// from parts already handled stay in place if a later part throws.
			con.setAutoCommit(true);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR
					, "could not set autocommit(true).");
		}
		Iterator iter = partSignalViewColl.iterator();
		while (iter.hasNext()) {
			// One Host per part view, so each publishes only its own file.
			Host host = new Host();
			host.hostProfileBean = fromHostBean;
			KbPartSignalView kbPartSignalView = (KbPartSignalView)iter.next();
			// Part views without signals produce no file log, no file and no host.
			if (kbPartSignalView.kbSignalBeans.isEmpty()) {
				Debug.println(Debug.INFO,"No signal Beans in sent state ");
				continue; //process next part
			}			
			//To Construct KB Kanban File
			KbReqXMLBuilder xmlBuilder = new KbReqXMLBuilder(kbPartSignalView,actionCd,user);
			StringBuffer sb = null;
			// Any failure while building the XML aborts the whole request with message 31112.
			// Hosts collected for earlier parts are then never published.
			try {
				com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO,"Calling xmlBuilder.buildKbSignal");
				sb = xmlBuilder.buildKbSignal(con);
			} catch (Exception e) {
				com.zalvoto.supplyWeb.util.Debug.printStack("Exception" , e);
				throw new SupplyWebMessageException(31112);
			}
			// setup Gateway host
			host.hostProfileBean = loadBuyerProfile(user,con);
					
			// The file name suffix is a dash plus the current time in milliseconds, for example
			// "-123456".
			String kanbanFileNm = new StringBuffer().append("-").append(EzDate
					.getCurrentDate().getDate().getTime()).toString();
			// create entry into gw_file_log				
			long fileLogId = 0;
			GwFileLogBean fileLogBean = new GwFileLogBean(
					new Long(GwDocTypeEnum.EKANBAN_SIGNAL.getId()),
					new Long(fromHostBean.getGwHostProfileId()),
					null,
					new Long(10020L),
					new Long(10001L),
					kanbanFileNm,
					kanbanFileNm,
					Boolean.FALSE,
					null
			);
			try {
				// The id returned by create becomes the file name prefix. Two parts handled in the
				// same millisecond therefore still get distinct names.
				fileLogId = GwDaoFactory.getGwFileLogDao().create(fileLogBean,user,con);
			} catch (ItemAlreadyExistsException e) {
				com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
				throw new SupplyWebSystemError(31112);
			}

			// With file log id 42 and suffix "-123456" the name is "42-123456". The same name is
			// used in both the rename and archive directories.
			String fileName = new StringBuffer().append(Long.toString(fileLogId)).append(kanbanFileNm).toString();
			String dirName = GatewayConfiguration.getInstance().getPath("rename");
			String archiveName = GatewayConfiguration.getInstance().getPath("archive");
			File file = new File(dirName, fileName);
			File archiveFile = new File(archiveName, fileName);
			try {				
				// The same content goes to both directories. A failure on either one raises
				// SupplyWebSystemError 31112.
				writeFile(file,sb);
				writeFile(archiveFile,sb);
			} catch (IOException e) {
				com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO, "failed at writing out.");
				throw new SupplyWebSystemError(31112);
			}
			
			com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO, 
					new StringBuffer().append("request to send a Kanban: ").append(dirName).append("/").append(fileName).toString());

			// update the File Log with gwFileLogBean info
			fileLogBean.setSupplyWebFileNm(fileName);
			// For the example, the original name becomes "kanbanProcess-42-123456".
			fileLogBean.setOriginalFileNm(
					new StringBuffer().append("kanbanProcess-").append(fileName).toString()
			);
			// The size is read after the write, so it is the UTF-8 byte length on disk.
			fileLogBean.setFileSizeAm(new Long(file.length()));
			try {
				// A failed update is only logged. Processing continues and the bean keeps its
				// in-memory values.
				if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean,user,con)) {
					com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, "could not update gw_file_log!?");
				}				
			} catch (ItemAlreadyExistsException ie) {
				com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, 
						new StringBuffer().append("could not update gw_file_log!?: ").append(ie.getMessage()).toString());
			}
			// Each host gets a list of its own, so it publishes only its own file.
			Collection importFiles = new ArrayList();
			importFiles.add(fileLogBean);
			// add the File Log to the Host
			host.importFiles = importFiles;			
			// Records which part view produced each file log, so that signals can be updated once
			// publishing has finished.
			fileLogMap.put(fileLogBean,kbPartSignalView);			
			hosts.add(host);

		}
		// can we create Hosts and send them off?
		if (hosts.isEmpty()) {
			com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO, "No Signals to import");
			return;
		}
		//send off to processor for communicating to target buyer
		PublishThread publisher = new PublishThread(hosts,false,user);
		publisher.start();
		try {
			// join blocks the caller until publishing ends, so the signal update below runs only
			// after PublishThread returns.
			publisher.join();
		} catch (InterruptedException ie) {
			// On interrupt the stack trace is logged and the method returns without linking any
			// signals to file logs.
			StringWriter srw = new StringWriter();
			ie.printStackTrace(new PrintWriter(srw));
		    StringBuffer strDataTrace  	= srw.getBuffer();
		  	String stackTrace = strDataTrace.toString();
			Debug.println(Debug.ERROR,"Publisher Thread Interrupted");
			Debug.println(Debug.ERROR,
					new StringBuffer()
					.append("Publisher Thread Interrupted ,Stack trace = ")
					.append(stackTrace)
					.toString()
			);
			return;
		}
		try{
			com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO,"createKanBanRequirement() - About to update Signal Beans." );  
			Collection filelogBeans=fileLogMap.keySet();
			Iterator iter1=filelogBeans.iterator();
			while(iter1.hasNext()){
				GwFileLogBean fileLogBean = (GwFileLogBean) iter1.next();
				KbPartSignalView kbPartSignalView=(KbPartSignalView)fileLogMap.get(fileLogBean);				 
				// Each part view's signals are linked to the file log found for its own file.
				updateSignalBeans(kbPartSignalView,fileLogBean ,user, con);
			}
		} catch(ItemAlreadyExistsException infe){
			try {
				con.rollback();
			} catch (SQLException e) {
				Debug.println(Debug.ERROR
						, "ItemAlreadyExistsException.");
			}
			Debug.println(Debug.ERROR, "could not update Signal Beans?");
		}
	}

	private static GwHostProfileBean loadBuyerProfile(User user,Connection con) {
		// Delegates to GatewayUtils with the same user and connection.
		return GatewayUtils.loadBuyerProfile(user,con);
	}

	/**
	 * Writes the content to the file as UTF-8.
	 */
	public static void writeFile(File file, StringBuffer xmlContent)
	throws IOException {
		// FileOutputStream is opened without append, so an existing file of that name is
		// overwritten. flush and close run only after a successful write.
		Writer w = new BufferedWriter(
				new OutputStreamWriter(
						new FileOutputStream(file),"UTF-8"));
		w.write(xmlContent.toString());
		w.flush();
		w.close();
	}

	/**
	 * Links the signals of the part view to the child file log of the given file log.
	 */
	private static void updateSignalBeans(KbPartSignalView kbPartSignalView,GwFileLogBean gwFileLogBean
			,User user, Connection con)
	throws ItemAlreadyExistsException{
		// The file log found by getChildFileLog supplies the id that every signal of this part
		// view receives.
		GwFileLogBean gwFileLogchildbean = getChildFileLog(gwFileLogBean,con);		
				Collection kanbanSignals = kbPartSignalView.kbSignalBeans;
				Iterator iter = kanbanSignals.iterator();
				while (iter.hasNext()) {					
					KbSignalBean signalBean = (KbSignalBean) iter.next();	
					// All signals in the view get the same file log id and are stored one by one.
					signalBean.setGwFileLogId(new Long(gwFileLogchildbean.getGwFileLogId()));
					try {
						KbDaoFactory.getKbSignalDao().store(signalBean, user, con);
					} catch (ItemAlreadyExistsException ie) {
						com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, 
								new StringBuffer()
								.append("KanbanSender.updateSignalBeans() Could not update signals: ItemAlreadyExistsException:")
								.append(ie.getMessage())
								.toString()
						);
					}
				}
		kanbanSignals = null;
	}
	
	public static GwFileLogBean getChildFileLog(GwFileLogBean gwFileLogBean,
			Connection conn) {		
		// Searches file logs of type EKANBAN_SIGNAL whose original name matches, using IS_LIKE,
		// the given bean's SupplyWeb file name.
		GwFileLogDao gwFileLogDao = com.zalvoto.supplyWeb.dao.gw.GwDaoFactory.getGwFileLogDao();
		GwFileLogFilterBean fileLogFilterBean = new GwFileLogFilterBean();
		fileLogFilterBean.setOpOriginalFileNm(FilterBeanOp.IS_LIKE);
		fileLogFilterBean.setOriginalFileNm(gwFileLogBean.getSupplyWebFileNm());
		fileLogFilterBean.setGwDocumentTypeId(new Long(GwDocTypeEnum.EKANBAN_SIGNAL.getId()));
		GwFileLogBean gwFileLogchildbean = null;
		try {
			
			// Only the first result, in the DAO's order, is used. Any further matches are ignored.
			gwFileLogchildbean = (GwFileLogBean) gwFileLogDao.filterLoad(fileLogFilterBean,conn).iterator().next();
		} catch (ItemNotFoundException infe) {
			// When nothing is found, the stack is logged and null is returned to the caller.
			com.zalvoto.supplyWeb.util.Debug.printStack(
					new StringBuffer()
					.append("No GwFileLogBeans with original file name like ")
					.append(gwFileLogBean.getSupplyWebFileNm()).toString(), infe);
		}
		return gwFileLogchildbean;
	}
	public static boolean isSuccess(long gwFileLogId, User user, Connection con)throws ItemNotFoundException{
			// Loads the file log by id, and a missing row surfaces as ItemNotFoundException. The
			// result is true only when the process state id equals 10081 or 10082, and false for
			// any other state.
			boolean success = false;
			GwFileLogBean fileLogBean = GwDaoFactory.getGwFileLogDao().load(gwFileLogId, con);
			if(fileLogBean.getGwProcessStateId().equals(new Long(10081L)) 
					|| fileLogBean.getGwProcessStateId().equals(new Long(10082L)) ){
				success = true;
			}
		return success;		
}
	public static void printPart(Collection kanbanParts){
		// Logs each part's id and its number of signal beans. Every element must be a KanbanPart
		// and must have a non-null signal collection.
		Iterator iter  = kanbanParts.iterator();
		while(iter.hasNext()){
		   	KanbanPart kbPart  = (KanbanPart)iter.next();
			Debug.println(Debug.INFO,"Part Id = " +kbPart.getPartId());
			Collection signalBeans = kbPart.getSignalBeans();
			Debug.println(Debug.INFO,"Size = "+ signalBeans.size());
		}
	}   
	
	/** Create Kanban for APIs**/
	
	public static void createApi(Collection kanbanParts, String apiActionCd, User user,Connection con)
	throws ItemNotFoundException,SupplyWebMessageException {
		// Part views come back grouped in a map keyed by ship-to id, and each ship-to yields one
		// XML file and one Host. The host profile and the KANBAN_API document type are loaded once
		// and shared by all hosts. With an empty map, processExportFiles still runs with an empty
		// host list.
		Debug.println(Debug.INFO,"*****Calling Create API***");
		HashMap hmap = KanbanPartManager.getPartSignalViewBeansForShipTo(kanbanParts, apiActionCd,con);
		Collection hosts = new ArrayList();
		GwHostProfileBean hostBean = loadBuyerProfile(user,con);
		GwDocumentTypeBean docBean = getDocumentTypeBean(GwDocTypeEnum.KANBAN_API.getId(), con); 
		try {
			con.setAutoCommit(true);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR
					, "could not set autocommit(true).");
		} 
		Collection shiptos = hmap.keySet();
		Iterator  shipToIter = shiptos.iterator();
		while(shipToIter.hasNext()){
			String shipToId = (String) shipToIter.next();
			com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO,"*****shipToId  is = " +shipToId);
			Collection  partSignalViewBeansColl = (Collection) hmap.get(shipToId);
			//construct xml
			KbApiXmlBuilder apiBuilder = new KbApiXmlBuilder(partSignalViewBeansColl,shipToId,apiActionCd,user);
			StringBuffer sb = null;
			try {
				sb = apiBuilder.buildApiSignal(con);
			} catch (Exception e) {
				com.zalvoto.supplyWeb.util.Debug.printStack("Exception" , e);
				throw new SupplyWebMessageException(31112);
			}
			// setup Gateway host
			Host host = new Host();			
			host.hostProfileBean = hostBean;
			// createExportFiles writes the file and attaches its file log to this host for status
			// reporting.
			createExportFiles(sb,host,hostBean,user,con);
			hosts.add(host);
		}
		processExportFiles(hosts,docBean,user,con);
	}
	
	public static void createkbConsume(Collection kanbanParts, String apiActionCd, User user,Connection con)
	throws ItemNotFoundException,SupplyWebMessageException {
		// Follows createApi's flow but builds consume XML. Exceptions from build are not wrapped
		// here.
		HashMap hmap = KanbanPartManager.getPartSignalViewBeansForShipTo(kanbanParts, apiActionCd,con);
		Collection hosts = new ArrayList();
		GwHostProfileBean hostBean = loadBuyerProfile(user,con);
		GwDocumentTypeBean docBean = getDocumentTypeBean(GwDocTypeEnum.KANBAN_API.getId(), con);
		try {
			con.setAutoCommit(true);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR
					, "could not set autocommit(true).");
		} 
		Collection shiptos = hmap.keySet();
		Iterator  shipToIter = shiptos.iterator();
		while(shipToIter.hasNext()){
			String shipToId = (String) shipToIter.next();
			Collection  partSignalViewBeansColl = (Collection) hmap.get(shipToId);			
			//construct xml
			KbConsumeXmlBuilder consumeBuilder = new KbConsumeXmlBuilder(partSignalViewBeansColl,shipToId,apiActionCd,user);
			StringBuffer sb = consumeBuilder.build(con);
			// setup Gateway host
			Host host = new Host();			
			host.hostProfileBean = hostBean;
			createExportFiles(sb,host,hostBean,user,con);
			hosts.add(host);
		}
		processExportFiles(hosts,docBean,user,con);
	}
	
	public static void publishKBUnconsumePullSignal(KanbanPart kanbanPart , String apiActionCd, User user,Connection con)
	throws ItemNotFoundException,SupplyWebMessageException {
		// Wraps the single part in a list so the shared grouping method can be reused. The builder
		// also receives the part itself.
		Collection kanbanParts = new ArrayList();
		kanbanParts.add(kanbanPart);
		HashMap hmap = KanbanPartManager.getPartSignalViewBeansForShipTo(kanbanParts, apiActionCd,con);
		Collection hosts = new ArrayList();
		GwHostProfileBean hostBean = loadBuyerProfile(user,con);
		GwDocumentTypeBean docBean = getDocumentTypeBean(GwDocTypeEnum.KANBAN_API.getId(), con);
		try {
			con.setAutoCommit(true);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR
					, "could not set autocommit(true).");
		} 
		Collection shiptos = hmap.keySet();
		Iterator  shipToIter = shiptos.iterator();
		while(shipToIter.hasNext()){
			String shipToId = (String) shipToIter.next();
			Collection  partSignalViewBeansColl = (Collection) hmap.get(shipToId);			
			//construct xml
			KbUnConsumeXmlBuilder unconsumeBuilder = new KbUnConsumeXmlBuilder(partSignalViewBeansColl ,kanbanPart,shipToId,apiActionCd,user);
			StringBuffer sb = unconsumeBuilder.build(con);
			// setup Gateway host
			Host host = new Host();			
			host.hostProfileBean = hostBean;
			createExportFiles(sb,host,hostBean,user,con);
			hosts.add(host);
		}
		processExportFiles(hosts,docBean,user,con);
	}
	
	public static void createKbCancel(Collection kanbanParts, Connection con,User user)
	throws ItemNotFoundException,SupplyWebMessageException {
		// The action code is fixed to "CANCEL" for grouping, and the cancel builder takes no
		// action code.
		HashMap hmap = KanbanPartManager.getPartSignalViewBeansForShipTo(kanbanParts, "CANCEL",con);
		Collection hosts = new ArrayList();
		GwHostProfileBean hostBean = loadBuyerProfile(user,con);
		GwDocumentTypeBean docBean = getDocumentTypeBean(GwDocTypeEnum.KANBAN_API.getId(), con);
		try {
			con.setAutoCommit(true);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR
					, "could not set autocommit(true).");
		} 
		Collection shiptos = hmap.keySet();
		Iterator  shipToIter = shiptos.iterator();
		while(shipToIter.hasNext()){
			String shipToId = (String) shipToIter.next();
			Collection  partSignalViewBeansColl = (Collection) hmap.get(shipToId);			
			//construct xml
			KbCancelXmlBuilder cancelBuilder = new KbCancelXmlBuilder(partSignalViewBeansColl,shipToId,user);
			StringBuffer sb = cancelBuilder.build(con);
			// setup Gateway host
			Host host = new Host();			
			host.hostProfileBean = hostBean;
			createExportFiles(sb,host,hostBean,user,con);
			hosts.add(host);
		}
		processExportFiles(hosts,docBean,user,con);
	}
	
	/**
	 * Logs the content in gw_file_log, writes it to the Kanban API directory
	 * and attaches the file log to the host for status reporting.
	 */
	public static void createExportFiles(StringBuffer sb,Host host,GwHostProfileBean hostBean,User user, Connection con) throws ItemNotFoundException, SupplyWebMessageException {
		try {
			// Auto-commit makes the create and store below each commit on their own. Callers
			// already set this, but the method does not rely on them.
			con.setAutoCommit(true);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR
					, "could not set autocommit(true).");
		} 
		String kanbanFileNm = new StringBuffer().append("-").append(EzDate
				.getCurrentDate().getDate().getTime()).toString();
		// create entry into gw_file_log				
		GwFileLogBean fileLogBean = new GwFileLogBean(
				new Long(GwDocTypeEnum.KANBAN_API.getId()),
				new Long(hostBean.getGwHostProfileId()),
				new Long(hostBean.getGwHostProfileId()),
				new Long(10082L),
				new Long(10001L),
				kanbanFileNm,
				kanbanFileNm,
				Boolean.FALSE,
				null
		);
		long fileLogId = 0;
		try {
			fileLogId = GwDaoFactory.getGwFileLogDao().create(fileLogBean,user,con);
		} catch (ItemAlreadyExistsException e) {
			com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
			throw new SupplyWebSystemError(31112);
		}
		// With file log id 42 and suffix "-123456", the written file is "42-123456.kxml" and the
		// original name is "42-123456" without the extension.
		String fileName = new StringBuffer().append(Long.toString(fileLogId)).append(kanbanFileNm).append(".kxml").toString();
		String origName = new StringBuffer().append(Long.toString(fileLogId)).append(kanbanFileNm).toString();		
		// The target directory is the Gateway path configured under "Kanban API".
		String dirName = GatewayConfiguration.getInstance().getPath("Kanban API");
		File file = new File(dirName, fileName);
		
		try {			
			writeFile(file,sb);
		} catch (IOException e) {
			com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO, 
					new StringBuffer()
					.append("failed at writing out.")
					.append(dirName).append("/").append(fileName).toString());
			throw new SupplyWebSystemError(31112);
		}
		com.zalvoto.supplyWeb.util.Debug.println(Debug.INFO, 
				new StringBuffer().append("request to send a Kanban: ").append(dirName).append("/").append(fileName).toString());
		//update the filelog
		fileLogBean.setSupplyWebFileNm(fileName);
		fileLogBean.setOriginalFileNm(origName);
		fileLogBean.setFileSizeAm(new Long(file.length()));
		try {
			if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean,user,con)) {
				com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, "could not update gw_file_log!?");
			}				
		} catch (ItemAlreadyExistsException ie) {
			com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, 
					new StringBuffer().append("could not update gw_file_log!?: ").append(ie.getMessage()).toString());
		}
		// Replaces any earlier list on the host, so only the latest file log is reported for it.
		host.fileLogsForStatusReporter = new ArrayList(); 
		host.fileLogsForStatusReporter.add(fileLogBean);		
	}	
	/**
	 * Hands the hosts to a background thread for the manual Gateway export.
	 */
	public static void processExportFiles(Collection hosts, GwDocumentTypeBean docBean,User user,Connection con) throws ItemNotFoundException, SupplyWebMessageException {
		// The thread is started but not joined, so this returns before the export runs. Its
		// outcome appears only in the log.
		KanbanSenderThread kanbanThread = new KanbanSenderThread(hosts,docBean,user);
		kanbanThread.start();
	}	

	public static GwDocumentTypeBean getDocumentTypeBean(long docTypeId,Connection con) {
         GwDocumentTypeBean documentTypeBean;
         try {
        	 // A missing document type ends the request with SupplyWebSystemError 31112.
        	 documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(docTypeId, con);
        	 return documentTypeBean;
        } catch (ItemNotFoundException e) {
			com.zalvoto.supplyWeb.util.Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
			throw new SupplyWebSystemError(31112);
		}
	}

}
