package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View PR_DMN_LIST_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class PrDmnListViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "PR_DMN_LIST_VIEW";

    // Members reference fields on the view:
    protected Long	PrDmnId = null;
    protected Long	PrActivityId = null;
    protected String	DmnIdTx = null;
    protected String	FacilityNm = null;
    protected String	ShipToNm = null;
    protected String	SupplierNm = null;
    protected String	BuyerPartNoTx = null;

    /**
     * Create a blank bean for use by application
     */
    public PrDmnListViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public PrDmnListViewBean(Long PrDmnId,
                             Long PrActivityId,
                             String DmnIdTx,
                             String FacilityNm,
                             String ShipToNm,
                             String SupplierNm,
                             String BuyerPartNoTx) {
        this.PrDmnId = PrDmnId;
        this.PrActivityId = PrActivityId;
        this.DmnIdTx = DmnIdTx;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.SupplierNm = SupplierNm;
        this.BuyerPartNoTx = BuyerPartNoTx;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="PR_DMN_ID"
     */
    public Long	getPrDmnId()		{ return this.PrDmnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="PR_ACTIVITY_ID"
     */
    public Long	getPrActivityId()		{ return this.PrActivityId; }
    /**
     * @hibernate.property
     * @hibernate.column name="DMN_ID_TX"
     */
    public String	getDmnIdTx()		{ return this.DmnIdTx; }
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
    /**
     * @hibernate.property
     * @hibernate.column name="SUPPLIER_NM"
     */
    public String	getSupplierNm()		{ return this.SupplierNm; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_PART_NO_TX"
     */
    public String	getBuyerPartNoTx()		{ return this.BuyerPartNoTx; }

    /*
     * Setters
     */
    public void	setPrDmnId(Long value)		{ this.PrDmnId = value; }
    public void	setPrActivityId(Long value)		{ this.PrActivityId = value; }
    public void	setDmnIdTx(String value)		{ this.DmnIdTx = value; }
    public void	setFacilityNm(String value)		{ this.FacilityNm = value; }
    public void	setShipToNm(String value)		{ this.ShipToNm = value; }
    public void	setSupplierNm(String value)		{ this.SupplierNm = value; }
    public void	setBuyerPartNoTx(String value)		{ this.BuyerPartNoTx = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PR_DMN_ID", getPrDmnId()));
            sb.append(BeanUtility.createDataTag("PR_ACTIVITY_ID", getPrActivityId()));
        }
        sb.append(BeanUtility.createDataTag("DMN_ID_TX", getDmnIdTx()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        return( toXml() );
    }

    /**
     * Compares this bean to another bean column by column
     */
    public boolean equals(Object obj) {
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        PrDmnListViewBean bean2 = (PrDmnListViewBean)obj;

        return new EqualsBuilder()
            .append(getPrDmnId(), bean2.getPrDmnId())
            .append(getPrActivityId(), bean2.getPrActivityId())
            .append(getDmnIdTx(), bean2.getDmnIdTx())
            .append(getFacilityNm(), bean2.getFacilityNm())
            .append(getShipToNm(), bean2.getShipToNm())
            .append(getSupplierNm(), bean2.getSupplierNm())
            .append(getBuyerPartNoTx(), bean2.getBuyerPartNoTx())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getPrDmnId())
            .append(getPrActivityId())
            .append(getDmnIdTx())
            .append(getFacilityNm())
            .append(getShipToNm())
            .append(getSupplierNm())
            .append(getBuyerPartNoTx())
            .toHashCode();
    }

}
