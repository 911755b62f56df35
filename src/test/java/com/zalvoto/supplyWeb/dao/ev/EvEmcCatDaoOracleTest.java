/*
 * Runs the Oracle DAO's create and store with no database, using JDK dynamic proxies. The
 * Connection proxy records each SQL string passed to prepareStatement and hands back one
 * PreparedStatement proxy. That proxy records every set* value in call order and reports one row
 * from executeUpdate. The User proxy answers only getEzUserContactBean, with an empty bean.
 */
package com.zalvoto.supplyWeb.dao.ev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Oracle DAO, with no database: a proxy Connection records the SQL and its parameters. */
public class EvEmcCatDaoOracleTest {

	private final List<String> sql = new ArrayList<String>();
	private final List<Object> params = new ArrayList<Object>();

	private Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, handler);
	}

	private Connection connection() {
		final PreparedStatement stmt = (PreparedStatement) proxy(PreparedStatement.class, (p, m, a) -> {
			if (m.getName().startsWith("set")) {
				// a[1] is the value in setXxx(index, value). The second argument of setNull is a
				// SQL type, so null is recorded instead. Entries follow call order, not the index
				// argument.
				params.add(m.getName().equals("setNull") ? null : a[1]);
			}
			// Every other statement method, close included, returns null.
			return m.getName().equals("executeUpdate") ? Integer.valueOf(1) : null;
		});
		return (Connection) proxy(Connection.class, (p, m, a) -> {
			// A call to any other Connection method fails the test.
			assertEquals("prepareStatement", m.getName());
			sql.add((String) a[0]);
			return stmt;
		});
	}

	private EvEmcCatDaoOracle dao() {
		EvEmcCatDaoOracle dao = new EvEmcCatDaoOracle();
		dao.setUtility(new DaoUtilityOracle());
		return dao;
	}

	private final User user = (User) proxy(User.class,
			(p, m, a) -> m.getName().equals("getEzUserContactBean") ? new EzUserContactBean() : null);

	@Test
	public void createBindsTheKeyAndValuesAsParameters() throws Exception {
		// The id 7 should bind first, 900 (sixth argument) as EMC_CAT_NM_TCD at index 5, and 3
		// (last argument) as BUYER_DISP_ORDER_NO at index 7.
		EvEmcCatBean bean = new EvEmcCatBean(7L, null, null, null, null, 900L, null, 3L);
		assertEquals(-1L, dao().create(bean, user, connection()));
		assertEquals("insert into EV_EMC_CAT (EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
				+ "EMC_CAT_NM_TCD,SUPPLIER_DISP_ORDER_NO,BUYER_DISP_ORDER_NO) values (?,?,?,?,?,?,?,?)", sql.get(0));
		assertEquals(8, params.size());
		assertEquals(7L, params.get(0));
		// The create user id is bound as -1, the same value create returns.
		assertEquals(-1L, params.get(1));
		assertEquals(900L, params.get(5));
		assertEquals(null, params.get(6));
		assertEquals(3L, params.get(7));
	}

	@Test
	public void storeBindsTheValuesThenTheKey() throws Exception {
		// In store the key 7 moves to the end for the where clause, so the second argument 5 binds
		// first as CREATE_USER_ID and 2 binds at index 5 as SUPPLIER_DISP_ORDER_NO.
		EvEmcCatBean bean = new EvEmcCatBean(7L, 5L, null, null, null, 900L, 2L, null);
		assertTrue(dao().store(bean, user, connection()));
		assertEquals("update EV_EMC_CAT set CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,EMC_CAT_NM_TCD=?,"
				+ "SUPPLIER_DISP_ORDER_NO=?,BUYER_DISP_ORDER_NO=? where EV_EMC_CAT_ID=?", sql.get(0));
		assertEquals(8, params.size());
		assertEquals(5L, params.get(0));
		// UPDATE_USER_ID is bound as -1, as CREATE_USER_ID is in create.
		assertEquals(-1L, params.get(2));
		assertEquals(2L, params.get(5));
		assertEquals(7L, params.get(7));
	}
}
