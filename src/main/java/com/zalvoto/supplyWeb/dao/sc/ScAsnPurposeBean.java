package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A Bean representing the SC_ASN_PURPOSE table in the database; a simple
 * struct-like object for storing data.  Can export itself as an XML string.
 */
public class ScAsnPurposeBean implements Exportable, Serializable {    
    
    /**
     * The name of the table in which this bean is stored. This is not the 
     * same as the ID field.
     */
    public static final String tableName = "SC_ASN_PURPOSE";

	/**
	 * -1 marks a bean whose primary key has not been set; equals() and hashCode() compare this
	 * value, so all unsaved beans are equal to each other.
	 */
	protected long ScAsnPurposeId      = -1;
	protected Long CreateUserId        = null;
	protected EzDate CreateTs          = null;
	protected Long UpdateUserId        = null;
	protected EzDate UpdateTs          = null;
	protected Long AsnPurposeTxTcd     = null;


    /**************************************************************************
    /**************************************************************************
     *  Constructors
     */
    
    /**
     * Creates an empty bean. Recommended that the
     * programmer populates all values before inserting or updating the
     * database with this object.
     */
    public ScAsnPurposeBean() { } 
    
	
	/**
	 * Sets only the purpose code; the id stays -1 and every audit field stays null.
	 */
	public ScAsnPurposeBean(Long AsnPurposeTxTcd) {
		this.AsnPurposeTxTcd = AsnPurposeTxTcd;
	} 
	

	/**
	 * Creates a bean with a pk and all fields properly set.
	 */
	public ScAsnPurposeBean(long ScAsnPurposeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long AsnPurposeTxTcd) {
		this.ScAsnPurposeId = ScAsnPurposeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AsnPurposeTxTcd = AsnPurposeTxTcd;
	} 


	/**************************************************************************
	 /**************************************************************************
	 *  Get / Set Methods
	 */
	 
    /**
     * Primary key getter method. The PK is always the ID for the bean.
     */
    public long getPk() { return ScAsnPurposeId; }

    public long getScAsnPurposeId() { return ScAsnPurposeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getAsnPurposeTxTcd() { return AsnPurposeTxTcd; }


    /**
     * Primary key setter method. The PK is always the ID for the bean.
     */
    void setPk(long value) { ScAsnPurposeId = value; }

    /**
     * A null id maps back to the -1 sentinel, because the field is a primitive long and cannot
     * hold null.
     */
    void setScAsnPurposeId(Long value) { ScAsnPurposeId = (value == null)? -1 : value.longValue(); }
	void setScAsnPurposeId(long value) { ScAsnPurposeId = value; }
	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setAsnPurposeTxTcd(Long value) { AsnPurposeTxTcd = value; }


	/**************************************************************************
	 /**************************************************************************
	 *  Exportable Interface Wrappers
	 */

	/** Object Interface Method. Delegates to toXml(). */
	public String toString() { return toXml(); }

	/**
	 * Returns this Object as an XML string. Default values are used for
	 * tag Name, ID, and Description. Key info will always be returned.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }


	/**
	 * Returns this Object as an XML string. Parameter strTag will be used
	 * for the tag name. Key info will be included as specified.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }


	/** Builds the XML output string for this Object with the specified strings. */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// The ScAsnPurposeId primary key is never written, even when keys are included.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Leaving out keys also drops ASN_PURPOSE_TX_TCD, so a caller that passes false gets only
		// the two timestamps.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("ASN_PURPOSE_TX_TCD", getAsnPurposeTxTcd()));
		}

		// The timestamps are rendered with the user passed in, which is null when called from
		// toXml() with no arguments.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}


	/**************************************************************************
    **************************************************************************
    *  Comparison Methods
    */  
    
    /** Returns true or false, depending on if the two IDs are equal. */
    public boolean equals(Object obj) {
        // If null or different class, return false
        if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;

        ScAsnPurposeBean bean2 = (ScAsnPurposeBean)obj;
        // Equality rests on the primary key alone, so two beans with different field values but
        // the same id are equal, and two unsaved beans (both -1) are equal too.
        if(!(this.getScAsnPurposeId() == bean2.getScAsnPurposeId())) { return false; }
		return true;
    }

    /** Produces a hash code from this bean based on its ID. */
    public int hashCode() {
        // Hashes only the id, matching equals(), so a bean placed in a HashSet or used as a
        // HashMap key must not have its id changed afterwards.
        return new HashCodeBuilder()
			.append( this.getScAsnPurposeId() )
            .toHashCode();
    }

}
