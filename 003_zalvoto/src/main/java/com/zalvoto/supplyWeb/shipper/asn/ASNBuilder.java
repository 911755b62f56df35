package com.zalvoto.supplyWeb.shipper.asn;

public class ASNBuilder {
}
