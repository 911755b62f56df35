/*
 * Holds the facility, ship-to and dock values of a shipper's "to" element, which XMLShipperFactory
 * attaches to the header as xmlShipTo. Each getter returns the last string passed to its setter,
 * or null if it was never set.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLShipTo
{
    private String facilityId = null;
    private String facilityName = null;
    private String shiptoId = null;
    private String shiptoName = null;
    private String dockValue = null;

    public void setFacilityId(String value)
    {facilityId = value;}
    
    public void setFacilityName(String value)
    {facilityName = value;}

    public void setShip_toId(String value)
    {shiptoId = value;}
    
    public void setShip_toName(String value)
    {shiptoName = value;}
    
    public void setDockValue(String value)
    {dockValue = value;}


    public String getFacilityId()
    {return facilityId;}

    public String getFacilityName()
    {return facilityName; }

    public String getShip_toId()
    {return shiptoId; }

    public String getShip_toName()
    {return shiptoName; }

    public String getDockValue()
    {return dockValue; }

}
