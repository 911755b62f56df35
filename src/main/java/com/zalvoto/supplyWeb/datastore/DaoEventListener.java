package com.zalvoto.supplyWeb.datastore;

import java.sql.SQLException;
import java.util.EventListener;

/**
 * For an object to receive Dao events, it must implement this interface.  The object must also
 * register to receive those events by calling:   DaoEventRegistrar.addListener(DaoEventListener)
 * @see DaoEventRegistrar
 */
public interface DaoEventListener extends EventListener {
	/**
	 * Any listener exception stops delivery to the listeners after it and propagates to the DAO
	 * operation that fired the event.
	 */
	public void preCreate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException;
	public void postCreate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException;

	public void preUpdate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException;
	public void postUpdate(final DaoEvent event) throws SQLException, ItemAlreadyExistsException;

	/**
	 * Only SQLException may be thrown here, because loading creates nothing that could already
	 * exist.
	 */
	public void loaded(final DaoEvent event) throws SQLException;
}
