/*
 * Reacts to asynchronous JMS connection failures for one host. It logs the exception's class and
 * error code, asks the BusManager to shut down that host's connection, then interrupts the
 * manager. The manager and host are fixed at construction.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.util.Debug;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * BusExceptionListener
 */
public class BusExceptionListener implements ExceptionListener {
	
	private BusManager manager;
	private GwHostProfileBean host;
	
	

	
	/**
	 * BusExceptionListener(BusManager manager, GwHostProfileBean host)
	 */
	public BusExceptionListener(BusManager manager, GwHostProfileBean host) {
		super();
		
		// Both arguments are rejected here because onException dereferences them without further
		// null checks.
		if (manager == null) {
			throw new IllegalArgumentException("manager can't be null");
		}
		
		if (host == null) {
			throw new IllegalArgumentException("host can't be null");
		}
		
		this.manager = manager;
		this.host = host;
	}
	
	
	
	/**
	 * @see javax.jms.ExceptionListener#onException(javax.jms.JMSException)
	 */
	public void onException(JMSException jmse) {
		Debug.println(Debug.ERROR, "JMS exception for host " + host.getHostNm() + " (id=" + host.getGwHostProfileId() + ")");
		Debug.println(Debug.ERROR, "JMSException class name = " + jmse.getClass().getName());
		Debug.println(Debug.ERROR, "JMSException error code = " + jmse.getErrorCode());
		Debug.printStack("", jmse);
		
		// A failure while closing is only logged, so the interrupt below still runs even when the
		// broken connection cannot be shut down cleanly.
		try {
			manager.shutdownConnection(host);
		} catch (BusException be) {
			Debug.printStack("Error shutting down BUS connection, should be ok because there was an error on this connection anyway.", be);
		}
		
		manager.interrupt();
	}
}
