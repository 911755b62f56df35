package com.zalvoto.supplyWeb.dao.bil;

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
 * A JavaBean for accessing data from table BIL_SELF_BILL_DETAIL_VIEW.
 */
public class BilSelfBillDetailViewBean  implements FlexFieldBeanSupport, Exportable, Serializable
	{
	
	/**
	 * The table name for this bean.
	 */
	static public final String tableName = "BIL_SELF_BILL_DETAIL_VIEW";
	
	
	/**
	 * Every column is held as a wrapper type and starts as null. A null here means no value was
	 * set or the view returned no value, so callers must check before unboxing. Unboxing a null
	 * Long or Double throws NullPointerException.
	 */
	protected Long BilSelfBillInvoiceHdrId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Long InCurrencyId = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String InvoiceNumberTx = null;
	protected EzDate InvoiceTs = null;
	protected String TaxIdTx = null;
	/**
	 * Amounts are held as Double, so sums and comparisons of these values are subject to binary
	 * floating-point rounding.
	 */
	protected Double HeaderTotalAm = null;
	protected EzDate DueTs = null;
	protected Double NetAm = null;
	protected Double TotalTaxAm = null;
	protected Double SurchargeAm = null;
	protected String CurrencySn = null;
	protected Long BilSelfBillInvoiceDtlId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzOrderMeasureTypeId = null;
	protected Double PartQtyAm = null;
	protected String PoNumberTx = null;
	protected Double PartUnitPriceAm = null;
	protected String ShipperNoTx = null;
	protected EzDate ShipperTs = null;
	protected Double DetailTotalAm = null;
	protected String ReceiptNoTx = null;
	protected EzDate ReceiptTs = null;
	/**
	 * Header, detail and tax IDs all sit on one row of the view. A single header therefore appears
	 * on several beans, each repeating the header columns.
	 */
	protected Long BilSelfBillInvoiceTaxId = null;
	protected String TaxCodeIdTx = null;
	protected Double TaxableAm = null;
	protected Double TaxAm = null;
	protected String OrderMeasureTypeCd = null;
	protected String BuyerPartNoTx = null;
	/**
	 * FF_VALUE_CD is included in the XML only with the keys. It is separate from the flex field
	 * collection held in flxFieldColl.
	 */
	protected Long FfValueCd = null;
	
	/**
	 * Instantiate a new bean of type BilSelfBillDetailViewBean.
	 */				
    public BilSelfBillDetailViewBean()
    	{
    	// Empty constructor
    	}

	/**
	 * Instantiate a new bean of type BilSelfBillDetailViewBean
	 * with a value for every column.
	 */
    public BilSelfBillDetailViewBean ( 
    	Long pBilSelfBillInvoiceHdrId,
    	Long pEzBuyerSupplierId,
    	Long pEzSupplierId,
    	Long pEzFacilityId,
    	Long pEzShipToId,
    	Long pEzShipFromId,
    	Long pInCurrencyId,
    	String pFacilityNm,
    	String pShipToNm,
    	String pInvoiceNumberTx,
    	EzDate pInvoiceTs,
    	String pTaxIdTx,
    	Double pHeaderTotalAm,
    	EzDate pDueTs,
    	Double pNetAm,
    	Double pTotalTaxAm,
    	Double pSurchargeAm,
    	String pCurrencySn,
    	Long pBilSelfBillInvoiceDtlId,
    	Long pPtBuyerPartMstrId,
    	Long pEzOrderMeasureTypeId,
    	Double pPartQtyAm,
    	String pPoNumberTx,
    	Double pPartUnitPriceAm,
    	String pShipperNoTx,
    	EzDate pShipperTs,
    	Double pDetailTotalAm,
    	String pReceiptNoTx,
    	EzDate pReceiptTs,
    	Long pBilSelfBillInvoiceTaxId,
    	String pTaxCodeIdTx,
    	Double pTaxableAm,
    	Double pTaxAm,
    	String pOrderMeasureTypeCd,
    	String pBuyerPartNoTx,
    	Long pFfValueCd )
		{
        // Every argument is assigned to the field of the same name, in declaration order. The
        // parameters are positional and many of them share a type (Long, Double, String, EzDate).
        // Swapping two arguments of the same type compiles without error and silently stores
        // values under the wrong columns.
        this.BilSelfBillInvoiceHdrId = pBilSelfBillInvoiceHdrId;
        this.EzBuyerSupplierId = pEzBuyerSupplierId;
        this.EzSupplierId = pEzSupplierId;
        this.EzFacilityId = pEzFacilityId;
        this.EzShipToId = pEzShipToId;
        this.EzShipFromId = pEzShipFromId;
        this.InCurrencyId = pInCurrencyId;
        this.FacilityNm = pFacilityNm;
        this.ShipToNm = pShipToNm;
        this.InvoiceNumberTx = pInvoiceNumberTx;
        this.InvoiceTs = pInvoiceTs;
        this.TaxIdTx = pTaxIdTx;
        this.HeaderTotalAm = pHeaderTotalAm;
        this.DueTs = pDueTs;
        this.NetAm = pNetAm;
        this.TotalTaxAm = pTotalTaxAm;
        this.SurchargeAm = pSurchargeAm;
        this.CurrencySn = pCurrencySn;
        this.BilSelfBillInvoiceDtlId = pBilSelfBillInvoiceDtlId;
        this.PtBuyerPartMstrId = pPtBuyerPartMstrId;
        this.EzOrderMeasureTypeId = pEzOrderMeasureTypeId;
        this.PartQtyAm = pPartQtyAm;
        this.PoNumberTx = pPoNumberTx;
        this.PartUnitPriceAm = pPartUnitPriceAm;
        this.ShipperNoTx = pShipperNoTx;
        this.ShipperTs = pShipperTs;
        this.DetailTotalAm = pDetailTotalAm;
        this.ReceiptNoTx = pReceiptNoTx;
        this.ReceiptTs = pReceiptTs;
        this.BilSelfBillInvoiceTaxId = pBilSelfBillInvoiceTaxId;
        this.TaxCodeIdTx = pTaxCodeIdTx;
        this.TaxableAm = pTaxableAm;
        this.TaxAm = pTaxAm;
        this.OrderMeasureTypeCd = pOrderMeasureTypeCd;
        this.BuyerPartNoTx = pBuyerPartNoTx;
        this.FfValueCd = pFfValueCd;
		}

	
	/**
	 * Return the value associated with the column: BIL_SELF_BILL_INVOICE_HDR_ID.
	 */
    public Long getBilSelfBillInvoiceHdrId ()
    	{
    	// Returns the stored reference. Every getter here returns the field as it is, without a
    	// default, so null is passed through to the caller.
    	return this.BilSelfBillInvoiceHdrId;	
    	}
	
	/**
	 * Return the value associated with the column: EZ_BUYER_SUPPLIER_ID.
	 */
    public Long getEzBuyerSupplierId ()
    	{
    	return this.EzBuyerSupplierId;	
    	}
	
	/**
	 * Return the value associated with the column: EZ_SUPPLIER_ID.
	 */
    public Long getEzSupplierId ()
    	{
    	return this.EzSupplierId;	
    	}
	
	/**
	 * Return the value associated with the column: EZ_FACILITY_ID.
	 */
    public Long getEzFacilityId ()
    	{
    	return this.EzFacilityId;	
    	}
	
	/**
	 * Return the value associated with the column: EZ_SHIP_TO_ID.
	 */
    public Long getEzShipToId ()
    	{
    	return this.EzShipToId;	
    	}
	
	/**
	 * Return the value associated with the column: EZ_SHIP_FROM_ID.
	 */
    public Long getEzShipFromId ()
    	{
    	return this.EzShipFromId;	
    	}
	
	/**
	 * Return the value associated with the column: IN_CURRENCY_ID.
	 */
    public Long getInCurrencyId ()
    	{
    	return this.InCurrencyId;	
    	}
	
	/**
	 * Return the value associated with the column: FACILITY_NM.
	 */
    public String getFacilityNm ()
    	{
    	return this.FacilityNm;	
    	}
	
	/**
	 * Return the value associated with the column: SHIP_TO_NM.
	 */
    public String getShipToNm ()
    	{
    	return this.ShipToNm;	
    	}
	
	/**
	 * Return the value associated with the column: INVOICE_NUMBER_TX.
	 */
    public String getInvoiceNumberTx ()
    	{
    	return this.InvoiceNumberTx;	
    	}
	
	/**
	 * Return the value associated with the column: INVOICE_TS.
	 */
    public EzDate getInvoiceTs ()
    	{
    	// The EzDate is returned by reference, not copied. If EzDate is mutable, changes made
    	// through this reference alter the bean.
    	return this.InvoiceTs;	
    	}
	
	/**
	 * Return the value associated with the column: TAX_ID_TX.
	 */
    public String getTaxIdTx ()
    	{
    	return this.TaxIdTx;	
    	}
	
	/**
	 * Return the value associated with the column: HEADER_TOTAL_AM.
	 */
    public Double getHeaderTotalAm ()
    	{
    	return this.HeaderTotalAm;	
    	}
	
	/**
	 * Return the value associated with the column: DUE_TS.
	 */
    public EzDate getDueTs ()
    	{
    	return this.DueTs;	
    	}
	
	/**
	 * Return the value associated with the column: NET_AM.
	 */
    public Double getNetAm ()
    	{
    	return this.NetAm;	
    	}
	
	/**
	 * Return the value associated with the column: TOTAL_TAX_AM.
	 */
    public Double getTotalTaxAm ()
    	{
    	return this.TotalTaxAm;	
    	}
	
	/**
	 * Return the value associated with the column: SURCHARGE_AM.
	 */
    public Double getSurchargeAm ()
    	{
    	return this.SurchargeAm;	
    	}
	
	/**
	 * Return the value associated with the column: CURRENCY_SN.
	 */
    public String getCurrencySn ()
    	{
    	return this.CurrencySn;	
    	}
	
	/**
	 * Return the value associated with the column: BIL_SELF_BILL_INVOICE_DTL_ID.
	 */
    public Long getBilSelfBillInvoiceDtlId ()
    	{
    	return this.BilSelfBillInvoiceDtlId;	
    	}
	
	/**
	 * Return the value associated with the column: PT_BUYER_PART_MSTR_ID.
	 */
    public Long getPtBuyerPartMstrId ()
    	{
    	return this.PtBuyerPartMstrId;	
    	}
	
	/**
	 * Return the value associated with the column: EZ_ORDER_MEASURE_TYPE_ID.
	 */
    public Long getEzOrderMeasureTypeId ()
    	{
    	return this.EzOrderMeasureTypeId;	
    	}
	
	/**
	 * Return the value associated with the column: PART_QTY_AM.
	 */
    public Double getPartQtyAm ()
    	{
    	return this.PartQtyAm;	
    	}
	
	/**
	 * Return the value associated with the column: PO_NUMBER_TX.
	 */
    public String getPoNumberTx ()
    	{
    	return this.PoNumberTx;	
    	}
	
	/**
	 * Return the value associated with the column: PART_UNIT_PRICE_AM.
	 */
    public Double getPartUnitPriceAm ()
    	{
    	return this.PartUnitPriceAm;	
    	}
	
	/**
	 * Return the value associated with the column: SHIPPER_NO_TX.
	 */
    public String getShipperNoTx ()
    	{
    	return this.ShipperNoTx;	
    	}
	
	/**
	 * Return the value associated with the column: SHIPPER_TS.
	 */
    public EzDate getShipperTs ()
    	{
    	return this.ShipperTs;	
    	}
	
	/**
	 * Return the value associated with the column: DETAIL_TOTAL_AM.
	 */
    public Double getDetailTotalAm ()
    	{
    	return this.DetailTotalAm;	
    	}
	
	/**
	 * Return the value associated with the column: RECEIPT_NO_TX.
	 */
    public String getReceiptNoTx ()
    	{
    	return this.ReceiptNoTx;	
    	}
	
	/**
	 * Return the value associated with the column: RECEIPT_TS.
	 */
    public EzDate getReceiptTs ()
    	{
    	return this.ReceiptTs;	
    	}
	
	/**
	 * Return the value associated with the column: BIL_SELF_BILL_INVOICE_TAX_ID.
	 */
    public Long getBilSelfBillInvoiceTaxId ()
    	{
    	return this.BilSelfBillInvoiceTaxId;	
    	}
	
	/**
	 * Return the value associated with the column: TAX_CODE_ID_TX.
	 */
    public String getTaxCodeIdTx ()
    	{
    	return this.TaxCodeIdTx;	
    	}
	
	/**
	 * Return the value associated with the column: TAXABLE_AM.
	 */
    public Double getTaxableAm ()
    	{
    	return this.TaxableAm;	
    	}
	
	/**
	 * Return the value associated with the column: TAX_AM.
	 */
    public Double getTaxAm ()
    	{
    	return this.TaxAm;	
    	}
	
	/**
	 * Return the value associated with the column: ORDER_MEASURE_TYPE_CD.
	 */
    public String getOrderMeasureTypeCd ()
    	{
    	return this.OrderMeasureTypeCd;	
    	}
	
	/**
	 * Return the value associated with the column: BUYER_PART_NO_TX.
	 */
    public String getBuyerPartNoTx ()
    	{
    	return this.BuyerPartNoTx;	
    	}
	
	/**
	 * Return the value associated with the column: FF_VALUE_CD.
	 */
    public Long getFfValueCd ()
    	{
    	return this.FfValueCd;	
    	}
	
	/**
	 * Set the value related to the column: BIL_SELF_BILL_INVOICE_HDR_ID.
	 */
	public void setBilSelfBillInvoiceHdrId( Long value )
		{
		// Setters accept null and perform no validation. Every setter in this class follows the
		// same rule.
		this.BilSelfBillInvoiceHdrId = value;
		}
		
	/**
	 * Set the value related to the column: EZ_BUYER_SUPPLIER_ID.
	 */
	public void setEzBuyerSupplierId( Long value )
		{
		this.EzBuyerSupplierId = value;
		}
		
	/**
	 * Set the value related to the column: EZ_SUPPLIER_ID.
	 */
	public void setEzSupplierId( Long value )
		{
		this.EzSupplierId = value;
		}
		
	/**
	 * Set the value related to the column: EZ_FACILITY_ID.
	 */
	public void setEzFacilityId( Long value )
		{
		this.EzFacilityId = value;
		}
		
	/**
	 * Set the value related to the column: EZ_SHIP_TO_ID.
	 */
	public void setEzShipToId( Long value )
		{
		this.EzShipToId = value;
		}
		
	/**
	 * Set the value related to the column: EZ_SHIP_FROM_ID.
	 */
	public void setEzShipFromId( Long value )
		{
		this.EzShipFromId = value;
		}
		
	/**
	 * Set the value related to the column: IN_CURRENCY_ID.
	 */
	public void setInCurrencyId( Long value )
		{
		this.InCurrencyId = value;
		}
		
	/**
	 * Set the value related to the column: FACILITY_NM.
	 */
	public void setFacilityNm( String value )
		{
		this.FacilityNm = value;
		}
		
	/**
	 * Set the value related to the column: SHIP_TO_NM.
	 */
	public void setShipToNm( String value )
		{
		this.ShipToNm = value;
		}
		
	/**
	 * Set the value related to the column: INVOICE_NUMBER_TX.
	 */
	public void setInvoiceNumberTx( String value )
		{
		this.InvoiceNumberTx = value;
		}
		
	/**
	 * Set the value related to the column: INVOICE_TS.
	 */
	public void setInvoiceTs( EzDate value )
		{
		// Stores the caller's EzDate reference rather than a copy.
		this.InvoiceTs = value;
		}
		
	/**
	 * Set the value related to the column: TAX_ID_TX.
	 */
	public void setTaxIdTx( String value )
		{
		this.TaxIdTx = value;
		}
		
	/**
	 * Set the value related to the column: HEADER_TOTAL_AM.
	 */
	public void setHeaderTotalAm( Double value )
		{
		this.HeaderTotalAm = value;
		}
		
	/**
	 * Set the value related to the column: DUE_TS.
	 */
	public void setDueTs( EzDate value )
		{
		this.DueTs = value;
		}
		
	/**
	 * Set the value related to the column: NET_AM.
	 */
	public void setNetAm( Double value )
		{
		this.NetAm = value;
		}
		
	/**
	 * Set the value related to the column: TOTAL_TAX_AM.
	 */
	public void setTotalTaxAm( Double value )
		{
		this.TotalTaxAm = value;
		}
		
	/**
	 * Set the value related to the column: SURCHARGE_AM.
	 */
	public void setSurchargeAm( Double value )
		{
		this.SurchargeAm = value;
		}
		
	/**
	 * Set the value related to the column: CURRENCY_SN.
	 */
	public void setCurrencySn( String value )
		{
		this.CurrencySn = value;
		}
		
	/**
	 * Set the value related to the column: BIL_SELF_BILL_INVOICE_DTL_ID.
	 */
	public void setBilSelfBillInvoiceDtlId( Long value )
		{
		this.BilSelfBillInvoiceDtlId = value;
		}
		
	/**
	 * Set the value related to the column: PT_BUYER_PART_MSTR_ID.
	 */
	public void setPtBuyerPartMstrId( Long value )
		{
		this.PtBuyerPartMstrId = value;
		}
		
	/**
	 * Set the value related to the column: EZ_ORDER_MEASURE_TYPE_ID.
	 */
	public void setEzOrderMeasureTypeId( Long value )
		{
		this.EzOrderMeasureTypeId = value;
		}
		
	/**
	 * Set the value related to the column: PART_QTY_AM.
	 */
	public void setPartQtyAm( Double value )
		{
		this.PartQtyAm = value;
		}
		
	/**
	 * Set the value related to the column: PO_NUMBER_TX.
	 */
	public void setPoNumberTx( String value )
		{
		this.PoNumberTx = value;
		}
		
	/**
	 * Set the value related to the column: PART_UNIT_PRICE_AM.
	 */
	public void setPartUnitPriceAm( Double value )
		{
		this.PartUnitPriceAm = value;
		}
		
	/**
	 * Set the value related to the column: SHIPPER_NO_TX.
	 */
	public void setShipperNoTx( String value )
		{
		this.ShipperNoTx = value;
		}
		
	/**
	 * Set the value related to the column: SHIPPER_TS.
	 */
	public void setShipperTs( EzDate value )
		{
		this.ShipperTs = value;
		}
		
	/**
	 * Set the value related to the column: DETAIL_TOTAL_AM.
	 */
	public void setDetailTotalAm( Double value )
		{
		this.DetailTotalAm = value;
		}
		
	/**
	 * Set the value related to the column: RECEIPT_NO_TX.
	 */
	public void setReceiptNoTx( String value )
		{
		this.ReceiptNoTx = value;
		}
		
	/**
	 * Set the value related to the column: RECEIPT_TS.
	 */
	public void setReceiptTs( EzDate value )
		{
		this.ReceiptTs = value;
		}
		
	/**
	 * Set the value related to the column: BIL_SELF_BILL_INVOICE_TAX_ID.
	 */
	public void setBilSelfBillInvoiceTaxId( Long value )
		{
		this.BilSelfBillInvoiceTaxId = value;
		}
		
	/**
	 * Set the value related to the column: TAX_CODE_ID_TX.
	 */
	public void setTaxCodeIdTx( String value )
		{
		this.TaxCodeIdTx = value;
		}
		
	/**
	 * Set the value related to the column: TAXABLE_AM.
	 */
	public void setTaxableAm( Double value )
		{
		this.TaxableAm = value;
		}
		
	/**
	 * Set the value related to the column: TAX_AM.
	 */
	public void setTaxAm( Double value )
		{
		this.TaxAm = value;
		}
		
	/**
	 * Set the value related to the column: ORDER_MEASURE_TYPE_CD.
	 */
	public void setOrderMeasureTypeCd( String value )
		{
		this.OrderMeasureTypeCd = value;
		}
		
	/**
	 * Set the value related to the column: BUYER_PART_NO_TX.
	 */
	public void setBuyerPartNoTx( String value )
		{
		this.BuyerPartNoTx = value;
		}
		
	/**
	 * Set the value related to the column: FF_VALUE_CD.
	 */
	public void setFfValueCd( Long value )
		{
		this.FfValueCd = value;
		}
		
	// ---------------
	// Generate XML
	// ---------------
	public String toXml ( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
    	{
    	StringBuffer sb = new StringBuffer();
		// The start tag is written first and the end tag last (at the end of this method), so
		// every data tag sits inside one element named strTag. Nothing may be appended after
		// createXmlEndTag.
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		// Only the ID columns and FF_VALUE_CD are inside this block. With bInclKeys false, the
		// output carries just the descriptive and amount columns. Moving a column across this
		// boundary changes what exports without keys expose.
		if ( bInclKeys )	
			{
			sb.append( BeanUtility.createDataTag( "BIL_SELF_BILL_INVOICE_HDR_ID", getBilSelfBillInvoiceHdrId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId() ) );
			sb.append( BeanUtility.createDataTag( "IN_CURRENCY_ID", getInCurrencyId() ) );
			sb.append( BeanUtility.createDataTag( "BIL_SELF_BILL_INVOICE_DTL_ID", getBilSelfBillInvoiceDtlId() ) );
			sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId() ) );
			sb.append( BeanUtility.createDataTag( "EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId() ) );
			sb.append( BeanUtility.createDataTag( "BIL_SELF_BILL_INVOICE_TAX_ID", getBilSelfBillInvoiceTaxId() ) );
			sb.append( BeanUtility.createDataTag( "FF_VALUE_CD", getFfValueCd() ) );
			}
		sb.append( BeanUtility.createDataTag( "FACILITY_NM", getFacilityNm() ) );
		sb.append( BeanUtility.createDataTag( "SHIP_TO_NM", getShipToNm() ) );
		sb.append( BeanUtility.createDataTag( "INVOICE_NUMBER_TX", getInvoiceNumberTx() ) );
		// Date columns are the only ones passed the user. Every other column uses the two-argument
		// form. A new EzDate column should follow this pattern so that it is rendered the same way
		// as the other dates.
		sb.append( BeanUtility.createDataTag( "INVOICE_TS", getInvoiceTs(), user ) );
		sb.append( BeanUtility.createDataTag( "TAX_ID_TX", getTaxIdTx() ) );
		sb.append( BeanUtility.createDataTag( "HEADER_TOTAL_AM", getHeaderTotalAm() ) );
		sb.append( BeanUtility.createDataTag( "DUE_TS", getDueTs(), user ) );
		sb.append( BeanUtility.createDataTag( "NET_AM", getNetAm() ) );
		sb.append( BeanUtility.createDataTag( "TOTAL_TAX_AM", getTotalTaxAm() ) );
		sb.append( BeanUtility.createDataTag( "SURCHARGE_AM", getSurchargeAm() ) );
		sb.append( BeanUtility.createDataTag( "CURRENCY_SN", getCurrencySn() ) );
		sb.append( BeanUtility.createDataTag( "PART_QTY_AM", getPartQtyAm() ) );
		sb.append( BeanUtility.createDataTag( "PO_NUMBER_TX", getPoNumberTx() ) );
		sb.append( BeanUtility.createDataTag( "PART_UNIT_PRICE_AM", getPartUnitPriceAm() ) );
		sb.append( BeanUtility.createDataTag( "SHIPPER_NO_TX", getShipperNoTx() ) );
		sb.append( BeanUtility.createDataTag( "SHIPPER_TS", getShipperTs(), user ) );
		sb.append( BeanUtility.createDataTag( "DETAIL_TOTAL_AM", getDetailTotalAm() ) );
		sb.append( BeanUtility.createDataTag( "RECEIPT_NO_TX", getReceiptNoTx() ) );
		sb.append( BeanUtility.createDataTag( "RECEIPT_TS", getReceiptTs(), user ) );
		sb.append( BeanUtility.createDataTag( "TAX_CODE_ID_TX", getTaxCodeIdTx() ) );
		sb.append( BeanUtility.createDataTag( "TAXABLE_AM", getTaxableAm() ) );
		sb.append( BeanUtility.createDataTag( "TAX_AM", getTaxAm() ) );
		sb.append( BeanUtility.createDataTag( "ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd() ) );
		sb.append( BeanUtility.createDataTag( "BUYER_PART_NO_TX", getBuyerPartNoTx() ) );
		// Closes the element that was opened with the same strTag, so the start and end tags
		// always share a name.
		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		// Returns a new string on each call; the buffer is not kept on the bean.
		return sb.toString();
		}

	public String toXml ()
		{
		// This overload uses no tag, id or description, includes the keys, and passes a null user
		// to the date tags. The exact text produced with these nulls depends on BeanUtility.
		return toXml( null, null, null, true, null );
		}

	public String toXml ( String strTag, boolean bInclKeys, User user )
		{
		// Same as the full form, but without an id or description.
		return toXml( strTag, null, null, bInclKeys, user );
		}

	public String toString ()
		{
		// toString produces the full XML with keys on every call. Logging or string concatenation
		// of a bean therefore builds every tag, and it also includes the ID columns.
		return toXml();
		}
	
	/**
	 * Compare this bean with another object.
	 * 
	 * Only the class names are compared; the column values
	 * are not taken into account.
	 * 
	 * @param  obj The object to compare with.
	 * @return <code>true</code> if the object is of the same class.
	 */
	public boolean equals ( Object obj )
		{
		// if the classes are different, return false
		if ( obj == null || ! obj.getClass().getName().equals( this.getClass().getName() ) )
			return false;
		
		// No column is compared, so any two instances of this class are equal. A HashSet or
		// HashMap key set will keep only one of them, and List.contains or remove will match the
		// first bean found.
		boolean isEqual = true;

		return isEqual;
		}

	/**
	 * Obtain the hashcode value for this instance.
	 * 
	 * No property values are included, so every instance
	 * returns the same value.
	 * 
	 * @return The hashcode.
	 */
	public int hashCode ()
		{
		// HashCodeBuilder is given no values here, so this always returns the builder's initial
		// seed. Every instance therefore hashes alike, which keeps hashCode consistent with equals
		// (equal objects must share a hash code). The cost is that hash-based collections place
		// all of these beans in one bucket.
		int hashCode = new HashCodeBuilder().toHashCode();

		return hashCode;
		}

	/**
	 * Null until addFfValues or addFfValue is called, so getFlexFields may return null.
	 */
	protected Collection flxFieldColl = null;
	
	public Collection getFlexFields()
		{
		// Returns the live collection, or null, rather than a copy.
		return flxFieldColl;
		}
	
	/**
	 * Add a FlexField to the collection.
	 * 
	 * @param ffValue  The FlexFieldValue to add.
	 */
	public void addFfValue( FlexFieldValue ffValue )
		{
		// flxFieldColl starts as null; a new list is made here if addFfValues has not supplied one.
		// A collection passed to addFfValues must support add.
		if( flxFieldColl == null ) flxFieldColl = new ArrayList();
		flxFieldColl.add( ffValue );
		}
		
	/**
	 * Replace the FlexField collection with the given one.
	 * 
	 * @param ffValue  The FlexFieldValue collection to use.
	 */
	public void addFfValues( Collection ffValue )
		{
		// Stores the caller's reference as it is. Later changes to that collection, or adds made
		// through addFfValue, are visible on both sides. Passing null puts the bean back in its
		// initial state.
		flxFieldColl = ffValue;
		}
		
	/**
	 * Remove a FlexField from the collection.
	 * Currently does nothing.
	 * 
	 * @param ffCode  The code of the FlexFieldValue to remove.
	 */
	public void removeFfValue( long ffCode )
		{
		}
		
	}
