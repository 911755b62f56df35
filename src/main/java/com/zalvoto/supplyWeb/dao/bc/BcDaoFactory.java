/*
 * Hands out database-specific data access objects for the label tables. It chooses between Oracle
 * and SQL Server variants from one setting made at startup. initialize stores a dialect code and a
 * matching DaoUtility in static fields. Every getter switches on that code, builds a fresh
 * implementation and injects the shared utility before returning it. Getters called before
 * initialize return null, and calling initialize again changes later getters but not objects
 * already handed out.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class BcDaoFactory
{
  /**
   * Dialect codes held in type. An unset static int is zero, which matches neither code, so every
   * getter takes its default branch until initialize runs.
   */
  private static final int ORACLE = 1;
  private static final int SQL_SERVER = 2;
  /**
   * One utility instance is passed by reference to every DAO built after the last initialize call.
   */
  private static DaoUtility utility;
  private static int type;

  // Must be called before any getter; selects the Oracle or SQL Server
  // implementations based on the JDBC driver name.
  public static void initialize(String jdbcDriver)
  {
    // The check is a case-sensitive substring match. A name such as oracle.jdbc.OracleDriver
    // selects Oracle, while any other name, including one spelled only in capitals, selects SQL
    // Server. A null name throws NullPointerException here.
    if (jdbcDriver.indexOf("oracle") > -1)
    {
      type = ORACLE;
      utility = new DaoUtilityOracle();
    }
    else
    {
      type = SQL_SERVER;
      utility = new DaoUtilitySqlServer();
    }
  }

  public static BcLayoutDefinitionDao getBcLayoutDefinitionDao()
  {
    // The variable is typed as the common implementation base so that setUtility can be called on
    // whichever variant was built. Every getter below follows this same pattern.
    BcLayoutDefinitionDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLayoutDefinitionDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcLayoutDefinitionDaoSqlServer();
        break;
      // Reached only before initialize has run, because initialize always sets one of the two
      // codes.
      default:
        return null;
    } // end switch
    // Each call returns a new instance wired to the utility current at that moment.
    dao.setUtility(utility);
    return dao;
  }

  public static BcLabelStandardDao getBcLabelStandardDao()
  {
    BcLabelStandardDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLabelStandardDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcLabelStandardDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcBuyerLabelPrefDao getBcBuyerLabelPrefDao()
  {
    BcBuyerLabelPrefDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcBuyerLabelPrefDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcBuyerLabelPrefDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcSuppTmpltLayoutXrefDao getBcSuppTmpltLayoutXrefDao()
  {
    BcSuppTmpltLayoutXrefDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcSuppTmpltLayoutXrefDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcSuppTmpltLayoutXrefDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcLabelTypeDao getBcLabelTypeDao()
  {
    BcLabelTypeDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLabelTypeDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcLabelTypeDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcLabelDataDao getBcLabelDataDao()
  {
    BcLabelDataDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLabelDataDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcLabelDataDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcControlDao getBcControlDao()
  {
    BcControlDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcControlDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcControlDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcLabelUsageDefinitionDao getBcLabelUsageDefinitionDao()
  {
    BcLabelUsageDefinitionDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLabelUsageDefinitionDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcLabelUsageDefinitionDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcContSpecLabelDao getBcContSpecLabelDao()
  {
    BcContSpecLabelDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcContSpecLabelDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcContSpecLabelDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  /**
   * The user goes into the constructor of whichever variant is built, so the returned object is
   * bound to that user from the start.
   */
  public static BcLabelDataSecurityViewDao getBcLabelDataSecurityViewDao(User user)
  {
    BcLabelDataSecurityViewDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLabelDataSecurityViewDaoOracle(user);
        break;
      case SQL_SERVER:
        dao = new BcLabelDataSecurityViewDaoSqlServer(user);
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }
  public static BcBuyerLabelPrefViewDao getBcBuyerLabelPrefViewDao()
  {
    BcBuyerLabelPrefViewDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcBuyerLabelPrefViewDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcBuyerLabelPrefViewDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  /**
   * Like the security view getter, this takes the user at construction, unlike the getters without
   * a parameter.
   */
  public static BcLabelDataViewDao getBcLabelDataViewDao(User user)
  {
    BcLabelDataViewDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLabelDataViewDaoOracle(user);
        break;
      case SQL_SERVER:
        dao = new BcLabelDataViewDaoSqlServer(user);
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcLabelUsageDefViewDao getBcLabelUsageDefViewDao()
  {
    BcLabelUsageDefViewDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcLabelUsageDefViewDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcLabelUsageDefViewDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcTemplateLayoutXrefViewDao getBcTemplateLayoutXrefViewDao()
  {
    BcTemplateLayoutXrefViewDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcTemplateLayoutXrefViewDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcTemplateLayoutXrefViewDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }

  public static BcContSpecLabelViewDao getBcContSpecLabelViewDao()
  {
    BcContSpecLabelViewDaoImpl dao = null;
    switch (type)
    {
      case ORACLE:
        dao = new BcContSpecLabelViewDaoOracle();
        break;
      case SQL_SERVER:
        dao = new BcContSpecLabelViewDaoSqlServer();
        break;
      default:
        return null;
    } // end switch
    dao.setUtility(utility);
    return dao;
  }


}
