package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Table 'po_reject_level'.
 */
public class PoRejectLevelBean implements Exportable, Serializable
{
	/**
	 * Name of the database table this bean maps to.
	 */
	public static final String tableName = "PO_REJECT_LEVEL";

    /**
     * The primary key is a primitive long, so "no key yet" is shown as -1, not null.
     */
    protected long PoRejectLevelId = -1;      // ----- PoRejectLevelId: PK, -1 when unset
	/**
	 * Audit columns are wrappers, so unset values stay null.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String RejectLevelTx = null;

	/**
	 * Default Constructor.
	 */
	public PoRejectLevelBean()
	{
	}

	/**
	 * Constructor setting RejectLevelTx.
	 */
	public PoRejectLevelBean(String RejectLevelTx)
	{
		// Only the text is set; the key stays -1 and the audit fields stay null.
		this.RejectLevelTx = RejectLevelTx;
	}

	/**
	 * Full-param Constructor.
	 */
	public PoRejectLevelBean(long PoRejectLevelId,
		Long CreateUserId, EzDate CreateTs,
		Long UpdateUserId, EzDate UpdateTs,
		String RejectLevelTx)
	{
		// The key is taken as given; passing -1 makes a bean that counts as unkeyed.
		this.PoRejectLevelId = PoRejectLevelId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.RejectLevelTx = RejectLevelTx;
	}


	//============================= Getters =============================

	/**
	 * Get primary key field <PoRejectLevelId>.
	 */
	public long getPk()
	{
		// Same value as getPoRejectLevelId, under a generic name.
		return this.PoRejectLevelId;
	}

	/**
	 * Get PoRejectLevelId.<br = po_reject_level_id> ('Column Description Unavailable.')
	 */
	public long getPoRejectLevelId()
	{
		return this.PoRejectLevelId;
	}

	/**
	 * Get CreateUserId.<br = create_user_id> ('Column Description Unavailable.')
	 */
	public Long getCreateUserId()
	{
		return this.CreateUserId;
	}

	/**
	 * Get CreateTs.<br = create_ts> ('Column Description Unavailable.')
	 */
	public EzDate getCreateTs()
	{
		return this.CreateTs;
	}

	/**
	 * Get UpdateUserId.<br = update_user_id> ('Column Description Unavailable.')
	 */
	public Long getUpdateUserId()
	{
		return this.UpdateUserId;
	}

	/**
	 * Get UpdateTs.<br = update_ts> ('Column Description Unavailable.')
	 */
	public EzDate getUpdateTs()
	{
		return this.UpdateTs;
	}

	/**
	 * Get RejectLevelTx.<br = reject_level_tx> ('Column Description Unavailable.')
	 */
	public String getRejectLevelTx()
	{
		return this.RejectLevelTx;
	}


	//============================= Setters =============================

	/**
	 * Set primary key field <PoRejectLevelId>.
	 * @param value corresponds to field <PoRejectLevelId>
	 */
	void setPk(long value) {
        // Package-private, so only code in this package can assign the key.
        this.PoRejectLevelId = value;
    }
	
	/**
	 * Set PoRejectLevelId.<br = po_reject_level_id> ('Column Description Unavailable.')
	 */
	void setPoRejectLevelId(Long value)
	{
		// A null key maps to -1, the same marker the field starts with.
		this.PoRejectLevelId = (value == null) ? -1 : value.longValue();
	}

	/**
	 * Set PoRejectLevelId.<br = po_reject_level_id> ('Column Description Unavailable.')
	 */
	void setPoRejectLevelId(long value)
	{
		this.PoRejectLevelId = value;
	}

	/**
	 * Set CreateUserId.<br = create_user_id> ('Column Description Unavailable.')
	 */
	public void setCreateUserId(Long value)
	{
		this.CreateUserId = value;
	}

	/**
	 * Set CreateTs.<br = create_ts> ('Column Description Unavailable.')
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs = value;
	}

	/**
	 * Set UpdateUserId.<br = update_user_id> ('Column Description Unavailable.')
	 */
	public void setUpdateUserId(Long value)
	{
		this.UpdateUserId = value;
	}

	/**
	 * Set UpdateTs.<br = update_ts> ('Column Description Unavailable.')
	 */
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 * Set RejectLevelTx.<br = reject_level_tx> ('Column Description Unavailable.')
	 */
	public void setRejectLevelTx(String value)
	{
		this.RejectLevelTx = value;
	}


	//============================= XML Methods =============================
	/**
	 * Outputs the bean as XML.
	 * @param strTag Element tag name in outputted XML
	 * @param strId  Element id property in outputted XML
	 * @param strDescr Element descr property in outputted XML
	 * @param bInclKeys whether to include key elements
	 * @return PoRejectLevelBean as XML
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Here the "keys" written are the two user ids. The primary key is never written, whether
		// or not keys are included.
		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()) );
		}
		// The timestamps are formatted with the user and written in all cases.
		sb.append( BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user) );
		sb.append( BeanUtility.createDataTag("REJECT_LEVEL_TX", getRejectLevelTx()) );
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Outputs bean XML with all key elements
	 */
	public String toXml()
	{
		// Uses a null tag and a null user, and includes keys.
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * Outputs the bean as XML
	 * @param strTag Element tag name in outputted XML 
	 * @param bInclKeys whether to include key elements
	 * @return PoRejectLevelBean as XML
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Shortcut with null id and descr attributes.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Outputs bean XML with all key elements
	 */
	public String toString()
	{
		return toXml();
	}
	
	
	//============================= Equality Methods =============================

	/**
	 * Implementation of Object 'equals()' method:
	 * If the object passed-in is a PoRejectLevelBean instance with identical primary keys, returns true.
	 * @param obj Object to compare
	 * @return true if primary keys are identical
	 */
	public boolean equals(Object obj)
	{
		// Classes are compared by name, so a subclass instance is never equal.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
		
		// The cast is safe because the class-name check above has already passed.
		PoRejectLevelBean obj2 = (PoRejectLevelBean)obj;

		// Core fields (primary keys)
		if (this.getPoRejectLevelId() != obj2.getPoRejectLevelId()) return false;
		
		// Only the key decides equality, so two unsaved beans (both -1) are equal even if their
		// text differs.
		return true;
	}
	
	/**
	 * Implementation of Object 'hashCode()' method:
	 * Returns a hashcode based upon the primary keys.
	 * @return Object's primary-key-based hash code
	 */
	public int hashCode()
	{
		// HashCodeBuilder starts at 17 and multiplies by 37, then adds the long folded to an int.
		// Key 5 gives 17*37+5 = 634; the unset key -1 folds to 0 and gives 629.
		HashCodeBuilder builder = new HashCodeBuilder();

		// Core fields (primary keys)
		builder.append(this.getPoRejectLevelId());
		
		return builder.toHashCode();
	}
	

}
