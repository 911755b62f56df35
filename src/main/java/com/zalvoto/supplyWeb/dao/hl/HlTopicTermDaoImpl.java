package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** CMP class to manage data access for table <code>HL_TOPIC_TERM</code>.
  */
public abstract class HlTopicTermDaoImpl implements HlTopicTermDao {

  /** The name of the table. */
  protected static final String tableName = "HL_TOPIC_TERM";

  /** The DaoUtility class.
    */
  protected DaoUtility utility;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;

  }

  /** The <CODE>orderBy</CODE> property can be set to change
    * the order in which data is returned from the
    * <CODE>load(Connection )</CODE> statement.
    * @see #setOrderByHlTopicTermId() setOrderByHlTopicTermId()
    * @see #setOrderByHlTopicId() setOrderByHlTopicId()
    * @see #setOrderByHlTermId() setOrderByHlTermId()
    */
  protected String orderBy = "";

  /** The <code>loadStartIndex</code> property can be set to change
    * the starting index of the result set on the next call to <code>load</code>.
    */
  protected int loadStartIndex = 1;

  /** The <code>loadCount</code> property can be set to change
    * the number of rows from the query to return.
    */
  protected int loadCount = 0;

  /** The <code>loadQueryCount</code> property is assigned the total number
    * of rows returned by the original query (regardless of loadStartIndex and loadCount)
    * on the next call to <code>load</code>.
    */
  protected int loadQueryCount = 0;


  /** This method loads/searches for data in the HL_TOPIC_TERM table and returns the data as a <code>DataBean</code> 
    * instance.
    * @param pkValue The primary key to use to load the data.
    * @param con The connection to use.
    * @return A <code>DataBean</code> object containing the data requested.
    * @exception ItemNotFoundException This is thrown if the primary key value requested doesn't exist in the table.
    */
  public HlTopicTermBean load(long pkValue, Connection con) throws ItemNotFoundException {


    //Local variable declaration
    HlTopicTermBean dataBean;
    StringBuffer sql = selectFrom();
    sql.append("where HL_TOPIC_TERM_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    int i = 0;
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    //Create a PreparedStatement to perform the load
    try {


      // This is a forward-only statement, which is enough here because the primary-key lookup
      // reads at most one row with next().
      stmt = con.prepareStatement(sql.toString());

      //Set primary key value and save for debug
      stmt.setLong(1,pkValue);
      strDebug.append("; 1="); strDebug.append(pkValue);

      //Execute query and place data from ResultSet into CMP fields
      Debug.println(Debug.SQL, strDebug.toString());

      rSet = stmt.executeQuery();


      if (rSet.next()) {
        // The column order of selectFrom() must be HL_TOPIC_TERM_ID, HL_TOPIC_ID, HL_TERM_ID,
        // because the fields are read by position.
        i = 1; // Reset column number before calling DaoUtility methods.
        // The id is read as a primitive long, while the two foreign keys are read as Long objects
        // through the utility.
        long HlTopicTermId = utility.getlong(i++,rSet);
        Long HlTopicId = utility.getLong(i++,rSet);
        Long HlTermId = utility.getLong(i++,rSet);
        dataBean = new HlTopicTermBean(HlTopicTermId, HlTopicId, HlTermId);

      } else
        throw new ItemNotFoundException(121);


    } catch (SQLException e) {

      //Bad SQL error, report in log & throw system error
      Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Closing the statement is left to the utility. The result set is not closed on its own
      // here.
      if (stmt != null)
        utility.closeStatement(stmt);
    }

    // dataBean is always assigned when execution reaches here, since a missing row throws
    // ItemNotFoundException first.
    return dataBean;
  }

  /** Loads all the data from the HL_TOPIC_TERM table.
    * Note: This should only be used for small tables.
    * @param con The connection to use to use.
    * @return The result set.
    * @exception ItemNotFoundException Thrown if no data is found.
    */
  public Collection load(Connection con) throws ItemNotFoundException {

    //Local variable declaration
    StringBuffer sql = selectFrom();

    //Build SQL
    if (orderBy.length() > 0) {
      // orderBy already begins with " order by " or is empty, so it can be appended directly after
      // the select list.
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scrollable, read-only statement is required because loadCollection jumps with absolute()
      // and last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
  
      // An empty table surfaces as ItemNotFoundException from loadCollection, not as an empty
      // collection.
      return loadCollection(rSet, con);


    } catch (SQLException e) {
      Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000, e);

    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }



  /** This method uses a filter to find multiple rows in the HL_TOPIC_TERM
    * table. 
    * @param filter Contains the fields & values to match in the search.
    * @param con The connection to use to use.
    * @return The result set.
    * @exception ItemNotFoundException Thrown when no rows are found.
    */
  public Collection filterLoad(HlTopicTermFilterBean filter, Connection con) throws ItemNotFoundException {

    //Build SQL
    StringBuffer sql = selectFrom();
    // The filter builder appends its conditions after this fixed " where ". The statement is only
    // valid if the filter contributes at least one condition.
    sql.append(" where ");
    long securityArgs[] = null;
    // For this table the returned security array is always null, but it is still passed on so that
    // bindWhereVariables keeps the same signature.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;


    try {
      // The prepare step has its own catch so that a failure to prepare logs the bare SQL, before
      // any bind values have been added to the debug text.
      try {stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
          Debug.println(Debug.ERROR,
                 "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);}

      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Bind values must be set in the same order in which buildWhereClauseWithoutBindVariables
      // emitted placeholders. The returned text is used only for logging.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());
    
      ResultSet rSet = null;

    
      try {

        rSet = stmt.executeQuery();
        // The filtered load shares the windowing and count logic in loadCollection, so
        // loadStartIndex and loadCount apply here as well.
        return loadCollection(rSet, con);

      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                  "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);

      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /** This method runs returns the size of the result set of a typical select statement with
    * a where clause of the given filter. 
    * @param filter Contains the fields & values to match in the search.
    * @param con The connection to use to use.
    * @return The result set size.
    * @exception ItemNotFoundException Thrown when no rows are found.
    */
  public long filterLoadCount(HlTopicTermFilterBean filter, Connection con) throws ItemNotFoundException {

    //Build SQL
    StringBuffer sql = selectCount();
    // selectCount() supplies a count query that uses the same filter clause as filterLoad, so the
    // two results stay consistent.
    sql.append(" where ");
    long securityArgs[] = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;


    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                 "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());

      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
    
      try {

        rSet = stmt.executeQuery();
        long count = 0L;
        // Only the last row's first column is kept. A query with no rows returns 0 rather than
        // throwing.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;

      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                  "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);

      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }


  /** This method must be overriden by the subclass. It should return a "SELECT column-list FROM tablename"
    * StringBuffer that will be used by the CMP to perform the default load operation. */

  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

 /** Converts a ResultSet into a Collection of data.
   * @param rSet The ResultSet.
   * @return The created Collection of data.
   * @exception ItemNotFoundException
   * @exception SQLException
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    // Passing a null connection means listeners of the loaded event receive no connection.
    return loadCollection(rSet, null);
  }


  /** Converts a ResultSet into a Collection of data.
    * @param rSet The ResultSet.
    * @param con The DB connection to use.
    * @return The created Collection of data.
    * @exception ItemNotFoundException
    * @exception SQLException
    */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

    //Local variable declaration
    HlTopicTermBean dataBean;
    // The list is filled in result-set order, so any order by clause appended before the query
    // decides the order of the collection.
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    //Start at given loadStartIndex
    while (rSet.absolute(loadStartIndex++)) {

      //Load data from ResultSet into CMP fields, create valueObject from data
      int i = 1; // Reset column number before calling DaoUtility methods.
        long HlTopicTermId = utility.getlong(i++,rSet);
        Long HlTopicId = utility.getLong(i++,rSet);
        Long HlTermId = utility.getLong(i++,rSet);
        dataBean = new HlTopicTermBean(HlTopicTermId, HlTopicId, HlTermId);
      //Fire loaded event
      DaoEventRegistrar.fireLoadedEvent(dataBean, null, con);

      //Add to collection
      list.add(dataBean);

      //If loadCount is set and we've loaded that many rows then break from loop
      if (loadCount > 0) {
        // rowsLoaded is counted only when loadCount is positive. A count of zero or less leaves
        // the loop bounded by the end of the result set alone.
        rowsLoaded++;
        if (rowsLoaded == loadCount)
          break;
      }
    }
    // This logs how many rows were kept after the start index and count were applied, not the
    // total the query matched.
    Debug.println(Debug.INFO, "ResultSet.size="+list.size());

    //If no rows in table - error
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    //Find the number of rows the original query would have returned with loadStartIndex of 1
    rSet.last();
    loadQueryCount = rSet.getRow();

    //Reset loadStartIndex.
    loadStartIndex = 1;

    // loadStartIndex has already gone back to 1 at this point, but loadCount is not reset. A count
    // set earlier therefore still applies to later loads until setLoadCount or resetLoadVariables
    // is called.
    return list;
  }

  //================ BATCH OPERATIONS =================
  /** This list holds the batch of sql commands. */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /** This method can be used to retrieve the sql strings in the batch.
    * @return the collection of batch statements.
    */
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }

  /** This method prepares the insert statement and adds it to the batch.
    * @param dataBean contains the data to be inserted.
    * @param user The user performing the transaction.
    */
  public void addCreateToBatch(HlTopicTermBean dataBean, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // The SQL is built as a finished string now, because batched statements are plain strings with
    // no bind parameters.
    String sql = buildInsertSql(dataBean, user);

    //add to batch
    _alBatchSqlStrings.add(sql);
  }

  /**
   * This method builds the insert statement for HL_TOPIC_TERM.
   * @param dataBean The data to put into the table
   * @param user The user performing the transaction.
   * @return The insert statement.
   */
  protected abstract String buildInsertSql(HlTopicTermBean dataBean, User user);

  /**
   * This method prepares the insert statement and adds it to the batch. This method allows parent dao classes to 
   * specify a childOf clause as part of their create() method.
   * @param dataBean contains the data to be inserted.
   * @param user The user performing the transaction.
   */
  public void addCreateToBatchChildOf(HlTopicTermBean dataBean, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildInsertChildOfSql(dataBean, user);

    //add to batch
    _alBatchSqlStrings.add(sql);
  }

  /**
   * This method builds the insert statement for HL_TOPIC_TERM.
   * This method allows parent dao classes to 
   * specify a childOf clause as part of their insert list.
   * @param dataBean The data to put into the table
   * @param user The user performing the transaction.
   * @return The insert statement.
   */
  protected abstract String buildInsertChildOfSql(HlTopicTermBean dataBean, User user);

  /**
   * This method prepares the update statement and adds to the batch.
   * @param dataBean contains the data to be updated.
   * @param user The user performing the transaction.
   */
  public void addUpdateToBatch(HlTopicTermBean dataBean, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    String sql = buildUpdateSql(dataBean, user);


    _alBatchSqlStrings.add(sql);
  }

  /**
   * This method builds the update statement for HL_TOPIC_TERM.
   * @param dataBean The data to update to set the table to.
   * @param user The user performing the transaction.
   * @return The update statement.
   */
  protected abstract String buildUpdateSql(HlTopicTermBean dataBean, User user);

  /**
   * This method executes the batch of statements.
   * @param con The Connection to use.
   * @param stmt the Statement containing the batch of statements.
   * @exception SQLException thrown if an SQL exception occurs.
   * @exception ItemAlreadyExistsException thrown if an attempt is made to create an item whose primary key already exists.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /** This method executes the batch of SQL statements.
    * @param con The Connection to use.
    * @exception ItemAlreadyExistsException Thrown when an item in the batch already exists.
    */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");

    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // Entries are added in list order, so the batch runs in the order the add methods were
      // called.
      Iterator it = _alBatchSqlStrings.iterator(); 
      while (it.hasNext()) {
         stmt.addBatch(it.next().toString());
      }
      // Running the batch is delegated to the subclass, which maps a duplicate key to
      // ItemAlreadyExistsException.
      executeBatch(con, stmt);

    } catch (SQLException e) {

      Debug.println(Debug.ERROR, "SQLException while running batch on "+tableName +": "+e.getMessage());
      throw new SupplyWebSystemError(1000, e);

    } finally {
      // The statement is closed whether the batch succeeds or fails.
      if (stmt != null)
        utility.closeStatement(stmt);
    }

    //clear batch
    _alBatchSqlStrings.clear();
  }

  /** This method removes/clears all the sql strings currently in the batch.
    */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    // The batch list is cleared after a successful run. When an exception propagates, the list is
    // left as it was, and resetBatch is the way to discard it.
    _alBatchSqlStrings.clear();
  }

  //============= END OF BATCH OPERATIONS ==============

  /**
   * Method used to get the table's unique constraint violation code. This method is used when an update statement fails
   * because a unique constraint violation error has occurred.
   * @return the error code for the table's unique constraint violation code.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /** Creates a single new record in the table.
    * @param dataBean the data to be set into the table.
    * @param user The user performing the transaction.
    * @param con The Connection to use.
    * @return the primary key ID for the record. 
    * @exception ItemAlreadyExistsException throw if the item already exists.
    */
  public abstract long create(HlTopicTermBean dataBean, User user, Connection con) throws ItemAlreadyExistsException;

  /** Stores the data in the <CODE>HlTopicTermBean</CODE> back to the HL_TOPIC_TERM table.
    * @param dataBean the data to store.
    * @param user The user performing the transaction.
    * @param con The connection to use.
    * @return True if the data was stored, otherwise false.
    * @exception StaleDataError Thrown if optomistic locking issue occurs.
    * @exception ItemAlreadyExistsException Thrown if an item already exists in the table.
    */
  public abstract boolean store(HlTopicTermBean dataBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /** Stores some data back to the HL_TOPIC_TERM table.
    * @param dataBean the data to store.
    * @param filter is the filter that specifies which rows to update. 
    * @param user The user performing the transaction.
    * @param con The connection to use.
    * @return True if the data was stored, otherwise false.
    * @exception StaleDataError Thrown if optomistic locking issue occurs.
    * @exception ItemAlreadyExistsException Thrown if an item already exists in the table.
    */
  public boolean store(HlTopicTermBean dataBean, HlTopicTermFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

    //Build SQL
    StringBuffer sql = new StringBuffer("update ").append(tableName).append(" set ");

    boolean rlt = false;

    // prepUpdate adds a SET item for each column. Both columns are passed, so the values in the
    // bean decide what is written.
    utility.prepUpdate(dataBean.getHlTopicId(), sql, "HL_TOPIC_ID");
    utility.prepUpdate(dataBean.getHlTermId(), sql, "HL_TERM_ID");


    // The filter's placeholders come after the SET items in the SQL, and bindWhereVariables
    // numbers them from 1.
    sql.append(" where ");

    long securityArgs[] = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
    
      try {
        //Execute update
        if (stmt.executeUpdate() > 0)
          rlt =  true;

      } catch (SQLException e) {

        // A duplicate key from the update is reported as ItemAlreadyExistsException. Any other
        // failure becomes a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        }

        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);

      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }

    return rlt;
  }

  /** Removes a <code>DataBean</code> instance from the HL_TOPIC_TERM table.
    * @param pkValue The primary key to use to remove the data.
    * @param con The connection to use.
    * @return True is the data was removed, otherwise false.
    * @exception ChildRowExistsException is thrown if a Child row exists for this data.
    */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

    //Local variable declaration
    StringBuffer sql = new StringBuffer("delete from ");
    sql.append(tableName).append(" ");
    sql.append("where HL_TOPIC_TERM_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;

    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong( 1,pkValue);


      strDebug.append("; 1=");
      strDebug.append(pkValue);
  
      // Run remove, throwing ChildRowExistsException if child rows exist.
      Debug.println(Debug.SQL, strDebug.toString());
      // True only when exactly one row was deleted. A missing key returns false.
      return (stmt.executeUpdate() == 1);

    } catch (SQLException e) {

      //If child rows exist, report as benign error. Otherwise as internal error.
      if (utility.isChildRowException(e)) {

        Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + pkValue);
        throw new ChildRowExistsException(123);
      }

      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000, e);

    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /** Removes a <code>DataBean</code> instance from the HL_TOPIC_TERM table.
    * @param dataBean The bean to remove from the table.
    * @param con The connection to use.
    * @return True if the data was removed, otherwise false.
    * @exception ChildRowExistsException is thrown if a Child row exists for this data.
    */
  public boolean remove(HlTopicTermBean dataBean, Connection con) throws ChildRowExistsException {

    //Local variable declaration
    StringBuffer sql = new StringBuffer("delete from ");
    sql.append(tableName).append(" ");
    sql.append("where HL_TOPIC_TERM_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;

    try {
      stmt = con.prepareStatement(sql.toString());
      // The row is deleted by the bean's primary key alone, so the bean's other fields have no
      // effect on what is removed.
      stmt.setLong( 1,dataBean.getPk());


      strDebug.append("; 1=");
      strDebug.append(dataBean.getPk());
  
      // Run remove, throwing ChildRowExistsException if child rows exist.
      Debug.println(Debug.SQL, strDebug.toString());
      //Execute update

      return (stmt.executeUpdate() == 1);

    } catch (SQLException e) {

      //If child rows exist, report as benign error. Otherwise as internal error.
      if (utility.isChildRowException(e)) {

        Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + dataBean.getPk());
        throw new ChildRowExistsException(123);
      }

      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
      throw new SupplyWebSystemError(1000, e);

    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }


  /** Removes a <code>Collection</code> of <CODE>Long</CODE> pk objects from the HL_TOPIC_TERM table.
    * @param pkValues The Collection of <CODE>Long</CODE> values.
    * @param con The connection to use.
    * @return True if the data was removed, otherwise false.
    * @exception ChildRowExistsException is thrown if a Child row exists for this data.
    */
  public boolean remove(Collection pkValues, Connection con) throws ChildRowExistsException {

    //Local variable declaration
    String pksWithCommas = "";

    //Need to put the pks into a string seperated by commas.
    Iterator iterator = pkValues.iterator();

    // This builds a literal id list, for example 4, 9 and 12 give "4,9,12". An empty collection
    // produces "in ()".
    while (iterator.hasNext()) {
      // Every element must be a Long, otherwise a ClassCastException is thrown here.
      Long pk = (Long)iterator.next();

      if (pksWithCommas.length() > 0)
        //This is the case when pks found befor
        pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
      else
        //This is the first entry in the Collection
        pksWithCommas = pk.toString();
    }

    StringBuffer sql = new StringBuffer("delete from ");
    sql.append(tableName).append(" ");
    sql.append("where HL_TOPIC_TERM_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;

    try {
      stmt = con.createStatement();
  
      // Run remove, throwing ChildRowExistsException if child rows exist.
      return (stmt.executeUpdate(sql.toString()) > 0);

    } catch (SQLException e) {

      //If child rows exist, report as benign error. Otherwise as internal error.
      if (utility.isChildRowException(e)) {

        Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }

      Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000, e);

    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /** Removes a <code>DataBean</code> instances from the HL_TOPIC_TERM table using 
    * values contained within the filter. 
    * @param filter The filter containing the values to use.
    * @param con The connection to use.
    * @return True if data was removed, otherwise false.
    * @exception ChildRowExistsException is thrown if a Child row exists for this data.
    */
  public boolean remove(HlTopicTermFilterBean filter, Connection con) throws ChildRowExistsException {

    //Local variable declaration
    String pksWithCommas = "";

    StringBuffer sql = new StringBuffer("delete from ");
    sql.append(tableName).append(" ");
    sql.append(" where ");
    // The security array returned by the builder is not kept here, so null is passed on to the
    // binder. This table never uses it.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long securityArgs[] = null;
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
    
      try {
        //Execute update
        return (stmt.executeUpdate() > 0);

      } catch (SQLException e) {

        //If child rows exist, report as benign error. Otherwise as internal error.
        if (utility.isChildRowException(e)) {

          // pksWithCommas is never filled in this method, so this message carries no ids.
          Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }

        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
        throw new SupplyWebSystemError(1000, e);

      }
    } finally {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }


  /**
   * returns the fragment string that makes up the <code>order by</code> part 
   * of the where clause.
   * @return the fragment string.
   */
  public String getOrderBy() {
    return orderBy;
  }

  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      // Each call adds another sort key after the ones already present, for example " order by
      // HL_TOPIC_ID, HL_TERM_ID DESC". resetOrderBy is needed to start over.
      orderBy = new StringBuffer().append(orderBy).append(", ").toString();
    } else {
      orderBy = " order by ";
    }

    // Only the type name "String" turns on upper(). The "long" and "Long" columns of this table
    // are never wrapped.
    boolean bString = strType.equals("String");

    if (bString) { // String columns are sorted case-insensitively
      orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
    }
    orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

    if (bString) {
      orderBy = new StringBuffer().append(orderBy).append(")").toString();
    }

    // Only 2 adds DESC. Any other value, not just 1, leaves the sort ascending.
    if (LoadOrder.DESC == direction) {
      orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }

  }

  /**
   * clears the orderBy <code>String</code> property.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * This causes the results to be sorted and returned in order
   * by this column.
   */
  public void setOrderByHlTopicTermId() {
    appendToOrderBy("HL_TOPIC_TERM_ID", "long", LoadOrder.ASC);
  }

  /**
   * This causes the results to be sorted and returned in order
   * by this column.
   * @param direction the direction of sort (1 for ascending and 2 for descending)
   */
  public void setOrderByHlTopicTermId(int direction) {
    appendToOrderBy("HL_TOPIC_TERM_ID", "long", direction);
  }

  /**
   * This causes the results to be sorted and returned in order
   * by this column.
   */
  public void setOrderByHlTopicId() {
    appendToOrderBy("HL_TOPIC_ID", "Long", LoadOrder.ASC);
  }

  /**
   * This causes the results to be sorted and returned in order
   * by this column.
   * @param direction the direction of sort (1 for ascending and 2 for descending)
   */
  public void setOrderByHlTopicId(int direction) {
    appendToOrderBy("HL_TOPIC_ID", "Long", direction);
  }

  /**
   * This causes the results to be sorted and returned in order
   * by this column.
   */
  public void setOrderByHlTermId() {
    appendToOrderBy("HL_TERM_ID", "Long", LoadOrder.ASC);
  }

  /**
   * This causes the results to be sorted and returned in order
   * by this column.
   * @param direction the direction of sort (1 for ascending and 2 for descending)
   */
  public void setOrderByHlTermId(int direction) {
    appendToOrderBy("HL_TERM_ID", "Long", direction);
  }

  /** Return the load start index. This is the number of the first row in the query's
    * result set returned by the next <code>load</code>.  By default this is 1
    * and will only change if explicitly set.
    * @return The load start index.
    */
  public int getLoadStartIndex(){return loadStartIndex;}

  /** Set the load start index. This is the number in the query's
    * result set of the first row to be returned by the next <code>load</code>.
    * The next and only the next load will use this value.  The CMP will reset
    * loadStartIndex to 1 once the next load is run.
    * @param value The load start index.
    */
  public void setLoadStartIndex(int value){loadStartIndex = value;}

  /** Return the load count.  This is the maximum number of rows that will be returned
    * by the next call to <code>load</code>, regardless of how many rows the actual query
    * returns.  By default this is 0 and will only change if explicitly set.  A
    * value of 0 means return all the rows, whatever the count.
    * @return The load count.
    */
  public int getLoadCount(){return loadCount;}

  /** Set the load count.  This is the maximum number of rows that will be returned
    * by the next call to <code>load</code>, regardless of how many rows the actual query
    * returns.  By default this is 0 and will only change if explicitly set.  A
    * value of 0 means return all the rows, whatever the count.
    * @param value The load count.
    */
  public void setLoadCount(int value){loadCount = value;}

  /** Return the number of rows the most recent <code>load</code>
    * query actually returned, assuming both the properties loadStartIndex and
    * loadCount had their default value of 1 and 0, respectively.
    * @return loadQueryCount The number of rows the query would actually
    * return if loadStartIndex and loadCount were not used.
    */
  public int getLoadQueryCount(){return loadQueryCount;}

  /** Resets the load variables to their default values.
    */
  public void resetLoadVariables(){loadStartIndex = 1; loadCount = 0; loadQueryCount = 0;}

  /**
   * Utility method which builds the where clause in a prepared statement
   * based, upon the data in the filter.  The purpose of
   * this method is to have a central place to maintain the queries which are used by
   * all the different approaches to loading data.  This method was designed to avoid
   * the duplication that is caused by having the same query
   * coded in multiple places.  The utility method will be used by methods
   * such as: 'filterLoad' and 'filterLoadCount'
   * @param filter The filter bean
   * @param sql StringBuffer containing the sql statement so far.
   * @return the array of security ids; always null for this table.
   */
  protected long[] buildWhereClauseWithoutBindVariables(HlTopicTermFilterBean filter, StringBuffer sql) {
    //HlTopicTermId
    sql.append(utility.prepWhere("HL_TOPIC_TERM_ID", filter.getHlTopicTermId(), sql, filter.getOpHlTopicTermId()));
    // Each column is offered both a single value and a parameter list. prepWhere is expected to
    // add nothing for whichever one is unset.
    sql.append(utility.prepWhere("HL_TOPIC_TERM_ID", filter.getHlTopicTermIdParams(), sql, filter.getOpHlTopicTermId()));

    //HlTopicId
    sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicId(), sql, filter.getOpHlTopicId()));
    sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicIdParams(), sql, filter.getOpHlTopicId()));

    //HlTermId
    sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermId(), sql, filter.getOpHlTermId()));
    sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermIdParams(), sql, filter.getOpHlTermId()));

    return null;
  }

  /**
   * Utility method which binds the where variables based on the data in the
   * filter. The purpose of
   * this method is to have a central place to maintain the queries which are
   * used by
   * all the different approaches to loading data.  This method was designed to
   * avoid
   * the duplication that is caused by having the same query
   * coded in multiple places.  The utility method will be used by methods
   * such as: 'filterLoad' and 'filterLoadCount'
   * @param filter
   *            the filter bean
   * @param stmt
   *            the prepared statement
   * @param sql
   *            the sql statement being built
   * @param securityArgs
   *            the security args
   * @return the strDebug string
   */
  protected String bindWhereVariables(HlTopicTermFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
    StringBuffer retString = new StringBuffer();
    // Placeholder positions are 1-based. Each prepAndString call returns how many it bound, which
    // moves the index on, for example 1 then 3 after two ids are bound.
    int iParam = 1;
    //HlTopicTermId
    
    iParam += utility.prepAndString(filter.getHlTopicTermId(), filter.getHlTopicTermIdParams(), stmt, sql, iParam, retString, "HlTopicTerm");
    //HlTopicId
    
    iParam += utility.prepAndString(filter.getHlTopicId(), filter.getHlTopicIdParams(), stmt, sql, iParam, retString, "HlTopicTerm");
    //HlTermId
    
    iParam += utility.prepAndString(filter.getHlTermId(), filter.getHlTermIdParams(), stmt, sql, iParam, retString, "HlTopicTerm");
    // The returned text is appended to the debug log of the statement and is not used in the SQL.
    return retString.toString();
  }
  /**
   * @return the lock strategy fragment, a single space.
   */
  public String getLockStrategy() {
    // A single space adds no lock clause when this is concatenated into SQL.
    return " ";
  }

}
