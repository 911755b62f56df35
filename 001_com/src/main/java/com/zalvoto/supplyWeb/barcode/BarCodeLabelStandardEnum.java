package com.zalvoto.supplyWeb.barcode;

public class BarCodeLabelStandardEnum {
}
