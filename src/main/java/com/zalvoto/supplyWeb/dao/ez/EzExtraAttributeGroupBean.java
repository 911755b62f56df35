/*
 * Represents a group record with just an id and creator and updater audit fields, and renders it
 * as XML through BeanUtility. Besides the no-arg constructor there is only the full one. A group
 * built empty therefore keeps id -1 until the full constructor, the package-private setPk or an id
 * setter supplies one. The five-argument toXml writes it, the other overloads and toString supply
 * defaults, and equals and hashCode use the id only.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzExtraAttributeGroupBean implements Exportable, Serializable
{
    public static final String tableName = "EZ_EXTRA_ATTRIBUTE_GROUP";
    
    /**
     * A bean from the no-arg constructor holds -1 here, and the Long setter also stores -1 when
     * given null.
     */
    protected long EzExtraAttributeGroupId = -1L;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    
    public EzExtraAttributeGroupBean()
    {
    }
    
    
    /**
     * This is the only constructor that sets fields, and it accepts any id, -1 included.
     */
    public EzExtraAttributeGroupBean(long EzExtraAttributeGroupId,
    		  Long CreateUserId,
    		  EzDate CreateTs,
    		  Long UpdateUserId,
    		  EzDate UpdateTs)
    {
         this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
         this.CreateUserId = CreateUserId;
         this.CreateTs = CreateTs;
         this.UpdateUserId = UpdateUserId;
         this.UpdateTs = UpdateTs;
    }
    
    public long getPk()
    { return this.EzExtraAttributeGroupId; }
    
    public long getEzExtraAttributeGroupId()
    { return this.EzExtraAttributeGroupId; }
    
    public Long getCreateUserId()
    { return this.CreateUserId; }
    
    public EzDate getCreateTs()
    { return this.CreateTs; }
    
    public Long getUpdateUserId()
    { return this.UpdateUserId; }
    
    public EzDate getUpdateTs()
    { return this.UpdateTs; }
    
    void setPk(long value)
    { this.EzExtraAttributeGroupId = value; }
    
    /**
     * Long 12 stores 12, and null stores -1.
     */
    void setEzExtraAttributeGroupId(Long value)
    { this.EzExtraAttributeGroupId = (value == null ? -1 : value); }
    
    void setEzExtraAttributeGroupId(long value)
    { this.EzExtraAttributeGroupId = value; }
    
    public void setCreateUserId(Long value)
    { this.CreateUserId = value; }
    
    public void setCreateTs(EzDate value)
    { this.CreateTs = value; }
    
    public void setUpdateUserId(Long value)
    { this.UpdateUserId = value; }
    
    public void setUpdateTs(EzDate value)
    { this.UpdateTs = value; }
    
    /**
     * With bInclKeys false, only the two timestamps sit between the start and end tags. With it
     * true, the creator and updater ids come first. The id itself is never written, so with
     * bInclKeys false two groups with the same timestamps give the same XML whatever their ids.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    	if (bInclKeys)
    	{
	    sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
	    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    	}
    	sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    	sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    	sb.append(BeanUtility.createXmlEndTag(strTag));
    	return sb.toString();
    }
    /**
     * Keys are included, with no tag, id, description or user, and toString returns this.
     */
    public String toXml()
    { return toXml(null, null, null, true, null); }

    public String toXml(String strTag, boolean bInclKeys, User user)
    { return toXml(strTag, null, null, bInclKeys, user); }
    
    public String toString()
    { return toXml(); }
    
    /**
     * Checks the class name, then the ids, so two groups both still at -1 compare equal.
     */
    public boolean equals(Object obj)
    {
	if (!obj.getClass().getName().equals(this.getClass().getName()))
	    return false;
    	EzExtraAttributeGroupBean bean2 = (EzExtraAttributeGroupBean)obj;
    	if (this.getEzExtraAttributeGroupId() != bean2.getEzExtraAttributeGroupId()) return false;
	return true;
    }
    
    /**
     * Hashes the id only, consistent with equals.
     */
    public int hashCode()
    { 
    	HashCodeBuilder hcb = new HashCodeBuilder();
    	hcb.append(this.getEzExtraAttributeGroupId());
	return hcb.toHashCode();
    }
}
