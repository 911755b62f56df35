package com.zalvoto.supplyWeb.event;

public abstract class AbstractEventLogger {
}
