/*
 * Holds a mixed container's serial number, buyer part number and quantity in its own fields, apart
 * from whatever the inherited detail class stores, plus a public details collection.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLBarcodeAugmentMixed extends XMLBarcodeAugmentDetail {

  /**
   * Null until a caller assigns it.
   */
  public Collection details = null;  
  
  /**
   * Set only by setMixedSerial_no.
   */
  private String mixedSerial_no = null;
  private String mixedBuyer_part_no = null;
  private String mixedPart_qty = null;

  public void setMixedSerial_no(String newMixedSerial_no) {
    mixedSerial_no = newMixedSerial_no;    
  }

  public String getMixedSerial_no() {
    return mixedSerial_no;
  }

  public void setMixedBuyer_part_no(String newMixedBuyer_part_no) {
    mixedBuyer_part_no = newMixedBuyer_part_no;    
  }

  public String getMixedBuyer_part_no() {
    return mixedBuyer_part_no;
  }

  public void setMixedPart_qty(String newMixedPart_qty) {
    mixedPart_qty = newMixedPart_qty;    
  }

  public String getMixedPart_qty() {
    return mixedPart_qty;
  }

}
