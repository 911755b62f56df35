package com.zalvoto.supplyWeb.event;

public class CumResetEvent extends Event {
}
