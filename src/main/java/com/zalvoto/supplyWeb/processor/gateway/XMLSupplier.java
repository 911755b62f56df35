package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

/**
 * Root object of a supplier transaction; holds the header bean and
 * the collections of child objects created by XMLSupplierFactory.
 */
public class XMLSupplier
{
	/**
	 * Filled by XMLSupplierFactory. Each collection stays null until its first matching tag is
	 * seen.
	 */
	public  	XMLSupplierHeaderBean		xmlSupplierHeaderBean;
	public 		Collection					facilityIdCollection; //[Multiple] collection of XMLSupplierFacilityBean objects
	public		Collection					supplierEDICollection; //[Multiple] collection of XMLSupplierEDI objects
	public		Collection					userCollection; //[Multiple] collection of XMLSupplierUser objects

}
