/*
 * Holds one row of the RL_CUM_SHIPMNET_ADJUSTMENT_VIEW view: demand, part, buyer-supplier, buyer,
 * facility, ship-to and ship-from ids, three text keys, the cumulative shipped quantity, a
 * document type id and a shipper id text. Fields start null and are filled by the
 * thirteen-argument constructor or by setters. The five-argument toXml writes everything through
 * BeanUtility, and the other overloads and toString only pass defaults into it. equals and
 * hashCode cover all thirteen fields, which keeps them consistent for hash-based collections as
 * long as fields are not changed while the bean is stored there.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCumShipmnetAdjustmentViewBean implements Exportable, Serializable {

	/**
	 * Name of the view the bean mirrors; the class itself never reads it.
	 */
	public static final String tableName = "RL_CUM_SHIPMNET_ADJUSTMENT_VIEW";

	/**
	 * All wrapper types starting at null, so every getter may return null until a value is set.
	 */
	protected Long RlDemandId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected String ModelYearKeyTx = null;
	protected String PoNoKeyTx = null;
	protected String EngLevelKeyTx = null;
	protected Double CumShippedQty = null;
	protected Long GwDocumentTypeId = null;
	protected String ShipperIdTx = null;
	
	public RlCumShipmnetAdjustmentViewBean() {
		super();
	}
  
    /**
     * Stores each argument in the field of the same name; nothing is validated.
     */
    public RlCumShipmnetAdjustmentViewBean(Long RlDemandId, Long PtBuyerPartMstrId, Long EzBuyerSupplierId, 
    		Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, String ModelYearKeyTx, 
    		String PoNoKeyTx, String EngLevelKeyTx, Double CumShippedQty, Long GwDocumentTypeId, String ShipperIdTx)  {
        
    	this.RlDemandId = RlDemandId;
    	this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    	this.EzBuyerSupplierId = EzBuyerSupplierId;
    	this.EzBuyerId = EzBuyerId;
    	this.EzFacilityId = EzFacilityId;
    	this.EzShipToId = EzShipToId;
    	this.EzShipFromId = EzShipFromId;
    	this.ModelYearKeyTx = ModelYearKeyTx;
    	this.PoNoKeyTx = PoNoKeyTx;
    	this.EngLevelKeyTx = EngLevelKeyTx;
    	this.CumShippedQty = CumShippedQty;
    	this.GwDocumentTypeId = GwDocumentTypeId;    	
    	this.ShipperIdTx = ShipperIdTx;
    	
    }

    public Long getRlDemandId() { return RlDemandId; }
    public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getEzShipFromId() { return EzShipFromId; }
    public String getModelYearKeyTx() { return ModelYearKeyTx; }
    public String getPoNoKeyTx() { return PoNoKeyTx; }
    public String getEngLevelKeyTx() { return EngLevelKeyTx; }
    public Double getCumShippedQty() { return CumShippedQty; }
    public Long getGwDocumentTypeId() { return GwDocumentTypeId; }    
    public String getShipperIdTx() { return ShipperIdTx; }
    
    public void setRlDemandId(Long value) { RlDemandId = value; }
    public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
    public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
    public void setEzBuyerId(Long value) { EzBuyerId = value; }
    public void setEzFacilityId(Long value) { EzFacilityId = value; }
    public void setEzShipToId(Long value) { EzShipToId = value; }
    public void setEzShipFromId(Long value) { EzShipFromId = value; }
    public void setModelYearKeyTx(String value) { ModelYearKeyTx = value; }
    public void setPoNoKeyTx(String value) { PoNoKeyTx = value; }
    public void setEngLevelKeyTx(String value) { EngLevelKeyTx = value; }
    public void setCumShippedQty(Double value) { CumShippedQty = value; }
    public void setGwDocumentTypeId(Long value) { GwDocumentTypeId = value; }    
    public void setShipperIdTx(String value) { ShipperIdTx = value; }
    
    /**
     * Output order is the start tag, the eight id columns when bInclKeys is true, then the three
     * text keys, the cumulative shipped quantity and the shipper id, then the end tag. The user
     * argument is not read. With tag "ADJ" and bInclKeys false, the result is the ADJ start tag,
     * MODEL_YEAR_KEY_TX, PO_NO_KEY_TX, ENG_LEVEL_KEY_TX, CUM_SHIPPED_QTY, SHIPPER_ID_TX and the
     * end tag.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // GW_DOCUMENT_TYPE_ID travels with the ids and disappears when keys are excluded.
        if (bInclKeys) {
        	sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));           
        }
        
        // The three *_KEY_TX text columns are written unconditionally, so they appear even when
        // bInclKeys is false; only the Long ids are gated.
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Full form with every column: null tag, id and description, keys on, no user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Convenience overload that leaves the id and description attributes null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }   
    
    /**
     * The string form is the keyed XML, so log lines carry every column.
     */
    public String toString() {
        return toXml();
    }
		
	public boolean equals(Object obj) {
		// The check compares class names, so a subclass never equals this class. Beyond the class,
		// every column is compared. A null argument is never equal.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		RlCumShipmnetAdjustmentViewBean other = (RlCumShipmnetAdjustmentViewBean) obj;
		// EqualsBuilder counts two nulls as equal, so beans from the no-arg constructor equal each
		// other; after the first differing field the rest are not compared.
		return new EqualsBuilder().append(RlDemandId, other.RlDemandId)
				.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId).append(EzBuyerSupplierId, other.EzBuyerSupplierId)
				.append(EzBuyerId, other.EzBuyerId).append(EzFacilityId, other.EzFacilityId)
				.append(EzShipToId, other.EzShipToId).append(EzShipFromId, other.EzShipFromId)
				.append(ModelYearKeyTx, other.ModelYearKeyTx).append(PoNoKeyTx, other.PoNoKeyTx)
				.append(EngLevelKeyTx, other.EngLevelKeyTx).append(CumShippedQty, other.CumShippedQty)
				.append(GwDocumentTypeId, other.GwDocumentTypeId).append(ShipperIdTx, other.ShipperIdTx)
				.isEquals();
		
	}
	
	/**
	 * Appending a field here without the matching append in equals, or the reverse, would let
	 * equal beans hash differently.
	 */
	public int hashCode() {
		// The hash code is built from the same columns that equals compares.
		return new HashCodeBuilder().append(RlDemandId).append(PtBuyerPartMstrId).append(EzBuyerSupplierId)
				.append(EzBuyerId).append(EzFacilityId).append(EzShipToId).append(EzShipFromId)
				.append(ModelYearKeyTx).append(PoNoKeyTx).append(EngLevelKeyTx).append(CumShippedQty)
				.append(GwDocumentTypeId).append(ShipperIdTx).toHashCode();
	}

}
