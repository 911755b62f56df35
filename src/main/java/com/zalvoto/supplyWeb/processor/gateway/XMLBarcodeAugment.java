/*
 * Holds the header and label that XMLBarcodeAugmentFactory creates and assigns to it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLBarcodeAugment {

    public XMLBarcodeAugmentHeader header = null;
    public XMLBarcodeAugmentLabel label = null;

    public XMLBarcodeAugment() {
        super();
    }
}
