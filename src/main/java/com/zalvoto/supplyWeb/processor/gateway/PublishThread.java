/*
 * Runs a manual import through GatewayProcessor on its own thread and tracks running instances so
 * that shutdown can wait for them. The constructor copies the user and sets four of the copy's key
 * lists to null before the thread starts. run registers the thread in a shared static Vector, then
 * calls processManualImport with the hosts, the import flag and the copied user, and logs the
 * outcome. It always removes itself at the end.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Vector;

public class PublishThread
	extends Thread
{

	private java.util.Collection hosts;
	private User user;
	private boolean getFilesForImport = true;
	/**
	 * Shared by all instances; Vector's synchronized methods let threads add and remove entries
	 * concurrently.
	 */
	private static Vector threads = new Vector(0);

	//constructor
	public PublishThread(java.util.Collection hosts, User user) {
		this.hosts = hosts;
		Debug.println(Debug.INFO, "cloning user and stripping of security");
		//clone the user and wipe out security stuff
		this.user = user.getClone();
		this.user.setEzBuyerSupplierPkList(null);
		this.user.setEzFacilityPkList(null);
		this.user.setEzShipToPkList(null);
		this.user.setEzShipFromPkList(null);
	}

	public PublishThread(java.util.Collection hosts, boolean getFilesForImport, User user) {
		this(hosts, user);
		this.getFilesForImport = getFilesForImport;
	}

	/**
	 * Polls every 50 ms with no timeout, so it returns only after every registered run has
	 * finished.
	 */
	public static void shutdown() {
		Debug.println(Debug.INFO, "starting");
		if(threads == null) {
			Debug.println(Debug.INFO, "done");
			return;
		}
		while(threads.size() > 0) {
			try {
				Debug.println(Debug.INFO, "waiting for " + threads.size() + " threads...");
				Thread.sleep(50);
			} catch (InterruptedException ie) {
				Debug.printStack("failure", ie);
			}
		}
		Debug.println(Debug.INFO, "done");
	}


	//overrides Thread.run()
	public void run() {
		GatewayProcessor gatewayProcessor;
		boolean success;
		try {
			// The add sits inside try so that the removal in finally always matches it, even when
			// processManualImport throws.
			threads.add(this);
			Thread thisThread = Thread.currentThread();
			thisThread.setName("PublishThread-" + Thread.currentThread().getName());
			Debug.println(Debug.INFO, "PublishThread: requesting Gateway communication...");
			gatewayProcessor = GatewayProcessor.getInstance();
			success = gatewayProcessor.processManualImport(this.hosts, this.getFilesForImport, this.user);
			if(success  == true) {
				Debug.println(Debug.INFO, "PublishThread: received Gateway communication: SUCCESS.");
			} else {
				Debug.println(Debug.INFO, "PublishThread: received Gateway communication: FAILURE.");
			}
		} catch (Throwable t) {
			Debug.println(
				Debug.INFO,
				"PublishThread: Gateway communication has NOT completed successfully: "
				+ t.toString() + ", " + t.getMessage()
			);
		} finally {
			threads.remove(this);
		}
	}
}
