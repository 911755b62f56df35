package com.zalvoto.supplyWeb.shipper.to;

import com.zalvoto.supplyWeb.shipper.LineItemType;

/**
 * One part that can be put on a shipper, as listed on the shipper part selection page. The part
 * comes from purchase orders, from the SMI service or from an outside processing work order;
 * lineItemType tells which, and pk is the key of the source object for that type.
 */
public class PartTO {

	private long ptBuyerPartMstrId;
	private String partDescriptionTx;
	private long ezOrderMeasureTypeId;
	private String buyerPartNoTx;
	private Double suggestedShipQty;
	private String engineeringChangeLevelTx;
	private String modelYearTx;
	private String poNoTx;
	private LineItemType lineItemType;
	private Long pk;
	private String workOrderNoTx;

	public PartTO(long ptBuyerPartMstrId, String partDescriptionTx, long ezOrderMeasureTypeId,
			String buyerPartNoTx, Double suggestedShipQty, String engineeringChangeLevelTx,
			String modelYearTx, String poNoTx, LineItemType lineItemType, Long pk) {
		this(ptBuyerPartMstrId, partDescriptionTx, ezOrderMeasureTypeId, buyerPartNoTx,
				suggestedShipQty, engineeringChangeLevelTx, modelYearTx, poNoTx, lineItemType, pk, null);
	}

	/**
	 * workOrderNoTx is only set for outside processing parts.
	 */
	public PartTO(long ptBuyerPartMstrId, String partDescriptionTx, long ezOrderMeasureTypeId,
			String buyerPartNoTx, Double suggestedShipQty, String engineeringChangeLevelTx,
			String modelYearTx, String poNoTx, LineItemType lineItemType, Long pk, String workOrderNoTx) {
		this.ptBuyerPartMstrId = ptBuyerPartMstrId;
		this.partDescriptionTx = partDescriptionTx;
		this.ezOrderMeasureTypeId = ezOrderMeasureTypeId;
		this.buyerPartNoTx = buyerPartNoTx;
		this.suggestedShipQty = suggestedShipQty;
		this.engineeringChangeLevelTx = engineeringChangeLevelTx;
		this.modelYearTx = modelYearTx;
		this.poNoTx = poNoTx;
		this.lineItemType = lineItemType;
		this.pk = pk;
		this.workOrderNoTx = workOrderNoTx;
	}

	public long getPtBuyerPartMstrId() {
		return ptBuyerPartMstrId;
	}

	public String getPartDescriptionTx() {
		return partDescriptionTx;
	}

	public long getEzOrderMeasureTypeId() {
		return ezOrderMeasureTypeId;
	}

	public String getBuyerPartNoTx() {
		return buyerPartNoTx;
	}

	/**
	 * A part without a suggested quantity suggests 0.
	 */
	public double getSuggestedShipQty() {
		return suggestedShipQty == null ? 0 : suggestedShipQty.doubleValue();
	}

	public String getEngineeringChangeLevelTx() {
		return engineeringChangeLevelTx;
	}

	public String getModelYearTx() {
		return modelYearTx;
	}

	public String getPoNoTx() {
		return poNoTx;
	}

	public LineItemType getLineItemType() {
		return lineItemType;
	}

	public Long getPk() {
		return pk;
	}

	public String getWorkOrderNoTx() {
		return workOrderNoTx;
	}
}
