package com.zalvoto.supplyWeb.gateway.to;

public class FileLog {
}
