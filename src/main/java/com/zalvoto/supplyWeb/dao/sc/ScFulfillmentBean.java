package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Supply Chain - SC Fulfillment object bean
 * <p>
 * Bean wrapper for <code>SC_FULFILLMENT</code> table.
 */
public class ScFulfillmentBean
   implements Exportable, Serializable
{
    /**
     * Name of database table for persisting bean
     */
    public static final String tableName = "SC_FULFILLMENT";


    /* Primary Keys (PK) */
    /**
     * SC Fulfillment ID
     */
    protected long ScFulfillmentId = -1L;

    /* Table Columns wrapped by this bean */
    /**
     * PLANNING: RL Requirement LINK
     */
    protected Long RlRequirementId = null;
    /**
     * PROCUREMENT: Source PO Detail ID
     */
    protected Long PoDetailId = null;
    /**
     * SHIPMENT: Supply Chain Shipper Line Item ID
     */
    protected Long ScShipperLineItemId = null;
    /**
     * Create User ID
     */
    protected Long CreateUserId = null;
    /**
     * Create Timestamp
     */
    protected EzDate CreateTs = null;
    /**
     * Update User ID
     */
    protected Long UpdateUserId = null;
    /**
     * Update Timestamp
     */
    protected EzDate UpdateTs = null;
    /**
     * Fulfillment Quantity
     */
    protected Double FulfillmentQtyNo = null;
    /**
     * DEBUG: Original Required Quantity
     */
    protected Double OrigReqQty = null;
    /**
     * DEBUG: Original Shipment Delivery Code
     */
    protected String OrigShipDeliveryCd = null;
    /**
     * DEBUG: Original Test
     */
    protected Boolean OrigTestYn = null;


    //
    /* Default constructor */
    //
    /**
     * Default constructor
     * <p>
     * Default constructor will not initialize foreign keys or collations that are mandatory.
     */
    public ScFulfillmentBean()
    {
    }



    //
    /* Constructor with minimum fields */
    //

    /**
     * Constructor with all mandatory field parameters
     * 
     * @param RlRequirementId RlRequirementId value
     * @param PoDetailId PoDetailId value
     * @param ScShipperLineItemId ScShipperLineItemId value
     * @param FulfillmentQtyNo FulfillmentQtyNo value
     * @param OrigReqQty OrigReqQty value
     * @param OrigShipDeliveryCd OrigShipDeliveryCd value
     * @param OrigTestYn OrigTestYn value
     */
    public ScFulfillmentBean(Long RlRequirementId, Long PoDetailId, Long ScShipperLineItemId,
            Double FulfillmentQtyNo, Double OrigReqQty, String OrigShipDeliveryCd, Boolean OrigTestYn)
    {
        // The three link IDs, the quantity and the three orig fields are set; the key stays -1 and
        // the audit fields stay null.
        this.RlRequirementId = RlRequirementId;
        this.PoDetailId = PoDetailId;
        this.ScShipperLineItemId = ScShipperLineItemId;
        this.FulfillmentQtyNo = FulfillmentQtyNo;
        this.OrigReqQty = OrigReqQty;
        this.OrigShipDeliveryCd = OrigShipDeliveryCd;
        this.OrigTestYn = OrigTestYn;
    }



    //
    /* Constructor with nullable fields */
    //

    /**
     * Constructor with all field parameters
     * 
     * @param ScFulfillmentId ScFulfillmentId value
     * @param RlRequirementId RlRequirementId value
     * @param PoDetailId PoDetailId value
     * @param ScShipperLineItemId ScShipperLineItemId value
     * @param CreateUserId CreateUserId value
     * @param CreateTs CreateTs value
     * @param UpdateUserId UpdateUserId value
     * @param UpdateTs UpdateTs value
     * @param FulfillmentQtyNo FulfillmentQtyNo value
     * @param OrigReqQty OrigReqQty value
     * @param OrigShipDeliveryCd OrigShipDeliveryCd value
     * @param OrigTestYn OrigTestYn value
     */
    public ScFulfillmentBean(long ScFulfillmentId, Long RlRequirementId, Long PoDetailId,
            Long ScShipperLineItemId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId,
            EzDate UpdateTs, Double FulfillmentQtyNo, Double OrigReqQty, String OrigShipDeliveryCd,
            Boolean OrigTestYn)
    {
        // Every column, including the primary key, is taken as given, so this constructor suits
        // rebuilding a bean from a stored row.
        this.ScFulfillmentId = ScFulfillmentId;
        this.RlRequirementId = RlRequirementId;
        this.PoDetailId = PoDetailId;
        this.ScShipperLineItemId = ScShipperLineItemId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.FulfillmentQtyNo = FulfillmentQtyNo;
        this.OrigReqQty = OrigReqQty;
        this.OrigShipDeliveryCd = OrigShipDeliveryCd;
        this.OrigTestYn = OrigTestYn;
    }



    /**
     * Get _primary_ primary key.
     * 
     * @return long
     */
    public long getPk()
    {
        // This returns the same value as getScFulfillmentId(); -1 means the bean has no stored key
        // yet.
        return this.ScFulfillmentId;
    }


    /**
     * Get _primary_ primary key.
     * 
     * @return long
     */
    public long getScFulfillmentId()
    {
        return ScFulfillmentId;
    }



    /**
     * Get PLANNING: RL Requirement LINK.
     * 
     * @return Long
     */
    public Long getRlRequirementId()
    {
        return this.RlRequirementId;
    }


    /**
     * Get PROCUREMENT: Source PO Detail ID.
     * 
     * @return Long
     */
    public Long getPoDetailId()
    {
        return this.PoDetailId;
    }


    /**
     * Get SHIPMENT: Supply Chain Shipper Line Item ID.
     * 
     * @return Long
     */
    public Long getScShipperLineItemId()
    {
        return this.ScShipperLineItemId;
    }


    /**
     * Get Create User ID.
     * 
     * @return Long
     */
    public Long getCreateUserId()
    {
        return this.CreateUserId;
    }


    /**
     * Get Create Timestamp.
     * 
     * @return EzDate
     */
    public EzDate getCreateTs()
    {
        return this.CreateTs;
    }


    /**
     * Get Update User ID.
     * 
     * @return Long
     */
    public Long getUpdateUserId()
    {
        return this.UpdateUserId;
    }


    /**
     * Get Update Timestamp.
     * 
     * @return EzDate
     */
    public EzDate getUpdateTs()
    {
        return this.UpdateTs;
    }


    /**
     * Get Fulfillment Quantity.
     * 
     * @return Double
     */
    public Double getFulfillmentQtyNo()
    {
        return this.FulfillmentQtyNo;
    }


    /**
     * Get DEBUG: Original Required Quantity.
     * 
     * @return Double
     */
    public Double getOrigReqQty()
    {
        return this.OrigReqQty;
    }


    /**
     * Get DEBUG: Original Shipment Delivery Code.
     * 
     * @return String
     */
    public String getOrigShipDeliveryCd()
    {
        return this.OrigShipDeliveryCd;
    }


    /**
     * Get DEBUG: Original Test.
     * 
     * @return Boolean
     */
    public Boolean getOrigTestYn()
    {
        return this.OrigTestYn;
    }



    /**
     * Set _primary_ primary key.
     * 
     * @param value long
     */
    void setPk(long value)
    {
        // setPk and both setScFulfillmentId overloads write the same field, so a change to one
        // must be made to all three.
        this.ScFulfillmentId = value;
    }


    /**
     * Set _primary_ primary key.
     * 
     * @param value Long
     */
    void setScFulfillmentId(Long value)
    {
        // A null key is stored as -1, the same value a new bean starts with, so a cleared key and
        // an unsaved bean cannot be told apart.
        this.ScFulfillmentId = (value == null) ? -1 : value;
    }


    /**
     * Set _primary_ primary key.
     * 
     * @param value long
     */
    void setScFulfillmentId(long value)
    {
        this.ScFulfillmentId = value;
    }



    /**
     * Set PLANNING: RL Requirement LINK.
     * 
     * @param value Long
     */
    public void setRlRequirementId(Long value)
    {
        this.RlRequirementId = value;
    }


    /**
     * Set PROCUREMENT: Source PO Detail ID.
     * 
     * @param value Long
     */
    public void setPoDetailId(Long value)
    {
        this.PoDetailId = value;
    }


    /**
     * Set SHIPMENT: Supply Chain Shipper Line Item ID.
     * 
     * @param value Long
     */
    public void setScShipperLineItemId(Long value)
    {
        this.ScShipperLineItemId = value;
    }


    /**
     * Set Create User ID.
     * 
     * @param value Long
     */
    public void setCreateUserId(Long value)
    {
        this.CreateUserId = value;
    }


    /**
     * Set Create Timestamp.
     * 
     * @param value EzDate
     */
    public void setCreateTs(EzDate value)
    {
        this.CreateTs = value;
    }


    /**
     * Set Update User ID.
     * 
     * @param value Long
     */
    public void setUpdateUserId(Long value)
    {
        this.UpdateUserId = value;
    }


    /**
     * Set Update Timestamp.
     * 
     * @param value EzDate
     */
    public void setUpdateTs(EzDate value)
    {
        this.UpdateTs = value;
    }


    /**
     * Set Fulfillment Quantity.
     * 
     * @param value Double
     */
    public void setFulfillmentQtyNo(Double value)
    {
        this.FulfillmentQtyNo = value;
    }


    /**
     * Set DEBUG: Original Required Quantity.
     * 
     * @param value Double
     */
    public void setOrigReqQty(Double value)
    {
        this.OrigReqQty = value;
    }


    /**
     * Set DEBUG: Original Shipment Delivery Code.
     * 
     * @param value String
     */
    public void setOrigShipDeliveryCd(String value)
    {
        this.OrigShipDeliveryCd = value;
    }


    /**
     * Set DEBUG: Original Test.
     * 
     * @param value Boolean
     */
    public void setOrigTestYn(Boolean value)
    {
        this.OrigTestYn = value;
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
            sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", this.getRlRequirementId()));
            // The three link IDs and the two user IDs are written only when bInclKeys is true.
            sb.append(BeanUtility.createDataTag("PO_DETAIL_ID", this.getPoDetailId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID",
                    this.getScShipperLineItemId()));
            // The user IDs sit inside the keys block, so they are left out whenever bInclKeys is
            // false.
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
        }

        /* Append each of the column values with their label */
        sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
        // Both timestamp tags receive the user, and BeanUtility uses it to format the dates; the
        // other tags are written without it.
        sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO", this.getFulfillmentQtyNo()));
        sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY", this.getOrigReqQty()));
        // The orig fields are always written, after the quantity, and take no part in equals or
        // hashCode.
        sb.append(BeanUtility.createDataTag("ORIG_SHIP_DELIVERY_CD", this.getOrigShipDeliveryCd()));
        sb.append(BeanUtility.createDataTag("ORIG_TEST_YN", this.getOrigTestYn()));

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
     * <li>All primary/composite key elements must be equal.</li>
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
            // The class names must match exactly, so a subclass instance never equals a base
            // instance even when the keys match.
            return false;
        }

        /* Cast to same type and check key values */
        ScFulfillmentBean bean2 = (ScFulfillmentBean) obj;

        // Equality rests on the primary key alone, so two unsaved beans, both -1, are equal.
        if (this.getScFulfillmentId() != bean2.getScFulfillmentId()) { return false; }


        // Matching keys are enough; quantities and link IDs never take part in the comparison.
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
        // The hash uses only the key, matching equals, so changing the key while the bean is held
        // in a hashed collection leaves it under the wrong bucket.
        HashCodeBuilder hcb = new HashCodeBuilder().append(this.getScFulfillmentId());
        return hcb.toHashCode();
    }
}
