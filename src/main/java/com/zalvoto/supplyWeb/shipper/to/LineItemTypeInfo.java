package com.zalvoto.supplyWeb.shipper.to;

import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.shipper.LineItemType;

/**
 * What a selected "prefix + key" names: the line item type, the key, the object the key points
 * at (a demand, a purchase order detail, an SMI part or an outside processing part) and its
 * buyer part.
 */
public class LineItemTypeInfo {

	private LineItemType lineItemType;
	private long key;
	private Object obj;
	private PtBuyerPartMstrBean ptBuyerPartMstrBean;

	public LineItemTypeInfo(LineItemType lineItemType, long key, Object obj, PtBuyerPartMstrBean ptBuyerPartMstrBean) {
		this.lineItemType = lineItemType;
		this.key = key;
		this.obj = obj;
		this.ptBuyerPartMstrBean = ptBuyerPartMstrBean;
	}

	public LineItemType getLineItemType() {
		return lineItemType;
	}

	public long getKey() {
		return key;
	}

	public Object getObj() {
		return obj;
	}

	public PtBuyerPartMstrBean getPtBuyerPartMstrBean() {
		return ptBuyerPartMstrBean;
	}
}
