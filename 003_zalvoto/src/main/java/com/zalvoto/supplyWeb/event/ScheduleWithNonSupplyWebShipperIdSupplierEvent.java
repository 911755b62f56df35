package com.zalvoto.supplyWeb.event;

public class ScheduleWithNonSupplyWebShipperIdSupplierEvent extends Event {
}
