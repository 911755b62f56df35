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
 * View GTT_IP_CONSOLE_PO_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttIpConsolePoViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_IP_CONSOLE_PO_VIEW";

    // Members reference fields on the view:
    protected Long	MpAsnId = null;
    protected Double	ShipQtyNo = null;

    /**
     * Create a blank bean for use by application
     */
    public GttIpConsolePoViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttIpConsolePoViewBean(Long MpAsnId,
                                  Double ShipQtyNo) {
        this.MpAsnId = MpAsnId;
        this.ShipQtyNo = ShipQtyNo;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="MP_ASN_ID"
     */
    public Long	getMpAsnId()		{ return this.MpAsnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_QTY_NO"
     */
    public Double	getShipQtyNo()		{ return this.ShipQtyNo; }

    /*
     * Setters
     */
    public void	setMpAsnId(Long value)		{ this.MpAsnId = value; }
    public void	setShipQtyNo(Double value)		{ this.ShipQtyNo = value; }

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
            sb.append(BeanUtility.createDataTag("MP_ASN_ID", getMpAsnId()));
        }
        sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));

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
        GttIpConsolePoViewBean bean2 = (GttIpConsolePoViewBean)obj;

        return new EqualsBuilder()
            .append(getMpAsnId(), bean2.getMpAsnId())
            .append(getShipQtyNo(), bean2.getShipQtyNo())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMpAsnId())
            .append(getShipQtyNo())
            .toHashCode();
    }

}
