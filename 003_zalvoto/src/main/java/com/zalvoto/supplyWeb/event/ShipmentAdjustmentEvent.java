package com.zalvoto.supplyWeb.event;

public class ShipmentAdjustmentEvent extends Event {
}
