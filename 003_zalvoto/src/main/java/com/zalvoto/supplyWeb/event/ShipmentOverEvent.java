package com.zalvoto.supplyWeb.event;

public class ShipmentOverEvent extends Event {
}
