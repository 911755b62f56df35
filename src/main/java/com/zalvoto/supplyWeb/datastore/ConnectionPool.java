package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

/**
 * Pool state is held in static fields, so there is one pool per class loader; the instance exists
 * only to run the checker thread and to expose counters through ConnectionPoolMBean.
 */
public class ConnectionPool implements Runnable, ConnectionPoolMBean {
	private static ConnectionPool connectionPool = null;

	private static Hashtable availableConnectionList;
	private static Hashtable checkedOutConnectionList;

	private static int increment = 10;
	private static long allowedInactiveMs = 0;
	private static long allowedCheckOutMs = 0;
	private static final long REFRESH_CONNECTION_LIST_MS = (60 * 1000); // 1 minute

	// the overhead associated with seeing who called the connection pool is not insignificant.  only turn on if needed.
	// to determine at runtime what is making the calling to the ConnectionPool, the journalingOnOff flag should be turned
	// to ON.
	private static boolean journalingOnOff = true;

	private static boolean quit = false;
	private static String jdbcDriverClassName;
	private static String jdbcUrl;

	private static Thread checkConnectionsThread;

	private Hashtable ownAvailableConnectionList;
	private Hashtable ownCheckedOutConnectionList;

	/**
	 * Method init. This method initializes everything we need to work with the connection pool
	 * and starts the thread that checks the connections.
	 * @param properties
	 * @throws SupplyWebSystemError
	 */
	public static synchronized void init(final Properties properties) throws SupplyWebSystemError {
		// A second call is ignored while a pool exists, even when the properties differ, so a new
		// configuration needs destroy() first.
		if (connectionPool != null) {
			return;
		}

		// This local shadows the static jdbcUrl; the constructor is what copies it into the static
		// field that createConnection() reads.
		String jdbcUrl;
		int poolSize;
		int poolSizeIncrements;
		try {
			jdbcDriverClassName = properties.getProperty("jdbcDriver");
			jdbcUrl = properties.getProperty("jdbcUrl");

			String jdbcPoolSize = properties.getProperty("jdbcPoolSize");
			poolSize = Integer.parseInt(jdbcPoolSize);

			String jdbcPoolSizeIncrements = properties.getProperty("jdbcPoolSizeIncrements");
			poolSizeIncrements = Integer.parseInt(jdbcPoolSizeIncrements);

			// Fractional minutes are accepted: 1.5 minutes gives 1.5 * 60 * 1000 = 90000 ms.
			allowedInactiveMs = (long) (Double.parseDouble(properties.getProperty("jdbcAllowedInactiveMinutes")) * 60d * 1000d);
			allowedCheckOutMs = (long) (Double.parseDouble(properties.getProperty("jdbcAllowedCheckOutMinutes")) * 60d * 1000d);

			if (properties.getProperty("jdbcJournalingOnOff").trim().equalsIgnoreCase("on")) {
				journalingOnOff = true;
			} else {
				journalingOnOff = false;
			}
		} catch (Error e) {
			throw new SupplyWebSystemError(102,
				new Exception("ConnectionPool.init() Could not properly read the properties."));
		}

		try {
			connectionPool = new ConnectionPool(jdbcDriverClassName, jdbcUrl, poolSize, poolSizeIncrements);
		} catch (Exception e) {
			throw new SupplyWebSystemError(103, new Exception("Couldn't create connection pool."));
		}

		// set-up thread to kill connections that have timed out
		checkConnectionsThread = new Thread(connectionPool);
		checkConnectionsThread.setName("Kill Connections Thread");
		checkConnectionsThread.start();
	}

	public static void destroy() {
		Debug.println(Debug.INFO, "start");
		if (connectionPool == null) {
			Debug.println(Debug.INFO, "done");
			return;
		}

		// set flag
		quit = true;

		// notify (if asleep)
		Debug.println(Debug.INFO, "about to notify message 'quit' checkConnectionsThread");
		// notify() only has an effect if it runs while run() holds this same monitor inside its
		// wait; the quit flag is set first so a thread that wakes here sees it.
		synchronized (checkConnectionsThread) {
			checkConnectionsThread.notify();
		}

		// The connections are not closed here; only finalize() closes them once the instance is
		// collected.
		connectionPool = null;
		Debug.println(Debug.INFO, "done");
	}

	public static Map getActiveConnectionSummary() {
		final Map activeConnectionList = new HashMap();

		// Stack traces are recorded only while journaling is on, so the summary groups by calling
		// method only in that case; otherwise it holds a single total under a fixed key.
		if (ConnectionPool.journalingOnOff) {
			// iterate through all the active connections, get the name of the method where the connection was created.
			Enumeration e = checkedOutConnectionList.keys();
			while (e.hasMoreElements()) {
				Connection conn = (Connection) e.nextElement();

				ConnectionInformation ci = (ConnectionInformation) checkedOutConnectionList.get(conn);
				String stackTrace = ci.stackTrace;

				// get the count (if any) for that given stack trace.
				Integer qty = (Integer) activeConnectionList.get(stackTrace);
				if (qty == null) {
					qty = new Integer(1);
				} else {
					qty = new Integer(qty.intValue() + 1);
				}

				// add that stack trace string to the hash table.
				activeConnectionList.put(stackTrace, qty);
			}
		} else {
			activeConnectionList.put("Journaling isn't turned on.", new Integer(checkedOutConnectionList.size()));
		}

		return (activeConnectionList);
	}

	/**
	 * Creates instances of Connection that are represented by the
	 * class identified by the jdbcDriverClassName
	 * @param jdbcDriverClassName String
	 * @param jdbcUrl String
	 * @param initialConnections int
	 * @param increment int
	 */
	private ConnectionPool(final String jdbcDriverClassName, final String jdbcUrl, final int initialConnections, final int increment)
		throws SQLException, ClassNotFoundException {
		// Loading the driver class lets DriverManager find the driver for the URL.
		try {
			Class.forName(jdbcDriverClassName);
		} catch (ClassNotFoundException e) {
			Debug.println(Debug.ERROR, "ERROR: jdbc - driver not loaded: " + jdbcDriverClassName + ", " + e.getMessage());
			throw e;
		}

		ConnectionPool.jdbcUrl = jdbcUrl;
		ConnectionPool.increment = increment;

		availableConnectionList = new Hashtable();
		checkedOutConnectionList = new Hashtable();
		ownAvailableConnectionList = availableConnectionList;
		ownCheckedOutConnectionList = checkedOutConnectionList;

		// connections are just created here.
		try {
			Debug.println(Debug.INFO, "creating " + initialConnections + " connections");
			// A failure part way through throws the SQLException, and the connections already
			// opened stay in the list of the abandoned pool.
			for (int i = 0; i < initialConnections; i++) {
				Connection conn = createConnection();
				addConnectionToHashtable(availableConnectionList, conn, null);
			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "Error: Creating Connection Pool: " + e.getMessage());
			throw e;
		}
	}

	public static Connection getConnection() throws SupplyWebCriticalError {
		// critical system error if we can't get a connection out of the pool

		Connection conn = null;

		// get a connection from the pool
		synchronized (availableConnectionList) {
			// Any available connection is taken; Hashtable gives no order, so reuse is not
			// first-in first-out.
			Enumeration cons = availableConnectionList.keys();
			if (cons.hasMoreElements()) {
				conn = (Connection) cons.nextElement();
				availableConnectionList.remove(conn);
			}
		}

		if (conn != null) {
			// The new Throwable records the caller's stack, so journaling can name the method that
			// borrowed the connection.
			addConnectionToHashtable(checkedOutConnectionList, conn, new Throwable());
			// wrap the real connection in a proxy so we can 'hook' the close and force a return to
			// the connection pool.  This is the only way to insure that user code will call the
			// connection return method.
			conn = new SwConnection(conn);

			// increment the counter
			connectionsBorrowed++;

			// return the reference to the connection
			return (conn);
		}

		synchronized (availableConnectionList) {
			// since there are no available connections, create a few more
			if (availableConnectionList.size() == 0) {
				Debug.println(Debug.INFO, "need more connections, creating " + increment + " more");
				// Growth is by the configured increment with no upper bound; an increment of 0
				// adds nothing and the recursive call below keeps repeating.
				for (int i = 0; i < increment; i++) {
					// get a connection
					try {
						conn = createConnection();
					} catch (SQLException e) {
						Debug.printStack("could not DriverManager.getConnection()", e);
						Debug.println(Debug.ERROR, "CANNOT CREATE NEW JDBC CONNECTIONS!!!");
						Debug.println(Debug.INFO, "Connections checked out = " + checkedOutConnectionList.size());
						Debug.println(Debug.INFO, "Connections in pool = " + availableConnectionList.size());
						Debug.println(Debug.INFO, "Connections borrowed (total) = " + connectionsBorrowed);
						Debug.println(Debug.INFO, "Connections returned (total) = " + connectionsReturned);
						Debug.println(Debug.INFO, "Number of pool expansions = " + poolExpandedCount);

						// unrecoverable error
						throw new SupplyWebCriticalError(118, e);
					}
					// add a connection to the pool
					addConnectionToHashtable(availableConnectionList, conn, null);
				}

				poolExpandedCount++;
			}
		}

		// we have more connection now so call self.
		return (getConnection());
	}

	private static void addConnectionToHashtable(final Hashtable connectionHashtable, final Connection con, final Throwable t) {
		String stackTrace = null;

		if (ConnectionPool.journalingOnOff && (t != null)) {
			try {
				stackTrace = getClassAndMethod(t);
			} catch (Throwable ex) {
				Debug.println(Debug.ERROR, "could not journal the ConnectionPool caller. Exception: " + ex.getMessage());
			}
		}

		Thread thread = Thread.currentThread();
		ConnectionInformation connectionInformation = new ConnectionInformation(new Date(), thread, stackTrace);
		// The entry timestamp is the check-in or check-out time, which the idle and overdue checks
		// compare against.
		connectionHashtable.put(con, connectionInformation);
	}

	/**
	 * Callers must pass the SwConnection proxy handed out by getConnection(); any other Connection
	 * fails the cast with a ClassCastException.
	 */
	public static void returnConnection(Connection con) {
		if (con == null) {
			Debug.printStack("someone tried to return a null SwConnection", new Throwable());
			return;
		}

		// increment the return counter
		connectionsReturned++;

		// get the raw connection and clear the proxy's reference to it.
		SwConnection swConn = (SwConnection) con;
		if (swConn.getConnection() == null) {
			Debug.printStack("someone tried to return a null Connection (this should never happen)", new Throwable());
			return;
		}
		// Clearing the proxy's reference stops a later use or a second return through the same
		// proxy from touching the pooled connection.
		con = swConn.getConnection();
		swConn.clearConnection();
		swConn = null;

		// see if the connection was checked out
		if (checkedOutConnectionList.containsKey(con)) {
			// remove the connection from the checked out list
			ConnectionInformation connectionInfo = (ConnectionInformation) checkedOutConnectionList.remove(con);
			int acquiredThreadId = System.identityHashCode(connectionInfo.thread);
			int returningThreadId = System.identityHashCode(Thread.currentThread());
			// Identity hash codes are not unique ids, so a shared code can hide a cross-thread
			// return; this only warns and the return still goes ahead.
			if (acquiredThreadId != returningThreadId) {
				Debug.println(Debug.WARNING, "Connection acquired by thread " +
					connectionInfo.originalThreadName + " (id=" + acquiredThreadId + ") but returned by "
					+ Thread.currentThread().getName() + " (id=" + returningThreadId + ")");
			}

			// A connection that cannot be reset is closed and dropped, so the pool shrinks by one.
			if (resetConnection(con)) {
				// add the connection back to the available connections pool
				addConnectionToHashtable(availableConnectionList, con, null);
			}
		} else {
			Debug.printStack("someone tried to return a connection that wasn't checked out", new Throwable());
		}
	}

	/**
	 * Method createConnection.
	 * @return Connection
	 * method creates jdbc connection, only used by this class
	 */
	private static Connection createConnection()
		throws SQLException {
		Connection conn = DriverManager.getConnection(jdbcUrl);
		// Drivers whose class names start with this prefix get READ_UNCOMMITTED; every other
		// driver gets READ_COMMITTED. Autocommit is off, so callers must commit themselves.
		if (jdbcDriverClassName.startsWith("net.sourceforge")) {
			conn.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
		} else {
			conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
		}
		conn.setAutoCommit(false);
		return conn;
	}

	private static boolean resetConnection(final Connection con) {
		try {
			// assure that the connection isn't on autocommit/transaction or read-only mode
			if (con.getAutoCommit()) {
				con.setAutoCommit(false);
			} else {
				con.rollback();
			}

			if (con.isReadOnly()) {
				con.setReadOnly(false);
			}
			return (true);
		} catch (Throwable t) {
			Debug.println(Debug.ERROR, "failed at resetting a connection");
			Debug.printStack("", t);
		}

		// resetting a connection failed.  So we close the connection.  If the server is shutting down, this
		// isn't going to work. Hence the dire warning.
		try {
			con.close();

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "COULD NOT CLOSE THE DATABASE CONNECTION!  IS THE SERVER SHUTTING DOWN?");
			Debug.printStack("", e);
		}
		return (false);
	}

	/**
	 * Closes all available and checked out connections when the pool object is finalized.
	 * @throws Throwable
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		Enumeration e = ownAvailableConnectionList.keys();
		while (e.hasMoreElements()) {
			Connection conn = (Connection) e.nextElement();
			try {
				conn.close();
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "failed to close a connection.");
			}
		}
		e = ownCheckedOutConnectionList.keys();
		while (e.hasMoreElements()) {
			Connection conn = (Connection) e.nextElement();
			try {
				conn.close();
			} catch (SQLException sqle) {
				Debug.println(Debug.ERROR, "failed to close a connection.");
			}
		}

		super.finalize();
	}

	private static String getClassAndMethod(final Throwable t) {
		StackTraceElement[] trace = t.getStackTrace();

		// find the 1st part of the trace that isn't this class
		int i = 0;
		// Stops at the last element, so a trace made up only of this class reports that last frame
		// instead of running past the end of the array.
		while (i < (trace.length - 1)) {
			if (trace[i].getClassName().equals("com.zalvoto.supplyWeb.datastore.ConnectionPool")) {
				i++;
			} else {
				break;
			}
		}

		String classAndMethod = trace[i].getClassName() + "." + trace[i].getMethodName();
		return (classAndMethod);
	}

	/**
	 * Method run.  We periodically close pooled connections that have been idle for too long and
	 * report ones that have been checked out for too long.  The thread waits between checks as
	 * determined by REFRESH_CONNECTION_LIST_MS
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		try {
			Debug.println(Debug.INFO, "I'm alive.");

			while (!quit) {
				try {
					// wait until this thread is told to do something or until we are interrupted or the timer expires
					synchronized (checkConnectionsThread) {
						// wait() is called on the thread object, which is the same as
						// checkConnectionsThread because this code runs on that thread; that is
						// why the monitor matches.
						Thread.currentThread().wait(REFRESH_CONNECTION_LIST_MS);
					}

					// see if we were told to quit
					if (quit) {
						Debug.println(Debug.INFO, "was told to quit NOW...");
						return;
					}

					// Idle connections are closed only in this sweep, so a connection can stay
					// idle up to one refresh period (60 s) past allowedInactiveMs.
					killTimedOutConnections();
					listCheckedOutViolations();
				} catch (InterruptedException e) {
					Debug.println(Debug.INFO, "interrupted!  will ignore.");
				}
			}
		} finally {
			Debug.println(Debug.INFO, "I'm quitting...");
		}
	}

	private void killTimedOutConnections() {
		// lock the list of available connections
		synchronized (availableConnectionList) {
			// Get the current time.
			Date now = new Date();

			// Subtract the maximum allowed idle time
			Date expirationTime = (Date) now.clone();
			// With allowedInactiveMs of 5 minutes at 12:00, anything checked in before 11:55 is
			// closed.
			expirationTime.setTime(expirationTime.getTime() - allowedInactiveMs);

			// iterate through all the available connections
			Enumeration e = availableConnectionList.keys();
			while (e.hasMoreElements()) {
				// iterate through the each connection in the connection pool
				Connection con = (Connection) e.nextElement();

				ConnectionInformation connectionInformation = (ConnectionInformation) availableConnectionList.get(con);
				Date then = connectionInformation.checkedInOrOutTime;

				// is the connection idle for too long?
				if (expirationTime.getTime() > then.getTime()) {
					// It's expired so destroy the connection.
					Debug.println(Debug.INFO, "Connection timed out - last active: " + then);

					// remove the connection from the list
					availableConnectionList.remove(con);

					// close the connection
					try {
						con.close();
						con = null;
					} catch (SQLException sqle) {
						Debug.println(Debug.WARNING, "Couldn't close the connection.");
					}
				}
			}
		}
	}

	private void listCheckedOutViolations() {
		// lock the list of checked out connections
		synchronized (checkedOutConnectionList) {
			// Get the current time.
			Date now = new Date();

			// Subtract the maximum allowed checked out time
			Date expirationTime = (Date) now.clone();
			expirationTime.setTime(expirationTime.getTime() - allowedCheckOutMs);

			// iterate through the checked out connections
			Enumeration e = checkedOutConnectionList.keys();
			while (e.hasMoreElements()) {
				// iterate through each checked out connection
				Connection con = (Connection) e.nextElement();

				ConnectionInformation connectionInformation = (ConnectionInformation) checkedOutConnectionList.get(con);
				String threadName = connectionInformation.originalThreadName;
				Date then = connectionInformation.checkedInOrOutTime;

				// should the connection be checked in yet?
				if (expirationTime.getTime() > then.getTime()) {
					// It's checked out too long so report it.
					long minutes = (expirationTime.getTime() - then.getTime()) / 60000;

					StringBuffer message = new StringBuffer();
					message.append("Thread (");
					message.append(threadName);
					message.append(") checked out a connection at ");
					message.append(then);
					message.append(" or ");
					message.append(minutes);
					message.append(" minutes ago");
					if (connectionInformation.stackTrace != null) {
						message.append(" in method ");
						message.append(connectionInformation.stackTrace);
					}
					message.append(".");

					Debug.println(Debug.WARNING, message.toString());
				}
			}
		}
	}

	public int getConnectionsInPool() {
		return (availableConnectionList.size());
	}

	public int getConnectionsInUse() {
		return (checkedOutConnectionList.size());
	}

	/**
	 * Each counter is declared next to the MBean getter that exposes it.
	 */
	private static int connectionsBorrowed = 0;
	public int getConnectionsBorrowed() {
		return (connectionsBorrowed);
	}

	private static int connectionsReturned = 0;
	public int getConnectionsReturned() {
		return (connectionsReturned);
	}

	private static int poolExpandedCount = 0;
	public int getPoolExpandedCount() {
		return (poolExpandedCount);
	}
}
