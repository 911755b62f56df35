package com.zalvoto.supplyWeb.problemReporting.ppap.manager;

public class PpapManager {
}
