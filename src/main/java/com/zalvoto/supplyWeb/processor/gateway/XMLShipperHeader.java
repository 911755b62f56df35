/*
 * Holds the header values of a shipper transaction as plain strings, with public links to
 * ship-from, ship-to and carrier objects that callers assign directly. Each setter stores its
 * argument unchanged and each getter returns it, so nothing here is parsed, checked or converted,
 * and a value never set stays null. Flex entries accumulate in insertion order in a list that
 * exists only after the first addFlexData call.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

public class XMLShipperHeader
{
	/**
	 * Public and set by direct assignment rather than through a setter, like xmlShipTo and
	 * xmlShipCarrier; null until assigned.
	 */
	public	XMLShipFrom			xmlShipFrom;				//<shipFrom>
	public	XMLShipTo			xmlShipTo;				//<shipTo>
	public	XMLShipCarrier		xmlShipCarrier;

	private	String				testProd = null;		//<test_or_production>Test</test_or_production>
	private	String				shipNo = null;			//<shipmentNumber>12299</shipmentNumber>
	private	String				shipDate = null;		//<shipmentDate>2001-03-08</shipmentDate>
	private	String				shipTime = null;		//<shipmentTime>14:00:00 -9</shipmentTime>
	private	String				expectArrDate = null;	//<expected_arrivalDate>2001-03-09</expected_arrivalDate>
	private	String				expectArrTime = null;	//<expected_arrivalTime>12:00:00 -9</expected_arrivalTime>
	private	String				expectArrTz = null;		//<expected_arrivalTimezone>MST</expected_arrivalTimezone>
	private	String				remarks = null;			//<remarksValue/>

	/**
	 * Stays null until addFlexData is first called, so a header with no flex entries reports null
	 * rather than an empty collection.
	 */
	private Collection			flexDataList = null;	//<Flex>

	public void setTest_or_productionValue(String value)
	{
		testProd = value;
	}

	public void setShipmentNumber(String value)
	{
		shipNo = value;
	}

	public void setShipmentDate(String value)
	{
		shipDate = value;
	}

	public void setShipmentTime(String value)
	{
		shipTime = value;
	}

	public void setExpected_arrivalDate(String value)
	{
		expectArrDate = value;
	}

	public void setExpected_arrivalTime(String value)
	{
		expectArrTime = value;
	}

	public void setExpected_arrivalTimezone(String value)
	{
		expectArrTz = value;
	}

	public void setRemarksValue(String value)
	{
		remarks = value;
	}

	public String getTest_or_productionValue()
	{
		return testProd;
	}

	public String getShipmentNumber()
	{
		return shipNo;
	}

	public String getShipmentDate()
	{
		return shipDate;
	}

	public String getShipmentTime()
	{
		return shipTime;
	}

	public String getExpected_arrivalDate()
	{
		return expectArrDate;
	}

	public String getExpected_arrivalTime()
	{
		return expectArrTime;
	}

	public String getExpected_arrivalTimezone()
	{
		return expectArrTz;
	}

	public String getRemarksValue()
	{
		return remarks;
	}

	/** defines a Flex element within the low-level specification **/
	public void addFlexData(XMLFlexData fd)
	{
		// The first call allocates the ArrayList and later calls append to it, so order is kept
		// and duplicate or null entries are stored as given.
		if (flexDataList == null)
		{
			flexDataList = new ArrayList();
		}
		flexDataList.add(fd);
	}

	/** defines a Flex element within the low-level specification **/
	public Collection getFlexDataList()
	{
		// Returns the list itself rather than a copy, or null when no flex entry was added, so
		// callers must check for null.
		return flexDataList;
	}
}
