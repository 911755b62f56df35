package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Holds data from SQL table: BIL_BUYER_SUPPLIER_PART_VIEW
 **/

public class BilBuyerSupplierPartViewBean implements Exportable, Serializable
{
    /**
     * View name this read-only bean maps to.
     */
    public static final String tableName = "BIL_BUYER_SUPPLIER_PART_VIEW";

    /**
     * All columns are object types, so a missing value is null. This bean has no numeric key
     * column with a -1 marker.
     */
    protected Long PtBuyerPartMstrId = null;
    protected String BuyerPartNoTx = null;
    protected Long EzBuyerId = null;
    protected Long EzBuyerSupplierId = null;
    protected String BuyerPartDescrTx = null;
    protected Long PtSupplierPartMstrId = null;
    protected String SupplierPartNoTx = null;
    protected String SupplierPartDescrTx = null;

    /**
     * Leaves every column null, for code that fills the bean through setters.
     */
    public BilBuyerSupplierPartViewBean()
    {
    }

    /**
     * Full-row constructor; arguments follow the order of the fields above.
     */
    public BilBuyerSupplierPartViewBean(Long PtBuyerPartMstrId,
                                        String BuyerPartNoTx,
                                        Long EzBuyerId,
                                        Long EzBuyerSupplierId,
                                        String BuyerPartDescrTx,
                                        Long PtSupplierPartMstrId,
                                        String SupplierPartNoTx,
                                        String SupplierPartDescrTx)
    {
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;

        this.BuyerPartDescrTx = BuyerPartDescrTx;
        this.PtSupplierPartMstrId = PtSupplierPartMstrId;
        this.SupplierPartNoTx = SupplierPartNoTx;
        this.SupplierPartDescrTx = SupplierPartDescrTx;
    }


    public Long getPtBuyerPartMstrId()
    {
        return PtBuyerPartMstrId;
    }

    public String getBuyerPartNoTx()
    {
        return BuyerPartNoTx;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public String getBuyerPartDescrTx()
    {
        return BuyerPartDescrTx;
    }

    public Long getPtSupplierPartMstrId()
    {
        return PtSupplierPartMstrId;
    }

    public String getSupplierPartNoTx()
    {
        return SupplierPartNoTx;
    }

    public String getSupplierPartDescrTx()
    {
        return SupplierPartDescrTx;
    }

    public void setPtBuyerPartMstrId(Long value)
    {
        PtBuyerPartMstrId = value;
    }

    public void setBuyerPartNoTx(String value)
    {
        BuyerPartNoTx = value;
    }

    public void setEzBuyerId(Long value)
    {
        EzBuyerId = value;
    }

    public void setEzBuyerSupplierId(Long value)
    {
        EzBuyerSupplierId = value;
    }

    public void setBuyerPartDescrTx(String value)
    {
        BuyerPartDescrTx = value;
    }

    public void setPtSupplierPartMstrId(Long value)
    {
        PtSupplierPartMstrId = value;
    }

    public void setSupplierPartNoTx(String value)
    {
        SupplierPartNoTx = value;
    }

    public void setSupplierPartDescrTx(String value)
    {
        SupplierPartDescrTx = value;
    }


    /**
     * Return an a XML document representation of this bean (may be embedded within a larger XML document)
     * @param strTag Tag to use in generating the root node
     * @param strId id attribute
     * @param strDescr descr attribute
     * @param bInclKeys True to include key fields
     * @param user user
     * @return XML document representation of this bean
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        // Order matters: start tag, optional id tags, text tags, then the end tag built from the
        // same strTag.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // Only the four id columns are gated by bInclKeys. Part numbers and descriptions are
        // always written.
        if (bInclKeys) {
            // Buyer part id and supplier part id are written as keys alongside the buyer and
            // supplier ids.
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", getPtSupplierPartMstrId()));
        }
        // The text columns come after the keys in a fixed order, whatever bInclKeys is.
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_DESCR_TX", getBuyerPartDescrTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PART_DESCR_TX", getSupplierPartDescrTx()));
        sb.append( BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Untagged form with keys included and no user; toString() uses it.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    /**
     * Return an a XML document representation of this bean (may be embedded within a larger XML document)
     * @param strTag Tag to use in generating the root node
     * @param bInclKeys True to include key fields
     * @param user user
     * @return XML document representation of this bean
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Shorthand that passes no id or descr attribute to the start tag.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Debug and log output is the full XML form including ids.
     */
    public String toString()
    {
        return toXml();
    }

    /**
     * The class-name comparison makes a subclass instance never equal to a base instance.
     */
    public boolean equals(Object obj)
    {
        // objects of a different class are never equal
        if (obj == null || false == obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        return true;
    }

    /**
     * The builder is given no fields, so every instance gets the same hash value.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().
                toHashCode();
    }
}
