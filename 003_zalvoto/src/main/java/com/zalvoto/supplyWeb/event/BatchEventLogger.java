package com.zalvoto.supplyWeb.event;

public class BatchEventLogger extends AbstractEventLogger {
}
