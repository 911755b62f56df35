/*
 * Carries one row of figures: three ids, a whole-number fulfillment quantity and four decimal
 * quantities for original, open, required and cumulative required amounts. Values arrive through
 * the eight-argument constructor or the setters and leave only as XML built with BeanUtility.
 * Every toXml overload ends in the five-argument form, which brackets the data elements with a
 * start and end tag and writes the key elements only on request. toString gives the full export,
 * while equals and hashCode disregard field values.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScRequiredFulfillmentViewBean implements Exportable, Serializable
{
    public static final String tableName = "SC_REQUIRED_FULFILLMENT_VIEW";

    protected Long ScShipperLineItemId = null;
    protected Long RlScheduleId = null;
    protected Long RlRequirementId = null;
    /**
     * Stored as a Long unlike the other quantities, and exported inside the key block, so it is
     * left out whenever bInclKeys is false.
     */
    protected Long FulfillmentQtyNo = null;
    protected Double OrigReqQty = null;
    protected Double OpenQty = null;
    protected Double RequiredQty = null;
    protected Double CumRequiredQty = null;

    /**
     * All eight fields stay null after this constructor.
     */
    public ScRequiredFulfillmentViewBean()
    {
        super();
    }

    public ScRequiredFulfillmentViewBean( Long ScShipperLineItemId,
        Long RlScheduleId,
        Long RlRequirementId,
        Long FulfillmentQtyNo,
        Double OrigReqQty,
        Double OpenQty,
        Double RequiredQty,
        Double CumRequiredQty )
    {
        this.ScShipperLineItemId = ScShipperLineItemId;
        this.RlScheduleId = RlScheduleId;
        this.RlRequirementId = RlRequirementId;
        this.FulfillmentQtyNo = FulfillmentQtyNo;
        this.OrigReqQty = OrigReqQty;
        this.OpenQty = OpenQty;
        this.RequiredQty = RequiredQty;
        this.CumRequiredQty = CumRequiredQty;
    }

    public Long getScShipperLineItemId()
    {
        return ScShipperLineItemId;
    }

    public Long getRlScheduleId()
    {
        return RlScheduleId;
    }

    public Long getRlRequirementId()
    {
        return RlRequirementId;
    }

    public Long getFulfillmentQtyNo()
    {
        return FulfillmentQtyNo;
    }

    public Double getOrigReqQty()
    {
        return OrigReqQty;
    }

    public Double getOpenQty()
    {
        return OpenQty;
    }

    public Double getRequiredQty()
    {
        return RequiredQty;
    }

    public Double getCumRequiredQty()
    {
        return CumRequiredQty;
    }

    public void setScShipperLineItemId( Long value )
    {
        ScShipperLineItemId = value;
    }

    public void setRlScheduleId( Long value )
    {
        RlScheduleId = value;
    }

    public void setRlRequirementId( Long value )
    {
        RlRequirementId = value;
    }

    public void setFulfillmentQtyNo( Long value )
    {
        FulfillmentQtyNo = value;
    }

    public void setOrigReqQty( Double value )
    {
        OrigReqQty = value;
    }

    public void setOpenQty( Double value )
    {
        OpenQty = value;
    }

    public void setRequiredQty( Double value )
    {
        RequiredQty = value;
    }

    public void setCumRequiredQty( Double value )
    {
        CumRequiredQty = value;
    }


    /**
     * For example, toXml(tag, null, null, false, user) yields the start tag, then the
     * ORIG_REQ_QTY, OPEN_QTY, REQUIRED_QTY and CUM_REQUIRED_QTY elements in that order, then the
     * end tag, with no id element and no FULFILLMENT_QTY_NO element.
     */
    public String toXml( String strTag,
        String strId,
        String strDescr,
        boolean bInclKeys,
        User user )
    {
        StringBuffer sb = new StringBuffer();
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        // The key block covers the three ids and FULFILLMENT_QTY_NO; everything after it is
        // written whatever the flag's value.
        if( bInclKeys )
        {
            sb.append( BeanUtility.createDataTag( "SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId() ) );
            sb.append( BeanUtility.createDataTag( "RL_SCHEDULE_ID", getRlScheduleId() ) );
            sb.append( BeanUtility.createDataTag( "RL_REQUIREMENT_ID", getRlRequirementId() ) );
            sb.append( BeanUtility.createDataTag( "FULFILLMENT_QTY_NO", getFulfillmentQtyNo() ) );
        }
        sb.append( BeanUtility.createDataTag( "ORIG_REQ_QTY", getOrigReqQty() ) );
        sb.append( BeanUtility.createDataTag( "OPEN_QTY", getOpenQty() ) );
        sb.append( BeanUtility.createDataTag( "REQUIRED_QTY", getRequiredQty() ) );
        sb.append( BeanUtility.createDataTag( "CUM_REQUIRED_QTY", getCumRequiredQty() ) );
        sb.append( BeanUtility.createXmlEndTag( strTag ) );
        return sb.toString();
    }    // toXml

    /**
     * Convenience form passing a null tag, id and description with keys on; toString relies on it.
     */
    public String toXml()
    {
        return toXml( null, null, null, true, null );
    }    // toXml();

    /**
     * Exportable entry point that supplies a null id and description before delegating.
     */
    @Override
    public String toXml( String strTag,
        boolean bInclKeys,
        User user )
    {
        return toXml( strTag, null, null, bInclKeys, user );
    }    // toXml


    @Override
    public String toString()
    {
        return toXml();
    }    // toString

    /**
     * Class-name comparison only: two beans with different quantities still compare equal.
     */
    public boolean equals( Object obj )
    {
        // if obj is not same class, not equal
        if( !obj.getClass().getName().equals( this.getClass().getName() ) )
        {
            return false;
        }
        return true;
    }    // equals

    /**
     * No fields go into the builder, so the hash is one constant for all instances, matching
     * equals.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().toHashCode();
    }    // hashCode

}
