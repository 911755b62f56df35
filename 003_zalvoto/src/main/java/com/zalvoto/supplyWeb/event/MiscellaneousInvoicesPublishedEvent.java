package com.zalvoto.supplyWeb.event;

public class MiscellaneousInvoicesPublishedEvent extends Event {
}
