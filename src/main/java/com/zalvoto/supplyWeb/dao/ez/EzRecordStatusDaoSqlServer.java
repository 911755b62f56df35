package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server variant of the EZ_RECORD_STATUS data access object: the caller supplies the key, and
 * duplicates are recognised either by error 2601 or by a trigger-raised 50000.
 */
public class EzRecordStatusDaoSqlServer extends EzRecordStatusDaoImpl {

  /**
   * update the EzRecordStatusBean referenced by value to the data source. If no
   * record is updated, false is returned.
   *
   * @param value Object representing EzRecordStatusBean in data source.
   * @param user security token representing the use executing the transaction.
   * @param con database connection the update is run against.
   * @return true is update resulted in saving one record in the datasource.
   * @exception ItemAlreadyExistsException update violates a unique constraint.
   */
  public boolean store(EzRecordStatusBean value, User user, Connection con)
  throws StaleDataError, ItemAlreadyExistsException {

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      // Exactly one changed row is success; zero rows returns false without firing the post-update
      // event.
      if (stmt.executeUpdate(sql.toString()) == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      // Duplicates can come either from a unique index (2601) or from a trigger raising a user
      // error (50000); both are reported as ItemAlreadyExistsException.
      if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Same statement as the Oracle variant: two text columns set, row chosen by EZ_RECORD_STATUS_ID.
   */
  protected String buildUpdateSql(EzRecordStatusBean value, User user) {

    StringBuffer sql = new StringBuffer("update EZ_RECORD_STATUS set ");
    sql.append("STATUS_SN="); sql.append(utility.formatSQLText(value.getStatusSn(),false));
    sql.append(",");
    sql.append("STATUS_NM_TCD="); sql.append(utility.formatSQLText(value.getStatusNmTcd(),false));

    sql.append(" where ");
    sql.append("EZ_RECORD_STATUS_ID="); sql.append(value.getEzRecordStatusId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  protected void executeBatch(Connection con, Statement stmt)
  throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    } catch (BatchUpdateException e){
      int[] processed = e.getUpdateCounts();
      // When the driver stops at the error, the update-count array length is the index of the failing
      // entry; when it continues, the failing entry is marked EXECUTE_FAILED.
      int failed = processed.length;
      for (int i = 0; i < processed.length; i++) {
        if (processed[i] == Statement.EXECUTE_FAILED) {
          failed = i;
          break;
        }
      }
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failed));

      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_RECORD_STATUS: " + e.getMessage());
      // Unlike the Oracle variant, every batch failure, including duplicates, becomes system error
      // 1000 rather than ItemAlreadyExistsException.
      throw new SupplyWebSystemError(1000, e);
    }
  }

  /**
   * store the EzRecordStatusBean referenced by value in the data source. If the
   * EzRecordStatusBean does exist in the data source, an ItemAlreadyExistsException is
   * thrown.
   *
   * @param value EzRecordStatusBean data record to store in data source.
   * @param user security token representing the use executing the transaction.
   * @param con database connection the update is run against.
   * @return always -1; the inserted key is not read back.
   * @exception ItemAlreadyExistsException Item already exists.
   */
  public long create(EzRecordStatusBean value, User user, Connection con)
  throws ItemAlreadyExistsException {

    // Never reassigned, so create always returns -1; callers must take the id from the bean they
    // supplied.
    long lRc = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());

      // The post-create event receives the bean unchanged, because no generated key is read back
      // here.
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
          sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }

  /**
   * SQL Server reports a duplicate key in a unique index with error 2601.
   */
  protected int getUniqueConstraintViolationCode() {
    return 2601;
  }

  /**
   * error code raised by a trigger reporting a duplicate entry.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    // 50000 is the error number SQL Server gives user-defined RAISERROR messages, so any trigger
    // error of that kind is treated as a duplicate.
    return 50000;
  }

  protected String buildInsertSql(EzRecordStatusBean value, User user) {
    StringBuffer sql = new StringBuffer("insert into EZ_RECORD_STATUS (EZ_RECORD_STATUS_ID,STATUS_SN,STATUS_NM_TCD) values (");
    // The id comes from the bean instead of a sequence, so it must be set before create is called.
    sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
    sql.append(utility.formatSQLText(value.getStatusSn(),false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusNmTcd(),false)); sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  protected String buildInsertChildOfSql(EzRecordStatusBean value, User user) {
    StringBuffer sql = new StringBuffer("insert into EZ_RECORD_STATUS (EZ_RECORD_STATUS_ID,STATUS_SN,STATUS_NM_TCD) values (");
    sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
    sql.append(utility.formatSQLText(value.getStatusSn(),false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusNmTcd(),false)); sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }
  /**
   * Blank lock clause: the select adds no row-locking hint on this database.
   */
  public String getLockStrategy(){
    return "  ";
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select EZ_RECORD_STATUS_ID,STATUS_SN,STATUS_NM_TCD");
    sfrom.append(" from EZ_RECORD_STATUS");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Leading and trailing spaces keep the table name separated from both the from keyword and any
    // appended clause.
    return sfrom.append(" EZ_RECORD_STATUS ");
  }
}
