/*
 * Runs the queued batch on SQL Server, finds the failing statement and maps duplicate-key errors
 * to ItemAlreadyExistsException. It can also queue T-SQL that keeps a parent row's identity in a
 * variable.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class MultiTableBatchDaoSqlServer extends MultiTableBatchDaoImpl
{
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] processed = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements" );
			batchSize = 0;
		}
		catch (BatchUpdateException e)
		{
			int[] processed = e.getUpdateCounts();
			// The failing index is the first EXECUTE_FAILED count, or the length of the count
			// array if the driver stopped at the failure; for example, [1, 1, EXECUTE_FAILED] and
			// [1, 1] both give 2.
			int failed = processed.length;
			for (int i = 0; i < processed.length; i++)
			{
				if (processed[i] == Statement.EXECUTE_FAILED)
				{
					failed = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failed));
			// Unique index (2601) and primary key / unique constraint (2627) violations map to ItemAlreadyExistsException.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || e.getErrorCode() == 2627)
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
			}
		}
	}
	
	// SQL Server error code for a unique index violation
	protected int getUniqueConstraintViolationCode()
	{
		// Being protected, this code can be overridden so that the check below matches a different
		// unique-index error.
		return 2601;
	}

    public void setParentPk()
    {
    	_alBatchSqlStrings.add("SET @parent_table_pk = @@IDENTITY");
    }

	public void setParentVariable()
	{
		_alBatchSqlStrings.add("DECLARE @parent_table_pk integer");
	}
}
