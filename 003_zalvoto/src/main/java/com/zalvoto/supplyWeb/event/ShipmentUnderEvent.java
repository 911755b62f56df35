package com.zalvoto.supplyWeb.event;

public class ShipmentUnderEvent extends Event {
}
