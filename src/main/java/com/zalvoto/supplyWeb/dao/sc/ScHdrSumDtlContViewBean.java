package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Supply Chain - Shipper header/detail/containment lot summary object bean
 * <p>
 * Bean wrapper for <code>SC_HDR_SUM_DTL_CONT_VIEW</code> view.
 */
public class ScHdrSumDtlContViewBean
   implements Exportable, Serializable
{
    /**
     * Name of database table for persisting bean
     */
    public static final String tableName = "SC_HDR_SUM_DTL_CONT_VIEW";


    /* Table Columns wrapped by this bean */
    /**
     * Supply Chain Shipper Header ID
     */
    protected Long ScShipperHdrId = null;
    /**
     * Container Type Name
     */
    protected String ContainerTx = null;
    /**
     * Container Type Code
     */
    protected String ContainerCd = null;
    /**
     * Detail Lot Number
     */
    protected String DtlLotNbrTx = null;
    /**
     * Item Lot Number
     */
    protected String ItemLotNbrTx = null;
    /**
     * Lot-Controlled
     */
    protected Boolean LotControlledYn = null;
    /**
     * Total
     */
    protected Long Total = null;


    //
    /* Default constructor */
    //
    /**
     * Default constructor
     * <p>
     * Default constructor will not initialize foreign keys or collations that are mandatory.
     */
    public ScHdrSumDtlContViewBean()
    {
    }



    //
    /* Constructor with minimum fields */
    //

    /**
     * Constructor with all mandatory field parameters
     * 
     * @param ScShipperHdrId ScShipperHdrId value
     * @param ContainerTx ContainerTx value
     * @param ContainerCd ContainerCd value
     * @param DtlLotNbrTx DtlLotNbrTx value
     * @param ItemLotNbrTx ItemLotNbrTx value
     * @param LotControlledYn LotControlledYn value
     * @param Total Total value
     */
    public ScHdrSumDtlContViewBean(Long ScShipperHdrId, String ContainerTx, String ContainerCd,
            String DtlLotNbrTx, String ItemLotNbrTx, Boolean LotControlledYn, Long Total)
    {
        // The view has no primary key field, so all seven columns are set together here and none
        // is treated as an identity.
        this.ScShipperHdrId = ScShipperHdrId;
        this.ContainerTx = ContainerTx;
        this.ContainerCd = ContainerCd;
        this.DtlLotNbrTx = DtlLotNbrTx;
        this.ItemLotNbrTx = ItemLotNbrTx;
        this.LotControlledYn = LotControlledYn;
        this.Total = Total;
    }



    /**
     * Get Supply Chain Shipper Header ID.
     * 
     * @return Long
     */
    public Long getScShipperHdrId()
    {
        return this.ScShipperHdrId;
    }


    /**
     * Get Container Type Name.
     * 
     * @return String
     */
    public String getContainerTx()
    {
        return this.ContainerTx;
    }


    /**
     * Get Container Type Code.
     * 
     * @return String
     */
    public String getContainerCd()
    {
        return this.ContainerCd;
    }


    /**
     * Get Detail Lot Number.
     * 
     * @return String
     */
    public String getDtlLotNbrTx()
    {
        return this.DtlLotNbrTx;
    }


    /**
     * Get Item Lot Number.
     * 
     * @return String
     */
    public String getItemLotNbrTx()
    {
        return this.ItemLotNbrTx;
    }


    /**
     * Get Lot-Controlled.
     * 
     * @return Boolean
     */
    public Boolean getLotControlledYn()
    {
        return this.LotControlledYn;
    }


    /**
     * Get Total.
     * 
     * @return Long
     */
    public Long getTotal()
    {
        return this.Total;
    }



    /**
     * Set Supply Chain Shipper Header ID.
     * 
     * @param value Long
     */
    public void setScShipperHdrId(Long value)
    {
        this.ScShipperHdrId = value;
    }


    /**
     * Set Container Type Name.
     * 
     * @param value String
     */
    public void setContainerTx(String value)
    {
        this.ContainerTx = value;
    }


    /**
     * Set Container Type Code.
     * 
     * @param value String
     */
    public void setContainerCd(String value)
    {
        this.ContainerCd = value;
    }


    /**
     * Set Detail Lot Number.
     * 
     * @param value String
     */
    public void setDtlLotNbrTx(String value)
    {
        this.DtlLotNbrTx = value;
    }


    /**
     * Set Item Lot Number.
     * 
     * @param value String
     */
    public void setItemLotNbrTx(String value)
    {
        this.ItemLotNbrTx = value;
    }


    /**
     * Set Lot-Controlled.
     * 
     * @param value Boolean
     */
    public void setLotControlledYn(Boolean value)
    {
        this.LotControlledYn = value;
    }


    /**
     * Set Total.
     * 
     * @param value Long
     */
    public void setTotal(Long value)
    {
        this.Total = value;
    }



    /**
     * Write an XML representation of this object
     * <p>
     * Virtual keys are written only when <tt>bInclKeys</tt> is set.
     * 
     * @param strTag - Override the root tag name
     * @param strId - Override the id XML property
     * @param strDescription - Override the description XML property
     * @param bInclKeys - Include any virtual keys
     * @param user User that initiated the operation
     * @return String
     */
    public String toXml(String strTag, String strId, String strDescription, boolean bInclKeys,
            User user)
    {
        /* Create a string buffer to hold the values and append them all */
        StringBuffer sb = new StringBuffer();

        /* Append the start tag */
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescription));

        /* If virtual keys are requested, write them first */
        if (bInclKeys) {

            /* Write virtual columns */
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", this.getScShipperHdrId()));
            // TOTAL is written inside the keys block beside the header ID, so it is left out
            // whenever bInclKeys is false.
            sb.append(BeanUtility.createDataTag("TOTAL", this.getTotal()));
        }

        /* Append each of the column values with their label */
        sb.append(BeanUtility.createDataTag("CONTAINER_TX", this.getContainerTx()));
        // The container and lot tags are always written, whatever bInclKeys is.
        sb.append(BeanUtility.createDataTag("CONTAINER_CD", this.getContainerCd()));
        sb.append(BeanUtility.createDataTag("DTL_LOT_NBR_TX", this.getDtlLotNbrTx()));
        sb.append(BeanUtility.createDataTag("ITEM_LOT_NBR_TX", this.getItemLotNbrTx()));
        // LOT_CONTROLLED_YN is passed as a Boolean, so a null value goes to BeanUtility as null.
        sb.append(BeanUtility.createDataTag("LOT_CONTROLLED_YN", this.getLotControlledYn()));

        /* Write the end tag */
        sb.append(BeanUtility.createXmlEndTag(strTag));

        /* Get and return the XML representation of the object */
        return sb.toString();
    }


    /**
     * Write an XML representation of this object.
     * <p>
     * Calls {@link #toXml(String, String, String, boolean, User)} with no root tag name and
     * includes virtual keys.
     * 
     * @return String
     */
    public String toXml()
    {
        // The no-argument form passes a null tag, id, description and user but sets bInclKeys, so
        // toString() output always includes the key tags.
        return this.toXml(null, null, null, true, null);
    }


    /**
     * Write an XML representation of this object.
     * <p>
     * The root XML tag name is stipulated; no <code>id</code> or <code>description</code>
     * is passed. Virtual keys can be optionally included.
     * Calls {@link #toXml(String, String, String, boolean, User)} as appropriate.
     * 
     * @param strTag Override the root element's tag name
     * @param bInclKeys - Include any virtual keys
     * @param user User that initiated the operation
     * @return String
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // This form passes null for id and description, so only the tag name, key flag and user
        // vary.
        return this.toXml(strTag, null, null, bInclKeys, user);
    }


    /**
     * Returns a concise XML representation of this object.
     * 
     * @see java.lang.Object#toString()
     * @return String
     */
    public String toString()
    {
        // toString builds the full XML string on every call, which is costly when beans are logged
        // in bulk.
        return this.toXml();
    }


    /**
     * Indicates whether other object is "equal to" this one.
     * <p>
     * The following conditions must hold for two objects to be considered equal:
     * <ul>
     * <li>The objects must belong to the same class.</li>
     * </ul>
     * 
     * @param obj the reference object with which to compare.
     * @see java.lang.Object#equals(Object)
     * @return <code>true</code> if this object is the same as the obj argument; <code>false</code>
     *         otherwise.
     */
    public boolean equals(Object obj)
    {
        /* Check for same base class */
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            // Only a null or a different class gives false; no field is compared after this check.
            return false;
        }

        // Any two instances are equal, so rows differing only by lot or total collapse to one
        // entry in a Set.
        return true;
    }


    /**
     * Hashcode for this object.
     * <p>
     * The following rules must hold:
     * <ul>
     * <li>whenever it is invoked on the same object more than once during an execution of a Java
     * application, the <tt>hashCode</tt> method must consistently return the same integer, provided
     * no information used in <tt>equals</tt> comparisons on the object is modified.</li>
     * <li>If two objects are equal according to the <tt>equals(Object)</tt> method, then calling
     * the <code>hashCode</code> method on each of the two objects must produce the same integer
     * result.</li>
     * <li>It is <em>not</em> required that if two objects are unequal according to the
     * {@link java.lang.Object#equals(java.lang.Object)} method, then calling the
     * <tt>hashCode</tt> method on each of the two objects must produce distinct integer results.
     * However, the programmer should be aware that producing distinct integer results for unequal
     * objects may improve the performance of hashtables.</li>
     * </ul>
     * 
     * @return int
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // No field is appended, so every instance has the same hash code, which keeps hashCode
        // consistent with equals.
        HashCodeBuilder hcb = new HashCodeBuilder();

        // Every instance lands in the same hash bucket, so hashed collections of these beans gain
        // nothing from hashing.
        return hcb.toHashCode();
    }
}
