/*
 * Publishes a miscellaneous invoice to gateway hosts. The invoice XML is built and written to a
 * temporary file. The buyer's and supplier's host profiles that list the misc-invoice document
 * type are then collected. For each target a file log row is recorded and a copy of the file is
 * placed in the misc-invoice outbox directory. After those rows are committed and the temporary
 * file is deleted, a background sender thread passes the host list to the gateway processor, so
 * publishing does not wait for transmission. Buyer hosts are required, supplier hosts are
 * optional, and all database work runs on the caller's connection.
 */
package com.zalvoto.supplyWeb.billing.miscInvoice;

import com.zalvoto.supplyWeb.account.Buyer;
import com.zalvoto.supplyWeb.account.GwBuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwHostManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds only static methods and keeps no instance state.
 */
public class GwMiscInvoiceManager {

    /**
     * Failures while writing the file, loading the buyer profile or committing raise system
     * errors. Any Exception thrown while selecting hosts or filling the send box is only logged as
     * a warning, so the method can return normally with no copy queued.
     */
    public static void publishInvoice(MiscInvoice miscInvoice, User user, Connection conn) throws SupplyWebMessageException {

        //write xml into file in temporary holding area
        String parentFile = GatewayConfiguration.getInstance().getPath("temporary");
        // The name is '-', the current time in milliseconds, '-', the user's external supplier id
        // and '.miscinv', e.g. '-1000-S7.miscinv'. When putInSendBox later prefixes a file log id
        // such as 42, the leading dash separates it: '42-1000-S7.miscinv'.
        String childFile = new StringBuffer().append("-").append(EzDate.getCurrentDate().getDate().getTime()).append("-").append(user.getEzBuyerSupplierBean().getExSupplierIdTx()).append(".miscinv").toString();
        File miscInvoiceFile = new File(parentFile, childFile);
        GwMiscInvoiceBuilder builder = new GwMiscInvoiceBuilder(miscInvoice, user);
        StringBuffer sb = builder.build();
        try {
            writeFile(miscInvoiceFile, sb);
        } catch (IOException ioe) {
            Debug.println(Debug.ERROR, new StringBuffer().append("Exception thrown by GwMiscInvoiceBuilder.writeFile() trying to write out the Misc. Invoice file").append(ioe.getMessage()).toString());
            throw new SupplyWebSystemError(53524);
        }

        //Obtain list of profiles to send to
        GwHostProfileBean fromHost = loadBuyerProfile(user, conn);

        try {
            Collection toHostColl = loadProfilesInterestedInCopy(user, conn);
            // Null makes putInSendBox use the temporary file's own name as the original file name.
            String originalFileName = null;
            putInSendBox(miscInvoiceFile, fromHost, toHostColl, originalFileName, user, conn);
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Could not send to customer");
        }

        // Commits anything still pending on the connection, including file log rows created before
        // a failure in putInSendBox that was swallowed above.
        try {
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException in trying to commit, storing Misc Invoice events.  Message = ").append(sqle.getMessage()).toString());
            throw new SupplyWebSystemError(1006);
        }

    }

    /**
     * Takes the first profile the filter load returns for the user's buyer id.
     * ItemNotFoundException becomes system error 53525.
     */
    private static GwHostProfileBean loadBuyerProfile(User user, Connection con) {
        final GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
        try {
            final GwHostProfileBean hostProfile =
                (GwHostProfileBean)GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con).iterator().next();
            return hostProfile;
        } catch (ItemNotFoundException e) {
            throw new SupplyWebSystemError(53525);
        }
    }


    /**
     * Writes the whole buffer in one call, encoded with the platform default charset because
     * getBytes() is given none. An existing file is overwritten.
     */
    public static void writeFile(File file, StringBuffer xmlContent) throws IOException {
        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file));
        output.write(xmlContent.toString().getBytes());
        output.close();
        output = null;
    }

    /**
     * Records one file log row per target host and copies the temporary file into the misc-invoice
     * outbox under a per-row name. It then commits, deletes the temporary file and starts the
     * sender thread. Every iteration copies from the temporary file, which is why deletion waits
     * until after the loop.
     */
    private static void putInSendBox(File miscInvoiceFile, GwHostProfileBean fromHost, Collection toHosts, String originalFileName, User user, Connection con) {
        String tempFilePath =
             (new StringBuffer().append(miscInvoiceFile.getParent()).append(File.separator).toString());
        String asnFilePath =
            (new StringBuffer().append(GatewayConfiguration.getInstance().getPath("Misc Inv")).append(File.separator).toString());
        String fileName = miscInvoiceFile.getName();
        if (originalFileName == null)
            originalFileName = fileName;
        // Only the directory and name strings are kept from here. The temporary file is reopened
        // by path inside the loop and again for deletion.
        miscInvoiceFile = null;

        Host host;
        Long fromGwHostProfileId = new Long(fromHost.getGwHostProfileId());
        Long toHostProfile;
        GwFileLogBean fileLogBean;
        String fileNameForThisProfile;
        String sourceFileName;
        String destinationFileName;
        File sourceFile;
        ArrayList errorParms;
        String statusFileName;

        for(final Iterator i = toHosts.iterator(); i.hasNext();) {
            host = (Host)i.next();
            fileNameForThisProfile = fileName;

            // if to host is null then this is an Email Only Report Profile
            if (host.hostProfileBean == null) {
                Debug.println(Debug.INFO, "email copy...");
                toHostProfile = null;
            }
            else {
                Debug.println(Debug.INFO, "ftp copy...");
                toHostProfile = new Long(host.hostProfileBean.getGwHostProfileId());
            }

            // Each row links the misc-invoice document type and XML format to the buyer's profile
            // as sender. The receiver is this host's profile id, or null for an email-only host.
            fileLogBean = new GwFileLogBean(new Long(GwDocTypeEnum.MISC_INV.getId()), fromGwHostProfileId, toHostProfile, new Long(10082L), new Long(GwFileFmtEnum.XML.getId()), originalFileName, fileNameForThisProfile, Boolean.FALSE,
                    null);

            try {
                GwDaoFactory.getGwFileLogDao().create(fileLogBean, user, con);
            } catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
                throw new SupplyWebSystemError(53526);
            }

            //create the supplyWeb file name
            fileNameForThisProfile = (new StringBuffer().append(Long.toString(fileLogBean.getGwFileLogId())).append(fileNameForThisProfile).toString());

            sourceFileName = (new StringBuffer().append(tempFilePath).append(fileName).toString());
            sourceFile = new File(sourceFileName);
            Debug.println(Debug.INFO, (new StringBuffer().append("request to send an asn: ").append(fileNameForThisProfile).toString()));

            //for troubleshooting
            fileLogBean.setSupplyWebFileNm(fileNameForThisProfile);
            fileLogBean.setOriginalFileNm(originalFileName);
            // An empty file is recorded as size 1, so a recorded size is never zero. If the file
            // is missing, the size is left unset.
            if (sourceFile.exists()) {
                // need to set 'file size' to some non-zero amount
                if (sourceFile.length() == 0)
                    fileLogBean.setFileSizeAm(new Long(1));
                else
                    fileLogBean.setFileSizeAm(new Long(sourceFile.length()));
            }

            // A false return or an ItemAlreadyExistsException from the update is only logged, and
            // the loop continues.
            try {
                if (!GwDaoFactory.getGwFileLogDao().store(fileLogBean, user, con))
                    Debug.println(Debug.ERROR, "could not update gw_file_log!?");
            } catch (ItemAlreadyExistsException ie) {
                Debug.println(Debug.WARNING, "could not update");
            }

            // Email-only hosts also get a status log entry with code 8010, whose single parameter
            // names both the original and the outbox file names. Any Throwable here is logged and
            // ignored.
            if (fileLogBean.getToHostProfileId() == null) // email-only copy
            {
                try {
                    errorParms = new ArrayList();
                    statusFileName =
                            (new StringBuffer().
                             append("Misc Inv: ").
                             append(fileLogBean.getOriginalFileNm()).
                             append(" (SupplyWeb File Name: ").
                             append(fileLogBean.getSupplyWebFileNm()).
                             append(")").
                             toString());
                    errorParms.add(statusFileName);
                    StatusLogManager.create(8010L, fileLogBean, errorParms, user, con);
                } catch (Throwable t) {
                    // create status log is non-essential in this instance
                    Debug.println(Debug.ERROR,
                                  new StringBuffer().append("failed at inserting into gw_status_log!!!: ").append(t.toString()).append(", ").append(t.getMessage()).toString());
                }

            }


            destinationFileName = (new StringBuffer().append(asnFilePath).append(fileNameForThisProfile).toString());
            try {
                // A failed copy aborts the whole loop with error 9012 before the commit below.
                // Rows created for earlier hosts are then left uncommitted here.
                FileUtil.copy(sourceFileName, destinationFileName);
            } catch (IOException e) {
                Debug.println(Debug.ERROR, (new StringBuffer().
                                            append("could not copy ").
                                            append(sourceFileName).
                                            append(" to ").
                                            append(destinationFileName).toString()));
                throw new SupplyWebSystemError(9012);
            }

            // insert the file log bean into the Host
            host.fileLogsForStatusReporter = new ArrayList();
            host.fileLogsForStatusReporter.add(fileLogBean);

        }

        // Commits every file log row of the loop before the temporary file is deleted and the
        // sender thread is started.
        try {
            con.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException in trying to commit, storing GW_FILE_LOG records.  Message = ").append(sqle.getMessage()).toString());
            throw new SupplyWebSystemError(1006);
        }

        //now delete the temp file
        miscInvoiceFile = new File((new StringBuffer().append(tempFilePath).append(fileName).toString()));
        // A failed delete only logs a warning and does not stop the send.
        if (!miscInvoiceFile.delete())
            Debug.println(Debug.WARNING, (new StringBuffer().append("could not delete temp file: ").append(tempFilePath).append(fileName).toString()));
        miscInvoiceFile = null;


        // Get the DocumentTypeBean for sending 
        GwDocumentTypeBean documentTypeBean = null;
        try {
            // Not finding the misc-invoice document type raises error 53526, the same code used
            // for a failed file log insert.
            documentTypeBean = GwDaoFactory.getGwDocumentTypeDao().load(GwDocTypeEnum.MISC_INV.getId(), con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "failed at inserting into gw_file_log!!!");
            throw new SupplyWebSystemError(53526);
        }


        //do not wait
        GwMiscInvoiceSenderThread sender = new GwMiscInvoiceSenderThread(toHosts, documentTypeBean,
                                                                          user);
        // Started without a join, so this method and publishInvoice return while the export runs.
        // The toHosts collection is shared with the thread from here on.
        sender.start();
    }

    /**
     * Buyer hosts come first and are required: if there are none, SupplyWebMessageException 53525
     * is raised. Supplier hosts are appended after them, and a supplier with no host profiles is
     * only logged.
     */
    public static Collection loadProfilesInterestedInCopy(User user, Connection con) throws SupplyWebMessageException, ItemNotFoundException {

        Collection result;
        try {
            result = loadBuyerProfilesInterestedInCopy(user, con);
        } catch (ItemNotFoundException e) {
            Debug.printStack("Buyer does not have a host defined for Misc Invs", e);
            throw new SupplyWebMessageException(53525);
        }

        try {
            result.addAll(loadSupplierProfilesInterestedInCopy(user, con));
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING, "supplier doesn't want to receive Misc Invs.");
        }

        return result;
    }

    /**
     * Returns at most one Host per supplier profile whose upper-cased send/receive code is R, S or
     * B and whose document formats include misc-invoice. If none qualify, it returns a single Host
     * with a null profile, which putInSendBox treats as an email-only copy.
     */
    private static Collection loadSupplierProfilesInterestedInCopy(User user, Connection con) throws ItemNotFoundException {
        Collection result = new ArrayList();
        Supplier supplier = new Supplier();
        supplier.supplierBean = user.getEzSupplierBean();

        // Load Supplier Characteristics
        Collection gwHostProfiles = null;
        try {
            // Failing to load the supplier characteristics is system error 1006, not an empty
            // result.
            SupplierManager.loadSupplierCharacteristics(supplier, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "failed at loading the supplier Prefs!!!");
            throw new SupplyWebSystemError(1006);
        }

        // Load host profiles
        try {
            final GwHostProfileFilterBean hostProfile = new GwHostProfileFilterBean();
            hostProfile.setEzSupplierId(new Long(supplier.supplierBean.getEzSupplierId()));
            gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(hostProfile, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.WARNING,
                          new StringBuffer().
                          append("no host profiles defined for the supplier, pk = ").
                          append(supplier.supplierBean.getPk()).
                          toString());
            // Rethrown so that loadProfilesInterestedInCopy skips the supplier. In that case the
            // email-only fallback below is never reached.
            throw infe;
        }

        // Check each host to determine if it supports Misc Invs
        Collection documentFormats;
        String sendRecCd;
        for (final Iterator i = gwHostProfiles.iterator(); i.hasNext();) {
            final GwHostProfileBean gwHostProfileBean = (GwHostProfileBean)i.next();

            documentFormats = null;
            try {
                documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO,
                              new StringBuffer().
                              append("No document formats defined for host profile id = ").
                              append(gwHostProfileBean.getPk()).
                              toString());
                // A profile without document formats is skipped rather than failing the whole
                // search.
                continue;
            }
            sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
            if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B")) {
                Iterator docIter = documentFormats.iterator();
                while (docIter.hasNext()) {
                    DocumentFormat docFormat = (DocumentFormat)docIter.next();
                    if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.MISC_INV.getId()) {
                        final Host host = new Host();
                        host.companyName =
                                new StringBuffer().
                                append(supplier.supplierBean.getSupplierNm()).
                                append(" : ").
                                append(gwHostProfileBean.getHostNm()).
                                toString();
                        host.hostProfileBean = gwHostProfileBean;
                        if (host.hostProfileBean != null)
                            result.add(host);
                        // Stops at the first matching format, so a profile is added once even when
                        // several of its formats are misc-invoice.
                        break;
                    }
                }
            }
        }

        // Example: two profiles, one with no formats and one coded 'X', leave the list empty. The
        // result is then one Host with no profile, named after the supplier alone.
        if (result.size() == 0) {
            Debug.println(Debug.WARNING, "We'll send the supplier an email copy.");
            final Host host = new Host();
            host.companyName = supplier.supplierBean.getSupplierNm();
            result.add(host);
        }

        return result;
    }

    /**
     * Uses the same selection as for suppliers, with the buyer resolved from the user's
     * buyer-supplier bean. A profile whose formats cannot be loaded is skipped inside the loop. An
     * empty result throws ItemNotFoundException instead of falling back to an email copy.
     */
    private static Collection loadBuyerProfilesInterestedInCopy(User user, Connection con) throws ItemNotFoundException {
        Collection result = new ArrayList();
        Buyer buyer = GwBuyerSupplierManager.getBuyer(user.getEzBuyerSupplierBean(), con);
        Collection gwHostProfiles;

        // Load host profiles set up by this buyer
        final GwHostProfileFilterBean filter = new GwHostProfileFilterBean();
        filter.setEzBuyerId(new Long(buyer.buyerBean.getEzBuyerId()));
        try {
            gwHostProfiles = GwDaoFactory.getGwHostProfileDao().filterLoad(filter, con);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.WARNING, "Buyer doesn't have a host profile!");
            // Rethrown; loadProfilesInterestedInCopy turns it into SupplyWebMessageException
            // 53525.
            throw e;
        }

        // check each host profile to see if it does Misc Invs
        for (final Iterator i = gwHostProfiles.iterator(); i.hasNext();) {
            final GwHostProfileBean gwHostProfileBean = (GwHostProfileBean)i.next();
            try {
                Collection documentFormats = GwHostManager.getDocFormats(gwHostProfileBean, con);
                String sendRecCd = gwHostProfileBean.getSendRecCd().toUpperCase();
                Debug.println(Debug.INFO, new StringBuffer().append("sendRecCd = ").append(sendRecCd).toString());
                if (sendRecCd.equals("R") || sendRecCd.equals("S") || sendRecCd.equals("B")) {
                    Iterator docIter = documentFormats.iterator();
                    while (docIter.hasNext()) {
                        DocumentFormat docFormat = (DocumentFormat)docIter.next();
                        if (docFormat.docTypeBean.getGwDocumentTypeId() == GwDocTypeEnum.MISC_INV.getId()) {
                            final Host host = new Host();
                            host.companyName =
                                    new StringBuffer().
                                    append(buyer.buyerBean.getBuyerNm()).
                                    append(" : ").
                                    append(gwHostProfileBean.getHostNm()).
                                    toString();
                            host.hostProfileBean = gwHostProfileBean;
                            result.add(host);
                            break;
                        }
                    }
                }
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.WARNING, "this host does not have any supported document formats.");
            }
        }

        if (result.size() == 0) {
            Debug.println(Debug.ERROR, "Buyer does not have a host defined for MiscInvoices.");
            throw new ItemNotFoundException();
        }

        return result;
    }
}
