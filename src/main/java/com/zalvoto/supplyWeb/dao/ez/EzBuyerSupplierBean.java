/*
 * Carries the column values of one EZ_BUYER_SUPPLIER record in a mutable, serializable bean and
 * renders them as XML through BeanUtility. The key is a primitive long that starts at -1, while
 * every other column is a nullable wrapper, so an unset column stays null rather than zero or
 * false. Values arrive through one of the constructors or the setters, and only classes in this
 * package can assign the key, because its setters have package access. All toXml overloads funnel
 * into the five-argument form, and equals and hashCode look at the key alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzBuyerSupplierBean implements Exportable, Serializable
{
    public static final String tableName = "EZ_BUYER_SUPPLIER";

    /**
     * Key column. A bean made by the no-argument or the short constructor keeps -1 here, and
     * setEzBuyerSupplierId(Long) maps null back to that same -1.
     */
    protected long EzBuyerSupplierId = -1;
    protected Long EzBuyerId= null;
    protected Long EzSupplierId= null;
    protected Long EzRecordStatusId= null;
    protected EzDate UpdateTs= null;
    protected Long UpdateUserId= null;
    protected EzDate CreateTs= null;
    protected Long CreateUserId= null;
    protected Boolean RegistrationCompleteYn= null;
    protected Boolean PoAutoAcceptYn= null;
    protected Boolean VanUserYn= null;
    protected String BuyerSupplierNm= null;
    protected String ExSupplierIdTx= null;
    protected String RegistrationIdTx= null;
    protected String RegistrationKeyTx= null;
    protected EzDate LastSupplierLogonTs= null;
    protected Long LockUserId= null;
    protected Boolean OutsideProcessingYn= null;
    protected Boolean PpoAutoAcceptYn= null;

    public EzBuyerSupplierBean()
    {
    }

    /**
     * Builds a bean from the data columns only: the key stays -1 and UpdateTs, UpdateUserId,
     * CreateTs and CreateUserId stay null, so such beans all share the key -1 for equals and
     * hashCode.
     */
    public EzBuyerSupplierBean(
            Long EzBuyerId,
            Long EzSupplierId,
            Long EzRecordStatusId,
            Boolean RegistrationCompleteYn,
            Boolean PoAutoAcceptYn,
            Boolean VanUserYn,
            String BuyerSupplierNm,
            String ExSupplierIdTx,
            String RegistrationIdTx,
            String RegistrationKeyTx,
            EzDate LastSupplierLogonTs,
            Long LockUserId,
            Boolean OutsideProcessingYn,
            Boolean PpoAutoAcceptYn)
    {
    this.EzBuyerId = EzBuyerId;
    this.EzSupplierId = EzSupplierId;
    this.EzRecordStatusId = EzRecordStatusId;
    this.RegistrationCompleteYn = RegistrationCompleteYn;
    this.PoAutoAcceptYn = PoAutoAcceptYn;
    this.VanUserYn = VanUserYn;
    this.BuyerSupplierNm = BuyerSupplierNm;
    this.ExSupplierIdTx = ExSupplierIdTx;
    this.RegistrationIdTx = RegistrationIdTx;
    this.RegistrationKeyTx = RegistrationKeyTx;
    this.LastSupplierLogonTs = LastSupplierLogonTs;
    this.LockUserId = LockUserId;
    this.OutsideProcessingYn = OutsideProcessingYn;
    this.PpoAutoAcceptYn = PpoAutoAcceptYn;
    }

    /**
     * Sets every column, key and audit fields included, so equality and hash come from the given
     * EzBuyerSupplierId as soon as the bean exists.
     */
    public EzBuyerSupplierBean(
            long EzBuyerSupplierId,
            Long EzBuyerId,
            Long EzSupplierId,
            Long EzRecordStatusId,
            EzDate UpdateTs,
            Long UpdateUserId,
            EzDate CreateTs,
            Long CreateUserId,
            Boolean RegistrationCompleteYn,
            Boolean PoAutoAcceptYn,
            Boolean VanUserYn,
            String BuyerSupplierNm,
            String ExSupplierIdTx,
            String RegistrationIdTx,
            String RegistrationKeyTx,
            EzDate LastSupplierLogonTs,
            Long LockUserId,
            Boolean OutsideProcessingYn,
            Boolean PpoAutoAcceptYn)
    {
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzBuyerId = EzBuyerId;
    this.EzSupplierId = EzSupplierId;
    this.EzRecordStatusId = EzRecordStatusId;
    this.UpdateTs = UpdateTs;
    this.UpdateUserId = UpdateUserId;
    this.CreateTs = CreateTs;
    this.CreateUserId = CreateUserId;
    this.RegistrationCompleteYn = RegistrationCompleteYn;
    this.PoAutoAcceptYn = PoAutoAcceptYn;
    this.VanUserYn = VanUserYn;
    this.BuyerSupplierNm = BuyerSupplierNm;
    this.ExSupplierIdTx = ExSupplierIdTx;
    this.RegistrationIdTx = RegistrationIdTx;
    this.RegistrationKeyTx = RegistrationKeyTx;
    this.LastSupplierLogonTs = LastSupplierLogonTs;
    this.LockUserId = LockUserId;
    this.OutsideProcessingYn = OutsideProcessingYn;
    this.PpoAutoAcceptYn = PpoAutoAcceptYn;
    }

    //--- BEGIN: getters ------------------------------------

    public long getPk()
    {
        // Returns the same key as getEzBuyerSupplierId. equals and hashCode read the key through
        // getEzBuyerSupplierId, so both getters must keep returning the same field.
        return EzBuyerSupplierId;
    }

    public long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzSupplierId()
    {
        return EzSupplierId;
    }

    public Long getEzRecordStatusId()
    {
        return EzRecordStatusId;
    }

    public EzDate getUpdateTs()
    {
        return UpdateTs;
    }

    public Long getUpdateUserId()
    {
        return UpdateUserId;
    }

    public EzDate getCreateTs()
    {
        return CreateTs;
    }

    public Long getCreateUserId()
    {
        return CreateUserId;
    }

    public Boolean getRegistrationCompleteYn()
    {
        return RegistrationCompleteYn;
    }

    public Boolean getPoAutoAcceptYn()
    {
        return PoAutoAcceptYn;
    }

    public Boolean getVanUserYn()
    {
        return VanUserYn;
    }

    public String getBuyerSupplierNm()
    {
        return BuyerSupplierNm;
    }

    public String getExSupplierIdTx()
    {
        return ExSupplierIdTx;
    }

    public String getRegistrationIdTx()
    {
        return RegistrationIdTx;
    }

    public String getRegistrationKeyTx()
    {
        return RegistrationKeyTx;
    }

    public EzDate getLastSupplierLogonTs()
    {
        return LastSupplierLogonTs;
    }

    public Long getLockUserId()
    {
        return LockUserId;
    }

    public Boolean getOutsideProcessingYn()
    {
        return OutsideProcessingYn;
    }

    public Boolean getPpoAutoAcceptYn()
    {
        return PpoAutoAcceptYn;
    }

    //--- END: getters --------------------------------------

    //--- BEGIN: setters ------------------------------------

    void setPk(long value)
    {
    EzBuyerSupplierId = value;
    }

    void setEzBuyerSupplierId(Long value)
    {
    // A null argument collapses to -1 and any other value is unboxed, so
    // setEzBuyerSupplierId(null) gives -1 and setEzBuyerSupplierId(Long.valueOf(42)) gives 42.
    EzBuyerSupplierId = null==value?-1l:value;
    }

    void setEzBuyerSupplierId(long value)
    {
    // Java picks this overload for primitive arguments such as an int literal 5, which widens to
    // long. A Long variable selects the overload above and gets its null handling.
    EzBuyerSupplierId = value;
    }

    public void setEzBuyerId(Long value)
    {
    EzBuyerId = value;
    }

    public void setEzSupplierId(Long value)
    {
    EzSupplierId = value;
    }

    public void setEzRecordStatusId(Long value)
    {
    EzRecordStatusId = value;
    }

    public void setUpdateTs(EzDate value)
    {
    UpdateTs = value;
    }

    public void setUpdateUserId(Long value)
    {
    UpdateUserId = value;
    }

    public void setCreateTs(EzDate value)
    {
    CreateTs = value;
    }

    public void setCreateUserId(Long value)
    {
    CreateUserId = value;
    }

    public void setRegistrationCompleteYn(Boolean value)
    {
    RegistrationCompleteYn = value;
    }

    public void setPoAutoAcceptYn(Boolean value)
    {
    PoAutoAcceptYn = value;
    }

    public void setVanUserYn(Boolean value)
    {
    VanUserYn = value;
    }

    public void setBuyerSupplierNm(String value)
    {
    BuyerSupplierNm = value;
    }

    public void setExSupplierIdTx(String value)
    {
    ExSupplierIdTx = value;
    }

    public void setRegistrationIdTx(String value)
    {
    RegistrationIdTx = value;
    }

    public void setRegistrationKeyTx(String value)
    {
    RegistrationKeyTx = value;
    }

    public void setLastSupplierLogonTs(EzDate value)
    {
    LastSupplierLogonTs = value;
    }

    public void setLockUserId(Long value)
    {
    LockUserId = value;
    }

    public void setOutsideProcessingYn(Boolean value)
    {
    OutsideProcessingYn = value;
    }

    public void setPpoAutoAcceptYn(Boolean value)
    {
    PpoAutoAcceptYn = value;
    }

    //--- END: setters --------------------------------------

    //--- BEGIN: public toXml -------------------------------

    public String toXml( String strTag, String strId, String strDescr , boolean bInclKeys, User user)
    {
        // Output order is fixed: start tag, optional id columns, then the remaining columns, then
        // the end tag. The key EzBuyerSupplierId is written in neither branch.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // bInclKeys decides only whether the six Long id columns are written: buyer, supplier,
        // record status, update user, create user and lock user. With false the flags, texts and
        // timestamps are still written.
        if (bInclKeys) 
        {    
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));    
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));    
            sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));    
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));    
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));    
            sb.append(BeanUtility.createDataTag("LOCK_USER_ID", getLockUserId()));    
        }
        
        
        // Only the three EzDate columns, UPDATE_TS, CREATE_TS and LAST_SUPPLIER_LOGON_TS, are
        // passed the User. The Boolean, String and Long columns use the two-argument
        // createDataTag.
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
                            
        sb.append(BeanUtility.createDataTag("REGISTRATION_COMPLETE_YN", getRegistrationCompleteYn()));    
        sb.append(BeanUtility.createDataTag("PO_AUTO_ACCEPT_YN", getPoAutoAcceptYn()));    
        sb.append(BeanUtility.createDataTag("VAN_USER_YN", getVanUserYn()));    
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));    
        sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));    
        sb.append(BeanUtility.createDataTag("REGISTRATION_ID_TX", getRegistrationIdTx()));    
        sb.append(BeanUtility.createDataTag("REGISTRATION_KEY_TX", getRegistrationKeyTx()));    
        sb.append(BeanUtility.createDataTag("LAST_SUPPLIER_LOGON_TS", getLastSupplierLogonTs(), user));            
    
                        sb.append(BeanUtility.createDataTag("OUTSIDE_PROCESSING_YN", getOutsideProcessingYn()));    
                sb.append(BeanUtility.createDataTag("PPO_AUTO_ACCEPT_YN", getPpoAutoAcceptYn()));    
        // Closes with the same strTag that opened the element, so the start and end tags carry the
        // same tag name.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        
        return sb.toString();
    }
   
    public String toXml()
    {
       // Convenience form with no tag name, id, description or user, and with the id columns
       // included. toString returns exactly this.
       return toXml(null, null, null, true, null);
    }

    public String toXml( String strTag, boolean bInclKeys, User user)
    {
        // Same as the full form, with id and description left null.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    //--- END: public toXml ---------------------------------

    //--- BEGIN: overrides ----------------------------------

    public String toString()
    {
        // The string form is the complete XML with the id columns, so printing the bean writes out
        // every column but the key.
        return toXml();
    }

    public boolean equals(Object obj)
    {
        // obj must not be null, because getClass is called on it before any other check. Classes
        // are matched by name, so an instance of a subclass never equals a plain bean, even with
        // the same key.
        if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
        EzBuyerSupplierBean bean2 = (EzBuyerSupplierBean)obj;
        // Only the key is compared. Two beans from the short constructor both hold -1 and are
        // equal whatever their other columns hold.
        if (this.getEzBuyerSupplierId()!=bean2.getEzBuyerSupplierId()) return false;
        return true;
    }

    public int hashCode() 
    {
        // HashCodeBuilder starts at 17, multiplies by 37 and folds a long as (int)(v ^ (v >>>
        // 32)). Key 5 gives 17*37+5 = 634, and key -1 folds to 0 and gives 629. Equal keys always
        // hash alike, which keeps this consistent with equals.
        return new HashCodeBuilder()
             .append(this.getEzBuyerSupplierId())
             .toHashCode();
    }

    //--- END: overrides ------------------------------------


}
