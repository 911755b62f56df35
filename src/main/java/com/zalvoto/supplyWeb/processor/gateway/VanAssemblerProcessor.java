/*
 * Collects the split files made from one parent file log, keeps those bound for VAN hosts, groups
 * them by target host and document type, and writes one XML VAN file per group. process loads the
 * parent log and its source host, reads the buyer's forward-failed-files flag, then filters and
 * groups the beans and calls loadWrapper once per group. loadWrapper resolves the export path, VAN
 * host, VAN and host document format, creates the output file, and calls addSplitFileToVan for
 * each split file. When a split file has no EDI header, addSplitFileToVan reads its facility and
 * ship-to ids, looks up the trading partner's envelope data, and writes an X12, EDIFACT or VDA
 * envelope ahead of the file's header element. The writer, reader, parent bean and forward flag
 * are instance fields that process sets and the helpers read, so the helpers rely on process
 * having run first; failures mark the affected file logs processed with no target host and record
 * a status log against the parent.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.edi.EDIEdifactTP;
import com.zalvoto.supplyWeb.edi.EDIVdaTP;
import com.zalvoto.supplyWeb.edi.EDIX12TP;
import com.zalvoto.supplyWeb.edi.EdiManager;
import com.zalvoto.supplyWeb.gateway.GwDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.GwHostDocumentFormatManager;
import com.zalvoto.supplyWeb.gateway.GwVanManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.VanAssemblerWrapper;
import com.zalvoto.supplyWeb.model.swEnum.EdMessageTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
This class assembles various files into a single VAN file per VAN host
and file type.  It determines what split files are associated with a VAN and
their file type, then formats the VAN file appropriately.
 
 */
public class VanAssemblerProcessor {
    /**
     * Writer for the VAN file being assembled. loadWrapper opens it, addSplitFileToVan writes
     * through the copy passed to it, and process clears it when it finishes.
     */
    private BufferedWriter bfw;
    /**
     * Reader for the split file being copied. addSplitFileToVan opens and closes it, and getLine
     * reads from it, so only one split file is read at a time.
     */
    private BufferedReader reader;
    public static final String MODULE_NAME = "VanAssemblerProcessor";
    /** Holds value of property user. */
    private User user;
    /**
     * Marker that doEdiHeader looks for line by line. A split file containing it keeps its own
     * envelope, and no envelope is inserted for it.
     */
    private static final String EDI_HEADER = "<EDI_Header>";
    /**
     * This value and the next four are status codes that writeStatusLog hands to
     * StatusLogManager.create. There is one per failure kind: unreadable split file, missing
     * trading partner, missing export path, missing VAN host and missing host document format.
     */
    private final long IOEXCEPTION = 1549L;
    private final long NO_TRADING_PARTNER = 1551L;
    private final long BAD_PATH = 1553L;
    private final long NO_VAN_HOST = 1552L;
    private final long NO_DOCUMENT_PROFILE = 1550L;
    /**
     * Parent file log loaded by process. Every status log this class writes is recorded against
     * it, so it must be set before writeStatusLog or processBadBeans run.
     */
    private GwFileLogBean parentBean = null;
    /**
     * Whether split files that failed to store are still forwarded. It starts true and is replaced
     * by the buyer's setting when one is found; if a later process call on the same instance finds
     * no setting, the earlier value stays.
     */
    private boolean sendFailedFiles = true;

    /**
    Constructor that takes a user.
     
     @param user
     */
    public VanAssemblerProcessor(User user) {
        // The user is passed on to every file log store, status log and buyer-supplier or trading
        // partner lookup.
        this.user = user;
    }

    /**
    This method will take a map of fileLogs that have been 
    split and reorganized into VAN bean format and combine them 
    into a single VAN xml file.
     
     @param parentFileLogId
     @param fileLogs
     @return 
     */
    public Collection process(String parentFileLogId, HashMap fileLogs) {
        Collection fileLogBeans = new ArrayList();
        GwFileLogBean fileLogBean = null;

        Connection conn = null;

        try {
            // One pooled connection serves every lookup and write in this call, and the finally
            // block returns it even on the early returns.
            conn = ConnectionPool.getConnection();


            // get the parent bean
            try {
                parentBean = GwFileLogManager.getGwFileLogBean(Long.parseLong(parentFileLogId), conn);

            } catch (ItemNotFoundException infe) {
                AuditLogger.logMsg(MODULE_NAME, 500,
                "process() - ItemNotFoundException occurred "
                        +"finding ParentFileLog.  FileLog =  "+parentFileLogId);
                // A missing parent log ends the call with an empty result; nothing is written and
                // no status is logged.
                return new ArrayList();
            }  

            GwHostProfileBean hpBean = new GwHostProfileBean();

            try {
               // The parent's source host decides whether the file came from a buyer. A host with
               // no buyer id ends the call with an empty result.
               hpBean =
                GwDaoFactory.getGwHostProfileDao().
                load(parentBean.getFromHostProfileId().longValue(),conn);
            }
            catch (ItemNotFoundException infe) {
                hpBean = null;
            } 

            if (hpBean==null || hpBean.getEzBuyerId() == null) {
                // file did not come from a known buyer host, skip
                return new ArrayList();
            }

            try {

                // Loads the buyer's characteristics association, passing null as the second
                // argument, and then the characteristics row itself. If either is missing,
                // sendFailedFiles keeps its current value.
                EzBuyerCharsAssnBean ezBuyerCharsAssnBean =
                BuyerCharacteristicsManager.loadBuyerCharsAssnBeans(hpBean.getEzBuyerId(), null, conn);
                EzBuyerCharsBean ezBuyerCharsBean =
                BuyerCharacteristicsManager.loadBuyerCharsBean(ezBuyerCharsAssnBean.getEzBuyerCharsId(), conn);

                sendFailedFiles = ezBuyerCharsBean.getForwardFailedFilesYn();

            }
            catch (ItemNotFoundException infe)
            {
                Debug.println(Debug.INFO, "ignore");
            }                                        



            // ** transform the HashMap into a collection of fileLogBeans
            if (fileLogs != null && fileLogs.size() > 0) {
                AuditLogger.logMsg(MODULE_NAME, 100,
                "process() - processing fileLogs HashMap ...");

                // Keys are the split file log beans, and each value is a Boolean that tells
                // whether that file was stored.
                Set keySet = fileLogs.keySet();

                Boolean stored = null;
                Iterator iter = keySet.iterator();
                while (iter.hasNext()) {
                    fileLogBean = (GwFileLogBean)iter.next();

                    stored = (Boolean)fileLogs.get(fileLogBean);
                    // Example: a bean mapped to TRUE is always kept, and a bean mapped to FALSE is
                    // kept only while sendFailedFiles is true.
                    if (stored || sendFailedFiles) {
                    // use stored files, and failed ones when they are forwarded
                    fileLogBeans.add(fileLogBean);
                    } else {
                        AuditLogger.logMsg(MODULE_NAME, 300,
                        "process() - not using failed to store file log: "+fileLogBean.getPk());
                    }
                }
            }

            // ** organize the fileLogBeans into VAN wrappers **
            HashMap vanFileLogs = new HashMap();
            Collection flBeans = null;
            Collection wrappers = new ArrayList();
            GwFileLogBean workBean = null;
            VanAssemblerWrapper vanWrapper = null;
            // Keys already created in vanFileLogs. Each insert checks this list first, so beans
            // that share a host and document type go into the same collection.
            Collection fileLogIds = new ArrayList();
            boolean hasEdiHeader = false;


            // keep only beans whose target host is a VAN
            Iterator iter = fileLogBeans.iterator();
            // Removing through the iterator shrinks fileLogBeans as it goes. After the loop it
            // holds only beans bound for a VAN host whose split file could be read.
            while(iter.hasNext()) {
                workBean = (GwFileLogBean)iter.next();

                // A bean with no target host is dropped before any lookup, since the group key
                // needs the host id.
                if (workBean.getToHostProfileId() == null) {
                    iter.remove();
                    continue;
                }

                // Reset first so that, when the lookup fails, the host of the previous bean or of
                // the parent is not reused.
                hpBean = null;

                try {
                   hpBean =
                    GwDaoFactory.getGwHostProfileDao().
                    load(workBean.getToHostProfileId().longValue(),conn);
                }
                catch (ItemNotFoundException infe) {
                    hpBean = null;
                }

                if (hpBean != null
                        && GwHostProtocolTypeEnum.VAN.matches(hpBean)) {
                    // scan file looking for ediHeader
                    try {
                        // This value is kept after the loop ends; each split file is scanned again
                        // when it is added to the VAN file.
                        hasEdiHeader = doEdiHeader(workBean);
                    } catch (IOException ioe) {
                        AuditLogger.logMsg(MODULE_NAME, 500,
                        "process() - IOException occurred "
                                + "reading split file: "
                                + workBean.getSupplyWebFileNm());
                        // On a read failure the bean is left out of every group, and a status log
                        // for the parent records its file name. The remaining beans still go on.
                        iter.remove();
                        ArrayList error = new ArrayList();
                        error.add(workBean.getSupplyWebFileNm());
                        writeStatusLog(IOEXCEPTION,parentBean,error,user,conn);
                        continue;
                    }

                    // For each VAN, we want to create tuples of HOST/DocType
                    StringBuffer fileNameMap = new StringBuffer();
                    fileNameMap.append(workBean.getToHostProfileId().longValue());
                    fileNameMap.append('-');
                    fileNameMap.append(workBean.getGwDocumentTypeId().longValue());
                    if (fileLogIds.contains(fileNameMap.toString())) {
                        flBeans = (Collection) vanFileLogs.get(fileNameMap.toString());
                    } else {
                        // The key is the host profile id and the document type id separated by a
                        // hyphen: host 12 with document type 3 gives "12-3". Each
                        // distinct key becomes one VAN file.
                        fileLogIds.add(fileNameMap.toString());
                        flBeans = new ArrayList();
                    }
                    flBeans.add(workBean);
                    // Putting the same collection back under an existing key leaves the map
                    // unchanged in effect, so the new and existing key cases share this line.
                    vanFileLogs.put(fileNameMap.toString(), flBeans);                   
                } else {
                    // cant send over VAN without the target host info
                    iter.remove();
                }
            }

            // The map is empty when no bean survived the filters, and then an empty collection is
            // returned.
            if (vanFileLogs == null || vanFileLogs.isEmpty()) {
                return wrappers;
            } else {
                Set keySet = vanFileLogs.keySet();
                Iterator keyIter = keySet.iterator();
                while (keyIter.hasNext()) {
                    // One wrapper is built per host and document type key. HashMap iteration
                    // leaves the order of the returned wrappers unspecified.
                    vanWrapper = new VanAssemblerWrapper();
                    String hostDoc = (String)keyIter.next();
                    vanWrapper.fileLogBeans = (Collection) vanFileLogs.get(hostDoc);

                    // The hasEdiHeader value passed here is replaced by a scan of each split file
                    // as it is added. A null result means the set was rejected or produced no
                    // content.
                    vanWrapper = loadWrapper(vanWrapper,parentFileLogId, hasEdiHeader, conn);
                    if (vanWrapper != null) {
                        wrappers.add(vanWrapper);
                    }
                }
            }

            return wrappers;
        } finally {
            // The writer reference is cleared once all groups are done, and the connection is
            // returned on every exit path.
            bfw = null;
            ConnectionPool.returnConnection(conn);        
        }
    }

    // loads the wrapper, determines the file path location, and generates
    // the actual file.
    private VanAssemblerWrapper loadWrapper(VanAssemblerWrapper vanWrapper,
    String parentFileLogId, boolean hasEdiHeader, Connection conn) {
        // Holds the single message parameter, a file name, for whichever status log this group may
        // need.
        ArrayList errParms = new ArrayList();

        //************* executed only once for a given set of beans (HOST+DOC)
        // all beans in this set should reference the same doc type id
        String path = "";
        // Assumes the group is non-empty. The first bean stands for the whole group in the path,
        // host and format lookups because every bean in it shares the same host and document type.
        Iterator iter = vanWrapper.fileLogBeans.iterator();
        GwFileLogBean splitFileBean = (GwFileLogBean)iter.next();
        try {
            // get property file entry for this doc type id to find path
            path = getPath(splitFileBean.getGwDocumentTypeId(),conn);
        } catch(ItemNotFoundException infe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "loadWrapper() - could not find path for docTypeId: "
            +splitFileBean.getGwDocumentTypeId().longValue());
            errParms.add(splitFileBean.getSupplyWebFileNm());
            // Marks every bean in the group as processed with no target host, stores each one, and
            // writes one status log for the parent.
            processBadBeans(vanWrapper.fileLogBeans, BAD_PATH,errParms,
            user,conn);
            return null;
        }

        // The first bean's original file name becomes the prefix of the VAN file name.
        vanWrapper.parentFileName = splitFileBean.getOriginalFileNm();

        try {
            // buyer van host
            vanWrapper.buyerVanHostProfileBean =
            GwDaoFactory.getGwHostProfileDao().
            load(splitFileBean.getToHostProfileId().longValue(), conn);
        } catch(ItemNotFoundException infe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "loadWrapper() - could not find Host Profile for VAN.");
            errParms.add(splitFileBean.getOriginalFileNm());
            processBadBeans(vanWrapper.fileLogBeans, NO_VAN_HOST, errParms,
            user, conn);
            return null;
        }

        try {
            // The VAN is found through the protocol id of the buyer's VAN host.
            vanWrapper.gwVanBean =
            GwVanManager.getGwVanBean(vanWrapper.buyerVanHostProfileBean.
            getGwHostProtocolId(),conn);
        } catch(ItemNotFoundException infe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "loadWrapper() - could not find VAN associated with HOST: "
            +vanWrapper.buyerVanHostProfileBean.getPk());
            errParms.add(splitFileBean.getOriginalFileNm());
            processBadBeans(vanWrapper.fileLogBeans, NO_VAN_HOST, errParms,
            user, conn);
            return null;
        }

        // null when no host document format row exists for this VAN host and document type.
        GwHpHostDocFmtViewBean docInfoBean =
        getDocumentInfo(vanWrapper.buyerVanHostProfileBean, splitFileBean,conn);
        if (docInfoBean==null) {
            // If the parent log no longer exists, the group is dropped with no status log and
            // without marking its beans.
            try {
                // see if original parentFileLog exists
                GwFileLogManager.getGwFileLogBean(
                Long.parseLong(parentFileLogId), conn);
            } catch (ItemNotFoundException infe) {
                return null;
            }
            
            errParms.add(splitFileBean.getOriginalFileNm());
            processBadBeans(vanWrapper.fileLogBeans, NO_DOCUMENT_PROFILE,
            errParms,user,conn);
            return null;
        }

        GatewayConfiguration gc = GatewayConfiguration.getInstance();
        // The file extension is looked up by the document type's short name from the format row.
        String extension = gc.getFileExtension(docInfoBean.getDocumentTypeSn());

        // path/parentFileName-V<vanId>-<supplierId>.<extension>
        StringBuffer fileName = new StringBuffer();
        fileName.append(path);
        fileName.append("/");
        fileName.append(vanWrapper.parentFileName);
        fileName.append("-V");
        fileName.append(vanWrapper.gwVanBean.getPk());
        fileName.append("-");
        fileName.append(getSupplierId(splitFileBean.getSupplyWebFileNm()));
        fileName.append(".");
        fileName.append(extension);

        // create a new file
        try {
            Debug.println(Debug.INFO, "loadWrapper() - creating VAN file:"
            +fileName.toString());
            vanWrapper.vanFile = new File(fileName.toString());
            // The FileWriter opens in append mode, so if a file with this name already exists,
            // this assembly is written after its current content.
            bfw = new BufferedWriter
            (new FileWriter(vanWrapper.vanFile.getAbsolutePath(),true));
        } catch (IOException ioe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "loadWrapper() - IOException occurred trying to create VAN file.");
            return null;
        }


        // Set as soon as any split file is copied. It decides below whether the VAN file is kept.
        boolean filesAdded = false;

        try {
            // The prolog and root element are written once per VAN file. addSplitFileToVan skips
            // each split file's own prolog and root lines, so the result has one root.
            bfw.write("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
            bfw.newLine();
            bfw.write("<SupplyWeb_Data>");
            bfw.newLine();
            bfw.flush();
        } catch (IOException ioe) {
            // A failed header write is only logged, and assembly goes on.
            AuditLogger.logMsg(MODULE_NAME,500,
            "loadWrapper() - IOException occurred trying to create VAN file.");
        }

        // *** assemble the VAN doc ***
        // this is repeated for every split file associated with a set
        // (HOST+DOC)

        boolean success =
        addSplitFileToVan(vanWrapper,splitFileBean,path,docInfoBean,bfw,
        hasEdiHeader,conn);
        if (success)
            filesAdded = true;
        else
            iter.remove();

        while (iter.hasNext()) {
            splitFileBean = (GwFileLogBean)iter.next();

            success =
            addSplitFileToVan(vanWrapper,splitFileBean,path,docInfoBean,bfw,
            hasEdiHeader,conn);
            if (success)
                filesAdded = true;
            else
                iter.remove();
        }

        try {
            // The root is closed even when no file was added; the file is deleted just below in
            // that case.
            bfw.write("</SupplyWeb_Data>");
            bfw.close();
            Debug.println(Debug.INFO, " loadWrapper() - closing VAN file:"
            +fileName.toString());
        } catch (IOException ioe) {
            Debug.printStack("could not do io",ioe);
        }

        // When every split file failed, the output file is deleted and null is returned, so
        // process leaves this group out of its result.
        if (!filesAdded) {
            vanWrapper.vanFile.delete();
            vanWrapper=null;
        }
        return vanWrapper;
    }

    // get the property file entry for this doc type id
    private String getPath(Long documentTypeId,Connection conn)
    throws ItemNotFoundException {
        String pathname = null;
        GwDocumentTypeBean docBean =
        GwDocumentFormatManager.getDocumentType(documentTypeId.longValue(),conn);
        // Only document types flagged as VAN exportable have a configured path, looked up by their
        // short name. Any other type throws ItemNotFoundException, which callers treat the same as
        // a missing path.
        if (docBean.getVanExportableYn()) {
            GatewayConfiguration gc = GatewayConfiguration.getInstance();
            pathname = gc.getPath(docBean.getDocumentTypeSn());
        } else {
            throw new ItemNotFoundException();
        }
        return pathname;
    }

    // get the host document format for this VAN and doc type
    private GwHpHostDocFmtViewBean getDocumentInfo(
    GwHostProfileBean gwHostProfileBean, GwFileLogBean fileLogBean,
    Connection conn) {
        Collection docInfoBeans = null;
        GwHpHostDocFmtViewBean workBean = null;

        // A lookup that throws or returns no rows gives null. When several rows match, the first
        // element of the collection is used.
        try {
            docInfoBeans =
            GwHostDocumentFormatManager.listHostDocFmtBeans(gwHostProfileBean,
            fileLogBean.getGwDocumentTypeId(), conn);
        } catch (ItemNotFoundException infe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "getDocumentInfo() - could not find GwHpHostDocFmtView row "
            +"for this VAN and Doc Type.");
            workBean = null;
        }

        if (docInfoBeans != null && docInfoBeans.size() > 0) {
            workBean = (GwHpHostDocFmtViewBean) ArrayUtil.getFirstElement(docInfoBeans);
        } 

        return workBean;
    }

    // adds a single split file to the VAN file using the buffered reader/writer
    private boolean addSplitFileToVan(
    VanAssemblerWrapper vanAssembler, GwFileLogBean splitFileBean, String path,
    GwHpHostDocFmtViewBean hostDocFmtBean, BufferedWriter bfw,
    boolean hasEdiHeader, Connection conn) {

        ArrayList errParms = new ArrayList();
        boolean success = true;

        // The header flag is worked out again from this split file, replacing the value passed in.
        // On a read failure the passed value stays.
        try {
            hasEdiHeader = doEdiHeader(splitFileBean);
        } catch (IOException ioe) {
            Debug.printStack("could not read",ioe);
        }

        EDIX12TP x12Tp=null;
        EDIEdifactTP edifactTp=null;
        EDIVdaTP ediVdaTP = null;

        // find buyerSupplier
        String supplierId = getSupplierId(splitFileBean.getSupplyWebFileNm());
        // The supplier id from the split file name, together with the VAN host's buyer id,
        // identifies the buyer-supplier pair. When none is found, false is returned with no status
        // log, and the caller removes the bean from the wrapper.
        EzBuyerSupplierBean bsBean = null;
        try {
           bsBean = GwBuyerSupplierManager.getEzBuyerSupplierBean(
            vanAssembler.buyerVanHostProfileBean.getEzBuyerId(),
            supplierId, conn, user);       
        } catch(ItemNotFoundException infe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "addSplitFileToVan() - Could not find buyerSupplier while trying "
            +"to create VAN file.");
            return false;
        }

        // The split file sits in the same document type directory as the VAN file, under its own
        // SupplyWeb file name.
        StringBuffer inputFileName = new StringBuffer();
        inputFileName.append(path);
        inputFileName.append("/");
        inputFileName.append(splitFileBean.getSupplyWebFileNm());

        File inputFile = null;

        // create file reader
        try {
            inputFile = new File(inputFileName.toString());
            // A failure to open the file is only logged, and processing goes on to the reads
            // below.
            reader = new BufferedReader(new FileReader(inputFile));
        } catch (IOException ioe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "addSplitFileToVan() - IOException occurred trying to create "
            +"VAN file.");
        }

        String lineRead = "";

        // These stay empty strings when the tags are not found, and are passed to the trading
        // partner lookup in that form.
        String exFacilityIdTx = "";
        String exShipToIdTx = "";


        if (!hasEdiHeader) {             
            // no edi header, parse split file for correct facility id/ship to id
            boolean gotFacility = false;
            boolean gotShipTo = false;  
            int idx = 0;
            int firstQuote = 0;
            int nextQuote = 0;
            // Each value is the text between the first two double quotes after the tag starts: a
            // line with <facility_id value="F01"> gives "F01". The scan stops as soon as both
            // values are found, which can happen on a single line that holds both tags.
            while (((lineRead = getLine())!= null)) {
                if ((idx = lineRead.indexOf("<facility_id")) != -1) {
                    firstQuote = lineRead.indexOf('"',idx);
                    nextQuote = lineRead.indexOf('"',firstQuote+1);
                    exFacilityIdTx = lineRead.substring(firstQuote+1,nextQuote);
                    gotFacility = true;
                    // if we have both, halt processing of split file
                    if (gotFacility && gotShipTo)
                        break;
                }
                if ((idx = lineRead.indexOf("<ship_to_id")) != -1) {
                    firstQuote = lineRead.indexOf('"',idx);
                    nextQuote = lineRead.indexOf('"',firstQuote+1);
                    exShipToIdTx = lineRead.substring(firstQuote+1,nextQuote);
                    gotShipTo = true;
                    // if we have both, halt processing of split file
                    if (gotFacility && gotShipTo)
                        break;
                }
            }

            try {
                // The reader is closed after the scan, so the copy below opens the file again from
                // its first line.
                reader.close();
            } catch (IOException ioe) {
                Debug.printStack("could not close reader",ioe);
            }

            /* Collect the envelope fields of the trading partner from the database */
            EdTradingPartnerBean edTpBean = null;
            // The message type id comes from the format code and document type (see
            // getMessageType) and is part of the trading partner lookup key.
            Long edMessageTypeId =  getMessageType(hostDocFmtBean);
            try {
              // The trading partner record is looked up by the buyer-supplier pk, the facility id,
              // the ship-to id and the message type.
              edTpBean = EdiManager.getRecordForIncrement(
                  new Long(bsBean.getPk()),
                  exFacilityIdTx,
                  exShipToIdTx,
                  edMessageTypeId,
                  user,
                  conn);
            } catch (ItemNotFoundException infe) {
                // could not find trading partner!
                AuditLogger.logMsg(MODULE_NAME, 500,
                        "addSplitFileToVan() - Could not "
                        +"find trading partner while trying "
                        +"to create VAN file.");
                errParms.add(bsBean.getBuyerSupplierNm());
                    writeStatusLog(
                            NO_TRADING_PARTNER,
                            parentBean,errParms,user,conn);           
                // With no trading partner, this split file is marked processed with no target host
                // and stored, after a status log naming the buyer-supplier. Returning false makes
                // the caller remove it from the wrapper.
                splitFileBean.setToHostProfileId(null);
                splitFileBean.setProcessedYn(Boolean.TRUE);
                updateFileLog(splitFileBean,user,conn);
                return false;     
            }

            if (edTpBean==null) Debug.println(Debug.INFO, "it's still a null trading partner bean");

                // found trading partner. populate data structure
            if (hostDocFmtBean.getFileFormatCd().equalsIgnoreCase("x12")) {
                x12Tp = newX12Tp(edTpBean, hostDocFmtBean.getDocumentTypeSn());
            } else if (hostDocFmtBean.getFileFormatCd().equalsIgnoreCase("edifact")) {
                edifactTp = newEdifactTp(edTpBean);
            } else if (hostDocFmtBean.getFileFormatCd().equalsIgnoreCase("vda")) {
                ediVdaTP = newVdaTp(edTpBean, hostDocFmtBean.getDocumentTypeSn());
            }


        } // *** completed retrieving ExFacilityIDTx and ExShipToIDTx ***


        // The reader is opened again from the start; the facility/ship-to scan above, when run,
        // has already consumed and closed it.
        try {
            // When the file has its own header, the reader opened above was never read, so it is
            // closed here before the file is opened again.
            if (hasEdiHeader && reader != null)
                reader.close();
            inputFile = new File(inputFileName.toString());
            reader = new BufferedReader(new FileReader(inputFile));
        } catch (IOException ioe) {
            AuditLogger.logMsg(MODULE_NAME,500,
            "addSplitFileToVan() - IOException occurred trying to create "
            +"VAN file.");
        }

        lineRead = "";
        boolean headerInserted = false;
        // copy input file to output file, until we reach the end
        while (((lineRead = getLine())!= null)) {
            // The envelope is written once, just before the first line whose text contains
            // "_Header>". That line is then copied after it by the code below.
            if (!headerInserted) {
                if (!hasEdiHeader)
                    // insert header for split files without them
                    if (lineRead.indexOf("_Header>") != -1) {
                        try {
                        if (hostDocFmtBean.getFileFormatCd().equalsIgnoreCase("x12")) {
                                bfw.write(x12Tp.toString());
                        } else if (hostDocFmtBean.getFileFormatCd().equalsIgnoreCase("edifact")) {
                                bfw.write(edifactTp.toString());
                        } else if (hostDocFmtBean.getFileFormatCd().equalsIgnoreCase("vda")) {
                            // The VDA envelope is rendered through the toString(true) variant.
                            bfw.write(ediVdaTP.toString(true));
                        }
                        bfw.flush();
                        } catch (IOException ioe) {
                            Debug.printStack("could not do io",ioe);                           
                        }

                        headerInserted = true;
                    }
            }

            // A line is skipped only when it equals a root tag exactly, ignoring case, or when its
            // characters 1 to 4 are "?xml", as in a prolog that starts "<?xml". A root tag with
            // attributes or surrounding spaces is copied.
            if (!(lineRead.equalsIgnoreCase("<SupplyWeb_Data>"))
                    && !(lineRead.equalsIgnoreCase("</SupplyWeb_Data>"))
                    && !(lineRead.equalsIgnoreCase("<Eclipz_Data>"))
                    && !(lineRead.equalsIgnoreCase("</Eclipz_Data>"))
                    && !(lineRead.length()>4 && (lineRead.substring(1,5).equalsIgnoreCase("?xml")))                    
                ) { 
                try {
                    bfw.write(lineRead);
                    bfw.newLine();
                    bfw.flush();
                } catch (IOException ioe) {
                    Debug.printStack("could not do io",ioe);
                }
            }
        }

        try {
            // The reader is closed after the copy. Each write above is flushed line by line, so
            // the copied content is already in the VAN file.
            reader.close();
        } catch (IOException ioe) {
            Debug.printStack("could not close reader",ioe);
        }

        inputFile = null;

        // Reached only when the buyer-supplier and, where needed, the trading partner were found.
        // I/O errors along the way are printed but still end in true.
        return success;
    }

    // reads next line of input file
    private String getLine() {
        // Returns null at end of file and also when the read throws, so the read loops stop on an
        // error just as at the end.
        String input = null;

        try {
            input = reader.readLine();
        } catch (IOException ioe) {
            Debug.printStack("could not read",ioe);
        }

        return input;
    }

    /**
     * Extracts a supplier id from a split file name by counting hyphen gaps. With exactly two, as
     * in "orders-7-S100.xml", it takes the last token up to its first dot, giving "S100". With
     * more than two, as in "P-7-SUP-9.xml", it first takes the text after the second hyphen up to
     * the first dot, "SUP-9", and keeps it if a buyer-supplier has that external supplier id; if
     * not, it falls back to the last token, giving "9". With fewer than two gaps it returns null.
     */
    public static String
    getSupplierId(String filename) {

        int pos = 0;
        String supplierIdAndFileTypeToken = null;
        String baseAppSupplierId = null;         
        User user =null;
        Collection ezBuyerSupplierCollection = new ArrayList();



        // StringTokenizer skips empty tokens, so consecutive hyphens count as one gap: "a--b" has
        // two tokens and gives a hyphen count of 1.
        StringTokenizer st = new StringTokenizer(filename,"-");
        int tokenCount = st.countTokens();            

        //Parse and split the file name
        //Check if it is a VAN user or ChannelWeb user
        int hyphenCount = tokenCount-1;

        if(hyphenCount > 2) 
        {
            int firstIndex = filename.indexOf("-");

            if (firstIndex == -1)
            {
                Debug.println(Debug.INFO, "Firstindex:"+(firstIndex));
                // do nothing...return null and let client handle the error
            }



            int secondIndex=filename.indexOf("-",firstIndex+1);
            Debug.println(Debug.INFO, "SecondIndex:"+secondIndex);

            supplierIdAndFileTypeToken = filename.substring(secondIndex+1);



            int thirdIndex = filename.indexOf("-",secondIndex+1);

            if (thirdIndex == -1) 
            { 
                Debug.println(Debug.INFO, "thirdIndex:"+thirdIndex);
                // do nothing...return null and let client handle the error
            } 

            else 
            {
                // take the part before the first dot; no dot leaves
                // baseAppSupplierId null
                if ((pos=supplierIdAndFileTypeToken.indexOf("."))!=-1) 
                    baseAppSupplierId =
                    supplierIdAndFileTypeToken.substring(0,pos);
            }
            Debug.println(Debug.INFO, "baseAppSupplierId"+baseAppSupplierId);
            // This static method takes its own pooled connection for the supplier check and
            // returns it in the finally block.
            Connection conn = null;

            try {
                conn = ConnectionPool.getConnection();
                EzBuyerSupplierFilterBean ezbuyersupplierfilter = new EzBuyerSupplierFilterBean();
                ezbuyersupplierfilter.setExSupplierIdTx(baseAppSupplierId);


                try {
                   // The DAO is requested with a null user, since the local user is never
                   // assigned.
                   ezBuyerSupplierCollection = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezbuyersupplierfilter,conn);
                   Debug.println(Debug.INFO, "Supplier Exists");
                } catch(ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "Supplier id not found hence its a van user");
                    ezBuyerSupplierCollection = null;
                }

                if (ezBuyerSupplierCollection == null)
                {

                    // The tokenizer has not been read yet, so this loop leaves the last token in
                    // supplierIdAndFileTypeToken.
                    for(pos =0; pos < tokenCount;pos++)
                    {
                        supplierIdAndFileTypeToken = st.nextToken();

                    }            

                    // take the part of the last token before the first dot;
                    // no dot leaves baseAppSupplierId unchanged
                    if ((pos=supplierIdAndFileTypeToken.indexOf("."))!=-1) 
                        baseAppSupplierId =
                        supplierIdAndFileTypeToken.substring(0,pos);
                }
                Debug.println(Debug.INFO, "baseAppSupplierId"+baseAppSupplierId);
            } finally {
                ConnectionPool.returnConnection(conn);
            }
        } 

        if(hyphenCount == 2) 
        {
            for(pos =0; pos < tokenCount;pos++)
            {
                supplierIdAndFileTypeToken = st.nextToken();

            }            

            // take the part of the last token before the first dot;
            // no dot leaves baseAppSupplierId null
            if ((pos=supplierIdAndFileTypeToken.indexOf("."))!=-1) 
                baseAppSupplierId =
                supplierIdAndFileTypeToken.substring(0,pos);

            Debug.println(Debug.INFO, "baseAppSupplierId"+baseAppSupplierId);                  

        }
        // null when there are fewer than two hyphen gaps or when the chosen token has no dot.
        return baseAppSupplierId;
    }

    /**
     * Maps a document type and a format code to an EDI message type id. Example: material release
     * with "x12" gives X12_830. VDA is mapped only for material release and shipping schedule, and
     * any combination not listed stays UNSPECIFIED.
     */
    private Long getMessageType(GwHpHostDocFmtViewBean docBean) {
        Long key = new Long(EdMessageTypeEnum.UNSPECIFIED.getId());

        String ediFormat = docBean.getFileFormatCd();
        String edifact = "EDIFACT";
        String x12 = "X12";
        String vda = "VDA";
        // The bean's document type id is unboxed to compare with each enum id.
        long docTypeId = docBean.getGwDocumentTypeId();

        if (GwDocTypeEnum.MATERIAL_RELEASE.getId() == docTypeId) {
            if (ediFormat.equalsIgnoreCase(edifact)) {
                key = new Long(EdMessageTypeEnum.DELFOR.getId());
            } else if (ediFormat.equalsIgnoreCase(x12)) {
                key = new Long(EdMessageTypeEnum.X12_830.getId());
            } else if (ediFormat.equalsIgnoreCase(vda)) {
                key = new Long(EdMessageTypeEnum.VDA4905.getId());
            }
        } else if (GwDocTypeEnum.SHIPPING_SCHEDULE.getId() == docTypeId) {
            if (ediFormat.equalsIgnoreCase(edifact)) {
                key = new Long(EdMessageTypeEnum.DELJIT.getId());
            } else if (ediFormat.equalsIgnoreCase(x12)) {
                key = new Long(EdMessageTypeEnum.X12_862.getId());
            } else if (ediFormat.equalsIgnoreCase(vda)) {
                key = new Long(EdMessageTypeEnum.VDA4915.getId());
            }
        } else if (GwDocTypeEnum.EKANBAN_SIGNAL.getId() == docTypeId) {
            if (ediFormat.equalsIgnoreCase(edifact)) {
                key = new Long(EdMessageTypeEnum.DELJIT.getId());
            } else if (ediFormat.equalsIgnoreCase(x12)) {
                key = new Long(EdMessageTypeEnum.X12_862.getId());
            }
        } else if (GwDocTypeEnum.MAIL.getId() == docTypeId) {
            if (ediFormat.equalsIgnoreCase(edifact)) {
                key = new Long(EdMessageTypeEnum.GENRAL.getId());
            } else if (ediFormat.equalsIgnoreCase(x12)) {
                key = new Long(EdMessageTypeEnum.X12_864.getId());
            }
        } else if (GwDocTypeEnum.PURCHASE_ORDER.getId() == docTypeId) {
            if (ediFormat.equalsIgnoreCase(edifact)) {
                key = new Long(EdMessageTypeEnum.ORDERS.getId());
            } else if (ediFormat.equalsIgnoreCase(x12)) {
                key = new Long(EdMessageTypeEnum.X12_850.getId());
            }
        } else if (GwDocTypeEnum.RECEIPT.getId() == docTypeId) {
            if (ediFormat.equalsIgnoreCase(edifact)) {
                key = new Long(EdMessageTypeEnum.RECADV.getId());
            } else if (ediFormat.equalsIgnoreCase(x12)) {
                key = new Long(EdMessageTypeEnum.X12_861.getId());
            }
        }

        return key;
    }

    // handles bean that had processing errors
    private void processBadBeans(
                Collection fileLogBeans, long statusCode,
                ArrayList error, User user, Connection conn) {

            // Each bean is stored and committed one at a time through updateFileLog, and only one
            // status log is written for the whole group.
            GwFileLogBean workBean = null;
            
            Iterator iter = fileLogBeans.iterator();
            while (iter.hasNext()) {
                workBean = (GwFileLogBean)iter.next();
                workBean.setToHostProfileId(null);
                workBean.setProcessedYn(Boolean.TRUE);

                updateFileLog(workBean,user,conn);
            }

            // log single error, which is the parentBean
            writeStatusLog(statusCode,parentBean,error,user,conn);
        }

    // record that the file is complete
    private synchronized void updateFileLog(
                GwFileLogBean workBean, User user, Connection conn) {
        // Stores the bean and commits at once. A failure is only printed, so callers go on as if
        // the store succeeded.
        try {
            GwFileLogManager.store(workBean,user,conn);
            conn.commit();
        } catch (SQLException sqle) {
            Debug.printStack("could not commit",sqle);
        } catch (ItemAlreadyExistsException ie) {
            Debug.printStack("could not find log",ie);
        }
    }

    // record a status
    private synchronized void writeStatusLog(
                        long statusCode, GwFileLogBean workBean,
                        ArrayList errors, User user, Connection conn) {
            try {
                // Creates the status log and commits at once. Any failure is only printed and does
                // not reach the caller.
                StatusLogManager.create(statusCode, workBean, errors, user, conn);
                conn.commit();
            } catch (ItemAlreadyExistsException iaee) {
            Debug.printStack("could not create log",iaee);
            } catch (ItemNotFoundException infe) {
                Debug.printStack("could not find log",infe);
            } catch (SQLException sqle) {
                Debug.printStack("could not commit",sqle);
        }

    }

    // determines whether the split file already contains an EDI header
    private boolean doEdiHeader(GwFileLogBean workBean) throws IOException {
        // Opens its own pooled connection, separate from the caller's, for the path lookup. A
        // missing path gives false, read errors are thrown to the caller, and the scan stops at
        // the first line holding the marker.
        boolean hasEdiHeader = false;

        Connection conn = null;

        try {
            conn = ConnectionPool.getConnection();

            String path = null;

            try {
                // get property file entry for this doc type id to find path
                path = getPath(workBean.getGwDocumentTypeId(),conn);
            } catch(ItemNotFoundException infe) {
                AuditLogger.logMsg(MODULE_NAME,500,
                "doEdiHeader() - could not find path for docTypeId: "
                +workBean.getGwDocumentTypeId().longValue());
                return hasEdiHeader;
            }

            StringBuffer inputFileName = new StringBuffer();
            inputFileName.append(path);
            inputFileName.append("/");
            inputFileName.append(workBean.getSupplyWebFileNm());

            File inputFile = new File(inputFileName.toString());

            // Read in the split file in once to find the EDI Header
            BufferedReader ediReader = new BufferedReader(
            new FileReader(inputFile));

            // get the line, if not a null value, and an EDI header, record it
            String lineRead = "";
            while (((lineRead = ediReader.readLine())!= null)) {
                if (lineRead.indexOf(EDI_HEADER) != -1) {
                    hasEdiHeader = true;
                    break;              
                }
            }

            try {
                ediReader.close();
                inputFile = null;
            } catch (IOException ioe) {
                Debug.printStack("could not close io",ioe);
            }

            return hasEdiHeader;
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }

    /**
     * Builds the X12 envelope from the trading partner record with the current date and time. Each
     * date part is padded to two digits, so a month index of 0 becomes "01" and a day of 5 becomes
     * "05", and the year keeps only the characters after its first two.
     */
    private EDIX12TP newX12Tp(EdTradingPartnerBean tpBean, String docTypeSn) {
        EDIX12TP x12Tp = new EDIX12TP();

        Calendar cal = Calendar.getInstance();
        StringBuffer curDate = new StringBuffer();
        // GS04 date in YYMMDD format
        String workDate = Integer.toString(cal.get(Calendar.YEAR));
        curDate.append(workDate.substring(2));// YY 
        workDate = Integer.toString(cal.get(Calendar.MONTH) + 1);
        // and zero pad month
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curDate.append(workDate);
        workDate = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        if (workDate.length() < 2){
            workDate = "0" + workDate;
        }
        curDate.append(workDate);

        StringBuffer curTime = new StringBuffer();
        // GS05 time in HHMM format
        workDate = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curTime.append(workDate);
        workDate = Integer.toString(cal.get(Calendar.MINUTE));
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curTime.append(workDate);

        // Control numbers, sender and receiver ids, and the standard version are copied straight
        // from the trading partner record. ISA15 is always set to 'P'.
        x12Tp.setIsaControlNumber(tpBean.getInterCtlNoTx());
        x12Tp.setGsControlNumber(tpBean.getGsCtlNoTx());
        x12Tp.setIsaSenderID(tpBean.getInterSenderNm());
        x12Tp.setIsaSenderIDQualifier(tpBean.getInterSenderId());
        x12Tp.setIsaReceiverID(tpBean.getInterRecNm());
        x12Tp.setIsaReceiverIDQualifier(tpBean.getInterRecId());
        x12Tp.setGsSenderName(tpBean.getGsSenderNm());
        x12Tp.setGsReceiverName(tpBean.getGsRecNm());
        x12Tp.setStandardVersion(tpBean.getGsStdVerTx());        
        x12Tp.setISA09(curDate.toString());
        x12Tp.setISA10(curTime.toString());
        x12Tp.setISA15('P');
        x12Tp.setGS04(curDate.toString());
        x12Tp.setGS05(curTime.toString());


        // GS01 is chosen by matching the document short name without regard to case. A name not
        // listed leaves GS01 at the envelope's default.
        if (docTypeSn.equalsIgnoreCase("asn"))
           x12Tp.setGS01("SH");
        if (docTypeSn.equalsIgnoreCase("Shipper"))
           x12Tp.setGS01("SH");
        if (docTypeSn.equalsIgnoreCase("Matl Rel"))
           x12Tp.setGS01("PS");
        if (docTypeSn.equalsIgnoreCase("Ship Sched"))
           x12Tp.setGS01("SS");
        if (docTypeSn.equalsIgnoreCase("PO"))
           x12Tp.setGS01("PO");
        if (docTypeSn.equalsIgnoreCase("rcpt"))
           x12Tp.setGS01("RC");
        if (docTypeSn.equalsIgnoreCase("msg"))
           x12Tp.setGS01("TX");



        return x12Tp;
    }

    /**
     * Builds the EDIFACT envelope the same way: YYMMDD date, HHMM time, and UNB and UNH fields
     * copied from the trading partner record.
     */
    private EDIEdifactTP newEdifactTp(EdTradingPartnerBean tpBean) {
        EDIEdifactTP edifactTp = new EDIEdifactTP();

        Calendar cal = Calendar.getInstance();
        StringBuffer curDate = new StringBuffer();
        // date in YYMMDD format
        String workDate = Integer.toString(cal.get(Calendar.YEAR));
        curDate.append(workDate.substring(2));// YY 
        workDate = Integer.toString(cal.get(Calendar.MONTH) + 1);
        // and zero pad month
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curDate.append(workDate);
        workDate = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curDate.append(workDate);

        StringBuffer curTime = new StringBuffer();
        // time in HHMM format
        workDate = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curTime.append(workDate);
        workDate = Integer.toString(cal.get(Calendar.MINUTE));
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curTime.append(workDate);


        edifactTp.setControlNumber(tpBean.getInterCtlNoTx());
        edifactTp.setSenderID(tpBean.getInterSenderNm());
        edifactTp.setSenderIDQualifier(tpBean.getInterSenderId());
        edifactTp.setReceiverID(tpBean.getInterRecNm());
        edifactTp.setReceiverIDQualifier(tpBean.getInterRecId());
        edifactTp.setSenderRevRouteAddr(tpBean.getUnbSenderRevRouteNm());
        edifactTp.setReceiveRouteAddr(tpBean.getUnbRecRouteNm());
        edifactTp.setReceivePwd(tpBean.getUnbRecPwdTx());
        edifactTp.setReceivePwdID(tpBean.getUnbRecPwdId());
        edifactTp.setAppReference(tpBean.getUnbAppReferenceTx());
        edifactTp.setCommAgreement(tpBean.getUnbCommAgreementTx());
        edifactTp.setUNBS00417(curDate.toString());
        edifactTp.setUNBS00419(curTime.toString());
        // test indicator
        edifactTp.setUNB35('0');
        edifactTp.setMsgTypeVersion(tpBean.getUnhMsgTypeVerId());
        edifactTp.setMsgTypeRelease(tpBean.getUnhMsgTypeRelId());
        edifactTp.setControlAgency(tpBean.getUnhCtlAgencyTx());
        edifactTp.setCommonAccessRef(tpBean.getUnhCommonAccRefTx());

        return edifactTp;
    }

    /**
     * Builds the VDA envelope with a YYMMDD transmission date and no time value.
     */
    private EDIVdaTP newVdaTp(EdTradingPartnerBean tpBean, String docTypeSn) {
        EDIVdaTP ediVdaTP = new EDIVdaTP();

        Calendar cal = Calendar.getInstance();
        StringBuffer curDate = new StringBuffer();
        // date in YYMMDD format

        String workDate = Integer.toString(cal.get(Calendar.YEAR));
        curDate.append(workDate.substring(2));// YY 
        workDate = Integer.toString(cal.get(Calendar.MONTH) + 1);
        // and zero pad month
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curDate.append(workDate);
        workDate = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
        if (workDate.length() < 2){
        workDate = "0" + workDate;
        }
        curDate.append(workDate);

        
        // Document type and version are set only for the three names listed. Any other short name
        // leaves both at the envelope's defaults.
        if (docTypeSn.equalsIgnoreCase("ASN")) {
          ediVdaTP.setDocumentType("711");
          ediVdaTP.setVersionNumber("04");
        } else if (docTypeSn.equalsIgnoreCase("Matl Rel")) {
          ediVdaTP.setDocumentType("511");
          ediVdaTP.setVersionNumber("02");
        } else if (docTypeSn.equalsIgnoreCase("Ship Sched")) {
          ediVdaTP.setDocumentType("551");
          ediVdaTP.setVersionNumber("02");          
        }

        ediVdaTP.setInterchangeSender(tpBean.getInterSenderNm());
        ediVdaTP.setInterchangeReceiver(tpBean.getInterRecNm());
        ediVdaTP.setLastInterchangeControlNumber(tpBean.getInterCtlNoTx());
        // The next control number is the last one plus one, parsed as an int: "41" gives "42", and
        // "0041" also gives "42" because leading zeros are dropped. A non-numeric value throws
        // NumberFormatException.
        ediVdaTP.setNextInterchangeControlNumber(
            String.valueOf((Integer.parseInt(tpBean.getInterCtlNoTx()) + 1)));
        ediVdaTP.setTransmissionDate(curDate.toString());
        // The cumulative quantity is always six zeros.
        ediVdaTP.setCumQuantity("000000");

        return ediVdaTP;
    }
}
