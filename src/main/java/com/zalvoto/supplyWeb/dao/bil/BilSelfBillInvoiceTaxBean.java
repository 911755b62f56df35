/*
 * Holds one row of the BIL_SELF_BILL_INVOICE_TAX table: a taxable amount and a tax amount under a
 * tax code, linked through BilSelfBillInvoiceDtlId, plus create and update audit data. It follows
 * the same pattern as the header bean but has no flexible fields. Constructors or setters fill it,
 * toXml writes the columns as data tags through BeanUtility, and equals and hashCode use only the
 * id.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Unlike the header bean, this class does not implement FlexFieldBeanSupport, so no FlexFieldValue
 * collection can be attached.
 */
public class BilSelfBillInvoiceTaxBean implements Exportable, Serializable {
// PUBLIC DEF

    public static final String tableName = "BIL_SELF_BILL_INVOICE_TAX";

// DATASTORE FIELDS
    protected long BilSelfBillInvoiceTaxId = -1;
    /**
     * The wrapper-typed columns start as null to mean "unset", while the primitive id uses -1 for
     * the same purpose.
     */
    protected Long BilSelfBillInvoiceDtlId = null;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String TaxCodeIdTx = null;
    protected Double TaxableAm = null;
    protected Double TaxAm = null;

// CONSTRUCTORS
    public BilSelfBillInvoiceTaxBean() {
    }

    /**
     * Takes only the link id, the tax code and the two amounts. The id stays -1 and the audit user
     * ids and timestamps stay null.
     */
    public BilSelfBillInvoiceTaxBean(Long BilSelfBillInvoiceDtlId, String TaxCodeIdTx, Double TaxableAm, Double TaxAm) {
        this.BilSelfBillInvoiceDtlId = BilSelfBillInvoiceDtlId;
        this.TaxCodeIdTx = TaxCodeIdTx;
        this.TaxableAm = TaxableAm;
        this.TaxAm = TaxAm;
    }

    /**
     * Sets every column, including the id and the audit fields, in field declaration order.
     */
    public BilSelfBillInvoiceTaxBean(long BilSelfBillInvoiceTaxId, Long BilSelfBillInvoiceDtlId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String TaxCodeIdTx, Double TaxableAm, Double TaxAm) {
        this.BilSelfBillInvoiceTaxId = BilSelfBillInvoiceTaxId;
        this.BilSelfBillInvoiceDtlId = BilSelfBillInvoiceDtlId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.TaxCodeIdTx = TaxCodeIdTx;
        this.TaxableAm = TaxableAm;
        this.TaxAm = TaxAm;
    }

// GETTERS
    public long getPk() {
        // Reads the same field as getBilSelfBillInvoiceTaxId. A value of -1 means no id has been
        // assigned.
        return BilSelfBillInvoiceTaxId;
    }
    public long getBilSelfBillInvoiceTaxId() {
        return BilSelfBillInvoiceTaxId;
    }
    public Long getBilSelfBillInvoiceDtlId() {
        return BilSelfBillInvoiceDtlId;
    }
    public Long getCreateUserId() {
        return CreateUserId;
    }
    public EzDate getCreateTs() {
        return CreateTs;
    }
    public Long getUpdateUserId() {
        return UpdateUserId;
    }
    public EzDate getUpdateTs() {
        return UpdateTs;
    }
    public String getTaxCodeIdTx() {
        return TaxCodeIdTx;
    }
    public Double getTaxableAm() {
        return TaxableAm;
    }
    public Double getTaxAm() {
        return TaxAm;
    }

// SETTERS
    void setPk(long value) {
        // Writes the same id field as the package-private setters below, so only code in this
        // package can change the key.
        this.BilSelfBillInvoiceTaxId = value;
    }
    /* Package private*/ void setBilSelfBillInvoiceTaxId(Long value) {
        // A null Long becomes -1, the initial value. For example, passing (Long) null makes
        // getPk() return -1 again.
        this.BilSelfBillInvoiceTaxId = value == null ? -1 : value.longValue();
    };
    /* Package private*/ void setBilSelfBillInvoiceTaxId(long value) {
        this.BilSelfBillInvoiceTaxId = value;
    };
    public void setBilSelfBillInvoiceDtlId(Long value) {
        this.BilSelfBillInvoiceDtlId = value;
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
    public void setTaxCodeIdTx(String value) {
        this.TaxCodeIdTx = value;
    }
    public void setTaxableAm(Double value) {
        this.TaxableAm = value;
    }
    public void setTaxAm(Double value) {
        this.TaxAm = value;
    }
    // XML
    /**
     *
     * @param strTag XML tag to use
     * @param strId ID attribute to use in the tag
     * @param strDescr Description passed to the start tag
     * @param bInclKeys Whether to include all keys as part of output
     * @param user User object used to format date data
     * @return String in XML format
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // With keys included, only the detail link id and the two user ids are added.
        // TAX_CODE_ID_TX is written in both modes, and the bean's own id is written in neither.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_SELF_BILL_INVOICE_DTL_ID",this.getBilSelfBillInvoiceDtlId()));
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID",this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",this.getUpdateUserId()));
        }
        // Only the two audit timestamps are formatted with the user. The tax code and amounts are
        // written without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS",this.getCreateTs(),user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS",this.getUpdateTs(),user));
        sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX",this.getTaxCodeIdTx()));
        sb.append(BeanUtility.createDataTag("TAXABLE_AM",this.getTaxableAm()));
        sb.append(BeanUtility.createDataTag("TAX_AM",this.getTaxAm()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     *
     * @return String in XML format
     */
    public String toXml() {
        // Uses null for the tag, id, description and user, with keys included. toString returns
        // this same output.
        return toXml(null,null,null,true,null);
    }

    /**
     *
     * @param strTag XML tag to use
     * @param bInclKeys Whether to include all keys as part of output
     * @param user User object used to format date data
     * @return String in XML format
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag,null, null, bInclKeys, user);
    }

    /**
     *
     * @return String representation of the object in XML format
     */
    @Override
    public String toString() {
        return toXml();
    }

// EQUALS
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares class names, so an instance of a subclass never equals an instance of this
        // class.
        if (! obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        BilSelfBillInvoiceTaxBean bean2 = (BilSelfBillInvoiceTaxBean) obj;
        // Equality depends on the id alone. Two beans with different amounts but the same id are
        // equal, as are two beans that both still hold -1.
        if (this.getBilSelfBillInvoiceTaxId() != bean2.getBilSelfBillInvoiceTaxId()) return false;
        // otherwise equal
        return true;
    }

// HASH
    @Override
    public int hashCode() {
        // The hash is built from the same single id that equals compares, so equal beans always
        // share a hash code.
        HashCodeBuilder build = new HashCodeBuilder().append(this.getBilSelfBillInvoiceTaxId());
        return build.toHashCode();
    }

}
