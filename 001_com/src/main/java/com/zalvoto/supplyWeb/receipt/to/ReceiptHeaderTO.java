package com.zalvoto.supplyWeb.receipt.to;

public class ReceiptHeaderTO {
}
