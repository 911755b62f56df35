package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Root object for a barcode create transaction; the factory fills header and xmlLabelList as
 * elements arrive.
 */
public class XMLBarcodeCreateShipper  {
  XMLBarcodeHeader header;
  //This variable holds the labels retrieved from the inbound XML file
  Collection xmlLabelList = null;

  public XMLBarcodeCreateShipper(){
    // Created up front because the factory adds to this list without a null check when a "labels"
    // element is read.
    xmlLabelList = new ArrayList();
  }

}
