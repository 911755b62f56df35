package com.zalvoto.supplyWeb.event;

public class PremiumFreightAuthorizationCancelledEvent extends Event {
}
