package com.zalvoto.supplyWeb.gateway.bus;

public class SentMessage {
}
