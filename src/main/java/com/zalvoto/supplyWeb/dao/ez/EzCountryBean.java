package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class contains the fields of the EZ_COUNTRY database table.
 * <p>This class is part of the Data Access Object (DAO) layer
 * and represents a PODO (plain old data object). The purpose of this class is to store 
 * the data fields of the EZ_COUNTRY database table.
 *
 * @see Exportable
 */
public class EzCountryBean implements Exportable, Serializable  
{

    static public final String tableName = "EZ_COUNTRY";
    /**
     * -1 marks a bean whose key has not been set; equals and hashCode compare this value, so all
     * unsaved beans of this type are equal to one another.
     */
    protected long EzCountryId = -1L;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Long CountryNmTcd = null;
    // Short name
    protected String CountrySn = null;
    // Country code
    protected String CountryCd = null;
    // Address format number
    protected Long AddrFormatNo = null;
    
            
    /**
     * No-arg constructor.
     */
    public EzCountryBean() {     
    }
    
    /**
     * Leaves the key at -1 and the audit fields null, so a bean built here counts as unsaved until
     * a key is assigned.
     */
    public EzCountryBean(Long CountryNmTcd, String CountrySn, String CountryCd, Long AddrFormatNo) {
        this.CountryNmTcd=CountryNmTcd;
        this.CountrySn=CountrySn;
        this.CountryCd=CountryCd;
        this.AddrFormatNo=AddrFormatNo;
    }

    /**
     * Full-arg constructor setting every field.
     */
    public EzCountryBean(long EzCountryId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long CountryNmTcd, String CountrySn, String CountryCd, Long AddrFormatNo) {
        // The key is stored as given with no check, so passing -1 gives a bean that equals every
        // other unsaved bean.
        this.EzCountryId = EzCountryId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.CountryNmTcd = CountryNmTcd;
        this.CountrySn = CountrySn;
        this.CountryCd = CountryCd;
        this.AddrFormatNo = AddrFormatNo;
    }

    /**
     * Returns the primary key value.
     * @return the primary key value.
     */
    public long getPk() {
        // Returns the same value as getEzCountryId; both read the one key field.
        return this.EzCountryId;
    }
    
    
    /**
     * Returns the field type long.
     * @return Returns the field EzCountryId long.
     * Country ID PK
     */
    public long getEzCountryId () {
        return EzCountryId;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field CreateUserId java.lang.Long.
     */
    public Long getCreateUserId () {
        return CreateUserId;
    }
    
    /**
     * Returns the field type EzDate.
     * @return Returns the field CreateTs EzDate.
     */
    public EzDate getCreateTs () {
        return CreateTs;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field UpdateUserId java.lang.Long.
     */
    public Long getUpdateUserId () {
        return UpdateUserId;
    }
    
    /**
     * Returns the field type EzDate.
     * @return Returns the field UpdateTs EzDate.
     */
    public EzDate getUpdateTs () {
        return UpdateTs;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field CountryNmTcd java.lang.Long.
     */
    public Long getCountryNmTcd () {
        return CountryNmTcd;
    }
    
    /**
     * Returns the field type java.lang.String.
     * @return Returns the field CountrySn java.lang.String.
     * Short name
     */
    public String getCountrySn () {
        return CountrySn;
    }
    
    /**
     * Returns the field type java.lang.String.
     * @return Returns the field CountryCd java.lang.String.
     * Country code
     */
    public String getCountryCd () {
        return CountryCd;
    }
    
    /**
     * Returns the field type java.lang.Long.
     * @return Returns the field AddrFormatNo java.lang.Long.
     * Address format number
     */
    public Long getAddrFormatNo () {
        return AddrFormatNo;
    }
    
    
    // set methods
    
    /**
     * Sets the field type long.
     * @param EzCountryId long.
     * Country ID PK
     */
    void setPk (long EzCountryId) {
        // Package-private, so only classes in this package can assign the key; setting it changes
        // the result of equals and hashCode.
        this.EzCountryId = EzCountryId;
    }
    /**
     * Sets the field type java.lang.Long; null stores -1.
     * @param EzCountryId java.lang.Long.
     * Country ID PK
     */
    void setEzCountryId (Long EzCountryId) {
        // A null key is stored as -1, the same value as a fresh bean, so passing null returns the
        // bean to the unsaved state.
        this.EzCountryId = (EzCountryId == null) ? -1L : EzCountryId.longValue();
    }
    /**
     * Sets the field type long.
     * @param EzCountryId long.
     * Country ID PK
     */
    void setEzCountryId (long EzCountryId) {
        this.EzCountryId = EzCountryId;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param CreateUserId java.lang.Long.
     */
    public void setCreateUserId (Long CreateUserId) {
        this.CreateUserId = CreateUserId;
    }
    /**
     * Sets the field type EzDate.
     * @param CreateTs EzDate.
     */
    public void setCreateTs (EzDate CreateTs) {
        this.CreateTs = CreateTs;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param UpdateUserId java.lang.Long.
     */
    public void setUpdateUserId (Long UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }
    /**
     * Sets the field type EzDate.
     * @param UpdateTs EzDate.
     */
    public void setUpdateTs (EzDate UpdateTs) {
        this.UpdateTs = UpdateTs;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param CountryNmTcd java.lang.Long.
     */
    public void setCountryNmTcd (Long CountryNmTcd) {
        this.CountryNmTcd = CountryNmTcd;
    }
    /**
     * Sets the field type java.lang.String.
     * @param CountrySn java.lang.String.
     * Short name
     */
    public void setCountrySn (String CountrySn) {
        this.CountrySn = CountrySn;
    }
    /**
     * Sets the field type java.lang.String.
     * @param CountryCd java.lang.String.
     * Country code
     */
    public void setCountryCd (String CountryCd) {
        this.CountryCd = CountryCd;
    }
    /**
     * Sets the field type java.lang.Long.
     * @param AddrFormatNo java.lang.Long.
     * Address format number
     */
    public void setAddrFormatNo (Long AddrFormatNo) {
        this.AddrFormatNo = AddrFormatNo;
    }
    
    
    /**
     * Returns an XML representation of this object.
     * @return a string containing the XML representation of this object.
     *
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When bInclKeys is false, the user ids, the name code and the address format number are
        // left out of the XML; the timestamps and the short name and code are always written.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("COUNTRY_NM_TCD", getCountryNmTcd()));
            sb.append(BeanUtility.createDataTag("ADDR_FORMAT_NO", getAddrFormatNo()));
        }
        // Timestamps are passed with the user, unlike the other fields, so their formatting can
        // depend on that user; the no-argument toXml passes null here.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("COUNTRY_SN", getCountrySn()));
        sb.append(BeanUtility.createDataTag("COUNTRY_CD", getCountryCd()));
        sb.append(BeanUtility.createXmlEndTag(strTag));  
        return sb.toString();
    }
    public String toXml() {
        // Defaults: no tag, id or description, keys included, and no user for formatting the
        // dates.
        return toXml(null, null, null, true, null);
    }
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString() {
       // toString builds the full XML each time it is called, so it costs as much as toXml.
       return toXml();
    }

    /**
     * Compares this object with the one passed as a parameter. Two objects are equal 
     * if they are of the same type and their primary keys are equal.
     *
     * @param obj the object to compare this object with.
     *
     * @return true if the objects are equal. Otherwise returns false.
     */
    public boolean equals(Object obj) {
        
        // Comparing class names means a subclass instance never equals a base instance, even when
        // the keys match.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        // the two objects are of the same type
        // the answer will be based on their primary key 
        EzCountryBean usObj = (EzCountryBean)obj;
    
        // Only the key is compared; two beans with the same key but different country fields are
        // equal.
        if (this.getEzCountryId() != usObj.getEzCountryId()) {
           return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the key alone, so it agrees with equals; changing the key of a bean already
        // held in a hash set or map puts it in the wrong bucket.
        return new HashCodeBuilder().append(getEzCountryId()).toHashCode();        
    }
    
    
    
}
