package com.zalvoto.supplyWeb.event;

public class AsnStoreFailedEvent extends Event {
}
