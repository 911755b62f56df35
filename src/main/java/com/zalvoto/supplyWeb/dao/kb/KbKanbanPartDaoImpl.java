/*
 * Maps rows of the KB_KANBAN_PART table to and from KbKanbanPartBean objects. It reads a row by
 * key, the whole table or the rows matching a filter, counts filter matches, updates or deletes by
 * filter, deletes by key or key list, and queues insert and update SQL text to run as one batch.
 * Subclasses supply the select and count prefixes, the insert and update SQL text, create, store
 * by key, batch execution and the unique-violation error code. Filter methods always build the
 * where text first, then prepare, then bind values in the same field order, then execute. Sort
 * keys, paging fields and the batch queue are kept on the instance between calls, and setUtility
 * must run before any method that reads columns or closes statements.
 */
package com.zalvoto.supplyWeb.dao.kb;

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

public abstract class KbKanbanPartDaoImpl implements KbKanbanPartDao 
{

  /**
   * Table name constant; the SQL strings in this class spell the table name out literally rather
   * than reading this field.
   */
  protected static final String tableName = "KB_KANBAN_PART";
  /**
   * Used for every column read, statement close and where-clause step; it stays null until
   * setUtility runs, so earlier calls fail with a NullPointerException once they reach it.
   */
  protected DaoUtility utility;
  /**
   * Either empty or text beginning with " order by ", built by appendToOrderBy; load(con) and
   * filterLoad append it as is, while filterLoadCount and the update and delete methods ignore it.
   */
  protected String orderBy = "";
  /**
   * One-based row position at which loadCollection starts reading; loadCollection advances it
   * while reading and sets it back to 1 when done, so a caller wanting a later page must set it
   * before every load.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum rows per load; zero or any negative value means no limit, because loadCollection only
   * counts rows when this is above zero.
   */
  protected int loadCount = 0;
  /**
   * Total rows of the last non-empty result read by loadCollection; it is left unchanged when a
   * load finds no rows.
   */
  protected int loadQueryCount = 0;

  /**
  * Set the DaoUtility object.
  */
  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  /**
  * Access by primary key.
  * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException if no rows are found
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if unexpected sql exception
  */
  public KbKanbanPartBean load(long pkValue, Connection con) throws ItemNotFoundException 
  {
	    // The where text is appended with no leading space, so the prefix from selectFrom must end
	    // with whitespace for the statement to parse.
	    StringBuffer sql = selectFrom();
	    sql.append("where KB_KANBAN_PART_ID=?");
	    // Holds the SQL plus the bound value for log lines only; it is never sent to the database.
	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    PreparedStatement stmt = null;
	    ResultSet rSet = null;

	    try 
		{
	      stmt = con.prepareStatement(sql.toString());
	      stmt.setLong(1, pkValue);
	      strDebug.append("; 1=");
	      strDebug.append(pkValue);
	      Debug.println(Debug.SQL, strDebug.toString());
	      rSet = stmt.executeQuery();

		// Only the first row is read; any further rows with the same key would be ignored.
		if(rSet.next()) 
      {
		  // Columns are read by position starting at 1, so this order must match the select list
		  // from selectFrom: 20 columns from KB_KANBAN_PART_ID through ENG_LEVEL_TX. The key is
		  // read into a primitive long, the rest into object types.
		  int i = 1;
        	long KbKanbanPartId = utility.getlong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long PullLoopSizeAm = utility.getLong(i++, rSet);
			Double StandardPackAm = utility.getDouble(i++, rSet);
			Long MinimumSignalAm = utility.getLong(i++, rSet);
			Boolean ActiveYn = utility.getBoolean(i++, rSet);
			Long LeadTimeDaysNo = utility.getLong(i++, rSet);
			Long LeadTimeHoursNo = utility.getLong(i++, rSet);
			Long LeadTimeMinutesNo = utility.getLong(i++, rSet);
			String PlannerTx = utility.getString(i++, rSet); 
			Long DaysOfWeekCdNo = utility.getLong(i++, rSet);
			String PoNoTx = utility.getString(i++, rSet); 
			String ModelYearTx = utility.getString(i++, rSet); 
			String EngLevelTx = utility.getString(i++, rSet); 

        KbKanbanPartBean bean = new KbKanbanPartBean(KbKanbanPartId,EzShipToId,EzBuyerSupplierId,PtBuyerPartMstrId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,PullLoopSizeAm,StandardPackAm,MinimumSignalAm,ActiveYn,LeadTimeDaysNo,LeadTimeHoursNo,LeadTimeMinutesNo,PlannerTx,DaysOfWeekCdNo,PoNoTx,ModelYearTx,EngLevelTx);

				return bean;
     }

      // Reached only when the query returned no row at all.
      throw new ItemNotFoundException(121);
    } 
		catch(SQLException e) 
		{
      // Any SQL failure, from prepare or execute, is logged with the statement text and rethrown
      // as SupplyWebSystemError, which is not declared and so is unchecked; ItemNotFoundException
      // is kept for the no-row case.
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } 
		finally 
		{
      // Runs on every path, whether a bean, not-found or an error; the result set is not closed
      // separately here.
      if(stmt != null) 
			{ 
				utility.closeStatement(stmt); 
			}
    }
  }

  /**
  * Loads all rows in table into collection.
  * Results are ordered by orderBy String property.
  * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException if no rows are found
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if sql exception
  */
  public Collection load(Connection con) throws ItemNotFoundException
  {
	    // No where clause is added, so the whole table is read, subject to the paging fields;
	    // orderBy carries its own leading space.
	    StringBuffer sql = selectFrom();
	    if(orderBy.length() > 0) 
			{
				sql.append(orderBy); 
			}

	    Debug.println(Debug.SQL, sql.toString());  

	    Statement stmt = null;
    	ResultSet rSet = null;

	    try 
		{
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and last(), which a forward-only JDBC result set does not allow.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    		rSet = stmt.executeQuery(sql.toString());

			// An empty page raises ItemNotFoundException inside loadCollection, and it passes to
			// the caller unchanged.
			Collection list = loadCollection(rSet,con);

    		return list;
 		} 
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} 
 	 	finally 
		{
      		if(stmt != null) { utility.closeStatement(stmt); }
    	}
  }

  /**
  * Filter access by the Filter object.
  * Results are ordered by orderBy String property.
  * @return Collection of KbKanbanPartBean objects
  * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException if no rows are found
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if unexpected sql exception
  */
  public Collection filterLoad(KbKanbanPartFilterBean filter, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    // In this class the returned array is always null, so bindWhereVariables receives null as
    // securityArgs.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // Sort keys go after the filter conditions, as SQL requires.
    if(orderBy.length() > 0) { sql.append(orderBy); }
    PreparedStatement stmt = null;
    try
    {
    // Prepare failures are caught apart from execute failures so that the later log line can
    // include the bound values, which only exist after binding.
    try 
		{
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    } 
		catch(SQLException e) 
		{
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }

    StringBuffer strDebug = new StringBuffer(sql.toString());
    // Sets the statement's placeholders from the filter and returns a text form of the bound
    // values, used here only for the log.
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());

    try 
		{
      ResultSet rSet = stmt.executeQuery();
      // Applies the same loadStartIndex and loadCount paging as load(con).
      Collection list = loadCollection(rSet, con);

      return list;
    } 
		catch(SQLException e) 
		{
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } 
    }
		finally 
		{
      if(stmt != null) 
			{ 
				utility.closeStatement(stmt); 
			}
    }
  }

  /**
  * Filter access by the Filter object.
  * @return long row count of the rows that match the filter
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if unexpected sql exception
  */
  public long filterLoadCount(KbKanbanPartFilterBean filter, Connection con) throws ItemNotFoundException 
  {
    // Uses the count prefix in place of selectFrom and applies neither orderBy nor the paging
    // fields.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
    try 
		{
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    } 
		catch(SQLException e) 
		{
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }

    StringBuffer strDebug = new StringBuffer(sql.toString());
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());

    try 
		{

      ResultSet rSet = null;
      long count = 0;
      rSet = stmt.executeQuery(); 
      // Keeps the first column of the last row read; a count query yields one row, so that is the
      // count, and with no rows the result stays 0. No ItemNotFoundException is thrown on this
      // path.
      while(rSet.next()) 
      {
        count = rSet.getLong(1);
      }

      return count;
    } 
		catch(SQLException e) 
		{
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } 
    }
		finally 
		{
      if(stmt != null) 
			{ 
				utility.closeStatement(stmt); 
			}
    }
  }

  /**
   * Callers append a where clause and ordering to the returned buffer; the selectFrom list must
   * give the 20 columns in the order load and loadCollection read them.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, so the loaded event for each bean gets no connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
  {
	  return loadCollection(rSet, null);
  }

  /**
   * Reads at most loadCount rows starting at row loadStartIndex. Example: 35 matching rows,
   * loadStartIndex 21 and loadCount 10 load rows 21 to 30, set loadQueryCount to 35 and reset
   * loadStartIndex to 1; with loadStartIndex 41 nothing is read and ItemNotFoundException is
   * thrown.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // absolute() returns false once the position is past the last row, which ends the loop; the
    // post-increment changes the field itself, not a local copy.
    while(rSet.absolute(loadStartIndex++)) 
    {
	  int i = 1;
	  long KbKanbanPartId = utility.getlong(i++, rSet);
	  Long EzShipToId = utility.getLong(i++, rSet);
	  Long EzBuyerSupplierId = utility.getLong(i++, rSet);
	  Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
	  Long CreateUserId = utility.getLong(i++, rSet);
	  EzDate CreateTs = utility.getEzDate(i++, rSet);
	  Long UpdateUserId = utility.getLong(i++, rSet);
	  EzDate UpdateTs = utility.getEzDate(i++, rSet);
	  Long PullLoopSizeAm = utility.getLong(i++, rSet);
	  Double StandardPackAm = utility.getDouble(i++, rSet);
	  Long MinimumSignalAm = utility.getLong(i++, rSet);
	  Boolean ActiveYn = utility.getBoolean(i++, rSet);
	  Long LeadTimeDaysNo = utility.getLong(i++, rSet);
	  Long LeadTimeHoursNo = utility.getLong(i++, rSet);
	  Long LeadTimeMinutesNo = utility.getLong(i++, rSet);
	  String PlannerTx = utility.getString(i++, rSet); 
	  Long DaysOfWeekCdNo = utility.getLong(i++, rSet);
	  String PoNoTx = utility.getString(i++, rSet); 
	  String ModelYearTx = utility.getString(i++, rSet); 
	  String EngLevelTx = utility.getString(i++, rSet); 

      KbKanbanPartBean bean = new KbKanbanPartBean(KbKanbanPartId,EzShipToId,EzBuyerSupplierId,PtBuyerPartMstrId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,PullLoopSizeAm,StandardPackAm,MinimumSignalAm,ActiveYn,LeadTimeDaysNo,LeadTimeHoursNo,LeadTimeMinutesNo,PlannerTx,DaysOfWeekCdNo,PoNoTx,ModelYearTx,EngLevelTx);

		// Each bean is announced to the event registrar before it is added to the list, with
		// whatever connection this method received.
		DaoEventRegistrar.fireLoadedEvent(bean,null, con);
      list.add(bean);
  
      // Load subset of rows per iteration if loadCount has been set.
      if(loadCount > 0) 
      {
        rowsLoaded++;
        if(rowsLoaded == loadCount) 
        {
          break; 
        }
      }
    }

    // Reaching this point with a limit set means either the limit was hit or the rows ran out
    // first.
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty page counts as not found, even when rows exist before loadStartIndex.
    // loadStartIndex is then reset to 1 before the throw, and the loadQueryCount update below is
    // skipped.
    if(list.size() == 0) 
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // determine size of ResultSet.
    rSet.last();
    // last() moves to the final row and getRow() gives its position, which is the total row count
    // whatever page was read; for 35 rows it yields 35.
    loadQueryCount = rSet.getRow();
    // Restored so the next load starts at row 1 unless the caller sets a new start.
    loadStartIndex = 1;
 
    return list;
  }

  /**
   * Queued SQL text in call order; getBatchStrings hands out this list itself, so a caller
   * changing it changes what executeBatch will run.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();
  public Collection getBatchStrings()
  {
    return _alBatchSqlStrings;
  }

  /**
  * Add Create SQL statement to batch for later execution.
  */
  public void addCreateToBatch(KbKanbanPartBean value, User user) 
  {
    // The add methods only build and queue text through the subclass builders; nothing reaches the
    // database until executeBatch(con).
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
  * Add Create SQL statement to batch for later execution.
  */
  public void addCreateToBatchChildOf(KbKanbanPartBean value, User user) 
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
  * Add Update SQL statement to batch for later execution.
  */
  public void addUpdateToBatch(KbKanbanPartBean value, User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /* Runs the statement holding the queued batch; implemented by the derived DAO. */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
  * Executes any SQL batch statements and clears the batch areas for reuse.
  */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException
  {
    // Adds every queued string to one Statement and lets the subclass run it; the queue is cleared
    // only after that returns normally.
    Debug.println(Debug.SQL, "SQL batch being executed...");
  	Statement stmt = null;
    try
    {
    	stmt = con.createStatement();
    	Iterator it = _alBatchSqlStrings.iterator();
    	while(it.hasNext())
    	{
      	// The list is untyped, so each element is turned into text with toString before it is
      	// added.
      	stmt.addBatch(it.next().toString());
    	}

    	// Subclass hook that runs the batch; it may raise ItemAlreadyExistsException, which passes
    	// to the caller.
    	executeBatch(con, stmt);
  	}
		catch(SQLException e)
    {
    	Debug.println(Debug.ERROR, "SQLException while running batch on KB_KANBAN_PART: " + e.getMessage());
    	throw new SupplyWebSystemError(1000, e);
		} 
		finally 
		{
      	if(stmt != null) { utility.closeStatement(stmt); }
    }
    // Skipped whenever an exception escapes above, so a failed batch leaves its strings queued
    // until resetBatch or a later successful run.
    _alBatchSqlStrings.clear();
  }

	/**
  * Resets SQL statement batch.
  * Use this method if an exception is caught to discard any queued batch statements.
  */
  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /**
  * Builds the insert SQL for the bean.
  */
  protected abstract String buildInsertSql( KbKanbanPartBean value, User user );
  protected abstract String buildInsertChildOfSql(KbKanbanPartBean value, User user);
  protected abstract String buildUpdateSql(KbKanbanPartBean value, User user);  

  /**
  * Create.
  */ 
  public abstract long create(KbKanbanPartBean value, User user, Connection con)
    throws ItemAlreadyExistsException;

  /**
  * Access by primary key. Update by the DB key using the bean.
  */
  public abstract boolean store( KbKanbanPartBean value, User user, Connection con )
    throws StaleDataError, ItemAlreadyExistsException;
  /**
   * Vendor error code that the filter store compares against SQLException.getErrorCode() to spot a
   * unique-key violation.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
  * Filter update - stores the bean's properties in the rows matching the filter.
  * @return true if at least one row was updated, false otherwise.
  * @throws com.zalvoto.supplyWeb.datastore.StaleDataError never thrown in a filter update
  * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if the update violates a unique constraint
  */
  public boolean store(KbKanbanPartBean value, KbKanbanPartFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
  {
    // Stamps the caller's own bean with the user's contact key and the current date before the SQL
    // is built, so the bean is changed even if the update later fails or matches no rows.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // Every column except KB_KANBAN_PART_ID is passed to prepUpdate, so this update never changes
    // the key column.
    StringBuffer sql = new StringBuffer("update KB_KANBAN_PART set ");
    utility.prepUpdate(value.getEzShipToId(),sql,"EZ_SHIP_TO_ID");
	utility.prepUpdate(value.getEzBuyerSupplierId(),sql,"EZ_BUYER_SUPPLIER_ID");
	utility.prepUpdate(value.getPtBuyerPartMstrId(),sql,"PT_BUYER_PART_MSTR_ID");
	utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
	utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
	utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
	utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
	utility.prepUpdate(value.getPullLoopSizeAm(),sql,"PULL_LOOP_SIZE_AM");
	utility.prepUpdate(value.getStandardPackAm(),sql,"STANDARD_PACK_AM");
	utility.prepUpdate(value.getMinimumSignalAm(),sql,"MINIMUM_SIGNAL_AM");
	utility.prepUpdate(value.getActiveYn(),sql,"ACTIVE_YN");
	utility.prepUpdate(value.getLeadTimeDaysNo(),sql,"LEAD_TIME_DAYS_NO");
	utility.prepUpdate(value.getLeadTimeHoursNo(),sql,"LEAD_TIME_HOURS_NO");
	utility.prepUpdate(value.getLeadTimeMinutesNo(),sql,"LEAD_TIME_MINUTES_NO");
	utility.prepUpdate(value.getPlannerTx(),sql,"PLANNER_TX");
	utility.prepUpdate(value.getDaysOfWeekCdNo(),sql,"DAYS_OF_WEEK_CD_NO");
	utility.prepUpdate(value.getPoNoTx(),sql,"PO_NO_TX");
	utility.prepUpdate(value.getModelYearTx(),sql,"MODEL_YEAR_TX");
	utility.prepUpdate(value.getEngLevelTx(),sql,"ENG_LEVEL_TX");

    sql.append(" where ");
    // The filter conditions follow the set list; the returned array is null, as in every filter
    // method here.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;

    try
    {
    try
    {
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    }
    catch(SQLException e)
    {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }

    StringBuffer strDebug = new StringBuffer(sql.toString());
    // Binds the filter values and returns their text form for the log line.
    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
    Debug.println(Debug.SQL, strDebug.toString());

    try
    {
      // True when at least one matching row was changed; zero matching rows gives false, not an
      // exception.
      if(stmt.executeUpdate() > 0)
      {
        return true;
      }

      return false;
    }
    catch(SQLException e)
    {

      // A unique-key violation becomes ItemAlreadyExistsException without a log line; any other
      // code is logged and wrapped in SupplyWebSystemError.
      if(getUniqueConstraintViolationCode() == e.getErrorCode())
      {
        throw new ItemAlreadyExistsException();
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    }
    finally
    {
      if(stmt != null)
      {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
  * Access by primary key. Delete by the DB key.
  * @return true if row was deleted, false otherwise.
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if a child row exists
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if unexpected sql exception
  */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
  {
    // Deletes one row by key with a bound parameter.
    StringBuffer sql = new StringBuffer("delete from KB_KANBAN_PART ");
    sql.append("where KB_KANBAN_PART_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;

    try 
		{
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1, pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());

      // Only an update count of exactly one counts as success; zero rows, such as for a key not
      // present, returns false.
      if(stmt.executeUpdate() == 1) 
			{ 
  			return true; 
			}

      return false;
    } 
		catch(SQLException e) 
		{
      // The utility decides whether the failure is a child-row constraint; such a failure becomes
      // the checked ChildRowExistsException so callers can react, and any other failure is
      // wrapped.
      if(utility.isChildRowException(e)) 
			{
        Debug.println(Debug.ERROR, "Constraint violation while removing KB_KANBAN_PART: " + pkValue);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } 
		finally 
		{
      if(stmt != null) 
			{ 
				utility.closeStatement(stmt); 
			}
    }
  }

  /**
  * Access by primary key. Delete by the DB key using the bean.
  * @return true if row was deleted, false otherwise.
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if a child row exists
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if unexpected sql exception
  */
  public boolean remove(KbKanbanPartBean value, Connection con) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from KB_KANBAN_PART ");
    sql.append("where KB_KANBAN_PART_ID=?");

    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;

    try 
		{
      stmt = con.prepareStatement(sql.toString());
      // Only the bean's key is used; its other fields play no part in the delete.
      stmt.setLong(1, value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());

      if(stmt.executeUpdate() == 1) 
			{ 
  			return true; 
			}

      return false;
    } 
		catch(SQLException e) 
		{
      if(utility.isChildRowException(e)) 
			{
        Debug.println(Debug.ERROR, "Constraint violation while removing KB_KANBAN_PART: " + value.getPk());
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } 
		finally 
		{
      if(stmt != null) { utility.closeStatement(stmt); }
    }
  }

  /**
  * Access by primary key - delete multiple rows using a Collection of pk Longs.
  * @return true if at least one row was deleted, false otherwise.
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if a child row exists
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if unexpected sql exception
  */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException
  {
    // Returns before any SQL is built, so no statement with an empty IN list is sent.
    if(value.isEmpty())
    {
      return false;
    }
    // Joins the keys with commas, for example 5, 9 and 12 give "5,9,12". Each element must be a
    // Long: another type raises ClassCastException and a null element raises NullPointerException.
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while(iterator.hasNext())
    {
      Long pk = (Long)iterator.next();
      if(pksWithCommas.length() > 0)
      {
      pksWithCommas = pksWithCommas + "," + pk.toString();
      }
      else
      {
      pksWithCommas = pk.toString();
      }
    }

    // The keys go into the SQL text directly, since Long.toString yields only digits and an
    // optional minus sign.
    StringBuffer sql = new StringBuffer("delete from KB_KANBAN_PART ");
    sql.append("where KB_KANBAN_PART_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
	Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;

    try 
		{
      // A plain Statement suffices because this SQL has no placeholders.
      stmt = con.createStatement();

      // The result is true when at least one row was deleted.
      if(stmt.executeUpdate(sql.toString()) > 0) 
			{ 
			  return true; 
			}

      return false;
    } 
		catch(SQLException e) 
		{
      if(utility.isChildRowException(e)) 
			{
        // The log line names every key in the list, since the code does not determine which key
        // had child rows.
        Debug.println(Debug.ERROR, "Constraint violation while removing KB_KANBAN_PART: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } 
		finally 
		{
      if(stmt != null) { utility.closeStatement(stmt); }
    }
  }

  /**
  * Filter deletion. Only non-null properties of the filter will be used 
  * for deletion.
  * @return true if at least one row was deleted, false otherwise.
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException if a child row exists
  * @throws com.zalvoto.supplyWeb.util.SupplyWebSystemError if unexpected sql exception
  */
  public boolean remove(KbKanbanPartFilterBean filter, Connection con) throws ChildRowExistsException
  {
    // Stays empty in this method and is only used in the constraint log line, so that line shows
    // no keys.
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer("delete from KB_KANBAN_PART ");
    sql.append(" where ");
    // The returned array is discarded here; securityArgs is declared null below, the same value
    // build returns.
    buildWhereClauseWithoutBindVariables(filter, sql);
	long[] securityArgs = null;

    PreparedStatement stmt = null;

    try
    {
    try 
		{
      stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    } 
		catch(SQLException e) 
		{
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }

  StringBuffer strDebug = new StringBuffer(sql.toString());
  // Binding order follows the where text just built; the returned text only feeds the log.
  strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
  Debug.println(Debug.SQL, strDebug.toString());

    try 
		{
      // Returns true when at least one row matched the filter and was deleted.
      if(stmt.executeUpdate() > 0) 
			{ 
			return true; 
			}

      return false;
    } 
		catch(SQLException e) 
		{
      // Child-row failures become ChildRowExistsException; anything else is logged with bound
      // values and wrapped.
      if(utility.isChildRowException(e)) 
			{
        Debug.println(Debug.ERROR, "Constraint violation while removing KB_KANBAN_PART: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      throw new SupplyWebSystemError(1000, e);
    } 
    }
		finally 
		{
      if(stmt != null) { utility.closeStatement(stmt); }
    }
  }

  /**
  * Order by accessor.
  */
  public String getOrderBy()
  {
    // Returns the clause text with its leading " order by ", or an empty string when no key has
    // been set.
    return orderBy;
  }

/**
 * Each call adds one more sort key after any keys already set. Calling resetOrderBy() is the only
 * way to start over. For example, setOrderByPlannerTx(LoadOrder.DESC) followed by setOrderByEzShipToId() gives
 * " order by upper(PLANNER_TX) DESC, EZ_SHIP_TO_ID".
 */
private void appendToOrderBy(String orderByAppend,String strType,int direction)
{
  if (orderBy.length() > 0) 
	{ 
		orderBy += ", "; 
	} 
	else
 	{ 
		orderBy = " order by "; 
	}

  // Only the exact type name "String" wraps the column in upper(), giving a case-insensitive sort;
  // "long", "Long", "EzDate", "Double" and "Boolean" columns sort on raw values.
  boolean bString = (strType.equals("String"));

  if (bString) { orderBy += "upper("; }
  
  orderBy += orderByAppend;

  if (bString) { orderBy += ")"; }

  // Only LoadOrder.DESC adds a direction; any other value, including LoadOrder.ASC, leaves the
  // database default ascending order.
  if ( LoadOrder.DESC == direction )
  {
    orderBy += " DESC";
  }
}

  /**
  * Order by reset.
  */
  public void resetOrderBy()
  {
    // Clears all sort keys; the next setter call starts a fresh " order by " clause.
    orderBy = "";
  }

  public void setOrderByKbKanbanPartId()
  {
    // Each setter adds one key through appendToOrderBy; the versions without a direction always
    // sort ascending.
    appendToOrderBy("KB_KANBAN_PART_ID","long",LoadOrder.ASC);
  }

  public void setOrderByKbKanbanPartId(int direction)
  {
    appendToOrderBy("KB_KANBAN_PART_ID","long",direction);
  }

  public void setOrderByEzShipToId()
  {
    appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction)
  {
    appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);
  }

  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction)
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
  }

  public void setOrderByPtBuyerPartMstrId()
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByPtBuyerPartMstrId(int direction)
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",direction);
  }

  public void setOrderByCreateUserId()
  {
    appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction)
  {
    appendToOrderBy("CREATE_USER_ID","Long",direction);
  }

  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction)
  {
    appendToOrderBy("CREATE_TS","EzDate",direction);
  }

  public void setOrderByUpdateUserId()
  {
    appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction)
  {
    appendToOrderBy("UPDATE_USER_ID","Long",direction);
  }

  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction)
  {
    appendToOrderBy("UPDATE_TS","EzDate",direction);
  }

  public void setOrderByPullLoopSizeAm()
  {
    appendToOrderBy("PULL_LOOP_SIZE_AM","Long",LoadOrder.ASC);
  }

  public void setOrderByPullLoopSizeAm(int direction)
  {
    appendToOrderBy("PULL_LOOP_SIZE_AM","Long",direction);
  }

  public void setOrderByStandardPackAm()
  {
    appendToOrderBy("STANDARD_PACK_AM","Double",LoadOrder.ASC);
  }

  public void setOrderByStandardPackAm(int direction)
  {
    appendToOrderBy("STANDARD_PACK_AM","Double",direction);
  }

  public void setOrderByMinimumSignalAm()
  {
    appendToOrderBy("MINIMUM_SIGNAL_AM","Long",LoadOrder.ASC);
  }

  public void setOrderByMinimumSignalAm(int direction)
  {
    appendToOrderBy("MINIMUM_SIGNAL_AM","Long",direction);
  }

  public void setOrderByActiveYn()
  {
    appendToOrderBy("ACTIVE_YN","Boolean",LoadOrder.ASC);
  }

  public void setOrderByActiveYn(int direction)
  {
    appendToOrderBy("ACTIVE_YN","Boolean",direction);
  }

  public void setOrderByLeadTimeDaysNo()
  {
    appendToOrderBy("LEAD_TIME_DAYS_NO","Long",LoadOrder.ASC);
  }

  public void setOrderByLeadTimeDaysNo(int direction)
  {
    appendToOrderBy("LEAD_TIME_DAYS_NO","Long",direction);
  }

  public void setOrderByLeadTimeHoursNo()
  {
    appendToOrderBy("LEAD_TIME_HOURS_NO","Long",LoadOrder.ASC);
  }

  public void setOrderByLeadTimeHoursNo(int direction)
  {
    appendToOrderBy("LEAD_TIME_HOURS_NO","Long",direction);
  }

  public void setOrderByLeadTimeMinutesNo()
  {
    appendToOrderBy("LEAD_TIME_MINUTES_NO","Long",LoadOrder.ASC);
  }

  public void setOrderByLeadTimeMinutesNo(int direction)
  {
    appendToOrderBy("LEAD_TIME_MINUTES_NO","Long",direction);
  }

  public void setOrderByPlannerTx()
  {
    // Text columns such as this one sort through upper(), so values differing only in case sort
    // together.
    appendToOrderBy("PLANNER_TX","String",LoadOrder.ASC);
  }

  public void setOrderByPlannerTx(int direction)
  {
    appendToOrderBy("PLANNER_TX","String",direction);
  }

  public void setOrderByDaysOfWeekCdNo()
  {
    appendToOrderBy("DAYS_OF_WEEK_CD_NO","Long",LoadOrder.ASC);
  }

  public void setOrderByDaysOfWeekCdNo(int direction)
  {
    appendToOrderBy("DAYS_OF_WEEK_CD_NO","Long",direction);
  }

  public void setOrderByPoNoTx()
  {
    appendToOrderBy("PO_NO_TX","String",LoadOrder.ASC);
  }

  public void setOrderByPoNoTx(int direction)
  {
    appendToOrderBy("PO_NO_TX","String",direction);
  }

  public void setOrderByModelYearTx()
  {
    appendToOrderBy("MODEL_YEAR_TX","String",LoadOrder.ASC);
  }

  public void setOrderByModelYearTx(int direction)
  {
    appendToOrderBy("MODEL_YEAR_TX","String",direction);
  }

  public void setOrderByEngLevelTx()
  {
    appendToOrderBy("ENG_LEVEL_TX","String",LoadOrder.ASC);
  }

  public void setOrderByEngLevelTx(int direction)
  {
    appendToOrderBy("ENG_LEVEL_TX","String",direction);
  }

  /**
  * @return int representing the start index for JDBC 2.0 result set cursor operations (starts with 1)
  */
  public int getLoadStartIndex()
  {
    // Reflects the start for the next load; after any load it is back to 1.
    return loadStartIndex;
  }

  /**
  * @param startIndex representing the start index for JDBC 2.0 result set cursor operations
  */
  public void setLoadStartIndex(int startIndex)
  {
    // One-based; for example page 3 with loadCount 10 needs a start of 21. The value is used by
    // the next loadCollection only and then reset to 1.
    loadStartIndex = startIndex;
  }

  /**
  * @return int representing the number of records to load. If zero, there
  *	 is no limit to the loading of a result set. Defaults to zero.
  */
  public int getLoadCount()
  {
    return loadCount;
  }

  /**
  * @param count int representing the number of records to load. If zero, there
  *	 is no limit to the loading of a result set. 
  */
  public void setLoadCount(int count)
  {
    // Zero or a negative count loads every row from the start index onward.
    loadCount = count;
  }

  /**
  * @return int representing the number of records matching a previous
  *	 query. Applications can use this to determine total pages when
  *	 paginating a ResultSet, for example.
  */
  public int getLoadQueryCount()
  {
    // Zero after resetLoadVariables; otherwise the total from the most recent non-empty load.
    return loadQueryCount;
  }

  /**
  * Resets the above utility properties.
  */
  public void resetLoadVariables()
  {
    // Restores the defaults: start at row 1, no row limit, and no recorded total.
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount=0;
  }

  /**
  * Adds the where clause based on the filter and sets the datatypes 
  * suitably. 
  * @return null
  */
  protected long[] buildWhereClauseWithoutBindVariables(KbKanbanPartFilterBean filter, StringBuffer sql)
  {
    // Each filter field is offered twice, once as a single value and once as its Params list, both
    // with the same operator; the text columns are compared through upper(). The utility receives
    // the buffer and its result is appended to it.
    sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartId(), sql, filter.getOpKbKanbanPartId()));
    sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(), sql, filter.getOpKbKanbanPartId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("PULL_LOOP_SIZE_AM", filter.getPullLoopSizeAm(), sql, filter.getOpPullLoopSizeAm()));
    sql.append(utility.prepWhere("PULL_LOOP_SIZE_AM", filter.getPullLoopSizeAmParams(), sql, filter.getOpPullLoopSizeAm()));
    sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAm(), sql, filter.getOpStandardPackAm()));
    sql.append(utility.prepWhere("STANDARD_PACK_AM", filter.getStandardPackAmParams(), sql, filter.getOpStandardPackAm()));
    sql.append(utility.prepWhere("MINIMUM_SIGNAL_AM", filter.getMinimumSignalAm(), sql, filter.getOpMinimumSignalAm()));
    sql.append(utility.prepWhere("MINIMUM_SIGNAL_AM", filter.getMinimumSignalAmParams(), sql, filter.getOpMinimumSignalAm()));
    sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYn(), sql, filter.getOpActiveYn()));
    sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYnParams(), sql, filter.getOpActiveYn()));
    sql.append(utility.prepWhere("LEAD_TIME_DAYS_NO", filter.getLeadTimeDaysNo(), sql, filter.getOpLeadTimeDaysNo()));
    sql.append(utility.prepWhere("LEAD_TIME_DAYS_NO", filter.getLeadTimeDaysNoParams(), sql, filter.getOpLeadTimeDaysNo()));
    sql.append(utility.prepWhere("LEAD_TIME_HOURS_NO", filter.getLeadTimeHoursNo(), sql, filter.getOpLeadTimeHoursNo()));
    sql.append(utility.prepWhere("LEAD_TIME_HOURS_NO", filter.getLeadTimeHoursNoParams(), sql, filter.getOpLeadTimeHoursNo()));
    sql.append(utility.prepWhere("LEAD_TIME_MINUTES_NO", filter.getLeadTimeMinutesNo(), sql, filter.getOpLeadTimeMinutesNo()));
    sql.append(utility.prepWhere("LEAD_TIME_MINUTES_NO", filter.getLeadTimeMinutesNoParams(), sql, filter.getOpLeadTimeMinutesNo()));
    sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTx(), sql, filter.getOpPlannerTx()));
    sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTxParams(), sql, filter.getOpPlannerTx()));
    sql.append(utility.prepWhere("DAYS_OF_WEEK_CD_NO", filter.getDaysOfWeekCdNo(), sql, filter.getOpDaysOfWeekCdNo()));
    sql.append(utility.prepWhere("DAYS_OF_WEEK_CD_NO", filter.getDaysOfWeekCdNoParams(), sql, filter.getOpDaysOfWeekCdNo()));
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
    sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql, filter.getOpModelYearTx()));
    sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql, filter.getOpModelYearTx()));
    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));

    // Always null in this class.
    return null;
  }

  /**
  * Binds the where clause based on the filter and sets the datatypes 
  * suitably. It needs the same sql string that is generated in buildWhereClauseWithoutBindVariables
  * @return debug string
  */
  protected String bindWhereVariables(KbKanbanPartFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
  {
    // Collects a text form of each bound value, for logging only.
    StringBuffer retString = new StringBuffer();
    // Placeholders are numbered from 1; each call's result is added to iParam, so a field's values
    // start right after those of the fields before it, and the field order here must stay the same
    // as in buildWhereClauseWithoutBindVariables.
    int iParam = 1;

    iParam += utility.prepAndString(filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getPullLoopSizeAm(), filter.getPullLoopSizeAmParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getStandardPackAm(), filter.getStandardPackAmParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getMinimumSignalAm(), filter.getMinimumSignalAmParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getActiveYn(), filter.getActiveYnParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getLeadTimeDaysNo(), filter.getLeadTimeDaysNoParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getLeadTimeHoursNo(), filter.getLeadTimeHoursNoParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getLeadTimeMinutesNo(), filter.getLeadTimeMinutesNoParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getPlannerTx(), filter.getPlannerTxParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getDaysOfWeekCdNo(), filter.getDaysOfWeekCdNoParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "KbKanbanPart");
    // Returns only the debug text; the binding itself has already been applied to stmt.
    return retString.toString();
  }

  public String getLockStrategy()
  {
    // Returns a single space; nothing in this class appends it to any SQL.
    return " ";
  }
}
