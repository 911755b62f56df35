package com.zalvoto.supplyWeb.event;

public class AetcShipperPublishedEvent extends Event {
}
