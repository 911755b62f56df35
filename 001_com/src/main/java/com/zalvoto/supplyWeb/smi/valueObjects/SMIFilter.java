package com.zalvoto.supplyWeb.smi.valueObjects;

public class SMIFilter {
}
