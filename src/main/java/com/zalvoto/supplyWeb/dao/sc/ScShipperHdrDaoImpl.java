/*
 * Reads, filters, updates, batches and deletes rows of SC_SHIPPER_HDR over a JDBC connection the
 * caller supplies. Subclasses supply the SELECT and COUNT heads, the INSERT and UPDATE text,
 * create, store by key, the batch run and the unique-violation code. Loaded rows are read by
 * column position into ScShipperHdrBean objects. When FF_VALUE_CD is set, each bean gets its
 * flex-field values from FF_VALUE and the FF definition rows, and is then announced through
 * DaoEventRegistrar. The order-by clause, the paging variables and the queued batch SQL live on
 * the instance and carry over between calls until reset.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Table dao implementation for SC_SHIPPER_HDR.
 */
public abstract class ScShipperHdrDaoImpl implements ScShipperHdrDao {
  /** the table name is defined as a constant in each dao instance */
  protected final static String tableName = "SC_SHIPPER_HDR";
  /**
   * Every read, bind, where-clause build and statement close goes through this helper. It must be
   * set with setUtility before any data method runs, because no method here checks it for null.
   */
  protected DaoUtility utility;

  public ScShipperHdrDaoImpl() {}

  /* setters */
  /** Sets the utility helper class for this db package. */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /* single bean loader */
  public ScShipperHdrBean load(long pkValue, Connection con) throws ItemNotFoundException {
    // Reads the single row whose primary key is pkValue. Columns are read by position from 1 to
    // 30, so the select list from the subclass's selectFrom must name them in exactly the order
    // read below. The stored order-by is not used for this single-row load.
    StringBuffer sql = selectFrom();
    sql.append("where SC_SHIPPER_HDR_ID=?");

    // strDebug gathers the SQL plus the bound key, both for the SQL log and for the error message
    // if the query fails.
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
      // No row for the key is reported as ItemNotFoundException(121) rather than a null bean.
      if (!rSet.next())
        throw new ItemNotFoundException(121);

      int i = 1;
      // The key lands in a primitive long, while the other ids are held in wrapper types, so only
      // those can carry a null value into the bean.
      long ScShipperHdrId = utility.getlong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      Long EzShipAssnId = utility.getLong(i++, rSet);
      Long ScTransportationMethodId = utility.getLong(i++, rSet);
      Long EzWeightTypeId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long ScAetcRespId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      String StatusCd = utility.getString(i++, rSet);
      String ShipperIdTx = utility.getString(i++, rSet);
      EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
      String ScacTx = utility.getString(i++, rSet);
      EzDate ShipTs = utility.getEzDate(i++, rSet);
      String AetcTx = utility.getString(i++, rSet);
      String FreightTx = utility.getString(i++, rSet);
      String VehicleNumberTx = utility.getString(i++, rSet);
      String VehicleInitialTx = utility.getString(i++, rSet);
      String RouteCodeTx = utility.getString(i++, rSet);
      EzDate PublishTs = utility.getEzDate(i++, rSet);
      String ShippingLocCd = utility.getString(i++, rSet);
      String ProNumberTx = utility.getString(i++, rSet);
      Double GrossWgtNo = utility.getDouble(i++, rSet);
      String CarrierDescrTx = utility.getString(i++, rSet);
      String Dock = utility.getString(i++, rSet);
      String BillOfLadingNoTx = utility.getString(i++, rSet);
      // FF_VALUE_CD is the last column read. It is the code that links this row to its FF_VALUE
      // rows.
      Long FfValueCd = utility.getLong(i++, rSet);

      ScShipperHdrBean bean = new ScShipperHdrBean(ScShipperHdrId
            , EzSupplierId
            , EzShipAssnId
            , ScTransportationMethodId
            , EzWeightTypeId
            , EzNoteId
            , ScAetcRespId
            , CreateUserId
            , CreateTs
            , UpdateUserId
            , UpdateTs
            , TestYn
            , StatusCd
            , ShipperIdTx
            , ShipArrivalTs
            , ScacTx
            , ShipTs
            , AetcTx
            , FreightTx
            , VehicleNumberTx
            , VehicleInitialTx
            , RouteCodeTx
            , PublishTs
            , ShippingLocCd
            , ProNumberTx
            , GrossWgtNo
            , CarrierDescrTx
            , Dock
            , BillOfLadingNoTx
            , FfValueCd
        );
      // Flex values are looked up only when FF_VALUE_CD is non-null. getFlexFields returns null
      // when no FF_VALUE row carries that code, and that null is what is handed to addFfValues.
      if (FfValueCd != null) {
    	  Collection flxFldColl = getFlexFields(FfValueCd, con);
    	  bean.addFfValues(flxFldColl);
      }
      // The loaded event fires only after the flex values are attached, so listeners see the bean
      // with them.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      return bean;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, 
        new StringBuffer().append("SQLException=")
          .append(e.getMessage())
          .append(". stmt=")
          .append(strDebug.toString())
          .toString()
        );
      // Every SQLException is logged with the statement text and wrapped as
      // SupplyWebSystemError(1000); only ItemNotFoundException is a checked result here. Only the
      // statement is closed in finally, and the connection stays with the caller.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /* collection bean loader, limited by the load variables */
  public Collection load(Connection con) throws ItemNotFoundException {
    // Loads every row of the table, sorted by any order-by keys added earlier and cut to one page
    // by loadStartIndex and loadCount inside loadCollection.
    StringBuffer sql = selectFrom();

    // orderBy already begins with " order by ", so it is appended as it stands.
    if (orderBy.length() > 0)
      sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());
    java.sql.Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result set is needed because loadCollection moves to rows with
      // absolute() and counts them with last(), and neither works on a forward-only set.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, 
        new StringBuffer().append("SQLException=")
          .append(e.getMessage())
          .append(". stmt=")
          .append(sql.toString())
          .toString()
        );
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /* collection bean filter loader */
  public Collection filterLoad(ScShipperHdrFilterBean filter, Connection con) throws ItemNotFoundException {
    // Loads rows matching the filter. The where clause is first written with placeholders, the
    // statement is prepared from it, and then bindWhereVariables fills the placeholders from the
    // same filter. A failed prepare and a failed execution are logged separately, each with the
    // SQL known at that point, and both become SupplyWebSystemError(1000).
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long [] securityArgs = null;
    // The builder's return value is kept only to be handed, unchanged, to the bind step.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // The order-by goes after the conditions. Because it stays on the instance, it applies to
    // every later load until resetOrderBy is called.
    if (orderBy.length() > 0)
      sql.append(orderBy);

    PreparedStatement stmt = null;
    try {
      try {
        // The statement is prepared scrollable for the same reason as in load(Connection):
        // loadCollection uses absolute() and last().
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(sql.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // The bind step returns a text listing of the bound values. That text is appended to a copy
      // of the SQL only for the log; the statement itself is already prepared.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        // loadCollection applies the paging fields and throws ItemNotFoundException when no row
        // falls in the requested page.
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(strDebug.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }
  
  /* counts the rows matching the filter */
  public long filterLoadCount(ScShipperHdrFilterBean filter, Connection con) throws ItemNotFoundException {
    // Counts matching rows, using the subclass's selectCount head and the same where-clause build
    // and bind steps as filterLoad, but with no order-by. The query is read as rows whose first
    // column is the count: no row gives 0, and with several rows the last one wins.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long [] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(sql.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        while (rSet.next()) {
        	// Reading column 1 as a long relies on selectCount producing a single count column.
        	count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(strDebug.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }
  
  /**
   * Must return the SELECT list and FROM clause, with the 30 columns in the order that load and
   * loadCollection read them.
   */
  protected abstract StringBuffer selectFrom();
  
  /**
   * Must return the head of a count query for this table. filterLoadCount appends " where " and
   * the filter's conditions to it.
   */
  protected abstract StringBuffer selectCount();

  /* collection bean loader */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    // Form with no connection: rows with a flex-field code then reach getFlexFields and the loaded
    // event with a null connection.
    return loadCollection(rSet, null);
  }

  /* collection bean loader */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    // Turns a scrollable result set into beans and honours the paging fields. Example: with
    // loadStartIndex 11, loadCount 10 and 25 matching rows, rows 11 to 20 are loaded,
    // loadQueryCount becomes 25 and loadStartIndex goes back to 1. With loadCount 0, every row
    // from the start index to the end is loaded.
    Collection list = new ArrayList();

    int rowsLoaded = 0;
    // absolute returns false once the index passes the last row, which ends the loop when paging
    // is off. The post-increment advances the shared loadStartIndex field itself, which is why
    // both exits below set it back to 1.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;
      long ScShipperHdrId = utility.getlong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      Long EzShipAssnId = utility.getLong(i++, rSet);
      Long ScTransportationMethodId = utility.getLong(i++, rSet);
      Long EzWeightTypeId = utility.getLong(i++, rSet);
      Long EzNoteId = utility.getLong(i++, rSet);
      Long ScAetcRespId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Boolean TestYn = utility.getBoolean(i++, rSet);
      String StatusCd = utility.getString(i++, rSet);
      String ShipperIdTx = utility.getString(i++, rSet);
      EzDate ShipArrivalTs = utility.getEzDate(i++, rSet);
      String ScacTx = utility.getString(i++, rSet);
      EzDate ShipTs = utility.getEzDate(i++, rSet);
      String AetcTx = utility.getString(i++, rSet);
      String FreightTx = utility.getString(i++, rSet);
      String VehicleNumberTx = utility.getString(i++, rSet);
      String VehicleInitialTx = utility.getString(i++, rSet);
      String RouteCodeTx = utility.getString(i++, rSet);
      EzDate PublishTs = utility.getEzDate(i++, rSet);
      String ShippingLocCd = utility.getString(i++, rSet);
      String ProNumberTx = utility.getString(i++, rSet);
      Double GrossWgtNo = utility.getDouble(i++, rSet);
      String CarrierDescrTx = utility.getString(i++, rSet);
      String Dock = utility.getString(i++, rSet);
      String BillOfLadingNoTx = utility.getString(i++, rSet);
      Long FfValueCd = utility.getLong(i++, rSet);
      ScShipperHdrBean bean = new ScShipperHdrBean(ScShipperHdrId
            , EzSupplierId
            , EzShipAssnId
            , ScTransportationMethodId
            , EzWeightTypeId
            , EzNoteId
            , ScAetcRespId
            , CreateUserId
            , CreateTs
            , UpdateUserId
            , UpdateTs
            , TestYn
            , StatusCd
            , ShipperIdTx
            , ShipArrivalTs
            , ScacTx
            , ShipTs
            , AetcTx
            , FreightTx
            , VehicleNumberTx
            , VehicleInitialTx
            , RouteCodeTx
            , PublishTs
            , ShippingLocCd
            , ProNumberTx
            , GrossWgtNo
            , CarrierDescrTx
            , Dock
            , BillOfLadingNoTx
            , FfValueCd
         );
      if (FfValueCd != null) {
    	  Collection flxFldColl = getFlexFields(FfValueCd, con);
    	  bean.addFfValues(flxFldColl);
      }
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // A positive loadCount stops the loop after that many beans. Zero or a negative count reads
      // on to the last row.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
          break;
      }
    }
    Debug.println(Debug.INFO, 
      new StringBuffer().append("ResultSet.size=")
        .append(list.size())
        .toString()
      );
    // An empty page is reported as ItemNotFoundException, not as an empty list. This includes a
    // start index beyond the last row, for example start 30 against 25 rows.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Moving to the last row gives the total number of rows the query matched, whatever the page
    // size. getLoadQueryCount reports that total.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    
    return list;
  }
  
  /** List that holds raw SQL statements.*/
  protected ArrayList _alBatchSqlStrings = new ArrayList();
  
  /** Returns the queued SQL statements without executing them.
   */
  public Collection getBatchStrings() {
    // The live list is returned, so anything the caller adds or removes changes what executeBatch
    // will run.
    return _alBatchSqlStrings;
  }

  /** 
  * generates sql string and adds onto the batch  
  */
  public void addCreateToBatch(ScShipperHdrBean value, User user) {
    // Queues the subclass-built INSERT text without touching the database. This form does not
    // handle flex-field rows.
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql); //queue up SQL to be run at a later time
  }

  /** 
  * generates sql string and adds onto the batch  
  */
  public void addCreateToBatchChildOf(ScShipperHdrBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // Same as addCreateToBatch, except the text comes from buildInsertChildOfSql.
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql); //queue up SQL to be run at a later time
  }

  /**  
  * generates sql string and adds onto the batch  
  */
  public void addUpdateToBatch(ScShipperHdrBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // The UPDATE text is built now from the bean's current values, so later changes to the bean do
    // not reach the queued SQL.
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql); //queue up SQL to be run at a later time
  }

  /** executes the given Statement object holding the batched SQL. */
  protected abstract void executeBatch(Connection con, java.sql.Statement stmt) throws ItemAlreadyExistsException, SQLException;
  
  /** Takes the contents of the batch array and runs those SQL against the database
   * batch mode objects.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    // Copies every queued string into one JDBC Statement batch and lets the subclass run it. The
    // queue is cleared only after the run returns normally. An SQLException or an
    // ItemAlreadyExistsException leaves the queue intact, so a second call resubmits the same SQL
    // unless resetBatch runs first.
    Debug.println(Debug.SQL, "SQL batch being executed...");
    java.sql.Statement stmt = null;
    try {
      stmt = con.createStatement();
      // add sql statements to batch statement
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext())
        stmt.addBatch(it.next().toString());
      executeBatch(con, stmt);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, 
        new StringBuffer().append("SQLException while running batch on SC_SHIPPER_HDR: ")
          .append(e.getMessage())
          .toString()
        );
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    
    _alBatchSqlStrings.clear();
  }
 
  /** 
  * clears the batch 
  */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    // Drops the queued SQL without running any of it.
    _alBatchSqlStrings.clear();
  }

  /**
   * Must return complete INSERT text, because the string is queued and later run as it stands,
   * with no bind values.
   */
  protected abstract String buildInsertSql(ScShipperHdrBean value, User user);

  /**
   * Must return complete INSERT text for a row created as the child of another; it is queued
   * unbound as well.
   */
  protected abstract String buildInsertChildOfSql(ScShipperHdrBean value, User user);

  /**
   * Must return complete UPDATE text; the batch methods queue it unbound.
   */
  protected abstract String buildUpdateSql(ScShipperHdrBean value, User user);

  /* insert method is abstract */
  abstract public long create(ScShipperHdrBean value, User user, Connection con) throws ItemAlreadyExistsException;


  public abstract boolean store(ScShipperHdrBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  
  /**
   * Vendor error code that store(value, filter, ...) compares with SQLException.getErrorCode() to
   * recognise a unique-constraint violation.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /* update using filters for conditions, for multiple record updating */
  public boolean store(ScShipperHdrBean value, ScShipperHdrFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    // Updates every row matching the filter with the bean's values. The update user (the user's
    // contact key) and the current time are stamped onto the bean first, so the SET list built
    // below carries them. Each prepUpdate call handles one column. Returns true when at least one
    // row changed and false when none matched.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update SC_SHIPPER_HDR set ");
    utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
    utility.prepUpdate(value.getEzShipAssnId(), sql, "EZ_SHIP_ASSN_ID");
    utility.prepUpdate(value.getScTransportationMethodId(), sql, "SC_TRANSPORTATION_METHOD_ID");
    utility.prepUpdate(value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID");
    utility.prepUpdate(value.getEzNoteId(), sql, "EZ_NOTE_ID");
    utility.prepUpdate(value.getScAetcRespId(), sql, "SC_AETC_RESP_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getTestYn(), sql, "TEST_YN");
    utility.prepUpdate(value.getStatusCd(), sql, "STATUS_CD");
    utility.prepUpdate(value.getShipperIdTx(), sql, "SHIPPER_ID_TX");
    utility.prepUpdate(value.getShipArrivalTs(), sql, "SHIP_ARRIVAL_TS");
    utility.prepUpdate(value.getScacTx(), sql, "SCAC_TX");
    utility.prepUpdate(value.getShipTs(), sql, "SHIP_TS");
    utility.prepUpdate(value.getAetcTx(), sql, "AETC_TX");
    utility.prepUpdate(value.getFreightTx(), sql, "FREIGHT_TX");
    utility.prepUpdate(value.getVehicleNumberTx(), sql, "VEHICLE_NUMBER_TX");
    utility.prepUpdate(value.getVehicleInitialTx(), sql, "VEHICLE_INITIAL_TX");
    utility.prepUpdate(value.getRouteCodeTx(), sql, "ROUTE_CODE_TX");
    utility.prepUpdate(value.getPublishTs(), sql, "PUBLISH_TS");
    utility.prepUpdate(value.getShippingLocCd(), sql, "SHIPPING_LOC_CD");
    utility.prepUpdate(value.getProNumberTx(), sql, "PRO_NUMBER_TX");
    utility.prepUpdate(value.getGrossWgtNo(), sql, "GROSS_WGT_NO");
    utility.prepUpdate(value.getCarrierDescrTx(), sql, "CARRIER_DESCR_TX");
    utility.prepUpdate(value.getDock(), sql, "DOCK");
    utility.prepUpdate(value.getBillOfLadingNoTx(), sql, "BILL_OF_LADING_NO_TX");
    utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
    // The filter's conditions follow the SET list in the same buffer, and bindWhereVariables
    // numbers its parameters starting from 1.
    sql.append(" where ");
    long [] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(sql.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        if (stmt.executeUpdate() > 0)
          return true;
        return false;
      } catch (SQLException e) {
        // A duplicate-key error, matched against the subclass's vendor code, becomes
        // ItemAlreadyExistsException without being logged. Any other error is logged and wrapped.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
          throw new ItemAlreadyExistsException();
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(strDebug.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /* DELETE method where primary key is known */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    // Deletes one row by key, after first deleting its FF_VALUE rows. The flex values go first
    // because their delete finds the codes through a subquery on this same row; once the header
    // row is gone, that subquery would match nothing.
    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_HDR ");
    sql.append("where SC_SHIPPER_HDR_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      try {
        removeFlexFieldValues(pkValue, con);
      } catch (SQLException e) {
        // A failure while deleting flex values stops the method before the header delete and is
        // wrapped as SupplyWebSystemError(1000).
        Debug.printStack("could not delete ffs! - in remove method with a pkValue", 
          e);
          throw new SupplyWebSystemError(1000, e);
      }
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());
      // Returns true only when exactly one row was deleted; a key with no row gives false.
      if (stmt.executeUpdate() == 1)
        return true;
      return false;
    } catch (SQLException e) {
      // A foreign-key violation from rows that reference this header becomes
      // ChildRowExistsException(123), so callers can tell it apart from other database errors.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("Constraint violation while removing SC_SHIPPER_HDR: ")
            .append(pkValue)
            .toString()
          );
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, 
        new StringBuffer().append("SQLException=")
          .append(e.getMessage())
          .append(". stmt=")
          .append(strDebug.toString())
          .toString()
        );
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /* DELETE method where value bean is available */
  public boolean remove(ScShipperHdrBean value, Connection con) throws ChildRowExistsException {
    // Same steps as remove by key, with value.getPk() used both for the flex-value delete and for
    // the header delete.
    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_HDR ");
    sql.append("where SC_SHIPPER_HDR_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      try {
        removeFlexFieldValues(value.getPk(), con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs!- in remove method with a bean", 
          e);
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
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("Constraint violation while removing SC_SHIPPER_HDR: ")
            .append(value.getPk())
            .toString()
          );
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, 
        new StringBuffer().append("SQLException=")
          .append(e.getMessage())
          .append(". stmt=")
          .append(strDebug.toString())
          .toString()
        );
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /* DELETE method where collection of primary keys are known */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    // Deletes every row whose key is in the collection, in one statement. Each element must be a
    // Long, or the cast below throws ClassCastException. Example: keys 5, 9 and 12 give
    // pksWithCommas "5,9,12" and the condition "SC_SHIPPER_HDR_ID in (5,9,12)".
    String pksWithCommas = "";
    java.util.Iterator iterator = value.iterator();
    
    while (iterator.hasNext()) {
    	Long pk = (Long) iterator.next();
    	
    	if (pksWithCommas.length() > 0)
    		pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
    	else
    		pksWithCommas = pk.toString();    	
    }

    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_HDR ");
    sql.append("where SC_SHIPPER_HDR_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

   
    Debug.println(Debug.SQL, sql.toString());
    java.sql.Statement stmt = null;
    try {
      try {
        // The flex values are deleted through the same key list before the header rows, for the
        // same subquery reason as in the single-key remove.
        removeFlexFieldValues(value, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", 
          e);
          throw new SupplyWebSystemError(1000, e);
      }
      stmt = con.createStatement();

      // Unlike the single-key forms, any positive row count returns true, even when fewer rows
      // were deleted than keys were given.
      if (stmt.executeUpdate(sql.toString()) > 0)
        return true;
      return false;
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("Constraint violation while removing SC_SHIPPER_HDR: ")
            .append(pksWithCommas)
            .toString()
          );
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, 
        new StringBuffer().append("SQLException=")
          .append(e.getMessage())
          .append(". stmt=")
          .append(sql.toString())
          .toString()
        );
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /* DELETE method where filter used to delete multiple rows */
  public boolean remove(ScShipperHdrFilterBean filter, Connection con) throws ChildRowExistsException {
	    // Deletes every row matching the filter, after deleting the FF_VALUE rows of those same
	    // rows through the same filter.
	    String pksWithCommas = "";
	    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_HDR ");
    sql.append(" where ");
    buildWhereClauseWithoutBindVariables(filter, sql);
    long [] securityArgs = null;

    PreparedStatement stmt = null;
    try {
      try {
        // The flex-value delete has to run first, because it selects FF_VALUE_CD from the rows the
        // filter still matches.
        removeFlexFieldValues(filter, con);
      } catch (SQLException e) {
        Debug.printStack("could not delete ffs! - in remove method with a filter bean", 
          e);
          throw new SupplyWebSystemError(1000, e);
      }
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(sql.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        if (stmt.executeUpdate() > 0)
          return true;
        return false;
      } catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, 
            new StringBuffer().append("Constraint violation while removing SC_SHIPPER_HDR: ")
              .append(pksWithCommas)
              .toString()
            );
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, 
          new StringBuffer().append("SQLException=")
            .append(e.getMessage())
            .append(". stmt=")
            .append(strDebug.toString())
            .toString()
          );
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

	
    /**
     * Writes the bean's flex-field values to FF_VALUE under the bean's FF_VALUE_CD. For each value
     * it looks up the existing row by definition id and code. A row that is found gets the new
     * text and is stored, or is removed when that text is null or only whitespace. When no row
     * exists, one is created only for non-blank text. Returns at once when the bean has no
     * flex-field list.
     */
    protected void createFfValues(ScShipperHdrBean value, User user, Connection con)
			throws SQLException {
    	
    	  //flx fld:
        if (null == value.getFlexFields()) {
         return;
        }
        Debug.println(Debug.INFO, "creating flex data");
        Long nextFfValueCd = value.getFfValueCd();
        
        try {
	        // store, remove or create the ff value row for each flex field
	        for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext();) {
	         FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
	         FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
	         // The flex value's getValueCd is used as the FF definition id. Together with the
	         // bean's code, it selects the FF_VALUE row.
	         ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
	         ffValueFilterBean.setFfValueCode(nextFfValueCd);
	    		 
	
	         try {
	          FfValueBean existingFfValueBean = (FfValueBean) 
	               FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
	          existingFfValueBean.setValueTx(flexFieldValue.getValue());
	          if (existingFfValueBean.getValueTx() == null ||
	          		existingFfValueBean.getValueTx().trim().length() <= 0) {
	          	FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
	          } else
	          	FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
	         }
	         catch (ItemNotFoundException infe) {
	    			// Blank input with no existing row writes nothing, so empty fields get no
	    			// FF_VALUE row.
	    			if (flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) {
		          FfValueBean ffValueBean = new FfValueBean();
		          ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
		          ffValueBean.setFfValueCode(nextFfValueCd);
		          ffValueBean.setValueTx(flexFieldValue.getValue());
		
		          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
	    			}
	         }
	         catch (ChildRowExistsException e) {
	         	// ChildRowExistsException can only come from the remove call above; it is wrapped
	         	// as SupplyWebSystemError(1006).
	         	Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
	         	throw new SupplyWebSystemError(1006, e);
	         }
	        }
        }
        catch (ItemAlreadyExistsException ite) {
        	// The duplicate catch sits outside the loop, so a duplicate on create is logged, ends
        	// the processing of the remaining flex values, and raises no exception to the caller.
        	Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
        }
     }


  // data members used for ordering
  protected String orderBy = "";
  /**
   * 1-based result-set row where the next collection load starts. loadCollection advances it while
   * reading and puts it back to 1 when done.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of beans per collection load; 0 means all rows from the start index on.
   */
  protected int loadCount = 0;
  /**
   * Total number of rows matched by the last collection load that found at least one row, taken
   * from the last row number.
   */
  protected int loadQueryCount = 0;

  /**
   * Gets the order by clause that would be/is used in the generated SQL for the
   * SC_SHIPPER_HDR table.
   */
  public String getOrderBy() {
    // Returns the built clause including its leading " order by ", or an empty string when no key
    // has been added.
    return orderBy;
  }
  
  /**
   * Handles appending to the orderBy member.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Every call adds another sort key, and the keys build up until resetOrderBy is called. For
    // example, setOrderByStatusCd(LoadOrder.DESC) followed by setOrderByShipTs() gives " order by
    // upper(STATUS_CD) DESC, SHIP_TS".
    if (orderBy.length() > 0)
      orderBy = new StringBuffer().append(orderBy).append(", ").toString();
    else
      orderBy = " order by ";
    
    // String columns are sorted on upper(column), so the order ignores letter case; the filter
    // side writes string columns the same way.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
    }
    orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
    if (bString) {
      orderBy = new StringBuffer().append(orderBy).append(")").toString();
    }
    // direction 2 means descending
    if (LoadOrder.DESC == direction) {
      orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }
  }

  /** clears the orderBy member references used for sorting */
  public void resetOrderBy() {
    // Must be called between loads that need different sort keys, because the setOrderBy methods
    // only append.
    orderBy = "";
  }

  /** 
   * setOrderBy method for ScShipperHdrId.
   */
  public void setOrderByScShipperHdrId() {
    // The type name passed here only matters when it equals "String". Keys passed as "long",
    // "Long", "EzDate", "Boolean" or "Double" sort on the raw column.
    appendToOrderBy("SC_SHIPPER_HDR_ID", "long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ScShipperHdrId.
   */
  public void setOrderByScShipperHdrId(int direction) {
    appendToOrderBy("SC_SHIPPER_HDR_ID", "long", direction);
  }
  
  /** 
   * setOrderBy method for EzSupplierId.
   */
  public void setOrderByEzSupplierId() {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for EzSupplierId.
   */
  public void setOrderByEzSupplierId(int direction) {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for EzShipAssnId.
   */
  public void setOrderByEzShipAssnId() {
    appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for EzShipAssnId.
   */
  public void setOrderByEzShipAssnId(int direction) {
    appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for ScTransportationMethodId.
   */
  public void setOrderByScTransportationMethodId() {
    appendToOrderBy("SC_TRANSPORTATION_METHOD_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ScTransportationMethodId.
   */
  public void setOrderByScTransportationMethodId(int direction) {
    appendToOrderBy("SC_TRANSPORTATION_METHOD_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for EzWeightTypeId.
   */
  public void setOrderByEzWeightTypeId() {
    appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for EzWeightTypeId.
   */
  public void setOrderByEzWeightTypeId(int direction) {
    appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for EzNoteId.
   */
  public void setOrderByEzNoteId() {
    appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for EzNoteId.
   */
  public void setOrderByEzNoteId(int direction) {
    appendToOrderBy("EZ_NOTE_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for ScAetcRespId.
   */
  public void setOrderByScAetcRespId() {
    appendToOrderBy("SC_AETC_RESP_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ScAetcRespId.
   */
  public void setOrderByScAetcRespId(int direction) {
    appendToOrderBy("SC_AETC_RESP_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for CreateUserId.
   */
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for CreateUserId.
   */
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for CreateTs.
   */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for CreateTs.
   */
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }
  
  /** 
   * setOrderBy method for UpdateUserId.
   */
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for UpdateUserId.
   */
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }
  
  /** 
   * setOrderBy method for UpdateTs.
   */
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for UpdateTs.
   */
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }
  
  /** 
   * setOrderBy method for TestYn.
   */
  public void setOrderByTestYn() {
    appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for TestYn.
   */
  public void setOrderByTestYn(int direction) {
    appendToOrderBy("TEST_YN", "Boolean", direction);
  }
  
  /** 
   * setOrderBy method for StatusCd.
   */
  public void setOrderByStatusCd() {
    // STATUS_CD is passed as a String key, so this adds upper(STATUS_CD) to the clause.
    appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for StatusCd.
   */
  public void setOrderByStatusCd(int direction) {
    appendToOrderBy("STATUS_CD", "String", direction);
  }
  
  /** 
   * setOrderBy method for ShipperIdTx.
   */
  public void setOrderByShipperIdTx() {
    appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ShipperIdTx.
   */
  public void setOrderByShipperIdTx(int direction) {
    appendToOrderBy("SHIPPER_ID_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for ShipArrivalTs.
   */
  public void setOrderByShipArrivalTs() {
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ShipArrivalTs.
   */
  public void setOrderByShipArrivalTs(int direction) {
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
  }
  
  /** 
   * setOrderBy method for ScacTx.
   */
  public void setOrderByScacTx() {
    appendToOrderBy("SCAC_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ScacTx.
   */
  public void setOrderByScacTx(int direction) {
    appendToOrderBy("SCAC_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for ShipTs.
   */
  public void setOrderByShipTs() {
    appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ShipTs.
   */
  public void setOrderByShipTs(int direction) {
    appendToOrderBy("SHIP_TS", "EzDate", direction);
  }
  
  /** 
   * setOrderBy method for AetcTx.
   */
  public void setOrderByAetcTx() {
    appendToOrderBy("AETC_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for AetcTx.
   */
  public void setOrderByAetcTx(int direction) {
    appendToOrderBy("AETC_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for FreightTx.
   */
  public void setOrderByFreightTx() {
    appendToOrderBy("FREIGHT_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for FreightTx.
   */
  public void setOrderByFreightTx(int direction) {
    appendToOrderBy("FREIGHT_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for VehicleNumberTx.
   */
  public void setOrderByVehicleNumberTx() {
    appendToOrderBy("VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for VehicleNumberTx.
   */
  public void setOrderByVehicleNumberTx(int direction) {
    appendToOrderBy("VEHICLE_NUMBER_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for VehicleInitialTx.
   */
  public void setOrderByVehicleInitialTx() {
    appendToOrderBy("VEHICLE_INITIAL_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for VehicleInitialTx.
   */
  public void setOrderByVehicleInitialTx(int direction) {
    appendToOrderBy("VEHICLE_INITIAL_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for RouteCodeTx.
   */
  public void setOrderByRouteCodeTx() {
    appendToOrderBy("ROUTE_CODE_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for RouteCodeTx.
   */
  public void setOrderByRouteCodeTx(int direction) {
    appendToOrderBy("ROUTE_CODE_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for PublishTs.
   */
  public void setOrderByPublishTs() {
    appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for PublishTs.
   */
  public void setOrderByPublishTs(int direction) {
    appendToOrderBy("PUBLISH_TS", "EzDate", direction);
  }
  
  /** 
   * setOrderBy method for ShippingLocCd.
   */
  public void setOrderByShippingLocCd() {
    appendToOrderBy("SHIPPING_LOC_CD", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ShippingLocCd.
   */
  public void setOrderByShippingLocCd(int direction) {
    appendToOrderBy("SHIPPING_LOC_CD", "String", direction);
  }
  
  /** 
   * setOrderBy method for ProNumberTx.
   */
  public void setOrderByProNumberTx() {
    appendToOrderBy("PRO_NUMBER_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for ProNumberTx.
   */
  public void setOrderByProNumberTx(int direction) {
    appendToOrderBy("PRO_NUMBER_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for GrossWgtNo.
   */
  public void setOrderByGrossWgtNo() {
    // The weight column is a Double key, so it sorts numerically on the raw column.
    appendToOrderBy("GROSS_WGT_NO", "Double", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for GrossWgtNo.
   */
  public void setOrderByGrossWgtNo(int direction) {
    appendToOrderBy("GROSS_WGT_NO", "Double", direction);
  }
  
  /** 
   * setOrderBy method for CarrierDescrTx.
   */
  public void setOrderByCarrierDescrTx() {
    appendToOrderBy("CARRIER_DESCR_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for CarrierDescrTx.
   */
  public void setOrderByCarrierDescrTx(int direction) {
    appendToOrderBy("CARRIER_DESCR_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for Dock.
   */
  public void setOrderByDock() {
    appendToOrderBy("DOCK", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for Dock.
   */
  public void setOrderByDock(int direction) {
    appendToOrderBy("DOCK", "String", direction);
  }
  
  /** 
   * setOrderBy method for BillOfLadingNoTx.
   */
  public void setOrderByBillOfLadingNoTx() {
    appendToOrderBy("BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for BillOfLadingNoTx.
   */
  public void setOrderByBillOfLadingNoTx(int direction) {
    appendToOrderBy("BILL_OF_LADING_NO_TX", "String", direction);
  }
  
  /** 
   * setOrderBy method for FfValueCd.
   */
  public void setOrderByFfValueCd() {
    // Sorts on the stored flex-field code itself, not on any flex-field value.
    appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
  }
  
  /** 
   * setOrderBy method for FfValueCd.
   */
  public void setOrderByFfValueCd(int direction) {
    appendToOrderBy("FF_VALUE_CD", "Long", direction);
  }
  
  

  /** The starting index is the 1-based index into the result set from which
   * to start loading items. Set this value to indicate the ordinal position of
   * the sql result set members that this load will start from.
   * @return The startIndex member variable
   */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /** Sets the load start index, which is the 1 based start index for the command
   * @param startIndex index to start from
   */
  public void setLoadStartIndex(int startIndex) {
    // There is no range check. A start past the last row, or 0, makes the next load find no row
    // and throw ItemNotFoundException.
    loadStartIndex = startIndex;
  }

  /** The load count is the number of items to load and return for a collection
   * load. This value tells the loader how many to load instead of the default
   * of all matching items.  This value is an aid for paging through data.
   * @return The loadCount member variable
   */
  public int getLoadCount() {
    return loadCount;
  }
  
  /** Use this to indicate how many rows you would like to load per page. A value
   * of 0 indicates that you would like to load all objects that match the 
   * load select criteria.
   * @param count The number of rows to load in a page, or 0 to load all items
   */
  public void setLoadCount(int count) {
    // The value is kept across loads: a page size set once applies to every later collection load
    // until it is changed or reset.
    loadCount = count;
  }
  
  /** Returns the number of rows in the result set of the most recent bean
   * collection load, regardless of how many of them were loaded.
   * @return the number of rows matched by the last load query
   */
  public int getLoadQueryCount() {
    // Updated only by a load that found at least one row; an empty load leaves the previous value
    // in place.
    return loadQueryCount;
  }
  
  /** Clears the values of the loading variables.
   */
  public void resetLoadVariables() {
    // The order-by clause is not cleared here; resetOrderBy does that.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }
    

  /** handles preparing the where clause, which is common to many methods */
  protected long[] buildWhereClauseWithoutBindVariables(ScShipperHdrFilterBean filter, StringBuffer sql) {

    // Each column gets two prepWhere calls, one for the filter's single value and one for its
    // Params list, and both use the operator the filter holds for that column. String columns
    // appear as upper(column). The column order here must match bindWhereVariables exactly,
    // because placeholders are bound by position.
    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
    sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
    sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodId(), sql, filter.getOpScTransportationMethodId()));
    sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodIdParams(), sql, filter.getOpScTransportationMethodId()));
    sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId(), sql, filter.getOpEzWeightTypeId()));
    sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams(), sql, filter.getOpEzWeightTypeId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
    sql.append(utility.prepWhere("SC_AETC_RESP_ID", filter.getScAetcRespId(), sql, filter.getOpScAetcRespId()));
    sql.append(utility.prepWhere("SC_AETC_RESP_ID", filter.getScAetcRespIdParams(), sql, filter.getOpScAetcRespId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
    sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
    sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
    sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
    sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
    sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
    sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
    sql.append(utility.prepWhere("SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));
    sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTx(), sql, filter.getOpScacTx()));
    sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTxParams(), sql, filter.getOpScacTx()));
    sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
    sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
    sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTx(), sql, filter.getOpAetcTx()));
    sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTxParams(), sql, filter.getOpAetcTx()));
    sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTx(), sql, filter.getOpFreightTx()));
    sql.append(utility.prepWhere("upper(FREIGHT_TX)", filter.getFreightTxParams(), sql, filter.getOpFreightTx()));
    sql.append(utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTx(), sql, filter.getOpVehicleNumberTx()));
    sql.append(utility.prepWhere("upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTxParams(), sql, filter.getOpVehicleNumberTx()));
    sql.append(utility.prepWhere("upper(VEHICLE_INITIAL_TX)", filter.getVehicleInitialTx(), sql, filter.getOpVehicleInitialTx()));
    sql.append(utility.prepWhere("upper(VEHICLE_INITIAL_TX)", filter.getVehicleInitialTxParams(), sql, filter.getOpVehicleInitialTx()));
    sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)", filter.getRouteCodeTx(), sql, filter.getOpRouteCodeTx()));
    sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)", filter.getRouteCodeTxParams(), sql, filter.getOpRouteCodeTx()));
    sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
    sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
    sql.append(utility.prepWhere("upper(SHIPPING_LOC_CD)", filter.getShippingLocCd(), sql, filter.getOpShippingLocCd()));
    sql.append(utility.prepWhere("upper(SHIPPING_LOC_CD)", filter.getShippingLocCdParams(), sql, filter.getOpShippingLocCd()));
    sql.append(utility.prepWhere("upper(PRO_NUMBER_TX)", filter.getProNumberTx(), sql, filter.getOpProNumberTx()));
    sql.append(utility.prepWhere("upper(PRO_NUMBER_TX)", filter.getProNumberTxParams(), sql, filter.getOpProNumberTx()));
    sql.append(utility.prepWhere("GROSS_WGT_NO", filter.getGrossWgtNo(), sql, filter.getOpGrossWgtNo()));
    sql.append(utility.prepWhere("GROSS_WGT_NO", filter.getGrossWgtNoParams(), sql, filter.getOpGrossWgtNo()));
    sql.append(utility.prepWhere("upper(CARRIER_DESCR_TX)", filter.getCarrierDescrTx(), sql, filter.getOpCarrierDescrTx()));
    sql.append(utility.prepWhere("upper(CARRIER_DESCR_TX)", filter.getCarrierDescrTxParams(), sql, filter.getOpCarrierDescrTx()));
    sql.append(utility.prepWhere("upper(DOCK)", filter.getDock(), sql, filter.getOpDock()));
    sql.append(utility.prepWhere("upper(DOCK)", filter.getDockParams(), sql, filter.getOpDock()));
    sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTx(), sql, filter.getOpBillOfLadingNoTx()));
    sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTxParams(), sql, filter.getOpBillOfLadingNoTx()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
    // No security arguments are built. The null returned here is what filterLoad, filterLoadCount,
    // the filter store and the flex-value delete pass on to bindWhereVariables.
    return null;
  }
  
  /** sets values from bean into sql prepared statment and returns a string to output as sql 
   * for logging. */
  protected String bindWhereVariables(ScShipperHdrFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    // Binds the filter's values in the same column order in which
    // buildWhereClauseWithoutBindVariables wrote the conditions. The count each prepAndString call
    // returns is added to iParam, so the next field starts at the next free placeholder: if the
    // first call returns 1 and the second returns 2, the third starts at index 4. retString is
    // only used for logging.
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getScTransportationMethodId(), filter.getScTransportationMethodIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getScAetcRespId(), filter.getScAetcRespIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getScacTx(), filter.getScacTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getAetcTx(), filter.getAetcTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getFreightTx(), filter.getFreightTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getVehicleNumberTx(), filter.getVehicleNumberTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getVehicleInitialTx(), filter.getVehicleInitialTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getRouteCodeTx(), filter.getRouteCodeTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getShippingLocCd(), filter.getShippingLocCdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getProNumberTx(), filter.getProNumberTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getGrossWgtNo(), filter.getGrossWgtNoParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getCarrierDescrTx(), filter.getCarrierDescrTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getDock(), filter.getDockParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getBillOfLadingNoTx(), filter.getBillOfLadingNoTxParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "ScShipperHdr");
    return retString.toString();
  }
  
  public String getLockStrategy() {
    // The text returned is a single space; subclasses can override this public method.
    return " ";
  }
   
  
  /**
   * Queues the INSERT for the bean but writes its flex values right away. A new flex code is drawn
   * on every call, yet it is set on the bean only when flexFieldValues is non-null, so that the
   * queued INSERT carries it as FF_VALUE_CD. The FF_VALUE rows are created on con at once through
   * FfValueDao, before executeBatch inserts the header row.
   */
  public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
    // bean must be a ScShipperHdrBean; any other type throws ClassCastException.
    ScShipperHdrBean value = (ScShipperHdrBean) bean;
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    
    long nextFfValueCd = getNextFfValueCode(user, con);
    if (flexFieldValues != null) {
    	value.setFfValueCd(new Long(nextFfValueCd));
    }

    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql); //queue up SQL to be run at a later time
    
    if (flexFieldValues != null) {
    	//insert ff value rows
      try {
        for (Iterator iter = flexFieldValues.iterator(); iter.hasNext();) {
	    		FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
	          FfValueBean ffValueBean = new FfValueBean();
	          ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
	          ffValueBean.setFfValueCode(new Long(nextFfValueCd));
	          ffValueBean.setValueTx(flexFieldValue.getValue());
	          // Unlike createFfValues, every value is created here, blank ones included, with no
	          // lookup for an existing row.
	          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
        }
      }
      catch (ItemAlreadyExistsException ite) {
      	// The catch sits outside the loop, so a duplicate is logged and the later values are
      	// skipped.
      	Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }

  }
  
  /**
   * Queues the UPDATE for the bean and writes its flex values now. When flexFieldValues is
   * non-null, the bean gets a fresh flex code before the UPDATE text is built. Each flex value is
   * then stored onto an existing FF_VALUE row with that code, or created when none exists. The
   * loop walks the bean's own getFlexFields list; the flexFieldValues argument only decides
   * whether this step runs.
   */
  public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
    ScShipperHdrBean value = (ScShipperHdrBean) bean;
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
                
    long nextFfValueCd = getNextFfValueCode(user, con);
    if (flexFieldValues != null) {
    	value.setFfValueCd(new Long(nextFfValueCd));
    }

    String sql = buildUpdateSql(value, user);

    _alBatchSqlStrings.add(sql); //queue up SQL to be run at a later time

    if (flexFieldValues != null) {
      //update ff value rows
      try {
        for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext();) {
	    		FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
	    		FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
	    		ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
	    			ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));  

	            try {
	                  FfValueBean existingFfValueBean = (FfValueBean) 
	                        FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
			          existingFfValueBean.setValueTx(flexFieldValue.getValue());
	                  // Blank text is stored here rather than removed, unlike in createFfValues.
	                  FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
	            }
		        catch (ItemNotFoundException infe) {
		          FfValueBean ffValueBean = new FfValueBean();
			      ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
			      ffValueBean.setFfValueCode(new Long(nextFfValueCd));  
			      
			      ffValueBean.setValueTx(flexFieldValue.getValue());
			      
			      FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
		        }
        }
      }
      catch (ItemAlreadyExistsException ite) {
      	Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }

  }
  
  
  /**
   * Builds the full flex-field list for a code. It finds an FF_VALUE row with that code and loads
   * that row's definition. It then loads every active definition with the same buyer, related
   * element and facility, in display order. Each such definition yields one FlexFieldValue,
   * holding the stored text or an empty string, so the list covers every active field in the
   * group. Returns null when no FF_VALUE row has the code.
   */
  public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException {
  	  Collection flexFieldValueColl = new ArrayList();
  	  
	  //get flex fields, loop through all values for the flex_field_cd
	  FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();

	  ffValueFilterBean.setFfValueCode(ffValueCd);
	  
      FfValueBean ffValueBean;
      try	{
      	// The first FF_VALUE row serves only to find which definition group the code belongs to.
      	ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
      }
      catch (ItemNotFoundException e) {
      	Debug.println(Debug.INFO, new StringBuffer().append("Bean with ff_value_cd ")
      			.append(ffValueCd)
      			.append(" has no corresponding ff_value rows, treating it as having")
      			.append(" no flex fields.").toString());
      	return null;
      }
  	  
  	  
        FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
        FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);
        
  	  
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
        ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
        ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
        // A definition with no facility is matched only against definitions whose facility is
        // NULL, through the IS_NULL operator.
        if (ffDefinitionBean.getEzFacilityId() != null)
        	ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
        else
        	ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);

        // The sort key is cleared right after the load, so it does not carry into later loads on
        // that DAO object.
        ffDefinitionDao.setOrderByDisplayOrderNo();
        
        Collection ffDefColl = new ArrayList();
        try {
        	// When there are no active definitions, ffDefColl stays empty and the method returns
        	// an empty list, not null.
        	ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
        }
        catch(ItemNotFoundException itne) {
        	Debug.println(Debug.INFO, "Ignore this");
        }
        ffDefinitionDao.resetOrderBy();
        
        for (Iterator iter = ffDefColl.iterator(); iter.hasNext();) {
        	FfDefinitionBean ffDefinitionBean1 = (FfDefinitionBean) iter.next();
        	FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBean1);
            ffValueFilterBean = new FfValueFilterBean();
            ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBean1.getFfDefinitionId()));

            ffValueFilterBean.setFfValueCode(ffValueCd);
            
            try {
	            FfValueBean ffValueBean1 = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
	        	FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1.getFfDefinitionId(), ffValueBean1.getValueTx());
	        	flexFieldValueColl.add(flexFieldValue);
            }
            catch (ItemNotFoundException itne) {
	        	// A definition with no stored value still gets an entry, with empty text.
	        	FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1.getFfDefinitionId(), "");
	        	flexFieldValueColl.add(flexFieldValue);
            }
        }

      return flexFieldValueColl;
  }
  

  
  /**
   * Reads only FF_VALUE_CD for the row whose key is pkValue; a missing row gives
   * ItemNotFoundException(121), and SQL errors are wrapped as SupplyWebSystemError(1000).
   */
  public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException {
    // Only FF_VALUE_CD of the matching row is selected, so it is read as the first column.
    StringBuffer sql = new StringBuffer("select FF_VALUE_CD from " + tableName + " ");
    sql.append("where SC_SHIPPER_HDR_ID=?");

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
      Long FfValueCd = utility.getLong(i++, rSet);
      return FfValueCd;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, 
        new StringBuffer().append("SQLException=")
          .append(e.getMessage())
          .append(". stmt=")
          .append(strDebug.toString())
          .toString()
        );
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  
  /**
   * A new pool object is made for each call, and each call asks it for another code with the given
   * user and connection.
   */
  public long getNextFfValueCode(User user, Connection con) {
    return (new FlexFieldUniqueCdPool()).getNextCd(user, con);
  }

  /**
   * Deletes the FF_VALUE rows whose code is the FF_VALUE_CD of header row pkValue, so it must run
   * while that header row still exists. The numeric key is written directly into the SQL text: key
   * 42 gives "... where SC_SHIPPER_HDR_ID=42)".
   */
  public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException{
    java.sql.Statement stmt = null;
    try {
	    stmt = conn.createStatement();
	    final String QUERY = new StringBuffer().append(
	      "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID=").append(pkValue).append(")").toString();
	    Debug.println(Debug.SQL, QUERY);
	    final int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
	    Debug.println(Debug.INFO, new StringBuffer().append("deleted rows: ").append(ROWS_AFFECTED).toString());
    } finally {
        if (stmt != null)
          utility.closeStatement(stmt);
    }
  }

  /**
   * Filter form: the filter's conditions are nested inside the subquery, so its closing
   * parenthesis is appended after them, and binding follows the same order as filterLoad.
   * filterObject must be a ScShipperHdrFilterBean.
   */
  public void removeFlexFieldValues(Object filterObject, Connection conn) throws SQLException {
    ScShipperHdrFilterBean filter = (ScShipperHdrFilterBean) filterObject;

    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from SC_SHIPPER_HDR where ");
    long [] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    sql.append(")");
    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,  ResultSet.CONCUR_READ_ONLY);
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());


      final int ROWS_AFFECTED = stmt.executeUpdate();
      Debug.println(Debug.INFO, new StringBuffer().append("deleted rows: ").append(ROWS_AFFECTED).toString());
    } finally {
        if (stmt != null)
          utility.closeStatement(stmt);
    }
  }

  /**
   * Key-list form. The first closing parenthesis ends the IN list and the second ends the
   * subquery, so keys 3 and 7 give "... SC_SHIPPER_HDR_ID in (3,7))". Elements must be Long. A
   * null collection is logged as a warning and nothing is deleted.
   */
  public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException {
    if (pkValue == null) {
        Debug.println(Debug.WARNING, "pkValue collection is null");
        return;
    }

    java.sql.Statement stmt = null;
    try {
    stmt = conn.createStatement();
    boolean first = true;
    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID in (");
    for (Iterator i = pkValue.iterator(); i.hasNext();) {
        Long pk = (Long) i.next();
        if (first) {
            first = false;
            sql = sql.append(pk);
        }
        else {
            sql = sql.append(',');
            sql = sql.append(pk);
        }
    }
    sql.append(')');

    sql.append(')');
    Debug.println(Debug.SQL, sql.toString());
    final int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
    Debug.println(Debug.INFO, new StringBuffer().append("deleted rows: ").append(ROWS_AFFECTED).toString());
  } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

}
