/*
 * Holds one row of RL_PARTIAL_FULFILL_REQUIREMENT_VIEW as a mutable bean of boxed values and
 * writes it out as XML. Every value starts as null. Callers fill it through the all-fields
 * constructor or the setters and read it through the getters. toXml reads every value through
 * those getters, so whatever was last set appears in the next export. The five-argument toXml does
 * all the writing; the shorter forms and toString only supply defaults.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlPartialFulfillRequirementViewBean implements Exportable, Serializable {

	/**
	 * Public and static, so callers can use the view name without an instance; no method in this
	 * class reads it.
	 */
	public static final String tableName = "RL_PARTIAL_FULFILL_REQUIREMENT_VIEW"; //$NON-NLS-1$

	/**
	 * All fields are boxed and default to null, so a value never set stays null rather than
	 * becoming zero. The nine Id fields are written by toXml only when keys are requested.
	 */
	protected Long RlRequirementId = null;
	protected com.zalvoto.supplyWeb.util.EzDate ReqDt = null;
	/**
	 * RequiredQty and OrigReqQty are written inside the key block of toXml, so an export without
	 * keys leaves out both quantities.
	 */
	protected Long RequiredQty = null;
	protected Long OrigReqQty = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Long EzUserContactId = null;
	protected String UserNm = null;
	protected String SupplierNm = null;
	protected Long EzFacilityId = null;
	protected String FacilityNm = null;
	protected Long EzShipToId = null;
	protected String ShipToNm = null;
	protected String ModelYearKeyTx = null;
	protected String PoNoKeyTx = null;
	protected String EngLevelKeyTx = null;
	protected Long RlScheduleId = null;
	protected String ReleaseNoTx = null;
	protected com.zalvoto.supplyWeb.util.EzDate ReleaseTs = null;

	// CONSTRUCTORS
	public RlPartialFulfillRequirementViewBean() {
	}

	/**
	 * All fields constructor. 
	 */
	public RlPartialFulfillRequirementViewBean(Long RlRequirementId, com.zalvoto.supplyWeb.util.EzDate ReqDt, Long RequiredQty, Long OrigReqQty, Long PtBuyerPartMstrId, String BuyerPartNoTx, Long EzBuyerSupplierId, Long EzBuyerId, Long EzSupplierId, Long EzUserContactId, String UserNm, String SupplierNm, Long EzFacilityId, String FacilityNm, Long EzShipToId, String ShipToNm, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, Long RlScheduleId, String ReleaseNoTx, com.zalvoto.supplyWeb.util.EzDate ReleaseTs) {
		// Stores each of the twenty-two arguments as given, with no null checks, and keeps the
		// EzDate references rather than copies. The parameters follow the field order, so swapping
		// two arguments of the same type, such as two Long ids, still compiles.
		this.RlRequirementId = RlRequirementId;
		this.ReqDt = ReqDt;
		this.RequiredQty = RequiredQty;
		this.OrigReqQty = OrigReqQty;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzUserContactId = EzUserContactId;
		this.UserNm = UserNm;
		this.SupplierNm = SupplierNm;
		this.EzFacilityId = EzFacilityId;
		this.FacilityNm = FacilityNm;
		this.EzShipToId = EzShipToId;
		this.ShipToNm = ShipToNm;
		this.ModelYearKeyTx = ModelYearKeyTx;
		this.PoNoKeyTx = PoNoKeyTx;
		this.EngLevelKeyTx = EngLevelKeyTx;
		this.RlScheduleId = RlScheduleId;
		this.ReleaseNoTx = ReleaseNoTx;
		this.ReleaseTs = ReleaseTs;
	}

	// ACCESSORS
	public Long getRlRequirementId() {
		return RlRequirementId;
	}
	public com.zalvoto.supplyWeb.util.EzDate getReqDt() {
		return ReqDt;
	}
	public Long getRequiredQty() {
		return RequiredQty;
	}
	public Long getOrigReqQty() {
		return OrigReqQty;
	}
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	public Long getEzUserContactId() {
		return EzUserContactId;
	}
	public String getUserNm() {
		return UserNm;
	}
	public String getSupplierNm() {
		return SupplierNm;
	}
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public String getFacilityNm() {
		return FacilityNm;
	}
	public Long getEzShipToId() {
		return EzShipToId;
	}
	public String getShipToNm() {
		return ShipToNm;
	}
	public String getModelYearKeyTx() {
		return ModelYearKeyTx;
	}
	public String getPoNoKeyTx() {
		return PoNoKeyTx;
	}
	public String getEngLevelKeyTx() {
		return EngLevelKeyTx;
	}
	public Long getRlScheduleId() {
		return RlScheduleId;
	}
	public String getReleaseNoTx() {
		return ReleaseNoTx;
	}
	public com.zalvoto.supplyWeb.util.EzDate getReleaseTs() {
		return ReleaseTs;
	}

	// MODIFIERS
	public void setRlRequirementId(Long value) {
		RlRequirementId = value;
	}
	public void setReqDt(com.zalvoto.supplyWeb.util.EzDate value) {
		ReqDt = value;
	}
	public void setRequiredQty(Long value) {
		RequiredQty = value;
	}
	public void setOrigReqQty(Long value) {
		OrigReqQty = value;
	}
	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}
	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}
	public void setEzUserContactId(Long value) {
		EzUserContactId = value;
	}
	public void setUserNm(String value) {
		UserNm = value;
	}
	public void setSupplierNm(String value) {
		SupplierNm = value;
	}
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	public void setFacilityNm(String value) {
		FacilityNm = value;
	}
	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}
	public void setShipToNm(String value) {
		ShipToNm = value;
	}
	public void setModelYearKeyTx(String value) {
		ModelYearKeyTx = value;
	}
	public void setPoNoKeyTx(String value) {
		PoNoKeyTx = value;
	}
	public void setEngLevelKeyTx(String value) {
		EngLevelKeyTx = value;
	}
	public void setRlScheduleId(Long value) {
		RlScheduleId = value;
	}
	public void setReleaseNoTx(String value) {
		ReleaseNoTx = value;
	}
	public void setReleaseTs(com.zalvoto.supplyWeb.util.EzDate value) {
		ReleaseTs = value;
	}

	// MISC
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Builds the document in one buffer, in this order: the opening tag from strTag, strId and
		// strDescr, then the optional key block, then the descriptive fields, then the closing
		// tag.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
			// With bInclKeys false, the eleven tags below are skipped: the nine ids plus
			// RequiredQty and OrigReqQty. So toXml(tag, false, user) writes eleven data tags
			// instead of twenty-two.
			if( bInclKeys ) {
	sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY", getOrigReqQty())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId())); //$NON-NLS-1$
}
	// The two dates are the only values passed the user, ReqDt here and ReleaseTs at the end.
	// Output order follows these calls rather than the field declarations, so ReqDt comes after
	// all the keys.
	sb.append(BeanUtility.createDataTag("REQ_DT", getReqDt(), user)); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("USER_NM", getUserNm())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx())); //$NON-NLS-1$
	sb.append(BeanUtility.createDataTag("RELEASE_TS", getReleaseTs(), user)); //$NON-NLS-1$
		// Closes with the same strTag that opened the document, so the null tag used by toXml()
		// goes to both the start and end helpers.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	/**
	 * Defaults to a null tag, id, description and user, with keys included, so all twenty-two
	 * fields are written.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	/**
	 * Same as the full form with strId and strDescr left null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	/**
	 * Printing or logging a bean therefore gives its full XML, keys included.
	 */
	public String toString() {
		return toXml();
	}
	/**
	 * Equality checks only the runtime class name, so any two instances of this class are equal
	 * whatever their fields hold. An instance of a subclass with another name is not equal to one
	 * of this class.
	 */
	public boolean equals(Object obj) {
		if( obj == null || !obj.getClass().getName().equals(this.getClass().getName()) )
			return false;

		return true;
	}

	/**
	 * A HashCodeBuilder with nothing appended returns the same value for every instance, which
	 * matches equals treating all instances of the class alike.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.toHashCode();
	}
}
