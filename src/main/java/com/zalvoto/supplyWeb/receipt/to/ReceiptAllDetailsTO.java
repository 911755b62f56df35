package com.zalvoto.supplyWeb.receipt.to;

import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import java.util.Collection;

/**
 * A receipt header with all its detail lines and the flex field definitions shown beside them.
 */
public class ReceiptAllDetailsTO implements java.io.Serializable {

	public RcReceiptHdrBean rcReceiptHdrBean;
	public Collection receiptDetailList;
	public Collection flexFieldDefnList;
	public boolean isDefinedReceiptFlexFields;
}
