/*
 * Carries four public String filter values, with no accessors or checks.
 */
package com.zalvoto.supplyWeb.cum;

public class CumReceiptFilterWrapperObject {
	public String facilityName;
	public String shipToName;
	public String buyerSupplierName;
	public String buyerPartNoTx;
}
