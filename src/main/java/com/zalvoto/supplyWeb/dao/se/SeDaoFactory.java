/*
 * Picks one database dialect and hands out data-access objects built for it. A caller runs
 * initialize once with the JDBC driver class name, and that call sets the static type and creates
 * one DaoUtility for either Oracle or SQL Server. Each get method then builds a new DAO of the
 * matching Oracle or SqlServer class, gives it that utility through setUtility, and returns it as
 * its interface type. All state is static, so every caller in the process sees the same dialect
 * and the same utility object.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class SeDaoFactory
{

	
	/**
	 * Codes for the two dialects. Both differ from 0, the default value of type, so each switch
	 * can treat a factory that was never initialized as a separate case.
	 */
	private static final int ORACLE = 1;
	private static final int SQL_SERVER = 2;
	
	/**
	 * One DaoUtility is created per initialize call and passed to every DAO built after it, so
	 * those DAOs share it. It stays null until initialize runs.
	 */
	private static DaoUtility utility=null;
	// stays 0 until initialize() is called, so the getters return null before then
	private static int type;

	
	
	
	/**
	 * Calling this again changes the dialect only for DAOs built later, since objects already
	 * returned were handed the previous utility. A null jdbcDriver throws NullPointerException at
	 * the indexOf call.
	 */
	public static void initialize(String jdbcDriver)
	{
		// This is a case-sensitive substring match anywhere in the name. For example,
		// oracle.jdbc.OracleDriver contains oracle at index 0 and picks Oracle, but a bare
		// OracleDriver has only an uppercase O, does not match, and falls to SQL Server.
		if (jdbcDriver.indexOf("oracle")>-1)
		{
			type=ORACLE;
			utility = new DaoUtilityOracle();
		}
		else
		{
			// Any driver name without that substring lands here, so every non-Oracle driver,
			// whatever database it serves, gets the SQL Server utility and DAO classes.
			type=SQL_SERVER;
			utility = new DaoUtilitySqlServer();
		}
	}
	
	/**
	 * Each getter follows this pattern and builds a new object on every call; nothing is cached
	 * between calls.
	 */
	public static SeModuleDao getSeModuleDao()
	{
		// temp is typed as the Impl class, so both dialect classes assigned below must extend it
		// and it must implement the returned interface. That shared base is what lets setUtility
		// be called once after the switch.
		SeModuleDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeModuleDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeModuleDaoSqlServer();
				break;
			// Before initialize runs, type is 0 and this returns null without touching utility, so
			// callers must either check for null or make sure initialize ran first.
			default:
				return null;
		}
		// Reached for both dialects, so a returned DAO always carries the utility created in the
		// same initialize call that chose its class.
		temp.setUtility(utility);
		return temp;
	}

	public static SeModuleCatDao getSeModuleCatDao()
	{
		SeModuleCatDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeModuleCatDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeModuleCatDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRoleDao getSeRoleDao()
	{
		SeRoleDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRoleDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRoleDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRoleModuleDao getSeRoleModuleDao()
	{
		SeRoleModuleDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRoleModuleDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRoleModuleDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctBuyerSupplierDao getSeRstrctBuyerSupplierDao()
	{
		SeRstrctBuyerSupplierDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctBuyerSupplierDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctBuyerSupplierDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctFacilityDao getSeRstrctFacilityDao()
	{
		SeRstrctFacilityDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctFacilityDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctFacilityDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctGrpDao getSeRstrctGrpDao()
	{
		SeRstrctGrpDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctGrpDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctGrpDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctShipFromDao getSeRstrctShipFromDao()
	{
		SeRstrctShipFromDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctShipFromDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctShipFromDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctShipToDao getSeRstrctShipToDao()
	{
		SeRstrctShipToDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctShipToDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctShipToDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	/**
	 * To add a DAO, copy one of these getters whole. It needs both dialect cases, the default null
	 * return and the setUtility call, or the new DAO would not receive the shared utility.
	 */
	public static SeMenuDao getSeMenuDao()
	{
		SeMenuDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeMenuDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeMenuDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeSubMenuDao getSeSubMenuDao()
	{
		SeSubMenuDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeSubMenuDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeSubMenuDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeModuleTypeDao getSeModuleTypeDao()
	{
		SeModuleTypeDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeModuleTypeDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeModuleTypeDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeUserRoleRstrctViewDao getSeUserRoleRstrctViewDao()
	{
		SeUserRoleRstrctViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeUserRoleRstrctViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeUserRoleRstrctViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctUcViewDao getSeRstrctUcViewDao()
	{
		SeRstrctUcViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctUcViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctUcViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRoleModuleViewDao getSeRoleModuleViewDao()
	{
		SeRoleModuleViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRoleModuleViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRoleModuleViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	/**
	 * As with every getter, the dialect class is chosen only by the static type, because none of
	 * these methods takes an argument.
	 */
	public static SeBuyerRoleUcViewDao getSeBuyerRoleUcViewDao()
	{
		SeBuyerRoleUcViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeBuyerRoleUcViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeBuyerRoleUcViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeSupplierRoleUcViewDao getSeSupplierRoleUcViewDao()
	{
		SeSupplierRoleUcViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeSupplierRoleUcViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeSupplierRoleUcViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctFacilityViewDao getSeRstrctFacilityViewDao()
	{
		SeRstrctFacilityViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctFacilityViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctFacilityViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctShipFromViewDao getSeRstrctShipFromViewDao()
	{
		SeRstrctShipFromViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctShipFromViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctShipFromViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctShipToViewDao getSeRstrctShipToViewDao()
	{
		SeRstrctShipToViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctShipToViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctShipToViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeRstrctBuyerSupplierViewDao getSeRstrctBuyerSupplierViewDao()
	{
		SeRstrctBuyerSupplierViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeRstrctBuyerSupplierViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeRstrctBuyerSupplierViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeMenuRoleViewDao getSeMenuRoleViewDao()
	{
		SeMenuRoleViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeMenuRoleViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeMenuRoleViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	public static SeMenuNoRoleViewDao getSeMenuNoRoleViewDao()
	{
		SeMenuNoRoleViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeMenuNoRoleViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeMenuNoRoleViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}

	/**
	 * The returned object offers the SeEmcRoleViewDao operations such as load and filterLoad,
	 * which take their Connection from the caller. The factory itself opens no connection and
	 * checks none.
	 */
	public static SeEmcRoleViewDao getSeEmcRoleViewDao()
	{
		SeEmcRoleViewDaoImpl temp = null;
		
		switch(type)
		{
			case ORACLE:
				temp=new SeEmcRoleViewDaoOracle();
				break;
			case SQL_SERVER:
				temp=new SeEmcRoleViewDaoSqlServer();
				break;
			default:
				return null;
		}
		temp.setUtility(utility);
		return temp;
	}


}//end factory
