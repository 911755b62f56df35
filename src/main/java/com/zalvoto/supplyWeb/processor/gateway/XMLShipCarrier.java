/*
 * Holds the values of a shipper's carrier element, which XMLShipperFactory attaches to the header
 * as xmlShipCarrier. Each getter returns the last string passed to its setter, or null if that
 * setter was never called; nothing is parsed or checked.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLShipCarrier
{
    /**
     * All eight fields start null and are independent, so setting one never changes another.
     */
    private String freight = null;
    private String scac = null;
    private String aetc = null;
    private String proNum = null;   //  Pro_number in release
    private String vehicleNo = null;
    private String vehicleType = null;
    private String transMethod = null;    //  Transportation_method in release
    private String routeCode = null; //Route Code

    public void setFreightValue(String value)
    {freight = value;}

    public void setScacValue(String value)
    {scac = value;}

    public void setAetcValue(String value)
    {aetc = value;}

    public void setPro_numberValue(String value)
    {proNum = value;}
    
    public void setVehicleNo(String value)
    {vehicleNo = value;}
    
    public void setVehicleType(String value)
    {vehicleType = value;}
    
    public void setTransportation_methodValue(String value)
    {transMethod = value;}

    public void setRoute_codeValue(String value)
    {routeCode = value;}
    
    public String getFreightValue()
    {return freight;}

    public String getScacValue()
    {return scac;}

    public String getAetcValue()
    {return aetc;}

    public String getPro_numberValue()
    {return proNum;}

    public String getVehicleNo()
    {return vehicleNo;}

    public String getVehicleType()
    { return vehicleType;}

    public String getTransportation_methodValue()
    {return transMethod;}
    
    public String getRoute_codeValue()
    {return routeCode;}

}
