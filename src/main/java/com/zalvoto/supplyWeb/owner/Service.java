package com.zalvoto.supplyWeb.owner;

/**
 * This class is a bean that represents a gateway and message service.
 */
public class Service {
	
	public String host = null;
	/**
	 * -1 marks a port that has not been set.
	 */
	public int    port = -1;
	public String remoteName = null;
	public boolean isRunning = false;

	public Service() {
	}
}
