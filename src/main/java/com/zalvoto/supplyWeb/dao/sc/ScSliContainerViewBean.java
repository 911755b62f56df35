/*
 * Carries one row of SC_SLI_CONTAINER_VIEW: four Long ids and three Strings, filled by the
 * constructor or the setters. toXml writes the row as XML. The Long ids appear only when keys are
 * requested, while the container type and the two serial numbers are always written. toString and
 * the shorter toXml overloads delegate to the five-argument toXml. equals and hashCode look at the
 * class alone, never at the fields.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScSliContainerViewBean implements Exportable, Serializable {

	/**
	 * The view name; the XML tag names below follow the same upper-case column naming.
	 */
	public static final String tableName = "SC_SLI_CONTAINER_VIEW";

    /**
     * All fields start null and accept null through the constructor and setters, and none is
     * checked before it is written out.
     */
    protected Long ScShipperHdrId = null;

    protected Long ScShipperLineItemId = null;

    protected Long ScShipperMstrContainerId = null;

    protected String MstrContainerTypeCd = null;

    protected String MstrSerialNoTx = null;

    protected Long ScMasterMixId = null;

    protected String MixSerialNoTx = null;

    //
    // Default constructor
    //
    public ScSliContainerViewBean() {
    }

    //
    // Pass in all none PK columns
    //
    public ScSliContainerViewBean
    (
            Long p_ScShipperHdrId,
            Long p_ScShipperLineItemId,
            Long p_ScShipperMstrContainerId,
            String p_MstrContainerTypeCd,
            String p_MstrSerialNoTx,
            Long p_ScMasterMixId,
            String p_MixSerialNoTx
    ) {
        // Plain assignment of all seven arguments in order; the constructor does no validation and
        // makes no defensive copies.
        ScShipperHdrId = p_ScShipperHdrId;
        ScShipperLineItemId = p_ScShipperLineItemId;
        ScShipperMstrContainerId = p_ScShipperMstrContainerId;
        MstrContainerTypeCd = p_MstrContainerTypeCd;
        MstrSerialNoTx = p_MstrSerialNoTx;
        ScMasterMixId = p_ScMasterMixId;
        MixSerialNoTx = p_MixSerialNoTx;
    }

    //
    // Get methods. These simply return the current values of the corresponding attributes
    //
    public Long getScShipperHdrId() {
        return( ScShipperHdrId );
    }

    public Long getScShipperLineItemId() {
        return( ScShipperLineItemId );
    }

    public Long getScShipperMstrContainerId() {
        return( ScShipperMstrContainerId );
    }

    public String getMstrContainerTypeCd() {
        return( MstrContainerTypeCd );
    }

    public String getMstrSerialNoTx() {
        return( MstrSerialNoTx );
    }

    public Long getScMasterMixId() {
        return( ScMasterMixId );
    }

    public String getMixSerialNoTx() {
        return( MixSerialNoTx );
    }

    //
    // Set methods. These simply set the corresponding attributes to the passed value
    //
    public void setScShipperHdrId(Long p) {
        ScShipperHdrId = p;
    }

    public void setScShipperLineItemId(Long p) {
        ScShipperLineItemId = p;
    }

    public void setScShipperMstrContainerId(Long p) {
        ScShipperMstrContainerId = p;
    }

    public void setMstrContainerTypeCd(String p) {
        MstrContainerTypeCd = p;
    }

    public void setMstrSerialNoTx(String p) {
        MstrSerialNoTx = p;
    }

    public void setScMasterMixId(Long p) {
        ScMasterMixId = p;
    }

    public void setMixSerialNoTx(String p) {
        MixSerialNoTx = p;
    }

    /**
     * XML Output
     */
    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // The key block holds every Long field, including ScMasterMixId, even though that field is
        // declared among the text fields. With keys excluded, only the three String tags remain.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_MSTR_CONTAINER_ID", getScShipperMstrContainerId()));
            sb.append(BeanUtility.createDataTag("SC_MASTER_MIX_ID", getScMasterMixId()));
        }
        // These three tags are written whatever bInclKeys is.
        sb.append(BeanUtility.createDataTag("MSTR_CONTAINER_TYPE_CD", getMstrContainerTypeCd()));
        sb.append(BeanUtility.createDataTag("MSTR_SERIAL_NO_TX", getMstrSerialNoTx()));
        sb.append(BeanUtility.createDataTag("MIX_SERIAL_NO_TX", getMixSerialNoTx()));
        // The end tag uses the same strTag as the start tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return(sb.toString());
    }

    public String toXml() {
        // A null tag, id and description, with keys included and no user, so all seven columns are
        // written.
        return(toXml(null, null, null, true, null));
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Keeps the caller's tag, key choice and user, and sets only the id and description to
        // null.
        return(toXml(strTag, null, null, bInclKeys, user));
    }

    /*
    * Everything is inside of XML tags...so simply return the result
    * of toXml()...
    */
    @Override
    public String toString() {
        return(toXml());
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only the runtime class name is compared. Any two instances of this class are equal
        // whatever their ids or serial numbers.
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended, so every instance gets one shared hash, in line with
        // equals.
        return(new HashCodeBuilder().toHashCode());
    }


}
