/*
 * Serializable pairing of one receipt detail bean with its untyped collection of flex entries.
 */
package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;

import java.io.Serializable;
import java.util.Collection;

public class ReceiptDtlTO implements Serializable {
	public RcReceiptDtlBean receiptDtlBean;

	public Collection receiptFlexTo;
}
