package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The master, mixed and detail lists are all created empty here, so the factory can add to them
 * without a null check.
 */
public class XMLBarcodeLabel extends XMLBarcodeDetailLabelCollectionHolder {
  //This variable holds the masters retrieved from the inbound XML file
  Collection masterLabelList = new ArrayList();
  //This variable holds the mixed retrieved from the inbound XML file
  Collection mixedLabelList = new ArrayList();
  
  public XMLBarcodeLabel() {
    xmlDetailLabelList = new ArrayList();
  }
}
