package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;

import java.util.Collection;

/**
 * A supplier's part: the supplier part master row and the cross reference that ties it to a
 * buyer part, with the lookups the part screens show beside it.
 */
public class SupplierPart implements java.io.Serializable {

	/** the supplier part master row */
	public PtSupplierPartMstrBean supplierPartMstrBean;

	/** the cross reference between the buyer part and this supplier part */
	public PtPartXrefBean partXrefBean;

	/** the weight type of the net weight */
	public EzWeightTypeBean weightTypeBean;

	/** the currency of the unit price in the cross reference */
	public InCurrencyBean inCurrencyBean;

	/** the weight units a supplier may choose from */
	public Collection uOfMList;

	/** the currencies a supplier may choose from */
	public Collection inCurrencyColl;
}
