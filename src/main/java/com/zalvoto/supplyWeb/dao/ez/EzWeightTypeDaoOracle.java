/*
 * Oracle version of the weight type DAO: it builds literal SQL strings for EZ_WEIGHT_TYPE and runs
 * them on a plain Statement over the caller's Connection. Inserts take their key from
 * EZ_WEIGHT_TYPE_SEQ.NEXTVAL, and create reads it back with CURRVAL in the same session and stores
 * it on the bean. store and create fire DaoEventRegistrar pre and post events around the SQL, and
 * the post event fires only after the write succeeds. Error code 1 becomes
 * ItemAlreadyExistsException; other SQL errors are logged and rethrown as SupplyWebSystemError
 * 1000.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class EzWeightTypeDaoOracle extends EzWeightTypeDaoImpl {

  /**
   * Returns true only when the update touches exactly one row; with zero rows it returns false and
   * no post-update event fires. The pre-update event fires before buildUpdateSql stamps the audit
   * fields, so listeners see the bean as passed in.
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
      // Error code 1 is treated as a duplicate; store throws the exception without the 122 code
      // that create passes.
      if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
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
   * Stamps the bean's update user and time before formatting, so the bean itself is changed. Every
   * column except the key is rewritten from the bean, create fields included, and the row is
   * matched on EZ_WEIGHT_TYPE_ID alone.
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
   * The length of the update counts is used as the index of the failing SQL in _alBatchSqlStrings:
   * with 3 counts, entry 3, the fourth statement, is logged. A message containing ORA-00001,
   * Oracle's unique constraint error, becomes ItemAlreadyExistsException(122); other SQLExceptions
   * pass to the caller unchanged.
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
      if (e.getMessage().indexOf("ORA-00001") > -1) 
      {
        throw new ItemAlreadyExistsException(122);
      } 
    
      Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_WEIGHT_TYPE: "  + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
  }
  
  
  /**
   * CURRVAL is read on the same statement right after the insert because it gives this session's
   * last NEXTVAL. The value is set as the bean's pk before the post-create event, so listeners see
   * the key.
   */
  public long create(EzWeightTypeBean value, User user, Connection con)
      throws ItemAlreadyExistsException {
    long lRc = -1;

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());

      sql.setLength(0);
      sql.append("select EZ_WEIGHT_TYPE_SEQ.CURRVAL from DUAL");

      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());

      rs.next();
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);

      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e) {
      if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
       throw new ItemAlreadyExistsException(122);
      }
     Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // Closing the statement also closes the ResultSet opened on it.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }
      protected int getUniqueConstraintViolationCode()
  {
    return 1;
  }
  /**
   * Sets both the create and update audit fields on the bean to the current user and time. The
   * user's contact pk is written straight into both user columns rather than read back from the
   * bean.
   */
  protected String buildInsertSql(EzWeightTypeBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EZ_WEIGHT_TYPE (EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_SN,WEIGHT_NM_TCD) " +
     "values (EZ_WEIGHT_TYPE_SEQ.NEXTVAL," + user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getCreateTs(), false) + "," +
     ""+ user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getUpdateTs(), false) + "," +
      utility.formatSQLText(value.getWeightSn(), false) + "," +
      utility.formatSQLText(value.getWeightNmTcd(), false) +
      ")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Produces the same insert as buildInsertSql.
   */
  protected String buildInsertChildOfSql(EzWeightTypeBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EZ_WEIGHT_TYPE (EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_SN,WEIGHT_NM_TCD) " +
     "values (EZ_WEIGHT_TYPE_SEQ.NEXTVAL," + user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getCreateTs(), false) + "," +
     ""+ user.getEzUserContactBean().getPk() + "," + utility.formatSQLText(value.getUpdateTs(), false) + "," +
      utility.formatSQLText(value.getWeightSn(), false) + "," +
      utility.formatSQLText(value.getWeightNmTcd(), false) +
      ")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Whatever getLockStrategy returns is appended directly after the table name.
   */
  protected StringBuffer selectFrom() {

    StringBuffer sfrom = new StringBuffer("select EZ_WEIGHT_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_SN,WEIGHT_NM_TCD");

    sfrom.append(" from EZ_WEIGHT_TYPE");
    sfrom.append(getLockStrategy());
    return (sfrom);
  }

  /**
   * The trailing space lets a where clause be appended directly.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");

    return (sfrom.append("EZ_WEIGHT_TYPE "));
  }
}
