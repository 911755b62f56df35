/*
 * Chooses one database dialect from the JDBC driver name and hands out ED data access objects for
 * it. initialize must run first, because it sets the static type and the shared DaoUtility that
 * every getter injects into each new DAO it builds.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class EdDaoFactory {
    private static final int ORACLE = 1;
    private static final int SQL_SERVER = 2;
    private static int type = 0;
	private static DaoUtility utility = null;

    /**
     * Matching is a case-sensitive substring test. A driver name containing "oracle" selects
     * Oracle, and any other name selects SQL Server, including one that spells only "Oracle" with
     * a capital. A null name throws NullPointerException.
     */
    public static void initialize(String jdbcDriver) {
        if (jdbcDriver.indexOf("oracle") > -1) {
            type = ORACLE;
            utility = new DaoUtilityOracle();
        } else {
            type = SQL_SERVER;
            utility = new DaoUtilitySqlServer();
        }
    }

    public static EdTradingPartnerDao getEdTradingPartnerDao() {
        EdTradingPartnerDaoImpl dao = null;
        // Before initialize runs, type is still 0 and this returns null.
        switch (type) {
            case ORACLE:
                dao = new EdTradingPartnerDaoOracle();
                break;
            case SQL_SERVER:
                dao = new EdTradingPartnerDaoSqlServer();
                break;
            default :
				return null;
        }
		dao.setUtility(utility);
		return dao;
    }
    public static EdMessageTypeDao getEdMessageTypeDao() {
        EdMessageTypeDaoImpl dao = null;
        switch (type) {
            case ORACLE:
                dao = new EdMessageTypeDaoOracle();
                break;
            case SQL_SERVER:
                dao = new EdMessageTypeDaoSqlServer();
                break;
            default :
				return null;
        }
		dao.setUtility(utility);
		return dao;
    }
}
