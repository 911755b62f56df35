package com.zalvoto.supplyWeb.processor.gateway;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;

/**
 * Provides a set of methods that will provide information used to create a globally unique identifier.
 * 
 */
public interface IGuid {

	/**
	 * Returns the GUID group. The purpose of the group is to allow applications a means of distinguishing whether the GUID is useful within a particular context.
	 * @return  the group.
	 */
	public String getGroup();

	/**
	 * Returns the data the GUID was created.  
	 * @return  the date when the GUID was created
	 */
	public Date getDate();

	/**
	 * Returns the host address of the processor that created the GUID
	 * @return  the HostAddress
	 */
	public InetAddress getHostAddress() throws UnknownHostException;

	/**
	 * Returns this next GUID sequence. 
	 * @return the uinque sequence
	 */
	public int getSequence();

}
