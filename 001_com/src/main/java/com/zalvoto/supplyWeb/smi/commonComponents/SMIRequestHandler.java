package com.zalvoto.supplyWeb.smi.commonComponents;

public class SMIRequestHandler {
}
