/*
 * Runs one FTP session against a remote host and moves files in whichever direction the process
 * type asks for. For imports it downloads listed files into the local download directory. For
 * exports it uploads pending file-log entries from the local out directory. Under a "Scheduled"
 * process type it does each direction at most once, as the host's schedules request.
 * performRemoteProcess connects through FtpHandler, sets the listing format and dispatches to
 * getFiles or putFiles, then closes the session through disconnect before each normal return once
 * connected. getFiles and putFiles first change into a configured start path and climb back with
 * "..", so the session's working directory must be restored before the next transfer step runs.
 */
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
 * This class takes the function of the FtpProcessor and implements the
 * commands to actually run the FTP process. No other process (other than FTP) is available for this process.
 * <p/>
 */
public class FtpCommandProcessor extends FtpProcessor {
    /**
     * Passed as the source tag on every AuditLogger.logMsg call in this class.
     */
    public static final String MODULE_NAME = "FtpCommandProcessor";

    /**
     * Processor being used for all remote processes;
     *
     * @param threadName  name of the instantiated object.
     * @param processType Type of process.
     * @param Usr         User object.
     * @throws com.zalvoto.supplyWeb.util.SupplyWebException
     */
    public FtpCommandProcessor(String threadName, String processType, User Usr) throws SupplyWebException {
        super(threadName, processType, Usr);
    }


    /**
     * The definition way the remote host processor is started. Start calls the process method,
     * performRemoteProcess is the implementation of the processor.
     *
     * @param host Host object that is being processed.
     * @return boolean value of the success of the remote process of the host.
     */
    @Override
    public boolean performRemoteProcess(Host host) {
        AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - Start");
        // Starts false so that a connect that throws leads to a return value of false.
        boolean connected = false;
        // A new handler is created per call, so each host gets its own FTP session, which is
        // closed by the end of this method.
        FtpHandler ftpHandler = new FtpHandler();
        try {
            // The protocol type is only used to label the log message below.
            GwHostProtocolTypeEnum hostType = GwHostProtocolTypeEnum.getEnum(host.hostProfileBean);
            AuditLogger.logMsg(MODULE_NAME, 100, new StringBuffer().append("performRemoteProcess() - Connecting to host ")
                    .append(hostType).append(": ").append(host.hostProfileBean.getPk())
                    .append(" at IP Address: ").append(host.hostProfileBean.getIpAddressTx()).toString());
            // connect reports failure in two ways, by returning false or by throwing IOException,
            // and both are handled before any file work starts.
            connected = ftpHandler.connect(host);
            AuditLogger.logMsg(MODULE_NAME, 10, new StringBuffer().append("performRemoteProcess() - did ftp connection fail for host, id - ")
                    .append(host.hostProfileBean.getGwHostProfileId()).append("? ").append(!connected).toString());
        } catch (IOException ioe) {
            // connected is still false here because the assignment never completed.
            AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("performRemoteProcess() - IOException making an FTP connection with remote host, id - ")
                    .append(host.hostProfileBean.getGwHostProfileId()).append(" - ").append(ioe.getMessage()).toString());
            // do not disconnect, no connection was established.
            return connected;
        }

        if (!connected) {
            // no need to disconnect, no connection established.
            return connected;
        }
        AuditLogger.logMsg(MODULE_NAME, 100, new StringBuffer().append("performRemoteProcess() - connection established for host, id -")
                .append(host.hostProfileBean.getGwHostProfileId())
                .append(", proceed with file processing").toString());

        // The host's operating-system code sets how later directory listings are parsed. getFiles
        // also passes it again when it fetches the list.
        String operatingSystem = host.hostProfileBean.getOpSysCd();
        try {
            ftpHandler.setOSFormat(operatingSystem);
        } catch (IOException ioe) {
            AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("performRemoteProcess() - IOException in setting the OS format for host, id - ")
                    .append(host.hostProfileBean.getGwHostProfileId()).append(" exception - ").append(ioe.getMessage()).toString());
            // connected is true at this point, so the caller gets true even though no files were
            // moved. The return value reports only the connection.
            disconnect(ftpHandler, host);
            return connected;
        }

        AuditLogger.logMsg(MODULE_NAME, 100, new StringBuffer().append("performRemoteProcess() - Perform action based on processType - ").append(getProcessType()).toString());
//        perform actions based on process type.
        if ("ManualImport".equals(getProcessType())) {
            // An IOException from the import is only logged. Control falls through to the
            // disconnect at the end, and the method still returns true.
            try {
                getFiles(host, ftpHandler);
            } catch (IOException ioe) {
                AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("performRemoteProcess() - Manual Import - IOException in getting files for host, id - ")
                        .append(host.hostProfileBean.getGwHostProfileId()).toString());
            }
        } else if ("ManualBCExport".equals(getProcessType()) || "ManualExport".equals(getProcessType())) {
            // Both manual export types run the same upload. They differ only in the process-type
            // key that putFiles uses to look up its start path.
            try {
                putFiles(host, ftpHandler);
            } catch (IOException ioe) {
                AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("performRemoteProcess() - Manual Export - IOException in putting files for host, id - ")
                        .append(host.hostProfileBean.getGwHostProfileId()).toString());
            }
        }
//        run schedule
        else if ("Scheduled".equals(getProcessType())) {

            // Each Schedule carries a view bean whose action code decides which direction runs.
            Collection schedules = host.schedules;
            // These flags make each direction run at most once per connection. For example,
            // schedules [SEND, SEND, RECEIVE] cause one getFiles call and one putFiles call.
            boolean dataImported = false;
            boolean dataExported = false;
            // Never reset inside the loop. Once any action succeeds, the warning below is no
            // longer logged for later schedules, even ones with unrecognised codes.
            boolean actionOccured = false;

            if (schedules == null) {
                AuditLogger.logMsg(MODULE_NAME, 100, new StringBuffer().append("performRemoteProcess() - 10 - No schedules exist for this pass for host, id - ")
                        .append(host.hostProfileBean.getGwHostProfileId()).toString());
                disconnect(ftpHandler, host);
                return connected;
            }

            Iterator iter = schedules.iterator();
            while (iter.hasNext()) {
                Schedule schedule = (Schedule) iter.next();
                // The action code id is turned into text for the user's locale, and that text is
                // compared with the fixed literals below.
                String actionCode = TcdHolder.getText(schedule.hostScheduleViewBean.getActionCdTcd().longValue(), getUser().getLocale());
                AuditLogger.logMsg(MODULE_NAME, 100, new StringBuffer().append("performRemoteProcess() - actionCode = ").append(actionCode)
                        .append(" dataImported = ").append(dataImported)
                        .append(" dataExported = ").append(dataExported).toString());

                // "SEND" triggers a download from the host. "RECEIVE" and "PRE PROCESS" trigger an
                // upload to it.
                if ("SEND".equals(actionCode)) {
                    if (!dataImported) {
                        try {
                            getFiles(host, ftpHandler);
                            AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - Done with getFiles");
                            // The flags are set only after success. If getFiles throws, a later
                            // SEND schedule in the same list tries the download again.
                            dataImported = true;
                            actionOccured = true;
                        } catch (IOException ioe) {
                            AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("performRemoteProcess() - Scheduled Import - IOException in getting files for host, id - ")
                                    .append(host.hostProfileBean.getGwHostProfileId()).toString());
                        }
                    }
                } else if ("RECEIVE".equals(actionCode) || "PRE PROCESS".equals(actionCode)) {
                    if (!dataExported) {
                        try {
                            putFiles(host, ftpHandler);
                            AuditLogger.logMsg(MODULE_NAME, 100, "performRemoteProcess() - Done with putFiles");
                            dataExported = true;
                            actionOccured = true;
                        } catch (IOException ioe) {
                            AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("performRemoteProcess() - Scheduled Export - IOException in putting files for host, id - ")
                                    .append(host.hostProfileBean.getGwHostProfileId()).toString());
                        }
                    }
                }
                // Logged per schedule until the first successful action. For example, with
                // [UNKNOWN, SEND] the warning appears once, for the first entry.
                if (!actionOccured) {
                    AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("performRemoteProcess() did not send or Receive - ActionCd was ").append(actionCode).toString());
                }
            }
        }
        // Reached on every dispatch branch, including an unrecognised process type, which does no
        // transfer.
        disconnect(ftpHandler, host);
        return connected;
    }

    /**
     * Disconnects from connection.
     *
     * @param ftpHandler Low-level FTP api process.
     * @param host       Host object being processed.
     */
    private void disconnect(FtpHandler ftpHandler, Host host) {
        try {
            // A failure to close is only logged and never propagates, so callers can always return
            // right after calling this.
            ftpHandler.close();
        } catch (IOException ioe) {
            AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("disconnect() - IOException in closing ftp connection for host, id - ")
                    .append(host.hostProfileBean.getGwHostProfileId()).toString());
        }
    }

    /**
     * Retrieves all new files from the remote host.
     *
     * @param host       Host object that is being processed.
     * @param ftpHandler Low-level FTP api process.
     * @throws IOException
     */
    private void getFiles(Host host, FtpHandler ftpHandler) throws IOException {

        AuditLogger.logMsg(MODULE_NAME, 100, "getFiles() - Start");

        String endPath;
        // Shared configuration that supplies the start and end paths and the document-type and
        // process-state lookup beans.
        GatewayConfiguration gc = GatewayConfiguration.getInstance();

        String currentProcessType = getProcessType();

        // Scheduled runs read their paths under the key "ScheduledImport". Other types such as
        // "ManualImport" are used unchanged as the key.
        if ("Scheduled".equals(getProcessType())) {
            currentProcessType = "ScheduledImport";
        }

        String startPath = gc.getFTPStartPath(currentProcessType);
        endPath = gc.getFTPEndPath(currentProcessType);
        try {
            // A null or empty start path leaves the session in its login directory, and the "cd
            // .." at the end is then skipped.
            if (startPath != null && !startPath.equals("")) {
                ftpHandler.setDirectory(startPath);
            }
        } catch (IOException ioe) {
            AuditLogger.logMsg(MODULE_NAME, 500, new StringBuffer().append("getFiles() - Error trying to change to ")
                    .append(startPath).append(" directory on remote host").toString());
            // The error is rethrown without a "cd ..", because the directory change did not
            // happen.
            throw ioe;
        }

        AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - Get File List");
        Connection conn = null;
        try {
            // Every downloaded file is first recorded with the "Unknown" document type.
            Long documentTypeId = new Long(gc.getDocumentTypeBean("Unknown").getGwDocumentTypeId());
            AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - build get list");
            String alternateOperatingSystem = host.hostProfileBean.getOpSysCd();
            FtpListReply ftpList = ftpHandler.getFileList(alternateOperatingSystem);
            AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - get all files from list");
            // Replaces any earlier list, so host.importFiles holds only the files successfully
            // recorded and downloaded by this call.
            host.importFiles = new ArrayList();

            conn = ConnectionPool.getConnection();
            try {
                // With auto-commit on, each created file-log row commits on its own. A failure to
                // set it is only logged.
                conn.setAutoCommit(true);
            } catch (SQLException e) {
                AuditLogger.logMsg(MODULE_NAME, 500, "getFiles() - could not conn.setAutoCommit(true).");
            }

            // A null listing downloads nothing, but the pooled connection is still returned and
            // the directory climbed.
            if (ftpList != null) {
                for (int i = 0; i < ftpList.name.length; i++) {
                    // Only entries whose type equals 2 and whose size is positive are recorded and
                    // downloaded. Every other entry, empty files included, goes to the else branch
                    // and is only moved to the end path.
                    if (ftpList.type[i] == 2 && ftpList.size[i] > 0) {
                        AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - Create new GwFileLogBean");
                        GwFileLogBean fileLogBean;
                        // The same host profile id fills both id arguments that follow the
                        // document type.
                        Long fromHostProfileId = new Long(host.hostProfileBean.getGwHostProfileId());
                        // Each file starts in the "Initialized" state. The same variable is
                        // switched to "Import FTP Failed" if the download fails.
                        GwProcessStateBean processStateBean = gc.getProcessStateBean("Initialized");
                        fileLogBean = new GwFileLogBean(
                                documentTypeId, fromHostProfileId, fromHostProfileId, new Long(processStateBean.getGwProcessStateId()),
                                null, ftpList.name[i], ftpList.name[i], Boolean.FALSE, null);
                        try {
                            GwFileLogManager.create(fileLogBean, getUser(), conn);
                        } catch (ItemAlreadyExistsException iaee) {
                            AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("getFiles() - Could not create a GW_FILE_LOG record for file ")
                                    .append(ftpList.name[i]).append(iaee.getMessage()).toString());
                            // A duplicate record skips the file entirely. It is neither downloaded
                            // nor moved, so it stays in the start directory.
                            continue;
                        }
                        try {
                            // Reloads the row just created, by its primary key and on the same
                            // connection, so later steps work with the stored record.
                            fileLogBean = GwFileLogManager.getGwFileLogBean(fileLogBean.getPk(), conn);
                        } catch (ItemNotFoundException e) {
                            AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("getFiles() - Could not load fileLogBean record for file ")
                                    .append(ftpList.name[i]).append(e.getMessage()).toString());
                            continue;
                        }

                        try {
                            // Downloads into the local download directory. On failure the record
                            // is marked "Import FTP Failed", and the remote file is left in place
                            // and not added to importFiles.
                            ftpHandler.getFile(ftpList.name[i], new StringBuffer().append(getDownloadDirectory()).append("/").toString());
                        } catch (IOException ioe) {
                            AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("getFiles() - IOException getting file ")
                                    .append(ftpList.name[i]).append(" ").append(ioe.getMessage()).toString());

                            processStateBean = gc.getProcessStateBean("Import FTP Failed");
                            fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
                            super.updateFileLog(fileLogBean);
                            continue;
                        }
                        // Passes the listing and index i along with the record and the still-open
                        // connection.
                        super.postGetFileProcess(fileLogBean, processStateBean, ftpList, i, getUser(), conn);

                        AuditLogger.logMsg(MODULE_NAME, 10, "getFiles() - Archive file remotely");
                        try {
                            // The target is relative to the current start directory. For example,
                            // with start path "inbound" and end path "archive", "a.txt" becomes
                            // "../archive/a.txt", moving it from inbound/a.txt to archive/a.txt.
                            ftpHandler.fileRename(ftpList.name[i], new StringBuffer().append("../").append(endPath).append("/").append(ftpList.name[i]).toString());
                        } catch (IOException ioe) {
                            AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("getFiles() - IOException archiving the file remotely - file name = ")
                                    .append(ftpList.name[i]).append(" gwFileLogId = ").append(fileLogBean.getGwFileLogId()).append(" from - ")
                                    .append(ftpList.name[i]).append(" to - ").append(endPath).append("/").append(ftpList.name[i])
                                    .append(" Exception Message = ").append(ioe.getMessage()).toString());
                        } catch (Exception e) {
                            AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("getFiles() - Exception archiving the file remotely - file name = ")
                                    .append(ftpList.name[i]).append(" gwFileLogId = ").append(fileLogBean.getGwFileLogId()).append(" from - ")
                                    .append(ftpList.name[i]).append(" to - ").append(endPath).append("/").append(ftpList.name[i])
                                    .append(" Exception Message = ").append(e.getMessage()).toString());
                        }
                        // Added even when the remote move failed, because both catches above only
                        // log.
                        host.importFiles.add(fileLogBean);

                    } else {
                        AuditLogger.logMsg(MODULE_NAME, 300, "getFiles() - File Size is Zero");
                        try {
                            // Entries that are skipped for download are still moved to the end
                            // path, so they do not show up again in the next listing.
                            ftpHandler.fileRename(ftpList.name[i], new StringBuffer().append("../").append(endPath).append("/").append(ftpList.name[i]).toString());
                        } catch (IOException ioe) {
                            AuditLogger.logMsg(MODULE_NAME, 300, "getFiles() -IOException archiving the file remotely - file name ");
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // On any failure the connection is returned and the session climbs back out of the
            // start path before the original error is rethrown.
            ConnectionPool.returnConnection(conn);
            if (startPath != null && !startPath.equals("")) {
                try {
                    ftpHandler.setDirectory("..");
                } catch (IOException ioe) {
                    AuditLogger.logMsg(MODULE_NAME, 300, "getFiles() - Error trying to 'CD ..' on remote host");
                    // If the climb fails, this IOException replaces the original error that was
                    // being rethrown.
                    throw ioe;
                }
            }
            throw e;
        }
        // The connection is returned exactly once in the normal path. The catch above handles the
        // failure path.
        ConnectionPool.returnConnection(conn);

        // The normal path also climbs one level, only when the start path was entered.
        if (startPath != null && !startPath.equals("")) {
            try {
                ftpHandler.setDirectory("..");
            } catch (IOException ioe) {
                AuditLogger.logMsg(MODULE_NAME, 300, "getFiles() - Error trying to 'CD ..' on remote host");
                throw ioe;
            }
        }
    }

    /**
     * Uploads host.exportFiles and then host.remoteProcessFiles from inside the export start path.
     * If that directory cannot be entered, nothing is uploaded. Instead every bean in both lists
     * gets a status-log entry and is passed to postPutFileProcess as not successful. The method
     * then returns normally, so the caller logs no IOException for that case.
     */
    private void putFiles(Host host, FtpHandler ftpHandler) throws IOException {

        // The early return needs both lists to be null. A single null list is skipped by the inner
        // putFiles.
        if (host.exportFiles == null && host.remoteProcessFiles == null) {
            AuditLogger.logMsg(MODULE_NAME, 100, "putFiles() - No exportFiles or remoteProcessFiles to put");
            return;
        }

        String currentProcessType = getProcessType();

        if ("Scheduled".equals(getProcessType())) {
            // Scheduled runs read their export paths under the key "ScheduledExport".
            currentProcessType = "ScheduledExport";
        }

        String startPath = getGc().getFTPStartPath(currentProcessType);
        if (startPath != null && !startPath.equals("")) {
            try {
                ftpHandler.setDirectory(startPath);
            } catch (IOException ioe) {
                AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("putFiles() - IOException in changing remote directory to ")
                        .append(startPath).append(" for host id = ").append(host.hostProfileBean.getGwHostProfileId()).toString());
                boolean ftpSuccessful = false;
                File file;
                // The status parameters are the start path and the host name followed by its IP
                // address in parentheses.
                ArrayList errorParms = new ArrayList();
                errorParms.add(startPath);
                String hostName = new StringBuffer().append(host.hostProfileBean.getHostNm()).append("(").append(host.hostProfileBean.getIpAddressTx()).append(")").toString();
                errorParms.add(hostName);
                // The same status code and parameters are written for every bean in both lists.
                long statusCd = 2005L;

                if (host.exportFiles != null) {
                    Iterator iter = host.exportFiles.iterator();
                    while (iter.hasNext()) {
                        GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
                        String fileName = fileLogBean.getSupplyWebFileNm();
                        file = new File(new StringBuffer().append(getOutDirectory()).append("/").append(fileName).toString());

                        writeStatusLog(fileLogBean, statusCd, errorParms);
                        super.postPutFileProcess(host, fileLogBean, file, ftpSuccessful, getUser());
                    }
                }
                //	                  remote process files:
                if (host.remoteProcessFiles != null) {
                    Iterator iter = host.remoteProcessFiles.iterator();
                    while (iter.hasNext()) {
                        GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
                        String fileName = fileLogBean.getSupplyWebFileNm();
                        file = new File(new StringBuffer().append(getOutDirectory()).append("/").append(fileName).toString());
                        writeStatusLog(fileLogBean, statusCd, errorParms);
                        super.postPutFileProcess(host, fileLogBean, file, ftpSuccessful, getUser());
                    }
                }
                // Returns without "cd ..", because the directory change failed and the session is
                // still where it started.
                return;
            }
        }
        // Both lists upload into the same remote directory, export files first.
        putFiles(host, host.exportFiles, ftpHandler);
        putFiles(host, host.remoteProcessFiles, ftpHandler);

        // Climbs back only when a start path was entered. A failure here is rethrown to
        // performRemoteProcess, which logs it.
        if (startPath != null && !startPath.equals("")) {
            try {
                ftpHandler.setDirectory("..");
            } catch (IOException ioe) {
                AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("putFiles() - IOException in changing remote directory to one level up (CWD ..) for host id = ")
                        .append(host.hostProfileBean.getGwHostProfileId()).toString());
                throw ioe;
            }
        }
    }

    /**
     * Uploads each bean's file from the local out directory and optionally moves it to the end
     * path. No IOException leaves this method; each outcome is reported through postPutFileProcess
     * as a success flag.
     */
    private void putFiles(Host host, Collection fileLogBeans, FtpHandler ftpHandler) {
        if (fileLogBeans == null) {
            return;
        }

        String currentProcessType = getProcessType();

        if ("Scheduled".equals(getProcessType())) {
            currentProcessType = "ScheduledExport";
        }

        String startPath = getGc().getFTPStartPath(currentProcessType);
        // The start path is only used in messages here. The end path decides whether and where the
        // uploaded file is moved.
        String endPath = getGc().getFTPEndPath(currentProcessType);


        Iterator iter = fileLogBeans.iterator();
        while (iter.hasNext()) {
            GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
            String fileName = fileLogBean.getSupplyWebFileNm();
            File file = new File(new StringBuffer().append(getOutDirectory()).append("/").append(fileName).toString());
            AuditLogger.logMsg(MODULE_NAME, 100, new StringBuffer().append("putFiles(,,) - local file location = ").append(getOutDirectory()).append("/").append(fileName).toString());
            // Reset for each file, so one failure does not affect the flag for the next.
            boolean ftpSuccessful = false;

            try {
                String actualFileName = fileLogBean.getSupplyWebFileNm();
                try {
                    // The remote name is the bean's file name, the same value used to build the
                    // local path.
                    ftpHandler.putFile(actualFileName, file);
                } catch (IOException ioex) {
                    // Only ".poa" files get a second attempt. It reads the file from the out
                    // directory with the first occurrence of "out" replaced by "ppo", so
                    // "/data/out" becomes "/data/ppo".
                    if (actualFileName.endsWith(".poa")) {
                        String outdir = getOutDirectory();
                        String originalOutdir = outdir;
                        outdir = outdir.replaceFirst("out", "ppo");
                        // The changed out directory is used only for this retry, and the original
                        // is restored afterwards for later files and calls.
                        setOutDirectory(outdir);
                        try {
                            // file now points at the retried location, so postPutFileProcess
                            // receives that File. If this retry also throws, the outer catch
                            // treats the upload as failed.
                            file = new File(new StringBuffer().append(getOutDirectory()).append("/").append(fileName).toString());
                            ftpHandler.putFile(actualFileName, file);
                        } finally {
                            setOutDirectory(originalOutdir);
                        }
                    } else {
                        // Any other upload failure goes to the outer catch, leaving ftpSuccessful
                        // false.
                        throw ioex;
                    }
                }

                ArrayList errorParms = new ArrayList();
                errorParms.add(actualFileName);
                errorParms.add(startPath);
                errorParms.add(endPath);
                // This status is written only when the remote move fails. The upload still counts
                // as successful in that case.
                long statusCd = 2014L;
                // A null or blank end path leaves the uploaded file where it was put. Otherwise it
                // is moved to "../endPath/name", relative to the start directory, as in getFiles.
                if (endPath != null && endPath.trim().length() > 0) {
                    try {
                        ftpHandler.fileRename(actualFileName, new StringBuffer().append("../").append(endPath).append("/").append(actualFileName).toString());
                    } catch (IOException ioe) {
                        AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("putFiles(,,) - IOException moving the file remotely - file name = ")
                                .append(actualFileName).append(" gwFileLogId = ").append(fileLogBean.getGwFileLogId()).append(" from - ")
                                .append(startPath).append("/").append(actualFileName).append(" to - ").append(endPath)
                                .append("/").append(actualFileName).append(" Exception Message = ").append(ioe.getMessage()).toString());
                        writeStatusLog(fileLogBean, statusCd, errorParms);
                    } catch (Exception e) {
                        AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("putFiles(,,) - Exception moving the file remotely - file name = ")
                                .append(actualFileName).append(" gwFileLogId = ").append(fileLogBean.getGwFileLogId()).append(" from - ")
                                .append(startPath).append("/").append(actualFileName).append(" to - ").append(endPath)
                                .append("/").append(actualFileName).append(" Exception Message = ").append(e.getMessage()).toString());
                        writeStatusLog(fileLogBean, statusCd, errorParms);
                    }
                }
                // Reached after a successful upload whatever happened to the move.
                ftpSuccessful = true;
            } catch (IOException ioe) {
                AuditLogger.logMsg(MODULE_NAME, 300, new StringBuffer().append("putFiles(,,) - error putting file, from local file location - ")
                        .append(getOutDirectory()).append("/").append(fileName).toString());
            }
            // Runs after both the success path and the caught IOException, with the File that was
            // last tried.
            super.postPutFileProcess(host, fileLogBean, file, ftpSuccessful, getUser());

        }
    }
}
