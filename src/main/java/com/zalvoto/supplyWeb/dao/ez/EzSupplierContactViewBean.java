/*
 * Holds one row of EZ_SUPPLIER_CONTACT_VIEW: a supplier's id and name, its primary contact's id
 * and user name, a record status id, a contact-allowed flag and four contact strings. It has no
 * single key, so equality and hashing take in all ten fields and the bean behaves as a value.
 * toXml exports it through BeanUtility and writes the three id fields only when keys are
 * requested.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzSupplierContactViewBean implements Exportable, Serializable {
    
    public static final String tableName = "EZ_SUPPLIER_CONTACT_VIEW";

    /**
     * All ten fields are wrappers or strings that start null, so a default-constructed bean has
     * every column unset.
     */
    protected Long EzSupplierId = null;
    protected String SupplierNm = null;
    protected Long EzPrimaryContactId = null;
    protected String UserNm = null;
    protected Long EzRecordStatusId = null;
    protected Boolean ContactAllowedYn = null;
    protected String SupplierPrimContEmail = null;
    protected String SupplierPrimContPhone = null;
    protected String SupplierPrimContFax = null;
    protected String SupplierPrimContMobile = null;

    /** default constructor */
    public EzSupplierContactViewBean() {
    }

    /** full constructor */
    public EzSupplierContactViewBean(Long ezSupplierId, String supplierNm, Long ezPrimaryContactId, String userNm, Long ezRecordStatusId, Boolean contactAllowedYn, String supplierPrimContEmail, String supplierPrimContPhone, String supplierPrimContFax, String supplierPrimContMobile) {
        // Assigns every field directly with no checks, and null arguments are stored as null.
        EzSupplierId = ezSupplierId;
        SupplierNm = supplierNm;
        EzPrimaryContactId = ezPrimaryContactId;
        UserNm = userNm;
        EzRecordStatusId = ezRecordStatusId;
        ContactAllowedYn = contactAllowedYn;
        SupplierPrimContEmail = supplierPrimContEmail;
        SupplierPrimContPhone = supplierPrimContPhone;
        SupplierPrimContFax = supplierPrimContFax;
        SupplierPrimContMobile = supplierPrimContMobile;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }
    public String getSupplierNm() {
        return SupplierNm;
    }
    public Long getEzPrimaryContactId() {
        return EzPrimaryContactId;
    }
    public String getUserNm() {
        return UserNm;
    }
    public Long getEzRecordStatusId() {
        return EzRecordStatusId;
    }
    public Boolean getContactAllowedYn() {
        return ContactAllowedYn;
    }
    public String getSupplierPrimContEmail() {
        return SupplierPrimContEmail;
    }
    public String getSupplierPrimContPhone() {
        return SupplierPrimContPhone;
    }
    public String getSupplierPrimContFax() {
        return SupplierPrimContFax;
    }
    public String getSupplierPrimContMobile() {
        return SupplierPrimContMobile;
    }
    /**
     * Every setter is public and changes a field that equals and hashCode read. A bean changed
     * while it sits in a HashSet, or while it is a HashMap key, stays filed under its old hash and
     * lookups for it can miss.
     */
    public void setEzSupplierId(Long ezSupplierId) {
        EzSupplierId = ezSupplierId;
    }
    public void setSupplierNm(String supplierNm) {
        SupplierNm = supplierNm;
    }
    public void setEzPrimaryContactId(Long ezPrimaryContactId) {
        EzPrimaryContactId = ezPrimaryContactId;
    }
    public void setUserNm(String userNm) {
        UserNm = userNm;
    }
    public void setEzRecordStatusId(Long ezRecordStatusId) {
        EzRecordStatusId = ezRecordStatusId;
    }
    public void setContactAllowedYn(Boolean contactAllowedYn) {
        ContactAllowedYn = contactAllowedYn;
    }
    public void setSupplierPrimContEmail(String supplierPrimContEmail) {
        SupplierPrimContEmail = supplierPrimContEmail;
    }
    public void setSupplierPrimContPhone(String supplierPrimContPhone) {
        SupplierPrimContPhone = supplierPrimContPhone;
    }
    public void setSupplierPrimContFax(String supplierPrimContFax) {
        SupplierPrimContFax = supplierPrimContFax;
    }
    public void setSupplierPrimContMobile(String supplierPrimContMobile) {
        SupplierPrimContMobile = supplierPrimContMobile;
    }

    /**
     * The order is fixed: start tag, then the supplier, primary-contact and record-status ids when
     * bInclKeys is true, then name, user name, contact flag, email, phone, fax and mobile, then
     * the end tag. With bInclKeys false the output holds seven data tags instead of ten. The user
     * argument is not passed to any createDataTag call here.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_PRIMARY_CONTACT_ID", getEzPrimaryContactId()));
            sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
        }

        sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
        sb.append(BeanUtility.createDataTag("USER_NM", getUserNm()));
        sb.append(BeanUtility.createDataTag("CONTACT_ALLOWED_YN", getContactAllowedYn()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_EMAIL", getSupplierPrimContEmail()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_PHONE", getSupplierPrimContPhone()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_FAX", getSupplierPrimContFax()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PRIM_CONT_MOBILE", getSupplierPrimContMobile()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }
    /**
     * Defaults to keys included and no tag, id, description or user. toString returns the same
     * string, so printing a bean writes all ten values.
     */
    public String toXml() { return toXml(null, null, null, true, null); }
    public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
    public String toString() { return toXml(); }

    public boolean equals(Object obj) {
        // Every field is compared, so instances for different suppliers are not equal.
        // A null argument throws NullPointerException.
        if (!obj.getClass().getName().equals(this.getClass().getName()) ) return false;
        EzSupplierContactViewBean other = (EzSupplierContactViewBean) obj;
        // Two beans for the same supplier and contact that differ only in fax number are unequal.
        // EqualsBuilder treats two nulls as equal and a null against a value as unequal.
        return new EqualsBuilder()
            .append(EzSupplierId, other.EzSupplierId)
            .append(SupplierNm, other.SupplierNm)
            .append(EzPrimaryContactId, other.EzPrimaryContactId)
            .append(UserNm, other.UserNm)
            .append(EzRecordStatusId, other.EzRecordStatusId)
            .append(ContactAllowedYn, other.ContactAllowedYn)
            .append(SupplierPrimContEmail, other.SupplierPrimContEmail)
            .append(SupplierPrimContPhone, other.SupplierPrimContPhone)
            .append(SupplierPrimContFax, other.SupplierPrimContFax)
            .append(SupplierPrimContMobile, other.SupplierPrimContMobile)
            .isEquals();
    }
    /**
     * Equal beans therefore always hash alike. Beans that differ in a single field usually hash
     * differently but can still collide.
     */
    public int hashCode() {
        // The hash is built from the same fields that equals compares.
        return new HashCodeBuilder()
            .append(EzSupplierId)
            .append(SupplierNm)
            .append(EzPrimaryContactId)
            .append(UserNm)
            .append(EzRecordStatusId)
            .append(ContactAllowedYn)
            .append(SupplierPrimContEmail)
            .append(SupplierPrimContPhone)
            .append(SupplierPrimContFax)
            .append(SupplierPrimContMobile)
            .toHashCode();
    }
}
