package com.zalvoto.supplyWeb.event;

public class PartCreatedEvent extends Event {
}
