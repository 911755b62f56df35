package com.zalvoto.supplyWeb.barcode;

public class BarCodeLayoutDefinition {
}
