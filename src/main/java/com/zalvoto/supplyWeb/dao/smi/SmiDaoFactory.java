/*
 * Chooses the database flavour once from the JDBC driver name, then builds matching DAO
 * implementations on demand, each wired to one shared DaoUtility. initialize must run first. Until
 * it does, type keeps its default of 0, no case matches, and every getter returns null.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class SmiDaoFactory {

	private static final int ORACLE = 1;
	private static final int SQL_SERVER = 2;

	/**
	 * These are shared by every caller in the JVM, and calling initialize again changes what later
	 * getters build.
	 */
	private static int type;
	private static DaoUtility utility;

	/**
	 * Matching is a case-sensitive substring test, so oracle.jdbc.OracleDriver selects Oracle. Any
	 * other name, including one that spells it only as Oracle, falls to SQL Server, and a null
	 * name throws NullPointerException.
	 */
	public static void initialize(String jdbcDriver) {
		if (jdbcDriver.indexOf("oracle") > -1) {
			type = ORACLE;
			utility = new DaoUtilityOracle();
		}
		else {
			type = SQL_SERVER;
			utility = new DaoUtilitySqlServer();
		}
	}


	/**
	 * Builds a new DAO on every call and hands it the utility created for the same database type;
	 * the other getters follow the same pattern.
	 */
	public static SmiPartDao getSmiPartDao() {
		SmiPartDaoImpl retval =  null;
		switch (type) {
			case ORACLE:
	    		retval = new SmiPartDaoOracle();
				break;
			case SQL_SERVER:
	    		retval = new SmiPartDaoSqlServer();
				break;
			default:
				return null;
		}
		retval.setUtility(utility);
		return retval;
	}

	public static SmiPartHistDao getSmiPartHistDao() {
		SmiPartHistDaoImpl retval =  null;
		switch (type) {
			case ORACLE:
	    		retval = new SmiPartHistDaoOracle();
				break;
			case SQL_SERVER:
	    		retval = new SmiPartHistDaoSqlServer();
				break;
			default:
				return null;
		}
		retval.setUtility(utility);
		return retval;
	}

	public static SmiCalcMethDao getSmiCalcMethDao() {
		SmiCalcMethDaoImpl retval =  null;
		switch (type) {
			case ORACLE:
	    		retval = new SmiCalcMethDaoOracle();
				break;
			case SQL_SERVER:
	    		retval = new SmiCalcMethDaoSqlServer();
				break;
			default:
				return null;
		}
		retval.setUtility(utility);
		return retval;
	}



    /**
     * Passes the caller's user into the constructor of whichever implementation is chosen;
     * getSmiInTransitQtyViewDao does the same.
     */
    public static SmiInquiryViewDao getSmiInquiryViewDao(User theUser) {
		SmiInquiryViewDaoImpl retval = null;
    	switch (type) {
			case ORACLE:
				retval = new SmiInquiryViewDaoOracle( theUser );
				break;
			case SQL_SERVER:
				retval = new SmiInquiryViewDaoSqlServer( theUser );
				break;
			default:
				return null;
		}
		retval.setUtility(utility);
		return retval;
    }


    public static SmiPartInquiryViewDao getSmiPartInquiryViewDao() {
		SmiPartInquiryViewDaoImpl retval = null;
    	switch (type) {
			case ORACLE:
				retval = new SmiPartInquiryViewDaoOracle();
				break;
			case SQL_SERVER:
				retval = new SmiPartInquiryViewDaoSqlServer();

				break;
			default:
				return null;
		}
		retval.setUtility(utility);
		return retval;
    }

    public static SmiInTransitQtyViewDao getSmiInTransitQtyViewDao(User user) {
		SmiInTransitQtyViewDaoImpl retval = null;
    	switch (type) {
			case ORACLE:
				retval = new SmiInTransitQtyViewDaoOracle(user);
				break;
			case SQL_SERVER:
	    		retval = new SmiInTransitQtyViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		retval.setUtility(utility);
		return retval;
    }

    public static SmiHistoryViewDao getSmiHistoryViewDao() {
		SmiHistoryViewDaoImpl retval = null;
    	switch (type) {
			case ORACLE:
				retval = new SmiHistoryViewDaoOracle();
				break;
			case SQL_SERVER:
	    		retval = new SmiHistoryViewDaoSqlServer();
				break;
			default:
				return null;
		}
		retval.setUtility(utility);
		return retval;
    }

}
