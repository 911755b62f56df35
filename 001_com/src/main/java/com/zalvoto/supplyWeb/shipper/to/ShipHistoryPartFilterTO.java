package com.zalvoto.supplyWeb.shipper.to;

public class ShipHistoryPartFilterTO {
}
