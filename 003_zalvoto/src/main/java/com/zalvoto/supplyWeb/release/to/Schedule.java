package com.zalvoto.supplyWeb.release.to;

public class Schedule {
}
