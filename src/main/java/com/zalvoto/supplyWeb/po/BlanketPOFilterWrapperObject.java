/*
 * Bundles blanket PO search criteria in public fields with no accessors or checks, so callers read
 * and write them directly.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.util.EzDate;

public class BlanketPOFilterWrapperObject {

	public String facilityName;
	
	public String shipToName;
	
	public String buyerSupplierName;

	public EzDate poDateAfter;
	
	public EzDate poDateBefore;
	
	public String poNoTx;
}
