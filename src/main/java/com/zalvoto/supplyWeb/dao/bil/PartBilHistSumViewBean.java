/*
 * Holds one row of the PART_BIL_HIST_SUM_VIEW view as a mutable bean and renders it as XML. Values
 * come in through the all-columns constructor or the setters and go out through the getters and
 * the toXml overloads. Each toXml overload hands its work to the five-argument form. Every column
 * is a nullable wrapper, so an absent value stays null rather than becoming zero. equals and
 * hashCode both cover all nineteen columns, so two beans with matching column values behave as the
 * same key in hash-based collections.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PartBilHistSumViewBean 
    implements Exportable, Serializable
{
    /**
     * Name of the view whose columns the fields mirror; being static it is shared by every
     * instance and takes no part in equals, hashCode or the XML.
     */
    public static final String tableName = "PART_BIL_HIST_SUM_VIEW";
    /**
     * Identifier columns use Long and quantities use Double rather than primitives so that a null
     * from the view can be held as null; callers that unbox a getter result must check for null
     * first.
     */
    protected Long EzBuyerId = null;
    protected Long PtBuyerPartMstrId = null;
    protected String BuyerPartNoTx = null;
    protected String PartDescrTx = null;
    protected String OrderMeasureTypeCd = null;
    protected Long EzOrderMeasureTypeId = null;
    /**
     * Both totals are compared through Double.equals inside equals, under which 0.0 and -0.0
     * differ while NaN equals NaN.
     */
    protected Double TotalBilQty = null;
    protected Double TotalInvAm = null;
    /**
     * The only column of the project's EzDate type, and the only one whose XML rendering is handed
     * the user.
     */
    protected EzDate InvoiceDate = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected String InvoiceNumberTx = null;
    protected String ShipperNoTx = null;
    protected String PoNoTx = null;
    protected String StatusCd = null;
    protected String InvoiceTypeCd = null;
    protected Long InCurrencyId = null;
    
    // Constructors
    public PartBilHistSumViewBean() {}

    /**
     * Each argument is assigned to the field of the same name in declaration order; many
     * neighbouring parameters share a type, so swapping two Long or String arguments still
     * compiles and stores values under the wrong columns.
     */
    public PartBilHistSumViewBean(Long EzBuyerId, Long PtBuyerPartMstrId, String BuyerPartNoTx, String PartDescrTx, String OrderMeasureTypeCd, Long EzOrderMeasureTypeId, Double TotalBilQty, Double TotalInvAm, EzDate InvoiceDate, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, String InvoiceNumberTx, String ShipperNoTx, String PoNoTx, String StatusCd, String InvoiceTypeCd, Long InCurrencyId)
    {
        this.EzBuyerId = EzBuyerId; 
        this.PtBuyerPartMstrId = PtBuyerPartMstrId; 
        this.BuyerPartNoTx = BuyerPartNoTx; 
        this.PartDescrTx = PartDescrTx; 
        this.OrderMeasureTypeCd = OrderMeasureTypeCd; 
        this.EzOrderMeasureTypeId = EzOrderMeasureTypeId; 
        this.TotalBilQty = TotalBilQty; 
        this.TotalInvAm = TotalInvAm; 
        this.InvoiceDate = InvoiceDate; 
        this.EzBuyerSupplierId = EzBuyerSupplierId; 
        this.EzFacilityId = EzFacilityId; 
        this.EzShipToId = EzShipToId; 
        this.EzShipFromId = EzShipFromId; 
        this.InvoiceNumberTx = InvoiceNumberTx; 
        this.ShipperNoTx = ShipperNoTx; 
        this.PoNoTx = PoNoTx; 
        this.StatusCd = StatusCd; 
        this.InvoiceTypeCd = InvoiceTypeCd; 
        this.InCurrencyId = InCurrencyId; 
    }

    // Getters
    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getPtBuyerPartMstrId()
    {
        return PtBuyerPartMstrId;
    }

    public String getBuyerPartNoTx()
    {
        return BuyerPartNoTx;
    }

    public String getPartDescrTx()
    {
        return PartDescrTx;
    }

    public String getOrderMeasureTypeCd()
    {
        return OrderMeasureTypeCd;
    }

    public Long getEzOrderMeasureTypeId()
    {
        return EzOrderMeasureTypeId;
    }

    public Double getTotalBilQty()
    {
        return TotalBilQty;
    }

    public Double getTotalInvAm()
    {
        return TotalInvAm;
    }

    public EzDate getInvoiceDate()
    {
        return InvoiceDate;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public Long getEzShipFromId()
    {
        return EzShipFromId;
    }

    public String getInvoiceNumberTx()
    {
        return InvoiceNumberTx;
    }

    public String getShipperNoTx()
    {
        return ShipperNoTx;
    }

    public String getPoNoTx()
    {
        return PoNoTx;
    }

    public String getStatusCd()
    {
        return StatusCd;
    }

    public String getInvoiceTypeCd()
    {
        return InvoiceTypeCd;
    }

    public Long getInCurrencyId()
    {
        return InCurrencyId;
    }

    // Setters
    public void setEzBuyerId(Long value)
    {
        EzBuyerId = value;
    }

    public void setPtBuyerPartMstrId(Long value)
    {
        PtBuyerPartMstrId = value;
    }

    public void setBuyerPartNoTx(String value)
    {
        BuyerPartNoTx = value;
    }

    public void setPartDescrTx(String value)
    {
        PartDescrTx = value;
    }

    public void setOrderMeasureTypeCd(String value)
    {
        OrderMeasureTypeCd = value;
    }

    public void setEzOrderMeasureTypeId(Long value)
    {
        EzOrderMeasureTypeId = value;
    }

    public void setTotalBilQty(Double value)
    {
        TotalBilQty = value;
    }

    public void setTotalInvAm(Double value)
    {
        TotalInvAm = value;
    }

    public void setInvoiceDate(EzDate value)
    {
        InvoiceDate = value;
    }

    public void setEzBuyerSupplierId(Long value)
    {
        EzBuyerSupplierId = value;
    }

    public void setEzFacilityId(Long value)
    {
        EzFacilityId = value;
    }

    public void setEzShipToId(Long value)
    {
        EzShipToId = value;
    }

    public void setEzShipFromId(Long value)
    {
        EzShipFromId = value;
    }

    public void setInvoiceNumberTx(String value)
    {
        InvoiceNumberTx = value;
    }

    public void setShipperNoTx(String value)
    {
        ShipperNoTx = value;
    }

    public void setPoNoTx(String value)
    {
        PoNoTx = value;
    }

    public void setStatusCd(String value)
    {
        StatusCd = value;
    }

    public void setInvoiceTypeCd(String value)
    {
        InvoiceTypeCd = value;
    }

    public void setInCurrencyId(Long value)
    {
        InCurrencyId = value;
    }

    // Methods
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        // Appends a start tag, the optional key columns, the descriptive columns and an end tag in
        // that order, so the result opens and closes with strTag whatever the column values are.
        StringBuffer sb = new StringBuffer();
        
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // The eight identifier columns are written only when bInclKeys is true; with it false,
        // toXml(tag, false, user) yields the start tag, eleven data tags and the end tag.
        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
        }
        
        // Tag names are the upper-case view column names, not the Java field names, so renaming a
        // field leaves the XML unchanged while editing these strings changes it.
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
        sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));
        sb.append(BeanUtility.createDataTag("TOTAL_BIL_QTY", getTotalBilQty()));
        sb.append(BeanUtility.createDataTag("TOTAL_INV_AM", getTotalInvAm()));
        // Only the date tag receives the user, so whatever BeanUtility does with it affects this
        // column alone; the no-argument toXml reaches this call with a null user.
        sb.append(BeanUtility.createDataTag("INVOICE_DATE", getInvoiceDate(), user));
        sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
        sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX", getShipperNoTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
        sb.append(BeanUtility.createDataTag("INVOICE_TYPE_CD", getInvoiceTypeCd()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml()
    {
        // Uses no tag, id or description, includes keys and passes no user; toString returns this
        // string.
        return toXml(null,null,null,true,null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Keeps the caller's tag, key choice and user but passes null for the start tag's id and
        // description.
        return toXml(strTag,null,null,bInclKeys,user);
    }

    public String toString()
    {
        // Printing or string-concatenating a bean therefore builds the full XML, identifier
        // columns included.
        return toXml();
    }

    /**
     * Two instances compare equal when they are of the same class and all their column values
     * are equal.
     */
    public boolean equals(Object obj)
    {
        // Compares class names rather than using instanceof, so a subclass instance never equals a
        // plain PartBilHistSumViewBean; a null argument returns false before the cast.
        if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        
        PartBilHistSumViewBean other = (PartBilHistSumViewBean) obj;
        // EqualsBuilder treats two nulls as equal and a null against a value as unequal; a column
        // added to the bean has to be appended both here and in hashCode.
        return new EqualsBuilder()
            .append(EzBuyerId, other.EzBuyerId)
            .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .append(BuyerPartNoTx, other.BuyerPartNoTx)
            .append(PartDescrTx, other.PartDescrTx)
            .append(OrderMeasureTypeCd, other.OrderMeasureTypeCd)
            .append(EzOrderMeasureTypeId, other.EzOrderMeasureTypeId)
            .append(TotalBilQty, other.TotalBilQty)
            .append(TotalInvAm, other.TotalInvAm)
            .append(InvoiceDate, other.InvoiceDate)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzShipToId, other.EzShipToId)
            .append(EzShipFromId, other.EzShipFromId)
            .append(InvoiceNumberTx, other.InvoiceNumberTx)
            .append(ShipperNoTx, other.ShipperNoTx)
            .append(PoNoTx, other.PoNoTx)
            .append(StatusCd, other.StatusCd)
            .append(InvoiceTypeCd, other.InvoiceTypeCd)
            .append(InCurrencyId, other.InCurrencyId)
            .isEquals();
    }

    /**
     * The builder is given the same fields that equals compares, which keeps hashCode consistent
     * with equals.
     */
    public int hashCode()
    {
        // The no-argument builder starts at 17 and multiplies by 37 before adding each value, with
        // a null adding nothing, so the result depends on append order; a bean with all nineteen
        // columns null hashes to 17 times 37 to the nineteenth power, overflowed to an int.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(EzBuyerId).append(PtBuyerPartMstrId).append(BuyerPartNoTx).append(PartDescrTx)
            .append(OrderMeasureTypeCd).append(EzOrderMeasureTypeId).append(TotalBilQty).append(TotalInvAm)
            .append(InvoiceDate).append(EzBuyerSupplierId).append(EzFacilityId).append(EzShipToId)
            .append(EzShipFromId).append(InvoiceNumberTx).append(ShipperNoTx).append(PoNoTx)
            .append(StatusCd).append(InvoiceTypeCd).append(InCurrencyId);
        return hcb.toHashCode();
    }

}
