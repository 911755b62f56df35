package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

//This class is just here to hold functionality common to all 
//classes that represent logistics units at any level containing a list of 
//loose barcodes/units.  This is the common feature of the label, master
//and mixed classes.  
public abstract class XMLBarcodeDetailLabelCollectionHolder {
  //This variable holds the labels retrieved from the inbound XML file
  Collection xmlDetailLabelList;
}
