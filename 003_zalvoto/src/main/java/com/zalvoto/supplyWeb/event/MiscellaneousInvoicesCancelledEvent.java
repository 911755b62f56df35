package com.zalvoto.supplyWeb.event;

public class MiscellaneousInvoicesCancelledEvent extends Event {
}
