/*
 * Holds a master container's type and serial number as strings; detailContainers is public, null
 * until a caller assigns it, and nothing in this class fills it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLShipperMasterContainer
{
	public	Collection			detailContainers;

	private	String				type = null;
	private	String				serialNo = null;

	public void setMaster_containerType(String value)					{ type = value; }
	public void setMaster_containerSerial_no(String value)				{ serialNo = value; }

	public String getMaster_containerType()								{ return type; }
	public String getMaster_containerSerial_no()						{ return serialNo; }
}
