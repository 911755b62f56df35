package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.bus.BusExportProcessor;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwVanEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Performs the remote transfer for a host and a process type, for example
 * manual import. Depending on the host protocol it uses a Lexicom script,
 * AutoEx, the BUS or plain FTP commands.
 * 
 * Failed connections to non-van hosts are retried up to the configured number
 * of times; connections that still fail are then logged.
 * 
 * This class may be called from outside a DB transaction block, as it may be a
 * long running process.
 */
public class RemoteProcessor implements Runnable {

	public static final String AS400 = "os400";
	public static final String UNIX = "unix";
	public static final String WINDOWS = "windows";
	
	public final static String MANUAL_IMPORT_PROCESS = "ManualImport";
	public final static String MANUAL_BARCODE_EXPORT_PROCESS = "ManualBCExport";
	public final static String MANUAL_EXPORT_PROCESS = "ManualExport";
	public final static String SCHEDULED_PROCESS = "Scheduled";
	public final static String SCHEDULED_IMPORT_PROCESS = "ScheduledImport";
	public final static String SCHEDULED_EXPORT_PROCESS = "ScheduledExport";
	public final static String UNKNOWN_DOCUMENT_TYPE = "Unknown";

	public final static String MODULE_NAME = "RemoteProcessor";

	Collection hosts = new ArrayList();
	String processType;
	User user;
	
	GatewayConfiguration gc;
	final String threadName;
	
	/**
	 * Hash class to hold list of hosts to retry if the first attempt fails
	 */
	HashMap failedHosts;

	public RemoteProcessor(Host host, String processType, User user, String directoryName) {
		super();
		hosts.add(host);
		this.processType = processType;
		this.user = user;

		this.threadName = directoryName;

		gc = GatewayConfiguration.getInstance();
		failedHosts = new HashMap();
	}
	public RemoteProcessor(Host host, String processType, User user) {
		super();
		hosts.add(host);
		this.processType = processType;
		this.user = user;

		gc = GatewayConfiguration.getInstance();
		failedHosts = new HashMap();
		threadName = null;
	}
	
	
	/**
	 * Standard run() method. Connects and performs the remote tasks for each
	 * host in the list of hosts.
	 * 
	 */
	public void run() {

		try {
		
			//empty out hashmap of previous run
			failedHosts = new HashMap();
			if (hosts == null) {
				AuditLogger.logMsg(MODULE_NAME, 100, "run() - hosts is empty");
				return;
			}
	
			//for each profile i.e. host
			AuditLogger.logMsg(MODULE_NAME, 100, "run() - connect to each host");
			Iterator iter = hosts.iterator();
			while (iter.hasNext()) {
				Host host = (Host) iter.next();
				// retry=false, so a success here never touches failedHosts, and a failure adds the
				// host with a value of 0. The value is never read; only the key matters.
				connect(host, false);
			}
			
			AuditLogger.logMsg(MODULE_NAME, 100, "run() - reconnect to each failed host(non-van)");
			reConnect();
			
			AuditLogger.logMsg(MODULE_NAME, 100, "run() - log connect failures(non-van)");
			// Only non-van hosts can be here. Van hosts were logged inside connect() as soon as
			// they failed, so they are never logged twice.
			if ( ! failedHosts.isEmpty()) {
				Set keySet = failedHosts.keySet();
				Iterator iter1 = keySet.iterator();
				while (iter1.hasNext()) {
					Host host = (Host) iter1.next();
					// The flag is set on the shared Host object before logging, so any code
					// holding the host afterwards sees the failure.
					host.ftpConnectFailed = true;
					logFtpConnectFailed(host);
				}
			}
		} catch (SupplyWebSystemError ese) {
			GatewayProcessor.handleSupplyWebSystemError(MODULE_NAME, ese);
			return;
		} catch (Exception e) {
			GatewayProcessor.handleException(MODULE_NAME, e);
			return;
		} finally {
			AuditLogger.logMsg(MODULE_NAME, 10, "run() - finally{} block reached...");
		}
	}

	
	/**
	 * Connects to a remote host to perform its tasks.
	 * A failed van host is logged immediately; other failed hosts are kept for retrying.
	 * 
	 * If 'retry' = true i.e. we are called from reconnect() then remove from failedHosts if connection
	 *             was successful
	 * @param host
	 * @param retry
	 */
	private void connect(Host host, boolean retry) {
		AuditLogger.logMsg(MODULE_NAME, 100, "connect() - Start connect");
		boolean performRemoteProcess;
		GwVanEnum hostProtocol = GwVanEnum.getGwVanEnum(host.hostProfileBean.getGwHostProtocolId());
		boolean useLexicom = "Lexicom".equals(hostProtocol.getaccessMethod());
		boolean useAutoEx = ("AutoEx".equals(hostProtocol.getaccessMethod()));
		AuditLogger.logMsg(MODULE_NAME, 100, "Host protocol Id: " + hostProtocol.getId()
																+ " (" + hostProtocol.getShortNm() + ")"
																+ " useLexicom=" + useLexicom + " useAutoEx=" + useAutoEx);
		
		if (useLexicom) {
			//connect to van host
			AuditLogger.logMsg(MODULE_NAME, 100, "connect() - connect to van host, id - " + host.hostProfileBean.getGwHostProfileId());
			try {
				FtpScriptProcessor ftp = new FtpScriptProcessor(threadName, processType, user);
				//connect and perform FTP
				performRemoteProcess = ftp.performRemoteProcess(host);
			} catch (SupplyWebException ee) {
				AuditLogger.logMsg(MODULE_NAME, 500, "SupplyWebException : " + ee.getMessage());
				return;
			}
		} else if (useAutoEx) { 
			AuditLogger.logMsg(MODULE_NAME, 100, "connect() - connect to van host, id - " + host.hostProfileBean.getGwHostProfileId());
			try {
				FtpAutoExProcessor ftpAutoEx = new FtpAutoExProcessor(threadName, processType, user);
				performRemoteProcess = ftpAutoEx.performRemoteProcess(host);
			} catch (SupplyWebException ee) {
				AuditLogger.logMsg(MODULE_NAME, 500, "SupplyWebException : " + ee.getMessage());
				return;
			}
			
		} else if (GwHostProtocolTypeEnum.BUS.matches(host.hostProfileBean)) {
			Debug.println(Debug.INFO,"BUS host in RemoteProcessor.  processType="+processType);
			if (MANUAL_EXPORT_PROCESS.equals(processType)) {
				Debug.println(Debug.INFO,"BUS send host "+host);
				performRemoteProcess = new BusExportProcessor(threadName, user).process(host);
			} else {
				performRemoteProcess = true;
			}
		} else { 
			//connect to non-van host
					
			AuditLogger.logMsg(MODULE_NAME, 100, "connect() - connect to non-van host, id - " + host.hostProfileBean.getGwHostProfileId());
			try {
				FtpCommandProcessor ftp = new FtpCommandProcessor(threadName, processType, user);
				performRemoteProcess = ftp.performRemoteProcess(host);
			} catch (SupplyWebException ee) {
				AuditLogger.logMsg(MODULE_NAME, 500, "SupplyWebException : " + ee.getMessage());
				return;
			}
		}
		
		AuditLogger.logMsg(MODULE_NAME, 100, "connect() - did connection fail for host, id - "
					+ host.hostProfileBean.getGwHostProfileId() + "? " + ( ! performRemoteProcess));

		if ( ! performRemoteProcess) {
			
			AuditLogger.logMsg(MODULE_NAME, 100, "connect() - deal with failed connection");
			
			// It's a van so log ftp failure immediately
			if (GwHostProtocolTypeEnum.VAN.matches(host.hostProfileBean)) {
				AuditLogger.logMsg(MODULE_NAME, 100, "connect() - log connect failures(van)");
				logFtpConnectFailed(host);
			} else {
				// only retry the failed connects that are not vans
				failedHosts.put(host, new Integer(0));
			}
		} else {
			// occurs where we are called from reconnect() and removes 
			// the just retried connection from the failed hosts hashmap
			if (retry) {
				// Only retries remove hosts. On a failed retry the put just replaces the entry for
				// the same host, so each host appears once.
				failedHosts.remove(host);
			}
		}
		AuditLogger.logMsg(MODULE_NAME, 100, "connect() - End");
	}

	/**
	 * Retries the failed connects, up to the number of times in the gateway configuration.
	 * Those that still fail are left in failedHosts to be logged.
	 */
	private void reConnect() {
		//loop through failed hosts 
		int trialNumber = 1;
		int maxRetries = 1;
		try {
			maxRetries = Integer.parseInt(gc.getRetries("FTP_Connection"));
		} catch (NumberFormatException nfe) {
			AuditLogger.logMsg(MODULE_NAME, 300, "reConnect() - getting maxRetries "
						+ "from gatewayConfig threw NumberFormatException - " + nfe.getMessage());
		}
		while (trialNumber <= maxRetries && ( ! failedHosts.isEmpty())) {
			
			AuditLogger.logMsg(MODULE_NAME, 400, "reConnect() - Retrying ftp to failed hosts"
						+ " Thread = " + (threadName != null ? threadName : "thread 0") + ", trialNumber = " + trialNumber);
			// iterate over a copy, as connect() removes hosts that succeed
			Collection failedProfiles = new ArrayList(failedHosts.entrySet());
			Iterator iter = failedProfiles.iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				Host host = (Host) entry.getKey();
				connect(host, true);
			}
			trialNumber++;
		}
	}

	/**
	 * Sets ftp connect failed status for file logs and logs status for them.
	 * For imports a single failed file log is created for the host; for exports
	 * the export files associated with the host are marked as failed.
	 * 
	 * @param host
	 */
	private void logFtpConnectFailed(Host host) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			// Autocommit is on, so each file log and status row is committed as it is written; a
			// later failure does not undo earlier rows.
			conn.setAutoCommit(true);
			
			GwFileLogBean fileLogBean = null;
			//get document type bean for unknown document
			GwDocumentTypeBean docTypeBean = gc.getDocumentTypeBean(UNKNOWN_DOCUMENT_TYPE);

			try {
				if (MANUAL_IMPORT_PROCESS.equals(processType)
					||  SCHEDULED_PROCESS.equals(processType)) {
					GwProcessStateBean processStateBean = gc.getProcessStateBean("Import FTP Failed");
					//create file log, flag as failed
					fileLogBean = new GwFileLogBean(new Long(docTypeBean.getPk()),
													new Long(host.hostProfileBean.getPk()),
													null,
													new Long(processStateBean.getPk()),
													null,
													null,
													null,
													Boolean.FALSE,
													null);

					GwFileLogManager.create(fileLogBean, user, conn);
					logStatusFtpConnectFailed(host, fileLogBean, conn);
					
				} else if (MANUAL_BARCODE_EXPORT_PROCESS.equals(processType)
						||  MANUAL_EXPORT_PROCESS.equals(processType)) {
							
					GwProcessStateBean processStateBean = gc.getProcessStateBean("Export FTP Failed");
					
					//if there are any export files for the host
					if (host.exportFiles != null && host.exportFiles.size() > 0) {
						for (Iterator iter = host.exportFiles.iterator(); iter.hasNext(); ) {
							fileLogBean = (GwFileLogBean)iter.next();
							fileLogBean.setGwProcessStateId(new Long(processStateBean.getPk()));
							
							//store the file log - this will handle updates/creates
							GwFileLogManager.store(fileLogBean, user, conn);

							//log error to status table
							logStatusFtpConnectFailed(host, fileLogBean, conn);
						}
					}
				}
			} catch (ItemAlreadyExistsException iaee) {
				AuditLogger.logMsg(MODULE_NAME, 300, "logFtpConnectFailed() - "
						+ "ItemAlreadyExistsException - Failed to create GwFileLogBean in database");
			}
		} catch (SQLException e) {
			AuditLogger.logMsg(MODULE_NAME, 300, "logFtpConnectFailed() - SQLException - Failed to autocommit.");
		} finally {
			// Runs even when getConnection throws, so conn may still be null here.
			ConnectionPool.returnConnection(conn);
		}
	}

	
	/**
	 * Creates error/status log for a connect error
	 * 
	 * @param host
	 * @param fileLogBean
	 * @param conn
	 */
	private void logStatusFtpConnectFailed(Host host, GwFileLogBean fileLogBean, Connection conn) {
		//create a specific FTP failure error message
		//and write it to the status table
		if (fileLogBean != null) {
			try {
				// Status code 2002 selects the FTP failure message. Its one parameter is the host
				// label, for example "name (ip)".
				long statusCd = 2002;
				// error parms is a list of objects which are inserted in
				// their respective parameter holders within status desc tx. 
				ArrayList errorParms = new ArrayList();
				String hostName = host.hostProfileBean.getHostNm()
								+ " (" + host.hostProfileBean.getIpAddressTx() + ")";
				errorParms.add(hostName);
				StatusLogManager.create(statusCd,
										fileLogBean,
										errorParms,
										user, 
										conn);
			} catch (ItemNotFoundException infe) {
				AuditLogger.logMsg(MODULE_NAME, 300, "logStatusFtpConnectFailed() - "
							+ "ItemNotFoundException - Failed to create FTP Failed status log "
							+ "for GwFileLogId - " + fileLogBean.getGwFileLogId());
			} catch (ItemAlreadyExistsException iaee) {
				AuditLogger.logMsg(MODULE_NAME, 300, "logStatusFtpConnectFailed() - "
							+ "ItemAlreadyExistsException - Failed to create FTP Failed status log "
							+ "for GwFileLogId - " + fileLogBean.getGwFileLogId());
			}
		}
	}

}
