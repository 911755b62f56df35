/*
 * Chooses a database flavor once from the JDBC driver name and then hands out data-access objects
 * built for that flavor. initialize stores a flavor code and one shared DaoUtility in static
 * fields. Each getter switches on that code, constructs the Oracle or SQL Server implementation,
 * and injects the shared utility before returning it as its interface type. initialize must run
 * before any getter: until it does, the code stays 0, which matches neither case, so every getter
 * returns null.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class PgDaoFactory {

    /**
     * Flavor codes stored in type. Neither code is 0, the default of an unset static int, so an
     * uninitialized factory falls to each getter's default branch.
     */
    private static final int ORACLE = 1;

    private static final int SQL_SERVER = 2;

    /**
     * Written only by initialize and read by every getter. Because it is static, all callers in
     * the process share one value.
     */
    private static int type;

    /**
     * One instance for the whole process, passed to every DAO the getters build, so all of them
     * share the same SQL formatting and statement-closing helper.
     */
    private static DaoUtility utility;

    /**
     * Matching is a case-sensitive substring test. A driver name containing "oracle", such as
     * oracle.jdbc.OracleDriver, selects Oracle, and any other string selects SQL Server. A null
     * argument throws NullPointerException before either field is set.
     */
    public static void initialize(String jdbcDriver) {
        //Figure out which home to instanciate
        if (jdbcDriver.indexOf("oracle")>-1) {
            type = ORACLE;
            utility = new DaoUtilityOracle();
        } else {
            type = SQL_SERVER;
            utility = new DaoUtilitySqlServer();
        }
    }

    public static PgDetailDao getPgDetailDao() {
        // Declared as the shared base type so the single setUtility call after the switch serves
        // both branches.
        PgDetailDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgDetailDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgDetailDaoSqlServer();
                break;
            // Reached when initialize has not run; null is returned without constructing anything.
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    public static PgHeaderDao getPgHeaderDao() {
        PgHeaderDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgHeaderDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgHeaderDaoSqlServer();
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    /**
     * Follows the same pattern as the other getters, except the User is passed to the constructor
     * of whichever implementation is chosen.
     */
    public static PgHdrSecurityViewDao getPgHdrSecurityViewDao(User user) {
        PgHdrSecurityViewDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgHdrSecurityViewDaoOracle(user);
                break;
            case SQL_SERVER:
                dao = new PgHdrSecurityViewDaoSqlServer(user);
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    /**
     * The remaining getters repeat this switch for their own view DAO types. Adding a flavor means
     * a new case in each of them and a new branch in initialize.
     */
    public static PgToleranceEmcViewDao getPgToleranceEmcViewDao() {
        PgToleranceEmcViewDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgToleranceEmcViewDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgToleranceEmcViewDaoSqlServer();
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    public static PgToleranceAlertViewDao getPgToleranceAlertViewDao() {
        PgToleranceAlertViewDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgToleranceAlertViewDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgToleranceAlertViewDaoSqlServer();
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    public static PgUserToleranceViewDao getPgUserToleranceViewDao() {
        PgUserToleranceViewDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgUserToleranceViewDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgUserToleranceViewDaoSqlServer();
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    public static PgUserEmcToleranceViewDao getPgUserEmcToleranceViewDao() {
        PgUserEmcToleranceViewDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgUserEmcToleranceViewDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgUserEmcToleranceViewDaoSqlServer();
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    public static PgDetailViewDao getPgDetailViewDao() {
        PgDetailViewDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgDetailViewDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgDetailViewDaoSqlServer();
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

    public static PgPartDetailViewDao getPgPartDetailViewDao() {
        PgPartDetailViewDaoImpl dao = null;

        switch (type) {
            case ORACLE:
                dao = new PgPartDetailViewDaoOracle();
                break;
            case SQL_SERVER:
                dao = new PgPartDetailViewDaoSqlServer();
                break;
            default:
                return(null);
        }
        dao.setUtility(utility);
        return (dao);
    }

}
