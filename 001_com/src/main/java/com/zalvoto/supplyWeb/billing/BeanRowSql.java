package com.zalvoto.supplyWeb.billing;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TimeZone;

/**
 * Small row access helper for the billing and problem reporting facades, used for the tables and
 * views that have a row bean but no generated DAO (or a DAO without the needed operation).
 * Columns are matched to bean setters by name, the way the generated DAOs name them:
 * BIL_MISC_INVOICE_HDR_ID is set through setBilMiscInvoiceHdrId. Y/N columns map to Boolean,
 * timestamps to EzDate (stored in GMT like the generated DAOs do). All values are bound as
 * parameters.
 */
public class BeanRowSql {

	private static final TimeZone DB_TIMEZONE = TimeZone.getTimeZone("GMT");

	private BeanRowSql() {
	}

	/**
	 * Loads the rows of table where each of whereCols equals the matching value (a null value
	 * matches "is null"), ordered by orderBy when given, into new instances of beanClass.
	 * Returns an empty collection when no row matches.
	 */
	public static Collection load(Class beanClass, String table, String[] whereCols, Object[] whereValues,
			String orderBy, Connection con) {
		StringBuffer sql = new StringBuffer("select * from ").append(table);
		appendWhere(sql, whereCols, whereValues);
		if (orderBy != null && orderBy.length() > 0)
			sql.append(" order by ").append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			bind(stmt, 1, whereValues);
			rs = stmt.executeQuery();
			ResultSetMetaData meta = rs.getMetaData();
			int count = meta.getColumnCount();
			Method[] setters = new Method[count + 1];
			for (int i = 1; i <= count; i++)
				setters[i] = findSetter(beanClass, meta.getColumnName(i));
			Collection list = new ArrayList();
			while (rs.next()) {
				Object bean = beanClass.newInstance();
				for (int i = 1; i <= count; i++) {
					if (setters[i] != null)
						setters[i].invoke(bean, new Object[] {readValue(rs, i, setters[i].getParameterTypes()[0])});
				}
				// lets the registered listeners (flex field values) complete the bean, as the DAOs do
				if (bean instanceof Exportable)
					DaoEventRegistrar.fireLoadedEvent((Exportable) bean, null, con);
				list.add(bean);
			}
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		catch (Exception e) {
			Debug.println(Debug.ERROR, "Cannot fill " + beanClass.getName() + ": " + e);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			close(rs, stmt);
		}
	}

	/** Loads the first matching row, or null when there is none. */
	public static Object loadFirst(Class beanClass, String table, String[] whereCols, Object[] whereValues,
			Connection con) {
		Collection rows = load(beanClass, table, whereCols, whereValues, null, con);
		return rows.isEmpty() ? null : rows.iterator().next();
	}

	/** Sets setCols to setValues (null writes NULL) on the rows matching the where columns; returns the row count. */
	public static int update(String table, String[] setCols, Object[] setValues, String[] whereCols,
			Object[] whereValues, Connection con) {
		StringBuffer sql = new StringBuffer("update ").append(table).append(" set ");
		for (int i = 0; i < setCols.length; i++) {
			if (i > 0)
				sql.append(", ");
			sql.append(setCols[i]).append("=?");
		}
		appendWhere(sql, whereCols, whereValues);
		Object[] bound = new Object[setValues.length];
		for (int i = 0; i < setValues.length; i++)
			bound[i] = setValues[i] == null ? NULL_VARCHAR : setValues[i];
		return execute(sql.toString(), bound, whereValues, con);
	}

	/**
	 * Inserts a row and returns its new key. The key column is TABLE_ID, filled from TABLE_SEQ
	 * on Oracle and by the identity column elsewhere, as the generated DAOs do.
	 */
	public static long insert(String table, String[] cols, Object[] values, Connection con) {
		String pkCol = table + "_ID";
		boolean oracle;
		try {
			oracle = con.getMetaData().getDatabaseProductName().toUpperCase().indexOf("ORACLE") >= 0;
		}
		catch (SQLException e) {
			throw new SupplyWebSystemError(1000, e);
		}
		StringBuffer sql = new StringBuffer("insert into ").append(table).append(" (");
		StringBuffer marks = new StringBuffer();
		if (oracle) {
			sql.append(pkCol).append(", ");
			marks.append(table).append("_SEQ.NEXTVAL, ");
		}
		for (int i = 0; i < cols.length; i++) {
			if (i > 0) {
				sql.append(", ");
				marks.append(", ");
			}
			sql.append(cols[i]);
			marks.append("?");
		}
		sql.append(") values (").append(marks).append(")");
		Debug.println(Debug.SQL, sql.toString());
		Object[] bound = new Object[values.length];
		for (int i = 0; i < values.length; i++)
			bound[i] = values[i] == null ? NULL_VARCHAR : values[i];
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			if (oracle) {
				stmt = con.prepareStatement(sql.toString());
				bind(stmt, 1, bound);
				stmt.executeUpdate();
				stmt.close();
				stmt = con.prepareStatement("select " + table + "_SEQ.CURRVAL from DUAL");
				rs = stmt.executeQuery();
			}
			else {
				stmt = con.prepareStatement(sql.toString(), java.sql.Statement.RETURN_GENERATED_KEYS);
				bind(stmt, 1, bound);
				stmt.executeUpdate();
				rs = stmt.getGeneratedKeys();
			}
			rs.next();
			return rs.getLong(1);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			close(rs, stmt);
		}
	}

	/**
	 * Inserts a row bean: every simple getter (String, Long, Double, Boolean, EzDate) except the
	 * key gives the column of the same name (getEzFacilityId: EZ_FACILITY_ID). Returns the new key.
	 */
	public static long insertBean(String table, Object bean, Connection con) {
		return insertBean(table, bean, new String[0], new Object[0], con);
	}

	/**
	 * Inserts a row bean as insertBean does, with further columns the bean does not carry (a
	 * parent key, for instance).
	 */
	public static long insertBean(String table, Object bean, String[] extraCols, Object[] extraValues, Connection con) {
		ArrayList cols = new ArrayList();
		ArrayList values = new ArrayList();
		beanColumns(table, bean, cols, values);
		for (int i = 0; i < extraCols.length; i++) {
			cols.add(extraCols[i]);
			values.add(extraValues[i]);
		}
		return insert(table, (String[]) cols.toArray(new String[0]), values.toArray(), con);
	}

	/**
	 * Stores a row bean (columns as for insertBean) into the row with the bean's key (getPk).
	 * Returns the row count.
	 */
	public static int updateBean(String table, Object bean, Connection con) {
		ArrayList cols = new ArrayList();
		ArrayList values = new ArrayList();
		beanColumns(table, bean, cols, values);
		Object pk;
		try {
			pk = bean.getClass().getMethod("getPk", new Class[0]).invoke(bean, new Object[0]);
		}
		catch (Exception e) {
			throw new SupplyWebSystemError(1000, e);
		}
		return update(table, (String[]) cols.toArray(new String[0]), values.toArray(), new String[] {table + "_ID"},
				new Object[] {pk}, con);
	}

	private static void beanColumns(String table, Object bean, ArrayList cols, ArrayList values) {
		Method[] methods = bean.getClass().getMethods();
		String pkCol = table + "_ID";
		for (int i = 0; i < methods.length; i++) {
			Method m = methods[i];
			String name = m.getName();
			Class type = m.getReturnType();
			if (!name.startsWith("get") || name.equals("getPk") || m.getParameterTypes().length > 0)
				continue;
			if (type != String.class && type != Long.class && type != Double.class && type != Boolean.class
					&& type != EzDate.class)
				continue;
			StringBuffer col = new StringBuffer();
			for (int c = 3; c < name.length(); c++) {
				char ch = name.charAt(c);
				if (Character.isUpperCase(ch) && c > 3)
					col.append('_');
				col.append(Character.toUpperCase(ch));
			}
			if (col.toString().equals(pkCol))
				continue;
			try {
				cols.add(col.toString());
				values.add(m.invoke(bean, new Object[0]));
			}
			catch (Exception e) {
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

	/**
	 * Puts a new key into a row bean whose key setter is package-private (setPk of the generated
	 * beans).
	 */
	public static void setKey(Object bean, long key) {
		for (Class c = bean.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod("setPk", new Class[] {long.class});
				m.setAccessible(true);
				m.invoke(bean, new Object[] {new Long(key)});
				return;
			}
			catch (NoSuchMethodException e) {
				// look in the superclass
			}
			catch (Exception e) {
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

	/**
	 * The value code of the first flex field value (com.zalvoto.supplyWeb.datastore.FlexFieldValue)
	 * in the collection that has one; null when there is none. Rows carry it as FF_VALUE_CD.
	 */
	public static Long flexValueCd(Collection flexValues) {
		if (flexValues == null)
			return null;
		for (java.util.Iterator it = flexValues.iterator(); it.hasNext();) {
			Object value = it.next();
			if (value instanceof com.zalvoto.supplyWeb.datastore.FlexFieldValue
					&& ((com.zalvoto.supplyWeb.datastore.FlexFieldValue) value).getValueCd() > 0)
				return new Long(((com.zalvoto.supplyWeb.datastore.FlexFieldValue) value).getValueCd());
		}
		return null;
	}

	/** Deletes the rows matching the where columns; returns the row count. */
	public static int delete(String table, String[] whereCols, Object[] whereValues, Connection con) {
		StringBuffer sql = new StringBuffer("delete from ").append(table);
		appendWhere(sql, whereCols, whereValues);
		return execute(sql.toString(), null, whereValues, con);
	}

	private static int execute(String sql, Object[] first, Object[] second, Connection con) {
		Debug.println(Debug.SQL, sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			int next = bind(stmt, 1, first);
			bind(stmt, next, second);
			return stmt.executeUpdate();
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			close(null, stmt);
		}
	}

	private static void appendWhere(StringBuffer sql, String[] cols, Object[] values) {
		if (cols == null)
			return;
		for (int i = 0; i < cols.length; i++) {
			sql.append(i == 0 ? " where " : " and ");
			sql.append(cols[i]).append(values[i] == null ? " is null" : "=?");
		}
	}

	private static int bind(PreparedStatement stmt, int index, Object[] values) throws SQLException {
		if (values == null)
			return index;
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (v == null)
				continue; // written as "is null" in a where clause
			if (v instanceof EzDate)
				stmt.setTimestamp(index++, toDbTimestamp((EzDate) v));
			else if (v instanceof Boolean)
				stmt.setString(index++, ((Boolean) v).booleanValue() ? "Y" : "N");
			else if (v instanceof NullValue)
				stmt.setNull(index++, ((NullValue) v).sqlType);
			else
				stmt.setObject(index++, v);
		}
		return index;
	}

	/* Same shift as the generated DAOs apply when binding an EzDate */
	private static Timestamp toDbTimestamp(EzDate dt) {
		java.util.GregorianCalendar cal = new java.util.GregorianCalendar(TimeZone.getDefault());
		int timeOffset = cal.get(java.util.Calendar.ZONE_OFFSET);
		cal.setTime(dt.getDate());
		if (TimeZone.getDefault().useDaylightTime() && TimeZone.getDefault().inDaylightTime(cal.getTime()))
			timeOffset += cal.get(java.util.Calendar.DST_OFFSET);
		return new Timestamp(dt.getDate().getTime() - timeOffset);
	}

	/** A value to write as SQL NULL in an update set list. */
	public static final class NullValue {
		final int sqlType;

		public NullValue(int sqlType) {
			this.sqlType = sqlType;
		}
	}

	public static final NullValue NULL_NUMBER = new NullValue(Types.NUMERIC);
	public static final NullValue NULL_VARCHAR = new NullValue(Types.VARCHAR);

	private static Method findSetter(Class beanClass, String column) {
		StringBuffer name = new StringBuffer("set");
		boolean upper = true;
		String col = column.toLowerCase();
		for (int i = 0; i < col.length(); i++) {
			char c = col.charAt(i);
			if (c == '_') {
				upper = true;
				continue;
			}
			name.append(upper ? Character.toUpperCase(c) : c);
			upper = false;
		}
		Method[] methods = beanClass.getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equalsIgnoreCase(name.toString()) && methods[i].getParameterTypes().length == 1)
				return methods[i];
		}
		// the key column of a row bean is often set only through its package-private setPk
		String beanName = beanClass.getName().substring(beanClass.getName().lastIndexOf('.') + 1);
		if (beanName.endsWith("Bean") && name.toString().equalsIgnoreCase("set" + beanName.substring(0, beanName.length() - 4) + "Id")) {
			for (Class c = beanClass; c != null; c = c.getSuperclass()) {
				Method[] declared = c.getDeclaredMethods();
				for (int i = 0; i < declared.length; i++) {
					if ((declared[i].getName().equalsIgnoreCase(name.toString()) || declared[i].getName().equals("setPk"))
							&& declared[i].getParameterTypes().length == 1) {
						declared[i].setAccessible(true);
						return declared[i];
					}
				}
			}
		}
		return null;
	}

	private static Object readValue(ResultSet rs, int i, Class type) throws SQLException {
		if (type == String.class)
			return rs.getString(i);
		if (type == Long.class || type == long.class) {
			long l = rs.getLong(i);
			if (rs.wasNull())
				return type == long.class ? new Long(0) : null;
			return new Long(l);
		}
		if (type == Double.class || type == double.class) {
			double d = rs.getDouble(i);
			if (rs.wasNull())
				return type == double.class ? new Double(0) : null;
			return new Double(d);
		}
		if (type == Integer.class || type == int.class) {
			int n = rs.getInt(i);
			if (rs.wasNull())
				return type == int.class ? new Integer(0) : null;
			return new Integer(n);
		}
		if (type == Boolean.class || type == boolean.class) {
			String s = rs.getString(i);
			if (s == null)
				return type == boolean.class ? Boolean.FALSE : null;
			return Boolean.valueOf("Y".equals(s));
		}
		if (type == EzDate.class) {
			Timestamp ts = rs.getTimestamp(i);
			return ts == null ? null : new EzDate(ts, DB_TIMEZONE);
		}
		return rs.getObject(i);
	}

	private static void close(ResultSet rs, PreparedStatement stmt) {
		try {
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "close failed: " + e.getMessage());
		}
	}
}
