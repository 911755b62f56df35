package com.zalvoto.supplyWeb.event;

public class PremiumFreightAuthorizationCreatedEvent extends Event {
}
