/*
 * Maps rows of PO_UNPUB_HEADER_ADJUSTMENT to PoUnpubHeaderAdjustmentBean objects and back through
 * JDBC. It loads rows by key, by filter, or the whole table, counts filtered rows, updates and
 * deletes by filter, and deletes by key or key list. It also queues insert and update SQL text for
 * a batch run. Filter paths first build the WHERE text with buildWhereClauseWithoutBindVariables
 * and then bind its placeholders with bindWhereVariables, column by column in the same order. The
 * sort clause, the paging fields and the batch queue live on the instance and carry over between
 * calls. setUtility has to run before any database method.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Subclasses supply the SELECT and COUNT text, the insert and update SQL builders, batch
 * execution, create, single-bean store and the database's unique-violation error code; everything
 * else is shared here.
 */
public abstract class PoUnpubHeaderAdjustmentDaoImpl implements PoUnpubHeaderAdjustmentDao
{
	/**
	 * In the code here only the batch error log reads this; the SQL strings spell the table name
	 * out literally.
	 */
	protected static final String tableName = "PO_UNPUB_HEADER_ADJUSTMENT";
	
	/**
	 * Every column read, statement close, WHERE build and parameter bind goes through this helper,
	 * so a null value fails with NullPointerException on first use.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means no ORDER BY. appendToOrderBy builds it, load and filterLoad append it after the
	 * WHERE text, and it persists across loads.
	 */
	protected String orderBy = "";
	/**
	 * A one-based row position handed to ResultSet.absolute. loadCollection sets it back to 1
	 * after each run, so a chosen start applies to one load only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size for loadCollection; zero or a negative value means read every row from the start
	 * index onward.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last non-empty result set, whatever the page size; read it with
	 * getLoadQueryCount.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) 
	{
		this.utility = utility;
	}
	
	/**
	 * Reads exactly one row by primary key and maps its nine columns positionally. It ignores the
	 * paging fields and fires no loaded event, unlike loadCollection. It throws
	 * ItemNotFoundException(121) when no row matches.
	 */
	public PoUnpubHeaderAdjustmentBean load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = this.selectFrom();
		// The condition is appended with no leading space, so the text from selectFrom has to end
		// in whitespace for the SQL to parse.
		sql.append("where PO_UNPUB_HEADER_ADJUSTMENT_ID=?");
 		
		// strDebug is only for logging: the SQL plus the bound key, for example
		// "...ADJUSTMENT_ID=?; 1=42".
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
			if (rSet.next()) 
			{ 
				// Columns are read by position 1 through 9, so selectFrom must list them in
				// exactly this order.
				int i=1;			
				// Only the key is read as a primitive long; the other columns use wrapper types so
				// database NULLs can come through as null.
				long PoUnpubHeaderAdjustmentId = utility.getlong( i++ , rSet ); 
				Long PoUnpubHeaderId = utility.getLong( i++ , rSet ); 
				Long CreateUserId = utility.getLong( i++ , rSet ); 
				EzDate CreateTs = utility.getEzDate( i++ , rSet ); 
				Long UpdateUserId = utility.getLong( i++ , rSet ); 
				EzDate UpdateTs = utility.getEzDate( i++ , rSet ); 
				String AdjustCd = utility.getString( i++ , rSet ); 
				Double AdjustAm = utility.getDouble( i++ , rSet ); 
				String AdjustTx = utility.getString( i++ , rSet ); 
				 
				return new PoUnpubHeaderAdjustmentBean(PoUnpubHeaderAdjustmentId,PoUnpubHeaderId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,AdjustCd,AdjustAm,AdjustTx);
			} 
			else 
			{
				throw new ItemNotFoundException(121);
			}
		} 
		catch(SQLException e) 
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            // Driver errors are wrapped in SupplyWebSystemError(1000), so ItemNotFoundException is
            // the only checked failure a caller sees.
            throw new SupplyWebSystemError(1000, e); 
		} 
		finally 
		{
			// Per JDBC, closing the statement also closes its result set, so rSet needs no close
			// of its own.
			if (stmt != null) 
			{
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Loads the whole table through selectFrom plus any accumulated orderBy. Paging comes from
	 * loadStartIndex and loadCount, and an empty table gives ItemNotFoundException from
	 * loadCollection.
	 */
	public Collection load (Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = this.selectFrom();
 		if (orderBy.length() > 0)
 		{
			sql.append(orderBy);
 		}

		Debug.println(Debug.SQL, sql.toString());
 		Statement stmt = null;
		ResultSet rSet = null;

		try 
		{
			// A scroll-insensitive cursor is required because loadCollection jumps with absolute()
			// and last(); a forward-only result set would throw on those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e) 
		{
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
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
	 * Builds " where " plus the filter conditions onto selectFrom, appends orderBy, prepares the
	 * statement, binds the filter values and pages the rows through loadCollection.
	 */
	public Collection filterLoad(PoUnpubHeaderAdjustmentFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		
		long securityArgs[] = null;
		// The returned array is null, and it is only passed on to bindWhereVariables, which never
		// reads it.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

 		// orderBy is added after the WHERE text so ORDER BY closes the statement.
 		if (orderBy.length() > 0)
 		{
			sql.append(orderBy);
 		}

		PreparedStatement stmt = null;
		try 
		{
			// Failures while preparing are logged without bound values, since nothing has been
			// bound yet.
			try
			{
				stmt = con
					.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
	            throw new SupplyWebSystemError(1000, e); 
			}
		
				StringBuffer strDebug = new StringBuffer(sql.toString());
				// bindWhereVariables both sets the parameters on stmt and returns their text,
				// which is appended to the logged SQL.
				strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());
				ResultSet rSet = null;
	
				try 
				{
					rSet = stmt.executeQuery();
					Collection list = loadCollection(rSet, con);
					return list;
				} 
				catch (SQLException e) 
				{
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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
	 * Counts the rows that match the same filter filterLoad would use, but on selectCount's text.
	 * It applies neither orderBy nor the paging fields.
	 */
	public long filterLoadCount(PoUnpubHeaderAdjustmentFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try 
		{
			try
			{
				stmt = con
					.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
	            throw new SupplyWebSystemError(1000, e); 
			}
		
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());
				ResultSet rSet = null;
	
				try 
				{
					rSet = stmt.executeQuery();
					long count = 0L;
					// The first column of the last row read wins. With no rows the result stays 0
					// and nothing is thrown, unlike the load methods.
					while ( rSet.next() )
					{
						count = rSet.getLong(1);
					}
					return count;
				} 
				catch (SQLException e) 
				{
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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
	 * selectFrom must produce the nine columns in the order load and loadCollection read them;
	 * selectCount's first column is read as a long.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, which goes on to DaoEventRegistrar.fireLoadedEvent unchanged.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{

		Collection list = new ArrayList();
 		// Worked case: with loadStartIndex 11 and loadCount 10, rows 11 through 20 are read. If
 		// only 15 rows exist, absolute(16) returns false and the loop ends after five beans.
 		int rowsLoaded = 0;
		// Pages through the scrollable result set from loadStartIndex, stopping after loadCount rows when set
		while ( rSet.absolute(loadStartIndex++) )
		{
			int i=1;
				 
			long PoUnpubHeaderAdjustmentId = utility.getlong( i++ , rSet ); 
			Long PoUnpubHeaderId = utility.getLong( i++ , rSet ); 
			Long CreateUserId = utility.getLong( i++ , rSet ); 
			EzDate CreateTs = utility.getEzDate( i++ , rSet ); 
			Long UpdateUserId = utility.getLong( i++ , rSet ); 
			EzDate UpdateTs = utility.getEzDate( i++ , rSet ); 
			String AdjustCd = utility.getString( i++ , rSet ); 
			Double AdjustAm = utility.getDouble( i++ , rSet ); 
			String AdjustTx = utility.getString( i++ , rSet ); 
			 
			PoUnpubHeaderAdjustmentBean bean = new PoUnpubHeaderAdjustmentBean(PoUnpubHeaderAdjustmentId, PoUnpubHeaderId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AdjustCd, AdjustAm, AdjustTx);
			// Each bean's loaded event fires before the bean joins the list, with the caller's
			// connection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// With no page size set, rows are not counted and the loop runs until absolute() moves
			// past the last row.
			if ( loadCount <= 0 )
			{
				continue;
			}
			rowsLoaded++;
			if ( rowsLoaded == loadCount )
			{
				break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page throws ItemNotFoundException, so callers of load and filterLoad never get
		// an empty collection, and loadStartIndex goes back to 1 on this path as well.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// The total comes from jumping to the last row. With 57 matching rows and a page size of
		// 10, the call returns 10 beans and loadQueryCount becomes 57.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The start index goes back to 1 here, so the next load begins at the first row unless
		// setLoadStartIndex is called again.
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Queued SQL statements as strings, in call order. getBatchStrings hands back this same list
	 * object, so changes through it alter the pending batch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings ()
	{
		return _alBatchSqlStrings;
	}

	public void addCreateToBatch(PoUnpubHeaderAdjustmentBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The SQL text is built now, so changes made to the bean after this call do not reach the
		// queued statement.
		String sql = this.buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(PoUnpubHeaderAdjustmentBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = this.buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(PoUnpubHeaderAdjustmentBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = this.buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Subclass hook that runs the statements already added to stmt and may turn a duplicate-key
	 * failure into ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued string to one Statement in queue order and hands it to the subclass hook.
	 * The queue is cleared only when that returns normally. After ItemAlreadyExistsException or
	 * SupplyWebSystemError the strings stay queued until resetBatch or the next successful run.
	 */
	public void executeBatch (Connection con)
		throws ItemAlreadyExistsException 
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext())
			{
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);
		}
		catch (SQLException e) 
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on "+tableName+": "+e.getMessage());
	        throw new SupplyWebSystemError(1000, e); 
		}
		finally
		{
			if(null!=stmt)
			{
				utility.closeStatement(stmt);
			}
		}

		_alBatchSqlStrings.clear();
	}

	/**
	 * Drops queued statements without running them.
	 */
	public void resetBatch ()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(PoUnpubHeaderAdjustmentBean value, User user);
	protected abstract String buildInsertChildOfSql(PoUnpubHeaderAdjustmentBean value, User user);
	protected abstract String buildUpdateSql(PoUnpubHeaderAdjustmentBean value, User user);

	public abstract long create(PoUnpubHeaderAdjustmentBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(PoUnpubHeaderAdjustmentBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Compared against SQLException.getErrorCode() in store to tell a duplicate-key failure from
	 * other database errors.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row matching the filter with the bean's values. It returns true if at least
	 * one row changed, so a filter matching three rows updates all three with the same values. The
	 * bean passed in is modified before the SQL runs, even if the update then fails.
	 */
	public boolean store(PoUnpubHeaderAdjustmentBean value, PoUnpubHeaderAdjustmentFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// The audit fields are set before the SET list is built so the new user id and current
		// time are written. The user must carry a contact bean with a key.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_UNPUB_HEADER_ADJUSTMENT set ");
		// The key column is absent from the SET list, so this method never changes a row's key.
		// bindWhereVariables numbers placeholders from 1, so the SET text must add no placeholders
		// of its own.
		utility.prepUpdate(value.getPoUnpubHeaderId(), sql, "PO_UNPUB_HEADER_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getAdjustCd(), sql, "ADJUST_CD");
		utility.prepUpdate(value.getAdjustAm(), sql, "ADJUST_AM");
		utility.prepUpdate(value.getAdjustTx(), sql, "ADJUST_TX");
		
		sql.append(" where ");
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con
					.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
	            throw new SupplyWebSystemError(1000, e); 
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try 
			{
				// executeUpdate reports how many rows matched; zero rows give false, not an
				// exception.
				int updated = stmt.executeUpdate();
	
				if (updated > 0)
				{
					return true;
				}
				else
				{
					return false;
				}			
	
			}
			catch (SQLException e) 
			{
				// Only the subclass's unique-violation code becomes ItemAlreadyExistsException;
				// any other error is logged and wrapped as a system error.
				if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() ) 
				{
					// Attempting to store a bean that would result a duplicate 
					// entry to be created in the database.
					throw new ItemAlreadyExistsException();
				}
				else
				{
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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
	 * Deletes one row by key. It returns true only when exactly one row went, and false when the
	 * key matched nothing. A foreign-key child-row failure becomes ChildRowExistsException(123).
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER_ADJUSTMENT ");
		sql.append("where PO_UNPUB_HEADER_ADJUSTMENT_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try 
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			int deleted = stmt.executeUpdate();
			if (deleted == 1)
			{
				return true;
			}
			else
			{
				return false;
			}
		} 
		catch (SQLException e) 
		{
			if ( utility.isChildRowException(e) ) 
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER_ADJUSTMENT: "+ pkValue);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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
	 * Same as removal by key, taking the key from value.getPk(); no other bean field takes part in
	 * the delete.
	 */
	public boolean remove(PoUnpubHeaderAdjustmentBean value, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER_ADJUSTMENT ");
		sql.append("where PO_UNPUB_HEADER_ADJUSTMENT_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try 
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			int deleted = stmt.executeUpdate();
			if (deleted == 1)
			{
				return true;
			}
			else
			{
				return false;
			}
		} 
		catch (SQLException e) 
		{
			if ( utility.isChildRowException(e) ) 
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER_ADJUSTMENT: "+ value.getPk());
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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
	 * Deletes all rows whose key appears in the collection, whose elements must be Long. Keys [3,
	 * 7, 9] become "in (3,7,9)" inline in the SQL, so a plain Statement is used and nothing is
	 * bound.
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		Long pk;
		while (iterator.hasNext())
		{
			pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
			{
				// A comma goes before each key after the first, so the list never starts or ends
				// with one.
				pksWithCommas = new StringBuffer(pksWithCommas).append(",").append(pk.toString()).toString();
			}
			else
			{
				pksWithCommas = pk.toString();			
			}
		}
		
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER_ADJUSTMENT ");
		sql.append("where PO_UNPUB_HEADER_ADJUSTMENT_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());	

		Statement stmt = null;
		try 
		{
			stmt = con.createStatement();
			// Returns true if any listed key was deleted, so a list where some keys are missing
			// still returns true.
			int deleted = stmt.executeUpdate(sql.toString());
			// Returns true when at least one row was deleted.
			if (deleted > 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		} 
		catch (SQLException e) 
		{
			if ( utility.isChildRowException(e) ) 
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER_ADJUSTMENT: "+ pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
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
	 * Deletes every row that matches the filter. It returns true when at least one row was
	 * removed.
	 */
	public boolean remove(PoUnpubHeaderAdjustmentFilterBean filter, Connection con)
		throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_HEADER_ADJUSTMENT ");
		sql.append(" where ");
		// The same builder as filterLoad is used, so the delete removes exactly the rows
		// filterLoad would return without paging.
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con
					.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
	            throw new SupplyWebSystemError(1000, e); 
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try 
			{
				int deleted = stmt.executeUpdate();
	
				if (deleted > 0)
				{
					return true;
				}
				else
				{
					return false;
				}			
	
			}
			catch (SQLException e) 
			{
				if ( utility.isChildRowException(e) ) 
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_HEADER_ADJUSTMENT: "+ pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else
				{
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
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
     * Returns the accumulated clause with its leading " order by ", or an empty string when no
     * sort is set.
     */
    public String getOrderBy()
    {
        return orderBy;
    }

	/**
	 *	Direction 2 sorts descending; any other value sorts ascending.
	 */
 	private void appendToOrderBy(String orderByAppend, String strType, int direction)
 	{
		// Each call adds one more sort key, so calling setOrderByAdjustCd and then
		// setOrderByAdjustAm(LoadOrder.DESC) gives " order by upper(ADJUST_CD), ADJUST_AM DESC". Call
		// resetOrderBy to start over.
		if ( orderBy.length() > 0 )
		{
			// Later calls add a comma-separated key after the existing ones, so sort keys apply in
			// call order.
			orderBy = new StringBuffer(orderBy).append(", ").toString();
		}
		else
		{
			orderBy = " order by ";
		}

		// The match is exact and case-sensitive, so only the "String" columns ADJUST_CD and
		// ADJUST_TX get the upper() case-insensitive sort.
		boolean bString = strType.equals("String");
		if ( bString )
		{
			orderBy = new StringBuffer(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer(orderBy).append(orderByAppend).toString();

		if ( bString )
		{
			orderBy = new StringBuffer(orderBy).append(")").toString();
		}
		// Ascending adds no keyword and relies on the database's default order.
		if (LoadOrder.DESC == direction)
		{
			orderBy = new StringBuffer(orderBy).append(" DESC").toString();
		}

	}

    /**
     * orderBy persists across loads, so a sort set for one query also applies to later load and
     * filterLoad calls until this runs.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }

 		    /**
 		     * Each setOrderBy pair appends its column through appendToOrderBy; the no-argument
 		     * form sorts ascending, and the type text only matters for the two String columns.
 		     */
 		    public void setOrderByPoUnpubHeaderAdjustmentId ()
		{
            appendToOrderBy("PO_UNPUB_HEADER_ADJUSTMENT_ID", "long", LoadOrder.ASC);
		}
		    public void setOrderByPoUnpubHeaderAdjustmentId (int direction)
		{
            appendToOrderBy("PO_UNPUB_HEADER_ADJUSTMENT_ID", "long", direction);
		}		    public void setOrderByPoUnpubHeaderId ()
		{
            appendToOrderBy("PO_UNPUB_HEADER_ID", "Long", LoadOrder.ASC);
		}
		    public void setOrderByPoUnpubHeaderId (int direction)
		{
            appendToOrderBy("PO_UNPUB_HEADER_ID", "Long", direction);
		}		    public void setOrderByCreateUserId ()
		{
            appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
		}
		    public void setOrderByCreateUserId (int direction)
		{
            appendToOrderBy("CREATE_USER_ID", "Long", direction);
		}		    public void setOrderByCreateTs ()
		{
            appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
		}
		    public void setOrderByCreateTs (int direction)
		{
            appendToOrderBy("CREATE_TS", "EzDate", direction);
		}		    public void setOrderByUpdateUserId ()
		{
            appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
		}
		    public void setOrderByUpdateUserId (int direction)
		{
            appendToOrderBy("UPDATE_USER_ID", "Long", direction);
		}		    public void setOrderByUpdateTs ()
		{
            appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
		}
		    public void setOrderByUpdateTs (int direction)
		{
            appendToOrderBy("UPDATE_TS", "EzDate", direction);
		}		    public void setOrderByAdjustCd ()
		{
            appendToOrderBy("ADJUST_CD", "String", LoadOrder.ASC);
		}
		    public void setOrderByAdjustCd (int direction)
		{
            appendToOrderBy("ADJUST_CD", "String", direction);
		}		    public void setOrderByAdjustAm ()
		{
            appendToOrderBy("ADJUST_AM", "Double", LoadOrder.ASC);
		}
		    public void setOrderByAdjustAm (int direction)
		{
            appendToOrderBy("ADJUST_AM", "Double", direction);
		}		    public void setOrderByAdjustTx ()
		{
            appendToOrderBy("ADJUST_TX", "String", LoadOrder.ASC);
		}
		    public void setOrderByAdjustTx (int direction)
		{
            appendToOrderBy("ADJUST_TX", "String", direction);
		}		public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}
	
	/**
	 * One-based. For page 3 with 20 rows a page, call setLoadStartIndex(41) and setLoadCount(20)
	 * before loading; only the start index resets to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount()
	{
		return this.loadCount;
	}
	
	/**
	 * Unlike the start index, the page size persists across loads until changed or cleared by
	 * resetLoadVariables.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}
	
	/**
	 * An empty load throws before this value is updated, so after ItemNotFoundException it still
	 * holds the previous load's total.
	 */
	public int getLoadQueryCount()
	{
		return this.loadQueryCount;
	}
	
	/**
	 * Restores the defaults: paging from row 1, every row, and a zero total.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends conditions for all nine columns, each twice: once for the single filter value and
	 * once for its Params list, both with the same operator. Each prepWhere call receives the
	 * buffer built so far, and the text it returns is appended. The column order must match
	 * bindWhereVariables so the placeholders line up with the bound values.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoUnpubHeaderAdjustmentFilterBean filter, StringBuffer sql)
	{

 		sql.append(
 			utility
 			.prepWhere(
				"PO_UNPUB_HEADER_ADJUSTMENT_ID",
	 			filter.getPoUnpubHeaderAdjustmentId(),
	 			sql,
	 			filter.getOpPoUnpubHeaderAdjustmentId()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"PO_UNPUB_HEADER_ADJUSTMENT_ID",
	 			filter.getPoUnpubHeaderAdjustmentIdParams(),
	 			sql,
	 			filter.getOpPoUnpubHeaderAdjustmentId()
			)
		);

 		sql.append(
 			utility
 			.prepWhere(
				"PO_UNPUB_HEADER_ID",
	 			filter.getPoUnpubHeaderId(),
	 			sql,
	 			filter.getOpPoUnpubHeaderId()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"PO_UNPUB_HEADER_ID",
	 			filter.getPoUnpubHeaderIdParams(),
	 			sql,
	 			filter.getOpPoUnpubHeaderId()
			)
		);

 		sql.append(
 			utility
 			.prepWhere(
				"CREATE_USER_ID",
	 			filter.getCreateUserId(),
	 			sql,
	 			filter.getOpCreateUserId()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"CREATE_USER_ID",
	 			filter.getCreateUserIdParams(),
	 			sql,
	 			filter.getOpCreateUserId()
			)
		);

 		sql.append(
 			utility
 			.prepWhere(
				"CREATE_TS",
	 			filter.getCreateTs(),
	 			sql,
	 			filter.getOpCreateTs()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"CREATE_TS",
	 			filter.getCreateTsParams(),
	 			sql,
	 			filter.getOpCreateTs()
			)
		);

 		sql.append(
 			utility
 			.prepWhere(
				"UPDATE_USER_ID",
	 			filter.getUpdateUserId(),
	 			sql,
	 			filter.getOpUpdateUserId()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"UPDATE_USER_ID",
	 			filter.getUpdateUserIdParams(),
	 			sql,
	 			filter.getOpUpdateUserId()
			)
		);

 		sql.append(
 			utility
 			.prepWhere(
				"UPDATE_TS",
	 			filter.getUpdateTs(),
	 			sql,
	 			filter.getOpUpdateTs()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"UPDATE_TS",
	 			filter.getUpdateTsParams(),
	 			sql,
	 			filter.getOpUpdateTs()
			)
		);

 		// The character columns are compared as upper(column), so the stored value's case does not
 		// affect the match.
 		sql.append(
 			utility
 			.prepWhere(
				"upper(ADJUST_CD)",
	 			filter.getAdjustCd(),
	 			sql,
	 			filter.getOpAdjustCd()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"upper(ADJUST_CD)",
	 			filter.getAdjustCdParams(),
	 			sql,
	 			filter.getOpAdjustCd()
			)
		);

 		sql.append(
 			utility
 			.prepWhere(
				"ADJUST_AM",
	 			filter.getAdjustAm(),
	 			sql,
	 			filter.getOpAdjustAm()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"ADJUST_AM",
	 			filter.getAdjustAmParams(),
	 			sql,
	 			filter.getOpAdjustAm()
			)
		);

 		sql.append(
 			utility
 			.prepWhere(
				"upper(ADJUST_TX)",
	 			filter.getAdjustTx(),
	 			sql,
	 			filter.getOpAdjustTx()
			)
		);

		sql.append(
 			utility
 			.prepWhere(
				"upper(ADJUST_TX)",
	 			filter.getAdjustTxParams(),
	 			sql,
	 			filter.getOpAdjustTx()
			)
		);


		// Always null; the security argument slot is never filled here.
		return null;
	}

	/**
	 * Binds the filter values in the same column order the WHERE text was built. Each
	 * prepAndString call gets both the single value and its Params list, and its result is added
	 * to iParam so the next column starts at the next free index. If one key is bound at index 1,
	 * the next column's values begin at index 2. retString collects the bound values for the SQL
	 * log.
	 */
	protected String bindWhereVariables(PoUnpubHeaderAdjustmentFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[])
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

 		iParam = iParam + utility.prepAndString(
	 		filter.getPoUnpubHeaderAdjustmentId(),
 			filter.getPoUnpubHeaderAdjustmentIdParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getPoUnpubHeaderId(),
 			filter.getPoUnpubHeaderIdParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getCreateUserId(),
 			filter.getCreateUserIdParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getCreateTs(),
 			filter.getCreateTsParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getUpdateUserId(),
 			filter.getUpdateUserIdParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getUpdateTs(),
 			filter.getUpdateTsParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getAdjustCd(),
 			filter.getAdjustCdParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getAdjustAm(),
 			filter.getAdjustAmParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);

 		iParam = iParam + utility.prepAndString(
	 		filter.getAdjustTx(),
 			filter.getAdjustTxParams(),
 			stmt,
 			sql,
 			iParam,
 			retString,
 			"PoUnpubHeaderAdjustment"
 		);


		// Returns only the debug text; the binding itself has already been applied to stmt.
		return retString.toString();
	}
	
	public String getLockStrategy()
	{
		return " ";
	}

}
