/*
 * Moves or converts each inbound file named by a file log bean into supplyWeb XML. Names carrying
 * the supplyWeb or Kanban XML extension are moved into their output directory with the extension
 * stripped. CSV, X12, EDIFACT, VDA and ODETTE files first go through a Wrapper chosen by
 * extension, then are mapped by an XSLT stylesheet looked up for the host's buyer and supplier;
 * OAGIS and proprietary XML are mapped directly. transform keeps per-file state in instance fields
 * (fileLogBean, errParmList, statusCd, mapStylesheet) that getMap, writeStatusLog and
 * setFileLogBeanProcessState read, so those helpers only make sense after transform has set the
 * fields for the current file.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwMapBean;
import com.zalvoto.supplyWeb.dao.gw.GwMapFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateDao;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.GwMapManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This routine is responsible for converting to the supplyWeb format those
 * inbound files that are not already in the supplyWeb format.
 * <p>
 * Depending on the specific file format, unwrapping and rewrapping will
 * occur to prepare the file for translation.
 * 
 * @see GatewayConfiguration for information on file formats and files
 * extensions.
 */

public class TransformInboundProcessor {
    
    /**
     * Name of current file being acted upon
     */
    private String fileName;
    
    /**
     * Name of the target file name
     */
    private String targetFileName;
    
    /**
     * Name of the target file name, without path
     */
    private String targetFileShortName;

    /**
     * File directory for supplyWeb xml files
     */
    private String supplyWebXmlDirectory;

    /**
     * File directory for Kanban xml files
     */
    private String kanbanXmlDirectory;

    
    /**
     * Constants referring to file formats.  These get mapped to the
     * file_fmt_cd values on the GW_FILE_FMT table.
     */
    private static final String FILE_FORMAT_CODE_PXML = "PXML",
                                FILE_FORMAT_CODE_OXML = "OXML",
                                FILE_FORMAT_CODE_X12 = "X12",
                                FILE_FORMAT_CODE_EDIFACT = "EDIFACT",
                                FILE_FORMAT_CODE_VDA = "VDA",
                                FILE_FORMAT_CODE_ODETTE = "ODETTE",
                                FILE_FORMAT_CODE_CSV = "CSV";
    
    
    /**
     * File extensions for different file formats.
     */
    private String supplyWebXml,
                   kanbanXml,
                   unknown,
                   propXml,
                   OAGISXml,
                   supplyWebCsv,
                   propCsv,
                   x12,
                   edifact,
                   vda,
                   odette;
    
    /**
     * mapStylesheet is both returned by getMap and assigned inside it; wrappedFileName is the file
     * handed to XsltProcessor, either the Wrapper's output or the untouched source for OAGIS and
     * proprietary XML; fileFormatCode holds one of the FILE_FORMAT_CODE constants for the current
     * file.
     */
    private String mapStylesheet,
                   outputFileName,
                   wrappedFileName,
                   originalFileName,
                   fileFormatCode;
    
    /**
     * success holds the mapping result after the minimum output size check; the two delete flags
     * come from configuration and are passed to Wrapper.wrap and XsltProcessor.processMap
     * respectively.
     */
    private boolean success,
            deleteTransformFiles,
            deleteWrapFiles;
    

    /**
     * The file that is passed as input to the transformation
     */
    private String sourceFileName;

    /**
     * Result per file log bean: whether the file was processed successfully
     */
    private HashMap outputFiles;
    
    /**
     * Values required to get to map and partner setup
     */
    private Long ezBuyerId,
                 ezSupplierId;
    
    /**
     * Status code written by the next writeStatusLog call; each failure path assigns it just
     * before writing, because the value otherwise lingers from the previous file.
     */
    private long statusCd;
    
    /**
     * Bean of the file currently in the loop; setFileLogBeanProcessState stores it, writeStatusLog
     * attaches the status row to it, and it is the key under which the outcome is put in
     * outputFiles.
     */
    private GwFileLogBean fileLogBean;
    
    /**
     * Message parameters for the status log row; transform replaces the list for each file, but
     * within one file entries accumulate until the 1544 path clears them.
     */
    private ArrayList errParmList;
    
    /**
     * User taken from the transform call and recorded with every file log store and status log
     * row.
     */
    private User user;
    
    /**
     * Module name used in audit log messages
     */
    public final static String MODULE = "TransformInboundProcessor";

    /**
     * Constructor
     * <p>
     * Pulls appropriate values from the GatewayConfiguration object to be used
     * during processing
     */
    public TransformInboundProcessor() {

        // Extensions, directories and delete flags are read once from the configuration singleton
        // and cached in fields, so configuration changes made after construction are not seen by
        // this instance.
        GatewayConfiguration gc = GatewayConfiguration.getInstance();
        this.supplyWebXml =  gc.getFileExtension("supplyWeb_xml");
        this.kanbanXml =  gc.getFileExtension("kanban_xml");
        this.OAGISXml = gc.getFileExtension("OAGIS_xml");
        this.propXml = gc.getFileExtension("proprietary_xml");
        this.unknown = gc.getFileExtension("unknown");
        this.supplyWebCsv = gc.getFileExtension("supplyWeb_csv");
        this.propCsv = gc.getFileExtension("proprietary_csv");
        this.x12 = gc.getFileExtension("x12");
        this.edifact = gc.getFileExtension("edifact");
        this.vda = gc.getFileExtension("vda");
        this.odette = gc.getFileExtension("odette");
        this.supplyWebXmlDirectory = gc.getPath("supplyWeb_xml");
        this.kanbanXmlDirectory = gc.getPath("kanban_xml");
        // The "Wrapper" and "TransformInboundProcessor" keys select separate delete settings for
        // the wrapping and the mapping steps.
        this.deleteWrapFiles = gc.getDeleteFiles("Wrapper");
        this.deleteTransformFiles =
                    gc.getDeleteFiles("TransformInboundProcessor");
        // Construction itself writes an audit entry at level 50, with no file name attached.
        this.logItNoFile(50, MODULE +
            ".constructor(): Transformation process beginning");
    }


    /**
     * Transforms those files that still remain in the formats the Gateway
     * does not understand into supplyWeb format.  If necessary, this method
     * will unwrap or wrap the files.
     * 
     * @param host - contains data about sender system
     * @param fileLogBeans - file log beans of all files needing to be transformed
     * @param fromDirectory - file location of all documents to be transformed
     * @param user - user recorded with the file and status logs
     * 
     * @return <b>outputFiles</b> each file log bean mapped to whether its file was processed successfully
     */
    
    public HashMap transform(Host host, Collection fileLogBeans, String fromDirectory, User user) {

        // outputFiles is replaced on every call, so the returned map holds only files from this
        // call; the buyer and supplier ids feed both the map lookup filter in getMap and
        // processMap.
        this.user = user;
        outputFiles = new HashMap();
        this.ezBuyerId = host.hostProfileBean.getEzBuyerId();
        this.ezSupplierId = host.hostProfileBean.getEzSupplierId();
        
        // Locale passed to processMap; it is fixed rather than taken from the host or user.
        String localeSn = "en"; // locale is always "en"
        
        // Each element must be a GwFileLogBean; the cast fails on anything else.
        Iterator iter = fileLogBeans.iterator();
        while (iter.hasNext()) {
            // Stored in a field rather than a local because the private helpers read the current
            // bean through this field.
            fileLogBean = (GwFileLogBean)iter.next();
            /*
             * Get filename from avail list
             */
            this.fileName = fileLogBean.getSupplyWebFileNm();
            // The original name is used only as the first status log parameter, while the
            // supplyWeb name drives extension matching and the source path.
            this.originalFileName = fileLogBean.getOriginalFileNm();
            // Source path is the directory and file name joined by a single slash, for example
            // "in" and "po7.x12" give "in/po7.x12".
            this.sourceFileName =  new StringBuffer().append(fromDirectory).append("/")
                                                     .append(fileName).toString();
            // x is reused as a scratch index by every extension test below; its last value decides
            // where the name is cut.
            int x = 0;
            
            Wrapper wr = null;
            // A fresh list per file keeps parameters from one file's failure out of the next
            // file's status row.
            errParmList = new ArrayList();
            
            // Logged before any branch, so every file gets a start entry even if it is later
            // rejected as unknown.
            this.logIt(100, fileName, 0, MODULE +
            					".transform(): Transformation of file beginning");
                                                 
            // Not marked with the unknown extension, and has an extension at all
            if ((x = this.fileName.indexOf(new StringBuffer().append(".").append(this.unknown).toString())) == -1 &&
                (x = this.fileName.lastIndexOf(".")) != -1)  {

                /*
                 * Now, branch off depending on the extension.  SupplyWeb and
                 * Kanban XML files are moved without further processing; other
                 * formats are wrapped or unwrapped where needed and then mapped.
                 */

                if ((x = this.fileName.indexOf(new StringBuffer().append(".").append(this.supplyWebXml).toString())) != -1) {

                    /* 
                     * this is an extended markup file. Move it straight to the
                     * correct directory.  No further processing is necessary
                     */
                    
                    this.outputFileName = this.fileName.substring(0, x);
                    // The name is cut at the first occurrence of ".<ext>", so with an extension
                    // "swx" the name "po1.swx" becomes "po1"; the bean is renamed before the state
                    // is stored so the stored row carries the new name.
                    fileLogBean.setSupplyWebFileNm(outputFileName);
                    // State 10050 is stored before the rename is attempted; if the rename fails it
                    // is overwritten with 10045.
                    this.setFileLogBeanProcessState("10050");
                    // The move is a plain File.renameTo into the supplyWeb XML directory; the file
                    // keeps the stripped name and is not mapped.
                    if (renameFile(this.sourceFileName, new StringBuffer().append(this. supplyWebXmlDirectory)
                                                         .append("/").append(this.outputFileName).toString())) {
                        
                    	// Only a successful rename counts as processed; continue below then skips
                    	// all wrapping and mapping.
                    	outputFiles.put(fileLogBean, Boolean.TRUE);
                    } else {
                        // Failure records state 10045, status 1502 with the original name as its
                        // single parameter, and a level 300 audit entry.
                        this.setFileLogBeanProcessState("10045");
                        outputFiles.put(fileLogBean, Boolean.FALSE);
                        this.logIt(300, fileName, 1502, MODULE + 
                					".transform(): Could not rename the file to the supplyWeb_xml directory.");
                        this.statusCd = 1502;
                        errParmList.add(originalFileName);
                        this.writeStatusLog();
                    }
                    // Skips the mapping steps, which are only for formats that need conversion.
                    continue;
                } else if ((x = this.fileName.indexOf(new StringBuffer().append(".").append(this.kanbanXml).toString())) != -1) {
                    /* 
                     * this is an Kanban markup file. Move it straight to the
                     * correct directory.  No further processing is necessary
                     */
                    this.outputFileName = this.fileName.substring(0, x);
                    // Same handling as the supplyWeb branch, but the destination is the Kanban XML
                    // directory.
                    fileLogBean.setSupplyWebFileNm(outputFileName);
                    // As above, 10050 is stored first and replaced by 10045 if the move fails.
                    this.setFileLogBeanProcessState("10050");
                    if (renameFile(this.sourceFileName, 
                                    new StringBuffer().append(this.kanbanXmlDirectory).append("/").append(this.outputFileName).toString())) {
                    	// A moved Kanban file is reported as processed without mapping.
                    	outputFiles.put(fileLogBean, Boolean.TRUE);
                    } else {
                        // The failure path records the same state, status code and message as the
                        // supplyWeb branch.
                        this.setFileLogBeanProcessState("10045");
                        outputFiles.put(fileLogBean, Boolean.FALSE);
                        this.logIt(300, fileName, 1502, MODULE + 
                                ".transform(): Could not rename the file to the supplyWeb_xml directory.");
                        this.statusCd = 1502;
                        errParmList.add(originalFileName);
                        this.writeStatusLog();
                    }
                    // Leaves the loop iteration; Kanban files are never wrapped or mapped.
                    continue;
                } else {

                    /*
                     * This is not a SupplyWeb or Kanban file but it should
                     * be of a format that allows transformation.
                     */
                    x = this.fileName.lastIndexOf(".");
                    
                    // Here the extension is taken after the last dot and compared
                    // case-insensitively, unlike the case-sensitive indexOf tests above;
                    // "ord.v2.x12" gives extension "x12" and short target name "ord.v2".
                    String extension = this.fileName.substring(x+1, fileName.length());
                    // The mapped output goes to the supplyWeb XML directory under the name without
                    // its extension, joined with a double slash.
                    this.targetFileName = new StringBuffer().append(this.supplyWebXmlDirectory).append("//")
                                          .append(this.fileName.substring(0, x)).toString();
                    this.targetFileShortName = this.fileName.substring(0, x);
                    
                    // Both the supplyWeb and proprietary CSV extensions share the CSV format code
                    // and one CSVWrapper.
                    if ((extension.equalsIgnoreCase(this.supplyWebCsv)) ||
                        (extension.equalsIgnoreCase(this.propCsv))) {
                        /*
                         * Comma-delimited files
                         */
                        
                    	this.fileFormatCode = FILE_FORMAT_CODE_CSV;
                    	// getMap returns null when no map fits the format, buyer and supplier, or
                    	// when a lookup throws ItemNotFoundException.
                    	this.mapStylesheet = this.getMap(fileFormatCode);
                    	// A missing map ends the file with state 10032 and status 1505 before any
                    	// wrapping takes place; every format branch below repeats this check.
                    	if (this.mapStylesheet == null) {
                            this.setFileLogBeanProcessState("10032");
                    		outputFiles.put(fileLogBean, Boolean.FALSE);
                    		statusCd = 1505;
                    		errParmList.add(originalFileName);
                    		this.writeStatusLog();
                            this.logIt(300, fileName, 1505, MODULE + 
                                    ".transform(): No map exists.");
                            continue;
                    	}
                    	// wr being non-null later is what marks the file as recognised and routes
                    	// it through wrap.
                    	wr = new CSVWrapper();
                    	
                    } else if (extension.equalsIgnoreCase(this.x12)) {
                        /*
                         * Check whether file has actually wrapped or unwrapped
                         */

                        this.fileFormatCode = FILE_FORMAT_CODE_X12;
                    	// The map is looked up before the X12 file is inspected, so a file without
                    	// a map is never opened here.
                    	this.mapStylesheet = this.getMap(fileFormatCode);
                    	if (this.mapStylesheet == null) {
                            this.setFileLogBeanProcessState("10032");
                    		outputFiles.put(fileLogBean, Boolean.FALSE);
                    		statusCd = 1505;
                    		errParmList.add(originalFileName);
                    		this.writeStatusLog();
                            this.logIt(300, fileName, 1505, MODULE + 
                                    ".transform(): No map exists.");
                            continue;
                    	}
                        // X12WrapperType inspects the file so that a wrapped and an unwrapped
                        // interchange get different Wrapper implementations.
                        X12WrapperType x12Type = new X12WrapperType();
                        boolean wrapped = x12Type.wrapOrUnwrap(this.sourceFileName);
                        if (wrapped) {
                        	wr = new X12WrapperWrapped();
                        } else {
                        	wr = new X12WrapperUnwrapped();
                        }
                    } else if (extension.equalsIgnoreCase(this.edifact)) {
                        
                        this.fileFormatCode = FILE_FORMAT_CODE_EDIFACT;
                    	this.mapStylesheet = this.getMap(fileFormatCode);
                    	if (this.mapStylesheet == null) {
                            this.setFileLogBeanProcessState("10032");
                    		outputFiles.put(fileLogBean, Boolean.FALSE);
                    		statusCd = 1505;
                    		errParmList.add(originalFileName);
                    		this.writeStatusLog();
                            this.logIt(300, fileName, 1505, MODULE + 
                                    ".transform(): No map exists.");
                            continue;
                    	}
                        // EDIFACT uses the same wrapped or unwrapped split as X12, with its own
                        // wrapper classes.
                        EdifactWrapperType edifactType = new EdifactWrapperType();
                        boolean wrapped = edifactType.wrapOrUnwrap(this.sourceFileName);
                        if (wrapped) {
                        	wr = new EdifactWrapperWrapped();
                        } else {
                        	wr = new EdifactWrapperUnwrapped();
                        }

                    } else if (extension.equalsIgnoreCase(this.OAGISXml)) {
                        
                        // OAGIS XML needs a map but no wrapper; it is mapped from the source file
                        // as received.
                        this.fileFormatCode = FILE_FORMAT_CODE_OXML;
                    	this.mapStylesheet = this.getMap(fileFormatCode);
                    	if (this.mapStylesheet == null) {
                            this.setFileLogBeanProcessState("10032");
                    		outputFiles.put(fileLogBean, Boolean.FALSE);
                    		statusCd = 1505;
                    		errParmList.add(originalFileName);
                    		this.writeStatusLog();
                            this.logIt(300, fileName, 1505, MODULE + 
                                    ".transform(): No map exists.");
                            continue;
                    	}
                        // wr stays null for OAGIS, which is why the wrap step below excludes this
                        // extension explicitly.
                        this.wrappedFileName = this.sourceFileName;

                    }
                    
                    // This second chain is evaluated after the first one has finished rather than
                    // as part of it; the three formats below are reached only through these tests.
                    if (extension.equalsIgnoreCase(this.propXml)) {
                        // Proprietary XML is mapped directly, without wrapping
                        
                        this.fileFormatCode = FILE_FORMAT_CODE_PXML;
                    	// Proprietary XML needs a map; failure follows the same 10032 and 1505
                    	// path as the other formats.
                    	this.mapStylesheet = this.getMap(fileFormatCode);
                    	if (this.mapStylesheet == null) {
                            this.setFileLogBeanProcessState("10032");
                    		outputFiles.put(fileLogBean, Boolean.FALSE);
                    		statusCd = 1505;
                    		errParmList.add(originalFileName);
                    		this.writeStatusLog();
                            this.logIt(300, fileName, 1505, MODULE + 
                                    ".transform(): No map exists.");
                            continue;
                    	}
                        // Like OAGIS, proprietary XML skips wrapping and feeds the source straight
                        // to the mapper.
                        this.wrappedFileName = this.sourceFileName;
                        
                    } else if (extension.equalsIgnoreCase(this.vda)) {
                        
                        // VDA files get a map lookup and then a VDAWrapper with no wrapped or
                        // unwrapped check.
                        this.fileFormatCode = FILE_FORMAT_CODE_VDA;
                    	this.mapStylesheet = this.getMap(fileFormatCode);
                    	if (this.mapStylesheet == null) {
                            this.setFileLogBeanProcessState("10032");
                    		outputFiles.put(fileLogBean, Boolean.FALSE);
                    		statusCd = 1505;
                    		errParmList.add(originalFileName);
                    		this.writeStatusLog();
                            this.logIt(300, fileName, 1505, MODULE + 
                                    ".transform(): No map exists.");
                            continue;
                    	}
                        // VDAWrapper is always used for VDA files, whatever their content.
                        wr = new VDAWrapper();
                        
                    } else if (extension.equalsIgnoreCase(this.odette))  {
                        
                        // ODETTE has its own format code for the map lookup.
                        this.fileFormatCode = FILE_FORMAT_CODE_ODETTE;
                    	this.mapStylesheet = this.getMap(fileFormatCode);
                    	if (this.mapStylesheet == null) {
                            this.setFileLogBeanProcessState("10032");
                    		outputFiles.put(fileLogBean, Boolean.FALSE);
                    		statusCd = 1505;
                    		errParmList.add(originalFileName);
                    		this.writeStatusLog();
                            this.logIt(300, fileName, 1505, MODULE + 
                                    ".transform(): No map exists.");
                            continue;
                    	}
                        // ODETTE files are inspected and wrapped with the EDIFACT classes.
                        EdifactWrapperType edifactType = new EdifactWrapperType();
                        boolean wrapped = edifactType.wrapOrUnwrap(this.sourceFileName);
                        if (wrapped) {
                            wr = new EdifactWrapperWrapped();
                        } else {
                            wr = new EdifactWrapperUnwrapped();
                        }
                    }
                    
                    // Only proprietary and OAGIS XML skip wrapping. Any other extension that
                    // matched none of the branches above leaves wr null, so an unrecognised
                    // extension is logged here as unknown.
                    if (!extension.equalsIgnoreCase(this.propXml) && !extension.equalsIgnoreCase(this.OAGISXml)) {
                        // A null wrapper here means the extension matched no known format; the
                        // file gets status 1502 but no process state change.
                        if (wr == null) {
                            statusCd = 1502;
                            errParmList.add(this.originalFileName);
                            this.writeStatusLog();
                            outputFiles.put(fileLogBean, Boolean.FALSE);
                            this.logIt(100, fileName, 1502, MODULE + 
                            			".transform(): File is of unknown type");
                            continue;
                        }
                        
                        /*
                         *  Wrap the file if necessary.
                         */
                        this.wrappedFileName = wr.wrap(this.sourceFileName, this.deleteWrapFiles);
                        // wrap signals problems with the sentinel strings "error" and "no_data"
                        // instead of a path, compared case-insensitively; anything else is taken
                        // as the wrapped file's path.
                        if (this.wrappedFileName.equalsIgnoreCase("error")) {
                            // A wrap error records state 10035 and status 1503 and skips mapping.
                            this.setFileLogBeanProcessState("10035");
                            this.logIt(300, fileName, 1503, MODULE + 
                            				".transform(): Failure in file transformation.");
                            outputFiles.put(fileLogBean, Boolean.FALSE);
                            statusCd = 1503;
                            errParmList.add(originalFileName);
                            this.writeStatusLog();
                            continue;
                        } else if (this.wrappedFileName.equalsIgnoreCase("no_data")) {
                        
                            // "no_data" means status 1500; unlike the error case, no process state
                            // is stored.
                            this.logIt(300, fileName, 1500, MODULE + 
                                    ".transform(): No supported EDI data in file for transformation.");
                            outputFiles.put(fileLogBean, Boolean.FALSE);
                            statusCd = 1500;
                            errParmList.add(originalFileName);
                            this.writeStatusLog();
                            continue;
                        }
                        // After wrapping, the bean takes the wrapped file's bare name and state
                        // 10040 marks the file as wrapped but not yet mapped.
                        File work = new File(this.wrappedFileName);
                        fileLogBean.setSupplyWebFileNm(work.getName());
                        this.setFileLogBeanProcessState("10040");
                    } else {
                        // Proprietary and OAGIS XML reach the mapper with the source file itself.
                        wrappedFileName = this.sourceFileName;
                    }
                    


                    /*
                     * now do the actual transformation.
                     * 
                     */
                    XsltProcessor xtProcessor = new XsltProcessor();
                    // Direction "in" and the buyer and supplier ids go to the XSLT step together
                    // with the map found by getMap.
                    this.success = xtProcessor.processMap(wrappedFileName,
                                                               this.mapStylesheet,
                                                               this.targetFileName,
                                                               "in",
                                                               this.deleteTransformFiles,
                                                               this.ezBuyerId,
                                                               this.ezSupplierId,
                                                               localeSn);
                    // Even when processMap reports success, an output under 100 bytes counts as a
                    // failure; an 80-byte result gives state 10045 and status 1504.
                    if (this.success) {
                        File outFile = new File(this.targetFileName);
                        if (outFile != null) {
                            if (outFile.length() >= 100) {
                                success = true;
                            } else {
                                success = false;
                            }
                        } else {
                            success = false;
                        }
                    }
                    
                    if (this.success) {
                        // The bean ends with the last path element of targetFileName, which is the
                        // short name, together with state 10050.
                        fileLogBean.setSupplyWebFileNm(this.targetFileShortName);
                        this.setFileLogBeanProcessState("10050");
                        File work = new File(this.targetFileName);
                        fileLogBean.setSupplyWebFileNm(work.getName());
                        this.logIt(50, this.targetFileShortName, 0, MODULE +
                                            ".transform(): File successfully mapped to " + targetFileShortName);
                        outputFiles.put(fileLogBean, Boolean.TRUE);
                    } else {
                        this.setFileLogBeanProcessState("10045");
                        // The failure entry names the source path and the stylesheet, since no
                        // output file exists to attach it to.
                        this.logItNoFile(300, MODULE +
                                            ".transform(): File " + this.sourceFileName + " was not successfully mapped. " +
                                            "Stylesheet=" + mapStylesheet);
                        outputFiles.put(fileLogBean, Boolean.FALSE);
                        // Status 1504 carries two parameters, the original file name and the
                        // stylesheet name.
                        statusCd = 1504;
                        errParmList.add(this.originalFileName);
                        errParmList.add(this.mapStylesheet);
                        this.writeStatusLog();
                        
                        // put any errors here!  If none, ignore status code 1544
                        if (xtProcessor.errorMessages != null) {
                            // When the mapper collected messages, a second status row, 1544, is
                            // written; its single parameter joins them with two spaces, so
                            // ["a","b"] gives "a  b  ".
                            statusCd = 1544;
                            errParmList.clear();
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < xtProcessor.errorMessages.size(); i++) {
                                sb.append(xtProcessor.errorMessages.get(i));
                                sb.append("  ");
                            }
                            errParmList.add(sb.toString());
                            this.writeStatusLog();
                        }
                    }
                }
            } else {
        
                // This is an unknown format.  Log it
                
                statusCd = 1502;
                // Reached when the name contains ".<unknown extension>" or has no dot at all;
                // status 1502 is written but no process state is stored.
                errParmList.add(this.originalFileName);
                this.writeStatusLog();
                outputFiles.put(fileLogBean, Boolean.FALSE);
                this.logIt(100, fileName, 1502, MODULE + 
                			".transform(): File is of unknown type");

            }
        }
        // Each processed bean maps to Boolean TRUE or FALSE; a bean listed twice in the input
        // keeps its last outcome.
        return this.outputFiles;

    }
    
    /**
     * File.renameTo reports failure by returning false rather than throwing, and whether it can
     * move across file systems depends on the platform.
     */
    private boolean renameFile(String inputFile, String newFile) {

        File f1 = new File(inputFile);
        File f2 = new File(newFile);
        
        return f1.renameTo(f2);
    }
    
    /**
     * Audit entries tagged with the module name, a detail level and a status code, where 0 means
     * no error.
     */
    private void logIt(int msgDtlLevel, String fileName, int statusCode, String auditMsg) {

        AuditLogger.logMsg(MODULE, msgDtlLevel, fileName, statusCode, auditMsg);
    }
    /**
     * Used where no file name applies or where the message already names the file.
     */
    private void logItNoFile(int msgDtlLevel, String auditMsg) {

        AuditLogger.logMsg(MODULE, msgDtlLevel, auditMsg);
    }
    
    /**
     * Borrows a pooled connection with autocommit on, so the status row commits by itself; a
     * duplicate row or an unknown status code is only logged and never stops the loop.
     */
    private void writeStatusLog() {
        

        Connection conn = null;
        
        try {
            conn = ConnectionPool.getConnection();
            
            try {
                conn.setAutoCommit(true);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "could not set autocommit(true).");
            }
            StatusLogManager.create(this.statusCd, this.fileLogBean, this.errParmList, this.user, conn);
            
        } catch (ItemAlreadyExistsException iaee) {
            this.logItNoFile(300, MODULE + 
            					".writeStatusLog(): Status Log data already exists ");
        } catch (ItemNotFoundException infe) {
            this.logItNoFile(300, MODULE + 
    					".writeStatusLog(): Cannot find GW_STATUS row for the code supplied: " + this.statusCd);
        } finally {
            // The connection goes back to the pool on every path, including when getConnection
            // itself fails and conn is still null.
            ConnectionPool.returnConnection(conn);
        }   
        
    }
    
    /**
     * Parses the numeric state code, loads its process state row, stores the row's id on the
     * current bean and saves the bean, then commits explicitly since autocommit is not set here.
     */
    private void setFileLogBeanProcessState(String state) {

        Connection conn = null;
        
        try {
            conn = ConnectionPool.getConnection();
            GwProcessStateDao dao = GwDaoFactory.getGwProcessStateDao();
            // Long.parseLong throws on a non-numeric code; every caller passes a numeric literal.
            GwProcessStateBean processStateBean = dao.load(Long.parseLong(state), conn);
            this.fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
            try {
                    GwFileLogManager.store(this.fileLogBean, this.user, conn);
            } catch (ItemAlreadyExistsException ie) {
                // A duplicate on store is logged and ignored, so the commit below still runs.
                Debug.println(Debug.ERROR, "thought to be impossible.  Just updating process state.");
            }
            try {
                conn.commit();
            } catch (SQLException e) {
                // A failed commit is only audited at level 500; processing continues as if the
                // state were saved.
                AuditLogger.logMsg(MODULE + ".setFileLogBeanProcessState()", 500, "setFileLogBeanProcessState() - could not conn.commit().");
            }			

        } catch (ItemNotFoundException infe) {
            // An unknown state code is logged with the file name and the bean keeps its previous
            // state id.
            this.logIt(300, fileLogBean.getSupplyWebFileNm(), 0, MODULE + 
    					".setFileLogBeanProcessState(): Cannot find row for " + state + "state");
        } finally {
            ConnectionPool.returnConnection(conn);
        }           
    }
    
    /**
     * Finds the map name for a format code: first the file format row, then its document formats,
     * then the first document format that has a map for this buyer and supplier.
     */
    private String getMap(String format) {
        
        Connection conn = null;
        
        try {
            conn = ConnectionPool.getConnection();
        
            GwFileFmtFilterBean fileFmtFilterBean = new GwFileFmtFilterBean();
            fileFmtFilterBean.setFileFormatCd(format);
            
            Collection fileFormatBeans = GwDocumentFormatManager.listFileFmtType(fileFmtFilterBean, conn);
            GwFileFmtBean fileFmtBean = null;
            Iterator iter = fileFormatBeans.iterator();
            // Only the first file format row for the code is used.
            if (iter.hasNext()) {
                fileFmtBean = (GwFileFmtBean)iter.next();
            }
            
            GwDocFmtBean docFmtBean = null;
            GwDocFmtFilterBean docFmtFilterBean = new GwDocFmtFilterBean();
            docFmtFilterBean.setGwFileFmtId(new Long(fileFmtBean.getPk()));
            Collection docFmtBeans = GwDocumentFormatManager.listDocFmtType(docFmtFilterBean, conn);
            // A null document format collection means there is no map, reported as null.
            if (docFmtBeans == null) {
                return null;
            }
            GwMapFilterBean filterBean = null;
            GwMapBean mapBean = null;
            Iterator docFmtIter = docFmtBeans.iterator();
            while (docFmtIter.hasNext()) {
                docFmtBean = (GwDocFmtBean)docFmtIter.next();
                // If we find a map for this Xml doc format, we're finished here.
                filterBean = new GwMapFilterBean();
                filterBean.setEzBuyerId (this.ezBuyerId);
                filterBean.setEzSupplierId(this.ezSupplierId);
                // Only maps whose supplyWeb-XML-in flag is FALSE are matched for this buyer and
                // supplier.
                filterBean.setSupplyWebXmlInYn(Boolean.FALSE);
                filterBean.setGwDocFmtId(new Long(docFmtBean.getPk()));
                try {
                    Collection mapBeans = GwMapManager.loadMapByFilter(filterBean, conn);
                    // just take the first one
                    mapBean = (GwMapBean)mapBeans.iterator().next();
                    break;
                } catch (ItemNotFoundException infe) {
                    // no map for this doc format; try the next one
                }
            }
            // Null tells transform to mark the file 10032 with status 1505.
            if (mapBean == null) {
                return null;
            }
            
            // Also stored in the field, so mapStylesheet keeps the last map found until the next
            // lookup replaces it.
            this.mapStylesheet = mapBean.getMapNm();
            
        } catch (ItemNotFoundException infe) {
            // Marks the file failed here; transform then puts FALSE under the same key again,
            // which replaces this entry.
            outputFiles.put(fileLogBean, Boolean.FALSE);
            this.logIt(300, fileLogBean.getSupplyWebFileNm(), 0, MODULE + 
                "." + "transform(): No map found for transforming file.");
            return null;
        } finally {
            // The connection is returned on every path, including the early null returns.
            ConnectionPool.returnConnection(conn);
        }
        
        return mapStylesheet;
    }

}
