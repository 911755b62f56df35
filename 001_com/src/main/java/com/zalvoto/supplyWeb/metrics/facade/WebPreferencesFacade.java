package com.zalvoto.supplyWeb.metrics.facade;

public class WebPreferencesFacade {
}
