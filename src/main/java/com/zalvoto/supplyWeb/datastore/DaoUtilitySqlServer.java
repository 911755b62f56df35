/*
 * Renders values as SQL Server literal text for building statements: dates as JDBC timestamp
 * escapes, files as NULL or an empty binary literal, and strings as quote-escaped Unicode
 * literals, each optionally followed by a comma. It also tells which SQL exceptions count as
 * child-row errors.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.StringUtil;

import java.io.File;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Util for SQL Server
 */
public class DaoUtilitySqlServer extends DaoUtility {

	private static final DateFormat FORMAT;
	static {
		// The pattern treats 'ts' as quoted literal text and each '' as one single quote, so
		// output has the form {ts 'yyyy-MM-dd HH:mm:ss'} in DB_TIMEZONE.
		FORMAT = new SimpleDateFormat("{'ts' ''yyyy-MM-dd HH:mm:ss''}");
		FORMAT.setTimeZone(DB_TIMEZONE);
	}

	@Override
	public String formatSQLText(final File file, final boolean appendComma) {
		final String val = (file == null) ? "NULL" : "0x00"; // 0x00 empty varbinary data exclude `NULL` string value
		return appendComma ? new StringBuffer().append(val).append(",").toString() : val;
	}

	@Override
	public String formatSQLText(final EzDate date, final boolean appendComma) {
		// SimpleDateFormat is not thread-safe, so each call formats with its own copy
		final StringBuffer buff = new StringBuffer(date == null ? "NULL" : ((DateFormat) FORMAT.clone()).format(date.getDate()));

		if (appendComma) {
			buff.append(",");
		}
		return buff.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String formatSQLText(String value, final boolean appendComma, final boolean trimWhitespace) {
		if (value == null) {
			return appendComma ? "NULL," : "NULL";
		}

		final StringBuffer encoded = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); ++i) {
			final char c = value.charAt(i);
			// Each single quote is doubled so the value cannot close the literal early; for
			// example O'Brien becomes N'O''Brien'.
			if (c == '\'') {
				encoded.append("''");
			} else {
				encoded.append(c);
			}
		}
		value = encoded.toString();

		final StringBuffer sqlToken = new StringBuffer("N'");

		// trim both ends only when asked, otherwise only trailing whitespace
		sqlToken.append(trimWhitespace ? value.trim() : StringUtil.rtrim(value));
		sqlToken.append("'");
		if (appendComma) {
			sqlToken.append(",");
		}

		return sqlToken.toString();
	}

	@Override
	public boolean isChildRowException(final SQLException e) {
		// Only codes 2292 and 547 return true; every other code returns false.
		final int errorCode = e.getErrorCode();
		if (errorCode == 2292) {
			return true;
		}
		if (errorCode == 547) {
			return true;
		}
		return false;
    }

}
