/*
 * Holds one EZ_CONTACT_INFO record, pairing EzUserContactId and EzContactMethodId with the
 * ContactInfoTx text plus audit columns, and exports it as XML through BeanUtility. Values are
 * supplied through a constructor or the setters, and the primitive key, starting at -1, can only
 * be set from inside this package. The toXml overloads all delegate to the five-argument form,
 * whose bInclKeys flag decides whether the Long id columns appear. equals and hashCode use the key
 * only.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzContactInfoBean implements Exportable, Serializable
{
    public static final String tableName = "EZ_CONTACT_INFO";

    /**
     * Key column. The no-argument and the short constructor leave it at -1.
     */
    protected long EzContactInfoId = -1;
    protected Long EzUserContactId= null;
    protected Long EzContactMethodId= null;
    protected Long CreateUserId= null;
    protected EzDate CreateTs= null;
    protected Long UpdateUserId= null;
    protected EzDate UpdateTs= null;
    protected String ContactInfoTx= null;

    public EzContactInfoBean()
    {
    }

    /**
     * Sets only the three data columns. The key stays -1 and CreateUserId, CreateTs, UpdateUserId
     * and UpdateTs stay null.
     */
    public EzContactInfoBean(
            Long EzUserContactId,
            Long EzContactMethodId,
            String ContactInfoTx)
    {
    this.EzUserContactId = EzUserContactId;
    this.EzContactMethodId = EzContactMethodId;
    this.ContactInfoTx = ContactInfoTx;
    }

    public EzContactInfoBean(
            long EzContactInfoId,
            Long EzUserContactId,
            Long EzContactMethodId,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs,
            String ContactInfoTx)
    {
    this.EzContactInfoId = EzContactInfoId;
    this.EzUserContactId = EzUserContactId;
    this.EzContactMethodId = EzContactMethodId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.ContactInfoTx = ContactInfoTx;
    }

    //--- BEGIN: getters ------------------------------------

    public long getPk()
    {
        // Returns the same field as getEzContactInfoId, the getter equals and hashCode rely on.
        return EzContactInfoId;
    }

    public long getEzContactInfoId()
    {
        return EzContactInfoId;
    }

    public Long getEzUserContactId()
    {
        return EzUserContactId;
    }

    public Long getEzContactMethodId()
    {
        return EzContactMethodId;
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

    public String getContactInfoTx()
    {
        return ContactInfoTx;
    }

    //--- END: getters --------------------------------------

    //--- BEGIN: setters ------------------------------------

    void setPk(long value)
    {
    EzContactInfoId = value;
    }

    void setEzContactInfoId(Long value)
    {
    // A null Long maps to -1, which is also the starting key, and a non-null value is unboxed.
    EzContactInfoId = null==value?-1l:value;
    }

    void setEzContactInfoId(long value)
    {
    // An int or long literal selects this overload by widening, so it bypasses the null mapping
    // above.
    EzContactInfoId = value;
    }

    public void setEzUserContactId(Long value)
    {
    EzUserContactId = value;
    }

    public void setEzContactMethodId(Long value)
    {
    EzContactMethodId = value;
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

    public void setContactInfoTx(String value)
    {
    ContactInfoTx = value;
    }

    //--- END: setters --------------------------------------

    //--- BEGIN: public toXml -------------------------------

    public String toXml( String strTag, String strId, String strDescr , boolean bInclKeys, User user)
    {
        // Order is start tag, optional id columns, both timestamps, the text column, then the end
        // tag. The key EzContactInfoId is never written.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // bInclKeys adds the four Long id columns: user contact, contact method, create user and
        // update user. Without it only timestamps and CONTACT_INFO_TX remain.
        if (bInclKeys) 
        {    
            sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));    
            sb.append(BeanUtility.createDataTag("EZ_CONTACT_METHOD_ID", getEzContactMethodId()));    
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));    
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));    
        }
        
        // The two EzDate columns are the only ones given the User.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
                            
        // Always written, whatever bInclKeys is.
        sb.append(BeanUtility.createDataTag("CONTACT_INFO_TX", getContactInfoTx()));    
    
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        return sb.toString();
    }
   
    public String toXml()
    {
       // Ids included, no tag, id, description or user. toString uses this form.
       return toXml(null, null, null, true, null);
    }

    public String toXml( String strTag, boolean bInclKeys, User user)
    {
        // Delegates with id and description set to null.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    //--- END: public toXml ---------------------------------

    //--- BEGIN: overrides ----------------------------------

    public String toString()
    {
        return toXml();
    }

    public boolean equals(Object obj)
    {
        // obj must not be null, as getClass is called on it before any test. Class names must
        // match exactly, so a subclass instance is never equal to a plain bean.
        if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
        EzContactInfoBean bean2 = (EzContactInfoBean)obj;
        // Equality ignores all columns but the key, so any two short-constructor beans, each keyed
        // -1, are equal.
        if (this.getEzContactInfoId()!=bean2.getEzContactInfoId()) return false;
        return true;
    }

    public int hashCode() 
    {
        // HashCodeBuilder defaults of 17 and 37 give 17*37+3 = 632 for key 3 and 629 for key -1,
        // always the same for equal keys.
        return new HashCodeBuilder()
             .append(this.getEzContactInfoId())
             .toHashCode();
    }

    //--- END: overrides ------------------------------------


}
