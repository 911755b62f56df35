package com.zalvoto.supplyWeb.gateway.scheduler.to;

public class StateChange {
}
