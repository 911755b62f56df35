/*
 * Holds one ASN consignment: a line item, a master container, and public collections of master and
 * loose containers, all null until assigned.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLInboundASNConsignment {

  public XMLInboundASNLineItem           xmlInboundASNLineItem;
  public XMLInboundASNLineItemMasterContainer xmlInboundASNLineItemMasterContainer;
  public Collection masterContainerCollection;
  public Collection looseContainerCollection;

  public XMLInboundASNConsignment() {
  }
}
