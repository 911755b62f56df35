package com.zalvoto.supplyWeb.event;

public class AetcShipperDeletedEvent extends Event {
}
