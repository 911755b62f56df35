package com.zalvoto.supplyWeb.event;

public class AsnCancelationEvent extends Event {
}
