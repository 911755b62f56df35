package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view<p>
 * Table EMC_TRANS_PROD_GRP_VIEW
 */
public class EmcTransProdGrpViewBean
        implements Exportable, Serializable {
    /**
     * Name of the database view this bean maps; code that builds queries against the view is
     * expected to use this constant rather than repeat the literal.
     */
    public static final String	tableName = "EMC_TRANS_PROD_GRP_VIEW";

    /**
     * All fields start as null, so a bean made with the no-argument constructor emits every tag
     * from its getter's null value until the setters are called.
     */
    protected Long	EzBuyerId = null;
    protected Long	EzUserContactId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	EvEmcTransTypeId = null;
    protected Long	TolPgHeaderId = null;
    protected Long	PgdPgHeaderId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    protected Long	EzSupplierId = null;
    protected Long	EzShipFromId = null;
    protected String	ParametersTx = null;

    /**
     * Create a blank bean for use by application
     */
    public EmcTransProdGrpViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public EmcTransProdGrpViewBean(Long EzBuyerId,
                                   Long EzUserContactId,
                                   Long EzBuyerSupplierId,
                                   Long EvEmcTransTypeId,
                                   Long TolPgHeaderId,
                                   Long PgdPgHeaderId,
                                   Long EzFacilityId,
                                   Long EzShipToId,
                                   Long EzSupplierId,
                                   Long EzShipFromId,
                                   String ParametersTx) {
        // Arguments are stored as given, with no null checks or copying; the eleven Long and
        // String parameters must be passed in declaration order because several share a type and a
        // swap would still compile.
        this.EzBuyerId = EzBuyerId;
        this.EzUserContactId = EzUserContactId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EvEmcTransTypeId = EvEmcTransTypeId;
        this.TolPgHeaderId = TolPgHeaderId;
        this.PgdPgHeaderId = PgdPgHeaderId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzSupplierId = EzSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.ParametersTx = ParametersTx;
    }

    public Long	getEzBuyerId()		{ return this.EzBuyerId; }
    public Long	getEzUserContactId()		{ return this.EzUserContactId; }
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
    public Long	getEvEmcTransTypeId()		{ return this.EvEmcTransTypeId; }
    public Long	getTolPgHeaderId()		{ return this.TolPgHeaderId; }
    public Long	getPgdPgHeaderId()		{ return this.PgdPgHeaderId; }
    public Long	getEzFacilityId()		{ return this.EzFacilityId; }
    public Long	getEzShipToId()		{ return this.EzShipToId; }
    public Long	getEzSupplierId()		{ return this.EzSupplierId; }
    public Long	getEzShipFromId()		{ return this.EzShipFromId; }
    public String	getParametersTx()		{ return this.ParametersTx; }

    public void	setEzBuyerId(Long value)		{ this.EzBuyerId = value; }
    public void	setEzUserContactId(Long value)		{ this.EzUserContactId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setEvEmcTransTypeId(Long value)		{ this.EvEmcTransTypeId = value; }
    public void	setTolPgHeaderId(Long value)		{ this.TolPgHeaderId = value; }
    public void	setPgdPgHeaderId(Long value)		{ this.PgdPgHeaderId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setEzSupplierId(Long value)		{ this.EzSupplierId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setParametersTx(String value)		{ this.ParametersTx = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format values
    {
        // Tags are appended in a fixed order (start tag, optional keys, attributes, end tag), so
        // consumers reading this XML by position rely on that order staying the same.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        // Add key fields to XML
        if (bInclKeys) {
            // This block runs only when bInclKeys is true; with false the output holds just the
            // start tag, PARAMETERS_TX and the end tag.
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
            sb.append(BeanUtility.createDataTag("TOL_PG_HEADER_ID", getTolPgHeaderId()));
            sb.append(BeanUtility.createDataTag("PGD_PG_HEADER_ID", getPgdPgHeaderId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        }

        // Add attributes in separate tags.
        sb.append(BeanUtility.createDataTag("PARAMETERS_TX", getParametersTx()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Defaults: null tag, id and description are passed on to BeanUtility, and keys are
        // included; the null user is never read in this class because no field needs user-based
        // formatting.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Same as the full form with no id or description on the outer tag.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Debug output is the full XML with keys, so it grows with the length of ParametersTx.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean by class only
     */
    public boolean equals(Object obj) {
        // Classes are compared by name, so a subclass instance never equals this bean; field
        // values are not looked at.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        // Any two instances of this class are equal whatever their fields hold, so a HashSet or
        // HashMap keeps only one of them.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder gives the same value for every instance, which keeps hashCode
        // consistent with the class-only equals above.
        return(new HashCodeBuilder().toHashCode());
    }

}
