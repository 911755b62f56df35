/*
 * Reads, updates and deletes rows of the SC_SHIPPER_DTL_CONTAINER table. Each row maps to a
 * ScShipperDtlContainerBean with fifteen columns, and rows are found by primary key, as a whole
 * table, or by a filter bean. Reads go through selectFrom and then loadCollection, which pages
 * over a scrollable ResultSet. Filtered reads, updates, deletes and counts share one pattern:
 * buildWhereClauseWithoutBindVariables writes the where text, then bindWhereVariables fills its
 * placeholders in the same column order. An instance holds state between calls: the accumulated
 * order-by clause, the paging fields, and a queue of insert and update SQL strings that
 * executeBatch sends in one JDBC batch. One instance should therefore not serve overlapping
 * callers.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Leaves the dialect-specific parts to subclasses: the select and count prefixes, the insert and
 * update SQL text, create and store by bean, running the batch, and the driver's unique-constraint
 * error code.
 */
public abstract class ScShipperDtlContainerDaoImpl implements ScShipperDtlContainerDao
{
  /**
   * Used by every database method to read columns, build where and update fragments, bind
   * parameters, detect child-row errors and close statements. It must be set through setUtility
   * before any of those run.
   */
  protected DaoUtility utility;
  protected static final String tableName = "SC_SHIPPER_DTL_CONTAINER";

  /**
   * Either empty or a clause beginning " order by " built by appendToOrderBy. load(Connection) and
   * filterLoad append it, and it stays in force across loads until resetOrderBy clears it.
   */
  protected String orderBy="";
  /**
   * The 1-based row number at which loadCollection starts reading. loadCollection advances it
   * while reading and sets it back to 1 when it finishes, whether or not it found rows.
   */
  protected int    loadStartIndex = 1;
  /**
   * The maximum number of beans one loadCollection call returns. Zero or a negative value means no
   * limit.
   */
  protected int    loadCount      = 0;
  /**
   * The total number of rows in the last non-empty result, whatever paging was applied. It is set
   * only by loadCollection.
   */
  protected int    loadQueryCount = 0;
  
  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }
  

  
  /**
   * ScShipperDtlContainerDaoImpl method to retrieve a single ScShipperDtlContainerBean 
   * using the primary key as the lookup field. The primary key value is passed as a long. 
   * The connection passed in must be non-null. This method will throw ItemNotFoundException if no 
   * data was found using the primary key passed in. 
   */
  public ScShipperDtlContainerBean load(long pkValue, Connection con) throws ItemNotFoundException
    {
      // The subclass select list must yield the fifteen columns in exactly the order the reads
      // below expect.
      StringBuffer sql = this.selectFrom();
      sql.append("where SC_SHIPPER_DTL_CONTAINER_ID=?"); 
      // A copy of the SQL so the debug line and any error message can show the bound key value
      // next to the statement.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      long ScShipperDtlContainerId;
      Long ScShipperLineItemId;
      Long PtBuyerContainerId;
      Long EzWeightTypeId;
      Long ScShipperMstrContainerId;
      Long BcLabelDataId;
      Long CreateUserId;
      EzDate CreateTs;
      Long UpdateUserId;
      EzDate UpdateTs;
      Double UnitsPerContainer;
      Double TareWgtNo;
      String SerialNoTx;
      String LotNbrTx;
      String LotLocationTx;
      try
      {
        stmt = con.prepareStatement(sql.toString());
        stmt.setLong(1, pkValue); 
    strDebug.append("; 1="); 
    strDebug.append(pkValue); 
        Debug.println(Debug.SQL, strDebug.toString());
        rSet = stmt.executeQuery();
        // The key is the primary key, so at most one row can match and only the first is read. An
        // empty result raises ItemNotFoundException.
        if(!rSet.next())
          throw new ItemNotFoundException(121);

        // JDBC column positions start at 1. Each read post-increments i, so the fifteen reads walk
        // the select list in order; inserting a column anywhere shifts every read after it.
        int i = 1;
        // The key is read as a primitive long; the other numeric columns go into the wrapper types
        // the bean constructor takes.
        ScShipperDtlContainerId = utility.getlong(i++, rSet);
        ScShipperLineItemId = utility.getLong(i++, rSet);
        PtBuyerContainerId = utility.getLong(i++, rSet);
        EzWeightTypeId = utility.getLong(i++, rSet);
        ScShipperMstrContainerId = utility.getLong(i++, rSet);
        BcLabelDataId = utility.getLong(i++, rSet);
        CreateUserId = utility.getLong(i++, rSet);
        CreateTs = utility.getEzDate(i++, rSet);
        UpdateUserId = utility.getLong(i++, rSet);
        UpdateTs = utility.getEzDate(i++, rSet);
        UnitsPerContainer = utility.getDouble(i++, rSet);
        TareWgtNo = utility.getDouble(i++, rSet);
        SerialNoTx = utility.getString(i++, rSet);
        LotNbrTx = utility.getString(i++, rSet);
        LotLocationTx = utility.getString(i++, rSet);
        // The constructor arguments follow the same order as the reads, so a column added to the
        // select list must be added at the matching position here too.
        return new ScShipperDtlContainerBean(ScShipperDtlContainerId,ScShipperLineItemId,PtBuyerContainerId,EzWeightTypeId,ScShipperMstrContainerId,BcLabelDataId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,UnitsPerContainer,TareWgtNo,SerialNoTx,LotNbrTx,LotLocationTx);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        // SQL failures become a SupplyWebSystemError carrying the exception. This is unchecked,
        // since the method does not declare it.
        throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
        // This runs on success, on not-found and on failure alike. Closing a JDBC statement also
        // closes its current ResultSet.
        if(stmt != null)
          utility.closeStatement(stmt);
      }
    }


  
  /**
   * ScShipperDtlContainerDaoImpl method to retrieve a collection of ScShipperDtlContainerBeans. 
   * The connection passed in must be non-null. ItemNotFoundException is thrown when no 
   * data was found. 
   */
  public Collection load(Connection con) throws ItemNotFoundException
    {
      Collection list = null;
      StringBuffer sql = this.selectFrom();
      // An order-by clause set earlier through the setOrderBy methods is applied here and stays
      // set afterwards.
      if(orderBy.length() > 0)
        sql.append(orderBy);
        
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
      ResultSet rSet = null;
      try
      {
        // loadCollection needs a scrollable cursor because it jumps with absolute() and last(); a
        // forward-only statement would fail there.
        stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        rSet = stmt.executeQuery(sql.toString());
        // An empty table, or a start index past the last row, makes loadCollection throw
        // ItemNotFoundException, which passes straight out of this method.
        list = this.loadCollection(rSet, con);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
        if(stmt != null)
          utility.closeStatement(stmt);
      }
      return list;
    }


  /**
   * Subclasses return the select list and from clause, ending where a where or order-by clause can
   * be appended directly.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * Subclasses return a count query prefix; filterLoadCount appends " where " and reads the first
   * column of the result as a long.
   */
  protected abstract StringBuffer selectCount();

  /**
   * ScShipperDtlContainerDaoImpl method to return a collection of ScShipperDtlContainerBeans
   * built from the given ResultSet.
   * ItemNotFoundException is thrown when no rows are found; null is never returned. 
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
      // The loaded events fired for each bean then carry a null connection.
      return loadCollection(rSet, null);
    }  
  
  /**
   * Reads one page of beans from a scrollable ResultSet, using the shared paging fields, and
   * records the total row count for the caller.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      // absolute(n) moves to row n and returns false once n is past the end. With loadStartIndex
      // 11, loadCount 10 and 25 rows, rows 11 to 20 are read; with 15 rows, rows 11 to 15 are read
      // and absolute(16) ends the loop.
      while(rSet.absolute(loadStartIndex++ ))
      {
        int i=1;
      
        long ScShipperDtlContainerId = utility.getlong(i++, rSet);
        Long ScShipperLineItemId = utility.getLong(i++, rSet);
        Long PtBuyerContainerId = utility.getLong(i++, rSet);
        Long EzWeightTypeId = utility.getLong(i++, rSet);
        Long ScShipperMstrContainerId = utility.getLong(i++, rSet);
        Long BcLabelDataId = utility.getLong(i++, rSet);
        Long CreateUserId = utility.getLong(i++, rSet);
        EzDate CreateTs = utility.getEzDate(i++, rSet);
        Long UpdateUserId = utility.getLong(i++, rSet);
        EzDate UpdateTs = utility.getEzDate(i++, rSet);
        Double UnitsPerContainer = utility.getDouble(i++, rSet);
        Double TareWgtNo = utility.getDouble(i++, rSet);
        String SerialNoTx = utility.getString(i++, rSet);
        String LotNbrTx = utility.getString(i++, rSet);
        String LotLocationTx = utility.getString(i++, rSet);
        ScShipperDtlContainerBean ScShipperDtlContainerBean = new ScShipperDtlContainerBean(ScShipperDtlContainerId,ScShipperLineItemId,PtBuyerContainerId,EzWeightTypeId,ScShipperMstrContainerId,BcLabelDataId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,UnitsPerContainer,TareWgtNo,SerialNoTx,LotNbrTx,LotLocationTx);
        // Listeners registered with DaoEventRegistrar see each bean before it is added to the
        // list, together with the caller's connection, which may be null.
        DaoEventRegistrar.fireLoadedEvent(ScShipperDtlContainerBean, null, con);
        list.add(ScShipperDtlContainerBean);

        // The limit applies only when loadCount is positive. After the break, loadStartIndex
        // already points one past the last row read, but it is reset below in any case.
        if (loadCount > 0)
        {
    	  rowsLoaded++;
    	  if (rowsLoaded == loadCount)
    		  break;  // We found as many as we need
        }
      }
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
      // An empty page counts as not found even if the query matched rows, for example when the
      // start index is past the end. The start index is reset before the throw so the next load
      // begins at row 1.
      if(list.size() == 0) 
      {
        loadStartIndex = 1;
        throw new ItemNotFoundException(121);
      }

      // Put the cursor at the end, so we can get the query count
      rSet.last();
      loadQueryCount = rSet.getRow();
      
      // Reset the start index
      loadStartIndex = 1;
      
      return list;
    }
  /**
   * Keeps a collection of SQL strings for use during batch execution.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();
  
  /**
   * Allows a batch object to obtain a collection of strings for
   * later examination.
   */
  public Collection getBatchStrings()
  {
    // Returns the list itself rather than a copy, so anything the caller adds or removes changes
    // what executeBatch will send.
    return _alBatchSqlStrings;
  }
  
  /**
   * Adds a new SC_SHIPPER_DTL_CONTAINER record to the batch.
   * @see addCreateToBatchChildOf
   * @see executeBatch
   */
  public void addCreateToBatch(ScShipperDtlContainerBean value, User user) 
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // Nothing reaches the database here; the full statement text is built by the subclass and only
    // queued.
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }
  
  /**
   * Adds a new SC_SHIPPER_DTL_CONTAINER record to the batch using the child-of insert SQL.
   * @see executeBatch
   */
  public void addCreateToBatchChildOf(ScShipperDtlContainerBean value, User user) 
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // Uses the child-of insert text from the subclass but goes into the same queue, so it runs in
    // order with the other queued statements.
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }
  

/**
   * Adds a update for the SC_SHIPPER_DTL_CONTAINER record to the batch.
   * @see executeBatch
   */
  public void addUpdateToBatch(ScShipperDtlContainerBean value, User user) 
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // The update text is fixed when queued, so later changes to the bean do not affect what
    // executeBatch sends.
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Executes the statement holding the batched SQL strings.
   * @throws ItemAlreadyExistsException
   * @throws SQLException
   */
  protected abstract void executeBatch(Connection con, Statement stmt) 
  throws ItemAlreadyExistsException, SQLException;
  
  /**
   * Executes the SQL strings stored in the batch and clears the batch afterwards.
   * @see addCreateToBatch
   * @see addUpdateToBatch
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext())
      {
        // The list is untyped, so each element is turned back into its SQL text with toString
        // before being added in queue order.
        stmt.addBatch((it.next().toString()));
      }
      executeBatch(con, stmt);
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException while running batch on SC_SHIPPER_DTL_CONTAINER: " + e.getMessage());
      // Only SQLException is wrapped here; an ItemAlreadyExistsException thrown by the subclass
      // passes through unchanged.
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
    
    // This is reached only when no exception was thrown. After a failure the queue still holds
    // every string, so calling executeBatch again re-sends them unless resetBatch is called first.
    _alBatchSqlStrings.clear();
  }
  
  /**
   * Clears SQL strings that are currently being stored for batch
   * execution.
   */
  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    // Drops queued statements without running them; this is how a caller abandons a batch after a
    // failed executeBatch.
    _alBatchSqlStrings.clear();
  }
  
  
  
  /**
   * The returned text is queued and executed as-is, with no bind parameters, so each value must
   * already appear in the string.
   */
  protected abstract String buildInsertSql(ScShipperDtlContainerBean value, User user);
  protected abstract String buildInsertChildOfSql(ScShipperDtlContainerBean value, User user);

  
	protected abstract String buildUpdateSql(ScShipperDtlContainerBean value, User user);
  /** 
   * ScShipperDtlContainerDaoImpl method to create the ScShipperDtlContainerBean data
   * in the database. The connection passed in must be non-null.
   */
  public abstract long create (ScShipperDtlContainerBean value, User user, Connection con) 
			throws ItemAlreadyExistsException;

  /** 
   * ScShipperDtlContainerDaoImpl method to store the ScShipperDtlContainerBean data
   * in the database. The connection passed in must be non-null.
   */
  public abstract boolean store (ScShipperDtlContainerBean value, User user,
                            Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Compared against SQLException.getErrorCode in store with a filter, to turn a duplicate-key
   * failure into ItemAlreadyExistsException.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates every row the filter matches with the bean's column values and returns true when at
   * least one row changed. The update user and timestamp are written into the caller's bean first,
   * so the bean carries the new audit values whatever the outcome.
   */
  public boolean store(
      ScShipperDtlContainerBean value, 
      ScShipperDtlContainerFilterBean filter,
      User user, 
      Connection con) throws StaleDataError, ItemAlreadyExistsException
  {
    // The user must have a contact bean; its key becomes the update user id that is written below.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    
    // Column assignments are added by prepUpdate in a fixed order. The primary key column is not
    // among them, so this update never changes a row's key.
    StringBuffer sql = new StringBuffer("update SC_SHIPPER_DTL_CONTAINER set ");
    utility.prepUpdate(value.getScShipperLineItemId(), sql, "SC_SHIPPER_LINE_ITEM_ID");
    utility.prepUpdate(value.getPtBuyerContainerId(), sql, "PT_BUYER_CONTAINER_ID");
    utility.prepUpdate(value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID");
    utility.prepUpdate(value.getScShipperMstrContainerId(), sql, "SC_SHIPPER_MSTR_CONTAINER_ID");
    utility.prepUpdate(value.getBcLabelDataId(), sql, "BC_LABEL_DATA_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getUnitsPerContainer(), sql, "UNITS_PER_CONTAINER");
    utility.prepUpdate(value.getTareWgtNo(), sql, "TARE_WGT_NO");
    utility.prepUpdate(value.getSerialNoTx(), sql, "SERIAL_NO_TX");
    utility.prepUpdate(value.getLotNbrTx(), sql, "LOT_NBR_TX");
    utility.prepUpdate(value.getLotLocationTx(), sql, "LOT_LOCATION_TX");

    sql.append(" where ");
    // The returned array is passed unchanged to bindWhereVariables. The version in this class
    // returns null, but an override may return values.
    long securityArgs[] = this.buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must come after prepareStatement and follow the same column order the where clause
      // was built in, because the placeholders are positional.
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        // Zero rows updated falls through to the final return false rather than raising an error.
        if(stmt.executeUpdate() > 0)
          return true;
      }
      catch (SQLException e)
      {
        // Only the subclass's unique-violation code maps to ItemAlreadyExistsException; any other
        // SQL error becomes a SupplyWebSystemError.
        if(getUniqueConstraintViolationCode() == e.getErrorCode())
          throw new ItemAlreadyExistsException();
        
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
    // Reached only when the update matched no rows.
    return false;
  }
  
  /**
   * ScShipperDtlContainerDaoImpl method to remove data with a 
   * given SC_SHIPPER_DTL_CONTAINER_ID. The connection passed in must be non-null. true is returned 
   * if exactly one row was removed, false otherwise. This methods throws  
   * ChildRowExistsException if there are child rows still present.
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
  {
    // Deletes by primary key with a bound parameter. It returns true only when exactly one row was
    // deleted, so a missing key gives false.
    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_DTL_CONTAINER "); 
    sql.append("where SC_SHIPPER_DTL_CONTAINER_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString()); 
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
  	  Debug.println(Debug.SQL, strDebug.toString());
      if(stmt.executeUpdate() == 1)
        return true;
      else
        return false;
    }
    catch (SQLException e)
    {
      // utility.isChildRowException decides whether the failure came from rows that still
      // reference this one; only that case becomes ChildRowExistsException.
      if(utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_DTL_CONTAINER: " + pkValue);
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * ScShipperDtlContainerDaoImpl method to remove data with a 
   * given ScShipperDtlContainerBean. The connection passed in must be non-null. true is returned 
   * if exactly one row was removed, false otherwise. This methods throws  
   * ChildRowExistsException if there are child rows still present.
   */
  public boolean remove(ScShipperDtlContainerBean value, Connection con) 
  throws ChildRowExistsException
  {
    
    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_DTL_CONTAINER "); 
    sql.append("where SC_SHIPPER_DTL_CONTAINER_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString()); 
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement(sql.toString());
      // Only the bean's primary key is used; its other fields have no effect on which row is
      // deleted.
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());
  	  if(stmt.executeUpdate() == 1)
        return true;
      else
        return false;
    }
    catch (SQLException e)
    {
      if(utility.isChildRowException(e))
      {
        Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_DTL_CONTAINER: " + value.getPk());
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
  }
  

  /**
   * ScShipperDtlContainerDaoImpl method to remove the rows whose primary keys (Long values)
   * are in the given collection. The connection passed in must be non-null. true is returned  
   * if at least one row was removed, false otherwise. This methods throws  
   * ChildRowExistsException if there are child rows still present.
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException
  {
    // Builds the key list as literal text, not bind parameters. Keys 5, 9 and 12 give "5,9,12" and
    // then "in (5,9,12)". Each element must be a Long, or the cast throws ClassCastException.
    String pksWithCommas = "";
    for(Iterator iterator=value.iterator();iterator.hasNext();)
    {
      Long pk = (Long)iterator.next();      
      if(pksWithCommas.length() > 0) {
         pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
         pksWithCommas = pk.toString();
      }
    }
    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_DTL_CONTAINER "); 
    sql.append("where SC_SHIPPER_DTL_CONTAINER_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
  	Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
  	  // This returns true when at least one row was deleted.
  	  if(stmt.executeUpdate(sql.toString()) > 0)
        return true;
      else
        return false;
    }
    catch (SQLException e)
    {
      if(utility.isChildRowException(e))
      {
        // The whole key list is logged because the database error does not say which row still has
        // children.
        Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_DTL_CONTAINER: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Deletes every row the filter matches. The result is true when at least one row was deleted.
   */
  public boolean remove(ScShipperDtlContainerFilterBean filter,Connection con) throws ChildRowExistsException
  {
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from SC_SHIPPER_DTL_CONTAINER ");
    sql.append(" where ");
    // The same where-clause builder that store and filterLoad use, so the delete removes exactly
    // the rows filterLoad would return for this filter.
    this.buildWhereClauseWithoutBindVariables(filter, sql);
  

    long securityArgs[] = null;
    
    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
    	  // Returns true when any number of rows above zero was deleted, unlike remove by key,
    	  // which requires exactly one.
    	  if(stmt.executeUpdate() > 0)
          return true;
        else
          return false;
      }
      catch (SQLException e)
      {
        // The same child-row check as the other remove methods: referencing rows block the delete
        // and raise ChildRowExistsException.
        if(utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR, "Constraint violation while removing SC_SHIPPER_DTL_CONTAINER: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        else
        {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
  }

  
  /**
   * Retrieve the generated SQL statement order by clause that was built by prior calls.
   * This method will return an empty string if nothing was used to create it.
   */
  public String getOrderBy()
  {
    return orderBy;
  }
  
  /**
   * The first call starts the clause with " order by "; later calls add ", " and another column,
   * so sort keys apply in call order. For example, setOrderByLotNbrTx(LoadOrder.DESC) followed by
   * setOrderByCreateTs() gives " order by upper(LOT_NBR_TX) DESC, CREATE_TS". Calling the same
   * setter twice lists the column twice.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if(orderBy.length() > 0) 
      orderBy = orderBy + ", ";
    else 
      orderBy = " order by ";
    //for String type, wrap the column in the upper() function
    boolean bString = strType.equals("String");
    // Only the exact type string "String" is wrapped in upper(), so text columns sort without
    // regard to case while numeric and date columns sort as stored.
    if (bString == true){
      orderBy = orderBy + "upper(" ;
    }
    orderBy = orderBy + orderByAppend;
    if (bString == true){
      orderBy = orderBy + ")" ;
    }
    //direction: 1 asc 2 desc
    if (LoadOrder.DESC == direction)
     orderBy = orderBy + " DESC";
  }
  
  /**
   * ScShipperDtlContainerDaoImpl method to clear any order by clause that was previously set.
   * If none were set then this has no effect.
   */
  public void resetOrderBy()
  {
    // Paging fields are untouched; resetLoadVariables handles those separately.
    orderBy="";
  }
  
  
  /**
   * Each no-argument setter sorts ascending, and every setter appends to the existing clause
   * rather than replacing it.
   */
  public void setOrderByScShipperDtlContainerId()
  { 
    appendToOrderBy("SC_SHIPPER_DTL_CONTAINER_ID", "long", LoadOrder.ASC);
  }
  
  public void setOrderByScShipperDtlContainerId(int direction)
  { 
    appendToOrderBy("SC_SHIPPER_DTL_CONTAINER_ID", "long", direction);
  }
      
  public void setOrderByScShipperLineItemId()
  { 
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByScShipperLineItemId(int direction)
  { 
    appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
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
      
  public void setOrderByScShipperMstrContainerId()
  { 
    appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByScShipperMstrContainerId(int direction)
  { 
    appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", direction);
  }
      
  public void setOrderByBcLabelDataId()
  { 
    appendToOrderBy("BC_LABEL_DATA_ID", "Long", LoadOrder.ASC);
  }
  
  public void setOrderByBcLabelDataId(int direction)
  { 
    appendToOrderBy("BC_LABEL_DATA_ID", "Long", direction);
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
      
  public void setOrderByUnitsPerContainer()
  { 
    appendToOrderBy("UNITS_PER_CONTAINER", "Double", LoadOrder.ASC);
  }
  
  public void setOrderByUnitsPerContainer(int direction)
  { 
    appendToOrderBy("UNITS_PER_CONTAINER", "Double", direction);
  }
      
  public void setOrderByTareWgtNo()
  { 
    appendToOrderBy("TARE_WGT_NO", "Double", LoadOrder.ASC);
  }
  
  public void setOrderByTareWgtNo(int direction)
  { 
    appendToOrderBy("TARE_WGT_NO", "Double", direction);
  }
      
  /**
   * Text columns such as this one end up as upper(SERIAL_NO_TX) in the clause, matching the
   * upper() used when filtering on them.
   */
  public void setOrderBySerialNoTx()
  { 
    appendToOrderBy("SERIAL_NO_TX", "String", LoadOrder.ASC);
  }
  
  public void setOrderBySerialNoTx(int direction)
  { 
    appendToOrderBy("SERIAL_NO_TX", "String", direction);
  }
      
  public void setOrderByLotNbrTx()
  { 
    appendToOrderBy("LOT_NBR_TX", "String", LoadOrder.ASC);
  }
  
  public void setOrderByLotNbrTx(int direction)
  { 
    appendToOrderBy("LOT_NBR_TX", "String", direction);
  }
      
  public void setOrderByLotLocationTx()
  { 
    appendToOrderBy("LOT_LOCATION_TX", "String", LoadOrder.ASC);
  }
  
  public void setOrderByLotLocationTx(int direction)
  { 
    appendToOrderBy("LOT_LOCATION_TX", "String", direction);
  }
      
  

  public int  getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * 1-based and used by the next loadCollection only; that load sets it back to 1 afterwards.
   */
  public void setLoadStartIndex(int startIndex)
  {
    this.loadStartIndex = startIndex;
  }

  public int  getLoadCount()
  {
    return loadCount;
  }

  /**
   * Stays in force across loads, unlike the start index; zero means return every row from the
   * start index on.
   */
  public void setLoadCount(int count)
  {
    this.loadCount = count;
  }

  /**
   * Meaningful only after a load that found rows; a not-found load leaves the previous value in
   * place.
   */
  public int  getLoadQueryCount()
  {
    return loadQueryCount;
  }

  /**
   * Restores the defaults of no paging and no recorded count; the order-by clause is left as it
   * is.
   */
  public void resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }




  
  /**
   * This method, find out how many objects into a given search criteria.
   * No Order By clause is added to the SQL statement.
   * @param filter as ScShipperDtlContainerFilterBean
   * @param con Connection that allows jdbc access to the database
   * @return long that will contain the number of objects found, zero if none are found
   */
  
  public long filterLoadCount(ScShipperDtlContainerFilterBean filter, 
      Connection con) throws ItemNotFoundException
  {

    // No order-by clause is appended, since it would not change a count.
    StringBuffer sql = this.selectCount();
    sql.append(" where ");
    long securityArgs[] = null;
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;
    long count = 0;
    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      
      try
      {
        rSet = stmt.executeQuery();
        // The count query is expected to return one row. If it returns none, count stays 0; if it
        // returns several, the last row's value wins.
        while(rSet.next())
        {
          count = rSet.getLong(1);
        }
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
    return count;
  }

  
  
  /**
   * This method, perform a find search using the given ScShipperDtlContainerFilterBean.
   * The current order by clause, if any, is added to the SQL statement.
   * @param filter as ScShipperDtlContainerFilterBean
   * @param con Connection that allows jdbc access to the database
   * @return Collection of ScShipperDtlContainerBeans found; ItemNotFoundException is thrown if none are found
   */
  
  public Collection filterLoad(ScShipperDtlContainerFilterBean filter,
      Connection con) throws ItemNotFoundException
  {

    // Builds the same where clause as filterLoadCount, then applies the current order-by clause
    // and the paging fields through loadCollection.
    StringBuffer sql = this.selectFrom();

    sql.append(" where ");
    long securityArgs[] = null;
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
    
    //add order by 
    if(orderBy.length() > 0)
      sql.append(orderBy);
    
    PreparedStatement stmt = null;
    try
    {
      try
      {
        // Must be scroll-insensitive because loadCollection positions the cursor with absolute()
        // and last().
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      
      try
      {
        rSet = stmt.executeQuery();
        // An empty page raises ItemNotFoundException from loadCollection; a non-empty page also
        // updates loadQueryCount with the total match count.
        Collection list = this.loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if(stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * For each column, prepWhere is called twice, once with the single filter value and once with
   * the Params value, both using that column's operator from the filter, and whatever it returns
   * is appended. Text columns are matched through upper() on the column. The column order here
   * must stay identical to bindWhereVariables, because placeholders are filled by position.
   */
  protected long[] buildWhereClauseWithoutBindVariables(ScShipperDtlContainerFilterBean filter, StringBuffer sql) {
  
    sql.append(utility.prepWhere("SC_SHIPPER_DTL_CONTAINER_ID", filter.getScShipperDtlContainerId(), sql, filter.getOpScShipperDtlContainerId()));
    sql.append(utility.prepWhere("SC_SHIPPER_DTL_CONTAINER_ID", filter.getScShipperDtlContainerIdParams(), sql, filter.getOpScShipperDtlContainerId()));
    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
    sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerId(), sql, filter.getOpPtBuyerContainerId()));
    sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerIdParams(), sql, filter.getOpPtBuyerContainerId()));
    sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId(), sql, filter.getOpEzWeightTypeId()));
    sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams(), sql, filter.getOpEzWeightTypeId()));
    sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerId(), sql, filter.getOpScShipperMstrContainerId()));
    sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerIdParams(), sql, filter.getOpScShipperMstrContainerId()));
    sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataId(), sql, filter.getOpBcLabelDataId()));
    sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataIdParams(), sql, filter.getOpBcLabelDataId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UNITS_PER_CONTAINER", filter.getUnitsPerContainer(), sql, filter.getOpUnitsPerContainer()));
    sql.append(utility.prepWhere("UNITS_PER_CONTAINER", filter.getUnitsPerContainerParams(), sql, filter.getOpUnitsPerContainer()));
    sql.append(utility.prepWhere("TARE_WGT_NO", filter.getTareWgtNo(), sql, filter.getOpTareWgtNo()));
    sql.append(utility.prepWhere("TARE_WGT_NO", filter.getTareWgtNoParams(), sql, filter.getOpTareWgtNo()));
    sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", filter.getSerialNoTx(), sql, filter.getOpSerialNoTx()));
    sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", filter.getSerialNoTxParams(), sql, filter.getOpSerialNoTx()));
    sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTx(), sql, filter.getOpLotNbrTx()));
    sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTxParams(), sql, filter.getOpLotNbrTx()));
    sql.append(utility.prepWhere("upper(LOT_LOCATION_TX)", filter.getLotLocationTx(), sql, filter.getOpLotLocationTx()));
    sql.append(utility.prepWhere("upper(LOT_LOCATION_TX)", filter.getLotLocationTxParams(), sql, filter.getOpLotLocationTx()));




    return null;
  }

  
  /**
   * Fills the placeholders written by buildWhereClauseWithoutBindVariables and returns the bound
   * values as text for logging. securityArgs is accepted but not read here.
   */
  protected String bindWhereVariables(ScShipperDtlContainerFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
    StringBuffer retString = new StringBuffer();
    // Each prepAndString call adds its return value to iParam, so the next column's values start
    // after the previous ones. If the first call returns 1 and the second returns 2, the third
    // starts binding at position 4.
    int iParam = 1;
    iParam = iParam + utility.prepAndString(filter.getScShipperDtlContainerId(), filter.getScShipperDtlContainerIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getPtBuyerContainerId(), filter.getPtBuyerContainerIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getScShipperMstrContainerId(), filter.getScShipperMstrContainerIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getBcLabelDataId(), filter.getBcLabelDataIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getUnitsPerContainer(), filter.getUnitsPerContainerParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getTareWgtNo(), filter.getTareWgtNoParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getSerialNoTx(), filter.getSerialNoTxParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getLotNbrTx(), filter.getLotNbrTxParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");
    iParam = iParam + utility.prepAndString(filter.getLotLocationTx(), filter.getLotLocationTxParams(), stmt, sql, iParam, retString, "ScShipperDtlContainer");






    return retString.toString();
  }
  
  /**
   * Returns a single space rather than any locking text; since it is public and non-final,
   * subclasses can override it.
   */
  public String getLockStrategy(){
    return " ";
  }

}
