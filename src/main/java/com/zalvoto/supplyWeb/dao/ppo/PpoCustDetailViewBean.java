/*
 * Holds one row of PPO detail data (a run of Long ids followed by line, header, part, ship-to and
 * contact values) and renders it as an XML fragment through BeanUtility. Instances are filled
 * either by the all-argument constructor or field by field through the setters, and no value is
 * validated, so any field may stay null. The five-argument toXml builds the fragment, and the
 * shorter toXml forms and toString all delegate to it. Equality ignores every field and depends
 * only on the runtime class name.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * No field is final or transient, so every value is mutable through its setter and travels with a
 * serialized instance.
 */
public class PpoCustDetailViewBean implements Exportable, Serializable {

    /**
     * Public constant naming the table or view this bean is associated with; toXml writes its own
     * literal tag names independently of it, so changing one does not change the other.
     */
    public static final String tableName = "PPO_CUST_DETAIL_VIEW";


    /**
     * Every field is a nullable wrapper that starts at null. An instance made with the no-argument
     * constructor therefore returns null from every getter until a setter runs, and toXml hands
     * those nulls straight to BeanUtility.createDataTag.
     */
    protected Long PpoDetailId = null;
    protected Long PpoHeaderId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzOrderMeasureTypeId = null;
    protected Long EzShipToId = null;
    protected Long EzBuyerId = null;
    protected Long PpoStatusId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzSupplierId = null;
    protected String DPpoLineNoTx = null;
    /**
     * Quantities are held as whole Longs while unit and extended prices are Doubles, so a
     * fractional quantity cannot be stored here.
     */
    protected Long DOrderQtyAm = null;
    protected Double DUnitPriceAm = null;
    protected String DPriceUnitOfMsrTx = null;
    /**
     * EzDate fields are written by toXml through the createDataTag overload that also takes the
     * User; no other field type is passed the User.
     */
    protected EzDate DStatusDt = null;
    protected EzDate DRequireDt = null;
    protected EzDate DBackorderDt = null;
    protected Long DBackorderQtyAm = null;
    protected String DOrderUnitOfMsrTx = null;
    protected String EngLvlTx = null;
    protected String DockTx = null;
    /**
     * Boolean flags, like the three H...Yn fields below, have three states: null means unset, is
     * distinct from false, and is what toXml receives when nothing was assigned.
     */
    protected Boolean DisplayOnlyYn = null;
    /**
     * Stored as supplied and never computed in this class from DOrderQtyAm and DUnitPriceAm, so
     * setting the quantity or price leaves this value unchanged.
     */
    protected Double ExtendedPriceAm = null;
    protected Boolean HTestYn = null;
    protected Boolean HViewedYn = null;
    protected Boolean HClosedYn = null;
    protected String HPpoNoTx = null;
    protected String HOrderNo = null;
    protected EzDate HCreateTs = null;
    protected String BpBuyerPartNoTx = null;
    protected String FDescr = null;
    protected String BuyerSupplierNm = null;
    protected String ShipToNm = null;
    protected String ContactNameTx = null;
    protected String ContactPhoneTx = null;
    protected String ContactFaxTx = null;
    protected String ContactEmailTx = null;
    protected Long InCurrencyId = null;




    /**
     * Leaves every field null; callers populate the bean through the setters.
     */
    public PpoCustDetailViewBean() {}


    /**
     * Assigns all 39 arguments positionally in field-declaration order. Many neighbouring
     * parameters share a type (eleven Longs in a row, then runs of Strings), so swapped arguments
     * still compile and silently land in the wrong fields.
     */
    public PpoCustDetailViewBean(Long PpoDetailId, Long PpoHeaderId, Long PtBuyerPartMstrId, Long EzFacilitySupplierId, Long EzFacilityId, Long EzOrderMeasureTypeId, Long EzShipToId, Long EzBuyerId, Long PpoStatusId, Long EzBuyerSupplierId, Long EzSupplierId, String DPpoLineNoTx, Long DOrderQtyAm, Double DUnitPriceAm, String DPriceUnitOfMsrTx, EzDate DStatusDt, EzDate DRequireDt, EzDate DBackorderDt, Long DBackorderQtyAm, String DOrderUnitOfMsrTx, String EngLvlTx, String DockTx, Boolean DisplayOnlyYn, Double ExtendedPriceAm, Boolean HTestYn, Boolean HViewedYn, Boolean HClosedYn, String HPpoNoTx, String HOrderNo, EzDate HCreateTs, String BpBuyerPartNoTx, String FDescr, String BuyerSupplierNm, String ShipToNm, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Long InCurrencyId) {

        this.PpoDetailId = PpoDetailId;
        this.PpoHeaderId = PpoHeaderId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
        this.EzShipToId = EzShipToId;
        this.EzBuyerId = EzBuyerId;
        this.PpoStatusId = PpoStatusId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzSupplierId = EzSupplierId;
        this.DPpoLineNoTx = DPpoLineNoTx;
        this.DOrderQtyAm = DOrderQtyAm;
        this.DUnitPriceAm = DUnitPriceAm;
        this.DPriceUnitOfMsrTx = DPriceUnitOfMsrTx;
        this.DStatusDt = DStatusDt;
        this.DRequireDt = DRequireDt;
        this.DBackorderDt = DBackorderDt;
        this.DBackorderQtyAm = DBackorderQtyAm;
        this.DOrderUnitOfMsrTx = DOrderUnitOfMsrTx;
        this.EngLvlTx = EngLvlTx;
        this.DockTx = DockTx;
        this.DisplayOnlyYn = DisplayOnlyYn;
        this.ExtendedPriceAm = ExtendedPriceAm;
        this.HTestYn = HTestYn;
        this.HViewedYn = HViewedYn;
        this.HClosedYn = HClosedYn;
        this.HPpoNoTx = HPpoNoTx;
        this.HOrderNo = HOrderNo;
        this.HCreateTs = HCreateTs;
        this.BpBuyerPartNoTx = BpBuyerPartNoTx;
        this.FDescr = FDescr;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.ShipToNm = ShipToNm;
        this.ContactNameTx = ContactNameTx;
        this.ContactPhoneTx = ContactPhoneTx;
        this.ContactFaxTx = ContactFaxTx;
        this.ContactEmailTx = ContactEmailTx;
        this.InCurrencyId = InCurrencyId;
    }

    /**
     * Each getter returns the stored reference directly, null included; none computes or defaults
     * a value.
     */
    public Long getPpoDetailId() {

        return PpoDetailId;
    }

    public Long getPpoHeaderId() {

        return PpoHeaderId;
    }

    public Long getPtBuyerPartMstrId() {

        return PtBuyerPartMstrId;
    }

    public Long getEzFacilitySupplierId() {

        return EzFacilitySupplierId;
    }

    public Long getEzFacilityId() {

        return EzFacilityId;
    }

    public Long getEzOrderMeasureTypeId() {

        return EzOrderMeasureTypeId;
    }

    public Long getEzShipToId() {

        return EzShipToId;
    }

    public Long getEzBuyerId() {

        return EzBuyerId;
    }

    public Long getPpoStatusId() {

        return PpoStatusId;
    }

    public Long getEzBuyerSupplierId() {

        return EzBuyerSupplierId;
    }

    public Long getEzSupplierId() {

        return EzSupplierId;
    }

    public String getDPpoLineNoTx() {

        return DPpoLineNoTx;
    }

    public Long getDOrderQtyAm() {

        return DOrderQtyAm;
    }

    public Double getDUnitPriceAm() {

        return DUnitPriceAm;
    }

    public String getDPriceUnitOfMsrTx() {

        return DPriceUnitOfMsrTx;
    }

    public EzDate getDStatusDt() {

        return DStatusDt;
    }

    public EzDate getDRequireDt() {

        return DRequireDt;
    }

    public EzDate getDBackorderDt() {

        return DBackorderDt;
    }

    public Long getDBackorderQtyAm() {

        return DBackorderQtyAm;
    }

    public String getDOrderUnitOfMsrTx() {

        return DOrderUnitOfMsrTx;
    }

    public String getEngLvlTx() {

        return EngLvlTx;
    }

    public String getDockTx() {

        return DockTx;
    }

    public Boolean getDisplayOnlyYn() {

        return DisplayOnlyYn;
    }

    public Double getExtendedPriceAm() {

        return ExtendedPriceAm;
    }

    public Boolean getHTestYn() {

        return HTestYn;
    }

    public Boolean getHViewedYn() {

        return HViewedYn;
    }

    public Boolean getHClosedYn() {

        return HClosedYn;
    }

    public String getHPpoNoTx() {

        return HPpoNoTx;
    }

    public String getHOrderNo() {

        return HOrderNo;
    }

    public EzDate getHCreateTs() {

        return HCreateTs;
    }

    public String getBpBuyerPartNoTx() {

        return BpBuyerPartNoTx;
    }

    public String getFDescr() {

        return FDescr;
    }

    public String getBuyerSupplierNm() {

        return BuyerSupplierNm;
    }

    public String getShipToNm() {

        return ShipToNm;
    }

    public String getContactNameTx() {

        return ContactNameTx;
    }

    public String getContactPhoneTx() {

        return ContactPhoneTx;
    }

    public String getContactFaxTx() {

        return ContactFaxTx;
    }

    public String getContactEmailTx() {

        return ContactEmailTx;
    }

    public Long getInCurrencyId() {

        return InCurrencyId;
    }



    /**
     * Each setter assigns without checks, so null and any numeric value, negatives included, are
     * stored exactly as given.
     */
    public void setPpoDetailId(Long value) {

        this.PpoDetailId = value;
    }

    public void setPpoHeaderId(Long value) {

        this.PpoHeaderId = value;
    }

    public void setPtBuyerPartMstrId(Long value) {

        this.PtBuyerPartMstrId = value;
    }

    public void setEzFacilitySupplierId(Long value) {

        this.EzFacilitySupplierId = value;
    }

    public void setEzFacilityId(Long value) {

        this.EzFacilityId = value;
    }

    public void setEzOrderMeasureTypeId(Long value) {

        this.EzOrderMeasureTypeId = value;
    }

    public void setEzShipToId(Long value) {

        this.EzShipToId = value;
    }

    public void setEzBuyerId(Long value) {

        this.EzBuyerId = value;
    }

    public void setPpoStatusId(Long value) {

        this.PpoStatusId = value;
    }

    public void setEzBuyerSupplierId(Long value) {

        this.EzBuyerSupplierId = value;
    }

    public void setEzSupplierId(Long value) {

        this.EzSupplierId = value;
    }

    public void setDPpoLineNoTx(String value) {

        this.DPpoLineNoTx = value;
    }

    public void setDOrderQtyAm(Long value) {

        this.DOrderQtyAm = value;
    }

    public void setDUnitPriceAm(Double value) {

        this.DUnitPriceAm = value;
    }

    public void setDPriceUnitOfMsrTx(String value) {

        this.DPriceUnitOfMsrTx = value;
    }

    public void setDStatusDt(EzDate value) {

        this.DStatusDt = value;
    }

    public void setDRequireDt(EzDate value) {

        this.DRequireDt = value;
    }

    public void setDBackorderDt(EzDate value) {

        this.DBackorderDt = value;
    }

    public void setDBackorderQtyAm(Long value) {

        this.DBackorderQtyAm = value;
    }

    public void setDOrderUnitOfMsrTx(String value) {

        this.DOrderUnitOfMsrTx = value;
    }

    public void setEngLvlTx(String value) {

        this.EngLvlTx = value;
    }

    public void setDockTx(String value) {

        this.DockTx = value;
    }

    public void setDisplayOnlyYn(Boolean value) {

        this.DisplayOnlyYn = value;
    }

    public void setExtendedPriceAm(Double value) {

        this.ExtendedPriceAm = value;
    }

    public void setHTestYn(Boolean value) {

        this.HTestYn = value;
    }

    public void setHViewedYn(Boolean value) {

        this.HViewedYn = value;
    }

    public void setHClosedYn(Boolean value) {

        this.HClosedYn = value;
    }

    public void setHPpoNoTx(String value) {

        this.HPpoNoTx = value;
    }

    public void setHOrderNo(String value) {

        this.HOrderNo = value;
    }

    public void setHCreateTs(EzDate value) {

        this.HCreateTs = value;
    }

    public void setBpBuyerPartNoTx(String value) {

        this.BpBuyerPartNoTx = value;
    }

    public void setFDescr(String value) {

        this.FDescr = value;
    }

    public void setBuyerSupplierNm(String value) {

        this.BuyerSupplierNm = value;
    }

    public void setShipToNm(String value) {

        this.ShipToNm = value;
    }

    public void setContactNameTx(String value) {

        this.ContactNameTx = value;
    }

    public void setContactPhoneTx(String value) {

        this.ContactPhoneTx = value;
    }

    public void setContactFaxTx(String value) {

        this.ContactFaxTx = value;
    }

    public void setContactEmailTx(String value) {

        this.ContactEmailTx = value;
    }

    public void setInCurrencyId(Long value) {

        this.InCurrencyId = value;
    }



    /**
     * Builds the fragment in a fixed order: a start tag from strTag, strId and strDescr, then the
     * optional key block, then the always-written descriptive fields, and finally the end tag for
     * strTag. How null tags or null values are rendered is left to BeanUtility. For example, with
     * bInclKeys false the output goes straight from the start tag to D_PPO_LINE_NO_TX.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // Besides the eleven id columns, this block also carries D_ORDER_QTY_AM,
        // D_BACKORDER_QTY_AM and IN_CURRENCY_ID, so passing false omits both quantities and the
        // currency id as well.
        if (bInclKeys) {

            sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID", this.getPpoDetailId()));
            sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", this.getPpoHeaderId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", this.getEzOrderMeasureTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", this.getPpoStatusId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("D_ORDER_QTY_AM", this.getDOrderQtyAm()));
            sb.append(BeanUtility.createDataTag("D_BACKORDER_QTY_AM", this.getDBackorderQtyAm()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", this.getInCurrencyId()));
        }


        // Everything from here on is written regardless of bInclKeys. Tag order follows the order
        // of these calls, so reordering them changes the output.
        sb.append(BeanUtility.createDataTag("D_PPO_LINE_NO_TX", this.getDPpoLineNoTx()));
        sb.append(BeanUtility.createDataTag("D_UNIT_PRICE_AM", this.getDUnitPriceAm()));
        sb.append(BeanUtility.createDataTag("D_PRICE_UNIT_OF_MSR_TX", this.getDPriceUnitOfMsrTx()));
        // The User passed here may be null when the call comes through the no-argument toXml.
        sb.append(BeanUtility.createDataTag("D_STATUS_DT", this.getDStatusDt(), user));
        sb.append(BeanUtility.createDataTag("D_REQUIRE_DT", this.getDRequireDt(), user));
        sb.append(BeanUtility.createDataTag("D_BACKORDER_DT", this.getDBackorderDt(), user));
        sb.append(BeanUtility.createDataTag("D_ORDER_UNIT_OF_MSR_TX", this.getDOrderUnitOfMsrTx()));
        sb.append(BeanUtility.createDataTag("ENG_LVL_TX", this.getEngLvlTx()));
        sb.append(BeanUtility.createDataTag("DOCK_TX", this.getDockTx()));
        sb.append(BeanUtility.createDataTag("DISPLAY_ONLY_YN", this.getDisplayOnlyYn()));
        sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM", this.getExtendedPriceAm()));
        sb.append(BeanUtility.createDataTag("H_TEST_YN", this.getHTestYn()));
        sb.append(BeanUtility.createDataTag("H_VIEWED_YN", this.getHViewedYn()));
        sb.append(BeanUtility.createDataTag("H_CLOSED_YN", this.getHClosedYn()));
        sb.append(BeanUtility.createDataTag("H_PPO_NO_TX", this.getHPpoNoTx()));
        sb.append(BeanUtility.createDataTag("H_ORDER_NO", this.getHOrderNo()));
        sb.append(BeanUtility.createDataTag("H_CREATE_TS", this.getHCreateTs(), user));
        sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX", this.getBpBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("F_DESCR", this.getFDescr()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
        sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", this.getContactNameTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", this.getContactPhoneTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", this.getContactFaxTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", this.getContactEmailTx()));

        // Closes with the same strTag used for the start tag, so a null tag is passed to both
        // calls.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Full export with keys included but with no tag, id, description or user, so date tags go to
     * createDataTag with a null User.
     */
    public String toXml() {

        return toXml(null, null, null, true, null);
    }

    /**
     * Convenience form that passes null for the id and description attributes.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {

        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the full XML with keys, so printing or logging an instance writes out every field.
     */
    public String toString() {

        return toXml();
    }

    /**
     * Any two instances of exactly this class compare equal whatever their field values. A
     * subclass instance never equals one, because the class names differ. Because names are
     * compared rather than Class objects, same-named classes loaded by different class loaders
     * also match.
     */
    public boolean equals(Object obj) {
        //check for class name match only
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {

            return false;
        }



        return true;
    }


    /**
     * A HashCodeBuilder with nothing appended returns its initial value, so every instance gets
     * the same hash, consistent with equals treating all instances as equal. As a result, a
     * HashSet keeps only the first bean added and rejects the rest as duplicates.
     */
    public int hashCode() {

        return new HashCodeBuilder()
                .toHashCode();
    }

}
