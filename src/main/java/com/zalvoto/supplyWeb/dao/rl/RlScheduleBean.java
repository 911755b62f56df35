/*
 * Holds one RL_SCHEDULE row as a mutable bean. The long primary key defaults to -1, every other
 * column is a nullable wrapper or EzDate field, and a separate collection carries flex-field
 * values. The constructors and setters fill the fields, and the getters feed toXml, which writes
 * each field as a data tag through BeanUtility between a start tag and an end tag. Id columns are
 * written only when bIncludeKeys is true, and date fields go through the overload that also takes
 * the User. Identity for equals and hashCode rests on the schedule id alone. The key setters are
 * package-private, so only code in this package can assign the id.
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

/**
 * Because the class is Serializable, any flex-field collection it holds is serialized with it, and
 * that only succeeds if the collection and its elements are serializable too.
 */
public class RlScheduleBean implements 	FlexFieldBeanSupport, Exportable, Serializable  {

	/**
	 * The table name is a public static constant, so callers can read it without an instance.
	 */
	static public final String tableName = "RL_SCHEDULE";
	
	
	
	//	Declare table primary key for getPk()
	protected long RlScheduleId = -1;
	
	
	/**
	 * Each column field starts as null, and null stands for a column with no value; it never
	 * stands for zero or an empty string.
	 */
	protected Long RlDemandId = null;
	protected Long GwDocumentTypeId = null;
	protected Long EzOrderMeasureTypeId = null;
	protected Long EzNoteId = null;
	protected Long EzTimeZoneId = null;
	protected Long CreateUserId = null;
	/**
	 * Timestamps and dates are held as EzDate objects, and toXml passes them to BeanUtility
	 * together with the User.
	 */
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected EzDate GenerationTs = null;
	protected EzDate PublishTs = null;
	protected String ShipDeliveryCd = null;
	protected String PartReleaseStatusCd = null;
	protected Double BuyerMatQty = null;
	protected Double BuyerFabQty = null;
	protected EzDate BuyerMatStartDt = null;
	protected EzDate BuyerFabStartDt = null;
	/**
	 * TestYn and ViewedYn are Boolean wrappers, so each has three states: true, false and null for
	 * unset.
	 */
	protected Boolean TestYn = null;
	protected String ReleaseNoTx = null;
	protected String PoNoTx = null;
	protected String PoLineNoTx = null;
	protected String DockTx = null;
	protected String ModelYearTx = null;
	protected String EngLevelTx = null;
	protected String ContactNameTx = null;
	protected String ContactPhoneTx = null;
	protected String ContactFaxTx = null;
	protected String ContactEmailTx = null;
	protected Double BuyerCumPriorNo = null;
	protected Double BuyerCumYtdNo = null;
	protected EzDate BuyerCumStartDt = null;
	protected String BuyerLastShipperIdTx = null;
	protected Double BuyerLastShipQty = null;
	protected EzDate BuyerLastShipTs = null;
	/**
	 * FfValueCd is written by toXml only inside the bIncludeKeys block, together with the id
	 * columns.
	 */
	protected Long FfValueCd = null;
	protected Boolean ViewedYn = null;
	protected String RlScheduleStatus = null;
	protected Double CumShippedYtdNo = null;


	//default constructor
        public RlScheduleBean() { }
	
	/**
	 * This constructor does not set the key or the audit columns, so RlScheduleId stays -1 and
	 * CreateUserId, CreateTs, UpdateUserId and UpdateTs stay null. All 34 arguments are positional
	 * and many share a type, so swapping two Double or String arguments still compiles and stores
	 * each value in the wrong field.
	 */
	public RlScheduleBean(Long RlDemandId, Long GwDocumentTypeId, Long EzOrderMeasureTypeId, Long EzNoteId, Long EzTimeZoneId, EzDate GenerationTs, EzDate PublishTs, String ShipDeliveryCd, String PartReleaseStatusCd, Double BuyerMatQty, Double BuyerFabQty, EzDate BuyerMatStartDt, EzDate BuyerFabStartDt, Boolean TestYn, String ReleaseNoTx, String PoNoTx, String PoLineNoTx, String DockTx, String ModelYearTx, String EngLevelTx, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Double BuyerCumPriorNo, Double BuyerCumYtdNo, EzDate BuyerCumStartDt, String BuyerLastShipperIdTx, Double BuyerLastShipQty, EzDate BuyerLastShipTs, Long FfValueCd, Boolean ViewedYn, String RlScheduleStatus, Double CumShippedYtdNo) {
		this.RlDemandId = RlDemandId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.EzNoteId = EzNoteId;
		this.EzTimeZoneId = EzTimeZoneId;
		this.GenerationTs = GenerationTs;
		this.PublishTs = PublishTs;
		this.ShipDeliveryCd = ShipDeliveryCd;
		this.PartReleaseStatusCd = PartReleaseStatusCd;
		this.BuyerMatQty = BuyerMatQty;
		this.BuyerFabQty = BuyerFabQty;
		this.BuyerMatStartDt = BuyerMatStartDt;
		this.BuyerFabStartDt = BuyerFabStartDt;
		this.TestYn = TestYn;
		this.ReleaseNoTx = ReleaseNoTx;
		this.PoNoTx = PoNoTx;
		this.PoLineNoTx = PoLineNoTx;
		this.DockTx = DockTx;
		this.ModelYearTx = ModelYearTx;
		this.EngLevelTx = EngLevelTx;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.BuyerCumPriorNo = BuyerCumPriorNo;
		this.BuyerCumYtdNo = BuyerCumYtdNo;
		this.BuyerCumStartDt = BuyerCumStartDt;
		this.BuyerLastShipperIdTx = BuyerLastShipperIdTx;
		this.BuyerLastShipQty = BuyerLastShipQty;
		this.BuyerLastShipTs = BuyerLastShipTs;
		this.FfValueCd = FfValueCd;
		this.ViewedYn = ViewedYn;
		this.RlScheduleStatus = RlScheduleStatus;
		this.CumShippedYtdNo = CumShippedYtdNo;
    }

	
	/**
	 * This constructor sets every column, including the primitive key and the four audit fields.
	 * Its parameters follow the same order as the field declarations.
	 */
	public RlScheduleBean(long RlScheduleId, Long RlDemandId, Long GwDocumentTypeId, Long EzOrderMeasureTypeId, Long EzNoteId, Long EzTimeZoneId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, EzDate GenerationTs, EzDate PublishTs, String ShipDeliveryCd, String PartReleaseStatusCd, Double BuyerMatQty, Double BuyerFabQty, EzDate BuyerMatStartDt, EzDate BuyerFabStartDt, Boolean TestYn, String ReleaseNoTx, String PoNoTx, String PoLineNoTx, String DockTx, String ModelYearTx, String EngLevelTx, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Double BuyerCumPriorNo, Double BuyerCumYtdNo, EzDate BuyerCumStartDt, String BuyerLastShipperIdTx, Double BuyerLastShipQty, EzDate BuyerLastShipTs, Long FfValueCd, Boolean ViewedYn, String RlScheduleStatus, Double CumShippedYtdNo) {
	this.RlScheduleId = RlScheduleId;
		this.RlDemandId = RlDemandId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.EzNoteId = EzNoteId;
		this.EzTimeZoneId = EzTimeZoneId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.GenerationTs = GenerationTs;
		this.PublishTs = PublishTs;
		this.ShipDeliveryCd = ShipDeliveryCd;
		this.PartReleaseStatusCd = PartReleaseStatusCd;
		this.BuyerMatQty = BuyerMatQty;
		this.BuyerFabQty = BuyerFabQty;
		this.BuyerMatStartDt = BuyerMatStartDt;
		this.BuyerFabStartDt = BuyerFabStartDt;
		this.TestYn = TestYn;
		this.ReleaseNoTx = ReleaseNoTx;
		this.PoNoTx = PoNoTx;
		this.PoLineNoTx = PoLineNoTx;
		this.DockTx = DockTx;
		this.ModelYearTx = ModelYearTx;
		this.EngLevelTx = EngLevelTx;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.BuyerCumPriorNo = BuyerCumPriorNo;
		this.BuyerCumYtdNo = BuyerCumYtdNo;
		this.BuyerCumStartDt = BuyerCumStartDt;
		this.BuyerLastShipperIdTx = BuyerLastShipperIdTx;
		this.BuyerLastShipQty = BuyerLastShipQty;
		this.BuyerLastShipTs = BuyerLastShipTs;
		this.FfValueCd = FfValueCd;
		this.ViewedYn = ViewedYn;
		this.RlScheduleStatus = RlScheduleStatus;
		this.CumShippedYtdNo = CumShippedYtdNo;
	}



	
	//	Getters
	// --------
	//	Include in the primary key field in the getPk()
	public long getPk() { return RlScheduleId; }
	
	/**
	 * It returns the same value as getPk, which is -1 until a key has been assigned.
	 */
	public long getRlScheduleId() { return RlScheduleId; }
	/**
	 * The wrapper getters return null for unset columns. Unboxing such a value into a primitive,
	 * for example double q = getBuyerMatQty(), throws NullPointerException.
	 */
	public Long getRlDemandId() { return RlDemandId; }
	public Long getGwDocumentTypeId() { return GwDocumentTypeId; }
	public Long getEzOrderMeasureTypeId() { return EzOrderMeasureTypeId; }
	public Long getEzNoteId() { return EzNoteId; }
	public Long getEzTimeZoneId() { return EzTimeZoneId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public EzDate getGenerationTs() { return GenerationTs; }
	public EzDate getPublishTs() { return PublishTs; }
	public String getShipDeliveryCd() { return ShipDeliveryCd; }
	public String getPartReleaseStatusCd() { return PartReleaseStatusCd; }
	public Double getBuyerMatQty() { return BuyerMatQty; }
	public Double getBuyerFabQty() { return BuyerFabQty; }
	public EzDate getBuyerMatStartDt() { return BuyerMatStartDt; }
	public EzDate getBuyerFabStartDt() { return BuyerFabStartDt; }
	public Boolean getTestYn() { return TestYn; }
	public String getReleaseNoTx() { return ReleaseNoTx; }
	public String getPoNoTx() { return PoNoTx; }
	public String getPoLineNoTx() { return PoLineNoTx; }
	public String getDockTx() { return DockTx; }
	public String getModelYearTx() { return ModelYearTx; }
	public String getEngLevelTx() { return EngLevelTx; }
	public String getContactNameTx() { return ContactNameTx; }
	public String getContactPhoneTx() { return ContactPhoneTx; }
	public String getContactFaxTx() { return ContactFaxTx; }
	public String getContactEmailTx() { return ContactEmailTx; }
	public Double getBuyerCumPriorNo() { return BuyerCumPriorNo; }
	public Double getBuyerCumYtdNo() { return BuyerCumYtdNo; }
	public EzDate getBuyerCumStartDt() { return BuyerCumStartDt; }
	public String getBuyerLastShipperIdTx() { return BuyerLastShipperIdTx; }
	public Double getBuyerLastShipQty() { return BuyerLastShipQty; }
	public EzDate getBuyerLastShipTs() { return BuyerLastShipTs; }
	public Long getFfValueCd() { return FfValueCd; }
	public Boolean getViewedYn() { return ViewedYn; }
	public String getRlScheduleStatus() { return RlScheduleStatus; }
	public Double getCumShippedYtdNo() { return CumShippedYtdNo; }



	
	//	Setters

	void setPk(long pk) { this.RlScheduleId = pk; }
	/**
	 * A null Long maps to -1, the same value as the unassigned default, so setRlScheduleId((Long)
	 * null) leaves the bean looking unkeyed.
	 */
	void setRlScheduleId(Long RlScheduleId) { this.RlScheduleId = (RlScheduleId == null) ? -1 : RlScheduleId; }
	/**
	 * Overload resolution picks this method for a primitive long argument and the Long version for
	 * a boxed one.
	 */
	void setRlScheduleId(long RlScheduleId) { this.RlScheduleId = RlScheduleId; }
	/**
	 * The public setters store the value as given, with no checks; null clears the column.
	 */
	public void setRlDemandId(Long RlDemandId) { this.RlDemandId = RlDemandId; }
	public void setGwDocumentTypeId(Long GwDocumentTypeId) { this.GwDocumentTypeId = GwDocumentTypeId; }
	public void setEzOrderMeasureTypeId(Long EzOrderMeasureTypeId) { this.EzOrderMeasureTypeId = EzOrderMeasureTypeId; }
	public void setEzNoteId(Long EzNoteId) { this.EzNoteId = EzNoteId; }
	public void setEzTimeZoneId(Long EzTimeZoneId) { this.EzTimeZoneId = EzTimeZoneId; }
	public void setCreateUserId(Long CreateUserId) { this.CreateUserId = CreateUserId; }
	public void setCreateTs(EzDate CreateTs) { this.CreateTs = CreateTs; }
	public void setUpdateUserId(Long UpdateUserId) { this.UpdateUserId = UpdateUserId; }
	public void setUpdateTs(EzDate UpdateTs) { this.UpdateTs = UpdateTs; }
	public void setGenerationTs(EzDate GenerationTs) { this.GenerationTs = GenerationTs; }
	public void setPublishTs(EzDate PublishTs) { this.PublishTs = PublishTs; }
	public void setShipDeliveryCd(String ShipDeliveryCd) { this.ShipDeliveryCd = ShipDeliveryCd; }
	public void setPartReleaseStatusCd(String PartReleaseStatusCd) { this.PartReleaseStatusCd = PartReleaseStatusCd; }
	public void setBuyerMatQty(Double BuyerMatQty) { this.BuyerMatQty = BuyerMatQty; }
	public void setBuyerFabQty(Double BuyerFabQty) { this.BuyerFabQty = BuyerFabQty; }
	public void setBuyerMatStartDt(EzDate BuyerMatStartDt) { this.BuyerMatStartDt = BuyerMatStartDt; }
	public void setBuyerFabStartDt(EzDate BuyerFabStartDt) { this.BuyerFabStartDt = BuyerFabStartDt; }
	public void setTestYn(Boolean TestYn) { this.TestYn = TestYn; }
	public void setReleaseNoTx(String ReleaseNoTx) { this.ReleaseNoTx = ReleaseNoTx; }
	public void setPoNoTx(String PoNoTx) { this.PoNoTx = PoNoTx; }
	public void setPoLineNoTx(String PoLineNoTx) { this.PoLineNoTx = PoLineNoTx; }
	public void setDockTx(String DockTx) { this.DockTx = DockTx; }
	public void setModelYearTx(String ModelYearTx) { this.ModelYearTx = ModelYearTx; }
	public void setEngLevelTx(String EngLevelTx) { this.EngLevelTx = EngLevelTx; }
	public void setContactNameTx(String ContactNameTx) { this.ContactNameTx = ContactNameTx; }
	public void setContactPhoneTx(String ContactPhoneTx) { this.ContactPhoneTx = ContactPhoneTx; }
	public void setContactFaxTx(String ContactFaxTx) { this.ContactFaxTx = ContactFaxTx; }
	public void setContactEmailTx(String ContactEmailTx) { this.ContactEmailTx = ContactEmailTx; }
	public void setBuyerCumPriorNo(Double BuyerCumPriorNo) { this.BuyerCumPriorNo = BuyerCumPriorNo; }
	public void setBuyerCumYtdNo(Double BuyerCumYtdNo) { this.BuyerCumYtdNo = BuyerCumYtdNo; }
	public void setBuyerCumStartDt(EzDate BuyerCumStartDt) { this.BuyerCumStartDt = BuyerCumStartDt; }
	public void setBuyerLastShipperIdTx(String BuyerLastShipperIdTx) { this.BuyerLastShipperIdTx = BuyerLastShipperIdTx; }
	public void setBuyerLastShipQty(Double BuyerLastShipQty) { this.BuyerLastShipQty = BuyerLastShipQty; }
	public void setBuyerLastShipTs(EzDate BuyerLastShipTs) { this.BuyerLastShipTs = BuyerLastShipTs; }
	public void setFfValueCd(Long FfValueCd) { this.FfValueCd = FfValueCd; }
	public void setViewedYn(Boolean ViewedYn) { this.ViewedYn = ViewedYn; }
	public void setRlScheduleStatus(String RlScheduleStatus) { this.RlScheduleStatus = RlScheduleStatus; }
	public void setCumShippedYtdNo(Double CumShippedYtdNo) { this.CumShippedYtdNo = CumShippedYtdNo; }



	//	Xml support

	public String toXml(String sUnitTag, String sUnitId, String sUnitDescr, boolean bIncludeKeys, User user) {

		// The XML is built in a single buffer, in a fixed tag order that follows the field
		// declarations.
		StringBuffer sb = new StringBuffer();
        // The start tag is built from the unit tag, id and description, and the no-argument toXml
        // passes null for all three.
        sb.append(BeanUtility.createXmlStartTag(sUnitTag, sUnitId, sUnitDescr));
		// When bIncludeKeys is false, the foreign ids, the audit user ids and FfValueCd are all
		// left out. The schedule's own RlScheduleId is never written, whatever the flag says.
		if (bIncludeKeys) {
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
			sb.append(BeanUtility.createDataTag("EZ_TIME_ZONE_ID", getEzTimeZoneId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		}
		// Date fields call the createDataTag overload that also takes user. The no-argument toXml
		// passes null for user here.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("GENERATION_TS", getGenerationTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		// String and number fields use the two-argument createDataTag, so their output does not
		// depend on the user.
		sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", getShipDeliveryCd()));
		sb.append(BeanUtility.createDataTag("PART_RELEASE_STATUS_CD", getPartReleaseStatusCd()));
		sb.append(BeanUtility.createDataTag("BUYER_MAT_QTY", getBuyerMatQty()));
		sb.append(BeanUtility.createDataTag("BUYER_FAB_QTY", getBuyerFabQty()));
		sb.append(BeanUtility.createDataTag("BUYER_MAT_START_DT", getBuyerMatStartDt(), user));
		sb.append(BeanUtility.createDataTag("BUYER_FAB_START_DT", getBuyerFabStartDt(), user));
		// Boolean fields are passed as wrappers, so an unset TestYn arrives at createDataTag as
		// null.
		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
		sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));
		sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", getContactEmailTx()));
		sb.append(BeanUtility.createDataTag("BUYER_CUM_PRIOR_NO", getBuyerCumPriorNo()));
		sb.append(BeanUtility.createDataTag("BUYER_CUM_YTD_NO", getBuyerCumYtdNo()));
		sb.append(BeanUtility.createDataTag("BUYER_CUM_START_DT", getBuyerCumStartDt(), user));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIPPER_ID_TX", getBuyerLastShipperIdTx()));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_QTY", getBuyerLastShipQty()));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_TS", getBuyerLastShipTs(), user));
		sb.append(BeanUtility.createDataTag("VIEWED_YN", getViewedYn()));
		sb.append(BeanUtility.createDataTag("RL_SCHEDULE_STATUS", getRlScheduleStatus()));
		sb.append(BeanUtility.createDataTag("CUM_SHIPPED_YTD_NO", getCumShippedYtdNo()));

		// The end tag uses the same sUnitTag as the start tag, which keeps the element balanced.
		sb.append(BeanUtility.createXmlEndTag(sUnitTag));

		return sb.toString();
	}

	/**
	 * Serializes with no unit tag, id or description, with the keys included and with no user.
	 */
	public String toXml() {
		return toXml(null, null, null,true, null);
	}

	/**
	 * Lets a caller choose the tag, the key flag and the user while leaving the unit id and
	 * description null.
	 */
	public String toXml(String sUnitTag, boolean bIncludeKeys, User user) {
		return toXml(sUnitTag, null, null, bIncludeKeys, user);
	}


	/**
	 * toString builds the whole XML document on every call, so logging or string concatenation
	 * pays the full serialization cost.
	 */
	public String toString() {
		return toXml();
	}



	//	Business obj compare

	public boolean equals(Object obj) {

		// A null argument is never equal, which keeps the contract of Object.equals.
		if (obj == null)
			return false;

		// The runtime class names are compared exactly, so an instance of a subclass never equals
		// a plain RlScheduleBean, even when both have the same id.
		if(!obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		// The cast is reached only after the class-name check has passed.
		RlScheduleBean da2 = (RlScheduleBean)obj;
		
		// Only the primary key is compared. Two beans that were never keyed both hold -1, so they
		// compare equal even when every other field differs.
		if (getRlScheduleId() != da2.getRlScheduleId())
			return false;

		return true;
	}



	/**
	 * The hash uses the same id that equals compares, which keeps the two consistent. Changing the
	 * id through setPk while the bean is stored in a HashSet or used as a HashMap key leaves it
	 * filed under its old hash, and lookups can then miss it.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getRlScheduleId()).toHashCode();
	}





	//	Flex field support
// ----------------------

                protected Collection flxFieldColl = null;
                /**
                 * This returns null until addFfValues or addFfValue has set a collection.
                 */
                public Collection getFlexFields() {
                        // The getter returns the held collection itself, not a copy, so changes
                        // the caller makes to it show up in this bean.
                        return flxFieldColl;
                }

				public void addFfValue(FlexFieldValue ffValue) {
					// This adds to the collection set by addFfValues or a subclass, or to a new
					// one while flxFieldColl is still null.
					if (flxFieldColl == null) flxFieldColl = new ArrayList();
					// The value is appended to whatever collection is held. If that collection
					// came from addFfValues, the caller's own collection grows as well.
					flxFieldColl.add(ffValue);
				}
				/**
				 * The reference replaces the current one without copying, and any values added
				 * before are dropped. Passing null resets the field, so the next addFfValue starts
				 * a new list.
				 */
				public void addFfValues(Collection ffValue) {
					flxFieldColl = ffValue;
				}
				public void removeFfValue(long ffCode) {
				}
}
