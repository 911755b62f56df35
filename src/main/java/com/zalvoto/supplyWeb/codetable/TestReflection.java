/*
 * JUnit 3 test that runs a load, modify and store cycle on a carrier record using reflection only.
 * A static block sets up Debug logging and loads the JDBC driver once when the class loads. setUp
 * and tearDown open and close a database connection around each test. testBeanLookup gets a DAO
 * from PfDaoFactory, loads a bean by id, sets three string fields through their setters and writes
 * it back with store. It needs a reachable database holding the record.
 */
package com.zalvoto.supplyWeb.codetable;

import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.util.Debug;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TestReflection extends TestCase
{
    /**
     * Only ClassNotFoundException is caught; it is printed and the class still loads, so a missing
     * driver shows up later as a failure in DriverManager.getConnection.
     */
    static
    {
        // Initialize debug settings
        try
        {
            Properties debugSettings = new Properties();
            debugSettings.setProperty("debugLevels", "INFO");
            debugSettings.setProperty("context", "test");
            debugSettings.setProperty("debugOutputToFile", "false");
            debugSettings.setProperty("debugLogDir", ".");
            Debug.init(debugSettings);

            // Load the database driver
            Class.forName("oracle.jdbc.driver.OracleDriver");
        }
        catch (ClassNotFoundException cnfe)
        {
            System.err.println(cnfe.getMessage());
        }
    }

    private Connection conn;

    private static final String JDBC_URL =
        "jdbc:oracle:thin:USER/PASSWORD@dbhost.example:1521:elz1devb";

    
    /**
     * The connection opened here is the one passed to both load and store through the conn field.
     */
    protected void setUp() throws Exception
    {
        super.setUp();

        // Open the connection
        conn = DriverManager.getConnection(JDBC_URL);
    }

    protected void tearDown() throws Exception
    {
        super.tearDown();

        // Close the connection
        conn.close();
    }

    public TestReflection(String name)
    {
        super(name);
    }

    public void testBeanLookup() throws Exception
    {
    	String PACKAGE = "com.zalvoto.supplyWeb.model.";
        String TABLE = "PfCarrier";
    	String BEAN = "Bean";
    	String DAO_SUFFIX = "Dao";
    	
		// The factory Class is looked up once and cached in the static pfDaoFactoryClass; the same
		// expression on the next line reuses it, and getPfCarrierDao is then invoked with no
		// arguments to get the DAO.
		Object daoFacInstance = (pfDaoFactoryClass == null ? pfDaoFactoryClass = classForName("com.zalvoto.supplyWeb.dao.pf.PfDaoFactory") : pfDaoFactoryClass).newInstance();
		Method daoFactoryMethod = (pfDaoFactoryClass == null ? pfDaoFactoryClass = classForName("com.zalvoto.supplyWeb.dao.pf.PfDaoFactory") : 
								pfDaoFactoryClass).getMethod("getPfCarrierDao", (Class[]) null);
		Object dao= daoFactoryMethod.invoke(daoFacInstance, (Object[]) null);
		daoFacInstance = null;
		daoFactoryMethod = null;


		
		
		// These types must match load's declared parameters exactly, here (long, Connection), or
		// getMethod throws NoSuchMethodException.
		Class[] filterLoadArgs = new Class[2];
		
		filterLoadArgs[0] = long.class;
		filterLoadArgs[1] = Class.forName("java.sql.Connection");

		Method filterLoadMethod = dao.getClass().getMethod("load", filterLoadArgs);
		
		//------------ Time to get the beans --------------------------//
			
		filterLoadArgs = null;
		
		Object[] args = new Object[2];
		Class.forName("com.zalvoto.supplyWeb.model.PfCarrierBean").newInstance();
		// Method.invoke unwraps the Long for the primitive long parameter, so id 10251 reaches
		// load as 10251L.
		args[0] =  new Long(10251);
		args[1] = conn;
		
		// setAccessible(true) turns off Java access checks for this Method object before it is
		// invoked.
		filterLoadMethod.setAccessible(true);
		Object bean1 = filterLoadMethod.invoke(dao, args);
		
    	//using setEmailAddressTx() to set the Dummy text to field
    	
		
		String FILTER_ARG1 = "EmailAddressTx";
		String FILTER_ARG2 = "ShipMethodTx";
		String FILTER_ARG3 = "CarrierNm";
		// Each setter takes one String, so each type array has one entry.
		Class filterBeanArgsType1[] = new Class[1];
		Class filterBeanArgsType2[] = new Class[1];
		Class filterBeanArgsType3[] = new Class[1];
		filterBeanArgsType1[0] = Class.forName("java.lang.String");
		filterBeanArgsType2[0] = Class.forName("java.lang.String");
		filterBeanArgsType3[0] = Class.forName("java.lang.String");
		Object filterBeanArgs1[] = new Object[1];
		Object filterBeanArgs2[] = new Object[1];
		Object filterBeanArgs3[] = new Object[1];
		Method filterBeanMethod1 = Class.forName("com.zalvoto.supplyWeb.model.PfCarrierBean").getMethod("setEmailAddressTx", filterBeanArgsType1);
		Method filterBeanMethod2 = Class.forName("com.zalvoto.supplyWeb.model.PfCarrierBean").getMethod("setShipMethodTx", filterBeanArgsType2);
		Method filterBeanMethod3 = Class.forName("com.zalvoto.supplyWeb.model.PfCarrierBean").getMethod("setCarrierNm", filterBeanArgsType3);
		filterBeanArgs1[0] = "test@example.com";
		filterBeanArgs2[0] = "Ground1";
		filterBeanArgs3[0] = "UPS-Test";
		
		// The setters act on the bean returned by load, so store below receives the loaded record
		// with these three fields changed.
		filterBeanMethod1.invoke(bean1, filterBeanArgs1);
		filterBeanMethod2.invoke(bean1, filterBeanArgs2);
		filterBeanMethod3.invoke(bean1, filterBeanArgs3);
						
		//	java.lang.reflect.Method with dao and calling store()					
		
		Class[] filterLoadArgs1 = new Class[3];
		filterLoadArgs1[0] = Class.forName("com.zalvoto.supplyWeb.model.PfCarrierBean");
		filterLoadArgs1[1] = Class.forName("com.zalvoto.supplyWeb.account.User");
		filterLoadArgs1[2] = Class.forName("java.sql.Connection");

		// store is looked up with (PfCarrierBean, User, Connection), the same types and order as
		// args2.
		Method filterLoadMethod2 = dao.getClass().getMethod("store", filterLoadArgs1);
		Object[] args2 = new Object[3];
		args2[0] =  bean1;
		// The User passed to store is whatever UserManager.loadUser returns for UNKNOWN_USER.
		args2[1] = UserManager.loadUser(UserManager.UNKNOWN_USER);
		args2[2] = conn;
		filterLoadMethod2.setAccessible(true);
		filterLoadMethod2.invoke(dao, args2);
			
    }
    
    public static void main(String[] args) throws Exception
    {
        // Builds a suite from this class's test methods, using the cached Class object, and runs
        // it with the text runner.
        TestRunner.run(new TestSuite(testReflectionClass == null ? testReflectionClass = classForName("com.zalvoto.supplyWeb.codetable.TestReflection") : testReflectionClass));
    }
    
    /**
     * Caches filled on first use by main and testBeanLookup, so each class is looked up by name
     * only once.
     */
    static Class testReflectionClass;
    static Class pfDaoFactoryClass;

    /**
     * Wraps Class.forName so a missing class surfaces as an unchecked NoClassDefFoundError with
     * the same message, letting it be called inside the conditional expressions without a try
     * block.
     */
    static Class classForName(String s)
    {
        Class c;
        try
        {
            c = Class.forName(s);
        } catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        } 
        
        return c;
    }

}
