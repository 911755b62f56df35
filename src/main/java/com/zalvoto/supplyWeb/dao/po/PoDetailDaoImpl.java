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

public abstract class PoDetailDaoImpl implements PoDetailDao {

  // Table name declaration
  protected static final String tableName = "PO_DETAIL";

  // Utility class for common DAO behaviors
  protected DaoUtility utility;

  // Set DaoUtility
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * <p>Finds a PoDetailBean by primary key. The value for
   * poDetailId is passed.</p>
   *
   * <p>@return PoDetailBean</p>
   * 
   * @throws ItemNotFoundException
   *           if database has no PoDetail bean for
   *           the primary key passed
   */
  public PoDetailBean load(long pkValue, Connection con)
    throws ItemNotFoundException
  {
    // The select list from selectFrom() fixes the column positions that the reads below take in
    // order, so both must list the columns in the same order.
    StringBuffer sql = selectFrom();
    sql.append("where PO_DETAIL_ID=?");

    // Debugging strings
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
      // A missing key is reported as ItemNotFoundException, not as a null return.
      if (!rSet.next())
        throw new ItemNotFoundException(121);

      // Each read moves the column index on by one. Adding, removing or reordering a read shifts
      // every later column and must match selectFrom().
      int i = 1;
      long PoDetailId = utility.getlong(i++,rSet);
      Long PoHeaderId = utility.getLong(i++,rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
      Long PoStatusId = utility.getLong(i++,rSet);
      Long EzNoteId = utility.getLong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String PoLineNoTx = utility.getString(i++,rSet);
      Double OrderQtyAm = utility.getDouble(i++,rSet);
      Double UnitPriceAm = utility.getDouble(i++,rSet);
      String PriceUnitOfMsrTx = utility.getString(i++,rSet);
      Boolean TaxExemptYn = utility.getBoolean(i++,rSet);
      EzDate StatusDt = utility.getEzDate(i++,rSet);
      EzDate RequireDt = utility.getEzDate(i++,rSet);
      EzDate PriceEffDt = utility.getEzDate(i++,rSet);
      EzDate PriceExpDt = utility.getEzDate(i++,rSet);
      EzDate BackorderDt = utility.getEzDate(i++,rSet);
      Double BackorderQtyAm = utility.getDouble(i++,rSet);
      String OrderUnitOfMsrTx = utility.getString(i++,rSet);
      String EngLvlTx = utility.getString(i++,rSet);
      String DockTx = utility.getString(i++,rSet);
      String ModelIdTx = utility.getString(i++,rSet);
      Double ExtendedPriceAm = utility.getDouble(i++,rSet);
      Boolean DisplayOnlyYn = utility.getBoolean(i++,rSet);
      Long FfValueCd = utility.getLong(i++,rSet);
      Long ParentPoDetailId = utility.getLong(i++,rSet);
      String PoScheduleNoTx = utility.getString(i++,rSet);

    
      PoDetailBean poDetailBean = new PoDetailBean(
          PoDetailId,
          PoHeaderId,
          PtBuyerPartMstrId,
          PoStatusId,
          EzNoteId,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          PoLineNoTx,
          OrderQtyAm,
          UnitPriceAm,
          PriceUnitOfMsrTx,
          TaxExemptYn,
          StatusDt,
          RequireDt,
          PriceEffDt,
          PriceExpDt,
          BackorderDt,
          BackorderQtyAm,
          OrderUnitOfMsrTx,
          EngLvlTx,
          DockTx,
          ModelIdTx,
          ExtendedPriceAm,
          DisplayOnlyYn,
          FfValueCd,
          ParentPoDetailId,
          PoScheduleNoTx
        );

    // get the flex field values
    if (FfValueCd != null) {
      Collection flxFldColl = this.getFlexFields(FfValueCd, con);
      poDetailBean.addFfValues(flxFldColl);
    }
      
      
      // Listeners are told about the bean only after its flex fields are attached, so they see the
      // complete bean.
      DaoEventRegistrar.fireLoadedEvent(poDetailBean, null, con);
      return poDetailBean;

    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(
        1000, e);
    } finally {
      // Only the statement is closed here; the connection belongs to the caller and stays open.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * <p>Loads all PoDetailBeans of the table, in the
   * current order by.</p>
   *
   * <p>@return Collection</p>
   *
   * @throws ItemNotFoundException if no PoDetail beans are found
   */
  public Collection load(Connection con)
    throws ItemNotFoundException
  {

    StringBuffer sql = selectFrom();
    // orderBy keeps whatever earlier setOrderBy calls added until resetOrderBy() runs, so it also
    // applies to later loads on this DAO.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;

    try {
      // A scrollable result set is required because loadCollection jumps to rows with absolute()
      // and last().
      stmt = con.createStatement(
        ResultSet.TYPE_SCROLL_INSENSITIVE,
        ResultSet.CONCUR_READ_ONLY);

      rSet = stmt.executeQuery(sql.toString());

      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(
        1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * <p>Loads a collection of PoDetailBeans for a filter
   * bean. Run the filterLoad method with an empty filter bean in
   * order to load the entire table.</p>
   *
   * <p>@return Collection</p>
   *
   * @throws ItemNotFoundException if no PoDetailBean beans are found
   */
  public Collection filterLoad(
      PoDetailFilterBean filter, Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // The where clause is built with placeholders only. bindWhereVariables must then bind values
    // in the same column order, or the values land on the wrong placeholders.
    sql.append(" where ");
    long[] securityArgs = null; // needed for subqueries
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }

      // Debugging strings
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding happens on the prepared statement, and the bound values are also returned as text
      // for the debug log.
      strDebug.append(
        bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        rSet = stmt.executeQuery();

        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * <p>Returns count of rows returned from
   * filterLoad(filter).</p>
   *
   * @throws ItemNotFoundException if filter returns no records
   */
  public long filterLoadCount(PoDetailFilterBean filter,
      Connection con)
    throws ItemNotFoundException {

    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null; // needed for subqueries
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }

      // Debugging strings
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(
        bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      long count = 0;

      try {
        rSet = stmt.executeQuery();

        // A count query gives one row, so the loop keeps that row's value. With no row the count
        // stays 0.
        while(rSet.next())
          count = rSet.getLong(1);

        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  // returns first part of select statement for
  // select commands
  protected abstract StringBuffer selectFrom();

  // returns select count(*)
  protected abstract StringBuffer selectCount();

  // loads collection from the result set, used by
  // filter and query loads
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet,null);
  }
  
  /**
   * Paging reads from loadStartIndex on, 1-based. With loadCount above 0 it stops after that many
   * beans; with 0 it reads to the end. For example, start 11 and count 10 loads rows 11 to 20.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();

    /* rSet position relative to the last loaded object */
    int rowsLoaded = 0;

    // absolute() returns false past the last row, which ends the loop. The post-increment moves
    // the start index forward by one for every row read.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;
      long PoDetailId = utility.getlong(i++,rSet);
      Long PoHeaderId = utility.getLong(i++,rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
      Long PoStatusId = utility.getLong(i++,rSet);
      Long EzNoteId = utility.getLong(i++,rSet);
      Long CreateUserId = utility.getLong(i++,rSet);
      EzDate CreateTs = utility.getEzDate(i++,rSet);
      Long UpdateUserId = utility.getLong(i++,rSet);
      EzDate UpdateTs = utility.getEzDate(i++,rSet);
      String PoLineNoTx = utility.getString(i++,rSet);
      Double OrderQtyAm = utility.getDouble(i++,rSet);
      Double UnitPriceAm = utility.getDouble(i++,rSet);
      String PriceUnitOfMsrTx = utility.getString(i++,rSet);
      Boolean TaxExemptYn = utility.getBoolean(i++,rSet);
      EzDate StatusDt = utility.getEzDate(i++,rSet);
      EzDate RequireDt = utility.getEzDate(i++,rSet);
      EzDate PriceEffDt = utility.getEzDate(i++,rSet);
      EzDate PriceExpDt = utility.getEzDate(i++,rSet);
      EzDate BackorderDt = utility.getEzDate(i++,rSet);
      Double BackorderQtyAm = utility.getDouble(i++,rSet);
      String OrderUnitOfMsrTx = utility.getString(i++,rSet);
      String EngLvlTx = utility.getString(i++,rSet);
      String DockTx = utility.getString(i++,rSet);
      String ModelIdTx = utility.getString(i++,rSet);
      Double ExtendedPriceAm = utility.getDouble(i++,rSet);
      Boolean DisplayOnlyYn = utility.getBoolean(i++,rSet);
      Long FfValueCd = utility.getLong(i++,rSet);
      Long ParentPoDetailId = utility.getLong(i++,rSet);
      String PoScheduleNoTx = utility.getString(i++,rSet);

    
      PoDetailBean poDetailBean = new PoDetailBean(
          PoDetailId,
          PoHeaderId,
          PtBuyerPartMstrId,
          PoStatusId,
          EzNoteId,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          PoLineNoTx,
          OrderQtyAm,
          UnitPriceAm,
          PriceUnitOfMsrTx,
          TaxExemptYn,
          StatusDt,
          RequireDt,
          PriceEffDt,
          PriceExpDt,
          BackorderDt,
          BackorderQtyAm,
          OrderUnitOfMsrTx,
          EngLvlTx,
          DockTx,
          ModelIdTx,
          ExtendedPriceAm,
          DisplayOnlyYn,
          FfValueCd,
          ParentPoDetailId,
          PoScheduleNoTx
        );

      // get the flex field values
      if (FfValueCd != null) {
        Collection flxFldColl = this.getFlexFields(FfValueCd, con);
        poDetailBean.addFfValues(flxFldColl);
      }
            // The loaded event fires for each bean before it is added to the list.
            DaoEventRegistrar.fireLoadedEvent(poDetailBean, null, con);
      list.add(poDetailBean);

      /* if a valid non-zero count is used, break out when reaching
         the required number of loaded rows */
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
          break;
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty result is reported as ItemNotFoundException instead of an empty list. The start
    // index is reset to 1 first, and the total below is not updated.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Find out how big the resultset is
    rSet.last();
    loadQueryCount = rSet.getRow();

    // The start index is put back to 1 so the next load starts from the first row unless it is set
    // again.
    loadStartIndex = 1;
    return list;
  }

  // Lists used to store the batch SQL statements.
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * <p>Returns a collection of Batch SQL statements.</p>
   *
   */
  public Collection getBatchStrings() {
    // This returns the live list, not a copy, so changes made by the caller affect the pending
    // batch.
    return _alBatchSqlStrings;
  }

  /**
   * <p>Adds the insert of a PO_DETAIL record to the batch.</p>
   *
   */
  public void addCreateToBatch(
    PoDetailBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * <p>Adds the insert of a child PO_DETAIL record to the batch.</p>
   *
   */
  public void addCreateToBatchChildOf(
    PoDetailBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * <p>Adds the update of a PO_DETAIL record to the batch.</p>
   *
   */
  public void addUpdateToBatch(
    PoDetailBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;

  /**
   * <p>Executes the batch. Clears the batch before returning.</p>
   *
   */
  public void executeBatch(Connection con)
    throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();

      Iterator it = _alBatchSqlStrings.iterator();

      while(it.hasNext()) {
        // Every queued string is added to one statement, and the subclass runs it through
        // executeBatch(con, stmt).
        stmt.addBatch(it.next().toString());
      }

      // The subclass maps database errors to ItemAlreadyExistsException. Any other SQLException
      // becomes SupplyWebSystemError.
      executeBatch(con, stmt);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException while " +
          "running batch on PO_DETAIL: " + e.getMessage());
      throw new SupplyWebSystemError(
        1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }

    // Clear the batch after execution.
    _alBatchSqlStrings.clear();
  }

  /**
   * <p>Clears the batch</p>
   *
   */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /**
   * <p>Builds a SQL insert statement for a PO_DETAIL
   * record.</p>
   *
   */
  protected abstract String buildInsertSql(
    PoDetailBean value, User user);

  /**
   * <p>Builds a SQL insert statement for a PO_DETAIL
   * record.</p>
   *
   */
  protected abstract String buildInsertChildOfSql(
    PoDetailBean value, User user);

  /**
   * <p>Builds a SQL update statement for a PO_DETAIL
   * record.</p>
   *
   */
  protected abstract String buildUpdateSql(
    PoDetailBean value, User user);

  /**
   * <p>Creates a PO_DETAIL record.</p>
   *
   * @throws ItemAlreadyExistsException
   *
   */
  public abstract long create(PoDetailBean value, User user, Connection con)
    throws ItemAlreadyExistsException;

  /**
   * Stores data for a PoDetail bean in database.
   */
    public abstract boolean store(PoDetailBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Returns the database error code for this database when
   * a unique constraint is violated.
   */
    protected abstract int getUniqueConstraintViolationCode();

  /**
   * <p>Updates the PO_DETAIL records matching the filter.</p>
   *
   * @throws ItemAlreadyExistsException
   *
   */
  public boolean store(
    PoDetailBean value, PoDetailFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException {

    // The update user and time are written onto the bean before the SQL is built, so the caller's
    // bean holds the new values as well.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer(
      "update PO_DETAIL set ");
    // The set list comes from the bean's values through prepUpdate. The where clause appended
    // after it uses only the filter, not the bean's key.
    utility.prepUpdate(value.getPoHeaderId(), sql, "PO_HEADER_ID");
    utility.prepUpdate(value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID");
    utility.prepUpdate(value.getPoStatusId(), sql, "PO_STATUS_ID");
    utility.prepUpdate(value.getEzNoteId(), sql, "EZ_NOTE_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getPoLineNoTx(), sql, "PO_LINE_NO_TX");
    utility.prepUpdate(value.getOrderQtyAm(), sql, "ORDER_QTY_AM");
    utility.prepUpdate(value.getUnitPriceAm(), sql, "UNIT_PRICE_AM");
    utility.prepUpdate(value.getPriceUnitOfMsrTx(), sql, "PRICE_UNIT_OF_MSR_TX");
    utility.prepUpdate(value.getTaxExemptYn(), sql, "TAX_EXEMPT_YN");
    utility.prepUpdate(value.getStatusDt(), sql, "STATUS_DT");
    utility.prepUpdate(value.getRequireDt(), sql, "REQUIRE_DT");
    utility.prepUpdate(value.getPriceEffDt(), sql, "PRICE_EFF_DT");
    utility.prepUpdate(value.getPriceExpDt(), sql, "PRICE_EXP_DT");
    utility.prepUpdate(value.getBackorderDt(), sql, "BACKORDER_DT");
    utility.prepUpdate(value.getBackorderQtyAm(), sql, "BACKORDER_QTY_AM");
    utility.prepUpdate(value.getOrderUnitOfMsrTx(), sql, "ORDER_UNIT_OF_MSR_TX");
    utility.prepUpdate(value.getEngLvlTx(), sql, "ENG_LVL_TX");
    utility.prepUpdate(value.getDockTx(), sql, "DOCK_TX");
    utility.prepUpdate(value.getModelIdTx(), sql, "MODEL_ID_TX");
    utility.prepUpdate(value.getExtendedPriceAm(), sql, "EXTENDED_PRICE_AM");
    utility.prepUpdate(value.getDisplayOnlyYn(), sql, "DISPLAY_ONLY_YN");
    utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
    utility.prepUpdate(value.getParentPoDetailId(), sql, "PARENT_PO_DETAIL_ID");
    utility.prepUpdate(value.getPoScheduleNoTx(), sql, "PO_SCHEDULE_NO_TX");
    sql.append(" where ");
    long[] securityArgs =
      buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }

      // Debugging strings
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(
        bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // The result is true when at least one row matched the filter, and false when none did.
        if (stmt.executeUpdate() <= 0)
          return false;
        else
          return true;
      } catch (SQLException e) {
        // A unique constraint violation, recognised by the database error code from the subclass,
        // is reported as ItemAlreadyExistsException. All other SQL errors become a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
          throw new ItemAlreadyExistsException();

        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }

  }

  /**
   * <p>Removes a record by primary key. Returns a
   * boolean for success.</p>
   *
   */
  public boolean remove(long pkValue, Connection con)
    throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer(
      "delete from PO_DETAIL ");
    sql.append("where PO_DETAIL_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    
    try {

      // Flex field values must be deleted first. Their delete finds the FF_VALUE_CD through a
      // subquery on this PO_DETAIL row, which would not exist after the row is gone.
      try {
        // remove the flex fields, just in case some are defined!
        this.removeFlexFieldValues(pkValue, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
        throw new SupplyWebSystemError(
        1000, e);
      }

      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());

      // True only when exactly one row was deleted; a missing key gives false.
      if (stmt.executeUpdate() == 1)
        return true;
      else
        return false;

    } catch (SQLException e) {
      // A foreign key violation from child rows is reported as ChildRowExistsException. The flex
      // field values deleted above have already been run on the same connection at that point.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
          "Constraint violation while removing PO_DETAIL: " + pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(
        1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * <p>Removes a record by primary key. Returns a
   * boolean for success.</p>
   *
   */
  public boolean remove(PoDetailBean value, Connection con)
    throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer(
      "delete from PO_DETAIL ");
    sql.append("where PO_DETAIL_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;

    try {
      // As in the removal by key, the FF_VALUE rows are deleted before the PO_DETAIL row that
      // their subquery reads.
      try {
        // remove the flex fields, just in case some are defined!
        this.removeFlexFieldValues(value.getPk(), con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs!- in remove method with a bean", e);
        throw new SupplyWebSystemError(
        1000, e);
      }

      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());

      if (stmt.executeUpdate() == 1)
        return true;
      else
        return false;

    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
          "Constraint violation while removing PO_DETAIL: " + value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(
        1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * <p>Removes a record by a Collection of primary keys.
   * Returns a boolean for success.</p>
   *
   */
  public boolean remove(Collection value, Connection con)
    throws ChildRowExistsException
  {
    // Convert the collection into a comma separated list
    // of pks. No need to use prepared statement because
    // pks are numeric.
    String pksWithCommas = "";

    Iterator iterator = value.iterator();
    while (iterator.hasNext()) {
      // Each element must be a Long, or the cast throws ClassCastException. The keys are written
      // straight into the SQL text.
      Long pk = (Long) iterator.next();
      // The commas go only between keys. For example, keys 5, 7 and 9 give "5,7,9" and "in
      // (5,7,9)".
      if (pksWithCommas.length() > 0) {
        pksWithCommas =
          pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }

    StringBuffer sql = new StringBuffer(
      "delete from PO_DETAIL ");
    sql.append("where PO_DETAIL_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;

    try {
      try {
        // remove the flex fields, just in case some are defined!
        this.removeFlexFieldValues(value, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
        throw new SupplyWebSystemError(
        1000, e);
      }

      stmt = con.createStatement();

      if (stmt.executeUpdate(sql.toString()) > 0)
        return true;
      else
        return false;

    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
          "Constraint violation while removing PO_DETAIL: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(
        1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * <p>Removes records by a filter bean.
   * Returns a boolean for success.</p>
   *
   */
  public boolean remove(PoDetailFilterBean filter, Connection con)
    throws ChildRowExistsException {
    String pksWithCommas =
      "";

    StringBuffer sql = new StringBuffer(
      "delete from PO_DETAIL ");
    sql.append(" where ");
    // The filter's where clause is built here and bound again further down with
    // bindWhereVariables.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;

    PreparedStatement stmt = null;
    
    try {
      try {
        // remove the flex fields, just in case some are defined!
        this.removeFlexFieldValues(filter, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method" +
        " with a filter bean", e);
        throw new SupplyWebSystemError(
        1000, e);
      }

      try {
        stmt = con.prepareStatement(sql.toString(),
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }

      // Debugging strings
      StringBuffer strDebug = new StringBuffer(
        sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {

        if (stmt.executeUpdate() > 0)
          return true;
        else
          return false;
      } catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR,
            "Constraint violation while removing PO_DETAIL: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(
          1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

    /**
     * This writes the bean's flex field values under its existing FF_VALUE_CD. It updates rows
     * that exist, creates missing rows and removes rows whose new value is blank.
     */
    protected void createFfValues(PoDetailBean value, User user, Connection con)
      throws SQLException 
    {
    // A null collection means no flex field changes came with the bean. In that case the FF_VALUE
    // rows are left untouched.
    if (value.getFlexFields() == null)
      return;
    /** Stop and get out of here, no new Ff values are given with this bean.
     * In this case don't even bother about the FF values found already
     * on the bean.
     */
    Debug.println(Debug.INFO, "creating flex data");
    // All values share the bean's own code, so no new code is taken from the pool here.
    Long nextFfValueCd = value.getFfValueCd();

    try {
      Iterator iter = value.getFlexFields().iterator();
      while (iter.hasNext()) {
        FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        // Existing rows are looked up by both the definition id and the value code. This gives at
        // most one row per definition for each code.
        ffValueFilterBean.setFfDefinitionId(
          new Long(flexFieldValue.getValueCd())
        );
        ffValueFilterBean.setFfValueCode(nextFfValueCd);

        try {
          FfValueBean existingFfValueBean =
            (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(
              ffValueFilterBean, con).iterator().next();
          existingFfValueBean.setValueTx(flexFieldValue.getValue());
          // if the new value is empty, then empty the FfValue
          if (
            ( existingFfValueBean.getValueTx() != null ) &&
              ( existingFfValueBean.getValueTx().trim().length() > 0 )
          ) {
            FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
          } else {
            FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
          }
        } catch (ItemNotFoundException infe) {
          // create a new Ff value unless it is empty
          // in which case there is no point in creating it anyway
          if (
            ( flexFieldValue.getValue() != null ) &&
              ( flexFieldValue.getValue().trim().length() > 0 )
          ) {
            FfValueBean ffValueBean = new FfValueBean();
            ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
            ffValueBean.setFfValueCode(nextFfValueCd);
            ffValueBean.setValueTx(flexFieldValue.getValue());
            FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
          }
        /* We don't have any child rows */
        } catch (ChildRowExistsException e) {
          Debug.printStack("Thought to be impossible, ff_value rows" +
            " have no children", e);
          throw new SupplyWebSystemError(1006, e);
        }
      }
    } catch (ItemAlreadyExistsException ite) {
      // log the duplicate and go on
      Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
    }
  }

  protected String orderBy = "";

  /**
   * <p>Returns all the Order By clauses as a String
   * </p>
   *
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * <p>Appends the column name specified by orderByAppend,
   * prefixing with the appropriate sql reserved words,
   * based on strType & direction parameters.</p>
   *
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {

    // The first column starts the clause with " order by " and later columns are joined with ", ".
    // For example, PoLineNoTx ascending and then PoDetailId with direction 2 gives " order by
    // upper(PO_LINE_NO_TX), PO_DETAIL_ID DESC".
    if(orderBy.length() > 0)
      orderBy = orderBy + ", ";
    else
      orderBy = " order by ";

    // String columns are upper-cased so that they sort
    // regardless of case.
    boolean bString =
      (strType.equals("String"));

    if (bString)
      orderBy = orderBy + "upper(";

    orderBy = orderBy + orderByAppend;

    if (bString)
      orderBy = orderBy + ")";

    // DESC for descending order (direction 2)
    if(LoadOrder.DESC == direction)
      orderBy += " DESC";
  }

  /**
   * <p>Resets the Order By clauses
   * </p>
   *
   */
  public void resetOrderBy() {
    // The clauses add up across calls, so clear them here before building a new sort order.
    orderBy = "";
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoDetailId() {
    appendToOrderBy("PO_DETAIL_ID", "long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoDetailId(int direction) {
    appendToOrderBy("PO_DETAIL_ID", "long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoHeaderId() {
    appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoHeaderId(int direction) {
    appendToOrderBy("PO_HEADER_ID", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoStatusId() {
    appendToOrderBy("PO_STATUS_ID", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoStatusId(int direction) {
    appendToOrderBy("PO_STATUS_ID", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByEzNoteId() {
    appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByEzNoteId(int direction) {
    appendToOrderBy("EZ_NOTE_ID", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoLineNoTx() {
    appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoLineNoTx(int direction) {
    appendToOrderBy("PO_LINE_NO_TX", "String", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByOrderQtyAm() {
    appendToOrderBy("ORDER_QTY_AM", "Double", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByOrderQtyAm(int direction) {
    appendToOrderBy("ORDER_QTY_AM", "Double", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByUnitPriceAm() {
    appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByUnitPriceAm(int direction) {
    appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPriceUnitOfMsrTx() {
    appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPriceUnitOfMsrTx(int direction) {
    appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByTaxExemptYn() {
    appendToOrderBy("TAX_EXEMPT_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByTaxExemptYn(int direction) {
    appendToOrderBy("TAX_EXEMPT_YN", "Boolean", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByStatusDt() {
    appendToOrderBy("STATUS_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByStatusDt(int direction) {
    appendToOrderBy("STATUS_DT", "EzDate", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByRequireDt() {
    appendToOrderBy("REQUIRE_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByRequireDt(int direction) {
    appendToOrderBy("REQUIRE_DT", "EzDate", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPriceEffDt() {
    appendToOrderBy("PRICE_EFF_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPriceEffDt(int direction) {
    appendToOrderBy("PRICE_EFF_DT", "EzDate", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPriceExpDt() {
    appendToOrderBy("PRICE_EXP_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPriceExpDt(int direction) {
    appendToOrderBy("PRICE_EXP_DT", "EzDate", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByBackorderDt() {
    appendToOrderBy("BACKORDER_DT", "EzDate", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByBackorderDt(int direction) {
    appendToOrderBy("BACKORDER_DT", "EzDate", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByBackorderQtyAm() {
    appendToOrderBy("BACKORDER_QTY_AM", "Double", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByBackorderQtyAm(int direction) {
    appendToOrderBy("BACKORDER_QTY_AM", "Double", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByOrderUnitOfMsrTx() {
    appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByOrderUnitOfMsrTx(int direction) {
    appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByEngLvlTx() {
    appendToOrderBy("ENG_LVL_TX", "String", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByEngLvlTx(int direction) {
    appendToOrderBy("ENG_LVL_TX", "String", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByDockTx() {
    appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByDockTx(int direction) {
    appendToOrderBy("DOCK_TX", "String", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByModelIdTx() {
    appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByModelIdTx(int direction) {
    appendToOrderBy("MODEL_ID_TX", "String", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByExtendedPriceAm() {
    appendToOrderBy("EXTENDED_PRICE_AM", "Double", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByExtendedPriceAm(int direction) {
    appendToOrderBy("EXTENDED_PRICE_AM", "Double", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByDisplayOnlyYn() {
    appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByDisplayOnlyYn(int direction) {
    appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByFfValueCd() {
    appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByFfValueCd(int direction) {
    appendToOrderBy("FF_VALUE_CD", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByParentPoDetailId() {
    appendToOrderBy("PARENT_PO_DETAIL_ID", "Long", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByParentPoDetailId(int direction) {
    appendToOrderBy("PARENT_PO_DETAIL_ID", "Long", direction);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoScheduleNoTx() {
    appendToOrderBy("PO_SCHEDULE_NO_TX", "String", LoadOrder.ASC);
  }

  /**
   * <p>Orders the filterLoad based on column on table.
   * </p>
   *
   */
  public void setOrderByPoScheduleNoTx(int direction) {
    appendToOrderBy("PO_SCHEDULE_NO_TX", "String", direction);
  }

  /**
   * These paging values belong to the DAO instance and are shared by every load on it.
   * loadCollection sets the start index back to 1 after a successful load.
   */
  protected int loadStartIndex = 1;
  protected int loadCount = 0;
  protected int loadQueryCount = 0;

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(int count) {
    this.loadCount = count;
  }

  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * This puts back the defaults: start at row 1, no row limit, and no total from an earlier query.
   */
  public void resetLoadVariables() {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }



  /**
   * <p>Appends the where clause conditions of the filter
   * bean to the sql, with placeholders for the values.</p>
   *
   */

  protected long[] buildWhereClauseWithoutBindVariables(
    PoDetailFilterBean filter, StringBuffer sql
  ) {

    // Each column is added twice, once for a single value and once for a parameter list, both with
    // the same operator. Text columns are compared through upper(), which makes the match ignore
    // case.
    sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
    sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));
    sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
    sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusId(), sql, filter.getOpPoStatusId()));
    sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusIdParams(), sql, filter.getOpPoStatusId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
    sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAm(), sql, filter.getOpOrderQtyAm()));
    sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAmParams(), sql, filter.getOpOrderQtyAm()));
    sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
    sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
    sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(), sql, filter.getOpPriceUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(), sql, filter.getOpPriceUnitOfMsrTx()));
    sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(), sql, filter.getOpTaxExemptYn()));
    sql.append(utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(), sql, filter.getOpTaxExemptYn()));
    sql.append(utility.prepWhere("STATUS_DT", filter.getStatusDt(), sql, filter.getOpStatusDt()));
    sql.append(utility.prepWhere("STATUS_DT", filter.getStatusDtParams(), sql, filter.getOpStatusDt()));
    sql.append(utility.prepWhere("REQUIRE_DT", filter.getRequireDt(), sql, filter.getOpRequireDt()));
    sql.append(utility.prepWhere("REQUIRE_DT", filter.getRequireDtParams(), sql, filter.getOpRequireDt()));
    sql.append(utility.prepWhere("PRICE_EFF_DT", filter.getPriceEffDt(), sql, filter.getOpPriceEffDt()));
    sql.append(utility.prepWhere("PRICE_EFF_DT", filter.getPriceEffDtParams(), sql, filter.getOpPriceEffDt()));
    sql.append(utility.prepWhere("PRICE_EXP_DT", filter.getPriceExpDt(), sql, filter.getOpPriceExpDt()));
    sql.append(utility.prepWhere("PRICE_EXP_DT", filter.getPriceExpDtParams(), sql, filter.getOpPriceExpDt()));
    sql.append(utility.prepWhere("BACKORDER_DT", filter.getBackorderDt(), sql, filter.getOpBackorderDt()));
    sql.append(utility.prepWhere("BACKORDER_DT", filter.getBackorderDtParams(), sql, filter.getOpBackorderDt()));
    sql.append(utility.prepWhere("BACKORDER_QTY_AM", filter.getBackorderQtyAm(), sql, filter.getOpBackorderQtyAm()));
    sql.append(utility.prepWhere("BACKORDER_QTY_AM", filter.getBackorderQtyAmParams(), sql, filter.getOpBackorderQtyAm()));
    sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(), sql, filter.getOpOrderUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(), sql, filter.getOpOrderUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(), sql, filter.getOpEngLvlTx()));
    sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(), sql, filter.getOpEngLvlTx()));
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
    sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(), sql, filter.getOpModelIdTx()));
    sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(), sql, filter.getOpModelIdTx()));
    sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(), sql, filter.getOpExtendedPriceAm()));
    sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(), sql, filter.getOpExtendedPriceAm()));
    sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYn(), sql, filter.getOpDisplayOnlyYn()));
    sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYnParams(), sql, filter.getOpDisplayOnlyYn()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("PARENT_PO_DETAIL_ID", filter.getParentPoDetailId(), sql, filter.getOpParentPoDetailId()));
    sql.append(utility.prepWhere("PARENT_PO_DETAIL_ID", filter.getParentPoDetailIdParams(), sql, filter.getOpParentPoDetailId()));
    sql.append(utility.prepWhere("upper(PO_SCHEDULE_NO_TX)", filter.getPoScheduleNoTx(), sql, filter.getOpPoScheduleNoTx()));
    sql.append(utility.prepWhere("upper(PO_SCHEDULE_NO_TX)", filter.getPoScheduleNoTxParams(), sql, filter.getOpPoScheduleNoTx()));

    // This always returns null, so the securityArgs passed on to bindWhereVariables are null.
    return null;
  }

  protected String bindWhereVariables(PoDetailFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // JDBC parameters start at 1. Each call returns how many placeholders it bound, so the index
    // moves past them. The call order must match the prepWhere order above.
    int iParam = 1;

    iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPoStatusId(), filter.getPoStatusIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getOrderQtyAm(), filter.getOrderQtyAmParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getStatusDt(), filter.getStatusDtParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getRequireDt(), filter.getRequireDtParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPriceEffDt(), filter.getPriceEffDtParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPriceExpDt(), filter.getPriceExpDtParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getBackorderDt(), filter.getBackorderDtParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getBackorderQtyAm(), filter.getBackorderQtyAmParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getDisplayOnlyYn(), filter.getDisplayOnlyYnParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getParentPoDetailId(), filter.getParentPoDetailIdParams(), stmt, sql, iParam,  retString, "PoDetail");
    iParam += utility.prepAndString(filter.getPoScheduleNoTx(), filter.getPoScheduleNoTxParams(), stmt, sql, iParam,  retString, "PoDetail");

    return retString.toString();
  }

    public String getLockStrategy()  { return " "; }

  /**
   * <p>Adds the insert of a PO_DETAIL record to the batch
   * and creates its flex field values.</p>
   *
   */

  public void addCreateToBatch(
    Object bean,
    Collection flexFieldValues,
    User user,
    Connection con)
  {
    PoDetailBean value = (PoDetailBean) bean;

    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // get a new flex field value code
    long nextFfValueCd = this.getNextFfValueCode(user, con);

    if ( flexFieldValues != null )
      value.setFfValueCd(
        new Long(nextFfValueCd)
      );

    // The insert is only queued, but the FF_VALUE rows below are created at once on the given
    // connection, before the batch runs.
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);

    // create the ff values
    if ( flexFieldValues != null ) {
      try {
        Iterator iter = flexFieldValues.iterator();
        while (iter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
          FfValueBean ffValueBean = new FfValueBean();
          ffValueBean.setFfDefinitionId(
            new Long(flexFieldValue.getValueCd())
          );
          ffValueBean.setFfValueCode(
            new Long(nextFfValueCd)
          );
          ffValueBean.setValueTx(flexFieldValue.getValue());
          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
        }
      } catch (ItemAlreadyExistsException ite) {
        // log the duplicate and go on
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }

  /**
   * <p>Adds the update of a PO_DETAIL record to the batch
   * and stores its flex field values.</p>
   *
   */

  public void addUpdateToBatch(
    Object bean,
    Collection flexFieldValues,
    User user,
    Connection con)
  {
    PoDetailBean value = (PoDetailBean) bean;

    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // reuse the stored flex field value code, or get a new one
    long nextFfValueCd = (value.getFfValueCd() != null)
      ? value.getFfValueCd().longValue()
      : this.getNextFfValueCode(user, con);

    if ( flexFieldValues != null )
      value.setFfValueCd(
        new Long(nextFfValueCd)
      );

    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);

    // when flex field values are given with this call,
    // store the bean's flex fields: update the existing
    // ones and create the missing ones
    if ( 
      ( flexFieldValues != null )
    ) {
      try {
        // This loops over the bean's own flex fields, not the flexFieldValues argument, which only
        // decides whether this block runs. Here blank values are stored or created as they are.
        Iterator iter = value.getFlexFields().iterator();
        while (iter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
          FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
          ffValueFilterBean.setFfDefinitionId(
            new Long(flexFieldValue.getValueCd())
          );
          ffValueFilterBean.setFfValueCode(
            new Long(nextFfValueCd)
          );
          try {
            FfValueBean existingFfValueBean =
              (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(
                ffValueFilterBean, con).iterator().next();
            existingFfValueBean.setValueTx(flexFieldValue.getValue());
            FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
          } catch (ItemNotFoundException infe) {
            FfValueBean ffValueBean = new FfValueBean();
            ffValueBean.setFfDefinitionId(
              new Long(flexFieldValue.getValueCd())
            );
            ffValueBean.setFfValueCode(
              new Long(nextFfValueCd)
            );
            ffValueBean.setValueTx(flexFieldValue.getValue());
            FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
          }
        }
      } catch (ItemAlreadyExistsException ite) {
        // log the duplicate and go on
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }

  /**
   * <p>returns a collection of FlexFieldValue objects
   * for the given flex field value code, or null if
   * there are no ff_value rows for it</p>
   */
  public Collection getFlexFields(
    Long ffValueCd, Connection con
  ) throws ItemNotFoundException {
    Collection flexFieldValueColl = new ArrayList();
    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
    // The first FF_VALUE row for the code is used only to find the definition, and through it the
    // buyer, related element and facility.
    ffValueFilterBean.setFfValueCode(ffValueCd);


    // use the first Ff Value bean to find the definition
    FfValueBean ffValueBean;
    try {
      ffValueBean = (FfValueBean)
        ArrayUtil.getFirstElement(
          FfDaoFactory.getFfValueDao().filterLoad(
            ffValueFilterBean, con)
        );
    } catch (ItemNotFoundException e) {
      // no ff value rows for this object,
      // treated as having no flex fields
      Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd +
        " has no corresponding ff_value rows, treating it as having" +
        " no flex fields.");
      // Null, not an empty collection, means the code has no FF_VALUE rows, and callers must check
      // for it.
      return null;
    }

    FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
    FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(
      ffValueBean.getFfDefinitionId().longValue(), con);

    FfDefinitionFilterBean ffDefinitionFilterBean = new
      FfDefinitionFilterBean();
    // pick the buyer from the definition
    ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
    // Only active definitions are listed, so values under inactive definitions are left out of the
    // result.
    ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
    // pick the related element from the definition
    ffDefinitionFilterBean.setRelatedElementCd(
      ffDefinitionBean.getRelatedElementCd()
    );
    // need to do the same job with facility
    if ( ffDefinitionBean.getEzFacilityId() != null ) {
      ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
    } else {
      ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    }

    // The ordering is set on the shared definition DAO and cleared straight after the load, so
    // later users of that DAO are not sorted this way.
    ffDefinitionDao.setOrderByDisplayOrderNo();
    
    Collection ffDefColl = new ArrayList();
    try {
        ffDefColl = ffDefinitionDao.filterLoad(
            ffDefinitionFilterBean, con  
        );
    } catch (ItemNotFoundException itne) {
        // an empty list of flex field definitions is allowed
        Debug.println(Debug.INFO, "Ignore this");
    }
      
    ffDefinitionDao.resetOrderBy();

    // fill up the FlexFieldValue objects using
    // the correct FF definition objects with the corresponding
    // ff values used for this object
    Iterator iter = ffDefColl.iterator();
    while (iter.hasNext()) {
      FfDefinitionBean ffDefinitionBean1 =
        (FfDefinitionBean) iter.next();
      FlexFieldDefinition flexFieldDefinition =
        new FlexFieldDefinition(ffDefinitionBean1);
      ffValueFilterBean = new FfValueFilterBean();
      ffValueFilterBean.setFfDefinitionId(
        new Long(ffDefinitionBean1.getFfDefinitionId())
      );
      ffValueFilterBean.setFfValueCode(ffValueCd);
      try {
          FfValueBean ffValueBean1 = (FfValueBean)
              ArrayUtil.getFirstElement(
                  FfDaoFactory.getFfValueDao().filterLoad(
                      ffValueFilterBean, con)
              );
          FlexFieldValue flexFieldValue = new FlexFieldValue(
              flexFieldDefinition,
              ffDefinitionBean1.getFfDefinitionId(),
              ffValueBean1.getValueTx()
          );
          flexFieldValueColl.add(flexFieldValue);
      } catch (ItemNotFoundException itne) {
            FlexFieldValue flexFieldValue = new FlexFieldValue(
                flexFieldDefinition,
                ffDefinitionBean1.getFfDefinitionId(),
                ""
            );
            flexFieldValueColl.add(flexFieldValue);          
      } // end catch
    } // end of while

    return flexFieldValueColl;
  }

  // retrieves the flex field value code
  // saved with the specified object
  public long getFfValueCd(
    long pkValue, Connection con
  ) throws ItemNotFoundException {
    StringBuffer sql = new StringBuffer(
      "select FF_VALUE_CD from " + tableName + " ");
    sql.append("where PO_DETAIL_ID=?");

    // Debugging strings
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

      int i = 1;
      Long FfValueCd = utility.getLong(i++,rSet);

      return FfValueCd;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(
        1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  // returns the next flex field value code from the pool
  public long getNextFfValueCode(User user, Connection con) {
    // Each call creates a new pool object and asks it for the next code, using the given user and
    // connection.
    return (
      new FlexFieldUniqueCdPool()
    ).getNextCd(user, con);
  }

  public void removeFlexFieldValues(long pkValue, Connection conn)
    throws SQLException
  {
    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      // The key is written into the SQL text; it is a long, so only digits and a sign can appear.
      final String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in " +
        "(select FF_VALUE_CD from PO_DETAIL where PO_DETAIL_ID=" +
        pkValue + ")";
      Debug.println(Debug.SQL, QUERY);

      int ROWS_AFFECTED = stmt.executeUpdate(QUERY);

      Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  public void removeFlexFieldValues(Object ofilter, Connection conn)
    throws SQLException
  {
    PoDetailFilterBean filter = (PoDetailFilterBean) ofilter;


    StringBuffer sql = new StringBuffer(
      "delete from FF_VALUE where FF_VALUE_CODE in " +
        "(select FF_VALUE_CD from PO_DETAIL where ");
    long[] securityArgs = null;
    securityArgs =
      this.buildWhereClauseWithoutBindVariables(filter, sql);
    // This closes the subquery opened in the prefix above. The filter's placeholders are bound on
    // this statement in the same order as in filterLoad.
    sql.append(")");

    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(sql.toString(),
        ResultSet.TYPE_SCROLL_INSENSITIVE,
        ResultSet.CONCUR_READ_ONLY);

      // Debugging strings
      StringBuffer strDebug = new StringBuffer(
        sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      int ROWS_AFFECTED = stmt.executeUpdate();

      Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  public void removeFlexFieldValues(Collection pkValue, Connection conn)
    throws SQLException
  {
    // A null collection is logged and skipped. An empty collection still runs the SQL with an
    // empty "in ()" list.
    if (pkValue == null) {
      Debug.println(Debug.WARNING, "pkValue collection is null");
      return;
    }

    Statement stmt = null;
    try {
      stmt = conn.createStatement();

      boolean first = true;
      StringBuffer sql = new StringBuffer(
        "delete from FF_VALUE where FF_VALUE_CODE in " +
          "(select FF_VALUE_CD from PO_DETAIL where PO_DETAIL_ID in (");

      for (Iterator i = pkValue.iterator(); i.hasNext(); ) {
        Long pk = (Long) i.next();

        if (first) {
          first = false;
          sql.append(pk);
        } else {
          sql.append(',');
          sql.append(pk);
        }
      }
      // The first parenthesis closes the key list and the second closes the subquery.
      sql.append(')');
      sql.append(')');
      Debug.println(Debug.SQL, sql.toString());

      int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());

      Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }


}
