/*
 * Reads, pages, filters, updates, deletes and batches rows of the SE_ROLE_MODULE table over a JDBC
 * connection the caller supplies, turning each row into a SeRoleModuleBean. Subclasses supply the
 * SELECT and COUNT text, the insert and update SQL, create and store, batch execution and the
 * unique-constraint error code. This class binds values, maps columns and turns SQLExceptions into
 * ItemNotFoundException, ItemAlreadyExistsException, ChildRowExistsException or
 * SupplyWebSystemError. Filtered calls first build a where clause from a filter bean and then bind
 * its placeholders in the same column order. Each instance keeps mutable state that later calls
 * share: the order-by text, paging settings, the last query total and a list of pending batch
 * statements.
 */
package com.zalvoto.supplyWeb.dao.se;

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

public abstract class SeRoleModuleDaoImpl implements SeRoleModuleDao {
  /**
   * Used in the delete statements and their log messages; the load and update SQL get the table
   * name from the subclass or spell it out.
   */
  protected static final String tableName = "SE_ROLE_MODULE";
  /**
   * The data methods all go through this helper, so setUtility must be called before any load,
   * store or remove, or those calls fail with a NullPointerException.
   */
  protected  DaoUtility  utility;

  public void setUtility (DaoUtility theUtility) {
    utility = theUtility;
  }
  /**
   * Built by appendToOrderBy as " order by COL[ DESC], ...". It stays in effect for every later
   * load and filterLoad until resetOrderBy, so calls on a shared instance inherit each other's
   * sort.
   */
  protected String orderBy="";  //Stores any query string requested to be appended to a select.
  /**
   * A 1-based row position handed to ResultSet.absolute. loadCollection advances it while reading
   * and sets it back to 1 when done, so a page offset applies to one load only.
   */
  protected int loadStartIndex=1; //Default to start load at first record of search.
  /**
   * Zero or less means no limit; a positive value caps the number of rows loadCollection returns.
   */
  protected int loadCount=0; //Default to return all records in one shot.
  /**
   * Holds the total row count of the last successful loadCollection, even when only a page was
   * returned; it is left unchanged when a load finds nothing.
   */
  protected int loadQueryCount=0;  // The query total returned from getLoadQueryCount()
	@Override
  public SeRoleModuleBean load(long pkValue, Connection con) throws ItemNotFoundException {

			// Reads a single row by primary key. Columns are read by position, so selectFrom must
			// list them as id, module, role, create user, create time, update user, update time.
			// Paging settings are ignored here, and unlike loadCollection no loaded event is
			// fired.
			StringBuffer sql = selectFrom();
			sql.append("where SE_ROLE_MODULE_ID=?");
			// The debug copy gets the bound value appended, e.g. "...where SE_ROLE_MODULE_ID=?;
			// 1=42", so the log shows what actually ran.
			StringBuffer strDebug = new StringBuffer (sql.toString());
			PreparedStatement stmt=null;
			ResultSet rSet = null;
			try {
			stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1,pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// No row means the key does not exist. The exception is thrown inside try, so finally
			// still closes the statement.
			if(!rSet.next() ) {
				throw new ItemNotFoundException(121);
				}

			int i=1;
			// The key is read as a primitive long, while the other id columns are read as Long
			// objects.
			long   SeRoleModuleId  = utility.getlong(i++, rSet);
			Long   SeModuleId  = utility.getLong(i++, rSet);
			Long   SeRoleId  = utility.getLong(i++, rSet);
			Long   CreateUserId  = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long   UpdateUserId  = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);


			return new SeRoleModuleBean(SeRoleModuleId, SeModuleId, SeRoleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
			}
			catch (SQLException e) {
			// SQL failures are logged with the statement text and rethrown as an unchecked system
			// error, which callers do not have to declare.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		}
			finally {
				// Only the statement is closed; under JDBC, closing a statement also closes its
				// result set.
				if(stmt != null)
					utility.closeStatement(stmt);
				}
	} //load(long pkValue, Connection con)

	@Override
  public Collection load(Connection con) throws ItemNotFoundException {

		// Loads every row, with the current orderBy appended straight after the SELECT text and
		// the paging settings applied by loadCollection.
		StringBuffer sql = selectFrom();

		if(orderBy.length() > 0) {
			sql.append(orderBy);
			}

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt=null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive statement is required because loadCollection moves with
			// absolute() and last(); a forward-only result set rejects those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
    	Collection list = loadCollection(rSet, con);
    	return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			finally {
				if(stmt != null)
				 utility.closeStatement(stmt);
				}
		}  // load()


  public Collection filterLoad(SeRoleModuleFilterBean filter, Connection con) throws ItemNotFoundException{

    // The SQL becomes the SELECT text, then " where ", then the filter conditions, then orderBy.
    StringBuffer sql = selectFrom();
    sql.append(" where ");
    long[] securityArgs = null;
    // The returned array is always null in this class and is passed unchanged to
    // bindWhereVariables.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if(orderBy.length() > 0){
      sql.append(orderBy);
    }

    PreparedStatement stmt=null;
    try {
      try {
        // A failure here is caught separately so that the log shows the plain SQL, before any
        // values have been bound.
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }

    	StringBuffer strDebug = new StringBuffer (sql.toString());
    	// Binds the filter values into stmt and appends their text to the debug copy, so the
    	// logged line shows the SQL together with the bound values.
    	strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try {
      	rSet = stmt.executeQuery();
      	// loadCollection applies the paging settings and throws ItemNotFoundException when nothing
      	// matches.
      	Collection list = loadCollection(rSet, con);
      	return list;
        }
      catch (SQLException e) {
      	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
      	throw new SupplyWebSystemError(1000,e);
      }
    }
    finally {
      if (stmt != null){
        utility.closeStatement(stmt);
      }
    }
	} //filterLoad()

  /**
   * Counts matching rows using the same where clause as filterLoad, but with no orderBy and no
   * paging.
   */
  public long filterLoadCount(SeRoleModuleFilterBean filter, Connection con) throws ItemNotFoundException{

    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt=null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }

      StringBuffer strDebug = new StringBuffer (sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count=0;
      try {
        rSet = stmt.executeQuery();
        // The count query is expected to return one row. If several come back, column 1 of the
        // last one is kept; with no rows the result stays 0.
        while(rSet.next())
        {
          count=rSet.getLong(1);
        }
        return count;
        }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally {
      if (stmt != null){
        utility.closeStatement(stmt);
      }
    }
  } //filterLoadCount()

  /**
   * Subclass hooks that return a new buffer holding the SELECT or COUNT text. The text must end so
   * that "where ..." can be appended directly, because load(long) adds no leading space.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();


	/**
	 * Form for callers without a connection; the loaded events then receive a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
    }

	/**
	 * Walks rows from loadStartIndex by absolute position and builds one bean per row. Example:
	 * with 25 matching rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are returned and
	 * loadQueryCount becomes 25. With loadCount 0, rows 11 to 25 are returned.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

	    Collection list = new ArrayList();
	    int rowsLoaded = 0;

	    // absolute() returns false once the position passes the last row, which ends the loop when
	    // fewer rows remain than loadCount. A start index of 0 puts the cursor before the first
	    // row and also returns false, so nothing is loaded.
	    while(rSet.absolute(loadStartIndex++)) {
	 			int i=1;
	 			long   SeRoleModuleId  = utility.getlong(i++, rSet);
	 			Long   SeModuleId  = utility.getLong(i++, rSet);
	 			Long   SeRoleId  = utility.getLong(i++, rSet);
	 			Long   CreateUserId  = utility.getLong(i++, rSet);
	 			EzDate CreateTs = utility.getEzDate(i++, rSet);
	 			Long   UpdateUserId  = utility.getLong(i++, rSet);
	 			EzDate UpdateTs = utility.getEzDate(i++, rSet);


	 			SeRoleModuleBean bean = new SeRoleModuleBean(SeRoleModuleId, SeModuleId, SeRoleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
	      // Each bean goes to the event registrar before it is added to the list.
	      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
	      list.add(bean);
	      // Rows are counted only when a limit is set, so loadCount 0 keeps reading to the end.
	      if(loadCount > 0) {
	      	rowsLoaded++;
	      	if(rowsLoaded == loadCount) {
	      		break;
	      		}
	      	}
	 			}  // while(rSet.absolute(loadStartIndex++))

	    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

	    // An empty page counts as not found, including when loadStartIndex lies past the last row.
	    // The index is reset first so that the next call starts at row 1.
	    if(list.size() == 0) {
	      loadStartIndex=1; // Reset to start at first record for next load.
	      throw new ItemNotFoundException(121);
	      }

	      // Moving to the last row gives the size of the whole result, not of the page, as
	      // loadQueryCount.
	      rSet.last();
	      loadQueryCount = rSet.getRow();
		// The start index is reset here on success, and also before the exception above is thrown.
		loadStartIndex=1; // Reset to start at first record for next load.

		return list;
	  }  //loadCollection(ResultSet rSet, Connection con)
 	/**
 	 * SQL strings waiting for executeBatch. They accumulate until executeBatch completes or
 	 * resetBatch is called.
 	 */
 	protected ArrayList _alBatchSqlStrings = new ArrayList();

	@Override
	public Collection getBatchStrings() {
		// Returns the list itself, not a copy, so changes made by the caller alter the pending
		// batch.
		return _alBatchSqlStrings;
	} //getBatchStrings()

	@Override
  public void addCreateToBatch(SeRoleModuleBean value, User user) {
		// The statement text is built immediately from the bean and user, so later changes to the
		// bean do not alter the queued string.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql;

		sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //addCreateToBatch()

	@Override
  public void addCreateToBatchChildOf(SeRoleModuleBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql;

		sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //addCreateToBatchChildOf()

	@Override
  public void addUpdateToBatch(SeRoleModuleBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql;

		sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //addUpdateToBatch()

  /**
   * Subclass hook that runs the statements already added to stmt; it may report duplicates as
   * ItemAlreadyExistsException.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	@Override
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt=null;

		try {
			stmt = con.createStatement();
			// Strings are added to the JDBC batch in the order they were queued.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}

      this.executeBatch(con, stmt);
    }
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on SE_ROLE_MODULE: " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
    }
		finally {
			if(stmt != null)
				utility.closeStatement(stmt);
      } //finally
		// The list is cleared only when no exception escapes. After a failure the queued strings
		// remain, and resetBatch is needed to drop them.
		_alBatchSqlStrings.clear();
	} // executeBatch (Connection con)

	@Override
  public void resetBatch(){
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	} //resetBatch()

  
  protected abstract String buildInsertSql(SeRoleModuleBean value, User user);

  protected abstract String buildInsertChildOfSql(SeRoleModuleBean value, User user);

  protected abstract String buildUpdateSql(SeRoleModuleBean value, User user);

 /**
  * Create
  */

  @Override
  public abstract long create(SeRoleModuleBean value, User user, Connection con) throws ItemAlreadyExistsException;
  
  /**
   * Update.
   */
  @Override
  public abstract boolean store(SeRoleModuleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Vendor error code that store compares with SQLException.getErrorCode() to detect a duplicate
   * key.
   */
  protected abstract int getUniqueConstraintViolationCode();

  @Override
  public boolean store(SeRoleModuleBean value, SeRoleModuleFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

    // The update stamp is set on the caller's bean before the SQL is built, so the bean changes
    // even if the update then fails or matches no rows.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // Every non-key column is written through prepUpdate. The key column is left out, so the rows
    // matched by the filter keep their ids.
    StringBuffer sql = new StringBuffer ("update SE_ROLE_MODULE set ");
    utility.prepUpdate(value.getSeModuleId(), sql, "SE_MODULE_ID");
    utility.prepUpdate(value.getSeRoleId(), sql, "SE_ROLE_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    sql.append(" where ");
    // The where clause comes from the filter, not from the bean's key, so this can give many rows
    // the same values, or match none.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt=null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }

      StringBuffer strDebug = new StringBuffer (sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // Returns true when at least one row changed; zero matched rows gives false rather than an
        // exception.
        if(stmt.executeUpdate() > 0){
          return true;
        } else {
          return false;
        }
      }
      catch (SQLException e) {
        // A duplicate-key error becomes ItemAlreadyExistsException without being logged; every
        // other SQL failure becomes a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    }
    finally {
      if (stmt != null){
        utility.closeStatement(stmt);
      }
    }
  } //store

  /**
   * Remove
   */
	@Override
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

   		// Deletes by key through a bound parameter.
   		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where SE_ROLE_MODULE_ID=?");
		StringBuffer strDebug = new StringBuffer (sql.toString());
		PreparedStatement stmt=null;
		try {
		stmt = con.prepareStatement(sql.toString());
    	stmt.setLong(1,pkValue);
    	strDebug.append("; 1=");
    	strDebug.append(pkValue);
		Debug.println(Debug.SQL, strDebug.toString());
		// True only when exactly one row was deleted; a missing key returns false.
		if(stmt.executeUpdate() == 1) {
			return true;
			}
		return false;
    	}
    	catch (SQLException e) {
			// When the database reports dependent rows, the caller gets ChildRowExistsException
			// instead of a system error.
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
				}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
    	}

			finally {
				if(stmt != null)
					utility.closeStatement(stmt);
				}
	} // remove (long pkValue, Connection con)

	/**
	 * The same delete as the key version, taking the key from value.getPk().
	 */
	public boolean remove(SeRoleModuleBean value, Connection con) throws ChildRowExistsException {

   		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where SE_ROLE_MODULE_ID=?");
		StringBuffer strDebug = new StringBuffer (sql.toString());
		PreparedStatement stmt=null;
		try {
		stmt = con.prepareStatement(sql.toString());
    	stmt.setLong(1,value.getPk());
    	strDebug.append("; 1=");
    	strDebug.append(value.getPk());
		Debug.println(Debug.SQL, strDebug.toString());
		if(stmt.executeUpdate() == 1) {
			return true;
			}
		return false;
    	}
    	catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
				throw new ChildRowExistsException(123);
				}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
    	}

			finally {
				if(stmt != null)
					utility.closeStatement(stmt);
				}
	} // remove (SeRoleModuleBean value, Connection con)

	@Override
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

		// Joins the keys into a comma list; for example, keys 5, 9 and 12 become "5,9,12" and the
		// SQL ends "in (5,9,12)". Each element must be a Long, or the cast throws
		// ClassCastException.
		String pksWithCommas = "";

		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if(pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
				}
			else {
				pksWithCommas = pk.toString();
				}
			}

   		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where SE_ROLE_MODULE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt=null;
		try {
		// A plain Statement is enough because the key list is already part of the SQL text.
		stmt = con.createStatement();
		// Returns true when at least one row is deleted.
		if(stmt.executeUpdate(sql.toString()) > 0) {
			return true;
			}
		return false;
    	}
    	catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
				}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
				}
    	}

			finally {
				if(stmt != null)
					utility.closeStatement(stmt);
				}
	} // remove (Collection value, Connection con)

	@Override
  public boolean remove(SeRoleModuleFilterBean filter, Connection con) throws ChildRowExistsException {
		// pksWithCommas stays empty here and only appears in the child-row log line.
		String pksWithCommas = "";

   		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
	    // The filter's conditions decide which rows are deleted.
	    buildWhereClauseWithoutBindVariables(filter, sql);
	    long[] securityArgs = null;

	    PreparedStatement  stmt = null;
	    try {
	      try
	      {
	        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	      }
	      catch (SQLException e){
	        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	        throw new SupplyWebSystemError(1000,e);
	      }

	      StringBuffer strDebug = new StringBuffer (sql.toString());
	      strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
	      Debug.println(Debug.SQL, strDebug.toString());
	      try {
    		// Returns true when the filter matched at least one row.
    		if(stmt.executeUpdate() > 0) {
    			return true;
    			}
    		return false;
	      }
    	  catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
				}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
    	  }
	    }
      finally {
		  if(stmt != null) {
          utility.closeStatement(stmt);
          }
      }
	} // remove (SeRoleModuleFilterBean filter, Connection con)

	@Override
  public String getOrderBy() {
		return orderBy;
	} //getOrderBy()

	/**
	 *  Utility method that does the work for ordering on a single database column.  Adds ', ' before
	 * further columns, wraps String columns in upper() and adds 'order by' and ' DESC' as appropriate.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		// Example: setOrderBySeModuleId(LoadOrder.DESC) followed by setOrderByCreateTs() gives "
		// order by SE_MODULE_ID DESC, CREATE_TS".
		if(orderBy.length() > 0) {
			orderBy = orderBy + ", ";
			}
		else {
			orderBy = " order by ";
			}
		// Only the exact type name "String" triggers upper(). The setters in this class pass
		// "long", "Long" or "EzDate", so none of them wrap their column.
		boolean bString = strType.equals("String"); //Make it case insensitive if column is String
		if(bString) {
			orderBy = orderBy + "upper(";
			}
		orderBy = orderBy + orderByAppend;
	    if(bString) {
			orderBy = orderBy + ")";
			}
		// Any direction other than LoadOrder.DESC leaves the column ascending.
		if(LoadOrder.DESC == direction) {
		    orderBy = orderBy + " DESC";
		}
	} //appendToOrderBy()


	@Override
  public void resetOrderBy() {
		orderBy = "";
	} //resetOrderBy()

    /**
	 * Order by SE_ROLE_MODULE_ID.
	 */
	public void setOrderBySeRoleModuleId() {
		// Each setter appends rather than replaces, so every call adds one more sort key after
		// those already set.
		appendToOrderBy("SE_ROLE_MODULE_ID", "long", LoadOrder.ASC);
	} //setOrderBySeRoleModuleId()


    /**
	 * Order by SE_ROLE_MODULE_ID.
   * @param direction   Sort direction, 1 is Ascending, 2 is Descending
	 */
	public void setOrderBySeRoleModuleId(int direction) {
		appendToOrderBy("SE_ROLE_MODULE_ID", "long", direction);
	} //setOrderBySeRoleModuleId()



    /**
	 * Order by SE_MODULE_ID.
	 */
	public void setOrderBySeModuleId() {
		appendToOrderBy("SE_MODULE_ID", "Long", LoadOrder.ASC);
	} //setOrderBySeModuleId()


    /**
	 * Order by SE_MODULE_ID.
   * @param direction   Sort direction, 1 is Ascending, 2 is Descending
	 */
	public void setOrderBySeModuleId(int direction) {
		appendToOrderBy("SE_MODULE_ID", "Long", direction);
	} //setOrderBySeModuleId()



    /**
	 * Order by SE_ROLE_ID.
	 */
	public void setOrderBySeRoleId() {
		appendToOrderBy("SE_ROLE_ID", "Long", LoadOrder.ASC);
	} //setOrderBySeRoleId()


    /**
	 * Order by SE_ROLE_ID.
   * @param direction   Sort direction, 1 is Ascending, 2 is Descending
	 */
	public void setOrderBySeRoleId(int direction) {
		appendToOrderBy("SE_ROLE_ID", "Long", direction);
	} //setOrderBySeRoleId()



    /**
	 * Order by CREATE_USER_ID.
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	} //setOrderByCreateUserId()


    /**
	 * Order by CREATE_USER_ID.
   * @param direction   Sort direction, 1 is Ascending, 2 is Descending
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	} //setOrderByCreateUserId()



    /**
	 * Order by CREATE_TS.
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	} //setOrderByCreateTs()


    /**
	 * Order by CREATE_TS.
   * @param direction   Sort direction, 1 is Ascending, 2 is Descending
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	} //setOrderByCreateTs()



    /**
	 * Order by UPDATE_USER_ID.
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	} //setOrderByUpdateUserId()


    /**
	 * Order by UPDATE_USER_ID.
   * @param direction   Sort direction, 1 is Ascending, 2 is Descending
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	} //setOrderByUpdateUserId()



    /**
	 * Order by UPDATE_TS.
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	} //setOrderByUpdateTs()


    /**
	 * Order by UPDATE_TS.
   * @param direction   Sort direction, 1 is Ascending, 2 is Descending
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	} //setOrderByUpdateTs()



	@Override
  public int getLoadStartIndex() {
		return loadStartIndex;
	} //getLoadStartIndex()

	@Override
  public void setLoadStartIndex(int startIndex) {
		// Used by the next loadCollection, which then sets it back to 1.
		this.loadStartIndex=startIndex;
	} //setLoadStartIndex()

	@Override
  public int getLoadCount() {
		return loadCount;
   }  //getLoadCount()

	@Override
  public void setLoadCount(int count) {
		// Stays in effect for later loads until it is changed or resetLoadVariables is called.
		this.loadCount=count;
   } //setLoadCount()

  /**
   * Returns the number of records in the query independent of what subset fetched.
   * @return int the record count returned from the query.
   */
	@Override
  public int getLoadQueryCount(){
    // Left unchanged when a load throws ItemNotFoundException, so it can still hold the total of
    // an earlier query.
    return this.loadQueryCount;
	} //getLoadQueryCount()

	@Override
  public void resetLoadVariables(){
		// Restores paging so that the next load reads everything from row 1; orderBy and the batch
		// list are not touched.
		this.loadStartIndex=1;
		this.loadCount=0;
		this.loadQueryCount=0;
	} //resetLoadVariables()

 /**
  * Expects sql to end with " where ". For each column it appends one condition for the single
  * value and then one for the parameter list, both using the same operator. What prepWhere adds
  * for unset fields is decided by DaoUtility.
  */
 protected long[] buildWhereClauseWithoutBindVariables(SeRoleModuleFilterBean filter, StringBuffer sql){

    sql.append(utility.prepWhere("SE_ROLE_MODULE_ID", filter.getSeRoleModuleId(), sql,
                filter.getOpSeRoleModuleId()));

    sql.append(utility.prepWhere("SE_ROLE_MODULE_ID", filter.getSeRoleModuleIdParams(), sql,
                filter.getOpSeRoleModuleId()));


    sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleId(), sql,
                filter.getOpSeModuleId()));

    sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleIdParams(), sql,
                filter.getOpSeModuleId()));


    sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleId(), sql,
                filter.getOpSeRoleId()));

    sql.append(utility.prepWhere("SE_ROLE_ID", filter.getSeRoleIdParams(), sql,
                filter.getOpSeRoleId()));


    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,
                filter.getOpCreateUserId()));

    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,
                filter.getOpCreateUserId()));


    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
                filter.getOpCreateTs()));

    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
                filter.getOpCreateTs()));


    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,
                filter.getOpUpdateUserId()));

    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,
                filter.getOpUpdateUserId()));


    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,
                filter.getOpUpdateTs()));

    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,
                filter.getOpUpdateTs()));

 	  // No security arguments are produced for this table, so callers always receive null.
 	  return null;
 }

 /**
  * Binds the filter values in the same column order that buildWhereClauseWithoutBindVariables
  * used. Each prepAndString result is added to iParam, which is the next parameter index: if the
  * first call returns 1 and the second returns 2, the third starts at index 4. retString collects
  * the bound values as text for the callers' debug log.
  */
 protected String bindWhereVariables(SeRoleModuleFilterBean  filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){

   StringBuffer retString = new StringBuffer();
   int iParam = 1;
   iParam=iParam+utility.prepAndString(filter.getSeRoleModuleId(), filter.getSeRoleModuleIdParams(), stmt,
    sql, iParam, retString, "SeRoleModule");
           iParam=iParam+utility.prepAndString(filter.getSeModuleId(), filter.getSeModuleIdParams(), stmt,
    sql, iParam, retString, "SeRoleModule");
           iParam=iParam+utility.prepAndString(filter.getSeRoleId(), filter.getSeRoleIdParams(), stmt,
    sql, iParam, retString, "SeRoleModule");
           iParam=iParam+utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt,
    sql, iParam, retString, "SeRoleModule");
           iParam=iParam+utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt,
    sql, iParam, retString, "SeRoleModule");
           iParam=iParam+utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt,
    sql, iParam, retString, "SeRoleModule");
           iParam=iParam+utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt,
    sql, iParam, retString, "SeRoleModule");
         //No security checks for this bean
    return retString.toString();
 }

 /**
  * Returns a string of one space, not an empty string.
  */
 public String getLockStrategy() {
   return " ";
 }

}
