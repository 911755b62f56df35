package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/** Factory to produce database dialect specific DAO objects.  Using initialize, they 
 *  can get all the DAO impl's from this one factory.  Implementation, right now, is new's 
 *  on the objects (self contained).  The initialization and static ordering in here are tightly
 *  coupled in that you have to make sure that initialize has been called before methods get
 *  called on the factory. 
 **/
public class PtDaoFactory 
{
	
	/** Constant signalling Oracle dialect DAO needed **/
	private static final int ORACLE = 1;
	/** Constant signalling SQL Server dialect DAO needed **/
	 private static final int SQL_SERVER = 2;

	 /** Static var used to distinguish which type the factory is constructing **/
	private static int type = 0;
	
	 /** The general db utility for just this dialect **/
	private static DaoUtility utility;

	/** Initialize the Factory for the dialect of the given JDBC driver **/
	 public static void initialize( String jdbcDriver )
	 { 
		// The match is case sensitive and can occur anywhere in the name, so a driver class name
		// containing "oracle" selects Oracle and "Oracle" does not. A null driver name throws
		// NullPointerException.
		if( jdbcDriver.indexOf( "oracle" ) > -1 )
		{
			// The type and the utility are set together, so each DAO gets a utility of the same
			// dialect as its own class.
			type=ORACLE;
			utility = new DaoUtilityOracle();
		}
		else
		{
			//Any other driver is treated as SQL Server
			type=SQL_SERVER;
			// Any other name, including an empty string, selects SQL Server.
			utility = new DaoUtilitySqlServer();
		}
	 }
	 
	/** Find the correct DAO and returns it to the caller */
	public static PtBuyerPartMstrDao getPtBuyerPartMstrDao()
	{
		PtBuyerPartMstrDaoImpl obj = null;
		// Until initialize runs, type stays 0, neither case matches, and the method returns null.
		switch( type )
		{
			case ORACLE:
			obj = new PtBuyerPartMstrDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtBuyerPartMstrDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			// Every DAO built here shares the one utility created in initialize.
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			// Callers get null only when initialize has not been called.
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtPartXrefDao getPtPartXrefDao()
	{
		PtPartXrefDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtPartXrefDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtPartXrefDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtCommodityCodeDao getPtCommodityCodeDao()
	{
		PtCommodityCodeDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtCommodityCodeDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtCommodityCodeDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtBuyerContainerDao getPtBuyerContainerDao()
	{
		PtBuyerContainerDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtBuyerContainerDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtBuyerContainerDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtSupplierContainerDao getPtSupplierContainerDao()
	{
		PtSupplierContainerDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtSupplierContainerDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtSupplierContainerDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtPackagingDao getPtPackagingDao()
	{
		PtPackagingDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtPackagingDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtPackagingDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtSupplierPartMstrDao getPtSupplierPartMstrDao()
	{
		PtSupplierPartMstrDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtSupplierPartMstrDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtSupplierPartMstrDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtPartViewDao getPtPartViewDao()
	{
		PtPartViewDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtPartViewDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtPartViewDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtPartDemandViewDao getPtPartDemandViewDao()
	{
		PtPartDemandViewDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtPartDemandViewDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtPartDemandViewDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtPackagingViewDao getPtPackagingViewDao()
	{
		PtPackagingViewDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtPackagingViewDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtPackagingViewDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtSupplierPartsNotinpgViewDao getPtSupplierPartsNotinpgViewDao()
	{
		PtSupplierPartsNotinpgViewDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtSupplierPartsNotinpgViewDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtSupplierPartsNotinpgViewDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtBuyerPartsNotinpgViewDao getPtBuyerPartsNotinpgViewDao()
	{
		PtBuyerPartsNotinpgViewDaoImpl obj = null;
		// Same dialect choice as getPtBuyerPartMstrDao; null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtBuyerPartsNotinpgViewDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtBuyerPartsNotinpgViewDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}
	/** Find the correct DAO and returns it to the caller */
	public static PtContNotSpecLabelViewDao getPtContNotSpecLabelViewDao()
	{
		PtContNotSpecLabelViewDaoImpl obj = null;
		// With SQL_SERVER this returns PtContNotSpecLabelViewDaoSqlServer, whose queries wrap the
		// DISTINCT join in a derived table. Like the others, it returns null before initialize.
		switch( type )
		{
			case ORACLE:
			obj = new PtContNotSpecLabelViewDaoOracle();
			break;
			case SQL_SERVER:
			obj = new PtContNotSpecLabelViewDaoSqlServer();
			break;
		}
		
		if( obj != null )
		{
			obj.setUtility( utility );
			return obj;
		}
		else
		{
			return null;
		}
	}

}
