/*
 * Reads and writes rows of the EZ_BUYER table as EzBuyerBean objects over a JDBC Connection that
 * the caller passes in. A subclass supplies the select and count heads, the insert and update
 * text, the batch run and the unique-constraint code. Loads pass through loadCollection, which
 * applies the paging fields loadStartIndex and loadCount on a scrollable result set and records
 * the total row count in loadQueryCount; the orderBy text built by the setOrderBy methods is
 * appended to whole-table and filtered selects. Filtered select, count, update and delete first
 * write their where text with buildWhereClauseWithoutBindVariables and then bind values with
 * bindWhereVariables, and both walk the columns in the same order. Ordering, paging and the queue
 * of batched insert and update strings are instance state that lasts between calls, so they are
 * set before the call that reads them.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The ordering, paging and batch fields are changed by some calls and read by later calls on the
 * same instance, so every caller that shares an instance also shares that state.
 */
public abstract class EzBuyerDaoImpl implements EzBuyerDao {

  /**
   * Read only by the batch error message; each SQL string in this class spells out EZ_BUYER
   * itself, so a table rename has to change those strings as well.
   */
  protected static final String tableName = "EZ_BUYER";

  /**
   * Must be set through setUtility before any database method runs, because every column read,
   * bind, where-clause step and statement close goes through it.
   */
  protected DaoUtility utility;

  /**
   * Holds either an empty string or text that starts with " order by ", built up by
   * appendToOrderBy. The whole-table load and filterLoad append it, filterLoadCount does not, and
   * it stays in force across loads until resetOrderBy clears it.
   */
  protected String orderBy = "";
  /**
   * A 1-based absolute row number in the result set where the next page starts. loadCollection
   * advances it while reading and sets it back to 1 once it finishes, whether or not it found
   * rows.
   */
  protected int loadStartIndex = 1;
  /**
   * A value of 0 or less means no limit. A positive value caps how many beans one load puts in its
   * list.
   */
  protected int loadCount = 0;
  /**
   * Written only when a load finds rows. It then holds the row count of the whole query, not the
   * size of the page.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Selects the single row whose key equals pkValue and builds a bean from it. The SQL appends
   * "where" with no leading space, so the text from selectFrom has to end in whitespace. This path
   * ignores paging and ordering and fires no loaded event.
   */
  public EzBuyerBean load(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    sql.append("where EZ_BUYER_ID=?");

    // A copy of the SQL that is used only for logging; the bound key is added to it as ";
    // 1=<key>".
    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      stmt = con.prepareStatement(sql.toString());

      int i = 1;

      // The key is the only parameter, so it goes to position 1 and i is not read again before it
      // is reset.
      stmt.setLong(i++, pkValue);

        strDebug.append("; ");
        strDebug.append("1=");
        strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      // The ResultSet is not closed on its own here; closing the statement in the finally block
      // closes it as well under JDBC.
      rSet = stmt.executeQuery();

      // Only the first row is read. No row means no buyer has this key, and that case ends in
      // ItemNotFoundException.
      if (rSet.next()) {
        // Column numbers in the result set start again at 1, so the same counter is reused to walk
        // the select list.
        i = 1;

        // The reads from here on must follow the column order of selectFrom exactly, 34 columns in
        // all. The key is read as a primitive long, and each of the other columns goes into a
        // wrapper type.
        long EzBuyerId = utility.getlong(i++, rSet);
        Long EzRecordStatusId = utility.getLong(i++, rSet);
        Long EzAddressId = utility.getLong(i++, rSet);
        Long CreateUserId = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long UpdateUserId = utility.getLong(i++, rSet);
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
        String BuyerNm = utility.getString(i++, rSet);
        String ExBuyerIdTx = utility.getString(i++, rSet);
        String StatusCd = utility.getString(i++, rSet);
        Boolean ReceiptEnabledYn = utility.getBoolean(i++, rSet);
        Long SupplierLimitNo = utility.getLong(i++, rSet);
        Long PsswdExpDaysNo = utility.getLong(i++, rSet);
        Boolean AetcEnabledYn = utility.getBoolean(i++, rSet);
        Boolean MetricsEnabledYn = utility.getBoolean(i++, rSet);
        Boolean PpmEnabledYn = utility.getBoolean(i++, rSet);
        Boolean VanEnabledYn = utility.getBoolean(i++, rSet);
        Boolean PfEnabledYn = utility.getBoolean(i++, rSet);
        Boolean KanbanEnabledYn = utility.getBoolean(i++, rSet);
        Boolean SelfBillingEnabledYn = utility.getBoolean(i++, rSet);
        Boolean MiscInvoiceEnabledYn = utility.getBoolean(i++, rSet);
        Boolean RemittanceEnabledYn = utility.getBoolean(i++, rSet);
        Boolean SmiEnabledYn = utility.getBoolean(i++, rSet);
        Boolean DprEnabledYn = utility.getBoolean(i++, rSet);
        Boolean DmnEnabledYn = utility.getBoolean(i++, rSet);
        Boolean PpapEnabledYn = utility.getBoolean(i++, rSet);
        Boolean GttEnabledYn = utility.getBoolean(i++, rSet);
        Boolean OutsideProcessingYn = utility.getBoolean(i++, rSet);
        Boolean DpoEnabledYn = utility.getBoolean(i++, rSet);
        Boolean BpoEnabledYn = utility.getBoolean(i++, rSet);
        Boolean PpoEnabledYn = utility.getBoolean(i++, rSet);
        Boolean ReleaseEnabledYn = utility.getBoolean(i++, rSet);
        Boolean ShippingEnabledYn = utility.getBoolean(i++, rSet);
        Boolean InvoiceEnabledYn = utility.getBoolean(i++, rSet);

        // The constructor arguments come in the same order as the reads above, so adding a column
        // means changing selectFrom, these reads, this call and the matching block in
        // loadCollection together.
        return new EzBuyerBean(
          EzBuyerId,
          EzRecordStatusId,
          EzAddressId,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          BuyerNm,
          ExBuyerIdTx,
          StatusCd,
          ReceiptEnabledYn,
          SupplierLimitNo,
          PsswdExpDaysNo,
          AetcEnabledYn,
          MetricsEnabledYn,
          PpmEnabledYn,
          VanEnabledYn,
          PfEnabledYn,
          KanbanEnabledYn,
          SelfBillingEnabledYn,
          MiscInvoiceEnabledYn,
          RemittanceEnabledYn,
          SmiEnabledYn,
          DprEnabledYn,
          DmnEnabledYn,
          PpapEnabledYn,
          GttEnabledYn,
          OutsideProcessingYn,
          DpoEnabledYn,
          BpoEnabledYn,
          PpoEnabledYn,
          ReleaseEnabledYn,
          ShippingEnabledYn,
          InvoiceEnabledYn);
      } else {
        // Thrown with code 121 when no row matches, the same code that loadCollection uses for an
        // empty result.
        throw new ItemNotFoundException(121);
      }
    } catch (SQLException e) {
      // Each SQLException is logged with the statement text and rethrown as SupplyWebSystemError.
      // That type is not in the throws clause, so it is unchecked.
      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // stmt stays null when prepareStatement itself fails, and the guard skips the close in that
      // case.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Loads every row of the table, sorted by any orderBy that has been set and cut to a page by the
   * paging fields. An empty table, or a start index past the last row, throws
   * ItemNotFoundException instead of returning an empty list.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;

    try {
      // The result set has to be scroll-insensitive because loadCollection jumps with absolute()
      // and counts with last(), and a forward-only result set does not allow either.
      stmt = con.createStatement(
        ResultSet.TYPE_SCROLL_INSENSITIVE,
        ResultSet.CONCUR_READ_ONLY);

      rSet = stmt.executeQuery(sql.toString());

      Collection list = loadCollection(rSet, con);

      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Selects the rows that match the filter, sorted and paged like the whole-table load. " where "
   * is added before the clause builder runs, and the clause builder's return value is passed on to
   * the bind step.
   */
  public Collection filterLoad(EzBuyerFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append(" where ");

    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      // The prepare gets its own try so that a failure there logs the plain SQL, because no bound
      // values exist yet at that point.
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage()
                      + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bindWhereVariables both sets the statement parameters and returns their text, which is
      // added to the log line. It must run after the prepare and before executeQuery.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage()
                      + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Counts the rows that match the filter, using the same where clause as filterLoad but the count
   * head and no ordering. It neither reads nor changes the paging fields.
   */
  public long filterLoadCount(EzBuyerFilterBean filter, Connection con)
      throws ItemNotFoundException
  {
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage()
                      + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The count query returns one row, so the loop keeps that row's first column. If the
        // driver returned no row at all, the method would return 0.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage()
                      +". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Returns the start of the select statement: its select list must supply the 34 columns in the
   * order that load and loadCollection read them. Every caller appends to the returned buffer, so
   * each call needs a fresh buffer.
   */
  protected abstract StringBuffer selectFrom();

  /**
   * Returns the start of a count statement whose first column is read as a long by
   * filterLoadCount.
   */
  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, so loaded events fired for these beans carry no connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Reads one page of beans from a scrollable result set. With loadStartIndex 11, loadCount 10 and
   * 45 rows, rows 11 through 20 are read and the loop breaks at row 20. With loadCount 0 it reads
   * on until absolute() moves past the last row.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();

    int rowsLoaded = 0;

    // The post-increment tests the current index and then moves it forward. A start index of 0
    // puts the cursor before the first row, so absolute() returns false and the load throws even
    // when rows exist.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;

      long EzBuyerId = utility.getlong(i++, rSet);
      Long EzRecordStatusId = utility.getLong(i++, rSet);
      Long EzAddressId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String BuyerNm = utility.getString(i++, rSet);
      String ExBuyerIdTx = utility.getString(i++, rSet);
      String StatusCd = utility.getString(i++, rSet);
      Boolean ReceiptEnabledYn = utility.getBoolean(i++, rSet);
      Long SupplierLimitNo = utility.getLong(i++, rSet);
      Long PsswdExpDaysNo = utility.getLong(i++, rSet);
      Boolean AetcEnabledYn = utility.getBoolean(i++, rSet);
      Boolean MetricsEnabledYn = utility.getBoolean(i++, rSet);
      Boolean PpmEnabledYn = utility.getBoolean(i++, rSet);
      Boolean VanEnabledYn = utility.getBoolean(i++, rSet);
      Boolean PfEnabledYn = utility.getBoolean(i++, rSet);
      Boolean KanbanEnabledYn = utility.getBoolean(i++, rSet);
      Boolean SelfBillingEnabledYn = utility.getBoolean(i++, rSet);
      Boolean MiscInvoiceEnabledYn = utility.getBoolean(i++, rSet);
      Boolean RemittanceEnabledYn = utility.getBoolean(i++, rSet);
      Boolean SmiEnabledYn = utility.getBoolean(i++, rSet);
      Boolean DprEnabledYn = utility.getBoolean(i++, rSet);
      Boolean DmnEnabledYn = utility.getBoolean(i++, rSet);
      Boolean PpapEnabledYn = utility.getBoolean(i++, rSet);
      Boolean GttEnabledYn = utility.getBoolean(i++, rSet);
      Boolean OutsideProcessingYn = utility.getBoolean(i++, rSet);
      Boolean DpoEnabledYn = utility.getBoolean(i++, rSet);
      Boolean BpoEnabledYn = utility.getBoolean(i++, rSet);
      Boolean PpoEnabledYn = utility.getBoolean(i++, rSet);
      Boolean ReleaseEnabledYn = utility.getBoolean(i++, rSet);
      Boolean ShippingEnabledYn = utility.getBoolean(i++, rSet);
      Boolean InvoiceEnabledYn = utility.getBoolean(i++, rSet);

      EzBuyerBean buyer =
        new EzBuyerBean(
          EzBuyerId,
          EzRecordStatusId,
          EzAddressId,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          BuyerNm,
          ExBuyerIdTx,
          StatusCd,
          ReceiptEnabledYn,
          SupplierLimitNo,
          PsswdExpDaysNo,
          AetcEnabledYn,
          MetricsEnabledYn,
          PpmEnabledYn,
          VanEnabledYn,
          PfEnabledYn,
          KanbanEnabledYn,
          SelfBillingEnabledYn,
          MiscInvoiceEnabledYn,
          RemittanceEnabledYn,
          SmiEnabledYn,
          DprEnabledYn,
          DmnEnabledYn,
          PpapEnabledYn,
          GttEnabledYn,
          OutsideProcessingYn,
          DpoEnabledYn,
          BpoEnabledYn,
          PpoEnabledYn,
          ReleaseEnabledYn,
          ShippingEnabledYn,
          InvoiceEnabledYn);

      // The loaded event fires for each bean before it is added to the list, with null as its
      // second argument.
      DaoEventRegistrar.fireLoadedEvent(buyer, null, con);

      list.add(buyer);

      // Because of the short-circuit, rowsLoaded is only incremented when a positive limit is set.
      if (loadCount > 0 && ++rowsLoaded == loadCount) {
        break;
      }
    } 
    Debug.println(Debug.INFO,
                  "ResultSet.size=" + list.size());

    // An empty page throws ItemNotFoundException rather than returning an empty list. This also
    // happens when loadStartIndex is past the last row. In that case loadStartIndex is also reset
    // to 1 before the exception is thrown.
    if (list.size() == 0) {
      this.loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    } else {
      // loadQueryCount is the total row count of the whole query, found by moving to the last row,
      // not the number of rows put in the list. With 45 matching rows and a page of 10, the list
      // holds 10 and loadQueryCount becomes 45. loadStartIndex goes back to 1 on this path too.
      rSet.last();
      this.loadQueryCount = rSet.getRow();
      this.loadStartIndex = 1;

      return list;
    }
  }

  /**
   * Queue of complete SQL strings waiting for executeBatch. Only a successful executeBatch or
   * resetBatch empties it, so if executeBatch throws, the strings stay queued.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns the queue itself rather than a copy, so anything the caller adds or removes changes
   * what the next executeBatch sends.
   */
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }

  /**
   * Builds the insert text through the subclass and queues it. Nothing reaches the database until
   * executeBatch is called.
   */
  public void addCreateToBatch(EzBuyerBean value, User user) {

    Debug.println(Debug.SQL,
                  "Next SQL statement in this log "
                  + "will be executed in batch");

    String sql =  buildInsertSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
   * Same as addCreateToBatch, except that the text comes from buildInsertChildOfSql.
   */
  public void addCreateToBatchChildOf(EzBuyerBean value, User user) {

    Debug.println(Debug.SQL,
                  "Next SQL statement in this log "
                  + "will be executed in batch");

    String sql =  buildInsertChildOfSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
   * Queues update text from buildUpdateSql. Unlike store, this method does not stamp the update
   * user or time here.
   */
  public void addUpdateToBatch(EzBuyerBean value, User user) {

    Debug.println(Debug.SQL,
                  "Next SQL statement in this log "
                  + "will be executed in batch");

    String sql =  buildUpdateSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
   * Receives a statement that already holds every queued string as a batch entry and is expected
   * to run it; closing it is left to the caller.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * Copies the queue into one Statement as batch entries, lets the subclass run it, and then
   * empties the queue.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {

    Debug.println(Debug.SQL,"SQL batch being executed...");

    Statement stmt = null;

    try {
      stmt = con.createStatement();

      Iterator it = _alBatchSqlStrings.iterator();

      while (it.hasNext()) {
        // Each queued element becomes one batch entry through toString.
        stmt.addBatch(it.next().toString());
      }

      executeBatch(con, stmt);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR,
                    "SQLException while running batch on "
                    + tableName + ": " + e.getMessage());
      // A SQLException from adding or running the batch becomes a system error.
      // ItemAlreadyExistsException from the subclass passes through unchanged, and in both cases
      // the statement is still closed.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }

    // Reached only when no exception was thrown, so a failed batch can be retried or has to be
    // cleared with resetBatch.
    _alBatchSqlStrings.clear();
  }

  /**
   * Drops all queued statements without running them.
   */
  public void resetBatch() {

    Debug.println(Debug.SQL,"SQL batch cleared");

    _alBatchSqlStrings.clear();
  }

  protected abstract String buildInsertSql(EzBuyerBean value, User user);

  protected abstract String buildInsertChildOfSql(EzBuyerBean value, User user);

  protected abstract String buildUpdateSql(EzBuyerBean value, User user);

  public abstract long create(EzBuyerBean value, User user, Connection con) throws ItemAlreadyExistsException;

  public abstract boolean store(EzBuyerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Compared with SQLException.getErrorCode() in store, where a match becomes
   * ItemAlreadyExistsException.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates every row that matches the filter with all of the bean's column values, including the
   * create fields. It returns true when at least one row changed and false when none did. The
   * update user and time are written into the caller's bean even when the update then fails.
   */
  public boolean store(EzBuyerBean value, EzBuyerFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    // stamp the updating user and time before writing
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    // The stamping has to come before the prepUpdate calls, because those calls read
    // UPDATE_USER_ID and UPDATE_TS back from the bean.
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer(
      "update EZ_BUYER set ");

    // bindWhereVariables numbers its parameters from 1, so the SET text built by these calls must
    // add no ? placeholders of its own, or the filter values would bind to the wrong positions.
    utility.prepUpdate(value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
    utility.prepUpdate(value.getEzAddressId(), sql, "EZ_ADDRESS_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getBuyerNm(), sql, "BUYER_NM");
    utility.prepUpdate(value.getExBuyerIdTx(), sql, "EX_BUYER_ID_TX");
    utility.prepUpdate(value.getStatusCd(), sql, "STATUS_CD");
    utility.prepUpdate(value.getReceiptEnabledYn(), sql, "RECEIPT_ENABLED_YN");
    utility.prepUpdate(value.getSupplierLimitNo(), sql, "SUPPLIER_LIMIT_NO");
    utility.prepUpdate(value.getPsswdExpDaysNo(), sql, "PSSWD_EXP_DAYS_NO");
    utility.prepUpdate(value.getAetcEnabledYn(), sql, "AETC_ENABLED_YN");
    utility.prepUpdate(value.getMetricsEnabledYn(), sql, "METRICS_ENABLED_YN");
    utility.prepUpdate(value.getPpmEnabledYn(), sql, "PPM_ENABLED_YN");
    utility.prepUpdate(value.getVanEnabledYn(), sql, "VAN_ENABLED_YN");
    utility.prepUpdate(value.getPfEnabledYn(), sql, "PF_ENABLED_YN");
    utility.prepUpdate(value.getKanbanEnabledYn(), sql, "KANBAN_ENABLED_YN");
    utility.prepUpdate(value.getSelfBillingEnabledYn(), sql, "SELF_BILLING_ENABLED_YN");
    utility.prepUpdate(value.getMiscInvoiceEnabledYn(), sql, "MISC_INVOICE_ENABLED_YN");
    utility.prepUpdate(value.getRemittanceEnabledYn(), sql, "REMITTANCE_ENABLED_YN");
    utility.prepUpdate(value.getSmiEnabledYn(), sql, "SMI_ENABLED_YN");
    utility.prepUpdate(value.getDprEnabledYn(), sql, "DPR_ENABLED_YN");
    utility.prepUpdate(value.getDmnEnabledYn(), sql, "DMN_ENABLED_YN");
    utility.prepUpdate(value.getPpapEnabledYn(), sql, "PPAP_ENABLED_YN");
    utility.prepUpdate(value.getGttEnabledYn(), sql, "GTT_ENABLED_YN");
    utility.prepUpdate(value.getOutsideProcessingYn(), sql, "OUTSIDE_PROCESSING_YN");
    utility.prepUpdate(value.getDpoEnabledYn(), sql, "DPO_ENABLED_YN");
    utility.prepUpdate(value.getBpoEnabledYn(), sql, "BPO_ENABLED_YN");
    utility.prepUpdate(value.getPpoEnabledYn(), sql, "PPO_ENABLED_YN");
    utility.prepUpdate(value.getReleaseEnabledYn(), sql, "RELEASE_ENABLED_YN");
    utility.prepUpdate(value.getShippingEnabledYn(), sql, "SHIPPING_ENABLED_YN");
    utility.prepUpdate(value.getInvoiceEnabledYn(), sql, "INVOICE_ENABLED_YN");

    // The where text goes straight after the SET list, built by the same builder as filterLoad, so
    // the same filter selects the same rows.
    sql.append(" where ");
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage()
                      + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql,
                                         securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // A zero count leaves the try and reaches return false at the end of the method.
        if (stmt.executeUpdate() > 0) {
          return true;
        }
      } catch (SQLException e) {
        // Only the subclass's unique-violation code is turned into the checked exception; any
        // other SQL error is logged and rethrown as a system error.
        if (getUniqueConstraintViolationCode()
          == e.getErrorCode())
        {
          throw new ItemAlreadyExistsException();
        } else {
          Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }

    return false;
  }

  /**
   * Deletes by primary key and returns true only when exactly one row went. A key with no row
   * returns false rather than throwing.
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from EZ_BUYER ");

    sql.append("where EZ_BUYER_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;

    try {
      stmt = con.prepareStatement(sql.toString());

      int i = 1;

      stmt.setLong(i++, pkValue);

      strDebug.append("; ");
      strDebug.append("1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      int numrows = stmt.executeUpdate();

      if (numrows == 1) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      // The child-row check comes first so that a referencing row produces ChildRowExistsException
      // with code 123 instead of a system error.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
                      "Constraint violation while "
                      + "removing EZ_BUYER: " + pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Only the bean's key is used; none of its other fields affect which row is deleted.
   */
  public boolean remove(EzBuyerBean value, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from EZ_BUYER ");

    sql.append("where EZ_BUYER_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;

    try {
      stmt = con.prepareStatement(sql.toString());

      int i = 1;

      stmt.setLong(i++, value.getPk());

      strDebug.append("; ");
      strDebug.append("1=");
      strDebug.append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());

      int numrows = stmt.executeUpdate();

      if (numrows == 1) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
                      "Constraint violation while "
                      + "removing EZ_BUYER: " + value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * The keys are joined straight into an in-list, so every element must be a Long or the cast
   * fails. It returns true when at least one row was deleted. An empty collection produces "in ()".
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    String pksWithCommas = "";

    Iterator iterator = value.iterator();

    Long pk;
    // Builds the key list: keys 5, 9 and 12 give "5,9,12" and the statement "delete from EZ_BUYER
    // where EZ_BUYER_ID in (5,9,12)". A null element fails at toString with NullPointerException.
    while (iterator.hasNext()) {
      pk =  (Long)iterator.next();

      if (pksWithCommas.length() > 0 ) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }

    StringBuffer sql = new StringBuffer("delete from EZ_BUYER ");

    sql.append("where EZ_BUYER_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;

    try {
      // A plain Statement is used because the keys are already in the SQL text and nothing is
      // bound.
      stmt = con.createStatement();

      int numrows = stmt.executeUpdate(sql.toString());

      if (numrows > 0) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
                      "Constraint violation while "
                      + "removing EZ_BUYER: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * The where clause is built from the filter, and the returned securityArgs are dropped. Like the
   * remove by keys, it returns true when at least one row was deleted. pksWithCommas stays
   * empty, so the constraint log line shows no keys.
   */
  public boolean remove(EzBuyerFilterBean filter, Connection con) throws ChildRowExistsException {
    String pksWithCommas = "";

    StringBuffer sql = new StringBuffer("delete from EZ_BUYER ");
    sql.append(" where ");
    // The returned array is ignored, and securityArgs below is passed to the bind step as null.
    buildWhereClauseWithoutBindVariables(filter, sql);

    long[] securityArgs = null;

    PreparedStatement stmt = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage()
                      + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding fills the same placeholders that the where builder wrote, in the same column
      // order.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        int i = stmt.executeUpdate();
        if (i > 0) {
          return true;
        } else {
          return false;
        }
      } catch (SQLException e) {
        // The log line appends pksWithCommas, which is still empty at this point, so it names no
        // rows.
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR,
                        "Constraint violation while "
                        + "removing EZ_BUYER: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage()
                      + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }

    }
  }

  /**
   * Returns the clause built so far, with its leading space, or an empty string.
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Appends one sort column. setOrderByBuyerNm() and then setOrderByEzBuyerId(LoadOrder.DESC) give
   * " order by upper(BUYER_NM), EZ_BUYER_ID DESC". Any direction other than LoadOrder.DESC adds no
   * keyword, so it sorts ascending.
   */
  private void appendToOrderBy(String orderByAppend, String strType,
                               int direction) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
      orderBy = " order by ";
    }


    // Only the exact type name "String" wraps the column in upper(); "long", "Long", "EzDate" and
    // "Boolean" sort on the raw column.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }
    // 1 is ascending (the default), 2 is descending
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * The setters only append, so resetOrderBy is the only way to change an earlier sort; calling
   * the same setter twice lists that column twice.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Each column has two setters: the one with no argument sorts ascending, and the other takes a
   * LoadOrder direction.
   */
  public void setOrderByEzBuyerId(){
    appendToOrderBy("EZ_BUYER_ID", "long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "long", direction);
  }

  public void setOrderByEzRecordStatusId(){
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzRecordStatusId(int direction) {
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
  }

  public void setOrderByEzAddressId(){
    appendToOrderBy("EZ_ADDRESS_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzAddressId(int direction) {
    appendToOrderBy("EZ_ADDRESS_ID", "Long", direction);
  }

  public void setOrderByCreateUserId(){
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  /**
   * Timestamp columns are passed as "EzDate" and sort on the raw column.
   */
  public void setOrderByCreateTs(){
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByUpdateUserId(){
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  public void setOrderByUpdateTs(){
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  /**
   * The three text columns are passed as "String", so their ordering compares upper-cased values.
   */
  public void setOrderByBuyerNm(){
    appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerNm(int direction) {
    appendToOrderBy("BUYER_NM", "String", direction);
  }

  public void setOrderByExBuyerIdTx(){
    appendToOrderBy("EX_BUYER_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByExBuyerIdTx(int direction) {
    appendToOrderBy("EX_BUYER_ID_TX", "String", direction);
  }

  public void setOrderByStatusCd(){
    appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByStatusCd(int direction) {
    appendToOrderBy("STATUS_CD", "String", direction);
  }

  /**
   * Flag columns are passed as "Boolean" and sort on the raw column value.
   */
  public void setOrderByReceiptEnabledYn(){
    appendToOrderBy("RECEIPT_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByReceiptEnabledYn(int direction) {
    appendToOrderBy("RECEIPT_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderBySupplierLimitNo(){
    appendToOrderBy("SUPPLIER_LIMIT_NO", "Long", LoadOrder.ASC);
  }

  public void setOrderBySupplierLimitNo(int direction) {
    appendToOrderBy("SUPPLIER_LIMIT_NO", "Long", direction);
  }

  public void setOrderByPsswdExpDaysNo(){
    appendToOrderBy("PSSWD_EXP_DAYS_NO", "Long", LoadOrder.ASC);
  }

  public void setOrderByPsswdExpDaysNo(int direction) {
    appendToOrderBy("PSSWD_EXP_DAYS_NO", "Long", direction);
  }

  public void setOrderByAetcEnabledYn(){
    appendToOrderBy("AETC_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByAetcEnabledYn(int direction) {
    appendToOrderBy("AETC_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByMetricsEnabledYn(){
    appendToOrderBy("METRICS_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByMetricsEnabledYn(int direction) {
    appendToOrderBy("METRICS_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByPpmEnabledYn(){
    appendToOrderBy("PPM_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByPpmEnabledYn(int direction) {
    appendToOrderBy("PPM_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByVanEnabledYn(){
    appendToOrderBy("VAN_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByVanEnabledYn(int direction) {
    appendToOrderBy("VAN_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByPfEnabledYn(){
    appendToOrderBy("PF_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByPfEnabledYn(int direction) {
    appendToOrderBy("PF_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByKanbanEnabledYn(){
    appendToOrderBy("KANBAN_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByKanbanEnabledYn(int direction) {
    appendToOrderBy("KANBAN_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderBySelfBillingEnabledYn(){
    appendToOrderBy("SELF_BILLING_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderBySelfBillingEnabledYn(int direction) {
    appendToOrderBy("SELF_BILLING_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByMiscInvoiceEnabledYn(){
    appendToOrderBy("MISC_INVOICE_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByMiscInvoiceEnabledYn(int direction) {
    appendToOrderBy("MISC_INVOICE_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByRemittanceEnabledYn(){
    appendToOrderBy("REMITTANCE_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByRemittanceEnabledYn(int direction) {
    appendToOrderBy("REMITTANCE_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderBySmiEnabledYn(){
    appendToOrderBy("SMI_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderBySmiEnabledYn(int direction) {
    appendToOrderBy("SMI_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByDprEnabledYn(){
    appendToOrderBy("DPR_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByDprEnabledYn(int direction) {
    appendToOrderBy("DPR_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByDmnEnabledYn(){
    appendToOrderBy("DMN_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByDmnEnabledYn(int direction) {
    appendToOrderBy("DMN_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByPpapEnabledYn(){
    appendToOrderBy("PPAP_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByPpapEnabledYn(int direction) {
    appendToOrderBy("PPAP_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByGttEnabledYn(){
    appendToOrderBy("GTT_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByGttEnabledYn(int direction) {
    appendToOrderBy("GTT_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByOutsideProcessingYn(){
    appendToOrderBy("OUTSIDE_PROCESSING_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByOutsideProcessingYn(int direction) {
    appendToOrderBy("OUTSIDE_PROCESSING_YN", "Boolean", direction);
  }

  public void setOrderByDpoEnabledYn(){
    appendToOrderBy("DPO_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByDpoEnabledYn(int direction) {
    appendToOrderBy("DPO_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByBpoEnabledYn(){
    appendToOrderBy("BPO_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByBpoEnabledYn(int direction) {
    appendToOrderBy("BPO_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByPpoEnabledYn(){
    appendToOrderBy("PPO_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByPpoEnabledYn(int direction) {
    appendToOrderBy("PPO_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByReleaseEnabledYn(){
    appendToOrderBy("RELEASE_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByReleaseEnabledYn(int direction) {
    appendToOrderBy("RELEASE_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByShippingEnabledYn(){
    appendToOrderBy("SHIPPING_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByShippingEnabledYn(int direction) {
    appendToOrderBy("SHIPPING_ENABLED_YN", "Boolean", direction);
  }

  public void setOrderByInvoiceEnabledYn(){
    appendToOrderBy("INVOICE_ENABLED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByInvoiceEnabledYn(int direction) {
    appendToOrderBy("INVOICE_ENABLED_YN", "Boolean", direction);
  }

  /**
   * Reads 1 after any load, because loadCollection resets the field when it finishes.
   */
  public int  getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * The value is used and then advanced by loadCollection. It goes back to 1 after any load,
   * empty or not.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  /**
   * Any value of 0 or below turns the page limit off, because loadCollection only checks for a
   * limit when loadCount > 0.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }  

  /**
   * After a load that found nothing, this still holds the count from the last load that found
   * rows.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Restores the paging defaults; ordering is left unchanged and is cleared only by resetOrderBy.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * For each column it makes two prepWhere calls, first with the single filter value and then with
   * its Params variant, both using the same operator. This column order must match
   * bindWhereVariables, which binds in that sequence.
   */
  protected long[] buildWhereClauseWithoutBindVariables(
    EzBuyerFilterBean filter, StringBuffer sql)
  {
    sql.append(utility.prepWhere("EZ_BUYER_ID",
      filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID",
      filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID",
      filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID",
      filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_ADDRESS_ID",
      filter.getEzAddressId(), sql, filter.getOpEzAddressId()));
    sql.append(utility.prepWhere("EZ_ADDRESS_ID",
      filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId()));
    sql.append(utility.prepWhere("CREATE_USER_ID",
      filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID",
      filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS",
      filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS",
      filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID",
      filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID",
      filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS",
      filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS",
      filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    // Text columns are compared through upper(...), the same expression that appendToOrderBy uses
    // when sorting them.
    sql.append(utility.prepWhere("upper(BUYER_NM)",
      filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("upper(BUYER_NM)",
      filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere("upper(EX_BUYER_ID_TX)",
      filter.getExBuyerIdTx(), sql, filter.getOpExBuyerIdTx()));
    sql.append(utility.prepWhere("upper(EX_BUYER_ID_TX)",
      filter.getExBuyerIdTxParams(), sql, filter.getOpExBuyerIdTx()));
    sql.append(utility.prepWhere("upper(STATUS_CD)",
      filter.getStatusCd(), sql, filter.getOpStatusCd()));
    sql.append(utility.prepWhere("upper(STATUS_CD)",
      filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
    sql.append(utility.prepWhere("RECEIPT_ENABLED_YN",
      filter.getReceiptEnabledYn(), sql, filter.getOpReceiptEnabledYn()));
    sql.append(utility.prepWhere("RECEIPT_ENABLED_YN",
      filter.getReceiptEnabledYnParams(), sql, filter.getOpReceiptEnabledYn()));
    sql.append(utility.prepWhere("SUPPLIER_LIMIT_NO",
      filter.getSupplierLimitNo(), sql, filter.getOpSupplierLimitNo()));
    sql.append(utility.prepWhere("SUPPLIER_LIMIT_NO",
      filter.getSupplierLimitNoParams(), sql, filter.getOpSupplierLimitNo()));
    sql.append(utility.prepWhere("PSSWD_EXP_DAYS_NO",
      filter.getPsswdExpDaysNo(), sql, filter.getOpPsswdExpDaysNo()));
    sql.append(utility.prepWhere("PSSWD_EXP_DAYS_NO",
      filter.getPsswdExpDaysNoParams(), sql, filter.getOpPsswdExpDaysNo()));
    sql.append(utility.prepWhere("AETC_ENABLED_YN",
      filter.getAetcEnabledYn(), sql, filter.getOpAetcEnabledYn()));
    sql.append(utility.prepWhere("AETC_ENABLED_YN",
      filter.getAetcEnabledYnParams(), sql, filter.getOpAetcEnabledYn()));
    sql.append(utility.prepWhere("METRICS_ENABLED_YN",
      filter.getMetricsEnabledYn(), sql, filter.getOpMetricsEnabledYn()));
    sql.append(utility.prepWhere("METRICS_ENABLED_YN",
      filter.getMetricsEnabledYnParams(), sql, filter.getOpMetricsEnabledYn()));
    sql.append(utility.prepWhere("PPM_ENABLED_YN",
      filter.getPpmEnabledYn(), sql, filter.getOpPpmEnabledYn()));
    sql.append(utility.prepWhere("PPM_ENABLED_YN",
      filter.getPpmEnabledYnParams(), sql, filter.getOpPpmEnabledYn()));
    sql.append(utility.prepWhere("VAN_ENABLED_YN",
      filter.getVanEnabledYn(), sql, filter.getOpVanEnabledYn()));
    sql.append(utility.prepWhere("VAN_ENABLED_YN",
      filter.getVanEnabledYnParams(), sql, filter.getOpVanEnabledYn()));
    sql.append(utility.prepWhere("PF_ENABLED_YN",
      filter.getPfEnabledYn(), sql, filter.getOpPfEnabledYn()));
    sql.append(utility.prepWhere("PF_ENABLED_YN",
      filter.getPfEnabledYnParams(), sql, filter.getOpPfEnabledYn()));
    sql.append(utility.prepWhere("KANBAN_ENABLED_YN",
      filter.getKanbanEnabledYn(), sql, filter.getOpKanbanEnabledYn()));
    sql.append(utility.prepWhere("KANBAN_ENABLED_YN",
      filter.getKanbanEnabledYnParams(), sql, filter.getOpKanbanEnabledYn()));
    sql.append(utility.prepWhere("SELF_BILLING_ENABLED_YN",
      filter.getSelfBillingEnabledYn(), sql, filter.getOpSelfBillingEnabledYn()));
    sql.append(utility.prepWhere("SELF_BILLING_ENABLED_YN",
      filter.getSelfBillingEnabledYnParams(), sql, filter.getOpSelfBillingEnabledYn()));
    sql.append(utility.prepWhere("MISC_INVOICE_ENABLED_YN",
      filter.getMiscInvoiceEnabledYn(), sql, filter.getOpMiscInvoiceEnabledYn()));
    sql.append(utility.prepWhere("MISC_INVOICE_ENABLED_YN",
      filter.getMiscInvoiceEnabledYnParams(), sql, filter.getOpMiscInvoiceEnabledYn()));
    sql.append(utility.prepWhere("REMITTANCE_ENABLED_YN",
      filter.getRemittanceEnabledYn(), sql, filter.getOpRemittanceEnabledYn()));
    sql.append(utility.prepWhere("REMITTANCE_ENABLED_YN",
      filter.getRemittanceEnabledYnParams(), sql, filter.getOpRemittanceEnabledYn()));
    sql.append(utility.prepWhere("SMI_ENABLED_YN",
      filter.getSmiEnabledYn(), sql, filter.getOpSmiEnabledYn()));
    sql.append(utility.prepWhere("SMI_ENABLED_YN",
      filter.getSmiEnabledYnParams(), sql, filter.getOpSmiEnabledYn()));
    sql.append(utility.prepWhere("DPR_ENABLED_YN",
      filter.getDprEnabledYn(), sql, filter.getOpDprEnabledYn()));
    sql.append(utility.prepWhere("DPR_ENABLED_YN",
      filter.getDprEnabledYnParams(), sql, filter.getOpDprEnabledYn()));
    sql.append(utility.prepWhere("DMN_ENABLED_YN",
      filter.getDmnEnabledYn(), sql, filter.getOpDmnEnabledYn()));
    sql.append(utility.prepWhere("DMN_ENABLED_YN",
      filter.getDmnEnabledYnParams(), sql, filter.getOpDmnEnabledYn()));
    sql.append(utility.prepWhere("PPAP_ENABLED_YN",
      filter.getPpapEnabledYn(), sql, filter.getOpPpapEnabledYn()));
    sql.append(utility.prepWhere("PPAP_ENABLED_YN",
      filter.getPpapEnabledYnParams(), sql, filter.getOpPpapEnabledYn()));
    sql.append(utility.prepWhere("GTT_ENABLED_YN",
      filter.getGttEnabledYn(), sql, filter.getOpGttEnabledYn()));
    sql.append(utility.prepWhere("GTT_ENABLED_YN",
      filter.getGttEnabledYnParams(), sql, filter.getOpGttEnabledYn()));
    sql.append(utility.prepWhere("OUTSIDE_PROCESSING_YN",
      filter.getOutsideProcessingYn(), sql, filter.getOpOutsideProcessingYn()));
    sql.append(utility.prepWhere("OUTSIDE_PROCESSING_YN",
      filter.getOutsideProcessingYnParams(), sql, filter.getOpOutsideProcessingYn()));
    sql.append(utility.prepWhere("DPO_ENABLED_YN",
      filter.getDpoEnabledYn(), sql, filter.getOpDpoEnabledYn()));
    sql.append(utility.prepWhere("DPO_ENABLED_YN",
      filter.getDpoEnabledYnParams(), sql, filter.getOpDpoEnabledYn()));
    sql.append(utility.prepWhere("BPO_ENABLED_YN",
      filter.getBpoEnabledYn(), sql, filter.getOpBpoEnabledYn()));
    sql.append(utility.prepWhere("BPO_ENABLED_YN",
      filter.getBpoEnabledYnParams(), sql, filter.getOpBpoEnabledYn()));
    sql.append(utility.prepWhere("PPO_ENABLED_YN",
      filter.getPpoEnabledYn(), sql, filter.getOpPpoEnabledYn()));
    sql.append(utility.prepWhere("PPO_ENABLED_YN",
      filter.getPpoEnabledYnParams(), sql, filter.getOpPpoEnabledYn()));
    sql.append(utility.prepWhere("RELEASE_ENABLED_YN",
      filter.getReleaseEnabledYn(), sql, filter.getOpReleaseEnabledYn()));
    sql.append(utility.prepWhere("RELEASE_ENABLED_YN",
      filter.getReleaseEnabledYnParams(), sql, filter.getOpReleaseEnabledYn()));
    sql.append(utility.prepWhere("SHIPPING_ENABLED_YN",
      filter.getShippingEnabledYn(), sql, filter.getOpShippingEnabledYn()));
    sql.append(utility.prepWhere("SHIPPING_ENABLED_YN",
      filter.getShippingEnabledYnParams(), sql, filter.getOpShippingEnabledYn()));
    sql.append(utility.prepWhere("INVOICE_ENABLED_YN",
      filter.getInvoiceEnabledYn(), sql, filter.getOpInvoiceEnabledYn()));
    sql.append(utility.prepWhere("INVOICE_ENABLED_YN",
      filter.getInvoiceEnabledYnParams(), sql, filter.getOpInvoiceEnabledYn()));

    // This is the only return, so every caller receives null here and passes null on as
    // securityArgs.
    return null;
  }

  /**
   * Binds the filter values in the same column order as the where builder and returns their text
   * for logging. securityArgs is not read in this body.
   */
  protected String bindWhereVariables(EzBuyerFilterBean filter,
                                      PreparedStatement stmt, StringBuffer sql,
                                      long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    // Each prepAndString call returns a number that is added to iParam, so the next column starts
    // binding where the previous one stopped; for example, a return of 1 makes the next call start
    // at 2.
    int iParam = 1;

    iParam += utility.prepAndString(filter.getEzBuyerId(),
        filter.getEzBuyerIdParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getEzRecordStatusId(),
        filter.getEzRecordStatusIdParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getEzAddressId(),
        filter.getEzAddressIdParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getCreateUserId(),
        filter.getCreateUserIdParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getCreateTs(),
        filter.getCreateTsParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getUpdateUserId(),
        filter.getUpdateUserIdParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getUpdateTs(),
        filter.getUpdateTsParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getBuyerNm(),
        filter.getBuyerNmParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getExBuyerIdTx(),
        filter.getExBuyerIdTxParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getStatusCd(),
        filter.getStatusCdParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getReceiptEnabledYn(),
        filter.getReceiptEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getSupplierLimitNo(),
        filter.getSupplierLimitNoParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getPsswdExpDaysNo(),
        filter.getPsswdExpDaysNoParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getAetcEnabledYn(),
        filter.getAetcEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getMetricsEnabledYn(),
        filter.getMetricsEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getPpmEnabledYn(),
        filter.getPpmEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getVanEnabledYn(),
        filter.getVanEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getPfEnabledYn(),
        filter.getPfEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getKanbanEnabledYn(),
        filter.getKanbanEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getSelfBillingEnabledYn(),
        filter.getSelfBillingEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getMiscInvoiceEnabledYn(),
        filter.getMiscInvoiceEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getRemittanceEnabledYn(),
        filter.getRemittanceEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getSmiEnabledYn(),
        filter.getSmiEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getDprEnabledYn(),
        filter.getDprEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getDmnEnabledYn(),
        filter.getDmnEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getPpapEnabledYn(),
        filter.getPpapEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getGttEnabledYn(),
        filter.getGttEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getOutsideProcessingYn(),
        filter.getOutsideProcessingYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getDpoEnabledYn(),
        filter.getDpoEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getBpoEnabledYn(),
        filter.getBpoEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getPpoEnabledYn(),
        filter.getPpoEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getReleaseEnabledYn(),
        filter.getReleaseEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getShippingEnabledYn(),
        filter.getShippingEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");
    iParam += utility.prepAndString(filter.getInvoiceEnabledYn(),
        filter.getInvoiceEnabledYnParams(), stmt, sql, iParam,
        retString, "EzBuyer");

    // The text is only appended to the SQL log line; it plays no part in the statement.
    return retString.toString();
  }

/**
 * Returns a single space.
 */
public String getLockStrategy() { return " "; }

}
