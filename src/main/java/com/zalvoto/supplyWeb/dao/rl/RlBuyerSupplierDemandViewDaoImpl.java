/*
 * Runs SQL reads against the buyer/supplier demand view and turns each result row into an
 * RlBuyerSupplierDemandViewBean. load() applies only the user's security condition, while
 * filterLoad() and filterLoadCount() also build a condition from a filter bean. In the filter
 * methods, buildWhereClauseWithoutBindVariables writes the SQL text and bindWhereVariables fills
 * the placeholders, and both must walk the columns in the same order. The instance keeps state
 * between calls: the cumulative orderBy text and the paging fields loadStartIndex, loadCount and
 * loadQueryCount, which loadCollection reads and then resets. Subclasses supply the SELECT text
 * through selectFrom() and selectCount().
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Abstract because the two SELECT prefixes are left to subclasses. Instances hold per-caller
 * ordering and paging state, so one instance should not serve overlapping loads.
 */
public abstract class RlBuyerSupplierDemandViewDaoImpl implements RlBuyerSupplierDemandViewDao { 

 /**
  * Passed to utility.appendSecurityWhere in both load paths, so the security condition is built
  * for this view.
  */
 protected static final String tableName="RL_BUYER_SUPPLIER_DEMAND_VIEW"; 

/**
 * Dereferenced by every load method, so setUtility must be called before any load, filterLoad or
 * filterLoadCount.
 */
protected DaoUtility utility;     
/**
 * Holds either "" or text beginning with " order by ", built by appendToOrderBy. It stays in place
 * across loads until resetOrderBy is called.
 */
protected String orderBy = "";
      
/**
 * One-based row position where loadCollection starts reading, passed to ResultSet.absolute. It is
 * set back to 1 after every loadCollection run, whether or not that run succeeds in finding rows.
 */
protected int loadStartIndex = 1;
/**
 * Maximum rows per load. Zero or a negative value means no limit, because loadCollection then
 * skips the rowsLoaded check.
 */
protected int loadCount = 0;
/**
 * Total row count of the last query that returned at least one row, taken from the row number of
 * the last row. Callers can use it for paging.
 */
protected int loadQueryCount = 0;


/**
 * The user whose security condition is added to every query by utility.appendSecurityWhere.
 */
protected User user = null;

/**
 * Package-private, so instances come from subclasses or factories in this package. The user is
 * fixed for the life of the instance.
 */
RlBuyerSupplierDemandViewDaoImpl(User user )
{
    this.user = user;
}

/**
 * Must be called before any load method, since the SQL building, column reads and statement
 * closing all go through this helper.
 */
public void setUtility(DaoUtility utility)
{               
    this.utility = utility;
}

/**
 * Loads every row the user may see, ordered by orderBy, and paged by loadStartIndex and loadCount
 * through loadCollection. It throws ItemNotFoundException when the page comes back empty, and
 * wraps SQLException in SupplyWebSystemError with code 1000.
 */
public Collection load(Connection con) throws ItemNotFoundException  { 

    // selectFrom() returns a new buffer that this method then extends. Its text must end in a way
    // that lets "WHERE " follow it directly.
    StringBuffer sql = selectFrom();
    // The security condition is built into a separate buffer. It is added to the query only if
    // there are arguments to bind, so a call that returns no arguments leaves the SELECT without a
    // WHERE.
    StringBuffer tempSql = new StringBuffer();
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    // A null or empty array discards tempSql. On the other branch, the security text becomes the
    // whole WHERE condition.
    if ( securityArgs != null && securityArgs.length != 0) {
        sql.append("WHERE ");
        sql.append(tempSql.toString());
    }
    
    // The ordering goes after the WHERE text, so an empty orderBy leaves the database's own row
    // order.
    if (orderBy.length() > 0 ) { 			
        sql.append(orderBy); 
    }
	
    Debug.println(Debug.SQL, sql.toString());
    PreparedStatement prepStmt = null;
    ResultSet rSet = null;
		
    // The scroll-insensitive type is needed because loadCollection calls absolute() and last(),
    // and these need a scrollable ResultSet. Security arguments are then bound to positions 1..n
    // in array order. The sql buffer has already been handed to prepareStatement, so appending ";
    // i=value" to it only changes the text logged at Debug.SQL.
    try {
	
        // use special coding to provide for scrolling ResultSet
     	prepStmt = con.prepareStatement(sql.toString(),
                                           ResultSet.TYPE_SCROLL_INSENSITIVE,
                                           ResultSet.CONCUR_READ_ONLY);
     	// Only null is tested here; an empty array simply binds nothing.
     	if ( securityArgs != null) {
            for ( int i=0; i<securityArgs.length; i++) {
                prepStmt.setLong( i+1, securityArgs[i] );
                    //append to the debug string
                sql.append("; " + (i+1) + "="); 
                sql.append(String.valueOf( securityArgs[i] ) );

            }

        }     	
     	
     	Debug.println(Debug.SQL, sql.toString());
	// The ResultSet is passed on still open. loadCollection positions it by absolute row number
	// rather than by a plain next() loop.
	rSet = prepStmt.executeQuery();
	// An ItemNotFoundException from loadCollection is not a SQLException, so it passes straight
	// out to the caller. The finally block still closes the statement.
	Collection list = loadCollection(rSet, con);

	return list;
	
    } catch (SQLException e) {
    
        // The logged text includes the bound values appended above, which helps match the failure
        // to its arguments.
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+ sql.toString() );
        throw new SupplyWebSystemError(1000, e);
	
    } finally {

        // A null check is needed because prepareStatement may have thrown before prepStmt was
        // assigned.
        if (prepStmt != null) {
    	
            utility.closeStatement(prepStmt );
        }
    }
}

/**
 * Same paging and ordering as load, but the WHERE condition comes from the filter bean's values,
 * operators and value lists, followed by the security condition. Both the SQL building and the
 * binding read the same filter, so the filter must not change between the two calls.
 */
public Collection filterLoad(RlBuyerSupplierDemandViewFilterBean filter, Connection con) throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    
    // " where " is added before any condition is known. The text that
    // buildWhereClauseWithoutBindVariables produces has to keep the statement valid whatever the
    // filter holds.
    sql.append(" where ");    
    long[] securityArgs =  null;

	// Returns the security arguments, which bindWhereVariables binds after all the filter
	// placeholders.
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    // Ordering goes after the whole WHERE text, including the security condition added at the end
    // of the build step.
    if (orderBy.length() > 0 ) { 	   		
        sql.append(orderBy); 
    }

    PreparedStatement stmt = null;
    try {
        try {	
        	
            // Needs a scrollable ResultSet for the same reason as in load: loadCollection uses
            // absolute() and last().
            stmt = con.prepareStatement(sql.toString(),
                                           ResultSet.TYPE_SCROLL_INSENSITIVE,
                                           ResultSet.CONCUR_READ_ONLY);        
          
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            // Logging uses a copy of the SQL. bindWhereVariables returns the "; position=value"
            // pairs it bound, and these are appended so one debug line shows the statement and its
            // arguments.
            StringBuffer strDebug = new StringBuffer(sql.toString());  
            // Binding happens after prepareStatement and before executeQuery. Any SQLException
            // during binding is turned into SupplyWebSystemError inside bindWhereVariables.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));                 
                                  
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                // An empty result, or a page past the end, raises ItemNotFoundException from
                // loadCollection rather than returning an empty collection.
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
                        
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }

        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt );
            }
    }  
}


/**
 * Counts rows that match the same filter and security condition as filterLoad. It uses
 * selectCount() and adds no ORDER BY. It does not go through loadCollection, so the paging fields
 * are neither read nor reset.
 */
public long filterLoadCount(RlBuyerSupplierDemandViewFilterBean filter, Connection con) throws ItemNotFoundException {

    // The count query starts from selectCount(). The condition built after it must bind the same
    // way as in filterLoad.
    StringBuffer sql = selectCount();
    
    sql.append(" where ");    
    long[] securityArgs =  null;

	// The same build and bind pair as filterLoad, so for one filter both methods produce the same
	// placeholder positions.
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
    PreparedStatement stmt = null;
    try {
        try {	
        	
            stmt = con.prepareStatement(sql.toString(),
                                           ResultSet.TYPE_SCROLL_INSENSITIVE,
                                           ResultSet.CONCUR_READ_ONLY);        
          
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());  
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));                 
                                  
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;            
            try {
                rSet = stmt.executeQuery();
                // The count is read from column 1 of the final row. If no row comes back, the
                // method returns 0 rather than throwing ItemNotFoundException.
                while (rSet.next() ) {
                	count = rSet.getLong(1);
                }
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            
            return count;
            
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt );
            }
    }  
}



/**
 * Must return a new buffer with the SELECT and FROM text. Its column order has to match the 36
 * reads in loadCollection, which go from RL_DEMAND_ID through TOTAL_FULFILLMENT_QTY.
 */
protected abstract StringBuffer selectFrom();

/**
 * Must return a new buffer whose query yields the count in column 1, because filterLoadCount reads
 * it with getLong(1).
 */
protected abstract StringBuffer selectCount();


/**
 * Convenience form with no connection. The null is passed on to DaoEventRegistrar.fireLoadedEvent
 * for each bean.
 */
protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException {
	
	return loadCollection( rSet,  null);	
	
}
    
// load list of RlBuyerSupplierDemandViewBean's from the current ResultSet cursor      
protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException {
	
	// Walks the ResultSet by absolute position, starting at loadStartIndex. It stops when
	// absolute() finds no row or when loadCount rows have been read. Example with 25 matching
	// rows, loadStartIndex 11 and loadCount 10: rows 11 to 20 are read, the loop breaks,
	// loadQueryCount becomes 25 and loadStartIndex goes back to 1. With 15 rows, rows 11 to 15 are
	// read and absolute(16) ends the loop.
	java.util.Collection list = new ArrayList();
	int rowsLoaded = 0;
	// The post-increment moves the start index forward on every try, including the one that fails.
	// This does no harm, because the index is reset after the loop. A start index of 0 makes
	// absolute(0) return false, which gives an empty list and the exception below.
	while ( rSet.absolute( loadStartIndex++ ) ){
		
        	// Columns are read by position, so the read order here, the column order of
        	// selectFrom() and the bean constructor's argument order must all stay in step.
        	int i = 1;
        	// convert table columns into bean's properties
	java.lang.Long RlDemandId = utility.getLong(i++, rSet );
	String ModelYearKeyTx = utility.getString(i++, rSet );
	String PoNoKeyTx = utility.getString(i++, rSet );
	String EngLevelKeyTx = utility.getString(i++, rSet );
	java.lang.Long RlScheduleId = utility.getLong(i++, rSet );
	java.lang.Long GwDocumentTypeId = utility.getLong(i++, rSet );
	String ReleaseNoTx = utility.getString(i++, rSet );
	String EngLevelTx = utility.getString(i++, rSet );
	String PoNoTx = utility.getString(i++, rSet );
	String PoLineNoTx = utility.getString(i++, rSet );
	String ModelYearTx = utility.getString(i++, rSet );
	String ShipDeliveryCd = utility.getString(i++, rSet );
	String TestOrProduction = utility.getString(i++, rSet );
	Boolean TestYn = utility.getBoolean(i++, rSet );
	java.lang.Long RlRequirementId = utility.getLong(i++, rSet );
	java.lang.Long RlRequirementTypeId = utility.getLong(i++, rSet );
	java.lang.Long RlRequirementFrequencyId = utility.getLong(i++, rSet );
	Double OpenQty = utility.getDouble(i++, rSet );
	com.zalvoto.supplyWeb.util.EzDate ReqStartDate = utility.getEzDate(i++, rSet );
	com.zalvoto.supplyWeb.util.EzDate ReqEndDate = utility.getEzDate(i++, rSet );
	Double RequiredQty = utility.getDouble(i++, rSet );
	String PullSignalTx = utility.getString(i++, rSet );
	Boolean AcceptedYn = utility.getBoolean(i++, rSet );
	java.lang.Long PtBuyerPartMstrId = utility.getLong(i++, rSet );
	java.lang.Long PtSupplierPartMstrId = utility.getLong(i++, rSet );
	java.lang.Long EzShipToId = utility.getLong(i++, rSet );
	java.lang.Long EzShipFromId = utility.getLong(i++, rSet );
	java.lang.Long EzFacilityId = utility.getLong(i++, rSet );
	java.lang.Long EzBuyerSupplierId = utility.getLong(i++, rSet );
	java.lang.Long EzSupplierId = utility.getLong(i++, rSet );
	java.lang.Long EzBuyerId = utility.getLong(i++, rSet );
	String OrderMeasureTypeCd = utility.getString(i++, rSet );
	String UnitOfMeasureTx = utility.getString(i++, rSet );
	java.lang.Long EzOrderMeasureTypeId = utility.getLong(i++, rSet );
	Boolean SmiPartYn = utility.getBoolean(i++, rSet );
	Double TotalFulfillmentQty = utility.getDouble(i++, rSet );

        	// Arguments follow the read order above. Adding or moving a column means changing the
        	// read list, this call and selectFrom() together.
        	RlBuyerSupplierDemandViewBean demandView = new RlBuyerSupplierDemandViewBean(	RlDemandId, ModelYearKeyTx, PoNoKeyTx, EngLevelKeyTx, RlScheduleId, GwDocumentTypeId, ReleaseNoTx, EngLevelTx, PoNoTx, PoLineNoTx, ModelYearTx, ShipDeliveryCd, TestOrProduction, TestYn, RlRequirementId, RlRequirementTypeId, RlRequirementFrequencyId, OpenQty, ReqStartDate, ReqEndDate, RequiredQty, PullSignalTx, AcceptedYn, PtBuyerPartMstrId, PtSupplierPartMstrId, EzShipToId, EzShipFromId, EzFacilityId, EzBuyerSupplierId, EzSupplierId, EzBuyerId, OrderMeasureTypeCd, UnitOfMeasureTx, EzOrderMeasureTypeId, SmiPartYn, TotalFulfillmentQty );
        
        	// Listeners see each bean before it is added to the list. The connection passed here
        	// may be null when the one-argument overload is used.
        	DaoEventRegistrar.fireLoadedEvent( demandView, null, con );
        
        	list.add( demandView );
            // With no limit set, the loop runs until absolute() goes past the last row.
            if ( loadCount <= 0 ) {
                continue;
            }
            // rowsLoaded counts only this page. When it equals loadCount, the loop ends, leaving
            // any later rows for a following call with a larger loadStartIndex.
            rowsLoaded++;
            if ( rowsLoaded == loadCount )
             break;
   	}

    	Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
    	// The start index is reset before throwing, so the next call starts at row 1 again.
    	// loadQueryCount keeps its value from the last successful load.
    	if ( list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException ( 121 );
    	}
        
    	// get total query row count - move to last row 
    	//  get the row number from the ResultSet
    	// store it to allow client to do scrolling .
    	rSet.last();
    	// getRow() on the last row gives the size of the whole result, not of this page. This is
    	// the value getLoadQueryCount returns.
    	loadQueryCount = rSet.getRow();
    	// reset loadStartIndex
    	loadStartIndex = 1;

    	return list;
			
}


    
    /********************************************************************
 					order by
	********************************************************************/
public String getOrderBy() { return orderBy; }
    
	// ******* private method *******
private void appendToOrderBy(String orderByAppend, String strType, int direction ) {   	
    // Appends one sort key to the cumulative orderBy. The first key starts the clause and later
    // keys are joined with ", ". Only the type "String" gets an upper() wrapper, and only
    // LoadOrder.DESC adds " DESC"; any other direction leaves the default ascending order.
    // Example: setOrderByPoNoTx() and then setOrderByOpenQty(LoadOrder.DESC) produce " order by
    // upper(PO_NO_TX), OPEN_QTY DESC". Calling the same setter twice adds the key twice.
    if ( orderBy.length() > 0 ) { 	   		
        orderBy += ", "; 
    } else {
        orderBy = " order by "; 
    }
    // by default, for string, turn on upper-case compare for order by
    boolean bString = strType.equals("String") ? true : false;
    if (bString) {
        orderBy += "upper(" ; 
    }
    // The column text is inserted as given. Only the fixed names in the setters below reach this
    // point.
    orderBy += orderByAppend ;
    
    // string type always upper-case
    if (bString) {
        orderBy  += ")" ; 
    }
    // direction 2 sorts descending
    if ( LoadOrder.DESC == direction) {
        orderBy  += " DESC" ; 
    }

}
	// ******* public methods *******

public void resetOrderBy(){ orderBy = ""; }
    
/**
 * Each column has two setters. The one without an argument sorts ascending, and the one with an
 * argument passes its direction on. The type string decides only whether upper() is applied.
 */
public void setOrderByRlDemandId() { appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC ); }

public void setOrderByRlDemandId(int direction ) { appendToOrderBy("RL_DEMAND_ID", "Long", direction ); }

public void setOrderByModelYearKeyTx() { appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC ); }

public void setOrderByModelYearKeyTx(int direction ) { appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction ); }

public void setOrderByPoNoKeyTx() { appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC ); }

public void setOrderByPoNoKeyTx(int direction ) { appendToOrderBy("PO_NO_KEY_TX", "String", direction ); }

public void setOrderByEngLevelKeyTx() { appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC ); }

public void setOrderByEngLevelKeyTx(int direction ) { appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction ); }

public void setOrderByRlScheduleId() { appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC ); }

public void setOrderByRlScheduleId(int direction ) { appendToOrderBy("RL_SCHEDULE_ID", "Long", direction ); }

public void setOrderByGwDocumentTypeId() { appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC ); }

public void setOrderByGwDocumentTypeId(int direction ) { appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction ); }

public void setOrderByReleaseNoTx() { appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC ); }

public void setOrderByReleaseNoTx(int direction ) { appendToOrderBy("RELEASE_NO_TX", "String", direction ); }

public void setOrderByEngLevelTx() { appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC ); }

public void setOrderByEngLevelTx(int direction ) { appendToOrderBy("ENG_LEVEL_TX", "String", direction ); }

public void setOrderByPoNoTx() { appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC ); }

public void setOrderByPoNoTx(int direction ) { appendToOrderBy("PO_NO_TX", "String", direction ); }

public void setOrderByPoLineNoTx() { appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC ); }

public void setOrderByPoLineNoTx(int direction ) { appendToOrderBy("PO_LINE_NO_TX", "String", direction ); }

public void setOrderByModelYearTx() { appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC ); }

public void setOrderByModelYearTx(int direction ) { appendToOrderBy("MODEL_YEAR_TX", "String", direction ); }

public void setOrderByShipDeliveryCd() { appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC ); }

public void setOrderByShipDeliveryCd(int direction ) { appendToOrderBy("SHIP_DELIVERY_CD", "String", direction ); }

public void setOrderByTestOrProduction() { appendToOrderBy("TEST_OR_PRODUCTION", "String", LoadOrder.ASC ); }

public void setOrderByTestOrProduction(int direction ) { appendToOrderBy("TEST_OR_PRODUCTION", "String", direction ); }

public void setOrderByTestYn() { appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC ); }

public void setOrderByTestYn(int direction ) { appendToOrderBy("TEST_YN", "Boolean", direction ); }

public void setOrderByRlRequirementId() { appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC ); }

public void setOrderByRlRequirementId(int direction ) { appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction ); }

public void setOrderByRlRequirementTypeId() { appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC ); }

public void setOrderByRlRequirementTypeId(int direction ) { appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction ); }

public void setOrderByRlRequirementFrequencyId() { appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC ); }

public void setOrderByRlRequirementFrequencyId(int direction ) { appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction ); }

public void setOrderByOpenQty() { appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC ); }

public void setOrderByOpenQty(int direction ) { appendToOrderBy("OPEN_QTY", "Double", direction ); }

/**
 * Date columns are passed as "EzDate", so they are sorted without upper(), like the Long, Double
 * and Boolean columns.
 */
public void setOrderByReqStartDate() { appendToOrderBy("REQ_START_DATE", "EzDate", LoadOrder.ASC ); }

public void setOrderByReqStartDate(int direction ) { appendToOrderBy("REQ_START_DATE", "EzDate", direction ); }

public void setOrderByReqEndDate() { appendToOrderBy("REQ_END_DATE", "EzDate", LoadOrder.ASC ); }

public void setOrderByReqEndDate(int direction ) { appendToOrderBy("REQ_END_DATE", "EzDate", direction ); }

public void setOrderByRequiredQty() { appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC ); }

public void setOrderByRequiredQty(int direction ) { appendToOrderBy("REQUIRED_QTY", "Double", direction ); }

public void setOrderByPullSignalTx() { appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC ); }

public void setOrderByPullSignalTx(int direction ) { appendToOrderBy("PULL_SIGNAL_TX", "String", direction ); }

public void setOrderByAcceptedYn() { appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC ); }

public void setOrderByAcceptedYn(int direction ) { appendToOrderBy("ACCEPTED_YN", "Boolean", direction ); }

public void setOrderByPtBuyerPartMstrId() { appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC ); }

public void setOrderByPtBuyerPartMstrId(int direction ) { appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction ); }

public void setOrderByPtSupplierPartMstrId() { appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC ); }

public void setOrderByPtSupplierPartMstrId(int direction ) { appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction ); }

public void setOrderByEzShipToId() { appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC ); }

public void setOrderByEzShipToId(int direction ) { appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction ); }

public void setOrderByEzShipFromId() { appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC ); }

public void setOrderByEzShipFromId(int direction ) { appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction ); }

public void setOrderByEzFacilityId() { appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC ); }

public void setOrderByEzFacilityId(int direction ) { appendToOrderBy("EZ_FACILITY_ID", "Long", direction ); }

public void setOrderByEzBuyerSupplierId() { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC ); }

public void setOrderByEzBuyerSupplierId(int direction ) { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction ); }

public void setOrderByEzSupplierId() { appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC ); }

public void setOrderByEzSupplierId(int direction ) { appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction ); }

public void setOrderByEzBuyerId() { appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC ); }

public void setOrderByEzBuyerId(int direction ) { appendToOrderBy("EZ_BUYER_ID", "Long", direction ); }

public void setOrderByOrderMeasureTypeCd() { appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", LoadOrder.ASC ); }

public void setOrderByOrderMeasureTypeCd(int direction ) { appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", direction ); }

public void setOrderByUnitOfMeasureTx() { appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC ); }

public void setOrderByUnitOfMeasureTx(int direction ) { appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction ); }

public void setOrderByEzOrderMeasureTypeId() { appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC ); }

public void setOrderByEzOrderMeasureTypeId(int direction ) { appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction ); }

public void setOrderBySmiPartYn() { appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC ); }

public void setOrderBySmiPartYn(int direction ) { appendToOrderBy("SMI_PART_YN", "Boolean", direction ); }

public void setOrderByTotalFulfillmentQty() { appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", LoadOrder.ASC ); }

public void setOrderByTotalFulfillmentQty(int direction ) { appendToOrderBy("TOTAL_FULFILLMENT_QTY", "Double", direction ); }


/**
 * Reading this after a load always gives 1, because loadCollection resets it at the end of every
 * run.
 */
public int getLoadStartIndex() { return loadStartIndex; }
					
/**
 * One-based position for the next load to start at. It applies to a single loadCollection run
 * only, then goes back to 1.
 */
public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }
				
public int getLoadCount() { return loadCount; }
							
/**
 * Page size for later loads. Zero or a negative value returns all rows from the start index on.
 * Unlike the start index, it stays in effect after a load.
 */
public void setLoadCount( int count) { loadCount = count; }

/**
 * Zero until a load returns at least one row, then the total match count of that query.
 */
public int getLoadQueryCount() { return loadQueryCount; }

/**
 * Puts back the defaults: start at row 1, no row limit, no known total. It does not touch orderBy,
 * which has its own resetOrderBy.
 */
public void resetLoadVariables() {
	loadStartIndex  = 1;
	loadCount = 0;
	loadQueryCount = 0;
}

    
/**
 * Appends the filter condition column by column, then the security condition, and returns the
 * security arguments for binding. Placeholders are numbered by position, so the column order here
 * must match bindWhereVariables exactly.
 */
protected long[] buildWhereClauseWithoutBindVariables(RlBuyerSupplierDemandViewFilterBean filter, StringBuffer sql) {  
    // Each column gets two prepWhere calls: one for its single value and one for its list of
    // values, both using the same operator from the filter.
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql,filter.getOpRlDemandId())); 
  
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql,filter.getOpRlDemandId())); 

    // String columns are compared through upper() on the column side, which matches the upper-case
    // ordering that appendToOrderBy applies to string columns.
    sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql,filter.getOpModelYearKeyTx())); 
  
    sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql,filter.getOpModelYearKeyTx())); 

    sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql,filter.getOpPoNoKeyTx())); 
  
    sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql,filter.getOpPoNoKeyTx())); 

    sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql,filter.getOpEngLevelKeyTx())); 
  
    sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql,filter.getOpEngLevelKeyTx())); 

    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql,filter.getOpRlScheduleId())); 
  
    sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql,filter.getOpRlScheduleId())); 

    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql,filter.getOpGwDocumentTypeId())); 
  
    sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql,filter.getOpGwDocumentTypeId())); 

    sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql,filter.getOpReleaseNoTx())); 
  
    sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql,filter.getOpReleaseNoTx())); 

    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql,filter.getOpEngLevelTx())); 
  
    sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql,filter.getOpEngLevelTx())); 

    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql,filter.getOpPoNoTx())); 
  
    sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql,filter.getOpPoNoTx())); 

    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql,filter.getOpPoLineNoTx())); 
  
    sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql,filter.getOpPoLineNoTx())); 

    sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql,filter.getOpModelYearTx())); 
  
    sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql,filter.getOpModelYearTx())); 

    sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql,filter.getOpShipDeliveryCd())); 
  
    sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql,filter.getOpShipDeliveryCd())); 

    sql.append(utility.prepWhere("upper(TEST_OR_PRODUCTION)", filter.getTestOrProduction(), sql,filter.getOpTestOrProduction())); 
  
    sql.append(utility.prepWhere("upper(TEST_OR_PRODUCTION)", filter.getTestOrProductionParams(), sql,filter.getOpTestOrProduction())); 

    sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql,filter.getOpTestYn())); 
  
    sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql,filter.getOpTestYn())); 

    sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql,filter.getOpRlRequirementId())); 
  
    sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql,filter.getOpRlRequirementId())); 

    sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql,filter.getOpRlRequirementTypeId())); 
  
    sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql,filter.getOpRlRequirementTypeId())); 

    sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql,filter.getOpRlRequirementFrequencyId())); 
  
    sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql,filter.getOpRlRequirementFrequencyId())); 

    sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql,filter.getOpOpenQty())); 
  
    sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql,filter.getOpOpenQty())); 

    sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDate(), sql,filter.getOpReqStartDate())); 
  
    sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDateParams(), sql,filter.getOpReqStartDate())); 

    sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDate(), sql,filter.getOpReqEndDate())); 
  
    sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDateParams(), sql,filter.getOpReqEndDate())); 

    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql,filter.getOpRequiredQty())); 
  
    sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql,filter.getOpRequiredQty())); 

    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql,filter.getOpPullSignalTx())); 
  
    sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql,filter.getOpPullSignalTx())); 

    sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql,filter.getOpAcceptedYn())); 
  
    sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql,filter.getOpAcceptedYn())); 

    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,filter.getOpPtBuyerPartMstrId())); 
  
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,filter.getOpPtBuyerPartMstrId())); 

    sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql,filter.getOpPtSupplierPartMstrId())); 
  
    sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql,filter.getOpPtSupplierPartMstrId())); 

    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql,filter.getOpEzShipToId())); 
  
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql,filter.getOpEzShipToId())); 

    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql,filter.getOpEzShipFromId())); 
  
    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql,filter.getOpEzShipFromId())); 

    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql,filter.getOpEzFacilityId())); 
  
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql,filter.getOpEzFacilityId())); 

    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql,filter.getOpEzBuyerSupplierId())); 
  
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,filter.getOpEzBuyerSupplierId())); 

    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql,filter.getOpEzSupplierId())); 
  
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql,filter.getOpEzSupplierId())); 

    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql,filter.getOpEzBuyerId())); 
  
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,filter.getOpEzBuyerId())); 

    sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCd(), sql,filter.getOpOrderMeasureTypeCd())); 
  
    sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)", filter.getOrderMeasureTypeCdParams(), sql,filter.getOpOrderMeasureTypeCd())); 

    sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTx(), sql,filter.getOpUnitOfMeasureTx())); 
  
    sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)", filter.getUnitOfMeasureTxParams(), sql,filter.getOpUnitOfMeasureTx())); 

    sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql,filter.getOpEzOrderMeasureTypeId())); 
  
    sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql,filter.getOpEzOrderMeasureTypeId())); 

    sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYn(), sql,filter.getOpSmiPartYn())); 
  
    sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYnParams(), sql,filter.getOpSmiPartYn())); 

    sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY", filter.getTotalFulfillmentQty(), sql,filter.getOpTotalFulfillmentQty())); 
  
    sql.append(utility.prepWhere("TOTAL_FULFILLMENT_QTY", filter.getTotalFulfillmentQtyParams(), sql,filter.getOpTotalFulfillmentQty())); 
   
    // The security condition comes after every filter condition, so its placeholders are the last
    // ones. The false flag differs from the true used in load, where the text is built into a
    // separate buffer.
    long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
    
	return securityArgs;
}
    
/**
 * Binds the filter values and lists in the same column order as
 * buildWhereClauseWithoutBindVariables, then the security arguments. It returns "; position=value"
 * text for the debug log.
 */
protected String bindWhereVariables(RlBuyerSupplierDemandViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){

    StringBuffer retString= new StringBuffer();

    // Placeholder positions in JDBC start at 1.
    int iParam = 1;


    // Each prepAndString call returns how many positions it filled, and iParam moves forward by
    // that amount. Example: one value bound for RL_DEMAND_ID and two list entries bound for
    // MODEL_YEAR_KEY_TX take positions 1 to 3, so the next column starts at 4.
    iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getTestOrProduction(), filter.getTestOrProductionParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getReqStartDate(), filter.getReqStartDateParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getReqEndDate(), filter.getReqEndDateParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getOrderMeasureTypeCd(), filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getUnitOfMeasureTx(), filter.getUnitOfMeasureTxParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getSmiPartYn(), filter.getSmiPartYnParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    iParam += utility.prepAndString(filter.getTotalFulfillmentQty(), filter.getTotalFulfillmentQtyParams(), stmt, sql, iParam, retString, "RlBuyerSupplierDemandView");
    
    // establish the security where parameters
    if ( securityArgs != null) {

        // Security arguments take the positions right after the last filter placeholder. Example:
        // with three filter values bound, iParam is 4, and two security arguments go to positions
        // 4 and 5.
        for ( int i=0; i<securityArgs.length; i++) {
          
            try {
                // The position iParam+i works because iParam already points past every filter
                // placeholder, and i starts at 0.
                stmt.setLong( iParam+i, securityArgs[i] );
                //append to the debug string
                retString.append("; " + (iParam+i) + "=");
                retString.append(String.valueOf( securityArgs[i] ) );
            
            
            } catch (SQLException se) {
                // The statement is closed before the error is wrapped and thrown, so it does not
                // stay open if binding fails.
                utility.closeStatement(stmt);
                Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " 
                              + retString.toString()
                              + " : " + se.getMessage());
                throw new SupplyWebSystemError(1000,se);

            }     	
        
        }

    }     	
    // Returns only the bound-value pairs. The caller puts them after its copy of the SQL text for
    // logging.
    return retString.toString();

}


/**
 * Returns a single space and never a lock clause, so anything that appends this text to SQL gets
 * only whitespace.
 */
public String getLockStrategy(){		
	return " ";
}       

}
