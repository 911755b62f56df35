/*
 * Holds one KB_STATUS row as a serializable bean keyed by a primitive long id, and renders it as
 * XML for the Exportable contract. A bean is built either with only its two content fields,
 * leaving the id at -1 and the audit columns null, or with every column filled. The shorter toXml
 * overloads and toString all lead into the five-argument toXml, which assembles the fragment from
 * BeanUtility helpers. Equality and hashing use only the id, so the two agree.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>Bean class for the KB_STATUS table.</p>
 *
 */
public class KbStatusBean implements Exportable, Serializable
{
	public static final String tableName = "KB_STATUS";
    
    // fields
    protected long KbStatusId = -1L;
	/**
	 * The audit and content columns use wrapper types, so null can mean an unset column. The id
	 * marks the unset state with -1 instead.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String KbStatusSn = null;
	protected Long StatusTcd = null;
    
	// constructors
	public KbStatusBean()
	{}
	
    /**
     * New constructor.
     */
    public KbStatusBean(
        String KbStatusSn,
        Long StatusTcd
	)
	{
        // Only the content fields are set here. The id stays -1 and the audit fields stay null
        // until the setters or the fill constructor supply them.
        this.KbStatusSn = KbStatusSn;
        this.StatusTcd = StatusTcd;
	}

    /**
     * Fill constructor.
     */
	public KbStatusBean(
        long KbStatusId,
        Long CreateUserId,
        EzDate CreateTs,
        Long UpdateUserId,
        EzDate UpdateTs,
        String KbStatusSn,
        Long StatusTcd
	) 
	{
        this.KbStatusId = KbStatusId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.KbStatusSn = KbStatusSn;
        this.StatusTcd = StatusTcd;
     }

	// getters    
	public long getPk()
	{
		// Returns the same value as getKbStatusId, under the generic key name.
		return KbStatusId;
	}
    public long getKbStatusId()
    {
        return KbStatusId;
    }
    public Long getCreateUserId()
    {
		return CreateUserId;
	}
	public EzDate getCreateTs()
	{
		return CreateTs;
	}
    public Long getUpdateUserId()
    {
		return UpdateUserId;
	}
	public EzDate getUpdateTs()
	{
		return UpdateTs;
	}
    public String getKbStatusSn()
    {
		return KbStatusSn;
	}
    public Long getStatusTcd()
    {
		return StatusTcd;
	}

	// setters
	void setPk(long value)
	{
		// This setter is package-private, like both id setters below, so only classes in this
		// package can assign the key.
		KbStatusId = value;
	}
    void setKbStatusId(Long value)
    {
        // A null id maps to -1, the value a newly built bean holds.
        KbStatusId = (value == null)? -1 : value.longValue();
	}
    void setKbStatusId(long value)
    {
        KbStatusId = value;
	}
    public void setCreateUserId(Long value)
    {
		CreateUserId = value;
	}
    public void setCreateTs(EzDate value)
    {
		CreateTs = value;
	}
    public void setUpdateUserId(Long value)
    {
		UpdateUserId = value;
	}
    public void setUpdateTs(EzDate value)
    {
		UpdateTs = value;
	}
    public void setKbStatusSn(String value)
    {
		KbStatusSn = value;
	}
    public void setStatusTcd(Long value)
    {
		StatusTcd = value;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml(java.lang.String, java.lang.String, java.lang.String, boolean, com.zalvoto.supplyWeb.account.User)
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, final User user)
	{
        // The output is a start tag, then data tags, then an end tag built from the same strTag.
        // The id itself is never written. STATUS_TCD and both user ids appear only when bInclKeys
        // is true, while the timestamps and KB_STATUS_SN always appear.
        StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));		
		if (bInclKeys)
		{
	        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
	        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
	        sb.append(BeanUtility.createDataTag("STATUS_TCD", getStatusTcd()));
	    }
        // Timestamps go through the createDataTag overload that also takes the user.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("KB_STATUS_SN", getKbStatusSn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}
	public String toXml()
	{
		// Passes no tag, id or description, includes the keys and uses a null user, so toString
		// output also carries the key columns.
		return toXml(null, null, null, true, null);
	}
	public String toXml(final String strTag, final boolean bInclKeys, final User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString()
	{
		return toXml();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
   		// Comparing runtime class names means a subclass instance never equals a plain
   		// KbStatusBean, even when the ids match.
   		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
   			return false;
   		
   		KbStatusBean k2 = (KbStatusBean) obj;
   		// Only the id decides equality, so two beans that were never given an id both hold -1 and
   		// compare equal.
   		if (this.getKbStatusId() != k2.getKbStatusId())
   			return false;

   		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Hashes the id alone, matching equals, so equal beans share a hash code.
		return new HashCodeBuilder()
		.append(this.getKbStatusId())
		.toHashCode();
	}
}
