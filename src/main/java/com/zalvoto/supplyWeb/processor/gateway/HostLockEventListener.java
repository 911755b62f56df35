package com.zalvoto.supplyWeb.processor.gateway;

import java.util.EventListener;

/**
 * Notified when a host lock is taken and when it is released.
 */
public interface HostLockEventListener extends EventListener {
	
	/**
	 * locked method
	 * <p>
	 * 
	 * @param			HostLockEvent hle
	 * @return		void
	 */
	public void locked(HostLockEvent hle);


	/**
	 * unlocked method
	 * <p>
	 * 
	 * @param			HostLockEvent hle
	 * @return		void
	 */
	public void unlocked(HostLockEvent hle);
	
	
}
