package com.zalvoto.gateway.client;

import com.branerix.supplyWeb.ppo.to.PpoTO;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.zalvoto.gateway.service.IControllerRemote;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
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
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Client of the gateway service: the web application reaches the running
 * gateway (<code>IControllerRemoteImpl</code>) through this delegate over RMI.
 * init(host, port) names the RMI registry the gateway is bound in; the remote
 * reference is looked up on first use and looked up again when a call fails,
 * so a restarted gateway is found again.
 * <p>
 * A gateway that cannot be reached is reported as a
 * <code>SupplyWebMessageException</code> with message 9020 (gateway
 * communication failed); the exceptions the gateway itself throws are passed on.
 * The stylesheet calls pass a failed remote call on as the <code>RemoteException</code>
 * itself, which their callers report with their own messages.
 */
public class GatewayDelegate {

    /** Message shown when the gateway cannot be reached. */
    private static final int GATEWAY_NOT_REACHED = 9020;

    private static GatewayDelegate instance = null;

    private String host = "localhost";
    private int port = Registry.REGISTRY_PORT;
    private IControllerRemote remote = null;

    private GatewayDelegate() {
    }

    public static synchronized GatewayDelegate getInstance() {
        if (instance == null) {
            instance = new GatewayDelegate();
        }
        return instance;
    }

    /**
     * Points the delegate at the RMI registry of the gateway.
     *
     * @param host the host of the registry
     * @param port the port of the registry
     */
    public static void init(String host, int port) {
        GatewayDelegate delegate = getInstance();
        synchronized (delegate) {
            delegate.host = host;
            delegate.port = port;
            delegate.remote = null;
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getRemoteName() {
        return IControllerRemote.REMOTE_NAME;
    }

    /**
     * @return true when the gateway answers a heartbeat
     */
    public boolean isServiceRunning() {
        try {
            lookup().heartbeat();
            return true;
        } catch (Exception e) {
            forget();
            Debug.println(Debug.WARNING, "gateway service at " + host + ":" + port + " not running: " + e.getMessage());
            return false;
        }
    }

    private synchronized IControllerRemote lookup() throws RemoteException, NotBoundException {
        if (remote == null) {
            Registry registry = LocateRegistry.getRegistry(host, port);
            remote = (IControllerRemote) registry.lookup(IControllerRemote.REMOTE_NAME);
        }
        return remote;
    }

    private synchronized void forget() {
        remote = null;
    }

    /**
     * @return the gateway, looked up if need be
     * @throws SupplyWebMessageException when the gateway is not bound in the registry or the
     *         registry cannot be reached
     */
    private IControllerRemote gateway() throws SupplyWebMessageException {
        try {
            return lookup();
        } catch (Exception e) {
            forget();
            throw unreachable(e);
        }
    }

    private SupplyWebMessageException unreachable(Exception e) {
        forget();
        Debug.println(Debug.ERROR, "gateway service at " + host + ":" + port + " not reached: " + e);
        return new SupplyWebMessageException(GATEWAY_NOT_REACHED);
    }

    public Host loadFTPAndGetFileList(Host host) throws SupplyWebMessageException {
        try {
            return gateway().loadFTPAndGetFileList(host);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /**
     * @return <code>HostProcessingStatus</code>es by host profile id, and under "All" for the request
     */
    public HashMap processManualImport(Collection hosts, User user) throws SupplyWebMessageException {
        try {
            return gateway().processManualImport(hosts, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /**
     * Has the gateway send and receive the files of the hosts.
     *
     * @return true when the gateway did; false when it failed or could not be reached
     */
    public boolean processManualExport(Collection hosts, User user, boolean autoExport, boolean manualExport) {
        try {
            return gateway().processManualExport(hosts, user, autoExport, manualExport);
        } catch (RemoteException e) {
            unreachable(e);
            return false;
        } catch (SupplyWebMessageException e) {
            return false;
        }
    }

    /**
     * Has the gateway import a client certificate (and its key) for a host.
     *
     * @return true when the certificate was imported; false when the import failed or
     *         the gateway could not be reached (the gateway's log tells why)
     */
    public boolean importCertificate(Long gwHostProfileId, String certType, String certFileName,
                                     String keyFileName, String password) {
        try {
            gateway().importCertificate(gwHostProfileId, certType, certFileName, keyFileName, password);
            return true;
        } catch (ServerException e) {
            // the service was reached; the import failed there (the lexiCom service refused it or was not reached)
            Debug.printStack("certificate import for host " + gwHostProfileId + " failed", e);
            return false;
        } catch (RemoteException e) {
            unreachable(e);
            return false;
        } catch (Exception e) {
            Debug.printStack("certificate import for host " + gwHostProfileId + " failed", e);
            return false;
        }
    }

    /** Sends the kanban requirements ("CREATE" or "CANCEL") of the parts. */
    public void createKanbanRequirement(Collection kanbanParts, String actionCd, User user)
        throws SupplyWebMessageException {
        try {
            gateway().processKanbanRequirements(kanbanParts, actionCd, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /** Sends the kanban API document (signals sent "S" or received "R") of the parts. */
    public void createKanbanApi(Collection kanbanParts, String apiActionCd, User user)
        throws ItemNotFoundException, SupplyWebMessageException {
        try {
            gateway().processKanbanApi(kanbanParts, apiActionCd, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /** Sends the consumption ("UNIQUE" or "FIFO") of the parts' signals. */
    public void createKanbanComsumption(Collection kanbanParts, String apiActionCd, User user)
        throws ItemNotFoundException, SupplyWebMessageException {
        try {
            gateway().processKanbanConsumption(kanbanParts, apiActionCd, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /** Sends the cancellation of the parts' signals. */
    public void createKanbanCancellationApi(Collection kanbanParts, User user)
        throws ItemNotFoundException, SupplyWebMessageException {
        try {
            gateway().processKanbanCancellation(kanbanParts, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean publishKBUnconsumePullSignal(KanbanPart kanbanPart, String apiActionCd, User user)
        throws SupplyWebMessageException, ItemNotFoundException {
        try {
            return gateway().publishKBUnconsumePullSignal(kanbanPart, apiActionCd, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public void createAsn(Shipper shipper, User user) throws ItemAlreadyExistsException, SupplyWebMessageException {
        try {
            gateway().createAsn(shipper, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /**
     * Has the gateway send an ASN again to the given host profiles.
     *
     * @throws SupplyWebSystemError when the gateway cannot be reached
     */
    public void resend(Long scAsnId, String[] items, User user) throws ItemAlreadyExistsException {
        try {
            gateway().resend(scAsnId, items, user);
        } catch (RemoteException e) {
            throw new SupplyWebSystemError(GATEWAY_NOT_REACHED, unreachable(e));
        } catch (SupplyWebMessageException e) {
            throw new SupplyWebSystemError(GATEWAY_NOT_REACHED, e);
        }
    }

    public long cancelAsn(Long scAsnId, User user) throws SupplyWebMessageException {
        try {
            return gateway().cancelAsn(scAsnId, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean publishDmn(Dmn dmn, User user) throws SupplyWebMessageException {
        try {
            return gateway().publishDmn(dmn, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean publishDpr(DPR dpr, User user) throws SupplyWebMessageException {
        try {
            return gateway().publishDpr(dpr, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean publishPpap(String content, Long ezBuyerSupplierId, User user) throws SupplyWebMessageException {
        try {
            return gateway().publishPpap(content, ezBuyerSupplierId, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean publishMiscellaneousInvoice(MiscInvoice miscInvoice, User user) throws SupplyWebMessageException {
        try {
            return gateway().publishMiscellaneousInvoice(miscInvoice, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /**
     * Publishes a production invoice through the gateway.
     *
     * @return true when the gateway published it; false when it failed or could not be reached
     */
    public boolean publishProdInvoice(ProdInvoice prodInvoice, User user) {
        try {
            gateway().publishProdInvoice(prodInvoice, user);
            return true;
        } catch (RemoteException e) {
            unreachable(e);
            return false;
        } catch (ItemAlreadyExistsException e) {
            Debug.printStack("publishProdInvoice", e);
            return false;
        } catch (SupplyWebMessageException e) {
            Debug.printStack("publishProdInvoice", e);
            return false;
        }
    }

    public boolean publishReceipt(NewReceiptTO newReceiptTO, User user) throws SupplyWebMessageException {
        try {
            return gateway().publishReceipt(newReceiptTO, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public void publishPpoAck(PpoTO ppoTo, String poAckTx, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException {
        try {
            gateway().publishPpoAck(ppoTo, poAckTx, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean publishUnpublishedPOFromScreen(long[] unpublishedPOIds, User user) throws SupplyWebMessageException {
        try {
            return gateway().publishUnpublishedPOFromScreen(unpublishedPOIds, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean publishUnpublishedSchedulesFromScreen(long[] rlUnpublishedDemandIds, User user)
        throws SupplyWebMessageException {
        try {
            return gateway().publishUnpublishedSchedulesFromScreen(rlUnpublishedDemandIds, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public StringBuffer getFileStatusArchiveFile(String fileName)
        throws ItemNotFoundException, SupplyWebMessageException {
        try {
            return gateway().getFileStatusArchiveFile(fileName);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public StringBuffer getArchiveFile(String fileName) throws ItemNotFoundException, SupplyWebMessageException {
        try {
            return gateway().getArchiveFile(fileName);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    /**
     * @return true when the gateway has the archived status file
     */
    public boolean doesFileStatusFileExist(String fileName) throws SupplyWebMessageException {
        try {
            return gateway().findFileStatusArchiveFile(fileName);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public StringBuffer getTransformedArchiveFile(String fileName, Long gwDocFmtId, User user)
        throws ItemNotFoundException, SupplyWebMessageException {
        try {
            return gateway().getTransformedArchiveFile(fileName, gwDocFmtId, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public String ediDataToString(String fileName) throws SupplyWebMessageException {
        try {
            return gateway().ediDataToString(fileName);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public String addNewline(String fileName) throws SupplyWebMessageException {
        try {
            return gateway().addNewline(fileName);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean isVanIPEditable(String vanName) throws SupplyWebMessageException {
        try {
            return gateway().isVanIPEditable(vanName);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public boolean isVanInstalled(String vanName) throws SupplyWebMessageException {
        try {
            return gateway().isVanInstalled(vanName);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public Collection getStylesheetByFilter(String localeSn, Boolean customYn, XmlResourceBundleItem filterItem,
                                            Boolean returnStylesheetYn) throws RemoteException, SupplyWebMessageException {
        try {
            return gateway().getStylesheetByFilter(localeSn, customYn, filterItem, returnStylesheetYn);
        } catch (RemoteException e) {
            forget();
            throw e;
        }
    }

    public XmlResourceBundleItem getStylesheetByKey(String localeSn, String sheetKey, Long ezBuyerId,
                                                    Long ezSupplierId, Boolean returnStylesheetYn)
        throws RemoteException, SupplyWebMessageException {
        try {
            return gateway().getStylesheetByKey(localeSn, sheetKey, ezBuyerId, ezSupplierId, returnStylesheetYn);
        } catch (RemoteException e) {
            forget();
            throw e;
        }
    }

    public boolean addStylesheet(String localeSn, String type, String customName, String category, Long ezBuyerId,
                                 Long ezSupplierId, String contents) throws RemoteException, SupplyWebMessageException {
        try {
            return gateway().addStylesheet(localeSn, type, customName, category, ezBuyerId, ezSupplierId, contents);
        } catch (RemoteException e) {
            forget();
            throw e;
        }
    }

    public boolean updateStylesheet(String localeSn, String type, String customName, String category, Long ezBuyerId,
                                    Long ezSupplierId, String contents, String previousSheetName)
        throws RemoteException, SupplyWebMessageException {
        try {
            return gateway().updateStylesheet(localeSn, type, customName, category, ezBuyerId, ezSupplierId,
                                              contents, previousSheetName);
        } catch (RemoteException e) {
            forget();
            throw e;
        }
    }

    public boolean deleteStylesheet(String localeSn, Boolean isCustom, String sheetKey)
        throws RemoteException, SupplyWebMessageException {
        try {
            return gateway().deleteStylesheet(localeSn, isCustom, sheetKey);
        } catch (RemoteException e) {
            forget();
            throw e;
        }
    }

    /**
     * @return the locked hosts: <code>InProcessHost</code>s by host profile id
     */
    public HashMap getLockedHostList() throws SupplyWebMessageException {
        try {
            return gateway().getLockedHostsList();
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public void unlockGatewayHost(Collection hostColl) throws SupplyWebMessageException {
        try {
            gateway().unlockGatewayHost(hostColl);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public GwHostProfileBean addHostProfile(GwHostProfileBean hostProfile, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException {
        try {
            return gateway().addHostProfile(hostProfile, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public void updateHostProfile(GwHostProfileBean hostProfile, User user)
        throws ItemAlreadyExistsException, SupplyWebMessageException {
        try {
            gateway().updateHostProfile(hostProfile, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public void deleteHostProfile(GwHostProfileBean hostProfile, User user)
        throws ChildRowExistsException, SupplyWebMessageException {
        try {
            gateway().deleteHostProfile(hostProfile, user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public Map getActiveConnectionSummary() throws SupplyWebMessageException {
        try {
            return gateway().getActiveConnectionSummary();
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }

    public SchedulerState getSchedulerState(User user) throws SupplyWebMessageException {
        try {
            return gateway().getSchedulerState(user);
        } catch (RemoteException e) {
            throw unreachable(e);
        }
    }
}
