/*
 * Persists SC_ASN rows on SQL Server using literal SQL built from a ScAsnBean. The create method
 * leaves SC_ASN_ID out of the insert, reads the database-assigned key back through JDBC generated
 * keys and sets it on the bean. The store method runs an update keyed by SC_ASN_ID and expects one
 * changed row. XML_FILE_BT is written inline with no separate CLOB step. Each write is wrapped in
 * DaoEventRegistrar events, and errors with code 2601 or 50000 become ItemAlreadyExistsException
 * while other SQL errors become SupplyWebSystemError(1000).
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public class ScAsnDaoSqlServer extends ScAsnDaoCustomImpl {

  /**
   * Returns true only when exactly one row is updated. With a count of 0, for example an unknown
   * SC_ASN_ID, it returns false and skips the post-update event.
   */
  public boolean store(ScAsnBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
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
    } catch ( SQLException e) {
      // Either duplicate-key code maps to ItemAlreadyExistsException: 2601 from a unique index, or
      // 50000 from getUniqueConstraintViolationCodeSQLServerTrigger. Other errors are logged with
      // the SQL text and wrapped.
      if(getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      }else{
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Stamps the current user's contact key and the current date onto the bean before building the
   * text. Unlike the Oracle version, XML_FILE_BT is written in full from the bean's own value.
   */
  protected String buildUpdateSql(ScAsnBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update SC_ASN set ");
    sql.append("SC_SHIPPER_HDR_ID=");
    sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
    sql.append("SC_ASN_PURPOSE_ID=");
    sql.append(utility.formatSQLText(value.getScAsnPurposeId(), true));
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
    sql.append("ASN_ID_TX=");
    sql.append(utility.formatSQLText(value.getAsnIdTx(), false));
    sql.append(",");
    sql.append("XML_FILE_BT=");
    sql.append(utility.formatSQLText(value.getXmlFileBt(), false));
    sql.append(" where ");
    sql.append("SC_ASN_ID=");
    sql.append(value.getScAsnId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Logs the failing statement by using the number of returned update counts as its index in
   * _alBatchSqlStrings, for example two counts select index 2. Every BatchUpdateException is then
   * wrapped in SupplyWebSystemError, with no duplicate-key mapping.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    } catch ( BatchUpdateException e) {
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_ASN: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
  }

  /**
   * Returns the key the database assigned, which is also set on the bean. The value -1 is never
   * returned, because each SQLException path throws.
   */
  public long create(ScAsnBean value, User user, Connection con) throws ItemAlreadyExistsException {
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      // RETURN_GENERATED_KEYS is needed because the insert leaves SC_ASN_ID out. getGeneratedKeys
      // then provides a row whose first column holds the new key, and that key is read before the
      // post-create event fires.
      stmt.executeUpdate(sql.toString(),java.sql.Statement.RETURN_GENERATED_KEYS);
      ResultSet rs = stmt.getGeneratedKeys();
      rs.next();
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch ( SQLException e) {
      if( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
        throw new ItemAlreadyExistsException(122);
      }else{
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
   * 2601 is the SQL Server error number for a duplicate key row in a unique index.
   */
  protected int getUniqueConstraintViolationCode(){
    return 2601;
  }
  /**
   * 50000 is the number SQL Server assigns to errors raised by RAISERROR with message text and no
   * registered number. Here any such error counts as a duplicate key.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
    return 50000;
  }
  /**
   * The column list leaves out SC_ASN_ID so the database assigns it. The audit fields are stamped
   * on the bean first, and both user columns take the current user's contact key directly.
   */
  protected String buildInsertSql(ScAsnBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into SC_ASN (SC_SHIPPER_HDR_ID,SC_ASN_PURPOSE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ASN_ID_TX,XML_FILE_BT) values (");
    sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
    sql.append(utility.formatSQLText(value.getScAsnPurposeId(), true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAsnIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getXmlFileBt(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Produces the same statement as buildInsertSql, including the inline XML_FILE_BT value.
   */
  protected String buildInsertChildOfSql(ScAsnBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into SC_ASN (SC_SHIPPER_HDR_ID,SC_ASN_PURPOSE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ASN_ID_TX,XML_FILE_BT) values (");
    sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
    sql.append(utility.formatSQLText(value.getScAsnPurposeId(), true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getAsnIdTx(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getXmlFileBt(), false));
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Returns only spaces, so selectFrom adds no lock clause after the table name.
   */
  public String getLockStrategy() {
    return "  ";
  }
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select SC_ASN_ID,SC_SHIPPER_HDR_ID,SC_ASN_PURPOSE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ASN_ID_TX,XML_FILE_BT");
    sfrom.append(" from SC_ASN");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Counts every SC_ASN row. The table name carries spaces on both sides, so the buffer ends in a
   * space and further clauses can be appended.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" SC_ASN ");
  }
}
