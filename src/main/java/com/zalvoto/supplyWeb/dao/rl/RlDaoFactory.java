/*
 * Hands out Rl data access objects for whichever database backend is configured, either Oracle or
 * SQL Server. initialize reads a JDBC driver string and stores two things in static fields: a
 * backend code in type and one matching DaoUtility in utility. Each getter then switches on type,
 * constructs the Oracle or SqlServer class for its DAO, passes that same utility instance to it
 * through setUtility, and returns it under its interface type. initialize must run before any
 * getter. Until it does, type holds 0, no case matches, and every getter returns null. Getters
 * that take a User pass it straight to the constructor of the class they build.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**
 * Every member is static, so the chosen backend is shared by all callers of this class. Nothing is
 * cached: each getter call builds and returns a new object.
 */
public class RlDaoFactory 
{	
	/**
	 * These are the only backend codes stored in type. Getters compare against exactly these two
	 * values, so a type of 0 matches neither case.
	 */
	private static final int ORACLE = 1;
	private static final int SQL_SERVER = 2;
	
	/**
	 * Holds ORACLE or SQL_SERVER once initialize has run. Before that it keeps the int default 0,
	 * which sends every getter to its trailing return null.
	 */
	private static int type;
	/**
	 * The one DaoUtility object that every DAO built after initialize receives. Each call to
	 * initialize replaces it with a newly constructed object of the matching backend.
	 */
	private static DaoUtility utility;
	
	/**
	 * This method initializes the utility and type variables based on the property driver.
	 * If the given property driver includes oracle then the type will be ORACLE else it is SQL Server specific type.
	 * 
	 * @param jdbcDriver the property driver
	 */
	public static void initialize(String jdbcDriver)
	{
		// The substring test is case-sensitive. A driver string containing "oracle" anywhere picks
		// Oracle. A string spelled "ORACLE.X" has no lowercase match, so indexOf returns -1 and
		// the SQL Server branch runs. A null argument throws NullPointerException here, before
		// either field changes.
		if(jdbcDriver.indexOf("oracle") > -1)
		{
			// type and utility are assigned in the same branch, so each call leaves a matching
			// pair: the Oracle code with the Oracle utility.
			type = ORACLE;
			utility = new DaoUtilityOracle();
		}
		else
		{
			// SQL Server is the fallback for any driver string without "oracle". It is not chosen
			// by a positive match on a SQL Server driver name.
			type = SQL_SERVER;
			utility = new DaoUtilitySqlServer();
		}
	}

	/**
	 * The locals are typed as RlDemandDaoImpl so that setUtility can be called on them; the object
	 * is then returned as RlDemandDao. A new object is built on every call.
	 */
	public static RlDemandDao getRlDemandDao() {
		RlDemandDaoImpl oracleRlDemandDao, 
			sqlServerRlDemandDao;
		// Only ORACLE and SQL_SERVER have cases. With no default, any other type value reaches the
		// return null after the switch.
		switch(type)
		{
		case ORACLE:
			oracleRlDemandDao = new RlDemandDaoOracle(); 
			// The DAO gets the shared utility before the caller ever sees it, so callers do not
			// wire it themselves.
			oracleRlDemandDao.setUtility(utility);
			return oracleRlDemandDao;
		case SQL_SERVER:
			sqlServerRlDemandDao = new RlDemandDaoSqlServer(); 
			sqlServerRlDemandDao.setUtility(utility);
			return sqlServerRlDemandDao;
		}
		// Reached only when initialize has not run, because initialize always sets one of the two
		// codes.
		return null;
	}

	/**
	 * Follows the same steps as getRlDemandDao: switch on type, construct the backend class,
	 * attach utility, return it. Callers each get their own instance.
	 */
	public static RlDemandScheduleDao getRlDemandScheduleDao() {
		RlDemandScheduleDaoImpl oracleRlDemandScheduleDao, 
			sqlServerRlDemandScheduleDao;
		switch(type)
		{
		case ORACLE:
			oracleRlDemandScheduleDao = new RlDemandScheduleDaoOracle(); 
			oracleRlDemandScheduleDao.setUtility(utility);
			return oracleRlDemandScheduleDao;
		case SQL_SERVER:
			sqlServerRlDemandScheduleDao = new RlDemandScheduleDaoSqlServer(); 
			sqlServerRlDemandScheduleDao.setUtility(utility);
			return sqlServerRlDemandScheduleDao;
		}
		return null;
	}

	/**
	 * The shared local type shows that both RlRequirementDaoOracle and RlRequirementDaoSqlServer
	 * are assignable to RlRequirementDaoImpl.
	 */
	public static RlRequirementDao getRlRequirementDao() {
		RlRequirementDaoImpl oracleRlRequirementDao, 
			sqlServerRlRequirementDao;
		switch(type)
		{
		case ORACLE:
			oracleRlRequirementDao = new RlRequirementDaoOracle(); 
			oracleRlRequirementDao.setUtility(utility);
			return oracleRlRequirementDao;
		case SQL_SERVER:
			sqlServerRlRequirementDao = new RlRequirementDaoSqlServer(); 
			sqlServerRlRequirementDao.setUtility(utility);
			return sqlServerRlRequirementDao;
		}
		return null;
	}

	/**
	 * Returns null rather than throwing when type is unset. A caller that skipped initialize
	 * therefore fails only when it first uses the result.
	 */
	public static RlRequirementFrequencyDao getRlRequirementFrequencyDao() {
		RlRequirementFrequencyDaoImpl oracleRlRequirementFrequencyDao, 
			sqlServerRlRequirementFrequencyDao;
		switch(type)
		{
		case ORACLE:
			oracleRlRequirementFrequencyDao = new RlRequirementFrequencyDaoOracle(); 
			oracleRlRequirementFrequencyDao.setUtility(utility);
			return oracleRlRequirementFrequencyDao;
		case SQL_SERVER:
			sqlServerRlRequirementFrequencyDao = new RlRequirementFrequencyDaoSqlServer(); 
			sqlServerRlRequirementFrequencyDao.setUtility(utility);
			return sqlServerRlRequirementFrequencyDao;
		}
		return null;
	}

	/**
	 * Both backend classes here are built with a no-argument constructor, so this getter needs no
	 * input.
	 */
	public static RlRequirementTypeDao getRlRequirementTypeDao() {
		RlRequirementTypeDaoImpl oracleRlRequirementTypeDao, 
			sqlServerRlRequirementTypeDao;
		switch(type)
		{
		case ORACLE:
			oracleRlRequirementTypeDao = new RlRequirementTypeDaoOracle(); 
			oracleRlRequirementTypeDao.setUtility(utility);
			return oracleRlRequirementTypeDao;
		case SQL_SERVER:
			sqlServerRlRequirementTypeDao = new RlRequirementTypeDaoSqlServer(); 
			sqlServerRlRequirementTypeDao.setUtility(utility);
			return sqlServerRlRequirementTypeDao;
		}
		return null;
	}

	/**
	 * The two branches differ only in the concrete class; both receive the identical utility
	 * object.
	 */
	public static RlScheduleDao getRlScheduleDao() {
		RlScheduleDaoImpl oracleRlScheduleDao, 
			sqlServerRlScheduleDao;
		switch(type)
		{
		case ORACLE:
			oracleRlScheduleDao = new RlScheduleDaoOracle(); 
			oracleRlScheduleDao.setUtility(utility);
			return oracleRlScheduleDao;
		case SQL_SERVER:
			sqlServerRlScheduleDao = new RlScheduleDaoSqlServer(); 
			sqlServerRlScheduleDao.setUtility(utility);
			return sqlServerRlScheduleDao;
		}
		return null;
	}

	/**
	 * After initialize is called again with a different driver, this returns the other backend's
	 * class, and that object gets the newly built utility.
	 */
	public static RlFlexFieldReqDataDao getRlFlexFieldReqDataDao() {
		RlFlexFieldReqDataDaoImpl oracleRlFlexFieldReqDataDao, 
			sqlServerRlFlexFieldReqDataDao;
		switch(type)
		{
		case ORACLE:
			oracleRlFlexFieldReqDataDao = new RlFlexFieldReqDataDaoOracle(); 
			oracleRlFlexFieldReqDataDao.setUtility(utility);
			return oracleRlFlexFieldReqDataDao;
		case SQL_SERVER:
			sqlServerRlFlexFieldReqDataDao = new RlFlexFieldReqDataDaoSqlServer(); 
			sqlServerRlFlexFieldReqDataDao.setUtility(utility);
			return sqlServerRlFlexFieldReqDataDao;
		}
		return null;
	}

	/**
	 * The same switch-construct-attach pattern; no state from earlier calls is reused.
	 */
	public static RlFlexFieldSchedDataDao getRlFlexFieldSchedDataDao() {
		RlFlexFieldSchedDataDaoImpl oracleRlFlexFieldSchedDataDao, 
		sqlServerRlFlexFieldSchedDataDao;
		switch(type)
		{
		case ORACLE:
			oracleRlFlexFieldSchedDataDao = new RlFlexFieldSchedDataDaoOracle(); 
			oracleRlFlexFieldSchedDataDao.setUtility(utility);
			return oracleRlFlexFieldSchedDataDao;
		case SQL_SERVER:
			sqlServerRlFlexFieldSchedDataDao = new RlFlexFieldSchedDataDaoSqlServer(); 
			sqlServerRlFlexFieldSchedDataDao.setUtility(utility);
			return sqlServerRlFlexFieldSchedDataDao;
		}
		return null;
	}

	/**
	 * Every schedule net change DAO handed out after one initialize call shares that call's
	 * utility.
	 */
	public static RlScheduleNetChangeDao getRlScheduleNetChangeDao() {
		RlScheduleNetChangeDaoImpl oracleRlScheduleNetChangeDao, 
			sqlServerRlScheduleNetChangeDao;
		switch(type)
		{
		case ORACLE:
			oracleRlScheduleNetChangeDao = new RlScheduleNetChangeDaoOracle(); 
			oracleRlScheduleNetChangeDao.setUtility(utility);
			return oracleRlScheduleNetChangeDao;
		case SQL_SERVER:
			sqlServerRlScheduleNetChangeDao = new RlScheduleNetChangeDaoSqlServer(); 
			sqlServerRlScheduleNetChangeDao.setUtility(utility);
			return sqlServerRlScheduleNetChangeDao;
		}
		return null;
	}

	/**
	 * Builds a fresh cumulative required history DAO per call for the backend in type.
	 */
	public static RlCumRequiredHistoryDao getRlCumRequiredHistoryDao() {
		RlCumRequiredHistoryDaoImpl oracleRlCumRequiredHistoryDao, 
			sqlServerRlCumRequiredHistoryDao;
		switch(type)
		{
		case ORACLE:
			oracleRlCumRequiredHistoryDao = new RlCumRequiredHistoryDaoOracle(); 
			oracleRlCumRequiredHistoryDao.setUtility(utility);
			return oracleRlCumRequiredHistoryDao;
		case SQL_SERVER:
			sqlServerRlCumRequiredHistoryDao = new RlCumRequiredHistoryDaoSqlServer(); 
			sqlServerRlCumRequiredHistoryDao.setUtility(utility);
			return sqlServerRlCumRequiredHistoryDao;
		}
		return null;
	}

	/**
	 * The local names repeat "Rl" but hold RlCumShippedHistoryDaoImpl objects of the Oracle or
	 * SqlServer class.
	 */
	public static RlCumShippedHistoryDao getRlCumShippedHistoryDao() {
		RlCumShippedHistoryDaoImpl oracleRlRlCumShippedHistoryDao, 
			sqlServerRlRlCumShippedHistoryDao;
		switch(type)
		{
		case ORACLE:
			oracleRlRlCumShippedHistoryDao = new RlCumShippedHistoryDaoOracle(); 
			oracleRlRlCumShippedHistoryDao.setUtility(utility);
			return oracleRlRlCumShippedHistoryDao;
		case SQL_SERVER:
			sqlServerRlRlCumShippedHistoryDao = new RlCumShippedHistoryDaoSqlServer(); 
			sqlServerRlRlCumShippedHistoryDao.setUtility(utility);
			return sqlServerRlRlCumShippedHistoryDao;
		}
		return null;
	}

	/**
	 * The same dispatch; the result is null only while type is still 0.
	 */
	public static RlHighFabMatCumHistDao getRlHighFabMatCumHistDao() {
		RlHighFabMatCumHistDaoImpl oracleRlHighFabMatCumHistDao, 
			sqlServerRlHighFabMatCumHistDao;
		switch(type)
		{
		case ORACLE:
			oracleRlHighFabMatCumHistDao = new RlHighFabMatCumHistDaoOracle(); 
			oracleRlHighFabMatCumHistDao.setUtility(utility);
			return oracleRlHighFabMatCumHistDao;
		case SQL_SERVER:
			sqlServerRlHighFabMatCumHistDao = new RlHighFabMatCumHistDaoSqlServer(); 
			sqlServerRlHighFabMatCumHistDao.setUtility(utility);
			return sqlServerRlHighFabMatCumHistDao;
		}
		return null;
	}

	/**
	 * Both unpublished schedule classes are assignable to RlUnpubScheduleDaoImpl, which exposes
	 * setUtility.
	 */
	public static RlUnpubScheduleDao getRlUnpubScheduleDao() {
		RlUnpubScheduleDaoImpl oracleRlUnpubScheduleDao, 
			sqlServerRlUnpubScheduleDao;
		switch(type)
		{
		case ORACLE:
			oracleRlUnpubScheduleDao = new RlUnpubScheduleDaoOracle(); 
			oracleRlUnpubScheduleDao.setUtility(utility);
			return oracleRlUnpubScheduleDao;
		case SQL_SERVER:
			sqlServerRlUnpubScheduleDao = new RlUnpubScheduleDaoSqlServer(); 
			sqlServerRlUnpubScheduleDao.setUtility(utility);
			return sqlServerRlUnpubScheduleDao;
		}
		return null;
	}

	/**
	 * Part-level DAO built the same way; each caller gets its own object, never a shared one.
	 */
	public static RlUnpubSchedulePartDao getRlUnpubSchedulePartDao() {
		RlUnpubSchedulePartDaoImpl oracleRlUnpubSchedulePartDao, 
			sqlServerRlUnpubSchedulePartDao;
		switch(type)
		{
		case ORACLE:
			oracleRlUnpubSchedulePartDao = new RlUnpubSchedulePartDaoOracle(); 
			oracleRlUnpubSchedulePartDao.setUtility(utility);
			return oracleRlUnpubSchedulePartDao;
		case SQL_SERVER:
			sqlServerRlUnpubSchedulePartDao = new RlUnpubSchedulePartDaoSqlServer(); 
			sqlServerRlUnpubSchedulePartDao.setUtility(utility);
			return sqlServerRlUnpubSchedulePartDao;
		}
		return null;
	}

	/**
	 * Constructs RlUnpubScheduleReqDaoOracle or RlUnpubScheduleReqDaoSqlServer, depending on type.
	 */
	public static RlUnpubScheduleReqDao getRlUnpubScheduleReqDao() {
		RlUnpubScheduleReqDaoImpl oracleRlUnpubScheduleReqDao, 
			sqlServerRlUnpubScheduleReqDao;
		switch(type)
		{
		case ORACLE:
			oracleRlUnpubScheduleReqDao = new RlUnpubScheduleReqDaoOracle();
			oracleRlUnpubScheduleReqDao.setUtility(utility);
			return oracleRlUnpubScheduleReqDao;
		case SQL_SERVER:
			sqlServerRlUnpubScheduleReqDao = new RlUnpubScheduleReqDaoSqlServer();
			sqlServerRlUnpubScheduleReqDao.setUtility(utility);
			return sqlServerRlUnpubScheduleReqDao;
		}
		return null;
	}
	
	/**
	 * The locals carry Req names but hold RlUnpubScheduleFlexDaoImpl objects. The classes actually
	 * built are RlUnpubScheduleFlexDaoOracle and RlUnpubScheduleFlexDaoSqlServer.
	 */
	public static RlUnpubScheduleFlexDao getRlUnpubScheduleFlexDao() {
		RlUnpubScheduleFlexDaoImpl oracleRlUnpubScheduleReqDao, 
			sqlServerRlUnpubScheduleReqDao;
		switch(type)
		{
		case ORACLE:
			oracleRlUnpubScheduleReqDao = new RlUnpubScheduleFlexDaoOracle();
			oracleRlUnpubScheduleReqDao.setUtility(utility);
			return oracleRlUnpubScheduleReqDao;
		case SQL_SERVER:
			sqlServerRlUnpubScheduleReqDao = new RlUnpubScheduleFlexDaoSqlServer();
			sqlServerRlUnpubScheduleReqDao.setUtility(utility);
			return sqlServerRlUnpubScheduleReqDao;
		}
		return null;
	}
	
	/**
	 * The view DAO getters that follow use the locals oracleView and sqlServerView, but the steps
	 * are unchanged.
	 */
	public static RlDemandScheduleViewDao getRlDemandScheduleViewDao() {
		RlDemandScheduleViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlDemandScheduleViewDaoOracle();
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlDemandScheduleViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Builds a new RlCurrSchedFulfillmentViewDaoOracle or RlCurrSchedFulfillmentViewDaoSqlServer
	 * with a no-argument constructor, then attaches utility.
	 */
	public static RlCurrSchedFulfillmentViewDao getRlCurrSchedFulfillmentViewDao() {
		RlCurrSchedFulfillmentViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCurrSchedFulfillmentViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCurrSchedFulfillmentViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Only one of oracleView and sqlServerView is assigned on any call; the other stays
	 * unassigned.
	 */
	public static RlReqReportDetailViewDao getRlReqReportDetailViewDao() {
		RlReqReportDetailViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlReqReportDetailViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlReqReportDetailViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * First getter that takes a User. The user goes unchanged into the constructor of whichever
	 * backend class is built. This method neither checks it for null nor keeps it.
	 */
	public static RlBuyerSupplierDemandViewDao getRlBuyerSupplierDemandViewDao(User user) {
		RlBuyerSupplierDemandViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlBuyerSupplierDemandViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlBuyerSupplierDemandViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Forwards user to the constructor, then attaches utility. A later call with a different User
	 * yields a separate object.
	 */
	public static RlCurrentDemandViewDao getRlCurrentDemandViewDao(User user) {
		RlCurrentDemandViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCurrentDemandViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCurrentDemandViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * No User argument, so the object depends only on type and utility.
	 */
	public static RlCoverageStrategyClscViewDao getRlCoverageStrategyClscViewDao() {
		RlCoverageStrategyClscViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCoverageStrategyClscViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCoverageStrategyClscViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Same dispatch; returns null if the switch finds no matching code.
	 */
	public static RlCoverageStrategyLscViewDao getRlCoverageStrategyLscViewDao() {
		RlCoverageStrategyLscViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCoverageStrategyLscViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCoverageStrategyLscViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Builds a new orphan view DAO on each call, wired with the current utility.
	 */
	public static RlCoverageStrategyLscOrphanViewDao getRlCoverageStrategyLscOrphanViewDao() {
		RlCoverageStrategyLscOrphanViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCoverageStrategyLscOrphanViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCoverageStrategyLscOrphanViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Mirrors the other coverage strategy getters, differing only in the classes it constructs.
	 */
	public static RlCoverageStrategyStgdViewDao getRlCoverageStrategyStgdViewDao() {
		RlCoverageStrategyStgdViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCoverageStrategyStgdViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCoverageStrategyStgdViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Same switch on type with a no-argument constructor for each backend.
	 */
	public static RlSchedWithLscNoSliViewDao getRlSchedWithLscNoSliViewDao() {
		RlSchedWithLscNoSliViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlSchedWithLscNoSliViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlSchedWithLscNoSliViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * The User reaches the backend constructor before setUtility runs, so construction happens
	 * without the utility set.
	 */
	public static RlOpenPartReqViewDao getRlOpenPartReqViewDao(User user) {
		RlOpenPartReqViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlOpenPartReqViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlOpenPartReqViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Takes no User; builds the export view DAO for the configured backend.
	 */
	public static RlReconciledExportViewDao getRlReconciledExportViewDao() {
		RlReconciledExportViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlReconciledExportViewDaoOracle();
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlReconciledExportViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Hands user to RlFilterDemandViewDaoOracle or RlFilterDemandViewDaoSqlServer, then attaches
	 * utility.
	 */
	public static RlFilterDemandViewDao getRlFilterDemandViewDao(User user) {
		RlFilterDemandViewDaoImpl oracleView,
							sqlServerView;
		switch(type)
		{
		case ORACLE:
			oracleView = new RlFilterDemandViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlFilterDemandViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * The User is bound at construction; this factory offers no way to change it afterward.
	 */
	public static RlNetChangeViewDao getRlNetChangeViewDao(User user) {
		RlNetChangeViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlNetChangeViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlNetChangeViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Same User-forwarding pattern as getRlNetChangeViewDao.
	 */
	public static RlScheduleSummaryViewDao getRlScheduleSummaryViewDao(User user) {
		RlScheduleSummaryViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlScheduleSummaryViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlScheduleSummaryViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * A new detail view DAO per call, built with the given user and the shared utility.
	 */
	public static RlScheduleDetailViewDao getRlScheduleDetailViewDao(User user) {
		RlScheduleDetailViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlScheduleDetailViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlScheduleDetailViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Each call constructs one object of the chosen backend class and returns it.
	 */
	public static RlCumScheduleViewDao getRlCumScheduleViewDao(User user) {
		RlCumScheduleViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumScheduleViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumScheduleViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * user is forwarded unchanged; type alone decides which class is built.
	 */
	public static RlCumReqdHistViewDao getRlCumReqdHistViewDao(User user) {
		RlCumReqdHistViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumReqdHistViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumReqdHistViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Same as getRlCumReqdHistViewDao, but builds the shipped history view classes.
	 */
	public static RlCumShpdHistViewDao getRlCumShpdHistViewDao(User user) {
		RlCumShpdHistViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumShpdHistViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumShpdHistViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * User-scoped view DAO; null comes back only when type is unset.
	 */
	public static RlCumReceiptPartListViewDao getRlCumReceiptPartListViewDao(User user) {
		RlCumReceiptPartListViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumReceiptPartListViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumReceiptPartListViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Forwards user and attaches utility in that order.
	 */
	public static RlCumScheduleListViewDao getRlCumScheduleListViewDao(User user) {
		RlCumScheduleListViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumScheduleListViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumScheduleListViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Builds the PDF variant of the filter demand requirement view, with the same user handling as
	 * getRlFilterDemandReqViewDao below.
	 */
	public static RlFilterDemandReqPdfViewDao getRlFilterDemandReqPdfViewDao(User user) {
		RlFilterDemandReqPdfViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlFilterDemandReqPdfViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlFilterDemandReqPdfViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Same dispatch with user passed into the constructor.
	 */
	public static RlFilterDemandReqViewDao getRlFilterDemandReqViewDao(User user) {
		RlFilterDemandReqViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlFilterDemandReqViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlFilterDemandReqViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * A new requirement view DAO per call, created for the given user.
	 */
	public static RlReqViewDao getRlReqViewDao(User user) {
		RlReqViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlReqViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlReqViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Constructs the cumulative demand view class for the configured backend, passing user
	 * through.
	 */
	public static RlCumDemandViewDao getRlCumDemandViewDao(User user) {
		RlCumDemandViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumDemandViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumDemandViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * No User; otherwise identical to the other coverage strategy getters.
	 */
	public static RlCoverageStrategyPsViewDao getRlCoverageStrategyPsViewDao() {
		RlCoverageStrategyPsViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCoverageStrategyPsViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCoverageStrategyPsViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Both classes are built without arguments and then given the shared utility.
	 */
	public static RlCumShippedQtyViewDao getRlCumShippedQtyViewDao() {
		RlCumShippedQtyViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumShippedQtyViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumShippedQtyViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Same pattern; each call yields a separate in-transit shipment view DAO.
	 */
	public static RlIntransitShipmentQtyViewDao getRlIntransitShipmentQtyViewDao() {
		RlIntransitShipmentQtyViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlIntransitShipmentQtyViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlIntransitShipmentQtyViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * user goes into the constructor of the update view class for the chosen backend.
	 */
	public static RlCumShippedHistoryUpdateViewDao getRlCumShippedHistoryUpdateViewDao(User user) {
		RlCumShippedHistoryUpdateViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumShippedHistoryUpdateViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumShippedHistoryUpdateViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Uses the class names exactly as spelled, RlCumShipmnetAdjustmentViewDaoOracle and
	 * RlCumShipmnetAdjustmentViewDaoSqlServer.
	 */
	public static RlCumShipmnetAdjustmentViewDao getRlCumShipmnetAdjustmentViewDao(User user) {
		RlCumShipmnetAdjustmentViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumShipmnetAdjustmentViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumShipmnetAdjustmentViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Forwards user; the returned object carries the utility set by the last initialize.
	 */
	public static RlHighFabMatCumViewDao getRlHighFabMatCumViewDao(User user) {
		RlHighFabMatCumViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlHighFabMatCumViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlHighFabMatCumViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Same as getRlHighFabMatCumViewDao, but builds the All variant classes.
	 */
	public static RlHighFabMatCumAllViewDao getRlHighFabMatCumAllViewDao(User user) {
		RlHighFabMatCumAllViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlHighFabMatCumAllViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlHighFabMatCumAllViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Takes no User; the result depends only on the configured backend.
	 */
	public static RlCumShipReqQtyViewDao getRlCumShipReqQtyViewDao() {
		RlCumShipReqQtyViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumShipReqQtyViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumShipReqQtyViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Builds a new facility view DAO with a no-argument constructor.
	 */
	public static RlCumFacilityViewDao getRlCumFacilityViewDao() {
		RlCumFacilityViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumFacilityViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumFacilityViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * The only view getter here whose class names lack the Rl prefix; dispatch and wiring are
	 * unchanged.
	 */
	public static CumAheadBehindDemandViewDao getCumAheadBehindDemandViewDao(User user) {
		CumAheadBehindDemandViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new CumAheadBehindDemandViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new CumAheadBehindDemandViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Uses the class names as spelled, RlCumMathingPullsignalViewDaoOracle and
	 * RlCumMathingPullsignalViewDaoSqlServer.
	 */
	public static RlCumMathingPullsignalViewDao getRlCumMathingPullsignalViewDao() {
		RlCumMathingPullsignalViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlCumMathingPullsignalViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlCumMathingPullsignalViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * No User argument; a fresh object each call.
	 */
	public static RlPartialFulfillRequirementViewDao getRlPartialFulfillRequirementViewDao() {
		RlPartialFulfillRequirementViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlPartialFulfillRequirementViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlPartialFulfillRequirementViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Forwards user to the list view constructor; the longer local names hold
	 * RlUnpubScheduleListViewDaoImpl objects.
	 */
	public static RlUnpubScheduleListViewDao getRlUnpubScheduleListViewDao(User user) {
		RlUnpubScheduleListViewDaoImpl oracleRlUnpubSchedListViewDao, 
			sqlServerRlUnpubSchedListViewDao;
		switch(type)
		{
		case ORACLE:
			oracleRlUnpubSchedListViewDao = new RlUnpubScheduleListViewDaoOracle(user);
			oracleRlUnpubSchedListViewDao.setUtility(utility);
			return oracleRlUnpubSchedListViewDao;
		case SQL_SERVER:
			sqlServerRlUnpubSchedListViewDao = new RlUnpubScheduleListViewDaoSqlServer(user);
			sqlServerRlUnpubSchedListViewDao.setUtility(utility);
			return sqlServerRlUnpubSchedListViewDao;
		}
		return null;
	}
	
	/**
	 * No User, unlike getRlUnpubScheduleListViewDao above, although both deal with unpublished
	 * schedules.
	 */
	public static RlUnpubSchedPartViewDao getRlUnpubSchedPartViewDao() {
		RlUnpubSchedPartViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlUnpubSchedPartViewDaoOracle(); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlUnpubSchedPartViewDaoSqlServer();
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
	
	/**
	 * Builds the demand security view DAO for the given user; same switch and utility wiring.
	 */
	public static RlDemandSecurityViewDao getRlDemandSecurityViewDao(User user) {
		RlDemandSecurityViewDaoImpl oracleRlDemandSecurityViewDao, 
			sqlServerRlDemandSecurityViewDao;
		switch(type)
		{
		case ORACLE:
			oracleRlDemandSecurityViewDao = new RlDemandSecurityViewDaoOracle(user);
			oracleRlDemandSecurityViewDao.setUtility(utility);
			return oracleRlDemandSecurityViewDao;
		case SQL_SERVER:
			sqlServerRlDemandSecurityViewDao = new RlDemandSecurityViewDaoSqlServer(user);
			sqlServerRlDemandSecurityViewDao.setUtility(utility);
			return sqlServerRlDemandSecurityViewDao;
		}
		return null;
	}
	
	/**
	 * The security view getters from here on each take a User and pass it to the constructor.
	 */
	public static PoHeaderSecurityViewDao getPoHeaderSecurityViewDao(User user) {
		PoHeaderSecurityViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new PoHeaderSecurityViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new PoHeaderSecurityViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Same user-forwarding dispatch, building the unpublished schedule security view classes.
	 */
	public static RlUnpubScheduleSecurityViewDao getRlUnpubScheduleSecurityViewDao(User user) {
		RlUnpubScheduleSecurityViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new RlUnpubScheduleSecurityViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new RlUnpubScheduleSecurityViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Builds PoUnpubHeaderSecurityViewDaoOracle or PoUnpubHeaderSecurityViewDaoSqlServer for the
	 * given user.
	 */
	public static PoUnpubHeaderSecurityViewDao getPoUnpubHeaderSecurityViewDao(User user) {
		PoUnpubHeaderSecurityViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new PoUnpubHeaderSecurityViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new PoUnpubHeaderSecurityViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}

	/**
	 * Last getter; like every other, it returns null when type is neither ORACLE nor SQL_SERVER.
	 */
	public static PoBlanketDtlSecurityViewDao getPoBlanketDtlSecurityViewDao(User user) {
		PoBlanketDtlSecurityViewDaoImpl oracleView,
							sqlServerView;		
		switch(type)
		{
		case ORACLE:
			oracleView = new PoBlanketDtlSecurityViewDaoOracle(user); 
			oracleView.setUtility(utility);
			return oracleView;
		case SQL_SERVER:
			sqlServerView = new PoBlanketDtlSecurityViewDaoSqlServer(user);
			sqlServerView.setUtility(utility);
			return sqlServerView;
		}
		return null;
	}
}
