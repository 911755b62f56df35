package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/** 
 * Provides access to specific DAO implementations
 */
public class EzDaoFactory {
    // Private Constants
    private static final int ORACLE = 1;
    /**
     * The values 1 and 2 are what the getters' switch statements test. The field type starts at 0,
     * so any other value sends a getter to its default branch.
     */
    private static final int SQL_SERVER = 2;
    // Private Static Variables
    private static int type;
    /**
     * One instance is shared. Every DAO built after initialize gets this same object through
     * setUtility.
     */
    private static DaoUtility utility;

    /**
     * Configures the factory for a particular data store type
     * @param jdbcDriver The JDBC driver currently in use
     */
    public static void initialize(String jdbcDriver) {
        // The match is case sensitive and matches anywhere in the string. A driver name containing
        // "oracle" picks Oracle, but "Oracle" in capitals does not match and falls through to SQL
        // Server. A null driver name throws NullPointerException here, before any field changes.
        if (jdbcDriver.indexOf("oracle") > -1) {
            // The type is set together with the utility, so the switch and the utility injected
            // into each DAO always describe the same database.
            type = ORACLE;
            utility = new DaoUtilityOracle();
        }
        else {
            // Any driver that does not contain "oracle" is treated as SQL Server, including an
            // empty string. There is no third outcome.
            type = SQL_SERVER;
            // Calling initialize again replaces both fields. Only DAOs created afterwards see the
            // new utility; this method does nothing to DAOs already handed out.
            utility = new DaoUtilitySqlServer();
        }
    } // end initialize
    
    /** 
     * Returns an object for accessing the <code>EzNote</code> table. 
     */
    public static EzNoteDao getEzNoteDao() {
        // The variable is declared as the Impl type rather than the EzNoteDao interface because
        // setUtility is called on it below.
        EzNoteDaoImpl dao;
        // A new object is built on every call and nothing is cached. Callers can keep per-instance
        // state, such as order-by or batch settings, apart from one another.
        switch (type) {
          case ORACLE:
            dao = new EzNoteDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzNoteDaoSqlServer();
            break;
          // This branch is reached only when type is neither constant, which in the shown code
          // means initialize has not run yet.
          default:
            dao = null;
            break;
        } // end switch statement
        
        // The null check keeps the not-initialized path from throwing here; the caller gets null
        // back instead.
        if (dao != null)
          dao.setUtility(utility);
        // Callers must handle a null result if they can run before initialize.
        return dao;
    } // end getEzNoteDao
      
    /** 
     * Returns an object for accessing the <code>EzNoteLine</code> table. 
     */
    public static EzNoteLineDao getEzNoteLineDao() {
        EzNoteLineDaoImpl dao;
        // This follows the same pattern as getEzNoteDao: pick the Oracle or SQL Server subclass
        // from type, then inject the shared utility.
        switch (type) {
          case ORACLE:
            dao = new EzNoteLineDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzNoteLineDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        // If setUtility is skipped for a new DAO, it ends up without the utility that every other
        // DAO from this factory receives.
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzNoteLineDao
      
    /** 
     * Returns an object for accessing the <code>EzOrderMeasureType</code> table. 
     */
    public static EzOrderMeasureTypeDao getEzOrderMeasureTypeDao() {
        EzOrderMeasureTypeDaoImpl dao;
        // Before initialize, this switch reaches its default branch and the method returns null.
        switch (type) {
          case ORACLE:
            dao = new EzOrderMeasureTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzOrderMeasureTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzOrderMeasureTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzRecordStatus</code> table. 
     */
    public static EzRecordStatusDao getEzRecordStatusDao() {
        EzRecordStatusDaoImpl dao;
        // Each call returns a fresh instance of the chosen database variant.
        switch (type) {
          case ORACLE:
            dao = new EzRecordStatusDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzRecordStatusDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzRecordStatusDao
      
    /** 
     * Returns an object for accessing the <code>EzWeightType</code> table. 
     */
    public static EzWeightTypeDao getEzWeightTypeDao() {
        EzWeightTypeDaoImpl dao;
        // This works the same way as the other getters that take no arguments: the choice depends
        // only on the static type field.
        switch (type) {
          case ORACLE:
            dao = new EzWeightTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzWeightTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzWeightTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzShipAssn</code> table. 
     */
    public static EzShipAssnDao getEzShipAssnDao() {
        EzShipAssnDaoImpl dao;
        // The result is null if initialize has not been called.
        switch (type) {
          case ORACLE:
            dao = new EzShipAssnDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzShipAssnDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzShipAssnDao
      
    /** 
     * Returns an object for accessing the <code>EzShipFrom</code> table. 
     * @param user Logged in User
     */
    public static EzShipFromDao getEzShipFromDao(User user) {
        // The user is passed to the constructor, so each returned DAO is bound to the user given
        // on this call. Get a new DAO rather than reusing one across users.
        EzShipFromDaoImpl dao;
        // The user argument is passed on as given, even when the type is unset; in that case it is
        // never used, because the result is null.
        switch (type) {
          case ORACLE:
            dao = new EzShipFromDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzShipFromDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzShipFromDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyer</code> table. 
     */
    public static EzBuyerDao getEzBuyerDao() {
        // The database variant is fixed by the last call to initialize.
        EzBuyerDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzBuyerDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerSupplier</code> table. 
     * @param user Logged in User 
     */
    public static EzBuyerSupplierDao getEzBuyerSupplierDao(User user) {
        // The DAO is bound to the given user at construction, the same as getEzShipFromDao.
        EzBuyerSupplierDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerSupplierDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzBuyerSupplierDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerSupplierDao
      
    /** 
     * Returns an object for accessing the <code>EzFacility</code> table. 
     * @param user Logged in User
     */
    public static EzFacilityDao getEzFacilityDao(User user) {
        // The user goes into the constructor. Both database branches receive the same argument.
        EzFacilityDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzFacilityDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzFacilityDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzFacilityDao
      
    /** 
     * Returns an object for accessing the <code>EzShipTo</code> table. 
     * @param user Logged in User
     */
    public static EzShipToDao getEzShipToDao(User user) {
        // This instance is specific to the given user, and a new one is built on every call.
        EzShipToDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzShipToDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzShipToDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzShipToDao
      
    /** 
     * Returns an object for accessing the <code>EzDeliverTo</code> table. 
     * @param user Logged in User
     */
    public static EzDeliverToDao getEzDeliverToDao(User user) {
        // The user is bound at construction. Before initialize the result is null and the user is
        // ignored.
        EzDeliverToDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzDeliverToDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzDeliverToDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzDeliverToDao
      
    /** 
     * Returns an object for accessing the <code>EzSupplier</code> table. 
     */
    public static EzSupplierDao getEzSupplierDao() {
        // This method relies only on the static type and utility, so its behavior is defined by
        // the last initialize call.
        EzSupplierDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzSupplierDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzSupplierDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzSupplierDao
      
    /** 
     * Returns an object for accessing the <code>EzAddress</code> table. 
     */
    public static EzAddressDao getEzAddressDao() {
        // There is no caching, so every call allocates a new DAO.
        EzAddressDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzAddressDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzAddressDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzAddressDao
      
    /** 
     * Returns an object for accessing the <code>EzCountry</code> table. 
     */
    public static EzCountryDao getEzCountryDao() {
        // This method returns null until initialize has selected a database type.
        EzCountryDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzCountryDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzCountryDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzCountryDao
      
    /** 
     * Returns an object for accessing the <code>EzStateProvince</code> table. 
     */
    public static EzStateProvinceDao getEzStateProvinceDao() {
        // It follows the same switch and inject pattern; keep these two steps in this order,
        // because the DAO must exist before setUtility can be called.
        EzStateProvinceDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzStateProvinceDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzStateProvinceDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzStateProvinceDao
      
    /** 
     * Returns an object for accessing the <code>EzFacilitySupplier</code> table. 
     * @param user Logged in User 
     */
    public static EzFacilitySupplierDao getEzFacilitySupplierDao(User user) {
        // The user is passed to the constructor of whichever variant is chosen.
        EzFacilitySupplierDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzFacilitySupplierDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzFacilitySupplierDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzFacilitySupplierDao
      
    /** 
     * Returns an object for accessing the <code>EzSupplierPrefs</code> table. 
     */
    public static EzSupplierPrefsDao getEzSupplierPrefsDao() {
        // The variant follows type, and the shared utility is attached before the DAO is returned.
        EzSupplierPrefsDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzSupplierPrefsDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzSupplierPrefsDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzSupplierPrefsDao
      
    /** 
     * Returns an object for accessing the <code>EzTheme</code> table. 
     */
    public static EzThemeDao getEzThemeDao() {
        // The result is null before initialize.
        EzThemeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzThemeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzThemeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzThemeDao
      
    /** 
     * Returns an object for accessing the <code>EzReplacementType</code> table. 
     */
    public static EzReplacementTypeDao getEzReplacementTypeDao() {
        // A new instance is returned on every call.
        EzReplacementTypeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzReplacementTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzReplacementTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzReplacementTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerChars</code> table. 
     */
    public static EzBuyerCharsDao getEzBuyerCharsDao() {
        // The selection follows the same type switch as every other getter here.
        EzBuyerCharsDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerCharsDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzBuyerCharsDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerCharsDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerCharsAssn</code> table. 
     */
    public static EzBuyerCharsAssnDao getEzBuyerCharsAssnDao() {
        // This method returns null until the type is set.
        EzBuyerCharsAssnDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerCharsAssnDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzBuyerCharsAssnDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerCharsAssnDao
      
    /** 
     * Returns an object for accessing the <code>EzPackingListBcLevel</code> table. 
     */
    public static EzPackingListBcLevelDao getEzPackingListBcLevelDao() {
        // A fresh DAO is built and given the shared utility.
        EzPackingListBcLevelDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzPackingListBcLevelDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzPackingListBcLevelDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzPackingListBcLevelDao
      
    /** 
     * Returns an object for accessing the <code>EzFlexFieldType</code> table. 
     */
    public static EzFlexFieldTypeDao getEzFlexFieldTypeDao() {
        // Both branches construct the DAO without arguments.
        EzFlexFieldTypeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzFlexFieldTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzFlexFieldTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzFlexFieldTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzFlexFieldDefn</code> table. 
     */
    public static EzFlexFieldDefnDao getEzFlexFieldDefnDao() {
        // The result is null before initialize.
        EzFlexFieldDefnDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzFlexFieldDefnDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzFlexFieldDefnDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzFlexFieldDefnDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerPrefs</code> table. 
     * @param user Logged in User 
     */
    public static EzBuyerPrefsDao getEzBuyerPrefsDao(User user) {
        // The user is bound at construction; ask again for a different user.
        EzBuyerPrefsDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerPrefsDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzBuyerPrefsDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerPrefsDao
      
    /** 
     * Returns an object for accessing the <code>EzUserType</code> table. 
     */
    public static EzUserTypeDao getEzUserTypeDao() {
        // A new instance is built on each call.
        EzUserTypeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzUserTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzUserTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzUserTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzDateFmtGroup</code> table. 
     */
    public static EzDateFmtGroupDao getEzDateFmtGroupDao() {
        // The result is an EzDateFmtGroupDao, but it is built as the Impl type so that setUtility
        // can be called on it.
        EzDateFmtGroupDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzDateFmtGroupDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzDateFmtGroupDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzDateFmtGroupDao
      
    /** 
     * Returns an object for accessing the <code>EzTimeZone</code> table. 
     */
    public static EzTimeZoneDao getEzTimeZoneDao() {
        // The variant is chosen by type.
        EzTimeZoneDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzTimeZoneDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzTimeZoneDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzTimeZoneDao
      
    /** 
     * Returns an object for accessing the <code>EzContactInfo</code> table. 
     */
    public static EzContactInfoDao getEzContactInfoDao() {
        // The result is null until initialize runs.
        EzContactInfoDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzContactInfoDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzContactInfoDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzContactInfoDao
      
    /** 
     * Returns an object for accessing the <code>EzContactMethod</code> table. 
     */
    public static EzContactMethodDao getEzContactMethodDao() {
        // A fresh DAO is built with the shared utility.
        EzContactMethodDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzContactMethodDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzContactMethodDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzContactMethodDao
      
    /** 
     * Returns an object for accessing the <code>EzUserContact</code> table. 
     */
    public static EzUserContactDao getEzUserContactDao() {
        // This uses the same pattern as the other getters that take no arguments.
        EzUserContactDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzUserContactDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzUserContactDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzUserContactDao
      
    /** 
     * Returns an object for accessing the <code>EzProcessPerf</code> table. 
     */
    public static EzProcessPerfDao getEzProcessPerfDao() {
        // The result is null before initialize.
        EzProcessPerfDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzProcessPerfDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzProcessPerfDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzProcessPerfDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerDefltReplType</code> table. 
     */
    public static EzBuyerDefltReplTypeDao getEzBuyerDefltReplTypeDao() {
        // A new instance is created per call.
        EzBuyerDefltReplTypeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerDefltReplTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzBuyerDefltReplTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerDefltReplTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzCumType</code> table. 
     */
    public static EzCumTypeDao getEzCumTypeDao() {
        // The variant follows the static type.
        EzCumTypeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzCumTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzCumTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzCumTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzCumFieldType</code> table. 
     */
    public static EzCumFieldTypeDao getEzCumFieldTypeDao() {
        // The result is null before initialize.
        EzCumFieldTypeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzCumFieldTypeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzCumFieldTypeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzCumFieldTypeDao
      
    /** 
     * Returns an object for accessing the <code>EzSupplierXref</code> table. 
     */
    public static EzSupplierXrefDao getEzSupplierXrefDao() {
        // A fresh DAO is built with the shared utility.
        EzSupplierXrefDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzSupplierXrefDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzSupplierXrefDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzSupplierXrefDao
      
    /** 
     * Returns an object for accessing the <code>EzSuppPpoElements</code> table. 
     */
    public static EzSuppPpoElementsDao getEzSuppPpoElementsDao() {
        // A new instance is created per call.
        EzSuppPpoElementsDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzSuppPpoElementsDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzSuppPpoElementsDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzSuppPpoElementsDao
      
    /** 
     * Returns an object for accessing the <code>EzExtraAttributeGroup</code> table. 
     */
    public static EzExtraAttributeGroupDao getEzExtraAttributeGroupDao() {
        // The variant follows type.
        EzExtraAttributeGroupDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzExtraAttributeGroupDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzExtraAttributeGroupDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzExtraAttributeGroupDao
      
    /** 
     * Returns an object for accessing the <code>EzExtraAttribute</code> table. 
     */
    public static EzExtraAttributeDao getEzExtraAttributeDao() {
        // The result is null before initialize.
        EzExtraAttributeDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzExtraAttributeDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzExtraAttributeDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzExtraAttributeDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerXref</code> table. 
     */
    public static EzBuyerXrefDao getEzBuyerXrefDao() {
        // A new instance is created per call.
        EzBuyerXrefDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerXrefDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzBuyerXrefDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerXrefDao
      
    /** 
     * Returns an object for accessing the <code>EzPasswordHistory</code> table. 
     */
    public static EzPasswordHistoryDao getEzPasswordHistoryDao() {
        // The variant is chosen by type, and the utility is injected.
        EzPasswordHistoryDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzPasswordHistoryDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzPasswordHistoryDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzPasswordHistoryDao
      
    /** 
     * Returns an object for accessing the <code>EzSupplierContactView</code> table. 
     */
    public static EzSupplierContactViewDao getEzSupplierContactViewDao() {
        // Although the method's comment calls this a table, the factory handles it exactly like
        // the table getters.
        EzSupplierContactViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzSupplierContactViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzSupplierContactViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzSupplierContactViewDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerContactView</code> table. 
     */
    public static EzBuyerContactViewDao getEzBuyerContactViewDao() {
        // The result is null before initialize.
        EzBuyerContactViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerContactViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzBuyerContactViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerContactViewDao
      
    /** 
     * Returns an object for accessing the <code>EzContactUsageView</code> table. 
     */
    public static EzContactUsageViewDao getEzContactUsageViewDao() {
        // A new instance is created per call.
        EzContactUsageViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzContactUsageViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzContactUsageViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzContactUsageViewDao
      
    /** 
     * Returns an object for accessing the <code>EzMailingAddressView</code> table. 
     */
    public static EzMailingAddressViewDao getEzMailingAddressViewDao() {
        // The variant follows type.
        EzMailingAddressViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzMailingAddressViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzMailingAddressViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzMailingAddressViewDao
      
    /** 
     * Returns an object for accessing the <code>EzPageHeaderStyle1View</code> table. 
     */
    public static EzPageHeaderStyle1ViewDao getEzPageHeaderStyle1ViewDao() {
        // The result is null before initialize.
        EzPageHeaderStyle1ViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzPageHeaderStyle1ViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzPageHeaderStyle1ViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzPageHeaderStyle1ViewDao
      
    /** 
     * Returns an object for accessing the <code>EzCumFacilityView</code> table. 
     * @param user Logged in User
     */
    public static EzCumFacilityViewDao getEzCumFacilityViewDao(User user) {
        // The user is bound at construction, as in the other getters that take a user.
        EzCumFacilityViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzCumFacilityViewDaoOracle(user);
            break;
          case SQL_SERVER:
            dao = new EzCumFacilityViewDaoSqlServer(user);
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzCumFacilityViewDao
      
    /** 
     * Returns an object for accessing the <code>EzContactView</code> table. 
     */
    public static EzContactViewDao getEzContactViewDao() {
        // A new instance is created per call.
        EzContactViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzContactViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzContactViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzContactViewDao
      
    /** 
     * Returns an object for accessing the <code>EzSupplierXrefView</code> table. 
     */
    public static EzSupplierXrefViewDao getEzSupplierXrefViewDao() {
        // The result is null before initialize.
        EzSupplierXrefViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzSupplierXrefViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzSupplierXrefViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzSupplierXrefViewDao
      
    /** 
     * Returns an object for accessing the <code>EzSuppXrefUniqueIdView</code> table. 
     */
    public static EzSuppXrefUniqueIdViewDao getEzSuppXrefUniqueIdViewDao() {
        // The variant follows type.
        EzSuppXrefUniqueIdViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzSuppXrefUniqueIdViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzSuppXrefUniqueIdViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzSuppXrefUniqueIdViewDao
      
    /** 
     * Returns an object for accessing the <code>EzBuyerCharsCumTypeView</code> table. 
     */
    public static EzBuyerCharsCumTypeViewDao getEzBuyerCharsCumTypeViewDao() {
        // A fresh DAO is built with the shared utility; the result is null before initialize.
        EzBuyerCharsCumTypeViewDaoImpl dao;
        switch (type) {
          case ORACLE:
            dao = new EzBuyerCharsCumTypeViewDaoOracle();
            break;
          case SQL_SERVER:
            dao = new EzBuyerCharsCumTypeViewDaoSqlServer();
            break;
          default:
            dao = null;
            break;
        } // end switch statement
        
        if (dao != null)
          dao.setUtility(utility);
        return dao;
    } // end getEzBuyerCharsCumTypeViewDao
      
} // end class EzDaoFactory
