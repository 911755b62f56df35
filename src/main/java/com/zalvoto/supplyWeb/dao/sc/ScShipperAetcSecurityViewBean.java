/*
 * Holds nine nullable Long ids, set through the nine-argument constructor or the setters, and
 * exports them as XML built with BeanUtility. All toXml overloads end in the five-argument form,
 * where the whole field set is written inside the key block, so one flag switches between every id
 * and no data at all. Shared ids such as EZ_SHIP_ASSN_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID and
 * EZ_SHIP_FROM_ID are emitted under the same tag names as in ScShipAssnFilterViewBean. toString
 * returns the full export, and equality looks at class alone.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScShipperAetcSecurityViewBean implements Exportable, Serializable
{
    /**
     * View name constant; the toXml tag names mirror its upper-case, underscore style.
     */
    public static final String tableName = "SC_SHIPPER_AETC_SECURITY_VIEW";

    protected Long ScShipperHdrId = null;
    protected Long EzSupplierId = null;
    protected Long ScAetcId = null;
    protected Long EzShipAssnId = null;
    protected Long EzBuyerId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;

    /**
     * Every id stays null until a setter or the full constructor supplies it.
     */
    public ScShipperAetcSecurityViewBean()
    {
        super();
    }

    public ScShipperAetcSecurityViewBean( Long ScShipperHdrId,
        Long EzSupplierId,
        Long ScAetcId,
        Long EzShipAssnId,
        Long EzBuyerId,
        Long EzBuyerSupplierId,
        Long EzFacilityId,
        Long EzShipToId,
        Long EzShipFromId )
    {
        this.ScShipperHdrId = ScShipperHdrId;
        this.EzSupplierId = EzSupplierId;
        this.ScAetcId = ScAetcId;
        this.EzShipAssnId = EzShipAssnId;
        this.EzBuyerId = EzBuyerId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
    }

    public Long getScShipperHdrId()
    {
        return ScShipperHdrId;
    }

    public Long getEzSupplierId()
    {
        return EzSupplierId;
    }

    public Long getScAetcId()
    {
        return ScAetcId;
    }

    public Long getEzShipAssnId()
    {
        return EzShipAssnId;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public Long getEzShipFromId()
    {
        return EzShipFromId;
    }

    public void setScShipperHdrId( Long value )
    {
        ScShipperHdrId = value;
    }

    public void setEzSupplierId( Long value )
    {
        EzSupplierId = value;
    }

    public void setScAetcId( Long value )
    {
        ScAetcId = value;
    }

    public void setEzShipAssnId( Long value )
    {
        EzShipAssnId = value;
    }

    public void setEzBuyerId( Long value )
    {
        EzBuyerId = value;
    }

    public void setEzBuyerSupplierId( Long value )
    {
        EzBuyerSupplierId = value;
    }

    public void setEzFacilityId( Long value )
    {
        EzFacilityId = value;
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
     * strId and strDescr reach only the start tag. With keys requested the nine elements follow in
     * field declaration order; without them the result is the start tag directly followed by the
     * end tag.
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
            sb.append( BeanUtility.createDataTag( "SC_SHIPPER_HDR_ID", getScShipperHdrId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId() ) );
            sb.append( BeanUtility.createDataTag( "SC_AETC_ID", getScAetcId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SHIP_ASSN_ID", getEzShipAssnId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId() ) );
            sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId() ) );
        }
        sb.append( BeanUtility.createXmlEndTag( strTag ) );
        return sb.toString();
    }    // toXml

    /**
     * Keys on, with no tag, id or description; shared with toString.
     */
    public String toXml()
    {
        return toXml( null, null, null, true, null );
    }    // toXml();

    /**
     * Exportable overload; a null id and description are filled in before delegating.
     */
    @Override
    public String toXml( String strTag,
        boolean bInclKeys,
        User user )
    {
        return toXml( strTag, null, null, bInclKeys, user );
    }    // toXml


    /**
     * Gives the same text as toXml(), keys included.
     */
    @Override
    public String toString()
    {
        return toXml();
    }    // toString

    /**
     * Beans with entirely different ids compare equal as long as both are this class, because only
     * class names are checked.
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
     * An empty builder yields the same value for each instance, so hashing agrees with equals.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().toHashCode();
    }    // hashCode

}
