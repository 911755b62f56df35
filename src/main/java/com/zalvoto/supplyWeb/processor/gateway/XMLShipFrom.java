/*
 * Holds the supplier and ship-from ids and names of a shipper's "from" element, which
 * XMLShipperFactory attaches to the header; each getter returns the last string set, or null.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLShipFrom
{
    private String supplierId = null;
    private String supplierName = null;
    private String shipFromId = null;
    private String shipFromName = null;

   /**
    * Fills the field that getSupplierId returns.
    */
   public void setSupplierAccess_id(String value)
    {supplierId = value;}
    
    public void setSupplierName(String value)
    {supplierName = value;}

    public void setShip_fromId(String value)
    {shipFromId = value;}
    
    public void setShip_fromName(String value)
    {shipFromName = value;}

    
    public String getSupplierId()
    {return supplierId;}

    public String getSupplierName()
    {return supplierName;}

    public String getShip_fromId()
    {return shipFromId;}

    public String getShip_fromName()
    {return shipFromName; }
}
