package com.zalvoto.supplyWeb.datastore;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DaoUtilitySqlServerTest {

	private final DaoUtility utility = new DaoUtilitySqlServer();

	/**
	 * A text value becomes a national literal with its quotes doubled; only trailing blanks go
	 * unless trimming is asked for, and null is written as NULL.
	 */
	@Test
	public void textValuesAreQuotedAsNationalLiterals() {
		assertEquals("N'O''Brien',", utility.formatSQLText("O'Brien", true));
		assertEquals("N'  dock 4'", utility.formatSQLText("  dock 4  ", false));
		assertEquals("N'dock 4'", utility.formatSQLText("  dock 4  ", false, true));
		assertEquals("NULL,", utility.formatSQLText((String) null, true));
	}
}
