/*
 * Holds one BIL_BILLING_PROFILE row. The row has a primitive long primary key that defaults to -1,
 * nullable references to buyer-supplier, facility, ship-to, ship-from, currency and tax code,
 * discount and due-date terms, and create and update audit columns. The key can be set only from
 * the same package, through the package-visible setters or the full constructor; every other
 * column has a public setter. toXml writes the reference and quantity columns on request, the
 * audit timestamps with the given user, and the discount percent every time. Equality and hashing
 * rest on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean class to encapsulate data items associated with the BIL_BILLING_PROFILE table.
 */

public class BilBillingProfileBean implements Exportable, Serializable
{
    /**
     * Name of the table whose columns this bean's fields hold.
     */
    public static final String tableName = "BIL_BILLING_PROFILE";


    //
    // Bean Attributes
    //

    protected long   BilBillingProfileId = -1;      // BIL_BILLING_PROFILE_ID PK
    /**
     * The columns from here on are boxed, so null means the column is unset; only the key above is
     * a primitive, and -1 stands for an id not yet assigned.
     */
    protected Long   EzBuyerSupplierId = null;      // EZ_BUYER_SUPPLIER_ID
    protected Long   EzFacilityId = null;           // EZ_FACILITY_ID
    protected Long   EzShipToId = null;             // EZ_SHIP_TO_ID
    protected Long   EzShipFromId = null;           // EZ_SHIP_FROM_ID
    protected Long   InCurrencyId = null;           // IN_CURRENCY_ID
    protected Long   BilTaxCodeId = null;           // BIL_TAX_CODE_ID
    protected Long   CreateUserId = null;           // CREATE_USER_ID
    /**
     * The timestamps are EzDate values, and toXml formats them through the overload that also
     * takes the user.
     */
    protected EzDate CreateTs = null;               // CREATE_TS
    protected Long   UpdateUserId = null;           // UPDATE_USER_ID
    protected EzDate UpdateTs = null;               // UPDATE_TS
    protected Double DiscountPercentAm = null;      // DISCOUNT_PERCENT_AM
    protected Long   DiscountDaysQty = null;        // DISCOUNT_DAYS_QTY
    protected Long   DueDateDaysQty = null;         // DUE_DATE_DAYS_QTY

    //
    // Constructors
    //

    /**
     * Default constructor.
     */
    public BilBillingProfileBean()
    {
    }

    /**
     * Constructor without the key and the create/update columns.
     */
    public BilBillingProfileBean( Long     EzBuyerSupplierId
                                , Long     EzFacilityId
                                , Long     EzShipToId
                                , Long     EzShipFromId
                                , Long     InCurrencyId
                                , Long     BilTaxCodeId
                                , Double   DiscountPercentAm
                                , Long     DiscountDaysQty
                                , Long     DueDateDaysQty
                                )
    {
        // Leaves BilBillingProfileId at -1 and the four create and update columns at null, so a
        // bean built this way has no id and no audit data until they are set.
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId      = EzFacilityId;
        this.EzShipToId        = EzShipToId;
        this.EzShipFromId      = EzShipFromId;
        this.InCurrencyId      = InCurrencyId;
        this.BilTaxCodeId      = BilTaxCodeId;

        this.DiscountPercentAm = DiscountPercentAm;
        this.DiscountDaysQty   = DiscountDaysQty;
        this.DueDateDaysQty    = DueDateDaysQty;
    }

    /**
     * Constructor setting every column.
     */
    public BilBillingProfileBean( long     BilBillingProfileId
                                , Long     EzBuyerSupplierId
                                , Long     EzFacilityId
                                , Long     EzShipToId
                                , Long     EzShipFromId
                                , Long     InCurrencyId
                                , Long     BilTaxCodeId
                                , Long     CreateUserId
                                , EzDate   CreateTs
                                , Long     UpdateUserId
                                , EzDate   UpdateTs
                                , Double   DiscountPercentAm
                                , Long     DiscountDaysQty
                                , Long     DueDateDaysQty
                                )
    {
        // The only public way to set the key; afterwards it can be changed only by code in the
        // same package.
        this.BilBillingProfileId = BilBillingProfileId;

        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId      = EzFacilityId;
        this.EzShipToId        = EzShipToId;
        this.EzShipFromId      = EzShipFromId;
        this.InCurrencyId      = InCurrencyId;
        this.BilTaxCodeId      = BilTaxCodeId;
        this.CreateUserId      = CreateUserId;
        this.CreateTs          = CreateTs;
        this.UpdateUserId      = UpdateUserId;
        this.UpdateTs          = UpdateTs;

        this.DiscountPercentAm = DiscountPercentAm;
        this.DiscountDaysQty   = DiscountDaysQty;
        this.DueDateDaysQty    = DueDateDaysQty;
    }


    //
    // Getters
    //

    public long getPk()
    {
        // Returns the same value as getBilBillingProfileId; it is -1 when no id has been assigned.
        return BilBillingProfileId;
    }

    public long getBilBillingProfileId()
    {
        return BilBillingProfileId;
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

    public Long getInCurrencyId()
    {
        return InCurrencyId;
    }

    public Long getBilTaxCodeId()
    {
        return BilTaxCodeId;
    }

    public Long getCreateUserId()
    {
        return CreateUserId;
    }

    public EzDate getCreateTs()
    {
        return CreateTs;
    }

    public Long getUpdateUserId()
    {
        return UpdateUserId;
    }

    public EzDate getUpdateTs()
    {
        return UpdateTs;
    }

    public Double getDiscountPercentAm()
    {
        return DiscountPercentAm;
    }

    public Long getDiscountDaysQty()
    {
        return DiscountDaysQty;
    }

    public Long getDueDateDaysQty()
    {
        return DueDateDaysQty;
    }

    //
    // 'Package visible' Setters - public setters are not provided for certain values.
    //

    void setPk( long value )
    {
        // Package-visible, so the key can only be reassigned from within this package.
        BilBillingProfileId = value;
    }

    void setBilBillingProfileId( Long value )
    {
        // A null id maps back to the default -1. For example, passing (Long) null gives -1, and
        // passing Long 42 gives 42.
        BilBillingProfileId = value == null ? -1 : value.longValue();
    }

    void setBilBillingProfileId( long value )
    {
        // Primitive overload. A literal null cannot bind to long, so a call with null always
        // resolves to the Long version above.
        BilBillingProfileId = value;
    }

    //
    // Setters - intended for general application use
    //

    public void setEzBuyerSupplierId( Long value )
    {
        // The public setters store the value without validation, and null is accepted.
        EzBuyerSupplierId = value;
    }

    public void setEzFacilityId( Long value )
    {
        EzFacilityId = value;
    }

    public void setEzShipToId( Long value )
    {
        EzShipToId = value;
    }

    public void setEzShipFromId( Long value )
    {
        EzShipFromId = value;
    }

    public void setInCurrencyId( Long value )
    {
        InCurrencyId = value;
    }

    public void setBilTaxCodeId( Long value )
    {
        BilTaxCodeId = value;
    }

    public void setCreateUserId( Long value )
    {
        CreateUserId = value;
    }

    public void setCreateTs( EzDate value )
    {
        CreateTs = value;
    }

    public void setUpdateUserId( Long value )
    {
        UpdateUserId = value;
    }

    public void setUpdateTs( EzDate value )
    {
        UpdateTs = value;
    }

    public void setDiscountPercentAm( Double value )
    {
        DiscountPercentAm = value;
    }

    public void setDiscountDaysQty( Long value )
    {
        DiscountDaysQty = value;
    }

    public void setDueDateDaysQty( Long value )
    {
        DueDateDaysQty = value;
    }


    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With bInclKeys true, the ten columns below are written; the primary key
        // BIL_BILLING_PROFILE_ID is not among them. With bInclKeys false, the two day-count
        // columns are left out along with the ids, because they sit in this block.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId() ));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",    this.getEzFacilityId() ));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",     this.getEzShipToId() ));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",   this.getEzShipFromId() ));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID",    this.getInCurrencyId() ));
            sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID",   this.getBilTaxCodeId() ));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID",    this.getCreateUserId() ));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",    this.getUpdateUserId() ));
            sb.append(BeanUtility.createDataTag("DISCOUNT_DAYS_QTY", this.getDiscountDaysQty() ));
            sb.append(BeanUtility.createDataTag("DUE_DATE_DAYS_QTY", this.getDueDateDaysQty() ));
        }

        // The timestamps go through the createDataTag overload that takes the user, and they are
        // written regardless of bInclKeys.
        sb.append(BeanUtility.createDataTag("CREATE_TS",          this.getCreateTs(), user ));
        sb.append(BeanUtility.createDataTag("UPDATE_TS",          this.getUpdateTs(), user ));
        // Written on every call.
        sb.append(BeanUtility.createDataTag("DISCOUNT_PERCENT_AM",  this.getDiscountPercentAm() ));

        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml()
    {
        // Full export with no tag name, id, description or user, and with the key block included.
        return toXml(null, null, null,  true ,null   );
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag, null, null,  bInclKeys, user );
    }

    public String toString()
    {
        // Printing a bean yields its XML, which has no primary key element.
        return toXml();
    }

    public boolean equals(Object obj)
    {
        // Classes are matched by name, so a subclass instance is never equal to an instance of
        // this class.
        if (!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        BilBillingProfileBean bean2 = (BilBillingProfileBean)obj;

        // Only the key is compared. Two beans with the same id but different columns are equal,
        // and two beans that both still hold -1 are equal too.
        if (!((getBilBillingProfileId() == bean2.getBilBillingProfileId()))) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // The hash is built from the key only, in line with equals; changing the id through setPk
        // changes the hash.
        return new HashCodeBuilder()
            .append(getBilBillingProfileId())
            .toHashCode();
    }

}
