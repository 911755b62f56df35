/*
 * Root of a shipper tree; XMLShipperFactory fills both fields from elements.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLShipper
{
    public XMLShipperHeader shipperHeader;
    public XMLShipperDetail shipperDetail;
}
