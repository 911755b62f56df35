/*
 * Holds one row of PPO_CONSOLE_DISCRETE_VIEW as eight nullable fields and renders it as XML
 * through BeanUtility. The fields are filled by the full constructor or by the setters. The
 * five-argument toXml does all the rendering, and the shorter overloads and toString fill in
 * defaults and delegate to it. Equality and hashing depend only on the class, never on the field
 * values.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoConsoleDiscreteViewBean implements Exportable, Serializable {

    /**
     * Public constant with the view name; the XML tag names in toXml are the upper-case column
     * forms of the fields below.
     */
    public static final String tableName = "PPO_CONSOLE_DISCRETE_VIEW";

    /**
     * Every field starts null and stays null until the constructor or a setter assigns it, and
     * getters return it unchanged, so callers must handle null ids, date and flag.
     */
    protected Long PoHeaderId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzBuyerId = null;
    protected EzDate PoDt = null;
    protected Boolean ClosedYn = null;

    public PpoConsoleDiscreteViewBean() {
    }

    public PpoConsoleDiscreteViewBean(
            Long PoHeaderId,
            Long EzBuyerSupplierId,
            Long PtBuyerPartMstrId,
            Long EzFacilityId,
            Long EzShipToId,
            Long EzBuyerId,
            EzDate PoDt,
            Boolean ClosedYn) {
        this.PoHeaderId = PoHeaderId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzBuyerId = EzBuyerId;
        this.PoDt = PoDt;
        this.ClosedYn = ClosedYn;
    }

    public Long getPoHeaderId() {
        return PoHeaderId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public EzDate getPoDt() {
        return PoDt;
    }

    public Boolean getClosedYn() {
        return ClosedYn;
    }

    public void setPoHeaderId(Long value) {
        this.PoHeaderId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setPoDt(EzDate value) {
        this.PoDt = value;
    }

    public void setClosedYn(Boolean value) {
        this.ClosedYn = value;
    }

    /**
     * Appends, in this order, the start tag, the six id tags when bInclKeys is true, the PO_DT and
     * CLOSED_YN tags, then the end tag. With bInclKeys false, only PO_DT and CLOSED_YN appear
     * between the tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("PO_HEADER_ID", getPoHeaderId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        }

        // PO_DT is the one tag handed the user, through the EzDate overload of createDataTag.
        sb.append(BeanUtility.createDataTag("PO_DT", getPoDt(), user));
        sb.append(BeanUtility.createDataTag("CLOSED_YN", getClosedYn()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Default form: no tag name, id or description, keys included, and no user for the date tag.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Same as the full form with id and description left null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    @Override
    public String toString() {
        // Printing or logging a bean therefore shows every id column as well as the data columns.
        return toXml();
    }

    public boolean equals(Object obj) {
        // Compares class names only, so any two instances of this class are equal whatever their
        // fields hold, and a subclass instance never equals a base instance.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return (false);
        }

        return true;
    }

    public int hashCode() {
        // HashCodeBuilder with nothing appended gives one value for every instance, which keeps
        // hashCode consistent with equals treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
