package com.zalvoto.supplyWeb.metrics.wrapper;

public class RatingsLookup {
}
