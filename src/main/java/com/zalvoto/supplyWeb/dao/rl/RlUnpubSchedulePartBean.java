/*
 * Holds one row of the RL_UNPUB_SCHEDULE_PART table as a mutable bean. It carries a primitive
 * primary key, foreign-key ids, audit user and timestamp fields, and part, order, contact and
 * cumulative-quantity values. Callers fill it through one of the constructors or the setters, then
 * read it back through the getters or render it as an XML fragment through the toXml overloads,
 * which hand each field to BeanUtility. Equality and hashing rest on the primary key alone.
 * Flex-field values sit in a separate collection that is created lazily and shared by addFfValue,
 * addFfValues and getFlexFields.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

public class RlUnpubSchedulePartBean
    implements FlexFieldBeanSupport, Exportable, Serializable
{
    /**
     * Public table-name constant; nothing in this class reads it.
     */
    public static final String tableName = "RL_UNPUB_SCHEDULE_PART";

    /**
     * -1 is the value the key holds when none has been assigned. The Long setter maps null back to
     * this same value, so -1 is the only "no key" marker.
     */
    protected long RlUnpubSchedulePartId = -1L;
	/**
	 * Every other column uses a wrapper type, so null can stand for an absent value, kept distinct
	 * from 0, 0.0 or false.
	 */
	protected Long RlUnpubScheduleId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String PartNumberTx = null;
	protected String UnitOfMeasureTx = null;
	/**
	 * The Yn columns are Boolean rather than boolean, so a bean can hold three states: true, false
	 * and null.
	 */
	protected Boolean SafetyItemYn = null;
	protected Boolean AqpPartYn = null;
	protected String PartDescriptionTx = null;
	protected String PartReleaseStatusCd = null;
	protected String PoNoTx = null;
	protected String PoLineNoTx = null;
	protected String DockTx = null;
	protected String ModelYearTx = null;
	protected String EngLevelTx = null;
	protected String ContactNameTx = null;
	protected String ContactPhoneTx = null;
	protected String ContactFaxTx = null;
	protected String ContactEmailTx = null;
	protected String LastShipperIdTx = null;
	protected Double LastShipQty = null;
	protected EzDate LastShipTs = null;
	/**
	 * The cumulative fields come in date and quantity pairs: CumStartDt with CumPriorQty,
	 * FabStartDt with FabCumQty, and MatStartDt with MatCumQty. toXml writes each date immediately
	 * before its quantity.
	 */
	protected EzDate CumStartDt = null;
	protected Double CumPriorQty = null;
	protected EzDate FabStartDt = null;
	protected Double FabCumQty = null;
	protected EzDate MatStartDt = null;
	protected Double MatCumQty = null;
	protected Double CumReqQty = null;
	protected Double CumShipQty = null;
	/**
	 * FfValueCd is written to XML only inside the key block of toXml, alongside the id columns.
	 */
	protected Long FfValueCd = null;

    /**
     * Leaves every field at its default, so the key is -1 and all other fields are null until they
     * are set.
     */
    public RlUnpubSchedulePartBean()
    {
    }

    /**
     * Sets the business columns only. The key stays at -1, and CreateUserId, CreateTs,
     * UpdateUserId and UpdateTs stay null. Those fields can then be filled only through their
     * setters, or by using the full constructor instead.
     */
    public RlUnpubSchedulePartBean(Long RlUnpubScheduleId, Long PtBuyerPartMstrId, String PartNumberTx, String UnitOfMeasureTx, Boolean SafetyItemYn, Boolean AqpPartYn, String PartDescriptionTx, String PartReleaseStatusCd, String PoNoTx, String PoLineNoTx, String DockTx, String ModelYearTx, String EngLevelTx, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, String LastShipperIdTx, Double LastShipQty, EzDate LastShipTs, EzDate CumStartDt, Double CumPriorQty, EzDate FabStartDt, Double FabCumQty, EzDate MatStartDt, Double MatCumQty, Double CumReqQty, Double CumShipQty, Long FfValueCd)
    {
        this.RlUnpubScheduleId = RlUnpubScheduleId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.PartNumberTx = PartNumberTx;
        this.UnitOfMeasureTx = UnitOfMeasureTx;
        this.SafetyItemYn = SafetyItemYn;
        this.AqpPartYn = AqpPartYn;
        this.PartDescriptionTx = PartDescriptionTx;
        this.PartReleaseStatusCd = PartReleaseStatusCd;
        this.PoNoTx = PoNoTx;
        this.PoLineNoTx = PoLineNoTx;
        this.DockTx = DockTx;
        this.ModelYearTx = ModelYearTx;
        this.EngLevelTx = EngLevelTx;
        this.ContactNameTx = ContactNameTx;
        this.ContactPhoneTx = ContactPhoneTx;
        this.ContactFaxTx = ContactFaxTx;
        this.ContactEmailTx = ContactEmailTx;
        this.LastShipperIdTx = LastShipperIdTx;
        this.LastShipQty = LastShipQty;
        this.LastShipTs = LastShipTs;
        this.CumStartDt = CumStartDt;
        this.CumPriorQty = CumPriorQty;
        this.FabStartDt = FabStartDt;
        this.FabCumQty = FabCumQty;
        this.MatStartDt = MatStartDt;
        this.MatCumQty = MatCumQty;
        this.CumReqQty = CumReqQty;
        this.CumShipQty = CumShipQty;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Sets every field, the primary key and all four audit fields included, in the same order as
     * the field declarations.
     */
    public RlUnpubSchedulePartBean(long RlUnpubSchedulePartId, Long RlUnpubScheduleId, Long PtBuyerPartMstrId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String PartNumberTx, String UnitOfMeasureTx, Boolean SafetyItemYn, Boolean AqpPartYn, String PartDescriptionTx, String PartReleaseStatusCd, String PoNoTx, String PoLineNoTx, String DockTx, String ModelYearTx, String EngLevelTx, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, String LastShipperIdTx, Double LastShipQty, EzDate LastShipTs, EzDate CumStartDt, Double CumPriorQty, EzDate FabStartDt, Double FabCumQty, EzDate MatStartDt, Double MatCumQty, Double CumReqQty, Double CumShipQty, Long FfValueCd)
    {
        this.RlUnpubSchedulePartId = RlUnpubSchedulePartId;
        this.RlUnpubScheduleId = RlUnpubScheduleId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.PartNumberTx = PartNumberTx;
        this.UnitOfMeasureTx = UnitOfMeasureTx;
        this.SafetyItemYn = SafetyItemYn;
        this.AqpPartYn = AqpPartYn;
        this.PartDescriptionTx = PartDescriptionTx;
        this.PartReleaseStatusCd = PartReleaseStatusCd;
        this.PoNoTx = PoNoTx;
        this.PoLineNoTx = PoLineNoTx;
        this.DockTx = DockTx;
        this.ModelYearTx = ModelYearTx;
        this.EngLevelTx = EngLevelTx;
        this.ContactNameTx = ContactNameTx;
        this.ContactPhoneTx = ContactPhoneTx;
        this.ContactFaxTx = ContactFaxTx;
        this.ContactEmailTx = ContactEmailTx;
        this.LastShipperIdTx = LastShipperIdTx;
        this.LastShipQty = LastShipQty;
        this.LastShipTs = LastShipTs;
        this.CumStartDt = CumStartDt;
        this.CumPriorQty = CumPriorQty;
        this.FabStartDt = FabStartDt;
        this.FabCumQty = FabCumQty;
        this.MatStartDt = MatStartDt;
        this.MatCumQty = MatCumQty;
        this.CumReqQty = CumReqQty;
        this.CumShipQty = CumShipQty;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Returns the same value as getRlUnpubSchedulePartId, which is -1 while no key has been
     * assigned.
     */
    public long getPk()
    {
        return RlUnpubSchedulePartId;
    }

    public long getRlUnpubSchedulePartId()
    {
        return RlUnpubSchedulePartId;
    }

    public Long getRlUnpubScheduleId()
    {
        return RlUnpubScheduleId;
    }

    public Long getPtBuyerPartMstrId()
    {
        return PtBuyerPartMstrId;
    }

    public Long getCreateUserId()
    {
        return CreateUserId;
    }

    public EzDate getCreateTs()
    {
        return CreateTs;
    }

    public Long getUpdateUserId()
    {
        return UpdateUserId;
    }

    public EzDate getUpdateTs()
    {
        return UpdateTs;
    }

    public String getPartNumberTx()
    {
        return PartNumberTx;
    }

    public String getUnitOfMeasureTx()
    {
        return UnitOfMeasureTx;
    }

    public Boolean getSafetyItemYn()
    {
        return SafetyItemYn;
    }

    public Boolean getAqpPartYn()
    {
        return AqpPartYn;
    }

    public String getPartDescriptionTx()
    {
        return PartDescriptionTx;
    }

    public String getPartReleaseStatusCd()
    {
        return PartReleaseStatusCd;
    }

    public String getPoNoTx()
    {
        return PoNoTx;
    }

    public String getPoLineNoTx()
    {
        return PoLineNoTx;
    }

    public String getDockTx()
    {
        return DockTx;
    }

    public String getModelYearTx()
    {
        return ModelYearTx;
    }

    public String getEngLevelTx()
    {
        return EngLevelTx;
    }

    public String getContactNameTx()
    {
        return ContactNameTx;
    }

    public String getContactPhoneTx()
    {
        return ContactPhoneTx;
    }

    public String getContactFaxTx()
    {
        return ContactFaxTx;
    }

    public String getContactEmailTx()
    {
        return ContactEmailTx;
    }

    public String getLastShipperIdTx()
    {
        return LastShipperIdTx;
    }

    public Double getLastShipQty()
    {
        return LastShipQty;
    }

    public EzDate getLastShipTs()
    {
        return LastShipTs;
    }

    public EzDate getCumStartDt()
    {
        return CumStartDt;
    }

    public Double getCumPriorQty()
    {
        return CumPriorQty;
    }

    public EzDate getFabStartDt()
    {
        return FabStartDt;
    }

    public Double getFabCumQty()
    {
        return FabCumQty;
    }

    public EzDate getMatStartDt()
    {
        return MatStartDt;
    }

    public Double getMatCumQty()
    {
        return MatCumQty;
    }

    public Double getCumReqQty()
    {
        return CumReqQty;
    }

    public Double getCumShipQty()
    {
        return CumShipQty;
    }

    public Long getFfValueCd()
    {
        return FfValueCd;
    }

    /**
     * The key setters are package-private, so only code in com.zalvoto.supplyWeb.dao.rl can change
     * a bean's identity. That matters because equals and hashCode depend on it.
     */
    void setPk(long value)
    {
        this.RlUnpubSchedulePartId = value;
    }

    /**
     * Unboxes the argument, mapping null to -1. For example, passing 42L makes getPk() return 42,
     * and passing null makes it return -1.
     */
    void setRlUnpubSchedulePartId(Long value)
    {
        this.RlUnpubSchedulePartId = null == value ? -1 : value.longValue();
    }

    /**
     * Overload for a primitive argument. A call with a long value binds here, while a call with a
     * Long or a literal null binds to the boxed version above.
     */
    void setRlUnpubSchedulePartId(long value)
    {
        this.RlUnpubSchedulePartId = value;
    }

    public void setRlUnpubScheduleId(Long value)
    {
        this.RlUnpubScheduleId = value;
    }

    public void setPtBuyerPartMstrId(Long value)
    {
        this.PtBuyerPartMstrId = value;
    }

    public void setCreateUserId(Long value)
    {
        this.CreateUserId = value;
    }

    public void setCreateTs(EzDate value)
    {
        this.CreateTs = value;
    }

    public void setUpdateUserId(Long value)
    {
        this.UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value)
    {
        this.UpdateTs = value;
    }

    public void setPartNumberTx(String value)
    {
        this.PartNumberTx = value;
    }

    public void setUnitOfMeasureTx(String value)
    {
        this.UnitOfMeasureTx = value;
    }

    public void setSafetyItemYn(Boolean value)
    {
        this.SafetyItemYn = value;
    }

    public void setAqpPartYn(Boolean value)
    {
        this.AqpPartYn = value;
    }

    public void setPartDescriptionTx(String value)
    {
        this.PartDescriptionTx = value;
    }

    public void setPartReleaseStatusCd(String value)
    {
        this.PartReleaseStatusCd = value;
    }

    public void setPoNoTx(String value)
    {
        this.PoNoTx = value;
    }

    public void setPoLineNoTx(String value)
    {
        this.PoLineNoTx = value;
    }

    public void setDockTx(String value)
    {
        this.DockTx = value;
    }

    public void setModelYearTx(String value)
    {
        this.ModelYearTx = value;
    }

    public void setEngLevelTx(String value)
    {
        this.EngLevelTx = value;
    }

    public void setContactNameTx(String value)
    {
        this.ContactNameTx = value;
    }

    public void setContactPhoneTx(String value)
    {
        this.ContactPhoneTx = value;
    }

    public void setContactFaxTx(String value)
    {
        this.ContactFaxTx = value;
    }

    public void setContactEmailTx(String value)
    {
        this.ContactEmailTx = value;
    }

    public void setLastShipperIdTx(String value)
    {
        this.LastShipperIdTx = value;
    }

    public void setLastShipQty(Double value)
    {
        this.LastShipQty = value;
    }

    public void setLastShipTs(EzDate value)
    {
        this.LastShipTs = value;
    }

    public void setCumStartDt(EzDate value)
    {
        this.CumStartDt = value;
    }

    public void setCumPriorQty(Double value)
    {
        this.CumPriorQty = value;
    }

    public void setFabStartDt(EzDate value)
    {
        this.FabStartDt = value;
    }

    public void setFabCumQty(Double value)
    {
        this.FabCumQty = value;
    }

    public void setMatStartDt(EzDate value)
    {
        this.MatStartDt = value;
    }

    public void setMatCumQty(Double value)
    {
        this.MatCumQty = value;
    }

    public void setCumReqQty(Double value)
    {
        this.CumReqQty = value;
    }

    public void setCumShipQty(Double value)
    {
        this.CumShipQty = value;
    }

    public void setFfValueCd(Long value)
    {
        this.FfValueCd = value;
    }

    /**
     * Builds the XML in a fixed order: a start tag made from strTag, strId and strDescr, then one
     * data tag per field, then an end tag for strTag. bInclKeys adds a leading block with the two
     * foreign keys, the two user ids and FF_VALUE_CD. The primary key RL_UNPUB_SCHEDULE_PART_ID is
     * not written in either case.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When bInclKeys is false, these five id columns are left out entirely rather than written
        // empty.
        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("RL_UNPUB_SCHEDULE_ID", getRlUnpubScheduleId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
        }
        // Date-valued fields (CREATE_TS, UPDATE_TS, LAST_SHIP_TS, CUM_START_DT, FAB_START_DT and
        // MAT_START_DT) go through the createDataTag overload that also receives the user. All
        // other fields use the two-argument form.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PART_NUMBER_TX", getPartNumberTx()));
        sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", getUnitOfMeasureTx()));
        sb.append(BeanUtility.createDataTag("SAFETY_ITEM_YN", getSafetyItemYn()));
        sb.append(BeanUtility.createDataTag("AQP_PART_YN", getAqpPartYn()));
        sb.append(BeanUtility.createDataTag("PART_DESCRIPTION_TX", getPartDescriptionTx()));
        sb.append(BeanUtility.createDataTag("PART_RELEASE_STATUS_CD", getPartReleaseStatusCd()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));
        sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", getContactEmailTx()));
        sb.append(BeanUtility.createDataTag("LAST_SHIPPER_ID_TX", getLastShipperIdTx()));
        // Quantities are passed as Double objects, so a null quantity reaches BeanUtility as null,
        // not as 0.0.
        sb.append(BeanUtility.createDataTag("LAST_SHIP_QTY", getLastShipQty()));
        sb.append(BeanUtility.createDataTag("LAST_SHIP_TS", getLastShipTs(), user));
        sb.append(BeanUtility.createDataTag("CUM_START_DT", getCumStartDt(), user));
        sb.append(BeanUtility.createDataTag("CUM_PRIOR_QTY", getCumPriorQty()));
        sb.append(BeanUtility.createDataTag("FAB_START_DT", getFabStartDt(), user));
        sb.append(BeanUtility.createDataTag("FAB_CUM_QTY", getFabCumQty()));
        sb.append(BeanUtility.createDataTag("MAT_START_DT", getMatStartDt(), user));
        sb.append(BeanUtility.createDataTag("MAT_CUM_QTY", getMatCumQty()));
        sb.append(BeanUtility.createDataTag("CUM_REQ_QTY", getCumReqQty()));
        sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY", getCumShipQty()));
        // Closes with the same strTag given to the start tag, so the opening and closing tags are
        // made from one value.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Passes null for the tag, id, description and user, and true for bInclKeys. The output
     * therefore always contains the key block.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    /**
     * Shorthand that passes null for both id and description, leaving the tag, the key choice and
     * the user to the caller.
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Delegates to the no-argument toXml, so printing or logging a bean yields the full XML, key
     * block included.
     */
    public String toString()
    {
        return toXml();
    }

    /**
     * Beans are equal when their classes have the same name and their primary keys match. No other
     * field takes part. Two beans that both still hold the key -1 therefore compare equal.
     */
    public boolean equals(Object obj)
    {
        // The check compares class names rather than using instanceof. As a result, an instance of
        // a subclass never equals an instance of this class, even when the keys match.
        if(obj == null || !obj.getClass().getName().equals(getClass().getName()))
            return false;
        RlUnpubSchedulePartBean bean2 = (RlUnpubSchedulePartBean)obj;
        // Both getters return a primitive long, so != compares values, not object references.
        if(getRlUnpubSchedulePartId() != bean2.getRlUnpubSchedulePartId())
            return false;
        return true;
    }

    /**
     * Hashes only the key, matching equals. HashCodeBuilder starts at 17, multiplies by 37 and
     * adds (int)(key ^ (key >> 32)). A key of 5 gives 17 * 37 + 5 = 634. A key of -1 gives 629,
     * because -1 ^ -1 is 0.
     */
    public int hashCode()
    {
        return (new HashCodeBuilder()).append(getRlUnpubSchedulePartId()
).toHashCode();
    }

    /**
     * Stays null until addFfValue or addFfValues runs. It is not set by either constructor.
     */
    protected Collection flxFieldColl = null;

    /**
     * Returns the field itself, not a copy, and returns null if no flex values have been added.
     * Changes the caller makes to the returned collection change this bean.
     */
    public Collection getFlexFields()
    {
        return flxFieldColl;
    }

    /**
     * Creates an ArrayList on first use, then appends. Because the backing store is a list, adding
     * the same value twice keeps both entries.
     */
    public void addFfValue(FlexFieldValue ffValue)
    {
        if(flxFieldColl == null)
            flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces the whole collection with the caller's own object instead of appending to it. Later
     * addFfValue calls then add into that same object. Passing null resets the field, so the next
     * addFfValue starts a fresh list.
     */
    public void addFfValues(Collection ffValue)
    {
        flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode)
    {
    }
}
