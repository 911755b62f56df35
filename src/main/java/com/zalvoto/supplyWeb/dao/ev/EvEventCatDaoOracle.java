/*
 * Persists EV_EVENT_CAT rows on Oracle by building literal SQL strings from an EvEventCatBean and
 * running them on plain JDBC Statements. create and store wrap their SQL in the registrar's pre-
 * and post- events. The builders stamp the audit user and timestamp on the bean before producing
 * text. create reads the new key back from EV_EVENT_CAT_SEQ on the same connection. SQL errors
 * whose code matches getUniqueConstraintViolationCode become ItemAlreadyExistsException; every
 * other SQL error is logged and rethrown as SupplyWebSystemError, while selectFrom and selectCount
 * return the select and count prefixes.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * Oracle implementation of EvEventCatDao
 */
public class EvEventCatDaoOracle extends EvEventCatDaoImpl{

  public EvEventCatDaoOracle() {
    super();
  }

  /**
   * Updates the row keyed by the bean's EV_EVENT_CAT_ID. The pre-update event fires before the SQL
   * is built, so listeners run ahead of the audit stamping in buildUpdateSql. The post-update
   * event fires only when executeUpdate reports exactly one row; a count of 0 (no row with that
   * key) or more than 1 returns false without it.
   */
  public boolean store(EvEventCatBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try{
      // Fire any preUpdate Events
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);

      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      if (stmt.executeUpdate(sql.toString()) == 1){
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      } else {
        return false;
      }
    }
    catch (SQLException e) {
      // A matching vendor error code is the only case mapped to ItemAlreadyExistsException, here
      // without the 122 argument that create passes; only the other path logs the failing SQL
      // text.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()){
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally{
      // stmt is still null if the pre-update event or buildUpdateSql threw before createStatement
      // ran, hence the check before closing.
      if (stmt != null){
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Sets the update user (the caller's contact pk) and the current date on the bean first, so the
   * text and the bean carry the same audit values. Every listed column is rewritten, including
   * CREATE_USER_ID and CREATE_TS, which take whatever the bean currently holds.
   */
  protected String buildUpdateSql(EvEventCatBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update EV_EVENT_CAT" + " set ");

    // Now add each attribute and (if not the primary key) it's associated value
    sql.append( "PARENT_EVENT_CAT_ID="); sql.append(utility.formatSQLText(value.getParentEventCatId(), true));sql.append("CREATE_USER_ID");
    // PARENT_EVENT_CAT_ID above is formatted with true and gets no explicit comma before
    // CREATE_USER_ID, while every later column passes false and appends its own comma.
    sql.append("=");    sql.append(utility.formatSQLText(value.getCreateUserId(), false));
    sql.append(",");
    sql.append("CREATE_TS");
    sql.append("=");    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append("UPDATE_USER_ID");
    sql.append("=");    sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
    sql.append(",");
    sql.append("UPDATE_TS");
    sql.append("=");    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append("BUYER_VIEWABLE_YN");
    sql.append("=");    sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
    sql.append(",");
    sql.append("SUPPLIER_VIEWABLE_YN");
    sql.append("=");    sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
    sql.append(",");
    sql.append("BUYER_ALERT_YN");
    sql.append("=");    sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
    sql.append(",");
    sql.append("SUPPLIER_ALERT_YN");
    sql.append("=");    sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
    sql.append(",");
    sql.append("BUYER_DISP_ORDER_NO");
    sql.append("=");    sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
    sql.append(",");
    sql.append("SUPPLIER_DISP_ORDER_NO");
    sql.append("=");    sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
    sql.append(",");
    sql.append("EVENT_CAT_NM_TCD");
    sql.append("=");    sql.append(utility.formatSQLText(value.getEventCatNmTcd(), false));
    sql.append(" where ");
    // Only primary Key for the whereClause
    sql.append("EV_EVENT_CAT_ID");
    sql.append("=");
    // The key is appended as raw text rather than through formatSQLText, so for id 42 the clause
    // reads EV_EVENT_CAT_ID=42.
    sql.append(value.getEvEventCatId());

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Runs the statements queued on stmt; on success only the number of processed statements is
   * logged.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try{
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    }
    catch(BatchUpdateException e){
      // The length of the update-count array serves as the index into _alBatchSqlStrings for the
      // logged SQL: with counts for two statements, entry 2, the third queued string, is printed.
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
     // Here the duplicate check tests the message text for ORA-00001 rather than comparing the
     // error code as store and create do.
     if (e.getMessage().indexOf("ORA-00001") > -1){
      // Unique constraint violated
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EVENT_CAT: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
  }

  // create one new record
  public long create(EvEventCatBean value, User user, Connection con) throws ItemAlreadyExistsException {
    // lRc starts at -1 and is replaced by the value read back after the insert and the CURRVAL
    // query; any SQLException leaves the method by throwing instead of returning.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try{
      // The statement is created before the pre-create event, unlike store, so finally closes it
      // even when a listener throws.
      stmt = con.createStatement();

      // Fire any preCreate Events
      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());

      //  currval gets the sequence number that was just generated in this session
      sql.setLength(0);
      // CURRVAL runs on the same connection right after the insert whose NEXTVAL assigned
      // EV_EVENT_CAT_ID, so it yields that row's key.
      sql.append("select EV_EVENT_CAT_SEQ.CURRVAL from DUAL");

      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      rs.next();
      // Column 1 of the single DUAL row is the new key; it goes onto the bean before the
      // post-create event, so listeners see the assigned pk.
      lRc = utility.getlong(1, rs);
      // Set the pk
      value.setPk(lRc);

      // Fire any postCreate Events
      DaoEventRegistrar.firePostCreateEvent(value, user, con);

    }
    catch(SQLException e){
      if (getUniqueConstraintViolationCode() == e.getErrorCode()){
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally{
      if(stmt != null) {utility.closeStatement(stmt);}
    }
    return lRc;
  }

  /**
   * Compared with SQLException.getErrorCode() in store and create; a match turns the failure into
   * ItemAlreadyExistsException.
   */
  protected int getUniqueConstraintViolationCode() {
    return 1;
  }

  /**
   * Stamps both the create and update audit fields with the caller's contact pk and the current
   * date. The insert then takes its key from EV_EVENT_CAT_SEQ.NEXTVAL, so the bean's own
   * EV_EVENT_CAT_ID is not used.
   */
  protected String buildInsertSql(EvEventCatBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EV_EVENT_CAT" + " (");
    sql.append("EV_EVENT_CAT_ID");
    sql.append(",");
    sql.append("PARENT_EVENT_CAT_ID");
    sql.append( ",CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_CAT_NM_TCD) values (EV_EVENT_CAT_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getParentEventCatId(), true));
    // The user ids are written straight from the contact pk rather than through the bean getters,
    // giving the same number set just above; as in the update, no explicit comma follows the
    // parent id formatted with true.
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEventCatNmTcd(), false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Produces the same statement text as buildInsertSql; the two bodies match column for column.
   */
  protected String buildInsertChildOfSql(EvEventCatBean value, User user) {
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EV_EVENT_CAT" + " (");
    sql.append("EV_EVENT_CAT_ID");
    sql.append(",");
    sql.append("PARENT_EVENT_CAT_ID");
    sql.append( ",CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_CAT_NM_TCD) values (EV_EVENT_CAT_SEQ.NEXTVAL,");
    sql.append(utility.formatSQLText(value.getParentEventCatId(), true));
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
    sql.append(",");
    sql.append(user.getEzUserContactBean().getPk());
    sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
    sql.append(",");
    sql.append(utility.formatSQLText(value.getEventCatNmTcd(), false));
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * The column order here fixes the positions in each returned row; getLockStrategy, not defined
   * in this class, is appended directly after the table name.
   */
  protected StringBuffer selectFrom(){
    StringBuffer sfrom = new StringBuffer("select EV_EVENT_CAT_ID,PARENT_EVENT_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_CAT_NM_TCD");
    sfrom.append(" from EV_EVENT_CAT");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * Ends with the table name and a space, so any clause appended next stays separated from it.
   */
  protected StringBuffer selectCount(){
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("EV_EVENT_CAT ");
  }
}
