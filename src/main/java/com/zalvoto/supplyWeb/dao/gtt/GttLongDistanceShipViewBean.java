/*
 * Holds one row of the GTT_LONG_DISTANCE_SHIP_VIEW view as sixteen nullable fields: six Long ids,
 * four Long thresholds and six String names. A bean is filled either through the all-values
 * constructor or by the blank constructor followed by setters, which is how the DAO loader in this
 * package builds each row. toXml renders the fields as data tags through BeanUtility and writes
 * the six id columns only when keys are requested; toString reuses toXml. equals and hashCode both
 * walk all sixteen columns through commons-lang builders in the same order, so two beans that
 * compare equal also hash equally.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View GTT_LONG_DISTANCE_SHIP_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttLongDistanceShipViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_LONG_DISTANCE_SHIP_VIEW";

    // Members reference fields on the view:
    protected Long	GttStShipmentDefinitionId = null;
    /**
     * Together with GttStShipmentDefinitionId, the five Ez*Id fields form the key group that toXml
     * writes only when bInclKeys is true; none of them is checked for null or uniqueness here.
     */
    protected Long	EzBuyerSupplierId = null;
    protected Long	EzSupplierId = null;
    protected Long	EzShipFromId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    /**
     * The four threshold columns are written by every toXml call, whatever bInclKeys says, and
     * like every field here they start as null, so a bean from the blank constructor has all
     * sixteen values null.
     */
    protected Long	HighLateArrivalThreshold = null;
    protected Long	HighEarlyArrivalThreshold = null;
    protected Long	MediumLateArrivalThreshold = null;
    protected Long	MediumEarlyArrivalThreshold = null;
    /**
     * The six name columns are stored exactly as given; the DAO filter wraps them in upper(...)
     * when matching, but the bean itself never changes their case.
     */
    protected String	ShipmentDefinitionNm = null;
    protected String	BuyerSupplierNm = null;
    protected String	SupplierNm = null;
    protected String	ShipFromNm = null;
    protected String	FacilityNm = null;
    protected String	ShipToNm = null;

    /**
     * Create a blank bean for use by application
     */
    public GttLongDistanceShipViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttLongDistanceShipViewBean(Long GttStShipmentDefinitionId,
                                       Long EzBuyerSupplierId,
                                       Long EzSupplierId,
                                       Long EzShipFromId,
                                       Long EzFacilityId,
                                       Long EzShipToId,
                                       Long HighLateArrivalThreshold,
                                       Long HighEarlyArrivalThreshold,
                                       Long MediumLateArrivalThreshold,
                                       Long MediumEarlyArrivalThreshold,
                                       String ShipmentDefinitionNm,
                                       String BuyerSupplierNm,
                                       String SupplierNm,
                                       String ShipFromNm,
                                       String FacilityNm,
                                       String ShipToNm) {
        // Arguments follow the view's column order (ids, then thresholds, then names), the same
        // order the DAO loader reads them; swapping two Long or two String arguments still
        // compiles but silently stores values in the wrong fields.
        this.GttStShipmentDefinitionId = GttStShipmentDefinitionId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzSupplierId = EzSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.HighLateArrivalThreshold = HighLateArrivalThreshold;
        this.HighEarlyArrivalThreshold = HighEarlyArrivalThreshold;
        this.MediumLateArrivalThreshold = MediumLateArrivalThreshold;
        this.MediumEarlyArrivalThreshold = MediumEarlyArrivalThreshold;
        this.ShipmentDefinitionNm = ShipmentDefinitionNm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.SupplierNm = SupplierNm;
        this.ShipFromNm = ShipFromNm;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_DEFINITION_ID"
     */
    public Long	getGttStShipmentDefinitionId()		{ return this.GttStShipmentDefinitionId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SUPPLIER_ID"
     */
    public Long	getEzSupplierId()		{ return this.EzSupplierId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_FROM_ID"
     */
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_FACILITY_ID"
     */
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_SHIP_TO_ID"
     */
    public Long	getEzShipToId()		{ return this.EzShipToId; }
    /**
     * @hibernate.property
     * @hibernate.column name="HIGH_LATE_ARRIVAL_THRESHOLD"
     */
    public Long	getHighLateArrivalThreshold()		{ return this.HighLateArrivalThreshold; }
    /**
     * @hibernate.property
     * @hibernate.column name="HIGH_EARLY_ARRIVAL_THRESHOLD"
     */
    public Long	getHighEarlyArrivalThreshold()		{ return this.HighEarlyArrivalThreshold; }
    /**
     * @hibernate.property
     * @hibernate.column name="MEDIUM_LATE_ARRIVAL_THRESHOLD"
     */
    public Long	getMediumLateArrivalThreshold()		{ return this.MediumLateArrivalThreshold; }
    /**
     * @hibernate.property
     * @hibernate.column name="MEDIUM_EARLY_ARRIVAL_THRESHOLD"
     */
    public Long	getMediumEarlyArrivalThreshold()		{ return this.MediumEarlyArrivalThreshold; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIPMENT_DEFINITION_NM"
     */
    public String	getShipmentDefinitionNm()		{ return this.ShipmentDefinitionNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_SUPPLIER_NM"
     */
    public String	getBuyerSupplierNm()		{ return this.BuyerSupplierNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_NM"
     */
    public String	getSupplierNm()		{ return this.SupplierNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_FROM_NM"
     */
    public String	getShipFromNm()		{ return this.ShipFromNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="FACILITY_NM"
     */
    public String	getFacilityNm()		{ return this.FacilityNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_TO_NM"
     */
    public String	getShipToNm()		{ return this.ShipToNm; }

    /*
     * Setters
     */
    public void	setGttStShipmentDefinitionId(Long value)		{ this.GttStShipmentDefinitionId = value; }
    /**
     * Each setter stores the reference it is given with no validation, and null is accepted;
     * changing a field after the bean has been put into a hash-based collection changes its
     * hashCode, so the bean can no longer be found there.
     */
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setEzSupplierId(Long value)		{ this.EzSupplierId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setHighLateArrivalThreshold(Long value)		{ this.HighLateArrivalThreshold = value; }
    public void	setHighEarlyArrivalThreshold(Long value)		{ this.HighEarlyArrivalThreshold = value; }
    public void	setMediumLateArrivalThreshold(Long value)		{ this.MediumLateArrivalThreshold = value; }
    public void	setMediumEarlyArrivalThreshold(Long value)		{ this.MediumEarlyArrivalThreshold = value; }
    public void	setShipmentDefinitionNm(String value)		{ this.ShipmentDefinitionNm = value; }
    public void	setBuyerSupplierNm(String value)		{ this.BuyerSupplierNm = value; }
    public void	setSupplierNm(String value)		{ this.SupplierNm = value; }
    public void	setShipFromNm(String value)		{ this.ShipFromNm = value; }
    public void	setFacilityNm(String value)		{ this.FacilityNm = value; }
    public void	setShipToNm(String value)		{ this.ShipToNm = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // The buffer is built in a fixed order: start tag, optional key tags, value tags, then the
        // end tag that closes the same strTag.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // Key columns come first and appear only when bInclKeys is true; the no-argument toXml
            // passes true, so toString output always includes them.
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_DEFINITION_ID", getGttStShipmentDefinitionId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
        }
        // From here on every value column is written whether or not keys were included, and the
        // order of these appends fixes the element order in the resulting XML.
        sb.append(BeanUtility.createDataTag("HIGH_LATE_ARRIVAL_THRESHOLD", getHighLateArrivalThreshold()));
        sb.append(BeanUtility.createDataTag("HIGH_EARLY_ARRIVAL_THRESHOLD", getHighEarlyArrivalThreshold()));
        sb.append(BeanUtility.createDataTag("MEDIUM_LATE_ARRIVAL_THRESHOLD", getMediumLateArrivalThreshold()));
        sb.append(BeanUtility.createDataTag("MEDIUM_EARLY_ARRIVAL_THRESHOLD", getMediumEarlyArrivalThreshold()));
        sb.append(BeanUtility.createDataTag("SHIPMENT_DEFINITION_NM", getShipmentDefinitionNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        // A null field is still handed to createDataTag, so the output carries one entry per
        // column rather than dropping empty ones, as far as this method is concerned.
        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Passes null for tag, id, description and user with keys on; what a null tag or id turns
        // into is decided by BeanUtility's start tag builder.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Same as the full form with no id and no description on the outer tag.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Returns the same text as toXml(), keys included, so logging a bean prints all sixteen
        // columns.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean column by column
     */
    public boolean equals(Object obj) {
        // Classes are compared by name instead of instanceof, so an instance of a subclass is
        // never equal to a plain bean even when all its columns match, which keeps equals
        // symmetric between the two.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        // The cast cannot fail here because the class-name check above has already rejected any
        // other type.
        GttLongDistanceShipViewBean bean2 = (GttLongDistanceShipViewBean)obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as a match; for
        // example two beans from the blank constructor are equal, while a bean whose only
        // difference is SupplierNm "A" against null is not.
        return new EqualsBuilder()
            .append(getGttStShipmentDefinitionId(), bean2.getGttStShipmentDefinitionId())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getEzSupplierId(), bean2.getEzSupplierId())
            .append(getEzShipFromId(), bean2.getEzShipFromId())
            .append(getEzFacilityId(), bean2.getEzFacilityId())
            .append(getEzShipToId(), bean2.getEzShipToId())
            .append(getHighLateArrivalThreshold(), bean2.getHighLateArrivalThreshold())
            .append(getHighEarlyArrivalThreshold(), bean2.getHighEarlyArrivalThreshold())
            .append(getMediumLateArrivalThreshold(), bean2.getMediumLateArrivalThreshold())
            .append(getMediumEarlyArrivalThreshold(), bean2.getMediumEarlyArrivalThreshold())
            .append(getShipmentDefinitionNm(), bean2.getShipmentDefinitionNm())
            .append(getBuyerSupplierNm(), bean2.getBuyerSupplierNm())
            .append(getSupplierNm(), bean2.getSupplierNm())
            .append(getShipFromNm(), bean2.getShipFromNm())
            .append(getFacilityNm(), bean2.getFacilityNm())
            .append(getShipToNm(), bean2.getShipToNm())
            .isEquals();
    }

    /**
     * Uses the same sixteen getters in the same order as equals, so equal beans get the same hash;
     * adding a column to one method without the other would break lookups in HashSet or HashMap.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGttStShipmentDefinitionId())
            .append(getEzBuyerSupplierId())
            .append(getEzSupplierId())
            .append(getEzShipFromId())
            .append(getEzFacilityId())
            .append(getEzShipToId())
            .append(getHighLateArrivalThreshold())
            .append(getHighEarlyArrivalThreshold())
            .append(getMediumLateArrivalThreshold())
            .append(getMediumEarlyArrivalThreshold())
            .append(getShipmentDefinitionNm())
            .append(getBuyerSupplierNm())
            .append(getSupplierNm())
            .append(getShipFromNm())
            .append(getFacilityNm())
            .append(getShipToNm())
            .toHashCode();
    }

}
