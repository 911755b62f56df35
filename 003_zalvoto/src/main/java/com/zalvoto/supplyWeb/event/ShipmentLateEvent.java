package com.zalvoto.supplyWeb.event;

public class ShipmentLateEvent extends Event {
}
