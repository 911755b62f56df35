package com.zalvoto.gateway.client;

public class HostProcessingStatus {
}
