package com.zalvoto.supplyWeb.receipt;

public class ReceiptsLogger {
}
