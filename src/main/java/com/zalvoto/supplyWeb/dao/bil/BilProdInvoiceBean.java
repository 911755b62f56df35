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
 * A data bean for the BIL_PROD_INVOICE table.
 */
public class BilProdInvoiceBean implements FlexFieldBeanSupport, Exportable, Serializable {

   /**
    * The table this bean maps to. The data tag names written by toXml are the column names of this
    * table.
    */
   public static final String tableName = "BIL_PROD_INVOICE";

   /**
    * Primitive key, so it can never be null. The value -1 marks a bean whose primary key has not
    * been assigned yet; every constructor except the full one leaves it at -1.
    */
   protected long BilProdInvoiceId		= -1;
   protected Long InCurrencyId		= null;
   protected Long EzBuyerSupplierId		= null;
   protected Long ScShipperHdrId		= null;
   protected Long EzShipToId		= null;
   protected Long EzFacilityId		= null;
   protected Long EzShipFromId		= null;
   protected Long BillToAddressId		= null;
   protected Long RemitToAddressId		= null;
   protected String AetcTx		= null;
   protected Long CreateUserId		= null;
   protected String InvoiceNumberTx		= null;
   protected EzDate CreateTs		= null;
   protected EzDate InvoiceDt		= null;
   protected Long UpdateUserId		= null;
   protected EzDate UpdateTs		= null;
   protected String SupplierTaxIdTx		= null;
   protected String CustomerTaxIdTx		= null;
   protected String FreightCd		= null;
   protected String BillOfLadingTx		= null;
   protected Long TermsNetDaysAm		= null;
   protected Long InquiryAddressId		= null;
   protected String ShipperNoTx		= null;
   protected Double ShippingFeeAm		= null;
   protected Double HandlingFeeAm		= null;
   protected EzDate ShipperDt		= null;
   /**
    * Kept as an ordinary column next to the separate flex field collection; nothing in this class
    * ties this value to that collection.
    */
   protected Long FfValueCd		= null;
   protected Long TermsDiscountDaysAm		= null;
   protected Double TermsDiscountPercentAm		= null;
   protected String StatusCd		= null;
   protected Double LineItemQty		= null;
   protected Double LineItemAm		= null;
   protected Double TaxAm		= null;
   protected Double TaxPercent		= null;
   protected String TaxCodeIdTx		= null;
   protected String TaxCodeDescrTx		= null;
   protected Double DiscountAm		= null;
   protected Double SurchargeAm		= null;
   protected Double InvoiceAm		= null;
   protected Double ShippingCostAm		= null;
   protected Double HandlingCostAm		= null;
   protected String SupplierCommentTx		= null;
   protected String InvoiceTypeCd		= null;
   protected String CustomerCommentTx		= null;
   protected String CommentTx		= null;

   /**
    * Creates a new instance with all default field values.
    */
   public BilProdInvoiceBean() {

   }

   
   /**
    * Creates a new instance with the specified field values, less the
    * unique identifier and the create/update audit fields.
    */
   public BilProdInvoiceBean(Long InCurrencyId,
		Long EzBuyerSupplierId,
		Long ScShipperHdrId,
		Long EzShipToId,
		Long EzFacilityId,
		Long EzShipFromId,
		Long BillToAddressId,
		Long RemitToAddressId,
		String AetcTx,
		String InvoiceNumberTx,
		EzDate InvoiceDt,
		String SupplierTaxIdTx,
		String CustomerTaxIdTx,
		String FreightCd,
		String BillOfLadingTx,
		Long TermsNetDaysAm,
		Long InquiryAddressId,
		String ShipperNoTx,
		Double ShippingFeeAm,
		Double HandlingFeeAm,
		EzDate ShipperDt,
		Long FfValueCd,
		Long TermsDiscountDaysAm,
		Double TermsDiscountPercentAm,
		String StatusCd,
		Double LineItemQty,
		Double LineItemAm,
		Double TaxAm,
		Double TaxPercent,
		String TaxCodeIdTx,
		String TaxCodeDescrTx,
		Double DiscountAm,
		Double SurchargeAm,
		Double InvoiceAm,
		Double ShippingCostAm,
		Double HandlingCostAm,
		String SupplierCommentTx,
		String InvoiceTypeCd,
		String CustomerCommentTx,
		String CommentTx) {

      // This constructor sets neither the key nor CreateUserId, CreateTs, UpdateUserId or
      // UpdateTs; they stay at -1 and null until a caller sets them through the package-private
      // setters or the public audit setters.
      this.InCurrencyId	= InCurrencyId;
      this.EzBuyerSupplierId	= EzBuyerSupplierId;
      this.ScShipperHdrId	= ScShipperHdrId;
      this.EzShipToId	= EzShipToId;
      this.EzFacilityId	= EzFacilityId;
      this.EzShipFromId	= EzShipFromId;
      this.BillToAddressId	= BillToAddressId;
      this.RemitToAddressId	= RemitToAddressId;
      this.AetcTx	= AetcTx;
      this.InvoiceNumberTx	= InvoiceNumberTx;
      this.InvoiceDt	= InvoiceDt;
      this.SupplierTaxIdTx	= SupplierTaxIdTx;
      this.CustomerTaxIdTx	= CustomerTaxIdTx;
      this.FreightCd	= FreightCd;
      this.BillOfLadingTx	= BillOfLadingTx;
      this.TermsNetDaysAm	= TermsNetDaysAm;
      this.InquiryAddressId	= InquiryAddressId;
      this.ShipperNoTx	= ShipperNoTx;
      this.ShippingFeeAm	= ShippingFeeAm;
      this.HandlingFeeAm	= HandlingFeeAm;
      this.ShipperDt	= ShipperDt;
      this.FfValueCd	= FfValueCd;
      this.TermsDiscountDaysAm	= TermsDiscountDaysAm;
      this.TermsDiscountPercentAm	= TermsDiscountPercentAm;
      this.StatusCd	= StatusCd;
      this.LineItemQty	= LineItemQty;
      this.LineItemAm	= LineItemAm;
      this.TaxAm	= TaxAm;
      this.TaxPercent	= TaxPercent;
      this.TaxCodeIdTx	= TaxCodeIdTx;
      this.TaxCodeDescrTx	= TaxCodeDescrTx;
      this.DiscountAm	= DiscountAm;
      this.SurchargeAm	= SurchargeAm;
      this.InvoiceAm	= InvoiceAm;
      this.ShippingCostAm	= ShippingCostAm;
      this.HandlingCostAm	= HandlingCostAm;
      this.SupplierCommentTx	= SupplierCommentTx;
      this.InvoiceTypeCd	= InvoiceTypeCd;
      this.CustomerCommentTx	= CustomerCommentTx;
      this.CommentTx	= CommentTx;
   }
   
   
   /**
    * Creates a new instance with all field values specified.
    */
   public BilProdInvoiceBean(long BilProdInvoiceId,
		Long InCurrencyId,
		Long EzBuyerSupplierId,
		Long ScShipperHdrId,
		Long EzShipToId,
		Long EzFacilityId,
		Long EzShipFromId,
		Long BillToAddressId,
		Long RemitToAddressId,
		String AetcTx,
		Long CreateUserId,
		String InvoiceNumberTx,
		EzDate CreateTs,
		EzDate InvoiceDt,
		Long UpdateUserId,
		EzDate UpdateTs,
		String SupplierTaxIdTx,
		String CustomerTaxIdTx,
		String FreightCd,
		String BillOfLadingTx,
		Long TermsNetDaysAm,
		Long InquiryAddressId,
		String ShipperNoTx,
		Double ShippingFeeAm,
		Double HandlingFeeAm,
		EzDate ShipperDt,
		Long FfValueCd,
		Long TermsDiscountDaysAm,
		Double TermsDiscountPercentAm,
		String StatusCd,
		Double LineItemQty,
		Double LineItemAm,
		Double TaxAm,
		Double TaxPercent,
		String TaxCodeIdTx,
		String TaxCodeDescrTx,
		Double DiscountAm,
		Double SurchargeAm,
		Double InvoiceAm,
		Double ShippingCostAm,
		Double HandlingCostAm,
		String SupplierCommentTx,
		String InvoiceTypeCd,
		String CustomerCommentTx,
		String CommentTx) {

      // Every column is set here, including the key and the audit fields, so this constructor
      // suits a row already read from the table. The argument order must match the parameter list
      // exactly, because many neighbouring parameters share the type Long, Double or String and a
      // swap still compiles.
      this.BilProdInvoiceId	= BilProdInvoiceId;
      this.InCurrencyId	= InCurrencyId;
      this.EzBuyerSupplierId	= EzBuyerSupplierId;
      this.ScShipperHdrId	= ScShipperHdrId;
      this.EzShipToId	= EzShipToId;
      this.EzFacilityId	= EzFacilityId;
      this.EzShipFromId	= EzShipFromId;
      this.BillToAddressId	= BillToAddressId;
      this.RemitToAddressId	= RemitToAddressId;
      this.AetcTx	= AetcTx;
      this.CreateUserId	= CreateUserId;
      this.InvoiceNumberTx	= InvoiceNumberTx;
      this.CreateTs	= CreateTs;
      this.InvoiceDt	= InvoiceDt;
      this.UpdateUserId	= UpdateUserId;
      this.UpdateTs	= UpdateTs;
      this.SupplierTaxIdTx	= SupplierTaxIdTx;
      this.CustomerTaxIdTx	= CustomerTaxIdTx;
      this.FreightCd	= FreightCd;
      this.BillOfLadingTx	= BillOfLadingTx;
      this.TermsNetDaysAm	= TermsNetDaysAm;
      this.InquiryAddressId	= InquiryAddressId;
      this.ShipperNoTx	= ShipperNoTx;
      this.ShippingFeeAm	= ShippingFeeAm;
      this.HandlingFeeAm	= HandlingFeeAm;
      this.ShipperDt	= ShipperDt;
      this.FfValueCd	= FfValueCd;
      this.TermsDiscountDaysAm	= TermsDiscountDaysAm;
      this.TermsDiscountPercentAm	= TermsDiscountPercentAm;
      this.StatusCd	= StatusCd;
      this.LineItemQty	= LineItemQty;
      this.LineItemAm	= LineItemAm;
      this.TaxAm	= TaxAm;
      this.TaxPercent	= TaxPercent;
      this.TaxCodeIdTx	= TaxCodeIdTx;
      this.TaxCodeDescrTx	= TaxCodeDescrTx;
      this.DiscountAm	= DiscountAm;
      this.SurchargeAm	= SurchargeAm;
      this.InvoiceAm	= InvoiceAm;
      this.ShippingCostAm	= ShippingCostAm;
      this.HandlingCostAm	= HandlingCostAm;
      this.SupplierCommentTx	= SupplierCommentTx;
      this.InvoiceTypeCd	= InvoiceTypeCd;
      this.CustomerCommentTx	= CustomerCommentTx;
      this.CommentTx	= CommentTx;
   }
   
   
   /**
    * returns the unique identifier (primary key value) of this instance.
    */
   public long getPk() {
      // The same value as getBilProdInvoiceId. It returns -1 while the bean has no assigned key.
      return this.BilProdInvoiceId;
   }


   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public long getBilProdInvoiceId() {
      return this.BilProdInvoiceId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getInCurrencyId() {
      return this.InCurrencyId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getEzBuyerSupplierId() {
      return this.EzBuyerSupplierId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getScShipperHdrId() {
      return this.ScShipperHdrId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getEzShipToId() {
      return this.EzShipToId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getEzFacilityId() {
      return this.EzFacilityId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getEzShipFromId() {
      return this.EzShipFromId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getBillToAddressId() {
      return this.BillToAddressId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getRemitToAddressId() {
      return this.RemitToAddressId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getAetcTx() {
      return this.AetcTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getCreateUserId() {
      return this.CreateUserId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getInvoiceNumberTx() {
      return this.InvoiceNumberTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public EzDate getCreateTs() {
      return this.CreateTs;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public EzDate getInvoiceDt() {
      return this.InvoiceDt;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getUpdateUserId() {
      return this.UpdateUserId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public EzDate getUpdateTs() {
      return this.UpdateTs;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getSupplierTaxIdTx() {
      return this.SupplierTaxIdTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getCustomerTaxIdTx() {
      return this.CustomerTaxIdTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getFreightCd() {
      return this.FreightCd;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getBillOfLadingTx() {
      return this.BillOfLadingTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getTermsNetDaysAm() {
      return this.TermsNetDaysAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getInquiryAddressId() {
      return this.InquiryAddressId;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getShipperNoTx() {
      return this.ShipperNoTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getShippingFeeAm() {
      return this.ShippingFeeAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getHandlingFeeAm() {
      return this.HandlingFeeAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public EzDate getShipperDt() {
      return this.ShipperDt;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getFfValueCd() {
      return this.FfValueCd;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Long getTermsDiscountDaysAm() {
      return this.TermsDiscountDaysAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getTermsDiscountPercentAm() {
      return this.TermsDiscountPercentAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getStatusCd() {
      return this.StatusCd;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getLineItemQty() {
      return this.LineItemQty;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getLineItemAm() {
      return this.LineItemAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getTaxAm() {
      return this.TaxAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getTaxPercent() {
      return this.TaxPercent;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getTaxCodeIdTx() {
      return this.TaxCodeIdTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getTaxCodeDescrTx() {
      return this.TaxCodeDescrTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getDiscountAm() {
      return this.DiscountAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getSurchargeAm() {
      return this.SurchargeAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getInvoiceAm() {
      return this.InvoiceAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getShippingCostAm() {
      return this.ShippingCostAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public Double getHandlingCostAm() {
      return this.HandlingCostAm;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getSupplierCommentTx() {
      return this.SupplierCommentTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getInvoiceTypeCd() {
      return this.InvoiceTypeCd;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getCustomerCommentTx() {
      return this.CustomerCommentTx;
   }

   /**
    * returns the attribute identified by the column name identical to the constant name.
    */
   public String getCommentTx() {
      return this.CommentTx;
   }

   
   // mutator methods
      
   /**
    * Sets the primary key of this instance.  This can be used if the
    * primary key value was not assigned at the time this bean was created.
    */
   void setPk(long nPk) {
      // Package-private, so only code in this package can assign the key. It writes the same field
      // as setBilProdInvoiceId(long).
      this.BilProdInvoiceId = nPk;
   }
   

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   void setBilProdInvoiceId(Long value) {
      // A null Long maps to -1, the same value a new bean starts with, so clearing the id puts the
      // bean back into the unsaved state used by the no-argument and partial constructors.
      this.BilProdInvoiceId = value == null ? -1 : value.longValue();
   }

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   void setBilProdInvoiceId(long value) {
      // Package-private like setPk, so only code in this package can change the key.
      this.BilProdInvoiceId = value;
   }

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setInCurrencyId(Long value) {
      this.InCurrencyId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setEzBuyerSupplierId(Long value) {
      this.EzBuyerSupplierId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setScShipperHdrId(Long value) {
      this.ScShipperHdrId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setEzShipToId(Long value) {
      this.EzShipToId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setEzFacilityId(Long value) {
      this.EzFacilityId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setEzShipFromId(Long value) {
      this.EzShipFromId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setBillToAddressId(Long value) {
      this.BillToAddressId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setRemitToAddressId(Long value) {
      this.RemitToAddressId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setAetcTx(String value) {
      this.AetcTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setCreateUserId(Long value) {
      this.CreateUserId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setInvoiceNumberTx(String value) {
      this.InvoiceNumberTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setCreateTs(EzDate value) {
      this.CreateTs = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setInvoiceDt(EzDate value) {
      this.InvoiceDt = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setUpdateUserId(Long value) {
      this.UpdateUserId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setUpdateTs(EzDate value) {
      this.UpdateTs = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setSupplierTaxIdTx(String value) {
      this.SupplierTaxIdTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setCustomerTaxIdTx(String value) {
      this.CustomerTaxIdTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setFreightCd(String value) {
      this.FreightCd = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setBillOfLadingTx(String value) {
      this.BillOfLadingTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setTermsNetDaysAm(Long value) {
      this.TermsNetDaysAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setInquiryAddressId(Long value) {
      this.InquiryAddressId = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setShipperNoTx(String value) {
      this.ShipperNoTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setShippingFeeAm(Double value) {
      this.ShippingFeeAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setHandlingFeeAm(Double value) {
      this.HandlingFeeAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setShipperDt(EzDate value) {
      this.ShipperDt = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setFfValueCd(Long value) {
      this.FfValueCd = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setTermsDiscountDaysAm(Long value) {
      this.TermsDiscountDaysAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setTermsDiscountPercentAm(Double value) {
      this.TermsDiscountPercentAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setStatusCd(String value) {
      this.StatusCd = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setLineItemQty(Double value) {
      this.LineItemQty = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setLineItemAm(Double value) {
      this.LineItemAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setTaxAm(Double value) {
      this.TaxAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setTaxPercent(Double value) {
      this.TaxPercent = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setTaxCodeIdTx(String value) {
      this.TaxCodeIdTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setTaxCodeDescrTx(String value) {
      this.TaxCodeDescrTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setDiscountAm(Double value) {
      this.DiscountAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setSurchargeAm(Double value) {
      this.SurchargeAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setInvoiceAm(Double value) {
      this.InvoiceAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setShippingCostAm(Double value) {
      this.ShippingCostAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setHandlingCostAm(Double value) {
      this.HandlingCostAm = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setSupplierCommentTx(String value) {
      this.SupplierCommentTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setInvoiceTypeCd(String value) {
      this.InvoiceTypeCd = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setCustomerCommentTx(String value) {
      this.CustomerCommentTx = value;
   }

			

   /**
    * Set the attribute identified by the column name identical to the
    * constant name.
    */
   public void setCommentTx(String value) {
      this.CommentTx = value;
   }

			

   
   /**
    * Builds an XML fragment between the start tag and end tag made from strTag. When bInclKeys is
    * false the id-style columns inside the if block are left out, but BilProdInvoiceId itself is
    * never written in either case. The user argument is passed only to the date columns, so any
    * formatting that depends on the user affects CREATE_TS, INVOICE_DT, UPDATE_TS and SHIPPER_DT
    * alone.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys,
			User user) {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // TERMS_NET_DAYS_AM and TERMS_DISCOUNT_DAYS_AM are written only in this block, so leaving
      // keys out also drops those two numeric columns.
      if (bInclKeys) {
		sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
		sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
		sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
		sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
		sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
		sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
		sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		sb.append(BeanUtility.createDataTag("TERMS_NET_DAYS_AM", getTermsNetDaysAm()));
		sb.append(BeanUtility.createDataTag("INQUIRY_ADDRESS_ID", getInquiryAddressId()));
		sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		sb.append(BeanUtility.createDataTag("TERMS_DISCOUNT_DAYS_AM", getTermsDiscountDaysAm()));
		sb.append(BeanUtility.createDataTag("BILL_TO_ADDRESS_ID", getBillToAddressId()));
		sb.append(BeanUtility.createDataTag("REMIT_TO_ADDRESS_ID", getRemitToAddressId()));
	}
	sb.append(BeanUtility.createDataTag("AETC_TX", getAetcTx()));
	sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
	// Date columns use the three-argument form of createDataTag that takes the user; every other
	// column uses the two-argument form.
	sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
	sb.append(BeanUtility.createDataTag("INVOICE_DT", getInvoiceDt(), user));
	sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
	sb.append(BeanUtility.createDataTag("SUPPLIER_TAX_ID_TX", getSupplierTaxIdTx()));
	sb.append(BeanUtility.createDataTag("CUSTOMER_TAX_ID_TX", getCustomerTaxIdTx()));
	sb.append(BeanUtility.createDataTag("FREIGHT_CD", getFreightCd()));
	sb.append(BeanUtility.createDataTag("BILL_OF_LADING_TX", getBillOfLadingTx()));
	sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX", getShipperNoTx()));
	sb.append(BeanUtility.createDataTag("SHIPPING_FEE_AM", getShippingFeeAm()));
	sb.append(BeanUtility.createDataTag("HANDLING_FEE_AM", getHandlingFeeAm()));
	sb.append(BeanUtility.createDataTag("SHIPPER_DT", getShipperDt(), user));
	sb.append(BeanUtility.createDataTag("TERMS_DISCOUNT_PERCENT_AM", getTermsDiscountPercentAm()));
	sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
	sb.append(BeanUtility.createDataTag("LINE_ITEM_QTY", getLineItemQty()));
	sb.append(BeanUtility.createDataTag("LINE_ITEM_AM", getLineItemAm()));
	sb.append(BeanUtility.createDataTag("TAX_AM", getTaxAm()));
	sb.append(BeanUtility.createDataTag("TAX_PERCENT", getTaxPercent()));
	sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
	sb.append(BeanUtility.createDataTag("TAX_CODE_DESCR_TX", getTaxCodeDescrTx()));
	sb.append(BeanUtility.createDataTag("DISCOUNT_AM", getDiscountAm()));
	sb.append(BeanUtility.createDataTag("SURCHARGE_AM", getSurchargeAm()));
	sb.append(BeanUtility.createDataTag("INVOICE_AM", getInvoiceAm()));
	sb.append(BeanUtility.createDataTag("SHIPPING_COST_AM", getShippingCostAm()));
	sb.append(BeanUtility.createDataTag("HANDLING_COST_AM", getHandlingCostAm()));
	sb.append(BeanUtility.createDataTag("SUPPLIER_COMMENT_TX", getSupplierCommentTx()));
	sb.append(BeanUtility.createDataTag("INVOICE_TYPE_CD", getInvoiceTypeCd()));
	sb.append(BeanUtility.createDataTag("CUSTOMER_COMMENT_TX", getCustomerCommentTx()));
	sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }
   
   /**
    * Includes the key columns and passes null for the tag, id, description and user, so the result
    * depends on how BeanUtility treats those nulls.
    */
   public String toXml() {      
      return toXml(null, null, null, true, null);
   }
   
   /**
    * Same as the full form with a null id and description.
    */
   public String toXml(String strTag, boolean bInclKeys, User user) {
      return toXml(strTag, null, null, bInclKeys, user);
   }
   
   
   /**
    * Delegates to toXml(), so printing or logging a bean serialises every column it writes,
    * including both tax id columns and all comment text.
    */
   public String toString() {
      return toXml();   
   }

   
   /**
    * Two beans are equal when they are of the same class by name and share the same
    * BilProdInvoiceId; no other field takes part. Every unsaved bean keeps the id -1, so any two
    * unsaved beans compare equal even when all their other fields differ, and only one of them
    * survives in a HashSet or as a HashMap key.
    */
   public boolean equals(Object obj) {
      if (obj == null) return false;
      // Classes are compared by name rather than with instanceof, so a subclass instance is never
      // equal to a plain BilProdInvoiceBean even with the same id. Two classes of the same name
      // from different class loaders do pass this test.
      if (!obj.getClass().getName().equals(getClass().getName())) {
         return false;
      }
      BilProdInvoiceBean comp = (BilProdInvoiceBean)obj;
      // Only the primary key is compared. Changing an amount, a date or a comment on either bean
      // leaves the result unchanged.
      if (getBilProdInvoiceId() != comp.getBilProdInvoiceId()) return false;

      return true;
   }
   
   
   /**
    * The hash is built from BilProdInvoiceId alone, which matches equals: beans that are equal
    * always share a hash code. Because the id can change through setPk or setBilProdInvoiceId, a
    * bean stored in a hash-based collection must not have its id reassigned while it is held
    * there, or later lookups will not find it.
    */
   public int hashCode() {
      return (new HashCodeBuilder()
         .append(getBilProdInvoiceId())
         .toHashCode());
   }


   /**
    * Stays null until addFfValues or addFfValue is called. getFlexFields returns null before that.
    */
   protected Collection flxFieldColl = null;   // collection of FlexFieldValues

   
   /**
    * Returns the stored collection itself, or null if none has been set.
    */
   public Collection getFlexFields() {
      return flxFieldColl;
   }
   
   /**
    * Adds to whatever collection addFfValues last stored. If no collection is held yet, a new one
    * is created first.
    */
   public void addFfValue(FlexFieldValue ffValue) {
      if (flxFieldColl == null) flxFieldColl = new ArrayList();
      flxFieldColl.add(ffValue);
   }
   
   /**
    * Stores the caller's collection itself rather than a copy, so later changes through addFfValue
    * show up in the caller's collection and the reverse. Any earlier values are dropped, and
    * passing null makes the next addFfValue call start a new collection.
    */
   public void addFfValues(Collection ffValue) {
      flxFieldColl = ffValue;
   }
   
   /**
    * Takes the flex field code to remove; the body does nothing, so every value stays in the
    * collection.
    */
   public void removeFfValue(long ffCode) {
      //TBD
   }
   

}
