package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A Bean representing the SC_ASN_RECEIVE_CANDIDATE_VIEW table in the database; a simple
 * struct-like object for storing data.  Can export itself as an XML string.
 */
public class ScAsnReceiveCandidateViewBean implements Exportable, Serializable {    
    
    /**
     * The name of the table in which this bean is stored.
     */
    public static final String tableName = "SC_ASN_RECEIVE_CANDIDATE_VIEW";

	/**
	 * Every field starts as null, and the constructors and setters never check for it, so null can
	 * reach toXml() for any column.
	 */
	protected Long EzBuyerId              = null;
	protected Long EzFacilityId           = null;
	protected Long EzShipToId             = null;
	protected Long EzBuyerSupplierId      = null;
	protected Long PtBuyerPartMstrId      = null;
	protected String ShipperIdTx          = null;
	protected EzDate CreateTs             = null;
	protected EzDate ShipTs               = null;
	protected EzDate ShipArrivalTs        = null;
	protected EzDate PublishTs            = null;
	protected Long ScShipperHdrId         = null;
	protected Double ShipQtyNo            = null;
	/**
	 * Unlike the other columns, this field's name and tag do not follow the aligned layout, but
	 * its tag ENGINEERING_CHANGE_LEVEL_TX still mirrors the field name.
	 */
	protected String EngineeringChangeLevelTx           = null;
	protected String ModelIdTx            = null;
	protected String PoNoTx               = null;
	protected String StatusCd             = null;


    /**************************************************************************
    /**************************************************************************
     *  Constructors
     */
    
    /**
     * Creates an empty bean.
     */
    public ScAsnReceiveCandidateViewBean() { } 
    

	/**
	 * Creates a bean with all fields properly set.
	 */
	public ScAsnReceiveCandidateViewBean(Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzBuyerSupplierId, Long PtBuyerPartMstrId, String ShipperIdTx, EzDate CreateTs, EzDate ShipTs, EzDate ShipArrivalTs, EzDate PublishTs, Long ScShipperHdrId, Double ShipQtyNo, String EngineeringChangeLevelTx, String ModelIdTx, String PoNoTx, String StatusCd) {
		// Arguments are assigned in the same order as they are declared. Most share a type, Long,
		// EzDate or String, so swapping two adjacent arguments still compiles and silently stores
		// each value in the wrong column.
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.ShipperIdTx = ShipperIdTx;
		this.CreateTs = CreateTs;
		this.ShipTs = ShipTs;
		this.ShipArrivalTs = ShipArrivalTs;
		this.PublishTs = PublishTs;
		this.ScShipperHdrId = ScShipperHdrId;
		this.ShipQtyNo = ShipQtyNo;
		this.EngineeringChangeLevelTx = EngineeringChangeLevelTx;
		this.ModelIdTx = ModelIdTx;
		this.PoNoTx = PoNoTx;
		this.StatusCd = StatusCd;
	} 


	/**************************************************************************
	 /**************************************************************************
	 *  Get / Set Methods
	 */
	 
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public String getShipperIdTx() { return ShipperIdTx; }
	public EzDate getCreateTs() { return CreateTs; }
	public EzDate getShipTs() { return ShipTs; }
	public EzDate getShipArrivalTs() { return ShipArrivalTs; }
	public EzDate getPublishTs() { return PublishTs; }
	public Long getScShipperHdrId() { return ScShipperHdrId; }
	public Double getShipQtyNo() { return ShipQtyNo; }
	public String getEngineeringChangeLevelTx() { return EngineeringChangeLevelTx; }
	public String getModelIdTx() { return ModelIdTx; }
	public String getPoNoTx() { return PoNoTx; }
	public String getStatusCd() { return StatusCd; }


	public void setEzBuyerId(Long value) { EzBuyerId = value; }
	public void setEzFacilityId(Long value) { EzFacilityId = value; }
	public void setEzShipToId(Long value) { EzShipToId = value; }
	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
	public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
	public void setShipperIdTx(String value) { ShipperIdTx = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setShipTs(EzDate value) { ShipTs = value; }
	public void setShipArrivalTs(EzDate value) { ShipArrivalTs = value; }
	public void setPublishTs(EzDate value) { PublishTs = value; }
	public void setScShipperHdrId(Long value) { ScShipperHdrId = value; }
	public void setShipQtyNo(Double value) { ShipQtyNo = value; }
	public void setEngineeringChangeLevelTx(String value) { EngineeringChangeLevelTx = value; }
	public void setModelIdTx(String value) { ModelIdTx = value; }
	public void setPoNoTx(String value) { PoNoTx = value; }
	public void setStatusCd(String value) { StatusCd = value; }


	/**************************************************************************
	 /**************************************************************************
	 *  Exportable Interface Wrappers
	 */

	/** Object Interface Method. Delegates to toXml(). */
	public String toString() { return toXml(); }

	/**
	 * Returns this Object as an XML string. Default values are used for
	 * tag Name, ID, and Description. Key info will always be returned.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }

	/**
	 * Returns this Object as an XML string. Parameter strTag will be used
	 * for the tag name. Key info will be included as specified.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }


	/** Builds the XML output string for this Object with the specified strings. */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// These six id columns are written only when keys are requested. SC_SHIPPER_HDR_ID is one
		// of them, so it is dropped along with the others when bInclKeys is false.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
		}

		// The remaining columns are always written, in this order. The four timestamps are
		// formatted using the user passed in, while the shipper id, quantity and text fields take
		// no user.
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
		sb.append(BeanUtility.createDataTag("ENGINEERING_CHANGE_LEVEL_TX", getEngineeringChangeLevelTx()));
		sb.append(BeanUtility.createDataTag("MODEL_ID_TX", getModelIdTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	
	/**************************************************************************
    **************************************************************************
    *  Comparison Methods
    */  
    
   /** View beans have no key; any two instances of this class are equal. */
    public boolean equals(Object obj) {
        // If null or different class, return false
        if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;

        
		// Every instance of this class is equal to every other, whatever its fields hold. A
		// HashSet therefore keeps at most one of these beans, and a HashMap holds at most one
		// entry keyed by them, so collect rows into a List.
		return true;
    }

    /** Produces a constant hash code, consistent with equals(). */
    public int hashCode() {
        // With nothing appended, this returns the builder's fixed seed value. It is the same for
        // every instance, which keeps it consistent with equals() but puts all beans in the same
        // hash bucket.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
