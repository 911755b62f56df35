/*
 * Holds one row of the RL_SCHEDULE_NET_CHANGE table as a mutable, serializable bean and renders it
 * as XML for export. A caller builds it with the short constructor, which leaves the primary key
 * at -1 and the audit fields null, or with the full constructor when a stored row is loaded. The
 * package-private key setters let code in the same package assign the key after an insert. All
 * toXml overloads funnel into the five-argument form, which writes key columns only on request,
 * and toString reuses that XML, while equality and hashing depend on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data bean for the "RL_SCHEDULE_NET_CHANGE" db table.
 *
 * @db.TABLE name="RL_SCHEDULE_NET_CHANGE"
 */
public class RlScheduleNetChangeBean implements Exportable, Serializable
{
    public static final String tableName = "RL_SCHEDULE_NET_CHANGE";

//**********************************************************************************************************************
// Protected variables with get methods (getX based on X variable)

    protected long RlScheduleNetChangeId = -1L;   //  default value for primary key i.e. not persisted yet.
    /**
     * Foreign keys and user ids are boxed Longs so a database NULL can stay null; toXml writes
     * them only when it is asked to include keys.
     */
    protected Long RlRequirementTypeId = null;
    protected Long RlRequirementFrequencyId = null;
    protected Long RlScheduleId = null;
    protected Long CreateUserId = null;
    /**
     * Audit stamps; the short constructor never sets them or the user ids, so they stay null until
     * a setter or the full constructor fills them.
     */
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected EzDate RequiredTs = null;
    /**
     * Quantities and percentages are stored exactly as given; nothing in this bean derives
     * ChangeQty or the percentages from the current and previous values, so the caller keeps them
     * consistent.
     */
    protected Double CurrentCumQty = null;
    protected Double CurrentNetQty = null;
    protected Double PreviousCumQty = null;
    protected Double PreviousNetQty = null;
    protected Double ChangeQty = null;
    protected Double ChangePct = null;
    protected Double AbsoluteChangePct = null;
    protected String PullSignalTx = null;

//**********************************************************************************************************************
// Constructors

    public RlScheduleNetChangeBean()
    {
    }

    /**
     * Builds a row that has no key yet: the key stays -1 and the create and update users and
     * stamps stay null.
     */
    public RlScheduleNetChangeBean( Long RlRequirementTypeId, Long RlRequirementFrequencyId, Long RlScheduleId, EzDate RequiredTs, Double CurrentCumQty, Double CurrentNetQty, Double PreviousCumQty, Double PreviousNetQty, Double ChangeQty, Double ChangePct, Double AbsoluteChangePct, String PullSignalTx ) 
    {
        this.RlRequirementTypeId = RlRequirementTypeId;
        this.RlRequirementFrequencyId = RlRequirementFrequencyId;
        this.RlScheduleId = RlScheduleId;
        this.RequiredTs = RequiredTs;
        this.CurrentCumQty = CurrentCumQty;
        this.CurrentNetQty = CurrentNetQty;
        this.PreviousCumQty = PreviousCumQty;
        this.PreviousNetQty = PreviousNetQty;
        this.ChangeQty = ChangeQty;
        this.ChangePct = ChangePct;
        this.AbsoluteChangePct = AbsoluteChangePct;
        this.PullSignalTx = PullSignalTx;

    }
    /**
     * Sets every column including the key, as needed when a stored row is read back.
     */
    public RlScheduleNetChangeBean( long RlScheduleNetChangeId, Long RlRequirementTypeId, Long RlRequirementFrequencyId, Long RlScheduleId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, EzDate RequiredTs, Double CurrentCumQty, Double CurrentNetQty, Double PreviousCumQty, Double PreviousNetQty, Double ChangeQty, Double ChangePct, Double AbsoluteChangePct, String PullSignalTx ) 
    {
        this.RlScheduleNetChangeId = RlScheduleNetChangeId;
        this.RlRequirementTypeId = RlRequirementTypeId;
        this.RlRequirementFrequencyId = RlRequirementFrequencyId;
        this.RlScheduleId = RlScheduleId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
        this.RequiredTs = RequiredTs;
        this.CurrentCumQty = CurrentCumQty;
        this.CurrentNetQty = CurrentNetQty;
        this.PreviousCumQty = PreviousCumQty;
        this.PreviousNetQty = PreviousNetQty;
        this.ChangeQty = ChangeQty;
        this.ChangePct = ChangePct;
        this.AbsoluteChangePct = AbsoluteChangePct;
        this.PullSignalTx = PullSignalTx;

    }
//**********************************************************************************************************************
// Getter methods

    /**
     * Get the primary key ID for this object 
     */
    public long  getPk()
    {
        // Returns the same value as getRlScheduleNetChangeId; -1 means the row has no key yet.
        return (RlScheduleNetChangeId);
    }

    public long getRlScheduleNetChangeId()
    {
        return (RlScheduleNetChangeId);
    }

    public Long getRlRequirementTypeId()
    {
        return (RlRequirementTypeId);
    }

    public Long getRlRequirementFrequencyId()
    {
        return (RlRequirementFrequencyId);
    }

    public Long getRlScheduleId()
    {
        return (RlScheduleId);
    }

    public Long getCreateUserId()
    {
        return (CreateUserId);
    }

    public EzDate getCreateTs()
    {
        return (CreateTs);
    }

    public Long getUpdateUserId()
    {
        return (UpdateUserId);
    }

    public EzDate getUpdateTs()
    {
        return (UpdateTs);
    }

    public EzDate getRequiredTs()
    {
        return (RequiredTs);
    }

    public Double getCurrentCumQty()
    {
        return (CurrentCumQty);
    }

    public Double getCurrentNetQty()
    {
        return (CurrentNetQty);
    }

    public Double getPreviousCumQty()
    {
        return (PreviousCumQty);
    }

    public Double getPreviousNetQty()
    {
        return (PreviousNetQty);
    }

    public Double getChangeQty()
    {
        return (ChangeQty);
    }

    public Double getChangePct()
    {
        return (ChangePct);
    }

    public Double getAbsoluteChangePct()
    {
        return (AbsoluteChangePct);
    }

    public String getPullSignalTx()
    {
        return (PullSignalTx);
    }

//**********************************************************************************************************************
// Setter methods 

    /**
     * Set the primary key ID for this object 
     */
    void setPk( long value )
    {
        // Package-private, like the other key setters, so only code in
        // com.zalvoto.supplyWeb.dao.rl can change the identity that equals and hashCode rely on.
        RlScheduleNetChangeId = value;
    }

    void setRlScheduleNetChangeId( Long value )
    {
        // A null key maps back to the -1 sentinel instead of failing on unboxing; for example
        // setRlScheduleNetChangeId((Long) null) leaves getPk() at -1.
        RlScheduleNetChangeId = value == null ? -1L : value.longValue();
    }

    void setRlScheduleNetChangeId( long value )
    {
        RlScheduleNetChangeId = value;
    }

    public void setRlRequirementTypeId( Long value )
    {
        RlRequirementTypeId = value;
    }

    public void setRlRequirementFrequencyId( Long value )
    {
        RlRequirementFrequencyId = value;
    }

    public void setRlScheduleId( Long value )
    {
        RlScheduleId = value;
    }

    public void setCreateUserId( Long value )
    {
        CreateUserId = value;
    }

    public void setCreateTs( EzDate value )
    {
        CreateTs = value;
    }

    public void setUpdateUserId( Long value )
    {
        UpdateUserId = value;
    }

    public void setUpdateTs( EzDate value )
    {
        UpdateTs = value;
    }

    public void setRequiredTs( EzDate value )
    {
        RequiredTs = value;
    }

    public void setCurrentCumQty( Double value )
    {
        CurrentCumQty = value;
    }

    public void setCurrentNetQty( Double value )
    {
        CurrentNetQty = value;
    }

    public void setPreviousCumQty( Double value )
    {
        PreviousCumQty = value;
    }

    public void setPreviousNetQty( Double value )
    {
        PreviousNetQty = value;
    }

    public void setChangeQty( Double value )
    {
        ChangeQty = value;
    }

    public void setChangePct( Double value )
    {
        ChangePct = value;
    }

    public void setAbsoluteChangePct( Double value )
    {
        AbsoluteChangePct = value;
    }

    public void setPullSignalTx( String value )
    {
        PullSignalTx = value;
    }

//**********************************************************************************************************************

    public String toXml( String strTag, String strId, String strDescr, 
                         boolean bInclKeys, User user )
    {
        // Output order is the start tag, then the optional key columns, then the timestamps and
        // data columns, then the end tag.
        StringBuffer sb = new StringBuffer();

        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );

        // Key columns here are the foreign keys and user ids; the primary key itself is never
        // written by this method.
        if ( bInclKeys )
        {
            sb.append( BeanUtility.createDataTag( "RL_REQUIREMENT_TYPE_ID", getRlRequirementTypeId() ) );
            sb.append( BeanUtility.createDataTag( "RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId() ) );
            sb.append( BeanUtility.createDataTag( "RL_SCHEDULE_ID", getRlScheduleId() ) );
            sb.append( BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId() ) );
            sb.append( BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId() ) );
        }

        // Only the three timestamp tags use the createDataTag overload that also receives the
        // user; the numeric and text tags do not.
        sb.append( BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user ) );
        sb.append( BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user ) );
        sb.append( BeanUtility.createDataTag( "REQUIRED_TS", getRequiredTs(), user ) );
        sb.append( BeanUtility.createDataTag( "CURRENT_CUM_QTY", getCurrentCumQty() ) );
        sb.append( BeanUtility.createDataTag( "CURRENT_NET_QTY", getCurrentNetQty() ) );
        sb.append( BeanUtility.createDataTag( "PREVIOUS_CUM_QTY", getPreviousCumQty() ) );
        sb.append( BeanUtility.createDataTag( "PREVIOUS_NET_QTY", getPreviousNetQty() ) );
        sb.append( BeanUtility.createDataTag( "CHANGE_QTY", getChangeQty() ) );
        sb.append( BeanUtility.createDataTag( "CHANGE_PCT", getChangePct() ) );
        sb.append( BeanUtility.createDataTag( "ABSOLUTE_CHANGE_PCT", getAbsoluteChangePct() ) );
        sb.append( BeanUtility.createDataTag( "PULL_SIGNAL_TX", getPullSignalTx() ) );

        sb.append( BeanUtility.createXmlEndTag( strTag ) );

        return ( sb.toString() );
    }

    public String toXml()
    {
        // Defaults to a null tag, id and description, with keys included and no user.
        return ( toXml( null, null, null, true, null ) );
    }

    /**
     * Lets a caller choose the element name and whether keys appear, without an id or description.
     */
    public String toXml( String strTag, boolean bInclKeys, User user )
    {
        return ( toXml( strTag, null, null, bInclKeys, user ) );
    }
    
    public String toString()
    {
        // Printing or logging a bean therefore yields its full XML, keys included.
        return ( toXml() );
    }

//**********************************************************************************************************************

    /**
     * Compares the specified object with this object for equality.  Returns true if the given object
     *  is of the same class and has the same primary key.
     *
     * @param obj to test
     * @return true if objects are equal, else false
     */
    public boolean equals( Object obj )
    {
        // Compares class names as strings, so an instance of a subclass never equals this bean.
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) )
        {
            return ( false );
        }

        RlScheduleNetChangeBean bean2 = ( RlScheduleNetChangeBean )obj;

        // Only the primary key is compared; two unsaved beans both holding -1 are equal even if
        // every other column differs.
        if ( this.getRlScheduleNetChangeId() != bean2.getRlScheduleNetChangeId() )
        {
            return ( false );
        }

        return ( true );
    }

    /**
     * Returns a hash code value for the object.
     */
    public int hashCode()
    {
        // Hashes the key alone, matching equals so that equal beans share a hash code.
        return ( new HashCodeBuilder().
                append( this.getRlScheduleNetChangeId() ).toHashCode() );
    }

}
