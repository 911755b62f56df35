/*
 * Top of an inbound ASN: public header and detail references, null until assigned.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLInboundASN {

  public XMLInboundASNHeader        xmlInboundASNHeader;  
  public XMLInboundASNDetail        xmlInboundASNDetail;  
  
  public XMLInboundASN() {
  }
}
