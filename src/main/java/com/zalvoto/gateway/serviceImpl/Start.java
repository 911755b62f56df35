/*
 * Boots the gateway server process from one properties file given on the command line, where a
 * sibling "-custom" file can override its keys. Startup has a fixed order: logging, message bus,
 * connection pool and number locale first, then every DAO factory for the chosen database type,
 * then the remote controller on the configured port. After that come resource bundles, the mail
 * and lexiCom delegates and the gateway processor, a two-second pause, and a client delegate that
 * points back at this same port. Leftover buyer/supplier locks are cleared before the bus is
 * finally started.
 */
package com.zalvoto.gateway.serviceImpl;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.lexicomService.LexiComDelegate;
import com.zalvoto.mail.client.MailDelegate;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.msg.MsgDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pg.PgDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppm.PpmDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.ui.UiDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ExtraAttributeHandler;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.bus.BusManager;
import com.zalvoto.supplyWeb.kanban.KanbanDPRFactory;
import com.zalvoto.supplyWeb.kanban.KanbanDPRFactoryGWImpl;
import com.zalvoto.supplyWeb.kanban.KbDocAssemblerFactory;
import com.zalvoto.supplyWeb.kanban.KbDocAssemblerFactoryGatewayImpl;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.MultiTableBatchDaoFactory;
import com.zalvoto.supplyWeb.util.NumberLocaleManager;
import com.zalvoto.supplyWeb.util.RbLocaleHelper;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.UpdatableXmlResourceBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

/**
 * Holds only static startup code: main wires the process together and unlockBuyerSupplierRecords
 * is its last step before the bus runs.
 */
public class Start {

    /**
     * Loads the named file, then the "-custom" file beside it into the same Properties, so custom
     * values win; a missing or unreadable file is only logged and yields fewer or no keys.
     */
    private static Properties loadProperties(String propsFileName) {
				Properties props = new Properties();
				File propsFile = new File(propsFileName );
				String fileName = propsFile.getAbsolutePath();
				try {
						FileInputStream inStream = new FileInputStream( propsFile );
						props.load( inStream );
				} catch (FileNotFoundException e) {
						Debug.println(Debug.ERROR, "could not find properties file " + fileName);
				} catch (IOException e) {
						Debug.println(Debug.ERROR, "could not use properties file " + fileName);
				}
				// open the corresponding "-custom" properties file and use it
				// additively: i.e. allow it to override properties that are
				// also defined in the standard file
				int lastIndexOfPeriod = fileName.lastIndexOf(".");
				// The suffix goes before the last period of the absolute path, so
				// /opt/gw/gateway.properties becomes /opt/gw/gateway-custom.properties.
				String customFileName =
						fileName.substring( 0, lastIndexOfPeriod ) +
						"-custom" +
						fileName.substring( lastIndexOfPeriod );
				try {
						File customPropsFile = new File(customFileName);
						FileInputStream inStream = new FileInputStream( customPropsFile );
						// Loading into the already filled Properties replaces any key present in
						// both files and keeps the rest.
						props.load( inStream );
				} catch (FileNotFoundException e) {
						Debug.println(Debug.INFO, "could not find custom properties file " + customFileName);
				} catch (IOException e) {
						Debug.println(Debug.INFO, "could not use custom properties file " + customFileName);
				}
				// Can be empty when neither file loaded; callers then see null for every key.
				return props;
    }

    public static void main(String[] args) {

				// Installs the RMI security manager only if none is set yet, and before any remote
				// object is exported.
				if (System.getSecurityManager() == null) {
						System.setSecurityManager(new RMISecurityManager());
				}

				// Exactly one argument, the base properties path, is accepted; anything else
				// prints usage and exits without starting anything.
				if (args.length != 1) {
						System.err.println("usage: Start <properties file>");
						return;
				}

				// load properties file
				Properties props = loadProperties(args[0]);

				// set up debugging
				Debug.init( props );

        // The bus is only initialised here; it is started as the very last step of main.
        BusManager.init( props );
				// The pool must be ready before unlockBuyerSupplierRecords asks it for a
				// connection.
				ConnectionPool.init(props);
				NumberLocaleManager.init(props);

        // find database type:
				String jdbcDriverType = props.getProperty("databaseType");
				// A missing or whitespace-only databaseType falls back to "oracle" for every
				// factory below.
				if (jdbcDriverType == null || jdbcDriverType.trim().length() <= 0) {
						jdbcDriverType = "oracle"; // by default
				}
				// initialise the factories
				BcDaoFactory.initialize(jdbcDriverType);
				BilDaoFactory.initialize(jdbcDriverType);
				EdDaoFactory.initialize(jdbcDriverType);
				EmcDaoFactory.initialize(jdbcDriverType);
				EvDaoFactory.initialize(jdbcDriverType);
				// unlockBuyerSupplierRecords depends on this factory being initialised.
				EzDaoFactory.initialize(jdbcDriverType);
				GwDaoFactory.initialize(jdbcDriverType);
				InDaoFactory.initialize(jdbcDriverType);
				KbDaoFactory.initialize(jdbcDriverType);
				MsgDaoFactory.initialize(jdbcDriverType);
				MeDaoFactory.initialize(jdbcDriverType);
				MpDaoFactory.initialize(jdbcDriverType);
				PfDaoFactory.initialize(jdbcDriverType);
				PgDaoFactory.initialize(jdbcDriverType);
				PoDaoFactory.initialize(jdbcDriverType);
				PpoDaoFactory.initialize(jdbcDriverType);
				PpmDaoFactory.initialize(jdbcDriverType);
				PrDaoFactory.initialize(jdbcDriverType);
				PtDaoFactory.initialize(jdbcDriverType);
				RcDaoFactory.initialize(jdbcDriverType);
				RlDaoFactory.initialize(jdbcDriverType);
				ScDaoFactory.initialize(jdbcDriverType);
				SeDaoFactory.initialize(jdbcDriverType);
				SmiDaoFactory.initialize(jdbcDriverType);
				UiDaoFactory.initialize(jdbcDriverType);
				MultiTableBatchDaoFactory.initialize(jdbcDriverType);
				GttDaoFactory.initialize(jdbcDriverType);
				OpDaoFactory.initialize(jdbcDriverType);
				FfDaoFactory.initialize(jdbcDriverType);

				DaoEventRegistrar.addListener( new ExtraAttributeHandler() );

				// A missing or non-numeric port throws NumberFormatException out of main before
				// the remote controller starts.
				int port = Integer.parseInt(props.getProperty("port"));
				try {
						// A RemoteException here aborts startup, but the pool, bus and factories
						// set up above stay initialised.
						IControllerRemoteImpl.init(port);
				} catch (RemoteException e) {
						System.err.println("RemoteException: " + e.getMessage());
						return;
				}

				Debug.println(Debug.INFO, "initializing UpdatableResourceBundle");
				String serverRootDirectory = props.getProperty("serverRootDirectory");
				// Paths are built by plain concatenation with no separator added, so a root of
				// /srv/gw/ and a name of rb/main.txt give /srv/gw/rb/main.txt.
				String mainRbText = serverRootDirectory + props.getProperty("mainRBText");
				String editedRbText = serverRootDirectory + props.getProperty("editedRBText");
				String mainXmlRbText = serverRootDirectory + props.getProperty("mainXmlRBText");
				String editedXmlRbText = serverRootDirectory + props.getProperty("editedXmlRBText");
				String customXmlRbText = serverRootDirectory + props.getProperty("customXmlRBText");
				UpdatableResourceBundle.init(mainRbText,editedRbText,false);
				UpdatableXmlResourceBundle.init(mainXmlRbText,customXmlRbText,editedXmlRbText,false);
				RbLocaleHelper.init(); 
				DbLocaleHelper.init();

				String mailServiceHost;
				try {
						mailServiceHost = props.getProperty("mailServiceHost");
				} catch (Exception e) {
						mailServiceHost = "localhost";
				}

				int mailServicePort;
				try {
						// A missing or non-numeric port falls back to 1955.
						mailServicePort = Integer.parseInt(props.getProperty("mailServicePort"));
				} catch (Exception e) {
						// String.valueOf turns an absent value into the text "null", so trim
						// cannot fail here.
						Debug.println(Debug.ERROR, "specified mailService port is not valid: " +
													String.valueOf(props.getProperty("mailServicePort")).trim());
						mailServicePort = 1955;
				}

				Debug.println(Debug.INFO, "mailService host: " + mailServiceHost + ", port: " + mailServicePort);

				MailDelegate.init( mailServiceHost , mailServicePort );

				String lexiComServiceHost;
				try {
						lexiComServiceHost = props.getProperty("lexiComServiceHost");
				} catch (Exception e) {
						lexiComServiceHost = "localhost";
				}

				int lexiComServicePort;
				try {
						lexiComServicePort = Integer.parseInt(props.getProperty("lexiComServicePort"));
				} catch (Exception e) {
						Debug.println(Debug.ERROR, "specified lexiComService port is not valid: " +
													String.valueOf(props.getProperty("lexiComServicePort")).trim());
						// Uses the same fallback port as the mail service.
						lexiComServicePort = 1955;
				}

				Debug.println(Debug.INFO, "lexiComService host: " + lexiComServiceHost + ", port: " + lexiComServicePort);

				LexiComDelegate.init( lexiComServiceHost , lexiComServicePort );

        GatewayProcessor.init( props );

				// make sure RMI service has been set up
				// before clients try to contact it
				try {
						Thread.sleep(2000);
				} catch (InterruptedException e) {
						// An interrupt only logs a warning, and startup continues after the
						// shortened wait.
						Debug.println(Debug.WARNING, "what's going on here?");
				}

				// The delegate targets the remote controller exported above by this same process,
				// on the same port.
				GatewayDelegate.init("localhost",port);

				// ensure that the correct implementation of KbDocAssembler
				// will be named by the KbDocAssemblerFactory
				KbDocAssemblerFactory.setInstance(new KbDocAssemblerFactoryGatewayImpl());

				// ensure that the correct implementation of KanbanDPR
				// will be named by the KanbanDPRFactory
				KanbanDPRFactory.setInstance(new KanbanDPRFactoryGWImpl());

				// clear any buyer/supplier locks left set
				unlockBuyerSupplierRecords();

        // Starting the bus last means it runs only after all factories, delegates and the lock
        // cleanup are in place.
        BusManager.getInstance().start();
    }

    /**
     * Clears the lock user on every buyer/supplier record that has one, using a single pooled
     * connection and one commit for all updates.
     */
    public static void unlockBuyerSupplierRecords() {

        // only load records that hold a lock
        EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
        // Restricts the load to records whose lock user id is set, so unlocked rows are neither
        // read nor rewritten.
        filter.setOpLockUserId( FilterBeanOp.IS_NOT_NULL );

        // All loads and stores run as the unknown user, since no user is logged in during startup.
        User user = UserManager.loadUser( UserManager.UNKNOWN_USER );
        EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);

        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();

            Collection col = buyerSupplierDao.filterLoad(filter, conn);

            Iterator i = col.iterator();
            while (i.hasNext()) {
                EzBuyerSupplierBean bsb = (EzBuyerSupplierBean) i.next();
                bsb.setLockUserId(null);
                // Each cleared bean is stored through the shared connection; nothing is committed
                // until the loop ends.
                buyerSupplierDao.store(bsb, user, conn);                
            }
            // One commit makes every unlock visible together; if any exception is thrown first,
            // this line is skipped.
            conn.commit();

        } catch (SQLException e) {
            Debug.printStack("exception thought to be impossible", e);
            return;
        } catch (ItemNotFoundException e) {
            // An ItemNotFoundException from the load or a store is logged as "no locks found" and
            // ends the method quietly.
            Debug.println(Debug.INFO, "no locks found");
            return;
        } catch (ItemAlreadyExistsException e) {
            Debug.printStack("exception thought to be impossible", e);
            return;
        } finally {
            // Runs on every path, early returns included, so the connection always goes back to
            // the pool.
            ConnectionPool.returnConnection(conn);
        }
    }
}
