package com.zalvoto.supplyWeb.dao.gw;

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

/**
 * Database-specific (SQLSERVER) methods for Data Access Object (GwScheduleTimeDaoSqlServer).
 * <p>
 * The following is a subset of the general errors:
 * <ol>
 * <li><em>SystemError (1000)</em> - A SQLException was thrown while
 * executing the operation.
 * </li>
 * </ol>
*/
public class GwScheduleTimeDaoSqlServer extends GwScheduleTimeDaoImpl
{
  /**
    * Stores the provided GwScheduleTimeBean to the database. The update user
    * and update time stamp of <em>value</em> are set before the update.
    *
    * @param value The GwScheduleTimeBean to be persisted.
    * @param user The user responsible for the database DML.
    * @param con The Connection to be used
    * @return True if exactly one row was updated; false otherwise.
    * @throws ItemAlreadyExistsException If the update violates a unique
    * constraint or a trigger raises an error.
    * @throws SupplyWebSystemError If any other SQL error occurs.
  */
  public boolean store(GwScheduleTimeBean value, User user, Connection con) throws
      StaleDataError, ItemAlreadyExistsException
  {
    // The buffer is declared outside the try so the catch block can log the SQL that was built.
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      // The pre-update event fires before the SQL is built, so changes that listeners make to the
      // bean reach the statement.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      // Success means exactly one row; zero or several rows return false and skip the post-update
      // event.
      if (stmt.executeUpdate(sql.toString()) == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      else
      {
        return false;
      }
    }
    catch (SQLException e)
    {
      // Both a duplicate-key error and a user RAISERROR code (50000, raised by a trigger) become
      // ItemAlreadyExistsException. This means any trigger error with that code is reported as a
      // duplicate.
      if ( (getUniqueConstraintViolationCode() == e.getErrorCode())
          ||
          (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )
        throw new ItemAlreadyExistsException();
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").
                    append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }




 /**
  * This stamps the bean with the current user and time before the statement runs, so the bean is
  * changed even if the update fails.
  */
 protected String buildUpdateSql(GwScheduleTimeBean value, User user)
  {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update GW_SCHEDULE_TIME set ");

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

    sql.append("DOW_NO=");
    sql.append(utility.formatSQLText(value.getDowNo(), false));
    sql.append(",");

    sql.append("HOUR_NO=");
    sql.append(utility.formatSQLText(value.getHourNo(), false));
    sql.append(",");

    sql.append("MIN_NO=");
    sql.append(utility.formatSQLText(value.getMinNo(), false));

    sql.append(" where ");

    sql.append("GW_SCHEDULE_TIME_ID=");
    // The id is appended without formatting, so the where clause relies on the id's string form.
    sql.append(value.getGwScheduleTimeId());

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  /**
   * Executes the batch, logging the statement on which it failed.
   * @param con
   * @param stmt
   * @throws ItemAlreadyExistsException
   * @throws SQLException
   */
  protected void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException
  {
    try
    {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,
                    new StringBuffer().append("Batch Execute processed ").append(size.
          length).append(" statements").toString());
      return;
    }
    catch (BatchUpdateException e)
    {
      // The failing statement is indexed by the number of update counts returned, which assumes
      // the batch stops at the first failure.
      int [] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR,
                    new StringBuffer().append("batch failed on statement: ").
                    append(_alBatchSqlStrings.get(processed.length)).toString());
      // Unlike the Oracle version, there is no duplicate-key check here; every batch failure
      // becomes system error 1000.
      Debug.println(Debug.ERROR,new StringBuffer().append("BatchUpdateException while running batch on GW_SCHEDULE_TIME: ").
                     append(e.getMessage()).toString());
      throw new SupplyWebSystemError(1000,e);
    }
  }

  /**
    * Creates the provided GwScheduleTimeBean in the database.
    * <p>
    * The generated primary key is not read back; the returned value is
    * always -1.
    * <p>
    * @param value The GwScheduleTimeBean to be persisted.
    * @param user The user responsible for the database DML.
    * @param con The Connection to be used
    * @return long Always -1.
    * @throws ItemAlreadyExistsException If the insert violates a unique
    * constraint or a trigger raises an error.
    * @throws SupplyWebSystemError If any other SQL error occurs.
  */
  public long create(GwScheduleTimeBean value, User user, Connection con) throws
      ItemAlreadyExistsException
  {
    // Nothing reads the generated key back, so the method returns -1 and the bean's pk is left
    // unchanged.
    long lRc = -1L;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());

      // Listeners on the post-create event get a bean without its generated key.
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e)
    {
      // The error codes are handled the same way as in store, so trigger errors with code 50000
      // also count as duplicates.
      if ( (getUniqueConstraintViolationCode() == e.getErrorCode())
          ||
          (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )
        throw new ItemAlreadyExistsException(122);
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").
                    append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return lRc;
  }

  /**
   * SQLServer error code for uniquness constraint violation.
   * @return The unique key constraint violation error code.
   */
  protected int getUniqueConstraintViolationCode()
  {
    // 2601 is the duplicate-key error code that SQL Server reports for unique indexes.
    return 2601;
  }
  /**
   * SQLServer error code returned when a RAISERROR statement is invoked
   * internally, treated as a uniquness constraint violation.
   * @return The unique key constraint violation error code.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger()
  {
    return 50000;
  }
 /**
    * Creates the insert statement for insertion of the provided GwScheduleTimeBean into the database.
    * @param value The GwScheduleTimeBean to be saved.
    * @param user The user responsible for the database DML.
    * @return sql The insert SQL to be executed.
  */
  protected String buildInsertSql(GwScheduleTimeBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql =
        new StringBuffer(
            "insert into GW_SCHEDULE_TIME (GW_SCHEDULE_TIME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOW_NO,HOUR_NO,MIN_NO) values (");
      // No comma is appended after the id, so formatSQLText with true has to supply the separator;
      // otherwise the id and the user id would run together.
      sql.append(utility.formatSQLText(value.getGwScheduleTimeId(),true));
      
      // The user ids come directly from the user, matching the bean fields set above.
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getCreateTs(), false));
      sql.append(",");
      
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getDowNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getHourNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getMinNo(), false));
      
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }
 
 /**
    * Creates the insert statement for insertion of the provided GwScheduleTimeBean into the database.
    * @param value The GwScheduleTimeBean to be saved.
    * @param user The user responsible for the database DML.
    * @return sql The insert SQL to be executed.
  */
 protected String buildInsertChildOfSql(GwScheduleTimeBean value, User user) {
    // The body is the same as buildInsertSql, so column changes must be made in both.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = 
        new StringBuffer(
            "insert into GW_SCHEDULE_TIME (GW_SCHEDULE_TIME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOW_NO,HOUR_NO,MIN_NO) values (");
      // As in buildInsertSql, the separator after the id depends on formatSQLText with true.
      sql.append(utility.formatSQLText(value.getGwScheduleTimeId(),true));
      
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getCreateTs(), false));
      sql.append(",");
      
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getDowNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getHourNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getMinNo(), false));
      
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }








  /**
   * SQLServer specific lock strategy: no lock hint is used.
   * @return The lock strategy appended to select statements.
   */
  public String getLockStrategy()
  {
    // Whitespace keeps the table name separated from any filter text that follows.
    return "  ";
  } 
  
  /**
   * SQLServer specific 'count *' staement construction.
   * @return String The count * SQL
   */ 
  protected StringBuffer selectCount()
  {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The spaces on both sides keep the table name apart from the prefix and from any appended
    // filters.
    return sfrom.append(" GW_SCHEDULE_TIME ");
  }

  /**
   * SQLServer specific select statement construction.
   * @return String The base statement for a seelct operation. minus filters.
   */
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select GW_SCHEDULE_TIME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOW_NO,HOUR_NO,MIN_NO");
    sfrom.append(" from GW_SCHEDULE_TIME");
    // This calls this class's getLockStrategy, which adds only whitespace.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

}
