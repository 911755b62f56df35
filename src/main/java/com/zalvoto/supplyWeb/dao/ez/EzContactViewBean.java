/*
 * Carries one row of EZ_CONTACT_VIEW, a row that joins a buyer side and a supplier side, and
 * renders it as XML. Three shared ids and three names come first. Two mirrored blocks of eight
 * columns follow, one prefixed Buyer and one Supplier, each with a primary contact id, a user
 * name, a record status id, an allowed flag and four contact strings. Values come in through the
 * 22-argument constructor or the setters and go out through the getters or toXml, which writes the
 * id columns only on request and every other column always; toString returns that XML.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzContactViewBean implements Exportable, Serializable
{
     /*
    Bean used for mapping to/from the EZ_CONTACT_VIEW table.
    */

    public static final String tableName = "EZ_CONTACT_VIEW";

    /**
     * These three ids and the three names below are shared by the row; the Buyer and Supplier
     * blocks after them mirror each other field for field, in the same order and types.
     */
    protected Long EzBuyerId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzSupplierId = null;
    protected String BuyerNm = null;
    protected String BuyerSupplierNm = null;
    protected String SupplierNm = null;
    protected Long BuyerEzPrimaryContactId = null;
    protected String BuyerUserNm = null;
    protected Long BuyerEzRecordStatusId = null;
    /**
     * A Boolean wrapper, so the flag has three states: true, false or null, and null is its
     * starting value.
     */
    protected Boolean BuyerContactAllowedYn = null;
    protected String BuyerPrimContEmail = null;
    protected String BuyerPrimContPhone = null;
    protected String BuyerPrimContFax = null;
    protected String BuyerPrimContMobile = null;
    /**
     * First field of the Supplier block, which repeats the eight Buyer columns above in the same
     * order.
     */
    protected Long SupplierEzPrimaryContactId = null;
    protected String SupplierUserNm = null;
    protected Long SupplierEzRecordStatusId = null;
    protected Boolean SupplierContactAllowedYn = null;
    protected String SupplierPrimContEmail = null;
    protected String SupplierPrimContPhone = null;
    protected String SupplierPrimContFax = null;
    protected String SupplierPrimContMobile = null;

    public EzContactViewBean()
    {
    }

    /**
     * Takes all 22 columns positionally, in declaration order. Several arguments of the same type
     * sit side by side, such as the four contact strings of each side, so a swapped pair compiles
     * and quietly stores a phone value as the fax, for example.
     */
    public EzContactViewBean(Long EzBuyerId,
                             Long EzBuyerSupplierId,
                             Long EzSupplierId,
                             String BuyerNm,
                             String BuyerSupplierNm,
                             String SupplierNm,
                             Long BuyerEzPrimaryContactId,
                             String BuyerUserNm,
                             Long BuyerEzRecordStatusId,
                             Boolean BuyerContactAllowedYn,
                             String BuyerPrimContEmail,
                             String BuyerPrimContPhone,
                             String BuyerPrimContFax,
                             String BuyerPrimContMobile,
                             Long SupplierEzPrimaryContactId,
                             String SupplierUserNm,
                             Long SupplierEzRecordStatusId,
                             Boolean SupplierContactAllowedYn,
                             String SupplierPrimContEmail,
                             String SupplierPrimContPhone,
                             String SupplierPrimContFax,
                             String SupplierPrimContMobile)
    {
          this.EzBuyerId = EzBuyerId;
          this.EzBuyerSupplierId = EzBuyerSupplierId;
          this.EzSupplierId = EzSupplierId;
          this.BuyerNm = BuyerNm;
          this.BuyerSupplierNm = BuyerSupplierNm;
          this.SupplierNm = SupplierNm;
          this.BuyerEzPrimaryContactId = BuyerEzPrimaryContactId;
          this.BuyerUserNm = BuyerUserNm;
          this.BuyerEzRecordStatusId = BuyerEzRecordStatusId;
          this.BuyerContactAllowedYn = BuyerContactAllowedYn;
          this.BuyerPrimContEmail = BuyerPrimContEmail;
          this.BuyerPrimContPhone = BuyerPrimContPhone;
          this.BuyerPrimContFax = BuyerPrimContFax;
          this.BuyerPrimContMobile = BuyerPrimContMobile;
          this.SupplierEzPrimaryContactId = SupplierEzPrimaryContactId;
          this.SupplierUserNm = SupplierUserNm;
          this.SupplierEzRecordStatusId = SupplierEzRecordStatusId;
          this.SupplierContactAllowedYn = SupplierContactAllowedYn;
          this.SupplierPrimContEmail = SupplierPrimContEmail;
          this.SupplierPrimContPhone = SupplierPrimContPhone;
          this.SupplierPrimContFax = SupplierPrimContFax;
          this.SupplierPrimContMobile = SupplierPrimContMobile;
    }

    // GETTERS

     
     public Long getEzBuyerId() { return this.EzBuyerId; }
     /**
      * Getters return the stored value unchanged, so callers must allow for null in every column;
      * unboxing a null Boolean flag throws NullPointerException.
      */
     public Long getEzBuyerSupplierId() { return this.EzBuyerSupplierId; }
     public Long getEzSupplierId() { return this.EzSupplierId; }
     public String getBuyerNm() { return this.BuyerNm; }
     public String getBuyerSupplierNm() { return this.BuyerSupplierNm; }
     public String getSupplierNm() { return this.SupplierNm; }
     public Long getBuyerEzPrimaryContactId() { return this.BuyerEzPrimaryContactId; }
     public String getBuyerUserNm() { return this.BuyerUserNm; }
     public Long getBuyerEzRecordStatusId() { return this.BuyerEzRecordStatusId; }
     public Boolean getBuyerContactAllowedYn() { return this.BuyerContactAllowedYn; }
     public String getBuyerPrimContEmail() { return this.BuyerPrimContEmail; }
     public String getBuyerPrimContPhone() { return this.BuyerPrimContPhone; }
     public String getBuyerPrimContFax() { return this.BuyerPrimContFax; }
     public String getBuyerPrimContMobile() { return this.BuyerPrimContMobile; }
     public Long getSupplierEzPrimaryContactId() { return this.SupplierEzPrimaryContactId; }
     public String getSupplierUserNm() { return this.SupplierUserNm; }
     public Long getSupplierEzRecordStatusId() { return this.SupplierEzRecordStatusId; }
     public Boolean getSupplierContactAllowedYn() { return this.SupplierContactAllowedYn; }
     public String getSupplierPrimContEmail() { return this.SupplierPrimContEmail; }
     public String getSupplierPrimContPhone() { return this.SupplierPrimContPhone; }
     public String getSupplierPrimContFax() { return this.SupplierPrimContFax; }
     public String getSupplierPrimContMobile() { return this.SupplierPrimContMobile; }

     // SETTERS

     
     public void setEzBuyerId(Long value) {

         // Setters store the value as given, null included, with no checks, and none touches
         // another field, so a row can be left half-filled.
         this.EzBuyerId = value;
     }

     public void setEzBuyerSupplierId(Long value) {

         this.EzBuyerSupplierId = value;
     }

     public void setEzSupplierId(Long value) {

         this.EzSupplierId = value;
     }

     public void setBuyerNm(String value) {

         this.BuyerNm = value;
     }

     public void setBuyerSupplierNm(String value) {

         this.BuyerSupplierNm = value;
     }

     public void setSupplierNm(String value) {

         this.SupplierNm = value;
     }

     /**
      * The Buyer block setters start here; from setSupplierEzPrimaryContactId on, the Supplier
      * setters mirror them one for one.
      */
     public void setBuyerEzPrimaryContactId(Long value) {

         this.BuyerEzPrimaryContactId = value;
     }

     public void setBuyerUserNm(String value) {

         this.BuyerUserNm = value;
     }

     public void setBuyerEzRecordStatusId(Long value) {

         this.BuyerEzRecordStatusId = value;
     }

     public void setBuyerContactAllowedYn(Boolean value) {

         this.BuyerContactAllowedYn = value;
     }

     public void setBuyerPrimContEmail(String value) {

         this.BuyerPrimContEmail = value;
     }

     public void setBuyerPrimContPhone(String value) {

         this.BuyerPrimContPhone = value;
     }

     public void setBuyerPrimContFax(String value) {

         this.BuyerPrimContFax = value;
     }

     public void setBuyerPrimContMobile(String value) {

         this.BuyerPrimContMobile = value;
     }

     public void setSupplierEzPrimaryContactId(Long value) {

         this.SupplierEzPrimaryContactId = value;
     }

     public void setSupplierUserNm(String value) {

         this.SupplierUserNm = value;
     }

     public void setSupplierEzRecordStatusId(Long value) {

         this.SupplierEzRecordStatusId = value;
     }

     public void setSupplierContactAllowedYn(Boolean value) {

         this.SupplierContactAllowedYn = value;
     }

     public void setSupplierPrimContEmail(String value) {

         this.SupplierPrimContEmail = value;
     }

     public void setSupplierPrimContPhone(String value) {

         this.SupplierPrimContPhone = value;
     }

     public void setSupplierPrimContFax(String value) {

         this.SupplierPrimContFax = value;
     }

     public void setSupplierPrimContMobile(String value) {

         this.SupplierPrimContMobile = value;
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
        // Splits the 22 columns into two groups. The seven Long id and status-id columns go inside
        // the bInclKeys block, while the 15 names, flags and contact strings follow it
        // unconditionally. With bInclKeys false, for example, the output holds the root start tag,
        // the 15 tags from BUYER_NM to SUPPLIER_PRIM_CONT_MOBILE, and the end tag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys)
        {
            // Key tags are grouped by side rather than following field order: the three shared
            // ids, then the buyer contact and status ids, then the supplier ones.
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("BUYER_EZ_PRIMARY_CONTACT_ID", getBuyerEzPrimaryContactId()));
            sb.append(BeanUtility.createDataTag("BUYER_EZ_RECORD_STATUS_ID", getBuyerEzRecordStatusId()));
            sb.append(BeanUtility.createDataTag("SUPPLIER_EZ_PRIMARY_CONTACT_ID", getSupplierEzPrimaryContactId()));
            sb.append(BeanUtility.createDataTag("SUPPLIER_EZ_RECORD_STATUS_ID", getSupplierEzRecordStatusId()));
        }
        // The non-key tags keep declaration order with the ids taken out: the three names, then
        // the buyer block, then the supplier block. A new column needs its tag added by hand, in
        // the branch that matches whether it is a key.
        sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
        sb.append(BeanUtility.createDataTag("BUYER_USER_NM", getBuyerUserNm()));
        sb.append(BeanUtility.createDataTag("BUYER_CONTACT_ALLOWED_YN", getBuyerContactAllowedYn()));
        sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_EMAIL", getBuyerPrimContEmail()));
        sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_PHONE", getBuyerPrimContPhone()));
        sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_FAX", getBuyerPrimContFax()));
        sb.append(BeanUtility.createDataTag("BUYER_PRIM_CONT_MOBILE", getBuyerPrimContMobile()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_USER_NM", getSupplierUserNm()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_CONTACT_ALLOWED_YN", getSupplierContactAllowedYn()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_EMAIL", getSupplierPrimContEmail()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_PHONE", getSupplierPrimContPhone()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_FAX", getSupplierPrimContFax()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_MOBILE", getSupplierPrimContMobile()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml()
    {
        // Default form used by toString: null tag, id and descr, keys included and no user, so all
        // 22 columns are written.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Shorthand that leaves the id and descr attributes null; the caller chooses the root tag
        // and whether the seven key tags appear.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString()
    {
        // Printing or logging a bean yields the full 22-column XML, every contact string included,
        // rather than a short summary.
        return toXml();
    }

    public boolean equals(Object obj)
    {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        return true;
    }

    public int hashCode()
    {
        return new HashCodeBuilder().toHashCode();
    }
}
