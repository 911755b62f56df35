/*
 * Chooses the database flavour once and then builds DAO objects for the UI tables. initialize
 * reads the JDBC driver name, stores a type code and creates one matching DaoUtility in static
 * fields. Every getter switches on that type, creates a new Oracle or SQL Server subclass and
 * gives it the shared utility. Call initialize before any getter, because until then the type is 0
 * and each getter returns null.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**
 * Data access factory for UI classes.
 */
public class UiDaoFactory {
	/**
	 * The two type codes are 1 and 2, so neither matches the default 0 of type before initialize
	 * runs.
	 */
	private final static int ORACLE = 1;
	private final static int SQL_SERVER = 2;
	/**
	 * Static and shared by every caller; it stays 0 until initialize sets it.
	 */
	private static int type;
	/**
	 * One utility instance is handed to every DAO this factory makes.
	 */
	private static DaoUtility utility;

	/**
	 * Initialize the factory.
	 * @param jdbcDriver String
	 */
	public static void initialize(String jdbcDriver) {
		// The test is a case-sensitive substring match. Any driver string without lowercase
		// "oracle", including an empty one, selects SQL Server, and a null string throws
		// NullPointerException.
		if (jdbcDriver.indexOf("oracle") > -1) {
			type = ORACLE;
			utility = new DaoUtilityOracle();
		} else {
			type = SQL_SERVER;
			utility = new DaoUtilitySqlServer();
		}
	}

	/**
	 * UiWizard data access.
	 * @return UiWizardDao
	 */
	public static UiWizardDao getUiWizardDao() {
		UiWizardDaoImpl impl;
		// Each call makes a new DAO instance. Calling initialize again changes only DAOs created
		// afterwards; earlier ones keep the utility they were given.
		switch (type) {
			case ORACLE:
				impl = new UiWizardDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiWizardDaoSqlServer();
				break;
			// Reached only when initialize has not yet run, so the caller gets null.
			default:
				return null;
		}
		// The utility is set after construction, so a DAO built outside this factory has none
		// unless setUtility is called on it.
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiWizardStep data access.
	 * @return UiWizardStepDao
	 */
	public static UiWizardStepDao getUiWizardStepDao() {
		UiWizardStepDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiWizardStepDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiWizardStepDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiFilterTemplate data access.
	 * @return UiFilterTemplateDao
	 */
	public static UiFilterTemplateDao getUiFilterTemplateDao() {
		UiFilterTemplateDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiFilterTemplateDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiFilterTemplateDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiSyntax data access.
	 * @return UiSyntaxDao
	 */
	public static UiSyntaxDao getUiSyntaxDao() {
		UiSyntaxDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiSyntaxDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiSyntaxDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiXsl data access.
	 * @return UiXslDao
	 */
	public static UiXslDao getUiXslDao() {
		UiXslDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiXslDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiXslDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiLoginMessage data access.
	 * @return UiLoginMessageDao
	 */
	public static UiLoginMessageDao getUiLoginMessageDao() {
		UiLoginMessageDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiLoginMessageDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiLoginMessageDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiLoginNews data access.
	 * @return UiLoginNewsDao
	 */
	public static UiLoginNewsDao getUiLoginNewsDao() {
		UiLoginNewsDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiLoginNewsDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiLoginNewsDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiLoginLink data access.
	 * @return UiLoginLinkDao
	 */
	public static UiLoginLinkDao getUiLoginLinkDao() {
		UiLoginLinkDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiLoginLinkDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiLoginLinkDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * UiFilterPfDockView data access.
	 * @return UiFilterPfDockViewDao
	 */
	public static UiFilterPfDockViewDao getUiFilterPfDockViewDao() {
		UiFilterPfDockViewDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiFilterPfDockViewDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiFilterPfDockViewDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

    /**
     * UiFilterPfAuthorizedbyView data access.
     * @return UiFilterPfAuthorizedbyViewDao
     */
	public static UiFilterPfAuthorizedbyViewDao getUiFilterPfAuthorizedbyViewDao() {
		// Built the same way as the other getters: a new subclass for the current type, given the
		// shared utility, or null before initialize.
		UiFilterPfAuthorizedbyViewDaoImpl impl;
		switch (type) {
			case ORACLE:
				impl = new UiFilterPfAuthorizedbyViewDaoOracle();
				break;
			case SQL_SERVER:
				impl = new UiFilterPfAuthorizedbyViewDaoSqlServer();
				break;
			default:
				return null;
		}
		impl.setUtility(utility);
		return impl;
	}

} // class UiDaoFactory
