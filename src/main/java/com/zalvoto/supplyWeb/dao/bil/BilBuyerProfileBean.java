/*
 * Holds one buyer profile row as a mutable bean whose primitive id uses -1 to mean that no id has
 * been assigned yet. One constructor builds a new row with only business columns, and the other
 * builds a row with every column, id and audit columns included. The toXml overloads all funnel
 * into the five-argument form, which writes key columns only on request and always writes
 * timestamps and the tax id. Equality and hashing both rest on the id alone, so the two stay
 * consistent.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Holds data from SQL table: BIL_BUYER_PROFILE
 **/

public class BilBuyerProfileBean implements Exportable, Serializable
{
    /**
     * Table name kept as a constant so callers can refer to the table without repeating the
     * literal.
     */
    public static final String tableName = "BIL_BUYER_PROFILE";

    /**
     * -1 is the "no id yet" value; setBilBuyerProfileId(Long) maps null back to this same value.
     */
    protected long BilBuyerProfileId = -1;
    /**
     * Every column but the id is boxed and starts as null, so null means the column has no value.
     */
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String TaxIdTx = null;
    protected Long BillToAddressId = null;

    public BilBuyerProfileBean()
    {
    }

    /**
     * For a row not yet stored: the id stays -1 and the create and update audit columns stay null.
     */
    public BilBuyerProfileBean(Long EzBuyerId,
                               Long EzFacilityId,
                               Long EzShipToId,
                               String TaxIdTx,
                               Long BillToAddressId)
    {
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;

        this.TaxIdTx = TaxIdTx;
        this.BillToAddressId = BillToAddressId;
    }


    /**
     * Sets every column, including the id and audit fields; arguments are positional, so swapping
     * two Long arguments still compiles.
     */
    public BilBuyerProfileBean(long BilBuyerProfileId,
                               Long EzBuyerId,
                               Long EzFacilityId,
                               Long EzShipToId,
                               Long CreateUserId,
                               EzDate CreateTs,
                               Long UpdateUserId,
                               EzDate UpdateTs,
                               String TaxIdTx,
                               Long BillToAddressId)
    {
        this.BilBuyerProfileId = BilBuyerProfileId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;

        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.TaxIdTx = TaxIdTx;
        this.BillToAddressId = BillToAddressId;
    }


    /**
     * Gives the same value as getBilBuyerProfileId, under a generic key name.
     */
    public long getPk()
    {
        return BilBuyerProfileId;
    }

    public long getBilBuyerProfileId()
    {
        return BilBuyerProfileId;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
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

    public String getTaxIdTx()
    {
        return TaxIdTx;
    }


    public Long getBillToAddressId()
    {
        return BillToAddressId;
    }

    /**
     * Package-private, like the id setters below, so only classes in this package can change the
     * id.
     */
    void setPk(long value)
    {
        BilBuyerProfileId = value;
    }

    /**
     * Bridges a nullable database value to the primitive field: null becomes -1 and any other
     * value is unboxed.
     */
    void setBilBuyerProfileId(Long value)
    {
        if (value == null)
            this.BilBuyerProfileId = -1;
        else
            this.BilBuyerProfileId = value.longValue();
    }

    void setBilBuyerProfileId(long value)
    {
        BilBuyerProfileId = value;
    }

    public void setEzBuyerId(Long value)
    {
        EzBuyerId = value;
    }

    public void setEzFacilityId(Long value)
    {
        EzFacilityId = value;
    }

    public void setEzShipToId(Long value)
    {
        EzShipToId = value;
    }

    public void setCreateUserId(Long value)
    {
        CreateUserId = value;
    }

    public void setCreateTs(EzDate value)
    {
        CreateTs = value;
    }

    public void setUpdateUserId(Long value)
    {
        UpdateUserId = value;
    }

    public void setUpdateTs(EzDate value)
    {
        UpdateTs = value;
    }

    public void setTaxIdTx(String value)
    {
        TaxIdTx = value;
    }

    public void setBillToAddressId(Long value)
    {
        BillToAddressId = value;
    }


    /**
     * Return an a XML document representation of this bean (may be embedded within a larger XML document)
     * @param strTag Tag to use in generating the root node
     * @param strId id attribute
     * @param strDescr descr attribute
     * @param bInclKeys True to include key fields
     * @param user user
     * @return XML document representation of this bean
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        // The parts are appended in a fixed order: start tag, optional keys, timestamps, tax id,
        // end tag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When bInclKeys is false, the six id columns are left out and only CREATE_TS, UPDATE_TS
        // and TAX_ID_TX are written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));

            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("BILL_TO_ADDRESS_ID", getBillToAddressId()));
        }
        // Only the two timestamp tags receive the user; every other tag uses the overload without
        // it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
        // Closes with the same strTag that opened the element, so a null tag is passed to both
        // helpers alike.
        sb.append( BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Keys are included, and there is no tag, id, descr or user.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    /**
     * Return an a XML document representation of this bean (may be embedded within a larger XML document)
     * @param strTag Tag to use in generating the root node
     * @param bInclKeys True to include key fields
     * @param user user
     * @return XML document representation of this bean
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Id and descr attributes are passed as null; everything else goes through the full
        // overload.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString()
    {
        // Printing or logging a bean therefore produces its whole XML, key columns included.
        return toXml();
    }

    public boolean equals(Object obj)
    {
        // objects of a different class are never equal
        if (obj == null || false == obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        // The cast cannot fail, because the check above has already matched the class names
        // exactly.
        BilBuyerProfileBean bean2 = (BilBuyerProfileBean)obj;

        // Only the primitive id is compared; all other columns are ignored when deciding equality.
        if (this.getBilBuyerProfileId() != bean2.getBilBuyerProfileId())
            return false;

        return true;
    }

    public int hashCode()
    {
        // Builds the hash from the id only, matching equals, so equal beans always hash alike.
        return new HashCodeBuilder().
                append(getBilBuyerProfileId()).
                toHashCode();
    }
}
