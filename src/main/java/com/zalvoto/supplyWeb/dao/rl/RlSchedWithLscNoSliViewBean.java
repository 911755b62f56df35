/*
 * Holds one row of the RL_SCHED_WITH_LSC_NO_SLI_VIEW data as ten nullable fields: six Long ids and
 * four String values. The fields are filled either through the full constructor or through the
 * setters. The bean turns itself into XML through the five-argument toXml, and the shorter toXml
 * overloads and toString all call it with default arguments. Equality and hashing cover every
 * field, so two beans holding the same values compare equal and hash alike, which lets them act as
 * map keys or set members as long as no setter is called while they are stored.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through the toXml methods below, and Serializable so instances can go
 * through Java serialization; every field is a Long or a String, and both of those types are
 * serializable.
 */
public class RlSchedWithLscNoSliViewBean implements Exportable, Serializable {
	/* *******************************************************
	 * STATIC VARIABLES 
	 * *******************************************************/
	public static final String tableName = "RL_SCHED_WITH_LSC_NO_SLI_VIEW";

	/* *******************************************************
	 * MEMBER VARIABLES 
	 * *******************************************************/
	protected Long EzBuyerId 				= null;
	protected Long EzBuyerSupplierId 		= null;
	protected Long EzSupplierId 			= null;
	protected Long EzFacilityId 			= null;
	protected Long EzShipToId 				= null;
	protected Long EzShipFromId 			= null;
	/**
	 * The six Long ids are written by toXml only when bInclKeys is true, while these four String
	 * fields are written on every call.
	 */
	protected String BuyerSupplierNm 		= null;
	protected String BuyerPartNoTx 			= null;
	protected String ShipToNm 				= null;
	protected String BuyerLastShipperIdTx 	= null;

	/* *******************************************************
	 * CONSTRUCTORS 
	 * *******************************************************/
	public RlSchedWithLscNoSliViewBean() {
		super();
	}
	
	public RlSchedWithLscNoSliViewBean(Long EzBuyerId, 
										Long EzBuyerSupplierId, 
										Long EzSupplierId, 
										Long EzFacilityId, 
										Long EzShipToId, 
										Long EzShipFromId, 
										String BuyerSupplierNm, 
   							    		String BuyerPartNoTx, 
   							    		String ShipToNm, 
   							    		String BuyerLastShipperIdTx) {
		// Chains to the no-arg constructor before assigning, so the fields start at null and then
		// take the given values; any argument may itself be null and is stored as it is.
		this();
		
		this.EzBuyerId = EzBuyerId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzSupplierId = EzSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.ShipToNm = ShipToNm;
		this.BuyerLastShipperIdTx = BuyerLastShipperIdTx;
	}
	
	/*********************************************************
	 * GETTERS
	 *********************************************************/
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public Long getEzShipToId() {
		return EzShipToId;
	}
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	public String getShipToNm() {
		return ShipToNm;
	}
	public String getBuyerLastShipperIdTx() {
		return BuyerLastShipperIdTx;
	}
	/*********************************************************
	 * SETTERS
	 *********************************************************/
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}
	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}
	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}
	public void setShipToNm(String value) {
		ShipToNm = value;
	}
	public void setBuyerLastShipperIdTx(String value) {
		BuyerLastShipperIdTx = value;
	}
	
	/* *******************************************************
	 * METHODS
	 * *******************************************************/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Tags are appended in a fixed order: the start tag, the optional key tags, the four
		// String tags and then the end tag, so changing this order changes the XML that callers
		// receive.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false, only the four String tags appear between the start and end tags,
		// so the six ids are left out of the output.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIPPER_ID_TX", this.getBuyerLastShipperIdTx()));
		// The end tag reuses strTag so that it matches the start tag built from the same value.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/*********************************************************
	 * ADDITIONAL UTIL METHODS
	 *********************************************************/	 
	public String toXml() {
		// Passes null for the tag, id and description and true for bInclKeys, so the output always
		// carries all ten data tags; how a null tag is rendered is left to BeanUtility.
		return this.toXml(null, null, null, true, null);
	}

	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Works like the full form, with null passed for the id and the description.
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		// Printing or logging a bean therefore builds the full XML string with all ten data tags,
		// exactly as toXml() does.
		return this.toXml();
	}	

    /**
     * Two beans count as equal when they have the same runtime class and all their field values
     * match.
     */
    public boolean equals(Object obj) {
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps the check symmetric in both directions.
        if(obj == null || obj.getClass() != getClass())
            return false;

        RlSchedWithLscNoSliViewBean other = (RlSchedWithLscNoSliViewBean) obj;
        return new EqualsBuilder()
        	.append(EzBuyerId, other.EzBuyerId)
        	.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
        	.append(EzSupplierId, other.EzSupplierId)
        	.append(EzFacilityId, other.EzFacilityId)
        	.append(EzShipToId, other.EzShipToId)
        	.append(EzShipFromId, other.EzShipFromId)
        	.append(BuyerSupplierNm, other.BuyerSupplierNm)
        	.append(BuyerPartNoTx, other.BuyerPartNoTx)
        	.append(ShipToNm, other.ShipToNm)
        	.append(BuyerLastShipperIdTx, other.BuyerLastShipperIdTx)
        	.isEquals();
    }

    /**
     * Every field is appended to the builder. This stays consistent with equals, which compares
     * the same fields, so changing one of the two means changing the other.
     */
    public int hashCode() {
        // The fields are appended in the same order as in equals; reordering them would change the
        // hash values produced but not their consistency with equals.
        return new HashCodeBuilder()
        	.append(EzBuyerId)
        	.append(EzBuyerSupplierId)
        	.append(EzSupplierId)
        	.append(EzFacilityId)
        	.append(EzShipToId)
        	.append(EzShipFromId)
        	.append(BuyerSupplierNm)
        	.append(BuyerPartNoTx)
        	.append(ShipToNm)
        	.append(BuyerLastShipperIdTx)
        	.toHashCode();
    }
	
	
}
