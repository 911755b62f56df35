/*
 * Holds one barcode detail's serial number, part quantity, buyer part number, PO number and pull
 * signal as plain strings, each null until its setter is called; XMLBarcodeAugmentFactory creates
 * these and appends them to a master's, mixed entry's or label's list.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLBarcodeAugmentDetail {

    private String detailSerial_no = null;
    private String detailPart_qty = null;
    private String detailBuyer_part_no = null;
    private String detailPo_number = null;
    private String detailPull_signal = null;
    
    public XMLBarcodeAugmentDetail() {
        super();
    }
    
    public void setDetailSerial_no(String detailSerial_no) {
        this.detailSerial_no = detailSerial_no;
    }
    
    public String getDetailSerial_no() {
        return detailSerial_no;
    }
    
    /**
     * The quantity stays a String, and the setter stores whatever it is given with no parsing or
     * check, so callers must convert it themselves.
     */
    public void setDetailPart_qty(String detailPart_qty) {
        this.detailPart_qty = detailPart_qty;
    }
    
    public String getDetailPart_qty() {
        return detailPart_qty;

    }
    
    public void setDetailBuyer_part_no(String detailBuyer_part_no) {
        this.detailBuyer_part_no = detailBuyer_part_no;
    }
    
    public String getDetailBuyer_part_no() {
        return detailBuyer_part_no;

    }
    
    public void setDetailPo_number(String detailPo_number) {
        this.detailPo_number = detailPo_number;
    }
    
    public String getDetailPo_number() {
        return detailPo_number;
    }
    
    public void setDetailPull_signal(String detailPull_signal) {
        this.detailPull_signal = detailPull_signal;
    }
    
    public String getDetailPull_signal() {
        return detailPull_signal;

    }

}
