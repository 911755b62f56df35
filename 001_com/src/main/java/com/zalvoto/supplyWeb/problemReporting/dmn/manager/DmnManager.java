package com.zalvoto.supplyWeb.problemReporting.dmn.manager;

public class DmnManager {
}
