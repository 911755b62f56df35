/*
 * Chooses database-specific DAO classes for the receipt package and gives each new instance a
 * shared DaoUtility. initialize sets two static fields from the JDBC driver name. Every getter
 * then switches on that type, builds the Oracle or SQL Server subclass, injects the utility and
 * returns the object through its interface; some getters pass a User to the constructor.
 * initialize must run before any getter, because until then type is 0 and each getter returns
 * null.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class RcDaoFactory {

	/**
	 * These codes are the values stored in type. Zero, the default of an unset int field, matches
	 * neither code.
	 */
	private static final int ORACLE = 1;
	private static final int SQL_SERVER = 2;
	
	/**
	 * Written only by initialize and read by every getter, so a later initialize call changes
	 * which subclass later getters build.
	 */
	private static int type;
	/**
	 * One instance is created per initialize call, and the same reference is passed to every DAO
	 * built after that call.
	 */
	private static DaoUtility utility;
	
	/**
	 * Set up the type of DAO classes to return based on the JDBC driver.  The
	 * DaoUtility is also set up here based on the JDBC driver.
	 * @param jdbcDriver JDBC Driver Name
	 */
	public static void initialize(String jdbcDriver) {
		// This is a case-sensitive substring test. A name containing lowercase "oracle" anywhere
		// selects Oracle, and every other name, including an empty one, selects SQL Server. A null
		// name throws NullPointerException here.
		if (jdbcDriver.indexOf("oracle") > -1) {
			type = ORACLE;
			utility = new DaoUtilityOracle();
		} else {
			type = SQL_SERVER;
			utility = new DaoUtilitySqlServer();
		}		
	}
	
	public static RcReceiptDtlDao getRcReceiptDtlDao() {
		// Declared as the shared Impl base type so setUtility can be called on either subclass
		// before the object is returned as the interface type.
		RcReceiptDtlDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcReceiptDtlDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcReceiptDtlDaoSqlServer();
			break;
		default:
			// Reached only when initialize has not run, since initialize always sets type to one
			// of the two codes.
			return null;
		}
		// The utility is set before the DAO leaves the factory, and every getter below repeats
		// this step.
		impl.setUtility(utility);
		return impl;
	}

	public static RcReceiptHdrDao getRcReceiptHdrDao() {
		RcReceiptHdrDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcReceiptHdrDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcReceiptHdrDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	public static RcFlexDataDao getRcFlexDataDao() {
		RcFlexDataDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcFlexDataDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcFlexDataDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	public static RcCustomerReceiptDtlViewDao getRcCustomerReceiptDtlViewDao() {
		RcCustomerReceiptDtlViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcCustomerReceiptDtlViewDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcCustomerReceiptDtlViewDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	/**
	 * The User goes to the constructor of whichever subclass is built; the factory itself keeps no
	 * reference to it.
	 */
	public static RcHdrSecurityViewDao getRcHdrSecurityViewDao(User user) {
		RcHdrSecurityViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcHdrSecurityViewDaoOracle(user);
			break;
		case SQL_SERVER:
			impl = new RcHdrSecurityViewDaoSqlServer(user);
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
	public static RcCustHdrViewDao getRcCustHdrViewDao() {
		RcCustHdrViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcCustHdrViewDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcCustHdrViewDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
	public static RcSupplierReceiptDtlViewDao getRcSupplierReceiptDtlViewDao() {
		RcSupplierReceiptDtlViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcSupplierReceiptDtlViewDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcSupplierReceiptDtlViewDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	public static RcMgmtSumViewDao getRcMgmtSumViewDao(User user) {
		RcMgmtSumViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcMgmtSumViewDaoOracle(user);
			break;
		case SQL_SERVER:
			impl = new RcMgmtSumViewDaoSqlServer(user);
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
	public static RcMgmtDtlViewDao getRcMgmtDtlViewDao() {
		RcMgmtDtlViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcMgmtDtlViewDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcMgmtDtlViewDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
	public static RcPartReceiptViewDao getRcPartReceiptViewDao(User user) {
		RcPartReceiptViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcPartReceiptViewDaoOracle(user);
			break;
		case SQL_SERVER:
			impl = new RcPartReceiptViewDaoSqlServer(user);
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	public static RcPartReceiptSumViewDao getRcPartReceiptSumViewDao(User user) {
		RcPartReceiptSumViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcPartReceiptSumViewDaoOracle(user);
			break;
		case SQL_SERVER:
			impl = new RcPartReceiptSumViewDaoSqlServer(user);
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
	public static RcReceiptAllDetailViewDao getRcReceiptAllDetailViewDao() {
		RcReceiptAllDetailViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcReceiptAllDetailViewDaoOracle();
			break;
		case SQL_SERVER:
			impl = new RcReceiptAllDetailViewDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}

	public static RcReceiptWithoutAsnViewDao getRcReceiptWithoutAsnViewDao(User user) {
		RcReceiptWithoutAsnViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcReceiptWithoutAsnViewDaoOracle(user);
			break;
		case SQL_SERVER:
			impl = new RcReceiptWithoutAsnViewDaoSqlServer(user);
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
	/**
	 * Follows the same pattern as the getters above: switch on type, construct with the User,
	 * inject the utility and return the object.
	 */
	public static RcReceiptDtlSecurityViewDao getRcReceiptDtlSecurityViewDao(User user) {
		RcReceiptDtlSecurityViewDaoImpl impl;
		switch (type) {
		case ORACLE:
			impl = new RcReceiptDtlSecurityViewDaoOracle(user);
			break;
		case SQL_SERVER:
			impl = new RcReceiptDtlSecurityViewDaoSqlServer(user);
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
}
