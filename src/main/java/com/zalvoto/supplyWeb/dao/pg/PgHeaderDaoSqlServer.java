package com.zalvoto.supplyWeb.dao.pg;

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

/**
 * SQL Server implementation of the PG_HEADER data access object.
 */
public class PgHeaderDaoSqlServer extends PgHeaderDaoCustomImpl {

  /**
   * SqlServer implementation of store that updates but never adds. @param value PgHeaderBean data, primary
   * key must exist to work properly. @param user User that logged in. @param con Connection spawned from pool. @return
   * boolean true for row update, false for row not existing. @exception ItemAlreadyExistsException if a user attempts
   * to update a unique field with value that is in the database.
   */

  public boolean store(PgHeaderBean value, User user, Connection con) throws StaleDataError,
      ItemAlreadyExistsException {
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
      }

      return false;
    } catch (SQLException e) {
      if ((getUniqueConstraintViolationCode() != e.getErrorCode())
          && (getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode())) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
            ". stmt=").append(sql.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }

      throw new ItemAlreadyExistsException();
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Build an SQL update statement and fill the fields, stamping the update user and timestamp.
   * @param value Bean holding the row data. @param user
   * User that logged in. @return String of SQL.
   */
  protected String buildUpdateSql(PgHeaderBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update PG_HEADER set ");

    sql.append("EZ_USER_CONTACT_ID").append('=');
    sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
    sql.append("CREATE_USER_ID").append('=');
    sql.append(utility.formatSQLText(value.getCreateUserId(), false)).append(',');
    sql.append("CREATE_TS").append('=');
    sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(',');
    sql.append("UPDATE_USER_ID").append('=');
    sql.append(utility.formatSQLText(value.getUpdateUserId(), false)).append(',');
    sql.append("UPDATE_TS").append('=');
    sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(',');
    sql.append("PRODUCT_GROUP_NM").append('=');
    sql.append(utility.formatSQLText(value.getProductGroupNm(), false)).append(',');
    sql.append("PRODUCT_GROUP_TX").append('=');
    sql.append(utility.formatSQLText(value.getProductGroupTx(), false));
    sql.append(" where ").append("PG_HEADER_ID").append('=');
    sql.append(value.getPgHeaderId());

    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(
          " statements").toString());
    } catch (BatchUpdateException e) {
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings
          .get(processed.length)).toString());
      Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on PG_HEADER: ")
          .append(e
              .getMessage()).toString());

      throw new SupplyWebSystemError(1000, e);
    }
  }

  /**
   * SqlServer implementation. @param value PgHeaderBean data, value pkey ignored. @param user User that logged
   * in. @param con Connection spawned from pool. @return Primary key of inserted PgHeaderBean. @exception
   * ItemAlreadyExistsException if a user attempts to create a record with a unique field value that is in the database.
   */

  public long create(PgHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString(), 1);

      ResultSet rs = stmt.getGeneratedKeys();
      rs.next();

      lRc = utility.getlong(1, rs);

      value.setPk(lRc);

      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (SQLException e) {
      if ((getUniqueConstraintViolationCode() != e.getErrorCode())
          && (getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode())) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
            ". stmt=").append(sql.toString()).toString());

        throw new SupplyWebSystemError(1000, e);
      }

      throw new ItemAlreadyExistsException(122);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }

    return lRc;
  }

  protected int getUniqueConstraintViolationCode() {
    return 2601;
  }

  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    return 50000;
  }

  /**
   * Builds the SQL insert statement for the bean.
   * @param value Bean holding the row data. @param user Logged in user. @return String which is the
   * sql insert statement.
   */
  protected String buildInsertSql(PgHeaderBean value, User user) {
    // Stamp create and update user ids with the logged in user and the
    // timestamps with the current time.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into ").append("PG_HEADER").append(" (");
    sql.append("EZ_USER_CONTACT_ID").append(',');
    sql.append("CREATE_USER_ID").append(',');
    sql.append("CREATE_TS").append(',');
    sql.append("UPDATE_USER_ID").append(',');
    sql.append("UPDATE_TS").append(',');
    sql.append("PRODUCT_GROUP_NM").append(',');
    sql.append("PRODUCT_GROUP_TX").append(')');
    sql.append(" values (");
    sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
    // Create user id is the logged in user's contact id
    sql.append(user.getEzUserContactBean().getPk()).append(',');
    sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(',');
    // Update user id is the logged in user's contact id
    sql.append(user.getEzUserContactBean().getPk()).append(',');
    sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(',');
    sql.append(utility.formatSQLText(value.getProductGroupNm(), false)).append(',');
    sql.append(utility.formatSQLText(value.getProductGroupTx(), false));
    sql.append(')');

    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Builds the SQL insert statement for the bean as a child row.
   * @param value Bean holding the row data. @param
   * user Logged in user. @return String which is the
   * sql insert statement.
   */

  protected String buildInsertChildOfSql(PgHeaderBean value, User user) {
    // Stamp create and update user ids with the logged in user and the
    // timestamps with the current time.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into ").append("PG_HEADER").append(" (");
    sql.append("EZ_USER_CONTACT_ID").append(',');
    sql.append("CREATE_USER_ID").append(',');
    sql.append("CREATE_TS").append(',');
    sql.append("UPDATE_USER_ID").append(',');
    sql.append("UPDATE_TS").append(',');
    sql.append("PRODUCT_GROUP_NM").append(',');
    sql.append("PRODUCT_GROUP_TX").append(')');
    sql.append(" values (");
    sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
    // Create user id is the logged in user's contact id
    sql.append(user.getEzUserContactBean().getPk()).append(',');
    sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(',');
    // Update user id is the logged in user's contact id
    sql.append(user.getEzUserContactBean().getPk()).append(',');
    sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(',');
    sql.append(utility.formatSQLText(value.getProductGroupNm(), false)).append(',');
    sql.append(utility.formatSQLText(value.getProductGroupTx(), false));
    sql.append(')');

    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Lock hint appended after the table name in selects; blank here.
   */
  public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select ").append("PG_HEADER_ID");
    sfrom.append(',').append("EZ_USER_CONTACT_ID");
    sfrom.append(',').append("CREATE_USER_ID");
    sfrom.append(',').append("CREATE_TS");
    sfrom.append(',').append("UPDATE_USER_ID");
    sfrom.append(',').append("UPDATE_TS");
    sfrom.append(',').append("PRODUCT_GROUP_NM");
    sfrom.append(',').append("PRODUCT_GROUP_TX");
    sfrom.append(" from ").append("PG_HEADER");
    sfrom.append(getLockStrategy());

    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" PG_HEADER ");

    return sfrom;
  }

}
