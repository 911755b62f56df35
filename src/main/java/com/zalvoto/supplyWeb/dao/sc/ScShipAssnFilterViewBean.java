/*
 * Holds five nullable Long ids, filled by the constructor or the setters, and exports them as XML
 * built with BeanUtility. All toXml overloads reach the five-argument form. Every field is written
 * inside the key block, so the key flag decides whether any data elements appear at all. toString,
 * equals and hashCode follow the same pattern as the other view beans in this package.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShipAssnFilterViewBean implements Exportable, Serializable
{
    /**
     * View name held as a constant; the tag names in toXml use the same naming form.
     */
    public static final String tableName = "SC_SHIP_ASSN_FILTER_VIEW";

    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzShipAssnId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;

    /**
     * Fields remain null until set.
     */
    public ScShipAssnFilterViewBean()
    {
        super();
    }

    public ScShipAssnFilterViewBean( Long EzFacilityId,
        Long EzBuyerSupplierId,
        Long EzShipAssnId,
        Long EzShipToId,
        Long EzShipFromId )
    {
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipAssnId = EzShipAssnId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public Long getEzShipAssnId()
    {
        return EzShipAssnId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public Long getEzShipFromId()
    {
        return EzShipFromId;
    }

    public void setEzFacilityId( Long value )
    {
        EzFacilityId = value;
    }

    public void setEzBuyerSupplierId( Long value )
    {
        EzBuyerSupplierId = value;
    }

    public void setEzShipAssnId( Long value )
    {
        EzShipAssnId = value;
    }

    public void setEzShipToId( Long value )
    {
        EzShipToId = value;
    }

    public void setEzShipFromId( Long value )
    {
        EzShipFromId = value;
    }


    /**
     * With bInclKeys false nothing sits between the tags, so the output is just the start tag
     * followed by the end tag; with it true the five id elements appear in field declaration
     * order.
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
            sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SHIP_ASSN_ID", getEzShipAssnId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId() ) );
        }
        sb.append( BeanUtility.createXmlEndTag( strTag ) );
        return sb.toString();
    }    // toXml

    /**
     * Null tag, id and description, keys included; this is what toString returns.
     */
    public String toXml()
    {
        return toXml( null, null, null, true, null );
    }    // toXml();

    /**
     * Interface overload that fills in a null id and description.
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
     * Returns true for any other instance of this class, since field values are never compared.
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
     * Constant hash for every instance, as no values are appended to the builder.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().toHashCode();
    }    // hashCode

}
