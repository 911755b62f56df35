/*
 * Persists EV_EVENT_CAT rows on SQL Server through literal SQL strings built from an
 * EvEventCatBean and run on plain JDBC Statements. The flow mirrors the Oracle class: events fire
 * around each write, the builders stamp audit fields on the bean, and statements are closed in
 * finally. The insert takes EV_EVENT_CAT_ID from the bean instead of a sequence, and create reads
 * no key back. Two error codes count as a duplicate, getLockStrategy adds only blanks, and batch
 * failures always become SupplyWebSystemError.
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
import java.sql.SQLException;
import java.sql.Statement;

/**
 *SqlServer JDBC implementation of EvEventCatDao
 */
public class EvEventCatDaoSqlServer extends EvEventCatDaoImpl{
  public EvEventCatDaoSqlServer() {
    super();
  }

  /**
   * Returns true and fires the post-update event only when exactly one row matched the bean's key;
   * zero or several rows return false. finally closes stmt only if it was created; it stays null
   * when the pre-update event or the builder threw first.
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
      // Either the unique-index code or the trigger code maps to ItemAlreadyExistsException; any
      // other code is logged with the SQL and wrapped as SupplyWebSystemError 1000.
      if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
          {throw new ItemAlreadyExistsException();}

      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally{
      if (stmt != null){
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Writes the caller's contact pk and the current date to the bean's update fields before
   * building, so the bean matches what is written; the create fields are rewritten from the bean
   * unchanged.
   */
  protected String buildUpdateSql(EvEventCatBean value, User user) {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update EV_EVENT_CAT" + " set ");

    // PARENT_EVENT_CAT_ID is formatted with true and has no comma appended before CREATE_USER_ID,
    // while each later column passes false and appends one.
    sql.append( "PARENT_EVENT_CAT_ID="); sql.append(utility.formatSQLText(value.getParentEventCatId(), true));sql.append("CREATE_USER_ID");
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
    // The key is appended raw, so for id 42 the clause reads EV_EVENT_CAT_ID=42.
    sql.append(value.getEvEventCatId());


    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();

  }

  /**
   * Executes the queued batch; any batch failure is reported as a system error.
   */
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try{
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    }
    catch(BatchUpdateException e){
      // The number of update counts is used as the index of the failing SQL string: with three
      // counts, entry 3 is logged.
      int[] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EVENT_CAT: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
  }

  // create one new record
  public long create(EvEventCatBean value, User user, Connection con) throws ItemAlreadyExistsException {
    // lRc is never reassigned in this method, so a completed call returns -1 and no pk is set on
    // the bean; the row's key is whatever buildInsertSql took from it.
    long lRc = -1;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try{
      // The statement exists before the pre-create event runs, so finally closes it even when a
      // listener throws.
      stmt = con.createStatement();

      // Fire any preCreate Events
      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());

      // Fire any postCreate Events
      DaoEventRegistrar.firePostCreateEvent(value, user, con);

    }
    catch(SQLException e){
      // Duplicate detection accepts both codes here and, unlike store, passes 122 to
      // ItemAlreadyExistsException.
      if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
        {throw new ItemAlreadyExistsException(122);}

      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally{
      if(stmt != null) {utility.closeStatement(stmt);}
    }
    return lRc;
  }

  /**
   * One of the two codes compared with getErrorCode() in store and create.
   */
  protected int getUniqueConstraintViolationCode() {
    return 2601;
  }
  /**
   * The second such code; a failure carrying it is also reported as ItemAlreadyExistsException.
   */
  protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
    return 50000;
  }

  /**
   * Stamps the create and update audit fields with the caller's contact pk and the current date,
   * then inserts with EV_EVENT_CAT_ID taken from the bean rather than generated.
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
    sql.append( ",CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_CAT_NM_TCD) values (");
    // Both the key and the parent id use the true flag and get no explicit comma after them,
    // unlike the columns that follow.
    sql.append(utility.formatSQLText(value.getEvEventCatId(), true));
    sql.append(utility.formatSQLText(value.getParentEventCatId(), true));
    // The user ids come straight from the contact pk, matching the values just set on the bean.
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
   * Builds the same text as buildInsertSql, column for column.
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
    sql.append( ",CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_CAT_NM_TCD) values (");
    sql.append(utility.formatSQLText(value.getEvEventCatId(), true));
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
   * Returns two blanks, so selectFrom ends the statement at the table name with only whitespace
   * after it.
   */
  public String getLockStrategy(){
    return "  ";
  }

  /**
   * The column order here sets the positions in each returned row.
   */
  protected StringBuffer selectFrom(){
    StringBuffer sfrom = new StringBuffer("select EV_EVENT_CAT_ID,PARENT_EVENT_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_CAT_NM_TCD");
    sfrom.append(" from EV_EVENT_CAT");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  /**
   * A space also precedes the table name here; the trailing space separates it from whatever is
   * appended next.
   */
  protected StringBuffer selectCount(){
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" EV_EVENT_CAT ");
  }

}
