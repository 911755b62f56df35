package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.gateway.to.Host;

import java.util.EventObject;

/**
 * Event whose source is the host that was locked or unlocked.
 */
public class HostLockEvent extends EventObject {

	/**
	 * HostLockEvent Constructor
	 * <p>
	 * 
	 * @param			Host host
	 */
	public HostLockEvent(Host host) {
		super(host);
	}


	/**
	 * getHost method
	 * <p>
	 * 
	 * @return		Host
	 */
	public Host getHost() {
		// Safe cast because the only constructor takes a Host.
		return (Host) getSource();
	}


}
