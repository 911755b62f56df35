/*
 * Wraps a single container serial number string, stored and returned unchanged, and null until
 * set.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLShipperSerialNo
{
	private	String				serialNo = null;		//<Container_serial_no>

	public void setContainerSerial_no(String value)
	{
		serialNo = value;
	}

	public String getContainerSerial_no()
	{
		return serialNo;
	}
}
