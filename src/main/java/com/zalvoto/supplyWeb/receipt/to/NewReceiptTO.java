package com.zalvoto.supplyWeb.receipt.to;

import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import java.util.Collection;

/**
 * A receipt being entered on the receipt screen, as sent to the gateway.
 */
public class NewReceiptTO implements java.io.Serializable {

	public RcReceiptHdrBean rcReceiptHdrBean;
	public RcReceiptDtlBean rcReceiptDtlBean;
	public String transactionType;
	public String ezBuyerSupplierExIdTx;
	public String ezFacilityExIdTx;
	public String ezShipToExIdTx;
	public String ptBuyerPartNoTx;
	public Collection hdrFlexFieldList;
	public Collection dtlFlexFieldList;


	/** Hands the flex field values to the header bean. */
	public void addFfValues(Collection ffValues) {
		if (rcReceiptHdrBean == null)
			rcReceiptHdrBean = new RcReceiptHdrBean();
		rcReceiptHdrBean.addFfValues(ffValues);
	}
}
