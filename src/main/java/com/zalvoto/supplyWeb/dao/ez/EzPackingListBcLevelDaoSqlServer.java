/*
 * SQL Server implementation of the same DAO, following the Oracle flow of pre event, SQL text
 * built by concatenation, a fresh Statement, post event, and closing in finally. The key is not
 * drawn from a sequence: the insert takes the id from the bean itself, and create reads nothing
 * back after inserting. In store and create, both error 2601 and error 50000 are treated as a
 * duplicate. Batch failures, duplicates included, all become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * EzPackingListBcLevel MSSQL Implementation
 */
public class EzPackingListBcLevelDaoSqlServer
    extends EzPackingListBcLevelDaoImpl {

  /**
   * Returns true only when exactly one row is updated. A missing id gives zero rows, returns
   * false, and fires no post-update event.
   */
  public boolean store(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u, Connection con) throws StaleDataError, ItemAlreadyExistsException {

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      DaoEventRegistrar.firePreUpdateEvent(value, u, con);
      sql.append(buildUpdateSql(value, u));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      if (stmt.executeUpdate(sql.toString()) == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, u, con);
        return true;
      }
      else {
        return false;
      }
    }
    catch (java.sql.SQLException se) {
      // 2601 is SQL Server's duplicate key error for a unique index. 50000 is the number SQL
      // Server gives a RAISERROR with an ad hoc message, so such an error counts as a duplicate
      // too.
      if (getUniqueConstraintViolationCode() == se.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode())
        throw new ItemAlreadyExistsException();
      else {
        Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, se);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Stamps the update user and date onto the bean before building the text, and writes the bean's
   * create fields back unchanged, as the Oracle version does.
   */
  protected String buildUpdateSql(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u ) {
    // set the update user id and time stamp
    value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update EZ_PACKING_LIST_BC_LEVEL set ");
    sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(",");
    sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
    sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); sql.append(",");
    sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
    sql.append("PACKING_LIST_BC_LEVEL_NM_TCD="); sql.append(utility.formatSQLText(value.getPackingListBcLevelNmTcd(), false)); sql.append(",");
    sql.append("PACKING_LIST_BC_LEVEL_SN="); sql.append(utility.formatSQLText(value.getPackingListBcLevelSn(), false));
    // The row is chosen by primary key, with the id appended as it is.
    sql.append(" where "); sql.append("EZ_PACKING_LIST_BC_LEVEL_ID="); sql.append(value.getEzPackingListBcLevelId()); 
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Runs the batch; on failure logs the statement that failed and
   * rethrows as a system error.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
  {
	  // This version has no duplicate-key branch, so a unique violation inside a batch reaches the
	  // caller as SupplyWebSystemError 1000.
	  try
	  {
		  int processed[] = stmt.executeBatch();
		  Debug.println(Debug.INFO, "Batch Execute processed "+processed.length+" statements");
	  }
	  catch (BatchUpdateException bex)
	  {
		  // When the driver stops at the first failure, the number of update counts equals the
		  // index of the failing entry in the inherited batch string list. For example, two counts
		  // point at index 2.
		  int[] processed = bex.getUpdateCounts();
		  Debug.println(Debug.ERROR, "batch failed on statement: "+(String)_alBatchSqlStrings.get(processed.length));
		  Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_PACKING_LIST_BC_LEVEL: " + bex.getMessage());
		  throw new SupplyWebSystemError(1000, bex);
	  }
  }

  /**
   * Fires the pre-create event, runs the insert built from the bean, then fires the post-create
   * event. No generated key is queried, and this method does not set the bean's pk.
   */
  public long create(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, u, con);
      sql.append(buildInsertSql(value, u));
      stmt.executeUpdate(sql.toString());
      DaoEventRegistrar.firePostCreateEvent(value, u, con);
    }
    catch (java.sql.SQLException se) {
      // a unique key violation or the trigger's error code both mean a duplicate
      if (getUniqueConstraintViolationCode() == se.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode())
        throw new ItemAlreadyExistsException(122);
      else {
        Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, se);
      }
    }
    finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return lRc;
  }


  /**
   * SQL Server error 2601 reports a duplicate key row in a unique index.
   */
  protected int getUniqueConstraintViolationCode() {
    return 2601;
  }

  /**
   * 50000 is the error number SQL Server assigns to a RAISERROR issued with a message string
   * instead of a message id.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
      return 50000;
    }

  /**
   * Unlike the Oracle version, the key column is filled from the bean's own id, formatted with the
   * true flag while every other column uses false, rather than from a sequence.
   */
  protected String buildInsertSql(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u ) {
    StringBuffer sql = new StringBuffer();

    // set the create user id & ts and update user id & ts
    value.setCreateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    sql.append("insert into EZ_PACKING_LIST_BC_LEVEL ");
    sql.append("(EZ_PACKING_LIST_BC_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PACKING_LIST_BC_LEVEL_NM_TCD,PACKING_LIST_BC_LEVEL_SN) values (");
    sql.append(utility.formatSQLText(value.getEzPackingListBcLevelId(), true));
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelNmTcd(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelSn(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Produces the same text as buildInsertSql, with the id taken from the bean and the audit fields
   * stamped the same way.
   */
  protected String buildInsertChildOfSql(EzPackingListBcLevelBean value, com.zalvoto.supplyWeb.account.User u ) {
    StringBuffer sql = new StringBuffer();

    // set the create user id & ts and update user id & ts
    value.setCreateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(u.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    sql.append("insert into EZ_PACKING_LIST_BC_LEVEL ");
    sql.append("(EZ_PACKING_LIST_BC_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PACKING_LIST_BC_LEVEL_NM_TCD,PACKING_LIST_BC_LEVEL_SN) values (");
    sql.append(utility.formatSQLText(value.getEzPackingListBcLevelId(), true));
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
    sql.append(u.getEzUserContactBean().getPk()); sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelNmTcd(), false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getPackingListBcLevelSn(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }


  /**
   * Overrides the inherited lock strategy; selectFrom appends this text directly after the table
   * name.
   */
  public String getLockStrategy() {
        // no lock hint, just the two spaces around the table name
        return "  ";
      }


    /**
     * Returns a mutable buffer, so anything appended continues the statement after the lock
     * strategy text.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_PACKING_LIST_BC_LEVEL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PACKING_LIST_BC_LEVEL_NM_TCD,PACKING_LIST_BC_LEVEL_SN");
        sfrom.append(" from EZ_PACKING_LIST_BC_LEVEL");
        sfrom.append(getLockStrategy());
        return sfrom;
      }


    /**
     * Select Count
     */
      protected StringBuffer selectCount() {
          // count('1') counts all rows because the literal is never null, and the spaces on both
          // sides of the table name keep appended clauses separate.
          StringBuffer sfrom = new StringBuffer("select count('1') from ");
          sfrom.append(" EZ_PACKING_LIST_BC_LEVEL ");
          return sfrom;
        }

}
