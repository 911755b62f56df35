/*
 * Holds the ship-to side of an ASN header as strings: facility id and name, ship-to id and name,
 * and dock. The factory creates one per to element and stores it on the header, and each field
 * starts null until its setter runs.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLInboundASNTo
{
    private String facilityId;
    private String facilityName;
    private String shipToId;
    private String shipToName;
    private String dock;

    public XMLInboundASNTo()
    {
        facilityId = null;
        facilityName = null;
        shipToId = null;
        shipToName = null;
        dock = null;
    }

    public String getFacilityId()
    {
        return(facilityId);
    }

    public String getFacilityName()
    {
        return(facilityName);
    }

    public String getShip_toId()
    {
        return(shipToId);
    }

    public String getShip_toName()
    {
        return(shipToName);
    }

    public String getDock()
    {
        return(dock);
    }

    public void setFacilityId( String fi )
    {
        facilityId = fi;
    }

    public void setFacilityName( String fn )
    {
        facilityName = fn;
    }

    public void setShip_toId( String sti )
    {
        shipToId = sti;
    }

    public void setShip_toName( String stn )
    {
        shipToName = stn;
    }

    /**
     * The dock setter alone carries a Value suffix; getDock returns what it stores.
     */
    public void setDockValue( String d )
    {
        dock = d;
    }
}
