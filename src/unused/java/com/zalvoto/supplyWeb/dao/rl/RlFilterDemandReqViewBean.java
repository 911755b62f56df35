/*
 * Holds one row of RL_FILTER_DEMAND_REQ_VIEW as 31 nullable properties: 15 Long ids and codes, 12
 * Strings, three Booleans and one EzDate timestamp. A bean is filled either through the
 * 31-argument constructor or through setters, and read through matching getters. toXml turns it
 * into XML through BeanUtility, with an option to leave out the 15 Long properties, and toString
 * returns that XML. equals compares class names and then every field by reflection. hashCode
 * returns one constant for all instances.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Used to transfer data between Rl_FILTER_DEMAND_REQ_VIEW table and
 * the service layer.
 */
public class RlFilterDemandReqViewBean
       implements Exportable, Serializable {


   // Bean properties
   protected Long      RlDemandId               = null;
   /**
    * Every property is a wrapper or object type initialised to null, so primitive defaults such as
    * 0 or false never apply. A bean from the no-argument constructor keeps all 31 values null
    * until setters run.
    */
   protected Long      EzBuyerSupplierId        = null;
   protected Long      RlScheduleId             = null;
   protected Long      GwDocumentTypeId         = null;
   protected Long      PtBuyerPartMstrId        = null;
   protected Long      PtSupplierPartMstrId     = null;
   protected Long      RlDemandScheduleId       = null;
   protected Long      CurrentRlScheduleId      = null;
   protected Long      PreviousRlScheduleId     = null;
   protected Long      EzSupplierId             = null;
   protected Long      EzBuyerId                = null;
   protected Long      EzFacilityId             = null;
   protected Long      EzShipToId               = null;
   protected Long      EzShipFromId             = null;
   protected String    ModelYearKeyTx           = null;
   protected String    PoNoKeyTx                = null;
   protected String    EngLevelKeyTx            = null;
   protected String    ShipToNm                 = null;
   protected String    ShipFromNm               = null;
   protected String    BuyerPartNoTx            = null;
   protected String    PartDescrTx              = null;
   protected String    DockTx                   = null;
   /**
    * PublishTs is the only EzDate property. It is also the only one whose XML tag in toXml is
    * built with the User argument.
    */
   protected EzDate    PublishTs                = null;
   protected String    SupplierPartNoTx         = null;
   protected String    BuyerSupplierNm          = null;
   protected String    FacilityNm               = null;
   /**
    * DemandYn, ViewedYn and ProcessNetchangeYn are Boolean objects, so each has three states:
    * TRUE, FALSE and null.
    */
   protected Boolean   DemandYn                 = null;
   /**
    * DocumentTypeNmTcd is a Long and is written only inside the key block of toXml. When bInclKeys
    * is false it is dropped along with the id properties.
    */
   protected Long      DocumentTypeNmTcd        = null;
   protected String    ReleaseNoTx              = null;
   protected Boolean   ViewedYn                 = null;
   protected Boolean   ProcessNetchangeYn       = null;



   /**
    * Database Table Name
    */
   public static final String tableName = "RL_FILTER_DEMAND_REQ_VIEW";



   /**
    * Constructor
    */
   public RlFilterDemandReqViewBean () {
      // The no-argument form leaves every property at its null initialiser.
      super();
   }



   /**
    * Constructor
    */
   public RlFilterDemandReqViewBean (
      Long              RlDemandId,
      Long              EzBuyerSupplierId,
      Long              RlScheduleId,
      Long              GwDocumentTypeId,
      Long              PtBuyerPartMstrId,
      Long              PtSupplierPartMstrId,
      Long              RlDemandScheduleId,
      Long              CurrentRlScheduleId,
      Long              PreviousRlScheduleId,
      Long              EzSupplierId,
      Long              EzBuyerId,
      Long              EzFacilityId,
      Long              EzShipToId,
      Long              EzShipFromId,
      String            ModelYearKeyTx,
      String            PoNoKeyTx,
      String            EngLevelKeyTx,
      String            ShipToNm,
      String            ShipFromNm,
      String            BuyerPartNoTx,
      String            PartDescrTx,
      String            DockTx,
      EzDate            PublishTs,
      String            SupplierPartNoTx,
      String            BuyerSupplierNm,
      String            FacilityNm,
      Boolean           DemandYn,
      Long              DocumentTypeNmTcd,
      String            ReleaseNoTx,
      Boolean           ViewedYn,
      Boolean           ProcessNetchangeYn) {
      // The 31 parameters are positional, and neighbours often share a type: 14 Longs in a row,
      // then Strings. Swapping two arguments still compiles, so callers must follow the field
      // order exactly.
      super();
      // The parameters have the same names as the fields. The this. prefix makes each line write
      // the field instead of assigning the parameter to itself.
      this.RlDemandId               = RlDemandId;
      this.EzBuyerSupplierId        = EzBuyerSupplierId;
      this.RlScheduleId             = RlScheduleId;
      this.GwDocumentTypeId         = GwDocumentTypeId;
      this.PtBuyerPartMstrId        = PtBuyerPartMstrId;
      this.PtSupplierPartMstrId     = PtSupplierPartMstrId;
      this.RlDemandScheduleId       = RlDemandScheduleId;
      this.CurrentRlScheduleId      = CurrentRlScheduleId;
      this.PreviousRlScheduleId     = PreviousRlScheduleId;
      this.EzSupplierId             = EzSupplierId;
      this.EzBuyerId                = EzBuyerId;
      this.EzFacilityId             = EzFacilityId;
      this.EzShipToId               = EzShipToId;
      this.EzShipFromId             = EzShipFromId;
      this.ModelYearKeyTx           = ModelYearKeyTx;
      this.PoNoKeyTx                = PoNoKeyTx;
      this.EngLevelKeyTx            = EngLevelKeyTx;
      this.ShipToNm                 = ShipToNm;
      this.ShipFromNm               = ShipFromNm;
      this.BuyerPartNoTx            = BuyerPartNoTx;
      this.PartDescrTx              = PartDescrTx;
      this.DockTx                   = DockTx;
      this.PublishTs                = PublishTs;
      this.SupplierPartNoTx         = SupplierPartNoTx;
      this.BuyerSupplierNm          = BuyerSupplierNm;
      this.FacilityNm               = FacilityNm;
      this.DemandYn                 = DemandYn;
      this.DocumentTypeNmTcd        = DocumentTypeNmTcd;
      this.ReleaseNoTx              = ReleaseNoTx;
      this.ViewedYn                 = ViewedYn;
      this.ProcessNetchangeYn       = ProcessNetchangeYn;
   }



   // Getters
   public Long    getRlDemandId () { return RlDemandId; }
   /**
    * Getters return the stored references as they are, null included; no default value is ever
    * substituted.
    */
   public Long    getEzBuyerSupplierId () { return EzBuyerSupplierId; }
   public Long    getRlScheduleId () { return RlScheduleId; }
   public Long    getGwDocumentTypeId () { return GwDocumentTypeId; }
   public Long    getPtBuyerPartMstrId () { return PtBuyerPartMstrId; }
   public Long    getPtSupplierPartMstrId () { return PtSupplierPartMstrId; }
   public Long    getRlDemandScheduleId () { return RlDemandScheduleId; }
   public Long    getCurrentRlScheduleId () { return CurrentRlScheduleId; }
   public Long    getPreviousRlScheduleId () { return PreviousRlScheduleId; }
   public Long    getEzSupplierId () { return EzSupplierId; }
   public Long    getEzBuyerId () { return EzBuyerId; }
   public Long    getEzFacilityId () { return EzFacilityId; }
   public Long    getEzShipToId () { return EzShipToId; }
   public Long    getEzShipFromId () { return EzShipFromId; }
   public String  getModelYearKeyTx () { return ModelYearKeyTx; }
   public String  getPoNoKeyTx () { return PoNoKeyTx; }
   public String  getEngLevelKeyTx () { return EngLevelKeyTx; }
   public String  getShipToNm () { return ShipToNm; }
   public String  getShipFromNm () { return ShipFromNm; }
   public String  getBuyerPartNoTx () { return BuyerPartNoTx; }
   public String  getPartDescrTx () { return PartDescrTx; }
   public String  getDockTx () { return DockTx; }
   public EzDate  getPublishTs () { return PublishTs; }
   public String  getSupplierPartNoTx () { return SupplierPartNoTx; }
   public String  getBuyerSupplierNm () { return BuyerSupplierNm; }
   public String  getFacilityNm () { return FacilityNm; }
   public Boolean getDemandYn () { return DemandYn; }
   public Long    getDocumentTypeNmTcd () { return DocumentTypeNmTcd; }
   public String  getReleaseNoTx () { return ReleaseNoTx; }
   public Boolean getViewedYn () { return ViewedYn; }
   public Boolean getProcessNetchangeYn () { return ProcessNetchangeYn; }



   // Setters
   public void setRlDemandId (Long value) { RlDemandId = value; }
   /**
    * Setters store the given value with no checks, so null is accepted. The EzDate passed to
    * setPublishTs is kept by reference, not copied.
    */
   public void setEzBuyerSupplierId (Long value) { EzBuyerSupplierId = value; }
   public void setRlScheduleId (Long value) { RlScheduleId = value; }
   public void setGwDocumentTypeId (Long value) { GwDocumentTypeId = value; }
   public void setPtBuyerPartMstrId (Long value) { PtBuyerPartMstrId = value; }
   public void setPtSupplierPartMstrId (Long value) { PtSupplierPartMstrId = value; }
   public void setRlDemandScheduleId (Long value) { RlDemandScheduleId = value; }
   public void setCurrentRlScheduleId (Long value) { CurrentRlScheduleId = value; }
   public void setPreviousRlScheduleId (Long value) { PreviousRlScheduleId = value; }
   public void setEzSupplierId (Long value) { EzSupplierId = value; }
   public void setEzBuyerId (Long value) { EzBuyerId = value; }
   public void setEzFacilityId (Long value) { EzFacilityId = value; }
   public void setEzShipToId (Long value) { EzShipToId = value; }
   public void setEzShipFromId (Long value) { EzShipFromId = value; }
   public void setModelYearKeyTx (String value) { ModelYearKeyTx = value; }
   public void setPoNoKeyTx (String value) { PoNoKeyTx = value; }
   public void setEngLevelKeyTx (String value) { EngLevelKeyTx = value; }
   public void setShipToNm (String value) { ShipToNm = value; }
   public void setShipFromNm (String value) { ShipFromNm = value; }
   public void setBuyerPartNoTx (String value) { BuyerPartNoTx = value; }
   public void setPartDescrTx (String value) { PartDescrTx = value; }
   public void setDockTx (String value) { DockTx = value; }
   public void setPublishTs (EzDate value) { PublishTs = value; }
   public void setSupplierPartNoTx (String value) { SupplierPartNoTx = value; }
   public void setBuyerSupplierNm (String value) { BuyerSupplierNm = value; }
   public void setFacilityNm (String value) { FacilityNm = value; }
   public void setDemandYn (Boolean value) { DemandYn = value; }
   public void setDocumentTypeNmTcd (Long value) { DocumentTypeNmTcd = value; }
   public void setReleaseNoTx (String value) { ReleaseNoTx = value; }
   public void setViewedYn (Boolean value) { ViewedYn = value; }
   public void setProcessNetchangeYn (Boolean value) { ProcessNetchangeYn = value; }





	/**
	 * Get the output to XML
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	   // Element order in the output follows the append order below, not the field declarations;
	   // for example, DOCUMENT_TYPE_NM_TCD comes right after EZ_SHIP_FROM_ID. With keys the result
	   // holds 31 data tags between the start and end tags, and without keys 16.
	   StringBuffer sb = new StringBuffer();

	   // Add start tag including attributes for id and description
		sb.append (BeanUtility.createXmlStartTag (strTag, strId, strDescr));

	   // Add bean contents as simple data tags
		if (bInclKeys) {
			// Key block: the 14 Long id properties plus DocumentTypeNmTcd, 15 tags in all, written
			// only when bInclKeys is true.
			sb.append (BeanUtility.createDataTag ("RL_DEMAND_ID", getRlDemandId()));
			sb.append (BeanUtility.createDataTag ("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append (BeanUtility.createDataTag ("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append (BeanUtility.createDataTag ("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
			sb.append (BeanUtility.createDataTag ("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append (BeanUtility.createDataTag ("PT_SUPPLIER_PART_MSTR_ID", getPtSupplierPartMstrId()));
			sb.append (BeanUtility.createDataTag ("RL_DEMAND_SCHEDULE_ID", getRlDemandScheduleId()));
			sb.append (BeanUtility.createDataTag ("CURRENT_RL_SCHEDULE_ID", getCurrentRlScheduleId()));
			sb.append (BeanUtility.createDataTag ("PREVIOUS_RL_SCHEDULE_ID", getPreviousRlScheduleId()));
			sb.append (BeanUtility.createDataTag ("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append (BeanUtility.createDataTag ("EZ_BUYER_ID", getEzBuyerId()));
			sb.append (BeanUtility.createDataTag ("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append (BeanUtility.createDataTag ("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append (BeanUtility.createDataTag ("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
      }
		// The remaining 16 tags are written whatever bInclKeys is. For example, toXml(tag, false,
		// user) yields the start tag, these 16 data tags and the end tag.
		sb.append (BeanUtility.createDataTag ("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
		sb.append (BeanUtility.createDataTag ("PO_NO_KEY_TX", getPoNoKeyTx()));
		sb.append (BeanUtility.createDataTag ("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
		sb.append (BeanUtility.createDataTag ("SHIP_TO_NM", getShipToNm()));
		sb.append (BeanUtility.createDataTag ("SHIP_FROM_NM", getShipFromNm()));
		sb.append (BeanUtility.createDataTag ("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append (BeanUtility.createDataTag ("PART_DESCR_TX", getPartDescrTx()));
		sb.append (BeanUtility.createDataTag ("DOCK_TX", getDockTx()));
		// This is the only call that receives user. A null user, as passed by toXml() and so by
		// toString, reaches BeanUtility only through this PUBLISH_TS tag.
		sb.append (BeanUtility.createDataTag ("PUBLISH_TS", getPublishTs(), user));
		sb.append (BeanUtility.createDataTag ("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
		sb.append (BeanUtility.createDataTag ("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append (BeanUtility.createDataTag ("FACILITY_NM", getFacilityNm()));
		sb.append (BeanUtility.createDataTag ("DEMAND_YN", getDemandYn()));
		sb.append (BeanUtility.createDataTag ("RELEASE_NO_TX", getReleaseNoTx()));
		sb.append (BeanUtility.createDataTag ("VIEWED_YN", getViewedYn()));
		sb.append (BeanUtility.createDataTag ("PROCESS_NETCHANGE_YN", getProcessNetchangeYn()));

		// Add end tag
		sb.append (BeanUtility.createXmlEndTag (strTag));

	   // The buffer is local to the call, so each call builds a new String and the bean itself is
	   // not changed.
	   return sb.toString();
	}



	/**
	 * Get the output to XML
	 */
	public String toXml () {
	   // Passes null for tag, id, description and user and true for keys, so all 31 data tags are
	   // written. How a null tag name is rendered is left to BeanUtility.
	   return toXml (null, null, null, true, null);
	}



	/**
	 * Get the output to XML
	 */
	public String toXml (String strTag, boolean bInclKeys, User user) {
	   // Keeps the caller's tag, key choice and user but passes null for both the id and the
	   // description attributes of the start tag.
	   return toXml (strTag, null, null, bInclKeys, user);
	}



	/**
	 * Get the output to XML
	 */
	public String toString () {
	   // toString returns the same text as toXml(), with all 31 data tags including the keys, so
	   // printing or logging a bean emits the whole record as XML.
	   return toXml ();
	}



	/**
	 * Determine if 2 objects are equal (compares class names and field values)
	 */
	public boolean equals (Object obj) {
		// Equality needs the same runtime class name and equal values in every field; null is
		// never equal to a bean.
		if (obj == null || !obj.getClass().getName().equals (this.getClass().getName())) return false;
		// reflectionEquals compares the fields one by one through their own equals methods, so two
		// beans are equal only when all 31 properties match, with null matching null. PublishTs is
		// compared through EzDate's equals.
		return EqualsBuilder.reflectionEquals (this, obj);
	}



	/**
	 * Get the hashcode for this object. Used by collections such as
	 * Hashmap.
	 */
	public int hashCode() {
		// No fields are appended, so every instance gets the same hash code; this stays consistent
		// with equals, since equal instances always share a hash code.
		return new HashCodeBuilder().toHashCode();
	}



}
