package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessParamBean;
import com.zalvoto.supplyWeb.dao.gw.GwRemoteProcessParamFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Utility to process pre- and post- processor requests for a given Host. The createPrePostProcessorFile() method will create a file containing the processor call, based on the given host and request. An entry in the file log
 * table is also created as an audit trail.
 *
 */
public class PrePostProcessorUtil {
    /**
     * Creates a file containing parameters and a string constructed to invoke a pre- or post- processor command.
     * @param host the host for which the file will be created.
     * @param BisPreProcess if true, the request is for a pre-processor, else this will be a post-processor file creation.
     * @param user the user initiating this request, or logging-in user.
     */
    public static GwFileLogBean createPrePostProcessorFile(Host host,
                                                           Boolean BisPreProcess,
                                                           User user ) throws SupplyWebException {
        /* parameter validation */
        if ( host == null ) {
            // Both arguments are required, and a null host or flag raises the same error code.
            throw new SupplyWebException( 1011 );
        }
        if ( BisPreProcess == null ) {
            throw new SupplyWebException( 1011 );
        }

        // find the remote process (script) for the host, based on whether is pre or post processor.
        GwRemoteProcessFilterBean filterBean = new GwRemoteProcessFilterBean();
        // The host profile together with the pre or post flag picks the remote process, and the
        // first row is used when several match.
        filterBean.setGwHostProfileId(new Long( host.hostProfileBean.getPk() ));
        filterBean.setPreProcessYn(BisPreProcess);
        GwRemoteProcessBean remoteProcessBean = null;
        GwRemoteProcessParamBean remoteProcessParamBean = null;

        Collection coll = null;

        Connection conn = null;

        // A missing row, an empty result and a null first element all raise error 9006.
        try {
            conn = ConnectionPool.getConnection();
            coll = GwDaoFactory.getGwRemoteProcessDao().filterLoad(filterBean, conn);
        } catch ( ItemNotFoundException infe ) {
            throw new SupplyWebException( 9006, infe.getMessage() );
        } finally {
            ConnectionPool.returnConnection(conn);
        }

        if ( coll == null ) {
            throw new SupplyWebException( 9006 );
        }
        if ( coll.size() == 0 ) {
            throw new SupplyWebException( 9006 );
        }
        Iterator thisIsIt = coll.iterator();
        remoteProcessBean = (GwRemoteProcessBean)thisIsIt.next();
        if ( remoteProcessBean == null ) {
            throw new SupplyWebException( 9006 );
        }

        // find ftpOutbox directory, make the file if possible.
        GatewayConfiguration gwConfig = GatewayConfiguration.getInstance();
        String outputDirectory = gwConfig.getPath("ftp_out");
        String filename = remoteProcessBean.getTriggerFileNm();
        if ( outputDirectory == null ) {
            throw new SupplyWebException( 9009, " ftp_out" );
        }
        if ( filename == null ) {
            throw new SupplyWebException( 9010, " id=" + remoteProcessBean.getPk() );
        }

        // Now create the gw_file_log entry, to hang the setup file and get file data from.
        GwFileLogBean fileLogBean = new GwFileLogBean();
        fileLogBean.setToHostProfileId(new Long(host.hostProfileBean.getPk()));
        fileLogBean.setFromHostProfileId(new Long(host.hostProfileBean.getPk()));
        // The log entry is created before the file so that its generated id can prefix the file
        // name, for example 123-trigger.txt.
        fileLogBean.setGwProcessStateId(new Long(10082L));
        fileLogBean.setGwDocumentTypeId( new Long(10011L));
        fileLogBean.setProcessedYn(Boolean.FALSE);
        fileLogBean.setGwFileFmtId(new Long(GwFileFmtEnum.TEXT.getId())); // original file is
                                                                          // text format
        // Create the gw_file_log entry
        long fileLogId = -1;

        try {
            conn = ConnectionPool.getConnection();
            // Autocommit makes the row durable right away, so it stays as an audit record even if
            // writing the file fails afterwards.
            conn.setAutoCommit(true);
            fileLogId = GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, conn);
        } catch ( Exception e ) {
            throw new SupplyWebException( 9007 );
        } finally {
            ConnectionPool.returnConnection(conn);
        }

        // now the setup file. Create it in output ftp dir, using fileLogId prefix
        String resultingFilename = outputDirectory + File.separatorChar + fileLogId + "-" + filename;

        FileWriter fw = null;
        BufferedWriter bw = null;
        Collection paramCollection;
        try {
            fw = new FileWriter(resultingFilename);
            bw = new BufferedWriter(fw);
            paramCollection = null;

        } catch ( IOException e ) {
            throw new SupplyWebException( 9011,
                                          " : " + resultingFilename,
                                          e.getMessage());

        }

        // A process with no parameters is allowed, and the file then holds only the SCRIPT line.
        try {
            conn = ConnectionPool.getConnection();
            GwRemoteProcessParamFilterBean remProcessParamFilterBean =
                new GwRemoteProcessParamFilterBean();
            remProcessParamFilterBean.setGwRemoteProcessId(new Long(remoteProcessBean.getPk()));
            paramCollection = GwDaoFactory.getGwRemoteProcessParamDao().filterLoad(remProcessParamFilterBean, conn);
            remProcessParamFilterBean = null;
        } catch ( ItemNotFoundException infe ) {
            // no parameter List available
            Debug.printStack("failure", infe);
        } finally {
            ConnectionPool.returnConnection(conn);
        }

        // File format is one key=value pair per line, beginning with SCRIPT=script name and
        // followed by each parameter name and value.
        try {
            // create the first line in the setup file
            bw.write("SCRIPT=" + remoteProcessBean.getScriptNm());
            bw.newLine();
            // now read through the parameter list, and write it to the file.

            if ( (paramCollection != null) && (paramCollection.size() > 0) ) {
                Iterator paramIt = paramCollection.iterator();
                while ( paramIt.hasNext() ) {
                    remoteProcessParamBean = (GwRemoteProcessParamBean)paramIt.next();

                    bw.write(remoteProcessParamBean.getParamNm() + "=" + remoteProcessParamBean.getParamValueTx());
                    bw.newLine();

                }
            }

        } catch ( IOException e ) {

            throw new SupplyWebException( 9012,
                                          " : " + resultingFilename,
                                          e.getMessage());

        }

        // On a write error the writers are not closed, because the exception is thrown before this
        // step.
        try {
            bw.close();
            fw.close();
        } catch ( IOException e ) {
            throw new SupplyWebException( 9013,
                                          " : " + resultingFilename,
                                          e.getMessage());
        }

        // update gw_file_log entry with extract specifications
        try {
            conn = ConnectionPool.getConnection();

            conn.setAutoCommit(true);
            // The entry is reloaded and both file names are set to the same prefixed name that was
            // written to disk, so the log points at the real file.
            fileLogBean = GwDaoFactory.getGwFileLogDao().load(fileLogId, conn);
            fileLogBean.setOriginalFileNm(new StringBuffer().append(fileLogId).append("-").append(filename).toString()); // name
                                                                                                                         // of the
                                                                                                                         // setup file
            fileLogBean.setSupplyWebFileNm(new StringBuffer().append(fileLogId).append("-").append(filename).toString()); // name
                                                                                                                           // of the
                                                                                                                           // setup
                                                                                                                           // file
            GwDaoFactory.getGwFileLogDao().store(fileLogBean, user, conn);

        } catch ( SQLException e ) {
            throw new SupplyWebException( 9007 );
        } catch ( ItemNotFoundException infe ) {
            throw new SupplyWebException( 9008 );
        } finally {
            ConnectionPool.returnConnection(conn);
        }

        return fileLogBean;

    }

}
