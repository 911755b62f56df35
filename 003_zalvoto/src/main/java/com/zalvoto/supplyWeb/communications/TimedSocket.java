package com.zalvoto.supplyWeb.communications;

public class TimedSocket {
}
