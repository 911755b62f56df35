/*
 * Holds nine nullable Long ids tied to the view named by tableName, exposes each through a getter
 * and setter, and renders them as XML through BeanUtility helpers. toString calls the no-argument
 * toXml, which calls the five-argument toXml with keys included, so every text form of an instance
 * goes through one builder. equals and hashCode both cover all nine ids, which lets instances
 * serve as keys in hash-based collections. The fields are mutable, so changing an id after an
 * instance is stored in a hash set or map changes its hash and its place there.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// bean for the shipper item security view
public class ScShipperItemSecurityViewBean implements Exportable, Serializable {
	// the SQL table name constant
	public static final String tableName = "SC_SHIPPER_ITEM_SECURITY_VIEW";
	
	// declare the class properties
    protected Long ScShipperHdrId = null;
    protected Long EzSupplierId = null;
    /**
     * The line item id sits between the supplier id and the ship association id. The constructor,
     * toXml and equals all keep this order, so a caller passing positional arguments must put it
     * third.
     */
    protected Long ScShipperLineItemId = null;
    protected Long EzShipAssnId = null;
    protected Long EzBuyerId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;

    // default ctor
    public ScShipperItemSecurityViewBean () {	
    }

    // primary key ctor
    public ScShipperItemSecurityViewBean (Long ScShipperHdrId, Long EzSupplierId, Long ScShipperLineItemId, Long EzShipAssnId, Long EzBuyerId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId) {
        // Each argument is stored as given, and any of them may be null. A null id still counts in
        // equals and hashCode, where two nulls match each other.
        this.ScShipperHdrId = ScShipperHdrId;
        this.EzSupplierId = EzSupplierId;
        this.ScShipperLineItemId = ScShipperLineItemId;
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
    public Long getScShipperLineItemId() {
        return ScShipperLineItemId;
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
    public void setScShipperLineItemId(Long value) {
        this.ScShipperLineItemId = value;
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
		// The buffer collects the start tag, then the optional data tags, then the end tag. The
		// end tag takes the same strTag, so it closes the element that createXmlStartTag opened.
		StringBuffer sb = new StringBuffer();
		// create and append the first line (the tag and description)
		sb.append(BeanUtility.createXmlStartTag (strTag, strId, strDescr));
		// append any key properties
		if (bInclKeys) {
			// write out the value of each key property
			sb.append (BeanUtility.createDataTag ("SC_SHIPPER_HDR_ID", this.getScShipperHdrId()));
			// The data tags follow the field declaration order. With bInclKeys true, nine data
			// tags sit between the start and end tags; with false, only the start and end tags are
			// written.
			sb.append (BeanUtility.createDataTag ("EZ_SUPPLIER_ID", this.getEzSupplierId()));
			sb.append (BeanUtility.createDataTag ("SC_SHIPPER_LINE_ITEM_ID", this.getScShipperLineItemId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_ASSN_ID", this.getEzShipAssnId()));
			sb.append (BeanUtility.createDataTag ("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append (BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append (BeanUtility.createDataTag ("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		// return the final representation
		return sb.toString();
	}
	// the following call variations simplify method calls
	public String toXml () {
		// Passes null for the tag, id, description and user and turns keys on. The tag that
		// results from a null strTag depends on BeanUtility.
		return this.toXml (null, null, null, true, null);
	}
	public String toXml (String strTag, boolean bInclKeys, User user) {
		// The id and description are passed as null, so only the tag, the key flag and the user
		// come from the caller.
		return this.toXml (strTag, null, null, bInclKeys, user);
	}
	@Override
	public String toString () {
		// Returns the full XML with every id included, so printing or logging an instance shows
		// all nine values.
		return this.toXml ();
	}
    // the object identity methods
    @Override
    public boolean equals (Object obj) {
    	// the class name and every id property are compared
    	if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
    	// The check compares class names rather than requiring the classes to be equal through
    	// instanceof, so an instance of a subclass never equals this bean; the cast runs only
    	// after the names match.
    	ScShipperItemSecurityViewBean other = (ScShipperItemSecurityViewBean) obj;
    	// Each pair is compared with null-safe equals. A single difference, for example
    	// EzFacilityId 5 against 6, makes the result false even when the other eight ids agree.
    	return new EqualsBuilder()
    		.append(this.ScShipperHdrId, other.ScShipperHdrId)
    		.append(this.EzSupplierId, other.EzSupplierId)
    		.append(this.ScShipperLineItemId, other.ScShipperLineItemId)
    		.append(this.EzShipAssnId, other.EzShipAssnId)
    		.append(this.EzBuyerId, other.EzBuyerId)
    		.append(this.EzBuyerSupplierId, other.EzBuyerSupplierId)
    		.append(this.EzFacilityId, other.EzFacilityId)
    		.append(this.EzShipToId, other.EzShipToId)
    		.append(this.EzShipFromId, other.EzShipFromId)
    		.isEquals();
    }
    // hash code over the id properties, consistent with equals
    @Override
    public int hashCode() {
        // The same id properties that equals compares are appended, so equal instances share
        // one hash.
        return new HashCodeBuilder()
            .append(ScShipperHdrId)
            .append(EzSupplierId)
            .append(ScShipperLineItemId)
            .append(EzShipAssnId)
            .append(EzBuyerId)
            .append(EzBuyerSupplierId)
            .append(EzFacilityId)
            .append(EzShipToId)
            .append(EzShipFromId)
            .toHashCode();
    }
}
