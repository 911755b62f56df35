package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * This is the base for gateway FTP processors. Subclasses supply performRemoteProcess, and this
 * class handles local file moves and the GW_FILE_LOG and STATUS_LOG bookkeeping after each
 * transfer.
 */
public abstract class FtpProcessor
{
    public static final String MODULE_NAME = "FtpProcessor";

    private String processType = null;
    private String downloadDirectory = null;
    private String outDirectory = null;
    private String archiveDirectory = null;
    private String renameDirectory = null;
    private GatewayConfiguration gc = null;
    private User user = null;

    /* FtpProcessor constructor
     */
    public FtpProcessor(String threadName, String type, User user)
                                                                    throws SupplyWebException
    {
        setProcessType(type);
        setUser(user);
        setGc(GatewayConfiguration.getInstance());
        // get the archive and download directories
        this.archiveDirectory = this.getGc().getPath("archive");
        this.setDownloadDirectory(this.getGc().getPath("ftp_in"));
        if (threadName != null)
        {
            // Each thread gets its own subdirectory of ftp_in, so concurrent processors do not
            // download into the same place. The directory must already exist for getCanonicalPath
            // to resolve it as expected.
            this.setDownloadDirectory(this.getDownloadDirectory() + "/" + threadName);
            AuditLogger.logMsg(MODULE_NAME, 100, "FtpProcessor() - current downloadDirectory = " + this.getDownloadDirectory() );
        }
        File in = new File(this.getDownloadDirectory());
        try
        {
            // The canonical form is stored so that the later paths built as directory + "/" + name
            // use one consistent absolute base. If resolution fails, construction stops with error
            // 9019 and the path as its parameter.
            this.setDownloadDirectory(in.getCanonicalPath());
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg(MODULE_NAME, 500, "FtpProcessor() - the following path doesn't exist : " + this.getDownloadDirectory() + " Exception = " + ioe.getMessage());
            String [] param = {this.getDownloadDirectory()};
            throw new SupplyWebException(9019, param);
        }
        Debug.println(Debug.INFO, "download directory=" + this.getDownloadDirectory());
        // get the out directory
        this.setOutDirectory(this.getGc().getPath("ftp_out"));
        File out = new File(this.getOutDirectory());
        try
        {
            this.setOutDirectory(out.getCanonicalPath());
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg(MODULE_NAME, 500, "FtpProcessor() - the following path doesn't exist : " + this.getOutDirectory() + " Exception = " + ioe.getMessage());
            String [] param = {this.getOutDirectory()};
            throw new SupplyWebException(9019, param);
        }
        //get the rename archive directory
        this.renameDirectory = this.getGc().getPath("rename");
    }
    
    public abstract boolean performRemoteProcess(Host host);
    
    // Post-processing for a file that has been downloaded into the download
    // directory under the name given in ftpList.
    //
    // The steps performed in this method are as follows:
    //
    //    1)  Set the fileLogBean.SupplyWebFileName field to
    //        "<FILE_LOG_ID>-<timeInMillis>".
    //
    //    2)  Update the record in the GW_FILE_LOG table with this new file name.
    //        If this fails, stop.
    //
    //    3)  Rename the file locally in the download directory with the name
    //        given in Step 1.
    //
    //    4)  Move the locally-renamed file into the rename directory.
    //
    //    5)  Archive the file locally by copying the renamed file from the
    //        rename directory into the archive directory.
    //
    //    6)  Update the state of the file in the GW_FILE_LOG table record to 
    //        "Renamed", together with its file size.
    //
    //    If Step 3 or 4 fails, update processState with "Rename Failed" and log
    //    error with message "Original File Name: <origFileName> (" +
    //    "SupplyWeb File Name: <supplyWebFileName>)" using error code 2009.
    //
    //    If Step 5 fails, only an audit message is written and the processing
    //    goes on.
    //

    public void postGetFileProcess(GwFileLogBean fileLogBean, GwProcessStateBean processStateBean, FtpListReply ftpList, int index, User user, Connection conn)
    {
        String supplyWebFileName;
        boolean successful;
        
        //First, update the SupplyWebFileName in the GW_FILE_LOG table record
        AuditLogger.logMsg(MODULE_NAME, 10, "postGetFileProcess() - Update supplyWebFileNm");
        //Next, construct supplyWebFileName using format: "gwFileLogId-timeInMilliseconds"
        supplyWebFileName = fileLogBean.getGwFileLogId() + "-" + ftpList.timeInMillis[index];
        fileLogBean.setSupplyWebFileNm(supplyWebFileName);
        try
        {
            // The new name must be stored before the physical rename. If the store fails, the
            // method returns with the file still under its original name and the record unchanged
            // in state.
            GwFileLogManager.store(fileLogBean, user, conn);
        }
        catch (StaleDataError sde)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "postGetFileProcess() - StaleDataError updating supplyWebFileNm of fileLogBean - gwFileLogId = " + fileLogBean.getGwFileLogId());
            return;
        }
        catch (ItemAlreadyExistsException ie)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "postGetFileProcess() - ItemAlreadyExistsError updating supplyWebFileNm of fileLogBean - gwFileLogId = " + fileLogBean.getGwFileLogId());
            return;
        }
        // Rename the file locally
        AuditLogger.logMsg(MODULE_NAME, 10, "postGetFileProcess() - rename physical file");
        // This flag links the rename and move steps. A move is tried only after a successful
        // rename, and either failure leads to the single "Rename Failed" branch below.
        successful = false;
        try
        {
            FileUtil.renameFile(this.getDownloadDirectory(), ftpList.name[index], supplyWebFileName);
            successful = true;
        }
        catch (IOException ioe)
        {
            // The state is set to "Rename Failed" below and the file is
            // left in the download directory.
            AuditLogger.logMsg(MODULE_NAME, 300, "postGetFileProcess() - Error renaming file locally - file name =" + ftpList.name[index] + " gwFileLogId = " + fileLogBean.getGwFileLogId());
            successful = false;
        }
        // Move the renamed file into the rename directory
        AuditLogger.logMsg(MODULE_NAME, 10, "postGetFileProcess() - move file to rename directory");
        if (successful)
        {
            try
            {
                FileUtil.moveFile(this.getDownloadDirectory() + "/" + supplyWebFileName,
                                                           renameDirectory + "/" + supplyWebFileName);
                successful = true;

            }
            catch (IOException ioe)
            {
                //  The state is set to "Rename Failed" below and the file is
                //  left in the download directory.
                AuditLogger.logMsg(MODULE_NAME, 300, "postGetFileProcess() - Error moving file locally - " + ftpList.name[index] + " gwFileLogId = " + fileLogBean.getGwFileLogId());
                successful = false;               
            }           
        }
        // The state is set to "Rename Failed" with the log updated through updateFileLog, and the
        // status log goes through the caller's connection, which is not committed here. Commit is
        // left to the caller.
        if (!successful)
        {
            //update processState to Rename Failed
            processStateBean = this.getGc().getProcessStateBean("Rename Failed");
            fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
            this.updateFileLog(fileLogBean);
            
            //write error log
            
            try
            {
                long statusCd = 2009;
                ArrayList errorParms = new ArrayList();
        
                String fileName = "Original File Name: " + fileLogBean.getOriginalFileNm() + " (SupplyWeb File Name: " + fileLogBean.getSupplyWebFileNm() + ")";
                errorParms.add(fileName);

                StatusLogManager.create(statusCd, fileLogBean, errorParms, user, conn);  
            }
            catch (ItemNotFoundException infe)
            {
                AuditLogger.logMsg(MODULE_NAME, 300, "postGetFileProcess() - Failed to create Rename Failed status log for GwFileLogId - " + fileLogBean.getGwFileLogId());
            }
            catch (ItemAlreadyExistsException iaee)
            {
                AuditLogger.logMsg(MODULE_NAME, 300, "postGetFileProcess() - Failed to create Rename Failed status log for GwFileLogId - " + fileLogBean.getGwFileLogId());
            }
            return;
        }
        //successfully renamed and moved file to rename dir, perform archive
        AuditLogger.logMsg(MODULE_NAME, 10, "postGetFileProcess() - Archive file locally");
        try
        {
            //copy file
            FileUtil.copy(renameDirectory + "/" + supplyWebFileName, archiveDirectory + "/" + supplyWebFileName);
        }
        catch (IOException ioe)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "postGetFileProcess() - Error archiving the file locally - " + ftpList.name[index] + " gwFileLogId = " + fileLogBean.getGwFileLogId());
        }
        //File moved, update the state of the file to Renamed
        AuditLogger.logMsg(MODULE_NAME, 10, "postGetFileProcess() - Update GwFileLogBean processState to Renamed");
        // The processStateBean passed in is overwritten here and in the failure branch, so the
        // caller's value is never read.
        processStateBean = this.getGc().getProcessStateBean("Renamed");
        File supplyWebFile = new File(renameDirectory + "/" + supplyWebFileName);
        fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
        // The size is read from the rename directory, not the archive, so a failed archive copy
        // does not affect the recorded size.
        if (supplyWebFile.exists())
        {
            // A zero-length file is recorded as size 1, so a stored size of 0 never comes from
            // this path; a 0-byte download is stored as 1, a 2048-byte one as 2048. If the file is
            // missing, the previous size is kept.
            if (supplyWebFile.length() == 0) //an empty file is stored with size 1
            {
                fileLogBean.setFileSizeAm(new Long(1));
            }
            else
            {
                fileLogBean.setFileSizeAm(new Long(supplyWebFile.length()));
            }
        }
        this.updateFileLog(fileLogBean);       
    } 

    // Post-processing for a file after an FTP upload attempt.
    //
    // The steps performed in this method are as follows:
    //
    //    1)  Delete the file from local disk, unless it is a ".poa" file.
    //
    //    2)  Unless the SupplyWeb file name ends with ".flg", update the state
    //        of the file ("Exported", "Exported and E-mailed" or
    //        "Export FTP Failed") and write a STATUS_LOG entry for the result.
    //

    public void postPutFileProcess(Host host, GwFileLogBean fileLogBean, File file, boolean ftpSuccessful, User user)
    {
        Connection conn = null;
        
        // ".poa" files are kept on local disk whatever the upload result, and every other file is
        // deleted. The return value of delete is ignored, so a failed delete goes unnoticed.
        if (!file.getName().endsWith(".poa")) 
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "postPutFileProcess() - Deleting file: " + file.getAbsolutePath());
            file.delete(); // delete local file
        }
        String fileName = fileLogBean.getSupplyWebFileNm();
        // ".flg" files get no state change and no status log, but the deletion above has already
        // happened for them.
        if (fileLogBean.getSupplyWebFileNm().endsWith(".flg"))
        {
            // Leaving filelog record alone for these files.
            return;
        }
        GwProcessStateBean processStateBean = null;
        
        if (ftpSuccessful)
        {    
        	// States 10097 and 10095 mark files that were also e-mailed. A successful upload of
        	// one of these becomes "Exported and E-mailed"; anything else becomes "Exported".
        	if (fileLogBean.getGwProcessStateId().longValue() == 10097 ||
        		    fileLogBean.getGwProcessStateId().longValue() == 10095)
        		{
        			processStateBean = this.getGc().getProcessStateBean("Exported and E-mailed");
        		}
        		else
        		{
        			processStateBean = this.getGc().getProcessStateBean("Exported");	
        		} 
        	
        	//File put on host, update state of the file
             fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
            this.updateFileLog(fileLogBean);
        }
        else
        {
            // don't change processState if it was successfully e-mailed
            if (fileLogBean.getGwProcessStateId().longValue() != 10097)
            {
                //Upload failed, update the state of the file to Export FTP Failed
                processStateBean = this.getGc().getProcessStateBean("Export FTP Failed");
                fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
                this.updateFileLog(fileLogBean);
            }
       }
        
        // log the status of the send and receive
        try
        {
            conn = ConnectionPool.getConnection();
            long statusCd = 0;
            ArrayList errorParms = new ArrayList();
            // Status code 2008 takes two parameters, the file name and "host (ip)". Code 8008
            // takes four, in this order: file name, host, user id and the fixed directory
            // "receive". The order must match what the status message expects.
            if (!ftpSuccessful)
            {
                statusCd = 2008;
                String fileNameParam = fileLogBean.getSupplyWebFileNm();
                String hostName = host.hostProfileBean.getHostNm() + " ("+ host.hostProfileBean.getIpAddressTx() + ")";
                errorParms.add(fileNameParam);
                errorParms.add(hostName);
            }
            else
            {
                statusCd = 8008; 
                String fileNameParam = fileLogBean.getSupplyWebFileNm();
                String hostName = host.hostProfileBean.getHostNm() + " ("+ host.hostProfileBean.getIpAddressTx() + ")";
                String userName = host.hostProfileBean.getUserIdTx();
                String directoryName = "receive";
                errorParms.add(fileNameParam);
                errorParms.add(hostName);
                errorParms.add(userName);
                errorParms.add(directoryName);
  

            }
            StatusLogManager.create(statusCd, fileLogBean, errorParms, user, conn);
            
            // This connection comes from the pool, so the status log is committed here, separately
            // from the file log updates made earlier through updateFileLog.
            conn.commit();
            Debug.println(Debug.INFO, "Data commited to database successfully");
        }
        catch(ItemNotFoundException infe)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "postPutFileProcess() - Failed to create Export FTP Failed status log for GwFileLogId - " + fileLogBean.getGwFileLogId());
            return;
        }
        catch(ItemAlreadyExistsException iaee)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "postPutFileProcess() - Failed to create Export FTP Failed status log for GwFileLogId - " + fileLogBean.getGwFileLogId());
            return;
        }
        catch(SQLException e)
        {
            AuditLogger.logMsg(MODULE_NAME, 300, "postPutFileProcess() - Failed to create Export FTP Failed status log for GwFileLogId - " + fileLogBean.getGwFileLogId());
            return;
        }
        finally
        {
            // The connection goes back to the pool on every path, including the early returns from
            // the catch blocks; conn can still be null if getConnection threw.
            ConnectionPool.returnConnection(conn);
        }  
        // This is reached only when the status log was created and committed.
        Debug.println(Debug.INFO, "done with this FTP file:" + fileName);
    }
 
    protected void updateFileLog(GwFileLogBean fileLogBean)
    {
        // The file log is stored through the manager's own connection under MODULE_NAME, not
        // through the connection the callers were given.
        GwFileLogManager.store(fileLogBean, this.getUser(), MODULE_NAME);
        return;
    }
   
    protected void writeStatusLog(GwFileLogBean fileLogBean, long statusCd, ArrayList errorParms)
    {
        Connection conn = null;
        try
        {   
            conn = ConnectionPool.getConnection();
            //insert error status
            try
            {
                StatusLogManager.create(statusCd, fileLogBean, errorParms, this.getUser(), conn);  
            }
            catch (ItemNotFoundException infe)
            {
                AuditLogger.logMsg(MODULE_NAME, 300, "writeStatusLog() - Failed to create log for statusCd = " + statusCd + " for GwFileLogId - " + fileLogBean.getGwFileLogId());
            }
            catch (ItemAlreadyExistsException iaee)
            {
                AuditLogger.logMsg(MODULE_NAME, 300, "writeStatusLog() - Failed to create log for statusCd = " + statusCd + " for GwFileLogId - " + fileLogBean.getGwFileLogId());
            }
            try
            {
                // The commit is tried even when creating the status log failed, and a failed
                // commit is logged only, so this method never reports failure to its caller.
                conn.commit();
            }
            catch(SQLException e)
            {
                AuditLogger.logMsg(MODULE_NAME, 500, "getFiles() - could not conn.commit().");    
            }             
        }         
        finally
        {
            ConnectionPool.returnConnection(conn);
        }  
        return;
       
    }
    
    //Extracts the actual file name from the SupplyWebFileName by stripping
    //a leading "<gwFileLogId>-" prefix, if present.
    protected String getActualFileName(GwFileLogBean fileLogBean)
    {
        String fileName = fileLogBean.getSupplyWebFileNm();
        String actualFileName = fileName;
        // The prefix is stripped only when it matches this record's own id followed by "-". For id
        // 42, "42-report.txt" gives "report.txt", while "7-report.txt" is returned unchanged. Only
        // the first "-" is removed, so later hyphens remain.
        if (fileName.startsWith(fileLogBean.getGwFileLogId() + "-"))
        {
            int prefix = fileName.indexOf("-");
            actualFileName = fileName.substring(prefix + 1);
        }
        AuditLogger.logMsg(MODULE_NAME, 10, "getActualFileName() - actualFileName = " + actualFileName + " fileName = " + fileName);
        return actualFileName;
    }

     
//*****************************************************
//                        GETTERS AND SETTERS
//*****************************************************
    
    void setProcessType(String processType)
    {
        this.processType = processType;
    }
    
    String getProcessType()
    {
        return this.processType;
    }
    
    void setDownloadDirectory(String downloadDirectory)
    {
        this.downloadDirectory = downloadDirectory;
    }
    
    String getDownloadDirectory()
    {
        return this.downloadDirectory;
    }
    
    void setOutDirectory(String outDirectory)
    {
        this.outDirectory = outDirectory;
    }
    
    String getOutDirectory()
    {
        return this.outDirectory;
    }
    
    void setGc(GatewayConfiguration gc)
    {
        this.gc = gc;
    }
    
    GatewayConfiguration getGc()
    {
        return this.gc;
    }
    
    void setUser(User user)
    {
        this.user = user;
    }
    
    User getUser()
    {
        return this.user;
    }
}
