/*
 * Read-only pool counters that ConnectionPool implements: current sizes and running totals.
 */
package com.zalvoto.supplyWeb.datastore;

public interface ConnectionPoolMBean {
	public int getConnectionsInPool();
	public int getConnectionsInUse();
	public int getConnectionsBorrowed();
	public int getConnectionsReturned();
	public int getPoolExpandedCount();
}
