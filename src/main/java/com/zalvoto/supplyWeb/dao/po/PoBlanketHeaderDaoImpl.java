/*
 * Reads, writes and deletes PO_BLANKET_HEADER rows over JDBC. Subclasses supply the select and
 * count text, the insert and update SQL, the batch run and the unique-key error code. Every query
 * joins the filter condition with a security clause from the shared DaoUtility, then binds
 * parameters in the order the clause was built, so those two steps must stay in step. Loaded rows
 * become PoBlanketHeaderBean objects, get flex values attached from FF_VALUE rows keyed by
 * FF_VALUE_CD, and are announced through DaoEventRegistrar. Sort order, paging values and queued
 * batch SQL are instance fields that carry over between calls until reset.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
 * Instances keep state per object: sort keys, paging values and the batch queue. Settings made by
 * one caller on an instance are therefore seen by the next call on that same instance.
 */
public abstract class PoBlanketHeaderDaoImpl implements PoBlanketHeaderDao {
  protected static final String tableName="PO_BLANKET_HEADER";
  
  /**
    * The SQL order by to apply to any dynamic queries.
    * If blank, no order by is appended.
    * <P>
    * The orderBy clause will start with " order by "
    */
  protected String orderBy = "";

  /**
    * The row index to start loading from.  Default is 1.
    */
  protected int loadStartIndex = 1;
  
  /**
    * The number of rows to load.  Default is all.
    * A value of 0 means load all rows
    */
  protected int loadCount = 0;

  /**
    * The total number of rows returned by the last load query.
    * This value is set whenever a load query is returned.
    */
  protected int loadQueryCount = 0;

  /**
    * The security/context user for this dao.
    * This user controls what data is allowed to be accessed
    */
  protected User user = null;

  /**
   * Package-private, so only classes in this package can construct it. The user given here feeds
   * every security clause this class builds. The create, store and batch methods instead take
   * their own user parameter, which they use for audit fields.
   */
  PoBlanketHeaderDaoImpl(User user) {
    this.user = user;
  }

  /**
   * Must be set through setUtility before any load, store, remove or executeBatch call. Each of
   * those relies on it to build SQL, read column values or close statements.
   */
  protected DaoUtility utility;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Loads one header by primary key, using a forward-only statement because only the first row is
   * read. A row that exists but is excluded by the security clause ends in ItemNotFoundException,
   * the same as a key that does not exist.
   */
  public PoBlanketHeaderBean load(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The selectFrom() text is followed directly by this where, so that text must end in
    // whitespace. The key placeholder is parameter 1, which pushes every security argument to
    // index 2 or higher.
    sql.append("where PO_BLANKET_HEADER_ID=?");
    long[] securityArgs = utility.appendSecurityWhere(sql,user,"PO_BLANKET_HEADER",false);
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1="); strDebug.append(pkValue);
      if (securityArgs!=null)
        for (int i=0; i<securityArgs.length; i++) {
          // Security argument i binds at index i+2. For example, two arguments take indexes 2 and
          // 3.
          stmt.setLong(i+2, securityArgs[i]);
          strDebug.append("; "+(i+2)+"="); strDebug.append(String.valueOf(securityArgs[i]));
        }
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      // No row here means the key is absent or the security clause filtered it out.
      if (rSet.next()==false)
       throw new ItemNotFoundException(121);
      // Columns are read in the order returned by selectFrom()
      int i=1; //column indexes start at 1
      // Reads must follow selectFrom()'s column order exactly: 39 columns, with FF_VALUE_CD at 38,
      // a position getFfValueCd also hard-codes. Only the key is read as a primitive. The others
      // are wrapper types so they can hold null, which the FfValueCd check below depends on.
      long PoBlanketHeaderId = utility.getlong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long PoTypeId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      Boolean ClosedYn = utility.getBoolean(i++, rSet);
      EzDate PoDt = utility.getEzDate(i++, rSet);
      EzDate GenerationDt = utility.getEzDate(i++, rSet);
      String PoNoTx = utility.getString(i++, rSet);
      EzDate StartDt = utility.getEzDate(i++, rSet);
      EzDate EndDt = utility.getEzDate(i++, rSet);
      String ContractNoTx = utility.getString(i++, rSet);
      Double DiscountRt = utility.getDouble(i++, rSet);
      Double TaxCountryRt = utility.getDouble(i++, rSet);
      Double TaxStProvRt = utility.getDouble(i++, rSet);
      Double TaxCityRt = utility.getDouble(i++, rSet);
      String PaymentTx = utility.getString(i++, rSet);
      String ReleaseTx = utility.getString(i++, rSet);
      String TaxIdTx = utility.getString(i++, rSet);
      String TaxExemptIdTx = utility.getString(i++, rSet);
      EzDate ClosedTs = utility.getEzDate(i++, rSet);
      String ContactNameTx = utility.getString(i++, rSet);
      String ContactPhoneTx = utility.getString(i++, rSet);
      String ContactFaxTx = utility.getString(i++, rSet);
      String ContactEmailTx = utility.getString(i++, rSet);
      String FobPointTx = utility.getString(i++, rSet);
      String FobTermsTx = utility.getString(i++, rSet);
      String FobShipViaTx = utility.getString(i++, rSet);
      String ProjectTx = utility.getString(i++, rSet);
      String DiscountDaysTx = utility.getString(i++, rSet);
      Long FfValueCd = utility.getLong(i++, rSet);
      String NetDaysTx = utility.getString(i++, rSet);
      PoBlanketHeaderBean bean = new PoBlanketHeaderBean(PoBlanketHeaderId, EzShipToId, PoTypeId, EzNoteId, EzFacilitySupplierId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TaxExemptYn, TestYn, ClosedYn, PoDt, GenerationDt, PoNoTx, StartDt, EndDt, ContractNoTx, DiscountRt, TaxCountryRt, TaxStProvRt, TaxCityRt, PaymentTx, ReleaseTx, TaxIdTx, TaxExemptIdTx, ClosedTs, ContactNameTx, ContactPhoneTx, ContactFaxTx, ContactEmailTx, FobPointTx, FobTermsTx, FobShipViaTx, ProjectTx, DiscountDaysTx, FfValueCd, NetDaysTx);
      // A null FF_VALUE_CD means the header has no flex values, so no FF_VALUE lookups run. When
      // the code is set but has no FF_VALUE rows, getFlexFields returns null, and that null is
      // passed to addFfValues.
      if (FfValueCd != null) {
        Collection flxFldColl = getFlexFields(FfValueCd, con);
        bean.addFfValues(flxFldColl);
      }
      // The loaded event fires only after flex values are attached, so listeners receive the
      // complete bean.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      return bean;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
      // Database errors are logged with the SQL and its bound values, then rethrown as
      // SupplyWebSystemError 1000. ItemNotFoundException is the only checked exception callers
      // need to handle.
      throw new SupplyWebSystemError(1000,e);
    } finally {
      // The statement is closed on every exit: a normal return, ItemNotFoundException, or the
      // wrapped SQL error.
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Loads every header the security clause allows, sorted by the current orderBy. Paging is
   * governed by loadStartIndex and loadCount through loadCollection.
   */
  public Collection load (Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();

    // The security clause is built into a separate buffer. A WHERE keyword is added only when
    // there are security arguments. When the arguments are null or empty, whatever went into
    // tempSql is dropped and the query has no where clause.
    long[] securityArgs = utility.appendSecurityWhere(tempSql,user,"PO_BLANKET_HEADER",true);

    if ((securityArgs!=null) && (securityArgs.length != 0)) {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }

    // orderBy persists across calls, so sort keys set earlier on this object still apply until
    // resetOrderBy clears them.
    if (orderBy.length() > 0)
      sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;

    try {
      // loadCollection moves the cursor with absolute() and last(), which need a scrollable result
      // set. That is why this statement is prepared as TYPE_SCROLL_INSENSITIVE.
      prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      if (securityArgs!=null)
        for (int i=0; i<securityArgs.length; i++){
          prepStmt.setLong(i+1,securityArgs[i]);
          // Bound values are appended to sql itself only after prepareStatement has taken its
          // text. From here on the buffer serves only as the debug string.
          sql.append("; "+(i+1)+"="); sql.append(String.valueOf(securityArgs[i]));
        }
      Debug.println(Debug.SQL, sql.toString());
      rSet = prepStmt.executeQuery();
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ sql.toString());
      throw new SupplyWebSystemError(1000,e);
    } finally {
      if (prepStmt!=null)
        utility.closeStatement(prepStmt);
    }
  }

  /**
   * Loads headers matching the filter bean, paged and sorted like load(Connection). First the
   * where text is built with its placeholders and security clause. The statement is then prepared
   * from that text. Finally bindWhereVariables fills the placeholders in the same column order.
   */
  public Collection filterLoad(PoBlanketHeaderFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The where keyword is appended before knowing which filter fields are set. The text prepWhere
    // and the security clause add must therefore form a valid condition on its own.
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The sort goes after the complete where text, security clause included.
    if (orderBy.length() > 0)
      sql.append(orderBy);
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bindWhereVariables returns a text listing the bound values, which is appended to the SQL
      // for the log line.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet  = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Counts headers matching the filter, using selectCount() and the same where building and
   * binding as filterLoad. orderBy and the paging fields play no part here.
   */
  public long filterLoadCount(PoBlanketHeaderFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet  = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The loop keeps the first column of the last row read. A count query returning one row
        // yields its count, and a query returning no rows leaves 0.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
    * Retuns the columns in the order used to load PoBlanketHeaderBeans
    */
  protected abstract StringBuffer selectFrom();

  /**
    * The SQL statement used to return a record count
    */
  protected abstract StringBuffer selectCount();
  
  /**
   * Passes a null connection, and that null is what the flex-field lookups and the loaded event
   * then receive.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Turns a scrollable result set into beans, starting at loadStartIndex and stopping after
   * loadCount beans when loadCount is positive. Afterwards it records the total row count in
   * loadQueryCount and resets loadStartIndex to 1 for the next call.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();

    int rowsLoaded = 0;
    // loadStartIndex is a 1-based row number and advances on every attempt, including the failing
    // absolute() that ends the loop. For example, with loadStartIndex 21 and 25 rows, rows 21 to
    // 25 load and absolute(26) returns false.
    while (rSet.absolute(loadStartIndex++)) {
      // Columns are read in the order returned by selectFrom()
      int i=1; //column indexes start at 1
      long PoBlanketHeaderId = utility.getlong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long PoTypeId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      Boolean ClosedYn = utility.getBoolean(i++, rSet);
      EzDate PoDt = utility.getEzDate(i++, rSet);
      EzDate GenerationDt = utility.getEzDate(i++, rSet);
      String PoNoTx = utility.getString(i++, rSet);
      EzDate StartDt = utility.getEzDate(i++, rSet);
      EzDate EndDt = utility.getEzDate(i++, rSet);
      String ContractNoTx = utility.getString(i++, rSet);
      Double DiscountRt = utility.getDouble(i++, rSet);
      Double TaxCountryRt = utility.getDouble(i++, rSet);
      Double TaxStProvRt = utility.getDouble(i++, rSet);
      Double TaxCityRt = utility.getDouble(i++, rSet);
      String PaymentTx = utility.getString(i++, rSet);
      String ReleaseTx = utility.getString(i++, rSet);
      String TaxIdTx = utility.getString(i++, rSet);
      String TaxExemptIdTx = utility.getString(i++, rSet);
      EzDate ClosedTs = utility.getEzDate(i++, rSet);
      String ContactNameTx = utility.getString(i++, rSet);
      String ContactPhoneTx = utility.getString(i++, rSet);
      String ContactFaxTx = utility.getString(i++, rSet);
      String ContactEmailTx = utility.getString(i++, rSet);
      String FobPointTx = utility.getString(i++, rSet);
      String FobTermsTx = utility.getString(i++, rSet);
      String FobShipViaTx = utility.getString(i++, rSet);
      String ProjectTx = utility.getString(i++, rSet);
      String DiscountDaysTx = utility.getString(i++, rSet);
      Long FfValueCd = utility.getLong(i++, rSet);
      String NetDaysTx = utility.getString(i++, rSet);
      PoBlanketHeaderBean bean = new PoBlanketHeaderBean(PoBlanketHeaderId, EzShipToId, PoTypeId, EzNoteId, EzFacilitySupplierId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TaxExemptYn, TestYn, ClosedYn, PoDt, GenerationDt, PoNoTx, StartDt, EndDt, ContractNoTx, DiscountRt, TaxCountryRt, TaxStProvRt, TaxCityRt, PaymentTx, ReleaseTx, TaxIdTx, TaxExemptIdTx, ClosedTs, ContactNameTx, ContactPhoneTx, ContactFaxTx, ContactEmailTx, FobPointTx, FobTermsTx, FobShipViaTx, ProjectTx, DiscountDaysTx, FfValueCd, NetDaysTx);
      // Each header's flex values are fetched separately, so a page of n headers that have codes
      // issues at least n sets of FF_VALUE queries.
      if (FfValueCd != null) {
        Collection flxFldColl = getFlexFields(FfValueCd, con);
        bean.addFfValues(flxFldColl);
      }
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // A loadCount of 0 or less means no limit. For example, with loadCount 10 and 25 matching
      // rows, the loop breaks after the tenth bean.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;  //only load loadCount rows
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size="+list.size());
   // An empty list, whether no rows matched or the start index was past the last row, resets the
   // start index and throws ItemNotFoundException. Callers learn about an empty page only through
   // that exception.
   if (list.size()==0) {
      //reset start index for the next call
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
   }

    //Go to the last row so that rSet.getRow() is set correctly
    rSet.last();
    //set loadQueryCount to the total number of rows returned by the query
    loadQueryCount = rSet.getRow();
    //reset start index for the next call
    loadStartIndex = 1;
    return list;
  }

  /**
   * SQL queued by the addXToBatch methods and run in insertion order by executeBatch. Entries are
   * complete statement strings with their values written in, because they are run through a plain
   * Statement with nothing bound.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns the live list, so a caller that changes it also changes what executeBatch will run.
   */
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }

  /**
   * The insert text is built now by buildInsertSql, so changes made to the bean after this call do
   * not reach the queued statement.
   */
  public void addCreateToBatch(PoBlanketHeaderBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Same as addCreateToBatch, except the text comes from buildInsertChildOfSql.
   */
  public void addCreateToBatchChildOf(PoBlanketHeaderBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }
  
  /**
   * The update text is fixed at the time of this call, as with the insert.
   */
  public void addUpdateToBatch(PoBlanketHeaderBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Receives a Statement that already holds every queued string. The subclass runs it and may
   * report a duplicate key as ItemAlreadyExistsException.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * The queue is cleared only after a successful run. If a SQLException or
   * ItemAlreadyExistsException escapes, the statements stay queued, and the next executeBatch
   * sends them again unless resetBatch is called first.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try {
    stmt = con.createStatement();
    Iterator it = _alBatchSqlStrings.iterator();
    while (it.hasNext())
      stmt.addBatch(it.next().toString());
    executeBatch(con, stmt);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException while running batch on PO_BLANKET_HEADER: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    //Clear out the batch collection
    _alBatchSqlStrings.clear();
  }

  /**
   * Drops queued statements without running them. FF_VALUE rows already written directly by the
   * flex-field batch methods are left in place.
   */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  // Access to the sql string for a bean
  protected abstract String buildInsertSql(PoBlanketHeaderBean value, User user);
  // Access to the sql string for a bean
  protected abstract String buildInsertChildOfSql(PoBlanketHeaderBean value, User user);

  // Access to the sql string for a bean
  protected abstract String buildUpdateSql(PoBlanketHeaderBean value, User user);

  public abstract long create(PoBlanketHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException;

  public abstract boolean store(PoBlanketHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * The vendor error code that the filter-based store compares with SQLException.getErrorCode() to
   * recognise a unique-key violation.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
    * Updates all rows matching the filter bean with the fields of the
    * passed in Bean.
    */
  public boolean store (PoBlanketHeaderBean value, PoBlanketHeaderFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    // Force update context fields
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    // The audit fields are overwritten on the caller's bean, so after the call the bean holds the
    // new update user and time even if the update matches no row.
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update PO_BLANKET_HEADER set ");
    // Every non-key column goes through prepUpdate, the create audit fields included, so the set
    // list follows the bean as passed. How a null value is written is decided by prepUpdate.
    utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
    utility.prepUpdate(value.getPoTypeId(), sql, "PO_TYPE_ID");
    utility.prepUpdate(value.getEzNoteId(), sql, "EZ_NOTE_ID");
    utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
    utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getTaxExemptYn(), sql, "TAX_EXEMPT_YN");
    utility.prepUpdate(value.getTestYn(), sql, "TEST_YN");
    utility.prepUpdate(value.getClosedYn(), sql, "CLOSED_YN");
    utility.prepUpdate(value.getPoDt(), sql, "PO_DT");
    utility.prepUpdate(value.getGenerationDt(), sql, "GENERATION_DT");
    utility.prepUpdate(value.getPoNoTx(), sql, "PO_NO_TX");
    utility.prepUpdate(value.getStartDt(), sql, "START_DT");
    utility.prepUpdate(value.getEndDt(), sql, "END_DT");
    utility.prepUpdate(value.getContractNoTx(), sql, "CONTRACT_NO_TX");
    utility.prepUpdate(value.getDiscountRt(), sql, "DISCOUNT_RT");
    utility.prepUpdate(value.getTaxCountryRt(), sql, "TAX_COUNTRY_RT");
    utility.prepUpdate(value.getTaxStProvRt(), sql, "TAX_ST_PROV_RT");
    utility.prepUpdate(value.getTaxCityRt(), sql, "TAX_CITY_RT");
    utility.prepUpdate(value.getPaymentTx(), sql, "PAYMENT_TX");
    utility.prepUpdate(value.getReleaseTx(), sql, "RELEASE_TX");
    utility.prepUpdate(value.getTaxIdTx(), sql, "TAX_ID_TX");
    utility.prepUpdate(value.getTaxExemptIdTx(), sql, "TAX_EXEMPT_ID_TX");
    utility.prepUpdate(value.getClosedTs(), sql, "CLOSED_TS");
    utility.prepUpdate(value.getContactNameTx(), sql, "CONTACT_NAME_TX");
    utility.prepUpdate(value.getContactPhoneTx(), sql, "CONTACT_PHONE_TX");
    utility.prepUpdate(value.getContactFaxTx(), sql, "CONTACT_FAX_TX");
    utility.prepUpdate(value.getContactEmailTx(), sql, "CONTACT_EMAIL_TX");
    utility.prepUpdate(value.getFobPointTx(), sql, "FOB_POINT_TX");
    utility.prepUpdate(value.getFobTermsTx(), sql, "FOB_TERMS_TX");
    utility.prepUpdate(value.getFobShipViaTx(), sql, "FOB_SHIP_VIA_TX");
    utility.prepUpdate(value.getProjectTx(), sql, "PROJECT_TX");
    utility.prepUpdate(value.getDiscountDaysTx(), sql, "DISCOUNT_DAYS_TX");
    utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
    utility.prepUpdate(value.getNetDaysTx(), sql, "NET_DAYS_TX");
    sql.append(" where ");
    long[] securityArgs = null;
    // The where clause is bound from parameter 1 by bindWhereVariables. Any placeholder that
    // prepUpdate wrote into the set list would therefore shift those bindings.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        // Returns true when at least one row was updated. No matching row gives false, not
        // StaleDataError.
        if (stmt.executeUpdate()>0)
          return true;
        else
          return false;
      } catch (SQLException e) {
        // A unique-key violation becomes ItemAlreadyExistsException, and every other database
        // error becomes SupplyWebSystemError 1000.
        if (getUniqueConstraintViolationCode()==e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        } else {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
          throw new SupplyWebSystemError(1000,e);
        }
      }
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Deletes one header and its flex values. The FF_VALUE delete runs first because it finds the
   * codes through a subquery on this header row. Once the header row is gone, that subquery would
   * match nothing.
   */
  public boolean remove (long pkValue, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from PO_BLANKET_HEADER ");
    sql.append("where PO_BLANKET_HEADER_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      try {
        // If the flex delete fails, the header delete is never attempted and the error surfaces as
        // SupplyWebSystemError 1000.
        removeFlexFieldValues(pkValue, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
        throw new SupplyWebSystemError(1000,e);
      }
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1="); strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      // Returns true only when exactly one row was deleted, so a missing key gives false.
      if (stmt.executeUpdate()==1)
        return true;
      else
        return false;
    }
    catch (SQLException e) {
      // utility.isChildRowException decides whether the failure was a row in another table still
      // referencing this header. If so, it becomes ChildRowExistsException 123.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_HEADER: " + pkValue);
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Same steps as the key-based remove, with the key taken from value.getPk() for both the flex
   * delete and the header delete.
   */
  public boolean remove (PoBlanketHeaderBean value, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from PO_BLANKET_HEADER ");
    sql.append("where PO_BLANKET_HEADER_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      try {
        removeFlexFieldValues(value.getPk(), con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs!- in remove method with a bean", e);
        throw new SupplyWebSystemError(1000,e);
      }
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1="); strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate()==1)
        return true;
      else
        return false;
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_HEADER: " + value.getPk());
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Elements must be Long keys, and each is written straight into the IN list. For example, keys
   * 5, 9 and 12 give "in (5,9,12)".
   */
  public boolean remove (Collection value, Connection con) throws ChildRowExistsException {
    String pksWithCommas="";
    Iterator iterator=value.iterator();
    while (iterator.hasNext()) {
      Long pk = (Long)iterator.next();
      if (pksWithCommas.length()>0)
        pksWithCommas = pksWithCommas +","+ pk.toString();
      else
        pksWithCommas = pk.toString();
    }
    StringBuffer sql = new StringBuffer("delete from PO_BLANKET_HEADER ");
    sql.append("where PO_BLANKET_HEADER_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try {
      try {
        // The same collection drives the flex delete, which runs first for the same subquery
        // reason as the key-based remove.
        removeFlexFieldValues(value, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
        throw new SupplyWebSystemError(1000,e);
      }
      stmt = con.createStatement();
      // Returns true when any listed key was deleted, even if other keys matched no row.
      if (stmt.executeUpdate(sql.toString())>0)
        return true;
      else
        return false;
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_HEADER: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Deletes every header matched by the filter and the security clause. The flex delete builds its
   * own where text from the same filter, so both statements target the same headers. It runs first
   * because it reaches the codes through the header rows.
   */
  public boolean remove(PoBlanketHeaderFilterBean filter, Connection con) throws ChildRowExistsException {
    String pksWithCommas="";
    StringBuffer sql = new StringBuffer("delete from PO_BLANKET_HEADER ");
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
      try {
        removeFlexFieldValues(filter, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
        throw new SupplyWebSystemError(1000,e);
      }
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Placeholders are bound in the order buildWhereClauseWithoutBindVariables wrote them,
      // security arguments last.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        if (stmt.executeUpdate()>0)
          return true;
        else
          return false;
      }
      catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_HEADER: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        } else {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
          throw new SupplyWebSystemError(1000,e);
        }
      }
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Writes the bean's flex values under its FF_VALUE_CD. For each value it updates, removes or
   * creates one FF_VALUE row, and creates nothing when getFlexFields() is null.
   */
  protected void createFfValues(PoBlanketHeaderBean value, User user, Connection con) throws SQLException {
    if (value.getFlexFields() == null) {
      return;
    }
    Debug.println(Debug.INFO, "creating flex data");

    // All values share the header's code. Each FF_VALUE row is identified by that code plus the
    // definition id carried in getValueCd().
    Long nextFfValueCd = value.getFfValueCd();

    try {
      for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext(); ) {
        FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
        ffValueFilterBean.setFfValueCode(nextFfValueCd);

        try {
          // Looks up the existing row for this definition and code. An ItemNotFoundException from
          // this lookup means no such row, and control goes to the create path below.
          FfValueBean existingFfValueBean
            = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con)
                                       .iterator().next();

          existingFfValueBean.setValueTx(flexFieldValue.getValue());

          // Blank or null new text deletes the existing row instead of storing an empty value.
          // This matches the create path, which skips blank text.
          if (existingFfValueBean.getValueTx() == null || existingFfValueBean.getValueTx().trim().length() <= 0)
          {
            FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
          } else
          {

            FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);

          }
        } catch (ItemNotFoundException infe) {
          // don't create if no text is entered
          if (flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) {

            // Reached only for non-blank text with no existing row, so a new row with this
            // definition id and code is written.
            FfValueBean ffValueBean = new FfValueBean();
            ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
            ffValueBean.setFfValueCode(nextFfValueCd);
            ffValueBean.setValueTx(flexFieldValue.getValue());
            FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
          }
        } catch (ChildRowExistsException e)
        {
          Debug.printStack("Thought to be impossible, ff_value rows have no children", e);

          // A ChildRowExistsException from removing an FF_VALUE row becomes SupplyWebSystemError
          // 1006.
          throw new SupplyWebSystemError(1006,e);

        }
      }
    } catch (ItemAlreadyExistsException ite) { // logged and ignored
      Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
    }

  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Adds one sort key to orderBy. The first key starts the " order by " text and later keys follow
   * after a comma. For example, setOrderByPoTypeId() then setOrderByPoNoTx(LoadOrder.DESC) gives "
   * order by PO_TYPE_ID, upper(PO_NO_TX) DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() >0)
      orderBy = orderBy +", ";
    else
      orderBy = " order by ";
    // Only the type name "String" adds upper(), which makes text sorts case-insensitive. The names
    // "long", "Long", "EzDate", "Boolean" and "Double" sort on the raw column.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString)
      orderBy = orderBy + ")";
    // Any direction other than LoadOrder.DESC sorts ascending, because nothing is appended.
    if  (LoadOrder.DESC == direction)
       orderBy = orderBy + " DESC";
  }

  /**
   * Needed before choosing a new sort, since every setOrderBy call appends to the keys already
   * set.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * The no-argument setters sort ascending. Each one adds its column after any keys already set on
   * this object.
   */
  public void setOrderByPoBlanketHeaderId() {
    appendToOrderBy("PO_BLANKET_HEADER_ID", "long",LoadOrder.ASC);
  }

  public void setOrderByPoBlanketHeaderId(int direction) {
    appendToOrderBy("PO_BLANKET_HEADER_ID", "long", direction);
  }

  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByPoTypeId() {
    appendToOrderBy("PO_TYPE_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByPoTypeId(int direction) {
    appendToOrderBy("PO_TYPE_ID", "Long", direction);
  }

  public void setOrderByEzNoteId() {
    appendToOrderBy("EZ_NOTE_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByEzNoteId(int direction) {
    appendToOrderBy("EZ_NOTE_ID", "Long", direction);
  }

  public void setOrderByEzFacilitySupplierId() {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByEzFacilitySupplierId(int direction) {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByInCurrencyId() {
    appendToOrderBy("IN_CURRENCY_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByInCurrencyId(int direction) {
    appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
  }

  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long",LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  public void setOrderByTaxExemptYn() {
    appendToOrderBy("TAX_EXEMPT_YN", "Boolean",LoadOrder.ASC);
  }

  public void setOrderByTaxExemptYn(int direction) {
    appendToOrderBy("TAX_EXEMPT_YN", "Boolean", direction);
  }

  public void setOrderByTestYn() {
    appendToOrderBy("TEST_YN", "Boolean",LoadOrder.ASC);
  }

  public void setOrderByTestYn(int direction) {
    appendToOrderBy("TEST_YN", "Boolean", direction);
  }

  public void setOrderByClosedYn() {
    appendToOrderBy("CLOSED_YN", "Boolean",LoadOrder.ASC);
  }

  public void setOrderByClosedYn(int direction) {
    appendToOrderBy("CLOSED_YN", "Boolean", direction);
  }

  public void setOrderByPoDt() {
    appendToOrderBy("PO_DT", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByPoDt(int direction) {
    appendToOrderBy("PO_DT", "EzDate", direction);
  }

  public void setOrderByGenerationDt() {
    appendToOrderBy("GENERATION_DT", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByGenerationDt(int direction) {
    appendToOrderBy("GENERATION_DT", "EzDate", direction);
  }

  /**
   * Text columns sort on upper() of the column, so values that differ only in case sort together.
   */
  public void setOrderByPoNoTx() {
    appendToOrderBy("PO_NO_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByPoNoTx(int direction) {
    appendToOrderBy("PO_NO_TX", "String", direction);
  }

  public void setOrderByStartDt() {
    appendToOrderBy("START_DT", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByStartDt(int direction) {
    appendToOrderBy("START_DT", "EzDate", direction);
  }

  public void setOrderByEndDt() {
    appendToOrderBy("END_DT", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByEndDt(int direction) {
    appendToOrderBy("END_DT", "EzDate", direction);
  }

  public void setOrderByContractNoTx() {
    appendToOrderBy("CONTRACT_NO_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByContractNoTx(int direction) {
    appendToOrderBy("CONTRACT_NO_TX", "String", direction);
  }

  public void setOrderByDiscountRt() {
    appendToOrderBy("DISCOUNT_RT", "Double",LoadOrder.ASC);
  }

  public void setOrderByDiscountRt(int direction) {
    appendToOrderBy("DISCOUNT_RT", "Double", direction);
  }

  public void setOrderByTaxCountryRt() {
    appendToOrderBy("TAX_COUNTRY_RT", "Double",LoadOrder.ASC);
  }

  public void setOrderByTaxCountryRt(int direction) {
    appendToOrderBy("TAX_COUNTRY_RT", "Double", direction);
  }

  public void setOrderByTaxStProvRt() {
    appendToOrderBy("TAX_ST_PROV_RT", "Double",LoadOrder.ASC);
  }

  public void setOrderByTaxStProvRt(int direction) {
    appendToOrderBy("TAX_ST_PROV_RT", "Double", direction);
  }

  public void setOrderByTaxCityRt() {
    appendToOrderBy("TAX_CITY_RT", "Double",LoadOrder.ASC);
  }

  public void setOrderByTaxCityRt(int direction) {
    appendToOrderBy("TAX_CITY_RT", "Double", direction);
  }

  public void setOrderByPaymentTx() {
    appendToOrderBy("PAYMENT_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByPaymentTx(int direction) {
    appendToOrderBy("PAYMENT_TX", "String", direction);
  }

  public void setOrderByReleaseTx() {
    appendToOrderBy("RELEASE_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByReleaseTx(int direction) {
    appendToOrderBy("RELEASE_TX", "String", direction);
  }

  public void setOrderByTaxIdTx() {
    appendToOrderBy("TAX_ID_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByTaxIdTx(int direction) {
    appendToOrderBy("TAX_ID_TX", "String", direction);
  }

  public void setOrderByTaxExemptIdTx() {
    appendToOrderBy("TAX_EXEMPT_ID_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByTaxExemptIdTx(int direction) {
    appendToOrderBy("TAX_EXEMPT_ID_TX", "String", direction);
  }

  public void setOrderByClosedTs() {
    appendToOrderBy("CLOSED_TS", "EzDate",LoadOrder.ASC);
  }

  public void setOrderByClosedTs(int direction) {
    appendToOrderBy("CLOSED_TS", "EzDate", direction);
  }

  public void setOrderByContactNameTx() {
    appendToOrderBy("CONTACT_NAME_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByContactNameTx(int direction) {
    appendToOrderBy("CONTACT_NAME_TX", "String", direction);
  }

  public void setOrderByContactPhoneTx() {
    appendToOrderBy("CONTACT_PHONE_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByContactPhoneTx(int direction) {
    appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
  }

  public void setOrderByContactFaxTx() {
    appendToOrderBy("CONTACT_FAX_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByContactFaxTx(int direction) {
    appendToOrderBy("CONTACT_FAX_TX", "String", direction);
  }

  public void setOrderByContactEmailTx() {
    appendToOrderBy("CONTACT_EMAIL_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByContactEmailTx(int direction) {
    appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
  }

  public void setOrderByFobPointTx() {
    appendToOrderBy("FOB_POINT_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByFobPointTx(int direction) {
    appendToOrderBy("FOB_POINT_TX", "String", direction);
  }

  public void setOrderByFobTermsTx() {
    appendToOrderBy("FOB_TERMS_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByFobTermsTx(int direction) {
    appendToOrderBy("FOB_TERMS_TX", "String", direction);
  }

  public void setOrderByFobShipViaTx() {
    appendToOrderBy("FOB_SHIP_VIA_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByFobShipViaTx(int direction) {
    appendToOrderBy("FOB_SHIP_VIA_TX", "String", direction);
  }

  public void setOrderByProjectTx() {
    appendToOrderBy("PROJECT_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByProjectTx(int direction) {
    appendToOrderBy("PROJECT_TX", "String", direction);
  }

  public void setOrderByDiscountDaysTx() {
    appendToOrderBy("DISCOUNT_DAYS_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByDiscountDaysTx(int direction) {
    appendToOrderBy("DISCOUNT_DAYS_TX", "String", direction);
  }

  /**
   * Sorts on the numeric flex value code, with no case folding.
   */
  public void setOrderByFfValueCd() {
    appendToOrderBy("FF_VALUE_CD", "Long",LoadOrder.ASC);
  }

  public void setOrderByFfValueCd(int direction) {
    appendToOrderBy("FF_VALUE_CD", "Long", direction);
  }

  public void setOrderByNetDaysTx() {
    appendToOrderBy("NET_DAYS_TX", "String",LoadOrder.ASC);
  }

  public void setOrderByNetDaysTx(int direction) {
    appendToOrderBy("NET_DAYS_TX", "String", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * A 1-based row number used by the next loadCollection only, which resets it to 1 afterwards.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  /**
   * Unlike the start index, this stays in force across loads until changed or cleared by
   * resetLoadVariables.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
   * Set only by a non-empty loadCollection, to the total rows the query matched rather than the
   * number returned in the page.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Clears paging back to its defaults: start at row 1, no row limit, no recorded total. The sort
   * order is left alone.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Passes each column to prepWhere twice, once with its single filter value and once with its
   * Params collection, both using that column's operator. It appends what each call returns, in a
   * fixed column order. Text columns are compared through upper(COL). The security clause is added
   * last, and its argument values are returned so callers can bind them after the filter's
   * placeholders.
   */
  protected long[] buildWhereClauseWithoutBindVariables(PoBlanketHeaderFilterBean filter, StringBuffer sql) {
    sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderId(), sql, filter.getOpPoBlanketHeaderId()));
    sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderIdParams(), sql, filter.getOpPoBlanketHeaderId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeId(), sql, filter.getOpPoTypeId()));
    sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeIdParams(), sql, filter.getOpPoTypeId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(), sql, filter.getOpTaxExemptYn()));
    sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(), sql, filter.getOpTaxExemptYn()));
    sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
    sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
    sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYn(), sql, filter.getOpClosedYn()));
    sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYnParams(), sql, filter.getOpClosedYn()));
    sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt()));
    sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt()));
    sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDt(), sql, filter.getOpGenerationDt()));
    sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDtParams(), sql, filter.getOpGenerationDt()));
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
    sql.append(utility.prepWhere("START_DT", filter.getStartDt(), sql, filter.getOpStartDt()));
    sql.append(utility.prepWhere("START_DT", filter.getStartDtParams(), sql, filter.getOpStartDt()));
    sql.append(utility.prepWhere("END_DT", filter.getEndDt(), sql, filter.getOpEndDt()));
    sql.append(utility.prepWhere("END_DT", filter.getEndDtParams(), sql, filter.getOpEndDt()));
    sql.append(utility.prepWhere("upper(CONTRACT_NO_TX)", filter.getContractNoTx(), sql, filter.getOpContractNoTx()));
    sql.append(utility.prepWhere("upper(CONTRACT_NO_TX)", filter.getContractNoTxParams(), sql, filter.getOpContractNoTx()));
    sql.append(utility.prepWhere("DISCOUNT_RT", filter.getDiscountRt(), sql, filter.getOpDiscountRt()));
    sql.append(utility.prepWhere("DISCOUNT_RT", filter.getDiscountRtParams(), sql, filter.getOpDiscountRt()));
    sql.append(utility.prepWhere("TAX_COUNTRY_RT", filter.getTaxCountryRt(), sql, filter.getOpTaxCountryRt()));
    sql.append(utility.prepWhere("TAX_COUNTRY_RT", filter.getTaxCountryRtParams(), sql, filter.getOpTaxCountryRt()));
    sql.append(utility.prepWhere("TAX_ST_PROV_RT", filter.getTaxStProvRt(), sql, filter.getOpTaxStProvRt()));
    sql.append(utility.prepWhere("TAX_ST_PROV_RT", filter.getTaxStProvRtParams(), sql, filter.getOpTaxStProvRt()));
    sql.append(utility.prepWhere("TAX_CITY_RT", filter.getTaxCityRt(), sql, filter.getOpTaxCityRt()));
    sql.append(utility.prepWhere("TAX_CITY_RT", filter.getTaxCityRtParams(), sql, filter.getOpTaxCityRt()));
    sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTx(), sql, filter.getOpPaymentTx()));
    sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTxParams(), sql, filter.getOpPaymentTx()));
    sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTx(), sql, filter.getOpReleaseTx()));
    sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTxParams(), sql, filter.getOpReleaseTx()));
    sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTx(), sql, filter.getOpTaxIdTx()));
    sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTxParams(), sql, filter.getOpTaxIdTx()));
    sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTx(), sql, filter.getOpTaxExemptIdTx()));
    sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTxParams(), sql, filter.getOpTaxExemptIdTx()));
    sql.append(utility.prepWhere("CLOSED_TS", filter.getClosedTs(), sql, filter.getOpClosedTs()));
    sql.append(utility.prepWhere("CLOSED_TS", filter.getClosedTsParams(), sql, filter.getOpClosedTs()));
    sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
    sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));
    sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
    sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));
    sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
    sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
    sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
    sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));
    sql.append(utility.prepWhere("upper(FOB_POINT_TX)", filter.getFobPointTx(), sql, filter.getOpFobPointTx()));
    sql.append(utility.prepWhere("upper(FOB_POINT_TX)", filter.getFobPointTxParams(), sql, filter.getOpFobPointTx()));
    sql.append(utility.prepWhere("upper(FOB_TERMS_TX)", filter.getFobTermsTx(), sql, filter.getOpFobTermsTx()));
    sql.append(utility.prepWhere("upper(FOB_TERMS_TX)", filter.getFobTermsTxParams(), sql, filter.getOpFobTermsTx()));
    sql.append(utility.prepWhere("upper(FOB_SHIP_VIA_TX)", filter.getFobShipViaTx(), sql, filter.getOpFobShipViaTx()));
    sql.append(utility.prepWhere("upper(FOB_SHIP_VIA_TX)", filter.getFobShipViaTxParams(), sql, filter.getOpFobShipViaTx()));
    sql.append(utility.prepWhere("upper(PROJECT_TX)", filter.getProjectTx(), sql, filter.getOpProjectTx()));
    sql.append(utility.prepWhere("upper(PROJECT_TX)", filter.getProjectTxParams(), sql, filter.getOpProjectTx()));
    sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTx(), sql, filter.getOpDiscountDaysTx()));
    sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTxParams(), sql, filter.getOpDiscountDaysTx()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTx(), sql, filter.getOpNetDaysTx()));
    sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTxParams(), sql, filter.getOpNetDaysTx()));
    // Coming after every filter column, the security placeholders are the last ones in the text.
    // That order is why bindWhereVariables binds them at the end.
    long[] securityArgs = utility.appendSecurityWhere(sql,user,"PO_BLANKET_HEADER",false);
    return securityArgs;
  }

  /**
   * Walks the filter fields in exactly the column order of buildWhereClauseWithoutBindVariables,
   * so any column added to one method must be added to the other at the same position. Each
   * prepAndString call binds one column's value and Params starting at iParam and returns how many
   * placeholders it filled.
   */
  protected String bindWhereVariables(PoBlanketHeaderFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam=1;
    // For example, if the calls for PoTypeId and PoNoTx return 1 and 3 and every other call
    // returns 0, iParam ends at 5. The security arguments then bind at 5, 6 and so on.
    iParam = iParam + utility.prepAndString(filter.getPoBlanketHeaderId(), filter.getPoBlanketHeaderIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getPoTypeId(), filter.getPoTypeIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getClosedYn(), filter.getClosedYnParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getGenerationDt(), filter.getGenerationDtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getStartDt(), filter.getStartDtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getEndDt(), filter.getEndDtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getContractNoTx(), filter.getContractNoTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getDiscountRt(), filter.getDiscountRtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getTaxCountryRt(), filter.getTaxCountryRtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getTaxStProvRt(), filter.getTaxStProvRtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getTaxCityRt(), filter.getTaxCityRtParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getPaymentTx(), filter.getPaymentTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getReleaseTx(), filter.getReleaseTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getTaxIdTx(), filter.getTaxIdTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getTaxExemptIdTx(), filter.getTaxExemptIdTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getClosedTs(), filter.getClosedTsParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getFobPointTx(), filter.getFobPointTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getFobTermsTx(), filter.getFobTermsTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getFobShipViaTx(), filter.getFobShipViaTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getProjectTx(), filter.getProjectTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getDiscountDaysTx(), filter.getDiscountDaysTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    iParam = iParam + utility.prepAndString(filter.getNetDaysTx(), filter.getNetDaysTxParams(), stmt, sql, iParam, retString, "PoBlanketHeader");
    if (securityArgs!=null)
      for (int i=0; i<securityArgs.length; i++)
        try {
          // Security argument i binds right after the filter's placeholders, at iParam+i.
          stmt.setLong(iParam+i,securityArgs[i]);
          retString.append("; "+(iParam+i)+"="); retString.append(String.valueOf(securityArgs[i]));
        } catch (SQLException se) {
          // The statement is closed here before the error is thrown, since the caller never
          // receives the log text.
          utility.closeStatement(stmt);
          Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
          throw new SupplyWebSystemError(1000,se);
        }
    return retString.toString();
  }

  public String getLockStrategy() {
    return " ";
  }

  /* ***************************************************************** */
  /* ** Flexfields Section START */
  /* ***************************************************************** */
  
 
  public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
     // Queues the header insert and writes its flex values under a newly drawn FF_VALUE code.
     PoBlanketHeaderBean value = (PoBlanketHeaderBean) bean;
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // A fresh code is drawn from the pool on every call. It is written to the bean, and so into
    // the insert, only when flex values are supplied.
    long nextFfValueCd = getNextFfValueCode(user, con);

    if (flexFieldValues != null) {
      value.setFfValueCd(new Long(nextFfValueCd));
    }
    // The insert is built after the code is set, so FF_VALUE_CD is part of the queued statement.
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);

    if( flexFieldValues != null ) {
      try {
        for (Iterator iter = flexFieldValues.iterator(); iter.hasNext(); ) {
          FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

          FfValueBean ffValueBean = new FfValueBean();
          ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueBean.setFfValueCode(new Long(nextFfValueCd));
          ffValueBean.setValueTx(flexFieldValue.getValue());
          // FF_VALUE rows are created immediately on con through FfValueDao, while the header
          // insert waits in the batch. Every supplied value gets a row, including blank text.
          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
        }
      } catch (ItemAlreadyExistsException ite) {// logged and ignored
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }

  public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
    PoBlanketHeaderBean value = (PoBlanketHeaderBean) bean;
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // Keeps the bean's existing code so its current FF_VALUE rows stay linked. A new code is drawn
    // only when the header has none.
    long nextFfValueCd = (value.getFfValueCd() != null) ? value.getFfValueCd().longValue() : getNextFfValueCode(user, con);

    if (flexFieldValues != null) {
      value.setFfValueCd(new Long(nextFfValueCd));
    }
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);

    if( flexFieldValues != null ) {
      try {
        for (Iterator iter = flexFieldValues.iterator(); iter.hasNext(); ) {
          FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

          FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
          ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));

          try {
            FfValueBean existingFfValueBean
              = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con)
                                         .iterator().next();

            existingFfValueBean.setValueTx(flexFieldValue.getValue());

            // Unlike createFfValues, blank text is stored in the existing row rather than causing
            // the row to be removed.
            FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
          } catch (ItemNotFoundException infe) {
          // No row exists for this definition and code, so one is created, even with blank text.
          FfValueBean ffValueBean = new FfValueBean();
          ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueBean.setFfValueCode(new Long(nextFfValueCd));
          ffValueBean.setValueTx(flexFieldValue.getValue());
          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
          }
        }
      } catch (ItemAlreadyExistsException ite) { // logged and ignored
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }

  /**
   * Builds the full flex field list for a code. It uses any one existing FF_VALUE row to find the
   * definition set it belongs to. It then returns one FlexFieldValue for each active definition in
   * that set, in display order, with "" where no value row exists.
   */
  public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException {
    Collection flexFieldValueColl = new ArrayList();

    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
    ffValueFilterBean.setFfValueCode(ffValueCd);

    FfValueBean ffValueBean;

    try {
      // Only the first matching row is used, to learn a definition id. Any row for the code leads
      // to the same buyer, related element and facility in the lookups below.
      ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd + " has no "
          + "corresponding ff_value rows, treating it as having"
          + " no flex fields.");
      // A code with no FF_VALUE rows yields null, not an empty collection.
      return null; //no flex fields assigned
    }

    FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
    FfDefinitionBean ffDefinitionBean
           = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);

    FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
    // The active definitions sharing the found definition's buyer and related element are
    // selected. The facility must also match, or be null when the found definition has none.
    ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
    ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
    ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
    if (ffDefinitionBean.getEzFacilityId() != null) {
      ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
    } else {
      ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    }
    // The display-order sort is set on the definition DAO only for this query. resetOrderBy
    // afterwards keeps it from carrying into that DAO's next query.
    ffDefinitionDao.setOrderByDisplayOrderNo();
    Collection ffDefColl = new ArrayList();
    try {
      // When no active definitions match, the exception is ignored and the empty list stays in
      // place, so the result is an empty collection.
      ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
    } catch (ItemNotFoundException itne) {
      Debug.println(Debug.INFO, "Ignore this");
    }
    ffDefinitionDao.resetOrderBy();

    for (Iterator iter = ffDefColl.iterator(); iter.hasNext(); ) {
      FfDefinitionBean ffDefinition = (FfDefinitionBean)iter.next();
      FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinition);

      ffValueFilterBean = new FfValueFilterBean();
      ffValueFilterBean.setFfDefinitionId(new Long(ffDefinition.getFfDefinitionId()));
      ffValueFilterBean.setFfValueCode(ffValueCd);

      try {
        // One lookup per definition, so n active definitions cost n FF_VALUE queries.
        FfValueBean ffValue = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition,
            ffDefinition.getFfDefinitionId(), ffValue.getValueTx());
        flexFieldValueColl.add(flexFieldValue);
      } catch (ItemNotFoundException itne) {
        // A definition with no value row still appears, with empty text, so callers see every
        // active field.
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition,
            ffDefinition.getFfDefinitionId(), "");
        flexFieldValueColl.add(flexFieldValue);
      }
    }
    return flexFieldValueColl;
  }

  /**
   * Runs the same secured single-row select as load, but reads only FF_VALUE_CD. A missing row or
   * a null code both end in ItemNotFoundException.
   */
  public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append("where PO_BLANKET_HEADER_ID=?");
    long[] securityArgs = utility.appendSecurityWhere(sql,user,"PO_BLANKET_HEADER",false);
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1="); strDebug.append(pkValue);
      if (securityArgs!=null)
        for (int i=0; i<securityArgs.length; i++) {
          stmt.setLong(i+2, securityArgs[i]);
          strDebug.append("; "+(i+2)+"="); strDebug.append(String.valueOf(securityArgs[i]));
        }
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      if (rSet.next()==false)
       throw new ItemNotFoundException(121);
      // Column 38 is correct only while selectFrom() keeps FF_VALUE_CD in the 38th position of its
      // select list.
      int i=38; //FF_VALUE_CD position in the order returned by selectFrom()
      Long FfValueCd = utility.getLong(i++, rSet);
      if (FfValueCd==null)
        throw new ItemNotFoundException(121);
      // The Long is unboxed to the long return type; null has already been ruled out above.
      return FfValueCd;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +". stmt="+ strDebug.toString());
      throw new SupplyWebSystemError(1000,e);
    } finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Creates a new FlexFieldUniqueCdPool on every call and returns the code it hands out for this
   * user and connection.
   */
  public long getNextFfValueCode(User user, Connection con) {
    return new FlexFieldUniqueCdPool().getNextCd(user, con);
  }

  /**
   * Deletes the FF_VALUE rows whose code is held by the header with this key. The long key is
   * written directly into the text, and a header without a code matches no FF_VALUE row.
   */
  public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException {
    Statement stmt = null;

    try {
      stmt = conn.createStatement();

      String query = "delete from FF_VALUE where FF_VALUE_CODE in "
        + "("
        + "select FF_VALUE_CD from PO_BLANKET_HEADER where PO_BLANKET_HEADER_ID="
        + pkValue
        + ")";

      Debug.println(Debug.SQL, query);
      int rowsAffected = stmt.executeUpdate(query);
      Debug.println(Debug.INFO, "deleted rows: " + rowsAffected);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * The filter must be a PoBlanketHeaderFilterBean; the cast fails for any other type.
   */
  public void removeFlexFieldValues(Object filterObject, Connection conn) throws SQLException {
    PoBlanketHeaderFilterBean filter = (PoBlanketHeaderFilterBean)filterObject;

    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_BLANKET_HEADER where ");
    // The filter's where text, security clause included, goes inside the subquery, so only codes
    // from headers the user may see are deleted.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
    // Closes the subquery that the opening text left open.
    sql.append(")");
    PreparedStatement stmt = null;

    try {
      stmt = conn.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      int rowsAffected = stmt.executeUpdate();
      Debug.println(Debug.INFO, "deleted rows: " + rowsAffected);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException {
    // A null collection is logged and skipped without touching the database.
    if (pkValue == null) {
      Debug.println(Debug.WARNING, "pkValue collection is null");
      return;
    }
    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      boolean first = true;
      StringBuffer sql =
       new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_BLANKET_HEADER where PO_BLANKET_HEADER_ID in (");
      Iterator iterator = pkValue.iterator();
      while (iterator.hasNext()) {
        // Elements must be Long keys. For example, keys 5 and 9 produce "in (5,9))".
        Long pk = (Long) iterator.next();
        if (first) {
          first = false;
          sql.append(pk);
        } else {
          sql.append(',');
          sql.append(pk);
        }
      }
      // Two closing parentheses are needed: one ends the key list and the other ends the subquery.
      sql.append(')');
      sql.append(')');
      Debug.println(Debug.SQL, sql.toString());
      int rowsAffected = stmt.executeUpdate(sql.toString());
      Debug.println(Debug.INFO, "deleted rows: "+rowsAffected);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /* ***************************************************************** */
  /* ** Flexfields Section END */
  /* ***************************************************************** */

}
