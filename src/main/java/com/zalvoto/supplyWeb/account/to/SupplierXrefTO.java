package com.zalvoto.supplyWeb.account.to;

import java.util.Collection;

/**
 * What the supplier cross reference screens show: the buyer's internal supplier ids, the facilities and the cross references of the selected one.
 */
public class SupplierXrefTO implements java.io.Serializable {

	public Collection internalSupplierList;
	public String selectedSupplierIdTx;
	public Collection facilityList;
	public Collection xrefViewList;
	public String fromScreen;
	public String screenMode;
}
