/*
 * Abstract JDBC base for reading and writing rows of the EZ_SHIP_ASSN table. It can load one row
 * by key, all rows, or the rows matching a filter bean, count filter matches, update by filter,
 * and delete by key, bean, key list or filter. It can also queue insert and update SQL text for a
 * batch. Subclasses supply the select and count prefixes, the insert and update text, batch
 * execution and the unique-violation error code. Each instance holds state that its calls share:
 * the ORDER BY text built by the setOrderBy methods, the paging fields that loadCollection reads
 * and resets, and the batch list. Every SQLException is logged and rethrown as
 * SupplyWebSystemError 1000, except where a constraint check maps it to a checked exception.
 */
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
 * Ordering, paging and batch fields live on the instance, so a call made on one instance changes
 * how later calls on that same instance behave.
 */
public  abstract class EzShipAssnDaoImpl implements EzShipAssnDao
{
	protected static final String tableName = "EZ_SHIP_ASSN";

	/**
	 * Every method here reads columns, closes statements or builds clauses through this helper, so
	 * setUtility must be called before any other method or a NullPointerException follows.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	/**
	 * Empty means no ORDER BY; otherwise it starts with " order by " and is appended after the
	 * where text by load(Connection) and filterLoad, but never by filterLoadCount or the
	 * single-row load.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based absolute row position passed to ResultSet.absolute in loadCollection.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or less means no limit; a positive value caps the number of beans loadCollection
	 * returns.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result set read by loadCollection, not the size of the
	 * returned page.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Reads columns 1 to 8 of the first row in a fixed order, so the select list from selectFrom
	 * must name the columns in exactly that order.
	 */
	public EzShipAssnBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// No space is added before "where", so selectFrom must return text that ends in a space.
		sql.append("where EZ_SHIP_ASSN_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet  = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet = stmt.executeQuery();
			if(!rSet.next())
				throw new ItemNotFoundException(121);
			int i=1;
			long EzShipAssnId = utility.getlong(i++, rSet );
			Long EzFacilitySupplierId = utility.getLong(i++, rSet );
			Long EzShipFromId = utility.getLong(i++, rSet );
			Long EzShipToId = utility.getLong(i++, rSet );
			Long CreateUserId = utility.getLong(i++, rSet );
			EzDate CreateTs = utility.getEzDate(i++, rSet );
			Long UpdateUserId = utility.getLong(i++, rSet );
			EzDate UpdateTs = utility.getEzDate(i++, rSet );
			return new EzShipAssnBean(EzShipAssnId, EzFacilitySupplierId, EzShipFromId, EzShipToId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+
			e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}finally {
			// Because this is in finally, the statement is closed on success, on not-found and on
			// error alike.
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads every row, subject to the paging fields and the current orderBy, and throws
	 * ItemNotFoundException when the table yields nothing.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet  = null;
		try
		{
			// A scroll-insensitive result set is needed because loadCollection jumps with
			// absolute() and calls last().
			stmt = con.createStatement(	ResultSet.TYPE_SCROLL_INSENSITIVE, 	ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException="+
			e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * The where text and its placeholders are built first, and the values are bound only after
	 * prepare. Both helpers must therefore walk the filter fields in the same order.
	 */
	public Collection filterLoad(EzShipAssnFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// A prepare failure is logged with the bare SQL, since no values have been bound
				// yet.
				stmt = con.prepareStatement(sql.toString(),	ResultSet.TYPE_SCROLL_INSENSITIVE,	ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables binds the values and returns a text of them, which is appended to
			// the logged SQL.
			strDebug.append(bindWhereVariables(filter,stmt, sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Uses the count prefix with the same where clause as filterLoad and no ORDER BY. It returns
	 * column 1 of the last row read, for example 7 when the count query yields one row holding 7,
	 * and 0 when no row comes back.
	 */
	public long filterLoadCount(EzShipAssnFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),	ResultSet.TYPE_SCROLL_INSENSITIVE,	ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt, sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				long count = 0;
				while(rSet.next())
					count =rSet.getLong(1);
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Must supply the select-and-from text whose select list matches the eight-column read order
	 * used by load and loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must supply a count query whose first column holds the number that filterLoadCount returns.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, so load listeners receive null for it.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException
	{
		return loadCollection(rSet,null);
	}

	/**
	 * Reads a page of rows starting at loadStartIndex. With loadStartIndex 11 and loadCount 10 on
	 * a 35-row result, it visits rows 11 to 20, returns 10 beans and sets loadQueryCount to 35. A
	 * start past the last row makes the first absolute() fail, which gives an empty list and so
	 * the exception below.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-increment moves the position one row per pass, and absolute() returns false
		// once the position is past the last row.
		while(rSet.absolute(loadStartIndex++))
		{
			int i=1;
			long EzShipAssnId = utility.getlong(i++, rSet );
			Long EzFacilitySupplierId = utility.getLong(i++, rSet );
			Long EzShipFromId = utility.getLong(i++, rSet );
			Long EzShipToId = utility.getLong(i++, rSet );
			Long CreateUserId = utility.getLong(i++, rSet );
			EzDate CreateTs = utility.getEzDate(i++, rSet );
			Long UpdateUserId = utility.getLong(i++, rSet );
			EzDate UpdateTs = utility.getEzDate(i++, rSet );
			EzShipAssnBean bean = new EzShipAssnBean(EzShipAssnId, EzFacilitySupplierId, EzShipFromId, EzShipToId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
			// A loaded event is fired for each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			// The short-circuit leaves rowsLoaded untouched when loadCount is not positive, so the
			// loop then runs to the end of the result set.
			if (loadCount > 0 && ++rowsLoaded == loadCount)
				break;

		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size() );

		// When nothing is found, this throws, but loadStartIndex is set back to 1 first, so the
		// next load on this instance starts from the first row.
		if(list.size() == 0)
		{
			loadStartIndex= 1;
			throw new ItemNotFoundException(121);
		}

		// last() then getRow() gives the total row count of the whole result, independent of the
		// page that was read.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Only the start index is reset; loadCount stays in force for the next load until
		// resetLoadVariables or setLoadCount changes it.
		loadStartIndex= 1;
		return list;
	}
	/**
	 * Holds the SQL strings in the order they were queued until executeBatch succeeds or
	 * resetBatch is called.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings()
	{
		// Returns the field itself, so a caller that changes this collection changes the pending
		// batch.
		return _alBatchSqlStrings;
	}

	public void addCreateToBatch(EzShipAssnBean  value,User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		// The SQL text is built now, so changes to the bean after it is queued do not reach the
		// batch.
		String sql = buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(EzShipAssnBean  value,User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(EzShipAssnBean value,User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Must run the batch already loaded into stmt; the caller closes stmt afterwards.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Queues every pending string on one new statement, then hands over to the subclass hook.
	 */
	public void executeBatch(Connection con)  throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL,"SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
				stmt.addBatch(it.next().toString());

			executeBatch(con,stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_SHIP_ASSN: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
		// Reached only when no exception escaped, so after a failure the strings stay queued until
		// resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL,"SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(EzShipAssnBean bean,User user);
	protected abstract String buildInsertChildOfSql(EzShipAssnBean bean,User user);

	protected abstract String buildUpdateSql(EzShipAssnBean bean,User user);

	public abstract  long create(EzShipAssnBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(EzShipAssnBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Compared with SQLException.getErrorCode() in store to tell a duplicate-key failure apart
	 * from other errors.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Applies the bean's column values to every row that matches the filter and returns true when
	 * at least one row changed. A unique-constraint error becomes ItemAlreadyExistsException.
	 */
	public boolean store(EzShipAssnBean value, EzShipAssnFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// The update user and timestamp are stamped on the caller's bean before the SQL runs, so
		// the bean keeps them even if the update fails.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_SHIP_ASSN set ");
		utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
		utility.prepUpdate(value.getEzShipFromId(), sql, "EZ_SHIP_FROM_ID");
		utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		// bindWhereVariables numbers its parameters from 1, so the set list built above must hold
		// no placeholders of its own.
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),	ResultSet.TYPE_SCROLL_INSENSITIVE,	ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt, sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			try
			{
				if (stmt.executeUpdate() > 0) return true;
				else return false;
			}
			catch (SQLException e)
			{
				if(getUniqueConstraintViolationCode() == e.getErrorCode())
					throw new ItemAlreadyExistsException();
				Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Returns true only when exactly one row was deleted. A child-row constraint failure is mapped
	 * to ChildRowExistsException 123.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from EZ_SHIP_ASSN ");
		sql.append("where EZ_SHIP_ASSN_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());

			if(stmt.executeUpdate() == 1)
				return true;
			return false;
		}
		catch (SQLException e)
		{
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_ASSN: "+ pkValue);
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException="+
			e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Only the bean's primary key is used; its other fields play no part in the delete.
	 */
	public boolean remove(EzShipAssnBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from EZ_SHIP_ASSN ");
		sql.append("where EZ_SHIP_ASSN_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL,strDebug.toString());

			if(stmt.executeUpdate() == 1)
				return true;
			return false;
		}
		catch (SQLException e)
		{
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_ASSN: "+ value.getPk());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException="+
			e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * The collection must hold Long keys, and they are joined into an IN list, for example 4,9,12.
	 * An empty collection yields "in ()". True is returned when at least one row is deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas= "";
		for(Iterator iterator = value.iterator(); iterator.hasNext(); )
		{
			// Any element that is not a Long causes a ClassCastException, and a null element
			// causes a NullPointerException.
			Long pk =(Long) iterator.next();
			if(pksWithCommas.length() > 0)
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			else
				pksWithCommas=pk.toString();
		}
		StringBuffer sql = new StringBuffer("delete from EZ_SHIP_ASSN ");
		sql.append("where EZ_SHIP_ASSN_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");


		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try
		{
			// A plain Statement is used because the keys are already written into the SQL text.
			stmt = con.createStatement();
			if(stmt.executeUpdate(sql.toString()) > 0)
				return true;
			return false;
		}
		catch (SQLException e)
		{
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_ASSN: "+ pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+	e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes every row that matches the filter. Like the remove by keys, it reports true when
	 * at least one row went.
	 */
	public boolean remove(EzShipAssnFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas= "";
		StringBuffer sql = new StringBuffer("delete from EZ_SHIP_ASSN ");
		sql.append(" where ");
		// In this class buildWhereClauseWithoutBindVariables returns null, so binding with a null
		// securityArgs gives the same result as in the other filter methods.
		buildWhereClauseWithoutBindVariables(filter,sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),	ResultSet.TYPE_SCROLL_INSENSITIVE,	ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException="+
				e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt, sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			try
			{
				// Any positive update count yields true, matching the key-list remove.
				if(stmt.executeUpdate() >0)
					return true;
				return false;
			}
			catch (SQLException e)
			{
				if(utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SHIP_ASSN: "+	pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException="+	e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally {
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}


	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * The first call starts the clause and each later call adds ", " first. Calling
	 * setOrderByEzShipToId() and then setOrderByCreateTs(LoadOrder.DESC) gives " order by
	 * EZ_SHIP_TO_ID, CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType,int direction)
	{

		if(orderBy.length() > 0)
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		else
			orderBy=" order by ";

		// The comparison is case-sensitive, so only the exact type name "String" wraps the column
		// in upper().
		boolean bString = strType.equals("String");

		if(bString)
			orderBy=new StringBuffer().append(orderBy).append("upper(").toString();

		orderBy=new StringBuffer().append( orderBy).append(orderByAppend).toString();

		if(bString)
			orderBy=new StringBuffer().append(orderBy).append(")").toString();

		// direction 2 means descending
		if(LoadOrder.DESC==direction)
			orderBy=new StringBuffer().append(orderBy).append(" DESC").toString();

	}

	/**
	 * Order keys build up across loads until this is called, so call it before setting up a new
	 * sort.
	 */
	public void resetOrderBy()
	{
		orderBy="";
	}

	/**
	 * Each no-argument setter appends its column in ascending order; the int overloads take a
	 * LoadOrder direction.
	 */
	public void setOrderByEzShipAssnId()
	{
		appendToOrderBy("EZ_SHIP_ASSN_ID","long",LoadOrder.ASC);
	}

	public void setOrderByEzShipAssnId(int direction)
	{
		appendToOrderBy("EZ_SHIP_ASSN_ID","long",direction);
	}

	public void setOrderByEzFacilitySupplierId()
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzFacilitySupplierId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long",direction);
	}

	public void setOrderByEzShipFromId()
	{
		appendToOrderBy("EZ_SHIP_FROM_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzShipFromId(int direction)
	{
		appendToOrderBy("EZ_SHIP_FROM_ID","Long",direction);
	}

	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);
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

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * This is the 1-based row that the next load starts from. It goes back to 1 after a load,
	 * also one that returns no rows.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex=startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int  count)
	{
		loadCount=count;
	}

	/**
	 * An empty load throws before this is assigned, so the value left over from the last non-empty
	 * load remains.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the start row to 1, removes the row limit and clears the total count.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex=1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each column it calls prepWhere twice, once with the single value and once with the
	 * Params form, both with the same operator. The column order here must match the order in
	 * bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzShipAssnFilterBean filter, StringBuffer sql)
	{

		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql,filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql,filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql,filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql,filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql,filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql,filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));
		return null;
	}

	/**
	 * Binds from parameter 1 upward. Each prepAndString returns how many parameters it bound,
	 * which moves iParam on: if the key field binds 1 value and the facility-supplier field binds
	 * 3, the ship-from field starts at 5. retString collects the bound values as text for the SQL
	 * log.
	 */
	protected String bindWhereVariables(EzShipAssnFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString= new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzShipAssnId(),filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString,"EzShipAssn");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(),filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString,"EzShipAssn");
		iParam += utility.prepAndString(filter.getEzShipFromId(),filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,"EzShipAssn");
		iParam += utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(), stmt, sql, iParam, retString,"EzShipAssn");
		iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(), stmt, sql, iParam, retString,"EzShipAssn");
		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(), stmt, sql, iParam, retString,"EzShipAssn");
		iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(), stmt, sql, iParam, retString,"EzShipAssn");
		iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(), stmt, sql, iParam, retString,"EzShipAssn");
		return retString.toString();
	}

	public String getLockStrategy() 
	{
		return " ";
	}
}
