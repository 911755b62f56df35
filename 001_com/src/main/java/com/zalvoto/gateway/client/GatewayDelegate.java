package com.zalvoto.gateway.client;

public class GatewayDelegate {
}
