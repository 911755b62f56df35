package com.zalvoto.supplyWeb.productgroup;

import com.zalvoto.supplyWeb.dao.pg.PgHeaderBean;

import java.util.Collection;

/*
 * Class to store Product Group
 */

public class ProductGroup {

	/*
	 * Init
	 */
	public ProductGroup() {

	}

	/**
	 * Starts null; no code here loads it, so callers must set it before use.
	 */
	public PgHeaderBean pgHeaderBean = null;
	/**
	 * Untyped collection, so nothing here enforces what type its elements are; null until
	 * assigned.
	 */
	public Collection pgDetail = null;

}
