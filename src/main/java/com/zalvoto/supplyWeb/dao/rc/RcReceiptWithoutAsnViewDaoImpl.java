/*
 * Reads rows from the receipt-without-ASN view into RcReceiptWithoutAsnViewBean objects, either
 * with only the user's security restriction or with a filter bean's column conditions plus that
 * restriction, and can also return a filtered row count. Subclasses supply the SELECT and COUNT
 * text; this class adds the WHERE and ORDER BY text, binds parameters in the same order the
 * placeholders were appended, and pages through a scrollable result set. The orderBy string and
 * the three load fields are instance state that persists between calls until resetOrderBy or
 * resetLoadVariables clears it. setUtility must be called before any load, since every query path
 * goes through utility.
 */
package com.zalvoto.supplyWeb.dao.rc;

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

abstract public class RcReceiptWithoutAsnViewDaoImpl
    implements RcReceiptWithoutAsnViewDao {
    
    /**
     *  If you change the table name, or have aliases,  
     *  it must match the table name in the filtered statement
     *  
     */
    protected static final String tableName = "RC_RECEIPT_WITHOUT_ASN_VIEW";
    /**
     * Performs SQL fragment building, parameter binding, column reads and statement closing for
     * every method here, so it must be set through setUtility before the first load.
     */
    protected DaoUtility utility;
    
    /**
     * Accumulated ORDER BY text, either empty or starting with " order by ", appended to both
     * select queries but never to the count query.
     */
    protected String orderBy = "";
    /**
     * One-based row number for the next load, passed to ResultSet.absolute; loadCollection always
     * puts it back to 1 after a load, whether the load succeeds or finds nothing.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans per load; 0 or any negative value means no limit, because the limit
     * check only runs when the value is above 0.
     */
    protected int loadCount = 0;
    /**
     * Total rows the last successful load's query produced, taken from the last row number, not
     * the number of beans returned.
     */
    protected int loadQueryCount = 0;
    /**
     * Passed to appendSecurityWhere on both load paths to build the security restriction.
     */
    protected User user = null;
    
    /**
     * Constructor taking supply web user.
     * 
     * @param user user object that is required for security override checks.
     */
    RcReceiptWithoutAsnViewDaoImpl(User user) { this.user = user; }
    
    public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
    public Collection load(Connection con)
         throws ItemNotFoundException {
    
        // Only the security restriction is applied here; the ORDER BY text is added after it.
        StringBuffer sql = selectFrom();
    
        // The security text goes into a separate buffer so that the WHERE keyword is added only
        // when the returned argument array is non-null and non-empty; otherwise whatever was
        // written to tempSql is not used.
        StringBuffer tempSql = new StringBuffer();
        long securityArgs[] = 
            utility.appendSecurityWhere(
                tempSql, 
                user, 
                tableName, 
                Boolean.TRUE.booleanValue());
    
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }
    
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
    
        Debug.println(Debug.SQL, sql.toString());
        
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        
        try {
            // A scroll-insensitive result set is needed because loadCollection jumps to rows with
            // absolute() and then calls last() to count the total rows.
            prepStmt = 
                con.prepareStatement(
                    sql.toString(), 
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            
            // Binds the security values to parameters 1..n in array order, and records each ";
            // index=value" pair on sql for the debug line below. This happens after
            // prepareStatement has already taken the SQL text, so the extra text does not reach
            // the database.
            if (securityArgs != null) {
                for (int i = 0; i < securityArgs.length; i++) {
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i] ));
                }
            }
    
            Debug.println(Debug.SQL, sql.toString());
            
            rSet = prepStmt.executeQuery();
    		
            // ItemNotFoundException from an empty result passes straight to the caller; only
            // SQLException is wrapped as a system error with code 1000.
            Collection list = loadCollection(rSet, con);
            return list;
        }
    
        catch (SQLException e) {
            Debug.println(
                Debug.ERROR, 
                "SQLException=" + e.getMessage() 
                + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            // Only the statement is closed here; the ResultSet read by loadCollection is not
            // closed separately in this method.
            if (prepStmt != null)
                utility.closeStatement(prepStmt);
        }
    }

	public Collection filterLoad(
		RcReceiptWithoutAsnViewFilterBean filter,
		Connection con)
		throws ItemNotFoundException {

		// The WHERE keyword is appended before any condition, so
		// buildWhereClauseWithoutBindVariables must always add at least the security text for the
		// SQL to be valid.
		StringBuffer sql = selectFrom();
        sql.append(" where ");
		
		// Security values come back from the clause builder because the security text is appended
		// after all filter conditions, so these values bind after the filter parameters.
		long securityArgs[] = null;
		securityArgs =
			buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
	
		PreparedStatement stmt = null;
		try {
			
			// Failure to prepare and failure to execute are caught separately, so the error log
			// shows the bare SQL in the first case and the SQL with its bound values in the
			// second.
			try {
				stmt = con.prepareStatement( 
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			}catch( SQLException e) {
				Debug.println(
					Debug.ERROR, 
					"SQLException=" + e.getMessage() 
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 
					1000, e);
			}	
	
			// The debug copy is taken before binding so that the "; index=value" pairs returned by
			// bindWhereVariables are appended to the logged text and not to the SQL.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The same filter must go to both the builder and the binder, because the number and
			// order of placeholders written by the first has to match the parameters set by the
			// second.
			strDebug.append(
				bindWhereVariables( filter, stmt, sql, securityArgs) );
			
			Debug.println(
				Debug.SQL, 
				strDebug.toString() );
	
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch( SQLException e) {
				Debug.println(
					Debug.ERROR, 
					"SQLException=" + e.getMessage() 
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 
					1000, 
					e);
			}
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**	
	 *  Do filtered load and return count.  
     */
	public long filterLoadCount( 
        RcReceiptWithoutAsnViewFilterBean filter, 
        Connection con)
		throws ItemNotFoundException {

        // Uses the subclass count query with the same WHERE building and binding as filterLoad but
        // without the ORDER BY text, so the count matches the rows filterLoad would select before
        // paging.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        
        long securityArgs[] = null;
        securityArgs = 
            buildWhereClauseWithoutBindVariables( filter, sql);
        
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement( 
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            }catch( SQLException e) {
                Debug.println(
                    Debug.ERROR, 
                    "SQLException=" + e.getMessage() 
                    + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 
                    1000, e);
            }	
            
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(
                bindWhereVariables( filter, stmt, sql, securityArgs) );
        
            Debug.println(
                Debug.SQL, 
                strDebug.toString() );
        
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
            
                // Keeps the first column of the last row read; if the query returns no rows, the
                // method returns 0 instead of throwing ItemNotFoundException.
                while( rSet.next() ) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch( SQLException e) {
                Debug.println(
                    Debug.ERROR, 
                    "SQLException=" + e.getMessage() 
                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 
                    1000, 
                    e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}
         
    /**
     * Create the select query for this view.
     * 
     * @return buffer holding the query.
     */
    abstract protected StringBuffer selectFrom();	
    
    /**
     * Create the count query for this view.
     *         
     * @return buffer holding the query.
     */
    abstract protected StringBuffer selectCount();	
    
	/**
	 * Convenience overload that passes a null connection, so loaded-event listeners receive null
	 * in place of a connection.
	 */
	protected Collection loadCollection( ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection( rSet, null);
	}
	
	protected Collection loadCollection( 
        ResultSet rSet, 
        Connection con) 
		throws ItemNotFoundException, SQLException {
	
	// Column reads are positional: the 17 getter calls below must follow the exact column order of
	// the subclass selectFrom list, or values land in the wrong bean fields.
	Collection list = new ArrayList();

	RcReceiptWithoutAsnViewBean rcReceiptWithoutAsnViewBean = null;
	// Counts beans only while a positive loadCount is set, to stop the loop at that many rows.
	int rowsLoaded = 0;
	
	// Create a bean and add to the collection FOR EACH resultset
	while (rSet.absolute(loadStartIndex++)) {

		// get the column values
		int i = 1;
		// The loop condition reads row loadStartIndex and then increments it; absolute returns
		// false once the index passes the last row, which ends the loop. With a start of 0,
		// absolute(0) positions before the first row and returns false at once, giving an empty
		// result.
		Long ezBuyerId = utility.getLong(i++, rSet);
		Long ezFacilityId = utility.getLong(i++, rSet);
		Long ezShipToId = utility.getLong(i++, rSet);
		Long ezBuyerSupplierId = utility.getLong(i++, rSet);
		Long ptBuyerPartMstrId = utility.getLong(i++, rSet);
		String receiptNoTx = utility.getString(i++, rSet);
		String shipperIdTx = utility.getString(i++, rSet);
		EzDate createTs = utility.getEzDate(i++, rSet);
		EzDate asnCreateTs = utility.getEzDate(i++, rSet);
		EzDate receiptTs = utility.getEzDate(i++, rSet);
		EzDate shipmentTs = utility.getEzDate(i++, rSet);
		EzDate publishTs = utility.getEzDate(i++, rSet);
		Long rcReceiptHdrId = utility.getLong(i++, rSet);
		Double qtyReceivedAm = utility.getDouble(i++, rSet);
		String engLevelTx = utility.getString(i++, rSet);
		String modelId = utility.getString(i++, rSet);
		String poNumTx = utility.getString(i++, rSet);

		// Create new class instance using constructor
		rcReceiptWithoutAsnViewBean =
			new RcReceiptWithoutAsnViewBean(
				ezBuyerId,
				ezFacilityId,
				ezShipToId,
				ezBuyerSupplierId,
				ptBuyerPartMstrId,
				receiptNoTx,
				shipperIdTx,
				createTs,
				asnCreateTs,
				receiptTs,
				shipmentTs,
				publishTs,
				rcReceiptHdrId,
				qtyReceivedAm,
				engLevelTx,
				modelId,
				poNumTx);

		// Fire the loaded event
		DaoEventRegistrar.fireLoadedEvent(
			rcReceiptWithoutAsnViewBean,
			null,
			con);

		// add to collection
		list.add(rcReceiptWithoutAsnViewBean);
			
        // Just load the number requested.
        if( loadCount > 0 ) {
            // Example: with loadStartIndex 11 and loadCount 10 on a 25-row result, rows 11 through
            // 20 are loaded and the loop breaks when rowsLoaded reaches 10; with loadCount 0 it
            // would run to row 25.
            rowsLoaded++;
            if( rowsLoaded == loadCount ) {
                break;
            }
        }
	}

	Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

	// An empty page throws ItemNotFoundException with code 121 and leaves loadQueryCount
	// unchanged, but still resets the start index so the next call begins at row 1.
	if (list.size() == 0) {
		loadStartIndex = 1;
		throw new ItemNotFoundException(121);
	}
	// Get the total number of rows that the query returns, even if the
    // user only wants the first n.
	rSet.last();  
	// In the example above this sets loadQueryCount to 25, not 10, so callers can work out how
	// many pages exist.
	loadQueryCount = rSet.getRow();
    
    // Reset so the next load starts at the first row
    loadStartIndex = 1;
		
	return list;
}

    /** retrieve the current orderBy string
     */
    public String getOrderBy() {
        return orderBy;
    }
    /**
     * Append a column to the orderBy string.
     * 
     * @param orderByAppend The column to order by.
     * @param strType Type name of the column; strings are compared uppercased.
     * @param direction 2 sorts descending.
     */
    private void appendToOrderBy(
        String orderByAppend, 
        String strType,
        int direction ) 
    {
        // Each call adds one more sort key, so calling the same setter twice lists that column
        // twice. Existing keys are kept until resetOrderBy.
        if( orderBy.length() > 0 ) {
            orderBy += ", ";
        }
        else {
            orderBy = " order by ";
        }
            
        // The type name is matched exactly against "String"; "Long", "Double" and "EzDate" columns
        // are added without upper().
        boolean bString = strType.equals( "String" );               
        
        // Make sure to uppercase if type is string
        if( bString ) {
            orderBy += "upper(";
        }
        orderBy += orderByAppend;
        
        if( bString ) {
            orderBy += ")";
        }
        
        // Direction 2 sorts descending
        if( LoadOrder.DESC == direction ) {
            orderBy += " DESC";   		        
        }    
    }
   
    public void resetOrderBy() { 
        orderBy = ""; 
    }
    
	/**
	 * Each column has two setters: the no-argument form always sorts ascending, and the int form
	 * takes a LoadOrder direction.
	 */
	public void setOrderByEzBuyerId(){
		appendToOrderBy( 
            "EZ_BUYER_ID", 
            "Long",
            LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction){ 
		appendToOrderBy( 
            "EZ_BUYER_ID", 
            "Long",
            direction); 
	}
	public void setOrderByEzFacilityId(){
		appendToOrderBy( 
            "EZ_FACILITY_ID", 
            "Long",
            LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction){ 
		appendToOrderBy( 
            "EZ_FACILITY_ID", 
            "Long",
            direction); 
	}
	public void setOrderByEzShipToId(){
		appendToOrderBy( 
            "EZ_SHIP_TO_ID", 
            "Long",
            LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction){ 
		appendToOrderBy( 
            "EZ_SHIP_TO_ID", 
            "Long",
            direction); 
	}
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy( 
            "EZ_BUYER_SUPPLIER_ID", 
            "Long",
            LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction){ 
		appendToOrderBy( 
            "EZ_BUYER_SUPPLIER_ID", 
            "Long",
            direction); 
	}
	public void setOrderByPtBuyerPartMstrId(){
		appendToOrderBy( 
            "PT_BUYER_PART_MSTR_ID", 
            "Long",
            LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction){ 
		appendToOrderBy( 
            "PT_BUYER_PART_MSTR_ID", 
            "Long",
            direction); 
	}
	public void setOrderByReceiptNoTx(){
		appendToOrderBy( 
            "RECEIPT_NO_TX", 
            "String",
            LoadOrder.ASC);
	}
	public void setOrderByReceiptNoTx(int direction){ 
		appendToOrderBy( 
            "RECEIPT_NO_TX", 
            "String",
            direction); 
	}
	public void setOrderByShipperIdTx(){
		appendToOrderBy( 
            "SHIPPER_ID_TX", 
            "String",
            LoadOrder.ASC);
	}
	public void setOrderByShipperIdTx(int direction){ 
		appendToOrderBy( 
            "SHIPPER_ID_TX", 
            "String",
            direction); 
	}
	public void setOrderByCreateTs(){
		appendToOrderBy( 
            "CREATE_TS", 
            "EzDate",
            LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction){ 
		appendToOrderBy( 
            "CREATE_TS", 
            "EzDate",
            direction); 
	}
	public void setOrderByAsnCreateTs(){
		appendToOrderBy( 
            "ASN_CREATE_TS", 
            "EzDate",
            LoadOrder.ASC);
	}
	public void setOrderByAsnCreateTs(int direction){ 
		appendToOrderBy( 
            "ASN_CREATE_TS", 
            "EzDate",
            direction); 
	}
	public void setOrderByReceiptTs(){
		appendToOrderBy( 
            "RECEIPT_TS", 
            "EzDate",
            LoadOrder.ASC);
	}
	public void setOrderByReceiptTs(int direction){ 
		appendToOrderBy( 
            "RECEIPT_TS", 
            "EzDate",
            direction); 
	}
	public void setOrderByShipmentTs(){
		appendToOrderBy( 
            "SHIPMENT_TS", 
            "EzDate",
            LoadOrder.ASC);
	}
	public void setOrderByShipmentTs(int direction){ 
		appendToOrderBy( 
            "SHIPMENT_TS", 
            "EzDate",
            direction); 
	}
	public void setOrderByPublishTs(){
		appendToOrderBy( 
            "PUBLISH_TS", 
            "EzDate",
            LoadOrder.ASC);
	}
	public void setOrderByPublishTs(int direction){ 
		appendToOrderBy( 
            "PUBLISH_TS", 
            "EzDate",
            direction); 
	}
	public void setOrderByRcReceiptHdrId(){
		appendToOrderBy( 
            "RC_RECEIPT_HDR_ID", 
            "Long",
            LoadOrder.ASC);
	}
	public void setOrderByRcReceiptHdrId(int direction){ 
		appendToOrderBy( 
            "RC_RECEIPT_HDR_ID", 
            "Long",
            direction); 
	}
	public void setOrderByQtyReceivedAm(){
		appendToOrderBy( 
            "QTY_RECEIVED_AM", 
            "Double",
            LoadOrder.ASC);
	}
	public void setOrderByQtyReceivedAm(int direction){ 
		appendToOrderBy( 
            "QTY_RECEIVED_AM", 
            "Double",
            direction); 
	}
	public void setOrderByEngLevelTx(){
		appendToOrderBy( 
            "ENG_LEVEL_TX", 
            "String",
            LoadOrder.ASC);
	}
	public void setOrderByEngLevelTx(int direction){ 
		appendToOrderBy( 
            "ENG_LEVEL_TX", 
            "String",
            direction); 
	}
	public void setOrderByModelId(){
		appendToOrderBy( 
            "MODEL_ID", 
            "String",
            LoadOrder.ASC);
	}
	public void setOrderByModelId(int direction){ 
		appendToOrderBy( 
            "MODEL_ID", 
            "String",
            direction); 
	}
	public void setOrderByPoNumTx(){
		appendToOrderBy( 
            "PO_NUM_TX", 
            "String",
            LoadOrder.ASC);
	}
	public void setOrderByPoNumTx(int direction){ 
		appendToOrderBy( 
            "PO_NUM_TX", 
            "String",
            direction); 
	}

    /**
     * 
     * 
     * @return The starting row number when performing 
     * <code>load</code>. Defaults to row number one.
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * No range check is done; values below 1 make the next absolute() call fail to find a first
     * row, so the load throws ItemNotFoundException.
     */
    public void setLoadStartIndex(int startIndex)
    {
        this.loadStartIndex = startIndex;
    }

    /**
     * 
     * @return The number of rows that the loader should 
     * return.
     */
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * 
     * @param count The number of rows that the loader
     * should return. Is the row from the <code>loadStartIndex</code>
     */
    public void setLoadCount(int count)
    {
        // Counted from loadStartIndex, so a start of 5 with a count of 3 loads rows 5, 6 and 7 at
        // most.
        this.loadCount = count;
    }
    
    /**
     * 
     * 
     * @return Number of rows in resultset from last <code>load</code>.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }
    /**
     * Reset the load variables.
     * <ul>
     *  <li>
     *  <code>loadStartIndex</code> to start at the first 
     *  row.
     *  </li>
     *  <li>
     * <code>loadCount</code> to be 0. A 0 forces to 
     * return all rows that query returns.
     * </li>
     * <li> 
     * Set the <code>loadQueryCount</code> to 0;.
     * </li>
     * </ul>
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    protected 
    long[] buildWhereClauseWithoutBindVariables(
        RcReceiptWithoutAsnViewFilterBean filter, 
        StringBuffer sql) 
    {
		// Every column is offered to prepWhere twice, once with its single value and once with its
		// Params value, both using the same operator from the filter. The text each call returns
		// is appended in a fixed order that bindWhereVariables must repeat.
		sql.append(
			utility.prepWhere(
				"EZ_BUYER_ID", 
				filter.getEzBuyerId(),
				sql,
				filter.getOpEzBuyerId() ));
		sql.append(
			utility.prepWhere(
				"EZ_BUYER_ID", 
				filter.getEzBuyerIdParams(),
				sql,
				filter.getOpEzBuyerId() ));
		sql.append(
			utility.prepWhere(
				"EZ_FACILITY_ID", 
				filter.getEzFacilityId(),
				sql,
				filter.getOpEzFacilityId() ));
		sql.append(
			utility.prepWhere(
				"EZ_FACILITY_ID", 
				filter.getEzFacilityIdParams(),
				sql,
				filter.getOpEzFacilityId() ));
		sql.append(
			utility.prepWhere(
				"EZ_SHIP_TO_ID", 
				filter.getEzShipToId(),
				sql,
				filter.getOpEzShipToId() ));
		sql.append(
			utility.prepWhere(
				"EZ_SHIP_TO_ID", 
				filter.getEzShipToIdParams(),
				sql,
				filter.getOpEzShipToId() ));
		sql.append(
			utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID", 
				filter.getEzBuyerSupplierId(),
				sql,
				filter.getOpEzBuyerSupplierId() ));
		sql.append(
			utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID", 
				filter.getEzBuyerSupplierIdParams(),
				sql,
				filter.getOpEzBuyerSupplierId() ));
		sql.append(
			utility.prepWhere(
				"PT_BUYER_PART_MSTR_ID", 
				filter.getPtBuyerPartMstrId(),
				sql,
				filter.getOpPtBuyerPartMstrId() ));
		sql.append(
			utility.prepWhere(
				"PT_BUYER_PART_MSTR_ID", 
				filter.getPtBuyerPartMstrIdParams(),
				sql,
				filter.getOpPtBuyerPartMstrId() ));
		// Text columns are compared through upper(), which makes the match case-insensitive on the
		// column side.
		sql.append(
			utility.prepWhere(
				"upper(RECEIPT_NO_TX)", 
				filter.getReceiptNoTx(),
				sql,
				filter.getOpReceiptNoTx() ));
		sql.append(
			utility.prepWhere(
				"upper(RECEIPT_NO_TX)", 
				filter.getReceiptNoTxParams(),
				sql,
				filter.getOpReceiptNoTx() ));
		sql.append(
			utility.prepWhere(
				"upper(SHIPPER_ID_TX)", 
				filter.getShipperIdTx(),
				sql,
				filter.getOpShipperIdTx() ));
		sql.append(
			utility.prepWhere(
				"upper(SHIPPER_ID_TX)", 
				filter.getShipperIdTxParams(),
				sql,
				filter.getOpShipperIdTx() ));
		sql.append(
			utility.prepWhere(
				"CREATE_TS", 
				filter.getCreateTs(),
				sql,
				filter.getOpCreateTs() ));
		sql.append(
			utility.prepWhere(
				"CREATE_TS", 
				filter.getCreateTsParams(),
				sql,
				filter.getOpCreateTs() ));
		sql.append(
			utility.prepWhere(
				"ASN_CREATE_TS", 
				filter.getAsnCreateTs(),
				sql,
				filter.getOpAsnCreateTs() ));
		sql.append(
			utility.prepWhere(
				"ASN_CREATE_TS", 
				filter.getAsnCreateTsParams(),
				sql,
				filter.getOpAsnCreateTs() ));
		sql.append(
			utility.prepWhere(
				"RECEIPT_TS", 
				filter.getReceiptTs(),
				sql,
				filter.getOpReceiptTs() ));
		sql.append(
			utility.prepWhere(
				"RECEIPT_TS", 
				filter.getReceiptTsParams(),
				sql,
				filter.getOpReceiptTs() ));
		sql.append(
			utility.prepWhere(
				"SHIPMENT_TS", 
				filter.getShipmentTs(),
				sql,
				filter.getOpShipmentTs() ));
		sql.append(
			utility.prepWhere(
				"SHIPMENT_TS", 
				filter.getShipmentTsParams(),
				sql,
				filter.getOpShipmentTs() ));
		sql.append(
			utility.prepWhere(
				"PUBLISH_TS", 
				filter.getPublishTs(),
				sql,
				filter.getOpPublishTs() ));
		sql.append(
			utility.prepWhere(
				"PUBLISH_TS", 
				filter.getPublishTsParams(),
				sql,
				filter.getOpPublishTs() ));
		sql.append(
			utility.prepWhere(
				"RC_RECEIPT_HDR_ID", 
				filter.getRcReceiptHdrId(),
				sql,
				filter.getOpRcReceiptHdrId() ));
		sql.append(
			utility.prepWhere(
				"RC_RECEIPT_HDR_ID", 
				filter.getRcReceiptHdrIdParams(),
				sql,
				filter.getOpRcReceiptHdrId() ));
		sql.append(
			utility.prepWhere(
				"QTY_RECEIVED_AM", 
				filter.getQtyReceivedAm(),
				sql,
				filter.getOpQtyReceivedAm() ));
		sql.append(
			utility.prepWhere(
				"QTY_RECEIVED_AM", 
				filter.getQtyReceivedAmParams(),
				sql,
				filter.getOpQtyReceivedAm() ));
		sql.append(
			utility.prepWhere(
				"upper(ENG_LEVEL_TX)", 
				filter.getEngLevelTx(),
				sql,
				filter.getOpEngLevelTx() ));
		sql.append(
			utility.prepWhere(
				"upper(ENG_LEVEL_TX)", 
				filter.getEngLevelTxParams(),
				sql,
				filter.getOpEngLevelTx() ));
		sql.append(
			utility.prepWhere(
				"upper(MODEL_ID)", 
				filter.getModelId(),
				sql,
				filter.getOpModelId() ));
		sql.append(
			utility.prepWhere(
				"upper(MODEL_ID)", 
				filter.getModelIdParams(),
				sql,
				filter.getOpModelId() ));
		sql.append(
			utility.prepWhere(
				"upper(PO_NUM_TX)", 
				filter.getPoNumTx(),
				sql,
				filter.getOpPoNumTx() ));
		sql.append(
			utility.prepWhere(
				"upper(PO_NUM_TX)", 
				filter.getPoNumTxParams(),
				sql,
				filter.getOpPoNumTx() ));
		
		// The security restriction is appended last, after all filter conditions, so its
		// placeholders number after every filter placeholder. Here it is passed false, while load
		// passes true.
		long securityArgs[] =
			utility.appendSecurityWhere(
				sql, 
				user, 
				tableName, 
				Boolean.FALSE.booleanValue());
			
        return securityArgs;
    }
	protected String bindWhereVariables(
		RcReceiptWithoutAsnViewFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql,
		long[] securityArgs) 
    {

		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many parameters
		// it bound for one column's value and Params pair, and adding that to iParam moves the
		// index to the next column.
		int iParam = 1;
		// The columns are visited in the same order as in buildWhereClauseWithoutBindVariables, so
		// each value lands on its own placeholder. Adding, removing or reordering a column must be
		// done in both methods together.
		iParam += utility.prepAndString(
			filter.getEzBuyerId(),
			filter.getEzBuyerIdParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getEzFacilityId(),
			filter.getEzFacilityIdParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getEzShipToId(),
			filter.getEzShipToIdParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getEzBuyerSupplierId(),
			filter.getEzBuyerSupplierIdParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getPtBuyerPartMstrId(),
			filter.getPtBuyerPartMstrIdParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getReceiptNoTx(),
			filter.getReceiptNoTxParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getShipperIdTx(),
			filter.getShipperIdTxParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getCreateTs(),
			filter.getCreateTsParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getAsnCreateTs(),
			filter.getAsnCreateTsParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getReceiptTs(),
			filter.getReceiptTsParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getShipmentTs(),
			filter.getShipmentTsParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getPublishTs(),
			filter.getPublishTsParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getRcReceiptHdrId(),
			filter.getRcReceiptHdrIdParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getQtyReceivedAm(),
			filter.getQtyReceivedAmParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getEngLevelTx(),
			filter.getEngLevelTxParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getModelId(),
			filter.getModelIdParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		iParam += utility.prepAndString(
			filter.getPoNumTx(),
			filter.getPoNumTxParams(),
			stmt,			sql,
			iParam,
			retString, "RcReceiptWithoutAsnView");
		
		// Security values take the indexes right after the last filter parameter. Example: if the
		// filters bound 3 parameters, iParam is 4 and two security values go to indexes 4 and 5.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) 
                {
    				// The statement is closed here before the system error is thrown; the caller's
    				// finally block then calls closeStatement again on the same statement.
    				utility.closeStatement( stmt );
                    Debug.println(
                        Debug.ERROR,
                        "SQLException while setting prepared statement parameter for $tbl_var_name$: " +
                        retString.toString() + " : " +
                        se.getMessage());
                    throw new SupplyWebSystemError(
                        1000 
                        , se 
                        );
			    }
        }
		}
		// The result is only the "; index=value" text used for debug and error logs; it is never
		// sent to the database.
		return retString.toString();
    }


    public String getLockStrategy() {  
      
        // Always returns a single space.
        String lockStrategy = " ";
      
        return lockStrategy;
    } 
}
