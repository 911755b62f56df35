package com.zalvoto.supplyWeb.problemReporting.dao.swEnum;

public class PrActivityEnum {
}
