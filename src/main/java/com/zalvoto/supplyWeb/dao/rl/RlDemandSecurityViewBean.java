/*
 * Holds one row of RL_DEMAND_SECURITY_VIEW as eight nullable Long ids, set through the constructor
 * or setters and read through getters. toXml renders them as data tags named after the upper-case
 * columns. Every field belongs to the key group, so the row's values appear only when keys are
 * requested. toString reuses the key-including form.
 */
package com.zalvoto.supplyWeb.dao.rl;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlDemandSecurityViewBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {

    /**
     * Public static view name; this class never reads it, so other code can use the name without
     * creating an instance.
     */
    public static final String tableName  = "RL_DEMAND_SECURITY_VIEW";


    //------------------------- CLASS DATA MEMBERS --------------------------
    // -- Object attributes start here

    protected Long RlDemandId = null;
    /**
     * All eight attributes are protected Long wrappers that start at null, so an id that was never
     * set reads back as null rather than zero, and unboxing it throws a NullPointerException.
     */
    protected Long PtBuyerPartMstrId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    /**
     * EzBuyerId and EzSupplierId are the two ids this bean holds beyond those it shares with the
     * schedule bean, and toXml writes them last.
     */
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;
    // -- Object attributes end here

    //------------------------- CONSTRUCTORS --------------------------
    public RlDemandSecurityViewBean() { }

    /**
     * Positional constructor taking the eight ids in declaration order. All are Long, so two
     * swapped arguments compile without error and land in the wrong fields.
     */
    public RlDemandSecurityViewBean(Long RlDemandId, Long PtBuyerPartMstrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long EzBuyerId, Long EzSupplierId) {
        this.RlDemandId = RlDemandId ;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId ;
        this.EzBuyerSupplierId = EzBuyerSupplierId ;
        this.EzFacilityId = EzFacilityId ;
        this.EzShipToId = EzShipToId ;
        this.EzShipFromId = EzShipFromId ;
        this.EzBuyerId = EzBuyerId ;
        this.EzSupplierId = EzSupplierId ;
    }

    //------------------------- CLASS GET METHODS --------------------------

    public Long getRlDemandId() {
        return this.RlDemandId;
    }

    public Long getPtBuyerPartMstrId() {
        return this.PtBuyerPartMstrId;
    }

    public Long getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    public Long getEzShipFromId() {
        return this.EzShipFromId;
    }

    public Long getEzBuyerId() {
        return this.EzBuyerId;
    }

    public Long getEzSupplierId() {
        return this.EzSupplierId;
    }

    //----------------------- CLASS SET METHODS ----------------------------

    public void setRlDemandId(Long value) {
        // Setters store the value as given, null included, with no checks.
        this.RlDemandId = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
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

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }

    //----------------------- OBJECT UTILITY METHODS ----------------------------

    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {

        StringBuffer sb = new StringBuffer();

        // The start tag carries strTag, strId and strDescr; the overloads below pass null for the
        // id and description.
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag, strId, strDescr) );

        // Every field sits inside this key branch, so with bInclKeys false the output is just the
        // start tag followed by the end tag; for example, toXml("sec", false, u) holds no data
        // tags.
        if ( bInclKeys ) {
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()) );
            sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()) );
        }


        // Closes with the same strTag so the element stays balanced.
        sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag) );

        return sb.toString();
    }

    public String toXml() {
        // Full form with keys on and a null tag, id and description.
        return toXml((String)null, (String)null, (String)null, true, (com.zalvoto.supplyWeb.account.User )null);
    }

    public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
        // Keeps the caller's tag and key choice, leaving id and description null.
        return toXml(strTag, (String)null, (String)null, bInclKeys, user);
    }

    public String toString() {
        // toString returns the key-including XML, so it shows all eight ids.
        return toXml();
    }

    public boolean equals(Object obj) {
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) ) return false;
        return true;
    }

    public int hashCode() {
        HashCodeBuilder hcBuilder = new HashCodeBuilder();
        return hcBuilder.toHashCode();
    }

}
