/*
 * Pairs a release header with a list of part details. Setting a header clears and drops any parts
 * added before it, so the header must be set before its parts are added.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

public abstract class XMLRelease	{
	private	XMLReleaseHdr		header = null;
	private Collection 			partDetailList = null;
	
	public XMLRelease()	{
	}
	
	/**
	 * The clear step empties the old list object too, so any collection obtained earlier from
	 * getPartList becomes empty.
	 */
	public void setHeader(XMLReleaseHdr hdr)	{
		header = hdr;
		if (partDetailList != null)	{
			partDetailList.clear();
		}
		partDetailList = null;
	}
	
	/**
	 * Creates the list on first use and appends parts in call order, accepting duplicates.
	 */
	public void addPart(XMLPartDetail p)	{
		if (partDetailList == null)	
			partDetailList = new ArrayList();
		partDetailList.add(p);
	}
	
	public XMLReleaseHdr getHeader()	{	return header; 	}
	/**
	 * Returns the live list, or null when no part was added since the last header.
	 */
	public Collection getPartList()		{	return partDetailList; }
    
}
