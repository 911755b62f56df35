package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// bean for the shipper header security view
public class ScShipperHdrSecurityViewBean implements Exportable, Serializable {
	// the SQL table name constant
	public static final String tableName = "SC_SHIPPER_HDR_SECURITY_VIEW";
	
	// declare the class properties
    protected Long ScShipperHdrId = null;
    /**
     * All ids start as null, so the default constructor gives a bean with every key unset until
     * the setters run.
     */
    protected Long EzSupplierId = null;
    protected Long EzShipAssnId = null;
    protected Long EzBuyerId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;

    // default ctor
    public ScShipperHdrSecurityViewBean () {	
    }

    // primary key ctor
    public ScShipperHdrSecurityViewBean (Long ScShipperHdrId, Long EzSupplierId, Long EzShipAssnId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId) {
        // The constructor's parameter order matches the field order and the XML tag order. Callers
        // must pass the ids in that exact order.
        this.ScShipperHdrId = ScShipperHdrId;
        this.EzSupplierId = EzSupplierId;
        this.EzShipAssnId = EzShipAssnId;
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
    }
    // the property methods
    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }
    public Long getEzSupplierId() {
        return EzSupplierId;
    }
    public Long getEzShipAssnId() {
        return EzShipAssnId;
    }
    public Long getEzBuyerId() {
        return EzBuyerId;
    }
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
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
    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }
    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }
    public void setEzShipAssnId(Long value) {
        this.EzShipAssnId = value;
    }
    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }
    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }
    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }
    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }
    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }
    // the utility methods
	// ensure a consistent way to create the XML string representation
	@Override
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		// create and append the first line (the tag and description)
		sb.append(BeanUtility.createXmlStartTag (strTag, strId, strDescr));
		// append any key properties
		if (bInclKeys) {
			// write out the value of each key property
			sb.append (BeanUtility.createDataTag ("SC_SHIPPER_HDR_ID", this.getScShipperHdrId()));
			// Tags are written in this order after SC_SHIPPER_HDR_ID, one per key, even when a
			// value is null. Consumers reading by position depend on it.
			sb.append (BeanUtility.createDataTag ("EZ_SUPPLIER_ID", this.getEzSupplierId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_ASSN_ID", this.getEzShipAssnId()));
			sb.append (BeanUtility.createDataTag ("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append (BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append (BeanUtility.createDataTag ("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
		}
		// The end tag uses the same strTag as the start tag, so passing one tag keeps the element
		// balanced.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		// return the final representation
		return sb.toString();
	}
	// the following call variations simplify method calls
	public String toXml () {
		// The no-argument form always includes the key tags and passes null for tag, id,
		// description and user, leaving those cases to BeanUtility.
		return this.toXml (null, null, null, true, null);
	}
	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml (strTag, null, null, bInclKeys, user);
	}
	@Override
	public String toString () {
		// toString yields the full XML with keys, so logging an instance prints every id.
		return this.toXml ();
	}
    // the object identity methods
    @Override
    public boolean equals (Object obj) {
    	// the class and every key id are compared
    	if (obj == null || obj.getClass() != this.getClass()) return false;
    	// Two instances are equal only when all of their key ids match.
    	ScShipperHdrSecurityViewBean other = (ScShipperHdrSecurityViewBean) obj;
    	return new EqualsBuilder().append(ScShipperHdrId, other.ScShipperHdrId).append(EzSupplierId, other.EzSupplierId)
    		.append(EzShipAssnId, other.EzShipAssnId).append(EzBuyerId, other.EzBuyerId)
    		.append(EzBuyerSupplierId, other.EzBuyerSupplierId).append(EzFacilityId, other.EzFacilityId)
    		.append(EzShipToId, other.EzShipToId).append(EzShipFromId, other.EzShipFromId).isEquals();
    }
    // hash code over the key ids, consistent with equals
    @Override
    public int hashCode() {
        // Every key id is appended, so the hash follows the same fields that equals compares.
        return new HashCodeBuilder().append(ScShipperHdrId).append(EzSupplierId).append(EzShipAssnId)
            .append(EzBuyerId).append(EzBuyerSupplierId).append(EzFacilityId).append(EzShipToId)
            .append(EzShipFromId).toHashCode();
    }
}
