package com.zalvoto.supplyWeb.dao.ez;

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
 * Dao implementation for the EZ_BUYER_CHARS table.
 */
public abstract  class  EzBuyerCharsDaoImpl implements EzBuyerCharsDao {
    
	protected static final String tableName = "EZ_BUYER_CHARS";

	/** Data access helper methods. */
    protected DaoUtility utility;

	/**
	 * Accessor for the Data Utility class.
	 * 
	 * @param utility 
	 */
	public void setUtility(DaoUtility utility) {
		this.utility=utility;
	}
    
    /**
	 * Used to determine the sort order of a query <code>ResultSet</code>.
	 */
	protected String orderBy = "";
	
	/**
	 * Used to determine the starting index of the <code>ResultSet</code> to start building
	 * the collection to be returned by a load(x) operation.
	 */
	protected int loadStartIndex = 1;
	
	/**
	 * Used to determine the number of rows to build a collection with in a load(x) operation.
	 */
	protected int loadCount = 0;
	
	/**
	 * Used to record the number of rows contained in the <code>ResultSet</code> of a load(x)
	 * operation.
	 */  
	protected int loadQueryCount = 0;
    
    /**
     * Load for primary key.
     * This method loads the bean data with a single primary key column.
     *
     * @param pkValue the value of the primary key column
     * @param con the connection to be used (tx)
     * @returns the loaded row from the database
     * @throws ItemNotFoundException, if there is no row for the given pk value
     */
	public EzBuyerCharsBean load(long pkValue, Connection con) throws ItemNotFoundException {
    // query, statement and result set	
	StringBuffer sql = selectFrom();
	
	// add pk and finish sql
	sql.append("where EZ_BUYER_CHARS_ID=?");
	
	// copy of the statement for debug output
	StringBuffer strDebug = new StringBuffer(sql.toString());
	
	PreparedStatement stmt = null;
	ResultSet rSet = null;
	try {
	    stmt = con.prepareStatement(sql.toString());

	    stmt.setLong(1, pkValue);
	    strDebug.append("; 1=");
	    strDebug.append(pkValue);
	   	    Debug.println(Debug.SQL, strDebug.toString());
   
	    // execution and data load	    
	    rSet = stmt.executeQuery();	   
	    // Only the first matching row is read. A primary key match is expected to return at most
	    // one row.
	    if (rSet.next()) {
		    int i = 1;	// column index for the result set
                
                EzBuyerCharsBean bean;
                
		// The reads must follow the column order of selectFrom(). Only the primary key is read as
		// a primitive long; every other value may come back null.
		long EzBuyerCharsId=utility.getlong(i++, rSet);
		Long ScLineItemIndexId=utility.getLong(i++, rSet);
		Long ScContainerLevelId=utility.getLong(i++, rSet);
		Long ScAsnSerialNoLevelId=utility.getLong(i++, rSet);
		Long PoRejectLevelId=utility.getLong(i++, rSet);
		Long CreateUserId=utility.getLong(i++, rSet);
		EzDate CreateTs=utility.getEzDate(i++, rSet);
		Long UpdateUserId=utility.getLong(i++, rSet);
		EzDate UpdateTs=utility.getEzDate(i++, rSet);
		Boolean AllowMixedContainerYn=utility.getBoolean(i++, rSet);
		Boolean AsnPoSummaryYn=utility.getBoolean(i++, rSet);
		Boolean AsnPullSignalSummaryYn=utility.getBoolean(i++, rSet);
		Boolean PartialShipCompleteYn=utility.getBoolean(i++, rSet);
		Boolean DemandKeyPoNoYn=utility.getBoolean(i++, rSet);
		Boolean DemandKeyEngChngLvlYn=utility.getBoolean(i++, rSet);
		Boolean DemandKeyModelIdYn=utility.getBoolean(i++, rSet);
		Boolean BackorderAllowYn=utility.getBoolean(i++, rSet);
		Boolean GenerateEdiAcksYn=utility.getBoolean(i++, rSet);
		String CustomAsnValidationClassTx=utility.getString(i++, rSet);
		String ShipSchedCommitCd=utility.getString(i++, rSet);
		String ReceiptAcceptCd=utility.getString(i++, rSet);
		String BuyerCharsNm=utility.getString(i++, rSet);
		String LogoFileNm=utility.getString(i++, rSet);
		Boolean ForwardFailedFilesYn=utility.getBoolean(i++, rSet);
		String PullSignalUiLabelTx=utility.getString(i++, rSet);
		String FulfillmentStrategyCd=utility.getString(i++, rSet);
		Boolean ReconciledReleasesYn=utility.getBoolean(i++, rSet);
		Boolean ClosePoOnShipperPublishYn=utility.getBoolean(i++, rSet);
		String MatchPullSingalForCum=utility.getString(i++, rSet);
		Boolean FulfillPoWithReceiptYn=utility.getBoolean(i++, rSet);
		Boolean ShipWhileNegotiateYn=utility.getBoolean(i++, rSet);
		Boolean SupplierInitPoNegotiateYn=utility.getBoolean(i++, rSet);
		Boolean GenDiscreteFromFinalPoYn=utility.getBoolean(i++, rSet);
		Boolean GenAckProposedPoYn=utility.getBoolean(i++, rSet);
		Boolean GenAckDiscretePoYn=utility.getBoolean(i++, rSet);
		Boolean SupplierReqCustApprvlYn=utility.getBoolean(i++, rSet);
		Boolean PoNegotiateAfterShipYn=utility.getBoolean(i++, rSet);
		Boolean PseudoRequirementYn=utility.getBoolean(i++, rSet);
		String CumShippedOwnerCd=utility.getString(i++, rSet);
		Boolean DemandSmiSignalYn=utility.getBoolean(i++, rSet);
		String AddlCumFulfillment=utility.getString(i++, rSet);
	    bean = new EzBuyerCharsBean(
	    	EzBuyerCharsId
	    	,ScLineItemIndexId
	    	,ScContainerLevelId
	    	,ScAsnSerialNoLevelId
	    	,PoRejectLevelId
	    	,CreateUserId
	    	,CreateTs
	    	,UpdateUserId
	    	,UpdateTs
	    	,AllowMixedContainerYn
	    	,AsnPoSummaryYn
	    	,AsnPullSignalSummaryYn
	    	,PartialShipCompleteYn
	    	,DemandKeyPoNoYn
	    	,DemandKeyEngChngLvlYn
	    	,DemandKeyModelIdYn
	    	,BackorderAllowYn
	    	,GenerateEdiAcksYn
	    	,CustomAsnValidationClassTx
	    	,ShipSchedCommitCd
	    	,ReceiptAcceptCd
	    	,BuyerCharsNm
	    	,LogoFileNm
	    	,ForwardFailedFilesYn
	    	,PullSignalUiLabelTx
	    	,FulfillmentStrategyCd
	    	,ReconciledReleasesYn
	    	,ClosePoOnShipperPublishYn
	    	,MatchPullSingalForCum
	    	,FulfillPoWithReceiptYn
	    	,ShipWhileNegotiateYn
	    	,SupplierInitPoNegotiateYn
	    	,GenDiscreteFromFinalPoYn
	    	,GenAckProposedPoYn
	    	,GenAckDiscretePoYn
	    	,SupplierReqCustApprvlYn
	    	,PoNegotiateAfterShipYn
	    	,PseudoRequirementYn
	    	,CumShippedOwnerCd
	    	,DemandSmiSignalYn
	    	,AddlCumFulfillment
	    	);                 
                
                return bean;
	    }
	    else {
	    	// No row for the key is reported as ItemNotFoundException with code 121, the same code
	    	// loadCollection uses for an empty result.
	    	throw new ItemNotFoundException(121);
	    }
	    
	}
	catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
		throw new SupplyWebSystemError(
			1000,e);
	}
	finally {
    		// Only the statement is closed here; the result set is left to closeStatement.
    		if (stmt != null) {
    	    	utility.closeStatement(stmt);               
    		}
	}
    }
	
	/**
	 * Simple load method.
	 * This method loads all data from the current table. It should be used
	 * for small tables only.
	 * Note that the load method is affected by the method which calls the <code>loadCollection<code>
	 * method. If a <code>startIndex</code> is set, the collection built will begin iterating over
	 * the <code>ResultSet</code> at this point.
	 * 
	 * @param con The connection to be used (tx)
	 * @returns the loaded rows from the database
	 * @throws ItemNotFoundException, if there are no beans
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// query, statement and result set
		StringBuffer sql = selectFrom();
    	// select order
    	if (orderBy.length() > 0) {
    		sql.append(orderBy);
    	}
    	   	
    		Debug.println(Debug.SQL, sql.toString());
    		// execution and data load
    		Statement stmt = null;
    		ResultSet rSet = null;
    		try {
    			// A scroll-insensitive result set is needed because loadCollection jumps to rows
    			// with absolute() and calls last().
    			stmt = con.createStatement(
    									ResultSet.TYPE_SCROLL_INSENSITIVE,
    									ResultSet.CONCUR_READ_ONLY);        
    			rSet = stmt.executeQuery(sql.toString());
    			Collection list = loadCollection(rSet, con);
    			return list;
    			
    		}
    		catch (SQLException e) {
    			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
    			// SQL failures are logged together with the statement text and rethrown as
    			// SupplyWebSystemError with code 1000. That error is unchecked, so callers see
    			// only ItemNotFoundException.
    			throw new SupplyWebSystemError(
    				1000,e);
    		}
    		finally {
    			if (stmt != null) {
    				utility.closeStatement(stmt);               
    			}
    		}
	} // END: load
	
    /**
     * This method loads all data from the current table using filter
     * It should be used for small tables only.
     *
     * @param filter The filter to apply to the load operation. It contains properties
		 *	which correspond exactly to each column on the underlying database table. This 
		 *	is a readonly object containing all and only those properties which were set on the
		 *	filter object by the developer
     * @param con The connection to be used (tx)
     * @returns the loaded rows from the database
     * @throws ItemNotFoundException, if there are no beans
     */
	public Collection filterLoad(EzBuyerCharsFilterBean filter, Connection con) throws ItemNotFoundException {
		
		// create string buffer for query
    	StringBuffer sql = selectFrom();
    	
		// build where clause
		sql.append(" where ");
		// buildWhereClauseWithoutBindVariables always returns null here, so no extra arguments are
		// passed to the bind step.
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);    	
    	// select order
    	if (orderBy.length() > 0) {
    		sql.append(orderBy);
    	}    	   	
    	
    	// execution and data load    	
		PreparedStatement stmt = null;	
		try {
   		try {
				// The where clause and the bind step must walk the filter fields in the same
				// order. bindWhereVariables numbers the placeholders from 1 in that order.
				stmt = con.prepareStatement(
											sql.toString(), 
											ResultSet.TYPE_SCROLL_INSENSITIVE,
    										ResultSet.CONCUR_READ_ONLY);				
    	}
    	catch (SQLException e) {
    		// A failure to prepare the statement is turned into SupplyWebSystemError at once. The
    		// finally block below then finds stmt still null and skips closing it.
    		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
    		throw new SupplyWebSystemError(
    			1000,e);
    	}
    	StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binding happens outside the inner try, so a failure while binding is not caught by the
		// handlers in this method.
		strDebug.append(bindWhereVariables(filter, stmt, sql,	securityArgs));
   		
   		Debug.println(Debug.SQL, strDebug.toString());
			// execution and data load
			ResultSet rSet = null;
			try {  
				
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000,e);
			}
		}
    	finally {
    		if (stmt != null) {
    	    	utility.closeStatement(stmt);               
    		}
    	} // END: finally block
    }

    /**
     * This method returns a count of all rows returned by current table using filter
     *
     * @param filter The filter to apply to the load operation. It contains properties
		 *	which correspond exactly to each column on the underlying database table. This 
		 *	is a readonly object containing all and only those properties which were set on the
		 *	filter object by the developer
     * @param con The connection to be used (tx)
     * @returns the size of the result set
     * @throws ItemNotFoundException, if there are no beans
     */
	public long filterLoadCount(EzBuyerCharsFilterBean filter, Connection con) throws ItemNotFoundException {

		// create string buffer for query
    	StringBuffer sql = selectCount();
    	
		// build where clause
		sql.append(" where ");
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);    	
    	
    	// execution and data load    	
		PreparedStatement stmt = null;	
		try {
   		try {
				stmt = con.prepareStatement(
											sql.toString(), 
											ResultSet.TYPE_SCROLL_INSENSITIVE,
    										ResultSet.CONCUR_READ_ONLY);				
    	}
    	catch (SQLException e) {
    		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
    		throw new SupplyWebSystemError(
    			1000,e);
    	}
    	StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql,	securityArgs));
   		
   		Debug.println(Debug.SQL, strDebug.toString());
			// execution and data load
			ResultSet rSet = null;
			try {
				long count =0L;
				rSet = stmt.executeQuery();
				// A count query yields one row; the loop keeps the value of the last row read.
				// When there are no rows the method returns 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000,e);
			}
		}
    	finally {
    		if (stmt != null) {
    	    	utility.closeStatement(stmt);               
    		}
    	} // END: finally block
    }

	/** 
	 * Used by the load methods as the select part of the query.
	 */
	protected abstract StringBuffer selectFrom();

	/** 
	 * Used by filterLoadCount() as the select count part of the query.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Helper method used to load a result set into a list of value bean objects.
	 * This method requires that the <code>ResultSet</code> be returned by a lookup
	 * on all the columns on the current table. This method should be called by any
	 * other load(x) methods which build a collection of value bean objects.
	 * It provides functionality for dealing with having specified a
	 * particular start index for a collection to be built from.
	 * 
	 * @param rSet
	 * @returns
	 * @throws ItemNotFoundException
	 */
	
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException,SQLException {
	    	return loadCollection(rSet, null);
	}
	    
	/**
	 * Reads every row from loadStartIndex onward into beans, taking the columns by position in the
	 * order selectFrom() must produce. Each bean fires a loaded event with the given connection,
	 * which is null when the one-argument overload is used.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	    	throws ItemNotFoundException, SQLException{
		
	    	Collection list = new ArrayList();
	    	
	    	// build collection iterating record by record
	    	int rowsLoaded = 0;
	    	// The loop advances loadStartIndex itself, so after the loop it points past the last
	    	// row read; it is put back to 1 below. absolute() returns false once the index runs
	    	// past the last row, which ends the loop, and it needs the scrollable result sets that
	    	// load(Connection) and filterLoad create.
	    	while (rSet.absolute(loadStartIndex++)) {
		    
            // Column positions are read one after another. The getters below must stay in the same
            // order as the columns of selectFrom(), or values land in the wrong fields.
            int i = 1;	// column index for the result set
            EzBuyerCharsBean bean;
            
					long EzBuyerCharsId=utility.getlong(i++, rSet);
					Long ScLineItemIndexId=utility.getLong(i++, rSet);
					Long ScContainerLevelId=utility.getLong(i++, rSet);
					Long ScAsnSerialNoLevelId=utility.getLong(i++, rSet);
					Long PoRejectLevelId=utility.getLong(i++, rSet);
					Long CreateUserId=utility.getLong(i++, rSet);
					EzDate CreateTs=utility.getEzDate(i++, rSet);
					Long UpdateUserId=utility.getLong(i++, rSet);
					EzDate UpdateTs=utility.getEzDate(i++, rSet);
					Boolean AllowMixedContainerYn=utility.getBoolean(i++, rSet);
					Boolean AsnPoSummaryYn=utility.getBoolean(i++, rSet);
					Boolean AsnPullSignalSummaryYn=utility.getBoolean(i++, rSet);
					Boolean PartialShipCompleteYn=utility.getBoolean(i++, rSet);
					Boolean DemandKeyPoNoYn=utility.getBoolean(i++, rSet);
					Boolean DemandKeyEngChngLvlYn=utility.getBoolean(i++, rSet);
					Boolean DemandKeyModelIdYn=utility.getBoolean(i++, rSet);
					Boolean BackorderAllowYn=utility.getBoolean(i++, rSet);
					Boolean GenerateEdiAcksYn=utility.getBoolean(i++, rSet);
					String CustomAsnValidationClassTx=utility.getString(i++, rSet);
					String ShipSchedCommitCd=utility.getString(i++, rSet);
					String ReceiptAcceptCd=utility.getString(i++, rSet);
					String BuyerCharsNm=utility.getString(i++, rSet);
					String LogoFileNm=utility.getString(i++, rSet);
					Boolean ForwardFailedFilesYn=utility.getBoolean(i++, rSet);
					String PullSignalUiLabelTx=utility.getString(i++, rSet);
					String FulfillmentStrategyCd=utility.getString(i++, rSet);
					Boolean ReconciledReleasesYn=utility.getBoolean(i++, rSet);
					Boolean ClosePoOnShipperPublishYn=utility.getBoolean(i++, rSet);
					String MatchPullSingalForCum=utility.getString(i++, rSet);
					Boolean FulfillPoWithReceiptYn=utility.getBoolean(i++, rSet);
					Boolean ShipWhileNegotiateYn=utility.getBoolean(i++, rSet);
					Boolean SupplierInitPoNegotiateYn=utility.getBoolean(i++, rSet);
					Boolean GenDiscreteFromFinalPoYn=utility.getBoolean(i++, rSet);
					Boolean GenAckProposedPoYn=utility.getBoolean(i++, rSet);
					Boolean GenAckDiscretePoYn=utility.getBoolean(i++, rSet);
					Boolean SupplierReqCustApprvlYn=utility.getBoolean(i++, rSet);
					Boolean PoNegotiateAfterShipYn=utility.getBoolean(i++, rSet);
					Boolean PseudoRequirementYn=utility.getBoolean(i++, rSet);
					String CumShippedOwnerCd=utility.getString(i++, rSet);
					Boolean DemandSmiSignalYn=utility.getBoolean(i++, rSet);
					String AddlCumFulfillment=utility.getString(i++, rSet);
				bean = new EzBuyerCharsBean(
				    	EzBuyerCharsId
				    	,ScLineItemIndexId
				    	,ScContainerLevelId
				    	,ScAsnSerialNoLevelId
				    	,PoRejectLevelId
				    	,CreateUserId
				    	,CreateTs
				    	,UpdateUserId
				    	,UpdateTs
				    	,AllowMixedContainerYn
				    	,AsnPoSummaryYn
				    	,AsnPullSignalSummaryYn
				    	,PartialShipCompleteYn
				    	,DemandKeyPoNoYn
				    	,DemandKeyEngChngLvlYn
				    	,DemandKeyModelIdYn
				    	,BackorderAllowYn
				    	,GenerateEdiAcksYn
				    	,CustomAsnValidationClassTx
				    	,ShipSchedCommitCd
				    	,ReceiptAcceptCd
				    	,BuyerCharsNm
				    	,LogoFileNm
				    	,ForwardFailedFilesYn
				    	,PullSignalUiLabelTx
				    	,FulfillmentStrategyCd
				    	,ReconciledReleasesYn
				    	,ClosePoOnShipperPublishYn
				    	,MatchPullSingalForCum
				    	,FulfillPoWithReceiptYn
				    	,ShipWhileNegotiateYn
				    	,SupplierInitPoNegotiateYn
				    	,GenDiscreteFromFinalPoYn
				    	,GenAckProposedPoYn
				    	,GenAckDiscretePoYn
				    	,SupplierReqCustApprvlYn
				    	,PoNegotiateAfterShipYn
				    	,PseudoRequirementYn
				    	,CumShippedOwnerCd
				    	,DemandSmiSignalYn
				    	,AddlCumFulfillment
				    	);                 
            
            // fire custom event
            DaoEventRegistrar.fireLoadedEvent(bean,null,con); 
            list.add(bean);
            // row counter if loadCount is not zero
            if (loadCount > 0) {
            	rowsLoaded++;
            	if (rowsLoaded == loadCount) {
            		break;
            	}
            }
	    	}
	    	
	    	Debug.println(Debug.INFO, "ResultSet.size="+list.size());
			// An empty result is reported as ItemNotFoundException rather than as an empty
			// collection. loadStartIndex is put back to 1 before it is thrown.
			if (list.size() == 0) {
	    		loadStartIndex = 1;
	    		throw new ItemNotFoundException(121);
	    	}
	    	// Moving to the last row records the full size of the query in loadQueryCount, even
	    	// when loadCount stopped the loop early. For example, with loadStartIndex 11 and
	    	// loadCount 10 over 95 rows, the list holds rows 11 to 20 and loadQueryCount is 95.
	    	rSet.last();
	    	loadQueryCount = rSet.getRow(); 
	    	// set loadStartIndex to 1 for next load(x) method call
	    	loadStartIndex = 1;
	    	return list;
	}
	
	/**
	 * List to store sql string and values for the batch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * Returns the current list of stored sql statements for the batch.
	 */
	public Collection getBatchStrings() {
		// Returns the live list, not a copy, so changes made by the caller affect the queued
		// batch.
		return _alBatchSqlStrings;
	}
	
	/**
	 * Batch methods only queue SQL text. Nothing reaches the database until
	 * executeBatch(Connection) runs the queue.
	 */
	public void addCreateToBatch(EzBuyerCharsBean value, User user) {
		// here for debugging purposes only
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
  public void addCreateToBatchChildOf(EzBuyerCharsBean value, User user) {
		// here for debugging purposes only
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addUpdateToBatch(EzBuyerCharsBean value, User user) {
		// here for debugging purposes only
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildUpdateSql(value, user);		
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Executes the statement holding the collected batch.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Runs every queued statement in one JDBC batch through the subclass hook. The queue is
	 * cleared only when no exception escapes; on failure the statements stay queued until
	 * resetBatch() is called.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		
		Statement stmt = null;
		try {
			// Create statement object for batch updates
			stmt = con.createStatement();
			
			// Push sql into stmt batch for later execution
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con, stmt);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException while running batch on EZ_BUYER_CHARS: "+e.getMessage());
			throw new SupplyWebSystemError(
				1000,e);
		}
		finally {
    		if (stmt != null) {
    			utility.closeStatement(stmt);
    		}
		}
		// Clearing the queue after a successful run keeps the same statements from running again
		// on the next call.
		_alBatchSqlStrings.clear();
	}
	
	public void resetBatch(){
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Helper method to build an SQL string needed for batch inserts.
     * @param value
     * @param user
     * @return insert string to be added to the batch
     */
    protected abstract String buildInsertSql(EzBuyerCharsBean value,	User user);

	/**
	 * Helper method to build an SQL string needed for batch inserts of child rows.
     * @param value
     * @param user
     * @return insert string to be added to the batch
     */
    protected abstract String buildInsertChildOfSql(EzBuyerCharsBean value, User user);

	/**
	 * Create a new EzBuyerChars row.
	 *
   * @param value The new EzBuyerCharsBean
   * @param user The User responsible for current operation
	 * @param con The connection to be used (tx)
	 * @returns the pk value generated for the insert
	 * @throws ItemAlreadyExistsException, if the item exists
	 */
	public abstract long create(EzBuyerCharsBean value, User user, Connection con) throws ItemAlreadyExistsException;

   /**
    * Store EzBuyerChars extension.
    *
    * @param value The EzBuyerCharsBean
    * @param user The User responsible for current operation
    * @param con The connection to be used (tx)
    * 
    * @throws StaleDataError
    * @throws ItemAlreadyExistsException
    */
    public abstract boolean store(EzBuyerCharsBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

    /**
     * Store EzBuyerChars for a filter.
     * @param value The EzBuyerCharsBean
     * @param filter The filter selecting the rows to update
     * @param user The User responsible for current operation
     * @param con  The connection to be used (tx)
     * @return true if at least one row was updated, otherwise false
     * 
     * @throws SupplyWebSystemError
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException if a unique constraint is violated
     */
	 public boolean store(EzBuyerCharsBean value, EzBuyerCharsFilterBean filter, User user, Connection con)
	 throws StaleDataError, ItemAlreadyExistsException {

		// The update user and time are set on the caller's bean before the SQL is built. The bean
		// keeps these values even if the update later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// prepUpdate appends the assignment for each column. The where clause that follows comes
		// from the filter, so one call can update many rows.
		StringBuffer sql = new StringBuffer("update EZ_BUYER_CHARS set ");
		utility.prepUpdate(value.getScLineItemIndexId(),sql,"SC_LINE_ITEM_INDEX_ID");
		utility.prepUpdate(value.getScContainerLevelId(),sql,"SC_CONTAINER_LEVEL_ID");
		utility.prepUpdate(value.getScAsnSerialNoLevelId(),sql,"SC_ASN_SERIAL_NO_LEVEL_ID");
		utility.prepUpdate(value.getPoRejectLevelId(),sql,"PO_REJECT_LEVEL_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getAllowMixedContainerYn(),sql,"ALLOW_MIXED_CONTAINER_YN");
		utility.prepUpdate(value.getAsnPoSummaryYn(),sql,"ASN_PO_SUMMARY_YN");
		utility.prepUpdate(value.getAsnPullSignalSummaryYn(),sql,"ASN_PULL_SIGNAL_SUMMARY_YN");
		utility.prepUpdate(value.getPartialShipCompleteYn(),sql,"PARTIAL_SHIP_COMPLETE_YN");
		utility.prepUpdate(value.getDemandKeyPoNoYn(),sql,"DEMAND_KEY_PO_NO_YN");
		utility.prepUpdate(value.getDemandKeyEngChngLvlYn(),sql,"DEMAND_KEY_ENG_CHNG_LVL_YN");
		utility.prepUpdate(value.getDemandKeyModelIdYn(),sql,"DEMAND_KEY_MODEL_ID_YN");
		utility.prepUpdate(value.getBackorderAllowYn(),sql,"BACKORDER_ALLOW_YN");
		utility.prepUpdate(value.getGenerateEdiAcksYn(),sql,"GENERATE_EDI_ACKS_YN");
		utility.prepUpdate(value.getCustomAsnValidationClassTx(),sql,"CUSTOM_ASN_VALIDATION_CLASS_TX");
		utility.prepUpdate(value.getShipSchedCommitCd(),sql,"SHIP_SCHED_COMMIT_CD");
		utility.prepUpdate(value.getReceiptAcceptCd(),sql,"RECEIPT_ACCEPT_CD");
		utility.prepUpdate(value.getBuyerCharsNm(),sql,"BUYER_CHARS_NM");
		utility.prepUpdate(value.getLogoFileNm(),sql,"LOGO_FILE_NM");
		utility.prepUpdate(value.getForwardFailedFilesYn(),sql,"FORWARD_FAILED_FILES_YN");
		utility.prepUpdate(value.getPullSignalUiLabelTx(),sql,"PULL_SIGNAL_UI_LABEL_TX");
		utility.prepUpdate(value.getFulfillmentStrategyCd(),sql,"FULFILLMENT_STRATEGY_CD");
		utility.prepUpdate(value.getReconciledReleasesYn(),sql,"RECONCILED_RELEASES_YN");
		utility.prepUpdate(value.getClosePoOnShipperPublishYn(),sql,"CLOSE_PO_ON_SHIPPER_PUBLISH_YN");
		utility.prepUpdate(value.getMatchPullSingalForCum(),sql,"MATCH_PULL_SINGAL_FOR_CUM");
		utility.prepUpdate(value.getFulfillPoWithReceiptYn(),sql,"FULFILL_PO_WITH_RECEIPT_YN");
		utility.prepUpdate(value.getShipWhileNegotiateYn(),sql,"SHIP_WHILE_NEGOTIATE_YN");
		utility.prepUpdate(value.getSupplierInitPoNegotiateYn(),sql,"SUPPLIER_INIT_PO_NEGOTIATE_YN");
		utility.prepUpdate(value.getGenDiscreteFromFinalPoYn(),sql,"GEN_DISCRETE_FROM_FINAL_PO_YN");
		utility.prepUpdate(value.getGenAckProposedPoYn(),sql,"GEN_ACK_PROPOSED_PO_YN");
		utility.prepUpdate(value.getGenAckDiscretePoYn(),sql,"GEN_ACK_DISCRETE_PO_YN");
		utility.prepUpdate(value.getSupplierReqCustApprvlYn(),sql,"SUPPLIER_REQ_CUST_APPRVL_YN");
		utility.prepUpdate(value.getPoNegotiateAfterShipYn(),sql,"PO_NEGOTIATE_AFTER_SHIP_YN");
		utility.prepUpdate(value.getPseudoRequirementYn(),sql,"PSEUDO_REQUIREMENT_YN");
		utility.prepUpdate(value.getCumShippedOwnerCd(),sql,"CUM_SHIPPED_OWNER_CD");
		utility.prepUpdate(value.getDemandSmiSignalYn(),sql,"DEMAND_SMI_SIGNAL_YN");
		utility.prepUpdate(value.getAddlCumFulfillment(),sql,"ADDL_CUM_FULFILLMENT");

		// build WHERE clause
		sql.append(" where ");

		// The filter is what limits the rows. The filter's own parameters are bound after the set
		// values.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try {
		try {
			// If the text built by prepUpdate has placeholders, only the where variables are bound
			// below.
			stmt = con.prepareStatement(
				sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(
				1000,e);
		}

		// execute and return
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		try {
			int affected = stmt.executeUpdate();
			// Returns true when any row was updated, not only when exactly one was.
			if (affected > 0) {
				return true;
			}
			return false;
        } catch (SQLException e) {
			// An error code equal to the subclass's unique constraint code becomes
			// ItemAlreadyExistsException, so the caller can tell a duplicate from other failures.
			if(getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(
				1000,e);
		}
		}
		finally {
	    		if (stmt != null) {
				utility.closeStatement(stmt);
	    		}
		}
	}
    
    /**
     * Used by addUpdateToBatch(). Returns an update statement 
     * based on the contents of the value bean.
     * 
     * @param value
     * @param user
     * @return update statement string
     */
    protected abstract String buildUpdateSql(EzBuyerCharsBean value, User user);
    
    /**
     * Remove EzBuyerChars method.
     * 
     * @throws ChildRowExistsException; if item is a parent
     *
     * @param pkValue The unique primary key of the bean to be removed
     * @param con The connection to be used (tx)
     * @return <code>true</code> if the bean was removed, <code>false</code> otherwise.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
   
		// statement
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_CHARS ");
		
		// add pk and finish sql
		sql.append("where EZ_BUYER_CHARS_ID=?");
		
		// copy of the statement for debug output
		StringBuffer strDebug = new StringBuffer(sql.toString());
		
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
		    
			// Bind the where variables
		    stmt.setLong(1, pkValue);
		    strDebug.append("; 1=");
		    strDebug.append(pkValue);
		   	    Debug.println(Debug.SQL, strDebug.toString());
		    
		    // execution and return
			int affected = stmt.executeUpdate();
			// The result is true only when exactly one row was deleted. No matching key gives
			// false rather than an exception.
			if (affected == 1) {
			    return true;
			}
			return false;
		}
		catch (SQLException e) {
			// A delete refused because child rows still point at this row is reported as
			// ChildRowExistsException with code 123. Every other SQL error becomes
			// SupplyWebSystemError.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_CHARS: "+pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(
				1000,e);
		}
		finally {
	    	if (stmt != null) {
	       		utility.closeStatement(stmt);
	    	}
		}	    
    }

    /**
     * Remove EzBuyerChars method.
     * 
     * @throws ChildRowExistsException; if item is a parent
     *
     * @param value The bean to be removed
     * @param con The connection to be used (tx)
     * @return <code>true</code> if the bean was removed, <code>false</code> otherwise.
     */
	public boolean remove(EzBuyerCharsBean value, Connection con) throws ChildRowExistsException {
    // statement
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_CHARS ");
		
		// add pk and finish sql
		sql.append("where EZ_BUYER_CHARS_ID=?");
		
		// copy of the statement for debug output
		StringBuffer strDebug = new StringBuffer(sql.toString());
		
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
		    
			// Bind the where variables
		    stmt.setLong(1, value.getPk());
		    strDebug.append("; 1=");
		    strDebug.append(value.getPk());
		   	    Debug.println(Debug.SQL, strDebug.toString());
		    
		    // execution and return
			int affected = stmt.executeUpdate();
			if (affected == 1) {
			    return true;
			}
			return false;
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_CHARS: "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(
				1000,e);
		}
		finally {
	    	if (stmt != null) {
	       		utility.closeStatement(stmt);
	    	}
		}	    
    }
	
	/**
	 * Batch remove method.
	 * This methods removes the rows for a <code>Collection</code> of <code>Long</code> primary keys.
	 * The method achieves this by iterating over the collection and building a comma delimited
	 * string of primary keys, from which the remove operation can be built.
	 * 
	 * @throws ChildRowExistsException
	 * 
	 * @param value
	 * @param con The connection to be used (tx)
	 * @return
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// sql fragment
		String pksWithCommas = "";
		// Builds a comma-separated list of keys for the IN clause. For example, keys 4, 9 and 12
		// give "4,9,12". Every element must be a Long, or the cast fails.
		Iterator iterator = value.iterator();
		while (iterator.hasNext()){
			Long pk= (Long)iterator.next();
			if(pksWithCommas.length() > 0){
				pksWithCommas = pksWithCommas+","+pk.toString();
			}
			else{
				pksWithCommas = pk.toString();
			}
		}
    	// statement
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_CHARS ");
		
		// add pk and finish sql
		sql.append("where EZ_BUYER_CHARS_ID in (");
		// An empty collection gives "in ()", which the database rejects as bad SQL.
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		try {
			stmt = con.createStatement();
		   									 
		    // execution and return
			int affected = stmt.executeUpdate(sql.toString());
			// Returns true when at least one row was deleted.
			if (affected > 0) {
			    return true;
			}
			return false;
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_CHARS: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(
				1000,e);
		}
		finally {
	    	if (stmt != null) {
	       		utility.closeStatement(stmt);
	    	}
		}
	}

    /**
     * Remove for EzBuyerCharsFilterBean method.
     * This method removes all rows for the given filter.
     * 
     * @throws ChildRowExistsException; if item is a parent
     * 
	 	 * @param filter The filter to apply to the remove operation. It contains properties
		 *	which correspond exactly to each column on the underlying database table. This 
		 *	is a readonly object containing all and only those properties which were set on the
		 *	filter object by the developer
	 * @param con The connection to be used (tx)
	 * @return
   */
    public boolean remove(EzBuyerCharsFilterBean filter, Connection con) throws ChildRowExistsException {

    	// sql fragment
    	String pksWithCommas = "";
		
    	// statement
    	StringBuffer sql = new StringBuffer("delete from EZ_BUYER_CHARS ");
		
		// build where clause
		sql.append(" where ");
		// The returned security arguments are not kept. securityArgs is set to null on its own,
		// and that matches because the where builder always returns null.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		
		PreparedStatement stmt = null;	
		try {
   		try {
				stmt = con.prepareStatement(
											sql.toString(), 
											ResultSet.TYPE_SCROLL_INSENSITIVE,
    										ResultSet.CONCUR_READ_ONLY);				
    	}
    	catch (SQLException e) {
    		Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
    		throw new SupplyWebSystemError(
    			1000,e);
    	}
    	StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql,	securityArgs));
   		
		// execution and return
		Debug.println(Debug.SQL, strDebug.toString());
		try {
			
			int affected = stmt.executeUpdate();
			// Returns true when at least one row matched the filter.
			if (affected > 0) {
			    return true;
			}
			return false;
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				// pksWithCommas is never filled in this method, so this log line shows no keys.
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_CHARS: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(
				1000,e);
		}
		}
    	finally {
    		if (stmt != null) {
    	    	utility.closeStatement(stmt);               
    		}
    	}
   
    }
    
    // Order by support -------------------------------------------------------
    
    /**
     * Get the order by that will be appended to the next load(x) method.
     * 
     * @return the orderBy clause to be appended to the next lookup operation.
     */
    public String getOrderBy() {
        return orderBy;
    }
    
    /**
     * Private helper method to build an order by clause.
     * 
     * @param orderByAppend
     * @param strType
     * @param direction
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one more sort key after the ones already set. The first call starts the
        // clause with " order by ".
        if (orderBy.length() > 0) {
            orderBy += ", ";
        } else {
        	orderBy = " order by ";
        }
        
        // String columns are sorted by upper() so that case does not affect the order. The type
        // name must match "String" exactly for this to happen.
        boolean bString = strType.equals("String"); 
        
        if(bString)
        	orderBy += "upper(";
        
		orderBy += orderByAppend;
		 
		if(bString)
			orderBy += ")";
	 
		// direction 2 is descending
		if(LoadOrder.DESC == direction)
			orderBy += " DESC";
    }
    
    /**
     * Clear the order by clause so that subsequent load(x) methods return
     * collections of data in their default sort order.
     */
    public void resetOrderBy() {
        // Later loads then use the database's own row order.
        orderBy = "";
    }
    
    public void setOrderByEzBuyerCharsId() {
        appendToOrderBy("EZ_BUYER_CHARS_ID","long", LoadOrder.ASC);
    }
        
    public void setOrderByEzBuyerCharsId(int direction) {
        appendToOrderBy("EZ_BUYER_CHARS_ID","long", direction);
    }
    public void setOrderByScLineItemIndexId() {
        appendToOrderBy("SC_LINE_ITEM_INDEX_ID","Long", LoadOrder.ASC);
    }
        
    public void setOrderByScLineItemIndexId(int direction) {
        appendToOrderBy("SC_LINE_ITEM_INDEX_ID","Long", direction);
    }
    public void setOrderByScContainerLevelId() {
        appendToOrderBy("SC_CONTAINER_LEVEL_ID","Long", LoadOrder.ASC);
    }
        
    public void setOrderByScContainerLevelId(int direction) {
        appendToOrderBy("SC_CONTAINER_LEVEL_ID","Long", direction);
    }
    public void setOrderByScAsnSerialNoLevelId() {
        appendToOrderBy("SC_ASN_SERIAL_NO_LEVEL_ID","Long", LoadOrder.ASC);
    }
        
    public void setOrderByScAsnSerialNoLevelId(int direction) {
        appendToOrderBy("SC_ASN_SERIAL_NO_LEVEL_ID","Long", direction);
    }
    public void setOrderByPoRejectLevelId() {
        appendToOrderBy("PO_REJECT_LEVEL_ID","Long", LoadOrder.ASC);
    }
        
    public void setOrderByPoRejectLevelId(int direction) {
        appendToOrderBy("PO_REJECT_LEVEL_ID","Long", direction);
    }
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
    }
        
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID","Long", direction);
    }
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
    }
        
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS","EzDate", direction);
    }
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
    }
        
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID","Long", direction);
    }
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
    }
        
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS","EzDate", direction);
    }
    public void setOrderByAllowMixedContainerYn() {
        appendToOrderBy("ALLOW_MIXED_CONTAINER_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByAllowMixedContainerYn(int direction) {
        appendToOrderBy("ALLOW_MIXED_CONTAINER_YN","Boolean", direction);
    }
    public void setOrderByAsnPoSummaryYn() {
        appendToOrderBy("ASN_PO_SUMMARY_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByAsnPoSummaryYn(int direction) {
        appendToOrderBy("ASN_PO_SUMMARY_YN","Boolean", direction);
    }
    public void setOrderByAsnPullSignalSummaryYn() {
        appendToOrderBy("ASN_PULL_SIGNAL_SUMMARY_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByAsnPullSignalSummaryYn(int direction) {
        appendToOrderBy("ASN_PULL_SIGNAL_SUMMARY_YN","Boolean", direction);
    }
    public void setOrderByPartialShipCompleteYn() {
        appendToOrderBy("PARTIAL_SHIP_COMPLETE_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByPartialShipCompleteYn(int direction) {
        appendToOrderBy("PARTIAL_SHIP_COMPLETE_YN","Boolean", direction);
    }
    public void setOrderByDemandKeyPoNoYn() {
        appendToOrderBy("DEMAND_KEY_PO_NO_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByDemandKeyPoNoYn(int direction) {
        appendToOrderBy("DEMAND_KEY_PO_NO_YN","Boolean", direction);
    }
    public void setOrderByDemandKeyEngChngLvlYn() {
        appendToOrderBy("DEMAND_KEY_ENG_CHNG_LVL_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByDemandKeyEngChngLvlYn(int direction) {
        appendToOrderBy("DEMAND_KEY_ENG_CHNG_LVL_YN","Boolean", direction);
    }
    public void setOrderByDemandKeyModelIdYn() {
        appendToOrderBy("DEMAND_KEY_MODEL_ID_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByDemandKeyModelIdYn(int direction) {
        appendToOrderBy("DEMAND_KEY_MODEL_ID_YN","Boolean", direction);
    }
    public void setOrderByBackorderAllowYn() {
        appendToOrderBy("BACKORDER_ALLOW_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByBackorderAllowYn(int direction) {
        appendToOrderBy("BACKORDER_ALLOW_YN","Boolean", direction);
    }
    public void setOrderByGenerateEdiAcksYn() {
        appendToOrderBy("GENERATE_EDI_ACKS_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByGenerateEdiAcksYn(int direction) {
        appendToOrderBy("GENERATE_EDI_ACKS_YN","Boolean", direction);
    }
    public void setOrderByCustomAsnValidationClassTx() {
        appendToOrderBy("CUSTOM_ASN_VALIDATION_CLASS_TX","String", LoadOrder.ASC);
    }
        
    public void setOrderByCustomAsnValidationClassTx(int direction) {
        appendToOrderBy("CUSTOM_ASN_VALIDATION_CLASS_TX","String", direction);
    }
    public void setOrderByShipSchedCommitCd() {
        appendToOrderBy("SHIP_SCHED_COMMIT_CD","String", LoadOrder.ASC);
    }
        
    public void setOrderByShipSchedCommitCd(int direction) {
        appendToOrderBy("SHIP_SCHED_COMMIT_CD","String", direction);
    }
    public void setOrderByReceiptAcceptCd() {
        appendToOrderBy("RECEIPT_ACCEPT_CD","String", LoadOrder.ASC);
    }
        
    public void setOrderByReceiptAcceptCd(int direction) {
        appendToOrderBy("RECEIPT_ACCEPT_CD","String", direction);
    }
    public void setOrderByBuyerCharsNm() {
        appendToOrderBy("BUYER_CHARS_NM","String", LoadOrder.ASC);
    }
        
    public void setOrderByBuyerCharsNm(int direction) {
        appendToOrderBy("BUYER_CHARS_NM","String", direction);
    }
    public void setOrderByLogoFileNm() {
        appendToOrderBy("LOGO_FILE_NM","String", LoadOrder.ASC);
    }
        
    public void setOrderByLogoFileNm(int direction) {
        appendToOrderBy("LOGO_FILE_NM","String", direction);
    }
    public void setOrderByForwardFailedFilesYn() {
        appendToOrderBy("FORWARD_FAILED_FILES_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByForwardFailedFilesYn(int direction) {
        appendToOrderBy("FORWARD_FAILED_FILES_YN","Boolean", direction);
    }
    public void setOrderByPullSignalUiLabelTx() {
        appendToOrderBy("PULL_SIGNAL_UI_LABEL_TX","String", LoadOrder.ASC);
    }
        
    public void setOrderByPullSignalUiLabelTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_UI_LABEL_TX","String", direction);
    }
    public void setOrderByFulfillmentStrategyCd() {
        appendToOrderBy("FULFILLMENT_STRATEGY_CD","String", LoadOrder.ASC);
    }
        
    public void setOrderByFulfillmentStrategyCd(int direction) {
        appendToOrderBy("FULFILLMENT_STRATEGY_CD","String", direction);
    }
    public void setOrderByReconciledReleasesYn() {
        appendToOrderBy("RECONCILED_RELEASES_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByReconciledReleasesYn(int direction) {
        appendToOrderBy("RECONCILED_RELEASES_YN","Boolean", direction);
    }
    public void setOrderByClosePoOnShipperPublishYn() {
        appendToOrderBy("CLOSE_PO_ON_SHIPPER_PUBLISH_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByClosePoOnShipperPublishYn(int direction) {
        appendToOrderBy("CLOSE_PO_ON_SHIPPER_PUBLISH_YN","Boolean", direction);
    }
    public void setOrderByMatchPullSingalForCum() {
        appendToOrderBy("MATCH_PULL_SINGAL_FOR_CUM","String", LoadOrder.ASC);
    }
        
    public void setOrderByMatchPullSingalForCum(int direction) {
        appendToOrderBy("MATCH_PULL_SINGAL_FOR_CUM","String", direction);
    }
    public void setOrderByFulfillPoWithReceiptYn() {
        appendToOrderBy("FULFILL_PO_WITH_RECEIPT_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByFulfillPoWithReceiptYn(int direction) {
        appendToOrderBy("FULFILL_PO_WITH_RECEIPT_YN","Boolean", direction);
    }
    public void setOrderByShipWhileNegotiateYn() {
        appendToOrderBy("SHIP_WHILE_NEGOTIATE_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByShipWhileNegotiateYn(int direction) {
        appendToOrderBy("SHIP_WHILE_NEGOTIATE_YN","Boolean", direction);
    }
    public void setOrderBySupplierInitPoNegotiateYn() {
        appendToOrderBy("SUPPLIER_INIT_PO_NEGOTIATE_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderBySupplierInitPoNegotiateYn(int direction) {
        appendToOrderBy("SUPPLIER_INIT_PO_NEGOTIATE_YN","Boolean", direction);
    }
    public void setOrderByGenDiscreteFromFinalPoYn() {
        appendToOrderBy("GEN_DISCRETE_FROM_FINAL_PO_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByGenDiscreteFromFinalPoYn(int direction) {
        appendToOrderBy("GEN_DISCRETE_FROM_FINAL_PO_YN","Boolean", direction);
    }
    public void setOrderByGenAckProposedPoYn() {
        appendToOrderBy("GEN_ACK_PROPOSED_PO_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByGenAckProposedPoYn(int direction) {
        appendToOrderBy("GEN_ACK_PROPOSED_PO_YN","Boolean", direction);
    }
    public void setOrderByGenAckDiscretePoYn() {
        appendToOrderBy("GEN_ACK_DISCRETE_PO_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByGenAckDiscretePoYn(int direction) {
        appendToOrderBy("GEN_ACK_DISCRETE_PO_YN","Boolean", direction);
    }
    public void setOrderBySupplierReqCustApprvlYn() {
        appendToOrderBy("SUPPLIER_REQ_CUST_APPRVL_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderBySupplierReqCustApprvlYn(int direction) {
        appendToOrderBy("SUPPLIER_REQ_CUST_APPRVL_YN","Boolean", direction);
    }
    public void setOrderByPoNegotiateAfterShipYn() {
        appendToOrderBy("PO_NEGOTIATE_AFTER_SHIP_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByPoNegotiateAfterShipYn(int direction) {
        appendToOrderBy("PO_NEGOTIATE_AFTER_SHIP_YN","Boolean", direction);
    }
    public void setOrderByPseudoRequirementYn() {
        appendToOrderBy("PSEUDO_REQUIREMENT_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByPseudoRequirementYn(int direction) {
        appendToOrderBy("PSEUDO_REQUIREMENT_YN","Boolean", direction);
    }
    public void setOrderByCumShippedOwnerCd() {
        appendToOrderBy("CUM_SHIPPED_OWNER_CD","String", LoadOrder.ASC);
    }
        
    public void setOrderByCumShippedOwnerCd(int direction) {
        appendToOrderBy("CUM_SHIPPED_OWNER_CD","String", direction);
    }
    public void setOrderByDemandSmiSignalYn() {
        appendToOrderBy("DEMAND_SMI_SIGNAL_YN","Boolean", LoadOrder.ASC);
    }
        
    public void setOrderByDemandSmiSignalYn(int direction) {
        appendToOrderBy("DEMAND_SMI_SIGNAL_YN","Boolean", direction);
    }
    public void setOrderByAddlCumFulfillment() {
        appendToOrderBy("ADDL_CUM_FULFILLMENT","String", LoadOrder.ASC);
    }
        
    public void setOrderByAddlCumFulfillment(int direction) {
        appendToOrderBy("ADDL_CUM_FULFILLMENT","String", direction);
    }
        // END - Order by lookup support methods ----------------------------------
    
    // Load(x) methods support ------------------------------------------------
    
    /**
     * Get the start index to begin building a collection of value data beans from a result set.
     * 
     * @return the starting index on the result set from which the collection will be built
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * Set the start index to begin building a collection of value data
	 * beans from a result set.
     * 
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex) {
        // Positions are 1-based, because the loop uses ResultSet.absolute. loadCollection resets
        // this to 1 after every load, so it must be set again before each paged load.
        loadStartIndex = startIndex;
    }
    
    /**
     * Get the number of rows to build a collection of value data beans from.
     * 
     * @return the number of rows in a result set to build a collection from
     */
    public int getLoadCount() {
        return loadCount;
    }
    
    /**
     * Set the number of rows from a result set to build a collection from.
     * 
     * @param count
     */
    public void setLoadCount(int count) {
        // Zero means no limit on the number of rows loaded.
        loadCount = count;
    }
    
    /**
     * Get the number of rows in the result set of the previously executed query.
     * 
     * @return the number of rows the previous query would have returned without
	 * 	a specified loadCount.
     */
    public int getLoadQueryCount() {
        // This value is set only by a successful collection load and holds the total rows of that
        // query.
        return loadQueryCount;
    }
    
    /**
     * Reset the loadStartIndex, loadCount and loadQueryCount values.
     */
    public void resetLoadVariables() {
        // These are the same defaults the fields start with.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    // END - Load(x) support methods ------------------------------------------
  
    /**
     * Appends the conditions of the filter to the where clause.
     * 
     * @return null, no security arguments are supplied
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzBuyerCharsFilterBean filter, StringBuffer sql){
    		
    		
		// Each field has a single-value form and a Params form, and both share one operator.
		// prepWhere decides whether a field adds a condition.
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsId(), sql, filter.getOpEzBuyerCharsId()));
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsIdParams(), sql, filter.getOpEzBuyerCharsId()));
		sql.append(utility.prepWhere("SC_LINE_ITEM_INDEX_ID", filter.getScLineItemIndexId(), sql, filter.getOpScLineItemIndexId()));
		sql.append(utility.prepWhere("SC_LINE_ITEM_INDEX_ID", filter.getScLineItemIndexIdParams(), sql, filter.getOpScLineItemIndexId()));
		sql.append(utility.prepWhere("SC_CONTAINER_LEVEL_ID", filter.getScContainerLevelId(), sql, filter.getOpScContainerLevelId()));
		sql.append(utility.prepWhere("SC_CONTAINER_LEVEL_ID", filter.getScContainerLevelIdParams(), sql, filter.getOpScContainerLevelId()));
		sql.append(utility.prepWhere("SC_ASN_SERIAL_NO_LEVEL_ID", filter.getScAsnSerialNoLevelId(), sql, filter.getOpScAsnSerialNoLevelId()));
		sql.append(utility.prepWhere("SC_ASN_SERIAL_NO_LEVEL_ID", filter.getScAsnSerialNoLevelIdParams(), sql, filter.getOpScAsnSerialNoLevelId()));
		sql.append(utility.prepWhere("PO_REJECT_LEVEL_ID", filter.getPoRejectLevelId(), sql, filter.getOpPoRejectLevelId()));
		sql.append(utility.prepWhere("PO_REJECT_LEVEL_ID", filter.getPoRejectLevelIdParams(), sql, filter.getOpPoRejectLevelId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ALLOW_MIXED_CONTAINER_YN", filter.getAllowMixedContainerYn(), sql, filter.getOpAllowMixedContainerYn()));
		sql.append(utility.prepWhere("ALLOW_MIXED_CONTAINER_YN", filter.getAllowMixedContainerYnParams(), sql, filter.getOpAllowMixedContainerYn()));
		sql.append(utility.prepWhere("ASN_PO_SUMMARY_YN", filter.getAsnPoSummaryYn(), sql, filter.getOpAsnPoSummaryYn()));
		sql.append(utility.prepWhere("ASN_PO_SUMMARY_YN", filter.getAsnPoSummaryYnParams(), sql, filter.getOpAsnPoSummaryYn()));
		sql.append(utility.prepWhere("ASN_PULL_SIGNAL_SUMMARY_YN", filter.getAsnPullSignalSummaryYn(), sql, filter.getOpAsnPullSignalSummaryYn()));
		sql.append(utility.prepWhere("ASN_PULL_SIGNAL_SUMMARY_YN", filter.getAsnPullSignalSummaryYnParams(), sql, filter.getOpAsnPullSignalSummaryYn()));
		sql.append(utility.prepWhere("PARTIAL_SHIP_COMPLETE_YN", filter.getPartialShipCompleteYn(), sql, filter.getOpPartialShipCompleteYn()));
		sql.append(utility.prepWhere("PARTIAL_SHIP_COMPLETE_YN", filter.getPartialShipCompleteYnParams(), sql, filter.getOpPartialShipCompleteYn()));
		sql.append(utility.prepWhere("DEMAND_KEY_PO_NO_YN", filter.getDemandKeyPoNoYn(), sql, filter.getOpDemandKeyPoNoYn()));
		sql.append(utility.prepWhere("DEMAND_KEY_PO_NO_YN", filter.getDemandKeyPoNoYnParams(), sql, filter.getOpDemandKeyPoNoYn()));
		sql.append(utility.prepWhere("DEMAND_KEY_ENG_CHNG_LVL_YN", filter.getDemandKeyEngChngLvlYn(), sql, filter.getOpDemandKeyEngChngLvlYn()));
		sql.append(utility.prepWhere("DEMAND_KEY_ENG_CHNG_LVL_YN", filter.getDemandKeyEngChngLvlYnParams(), sql, filter.getOpDemandKeyEngChngLvlYn()));
		sql.append(utility.prepWhere("DEMAND_KEY_MODEL_ID_YN", filter.getDemandKeyModelIdYn(), sql, filter.getOpDemandKeyModelIdYn()));
		sql.append(utility.prepWhere("DEMAND_KEY_MODEL_ID_YN", filter.getDemandKeyModelIdYnParams(), sql, filter.getOpDemandKeyModelIdYn()));
		sql.append(utility.prepWhere("BACKORDER_ALLOW_YN", filter.getBackorderAllowYn(), sql, filter.getOpBackorderAllowYn()));
		sql.append(utility.prepWhere("BACKORDER_ALLOW_YN", filter.getBackorderAllowYnParams(), sql, filter.getOpBackorderAllowYn()));
		sql.append(utility.prepWhere("GENERATE_EDI_ACKS_YN", filter.getGenerateEdiAcksYn(), sql, filter.getOpGenerateEdiAcksYn()));
		sql.append(utility.prepWhere("GENERATE_EDI_ACKS_YN", filter.getGenerateEdiAcksYnParams(), sql, filter.getOpGenerateEdiAcksYn()));
		// Text columns are compared through upper(), so the values bound for them are expected to
		// be uppercase to match.
		sql.append(utility.prepWhere("upper(CUSTOM_ASN_VALIDATION_CLASS_TX)", filter.getCustomAsnValidationClassTx(), sql, filter.getOpCustomAsnValidationClassTx()));
		sql.append(utility.prepWhere("upper(CUSTOM_ASN_VALIDATION_CLASS_TX)", filter.getCustomAsnValidationClassTxParams(), sql, filter.getOpCustomAsnValidationClassTx()));
		sql.append(utility.prepWhere("upper(SHIP_SCHED_COMMIT_CD)", filter.getShipSchedCommitCd(), sql, filter.getOpShipSchedCommitCd()));
		sql.append(utility.prepWhere("upper(SHIP_SCHED_COMMIT_CD)", filter.getShipSchedCommitCdParams(), sql, filter.getOpShipSchedCommitCd()));
		sql.append(utility.prepWhere("upper(RECEIPT_ACCEPT_CD)", filter.getReceiptAcceptCd(), sql, filter.getOpReceiptAcceptCd()));
		sql.append(utility.prepWhere("upper(RECEIPT_ACCEPT_CD)", filter.getReceiptAcceptCdParams(), sql, filter.getOpReceiptAcceptCd()));
		sql.append(utility.prepWhere("upper(BUYER_CHARS_NM)", filter.getBuyerCharsNm(), sql, filter.getOpBuyerCharsNm()));
		sql.append(utility.prepWhere("upper(BUYER_CHARS_NM)", filter.getBuyerCharsNmParams(), sql, filter.getOpBuyerCharsNm()));
		sql.append(utility.prepWhere("upper(LOGO_FILE_NM)", filter.getLogoFileNm(), sql, filter.getOpLogoFileNm()));
		sql.append(utility.prepWhere("upper(LOGO_FILE_NM)", filter.getLogoFileNmParams(), sql, filter.getOpLogoFileNm()));
		sql.append(utility.prepWhere("FORWARD_FAILED_FILES_YN", filter.getForwardFailedFilesYn(), sql, filter.getOpForwardFailedFilesYn()));
		sql.append(utility.prepWhere("FORWARD_FAILED_FILES_YN", filter.getForwardFailedFilesYnParams(), sql, filter.getOpForwardFailedFilesYn()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_UI_LABEL_TX)", filter.getPullSignalUiLabelTx(), sql, filter.getOpPullSignalUiLabelTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_UI_LABEL_TX)", filter.getPullSignalUiLabelTxParams(), sql, filter.getOpPullSignalUiLabelTx()));
		sql.append(utility.prepWhere("upper(FULFILLMENT_STRATEGY_CD)", filter.getFulfillmentStrategyCd(), sql, filter.getOpFulfillmentStrategyCd()));
		sql.append(utility.prepWhere("upper(FULFILLMENT_STRATEGY_CD)", filter.getFulfillmentStrategyCdParams(), sql, filter.getOpFulfillmentStrategyCd()));
		sql.append(utility.prepWhere("RECONCILED_RELEASES_YN", filter.getReconciledReleasesYn(), sql, filter.getOpReconciledReleasesYn()));
		sql.append(utility.prepWhere("RECONCILED_RELEASES_YN", filter.getReconciledReleasesYnParams(), sql, filter.getOpReconciledReleasesYn()));
		sql.append(utility.prepWhere("CLOSE_PO_ON_SHIPPER_PUBLISH_YN", filter.getClosePoOnShipperPublishYn(), sql, filter.getOpClosePoOnShipperPublishYn()));
		sql.append(utility.prepWhere("CLOSE_PO_ON_SHIPPER_PUBLISH_YN", filter.getClosePoOnShipperPublishYnParams(), sql, filter.getOpClosePoOnShipperPublishYn()));
		sql.append(utility.prepWhere("upper(MATCH_PULL_SINGAL_FOR_CUM)", filter.getMatchPullSingalForCum(), sql, filter.getOpMatchPullSingalForCum()));
		sql.append(utility.prepWhere("upper(MATCH_PULL_SINGAL_FOR_CUM)", filter.getMatchPullSingalForCumParams(), sql, filter.getOpMatchPullSingalForCum()));
		sql.append(utility.prepWhere("FULFILL_PO_WITH_RECEIPT_YN", filter.getFulfillPoWithReceiptYn(), sql, filter.getOpFulfillPoWithReceiptYn()));
		sql.append(utility.prepWhere("FULFILL_PO_WITH_RECEIPT_YN", filter.getFulfillPoWithReceiptYnParams(), sql, filter.getOpFulfillPoWithReceiptYn()));
		sql.append(utility.prepWhere("SHIP_WHILE_NEGOTIATE_YN", filter.getShipWhileNegotiateYn(), sql, filter.getOpShipWhileNegotiateYn()));
		sql.append(utility.prepWhere("SHIP_WHILE_NEGOTIATE_YN", filter.getShipWhileNegotiateYnParams(), sql, filter.getOpShipWhileNegotiateYn()));
		sql.append(utility.prepWhere("SUPPLIER_INIT_PO_NEGOTIATE_YN", filter.getSupplierInitPoNegotiateYn(), sql, filter.getOpSupplierInitPoNegotiateYn()));
		sql.append(utility.prepWhere("SUPPLIER_INIT_PO_NEGOTIATE_YN", filter.getSupplierInitPoNegotiateYnParams(), sql, filter.getOpSupplierInitPoNegotiateYn()));
		sql.append(utility.prepWhere("GEN_DISCRETE_FROM_FINAL_PO_YN", filter.getGenDiscreteFromFinalPoYn(), sql, filter.getOpGenDiscreteFromFinalPoYn()));
		sql.append(utility.prepWhere("GEN_DISCRETE_FROM_FINAL_PO_YN", filter.getGenDiscreteFromFinalPoYnParams(), sql, filter.getOpGenDiscreteFromFinalPoYn()));
		sql.append(utility.prepWhere("GEN_ACK_PROPOSED_PO_YN", filter.getGenAckProposedPoYn(), sql, filter.getOpGenAckProposedPoYn()));
		sql.append(utility.prepWhere("GEN_ACK_PROPOSED_PO_YN", filter.getGenAckProposedPoYnParams(), sql, filter.getOpGenAckProposedPoYn()));
		sql.append(utility.prepWhere("GEN_ACK_DISCRETE_PO_YN", filter.getGenAckDiscretePoYn(), sql, filter.getOpGenAckDiscretePoYn()));
		sql.append(utility.prepWhere("GEN_ACK_DISCRETE_PO_YN", filter.getGenAckDiscretePoYnParams(), sql, filter.getOpGenAckDiscretePoYn()));
		sql.append(utility.prepWhere("SUPPLIER_REQ_CUST_APPRVL_YN", filter.getSupplierReqCustApprvlYn(), sql, filter.getOpSupplierReqCustApprvlYn()));
		sql.append(utility.prepWhere("SUPPLIER_REQ_CUST_APPRVL_YN", filter.getSupplierReqCustApprvlYnParams(), sql, filter.getOpSupplierReqCustApprvlYn()));
		sql.append(utility.prepWhere("PO_NEGOTIATE_AFTER_SHIP_YN", filter.getPoNegotiateAfterShipYn(), sql, filter.getOpPoNegotiateAfterShipYn()));
		sql.append(utility.prepWhere("PO_NEGOTIATE_AFTER_SHIP_YN", filter.getPoNegotiateAfterShipYnParams(), sql, filter.getOpPoNegotiateAfterShipYn()));
		sql.append(utility.prepWhere("PSEUDO_REQUIREMENT_YN", filter.getPseudoRequirementYn(), sql, filter.getOpPseudoRequirementYn()));
		sql.append(utility.prepWhere("PSEUDO_REQUIREMENT_YN", filter.getPseudoRequirementYnParams(), sql, filter.getOpPseudoRequirementYn()));
		sql.append(utility.prepWhere("upper(CUM_SHIPPED_OWNER_CD)", filter.getCumShippedOwnerCd(), sql, filter.getOpCumShippedOwnerCd()));
		sql.append(utility.prepWhere("upper(CUM_SHIPPED_OWNER_CD)", filter.getCumShippedOwnerCdParams(), sql, filter.getOpCumShippedOwnerCd()));
		sql.append(utility.prepWhere("DEMAND_SMI_SIGNAL_YN", filter.getDemandSmiSignalYn(), sql, filter.getOpDemandSmiSignalYn()));
		sql.append(utility.prepWhere("DEMAND_SMI_SIGNAL_YN", filter.getDemandSmiSignalYnParams(), sql, filter.getOpDemandSmiSignalYn()));
		sql.append(utility.prepWhere("upper(ADDL_CUM_FULFILLMENT)", filter.getAddlCumFulfillment(), sql, filter.getOpAddlCumFulfillment()));
		sql.append(utility.prepWhere("upper(ADDL_CUM_FULFILLMENT)", filter.getAddlCumFulfillmentParams(), sql, filter.getOpAddlCumFulfillment()));
		// There are no security arguments, so null is always returned.
		return null;
    }
	
    /**
     * This method supplies bind variables to the prepared statement.
     * 
     * @param filter 
     * @param stmt The JDBC statement object.
     * @param sql The current query.
     * @param securityArgs Any security arguments.
     * @return A String describing the bound values, used for debug output.
     */
    protected String bindWhereVariables(EzBuyerCharsFilterBean filter,PreparedStatement stmt,
    	StringBuffer sql, long[] securityArgs){
    		
    	StringBuffer retString = new StringBuffer();
    	
        // Placeholders are numbered from 1. Each prepAndString call returns how many it bound,
        // which moves the index to the next free position.
        int iParam = 1;
    // bind method	
	iParam+=utility.prepAndString(filter.getEzBuyerCharsId(), filter.getEzBuyerCharsIdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getScLineItemIndexId(), filter.getScLineItemIndexIdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getScContainerLevelId(), filter.getScContainerLevelIdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getScAsnSerialNoLevelId(), filter.getScAsnSerialNoLevelIdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getPoRejectLevelId(), filter.getPoRejectLevelIdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getAllowMixedContainerYn(), filter.getAllowMixedContainerYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getAsnPoSummaryYn(), filter.getAsnPoSummaryYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getAsnPullSignalSummaryYn(), filter.getAsnPullSignalSummaryYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getPartialShipCompleteYn(), filter.getPartialShipCompleteYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getDemandKeyPoNoYn(), filter.getDemandKeyPoNoYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getDemandKeyEngChngLvlYn(), filter.getDemandKeyEngChngLvlYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getDemandKeyModelIdYn(), filter.getDemandKeyModelIdYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getBackorderAllowYn(), filter.getBackorderAllowYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getGenerateEdiAcksYn(), filter.getGenerateEdiAcksYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getCustomAsnValidationClassTx(), filter.getCustomAsnValidationClassTxParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getShipSchedCommitCd(), filter.getShipSchedCommitCdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getReceiptAcceptCd(), filter.getReceiptAcceptCdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getBuyerCharsNm(), filter.getBuyerCharsNmParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getLogoFileNm(), filter.getLogoFileNmParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getForwardFailedFilesYn(), filter.getForwardFailedFilesYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getPullSignalUiLabelTx(), filter.getPullSignalUiLabelTxParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getFulfillmentStrategyCd(), filter.getFulfillmentStrategyCdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getReconciledReleasesYn(), filter.getReconciledReleasesYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getClosePoOnShipperPublishYn(), filter.getClosePoOnShipperPublishYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getMatchPullSingalForCum(), filter.getMatchPullSingalForCumParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getFulfillPoWithReceiptYn(), filter.getFulfillPoWithReceiptYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getShipWhileNegotiateYn(), filter.getShipWhileNegotiateYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getSupplierInitPoNegotiateYn(), filter.getSupplierInitPoNegotiateYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getGenDiscreteFromFinalPoYn(), filter.getGenDiscreteFromFinalPoYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getGenAckProposedPoYn(), filter.getGenAckProposedPoYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getGenAckDiscretePoYn(), filter.getGenAckDiscretePoYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getSupplierReqCustApprvlYn(), filter.getSupplierReqCustApprvlYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getPoNegotiateAfterShipYn(), filter.getPoNegotiateAfterShipYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getPseudoRequirementYn(), filter.getPseudoRequirementYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getCumShippedOwnerCd(), filter.getCumShippedOwnerCdParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getDemandSmiSignalYn(), filter.getDemandSmiSignalYnParams(), stmt,sql, iParam, retString, "EzBuyerChars");
	iParam+=utility.prepAndString(filter.getAddlCumFulfillment(), filter.getAddlCumFulfillmentParams(), stmt,sql, iParam, retString, "EzBuyerChars");

		
      // The returned text lists the bound values and is only used for debug output.
      return retString.toString();
		
    }
    
    /**
     * Always a single space, so appending it to SQL adds no locking clause.
     */
    public String getLockStrategy(){
			return " ";
    }
    
}
