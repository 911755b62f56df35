package com.zalvoto.supplyWeb.shipper.to;

import com.zalvoto.supplyWeb.shipper.LineItemType;

/**
 * A part offered for shipment on the shipper line item screen: the part, the quantity suggested
 * for it, the keys of the demand or order it comes from, and the line item type with the key
 * that selects it ("prefix + key").
 */
public class PartTO implements java.io.Serializable {

	private long ptBuyerPartMstrId;
	private String partDescrTx;
	private long ezOrderMeasureTypeId;
	private String buyerPartNoTx;
	private double suggestedShipQty;
	private String engineeringChangeLevelTx;
	private String modelYearTx;
	private String poNoTx;
	private LineItemType lineItemType;
	private Long pk;
	private String workOrderNoTx;

	public PartTO(long ptBuyerPartMstrId, String partDescrTx, long ezOrderMeasureTypeId, String buyerPartNoTx,
			double suggestedShipQty, String engineeringChangeLevelTx, String modelYearTx, String poNoTx,
			LineItemType lineItemType, long pk) {
		this.ptBuyerPartMstrId = ptBuyerPartMstrId;
		this.partDescrTx = partDescrTx;
		this.ezOrderMeasureTypeId = ezOrderMeasureTypeId;
		this.buyerPartNoTx = buyerPartNoTx;
		this.suggestedShipQty = suggestedShipQty;
		this.engineeringChangeLevelTx = engineeringChangeLevelTx;
		this.modelYearTx = modelYearTx;
		this.poNoTx = poNoTx;
		this.lineItemType = lineItemType;
		this.pk = new Long(pk);
	}

	/** For outside processing parts, which also carry their work order number. */
	public PartTO(long ptBuyerPartMstrId, String partDescrTx, long ezOrderMeasureTypeId, String buyerPartNoTx,
			double suggestedShipQty, String engineeringChangeLevelTx, String modelYearTx, String poNoTx,
			LineItemType lineItemType, long pk, String workOrderNoTx) {
		this(ptBuyerPartMstrId, partDescrTx, ezOrderMeasureTypeId, buyerPartNoTx, suggestedShipQty,
				engineeringChangeLevelTx, modelYearTx, poNoTx, lineItemType, pk);
		this.workOrderNoTx = workOrderNoTx;
	}

	public long getPtBuyerPartMstrId() {
		return ptBuyerPartMstrId;
	}

	public String getPartDescrTx() {
		return partDescrTx;
	}

	public long getEzOrderMeasureTypeId() {
		return ezOrderMeasureTypeId;
	}

	public String getBuyerPartNoTx() {
		return buyerPartNoTx;
	}

	public double getSuggestedShipQty() {
		return suggestedShipQty;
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

	/** The key of the demand, order detail or part the entry comes from. */
	public Long getPk() {
		return pk;
	}

	public String getWorkOrderNoTx() {
		return workOrderNoTx;
	}

	/** The "prefix + key" that selects this entry. */
	public String getPrefixAndKey() {
		return lineItemType.getPrefix() + pk;
	}
}
