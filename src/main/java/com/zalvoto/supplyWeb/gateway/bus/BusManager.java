package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.chain.CatalogFactory;
import org.apache.commons.chain.Command;
import org.apache.commons.chain.config.ConfigParser;

/**
 * Singleton that owns one cached JMS connection per host, attaches the configured listeners to it,
 * and runs a thread that restarts hosts whose listeners are down.
 */
public class BusManager extends Thread
{
	private static final long DEFAULT_TIMEOUT = 30 * 1000;  // 30 seconds default

	private static BusManager instance;

	private boolean running = true;
	private Map connections = new HashMap();
	private Map listeners = new HashMap();
	private Properties config;
    private List listenerDefinitions = new ArrayList();
    private String senderDestinationSuffix;
	
	/**
	 * Fails fast with a system error if the command catalog or the sender destination is missing.
	 * Listener properties are parsed once, here.
	 */
	protected BusManager(Properties config)
	{
		this.config = config;
		// Load the Apache Commons Chain command catalog
        String chainConfig = config.getProperty("bus.commandCatalog");

        // Throw an exception if not found, we do it this way instead of simply waiting for a NullPointerException to make it clear what is wrong.
        if (chainConfig == null || chainConfig.trim().length() == 0) {
            Debug.println(Debug.ERROR, "bus.commandCatalog property isn't defined");
            throw new SupplyWebSystemError(9021);
        }
        try {
            ConfigParser parser = new ConfigParser();
            parser.parse(new File(chainConfig).toURL());
        } catch (Exception e) {
            Debug.println(Debug.ERROR, "Error parsing " + chainConfig);
            Debug.printStack("", e);
            throw new SupplyWebSystemError(9022, e);
        }

        // Determine information for the sender
        senderDestinationSuffix = config.getProperty("bus.sender.destination");

        // throw an exception if it is not specified, again we do it this way instead of simply waiting for a NullPointerException to make it clear
        // what is wrong.
        if (senderDestinationSuffix == null || senderDestinationSuffix.trim().length() == 0) {
            Debug.println(Debug.ERROR, "bus.sender.destination property isn't defined");
            throw new SupplyWebSystemError(9029);
        }
        // strip off leading and trailing spaces
        senderDestinationSuffix = senderDestinationSuffix.trim();


        // Process listener configurations

        // There will always be a "global" listener, which may or may not be configured
        ListenerDefinition defaultListenerDefinition = new ListenerDefinition();

        // We'll collect the other listeners specifically configured
        // We initially use a map to assemble them so that we can properly handle subkeys of keys that aren't defined, then
        // collect them into our list.
        Map tmpDefinitions = new HashMap();
        // Property enumeration order is unspecified, which is why definitions are first collected
        // in a map and only then sorted by name.
        Enumeration e = config.propertyNames();
        while (e.hasMoreElements()) {
            String name = (String) e.nextElement();
            if (name.startsWith("bus.listener.")) {
                // we are interested in this property, split it into   listenerName.propertyName
                // using lastIndexOf instead of indexOf because the listener name can have periods in it
                // NOTE: This still won't allow  "empty periods"...  Do not attempt to configure a listener with the name containing 2 or 
                // more consecutive periods.  Periods can only be within a name, or at the end delimiting subkeys. 
                String nameAndProperty = name.substring("bus.listener.".length());
                ListenerDefinition definition;
                String propertyName;
                // lastIndexOf puts everything up to the final period into the listener name. For
                // example, "bus.listener.orders.in.command" gives listener "orders.in" and
                // property "command". A key with no period at all, such as "bus.listener.filter",
                // configures the global default definition.
                int lastPeriod = nameAndProperty.lastIndexOf(".");
                if (lastPeriod >= 0) {
                    String listenerName = nameAndProperty.substring(0, lastPeriod);
                    propertyName = nameAndProperty.substring(lastPeriod + 1);
                    // It has a subproperty, does our map of definitions include the listener name?
                    if (tmpDefinitions.containsKey(listenerName)) {
                        // found it
                        definition = (ListenerDefinition) tmpDefinitions.get(listenerName);
                    } else {
                        // need to create a definition
                        definition = new ListenerDefinition(listenerName);
                        // assign the default as a parent, to pick up default settings that weren't overriden in this definition
                        definition.setParent(defaultListenerDefinition);
                        tmpDefinitions.put(listenerName, definition);
                    }
                    
                } else {
                    // Listener has no name, and no subproperty.  *THIS* is the "global" configuration, applying to all listeners
                    definition = defaultListenerDefinition;
                    propertyName = nameAndProperty;
                }
                
                // now we have our listener and property name determined; blank values are treated as null
                String value = config.getProperty(name);
                if (value != null) {
                	value = value.trim();
                	if (value.length() == 0) value = null;
                }
                
                // here we process each of the known property names.  New property names may be easily added here to be supported.
                if ("destination".equals(propertyName)) {
                    definition.setDestinationSuffix(value);

                } else if ("filter".equals(propertyName)) {
                    definition.setFilter(value);
                    
                } else if ("command".equals(propertyName)) {
                    // A blank command value was turned into null above, so it is ignored here. A
                    // non-blank value that names no catalog command aborts construction.
                    if (value != null) {		// if there was no value specified, we simply ignore it.  Therefore, it - or even the property - is optional
                        Command command = CatalogFactory.getInstance().getCommand(value);
                        if (command == null) {
                            Debug.println(Debug.ERROR, "Command '" + value + "' from the '" + name + "' property could not be found");
                            throw new SupplyWebSystemError(9023, new String[] {value, name});
                        }
                        definition.setCommand(command);
                        Debug.println(Debug.INFO, "Will process listener " + definition.getName() + " using command '" + value + "'" );    
                    }
                } else {
                    Debug.println(Debug.WARNING, "Unknown bus.listener property '" + propertyName + "' found in '" + name + "'");
                }
                
            }
        }

        // transfer our definitions from the Map into a List
        listenerDefinitions.addAll(tmpDefinitions.values());
        
        // sort the list by name
        Collections.sort(listenerDefinitions, new Comparator() {
            // Sorting makes the listener creation order, and therefore the log output, stable
            // across restarts.
            public int compare(Object o1, Object o2) {
                ListenerDefinition def1 = (ListenerDefinition) o1;
                ListenerDefinition def2 = (ListenerDefinition) o2;
                return def1.getName().compareTo(def2.getName());
            }
        });
	}

	private Context createContext(GwHostProfileBean host) throws NamingException
	{
		return createContext(host, DEFAULT_TIMEOUT);
	}
	
	private Context createContext(GwHostProfileBean host, long timeout) throws NamingException
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, config.getProperty("bus.initialContextFactory"));
		env.put("com.sonicsw.jndi.mfcontext.domain", config.getProperty("bus.domain"));
		// The provider URL is built as address:port with no scheme.
		env.put(Context.PROVIDER_URL, host.getIpAddressTx() + ":" + host.getPortNo());
		env.put(Context.SECURITY_PRINCIPAL, host.getUserIdTx());
		// The stored host password is decrypted only for the JNDI environment.
		env.put(Context.SECURITY_CREDENTIALS, SupplyWebSecurity.decryptString(host.getPasswordTx()));
		// The bus.connectTimeout property, when set, overrides the timeout argument, including the
		// 5000 ms used by validateHost.
		env.put("com.sonicsw.jndi.mfcontext.connectTimeout", config.getProperty("bus.connectTimeout", String.valueOf(timeout)));
		return new InitialContext(env);
	}
	
	private Connection createConnection(GwHostProfileBean host) throws NamingException, JMSException
	{
		return createConnection(host, DEFAULT_TIMEOUT);
	}
	
	private Connection createConnection(GwHostProfileBean host, long timeout) throws NamingException, JMSException
	{
		if (host == null) {
			throw new IllegalArgumentException("host can't be null");
		}
		Connection connection;
		Debug.println(Debug.INFO, "Creating new JMS connection for host " + host.getHostNm() + " (id=" + host.getGwHostProfileId() + ")");
		Context context = createContext(host, timeout);
		String connectionFactoryLookupName = resolveConnectionFactoryName(host);
		ConnectionFactory factory;
		try {
			factory = (ConnectionFactory) context.lookup(connectionFactoryLookupName);
		} finally {
			context.close();
		}
		Debug.println(Debug.INFO, "Successfully retrieved connection factory object \"" + connectionFactoryLookupName + "\"");
		connection = factory.createConnection();
		Debug.println(Debug.INFO, "JMS client id: " + connection.getClientID());

		ConnectionMetaData info = connection.getMetaData();
		Debug.println(Debug.INFO, "JMS version: " + info.getJMSVersion());
		Debug.println(Debug.INFO, "JMS provider: " + info.getJMSProviderName() + " version " + info.getProviderVersion());
		List propertyNames = new ArrayList();
		Enumeration i = info.getJMSXPropertyNames();
		while (i.hasMoreElements()) {
			propertyNames.add(i.nextElement());
		}
		Debug.println(Debug.INFO, "JMSX property names: " + propertyNames);
		return connection;
	}
	
	private synchronized Connection getConnection(GwHostProfileBean host)
		throws NamingException, JMSException
	{
		if (host == null) {
			throw new IllegalArgumentException("host can't be null");
		}
		// Connections are cached per host bean, so the key relies on the host bean's equals and
		// hashCode. The method is synchronized so that two callers cannot create duplicate
		// connections for one host.
		Connection connection = (Connection) connections.get(host);
		if (connection == null) {
			connection = createConnection(host);
			// Set exception listener
			connection.setExceptionListener(new BusExceptionListener(this, host));
			// Starting here enables delivery. createListener stops the connection again while it
			// adds consumers.
			connection.start();
			connections.put(host, connection);
		}
		return connection;
	}
	
	private void createListeners()
	{

        java.sql.Connection connection = null;
		try {
			connection = ConnectionPool.getConnection();
			Collection hosts = GwDaoFactory.getGwHostProfileDao().load(connection);
			int busHosts = 0;
			int startedBusHosts = 0;
            Pattern hostFilter;
            try {
                // A missing filter matches all hosts. An invalid regex also falls back to matching
                // all hosts instead of failing startup.
                hostFilter = Pattern.compile(config.getProperty("bus.hostFilter", ".*"));
            } catch (PatternSyntaxException e) {
                hostFilter = Pattern.compile(".*");
            }
            Debug.println(Debug.INFO, "Using hostFilter '" + hostFilter.pattern() + "'");
			for (Iterator i = hosts.iterator(); i.hasNext();) {
				GwHostProfileBean host = (GwHostProfileBean) i.next();
				if (GwHostProtocolTypeEnum.BUS.matches(host)) {
					busHosts++;
					// A host is selected if the pattern fully matches either its name or its
					// numeric id.
					if (hostFilter.matcher(host.getHostNm()).matches() || hostFilter.matcher(String.valueOf(host.getGwHostProfileId())).matches()) {
						createListener(host);
						startedBusHosts++;
					} else {
						Debug.println(Debug.WARNING, "Not starting BUS listener for host " + host.getHostNm() + " (id=" + host.getGwHostProfileId() + ") " +
                            "because it doesn't match the hostFilter.");					
					}
				}
			}
			if (busHosts == 0) {
				Debug.println(Debug.INFO, "No BUS hosts");
			} else {
				Debug.println(Debug.INFO, "Started " + startedBusHosts + " out of " + busHosts + " BUS hosts");
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No hosts found, nothing to do.");

            // The finally block still returns the pooled connection on this early exit.
            return;
        } finally {
               ConnectionPool.returnConnection(connection);
        }
	}

	/**
	 * Create a JMS MessageConsumer and set its MessageListener.
	 * One MessageConsumer is created per ListenerDefinition.
	 * @param host Host profile
	 * @return Indicates whether or not the listener was successfully created
	 */
	private boolean createListener(GwHostProfileBean host)
	{
		Debug.println(Debug.INFO, "Creating BusListener for " + host.getHostNm() + " (id=" + host.getGwHostProfileId() + ") with logical id URI " + getLogicalIdUri(host));
        boolean atLeastOneSuccessfulListener = false;
        List sessions = new ArrayList();
		try {
			Connection connect = getConnection(host);
			Context context = createContext(host);
			
			try {
			// Create the listeners from the listenerDefinitions, with delivery paused until all are set up
			connect.stop();
			for (Iterator j = listenerDefinitions.iterator(); j.hasNext(); ) {
				ListenerDefinition definition = (ListenerDefinition) j.next();
                if (definition.getCommand() != null) {
                    String destinationName = definition.getDestinationSuffix();
                    destinationName = resolveDestinationName(host, destinationName);
                    StringBuffer logEntry = new StringBuffer();
                    logEntry.append("Adding listener " + definition.getName());
                    logEntry.append(" on destination " + destinationName);
                    if (definition.getFilter() != null) {
                        logEntry.append(" using filter \"" + definition.getFilter() + "\"");
                    } else {
                        logEntry.append(" using no filter (can receive ALL messages)");
                    }
                    Debug.println(Debug.INFO, logEntry.toString());
                    Destination destination = (Destination) context.lookup(destinationName);
                    //this is the actual thing we are monitoring, a queue - we have to make a session & a consumer for each listener
                    //we use Session.CLIENT_ACKNOWLEDGE so messages are only acknowledged (purged from the queue) explicitly
                    Session session = connect.createSession(false, javax.jms.Session.CLIENT_ACKNOWLEDGE);         
                    sessions.add(session);
                    MessageConsumer consumer;
                    if (definition.getFilter() != null) {
                        consumer = session.createConsumer(destination, definition.getFilter());
                    } else {
                        consumer = session.createConsumer(destination);
                    }
                    consumer.setMessageListener(new BusListener(host, destinationName, definition.getCommand()));
                    // One working consumer is enough to mark the host as running. Definitions that
                    // fail part-way close the sessions opened so far.
                    atLeastOneSuccessfulListener = true;
                } else {
                    Debug.println(Debug.WARNING, "Not creating listener " + definition.getName() + " because its command is not defined.");
                }
			}
			} finally {
				// The shared connection is restarted even when a lookup or createSession call throws.
				try {
					connect.start();
				} finally {
					context.close();
				}
			}

            if (listenerDefinitions.size() == 0) {
                Debug.println(Debug.WARNING, "No listeners configuration for BUS host");
            }

		} catch (NamingException e) {
			Debug.printStack("BUS naming failure", e);
			closeSessions(sessions);
			atLeastOneSuccessfulListener = false;
		} catch (JMSException e) {
			Debug.printStack("Message error", e);
			closeSessions(sessions);
			atLeastOneSuccessfulListener = false;
        } finally {
            // The status is recorded even when a naming or JMS failure occurs, so a false value
            // makes the monitor thread retry the host on its next pass.
            synchronized (listeners) {
                listeners.put(host, Boolean.valueOf(atLeastOneSuccessfulListener));
            }
        }
        return atLeastOneSuccessfulListener;
	}
	
	private void closeSessions(List sessions)
	{
		for (Iterator i = sessions.iterator(); i.hasNext(); ) {
			try {
				((Session) i.next()).close();
			} catch (JMSException e) {
				Debug.printStack("Failed to close BUS session", e);
			}
		}
	}

	/**
	 * Shuts down an existing BUS connection.
	 * Should only be called when the host has been deleted or the hostname changed. 
	 * @param host The host profile bean representing the connection to shut down
	 */
	synchronized void shutdownConnection(GwHostProfileBean host)
		throws BusException
	{

		// If the listeners knows about this host, then indicate that the listener needs to restarted
		synchronized (listeners) {
		if (listeners.containsKey(host)) {
	    	// The key is kept with a null value so that run() sees it and re-creates listeners on
	    	// the next pass, using a fresh connection.
	    	listeners.put(host, null);    // null marks the listener status as unknown, so the monitor thread will restart it
		}

		}
		// The connection is removed before it is closed, so a later getConnection builds a new one
		// instead of returning a closed connection.
		Connection connection = (Connection) connections.remove(host);
		if (connection != null) {
			try {
				connection.stop();
				connection.close();
				Debug.println(Debug.INFO, "BUS connection stopped and closed.");
			} catch (JMSException e) {
				Debug.printStack("Failure shutting down BUS connection", e);
				throw new BusException(e);
			}
		}
	}
	
	/**
	 * Sends a BUS message
	 * @param host Host profile
	 * @param destinationName Suffix of the destination JNDI name
	 * @param headers Map of PRIVATE message headers. No prefixing of the header names will be made.
	 * @param messageText Body of the message
	 * @return The sent message's id, headers and timestamp
	 */
	private SentMessage sendMessage(GwHostProfileBean host, String destinationName, Map headers, String messageText)
		throws BusException
	{
		Debug.println(Debug.INFO, "Sending message to host " + host.getGwHostProfileId() + " and destination " + destinationName);
		try {
			Connection connect = getConnection(host);
			Session session = connect.createSession(false, Session.CLIENT_ACKNOWLEDGE);
			destinationName = resolveDestinationName(host, destinationName);
			Context context = createContext(host);
			Destination destination;
			try {
				destination = (Destination) context.lookup(destinationName);
			} finally {
				context.close();
			}
			MessageProducer sender = session.createProducer(destination);
			Message message = session.createTextMessage(messageText);
			if (headers == null) {
				headers = new HashMap();
			}
			// This header is added to the caller's map, so it appears in the returned SentMessage
			// headers and the map passed in is modified.
			headers.put(BusMessageHeader.FROM_LOGICAL_ID.getName(), getLogicalIdUri(host));
			for (Iterator i = headers.entrySet().iterator(); i.hasNext(); ) {
				Map.Entry entry = (Map.Entry) i.next();
				// JMS Message properties are only defined for standard Java types, so every header
				// is sent as a String.  For headers that already are Strings, String.valueOf is
				// essentially a no-op.
				message.setStringProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
			}
			sender.send(message);
			Debug.println(Debug.INFO, "Sent message " + message.getJMSMessageID() + " to destination " + destinationName + " with headers " + headers);
			SentMessage sentMessage = new SentMessage();
			sentMessage.setMessageId(message.getJMSMessageID());
			// Return headers as passed by the user - not sure if we really want to include our
			// generated headers like fromLogicalID
			sentMessage.setHeaders(headers);
			sentMessage.setTimestamp(message.getJMSTimestamp());		
			// The session is closed only on success. If an exception is thrown first, the session
			// stays open on the shared connection.
			session.close();
			return sentMessage;
		} catch (NamingException e) {
			Debug.printStack("BUS naming failure", e);
			throw new BusException(e);
		} catch (JMSException e) {
			Debug.printStack("Message error", e);
			throw new BusException(e);
		}		

	}
	
	SentMessage sendMessage(GwHostProfileBean host, OagisBod destination, Map headers, String messageText)
		throws BusException
	{
		if (headers == null) {
			headers = new HashMap();
		}
		// For example, verb "Process" and noun "PurchaseOrder" give the header value
		// "Process.PurchaseOrder". All OAGIS sends go to the single configured sender destination.
		String bodtype = destination.getVerb().getName() + "." + destination.getNoun().getName();
		headers.put(BusMessageHeader.BOD_TYPE.getName(), bodtype);
		return sendMessage(host, senderDestinationSuffix, headers, messageText);
	}

	private String getLogicalIdForJndi(GwHostProfileBean host)
    {
    	URI uri = getLogicalIdUri(host);
    	// Only the authority (the first three dotted segments) takes part in JNDI names, so any
    	// path segments from the extension never reach destination or connection factory lookups.
    	return uri.getAuthority();
    }
	
	public URI getLogicalIdUri(GwHostProfileBean host)
	{
		String logicalId = config.getProperty("bus.logicalId");
		host.getEzBuyerId();
		
		// Extend logical id with the host's logical id extension (if it is present)
		String extension = host.getBusLogicalIdExtension();
		if (extension == null) {
			extension = "";
		} else {
			extension = extension.trim();
		}
		// If bus.logicalId is not configured, logicalId is null and the concatenation or split
		// below fails with a NullPointerException.
		String fullLogicalId = logicalId;
		
		if (extension.length() > 0) {
			fullLogicalId += "." + extension;
		}
		// Split into at most three pieces on the first two periods, so parts[2] keeps any further
		// periods. For example, "a.b.c.d.e" gives ["a", "b", "c.d.e"].
		String[] parts = fullLogicalId.split("\\.", 3);
		// At this point we have our domain name and application name, now we just have to convert the final piece
		String path = null;
		// Everything past the third dotted segment becomes the URI path with periods turned into
		// slashes. For example, "a.b.c.d.e" yields authority "a.b.c" and path "/d/e". A logical id
		// with three or fewer segments has no path.
		if (parts.length > 2 && parts[2].indexOf(".") >= 0) {
			String[] tmp = parts[2].split("\\.", 2);
			parts[2] = tmp[0];
			path = "/" + tmp[1].replaceAll("\\.", "/");
		}
		StringBuffer fortressLogicalId = new StringBuffer(100);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) fortressLogicalId.append(".");
			fortressLogicalId.append(parts[i]);
		}
		// URI is simply a format and push it out
		URI lid;
		try {
			// On URI failure this returns null, and callers such as getLogicalIdForJndi
			// dereference the result without checking it.
			lid = new URI("lid", fortressLogicalId.toString(), path, null);
		} catch (URISyntaxException e) {
			Debug.printStack("This should never happen, we generated an invalid logical id uri", e);
			lid = null;
		}
		return lid;
	}
	
	/**
	 * Converts a destination suffix into a full destination.
	 * If host is configured with domain = sonic1 and destination is requests, this would return sonic1.requests 
	 * @param host Host profile
	 * @param destination Suffix of the destination to retrieve
	 * @return Full name of the destination
	 */
	private String resolveDestinationName(GwHostProfileBean host, String destination)
	{
		return getLogicalIdForJndi(host) + "." + destination;
	}
	
	/**
	 * Determines the JNDI name of the connection factory object to lookup.
	 * This is the host's logical id authority, followed by "." and the configured
	 * bus.connectionFactoryNameExtension if one is set.
	 * @param host Host to connect to
	 * @return Properly formatted name
	 */
	private String resolveConnectionFactoryName(GwHostProfileBean host)
	{
		String extra = config.getProperty("bus.connectionFactoryNameExtension", "").trim();
		String result = getLogicalIdForJndi(host);
		if (extra.length() > 0) {
			result += "." + extra;
		}
		return result;
	}
	
	/**
	 * Initialize the singleton instance
	 * @param config Global config
	 */
	public static synchronized void init(Properties config)
	{
		// Later calls are ignored, and their config is not applied.
		if (instance == null) {
			Debug.println(Debug.INFO, "Initializing BusManager instance");
			instance = new BusManager(config);
			instance.setName("BusManager");
		}
	}
	
	public void start()
	{
		Debug.println(Debug.INFO, "Starting BusManager instance");
		// Listeners are created on the caller's thread before the monitor thread begins, so
		// initial failures are logged during startup and then retried by run().
		createListeners();
		super.start();
	}
	
	/**
	 * Get the singleton instance
	 * @return Instance
	 */
	public static synchronized BusManager getInstance()
	{
		if (instance == null) {
			throw new IllegalStateException("BusManager.init has not been called, instance not available.");
		}
		return instance;
	}
	
	/**
	 * Shuts down the BusManager
	 */
	public void shutdown()
	{

		Debug.println(Debug.INFO, "Shutting down monitor thread");
		// running is not volatile; the interrupt wakes the sleeping thread so it can see the
		// change.
		running = false;
		interrupt();
		Debug.println(Debug.INFO, "Shutting down connections");
		// This iterates the connections map without the monitor that guards getConnection. Entries
		// are not removed, so connections stay cached after close.
		for (Iterator i = connections.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry) i.next();
			GwHostProfileBean host = (GwHostProfileBean) entry.getKey();
			Connection connection = (Connection) entry.getValue();
			Debug.println(Debug.INFO, "Stopping host " + host.getHostNm() + " (id=" + host.getGwHostProfileId() + "), connection=" + connection);
			try {
				connection.stop();
				connection.close();
			} catch (JMSException e) {
				Debug.printStack("Failed to stop connection " + connection, e);
			}
		}
		Debug.println(Debug.INFO, "BUS shutdown complete");
	
	}
	
	public void run()
	{
		while (running)
		{
			try {
				// Look for any listeners that aren't running and restart
				Set restarts = new HashSet();
				// Candidates are copied out under the lock, so createListener runs without holding
				// the map's monitor.
				synchronized (listeners) {
					for (Iterator i = listeners.entrySet().iterator(); i.hasNext(); ) {
						Map.Entry entry = (Map.Entry) i.next();
                        // restart if it isn't running (FALSE) or if its running status has been reset (null)
						if ((entry.getValue() == null || Boolean.FALSE.equals(entry.getValue())) ) {   						
                            restarts.add(entry.getKey());
						} 
					}
				}
                if (restarts.size() > 0) {
                    Debug.println(Debug.INFO, "Found " + restarts.size() + " bad listeners");
                }
				for (Iterator i = restarts.iterator(); i.hasNext(); ) {
					GwHostProfileBean host = (GwHostProfileBean) i.next();
					// The host is rechecked under the same lock as hostRemoved and hostUpdated;
					// createListener records the status in its finally block.
					synchronized (this) {
						boolean stillDown;
						synchronized (listeners) {
							stillDown = listeners.containsKey(host) && !Boolean.TRUE.equals(listeners.get(host));
						}
						if (stillDown) {
							Debug.println(Debug.INFO, "Listener for " + host.getHostNm() + " is not running, starting");
							createListener(host);
						}
					}
				}				
				// Failed hosts are retried about once a minute. shutdown() interrupts this sleep
				// so the loop can recheck running and exit.
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				Debug.println(Debug.INFO, "Interrupted during sleep (running = " + running + ")");
			}
		}
		Debug.println(Debug.INFO, "BusManager thread stopped");
		
	}

	/**
	 * Validates a hostprofile supports BUS messages.  Throws an exception if the host is not
	 * valid.
	 * @param host Host to validate
	 * @throws BusConnectionException
	 */
	public void validateHost(GwHostProfileBean host)
		throws BusConnectionException
	{
		if (host == null) {
			throw new IllegalArgumentException("host can't be null");
		}
		if (!GwHostProtocolTypeEnum.BUS.matches(host)) {
			return;
		}

		// Open and close a test connection
		try {
			Debug.println(Debug.INFO, "Validating BUS connectivity to host " + host.getHostNm() + " (id=" + host.getGwHostProfileId() + ")");
			// A shorter timeout is passed so that validating a host does not block as long as a
			// normal connect would. The connection is never started or cached.
			Connection connection = createConnection(host, 5000);
			connection.close();
			Debug.println(Debug.INFO, "Closed test BUS connection");
		} catch (JMSException e) {
			Debug.printStack("Failed to validate BUS connection", e);
			throw new BusConnectionException(e);
		} catch (NamingException e) {
			Debug.printStack("Failed to validate BUS connection", e);
			throw new BusConnectionException(e);
		}
	}

	public synchronized void hostAdded(GwHostProfileBean host)
	{
		if (host == null) {
			throw new IllegalArgumentException("host can't be null");
		}
		if (!GwHostProtocolTypeEnum.BUS.matches(host)) {
			return;
		}
		createListener(host);
	}
	
	public synchronized void hostUpdated(GwHostProfileBean host)
		throws BusException
	{
		if (host == null) {
			throw new IllegalArgumentException("host can't be null");
		}
		if (!GwHostProtocolTypeEnum.BUS.matches(host)) {
			return;
		}
		Debug.println(Debug.INFO, "Restarting BUS connectivity to host " + host.getHostNm() + 
				" (id=" + host.getGwHostProfileId() + ") due to host profile update");
		// Removal happens before re-adding so that the new listeners pick up the changed profile
		// on a new connection.
		hostRemoved(host);
		hostAdded(host);
	}
	
	public synchronized void hostRemoved(GwHostProfileBean host)
		throws BusException
	{
		if (host == null) {
			throw new IllegalArgumentException("host can't be null");
		}

		if (!GwHostProtocolTypeEnum.BUS.matches(host)) {
			return;
		}
		Debug.println(Debug.INFO, "Removing BUS connectivity to host " + host.getHostNm() + " (id=" + host.getGwHostProfileId() + ")");
		// Remove the listener before the connection
		synchronized (listeners) {
			listeners.remove(host);
		}
		shutdownConnection(host);
	}

}
