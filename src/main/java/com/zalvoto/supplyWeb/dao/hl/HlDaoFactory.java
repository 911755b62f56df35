package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**
 * Factory for specific Dao objects. Determines the database type and 
 * uses it's knowledge of the type to decide what class to actually
 * instantiate.
 * Standard Factory template.
 *
 * DaoUtility is quite useful, but not necessary for basic functions.
 * It can be considered a "utility" class that has methods that are
 * common across multiple database flavours. Based on the interface defined
 * by DaoUtility, the methods implemented may be different. This allows
 * the Dao interface/implementation to be database portable.
 *
 * The pattern for interface and implementation is:
 *
 *                 Dao
 *                 /   \
 *              DaoImpl
 *             /       \
 *   DaoOracle          DaoSqlServer
 *
 */

public class HlDaoFactory {

  /**
   * Values of type; any other value, including the default 0 before initialize runs, makes every
   * getter return null.
   */
  private static final int ORACLE = 1;
  private static final int SQL_SERVER = 2;
  /**
   * Shared by every caller in the JVM; initialize overwrites it, and it changes which subclass
   * every later getter builds.
   */
  private static int type;
  /**
   * The one DaoUtility handed to every DAO the getters build, so all of them share its
   * database-specific behaviour.
   */
  private static DaoUtility utility;

  /**
   * Finds the first occurence of oracle in the jdbc driver string.
   * If no oracle, then initialize for sqlserver.
   * @param      jdbcDriver  The jdbc driver class string
   * @see #type
   * @see #utility
   */
  public static void initialize( String jdbcDriver ) {
    // The match is case-sensitive, so a driver string holding only "Oracle" or "ORACLE" falls
    // through to SQL Server. A null driver string throws NullPointerException before any state
    // changes.
    if ( jdbcDriver.indexOf( "oracle" ) > -1 ) {
      type = ORACLE;
      utility = new DaoUtilityOracle();
    }
    else { //assume sqlserver
      type = SQL_SERVER;
      utility = new DaoUtilitySqlServer();
    }
  } /*from initialize */


  /**
   * Builds a new DAO on every call with no caching, so callers may keep or drop instances freely.
   * Returns null until initialize has run.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlMenuDao getHlMenuDao() {
    // Declared as the Impl type rather than the interface so that setUtility, which the interface
    // lacks, can be called below.
    com.zalvoto.supplyWeb.dao.hl.HlMenuDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlMenuDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlMenuDaoSqlServer();
        break;
      // Reached only while type is still 0, that is before initialize; callers get null, not an
      // exception.
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    // Must run before the DAO is used, since its SQL formatting and statement closing go through
    // this utility.
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao: new instance per call, null before initialize, shared utility
   * set before return.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlTopicDao getHlTopicDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTopicDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao; returns null if initialize has not run.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlRelatedTopicDao getHlRelatedTopicDao() {
    com.zalvoto.supplyWeb.dao.hl.HlRelatedTopicDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlRelatedTopicDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlRelatedTopicDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao; returns null if initialize has not run.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlTopicTaskDao getHlTopicTaskDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTopicTaskDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTaskDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTaskDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao; returns null if initialize has not run.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlTaskDao getHlTaskDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTaskDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTaskDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTaskDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao; returns null if initialize has not run.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionDao getHlTaskInstructionDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao. For Oracle this yields HlInstructionDaoOracle, which builds its
   * SQL with the utility set here.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlInstructionDao getHlInstructionDao() {
    com.zalvoto.supplyWeb.dao.hl.HlInstructionDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlInstructionDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlInstructionDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao; returns null if initialize has not run.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlStepDao getHlStepDao() {
    com.zalvoto.supplyWeb.dao.hl.HlStepDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * Same pattern as getHlMenuDao; returns null if initialize has not run.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlScreenDao getHlScreenDao() {
    com.zalvoto.supplyWeb.dao.hl.HlScreenDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlScreenDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlScreenDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlScreenTableDao getHlScreenTableDao() {
    com.zalvoto.supplyWeb.dao.hl.HlScreenTableDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlScreenTableDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlScreenTableDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTableDao getHlTableDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTableDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTableDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTableDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTableTermDao getHlTableTermDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTableTermDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTableTermDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTableTermDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTermDao getHlTermDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTermDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTermDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTermDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlStepTermDao getHlStepTermDao() {
    com.zalvoto.supplyWeb.dao.hl.HlStepTermDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepTermDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepTermDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlStepScreenDao getHlStepScreenDao() {
    com.zalvoto.supplyWeb.dao.hl.HlStepScreenDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepScreenDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepScreenDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTopicScreenDao getHlTopicScreenDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTopicScreenDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicScreenDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicScreenDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTopicTermDao getHlTopicTermDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTopicTermDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTermDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTermDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTextDao getHlTextDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTextDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTextDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTextDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlInstructionStepDao getHlInstructionStepDao() {
    com.zalvoto.supplyWeb.dao.hl.HlInstructionStepDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlInstructionStepDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlInstructionStepDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  /**
   * The View DAOs follow the same pattern as the table DAOs above; each returns null before
   * initialize.
   */
  public static com.zalvoto.supplyWeb.dao.hl.HlTopicTermViewDao getHlTopicTermViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTopicTermViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTermViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTermViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionViewDao getHlTaskInstructionViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTaskInstructionViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlScreenTableViewDao getHlScreenTableViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlScreenTableViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlScreenTableViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlScreenTableViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTableTermViewDao getHlTableTermViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTableTermViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTableTermViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTableTermViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlStepScreenViewDao getHlStepScreenViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlStepScreenViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepScreenViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepScreenViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlStepTermViewDao getHlStepTermViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlStepTermViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepTermViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlStepTermViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlTopicTaskViewDao getHlTopicTaskViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlTopicTaskViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTaskViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlTopicTaskViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }


  public static com.zalvoto.supplyWeb.dao.hl.HlInstructionStepViewDao getHlInstructionStepViewDao() {
    com.zalvoto.supplyWeb.dao.hl.HlInstructionStepViewDaoImpl oDao = null;
    switch ( type ) {
      case ORACLE:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlInstructionStepViewDaoOracle();
        break;
      case SQL_SERVER:
        oDao = new com.zalvoto.supplyWeb.dao.hl.HlInstructionStepViewDaoSqlServer();
        break;
      default:
        //this should not happen, utility not initialized
        return null;
    } /*from switch*/
    oDao.setUtility( utility );
    return oDao;
  }

} /*from class HlDaoFactory. */
