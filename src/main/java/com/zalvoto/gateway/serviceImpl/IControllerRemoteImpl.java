/*
 * Acts as the gateway daemon's RMI endpoint. One instance registers itself under an ordinary name
 * and an admin name, then passes each remote call on to gateway managers, processors, threads or
 * configuration. Most publish and Kanban calls borrow one pooled JDBC connection, pass it to a
 * manager and return it in a finally block. File calls resolve a bare name against the configured
 * downloadable directories through getDirectory, which refuses resolved paths outside a directory.
 * Manual import shares the InProcessHosts lock table with getLockedHostsList and
 * unlockGatewayHost, and shutdown ends the JVM from a separate thread after two seconds.
 */
package com.zalvoto.gateway.serviceImpl;

import com.zalvoto.gateway.client.HostProcessingStatus;
import com.zalvoto.gateway.client.InProcessHost;
import com.zalvoto.gateway.service.IControllerRemote;
import com.zalvoto.gateway.service.IControllerRemoteAdmin;
import com.zalvoto.lexicomService.LexiComAPIInterface;
import com.zalvoto.lexicomService.LexiComDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.billing.miscInvoice.GwMiscInvoiceManager;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.billing.prodInvoice.GwProdInvoiceManager;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.edi.EdiSplitProcessor;
import com.zalvoto.supplyWeb.gateway.bus.BusConnectionException;
import com.zalvoto.supplyWeb.gateway.bus.BusException;
import com.zalvoto.supplyWeb.gateway.bus.BusManager;
import com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerState;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanSender;
import com.zalvoto.supplyWeb.ppo.manager.GwPpoAckManager;
import com.zalvoto.supplyWeb.problemReporting.dmn.GwDMNManager;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.problemReporting.dpr.GwDPRManager;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR;
import com.zalvoto.supplyWeb.problemReporting.ppap.GwPPAPManager;
import com.zalvoto.supplyWeb.processor.gateway.FTPManager;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.processor.gateway.InProcessHosts;
import com.zalvoto.supplyWeb.processor.gateway.PublishThread;
import com.zalvoto.supplyWeb.processor.gateway.ReceiveThread;
import com.zalvoto.supplyWeb.processor.gateway.ScheduledProcessor;
import com.zalvoto.supplyWeb.processor.gateway.StatusReporter;
import com.zalvoto.supplyWeb.processor.gateway.TransformOutboundProcessor;
import com.zalvoto.supplyWeb.processor.gateway.XMLViewProcessor;
import com.zalvoto.supplyWeb.purchaseOrder.GwUnpublishedPoManager;
import com.zalvoto.supplyWeb.receipt.GwReceiptUIManager;
import com.zalvoto.supplyWeb.receipt.to.NewReceiptTO;
import com.zalvoto.supplyWeb.release.GwUnpublishedScheduleManager;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.asn.GwASNManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundleFacade;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;
import com.branerix.supplyWeb.ppo.to.PpoTO;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Extending UnicastRemoteObject exports each instance for remote calls as soon as the super
 * constructor runs. Implementing both interfaces lets the one object answer through the ordinary
 * binding and the admin binding alike.
 */
public class IControllerRemoteImpl 
	extends UnicastRemoteObject 
	implements IControllerRemote, IControllerRemoteAdmin {

	/**
	 * Set by init on its first call and then handed back on every later call; stop and abort throw
	 * a RemoteException while it is still null.
	 */
	private static IControllerRemoteImpl instance = null;	

	/**
	 * super() exports the object before registration, because the registry needs an exported
	 * remote reference to bind. A RemoteException or MalformedURLException from registration is
	 * only printed, so construction still completes and the port message still prints.
	 */
	private IControllerRemoteImpl(int port) throws RemoteException {
		super();
		System.out.print("starting up... ");
		try {
			// Passing true lets registerToRegistry fall back to rebinding in a registry that
			// already exists on this port, instead of failing.
			registerToRegistry("GATEWAY_DAEMON", "GATEWAY_DAEMON_ADMIN", port, true);
		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (MalformedURLException ex) {
			ex.printStackTrace();
		}
		System.out.println("started on port "+port);
	}
	
	/**
	 * Only the first call builds the instance and fixes the port; later calls return that instance
	 * and ignore their port argument. The null check and the assignment are not synchronized, so
	 * the first call must come from a single thread.
	 */
	public static IControllerRemoteImpl init(int port) throws RemoteException {
		if(instance != null) {
			return instance;
		}
		instance = new IControllerRemoteImpl(port);
		return instance;
	}

	/**
	 * Creates a new registry on the port and binds both names to this object. If createRegistry
	 * throws a RemoteException, for example because a registry already listens on 1099, r is still
	 * null. With create set, the existing registry is then looked up and both names are rebound.
	 * If only a bind fails remotely, r is kept and the rebind goes to that same registry. With
	 * create false, the RemoteException goes to the caller.
	 */
	private void registerToRegistry(String name, String adminName, int port, boolean create) 
		throws RemoteException, MalformedURLException {
		if(name == null) {
			throw new IllegalArgumentException("registration name can not be null");
		}
		
		Registry r = null;
		try {
			System.out.print("creating registry on port "+port+"... ");
			r = LocateRegistry.createRegistry(port);
			System.out.print("binding with name "+name+"... ");
            // Both names point at this one object, so a client reaches the admin interface only by
            // looking up adminName.
            r.bind(name, this);
            r.bind(adminName, this);
        } catch (AlreadyBoundException e) {
        	// In a freshly created registry this happens when name and adminName are equal. The
        	// first bind succeeds, the second one throws, and the exception is only printed.
        	System.out.println("AlreadyBoundException: "+e.getMessage());
        } catch (RemoteException ex) {
        	System.out.println("RemoteException: "+ex.toString()+", "+ex.getMessage());
        	if(!create) { 
        		throw ex;
        	}
        	
        	System.out.print("rebinding with name "+name+"... ");
        	// r is null only when createRegistry itself threw, so the registry already running on
        	// the port is fetched instead.
        	if(r == null) {
        		r = LocateRegistry.getRegistry(port);
        	}
            // Unlike bind, rebind replaces whatever object a previous daemon left under the same
            // name.
            r.rebind(name, this);
            r.rebind(adminName, this);
		}
    }

	//
	// Shut down the Gateway.
	//

	public void stop() throws RemoteException {
		// The shutdown runs on a new thread so this remote call can return to the client before
		// System.exit stops the JVM; calling exit inline would end the process in the middle of
		// the call.
		if(instance == null) {
			throw new RemoteException("not running!");
		}
		System.out.print("stopping ... ");
		Thread terminator = new Thread(new Runnable() {
			public void run() {
				// shut down the bus manager
				BusManager.getInstance().shutdown();
				// grace time for pending threads
				try {
					// The 2000 ms pause gives pending work time to finish after the bus shutdown
					// and before the JVM ends.
					Thread.sleep(2000);
				} catch (InterruptedException ie) {
					// An interrupt only shortens the grace period; System.exit still runs
					// afterwards.
					System.err.println("interrupted?!");
				}
				// let's do this for real: terminate jvm
				System.exit(0);
			}
		});
		terminator.start();
	}
	
	/**
	 * Same as stop, except that BusManager.shutdown is not called, so the JVM ends after the
	 * two-second pause without an orderly bus shutdown.
	 */
	public void abort() throws RemoteException {
		if(instance == null) {
			throw new RemoteException("not running!");
		}
		System.out.println("aborting!!!");
		Thread terminator = new Thread(new Runnable() {
			public void run() {
				// grace time for pending threads
				try {
					Thread.sleep(2000);
				} catch (InterruptedException ie) {
					System.err.println("interrupted?!");
				}
				// let's do this for real: terminate jvm
				System.exit(0);
			}
		});
		terminator.start();
		
	}	

	//*****************************************************************************************************************************	
	/**
	 * Called by the Status/Error Report service to run the status reporter job.
	 * @return boolean indicating if call was successful
	 * @throws RemoteException
	 */
	public boolean callStatusReporter() throws RemoteException {
		// Runs the report on the calling RMI thread as the GW_SCHEDULER user, so the caller waits
		// for reportForService to finish and receives its boolean unchanged.
		Debug.println(Debug.INFO, "Status Reporter Service calling gateway. Executing job.");
		User user = UserManager.loadUser(UserManager.GW_SCHEDULER);
		StatusReporter r = new StatusReporter(user);
		boolean success = r.reportForService();
		Debug.println(Debug.INFO, "Status Reporter Service calling gateway. Ending job.");
		return success;		
	}
	
	//*****************************************************************************************************************************
	//gets the file list
	public Host loadFTPAndGetFileList(Host host) throws RemoteException {
		// Only Errors are intercepted here: each one is logged with its stack and rethrown. The
		// finally block logs "ending..." on every path.
		try {
			Debug.println(Debug.INFO, "starting...");
			host = FTPManager.loadFTPAndGetFileList(host);
			Debug.println(Debug.INFO, "ending...");
			return host;
		} catch (Error err) {
			Debug.printStack("loadFTPAndGetFileList", err);
			throw err;
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public HashMap processManualImport(Collection hostList, User user) throws RemoteException {
		// The returned map has one entry per host id skipped because the host was already in
		// process, plus an "All" entry for the batch. Example: hosts 5 and 7 with 5 already locked
		// give {"5": success false, errorCode 0, lock details; "All": success true}, and only host
		// 7 is published. The method returns once the thread has started, without waiting for
		// publishing to finish.
		HashMap processResult = new HashMap();
		// Shared lock table, also read by getLockedHostsList and cleared by unlockGatewayHost.
		InProcessHosts inProcessHosts = InProcessHosts.getInstance();
		try {
			String hostId;
			String hostName;
			Iterator iter = hostList.iterator();
			
			while(iter.hasNext()) {
				Host host = (Host)iter.next();
				// Appending "" turns the numeric profile id into the string used as the key in
				// both the lock table and the result map.
				hostId = host.hostProfileBean.getGwHostProfileId() + "";
				hostName = host.hostProfileBean.getHostNm();
				if(inProcessHosts.isHostExist(hostId)) {
					// The existing lock entry records when the host was locked and which source
					// asked, and both go into the log and the skipped host's status.
					InProcessHost inHost = inProcessHosts.getHost(host);
					Date timeIn = new Date(inHost.getTimeIn());
					String requestSource = inHost.getSourceName();
					String message = "Host Id: "+hostId+" Host Name: "+hostName+" is being processed! ";
					message += " Request came from "+requestSource+". Request time is "+timeIn;
					Debug.println(Debug.INFO, message);
					HostProcessingStatus hostProcessingStatus = new HostProcessingStatus();
					hostProcessingStatus.setSuccess(false);
					hostProcessingStatus.setErrorCode(0);
					hostProcessingStatus.setInProcessHost(inHost);
					processResult.put(hostId, hostProcessingStatus);
					// Removing through the iterator avoids a ConcurrentModificationException and
					// keeps the busy host out of the PublishThread batch. hostList is changed in
					// place, so it must support removal.
					iter.remove();
				} else {
					//mark hosts as being processed.
					String message = "Mark Host Id: "+hostId+" Host Name: "+hostName+" as being processed. ";
					Debug.println(Debug.INFO, message);
					// The host is locked before the thread starts, so a second import arriving
					// meanwhile sees it as busy. On the success path this method never releases
					// the lock.
					inProcessHosts.addHost(host, user, 0, false);
				}
			}
			
			// By this point hostList holds only the hosts this call has locked.
			PublishThread pt = new PublishThread(hostList, user);
			try {
				// A daemon thread does not keep the JVM alive, so an unfinished publish cannot
				// block a stop.
				pt.setDaemon(true);
			} catch(SecurityException se) {
				Debug.println(Debug.WARNING, "couldn't flag PublishThread as a Daemon Thread");
				// If the flag cannot be set, the thread is never started, every host locked by
				// this call is unlocked again, and "All" reports errorCode 1.
				HostProcessingStatus hostProcessingStatus = new HostProcessingStatus();
				hostProcessingStatus.setSuccess(false);
				hostProcessingStatus.setErrorCode(1);
				processResult.put("All", hostProcessingStatus);
				inProcessHosts.removeHosts(hostList);
				return processResult;
			}
			pt.start();
			Debug.println(Debug.WARNING, "PublishThread Started...");
			HostProcessingStatus hostProcessingStatus = new HostProcessingStatus();
			hostProcessingStatus.setSuccess(true);
			processResult.put("All", hostProcessingStatus);
			return processResult;
		} catch (Error err) {
			Debug.printStack("processManualImport", err);
			HostProcessingStatus hostProcessingStatus = new HostProcessingStatus();
			hostProcessingStatus.setSuccess(false);
			hostProcessingStatus.setErrorCode(1);
			hostProcessingStatus.setErrorMessage(err.getMessage());
			processResult.put("All", hostProcessingStatus);
			inProcessHosts.removeHosts(hostList);
			return processResult;
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}

	/**
	 * No hosts are locked here. If the daemon flag cannot be set, the ReceiveThread still starts,
	 * and the false return only reports the flag failure. The method returns right after start,
	 * without waiting for the export.
	 */
	public boolean processManualExport(Collection hosts, User user, 
			boolean autoExport, boolean manualExport) throws RemoteException {
		try {
			Debug.println(Debug.INFO, "starting...");
			ReceiveThread rt = new ReceiveThread(hosts, user, autoExport, manualExport);
			boolean success;
			try {
				rt.setDaemon(true);
				success = true;
			} catch(SecurityException se) {
				Debug.println(Debug.WARNING, "couldn't flag ReceiveThread as a Daemon Thread");
				success = false;
			}
			rt.start();
			Debug.println(Debug.WARNING, "ReceiveThread Started...");
			return success;
		} catch (Error err) {
			Debug.printStack("processManualExport", err);
			throw err;
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}

	/**
	 * Looks up the service's remote object by an RMI Naming URL of the form //host:port/name built
	 * from LexiComDelegate, then asks it to import the certificate. Lookup and remote failures
	 * reach the caller as the declared Exception; Errors are logged first.
	 */
	public void importCertificate(Long gwHostProfileId, String certType, String certFileName,
			String keyFileName, String password) throws Exception{
		try {
			Debug.println(Debug.INFO, "starting...");
		
			GatewayConfiguration.getInstance();

			// the daemon's registry is at the lexiComServiceHost and lexiComServicePort that Start gives LexiComDelegate
			LexiComDelegate lexiCom = LexiComDelegate.getInstance();
			LexiComAPIInterface lexiComAPI = (LexiComAPIInterface) Naming.lookup("//" + lexiCom.getHost() + ":" + lexiCom.getPort() + "/" + lexiCom.getRemoteName());
			// gwHostProfileId must be non-null because toString is called on it; the id travels to
			// the service as a string.
			lexiComAPI.importClientCertificate(gwHostProfileId.toString(),certType, certFileName, keyFileName, password, true);
		}catch (Error err){
			Debug.printStack("importCertificate", err);
			throw err;
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public void createBarCodeFile(String fileName, StringBuffer labelData) throws RemoteException {
		// Writes labelData to ftp_out/fileName.zalvoto and replaces any existing file, since
		// append is false. Example: fileName "lbl01" with ftp_out "/gw/out" writes
		// "/gw/out/lbl01.zalvoto". IOExceptions, including the one for a refused name, are logged
		// and swallowed, so the method returns normally either way.
		Debug.println(Debug.INFO, "starting...");
		
		String path = GatewayConfiguration.getInstance().getPath("ftp_out");
		BufferedWriter bw = null;
		Debug.println(Debug.INFO, "LabelData:  " + labelData.toString());
		
		try {
			File labelFile = new File(path + "/" + fileName + ".zalvoto");
			// The check compares resolved paths, so a name such as "../x" that climbs out of
			// ftp_out is refused before any file is opened.
			if (!isWithinDirectory(path, labelFile)) {
				throw new IOException("invalid file name: " + fileName);
			}
			bw = new BufferedWriter(new FileWriter(labelFile, false));
			bw.write(labelData.toString());
			bw.flush();
			bw.close();
			
		} catch (IOException ioe) {
			Debug.println(Debug.ERROR, "zalvoto File was not created:  " + ioe.getMessage());
		}
		
		Debug.println(Debug.INFO, "Created file:  " + fileName + ".zalvoto");
		
		Debug.println(Debug.INFO, "ending...");
	}
	
	//*****************************************************************************************************************************
	public void createBarCodePrinterDummyFile(String fileName) throws RemoteException {
		// Creates ftp_out/fileName.flg as an empty file, truncating one that already exists;
		// nothing is written before the flush and close. It uses the same containment check and
		// the same log-only IOException handling as createBarCodeFile.
		try {
			Debug.println(Debug.INFO, "starting...");
			
			String path = 
				GatewayConfiguration.getInstance().getPath("ftp_out");
			BufferedWriter bw = null;
			try {
				File flagFile = new File(path+"/"+fileName+".flg");
				if (!isWithinDirectory(path, flagFile)) {
					throw new IOException("invalid file name: " + fileName);
				}
				bw = new BufferedWriter(new FileWriter(flagFile));
				bw.flush();
				bw.close();
			} catch (IOException ioe) {
				Debug.println(Debug.ERROR, "Flag File was not created:  " +ioe.getMessage());
			}
			Debug.println(Debug.INFO, "Flag file was created");
		} catch (Error err) {
			Debug.printStack("createBarCodePrinterDummyFile", err);
			throw err;
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public boolean processManualExportOfBarcodePrinterFiles(Collection hostCollection, GwDocumentTypeBean gwDocumentTypeBean, User user, Long buyerSupplierId) throws RemoteException {
		// buyerSupplierId is accepted but not passed on. The export runs synchronously through
		// GatewayProcessor, and its result is returned unchanged.
		try {
			Debug.println(Debug.INFO, "starting...");
			return GatewayProcessor.getInstance().processManualExport(hostCollection, gwDocumentTypeBean, user);
		} catch (Error err) {
			Debug.printStack("processManualExportOfBarcodePrinterFiles", err);
			throw err;
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	
	//*****************************************************************************************************************************
	public void processKanbanRequirements(Collection kanbanParts, String actionCd, User user) throws SupplyWebMessageException, RemoteException {
		// Borrows one pooled connection for the whole KanbanSender call and returns it in finally,
		// whether the call succeeds, throws a message exception or throws an Error. No commit is
		// issued in this method.
		Debug.println(Debug.INFO, "starting... "+actionCd);
		Connection conn = null;
		try {
			// If getConnection throws, conn stays null and the finally block skips
			// returnConnection.
			conn = ConnectionPool.getConnection();
			KanbanSender.createKanBanRequirement(kanbanParts, actionCd, user, conn);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("createKanbanRequirement",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("createKanbanRequirement", err);
			throw err;
		} finally {
			if(conn != null) {
				ConnectionPool.returnConnection(conn);
			}
			Debug.println(Debug.INFO, "ending... "+actionCd);
		}
	}	
	//*****************************************************************************************************************************
	public void processKanbanApi(Collection kanbanParts, String apiActionCd, User user) throws ItemNotFoundException, SupplyWebMessageException, RemoteException {
		// Same connection pattern as processKanbanRequirements, with KanbanSender.createApi doing
		// the work. ItemNotFoundException is not caught, so it reaches the caller without a logged
		// stack.
		Debug.println(Debug.INFO, "starting... "+apiActionCd);
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			KanbanSender.createApi(kanbanParts, apiActionCd, user, conn);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("createApi "+ apiActionCd,eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("createApi "+ apiActionCd, err);
			throw err;
		} finally {
			if(conn != null) {
				ConnectionPool.returnConnection(conn);
			}
			Debug.println(Debug.INFO, "ending..."+apiActionCd);
		}
	}
	
	//*****************************************************************************************************************************
	public void processKanbanConsumption(Collection kanbanParts, String apiActionCd, User user) throws ItemNotFoundException, SupplyWebMessageException, RemoteException {
		// Same pattern again, through KanbanSender.createkbConsume. apiActionCd appears in the
		// start, error and end log lines.
		Debug.println(Debug.INFO, "starting... "+apiActionCd);
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			KanbanSender.createkbConsume(kanbanParts, apiActionCd, user, conn);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("createkbConsume "+ apiActionCd,eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("createkbConsume "+ apiActionCd, err);
			throw err;
		} finally {
			if(conn != null) {
				ConnectionPool.returnConnection(conn);
			}
			Debug.println(Debug.INFO, "ending... "+apiActionCd);
		}
	}
	
	//*****************************************************************************************************************************
	public void processKanbanCancellation(Collection kanbanParts, User user) throws ItemNotFoundException, SupplyWebMessageException, RemoteException {
		// Same pattern with no action code. Note that createKbCancel takes the connection before
		// the user, unlike the other KanbanSender calls.
		Debug.println(Debug.INFO, "starting...");
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			KanbanSender.createKbCancel(kanbanParts, conn, user);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("createKbCancel",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("createKbCancel", err);
			throw err;
		} finally {
			if(conn != null) {
				ConnectionPool.returnConnection(conn);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}	
	
	//*****************************************************************************************************************************
	public void createAsn(Shipper shipper, User user) throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException {
		// Duplicate-ASN failures arrive as ItemAlreadyExistsException, logged and rethrown apart
		// from message exceptions, so the caller can tell them apart. The connection is returned
		// on every path.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwASNManager.createAsn(shipper, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.printStack("createAsn", iaee);
			throw iaee;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("createAsn",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("createAsn", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}

	//*****************************************************************************************************************************
	public boolean publishDmn(Dmn dmn, User user) throws SupplyWebMessageException, RemoteException {
		// Returns true only when GwDMNManager.publishDmn returns normally; every failure surfaces
		// as an exception, so false is never returned.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwDMNManager.publishDmn(dmn, user, con);
			return true;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("DefectiveMaterialNotice",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("DefectiveMaterialNotice", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public boolean publishDpr(DPR dpr, User user) throws SupplyWebMessageException, RemoteException {
		// Same shape as publishDmn: true after a normal return, otherwise an exception, with the
		// connection always returned.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwDPRManager.publishDpr(dpr, user, con);
			return true;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("DeliveryPerformanceReview",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("DeliveryPerformanceReview", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public boolean publishPpap(String sb, Long ezBuyerSupplierId,  User user) throws SupplyWebMessageException, RemoteException {
		// sb and ezBuyerSupplierId go to GwPPAPManager unchanged; true means only that no
		// exception was thrown.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwPPAPManager.publishPpap(sb, ezBuyerSupplierId, user, con);
			return true;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("Unable to publish Ppap",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("Unable to publish Ppap", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
		
	//*****************************************************************************************************************************
	public void resend(Long scAsnId, String[] items, User user) throws ItemAlreadyExistsException, RemoteException {
		// items goes to GwASNManager unchanged. Only ItemAlreadyExistsException and Errors are
		// logged before they propagate.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwASNManager.resend(scAsnId, items, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.printStack("resendAsn", iaee);
			throw iaee;
		} catch (Error err) {
			Debug.printStack("resendAsn", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}

	//*****************************************************************************************************************************
	public long cancelAsn(Long scAsnId, User user) throws RemoteException, SupplyWebMessageException  {
		// -1 is only the starting value. Any failure throws before the return, so the caller
		// receives whatever id GwASNManager.cancelAsn returned.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		long scShipperHdrId = -1;
		try {
			con = ConnectionPool.getConnection();
			scShipperHdrId = GwASNManager.cancelAsn(scAsnId, user, con);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("createAsn",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("cancelAsn", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}

		return scShipperHdrId;
	}
	
	//*****************************************************************************************************************************
	public StringBuffer getFileStatusArchiveFile(String fileName) throws RemoteException, ItemNotFoundException {
		// Searches only the user directories (userDirectoriesOnly true) and returns the file's
		// whole text. Any Exception, whether the file is missing or the open or a read fails,
		// becomes a plain ItemNotFoundException; Errors are logged and rethrown.
		Debug.println(Debug.INFO, "starting...");
		try {
			String directory =getDirectory(fileName, true);
			String fullFileName = directory + "/" +fileName;
			
			FileReader fileReader = new FileReader(fullFileName);
			// 99999 is only the starting capacity; the buffer grows past it for larger files.
			StringBuffer fileStringBuffer = new StringBuffer(99999);
			char[] buffer = new char[1024];
			int bytesRead;
			try {
				// read returns -1 at end of file. Stopping on 0 as well does no harm, since a
				// Reader returns 0 only for an empty buffer.
				while ((bytesRead = fileReader.read(buffer)) > 0) {
					fileStringBuffer.append(buffer, 0, bytesRead);
				}
			} finally {
				// Closing in finally releases the file handle even when a read fails. A failed
				// close is only logged, so text already read is still returned.
				try {
					fileReader.close();
				} catch (IOException ioe) {
					Debug.println(Debug.WARNING, "IOException closing filereader for archive file");
				}
			}
			return fileStringBuffer;
		} catch (Error err) {
			Debug.printStack("getArchiveFile", err);
			throw err;
		} catch (Exception e) { //catch all so the UI still gets ItemNotFoundException
			//catch all because getting the filename could also be a problem
			throw new ItemNotFoundException();
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public StringBuffer getArchiveFile(String fileName) throws RemoteException, ItemNotFoundException {
		// Identical to getFileStatusArchiveFile except that it searches every downloadable
		// directory (userDirectoriesOnly false).
		Debug.println(Debug.INFO, "starting...");
		try {
			String directory = getDirectory(fileName, false);
			String fullFileName = directory + "/" + fileName;
			
			FileReader fileReader = new FileReader(fullFileName);
			StringBuffer fileStringBuffer = new StringBuffer(99999);
			char[] buffer = new char[1024];
			int bytesRead;
			try {
				while ((bytesRead = fileReader.read(buffer)) > 0) {
					fileStringBuffer.append(buffer, 0, bytesRead);
				}
			} finally {
				try {
					fileReader.close();
				} catch (IOException ioe) {
					Debug.println(Debug.WARNING, "IOException closing filereader for archive file");
				}
			}
			return fileStringBuffer;			
		} catch (Error err) {
			Debug.printStack("getArchiveFile", err);
			throw err;
		} catch (Exception e) { //catch all so the UI still gets ItemNotFoundException
			//catch all because getting the filename could also be a problem
			throw new ItemNotFoundException();
		} finally {
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public boolean findFileStatusArchiveFile(String fileName) throws RemoteException {
		// A missing file makes getDirectory throw, and the catch turns that into false. The blank
		// check covers a directory entry that is empty in the configuration map. No exception ever
		// reaches the caller.
		String directory=null;
		try {
			directory =getDirectory(fileName, true);
			//getting the directory will throw the exception if there isn't one
			if(directory!=null && directory.length() > 0)
			{
				return true;
			}
			else
			{
				Debug.println(Debug.INFO,"File: "+fileName+" could NOT be found");
				return false;
			}
		} catch (Exception e) { //catch all so to return
			//catch all because getting the filename could also be a problem
			Debug.println(Debug.INFO,"File: "+fileName+" could NOT be found");
			return false;			
		}
	}
	//*****************************************************************************************************************************
	public boolean findArchiveFile(String fileName) throws RemoteException {
		// Same existence test as findFileStatusArchiveFile, but over all downloadable directories.
		String directory=null;
		try {
			directory=getDirectory(fileName, false);
			//getting the directory will throw the exception if there isn't one
			if(directory!=null && directory.length() > 0) {
				return true;
			} else {
				Debug.println(Debug.INFO,"File: "+fileName+" could NOT be found");
				return false;
			}
		} catch (Exception e) { //catch all so to return
			//catch all because getting the filename could also be a problem
			Debug.println(Debug.INFO,"File: "+fileName+" could NOT be found");
			return false;			
		}
	}
	//*****************************************************************************************************************************
	public StringBuffer getTransformedArchiveFile(String infileName, Long gwDocFmtId, User user) 
			throws RemoteException, ItemNotFoundException {
		// Finds the source in the user directories, transforms it for gwDocFmtId, reads the
		// transformed file into a buffer and deletes that file. Example: "po1.xml" found in
		// "/gw/archive" is passed as "/gw/archive/po1.xml"; the path that transformFileForGUI
		// returns is read and then removed. Returns null when the transform yields no file name.
		Debug.println(Debug.INFO, "starting... searching for file="+infileName);
		String directory = null;
		String fullSrcFileName=null;
		StringBuffer fileStringBuffer=null;
		
		String destFileName=null;
		TransformOutboundProcessor top =null;
		try {
			directory = getDirectory(infileName, true);
			
			// The test is on the path suffix only, so any directory whose path ends in "out" or
			// "temporary", such as "/gw/ftp_out", is treated as not found.
			if( directory!=null && (directory.endsWith("out") || directory.endsWith("temporary"))) {
				//don't allow transformation on out- or temporary files
				Debug.println(Debug.INFO, " NOT found");
				// The catch-all Exception handler below catches this exception and throws a new
				// ItemNotFoundException in its place, so the caller still receives that type.
				throw new ItemNotFoundException();
			}
			
			if(directory == null) {
				Debug.println(Debug.INFO, " NOT found");
				throw new ItemNotFoundException();
			} else {
				Debug.println(Debug.INFO, " found in directory="+directory);
			}
			
			//found file so attempt transform
			fullSrcFileName=directory + "/" +infileName;
			top = new TransformOutboundProcessor();
			// transformFileForGUI returns the path of a separate output file, which this method
			// reads and deletes, or null, which leaves fileStringBuffer null.
			destFileName= top.transformFileForGUI(fullSrcFileName, gwDocFmtId, user);
			
			if(destFileName != null) {
				// open the transformed file
				FileReader fileReader = new FileReader(destFileName);
				fileStringBuffer = new StringBuffer(99999);
				char[] buffer = new char[1024];
				int bytesRead;
				// Same read loop as getArchiveFile; a read failure here becomes
				// ItemNotFoundException through the catch-all.
				while ((bytesRead = fileReader.read(buffer)) > 0) {
					fileStringBuffer.append(buffer, 0, bytesRead);
				}
				//use transformed file, then delete it.
				try {
					fileReader.close();
					fileReader=null;
				} catch (IOException ioe) {
					Debug.println(Debug.WARNING, "IOException closing filereader for download file");
				}
	
				// The transformed copy is deleted after reading, so repeated downloads do not
				// leave output files behind; the boolean from delete is ignored.
				File f = new File(destFileName);
				f.delete();
				f=null;
				buffer=null;
			}
			return fileStringBuffer;
		} catch (Error err) {
			Debug.printStack("getArchiveFile", err);
			throw err;
		} catch (Exception e) { //catch all so the UI still gets ItemNotFoundException
			//catch all because getting the filename could also be a problem
			throw new ItemNotFoundException();
		} finally {
			// Logs destFileName, which is still null when the lookup or the transform failed
			// before a name was produced.
			top=null;
			Debug.println(Debug.INFO, " Transformed file name="+destFileName);
			Debug.println(Debug.INFO, "ending...");
		}
		
	}
	
	//*****************************************************************************************************************************
	/**
	 * Given a file name, returns the path to it. The existence of the file is tested so this will throw
	 * an exception if the file does not exist.
	 *
	 * @param fileName the file to find
	 * @return the path of the file or an exception is thrown if the file is not found
	 * @throws ItemNotFoundException thrown if file not found
	 */
	private static String getDirectory(String fileName, boolean userDirectoriesOnly) 
		throws ItemNotFoundException {
		// userDirectoriesOnly selects which directory map GatewayConfiguration returns.
		// Directories are tried in the map's key order, and the first one holding an existing file
		// that also passes the containment check wins. Example: with "/a" and "/b" both holding
		// the name, the one the iterator yields first is returned. A name like "../etc/x" fails in
		// every directory and ends in ItemNotFoundException.
		GatewayConfiguration gwc = GatewayConfiguration.getInstance();
		Map pathMap = gwc.getDownloadableFilePathMap(userDirectoriesOnly);
		String key;
		String directory;
		File file;
		
		Iterator i = pathMap.keySet().iterator();
		while(i.hasNext()) {
			key = (String) i.next();
			directory = (String) pathMap.get(key);
			
			file = new File(directory+File.separator+fileName);
			// exists() is checked first. The canonical comparison then refuses a match reached
			// through ".." or a symbolic link that leaves the directory.
			if (file.exists() && isWithinDirectory(directory, file)) {
				return directory;
			}
		}
		throw new ItemNotFoundException();
	}

	/**
	 * Tells whether the given file lies inside the given directory once both are resolved.
	 */
	private static boolean isWithinDirectory(String directory, File file) {
		// Both paths are made canonical, so ".", ".." and symbolic links are resolved before
		// comparing. Example: directory "/gw/out" and file "/gw/out/../secret" give base
		// "/gw/out/" and "/gw/secret", so the result is false.
		try {
			String base = new File(directory + File.separator).getCanonicalPath();
			// The trailing separator stops a sibling with a shared prefix from passing: without
			// it, "/gw/outbox/f" would start with "/gw/out".
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			// A file equal to the directory itself fails too, because its canonical path lacks the
			// trailing separator.
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException ioe) {
			// If either path cannot be resolved, the file counts as outside.
			return false;
		}
	}

	/**
	 * Does nothing. A normal return shows the client that the daemon is reachable; if the daemon
	 * is down, RMI fails the call with a RemoteException.
	 */
	public void heartbeat() throws RemoteException {
		return;
	}

	//*****************************************************************************************************************************
	public String ediDataToString(String inFileName) {
		// Returns EdiSplitProcessor's text for the file, or the fixed not-found message when the
		// lookup or the processing throws any Exception. That message is the only sign of failure
		// the caller gets.
		String retString = "Selected EDI data file does not exist.";
		try {
			String directory = getDirectory(inFileName, false);
			String inFilePath = directory + "/" +inFileName;
			EdiSplitProcessor ediProc = new EdiSplitProcessor();
			retString = ediProc.ediDataToString(inFilePath);
		} catch (Exception e) { //catch all so to return
			//catch all because getting the filename could also be a problem
			Debug.println(Debug.INFO,"File: "+inFileName+" could NOT be found");		
		}
		return retString;
	}

	//*****************************************************************************************************************************
	public String addNewline(String inFileName) {
		// Same lookup and fallback as ediDataToString, but the path goes to
		// XMLViewProcessor.addNewline and the fallback text names XML.
		String retString = "Selected XML data file does not exist.";
		try {
			String directory = getDirectory(inFileName, false);
			String inFilePath = directory + "/" +inFileName;
			XMLViewProcessor xmlProc = new XMLViewProcessor();
			retString = xmlProc.addNewline(inFilePath);
		} catch (Exception e) { //catch all so to return
			//catch all because getting the filename could also be a problem
			Debug.println(Debug.INFO,"File: "+inFileName+" could NOT be found");		
		}
		return retString;
	}
	//*****************************************************************************************************************************
	public boolean publishMiscellaneousInvoice(MiscInvoice miscInvoice, User user) throws SupplyWebMessageException, RemoteException {
		// Borrows and returns a connection like the other publish calls; true comes back only
		// after a normal return.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwMiscInvoiceManager.publishInvoice(miscInvoice, user, con);
			return true;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("publishMiscellaneousInvoice",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("publishMiscellaneousInvoice", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public boolean publishReceipt(NewReceiptTO newReceiptTO, User user) throws SupplyWebMessageException, RemoteException {
		// Same connection handling as publishMiscellaneousInvoice, through GwReceiptUIManager;
		// failures surface only as exceptions.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwReceiptUIManager.publishReceipt(newReceiptTO, user, con);
			return true;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("publishReceipt",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("publishReceipt", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	
	//*****************************************************************************************************************************
	public boolean publishKBUnconsumePullSignal(KanbanPart kanbanPart, String apiActionCd, User user) throws SupplyWebMessageException, RemoteException, ItemNotFoundException {
		// Takes a single KanbanPart, unlike the collection-based Kanban calls, and logs an
		// ItemNotFoundException with its stack before rethrowing it.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			KanbanSender.publishKBUnconsumePullSignal(kanbanPart, apiActionCd, user, con);
			return true;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("publish KanBan Unconsume Pull Signal",eme);
			throw eme;
		} catch (ItemNotFoundException infe) {
			Debug.printStack("publish KanBan Unconsume Pull Signal",infe);
			throw infe;
		} catch (Error err) {
			Debug.printStack("publish KanBan Unconsume Pull Signal", err);
			throw err;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public boolean isVanIPEditable(String vanName) throws RemoteException {
		// Answers from GatewayConfiguration alone, without a database connection.
		Debug.println(Debug.INFO, "Getting Van edit flag for" + vanName);
		GatewayConfiguration gwc = GatewayConfiguration.getInstance();
		return gwc.isVanIpEditable(vanName);
	}
	
	//*****************************************************************************************************************************
	public boolean isVanInstalled(String vanName) throws RemoteException {
		Debug.println(Debug.INFO, "Getting Van installed flag for " + vanName);
		GatewayConfiguration gwc = GatewayConfiguration.getInstance();
		return gwc.isVanInstalled(vanName);
	}

	//*****************************************************************************************************************************
	public boolean publishUnpublishedPOFromScreen(long[] unpublishedPOIdsArray, User user) throws SupplyWebMessageException, RemoteException { 
		// Returns the manager's own success flag, so false can come back without an exception. A
		// new GwUnpublishedPoManager is created for every call.
		Debug.println(Debug.INFO, "starting... ");
		Connection conn = null;
		boolean success = false;
		try {
			conn = ConnectionPool.getConnection();
			GwUnpublishedPoManager POMgr = new GwUnpublishedPoManager();
			success = POMgr.publishPO(unpublishedPOIdsArray,user, conn);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("publishDemandPOFromScreen ",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("publishDemandPOFromScreen ", err);
			throw err;
		} finally {
			if(conn != null) {
				ConnectionPool.returnConnection(conn);
			}
			Debug.println(Debug.INFO, "ending... ");
		}		
		return success;
	}
	
	//*****************************************************************************************************************************
	public boolean publishUnpublishedSchedulesFromScreen(long[] rlUnpublishedDemandIdsArray, User user) throws SupplyWebMessageException, RemoteException { 
		// Same shape as publishUnpublishedPOFromScreen, using a new GwUnpublishedScheduleManager
		// for each call and returning its flag.
		Debug.println(Debug.INFO, "starting... ");
		Connection conn = null;
		boolean success = false;
		try {
			conn = ConnectionPool.getConnection();
			GwUnpublishedScheduleManager demandMgr = new GwUnpublishedScheduleManager();
			success = demandMgr.publishSchedules(rlUnpublishedDemandIdsArray,user, conn);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("publishDemandSchedulesFromScreen ",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("publishDemandSchedulesFromScreen ", err);
			throw err;
		} finally {
			if(conn != null) {
				ConnectionPool.returnConnection(conn);
			}
			Debug.println(Debug.INFO, "ending... ");
		}		
		return success;
	}
	
	//*****************************************************************************************************************************
	public Collection getStylesheetByFilter(String localeSn , Boolean customYn , XmlResourceBundleItem xmlFilterItem,Boolean returnStylesheetYn) throws SupplyWebMessageException, RemoteException {
		// customYn chooses customized or original entries and is unboxed, so it must be non-null.
		// No connection is borrowed and there is no finally, so no "ending..." line is logged.
		Debug.println(Debug.INFO, "starting... ");
		Collection coll = null;
		try {
			UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance (localeSn);
			UpdatableXmlResourceBundleFacade facade= new UpdatableXmlResourceBundleFacade(urb);
			if(customYn){
				coll = facade.getCustomizedXmlsByFilter(xmlFilterItem,returnStylesheetYn);
			}else{
				coll= facade.getOriginalXmlsByFilter(xmlFilterItem,returnStylesheetYn);
			}
			return coll;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("getStylesheetByFilter ",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("getStylesheetByFilter ", err);
			throw err;
		} 
	}	

	//*****************************************************************************************************************************
	public XmlResourceBundleItem getStylesheetByKey(String localeSn, 
			String sheetKey, Long ezBuyerId, Long ezSupplierId, Boolean returnStylesheetYn) 
			throws SupplyWebMessageException, RemoteException {
		// ezBuyerId takes precedence over ezSupplierId, and the unused side is passed as -1L.
		// Example: buyer 12 with supplier 40 looks up only the buyer's custom sheet; with neither
		// set, the original sheet is read.
		Debug.println(Debug.INFO, "starting... ");
		XmlResourceBundleItem item = null;
		Collection coll = null;
		try {
			UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance (localeSn);
			UpdatableXmlResourceBundleFacade facade= new UpdatableXmlResourceBundleFacade(urb);
			if(ezBuyerId != null) {
				coll = facade.getCustomizedXmlByKey(sheetKey, ezBuyerId, -1L);
			} else if(ezSupplierId != null) {
				coll = facade.getCustomizedXmlByKey(sheetKey, -1L, ezSupplierId);
			} else {
				coll = facade.getOriginalXmlByKey(sheetKey);
			}
			// Only the first match is returned, or null when nothing matches. When
			// returnStylesheetYn is false the item's value is cleared before return; the flag is
			// unboxed only when there is a match.
			if(coll != null && coll.size() > 0) {
				item = (XmlResourceBundleItem) ArrayUtil.getFirstElement(coll);
				if(!returnStylesheetYn){
					item.setValue(null);
				}
			}
			return item;
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("getStylesheetByKey ",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("getStylesheetByKey ", err);
			throw err;
		} 
	}	
	
	//*****************************************************************************************************************************
	public boolean addStylesheet(String localeSn, String type, String customName, String category, Long ezBuyerId, Long ezSupplierId, String stylesheetContents) throws SupplyWebMessageException, RemoteException {
		// Here -1 counts the same as null. Example: buyer 12 stores a buyer sheet; buyer -1 with
		// supplier 40 stores a supplier sheet; both null or -1 store an original sheet. Returns
		// true after any normal completion.
		Debug.println(Debug.INFO, "starting... ");
		boolean success = false;
		try {
			UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance (localeSn);
			UpdatableXmlResourceBundleFacade facade= new UpdatableXmlResourceBundleFacade(urb);
			if(ezBuyerId != null && ezBuyerId.longValue() != -1) {
				facade.addCustomXml(type,customName,category,ezBuyerId,-1L, stylesheetContents);
			} else if(ezSupplierId != null && ezSupplierId.longValue() != -1) {
				facade.addCustomXml(type,customName,category,-1L,ezSupplierId, stylesheetContents);
			} else {
				facade.addOriginalXml(type, customName, category, stylesheetContents);
			}
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("addStylesheet ",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("addStylesheet ", err);
			throw err;
		} 
		success = true;
		return success;
	}	

	//*****************************************************************************************************************************
	public boolean updateStylesheet(String localeSn, String type, String customName, String category, Long ezBuyerId, Long ezSupplierId, String stylesheetContents,String previousSheetName) throws SupplyWebMessageException, RemoteException {
		// Uses the same buyer, supplier and original selection as addStylesheet; previousSheetName
		// goes to the facade together with the new contents.
		Debug.println(Debug.INFO, "starting... ");
		boolean success = false;
		try {
			UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle.getInstance (localeSn);
			UpdatableXmlResourceBundleFacade facade= new UpdatableXmlResourceBundleFacade(urb);
			if(ezBuyerId != null && ezBuyerId.longValue() != -1) {
				facade.updateCustomXml(type,customName,category,ezBuyerId,-1L, stylesheetContents,previousSheetName);
			} else if(ezSupplierId != null && ezSupplierId.longValue() != -1) {
				facade.updateCustomXml(type,customName,category,-1L,ezSupplierId, stylesheetContents,previousSheetName);
			} else {
				facade.updateOriginalXml(type, customName, category, stylesheetContents,previousSheetName);
			}
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("updateStylesheet ",eme);
			throw eme;
		} catch (Error err) {
			Debug.printStack("updateStylesheet ", err);
			throw err;
		} 
		success = true;
		return success;
	}	

	//***************************************************************************************************************************** 
	public boolean deleteStylesheet(String localeSn, Boolean isCustom,
			String sheetKey) throws SupplyWebMessageException, RemoteException {
		// isCustom true or false targets the custom or the original store, and null falls back to
		// facade.deleteXml. Any Exception, a SupplyWebMessageException included, is logged and
		// replaced by SupplyWebMessageException 9802, so the first exception's code does not reach
		// the caller.
		Debug.println(Debug.INFO, "starting... ");
		boolean success = false;
		try {
			UpdatableXmlResourceBundle urb = UpdatableXmlResourceBundle
					.getInstance(localeSn);
			UpdatableXmlResourceBundleFacade facade = new UpdatableXmlResourceBundleFacade(
					urb);

			if (isCustom != null) {
				if (isCustom.booleanValue()) {
					facade.deleteCustomXml(sheetKey);
				} else {
					facade.deleteOriginalXml(sheetKey);
				}
			} else {
				facade.deleteXml(sheetKey);
			}
		} catch(Exception e){
			Debug.printStack("deleteStylesheet ", e);
			throw new SupplyWebMessageException(9802);
		}
		catch (Error err) {
			Debug.printStack("deleteStylesheet ", err);
			throw err;
		}
		success = true;
		return success;
	}	
	
	//*****************************************************************************************************************************
	public void publishProdInvoice(ProdInvoice prodInvoice, User user) throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException {
		// Only SupplyWebMessageException is logged with a stack. Errors and other unchecked
		// exceptions pass through, with only the connection returned and "ending..." logged.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwProdInvoiceManager.publishInvoice(prodInvoice, user, con);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("publishProdInvoice",eme);
			throw eme;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	//*****************************************************************************************************************************
	public void publishPpoAck(PpoTO ppoTo, String poAckTx, User user) throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException {
		// Same pattern as publishProdInvoice. Its stack traces are logged under the tag
		// "publishProdInvoice", so search for that tag when tracing failures here.
		Debug.println(Debug.INFO, "starting...");
		Connection con = null;
		try {
			con = ConnectionPool.getConnection();
			GwPpoAckManager.publishPpoAck(ppoTo, poAckTx, user, con);
		} catch (SupplyWebMessageException eme) {
			Debug.printStack("publishProdInvoice",eme);
			throw eme;
		} finally {
			if(con != null) {
				ConnectionPool.returnConnection(con);
			}
			Debug.println(Debug.INFO, "ending...");
		}
	}
	
	
	//*****************************************************************************************************************************
	public HashMap getLockedHostsList() throws SupplyWebMessageException, RemoteException {
		// Returns the InProcessHosts map that processManualImport fills.
		InProcessHosts inProcessHosts = InProcessHosts.getInstance();
		return inProcessHosts.getAllHosts();
	}
	
	//*****************************************************************************************************************************
	public void unlockGatewayHost(Collection hostColl) throws SupplyWebMessageException, RemoteException {
		// Removes the given hosts from the lock table whichever request locked them, so a host
		// that is still publishing can be picked up by a new import.
		InProcessHosts inProcessHosts = InProcessHosts.getInstance();
		inProcessHosts.removeHosts(hostColl);
	}
	
	//*********************************************************************************************************************
	public GwHostProfileBean addHostProfile(GwHostProfileBean hostProfile, User user)
	throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException {
		// The steps run in a fixed order: the bus validates the profile, the row is created and
		// committed, and only then is BusManager told of the new host, so a profile it rejects
		// never reaches the database. A SQLException becomes SupplyWebError 1006 and a
		// BusConnectionException becomes message 11023; the connection is returned on every path.
		Connection connection = null;
		try {
			// validate host profile
			BusManager.getInstance().validateHost(hostProfile);
			
			connection = ConnectionPool.getConnection();
			GwDaoFactory.getGwHostProfileDao().create(hostProfile, user, connection);
			connection.commit();
			
			// validation and creation succeeded - now notify BusManager of change
			BusManager.getInstance().hostAdded(hostProfile);
		} catch (SQLException e) {
			throw new SupplyWebError(1006);
		} catch(BusConnectionException bse) {
			throw new SupplyWebMessageException(11023);
		} finally {
			if(connection != null) {
				ConnectionPool.returnConnection(connection);
			}
		}
		return hostProfile;
	}

	//*********************************************************************************************************************
	public void updateHostProfile(GwHostProfileBean hostProfile, User user)
	throws ItemAlreadyExistsException, SupplyWebMessageException, RemoteException {
		// Same validate, store, commit and notify order as addHostProfile. Both
		// BusConnectionException and BusException map to message 11024.
		Connection connection = null;
		try {
			// validate host profile
			BusManager.getInstance().validateHost(hostProfile);
			
			connection = ConnectionPool.getConnection();
			GwDaoFactory.getGwHostProfileDao().store(hostProfile, user, connection);
			connection.commit();
			
			// validation and update succeeded - now notify BusManager of change
			BusManager.getInstance().hostUpdated(hostProfile);
		} catch (SQLException e) {
			throw new SupplyWebError(1006);
		} catch(BusConnectionException bse) {
			throw new SupplyWebMessageException(11024);
		} catch(BusException e) {
			throw new SupplyWebMessageException(11024);
		}  finally {
			if(connection != null) {
				ConnectionPool.returnConnection(connection);
			}
		}
	}

	//*********************************************************************************************************************
	public void deleteHostProfile(GwHostProfileBean hostProfile, User user)
	throws ChildRowExistsException, SupplyWebMessageException, RemoteException {
		// The profile is not validated here. The row is removed by primary key and committed, and
		// only then is BusManager.hostRemoved called. A BusException maps to message 11025,
		// SQLException to SupplyWebError 1006, and ChildRowExistsException is not caught, so it
		// reaches the caller.
		Connection connection = null;
		try {
			connection = ConnectionPool.getConnection();
			GwDaoFactory.getGwHostProfileDao().remove(hostProfile.getPk(), connection);
			connection.commit();
			
			// removal succeeded - now notify BusManager of change
			BusManager.getInstance().hostRemoved(hostProfile);
		} catch (SQLException e) {
			throw new SupplyWebError(1006);
		} catch(BusException e) {
			throw new SupplyWebMessageException(11025);
		} finally {
			if(connection != null) {
				ConnectionPool.returnConnection(connection);
			}
		}
	}
	//*********************************************************************************************************************
	public Map getActiveConnectionSummary() throws RemoteException {
		// Passes ConnectionPool's summary straight through without borrowing a connection.
		return ConnectionPool.getActiveConnectionSummary();
	}

	//*********************************************************************************************************************
	public SchedulerState getSchedulerState(User user) throws RemoteException {
               // Get a new instance of the gateway scheduler
                return new ScheduledProcessor(user).getState();
	}
}
