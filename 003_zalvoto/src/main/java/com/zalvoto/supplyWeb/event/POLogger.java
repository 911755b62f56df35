package com.zalvoto.supplyWeb.event;

public class POLogger {
}
