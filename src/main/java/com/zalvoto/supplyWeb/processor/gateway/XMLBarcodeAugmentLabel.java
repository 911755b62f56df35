/*
 * Groups master, mixed and loose collections, each null until assigned.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLBarcodeAugmentLabel {
  public Collection masters = null;
  public Collection mixed = null;
  public Collection loose = null;  
}
