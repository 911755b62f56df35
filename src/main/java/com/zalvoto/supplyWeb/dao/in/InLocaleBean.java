/*
 * Holds one row of the IN_LOCALE table as a mutable, serializable bean and turns it into XML
 * through BeanUtility. The long id defaults to -1 and has only package-private setters, while the
 * audit and locale fields can be set from anywhere. All XML output goes through the five-argument
 * toXml; the shorter overloads and toString only fill in defaults. equals and hashCode look at the
 * id and nothing else.
 */
package com.zalvoto.supplyWeb.dao.in;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class InLocaleBean implements Exportable, Serializable
{
    /**
     * Table this bean mirrors; it is not used inside the class.
     */
    public static final String tableName = "IN_LOCALE";
    /**
     * Stays -1 until the full constructor or a package-private setter assigns an id; a null Long
     * passed to setInLocaleId is also stored as -1.
     */
    protected long InLocaleId = -1L;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String LocaleSn = null;
    protected Long LocaleTcd = null;

    public InLocaleBean()
    {
    }

    /**
     * Fills only the locale text and code, so the id keeps its -1 default and the audit fields
     * stay null.
     */
    public InLocaleBean(String LocaleSn, Long LocaleTcd)
    {
        this.LocaleSn = LocaleSn;
        this.LocaleTcd = LocaleTcd;
    }

    public InLocaleBean(long InLocaleId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String LocaleSn, Long LocaleTcd)
    {
        this.InLocaleId = InLocaleId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.LocaleSn = LocaleSn;
        this.LocaleTcd = LocaleTcd;
    }

    /**
     * Same value as getInLocaleId.
     */
    public long getPk()
    {
        return InLocaleId;
    }

    public long getInLocaleId()
    {
        return InLocaleId;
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

    public String getLocaleSn()
    {
        return LocaleSn;
    }

    public Long getLocaleTcd()
    {
        return LocaleTcd;
    }

    /**
     * Kept package-private with the other id setters so only same-package code can change the
     * value that identity is based on.
     */
    void setPk(long value)
    {
        InLocaleId = value;
    }

    /**
     * The null check avoids an unboxing NullPointerException and falls back to the same -1 the
     * field starts with.
     */
    void setInLocaleId(Long value)
    {
        InLocaleId = (value == null) ? -1L : value;
    }

    void setInLocaleId(long value)
    {
        InLocaleId = value;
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

    public void setLocaleSn(String value)
    {
        LocaleSn = value;
    }

    public void setLocaleTcd(Long value)
    {
        LocaleTcd = value;
    }

    /**
     * The order is start tag, then the optional block of user ids and locale code, then the
     * timestamps, locale text and end tag. With bInclKeys false the output holds only CREATE_TS,
     * UPDATE_TS and LOCALE_SN between the tags. The id is not written in either case, and the user
     * is handed only to the timestamp tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("LOCALE_TCD", getLocaleTcd()));
        }
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("LOCALE_SN", getLocaleSn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * The no-argument form passes null for the tag, id, description and user, and always includes
     * the key tags.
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
     * Returns the same keyed XML as toXml(), so logging a bean prints XML.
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
        // An exact class-name match is required, so subclasses and other types are not equal and
        // the cast below only runs for this class name.
        if (!obj.getClass().getName().equals(getClass().getName()))
            return false;
        InLocaleBean bean2 = (InLocaleBean) obj;
        // Beans with different locale or audit values still compare equal when their ids match.
        if (getInLocaleId() != bean2.getInLocaleId()) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Built from the id alone, matching equals.
        return new HashCodeBuilder().append(getInLocaleId()).toHashCode();
    }
}
