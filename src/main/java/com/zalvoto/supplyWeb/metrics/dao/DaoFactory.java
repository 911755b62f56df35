package com.zalvoto.supplyWeb.metrics.dao;

import com.zalvoto.supplyWeb.account.User;

/**
 * Gives the metrics DAOs. They work through the PPM history DAOs, which choose the database
 * dialect themselves, so initialize only records the driver it was started with.
 */
public class DaoFactory {

	private static String jdbcDriver;

	public static void initialize(String jdbcDriverName) {
		jdbcDriver = jdbcDriverName;
	}

	/** The JDBC driver the factory was initialized with, or null before initialize. */
	public static String getJdbcDriver() {
		return jdbcDriver;
	}

	public static PpmBuyerSummaryDao getPpmBuyerSummaryDao(User user) {
		return new PpmBuyerSummaryDao(user);
	}

	public static PpmSupplierSummaryDao getPpmSupplierSummaryDao(User user) {
		return new PpmSupplierSummaryDao(user);
	}
}
