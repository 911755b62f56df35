/*
 * Creates the object for a named element and links it into the parent passed in, so the tree
 * builds up as elements are met: a header or label hangs off an XMLBarcodeAugment, master, mixed
 * and loose entries are appended to a label, and a detail goes to its master, mixed or label
 * parent. Each list is made on first use.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

/**
 * XMLFactory for BarcodeAugment transactions
 */

public class XMLBarcodeAugmentFactory extends XMLTransactionFactory {

    public XMLBarcodeAugmentFactory() {
        super();
    }
    
    /**
     * The parent must be the type each name expects; a wrong type throws ClassCastException, a
     * null parent throws NullPointerException when its field is set, and a null name fails on the
     * first equals.
     */
    public Object getXMLObject(String name, Object parent) {
        if (name.equals("barcodeaugment_header")) {
            XMLBarcodeAugment barcodeAugment = (XMLBarcodeAugment)parent;
            XMLBarcodeAugmentHeader header = new XMLBarcodeAugmentHeader();
            // This replaces any earlier header, so a second barcodeaugment_header element keeps
            // only the latest one; labels behave the same.
            barcodeAugment.header = header;
            return header;
        }
        if (name.equals("labels")) {
            XMLBarcodeAugment barcodeAugment = (XMLBarcodeAugment)parent;
            XMLBarcodeAugmentLabel label = new XMLBarcodeAugmentLabel();
            barcodeAugment.label = label;
            return label;
        }
        if (name.equals("master")) {
            XMLBarcodeAugmentLabel label = (XMLBarcodeAugmentLabel)parent;
            if (label.masters == null) {
                label.masters = new ArrayList<>();
            }
            XMLBarcodeAugmentMaster master = new XMLBarcodeAugmentMaster();
            label.masters.add(master);
            return master;
        }
        if (name.equals("mixed")) {
            XMLBarcodeAugmentLabel label = (XMLBarcodeAugmentLabel)parent;
            if (label.mixed == null) {
                label.mixed = new ArrayList<>();
            }
            XMLBarcodeAugmentMixed mixed = new XMLBarcodeAugmentMixed();
            label.mixed.add(mixed);
            return mixed;
        }
        // Loose entries and details under a label both append to label.loose, so code reading that
        // list may find either type.
        if (name.equals("loose")) {
            XMLBarcodeAugmentLabel label = (XMLBarcodeAugmentLabel)parent;
            if (label.loose == null) {
                label.loose = new ArrayList<>();
            }
            XMLBarcodeAugmentLoose loose = new XMLBarcodeAugmentLoose();
            ((ArrayList)label.loose).add(loose);
            return loose;
        }
        // Master is tested before mixed and label; any other parent, null included, creates
        // nothing and falls to the null return.
        if (name.equals("detail")) {
            if (parent instanceof XMLBarcodeAugmentMaster) {
                XMLBarcodeAugmentMaster master = (XMLBarcodeAugmentMaster)parent;
                if (master.details == null) {
                    master.details = new ArrayList<>();
                }
                XMLBarcodeAugmentDetail detail = new XMLBarcodeAugmentDetail();
                master.details.add(detail);
                return detail;
            }
            if (parent instanceof XMLBarcodeAugmentMixed) {
                XMLBarcodeAugmentMixed mixed = (XMLBarcodeAugmentMixed)parent;
                if (mixed.details == null) {
                    mixed.details = new ArrayList<>();
                }
                XMLBarcodeAugmentDetail detail = new XMLBarcodeAugmentDetail();
                mixed.details.add(detail);
                return detail;
            }
            if (parent instanceof XMLBarcodeAugmentLabel) {
                XMLBarcodeAugmentLabel label = (XMLBarcodeAugmentLabel)parent;
                if (label.loose == null) {
                    label.loose = new ArrayList<>();
                }
                XMLBarcodeAugmentDetail detail = new XMLBarcodeAugmentDetail();
                label.loose.add(detail);
                return detail;
            }
        }
        return null;
    }
    

}
