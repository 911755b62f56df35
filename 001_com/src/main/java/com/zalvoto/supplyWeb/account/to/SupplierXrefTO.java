package com.zalvoto.supplyWeb.account.to;

public class SupplierXrefTO {
}
