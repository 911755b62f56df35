/*
 * Oracle-specific persistence for the EZ_USER_CONTACT table. It builds literal SQL strings for
 * insert, update, select and count, and runs single inserts and updates through plain JDBC
 * Statements on the caller's connection. Each builder stamps the audit user and timestamps onto
 * the bean before formatting, so the bean and the written row carry the same audit values. create
 * and store fire DaoEventRegistrar pre and post events around the write. New keys come from
 * EZ_USER_CONTACT_SEQ: NEXTVAL inside the insert, then CURRVAL read back in the same session.
 * Unique-constraint failures become ItemAlreadyExistsException, and other SQL failures become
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <p><b>Title:</b> EzUserContactDaoOracle.java</p>
 * <p>
 * <p><b>Description:</b><br>EzUserContact unique methods implementation<br><br></p>
 */
 public class EzUserContactDaoOracle extends EzUserContactDaoImpl {
   /**
    * Stores an existing <code>EzUserContactBean</code> into the database.
    *
    * @param value <code>EzUserContactBean</code> object to be stored in the database.
    *
    * @throws StaleDataError Thrown if the <code>EzUserContactBean</code> object is newer than the
    * one in the database.
    * @throws ItemAlreadyExistsException Thrown if the <code>EzUserContactBean</code> object already
    * exists in the database (by criteria other than the PK).
    */
  public boolean store(EzUserContactBean value, final User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException {
    // Declared outside the try so the catch block can log the statement text that failed.
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    // Order matters: the pre-update event fires before buildUpdateSql stamps the audit fields, so
    // listeners see the bean as passed in.
    try {
      // Notify preStore listeners
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);

      // buildUpdateSql also sets the update user id and update timestamp on value, so the caller's
      // bean is changed even if the update later fails.
      sql.append(buildUpdateSql(value, user));

      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      // The WHERE clause matches only EZ_USER_CONTACT_ID, so rc is the number of rows with that
      // id: 1 on success, 0 if no such row.
      int rc = stmt.executeUpdate(sql.toString());
      // The post-update event fires only when exactly one row changed. Zero rows returns false
      // without an exception, so callers must check the result.
      if (rc == 1) {
        // Notify postStore listeners
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);

        return true;
      } else {
        return false;
      }
    } catch(SQLException e) {
      // Oracle reports a unique-key violation as error code 1 (ORA-00001), which
      // getUniqueConstraintViolationCode returns. Here it is thrown with the no-argument
      // constructor, unlike create, which passes 122.
      if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      }

      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());

      // Any other SQL failure is wrapped as an unchecked system error with code 1000 after the SQL
      // text is logged.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // The statement is closed on every path, including success, false return and both
      // exceptions.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
    * This method creates an "update" SQL statement for the table EZ_USER_CONTACT.

    * @param value <code>EzUserContactBean</code> object to be updated in the database.
    * @param user Current operational user
    * @return The SQL update statement needed to change a row.
    */
  protected String buildUpdateSql(EzUserContactBean value, final User user) {
    // Audit fields are set on the bean first, so the UPDATE_USER_ID and UPDATE_TS values formatted
    // below are the current user's contact pk and the current date.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update EZ_USER_CONTACT set ");
    // The ten calls passing true are followed by no separate comma, while every call passing false
    // is followed by an explicit ",", so the true flag marks the values that must end with their
    // own separator.
    sql.append("EZ_USER_TYPE_ID=").append(utility.formatSQLText(value.getEzUserTypeId(), true));
    sql.append("SE_ROLE_ID=").append(utility.formatSQLText(value.getSeRoleId(), true));
    sql.append("EZ_BUYER_ID=").append(utility.formatSQLText(value.getEzBuyerId(), true));
    sql.append("EZ_SUPPLIER_ID=").append(utility.formatSQLText(value.getEzSupplierId(), true));
    sql.append("SE_RSTRCT_GRP_ID=").append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
    sql.append("EZ_ADDRESS_ID=").append(utility.formatSQLText(value.getEzAddressId(), true));
    sql.append("EZ_DEFAULT_BUYER_ID=").append(utility.formatSQLText(value.getEzDefaultBuyerId(), true));
    sql.append("EZ_RECORD_STATUS_ID=").append(utility.formatSQLText(value.getEzRecordStatusId(), true));
    sql.append("EZ_DATE_FMT_GROUP_ID=").append(utility.formatSQLText(value.getEzDateFmtGroupId(), true));
    sql.append("EZ_THEME_ID=").append(utility.formatSQLText(value.getEzThemeId(), true));
    sql.append("IN_LOCALE_ID=").append(utility.formatSQLText(value.getInLocaleId(), false));
    sql.append(",");
    // CREATE_USER_ID and CREATE_TS are rewritten from whatever the bean holds, so a bean loaded
    // without them would overwrite the stored creation audit.
    sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false));
    sql.append(",");
    sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false));
    sql.append(",");
    sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append("USER_NM=").append(utility.formatSQLText(value.getUserNm(), false));
    sql.append(",");
    sql.append("ADMIN_YN=").append(utility.formatSQLText(value.getAdminYn(), false));
    sql.append(",");
    sql.append("LOGIN_ALLOWED_YN=").append(utility.formatSQLText(value.getLoginAllowedYn(), false));
    sql.append(",");
    sql.append("CONTACT_ALLOWED_YN=").append(utility.formatSQLText(value.getContactAllowedYn(), false));
    sql.append(",");
    sql.append("LOGIN_ID_TX=").append(utility.formatSQLText(value.getLoginIdTx(), false));
    sql.append(",");
    sql.append("JOB_TITLE_TX=").append(utility.formatSQLText(value.getJobTitleTx(), false));
    sql.append(",");
    sql.append("PASSWORD_TX=").append(utility.formatSQLText(value.getPasswordTx(), false));
    sql.append(",");
    sql.append("LOGIN_EXPIRE_DT=").append(utility.formatSQLText(value.getLoginExpireDt(), false));
    sql.append(",");
    sql.append("LAST_LOGIN_TS=").append(utility.formatSQLText(value.getLastLoginTs(), false));
    sql.append(",");
    sql.append("EZ_NUMBER_FMT_GROUP_ID=").append(utility.formatSQLText(value.getEzNumberFmtGroupId(), false));
    sql.append(",");
    sql.append("PRIMARY_CONTACT_YN=").append(utility.formatSQLText(value.getPrimaryContactYn(), false));
    sql.append(",");
    sql.append("ALTERNATE_CONTACT_YN=").append(utility.formatSQLText(value.getAlternateContactYn(), false));
    sql.append(",");
    sql.append("RETRY_QTY=").append(utility.formatSQLText(value.getRetryQty(), false));

    sql.append(" where ");
    // The key is appended as raw text without formatSQLText.
    sql.append("EZ_USER_CONTACT_ID=").append(value.getEzUserContactId());

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();

  }
 /**
  * Runs statements already added to stmt as a batch. On failure it logs the SQL string kept in
  * _alBatchSqlStrings at the index of the first statement without an update count.
  */
 protected void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException
  {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    } catch (BatchUpdateException e) {
      // getUpdateCounts holds one entry per statement completed before the failure. With 3
      // entries, index 3, the fourth queued statement, is logged as the failing one.
      int[] processed = e.getUpdateCounts();

      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
      // Duplicates are detected by the ORA-00001 text in the message rather than by error code, as
      // store and create do.
      if (e.getMessage().indexOf("ORA-00001") > -1) {
            throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_USER_CONTACT: " + e.getMessage());
        throw new SupplyWebSystemError(1000, e);
      }
    }
  }
  /**
    * create the specified <code>EzUserContactBean</code> into the database.
    *
    * @param value <code>EzUserContactBean</code> object to be stored in the database.
    * @param user Current operational user
    * @param con the database connection to use.
    * @return The key of the newly created object.
    * @throws ItemAlreadyExistsException Thrown if the <code>EzUserContactBean</code> object already
    * exists in the database.
    */
  public long create(final EzUserContactBean value, final User user, Connection con) throws ItemAlreadyExistsException {
    // Stays -1 only if no key was read. Every failing path throws, so callers see either a real
    // key or an exception.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;

    try {
      // One Statement is used for both the insert and the key query; executing the query closes no
      // earlier result, since the insert returns none.
      stmt = con.createStatement();

      // Notify PreCreate listeners
      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      // Do insert into EZ_USER_CONTACT
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());

      // Get PK of insert row from sequence
      sql.setLength(0);
      // CURRVAL returns the value this session's NEXTVAL produced in the insert just executed. It
      // must run on the same connection and after the insert, or Oracle raises an error.
      sql.append("select EZ_USER_CONTACT_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());

      rs = stmt.executeQuery(sql.toString());
      rs.next();
      // utility.getlong reads column 1 of the current row. The key is then copied into the bean so
      // post-create listeners and the caller see the new pk.
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);

      // Notify PostCreate listeners
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch(SQLException e) {

      if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
        // Duplicate inserts raise ItemAlreadyExistsException with code 122. The pre-create event
        // has already fired by then.
        throw new ItemAlreadyExistsException(122);
      }

      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());

      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }

    return (lRc);
  }

  /**
    * This method returns the (database specific) error code for a unique constraint violation
    *  (duplicate index).
    * @return the error code for an insert with duplicate NK fields
    */
  protected int getUniqueConstraintViolationCode() {
    // Oracle's error number for a unique-constraint violation. store and create compare
    // SQLException.getErrorCode() to this value.
    return 1;
  }

  /**
    * This method creates an "insert" SQL statement for the table EZ_USER_CONTACT.

    * @param value <code>EzUserContactBean</code> object to be installed in the database.
    * @param user Current operational user
    * @return The SQL insert statement needed to add a row.
    */
  protected String buildInsertSql(EzUserContactBean value, final User user) {
    // Both create and update audit fields are set to the current user and date, so a new row
    // starts with equal create and update stamps.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // The column list has 29 names and the values below supply 29 in the same order, beginning
    // with the sequence NEXTVAL for the key. Adding or moving a column means changing both lists
    // here and in buildInsertChildOfSql.
    StringBuffer sql = new StringBuffer("insert into EZ_USER_CONTACT (EZ_USER_CONTACT_ID,EZ_USER_TYPE_ID,SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_ADDRESS_ID,EZ_DEFAULT_BUYER_ID,EZ_RECORD_STATUS_ID,EZ_DATE_FMT_GROUP_ID,EZ_THEME_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,JOB_TITLE_TX,PASSWORD_TX,LOGIN_EXPIRE_DT,LAST_LOGIN_TS,EZ_NUMBER_FMT_GROUP_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,RETRY_QTY) values (EZ_USER_CONTACT_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
    sql.append(utility.formatSQLText(value.getSeRoleId(), true));
    sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
    sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
    sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
    sql.append(utility.formatSQLText(value.getEzAddressId(), true));
    sql.append(utility.formatSQLText(value.getEzDefaultBuyerId(), true));
    sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
    sql.append(utility.formatSQLText(value.getEzDateFmtGroupId(), true));
    sql.append(utility.formatSQLText(value.getEzThemeId(), true));
    sql.append(utility.formatSQLText(value.getInLocaleId(), false));
    sql.append(",");
    // The creator id is appended directly from the current user's contact pk rather than from the
    // bean. It is the same value set on the bean above.
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    // The updater id is written the same way as the creator id, directly from the user rather than
    // via the bean.
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUserNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAdminYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoginAllowedYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getContactAllowedYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoginIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getJobTitleTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPasswordTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoginExpireDt(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLastLoginTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEzNumberFmtGroupId(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPrimaryContactYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAlternateContactYn(), false));
    sql.append(",");
    // RETRY_QTY is the last value and passes false, so the closing parenthesis follows it
    // directly.
    sql.append(utility.formatSQLText(value.getRetryQty(), false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
    * This method creates an "insert" SQL statement for the table EZ_USER_CONTACT
    * for a child row.

    * @param value <code>EzUserContactBean</code> object to be installed in the database.
    * @param user Current operational user
    * @return The SQL insert statement needed to add a row.
    */
  protected String buildInsertChildOfSql(EzUserContactBean value, final User user) {
    // Same body as buildInsertSql: the bean is stamped with identical audit values and the SQL
    // text is the same. Changes to either method need to be copied to the other.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // The key is again drawn from EZ_USER_CONTACT_SEQ.NEXTVAL, so a child row's pk can be read
    // back with CURRVAL as create does.
    StringBuffer sql = new StringBuffer("insert into EZ_USER_CONTACT (EZ_USER_CONTACT_ID,EZ_USER_TYPE_ID,SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_ADDRESS_ID,EZ_DEFAULT_BUYER_ID,EZ_RECORD_STATUS_ID,EZ_DATE_FMT_GROUP_ID,EZ_THEME_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,JOB_TITLE_TX,PASSWORD_TX,LOGIN_EXPIRE_DT,LAST_LOGIN_TS,EZ_NUMBER_FMT_GROUP_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,RETRY_QTY) values (EZ_USER_CONTACT_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
    sql.append(utility.formatSQLText(value.getSeRoleId(), true));
    sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
    sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
    sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
    sql.append(utility.formatSQLText(value.getEzAddressId(), true));
    sql.append(utility.formatSQLText(value.getEzDefaultBuyerId(), true));
    sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
    sql.append(utility.formatSQLText(value.getEzDateFmtGroupId(), true));
    sql.append(utility.formatSQLText(value.getEzThemeId(), true));
    sql.append(utility.formatSQLText(value.getInLocaleId(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk()).append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUserNm(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAdminYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoginAllowedYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getContactAllowedYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoginIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getJobTitleTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPasswordTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLoginExpireDt(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getLastLoginTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEzNumberFmtGroupId(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getPrimaryContactYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAlternateContactYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getRetryQty(), false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
    * This method returns the "select from" SQL statement for a <code>EzUserContactBean</code>
    *
    * @return A StringBuffer with the select from string
    */
  protected StringBuffer selectFrom() {
      // Columns are listed in the same order as the insert column list. Code that reads rows by
      // position depends on this order.
      StringBuffer sfrom = new StringBuffer("select EZ_USER_CONTACT_ID,EZ_USER_TYPE_ID,SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,SE_RSTRCT_GRP_ID,EZ_ADDRESS_ID,EZ_DEFAULT_BUYER_ID,EZ_RECORD_STATUS_ID,EZ_DATE_FMT_GROUP_ID,EZ_THEME_ID,IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,JOB_TITLE_TX,PASSWORD_TX,LOGIN_EXPIRE_DT,LAST_LOGIN_TS,EZ_NUMBER_FMT_GROUP_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,RETRY_QTY");
      sfrom.append(" from EZ_USER_CONTACT");
      // Whatever getLockStrategy returns is appended straight after the table name, so any
      // row-locking clause it adds sits inside the returned text and callers append their
      // conditions after it.
      sfrom.append(getLockStrategy());

      return sfrom;
  }

  /**
    * This method returns the "select count" SQL statement for a <code>EzUserContactBean</code>
    *
    * @return A StringBuffer with the select count string
    */
  protected StringBuffer selectCount() {
    // count('1') counts every row, since the constant literal is never null. The trailing space
    // after the table name lets callers append a WHERE clause directly.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("EZ_USER_CONTACT ");
    return sfrom;
  }
 }
