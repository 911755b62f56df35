package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

/**
 * This is a decorator class for XMLRelease.
 * The reason for this is to provide a more specific method name for
 * the part array, which contains collections of Material Release data, rather than
 * Shipping Release data.
 *   
 */
public class XMLMaterialRelease extends XMLRelease {

	
	/**
	 * Basic constructor
	 */
	public XMLMaterialRelease() {}

	/**
	 * Sets the Header block
	 * @param aHeader
	 */
	public void setHeader(XMLMaterialReleaseHeader aHeader) {
		super.setHeader(aHeader);
	}
	
	
	/**
	 * Adds a material release part detail to the part list
	 * @param aPart the part detail to add
	 */
	public void addPart(XMLMaterialReleasePartDetail aPart) {
		super.addPart(aPart);
	}
	
	/**
	 * Every element of the part list must be an XMLMaterialReleasePartDetail, or toArray throws
	 * ArrayStoreException. addPart here only accepts that type, but anything added through the
	 * base class would break this call.
	 */
	public XMLMaterialReleasePartDetail[] getPartArray() {
	    Collection c = this.getPartList();
	    // The array is presized to the collection size, so toArray fills it in place rather than
	    // allocating a new one. An empty list gives a zero-length array, never null.
	    XMLMaterialReleasePartDetail[] partArray = new XMLMaterialReleasePartDetail[c.size()];
	    partArray = (XMLMaterialReleasePartDetail[]) c.toArray(partArray);
	    return partArray;
	}

}
