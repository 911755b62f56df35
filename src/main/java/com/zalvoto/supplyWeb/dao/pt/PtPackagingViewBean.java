/*
 * Carries the sixteen columns of one row of a packaging view as a mutable bean: the packaging,
 * buyer-supplier, part, facility and ship-to ids, the Dtl and Mstr container ids with their unit
 * amounts, codes, texts and returnable flags, and a standard ship amount. Values come in through
 * the all-fields constructor or the setters and are read back unchanged through the getters. The
 * five-argument toXml is the single serializer, and the shorter toXml overloads and toString all
 * route into it, so any change to the emitted tags belongs there.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtPackagingViewBean implements Exportable, Serializable {

    /**
     * Being a static constant, tableName belongs to the class rather than to a row, so it is never
     * set by the constructors and never written by toXml.
     */
    public static final String tableName = "PT_PACKAGING_VIEW";

    /**
     * Every field starts null. The Boolean flags can be true, false or null, and toXml hands each
     * value to BeanUtility.createDataTag exactly as stored, null included.
     */
    protected Long PtPackagingId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long PtDtlContainerId = null;
    protected Long PtMstrContainerId = null;
    protected Long DtlUnitsContainerAm = null;
    protected Long MstrUnitsContainerAm = null;
    protected Long StdShipAm = null;
    protected String DtlContainerCd = null;
    protected String DtlContainerTx = null;
    protected Boolean DtlReturnableYn = null;
    protected String MstrContainerCd = null;
    protected String MstrContainerTx = null;
    protected Boolean MstrReturnableYn = null;

    public PtPackagingViewBean() {
    }

    /**
     * Assigns each argument to the field of the same name with no checks. The first ten parameters
     * are all Long, so swapping two of them, such as the two container ids or the three amounts,
     * still compiles and silently stores values in the wrong columns.
     */
    public PtPackagingViewBean(Long PtPackagingId, Long EzBuyerSupplierId, Long PtBuyerPartMstrId, Long EzFacilityId, Long EzShipToId, Long PtDtlContainerId, Long PtMstrContainerId, Long DtlUnitsContainerAm, Long MstrUnitsContainerAm, Long StdShipAm, String DtlContainerCd, String DtlContainerTx, Boolean DtlReturnableYn, String MstrContainerCd, String MstrContainerTx, Boolean MstrReturnableYn) {
        this.PtPackagingId = PtPackagingId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.PtDtlContainerId = PtDtlContainerId;
        this.PtMstrContainerId = PtMstrContainerId;
        this.DtlUnitsContainerAm = DtlUnitsContainerAm;
        this.MstrUnitsContainerAm = MstrUnitsContainerAm;
        this.StdShipAm = StdShipAm;
        this.DtlContainerCd = DtlContainerCd;
        this.DtlContainerTx = DtlContainerTx;
        this.DtlReturnableYn = DtlReturnableYn;
        this.MstrContainerCd = MstrContainerCd;
        this.MstrContainerTx = MstrContainerTx;
        this.MstrReturnableYn = MstrReturnableYn;
    }

    /**
     * The getters and setters read and write the fields directly with no validation, so any value,
     * including null, can be stored and will be exported as stored.
     */
    public Long getPtPackagingId() { return PtPackagingId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getPtDtlContainerId() { return PtDtlContainerId; }
    public Long getPtMstrContainerId() { return PtMstrContainerId; }
    public Long getDtlUnitsContainerAm() { return DtlUnitsContainerAm; }
    public Long getMstrUnitsContainerAm() { return MstrUnitsContainerAm; }
    public Long getStdShipAm() { return StdShipAm; }
    public String getDtlContainerCd() { return DtlContainerCd; }
    public String getDtlContainerTx() { return DtlContainerTx; }
    public Boolean getDtlReturnableYn() { return DtlReturnableYn; }
    public String getMstrContainerCd() { return MstrContainerCd; }
    public String getMstrContainerTx() { return MstrContainerTx; }
    public Boolean getMstrReturnableYn() { return MstrReturnableYn; }
    public void setPtPackagingId(Long value) { this.PtPackagingId = value; }
    public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
    public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }
    public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
    public void setEzShipToId(Long value) { this.EzShipToId = value; }
    public void setPtDtlContainerId(Long value) { this.PtDtlContainerId = value; }
    public void setPtMstrContainerId(Long value) { this.PtMstrContainerId = value; }
    public void setDtlUnitsContainerAm(Long value) { this.DtlUnitsContainerAm = value; }
    public void setMstrUnitsContainerAm(Long value) { this.MstrUnitsContainerAm = value; }
    public void setStdShipAm(Long value) { this.StdShipAm = value; }
    public void setDtlContainerCd(String value) { this.DtlContainerCd = value; }
    public void setDtlContainerTx(String value) { this.DtlContainerTx = value; }
    public void setDtlReturnableYn(Boolean value) { this.DtlReturnableYn = value; }
    public void setMstrContainerCd(String value) { this.MstrContainerCd = value; }
    public void setMstrContainerTx(String value) { this.MstrContainerTx = value; }
    public void setMstrReturnableYn(Boolean value) { this.MstrReturnableYn = value; }

    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        
        // The start tag is built from strTag, strId and strDescr, and the closing tag below from
        // strTag alone, so the two always share the same tag name.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // With bInclKeys false, only the six code, text and flag tags appear between the start and
        // end tags. With true, ten tags come first: the seven id columns plus the three amount
        // columns DTL_UNITS_CONTAINER_AM, MSTR_UNITS_CONTAINER_AM and STD_SHIP_AM. Those amounts
        // are therefore dropped whenever keys are excluded.
        if ( bInclKeys ) {
            sb.append(BeanUtility.createDataTag("PT_PACKAGING_ID", getPtPackagingId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("PT_DTL_CONTAINER_ID", getPtDtlContainerId()));
            sb.append(BeanUtility.createDataTag("PT_MSTR_CONTAINER_ID", getPtMstrContainerId()));
            sb.append(BeanUtility.createDataTag("DTL_UNITS_CONTAINER_AM", getDtlUnitsContainerAm()));
            sb.append(BeanUtility.createDataTag("MSTR_UNITS_CONTAINER_AM", getMstrUnitsContainerAm()));
            sb.append(BeanUtility.createDataTag("STD_SHIP_AM", getStdShipAm()));
        }
        
        // These six tags are written on every call, in this fixed order after any key tags,
        // whatever the value of bInclKeys.
        sb.append(BeanUtility.createDataTag("DTL_CONTAINER_CD", getDtlContainerCd()));
        sb.append(BeanUtility.createDataTag("DTL_CONTAINER_TX", getDtlContainerTx()));
        sb.append(BeanUtility.createDataTag("DTL_RETURNABLE_YN", getDtlReturnableYn()));
        sb.append(BeanUtility.createDataTag("MSTR_CONTAINER_CD", getMstrContainerCd()));
        sb.append(BeanUtility.createDataTag("MSTR_CONTAINER_TX", getMstrContainerTx()));
        sb.append(BeanUtility.createDataTag("MSTR_RETURNABLE_YN", getMstrReturnableYn()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    @Override
    public String toXml() {
        // Uses no tag, id or description and includes keys, so the result carries all sixteen
        // values.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Convenience form for callers that need a tag and a keys choice but no id or description.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    @Override
    public String toString() {
        // The string form is the full XML including keys, so logging a bean prints every one of
        // its fields.
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        if ( obj == null || !obj.getClass().getName().equals(this.getClass().getName()) ) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
