/*
 * Reads rows of the SE_EMC_ROLE_VIEW view into SeEmcRoleViewBean objects. It can load every row,
 * load the rows matching a SeEmcRoleViewFilterBean, or count those matching rows. Subclasses
 * supply the database-specific SELECT text through selectFrom and selectCount. This class appends
 * the WHERE conditions built from the filter, binds the filter values in a second pass, and
 * appends any ORDER BY text gathered from the setOrderBy calls. The sort order and the paging
 * settings are kept in instance fields, so they carry from one call to the next on the same
 * instance. SQL failures are rethrown as SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO - Implementation for table SeEmcRoleView
 */


public abstract class SeEmcRoleViewDaoImpl implements SeEmcRoleViewDao  {
    protected static final String tableName = "SE_EMC_ROLE_VIEW";
    /**
     * Must be set through setUtility before any load: each query closes its statement through it,
     * and the filter methods build and bind their conditions through it.
     */
    protected DaoUtility utility;
	/**
	 * Either empty or a complete clause starting with " order by ", built up by appendToOrderBy
	 * and appended word for word after the SELECT or WHERE text.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position where loadCollection starts reading through ResultSet.absolute.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans one load returns; 0 or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty result, even when loadCount returned fewer.
	 */
	protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility){
    	this.utility = utility;    	
    }
    /**
     * Load all
     * @param con - Database Connection
     * @return Collection of DAO Beans
     * @throws ItemNotFoundException - if no row was found
     */
    public Collection load(Connection con) throws ItemNotFoundException{
    	StringBuffer sql = selectFrom();
    	if( orderBy.length() > 0 ){
    		sql.append(orderBy);
    	}
    	Debug.println(Debug.SQL, sql.toString());
    	Statement stmt = null;
    	ResultSet resultSet = null;
		try {
    		// The result set must be scrollable because loadCollection jumps with absolute() and
    		// last(), which a forward-only result set does not allow.
    		stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE ,  
                                       ResultSet.CONCUR_READ_ONLY);  
    		resultSet = stmt.executeQuery(sql.toString());
    		Collection list = loadCollection(resultSet, con);
    		return list;
    	}catch(java.sql.SQLException e){
    		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
    		throw new SupplyWebSystemError( 1000 , e );
    	}finally{
			// Only the statement is closed here; under JDBC, closing a statement also closes its
			// open result set.
			if( stmt != null ) utility.closeStatement( stmt );
    	}			
    }
    
    /**
     * Load by filter
     * @param filter containing the search criteria
     * @param con - Database Connection
     * @return Collection of the DAO beans found
     * @throws ItemNotFoundException - if no row matching the filter was found
     */
    public Collection filterLoad( SeEmcRoleViewFilterBean filter , Connection con) throws ItemNotFoundException{
    	StringBuffer sql = selectFrom();
    	sql.append(" where ");
    	long[] securityArgs = null;
    	// The returned array is null in this class and is passed on to bindWhereVariables without
    	// being read here.
    	securityArgs = buildWhereClauseWithoutBindVariables( filter , sql);
    	// ORDER BY has to follow every WHERE condition, so it is added only after the filter text
    	// is complete.
    	if( orderBy.length() > 0 ){
    		sql.append(orderBy);
    	}
    	
    	PreparedStatement stmt = null;
    	try {
			// The prepare step has its own catch so its error log shows the bare SQL, before any
			// values are bound.
			try {
	    		stmt = con.prepareStatement( sql.toString() , ResultSet.TYPE_SCROLL_INSENSITIVE ,  
		                           			 ResultSet.CONCUR_READ_ONLY);			
	    	}catch(java.sql.SQLException e){
	    		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
	    		throw new SupplyWebSystemError( 1000 , e );
	    	}
	    	StringBuffer strDebug = new StringBuffer( sql.toString() );

	    	// Binds the filter values to the placeholders and returns them as text; the text is
	    	// appended only to the debug copy of the SQL.
	    	strDebug.append( bindWhereVariables( filter , stmt , sql, securityArgs ) );
	    	Debug.println(Debug.SQL, strDebug.toString());
	    	
	    	ResultSet resultSet = null;
	    	try {
	    		resultSet = stmt.executeQuery();
	    		Collection list = loadCollection(resultSet, con);
	    		return list;
	    	}catch(java.sql.SQLException e){
	    		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
	    		throw new SupplyWebSystemError( 1000 , e );
	    	}
    	}finally{
			if( stmt != null ) utility.closeStatement( stmt );
    	}			
    }

    /**
     * Count by filter
     * @param filter containing the search criteria
     * @param con - Database Connection
     * @return number of rows matching the search criteria
     * @throws ItemNotFoundException
     */
    public long filterLoadCount( SeEmcRoleViewFilterBean filter , Connection con) throws ItemNotFoundException{
    	// Builds the same WHERE text as filterLoad but on the count query and with no ORDER BY.
    	StringBuffer sql = selectCount();
    	sql.append(" where ");
    	long[] securityArgs = null;
    	securityArgs = buildWhereClauseWithoutBindVariables( filter , sql);
    	
    	PreparedStatement stmt = null;
    	try {
			try {
	    		stmt = con.prepareStatement( sql.toString() , ResultSet.TYPE_SCROLL_INSENSITIVE ,  
		                           			 ResultSet.CONCUR_READ_ONLY);			
	    	}catch(java.sql.SQLException e){
	    		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
	    		throw new SupplyWebSystemError( 1000 , e );
	    	}
	    	StringBuffer strDebug = new StringBuffer( sql.toString() );

	    	strDebug.append( bindWhereVariables( filter , stmt , sql, securityArgs ) );
	    	Debug.println(Debug.SQL, strDebug.toString());
	    	
	    	ResultSet resultSet = null;
	    	long rowCount = 0;
	    	try {
	    		resultSet = stmt.executeQuery();
	    		// The count query gives one row; if it gave none, 0 is returned.
	    		while( resultSet.next() ){
	    			rowCount = resultSet.getLong(1);
	    		}
	    		return rowCount;
	    	}catch(java.sql.SQLException e){
	    		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
	    		throw new SupplyWebSystemError( 1000 , e );
	    	}
    	}finally{
			if( stmt != null ) utility.closeStatement( stmt );
    	}			
    }
    
    
    /**
     * Callers append to the returned buffer, so each call has to return a new one (both subclasses
     * build a fresh buffer).
     */
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();
    
    /**
     * Load ResultSet for multiple rows
     * @param resultSet
     * @return Collection of SeEmcRoleViewBean
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection( ResultSet resultSet ) throws ItemNotFoundException, SQLException{
		// The listeners in fireLoadedEvent receive a null connection on this path.
		return loadCollection( resultSet , null );
    }
    
    /**
     * Load ResultSet for multiple rows
     * @param resultSet
     * @param con
     * @return Collection of SeEmcRoleViewBean
     * @throws ItemNotFoundException
     * @throws SQLException
     */
    protected Collection loadCollection( ResultSet resultSet , Connection con) throws ItemNotFoundException, SQLException{
    	Collection list = new ArrayList();
		int rowsLoaded = 0;
    	// absolute() returns false once the position passes the last row, which ends the loop. For
    	// example, with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read. A
    	// start beyond the last row gives an empty list.
    	while( resultSet.absolute(loadStartIndex++) ){
    		// Columns are read by position, so selectFrom must list the contact id, the
    		// transaction type id and the category id in that order.
    		int i=1;
    		Long ezUserContactId = this.utility.getLong(i++, resultSet);
    		Long evEmcTransTypeId = this.utility.getLong(i++, resultSet);
    		Long evEmcCatId = this.utility.getLong(i++, resultSet);
    	    SeEmcRoleViewBean bean = new SeEmcRoleViewBean(ezUserContactId,evEmcTransTypeId,evEmcCatId);
    		DaoEventRegistrar.fireLoadedEvent( bean ,  null , con );
    		list.add( bean );
        	// The pre-increment counts the row just added, so the loop stops as soon as loadCount
        	// beans are in the list.
        	if (loadCount > 0 && ++rowsLoaded == loadCount) break;
    	}
    	Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );

    	// On this path loadStartIndex is reset to 1 before the throw, so the next load on this
    	// instance starts from the first row.
    	if( list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
    	// getRow on the last row gives the total row count, 25 in the example above, whatever the
    	// start index or limit was.
    	resultSet.last();
    	loadQueryCount = resultSet.getRow();
    	loadStartIndex = 1;
    	
    	return list;
    }

    /********************************************************************
     * List ORDER BY related
     ********************************************************************/
    public String getOrderBy(){
    	return orderBy;
    }    
    
	/**
	 * The first call writes " order by "; each later call adds ", " and the next key, so sort keys
	 * apply in the order of the calls. For example, setOrderByEvEmcCatId() followed by
	 * setOrderByEzUserContactId(LoadOrder.DESC) gives " order by EV_EMC_CAT_ID, EZ_USER_CONTACT_ID
	 * DESC". A "String" type wraps the column in upper(); all the callers here pass "Long".
	 */
	private void appendToOrderBy( String orderByAppend , String strType , int direction ){ 
		if( orderBy.length() > 0 ){
			orderBy += ", ";
		}else{
			orderBy += " order by ";
		}
    	boolean bString = strType.equals( "String" );
    	if( bString ) orderBy += "upper(";
    	orderBy  += orderByAppend;
    	if( bString ) orderBy += ")";
    	// 2 = descending
    	if( LoadOrder.DESC == direction ) orderBy += " DESC";

	}

    /**
     * Needed before building a new sort order, because appendToOrderBy only ever adds to the
     * existing clause.
     */
    public void resetOrderBy(){
    	orderBy="";
    }
     
	public void setOrderByEzUserContactId(){
		appendToOrderBy( "EZ_USER_CONTACT_ID" , "Long" , LoadOrder.ASC );
	}

	public void setOrderByEzUserContactId( int direction ){ 
		appendToOrderBy( "EZ_USER_CONTACT_ID" , "Long" , direction );
	}

	public void setOrderByEvEmcTransTypeId(){
		appendToOrderBy( "EV_EMC_TRANS_TYPE_ID" , "Long" , LoadOrder.ASC );
	}

	public void setOrderByEvEmcTransTypeId( int direction ){ 
		appendToOrderBy( "EV_EMC_TRANS_TYPE_ID" , "Long" , direction );
	}

	public void setOrderByEvEmcCatId(){
		appendToOrderBy( "EV_EMC_CAT_ID" , "Long" , LoadOrder.ASC );
	}

	public void setOrderByEvEmcCatId( int direction ){ 
		appendToOrderBy( "EV_EMC_CAT_ID" , "Long" , direction );
	}
	
	/********************************************************************
	 * Load Row Range
	 ********************************************************************/
	public int getLoadStartIndex(){
		return loadStartIndex;
	}
	/**
	 * Applies to the next load only; loadCollection sets it back to 1 afterwards.
	 */
	public void setLoadStartIndex( int startIndex ){
		loadStartIndex = startIndex;
	}
	
	public int getLoadCount(){
		return loadCount;
	}
	public void setLoadCount( int count ){
		loadCount = count;
	}

	/**
	 * After a load that found no rows, this still holds the count from the earlier load.
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
	public void resetLoadVariables(){
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount = 0;
	}
	
    /**
     * Build where clause
     * @param filter
     * @param sql
     * @return always null
     */
    protected long[] buildWhereClauseWithoutBindVariables( SeEmcRoleViewFilterBean filter , StringBuffer sql ){
	    // Each column is passed to prepWhere twice, once with its single value and once with its
	    // collection, and both use the same operator.
	    sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID" , filter.getEzUserContactId() , sql , filter.getOpEzUserContactId() ) );
	    sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID" , filter.getEzUserContactIdParams() , sql , filter.getOpEzUserContactId() ) );
	    sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID" , filter.getEvEmcTransTypeId() , sql , filter.getOpEvEmcTransTypeId() ) );
	    sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID" , filter.getEvEmcTransTypeIdParams() , sql , filter.getOpEvEmcTransTypeId() ) );
	    sql.append( utility.prepWhere( "EV_EMC_CAT_ID" , filter.getEvEmcCatId() , sql , filter.getOpEvEmcCatId() ) );
	    sql.append( utility.prepWhere( "EV_EMC_CAT_ID" , filter.getEvEmcCatIdParams() , sql , filter.getOpEvEmcCatId() ) );
		return null;
    }
	
	protected String bindWhereVariables( SeEmcRoleViewFilterBean filter , PreparedStatement stmt , 
								StringBuffer sql , long[] securityArgs  ){
		StringBuffer retString = new StringBuffer();
		// JDBC parameter index, starting at 1. Each prepAndString result is added to it, so the
		// next field binds after the placeholders already used. The fields are bound in the same
		// order in which buildWhereClauseWithoutBindVariables wrote them.
		int iParam=1;
		iParam += utility.prepAndString( filter.getEzUserContactId() , filter.getEzUserContactIdParams() , stmt , sql, iParam , retString , "SeEmcRoleView" );
		iParam += utility.prepAndString( filter.getEvEmcTransTypeId() , filter.getEvEmcTransTypeIdParams() , stmt , sql, iParam , retString , "SeEmcRoleView" );
		iParam += utility.prepAndString( filter.getEvEmcCatId() , filter.getEvEmcCatIdParams() , stmt , sql, iParam , retString , "SeEmcRoleView" );
		return retString.toString();
	}
   
    /**
     * Text appended after the derived table in selectFrom: one space here, two in the SQL Server
     * subclass.
     */
    public String getLockStrategy(){ return " "; }

}
