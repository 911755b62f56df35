/*
 * Holds one loose container's type, container count and parts per container as raw strings, with a
 * public serialNo collection that stays null until a caller assigns it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLShipperLooseContainer
{
	public	Collection			serialNo;

	private	String				type = null;
	private	String				qty = null;
	private	String				partsPer = null;

	public void setLoose_containerType(String value)					{ type = value; }
	public void setLoose_containerContainer_quantity(String value)		{ qty = value; }
	public void setLoose_containerParts_per_container(String value)		{ partsPer = value; }

	public String getLoose_containerType()					{ return type; }
	public String getLoose_containerContainer_quantity()	{ return qty; }
	public String getLoose_containerParts_per_container()	{ return partsPer; }
}
