package com.zalvoto.supplyWeb.event;

public class ShipmentWithCancelledSchedules extends Event {
}
