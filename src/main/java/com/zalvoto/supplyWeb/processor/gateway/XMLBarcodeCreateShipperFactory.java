/*
 * Builds the barcode-create shipper tree while XML elements are read. getXMLObject matches each
 * element name case-insensitively, creates the object and links it into its parent at once. It
 * then returns the object so that nested elements get it as their parent. Header and labels expect
 * an XMLBarcodeCreateShipper parent, and master and mixed expect an XMLBarcodeLabel. Loose or
 * detail accept any label, master or mixed holder, and a wrong parent type throws
 * ClassCastException.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLBarcodeCreateShipperFactory extends XMLTransactionFactory {

  public String getTransactionName() {
    return "barcodecreate";
  }

  public Object getXMLObject(String name, Object parent) {
    if(name.equalsIgnoreCase("barcodecreate_header")) {
      XMLBarcodeHeader obj = new XMLBarcodeHeader();
      ((XMLBarcodeCreateShipper)parent).header = obj;
      return obj;
    }
    if(name.equalsIgnoreCase("labels")) {
      XMLBarcodeLabel obj = new XMLBarcodeLabel();
      ((XMLBarcodeCreateShipper)parent).xmlLabelList.add(obj);
      return obj;
    }
    if(name.equalsIgnoreCase("master")) {
      XMLBarcodeMasterLabel obj = new XMLBarcodeMasterLabel();
      ((XMLBarcodeLabel)parent).masterLabelList.add(obj);
      return obj;
    }
    if(name.equalsIgnoreCase("mixed")) {
      XMLBarcodeMixedLabel obj = new XMLBarcodeMixedLabel();
      ((XMLBarcodeLabel)parent).mixedLabelList.add(obj);
      return obj;
    }
    if(name.equalsIgnoreCase("loose") || name.equalsIgnoreCase("detail")) {
      XMLBarcodeDetailLabel obj = new XMLBarcodeDetailLabel();
      ((XMLBarcodeDetailLabelCollectionHolder)parent).xmlDetailLabelList.add(obj);
      return obj;
    }
    //Nothing valuable in this element.  Return null.
    return null;
  }

  /**
   * Empty because getXMLObject already links each child to its parent.
   */
  public void linkObjects(Object child, Object parent) {
  }

}
