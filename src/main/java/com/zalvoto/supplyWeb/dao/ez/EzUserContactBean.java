/*
 * Holds one EZ_USER_CONTACT row as a mutable bean and writes it out as XML. The long primary key
 * is -1 until one is given, and the boxed foreign key, audit and attribute fields start as null.
 * The public toXml overloads all funnel into a private six-argument toXml with the password flag
 * set, so their output carries PASSWORD_TX. toString calls the private form with the flag cleared,
 * so string concatenation of the bean leaves the password out. Equality and hash code use only the
 * primary key.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzUserContactBean implements Exportable, Serializable {
    
    /**
     * Table name kept as a public constant; no code in this class reads it.
     */
    public static final String tableName = "EZ_USER_CONTACT";

    // the primary key
    protected long EzUserContactId = -1;

    // foreign keys and audit columns
    protected Long EzUserTypeId = null;
    /**
     * These ids, like EzUserTypeId above, are Long rather than long, so a missing link stays null
     * instead of becoming 0.
     */
    protected Long SeRoleId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;
    protected Long SeRstrctGrpId = null;
    protected Long EzAddressId = null;
    protected Long EzDefaultBuyerId = null;
    protected Long EzRecordStatusId = null;
    protected Long EzDateFmtGroupId = null;
    protected Long EzThemeId = null;
    protected Long InLocaleId = null;
    protected Long CreateUserId = null;
    /**
     * Create and update timestamps are written by toXml whether or not keys are included; the
     * matching user ids are not.
     */
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;

    // attributes
    protected String UserNm = null;
    /**
     * Yes/no flags are Boolean, so each has three states: true, false, and null for not set.
     */
    protected Boolean AdminYn = null;
    protected Boolean LoginAllowedYn = null;
    protected Boolean ContactAllowedYn = null;
    protected String LoginIdTx = null;
    protected String JobTitleTx = null;
    /**
     * Password text is stored exactly as passed in; this class never transforms it, and only the
     * toString path keeps it out of the XML.
     */
    protected String PasswordTx = null;
    /**
     * The two login dates, like CreateTs and UpdateTs, are EzDate values that toXml writes with
     * the user passed to it.
     */
    protected EzDate LoginExpireDt = null;
    protected EzDate LastLoginTs = null;
    /**
     * Declared among the attributes, but toXml writes it inside the keys block, so it disappears
     * when bInclKeys is false.
     */
    protected Long EzNumberFmtGroupId = null;
    protected Boolean PrimaryContactYn = null;
    protected Boolean AlternateContactYn = null;
    /**
     * Also written only when keys are included.
     */
    protected Long RetryQty = null;

    // constructors
    public EzUserContactBean() {
        super();
    }

    /**
     * Takes every column except the key and the four create and update fields, which stay at -1
     * and null. The 24 arguments are positional and many share the type Long or Boolean, so
     * swapping two of them still compiles.
     */
    public EzUserContactBean(
            Long EzUserTypeId,
            Long SeRoleId,
            Long EzBuyerId,
            Long EzSupplierId,
            Long SeRstrctGrpId,
            Long EzAddressId,
            Long EzDefaultBuyerId,
            Long EzRecordStatusId,
            Long EzDateFmtGroupId,
            Long EzThemeId,
            Long InLocaleId,
            String UserNm,
            Boolean AdminYn,
            Boolean LoginAllowedYn,
            Boolean ContactAllowedYn,
            String LoginIdTx,
            String JobTitleTx,
            String PasswordTx,
            EzDate LoginExpireDt,
            EzDate LastLoginTs,
            Long EzNumberFmtGroupId,
            Boolean PrimaryContactYn,
            Boolean AlternateContactYn,
            Long RetryQty) 
    {
        super();
        this.EzUserTypeId = EzUserTypeId;
        this.SeRoleId = SeRoleId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.SeRstrctGrpId = SeRstrctGrpId;
        this.EzAddressId = EzAddressId;
        this.EzDefaultBuyerId = EzDefaultBuyerId;
        this.EzRecordStatusId = EzRecordStatusId;
        this.EzDateFmtGroupId = EzDateFmtGroupId;
        this.EzThemeId = EzThemeId;
        this.InLocaleId = InLocaleId;
        this.UserNm = UserNm;
        this.AdminYn = AdminYn;
        this.LoginAllowedYn = LoginAllowedYn;
        this.ContactAllowedYn = ContactAllowedYn;
        this.LoginIdTx = LoginIdTx;
        this.JobTitleTx = JobTitleTx;
        this.PasswordTx = PasswordTx;
        this.LoginExpireDt = LoginExpireDt;
        this.LastLoginTs = LastLoginTs;
        this.EzNumberFmtGroupId = EzNumberFmtGroupId;
        this.PrimaryContactYn = PrimaryContactYn;
        this.AlternateContactYn = AlternateContactYn;
        this.RetryQty = RetryQty;
    }

    /**
     * Sets all 29 fields in declaration order: the key, 11 foreign keys, 4 audit fields, then 13
     * attributes.
     */
    public EzUserContactBean(
            long EzUserContactId,
            Long EzUserTypeId,
            Long SeRoleId,
            Long EzBuyerId,
            Long EzSupplierId,
            Long SeRstrctGrpId,
            Long EzAddressId,
            Long EzDefaultBuyerId,
            Long EzRecordStatusId,
            Long EzDateFmtGroupId,
            Long EzThemeId,
            Long InLocaleId,
            Long CreateUserId,
            EzDate CreateTs,
            Long UpdateUserId,
            EzDate UpdateTs,
            String UserNm,
            Boolean AdminYn,
            Boolean LoginAllowedYn,
            Boolean ContactAllowedYn,
            String LoginIdTx,
            String JobTitleTx,
            String PasswordTx,
            EzDate LoginExpireDt,
            EzDate LastLoginTs,
            Long EzNumberFmtGroupId,
            Boolean PrimaryContactYn,
            Boolean AlternateContactYn,
            Long RetryQty) 
    {
        super();
        this.EzUserContactId = EzUserContactId;
        this.EzUserTypeId = EzUserTypeId;
        this.SeRoleId = SeRoleId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.SeRstrctGrpId = SeRstrctGrpId;
        this.EzAddressId = EzAddressId;
        this.EzDefaultBuyerId = EzDefaultBuyerId;
        this.EzRecordStatusId = EzRecordStatusId;
        this.EzDateFmtGroupId = EzDateFmtGroupId;
        this.EzThemeId = EzThemeId;
        this.InLocaleId = InLocaleId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.UserNm = UserNm;
        this.AdminYn = AdminYn;
        this.LoginAllowedYn = LoginAllowedYn;
        this.ContactAllowedYn = ContactAllowedYn;
        this.LoginIdTx = LoginIdTx;
        this.JobTitleTx = JobTitleTx;
        this.PasswordTx = PasswordTx;
        this.LoginExpireDt = LoginExpireDt;
        this.LastLoginTs = LastLoginTs;
        this.EzNumberFmtGroupId = EzNumberFmtGroupId;
        this.PrimaryContactYn = PrimaryContactYn;
        this.AlternateContactYn = AlternateContactYn;
        this.RetryQty = RetryQty;
    }

    // getters
    public long getPk()                            {return EzUserContactId;}
    /**
     * Returns the same field as getPk.
     */
    public long getEzUserContactId()                 {return this.EzUserContactId;}
    public Long getEzUserTypeId()                     {return this.EzUserTypeId;}
    public Long getSeRoleId()                         {return this.SeRoleId;}
    public Long getEzBuyerId()                        {return this.EzBuyerId;}
    public Long getEzSupplierId()                     {return this.EzSupplierId;}
    public Long getSeRstrctGrpId()                    {return this.SeRstrctGrpId;}
    public Long getEzAddressId()                      {return this.EzAddressId;}
    public Long getEzDefaultBuyerId()                 {return this.EzDefaultBuyerId;}
    public Long getEzRecordStatusId()                  {return this.EzRecordStatusId;}
    public Long getEzDateFmtGroupId()                  {return this.EzDateFmtGroupId;}
    public Long getEzThemeId()                        {return this.EzThemeId;}
    public Long getInLocaleId()                       {return this.InLocaleId;}
    public Long getCreateUserId()                      {return this.CreateUserId;}
    public EzDate getCreateTs()                            {return this.CreateTs;}
    public Long getUpdateUserId()                      {return this.UpdateUserId;}
    public EzDate getUpdateTs()                            {return this.UpdateTs;}
    public String getUserNm()                                 {return this.UserNm;}
    public Boolean getAdminYn()                            {return this.AdminYn;}
    public Boolean getLoginAllowedYn()                     {return this.LoginAllowedYn;}
    public Boolean getContactAllowedYn()                   {return this.ContactAllowedYn;}
    public String getLoginIdTx()                              {return this.LoginIdTx;}
    public String getJobTitleTx()                             {return this.JobTitleTx;}
    /**
     * Returns the stored password text unchanged.
     */
    public String getPasswordTx()                             {return this.PasswordTx;}
    public EzDate getLoginExpireDt()                       {return this.LoginExpireDt;}
    public EzDate getLastLoginTs()                         {return this.LastLoginTs;}
    public Long getEzNumberFmtGroupId()                {return this.EzNumberFmtGroupId;}
    public Boolean getPrimaryContactYn()                   {return this.PrimaryContactYn;}
    public Boolean getAlternateContactYn()                 {return this.AlternateContactYn;}
    public Long getRetryQty()                             {return this.RetryQty;}

    // setters
    void setPk(long value)                              {this.EzUserContactId = value;}
    /**
     * Key setters are package-private, so only code in this package can change the key; a null
     * Long is stored as -1, the same value a new bean starts with.
     */
    void setEzUserContactId(Long value)                {this.EzUserContactId = (value == null) ? -1L : value.longValue();}
    void setEzUserContactId(long value)                {this.EzUserContactId = value;}
    public void setEzUserTypeId(Long value)                    {this.EzUserTypeId = value;}
    public void setSeRoleId(Long value)                        {this.SeRoleId = value;}
    public void setEzBuyerId(Long value)                       {this.EzBuyerId = value;}
    public void setEzSupplierId(Long value)                    {this.EzSupplierId = value;}
    public void setSeRstrctGrpId(Long value)                   {this.SeRstrctGrpId = value;}
    public void setEzAddressId(Long value)                     {this.EzAddressId = value;}
    public void setEzDefaultBuyerId(Long value)                {this.EzDefaultBuyerId = value;}
    public void setEzRecordStatusId(Long value)                 {this.EzRecordStatusId = value;}
    public void setEzDateFmtGroupId(Long value)                 {this.EzDateFmtGroupId = value;}
    public void setEzThemeId(Long value)                       {this.EzThemeId = value;}
    public void setInLocaleId(Long value)                      {this.InLocaleId = value;}
    public void setCreateUserId(Long value)                     {this.CreateUserId = value;}
    public void setCreateTs(EzDate value)                           {this.CreateTs = value;}
    public void setUpdateUserId(Long value)                     {this.UpdateUserId = value;}
    public void setUpdateTs(EzDate value)                           {this.UpdateTs = value;}
    public void setUserNm(String value)                                {this.UserNm = value;}
    public void setAdminYn(Boolean value)                           {this.AdminYn = value;}
    public void setLoginAllowedYn(Boolean value)                    {this.LoginAllowedYn = value;}
    public void setContactAllowedYn(Boolean value)                  {this.ContactAllowedYn = value;}
    public void setLoginIdTx(String value)                             {this.LoginIdTx = value;}
    public void setJobTitleTx(String value)                            {this.JobTitleTx = value;}
    public void setPasswordTx(String value)                            {this.PasswordTx = value;}
    public void setLoginExpireDt(EzDate value)                      {this.LoginExpireDt = value;}
    public void setLastLoginTs(EzDate value)                        {this.LastLoginTs = value;}
    public void setEzNumberFmtGroupId(Long value)               {this.EzNumberFmtGroupId = value;}
    public void setPrimaryContactYn(Boolean value)                  {this.PrimaryContactYn = value;}
    public void setAlternateContactYn(Boolean value)                {this.AlternateContactYn = value;}
    public void setRetryQty(Long value)                            {this.RetryQty = value;}

    public String toXml(String strTag, String strId, String strDescr, 
            boolean bInclKeys, User user) 
    {
        // This public entry point always passes true for the password flag, so every public toXml
        // overload includes PASSWORD_TX.
        return toXml(strTag, strId, strDescr, bInclKeys, user, true);
    }

    /**
     * Private, so the password flag can be turned off only from inside this class, as toString
     * does.
     */
    private String toXml(String strTag, String strId, String strDescr, 
            boolean bInclKeys, User user, boolean bInclPassword) 
    {
        // The buffer collects the start tag, then the data tags in a fixed order, then the end
        // tag.
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With bInclKeys false, all fifteen columns in this block are left out, including
        // RETRY_QTY and EZ_NUMBER_FMT_GROUP_ID; the primary key is never written in either case.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_USER_TYPE_ID"                    , getEzUserTypeId()));
            sb.append(BeanUtility.createDataTag("SE_ROLE_ID"                        , getSeRoleId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID"                       , getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID"                    , getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID"                   , getSeRstrctGrpId()));
            sb.append(BeanUtility.createDataTag("EZ_ADDRESS_ID"                     , getEzAddressId()));
            sb.append(BeanUtility.createDataTag("EZ_DEFAULT_BUYER_ID"               , getEzDefaultBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID"                , getEzRecordStatusId()));
            sb.append(BeanUtility.createDataTag("EZ_DATE_FMT_GROUP_ID"               , getEzDateFmtGroupId()));
            sb.append(BeanUtility.createDataTag("EZ_THEME_ID"                       , getEzThemeId()));
            sb.append(BeanUtility.createDataTag("IN_LOCALE_ID"                      , getInLocaleId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID"                     , getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID"                     , getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("EZ_NUMBER_FMT_GROUP_ID"             , getEzNumberFmtGroupId()));
            sb.append(BeanUtility.createDataTag("RETRY_QTY"                         , getRetryQty()));
        }
        // Only the EzDate values, here and in LOGIN_EXPIRE_DT and LAST_LOGIN_TS below, are passed
        // the user.
        sb.append(BeanUtility.createDataTag("CREATE_TS"                   , getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS"                   , getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("USER_NM"                         , getUserNm()));
        sb.append(BeanUtility.createDataTag("ADMIN_YN"                       , getAdminYn()));
        sb.append(BeanUtility.createDataTag("LOGIN_ALLOWED_YN"              , getLoginAllowedYn()));
        sb.append(BeanUtility.createDataTag("CONTACT_ALLOWED_YN"            , getContactAllowedYn()));
        sb.append(BeanUtility.createDataTag("LOGIN_ID_TX"                      , getLoginIdTx()));
        sb.append(BeanUtility.createDataTag("JOB_TITLE_TX"                     , getJobTitleTx()));
        // For example, toXml() reaches this point with the flag true and writes PASSWORD_TX, while
        // toString() reaches it with false and skips this tag; all other tags are the same for
        // both calls.
        if (bInclPassword) {
            sb.append(BeanUtility.createDataTag("PASSWORD_TX"                      , getPasswordTx()));
        }
        sb.append(BeanUtility.createDataTag("LOGIN_EXPIRE_DT"                    , getLoginExpireDt(), user));
        sb.append(BeanUtility.createDataTag("LAST_LOGIN_TS"                      , getLastLoginTs(), user));
        sb.append(BeanUtility.createDataTag("PRIMARY_CONTACT_YN"                 , getPrimaryContactYn()));
        sb.append(BeanUtility.createDataTag("ALTERNATE_CONTACT_YN"              , getAlternateContactYn()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Full export with keys, passing null for tag, id, description and user, and so including the
     * password.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Same arguments as toXml() but with the password flag false, so the text returned here never
     * holds PASSWORD_TX.
     */
    public String toString() {
        return toXml(null, null, null, true, null, false);
    }

    public boolean equals(Object obj) {
        // Compares class names rather than using instanceof, so a subclass instance is never equal
        // to a bean of this class.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        EzUserContactBean bean2 = (EzUserContactBean) obj;
        // Only the key is compared: two new beans that both still hold -1 count as equal even if
        // their names, logins or flags differ.
        if (getEzUserContactId() != bean2.getEzUserContactId()) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Built from the key alone, so it agrees with equals.
        return new HashCodeBuilder().append(this.getEzUserContactId()).toHashCode();
    }

}
