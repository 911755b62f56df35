package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Use this to register an object to receive Dao events.  For an object to receive Dao events, it must first register by calling:
 * DaoEventRegistrar.addListener(DaoEventListener). The registrar keeps a reference to the listener, so objects must
 * eventually unregister so that the listener can be garbage collected.
 * To unregister: DaoEventRegistrar.removeListener(DaoEventListener).
 * @see DaoEventListener
 */
public class DaoEventRegistrar {

	private DaoEventListenerList listeners = new DaoEventListenerList();
	/**
	 * Each thread keeps its own listener list; a new thread starts with a copy of its creator's
	 * list, taken when the thread is created.
	 */
	private static InheritableThreadLocal threadLocalListeners = new InheritableThreadLocal() {
		protected Object initialValue() {
			return(new DaoEventListenerList());
		}

		protected Object childValue(final Object parentValue) {
			return(new DaoEventListenerList((DaoEventListenerList)parentValue));
		}
	};

	// only one GOF singleton
	private static DaoEventRegistrar instance = new DaoEventRegistrar();

	// don't let people instantiate me
	private DaoEventRegistrar() {
	}

	private static DaoEventRegistrar getInstance() {
		return(instance);
	}

	private DaoEventListenerList getListeners() {
		return(listeners);
	}

	public static void addListener(final DaoEventListener listener) {
		if(listener == null) {
			// just return quietly if there is no listener to add.
			return;
		}

		getInstance().getListeners().add(listener);
	}

	public static void removeListener(final DaoEventListener listener) {
		if(listener == null) {
			// just return quietly if there is no listener to remove.
			return;
		}

		getInstance().getListeners().remove(listener);
	}

	public static void addThreadLocalListener(final DaoEventListener listener) {
		if(listener == null) {
			// just return quietly if there is no listener to add.
			return;
		}

		DaoEventListenerList listeners = (DaoEventListenerList)threadLocalListeners.get();
		listeners.add(listener);
	}

	public static void removeThreadLocalListener(final DaoEventListener listener) {
		if(listener == null) {
			// just return quietly if there is no listener to remove.
			return;
		}

		DaoEventListenerList listeners = (DaoEventListenerList)threadLocalListeners.get();
		listeners.remove(listener);
	}

	/**
	 * Thread-local listeners always run before global ones. The event is built lazily and shared
	 * by all listeners, so none is created when no listener is registered.
	 */
	public static void firePreCreateEvent(final Exportable bean, final User user, final Connection connection) throws SQLException, ItemAlreadyExistsException {
		DaoEvent event = null;
		DaoEventListener[] listeners = null;

		// fire for thread local listeners
		listeners = ((DaoEventListenerList)threadLocalListeners.get()).getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].preCreate(event);
		}

		// fire for global listeners
		listeners = getInstance().getListeners().getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].preCreate(event);
		}
	}

	public static void firePostCreateEvent(final Exportable bean, final User user, final Connection connection) throws SQLException, ItemAlreadyExistsException {
		DaoEvent event = null;
		DaoEventListener[] listeners = null;

		// fire for thread local listeners
		listeners = ((DaoEventListenerList)threadLocalListeners.get()).getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}

			listeners[i].postCreate(event);
		}

		// fire for global listeners
		listeners = getInstance().getListeners().getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}

			listeners[i].postCreate(event);
		}
	}

	public static void firePreUpdateEvent(final Exportable bean, final User user, final Connection connection) throws SQLException, ItemAlreadyExistsException {
		DaoEvent event = null;
		DaoEventListener[] listeners = null;

		// fire for thread local listeners
		listeners = ((DaoEventListenerList)threadLocalListeners.get()).getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].preUpdate(event);
		}

		// fire for global listeners
		listeners = getInstance().getListeners().getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].preUpdate(event);
		}
	}

	public static void firePostUpdateEvent(final Exportable bean, final User user, final Connection connection) throws SQLException, ItemAlreadyExistsException {
		DaoEvent event = null;
		DaoEventListener[] listeners = null;

		// fire for thread local listeners
		listeners = ((DaoEventListenerList)threadLocalListeners.get()).getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].postUpdate(event);
		}

		// fire for global listeners
		listeners = getInstance().getListeners().getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].postUpdate(event);
		}
	}

	public static void fireLoadedEvent(final Exportable bean, final User user, final Connection connection) throws SQLException {
		DaoEvent event = null;
		DaoEventListener[] listeners = null;

		// fire for thread local listeners
		listeners = ((DaoEventListenerList)threadLocalListeners.get()).getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].loaded(event);
		}

		// fire for global listeners
		listeners = getInstance().getListeners().getListenerList();
		for(int i = 0; i < listeners.length; i++){
			if(event == null) {
				event = new DaoEvent(bean, user, connection);
			}
			listeners[i].loaded(event);
		}
	}
}
