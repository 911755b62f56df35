/*
 * SQL Server version of the weight type DAO, built like the Oracle one: literal SQL strings run on
 * a plain Statement over the caller's Connection, with DaoEventRegistrar pre and post events
 * around store and create. Unlike the Oracle version, the insert takes the key value from the bean
 * rather than from a sequence, and create reads no key back. Error codes 2601 and 50000 both count
 * as duplicates and become ItemAlreadyExistsException; other SQL errors are logged and rethrown as
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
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

public class EzWeightTypeDaoSqlServer extends EzWeightTypeDaoImpl {

  /**
   * Returns true only when exactly one row is updated; zero rows give false, and no post-update
   * event fires.
   */
  public boolean store(EzWeightTypeBean value, User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try {
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);

      sql.append(buildUpdateSql(value, user));

      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();

      if (stmt.executeUpdate(sql.toString()) == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }

    }
    catch (SQLException e) {
      // Either code 2601, SQL Server's duplicate key error, or 50000 is treated as a duplicate,
      // here and in create.
      if ((this.getUniqueConstraintViolationCode() == e.getErrorCode()) || 
       (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )
      {
       throw new ItemAlreadyExistsException();
      }
     Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Stamps the bean's update user and time before formatting. All non-key columns are rewritten
   * from the bean, and the row is matched on EZ_WEIGHT_TYPE_ID.
   */
  protected String buildUpdateSql(EzWeightTypeBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs((EzDate.getCurrentDate()));

    StringBuffer sql = new StringBuffer("update EZ_WEIGHT_TYPE set ");

    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId(), false));
    sql.append(",");
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
    sql.append(",");
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append("WEIGHT_SN=");
    sql.append(utility.formatSQLText(value.getWeightSn(), false));
    sql.append(",");
    sql.append("WEIGHT_NM_TCD=");
    sql.append(utility.formatSQLText(value.getWeightNmTcd(), false));
    sql.append(" where ");

    sql.append("EZ_WEIGHT_TYPE_ID=");
    sql.append(value.getEzWeightTypeId());
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * The length of the update counts is used as the index of the failing statement in
   * _alBatchSqlStrings for the log. Unlike the Oracle version, no batch error is mapped to
   * ItemAlreadyExistsException: every BatchUpdateException becomes SupplyWebSystemError 1000, and
   * other SQLExceptions reach the caller.
   */
  protected void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException {
  
    try
    {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    }
    catch (BatchUpdateException e)
    {
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR,"batch failed on statement: " +  _alBatchSqlStrings.get(processed.length));
      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_WEIGHT_TYPE: "  + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
  }
  
  
  /**
   * lRc is never assigned here, so a successful insert returns -1 and the bean's pk is left as it
   * was.
   */
  public long create(EzWeightTypeBean value, User user, Connection con)
      throws ItemAlreadyExistsException {
    long lRc = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();

      // The pre-create event fires before buildInsertSql stamps the audit fields, so listeners see
      // the bean as passed in.
      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e) {
      if ((this.getUniqueConstraintViolationCode() == e.getErrorCode()) || 
       (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )
      {
       throw new ItemAlreadyExistsException(122);
      }
     Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }

  protected int getUniqueConstraintViolationCode()
  {
    return 2601;
  }
  
  /**
   * A second error number, checked alongside getUniqueConstraintViolationCode by store and create.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    return 50000;
  }

  /**
   * The key column takes the bean's EzWeightTypeId, formatted with the true flag, instead of a
   * sequence value. Both user columns take the current user's contact pk directly, and the bean's
   * four audit fields are stamped first.
   */
  protected String buildInsertSql(EzWeightTypeBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EZ_WEIGHT_TYPE (EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_SN,WEIGHT_NM_TCD) " +
     "values (" + utility.formatSQLText(value.getEzWeightTypeId(),true) + "" + user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getCreateTs(), false) + "," +
     ""+ user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getUpdateTs(), false) + "," +
      utility.formatSQLText(value.getWeightSn(), false) + "," +
      utility.formatSQLText(value.getWeightNmTcd(), false) +
      ")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Builds the same insert as buildInsertSql.
   */
  protected String buildInsertChildOfSql(EzWeightTypeBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EZ_WEIGHT_TYPE (EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_SN,WEIGHT_NM_TCD) " +
     "values (" + utility.formatSQLText(value.getEzWeightTypeId(),true) + "" + user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getCreateTs(), false) + "," +
     ""+ user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getUpdateTs(), false) + "," +
      utility.formatSQLText(value.getWeightSn(), false) + "," +
      utility.formatSQLText(value.getWeightNmTcd(), false) +
      ")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

/**
 * Returning only spaces means selectFrom adds no locking clause after the table name.
 */
public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom() {

    StringBuffer sfrom = new StringBuffer("select EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_SN,WEIGHT_NM_TCD");

    sfrom.append(" from EZ_WEIGHT_TYPE");
    sfrom.append(getLockStrategy());
    return (sfrom);
  }

  /**
   * Spaces on both sides of the table name let a where clause follow directly.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");

    return (sfrom.append(" EZ_WEIGHT_TYPE "));
  }
}
