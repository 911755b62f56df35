/*
 * Holds one discrete PO detail line for the PO screens: the detail row, its header row, the buyer
 * part master, the order measure type and the supplier's part number. Callers set each of these
 * through its setter, and the getter returns it unchanged. Nothing here loads or checks these
 * values, so a field stays null until a caller sets it.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import java.util.Collection;

/**
 * A detail line of a discrete purchase order, with its part, unit of measure, adjustments and, on a shipper, the quantity the line item ships against it.
 */
public class PODetail extends POSection {

	private PoDetailBean detailBean;
	private PoHeaderBean headerBean;
	private PtBuyerPartMstrBean buyerPartMstrBean;
	private EzOrderMeasureTypeBean measureTypeBean;
	private String supplierPartNo;
	/**
	 * This is a boxed Double, so it stays null when no shipper line item is involved.
	 */
	private Double qtyFulfilledByLineItem;
	/**
	 * This is a public field set directly by callers, not a property with accessors.
	 */
	public Collection adjustmentBeans;

	public PoDetailBean getDetailBean() {
		return detailBean;
	}

	public void setDetailBean(PoDetailBean detailBean) {
		this.detailBean = detailBean;
	}

	public PoHeaderBean getHeaderBean() {
		return headerBean;
	}

	public void setHeaderBean(PoHeaderBean headerBean) {
		this.headerBean = headerBean;
	}

	public PtBuyerPartMstrBean getBuyerPartMstrBean() {
		return buyerPartMstrBean;
	}

	public void setBuyerPartMstrBean(PtBuyerPartMstrBean buyerPartMstrBean) {
		this.buyerPartMstrBean = buyerPartMstrBean;
	}

	public EzOrderMeasureTypeBean getMeasureTypeBean() {
		return measureTypeBean;
	}

	public void setMeasureTypeBean(EzOrderMeasureTypeBean measureTypeBean) {
		this.measureTypeBean = measureTypeBean;
	}

	public String getSupplierPartNo() {
		return supplierPartNo;
	}

	public void setSupplierPartNo(String supplierPartNo) {
		this.supplierPartNo = supplierPartNo;
	}

	public Double getQtyFulfilledByLineItem() {
		return qtyFulfilledByLineItem;
	}

	public void setQtyFulfilledByLineItem(Double qtyFulfilledByLineItem) {
		this.qtyFulfilledByLineItem = qtyFulfilledByLineItem;
	}

}
