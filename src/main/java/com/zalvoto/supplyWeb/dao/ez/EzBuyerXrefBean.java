/*
 * Holds one EZ_BUYER_XREF record, pairing an EzBuyerId value with the ExBuyerIdTx text, plus
 * creation and update audit columns, and exports it as XML through BeanUtility. The primitive key
 * starts at -1 and can only be assigned from this package. Equality and hashing rest on that key
 * alone, so the other columns never affect set or map membership.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzBuyerXrefBean implements Exportable, Serializable
{
    public static final String tableName = "EZ_BUYER_XREF";

    /**
     * Key column. It stays -1 until the full constructor or a package-level setter assigns it.
     */
    protected long EzBuyerXrefId = -1;
    protected Long EzBuyerId= null;
    protected String ExBuyerIdTx= null;
    protected Long CreateUserId= null;
    protected EzDate CreateTs= null;
    protected Long UpdateUserId= null;
    protected EzDate UpdateTs= null;

    public EzBuyerXrefBean()
    {
    }

    /**
     * Sets only the two data columns. The key stays -1 and all four audit columns stay null.
     */
    public EzBuyerXrefBean(
            Long EzBuyerId,
            String ExBuyerIdTx)
    {
    this.EzBuyerId = EzBuyerId;
    this.ExBuyerIdTx = ExBuyerIdTx;
    }

    public EzBuyerXrefBean(
            long EzBuyerXrefId,
            Long EzBuyerId,
            String ExBuyerIdTx,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs)
    {
    this.EzBuyerXrefId = EzBuyerXrefId;
    this.EzBuyerId = EzBuyerId;
    this.ExBuyerIdTx = ExBuyerIdTx;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    }

    //--- BEGIN: getters ------------------------------------

    public long getPk()
    {
        // Same value as getEzBuyerXrefId, which equals and hashCode use.
        return EzBuyerXrefId;
    }

    public long getEzBuyerXrefId()
    {
        return EzBuyerXrefId;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public String getExBuyerIdTx()
    {
        return ExBuyerIdTx;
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

    //--- END: getters --------------------------------------

    //--- BEGIN: setters ------------------------------------

    void setPk(long value)
    {
    EzBuyerXrefId = value;
    }

    void setEzBuyerXrefId(Long value)
    {
    // null becomes -1 and any other Long is unboxed. A primitive argument selects the long
    // overload below instead.
    EzBuyerXrefId = null==value?-1l:value;
    }

    void setEzBuyerXrefId(long value)
    {
    EzBuyerXrefId = value;
    }

    public void setEzBuyerId(Long value)
    {
    EzBuyerId = value;
    }

    public void setExBuyerIdTx(String value)
    {
    ExBuyerIdTx = value;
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

    //--- END: setters --------------------------------------

    //--- BEGIN: public toXml -------------------------------

    public String toXml( String strTag, String strId, String strDescr , boolean bInclKeys, User user)
    {
        // Writes the start tag, the optional id columns and then the other columns before closing.
        // EzBuyerXrefId is written in neither branch.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // bInclKeys gates only the three Long id columns: buyer, create user and update user.
        // EX_BUYER_ID_TX and both timestamps are always written.
        if (bInclKeys) 
        {    
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));    
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));    
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));    
        }
        
        
        sb.append(BeanUtility.createDataTag("EX_BUYER_ID_TX", getExBuyerIdTx()));    
        // Only the EzDate timestamps receive the User, and the text column above uses the
        // two-argument form.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
                    
    
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        return sb.toString();
    }
   
    public String toXml()
    {
       // Includes the id columns and passes no tag, id, description or user. toString returns this
       // string.
       return toXml(null, null, null, true, null);
    }

    public String toXml( String strTag, boolean bInclKeys, User user)
    {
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
        // obj must be non-null, since getClass is called on it first. Comparing class names makes
        // a subclass instance unequal to a plain bean even with the same key.
        if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
        EzBuyerXrefBean bean2 = (EzBuyerXrefBean)obj;
        // Only the key decides, so two beans from the short constructor, both keyed -1, compare
        // equal.
        if (this.getEzBuyerXrefId()!=bean2.getEzBuyerXrefId()) return false;
        return true;
    }

    public int hashCode() 
    {
        // With HashCodeBuilder's defaults (17, 37), key 7 gives 17*37+7 = 636 and key -1 gives
        // 629, the same for any two equal beans.
        return new HashCodeBuilder()
             .append(this.getEzBuyerXrefId())
             .toHashCode();
    }

    //--- END: overrides ------------------------------------


}
