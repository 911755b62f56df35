package com.zalvoto.supplyWeb.datastore;

import java.sql.Connection;

/**
 * 
 * <p>
 * Simple class that wraps a java.sql.Connection.  The wrapped connection
 * can be cleared so callers holding this wrapper no longer reach it.
 *
 */
public class SwConnection extends ConnectionWrapper implements Connection {

	public SwConnection(final Connection conn) {
		super(conn);
	}
	
	/**
	 * Package-private, so only datastore code can cut callers off from the wrapped connection.
	 */
	void clearConnection() {
		setConnection(null);
	}
	
}
