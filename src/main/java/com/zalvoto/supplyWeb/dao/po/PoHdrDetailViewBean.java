/*
 * Holds one row of the PO_HDR_DETAIL_VIEW view as a mutable bean of nullable columns and renders
 * it as XML. Values come in through the all-field constructor or the per-column setters. They go
 * out through the getters, which the XML writer reads instead of the fields. Every toXml overload,
 * and toString, leads into the five-argument toXml. That method wraps one BeanUtility data tag per
 * column between a start tag and an end tag, and can leave out the id columns. Equality ignores
 * every column: any two instances of this class compare equal and share one hash code.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * This class represents a row of the PO_HDR_DETAIL_VIEW table in the database.
 */
public class PoHdrDetailViewBean implements Exportable, Serializable
{

	/** The name of the corresponding table */
	public static final String tableName = "PO_HDR_DETAIL_VIEW";

	/** Internal data */
	protected Long PoDetailId = null;
	/**
	 * Every column, this one included, is a boxed type or EzDate that starts as null. A column
	 * that was never loaded therefore reads back as null rather than 0 or false, and toXml hands
	 * that null on to BeanUtility.createDataTag.
	 */
	protected Long PoHeaderId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzOrderMeasureTypeId = null;
	protected Long EzShipToId = null;
	protected Long EzBuyerId = null;
	protected Long PoStatusId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzSupplierId = null;
	/**
	 * From here to ContactEmailTx, toXml writes the columns whatever bInclKeys is. Only the Long
	 * id fields above and InCurrencyId at the end are dropped when bInclKeys is false.
	 */
	protected String DPoLineNoTx = null;
	protected Double DOrderQtyAm = null;
	protected Double DUnitPriceAm = null;
	protected String DPriceUnitOfMsrTx = null;
	protected EzDate DStatusDt = null;
	protected EzDate DRequireDt = null;
	protected EzDate DBackorderDt = null;
	protected Double DBackorderQtyAm = null;
	protected String DOrderUnitOfMsrTx = null;
	protected String EngLvlTx = null;
	protected String DockTx = null;
	protected String ModelIdTx = null;
	/**
	 * The Yn columns are Boolean objects, so they can hold null as well as true and false, and
	 * toXml passes each value to createDataTag unchanged.
	 */
	protected Boolean DisplayOnlyYn = null;
	/**
	 * Stored as given and never computed in this class from DOrderQtyAm and DUnitPriceAm, so
	 * changing either of those leaves this value as it was.
	 */
	protected Double ExtendedPriceAm = null;
	protected Boolean HTestYn = null;
	protected Boolean HViewedYn = null;
	protected Boolean HClosedYn = null;
	protected EzDate HPoDt = null;
	protected String HPoNoTx = null;
	protected String HOrderNo = null;
	protected EzDate HCreateTs = null;
	protected String BpBuyerPartNoTx = null;
	protected String FDescr = null;
	protected String BuyerSupplierNm = null;
	protected String ShipToNm = null;
	protected String ContactNameTx = null;
	protected String ContactPhoneTx = null;
	protected String ContactFaxTx = null;
	protected String ContactEmailTx = null;
	/**
	 * Declared last, yet toXml writes it inside the key block with the id fields, so it is left
	 * out of the XML whenever bInclKeys is false.
	 */
	protected Long InCurrencyId = null;

	/** Default constructor */
	public PoHdrDetailViewBean()
	{
	}

	/** This all-field constructor takes care of copying the fields */
	public PoHdrDetailViewBean(Long PoDetailId, Long PoHeaderId, Long PtBuyerPartMstrId, Long EzFacilitySupplierId, Long EzFacilityId,
		Long EzOrderMeasureTypeId, Long EzShipToId, Long EzBuyerId, Long PoStatusId, Long EzBuyerSupplierId, Long EzSupplierId,
		String DPoLineNoTx, Double DOrderQtyAm, Double DUnitPriceAm, String DPriceUnitOfMsrTx, EzDate DStatusDt, EzDate DRequireDt,
		EzDate DBackorderDt, Double DBackorderQtyAm, String DOrderUnitOfMsrTx, String EngLvlTx, String DockTx, String ModelIdTx,
		Boolean DisplayOnlyYn, Double ExtendedPriceAm, Boolean HTestYn, Boolean HViewedYn, Boolean HClosedYn, EzDate HPoDt,
		String HPoNoTx, String HOrderNo, EzDate HCreateTs, String BpBuyerPartNoTx, String FDescr, String BuyerSupplierNm,
		String ShipToNm, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Long InCurrencyId)
	{
		// Arguments are matched by position, and the parameter order mirrors the field declaration
		// order. The first eleven are all Long, so swapping two of them compiles and quietly
		// stores values in the wrong columns. Each argument is assigned as passed, null included.
		this.PoDetailId = PoDetailId;
		this.PoHeaderId = PoHeaderId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerId = EzBuyerId;
		this.PoStatusId = PoStatusId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzSupplierId = EzSupplierId;
		this.DPoLineNoTx = DPoLineNoTx;
		this.DOrderQtyAm = DOrderQtyAm;
		this.DUnitPriceAm = DUnitPriceAm;
		this.DPriceUnitOfMsrTx = DPriceUnitOfMsrTx;
		this.DStatusDt = DStatusDt;
		this.DRequireDt = DRequireDt;
		this.DBackorderDt = DBackorderDt;
		this.DBackorderQtyAm = DBackorderQtyAm;
		this.DOrderUnitOfMsrTx = DOrderUnitOfMsrTx;
		this.EngLvlTx = EngLvlTx;
		this.DockTx = DockTx;
		this.ModelIdTx = ModelIdTx;
		this.DisplayOnlyYn = DisplayOnlyYn;
		this.ExtendedPriceAm = ExtendedPriceAm;
		this.HTestYn = HTestYn;
		this.HViewedYn = HViewedYn;
		this.HClosedYn = HClosedYn;
		this.HPoDt = HPoDt;
		this.HPoNoTx = HPoNoTx;
		this.HOrderNo = HOrderNo;
		this.HCreateTs = HCreateTs;
		this.BpBuyerPartNoTx = BpBuyerPartNoTx;
		this.FDescr = FDescr;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.ShipToNm = ShipToNm;
		this.ContactNameTx = ContactNameTx;
		this.ContactPhoneTx = ContactPhoneTx;
		this.ContactFaxTx = ContactFaxTx;
		this.ContactEmailTx = ContactEmailTx;
		this.InCurrencyId = InCurrencyId;
	}

	/** Generate a getter for every column */
	public Long getPoDetailId()
	{
		// Getters return the stored value as is, null included. toXml reads every column through
		// these getters rather than the fields, so a subclass that overrides a getter changes the
		// XML as well.
		return PoDetailId;
	}
	public Long getPoHeaderId()
	{
		return PoHeaderId;
	}
	public Long getPtBuyerPartMstrId()
	{
		return PtBuyerPartMstrId;
	}
	public Long getEzFacilitySupplierId()
	{
		return EzFacilitySupplierId;
	}
	public Long getEzFacilityId()
	{
		return EzFacilityId;
	}
	public Long getEzOrderMeasureTypeId()
	{
		return EzOrderMeasureTypeId;
	}
	public Long getEzShipToId()
	{
		return EzShipToId;
	}
	public Long getEzBuyerId()
	{
		return EzBuyerId;
	}
	public Long getPoStatusId()
	{
		return PoStatusId;
	}
	public Long getEzBuyerSupplierId()
	{
		return EzBuyerSupplierId;
	}
	public Long getEzSupplierId()
	{
		return EzSupplierId;
	}
	public String getDPoLineNoTx()
	{
		return DPoLineNoTx;
	}
	public Double getDOrderQtyAm()
	{
		return DOrderQtyAm;
	}
	public Double getDUnitPriceAm()
	{
		return DUnitPriceAm;
	}
	public String getDPriceUnitOfMsrTx()
	{
		return DPriceUnitOfMsrTx;
	}
	public EzDate getDStatusDt()
	{
		return DStatusDt;
	}
	public EzDate getDRequireDt()
	{
		return DRequireDt;
	}
	public EzDate getDBackorderDt()
	{
		return DBackorderDt;
	}
	public Double getDBackorderQtyAm()
	{
		return DBackorderQtyAm;
	}
	public String getDOrderUnitOfMsrTx()
	{
		return DOrderUnitOfMsrTx;
	}
	public String getEngLvlTx()
	{
		return EngLvlTx;
	}
	public String getDockTx()
	{
		return DockTx;
	}
	public String getModelIdTx()
	{
		return ModelIdTx;
	}
	public Boolean getDisplayOnlyYn()
	{
		return DisplayOnlyYn;
	}
	public Double getExtendedPriceAm()
	{
		return ExtendedPriceAm;
	}
	public Boolean getHTestYn()
	{
		return HTestYn;
	}
	public Boolean getHViewedYn()
	{
		return HViewedYn;
	}
	public Boolean getHClosedYn()
	{
		return HClosedYn;
	}
	public EzDate getHPoDt()
	{
		return HPoDt;
	}
	public String getHPoNoTx()
	{
		return HPoNoTx;
	}
	public String getHOrderNo()
	{
		return HOrderNo;
	}
	public EzDate getHCreateTs()
	{
		return HCreateTs;
	}
	public String getBpBuyerPartNoTx()
	{
		return BpBuyerPartNoTx;
	}
	public String getFDescr()
	{
		return FDescr;
	}
	public String getBuyerSupplierNm()
	{
		return BuyerSupplierNm;
	}
	public String getShipToNm()
	{
		return ShipToNm;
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
	public Long getInCurrencyId()
	{
		return InCurrencyId;
	}

	/** Generate a setter for every column */
	public void setPoDetailId(Long value)
	{
		// Each setter assigns its argument with no check, so passing null clears that column, and
		// the new value appears in the next toXml or toString call.
		this.PoDetailId = value;
	}
	public void setPoHeaderId(Long value)
	{
		this.PoHeaderId = value;
	}
	public void setPtBuyerPartMstrId(Long value)
	{
		this.PtBuyerPartMstrId = value;
	}
	public void setEzFacilitySupplierId(Long value)
	{
		this.EzFacilitySupplierId = value;
	}
	public void setEzFacilityId(Long value)
	{
		this.EzFacilityId = value;
	}
	public void setEzOrderMeasureTypeId(Long value)
	{
		this.EzOrderMeasureTypeId = value;
	}
	public void setEzShipToId(Long value)
	{
		this.EzShipToId = value;
	}
	public void setEzBuyerId(Long value)
	{
		this.EzBuyerId = value;
	}
	public void setPoStatusId(Long value)
	{
		this.PoStatusId = value;
	}
	public void setEzBuyerSupplierId(Long value)
	{
		this.EzBuyerSupplierId = value;
	}
	public void setEzSupplierId(Long value)
	{
		this.EzSupplierId = value;
	}
	public void setDPoLineNoTx(String value)
	{
		this.DPoLineNoTx = value;
	}
	public void setDOrderQtyAm(Double value)
	{
		this.DOrderQtyAm = value;
	}
	public void setDUnitPriceAm(Double value)
	{
		this.DUnitPriceAm = value;
	}
	public void setDPriceUnitOfMsrTx(String value)
	{
		this.DPriceUnitOfMsrTx = value;
	}
	public void setDStatusDt(EzDate value)
	{
		this.DStatusDt = value;
	}
	public void setDRequireDt(EzDate value)
	{
		this.DRequireDt = value;
	}
	public void setDBackorderDt(EzDate value)
	{
		this.DBackorderDt = value;
	}
	public void setDBackorderQtyAm(Double value)
	{
		this.DBackorderQtyAm = value;
	}
	public void setDOrderUnitOfMsrTx(String value)
	{
		this.DOrderUnitOfMsrTx = value;
	}
	public void setEngLvlTx(String value)
	{
		this.EngLvlTx = value;
	}
	public void setDockTx(String value)
	{
		this.DockTx = value;
	}
	public void setModelIdTx(String value)
	{
		this.ModelIdTx = value;
	}
	public void setDisplayOnlyYn(Boolean value)
	{
		this.DisplayOnlyYn = value;
	}
	public void setExtendedPriceAm(Double value)
	{
		this.ExtendedPriceAm = value;
	}
	public void setHTestYn(Boolean value)
	{
		this.HTestYn = value;
	}
	public void setHViewedYn(Boolean value)
	{
		this.HViewedYn = value;
	}
	public void setHClosedYn(Boolean value)
	{
		this.HClosedYn = value;
	}
	public void setHPoDt(EzDate value)
	{
		this.HPoDt = value;
	}
	public void setHPoNoTx(String value)
	{
		this.HPoNoTx = value;
	}
	public void setHOrderNo(String value)
	{
		this.HOrderNo = value;
	}
	public void setHCreateTs(EzDate value)
	{
		this.HCreateTs = value;
	}
	public void setBpBuyerPartNoTx(String value)
	{
		this.BpBuyerPartNoTx = value;
	}
	public void setFDescr(String value)
	{
		this.FDescr = value;
	}
	public void setBuyerSupplierNm(String value)
	{
		this.BuyerSupplierNm = value;
	}
	public void setShipToNm(String value)
	{
		this.ShipToNm = value;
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
	public void setInCurrencyId(Long value)
	{
		// The setter for the last declared column. Its value appears in the XML only when
		// bInclKeys is true.
		this.InCurrencyId = value;
	}

	/**
	 * @param strTag tag for the xml
	 * @param strId id attribute value, if any
	 * @param strDescr descr attribute value, if any
	 * @param bInclKeys include the foreign keys in the output (default is true)
	 * @param user Currently logged in user, if any
	 * 
	 * This is the generic xml output routine used by other xml output routines, so
	 * that the tag, id and descr values can be overridden when necessary.
	 */
	public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user)
	{
		// Output is built strictly in order: start tag, optional key block, non-key columns, end
		// tag. Reordering these appends changes the element order that readers of the XML see.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		// When bInclKeys is false, the twelve id tags below are skipped and all other columns are
		// still written. For example, toXml("X", false, null) yields the start tag,
		// D_PO_LINE_NO_TX through CONTACT_EMAIL_TX, and the end tag.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("PO_DETAIL_ID",getPoDetailId()));
			sb.append(BeanUtility.createDataTag("PO_HEADER_ID",getPoHeaderId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID",getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID",getEzOrderMeasureTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("PO_STATUS_ID",getPoStatusId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",getEzSupplierId()));
			// IN_CURRENCY_ID comes last in the key block, after EZ_SUPPLIER_ID, which matches the
			// field declarations in this file.
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID",getInCurrencyId()));
		}
		// Tag names are column names written out by hand. Renaming a field does not change its
		// tag, and a new field appears in the XML only if it gets its own line here.
		sb.append(BeanUtility.createDataTag("D_PO_LINE_NO_TX",getDPoLineNoTx()));
		sb.append(BeanUtility.createDataTag("D_ORDER_QTY_AM",getDOrderQtyAm()));
		sb.append(BeanUtility.createDataTag("D_UNIT_PRICE_AM",getDUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("D_PRICE_UNIT_OF_MSR_TX",getDPriceUnitOfMsrTx()));
		// The five EzDate columns are the only ones passed the user argument. When called from the
		// no-argument toXml or from toString, that user is null.
		sb.append(BeanUtility.createDataTag("D_STATUS_DT",getDStatusDt(),user));
		sb.append(BeanUtility.createDataTag("D_REQUIRE_DT",getDRequireDt(),user));
		sb.append(BeanUtility.createDataTag("D_BACKORDER_DT",getDBackorderDt(),user));
		sb.append(BeanUtility.createDataTag("D_BACKORDER_QTY_AM",getDBackorderQtyAm()));
		sb.append(BeanUtility.createDataTag("D_ORDER_UNIT_OF_MSR_TX",getDOrderUnitOfMsrTx()));
		sb.append(BeanUtility.createDataTag("ENG_LVL_TX",getEngLvlTx()));
		sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
		sb.append(BeanUtility.createDataTag("MODEL_ID_TX",getModelIdTx()));
		sb.append(BeanUtility.createDataTag("DISPLAY_ONLY_YN",getDisplayOnlyYn()));
		// EXTENDED_PRICE_AM is written from the stored field, so it need not equal D_ORDER_QTY_AM
		// times D_UNIT_PRICE_AM in the output.
		sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM",getExtendedPriceAm()));
		sb.append(BeanUtility.createDataTag("H_TEST_YN",getHTestYn()));
		sb.append(BeanUtility.createDataTag("H_VIEWED_YN",getHViewedYn()));
		sb.append(BeanUtility.createDataTag("H_CLOSED_YN",getHClosedYn()));
		sb.append(BeanUtility.createDataTag("H_PO_DT",getHPoDt(),user));
		sb.append(BeanUtility.createDataTag("H_PO_NO_TX",getHPoNoTx()));
		sb.append(BeanUtility.createDataTag("H_ORDER_NO",getHOrderNo()));
		sb.append(BeanUtility.createDataTag("H_CREATE_TS",getHCreateTs(),user));
		sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX",getBpBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("F_DESCR",getFDescr()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM",getShipToNm()));
		sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX",getContactNameTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX",getContactPhoneTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX",getContactFaxTx()));
		sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX",getContactEmailTx()));
		// The end tag is built from the same strTag as the start tag, so whatever tag value
		// createXmlStartTag received, null included, also reaches createXmlEndTag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 *  Create the XML for this row with the default tag, id and descr values,
	 *  including the foreign keys.
	 */
	public String toXml()
	{
		// Passes a null user as well, so the five date tags get no user from this overload.
		return toXml(null,null,null,true,null);
	}

	/**
	 * Create the XML for the row of the PO_HDR_DETAIL_VIEW table
	 * 
	 * @param strTag tag for the xml
	 * @param bInclKeys include the foreign keys in the output (default is true)
	 * @param user Currently logged in user, if any
	 */
	public String toXml(String strTag,boolean bInclKeys,User user)
	{
		// Callers pick only the tag, the key switch and the user; id and descr are passed as null
		// from this overload.
		return toXml(strTag,null,null,bInclKeys,user);
	}

	/** Use the xml format as the toString value */
	public String toString()
	{
		// Each call renders the whole row again through toXml(), keys included and with a null
		// user, so printing or logging the bean costs a full XML build.
		return toXml();
	}

	/** Two beans are equal if they are the same class; the view has no primary key */
	public boolean equals(Object obj)
	{
		// is it the same class?
		if (!(obj.getClass().getName().equals(this.getClass().getName())))
			return false;
		// Once the class names match, the result is true no matter what the columns hold. Two rows
		// with different PoDetailId values are therefore equal, and a HashSet keeps only one of
		// them. Because names are compared, a subclass instance is not equal to an instance of
		// this class.
		return true;		
	}

	/** hashCode is the same for every instance, matching equals */
	public int hashCode()
	{
		// HashCodeBuilder with nothing appended returns its starting value, 17 by default, for
		// every instance. This keeps hashCode consistent with equals above.
		return new HashCodeBuilder().toHashCode();
	}
}
