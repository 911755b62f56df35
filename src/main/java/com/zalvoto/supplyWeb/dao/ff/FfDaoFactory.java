/*
 * Hands out database-specific DAO implementations for the ff tables. It picks Oracle or SQL Server
 * once, from the JDBC driver name passed to initialize, and keeps that choice and a single
 * DaoUtility in static state. initialize must run first; until then type is zero, so every getter
 * returns null.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class FfDaoFactory 
{
	private static final int ORACLE = 1;
	private static final int SQL_SERVER = 2;
	
	private static int type;
	private static DaoUtility utility;
	
	
	
	/**
	 * The match is a case-sensitive search for the lowercase word oracle; any other driver string
	 * selects SQL Server, and a null one throws NullPointerException.
	 */
	public static void initialize(String jdbcDriver)
	{
		if (jdbcDriver.indexOf("oracle") > -1)
		{
			type = ORACLE;
			utility = new DaoUtilityOracle();
		}
		else
		{
			type = SQL_SERVER;
			utility = new DaoUtilitySqlServer();
		}
	}
	
	
	public static FfDefinitionDao getFfDefinitionDao()
	{
		FfDefinitionDaoImpl impl;
		switch (type)
		{
		case ORACLE:
			impl = new FfDefinitionDaoOracle();
			break;
		case SQL_SERVER:
			impl = new FfDefinitionDaoSqlServer();
			break;
		default:
			return null;
		}
		// Every DAO from this factory receives the same shared utility instance rather than one of
		// its own.
		impl.setUtility(utility);
		return impl;
	}
	
	public static FfValueDao getFfValueDao()
	{
		FfValueDaoImpl impl;
		switch (type)
		{
		case ORACLE:
			impl = new FfValueDaoOracle();
			break;
		case SQL_SERVER:
			impl = new FfValueDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
	public static FfValueCodeDao getFfValueCodeDao()
	{
		FfValueCodeDaoImpl impl;
		switch (type)
		{
		case ORACLE:
			impl = new FfValueCodeDaoOracle();
			break;
		case SQL_SERVER:
			impl = new FfValueCodeDaoSqlServer();
			break;
		default:
			return null;
		}
		impl.setUtility(utility);
		return impl;
	}
	
}
