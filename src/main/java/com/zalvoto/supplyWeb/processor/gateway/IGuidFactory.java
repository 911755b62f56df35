package com.zalvoto.supplyWeb.processor.gateway;

/**
 * Provides a set of methods to generate a unique identifier.
 * 
 */
public interface IGuidFactory {

	/**
	 * Creates a new Guid.
	 * @param group String representing an instance of a particular Guid.
	 */
	public IGuid createGuid(String group);

	/**
	 * Returns the default group.
	 * @return String value of the group.
	 */
	public String getDefaultGroup();

	/**
	 * Sets the default group used by the Guid factory.
	 * @param value String value of the group.	 
	 */
	public void setDefaultGroup(String value);

}
