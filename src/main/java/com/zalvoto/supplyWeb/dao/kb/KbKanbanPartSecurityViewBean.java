/*
 * Holds the six id columns of KB_KANBAN_PART_SECURITY_VIEW and renders them as XML through
 * BeanUtility for the Exportable contract. Every column is an id, so toXml writes data tags only
 * when keys are requested. equals compares all six ids while the hash stays constant.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The KbKanbanPartSecurityView entity bean
 */
public class KbKanbanPartSecurityViewBean implements Exportable, Serializable {

	/**
	 * Static name of the view; it is not part of equals, which lists its columns explicitly.
	 */
	public static final String tableName = "KB_KANBAN_PART_SECURITY_VIEW";

	/**
	 * All six id fields start null, so a bean from the no-arg constructor compares equal to any
	 * other all-null one.
	 */
	protected Long KbKanbanPartId = null; // KB_KANBAN_PART_ID

	   protected Long EzBuyerSupplierId = null; // EZ_BUYER_SUPPLIER_ID
		protected Long EzShipToId = null; // EZ_SHIP_TO_ID
		protected Long EzFacilityId = null; // EZ_FACILITY_ID
		protected Long EzBuyerId = null; // EZ_BUYER_ID
		protected Long EzSupplierId = null; // EZ_SUPPLIER_ID

	public KbKanbanPartSecurityViewBean()
	{}

	/**
	 * All-args constructor
	 */
	public KbKanbanPartSecurityViewBean(
		Long KbKanbanPartId,
		   Long EzBuyerSupplierId,
		Long EzShipToId,
		Long EzFacilityId,
		Long EzBuyerId,
		Long EzSupplierId
	)
	{
	  	// Arguments are positional in field order, and all six share the type Long, so a swapped
	  	// pair compiles and silently stores ids in the wrong columns.
	  	this.KbKanbanPartId = KbKanbanPartId; // KB_KANBAN_PART_ID
  		this.EzBuyerSupplierId = EzBuyerSupplierId; // EZ_BUYER_SUPPLIER_ID
		this.EzShipToId = EzShipToId; // EZ_SHIP_TO_ID
		this.EzFacilityId = EzFacilityId; // EZ_FACILITY_ID
		this.EzBuyerId = EzBuyerId; // EZ_BUYER_ID
		this.EzSupplierId = EzSupplierId; // EZ_SUPPLIER_ID
	}

	// Getters
	public Long getKbKanbanPartId() { return KbKanbanPartId; }
		public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzSupplierId() { return EzSupplierId; }

	// Setters
	public void setKbKanbanPartId( Long value ) { this.KbKanbanPartId = value; }
		public void setEzBuyerSupplierId( Long value ) { this.EzBuyerSupplierId = value; }
	public void setEzShipToId( Long value ) { this.EzShipToId = value; }
	public void setEzFacilityId( Long value ) { this.EzFacilityId = value; }
	public void setEzBuyerId( Long value ) { this.EzBuyerId = value; }
	public void setEzSupplierId( Long value ) { this.EzSupplierId = value; }

    /**
     * With bInclKeys false only the start and end tags are produced, because this view has no
     * columns outside the key block.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

    	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // Tag order follows field order: the kanban part id first, then the buyer supplier,
        // ship-to, facility, buyer and supplier ids.
        if(bInclKeys) {
        	sb.append(BeanUtility.createDataTag("KB_KANBAN_PART_ID", getKbKanbanPartId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
	        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
	        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
	        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
	        sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}

        sb.append(BeanUtility.createXmlEndTag(strTag));
          return sb.toString();
    }

    public String toXml() {
        // Default export with keys, giving all six data tags between a start tag and end tag that
        // carry no name, id or description.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        return toXml();
     }

    /**
     * Compares runtime class names and every id column. A null argument is not equal.
     */
    public boolean equals(Object obj) {
         // Class names are compared instead of using instanceof, so subclass instances never equal
         // this class; the cast below relies on this check having passed.
         if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        KbKanbanPartSecurityViewBean other = (KbKanbanPartSecurityViewBean) obj;
        // Each of the six ids is compared with null-safe equality, so two null ids count as a
        // match; a new column must be appended here by hand.
        return new EqualsBuilder()
            .append(KbKanbanPartId, other.KbKanbanPartId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(EzShipToId, other.EzShipToId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzSupplierId, other.EzSupplierId)
            .isEquals();
    }

    /**
     * Returns the same value for every bean, which stays consistent with equals but places all
     * beans in one hash bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
