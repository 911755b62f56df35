/*
 * Reads, filters, counts, updates and deletes rows of the GW_HOST_PROFILE table over a JDBC
 * Connection supplied by the caller, and maps each row by column position into a
 * GwHostProfileBean. Subclasses supply the SELECT text through selectFrom or selectCount, plus the
 * insert and update SQL and the batch run. Filtered queries take two passes over a filter bean:
 * buildWhereClauseWithoutBindVariables writes the where text, then bindWhereVariables binds values
 * to the prepared statement in the same field order. Calls on one instance share state: orderBy
 * grows with each setOrderBy call, the load fields page the multi-row loads, and the batch list
 * collects SQL until executeBatch runs it. Each SQLException becomes a SupplyWebSystemError with
 * code 1000, except where a missing row, a child row or a unique-key clash maps to its own
 * exception.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * This class is used to access the GW_HOST_PROFILE table.
 */
public abstract class GwHostProfileDaoImpl implements GwHostProfileDao {
  /**
   * The SQL strings in this class write the table name out literally rather than using this
   * constant, so renaming the table means changing both.
   */
  protected static final String tableName = "GW_HOST_PROFILE";

  /**
   * Used for column reads, where-clause building, parameter binding and statement closing.
   * setUtility must be called before any query, or the first use throws a NullPointerException.
   */
  protected DaoUtility utility;

  /**
   * Holds either an empty string or text starting with " order by ". load and filterLoad append it
   * after the where text. filterLoadCount never uses it.
   */
  protected String orderBy = "";

  /**
   * This is a 1-based absolute row number in the result set where loadCollection starts reading.
   * It returns to 1 after every load.
   */
  protected int loadStartIndex = 1;
  /**
   * Caps how many rows a load returns. Zero or a negative value means no cap.
   */
  protected int loadCount = 0;
  /**
   * Total rows the last non-empty load's query matched, whatever the page size.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Fetches one row by primary key and reads only the first row of the result. It throws
   * ItemNotFoundException with code 121 when the key matches nothing. The text from selectFrom
   * must end in whitespace, because "where" is appended with no leading space.
   */
  public GwHostProfileBean load(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append("where GW_HOST_PROFILE_ID=?");
    // Keeps a log copy of the SQL with the bound value added, for example "...where
    // GW_HOST_PROFILE_ID=?; 1=42".
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    GwHostProfileBean value = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      if (rSet.next()) {
        // JDBC column indexes start at 1. Each read post-increments i, so moving or removing one
        // line shifts every later column. The 19 reads must match the column order of selectFrom.
        int i = 1;
        // The key is read into a primitive long, while the other numeric columns are read into
        // Long objects.
        long GwHostProfileId = utility.getlong(i++, rSet);
        Long EzBuyerId = utility.getLong(i++, rSet);
        Long EzSupplierId = utility.getLong(i++, rSet);
        Long EzTimeZoneId = utility.getLong(i++, rSet);
        Long GwHostProtocolId = utility.getLong(i++, rSet);
        Long CreateUserId = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long UpdateUserId = utility.getLong(i++, rSet);
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
        String UserIdTx = utility.getString(i++, rSet);
        String PasswordTx = utility.getString(i++, rSet);
        String OpSysCd = utility.getString(i++, rSet);
        String HostNm = utility.getString(i++, rSet);
        String IpAddressTx = utility.getString(i++, rSet);
        Long PortNo = utility.getLong(i++, rSet);
        String TransferModeCd = utility.getString(i++, rSet);
        String SendRecCd = utility.getString(i++, rSet);
        String CertPassword = utility.getString(i++, rSet);
        String BusLogicalIdExtension = utility.getString(i++, rSet);
        value = new GwHostProfileBean(
          GwHostProfileId,
          EzBuyerId,
          EzSupplierId,
          EzTimeZoneId,
          GwHostProtocolId,
          CreateUserId,
          CreateTs,
          UpdateUserId,
          UpdateTs,
          UserIdTx,
          PasswordTx,
          OpSysCd,
          HostNm,
          IpAddressTx,
          PortNo,
          TransferModeCd,
          SendRecCd,
          CertPassword,
          BusLogicalIdExtension
        );
      } else {
        // Reached when the key matches no row. The finally block still closes the statement.
        throw new ItemNotFoundException(121);
      }
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      // SupplyWebSystemError is not declared in the throws clause, so it must be unchecked and
      // goes straight to the caller.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // stmt stays null when prepareStatement itself failed, so the close is guarded.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return value;
   }
  
  /**
   * Loads every row, sorted by orderBy and paged by the load fields. An empty table or a start
   * index past the last row makes loadCollection throw ItemNotFoundException.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    Collection list = null;
    try {
      // A scroll-insensitive result set is needed because loadCollection jumps to rows with
      // absolute() and last(). A forward-only set would fail there.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      list = loadCollection(rSet,con);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return list;
  }

  /**
   * Preparing and executing are caught separately, so a prepare failure logs the bare SQL and an
   * execution failure logs it with the bound values. The where text has to be complete before
   * prepareStatement, because the bind positions follow the order the clauses were appended.
   */
  public Collection filterLoad(GwHostProfileFilterBean filter, Connection con) throws ItemNotFoundException{
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;

    // Whatever array this returns is passed on unchanged to bindWhereVariables.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    Collection list = null;
    try {
      stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    try {
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Binds every filter value on stmt and returns a text of those values, which goes into the
      // log line.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        // If the filter matches nothing, loadCollection throws ItemNotFoundException. The
        // exception passes through the finally block, which closes the statement.
        list = loadCollection(rSet, con);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    return list;
  }

  /**
   * Counts the rows the filter matches, using the same where text as filterLoad but no order by.
   * The paging fields are neither read nor changed. No ItemNotFoundException is raised here: a
   * count of zero is simply returned.
   */
  public long filterLoadCount(GwHostProfileFilterBean filter, Connection con)  throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    try {
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // A count query yields one row, so the loop keeps that single value. With no row at all, 0
        // is returned.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * selectFrom must list the 19 columns in the exact order the load methods read them. Its result
   * is extended in place, with either "where" or " where " appended.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();
  
  /**
   * Other loads in this class call the two-argument form directly with their own connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    // Without a Connection parameter, the loaded events get a null Connection.
    return loadCollection(rSet,null);
  }

  /**
   * Reads rows by absolute position, so the ResultSet must be scrollable; every caller here
   * creates TYPE_SCROLL_INSENSITIVE statements for that reason. loadStartIndex is 1-based and is
   * advanced as a side effect of each read; every load, empty or not, resets it to 1.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    // Example: with 25 matching rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read
    // and the loop stops after the tenth. loadQueryCount then becomes 25 and loadStartIndex goes
    // back to 1.
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // absolute() returns false once the index passes the last row, which ends the loop. The
    // post-increment leaves the index one past the row just read.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;
      long GwHostProfileId = utility.getlong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      Long EzTimeZoneId = utility.getLong(i++, rSet);
      Long GwHostProtocolId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String UserIdTx = utility.getString(i++, rSet);
      String PasswordTx = utility.getString(i++, rSet);
      String OpSysCd = utility.getString(i++, rSet);
      String HostNm = utility.getString(i++, rSet);
      String IpAddressTx = utility.getString(i++, rSet);
      Long PortNo = utility.getLong(i++, rSet);
      String TransferModeCd = utility.getString(i++, rSet);
      String SendRecCd = utility.getString(i++, rSet);
      String CertPassword = utility.getString(i++, rSet);
      String BusLogicalIdExtension = utility.getString(i++, rSet);
      GwHostProfileBean bean = new GwHostProfileBean(
        GwHostProfileId,
        EzBuyerId,
        EzSupplierId,
        EzTimeZoneId,
        GwHostProtocolId,
        CreateUserId,
        CreateTs,
        UpdateUserId,
        UpdateTs,
        UserIdTx,
        PasswordTx,
        OpSysCd,
        HostNm,
        IpAddressTx,
        PortNo,
        TransferModeCd,
        SendRecCd,
        CertPassword,
        BusLogicalIdExtension
      );
      // Each bean is announced to DaoEventRegistrar before it is added to the list, with null as
      // the second argument and this method's connection.
      DaoEventRegistrar.fireLoadedEvent(bean,null,con);
      list.add(bean);

      // rowsLoaded is only counted when a cap is set, so a loadCount of zero reads to the end of
      // the result set.
      if (loadCount > 0) {
        rowsLoaded ++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // Covers an empty result and a start index beyond the last row. The index is reset first, so
    // the next load starts at row 1. loadQueryCount is left at the value from the previous load.
    if (list.size() == 0) {
     loadStartIndex = 1;
     throw new ItemNotFoundException(121);
    }

    // note the number of records that could have been loaded.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    
    return list;
  }

  /**
   * Pending SQL statements, kept in the order they were added. They are cleared only when
   * executeBatch completes or resetBatch is called.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns the live list itself, so a caller that changes it changes the pending batch.
   */
  public Collection getBatchStrings () {
    return _alBatchSqlStrings;
  }
  
  /**
   * The SQL text is built now from the bean's current values. Later changes to the bean do not
   * reach the batch.
   */
  public void addCreateToBatch(GwHostProfileBean value, User user){
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Same as addCreateToBatch, but the SQL comes from buildInsertChildOfSql.
   */
  public void addCreateToBatchChildOf(GwHostProfileBean value, User user){
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Like the create variants, the update text is fixed at the moment of this call.
   */
  public void addUpdateToBatch(GwHostProfileBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value,user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Subclass hook that receives a statement already holding every pending string. It runs the
   * batch and may report a duplicate as ItemAlreadyExistsException.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
  
  /**
   * Adds each pending string to one Statement and hands it to the subclass hook. With an empty
   * list the hook is still called, just with no entries.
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
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException while running batch on GW_HOST_PROFILE: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    // Reached only when the batch succeeded. After any exception the strings stay queued until
    // resetBatch, so a retry would send them again.
    _alBatchSqlStrings.clear();
  } 

  /**
   * Drops pending statements without running them.
   */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }
  
  /**
   * The batch runs these strings through Statement.addBatch with no parameters, so each must be
   * complete SQL with its values written in.
   */
  protected abstract String buildInsertSql(GwHostProfileBean value, User user);
  protected abstract String buildInsertChildOfSql(GwHostProfileBean value, User user);
  protected abstract String buildUpdateSql(GwHostProfileBean value, User user);

  /**
   * Single-row create and store are left to the subclass.
   */
  public abstract long create(GwHostProfileBean value, User user, Connection con) throws ItemAlreadyExistsException;
  public abstract boolean store(GwHostProfileBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Vendor error code that store compares with SQLException.getErrorCode() to recognise a
   * duplicate-key failure.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates every row the filter matches, not just one key, and writes all 18 non-key columns from
   * value. It returns true when at least one row changed and false when none matched. The caller's
   * bean is changed too: its update user and time are set before the SQL is built.
   */
  public boolean store(GwHostProfileBean value, GwHostProfileFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
    // The update user id is the primary key of the user's contact bean, boxed into a Long.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update GW_HOST_PROFILE set ");
    // Each prepUpdate call adds one column assignment to sql. The call order sets the order of the
    // SET list.
    utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
    utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
    utility.prepUpdate(value.getEzTimeZoneId(), sql, "EZ_TIME_ZONE_ID");
    utility.prepUpdate(value.getGwHostProtocolId(), sql, "GW_HOST_PROTOCOL_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getUserIdTx(), sql, "USER_ID_TX");
    utility.prepUpdate(value.getPasswordTx(), sql, "PASSWORD_TX");
    utility.prepUpdate(value.getOpSysCd(), sql, "OP_SYS_CD");
    utility.prepUpdate(value.getHostNm(), sql, "HOST_NM");
    utility.prepUpdate(value.getIpAddressTx(), sql, "IP_ADDRESS_TX");
    utility.prepUpdate(value.getPortNo(), sql, "PORT_NO");
    utility.prepUpdate(value.getTransferModeCd(), sql, "TRANSFER_MODE_CD");
    utility.prepUpdate(value.getSendRecCd(), sql, "SEND_REC_CD");
    utility.prepUpdate(value.getCertPassword(), sql, "CERT_PASSWORD");
    utility.prepUpdate(value.getBusLogicalIdExtension(), sql, "BUS_LOGICAL_ID_EXTENSION");
    
    // The where text follows the SET list. bindWhereVariables starts binding at position 1.
    sql.append(" where ");
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    try {
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try {
        if (stmt.executeUpdate() > 0) {
          return true;
        } else {
          return false;
        }
      } catch (SQLException e) {
       // A unique-key clash becomes ItemAlreadyExistsException, and any other failure becomes a
       // system error with code 1000.
       if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
       } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
       }
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Deletes by primary key. It returns true only when exactly one row was deleted, so a missing
   * key gives false. When utility.isChildRowException recognises the failure, it becomes
   * ChildRowExistsException with code 123.
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from GW_HOST_PROFILE ");
    sql.append("where GW_HOST_PROFILE_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());

      if (stmt.executeUpdate() == 1) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROFILE: " + pkValue);
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Same as the key-based remove, but the key comes from value.getPk(). The bean's other fields
   * play no part.
   */
  public boolean remove(GwHostProfileBean value, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from GW_HOST_PROFILE ");
    sql.append("where GW_HOST_PROFILE_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());

      if (stmt.executeUpdate() == 1) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROFILE: " + value.getPk());
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * The elements must be Long keys, or the cast fails. They are joined into a literal in list, for
   * example 4,9,12, rather than bound. Returns true when the statement deletes at least one
   * row.
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    // An empty collection leaves this string empty, which produces the SQL "in ()".
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while (iterator.hasNext()) {
      // A null element throws NullPointerException at toString(). Any element that is not a Long
      // throws ClassCastException.
      Long pk = (Long)iterator.next();
      if (pksWithCommas.length() > 0) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }
    StringBuffer sql = new StringBuffer("delete from GW_HOST_PROFILE ");
    sql.append("where GW_HOST_PROFILE_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try {
      // A plain Statement fits here because the keys are already written into the SQL text.
      stmt = con.createStatement();

      if (stmt.executeUpdate(sql.toString()) > 0) {
        return true;
      } else {
        return false;
      }
    } catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROFILE: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      } else {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Deletes the rows selected by the filter. Returns true when at least one row was deleted.
   */
  public boolean remove(GwHostProfileFilterBean filter, Connection con) throws ChildRowExistsException {
    // Stays empty and appears only in the constraint-violation log message.
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from GW_HOST_PROFILE ");

    sql.append(" where ");
    // The where text is built before prepareStatement, because binding positions depend on it.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    try {
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        if (stmt.executeUpdate() > 0) {
          return true;
        } else {
          return false;
        }
      } catch (SQLException e) {
        // Child rows referencing any matched row make the whole delete fail with
        // ChildRowExistsException, code 123.
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROFILE: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        } else {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
        }
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Returns the clause built so far, for example " order by upper(HOST_NM)", or an empty string
   * when nothing has been set.
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Builds up the order by clause across calls until resetOrderBy is called. String columns are
   * wrapped in upper() for case-insensitive sorting. A direction of 2 adds DESC; any other value
   * sorts ascending. For example, setOrderByHostNm(LoadOrder.DESC) followed by setOrderByPortNo() gives " order
   * by upper(HOST_NM) DESC, PORT_NO".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // The first column opens the clause, and each later call adds a comma. That is why
    // resetOrderBy must be called before choosing a fresh sort.
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
      orderBy = " order by ";
    }
    // Only the exact type name "String" is upper-cased. Columns passed as "long", "Long" or
    // "EzDate" sort on their raw values.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * Must be called between queries that need different sorts, since each setOrderBy call only
   * appends.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Each column has a pair of setters. The form without an argument sorts ascending, and the form
   * with an int passes the direction through to appendToOrderBy.
   */
  public void setOrderByGwHostProfileId() {
    appendToOrderBy("GW_HOST_PROFILE_ID", "long", LoadOrder.ASC);
  }

  public void setOrderByGwHostProfileId(int direction) {
    appendToOrderBy("GW_HOST_PROFILE_ID", "long", direction);
  }

  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByEzSupplierId() {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzSupplierId(int direction) {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzTimeZoneId() {
    appendToOrderBy("EZ_TIME_ZONE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzTimeZoneId(int direction) {
    appendToOrderBy("EZ_TIME_ZONE_ID", "Long", direction);
  }

  public void setOrderByGwHostProtocolId() {
    appendToOrderBy("GW_HOST_PROTOCOL_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByGwHostProtocolId(int direction) {
    appendToOrderBy("GW_HOST_PROTOCOL_ID", "Long", direction);
  }

  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  /**
   * Timestamp columns are passed as "EzDate", so they are never wrapped in upper().
   */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  /**
   * String columns such as this one are passed as "String", so they sort through upper().
   */
  public void setOrderByUserIdTx() {
    appendToOrderBy("USER_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByUserIdTx(int direction) {
    appendToOrderBy("USER_ID_TX", "String", direction);
  }

  public void setOrderByPasswordTx() {
    appendToOrderBy("PASSWORD_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPasswordTx(int direction) {
    appendToOrderBy("PASSWORD_TX", "String", direction);
  }

  public void setOrderByOpSysCd() {
    appendToOrderBy("OP_SYS_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByOpSysCd(int direction) {
    appendToOrderBy("OP_SYS_CD", "String", direction);
  }

  public void setOrderByHostNm() {
    appendToOrderBy("HOST_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByHostNm(int direction) {
    appendToOrderBy("HOST_NM", "String", direction);
  }

  public void setOrderByIpAddressTx() {
    appendToOrderBy("IP_ADDRESS_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByIpAddressTx(int direction) {
    appendToOrderBy("IP_ADDRESS_TX", "String", direction);
  }

  public void setOrderByPortNo() {
    appendToOrderBy("PORT_NO", "Long", LoadOrder.ASC);
  }

  public void setOrderByPortNo(int direction) {
    appendToOrderBy("PORT_NO", "Long", direction);
  }

  public void setOrderByTransferModeCd() {
    appendToOrderBy("TRANSFER_MODE_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByTransferModeCd(int direction) {
    appendToOrderBy("TRANSFER_MODE_CD", "String", direction);
  }

  public void setOrderBySendRecCd() {
    appendToOrderBy("SEND_REC_CD", "String", LoadOrder.ASC);
  }

  public void setOrderBySendRecCd(int direction) {
    appendToOrderBy("SEND_REC_CD", "String", direction);
  }

  public void setOrderByCertPassword() {
    appendToOrderBy("CERT_PASSWORD", "String", LoadOrder.ASC);
  }

  public void setOrderByCertPassword(int direction) {
    appendToOrderBy("CERT_PASSWORD", "String", direction);
  }

  public void setOrderByBusLogicalIdExtension() {
    appendToOrderBy("BUS_LOGICAL_ID_EXTENSION", "String", LoadOrder.ASC);
  }

  public void setOrderByBusLogicalIdExtension(int direction) {
    appendToOrderBy("BUS_LOGICAL_ID_EXTENSION", "String", direction);
  }

  /**
   * After any load this reads 1 again, because loadCollection resets it.
   */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }
  
  /**
   * Sets the 1-based row where the next load begins. loadCollection resets it to 1 after every
   * load, also one that returns no rows.
   */
  public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
  }
  
  public int getLoadCount() {
    return loadCount;
  }
  
  /**
   * Unlike the start index, this value survives loads and applies to every later load until it is
   * changed or resetLoadVariables runs.
   */
  public void setLoadCount(int count) {
    this.loadCount = count;
  }
  
  /**
   * Only updated by a load that returned rows. After a load that threw ItemNotFoundException it
   * still holds the earlier total.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Restores the defaults: start at row 1, no row cap, and no recorded total.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Each filter field contributes two clauses, one for its single value and one for its value
   * list, each with the operator the filter holds for that field. Fields must appear in the same
   * order as in bindWhereVariables, or values bind to the wrong placeholders. The method always
   * returns null.
   */
  protected long[] buildWhereClauseWithoutBindVariables(GwHostProfileFilterBean filter, StringBuffer sql) {
    sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileId(), sql, filter.getOpGwHostProfileId()));
    sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileIdParams(), sql, filter.getOpGwHostProfileId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneId(), sql, filter.getOpEzTimeZoneId()));
    sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneIdParams(), sql, filter.getOpEzTimeZoneId()));
    sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolId(), sql, filter.getOpGwHostProtocolId()));
    sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolIdParams(), sql, filter.getOpGwHostProtocolId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    // For text columns, only the column side is wrapped in upper(). How the filter value is
    // compared is up to utility.
    sql.append(utility.prepWhere("upper(USER_ID_TX)", filter.getUserIdTx(), sql, filter.getOpUserIdTx()));
    sql.append(utility.prepWhere("upper(USER_ID_TX)", filter.getUserIdTxParams(), sql, filter.getOpUserIdTx()));
    sql.append(utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTx(), sql, filter.getOpPasswordTx()));
    sql.append(utility.prepWhere("upper(PASSWORD_TX)", filter.getPasswordTxParams(), sql, filter.getOpPasswordTx()));
    sql.append(utility.prepWhere("upper(OP_SYS_CD)", filter.getOpSysCd(), sql, filter.getOpOpSysCd()));
    sql.append(utility.prepWhere("upper(OP_SYS_CD)", filter.getOpSysCdParams(), sql, filter.getOpOpSysCd()));
    sql.append(utility.prepWhere("upper(HOST_NM)", filter.getHostNm(), sql, filter.getOpHostNm()));
    sql.append(utility.prepWhere("upper(HOST_NM)", filter.getHostNmParams(), sql, filter.getOpHostNm()));
    sql.append(utility.prepWhere("upper(IP_ADDRESS_TX)", filter.getIpAddressTx(), sql, filter.getOpIpAddressTx()));
    sql.append(utility.prepWhere("upper(IP_ADDRESS_TX)", filter.getIpAddressTxParams(), sql, filter.getOpIpAddressTx()));
    sql.append(utility.prepWhere("PORT_NO", filter.getPortNo(), sql, filter.getOpPortNo()));
    sql.append(utility.prepWhere("PORT_NO", filter.getPortNoParams(), sql, filter.getOpPortNo()));
    sql.append(utility.prepWhere("upper(TRANSFER_MODE_CD)", filter.getTransferModeCd(), sql, filter.getOpTransferModeCd()));
    sql.append(utility.prepWhere("upper(TRANSFER_MODE_CD)", filter.getTransferModeCdParams(), sql, filter.getOpTransferModeCd()));
    sql.append(utility.prepWhere("upper(SEND_REC_CD)", filter.getSendRecCd(), sql, filter.getOpSendRecCd()));
    sql.append(utility.prepWhere("upper(SEND_REC_CD)", filter.getSendRecCdParams(), sql, filter.getOpSendRecCd()));
    sql.append(utility.prepWhere("upper(CERT_PASSWORD)", filter.getCertPassword(), sql, filter.getOpCertPassword()));
    sql.append(utility.prepWhere("upper(CERT_PASSWORD)", filter.getCertPasswordParams(), sql, filter.getOpCertPassword()));
    sql.append(utility.prepWhere("upper(BUS_LOGICAL_ID_EXTENSION)", filter.getBusLogicalIdExtension(), sql, filter.getOpBusLogicalIdExtension()));
    sql.append(utility.prepWhere("upper(BUS_LOGICAL_ID_EXTENSION)", filter.getBusLogicalIdExtensionParams(), sql, filter.getOpBusLogicalIdExtension()));
    return null;
  }

  /**
   * iParam starts at 1, and each prepAndString call adds its return value, so the next field binds
   * after the positions the previous fields used. For example, if the first two calls return 1 and
   * 3, the third field starts at position 5. Each call also appends its bound values to retString
   * for the log.
   */
  protected String bindWhereVariables(GwHostProfileFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    iParam += utility.prepAndString(filter.getGwHostProfileId(), filter.getGwHostProfileIdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getEzTimeZoneId(), filter.getEzTimeZoneIdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getGwHostProtocolId(), filter.getGwHostProtocolIdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getUserIdTx(), filter.getUserIdTxParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getPasswordTx(), filter.getPasswordTxParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getOpSysCd(), filter.getOpSysCdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getHostNm(), filter.getHostNmParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getIpAddressTx(), filter.getIpAddressTxParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getPortNo(), filter.getPortNoParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getTransferModeCd(), filter.getTransferModeCdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getSendRecCd(), filter.getSendRecCdParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getCertPassword(), filter.getCertPasswordParams(), stmt, sql, iParam, retString, "GwHostProfile");
    iParam += utility.prepAndString(filter.getBusLogicalIdExtension(), filter.getBusLogicalIdExtensionParams(), stmt, sql, iParam, retString, "GwHostProfile");
    return retString.toString();
  }
    
  /**
   * Always returns a single space.
   */
  public String getLockStrategy () {
    return " ";
  }
}
