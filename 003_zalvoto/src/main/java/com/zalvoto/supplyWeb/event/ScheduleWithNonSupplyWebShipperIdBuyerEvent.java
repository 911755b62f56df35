package com.zalvoto.supplyWeb.event;

public class ScheduleWithNonSupplyWebShipperIdBuyerEvent extends Event {
}
