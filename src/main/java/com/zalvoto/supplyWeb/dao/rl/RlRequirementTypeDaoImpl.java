package com.zalvoto.supplyWeb.dao.rl;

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
 * Abstract data access for RL_REQUIREMENT_TYPE. Subclasses supply the select text, the insert and
 * update SQL, and the unique-constraint error code. The order-by, paging and batch fields are
 * instance state shared by all calls, so one instance should not be used for overlapping queries.
 */
public abstract class RlRequirementTypeDaoImpl implements RlRequirementTypeDao
{
	protected final static String tableName ="RL_REQUIREMENT_TYPE";

	/**
	 Data store utility instance used for common data store operations
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) { this.utility = utility; }

	protected String orderBy = "";

	/**
	 * Load a RlRequirementTypeBean for with the specified primary key value.
   *
	 * @param pkValue primary key value
	 * @throws ItemNotFoundException thrown if record not found
	 * @return RlRequirementTypeBean object
	 */
	public RlRequirementTypeBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		// The selected column order must match the read order below: the key, the create and
		// update user and time, then the two requirement-type columns.
		StringBuffer sql = selectFrom();
		sql.append("where RL_REQUIREMENT_TYPE_ID=?");

		//copy of the sql for debugging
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

			if(rSet.next())
			{
				int i = 1;
				long RlRequirementTypeId = utility.getlong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long RequirementTypeNmTcd = utility.getLong(i++, rSet);
				String RequirementTypeSn = utility.getString(i++, rSet);

				RlRequirementTypeBean bean = new RlRequirementTypeBean(RlRequirementTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RequirementTypeNmTcd, RequirementTypeSn);

				return bean;
			}
			else
			{
				// A missing key is reported as an exception, never as null.
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

	/**
	 * Load all records
	 *
	 * @throws ItemNotFoundException thrown if no records are found
	 * @return Collection of RlRequirementTypeBean objects
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// orderBy already starts with " order by " when it is set, so it is appended directly.
		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);

      return list;
    }
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

	/**
	 * Load all records which produce the filter result
	 *
	 * @throws ItemNotFoundException thrown if no records are found
	 * @return Collection of RlRequirementTypeBean objects
	 */
	public Collection filterLoad(RlRequirementTypeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The filter conditions are appended straight after " where ".
		sql.append(" where ");

		long[] securityArgs = null;
		// add where clauses from bean
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try
		{
      try
      {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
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
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

	/**
	 * Count all records which produce the filter result
	 *
	 * @return number of matching records
	 */
	public long filterLoadCount(RlRequirementTypeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		// add where clauses from bean
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
      try
      {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try
      {
				long count = 0;

        rSet = stmt.executeQuery();
				// A count query returns one row. If there are several rows, the last value read is
				// the one returned.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
        return count;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet,null);
	}

	/**
	 * Loads beans starting at row loadStartIndex. When loadCount > 0, at most loadCount rows are
	 * loaded. For example, start 11 with count 10 reads rows 11 to 20. Each bean fires a loaded
	 * event with the given connection, which may be null.
	 */
	protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();

		int rowsLoaded = 0;
		// Rows are fetched by absolute position, so the result set must be scrollable. load and
		// filterLoad create their statements with TYPE_SCROLL_INSENSITIVE for this reason.
		// loadStartIndex is 1-based and is incremented on every pass, so it ends past the last row
		// read. When rSet.absolute moves beyond the last row it returns false and the loop stops.
		while(rSet.absolute(loadStartIndex++))
    {
			int i = 1;
			long RlRequirementTypeId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long RequirementTypeNmTcd = utility.getLong(i++, rSet);
			String RequirementTypeSn = utility.getString(i++, rSet);

			RlRequirementTypeBean bean = new RlRequirementTypeBean(RlRequirementTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RequirementTypeNmTcd, RequirementTypeSn);
			DaoEventRegistrar.fireLoadedEvent(bean, null,con);

			list.add(bean);
			// A loadCount of zero or less means no limit, so rowsLoaded is only counted when a
			// limit is set.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
    }
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		//load should return notFound exception if empty
		if(list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// loadQueryCount is the total row count of the whole query, not the page size. It is taken
		// from the position of the last row. For example, 57 matching rows read with start 11 and
		// count 10 gives a list of 10 and a loadQueryCount of 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset here after a successful load, as it is before the throw above
		// after an empty one. The page size in loadCount stays set until resetLoadVariables is
		// called.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Batch type of operations
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}


	public void addCreateToBatch(RlRequirementTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	public void addCreateToBatchChildOf(RlRequirementTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	public void addUpdateToBatch(RlRequirementTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * All queued statements are sent as one JDBC batch through the subclass hook. The queue is
	 * cleared only after a successful run. When a SQLException becomes a system error, the queued
	 * strings stay in place until resetBatch is called.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");

		//execute statement
		// create a Statement instance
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
			Debug.println(Debug.ERROR, "SQLException while running batch on " + "RL_REQUIREMENT_TYPE" + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		//clear the batch once it has been executed
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	abstract protected String buildInsertSql(RlRequirementTypeBean value, User user);

	abstract protected String buildInsertChildOfSql(RlRequirementTypeBean value, User user);

	abstract protected String buildUpdateSql(RlRequirementTypeBean value, User user);

	/**
	 * Creates the new record based on the bean properties
	 *
	 * @param value bean holding the new record
	 * @throws ItemAlreadyExistsException thrown if the record already exists
	 */
	abstract public long create(RlRequirementTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Applies the values in the bean calling update on the datastore.
	 *
	 * @param value bean holding the values to store
	 * @throws StaleDataError thrown if an attempt was made to modify data
	 *                        that had been modified between the load & store operation
	 * @return boolean if bean store was sucessful true, false if unsuccessful (record not found)
	 */
	abstract public boolean store(RlRequirementTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Stores the bean only when the where clause of the filter matches with the datastore.
	 *
	 * @param value bean holding the values to store
	 * @param filter filter bean containing the "where" query
	 * @throws ItemAlreadyExistsException thrown if the update violates a unique constraint
	 * @return boolean if bean store was sucessful true, false if unsuccessful (record not found)
	 */
	public boolean store(RlRequirementTypeBean value, RlRequirementTypeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update ");
		sql.append(tableName);
		sql.append(" set ");

		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getRequirementTypeNmTcd(), sql, "REQUIREMENT_TYPE_NM_TCD");
		utility.prepUpdate(value.getRequirementTypeSn(), sql, "REQUIREMENT_TYPE_SN");

		sql.append(" where ");
		long[] securityArgs = null;
		// add where clauses from bean
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
      try
      {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        if (stmt.executeUpdate() > 0)
        {
          return true;
        }

				return false;
      }
      catch (SQLException e)
      {
        // An error code equal to the subclass's unique-constraint code is reported as
        // ItemAlreadyExistsException. Any other error becomes a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
        {
          throw new ItemAlreadyExistsException();
        }

        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

	/**
	 * Remove a row from the table with the primary key value specified as a parameter.
	 *
	 * @param pkValue primary key value
	 * @throws ChildRowExistsException thrown if child rows reference the record
	 * @return boolean true if bean remove was successful; false otherwise
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");

		sql.append("RL_REQUIREMENT_TYPE_ID=?");

		//copy of the sql for debugging
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// False means no row had this key. Deletes that hit a child row are reported as
			// ChildRowExistsException instead of a system error.
			if(stmt.executeUpdate() == 1)
			{
				return true;
			}

			return false;
		}
		catch (SQLException e)
		{
			if(utility.isChildRowException(e)) 
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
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
	 * Remove the row of the given bean from the table.
	 *
	 * @param value bean whose primary key identifies the row
	 * @throws ChildRowExistsException thrown if child rows reference the record
	 * @return boolean true if bean remove was successful; false otherwise
	 */
	public boolean remove(RlRequirementTypeBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");

		sql.append("RL_REQUIREMENT_TYPE_ID=?");

		//copy of the sql for debugging
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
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
		catch (SQLException e)
		{
			if(utility.isChildRowException(e)) 
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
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
	 * Remove the records with the given primary keys
	 *
	 * @param value Collection of Long primary key values
	 * @throws ChildRowExistsException thrown if child rows reference a record
	 * @return boolean true if at least one row was removed; false otherwise
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length()>0) {
				pksWithCommas = pksWithCommas+","+pk.toString();
			}else {
				pksWithCommas = pk.toString();
			}
				
		}
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");

		sql.append("RL_REQUIREMENT_TYPE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			if(stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}

			return false;
		}
		catch (SQLException e)
		{
			if(utility.isChildRowException(e)) 
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
	 * Removes the RlRequirementTypeBean records matching the filter from the datastore
	 *
	 * @throws ChildRowExistsException thrown if child rows reference a record
	 * @return boolean true if at least one row was removed; false otherwise
	 */
	public boolean remove(RlRequirementTypeFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");

		// add where clauses from bean
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try
		{
      try
      {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        if (stmt.executeUpdate() > 0)
        {
          return true;
        }

				return false;
      }
			catch (SQLException e)
			{
				if(utility.isChildRowException(e)) 
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
		}
    finally
    {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Adds one column to the shared order-by clause, so repeated calls give a multi-column sort in
	 * call order. Only resetOrderBy empties it. String columns are sorted through upper() so the
	 * order does not depend on case. Only a direction of 2 adds DESC; any other value keeps the
	 * default ascending order.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if(orderBy.length() > 0)
		{
			orderBy += ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		boolean bString = strType.equals("String");
		if(bString)
		{
            orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if(bString)
		{
            orderBy += ")";
		}

		// ascending order is left to the database default
		if(LoadOrder.DESC == direction)
		{
			orderBy += " DESC";
		}
	}

	public void resetOrderBy()
	{
		orderBy = "";
	}

	public void setOrderByRlRequirementTypeId()
	{
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByRlRequirementTypeId(int direction)
	{
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "long", direction);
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

	public void setOrderByRequirementTypeNmTcd()
	{
		appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
	}
	public void setOrderByRequirementTypeNmTcd(int direction)
	{
		appendToOrderBy("REQUIREMENT_TYPE_NM_TCD", "Long", direction);
	}

	public void setOrderByRequirementTypeSn()
	{
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", LoadOrder.ASC);
	}
	public void setOrderByRequirementTypeSn(int direction)
	{
		appendToOrderBy("REQUIREMENT_TYPE_SN", "String", direction);
	}

	/** the start index to load up to the loadCount rows */
	protected int loadStartIndex = 1;

	/** the maximum number of rows to be loaded */
	protected int loadCount = 0;

	/** holds the number of rows retreived by load attempt (loadStartIndex and loadCount not included */
	protected int loadQueryCount = 0;

	public int getLoadStartIndex() { return loadStartIndex; }
	public void setLoadStartIndex(int startIndex) { this.loadStartIndex = startIndex; }
	public int getLoadCount() { return loadCount; }
	public void setLoadCount(int count) { this.loadCount = count; }

	public int getLoadQueryCount() { return loadQueryCount; }
	public void resetLoadVariables() { loadStartIndex = 1; loadCount = 0; loadQueryCount = 0;}

	/**
	 * Appends the filter conditions to sql and returns the security arguments, which are always
	 * null here. The column order here must match the bind order in bindWhereVariables, because
	 * the placeholders are numbered by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlRequirementTypeFilterBean filter, StringBuffer sql)
	{
		//simple properties
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("REQUIREMENT_TYPE_NM_TCD", filter.getRequirementTypeNmTcd(), sql, filter.getOpRequirementTypeNmTcd()));
		sql.append(utility.prepWhere("REQUIREMENT_TYPE_NM_TCD", filter.getRequirementTypeNmTcdParams(), sql, filter.getOpRequirementTypeNmTcd()));
		// Both sides of the string comparison go through upper(), so the match on
		// REQUIREMENT_TYPE_SN does not depend on case.
		sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSn(), sql, filter.getOpRequirementTypeSn()));
		sql.append(utility.prepWhere("upper(REQUIREMENT_TYPE_SN)", filter.getRequirementTypeSnParams(), sql, filter.getOpRequirementTypeSn()));
		
		return null;
	}

	/**
	 * Binds the filter values in the same property order as buildWhereClauseWithoutBindVariables.
	 * Each prepAndString call returns how many parameters it bound, which moves iParam on to the
	 * next position. The returned text lists the bound values and is appended to the SQL for the
	 * debug log.
	 */
	protected String bindWhereVariables(RlRequirementTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();

		int iParam = 1;
		//simple property params
		iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "RlRequirementType");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlRequirementType");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlRequirementType");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlRequirementType");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlRequirementType");
		iParam += utility.prepAndString(filter.getRequirementTypeNmTcd(), filter.getRequirementTypeNmTcdParams(), stmt, sql, iParam, retString, "RlRequirementType");
		iParam += utility.prepAndString(filter.getRequirementTypeSn(), filter.getRequirementTypeSnParams(), stmt, sql, iParam, retString, "RlRequirementType");
		
		return retString.toString();
	}

  public String getLockStrategy()
  {
    return " ";
  }

}
