package com.zalvoto.supplyWeb.event;

public class MiscellaneousInvoicesRepublishedEvent extends Event {
}
