/*
 * Narrows the inherited release container to shipping-schedule types. The header and part methods
 * accept only the schedule-specific classes and pass them on to the superclass. getPartArray
 * copies the inherited part list into a typed array.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

public class XMLShippingSchedule extends XMLRelease
{
	public void setHeader(XMLShipSchedHeader hdr)
	{
		super.setHeader(hdr);
	}

	public void addPart(XMLShipSchedPartDetail p)
	{
		super.addPart(p);
	}

	public XMLShipSchedPartDetail[] getPartArray()
	{
		Collection c = getPartList();
		// The array is presized to the collection's size, so toArray fills this array instead of
		// allocating another one.
		XMLShipSchedPartDetail[]	array = new XMLShipSchedPartDetail[c.size()];
		try
		{
			// An element that is not an XMLShipSchedPartDetail raises ArrayStoreException, which
			// is logged with its stack trace and then rethrown to the caller.
			array = (XMLShipSchedPartDetail[]) c.toArray(array);
		}
		catch (ArrayStoreException ase)
		{
			Debug.printStack("could not convert part collection to array", ase);
			throw ase;
		}
		return array;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(this.getClass().getName()).append(": ");
		sb.append(" Header is ").append(getHeader() == null ? "null" : " not null");
		sb.append(", PartDetailList size = ").append(getPartList() == null ? "null" : Integer.toString(getPartList().size()));
		sb.append('.');
		return sb.toString();
	}
}
