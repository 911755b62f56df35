package com.zalvoto.supplyWeb.event;

public class ShippersAdjustedWithFulfillment extends Event {
}
