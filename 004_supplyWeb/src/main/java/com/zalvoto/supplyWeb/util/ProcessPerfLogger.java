package com.zalvoto.supplyWeb.util;

public class ProcessPerfLogger {
}
