package com.zalvoto.supplyWeb.part;

public class SupplierContainer {
}
