/*
 * Remote face of the gateway service that the web application calls over RMI, found in the
 * registry under REMOTE_NAME. Through it the caller starts imports and exports, publishes
 * documents, reads archive files, edits style sheets and host profiles, and inspects or releases
 * host locks. RMI passes non-remote arguments and results as serialized copies, so the service can
 * report changes back only through return values or exceptions. Every method declares
 * RemoteException, or its supertype Exception, so any call can fail in transport as well as in the
 * gateway itself.
 */
package com.zalvoto.gateway.service;

import com.branerix.supplyWeb.ppo.to.PpoTO;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerState;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.receipt.to.NewReceiptTO;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The gateway service as the web application calls it over RMI (bound in the
 * registry as "GATEWAY_DAEMON"): manual import and export of hosts, the
 * documents the web application publishes through the gateway (ASNs, kanban
 * signals, invoices, receipts, problem reports, PO acknowledgements,
 * unpublished POs and schedules), the archive files, the style sheets, the
 * host profiles and the state of the gateway.
 */
public interface IControllerRemote extends Remote {

    /** The name the service is bound under in the RMI registry. */
    public static final String REMOTE_NAME = "GATEWAY_DAEMON";

    /** Answers when the gateway is up. */
    public void heartbeat() throws RemoteException;

    /**
     * The caller sees what the service loaded for the host only through the returned Host, because
     * the Host argument reaches the service as a copy.
     */
    public Host loadFTPAndGetFileList(Host host) throws RemoteException;

    /**
     * @return <code>HostProcessingStatus</code>es by host profile id, and under "All" for the request
     */
    public HashMap processManualImport(Collection hostList, User user) throws RemoteException;

    /**
     * The two export flags are separate parameters, so a caller can pass any mix of them.
     */
    public boolean processManualExport(Collection hosts, User user, boolean autoExport, boolean manualExport)
        throws RemoteException;

    /**
     * This method declares plain Exception rather than RemoteException, so callers have to catch
     * the broad type, and that type covers transport failures too.
     */
    public void importCertificate(Long gwHostProfileId, String certType, String certFileName,
                                  String keyFileName, String password) throws Exception;

    /**
     * The label data arrives as a copy of the StringBuffer, so nothing the service appends to it
     * comes back to the caller.
     */
    public void createBarCodeFile(String fileName, StringBuffer labelData) throws RemoteException;

    public void createBarCodePrinterDummyFile(String fileName) throws RemoteException;

    public boolean processManualExportOfBarcodePrinterFiles(Collection hostCollection,
        GwDocumentTypeBean gwDocumentTypeBean, User user, Long buyerSupplierId) throws RemoteException;

    public void processKanbanRequirements(Collection kanbanParts, String actionCd, User user)
        throws SupplyWebMessageException, RemoteException;

    public void processKanbanApi(Collection kanbanParts, String apiActionCd, User user)
        throws ItemNotFoundException, SupplyWebMessageException, RemoteException;

    public void processKanbanConsumption(Collection kanbanParts, String apiActionCd, User user)
        throws ItemNotFoundException, SupplyWebMessageException, RemoteException;

    public void processKanbanCancellation(Collection kanbanParts, User user)
        throws ItemNotFoundException, SupplyWebMessageException, RemoteException;

    public boolean publishKBUnconsumePullSignal(KanbanPart kanbanPart, String apiActionCd, User user)
        throws SupplyWebMessageException, RemoteException, ItemNotFoundException;

    public void createAsn(Shipper shipper, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException;

    /**
     * The items array is sent by value, so the caller's array is left as it was.
     */
    public void resend(Long scAsnId, String[] items, User user) throws ItemAlreadyExistsException, RemoteException;

    public long cancelAsn(Long scAsnId, User user) throws RemoteException, SupplyWebMessageException;

    public boolean publishDmn(Dmn dmn, User user) throws SupplyWebMessageException, RemoteException;

    public boolean publishDpr(DPR dpr, User user) throws SupplyWebMessageException, RemoteException;

    public boolean publishPpap(String sb, Long ezBuyerSupplierId, User user)
        throws SupplyWebMessageException, RemoteException;

    public boolean publishMiscellaneousInvoice(MiscInvoice miscInvoice, User user)
        throws SupplyWebMessageException, RemoteException;

    public void publishProdInvoice(ProdInvoice prodInvoice, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException;

    public boolean publishReceipt(NewReceiptTO newReceiptTO, User user)
        throws SupplyWebMessageException, RemoteException;

    public void publishPpoAck(PpoTO ppoTo, String poAckTx, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException;

    /**
     * The ids arrive as a primitive long array, so none of them can be null.
     */
    public boolean publishUnpublishedPOFromScreen(long[] unpublishedPOIdsArray, User user)
        throws SupplyWebMessageException, RemoteException;

    public boolean publishUnpublishedSchedulesFromScreen(long[] rlUnpublishedDemandIdsArray, User user)
        throws SupplyWebMessageException, RemoteException;

    /**
     * The get methods throw ItemNotFoundException when the file is missing. The find methods below
     * answer the same question with a boolean, so a caller can check before it fetches.
     */
    public StringBuffer getFileStatusArchiveFile(String fileName) throws RemoteException, ItemNotFoundException;

    public StringBuffer getArchiveFile(String fileName) throws RemoteException, ItemNotFoundException;

    public boolean findFileStatusArchiveFile(String fileName) throws RemoteException;

    public boolean findArchiveFile(String fileName) throws RemoteException;

    /**
     * This lookup differs from getArchiveFile in that it also takes a document format id and the
     * user.
     */
    public StringBuffer getTransformedArchiveFile(String infileName, Long gwDocFmtId, User user)
        throws RemoteException, ItemNotFoundException;

    public String ediDataToString(String inFileName) throws RemoteException;

    public String addNewline(String inFileName) throws RemoteException;

    public boolean isVanIPEditable(String vanName) throws RemoteException;

    public boolean isVanInstalled(String vanName) throws RemoteException;

    public Collection getStylesheetByFilter(String localeSn, Boolean customYn, XmlResourceBundleItem xmlFilterItem,
                                            Boolean returnStylesheetYn) throws SupplyWebMessageException, RemoteException;

    /**
     * Unlike getStylesheetByFilter, which returns a collection, this lookup by key returns a
     * single item.
     */
    public XmlResourceBundleItem getStylesheetByKey(String localeSn, String sheetKey, Long ezBuyerId, Long ezSupplierId,
                                                    Boolean returnStylesheetYn) throws SupplyWebMessageException, RemoteException;

    public boolean addStylesheet(String localeSn, String type, String customName, String category, Long ezBuyerId,
                                 Long ezSupplierId, String stylesheetContents) throws SupplyWebMessageException, RemoteException;

    public boolean updateStylesheet(String localeSn, String type, String customName, String category, Long ezBuyerId,
                                    Long ezSupplierId, String stylesheetContents, String previousSheetName)
        throws SupplyWebMessageException, RemoteException;

    public boolean deleteStylesheet(String localeSn, Boolean isCustom, String sheetKey)
        throws SupplyWebMessageException, RemoteException;

    /**
     * @return the locked hosts: <code>InProcessHost</code>s by host profile id
     */
    public HashMap getLockedHostsList() throws SupplyWebMessageException, RemoteException;

    /**
     * @param hostColl the <code>Host</code>s to unlock
     */
    public void unlockGatewayHost(Collection hostColl) throws SupplyWebMessageException, RemoteException;

    /**
     * The profile comes back as a return value because the caller's bean is a copy, so anything
     * the service sets on the stored profile is visible only in the result.
     */
    public GwHostProfileBean addHostProfile(GwHostProfileBean hostProfile, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException;

    /**
     * Update returns nothing, so the caller's bean stays as it was sent.
     * ItemAlreadyExistsException can come from an update as well as from an add.
     */
    public void updateHostProfile(GwHostProfileBean hostProfile, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException;

    /**
     * ChildRowExistsException lets the caller tell a profile that other rows still use apart from
     * other failures.
     */
    public void deleteHostProfile(GwHostProfileBean hostProfile, User user)
        throws ChildRowExistsException, SupplyWebMessageException, RemoteException;

    /**
     * @return the gateway's database connections in use
     */
    public Map getActiveConnectionSummary() throws RemoteException;

    /**
     * Unlike the other read-only queries, such as heartbeat and getActiveConnectionSummary, this
     * one takes the User.
     */
    public SchedulerState getSchedulerState(User user) throws RemoteException;
}
