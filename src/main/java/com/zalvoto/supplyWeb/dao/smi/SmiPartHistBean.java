package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for the SMI_PART_HIST table. Identity is the SmiPartHistId key alone. SmiPartId is a
 * plain nullable value here, not a key of this class.
 */
public class SmiPartHistBean implements Exportable , Serializable
	{
	public static final String tableName = "SMI_PART_HIST";

	/**
	 * Primitive key where -1 marks a row not yet given a key.
	 */
	protected long SmiPartHistId = -1;
	protected Long SmiPartId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String CategoryTx = null;
	protected Double Value1Qty = null;
	protected Double Value2Qty = null;

	public SmiPartHistBean ()
		{
		}

	/**
	 * Constructor for a new row: key, audit user ids and timestamps are left unset, so the key
	 * stays -1.
	 */
	public SmiPartHistBean ( Long SmiPartId, String CategoryTx, Double Value1Qty, Double Value2Qty )
		{
		this.SmiPartId = SmiPartId;
		this.CategoryTx = CategoryTx;
		this.Value1Qty = Value1Qty;
		this.Value2Qty = Value2Qty;
		}
	public SmiPartHistBean (long SmiPartHistId, Long SmiPartId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String CategoryTx, Double Value1Qty, Double Value2Qty )
		{
		this.SmiPartHistId = SmiPartHistId;
		this.SmiPartId = SmiPartId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.CategoryTx = CategoryTx;
		this.Value1Qty = Value1Qty;
		this.Value2Qty = Value2Qty;
		}

	//------------------------------------------------------------------------
	/**
	* Get the primary key value.
	*/
	public long getPk ()
		{
		return this.SmiPartHistId;
		}
	/**
	* Get the primary key value
	*/
	public long getSmiPartHistId ()
		{
		return this.SmiPartHistId;
		}
	/**
	* Get the value for SMI_PART_HIST.SMI_PART_ID
	*/
	public Long getSmiPartId ()
		{
		return this.SmiPartId;
		}
	/**
	* Get the value for SMI_PART_HIST.CREATE_USER_ID
	*/
	public Long getCreateUserId ()
		{
		return this.CreateUserId;
		}
	/**
	* Get the value for SMI_PART_HIST.CREATE_TS
	*/
	public EzDate getCreateTs ()
		{
		return this.CreateTs;
		}
	/**
	* Get the value for SMI_PART_HIST.UPDATE_USER_ID
	*/
	public Long getUpdateUserId ()
		{
		return this.UpdateUserId;
		}
	/**
	* Get the value for SMI_PART_HIST.UPDATE_TS
	*/
	public EzDate getUpdateTs ()
		{
		return this.UpdateTs;
		}
	/**
	* Get the value for SMI_PART_HIST.CATEGORY_TX
	*/
	public String getCategoryTx ()
		{
		return this.CategoryTx;
		}
	/**
	* Get the value for SMI_PART_HIST.VALUE1_QTY
	*/
	public Double getValue1Qty ()
		{
		return this.Value1Qty;
		}
	/**
	* Get the value for SMI_PART_HIST.VALUE2_QTY
	*/
	public Double getValue2Qty ()
		{
		return this.Value2Qty;
		}

	//------------------------------------------------------------------------
	/**
	* Set the primary key value.
	*/
	void setPk (long lPk)
		{
		this.SmiPartHistId = lPk;
		}
	/**
	* Set the primary key value; null resets it to -1.
	*/
	void setSmiPartHistId (Long SmiPartHistId)
		{
		// A null key becomes -1, so a cleared key looks the same as one never set.
		this.SmiPartHistId = SmiPartHistId == null ? -1 : SmiPartHistId.longValue();
		}
	/**
	* Set the value for SMI_PART_HIST.SMI_PART_HIST_ID
	*/
	void setSmiPartHistId (long SmiPartHistId)
		{
		this.SmiPartHistId = SmiPartHistId;
		}
	/**
	* Set the value for SMI_PART_HIST.SMI_PART_ID
	*/
	public void setSmiPartId (Long SmiPartId)
		{
		this.SmiPartId = SmiPartId;
		}
	/**
	* Set the value for SMI_PART_HIST.CREATE_USER_ID
	*/
	public void setCreateUserId (Long CreateUserId)
		{
		this.CreateUserId = CreateUserId;
		}
	/**
	* Set the value for SMI_PART_HIST.CREATE_TS
	*/
	public void setCreateTs (EzDate CreateTs)
		{
		this.CreateTs = CreateTs;
		}
	/**
	* Set the value for SMI_PART_HIST.UPDATE_USER_ID
	*/
	public void setUpdateUserId (Long UpdateUserId)
		{
		this.UpdateUserId = UpdateUserId;
		}
	/**
	* Set the value for SMI_PART_HIST.UPDATE_TS
	*/
	public void setUpdateTs (EzDate UpdateTs)
		{
		this.UpdateTs = UpdateTs;
		}
	/**
	* Set the value for SMI_PART_HIST.CATEGORY_TX
	*/
	public void setCategoryTx (String CategoryTx)
		{
		this.CategoryTx = CategoryTx;
		}
	/**
	* Set the value for SMI_PART_HIST.VALUE1_QTY
	*/
	public void setValue1Qty (Double Value1Qty)
		{
		this.Value1Qty = Value1Qty;
		}
	/**
	* Set the value for SMI_PART_HIST.VALUE2_QTY
	*/
	public void setValue2Qty (Double Value2Qty)
		{
		this.Value2Qty = Value2Qty;
		}

	public String toXml ( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
		{
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
		// The keys group covers SMI_PART_ID and the user ids; SMI_PART_HIST_ID is never written.
		if ( bInclKeys )
			{
	sb.append( BeanUtility.createDataTag( "SMI_PART_ID", getSmiPartId() ) );
	sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
	sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
			}
		// Timestamps pass the user to the date tag; the other columns do not take a user.
		sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
		sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
	sb.append( BeanUtility.createDataTag( "CATEGORY_TX", getCategoryTx() ) );
	sb.append( BeanUtility.createDataTag( "VALUE1_QTY", getValue1Qty() ) );
	sb.append( BeanUtility.createDataTag( "VALUE2_QTY", getValue2Qty() ) );
		sb.append( BeanUtility.createXmlEndTag( strTag ) );
		return sb.toString();
		}
	
	public String toXml ()
		{
		return toXml ( null, null, null, true, (User) null );
		}
	public String toXml ( String strTag, boolean bInclKeys, User user )
		{
		return toXml ( strTag, null, null, bInclKeys, user );
		}
	public String toString ()
		{
		return toXml();
		}
	
	/**
	 * Classes are compared by name, so a subclass never equals this class, and a null obj throws
	 * NullPointerException. All unsaved beans hold -1 and compare equal.
	 */
	public boolean equals ( Object obj )
		{
		if ( !obj.getClass().getName().equals( this.getClass().getName() ) )
			return false;
		SmiPartHistBean other = (SmiPartHistBean) obj;
		if ( this.getSmiPartHistId() != other.getSmiPartHistId() )
			return false;
		return true;
		}

	public int hashCode ()
		{
		// Hashes only the key, to match equals.
		return new HashCodeBuilder()
			.append ( this.getSmiPartHistId() )
			.toHashCode();
		}
	}
