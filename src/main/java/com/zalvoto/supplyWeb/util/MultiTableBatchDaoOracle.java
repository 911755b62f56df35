package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class MultiTableBatchDaoOracle extends MultiTableBatchDaoImpl
{
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// Statements run in queue order.
			int[] processed = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements" );
			batchSize = 0;
		}
		catch (BatchUpdateException e)
		{
			int[] processed = e.getUpdateCounts();
			// The counts array holds the statements that succeeded, so its last index points at
			// the statement before the failing one. Its length is the index of the failing statement.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// Only ORA-00001 (unique constraint) maps to ItemAlreadyExistsException. Other
			// failures become system errors.
			if (e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on MultiTableBatchDaoOracle: " + e.getMessage());
				throw new SupplyWebSystemError(1000,e);
			}
		}
	}

	/**
	 * These do nothing on Oracle, so no parent-key statements are queued.
	 */
	public void setParentPk(){}
	public void setParentVariable(){}
}
