/*
 * Restricts the inherited release container to VMI signal header and part types, and getPartArray
 * copies the inherited part list into a typed XMLVMISignalPartDetail array.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLVMISignal extends XMLRelease
{
	public void setHeader(XMLVMISignalHdr hdr)
	{
		super.setHeader(hdr);
	}

	public void addPart(XMLVMISignalPartDetail p)
	{
		super.addPart(p);
	}

	public XMLVMISignalPartDetail[] getPartArray()
	{
		Collection c = getPartList();
		XMLVMISignalPartDetail[]	array = new XMLVMISignalPartDetail[c.size()];
		array = (XMLVMISignalPartDetail[]) c.toArray(array);
		return array;
	}

}
