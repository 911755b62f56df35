/*
 * Chooses the database dialect once from the JDBC driver name, then hands out batch DAOs for that
 * dialect. initialize must be called before getMultiTableBatchDao; until then type is 0 and null
 * is returned. Each call returns a new DAO that shares the single utility created at
 * initialization.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class MultiTableBatchDaoFactory 
{
	private final static int ORACLE = 1;
	private final static int SQL_SERVER = 2;
	private static int type;
	private static DaoUtility utility;

	public static void initialize(String jdbcDriver) 
	{
		// The match is case-sensitive: any driver name without lowercase "oracle" is treated as
		// SQL Server.
		if(jdbcDriver.indexOf("oracle") > -1)
		{
			type = ORACLE;
			utility = new DaoUtilityOracle();
		} 
		else 
		{
			type = SQL_SERVER ;
			utility = new DaoUtilitySqlServer();
		}
	}
	
	public static int getDbType() 
	{
		return type;
	}
	
	public static MultiTableBatchDao getMultiTableBatchDao() 
	{
		MultiTableBatchDaoImpl dao;
		
		switch(type) 
		{
		  case ORACLE:
			dao = new MultiTableBatchDaoOracle();
			break;
		  case SQL_SERVER:
			dao = new MultiTableBatchDaoSqlServer();
			break;
		  default:
			return null;
		}
		
		dao.setUtility(utility);

		return dao;
	}
	
}
