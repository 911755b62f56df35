package com.zalvoto.supplyWeb.event;

public class EventManager {
}
