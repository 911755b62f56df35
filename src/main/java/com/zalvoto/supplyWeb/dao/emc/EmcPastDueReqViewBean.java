/*
 * Holds one row of EMC_PAST_DUE_REQ_VIEW columns in boxed, nullable fields and renders that row as
 * XML for export. A row is filled either through the all-argument constructor, or through the
 * no-argument constructor followed by setters. The getters feed the toXml overloads, which all
 * delegate to the five-argument form; that form joins the BeanUtility start, data and end tags
 * into one string. toString returns that XML. Equality and hashing rest on the requirement id
 * alone, so two rows with the same id occupy one entry in a hash-based set or map.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

	/**
	 *  Add Member Variables for Table: EMC_PAST_DUE_REQ_VIEW 
	 */
	 
public class EmcPastDueReqViewBean implements  Exportable, Serializable {
	/**
	 * Constant view name, readable without an instance. Field names map to the upper-case
	 * underscore tag names used in toXml; for example, RlRequirementId is written as
	 * RL_REQUIREMENT_ID.
	 */
	public static final String tableName = "EMC_PAST_DUE_REQ_VIEW";
	
	//Member variables
	protected Long  RlRequirementId = null;  
	/**
	 * Every field is a boxed type that starts at null. A column that is absent from a row, or
	 * never set, therefore stays null rather than becoming 0 or false, and the getters hand that
	 * null on unchanged.
	 */
	protected Long  RlDemandId = null;  
	protected Long  EzShipToId = null;  
	protected Long  EzShipFromId = null;  
	protected Long  PtBuyerPartMstrId = null;  
	protected Long  EzBuyerSupplierId = null;  
	protected Long  EzFacilityId = null;  
	protected Long  RlScheduleId = null;  
	protected Long  GwDocumentTypeId = null;  
	protected Long  RlRequirementTypeId = null;  
	protected Long  RlRequirementFrequencyId = null;  
	protected Long  EzBuyerId = null;  
	protected Long  EzSupplierId = null;  
	protected String  BuyerPartNoTx = null;  
	protected EzDate  StartTs = null;  
	protected EzDate  EndTs = null;  
	protected EzDate  ShipDueTs = null;  
	protected Boolean  ManualYn = null;  
	protected String  PullSignalTx = null;  
	protected EzDate  PublishTs = null;  
	/**
	 * Quantities are kept as Double and passed straight to createDataTag, so any decimal
	 * formatting in the XML is decided there rather than in this bean.
	 */
	protected Double  RequiredQty = null;  
	protected Double  OpenQty = null;  
	protected String  DockTx = null;  
	protected String  ShipDeliveryCd = null;  
	protected String  EngLevelTx = null;  
	protected String  PoNoTx = null;  
	protected String  PoLineNoTx = null;  
	protected Boolean  AcceptedYn = null;  
	protected Boolean  TestYn = null;  
	/**
	 * The in-transit days, hours and minutes are three separate Long values with no conversion
	 * between them here. Because they are Long, toXml writes them inside the key block, so they
	 * drop out of the output whenever keys are excluded.
	 */
	protected Long  InTransitDaysNo = null;  
	protected Long  InTransitHoursNo = null;  
	protected Long  InTransitMinutesNo = null;  
	protected String  RequirementTypeSn = null;  
	protected String  DocumentTypeSn = null;  
	protected Long  EzRecordStatusId = null;  
	protected String  RequirementFrequencySn = null;  


	/**
	 * Leaves every field null, for callers that fill the bean through setters.
	 */
	public EmcPastDueReqViewBean() { }
	 
	/**
	 * Assigns its 36 arguments positionally to the fields of the same name. The first thirteen
	 * parameters are all Long, so swapping two of them still compiles and silently stores values
	 * in the wrong fields. When a column is added, keep this order in step with the field list.
	 */
	public  EmcPastDueReqViewBean(Long RlRequirementId,
							Long RlDemandId,
							Long EzShipToId,
							Long EzShipFromId,
							Long PtBuyerPartMstrId,
							Long EzBuyerSupplierId,
							Long EzFacilityId,
							Long RlScheduleId,
							Long GwDocumentTypeId,
							Long RlRequirementTypeId,
							Long RlRequirementFrequencyId,
							Long EzBuyerId,
							Long EzSupplierId,
							String BuyerPartNoTx,
							EzDate StartTs,
							EzDate EndTs,
							EzDate ShipDueTs,
							Boolean ManualYn,
							String PullSignalTx,
							EzDate PublishTs,
							Double RequiredQty,
							Double OpenQty,
							String DockTx,
							String ShipDeliveryCd,
							String EngLevelTx,
							String PoNoTx,
							String PoLineNoTx,
							Boolean AcceptedYn,
							Boolean TestYn,
							Long InTransitDaysNo,
							Long InTransitHoursNo,
							Long InTransitMinutesNo,
							String RequirementTypeSn,
							String DocumentTypeSn,
							Long EzRecordStatusId,
							String RequirementFrequencySn
						) { 
						
		this.RlRequirementId = RlRequirementId;
		this.RlDemandId = RlDemandId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.RlScheduleId = RlScheduleId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.RlRequirementTypeId = RlRequirementTypeId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.StartTs = StartTs;
		this.EndTs = EndTs;
		this.ShipDueTs = ShipDueTs;
		this.ManualYn = ManualYn;
		this.PullSignalTx = PullSignalTx;
		this.PublishTs = PublishTs;
		this.RequiredQty = RequiredQty;
		this.OpenQty = OpenQty;
		this.DockTx = DockTx;
		this.ShipDeliveryCd = ShipDeliveryCd;
		this.EngLevelTx = EngLevelTx;
		this.PoNoTx = PoNoTx;
		this.PoLineNoTx = PoLineNoTx;
		this.AcceptedYn = AcceptedYn;
		this.TestYn = TestYn;
		this.InTransitDaysNo = InTransitDaysNo;
		this.InTransitHoursNo = InTransitHoursNo;
		this.InTransitMinutesNo = InTransitMinutesNo;
		this.RequirementTypeSn = RequirementTypeSn;
		this.DocumentTypeSn = DocumentTypeSn;
		this.EzRecordStatusId = EzRecordStatusId;
		this.RequirementFrequencySn = RequirementFrequencySn;
		}
	 
	//Accessor Methods
	public Long getRlRequirementId() { return RlRequirementId; }
	/**
	 * Getters return the stored reference itself, not a copy, so the EzDate returned is the very
	 * object the bean holds.
	 */
	public Long getRlDemandId() { return RlDemandId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzShipFromId() { return EzShipFromId; }
	public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getRlScheduleId() { return RlScheduleId; }
	public Long getGwDocumentTypeId() { return GwDocumentTypeId; }
	public Long getRlRequirementTypeId() { return RlRequirementTypeId; }
	public Long getRlRequirementFrequencyId() { return RlRequirementFrequencyId; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzSupplierId() { return EzSupplierId; }
	public String getBuyerPartNoTx() { return BuyerPartNoTx; }
	public EzDate getStartTs() { return StartTs; }
	public EzDate getEndTs() { return EndTs; }
	public EzDate getShipDueTs() { return ShipDueTs; }
	public Boolean getManualYn() { return ManualYn; }
	public String getPullSignalTx() { return PullSignalTx; }
	public EzDate getPublishTs() { return PublishTs; }
	public Double getRequiredQty() { return RequiredQty; }
	public Double getOpenQty() { return OpenQty; }
	public String getDockTx() { return DockTx; }
	public String getShipDeliveryCd() { return ShipDeliveryCd; }
	public String getEngLevelTx() { return EngLevelTx; }
	public String getPoNoTx() { return PoNoTx; }
	public String getPoLineNoTx() { return PoLineNoTx; }
	public Boolean getAcceptedYn() { return AcceptedYn; }
	public Boolean getTestYn() { return TestYn; }
	public Long getInTransitDaysNo() { return InTransitDaysNo; }
	public Long getInTransitHoursNo() { return InTransitHoursNo; }
	public Long getInTransitMinutesNo() { return InTransitMinutesNo; }
	public String getRequirementTypeSn() { return RequirementTypeSn; }
	public String getDocumentTypeSn() { return DocumentTypeSn; }
	public Long getEzRecordStatusId() { return EzRecordStatusId; }
	public String getRequirementFrequencySn() { return RequirementFrequencySn; }
	
	/**
	 * Setters store the value as given, null included, with no validation. A bean can therefore
	 * carry a null requirement id, which equals treats as matching any other bean whose id is also
	 * null.
	 */
	public void setRlRequirementId(Long value) { RlRequirementId = value; }
	public void setRlDemandId(Long value) { RlDemandId = value; }
	public void setEzShipToId(Long value) { EzShipToId = value; }
	public void setEzShipFromId(Long value) { EzShipFromId = value; }
	public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
	public void setEzFacilityId(Long value) { EzFacilityId = value; }
	public void setRlScheduleId(Long value) { RlScheduleId = value; }
	public void setGwDocumentTypeId(Long value) { GwDocumentTypeId = value; }
	public void setRlRequirementTypeId(Long value) { RlRequirementTypeId = value; }
	public void setRlRequirementFrequencyId(Long value) { RlRequirementFrequencyId = value; }
	public void setEzBuyerId(Long value) { EzBuyerId = value; }
	public void setEzSupplierId(Long value) { EzSupplierId = value; }
	public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
	public void setStartTs(EzDate value) { StartTs = value; }
	public void setEndTs(EzDate value) { EndTs = value; }
	public void setShipDueTs(EzDate value) { ShipDueTs = value; }
	public void setManualYn(Boolean value) { ManualYn = value; }
	public void setPullSignalTx(String value) { PullSignalTx = value; }
	public void setPublishTs(EzDate value) { PublishTs = value; }
	public void setRequiredQty(Double value) { RequiredQty = value; }
	public void setOpenQty(Double value) { OpenQty = value; }
	public void setDockTx(String value) { DockTx = value; }
	public void setShipDeliveryCd(String value) { ShipDeliveryCd = value; }
	public void setEngLevelTx(String value) { EngLevelTx = value; }
	public void setPoNoTx(String value) { PoNoTx = value; }
	public void setPoLineNoTx(String value) { PoLineNoTx = value; }
	public void setAcceptedYn(Boolean value) { AcceptedYn = value; }
	public void setTestYn(Boolean value) { TestYn = value; }
	public void setInTransitDaysNo(Long value) { InTransitDaysNo = value; }
	public void setInTransitHoursNo(Long value) { InTransitHoursNo = value; }
	public void setInTransitMinutesNo(Long value) { InTransitMinutesNo = value; }
	public void setRequirementTypeSn(String value) { RequirementTypeSn = value; }
	public void setDocumentTypeSn(String value) { DocumentTypeSn = value; }
	public void setEzRecordStatusId(Long value) { EzRecordStatusId = value; }



	public void setRequirementFrequencySn(String value) { RequirementFrequencySn = value; }
			
	//XML 
			public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
				// The buffer collects tags in append order, which differs from field declaration
				// order: all key fields come first, then the rest. For example, BUYER_PART_NO_TX
				// is declared before the in-transit counts but is written after them.
				StringBuffer sb = new StringBuffer();
				// The start tag is built from the tag, id and description arguments, while the
				// closing tag below uses strTag alone, so both tags depend on the same strTag
				// value.
				sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr ));
				// This block holds exactly the seventeen Long fields, including the in-transit
				// counts and the record status id. With bInclKeys false it is skipped, leaving
				// only the text, date, flag and quantity columns in the output.
				if (bInclKeys) {		
							sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID",getRlRequirementId()));
							sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
							sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
							sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
							sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
							sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
							sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
							sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID",getRlScheduleId()));
							sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID",getGwDocumentTypeId()));
							sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID",getRlRequirementTypeId()));
							sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID",getRlRequirementFrequencyId()));
							sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
							sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",getEzSupplierId()));
							sb.append(BeanUtility.createDataTag("IN_TRANSIT_DAYS_NO",getInTransitDaysNo()));
							sb.append(BeanUtility.createDataTag("IN_TRANSIT_HOURS_NO",getInTransitHoursNo()));
							sb.append(BeanUtility.createDataTag("IN_TRANSIT_MINUTES_NO",getInTransitMinutesNo()));
							sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID",getEzRecordStatusId()));
														}

							sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",getBuyerPartNoTx()));
							// Date columns go through the createDataTag overload that also takes
							// the user, while every other column uses the two-argument form. The
							// user reaches only the four date calls: START_TS, END_TS, SHIP_DUE_TS
							// and PUBLISH_TS.
							sb.append(BeanUtility.createDataTag("START_TS",getStartTs(),user));
							sb.append(BeanUtility.createDataTag("END_TS",getEndTs(),user));
							sb.append(BeanUtility.createDataTag("SHIP_DUE_TS",getShipDueTs(),user));
							sb.append(BeanUtility.createDataTag("MANUAL_YN",getManualYn()));
							sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX",getPullSignalTx()));
							sb.append(BeanUtility.createDataTag("PUBLISH_TS",getPublishTs(),user));
							sb.append(BeanUtility.createDataTag("REQUIRED_QTY",getRequiredQty()));
							sb.append(BeanUtility.createDataTag("OPEN_QTY",getOpenQty()));
							sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
							sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD",getShipDeliveryCd()));
							sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX",getEngLevelTx()));
							sb.append(BeanUtility.createDataTag("PO_NO_TX",getPoNoTx()));
							sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX",getPoLineNoTx()));
							sb.append(BeanUtility.createDataTag("ACCEPTED_YN",getAcceptedYn()));
							sb.append(BeanUtility.createDataTag("TEST_YN",getTestYn()));
							sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN",getRequirementTypeSn()));
							sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN",getDocumentTypeSn()));
							sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN",getRequirementFrequencySn()));
						
						sb.append(BeanUtility.createXmlEndTag(strTag));
						return sb.toString();
			}
		
				public String toXml() {
					// Passes a null tag, id, description and user, with keys included. The form of
					// the start and end tags for a null tag is left to BeanUtility.
					return toXml(null, null, null, true, null);
				}
			
				public String toXml(String strTag, boolean bInclKeys, User user) {
					// For callers that need a tag name and the key switch but no id or
					// description.
					return toXml(strTag, null, null, bInclKeys, user);
				}
			
				public String toString() {
					// Printing or logging a bean builds the full keyed XML, with a null user
					// passed to the date tags.
					return toXml();
				}

	//Equality
	public boolean equals(Object obj){
		// The runtime class name is compared first, then the requirement id that identifies the
		// record.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}


		// Reached for any non-null object with the same class name; beans are equal when they hold
		// the same requirement id.
		EmcPastDueReqViewBean other = (EmcPastDueReqViewBean) obj;
		// Two beans whose requirement ids are both null compare equal. Ids 5 and 5 match through
		// Long.equals even when they are different Long objects, while 5 and null do not.
		return RlRequirementId == null ? other.RlRequirementId == null : RlRequirementId.equals(other.RlRequirementId);
	}

	//HashCode Method
	public int hashCode() {
		// The builder is given the requirement id, consistent with equals comparing that id.
		return new HashCodeBuilder().append(RlRequirementId).toHashCode();	
		}

}
