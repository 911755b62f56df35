/*
 * Holds one key/value text pair that carries a group id, plus creator and updater audit fields,
 * and renders it as XML through BeanUtility. Instances start with id -1, and setPk and the id
 * setters are package-private, while every other field has a public setter. The five-argument
 * toXml writes every tag, and the other overloads and toString forward to it. Identity for equals
 * and hashCode is the id alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzExtraAttributeBean implements Exportable, Serializable
{
    public static final String tableName = "EZ_EXTRA_ATTRIBUTE";
    
    /**
     * Set to -1 by the no-arg and three-argument constructors, and also by the Long setter when it
     * is given null.
     */
    protected long EzExtraAttributeId = -1L;
    protected Long EzExtraAttributeGroupId = null;
    protected String KeyNm = null;
    protected String ValueTx = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    
    public EzExtraAttributeBean()
    {
    }
    
    /**
     * Takes the group id, key and value only, leaving the id at -1 and the audit fields null.
     */
    public EzExtraAttributeBean( Long EzExtraAttributeGroupId,
    		  String KeyNm,
    		  String ValueTx)
    {
         this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
         this.KeyNm = KeyNm;
         this.ValueTx = ValueTx;
    }
    
    public EzExtraAttributeBean(long EzExtraAttributeId,
    		  Long EzExtraAttributeGroupId,
    		  String KeyNm,
    		  String ValueTx,
    		  Long CreateUserId,
    		  EzDate CreateTs,
    		  Long UpdateUserId,
    		  EzDate UpdateTs)
    {
         this.EzExtraAttributeId = EzExtraAttributeId;
         this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
         this.KeyNm = KeyNm;
         this.ValueTx = ValueTx;
         this.CreateUserId = CreateUserId;
         this.CreateTs = CreateTs;
         this.UpdateUserId = UpdateUserId;
         this.UpdateTs = UpdateTs;
    }
    
    public long getPk()
    { return this.EzExtraAttributeId; }
    
    public long getEzExtraAttributeId()
    { return this.EzExtraAttributeId; }
    
    public Long getEzExtraAttributeGroupId()
    { return this.EzExtraAttributeGroupId; }
    
    public String getKeyNm()
    { return this.KeyNm; }
    
    public String getValueTx()
    { return this.ValueTx; }
    
    public Long getCreateUserId()
    { return this.CreateUserId; }
    
    public EzDate getCreateTs()
    { return this.CreateTs; }
    
    public Long getUpdateUserId()
    { return this.UpdateUserId; }
    
    public EzDate getUpdateTs()
    { return this.UpdateTs; }
    
    void setPk(long value)
    { this.EzExtraAttributeId = value; }
    
    /**
     * A null Long stores -1, and any other value unboxes, so Long 8 stores 8.
     */
    void setEzExtraAttributeId(Long value)
    { this.EzExtraAttributeId = (value == null ? -1 : value); }
    
    void setEzExtraAttributeId(long value)
    { this.EzExtraAttributeId = value; }
    
    public void setEzExtraAttributeGroupId(Long value)
    { this.EzExtraAttributeGroupId = value; }
    
    public void setKeyNm(String value)
    { this.KeyNm = value; }
    
    public void setValueTx(String value)
    { this.ValueTx = value; }
    
    public void setCreateUserId(Long value)
    { this.CreateUserId = value; }
    
    public void setCreateTs(EzDate value)
    { this.CreateTs = value; }
    
    public void setUpdateUserId(Long value)
    { this.UpdateUserId = value; }
    
    public void setUpdateTs(EzDate value)
    { this.UpdateTs = value; }
    
    /**
     * The key and value tags come before the timestamps. The order is: start tag, optional group
     * id and user ids, KEY_NM, VALUE_TX, CREATE_TS, UPDATE_TS, end tag. With bInclKeys false the
     * group id is left out, so the output no longer says which group the pair carries.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    	if (bInclKeys)
    	{
	    sb.append(BeanUtility.createDataTag("EZ_EXTRA_ATTRIBUTE_GROUP_ID", getEzExtraAttributeGroupId()));
	    sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
	    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    	}
    	sb.append(BeanUtility.createDataTag("KEY_NM", getKeyNm()));
    	sb.append(BeanUtility.createDataTag("VALUE_TX", getValueTx()));
    	sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    	sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    	sb.append(BeanUtility.createXmlEndTag(strTag));
    	return sb.toString();
    }
    /**
     * This is the path toString takes: keys included, with a null tag, id, description and user.
     */
    public String toXml()
    { return toXml(null, null, null, true, null); }

    public String toXml(String strTag, boolean bInclKeys, User user)
    { return toXml(strTag, null, null, bInclKeys, user); }
    
    public String toString()
    { return toXml(); }
    
    /**
     * Equal when the class names and the ids match. Key and value are ignored, so two pairs with
     * id 3 are equal even with different keys.
     */
    public boolean equals(Object obj)
    {
	if (!obj.getClass().getName().equals(this.getClass().getName()))
	    return false;
    	EzExtraAttributeBean bean2 = (EzExtraAttributeBean)obj;
    	if (this.getEzExtraAttributeId() != bean2.getEzExtraAttributeId()) return false;
	return true;
    }
    
    /**
     * Hashes the id only, keeping it in step with equals.
     */
    public int hashCode()
    { 
    	HashCodeBuilder hcb = new HashCodeBuilder();
    	hcb.append(this.getEzExtraAttributeId());
	return hcb.toHashCode();
    }
}
