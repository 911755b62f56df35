/*
 * Holds one row of net-change demand data as a serializable bean of thirty-one nullable fields and
 * turns that row into XML for export. Values come in through the all-argument constructor or the
 * setters, and they leave through the getters or toXml. The three toXml overloads all lead into
 * the five-argument form. That form writes a start tag, then sixteen identifier fields when keys
 * are requested, then fifteen data fields, then the end tag. toString returns the keyed XML,
 * equals ignores field values entirely, and hashCode returns one constant to stay consistent with
 * it.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable through the toXml methods; every field is a boxed or reference type, so
 * null can stand for a value that was never set.
 */
public class EmcNetChangeCurrViewBean
  implements Exportable, Serializable
{
  /**
   * Public constant that other code can read without an instance; the bean keeps no other link to
   * this name.
   */
  public static final String tableName = "EMC_NET_CHANGE_CURR_VIEW";
  /**
   * The identifier fields from here are written by toXml only when bInclKeys is true, except
   * OpenQty, which is declared among them but is always written.
   */
  protected Long RlDemandId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long RlScheduleId = null;
  protected Long GwDocumentTypeId = null;
  protected Long RlRequirementId = null;
  protected Long RlRequirementTypeId = null;
  protected Long RlRequirementFrequencyId = null;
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
  /**
   * Free-text key strings; toXml always writes these three, whatever bInclKeys says.
   */
  protected String ModelYearKeyTx = null;
  protected String PoNoKeyTx = null;
  protected String EngLevelKeyTx = null;
  /**
   * Boolean wrappers, so each flag has three states: true, false, and null when never set.
   */
  protected Boolean AcceptedYn = null;
  protected Boolean ManualYn = null;
  protected Boolean TestYn = null;
  protected String ShipDeliveryCd = null;
  /**
   * The four EzDate fields are the only ones toXml passes along with the user, through the
   * createDataTag overload that takes a User.
   */
  protected EzDate PublishTs = null;
  protected EzDate GenerationTs = null;
  protected EzDate ReqStartDate = null;
  protected EzDate ReqEndDate = null;
  /**
   * RequiredQty and OpenQty are Double, so they can be null as well as fractional.
   */
  protected Double RequiredQty = null;
  protected String PullSignalTx = null;
  protected String BuyerPartNoTx = null;

  /**
   * Leaves all thirty-one fields null; callers fill them through the setters afterwards.
   */
  public EmcNetChangeCurrViewBean()
  {
  }

  /**
   * Takes one argument per field in declaration order and copies each reference as given, with no
   * null checks or conversion. Many parameters share the type Long, so swapping two of them in a
   * call still compiles; keep argument order in step with the field list.
   */
  public EmcNetChangeCurrViewBean(Long RlDemandId, Long EzBuyerSupplierId, Long RlScheduleId, Long GwDocumentTypeId, Long RlRequirementId, Long RlRequirementTypeId, Long RlRequirementFrequencyId, Double OpenQty, Long RlDemandScheduleId, Long CurrentRlScheduleId, Long PreviousRlScheduleId, Long EzSupplierId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long PtBuyerPartMstrId, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, Boolean AcceptedYn, Boolean ManualYn, Boolean TestYn, String ShipDeliveryCd, EzDate PublishTs, EzDate GenerationTs, EzDate ReqStartDate, EzDate ReqEndDate, Double RequiredQty, String PullSignalTx, String BuyerPartNoTx)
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
   * As with each getter here, the field is returned unchanged, null included, with no default
   * substituted.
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
   * As with each setter here, the value is stored as given with nothing checked; passing null
   * clears the field.
   */
  public void setRlDemandId(Long value)
  {
    this.RlDemandId = value;
  }

  public void setEzBuyerSupplierId(Long value)
  {
    this.EzBuyerSupplierId = value;
  }

  public void setRlScheduleId(Long value)
  {
    this.RlScheduleId = value;
  }

  public void setGwDocumentTypeId(Long value)
  {
    this.GwDocumentTypeId = value;
  }

  public void setRlRequirementId(Long value)
  {
    this.RlRequirementId = value;
  }

  public void setRlRequirementTypeId(Long value)
  {
    this.RlRequirementTypeId = value;
  }

  public void setRlRequirementFrequencyId(Long value)
  {
    this.RlRequirementFrequencyId = value;
  }

  public void setOpenQty(Double value)
  {
    this.OpenQty = value;
  }

  public void setRlDemandScheduleId(Long value)
  {
    this.RlDemandScheduleId = value;
  }

  public void setCurrentRlScheduleId(Long value)
  {
    this.CurrentRlScheduleId = value;
  }

  public void setPreviousRlScheduleId(Long value)
  {
    this.PreviousRlScheduleId = value;
  }

  public void setEzSupplierId(Long value)
  {
    this.EzSupplierId = value;
  }

  public void setEzBuyerId(Long value)
  {
    this.EzBuyerId = value;
  }

  public void setEzFacilityId(Long value)
  {
    this.EzFacilityId = value;
  }

  public void setEzShipToId(Long value)
  {
    this.EzShipToId = value;
  }

  public void setEzShipFromId(Long value)
  {
    this.EzShipFromId = value;
  }

  public void setPtBuyerPartMstrId(Long value)
  {
    this.PtBuyerPartMstrId = value;
  }

  public void setModelYearKeyTx(String value)
  {
    this.ModelYearKeyTx = value;
  }

  public void setPoNoKeyTx(String value)
  {
    this.PoNoKeyTx = value;
  }

  public void setEngLevelKeyTx(String value)
  {
    this.EngLevelKeyTx = value;
  }

  public void setAcceptedYn(Boolean value)
  {
    this.AcceptedYn = value;
  }

  public void setManualYn(Boolean value)
  {
    this.ManualYn = value;
  }

  public void setTestYn(Boolean value)
  {
    this.TestYn = value;
  }

  public void setShipDeliveryCd(String value)
  {
    this.ShipDeliveryCd = value;
  }

  public void setPublishTs(EzDate value)
  {
    this.PublishTs = value;
  }

  public void setGenerationTs(EzDate value)
  {
    this.GenerationTs = value;
  }

  public void setReqStartDate(EzDate value)
  {
    this.ReqStartDate = value;
  }

  public void setReqEndDate(EzDate value)
  {
    this.ReqEndDate = value;
  }

  public void setRequiredQty(Double value)
  {
    this.RequiredQty = value;
  }

  public void setPullSignalTx(String value)
  {
    this.PullSignalTx = value;
  }

  public void setBuyerPartNoTx(String value)
  {
    this.BuyerPartNoTx = value;
  }

  /**
   * strTag names the element and is also passed to createXmlEndTag, so the start and end tags
   * match. strId and strDescr only go to the start tag, and the user argument reaches only the
   * four date fields.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    // StringBuffer collects the pieces in order, so tag order in the output follows the append
    // order below.
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // With bInclKeys true, the sixteen identifier tags come first, between the start tag and
    // OPEN_QTY. With false they are left out and the element holds fifteen data tags.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", getRlRequirementTypeId()));
      sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId()));
      sb.append(BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID", getRlDemandScheduleId()));
      sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", getCurrentRlScheduleId()));
      sb.append(BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID", getPreviousRlScheduleId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
    }
    // From here on every field is written regardless of bInclKeys. For example, with bInclKeys
    // false the element still carries OPEN_QTY, the three key strings, the three flags, the ship
    // code, the four dates, the required quantity and the two text fields.
    sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
    sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
    sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
    sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
    sb.append(BeanUtility.createDataTag("ACCEPTED_YN", getAcceptedYn()));
    sb.append(BeanUtility.createDataTag("MANUAL_YN", getManualYn()));
    sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
    sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", getShipDeliveryCd()));
    // Dates use the overload that also takes the user, unlike every other tag here; a null user
    // from the short overloads is passed straight through.
    sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
    sb.append(BeanUtility.createDataTag("GENERATION_TS", getGenerationTs(), user));
    sb.append(BeanUtility.createDataTag("REQ_START_DATE", getReqStartDate(), user));
    sb.append(BeanUtility.createDataTag("REQ_END_DATE", getReqEndDate(), user));
    sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
    sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
    sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
    // The closing tag reuses the strTag given to the opening one, so a caller supplies the tag
    // name once.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Passes a null tag, id, description and user with keys included, so the output carries all
   * thirty-one data tags.
   */
  public String toXml()
  {
    return toXml(null, null, null, true, null);
  }

  /**
   * Same as the full form, with a null id and description.
   */
  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Printing or logging an instance therefore builds the whole keyed XML string each time it is
   * called.
   */
  public String toString()
  {
    return toXml();
  }

  // No key fields take part, so any two instances of this class are equal.
  public boolean equals(Object obj)
  {
    // Compares class names as strings, so a subclass instance is never equal. Two instances of
    // classes with this exact name are equal, even when they come from different class loaders.
    if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
      return false;

    // Reached for any object of a same-named class, whatever its thirty-one fields hold.
    return true;
  }

  public int hashCode()
  {
    // Nothing is appended to the builder, so toHashCode returns its initial value, which is the
    // same for every instance. This keeps hashCode consistent with equals, which treats all
    // instances as equal.
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
}
