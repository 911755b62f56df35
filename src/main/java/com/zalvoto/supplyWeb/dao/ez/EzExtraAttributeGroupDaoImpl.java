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
  * Filter Implementation of Data Access Object  for EZ_EXTRA_ATTRIBUTE_GROUP
  * Table/Bean    : EZ_EXTRA_ATTRIBUTE_GROUP
  */
public abstract class EzExtraAttributeGroupDaoImpl implements EzExtraAttributeGroupDao {
  protected static final String tableName = "EZ_EXTRA_ATTRIBUTE_GROUP";

  protected DaoUtility utility;
  protected String orderBy = "";
  protected int loadStartIndex = 1;
  protected int loadCount = 0;
  protected int loadQueryCount = 0;

  /**
    * Sets DaoUtility implementation to provide utility methods.
    * @param utility
    */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
    * Loads EZ_EXTRA_ATTRIBUTE_GROUP by Primary Key
    *
    * @return EzExtraAttributeGroupBean bean
    * @param pkValue long
    * @param con java.sql.Connection
    * @exception ItemNotFoundException thrown when the item to load cannot be found in the database
    */
  public EzExtraAttributeGroupBean load(long pkValue, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append("where EZ_EXTRA_ATTRIBUTE_GROUP_ID=?");
    // Debug the SQL being run
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      //Debug more SQL
      strDebug.append("; 1="); strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      // No matching row gives ItemNotFoundException. Only the first row is read.
      if (!rSet.next()) {
        throw new ItemNotFoundException(121);
      }
      // The columns are read by position and must match the order that selectFrom() produces.
      int columnIndex = 1;
      long EzExtraAttributeGroupId = utility.getlong(columnIndex++, rSet);
      Long CreateUserId = utility.getLong(columnIndex++, rSet);
      EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
      Long UpdateUserId = utility.getLong(columnIndex++, rSet);
      EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);

      return new EzExtraAttributeGroupBean(EzExtraAttributeGroupId
          , CreateUserId, CreateTs, UpdateUserId
          , UpdateTs);
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(strDebug.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // Closing the statement here, on success and on failure alike, is also relied on to release
      // the result set, which is never closed on its own.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }
  
  /**
    * Loads all EZ_EXTRA_ATTRIBUTE_GROUP
    *
    * @return Collection of EzExtraAttributeGroupBean instances
    * @param con java.sql.Connection
    * @exception ItemNotFoundException thrown when the item to load cannot be found in the database
    */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The ORDER BY text already starts with a space and " order by ", so it can be appended
    // straight after the select.
    if(orderBy.length() > 0) {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.createStatement(
          ResultSet.TYPE_SCROLL_INSENSITIVE, 
          ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;

    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
           .append(". stmt=").append(sql.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
    * Filter Load
    * @param filter The EzExtraAttributeGroupFilterBean
    * @param con The Connection
    * @return Collection
    * @exception ItemNotFoundException The Item Not Found Exception
    */
  public Collection filterLoad(EzExtraAttributeGroupFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The ORDER BY is added after the WHERE clause, which is where SQL requires it.
    if (orderBy.length()>0) sql.append(orderBy);

    PreparedStatement stmt = null;
    try {
      try {
        // Failing to prepare the statement is logged with the bare SQL, since no bind values exist
        // yet.
        stmt = con.prepareStatement(
                sql.toString(), 
                ResultSet.TYPE_SCROLL_INSENSITIVE, 
                ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException sqle) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqle.getMessage())
          .append(". stmt=").append(sql.toString()).toString());
        throw new SupplyWebSystemError(1000, sqle);
      }

      // The debug text is the SQL followed by the bound values that bindWhereVariables reports.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(strDebug.toString()).toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }


  /**
    * Filter Load Count
    * @param filter The EzExtraAttributeGroupFilterBean
    * @param con The Connection
    * @return long
    * @exception ItemNotFoundException The Item Not Found Exception
    */
  public long filterLoadCount(EzExtraAttributeGroupFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(
                sql.toString(), 
                ResultSet.TYPE_SCROLL_INSENSITIVE, 
                ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException sqle) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqle.getMessage())
          .append(". stmt=").append(sql.toString()).toString());
        throw new SupplyWebSystemError(1000, sqle);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0L;
      try {
        rSet = stmt.executeQuery();
        // The result keeps the value from the last row read. With a single count row, this is that
        // count; with no rows it stays 0.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(strDebug.toString()).toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
    * Select Statement
    * @return Select Statement
    */
  protected abstract StringBuffer selectFrom();

  /**
    * Select Count
    * @return Select Count Statement
    */
  protected abstract StringBuffer selectCount();

  /**
    * Creates EzExtraAttributeGroupBean instances with the ResultSet provided
    * @return Collection of EzExtraAttributeGroupBean instances
    * @param rSet - SQL ResultSet from a Filter or unqualified search
    * @exception SQLException Exception we are trapping indirectly
    * @exception ItemNotFoundException thrown when the item to load cannot be found in the database
    */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
    * Creates EzExtraAttributeGroupBean instances with the ResultSet provided
    * @return Collection of EzExtraAttributeGroupBean instances
    * @param rSet - SQL ResultSet from a Filter or unqualified search
    * @param con - The Connection
    * @exception SQLException Exception we are trapping indirectly
    * @exception ItemNotFoundException thrown when the item to load cannot be found in the database
    */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // Rows are read by absolute 1-based position, which needs a scrollable result set; this is why
    // every caller opens the statement as TYPE_SCROLL_INSENSITIVE. loadStartIndex is advanced on
    // the field itself, so each pass moves the shared cursor position. For example, loadStartIndex
    // 11 with loadCount 10 reads rows 11 to 20, and the loop stops early when absolute() finds no
    // row.
    while( rSet.absolute(loadStartIndex++) ) {
      int columnIndex = 1;
      // The columns are read by position, so they must stay in the same order as the column list
      // that selectFrom() builds.
      long EzExtraAttributeGroupId = utility.getlong(columnIndex++, rSet);
      Long CreateUserId = utility.getLong(columnIndex++, rSet);
      EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
      Long UpdateUserId = utility.getLong(columnIndex++, rSet);
      EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);

      EzExtraAttributeGroupBean bean = new EzExtraAttributeGroupBean(EzExtraAttributeGroupId
          , CreateUserId, CreateTs, UpdateUserId
          , UpdateTs);
      // Listeners are told about each bean before it joins the list. The connection is null when
      // the one-argument overload is used.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // A loadCount of zero or less means no page limit, so every row from loadStartIndex to the
      // end is loaded.
      if( loadCount <= 0 ) {
        continue;
      }
      rowsLoaded++;
      if( rowsLoaded == loadCount ) {
        break;
      }
    }
    Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
    // An empty page resets loadStartIndex to 1 before it throws.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    } else {
      // Get the query count
      rSet.last();
      loadQueryCount = rSet.getRow();
    }
    // The start index goes back to 1 after a page has loaded, so the next load starts from
    // the first row unless the caller sets it again.
    loadStartIndex = 1;
    return list;
  }

  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Gets a collection of SQL statements to be executed if the batch is run
   */
  public Collection getBatchStrings() {
    // This returns the live list, not a copy, so changes made through it alter the pending batch.
    return _alBatchSqlStrings;
  }

  /**
    * Adds a DTO to the internal insert batch
    * @param value EzExtraAttributeGroupBean 
    */
  public void addCreateToBatch(EzExtraAttributeGroupBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // The statement is built as a full SQL string when it is queued, so the bean's values are
    // fixed at this point. Later changes to the bean are not picked up.
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
    * Adds a DTO to the internal insert batch when the primary key
    * is assigned by the parent.
    * @param value EzExtraAttributeGroupBean 
    */
  public void addCreateToBatchChildOf(EzExtraAttributeGroupBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
    * Adds a DTO to the internal update batch
    * @param value EzExtraAttributeGroupBean 
    */
  public void addUpdateToBatch(EzExtraAttributeGroupBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Executes whatever is in the batch, using the connection provided
   *
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
    * Executes DTOs in the update/insert batches using the connection provided
    * @param con Connection to use
    */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // The queued SQL is copied into a single JDBC batch. The subclass then decides how that
      // batch runs.
      Iterator it = _alBatchSqlStrings.iterator();
      while( it.hasNext() ) {
        stmt.addBatch(it.next().toString());
      }
      executeBatch(con, stmt);
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on EZ_EXTRA_ATTRIBUTE_GROUP: ")
          .append(e.getMessage()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    // The queue is cleared only when the batch ran without an exception. After a failure the
    // queued strings stay, so the caller must call resetBatch() before queuing new work.
    _alBatchSqlStrings.clear();
  }

  /**
    * Clears the internal batch statements
    */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }


  /**
    * Build Insert SQL 
    * @param value The EzExtraAttributeGroupBean bean
    * @param user The User bean of the User initiating the action 
    * @return The Insert statement as a String
    */
  protected abstract String buildInsertSql(EzExtraAttributeGroupBean value, User user);

  /**
    * Build Insert SQL to be used when primary key is chosen by the parent
    * @param value The EzExtraAttributeGroupBean bean
    * @param user The User bean of the User initiating the action 
    * @return The Insert statement as a String
    */
  protected abstract String buildInsertChildOfSql(EzExtraAttributeGroupBean value, User user);

  /**
    * Build Update SQL
    * @param value The EzExtraAttributeGroupBean bean
    * @param user The User bean of the User initiating the action 
    * @return The Update statement as a String
    */
  protected abstract String buildUpdateSql(EzExtraAttributeGroupBean value, User user);

  /**
    * Creates a Single EzExtraAttributeGroupBean.
    * @return long
    * @param value EzExtraAttributeGroupBean 
    * @param user The User bean of the User initiating the action 
    * @param con Connection to use
    * @exception ItemAlreadyExistsException - This will happen when the client tries to create a EZ_EXTRA_ATTRIBUTE_GROUP that already exists in the database
    */
  public abstract long create(EzExtraAttributeGroupBean value, User user, Connection con) throws ItemAlreadyExistsException;


  /**
    * Stores a Single EzExtraAttributeGroupBean.
    * @return boolean
    * @param value EzExtraAttributeGroupBean to update
    * @param user The User bean of the User initiating the action 
    * @param con Connection to use
    * @exception StaleDataError thrown when the item to store was changed since it was loaded
    * @exception ItemAlreadyExistsException - This will happen when the client tries to store something to EZ_EXTRA_ATTRIBUTE_GROUP that would result in a duplicate primary key
    */
  public abstract boolean store(EzExtraAttributeGroupBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
    * Locks query
    * @return String The lock query
    */
  public String getLockStrategy(){
    // A single space means no locking clause is added to queries.
    return " ";
  }


  /**
    * Stores the values of a EzExtraAttributeGroupBean to all EZ_EXTRA_ATTRIBUTE_GROUP rows matching the filter
    * @param value EzExtraAttributeGroupBean to update
    * @param filter EzExtraAttributeGroupFilterBean 
    * @param user The User bean of the User initiating the action 
    * @param con Connection to use
    * @exception StaleDataError thrown when the item to store was changed since it was loaded
    * @exception ItemAlreadyExistsException - This will happen when the client tries to store something to EZ_EXTRA_ATTRIBUTE_GROUP that would result in a duplicate primary key
    */
  public boolean store(EzExtraAttributeGroupBean value, EzExtraAttributeGroupFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    // The update user and timestamp are set on the bean before the SET clause is built, so the
    // prepUpdate calls below write the current user and time.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate()); 
    StringBuffer sql = new StringBuffer("update EZ_EXTRA_ATTRIBUTE_GROUP set ");

    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    sql.append(" where ");
    // The WHERE clause comes after the SET clause. Any placeholders that prepUpdate adds come
    // before the filter's placeholders, which bindWhereVariables numbers from 1.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(
                sql.toString(), 
                ResultSet.TYPE_SCROLL_INSENSITIVE, 
                ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException sqle) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqle.getMessage())
          .append(". stmt=").append(sql.toString()).toString());
        throw new SupplyWebSystemError(1000, sqle);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        // This returns true when at least one matching row was updated, and false when the filter
        // matched none.
        if (stmt.executeUpdate() > 0) {
          return true;
        } else {
          return false;
        }
      }
      catch (SQLException e) {
        // A unique-key clash is reported as ItemAlreadyExistsException so the caller can handle a
        // duplicate; any other SQL error becomes a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        }
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(strDebug.toString()).toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
    * Returns unique constraint violation code
    * @return int
    */
  protected abstract int getUniqueConstraintViolationCode();
  
  /**
    * Removes an <code>EzExtraAttributeGroupBean</code> by Primary Key
    *
    * @return boolean test if record removed
    * @param pkValue long
    * @param con java.sql.Connection
    * @exception ChildRowExistsException thrown when the item to load can not be deleted as it has dependent record/s
    */
  public boolean remove(long pkValue, Connection con)
    throws ChildRowExistsException {

    StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE_GROUP ");
    sql.append("where EZ_EXTRA_ATTRIBUTE_GROUP_ID=?");
    // Debug the SQL being run
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      //Debug more SQL
      strDebug.append("; 1="); strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      // The table is keyed by this id, so at most one row can match; 0 means there was no such
      // row.
      if (stmt.executeUpdate() == 1) {
        return true; // removed record
      } else {
        return false; // did not remove
      }
    }
    catch (SQLException e) {
      // A delete blocked by dependent rows is reported as ChildRowExistsException rather than a
      // system error.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE_GROUP: ").append(pkValue).toString());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
        .append(". stmt=").append(strDebug.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
    * Removes an <code>EzExtraAttributeGroupBean</code>
    *
    * @return boolean test if record removed
    * @param value the EzExtraAttributeGroupBean to remove
    * @param con java.sql.Connection
    * @exception ChildRowExistsException thrown when the item to load can not be deleted as it has dependent record/s
    */
  public boolean remove(EzExtraAttributeGroupBean value, Connection con)
  throws ChildRowExistsException {

    StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE_GROUP ");
    sql.append("where EZ_EXTRA_ATTRIBUTE_GROUP_ID=?");
    // Debug the SQL being run
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, value.getPk());
      //Debug more SQL
      strDebug.append("; 1="); strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());
      if (stmt.executeUpdate() == 1) {
        return true; // removed record
      } else {
        return false; // did not remove
      }
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE_GROUP: ").append(value.getPk()).toString());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
        .append(". stmt=").append(strDebug.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }
  
  /**
    * Removes the EZ_EXTRA_ATTRIBUTE_GROUP rows with the given primary keys
    *
    * @return boolean test if record removed
    * @param value - the collection of Long primary keys to remove
    * @param con java.sql.Connection
    * @exception ChildRowExistsException thrown when the item to load can not be deleted as it has dependent record/s
    */
  public boolean remove(Collection value, Connection con)
  throws ChildRowExistsException {
    // build the commaed pk list
    String pksWithCommas = "";
    // Each element is cast to Long, so any other element type fails here with a
    // ClassCastException. The keys are written as literal numbers in an IN list rather than as
    // bind values.
    Iterator iterator = value.iterator();
    while( iterator.hasNext() ) {
      Long pk = (Long) iterator.next();
      if( pksWithCommas.length() > 0 ) {
        pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }
    StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE_GROUP ");
    sql.append("where EZ_EXTRA_ATTRIBUTE_GROUP_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // This returns true when at least one row was deleted.
      if (stmt.executeUpdate(sql.toString()) > 0) {
        return true; // removed record
      } else {
        return false; // did not remove
      }
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE_GROUP: ").append(pksWithCommas).toString());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
        .append(". stmt=").append(sql.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }
  
  /**  
    * Filter Remove
    * @param filter The EzExtraAttributeGroupFilterBean
    * @param con The Connection
    * @return A boolean indicating if the records were removed
    * @exception ChildRowExistsException thrown when the item to load can not be deleted as it has dependent record/s
    */
  public boolean remove(EzExtraAttributeGroupFilterBean filter, Connection con) throws ChildRowExistsException {
    String pksWithCommas = "";

    // Build the delete with no pks first

    StringBuffer sql = new StringBuffer("delete from EZ_EXTRA_ATTRIBUTE_GROUP ");
    sql.append(" where ");
    // The filter's placeholders are bound by bindWhereVariables below. No bind values are returned
    // for this path.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(
                sql.toString(), 
                ResultSet.TYPE_SCROLL_INSENSITIVE, 
                ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException sqle) {
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqle.getMessage())
          .append(". stmt=").append(sql.toString()).toString());
        throw new SupplyWebSystemError(1000, sqle);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        // This returns true when the filter deleted at least one row; deleting none gives false.
        if (stmt.executeUpdate() > 0) {
          return true; // removed record
        } else {
          return false; // did not remove
        }
      }
      catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          // pksWithCommas is never filled in this method, so this log line names no keys.
          Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_EXTRA_ATTRIBUTE_GROUP: ").append(pksWithCommas).toString());
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage())
          .append(". stmt=").append(strDebug.toString()).toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**  
    * Returns order by string
    * @return orderBy
    */
  public String getOrderBy() {
    return orderBy;
  }

  // direction 2 means descending, anything else ascending
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    // Calls build on one another. For example, setOrderByCreateTs(LoadOrder.DESC) followed by
    // setOrderByEzExtraAttributeGroupId() gives " order by CREATE_TS DESC,
    // EZ_EXTRA_ATTRIBUTE_GROUP_ID". The string stays in place until resetOrderBy() is called.
    if (orderBy.length() > 0) {
      orderBy = new StringBuffer().append(orderBy).append(", ").toString();
    } else {
      orderBy = " order by ";
    }
    // Only columns of type "String" are wrapped in upper(), so they sort without regard to case.
    // None of this table's columns are of that type.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
    }
    orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
    if (bString) {
      orderBy = new StringBuffer().append(orderBy).append(")").toString();
    }
    if (LoadOrder.DESC == direction) {
      orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }
  }

  /**  
    * Resets order by string
    */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**  
    * Sets Order By EzExtraAttributeGroupId ascending
    */
  public void setOrderByEzExtraAttributeGroupId() {
    appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "long", LoadOrder.ASC);
  }

  /**  
    * Sets Order By EzExtraAttributeGroupId
    * @param direction - Ascending or Descending
    */
  public void setOrderByEzExtraAttributeGroupId(int direction) {
    appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "long", direction);
  }

  /**  
    * Sets Order By CreateUserId ascending
    */
  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**  
    * Sets Order By CreateUserId
    * @param direction - Ascending or Descending
    */
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  /**  
    * Sets Order By CreateTs ascending
    */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**  
    * Sets Order By CreateTs
    * @param direction - Ascending or Descending
    */
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  /**  
    * Sets Order By UpdateUserId ascending
    */
  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  /**  
    * Sets Order By UpdateUserId
    * @param direction - Ascending or Descending
    */
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  /**  
    * Sets Order By UpdateTs ascending
    */
  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  /**  
    * Sets Order By UpdateTs
    * @param direction - Ascending or Descending
    */
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  /**  
    * Returns loadStartIndex
    * @return int The loadStartIndex (1-based)
    */  
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**  
    * Sets loadStartIndex 
    * @param startIndex - The starting row of the result set to return (1-based)
    */
  public void setLoadStartIndex(int startIndex) {
    // This is 1-based, and loadCollection resets it to 1 after each load that returns rows.
    loadStartIndex = startIndex;
  }

  /**  
    * Returns loadCount
    * @return int The loadCount
    */  
  public int getLoadCount() {
    return loadCount;
  }

  /**  
    * Sets loadCount
    * @param count - number of rows to load in the current batch
    */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**  
    * Returns loadQueryCount
    * @return int The loadQueryCount
    */  
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**  
    * Resets the Start index to 1 and the Count and QueryCount to zero
    */
  public void resetLoadVariables() {
    // This restores the defaults: start at row 1, no page limit, and no known total.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
    * Builds Where Clause without bind Variables
    * @param filter The EzExtraAttributeGroupFilterBean
    * @param sql The Select Statement thus far
    * @return Long array of the bind Variables
    */
  protected long[] buildWhereClauseWithoutBindVariables(EzExtraAttributeGroupFilterBean filter, StringBuffer sql) {
    // For each column, the single-value condition and the parameter-list condition share one
    // operator from the filter. The order of columns here fixes the order of placeholders that
    // bindWhereVariables fills.
    sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupId(), sql, filter.getOpEzExtraAttributeGroupId()));
    sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupIdParams(), sql, filter.getOpEzExtraAttributeGroupId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    // No extra bind values are produced, so every caller passes null on to bindWhereVariables.
    return null;
  }
  
  /**  
    * Builds Where Clause with the Bind Variables
    * @param filter The EzExtraAttributeGroupFilterBean
    * @param stmt The prepared statement to apply the binds too
    * @param sql The Select Statement thus far
    * @param securityArgs The Bind Variables
    * @return String Statement as a String
    */
  protected String bindWhereVariables(EzExtraAttributeGroupFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    // Each call binds its values starting at iParam and returns how many it bound, so the next
    // column's binds follow on. The columns must be taken in the same order as in
    // buildWhereClauseWithoutBindVariables, or values land on the wrong placeholders.
    iParam += utility.prepAndString(filter.getEzExtraAttributeGroupId(), filter.getEzExtraAttributeGroupIdParams(), stmt, sql, iParam, retString, "EzExtraAttributeGroup");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzExtraAttributeGroup");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzExtraAttributeGroup");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzExtraAttributeGroup");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzExtraAttributeGroup");
    return retString.toString();
  }
  
}
