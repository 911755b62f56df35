/*
 * Contract for queuing raw SQL strings and running them together in one JDBC batch; resetBatch
 * discards queued statements without running them.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

import java.sql.Connection;
import java.util.Collection;

public interface MultiTableBatchDao 
{
	public void addToBatch(Collection arrayOfStrings);
	public void addToBatch(String batchSQLString);
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	public void setParentPk();
	public void setParentVariable();
	public long getBatchSize();
}
