package com.zalvoto.supplyWeb.event;

public class HighFabMatEvent extends Event {
}
