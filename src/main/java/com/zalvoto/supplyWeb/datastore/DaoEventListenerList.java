package com.zalvoto.supplyWeb.datastore;

/**
 * Copy on write: add and remove replace the array rather than changing it, so an array from
 * getListenerList() never changes and can be iterated without a lock.
 */
public class DaoEventListenerList {
	// create a zero sized array to represent the list of listeners
	private DaoEventListener[] listeners = new DaoEventListener[0];

	/**
	 * Create a new listener list. This constructor is package-private to prohibit outsiders from creating their
	 * own listener list.
	 */
	DaoEventListenerList() {
	}

	/**
	 * Used when a child thread inherits its parent's listeners; the child gets its own array, so
	 * later changes on one thread are not seen by the other.
	 */
	DaoEventListenerList(final DaoEventListenerList other) {
		listeners = new DaoEventListener[other.getListenerList().length];

		System.arraycopy(other.getListenerList(), 0, listeners, 0, listeners.length);
	}

	/**
	 * Duplicates are allowed; a listener added twice is notified twice.
	 */
	public synchronized void add(final DaoEventListener listener) {
		if (listener == null) {
			// ignore and return quietly
			return;
		}

		DaoEventListener[] copy = new DaoEventListener[listeners.length + 1];
		System.arraycopy(listeners, 0, copy, 0, listeners.length);
		copy[listeners.length] = listener; // add the listener to the end
		listeners = copy;
	}

	public synchronized void remove(final DaoEventListener listener) {
		if (listener == null) {
			// ignore and return quietly
			return;
		}

		int position = -1; // -1 means not found
		for (int i = 0; i < listeners.length; i++) {
			// Only the first matching entry is removed, compared with equals().
			if (listeners[i].equals(listener)) {
				position = i;
				break;
			}
		}

		if (position >= 0) {
			DaoEventListener[] copy = new DaoEventListener[listeners.length - 1];
			System.arraycopy(listeners, 0, copy, 0, position);
			// With length 4 and position 1, copy has length 3 and elements 2 and 3 move into slots
			// 1 and 2.
			System.arraycopy(listeners, (position + 1), copy, position, (copy.length - position));
			listeners = copy;
		}
	}

	public DaoEventListener[] getListenerList() {
		return (listeners);
	}

	public String toString() {
		return getClass().getName() + "[" + "listener count=" + getListenerList().length
			+ "]";
	}
}
