package com.zalvoto.supplyWeb.problemReporting.dmn.bo;

public class DmnStatus {
}
