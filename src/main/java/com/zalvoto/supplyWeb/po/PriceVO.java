package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.util.EzDate;

/**
 * One price of a blanket PO line with the dates it is valid between.
 */
public class PriceVO implements java.io.Serializable {

	private Double unitPrice;
	private EzDate effectiveDate;
	private EzDate expirationDate;

	public Double getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(Double unitPrice) {
		this.unitPrice = unitPrice;
	}

	public EzDate getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(EzDate effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public EzDate getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(EzDate expirationDate) {
		this.expirationDate = expirationDate;
	}

}
