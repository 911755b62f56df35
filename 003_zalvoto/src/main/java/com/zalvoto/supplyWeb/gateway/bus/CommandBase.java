package com.zalvoto.supplyWeb.gateway.bus;

public abstract class CommandBase {
}
