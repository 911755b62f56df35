package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Supply Chain - SC Fulfillment view object bean
 * <p>
 * Bean wrapper for <code>SC_FULFILLMENT_VIEW</code> view.
 */
public class ScFulfillmentViewBean
   implements Exportable, Serializable
{
    /**
     * Name of database table for persisting bean
     */
    public static final String tableName = "SC_FULFILLMENT_VIEW";


    /* Table Columns wrapped by this bean */
    /**
     * RLD Demand ID
     */
    protected Long RlDemandId = null;
    /**
     * RLS Schedule ID
     */
    protected Long RlScheduleId = null;
    /**
     * RLR Requirement ID
     */
    protected Long RlRequirementId = null;
    /**
     * Document Type ID
     */
    protected Long GwDocumentTypeId = null;
    /**
     * Publish Timestamp
     */
    protected EzDate PublishTs = null;


    //
    /* Default constructor */
    //
    /**
     * Default constructor
     * <p>
     * Default constructor will not initialize foreign keys or collations that are mandatory.
     */
    public ScFulfillmentViewBean()
    {
    }



    //
    /* Constructor with minimum fields */
    //

    /**
     * Constructor with all mandatory field parameters
     * 
     * @param RlDemandId RlDemandId value
     * @param RlScheduleId RlScheduleId value
     * @param RlRequirementId RlRequirementId value
     * @param GwDocumentTypeId GwDocumentTypeId value
     * @param PublishTs PublishTs value
     */
    public ScFulfillmentViewBean(Long RlDemandId, Long RlScheduleId, Long RlRequirementId,
            Long GwDocumentTypeId, EzDate PublishTs)
    {
        // This bean has no primary key field and no setPk, so all five fields are set here and
        // none is treated as an identity.
        this.RlDemandId = RlDemandId;
        this.RlScheduleId = RlScheduleId;
        this.RlRequirementId = RlRequirementId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.PublishTs = PublishTs;
    }



    /**
     * Get RLD Demand ID.
     * 
     * @return Long
     */
    public Long getRlDemandId()
    {
        return this.RlDemandId;
    }


    /**
     * Get RLS Schedule ID.
     * 
     * @return Long
     */
    public Long getRlScheduleId()
    {
        return this.RlScheduleId;
    }


    /**
     * Get RLR Requirement ID.
     * 
     * @return Long
     */
    public Long getRlRequirementId()
    {
        return this.RlRequirementId;
    }


    /**
     * Get Document Type ID.
     * 
     * @return Long
     */
    public Long getGwDocumentTypeId()
    {
        return this.GwDocumentTypeId;
    }


    /**
     * Get Publish Timestamp.
     * 
     * @return EzDate
     */
    public EzDate getPublishTs()
    {
        return this.PublishTs;
    }



    /**
     * Set RLD Demand ID.
     * 
     * @param value Long
     */
    public void setRlDemandId(Long value)
    {
        this.RlDemandId = value;
    }


    /**
     * Set RLS Schedule ID.
     * 
     * @param value Long
     */
    public void setRlScheduleId(Long value)
    {
        this.RlScheduleId = value;
    }


    /**
     * Set RLR Requirement ID.
     * 
     * @param value Long
     */
    public void setRlRequirementId(Long value)
    {
        this.RlRequirementId = value;
    }


    /**
     * Set Document Type ID.
     * 
     * @param value Long
     */
    public void setGwDocumentTypeId(Long value)
    {
        this.GwDocumentTypeId = value;
    }


    /**
     * Set Publish Timestamp.
     * 
     * @param value EzDate
     */
    public void setPublishTs(EzDate value)
    {
        this.PublishTs = value;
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
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()));
            // All four ID tags are written only when bInclKeys is true; PUBLISH_TS is the only tag
            // always written.
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", this.getRlScheduleId()));
            sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", this.getRlRequirementId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", this.getGwDocumentTypeId()));
        }

        /* Append each of the column values with their label */
        sb.append(BeanUtility.createDataTag("PUBLISH_TS", this.getPublishTs(), user));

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

        // Any two instances of this class are equal, so a Set keeps at most one of them and a Map
        // lookup finds any of them.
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
