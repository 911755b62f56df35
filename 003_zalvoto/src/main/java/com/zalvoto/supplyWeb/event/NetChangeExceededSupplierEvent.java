package com.zalvoto.supplyWeb.event;

public class NetChangeExceededSupplierEvent extends Event {
}
