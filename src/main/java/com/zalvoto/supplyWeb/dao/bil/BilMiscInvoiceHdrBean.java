/*
 * Holds one row of the BIL_MISC_INVOICE_HDR table as a mutable bean: its primary key, foreign-key
 * ids, audit columns, invoice amounts and dates, and a collection of flex-field values. Values
 * come in through the constructors or setters and go out through the getters or toXml, which
 * builds an XML element with BeanUtility. The foreign-key columns are written only on request, and
 * each date is formatted with the User passed in. Identity rests on the primary key alone, because
 * equals and hashCode look only at BilMiscInvoiceHdrId. toString returns the full XML, keys
 * included.
 */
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

public class BilMiscInvoiceHdrBean
implements
	FlexFieldBeanSupport,
	Exportable,
	Serializable
{
	/**
	 * Table name exposed as a constant so callers can refer to the table this bean maps without
	 * repeating the literal.
	 */
	public static final String tableName="BIL_MISC_INVOICE_HDR";
	
	/**
	 * -1 means no primary key has been assigned yet; setBilMiscInvoiceHdrId(Long) also maps null
	 * back to -1. Because equals compares only this field, any two beans still holding -1 compare
	 * equal and share a hash code.
	 */
	protected long BilMiscInvoiceHdrId=-1L;
	protected Long EzNoteId=null;
	protected Long BilTaxCodeId=null;
	protected Long EzBuyerSupplierId=null;
	protected Long EzFacilityId=null;
	protected Long EzShipToId=null;
	protected Long EzShipFromId=null;
	protected Long InCurrencyId=null;
	protected Long CreateUserId=null;
	protected EzDate CreateTs=null;
	protected Long UpdateUserId=null;
	protected EzDate UpdateTs=null;
	protected String InvoiceStateIdTx=null;
	protected String InvoiceNumberTx=null;
	protected EzDate InvoiceTs=null;
	protected Double InvoiceAm=null;
	protected EzDate InvoiceDueTs=null;
	protected EzDate DiscountDt=null;
	protected Double DiscountAm=null;
	protected Double TaxPercentAm=null;
	protected Double TaxAm=null;
	protected EzDate PublishedTs=null;
	protected EzDate RepublishedTs=null;
	protected EzDate CancelledTs=null;
	protected EzDate PaidTs=null;
	protected Long FfValueCd=null;
	
	public BilMiscInvoiceHdrBean(){}
	
	/**
	 * Builds a bean from business data only. The id stays -1, and CreateUserId, CreateTs,
	 * UpdateUserId and UpdateTs stay null until set.
	 */
	public BilMiscInvoiceHdrBean(
	Long EzNoteId,
	Long BilTaxCodeId,
	Long EzBuyerSupplierId,
	Long EzFacilityId,
	Long EzShipToId,
	Long EzShipFromId,
	Long InCurrencyId,
	String InvoiceStateIdTx,
	String InvoiceNumberTx,
	EzDate InvoiceTs,
	Double InvoiceAm,
	EzDate InvoiceDueTs,
	EzDate DiscountDt,
	Double DiscountAm,
	Double TaxPercentAm,
	Double TaxAm,
	EzDate PublishedTs,
	EzDate RepublishedTs,
	EzDate CancelledTs,
	EzDate PaidTs,
	Long FfValueCd
)
	{
		this.EzNoteId=EzNoteId;
		this.BilTaxCodeId=BilTaxCodeId;
		this.EzBuyerSupplierId=EzBuyerSupplierId;
		this.EzFacilityId=EzFacilityId;
		this.EzShipToId=EzShipToId;
		this.EzShipFromId=EzShipFromId;
		this.InCurrencyId=InCurrencyId;
		this.InvoiceStateIdTx=InvoiceStateIdTx;
		this.InvoiceNumberTx=InvoiceNumberTx;
		this.InvoiceTs=InvoiceTs;
		this.InvoiceAm=InvoiceAm;
		this.InvoiceDueTs=InvoiceDueTs;
		this.DiscountDt=DiscountDt;
		this.DiscountAm=DiscountAm;
		this.TaxPercentAm=TaxPercentAm;
		this.TaxAm=TaxAm;
		this.PublishedTs=PublishedTs;
		this.RepublishedTs=RepublishedTs;
		this.CancelledTs=CancelledTs;
		this.PaidTs=PaidTs;
		this.FfValueCd=FfValueCd;
	}

/**
 * Builds a bean with every column, including the primary key and the four audit fields, so a
 * complete row can be carried in one call.
 */
public BilMiscInvoiceHdrBean(
	long BilMiscInvoiceHdrId,
	Long EzNoteId,
	Long BilTaxCodeId,
	Long EzBuyerSupplierId,
	Long EzFacilityId,
	Long EzShipToId,
	Long EzShipFromId,
	Long InCurrencyId,
	Long CreateUserId,
	EzDate CreateTs,
	Long UpdateUserId,
	EzDate UpdateTs,
	String InvoiceStateIdTx,
	String InvoiceNumberTx,
	EzDate InvoiceTs,
	Double InvoiceAm,
	EzDate InvoiceDueTs,
	EzDate DiscountDt,
	Double DiscountAm,
	Double TaxPercentAm,
	Double TaxAm,
	EzDate PublishedTs,
	EzDate RepublishedTs,
	EzDate CancelledTs,
	EzDate PaidTs,
	Long FfValueCd
	
) {
		this.BilMiscInvoiceHdrId=BilMiscInvoiceHdrId;
		this.EzNoteId=EzNoteId;
		this.BilTaxCodeId=BilTaxCodeId;
		this.EzBuyerSupplierId=EzBuyerSupplierId;
		this.EzFacilityId=EzFacilityId;
		this.EzShipToId=EzShipToId;
		this.EzShipFromId=EzShipFromId;
		this.InCurrencyId=InCurrencyId;
		this.CreateUserId=CreateUserId;
		this.CreateTs=CreateTs;
		this.UpdateUserId=UpdateUserId;
		this.UpdateTs=UpdateTs;
		this.InvoiceStateIdTx=InvoiceStateIdTx;
		this.InvoiceNumberTx=InvoiceNumberTx;
		this.InvoiceTs=InvoiceTs;
		this.InvoiceAm=InvoiceAm;
		this.InvoiceDueTs=InvoiceDueTs;
		this.DiscountDt=DiscountDt;
		this.DiscountAm=DiscountAm;
		this.TaxPercentAm=TaxPercentAm;
		this.TaxAm=TaxAm;
		this.PublishedTs=PublishedTs;
		this.RepublishedTs=RepublishedTs;
		this.CancelledTs=CancelledTs;
		this.PaidTs=PaidTs;
		this.FfValueCd=FfValueCd;
	}
	
	/**
	 * Returns the same value as getBilMiscInvoiceHdrId, under the generic name getPk.
	 */
	public long getPk(){return BilMiscInvoiceHdrId;}
	public long getBilMiscInvoiceHdrId(){return BilMiscInvoiceHdrId;} 
	public Long getEzNoteId(){return EzNoteId;} 
	public Long getBilTaxCodeId(){return BilTaxCodeId;} 
	public Long getEzBuyerSupplierId(){return EzBuyerSupplierId;} 
	public Long getEzFacilityId(){return EzFacilityId;} 
	public Long getEzShipToId(){return EzShipToId;} 
	public Long getEzShipFromId(){return EzShipFromId;} 
	public Long getInCurrencyId(){return InCurrencyId;} 
	public Long getCreateUserId(){return CreateUserId;} 
	public EzDate getCreateTs(){return CreateTs;} 
	public Long getUpdateUserId(){return UpdateUserId;} 
	public EzDate getUpdateTs(){return UpdateTs;} 
	public String getInvoiceStateIdTx(){return InvoiceStateIdTx;} 
	public String getInvoiceNumberTx(){return InvoiceNumberTx;} 
	public EzDate getInvoiceTs(){return InvoiceTs;} 
	public Double getInvoiceAm(){return InvoiceAm;} 
	public EzDate getInvoiceDueTs(){return InvoiceDueTs;} 
	public EzDate getDiscountDt(){return DiscountDt;} 
	public Double getDiscountAm(){return DiscountAm;} 
	public Double getTaxPercentAm(){return TaxPercentAm;} 
	public Double getTaxAm(){return TaxAm;} 
	public EzDate getPublishedTs(){return PublishedTs;} 
	public EzDate getRepublishedTs(){return RepublishedTs;} 
	public EzDate getCancelledTs(){return CancelledTs;} 
	public EzDate getPaidTs(){return PaidTs;} 
	public Long getFfValueCd(){return FfValueCd;} 
	
	/**
	 * The key setters are package-private, so only code in this package can assign or change the
	 * primary key.
	 */
	void setPk(long value){BilMiscInvoiceHdrId=value;}
	/**
	 * A null Long becomes -1 rather than throwing on unboxing. For example, passing null leaves
	 * the bean looking unsaved, with id -1.
	 */
	void setBilMiscInvoiceHdrId(Long value){BilMiscInvoiceHdrId=(value==null)?-1:value.longValue();}
	void setBilMiscInvoiceHdrId(long value){BilMiscInvoiceHdrId=value;}

	public void setEzNoteId(Long value){EzNoteId=value;} 
	public void setBilTaxCodeId(Long value){BilTaxCodeId=value;} 
	public void setEzBuyerSupplierId(Long value){EzBuyerSupplierId=value;} 
	public void setEzFacilityId(Long value){EzFacilityId=value;} 
	public void setEzShipToId(Long value){EzShipToId=value;} 
	public void setEzShipFromId(Long value){EzShipFromId=value;} 
	public void setInCurrencyId(Long value){InCurrencyId=value;} 
	public void setCreateUserId(Long value){CreateUserId=value;} 
	public void setCreateTs(EzDate value){CreateTs=value;} 
	public void setUpdateUserId(Long value){UpdateUserId=value;} 
	public void setUpdateTs(EzDate value){UpdateTs=value;} 
	public void setInvoiceStateIdTx(String value){InvoiceStateIdTx=value;} 
	public void setInvoiceNumberTx(String value){InvoiceNumberTx=value;} 
	public void setInvoiceTs(EzDate value){InvoiceTs=value;} 
	public void setInvoiceAm(Double value){InvoiceAm=value;} 
	public void setInvoiceDueTs(EzDate value){InvoiceDueTs=value;} 
	public void setDiscountDt(EzDate value){DiscountDt=value;} 
	public void setDiscountAm(Double value){DiscountAm=value;} 
	public void setTaxPercentAm(Double value){TaxPercentAm=value;} 
	public void setTaxAm(Double value){TaxAm=value;} 
	public void setPublishedTs(EzDate value){PublishedTs=value;} 
	public void setRepublishedTs(EzDate value){RepublishedTs=value;} 
	public void setCancelledTs(EzDate value){CancelledTs=value;} 
	public void setPaidTs(EzDate value){PaidTs=value;} 
	public void setFfValueCd(Long value){FfValueCd=value;} 
	/**
	 * Wraps the row in an element opened by createXmlStartTag(strTag, strId, strDescr) and closed
	 * by createXmlEndTag(strTag). Each column becomes a data tag named after its database column,
	 * in a fixed order. EzDate values get the user argument so BeanUtility can format them for
	 * that user, while numbers and strings are passed without it.
	 */
	public String toXml(
		String strTag,
		String strId,
		String strDescr,
		boolean bInclKeys,
		User user
     ){
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		// When bInclKeys is false, all ten id-style columns are left out, FF_VALUE_CD and the two
		// user ids included. The audit timestamps below are still written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_NOTE_ID", getEzNoteId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		}
		// These calls use the three-argument createDataTag overload, which takes the User. This
		// applies to every EzDate field below.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("INVOICE_STATE_ID_TX", getInvoiceStateIdTx()));
		sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
		sb.append(BeanUtility.createDataTag("INVOICE_TS",getInvoiceTs(),user));
		sb.append(BeanUtility.createDataTag("INVOICE_AM", getInvoiceAm()));
		sb.append(BeanUtility.createDataTag("INVOICE_DUE_TS",getInvoiceDueTs(),user));
		sb.append(BeanUtility.createDataTag("DISCOUNT_DT",getDiscountDt(),user));
		sb.append(BeanUtility.createDataTag("DISCOUNT_AM", getDiscountAm()));
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
		sb.append(BeanUtility.createDataTag("TAX_AM", getTaxAm()));
		sb.append(BeanUtility.createDataTag("PUBLISHED_TS",getPublishedTs(),user));
		sb.append(BeanUtility.createDataTag("REPUBLISHED_TS",getRepublishedTs(),user));
		sb.append(BeanUtility.createDataTag("CANCELLED_TS",getCancelledTs(),user));
		sb.append(BeanUtility.createDataTag("PAID_TS",getPaidTs(),user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	
	}

	/**
	 * Renders with null tag, id and description, keys included and no user. toString relies on
	 * this form.
	 */
	public String toXml(){return toXml(null,null,null,true,null);}

	/**
	 * Shortcut for callers that want a named element and a choice about keys, but no id or
	 * description attributes.
	 */
	public String toXml(String strTag,boolean bInclKeys,User user){
		return toXml(strTag,null,null,bInclKeys,user);
	}
	
	/**
	 * Logging or printing a bean therefore produces the complete XML, key columns included.
	 */
	public String toString(){return toXml();}

	public boolean equals(Object obj) {
		// Compares runtime class names instead of using instanceof, so an instance of a subclass
		// is never equal to an instance of this class, and the reverse holds too.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
		{
			return false;
		}
		BilMiscInvoiceHdrBean bean2=(BilMiscInvoiceHdrBean) obj;

		// Only the primary key decides equality. Two beans with id 42 are equal even if every
		// invoice field differs.
		if (getBilMiscInvoiceHdrId() != bean2.getBilMiscInvoiceHdrId()) return false;
		return true;
	}
	/**
	 * Builds the hash from the id alone, matching equals, so beans that are equal always land in
	 * the same hash bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getBilMiscInvoiceHdrId())
			.toHashCode();
	}
	
	/**
	 * Stays null until addFfValue or addFfValues is called, so getFlexFields can return null for a
	 * bean with no flex fields.
	 */
	protected Collection flxFieldColl=null;
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	/**
	 * Creates the ArrayList on the first add, then appends. Duplicates are not checked, so adding
	 * the same value twice stores it twice.
	 */
	public void addFfValue(FlexFieldValue ffValue) {
		if (this.flxFieldColl==null) this.flxFieldColl=new ArrayList();
		this.flxFieldColl.add(ffValue);
	}

	/**
	 * Replaces the whole collection with the caller's object instead of copying it. Later
	 * addFfValue calls and getFlexFields work on that same collection.
	 */
	public void addFfValues(Collection ffValue) {
		this.flxFieldColl=ffValue; 
	}

	public void removeFfValue(long ffCode) {
	}
}
