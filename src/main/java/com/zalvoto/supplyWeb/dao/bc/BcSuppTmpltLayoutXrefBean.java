/*
 * Holds one row of the BC_SUPP_TMPLT_LAYOUT_XREF table, which joins a label usage definition, a
 * ship-from id and a supplier id to a layout definition id, together with create and update audit
 * fields. It follows the same pattern as the other beans here: a primitive key with -1 for "not
 * set", package-private key setters, toXml through BeanUtility, and equality and hashing on the
 * key only.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BcSuppTmpltLayoutXrefBean implements Exportable, Serializable {
    public static final String tableName = "BC_SUPP_TMPLT_LAYOUT_XREF";
    /**
     * The key is -1 until assigned; the Long setter also maps null to -1.
     */
    protected long BcSuppTmpltLayoutXrefId = -1;
	/**
	 * The layout id is a boxed Long holding only the key value; no layout bean is loaded or
	 * checked from here.
	 */
	protected Long	BcLabelUsageDefinitionId	= null;
	protected Long	EzShipFromId	= null;
	protected Long	EzSupplierId	= null;
	protected Long	BcLayoutDefinitionId	= null;
	protected EzDate	CreateTs	= null;
	protected Long	CreateUserId	= null;
	protected EzDate	UpdateTs	= null;
	protected Long	UpdateUserId	= null;

    public BcSuppTmpltLayoutXrefBean() {
    }
    
    /**
     * Takes just the four linked ids, leaving the key at -1 and the audit users and timestamps
     * null.
     */
    public BcSuppTmpltLayoutXrefBean(Long BcLabelUsageDefinitionId, Long EzShipFromId, Long EzSupplierId, Long BcLayoutDefinitionId) {
        this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
        this.EzShipFromId = EzShipFromId;
        this.EzSupplierId = EzSupplierId;
        this.BcLayoutDefinitionId = BcLayoutDefinitionId;
    }
    
    /**
     * Full-row constructor that sets the key and all audit fields in one call.
     */
    public BcSuppTmpltLayoutXrefBean(long BcSuppTmpltLayoutXrefId, Long BcLabelUsageDefinitionId, Long EzShipFromId, Long EzSupplierId, Long BcLayoutDefinitionId, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs, Long UpdateUserId) {
        this.BcSuppTmpltLayoutXrefId = BcSuppTmpltLayoutXrefId;
        this.BcLabelUsageDefinitionId = BcLabelUsageDefinitionId;
        this.EzShipFromId = EzShipFromId;
        this.EzSupplierId = EzSupplierId;
        this.BcLayoutDefinitionId = BcLayoutDefinitionId;
        this.CreateTs = CreateTs;
        this.CreateUserId = CreateUserId;
        this.UpdateTs = UpdateTs;
        this.UpdateUserId = UpdateUserId;
    }
    
    public long getPk() { return BcSuppTmpltLayoutXrefId; }
    public long getBcSuppTmpltLayoutXrefId() { return BcSuppTmpltLayoutXrefId; }
    public Long getBcLabelUsageDefinitionId() { return BcLabelUsageDefinitionId; }
    public Long getEzShipFromId() { return EzShipFromId; }
    public Long getEzSupplierId() { return EzSupplierId; }
    public Long getBcLayoutDefinitionId() { return BcLayoutDefinitionId; }
    public EzDate getCreateTs() { return CreateTs; }
    public Long getCreateUserId() { return CreateUserId; }
    public EzDate getUpdateTs() { return UpdateTs; }
    public Long getUpdateUserId() { return UpdateUserId; }

    void setPk(long value) { BcSuppTmpltLayoutXrefId = value; }
    /**
     * A null Long stores -1, so a null key reads back the same as an unset one.
     */
    void setBcSuppTmpltLayoutXrefId(Long value) { this.BcSuppTmpltLayoutXrefId = (value == null) ? -1 : value.longValue(); }
    void setBcSuppTmpltLayoutXrefId(long value) { this.BcSuppTmpltLayoutXrefId = value; }
    public void setBcLabelUsageDefinitionId(Long value) { this.BcLabelUsageDefinitionId = value; }
    public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
    public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
    public void setBcLayoutDefinitionId(Long value) { this.BcLayoutDefinitionId = value; }
    public void setCreateTs(EzDate value) { this.CreateTs = value; }
    public void setCreateUserId(Long value) { this.CreateUserId = value; }
    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

    /**
     * The key is never written. bInclKeys controls all four linked ids and both audit user ids, so
     * with false only the two timestamps appear between the start and end tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if( bInclKeys ) {
        	sb.append(BeanUtility.createDataTag("BC_LABEL_USAGE_DEFINITION_ID", getBcLabelUsageDefinitionId()));
        	sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        	sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
        	sb.append(BeanUtility.createDataTag("BC_LAYOUT_DEFINITION_ID", getBcLayoutDefinitionId()));
        	sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
        	sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
        // The timestamps are written whether or not keys are included, and only they receive the
        // user argument.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createXmlEndTag( strTag) );
        return sb.toString();
    }


    /**
     * Same defaults as the other beans: keys included, no tag, id or description, and a null user.
     */
    public String toXml() { return toXml(null, null, null, true, null); }
    public String toXml(String strTag, boolean bInclKeys, User user){ return toXml(strTag, null, null, bInclKeys, user); }
    public String toString() { return toXml(); }

    public boolean equals(Object obj) {
        // Compares class names, so instances of a subclass are never equal to instances of this
        // class.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) { 
            return(false); 
        } else { 
    		BcSuppTmpltLayoutXrefBean bean2 = (BcSuppTmpltLayoutXrefBean)obj;
            // Only the key decides equality, so beans that are both still at -1 count as equal.
            if (this.getBcSuppTmpltLayoutXrefId() != bean2.getBcSuppTmpltLayoutXrefId()) return(false);
            return(true);            
        }
    }
    /**
     * Hashes only the key, matching equals; a key change while the bean is inside a hash set or
     * map changes where it would be looked up.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.getBcSuppTmpltLayoutXrefId()).toHashCode();
    }
}
