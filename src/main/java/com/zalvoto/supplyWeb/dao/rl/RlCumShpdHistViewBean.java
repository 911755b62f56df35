package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Base Bean for table
 * RL_CUM_SHPD_HIST_VIEW
 * <p/>
 */

public class RlCumShpdHistViewBean implements Exportable,  Serializable
{
	/**
	 * Table Name
	 */
	public static final String tableName = "RL_CUM_SHPD_HIST_VIEW";


	/**
	 * Variables - Instance of the table
	 */
	protected Long				RlDemandId 					= null;

	/**
	 * Each Ez*Id / Pt* / Sc* id column is paired with a display column (a name, number or text);
	 * toXml writes the ids only with keys and always writes the display columns.
	 */
	protected Long				EzFacilityId 				= null;

	protected String 			FacilityNm 					= null;

	protected Long				EzShipToId 					= null;

	protected String 			ShipToNm 					= null;

	protected Long				EzBuyerId 					= null;

	protected Long				EzBuyerSupplierId 			= null;

	protected String 			BuyerSupplierNm 			= null;

	protected Long				EzShipFromId 				= null;

	protected String 			ShipFromNm 					= null;

	protected Long				PtBuyerPartMstrId 			= null;

	protected String 			BuyerPartNoTx 				= null;

	protected String 			PartDescrTx 				= null;

	protected String 			ModelYearKeyTx 				= null;

	protected String 			PoNoKeyTx 					= null;

	protected String 			EngLevelKeyTx 				= null;

	protected String 			DataPublishMethod 			= null;

	protected Long				ScAsnId 					= null;

	protected String 			AsnIdTx 					= null;

	protected Long				ScShipperHdrId 				= null;

	protected String 			ShipperIdTx 				= null;

	/**
	 * The only EzDate field, and the only one exported through the user-aware data tag.
	 */
	protected EzDate			CreateTs 					= null;

	/**
	 * The adjustment net quantity and the cumulative shipped quantity are separate columns;
	 * nothing here derives one from the other.
	 */
	protected Double			CumShippedAdjustmentNetQty 	= null;

	protected Double			CumShippedQty 				= null;

	/**
	 * Free-text description of the adjustment, exported after the two quantities.
	 */
	protected String 			CumShippedAdjDescription 	= null;


	/**
	 * default constructor
	 *
	 */
	public RlCumShpdHistViewBean() {}

	/**
	 * constructor for all applicable fields
	 *
	 *
	 */

	public RlCumShpdHistViewBean(
               Long    RlDemandId
	,          Long    EzFacilityId
	,          String  FacilityNm
	,          Long    EzShipToId
	,          String  ShipToNm
	,          Long    EzBuyerId
	,          Long    EzBuyerSupplierId
	,          String  BuyerSupplierNm
	,          Long    EzShipFromId
	,          String  ShipFromNm
	,          Long    PtBuyerPartMstrId
	,          String  BuyerPartNoTx
	,          String  PartDescrTx
	,          String  ModelYearKeyTx
	,          String  PoNoKeyTx
	,          String  EngLevelKeyTx
	,          String  DataPublishMethod
	,          Long    ScAsnId
	,          String  AsnIdTx
	,          Long    ScShipperHdrId
	,          String  ShipperIdTx
	,          EzDate	CreateTs
	,          Double  CumShippedAdjustmentNetQty
	,          Double  CumShippedQty
	,          String  CumShippedAdjDescription
	){
		// Assignment follows the parameter order exactly. Many of the 25 arguments share a type
		// (Long or String), so swapping two at a call site compiles without error and silently
		// misassigns columns.
		this.RlDemandId 				= RlDemandId ;
		this.EzFacilityId 				= EzFacilityId ;
		this.FacilityNm 				= FacilityNm ;
		this.EzShipToId 				= EzShipToId ;
		this.ShipToNm 					= ShipToNm ;
		this.EzBuyerId 					= EzBuyerId ;
		this.EzBuyerSupplierId 			= EzBuyerSupplierId ;
		this.BuyerSupplierNm 			= BuyerSupplierNm ;
		this.EzShipFromId 				= EzShipFromId ;
		this.ShipFromNm 				= ShipFromNm ;
		this.PtBuyerPartMstrId 			= PtBuyerPartMstrId ;
		this.BuyerPartNoTx 				= BuyerPartNoTx ;
		this.PartDescrTx 				= PartDescrTx ;
		this.ModelYearKeyTx 			= ModelYearKeyTx ;
		this.PoNoKeyTx 					= PoNoKeyTx ;
		this.EngLevelKeyTx 				= EngLevelKeyTx ;
		this.DataPublishMethod 			= DataPublishMethod ;
		this.ScAsnId 					= ScAsnId ;
		this.AsnIdTx 					= AsnIdTx ;
		this.ScShipperHdrId 			= ScShipperHdrId ;
		this.ShipperIdTx 				= ShipperIdTx ;
		this.CreateTs 					= CreateTs ;
		this.CumShippedAdjustmentNetQty = CumShippedAdjustmentNetQty ;
		this.CumShippedQty 				= CumShippedQty ;
		this.CumShippedAdjDescription 	= CumShippedAdjDescription ;

	}

	/**
	 * This method provides the Get/Accessor RlDemandId
	 * @return Long Get RlDemandId
	 */
	public Long getRlDemandId()
	{
		return this.RlDemandId;
	}

	/**
	 * This method provides the Get/Accessor EzFacilityId
	 * @return Long Get EzFacilityId
	 */
	public Long getEzFacilityId()
	{
		return this.EzFacilityId;
	}

	/**
	 * This method provides the Get/Accessor FacilityNm
	 * @return String Get FacilityNm
	 */
	public String getFacilityNm()
	{
		return this.FacilityNm;
	}

	/**
	 * This method provides the Get/Accessor EzShipToId
	 * @return Long Get EzShipToId
	 */
	public Long getEzShipToId()
	{
		return this.EzShipToId;
	}

	/**
	 * This method provides the Get/Accessor ShipToNm
	 * @return String Get ShipToNm
	 */
	public String getShipToNm()
	{
		return this.ShipToNm;
	}

	/**
	 * This method provides the Get/Accessor EzBuyerId
	 * @return Long Get EzBuyerId
	 */
	public Long getEzBuyerId()
	{
		return this.EzBuyerId;
	}

	/**
	 * This method provides the Get/Accessor EzBuyerSupplierId
	 * @return Long Get EzBuyerSupplierId
	 */
	public Long getEzBuyerSupplierId()
	{
		return this.EzBuyerSupplierId;
	}

	/**
	 * This method provides the Get/Accessor BuyerSupplierNm
	 * @return String Get BuyerSupplierNm
	 */
	public String getBuyerSupplierNm()
	{
		return this.BuyerSupplierNm;
	}

	/**
	 * This method provides the Get/Accessor EzShipFromId
	 * @return Long Get EzShipFromId
	 */
	public Long getEzShipFromId()
	{
		return this.EzShipFromId;
	}

	/**
	 * This method provides the Get/Accessor ShipFromNm
	 * @return String Get ShipFromNm
	 */
	public String getShipFromNm()
	{
		return this.ShipFromNm;
	}

	/**
	 * This method provides the Get/Accessor PtBuyerPartMstrId
	 * @return Long Get PtBuyerPartMstrId
	 */
	public Long getPtBuyerPartMstrId()
	{
		return this.PtBuyerPartMstrId;
	}

	/**
	 * This method provides the Get/Accessor BuyerPartNoTx
	 * @return String Get BuyerPartNoTx
	 */
	public String getBuyerPartNoTx()
	{
		return this.BuyerPartNoTx;
	}

	/**
	 * This method provides the Get/Accessor PartDescrTx
	 * @return String Get PartDescrTx
	 */
	public String getPartDescrTx()
	{
		return this.PartDescrTx;
	}

	/**
	 * This method provides the Get/Accessor ModelYearKeyTx
	 * @return String Get ModelYearKeyTx
	 */
	public String getModelYearKeyTx()
	{
		return this.ModelYearKeyTx;
	}

	/**
	 * This method provides the Get/Accessor PoNoKeyTx
	 * @return String Get PoNoKeyTx
	 */
	public String getPoNoKeyTx()
	{
		return this.PoNoKeyTx;
	}

	/**
	 * This method provides the Get/Accessor EngLevelKeyTx
	 * @return String Get EngLevelKeyTx
	 */
	public String getEngLevelKeyTx()
	{
		return this.EngLevelKeyTx;
	}

	/**
	 * This method provides the Get/Accessor DataPublishMethod
	 * @return String Get DataPublishMethod
	 */
	public String getDataPublishMethod()
	{
		return this.DataPublishMethod;
	}

	/**
	 * This method provides the Get/Accessor ScAsnId
	 * @return Long Get ScAsnId
	 */
	public Long getScAsnId()
	{
		return this.ScAsnId;
	}

	/**
	 * This method provides the Get/Accessor AsnIdTx
	 * @return String Get AsnIdTx
	 */
	public String getAsnIdTx()
	{
		return this.AsnIdTx;
	}

	/**
	 * This method provides the Get/Accessor ScShipperHdrId
	 * @return Long Get ScShipperHdrId
	 */
	public Long getScShipperHdrId()
	{
		return this.ScShipperHdrId;
	}

	/**
	 * This method provides the Get/Accessor ShipperIdTx
	 * @return String Get ShipperIdTx
	 */
	public String getShipperIdTx()
	{
		return this.ShipperIdTx;
	}

	/**
	 * This method provides the Get/Accessor CreateTs
	 * @return EzDate Get CreateTs
	 */
	public EzDate getCreateTs()
	{
		return this.CreateTs;
	}

	/**
	 * This method provides the Get/Accessor CumShippedAdjustmentNetQty
	 * @return Double Get CumShippedAdjustmentNetQty
	 */
	public Double getCumShippedAdjustmentNetQty()
	{
		return this.CumShippedAdjustmentNetQty;
	}

	/**
	 * This method provides the Get/Accessor CumShippedQty
	 * @return Double Get CumShippedQty
	 */
	public Double getCumShippedQty()
	{
		return this.CumShippedQty;
	}

	/**
	 * This method provides the Get/Accessor CumShippedAdjDescription
	 * @return String Get CumShippedAdjDescription
	 */
	public String getCumShippedAdjDescription()
	{
		return this.CumShippedAdjDescription;
	}

	/**
	 * This method provides the Set/Mutator RlDemandId
	 * @param  value Long Object to set RlDemandId
	 */
	public void setRlDemandId(Long value)
	{
		this.RlDemandId=value;
	}

	/**
	 * This method provides the Set/Mutator EzFacilityId
	 * @param  value Long Object to set EzFacilityId
	 */
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId=value;
	}

	/**
	 * This method provides the Set/Mutator FacilityNm
	 * @param  value String Object to set FacilityNm
	 */
	public void setFacilityNm(String value)
	{
		this.FacilityNm = value;
	}

	/**
	 * This method provides the Set/Mutator EzShipToId
	 * @param  value Long Object to set EzShipToId
	 */
	public void setEzShipToId(Long value)
	{
		this.EzShipToId=value;
	}

	/**
	 * This method provides the Set/Mutator ShipToNm
	 * @param  value String Object to set ShipToNm
	 */
	public void setShipToNm(String value)
	{
		this.ShipToNm = value;
	}

	/**
	 * This method provides the Set/Mutator EzBuyerId
	 * @param  value Long Object to set EzBuyerId
	 */
	public void setEzBuyerId(Long value)
	{
		this.EzBuyerId=value;
	}

	/**
	 * This method provides the Set/Mutator EzBuyerSupplierId
	 * @param  value Long Object to set EzBuyerSupplierId
	 */
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId=value;
	}

	/**
	 * This method provides the Set/Mutator BuyerSupplierNm
	 * @param  value String Object to set BuyerSupplierNm
	 */
	public void setBuyerSupplierNm(String value)
	{
		this.BuyerSupplierNm = value;
	}

	/**
	 * This method provides the Set/Mutator EzShipFromId
	 * @param  value Long Object to set EzShipFromId
	 */
	public void setEzShipFromId(Long value)
	{
		this.EzShipFromId=value;
	}

	/**
	 * This method provides the Set/Mutator ShipFromNm
	 * @param  value String Object to set ShipFromNm
	 */
	public void setShipFromNm(String value)
	{
		this.ShipFromNm = value;
	}

	/**
	 * This method provides the Set/Mutator PtBuyerPartMstrId
	 * @param  value Long Object to set PtBuyerPartMstrId
	 */
	public void setPtBuyerPartMstrId(Long value)
	{
		this.PtBuyerPartMstrId=value;
	}

	/**
	 * This method provides the Set/Mutator BuyerPartNoTx
	 * @param  value String Object to set BuyerPartNoTx
	 */
	public void setBuyerPartNoTx(String value)
	{
		this.BuyerPartNoTx = value;
	}

	/**
	 * This method provides the Set/Mutator PartDescrTx
	 * @param  value String Object to set PartDescrTx
	 */
	public void setPartDescrTx(String value)
	{
		this.PartDescrTx = value;
	}

	/**
	 * This method provides the Set/Mutator ModelYearKeyTx
	 * @param  value String Object to set ModelYearKeyTx
	 */
	public void setModelYearKeyTx(String value)
	{
		this.ModelYearKeyTx = value;
	}

	/**
	 * This method provides the Set/Mutator PoNoKeyTx
	 * @param  value String Object to set PoNoKeyTx
	 */
	public void setPoNoKeyTx(String value)
	{
		this.PoNoKeyTx = value;
	}

	/**
	 * This method provides the Set/Mutator EngLevelKeyTx
	 * @param  value String Object to set EngLevelKeyTx
	 */
	public void setEngLevelKeyTx(String value)
	{
		this.EngLevelKeyTx = value;
	}

	/**
	 * This method provides the Set/Mutator DataPublishMethod
	 * @param  value String Object to set DataPublishMethod
	 */
	public void setDataPublishMethod(String value)
	{
		this.DataPublishMethod = value;
	}

	/**
	 * This method provides the Set/Mutator ScAsnId
	 * @param  value Long Object to set ScAsnId
	 */
	public void setScAsnId(Long value)
	{
		this.ScAsnId=value;
	}

	/**
	 * This method provides the Set/Mutator AsnIdTx
	 * @param  value String Object to set AsnIdTx
	 */
	public void setAsnIdTx(String value)
	{
		this.AsnIdTx = value;
	}

	/**
	 * This method provides the Set/Mutator ScShipperHdrId
	 * @param  value Long Object to set ScShipperHdrId
	 */
	public void setScShipperHdrId(Long value)
	{
		this.ScShipperHdrId=value;
	}

	/**
	 * This method provides the Set/Mutator ShipperIdTx
	 * @param  value String Object to set ShipperIdTx
	 */
	public void setShipperIdTx(String value)
	{
		this.ShipperIdTx = value;
	}

	/**
	 * This method provides the Set/Mutator CreateTs
	 * @param  value EzDate Object to set CreateTs
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs=value;
	}

	/**
	 * This method provides the Set/Mutator CumShippedAdjustmentNetQty
	 * @param  value Double Object to set CumShippedAdjustmentNetQty
	 */
	public void setCumShippedAdjustmentNetQty(Double value)
	{
		this.CumShippedAdjustmentNetQty=value;
	}

	/**
	 * This method provides the Set/Mutator CumShippedQty
	 * @param  value Double Object to set CumShippedQty
	 */
	public void setCumShippedQty(Double value)
	{
		this.CumShippedQty=value;
	}

	/**
	 * This method provides the Set/Mutator CumShippedAdjDescription
	 * @param  value String Object to set CumShippedAdjDescription
	 */
	public void setCumShippedAdjDescription(String value)
	{
		this.CumShippedAdjDescription = value;
	}


	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, final String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		// The start and end tags both come from strTag, so every data tag below sits inside one
		// element.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		//-- Need ID or KEY fields for linking
		if (bInclKeys)
		{
		// Nine key columns, written in the same order as the fields are declared. Skipping them
		// leaves only the names, texts, timestamp and quantities.
		sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
		sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
		sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
		sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
		sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
		sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
		sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
		// The shipper header id is the last key; its matching ShipperIdTx is written in the
		// always-exported block below.
		sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
		}

		//-- Want all these to export to xml
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		// The display columns are written whatever bInclKeys says, so a key-less export still
		// identifies facility, ship-to, supplier, ship-from and part by name.
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
		// DataPublishMethod is exported as plain text, with no checks on its value.
		sb.append(BeanUtility.createDataTag("DATA_PUBLISH_METHOD", getDataPublishMethod()));
		sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
		sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
		// The timestamp rendering takes the user; it is null when called through toXml() or
		// toString().
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		// The net adjustment is written before the cumulative quantity, matching field order; the
		// two values are independent.
		sb.append(BeanUtility.createDataTag("CUM_SHIPPED_ADJUSTMENT_NET_QTY", getCumShippedAdjustmentNetQty()));
		sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
		sb.append(BeanUtility.createDataTag("CUM_SHIPPED_ADJ_DESCRIPTION", getCumShippedAdjDescription()));

		// The end tag is appended last, which keeps the element balanced.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		 return sb.toString();
	}

	/** **
	 * Exports the fields to xml, including the Key fields.
	 * @return      String - fields and values
	 */
	public String toXml()
	{
		// Full export with keys, no wrapper attributes and no user.
		return toXml(null, null, null, true, null);
	}

	/** **
	 * Exports the fields to xml
	 * @return      String - fields and values
	 */
	public String toXml(final String strTag, boolean bInclKeys, User user)
	{
		 // Passes the tag, key flag and user through, with null for the id and description.
		 return toXml(strTag, null, null, bInclKeys, user);
	}

	/** **
	 * Override method from Object
	 * @return      String - fields and values
	 */
	public String toString()
	{
		 // The text form is the complete XML export with keys, so it can be long for this 25-field
		 // view.
		 return toXml();
	}

	/**
	 * This method compare between beans by class name only
	 * @param  o Object to compare
	 * @return boolean true if it is of the same class
	 */
	public boolean equals(Object o)
	{
		// Two beans are equal whenever their runtime class names match; none of the 25 fields are
		// compared.
		if (!o.getClass().getName().equals(this.getClass().getName())) return false;
		return true;
	}

	/**
	 * This method return hashCode for the bean
	 * @return int HashCode
	 */
	public int hashCode() {
	  // The hash is the same for every instance, which is consistent with the class-only equals
	  // above.
	  return new HashCodeBuilder().toHashCode();
	}

}
