package com.zalvoto.supplyWeb.owner;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Reflection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Compares the control number of a dao's model class with the one calculated
 * from its database table.
 */
public class DaoControlInfo {

	private String _strClassNm = null;
	private String _strTableNm = null;

	// Model control number
	private int _iBeanControl = 0;

	// Schema control number
	private int _schemaControl = 0;

	// True for dao classes that are hand-coded (i.e., no model class exists)
	private boolean _bHandRolled = false;

	/**
	 * Main constructor.
	 * @param strMethod dao factory method name
	 * @param conn database connection
	 */
	public DaoControlInfo(String strMethod, Connection conn) {

		// Must run first: the schema step builds its select from the table name found on the model
		// class.
		initFromModel(strMethod);
		initFromSchema(conn);

	}

	public String getClassName() {return _strClassNm;}
	
	public String getTableName() {return _strTableNm;}

	/**
	 * Returns whether both model and table items are represented and the control numbers match.
	 * @return boolean the control number matches
	 */
	public boolean doesModelMatchSchema() {
		// Zero means a side was not found, so two missing values never count as a match.
		return _iBeanControl == _schemaControl && _iBeanControl != 0;
	}

	/**
	 * Returns whether the table was found.
	 * @return boolean the table was found
	 */
	public boolean isTableFound() {
		// Zero is taken to mean the table was not read; a real table whose hash is zero would also
		// look missing.
		return _schemaControl != 0;
	}

	/**
	 * Returns whether the model control was found.
	 * @return boolean the model control was found
	 */
	public boolean isModelControlFound() {
		return _iBeanControl != 0;
	}

	/**
	 * Return whether this dao class is hand-coded because no model class exists.
	 * @return boolean whether this dao class is hand-coded
	 */
	public boolean isHandRolled() {
		return _bHandRolled;
	}

	/**
	 * Extract information from the database.
	 * @param conn database connection
	 */
	private void initFromSchema(Connection conn) {

		// Any SQL failure is only logged and leaves the schema control at zero. If an earlier call
		// throws, the statement is not closed.
		try {
			// Do a select to fetch Metadata
			Statement stmt = conn.createStatement();
			// Runs with a null table name when the model class was missing or had no tableName
			// field; that select fails and is logged like any other error.
			ResultSet rs = stmt.executeQuery("select * from " +
					_strTableNm + " where 0=1");
			ResultSetMetaData md = rs.getMetaData();

			// Calculate the table desc
			_schemaControl = calculateTableControlNumber(md);

			// Close the result set and statement
			rs.close();
			stmt.close();

		} catch (SQLException e){
			Debug.println(Debug.INFO, "Can't get table metadata [" + e.toString() + "]");
		}

	}

	/**
	 * Extract information from the model classes.
	 * @param strMethod dao method
	 */
	private void initFromModel(String strMethod) {

		// Extract class name from method name
		String strDao = strMethod.substring(3);
		// Drops the three-letter prefix and suffix, e.g. "getMsgHeaderDao" gives "MsgHeaderDao"
		// and then "MsgHeader". Names shorter than six characters throw.
		_strClassNm = strDao.substring(0, strDao.length() - 3);
		String strBean = _strClassNm + "Bean";

		// Patches
		if (_strClassNm.equals("PpmBuyerSummary") ||
			_strClassNm.equals("PpmSupplierSummary") ||
			_strClassNm.equals("MeTransCatSupView") ||
			_strClassNm.equals("MeTransDataView")) {
			// These classes have no model class, so their control numbers stay zero and they are
			// flagged instead.
			_bHandRolled = true;
		}

		// A null result means no model class was found, and both model values keep their defaults.
		Object bean = Reflection.getObject("com.zalvoto.supplyWeb.model." + strBean);

		if(bean != null){
			// Reads the static field, so getInt is passed null and no instance state is used.
			try {
				// Uses the static field named "tableControlNumber"
				_iBeanControl = bean.getClass().getDeclaredField("tableControlNumber").
						getInt(null);
			} catch (NoSuchFieldException e) {
				Debug.println(Debug.INFO, "NoSuchFieldException");
			} catch (SecurityException e) {
				Debug.println(Debug.INFO, "SecurityException");
			} catch (IllegalAccessException e) {
				Debug.println(Debug.INFO, "IllegalAccessException");
			}

			try {
				// Uses the static field named "tableName"
				_strTableNm = bean.getClass().getDeclaredField("tableName").
						get(null).toString();
			} catch (NoSuchFieldException e) {
				Debug.println(Debug.INFO, "NoSuchFieldException");
			} catch (SecurityException e) {
				Debug.println(Debug.INFO, "SecurityException");
			} catch (IllegalAccessException e) {
				Debug.println(Debug.INFO, "IllegalAccessException");
			}
		}

	}

	/**
	 * The table control number algorithm is summarized below. A select that contains 0=1
	 * returns no rows but still gives the table's meta-data. The column name and type along
	 * with display, scale, and precision sizes are sufficient for this tool.
	 * <p>
     * * For each column in the table the following is noted:
     * <li> - Column Name (e.g. blah_id)</li>
     * <li> - Column Type Name</li>
     * <li> - Column Display Size</li>
     * For any NUMERIC columns the following is also noted:
     * <li> - Scale</li>
     * <li> - Precision </li>
	 *
	 * @param md table metadata
	 * @return int control number (int hash code for table string)
	 * @throws SQLException
	 */
	private static int calculateTableControlNumber(ResultSetMetaData md)
	throws SQLException {

		StringBuffer tableDesc = new StringBuffer();

		int iColCount = md.getColumnCount();
		for (int i = 1; i <= iColCount; i++) {
			tableDesc.append(md.getColumnName(i));
			tableDesc.append(' ');
			tableDesc.append(md.getColumnTypeName(i));
			tableDesc.append(' ');
			tableDesc.append(md.getColumnDisplaySize(i));
			tableDesc.append(' ');

			// Scale and precision are added for NUMERIC columns only, so a size change on other
			// types shows only through the display size.
			if (java.sql.Types.NUMERIC == md.getColumnType(i)) {
				tableDesc.append(md.getScale(i));
				tableDesc.append(' ');
				tableDesc.append('.');
				tableDesc.append(md.getPrecision(i));
			}

			// Column order counts: the same columns in another order give another string and hash.
			tableDesc.append("\n");
			}

		// String hashCode, so the model value must have been made from exactly this string layout
		// to match. A table with no columns hashes the empty string.
		return tableDesc.toString().hashCode();

	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("_strClassNm = ");
		sb.append(_strClassNm);
		sb.append(", _strTableNm = ");
		sb.append(_strTableNm);
		sb.append(", _iBeanControl = ");
		sb.append(_iBeanControl);
		sb.append(",_schemaControl = ");
		sb.append(_schemaControl);
		sb.append(",_bHandRolled = ");
		sb.append(_bHandRolled);
		return sb.toString();
	}

}
