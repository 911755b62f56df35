/*
 * Holds one record of four format strings (date, date-time, time and month-year) plus creator and
 * updater ids and timestamps, and renders it as an XML fragment through BeanUtility. Callers build
 * it empty, with just the four strings, or with every field. The id starts at -1, and setPk and
 * the id setters are package-private, while every other field has a public setter. The
 * five-argument toXml does all the writing, and the shorter overloads and toString pass it
 * defaults. Equality and hashing look only at the id, so the text fields never affect set or map
 * lookups.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzDateFmtGroupBean implements Exportable, Serializable
{
    public static final String tableName = "EZ_DATE_FMT_GROUP";
    
    /**
     * The no-arg and four-string constructors both leave this at -1, and the Long setter also
     * stores -1 when given null.
     */
    protected long EzDateFmtGroupId = -1L;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String DateFmtTx = null;
    protected String DateTimeFmtTx = null;
    protected String TimeFmtTx = null;
    protected String MonthYearFmtTx = null;
    
    public EzDateFmtGroupBean()
    {
    }
    
    /**
     * Sets only the four format strings, leaving the id at -1 and the audit ids and timestamps
     * null.
     */
    public EzDateFmtGroupBean( String DateFmtTx,
    		  String DateTimeFmtTx,
    		  String TimeFmtTx,
    		  String MonthYearFmtTx)
    {
         this.DateFmtTx = DateFmtTx;
         this.DateTimeFmtTx = DateTimeFmtTx;
         this.TimeFmtTx = TimeFmtTx;
         this.MonthYearFmtTx = MonthYearFmtTx;
    }
    
    public EzDateFmtGroupBean(long EzDateFmtGroupId,
    		  Long CreateUserId,
    		  EzDate CreateTs,
    		  Long UpdateUserId,
    		  EzDate UpdateTs,
    		  String DateFmtTx,
    		  String DateTimeFmtTx,
    		  String TimeFmtTx,
    		  String MonthYearFmtTx)
    {
         this.EzDateFmtGroupId = EzDateFmtGroupId;
         this.CreateUserId = CreateUserId;
         this.CreateTs = CreateTs;
         this.UpdateUserId = UpdateUserId;
         this.UpdateTs = UpdateTs;
         this.DateFmtTx = DateFmtTx;
         this.DateTimeFmtTx = DateTimeFmtTx;
         this.TimeFmtTx = TimeFmtTx;
         this.MonthYearFmtTx = MonthYearFmtTx;
    }
    
    public long getPk()
    { return this.EzDateFmtGroupId; }
    
    public long getEzDateFmtGroupId()
    { return this.EzDateFmtGroupId; }
    
    public Long getCreateUserId()
    { return this.CreateUserId; }
    
    public EzDate getCreateTs()
    { return this.CreateTs; }
    
    public Long getUpdateUserId()
    { return this.UpdateUserId; }
    
    public EzDate getUpdateTs()
    { return this.UpdateTs; }
    
    public String getDateFmtTx()
    { return this.DateFmtTx; }
    
    public String getDateTimeFmtTx()
    { return this.DateTimeFmtTx; }
    
    public String getTimeFmtTx()
    { return this.TimeFmtTx; }
    
    public String getMonthYearFmtTx()
    { return this.MonthYearFmtTx; }
    
    void setPk(long value)
    { this.EzDateFmtGroupId = value; }
    
    /**
     * A null Long stores -1, and any other value unboxes, so Long 42 stores 42. A null argument
     * can only match this overload, so it never reaches the primitive one.
     */
    void setEzDateFmtGroupId(Long value)
    { this.EzDateFmtGroupId = (value == null ? -1 : value); }
    
    void setEzDateFmtGroupId(long value)
    { this.EzDateFmtGroupId = value; }
    
    public void setCreateUserId(Long value)
    { this.CreateUserId = value; }
    
    public void setCreateTs(EzDate value)
    { this.CreateTs = value; }
    
    public void setUpdateUserId(Long value)
    { this.UpdateUserId = value; }
    
    public void setUpdateTs(EzDate value)
    { this.UpdateTs = value; }
    
    public void setDateFmtTx(String value)
    { this.DateFmtTx = value; }
    
    public void setDateTimeFmtTx(String value)
    { this.DateTimeFmtTx = value; }
    
    public void setTimeFmtTx(String value)
    { this.TimeFmtTx = value; }
    
    public void setMonthYearFmtTx(String value)
    { this.MonthYearFmtTx = value; }
    
    /**
     * Output order is: the start tag; the creator and updater ids only when bInclKeys is true;
     * both timestamps, which alone also receive the user; the four format strings; and an end tag
     * built from the same strTag. The bean's own id is never written.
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
    	sb.append(BeanUtility.createDataTag("DATE_FMT_TX", getDateFmtTx()));
    	sb.append(BeanUtility.createDataTag("DATE_TIME_FMT_TX", getDateTimeFmtTx()));
    	sb.append(BeanUtility.createDataTag("TIME_FMT_TX", getTimeFmtTx()));
    	sb.append(BeanUtility.createDataTag("MONTH_YEAR_FMT_TX", getMonthYearFmtTx()));
    	sb.append(BeanUtility.createXmlEndTag(strTag));
    	return sb.toString();
    }
    /**
     * Keys are included, with no tag, id, description or user, and toString returns exactly this.
     */
    public String toXml()
    { return toXml(null, null, null, true, null); }

    public String toXml(String strTag, boolean bInclKeys, User user)
    { return toXml(strTag, null, null, bInclKeys, user); }
    
    public String toString()
    { return toXml(); }
    
    /**
     * Compares class names, then only the ids. Two beans with id 7 are equal even if their format
     * strings differ, and two new beans both still at -1 are equal too.
     */
    public boolean equals(Object obj)
    {
	if (!obj.getClass().getName().equals(this.getClass().getName()))
	    return false;
    	EzDateFmtGroupBean bean2 = (EzDateFmtGroupBean)obj;
    	if (this.getEzDateFmtGroupId() != bean2.getEzDateFmtGroupId()) return false;
	return true;
    }
    
    /**
     * Hashes the id alone, matching equals, so equal beans share a hash code.
     */
    public int hashCode()
    { 
    	HashCodeBuilder hcb = new HashCodeBuilder();
    	hcb.append(this.getEzDateFmtGroupId());
	return hcb.toHashCode();
    }
}
