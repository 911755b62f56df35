package com.zalvoto.supplyWeb.part;

public class MeasurementManager {
}
