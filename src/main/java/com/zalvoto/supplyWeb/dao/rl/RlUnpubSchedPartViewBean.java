/*
 * Holds one row of the RL_UNPUB_SCHED_PART_VIEW view as a mutable bean, with a no-argument and an
 * all-fields constructor and plain getters and setters. toXml writes the three id columns only
 * when keys are requested and the six text columns always, and the shorter overloads and toString
 * delegate to it. The bean has no primary key field, so equals treats all instances of the class
 * as equal and hashCode returns one constant for them all.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data bean for the "RL_UNPUB_SCHED_PART_VIEW" db table.
 *
 * @db.TABLE name="RL_UNPUB_SCHED_PART_VIEW"
 */
public class RlUnpubSchedPartViewBean implements Exportable, Serializable
{
    public static final String tableName = "RL_UNPUB_SCHED_PART_VIEW";

//**********************************************************************************************************************
// Protected variables with get methods (getX based on X variable)

    protected Long RlUnpubScheduleId = null;
    /**
     * toXml treats the three Long ids as key columns; every String field after them is always
     * exported.
     */
    protected Long RlUnpubSchedulePartId = null;
    protected Long PtBuyerPartMstrId = null;
    protected String PtBuyerPartNoTx = null;
    protected String RlUnpubPartNoTx = null;
    protected String PoNoTx = null;
    protected String PoLineNoTx = null;
    protected String ModelYearTx = null;
    protected String EngLevelTx = null;

//**********************************************************************************************************************
// Constructors

    public RlUnpubSchedPartViewBean()
    {
    }

    /**
     * Copies each column straight in with no checks, so null arguments stay null.
     */
    public RlUnpubSchedPartViewBean( Long RlUnpubScheduleId, Long RlUnpubSchedulePartId, Long PtBuyerPartMstrId, String PtBuyerPartNoTx, String RlUnpubPartNoTx, String PoNoTx, String PoLineNoTx, String ModelYearTx, String EngLevelTx ) 
    {
        this.RlUnpubScheduleId = RlUnpubScheduleId;
        this.RlUnpubSchedulePartId = RlUnpubSchedulePartId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.PtBuyerPartNoTx = PtBuyerPartNoTx;
        this.RlUnpubPartNoTx = RlUnpubPartNoTx;
        this.PoNoTx = PoNoTx;
        this.PoLineNoTx = PoLineNoTx;
        this.ModelYearTx = ModelYearTx;
        this.EngLevelTx = EngLevelTx;

    }
//**********************************************************************************************************************
// Getter methods

    public Long getRlUnpubScheduleId()
    {
        return (RlUnpubScheduleId);
    }

    public Long getRlUnpubSchedulePartId()
    {
        return (RlUnpubSchedulePartId);
    }

    public Long getPtBuyerPartMstrId()
    {
        return (PtBuyerPartMstrId);
    }

    public String getPtBuyerPartNoTx()
    {
        return (PtBuyerPartNoTx);
    }

    public String getRlUnpubPartNoTx()
    {
        return (RlUnpubPartNoTx);
    }

    public String getPoNoTx()
    {
        return (PoNoTx);
    }

    public String getPoLineNoTx()
    {
        return (PoLineNoTx);
    }

    public String getModelYearTx()
    {
        return (ModelYearTx);
    }

    public String getEngLevelTx()
    {
        return (EngLevelTx);
    }

//**********************************************************************************************************************
// Setter methods 

    public void setRlUnpubScheduleId( Long value )
    {
        RlUnpubScheduleId = value;
    }

    public void setRlUnpubSchedulePartId( Long value )
    {
        RlUnpubSchedulePartId = value;
    }

    public void setPtBuyerPartMstrId( Long value )
    {
        PtBuyerPartMstrId = value;
    }

    public void setPtBuyerPartNoTx( String value )
    {
        PtBuyerPartNoTx = value;
    }

    public void setRlUnpubPartNoTx( String value )
    {
        RlUnpubPartNoTx = value;
    }

    public void setPoNoTx( String value )
    {
        PoNoTx = value;
    }

    public void setPoLineNoTx( String value )
    {
        PoLineNoTx = value;
    }

    public void setModelYearTx( String value )
    {
        ModelYearTx = value;
    }

    public void setEngLevelTx( String value )
    {
        EngLevelTx = value;
    }

//**********************************************************************************************************************

    public String toXml( String strTag, String strId, String strDescr, 
                         boolean bInclKeys, User user )
    {
        // The user argument is not used by any tag in this bean, so passing null is harmless here.
        StringBuffer sb = new StringBuffer();

        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );

        // With bInclKeys false the output carries only the six text columns, with no ids to link
        // it back to a schedule or part.
        if ( bInclKeys )
        {
            sb.append( BeanUtility.createDataTag( "RL_UNPUB_SCHEDULE_ID", getRlUnpubScheduleId() ) );
            sb.append( BeanUtility.createDataTag( "RL_UNPUB_SCHEDULE_PART_ID", getRlUnpubSchedulePartId() ) );
            sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId() ) );
        }

        sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_NO_TX", getPtBuyerPartNoTx() ) );
        sb.append( BeanUtility.createDataTag( "RL_UNPUB_PART_NO_TX", getRlUnpubPartNoTx() ) );
        sb.append( BeanUtility.createDataTag( "PO_NO_TX", getPoNoTx() ) );
        sb.append( BeanUtility.createDataTag( "PO_LINE_NO_TX", getPoLineNoTx() ) );
        sb.append( BeanUtility.createDataTag( "MODEL_YEAR_TX", getModelYearTx() ) );
        sb.append( BeanUtility.createDataTag( "ENG_LEVEL_TX", getEngLevelTx() ) );

        sb.append( BeanUtility.createXmlEndTag( strTag ) );

        return ( sb.toString() );
    }

    public String toXml()
    {
        // Uses a null tag, id and description, with keys included and no user.
        return ( toXml( null, null, null, true, null ) );
    }

    public String toXml( String strTag, boolean bInclKeys, User user )
    {
        // Lets a caller name the element and choose key output without an id or description.
        return ( toXml( strTag, null, null, bInclKeys, user ) );
    }
    
    public String toString()
    {
        // Printing or logging a bean therefore yields its full XML, ids included.
        return ( toXml() );
    }

//**********************************************************************************************************************

    /**
     * Compares the specified object with this object for equality.  This view has no primary key,
     *  so any object of the same class is considered equal.
     *
     * @param obj to test
     * @return true if objects are equal, else false
     */
    public boolean equals( Object obj )
    {
        // Rejects null and any object whose class name differs, which also excludes subclasses.
        if ( obj == null || !obj.getClass().getName().equals( this.getClass().getName() ) )
        {
            return ( false );
        }


        // Any two beans of this class are equal whatever their column values, so a HashSet or a
        // map keyed on these beans holds at most one of them.
        return ( true );
    }

    /**
     * Returns a hash code value for the object.
     */
    public int hashCode()
    {
        // Nothing is appended, so every instance gets the builder's same initial hash, which keeps
        // hashCode consistent with the class-only equals.
        return ( new HashCodeBuilder().
                 toHashCode() );
    }

}
