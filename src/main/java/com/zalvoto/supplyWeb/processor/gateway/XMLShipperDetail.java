/*
 * Holds line items that XMLShipperFactory appends per line_item element, in order.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLShipperDetail
{
    public Collection lineItems;
}
