/*
 * Exports the gateway file-log records waiting for each host and hands the prepared files to a
 * RemoteProcessor. Each public process overload loops over hosts and calls a per-host process
 * method, which first loads the host's document-format views, then lists and claims export file
 * logs, then checks, transforms or copies each file, then adds a post-process file, and finally
 * runs a RemoteProcessor thread and waits for it. The per-host step depends on that order, because
 * exportable and transformRequired read the views that loadGwHpHostDocFormatViews stores on the
 * Host. File-log ids claimed in GwFileLogExportTracker are kept in gwFileLogIdColl and released in
 * the per-host finally block. The static remoteProcessorThreads list lets destroy wait for running
 * exports.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.gateway.GwDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwFileLogExportTracker;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Processes export files listed in the GwFileLog for each host.
 * Each file is either transformed into the host's document format or copied
 * to the FTP out directory, and the collected files are then handed to a
 * RemoteProcessor thread for the host.
 */
public class ManualExportProcessor  {
	/**
	 * Compared case-insensitively with each view bean's file format code in transformRequired, to
	 * decide whether CheckMap must be consulted.
	 */
	public static final String XML = "XML";
	public static final String MODULE_NAME = "ManualExportProcessor";
	/**
	 * Passed to StatusReporter, RemoteProcessor, StatusLogManager and every GwFileLogManager.store
	 * call as the acting user.
	 */
	private User user= null;
	private GatewayConfiguration gc = null;
	/**
	 * Ids claimed in GwFileLogExportTracker by the latest loadExportFiles call, so the per-host
	 * finally can release them. It is an instance field and is replaced only when a non-null
	 * file-log list comes back, so it is shared by every call on the same object.
	 */
	private Collection gwFileLogIdColl;
	/**
	 * Static and shared by all instances. A thread is added right after start and removed in the
	 * finally block after join, so its size counts the RemoteProcessor runs that are still in
	 * progress.
	 */
	private static Vector remoteProcessorThreads = new Vector(0);
	public static boolean quit = false;

	public ManualExportProcessor(User user){
		this.user = user;
		this.gc = GatewayConfiguration.getInstance();
	}
	
	/**
	 * Sets quit, then polls every 50 ms until each registered RemoteProcessor thread has been
	 * removed by the process call that started it. An interrupt during the sleep is swallowed and
	 * the wait goes on, so this can block for as long as an export runs.
	 */
	public static void destroy() {
		Debug.println(Debug.INFO,"starting");
		quit = true;
		if (remoteProcessorThreads == null) {
			Debug.println(Debug.INFO,"done");
			return;
		}
		while (remoteProcessorThreads.size() > 0) {
			try {
				Debug.println(Debug.INFO,"waiting for "+remoteProcessorThreads.size()+ " remoteProcessorThreads...");
				Thread.sleep(50);
			} catch (InterruptedException ie) {}
		}
		Debug.println(Debug.INFO,"done");
	}
	
	/**
	 * Processes every host for one document type, then reports once on all of them. The result is
	 * the AND of the per-host results. A failure inside StatusReporter returns false even when
	 * every host succeeded.
	 */
	public boolean process(Collection hosts, GwDocumentTypeBean documentTypeBean) {
		Debug.println(Debug.INFO,"ManualExportProcessor.process(Collection hosts, GwDocumentTypeBean documentTypeBean) -- documentTypeBean="+documentTypeBean.getDocumentTypeSn());
		boolean success = true;
		if (hosts != null && hosts.size() > 0) {
				Debug.println(Debug.INFO, "No of hosts to process = "+hosts.size());
				long timeToProcess = System.currentTimeMillis();
				Iterator iter = hosts.iterator();
				while (iter.hasNext()) {
					Host host = (Host) iter.next();
					// The per-host call is made before the AND, so a failed host never
					// short-circuits the hosts after it. With three hosts returning true, false,
					// true, all three run and success ends false.
					boolean currentSuccess = process(host, documentTypeBean);
					success = (success && currentSuccess);
				}
				timeToProcess = System.currentTimeMillis() - timeToProcess;
				Debug.println(Debug.INFO, "Time to process = "+(timeToProcess/1000));
				Debug.println(Debug.INFO, "Was gonna call StatusReporter...");
				try {
					Debug.println(Debug.INFO, "Calling StatusReporter...reportOnExport(hosts,documentTypeBean)");
    			// Runs only when at least one host was given; an empty or null collection returns
    			// true without a report.
    			StatusReporter statusReporter = new StatusReporter(user);
					statusReporter.reportOnExport(hosts,documentTypeBean);
					Debug.println(Debug.INFO, "Returned back from StatusReporter...");
				}catch (SupplyWebSystemError ese) {
					GatewayProcessor.handleSupplyWebSystemError("StatusReporter", ese);
					return false;
				}catch (Exception e) {
					GatewayProcessor.handleException("StatusReporter", e);
					return false;
				}
		}
		return success;
	}

	/**
	 * Returns true when the host has no profile, and false when the views or export files cannot
	 * be loaded. Otherwise it returns loadFlag, the result of loadExportFiles, after the remote
	 * run has finished, or false if the wait for that run is interrupted or the RemoteProcessor
	 * step throws.
	 */
	protected boolean process(Host host, GwDocumentTypeBean documentTypeBean) {
		Debug.println(Debug.INFO, "ManualExportProcessor.process(Host host, GwDocumentTypeBean documentTypeBean) -- documentTypeBean="+documentTypeBean.getDocumentTypeSn());
		Debug.println(Debug.INFO, "Start loading data prior to remote process...");
		long timeToProcess = System.currentTimeMillis();
		if(host.hostProfileBean == null){
			Debug.println(Debug.INFO, "HostProfileBean is null, no export required");
			return true;
		}
		try {
			// Must run before loadExportFiles, because exportable and transformRequired read the
			// views it stores on the host.
			loadGwHpHostDocFormatViews(host);
		}catch (SupplyWebSystemError ese) {
			GatewayProcessor.handleSupplyWebSystemError(MODULE_NAME, "loadGwHpHostDocFormatViews", ese);
			return false;
		}catch (Exception e) {
			GatewayProcessor.handleException(MODULE_NAME, "loadGwHpHostDocFormatViews", e);
			return false;
		}
		boolean loadFlag = false;
		Debug.println(Debug.INFO, "load Export Files");
		// Reset so that files collected for this host on an earlier call are not sent again.
		host.exportFiles = new ArrayList();
		try {
			try {
					loadFlag = loadExportFiles(host,documentTypeBean);
			}catch (SupplyWebSystemError ese) {
				GatewayProcessor.handleSupplyWebSystemError(MODULE_NAME, "loadExportFiles", ese);
				return false;
			}catch (Exception e) {
				GatewayProcessor.handleException(MODULE_NAME, "loadExportFiles", e);
				return false;
			}
			try {
				// Post-process file errors are only logged and do not change the result, so the
				// export still goes ahead without that file.
				loadRemoteProcessFiles(host);
			}catch (SupplyWebSystemError ese) {
				GatewayProcessor.handleSupplyWebSystemError(MODULE_NAME, "loadRemoteProcessFiles", ese);
			}catch (Exception e) {
				GatewayProcessor.handleException(MODULE_NAME, "loadRemoteProcessFiles", e);
			}
			timeToProcess = System.currentTimeMillis() - timeToProcess;
			Debug.println(Debug.INFO, "End loading data prior to remote process... Time To Process = "+(timeToProcess/1000)+" seconds");
	
			// Only transformed or copied export files start a remote run; a post-process file
			// alone is never sent.
			if (host.exportFiles.size() > 0){
				Debug.println(Debug.INFO, "Files found to export");
				timeToProcess = System.currentTimeMillis();
				Debug.println(Debug.INFO, "Start Remote Processing...");
				try {
	    			// The thread is started and then joined at once, so the call stays
	    			// synchronous; running it as a registered thread is what lets destroy see it.
	    			Thread t = new Thread(new RemoteProcessor(host, "ManualExport", user));
	    			t.setName("ManualExportProcessor");
	    			try {
	    				// Must be set before start. If a SecurityException is thrown, the thread
	    				// simply runs as a non-daemon thread.
	    				t.setDaemon(true);
	    			} catch (SecurityException se) {
	    				Debug.println(Debug.WARNING,"couldn't flag RemoteProcessor as a Daemon Thread");
	    			}
	    			t.start();
	    			remoteProcessorThreads.add(t);
	    			Debug.println(Debug.INFO, "End Remote Processing");
					try {
						t.join();
					} catch (InterruptedException ie) {
						Debug.printStack("RemoteProcessor Thread Interrupted", ie);
						return false;
					} finally {
						// Removed in finally so that destroy's wait ends even when join is
						// interrupted.
						remoteProcessorThreads.remove(t);
					}
				}catch (SupplyWebSystemError ese) {
					GatewayProcessor.handleSupplyWebSystemError("RemoteProcessor", ese);
					return false;
				}catch (Exception e) {
					GatewayProcessor.handleException("RemoteProcessor", e);
					return false;
				}
				timeToProcess = System.currentTimeMillis() - timeToProcess;
				Debug.println(Debug.INFO, "End Remote Processing... Time To Process = "+(timeToProcess/1000)+" seconds");
			}else{
				Debug.println(Debug.INFO, "No files found to export");
				return loadFlag;	
			}
		} finally {
			// Releases the claimed ids on every exit from the outer try, including the early
			// returns after a loadExportFiles failure. A return taken before this try, such as a
			// view-load failure, skips this release.
			if(gwFileLogIdColl != null){
				Iterator iter = gwFileLogIdColl.iterator();
				while (iter.hasNext()) {
					Long gwFileLogId = (Long) iter.next();
					Debug.println(Debug.INFO, "Removing GwFileLLogID:  "+gwFileLogId);
					GwFileLogExportTracker.deleteGeFileLog(gwFileLogId);
				}
			}
		}
		return loadFlag;
	}

	
	/**
	 * Lists the host profile's export file logs for one document type and claims each one in the
	 * tracker. An id already in the tracker is skipped, so concurrent runs do not export the same
	 * file twice. Each claimed file is checked and transformed or copied, and only the successful
	 * ones are added to host.exportFiles. One failure makes the result false but does not stop the
	 * loop. ItemNotFoundException means there is nothing to export and returns true.
	 */
	private boolean loadExportFiles(Host host, GwDocumentTypeBean documentTypeBean) {
		boolean success = true;
		Connection conn = null;
		if (host.exportFiles == null) {
			host.exportFiles = new ArrayList();
		}
		Collection fileLogBeans = null;
		try {
			conn = ConnectionPool.getConnection();
			fileLogBeans = GwFileLogManager.listExportFileLogBeans(host.hostProfileBean,documentTypeBean, conn);
			
			
			if (fileLogBeans != null) {
				// Holds the whole listed set, including ids skipped because another run had
				// claimed them, for StatusReporter to report on.
				host.fileLogsForStatusReporter = fileLogBeans;
				gwFileLogIdColl = new ArrayList();
				Iterator iter = fileLogBeans.iterator();
				while (iter.hasNext()) {
					GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
					if(GwFileLogExportTracker.doesGwFileLogExists(new Long(fileLogBean.getGwFileLogId()))){
						Debug.println(Debug.INFO, "GwFileLLogID already exists:  "+fileLogBean.getGwFileLogId());
						continue;
					}else{
						Debug.println(Debug.INFO, "Adding GwFileLLogID:  "+fileLogBean.getGwFileLogId());
						GwFileLogExportTracker.addGwFileLog(new Long(fileLogBean.getGwFileLogId()));
						gwFileLogIdColl.add(new Long(fileLogBean.getGwFileLogId()));
					}
					// Runs only for ids this call has just claimed; the continue above skips the
					// rest.
					boolean transformed = transformExportFile(host, fileLogBean);
					if(transformed){
						host.exportFiles.add(fileLogBean);
					}else{
						success = false;
					}
				}
			} 
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "no FileLog records to export");
			return true;
		} finally {
			// Always returns the connection, including on the early return for
			// ItemNotFoundException.
			ConnectionPool.returnConnection(conn);
		}
		return success;
	}
	
	/**
	 * This method exports the file(s) listed in a GwFileLog.
	 * Equivalent to process(hosts, autoExportOnly, false).
	 * @param hosts a collection of hosts
	 * @param autoExportOnly export only the files marked for automatic export
	 * @return Boolean status for processing success/fail
	 */

	public boolean process(Collection hosts,boolean autoExportOnly){
		return process(hosts, autoExportOnly, false );
	}
	
	/**
	 * Like the document-type variant, except that no status report is produced; the result is the
	 * AND of every host's result.
	 */
	public boolean process(Collection hosts, boolean autoExportOnly, boolean manualExportOnly) {
		Debug.println(Debug.INFO, "ManualExportProcessor.process(Collection hosts, boolean autoExportOnly, boolean manualExportOnly) ----- autoExportOnly="+autoExportOnly+ " manualExportOnly="+manualExportOnly);
		boolean success = true;
		if (hosts != null && hosts.size() > 0) {
			Iterator iter = hosts.iterator();
			while (iter.hasNext()) {
				Host host = (Host) iter.next();
				boolean currentSuccess = process(host, autoExportOnly, manualExportOnly);
				success = (success && currentSuccess);
			}
				if ( !autoExportOnly ){
					Debug.println(Debug.INFO, "Was gonna call StatusReporter.reportOnExport(null)");
				}
		}
		return success;
	}
	
	/**
	 * Differs from the document-type variant in three ways: it returns false when the host has no
	 * document-format views, it does not flag the thread as a daemon, and an interrupted wait sets
	 * success to false rather than returning at once.
	 */
	protected boolean process(Host host, boolean autoExportOnly, boolean manualExportOnly ){
		Debug.println(Debug.INFO, "ManualExportProcessor.process(Host host, boolean autoExportOnly, boolean manualExportOnly) ----- autoExportOnly="+autoExportOnly+"  manualExportOnly="+manualExportOnly);
		boolean success = true;
		long timeToProcess = System.currentTimeMillis();
		Debug.println(Debug.INFO, "Start loading data prior to remote process...");

		if(host.hostProfileBean == null){
			Debug.println(Debug.INFO, "HostProfileBean is null, no export required");
			return true;
		}
		try {
			loadGwHpHostDocFormatViews(host);
		}catch (SupplyWebSystemError ese) {
			GatewayProcessor.handleSupplyWebSystemError(MODULE_NAME, "loadGwHpHostDocFormatViews", ese);
			return false;
		}catch (Exception e) {
			GatewayProcessor.handleException(MODULE_NAME, "loadGwHpHostDocFormatViews", e);
			return false;
		}
		// Without views no file can pass exportable, so the host is treated as failed before any
		// file log is claimed.
		if(host.gwHpHostDocFmtViewBeans == null || host.gwHpHostDocFmtViewBeans.size() ==0){
			return false;
		}
		Debug.println(Debug.INFO, "load export files");
		try {
			try {
				// success is replaced by the load result, so from here on it reflects whether
				// every claimed file was transformed or copied.
				success = loadExportFiles(host, autoExportOnly, manualExportOnly);
			}catch (SupplyWebSystemError ese) {
				GatewayProcessor.handleSupplyWebSystemError(MODULE_NAME, "loadExportFiles", ese);
				return false;
			}catch (Exception e) {
				GatewayProcessor.handleException(MODULE_NAME, "loadExportFiles", e);
				return false;
			}
			
			Debug.println(Debug.INFO, "load remote process files");
			try {
				loadRemoteProcessFiles(host);
			}catch (SupplyWebSystemError ese) {
				GatewayProcessor.handleSupplyWebSystemError(MODULE_NAME, "loadRemoteProcessFiles", ese);
			}catch (Exception e) {
				GatewayProcessor.handleException(MODULE_NAME, "loadRemoteProcessFiles", e);
			}
			timeToProcess = System.currentTimeMillis() - timeToProcess;
			Debug.println(Debug.INFO, "End loading data prior to remote process... Time To Process = "+(timeToProcess/1000)+" seconds");
	
			if (host.exportFiles.size() > 0){
				timeToProcess = System.currentTimeMillis() - timeToProcess;
				Debug.println(Debug.INFO, "Start Remote Processing...");
				try {
					Thread t = new Thread(new RemoteProcessor(host, "ManualExport", user));
					t.setName("ManualExportProcessor");
					t.start();
					remoteProcessorThreads.add(t);
					Debug.println(Debug.INFO, "End Remote Processing");
					try {
						t.join();
					} catch (InterruptedException ie) {
						Debug.printStack("RemoteProcessor Thread Interrupted", ie);
						success = false;
					} finally {
						remoteProcessorThreads.remove(t);
					}
				}catch (SupplyWebSystemError ese) {
					GatewayProcessor.handleSupplyWebSystemError("RemoteProcessor", ese);
					return false;
				}catch (Exception e) {
					GatewayProcessor.handleException("RemoteProcessor", e);
					return false;
				}
				
				timeToProcess = System.currentTimeMillis() - timeToProcess;
				Debug.println(Debug.INFO, "End Remote Processing... Time To Process = "+(timeToProcess/1000)+" seconds");
			}else{
				Debug.println(Debug.INFO, "No files found to export");
			}
		} finally {
			// The same release as in the document-type variant. It runs on the early returns
			// inside the outer try, but not on the returns taken before it.
			if(gwFileLogIdColl != null){
				Iterator iter = gwFileLogIdColl.iterator();
				while (iter.hasNext()) {
					Long gwFileLogId = (Long) iter.next();
					Debug.println(Debug.INFO, "Removing GwFileLLogID:  "+gwFileLogId);
					GwFileLogExportTracker.deleteGeFileLog(gwFileLogId);
				}
			}
		}
		return success;
	}

	/**
	 * Selects which file logs to list. manualExportOnly takes precedence, then autoExportOnly, and
	 * otherwise every export file log of the host profile is listed; for example, both flags true
	 * gives the manual list. Claiming, transforming and collecting then work as in the
	 * document-type variant.
	 */
	private boolean loadExportFiles(Host host, boolean autoExportOnly, boolean manualExportOnly) {
		boolean success = true;
		Connection conn = null;
		if (host.exportFiles == null)
			host.exportFiles = new ArrayList();
		try {
			conn = ConnectionPool.getConnection();
			Collection fileLogBeans = null;
			if ( manualExportOnly == true ) {
				Debug.println(Debug.INFO, "manualExportOnly...");
				fileLogBeans = GwFileLogManager.listExportFileLogBeans(host.hostProfileBean, manualExportOnly, conn);
			}else if (autoExportOnly  ){
				// This listing takes the whole Host, while the other two take only its profile
				// bean.
				fileLogBeans = GwFileLogManager.listAutoExportFileLogBeans(host, conn);
			}else{
				fileLogBeans = GwFileLogManager.listExportFileLogBeans(host.hostProfileBean, conn);
			}

			if (fileLogBeans != null) {
				gwFileLogIdColl = new ArrayList();
				Iterator iter = fileLogBeans.iterator();
				while (iter.hasNext()) {
					GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
					if(GwFileLogExportTracker.doesGwFileLogExists(new Long(fileLogBean.getGwFileLogId()))){
						Debug.println(Debug.INFO, "GwFileLLogID already exists:  "+fileLogBean.getGwFileLogId());
						continue;
					}else{
						Debug.println(Debug.INFO, "Adding GwFileLLogID:  "+fileLogBean.getGwFileLogId());
						GwFileLogExportTracker.addGwFileLog(new Long(fileLogBean.getGwFileLogId()));
						gwFileLogIdColl.add(new Long(fileLogBean.getGwFileLogId()));
						
					}
					boolean transformed = transformExportFile(host, fileLogBean);
					if (transformed){
						host.exportFiles.add(fileLogBean);
					}else{
						// This always evaluates to false, because this branch is reached only when
						// transformed is false.
						success = (success && transformed);
					}
				}
			} else {
				// A null list counts as success with nothing claimed, and gwFileLogIdColl keeps
				// whatever it held before.
				Debug.println(Debug.INFO, "no FileLog records to export");
				success = true;
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "no FileLog records to export");
			return true;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
		return success;
	}

/**
 * Returns true only when the source file can be opened, the host accepts the document type, and
 * the file is either transformed or copied to the ftp_out directory. A missing source file writes
 * status log 2000 with the file name and directory, marks the file log processed with process
 * state 10095, commits, and returns false.
 */
private boolean transformExportFile(Host host, GwFileLogBean fileLogBean) {
	boolean success = false;
	GwDocumentTypeBean documentTypeBean = getDocumentTypeBean(fileLogBean);
	// The source directory is looked up from the document type's serial, and the file name comes
	// from the file log.
	String fromDirectory = gc.getPath(documentTypeBean.getDocumentTypeSn());
	String fromFileName = fileLogBean.getSupplyWebFileNm();
	try {
		// Opening the file read-only and closing it at once is only an existence test; the file
		// contents are not read here.
		RandomAccessFile raf = new RandomAccessFile(fromDirectory + "/"+fromFileName, "r");
		raf.close();
	} catch (FileNotFoundException fnfe) {
		// insert StatusLog Record
		Connection conn = null;
		long statusCd = 2000L;
		try {
			conn = ConnectionPool.getConnection();
			ArrayList errorParms = new ArrayList();
			errorParms.add(fromFileName);
			errorParms.add(fromDirectory);
			StatusLogManager.create(statusCd, fileLogBean, errorParms, user, conn);
			Debug.println(Debug.WARNING, "failed to find file "
					+ fromDirectory + "/" + fromFileName);
			fileLogBean.setProcessedYn(Boolean.TRUE);
			fileLogBean.setGwProcessStateId(new Long(10095L));
			try {
				// A duplicate on store is logged and ignored, so the commit below still runs.
				GwFileLogManager.store(fileLogBean, user, conn);
			} catch (ItemAlreadyExistsException ie) {
				Debug.println(Debug.INFO, "thought to be impossible.  Just updating the process state.");
			}
			try {
				// Commits the status log row and the file-log update together on this connection.
				// A commit failure is only logged, and false is still returned.
				conn.commit();
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "could not conn.commit().");
			}
			return false;
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING,
					"Status Log data already exists ");
			return false;
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Cannot find GW_STATUS row for the code supplied: " + statusCd);
			return false;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	} catch (IOException ioe) {
		Debug.printStack("IOException trying to close file "
				+ fromDirectory + "/" + fromFileName, ioe);
	}

	// A non-exportable file may already have had its process state stored by exportable; success
	// stays false.
	boolean exportable = exportable(host, fileLogBean);
	if (exportable) {
		// find the document format to transform into, if any
		Long transformDocFormatId = transformRequired(host, fileLogBean);
		if (transformDocFormatId != null) {
			TransformOutboundProcessor processor = new TransformOutboundProcessor();

			Boolean transformed = processor.transform(host,fileLogBean,transformDocFormatId.longValue(),user);
			// The transformer's Boolean result becomes the result here, through auto-unboxing.
			success = transformed;

		} else {			
			// no transformation required
			String toDirectory = gc.getPath("ftp_out");
			// The copy keeps the same file name. Writing it back to the file log records the name
			// under which the file sits in ftp_out.
			String toFileName = fromFileName;
			try {
				// copy the file unchanged to the FTP out directory
				FileUtil.copy(fromDirectory + "/"
						+ fromFileName, toDirectory + "/"
						+ toFileName);
				fileLogBean.setSupplyWebFileNm(toFileName);
				success = true;
			} catch (IOException ioe) {
				Debug.printStack("failed to copy file from: "
						+ fromDirectory + "/" + fromFileName + " to: "
						+ toDirectory + "/" + toFileName, ioe);
			}
		}
	}
	return success;
}

	/**
	 * Looks up the document type by the file log's document type id, on its own pooled connection.
	 * Returns null when no row is found.
	 */
	private GwDocumentTypeBean getDocumentTypeBean(
			GwFileLogBean fileLogBean) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			return GwDocumentFormatManager.getDocumentType(fileLogBean.getGwDocumentTypeId().longValue(), conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "cannot load document type bean for fileLogId - "+fileLogBean.getGwFileLogId());
			return null;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Stores on the host the document-format view rows filtered by its host profile id. When none
	 * are found, host.gwHpHostDocFmtViewBeans keeps whatever value it already had.
	 */
	private void loadGwHpHostDocFormatViews(Host host) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			GwHpHostDocFmtViewFilterBean filterBean = new GwHpHostDocFmtViewFilterBean();
			filterBean.setGwHostProfileId(new Long(host.hostProfileBean.getGwHostProfileId()));
			
			host.gwHpHostDocFmtViewBeans = GwDaoFactory.getGwHpHostDocFmtViewDao().filterLoad(filterBean, conn);
			
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "no HpHostDocFmtViewBeans records to export");
			return;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}
	
	/**
	 * The file is exportable when any of the host's view beans has the same document type id; the
	 * loop does not stop at the first match. A non-exportable file is moved to the "Export
	 * HostDocFmt Select Failed" process state and stored at once, unless its state is already
	 * 10097.
	 */
	private boolean exportable(Host host, GwFileLogBean fileLogBean) {
		boolean exportable = false;
		Collection viewBeans = host.gwHpHostDocFmtViewBeans;
		if (viewBeans != null) {
			Iterator iter = viewBeans.iterator();
			while (iter.hasNext()) {
				GwHpHostDocFmtViewBean viewBean = (GwHpHostDocFmtViewBean) iter.next();
				if (fileLogBean.getGwDocumentTypeId().longValue() == viewBean.getGwDocumentTypeId().longValue()) {
					exportable = true;
				}
			}
		}
		if ( !exportable && fileLogBean.getGwProcessStateId().longValue() != 10097L) {
			GwProcessStateBean processStateBean = gc.getProcessStateBean("Export HostDocFmt Select Failed");
			fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
			// Stored at once, on its own auto-commit connection, because the file will not reach
			// the remote step.
			updateFileLog(fileLogBean);
		}
		return exportable;
	}

	/**
	 * Returns the document format id the fileLogBean must be transformed into,
	 * or null when no transformation is needed (an outgoing EDI ack, or an XML
	 * format for which no map is required).
	 */
private Long transformRequired(Host host, GwFileLogBean fileLogBean) {
		// The document type is read from the gateway configuration, not from the database, unlike
		// getDocumentTypeBean.
		GwDocumentTypeBean docTypeBean = gc.getDocumentTypeBean(fileLogBean.getGwDocumentTypeId().longValue());
		if (docTypeBean.getMappableYn() == false && docTypeBean.getVanExportableYn() == true) {
			Debug.println(Debug.INFO, "This is an EDI Ack and doesn't require transformation, fileLogBeanId - "+fileLogBean.getGwFileLogId());
			return null;
		}

		Long docFormatId = null;
		Collection viewBeans = host.gwHpHostDocFmtViewBeans;
		if (viewBeans != null) {
			Iterator iter = viewBeans.iterator();
			// There is no break, so the last matching view bean decides the result. For example, a
			// first match with a non-XML format and id 5, followed by an XML match whose map test
			// returns false, gives null.
			while (iter.hasNext()) {
				GwHpHostDocFmtViewBean viewBean = (GwHpHostDocFmtViewBean) iter.next();
				if (fileLogBean.getGwDocumentTypeId().longValue() == viewBean.getGwDocumentTypeId().longValue()) {
					if (viewBean.getFileFormatCd().equalsIgnoreCase(XML) == false) {
						docFormatId = viewBean.getGwDocFmtId();
					} else {						
						docFormatId = viewBean.getGwDocFmtId();
						// The profile's buyer and supplier ids are passed with the format id to
						// CheckMap.mapTest. When it returns false, null is returned and the file
						// is copied unchanged.
						Long customerSeq = host.hostProfileBean.getEzBuyerId();
						Long dunsListId = host.hostProfileBean.getEzSupplierId();
						CheckMap cm = new CheckMap();
						boolean needMap = cm.mapTest(docFormatId, customerSeq, dunsListId);
						if (needMap == false) docFormatId = null;
					}
				}
			}
		}
		return docFormatId;
	}

	/**
	 * Stores the file log on an auto-commit connection, so no explicit commit is needed. A failure
	 * to set auto-commit, a duplicate, or a StaleDataError is only logged, so the caller never
	 * learns that the update was lost.
	 */
	private void updateFileLog(GwFileLogBean fileLogBean) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			try {
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "could not set autocommit(true).");
			}
			try {
				GwFileLogManager.store(fileLogBean, user, conn);
			} catch (ItemAlreadyExistsException ie) {
				Debug.println(Debug.ERROR, "ItemAlreadyExistsException.");
			}
		} catch (StaleDataError sde) {
			Debug.println(Debug.ERROR, "StaleDataError in updating fileLog id = "+fileLogBean.getGwFileLogId());
			return;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}
	
	/**
	 * Replaces host.remoteProcessFiles with a new list holding at most one file from
	 * PrePostProcessorUtil, created with Boolean.FALSE. When creation throws SupplyWebException or
	 * returns null, the list stays empty and the export goes ahead without it.
	 */
	private void loadRemoteProcessFiles(Host host){
		GwFileLogBean remoteProcessFile = null;
		host.remoteProcessFiles = new ArrayList();
		try {
			remoteProcessFile = PrePostProcessorUtil.createPrePostProcessorFile(host, Boolean.FALSE,user);
		} catch (SupplyWebException ee) {
			Debug.println(Debug.WARNING, "Could not load remote post-process file for host pk = "+host.hostProfileBean.getPk()+" Exception message = "+ee.getMessage());
		}
		if(remoteProcessFile != null){
			host.remoteProcessFiles.add(remoteProcessFile);
		}
	}
	
}
