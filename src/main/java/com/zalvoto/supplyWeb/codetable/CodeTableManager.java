/*
 * Runs generic list, load, create, update, inactivate and delete operations for code tables
 * described in an XML file, using reflection to reach each table's DAO and bean classes. Class and
 * method names are built by joining a package, the table name and the static suffixes, so the
 * static setters must run before any operation. getCodeScreen yields the CodeScreen whose table
 * name, packages, columns and filter arguments drive store, create, load and remove.
 * setValueHashMap turns request values into a typed map, whose entries are then passed to bean
 * setters named "set" plus the field name. Filter arguments supply foreign-key ids, taken from the
 * user object or that map.
 */
package com.zalvoto.supplyWeb.codetable;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprClaimFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.io.File;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 
 * Returns the different object when the action is <code>save</code>,
 * <code>load</code> , <code>create</code>, <code>remove</code>
 * 
 */
public class CodeTableManager{
	
	/**
	 * Suffix joined to package plus table name to name the filter bean class used by
	 * load(CodeScreen...) and invokeMethodForLoad; like the other static names it is shared by
	 * every caller.
	 */
	static String FILTER = null;

	/**
	 * Suffix naming the record bean class: with package "a.b.", table "Region" and a suffix
	 * "Bean", the class is "a.b.RegionBean". It also names the getter on the user object in
	 * getFilterArgValueFromUser.
	 */
	static String BEAN = null;

	/**
	 * Suffix of the factory getter name, so table "Region" with suffix "Dao" is fetched by calling
	 * getRegionDao on the factory.
	 */
	static String DAO_SUFFIX = null;

	static String DAO_IMPL = null;

	/**
	 * Fully qualified class name of the user type, used as an exact parameter type in getMethod
	 * lookups and to find getters on the user object.
	 */
	static String USER_PACKAGE = null;

	/**
	 * Fully qualified class name that must match the declared parameter type of the setOp setters
	 * called in invokeMethodForLoad.
	 */
	static String FILTER_BEAN_OP = null;

	/**
	 * Path read by getCodeScreen; a new File is built from it on every call.
	 */
	static String CODETABLE_XML_FILE_LOCATION = null;

	public static void setFileLocation(String codeTableXmlFileLocation) {
		CODETABLE_XML_FILE_LOCATION = codeTableXmlFileLocation;
	}

	public static void setUserPackage(String userPackage) {
		USER_PACKAGE = userPackage;
	}

	public static void setFilterInfo(String filter) {
		FILTER = filter;
	}

	public static void setBeanInfo(String bean) {
		BEAN = bean;
	}

	public static void setDaoSuffix(String daoSuffix) {
		DAO_SUFFIX = daoSuffix;
	}

	public static void setDaoImpl(String daoImpl) {
		DAO_IMPL = daoImpl;
	}

	public static void setFilterBeanOp(String filterBeanOp) {
		FILTER_BEAN_OP = filterBeanOp;
	}

	/**
	 * Parses the XML file anew on each call and returns the CodeScreen stored under tableName, or
	 * null when the parsed map has no such key.
	 */
	public static CodeScreen getCodeScreen(String tableName,
			User user, Connection conn) throws SupplyWebMessageException {
		CodeTableParser codeTableParser = null;
		//set location of the codetable file.
		 codeTableParser = new CodeTableParser(new java.io.File(CODETABLE_XML_FILE_LOCATION));
		try{
			codeTableParser.process();	
		}
		catch( Exception ioe){
			// Any failure while parsing is logged with its stack and replaced by message code
			// 41000, so callers see only that code.
			Debug.println( Debug.ERROR, "Couldn't parse the xml file");
			Debug.printStack("Exception:", ioe);
			throw new SupplyWebMessageException(41000);
		}
		HashMap hashMapValues = codeTableParser.getParsedValues();
		CodeScreen codeScreen = (CodeScreen) hashMapValues.get(tableName);

		return codeScreen;
	}
	
	/**
	 * 
	 * Sets the values according to the type of the field directly
	 * 
	 * 
	 */
	public static void setValueHashMap(HashMap valueHashMap, HashMap input,
			String name, String type, User user) throws ParseException {

		// Reads the value stored under name in input, converts it to the type named by type and
		// stores it under the same name; matching ignores case. A type with no branch adds no key,
		// so a later hashMap.get for that field yields null. ParseException from the converters
		// propagates to the caller.
		if (type.equalsIgnoreCase("java.lang.Long")) {
			Long value = ArrayUtil.getLong(name, user.getNumberLocale(), input);
			valueHashMap.put(name, value);
		} else if (type.equalsIgnoreCase("java.lang.String")) {
			String value = ArrayUtil.getString(name, input);
			valueHashMap.put(name, value);
		} else if (type.equalsIgnoreCase("java.lang.String")) {
			String value = ArrayUtil.getString(name, input);
			valueHashMap.put(name, value);
		} else if (type.equalsIgnoreCase("EzDate")) {
			// Dates are parsed using the user's date format group and browser time zone; Long and
			// Double values use the user's number locale.
			EzDate startDate = ArrayUtil.getEzDateFromDateString(name, input,
					user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
			valueHashMap.put(name, startDate);
		} else if (type.equalsIgnoreCase("java.lang.Boolean")) {
			Boolean value = ArrayUtil.getYn(name, input);
			valueHashMap.put(name, value);
		} else if (type.equalsIgnoreCase("java.lang.Double")) {
			Double value = ArrayUtil
					.getDouble(name, user.getNumberLocale(), input);
			valueHashMap.put(name, value);
		}

	}
	
	/**
	 * 
	 * Loads the record
	 * 
	 */
	public static Object load(String tableNm, String daoPackage, String daoFactory,
			Long id, boolean userYn, User user, Connection conn)
			throws Exception {
		// from the fac pack, get the fac methods.
		Class daoFactoryClass = Class.forName(daoPackage + daoFactory);
		// The factory class needs a public no-argument constructor; newInstance creates a fresh
		// factory on every call.
		Object daoFacInstance = daoFactoryClass.newInstance();

		Method daoFactoryMethod = null;
		Object dao = null;
		//get a dao object by invoking getter methods on the daoFactory object(ex: getPrSpgRebatRateDao())
		//when user is present, dao object is derived from a getter method with a user parameter(ex: getPrSpgRebatRateDao(user))
		if (userYn) {
			// With userYn set, the getter must declare exactly one parameter of the USER_PACKAGE
			// class, because getMethod matches parameter types exactly.
			Class[] daoLoadArgs = new Class[1];
			daoLoadArgs[0] = Class.forName(USER_PACKAGE);
			Object[] args = new Object[1];
			args[0] = user;
			daoFactoryMethod = daoFactoryClass.getMethod("get" + tableNm + DAO_SUFFIX, daoLoadArgs);
			dao = daoFactoryMethod.invoke(daoFacInstance, args);

		} else {
			daoFactoryMethod = daoFactoryClass.getMethod("get" + tableNm + DAO_SUFFIX, (Class[]) null);
			dao = daoFactoryMethod.invoke(daoFacInstance, (Object[]) null);
		}

		daoFacInstance = null;
		daoFactoryMethod = null;

		// The DAO must expose a public load(long, Connection); Method.invoke unboxes the Long id,
		// and a null id makes invoke throw IllegalArgumentException.
		Class[] filterLoadArgs = new Class[2];
		filterLoadArgs[0] = long.class;
		filterLoadArgs[1] = Class.forName("java.sql.Connection");
		Object[] args = new Object[2];
		args[0] = id;
		args[1] = conn;
		Method filterLoadMethod = dao.getClass().getMethod("load", filterLoadArgs);
		filterLoadArgs = null;
		Class.forName(daoPackage + tableNm + BEAN).newInstance();
		filterLoadMethod.setAccessible(true);
		// Exceptions thrown inside the DAO reach the caller wrapped in InvocationTargetException,
		// since this method declares Exception and does not unwrap them.
		Object codeBean = filterLoadMethod.invoke(dao, args);
		return codeBean;
	}

	/**
	 * 
	 * Stores the record into database
	 * 
	 */

	public static void store(CodeScreen codeScreen, Long id, HashMap hashMap,
			User user, Connection conn) throws Exception {

		// Loads the existing record by id, overwrites each configured column from hashMap, then
		// writes it back through store(bean, user, Connection). Loading first keeps any bean
		// fields that are not listed as columns at their stored values.
		String tableNm = codeScreen.getTableName();
		Collection codeTables = codeScreen.getColumns();
		String daoFactoryPackage = codeScreen.getDaoPackage();
		String daoFactory = codeScreen.getDaoFactory();
		// from the fac pack, get the fac methods.
		Class daoFactoryClass = Class.forName(daoFactoryPackage + daoFactory);
		Object daoFacInstance = daoFactoryClass.newInstance();

		Method daoFactoryMethod = daoFactoryClass.getMethod("get" + tableNm
				+ DAO_SUFFIX, (Class[]) null);
		Object dao = daoFactoryMethod.invoke(daoFacInstance, (Object[]) null);
		daoFacInstance = null;
		daoFactoryMethod = null;

		Class[] filterLoadArgs = new Class[2];
		filterLoadArgs[0] = long.class;
		filterLoadArgs[1] = Class.forName("java.sql.Connection");
		Method filterLoadMethod = dao.getClass().getMethod("load", filterLoadArgs);
		filterLoadArgs = null;
		Object[] args = new Object[2];
		Object codeBean = Class.forName(
				daoFactoryPackage + tableNm + BEAN).newInstance();
		args[0] = id;
		args[1] = conn;
		filterLoadMethod.setAccessible(true);
		codeBean = filterLoadMethod.invoke(dao, args);

		// Every column's setter is called; a column with no entry in hashMap receives null.
		invokeMethodOnAllFields(codeBean, daoFactoryPackage + tableNm,
				codeTables, hashMap);

		Class[] filterLoadArgs1 = new Class[3];
		filterLoadArgs1[0] = Class.forName(daoFactoryPackage + tableNm + BEAN);
		filterLoadArgs1[1] = Class.forName(USER_PACKAGE);
		filterLoadArgs1[2] = Class.forName("java.sql.Connection");
		// The store method must declare exactly the bean class, the USER_PACKAGE class and
		// Connection as parameters, in that order.
		Method filterLoadMethod2 = dao.getClass().getMethod("store", filterLoadArgs1);

		Object[] args2 = new Object[3];
		args2[0] = codeBean;
		// The DAO is handed the user loaded for UserManager.UNKNOWN_USER, not the user passed in.
		args2[1] = UserManager.loadUser(UserManager.UNKNOWN_USER);
		args2[2] = conn;
		filterLoadMethod2.setAccessible(true);
		filterLoadMethod2.invoke(dao, args2);
	}

	/**
	 * 
	 * Sets the Inactive flag on the record into database
	 * 
	 */
	public static void inactivate(CodeScreen codeScreen, Collection pkList,
			User user, Connection conn) throws Exception {

		// For each id in pkList, loads the record, sets its ActiveYn to false and stores it, one
		// record at a time; records already stored stay passed to store if a later id fails.
		String tableNm = codeScreen.getTableName();
		String daoFactoryPackage = codeScreen.getDaoPackage();
		String daoFactory = codeScreen.getDaoFactory();
		// from the fac pack, get the fac methods.
		Class daoFactoryClass = Class.forName(daoFactoryPackage + daoFactory);
		Object daoFacInstance = daoFactoryClass.newInstance();

		Method daoFactoryMethod = daoFactoryClass.getMethod("get" + tableNm
				+ DAO_SUFFIX, (Class[]) null);
		Object dao = daoFactoryMethod.invoke(daoFacInstance, (Object[]) null);
		daoFacInstance = null;
		daoFactoryMethod = null;

		Class[] filterLoadArgs = new Class[2];
		filterLoadArgs[0] = long.class;
		filterLoadArgs[1] = Class.forName("java.sql.Connection");
		// The load method is looked up once and reused for every id in the loop.
		Method filterLoadMethod = dao.getClass().getMethod("load", filterLoadArgs);

		Iterator iter = pkList.iterator();
		while (iter.hasNext()) {
			// Each element must be a Long, otherwise the cast throws ClassCastException; an empty
			// list only performs the DAO lookup.
			Long id = (Long) iter.next();
			filterLoadArgs = null;
			Object[] args = new Object[2];
			Object codeBean = Class.forName(
					daoFactoryPackage + tableNm + BEAN).newInstance();
			args[0] = id;
			args[1] = conn;
			filterLoadMethod.setAccessible(true);
			codeBean = filterLoadMethod.invoke(dao, args);

			setActiveYn(codeBean, daoFactoryPackage + tableNm);

			Class[] filterLoadArgs1 = new Class[3];
			filterLoadArgs1[0] = Class.forName(daoFactoryPackage + tableNm + BEAN);
			filterLoadArgs1[1] = Class.forName(USER_PACKAGE);
			filterLoadArgs1[2] = Class.forName("java.sql.Connection");
			Method filterLoadMethod2 = dao.getClass().getMethod("store", filterLoadArgs1);

			Object[] args2 = new Object[3];
			args2[0] = codeBean;
			args2[1] = UserManager.loadUser(UserManager.UNKNOWN_USER);
			args2[2] = conn;
			filterLoadMethod2.setAccessible(true);
			filterLoadMethod2.invoke(dao, args2);
		}
	}

	/**
	 * 
	 * inserts the record into database
	 * 
	 */
	public static void create(CodeScreen codeScreen, HashMap hashMap,
			User user, Connection conn) throws ItemAlreadyExistsException,
			Exception {

		// Builds a new bean, sets foreign-key ids from the filter arguments, then sets every
		// column, then calls create(bean, user, Connection). Columns are set after filters, so a
		// column whose setter matches a filter setter overwrites the filter value.
		String tableNm = codeScreen.getTableName();
		Collection filterArgColl = codeScreen.getFilterArgs();
		Collection codeTables = codeScreen.getColumns();
		String daoFactoryClassName = codeScreen.getDaoPackage();
		String daoFactory = codeScreen.getDaoFactory();
		// from the fac pack, get the fac methods.
		Class daoFactoryClass = Class.forName(daoFactoryClassName + daoFactory);
		Object daoFacInstance = daoFactoryClass.newInstance();

		Method daoFactoryMethod = daoFactoryClass.getMethod("get" + tableNm
				+ DAO_SUFFIX, (Class[]) null);
		Object dao = daoFactoryMethod.invoke(daoFacInstance, (Object[]) null);
		daoFacInstance = null;
		daoFactoryMethod = null;

		Class[] filterLoadArgs = new Class[3];
		filterLoadArgs[0] = Class.forName(daoFactoryClassName + tableNm + BEAN);
		filterLoadArgs[1] = Class.forName(USER_PACKAGE);
		filterLoadArgs[2] = Class.forName("java.sql.Connection");
		Method filterLoadMethod = dao.getClass().getMethod("create", filterLoadArgs);
		filterLoadArgs = null;
		Object[] args = new Object[3];
		Object bean = Class.forName(
				daoFactoryClassName + tableNm + BEAN).newInstance();

		invokeMethodOnFilterArgs(bean, daoFactoryClassName + tableNm, hashMap,
				filterArgColl, user);

		invokeMethodOnAllFields(bean, daoFactoryClassName + tableNm,
				codeTables, hashMap);

		args[0] = bean;
		args[1] = user;
		args[2] = conn;
		filterLoadMethod.setAccessible(true);
		try{
			filterLoadMethod.invoke(dao, args);
		}
		catch(Exception ex){
			
			
			// Method.invoke wraps the DAO's exception in InvocationTargetException, so getCause
			// yields it; a duplicate becomes a new ItemAlreadyExistsException and anything else is
			// logged and replaced by a plain Exception, so callers see only the type.
			Throwable t = ex.getCause();
			if (t instanceof ItemAlreadyExistsException){
				throw new ItemAlreadyExistsException();
			}
			else{
				
				Debug.printStack( "Exception", ex );
				throw new Exception();
			
			}
				
		}
	}

	/**
	 * 
	 * loads the records matching the filter arguments
	 * 
	 */
	public static Collection load(CodeScreen codeScreen, HashMap hashMap,
			User user, Connection conn) throws ItemNotFoundException, Exception {
		// Sets the configured ordering on the DAO, fills a filter bean from the filter arguments
		// and returns the rows from filterLoad(filterBean, Connection).
		String tableNm = codeScreen.getTableName();
		Collection filterArgColl = codeScreen.getFilterArgs();
		// from the fac pack, get the fac methods.
		Class daoFactoryClass = Class.forName(codeScreen.getDaoPackage() + codeScreen.getDaoFactory());
		Object daoFacInstance = daoFactoryClass.newInstance();

		Method daoFactoryMethod = daoFactoryClass.getMethod("get" + tableNm
				+ DAO_SUFFIX, (Class[]) null);
		Object dao = daoFactoryMethod.invoke(daoFacInstance, (Object[]) null);
		daoFacInstance = null;
		daoFactoryMethod = null;
		// The ordering is a no-argument method named from the screen, e.g. orderBy "Name" calls
		// setOrderByName(); it must be set on this same DAO instance before filterLoad runs.
		Method orderByMethod = dao.getClass().getMethod(
				"setOrderBy" + codeScreen.getOrderBy(), (Class[]) null);
		orderByMethod.invoke(dao, (Object[]) null);
		Class[] filterLoadArgs = new Class[2];
		filterLoadArgs[0] = Class.forName(codeScreen.getDaoPackage()
				+ tableNm + FILTER);
		filterLoadArgs[1] = Class.forName("java.sql.Connection");

		Method filterLoadMethod = dao.getClass().getMethod("filterLoad", filterLoadArgs);
		filterLoadArgs = null;
		Object[] args = new Object[2];
		Object bean = Class.forName(
				codeScreen.getDaoPackage() + tableNm + FILTER)
				.newInstance();

		// Fills the filter bean: ids become equality filters and -1 becomes an IS_NULL operator.
		invokeMethodForLoad(bean, codeScreen.getDaoPackage() + tableNm,
				hashMap, filterArgColl, user);

		args[0] = bean;
		args[1] = conn;
		filterLoadMethod.setAccessible(true);
		Collection beans = null;
		try{
			beans = (Collection) filterLoadMethod.invoke(dao, args);
		}
		catch(Exception ex){
			
			// ItemNotFoundException from filterLoad is rethrown as a new instance so callers can
			// treat it as an empty result; other causes are logged and replaced by a plain
			// Exception.
			Throwable t = ex.getCause();
			if (t instanceof  ItemNotFoundException){
				throw new ItemNotFoundException();
			}
			else{
				Debug.printStack( "Exception", ex );
				throw new Exception();
			
			}
		}
		
		return beans;

	}

	/**
	 * 
	 * Removes the record from Database
	 * 
	 */

	public static void remove(CodeScreen codeScreen, Collection pkColl,
			User user, Connection conn) throws ChildRowExistsException,
			Exception {

		// Passes the whole key collection to the DAO's remove(Collection, Connection) in a single
		// call rather than one id at a time.
		String tableNm = codeScreen.getTableName();
		String daoPackage = codeScreen.getDaoPackage();
		String daoFactory = codeScreen.getDaoFactory();
		// from the fac pack, get the fac methods.
		Class daoFactoryClass = Class.forName(daoPackage + daoFactory);
		Object daoFacInstance = daoFactoryClass.newInstance();

		Method daoFactoryMethod = daoFactoryClass.getMethod("get" + tableNm
				+ DAO_SUFFIX, (Class[]) null);
		Object dao = daoFactoryMethod.invoke(daoFacInstance, (Object[]) null);
		daoFacInstance = null;
		daoFactoryMethod = null;

		Class[] filterLoadArgs = new Class[2];
		filterLoadArgs[0] = Class.forName("java.util.Collection");
		filterLoadArgs[1] = Class.forName("java.sql.Connection");
		Method removeMethod = dao.getClass().getMethod("remove", filterLoadArgs);
		filterLoadArgs = null;
		Object[] args = new Object[2];
		Class.forName(daoPackage + tableNm + BEAN).newInstance();
		args[0] = pkColl;
		args[1] = conn;
		removeMethod.setAccessible(true);
		try{
			removeMethod.invoke(dao, args);
		}
		catch(Exception e){
			// A ChildRowExistsException raised by the DAO is rethrown as a new instance so the
			// caller can report that dependent rows block the delete; any other cause is logged
			// and replaced.
			Throwable t = e.getCause();
			if (t instanceof ChildRowExistsException){
				throw new ChildRowExistsException();
			}
			else{
				Debug.printStack("Exception", e);
				throw new Exception();			
			}
		}
			

	}
	
	/**
	 * Counts claim rows for a buyer and facility. A null or -1 facility counts rows whose facility
	 * is null, e.g. (7, -1) filters buyer 7 with facility IS NULL.
	 */
	public static long getNumberOfExistingClaimCodes(Long ezBuyerId,  Long ezFacilityId, Connection conn) {
		long numberOfClaimCodes = 0;
		
		PrDprClaimFilterBean prDprClaimFilterBean = new PrDprClaimFilterBean();
		prDprClaimFilterBean.setEzBuyerId(ezBuyerId);
		
		if (ezFacilityId != null && ezFacilityId.longValue() != -1) {
			prDprClaimFilterBean.setEzFacilityId(ezFacilityId);
		} else {
			prDprClaimFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		}
		
		try {
			// ItemNotFoundException from the count is treated as no rows, so the method returns 0
			// instead of throwing.
			numberOfClaimCodes = PrDaoFactory.getPrDprClaimDao().filterLoadCount(prDprClaimFilterBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Normal, no claim codes set up.");
		}
		
		return numberOfClaimCodes;
	}

	// This is used for store and create

	private static void invokeMethodOnAllFields(Object bean, String tableNm,
			Collection args, HashMap hashMap) throws Exception {
		// For each Column, finds a setter "set" plus fieldNm with one parameter of the class named
		// by getDataType, which must be a fully qualified name such as "java.lang.Long" for
		// Class.forName to load it.
		Iterator iter = args.iterator();

		while (iter.hasNext()) {
			Column column = (Column) iter.next();
			String fieldNm = column.getFieldNm();

			Class[] filterBeanArgsType = new Class[1];
			filterBeanArgsType[0] = Class.forName(column.getDataType());

			Method filterBeanMethod = (Class.forName(tableNm + BEAN)).getMethod(
					"set" + fieldNm, filterBeanArgsType);
			Object[] filterBeanArgs = new Object[1];

			// A field missing from hashMap is passed as null to its setter.
			filterBeanArgs[0] = hashMap.get(fieldNm);
			filterBeanMethod.invoke(bean, filterBeanArgs);
		}

	}

	/**
	 * Calls the bean's setActiveYn(Boolean) with FALSE; the bean must declare that setter with a
	 * Boolean parameter.
	 */
	private static void setActiveYn(Object bean, String tableNm)
			throws Exception {

		Class[] filterBeanArgsType = new Class[1];
		filterBeanArgsType[0] = Class.forName("java.lang.Boolean");

		Method filterBeanMethod = (Class.forName(tableNm + BEAN)).getMethod(
				"setActiveYn", filterBeanArgsType);
		Object[] filterBeanArgs = new Object[1];

		filterBeanArgs[0] = Boolean.FALSE;

		filterBeanMethod.invoke(bean, filterBeanArgs);

	}

	// this method is used for the create method
	private static void invokeMethodOnFilterArgs(Object bean, String tableNm,
			HashMap valueMap, Collection filterArgs, User user)
			throws Exception {
		// For each Filter, takes the value from the user object when loadFrom is "User" (case
		// ignored), otherwise from valueMap under the filter's table name, and calls the setter
		// "set" plus that name plus "Id", e.g. "Facility" gives setFacilityId.
		Iterator iter = filterArgs.iterator();
		while (iter.hasNext()) {
			Filter filter = (Filter) iter.next();
			String argNm = filter.getFilterTableNm();
			String argType = filter.getDataType();
			Class[] filterBeanArgsType = new Class[1];
			filterBeanArgsType[0] = Class.forName(argType);
			Object[] filterBeanArgs = new Object[1];

			if (filter.getLoadFrom().equalsIgnoreCase("User")) {
				filterBeanArgs[0] = getFilterArgValueFromUser(user, filter
						.getDaoFactoryPackage(), argNm, argType);
			} else {
				filterBeanArgs[0] = valueMap.get(argNm);
			}

			// a value of -1 means no value, so the setter is skipped
			if (filterBeanArgs[0] == null || !filterBeanArgs[0].equals(new Long(-1L))){
				// Reached for null and for any value other than a Long equal to -1; null is passed
				// through to the setter.
				Method filterBeanMethod = (Class.forName(tableNm + BEAN))
						.getMethod("set" + argNm + "Id", filterBeanArgsType);
				filterBeanMethod.invoke(bean, filterBeanArgs);
			}
		}

	}

	// This method is used for load
	private static void invokeMethodForLoad(Object bean, String tableNm,
			HashMap valueMap, Collection filterArgs, User user)
			throws Exception {
		// Same value lookup as invokeMethodOnFilterArgs, but a value of -1 turns into an IS_NULL
		// operator instead of skipping the argument.
		Iterator iter = filterArgs.iterator();
		while (iter.hasNext()) {
			Filter filter = (Filter) iter.next();
			String argNm = filter.getFilterTableNm();
			String argType = filter.getDataType();
			Class[] filterBeanArgsType = new Class[1];
			filterBeanArgsType[0] = Class.forName(argType);
			Object[] filterBeanArgs = new Object[1];

			if (filter.getLoadFrom().equalsIgnoreCase("User")) {
				filterBeanArgs[0] = getFilterArgValueFromUser(user, filter
						.getDaoFactoryPackage(), argNm, argType);
			} else {
				filterBeanArgs[0] = valueMap.get(argNm);
			}
			Method filterBeanMethod = null;

			// Worked example for argNm "Facility": a value of 5 calls setFacilityId(5), while Long
			// -1 calls setOpFacilityId(FilterBeanOp.IS_NULL). equals compares against a Long, so
			// an Integer -1 takes the first branch.
			if (filterBeanArgs[0] == null || !filterBeanArgs[0].equals(new Long(-1))) {
				filterBeanMethod = (Class.forName(tableNm + BEAN)).getMethod(
						"set" + argNm + "Id", filterBeanArgsType);
				filterBeanMethod.invoke(bean, filterBeanArgs);
			} else {
				// a value of -1 filters on the column being null
				filterBeanArgsType[0] = Class.forName(FILTER_BEAN_OP);
				filterBeanArgs[0] = FilterBeanOp.IS_NULL;

				filterBeanMethod = (Class.forName(tableNm + FILTER))
						.getMethod("setOp" + argNm + "Id", filterBeanArgsType);
				filterBeanMethod.invoke(bean, filterBeanArgs);

			}
		}

	}

	//this is  the method where we use the reflection and get the filter argument value from the user object for a particular filter.
	//we first get the filter argument from the user object and then from the the filter argument object get the id column value
	//and send that back to the calling method 
	public static Long getFilterArgValueFromUser(User user, String packageInfo,
			String filterArg, String argType) throws Exception {

		// first we need to get the arg bean from the user object

		Method userObjMethod = (Class.forName(USER_PACKAGE)).getMethod("get"
				+ filterArg + BEAN, (Class[]) null);
		// Calls get plus filterArg plus BEAN on the user, then get plus filterArg plus "Id" on
		// that bean, and converts the result through its string form, e.g.
		// getFacilityBean().getFacilityId() returning 12 gives "12" and then 12L.
		Object obj = userObjMethod.invoke(user, (Object[]) null);
		Method filterArgBeanMethod = (Class.forName(packageInfo + filterArg+BEAN))
				.getMethod("get" + filterArg + "Id", (Class[]) null);
		Object object = filterArgBeanMethod.invoke(obj, (Object[]) null);
		// If the id getter returns null, String.valueOf yields "null" and Long.valueOf throws
		// NumberFormatException.
		return Long.valueOf(String.valueOf(object));

	}

}
