/*
 * Builds database-specific data access objects for the shipping and ASN features from one choice
 * made at start-up. initialize looks at the JDBC driver class name and stores whether the back end
 * is Oracle or SQL Server in the static type field. It also creates one matching DaoUtility in the
 * static utility field. Every getter then switches on type, constructs a new Oracle or SQL Server
 * subclass of the matching Impl class, hands it that shared utility through setUtility and returns
 * it as the interface type. initialize must run before any getter, since until then type stays 0
 * and every getter returns null.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * All members are static, so type and utility form one process-wide setting, and each later
 * initialize call changes what every subsequent getter produces.
 */
public class ScDaoFactory {
	
	/** integer representing Oracle index */
	private final static int ORACLE = 1;

	/** integer representing SQL Server index */
	private final static int SQL_SERVER = 2;
	
	/** Interface for interacting with database */
	private static com.zalvoto.supplyWeb.datastore.DaoUtility utility;
	
	/** Database type */
	private static int type;
	
	/**
	 * initialization method - takes type of jdbc driver and determines
	 * database type
	 * @param jdbcDriver String denoting type of jdbc driver
	 */	  
	public static void initialize(String jdbcDriver) {
		// The test is a case-sensitive substring search. A driver name beginning "oracle." gives
		// index 0 and takes the Oracle branch, while a name containing only "Oracle" with a
		// capital letter gives -1 and falls to SQL Server. A null argument throws
		// NullPointerException here, before type or utility is changed.
		if (jdbcDriver.indexOf("oracle") > -1) {
			// Set together with the Oracle utility below, so the subclasses chosen by the getters
			// and the utility they receive target the same database.
			type = ORACLE;
			// This one utility object is handed to every DAO the getters create until initialize
			// runs again. DAOs returned before a repeat call were given the earlier object.
			utility = new com.zalvoto.supplyWeb.datastore.DaoUtilityOracle();
		} else {
			// The else branch catches everything: nothing confirms the driver is really SQL
			// Server, so any driver name lacking lowercase "oracle" selects the SQL Server DAOs.
			type = SQL_SERVER;
			// Paired with SQL_SERVER on the previous line so that type and utility always describe
			// the same back end after initialize returns.
			utility = new com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer();
		}
	}
	
	/**
	 * 	Get instance of ScFileUploadDao
	 *  @return instance of ScFileUploadDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScFileUploadDao getScFileUploadDao() {
		// Declared as the Impl class rather than the ScFileUploadDao interface because setUtility
		// is called on it below. Both database subclasses must therefore be subtypes of
		// ScFileUploadDaoImpl, and the return statement widens the result to the interface.
		com.zalvoto.supplyWeb.dao.sc.ScFileUploadDaoImpl obj = null;
		// type is 1 for Oracle, 2 for SQL Server, and 0 if initialize has never run, because a
		// static int field starts at zero.
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScFileUploadDaoOracle();
				// Without this break the Oracle case would fall through into the SQL Server case
				// and replace obj with the SQL Server subclass.
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScFileUploadDaoSqlServer();
				break;
			default:
				// Reached only while type is 0, that is before initialize. The caller receives
				// null rather than an exception and must check for it.
				return null;
		}
		// Placed after the switch so both branches share one injection step. The default branch
		// has already returned, so setUtility is never called on a null obj.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAsnDao
	 *  @return instance of ScAsnDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAsnDao getScAsnDao() {
		// With type 2, for example, this builds ScAsnDaoSqlServer, injects the shared utility and
		// returns it typed as ScAsnDao.
		com.zalvoto.supplyWeb.dao.sc.ScAsnDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnDaoSqlServer();
				break;
			default:
				return null;
		}
		// Each call builds a new DAO object, but every one receives the same utility instance
		// created by initialize.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAsnPurposeDao
	 *  @return instance of ScAsnPurposeDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAsnPurposeDao getScAsnPurposeDao() {
		// Nothing is cached: two successive calls return two distinct ScAsnPurposeDao objects,
		// each given the same utility.
		com.zalvoto.supplyWeb.dao.sc.ScAsnPurposeDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnPurposeDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnPurposeDaoSqlServer();
				break;
			default:
				// Returning here skips the setUtility call below, so an uninitialized factory
				// yields null instead of a half-built DAO.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScFulfillmentDao
	 *  @return instance of ScFulfillmentDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScFulfillmentDao getScFulfillmentDao() {
		// The null assigned here is only a placeholder. Every path that reaches setUtility has
		// replaced it with a new subclass instance.
		com.zalvoto.supplyWeb.dao.sc.ScFulfillmentDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				// Chosen when initialize found "oracle" in the driver name (type 1).
				obj = new com.zalvoto.supplyWeb.dao.sc.ScFulfillmentDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScFulfillmentDaoSqlServer();
				break;
			default:
				return null;
		}
		// The DAO gets the utility only after construction, so its constructor cannot use the
		// utility yet.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScLineItemIndexDao
	 *  @return instance of ScLineItemIndexDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScLineItemIndexDao getScLineItemIndexDao() {
		// Same pattern as the getters above: type selects the subclass, the shared utility is
		// injected and the object is returned as ScLineItemIndexDao.
		com.zalvoto.supplyWeb.dao.sc.ScLineItemIndexDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScLineItemIndexDaoOracle();
				break;
			case SQL_SERVER:
				// Chosen for type 2, which initialize sets for every driver name that does not
				// contain "oracle".
				obj = new com.zalvoto.supplyWeb.dao.sc.ScLineItemIndexDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScMasterMixDao
	 *  @return instance of ScMasterMixDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScMasterMixDao getScMasterMixDao() {
		// Because obj is typed as ScMasterMixDaoImpl, both ScMasterMixDaoOracle and
		// ScMasterMixDaoSqlServer must inherit setUtility from it for the call below to compile.
		com.zalvoto.supplyWeb.dao.sc.ScMasterMixDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScMasterMixDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScMasterMixDaoSqlServer();
				break;
			default:
				// Null is the only result when the factory has not been initialized; this getter
				// performs no other check.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperDefaultsDao
	 *  @return instance of ScShipperDefaultsDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsDao getScShipperDefaultsDao() {
		// A new ScShipperDefaultsDao is created on every call; callers that need one object across
		// steps must keep the reference themselves.
		com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsDaoSqlServer();
				break;
			default:
				return null;
		}
		// The same static utility is shared by DAOs for every table, so any state it keeps is
		// common to all of them.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperDtlContainerDao
	 *  @return instance of ScShipperDtlContainerDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerDao getScShipperDtlContainerDao() {
		// The switch works on the int constants ORACLE and SQL_SERVER, which are compile-time
		// constants and so valid case labels.
		com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerDaoOracle();
				// Removing this break would let the Oracle case run on into the SQL Server case,
				// so an Oracle setup would get the SQL Server DAO.
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperDtlContainerDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperLineItemDao
	 *  @return instance of ScShipperLineItemDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemDao getScShipperLineItemDao() {
		// Follows the shared construction sequence: select by type, construct, inject the utility,
		// return. Only the class names differ from the neighbouring getters.
		com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemDaoSqlServer();
				break;
			default:
				// An uninitialized factory yields null here, so callers that skip initialize fail
				// only when they use the result.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperMstrContainerDao
	 *  @return instance of ScShipperMstrContainerDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerDao getScShipperMstrContainerDao() {
		// With type 1 this returns a ScShipperMstrContainerDaoOracle, and with type 2 a
		// ScShipperMstrContainerDaoSqlServer, each holding the shared utility.
		com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperMstrContainerDaoSqlServer();
				break;
			default:
				return null;
		}
		// The DAO needs this utility before it is used; returning it without this call would leave
		// it without the database helper initialize chose.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScContainerLevelDao
	 *  @return instance of ScContainerLevelDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScContainerLevelDao getScContainerLevelDao() {
		// Uses the no-argument constructors of both database subclasses, so nothing beyond the
		// shared utility configures the returned ScContainerLevelDao.
		com.zalvoto.supplyWeb.dao.sc.ScContainerLevelDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScContainerLevelDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScContainerLevelDaoSqlServer();
				break;
			default:
				// Unknown type values cannot come from initialize, which only ever stores 1 or 2,
				// so this branch means initialize has not run.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScTransportationMethodDao
	 *  @return instance of ScTransportationMethodDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodDao getScTransportationMethodDao() {
		// Each call builds an independent ScTransportationMethodDao; the factory keeps no
		// reference to it after returning.
		com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodDaoSqlServer();
				break;
			default:
				return null;
		}
		// Injected through the Impl type: setUtility is reachable here because obj is declared as
		// ScTransportationMethodDaoImpl.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScVehicleTypeDao
	 *  @return instance of ScVehicleTypeDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeDao getScVehicleTypeDao() {
		// Type 2 example: the SQL Server case builds ScVehicleTypeDaoSqlServer, skips the default,
		// receives the utility and is returned as ScVehicleTypeDao.
		com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScVehicleTypeDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperHdrDao
	 *  @return instance of ScShipperHdrDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperHdrDao getScShipperHdrDao() {
		// Same selection as above; the returned ScShipperHdrDao is typed by interface, so callers
		// cannot tell which database subclass they hold without a cast.
		com.zalvoto.supplyWeb.dao.sc.ScShipperHdrDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperHdrDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperHdrDaoSqlServer();
				break;
			default:
				return null;
		}
		// Called after construction, so the utility stays the single object created in initialize
		// rather than one per DAO.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAetcDao
	 *  @return instance of ScAetcDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAetcDao getScAetcDao() {
		// Depends only on the static type and utility; calling it before initialize returns null,
		// and calling it after a repeat initialize uses the newer setting.
		com.zalvoto.supplyWeb.dao.sc.ScAetcDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcDaoSqlServer();
				break;
			default:
				// Null return for an uninitialized factory, matching every other getter in the
				// class.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAetcRespDao
	 *  @return instance of ScAetcRespDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAetcRespDao getScAetcRespDao() {
		// obj is typed as ScAetcRespDaoImpl so the subclass chosen by the switch can receive
		// setUtility before being widened to ScAetcRespDao.
		com.zalvoto.supplyWeb.dao.sc.ScAetcRespDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcRespDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcRespDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAetcStatusDao
	 *  @return instance of ScAetcStatusDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAetcStatusDao getScAetcStatusDao() {
		// Builds a fresh ScAetcStatusDao per call, selecting the subclass by type and injecting
		// the shared utility.
		com.zalvoto.supplyWeb.dao.sc.ScAetcStatusDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcStatusDaoOracle();
				// Without the break that follows, this Oracle object would be overwritten by the
				// SQL Server constructor in the next case.
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcStatusDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperVdaItemsDao
	 *  @return instance of ScShipperVdaItemsDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsDao getScShipperVdaItemsDao() {
		// Same construction pattern; with type 1 this yields ScShipperVdaItemsDaoOracle holding
		// the shared utility.
		com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScIntransitShipmentQtyViewDao
	 *  @return instance of ScIntransitShipmentQtyViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScIntransitShipmentQtyViewDao getScIntransitShipmentQtyViewDao() {
		// No user is passed to this view DAO; only the getters with a User parameter hand one to
		// the constructor.
		com.zalvoto.supplyWeb.dao.sc.ScIntransitShipmentQtyViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScIntransitShipmentQtyViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScIntransitShipmentQtyViewDaoSqlServer();
				break;
			default:
				return null;
		}
		// The utility is set after the switch, so both the Oracle and the SQL Server view
		// subclasses get the same object.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperAetcSecurityViewDao
	 *  @return instance of ScShipperAetcSecurityViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperAetcSecurityViewDao getScShipperAetcSecurityViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The User argument goes unchanged into whichever subclass constructor is chosen. The
		// factory neither checks it for null nor keeps it, so each call binds its DAO to the user
		// passed in that call.
		com.zalvoto.supplyWeb.dao.sc.ScShipperAetcSecurityViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperAetcSecurityViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperAetcSecurityViewDaoSqlServer(user);
				break;
			default:
				// Returns null before initialize even when a user is supplied; the user argument
				// is then unused.
				return null;
		}
		// The user is given at construction and the utility afterwards, so each returned DAO
		// carries both the caller's user and the factory-wide utility.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperHdrSecurityViewDao
	 *  @return instance of ScShipperHdrSecurityViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperHdrSecurityViewDao getScShipperHdrSecurityViewDao(com.zalvoto.supplyWeb.account.User user) {
		// Two calls with different users yield two independent DAOs, each built around its own
		// user and sharing the one utility.
		com.zalvoto.supplyWeb.dao.sc.ScShipperHdrSecurityViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				// The Oracle subclass receives the same User reference the caller passed; the
				// factory does not copy it.
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperHdrSecurityViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperHdrSecurityViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperItemSecurityViewDao
	 *  @return instance of ScShipperItemSecurityViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDao getScShipperItemSecurityViewDao(com.zalvoto.supplyWeb.account.User user) {
		// Follows the user-taking pattern: select by type, construct with the user, inject the
		// shared utility, return as ScShipperItemSecurityViewDao.
		com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScBuyerSliViewDao
	 *  @return instance of ScBuyerSliViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScBuyerSliViewDao getScBuyerSliViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The user is passed straight to the ScBuyerSliViewDao subclass constructor; reuse across
		// users needs a separate getter call per user.
		com.zalvoto.supplyWeb.dao.sc.ScBuyerSliViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScBuyerSliViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScBuyerSliViewDaoSqlServer(user);
				break;
			default:
				// Null here means the factory was never initialized, not that the user was
				// rejected; this method does no user check.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScCsShipAsnViewDao
	 *  @return instance of ScCsShipAsnViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScCsShipAsnViewDao getScCsShipAsnViewDao() {
		// Takes no user, unlike the security view getters; the returned DAO is configured only by
		// the shared utility.
		com.zalvoto.supplyWeb.dao.sc.ScCsShipAsnViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScCsShipAsnViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScCsShipAsnViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperDefaultsViewDao
	 *  @return instance of ScShipperDefaultsViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewDao getScShipperDefaultsViewDao() {
		// Type 2 example: ScShipperDefaultsViewDaoSqlServer is built, given the utility and
		// returned typed as ScShipperDefaultsViewDao.
		com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScFulfillmentViewDao
	 *  @return instance of ScFulfillmentViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScFulfillmentViewDao getScFulfillmentViewDao() {
		// A fresh ScFulfillmentViewDao per call, selected by the database type recorded in
		// initialize.
		com.zalvoto.supplyWeb.dao.sc.ScFulfillmentViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScFulfillmentViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScFulfillmentViewDaoSqlServer();
				break;
			default:
				return null;
		}
		// The utility is injected here instead of through the constructor, which keeps the
		// no-argument constructors used above.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ClosedShipperViewDao
	 *  @return instance of ClosedShipperViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ClosedShipperViewDao getClosedShipperViewDao() {
		// Same construction sequence for ClosedShipperViewDao; only the class names differ from
		// the other getters.
		com.zalvoto.supplyWeb.dao.sc.ClosedShipperViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ClosedShipperViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ClosedShipperViewDaoSqlServer();
				break;
			default:
				// Reached only before initialize; the caller must handle the null.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAetcMetricViewDao
	 *  @return instance of ScAetcMetricViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewDao getScAetcMetricViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The user is handed to the chosen subclass constructor; the factory keeps nothing from
		// it, so the DAO alone holds that association.
		com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAetcRequestViewDao
	 *  @return instance of ScAetcRequestViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewDao getScAetcRequestViewDao(com.zalvoto.supplyWeb.account.User user) {
		// Mirrors the other user-taking getters: each call builds a new ScAetcRequestViewDao for
		// the given user and injects the shared utility.
		com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewDaoSqlServer(user);
				break;
			default:
				// Null is returned before initialize regardless of the user argument.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScDisplayShipperViewDao
	 *  @return instance of ScDisplayShipperViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewDao getScDisplayShipperViewDao() {
		// No user parameter; type alone chooses between ScDisplayShipperViewDaoOracle and
		// ScDisplayShipperViewDaoSqlServer.
		com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScSliContainerViewDao
	 *  @return instance of ScSliContainerViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScSliContainerViewDao getScSliContainerViewDao() {
		// With type 1 this returns ScSliContainerViewDaoOracle holding the shared utility, and
		// with type 0 it returns null.
		com.zalvoto.supplyWeb.dao.sc.ScSliContainerViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScSliContainerViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScSliContainerViewDaoSqlServer();
				break;
			default:
				return null;
		}
		// Without this call the returned view DAO would lack the database helper chosen in
		// initialize.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScHdrSumDtlContViewDao
	 *  @return instance of ScHdrSumDtlContViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScHdrSumDtlContViewDao getScHdrSumDtlContViewDao() {
		// Same selection pattern for ScHdrSumDtlContViewDao; a new object each call.
		com.zalvoto.supplyWeb.dao.sc.ScHdrSumDtlContViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScHdrSumDtlContViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScHdrSumDtlContViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScHdrSumLosContViewDao
	 *  @return instance of ScHdrSumLosContViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScHdrSumLosContViewDao getScHdrSumLosContViewDao() {
		// Same selection pattern for ScHdrSumLosContViewDao; type 2 builds the SQL Server
		// subclass.
		com.zalvoto.supplyWeb.dao.sc.ScHdrSumLosContViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScHdrSumLosContViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScHdrSumLosContViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScHdrSumMstrContViewDao
	 *  @return instance of ScHdrSumMstrContViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScHdrSumMstrContViewDao getScHdrSumMstrContViewDao() {
		// Same selection pattern for ScHdrSumMstrContViewDao; the three summary-view getters here
		// differ only in class names.
		com.zalvoto.supplyWeb.dao.sc.ScHdrSumMstrContViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScHdrSumMstrContViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScHdrSumMstrContViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScDisplaySliViewDao
	 *  @return instance of ScDisplaySliViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewDao getScDisplaySliViewDao() {
		// Builds ScDisplaySliViewDao for the recorded database type and injects the shared
		// utility.
		com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScDunsShipperLineItemViewDao
	 *  @return instance of ScDunsShipperLineItemViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewDao getScDunsShipperLineItemViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The user is passed to the subclass constructor unchanged; each call yields a separate
		// DAO bound to that call's user.
		com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDunsShipperLineItemViewDaoSqlServer(user);
				break;
			default:
				// Null before initialize; the user argument has no effect on that outcome.
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScMstrContainerListViewDao
	 *  @return instance of ScMstrContainerListViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewDao getScMstrContainerListViewDao() {
		// No user argument; a new ScMstrContainerListViewDao per call.
		com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipperStatusRptViewDao
	 *  @return instance of ScShipperStatusRptViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewDao getScShipperStatusRptViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The user goes into the chosen ScShipperStatusRptViewDao subclass at construction, before
		// the utility is set below.
		com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipperStatusRptViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScBuyerLineItemViewDao
	 *  @return instance of ScBuyerLineItemViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScBuyerLineItemViewDao getScBuyerLineItemViewDao(com.zalvoto.supplyWeb.account.User user) {
		// Same user-taking sequence for ScBuyerLineItemViewDao: construct with the user, inject
		// the utility, return the interface type.
		com.zalvoto.supplyWeb.dao.sc.ScBuyerLineItemViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScBuyerLineItemViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScBuyerLineItemViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShpOnCancelledSchdViewDao
	 *  @return instance of ScShpOnCancelledSchdViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShpOnCancelledSchdViewDao getScShpOnCancelledSchdViewDao() {
		// Type selects the subclass; no user is involved for this view DAO.
		com.zalvoto.supplyWeb.dao.sc.ScShpOnCancelledSchdViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShpOnCancelledSchdViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShpOnCancelledSchdViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScDetailContainerListViewDao
	 *  @return instance of ScDetailContainerListViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewDao getScDetailContainerListViewDao() {
		// Builds a fresh ScDetailContainerListViewDao on each call, sharing only the utility with
		// other DAOs.
		com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAsnHistoryViewDao
	 *  @return instance of ScAsnHistoryViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewDao getScAsnHistoryViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The user is handed to whichever ScAsnHistoryViewDao subclass the type selects; null is
		// not checked by the factory.
		com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScContainerHdrViewDao
	 *  @return instance of ScContainerHdrViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDao getScContainerHdrViewDao() {
		// With type 2 this yields ScContainerHdrViewDaoSqlServer, given the utility and returned
		// as ScContainerHdrViewDao.
		com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScContainerHdrViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScPartShipperViewDao
	 *  @return instance of ScPartShipperViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScPartShipperViewDao getScPartShipperViewDao() {
		// Same pattern for ScPartShipperViewDao; no user parameter.
		com.zalvoto.supplyWeb.dao.sc.ScPartShipperViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartShipperViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartShipperViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScPartShipperRcptAdjViewDao
	 *  @return instance of ScPartShipperRcptAdjViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScPartShipperRcptAdjViewDao getScPartShipperRcptAdjViewDao() {
		// Same pattern for ScPartShipperRcptAdjViewDao; no user parameter, unlike the summary
		// getter that follows.
		com.zalvoto.supplyWeb.dao.sc.ScPartShipperRcptAdjViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartShipperRcptAdjViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartShipperRcptAdjViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScPartShipRcptAdjSumViewDao
	 *  @return instance of ScPartShipRcptAdjSumViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewDao getScPartShipRcptAdjSumViewDao(com.zalvoto.supplyWeb.account.User user) {
		// Unlike the preceding receipt-adjustment getter, this one takes a User and passes it to
		// the subclass constructor.
		com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScDpoShipperLineItemViewDao
	 *  @return instance of ScDpoShipperLineItemViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScDpoShipperLineItemViewDao getScDpoShipperLineItemViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The user is passed unchanged to the ScDpoShipperLineItemViewDao subclass; the utility is
		// injected afterwards.
		com.zalvoto.supplyWeb.dao.sc.ScDpoShipperLineItemViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDpoShipperLineItemViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScDpoShipperLineItemViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScRequiredFulfillmentViewDao
	 *  @return instance of ScRequiredFulfillmentViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScRequiredFulfillmentViewDao getScRequiredFulfillmentViewDao() {
		// Builds ScRequiredFulfillmentViewDao for the recorded type; a new object per call.
		com.zalvoto.supplyWeb.dao.sc.ScRequiredFulfillmentViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScRequiredFulfillmentViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScRequiredFulfillmentViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScOrigReqFulfillmentViewDao
	 *  @return instance of ScOrigReqFulfillmentViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScOrigReqFulfillmentViewDao getScOrigReqFulfillmentViewDao() {
		// Same construction for ScOrigReqFulfillmentViewDao; type 0 yields null.
		com.zalvoto.supplyWeb.dao.sc.ScOrigReqFulfillmentViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOrigReqFulfillmentViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOrigReqFulfillmentViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScOpenShippersViewDao
	 *  @return instance of ScOpenShippersViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewDao getScOpenShippersViewDao() {
		// Same construction for ScOpenShippersViewDao; no user is involved.
		com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOpenShippersViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScOverFulfillViewDao
	 *  @return instance of ScOverFulfillViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScOverFulfillViewDao getScOverFulfillViewDao() {
		// With type 1 this yields ScOverFulfillViewDaoOracle holding the shared utility.
		com.zalvoto.supplyWeb.dao.sc.ScOverFulfillViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOverFulfillViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOverFulfillViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAsnReceiveCandidateViewDao
	 *  @return instance of ScAsnReceiveCandidateViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAsnReceiveCandidateViewDao getScAsnReceiveCandidateViewDao() {
		// Same selection for ScAsnReceiveCandidateViewDao; each call returns a distinct instance.
		com.zalvoto.supplyWeb.dao.sc.ScAsnReceiveCandidateViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnReceiveCandidateViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnReceiveCandidateViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScPartialFulfillmentViewDao
	 *  @return instance of ScPartialFulfillmentViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScPartialFulfillmentViewDao getScPartialFulfillmentViewDao() {
		// Same selection for ScPartialFulfillmentViewDao, built without a user.
		com.zalvoto.supplyWeb.dao.sc.ScPartialFulfillmentViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartialFulfillmentViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScPartialFulfillmentViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScOrigPartialFulfillmentViewDao
	 *  @return instance of ScOrigPartialFulfillmentViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScOrigPartialFulfillmentViewDao getScOrigPartialFulfillmentViewDao() {
		// Same selection for ScOrigPartialFulfillmentViewDao; null before initialize.
		com.zalvoto.supplyWeb.dao.sc.ScOrigPartialFulfillmentViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOrigPartialFulfillmentViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScOrigPartialFulfillmentViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScShipAssnFilterViewDao
	 *  @return instance of ScShipAssnFilterViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScShipAssnFilterViewDao getScShipAssnFilterViewDao() {
		// Same selection for ScShipAssnFilterViewDao; the returned object is typed by its
		// interface.
		com.zalvoto.supplyWeb.dao.sc.ScShipAssnFilterViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipAssnFilterViewDaoOracle();
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScShipAssnFilterViewDaoSqlServer();
				break;
			default:
				return null;
		}
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	/**
	 * 	Get instance of ScAsnSecurityViewDao
	 *  @return instance of ScAsnSecurityViewDao
	 */
	public static com.zalvoto.supplyWeb.dao.sc.ScAsnSecurityViewDao getScAsnSecurityViewDao(com.zalvoto.supplyWeb.account.User user) {
		// The user is passed into the chosen ScAsnSecurityViewDao subclass constructor; as with
		// the other user-taking getters, the factory neither validates nor keeps it.
		com.zalvoto.supplyWeb.dao.sc.ScAsnSecurityViewDaoImpl obj = null;
		switch (type) {
			case ORACLE:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnSecurityViewDaoOracle(user);
				break;
			case SQL_SERVER:
				obj = new com.zalvoto.supplyWeb.dao.sc.ScAsnSecurityViewDaoSqlServer(user);
				break;
			default:
				return null;
		}
		// The last step matches every getter: the new DAO receives the one utility object created
		// by the most recent initialize call.
		obj.setUtility(ScDaoFactory.utility);
		return obj;
	}
	
	
}
