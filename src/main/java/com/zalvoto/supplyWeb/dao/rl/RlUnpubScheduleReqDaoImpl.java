package com.zalvoto.supplyWeb.dao.rl;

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
 * Subclasses supply the select and count text, the insert and update SQL, batch execution, create,
 * store and the unique-violation error code. An instance keeps order and paging state between
 * calls, so every call made through the same instance sees the settings left by earlier ones.
 */
public abstract class RlUnpubScheduleReqDaoImpl implements RlUnpubScheduleReqDao
{
  protected final static String tableName = "RL_UNPUB_SCHEDULE_REQ";
  /**
   * Set through setUtility before any query runs, because column reads, where and update clause
   * building, binding and statement closing all go through it.
   */
  protected DaoUtility utility;
  
  /**
   * Either empty or a full " order by ..." clause built by appendToOrderBy. It is appended to load
   * and filterLoad but not to the count query, where it would have no effect.
   */
  protected String orderBy = "";
  /**
   * One-based row position at which the next loadCollection starts reading. It is reset to 1 after
   * every load, so a page offset must be set again before each paged call.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum rows one loadCollection returns; zero or less means no limit.
   */
  protected int loadCount = 0;
  /**
   * Total row count of the last result set that yielded at least one bean, taken from the last
   * row's position rather than from the page size.
   */
  protected int loadQueryCount = 0;

  public void setUtility( DaoUtility utility )
  {
    this.utility = utility;
  }
  
  public RlUnpubScheduleReqBean load( long pkValue, Connection con )
    throws ItemNotFoundException
  {
    // The where text is appended with no leading space, so the subclass's select text must end in
    // whitespace.
    StringBuffer sql = selectFrom();
    sql.append("where RL_UNPUB_SCHEDULE_REQ_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try
    {
      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1, pkValue);
      strDebug.append("; 1="); strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      if (rSet.next())
      {
        // Columns are read by position, so selectFrom must list these fourteen columns in exactly
        // this order; getFfValueCd relies on FF_VALUE_CD being the fourteenth.
        int i=1;
        long columnRlUnpubScheduleReqId = utility.getlong(i++,rSet);
        Long columnRlUnpubSchedulePartId = utility.getLong(i++,rSet);
        Long columnCreateUserId = utility.getLong(i++,rSet);
        EzDate columnCreateTs = utility.getEzDate(i++,rSet);
        Long columnUpdateUserId = utility.getLong(i++,rSet);
        EzDate columnUpdateTs = utility.getEzDate(i++,rSet);
        String columnRlRequirementTypeCd = utility.getString(i++,rSet);
        String columnRlRequirementFrequencyCd = utility.getString(i++,rSet);
        Double columnRequirementQty = utility.getDouble(i++,rSet);
        EzDate columnRequirementDt = utility.getEzDate(i++,rSet);
        EzDate columnRequirementEndTs = utility.getEzDate(i++,rSet);
        String columnPullSignalTx = utility.getString(i++,rSet);
        String columnRequirementTimeTx = utility.getString(i++,rSet);
        Long columnFfValueCd = utility.getLong(i++,rSet);
        RlUnpubScheduleReqBean bean = new RlUnpubScheduleReqBean(columnRlUnpubScheduleReqId, columnRlUnpubSchedulePartId, columnCreateUserId, columnCreateTs, columnUpdateUserId, columnUpdateTs, columnRlRequirementTypeCd, columnRlRequirementFrequencyCd, columnRequirementQty, columnRequirementDt, columnRequirementEndTs, columnPullSignalTx, columnRequirementTimeTx, columnFfValueCd);
        // Flex fields are looked up only when the row has an FF_VALUE_CD; getFlexFields itself
        // returns null when that code has no FF_VALUE rows.
        if (columnFfValueCd != null) {
          Collection flxFldColl = getFlexFields(columnFfValueCd, con); 
          bean.addFfValues(flxFldColl);
        }
        // The loaded event fires after the flex values are attached, so listeners see the complete
        // bean.
        DaoEventRegistrar.fireLoadedEvent(bean, null, con);
        return bean;
      }
      else
      {
        //no records found

        throw new ItemNotFoundException(121);
      }
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      // SupplyWebSystemError is thrown without being declared, so it is unchecked and reaches
      // callers that only handle ItemNotFoundException.
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
      {
        // Under JDBC rules, closing the statement also closes its result set, which is why rSet is
        // not closed on its own.
        utility.closeStatement(stmt);
      }
    }
  }


  public Collection load(Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // Any sort keys set earlier on this instance are applied here and stay in place for later
    // loads until resetOrderBy is called.
    if (orderBy.length() > 0) sql.append(orderBy);
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;

    
    try
    {
      // The result set must be scrollable because loadCollection positions it with absolute() and
      // measures it with last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }


  public Collection filterLoad(RlUnpubScheduleReqFilterBean filter
                              ,Connection con
                              )
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // Spaces on both sides keep the where keyword apart from the select text and from the first
    // condition.
    sql.append(" where ");
    
    long[] securityArgs = null;

    // The where text must be complete before the statement is prepared, and the values are bound
    // only afterwards.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The order-by text comes after the where conditions, so it has to be appended after they have
    // been built.
    if (orderBy.length() > 0) sql.append(orderBy);
    
    PreparedStatement stmt = null;

    try
    {
      try {
    	  stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
    	  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
    	  throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Parameters are bound in the same field order in which the where text was written; the
      // returned string only feeds the log line.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try {
	      rSet = stmt.executeQuery();
	      Collection list = loadCollection(rSet, con);
	      return list;
      }
      catch (SQLException e)
      {
      	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      	throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }


  public long filterLoadCount(RlUnpubScheduleReqFilterBean filter
                              ,Connection con
                              )
    throws ItemNotFoundException
  {
    // Uses the count select with the same filter but no order-by, and neither reads nor changes
    // the paging fields.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    
    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;

    try
    {
      try {
    	  stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
    	  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
    	  throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0L;

      try {
	      rSet = stmt.executeQuery();
	      // A count query gives one row, so the loop keeps its single value; if no row comes back
	      // the method returns 0.
	      while(rSet.next())
          	count = rSet.getLong(1);
	      return count;
      }
      catch (SQLException e)
      {
      	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      	throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }


  abstract protected StringBuffer selectFrom();


  abstract protected StringBuffer selectCount();


  /**
   * Passes no connection on, which the flex-field lookup and the loaded event then receive for
   * every bean.
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException,SQLException
  {
    return loadCollection(rSet, null);
  }


  protected Collection loadCollection(ResultSet rSet
                                     ,Connection con
                                     )
    throws ItemNotFoundException,SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    
    
	// Paging example: with loadStartIndex 11 and loadCount 10 over 25 rows, rows 11 to 20 are read
	// and the loop stops at the tenth bean. Over 15 rows, rows 11 to 15 are read and absolute(16)
	// returns false. A start index of 0 or past the end reads nothing.
	while (rSet.absolute(loadStartIndex++))
    {
      int i=1;
      long columnRlUnpubScheduleReqId = utility.getlong(i++,rSet);
      Long columnRlUnpubSchedulePartId = utility.getLong(i++,rSet);
      Long columnCreateUserId = utility.getLong(i++,rSet);
      EzDate columnCreateTs = utility.getEzDate(i++,rSet);
      Long columnUpdateUserId = utility.getLong(i++,rSet);
      EzDate columnUpdateTs = utility.getEzDate(i++,rSet);
      String columnRlRequirementTypeCd = utility.getString(i++,rSet);
      String columnRlRequirementFrequencyCd = utility.getString(i++,rSet);
      Double columnRequirementQty = utility.getDouble(i++,rSet);
      EzDate columnRequirementDt = utility.getEzDate(i++,rSet);
      EzDate columnRequirementEndTs = utility.getEzDate(i++,rSet);
      String columnPullSignalTx = utility.getString(i++,rSet);
      String columnRequirementTimeTx = utility.getString(i++,rSet);
      Long columnFfValueCd = utility.getLong(i++,rSet);
      RlUnpubScheduleReqBean bean = new RlUnpubScheduleReqBean(columnRlUnpubScheduleReqId, columnRlUnpubSchedulePartId, columnCreateUserId, columnCreateTs, columnUpdateUserId, columnUpdateTs, columnRlRequirementTypeCd, columnRlRequirementFrequencyCd, columnRequirementQty, columnRequirementDt, columnRequirementEndTs, columnPullSignalTx, columnRequirementTimeTx, columnFfValueCd);
      if (columnFfValueCd != null) {
        Collection flxFldColl = getFlexFields(columnFfValueCd,con); 
        bean.addFfValues(flxFldColl);
      }
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      
      // Rows are counted only when a limit is set, so zero loads every row from the start position
      // to the end.
      if (loadCount > 0)
    	 {
        	rowsLoaded++;
        	if (rowsLoaded == loadCount)
        		break;
    	}
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // After an empty page loadStartIndex is reset to 1 before this exception is thrown, as it is
    // by the reset below after a full one.
    if (list.size() == 0)
    {
      //no records found

      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // Moving to the last row gives the full size of the result, for example 25, whatever page was
    // returned.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    return list;
  }

  /**
   * SQL text queued by the addXToBatch methods; it waits here until executeBatch runs or
   * resetBatch clears it.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  public Collection getBatchStrings()
  {
    // Returns the live list rather than a copy, so changes made by the caller alter the pending
    // batch.
    return _alBatchSqlStrings;
  }

  public void addCreateToBatch(RlUnpubScheduleReqBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }
  public void addCreateToBatchChildOf(RlUnpubScheduleReqBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addUpdateToBatch(RlUnpubScheduleReqBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Executes the statement holding the collected batch SQL strings.
   */
  abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException ,SQLException;

  /**
   * Copies each queued string into one JDBC batch statement and hands it to the subclass, which
   * runs it and maps its errors.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try
    {
      stmt = con.createStatement( );
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext())
      {
        // Each entry is a finished SQL string, so nothing is bound at this point.
        stmt.addBatch(it.next().toString());
			}
      executeBatch(con, stmt);
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException while running batch on RL_UNPUB_SCHEDULE_REQ: "+e.getMessage() );
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
		// Reached only when the batch ran without an exception; after a failure the strings stay
		// queued until resetBatch is called.
		_alBatchSqlStrings.clear();
  }

  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
	}

  protected abstract String buildInsertSql(RlUnpubScheduleReqBean value, User user);

  protected abstract String buildInsertChildOfSql(RlUnpubScheduleReqBean value, User user);

  protected abstract String buildUpdateSql(RlUnpubScheduleReqBean value, User user);


  public abstract long create(RlUnpubScheduleReqBean value, User user, Connection con) throws ItemAlreadyExistsException;


  public abstract boolean store(RlUnpubScheduleReqBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
  /**
   * Compared with SQLException.getErrorCode in store, so it must match the vendor error code of
   * the database in use.
   */
  abstract protected int getUniqueConstraintViolationCode();


  public boolean store(RlUnpubScheduleReqBean value, RlUnpubScheduleReqFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
  {
    	// The caller's bean is changed here, before any SQL runs, and it keeps the new user and
    	// time even if the update fails.
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());

    	// Every column is written from whatever the bean holds, including the create user and
    	// create time.
    	StringBuffer sql = new StringBuffer("update RL_UNPUB_SCHEDULE_REQ set ");
    utility.prepUpdate(value.getRlUnpubSchedulePartId(), sql, "RL_UNPUB_SCHEDULE_PART_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getRlRequirementTypeCd(), sql, "RL_REQUIREMENT_TYPE_CD");
    utility.prepUpdate(value.getRlRequirementFrequencyCd(), sql, "RL_REQUIREMENT_FREQUENCY_CD");
    utility.prepUpdate(value.getRequirementQty(), sql, "REQUIREMENT_QTY");
    utility.prepUpdate(value.getRequirementDt(), sql, "REQUIREMENT_DT");
    utility.prepUpdate(value.getRequirementEndTs(), sql, "REQUIREMENT_END_TS");
    utility.prepUpdate(value.getPullSignalTx(), sql, "PULL_SIGNAL_TX");
    utility.prepUpdate(value.getRequirementTimeTx(), sql, "REQUIREMENT_TIME_TX");
    utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
    
    sql.append(" where ");
    
    // The filter, not the primary key, selects the rows, so all rows that match the filter are
    // updated with the same values.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    
    try
    {
      try {
    	  stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
    	  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
    	  throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bindWhereVariables numbers its parameters from 1, which fits only if the set text above
      // adds no bind markers of its own.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
      Debug.println(Debug.SQL, strDebug.toString());

	  try {
	  	// Returns true when at least one row matched the filter and was updated.
	  	if (stmt.executeUpdate() > 0)
      	{
            return true;
      	}
		return false;
      }
      catch (SQLException e)
      {
        // A unique-key violation is reported as ItemAlreadyExistsException; any other SQL error is
        // logged and wrapped.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
      	{
      	  throw new ItemAlreadyExistsException();
      	}
      	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      	throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }
  /**
   *  Remove
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE_REQ ");
    sql.append("where RL_UNPUB_SCHEDULE_REQ_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
		
    try
    {
	  // FF_VALUE rows are deleted first because they are found through this row's FF_VALUE_CD,
	  // which cannot be read once the row is gone.
	  try
	  {
		  // remove flex fields
		  removeFlexFieldValues(pkValue, con);
	  }
	  catch (SQLException e) 
	  {
		// A failure here is wrapped directly and is not checked for child rows.
		Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
		throw new SupplyWebSystemError(1000, e);
	  }

      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1, pkValue);
      strDebug.append("; 1="); strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());
	  // Returns true only when exactly one row was deleted, and false when no row had the key.
	  if (stmt.executeUpdate() == 1)
      {
        return true;
      }
      return false;
    }
    catch (SQLException e)
    {
      // By this point the FF_VALUE rows are already deleted on con, so whether they come back
      // depends on the caller's transaction.
      if (utility.isChildRowException(e))
      {
        //We were unable to delete this item because a child record
        //references it.
        Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE_REQ: "+pkValue);
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }
  
  /**
   *  Remove
   */
  public boolean remove(RlUnpubScheduleReqBean value, Connection con) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE_REQ ");
    sql.append("where RL_UNPUB_SCHEDULE_REQ_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
		
    try
    {
	  // Works like the key-based remove, but takes the key from the bean; the rest of the bean is
	  // ignored.
	  try
	  {
		  // remove flex fields
		  removeFlexFieldValues(value.getPk(), con);
	  }
	  catch (SQLException e) 
	  {
		Debug.printStack("could not delete ffs!- in remove method with a bean", e);
		throw new SupplyWebSystemError(1000, e);
	  }

      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1, value.getPk());
      strDebug.append("; 1="); strDebug.append(value.getPk());

      Debug.println(Debug.SQL, strDebug.toString());
	  if (stmt.executeUpdate() == 1)
      {
        return true;
      }
      return false;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        //We were unable to delete this item because a child record
        //references it.
        Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE_REQ: "+value.getPk());
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }
  
  /**
   *  Remove using a  collection
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException
  {
    // Builds a comma-separated key list; for example, keys 4, 9 and 12 give "4,9,12".
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while (iterator.hasNext()) {
      // Each element must be a Long; any other type fails the cast.
      Long pk = (Long)iterator.next();
      if(pksWithCommas.length() > 0)
      	pksWithCommas = pksWithCommas + ","+pk.toString();
      else
      	pksWithCommas = pk.toString();
    }
		
    StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE_REQ ");
    // The keys are written into the SQL text, so a plain Statement is used instead of a prepared
    // one.
    sql.append("where RL_UNPUB_SCHEDULE_REQ_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
		
    try
    {
	  try
	  {
		  // remove flex fields
		  removeFlexFieldValues(value, con);
	  }
	  catch (SQLException e)
	  {
		Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
		throw new SupplyWebSystemError(1000, e);
	  }

      stmt = con.createStatement();

      // Returns true when at least one of the listed rows was deleted.
      if (stmt.executeUpdate(sql.toString()) > 0)
      {
        return true;
      }
      return false;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        //We were unable to delete these items because a child record
        //references them.
        Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE_REQ: "+pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      else
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }
  /**
   *  Remove using a filter bean
   */
  public boolean remove(RlUnpubScheduleReqFilterBean filter, Connection con) throws ChildRowExistsException
  {
    String pksWithCommas = "";
		
    StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE_REQ ");
    sql.append(" where ");
    
    // The same filter is turned into where text twice: once here for the delete, and again inside
    // the flex-field removal for its subquery.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;
    PreparedStatement stmt = null;

    try
    {
	  // The flex-field delete must run first, because its subquery reads FF_VALUE_CD from the rows
	  // this delete removes.
	  try
	  {
	      // remove flex fields
	      removeFlexFieldValues(filter, con);
	  }
	  catch (SQLException e)
	  {
		Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
		throw new SupplyWebSystemError(1000, e);
	  }
      try {
          stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
          throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Values are bound only after the statement has been prepared from the complete where text.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	      
      Debug.println(Debug.SQL, strDebug.toString());

      try {
      	  // Returns true when at least one row matched the filter and was deleted.
      	  if (stmt.executeUpdate() > 0)
	      {
	        return true;
	      }
	      return false;
      }
      catch (SQLException e) {
          if (utility.isChildRowException(e))
          {
            //We were unable to delete these items because a child record
            //references them.
            Debug.println(Debug.ERROR, "Constraint violation while removing RL_UNPUB_SCHEDULE_REQ: "+pksWithCommas);
            throw new ChildRowExistsException(123);
          }
          else {
        	  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        	  throw new SupplyWebSystemError(1000, e);
      	  }
      }
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }


  /**
   * Writes the bean's flex field values to the ff_value table: existing rows are updated,
   * or removed when the new value is empty, and missing rows are created for non-empty values.
   */
  protected void createFfValues(RlUnpubScheduleReqBean value, User user, Connection con)
                               throws SQLException
  {
    // A bean with no flex field collection leaves FF_VALUE untouched.
    if (value.getFlexFields() == null) return;

    Debug.println(Debug.INFO, "creating flex data");

    // The bean's existing code is reused, so values are written into the set this row already
    // points to.
    Long nextFfValueCd = value.getFfValueCd();

    try
    {
      Iterator iter = value.getFlexFields().iterator();
      while(iter.hasNext()) {
        FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
        ffValueFilterBean.setFfValueCode(nextFfValueCd);
        try {
          // The first row found for this definition and code is the one that is changed.
          FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
          existingFfValueBean.setValueTx(flexFieldValue.getValue());
          // A value counts as blank when it is null or only whitespace; for example, "  " trims to
          // length 0, so the existing row is removed.
          if(existingFfValueBean.getValueTx() != null && existingFfValueBean.getValueTx().trim().length() > 0) {
            FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
          } else {
            FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
          }
        } catch(ItemNotFoundException infe) {
          // Blank values with no existing row are skipped, so no empty FF_VALUE rows are created.
          if(flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) {
            FfValueBean ffValueBean = new FfValueBean();
            ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
            ffValueBean.setFfValueCode(nextFfValueCd);
            ffValueBean.setValueTx(flexFieldValue.getValue());
            FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
          }
        } catch (ChildRowExistsException e) {
            Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
            throw new SupplyWebSystemError(1006, e);
        }
      }
    }
    catch (ItemAlreadyExistsException ite)
    {
      // The catch sits outside the loop, so an ItemAlreadyExistsException ends the loop and the
      // remaining values are not written.
      Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
    }
  }

  public String getOrderBy()
  {
    return orderBy;
  }

  /**
   * Keys accumulate in call order until resetOrderBy. The first key starts the clause and later
   * keys are joined with a comma. Example: setOrderByPullSignalTx(LoadOrder.DESC) and then
   * setOrderByRequirementQty() give " order by upper(PULL_SIGNAL_TX) DESC, REQUIREMENT_QTY".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
  	// A comma is added only when a key already exists, which lets the first call open the clause.
  	if (orderBy.length() > 0) {
  		orderBy = orderBy + ", ";
  	} else {
  		orderBy = " order by ";
  	}
    // Only the exact type string "String" gets upper(), which makes text columns sort without
    // regard to case.
    boolean bString = strType.equals("String");
    if (bString) orderBy = orderBy + "upper(";
    orderBy = orderBy + orderByAppend;
    if (bString) orderBy = orderBy + ")";
    // Any direction other than LoadOrder.DESC adds no suffix and leaves the database's ascending
    // default.
    if (LoadOrder.DESC == direction) {
        orderBy = orderBy + " DESC";
    }
  }
  
  public void resetOrderBy()
  {
    orderBy = "";
  }

  /**
   * Each column has a no-argument form that sorts ascending and a form that takes a LoadOrder
   * direction; both append to any keys already set.
   */
  public void setOrderByRlUnpubScheduleReqId()
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_REQ_ID", "long", LoadOrder.ASC);
  }

  public void setOrderByRlUnpubScheduleReqId(int direction)
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_REQ_ID", "long", direction);
  }
  public void setOrderByRlUnpubSchedulePartId()
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRlUnpubSchedulePartId(int direction)
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID", "Long", direction);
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
  public void setOrderByRlRequirementTypeCd()
  {
    appendToOrderBy("RL_REQUIREMENT_TYPE_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByRlRequirementTypeCd(int direction)
  {
    appendToOrderBy("RL_REQUIREMENT_TYPE_CD", "String", direction);
  }
  public void setOrderByRlRequirementFrequencyCd()
  {
    appendToOrderBy("RL_REQUIREMENT_FREQUENCY_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByRlRequirementFrequencyCd(int direction)
  {
    appendToOrderBy("RL_REQUIREMENT_FREQUENCY_CD", "String", direction);
  }
  public void setOrderByRequirementQty()
  {
    appendToOrderBy("REQUIREMENT_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByRequirementQty(int direction)
  {
    appendToOrderBy("REQUIREMENT_QTY", "Double", direction);
  }
  public void setOrderByRequirementDt()
  {
    appendToOrderBy("REQUIREMENT_DT", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByRequirementDt(int direction)
  {
    appendToOrderBy("REQUIREMENT_DT", "EzDate", direction);
  }
  public void setOrderByRequirementEndTs()
  {
    appendToOrderBy("REQUIREMENT_END_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByRequirementEndTs(int direction)
  {
    appendToOrderBy("REQUIREMENT_END_TS", "EzDate", direction);
  }
  public void setOrderByPullSignalTx()
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPullSignalTx(int direction)
  {
    appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
  }
  public void setOrderByRequirementTimeTx()
  {
    appendToOrderBy("REQUIREMENT_TIME_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByRequirementTimeTx(int direction)
  {
    appendToOrderBy("REQUIREMENT_TIME_TX", "String", direction);
  }
  /**
   * Sorts by the code number itself, not by any flex field value.
   */
  public void setOrderByFfValueCd()
  {
    appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
  }

  public void setOrderByFfValueCd(int direction)
  {
    appendToOrderBy("FF_VALUE_CD", "Long", direction);
  }

  public int getLoadStartIndex()
  {
  	return loadStartIndex;
  	
  }
  
  /**
   * Takes a one-based row position; it applies only to the next load, which resets it to 1.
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
   * Zero, the default, means that all rows from the start position are returned.
   */
  public void setLoadCount(int count)
  {
  	loadCount = count;
  }
  
  /**
   * Holds the full row count of the last non-empty load, which callers can use to work out the
   * number of pages.
   */
  public int getLoadQueryCount()
  {
  	return loadQueryCount;
  }


  /**
   * Restores the defaults: start at row 1, no row limit, no count.
   */
  public void resetLoadVariables()
  {
  	loadStartIndex = 1;
  	loadCount = 0;
  	loadQueryCount = 0;
  }


  /**
   *  Creates the where clause from the filter bean without adding the values to a prepared statement.
   *  Prepared statement values are bound using bindWhereVariables.
   *
   *  @param filter Bean with search parameters.
   *  @param sql The StringBuffer that holds the select, from and where clause strings.
   *  @return A place holder that is always null.
   */
  protected long[] buildWhereClauseWithoutBindVariables(RlUnpubScheduleReqFilterBean filter, StringBuffer sql)
  {
    // Each field is applied twice, once for its single value and once for its list of values, and
    // both use the field's operator. Text columns are compared through upper().
    sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_REQ_ID", filter.getRlUnpubScheduleReqId() , sql, filter.getOpRlUnpubScheduleReqId()));
    sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_REQ_ID", filter.getRlUnpubScheduleReqIdParams() , sql, filter.getOpRlUnpubScheduleReqId()));
    sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_PART_ID", filter.getRlUnpubSchedulePartId() , sql, filter.getOpRlUnpubSchedulePartId()));
    sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_PART_ID", filter.getRlUnpubSchedulePartIdParams() , sql, filter.getOpRlUnpubSchedulePartId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId() , sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams() , sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs() , sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams() , sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId() , sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams() , sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs() , sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams() , sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("upper(RL_REQUIREMENT_TYPE_CD)", filter.getRlRequirementTypeCd() , sql, filter.getOpRlRequirementTypeCd()));
    sql.append(utility.prepWhere("upper(RL_REQUIREMENT_TYPE_CD)", filter.getRlRequirementTypeCdParams() , sql, filter.getOpRlRequirementTypeCd()));
    sql.append(utility.prepWhere("upper(RL_REQUIREMENT_FREQUENCY_CD)", filter.getRlRequirementFrequencyCd() , sql, filter.getOpRlRequirementFrequencyCd()));
    sql.append(utility.prepWhere("upper(RL_REQUIREMENT_FREQUENCY_CD)", filter.getRlRequirementFrequencyCdParams() , sql, filter.getOpRlRequirementFrequencyCd()));
    sql.append(utility.prepWhere("REQUIREMENT_QTY", filter.getRequirementQty() , sql, filter.getOpRequirementQty()));
    sql.append(utility.prepWhere("REQUIREMENT_QTY", filter.getRequirementQtyParams() , sql, filter.getOpRequirementQty()));
    sql.append(utility.prepWhere("REQUIREMENT_DT", filter.getRequirementDt() , sql, filter.getOpRequirementDt()));
    sql.append(utility.prepWhere("REQUIREMENT_DT", filter.getRequirementDtParams() , sql, filter.getOpRequirementDt()));
    sql.append(utility.prepWhere("REQUIREMENT_END_TS", filter.getRequirementEndTs() , sql, filter.getOpRequirementEndTs()));
    sql.append(utility.prepWhere("REQUIREMENT_END_TS", filter.getRequirementEndTsParams() , sql, filter.getOpRequirementEndTs()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx() , sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams() , sql, filter.getOpPullSignalTx()));
    sql.append(utility.prepWhere("upper(REQUIREMENT_TIME_TX)", filter.getRequirementTimeTx() , sql, filter.getOpRequirementTimeTx()));
    sql.append(utility.prepWhere("upper(REQUIREMENT_TIME_TX)", filter.getRequirementTimeTxParams() , sql, filter.getOpRequirementTimeTx()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd() , sql, filter.getOpFfValueCd()));
    sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams() , sql, filter.getOpFfValueCd()));
    // Callers still receive the null result and pass it on to bindWhereVariables.
    return null;
  }


  /**
   *  Adds the values in the Collections to the prepared statement. This must be done after
   *  any calls to buildWhereClauseWithoutBindVariables.
   *
   *  @param filter The search parameters.
   *  @param stmt The prepared statement to bind the values to.
   *  @param sql The StringBuffer that holds the select, from and where clause strings.
   *  @param securityArgs Place holder, passed through to the utility.
   *  @return A String representation of the search values, used for logging.
   */
  protected String bindWhereVariables(RlUnpubScheduleReqFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    // Starts at the first JDBC parameter; each call returns a count that moves the index on, so if
    // the first call returns 1 and the second returns 0, the third call binds from index 2.
    int iParam = 1;
    iParam += utility.prepAndString(filter.getRlUnpubScheduleReqId(), filter.getRlUnpubScheduleReqIdParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getRlUnpubSchedulePartId(), filter.getRlUnpubSchedulePartIdParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getRlRequirementTypeCd(), filter.getRlRequirementTypeCdParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getRlRequirementFrequencyCd(), filter.getRlRequirementFrequencyCdParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getRequirementQty(), filter.getRequirementQtyParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getRequirementDt(), filter.getRequirementDtParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getRequirementEndTs(), filter.getRequirementEndTsParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getRequirementTimeTx(), filter.getRequirementTimeTxParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "RlUnpubScheduleReq");
    return retString.toString();
  }



  public String getLockStrategy() {
    return " ";
  }



  /**
   * Adds the insert for the bean to the batch. When flex field values are given, a new
   * ff value code is assigned to the bean and the ff_value rows are created right away.
   */
  public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
  {
    RlUnpubScheduleReqBean value = (RlUnpubScheduleReqBean) bean;

    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // A code is taken from the pool on every call, before the null check, and is used only when
    // flex values are given.
    long nextFfValueCd = getNextFfValueCode(user, con);

    if(flexFieldValues != null) {
      // The code must be on the bean before the insert text is built, so that the queued insert
      // carries it.
      value.setFfValueCd(new Long(nextFfValueCd));
    }

    String sql = buildInsertSql(value, user);
    // Only the insert waits in the batch; the FF_VALUE rows below are created on con immediately.
    _alBatchSqlStrings.add(sql);

    if(flexFieldValues != null) {
      try
      {
        Iterator iter = flexFieldValues.iterator();
        while(iter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
          FfValueBean ffValueBean = new FfValueBean();
          ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueBean.setFfValueCode(new Long(nextFfValueCd));
          ffValueBean.setValueTx(flexFieldValue.getValue());
          // Every given value is created, including blank ones, because this path does no blank
          // check.
          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
        }
      }
      catch (ItemAlreadyExistsException ite)
      {
        // As in createFfValues, this catch is outside the loop, so the first duplicate stops the
        // remaining inserts.
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }




  /**
   * Adds the update for the bean to the batch. When flex field values are given, a new
   * ff value code is assigned to the bean and the bean's flex field rows are stored, or
   * created when they don't exist yet.
   */
  public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
  {
    RlUnpubScheduleReqBean value = (RlUnpubScheduleReqBean) bean;

    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    // As with the create path, a fresh code is drawn on every call and replaces the bean's code
    // only when flex values are given.
    long nextFfValueCd = getNextFfValueCode(user, con);

    if(flexFieldValues != null) {
      value.setFfValueCd(new Long(nextFfValueCd));
    }
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);

    if(flexFieldValues != null) {
      try
      {
        // The flexFieldValues argument only decides whether this block runs; the values written
        // come from the bean's own flex fields.
        Iterator iter = value.getFlexFields().iterator();
        while(iter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
          FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
          ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));
          try {
            // Rows are looked up under the newly drawn code, not under the code the bean had
            // before.
            FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
            existingFfValueBean.setValueTx(flexFieldValue.getValue());
            // Unlike createFfValues, a blank value is stored as it is rather than removing the
            // row.
            FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
          }
          catch(ItemNotFoundException infe) {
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
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }




  /**
   * Builds the flex field values for an ff value code: one entry per active flex field
   * definition of the same buyer, element and facility, ordered by display order, with an
   * empty value where no ff_value row exists.
   *
   * @param ffValueCd The ff value code of the bean.
   * @param con jdbc connection.
   * @return The flex field values, or null when the code has no ff_value rows.
   * @throws ItemNotFoundException
   */
  public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException
  {

    Collection flexFieldValueColl = new ArrayList();
    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
    ffValueFilterBean.setFfValueCode(ffValueCd);
    FfValueBean ffValueBean;

    try {
      // Any one FF_VALUE row for the code is enough to find the definition, and through it the
      // buyer, element and facility scope.
      ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.INFO, "Bean with ff_value_cd "+ffValueCd+" has no corresponding ff_value rows, treating it as having"+" no flex fields.");
      return null;
    }
    FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
    // Loading the definition can throw ItemNotFoundException, which is passed on to the caller.
    FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);
    FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
    ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
    ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
    ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
    // A definition with no facility filters with IS_NULL, so only definitions without a facility
    // match and facility-specific ones are left out.
    if(ffDefinitionBean.getEzFacilityId() != null) {
      ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
    } else {
      ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
    }
    // The display-order sort is set on the definition DAO and then cleared after the load, so
    // later calls on that DAO object do not inherit it.
    ffDefinitionDao.setOrderByDisplayOrderNo();
    Collection ffDefColl = new ArrayList();
    try {
      // When no active definitions match, the list stays empty and an empty collection, not null,
      // is returned.
      ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
    } catch (ItemNotFoundException itne) {
      Debug.println(Debug.INFO, "Ignore this");
    }
    ffDefinitionDao.resetOrderBy();
    Iterator iter = ffDefColl.iterator();
    while(iter.hasNext()) {
      FfDefinitionBean definitionBean = (FfDefinitionBean)iter.next();
      FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(definitionBean);
      ffValueFilterBean = new FfValueFilterBean();
      ffValueFilterBean.setFfDefinitionId(new Long(definitionBean.getFfDefinitionId()));
      ffValueFilterBean.setFfValueCode(ffValueCd);
      try {
        FfValueBean fieldValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, definitionBean.getFfDefinitionId(), fieldValueBean.getValueTx());
        flexFieldValueColl.add(flexFieldValue);
      } catch(ItemNotFoundException itne) {
        // For example, with definitions in display order 1, 2 and 3 and FF_VALUE rows only for 1
        // and 3, the result has three entries and the second holds "".
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, definitionBean.getFfDefinitionId(), "");
        flexFieldValueColl.add(flexFieldValue);
      }
    }
    return flexFieldValueColl;
  }

  public long getFfValueCd( long pkValue, Connection con )
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append("where RL_UNPUB_SCHEDULE_REQ_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try
    {
      stmt = con.prepareStatement(sql.toString());

      stmt.setLong(1, pkValue);
      strDebug.append("; 1="); strDebug.append(pkValue);

      Debug.println(Debug.SQL, strDebug.toString());
      rSet = stmt.executeQuery();
      if (rSet.next())
      {
        // Reads only the fourteenth selected column, which is FF_VALUE_CD in the column order used
        // by load.
        int i=14;
        Long columnFfValueCd = utility.getLong(i++,rSet);
        return columnFfValueCd;
      }
      else
      {
        //no records found
        throw new ItemNotFoundException(121);
      }
    }
    catch (SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }

  }

  /**
   * Returns the next unique code for a set of ff_value rows.
   */
  public long getNextFfValueCode(User user, Connection con)
  {
    // Each call takes a new code, so two calls never share a set of FF_VALUE rows through this
    // method.
    return new FlexFieldUniqueCdPool().getNextCd(user, con);
  }


  /**
   * Removes the ff_value rows belonging to the row with the given primary key.
   * Called by the remove methods before the row itself is deleted.
   *
   * @param pkValue Primary key of the row.
   * @param conn jdbc connection.
   * @throws SQLException
   */
  public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException
  {
    Statement stmt = null;

    try
    {
      stmt = conn.createStatement();
      // The subquery reads the code from the row itself; if the row does not exist or its
      // FF_VALUE_CD is null, the IN list matches nothing and no rows are deleted.
      String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_UNPUB_SCHEDULE_REQ where RL_UNPUB_SCHEDULE_REQ_ID="+pkValue+")";

      Debug.println(Debug.SQL, QUERY);
      final int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
      Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }



  /**
 * Removes the ff_value rows belonging to the rows matched by the filter bean.
 * Called by the remove method with a filter bean before the rows themselves are deleted.
 *
 * @param ofilter A RlUnpubScheduleReqFilterBean.
 * @param conn jdbc connection.
 * @throws SQLException
 */
  public void removeFlexFieldValues(Object ofilter, Connection conn) throws SQLException
  {
    RlUnpubScheduleReqFilterBean filter = (RlUnpubScheduleReqFilterBean)ofilter;
    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_UNPUB_SCHEDULE_REQ where ");
    // The where text is appended inside the subquery, and the closing parenthesis is added right
    // after it.
    final long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    sql.append(")");
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Values are bound only after the statement has been prepared from the finished text.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      int ROWS_AFFECTED = stmt.executeUpdate();
      Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }




  /**
 * Removes the ff_value rows belonging to the rows with the given primary keys.
 * Called by the remove method with a collection before the rows themselves are deleted.
 *
 * @param pkValue Collection of Long primary keys; when null nothing is removed.
 * @param conn jdbc connection.
 * @throws SQLException
 */
  public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException
  {
    if (pkValue==null)
    {
      Debug.println(Debug.WARNING, "pkValue collection is null");
      return;
    }

    Statement stmt = null;

    try
    {
      stmt = conn.createStatement();

      boolean first = true;
      // The keys are written as literals; for example, keys 4 and 9 produce "... REQ_ID in
      // (4,9))".
      StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_UNPUB_SCHEDULE_REQ where RL_UNPUB_SCHEDULE_REQ_ID in (");
      Iterator i = pkValue.iterator();
      while (i.hasNext())
      {
        Long pk = (Long)i.next();

        if (first)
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

      // The first parenthesis closes the key list and the second closes the subquery.
      sql.append(')');
      sql.append(')');

      Debug.println(Debug.SQL, sql.toString());

      final int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
      Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
    }
    finally
    {
      if (stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }
}
