/*
 * Holds one row of the EMC_NET_CHANGE_PREV_VIEW view as a mutable bean with 31 nullable fields: 16
 * identifier columns, quantities, key texts, three flags and four dates. A caller fills it either
 * through the all-argument constructor or through the no-argument constructor and the setters.
 * Values are then read back through the getters. toXml walks the getters in a fixed order and
 * emits one BeanUtility data tag per column, with the identifier columns written only on request.
 * equals compares every field, and toString returns the full XML including keys.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through the toXml overloads and Serializable through its plain wrapper,
 * String and EzDate fields; serialization succeeds only if EzDate is itself serializable.
 */
public class EmcNetChangePrevViewBean implements Exportable, Serializable
{
	//
	// Static values - database related
	//
	public static final String tableName = "EMC_NET_CHANGE_PREV_VIEW"; 

	//
	// Instance variables
	//
	protected Long RlDemandId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long RlScheduleId = null;
	protected Long GwDocumentTypeId = null;
	protected Long RlRequirementId = null;
	protected Long RlRequirementTypeId = null;
	protected Long RlRequirementFrequencyId = null;
	/**
	 * Declared between the identifier fields but not one of them: toXml writes OPEN_QTY outside
	 * the key block, so it appears even when keys are excluded.
	 */
	protected Double OpenQty = null;
	protected Long RlDemandScheduleId = null;
	protected Long CurrentRlScheduleId = null;
	protected Long PreviousRlScheduleId = null;
	protected Long EzSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Long PtBuyerPartMstrId = null;
	protected String ModelYearKeyTx = null;
	protected String PoNoKeyTx = null;
	protected String EngLevelKeyTx = null;
	/**
	 * Boolean wrappers give three states, so null is kept apart from false both in toXml output
	 * and in equals, where a null flag never matches a false one.
	 */
	protected Boolean AcceptedYn = null;
	protected Boolean ManualYn = null;
	protected Boolean TestYn = null;
	protected String ShipDeliveryCd = null;
	/**
	 * These four EzDate fields are the only values toXml passes to BeanUtility together with the
	 * User, so any per-user handling of output applies to them alone.
	 */
	protected EzDate PublishTs = null;
	protected EzDate GenerationTs = null;
	protected EzDate ReqStartDate = null;
	protected EzDate ReqEndDate = null;
	protected Double RequiredQty = null;
	protected String PullSignalTx = null;
	protected String BuyerPartNoTx = null;


	/**
	 * Leaves every field null; the bean is expected to be filled through the setters afterwards,
	 * and toXml or equals on an empty bean simply work with the nulls.
	 */
	public EmcNetChangePrevViewBean()
	{
	}
	/**
	 * Assigns all 31 arguments in declaration order, with OpenQty eighth, between the
	 * requirement-frequency id and the demand-schedule id. Many neighbouring parameters share the
	 * type Long, so two swapped arguments still compile and silently store values in the wrong
	 * columns. Nothing is checked or converted; null is accepted for every position.
	 */
	public EmcNetChangePrevViewBean ( Long RlDemandId , Long EzBuyerSupplierId , Long RlScheduleId , Long GwDocumentTypeId , Long RlRequirementId , Long RlRequirementTypeId , Long RlRequirementFrequencyId , Double OpenQty , Long RlDemandScheduleId , Long CurrentRlScheduleId , Long PreviousRlScheduleId , Long EzSupplierId , Long EzBuyerId , Long EzFacilityId , Long EzShipToId , Long EzShipFromId , Long PtBuyerPartMstrId , String ModelYearKeyTx , String PoNoKeyTx , String EngLevelKeyTx , Boolean AcceptedYn , Boolean ManualYn , Boolean TestYn , String ShipDeliveryCd , EzDate PublishTs , EzDate GenerationTs , EzDate ReqStartDate , EzDate ReqEndDate , Double RequiredQty , String PullSignalTx , String BuyerPartNoTx ) 
	{
			this.RlDemandId = RlDemandId;
			this.EzBuyerSupplierId = EzBuyerSupplierId;
			this.RlScheduleId = RlScheduleId;
			this.GwDocumentTypeId = GwDocumentTypeId;
			this.RlRequirementId = RlRequirementId;
			this.RlRequirementTypeId = RlRequirementTypeId;
			this.RlRequirementFrequencyId = RlRequirementFrequencyId;
			this.OpenQty = OpenQty;
			this.RlDemandScheduleId = RlDemandScheduleId;
			this.CurrentRlScheduleId = CurrentRlScheduleId;
			this.PreviousRlScheduleId = PreviousRlScheduleId;
			this.EzSupplierId = EzSupplierId;
			this.EzBuyerId = EzBuyerId;
			this.EzFacilityId = EzFacilityId;
			this.EzShipToId = EzShipToId;
			this.EzShipFromId = EzShipFromId;
			this.PtBuyerPartMstrId = PtBuyerPartMstrId;
			this.ModelYearKeyTx = ModelYearKeyTx;
			this.PoNoKeyTx = PoNoKeyTx;
			this.EngLevelKeyTx = EngLevelKeyTx;
			this.AcceptedYn = AcceptedYn;
			this.ManualYn = ManualYn;
			this.TestYn = TestYn;
			this.ShipDeliveryCd = ShipDeliveryCd;
			this.PublishTs = PublishTs;
			this.GenerationTs = GenerationTs;
			this.ReqStartDate = ReqStartDate;
			this.ReqEndDate = ReqEndDate;
			this.RequiredQty = RequiredQty;
			this.PullSignalTx = PullSignalTx;
			this.BuyerPartNoTx = BuyerPartNoTx;
	}

    /**
     * Each getter returns the stored reference itself, so an EzDate handed out here is the same
     * object the bean holds and equals will later compare.
     */
    public Long getRlDemandId()
	{
		return this.RlDemandId; 
	}
   
    public Long getEzBuyerSupplierId()
	{
		return this.EzBuyerSupplierId; 
	}
   
    public Long getRlScheduleId()
	{
		return this.RlScheduleId; 
	}
   
    public Long getGwDocumentTypeId()
	{
		return this.GwDocumentTypeId; 
	}
   
    public Long getRlRequirementId()
	{
		return this.RlRequirementId; 
	}
   
    public Long getRlRequirementTypeId()
	{
		return this.RlRequirementTypeId; 
	}
   
    public Long getRlRequirementFrequencyId()
	{
		return this.RlRequirementFrequencyId; 
	}
   
    public Double getOpenQty()
	{
		return this.OpenQty; 
	}
   
    public Long getRlDemandScheduleId()
	{
		return this.RlDemandScheduleId; 
	}
   
    public Long getCurrentRlScheduleId()
	{
		return this.CurrentRlScheduleId; 
	}
   
    public Long getPreviousRlScheduleId()
	{
		return this.PreviousRlScheduleId; 
	}
   
    public Long getEzSupplierId()
	{
		return this.EzSupplierId; 
	}
   
    public Long getEzBuyerId()
	{
		return this.EzBuyerId; 
	}
   
    public Long getEzFacilityId()
	{
		return this.EzFacilityId; 
	}
   
    public Long getEzShipToId()
	{
		return this.EzShipToId; 
	}
   
    public Long getEzShipFromId()
	{
		return this.EzShipFromId; 
	}
   
    public Long getPtBuyerPartMstrId()
	{
		return this.PtBuyerPartMstrId; 
	}
   
    public String getModelYearKeyTx()
	{
		return this.ModelYearKeyTx; 
	}
   
    public String getPoNoKeyTx()
	{
		return this.PoNoKeyTx; 
	}
   
    public String getEngLevelKeyTx()
	{
		return this.EngLevelKeyTx; 
	}
   
    public Boolean getAcceptedYn()
	{
		return this.AcceptedYn; 
	}
   
    public Boolean getManualYn()
	{
		return this.ManualYn; 
	}
   
    public Boolean getTestYn()
	{
		return this.TestYn; 
	}
   
    public String getShipDeliveryCd()
	{
		return this.ShipDeliveryCd; 
	}
   
    public EzDate getPublishTs()
	{
		return this.PublishTs; 
	}
   
    public EzDate getGenerationTs()
	{
		return this.GenerationTs; 
	}
   
    public EzDate getReqStartDate()
	{
		return this.ReqStartDate; 
	}
   
    public EzDate getReqEndDate()
	{
		return this.ReqEndDate; 
	}
   
    public Double getRequiredQty()
	{
		return this.RequiredQty; 
	}
   
    public String getPullSignalTx()
	{
		return this.PullSignalTx; 
	}
   
    public String getBuyerPartNoTx()
	{
		return this.BuyerPartNoTx; 
	}
   
	/**
	 * Setters assign without validation or conversion; passing null clears the column, and toXml
	 * still emits that tag in its usual position.
	 */
	public void setRlDemandId( Long value)
	{
		this.RlDemandId = value;
	}

	public void setEzBuyerSupplierId( Long value)
	{
		this.EzBuyerSupplierId = value;
	}

	public void setRlScheduleId( Long value)
	{
		this.RlScheduleId = value;
	}

	public void setGwDocumentTypeId( Long value)
	{
		this.GwDocumentTypeId = value;
	}

	public void setRlRequirementId( Long value)
	{
		this.RlRequirementId = value;
	}

	public void setRlRequirementTypeId( Long value)
	{
		this.RlRequirementTypeId = value;
	}

	public void setRlRequirementFrequencyId( Long value)
	{
		this.RlRequirementFrequencyId = value;
	}

	public void setOpenQty( Double value)
	{
		this.OpenQty = value;
	}

	public void setRlDemandScheduleId( Long value)
	{
		this.RlDemandScheduleId = value;
	}

	public void setCurrentRlScheduleId( Long value)
	{
		this.CurrentRlScheduleId = value;
	}

	public void setPreviousRlScheduleId( Long value)
	{
		this.PreviousRlScheduleId = value;
	}

	public void setEzSupplierId( Long value)
	{
		this.EzSupplierId = value;
	}

	public void setEzBuyerId( Long value)
	{
		this.EzBuyerId = value;
	}

	public void setEzFacilityId( Long value)
	{
		this.EzFacilityId = value;
	}

	public void setEzShipToId( Long value)
	{
		this.EzShipToId = value;
	}

	public void setEzShipFromId( Long value)
	{
		this.EzShipFromId = value;
	}

	public void setPtBuyerPartMstrId( Long value)
	{
		this.PtBuyerPartMstrId = value;
	}

	public void setModelYearKeyTx( String value)
	{
		this.ModelYearKeyTx = value;
	}

	public void setPoNoKeyTx( String value)
	{
		this.PoNoKeyTx = value;
	}

	public void setEngLevelKeyTx( String value)
	{
		this.EngLevelKeyTx = value;
	}

	public void setAcceptedYn( Boolean value)
	{
		this.AcceptedYn = value;
	}

	public void setManualYn( Boolean value)
	{
		this.ManualYn = value;
	}

	public void setTestYn( Boolean value)
	{
		this.TestYn = value;
	}

	public void setShipDeliveryCd( String value)
	{
		this.ShipDeliveryCd = value;
	}

	public void setPublishTs( EzDate value)
	{
		this.PublishTs = value;
	}

	public void setGenerationTs( EzDate value)
	{
		this.GenerationTs = value;
	}

	public void setReqStartDate( EzDate value)
	{
		this.ReqStartDate = value;
	}

	public void setReqEndDate( EzDate value)
	{
		this.ReqEndDate = value;
	}

	public void setRequiredQty( Double value)
	{
		this.RequiredQty = value;
	}

	public void setPullSignalTx( String value)
	{
		this.PullSignalTx = value;
	}

	public void setBuyerPartNoTx( String value)
	{
		this.BuyerPartNoTx = value;
	}

	/**
	 * Builds one XML element named by strTag, with strId and strDescr passed to the start tag.
	 * Columns are then appended in a fixed order: the 16 identifier columns first when bInclKeys
	 * is true, followed by the 15 remaining columns. With keys the element therefore carries 31
	 * data tags, and without them 15.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// StringBuffer collects the tags in order so that the start tag, the data tags and the end
		// tag are joined once when the method returns.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Only the identifier columns sit inside this branch; an export with bInclKeys false still
		// carries the quantities, key texts, flags and dates.
		if( bInclKeys )
		{
			// Tag names are the upper-case column names, and each value comes through its getter
			// rather than the field, so the tag shows whatever the getter returns.
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",
										getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",
										getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID",
										getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID",
										getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID",
										getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID",
										getRlRequirementTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID",
										getRlRequirementFrequencyId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID",
										getRlDemandScheduleId()));
			sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID",
										getCurrentRlScheduleId()));
			sb.append(BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID",
										getPreviousRlScheduleId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",
										getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",
										getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",
										getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",
										getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",
										getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",
										getPtBuyerPartMstrId()));
		}
			// Everything from here to the end tag is written whatever bInclKeys is, starting with
			// OPEN_QTY even though its field sits among the identifiers.
			sb.append(BeanUtility.createDataTag("OPEN_QTY",
										getOpenQty()));
			sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX",
										getModelYearKeyTx()));
			sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX",
										getPoNoKeyTx()));
			sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX",
										getEngLevelKeyTx()));
			sb.append(BeanUtility.createDataTag("ACCEPTED_YN",
										getAcceptedYn()));
			sb.append(BeanUtility.createDataTag("MANUAL_YN",
										getManualYn()));
			sb.append(BeanUtility.createDataTag("TEST_YN",
										getTestYn()));
			sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD",
										getShipDeliveryCd()));
			// This overload of createDataTag takes the User as well, and is used only for the four
			// EzDate columns.
			sb.append(BeanUtility.createDataTag("PUBLISH_TS",
										getPublishTs(), user));
			sb.append(BeanUtility.createDataTag("GENERATION_TS",
										getGenerationTs(), user));
			sb.append(BeanUtility.createDataTag("REQ_START_DATE",
										getReqStartDate(), user));
			sb.append(BeanUtility.createDataTag("REQ_END_DATE",
										getReqEndDate(), user));
			sb.append(BeanUtility.createDataTag("REQUIRED_QTY",
										getRequiredQty()));
			sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX",
										getPullSignalTx()));
			sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",
										getBuyerPartNoTx()));

		// The end tag uses the same strTag as the start tag, so the pair stays matched for
		// whatever name the caller gave.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	 * Delegates with keys included and with null tag, id, description and user, so the result
	 * holds all 31 columns.
	 */
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}

	/**
	 * Convenience form for callers that need no id or description; the key choice and user pass
	 * straight through to the full overload.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml( strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the same string as toXml() with no arguments, so logging a bean writes every column,
	 * keys included.
	 */
	public String toString()
	{
		return toXml();
	}

    /**
     * Two beans are equal only when every one of the 31 fields matches.
     */
    public boolean equals(Object obj) 
	{
		// Compares runtime class names rather than using instanceof, so a subclass instance and a
		// base instance are never equal to each other, even with identical fields.
		if ( obj == null || ! obj.getClass().getName().equals(this.getClass().getName()))
		{
			return false;
		}
		EmcNetChangePrevViewBean other = (EmcNetChangePrevViewBean) obj;
		// EqualsBuilder appends each field pair and treats two nulls as equal and null against
		// non-null as unequal. Other values fall back to each type's own equals; for the Double
		// fields this means two NaN values match while 0.0 and -0.0 do not.
		return new EqualsBuilder()
			.append(RlDemandId, other.RlDemandId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(RlScheduleId, other.RlScheduleId)
			.append(GwDocumentTypeId, other.GwDocumentTypeId)
			.append(RlRequirementId, other.RlRequirementId)
			.append(RlRequirementTypeId, other.RlRequirementTypeId)
			.append(RlRequirementFrequencyId, other.RlRequirementFrequencyId)
			.append(OpenQty, other.OpenQty)
			.append(RlDemandScheduleId, other.RlDemandScheduleId)
			.append(CurrentRlScheduleId, other.CurrentRlScheduleId)
			.append(PreviousRlScheduleId, other.PreviousRlScheduleId)
			.append(EzSupplierId, other.EzSupplierId)
			.append(EzBuyerId, other.EzBuyerId)
			.append(EzFacilityId, other.EzFacilityId)
			.append(EzShipToId, other.EzShipToId)
			.append(EzShipFromId, other.EzShipFromId)
			.append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
			.append(ModelYearKeyTx, other.ModelYearKeyTx)
			.append(PoNoKeyTx, other.PoNoKeyTx)
			.append(EngLevelKeyTx, other.EngLevelKeyTx)
			.append(AcceptedYn, other.AcceptedYn)
			.append(ManualYn, other.ManualYn)
			.append(TestYn, other.TestYn)
			.append(ShipDeliveryCd, other.ShipDeliveryCd)
			.append(PublishTs, other.PublishTs)
			.append(GenerationTs, other.GenerationTs)
			.append(ReqStartDate, other.ReqStartDate)
			.append(ReqEndDate, other.ReqEndDate)
			.append(RequiredQty, other.RequiredQty)
			.append(PullSignalTx, other.PullSignalTx)
			.append(BuyerPartNoTx, other.BuyerPartNoTx)
			.isEquals();
	}

	/**
	 * No fields are appended to the HashCodeBuilder, so every instance returns the same value
	 * whatever its contents, and that value never changes when setters run.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}
	
}
