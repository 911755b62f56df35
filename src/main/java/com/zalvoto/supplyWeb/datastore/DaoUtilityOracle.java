package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * Contains shared oracle methods.
 *
 */
public class DaoUtilityOracle extends DaoUtility {

	/**
	 * Stores the contents of the given file into the blob column at columnIndex
	 *
	 * @throws IOException
	 * @throws SQLException
	 */
	@Override
	public void storeBlob(final int columnIndex, final File blobFile, final ResultSet rset)
			throws SQLException, IOException {

		Debug.println(Debug.INFO, "getting the blob out");
		// The column must come back as an Oracle BLOB; another driver's Blob fails this cast with
		// a ClassCastException.
		final BLOB myblob = (BLOB) rset.getBlob(columnIndex);
		Debug.println(Debug.INFO, "getting the blob output stream");
		final OutputStream os = myblob.getBinaryOutputStream();
		Debug.println(Debug.INFO, "getting the file input stream");
		final InputStream input = new BufferedInputStream(new FileInputStream(blobFile));
		final byte[] b = new byte[100];
		int count = 0;
		// Copies the file 100 bytes at a time; read returns -1 only at end of file, and the last
		// chunk may be shorter, so only count bytes are written.
		while ((count = input.read(b)) != -1) {
			os.write(b, 0, count);
		}
		Debug.println(Debug.INFO, "closing the streams");
		// The output stream is closed first so the written bytes reach the BLOB; if the copy
		// throws, neither stream is closed.
		os.close();
		input.close();
	}

	/**
	 * @throws SQLException
	 * @throws IOException
	 */
	@Override
	public void storeClob(final int columnIndex, final String clobString, final ResultSet rset)
			throws SQLException, IOException {

		Debug.println(Debug.INFO, "getting the clob out");
		final Clob clob = rset.getClob(columnIndex);
		final CLOB oClob = (CLOB) clob;
		Debug.println(Debug.SQL, new StringBuffer("Updating Clob: ").append(clobString).toString());
		// The first argument of putString is the start position inside the CLOB, so this writes
		// from offset 1.
		oClob.putString(1, clobString);// write operation
	}

	/**
	 * Formats a date object in the correct format for storage in Oracle
	 *
	 * @param EzDate
	 *            date the date to format
	 * @param boolean appendComma whether to append a comma to the final string
	 *
	 * @return String the date formatted correctly for Oracle
	 *
	 */
	@Override
	public String formatSQLText(final EzDate date, final boolean appendComma) {
		if (date == null) {
			if (appendComma) {
				return "NULL,";
			} else {
				return "NULL";
			}
		} else {
			// The pattern pairs with the 'YYYY-MM-DD HH24:mi:ss' mask below, e.g. "2010-03-05
			// 14:07:09" becomes to_date('2010-03-05 14:07:09', 'YYYY-MM-DD HH24:mi:ss').
			final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			df.setTimeZone(DB_TIMEZONE);
			String strDate = df.format(date.getDate());
			final StringBuffer sqlToken = new StringBuffer("to_date('");
			// an hour of 24 is invalid, replace it with 00
			if (strDate.substring(strDate.indexOf(' '), strDate.indexOf(":")).equals(" 24")) {
				// Only the hour is replaced: "2010-03-05 24:15:00" becomes "2010-03-05 00:15:00";
				// the date part is left as it was.
				strDate = new StringBuffer(strDate.substring(0, strDate.indexOf(' '))).append(" 00")
						.append(strDate.substring(strDate.indexOf(':'))).toString();
			}
			sqlToken.append(strDate);
			if (appendComma) {
				sqlToken.append("', 'YYYY-MM-DD HH24:mi:ss'),");
			} else {
				sqlToken.append("', 'YYYY-MM-DD HH24:mi:ss')");
			}
			return sqlToken.toString();
		}
	}

	public void handleOracleErrorAlerts(final SQLException e, final String strTableName, final String strSql) {
		// Only error code 1688 raises a support alert; every other code is ignored here.
		switch (e.getErrorCode()) {
		case 1688:
			Debug.println(Debug.EMAIL_SUPPORT, new StringBuffer("SQL Error - unable to extend table while accessing ")
					.append(strTableName).append(" SQL: ").append(strSql).toString());
			break;
		}
	}

	public void handleOracleBatchErrorAlerts(final SQLException e, final String strTableName) {
		// The batch variant matches on the message text rather than the error code.
		if (e.getMessage().indexOf("ORA-01688") > -1) {
			Debug.println(Debug.EMAIL_SUPPORT, new StringBuffer("SQL Error - unable to extend table while accessing ")
					.append(strTableName).toString());
		}
	}

	@Override
	public boolean isChildRowException(final SQLException e) {
		final int errorCode = e.getErrorCode();
		// Codes 1407 and 2292 both count as a child row exception.
		if (errorCode == 1407) {
			return true;
		}
		if (errorCode == 2292) {
			return true;
		}
		return false;
	}
}
