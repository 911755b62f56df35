package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Data Access Object for table SC_SHIPPER_DEFAULTS
 */
public abstract class ScShipperDefaultsDaoImpl implements ScShipperDefaultsDao {
    
    protected static final String tableName = "SC_SHIPPER_DEFAULTS";

    protected DaoUtility utility;
    public void setUtility(DaoUtility daoUtility) {
        utility = daoUtility;
    }

    protected String orderBy = ""; // contains 'order by ...'
    
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;
    
    // doc in interface
    public ScShipperDefaultsBean load(long pkValue,Connection con)  throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where SC_SHIPPER_DEFAULTS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1,pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL,strDebug.toString());
            rSet = stmt.executeQuery();

                        
            // Only the first matching row is read. Since the key is SC_SHIPPER_DEFAULTS_ID, at
            // most one row is expected.
            if ( !rSet.next( ) ) {
                throw new ItemNotFoundException( 121 ); 
            }

            // build and return bean
            int columnIndex = 1;
            long ScShipperDefaultsId = utility.getlong(columnIndex++,rSet);
            Long EzShipAssnId = utility.getLong(columnIndex++,rSet);
            Long ScTransportationMethodId = utility.getLong(columnIndex++,rSet);
            Long CreateUserId = utility.getLong(columnIndex++,rSet);
            EzDate CreateTs = utility.getEzDate(columnIndex++,rSet);
            Long UpdateUserId = utility.getLong(columnIndex++,rSet);
            EzDate UpdateTs = utility.getEzDate(columnIndex++,rSet);
            String ScScacTx = utility.getString(columnIndex++,rSet);
            Long ShipCoverageDaysNo = utility.getLong(columnIndex++,rSet);
            Long InTransitDaysNo = utility.getLong(columnIndex++,rSet);
            Long InTransitHoursNo = utility.getLong(columnIndex++,rSet);
            Long InTransitMinutesNo = utility.getLong(columnIndex++,rSet);
            Long DisplayReqDaysNo = utility.getLong(columnIndex++,rSet);
            String FreightTx = utility.getString(columnIndex++,rSet);
            String RouteCodeTx = utility.getString(columnIndex++,rSet);
            String ReqFrequencyTx = utility.getString(columnIndex++,rSet);
            String Dock = utility.getString(columnIndex++,rSet);
            Boolean InclWeekendsForCoverageYn = utility.getBoolean(columnIndex++,rSet);

            return new ScShipperDefaultsBean(
                ScShipperDefaultsId,EzShipAssnId,ScTransportationMethodId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,ScScacTx,ShipCoverageDaysNo,InTransitDaysNo,InTransitHoursNo,InTransitMinutesNo,DisplayReqDaysNo,FreightTx,RouteCodeTx,ReqFrequencyTx,Dock,InclWeekendsForCoverageYn
            );
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError( 1000,e );
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    }

     /**
     * Returns all of the records in the table 
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        // No where clause is added, so every row of the table is read, subject to the paging
        // fields.
        StringBuffer sql = selectFrom();

        // orderBy already starts with " order by ", or is empty when no ordering was requested.
        if ( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }

        Debug.println(Debug.SQL,sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scrollable result set is required because loadCollection moves with absolute() and
            // last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // The whole table is loaded without filtering, so there are
            // no values to bind.
            rSet = stmt.executeQuery(sql.toString()); 
            Collection list = null;
            list = loadCollection(rSet,con);

            return list;
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError( 1000,e );
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    }
    
    // doc in interface
    public Collection filterLoad(ScShipperDefaultsFilterBean filter,Connection con)  throws ItemNotFoundException {
        // The text after " where " comes entirely from the filter bean; the bind values are set
        // later in the same field order.
        StringBuffer sql = selectFrom();
        sql.append(" where ");

        // append the where clause
        long[] securityArgs = null;
        // The where clause must be complete before the statement is prepared. bindWhereVariables
        // then fills the placeholders in the same field order.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        if ( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }


        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError( 1000,e );
            }

            // append each where clause value to output and/or bind to statement
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding and the debug text are produced together, so the logged statement shows the
            // values actually bound.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet,con);
                return list;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError( 1000,e );
            }
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    }

	// doc in interface
    public long filterLoadCount(ScShipperDefaultsFilterBean filter,Connection con)  throws ItemNotFoundException {

        // build the sql statement and where clause
        StringBuffer sql = selectCount();
        sql.append(" where ");
        {        
            // append the where clause
            long[] securityArgs = null;
            securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

            // run the sql statement
            PreparedStatement stmt = null;
            try {
                try {
                    stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                }
                catch (SQLException e) {
                    Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+sql.toString());
                    throw new SupplyWebSystemError( 1000,e );
                }

                // append each where clause value to output and/or bind to statement
                StringBuffer strDebug = new StringBuffer(sql.toString());
                strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

                Debug.println(Debug.SQL,strDebug.toString());
                ResultSet rSet = null;
                long count = 0;
                try {
                    rSet = stmt.executeQuery();
                
                    // A count query gives one row, so count ends up holding that row's value. If
                    // no row comes back, the result is 0.
                    while (rSet.next( )) {
                        count =  rSet.getLong(1);
                    }
                    return count;
                }
                catch (SQLException e) {
                    Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                    throw new SupplyWebSystemError( 1000,e );
                }
            }
            finally {
                if ( stmt != null ) { utility.closeStatement( stmt ); }
            }
        }
    }

    /**
     * The 'select from' part of the query.
     */
    protected abstract StringBuffer selectFrom();
	
	/**
	 * The 'select count(*) from'
	 */
    protected abstract StringBuffer selectCount();

    /**
     * This overload passes a null connection through to the loaded-event listeners.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Builds one bean per row, starting at the 1-based row loadStartIndex and stopping after
     * loadCount beans when loadCount is positive. Needs a scrollable result set because it calls
     * absolute() and last(), which is why the callers create their statements with
     * TYPE_SCROLL_INSENSITIVE. Each call reads this object's paging fields, so one instance should
     * not be shared by loads running at the same time.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();     

        // setup localized variables
        int rowsLoaded = 0;

        // walk the result set and generate results one by one
        while ( rSet.absolute( loadStartIndex++ ) )
        {
            // build and return bean
            int columnIndex = 1;
            long ScShipperDefaultsId = utility.getlong(columnIndex++,rSet);
            Long EzShipAssnId = utility.getLong(columnIndex++,rSet);
            Long ScTransportationMethodId = utility.getLong(columnIndex++,rSet);
            Long CreateUserId = utility.getLong(columnIndex++,rSet);
            EzDate CreateTs = utility.getEzDate(columnIndex++,rSet);
            Long UpdateUserId = utility.getLong(columnIndex++,rSet);
            EzDate UpdateTs = utility.getEzDate(columnIndex++,rSet);
            String ScScacTx = utility.getString(columnIndex++,rSet);
            Long ShipCoverageDaysNo = utility.getLong(columnIndex++,rSet);
            Long InTransitDaysNo = utility.getLong(columnIndex++,rSet);
            Long InTransitHoursNo = utility.getLong(columnIndex++,rSet);
            Long InTransitMinutesNo = utility.getLong(columnIndex++,rSet);
            Long DisplayReqDaysNo = utility.getLong(columnIndex++,rSet);
            String FreightTx = utility.getString(columnIndex++,rSet);
            String RouteCodeTx = utility.getString(columnIndex++,rSet);
            String ReqFrequencyTx = utility.getString(columnIndex++,rSet);
            String Dock = utility.getString(columnIndex++,rSet);
            Boolean InclWeekendsForCoverageYn = utility.getBoolean(columnIndex++,rSet);

            ScShipperDefaultsBean bean = new ScShipperDefaultsBean(
                ScShipperDefaultsId, EzShipAssnId, ScTransportationMethodId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ScScacTx, ShipCoverageDaysNo, InTransitDaysNo, InTransitHoursNo, InTransitMinutesNo, DisplayReqDaysNo, FreightTx, RouteCodeTx, ReqFrequencyTx, Dock, InclWeekendsForCoverageYn
            );

            // Listeners are told about each bean before it is added to the list. For the
            // single-row load(long, Connection) this event is not fired.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add( bean );

            // A loadCount of zero or less means no limit, so rowsLoaded is only counted when a
            // limit is set.
            if ( loadCount > 0 ) {
                rowsLoaded++;

                if ( rowsLoaded == loadCount ) { break; }
            }
        }

        int size = list.size();

        Debug.println(Debug.INFO,"ResultSet.size="+size);

        // An empty page is reported as ItemNotFoundException rather than as an empty collection. A
        // start index past the end of the rows gives the same exception.
        if ( size == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }

        // move to the end of the recordset to get the count
        rSet.last();
        loadQueryCount = rSet.getRow();

        // reset the start index for the next load
        loadStartIndex = 1;

        return list;
    }

    /**
     * The SQL strings queued by the addXxxToBatch methods, in the order they were added. They stay
     * queued until executeBatch(Connection) succeeds or resetBatch() is called.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    
    /**
     * Returns the live list rather than a copy, so changes made by the caller change the queued
     * batch.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    
    // doc in interface
    public void addCreateToBatch(ScShipperDefaultsBean value,User user) {
        // The statement is only queued here. Nothing reaches the database until
        // executeBatch(Connection) is called.
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value,user);
        _alBatchSqlStrings.add(sql);
    }

    
    // doc in interface
    public void addCreateToBatchChildOf(ScShipperDefaultsBean value,User user) {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value,user);
        _alBatchSqlStrings.add(sql);
    }
    
    
    // doc in interface
    public void addUpdateToBatch(ScShipperDefaultsBean value,User user) {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value,user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Runs the statement batch that has been filled with the queued sql strings.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) 
    	throws ItemAlreadyExistsException, SQLException;

     /**
      * Executes all queued batch statements and clears the batch afterwards.
      */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL,"SQL batch being executed...");
                
        Statement stmt = null;
        try {
            // A plain statement is used because the queued entries are complete SQL strings with
            // no bind values.
            stmt = con.createStatement();
            
            // Statements are added in the order they were queued. The subclass's
            // executeBatch(Connection, Statement) decides how the batch is run and how failures
            // are reported.
            Iterator it = _alBatchSqlStrings.iterator();
            while ( it.hasNext() ) {
                stmt.addBatch(it.next().toString());
            }
            
            executeBatch(con, stmt);
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException while running batch on SC_SHIPPER_DEFAULTS: "+e.getMessage());
            throw new SupplyWebSystemError( 1000,e );
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
        
        // if we get here, all of the statements ran ok and we have to
        // clear the statement batch
        _alBatchSqlStrings.clear();
    }

    
    /**
     * Drops all queued statements without running them.
     */
    public void resetBatch() {
        Debug.println( Debug.SQL, "SQL batch cleared" );
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Builds the sql statement for the given value bean. 
     */
    protected abstract String buildInsertSql(ScShipperDefaultsBean value, User user);
    
    /**
     * Builds the sql statement for inserting the given bean into the database
     * as a child of the currently logged in user.
     */
    protected abstract String buildInsertChildOfSql(
      ScShipperDefaultsBean value, User user);
    
    /**
     * Builds the sql statement for the given value bean. 
     */
    protected abstract String buildUpdateSql(ScShipperDefaultsBean value, User user);

    //##########################################################
    // Create
    // doc in interface
    public abstract long create(ScShipperDefaultsBean value,User user,Connection con)  
    	throws ItemAlreadyExistsException;

    //##########################################################
    // Store - updates the entire object state in the DB
    // doc in interface
    public abstract boolean store(ScShipperDefaultsBean value,User user,Connection con)
        throws StaleDataError, ItemAlreadyExistsException;
     
    
	/**
     * Returns the code for a unique constraint violation in the database.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row matching the filter with all field values of the given bean.
     */
    public boolean store(ScShipperDefaultsBean value,ScShipperDefaultsFilterBean filter,User user,Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        
        // The audit fields are written into the caller's bean before the update text is built. The
        // bean therefore carries the new update user and time even if the update fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Every column except the key is written, so each matching row receives all of the bean's
        // values, including the create fields.
        StringBuffer sql = new StringBuffer("update "+tableName+" set ");
        {
            utility.prepUpdate(value.getEzShipAssnId(),sql,"EZ_SHIP_ASSN_ID");
            utility.prepUpdate(value.getScTransportationMethodId(),sql,"SC_TRANSPORTATION_METHOD_ID");
            utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
            utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
            utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
            utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
            utility.prepUpdate(value.getScScacTx(),sql,"SC_SCAC_TX");
            utility.prepUpdate(value.getShipCoverageDaysNo(),sql,"SHIP_COVERAGE_DAYS_NO");
            utility.prepUpdate(value.getInTransitDaysNo(),sql,"IN_TRANSIT_DAYS_NO");
            utility.prepUpdate(value.getInTransitHoursNo(),sql,"IN_TRANSIT_HOURS_NO");
            utility.prepUpdate(value.getInTransitMinutesNo(),sql,"IN_TRANSIT_MINUTES_NO");
            utility.prepUpdate(value.getDisplayReqDaysNo(),sql,"DISPLAY_REQ_DAYS_NO");
            utility.prepUpdate(value.getFreightTx(),sql,"FREIGHT_TX");
            utility.prepUpdate(value.getRouteCodeTx(),sql,"ROUTE_CODE_TX");
            utility.prepUpdate(value.getReqFrequencyTx(),sql,"REQ_FREQUENCY_TX");
            utility.prepUpdate(value.getDock(),sql,"DOCK");
            utility.prepUpdate(value.getInclWeekendsForCoverageYn(),sql,"INCL_WEEKENDS_FOR_COVERAGE_YN");
        }

        // The filter decides which rows are updated. A filter that selects many rows overwrites
        // all of them with the same values.
        sql.append(" where ");

        // append the where clause
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
        try {
        	try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY
				);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError( 1000,e );
			}

			// append each where clause value to output and/or bind to statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());
			
			try {
				// Returns true when at least one row was updated and false when the filter matched
				// none.
				if ( stmt.executeUpdate() > 0 ) { return true; }
				else { return false; }
			}
			catch (SQLException e) {
				// The database-specific unique-constraint error code from the subclass is turned
				// into ItemAlreadyExistsException. Any other SQL error becomes a system error.
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
					throw new ItemAlreadyExistsException();
				}
				else {
					Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
					throw new SupplyWebSystemError( 1000,e );
				}
			}
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    }

    /**
     * Removes the record specified by the given primary key
     * from the table in the datastore.
     */
    public boolean remove(long pkValue,Connection con)
        throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
        sql.append("where SC_SHIPPER_DEFAULTS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1,pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL,strDebug.toString());

            // Returns true only when exactly one row was deleted.
            if ( stmt.executeUpdate( ) == 1 ) { return true; }
            else { return false; }
        }
        catch (SQLException e) {
            // A delete blocked by child rows referencing this one is reported as
            // ChildRowExistsException, not as a system error.
            if ( utility.isChildRowException(e) ) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing "+tableName+": "+pkValue);
                throw new ChildRowExistsException( 123 );
            }
            else {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError( 1000,e );
            }
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    }

    /**
     * Removes the given bean from the datastore.
     */
    public boolean remove(ScShipperDefaultsBean value,Connection con)
        throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
        sql.append("where SC_SHIPPER_DEFAULTS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            // Only the bean's primary key is used; its other fields do not affect which row is
            // deleted.
            stmt.setLong(1,value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            
            Debug.println(Debug.SQL,strDebug.toString());

            if ( stmt.executeUpdate( ) == 1 ) { return true; }
            else { return false; }
        }
        catch (SQLException e) {
            if ( utility.isChildRowException(e) ) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing "+tableName+": "+value.getPk());
                throw new ChildRowExistsException( 123 );
            }
            else {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError( 1000,e );
            }
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    }

    /**
     * Removes the records specified by the given list of primary keys
     * from the table in the datastore.
     */
    public boolean remove(Collection pks,Connection con)
        throws ChildRowExistsException
    {
        // Joins the keys into a comma list. The keys {4, 7, 9} give "4,7,9". Every element must be
        // a Long, or the cast fails with ClassCastException.
        String pksWithCommas = "";
        for (Iterator iterator = pks.iterator(); iterator.hasNext();) {
            Long pk = (Long) iterator.next();
            if ( pksWithCommas.length() > 0 ) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
        // The key values are written straight into the SQL text rather than bound, so a plain
        // Statement is used.
        sql.append("where SC_SHIPPER_DEFAULTS_ID in (");
        sql.append( pksWithCommas );
        sql.append(")");
        
        Debug.println(Debug.SQL,sql.toString());
        
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            // Returns true when at least one row was deleted.
            if ( stmt.executeUpdate( sql.toString() ) > 0 ) { return true; }
            else { return false; }
        }
        catch (SQLException e) {
            if ( utility.isChildRowException(e) ) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing "+tableName+": "+pksWithCommas);
                throw new ChildRowExistsException( 123 );
            }
            else {
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError( 1000,e );
            }
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    }

    // doc in interface
    public boolean remove(ScShipperDefaultsFilterBean filter,Connection con)
        throws ChildRowExistsException
    {
        // build the 'delete from' sql statement with the where clause and associated bind values
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
        sql.append(" where ");
        // append the where clause
        buildWhereClauseWithoutBindVariables(filter,sql);
        long[] securityArgs = null;

        // run the delete statement
        PreparedStatement stmt = null;
        try {
            // set up the prepared statement
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY
                );
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // set all the where clause binding data
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

            Debug.println(Debug.SQL,strDebug.toString());
            try {
                // Returns true when at least one row matched and was deleted.
                if ( stmt.executeUpdate() > 0 ) { return true; }
                else { return false; }
            }
            catch (SQLException e) {
                if ( utility.isChildRowException(e) ) {
                    Debug.println(Debug.ERROR,
                        "Constraint violation while removing "+tableName+": "+pksWithCommas);
                    throw new ChildRowExistsException( 123 );
                }
                else {
                    Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                    throw new SupplyWebSystemError( 1000,e );
                }
            }
        }
        finally {
            if ( stmt != null ) { utility.closeStatement( stmt ); }
        }
    } // end remove with filter

    /**
     * Returns the current order by string for this dao object.
     */
	public String getOrderBy() {
		return orderBy;
	}

    // doc in interface for all the following simple set order by
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        
        if ( orderBy.length() > 0 ) { orderBy = orderBy + ", "; }
        else { orderBy = " order by "; }

        // determine if we need the upper function
        boolean bString = strType.equals("String");
        if ( bString ) { orderBy = orderBy + "upper("; }

        orderBy = orderBy + orderByAppend;

        if ( bString ) { orderBy = orderBy + ")"; }
        
        // 2 is the descending direction
        if ( LoadOrder.DESC == direction ) {
             orderBy = orderBy + " DESC";
        }        
    } // end appendToOrderBy
    
    /**
     * Clears all ordering that the setOrderBy methods added.
     */
    public void resetOrderBy(){
        orderBy = "";
    }
    /**
     * Sets the behavior of the dao to order by ScShipperDefaultsId when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     * Defaults to ascending order.
     */
    public void setOrderByScShipperDefaultsId() {
        // Passes the type name "long" rather than "String", so the key column is never wrapped in
        // upper().
        appendToOrderBy("SC_SHIPPER_DEFAULTS_ID","long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by ScShipperDefaultsId when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByScShipperDefaultsId(int direction) {
        appendToOrderBy("SC_SHIPPER_DEFAULTS_ID","long", direction);
    }
    
    // doc in interface
    public void setOrderByEzShipAssnId() {
        appendToOrderBy("EZ_SHIP_ASSN_ID","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by EzShipAssnId when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByEzShipAssnId(int direction) {
        appendToOrderBy("EZ_SHIP_ASSN_ID","Long", direction);
    }
    
    // doc in interface
    public void setOrderByScTransportationMethodId() {
        appendToOrderBy("SC_TRANSPORTATION_METHOD_ID","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by ScTransportationMethodId when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByScTransportationMethodId(int direction) {
        appendToOrderBy("SC_TRANSPORTATION_METHOD_ID","Long", direction);
    }
    
    // doc in interface
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by CreateUserId when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID","Long", direction);
    }
    
    // doc in interface
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by CreateTs when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS","EzDate", direction);
    }
    
    // doc in interface
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by UpdateUserId when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID","Long", direction);
    }
    
    // doc in interface
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by UpdateTs when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS","EzDate", direction);
    }
    
    // doc in interface
    public void setOrderByScScacTx() {
        appendToOrderBy("SC_SCAC_TX","String", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by ScScacTx when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByScScacTx(int direction) {
        appendToOrderBy("SC_SCAC_TX","String", direction);
    }
    
    // doc in interface
    public void setOrderByShipCoverageDaysNo() {
        appendToOrderBy("SHIP_COVERAGE_DAYS_NO","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by ShipCoverageDaysNo when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByShipCoverageDaysNo(int direction) {
        appendToOrderBy("SHIP_COVERAGE_DAYS_NO","Long", direction);
    }
    
    // doc in interface
    public void setOrderByInTransitDaysNo() {
        appendToOrderBy("IN_TRANSIT_DAYS_NO","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by InTransitDaysNo when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByInTransitDaysNo(int direction) {
        appendToOrderBy("IN_TRANSIT_DAYS_NO","Long", direction);
    }
    
    // doc in interface
    public void setOrderByInTransitHoursNo() {
        appendToOrderBy("IN_TRANSIT_HOURS_NO","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by InTransitHoursNo when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByInTransitHoursNo(int direction) {
        appendToOrderBy("IN_TRANSIT_HOURS_NO","Long", direction);
    }
    
    // doc in interface
    public void setOrderByInTransitMinutesNo() {
        appendToOrderBy("IN_TRANSIT_MINUTES_NO","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by InTransitMinutesNo when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByInTransitMinutesNo(int direction) {
        appendToOrderBy("IN_TRANSIT_MINUTES_NO","Long", direction);
    }
    
    // doc in interface
    public void setOrderByDisplayReqDaysNo() {
        appendToOrderBy("DISPLAY_REQ_DAYS_NO","Long", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by DisplayReqDaysNo when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByDisplayReqDaysNo(int direction) {
        appendToOrderBy("DISPLAY_REQ_DAYS_NO","Long", direction);
    }
    
    // doc in interface
    public void setOrderByFreightTx() {
        appendToOrderBy("FREIGHT_TX","String", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by FreightTx when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByFreightTx(int direction) {
        appendToOrderBy("FREIGHT_TX","String", direction);
    }
    
    // doc in interface
    public void setOrderByRouteCodeTx() {
        appendToOrderBy("ROUTE_CODE_TX","String", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by RouteCodeTx when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByRouteCodeTx(int direction) {
        appendToOrderBy("ROUTE_CODE_TX","String", direction);
    }
    
    // doc in interface
    public void setOrderByReqFrequencyTx() {
        appendToOrderBy("REQ_FREQUENCY_TX","String", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by ReqFrequencyTx when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByReqFrequencyTx(int direction) {
        appendToOrderBy("REQ_FREQUENCY_TX","String", direction);
    }
    
    // doc in interface
    public void setOrderByDock() {
        appendToOrderBy("DOCK","String", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by Dock when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByDock(int direction) {
        appendToOrderBy("DOCK","String", direction);
    }
    
    // doc in interface
    public void setOrderByInclWeekendsForCoverageYn() {
        appendToOrderBy("INCL_WEEKENDS_FOR_COVERAGE_YN","Boolean", LoadOrder.ASC);
    }
    
    /**
     * Sets the behavior of the dao to order by InclWeekendsForCoverageYn when returning
     * collections of ScShipperDefaults objects from a load or filterLoad.
     */
    public void setOrderByInclWeekendsForCoverageYn(int direction) {
        appendToOrderBy("INCL_WEEKENDS_FOR_COVERAGE_YN","Boolean", direction);
    }
    
    // doc in interface
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Takes a 1-based row number, because loadCollection hands it straight to
     * ResultSet.absolute().
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Zero or a negative value means every row from the start index onward is loaded.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Holds the total row count of the last load that returned rows, whatever the page size.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    // doc in interface
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /**
	 * Appends a where condition to 'sql' for each field of the filter bean.
	 * 
	 * @param filter 
	 * 					The FilterBean object passed in to retrieve all the list items from.
	 * @param sql 
	 * 					The sql string object use to contruct the 'where' clause of the
	 * 					sql string
	 * @return always null
	 */
    protected long[] buildWhereClauseWithoutBindVariables(ScShipperDefaultsFilterBean filter, StringBuffer sql)
    {
        // append the filter to the sql
        {
            // Each field is added twice: once for a single value and once for its Params list,
            // both using the field's operator. bindWhereVariables must bind them in this same
            // field order, because the placeholders are numbered by position.
            sql.append(utility.prepWhere("SC_SHIPPER_DEFAULTS_ID",filter.getScShipperDefaultsId(),sql,filter.getOpScShipperDefaultsId()));
            sql.append(utility.prepWhere("SC_SHIPPER_DEFAULTS_ID",filter.getScShipperDefaultsIdParams(),sql,filter.getOpScShipperDefaultsId()));
            sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID",filter.getEzShipAssnId(),sql,filter.getOpEzShipAssnId()));
            sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID",filter.getEzShipAssnIdParams(),sql,filter.getOpEzShipAssnId()));
            sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID",filter.getScTransportationMethodId(),sql,filter.getOpScTransportationMethodId()));
            sql.append(utility.prepWhere("SC_TRANSPORTATION_METHOD_ID",filter.getScTransportationMethodIdParams(),sql,filter.getOpScTransportationMethodId()));
            sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
            sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
            sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
            sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
            sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
            sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
            sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
            sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
            // Text columns are compared through upper(), so matching does not depend on case in
            // the stored column.
            sql.append(utility.prepWhere("upper(SC_SCAC_TX)",filter.getScScacTx(),sql,filter.getOpScScacTx()));
            sql.append(utility.prepWhere("upper(SC_SCAC_TX)",filter.getScScacTxParams(),sql,filter.getOpScScacTx()));
            sql.append(utility.prepWhere("SHIP_COVERAGE_DAYS_NO",filter.getShipCoverageDaysNo(),sql,filter.getOpShipCoverageDaysNo()));
            sql.append(utility.prepWhere("SHIP_COVERAGE_DAYS_NO",filter.getShipCoverageDaysNoParams(),sql,filter.getOpShipCoverageDaysNo()));
            sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO",filter.getInTransitDaysNo(),sql,filter.getOpInTransitDaysNo()));
            sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO",filter.getInTransitDaysNoParams(),sql,filter.getOpInTransitDaysNo()));
            sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO",filter.getInTransitHoursNo(),sql,filter.getOpInTransitHoursNo()));
            sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO",filter.getInTransitHoursNoParams(),sql,filter.getOpInTransitHoursNo()));
            sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO",filter.getInTransitMinutesNo(),sql,filter.getOpInTransitMinutesNo()));
            sql.append(utility.prepWhere("IN_TRANSIT_MINUTES_NO",filter.getInTransitMinutesNoParams(),sql,filter.getOpInTransitMinutesNo()));
            sql.append(utility.prepWhere("DISPLAY_REQ_DAYS_NO",filter.getDisplayReqDaysNo(),sql,filter.getOpDisplayReqDaysNo()));
            sql.append(utility.prepWhere("DISPLAY_REQ_DAYS_NO",filter.getDisplayReqDaysNoParams(),sql,filter.getOpDisplayReqDaysNo()));
            sql.append(utility.prepWhere("upper(FREIGHT_TX)",filter.getFreightTx(),sql,filter.getOpFreightTx()));
            sql.append(utility.prepWhere("upper(FREIGHT_TX)",filter.getFreightTxParams(),sql,filter.getOpFreightTx()));
            sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)",filter.getRouteCodeTx(),sql,filter.getOpRouteCodeTx()));
            sql.append(utility.prepWhere("upper(ROUTE_CODE_TX)",filter.getRouteCodeTxParams(),sql,filter.getOpRouteCodeTx()));
            sql.append(utility.prepWhere("upper(REQ_FREQUENCY_TX)",filter.getReqFrequencyTx(),sql,filter.getOpReqFrequencyTx()));
            sql.append(utility.prepWhere("upper(REQ_FREQUENCY_TX)",filter.getReqFrequencyTxParams(),sql,filter.getOpReqFrequencyTx()));
            sql.append(utility.prepWhere("upper(DOCK)",filter.getDock(),sql,filter.getOpDock()));
            sql.append(utility.prepWhere("upper(DOCK)",filter.getDockParams(),sql,filter.getOpDock()));
            sql.append(utility.prepWhere("INCL_WEEKENDS_FOR_COVERAGE_YN",filter.getInclWeekendsForCoverageYn(),sql,filter.getOpInclWeekendsForCoverageYn()));
            sql.append(utility.prepWhere("INCL_WEEKENDS_FOR_COVERAGE_YN",filter.getInclWeekendsForCoverageYnParams(),sql,filter.getOpInclWeekendsForCoverageYn()));

        }
        
		// The where clause carries no extra arguments, so callers pass this null straight on to
		// bindWhereVariables.
		return null;
    }

    /**
	 * Function that when passed in after using buildWhereClauseWithoutBindVariables will bind
	 * each of the '?' in the prepared statement to the individual strings and add the string
	 * to your debug string buffer that will be printed out by you.
	 * 
	 * @param filter 
	 * 					The FilterBean object passed in to retrieve all the list items from.
	 * @param stmt 
	 * 					The prepared statement that was used to build the where clause
	 * @param sql 
	 * 					The sql string object use to build the prepared statement with
	 * @param securityArgs 
	 * 					The argument returned by the buildWhereClause function.
	 * @return A debug string that shows the binding and the bind variable string 
	 */
    protected String bindWhereVariables(ScShipperDefaultsFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // JDBC bind positions start at 1. Each prepAndString call returns how many placeholders it
        // bound, and the sum moves iParam to the next free position. If the first field binds 2
        // values, the second starts at 3.
        int iParam = 1;

        // The fields must be handled in the same order as in buildWhereClauseWithoutBindVariables,
        // or values would be bound to the wrong placeholders.
        iParam += utility.prepAndString(filter.getScShipperDefaultsId(),filter.getScShipperDefaultsIdParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getEzShipAssnId(),filter.getEzShipAssnIdParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getScTransportationMethodId(),filter.getScTransportationMethodIdParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getScScacTx(),filter.getScScacTxParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getShipCoverageDaysNo(),filter.getShipCoverageDaysNoParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getInTransitDaysNo(),filter.getInTransitDaysNoParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getInTransitHoursNo(),filter.getInTransitHoursNoParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getInTransitMinutesNo(),filter.getInTransitMinutesNoParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getDisplayReqDaysNo(),filter.getDisplayReqDaysNoParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getFreightTx(),filter.getFreightTxParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getRouteCodeTx(),filter.getRouteCodeTxParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getReqFrequencyTx(),filter.getReqFrequencyTxParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getDock(),filter.getDockParams(),stmt,sql,iParam,retString,"ScShipperDefaults");
        iParam += utility.prepAndString(filter.getInclWeekendsForCoverageYn(),filter.getInclWeekendsForCoverageYnParams(),stmt,sql,iParam,retString,"ScShipperDefaults");

        return retString.toString();
    }

    /**
     * Returns the lock strategy; here a single blank.
     */
	public String getLockStrategy() {
		// A single blank, not an empty string, is returned.
		return " ";
	}
}
