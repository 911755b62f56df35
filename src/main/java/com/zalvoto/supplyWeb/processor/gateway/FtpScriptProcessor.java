/*
 * Transfers files to and from a VAN host by building a text command script, running it through
 * LexiComDelegate, and recording each file's outcome in the gateway file log. performRemoteProcess
 * chooses downloads (getFiles), uploads (putFiles) or both from the process type and, for
 * scheduled runs, from each schedule's action text. Both paths call buildScript, which fills
 * placeholders in configured commands through replaceParams and getParameterValue. Those read the
 * instance fields host, vanHostName, localFileName and remoteFileName, so host must be set and
 * vanHostName loaded before any placeholder is replaced. runScript returns a map keyed by file
 * name whose values either report success or carry a response code, and processDownloadedFiles and
 * putFiles turn these into file log records and status entries, with uploads first rewriting each
 * export file in stripLineFeed.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.lexicomService.FTP;
import com.zalvoto.lexicomService.FTPConnectException;
import com.zalvoto.lexicomService.FTPException;
import com.zalvoto.lexicomService.LexiComDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.GwVanManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwProcessStateEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * FtpScriptProcessor handles FTP to VANs
 */
public class FtpScriptProcessor extends FtpProcessor {
    
    /**
     * Module key passed to getDeleteFiles in stripLineFeed to decide whether a .bak copy is kept
     * before an export file is rewritten.
     */
    public static final String MODULE_NAME = "FtpScriptProcessor";
    
    /**
     * Script types accepted by buildScript: GET_ALL builds a download script and PUT_FILE an
     * upload script, and any other value yields a script with no commands.
     */
    public static final String GET_ALL = "getAll";
    public static final String PUT_FILE = "putFile";
    
    /**
     * Status ids written in place of the default VAN failure status when an upload result carries
     * response code 1, 2 or 3, chosen by the switch in putFiles.
     */
    private static final long LEXICOM_REPONSE_CODE_01 = 1010L;
    private static final long LEXICOM_REPONSE_CODE_02 = 1011L;
    private static final long LEXICOM_REPONSE_CODE_03 = 1012L;
    
    /**
     * Status ids for response codes 11 to 17 in the same switch; any other code keeps the default
     * failure status.
     */
    private static final long LEXICOM_REPONSE_CODE_11 = 1013L;
    private static final long LEXICOM_REPONSE_CODE_12 = 1014L;
    private static final long LEXICOM_REPONSE_CODE_13 = 1015L;
    private static final long LEXICOM_REPONSE_CODE_14 = 1016L;
    private static final long LEXICOM_REPONSE_CODE_15 = 1017L;
    private static final long LEXICOM_REPONSE_CODE_16 = 1018L;
    private static final long LEXICOM_REPONSE_CODE_17 = 1019L;
    
    /**
     * Set by buildScript only while one putFileRename command is expanded, and read by
     * getParameterValue for the fileName and newFileName placeholders; both are reset to null
     * after each file so one file's names never reach the next command.
     */
    private String localFileName = null;
	private String remoteFileName = null;
	/**
	 * Host being processed, assigned by performRemoteProcess and read by getParameterValue, so it
	 * must be set before any placeholder is replaced.
	 */
	private Host host = null;
	/**
	 * VAN host name loaded in buildScript before any command is expanded; the receiveDir
	 * placeholder compares against it.
	 */
	private String vanHostName = null;
    
    /**
     * @param threadName
     * @param processType
     * @param user
     * @throws SupplyWebException if the processor can not be initialised
     */
    public FtpScriptProcessor(String threadName, String processType, User user) throws SupplyWebException {
        super(threadName, processType, user);
    }
    
    public boolean performRemoteProcess(Host host) {
        // Stored first because getParameterValue reads this field, not the parameter, when
        // buildScript expands commands.
        this.host = host;
        boolean connected = false;
        // Manual imports only download; every failure is logged and reported as a false return
        // rather than thrown.
        if ("ManualImport".equals(getProcessType())) {
            try {
                getFiles(host);
                connected = true;
            } catch (FTPConnectException ftpce) {
                Debug.println(Debug.ERROR, new StringBuffer("Manual Import - FTPConnectException in getting files from host, id - ").append(host.hostProfileBean.getGwHostProfileId()).append(" Exception message - ").append(ftpce.getMessage()).toString());
                connected = false;
            } catch (FTPException ftpe) {
                Debug.println(Debug.ERROR, new StringBuffer("Manual Import - FTPException - ").append(ftpe.getMessage()).toString());
                connected = false;
            } catch (Exception e) {
                Debug.println(Debug.ERROR, new StringBuffer("Manual Import - Exception in getting files for host id=").append(host.hostProfileBean.getGwHostProfileId()).append(" message = ").append(e.getMessage()).toString());
                connected = false;
            }
        } else if ("ManualBCExport".equals(getProcessType()) || "ManualExport".equals(getProcessType())) {
            try {
                putFiles(host);
                connected = true;
            } catch (FTPConnectException ftpce) {
                Debug.println(Debug.ERROR, new StringBuffer("Manual Export - FTPConnectException in putting files from host, id - ").append(host.hostProfileBean.getGwHostProfileId()).append(" Exception message - ").append(ftpce.getMessage()).toString());
                connected = false;
            } catch (FTPException ftpe) {
                Debug.println(Debug.ERROR, new StringBuffer("Manual Import - FTPException - ").append(ftpe.getMessage()).toString());
                connected = false;
            } catch (Exception e) {
                Debug.println(Debug.ERROR, new StringBuffer("Manual Export - Exception in putting files for host id=").append(host.hostProfileBean.getGwHostProfileId()).toString());
                // Captures the stack trace as text so it goes through Debug.println like the other
                // messages.
                StringWriter srw = new StringWriter();
                e.printStackTrace(new PrintWriter(srw));                    
                StringBuffer strDataTrace = srw.getBuffer();
                String stackTrace = strDataTrace.toString();
                Debug.println(Debug.ERROR, new StringBuffer("Exception details: ").append(" Exception Class: ").append(e.getClass()).append(" Exception Message: ").append(e.getMessage()).append(" Stack Trace: \n").append(stackTrace).toString());
                connected = false;
            } 
        } else if ("Scheduled".equals(getProcessType())) {
            Collection schedules = host.schedules;
            boolean dataImported = false;
            boolean dataExported = false;
            // With no schedules there is nothing to do and the call counts as connected.
            if (schedules == null) {
                Debug.println(Debug.INFO,"No schedules");
                connected = true;
                return connected;
            }
            for (Iterator iter = schedules.iterator(); iter.hasNext();) {
                Schedule schedule = (Schedule) iter.next();
                // The action code id is turned into its text in the user's locale, so the
                // comparisons below depend on that text reading SEND, RECEIVE or PRE PROCESS.
                String actionCode = TcdHolder.getText(schedule.hostScheduleViewBean.getActionCdTcd().longValue(),getUser().getLocale());
                Debug.println(Debug.INFO,new StringBuffer("actionCode = ").append(actionCode).append(" dataImported = ").append(dataImported).append(" dataExported = ").append(dataExported).toString());
                // A SEND schedule triggers a download; dataImported is set only after getFiles
                // returns normally, so after a failure a later SEND schedule in the list tries
                // again, while after a success further SEND schedules are skipped.
                if ("SEND".equals(actionCode)) {
                    if (dataImported == false) {
                        try {
                            getFiles(host);
                            dataImported = true;
                        } catch (FTPConnectException ftpce) {
                            Debug.println(Debug.ERROR, new StringBuffer("Scheduled Import - FTPConnectException in getting files from host, id - ").append(host.hostProfileBean.getGwHostProfileId()).append(" Exception message - ").append(ftpce.getMessage()).toString());
                            connected = false;
                        } catch (FTPException ftpe) {
                            Debug.println(Debug.ERROR, new StringBuffer("Manual Import - FTPException - ").append(ftpe.getMessage()).toString());
                            connected = false;
                        } catch (Exception e) {
                            Debug.println(Debug.ERROR, new StringBuffer("performRemoteProcess() - Scheduled Import - Exception in getting files for host id=").append(host.hostProfileBean.getGwHostProfileId()).toString());
                            connected = false; 
                        } 
                    } 
                } else if ("RECEIVE".equals(actionCode) || "PRE PROCESS".equals(actionCode) ) {
                    if (dataExported == false) {
                        try {
                            putFiles(host);
                            dataExported = true;
                        } catch (FTPConnectException ftpce) {
                            Debug.println(Debug.ERROR, new StringBuffer("Scheduled Export - FTPConnectException in putting files from host, id - ").append(host.hostProfileBean.getGwHostProfileId()).append(" Exception message - ").append(ftpce.getMessage()).toString());
                            connected = false;
                        } catch (FTPException ftpe) {
                            Debug.println(Debug.ERROR, new StringBuffer("Manual Import - FTPException - ").append(ftpe.getMessage()).toString());
                            connected = false;
                        } catch (Exception e) {
                            Debug.println(Debug.ERROR, new StringBuffer("Scheduled Export - Exception in putting files for host id=").append(host.hostProfileBean.getGwHostProfileId()).toString());
                            connected = false;
                        }
                    }
                }
            }
            // After the loop the scheduled path returns true whatever the individual transfers
            // did; their failures show only in the log.
            connected = true;
        }
        // Any process type not matched above leaves connected false.
        return connected;
    }

    /**
     * performs a FTP get all command 
     * @param host
     * @throws FTPConnectException if it can not connect to the host
     * @throws FTPException if it can not run the Transfer request 
     */
    private void getFiles(Host host) throws FTPException, FTPConnectException  {
        Debug.println(Debug.INFO,"Start");
        FTP ftp = null;
        // A script that cannot be built (host not a VAN, or no VAN record) is logged and the
        // method returns normally, so callers treat the import as done; connection and run
        // failures from runScript do propagate.
        try {
            ftp = buildScript(host, GET_ALL);
        } catch (FTPException ftpe) {
            Debug.println(Debug.ERROR, new StringBuffer("FTPException in getting files from host, id - ").append(host.hostProfileBean.getGwHostProfileId()).append("Exception message - ").append(ftpe.getMessage()).toString());
            return;
        }
        // An empty result map means nothing was transferred, which is recorded as a no-files log
        // entry instead of processing the download directory.
        HashMap fileTransferResults = runScript(ftp);
        if (fileTransferResults.size() > 0) {
            processDownloadedFiles(host, fileTransferResults);
        } else {
            logNoFilesDownloaded(host);
        }
        Debug.println(Debug.INFO,"End");
    }
    
    /**
     * put file in export file list
     * @param host
     */
    private void putFiles(Host host) throws FTPException, FTPConnectException {
        Debug.println(Debug.INFO,"Start");
        // This null check must come before buildScript, which iterates host.exportFiles to emit
        // one command per file.
        if ( host.exportFiles == null ) {
            Debug.println(Debug.INFO,"do nothing because exportFiles is null");
            Debug.println(Debug.INFO,"End");
            return;
        }
        FTP ftp = null;
        try {
            // As in getFiles, a build failure returns quietly, so no export file gets a status or
            // post processing.
            ftp = buildScript(host, PUT_FILE);
        } catch (FTPException ftpe) {
            Debug.println(Debug.ERROR, new StringBuffer("FTPException in getting files from host, id - ").append(host.hostProfileBean.getGwHostProfileId()).append("Exception message - ").append(ftpe.getMessage()).toString());
            return;
        }
        // Files are rewritten on disk after the script text is built but before runScript hands
        // the out directory to LexiComDelegate.
        stripLineFeed(host);
        HashMap fileTransferResults = runScript(ftp);
        Debug.println(Debug.INFO,new StringBuffer("fileTransferResults size = ").append(fileTransferResults.size()).toString());      
        Iterator iter = host.exportFiles.iterator();
        while (iter.hasNext()) {
            GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
            // Each export file is found in the out directory by its SupplyWeb name, while results
            // are looked up by the getActualFileName value, the same name buildScript used as
            // newFileName.
            File file = new File(new StringBuffer().append(getOutDirectory()).append("/").append(fileLogBean.getSupplyWebFileNm()).toString());
            String actualFileName = super.getActualFileName(fileLogBean);
            Boolean success = Boolean.TRUE;
            // -1 means no response code; it matches no case in the switch below.
            int responseCode = -1;
            // A Boolean value is the transfer outcome; anything else counts as a failure whose
            // text should be a response code. Example: a value of "12" gives success false and
            // responseCode 12, while a missing entry is null, which new Integer rejects with
            // NumberFormatException, so responseCode stays -1.
            if (fileTransferResults.get(actualFileName) instanceof Boolean) {
                success = (Boolean) fileTransferResults.get(actualFileName);
                Debug.println(Debug.INFO,new StringBuffer("LexiCom file transfer success = ").append(success.booleanValue()).toString());
            } else {
            	success = (Boolean.FALSE);
				try
				{
					responseCode =  new Integer((String)fileTransferResults.get(actualFileName)).intValue();
					Debug.println(Debug.INFO,new StringBuffer("LexiCom error: Response Code = ").append(responseCode).toString());
				}
				catch (NumberFormatException nfe)
				{
					Debug.println(Debug.WARNING,new StringBuffer("Tired to convert value into number and it was not a number:  ").append(fileTransferResults.get(actualFileName)).toString());
				}   
            } 
            boolean ftpSuccessful = false;
            if (success != null) {
                ftpSuccessful = success.booleanValue();
            }
            Debug.println(Debug.INFO, new StringBuffer("fileTransferResults actualFileName = ").append(actualFileName).append(", ftpSuccessful = ").append(ftpSuccessful).toString());
            long statusCode;
            // Default message parameters are the remote file name and the host name; the VAN
            // failure branch replaces them with the file name alone.
            ArrayList errorParms = new ArrayList(2);
            errorParms.add(actualFileName);
            errorParms.add(host.hostProfileBean.getHostNm());
            boolean vanFailure = false;
            // Four outcomes: success on an FTP-type host, success on any other host, failure on an
            // FTP-type host, and failure on any other host, the last being the only one flagged as
            // vanFailure.
            if (ftpSuccessful && GwHostProtocolTypeEnum.FTP.matches(host.hostProfileBean)) {
                    statusCode = 12039L;
            } else if (ftpSuccessful) {
                statusCode = 12040L;
            } else if (GwHostProtocolTypeEnum.FTP.matches(host.hostProfileBean)) {
                statusCode = 12041L;
            } else {
                // Failure on a non-FTP host: 12042 is the default, overridden when the response
                // code is 1 to 3 or 11 to 17. Example: response code 15 gives
                // LEXICOM_REPONSE_CODE_15, while -1 from a Boolean false or an unparsable value
                // keeps 12042.
                statusCode = 12042L;
                errorParms = null;
                errorParms = new ArrayList(1);
                errorParms.add(actualFileName);
                vanFailure = true;
                switch (responseCode) {
                    case 1:
                        statusCode = LEXICOM_REPONSE_CODE_01;
                        break;
                    case 2:
                        statusCode = LEXICOM_REPONSE_CODE_02;
                        break;
                    case 3:
                        statusCode = LEXICOM_REPONSE_CODE_03;
                        break;    
                    case 11:
                        statusCode = LEXICOM_REPONSE_CODE_11;
                        break;
                    case 12:
                        statusCode = LEXICOM_REPONSE_CODE_12;
                        break;
                    case 13:
                        statusCode = LEXICOM_REPONSE_CODE_13;
                        break;
                    case 14:
                        statusCode = LEXICOM_REPONSE_CODE_14;
                        break;
                    case 15:
                        statusCode = LEXICOM_REPONSE_CODE_15;
                        break;    
                    case 16:
                        statusCode = LEXICOM_REPONSE_CODE_16;
                        break;    
                    case 17:
                        statusCode = LEXICOM_REPONSE_CODE_17;
                        break;    
                    default:    
                        break;   
                }
            }
            Connection conn = null;
            try {
                conn = ConnectionPool.getConnection();
                // For VAN failures the status is also written against the export file's own log
                // record; in every case it is written against the parent record looked up through
                // this connection.
                if (vanFailure) {
                    super.writeStatusLog(fileLogBean, statusCode, errorParms);
                }
                GwFileLogBean parentFileLogBean = GwFileLogManager.getParentFileLogBean(fileLogBean, conn);
                super.writeStatusLog(parentFileLogBean, statusCode, errorParms);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING,new StringBuffer("ItemNotFoundException thrown in retrieving parentFileLogBean for fileLogId - ").append(fileLogBean.getGwFileLogId()).toString());
            } finally {
                // Returned in finally so the pooled connection goes back even when the parent
                // lookup throws.
                ConnectionPool.returnConnection(conn);
            }
            // Runs for every export file whatever the outcome, with ftpSuccessful telling the
            // superclass which it was.
            super.postPutFileProcess(host, fileLogBean, file, ftpSuccessful, getUser());  
        }
        Debug.println(Debug.INFO,"End");
    }
    
    /**
     * build the LexiCom script
     * @param host
     * @param scriptType
     * @throws FTPException if the host is not a VAN or the GwVanBean for the VAN can not be loaded
     */
    private FTP buildScript(Host host, String scriptType) throws FTPException {
        Debug.println(Debug.INFO,"Start");
        // Only VAN hosts are scripted; other hosts get an FTPException, which getFiles and
        // putFiles log and swallow.
        if ( (GwHostProtocolTypeEnum.VAN.matches(host.hostProfileBean)) == false) {
            throw new FTPException(new StringBuffer("Host is not a VAN, id - ").append(host.hostProfileBean.getGwHostProfileId()).toString());
        }
        // For a VAN host the protocol id is the key of its GwVanBean record.
        Long gwVanId = host.hostProfileBean.getGwHostProtocolId();
        FTP ftp = new FTP();
        ftp.userId = host.hostProfileBean.getUserIdTx();
        // The password is decrypted for the transfer; the certificate password is decrypted the
        // same way further down.
        ftp.password = SupplyWebSecurity.decryptString(host.hostProfileBean.getPasswordTx());
        ftp.ipAddress = host.hostProfileBean.getIpAddressTx();
        ftp.advanced = getAdvancedOptions();
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            try {
                // A failure to switch on auto-commit is only logged and the build carries on with
                // the connection as it is.
                conn.setAutoCommit(true);
            } catch (SQLException e){
                Debug.println(Debug.ERROR,"could not conn.setAutoCommit(true).");
            }
            try {
                // This local shadows the field, so the field is assigned explicitly below; it must
                // be set before replaceParams runs because the receiveDir placeholder reads the
                // field.
                String vanHostName = GwVanManager.getGwVanBean(gwVanId, conn).getHostNmSn();
                ftp.hostName = vanHostName;
                ftp.aliasName = vanHostName;
                this.vanHostName = vanHostName;
                // The host profile id as text serves as the script id and, below, as the client
                // certificate alias.
                ftp.ftpId = "" + host.hostProfileBean.getGwHostProfileId();
                Debug.println(Debug.INFO,new StringBuffer("ftp.ftpId = ").append(ftp.ftpId).toString());
                Debug.println(Debug.INFO,new StringBuffer("host.hostProfileBean.getGwHostProfileId() = ").append(host.hostProfileBean.getGwHostProfileId()).toString());
                // Commands accumulate as newline-terminated text; one configured command may
                // become several lines once replaceParams turns each ';' into a line break.
                ftp.commands = "";
                // Download script: the preGetFile command if configured and non-empty, then the
                // getAll command, each looked up under the VAN host name.
                if (scriptType.equals(GET_ALL)) {
                    String preGetFileCommand = getGc().getFTPCommand(vanHostName, "preGetFile");
                    if (preGetFileCommand != null && !preGetFileCommand.equals("")) {
                        ftp.commands = new StringBuffer(ftp.commands).append(replaceParams(preGetFileCommand)).append("\n").toString();
                    }
                    String getCommand = null;
                    getCommand = getGc().getFTPCommand(vanHostName, "getAll");
                    ftp.commands = new StringBuffer(ftp.commands).append(replaceParams(getCommand)).append("\n").toString();
                } else if (scriptType.equals(PUT_FILE)) {
                    String prePutFileCommand = getGc().getFTPCommand(vanHostName, "prePutFile");
                    if (prePutFileCommand != null && !prePutFileCommand.equals("")) {
                        ftp.commands = new StringBuffer(ftp.commands).append(replaceParams(prePutFileCommand)).append("\n").toString();
                    }
                    String putFileRenameCommand = getGc().getFTPCommand(vanHostName, "putFileRename");
                    for (Iterator iter = host.exportFiles.iterator(); iter.hasNext(); ) {
                        GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
                        // Names go through fields because getParameterValue reads them from there.
                        // Example: template put ~fileName# ~newFileName# with names a.dat and
                        // A01.edi yields put a.dat A01.edi.
                        localFileName = fileLogBean.getSupplyWebFileNm();
                        remoteFileName = getActualFileName(fileLogBean);
                        ftp.commands = new StringBuffer(ftp.commands).append(replaceParams(putFileRenameCommand)).append("\n").toString();
                        localFileName = null;
                        remoteFileName = null;
                    }
                }
                ftp.clientCertificateAlias = ftp.ftpId;
                ftp.clientCertificatePassword = SupplyWebSecurity.decryptString(host.hostProfileBean.getCertPassword());
                Debug.println(Debug.INFO,new StringBuffer("ftp.clientCertificateAlias = ").append(ftp.clientCertificateAlias).toString());
                Debug.println(Debug.INFO,new StringBuffer("commands = \n").append(ftp.commands).toString());
            } catch (ItemNotFoundException infe) {
                // A missing VAN record becomes an FTPException so callers handle it like any other
                // build failure.
                Debug.println(Debug.WARNING,new StringBuffer("ItemNotFoundException - could not load GwVanBean for gwVanId = ").append(gwVanId.longValue()).toString());
                throw new FTPException(new StringBuffer("Could not load GwVanBeam for gwVanId = ").append(gwVanId.longValue()).toString());
            }
        } finally {
            // The connection is returned on both the normal path and the FTPException path.
            Debug.println(Debug.INFO,"End");
            ConnectionPool.returnConnection(conn);
        }   
        return ftp;
    }

    /**
     * get the advanced options
     */
    private Collection getAdvancedOptions() {
        // Each value comes from the FtpHandler configuration; a value that is not a number falls
        // back to a default (0 retries, 300 for the connection timeout, 100 for the data socket
        // timeout) with a warning.
        Integer commandRetries;
        try {
            commandRetries = new Integer(getGc().getRetries("FtpHandler"));
        } catch (NumberFormatException nfe) {
            commandRetries = new Integer(0);
            Debug.println(Debug.WARNING,new StringBuffer("NumberFormatException thrown in getting FtpHandler.commandRetries using default value = ").append(commandRetries).toString());
        }
        Long connectionTimeout;
        try {
            connectionTimeout = new Long(getGc().getTimeoutDelay("FtpHandler"));
        } catch (NumberFormatException nfe) {
            connectionTimeout = new Long(300);
            Debug.println(Debug.WARNING,new StringBuffer("NumberFormatException thrown in getting FtpHandler.commandRetries timeout using default value = ").append(commandRetries).toString());
        }
        Long dataSocketAcceptTimeout;
        try {
            dataSocketAcceptTimeout = new Long(getGc().getSleepTime("FtpHandler"));
        } catch (NumberFormatException nfe) {
            dataSocketAcceptTimeout = new Long(100);
            Debug.println(Debug.WARNING,new StringBuffer("NumberFormatException thrown in getting FtpHandler.dataSocketAcceptTimeout using default value = ").append(dataSocketAcceptTimeout).toString());
        }      
        // Options are passed as name=value strings, for example CommandRetries=3,
        // ConnectionTimeout=300 and DataSocketAcceptTimeout=100.
        Collection advanced = new ArrayList();
        String advancedParam1 = new StringBuffer().append("CommandRetries=").append(commandRetries).toString();
        String advancedParam2 = new StringBuffer().append("ConnectionTimeout=").append(connectionTimeout).toString();
        String advancedParam3 = new StringBuffer().append("DataSocketAcceptTimeout=").append(dataSocketAcceptTimeout).toString();
        advanced.add(advancedParam1);
        advanced.add(advancedParam2);
        advanced.add(advancedParam3);
        return advanced;
    }
    
    /**
     * run the LexiCom script
     * @param ftp
     * @throws FTPConnectException if it can not connect to the host
     * @throws FTPException if there is any other exception in running the LexiCom script
     */
    private HashMap runScript(FTP ftp) throws FTPException, FTPConnectException {
        Debug.println(Debug.INFO,new StringBuffer("download=").append(getDownloadDirectory()).append(", outDirectory=").append(getOutDirectory()).toString());
        try {
            // Both directories are handed to runFtp; the returned map is keyed by file name, which
            // is how getFiles, putFiles and processDownloadedFiles read it.
            return LexiComDelegate.getInstance().runFtp(ftp, getDownloadDirectory(), getOutDirectory()); 
        } catch (Exception e) {
        	Debug.println(Debug.ERROR,e.getMessage());
        	// Exceptions are sorted by message text: one starting with Could not connect to the
        	// host becomes FTPConnectException, so performRemoteProcess logs it as a connection
        	// failure, and anything else becomes FTPException.
        	if (e.getMessage().startsWith("Could not connect to the host") == true)
        	{
        		Debug.println(Debug.ERROR,"Throwing FTPConnectException");
		        throw new FTPConnectException(e.getMessage());
        	}
        	else
        	{
        		Debug.println(Debug.ERROR,"Could not get a standalone instance of LexiCom to run FTP Script");
        		throw new FTPException(e.getMessage());
        	}
        }
    }

    /**
     * Create a GwFileLogBean record to state that there were no files exists on the host to download
     * @param host
     */
    private void logNoFilesDownloaded(Host host) {
        // Records one file log entry with the UNKNOWN document type and the NO_FILES_EXIST state,
        // passing the host's profile id in both host positions and empty file names.
        long documentTypeId = GwDocTypeEnum.UNKNOWN.getId();
        long processStateId = GwProcessStateEnum.NO_FILES_EXIST.getId();
        GwFileLogBean fileLogBean = new GwFileLogBean(new Long(documentTypeId), new Long(host.hostProfileBean.getGwHostProfileId()), new Long(host.hostProfileBean.getGwHostProfileId()), new Long(processStateId), null, "", "", Boolean.TRUE, null);
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            try {
                conn.setAutoCommit(true);
            } catch (SQLException e){
                Debug.println(Debug.ERROR,"could not conn.setAutoCommit(true).");
            }
            try {
                // A duplicate record only produces a warning; the caller is not told.
                GwFileLogManager.create(fileLogBean, getUser(), conn);
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.WARNING,new StringBuffer("Could not create a GW_FILE_LOG record to state no files exist for host - ").append(host.hostProfileBean.getGwHostProfileId()).toString());
            }
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }
    
    /**
     * Logs the files downloaded from a host: failed transfers get an
     * "Import FTP Failed" record, successfully downloaded files are
     * logged, post processed and added to the host's import files
     * @param host
     * @param fileTransferResults
     */

    private void processDownloadedFiles(Host host, HashMap fileTransferResults) {
        // importFiles is replaced first, so after a failed directory listing it is empty rather
        // than holding an earlier run's files.
        host.importFiles = new ArrayList();
        Debug.println(Debug.INFO,"Start");
        FtpListReply ftpList = null;
        try {
            Debug.println(Debug.INFO,new StringBuffer("Get File List from ").append(getDownloadDirectory()).toString());
            // The local download directory is listed after the transfer; together with the result
            // map its contents decide which files are logged as imported.
            ftpList = getFileList(getDownloadDirectory());
            Debug.println(Debug.INFO,new StringBuffer("Got File List from ").append(getDownloadDirectory()).toString());
        } catch (IOException ioe) {
            Debug.println(Debug.ERROR,"IOException in listing downloaded files");
            return;
        }
        Connection conn = null;
        Debug.println(Debug.INFO,"Get Connection");
        try {
            conn = ConnectionPool.getConnection();
            try {
                conn.setAutoCommit(true);
            } catch (SQLException e){
                Debug.println(Debug.ERROR,"could not conn.setAutoCommit(true).");
            }
            Set keySet = fileTransferResults.keySet();
            Debug.println(Debug.INFO,"Got keySet of fileTransferResults");
            if (keySet == null) {
                Debug.println(Debug.INFO,"No files downloaded");
                return;
            }  
            // Every record created here uses the document type named Unknown.
            Long documentTypeId = new Long(getGc().getDocumentTypeBean("Unknown").getGwDocumentTypeId());
            Debug.println(Debug.INFO,"Iterate through the files downloaded");
            // First pass: each result marked false gets an Import FTP Failed record whether or not
            // the file reached the directory; values are cast to Boolean, so this path expects
            // only Boolean results.
            for (Iterator iter = keySet.iterator(); iter.hasNext(); ) {
                String fileName = (String) iter.next();
                Boolean success = (Boolean) fileTransferResults.get(fileName);
                Debug.println(Debug.INFO,new StringBuffer("fileName = ").append(fileName).append(" success = ").append(success.booleanValue()).toString());
                if (!success.booleanValue()) {
                    Debug.println(Debug.INFO,new StringBuffer("Import FTP Failed on file ").append(fileName).toString());
                    GwProcessStateBean processStateBean = getGc().getProcessStateBean("Import FTP Failed");
                    Long fromHostProfileId = new Long( host.hostProfileBean.getGwHostProfileId());
                    GwFileLogBean fileLogBean = new GwFileLogBean(documentTypeId, fromHostProfileId, fromHostProfileId, new Long(processStateBean.getGwProcessStateId()), null, fileName, fileName, Boolean.FALSE, null);
                    try {
                        GwFileLogManager.create(fileLogBean, getUser(), conn);
                    } catch (ItemAlreadyExistsException iaee) {
                        Debug.println(Debug.WARNING,new StringBuffer("Could not create a GW_FILE_LOG record for file ").append(fileName).append(iaee.getMessage()).toString());
                    }
                }
            }
            Debug.println(Debug.INFO,"Handle the files that were successfully downloaded");
            if (ftpList == null ) {
                //do nothing there were no files
            } else {
                Debug.println(Debug.INFO,"load docTypeId for UNKNOWN");
                for (int i = 0; i < ftpList.name.length; i++) {
                    Debug.println(Debug.INFO, new StringBuffer("ftpList.name = ").append(ftpList.name[i]).append(", does file exists in fileTransferResults ? ").append(fileTransferResults.containsKey(ftpList.name[i])).toString());
                    // Second pass: a listed file is taken only if it appears in the result map, is
                    // marked as a file (type 2) and is non-empty. Example: a zero-byte file that
                    // downloaded successfully gets no record and is not added to importFiles.
                    if (fileTransferResults.containsKey(ftpList.name[i]) && ftpList.type[i] == 2 && ftpList.size[i] > 0) {
                        //the file is downloaded, is not a directory and its size is greater than 0
                        Debug.println(Debug.INFO,"Create new GwFileLogBean");
                        Long fromHostProfileId = new Long(host.hostProfileBean.getGwHostProfileId());
                        GwProcessStateBean processStateBean = getGc().getProcessStateBean("Initialized");
                        // Created in the Initialized state and then reloaded by primary key, so
                        // the bean passed on holds the values as stored.
                        GwFileLogBean fileLogBean = new GwFileLogBean(documentTypeId, fromHostProfileId, fromHostProfileId, new Long(processStateBean.getGwProcessStateId()), null, ftpList.name[i], ftpList.name[i], Boolean.FALSE, null);
                        try {
                            GwFileLogManager.create(fileLogBean, getUser(), conn);
                        } catch (ItemAlreadyExistsException iaee) {
                            Debug.println(Debug.WARNING,new StringBuffer("Could not create a GW_FILE_LOG record for file ").append(ftpList.name[i]).append(iaee.getMessage()).toString());
                            // A duplicate or missing record skips this file and moves to the next.
                            continue;
                        }
                        try {
                            fileLogBean = GwFileLogManager.getGwFileLogBean(fileLogBean.getPk(), conn);
                        } catch (ItemNotFoundException e) {                    
                            Debug.println(Debug.WARNING,new StringBuffer("Could not create a GW_FILE_LOG record for file ").append(ftpList.name[i]).append(e.getMessage()).toString());
                            continue;
                        }
                        boolean ftpSuccessful = ((Boolean) fileTransferResults.get(ftpList.name[i])).booleanValue();
                        // A file present on disk but reported as failed has its new record
                        // switched to Import FTP Failed and is not added to importFiles.
                        if (!ftpSuccessful) {
                            Debug.println(Debug.WARNING,new StringBuffer("Exception getting file ").append(ftpList.name[i]).toString());
                            processStateBean = getGc().getProcessStateBean("Import FTP Failed");
                            fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
                            super.updateFileLog(fileLogBean);
                        } else {
                            // processStateBean is still the Initialized state here; the listing
                            // and index i let postGetFileProcess read this file's entry.
                            super.postGetFileProcess(fileLogBean, processStateBean, ftpList, i, getUser(), conn);
                            //Add this file log object to the list of files imported from this host
                            host.importFiles.add(fileLogBean);
                        }
                    }
                }
            }
        } finally {
            // Also covers the early return when keySet is null.
            ConnectionPool.returnConnection(conn);
        }  
        Debug.println(Debug.INFO,"End");
    }

    /**
     * Returns the value for a ~name# placeholder in an FTP command
     */
    private String getParameterValue(String parameterName) {
        // Placeholder names match case-insensitively; userId and senderId both resolve to the host
        // profile's user id.
        if (parameterName.equalsIgnoreCase("userId") || parameterName.equalsIgnoreCase("senderId")) {
            return host.hostProfileBean.getUserIdTx();
        } else if (parameterName.equalsIgnoreCase("password")) {
            return host.hostProfileBean.getPasswordTx();
        } else if (parameterName.equalsIgnoreCase("fileName")) {
            // fileName and newFileName are non-null only during the putFileRename loop in
            // buildScript.
            return localFileName;
        } else if (parameterName.equalsIgnoreCase("newFileName")) {
            return remoteFileName;
        } else if (parameterName.equalsIgnoreCase("receiveDir")) {
        	// When the VAN host name equals one fixed name (ignoring case), the inbound directory
        	// is the user id with its last character replaced by I, so ABC123O gives ABC123I; any
        	// other VAN gets /receive.
        	String outBoundDir = host.hostProfileBean.getUserIdTx();
        	//for Sterling Commerce FTP the inbound directory is the outbound directory with its last character replaced by I
        	if (vanHostName.equalsIgnoreCase("Sterling Commerce FTP")==true)
        	{
                return new StringBuffer().append(outBoundDir.substring(0,outBoundDir.length()-1)).append("I").toString(); 
        	}
        	else
        	{
        		return "/receive";
        	}
        } else {
            // Unrecognized names give null.
            return null;
        }
    }
    
    /**
     * Replaces ';' with new lines and each ~name# placeholder with its value
     */
    private StringBuffer replaceParams(String command) {
        // Semicolons become line breaks first, so one configuration entry can hold several script
        // lines.
        command = command.replace(';', '\n');
        int indexA = 0;
        int indexB = 0;
        StringBuffer runCommand = new StringBuffer();
        // Each pass copies the text before the first ~, appends the value for the name between it
        // and the first #, and continues after the #. Example: cd ~receiveDir#;get * becomes cd
        // /receive, a line break, then get *, for a VAN that uses /receive.
        while (command.length() > 0) { 
            indexA = command.indexOf("~");
            indexB = command.indexOf("#");
            if (indexA == -1 || indexB == -1) {
                break;
            }
            runCommand.append(command.substring(0, indexA));
            runCommand.append(getParameterValue(command.substring(indexA + 1, indexB)));
            command = command.substring(indexB + 1, command.length()); 
        }
        // Whatever follows the last placeholder is kept unchanged, including a lone ~ or # with no
        // partner.
        if (command.length() > 0) {
            runCommand.append(command);
        }
        return runCommand;
    }
    
    /**
     * Describes the plain files of a local directory as an FtpListReply so processDownloadedFiles
     * can match them against the transfer results; a missing path or a path that is not a
     * directory throws IOException.
     */
    private FtpListReply getFileList(String directoryName) throws IOException
    {
        File directory = new File(directoryName);
        if (directory.exists() == false) {
            throw new IOException(new StringBuffer().append("Cannot find the directory :").append(directoryName).toString());
        } else if (directory.isDirectory() == false) {
            throw new IOException(new StringBuffer().append("This is not a directory :").append(directoryName).toString());
        }       
        // Subdirectories are dropped, so every entry in the reply is a file and gets type 2.
        File[] allContents = directory.listFiles();
        Collection fileContents = new ArrayList();
        for (int i=0; i<allContents.length; i++) {
            File file = allContents[i];
            if (file.isDirectory() == false) {
                fileContents.add(file);
            }
        }
        
        
        FtpListReply ftpListReply = new FtpListReply(3);
        int numberOfFiles = fileContents.size();
        ftpListReply.type = new int[numberOfFiles];
        // The permission, owner and group arrays are allocated but their entries stay null; only
        // type, name, size and timestamp are filled.
        ftpListReply.permission = new String[numberOfFiles];
        ftpListReply.owner = new String[numberOfFiles];
        ftpListReply.group = new String[numberOfFiles];
        ftpListReply.size = new long[numberOfFiles];
        ftpListReply.name = new String[numberOfFiles];
        ftpListReply.timeInMillis = new long[numberOfFiles];
        int index = 0;
        for (Iterator iter = fileContents.iterator(); iter.hasNext(); ) {
            File file = (File) iter.next();
            ftpListReply.type[index] = 2; // for file
            ftpListReply.name[index] = file.getName();
            ftpListReply.size[index] = file.length();
            ftpListReply.timeInMillis[index] = file.lastModified();
            index++;
        }
        return ftpListReply; 
    }
    
    /**
     * Joins the lines of each export file into one, unless the file has a
     * 105 character ISA line
     * @param host
     */
    private void stripLineFeed(Host host) {
        Debug.println(Debug.INFO,"Start");
        if (host.exportFiles == null) {
            return;
        }
        for (Iterator iter = host.exportFiles.iterator(); iter.hasNext(); ) {
            try {
                GwFileLogBean fileLogBean = (GwFileLogBean) iter.next();
                String fileName = new StringBuffer().append(getOutDirectory()).append("/").append(fileLogBean.getSupplyWebFileNm()).toString();
                Debug.println(Debug.INFO,new StringBuffer("processing file ").append(fileName).toString());
                // Each file is read line by line and readLine drops the line terminators, so
                // appending the lines joins them. Example: A, line break, B, line break becomes
                // AB.
                RandomAccessFile raFile = new RandomAccessFile(fileName, "r");
                StringBuffer fileContents = new StringBuffer();
                String lineContents = null;
                boolean doNothing = false;
                while ((lineContents = raFile.readLine()) != null)  {
                    // A line starting with ISA that is exactly 105 characters long stops the scan
                    // and leaves the file untouched.
                    if (lineContents.startsWith("ISA") && lineContents.length() == 105) {
                        doNothing = true;
                        Debug.println(Debug.INFO,new StringBuffer("doNothing = ").append(doNothing).append(" .  No changes will be made to the file").toString());
                        break;
                    }
                    lineContents.trim();
                    fileContents.append(lineContents);
                }
                raFile.close();
                // When the module is set to keep files, a .bak copy of the original is made, even
                // when the file ends up unchanged.
                if (getGc().getDeleteFiles(MODULE_NAME) == false) {
                    FileUtil.copy(fileName, new StringBuffer(fileName).append(".bak").toString());
                }
                if (doNothing == false) {
                	// The file is deleted and recreated because opening an existing file in rw
                	// mode does not truncate it, so shorter joined content would leave old bytes
                	// at the end; writeBytes writes only the low byte of each character.
                	File file = new File(fileName);
                	file.delete();
                    RandomAccessFile newFile = new RandomAccessFile(fileName, "rw");
                    newFile.writeBytes(fileContents.toString());
                    newFile.close();
                }
            } catch (FileNotFoundException fnfe) {
                // Errors are logged per file and the loop moves on to the next export file.
                Debug.println(Debug.WARNING,new StringBuffer("FileNotFoundException - message = ").append(fnfe.getMessage()).toString());
            } catch (IOException ioe) {
                Debug.println(Debug.WARNING,new StringBuffer("IOException - message = ").append(ioe.getMessage()).toString());
            }
        }  
    }
}
