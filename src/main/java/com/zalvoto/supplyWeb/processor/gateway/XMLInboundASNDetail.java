/*
 * Holds an inbound ASN's consignment collection, null until assigned.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLInboundASNDetail {
  public Collection consignmentCollection;

  public XMLInboundASNDetail() {
  }
}
