/*
 * Holds one row of RL_FLEX_FIELD_SCHED_DATA and renders it as XML. The row pairs a schedule id and
 * a flex field definition id with a text value, plus create and update stamps. Identity rests on
 * the numeric key alone: equals and hashCode read only RlFlexFieldSchedDataId, which stays -1
 * until the full constructor or a package-private setter assigns it.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlFlexFieldSchedDataBean
	implements Exportable, Serializable
{
	public static final String tableName = "RL_FLEX_FIELD_SCHED_DATA";
    /**
     * -1 marks a bean whose key has not been assigned. The three-value constructor leaves the key
     * there, and passing null to setRlFlexFieldSchedDataId(Long) resets it to -1.
     */
    protected long RlFlexFieldSchedDataId = -1;

	protected Long RlScheduleId = null;
	protected Long EzFlexFieldDefnId = null;
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	protected String FlexFieldValueTx = null;


	public RlFlexFieldSchedDataBean()
	{
	}

	/**
	 * Builds a bean from the data columns only, leaving the key at -1 and the stamps and user ids
	 * null.
	 */
	public RlFlexFieldSchedDataBean(
	        Long RlScheduleId,
	        Long EzFlexFieldDefnId,
	        String FlexFieldValueTx)
	{
			this.RlScheduleId = RlScheduleId;
			this.EzFlexFieldDefnId = EzFlexFieldDefnId;
			this.FlexFieldValueTx = FlexFieldValueTx;
	}
	public RlFlexFieldSchedDataBean(
	        long RlFlexFieldSchedDataId,
	        Long RlScheduleId,
	        Long EzFlexFieldDefnId,
	        EzDate CreateTs,
	        Long CreateUserId,
	        EzDate UpdateTs,
	        Long UpdateUserId,
	        String FlexFieldValueTx)
	{
			this.RlFlexFieldSchedDataId = RlFlexFieldSchedDataId;
			this.RlScheduleId = RlScheduleId;
			this.EzFlexFieldDefnId = EzFlexFieldDefnId;
			this.CreateTs = CreateTs;
			this.CreateUserId = CreateUserId;
			this.UpdateTs = UpdateTs;
			this.UpdateUserId = UpdateUserId;
			this.FlexFieldValueTx = FlexFieldValueTx;
	}

    /**
     * Returns the same value as getRlFlexFieldSchedDataId under a second name.
     */
    public long getPk()                         	{ return RlFlexFieldSchedDataId; }
	public long getRlFlexFieldSchedDataId() 	{ return RlFlexFieldSchedDataId; }
	public Long getRlScheduleId() 	{ return RlScheduleId; }
	public Long getEzFlexFieldDefnId() 	{ return EzFlexFieldDefnId; }
	public EzDate getCreateTs() 	{ return CreateTs; }
	public Long getCreateUserId() 	{ return CreateUserId; }
	public EzDate getUpdateTs() 	{ return UpdateTs; }
	public Long getUpdateUserId() 	{ return UpdateUserId; }
	public String getFlexFieldValueTx()		{ return FlexFieldValueTx; }


	/**
	 * The key setters are package-private, so only classes in com.zalvoto.supplyWeb.dao.rl can
	 * assign or change the key.
	 */
	void setPk(long value)							{ RlFlexFieldSchedDataId = value; }
	void setRlFlexFieldSchedDataId(Long value) { RlFlexFieldSchedDataId = value==null ? -1 : value.longValue(); }
	void setRlFlexFieldSchedDataId(long value) { RlFlexFieldSchedDataId = value; }

	public void setRlScheduleId(Long value) { RlScheduleId = value; }
	public void setEzFlexFieldDefnId(Long value) { EzFlexFieldDefnId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setFlexFieldValueTx(String value)	{ FlexFieldValueTx = value; }

	/**
	 * Wraps the columns in start and end tags built by BeanUtility. bInclKeys adds the schedule,
	 * flex field definition and user id tags, but the record's own key is never written. Only the
	 * two timestamps receive user when their tags are built.
	 */
	public String toXml(
		String strTag, String strId, String strDescr,
		boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("EZ_FLEX_FIELD_DEFN_ID", getEzFlexFieldDefnId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("FLEX_FIELD_VALUE_TX", getFlexFieldValueTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Passes a null tag, id, description and user, with keys included; toString returns this same
	 * string.
	 */
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}

	public String toXml(
		String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString()
	{
		return toXml();
	}

    /**
     * Two beans are equal when their runtime class names and keys match, whatever their other
     * fields hold, so any two beans still at key -1 count as equal.
     */
    public boolean equals(Object obj)
    {
        if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
        {
            return false;
        }
        RlFlexFieldSchedDataBean bean2 = (RlFlexFieldSchedDataBean) obj;
        if (this.getRlFlexFieldSchedDataId() != bean2.getRlFlexFieldSchedDataId())
        {
            return false;
        }
return true;
    }

    /**
     * Hashes the key only, matching equals, so the hash survives changes to non-key fields but
     * changes when the key is assigned.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getRlFlexFieldSchedDataId()).toHashCode();
    }
}
