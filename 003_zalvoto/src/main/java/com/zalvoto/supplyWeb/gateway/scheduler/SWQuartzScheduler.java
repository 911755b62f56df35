package com.zalvoto.supplyWeb.gateway.scheduler;

public class SWQuartzScheduler {
}
