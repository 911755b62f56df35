/*
 * Picks one database dialect from the JDBC driver name, then builds dialect-specific DAO objects
 * on demand. initialize records the choice in two static fields, a dialect code and a single
 * DaoUtility, and every getter reads both. Each getter switches on the code to construct the
 * Oracle or SQL Server subclass, hands it the shared utility through setUtility, and returns it as
 * its interface type. initialize must run before any getter: until then the code is still its
 * default 0, which no case matches, so getters return null. Each call returns a new object, and
 * some constructors also receive the caller's User.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**
 * Has only static members, so the dialect choice is shared by every caller: one call to initialize
 * affects every DAO built afterwards.
 */
public class EmcDaoFactory {

    /**
     * Both codes are nonzero, so the int default 0 of type stays distinct from them and sends
     * getters to their default branch.
     */
    private static final int ORACLE = 1;
    private static final int SQL_SERVER = 2;

    /**
     * Set only by initialize and read by each getter's switch. Calling initialize again changes
     * the dialect for DAOs created after that call.
     */
    private static int type;

    /**
     * One utility object, created in initialize and passed to every DAO built afterwards, so all
     * of them share the same instance. It is null until initialize runs.
     */
    private static DaoUtility utility;

    /**
     * Chooses the dialect by a substring search on the driver name. A null name throws
     * NullPointerException from indexOf before either field changes.
     */
    public static void initialize(String jdbcDriver) {

        // The test is case-sensitive and matches anywhere in the string. For example,
        // "oracle.jdbc.OracleDriver" has "oracle" at index 0 and selects ORACLE, while
        // "my.OracleDriver" gives -1 because of the capital O and falls to SQL_SERVER.
        if (jdbcDriver.indexOf("oracle") > -1) {
            // type and utility are always assigned as a pair in the same branch, so a DAO's class
            // and its utility always come from the same dialect.
            type = ORACLE;
            utility = new DaoUtilityOracle();
        } else {
            // Any driver name without the lowercase substring is treated as SQL Server; there is
            // no third outcome.
            type = SQL_SERVER;
            utility = new DaoUtilitySqlServer();
        }
    }

    /**
     * Builds a new in-transit view DAO. The local is typed as the Impl class rather than the
     * interface because setUtility is called on it before it is returned.
     */
    public static EmcInTransitViewDao getEmcInTransitViewDao() {
        // Starts null. Every path that would leave it null returns early, so setUtility is never
        // reached with null.
        EmcInTransitViewDaoImpl i = null;

        // Dispatches on the code stored by initialize; the subclass chosen here fixes which
        // dialect the DAO speaks.
        switch (type) {
            case ORACLE:
                i = new EmcInTransitViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcInTransitViewDaoSqlServer();
                break;
            // Reached only when initialize has not run and type is still 0. Returning here also
            // skips setUtility, so callers must check for null.
            default:
                return null;
        }

        // Injecting after construction means the constructors need no utility argument. This DAO
        // receives the same object as every other DAO from this factory.
        i.setUtility(utility);
        // The return widens the result to the interface type, which hides the dialect from the
        // caller.
        return i;
    }

    /**
     * Same dispatch as the in-transit getter, with no per-user argument, so two calls differ only
     * in object identity.
     */
    public static EmcRlDemandScheduleViewDao getEmcRlDemandScheduleViewDao() {
        EmcRlDemandScheduleViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcRlDemandScheduleViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcRlDemandScheduleViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * The first getter that takes a User. The User is handed to whichever subclass constructor
     * runs and is not stored by the factory, so each returned DAO receives the user of its own
     * call.
     */
    public static EmcEventViewDao getEmcEventViewDao(User user) {
        EmcEventViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the buyer transaction-count DAO for the given user. A null return still means only
     * that initialize has not been called, whatever user is passed.
     */
    public static EmcBuyerTransCountViewDao getEmcBuyerTransCountViewDao(User user) {
        EmcBuyerTransCountViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcBuyerTransCountViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcBuyerTransCountViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Supplier counterpart of the buyer count getter above. The two DAOs share no state from this
     * factory except the utility.
     */
    public static EmcSupplierTransCountViewDao getEmcSupplierTransCountViewDao(User user) {
        EmcSupplierTransCountViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcSupplierTransCountViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcSupplierTransCountViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the past-due display DAO, constructed per call with the User and then given the
     * shared utility.
     */
    public static EmcPastDueDisplayViewDao getEmcPastDueDisplayViewDao(User user) {
        EmcPastDueDisplayViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcPastDueDisplayViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcPastDueDisplayViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the due-today display DAO the same way. Nothing is cached here, so a caller that
     * needs it twice either keeps the returned object or gets a separate one.
     */
    public static EmcDueTodayDisplayViewDao getEmcDueTodayDisplayViewDao(User user) {
        EmcDueTodayDisplayViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcDueTodayDisplayViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcDueTodayDisplayViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the due-week display DAO; like the other display getters, it passes the User at
     * construction.
     */
    public static EmcDueWeekDisplayViewDao getEmcDueWeekDisplayViewDao(User user) {
        EmcDueWeekDisplayViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcDueWeekDisplayViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcDueWeekDisplayViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the current net-change DAO. It takes no User, so the dialect is the only input that
     * changes which class comes back.
     */
    public static EmcNetChangeCurrViewDao getEmcNetChangeCurrViewDao() {
        EmcNetChangeCurrViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcNetChangeCurrViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcNetChangeCurrViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the previous net-change DAO, paired with the current one above. Each call to either
     * getter yields a separate instance, so nothing but the utility is shared between them.
     */
    public static EmcNetChangePrevViewDao getEmcNetChangePrevViewDao() {
        EmcNetChangePrevViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcNetChangePrevViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcNetChangePrevViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Pf status-count DAO for the given user.
     */
    public static EmcPfStatusCountViewDao getEmcPfStatusCountViewDao(User user) {
        EmcPfStatusCountViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcPfStatusCountViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcPfStatusCountViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the user event-type DAO. It takes no User argument; only the dialect chooses the
     * class.
     */
    public static EmcUserEventTypeViewDao getEmcUserEventTypeViewDao() {
        EmcUserEventTypeViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcUserEventTypeViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcUserEventTypeViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Pf view DAO, constructed with the given user.
     */
    public static EmcPfViewDao getEmcPfViewDao(User user) {
        EmcPfViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcPfViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcPfViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Begins the run of Event getters (ProdGrp, PgBuyer and PgSupp, each with and without a Tol
     * suffix). All of them take a User and differ only in the classes they construct.
     */
    public static EmcEventProdGrpTolpcViewDao getEmcEventProdGrpTolpcViewDao(User user) {
        EmcEventProdGrpTolpcViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventProdGrpTolpcViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventProdGrpTolpcViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Event PgBuyer Tolpc DAO, with the user passed to its constructor.
     */
    public static EmcEventPgBuyerTolpcViewDao getEmcEventPgBuyerTolpcViewDao(User user) {
        EmcEventPgBuyerTolpcViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventPgBuyerTolpcViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventPgBuyerTolpcViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Event PgSupp Tolpc DAO, the supplier-side twin of the getter above.
     */
    public static EmcEventPgSuppTolpcViewDao getEmcEventPgSuppTolpcViewDao(User user) {
        EmcEventPgSuppTolpcViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventPgSuppTolpcViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventPgSuppTolpcViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Event ProdGrp Tolno DAO; only this Event getter uses the Tolno suffix.
     */
    public static EmcEventProdGrpTolnoViewDao getEmcEventProdGrpTolnoViewDao(User user) {
        EmcEventProdGrpTolnoViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventProdGrpTolnoViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventProdGrpTolnoViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Event PgBuyer DAO, with no Tol suffix.
     */
    public static EmcEventPgBuyerViewDao getEmcEventPgBuyerViewDao(User user) {
        EmcEventPgBuyerViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventPgBuyerViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventPgBuyerViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Event PgSupp DAO, with no Tol suffix.
     */
    public static EmcEventPgSuppViewDao getEmcEventPgSuppViewDao(User user) {
        EmcEventPgSuppViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventPgSuppViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventPgSuppViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Event ProdGrp DAO, which ends the Event run.
     */
    public static EmcEventProdGrpViewDao getEmcEventProdGrpViewDao(User user) {
        EmcEventProdGrpViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcEventProdGrpViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcEventProdGrpViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Start of the Trans getters, which mirror the Event ones with the same seven suffixes. Each
     * takes a User and follows the same construct, inject and return steps.
     */
    public static EmcTransPgBuyerTolpcViewDao getEmcTransPgBuyerTolpcViewDao(User user) {
        EmcTransPgBuyerTolpcViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcTransPgBuyerTolpcViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcTransPgBuyerTolpcViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Trans PgSupp Tolpc DAO for the user.
     */
    public static EmcTransPgSuppTolpcViewDao getEmcTransPgSuppTolpcViewDao(User user) {
        EmcTransPgSuppTolpcViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcTransPgSuppTolpcViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcTransPgSuppTolpcViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Trans ProdGrp Tolno DAO for the user.
     */
    public static EmcTransProdGrpTolnoViewDao getEmcTransProdGrpTolnoViewDao(User user) {
        EmcTransProdGrpTolnoViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcTransProdGrpTolnoViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcTransProdGrpTolnoViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Trans PgBuyer DAO for the user.
     */
    public static EmcTransPgBuyerViewDao getEmcTransPgBuyerViewDao(User user) {
        EmcTransPgBuyerViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcTransPgBuyerViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcTransPgBuyerViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Trans PgSupp DAO for the user.
     */
    public static EmcTransPgSuppViewDao getEmcTransPgSuppViewDao(User user) {
        EmcTransPgSuppViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcTransPgSuppViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcTransPgSuppViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Trans ProdGrp Tolpc DAO. It is placed after the untagged getters, unlike its
     * Event counterpart, but works identically.
     */
    public static EmcTransProdGrpTolpcViewDao getEmcTransProdGrpTolpcViewDao(User user) {
        EmcTransProdGrpTolpcViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcTransProdGrpTolpcViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcTransProdGrpTolpcViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Trans ProdGrp DAO, which ends the Trans run.
     */
    public static EmcTransProdGrpViewDao getEmcTransProdGrpViewDao(User user) {
        EmcTransProdGrpViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcTransProdGrpViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcTransProdGrpViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Smi view DAO. From here on, getters take no User, except getEmcShipMetricViewDao.
     */
    public static EmcSmiViewDao getEmcSmiViewDao() {
        EmcSmiViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcSmiViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcSmiViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the ship-metric DAO, the only getter in this closing group whose constructors take
     * the User.
     */
    public static EmcShipMetricViewDao getEmcShipMetricViewDao(User user) {
        EmcShipMetricViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcShipMetricViewDaoOracle(user);
                break;
            case SQL_SERVER:
                i = new EmcShipMetricViewDaoSqlServer(user);
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the net-change DAO without a Curr or Prev suffix. It is a separate class pair from
     * the two net-change getters above.
     */
    public static EmcNetChangeViewDao getEmcNetChangeViewDao() {
        EmcNetChangeViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcNetChangeViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcNetChangeViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the past-due requirement DAO; it takes no user argument.
     */
    public static EmcPastDueReqViewDao getEmcPastDueReqViewDao() {
        EmcPastDueReqViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcPastDueReqViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcPastDueReqViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the published requirement DAO for the current dialect.
     */
    public static EmcPublishedReqViewDao getEmcPublishedReqViewDao() {
        EmcPublishedReqViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcPublishedReqViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcPublishedReqViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the RejEmerg requirement DAO for the current dialect.
     */
    public static EmcRejEmergReqViewDao getEmcRejEmergReqViewDao() {
        EmcRejEmergReqViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcRejEmergReqViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcRejEmergReqViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the self-bill detail DAO for the current dialect.
     */
    public static EmcSelfBillDetailViewDao getEmcSelfBillDetailViewDao() {
        EmcSelfBillDetailViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcSelfBillDetailViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcSelfBillDetailViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Bil remittance detail DAO for the current dialect.
     */
    public static EmcBilRemittanceDetailViewDao getEmcBilRemittanceDetailViewDao() {
        EmcBilRemittanceDetailViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcBilRemittanceDetailViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcBilRemittanceDetailViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the DPR header view DAO for the current dialect.
     */
    public static EmcDprHeaderViewDao getEmcDprHeaderViewDao() {
        EmcDprHeaderViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcDprHeaderViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcDprHeaderViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the PrDmn activity DAO for the current dialect.
     */
    public static EmcPrDmnActivityViewDao getEmcPrDmnActivityViewDao() {
        EmcPrDmnActivityViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcPrDmnActivityViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcPrDmnActivityViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the Ppap activity DAO for the current dialect.
     */
    public static EmcPpapActivityViewDao getEmcPpapActivityViewDao() {
        EmcPpapActivityViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcPpapActivityViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcPpapActivityViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Returns an EmcDprHeaderActivityViewDao, whose contract keeps sort order and paging as
     * settable state. A fresh instance per call keeps those settings from passing between callers.
     */
    public static EmcDprHeaderActivityViewDao getEmcDprHeaderActivityViewDao() {
        EmcDprHeaderActivityViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcDprHeaderActivityViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcDprHeaderActivityViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the ScCs ship ASN DAO for the current dialect.
     */
    public static EmcScCsShipAsnViewDao getEmcScCsShipAsnViewDao() {
        EmcScCsShipAsnViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcScCsShipAsnViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcScCsShipAsnViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Builds the in-transit coverage DAO, a class pair separate from the in-transit view DAO at
     * the top.
     */
    public static EmcInTransitCoverageViewDao getEmcInTransitCoverageViewDao() {
        EmcInTransitCoverageViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcInTransitCoverageViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcInTransitCoverageViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Named as a Query DAO rather than a View DAO, but built and returned exactly like the view
     * DAOs.
     */
    public static EmcCumScheduleAdherenceQueryDao getEmcCumScheduleAdherenceQueryDao() {
        EmcCumScheduleAdherenceQueryDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcCumScheduleAdherenceQueryDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcCumScheduleAdherenceQueryDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }

    /**
     * Last getter. Adding another DAO takes an Oracle and a SqlServer subclass of a common Impl,
     * plus a getter of this same shape.
     */
    public static EmcProdInvoiceViewDao getEmcProdInvoiceViewDao() {
        EmcProdInvoiceViewDaoImpl i = null;

        switch (type) {
            case ORACLE:
                i = new EmcProdInvoiceViewDaoOracle();
                break;
            case SQL_SERVER:
                i = new EmcProdInvoiceViewDaoSqlServer();
                break;
            default:
                return null;
        }
        i.setUtility(utility);
        return i;
    }
}
