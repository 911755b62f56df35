package com.zalvoto.supplyWeb.gateway.to;

public class Schedule {
}
