package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwProcessStateBean
implements Exportable, Serializable
{

    /**
     * Name of the table this bean maps one row of.
     */
    public static final String tableName = "GW_PROCESS_STATE";

    /**
     * -1 marks a primary key not yet assigned, because a primitive long cannot hold null.
     */
    protected long GwProcessStateId = -1;
    protected Long CreateUserId = null;
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected String ProcessStateSn = null;
    protected Long ProcessStateTxTcd = null;

    /**
     * Default constructor<p/>
     *
     * Note the following:
     * <ul>
     * <li> This default constructor can be used to create a new empty object defaulted and ready to be
     * populated with column data.</li>
     * <li> Primary key columns will be initialised to the appropriate not-found value corresponding to their
     * declared type.</li>
     * </ul>
     */
    public GwProcessStateBean()
    {
    }

    /**
     * Constructor for all required/mandatory columns<p/>
     * This constructor should be used when only mandatory or non-null columns are known, e.g. reference
     * lookup data.
     */
    public GwProcessStateBean(
            String ProcessStateSn
            ,Long ProcessStateTxTcd
    )
    {
        // Leaves the key at -1 and the audit user and timestamp columns null, for rows that carry
        // only the state short name and text code.
        this.ProcessStateSn = ProcessStateSn;
        this.ProcessStateTxTcd = ProcessStateTxTcd;
    }

    /**
     * Constructor with all columns<p/>
     * This constructor should be used when all or primary key columns are known.
     */
    public GwProcessStateBean(
            long GwProcessStateId
            ,Long CreateUserId
            ,EzDate CreateTs
            ,Long UpdateUserId
            ,EzDate UpdateTs
            ,String ProcessStateSn
            ,Long ProcessStateTxTcd
    )
    {
        this.GwProcessStateId = GwProcessStateId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.ProcessStateSn = ProcessStateSn;
        this.ProcessStateTxTcd = ProcessStateTxTcd;
    }

    /**
     * Get primary key
     */
    public long getPk()
    {
        return GwProcessStateId;
    }

    /**
     * Getter for GW_PROCESS_STATE_ID
     */
    public long getGwProcessStateId()
    {
        return GwProcessStateId;
    }

    /**
     * Getter for CREATE_USER_ID
     */
    public Long getCreateUserId()
    {
        return CreateUserId;
    }

    /**
     * Getter for CREATE_TS
     */
    public EzDate getCreateTs()
    {
        return CreateTs;
    }

    /**
     * Getter for UPDATE_USER_ID
     */
    public Long getUpdateUserId()
    {
        return UpdateUserId;
    }

    /**
     * Getter for UPDATE_TS
     */
    public EzDate getUpdateTs()
    {
        return UpdateTs;
    }

    /**
     * Getter for PROCESS_STATE_SN
     */
    public String getProcessStateSn()
    {
        return ProcessStateSn;
    }

    /**
     * Getter for PROCESS_STATE_TX_TCD
     */
    public Long getProcessStateTxTcd()
    {
        return ProcessStateTxTcd;
    }

    /**
     * Set primary key
     */
    void setPk(long value)
    {
        // Package-private, so only code in this package can assign the key.
        GwProcessStateId = value;
    }

    /**
     * Setter for GW_PROCESS_STATE_ID
     */
    void setGwProcessStateId(Long value)
    {
        // A null id maps back to the -1 not-assigned marker instead of failing on unboxing.
        GwProcessStateId = (value == null) ? -1 : value;
    }

    /**
     * Setter for GW_PROCESS_STATE_ID
     */
    void setGwProcessStateId(long value)
    {
        GwProcessStateId = value;
    }

    /**
     * Setter for CREATE_USER_ID
     */
    public void setCreateUserId(Long value)
    {
        CreateUserId = value;
    }

    /**
     * Setter for CREATE_TS
     */
    public void setCreateTs(EzDate value)
    {
        CreateTs = value;
    }

    /**
     * Setter for UPDATE_USER_ID
     */
    public void setUpdateUserId(Long value)
    {
        UpdateUserId = value;
    }

    /**
     * Setter for UPDATE_TS
     */
    public void setUpdateTs(EzDate value)
    {
        UpdateTs = value;
    }

    /**
     * Setter for PROCESS_STATE_SN
     */
    public void setProcessStateSn(String value)
    {
        ProcessStateSn = value;
    }

    /**
     * Setter for PROCESS_STATE_TX_TCD
     */
    public void setProcessStateTxTcd(Long value)
    {
        ProcessStateTxTcd = value;
    }

    /** {@inheritDoc} */
    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // The user ids and PROCESS_STATE_TX_TCD are written only when keys are requested. The text
        // code is treated as a key here, so it drops out with the ids.
        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("CREATE_USER_ID",  getCreateUserId()));
            sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",  getUpdateUserId()));
            sb.append(BeanUtility.createDataTag("PROCESS_STATE_TX_TCD",  getProcessStateTxTcd()));
        }

        // Timestamps are passed the user, unlike the other columns, so their output can depend on
        // the user given. The no-argument toXml passes null here.
        sb.append(BeanUtility.createDataTag("CREATE_TS",        getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS",        getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("PROCESS_STATE_SN", getProcessStateSn()));
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /** {@inheritDoc} */
    public String toXml()
    {
        // Includes keys and uses the default tag, with no id, description or user.
        return toXml(null, null, null, true, null);
    }

    /** {@inheritDoc} */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Leaves id and description null and passes the other arguments through to the full form.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Convert to XML string for debugging convenience
     *
     * @return XML string representing this object
     */
    @Override
    public String toString()
    {
        return toXml();
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        // Class names are compared first, so the cast below cannot fail for a bean of another
        // class.
        if ( ! obj.getClass().getName().equals(this.getClass().getName()) ) {
            return false;
        }
        GwProcessStateBean bean2 = (GwProcessStateBean)obj;
        // Identity rests on the primary key alone, so audit and state columns are ignored. Two
        // unsaved beans both hold -1, so they compare equal.
        if (this.getGwProcessStateId() != bean2.getGwProcessStateId()) {
            return false;
        }
        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Hashes the same single key that equals compares, which keeps equal beans in the same
        // hash bucket.
        return new HashCodeBuilder()
        .append(this.getGwProcessStateId())
        .toHashCode();
    }

}
