package com.zalvoto.supplyWeb.event;

public abstract class Event implements java.io.Serializable {
}
