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
 * Shared data access for PO_UNPUB_HEADER rows and their flex field values. Subclasses supply the
 * database-specific SELECT, INSERT, UPDATE and batch SQL. An instance holds sort, paging and batch
 * state, so it should not be shared by callers that need different settings.
 */
abstract public class PoUnpubHeaderDaoImpl implements PoUnpubHeaderDao {

  /**
   * Table name used by the subclasses. The SQL strings in this class name PO_UNPUB_HEADER
   * directly.
   */
  protected static final String tableName = "PO_UNPUB_HEADER";
  protected DaoUtility utility;


  /**
   * The utility object is injected
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }


  /* ====================================================================== */
  /* ================= Standard load functions ============================ */
  /* ====================================================================== */

  abstract protected StringBuffer selectFrom();


  /**
   * Loads one header by primary key, together with its flex fields when it has a value code. A
   * missing key throws ItemNotFoundException (121).
   */
  public PoUnpubHeaderBean load(long pkValue, Connection con) throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    // selectFrom() must end where a WHERE clause can follow directly, because no space is added
    // before it.
    sql.append("where PO_UNPUB_HEADER_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);

      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      rSet = stmt.executeQuery();

      if (!rSet.next())
        throw new ItemNotFoundException(121);

      // The read order must match the column order produced by selectFrom(), with the primary key
      // first and FF_VALUE_CD last. Adding or moving a column in selectFrom() without changing
      // this list shifts every later field.
      int i = 1;
      long PoUnpubHeaderId = utility.getlong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long PoTypeId = utility.getLong(i++, rSet);
      Long GwDocumentTypeId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      String PurposeCd = utility.getString(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      EzDate PoDt = utility.getEzDate(i++, rSet);
      EzDate GenerationDt = utility.getEzDate(i++, rSet);
      String PoNoTx = utility.getString(i++, rSet);
      String OrderNo = utility.getString(i++, rSet);
      EzDate StartDt = utility.getEzDate(i++, rSet);
      EzDate EndDt = utility.getEzDate(i++, rSet);
      String ContractNoTx = utility.getString(i++, rSet);
      Double DiscountRt = utility.getDouble(i++, rSet);
      Double TaxCountryRt = utility.getDouble(i++, rSet);
      Double TaxStProvRt = utility.getDouble(i++, rSet);
      Double TaxCityRt = utility.getDouble(i++, rSet);
      Double TotalCostAm = utility.getDouble(i++, rSet);
      String DiscountDaysTx = utility.getString(i++, rSet);
      String NetDaysTx = utility.getString(i++, rSet);
      String PaymentTx = utility.getString(i++, rSet);
      String ReleaseTx = utility.getString(i++, rSet);
      String TaxIdTx = utility.getString(i++, rSet);
      String TaxExemptIdTx = utility.getString(i++, rSet);
      String FobPointTx = utility.getString(i++, rSet);
      String FobTermsTx = utility.getString(i++, rSet);
      String FobShipViaTx = utility.getString(i++, rSet);
      String ProjectTx = utility.getString(i++, rSet);
      String ContactNameTx = utility.getString(i++, rSet);
      String ContactPhoneTx = utility.getString(i++, rSet);
      String ContactFaxTx = utility.getString(i++, rSet);
      String ContactEmailTx = utility.getString(i++, rSet);
      Boolean PublishedYn = utility.getBoolean(i++, rSet);
      Long FfValueCd = utility.getLong(i++, rSet);

      PoUnpubHeaderBean PoUnpubHeaderBean = new PoUnpubHeaderBean(PoUnpubHeaderId,
      EzShipToId,
      PoTypeId,
      GwDocumentTypeId,
      EzNoteId,
      EzFacilitySupplierId,
      InCurrencyId,
      PurposeCd,
      CreateUserId,
      CreateTs,
      UpdateUserId,
      UpdateTs,
      TaxExemptYn,
      TestYn,
      PoDt,
      GenerationDt,
      PoNoTx,
      OrderNo,
      StartDt,
      EndDt,
      ContractNoTx,
      DiscountRt,
      TaxCountryRt,
      TaxStProvRt,
      TaxCityRt,
      TotalCostAm,
      DiscountDaysTx,
      NetDaysTx,
      PaymentTx,
      ReleaseTx,
      TaxIdTx,
      TaxExemptIdTx,
      FobPointTx,
      FobTermsTx,
      FobShipViaTx,
      ProjectTx,
      ContactNameTx,
      ContactPhoneTx,
      ContactFaxTx,
      ContactEmailTx,
      PublishedYn,
      FfValueCd);
      // Flex field values are only looked up when the row points at a value code; a null
      // FF_VALUE_CD leaves the bean without flex fields.
      if (FfValueCd != null) {
        Collection flxFldColl = this.getFlexFields(FfValueCd, con);
        PoUnpubHeaderBean.addFfValues(flxFldColl);
      }
      // Listeners are notified only after the bean is fully built, including its flex fields.
      DaoEventRegistrar.fireLoadedEvent(PoUnpubHeaderBean, null, con);
      return PoUnpubHeaderBean;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }


  /**
   * Loads all items from the data store.
   *
   * @param con
   * @return a collection of PoUnpubHeaderBean objects loaded from the DataStore
   * @throws ItemNotFoundExceptoin if the no item was found
   */
  public Collection load(Connection con) throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    // The sort clause is added only when some setOrderBy method has been called on this instance.
    if (orderBy.length() > 0)
      sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                 ResultSet.CONCUR_READ_ONLY);

      rSet = stmt.executeQuery(sql.toString());

      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /* ====================================================================== */
  /* ================= Standard filter load functions ==================== */
  /* ====================================================================== */

  abstract protected StringBuffer selectCount();


  /**
   * Loads the headers that match the filter, applying the current sort order and the
   * loadStartIndex/loadCount page.
   */
  public Collection filterLoad(PoUnpubHeaderFilterBean filter, Connection con) throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    // The WHERE keyword is appended before any conditions exist, so the SQL that results depends
    // on prepWhere adding a valid condition sequence after it.
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);


    // The sort clause goes after the WHERE conditions, so it must not be added until
    // buildWhereClauseWithoutBindVariables has finished.
    if (orderBy.length() > 0)
    {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                   ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }



      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding has to happen after the statement is prepared from the finished SQL text, because
      // positions refer to its placeholders.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));


      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Counts the rows that match the filter with the subclass's count query; the sort order and
   * paging settings are not used.
   */
  public long filterLoadCount(PoUnpubHeaderFilterBean filter, Connection con) throws ItemNotFoundException {

    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);


    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                   ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }



      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));


      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The count query is expected to return one row; if it returns more, the value from the
        // last row is kept, and if it returns none the result is 0.
        while (rSet.next())
          count = rSet.getLong(1);
        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Load collection of PoUnpubHeader using PoUnpubHeader's ResultSet.
   * @param rSet  ResultSet
   * @throws ItemNotFoundException
   * @throws SQLException
   */
  protected Collection loadCollection(ResultSet rSet)
  throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Load collection of PoUnpubHeader using PoUnpubHeader's ResultSet
   * @param rSet
   * @throws ItemNotFoundException
   * @throws SQLException
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
  throws ItemNotFoundException, SQLException {

    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // Walks the rows by absolute position, starting at loadStartIndex (1-based), so every result
    // set passed in must be scrollable; load(Connection) and filterLoad create theirs with
    // TYPE_SCROLL_INSENSITIVE for this reason. For example, with loadStartIndex 21 and loadCount
    // 10, rows 21 to 30 are returned.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;

      // This follows the same column order as load(long, Connection), and both must stay in step
      // with selectFrom().
      long PoUnpubHeaderId = utility.getlong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long PoTypeId = utility.getLong(i++, rSet);
      Long GwDocumentTypeId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      String PurposeCd = utility.getString(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean TaxExemptYn = utility.getBoolean(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      EzDate PoDt = utility.getEzDate(i++, rSet);
      EzDate GenerationDt = utility.getEzDate(i++, rSet);
      String PoNoTx = utility.getString(i++, rSet);
      String OrderNo = utility.getString(i++, rSet);
      EzDate StartDt = utility.getEzDate(i++, rSet);
      EzDate EndDt = utility.getEzDate(i++, rSet);
      String ContractNoTx = utility.getString(i++, rSet);
      Double DiscountRt = utility.getDouble(i++, rSet);
      Double TaxCountryRt = utility.getDouble(i++, rSet);
      Double TaxStProvRt = utility.getDouble(i++, rSet);
      Double TaxCityRt = utility.getDouble(i++, rSet);
      Double TotalCostAm = utility.getDouble(i++, rSet);
      String DiscountDaysTx = utility.getString(i++, rSet);
      String NetDaysTx = utility.getString(i++, rSet);
      String PaymentTx = utility.getString(i++, rSet);
      String ReleaseTx = utility.getString(i++, rSet);
      String TaxIdTx = utility.getString(i++, rSet);
      String TaxExemptIdTx = utility.getString(i++, rSet);
      String FobPointTx = utility.getString(i++, rSet);
      String FobTermsTx = utility.getString(i++, rSet);
      String FobShipViaTx = utility.getString(i++, rSet);
      String ProjectTx = utility.getString(i++, rSet);
      String ContactNameTx = utility.getString(i++, rSet);
      String ContactPhoneTx = utility.getString(i++, rSet);
      String ContactFaxTx = utility.getString(i++, rSet);
      String ContactEmailTx = utility.getString(i++, rSet);
      Boolean PublishedYn = utility.getBoolean(i++, rSet);
      Long FfValueCd = utility.getLong(i++, rSet);

      PoUnpubHeaderBean PoUnpubHeaderBean = new PoUnpubHeaderBean(PoUnpubHeaderId,
          EzShipToId,
          PoTypeId,
          GwDocumentTypeId,
          EzNoteId,
          EzFacilitySupplierId,
          InCurrencyId,
          PurposeCd,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          TaxExemptYn,
          TestYn,
          PoDt,
          GenerationDt,
          PoNoTx,
          OrderNo,
          StartDt,
          EndDt,
          ContractNoTx,
          DiscountRt,
          TaxCountryRt,
          TaxStProvRt,
          TaxCityRt,
          TotalCostAm,
          DiscountDaysTx,
          NetDaysTx,
          PaymentTx,
          ReleaseTx,
          TaxIdTx,
          TaxExemptIdTx,
          FobPointTx,
          FobTermsTx,
          FobShipViaTx,
          ProjectTx,
          ContactNameTx,
          ContactPhoneTx,
          ContactFaxTx,
          ContactEmailTx,
          PublishedYn,
          FfValueCd);
      // Flex fields are looked up one row at a time, so loading many headers that have value codes
      // runs extra queries for each row.
      if (FfValueCd != null) {
        Collection flxFldColl = this.getFlexFields(FfValueCd, con);
        PoUnpubHeaderBean
            .addFfValues(flxFldColl);
      }
      DaoEventRegistrar.fireLoadedEvent(PoUnpubHeaderBean, null, con);
      list.add(PoUnpubHeaderBean);


      // A loadCount of 0 or less means no limit: every row from loadStartIndex to the end is
      // loaded.
      if (loadCount > 0) {
        if (++rowsLoaded == loadCount)
          break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page is reported as ItemNotFoundException rather than an empty collection, so
    // callers have to catch it to detect "no rows".
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Obtain the number of records in this query.
    rSet.last();
    loadQueryCount = rSet.getRow();

    // Reset the load starting index
    loadStartIndex = 1;

    return list;
  }

  /* ====================================================================== */
  /* ================= Standard batch functions ============================= */
  /* ====================================================================== */

  protected ArrayList _alBatchSqlStrings = new ArrayList();

  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }


  public void addCreateToBatch(PoUnpubHeaderBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Queues the SQL built by the child-of insert variant; it runs only when executeBatch is called.
   */
  public void addCreateToBatchChildOf(PoUnpubHeaderBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addUpdateToBatch(PoUnpubHeaderBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
  *  Executes the statement holding the collected batch.
  */
  abstract protected void executeBatch(Connection con, Statement stmt)
  throws ItemAlreadyExistsException, SQLException;


  /**
   * Sends every queued SQL string in a single JDBC batch, and leaves the actual execution and
   * error mapping to the subclass.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {

    Debug.println(Debug.SQL, "SQL batch being executed...");

    Statement stmt = null;
    try {
      stmt = con.createStatement();

      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext()) {
        stmt.addBatch(it.next().toString());
      }

      executeBatch(con, stmt);
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException while running batch on PO_UNPUB_HEADER: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
    // The queue is cleared only after the batch succeeds. If it fails, the statements stay queued
    // until resetBatch is called, so a retry would send them again.
    _alBatchSqlStrings.clear();
  }

  public void resetBatch() {

    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /* ====================================================================== */
  /* ================= Standard persist functions ===================== */
  /* ====================================================================== */

  abstract protected String buildInsertSql(PoUnpubHeaderBean value, User user);

  abstract protected String buildInsertChildOfSql(PoUnpubHeaderBean value, User user);

  abstract protected String buildUpdateSql(PoUnpubHeaderBean value, User user);

  public abstract long create(PoUnpubHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException ;

  public abstract boolean store(PoUnpubHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;

  protected abstract int getUniqueConstraintViolationCode();


  /**
  * Stores all data from the Bean into the rows matched by the filter.
  *
  * @param value
  *           the PoUnpubHeaderBean object that has to be updated into DataStore
  * @param filter
  *           PoUnpubHeaderFilterBean
  * @param user
  *           user who is performing the update
  * @return true if the operation succeeded or false otherwise
  * @throws StaleDataError if stale data was found while updating to DataStore
  * @throws ItemAlreadyExistsException if duplicate value for the PoUnpubHeader was found
  */
  public boolean store(PoUnpubHeaderBean value, PoUnpubHeaderFilterBean filter, User user,
  Connection con)
  throws StaleDataError, ItemAlreadyExistsException {

    // Set the update user id and update ts
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // Build the sql statement
    StringBuffer sql = new StringBuffer("update PO_UNPUB_HEADER set ");

    // prepUpdate adds a SET assignment for each column. The WHERE clause comes from the filter, so
    // one call can update many rows with the same values.
    utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
    utility.prepUpdate(value.getPoTypeId(), sql, "PO_TYPE_ID");
    utility.prepUpdate(value.getGwDocumentTypeId(), sql, "GW_DOCUMENT_TYPE_ID");
    utility.prepUpdate(value.getEzNoteId(), sql, "EZ_NOTE_ID");
    utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
    utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
    utility.prepUpdate(value.getPurposeCd(), sql, "PURPOSE_CD");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getTaxExemptYn(), sql, "TAX_EXEMPT_YN");
    utility.prepUpdate(value.getTestYn(), sql, "TEST_YN");
    utility.prepUpdate(value.getPoDt(), sql, "PO_DT");
    utility.prepUpdate(value.getGenerationDt(), sql, "GENERATION_DT");
    utility.prepUpdate(value.getPoNoTx(), sql, "PO_NO_TX");
    utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");
    utility.prepUpdate(value.getStartDt(), sql, "START_DT");
    utility.prepUpdate(value.getEndDt(), sql, "END_DT");
    utility.prepUpdate(value.getContractNoTx(), sql, "CONTRACT_NO_TX");
    utility.prepUpdate(value.getDiscountRt(), sql, "DISCOUNT_RT");
    utility.prepUpdate(value.getTaxCountryRt(), sql, "TAX_COUNTRY_RT");
    utility.prepUpdate(value.getTaxStProvRt(), sql, "TAX_ST_PROV_RT");
    utility.prepUpdate(value.getTaxCityRt(), sql, "TAX_CITY_RT");
    utility.prepUpdate(value.getTotalCostAm(), sql, "TOTAL_COST_AM");
    utility.prepUpdate(value.getDiscountDaysTx(), sql, "DISCOUNT_DAYS_TX");
    utility.prepUpdate(value.getNetDaysTx(), sql, "NET_DAYS_TX");
    utility.prepUpdate(value.getPaymentTx(), sql, "PAYMENT_TX");
    utility.prepUpdate(value.getReleaseTx(), sql, "RELEASE_TX");
    utility.prepUpdate(value.getTaxIdTx(), sql, "TAX_ID_TX");
    utility.prepUpdate(value.getTaxExemptIdTx(), sql, "TAX_EXEMPT_ID_TX");
    utility.prepUpdate(value.getFobPointTx(), sql, "FOB_POINT_TX");
    utility.prepUpdate(value.getFobTermsTx(), sql, "FOB_TERMS_TX");
    utility.prepUpdate(value.getFobShipViaTx(), sql, "FOB_SHIP_VIA_TX");
    utility.prepUpdate(value.getProjectTx(), sql, "PROJECT_TX");
    utility.prepUpdate(value.getContactNameTx(), sql, "CONTACT_NAME_TX");
    utility.prepUpdate(value.getContactPhoneTx(), sql, "CONTACT_PHONE_TX");
    utility.prepUpdate(value.getContactFaxTx(), sql, "CONTACT_FAX_TX");
    utility.prepUpdate(value.getContactEmailTx(), sql, "CONTACT_EMAIL_TX");
    utility.prepUpdate(value.getPublishedYn(), sql, "PUBLISHED_YN");
    utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");



    sql.append(" where ");

    long[] securityArgs = null;
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                   ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }



      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));


      Debug.println(Debug.SQL, strDebug.toString());

      try {
        int retVal = stmt.executeUpdate();
        // Returns true when at least one row was updated, and false when the filter matched
        // nothing.
        if (retVal > 0)
          return true;

        return false;
      }
      catch (SQLException e) {

        // A unique-key violation, identified by the error code the subclass supplies, is reported
        // as ItemAlreadyExistsException instead of a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
          throw new ItemAlreadyExistsException();

        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /* ====================================================================== */
  /* ================= Standard remove functions ===================== */
  /* ====================================================================== */

  public boolean remove(long pkValue, Connection con)
  throws ChildRowExistsException {

    StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER ");
    sql.append("where PO_UNPUB_HEADER_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      try {
 // The FF_VALUE rows are deleted first because their delete uses a subquery on this header's
 // FF_VALUE_CD; once the header row is gone, that subquery would match nothing and the flex values
 // would be left behind.
 removeFlexFieldValues(pkValue, con);
 } catch (SQLException e) {
 Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
 throw new SupplyWebSystemError(1000, e);
        }

      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);

      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      // Returns true only when exactly one row was deleted; zero rows (an unknown key) gives
      // false.
      if (stmt.executeUpdate() == 1)
        return true;

      return false;
    }
    catch (SQLException e) {
      // A foreign-key failure caused by dependent rows becomes ChildRowExistsException. Any other
      // SQL failure becomes SupplyWebSystemError.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER: " + pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }


  public boolean remove(PoUnpubHeaderBean value, Connection con)
  throws ChildRowExistsException {

    StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER ");
    sql.append("where PO_UNPUB_HEADER_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    try {
      try {
 // As in the primary-key overload, flex values have to go before the header row that points at
 // them.
 removeFlexFieldValues(value.getPk(), con);
 } catch (SQLException e) {
 Debug.printStack("could not delete ffs!- in remove method with a bean", e);
 throw new SupplyWebSystemError(1000, e);
        }
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, value.getPk());

      strDebug.append("; 1=");
      strDebug.append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());

      if (stmt.executeUpdate() == 1)
        return true;

      return false;
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER: " + value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }


  public boolean remove(Collection value, Connection con)
  throws ChildRowExistsException {

    // Builds a comma-separated key list, for example keys 4, 9 and 12 give "4,9,12". Each element
    // must be a Long, or the cast fails.
    String pksWithCommas = "";
    Long pk;
    Iterator iterator = value.iterator();
    while (iterator.hasNext()) {
      pk = (Long) iterator.next();
      if (pksWithCommas.length() > 0)
        pksWithCommas = pksWithCommas + "," + pk.toString();
      else
        pksWithCommas = pk.toString();
    }

    StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER ");
    sql.append("where PO_UNPUB_HEADER_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    try {
try {
        // Flex values for every listed key are removed before the header rows, for the same reason
        // as in the single-key remove.
        removeFlexFieldValues(value, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
        throw new SupplyWebSystemError(1000, e);
      }


      stmt = con.createStatement();
      // The result is true when at least one row was deleted.
      if (stmt.executeUpdate(sql.toString()) > 0)
        return true;

      return false;
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }


  public boolean remove(PoUnpubHeaderFilterBean filter, Connection con)
  throws ChildRowExistsException {
      String pksWithCommas = "";

      StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER ");
    sql.append(" where ");
    this.buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;


    PreparedStatement stmt = null;
    try {
      try
      {
        // The flex values are deleted through a subquery built from the same filter, and this must
        // happen before the header rows that the subquery reads are deleted.
        removeFlexFieldValues(filter, con);
      }
      catch (SQLException e)
      {
        Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
        throw new SupplyWebSystemError(1000, e);
      }
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                   ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }



      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));


      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // As with the remove by keys, true means at least one row matched the filter.
        if (stmt.executeUpdate() > 0)
          return true;

        return false;
      }
      catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

    protected void createFfValues(PoUnpubHeaderBean value, User user, Connection con) throws SQLException
  {
    // Nothing is written when the bean has no flex field collection.
    if (value.getFlexFields() == null)
      return;
    Debug.println(Debug.INFO, "creating flex data");

    // Values are stored under the bean's current value code; the code is not changed here.
    Long nextFfValueCd = value.getFfValueCd();
    try
    {
      FlexFieldValue flexFieldValue;
      for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext(); )
      {
        flexFieldValue = (FlexFieldValue) iter.next();
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
        ffValueFilterBean.setFfValueCode(nextFfValueCd);
        try
        {
          FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean,
              con).iterator().next();
          // Blanking a value deletes its existing FF_VALUE row instead of storing an empty string.
          existingFfValueBean.setValueTx(flexFieldValue.getValue());
          if (existingFfValueBean.getValueTx() == null || existingFfValueBean.getValueTx().trim().length() <= 0)
          {
            FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
          }
          else
          FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
        }
        catch (ItemNotFoundException infe)
        {
          // Only create a row when a non-blank value was given
          if (flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0)
          {
            FfValueBean ffValueBean = new FfValueBean();
            ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
            ffValueBean.setFfValueCode(nextFfValueCd);
            ffValueBean.setValueTx(flexFieldValue.getValue());

            FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
          }

        }
        catch (ChildRowExistsException e)
        {

          Debug.printStack("Thought to be impossible, ff_value rows have no children", e);

          throw new SupplyWebSystemError(1006, e);
        }
      }
    }
    catch (ItemAlreadyExistsException ite)
    {
      // Check load before create, so we should never get here.
      Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
    }
  }



  /* ====================================================================== */
  /* ===================== Initializing order by  ========================== */
  /* ====================================================================== */

  protected String orderBy = "";

  /**
  * Get the order by clause to be appended to filter load
  * @return String order by clause
  */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Appends the input string to the Order By string in the
   * correct manner based on data type.
   * @param orderByAppend  The column name to order by
   * @param strType        The data type of the column
   * @param direction      The direction 1-ascending 2-descending
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    // The first column starts the clause, and each later one is appended after a comma. For
    // example, setOrderByPoNoTx() followed by setOrderByPoDt(LoadOrder.DESC) produces " order by
    // upper(PO_NO_TX), PO_DT DESC".
    if (orderBy.length() > 0)
      orderBy = orderBy + ", ";
    else
      orderBy = " order by ";

    // Text columns are sorted through upper() so that sorting ignores case; every other type is
    // sorted on the raw column.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy = orderBy + "upper(";

    orderBy = orderBy + orderByAppend;

    if (bString)
      orderBy = orderBy + ")";

    // Only 2 gives descending order; 1 or any other value leaves the default ascending order.
    if (LoadOrder.DESC == direction)
      orderBy = orderBy + " DESC";
  }


  /**
  * Resets the orderBy clause used for sorting the filter load rowset.
  *
  */
  public void resetOrderBy() {
    orderBy = "";
  }


  /**
  * Sets the PoUnpubHeaderId property as the order by
  *
  */
  public void setOrderByPoUnpubHeaderId() {
    appendToOrderBy("PO_UNPUB_HEADER_ID", "long", LoadOrder.ASC);
  }

  /**
   * Sets the PoUnpubHeaderId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByPoUnpubHeaderId(int direction) {
    appendToOrderBy("PO_UNPUB_HEADER_ID", "long", direction);
  }

  /**
  * Sets the EzShipToId property as the order by
  *
  */
  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the EzShipToId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  /**
  * Sets the PoTypeId property as the order by
  *
  */
  public void setOrderByPoTypeId() {
    appendToOrderBy("PO_TYPE_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the PoTypeId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByPoTypeId(int direction) {
    appendToOrderBy("PO_TYPE_ID", "Long", direction);
  }

  /**
  * Sets the GwDocumentTypeId property as the order by
  *
  */
  public void setOrderByGwDocumentTypeId() {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the GwDocumentTypeId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByGwDocumentTypeId(int direction) {
    appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
  }

  /**
  * Sets the EzNoteId property as the order by
  *
  */
  public void setOrderByEzNoteId() {
    appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the EzNoteId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByEzNoteId(int direction) {
    appendToOrderBy("EZ_NOTE_ID", "Long", direction);
  }

  /**
  * Sets the EzFacilitySupplierId property as the order by
  *
  */
  public void setOrderByEzFacilitySupplierId() {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the EzFacilitySupplierId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByEzFacilitySupplierId(int direction) {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
  }

  /**
  * Sets the InCurrencyId property as the order by
  *
  */
  public void setOrderByInCurrencyId() {
    appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the InCurrencyId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByInCurrencyId(int direction) {
    appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
  }

  /**
  * Sets the PurposeCd property as the order by
  *
  */
  public void setOrderByPurposeCd() {
    appendToOrderBy("PURPOSE_CD", "String", LoadOrder.ASC);
  }

  /**
   * Sets the PurposeCd property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByPurposeCd(int direction) {
    appendToOrderBy("PURPOSE_CD", "String", direction);
  }

  /**
  * Sets the CreateUserId property as the order by
  *
  */
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the CreateUserId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  /**
  * Sets the CreateTs property as the order by
  *
  */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets the CreateTs property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  /**
  * Sets the UpdateUserId property as the order by
  *
  */
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the UpdateUserId property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  /**
  * Sets the UpdateTs property as the order by
  *
  */
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets the UpdateTs property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  /**
  * Sets the TaxExemptYn property as the order by
  *
  */
  public void setOrderByTaxExemptYn() {
    appendToOrderBy("TAX_EXEMPT_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * Sets the TaxExemptYn property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTaxExemptYn(int direction) {
    appendToOrderBy("TAX_EXEMPT_YN", "Boolean", direction);
  }

  /**
  * Sets the TestYn property as the order by
  *
  */
  public void setOrderByTestYn() {
    appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * Sets the TestYn property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTestYn(int direction) {
    appendToOrderBy("TEST_YN", "Boolean", direction);
  }

  /**
  * Sets the PoDt property as the order by
  *
  */
  public void setOrderByPoDt() {
    appendToOrderBy("PO_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets the PoDt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByPoDt(int direction) {
    appendToOrderBy("PO_DT", "EzDate", direction);
  }

  /**
  * Sets the GenerationDt property as the order by
  *
  */
  public void setOrderByGenerationDt() {
    appendToOrderBy("GENERATION_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets the GenerationDt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByGenerationDt(int direction) {
    appendToOrderBy("GENERATION_DT", "EzDate", direction);
  }

  /**
  * Sets the PoNoTx property as the order by
  *
  */
  public void setOrderByPoNoTx() {
    appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the PoNoTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByPoNoTx(int direction) {
    appendToOrderBy("PO_NO_TX", "String", direction);
  }

  /**
  * Sets the OrderNo property as the order by
  *
  */
  public void setOrderByOrderNo() {
    appendToOrderBy("ORDER_NO", "String", LoadOrder.ASC);
  }

  /**
   * Sets the OrderNo property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByOrderNo(int direction) {
    appendToOrderBy("ORDER_NO", "String", direction);
  }

  /**
  * Sets the StartDt property as the order by
  *
  */
  public void setOrderByStartDt() {
    appendToOrderBy("START_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets the StartDt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByStartDt(int direction) {
    appendToOrderBy("START_DT", "EzDate", direction);
  }

  /**
  * Sets the EndDt property as the order by
  *
  */
  public void setOrderByEndDt() {
    appendToOrderBy("END_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * Sets the EndDt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByEndDt(int direction) {
    appendToOrderBy("END_DT", "EzDate", direction);
  }

  /**
  * Sets the ContractNoTx property as the order by
  *
  */
  public void setOrderByContractNoTx() {
    appendToOrderBy("CONTRACT_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the ContractNoTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByContractNoTx(int direction) {
    appendToOrderBy("CONTRACT_NO_TX", "String", direction);
  }

  /**
  * Sets the DiscountRt property as the order by
  *
  */
  public void setOrderByDiscountRt() {
    appendToOrderBy("DISCOUNT_RT", "Double", LoadOrder.ASC);
  }

  /**
   * Sets the DiscountRt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByDiscountRt(int direction) {
    appendToOrderBy("DISCOUNT_RT", "Double", direction);
  }

  /**
  * Sets the TaxCountryRt property as the order by
  *
  */
  public void setOrderByTaxCountryRt() {
    appendToOrderBy("TAX_COUNTRY_RT", "Double", LoadOrder.ASC);
  }

  /**
   * Sets the TaxCountryRt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTaxCountryRt(int direction) {
    appendToOrderBy("TAX_COUNTRY_RT", "Double", direction);
  }

  /**
  * Sets the TaxStProvRt property as the order by
  *
  */
  public void setOrderByTaxStProvRt() {
    appendToOrderBy("TAX_ST_PROV_RT", "Double", LoadOrder.ASC);
  }

  /**
   * Sets the TaxStProvRt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTaxStProvRt(int direction) {
    appendToOrderBy("TAX_ST_PROV_RT", "Double", direction);
  }

  /**
  * Sets the TaxCityRt property as the order by
  *
  */
  public void setOrderByTaxCityRt() {
    appendToOrderBy("TAX_CITY_RT", "Double", LoadOrder.ASC);
  }

  /**
   * Sets the TaxCityRt property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTaxCityRt(int direction) {
    appendToOrderBy("TAX_CITY_RT", "Double", direction);
  }

  /**
  * Sets the TotalCostAm property as the order by
  *
  */
  public void setOrderByTotalCostAm() {
    appendToOrderBy("TOTAL_COST_AM", "Double", LoadOrder.ASC);
  }

  /**
   * Sets the TotalCostAm property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTotalCostAm(int direction) {
    appendToOrderBy("TOTAL_COST_AM", "Double", direction);
  }

  /**
  * Sets the DiscountDaysTx property as the order by
  *
  */
  public void setOrderByDiscountDaysTx() {
    appendToOrderBy("DISCOUNT_DAYS_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the DiscountDaysTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByDiscountDaysTx(int direction) {
    appendToOrderBy("DISCOUNT_DAYS_TX", "String", direction);
  }

  /**
  * Sets the NetDaysTx property as the order by
  *
  */
  public void setOrderByNetDaysTx() {
    appendToOrderBy("NET_DAYS_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the NetDaysTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByNetDaysTx(int direction) {
    appendToOrderBy("NET_DAYS_TX", "String", direction);
  }

  /**
  * Sets the PaymentTx property as the order by
  *
  */
  public void setOrderByPaymentTx() {
    appendToOrderBy("PAYMENT_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the PaymentTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByPaymentTx(int direction) {
    appendToOrderBy("PAYMENT_TX", "String", direction);
  }

  /**
  * Sets the ReleaseTx property as the order by
  *
  */
  public void setOrderByReleaseTx() {
    appendToOrderBy("RELEASE_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the ReleaseTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByReleaseTx(int direction) {
    appendToOrderBy("RELEASE_TX", "String", direction);
  }

  /**
  * Sets the TaxIdTx property as the order by
  *
  */
  public void setOrderByTaxIdTx() {
    appendToOrderBy("TAX_ID_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the TaxIdTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTaxIdTx(int direction) {
    appendToOrderBy("TAX_ID_TX", "String", direction);
  }

  /**
  * Sets the TaxExemptIdTx property as the order by
  *
  */
  public void setOrderByTaxExemptIdTx() {
    appendToOrderBy("TAX_EXEMPT_ID_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the TaxExemptIdTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByTaxExemptIdTx(int direction) {
    appendToOrderBy("TAX_EXEMPT_ID_TX", "String", direction);
  }

  /**
  * Sets the FobPointTx property as the order by
  *
  */
  public void setOrderByFobPointTx() {
    appendToOrderBy("FOB_POINT_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the FobPointTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByFobPointTx(int direction) {
    appendToOrderBy("FOB_POINT_TX", "String", direction);
  }

  /**
  * Sets the FobTermsTx property as the order by
  *
  */
  public void setOrderByFobTermsTx() {
    appendToOrderBy("FOB_TERMS_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the FobTermsTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByFobTermsTx(int direction) {
    appendToOrderBy("FOB_TERMS_TX", "String", direction);
  }

  /**
  * Sets the FobShipViaTx property as the order by
  *
  */
  public void setOrderByFobShipViaTx() {
    appendToOrderBy("FOB_SHIP_VIA_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the FobShipViaTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByFobShipViaTx(int direction) {
    appendToOrderBy("FOB_SHIP_VIA_TX", "String", direction);
  }

  /**
  * Sets the ProjectTx property as the order by
  *
  */
  public void setOrderByProjectTx() {
    appendToOrderBy("PROJECT_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the ProjectTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByProjectTx(int direction) {
    appendToOrderBy("PROJECT_TX", "String", direction);
  }

  /**
  * Sets the ContactNameTx property as the order by
  *
  */
  public void setOrderByContactNameTx() {
    appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the ContactNameTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByContactNameTx(int direction) {
    appendToOrderBy("CONTACT_NAME_TX", "String", direction);
  }

  /**
  * Sets the ContactPhoneTx property as the order by
  *
  */
  public void setOrderByContactPhoneTx() {
    appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the ContactPhoneTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByContactPhoneTx(int direction) {
    appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
  }

  /**
  * Sets the ContactFaxTx property as the order by
  *
  */
  public void setOrderByContactFaxTx() {
    appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the ContactFaxTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByContactFaxTx(int direction) {
    appendToOrderBy("CONTACT_FAX_TX", "String", direction);
  }

  /**
  * Sets the ContactEmailTx property as the order by
  *
  */
  public void setOrderByContactEmailTx() {
    appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
  }

  /**
   * Sets the ContactEmailTx property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByContactEmailTx(int direction) {
    appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
  }

  /**
  * Sets the PublishedYn property as the order by
  *
  */
  public void setOrderByPublishedYn() {
    appendToOrderBy("PUBLISHED_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * Sets the PublishedYn property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByPublishedYn(int direction) {
    appendToOrderBy("PUBLISHED_YN", "Boolean", direction);
  }

  /**
  * Sets the FfValueCd property as the order by
  *
  */
  public void setOrderByFfValueCd() {
    appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
  }

  /**
   * Sets the FfValueCd property as the order by
   * @param direction  1 means ascending and 2 means descending
   */
  public void setOrderByFfValueCd(int direction) {
    appendToOrderBy("FF_VALUE_CD", "Long", direction);
  }

  /* ====================================================================== */
  /* ============= Initializing start load index  ========================= */
  /* ====================================================================== */

  protected int loadStartIndex = 1;

  /**
  * Gets the load start index
  * @return int load start index
  */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
  * Sets the load start index
  * @param startIndex the starting index
  */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  /* ====================================================================== */
  /* ============= Initializing load count property ======================== */
  /* ====================================================================== */

  protected int loadCount = 0;

  /**
  * Gets the load count
  * @return int load count
  */
  public int getLoadCount() {
    return loadCount;
  }

  /**
  * Sets the load count to limit the load results
  * @param count number of rows to load
  */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /* ====================================================================== */
  /* ============= Initializing load query count property =================== */
  /* ====================================================================== */

  protected int loadQueryCount = 0;

  /**
  * Get the count of the last query
  * @return the last query count hit by load
  */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
  * Reset load parameters.
  */
  public void resetLoadVariables() {
    // Sets paging back to its defaults: start at row 1, no row limit, and no total count.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }


  /* ====================================================================== */
  /* ============= Initializing the sql statements  ========================= */
  /* ====================================================================== */

  /**
  * Builds the non-bind variable main where clause of the sql statement for filter bean.
  *
  * @param filter
  *           filter bean with operators set
  * @param sql
  *           stringBuffer containing the sql statement to be appended to
  * @return null
  */
  protected long[] buildWhereClauseWithoutBindVariables(PoUnpubHeaderFilterBean filter, StringBuffer sql) {

    // Every filter field adds a condition through prepWhere, once for its single value and once
    // for its parameter list. The order of these calls must match the order of the prepAndString
    // calls in bindWhereVariables, because bind positions are handed out in that sequence.
    sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filter.getPoUnpubHeaderId(), sql, filter.getOpPoUnpubHeaderId()));
    sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filter.getPoUnpubHeaderIdParams(), sql, filter.getOpPoUnpubHeaderId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeId(), sql, filter.getOpPoTypeId()));
    sql.append(utility.prepWhere("PO_TYPE_ID", filter.getPoTypeIdParams(), sql, filter.getOpPoTypeId()));
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
    // Text columns are compared through upper(), which makes string filters case-insensitive.
    sql.append(utility.prepWhere("upper(PURPOSE_CD)", filter.getPurposeCd(), sql, filter.getOpPurposeCd()));
    sql.append(utility.prepWhere("upper(PURPOSE_CD)", filter.getPurposeCdParams(), sql, filter.getOpPurposeCd()));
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
    sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt()));
    sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt()));
    sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDt(), sql, filter.getOpGenerationDt()));
    sql.append(utility.prepWhere("GENERATION_DT", filter.getGenerationDtParams(), sql, filter.getOpGenerationDt()));
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
    sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNo(), sql, filter.getOpOrderNo()));
    sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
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
    sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAm(), sql, filter.getOpTotalCostAm()));
    sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAmParams(), sql, filter.getOpTotalCostAm()));
    sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTx(), sql, filter.getOpDiscountDaysTx()));
    sql.append(utility.prepWhere("upper(DISCOUNT_DAYS_TX)", filter.getDiscountDaysTxParams(), sql, filter.getOpDiscountDaysTx()));
    sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTx(), sql, filter.getOpNetDaysTx()));
    sql.append(utility.prepWhere("upper(NET_DAYS_TX)", filter.getNetDaysTxParams(), sql, filter.getOpNetDaysTx()));
    sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTx(), sql, filter.getOpPaymentTx()));
    sql.append(utility.prepWhere("upper(PAYMENT_TX)", filter.getPaymentTxParams(), sql, filter.getOpPaymentTx()));
    sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTx(), sql, filter.getOpReleaseTx()));
    sql.append(utility.prepWhere("upper(RELEASE_TX)", filter.getReleaseTxParams(), sql, filter.getOpReleaseTx()));
    sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTx(), sql, filter.getOpTaxIdTx()));
    sql.append(utility.prepWhere("upper(TAX_ID_TX)", filter.getTaxIdTxParams(), sql, filter.getOpTaxIdTx()));
    sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTx(), sql, filter.getOpTaxExemptIdTx()));
    sql.append(utility.prepWhere("upper(TAX_EXEMPT_ID_TX)", filter.getTaxExemptIdTxParams(), sql, filter.getOpTaxExemptIdTx()));
    sql.append(utility.prepWhere("upper(FOB_POINT_TX)", filter.getFobPointTx(), sql, filter.getOpFobPointTx()));
    sql.append(utility.prepWhere("upper(FOB_POINT_TX)", filter.getFobPointTxParams(), sql, filter.getOpFobPointTx()));
    sql.append(utility.prepWhere("upper(FOB_TERMS_TX)", filter.getFobTermsTx(), sql, filter.getOpFobTermsTx()));
    sql.append(utility.prepWhere("upper(FOB_TERMS_TX)", filter.getFobTermsTxParams(), sql, filter.getOpFobTermsTx()));
    sql.append(utility.prepWhere("upper(FOB_SHIP_VIA_TX)", filter.getFobShipViaTx(), sql, filter.getOpFobShipViaTx()));
    sql.append(utility.prepWhere("upper(FOB_SHIP_VIA_TX)", filter.getFobShipViaTxParams(), sql, filter.getOpFobShipViaTx()));
    sql.append(utility.prepWhere("upper(PROJECT_TX)", filter.getProjectTx(), sql, filter.getOpProjectTx()));
    sql.append(utility.prepWhere("upper(PROJECT_TX)", filter.getProjectTxParams(), sql, filter.getOpProjectTx()));
    sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
    sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));
    sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
    sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));
    sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
    sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
    sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
    sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));
    sql.append(utility.prepWhere("PUBLISHED_YN", filter.getPublishedYn(), sql, filter.getOpPublishedYn()));
    sql.append(utility.prepWhere("PUBLISHED_YN", filter.getPublishedYnParams(), sql, filter.getOpPublishedYn()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));

    // Always returns null; callers pass the result on to bindWhereVariables as securityArgs.
    return null;
  }

  /**
   * Binds the bind variables to the sql prepared statement and returns a string value containing the list
   * of bind variables for debug purposes.
   * @param filter  The filter bean with operators and lower and upper values set
   * @param stmt    The PreparedStatement being built
   * @param sql     The string builder containing the non-bind portion
   * @return String containing the list of bind variables
   */
  protected String bindWhereVariables(PoUnpubHeaderFilterBean filter, PreparedStatement stmt,
  StringBuffer sql, long[] securityArgs) {

    // Fills the placeholders left by buildWhereClauseWithoutBindVariables, in the same field
    // order, and builds a readable list of the bound values for the debug log.
    StringBuffer retString = new StringBuffer();
    // JDBC bind positions start at 1. Each prepAndString call returns how many placeholders it
    // filled, so iParam always points at the next free slot.
    int iParam = 1;

    iParam += utility.prepAndString(filter.getPoUnpubHeaderId(), filter.getPoUnpubHeaderIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getPoTypeId(), filter.getPoTypeIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getPurposeCd(), filter.getPurposeCdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getGenerationDt(), filter.getGenerationDtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getStartDt(), filter.getStartDtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getEndDt(), filter.getEndDtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getContractNoTx(), filter.getContractNoTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getDiscountRt(), filter.getDiscountRtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTaxCountryRt(), filter.getTaxCountryRtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTaxStProvRt(), filter.getTaxStProvRtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTaxCityRt(), filter.getTaxCityRtParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTotalCostAm(), filter.getTotalCostAmParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getDiscountDaysTx(), filter.getDiscountDaysTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getNetDaysTx(), filter.getNetDaysTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getPaymentTx(), filter.getPaymentTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getReleaseTx(), filter.getReleaseTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTaxIdTx(), filter.getTaxIdTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getTaxExemptIdTx(), filter.getTaxExemptIdTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getFobPointTx(), filter.getFobPointTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getFobTermsTx(), filter.getFobTermsTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getFobShipViaTx(), filter.getFobShipViaTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getProjectTx(), filter.getProjectTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getPublishedYn(), filter.getPublishedYnParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");
    iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(),
              stmt, sql, iParam, retString, "PoUnpubHeader");


    return retString.toString();
  }

  public String getLockStrategy() {
  // A single space is returned, so nothing lock-specific is added to the SQL.
  return " ";
  }

  /**
   * Queues the header insert and writes its flex values at once under a newly taken value code.
   */
  public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {

    PoUnpubHeaderBean value = (PoUnpubHeaderBean) bean;
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // A new value code is taken from the pool on every call, even when no flex values were passed
    // and the code is not used.
    long nextFfValueCd = getNextFfValueCode(user, con);
    // The header is given the new code only when flex values are present, so the batched insert
    // and the FF_VALUE rows share that code.
    if (flexFieldValues != null)
      value.setFfValueCd(new Long(nextFfValueCd));

    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);

    if (flexFieldValues != null)
    {
      try
      {
        FlexFieldValue flexFieldValue;
        for (Iterator iter = flexFieldValues.iterator(); iter.hasNext(); )
        {
          flexFieldValue = (FlexFieldValue) iter.next();
          FfValueBean ffValueBean = new FfValueBean();
          ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueBean.setFfValueCode(new Long(nextFfValueCd));
          ffValueBean.setValueTx(flexFieldValue.getValue());

          // Unlike the header insert, the FF_VALUE rows are written at once on the given
          // connection, not queued in the batch.
          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
        }
      }
      catch (ItemAlreadyExistsException ite)
      {
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }

  }

  /**
   * Queues the header update and writes the flex values under a newly taken value code.
   */
  public void addUpdateToBatch(Object bean, Collection flexFieldValues,
  User user, Connection con)
  {

    PoUnpubHeaderBean value = (PoUnpubHeaderBean) bean;
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // Each batched update takes a new value code, so the header is pointed at a new code and its
    // flex values are written under it.
    long nextFfValueCd = getNextFfValueCode(user, con);
    if (flexFieldValues != null)
      value.setFfValueCd(new Long(nextFfValueCd));

    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);

    if (flexFieldValues != null)
    {
      try
      {
        FlexFieldValue flexFieldValue;

        // This loop goes over the bean's own flex fields, not the flexFieldValues argument; the
        // argument only decides whether the loop runs.
        for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext(); )
        {
          flexFieldValue = (FlexFieldValue) iter.next();
          FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
          ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));
          try
          {

            // An existing FF_VALUE row for this definition and code is updated. If none exists,
            // ItemNotFoundException moves control to the create below.
            FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator()
                .next();
            existingFfValueBean.setValueTx(flexFieldValue.getValue());
            FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
          }
          catch (ItemNotFoundException infe)
          {
            FfValueBean ffValueBean = new FfValueBean();
            ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
            ffValueBean.setFfValueCode(new Long(nextFfValueCd));
            ffValueBean.setValueTx(flexFieldValue.getValue());

            FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
          }
        }
      }
      catch (ItemAlreadyExistsException ite)
      {
        // Check load before create, so we should never get here.
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }

  }


  public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException
  {
    Collection flexFieldValueColl = new ArrayList();
    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
    ffValueFilterBean.setFfValueCode(ffValueCd);
    FfValueBean ffValueBean;
    try
    {
      // The first FF_VALUE row for the code is used only to find its definition, which gives the
      // buyer, related element and facility scope.
      ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(
          ffValueFilterBean, con));
    }
    catch (ItemNotFoundException e)
    {
      Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd
          + " has no corresponding ff_value rows, treating it as having" + " no flex fields.");
      // Returns null, not an empty collection, when the code has no FF_VALUE rows.
      return null;
    }
    FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();

    FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean
        .getFfDefinitionId().longValue(), con);

    FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
    ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
    ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
    ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
    // Definitions are matched on the same facility, or when the first definition has no facility,
    // on definitions that have no facility.
    if (ffDefinitionBean.getEzFacilityId() != null)
      ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
    else
      ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);

    // The sort order is set on the shared definition DAO and reset straight after the load, so it
    // does not leak into other loads.
    ffDefinitionDao.setOrderByDisplayOrderNo();
    Collection ffDefColl = new ArrayList();
    try
    {
      ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
    }
    catch (ItemNotFoundException itne)
    {
      // No active definitions for the scope leaves the collection empty, and an empty collection
      // is returned.
      Debug.println(Debug.INFO, "Ignore this");
    }
    ffDefinitionDao.resetOrderBy();
    for (Iterator iter = ffDefColl.iterator(); iter.hasNext(); )
    {
      FfDefinitionBean ffDefinitionBean1 = (FfDefinitionBean) iter.next();

      FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBean1);

      ffValueFilterBean = new FfValueFilterBean();
      ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBean1.getFfDefinitionId()));

      ffValueFilterBean.setFfValueCode(ffValueCd);

      try
      {
        ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(
            ffValueFilterBean, con));
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1
            .getFfDefinitionId(), ffValueBean.getValueTx());
        flexFieldValueColl.add(flexFieldValue);
      }
      catch (ItemNotFoundException itne)
      {

        // Every active definition appears in the result. One that has no stored value gets an
        // empty string, so callers receive the full ordered set of fields.
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1
            .getFfDefinitionId(), "");
        flexFieldValueColl.add(flexFieldValue);
      }
    }
    return flexFieldValueColl;

  }

  /**
   * Reads FF_VALUE_CD of the row for the key and returns it as a long.
   */
  public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException
  {
        StringBuffer sql = selectFrom();
        sql.append("where PO_UNPUB_HEADER_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);

      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      rSet = stmt.executeQuery();

      // A missing key is reported as ItemNotFoundException (121), the same as in load.
      if (!rSet.next())
        throw new ItemNotFoundException(121);

      int i = 42; // FF_VALUE_CD position in the selectFrom() row, as read in load(long, Connection)
            Long FfValueCd = utility.getLong(i++, rSet);

            return FfValueCd;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

   public long getNextFfValueCode(User user, Connection con)
   {
    // A new FlexFieldUniqueCdPool is created on each call, and it hands out the next unique value
    // code for this user and connection.
    return new FlexFieldUniqueCdPool().getNextCd(user, con);
   }

   public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException
   {
     Statement stmt = null;
   try
   {

     stmt = conn.createStatement();
     // The key is joined directly into the SQL text. Since it is a long, it can only contribute
     // digits and a sign.
     final String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in " +
     "(select FF_VALUE_CD from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID=" + pkValue +")";
     Debug.println(Debug.SQL, QUERY);
     final int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
     Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
   }
   finally
   {
     if(stmt != null)
     utility.closeStatement(stmt);
   }
   }

   public void removeFlexFieldValues(Object filterObject, Connection conn)
   throws SQLException
   {
     PoUnpubHeaderFilterBean filter = (PoUnpubHeaderFilterBean) filterObject;

     PreparedStatement stmt = null;
     // The subquery reuses the header filter, so the FF_VALUE rows removed belong to exactly the
     // headers the filter matches. The extra closing parenthesis ends the subquery.
     StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_UNPUB_HEADER where ");
           long[] securityArgs = null;
           securityArgs = this. buildWhereClauseWithoutBindVariables(filter, sql);

           sql.append(")");
     try
     {
       stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);

       StringBuffer strDebug = new StringBuffer(sql.toString());
             strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

             Debug.println(Debug.SQL, strDebug.toString());

             final int ROWS_AFFECTED = stmt.executeUpdate();
       Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
     }
     finally
     {
       if(stmt != null)
         utility.closeStatement(stmt);
     }
   }

   public void removeFlexFieldValues(Collection pkValue, Connection conn)
   throws SQLException
   {
     // A null key collection only logs a warning and deletes nothing.
     if(pkValue == null)
     {
       Debug.println(Debug.WARNING, "pkValue collection is null");
       return;
     }

     Statement stmt = null;
   try
   {
     stmt = conn.createStatement();
                   boolean first=true;
                   StringBuffer  sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID in (");
                // An empty collection gives "in ()", so callers should pass at least one key.
                for (Iterator i = pkValue.iterator(); i.hasNext();)
                {
                  Long pk = (Long) i.next();
                  if(first)
                  {
                    first = false;
                    sql.append(pk);
                  }
                  else
                  {
                    sql.append(',');
             sql.append(pk);
                  }
                }
                // Two parentheses are needed here: one closes the key list and one closes the
                // subquery.
                sql.append(')');
                sql.append(')');
                Debug.println(Debug.SQL, sql.toString());

     final int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
     Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
   }
   finally
   {
     if(stmt != null)
     utility.closeStatement(stmt);
   }
   }

  
}
