/*
 * Header of a VMI signal, with its text form taken from XMLReleaseHdr.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLVMISignalHdr extends XMLReleaseHdr
{
	public String toString()
	{
		return super.toString();
	}

}
