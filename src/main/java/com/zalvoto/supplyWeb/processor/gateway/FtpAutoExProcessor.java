package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * FTP processor that imports and exports AutoEx files.
 */
public class FtpAutoExProcessor extends FtpProcessor {
	
	/**
	 * Name passed to AuditLogger as the module of every message from this class.
	 */
	public static final String MODULE_NAME = "FtpAutoExProcessor";

	public FtpAutoExProcessor(String threadName, String processType, User user) throws SupplyWebException {
		super(threadName, processType, user);
	}
	
	/**
	 * Perform processing for a single host based on the process type.
	 * @param host
	 * @return true if the FTP connection to the host was established
	 */
	public boolean performRemoteProcess(Host host) {
		AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - Start");

		boolean ftpSuccessful = false;
		FtpHandler ftpHandler = new FtpHandler();
		try {
			GwHostProtocolTypeEnum hostType = GwHostProtocolTypeEnum.getEnum(host.hostProfileBean);

			//Try to establish an FTP session with the remote host.
			AuditLogger.logMsg(MODULE_NAME, 100,
					"performRemoteProcess() - Connecting to host " + hostType + ": " 
					+ host.hostProfileBean.getPk() + " at IP Address: " + host.hostProfileBean.getIpAddressTx());

			// A false return from connect() leaves nothing open, so the early returns below skip
			// disconnect().
			ftpSuccessful = ftpHandler.connect(host);
			AuditLogger.logMsg(MODULE_NAME, 10,
						"performRemoteProcess() - did ftp connection fail for host, id - "
						+ host.hostProfileBean.getGwHostProfileId() + "? " + (!ftpSuccessful));
		} catch (IOException ioe) {
			AuditLogger.logMsg(MODULE_NAME, 500,
					"performRemoteProcess() - IOException making an FTP connection with remote host, id - "
					+ host.hostProfileBean.getGwHostProfileId() + " - " + ioe.getMessage());

			return ftpSuccessful;
		}

		//If the FTP session fails, we can not proceed.
		if (!ftpSuccessful) {
			return ftpSuccessful;
		}

		AuditLogger.logMsg(MODULE_NAME, 100, 
				"performRemoteProcess() - connection established for host, id -" 
				+ host.hostProfileBean.getGwHostProfileId() + ", proceed with file processing");

		String operatingSystem = host.hostProfileBean.getOpSysCd();
		try {
			//Set the file listing format for the remote host's operating system.
			ftpHandler.setOSFormat(operatingSystem);
		} catch (IOException ioe) {
			AuditLogger.logMsg(MODULE_NAME, 300,
					"performRemoteProcess() - IOException in setting the OS format for host, id - "
					+ host.hostProfileBean.getGwHostProfileId() + " exception - " + ioe.getMessage());
			// From here on the session is open, so every exit path closes it through disconnect().
			this.disconnect(ftpHandler, host);
			// Still true here, so an OS format failure is reported as a connected host.
			return ftpSuccessful;
		}

		//Different actions are performed based on the processType.
		AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - Perform action based on processType - "
				+ getProcessType());
		if ("ManualImport".equals(getProcessType())) {
			try {
				getFiles(host, ftpHandler);
			} catch (IOException ioe) {
				AuditLogger.logMsg(MODULE_NAME, 500,
						"performRemoteProcess() - Manual Import - IOException in getting files for host, id - "
						+ host.hostProfileBean.getGwHostProfileId());
			}
		}
		else if ("ManualBCExport".equals(getProcessType())
				|| "ManualExport".equals(getProcessType())) {
			try {
				putFiles(host, ftpHandler);
			} catch (IOException ioe) {
				AuditLogger.logMsg(MODULE_NAME, 500,
						"performRemoteProcess() - Manual Export - IOException in putting files for host, id - "
						+ host.hostProfileBean.getGwHostProfileId());
			}
		}
		else if ("Scheduled".equals(getProcessType())) {
			// Process types other than the ones tested here do no transfer and fall through to
			// disconnect.
			Collection schedules = host.schedules;
			boolean dataImported = false;
			boolean dataExported = false;
			// With no schedules the session is closed and true is returned, the same as a
			// successful pass.
			if (schedules == null) {
				AuditLogger.logMsg(MODULE_NAME, 100,
						"performRemoteProcess() - 10 - No schedules exist for this pass for host, id - "
						+ host.hostProfileBean.getGwHostProfileId());
				this.disconnect(ftpHandler, host);
				return ftpSuccessful;
			}

			// The flags make getFiles and putFiles run at most once per pass, however many
			// schedules share an action. A flag is set only after a call succeeds, so a failed
			// call is retried by the next schedule with a matching action.
			for (Iterator iter = schedules.iterator(); iter.hasNext();) {
				Schedule schedule = (Schedule) iter.next();
				// The action code is looked up as text in the user's locale. It is then compared
				// with fixed strings, so a locale whose text differs matches no branch and that
				// schedule does nothing.
				String actionCode = TcdHolder.getText(schedule.hostScheduleViewBean.getActionCdTcd().longValue(), getUser().getLocale());
				AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - actionCode = " + actionCode
						+ " dataImported = " + dataImported + " dataExported = " + dataExported);

				// SEND maps to getFiles, and RECEIVE or PRE PROCESS map to putFiles.
				if ("SEND".equals(actionCode)) {
					if (!dataImported) {
						try {
							getFiles(host, ftpHandler);
							AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - Done with getFiles");
							dataImported = true;
						} catch (IOException ioe) {
							AuditLogger.logMsg(MODULE_NAME, 500,
									"performRemoteProcess() - Scheduled Import - IOException in getting files for host, id - "
									+ host.hostProfileBean.getGwHostProfileId());
						}
					}
				} else if ("RECEIVE".equals(actionCode) || "PRE PROCESS".equals(actionCode)) {
					if (!dataExported) {
						try {
							putFiles(host, ftpHandler);
							AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - Done with putFiles");
							dataExported = true;
						} catch (IOException ioe) {
							AuditLogger.logMsg(MODULE_NAME, 500, 
									"performRemoteProcess() - Scheduled Export - IOException in putting files for host, id - "
									+ host.hostProfileBean.getGwHostProfileId());
						}
					}
				}
			}
		}

		this.disconnect(ftpHandler, host);
		return ftpSuccessful;
	}

	/**
	 * Disconnect from the remote host.
	 * @param ftpHandler
	 * @param host
	 */
	private void disconnect(FtpHandler ftpHandler, Host host) {
		try {
			// Close errors are only logged, so a failed close never masks the result of the pass.
			ftpHandler.close();
		} catch (IOException ioe) {
			AuditLogger.logMsg(MODULE_NAME, 500,
					"disconnect() - IOException in closing ftp connection for host, id - "
					+ host.hostProfileBean.getGwHostProfileId());
		}
	}

	/**
	 * Search the remote host for files. Change to the remote directory, get the file list and then for each file
	 * on the list create a GwFileLogBean, download the file and archive it on the remote host.
	 * 
	 * @param host
	 * @throws IOException
	 */
	private void getFiles(Host host, FtpHandler ftpHandler) throws IOException {
		AuditLogger.logMsg(MODULE_NAME, 100, "getFiles() - Start");

		//Get the directory to start the FTP from and the directory to move the remote files to when they are finished.
		GatewayConfiguration gc = GatewayConfiguration.getInstance();
		// If startPath is empty, files are listed in whatever directory the session is currently
		// in.
		String startPath = gc.getFTPStartPath("AutoExImport");
		String endPath = gc.getFTPEndPath("AutoExImport");
		if (startPath != null && !startPath.equals("")) {
			try {
				//Change to the directory we were instructed to read from.
				ftpHandler.setDirectory(startPath);
			} catch (IOException ioe) {
				AuditLogger.logMsg(MODULE_NAME, 500,
						"getFiles() - Error trying to change to " + startPath + " directory on remote host");
				throw ioe;
			}
		}

		Connection conn = null;
		AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - Get File List");
		try {
			// Every file imported here is logged under the "Unknown" document type.
			Long documentTypeId = new Long(gc.getDocumentTypeBean("Unknown").getGwDocumentTypeId());

			//Get a list of all the files contained in the remote directory.
			AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - build get list");
			String alternateOperatingSystem = host.hostProfileBean.getOpSysCd();
			FtpListReply ftpList = ftpHandler.getFileList(alternateOperatingSystem);
			//Check over the list and get any files that we have not yet seen.
			AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - get all files from list");
			// Replaced on each call, so the list holds only files imported in this pass.
			host.importFiles = new ArrayList();

			conn = ConnectionPool.getConnection();
			try {
				// Auto-commit makes each file log record durable on its own, so one file's failure
				// does not roll back the others. If it cannot be set, the error is only logged and
				// processing continues.
				conn.setAutoCommit(true);
			} catch (SQLException e) {
				AuditLogger.logMsg(MODULE_NAME, 500, "getFiles() - could not conn.setAutoCommit(true).");
			}
			if (ftpList != null) {
				for (int i = 0; i < ftpList.name.length; i++) {
					//Only add entries of type 2 that have a byte size > 0.
					if (ftpList.type[i] == 2 && ftpList.size[i] > 0) {
						GwFileLogBean fileLogBean;
						AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - Create new GwFileLogBean");
						Long fromHostProfileId = new Long(host.hostProfileBean.getGwHostProfileId());

						GwProcessStateBean processStateBean = gc.getProcessStateBean("Initialized");
						fileLogBean = new GwFileLogBean(documentTypeId, fromHostProfileId, fromHostProfileId
									, new Long(processStateBean.getGwProcessStateId()), null, ftpList.name[i], ftpList.name[i]
									, Boolean.FALSE, null);
						try {
							// If the record already exists, the file is skipped entirely. It is
							// not downloaded, archived or added to importFiles, so it stays in the
							// remote directory.
							GwFileLogManager.create(fileLogBean, getUser(), conn);
						} catch (ItemAlreadyExistsException iaee) {
							AuditLogger.logMsg(MODULE_NAME, 300,
									"getFiles() - Could not create a GW_FILE_LOG record for file "
									+ ftpList.name[i] + iaee.getMessage());
							continue;
						}

						try {
							// The bean is reread by its key so the following steps work on the
							// stored record rather than on the values built above.
							fileLogBean = GwFileLogManager.getGwFileLogBean(fileLogBean.getPk(), conn);
						} catch (ItemNotFoundException e) {
							AuditLogger.logMsg(MODULE_NAME, 300,
									"getFiles() - Could not load fileLogBean record for file "
									+ ftpList.name[i] + e.getMessage());
							continue;
						}


						//Get the file from the remote host.
						try {
							// If the download fails, the record moves to "Import FTP Failed". The
							// file is then neither archived nor added to importFiles and stays on
							// the remote host.
							ftpHandler.getFile(ftpList.name[i], getDownloadDirectory() + "/");
						} catch (IOException ioe) {
							AuditLogger.logMsg(MODULE_NAME, 300,
									"getFiles() - IOException getting file " + ftpList.name[i] + " " + ioe.getMessage());
							processStateBean = gc.getProcessStateBean("Import FTP Failed");
							fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
							super.updateFileLog(fileLogBean);
							continue;
						}

						super.postGetFileProcess(fileLogBean, processStateBean, ftpList, i, getUser(), conn);

						//Archive the file on the remote site.
						AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - Archive file remotely");
						// Rename failures are only logged, and the file is still added to
						// importFiles. The target "../" + endPath is resolved from the current
						// directory, so endPath is treated as a sibling of startPath.
						if (endPath != null && endPath.trim().length() > 0) {
							//TODO Create the archive directory if it does not already exist?
							try {
								ftpHandler.fileRename(ftpList.name[i], "../" + endPath + "/" + ftpList.name[i]);
							} catch (IOException ioe) {
								AuditLogger.logMsg(MODULE_NAME, 300,
										"getFiles() - IOException archiving the file remotely - file name = " + ftpList.name[i]
										+ " gwFileLogId = " + fileLogBean.getGwFileLogId() + " from - " + ftpList.name[i]
										+ " to - " + endPath + "/" + ftpList.name[i]
										+ " Exception Message = " + ioe.getMessage());
							} catch (Exception e) {
								AuditLogger.logMsg(MODULE_NAME, 300,
										"getFiles() - Exception archiving the file remotely - file name = " + ftpList.name[i]
										+ " gwFileLogId = " + fileLogBean.getGwFileLogId() + " from - " + ftpList.name[i]
										+ " to - " + endPath + "/" + ftpList.name[i]
										+ " Exception Message = " + e.getMessage());
							}
						}
						host.importFiles.add(fileLogBean);
					}
				}
			}
		} finally {
			// Runs whether the loop completes or throws, so the pooled connection is handed back
			// on every path.
			ConnectionPool.returnConnection(conn);

			//Change directories back to where we started before going to the next host.
			if (startPath != null && !startPath.equals("")) {
				try {
					//Change back to the parent directory.
					ftpHandler.setDirectory("..");
				} catch (IOException ioe) {
					AuditLogger.logMsg(MODULE_NAME, 300,
						"getFiles() - Error trying to 'CD ..' on remote host");
					throw ioe;
				}
			}
		}
	}

	/**
	 * Loop through both the export files list and the remote process files list putting the files to the remote host,
	 * one at a time.
	 * @param host
	 * @throws IOException
	 */
	private void putFiles(Host host, FtpHandler ftpHandler) throws IOException {
		// The remote directory is changed only when at least one list is present.
		if (host.exportFiles == null && host.remoteProcessFiles == null) {
			AuditLogger.logMsg(MODULE_NAME, 100,
					"putFiles() - No exportFiles or remoteProcessFiles to put");
			return;
		}

		// If changing to startPath fails, every file in both lists gets status 2005, with
		// startPath and "name(ip)" as parameters. Each file is then posted as unsuccessful, and
		// the method returns without going back up a directory.
		String startPath = getGc().getFTPStartPath("AutoExExport");
		if (startPath != null && !startPath.equals("")) {
			try {
				//Change to the remote directory that will receive our put files.
				ftpHandler.setDirectory(startPath);
			} catch (IOException ioe) {
				AuditLogger.logMsg(MODULE_NAME, 300,
						"putFiles() - IOException in changing remote directory to " + startPath + " for host id = "
						+ host.hostProfileBean.getGwHostProfileId());

				//Log an error for each file that was not posted and update the database.
				boolean ftpSuccessful = false;
				ArrayList errorParms = new ArrayList();
				errorParms.add(startPath);
				String hostName = host.hostProfileBean.getHostNm() + "(" + host.hostProfileBean.getIpAddressTx() + ")";
				errorParms.add(hostName);
				long statusCd = 2005L;
				if (host.exportFiles != null) {
					for (Iterator iter = host.exportFiles.iterator(); iter.hasNext();) {
						GwFileLogBean fileLogBean =  (GwFileLogBean)iter.next();
						String fileName = fileLogBean.getSupplyWebFileNm();
						File file = new File(getOutDirectory() + "/" + fileName);
						writeStatusLog(fileLogBean, statusCd, errorParms);
	
						super.postPutFileProcess(host, fileLogBean, file, ftpSuccessful, getUser());
					}
				}
				if (host.remoteProcessFiles != null) {
					for (Iterator iter = host.remoteProcessFiles.iterator(); iter.hasNext();) {
						GwFileLogBean fileLogBean =  (GwFileLogBean)iter.next();
						String fileName = fileLogBean.getSupplyWebFileNm();
						File file = new File(getOutDirectory() + "/" + fileName);
						writeStatusLog(fileLogBean, statusCd, errorParms);
	
						super.postPutFileProcess(host, fileLogBean, file, ftpSuccessful, getUser());
					}
				}
				return;
			}
		}
		// Both lists go through the same loop. A null list is skipped inside it.
		putFiles(host, host.exportFiles, ftpHandler);
		putFiles(host, host.remoteProcessFiles, ftpHandler);

		// Moves back up only if startPath was entered, which restores the directory that was
		// current on entry.
		if (startPath != null && !startPath.equals("")) {
			try {
				//Change back to the parent directory.
				ftpHandler.setDirectory("..");
			} catch (IOException ioe) {
				AuditLogger.logMsg(MODULE_NAME, 300,
						"putFiles() - IOException in changing remote directory to one level up (CWD ..) for host id = "
						+ host.hostProfileBean.getGwHostProfileId());
				throw ioe;
			}
		}
	}

	/**
	 * Put the files to the remote host.
	 * @param host
	 * @param fileLogBeans
	 * @param ftpHandler
	 */
	private void putFiles(Host host, Collection fileLogBeans, FtpHandler ftpHandler) {
		if (fileLogBeans == null) return;

		String startPath = getGc().getFTPStartPath("AutoExExport");
		String endPath = getGc().getFTPEndPath("AutoExExport");
		for (Iterator iter = fileLogBeans.iterator(); iter.hasNext();) {
			GwFileLogBean fileLogBean =  (GwFileLogBean)iter.next();
			String fileName = fileLogBean.getSupplyWebFileNm();
			File file = new File(getOutDirectory() + "/" + fileName);
			AuditLogger.logMsg(MODULE_NAME, 100,
					"putFiles(,,) - local file location = " + getOutDirectory() + "/" + fileName);

			boolean ftpSuccessful = false;
			try {
				String actualFileName = fileLogBean.getSupplyWebFileNm();

				//Send the file to the remote host.
				ftpHandler.putFile(actualFileName, file);
				ArrayList errorParms = new ArrayList();
				errorParms.add(actualFileName);
				errorParms.add(startPath);
				errorParms.add(endPath);
				// This status is written only when the archive rename fails. Its parameters are
				// the file name, startPath and endPath.
				long statusCd = 2014L;

				//Archive the file on the remote site.
				if (endPath != null && endPath.trim().length() > 0) {
					//TODO Create the archive directory if it does not already exist?
					try {
						// The file is moved to a sibling directory of the current one. A failed
						// move is recorded through writeStatusLog but does not undo the successful
						// put.
						ftpHandler.fileRename(actualFileName, "../" + endPath + "/" + actualFileName);
					} catch (IOException ioe) {
						AuditLogger.logMsg(MODULE_NAME, 300,
								"putFiles(,,) - IOException moving the file remotely - file name = " + actualFileName
								+ " gwFileLogId = " + fileLogBean.getGwFileLogId() + " from - " + startPath + "/" + actualFileName
								+ " to - " + endPath + "/" + actualFileName + " Exception Message = " + ioe.getMessage());
						writeStatusLog(fileLogBean, statusCd, errorParms);
					} catch (Exception e) {
						AuditLogger.logMsg(MODULE_NAME, 300,
								"putFiles(,,) - Exception moving the file remotely - file name = " + actualFileName
								+ " gwFileLogId = " + fileLogBean.getGwFileLogId() + " from - " + startPath + "/" + actualFileName
								+ " to - " + endPath + "/" + actualFileName + " Exception Message = " + e.getMessage());
						writeStatusLog(fileLogBean, statusCd, errorParms);
					}
				}
				// Reached even when archiving failed, because only an IOException from putFile
				// marks the file as not sent.
				ftpSuccessful = true;
			} catch (IOException ioe) {
				AuditLogger.logMsg(MODULE_NAME, 300,
						"putFiles(,,) - error putting file, from local file location - "
						+ getOutDirectory() + "/" + fileName);
			}
			// Called for every file, whether it was sent or not.
			super.postPutFileProcess(host, fileLogBean, file, ftpSuccessful, getUser());
		}
	}
}
