/*
 * Holds one row of the RL_FILTER_DEMAND_REQ_VIEW view as a mutable bean of 31 nullable fields,
 * filled either through the full constructor or one field at a time through the setters. Beyond
 * accessors, its only behavior is XML export. The five-argument toXml builds the element with
 * BeanUtility tag helpers, and the shorter toXml overloads and toString all delegate to it.
 * Equality ignores the data: equals accepts any other instance of the same class and hashCode
 * returns one fixed value.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through the toXml overloads. Every field is a boxed type or a String, so
 * null marks a missing column value rather than zero or false.
 */
public class RlFilterDemandReqViewBean implements Exportable, Serializable {

 	/**
 	 * Name of the database view this bean mirrors; being public and static, callers can reference
 	 * it without an instance.
 	 */
 	public final static String tableName = "RL_FILTER_DEMAND_REQ_VIEW";

	/**
	 * Identifier columns, each null until a constructor or setter assigns it; toXml writes these
	 * tags only when bInclKeys is true.
	 */
	protected Long RlDemandId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long RlScheduleId = null;
	protected Long GwDocumentTypeId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long PtSupplierPartMstrId = null;
	protected Long RlDemandScheduleId = null;
	protected Long CurrentRlScheduleId = null;
	protected Long PreviousRlScheduleId = null;
	protected Long EzSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	/**
	 * Descriptive text columns; toXml writes their tags whatever the value of bInclKeys.
	 */
	protected String ModelYearKeyTx = null;
	protected String PoNoKeyTx = null;
	protected String EngLevelKeyTx = null;
	protected String ShipToNm = null;
	protected String ShipFromNm = null;
	protected String BuyerPartNoTx = null;
	protected String PartDescrTx = null;
	protected String DockTx = null;
	/**
	 * The only EzDate field, and the only one whose XML tag is built with the User argument passed
	 * to toXml.
	 */
	protected com.zalvoto.supplyWeb.util.EzDate PublishTs = null;
	protected String SupplierPartNoTx = null;
	protected String BuyerSupplierNm = null;
	protected String FacilityNm = null;
	/**
	 * The Yn flags are Boolean objects, so each can be true, false or null, and toXml hands the
	 * boxed value to the tag helper unchanged.
	 */
	protected Boolean DemandYn = null;
	/**
	 * Although declared among the descriptive fields, this Long is written by toXml inside the key
	 * block, so it is left out when bInclKeys is false.
	 */
	protected Long DocumentTypeNmTcd = null;
	protected String ReleaseNoTx = null;
	protected Boolean ViewedYn = null;
	protected Boolean ProcessNetchangeYn = null;

	/**
	 * Leaves every field null, for code that fills the bean through the setters.
	 */
	public RlFilterDemandReqViewBean() {
	}

	/**
	 * Assigns all 31 fields in declaration order. Arguments are positional and many neighbors
	 * share a type, so swapping two Long or two String arguments still compiles and puts values in
	 * the wrong fields.
	 */
	public RlFilterDemandReqViewBean(
			Long RlDemandId
			, Long EzBuyerSupplierId
			, Long RlScheduleId
			, Long GwDocumentTypeId
			, Long PtBuyerPartMstrId
			, Long PtSupplierPartMstrId
			, Long RlDemandScheduleId
			, Long CurrentRlScheduleId
			, Long PreviousRlScheduleId
			, Long EzSupplierId
			, Long EzBuyerId
			, Long EzFacilityId
			, Long EzShipToId
			, Long EzShipFromId
			, String ModelYearKeyTx
			, String PoNoKeyTx
			, String EngLevelKeyTx
			, String ShipToNm
			, String ShipFromNm
			, String BuyerPartNoTx
			, String PartDescrTx
			, String DockTx
			, com.zalvoto.supplyWeb.util.EzDate PublishTs
			, String SupplierPartNoTx
			, String BuyerSupplierNm
			, String FacilityNm
			, Boolean DemandYn
			, Long DocumentTypeNmTcd
			, String ReleaseNoTx
			, Boolean ViewedYn
			, Boolean ProcessNetchangeYn
			){
		// Each parameter shadows the field of the same name, so the this. prefix is what makes
		// these assignments reach the fields.
		this.RlDemandId = RlDemandId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.RlScheduleId = RlScheduleId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.RlDemandScheduleId = RlDemandScheduleId;
		this.CurrentRlScheduleId = CurrentRlScheduleId;
		this.PreviousRlScheduleId = PreviousRlScheduleId;
		this.EzSupplierId = EzSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.ModelYearKeyTx = ModelYearKeyTx;
		this.PoNoKeyTx = PoNoKeyTx;
		this.EngLevelKeyTx = EngLevelKeyTx;
		this.ShipToNm = ShipToNm;
		this.ShipFromNm = ShipFromNm;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.PartDescrTx = PartDescrTx;
		this.DockTx = DockTx;
		this.PublishTs = PublishTs;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.FacilityNm = FacilityNm;
		this.DemandYn = DemandYn;
		this.DocumentTypeNmTcd = DocumentTypeNmTcd;
		this.ReleaseNoTx = ReleaseNoTx;
		this.ViewedYn = ViewedYn;
		this.ProcessNetchangeYn = ProcessNetchangeYn;
	}

	/**
	 * The getters and setters below are plain field access with no validation. The EzDate getter
	 * returns the stored reference itself, so a caller that mutates it changes this bean.
	 */
	public Long getRlDemandId() {
		return this.RlDemandId;
	}

	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}

	public Long getRlScheduleId() {
		return this.RlScheduleId;
	}

	public Long getGwDocumentTypeId() {
		return this.GwDocumentTypeId;
	}

	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}

	public Long getPtSupplierPartMstrId() {
		return this.PtSupplierPartMstrId;
	}

	public Long getRlDemandScheduleId() {
		return this.RlDemandScheduleId;
	}

	public Long getCurrentRlScheduleId() {
		return this.CurrentRlScheduleId;
	}

	public Long getPreviousRlScheduleId() {
		return this.PreviousRlScheduleId;
	}

	public Long getEzSupplierId() {
		return this.EzSupplierId;
	}

	public Long getEzBuyerId() {
		return this.EzBuyerId;
	}

	public Long getEzFacilityId() {
		return this.EzFacilityId;
	}

	public Long getEzShipToId() {
		return this.EzShipToId;
	}

	public Long getEzShipFromId() {
		return this.EzShipFromId;
	}

	public String getModelYearKeyTx() {
		return this.ModelYearKeyTx;
	}

	public String getPoNoKeyTx() {
		return this.PoNoKeyTx;
	}

	public String getEngLevelKeyTx() {
		return this.EngLevelKeyTx;
	}

	public String getShipToNm() {
		return this.ShipToNm;
	}

	public String getShipFromNm() {
		return this.ShipFromNm;
	}

	public String getBuyerPartNoTx() {
		return this.BuyerPartNoTx;
	}

	public String getPartDescrTx() {
		return this.PartDescrTx;
	}

	public String getDockTx() {
		return this.DockTx;
	}

	public com.zalvoto.supplyWeb.util.EzDate getPublishTs() {
		return this.PublishTs;
	}

	public String getSupplierPartNoTx() {
		return this.SupplierPartNoTx;
	}

	public String getBuyerSupplierNm() {
		return this.BuyerSupplierNm;
	}

	public String getFacilityNm() {
		return this.FacilityNm;
	}

	public Boolean getDemandYn() {
		return this.DemandYn;
	}

	public Long getDocumentTypeNmTcd() {
		return this.DocumentTypeNmTcd;
	}

	public String getReleaseNoTx() {
		return this.ReleaseNoTx;
	}

	public Boolean getViewedYn() {
		return this.ViewedYn;
	}

	public Boolean getProcessNetchangeYn() {
		return this.ProcessNetchangeYn;
	}

	public void setRlDemandId(Long value) {
		RlDemandId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}

	public void setRlScheduleId(Long value) {
		RlScheduleId = value;
	}

	public void setGwDocumentTypeId(Long value) {
		GwDocumentTypeId = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}

	public void setPtSupplierPartMstrId(Long value) {
		PtSupplierPartMstrId = value;
	}

	public void setRlDemandScheduleId(Long value) {
		RlDemandScheduleId = value;
	}

	public void setCurrentRlScheduleId(Long value) {
		CurrentRlScheduleId = value;
	}

	public void setPreviousRlScheduleId(Long value) {
		PreviousRlScheduleId = value;
	}

	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}

	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}

	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		EzShipToId = value;
	}

	public void setEzShipFromId(Long value) {
		EzShipFromId = value;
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

	public void setShipToNm(String value) {
		ShipToNm = value;
	}

	public void setShipFromNm(String value) {
		ShipFromNm = value;
	}

	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}

	public void setPartDescrTx(String value) {
		PartDescrTx = value;
	}

	public void setDockTx(String value) {
		DockTx = value;
	}

	public void setPublishTs(com.zalvoto.supplyWeb.util.EzDate value) {
		PublishTs = value;
	}

	public void setSupplierPartNoTx(String value) {
		SupplierPartNoTx = value;
	}

	public void setBuyerSupplierNm(String value) {
		BuyerSupplierNm = value;
	}

	public void setFacilityNm(String value) {
		FacilityNm = value;
	}

	public void setDemandYn(Boolean value) {
		DemandYn = value;
	}

	public void setDocumentTypeNmTcd(Long value) {
		DocumentTypeNmTcd = value;
	}

	public void setReleaseNoTx(String value) {
		ReleaseNoTx = value;
	}

	public void setViewedYn(Boolean value) {
		ViewedYn = value;
	}

	public void setProcessNetchangeYn(Boolean value) {
		ProcessNetchangeYn = value;
	}

	/**
	 * Builds the row as XML in a StringBuffer: a start tag from strTag, strId and strDescr, then
	 * the key columns if bInclKeys is true, then the descriptive columns, then the end tag. For
	 * example, toXml("ROW", false, user) emits only the sixteen descriptive tags between the ROW
	 * start and end tags, while passing true adds fifteen key tags ahead of them, 31 in all.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Fifteen tags: the fourteen Long identifier fields plus DOCUMENT_TYPE_NM_TCD.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", this.getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", this.getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", this.getPtSupplierPartMstrId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID", this.getRlDemandScheduleId()));
			sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", this.getCurrentRlScheduleId()));
			sb.append(BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID", this.getPreviousRlScheduleId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", this.getDocumentTypeNmTcd()));
		}
		// Every call writes these sixteen tags, in this fixed order.
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", this.getModelYearKeyTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", this.getPoNoKeyTx()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", this.getEngLevelKeyTx()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", this.getShipFromNm()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", this.getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("DOCK_TX", this.getDockTx()));
		// PUBLISH_TS goes through the createDataTag overload that also takes the user; that user
		// is null when the export comes from toXml() or toString.
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", this.getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", this.getSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
		sb.append(BeanUtility.createDataTag("DEMAND_YN", this.getDemandYn()));
		sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", this.getReleaseNoTx()));
		sb.append(BeanUtility.createDataTag("VIEWED_YN", this.getViewedYn()));
		sb.append(BeanUtility.createDataTag("PROCESS_NETCHANGE_YN", this.getProcessNetchangeYn()));
		// The end tag uses the same strTag that was given to the start tag helper.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Full export with every key column and with null tag, id, description and user. toString
	 * relies on this form, so any string conversion of the bean yields the whole XML.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	/**
	 * Shorter form that passes null for both the id and the description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	// the view has no pk, so any two beans of this type are equal
	public boolean equals(Object obj)
	{

		// first make sure it is the same type of object  
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			// Reached for null, and for any object whose runtime class name differs, which
			// includes subclasses of this bean.
			return false;
		}
		// Because only class names are compared, an instance of a same-named class loaded by
		// another class loader also counts as equal.
		return true;
	}

	/**
	 * Returns the hash of an empty HashCodeBuilder, which is the same constant for every bean, so
	 * equal beans always share a hash. A HashSet or HashMap keyed by this class therefore holds at
	 * most one bean.
	 */
	public int hashCode()
	{
		HashCodeBuilder hb = new HashCodeBuilder();
		return hb.toHashCode();
	}

}
