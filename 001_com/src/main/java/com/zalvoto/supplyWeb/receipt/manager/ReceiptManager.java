package com.zalvoto.supplyWeb.receipt.manager;

public class ReceiptManager {
}
