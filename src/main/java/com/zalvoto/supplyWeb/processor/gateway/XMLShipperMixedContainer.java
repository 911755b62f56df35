/*
 * Holds a mixed container's type and serial number as strings, with a public detailContainers
 * collection left null until a caller assigns it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLShipperMixedContainer
{
	public	Collection			detailContainers;

	private	String				type = null;
	private	String				serialNo = null;

	public void setMixed_containerType(String value)					{ type = value; }
	public void setMixed_containerSerial_no(String value)				{ serialNo = value; }

	public String getMixed_containerType()								{ return type; }
	public String getMixed_containerSerial_no()							{ return serialNo; }
}
