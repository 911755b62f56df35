/*
 * Carries one deliver-to record: a name, an external id text, links to an address, a record status
 * and a buyer, and creator and updater audit fields. It writes these as XML through BeanUtility.
 * The id begins at -1, and setPk and the id setters are package-private, while every other field
 * has a public setter. The five-argument toXml does the writing, and the shorter overloads and
 * toString pass it defaults. equals and hashCode use the id alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzDeliverToBean implements Exportable, Serializable
{
    public static final String tableName = "EZ_DELIVER_TO";
    
    /**
     * Stays -1 after the no-arg or the five-argument constructor until setPk, an id setter or the
     * full constructor supplies a value.
     */
    protected long EzDeliverToId = -1L;
    protected Long EzAddressId = null;
    protected Long EzRecordStatusId = null;
    protected Long EzBuyerId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String DeliverToNm = null;
    protected String ExDeliverToIdTx = null;
    
    public EzDeliverToBean()
    {
    }
    
    /**
     * Sets the three link ids and the two text fields only, leaving the id at -1 and the audit
     * fields null.
     */
    public EzDeliverToBean( Long EzAddressId,
    		  Long EzRecordStatusId,
    		  Long EzBuyerId,
    		  String DeliverToNm,
    		  String ExDeliverToIdTx)
    {
         this.EzAddressId = EzAddressId;
         this.EzRecordStatusId = EzRecordStatusId;
         this.EzBuyerId = EzBuyerId;
         this.DeliverToNm = DeliverToNm;
         this.ExDeliverToIdTx = ExDeliverToIdTx;
    }
    
    public EzDeliverToBean(long EzDeliverToId,
    		  Long EzAddressId,
    		  Long EzRecordStatusId,
    		  Long EzBuyerId,
    		  Long CreateUserId,
    		  EzDate CreateTs,
    		  Long UpdateUserId,
    		  EzDate UpdateTs,
    		  String DeliverToNm,
    		  String ExDeliverToIdTx)
    {
         this.EzDeliverToId = EzDeliverToId;
         this.EzAddressId = EzAddressId;
         this.EzRecordStatusId = EzRecordStatusId;
         this.EzBuyerId = EzBuyerId;
         this.CreateUserId = CreateUserId;
         this.CreateTs = CreateTs;
         this.UpdateUserId = UpdateUserId;
         this.UpdateTs = UpdateTs;
         this.DeliverToNm = DeliverToNm;
         this.ExDeliverToIdTx = ExDeliverToIdTx;
    }
    
    public long getPk()
    { return this.EzDeliverToId; }
    
    public long getEzDeliverToId()
    { return this.EzDeliverToId; }
    
    public Long getEzAddressId()
    { return this.EzAddressId; }
    
    public Long getEzRecordStatusId()
    { return this.EzRecordStatusId; }
    
    public Long getEzBuyerId()
    { return this.EzBuyerId; }
    
    public Long getCreateUserId()
    { return this.CreateUserId; }
    
    public EzDate getCreateTs()
    { return this.CreateTs; }
    
    public Long getUpdateUserId()
    { return this.UpdateUserId; }
    
    public EzDate getUpdateTs()
    { return this.UpdateTs; }
    
    public String getDeliverToNm()
    { return this.DeliverToNm; }
    
    public String getExDeliverToIdTx()
    { return this.ExDeliverToIdTx; }
    
    void setPk(long value)
    { this.EzDeliverToId = value; }
    
    /**
     * A null Long stores -1, and any other value unboxes, e.g. Long 15 stores 15.
     */
    void setEzDeliverToId(Long value)
    { this.EzDeliverToId = (value == null ? -1 : value); }
    
    void setEzDeliverToId(long value)
    { this.EzDeliverToId = value; }
    
    public void setEzAddressId(Long value)
    { this.EzAddressId = value; }
    
    public void setEzRecordStatusId(Long value)
    { this.EzRecordStatusId = value; }
    
    public void setEzBuyerId(Long value)
    { this.EzBuyerId = value; }
    
    public void setCreateUserId(Long value)
    { this.CreateUserId = value; }
    
    public void setCreateTs(EzDate value)
    { this.CreateTs = value; }
    
    public void setUpdateUserId(Long value)
    { this.UpdateUserId = value; }
    
    public void setUpdateTs(EzDate value)
    { this.UpdateTs = value; }
    
    public void setDeliverToNm(String value)
    { this.DeliverToNm = value; }
    
    public void setExDeliverToIdTx(String value)
    { this.ExDeliverToIdTx = value; }
    
    /**
     * bInclKeys gates five tags: the address, record-status and buyer links and the two user ids.
     * The timestamps, which alone also receive the user, and the name and external-id text are
     * always written, between the start tag and an end tag built from the same strTag. The bean's
     * own id never appears in the output.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    	if (bInclKeys)
    	{
	    sb.append(BeanUtility.createDataTag("EZ_ADDRESS_ID", getEzAddressId()));
	    sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
	    sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
	    sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
	    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    	}
    	sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    	sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    	sb.append(BeanUtility.createDataTag("DELIVER_TO_NM", getDeliverToNm()));
    	sb.append(BeanUtility.createDataTag("EX_DELIVER_TO_ID_TX", getExDeliverToIdTx()));
    	sb.append(BeanUtility.createXmlEndTag(strTag));
    	return sb.toString();
    }
    /**
     * Used by toString, so printing a bean gives XML with every key tag but no tag name, id,
     * description or user.
     */
    public String toXml()
    { return toXml(null, null, null, true, null); }

    public String toXml(String strTag, boolean bInclKeys, User user)
    { return toXml(strTag, null, null, bInclKeys, user); }
    
    public String toString()
    { return toXml(); }
    
    /**
     * Matches on class name and then on the id only, e.g. two beans with id 15 but different names
     * or buyers are equal.
     */
    public boolean equals(Object obj)
    {
	if (!obj.getClass().getName().equals(this.getClass().getName()))
	    return false;
    	EzDeliverToBean bean2 = (EzDeliverToBean)obj;
    	if (this.getEzDeliverToId() != bean2.getEzDeliverToId()) return false;
	return true;
    }
    
    /**
     * Built from the id alone, so it agrees with equals.
     */
    public int hashCode()
    { 
    	HashCodeBuilder hcb = new HashCodeBuilder();
    	hcb.append(this.getEzDeliverToId());
	return hcb.toHashCode();
    }
}
