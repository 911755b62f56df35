/*
 * Picks one of two database dialects at startup and hands out data access objects built for that
 * dialect. initialize inspects the JDBC driver name and records both a dialect code and one shared
 * DaoUtility in static fields. Every getter then switches on that code, instantiates the matching
 * Oracle or SQL Server class, injects the shared utility and returns it through its interface
 * type. initialize must run before any getter, because until then the dialect code is zero and
 * each getter falls to its default branch and returns null. Every call builds a new object, so
 * per-object state such as ordering, paging or batches is never shared between callers.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class PpoDaoFactory
  {
    /**
     * Dialect codes stored in type. They only need to differ from each other and from zero, the
     * int default that marks the factory as not yet initialized.
     */
    private static final int ORACLE=1;
    private static final int SQL_SERVER=2;
    
    /**
     * Written only by initialize and read by every getter. It stays 0 until initialize runs, which
     * sends each getter to its null-returning default.
     */
    private static int type;
    
    /**
     * One instance created by initialize and handed to every DAO built afterwards, so all DAOs
     * from this factory share it. Calling initialize again replaces it for later DAOs only; DAOs
     * already built keep the instance they were given.
     */
    private static DaoUtility utility;



    /**
     * Must be called before any getter. Calling it again switches the dialect for every later
     * getter call. A null jdbcDriver throws NullPointerException at the indexOf call.
     */
    public static void initialize(String jdbcDriver)
      {

        // The match is a case-sensitive substring test. "oracle.jdbc.OracleDriver" contains
        // "oracle" and selects Oracle, while a name with only a capitalized "Oracle", or any other
        // driver name, falls through to the SQL Server branch. There is no third outcome, so an
        // unrecognized driver is treated as SQL Server rather than rejected.
        if (jdbcDriver.indexOf("oracle") > -1)
          {
            type=ORACLE;
            // The utility is created in the same branch that sets type, so the two always describe
            // the same dialect.
            utility=new DaoUtilityOracle();
          }
        else
          {
            type=SQL_SERVER;
            utility=new DaoUtilitySqlServer();
          }

      }


    /**
     * The same pattern is used by every getter below. The local is declared as the implementation
     * base class because setUtility is called on it, while the return type is the interface, so
     * callers see only the interface methods.
     */
    public static PpoStatusDao getPpoStatusDao()
      {
        PpoStatusDaoImpl dao;
        // type is read at call time, not cached per getter, so the dialect returned always follows
        // the most recent initialize call.
        switch(type)
          {
             case ORACLE:
               // Both dialect classes are assignable to PpoStatusDaoImpl, which is what lets the
               // single setUtility call after the switch serve either branch.
               dao=new PpoStatusDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoStatusDaoSqlServer();
               break;

             // Reached only when initialize has not been called, since initialize always sets type
             // to one of the two codes. Callers then get null instead of an exception, so a
             // missing initialize shows up later as a NullPointerException at the caller.
             default:
               return null;
          }
        // Placed after the switch so both branches share one injection step. The DAO receives
        // whichever utility is current at this moment.
        dao.setUtility(utility);
        return dao;
      }

    public static PpoHeaderDao getPpoHeaderDao()
      {
        PpoHeaderDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoHeaderDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoHeaderDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoActivityDao getPpoActivityDao()
      {
        PpoActivityDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoActivityDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoActivityDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoDetailDao getPpoDetailDao()
      {
        PpoDetailDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoDetailDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoDetailDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoHistoryDao getPpoHistoryDao()
      {
        PpoHistoryDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoHistoryDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoHistoryDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoNegotiateActivityDao getPpoNegotiateActivityDao()
      {
        PpoNegotiateActivityDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoNegotiateActivityDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoNegotiateActivityDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    /**
     * The returned object carries ordering, paging and batch state, as its interface declares.
     * Each call builds a new one, so a caller that wants to keep a queued batch or a page position
     * must keep using the same returned object rather than calling this getter again.
     */
    public static PpoDeliverScheduleDao getPpoDeliverScheduleDao()
      {
        PpoDeliverScheduleDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoDeliverScheduleDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoDeliverScheduleDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoHeaderMappingDao getPpoHeaderMappingDao()
      {
        PpoHeaderMappingDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoHeaderMappingDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoHeaderMappingDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoDetailMappingDao getPpoDetailMappingDao()
      {
        PpoDetailMappingDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoDetailMappingDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoDetailMappingDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoAdjustmentDao getPpoAdjustmentDao()
      {
        PpoAdjustmentDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoAdjustmentDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoAdjustmentDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PoFulfillmentDao getPoFulfillmentDao()
      {
        PoFulfillmentDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PoFulfillmentDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PoFulfillmentDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoSourceDao getPpoSourceDao()
      {
        PpoSourceDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoSourceDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoSourceDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoDetailEditViewDao getPpoDetailEditViewDao()
      {
        PpoDetailEditViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoDetailEditViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoDetailEditViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoMgmtPartDetailViewDao getPpoMgmtPartDetailViewDao()
      {
        PpoMgmtPartDetailViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoMgmtPartDetailViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoMgmtPartDetailViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoMgmtListViewDao getPpoMgmtListViewDao()
      {
        PpoMgmtListViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoMgmtListViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoMgmtListViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoMgmtListPageViewDao getPpoMgmtListPageViewDao()
      {
        PpoMgmtListPageViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoMgmtListPageViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoMgmtListPageViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoCustDetailViewDao getPpoCustDetailViewDao()
      {
        PpoCustDetailViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoCustDetailViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoCustDetailViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoHeaderHistoryViewDao getPpoHeaderHistoryViewDao()
      {
        PpoHeaderHistoryViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoHeaderHistoryViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoHeaderHistoryViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoRenegotiateViewDao getPpoRenegotiateViewDao()
      {
        PpoRenegotiateViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoRenegotiateViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoRenegotiateViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    /**
     * Unlike the no-argument getters, this one passes the caller's user into the constructor of
     * whichever dialect class is chosen. The returned DAO is bound to that user for its lifetime,
     * so a different user needs a new DAO from this getter.
     */
    public static PpoConsoleViewDao getPpoConsoleViewDao(User user)
      {
        PpoConsoleViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoConsoleViewDaoOracle(user);
               break;

             case SQL_SERVER:
               dao=new PpoConsoleViewDaoSqlServer(user);
               break;

             default:
               return null;
          }
        // The user-bound DAO still receives the shared utility. Per-user data arrives through the
        // constructor, while the database helper stays common to all DAOs.
        dao.setUtility(utility);
        return dao;
      }

    public static PpoConsoleBlanketViewDao getPpoConsoleBlanketViewDao()
      {
        PpoConsoleBlanketViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoConsoleBlanketViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoConsoleBlanketViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoConsoleDiscreteViewDao getPpoConsoleDiscreteViewDao()
      {
        PpoConsoleDiscreteViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoConsoleDiscreteViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoConsoleDiscreteViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoLastSevenDaysViewDao getPpoLastSevenDaysViewDao()
      {
        PpoLastSevenDaysViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoLastSevenDaysViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoLastSevenDaysViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoPastDueViewDao getPpoPastDueViewDao()
      {
        PpoPastDueViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoPastDueViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoPastDueViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoStatusViewDao getPpoStatusViewDao()
      {
        PpoStatusViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoStatusViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoStatusViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoResReqViewDao getPpoResReqViewDao()
      {
        PpoResReqViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoResReqViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoResReqViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoPtPartViewDao getPpoPtPartViewDao()
      {
        PpoPtPartViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoPtPartViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoPtPartViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoListViewDao getPpoListViewDao()
      {
        PpoListViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoListViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoListViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoPublishPartViewDao getPpoPublishPartViewDao()
      {
        PpoPublishPartViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoPublishPartViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoPublishPartViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoSupPartViewDao getPpoSupPartViewDao()
      {
        PpoSupPartViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoSupPartViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoSupPartViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoHeaderMappingViewDao getPpoHeaderMappingViewDao()
      {
        PpoHeaderMappingViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoHeaderMappingViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoHeaderMappingViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoHeaderInfoViewDao getPpoHeaderInfoViewDao()
      {
        PpoHeaderInfoViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoHeaderInfoViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoHeaderInfoViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    public static PpoMgmtPpoNumberViewDao getPpoMgmtPpoNumberViewDao()
      {
        PpoMgmtPpoNumberViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoMgmtPpoNumberViewDaoOracle();
               break;

             case SQL_SERVER:
               dao=new PpoMgmtPpoNumberViewDaoSqlServer();
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    /**
     * Like getPpoConsoleViewDao, it hands the user to the dialect constructor, so one returned DAO
     * serves the single user it was built with.
     */
    public static PpoHeaderSecurityViewDao getPpoHeaderSecurityViewDao(User user)
      {
        PpoHeaderSecurityViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoHeaderSecurityViewDaoOracle(user);
               break;

             case SQL_SERVER:
               dao=new PpoHeaderSecurityViewDaoSqlServer(user);
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }

    /**
     * Uses the same user-bound construction as the header variant. A null return here, as in every
     * getter, means initialize has not run.
     */
    public static PpoDetailSecurityViewDao getPpoDetailSecurityViewDao(User user)
      {
        PpoDetailSecurityViewDaoImpl dao;
        switch(type)
          {
             case ORACLE:
               dao=new PpoDetailSecurityViewDaoOracle(user);
               break;

             case SQL_SERVER:
               dao=new PpoDetailSecurityViewDaoSqlServer(user);
               break;

             default:
               return null;
          }
        dao.setUtility(utility);
        return dao;
      }


  }
