/*
 * Holds one row of the EZ_CONTACT_METHOD table as a mutable bean and writes it out as XML. The row
 * key is a primitive long that starts at -1, and the nine other columns are nullable wrappers.
 * Public getters and setters move column values in and out, but the key setters are
 * package-private, so only classes in this package can assign the key. toXml builds the document
 * from BeanUtility tags and toString returns that XML, while equals and hashCode both rest on the
 * key alone and so stay consistent with each other.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzContactMethodBean implements Exportable, Serializable
{
     /*
    Bean used for mapping to/from the EZ_CONTACT_METHOD table.
    */

    public static final String tableName = "EZ_CONTACT_METHOD";

    /**
     * Unlike the other columns this is a primitive, so a row without a key is marked by -1 rather
     * than null; the five-argument constructor leaves it there, and setEzContactMethodId(Long)
     * with null puts it back.
     */
    protected long EzContactMethodId = -1;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Boolean AlertAllowedYn = null;
    protected Long DispOrderNo = null;
    protected Long MaxLenNo = null;
    protected String ContactMethodSn = null;
    protected Long ContactMethodNmTcd = null;

    public EzContactMethodBean()
    {
    }

    /**
     * Fills only the five data columns: the key stays -1 and the create and update user and
     * timestamp fields stay null. DispOrderNo, MaxLenNo and ContactMethodNmTcd are all Long, so
     * passing them in the wrong order still compiles.
     */
    public EzContactMethodBean(Boolean AlertAllowedYn,
                               Long DispOrderNo,
                               Long MaxLenNo,
                               String ContactMethodSn,
                               Long ContactMethodNmTcd)
    {
          this.AlertAllowedYn = AlertAllowedYn;
          this.DispOrderNo = DispOrderNo;
          this.MaxLenNo = MaxLenNo;
          this.ContactMethodSn = ContactMethodSn;
          this.ContactMethodNmTcd = ContactMethodNmTcd;
    }

    /**
     * Sets every field, key and audit columns included, taking the arguments in field declaration
     * order.
     */
    public EzContactMethodBean(long EzContactMethodId,
                               Long CreateUserId,
                               EzDate CreateTs,
                               Long UpdateUserId,
                               EzDate UpdateTs,
                               Boolean AlertAllowedYn,
                               Long DispOrderNo,
                               Long MaxLenNo,
                               String ContactMethodSn,
                               Long ContactMethodNmTcd)
    {
          this.EzContactMethodId = EzContactMethodId;
          this.CreateUserId = CreateUserId;
          this.CreateTs = CreateTs;
          this.UpdateUserId = UpdateUserId;
          this.UpdateTs = UpdateTs;
          this.AlertAllowedYn = AlertAllowedYn;
          this.DispOrderNo = DispOrderNo;
          this.MaxLenNo = MaxLenNo;
          this.ContactMethodSn = ContactMethodSn;
          this.ContactMethodNmTcd = ContactMethodNmTcd;
    }

    // GETTERS

     public long getPk() { return this.EzContactMethodId; }
     
     public long getEzContactMethodId() { return this.EzContactMethodId; }
     public Long getCreateUserId() { return this.CreateUserId; }
     public EzDate getCreateTs() { return this.CreateTs; }
     public Long getUpdateUserId() { return this.UpdateUserId; }
     public EzDate getUpdateTs() { return this.UpdateTs; }
     public Boolean getAlertAllowedYn() { return this.AlertAllowedYn; }
     public Long getDispOrderNo() { return this.DispOrderNo; }
     public Long getMaxLenNo() { return this.MaxLenNo; }
     public String getContactMethodSn() { return this.ContactMethodSn; }
     public Long getContactMethodNmTcd() { return this.ContactMethodNmTcd; }

     // SETTERS

     void setPk(long value)
     {
        // Has the same effect as setEzContactMethodId(long), and is also package-private.
        this.EzContactMethodId = value;
     }

     void setEzContactMethodId(Long value) {

         // A null key maps to -1, the value a fresh bean starts with; any other value is unboxed,
         // so Long 42 becomes 42.
         this.EzContactMethodId = value==null?-1:value;
     }

     void setEzContactMethodId(long value) {

         this.EzContactMethodId = value;
     }

     public void setCreateUserId(Long value) {

         this.CreateUserId = value;
     }

     public void setCreateTs(EzDate value) {

         this.CreateTs = value;
     }

     public void setUpdateUserId(Long value) {

         this.UpdateUserId = value;
     }

     public void setUpdateTs(EzDate value) {

         this.UpdateTs = value;
     }

     public void setAlertAllowedYn(Boolean value) {

         this.AlertAllowedYn = value;
     }

     public void setDispOrderNo(Long value) {

         this.DispOrderNo = value;
     }

     public void setMaxLenNo(Long value) {

         this.MaxLenNo = value;
     }

     public void setContactMethodSn(String value) {

         this.ContactMethodSn = value;
     }

     public void setContactMethodNmTcd(Long value) {

         this.ContactMethodNmTcd = value;
     }

    /*
      Write the value as an XML string.
      strTag specifies the tag to use for the root element.
      strId specifies the attribute id value.
      strDescr specifies the attribute descr value.
      bInclKeys if true indicates that key values should be included in results.
      user provides the account which controls date formatting.
    */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        // Output order is fixed: the root start tag, then the five columns in the block below when
        // bInclKeys is true, then the two timestamps, the flag and ContactMethodSn, then the end
        // tag. With bInclKeys false the block is skipped but the other four tags are still
        // written.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("DISP_ORDER_NO", getDispOrderNo()));
            sb.append(BeanUtility.createDataTag("MAX_LEN_NO", getMaxLenNo()));
            sb.append(BeanUtility.createDataTag("CONTACT_METHOD_NM_TCD", getContactMethodNmTcd()));
        }
        // Only these two calls receive user; every other tag is built without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("ALERT_ALLOWED_YN", getAlertAllowedYn()));
        sb.append(BeanUtility.createDataTag("CONTACT_METHOD_SN", getContactMethodSn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml()
    {
        // Default form: null tag, id and descr, keys included, no user; toString depends on this
        // overload.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString()
    {
        return toXml();
    }

    public boolean equals(Object obj)
    {
        // Class names are compared rather than Class objects, so a subclass instance never equals
        // a plain bean. After that only the key counts: beans holding different data but the same
        // key are equal, and so are two beans that both still hold -1.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        EzContactMethodBean bean2 = (EzContactMethodBean)obj;

          if (this.getEzContactMethodId() != bean2.getEzContactMethodId()) return false;

        return true;
    }

    public int hashCode()
    {
        // Hashes only the key, matching equals, so a bean stored in a hash-based collection must
        // not have its key changed while it is stored there.
        return new HashCodeBuilder().append(this.getEzContactMethodId()).toHashCode();
    }
}
