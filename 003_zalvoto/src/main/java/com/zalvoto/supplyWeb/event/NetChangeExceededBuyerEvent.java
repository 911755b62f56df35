package com.zalvoto.supplyWeb.event;

public class NetChangeExceededBuyerEvent extends Event {
}
