/*
 * Carries one host profile row, its key, host name and lock length, through getters and setters
 * that store any value without checks.
 */
package com.zalvoto.supplyWeb.owner;

/**
 * This is a simple value object of the GATEWAY_HOST_PROFILE table
 */

public class GatewayLockedHostsTO
{
	private long gwHostProfileId;
	private String hostName;
	/**
	 * A primitive long, so it reads 0 until set.
	 */
	private long lengthOfLock;
	
	public long getGwHostProfileId()
	{
		return gwHostProfileId;
	}
	public void setGwHostProfileId(long gwHostProfileId)
	{
		this.gwHostProfileId = gwHostProfileId;
	}
	public String getHostName()
	{
		return hostName;
	}
	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}
	public long getLengthOfLock()
	{
		return lengthOfLock;
	}
	public void setLengthOfLock(long lengthOfLock)
	{
		this.lengthOfLock = lengthOfLock;
	}
}
