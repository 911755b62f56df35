/*
 * Holds one EZ_TIME_ZONE row as a mutable bean and writes it out as XML. The long primary key is
 * -1 until one is given, and the boxed attribute and audit fields start as null. Every toXml
 * overload and toString end in the five-argument toXml. That method wraps BeanUtility data tags in
 * a start and end tag and can leave out one group of columns. Equality and hash code use only the
 * primary key.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzTimeZoneBean implements Exportable, Serializable {
    
    /**
     * Table name kept as a public constant; no code in this class reads it.
     */
    public static final String tableName = "EZ_TIME_ZONE";

    // the primary key
    protected long EzTimeZoneId = -1;

    // attributes
    protected Long CreateUserId = null;
    /**
     * Audit values use wrapper types like the other attributes, so null stays distinct from a zero
     * id or a real timestamp until one is set.
     */
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String TimeZoneSn = null;
    protected Long TimeZoneNmTcd = null;
    protected Long Offset = null;
    protected Boolean UseDaylightYn = null;

    // constructors
    public EzTimeZoneBean() {
        super();
    }

    /**
     * Builds a bean from the four data columns only; the key stays at -1 and the create and update
     * fields stay null.
     */
    public EzTimeZoneBean(
            String TimeZoneSn,
            Long TimeZoneNmTcd,
            Long Offset,
            Boolean UseDaylightYn) 
    {
        super();
        this.TimeZoneSn = TimeZoneSn;
        this.TimeZoneNmTcd = TimeZoneNmTcd;
        this.Offset = Offset;
        this.UseDaylightYn = UseDaylightYn;
    }

    /**
     * Sets every field, including the key, which as a primitive long cannot be null here.
     */
    public EzTimeZoneBean(
            long EzTimeZoneId,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs,
            String TimeZoneSn,
            Long TimeZoneNmTcd,
            Long Offset,
            Boolean UseDaylightYn) 
    {
        super();
        this.EzTimeZoneId = EzTimeZoneId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.TimeZoneSn = TimeZoneSn;
        this.TimeZoneNmTcd = TimeZoneNmTcd;
        this.Offset = Offset;
        this.UseDaylightYn = UseDaylightYn;
    }

    // getters
    public long getPk()                         {return EzTimeZoneId;}
    public long getEzTimeZoneId()              {return this.EzTimeZoneId;}
    public Long getCreateUserId()                {return this.CreateUserId;}
    public EzDate getCreateTs()                     {return this.CreateTs;}
    public Long getUpdateUserId()                {return this.UpdateUserId;}
    public EzDate getUpdateTs()                     {return this.UpdateTs;}
    public String getTimeZoneSn()                          {return this.TimeZoneSn;}
    public Long getTimeZoneNmTcd()                    {return this.TimeZoneNmTcd;}
    public Long getOffset()                     {return this.Offset;}
    public Boolean getUseDaylightYn()               {return this.UseDaylightYn;}

    // setters
    void setPk(long value)                   {this.EzTimeZoneId = value;}
    /**
     * Key setters are package-private, so only code in this package can change the key; a null
     * Long is stored as -1, the same value a new bean starts with.
     */
    void setEzTimeZoneId(Long value)         {this.EzTimeZoneId = (value == null) ? -1L : value.longValue();}
    void setEzTimeZoneId(long value)         {this.EzTimeZoneId = value;}
    public void setCreateUserId(Long value)       {this.CreateUserId = value;}
    public void setCreateTs(EzDate value)            {this.CreateTs = value;}
    public void setUpdateUserId(Long value)       {this.UpdateUserId = value;}
    public void setUpdateTs(EzDate value)            {this.UpdateTs = value;}
    public void setTimeZoneSn(String value)                 {this.TimeZoneSn = value;}
    public void setTimeZoneNmTcd(Long value)           {this.TimeZoneNmTcd = value;}
    public void setOffset(Long value)            {this.Offset = value;}
    public void setUseDaylightYn(Boolean value)      {this.UseDaylightYn = value;}

    public String toXml(String strTag, String strId, String strDescr, 
            boolean bInclKeys, User user) 
    {
        // The buffer collects the start tag, then the data tags in a fixed order, then the end
        // tag.
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With bInclKeys false, OFFSET and TIME_ZONE_NM_TCD are dropped along with the user ids,
        // leaving only CREATE_TS, UPDATE_TS, TIME_ZONE_SN and USE_DAYLIGHT_YN; the primary key is
        // never written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID"                     , getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID"                     , getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("TIME_ZONE_NM_TCD"            , getTimeZoneNmTcd()));
            sb.append(BeanUtility.createDataTag("OFFSET"                     , getOffset()));
        }
        // Only the EzDate values are passed the user.
        sb.append(BeanUtility.createDataTag("CREATE_TS"                   , getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS"                   , getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("TIME_ZONE_SN"            , getTimeZoneSn()));
        sb.append(BeanUtility.createDataTag("USE_DAYLIGHT_YN"             , getUseDaylightYn()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Full export with keys, passing null for tag, id, description and user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
        return toXml();
    }

    public boolean equals(Object obj) {
        // Compares class names rather than using instanceof, so a subclass instance is never equal
        // to a bean of this class.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        EzTimeZoneBean bean2 = (EzTimeZoneBean) obj;
        // Only the key is compared: two new beans that both still hold -1 count as equal even if
        // their time zone data differ.
        if (getEzTimeZoneId() != bean2.getEzTimeZoneId()) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Built from the key alone, so it agrees with equals.
        return new HashCodeBuilder().append(this.getEzTimeZoneId()).toHashCode();
    }

}
