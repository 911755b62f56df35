package com.zalvoto.supplyWeb.datastore;

public interface LoadOrder {

	/**
	 * Order data loaded via the DAO to ascending order
	 */
	public static final int ASC = 1;

	/**
	 * Order data loaded via the DAO to descending order
	 */
	public static final int DESC = 2;
}
