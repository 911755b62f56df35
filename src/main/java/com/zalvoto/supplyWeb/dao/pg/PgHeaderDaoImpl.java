/*
 * Abstract data access base for the PG_HEADER table that turns its rows into PgHeaderBean objects
 * and issues select, count, update and delete statements over JDBC. Subclasses supply the select
 * and count prefixes, the insert and update SQL text, create, single-bean store, batch execution
 * and the unique-constraint error code. This class builds where clauses from a PgHeaderFilterBean,
 * binds their values and maps SQL errors to application exceptions. The instance keeps mutable
 * state between calls: an order-by suffix, paging settings consumed by loadCollection, and a list
 * of queued SQL strings. Filter-based methods first append the where text and then bind values in
 * the same column order, so the two builder methods must stay aligned.
 */
package com.zalvoto.supplyWeb.dao.pg;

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

public abstract class PgHeaderDaoImpl implements PgHeaderDao {
	protected static final String tableName = "PG_HEADER";
  /**
   * Helper for column reads, where and update fragments, statement closing and error
   * classification; setUtility must be called before any data method, since each one dereferences
   * it.
   */
  protected DaoUtility utility;
  public void setUtility(DaoUtility utility){
    this.utility = utility;
  }
	/**
	 * Accumulated order-by suffix, starting with a leading space, or empty for no ordering; it
	 * persists across loads until resetOrderBy and is appended only by load(Connection) and
	 * filterLoad.
	 */
	protected String orderBy = "";
  /**
   * 1-based row number where loadCollection starts reading; it advances while rows are read and is
   * put back to 1 when that load ends.
   */
  protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans loadCollection returns; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
  /**
   * Total rows in the last query result as seen by loadCollection, not the number returned; for
   * example, start 41 and count 10 over a 45-row result returns 5 beans and sets this to 45.
   */
  protected int loadQueryCount = 0;

	public PgHeaderDaoImpl() {
		super();
	}
	
	/**
	 * Only the first matching row is read, and paging and order settings are ignored; columns are
	 * read by position 1 to 8, so selectFrom must list them in the order id, contact id, create
	 * user, create time, update user, update time, name, text.
	 */
	public  PgHeaderBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where PG_HEADER_ID=?");

		// Holds the SQL plus the bound value, used only for the SQL and error logs.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet = stmt.executeQuery();
			if (rSet.next()) {
				int i=1;
				long pgHeaderId = utility.getlong(i++, rSet);
				Long ezUserContactId = utility.getLong(i++, rSet);
				Long createUserId = utility.getLong(i++, rSet);
				EzDate createTs = utility.getEzDate(i++, rSet);
				Long updateUserId = utility.getLong(i++, rSet);
				EzDate updateTs = utility.getEzDate(i++, rSet);
				String productGroupNm = utility.getString(i++, rSet);
				String productGroupTx = utility.getString(i++, rSet);
				
				return new PgHeaderBean(pgHeaderId, ezUserContactId, createUserId, createTs, updateUserId, updateTs, productGroupNm, productGroupTx);
			}
			// Reached when the query returns no row for the key.
			throw new ItemNotFoundException(121);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			// Any SQLException from prepare, execute or column reads is rethrown unchecked as
			// SupplyWebSystemError.
			throw new SupplyWebSystemError(1000, e);
		} finally {
      // Closing the statement also closes its result set under JDBC rules; the connection stays
      // open and belongs to the caller.
      if( stmt != null ){  utility.closeStatement(stmt); }
		}
				
	}
	
	/**
	 * Loads every row, ordered by any orderBy set, and pages through it with loadCollection; an
	 * empty table throws ItemNotFoundException.
	 */
	public  Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		if (orderBy.length()>0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL,sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result set is needed because loadCollection jumps to rows with
      // absolute() and calls last() to count them.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
    }
	}
	
	public  Collection filterLoad(PgHeaderFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The returned array is always null here and is passed on to bindWhereVariables unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if (orderBy.length()>0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
      // Prepare failures are caught on their own so the log shows the SQL text before any values
      // are bound.
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must use the same filter that built the SQL, because parameter indexes
			// depend on which filter fields added placeholders.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();			
				Collection list = loadCollection(rSet, con);
        return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
    }

	}

	/**
	 * Runs the count query with the same filter clauses as filterLoad, but without the order-by
	 * suffix and without paging.
	 */
	public  long filterLoadCount(PgHeaderFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();			
				long count = 0;
				// Loops over all rows and keeps the last value; with the single count row this is
				// that count, and with no row the result stays 0.
				while ( rSet.next() ) {
					count = rSet.getLong(1);
				}
        return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
		}
	}

	protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, so load listeners fired from loadCollection receive null.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection( rSet, null );
  }

  /**
   * Rows are read with absolute(loadStartIndex++) rather than next(), so the result set must be
   * scrollable and the start index picks the first row. With start 11 and count 10 the loop reads
   * rows 11 to 20 and stops on the tenth bean; if the result has only 15 rows, absolute(16)
   * returns false and rows 11 to 15 are returned.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
    while (rSet.absolute(loadStartIndex++)){
      int i=1;
      long pgHeaderId = utility.getlong(i++, rSet);
      Long ezUserContactId = utility.getLong(i++, rSet);
      Long createUserId = utility.getLong(i++, rSet);
      EzDate createTs = utility.getEzDate(i++, rSet);
      Long updateUserId = utility.getLong(i++, rSet);
      EzDate updateTs = utility.getEzDate(i++, rSet);
      String productGroupNm = utility.getString(i++, rSet);
      String productGroupTx = utility.getString(i++, rSet);
      
      PgHeaderBean pgHeaderBean = new PgHeaderBean(pgHeaderId, ezUserContactId, createUserId, createTs, updateUserId, updateTs, productGroupNm, productGroupTx);

      // Each bean is announced through DaoEventRegistrar before it joins the list, with the
      // connection given to this method.
      DaoEventRegistrar.fireLoadedEvent(pgHeaderBean, null, con);
      list.add(pgHeaderBean);

      // With no limit the row counter is skipped, and the loop ends only when absolute() runs past
      // the last row.
      if (loadCount <= 0) continue;

      rowsLoaded++;

      if (rowsLoaded == loadCount) break;
    }
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page, whether from an empty result or from a start past its end, throws instead
		// of returning an empty list.
		if (list.size()==0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total row count of the whole result, whatever page was
		// read.
		rSet.last();
		loadQueryCount = rSet.getRow();
    // The start index is reset after each successful load so the next load begins at the first row
    // unless set again. It is also reset before ItemNotFoundException is thrown above.
    loadStartIndex = 1;
		return list;
	}


  /**
   * Complete SQL statements queued by the add-to-batch methods, kept until executeBatch returns
   * normally or resetBatch is called.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns the live list itself, so changes made through it change what executeBatch sends.
   */
  public Collection getBatchStrings(){
    return _alBatchSqlStrings;
  }

  public void addCreateToBatch(PgHeaderBean value, User user) {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
    // The subclass must return complete SQL with its values in the text, because the batch runs on
    // a plain Statement with no bind parameters.
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addCreateToBatchChildOf(PgHeaderBean value, User user) {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addUpdateToBatch(PgHeaderBean value, User user) {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * Loads each queued string into one Statement batch in queue order, then lets the subclass run
   * it and map duplicate-key errors.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL,"SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();
      while(it.hasNext()){
        stmt.addBatch(it.next().toString());
      }
      executeBatch(con, stmt);
    } catch (SQLException e) {
      Debug.println(Debug.ERROR,"SQLException while running batch on PG_HEADER: "+e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      if( stmt != null ){ utility.closeStatement(stmt);  }
    }
    // The queue is cleared only after a normal return; if the batch throws, the strings stay
    // queued until resetBatch is called.
    _alBatchSqlStrings.clear();
  }

  public void resetBatch(){
    Debug.println(Debug.SQL,"SQL batch cleared");
    _alBatchSqlStrings.clear();
  }


  protected abstract String buildInsertSql(PgHeaderBean value, User user);

  protected abstract String buildInsertChildOfSql(PgHeaderBean value, User user);

  protected abstract String buildUpdateSql(PgHeaderBean value, User user);

  public abstract long create(PgHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException;

  public abstract boolean store(PgHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Vendor error code that store compares with SQLException.getErrorCode() to detect a duplicate
   * key.
   */
  protected abstract int getUniqueConstraintViolationCode();


	/**
	 * Updates every row matching the filter, not the row of the bean's own key, and writes all
	 * seven non-key columns from the bean; returns true when at least one row changed.
	 */
	public boolean store(PgHeaderBean value, PgHeaderFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    // The update user and time are set on the bean before the SQL is built, so the new audit
    // values are written and the caller's bean shows them; a user without a contact bean throws
    // NullPointerException here.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update PG_HEADER set ");
    utility.prepUpdate(value.getEzUserContactId(), sql, "EZ_USER_CONTACT_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getProductGroupNm(), sql, "PRODUCT_GROUP_NM");
    utility.prepUpdate(value.getProductGroupTx(), sql, "PRODUCT_GROUP_TX");

    sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
      try {
        if (stmt.executeUpdate() > 0) {
          return true;		
        }
        return false;
			} catch (SQLException e) {
				// A duplicate-key error becomes ItemAlreadyExistsException; any other failure
				// becomes SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
    } finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
    }
  }

	/**
	 * Returns true only when exactly one row was deleted, so a key with no row yields false rather
	 * than an exception.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from PG_HEADER ");
		sql.append("where PG_HEADER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate()==1) {
				return true;
			}
      return false;
		} catch (SQLException e) {
			// A delete blocked by rows that reference this one becomes ChildRowExistsException.
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR,"Constraint violation while removing PG_HEADER: "+pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
		}
				
	}
	
	/**
	 * Same delete as remove(long), keyed by the bean's getPk().
	 */
	public boolean remove(PgHeaderBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from PG_HEADER ");
		sql.append("where PG_HEADER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1="); strDebug.append(value.getPk());
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate()==1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR,"Constraint violation while removing PG_HEADER: "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
		}
				
	}
	
	/**
	 * Elements must be Long keys, or the cast throws ClassCastException. The keys are joined into
	 * the SQL text rather than bound, so [3, 7, 9] becomes "where PG_HEADER_ID in (3,7,9)".
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from PG_HEADER ");
		sql.append("where PG_HEADER_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// True is returned when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString())>0) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR,"Constraint violation while removing PG_HEADER: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
		}
				
	}
	
	/**
	 * Deletes every row matching the filter; true when at least one row was deleted.
	 */
	public boolean remove(PgHeaderFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PG_HEADER ");
		sql.append(" where ");
		// The return value is dropped here; it is always null, which matches the null passed to
		// bindWhereVariables below.
		buildWhereClauseWithoutBindVariables(filter,sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
      try {
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        return false;
			} catch (SQLException e) {
				if ( utility.isChildRowException(e) ) {
					Debug.println(Debug.ERROR,"Constraint violation while removing PG_HEADER: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
    } finally {
      if( stmt != null ){  utility.closeStatement(stmt); }
    }

	}
		
	public  String getOrderBy() {
		return orderBy;
	}
	/**
	 * Adds one column to the order suffix, starting it with " order by " or joining it with a
	 * comma, so calls take effect in call order. For example, setOrderByProductGroupNm() and then
	 * setOrderByCreateTs(LoadOrder.DESC) give " order by upper(PRODUCT_GROUP_NM), CREATE_TS DESC".
	 * Only the type "String" is wrapped in upper(), so text sorts without regard to case; calling
	 * a setter twice adds its column twice.
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
		if (orderBy.length()>0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString) orderBy = orderBy + ")";
		// direction 2 sorts descending
		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}
	/**
	 * Call this before choosing a new order, since the setters only append.
	 */
	public  void resetOrderBy() {
		this.orderBy = "";
	}
	public  void setOrderByPgHeaderId() {
		appendToOrderBy("PG_HEADER_ID", "long", LoadOrder.ASC);
	}
	public  void setOrderByPgHeaderId(int direction) {
		appendToOrderBy("PG_HEADER_ID", "long", direction);
	}
	public  void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	public  void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	public  void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public  void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	public  void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	public  void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public  void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	public  void setOrderByProductGroupNm() {
		appendToOrderBy("PRODUCT_GROUP_NM", "String", LoadOrder.ASC);
	}
	public  void setOrderByProductGroupNm(int direction) {
		appendToOrderBy("PRODUCT_GROUP_NM", "String", direction);
	}
	public  void setOrderByProductGroupTx() {
		appendToOrderBy("PRODUCT_GROUP_TX", "String", LoadOrder.ASC);
	}
	public  void setOrderByProductGroupTx(int direction) {
		appendToOrderBy("PRODUCT_GROUP_TX", "String", direction);
	}
	/**
	 *  Getter for property loadStartIndex.
	 *
	 * @return    Value of property loadStartIndex.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 *  Setter for property loadStartIndex.
	 *
	 * @param startIndex new value of property loadStartIndex.
	 */
	public void setLoadStartIndex(int startIndex) {
		// Consumed by the next loadCollection, which then resets it to 1; a value of 0 finds no
		// row, because absolute(0) positions before the first row, so that load throws
		// ItemNotFoundException.
		this.loadStartIndex = startIndex;
	}
	/**
	 *  Getter for property loadCount.
	 *
	 * @return    Value of property loadCount.
	 */
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 *  Setter for property loadCount.
	 *
	 * @param count new value of property loadCount.
	 */
	public void setLoadCount(int count) {
		// Unlike the start index, this limit is kept across loads until it is changed or
		// resetLoadVariables is called.
		this.loadCount = count;
	}
	/**
	 *  Getter for property loadQueryCount.
	 *
	 * @return    Value of property loadQueryCount.
	 */
	public int getLoadQueryCount() {
		// Set only by a load that returns rows; a load that finds nothing leaves the previous
		// value in place.
		return loadQueryCount;
	}
	/**
	 *  Resets properties used in paging as if they were never used.
	 *
	 */
	public void resetLoadVariables(){
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	
	/**
	 *  Appends the where clause used for matching rows to the sql.
	 *
	 * @param  filter The bean containing values to be matched.
	 * @param  sql The StringBuffer that already contains the beginning of the sql query.
	 * @return    Always null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( PgHeaderFilterBean filter, StringBuffer sql ) {
		// Each column gets two calls, one for a single value and one for its parameter list, both
		// with that column's operator; the text columns compare upper() of the column. The buffer
		// is passed into each call as well as receiving its result.
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(), sql, filter.getOpPgHeaderId()));
	
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId()));
	
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
	
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
	
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
	
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
	
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
	
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
	
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
	
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
	
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
	
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
	
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNm(), sql, filter.getOpProductGroupNm()));
	
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNmParams(), sql, filter.getOpProductGroupNm()));
	
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTx(), sql, filter.getOpProductGroupTx()));
	
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTxParams(), sql, filter.getOpProductGroupTx()));
	
		return null;
	}
	
	
	/**
	 *  Binds the values contained in the filter bean to the prepared statement.
	 *
	 * @param  filter The bean whose values are to be bound.
	 * @param  stmt The preparedStatement the values are bound to.
	 * @param  sql The StringBuffer containing the sql statement used to create the preparedStatement.
	 * @param  securityArgs Security values; not used here.
	 * @return String containing the list of values bound to the sql.
	 */
	protected String bindWhereVariables ( PgHeaderFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
		StringBuffer retString = new StringBuffer();
		
		int iParam = 1;
	
		// Each call returns how many parameters it bound, so iParam moves to the next free
		// placeholder. For example, if the id call binds 1 value and the contact call binds 3, the
		// creator call starts at index 5. The column order here must match
		// buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam, retString, "PgHeader");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PgHeader");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PgHeader");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PgHeader");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PgHeader");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PgHeader");
		iParam += utility.prepAndString(filter.getProductGroupNm(), filter.getProductGroupNmParams(), stmt, sql, iParam, retString, "PgHeader");
		iParam += utility.prepAndString(filter.getProductGroupTx(), filter.getProductGroupTxParams(), stmt, sql, iParam, retString, "PgHeader");
		
		return retString.toString();
	
	}

	/**
	 *  Lock clause for queries on this table.
	 *
	 * @return A single blank.
	 */
	public String getLockStrategy(){
		return " ";
	}
	
}
