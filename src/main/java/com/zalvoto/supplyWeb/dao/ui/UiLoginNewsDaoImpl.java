/*
 * Reads, counts, updates and deletes rows of the news table behind the login page through JDBC,
 * mapping each row to a UiLoginNewsBean. Subclasses supply the select and count text, the insert
 * and update SQL, batch execution and the vendor's unique-constraint error code. Filtered
 * operations build the where text from the filter first, prepare it, and then bind the filter's
 * values in the same column order. Ordering, paging and the queued batch SQL are instance fields
 * that persist between calls. Callers therefore set them before a load, and they are reset or
 * cleared only at the points described below.
 */
package com.zalvoto.supplyWeb.dao.ui;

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
 * Subclasses complete this by giving selectFrom and selectCount texts whose first eight columns
 * are id, create user, create time, update user, update time, news date, news text and news URL,
 * in that order.
 */
public abstract class UiLoginNewsDaoImpl implements UiLoginNewsDao{

	final static protected String tableName = "UI_LOGIN_NEWS"; 

	/**
	 * Used for column reads, statement closing, where and update fragments and error
	 * classification; setUtility must run before any data method, or those methods end in
	 * NullPointerException.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means unordered; otherwise it starts with " order by " and grows with each setOrderBy
	 * call until resetOrderBy. Only load(Connection) and filterLoad append it.
	 */
	protected String orderBy= "";
	/**
	 * One-based row number handed to ResultSet.absolute; loadCollection advances it while reading
	 * and sets it back to 1 when it finishes or finds nothing.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or less returns every row from the start index; a positive value caps the rows returned
	 * by one load.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last loaded result, regardless of paging: with 57 matches, start 21 and
	 * count 10, ten beans come back and this holds 57.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}
	
	/**
	 * Reads the row by primary key straight from the result set, so unlike loadCollection it
	 * ignores paging and fires no loaded event. No row gives ItemNotFoundException, and any
	 * SQLException becomes SupplyWebSystemError.
	 */
	public UiLoginNewsBean load(long pkValue, Connection con) throws ItemNotFoundException{
		StringBuffer sql = selectFrom();
		// No leading space is added here, so selectFrom's text must end in whitespace.
		sql.append("where UI_LOGIN_NEWS_ID=?");
		// Started before prepare so that an error log still shows the statement, with bound values
		// appended as they are set.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue );
			strDebug.append("; 1="); strDebug.append(pkValue );
			Debug.println( Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();
			if( ! rSet.next() )
				throw new ItemNotFoundException(121);
			// The index moves one column per read, so these reads must follow selectFrom's column
			// order exactly.
			int i = 1;
			long UiLoginNewsId =  utility.getlong( i++,  rSet );
			Long CreateUserId =  utility.getLong( i++,  rSet );
			EzDate CreateTs =  utility.getEzDate( i++,  rSet );
			Long UpdateUserId =  utility.getLong( i++,  rSet );
			EzDate UpdateTs =  utility.getEzDate( i++,  rSet );
			EzDate NewsDt =  utility.getEzDate( i++,  rSet );
			String NewsTx =  utility.getString( i++,  rSet );
			String NewsUrlTx =  utility.getString( i++,  rSet );
			return (new UiLoginNewsBean ( UiLoginNewsId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, NewsDt, NewsTx, NewsUrlTx  ));
		}catch( SQLException e ){
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError(1000,e);
		}finally{
			// Runs on return and on both thrown errors, so the statement is released on every
			// exit.
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Loads the whole table with the current ordering and paging; an empty table, or a start index
	 * past the end, gives ItemNotFoundException rather than an empty collection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException{

		// Retrieve all records from DB for table
		StringBuffer sql = selectFrom();
		if( orderBy.length() > 0 )
			sql.append(orderBy);
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		ResultSet rSet = null;
		try{
			// A scrollable result set is required because loadCollection jumps with absolute() and
			// ends with last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return(list);
		}catch( SQLException e ){
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000,e);
		}finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds the where text from the filter, appends any ordering, prepares, binds the filter
	 * values and pages through loadCollection. Prepare and execute failures are logged separately,
	 * and only the second log includes the bound values.
	 */
	public Collection filterLoad(UiLoginNewsFilterBean filter, Connection con) throws ItemNotFoundException{

		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// Build portion of the where clause that is invariant (does not rely on runtime data, like UserId)
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if( orderBy.length() > 0 )
			sql.append(orderBy);
		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement( sql.toString() , ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY   );			
			} catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind filter bean variables, complete strDebug output string
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			try{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return(list);
			} catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );			
				throw new SupplyWebSystemError(1000,e);					
			}
		} finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts rows matching the filter with selectCount; no ordering or paging applies, and
	 * loadQueryCount is left untouched.
	 */
	public long filterLoadCount(UiLoginNewsFilterBean filter, Connection con) throws ItemNotFoundException{

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// Build portion of the where clause that is invariant (does not rely on runtime data, like UserId)
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY );			
			} catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind filter bean variables, complete strDebug output string
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			long count = 0;
			try{
				rSet = stmt.executeQuery();
				// The count query is read as a single row in column 1. If it returned several rows
				// the last one would win, and no rows leaves 0.
				while( rSet.next() )
					count = rSet.getLong(1);
				return(count);
			} catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );			
				throw new SupplyWebSystemError(1000,e);					
			}
		} finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns "select <eight columns> from ..." text, which callers extend directly with a where
	 * clause.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Must return text whose first column is the row count.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Same as the two-argument form, but loaded events are fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
		return (loadCollection(rSet, null));
	}	
	/**
	 * Walks the rows from loadStartIndex and builds a bean for each, stopping after loadCount rows
	 * when that is positive. For example, with 10 rows, start 3 and count 2, rows 3 and 4 are
	 * returned and loadQueryCount becomes 10.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute returns false once the index passes the last row, which ends the loop. A start
		// index of 0 positions before the first row and so loads nothing, while by JDBC rules a
		// negative one counts from the end.
		while( rSet.absolute(loadStartIndex++)){
			int i = 1;
			long UiLoginNewsId =  utility.getlong( i++,  rSet );
			Long CreateUserId =  utility.getLong( i++,  rSet );
			EzDate CreateTs =  utility.getEzDate( i++,  rSet );
			Long UpdateUserId =  utility.getLong( i++,  rSet );
			EzDate UpdateTs =  utility.getEzDate( i++,  rSet );
			EzDate NewsDt =  utility.getEzDate( i++,  rSet );
			String NewsTx =  utility.getString( i++,  rSet );
			String NewsUrlTx =  utility.getString( i++,  rSet );
			UiLoginNewsBean newsBean = new UiLoginNewsBean ( UiLoginNewsId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, NewsDt, NewsTx, NewsUrlTx  ); 
			// Each bean is announced through the registrar before it joins the list.
			DaoEventRegistrar.fireLoadedEvent(newsBean, null, con);
			list.add(newsBean);
			if( loadCount > 0 ){
				if( ++rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty page is reported as ItemNotFoundException, never as an empty collection. This
		// includes a start index past the end of an otherwise non-empty result. In that case
		// loadStartIndex is also reset to 1 before the exception is thrown.
		if( list.size() == 0 ){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow equal the total number of rows in the result, not
		// just the page.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return(list);
	}	

/**
 * SQL text queued by the addXToBatch methods; getBatchStrings hands out this same list, so changes
 * a caller makes to it change what executeBatch runs.
 */
protected ArrayList _alBatchSqlStrings = new ArrayList();	// stores batch of SQL statements that have not been executed
public Collection getBatchStrings(){
	return( _alBatchSqlStrings );
}

/**
 * The full statement text is built now from the bean's current values, so later changes to the
 * bean do not reach the batch.
 */
public void addCreateToBatch(UiLoginNewsBean value, User user){
Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
	String sql = buildInsertSql(value, user);
	_alBatchSqlStrings.add(sql);
}

/**
 * Queues the child-of insert form built by buildInsertChildOfSql.
 */
public void addCreateToBatchChildOf(UiLoginNewsBean value, User user){
Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
	String sql = buildInsertChildOfSql(value, user);
	_alBatchSqlStrings.add(sql);
}

/**
 * The update text is likewise frozen at the moment it is queued.
 */
public void addUpdateToBatch(UiLoginNewsBean value, User user){
Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
	String sql = buildUpdateSql(value, user);
	_alBatchSqlStrings.add(sql);
}

/**
 * Runs the batch on a statement that already holds every queued string, in queue order; this is
 * where a subclass can raise ItemAlreadyExistsException.
 */
protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

/**
 * Queues all pending strings into one statement and delegates execution. The list is cleared only
 * after success: on SQLException or ItemAlreadyExistsException the queue is kept, so the caller
 * decides between resetBatch and retrying.
 */
public void executeBatch(Connection con) throws ItemAlreadyExistsException{
Debug.println( Debug.SQL, "SQL batch being executed..." );
	Statement stmt = null;
	try {
		stmt = con.createStatement();
		Iterator it = _alBatchSqlStrings.iterator();
		while(it.hasNext()){
			stmt.addBatch(it.next().toString());	
		}		
		executeBatch(con, stmt);
	} catch( SQLException e ) {
		Debug.println( Debug.ERROR, "SQLException while running batch on UI_LOGIN_NEWS: "+e.getMessage() );
		throw new SupplyWebSystemError(1000,e);					
	} finally{
		if( stmt !=null )
			utility.closeStatement(stmt);
	}
	_alBatchSqlStrings.clear();
}

/**
 * Discards queued statements without running them.
 */
public void resetBatch(){
Debug.println( Debug.SQL, "SQL batch cleared" );
	_alBatchSqlStrings.clear();
}

/**
 * Each builder returns one complete statement string ready for Statement.addBatch.
 */
protected abstract String buildInsertSql(UiLoginNewsBean value, User user);

protected abstract String buildInsertChildOfSql(UiLoginNewsBean value, User user);

protected abstract String buildUpdateSql(UiLoginNewsBean value, User user);

	public abstract long create(UiLoginNewsBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(UiLoginNewsBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

	/**
	 * Vendor error code compared with SQLException.getErrorCode to map a duplicate-key failure to
	 * ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Updates every row matching the filter with all the bean's columns and returns true if at
	 * least one row changed, false if none matched. The bean is stamped with the update user and
	 * time before the SQL runs, so it stays changed even if the update fails.
	 */
	public boolean store(UiLoginNewsBean value, UiLoginNewsFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException{

		// Update the records matching the filter with the values of the bean
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "update UI_LOGIN_NEWS set ");
		// bindWhereVariables numbers parameters from 1, so the set text added by prepUpdate must
		// carry no placeholders for the where values to bind correctly.
		utility.prepUpdate( value.getCreateUserId(),  sql,"CREATE_USER_ID");
		utility.prepUpdate( value.getCreateTs(),  sql,"CREATE_TS");
		utility.prepUpdate( value.getUpdateUserId(),  sql,"UPDATE_USER_ID");
		utility.prepUpdate( value.getUpdateTs(),  sql,"UPDATE_TS");
		utility.prepUpdate( value.getNewsDt(),  sql,"NEWS_DT");
		utility.prepUpdate( value.getNewsTx(),  sql,"NEWS_TX");
		utility.prepUpdate( value.getNewsUrlTx(),  sql,"NEWS_URL_TX");
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);		
		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY );			
			}catch( SQLException e ){
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind where bean variables, complete strDebug output string
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString() );
			try{
				if( stmt.executeUpdate() > 0 )
					return(true);
			}catch( SQLException e ){
				// A unique-key clash becomes ItemAlreadyExistsException and is not logged; every
				// other failure is logged and wrapped.
				if( getUniqueConstraintViolationCode() == e.getErrorCode() )
					throw new ItemAlreadyExistsException();
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
		return(false);
	}

	/**
	 * Returns true only when exactly one row is deleted, so an unknown key gives false. A
	 * referencing child row gives ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException{

		// Remove a single record from the DB, if get 1 delete then return true else return false
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_NEWS ");
		sql.append( "where UI_LOGIN_NEWS_ID=?" );
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue );
			strDebug.append("; 1="); strDebug.append(pkValue );
			Debug.println( Debug.SQL, strDebug.toString() );
			if( stmt.executeUpdate() == 1 )
				return true;
		}catch( SQLException e ){
			if( utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing UI_LOGIN_NEWS: "+pkValue );
				throw new ChildRowExistsException(123);
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError(1000,e);
		} finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
		return(false);
	}

	/**
	 * Only the bean's primary key is used; its other fields play no part in the delete.
	 */
	public boolean remove(UiLoginNewsBean value, Connection con) throws ChildRowExistsException{

		// Remove a single record from the DB, if get 1 delete then return true else return false
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_NEWS ");
		sql.append( "where UI_LOGIN_NEWS_ID=?" );
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,value.getPk() );
			strDebug.append("; 1="); strDebug.append(value.getPk() );
			Debug.println( Debug.SQL, strDebug.toString() );
			if( stmt.executeUpdate() == 1 )
				return true;
		}catch( SQLException e ){
			if( utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing UI_LOGIN_NEWS: "+value.getPk() );
				throw new ChildRowExistsException(123);
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError(1000,e);
		} finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
		return(false);
	}

	/**
	 * Each element must be a Long, or the cast throws. The ids go into the SQL as literal text,
	 * for example 5, 9 and 12 give "in (5,9,12)", so a plain Statement is used. Returns true when
	 * at least one row is deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException{

		// Note that this is a comma separated list of ID's
		String pksWithCommas ="";
		Long pk = null;
		Iterator iterator = value.iterator();
		while(iterator.hasNext()){
			pk = (Long)iterator.next();
			if( pksWithCommas.length() > 0 ){
				pksWithCommas += "," + pk.toString();
			}else{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_NEWS ");
		sql.append( "where UI_LOGIN_NEWS_ID in (");
		sql.append( pksWithCommas );
		sql.append(")");
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		try{
			stmt = con.createStatement();
			// This returns true when at least one row is deleted.
			if( stmt.executeUpdate(sql.toString()) > 0 ){
				return true;
			}
		}catch( SQLException e ){
			if( utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing UI_LOGIN_NEWS: "+pksWithCommas );
				throw new ChildRowExistsException(123);
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000,e);
		}finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
		return(false);
	}

	/**
	 * Deletes the rows matching the filter. It returns true if at least one row was removed.
	 */
	public boolean remove(UiLoginNewsFilterBean filter, Connection con) throws ChildRowExistsException{

		String pksWithCommas ="";
		
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_NEWS ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try{
			try{
				stmt = con.prepareStatement( sql.toString() , ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_READ_ONLY   );			
			} catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Bind filter bean variables, complete strDebug output string
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString() );
			try{
				if( stmt.executeUpdate() > 0 )
					return true;
			}catch( SQLException e ){
				// A referencing child row gives ChildRowExistsException, and any other failure
				// gives SupplyWebSystemError.
				if( utility.isChildRowException(e))
				{
					Debug.println( Debug.ERROR, "Constraint violation while removing UI_LOGIN_NEWS: "+pksWithCommas );
					throw new ChildRowExistsException(123);
				}
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(1000,e);
			}
		} finally{
			if( stmt !=null )
				utility.closeStatement(stmt);
		}
		return(false);
	}

	public String getOrderBy(){ return(orderBy); }

	/**
	 * Adds one sort key, joined by ", " after the first. Only a type of exactly "String" is
	 * wrapped in upper(), so text sorts ignore case. For example, setOrderByNewsTx(LoadOrder.DESC)
	 * then setOrderByNewsDt() gives " order by upper(NEWS_TX) DESC, NEWS_DT".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction ) {
		if( orderBy.length() > 0 ){
			orderBy = orderBy + ", ";
		}else{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if(bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if(bString) orderBy = orderBy + ")";
		// direction 2 means descending
		if( LoadOrder.DESC == direction )
			orderBy = orderBy + " DESC";
	}

	/**
	 * Needed between differently ordered loads, because keys otherwise keep accumulating on this
	 * instance.
	 */
	public void resetOrderBy(){ orderBy = ""; }

	/**
	 * Each column has a pair of setters: the no-argument form sorts ascending and the other takes
	 * a LoadOrder direction.
	 */
	public void setOrderByUiLoginNewsId(){ 
		appendToOrderBy("UI_LOGIN_NEWS_ID", "long", LoadOrder.ASC); 
	}
	public void setOrderByUiLoginNewsId(int direction){ 
		appendToOrderBy("UI_LOGIN_NEWS_ID", "long", direction); 
	}
	public void setOrderByCreateUserId(){ 
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC); 
	}
	public void setOrderByCreateUserId(int direction){ 
		appendToOrderBy("CREATE_USER_ID", "Long", direction); 
	}
	public void setOrderByCreateTs(){ 
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); 
	}
	public void setOrderByCreateTs(int direction){ 
		appendToOrderBy("CREATE_TS", "EzDate", direction); 
	}
	public void setOrderByUpdateUserId(){ 
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC); 
	}
	public void setOrderByUpdateUserId(int direction){ 
		appendToOrderBy("UPDATE_USER_ID", "Long", direction); 
	}
	public void setOrderByUpdateTs(){ 
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); 
	}
	public void setOrderByUpdateTs(int direction){ 
		appendToOrderBy("UPDATE_TS", "EzDate", direction); 
	}
	public void setOrderByNewsDt(){ 
		appendToOrderBy("NEWS_DT", "EzDate", LoadOrder.ASC); 
	}
	public void setOrderByNewsDt(int direction){ 
		appendToOrderBy("NEWS_DT", "EzDate", direction); 
	}
	public void setOrderByNewsTx(){ 
		appendToOrderBy("NEWS_TX", "String", LoadOrder.ASC); 
	}
	public void setOrderByNewsTx(int direction){ 
		appendToOrderBy("NEWS_TX", "String", direction); 
	}
	public void setOrderByNewsUrlTx(){ 
		appendToOrderBy("NEWS_URL_TX", "String", LoadOrder.ASC); 
	}
	public void setOrderByNewsUrlTx(int direction){ 
		appendToOrderBy("NEWS_URL_TX", "String", direction); 
	}

	public int getLoadStartIndex(){
		return( loadStartIndex );
	}
	/**
	 * Applies to the next load only, because loadCollection sets it back to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}

	public int getLoadCount(){
		return( loadCount );
	}
	/**
	 * Stays in force across loads until changed or resetLoadVariables runs.
	 */
	public void setLoadCount(int count){
		loadCount = count;
	}

	/**
	 * Set only by a load that returns rows; filterLoadCount and empty loads leave the earlier
	 * value.
	 */
	public int getLoadQueryCount(){
		return( loadQueryCount );
	}

	/**
	 * Restores paging defaults; orderBy and the batch queue are not affected.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	// Appends the where clause built from the filter; the values are bound
	// separately per statement by bindWhereVariables.
	protected long[] buildWhereClauseWithoutBindVariables(UiLoginNewsFilterBean filter, StringBuffer sql){

		// Each column gets two calls, one for a single value and one for a parameter list, both
		// using the same operator. prepWhere receives the buffer as well as returning the text to
		// append, so each call sees the clause built so far.
		sql.append( utility.prepWhere("UI_LOGIN_NEWS_ID", filter.getUiLoginNewsId(),  sql, filter.getOpUiLoginNewsId() ));
		sql.append( utility.prepWhere("UI_LOGIN_NEWS_ID", filter.getUiLoginNewsIdParams(),  sql, filter.getOpUiLoginNewsId() ));
		sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),  sql, filter.getOpCreateUserId() ));
		sql.append( utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(),  sql, filter.getOpCreateUserId() ));
		sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTs(),  sql, filter.getOpCreateTs() ));
		sql.append( utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),  sql, filter.getOpCreateTs() ));
		sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),  sql, filter.getOpUpdateUserId() ));
		sql.append( utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(),  sql, filter.getOpUpdateUserId() ));
		sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),  sql, filter.getOpUpdateTs() ));
		sql.append( utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),  sql, filter.getOpUpdateTs() ));
		sql.append( utility.prepWhere("NEWS_DT", filter.getNewsDt(),  sql, filter.getOpNewsDt() ));
		sql.append( utility.prepWhere("NEWS_DT", filter.getNewsDtParams(),  sql, filter.getOpNewsDt() ));
		// Text columns are compared through upper() on the column side.
		sql.append( utility.prepWhere("upper(NEWS_TX)", filter.getNewsTx(),  sql, filter.getOpNewsTx() ));
		sql.append( utility.prepWhere("upper(NEWS_TX)", filter.getNewsTxParams(),  sql, filter.getOpNewsTx() ));
		sql.append( utility.prepWhere("upper(NEWS_URL_TX)", filter.getNewsUrlTx(),  sql, filter.getOpNewsUrlTx() ));
		sql.append( utility.prepWhere("upper(NEWS_URL_TX)", filter.getNewsUrlTxParams(),  sql, filter.getOpNewsUrlTx() ));

		return( null );
	}

	/**
	 * Binds filter values in the same column order as the where builder, advancing iParam by the
	 * count each prepAndString call reports. For example, one id value takes index 1 and two
	 * news-text values take 2 and 3. Returns the bound values as text for the debug log.
	 */
	protected String bindWhereVariables(UiLoginNewsFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += utility.prepAndString( filter.getUiLoginNewsId(), filter.getUiLoginNewsIdParams(), stmt, sql, iParam, retString, "UiLoginNews" );
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "UiLoginNews" );
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "UiLoginNews" );
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "UiLoginNews" );
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "UiLoginNews" );
		iParam += utility.prepAndString( filter.getNewsDt(), filter.getNewsDtParams(), stmt, sql, iParam, retString, "UiLoginNews" );
		iParam += utility.prepAndString( filter.getNewsTx(), filter.getNewsTxParams(), stmt, sql, iParam, retString, "UiLoginNews" );
		iParam += utility.prepAndString( filter.getNewsUrlTx(), filter.getNewsUrlTxParams(), stmt, sql, iParam, retString, "UiLoginNews" );

		return (retString.toString());
	}
	
	/**
	 * Returns a single space, not empty text; none of the queries built in this class use it.
	 */
	public String getLockStrategy() {
		return( " " );
	}

}
