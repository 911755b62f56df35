/*
 * Queues SQL strings in memory; executeBatch then loads them into one Statement and passes it to
 * the subclass hook, which runs it and maps its failures. The queue and its counter are cleared
 * only after a run that throws nothing.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class MultiTableBatchDaoImpl implements MultiTableBatchDao
{
	protected DaoUtility utility;
	
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	
	/**
	 * batchSize counts strings added through addToBatch; subclasses may add to the list directly
	 * without changing it.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	protected long batchSize = 0;

	public void addToBatch(Collection arrayOfStrings)
	{
		// Null or empty collections are ignored, and every element must be a String or the cast
		// throws ClassCastException.
		if((arrayOfStrings != null) && (arrayOfStrings.size() > 0))
		{
			Iterator it = arrayOfStrings.iterator();
			while (it.hasNext())
			{
				String str = (String) it.next();
				_alBatchSqlStrings.add(str);
				batchSize++;
			}
		}
	}

	public void addToBatch(String batchSQLString)
	{
		_alBatchSqlStrings.add(batchSQLString);
		batchSize++;
	}

	public long getBatchSize()
	{
		return batchSize;
	}

	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	public void executeBatch(Connection con) throws ItemAlreadyExistsException 
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try 
		{
			stmt = con.createStatement();
			// execute each statement
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				String str = (String) it.next();
				stmt.addBatch(str);
			}
			executeBatch(con,stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on MultiTableBatchDao: " + e.getMessage());
			// The error is wrapped with id 1000, while an ItemAlreadyExistsException from the hook
			// passes through unwrapped.
			throw new SupplyWebSystemError(1000,e);
		}
		finally 
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only on success; after an exception the queue still holds its statements, so
		// call resetBatch before reusing the DAO.
		_alBatchSqlStrings.clear();
		batchSize = 0;
	}

	public void resetBatch()
	{
		_alBatchSqlStrings.clear();
		batchSize = 0;
	}
}
