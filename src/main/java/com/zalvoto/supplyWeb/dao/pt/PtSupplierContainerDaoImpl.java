/*
 * Gives JDBC access to the PT_SUPPLIER_CONTAINER table: it reads rows into PtSupplierContainerBean
 * objects, counts, updates and deletes rows by key or by filter, queues insert and update SQL for
 * a batch run, and builds an order-by clause. Subclasses supply the select and count text, the
 * insert and update SQL, batch execution and the unique-constraint error code. Filtered calls
 * first append the where text from buildWhereClauseWithoutBindVariables, then prepare the
 * statement, then bind values with bindWhereVariables, which walks the columns in the same order.
 * The instance holds mutable state (order-by text, paging settings, pending batch strings) that
 * carries across calls, so these must be set before a load and reset when no longer wanted.
 */
package com.zalvoto.supplyWeb.dao.pt;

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

/*
** This class represents a table that maps to a java bean.
**   Table PT_SUPPLIER_CONTAINER contains beans of type PtSupplierContainerBean
**   in package com.zalvoto.supplyWeb.dao.pt.
*/

public abstract class PtSupplierContainerDaoImpl implements PtSupplierContainerDao
{
  protected static final String tableName = "PT_SUPPLIER_CONTAINER";
  /**
   * Every column read, statement close, update fragment and where fragment goes through this
   * helper, so setUtility must be called before any other method.
   */
  protected DaoUtility utility;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }


    /**
     * Either empty or " order by " followed by comma-separated terms; load(Connection) and
     * filterLoad append it as is, and it keeps growing across calls until resetOrderBy.
     */
    protected String orderBy = "";
  /**
   * One-based row number at which loadCollection starts reading via absolute(); loadCollection
   * sets it back to 1 on every exit shown, so a start index applies to one load only.
   */
  protected int loadStartIndex = 1;
  /**
   * Zero means no limit; a positive value caps how many rows loadCollection turns into beans.
   */
  protected int loadCount = 0;
  /**
   * Total row count of the last non-empty result set, taken from its last row number, whatever
   * window of rows was loaded.
   */
  protected int loadQueryCount = 0;

  /*
  ** This method queries the PT_SUPPLIER_CONTAINER table for the record with
  **   the given primary key, using the connection, con.
  **
  ** A Bean representing the matching record is returned. An exception is
  **   thrown if the record could not be found.
  */
  public PtSupplierContainerBean load(long pkValue, Connection con)
      throws ItemNotFoundException
  {
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    // The where text is appended with no leading space, so the subclass's select text must end in
    // whitespace for the statement to parse.
    StringBuffer sql = selectFrom();
    sql.append("where PT_SUPPLIER_CONTAINER_ID=?");
    // Mirrors the SQL plus its bound key for the SQL log and for the error message if the query
    // fails.
    StringBuffer strDebug = new StringBuffer(sql.toString());
    try
    {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      // Only the first row is read, since the key is matched by equality; no row at all means the
      // key is absent.
      if (!rSet.next())
        throw new ItemNotFoundException(121);
      // Columns are read by position, so selectFrom must list them in this order: key, buyer
      // supplier, buyer container, weight type, create user, create time, update user, update
      // time, tare weight, EDI code.
      int i = 1;
      long PtSupplierContainerId = utility.getlong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long PtBuyerContainerId = utility.getLong(i++, rSet);
      Long EzWeightTypeId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Double TareWgtAm = utility.getDouble(i++, rSet);
      String EdiCd = utility.getString(i++, rSet);
      // Unlike loadCollection, this path builds the bean without firing a loaded event.
      return new PtSupplierContainerBean(PtSupplierContainerId, EzBuyerSupplierId,
                                   PtBuyerContainerId, EzWeightTypeId, CreateUserId,
                                   CreateTs, UpdateUserId, UpdateTs,
                                   TareWgtAm, EdiCd);
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + strDebug.toString());
      // SupplyWebSystemError is not declared in the throws clause, so it reaches callers as an
      // unchecked failure in place of the SQLException.
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Closing the statement also closes its result set under JDBC, which is why rSet is not
      // closed separately.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /*
  ** This method queries the PT_SUPPLIER_CONTAINER table returning all records found.
  **
  ** The connection, con, is used to query against the
  **   current database. A Collection of Beans representing the records
  **   found is returned. The query is written to the SQL debug log.
  */
  public Collection load(Connection con)
      throws ItemNotFoundException
  {
    Statement stmt = null;
    ResultSet rSet = null;
    StringBuffer sql = selectFrom();
    // Any sort terms set earlier through the setOrderBy methods carry over into this query.
    if (orderBy.length() > 0)
      sql.append(orderBy);
    Debug.println(Debug.SQL, sql.toString());
    try
    {
      // A scroll-insensitive result set is needed because loadCollection jumps with absolute() and
      // last(), which a forward-only set does not support.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      // An empty table makes loadCollection throw ItemNotFoundException, so callers get an
      // exception rather than an empty collection.
      Collection list = loadCollection(rSet,con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /*
  ** This method queries the PT_SUPPLIER_CONTAINER table using the
  **   criteria of the given filter.
  **
  ** The connection, con, is used to query against the
  **   current database. A Collection of Beans representing the records that
  **   matched the search criteria are returned. The query and its bind values
  **   are written to the SQL debug log.
  */
  public Collection filterLoad(PtSupplierContainerFilterBean filter, Connection con)
      throws ItemNotFoundException
  {
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[]      securityArgs = null;
    // The shown implementation always returns null here, so the array handed to bindWhereVariables
    // is null.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0)
      sql.append(orderBy);
    try
    {
      // Preparing and executing sit in separate try blocks so a prepare failure logs the bare SQL
      // while an execute failure logs the SQL with its bound values.
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must come after prepareStatement and before executeQuery; it also returns a
      // readable list of the bound values for the log.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try
      {
        rSet = stmt.executeQuery();
        // Paging settings apply here too: loadStartIndex and loadCount choose which matching rows
        // become beans.
        Collection list = loadCollection(rSet,con);
        return list;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /*
  ** This method counts the records of the PT_SUPPLIER_CONTAINER table that
  **   match the criteria of the given filter.
  **
  ** The connection, con, is used to query against the current database.
  **   The count of the select is returned. The query and its bind values
  **   are written to the SQL debug log.
  */
  public long filterLoadCount(PtSupplierContainerFilterBean filter, Connection con)
      throws ItemNotFoundException
  {
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    // The count query takes no order-by and does not go through loadCollection, so the paging
    // fields are neither used nor changed.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[]      securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // Column 1 of each row overwrites count, so a one-row count result yields its value and no
        // rows leaves 0.
        while (rSet.next())
          count = rSet.getLong(1);
        return count;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Subclass hooks: selectFrom must select the ten columns in the order load reads them, and
   * selectCount must put the count in the first column.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, which then reaches the loaded event for each bean.
   */
  protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet,null);
  }

  /**
   * Worked example: with loadStartIndex 11, loadCount 10 and 25 matching rows, rows 11 to 20
   * become beans, loadQueryCount becomes 25 and loadStartIndex goes back to 1.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int i;
    int rowsLoaded = 0;
    // absolute() returns false once the index passes the last row, which ends the loop when
    // loadCount is 0 or fewer rows remain than loadCount.
    while (rSet.absolute(loadStartIndex++))
    {
      i = 1;
      long PtSupplierContainerId = utility.getlong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long PtBuyerContainerId = utility.getLong(i++, rSet);
      Long EzWeightTypeId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Double TareWgtAm = utility.getDouble(i++, rSet);
      String EdiCd = utility.getString(i++, rSet);
      PtSupplierContainerBean container = new PtSupplierContainerBean(PtSupplierContainerId, EzBuyerSupplierId,
                                        PtBuyerContainerId, EzWeightTypeId, CreateUserId,
                                        CreateTs, UpdateUserId, UpdateTs,
                                        TareWgtAm, EdiCd);
      // Each bean is announced to registered listeners, with the given connection, before it is
      // added to the list.
      DaoEventRegistrar.fireLoadedEvent(container, null, con);
      list.add(container);
      if (loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
        {
          break;
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty window, including one whose start index lies past the last row, resets the start
    // index before throwing so the next load starts from row 1.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // Moving to the last row makes getRow() return the total number of rows in the result set.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    return list;
  }

  /**
   * Pending SQL text, kept across add calls until executeBatch finishes without error or
   * resetBatch is called.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns the live list rather than a copy, so changes made by the caller change the pending
   * batch.
   */
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }

  /**
   * The insert text is built now, from the bean's current values and the given user, and not when
   * the batch runs.
   */
  public void addCreateToBatch(PtSupplierContainerBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addCreateToBatchChildOf(PtSupplierContainerBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addUpdateToBatch(PtSupplierContainerBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;

  /**
   * Loads every pending string into one Statement and hands it to the subclass's executeBatch,
   * which runs it and may raise ItemAlreadyExistsException.
   */
  public void executeBatch(Connection con)
      throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); )
        stmt.addBatch(it.next().toString());
      executeBatch(con, stmt);
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException while running batch on PT_SUPPLIER_CONTAINER: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    // Reached only when no exception was thrown; after a failure the strings stay queued, so the
    // caller must call resetBatch or they run again with the next batch.
    _alBatchSqlStrings.clear();
  }

  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  protected abstract String buildInsertSql(PtSupplierContainerBean value, User user);
  protected abstract String buildInsertChildOfSql(PtSupplierContainerBean value, User user);
  protected abstract String buildUpdateSql(PtSupplierContainerBean value, User user);

  public abstract long create(PtSupplierContainerBean value,  User user, Connection con)
      throws ItemAlreadyExistsException;

  public abstract boolean store(PtSupplierContainerBean value,User user,Connection con)
          throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Vendor error code that store compares with SQLException.getErrorCode() to spot duplicate-key
   * failures.
   */
  protected abstract int getUniqueConstraintViolationCode();

  public boolean store(PtSupplierContainerBean value, PtSupplierContainerFilterBean filter,User user, Connection con)
      throws StaleDataError, ItemAlreadyExistsException
  {
    PreparedStatement stmt = null;
    // The bean is stamped with the updating user's key and the current time before the SQL is
    // built, so it holds these values even when no row matches.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update PT_SUPPLIER_CONTAINER set ");
    // Each prepUpdate call adds one column's assignment to the set list, in the same column order
    // as the bean's fields.
    utility.prepUpdate(value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID");
    utility.prepUpdate(value.getPtBuyerContainerId(), sql, "PT_BUYER_CONTAINER_ID");
    utility.prepUpdate(value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getTareWgtAm(), sql, "TARE_WGT_AM");
    utility.prepUpdate(value.getEdiCd(), sql, "EDI_CD");
    sql.append(" where ");
    // The where clause comes after the set list, and its values are bound later by
    // bindWhereVariables.
    long[]      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try
      {
        // True when at least one row matched the filter; zero rows falls through to the false
        // return after the finally block.
        if (stmt.executeUpdate() > 0)
        {
          return true;
        }
      }
      catch (SQLException e)
      {
        // A duplicate-key error becomes ItemAlreadyExistsException; any other SQL error is logged
        // and wrapped.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
        {
          throw new ItemAlreadyExistsException();
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return false;
  }

  public boolean remove(long pkValue, Connection con)
      throws ChildRowExistsException
  {
    PreparedStatement stmt = null;
    StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_CONTAINER ");
    sql.append("where PT_SUPPLIER_CONTAINER_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    try
    {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      // True only when exactly one row was deleted; a key with no row returns false.
      if (stmt.executeUpdate() == 1)
      {
        return true;
      }
    }
    catch (SQLException e)
    {
      // A delete refused because other rows still reference this one becomes
      // ChildRowExistsException instead of a system error.
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing PT_SUPPLIER_CONTAINER: "
                                   + pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return false;
  }

  public boolean remove(PtSupplierContainerBean value, Connection con)
      throws ChildRowExistsException
  {
    PreparedStatement stmt = null;
    StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_CONTAINER ");
    sql.append("where PT_SUPPLIER_CONTAINER_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    try
    {
      stmt = con.prepareStatement(sql.toString());
      // The key comes from the bean's getPk(); the bean's other fields play no part in the delete.
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate() == 1)
      {
        return true;
      }
    }
    catch (SQLException e)
    {
      // Same handling as the delete by key: rows that still reference this one raise
      // ChildRowExistsException.
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing PT_SUPPLIER_CONTAINER: "
                                   + value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return false;
  }

  public boolean remove(Collection value, Connection con)
      throws ChildRowExistsException
  {
    Statement stmt = null;
    // build pk in string
    Long pk;
    String pksWithCommas = "";
    // Each element is cast to Long, so a collection holding any other type fails with
    // ClassCastException before any SQL runs.
    for(Iterator iterator = value.iterator(); iterator.hasNext(); )
    {
      pk = (Long)iterator.next();
      if (pksWithCommas.length() > 0)
      {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      }
      else
      {
        pksWithCommas = pk.toString();
      }
    }
    // Worked example: keys 5, 7 and 9 give the list "5,7,9" and the statement "delete from
    // PT_SUPPLIER_CONTAINER where PT_SUPPLIER_CONTAINER_ID in (5,7,9)".
    StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_CONTAINER ");
    sql.append("where PT_SUPPLIER_CONTAINER_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    try
    {
      // The keys are written into the SQL text, so a plain Statement is used with no bound
      // parameters.
      stmt = con.createStatement();
      // True when at least one row is deleted.
      if (stmt.executeUpdate(sql.toString()) > 0)
      {
        return true;
      }
    }
    catch (SQLException e)
    {
      // Rows that still reference any of the keys raise ChildRowExistsException for the whole
      // statement.
      if (utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing PT_SUPPLIER_CONTAINER: "
                                   + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                    ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return false;
  }

	/**
	 * Deletes all rows matching the filter, but returns true when at least one row goes.
	 */
	public boolean remove(PtSupplierContainerFilterBean filter, Connection con)
      throws ChildRowExistsException
  {
    String pksWithCommas = "";
    PreparedStatement stmt = null;
    StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_CONTAINER ");
 		sql.append(" where ");
		// The where text is built from the filter just as for filterLoad, so a delete matches the
		// same rows that filterLoad would return.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[]      securityArgs = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binds the filter values in the same column order used to build the where text.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try
      {
        // The update count covers every deleted row; any positive count returns true.
        if (stmt.executeUpdate() > 0)
        {
          return true;
        }
      }
      catch (SQLException e)
      {
        // Rows still referenced elsewhere raise ChildRowExistsException rather than a system
        // error.
        if (utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR, "Constraint violation while removing PT_SUPPLIER_CONTAINER: "
                                     + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                      ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return false;
  }



  public String getOrderBy()
  {
    return orderBy;
  }
  /**
   * Worked example: setOrderByEdiCd(LoadOrder.DESC) then setOrderByPtSupplierContainerId() builds
   * " order by upper(EDI_CD) DESC, PT_SUPPLIER_CONTAINER_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (orderBy.length() > 0)
    {
      orderBy = orderBy + ", ";
    }
    else
    {
      orderBy = " order by ";
    }
    // Only a "String" type is wrapped in upper(), which makes text sort case-insensitive; other
    // types sort on the raw column.
    boolean bString = strType.equals("String");
    if (bString)
      orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString)
      orderBy = orderBy + ")";
    // Only DESC adds a keyword; any other direction leaves the database's default ascending order.
    if (LoadOrder.DESC == direction)
    {
      orderBy = orderBy + " DESC";
    }
  }
  /**
   * Sort terms pile up across setOrderBy calls, so this is the only way to drop them.
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }
  /**
   * Each setter appends a term; calling the same one twice adds that column twice.
   */
  public void setOrderByPtSupplierContainerId()
  {
    appendToOrderBy("PT_SUPPLIER_CONTAINER_ID", "long", LoadOrder.ASC);
  }
  public void setOrderByPtSupplierContainerId(int direction)
  {
    appendToOrderBy("PT_SUPPLIER_CONTAINER_ID", "long", direction);
  }
  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerSupplierId(int direction)
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }
  public void setOrderByPtBuyerContainerId()
  {
    appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPtBuyerContainerId(int direction)
  {
    appendToOrderBy("PT_BUYER_CONTAINER_ID", "Long", direction);
  }
  public void setOrderByEzWeightTypeId()
  {
    appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzWeightTypeId(int direction)
  {
    appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", direction);
  }
  public void setOrderByCreateUserId()
  {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByCreateUserId(int direction)
  {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }
  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByCreateTs(int direction)
  {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }
  public void setOrderByUpdateUserId()
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByUpdateUserId(int direction)
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }
  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByUpdateTs(int direction)
  {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }
  public void setOrderByTareWgtAm()
  {
    appendToOrderBy("TARE_WGT_AM", "Double", LoadOrder.ASC);
  }
  public void setOrderByTareWgtAm(int direction)
  {
    appendToOrderBy("TARE_WGT_AM", "Double", direction);
  }
  public void setOrderByEdiCd()
  {
    appendToOrderBy("EDI_CD", "String", LoadOrder.ASC);
  }
  public void setOrderByEdiCd(int direction)
  {
    appendToOrderBy("EDI_CD", "String", direction);
  }


  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * One-based row number of the first row the next load returns; it is consumed by that load and
   * then reset to 1.
   */
  public void setLoadStartIndex(int startIndex)
  {
    loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return loadCount;
  }

  /**
   * Zero loads every row from the start index on; a positive count caps the page size.
   */
  public void setLoadCount(int count)
  {
    loadCount = count;
  }

  /**
   * Holds the total from the last non-empty load; failed or empty loads leave the previous value.
   */
  public int getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Clears all paging state at once so the next load reads every row from the first.
   */
  public void resetLoadVariables()
  {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

    /**
     * For each column, one prepWhere call handles the single filter value and another the value
     * list, both with that column's operator; EDI_CD is compared through upper() so the match
     * ignores case.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PtSupplierContainerFilterBean filter, StringBuffer sql)
  {
    sql.append(utility.prepWhere("PT_SUPPLIER_CONTAINER_ID", filter.getPtSupplierContainerId(), sql, filter.getOpPtSupplierContainerId()));
    sql.append(utility.prepWhere("PT_SUPPLIER_CONTAINER_ID", filter.getPtSupplierContainerIdParams(), sql, filter.getOpPtSupplierContainerId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerId(), sql, filter.getOpPtBuyerContainerId()));
    sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerIdParams(), sql, filter.getOpPtBuyerContainerId()));
    sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId(), sql, filter.getOpEzWeightTypeId()));
    sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams(), sql, filter.getOpEzWeightTypeId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("TARE_WGT_AM", filter.getTareWgtAm(), sql, filter.getOpTareWgtAm()));
    sql.append(utility.prepWhere("TARE_WGT_AM", filter.getTareWgtAmParams(), sql, filter.getOpTareWgtAm()));
    sql.append(utility.prepWhere("upper(EDI_CD)", filter.getEdiCd(), sql, filter.getOpEdiCd()));
    sql.append(utility.prepWhere("upper(EDI_CD)", filter.getEdiCdParams(), sql, filter.getOpEdiCd()));
    // Always returns null, so no security arguments reach bindWhereVariables from this class.
    return null;

  }

  /**
   * Column order here must match buildWhereClauseWithoutBindVariables, or values bind to the wrong
   * placeholders.
   */
  protected String bindWhereVariables(PtSupplierContainerFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    // JDBC parameters start at 1; each prepAndString call returns how many it bound, so if the
    // first column binds one value the next column starts at 2.
    int iParam = 1;
    iParam += utility.prepAndString(filter.getPtSupplierContainerId(), filter.getPtSupplierContainerIdParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getPtBuyerContainerId(), filter.getPtBuyerContainerIdParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getTareWgtAm(), filter.getTareWgtAmParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    iParam += utility.prepAndString(filter.getEdiCd(), filter.getEdiCdParams(), stmt, sql, iParam, retString, "PtSupplierContainer");
    // The returned text describes the bound values and is appended to the SQL for the debug log.
    return retString.toString();
  }

  public String getLockStrategy()
  {

    // A single space, so any SQL that appends this strategy gains no locking clause.
    return " ";
  }

}
