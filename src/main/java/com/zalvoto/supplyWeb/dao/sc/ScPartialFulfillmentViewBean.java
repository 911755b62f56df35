/*
 * Holds four ids and one shipped quantity as nullable wrapper fields, filled either by the
 * all-fields constructor or by the setters. The fields are exported as XML built with BeanUtility,
 * and every toXml overload ends in the five-argument form. That form writes a start tag, then the
 * four id elements only when keys are requested, then the quantity element every time, then the
 * end tag. toString reuses the full export, and equals and hashCode ignore field values entirely.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScPartialFulfillmentViewBean implements Exportable, Serializable
{
    /**
     * View name kept as a constant; the XML tag names emitted below use the same upper-case,
     * underscore form.
     */
    public static final String tableName = "SC_PARTIAL_FULFILLMENT_VIEW";

    protected Long ScShipperLineItemId = null;
    protected Long RlDemandId = null;
    protected Long RlScheduleId = null;
    protected Double ShipQtyNo = null;
    protected Long GwDocumentTypeId = null;

    /**
     * Leaves every field null until the setters are called.
     */
    public ScPartialFulfillmentViewBean()
    {
        super();
    }

    public ScPartialFulfillmentViewBean( Long ScShipperLineItemId,
        Long RlDemandId,
        Long RlScheduleId,
        Double ShipQtyNo,
        Long GwDocumentTypeId )
    {
        this.ScShipperLineItemId = ScShipperLineItemId;
        this.RlDemandId = RlDemandId;
        this.RlScheduleId = RlScheduleId;
        this.ShipQtyNo = ShipQtyNo;
        this.GwDocumentTypeId = GwDocumentTypeId;
    }

    public Long getScShipperLineItemId()
    {
        return ScShipperLineItemId;
    }

    public Long getRlDemandId()
    {
        return RlDemandId;
    }

    public Long getRlScheduleId()
    {
        return RlScheduleId;
    }

    public Double getShipQtyNo()
    {
        return ShipQtyNo;
    }

    public Long getGwDocumentTypeId()
    {
        return GwDocumentTypeId;
    }

    public void setScShipperLineItemId( Long value )
    {
        ScShipperLineItemId = value;
    }

    public void setRlDemandId( Long value )
    {
        RlDemandId = value;
    }

    public void setRlScheduleId( Long value )
    {
        RlScheduleId = value;
    }

    public void setShipQtyNo( Double value )
    {
        ShipQtyNo = value;
    }

    public void setGwDocumentTypeId( Long value )
    {
        GwDocumentTypeId = value;
    }


    /**
     * Output order is fixed: start tag, key elements when bInclKeys is true, SHIP_QTY_NO, end tag.
     * For example, with bInclKeys false the result holds only the start tag, the SHIP_QTY_NO
     * element and the end tag.
     */
    public String toXml( String strTag,
        String strId,
        String strDescr,
        boolean bInclKeys,
        User user )
    {
        StringBuffer sb = new StringBuffer();
        sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr ) );
        if( bInclKeys )
        {
            sb.append( BeanUtility.createDataTag( "SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId() ) );
            sb.append( BeanUtility.createDataTag( "RL_DEMAND_ID", getRlDemandId() ) );
            sb.append( BeanUtility.createDataTag( "RL_SCHEDULE_ID", getRlScheduleId() ) );
            sb.append( BeanUtility.createDataTag( "GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId() ) );
        }
        sb.append( BeanUtility.createDataTag( "SHIP_QTY_NO", getShipQtyNo() ) );
        sb.append( BeanUtility.createXmlEndTag( strTag ) );
        return sb.toString();
    }    // toXml

    /**
     * Full export with no tag, id or description and with keys included; toString returns this.
     */
    public String toXml()
    {
        return toXml( null, null, null, true, null );
    }    // toXml();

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
     * Any two instances of this class compare equal whatever their field values, because only the
     * runtime class names are compared.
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
     * Nothing is appended to the builder, so every instance gets the same hash, which keeps it
     * consistent with equals.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().toHashCode();
    }    // hashCode

}
