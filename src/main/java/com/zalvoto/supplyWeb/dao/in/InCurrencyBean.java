/*
 * Holds one row of the IN_CURRENCY table as a mutable, serializable bean and renders it as XML for
 * export. The long id starts at -1, and only code in the same package can change it; the audit
 * fields and the two currency fields have public setters. Every toXml overload, and toString,
 * funnels into the five-argument toXml, which asks BeanUtility for a start tag, one data tag per
 * field and an end tag. Equality and hashing use the id alone, so two beans with the same id match
 * even when their other fields differ.
 */
package com.zalvoto.supplyWeb.dao.in;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class InCurrencyBean implements Exportable, Serializable
{
    /**
     * Name of the table this bean mirrors; nothing in this class reads it.
     */
    public static final String tableName = "IN_CURRENCY";
    /**
     * Primitive id whose default is -1 until a setter or the full constructor assigns one;
     * setInCurrencyId(Long) also maps null back to -1.
     */
    protected long InCurrencyId = -1L;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String CurrencySn = null;
    protected Long CurrencyTcd = null;

    public InCurrencyBean()
    {
    }

    /**
     * Sets only the two currency fields, leaving the id at -1 and all audit fields null.
     */
    public InCurrencyBean(String CurrencySn, Long CurrencyTcd)
    {
        this.CurrencySn = CurrencySn;
        this.CurrencyTcd = CurrencyTcd;
    }

    public InCurrencyBean(long InCurrencyId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String CurrencySn, Long CurrencyTcd)
    {
        this.InCurrencyId = InCurrencyId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.CurrencySn = CurrencySn;
        this.CurrencyTcd = CurrencyTcd;
    }

    /**
     * Returns the same field as getInCurrencyId.
     */
    public long getPk()
    {
        return InCurrencyId;
    }

    public long getInCurrencyId()
    {
        return InCurrencyId;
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

    public String getCurrencySn()
    {
        return CurrencySn;
    }

    public Long getCurrencyTcd()
    {
        return CurrencyTcd;
    }

    /**
     * Package-private, like both id setters, so code outside com.zalvoto.supplyWeb.dao.in cannot
     * change the key that equals and hashCode depend on.
     */
    void setPk(long value)
    {
        InCurrencyId = value;
    }

    /**
     * Unboxes with a null check so a null argument becomes -1 rather than throwing
     * NullPointerException on unboxing.
     */
    void setInCurrencyId(Long value)
    {
        InCurrencyId = (value == null) ? -1L : value;
    }

    void setInCurrencyId(long value)
    {
        InCurrencyId = value;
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

    public void setCurrencySn(String value)
    {
        CurrencySn = value;
    }

    public void setCurrencyTcd(Long value)
    {
        CurrencyTcd = value;
    }

    /**
     * Writes tags in a fixed order. First comes the start tag built from strTag, strId and
     * strDescr. The creator, updater and currency code tags follow only when bInclKeys is true.
     * Both timestamps and the currency text are always written, and the end tag closes with the
     * same strTag. The id field itself is never written, and the user is passed only to the two
     * timestamp tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("CURRENCY_TCD", getCurrencyTcd()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Uses a null tag, id, description and user, with the key tags included.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Printing the bean therefore yields the full keyed XML from toXml().
     */
    @Override
    public String toString()
    {
        return toXml();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        // Compares class names rather than using instanceof, so a subclass instance is never equal
        // to this one and other types are rejected before the cast.
        if (!obj.getClass().getName().equals(getClass().getName()))
            return false;
        InCurrencyBean bean2 = (InCurrencyBean) obj;
        // Only the id is compared: two beans both left at the default -1 are equal whatever their
        // other fields hold.
        if (getInCurrencyId() != bean2.getInCurrencyId()) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same id that equals compares, so equal beans always produce the same hash
        // code.
        return new HashCodeBuilder().append(getInCurrencyId()).toHashCode();
    }
}
