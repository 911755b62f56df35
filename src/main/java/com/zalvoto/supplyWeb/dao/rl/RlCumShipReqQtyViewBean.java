/*
 * Holds one row of the RL_CUM_SHIP_REQ_QTY_VIEW view: identifying ids, then cumulative shipped,
 * cumulative required, open, required and original required quantities, a first-requirement flag
 * and a document type id. Every field starts null and is filled either by the full constructor or
 * by the no-arg constructor followed by setters. The five-argument toXml does all serialization
 * through BeanUtility; the shorter overloads and toString only pass defaults into it. equals and
 * hashCode both use all twelve fields, so a bean changed after it is put in a hash-based
 * collection can no longer be found there.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCumShipReqQtyViewBean implements Exportable, Serializable {
	
	/**
	 * Name of the database view this bean mirrors; nothing in the class reads it.
	 */
	public static final String tableName = "RL_CUM_SHIP_REQ_QTY_VIEW";

	
	/**
	 * Every column is a wrapper type left null until set, so null means the column was not
	 * supplied and any getter may return null.
	 */
	protected Long RlDemandId = null;
	protected Long RlScheduleId = null;
	protected Long RlRequirementId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilityId = null;
	protected Double CumShippedQty = null;
	protected Double CumRequiredQty = null;
	protected Double OpenQty = null;
	protected Double RequiredQty = null;
	protected Double OrigReqQty = null;
	protected Boolean FirstRequirementYn = null;
	protected Long GwDocumentTypeId = null;
  
	
	public RlCumShipReqQtyViewBean() {		
		super();
	}
    
    /**
     * Arguments follow the field order, and each is stored as given with no null check.
     */
    public RlCumShipReqQtyViewBean(Long RlDemandId, Long RlScheduleId, Long RlRequirementId, Long EzBuyerSupplierId, 
    		Long EzFacilityId, Double CumShippedQty, Double CumRequiredQty, Double OpenQty, Double RequiredQty, 
    		Double OrigReqQty, Boolean FirstRequirementYn, Long GwDocumentTypeId)  {

    	this.RlDemandId = RlDemandId;
    	this.RlScheduleId = RlScheduleId;
    	this.RlRequirementId = RlRequirementId;
    	this.EzBuyerSupplierId = EzBuyerSupplierId;
    	this.EzFacilityId = EzFacilityId;
    	this.CumShippedQty = CumShippedQty;
    	this.CumRequiredQty = CumRequiredQty;
    	this.OpenQty = OpenQty;
    	this.RequiredQty = RequiredQty;
    	this.OrigReqQty = OrigReqQty;
    	this.FirstRequirementYn = FirstRequirementYn;
    	this.GwDocumentTypeId = GwDocumentTypeId;
    }

    public Long getRlDemandId() { return RlDemandId; }
    public Long getRlScheduleId() { return RlScheduleId; }
    public Long getRlRequirementId() { return RlRequirementId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Double getCumShippedQty() { return CumShippedQty; }
    public Double getCumRequiredQty() { return CumRequiredQty; }
    public Double getOpenQty() { return OpenQty; }
    public Double getRequiredQty() { return RequiredQty; }
    public Double getOrigReqQty() { return OrigReqQty; }
    public Boolean getFirstRequirementYn() { return FirstRequirementYn; }
    public Long getGwDocumentTypeId() { return GwDocumentTypeId; }
    
    public void setRlDemandId(Long value) { RlDemandId = value; }
    public void setRlScheduleId(Long value) { RlScheduleId = value; }
    public void setRlRequirementId(Long value) { RlRequirementId = value; }
    public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
    public void setEzFacilityId(Long value) { EzFacilityId = value; }
    public void setCumShippedQty(Double value) { CumShippedQty = value; }
    public void setCumRequiredQty(Double value) { CumRequiredQty = value; }
    public void setOpenQty(Double value) { OpenQty = value; }
    public void setRequiredQty(Double value) { RequiredQty = value; }
    public void setOrigReqQty(Double value) { OrigReqQty = value; }
    public void setFirstRequirementYn(Boolean value) { FirstRequirementYn = value; }
    public void setGwDocumentTypeId(Long value) { GwDocumentTypeId = value; }
    
    /**
     * Builds the XML in a fixed order: the start tag from strTag, strId and strDescr, then the six
     * id columns only when bInclKeys is true, then the five quantities and the flag, then the end
     * tag. The user argument is not read here. For example, toXml("REQ", false, u) yields the REQ
     * start tag, CUM_SHIPPED_QTY through FIRST_REQUIREMENT_YN, and the end tag, with no *_ID
     * elements.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // GW_DOCUMENT_TYPE_ID is written with the ids, so it is dropped along with them when
        // bInclKeys is false.
        if (bInclKeys) {
        	sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
            sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
        }
        
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
        sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));
        sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
        sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
        sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY", getOrigReqQty()));
        sb.append(BeanUtility.createDataTag("FIRST_REQUIREMENT_YN", getFirstRequirementYn()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Default form: null tag, id and description, keys included, no user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }
    
    /**
     * Leaves the id and description attributes of the start tag null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    /**
     * Printing or logging a bean therefore produces the full XML, keys included.
     */
    public String toString() {
        return toXml();
    }
	
	/**
	 * Class names are compared rather than using instanceof, so an instance of a subclass never
	 * equals an instance of this class.
	 */
	public boolean equals(Object obj) {
		// Two instances compare equal when every field is equal. A null argument returns false.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		
		RlCumShipReqQtyViewBean other = (RlCumShipReqQtyViewBean) obj;
		// EqualsBuilder treats two null fields as equal, so two beans built with the no-arg
		// constructor compare equal; once a field differs, the remaining appends are skipped.
		return new EqualsBuilder()
			.append(RlDemandId, other.RlDemandId)
			.append(RlScheduleId, other.RlScheduleId)
			.append(RlRequirementId, other.RlRequirementId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(EzFacilityId, other.EzFacilityId)
			.append(CumShippedQty, other.CumShippedQty)
			.append(CumRequiredQty, other.CumRequiredQty)
			.append(OpenQty, other.OpenQty)
			.append(RequiredQty, other.RequiredQty)
			.append(OrigReqQty, other.OrigReqQty)
			.append(FirstRequirementYn, other.FirstRequirementYn)
			.append(GwDocumentTypeId, other.GwDocumentTypeId)
			.isEquals();
		
	}
	
	/**
	 * Field order here must track equals; a field added to one and not the other could give equal
	 * beans different hash codes.
	 */
	public int hashCode() {
		// Built from the same fields that equals compares.
		return new HashCodeBuilder()
			.append(RlDemandId)
			.append(RlScheduleId)
			.append(RlRequirementId)
			.append(EzBuyerSupplierId)
			.append(EzFacilityId)
			.append(CumShippedQty)
			.append(CumRequiredQty)
			.append(OpenQty)
			.append(RequiredQty)
			.append(OrigReqQty)
			.append(FirstRequirementYn)
			.append(GwDocumentTypeId)
			.toHashCode();
	}

}
