/*
 * Chooses which database family the pf data-access objects are built for, then hands out a new DAO
 * of the matching Oracle or SQL Server subclass on each request. initialize must run first,
 * because it sets the shared type and DaoUtility; until it does, type keeps its default of 0 and
 * every getter returns null. Each getter builds the subclass for the current type, passing the
 * session user where the view needs one, attaches the shared utility, and returns the object typed
 * as its DAO interface.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class PfDaoFactory {
	/**
	 * Codes stored in type. The field's default of 0 matches neither code, so the getters' default
	 * branch handles the case where initialize was never called.
	 */
	private static final int ORACLE = 1;
	private static final int SQL_SERVER = 2;
	private static int type;
	/**
	 * One DaoUtility instance is given to every DAO this class creates; calling initialize again
	 * replaces it and type for DAOs built afterwards.
	 */
	private static DaoUtility utility;

	/**
	 * Picks Oracle when the driver name contains the lowercase text oracle, as in
	 * oracle.jdbc.OracleDriver, and SQL Server for any other name, including an empty one. The
	 * check is case sensitive, so a name with Oracle only capitalised falls to SQL Server, and a
	 * null name throws NullPointerException.
	 */
	public static void initialize(String jdbcDriver) {
		if(jdbcDriver.indexOf("oracle") > -1) {
			type = ORACLE;
			utility = new DaoUtilityOracle();
		}else {
			type = SQL_SERVER;
			utility = new DaoUtilitySqlServer();
		}
	}

	public static PfAuthorizationDao getPfAuthorizationDao() {
		// Held as the Impl type rather than the interface because setUtility is called on it after
		// the switch.
		PfAuthorizationDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfAuthorizationDaoOracle();
			break;
		case SQL_SERVER:
			dao = new PfAuthorizationDaoSqlServer();
			break;
		default:
			// Reached only when initialize has not run, since initialize always sets type to one
			// of the two codes.
			return null;
		}
		// Placed after the switch so both branches share one call; the default branch returns
		// early and never reaches it.
		dao.setUtility(utility);	
		return dao;
	}

	public static PfCarrierDao getPfCarrierDao() {
		PfCarrierDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfCarrierDaoOracle();
			break;
		case SQL_SERVER:
			dao = new PfCarrierDaoSqlServer();
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfReasonDao getPfReasonDao() {
		PfReasonDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfReasonDaoOracle();
			break;
		case SQL_SERVER:
			dao = new PfReasonDaoSqlServer();
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	/**
	 * View DAOs that take a User get the session user at construction, so each instance is bound
	 * to the user it was built for.
	 */
	public static PfTrendAnalysisViewDao getPfTrendAnalysisViewDao(User sessionUser) {
		PfTrendAnalysisViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfTrendAnalysisViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfTrendAnalysisViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfCostAnalysisViewDao getPfCostAnalysisViewDao(User sessionUser) {
		PfCostAnalysisViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfCostAnalysisViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfCostAnalysisViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfCloseAuthViewDao getPfCloseAuthViewDao(User sessionUser) {
		PfCloseAuthViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfCloseAuthViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfCloseAuthViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	/**
	 * The two history subclasses differ in the SQL text they generate, and the SQL Server one also
	 * overrides getLockStrategy with blank text.
	 */
	public static PfHistoryViewDao getPfHistoryViewDao(User sessionUser) {
		PfHistoryViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfHistoryViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfHistoryViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	/**
	 * Returns a new instance on every call, so a caller that sets order or paging on one DAO must
	 * keep using that same object for its loads.
	 */
	public static PfOpenListViewDao getPfOpenListViewDao(User sessionUser) {
		PfOpenListViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfOpenListViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfOpenListViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfAuthDetailViewDao getPfAuthDetailViewDao(User sessionUser) {
		PfAuthDetailViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfAuthDetailViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfAuthDetailViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	/**
	 * This getter and the next take no User, so the DAOs they build are not bound to a session.
	 */
	public static PfAetcCheckViewDao getPfAetcCheckViewDao() {
		PfAetcCheckViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfAetcCheckViewDaoOracle();
			break;
		case SQL_SERVER:
			dao = new PfAetcCheckViewDaoSqlServer();
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfAuthCurrSchDemViewDao getPfAuthCurrSchDemViewDao() {
		PfAuthCurrSchDemViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfAuthCurrSchDemViewDaoOracle();
			break;
		case SQL_SERVER:
			dao = new PfAuthCurrSchDemViewDaoSqlServer();
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfCarrierSecurityViewDao getPfCarrierSecurityViewDao(User sessionUser) {
		PfCarrierSecurityViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfCarrierSecurityViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfCarrierSecurityViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfReasonSecurityViewDao getPfReasonSecurityViewDao(User sessionUser) {
		PfReasonSecurityViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfReasonSecurityViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfReasonSecurityViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

	public static PfAuthorizationSecurityViewDao getPfAuthorizationSecurityViewDao(User sessionUser) {
		PfAuthorizationSecurityViewDaoImpl dao = null;
		switch(type) {
		case ORACLE:
			dao = new PfAuthorizationSecurityViewDaoOracle(sessionUser);
			break;
		case SQL_SERVER:
			dao = new PfAuthorizationSecurityViewDaoSqlServer(sessionUser);
			break;
		default:
			return null;
		}
		dao.setUtility(utility);	
		return dao;
	}

}
