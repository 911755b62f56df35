package com.zalvoto.supplyWeb.gateway;

public class StatusLog {
}
