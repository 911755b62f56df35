/*
 * Concrete release header; inherits every field and accessor, adding nothing.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLShipSchedHeader extends XMLReleaseHdr
{
}
