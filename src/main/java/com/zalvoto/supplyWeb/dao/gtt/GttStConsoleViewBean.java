/*
 * Holds one row of the GTT_ST_CONSOLE_VIEW view as seventeen nullable columns: six Long ids, five
 * date columns held as EzDate and six String columns. Callers fill it through the all-values
 * constructor or the setters, and read it back through the getters. The bean can render itself as
 * XML through BeanUtility, with the id columns optional and the date columns formatted for a given
 * user. Equality and hashing cover every column because the view has no key of its own, so a bean
 * used as a map key or set member must not be changed afterwards.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class for view
 * <p>
 * View GTT_ST_CONSOLE_VIEW
 * <p>
 * A view has no primary key of its own: two beans are equal when all their columns are.
 */
public class GttStConsoleViewBean
        implements Exportable, Serializable {
    /**
     * Name of the view this bean maps.
     */
    public static final String	tableName = "GTT_ST_CONSOLE_VIEW";

    // Members reference fields on the view:
    protected Long	ScAsnId = null;
    /**
     * The six Long columns down to EzShipToId form the key group: toXml writes them only when
     * bInclKeys is true, while equals and hashCode always use them.
     */
    protected Long	GttStShipmentStatusId = null;
    protected Long	EzBuyerSupplierId = null;
    protected Long	EzShipFromId = null;
    protected Long	EzFacilityId = null;
    protected Long	EzShipToId = null;
    /**
     * The EzDate columns are the only ones that toXml renders with the User argument, so their
     * text can depend on that user.
     */
    protected EzDate	UpdateTs = null;
    protected EzDate	OriginalEstimatedDeliveryTs = null;
    protected EzDate	CurrentEstimatedDeliveryTs = null;
    /**
     * These String columns are stored and compared exactly as given, with no trimming or case
     * folding.
     */
    protected String	BuyerSupplierNm = null;
    protected String	ShipFromNm = null;
    protected String	FacilityNm = null;
    protected String	ShipToNm = null;
    protected String	ShipperIdTx = null;
    protected EzDate	ShipTs = null;
    protected EzDate	ActualDeliveryTs = null;
    protected String	StatusCd = null;

    /**
     * Create a blank bean for use by application
     */
    public GttStConsoleViewBean() {
    }

    /**
     * Create a bean with all values passed.
     */
    public GttStConsoleViewBean(Long ScAsnId,
                                Long GttStShipmentStatusId,
                                Long EzBuyerSupplierId,
                                Long EzShipFromId,
                                Long EzFacilityId,
                                Long EzShipToId,
                                EzDate UpdateTs,
                                EzDate OriginalEstimatedDeliveryTs,
                                EzDate CurrentEstimatedDeliveryTs,
                                String BuyerSupplierNm,
                                String ShipFromNm,
                                String FacilityNm,
                                String ShipToNm,
                                String ShipperIdTx,
                                EzDate ShipTs,
                                EzDate ActualDeliveryTs,
                                String StatusCd) {
        // Each parameter has the same name as its field, so the this. prefix is what makes these
        // assignments reach the fields; without it every field would stay null. Parameter order
        // follows field order, so callers must pass the seventeen values in that order.
        this.ScAsnId = ScAsnId;
        this.GttStShipmentStatusId = GttStShipmentStatusId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.UpdateTs = UpdateTs;
        this.OriginalEstimatedDeliveryTs = OriginalEstimatedDeliveryTs;
        this.CurrentEstimatedDeliveryTs = CurrentEstimatedDeliveryTs;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.ShipFromNm = ShipFromNm;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.ShipperIdTx = ShipperIdTx;
        this.ShipTs = ShipTs;
        this.ActualDeliveryTs = ActualDeliveryTs;
        this.StatusCd = StatusCd;
    }

    /*
     * Getters
     */
    /**
     * @hibernate.property
     * @hibernate.column name="SC_ASN_ID"
     */
    public Long	getScAsnId()		{ return this.ScAsnId; }
    /**
     * @hibernate.property
     * @hibernate.column name="GTT_ST_SHIPMENT_STATUS_ID"
     */
    public Long	getGttStShipmentStatusId()		{ return this.GttStShipmentStatusId; }
    /**
     * @hibernate.property
     * @hibernate.column name="EZ_BUYER_SUPPLIER_ID"
     */
    public Long	getEzBuyerSupplierId()		{ return this.EzBuyerSupplierId; }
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
     * @hibernate.column name="UPDATE_TS"
     */
    public EzDate	getUpdateTs()		{ return this.UpdateTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ORIGINAL_ESTIMATED_DELIVERY_TS"
     */
    public EzDate	getOriginalEstimatedDeliveryTs()		{ return this.OriginalEstimatedDeliveryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="CURRENT_ESTIMATED_DELIVERY_TS"
     */
    public EzDate	getCurrentEstimatedDeliveryTs()		{ return this.CurrentEstimatedDeliveryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="BUYER_SUPPLIER_NM"
     */
    public String	getBuyerSupplierNm()		{ return this.BuyerSupplierNm; }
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
    /**
     * @hibernate.property
     * @hibernate.column name="SHIPPER_ID_TX"
     */
    public String	getShipperIdTx()		{ return this.ShipperIdTx; }
    /**
     * @hibernate.property
     * @hibernate.column name="SHIP_TS"
     */
    public EzDate	getShipTs()		{ return this.ShipTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="ACTUAL_DELIVERY_TS"
     */
    public EzDate	getActualDeliveryTs()		{ return this.ActualDeliveryTs; }
    /**
     * @hibernate.property
     * @hibernate.column name="STATUS_CD"
     */
    public String	getStatusCd()		{ return this.StatusCd; }

    /*
     * Setters
     */
    public void	setScAsnId(Long value)		{ this.ScAsnId = value; }
    /**
     * The setters store the given reference as is, with no validation, copy or null check; a null
     * simply clears the column.
     */
    public void	setGttStShipmentStatusId(Long value)		{ this.GttStShipmentStatusId = value; }
    public void	setEzBuyerSupplierId(Long value)		{ this.EzBuyerSupplierId = value; }
    public void	setEzShipFromId(Long value)		{ this.EzShipFromId = value; }
    public void	setEzFacilityId(Long value)		{ this.EzFacilityId = value; }
    public void	setEzShipToId(Long value)		{ this.EzShipToId = value; }
    public void	setUpdateTs(EzDate value)		{ this.UpdateTs = value; }
    public void	setOriginalEstimatedDeliveryTs(EzDate value)		{ this.OriginalEstimatedDeliveryTs = value; }
    public void	setCurrentEstimatedDeliveryTs(EzDate value)		{ this.CurrentEstimatedDeliveryTs = value; }
    public void	setBuyerSupplierNm(String value)		{ this.BuyerSupplierNm = value; }
    public void	setShipFromNm(String value)		{ this.ShipFromNm = value; }
    public void	setFacilityNm(String value)		{ this.FacilityNm = value; }
    public void	setShipToNm(String value)		{ this.ShipToNm = value; }
    public void	setShipperIdTx(String value)		{ this.ShipperIdTx = value; }
    public void	setShipTs(EzDate value)		{ this.ShipTs = value; }
    public void	setActualDeliveryTs(EzDate value)		{ this.ActualDeliveryTs = value; }
    public void	setStatusCd(String value)		{ this.StatusCd = value; }

    /**
     * Get the bean values formatted in XML
     */
    public String toXml(String strTag, // custom outer tag to use
                        String strId, // custom id to add on outer tag
                        String strDescr, // custom description to add on output tag
                        boolean bInclKeys, // include keys in the output xml
                        User user) // user object if needed to format dates
    {
        // The buffer collects, in order, the start tag, the optional key tags, the eleven data
        // tags and the end tag.
        StringBuffer sb = new StringBuffer();

        // Start the tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        //
        // Create sub-tags
        //
        if (bInclKeys) {
            // Runs only when bInclKeys is true; for example toXml("ROW", false, user) yields the
            // start tag, the eleven non-key tags and the end tag, and no id tags.
            sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
            sb.append(BeanUtility.createDataTag("GTT_ST_SHIPMENT_STATUS_ID", getGttStShipmentStatusId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
        }
        // The date columns use the createDataTag overload that takes the user, unlike the Long and
        // String columns, which use the two-argument form.
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ORIGINAL_ESTIMATED_DELIVERY_TS", getOriginalEstimatedDeliveryTs(), user));
        sb.append(BeanUtility.createDataTag("CURRENT_ESTIMATED_DELIVERY_TS", getCurrentEstimatedDeliveryTs(), user));
        // Tag names are the database column names, so the XML element names match the view's
        // columns one for one.
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
        sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
        sb.append(BeanUtility.createDataTag("ACTUAL_DELIVERY_TS", getActualDeliveryTs(), user));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));

        // Add the end tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        // The result is built fresh on each call; no XML is cached on the bean.
        return sb.toString();
    }

    /**
     * Get the bean values formatted in XML with default tag and no user
     */
    public String toXml() {
        // Passes null tag, id and description and includes the keys, so the output carries all
        // seventeen columns; the null user is handed on to the date tags unchanged.
        return toXml(null,null,null,true, null);
    }

    /**
     * Get the bean values formatted in XML with custom tagName
     * @param strTag String identifying the XML tag to use. If null then default is used.
     * @param bInclKeys boolean that tells if keys should be included in the XML.
     */
    public String toXml(String strTag,boolean bInclKeys, User user) {
        // Only the id and description are fixed to null here; the caller picks the tag, whether
        // keys appear, and the user for the dates.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Get the bean values for debug
     */
    public String toString() {
        // Because toString is the full XML with keys included, any log or debug print of a bean
        // shows every column.
        return( toXml() );
    }

    /**
     * Compares this bean to another bean column by column
     */
    public boolean equals(Object obj) {
        // Comparing class names rather than using instanceof means a subclass instance never
        // equals a plain bean even when every column matches, which keeps equals symmetric between
        // the two.
        if( obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false )
            return false;
        // The cast is reached only after the class names have been found to match.
        GttStConsoleViewBean bean2 = (GttStConsoleViewBean)obj;

        // EqualsBuilder compares each pair with the column's own equals and counts two nulls as
        // equal, so two blank beans are equal. Any column added to the bean must be appended here
        // and in hashCode in step.
        return new EqualsBuilder()
            .append(getScAsnId(), bean2.getScAsnId())
            .append(getGttStShipmentStatusId(), bean2.getGttStShipmentStatusId())
            .append(getEzBuyerSupplierId(), bean2.getEzBuyerSupplierId())
            .append(getEzShipFromId(), bean2.getEzShipFromId())
            .append(getEzFacilityId(), bean2.getEzFacilityId())
            .append(getEzShipToId(), bean2.getEzShipToId())
            .append(getUpdateTs(), bean2.getUpdateTs())
            .append(getOriginalEstimatedDeliveryTs(), bean2.getOriginalEstimatedDeliveryTs())
            .append(getCurrentEstimatedDeliveryTs(), bean2.getCurrentEstimatedDeliveryTs())
            .append(getBuyerSupplierNm(), bean2.getBuyerSupplierNm())
            .append(getShipFromNm(), bean2.getShipFromNm())
            .append(getFacilityNm(), bean2.getFacilityNm())
            .append(getShipToNm(), bean2.getShipToNm())
            .append(getShipperIdTx(), bean2.getShipperIdTx())
            .append(getShipTs(), bean2.getShipTs())
            .append(getActualDeliveryTs(), bean2.getActualDeliveryTs())
            .append(getStatusCd(), bean2.getStatusCd())
            .isEquals();
    }

    /**
     * Hashes the same seventeen getters as equals, so equal beans give equal hash codes. Since
     * every column is mutable, changing any of them after the bean is placed in a hash-based set
     * or map changes its hash and the entry can no longer be found.
     */
    public int hashCode() {
        // The no-argument HashCodeBuilder starts from fixed built-in constants, so the hash
        // depends only on the column values and the order they are appended in; a null column
        // still contributes to the result.
        return new HashCodeBuilder()
            .append(getScAsnId())
            .append(getGttStShipmentStatusId())
            .append(getEzBuyerSupplierId())
            .append(getEzShipFromId())
            .append(getEzFacilityId())
            .append(getEzShipToId())
            .append(getUpdateTs())
            .append(getOriginalEstimatedDeliveryTs())
            .append(getCurrentEstimatedDeliveryTs())
            .append(getBuyerSupplierNm())
            .append(getShipFromNm())
            .append(getFacilityNm())
            .append(getShipToNm())
            .append(getShipperIdTx())
            .append(getShipTs())
            .append(getActualDeliveryTs())
            .append(getStatusCd())
            .toHashCode();
    }

}
