package com.zalvoto.supplyWeb.event;

public class EventCategory {
}
