/*
 * Holds one EZ_STATE_PROVINCE record as a serializable bean and renders it as XML through
 * BeanUtility. The key starts at -1 and changes only through the full constructor or the
 * package-private setters. The five-argument toXml does the writing, and the other overloads and
 * toString call it. Equality and hash code use the key alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.util.EzDate;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzStateProvinceBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {

	public final static String tableName = "EZ_STATE_PROVINCE";

	/**
	 * Primary key, -1 until assigned; the no-argument and three-argument constructors never set
	 * it.
	 */
	protected long EzStateProvinceId = -1;
	public long getPk() { return this.EzStateProvinceId;}
	public long getEzStateProvinceId() { return this.EzStateProvinceId;}

	protected Long EzCountryId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long StateProvinceNmTcd = null;
	protected String StateProvinceSn = null;

    public EzStateProvinceBean(){}
    /**
     * Sets only the three descriptive fields; the key stays -1 and the audit fields stay null.
     */
    public EzStateProvinceBean(
            Long EzCountryId,
            Long StateProvinceNmTcd,
            String StateProvinceSn
            )
    {
           this.EzCountryId = EzCountryId;
           this.StateProvinceNmTcd = StateProvinceNmTcd;
           this.StateProvinceSn = StateProvinceSn;
    }

    /**
     * Sets every field, including the key and the audit columns.
     */
    public EzStateProvinceBean(
			long EzStateProvinceId,
            Long EzCountryId,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs,
            Long StateProvinceNmTcd,
            String StateProvinceSn
            )
    {
          this.EzStateProvinceId = EzStateProvinceId;
           this.EzCountryId = EzCountryId;
           this.CreateUserId = CreateUserId;
           this.CreateTs = CreateTs;
           this.UpdateUserId = UpdateUserId;
           this.UpdateTs = UpdateTs;
           this.StateProvinceNmTcd = StateProvinceNmTcd;
           this.StateProvinceSn = StateProvinceSn;
    }
    
    public Long getEzCountryId(){ return this.EzCountryId;}
   
    public Long getCreateUserId(){ return this.CreateUserId;}
   
    public EzDate getCreateTs(){ return this.CreateTs;}
   
    public Long getUpdateUserId(){ return this.UpdateUserId;}
   
    public EzDate getUpdateTs(){ return this.UpdateTs;}
   
    public Long getStateProvinceNmTcd(){ return this.StateProvinceNmTcd;}
   
    public String getStateProvinceSn(){ return this.StateProvinceSn;}
   
    void setPk(long value){this.EzStateProvinceId = value;}
    /**
     * Maps null to -1 so that unboxing a null Long cannot throw.
     */
    void setEzStateProvinceId(Long value){this.EzStateProvinceId = (value==null?-1:value);}
    void setEzStateProvinceId(long value){this.EzStateProvinceId = value;}
    public void setEzCountryId(Long value){this.EzCountryId = value;}
    public void setCreateUserId(Long value){this.CreateUserId = value;}
    public void setCreateTs(EzDate value){this.CreateTs = value;}
    public void setUpdateUserId(Long value){this.UpdateUserId = value;}
    public void setUpdateTs(EzDate value){this.UpdateTs = value;}
    public void setStateProvinceNmTcd(Long value){this.StateProvinceNmTcd = value;}
    public void setStateProvinceSn(String value){this.StateProvinceSn = value;}

    /**
     * Writes the start tag from tag, idAttr and idValue, then the data tags, then the end tag. The
     * key appears only if the caller passes it as idValue.
     */
    public String toXml(String tag, String idAttr, String idValue, boolean verbose, com.zalvoto.supplyWeb.account.User user){
        StringBuffer buf = new StringBuffer();

       buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(tag,idAttr, idValue));
           // Verbose mode adds four tags, so verbose output has seven tags against three.
           // STATE_PROVINCE_NM_TCD is a Long and appears only here, while STATE_PROVINCE_SN is
           // always written.
           if (verbose){
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_COUNTRY_ID", getEzCountryId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
				buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("STATE_PROVINCE_NM_TCD", getStateProvinceNmTcd()));
			}
			// Only the timestamps receive the user argument along with their EzDate.
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
			buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("STATE_PROVINCE_SN", getStateProvinceSn()));

		buf.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(tag));

		return buf.toString();
    }

    public String toXml(){
         return toXml(null, null, null, true, null);
    }

	public String toXml( String tag, boolean verbose, com.zalvoto.supplyWeb.account.User user) {
		return toXml(tag, null, null, verbose, user);
	}

    /**
     * Returns the verbose XML with a null tag and user.
     */
    public String toString(){
        return toXml();
    }

	@Override
	public boolean equals(Object obj) {
		// Exact class-name match, so subclass instances never compare equal to this class.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) return false;
    EzStateProvinceBean o = (EzStateProvinceBean) obj;
    // Only the key decides equality; two unsaved beans, both at -1, are equal.
    if (this.getEzStateProvinceId() != o.getEzStateProvinceId()) return false;
    return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.getEzStateProvinceId()).toHashCode();
	}
	
}
