/*
 * Serializable holder for a receipt: the header bean, untyped collections of detail beans and of
 * detail and flex transfer objects, and the linked facility, ship-to and supplier account records.
 * dock and asnId start null.
 */
package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;

import java.io.Serializable;
import java.util.Collection;

public class Receipt implements Serializable {
	public RcReceiptHdrBean receipthdrBean;

	public Collection receiptdtlBean;

	public Collection receiptFlexTo;

	public Collection receiptDtlTo;

	public Facility facility;

	public Shipto shipto;

	public FacilitySupplier facilitySupplier;

	public BuyerSupplier buyerSupplier;

	public String dock = null;

	public Long asnId = null;
}
