package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Class BilPartTaxProfileBean contains getters / setters for 
 * database table which corresponds to the class.
 */
public class BilPartTaxProfileBean implements Exportable, Serializable {
	
	/** The Constant tableName. */
	public final static String tableName = "BIL_PART_TAX_PROFILE";
	
	/** The bil part tax profile id. */
	protected long BilPartTaxProfileId = -1;
	
	/** The ez buyer supplier id. */
	protected Long EzBuyerSupplierId = null;
	
	/** The pt buyer part mstr id. */
	protected Long PtBuyerPartMstrId = null;
	
	/** The ez facility id. */
	protected Long EzFacilityId = null;
	
	/** The ez ship to id. */
	protected Long EzShipToId = null;
	
	/** The ez ship from id. */
	protected Long EzShipFromId = null;
	
	/** The create user id. */
	protected Long CreateUserId = null;
	
	/** The create ts. */
	protected EzDate CreateTs = null;
	
	/** The update user id. */
	protected Long UpdateUserId = null;
	
	/** The update ts. */
	protected EzDate UpdateTs = null;
	
	/** The taxable yn. */
	protected String TaxableYn = null;	
	
	
	/**
	 * Instantiates a new bil part tax profile bean.
	 */
	public BilPartTaxProfileBean() {
	}
	
	/**
	 * Instantiates a new bil part tax profile bean.
	 *
	 * @param EzBuyerSupplierId the ez buyer supplier id
	 * @param PtBuyerPartMstrId the pt buyer part mstr id
	 * @param EzFacilityId the ez facility id
	 * @param EzShipToId the ez ship to id
	 * @param EzShipFromId the ez ship from id
	 * @param TaxableYn the taxable yn
	 */
	public BilPartTaxProfileBean(
			Long EzBuyerSupplierId, 
			Long PtBuyerPartMstrId, 
			Long EzFacilityId, 
			Long EzShipToId, 
			Long EzShipFromId, 
			String TaxableYn) {
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.TaxableYn = TaxableYn;
	}
	

	
	/**
	 * Instantiates a new bil part tax profile bean with all fields.
	 *
	 * @param BilPartTaxProfileId the bil part tax profile id
	 * @param EzBuyerSupplierId the ez buyer supplier id
	 * @param PtBuyerPartMstrId the pt buyer part mstr id
	 * @param EzFacilityId the ez facility id
	 * @param EzShipToId the ez ship to id
	 * @param EzShipFromId the ez ship from id
	 * @param CreateUserId the create user id
	 * @param CreateTs the create ts
	 * @param UpdateUserId the update user id
	 * @param UpdateTs the update ts
	 * @param TaxableYn the taxable yn
	 */
	public BilPartTaxProfileBean(
			long BilPartTaxProfileId, 
			Long EzBuyerSupplierId, 
			Long PtBuyerPartMstrId, 
			Long EzFacilityId, 
			Long EzShipToId, 
			Long EzShipFromId, 
			Long CreateUserId, 
			EzDate CreateTs, 
			Long UpdateUserId, 
			EzDate UpdateTs, 
			String TaxableYn) {
		// This full constructor is the only public way to set the primary key; the shorter one
		// leaves it at -1.
		this.BilPartTaxProfileId = BilPartTaxProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.TaxableYn = TaxableYn;
	}
	
	
	/**
	 * Gets the pk.
	 *
	 * @return the pk
	 */
	public long getPk() {
		// getPk and getBilPartTaxProfileId read the same field, so both always return the same
		// value.
		return BilPartTaxProfileId;
	}
	
	/**
	 * Gets the bil part tax profile id.
	 *
	 * @return the bil part tax profile id
	 */
	public long getBilPartTaxProfileId() {
		return BilPartTaxProfileId;
	}
	
	/**
	 * Gets the ez buyer supplier id.
	 *
	 * @return the ez buyer supplier id
	 */
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	
	/**
	 * Gets the pt buyer part mstr id.
	 *
	 * @return the pt buyer part mstr id
	 */
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	
	/**
	 * Gets the ez facility id.
	 *
	 * @return the ez facility id
	 */
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	
	/**
	 * Gets the ez ship to id.
	 *
	 * @return the ez ship to id
	 */
	public Long getEzShipToId() {
		return EzShipToId;
	}
	
	/**
	 * Gets the ez ship from id.
	 *
	 * @return the ez ship from id
	 */
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	
	/**
	 * Gets the creates the user id.
	 *
	 * @return the creates the user id
	 */
	public Long getCreateUserId() {
		return CreateUserId;
	}
	
	/**
	 * Gets the creates the ts.
	 *
	 * @return the creates the ts
	 */
	public EzDate getCreateTs() {
		return CreateTs;
	}
	
	/**
	 * Gets the update user id.
	 *
	 * @return the update user id
	 */
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	
	/**
	 * Gets the update ts.
	 *
	 * @return the update ts
	 */
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	
	/**
	 * Gets the taxable yn.
	 *
	 * @return the taxable yn
	 */
	public String getTaxableYn() {
		return TaxableYn;
	}
	
		
	
	/**
	 * Sets the pk.
	 *
	 * @param value the new pk
	 */
	void setPk(long value) {
		// setPk and both setBilPartTaxProfileId overloads are package-private, so only classes in
		// this package can assign the key.
		BilPartTaxProfileId = value;
	}
		
	/**
	 * Sets the bil part tax profile id.
	 *
	 * @param value the new bil part tax profile id
	 */
	void setBilPartTaxProfileId(Long value) {
		// A null key is stored as -1, the same value a new bean starts with, because the primitive
		// long field cannot hold null.
		BilPartTaxProfileId = (value == null) ? -1 : value.longValue();
	}
	
	/**
	 * Sets the bil part tax profile id.
	 *
	 * @param value the new bil part tax profile id
	 */
	void setBilPartTaxProfileId(long value) {
		BilPartTaxProfileId = value;
	}
	
	/**
	 * Sets the ez buyer supplier id.
	 *
	 * @param value the new ez buyer supplier id
	 */
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	
	/**
	 * Sets the pt buyer part mstr id.
	 *
	 * @param value the new pt buyer part mstr id
	 */
	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}
	
	/**
	 * Sets the ez facility id.
	 *
	 * @param value the new ez facility id
	 */
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	
	/**
	 * Sets the ez ship to id.
	 *
	 * @param value the new ez ship to id
	 */
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	
	/**
	 * Sets the ez ship from id.
	 *
	 * @param value the new ez ship from id
	 */
	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
	}
	
	/**
	 * Sets the creates the user id.
	 *
	 * @param value the new creates the user id
	 */
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}
	
	/**
	 * Sets the creates the ts.
	 *
	 * @param value the new creates the ts
	 */
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}
	
	/**
	 * Sets the update user id.
	 *
	 * @param value the new update user id
	 */
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}
	
	/**
	 * Sets the update ts.
	 *
	 * @param value the new update ts
	 */
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}
	
	/**
	 * Sets the taxable yn.
	 *
	 * @param value the new taxable yn
	 */
	public void setTaxableYn(String value) {
		TaxableYn = value;
	}
		
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param strId the str id
	 * @param strDescr the str descr
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The key block includes the audit user ids as well as the foreign keys, so they are
		// omitted whenever bInclKeys is false.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			// EZ_SHIP_FROM_ID is written after UPDATE_USER_ID, not next to EZ_SHIP_TO_ID, so the
			// output order differs from the field order.
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
		}
		// The timestamp overload takes the user, and a null user is passed through unchanged from
		// the no-argument toXml.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		// TAXABLE_YN is always written, even when keys are excluded; the primary key itself is
		// never written by this method.
		sb.append(BeanUtility.createDataTag("TAXABLE_YN", getTaxableYn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * To xml.
	 *
	 * @return the string
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);			
	}


	/**
	 * To string.
	 *
	 * @return the string
	 */
	public String toString() {
		return toXml();
	}
	
	/**
	 * Equals.
	 *
	 * @param obj the obj
	 * @return true, if successful
	 */
	public boolean equals( Object obj ) {
	    // Comparison is by exact class name; a null obj throws NullPointerException instead of
	    // returning false.
	    if ( !(obj.getClass().getName().equals( this.getClass().getName() ) ) ) {
	        return false;
	    }
		BilPartTaxProfileBean objData = (BilPartTaxProfileBean)obj;
		// Beans are equal when their primary keys match, so two unsaved beans, both at -1, count
		// as equal even with different column values.
		if (getBilPartTaxProfileId() != objData.getBilPartTaxProfileId()) {
			return false;
		}
		return true;
	}

	/**
	 * Hash code.
	 *
	 * @return the int
	 */
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		// Only the primary key feeds the hash, keeping it consistent with equals, which compares
		// only that key.
		hcb.append(getBilPartTaxProfileId());
		return hcb.toHashCode();
    }

    

}
