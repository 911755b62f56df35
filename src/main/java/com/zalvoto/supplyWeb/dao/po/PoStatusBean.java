package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Purchase order status
 *  Table 'PO_STATUS'.
 */
public class PoStatusBean implements Exportable, Serializable
{
	/**
	 * Name of the database table this bean maps to.
	 */
	public static final String tableName = "PO_STATUS";

    /**
     * The primary key is a primitive long; -1 marks a bean that has no key yet.
     */
    protected long PoStatusId = -1;           // ----- PoStatusId: Primary key, -1 when unset.
	protected EzDate CreateTs = null;
	protected EzDate UpdateTs = null;
	/**
	 * Kept as a wrapper, so a missing sequence stays null.
	 */
	protected Long DisplaySeqNo = null;								// ----- DisplaySeqNo: Order in which status should be displayed.
	protected Long StatusTxTcd = null;								// ----- StatusTxTcd: Description of status from Translation table.

	/**
	 * Default Constructor.
	 */
	public PoStatusBean()
	{
	}

	/**
	 * Full-param Constructor.
	 */
	public PoStatusBean( long PoStatusId, EzDate CreateTs, EzDate UpdateTs,
		Long DisplaySeqNo, Long StatusTxTcd)
	{
		// Fields are assigned as passed, with no null checks or conversion.
		this.PoStatusId = PoStatusId;
		this.CreateTs = CreateTs;
		this.UpdateTs = UpdateTs;
		this.DisplaySeqNo = DisplaySeqNo;
		this.StatusTxTcd = StatusTxTcd;
	}


	//============================= Getters =============================

	/**
	 * Get primary key field <PoStatusId>.
	 * <br>PoStatusId: Primary key.
	 */
	public long getPk()
	{
		// Same value as getPoStatusId, under a generic name.
		return this.PoStatusId;
	}

	/**
	 * Get PoStatusId.<br = po_status_id> ('Primary key.')
	 */
	public long getPoStatusId()
	{
		return this.PoStatusId;
	}

	/**
	 * Get CreateTs.<br = create_ts> ('Column Description Unavailable.')
	 */
	public EzDate getCreateTs()
	{
		return this.CreateTs;
	}

	/**
	 * Get UpdateTs.<br = update_ts> ('Column Description Unavailable.')
	 */
	public EzDate getUpdateTs()
	{
		return this.UpdateTs;
	}

	/**
	 * Get DisplaySeqNo.<br = display_seq_no> ('Order in which status should be displayed.')
	 */
	public Long getDisplaySeqNo()
	{
		return this.DisplaySeqNo;
	}

	/**
	 * Get StatusTxTcd.<br = status_tx_tcd> ('Description of status from Translation table.')
	 */
	public Long getStatusTxTcd()
	{
		return this.StatusTxTcd;
	}


	//============================= Setters =============================

	/**
	 * Set primary key field <PoStatusId>.
	 * <br>Primary key. 
	 * @param value corresponds to field <PoStatusId>
	 */
	void setPk(long value) {
        // Package-private, so the key can only be assigned from within this package.
        this.PoStatusId = value;
    }
	
	/**
	 * Set PoStatusId.<br = po_status_id> ('Primary key.')
	 */
	void setPoStatusId(Long value)
	{
		// A null key maps to -1, the same marker as the initial value.
		this.PoStatusId = (value == null) ? -1 : value.longValue();
	}

	/**
	 * Set PoStatusId.<br = po_status_id> ('Primary key.')
	 */
	void setPoStatusId(long value)
	{
		this.PoStatusId = value;
	}

	/**
	 * Set CreateTs.<br = create_ts> ('Column Description Unavailable.')
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs = value;
	}

	/**
	 * Set UpdateTs.<br = update_ts> ('Column Description Unavailable.')
	 */
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 * Set DisplaySeqNo.<br = display_seq_no> ('Order in which status should be displayed.')
	 */
	public void setDisplaySeqNo(Long value)
	{
		this.DisplaySeqNo = value;
	}

	/**
	 * Set StatusTxTcd.<br = status_tx_tcd> ('Description of status from Translation table.')
	 */
	public void setStatusTxTcd(Long value)
	{
		this.StatusTxTcd = value;
	}


	//============================= XML Methods =============================
	/**
	 * Outputs the bean as XML.
	 * @param strTag Element tag name in outputted XML
	 * @param strId  Element id property in outputted XML
	 * @param strDescr Element descr property in outputted XML
	 * @param bInclKeys whether to include key elements
	 * @return PoStatusBean as XML
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Here the "keys" are DISPLAY_SEQ_NO and STATUS_TX_TCD. PO_STATUS_ID is never written,
		// whether or not keys are included.
		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("DISPLAY_SEQ_NO", getDisplaySeqNo()) );
			sb.append( BeanUtility.createDataTag("STATUS_TX_TCD", getStatusTxTcd()) );
		}
		// The timestamps are always written and are formatted with the user.
		sb.append( BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user) );
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Outputs bean XML with all key elements
	 */
	public String toXml()
	{
		// Uses a null tag and a null user, and includes keys.
		return toXml(null,null,null,true,null);
	}
	
	/**
	 * Outputs the bean as XML
	 * @param strTag Element tag name in outputted XML 
	 * @param bInclKeys whether to include key elements
	 * @return PoStatusBean as XML
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag,null,null,bInclKeys,user);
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
	 * If the object passed-in is a PoStatusBean instance with identical primary keys, returns true.
	 * @param obj Object to compare
	 * @return true if primary keys are identical
	 */
	public boolean equals(Object obj)
	{
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
		
		// The cast is safe after the class-name check above.
		PoStatusBean obj2 = (PoStatusBean)obj;

		// Core fields (primary keys)
		if (this.getPoStatusId() != obj2.getPoStatusId()) return false;
		
		// Only PoStatusId is compared, so any two beans still at -1 are equal.
		return true;
	}
	
	/**
	 * Implementation of Object 'hashCode()' method:
	 * Returns a hashcode based upon the primary keys.
	 * @return Object's primary-key-based hash code
	 */
	public int hashCode()
	{
		// Hash is 17*37 plus the folded key, for example key 3 gives 632 and -1 gives 629, which
		// stays consistent with equals.
		HashCodeBuilder builder = new HashCodeBuilder();

		// Core fields (primary keys)
		builder.append(this.getPoStatusId());
		
		return builder.toHashCode();
	}
	

}
