/*
 * Provides JDBC reads, deletes and batched writes for the PT_COMMODITY_CODE table, while a
 * subclass supplies the SELECT prefixes, the insert and update SQL text, create, single-bean store
 * and the final batch run. Reads start from selectFrom or selectCount and may add a where clause
 * built from a filter bean in two passes: the text goes in before the statement is prepared, and
 * the values are bound after. They may also add the accumulated order-by text, and loadCollection
 * turns rows into beans one page at a time. Each instance keeps mutable state across calls: the
 * order-by text, the paging start and count, the total row count of the last load, and a list of
 * pending batch SQL. The caller supplies every connection, and no method here closes it; only
 * statements are closed, through the utility.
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

public abstract class PtCommodityCodeDaoImpl implements PtCommodityCodeDao
{


	/**
	 * Used only in the batch error log message; every SQL string in this class writes the table
	 * name literally.
	 */
	protected static final String tableName = "PT_COMMODITY_CODE";

	

	/**
	 * Must be set through setUtility before any load, store, remove or batch call, since every
	 * column read, where clause and statement close goes through it; otherwise those calls fail
	 * with a NullPointerException.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means unsorted. When set, it begins with " order by " and a leading space so it can be
	 * appended straight after the select or where text.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row position, because loadCollection passes it to ResultSet.absolute, which counts
	 * rows from 1.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or less means no limit. A positive value caps how many rows one loadCollection call
	 * returns.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result set of the last load that found rows; callers can use it to work
	 * out page counts while loadCount limits each page.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Binds the key as the only parameter and reads just the first row, so a missing key raises
	 * ItemNotFoundException. Any SQLException is logged with the bound value and rethrown as
	 * SupplyWebSystemError. Closing the statement in finally also closes its result set under
	 * JDBC.
	 */
	public PtCommodityCodeBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// There is no leading space before "where", so selectFrom must end in whitespace for this
		// statement to parse; the other queries append " where " or the order-by text with their
		// own leading space.
		sql.append("where PT_COMMODITY_CODE_ID=?");
		// A copy of the SQL that gains the bound values for the debug log; it is never sent to the
		// database.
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
			if (!rSet.next())
			{
				throw new ItemNotFoundException(121);
			}
			else
			{
				// Columns are read by position 1 to 7, so selectFrom must list them in exactly
				// this order. A new column must be added here, in loadCollection and in the bean
				// constructor together.
				int i = 1;
				long PtCommodityCodeId = utility.getlong(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);
				String CommodityCodeCd = utility.getString(i++,rSet);
				Long CommodityCodeTxTcd = utility.getLong(i++,rSet);

				return new PtCommodityCodeBean( 
	 PtCommodityCodeId, 
	 CreateUserId, 
	 CreateTs, 
	 UpdateUserId, 
	 UpdateTs, 
	 CommodityCodeCd, 
	 CommodityCodeTxTcd
				);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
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
	 * Loads every row, subject to any order-by and paging settings. The statement is
	 * scroll-insensitive because loadCollection calls absolute() and last(), which JDBC rejects on
	 * a forward-only result set.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.createStatement(
	ResultSet.TYPE_SCROLL_INSENSITIVE,
	ResultSet.CONCUR_READ_ONLY
    );
			rSet = stmt.executeQuery(sql.toString());
			// Throws ItemNotFoundException if the table is empty or the start index lies past the
			// last row.
			Collection list = loadCollection(rSet,con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError( 1000, e);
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
	 * The where text is appended before prepareStatement because prepared SQL is fixed at that
	 * point; bindWhereVariables then fills the placeholders in the same column order. In this
	 * class the builder returns null, so securityArgs reaches the bind step as null unless a
	 * subclass overrides it.
	 */
	public Collection filterLoad(PtCommodityCodeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if (orderBy.length() > 0)sql.append(orderBy);
		PreparedStatement stmt = null;
		try
		{
			// Prepare failures are caught apart from execution, so the bind step below never sees
			// a null statement; nothing needs closing on that path.
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		// The returned text lists the bound values and is used only in the log line.
		String strWhere = bindWhereVariables(filter,stmt,sql,securityArgs);
		strDebug.append(strWhere);
		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet = null;
		try
		{
			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet,con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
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
	 * Uses the same filter where clause as filterLoad but without ordering or paging. The loop
	 * keeps the first column of the last row read, so a single count row gives that count and an
	 * empty result gives 0.
	 */
	public long filterLoadCount(PtCommodityCodeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		String strWhere = bindWhereVariables(filter,stmt,sql,securityArgs);
		strDebug.append(strWhere);
		Debug.println(Debug.SQL, strDebug.toString());
		ResultSet rSet = null;
		long count = 0;
		try
		{
			rSet = stmt.executeQuery();
			while (rSet.next())
			{
				count = rSet.getLong(1);
			}
			return count;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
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
	 * Callers append to the returned buffer, so each call must return a new one or text would pile
	 * up across queries. The select list must match the seven positional reads in load and
	 * loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * The first column of the row it returns is read as the count by filterLoadCount.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, which is then handed to every loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Example: loadStartIndex 11 and loadCount 10 on a 35-row result read positions 11 to 20, stop
	 * after the tenth bean, and set loadQueryCount to 35. With a start of 41 on the same result,
	 * absolute(41) is false, the list is empty, the start resets to 1, loadQueryCount keeps its
	 * old value and ItemNotFoundException is thrown.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute returns false once the position passes the last row, which ends the loop when
		// no positive loadCount stops it first. The post-increment moves the field forward during
		// the loop, which is why it must be reset afterward.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long PtCommodityCodeId = utility.getlong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String CommodityCodeCd = utility.getString(i++,rSet);
			Long CommodityCodeTxTcd = utility.getLong(i++, rSet);
			PtCommodityCodeBean PtCommodityCodeBean = new PtCommodityCodeBean(
	 PtCommodityCodeId, 
	 CreateUserId, 
	 CreateTs, 
	 UpdateUserId, 
	 UpdateTs, 
	 CommodityCodeCd, 
	 CommodityCodeTxTcd
);
			
			
			// Each bean fires its loaded event before it joins the list, so any listener sees it
			// before the caller does.
			DaoEventRegistrar.fireLoadedEvent( PtCommodityCodeBean, null, con );	
			list.add(PtCommodityCodeBean);
			// Rows are only counted when a limit is set, so a loadCount of zero reads to the end.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// The start index is reset before the throw so that an empty page does not leave the next
		// call starting past the data.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row of the whole result, so getRow gives the full row count
		// whatever page was read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset after each load, empty or not, but loadCount is kept. A start
		// index set for one page does not carry over to the next call.
		loadStartIndex = 1;
		return list;
	}


	/**
	 * Pending SQL strings in the order they were added. They stay until executeBatch succeeds or
	 * resetBatch runs. getBatchStrings returns this same list, so changes made through it change
	 * the pending batch.
	 */
	protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	 * Nothing reaches the database here. The string must be complete SQL with its values written
	 * in, because executeBatch adds it to a plain Statement with no parameter binding.
	 */
	public void addCreateToBatch(PtCommodityCodeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch, but the SQL comes from the subclass's child-of insert builder.
	 */
	public void addCreateToBatchChildOf(PtCommodityCodeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
	}
	
	
	/**
	 * Queues the subclass's update SQL for the bean, with the same needs as the insert forms.
	 */
	public void addUpdateToBatch(PtCommodityCodeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Receives a statement that already holds every pending string and runs it; it may report a
	 * duplicate key as ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Strings go into the batch in the order they were queued. If an SQLException or
	 * ItemAlreadyExistsException escapes, the clear at the end is skipped, so the same strings
	 * stay pending until resetBatch or a later successful run.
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
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con,stmt);
			
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError( 1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// Reached only after the batch ran without an exception.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Drops all queued SQL without running it, for example after a failed executeBatch.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * Each builder must return a full statement with literal values, for the reason given at
	 * addCreateToBatch.
	 */
	protected abstract String buildInsertSql(PtCommodityCodeBean value, User user);
	protected abstract String buildInsertChildOfSql(PtCommodityCodeBean value, User user);
	protected abstract String buildUpdateSql(PtCommodityCodeBean value, User user);

	public abstract long create(PtCommodityCodeBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(PtCommodityCodeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	

	/**
	 * Compared with SQLException.getErrorCode in store, so that a duplicate-key failure becomes
	 * ItemAlreadyExistsException rather than SupplyWebSystemError.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row that matches the filter, not one row by key. The caller's bean gets a new
	 * update user and timestamp before any SQL runs, and keeps them even if the update fails.
	 * Returns true when at least one row changed and false when none matched.
	 */
	public boolean store(PtCommodityCodeBean value, PtCommodityCodeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PT_COMMODITY_CODE set ");
		// The six non-key columns go through prepUpdate; PT_COMMODITY_CODE_ID is not among them.
		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate( value.getCommodityCodeCd(), sql, "COMMODITY_CODE_CD");
		utility.prepUpdate( value.getCommodityCodeTxTcd(), sql, "COMMODITY_CODE_TX_TCD");
		sql.append(" where ");
		// bindWhereVariables numbers its placeholders from 1, so the SET text built above must
		// contain no ? placeholders or the bindings would shift.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		String strWhere = bindWhereVariables(filter,stmt,sql,securityArgs);
		strDebug.append(strWhere);
		Debug.println(Debug.SQL, strDebug.toString());
		
		try
		{
			if (stmt.executeUpdate() > 0)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}
	
	/**
	 * Returns true only when exactly one row was deleted and false when the key matched nothing. A
	 * referencing child row becomes ChildRowExistsException, and any other SQL error becomes
	 * SupplyWebSystemError.
	 */
	public boolean remove(long pkValue,Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PT_COMMODITY_CODE ");
		sql.append("where PT_COMMODITY_CODE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PT_COMMODITY_CODE: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}

	/**
	 * Same as the key-based remove, with the key taken from the bean's getPk.
	 */
	public boolean remove(PtCommodityCodeBean value,Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PT_COMMODITY_CODE ");
		sql.append("where PT_COMMODITY_CODE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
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
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PT_COMMODITY_CODE: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}


	/**
	 * The collection must contain Long keys, and they are written into an IN list as literals.
	 * This returns true when at least one row was deleted.
	 */
	public boolean remove(Collection value,Connection con) throws ChildRowExistsException
	{
		// Example: keys 5 and 9 give "5,9", which makes the clause "in (5,9)". An element that is
		// not a Long throws ClassCastException before any SQL runs.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from PT_COMMODITY_CODE ");
		sql.append("where PT_COMMODITY_CODE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PT_COMMODITY_CODE: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}

	/**
	 * The where clause comes from the same filter builder used by filterLoad. This returns true
	 * when at least one row was deleted.
	 */
	public boolean remove(PtCommodityCodeFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PT_COMMODITY_CODE ");
		sql.append(" where ");
		// Like filterLoad, the where text is built before the prepare and its values are bound
		// afterward.
		buildWhereClauseWithoutBindVariables(filter,sql);
		long[] securityArgs = null;
		
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		StringBuffer strDebug = new StringBuffer(sql.toString());
		String strWhere = bindWhereVariables(filter,stmt,sql,securityArgs);
		strDebug.append(strWhere);
		Debug.println(Debug.SQL, strDebug.toString());
		
		try
		{
			if (stmt.executeUpdate() > 0)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PT_COMMODITY_CODE: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}

	/**
	 * Returns the accumulated clause with its leading space, or an empty string when no sort is
	 * set.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Sort terms accumulate across calls until resetOrderBy. Only direction 2 adds DESC, and any
	 * other value sorts ascending. For example, setOrderByCommodityCodeCd(LoadOrder.DESC) followed by
	 * setOrderByCreateTs() gives " order by upper(COMMODITY_CODE_CD) DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction)
	{
		// The first term opens the clause, and each later term is joined with a comma, so the
		// first call sets the primary sort key.
		if (orderBy.length() > 0)
		{
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		}
		else
		{
			orderBy = " order by ";
		}

		// Only the exact type name "String" wraps the column in upper(), giving a case-insensitive
		// sort; among the setters below, only COMMODITY_CODE_CD passes it.
		boolean bString = strType.equals("String");
		if (bString) orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString) orderBy = new StringBuffer().append(orderBy).append(")").toString();

		if ( LoadOrder.DESC == direction)
		{
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	/**
	 * Needed before building a new sort order, since terms otherwise persist across every later
	 * load on this instance.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

/**
 * Each setter appends one column. Calling the same setter twice appends that column twice.
 */
public void setOrderByPtCommodityCodeId()
{
		appendToOrderBy("PT_COMMODITY_CODE_ID","long",LoadOrder.ASC);
}
public void setOrderByPtCommodityCodeId(int direction)
{
		appendToOrderBy("PT_COMMODITY_CODE_ID","long",direction);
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
public void setOrderByCommodityCodeCd()
{
		appendToOrderBy("COMMODITY_CODE_CD","String",LoadOrder.ASC);
}
public void setOrderByCommodityCodeCd(int direction)
{
		appendToOrderBy("COMMODITY_CODE_CD","String",direction);
}
public void setOrderByCommodityCodeTxTcd()
{
		appendToOrderBy("COMMODITY_CODE_TX_TCD","Long",LoadOrder.ASC);
}
public void setOrderByCommodityCodeTxTcd(int direction)
{
		appendToOrderBy("COMMODITY_CODE_TX_TCD","Long",direction);
}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Applies only to the next loadCollection call, which resets it to 1 whether or not rows were
	 * found.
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
	 * Unlike the start index, this stays in force for every later load until changed or
	 * resetLoadVariables runs.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Only meaningful after a load that found rows; an empty load leaves the previous value in
	 * place.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the paging defaults only; the order-by text and the batch list are left unchanged.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column is passed twice, as a single value and as a params value, with the same
	 * operator. This column order must match bindWhereVariables, since placeholders are bound by
	 * position. It always returns null here.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PtCommodityCodeFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere( "PT_COMMODITY_CODE_ID", filter.getPtCommodityCodeId(), sql, filter.getOpPtCommodityCodeId()));
		sql.append(utility.prepWhere( "PT_COMMODITY_CODE_ID", filter.getPtCommodityCodeIdParams(), sql, filter.getOpPtCommodityCodeId()));
		sql.append(utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// The column is wrapped in upper(), which matches the case-insensitive sort that
		// appendToOrderBy applies to this column.
		sql.append(utility.prepWhere( "upper(COMMODITY_CODE_CD)", filter.getCommodityCodeCd(), sql, filter.getOpCommodityCodeCd()));
		sql.append(utility.prepWhere( "upper(COMMODITY_CODE_CD)", filter.getCommodityCodeCdParams(), sql, filter.getOpCommodityCodeCd()));
		sql.append(utility.prepWhere( "COMMODITY_CODE_TX_TCD", filter.getCommodityCodeTxTcd(), sql, filter.getOpCommodityCodeTxTcd()));
		sql.append(utility.prepWhere( "COMMODITY_CODE_TX_TCD", filter.getCommodityCodeTxTcdParams(), sql, filter.getOpCommodityCodeTxTcd()));
		return null;
	}

	/**
	 * iParam starts at 1 and grows by each prepAndString result, so every call must return how
	 * many placeholders it bound. Example: if the id filter binds one value and the create-user
	 * filter binds two, the create-timestamp values start at index 4. retString gathers the values
	 * for the log.
	 */
	protected String bindWhereVariables(PtCommodityCodeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString( filter.getPtCommodityCodeId(), filter.getPtCommodityCodeIdParams(), stmt, sql, iParam, retString,"PtCommodityCode");
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString,"PtCommodityCode");
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString,"PtCommodityCode");
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString,"PtCommodityCode");
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,"PtCommodityCode");
		iParam += utility.prepAndString( filter.getCommodityCodeCd(), filter.getCommodityCodeCdParams(), stmt, sql, iParam, retString,"PtCommodityCode");
		iParam += utility.prepAndString( filter.getCommodityCodeTxTcd(), filter.getCommodityCodeTxTcdParams(), stmt, sql, iParam, retString,"PtCommodityCode");
		return retString.toString();
	}
	
	/**
	 * A single space rather than an empty string, so appending it to SQL adds only whitespace.
	 */
	public String getLockStrategy()
	{
		return " ";
	}




}
