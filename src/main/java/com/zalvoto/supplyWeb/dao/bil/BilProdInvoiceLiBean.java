/*
 * Holds one row of the BIL_PROD_INVOICE_LI table as a serializable bean with null-initialised
 * column fields and a primitive long key that starts at -1. Beside the columns it keeps an
 * optional collection of FlexFieldValue objects. Values are only stored and returned, and no
 * amount is computed from another. The two constructors differ in whether the key and audit
 * columns are supplied. toXml writes the columns through BeanUtility, with a flag that drops the
 * id columns, and toString returns the full form. equals and hashCode depend on the key alone; the
 * flex field collection is filled through addFfValues or addFfValue and read through
 * getFlexFields.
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

public class BilProdInvoiceLiBean implements FlexFieldBeanSupport, Exportable, Serializable {
    // Protected class consts and variables
    public static final String tableName = "BIL_PROD_INVOICE_LI";
    /**
     * -1 is the key before one is set; the Long setter also converts null to -1, so the field
     * never holds null.
     */
    protected long BilProdInvoiceLiId = -1;
    protected Long BilProdInvoiceId = null;
    protected Long ScShipperLineItemId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long EzOrderMeasureTypeId = null;
    protected String EngLvlTx = null;
    protected Long CreateUserId = null;
    protected String ModelYearTx = null;
    protected EzDate CreateTs = null;
    protected String PoNoTx = null;
    protected Long UpdateUserId = null;
    protected String PoNoLineNoTx = null;
    protected EzDate UpdateTs = null;
    protected Double ItemQty = null;
    protected Double UnitPriceAm = null;
    /**
     * Treated like the id columns in toXml: it is written only when keys are included.
     */
    protected Long FfValueCd = null;
    protected String CommentTx = null;
    protected String ReleaseNoTx = null;
    /**
     * Stored as given; nothing here multiplies ItemQty by UnitPriceAm or keeps this value in step
     * with them.
     */
    protected Double ExtendedPriceAm = null;
    protected Double TaxAm = null;
    protected Double DiscountAm = null;
    protected Double SurchargeAm = null;
    /**
     * Also stored as given: setting TaxAm, DiscountAm or SurchargeAm leaves this value unchanged.
     */
    protected Double LineItemAm = null;
    protected String ItemDescrTx = null;

    public BilProdInvoiceLiBean() {
    }
    /**
     * For a row without a key: the key stays -1, and the create and update user ids and timestamps
     * stay null.
     */
    public BilProdInvoiceLiBean(Long BilProdInvoiceId, Long ScShipperLineItemId, Long PtBuyerPartMstrId, Long EzOrderMeasureTypeId, String EngLvlTx, String ModelYearTx, String PoNoTx, String PoNoLineNoTx, Double ItemQty, Double UnitPriceAm, Long FfValueCd, String CommentTx, String ReleaseNoTx, Double ExtendedPriceAm, Double TaxAm, Double DiscountAm, Double SurchargeAm, Double LineItemAm, String ItemDescrTx) {
	this.BilProdInvoiceId = BilProdInvoiceId;
	this.ScShipperLineItemId = ScShipperLineItemId;
	this.PtBuyerPartMstrId = PtBuyerPartMstrId;
	this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
	this.EngLvlTx = EngLvlTx;
	this.ModelYearTx = ModelYearTx;
	this.PoNoTx = PoNoTx;
	this.PoNoLineNoTx = PoNoLineNoTx;
	this.ItemQty = ItemQty;
	this.UnitPriceAm = UnitPriceAm;
	this.FfValueCd = FfValueCd;
	this.CommentTx = CommentTx;
	this.ReleaseNoTx = ReleaseNoTx;
	this.ExtendedPriceAm = ExtendedPriceAm;
	this.TaxAm = TaxAm;
	this.DiscountAm = DiscountAm;
	this.SurchargeAm = SurchargeAm;
	this.LineItemAm = LineItemAm;
	this.ItemDescrTx = ItemDescrTx;
    }
    /**
     * Takes every column in field declaration order, which interleaves the audit values with the
     * descriptive ones; for example, CreateUserId is the seventh argument and CreateTs the ninth.
     * Several neighbouring parameters share a type, so a misplaced argument still compiles.
     */
    public BilProdInvoiceLiBean(long BilProdInvoiceLiId, Long BilProdInvoiceId, Long ScShipperLineItemId, Long PtBuyerPartMstrId, Long EzOrderMeasureTypeId, String EngLvlTx, Long CreateUserId, String ModelYearTx, EzDate CreateTs, String PoNoTx, Long UpdateUserId, String PoNoLineNoTx, EzDate UpdateTs, Double ItemQty, Double UnitPriceAm, Long FfValueCd, String CommentTx, String ReleaseNoTx, Double ExtendedPriceAm, Double TaxAm, Double DiscountAm, Double SurchargeAm, Double LineItemAm, String ItemDescrTx) {
	this.BilProdInvoiceLiId = BilProdInvoiceLiId;
	this.BilProdInvoiceId = BilProdInvoiceId;
	this.ScShipperLineItemId = ScShipperLineItemId;
	this.PtBuyerPartMstrId = PtBuyerPartMstrId;
	this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
	this.EngLvlTx = EngLvlTx;
	this.CreateUserId = CreateUserId;
	this.ModelYearTx = ModelYearTx;
	this.CreateTs = CreateTs;
	this.PoNoTx = PoNoTx;
	this.UpdateUserId = UpdateUserId;
	this.PoNoLineNoTx = PoNoLineNoTx;
	this.UpdateTs = UpdateTs;
	this.ItemQty = ItemQty;
	this.UnitPriceAm = UnitPriceAm;
	this.FfValueCd = FfValueCd;
	this.CommentTx = CommentTx;
	this.ReleaseNoTx = ReleaseNoTx;
	this.ExtendedPriceAm = ExtendedPriceAm;
	this.TaxAm = TaxAm;
	this.DiscountAm = DiscountAm;
	this.SurchargeAm = SurchargeAm;
	this.LineItemAm = LineItemAm;
	this.ItemDescrTx = ItemDescrTx;
    }

    //Accessor methods
    public long getPk() {
        // Same value as getBilProdInvoiceLiId, exposed under a generic name.
        return BilProdInvoiceLiId;
    }
    public long getBilProdInvoiceLiId() {
	return BilProdInvoiceLiId;
    }
    public Long getBilProdInvoiceId() {
	return BilProdInvoiceId;
    }
    public Long getScShipperLineItemId() {
	return ScShipperLineItemId;
    }
    public Long getPtBuyerPartMstrId() {
	return PtBuyerPartMstrId;
    }
    public Long getEzOrderMeasureTypeId() {
	return EzOrderMeasureTypeId;
    }
    public String getEngLvlTx() {
	return EngLvlTx;
    }
    public Long getCreateUserId() {
	return CreateUserId;
    }
    public String getModelYearTx() {
	return ModelYearTx;
    }
    public EzDate getCreateTs() {
	return CreateTs;
    }
    public String getPoNoTx() {
	return PoNoTx;
    }
    public Long getUpdateUserId() {
	return UpdateUserId;
    }
    public String getPoNoLineNoTx() {
	return PoNoLineNoTx;
    }
    public EzDate getUpdateTs() {
	return UpdateTs;
    }
    public Double getItemQty() {
	return ItemQty;
    }
    public Double getUnitPriceAm() {
	return UnitPriceAm;
    }
    public Long getFfValueCd() {
	return FfValueCd;
    }
    public String getCommentTx() {
	return CommentTx;
    }
    public String getReleaseNoTx() {
	return ReleaseNoTx;
    }
    public Double getExtendedPriceAm() {
	return ExtendedPriceAm;
    }
    public Double getTaxAm() {
	return TaxAm;
    }
    public Double getDiscountAm() {
	return DiscountAm;
    }
    public Double getSurchargeAm() {
	return SurchargeAm;
    }
    public Double getLineItemAm() {
	return LineItemAm;
    }
    public String getItemDescrTx() {
	return ItemDescrTx;
    }
    //Mutator methods
    void setPk(long value) {
        // Package-private, like both key setters below, so only classes in this package can change
        // the key that equals and hashCode use.
        this.BilProdInvoiceLiId = value;
    }
    void setBilProdInvoiceLiId(Long value) {
	// A null key becomes -1; for example, setBilProdInvoiceLiId(null) after a key of 7 makes getPk
	// return -1 again.
	BilProdInvoiceLiId = (value==null)?-1:value.longValue();
    }
    void setBilProdInvoiceLiId(long value) {
	BilProdInvoiceLiId = value;
    }
    public void setBilProdInvoiceId(Long value) {
	BilProdInvoiceId = value;
    }
    public void setScShipperLineItemId(Long value) {
	ScShipperLineItemId = value;
    }
    public void setPtBuyerPartMstrId(Long value) {
	PtBuyerPartMstrId = value;
    }
    public void setEzOrderMeasureTypeId(Long value) {
	EzOrderMeasureTypeId = value;
    }
    public void setEngLvlTx(String value) {
	EngLvlTx = value;
    }
    public void setCreateUserId(Long value) {
	CreateUserId = value;
    }
    public void setModelYearTx(String value) {
	ModelYearTx = value;
    }
    public void setCreateTs(EzDate value) {
	CreateTs = value;
    }
    public void setPoNoTx(String value) {
	PoNoTx = value;
    }
    public void setUpdateUserId(Long value) {
	UpdateUserId = value;
    }
    public void setPoNoLineNoTx(String value) {
	PoNoLineNoTx = value;
    }
    public void setUpdateTs(EzDate value) {
	UpdateTs = value;
    }
    public void setItemQty(Double value) {
	ItemQty = value;
    }
    public void setUnitPriceAm(Double value) {
	UnitPriceAm = value;
    }
    public void setFfValueCd(Long value) {
	FfValueCd = value;
    }
    public void setCommentTx(String value) {
	CommentTx = value;
    }
    public void setReleaseNoTx(String value) {
	ReleaseNoTx = value;
    }
    public void setExtendedPriceAm(Double value) {
	ExtendedPriceAm = value;
    }
    public void setTaxAm(Double value) {
	TaxAm = value;
    }
    public void setDiscountAm(Double value) {
	DiscountAm = value;
    }
    public void setSurchargeAm(Double value) {
	SurchargeAm = value;
    }
    public void setLineItemAm(Double value) {
	LineItemAm = value;
    }
    public void setItemDescrTx(String value) {
	ItemDescrTx = value;
    }

    //XML dump method
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
	StringBuffer sb = new StringBuffer();

	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	// With bInclKeys false these seven columns are skipped: BilProdInvoiceId, ScShipperLineItemId,
	// PtBuyerPartMstrId, both user ids, EzOrderMeasureTypeId and FfValueCd. The row's own key is
	// never written.
	if (bInclKeys) {
	    sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID",getBilProdInvoiceId()));
	    sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID",getScShipperLineItemId()));
	    sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
	    sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
	    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
	    sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID",getEzOrderMeasureTypeId()));
	    sb.append(BeanUtility.createDataTag("FF_VALUE_CD",getFfValueCd()));
	}
	// The remaining tags follow the field declaration order with the id columns taken out.
	sb.append(BeanUtility.createDataTag("ENG_LVL_TX",getEngLvlTx()));
	sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX",getModelYearTx()));
	// Only the two timestamps are passed the user, along with the date.
	sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(), user));
	sb.append(BeanUtility.createDataTag("PO_NO_TX",getPoNoTx()));
	sb.append(BeanUtility.createDataTag("PO_NO_LINE_NO_TX",getPoNoLineNoTx()));
	sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(), user));
	sb.append(BeanUtility.createDataTag("ITEM_QTY",getItemQty()));
	sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM",getUnitPriceAm()));
	sb.append(BeanUtility.createDataTag("COMMENT_TX",getCommentTx()));
	sb.append(BeanUtility.createDataTag("RELEASE_NO_TX",getReleaseNoTx()));
	sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM",getExtendedPriceAm()));
	sb.append(BeanUtility.createDataTag("TAX_AM",getTaxAm()));
	sb.append(BeanUtility.createDataTag("DISCOUNT_AM",getDiscountAm()));
	sb.append(BeanUtility.createDataTag("SURCHARGE_AM",getSurchargeAm()));
	sb.append(BeanUtility.createDataTag("LINE_ITEM_AM",getLineItemAm()));
	sb.append(BeanUtility.createDataTag("ITEM_DESCR_TX",getItemDescrTx()));
        // Flex field values are not part of the XML; only the columns above come before the end
        // tag.
        sb.append(BeanUtility.createXmlEndTag(strTag));

	return sb.toString();
    }
    public String toXml() {
	// Full form, with no tag, id or description, keys included and no user; toString returns this.
	return toXml(null, null, null, true, null);
    }
    public String toXml(String strTag, boolean bInclKeys, User user) {
	// Passes a null id and description, keeping the caller's tag, key flag and user.
	return toXml(strTag, null, null, bInclKeys, user);
    }
    public String toString() {
	return toXml();
    }
    public boolean equals(Object obj) {
	// Matches on the exact class name, so a subclass instance never equals one of this class. Only
	// keys are compared, and columns and flex fields are ignored, so two beans both still at -1
	// count as equal.
	if (obj == null || ! obj.getClass().getName().equals(this.getClass().getName()))
	    return false;
	BilProdInvoiceLiBean bean2 = (BilProdInvoiceLiBean)obj;

	if (this.getBilProdInvoiceLiId()!= bean2.getBilProdInvoiceLiId())
	    return false;
	return true;
    }
    public int hashCode() {
	// Built from the key alone, consistent with equals.
	return new HashCodeBuilder()
	    .append(this.getBilProdInvoiceLiId())
	    .toHashCode();
    }

    //FlexField support
    protected Collection flxFieldColl = null;

    /**
     * Returns null until addFfValues or addFfValue has been called. After addFfValues it returns
     * the same collection that was passed in, not a copy.
     */
    public Collection getFlexFields() {
	return flxFieldColl;
    }
    public void addFfValue(FlexFieldValue ffValue) {
	// Adds to whatever collection addFfValues last stored, or to a new one if none was.
	if (flxFieldColl == null) flxFieldColl = new ArrayList();
	// When the stored collection came from addFfValues, this add also appears in the caller's
	// collection, and it fails if that collection rejects additions.
	flxFieldColl.add(ffValue);
    }
    public void addFfValues(Collection ffValue) {
	// Replaces any earlier collection, dropping values added before. Passing null returns to the
	// state in which getFlexFields gives null and the next addFfValue starts a new list.
	flxFieldColl = ffValue;
    }
    public void removeFfValue(long ffCode) {
    }
    //End FF stuff

}
