/*
 * Holds one purchase-order blanket header record as a mutable bean whose fields are filled by
 * constructors or setters and read back through getters. The key field starts at -1 and is set
 * only by the full constructor or by package-private setters, so code outside this package cannot
 * change it. toXml turns the fields into an XML fragment through BeanUtility helpers, and both
 * toString and the no-argument toXml call that one method. Equality and hashing look only at the
 * key. A separate collection of FlexFieldValue objects rides along with the bean and is created
 * lazily or swapped out whole.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through getPk and the toXml overloads, FlexFieldBeanSupport through the
 * flex-field methods below, and Serializable, so every field, including the flex-field collection,
 * is part of the serialized form.
 */
public class PoBlanketHeaderBean
        implements FlexFieldBeanSupport, Exportable, Serializable {

    /**
     * Public constant holding the table name; nothing in this class reads it.
     */
    public static final String tableName = "PO_BLANKET_HEADER";

    /**
     * The key uses a primitive long with -1 meaning no key assigned. Every other field is a boxed
     * type or object where null means not set.
     */
    protected long PoBlanketHeaderId = -1L;
    /**
     * Only the full constructor or the matching setter can set these foreign-key ids. The shorter
     * constructor sets them too, but leaves the create and update audit fields null.
     */
    protected Long EzShipToId = null;
    protected Long PoTypeId = null;
    protected Long EzNoteId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long InCurrencyId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Boolean TaxExemptYn = null;
    protected Boolean TestYn = null;
    protected Boolean ClosedYn = null;
    protected EzDate PoDt = null;
    protected EzDate GenerationDt = null;
    protected String PoNoTx = null;
    protected EzDate StartDt = null;
    protected EzDate EndDt = null;
    protected String ContractNoTx = null;
    protected Double DiscountRt = null;
    protected Double TaxCountryRt = null;
    protected Double TaxStProvRt = null;
    protected Double TaxCityRt = null;
    protected String PaymentTx = null;
    protected String ReleaseTx = null;
    protected String TaxIdTx = null;
    protected String TaxExemptIdTx = null;
    protected EzDate ClosedTs = null;
    protected String ContactNameTx = null;
    protected String ContactPhoneTx = null;
    protected String ContactFaxTx = null;
    protected String ContactEmailTx = null;
    protected String FobPointTx = null;
    protected String FobTermsTx = null;
    protected String FobShipViaTx = null;
    protected String ProjectTx = null;
    protected String DiscountDaysTx = null;
    /**
     * Although it is not an id, toXml writes this column inside the key block, so it drops out of
     * the output when keys are excluded.
     */
    protected Long FfValueCd = null;
    protected String NetDaysTx = null;

    /**
     * Leaves the key at -1 and every other field null; callers fill the bean through setters
     * afterwards.
     */
    public PoBlanketHeaderBean() {
    }

    /**
     * Takes every column except the key and the four create/update audit fields, so the result has
     * key -1 and null CreateUserId, CreateTs, UpdateUserId and UpdateTs. The arguments are
     * positional and many share a type, so callers must keep this exact order.
     */
    public PoBlanketHeaderBean(
            Long EzShipToId,
            Long PoTypeId,
            Long EzNoteId,
            Long EzFacilitySupplierId,
            Long InCurrencyId,
            Boolean TaxExemptYn,
            Boolean TestYn,
            Boolean ClosedYn,
            EzDate PoDt,
            EzDate GenerationDt,
            String PoNoTx,
            EzDate StartDt,
            EzDate EndDt,
            String ContractNoTx,
            Double DiscountRt,
            Double TaxCountryRt,
            Double TaxStProvRt,
            Double TaxCityRt,
            String PaymentTx,
            String ReleaseTx,
            String TaxIdTx,
            String TaxExemptIdTx,
            EzDate ClosedTs,
            String ContactNameTx,
            String ContactPhoneTx,
            String ContactFaxTx,
            String ContactEmailTx,
            String FobPointTx,
            String FobTermsTx,
            String FobShipViaTx,
            String ProjectTx,
            String DiscountDaysTx,
            Long FfValueCd,
            String NetDaysTx) {

        this.EzShipToId = EzShipToId;
        this.PoTypeId = PoTypeId;
        this.EzNoteId = EzNoteId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.InCurrencyId = InCurrencyId;
        this.TaxExemptYn = TaxExemptYn;
        this.TestYn = TestYn;
        this.ClosedYn = ClosedYn;
        this.PoDt = PoDt;
        this.GenerationDt = GenerationDt;
        this.PoNoTx = PoNoTx;
        this.StartDt = StartDt;
        this.EndDt = EndDt;
        this.ContractNoTx = ContractNoTx;
        this.DiscountRt = DiscountRt;
        this.TaxCountryRt = TaxCountryRt;
        this.TaxStProvRt = TaxStProvRt;
        this.TaxCityRt = TaxCityRt;
        this.PaymentTx = PaymentTx;
        this.ReleaseTx = ReleaseTx;
        this.TaxIdTx = TaxIdTx;
        this.TaxExemptIdTx = TaxExemptIdTx;
        this.ClosedTs = ClosedTs;
        this.ContactNameTx = ContactNameTx;
        this.ContactPhoneTx = ContactPhoneTx;
        this.ContactFaxTx = ContactFaxTx;
        this.ContactEmailTx = ContactEmailTx;
        this.FobPointTx = FobPointTx;
        this.FobTermsTx = FobTermsTx;
        this.FobShipViaTx = FobShipViaTx;
        this.ProjectTx = ProjectTx;
        this.DiscountDaysTx = DiscountDaysTx;
        this.FfValueCd = FfValueCd;
        this.NetDaysTx = NetDaysTx;
    }

    /**
     * The only constructor that assigns the key and the audit fields. The argument order matches
     * the field declarations, and adjacent parameters of the same type such as the tax rates would
     * be swapped silently if passed out of order.
     */
    public PoBlanketHeaderBean(
            long PoBlanketHeaderId,
            Long EzShipToId,
            Long PoTypeId,
            Long EzNoteId,
            Long EzFacilitySupplierId,
            Long InCurrencyId,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs,
            Boolean TaxExemptYn,
            Boolean TestYn,
            Boolean ClosedYn,
            EzDate PoDt,
            EzDate GenerationDt,
            String PoNoTx,
            EzDate StartDt,
            EzDate EndDt,
            String ContractNoTx,
            Double DiscountRt,
            Double TaxCountryRt,
            Double TaxStProvRt,
            Double TaxCityRt,
            String PaymentTx,
            String ReleaseTx,
            String TaxIdTx,
            String TaxExemptIdTx,
            EzDate ClosedTs,
            String ContactNameTx,
            String ContactPhoneTx,
            String ContactFaxTx,
            String ContactEmailTx,
            String FobPointTx,
            String FobTermsTx,
            String FobShipViaTx,
            String ProjectTx,
            String DiscountDaysTx,
            Long FfValueCd,
            String NetDaysTx) {

        this.PoBlanketHeaderId = PoBlanketHeaderId;
        this.EzShipToId = EzShipToId;
        this.PoTypeId = PoTypeId;
        this.EzNoteId = EzNoteId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.InCurrencyId = InCurrencyId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.TaxExemptYn = TaxExemptYn;
        this.TestYn = TestYn;
        this.ClosedYn = ClosedYn;
        this.PoDt = PoDt;
        this.GenerationDt = GenerationDt;
        this.PoNoTx = PoNoTx;
        this.StartDt = StartDt;
        this.EndDt = EndDt;
        this.ContractNoTx = ContractNoTx;
        this.DiscountRt = DiscountRt;
        this.TaxCountryRt = TaxCountryRt;
        this.TaxStProvRt = TaxStProvRt;
        this.TaxCityRt = TaxCityRt;
        this.PaymentTx = PaymentTx;
        this.ReleaseTx = ReleaseTx;
        this.TaxIdTx = TaxIdTx;
        this.TaxExemptIdTx = TaxExemptIdTx;
        this.ClosedTs = ClosedTs;
        this.ContactNameTx = ContactNameTx;
        this.ContactPhoneTx = ContactPhoneTx;
        this.ContactFaxTx = ContactFaxTx;
        this.ContactEmailTx = ContactEmailTx;
        this.FobPointTx = FobPointTx;
        this.FobTermsTx = FobTermsTx;
        this.FobShipViaTx = FobShipViaTx;
        this.ProjectTx = ProjectTx;
        this.DiscountDaysTx = DiscountDaysTx;
        this.FfValueCd = FfValueCd;
        this.NetDaysTx = NetDaysTx;
    }

    // Exportable interface
    //
    public long getPk() {
        // Returns the same value as getPoBlanketHeaderId, so a bean that was never given a key
        // reports -1 here.
        return this.PoBlanketHeaderId;
    }

    // getters
    //
    public long getPoBlanketHeaderId() {
        return this.PoBlanketHeaderId;
    }

    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    public Long getPoTypeId() {
        return this.PoTypeId;
    }

    public Long getEzNoteId() {
        return this.EzNoteId;
    }

    public Long getEzFacilitySupplierId() {
        return this.EzFacilitySupplierId;
    }

    public Long getInCurrencyId() {
        return this.InCurrencyId;
    }

    public Long getCreateUserId() {
        return this.CreateUserId;
    }

    public EzDate getCreateTs() {
        return this.CreateTs;
    }

    public Long getUpdateUserId() {
        return this.UpdateUserId;
    }

    public EzDate getUpdateTs() {
        return this.UpdateTs;
    }

    public Boolean getTaxExemptYn() {
        return this.TaxExemptYn;
    }

    public Boolean getTestYn() {
        return this.TestYn;
    }

    public Boolean getClosedYn() {
        return this.ClosedYn;
    }

    public EzDate getPoDt() {
        return this.PoDt;
    }

    public EzDate getGenerationDt() {
        return this.GenerationDt;
    }

    public String getPoNoTx() {
        return this.PoNoTx;
    }

    public EzDate getStartDt() {
        return this.StartDt;
    }

    public EzDate getEndDt() {
        return this.EndDt;
    }

    public String getContractNoTx() {
        return this.ContractNoTx;
    }

    public Double getDiscountRt() {
        return this.DiscountRt;
    }

    public Double getTaxCountryRt() {
        return this.TaxCountryRt;
    }

    public Double getTaxStProvRt() {
        return this.TaxStProvRt;
    }

    public Double getTaxCityRt() {
        return this.TaxCityRt;
    }

    public String getPaymentTx() {
        return this.PaymentTx;
    }

    public String getReleaseTx() {
        return this.ReleaseTx;
    }

    public String getTaxIdTx() {
        return this.TaxIdTx;
    }

    public String getTaxExemptIdTx() {
        return this.TaxExemptIdTx;
    }

    public EzDate getClosedTs() {
        return this.ClosedTs;
    }

    public String getContactNameTx() {
        return this.ContactNameTx;
    }

    public String getContactPhoneTx() {
        return this.ContactPhoneTx;
    }

    public String getContactFaxTx() {
        return this.ContactFaxTx;
    }

    public String getContactEmailTx() {
        return this.ContactEmailTx;
    }

    public String getFobPointTx() {
        return this.FobPointTx;
    }

    public String getFobTermsTx() {
        return this.FobTermsTx;
    }

    public String getFobShipViaTx() {
        return this.FobShipViaTx;
    }

    public String getProjectTx() {
        return this.ProjectTx;
    }

    public String getDiscountDaysTx() {
        return this.DiscountDaysTx;
    }

    public Long getFfValueCd() {
        return this.FfValueCd;
    }

    public String getNetDaysTx() {
        return this.NetDaysTx;
    }

    // setters
    //

    void setPk(long value) {
        // Does exactly what setPoBlanketHeaderId(long) does; both are package-private, so only
        // classes in com.zalvoto.supplyWeb.dao.po can assign the key.
        this.PoBlanketHeaderId = value;
    }

    void setPoBlanketHeaderId(Long value) {
        // Maps a null Long back to the -1 sentinel instead of unboxing it, so null yields -1 and
        // Long.valueOf(42) yields 42 with no NullPointerException.
        this.PoBlanketHeaderId = (value == null) ? -1L : value.longValue();
    }

    void setPoBlanketHeaderId(long value) {
        this.PoBlanketHeaderId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setPoTypeId(Long value) {
        this.PoTypeId = value;
    }

    public void setEzNoteId(Long value) {
        this.EzNoteId = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        this.EzFacilitySupplierId = value;
    }

    public void setInCurrencyId(Long value) {
        this.InCurrencyId = value;
    }

    public void setCreateUserId(Long value) {
        this.CreateUserId = value;
    }

    public void setCreateTs(EzDate value) {
        this.CreateTs = value;
    }

    public void setUpdateUserId(Long value) {
        this.UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    public void setTaxExemptYn(Boolean value) {
        this.TaxExemptYn = value;
    }

    public void setTestYn(Boolean value) {
        this.TestYn = value;
    }

    public void setClosedYn(Boolean value) {
        this.ClosedYn = value;
    }

    public void setPoDt(EzDate value) {
        this.PoDt = value;
    }

    public void setGenerationDt(EzDate value) {
        this.GenerationDt = value;
    }

    public void setPoNoTx(String value) {
        this.PoNoTx = value;
    }

    public void setStartDt(EzDate value) {
        this.StartDt = value;
    }

    public void setEndDt(EzDate value) {
        this.EndDt = value;
    }

    public void setContractNoTx(String value) {
        this.ContractNoTx = value;
    }

    public void setDiscountRt(Double value) {
        this.DiscountRt = value;
    }

    public void setTaxCountryRt(Double value) {
        this.TaxCountryRt = value;
    }

    public void setTaxStProvRt(Double value) {
        this.TaxStProvRt = value;
    }

    public void setTaxCityRt(Double value) {
        this.TaxCityRt = value;
    }

    public void setPaymentTx(String value) {
        this.PaymentTx = value;
    }

    public void setReleaseTx(String value) {
        this.ReleaseTx = value;
    }

    public void setTaxIdTx(String value) {
        this.TaxIdTx = value;
    }

    public void setTaxExemptIdTx(String value) {
        this.TaxExemptIdTx = value;
    }

    public void setClosedTs(EzDate value) {
        this.ClosedTs = value;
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

    public void setFobPointTx(String value) {
        this.FobPointTx = value;
    }

    public void setFobTermsTx(String value) {
        this.FobTermsTx = value;
    }

    public void setFobShipViaTx(String value) {
        this.FobShipViaTx = value;
    }

    public void setProjectTx(String value) {
        this.ProjectTx = value;
    }

    public void setDiscountDaysTx(String value) {
        this.DiscountDaysTx = value;
    }

    public void setFfValueCd(Long value) {
        this.FfValueCd = value;
    }

    public void setNetDaysTx(String value) {
        this.NetDaysTx = value;
    }

    // Marshalling
    //
    public String toXml(String strTag, String strId, String strDescr,
            boolean bInclKeys, User user) {

        // Every tag is appended in a fixed order, so the output's element order follows the order
        // of these append calls, not the field declarations.
        StringBuffer sb = new StringBuffer();
        // strTag, strId and strDescr are passed straight to BeanUtility; the no-argument overload
        // passes null for all three.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With bInclKeys false, the eight Long columns in this block are left out and the output
        // starts at CREATE_TS. No branch ever writes the bean's own key, PoBlanketHeaderId.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("PO_TYPE_ID", getPoTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
        }
        // Only the EzDate columns pass the user as an extra argument to createDataTag; the text,
        // number and Boolean columns are written without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN", getTaxExemptYn()));
        sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
        sb.append(BeanUtility.createDataTag("CLOSED_YN", getClosedYn()));
        sb.append(BeanUtility.createDataTag("PO_DT", getPoDt(), user));
        sb.append(BeanUtility.createDataTag("GENERATION_DT", getGenerationDt(), user));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("START_DT", getStartDt(), user));
        sb.append(BeanUtility.createDataTag("END_DT", getEndDt(), user));
        sb.append(BeanUtility.createDataTag("CONTRACT_NO_TX", getContractNoTx()));
        sb.append(BeanUtility.createDataTag("DISCOUNT_RT", getDiscountRt()));
        sb.append(BeanUtility.createDataTag("TAX_COUNTRY_RT", getTaxCountryRt()));
        sb.append(BeanUtility.createDataTag("TAX_ST_PROV_RT", getTaxStProvRt()));
        sb.append(BeanUtility.createDataTag("TAX_CITY_RT", getTaxCityRt()));
        sb.append(BeanUtility.createDataTag("PAYMENT_TX", getPaymentTx()));
        sb.append(BeanUtility.createDataTag("RELEASE_TX", getReleaseTx()));
        sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
        sb.append(BeanUtility.createDataTag("TAX_EXEMPT_ID_TX", getTaxExemptIdTx()));
        sb.append(BeanUtility.createDataTag("CLOSED_TS", getClosedTs(), user));
        sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", getContactEmailTx()));
        sb.append(BeanUtility.createDataTag("FOB_POINT_TX", getFobPointTx()));
        sb.append(BeanUtility.createDataTag("FOB_TERMS_TX", getFobTermsTx()));
        sb.append(BeanUtility.createDataTag("FOB_SHIP_VIA_TX", getFobShipViaTx()));
        sb.append(BeanUtility.createDataTag("PROJECT_TX", getProjectTx()));
        sb.append(BeanUtility.createDataTag("DISCOUNT_DAYS_TX", getDiscountDaysTx()));
        sb.append(BeanUtility.createDataTag("NET_DAYS_TX", getNetDaysTx()));

        // Closes the element opened above with the same strTag, so the start and end tags always
        // match.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    public String toXml() {
        // Builds the fullest form: key columns included and null tag, id, description and user.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Same as the full overload but with null id and description.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        // Printing or string-concatenating a bean runs the full XML build, with every getter
        // called and around forty tags appended.
        return toXml();
    }

    // Bean Equality check
    //
    public boolean equals(Object obj) {

        // check class
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            // Returned for null and for any object whose runtime class name differs, so even an
            // instance of a subclass is never equal to a plain PoBlanketHeaderBean, and vice
            // versa.
            return false;
        }

        // cast
        PoBlanketHeaderBean b = (PoBlanketHeaderBean) obj;

        // check key
        if (this.getPoBlanketHeaderId() != b.getPoBlanketHeaderId()) {
            // Only the key is compared. Two beans with key 7 but different PoNoTx values are
            // equal, and so are any two beans still holding the -1 sentinel.
            return false;
        }

        // All other fields are ignored, so a changed bean still equals its unchanged copy as long
        // as the key matches.
        return true;

    }

    // provide hashCode()
    //
    public int hashCode() {

        // Hashes only the key, matching equals, so equal beans always share a hash code. A bean
        // whose key changes through setPk while it sits in a HashSet or HashMap will not be found
        // under its new hash.
        return new HashCodeBuilder().append(this.getPoBlanketHeaderId()).toHashCode();
    }

    // FlexFieldBeanSupport methods
    protected Collection flxFieldColl = null;

    @Override
    public Collection getFlexFields() {
        // Returns the stored collection itself, so callers that change it change the bean's flex
        // fields too, and the result is null until addFfValue or addFfValues is called.
        return this.flxFieldColl;
    }

    @Override
    public void addFfValue(FlexFieldValue ffValue) {
        // Appends to whatever collection addFfValues last stored, or to a new list if none is
        // stored. A stored collection must accept add, or this call fails.
        if (this.flxFieldColl == null) {
            // The list is created on the first add, so a bean that never gets flex values keeps a
            // null collection and getFlexFields returns null.
            this.flxFieldColl = new ArrayList();
        }
        // The value is added as given with no duplicate or null check, so adding the same
        // FlexFieldValue twice stores it twice.
        this.flxFieldColl.add(ffValue);
    }

    @Override
    public void addFfValues(Collection ffValue) {
        // Replaces the whole collection with the argument rather than adding to it, so any values
        // added earlier are dropped. Passing null puts the bean back in the state with no
        // collection stored.
        this.flxFieldColl = ffValue;
    }

    @Override
    public void removeFfValue(long ffCode) {
    }
}
