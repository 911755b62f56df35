package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Oracle variant of the EZ_RECORD_STATUS data access object: keys come from the
 * EZ_RECORD_STATUS_SEQ sequence and duplicates are recognised by Oracle error code 1.
 */
public class EzRecordStatusDaoOracle extends EzRecordStatusDaoImpl {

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
      // The pre-update event fires before the SQL is even built, so listeners run even when the
      // update later matches no row or fails.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      // The post-update event fires only when exactly one row changed; zero rows, such as an
      // unknown id, returns false without firing it.
      if (stmt.executeUpdate(sql.toString()) == 1) {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      // A unique-key violation is reported as ItemAlreadyExistsException; every other SQL failure
      // is logged with the statement text and wrapped as system error 1000.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Builds the update by string concatenation; only the two text columns are set, and the row is
   * chosen by EZ_RECORD_STATUS_ID alone, with no version or timestamp check.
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
  /**
   * Runs the queued batch; a duplicate-key failure becomes ItemAlreadyExistsException(122) and any
   * other batch failure becomes system error 1000.
   */
  protected void executeBatch(Connection con, Statement stmt)
  throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    } catch (BatchUpdateException e){
      int[] processed = e.getUpdateCounts();
      // The update-count array holds one entry per statement completed before the failure, so its
      // length is the index of the failing statement; for example, counts of length 2 point at the
      // third queued SQL string.
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

      // The duplicate is detected by searching the message for the Oracle unique-constraint code
      // rather than by the numeric error code used elsewhere.
      if (e.getMessage().indexOf("ORA-00001") > -1) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_RECORD_STATUS: " + e.getMessage());
        throw new SupplyWebSystemError(1000, e);
      }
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
   * @return the primary key of the Object inserted.
   * @exception ItemAlreadyExistsException Item already exists.
   */
  public long create(EzRecordStatusBean value, User user, Connection con)
  throws ItemAlreadyExistsException {

    // Stays -1 unless the insert and the key read-back both succeed.
    long lRc = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      // The update count is not checked; a failed insert surfaces only as an SQLException.
      stmt.executeUpdate(sql.toString());

      // read back the key assigned by the sequence
      sql.setLength(0);
      // CURRVAL returns the value this session's NEXTVAL just produced, so the select must run on
      // the same connection, after the insert; run first, it either fails or returns a stale key.
      sql.append("select EZ_RECORD_STATUS_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());

      // The result of next() is ignored; the query is expected to return exactly one row.
      rs.next();
      lRc = utility.getlong(1,rs);
      // The generated key is written back onto the bean before the post-create event, so listeners
      // see the new primary key.
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode()){
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Only the statement is closed; the result set is released along with its statement.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }

  /**
   * Oracle reports a unique-constraint violation with error code 1.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }

  protected String buildInsertSql(EzRecordStatusBean value, User user) {
    // The key column is filled by EZ_RECORD_STATUS_SEQ.NEXTVAL, so any id already on the bean is
    // ignored.
    StringBuffer sql = new StringBuffer("insert into EZ_RECORD_STATUS (EZ_RECORD_STATUS_ID,STATUS_SN,STATUS_NM_TCD) values (");
    sql.append("EZ_RECORD_STATUS_SEQ");
    sql.append(".NEXTVAL,");
    sql.append(utility.formatSQLText(value.getStatusSn(),false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusNmTcd(),false)); sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Produces the same statement as buildInsertSql; a child insert needs no extra columns for this
   * table.
   */
  protected String buildInsertChildOfSql(EzRecordStatusBean value, User user) {
    StringBuffer sql = new StringBuffer("insert into EZ_RECORD_STATUS (EZ_RECORD_STATUS_ID,STATUS_SN,STATUS_NM_TCD) values (");
    sql.append("EZ_RECORD_STATUS_SEQ");
    sql.append(".NEXTVAL,");
    sql.append(utility.formatSQLText(value.getStatusSn(),false)); sql.append(",");
    sql.append(utility.formatSQLText(value.getStatusNmTcd(),false)); sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select EZ_RECORD_STATUS_ID,STATUS_SN,STATUS_NM_TCD");
    sfrom.append(" from EZ_RECORD_STATUS");
    // The lock strategy is appended directly after the table name, so anything added later, such
    // as a where clause, follows it.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    // Counts a constant so that nulls in any column do not affect the count; the trailing space
    // lets a where clause be appended.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("EZ_RECORD_STATUS ");
  }
}
