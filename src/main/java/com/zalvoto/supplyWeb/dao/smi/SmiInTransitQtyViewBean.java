package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This DAO/VO bean handles the SELECT fetching from the SmiInTransitQtyView view.
 */
public class SmiInTransitQtyViewBean implements Exportable, Serializable {
    /**
     * Name of the database view this bean is read from; the column names used as XML tags in toXml
     * match this view's columns.
     */
    public static final String tableName = "SMI_IN_TRANSIT_QTY_VIEW";

    /**
     * Every field starts as null, so a bean made with the default constructor writes each tag with
     * a null value until the setters are called.
     */
    protected Long SmiPartId = null;
    protected Long RlDemandId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected String ModelYearKeyTx = null;
    protected String PoNoKeyTx = null;
    protected Boolean SmiPartYn = null;
    protected String EngLevelKeyTx = null;
    protected Long ScShipperHdrId = null;
    protected EzDate ShipArrivalTs = null;
    protected String BillOfLadingNoTx = null;
    protected String ShipperIdTx = null;
    protected EzDate ShipTs = null;
    protected Double ShipQtyNo = null;
    protected String PoNoTx = null;
    protected String ShipFromNm = null;
    protected String StatusCd = null;

    /**
     * Default Ctor
     */
    public SmiInTransitQtyViewBean() {
    }

    /**
     * Constructor that takes args and sets them into the bean.
     * @param SmiPartId In value is copied (shallow) into local var.
     * @param RlDemandId In value is copied (shallow) into local var.
     * @param PtBuyerPartMstrId In value is copied (shallow) into local var.
     * @param EzBuyerSupplierId In value is copied (shallow) into local var.
     * @param EzFacilityId In value is copied (shallow) into local var.
     * @param EzShipToId In value is copied (shallow) into local var.
     * @param EzShipFromId In value is copied (shallow) into local var.
     * @param ModelYearKeyTx In value is copied (shallow) into local var.
     * @param PoNoKeyTx In value is copied (shallow) into local var.
     * @param SmiPartYn In value is copied (shallow) into local var.
     * @param EngLevelKeyTx In value is copied (shallow) into local var.
     * @param ScShipperHdrId In value is copied (shallow) into local var.
     * @param ShipArrivalTs In value is copied (shallow) into local var.
     * @param BillOfLadingNoTx In value is copied (shallow) into local var.
     * @param ShipperIdTx In value is copied (shallow) into local var.
     * @param ShipTs In value is copied (shallow) into local var.
     * @param ShipQtyNo In value is copied (shallow) into local var.
     * @param PoNoTx In value is copied (shallow) into local var.
     * @param ShipFromNm In value is copied (shallow) into local var.
     * @param StatusCd In value is copied (shallow) into local var.
     */
    public SmiInTransitQtyViewBean(Long SmiPartId, Long RlDemandId, Long PtBuyerPartMstrId, 
            Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, 
            String ModelYearKeyTx, String PoNoKeyTx, Boolean SmiPartYn, String EngLevelKeyTx, 
            Long ScShipperHdrId, EzDate ShipArrivalTs, String BillOfLadingNoTx, String ShipperIdTx, 
            EzDate ShipTs, Double ShipQtyNo, String PoNoTx, String ShipFromNm, String StatusCd) {
        // The arguments are stored in the order they are declared. Many neighbouring parameters
        // share a type (seven Longs in a row, then several Strings), so a call that swaps two of
        // them still compiles but puts values in the wrong fields.
        this.SmiPartId = SmiPartId;
        this.RlDemandId = RlDemandId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.ModelYearKeyTx = ModelYearKeyTx;
        this.PoNoKeyTx = PoNoKeyTx;
        this.SmiPartYn = SmiPartYn;
        this.EngLevelKeyTx = EngLevelKeyTx;
        this.ScShipperHdrId = ScShipperHdrId;
        this.ShipArrivalTs = ShipArrivalTs;
        this.BillOfLadingNoTx = BillOfLadingNoTx;
        this.ShipperIdTx = ShipperIdTx;
        this.ShipTs = ShipTs;
        this.ShipQtyNo = ShipQtyNo;
        this.PoNoTx = PoNoTx;
        this.ShipFromNm = ShipFromNm;
        this.StatusCd = StatusCd;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getSmiPartId() {
        return SmiPartId;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getRlDemandId() {
        return RlDemandId;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getEzShipToId() {
        return EzShipToId;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getEzShipFromId() {
        return EzShipFromId;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getModelYearKeyTx() {
        return ModelYearKeyTx;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getPoNoKeyTx() {
        return PoNoKeyTx;
    }

    /**
     * Gets the local var
     * @return Boolean shallow copy
     */
    public Boolean getSmiPartYn() {
        return SmiPartYn;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getEngLevelKeyTx() {
        return EngLevelKeyTx;
    }

    /**
     * Gets the local var
     * @return Long shallow copy
     */
    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }

    /**
     * Gets the local var
     * @return EzDate shallow copy
     */
    public EzDate getShipArrivalTs() {
        return ShipArrivalTs;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getBillOfLadingNoTx() {
        return BillOfLadingNoTx;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getShipperIdTx() {
        return ShipperIdTx;
    }

    /**
     * Gets the local var
     * @return EzDate shallow copy
     */
    public EzDate getShipTs() {
        return ShipTs;
    }

    /**
     * Gets the local var
     * @return Double shallow copy
     */
    public Double getShipQtyNo() {
        return ShipQtyNo;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getPoNoTx() {
        return PoNoTx;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getShipFromNm() {
        return ShipFromNm;
    }

    /**
     * Gets the local var
     * @return String shallow copy
     */
    public String getStatusCd() {
        return StatusCd;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setSmiPartId(Long value) {
        this.SmiPartId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setRlDemandId(Long value) {
        this.RlDemandId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setModelYearKeyTx(String value) {
        this.ModelYearKeyTx = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setPoNoKeyTx(String value) {
        this.PoNoKeyTx = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setSmiPartYn(Boolean value) {
        this.SmiPartYn = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setEngLevelKeyTx(String value) {
        this.EngLevelKeyTx = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setShipArrivalTs(EzDate value) {
        this.ShipArrivalTs = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setBillOfLadingNoTx(String value) {
        this.BillOfLadingNoTx = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setShipperIdTx(String value) {
        this.ShipperIdTx = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setShipTs(EzDate value) {
        this.ShipTs = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setShipQtyNo(Double value) {
        this.ShipQtyNo = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setPoNoTx(String value) {
        this.PoNoTx = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setShipFromNm(String value) {
        this.ShipFromNm = value;
    }

    /**
     * Sets the local var
     * @param value In value is copied (shallow) into local var.
     */
    public void setStatusCd(String value) {
        this.StatusCd = value;
    }

    /**
     * Outputs the bean to XML
     * @param strTag Output XML element tag. Value is null or blank for inner beans/class.
     * @param strId For LOV nvp usage, value of NameValuePairBean ID attribute
     * @param strDescr For LOV nvp usage, value of NameValuePairBean DESCR attribute
     * @param bInclKeys If true, include the primary and foreign keys in XML, false suppress them
     * @param user Calling user account
     * @return String XML snippet
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // The start tag is written first and the end tag last, and both use the same strTag, so
        // the data tags always sit inside one element.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        
        // Only the eight id columns depend on bInclKeys. SC_SHIPPER_HDR_ID counts as a key here
        // even though its field is declared among the non-key fields, so it is left out whenever
        // the keys are suppressed.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("SMI_PART_ID", getSmiPartId()));
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
        }
        // The non-key tags are always written, and always in this order, whatever bInclKeys is.
        // Anything that reads the output by position relies on this order.
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
        sb.append(BeanUtility.createDataTag("SMI_PART_YN", getSmiPartYn()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
        // The two date columns are the only tags built with the calling user. toXml() passes a
        // null user, so in that case the dates are written with no user.
        sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
        sb.append(BeanUtility.createDataTag("BILL_OF_LADING_NO_TX", getBillOfLadingNoTx()));
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
        sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
        sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));

        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Outputs this bean to XML using defaults
     * @return String XML snippet
     */
    public String toXml() {
        // The defaults are no tag, no id and no description, with the keys included and no user.
        // With no tag the output is meant for an inner bean, per the strTag description above.
        return toXml(null, null, null, true, null);
    }

    /**
     * Outputs the bean to XML
     * @param strTag Output XML element tag. Value is null or blank for inner beans/class.
     * @param bInclKeys If true, include the primary and foreign keys in XML, false suppress them
     * @param user Calling user account
     * @return String XML snippet
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        // This is the same as the full overload with no LOV id or description attributes.
        return toXml(strTag, null, null, bInclKeys, user);
    }
    
    /**
     * Outputs the bean to XML string.
     * 
     * @return String
     */
    public String toString() {
        // toString builds the whole XML string again on every call, with keys included and no
        // user, so logging a bean does the full serialisation.
        return this.toXml();
    }

    /**
     * Determines equivalence of this bean to other.
     * @param obj -- other
     * @return boolean
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        } else {
            return EqualsBuilder.reflectionEquals(this, obj);
        }
        //todo revise this func if the primary key is defined
    }

    /**
     * Returns a suitable hash code for this bean.
     * @return int -- hash code
     */
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
        //todo revise this func if the primary key is defined
    }

}
