package com.zalvoto.supplyWeb.metrics.dao;

public class PpmSupplierSummaryDao {
}
