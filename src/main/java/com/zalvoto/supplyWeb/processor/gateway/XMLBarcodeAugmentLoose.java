/*
 * Exposes loose-unit barcode values under Loose accessor names by forwarding each call to the
 * inherited Detail accessor with the same suffix, so this class keeps no state of its own.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLBarcodeAugmentLoose extends XMLBarcodeAugmentDetail {

  public void setLooseSerial_no(String newSerial_no) {
    setDetailSerial_no(newSerial_no);
  }

  public String getLooseSerial_no() {
    return getDetailSerial_no();    
  }

  public void setLooseBuyer_part_no(String newBuyer_part_no) {
    setDetailBuyer_part_no(newBuyer_part_no);    
  }

  public String getLooseBuyer_part_no() {
    return getDetailBuyer_part_no();
  }

  /**
   * The quantity stays a String; nothing here parses or range-checks it before it reaches the
   * inherited setter.
   */
  public void setLoosePart_qty(String newPart_qty) {
    setDetailPart_qty(newPart_qty);
  }

  public String getLoosePart_qty() {
    return getDetailPart_qty();    
  }

  public void setLoosePo_number(String newPo_number) {
    setDetailPo_number(newPo_number);    
  }

  public String getLoosePo_number() {
    return getDetailPo_number();
  }

  public void setLoosePull_signal(String newPull_signal) {
    setDetailPull_signal(newPull_signal);    
  }

  public String getLoosePull_signal() {
    return getDetailPull_signal();
  }
  
}
