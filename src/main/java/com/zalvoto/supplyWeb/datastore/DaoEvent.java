/*
 * Bundles the Exportable bean as the event source, the acting user and the connection that are
 * passed to DaoEventListener callbacks.
 */
package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.EventObject;

public class DaoEvent extends EventObject {
	private User user;
	private Connection connection;

	public DaoEvent(final Exportable source, final User user, final Connection connection) {
		super(source);
		this.user = user;
		this.connection = connection;
	}

	/**
	 * The cast holds because the only constructor takes an Exportable source.
	 */
	public Exportable getBean() {
		return((Exportable)getSource());
	}

	public User getUser() {
		return(user);
	}

	public Connection getConnection() {
		return(connection);
	}
}
