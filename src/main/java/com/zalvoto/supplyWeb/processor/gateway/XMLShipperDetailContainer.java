/*
 * Holds a detail container's type, container quantity and parts-per-container strings, plus
 * serialNo, which XMLShipperFactory fills with one XMLShipperSerialNo per nested "container"
 * element and leaves null until the first.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLShipperDetailContainer
{
    public Collection serialNo;
    private String type = null;
    private String qty = null;
    private String partsPer = null;

    public void setDetail_containerType(String value)
    {type = value;}

    public void setDetail_containerContainer_quantity(String value)
    {qty = value;}
    
    public void setDetail_containerParts_per_container(String value)
    {partsPer = value;}

    public String getDetail_containerType()
    {return type;}

    public String getDetail_containerContainer_quantity()
    {return qty;}
    
    public String getDetail_containerParts_per_container()
    {return partsPer;}
}
