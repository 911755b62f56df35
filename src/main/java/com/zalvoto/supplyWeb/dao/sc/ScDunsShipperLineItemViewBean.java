/*
 * Holds one row of the SC_DUNS_SHIPPER_LINE_ITEM_VIEW column set as forty-six nullable wrapper
 * fields, with a plain getter and setter for each. toXml turns the row into an XML fragment
 * through BeanUtility: a start tag, then sixteen Long id tags only when keys are requested, then
 * thirty data tags in a fixed order, then the end tag. toString delegates to the keyed no-argument
 * toXml. equals and hashCode both work by reflection over the instance fields, so any setter call
 * changes how the bean compares and hashes.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScDunsShipperLineItemViewBean
	implements Exportable, Serializable
{
	/**
	 * Static, so reflection equality, reflection hashing and Java serialization all skip it; only
	 * the instance fields below count as the bean's state.
	 */
	public static final String tableName = "SC_DUNS_SHIPPER_LINE_ITEM_VIEW";
	
	/**
	 * Every field starts as null, so a column never set and a column set to null cannot be told
	 * apart. The twelve Long fields here, plus SliEzWeightTypeId and the last three Long fields,
	 * are the sixteen tags toXml writes only when keys are requested.
	 */
	protected Long ScShipperHdrId = null;
	protected Long EzSupplierId = null;
	protected Long ScTransportationMethodId = null;
	protected Long ScVehicleTypeId = null;
	protected Long EzShipAssnId = null;
	protected Long ScShipperLineItemId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long PtPartXrefId = null;
	protected Long EzBuyerId = null;
	protected Long ShEzNoteId = null;
	protected Long SliEzOrderMeasureTypeId = null;
	protected Long SliEzNoteId = null;
	/**
	 * A Boolean wrapper, so it has three states (true, false, null). It is written among the data
	 * tags, not the keys.
	 */
	protected Boolean ShTestYn = null;
	protected String ShShipperIdTx = null;
	/**
	 * ShShipTs and ShPublishTs are the only EzDate fields and the only values for which toXml
	 * passes the User to BeanUtility.
	 */
	protected EzDate ShShipTs = null;
	protected String ShAetcTx = null;
	protected String ShFreightTx = null;
	protected String ShVehicleNumberTx = null;
	protected String ShVehicleInitialTx = null;
	protected String ShRouteCodeTx = null;
	protected String ShStatusCd = null;
	protected EzDate ShPublishTs = null;
	protected String ShShippingLocCd = null;
	protected String ShScacTx = null;
	protected String ShProNumberTx = null;
	/**
	 * Weights and quantities are Double wrappers, so equals compares them with Double.equals: 0.0
	 * and -0.0 are unequal, while two NaN values are equal.
	 */
	protected Double ShGrossWgtNo = null;
	protected String ShDock = null;
	protected String ShCarrierDescrTx = null;
	protected Double ShNetWgtNo = null;
	/**
	 * Declared among the line-item data fields, yet toXml writes it in the key block, right after
	 * SLI_EZ_NOTE_ID.
	 */
	protected Long SliEzWeightTypeId = null;
	protected Double SliShipQtyNo = null;
	protected String SliPullSignalTx = null;
	protected String SliPoNoTx = null;
	protected String SliEngineeringChangeLevel = null;
	protected String SliModelIdTx = null;
	protected String SliPoLineNoTx = null;
	protected String LotNbrTx = null;
	protected Double CumShipQty = null;
	protected String TrTransMethodCd = null;
	protected String VtVehicleTypeCd = null;
	protected String BpBuyerPartNoTx = null;
	protected String SpSupplierPartNoTx = null;
	protected String ShBillOfLadingNoTx = null;
	/**
	 * These three ids close the key block in toXml, after SLI_EZ_WEIGHT_TYPE_ID.
	 */
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzBuyerSupplierId = null;
	
	/**
	 * Leaves every field null, to be filled through the setters. Two beans built this way and
	 * never set compare equal and share one hash code.
	 */
	public ScDunsShipperLineItemViewBean() {}
	
	/**
	 * Takes all forty-six values by position, in field declaration order. Swapping two arguments
	 * of the same type still compiles and silently stores each value in the other field. Nulls are
	 * accepted for every parameter.
	 */
	public ScDunsShipperLineItemViewBean(
		Long ScShipperHdrId,
		Long EzSupplierId,
		Long ScTransportationMethodId,
		Long ScVehicleTypeId,
		Long EzShipAssnId,
		Long ScShipperLineItemId,
		Long PtBuyerPartMstrId,
		Long PtPartXrefId,
		Long EzBuyerId,
		Long ShEzNoteId,
		Long SliEzOrderMeasureTypeId,
		Long SliEzNoteId,
		Boolean ShTestYn,
		String ShShipperIdTx,
		EzDate ShShipTs,
		String ShAetcTx,
		String ShFreightTx,
		String ShVehicleNumberTx,
		String ShVehicleInitialTx,
		String ShRouteCodeTx,
		String ShStatusCd,
		EzDate ShPublishTs,
		String ShShippingLocCd,
		String ShScacTx,
		String ShProNumberTx,
		Double ShGrossWgtNo,
		String ShDock,
		String ShCarrierDescrTx,
		Double ShNetWgtNo,
		Long SliEzWeightTypeId,
		Double SliShipQtyNo,
		String SliPullSignalTx,
		String SliPoNoTx,
		String SliEngineeringChangeLevel,
		String SliModelIdTx,
		String SliPoLineNoTx,
		String LotNbrTx,
		Double CumShipQty,
		String TrTransMethodCd,
		String VtVehicleTypeCd,
		String BpBuyerPartNoTx,
		String SpSupplierPartNoTx,
		String ShBillOfLadingNoTx,
		Long EzFacilityId,
		Long EzShipToId,
		Long EzBuyerSupplierId
	)
	{
		// Each assignment stores the reference passed in, with no check or conversion.
		this.ScShipperHdrId = ScShipperHdrId;
		this.EzSupplierId = EzSupplierId;
		this.ScTransportationMethodId = ScTransportationMethodId;
		this.ScVehicleTypeId = ScVehicleTypeId;
		this.EzShipAssnId = EzShipAssnId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PtPartXrefId = PtPartXrefId;
		this.EzBuyerId = EzBuyerId;
		this.ShEzNoteId = ShEzNoteId;
		this.SliEzOrderMeasureTypeId = SliEzOrderMeasureTypeId;
		this.SliEzNoteId = SliEzNoteId;
		this.ShTestYn = ShTestYn;
		this.ShShipperIdTx = ShShipperIdTx;
		this.ShShipTs = ShShipTs;
		this.ShAetcTx = ShAetcTx;
		this.ShFreightTx = ShFreightTx;
		this.ShVehicleNumberTx = ShVehicleNumberTx;
		this.ShVehicleInitialTx = ShVehicleInitialTx;
		this.ShRouteCodeTx = ShRouteCodeTx;
		this.ShStatusCd = ShStatusCd;
		this.ShPublishTs = ShPublishTs;
		this.ShShippingLocCd = ShShippingLocCd;
		this.ShScacTx = ShScacTx;
		this.ShProNumberTx = ShProNumberTx;
		this.ShGrossWgtNo = ShGrossWgtNo;
		this.ShDock = ShDock;
		this.ShCarrierDescrTx = ShCarrierDescrTx;
		this.ShNetWgtNo = ShNetWgtNo;
		this.SliEzWeightTypeId = SliEzWeightTypeId;
		this.SliShipQtyNo = SliShipQtyNo;
		this.SliPullSignalTx = SliPullSignalTx;
		this.SliPoNoTx = SliPoNoTx;
		this.SliEngineeringChangeLevel = SliEngineeringChangeLevel;
		this.SliModelIdTx = SliModelIdTx;
		this.SliPoLineNoTx = SliPoLineNoTx;
		this.LotNbrTx = LotNbrTx;
		this.CumShipQty = CumShipQty;
		this.TrTransMethodCd = TrTransMethodCd;
		this.VtVehicleTypeCd = VtVehicleTypeCd;
		this.BpBuyerPartNoTx = BpBuyerPartNoTx;
		this.SpSupplierPartNoTx = SpSupplierPartNoTx;
		this.ShBillOfLadingNoTx = ShBillOfLadingNoTx;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
	}
	
	/**
	 * Each getter returns the stored reference, or null if the field was never set. toXml reads
	 * values only through these getters, not the fields.
	 */
	public Long getScShipperHdrId()
	{
		return ScShipperHdrId;
	}
	
	public Long getEzSupplierId()
	{
		return EzSupplierId;
	}
	
	public Long getScTransportationMethodId()
	{
		return ScTransportationMethodId;
	}
	
	public Long getScVehicleTypeId()
	{
		return ScVehicleTypeId;
	}
	
	public Long getEzShipAssnId()
	{
		return EzShipAssnId;
	}
	
	public Long getScShipperLineItemId()
	{
		return ScShipperLineItemId;
	}
	
	public Long getPtBuyerPartMstrId()
	{
		return PtBuyerPartMstrId;
	}
	
	public Long getPtPartXrefId()
	{
		return PtPartXrefId;
	}
	
	public Long getEzBuyerId()
	{
		return EzBuyerId;
	}
	
	public Long getShEzNoteId()
	{
		return ShEzNoteId;
	}
	
	public Long getSliEzOrderMeasureTypeId()
	{
		return SliEzOrderMeasureTypeId;
	}
	
	public Long getSliEzNoteId()
	{
		return SliEzNoteId;
	}
	
	public Boolean getShTestYn()
	{
		return ShTestYn;
	}
	
	public String getShShipperIdTx()
	{
		return ShShipperIdTx;
	}
	
	public EzDate getShShipTs()
	{
		return ShShipTs;
	}
	
	public String getShAetcTx()
	{
		return ShAetcTx;
	}
	
	public String getShFreightTx()
	{
		return ShFreightTx;
	}
	
	public String getShVehicleNumberTx()
	{
		return ShVehicleNumberTx;
	}
	
	public String getShVehicleInitialTx()
	{
		return ShVehicleInitialTx;
	}
	
	public String getShRouteCodeTx()
	{
		return ShRouteCodeTx;
	}
	
	public String getShStatusCd()
	{
		return ShStatusCd;
	}
	
	public EzDate getShPublishTs()
	{
		return ShPublishTs;
	}
	
	public String getShShippingLocCd()
	{
		return ShShippingLocCd;
	}
	
	public String getShScacTx()
	{
		return ShScacTx;
	}
	
	public String getShProNumberTx()
	{
		return ShProNumberTx;
	}
	
	public Double getShGrossWgtNo()
	{
		return ShGrossWgtNo;
	}
	
	public String getShDock()
	{
		return ShDock;
	}
	
	public String getShCarrierDescrTx()
	{
		return ShCarrierDescrTx;
	}
	
	public Double getShNetWgtNo()
	{
		return ShNetWgtNo;
	}
	
	public Long getSliEzWeightTypeId()
	{
		return SliEzWeightTypeId;
	}
	
	public Double getSliShipQtyNo()
	{
		return SliShipQtyNo;
	}
	
	public String getSliPullSignalTx()
	{
		return SliPullSignalTx;
	}
	
	public String getSliPoNoTx()
	{
		return SliPoNoTx;
	}
	
	public String getSliEngineeringChangeLevel()
	{
		return SliEngineeringChangeLevel;
	}
	
	public String getSliModelIdTx()
	{
		return SliModelIdTx;
	}
	
	public String getSliPoLineNoTx()
	{
		return SliPoLineNoTx;
	}
	
	public String getLotNbrTx()
	{
		return LotNbrTx;
	}
	
	public Double getCumShipQty()
	{
		return CumShipQty;
	}
	
	public String getTrTransMethodCd()
	{
		return TrTransMethodCd;
	}
	
	public String getVtVehicleTypeCd()
	{
		return VtVehicleTypeCd;
	}
	
	public String getBpBuyerPartNoTx()
	{
		return BpBuyerPartNoTx;
	}
	
	public String getSpSupplierPartNoTx()
	{
		return SpSupplierPartNoTx;
	}
	
	public String getShBillOfLadingNoTx()
	{
		return ShBillOfLadingNoTx;
	}
	
	public Long getEzFacilityId()
	{
		return EzFacilityId;
	}
	
	public Long getEzShipToId()
	{
		return EzShipToId;
	}
	
	public Long getEzBuyerSupplierId()
	{
		return EzBuyerSupplierId;
	}
	
	/**
	 * Setters take any value, null included, with no check. Because hashCode is computed from
	 * these fields, changing one while the bean is a HashMap key or a HashSet element changes its
	 * hash and leaves it unreachable there.
	 */
	public void setScShipperHdrId(Long value)
	{
		this.ScShipperHdrId = value;
	}
	
	public void setEzSupplierId(Long value)
	{
		this.EzSupplierId = value;
	}
	
	public void setScTransportationMethodId(Long value)
	{
		this.ScTransportationMethodId = value;
	}
	
	public void setScVehicleTypeId(Long value)
	{
		this.ScVehicleTypeId = value;
	}
	
	public void setEzShipAssnId(Long value)
	{
		this.EzShipAssnId = value;
	}
	
	public void setScShipperLineItemId(Long value)
	{
		this.ScShipperLineItemId = value;
	}
	
	public void setPtBuyerPartMstrId(Long value)
	{
		this.PtBuyerPartMstrId = value;
	}
	
	public void setPtPartXrefId(Long value)
	{
		this.PtPartXrefId = value;
	}
	
	public void setEzBuyerId(Long value)
	{
		this.EzBuyerId = value;
	}
	
	public void setShEzNoteId(Long value)
	{
		this.ShEzNoteId = value;
	}
	
	public void setSliEzOrderMeasureTypeId(Long value)
	{
		this.SliEzOrderMeasureTypeId = value;
	}
	
	public void setSliEzNoteId(Long value)
	{
		this.SliEzNoteId = value;
	}
	
	public void setShTestYn(Boolean value)
	{
		this.ShTestYn = value;
	}
	
	public void setShShipperIdTx(String value)
	{
		this.ShShipperIdTx = value;
	}
	
	public void setShShipTs(EzDate value)
	{
		this.ShShipTs = value;
	}
	
	public void setShAetcTx(String value)
	{
		this.ShAetcTx = value;
	}
	
	public void setShFreightTx(String value)
	{
		this.ShFreightTx = value;
	}
	
	public void setShVehicleNumberTx(String value)
	{
		this.ShVehicleNumberTx = value;
	}
	
	public void setShVehicleInitialTx(String value)
	{
		this.ShVehicleInitialTx = value;
	}
	
	public void setShRouteCodeTx(String value)
	{
		this.ShRouteCodeTx = value;
	}
	
	public void setShStatusCd(String value)
	{
		this.ShStatusCd = value;
	}
	
	public void setShPublishTs(EzDate value)
	{
		this.ShPublishTs = value;
	}
	
	public void setShShippingLocCd(String value)
	{
		this.ShShippingLocCd = value;
	}
	
	public void setShScacTx(String value)
	{
		this.ShScacTx = value;
	}
	
	public void setShProNumberTx(String value)
	{
		this.ShProNumberTx = value;
	}
	
	public void setShGrossWgtNo(Double value)
	{
		this.ShGrossWgtNo = value;
	}
	
	public void setShDock(String value)
	{
		this.ShDock = value;
	}
	
	public void setShCarrierDescrTx(String value)
	{
		this.ShCarrierDescrTx = value;
	}
	
	public void setShNetWgtNo(Double value)
	{
		this.ShNetWgtNo = value;
	}
	
	public void setSliEzWeightTypeId(Long value)
	{
		this.SliEzWeightTypeId = value;
	}
	
	public void setSliShipQtyNo(Double value)
	{
		this.SliShipQtyNo = value;
	}
	
	public void setSliPullSignalTx(String value)
	{
		this.SliPullSignalTx = value;
	}
	
	public void setSliPoNoTx(String value)
	{
		this.SliPoNoTx = value;
	}
	
	public void setSliEngineeringChangeLevel(String value)
	{
		this.SliEngineeringChangeLevel = value;
	}
	
	public void setSliModelIdTx(String value)
	{
		this.SliModelIdTx = value;
	}
	
	public void setSliPoLineNoTx(String value)
	{
		this.SliPoLineNoTx = value;
	}
	
	public void setLotNbrTx(String value)
	{
		this.LotNbrTx = value;
	}
	
	public void setCumShipQty(Double value)
	{
		this.CumShipQty = value;
	}
	
	public void setTrTransMethodCd(String value)
	{
		this.TrTransMethodCd = value;
	}
	
	public void setVtVehicleTypeCd(String value)
	{
		this.VtVehicleTypeCd = value;
	}
	
	public void setBpBuyerPartNoTx(String value)
	{
		this.BpBuyerPartNoTx = value;
	}
	
	public void setSpSupplierPartNoTx(String value)
	{
		this.SpSupplierPartNoTx = value;
	}
	
	public void setShBillOfLadingNoTx(String value)
	{
		this.ShBillOfLadingNoTx = value;
	}
	
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId = value;
	}
	
	public void setEzShipToId(Long value)
	{
		this.EzShipToId = value;
	}
	
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId = value;
	}
	
	/**
	 * strTag, strId and strDescr go only to the start tag, and strTag also names the end tag.
	 * bInclKeys decides whether the sixteen id tags are written. user reaches only the two EzDate
	 * tags. Everything is built in one buffer and returned as a single string.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// A single local buffer is built up in the order of the calls below and never shared.
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys true the fragment holds 16 id tags followed by 30 data tags, 46 in all.
		// With false only the 30 data tags appear between the start and end tags.
		if (bInclKeys)
		{
			// Id tags are named after the columns, and their order here sets their order in the
			// output.
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("SC_TRANSPORTATION_METHOD_ID", getScTransportationMethodId()));
			sb.append(BeanUtility.createDataTag("SC_VEHICLE_TYPE_ID", getScVehicleTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_ASSN_ID", getEzShipAssnId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PT_PART_XREF_ID", getPtPartXrefId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("SH_EZ_NOTE_ID", getShEzNoteId()));
			sb.append(BeanUtility.createDataTag("SLI_EZ_ORDER_MEASURE_TYPE_ID", getSliEzOrderMeasureTypeId()));
			sb.append(BeanUtility.createDataTag("SLI_EZ_NOTE_ID", getSliEzNoteId()));
			sb.append(BeanUtility.createDataTag("SLI_EZ_WEIGHT_TYPE_ID", getSliEzWeightTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		}
		// These thirty tags are written whatever bInclKeys is, in this fixed order. Reordering or
		// renaming them changes the XML text that readers receive.
		sb.append(BeanUtility.createDataTag("SH_TEST_YN", getShTestYn()));
		sb.append(BeanUtility.createDataTag("SH_SHIPPER_ID_TX", getShShipperIdTx()));
		// The User is passed only through the three-argument createDataTag overload used for the
		// EzDate values here and for SH_PUBLISH_TS.
		sb.append(BeanUtility.createDataTag("SH_SHIP_TS", getShShipTs(), user));
		sb.append(BeanUtility.createDataTag("SH_AETC_TX", getShAetcTx()));
		sb.append(BeanUtility.createDataTag("SH_FREIGHT_TX", getShFreightTx()));
		sb.append(BeanUtility.createDataTag("SH_VEHICLE_NUMBER_TX", getShVehicleNumberTx()));
		sb.append(BeanUtility.createDataTag("SH_VEHICLE_INITIAL_TX", getShVehicleInitialTx()));
		sb.append(BeanUtility.createDataTag("SH_ROUTE_CODE_TX", getShRouteCodeTx()));
		sb.append(BeanUtility.createDataTag("SH_STATUS_CD", getShStatusCd()));
		sb.append(BeanUtility.createDataTag("SH_PUBLISH_TS", getShPublishTs(), user));
		sb.append(BeanUtility.createDataTag("SH_SHIPPING_LOC_CD", getShShippingLocCd()));
		sb.append(BeanUtility.createDataTag("SH_SCAC_TX", getShScacTx()));
		sb.append(BeanUtility.createDataTag("SH_PRO_NUMBER_TX", getShProNumberTx()));
		// Weight and quantity tags take the Double values as they are, with no rounding in this
		// class.
		sb.append(BeanUtility.createDataTag("SH_GROSS_WGT_NO", getShGrossWgtNo()));
		sb.append(BeanUtility.createDataTag("SH_DOCK", getShDock()));
		sb.append(BeanUtility.createDataTag("SH_CARRIER_DESCR_TX", getShCarrierDescrTx()));
		sb.append(BeanUtility.createDataTag("SH_NET_WGT_NO", getShNetWgtNo()));
		sb.append(BeanUtility.createDataTag("SLI_SHIP_QTY_NO", getSliShipQtyNo()));
		sb.append(BeanUtility.createDataTag("SLI_PULL_SIGNAL_TX", getSliPullSignalTx()));
		sb.append(BeanUtility.createDataTag("SLI_PO_NO_TX", getSliPoNoTx()));
		sb.append(BeanUtility.createDataTag("SLI_ENGINEERING_CHANGE_LEVEL", getSliEngineeringChangeLevel()));
		sb.append(BeanUtility.createDataTag("SLI_MODEL_ID_TX", getSliModelIdTx()));
		sb.append(BeanUtility.createDataTag("SLI_PO_LINE_NO_TX", getSliPoLineNoTx()));
		sb.append(BeanUtility.createDataTag("LOT_NBR_TX", getLotNbrTx()));
		sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY", getCumShipQty()));
		sb.append(BeanUtility.createDataTag("TR_TRANS_METHOD_CD", getTrTransMethodCd()));
		sb.append(BeanUtility.createDataTag("VT_VEHICLE_TYPE_CD", getVtVehicleTypeCd()));
		sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX", getBpBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SP_SUPPLIER_PART_NO_TX", getSpSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("SH_BILL_OF_LADING_NO_TX", getShBillOfLadingNoTx()));
 		// The end tag is built from strTag alone, so the start and end tags share the same name
 		// argument.
 		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	/**
	 * Writes every key and data tag, with null tag, id, description and user. The two date tags
	 * therefore receive a null User.
	 */
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * Shortcut for callers that need a tag name and the key choice but no id or description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	/**
	 * Returns the full XML, ids included, so logging or concatenating a bean always builds all
	 * forty-six tags.
	 */
	public String toString()
	{
		return toXml();
	}
	
	/**
	 * The check compares class names as strings. An instance of a subclass therefore never equals
	 * a base instance, and null or any other type returns false before reflection runs.
	 */
	public boolean equals(final Object obj)
	{
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
		{
		   return false;
		}
		// Compares the instance fields one by one with equals, where null matches only null. The
		// static tableName is not compared.
		return EqualsBuilder.reflectionEquals(this, obj);
	}
	
	/**
	 * Uses reflection over the same fields as equals, so beans that are equal get the same hash.
	 * For example, two freshly built no-argument beans hash alike, but the hash changes as soon as
	 * a setter stores a new value.
	 */
	public int hashCode()
	{
		return HashCodeBuilder.reflectionHashCode(this);
	}
}
