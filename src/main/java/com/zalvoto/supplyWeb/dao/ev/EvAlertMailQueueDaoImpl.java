package com.zalvoto.supplyWeb.dao.ev;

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

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base data access object for the EV_ALERT_MAIL_QUEUE table.
 */
public abstract class EvAlertMailQueueDaoImpl
implements EvAlertMailQueueDao {
	/**
	 * This table name is used in the update and delete statements and in log messages.
	 */
	protected static final String tableName="EV_ALERT_MAIL_QUEUE";
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) {
		this.utility=utility;
	}
	
	
	/**
	 * Loads a <code>{@link EvAlertMailQueueBean}</code> by primary key.
	 * 
	 * @param pkValue the value of the primary key.
	 * 
	 * @param con the connection object.
	 * 
	 * @return the found value.
	 * 
	 * @throws ItemNotFoundException if pkValue not found.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#load(long, Connection)
	 */
	public EvAlertMailQueueBean load(long pkValue, Connection con) throws ItemNotFoundException{
		
		// selectFrom() is supplied by the subclass and must end in a way that accepts "where "
		// directly after it.
		StringBuffer sql=selectFrom();
		sql.append("where ");
		sql.append("EV_ALERT_MAIL_QUEUE_ID=?");
		StringBuffer strDebug= new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		ResultSet rSet=null;
		
		try {
			stmt=con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet=stmt.executeQuery();
			// Only the first matching row is read; the primary key makes it at most one.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);	
			}
			// Columns are read by position, so selectFrom() must return all thirteen columns in
			// exactly this order. The same order is used in loadCollection.
			int i = 1;
			long EvAlertMailQueueId = utility.getlong(i++,rSet);
			java.lang.Long EzUserContactId = utility.getLong(i++,rSet);
			java.lang.Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			java.lang.Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			String SentCd = utility.getString(i++,rSet);
			java.lang.Long FailureCountNo = utility.getLong(i++,rSet);
			String EmailAddrTx = utility.getString(i++,rSet);
			String SubjectTx = utility.getString(i++,rSet);
			EzDate LastSendAttemptTs = utility.getEzDate(i++,rSet);
			String BodyTextBt = utility.getClob(i++,rSet);
			String AttachedFile = utility.getString(i++,rSet);
			return new EvAlertMailQueueBean(EvAlertMailQueueId,EzUserContactId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,SentCd,FailureCountNo,EmailAddrTx,SubjectTx,LastSendAttemptTs,BodyTextBt,AttachedFile);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		
		
	}
	
	/**
	 * Loads all available <code>{@link EvAlertMailQueueBean}</code>
	 * 
	 * @param con the connection object.
	 * 
	 * @return a collection (List) of all the available values.
	 * 
	 * @throws ItemNotFoundException if no records available.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#load(Connection)
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql=selectFrom();
		// orderBy already starts with " order by " once it is non-empty, so it can be appended as
		// is.
		if (orderBy.length()> 0){
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL,sql.toString());
		Statement stmt=null;
		ResultSet rSet=null;
		try {
			// The scrollable type is required by loadCollection, which positions the cursor with
			// absolute() and last().
			stmt=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet=stmt.executeQuery(sql.toString());
			Collection list=loadCollection(rSet,con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}		
	
	}


	/**
	 * Finds all <code>{@link EvAlertMailQueueBean}</code> matching specified filters.
	 * 
	 * @param filter the values to search for.
	 * 
	 * @param con the connection object.
	 * 
	 * @return a collection (List) of found values.
	 * 
	 * @throws ItemNotFoundException if no records found.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#filterLoad(EvAlertMailQueueFilterBean,Connection)
	 */
	public Collection filterLoad(EvAlertMailQueueFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql=selectFrom();
		// buildWhereClauseWithoutBindVariables appends conditions after this " where ". The bind
		// values are set later, in the same field order, by bindWhereVariables.
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter,sql);
		
		if (orderBy.length()> 0){
			sql.append(orderBy);
		}
		PreparedStatement stmt=null;
		try {
			try {
				// Scroll-insensitive is needed because loadCollection moves the cursor with
				// absolute() and last().
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			
			StringBuffer strDebug=new StringBuffer(sql.toString());
			// Parameters must be bound after prepareStatement and before executeQuery. The
			// returned text is used only to build the debug line.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			ResultSet rSet=null;
			try {
				rSet=stmt.executeQuery();
				Collection list=loadCollection(rSet,con);
				return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}		
	}
	
	/**
	 * Finds all <code>{@link EvAlertMailQueueBean}</code> matching specified filters
	 * and returns only their COUNT in database.
	 * 
	 * @param filter the values to search for.
	 * 
	 * @param con the connection object.
	 * 
	 * @return the count of found values.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#filterLoadCount(EvAlertMailQueueFilterBean,Connection)
	 */
	public long filterLoadCount(EvAlertMailQueueFilterBean filter, Connection con) throws ItemNotFoundException {
		// selectCount() must return a single count column at index 1. No order by is added,
		// because it does not change a count.
		StringBuffer sql=selectCount();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter,sql);
		
		PreparedStatement stmt=null;
		try {
			try {
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet=null;
			long count=0L;
			try {
				rSet=stmt.executeQuery();
				// If several rows come back, the last row's value is kept. If no rows come back,
				// the result is 0.
				while (rSet.next()) {
					count=rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}		
	}
	
	/**
	 * Generic statement with the 'select' clause for tables. Implementing classes may add alias.
	 * 
	 * @return a string buffer representing the <code>select</code> statement.
	 */
	protected abstract StringBuffer selectFrom();
	
	
	/**
	 * Generic statement with the 'select count' clause for tables. Implementing classes may add
	 * alias.<br>Expects only one COUNT in ColIdx == 1.
 	 * 
	 * @return a string buffer representing the <code>select count</code> statement.
	 */
	protected abstract StringBuffer selectCount();



	/**
	 * Helper method to load a <code>{@link ResultSet}</code> (populated by a query executed outside of this class)
	 * into a collection of beans. Assumes a COMPLETE ResultSet (all columns, in canonical order).
	 * 
	 * Note: Doesn't close the ResultSet.
	 * 
	 * @param rSet a recently populated <code>{@link ResultSet}</code>.
	 * 
	 * @return a collection of loaded data beans.
	 * 
	 * @throws ItemNotFoundException if ResultSet is empty.
	 * 
	 * @throws SQLException on any errors accessing ResultSet data.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// No connection is passed here, so ON_LOAD listeners receive null for the connection.
		return loadCollection(rSet,null);
	}

	/**
	 * Special overloaded method, to be able to send a connection along with the ON_LOAD event.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		
		Collection list=new ArrayList();
		int rowsLoaded=0;
		// Rows are read by absolute position starting at loadStartIndex, so the statement must be
		// scrollable; a forward-only ResultSet would fail here. The loop ends when absolute()
		// moves past the last row.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long EvAlertMailQueueId = utility.getlong(i++,rSet);
			java.lang.Long EzUserContactId = utility.getLong(i++,rSet);
			java.lang.Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			java.lang.Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			String SentCd = utility.getString(i++,rSet);
			java.lang.Long FailureCountNo = utility.getLong(i++,rSet);
			String EmailAddrTx = utility.getString(i++,rSet);
			String SubjectTx = utility.getString(i++,rSet);
			EzDate LastSendAttemptTs = utility.getEzDate(i++,rSet);
			String BodyTextBt = utility.getClob(i++,rSet);
			String AttachedFile = utility.getString(i++,rSet);
			EvAlertMailQueueBean bean = new EvAlertMailQueueBean(EvAlertMailQueueId,EzUserContactId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,SentCd,FailureCountNo,EmailAddrTx,SubjectTx,LastSendAttemptTs,BodyTextBt,AttachedFile);

			//Send ON_LOAD event
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			
			/* Rows to load? */
			if (loadCount > 0) {
				if (++rowsLoaded == loadCount)
					break;
			}
		}		
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());
		// An empty page is reported as ItemNotFoundException rather than as an empty collection,
		// so callers must catch it to handle "no rows".
		if (list.size()==0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);	
		}
		// The total row count comes from jumping to the last row, so getLoadQueryCount() reports
		// every row the query matched, not only the page that was loaded.
		rSet.last();
		loadQueryCount=rSet.getRow();
		// The start index is reset here after a successful load; if the page is empty, it is
		// reset just before ItemNotFoundException is thrown.
		loadStartIndex=1;         //Reset for next query
		return list;
	
	}
	

	
	/**
	 * Pending SQL text is held per dao instance. It stays queued until executeBatch succeeds or
	 * resetBatch is called.
	 */
	protected ArrayList _alBatchSqlStrings=new ArrayList();
	/**
	 * Returns the SQL statements currently batched for this dao.
	 * 
	 * @return a collection with all SQL DML statements that were batched for this dao.
	 */
	public Collection getBatchStrings(){
		// This returns the live list, not a copy, so changes made by the caller alter the pending
		// batch.
		return _alBatchSqlStrings;
	}
	
	/**
	 * Adds a statement to batch for creating a new EV_ALERT_MAIL_QUEUE.
	 *
	 * @param value the EvAlertMailQueueBean with the data.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @see EvAlertMailQueueDao#addCreateToBatch(EvAlertMailQueueBean,User)
	 */
	public void addCreateToBatch(EvAlertMailQueueBean value, User user) {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		// The statement is built as complete SQL text now, so later changes to the bean do not
		// affect the batched statement.
		String sql= buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	
	
	/**
	 * Adds a statement to batch for creating a EV_ALERT_MAIL_QUEUE whose parent has already been inserted in
	 * this batch. If the 'child' identifier depends on the primary key from an existing 'parent', always use this method to this effect.
	 * 
	 * @see EvAlertMailQueueDao#addCreateToBatchChildOf(EvAlertMailQueueBean,User)
	 */
	public void addCreateToBatchChildOf(EvAlertMailQueueBean value, User user) {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		// This uses the insert variant that takes the parent's key from a row inserted earlier in
		// the same batch, so it must be queued after that parent.
		String sql= buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	
	/**
	 * Adds a statement to batch for updating an existing EV_ALERT_MAIL_QUEUE.
	 * 
	 * @param value the EvAlertMailQueueBean with the data.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @see EvAlertMailQueueDao#addUpdateToBatch(EvAlertMailQueueBean,User)
	 */
	public void addUpdateToBatch(EvAlertMailQueueBean value, User user) {
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql= buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Executes the batched EvAlertMailQueue's statements. Must commit or rollback this batch afterwards.
	 *  
	 * @param con the connection object.
	 * 
	 * @param stmt statement object to execute batch.
	 * 
	 * @throws ItemAlreadyExistsException if trying to insert a duplicate.
	 *                         
	 * @throws SQLException on any error when running this batch.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	

	/**
	 * Sends batch to the database, and then clears it. Must commit or rollback afterwards.
	 * 
	 * @param con the connection object.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * @see EvAlertMailQueueDao#executeBatch(Connection)
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt= null;
		try{
			stmt= con.createStatement();
			Iterator it= _alBatchSqlStrings.iterator();
			while(it.hasNext()) {
				// Statements are added in the order they were queued, so a parent insert runs
				// before its child.
				stmt.addBatch((it.next()).toString());
			}
			// The subclass runs the batch and may convert duplicate-key errors into
			// ItemAlreadyExistsException.
			executeBatch(con, stmt);
		
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException while running batch on "+tableName+": "+e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		} finally { //Close
			if (stmt != null) utility.closeStatement( stmt);
		} 
		// The list is cleared only when no exception is thrown. After a failure the statements
		// stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Clears the statement batch for EV_ALERT_MAIL_QUEUE without sending it to the database.
	 * This may be used to reset batched values in case of exceptions.
	 * 
	 * @see EvAlertMailQueueDao#resetBatch()
	 */
	public void resetBatch(){
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	
	/**
	 * Builds the insert SQL string, without any predefined orders when inserting values.
	 * 
	 * @param value the EvAlertMailQueueBean with the data.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @return the SQL statement which may be used to insert into the EV_ALERT_MAIL_QUEUE table with the data in the bean.
	 */
	protected abstract String buildInsertSql(EvAlertMailQueueBean value,User user);
	
	/**
	 * Builds the "insert ... child of" SQL string, without any predefined orders when inserting values.
	 * 
	 * @param value the EvAlertMailQueueBean with the data.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @return the SQL statement which may be used to insert into the EV_ALERT_MAIL_QUEUE table with the data in the bean.
	 */
	protected abstract String buildInsertChildOfSql(EvAlertMailQueueBean value,User user);

	/**
	 * Builds the update SQL string.
	 * 
	 * @param value the <code>{@link EvAlertMailQueueBean}</code> with the data.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @return the SQL statement which may be used to update a row in the EV_ALERT_MAIL_QUEUE table with the data in the bean.
	 */
	protected abstract String buildUpdateSql(EvAlertMailQueueBean value, User user);
	
	/**
	 * Stores any Clobs for each record.
	 * 
	 * @param value the <code>{@link EvAlertMailQueueBean}</code> to be stored.
	 * 
	 * @param stmt the Statement to use.
	 * 
	 * @throws SQLException on any SQL error.
	 * 
	 * @throws IOException on any IO error when writing clob to database.
	 */
	protected void storeClob(EvAlertMailQueueBean value,Statement stmt) throws SQLException,IOException {
		// A null body skips the clob write entirely, so an existing clob value is left unchanged
		// in that case.
		if (value.getBodyTextBt()!=null){
			Debug.println(Debug.INFO,"updating the clob");
			StringBuffer sql=new StringBuffer("select BODY_TEXT_BT");
			sql.append(" from EV_ALERT_MAIL_QUEUE");
			sql.append(" where ");
			sql.append("EV_ALERT_MAIL_QUEUE_ID=");
			sql.append(value.getPk());
			// The row is selected "for update" so that the clob locator can be written within the
			// caller's transaction. The key is inserted directly into the SQL text as a long.
			sql.append(" for update");
			Debug.println(Debug.SQL, sql.toString());
			ResultSet rs=stmt.executeQuery( sql.toString());
			// This assumes the row already exists, so it must be called after the insert or
			// update.
			rs.next();
			utility.storeClob(1,value.getBodyTextBt(),rs);
		}
		
		
	}
	
	
	
	
	/**
	 * Creates a new <code>{@link EvAlertMailQueueBean}</code>.
	 * 
	 * @param value the EvAlertMailQueueBean with the data.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @param con the connection object.
	 * 
	 * @throws ItemAlreadyExistsException if there is already an entry with the same primary key.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#create(EvAlertMailQueueBean,User,Connection)
	 */
	public abstract long create(EvAlertMailQueueBean value, User user, Connection con) throws ItemAlreadyExistsException,IOException;

	/**
	 * Stores (updates) an existing <code>{@link EvAlertMailQueueBean}</code>.
	 * 
	 * @param value the EvAlertMailQueueBean with the data.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @param con the connection object.
	 */
	public abstract boolean store(EvAlertMailQueueBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException,IOException;

	
	/**
	 * Returns the database specific error code for unique constraint violations. Used internally in this class when trying to update.
	 * 
	 * @return an int with the unique constraint error code for the database used.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	
	/**
	 * Stores (updates) changes to a filtered set of EV_ALERT_MAIL_QUEUE.
	 * @param value an EvAlertMailQueueBean with the data.
	 * 
	 * @param filter a filter object of type EvAlertMailQueueFilterBean. This will be used to locate the values to be updated.
	 * 
	 * @param user the implementation of com.zalvoto.supplyWeb.account.User for the current user.
	 * 
	 * @param con the connection object.
	 * 
	 * @return <code>true</code> if at least one row affected. <code>false</code> if none.
	 * 
	 * @throws ItemAlreadyExistsException if the update was trying to insert a duplicate record.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#store(EvAlertMailQueueBean,EvAlertMailQueueFilterBean,User,Connection)
	 */
	public boolean store(EvAlertMailQueueBean value, EvAlertMailQueueFilterBean filter, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException {
		// The update user and timestamp are stamped on the bean before the SQL is built, so they
		// are written by the update and are also visible to the caller afterwards.
		value.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		 
		StringBuffer sql=new StringBuffer("update ");
		sql.append(tableName);
		sql.append(" set ");

		// Each prepUpdate call adds a set clause for its column. The where clause below decides
		// which rows are changed.
		utility.prepUpdate(value.getEzUserContactId(),sql,"EZ_USER_CONTACT_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getSentCd(),sql,"SENT_CD");
		utility.prepUpdate(value.getFailureCountNo(),sql,"FAILURE_COUNT_NO");
		utility.prepUpdate(value.getEmailAddrTx(),sql,"EMAIL_ADDR_TX");
		utility.prepUpdate(value.getSubjectTx(),sql,"SUBJECT_TX");
		utility.prepUpdate(value.getLastSendAttemptTs(),sql,"LAST_SEND_ATTEMPT_TS");
		utility.prepUpdate(value.getBodyTextBt(),sql,"BODY_TEXT_BT");
		utility.prepUpdate(value.getAttachedFile(),sql,"ATTACHED_FILE");

		sql.append(" where ");
		long[] securityArgs=null;
		// The same filter builder is used as in filterLoad, so an update touches exactly the rows
		// that filterLoad would return.
		securityArgs=buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt=null;
		
		try {
			try {
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			try {
				// This returns true when at least one row matched the filter.
				if (stmt.executeUpdate() > 0 ) {
					return true;
				}
				else {
					return false;
				}
			} catch (SQLException e) {
				// A unique-key violation is mapped to ItemAlreadyExistsException using the
				// database-specific code supplied by the subclass. Any other error is wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()){
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

	}
	
	/**
	 * Removes a record from EV_ALERT_MAIL_QUEUE.
	 * 
	 * @param pkValue the value of the primary key for the record to be removed.
	 * 
	 * @param con the connection object.
	 * 
	 * @return <code>true</code> if exactly one row was removed.
	 * 
	 * @throws ChildRowExistsException if there are related records for this EV_AlertMailQueue's primary key, which violate a foreign key constraint.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#remove(long,Connection)
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException{
		StringBuffer sql=new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");
		sql.append("EV_ALERT_MAIL_QUEUE_ID=?");
		StringBuffer strDebug= new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		try {
			stmt=con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			// This returns false when no row has the key.
			if (stmt.executeUpdate()==1) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (SQLException e) {
			// A foreign-key violation from child rows is reported as ChildRowExistsException. The
			// row stays in place.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": "+pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement( stmt);
		}
	}
	
	/**
	 * Removes a record from EV_ALERT_MAIL_QUEUE.
	 * 
	 * @param value the <code>{@link EvAlertMailQueueBean}</code> to be removed.
	 * 
	 * @param con the connection object.
	 * 
	 * @return <code>true</code> if exactly one row was removed.
	 * 
	 * @throws ChildRowExistsException if there are related records for this EV_AlertMailQueue's primary key, which violate a foreign key constraint.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#remove(EvAlertMailQueueBean,Connection)
	 */	
	public boolean remove(EvAlertMailQueueBean value, Connection con) throws ChildRowExistsException{
		StringBuffer sql=new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");
		sql.append("EV_ALERT_MAIL_QUEUE_ID=?");
		StringBuffer strDebug= new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		try {
			stmt=con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=").append(value.getPk());
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate()==1) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement( stmt);
		}
	}

	/**
	 * Removes a list of records from EV_ALERT_MAIL_QUEUE.
	 * 
	 * @param value a collection (List) of the EV_ALERT_MAIL_QUEUE's <code>{@link Long}</code> primary keys to be removed from this list.
	 * 
	 * @param con the connection object.
	 * 
	 * @return <code>true</code> if at least one row was removed.
	 * 
	 * @throws ChildRowExistsException if there are related records for any of this EV_AlertMailQueue's primary keys, which violate a foreign key constraint.
	 * 
	 * @throws SupplyWebSystemError SQL exception expected.
	 * 
	 * @see EvAlertMailQueueDao#remove(Collection,Connection)
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException{
		// The keys are joined with commas, for example keys 4, 9 and 12 give "4,9,12". Each
		// element must be a Long, or the cast below fails.
		String pksWithCommas="";
		Iterator iterator=value.iterator();
		while (iterator.hasNext()) {
			Long pk=(Long)iterator.next();
			if (pksWithCommas.length()>0){
				pksWithCommas=pksWithCommas+","+pk.toString();
			}
			else{
				pksWithCommas=pk.toString();
			}
		}
		
		StringBuffer sql=new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");
		sql.append("EV_ALERT_MAIL_QUEUE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt=null;
		try {
			stmt=con.createStatement();
			// This returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString())>0) {
				return true;
			}
			else {
				return false;
			}
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement( stmt);
		}		
	}


	/**
	 * Removes a filtered list of records from EV_ALERT_MAIL_QUEUE.
	 * @param filter the values to filter-out when deleting.
	 * @param con the connection object.
	 * @return <code>true</code> if at least one row was removed.
	 * @throws ChildRowExistsException if there are related records for any of this EV_AlertMailQueue's rows, which violate a foreign key constraint.
	 * @throws SupplyWebSystemError SQL exception expected.
	 * @see EvAlertMailQueueDao#remove(EvAlertMailQueueFilterBean,Connection)
	 */
	public boolean remove(EvAlertMailQueueFilterBean filter, Connection con)throws ChildRowExistsException  {
		String pksWithCommas="";
		
		StringBuffer sql=new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" where ");
		// The filter conditions follow " where ". The bind values are set afterwards in the same
		// field order.
		buildWhereClauseWithoutBindVariables(filter,sql);
		long[] securityArgs=null;
		
		PreparedStatement stmt=null;
		try {
			try {
				stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			try {
				// As with the remove by keys, true means at least one row was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally { //Close
			if (stmt != null) utility.closeStatement( stmt);
		} 
	}


	
	
	
	
	
    /* ---------- Start order by methods --------------------- */

	protected String orderBy="";
	
	/**
	 * Returns the order by clause to be used in conjunction with Selects from EV_ALERT_MAIL_QUEUE.
	 * 
	 * @return a <code>String</code> representing the order by clause.
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	
	
	/**
	 * @param direction 1=ascending. 2=descending.
	 * 
	 * Appends a column to the order by clause; String columns are compared case-insensitively.
	 */ 
	private void appendToOrderBy(String orderByAppend, String strType, int direction){

		// The first call starts the clause and later calls add columns with commas, so the columns
		// sort in the order the setters were called. Calling resetOrderBy clears this.
		if (orderBy.length()>0){
			orderBy+=", ";  //append
		}
		else {
			orderBy=" order by ";
		}
		
		// Only the type name "String" triggers upper(). Long, EzDate and Clob columns are ordered
		// by their raw value.
		boolean bString=strType.equals("String");

		// upper() converts strings to uppercase. Else, there won't be order-by elements on lower- vs. upper-cases 
		if (bString){ 
			orderBy+="upper(";
		}
		orderBy+=orderByAppend;
		if (bString){
			orderBy+=")";
		}
		// Any value other than 2 sorts ascending.
		if (LoadOrder.DESC == direction) {
			orderBy+=" DESC";
		}
		
	}

	/**
	 * Resets the orderby clause for this DAO.
	 */
	public void resetOrderBy() {
		orderBy="";
	}

	/**
	 * adds ascending order by elements to orderby String
	 * 
	 */
	public void setOrderByEvAlertMailQueueId() {
		appendToOrderBy("EV_ALERT_MAIL_QUEUE_ID","long", LoadOrder.ASC);
	}

	/**
	 * @param direction 1=ascending, 2=descending
	 * 
	 * adds order by elements to orderby String
	 * 
	 */
	public void setOrderByEvAlertMailQueueId(int direction) {
		appendToOrderBy("EV_ALERT_MAIL_QUEUE_ID","long", direction);
	}

	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID","Long", direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID","Long", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID","Long", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderBySentCd() {
		appendToOrderBy("SENT_CD", "String", LoadOrder.ASC);
	}
	public void setOrderBySentCd(int direction) {
		appendToOrderBy("SENT_CD", "String", direction);
	}

	public void setOrderByFailureCountNo() {
		appendToOrderBy("FAILURE_COUNT_NO","Long", LoadOrder.ASC);
	}
	public void setOrderByFailureCountNo(int direction) {
		appendToOrderBy("FAILURE_COUNT_NO","Long", direction);
	}

	public void setOrderByEmailAddrTx() {
		appendToOrderBy("EMAIL_ADDR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEmailAddrTx(int direction) {
		appendToOrderBy("EMAIL_ADDR_TX", "String", direction);
	}

	public void setOrderBySubjectTx() {
		appendToOrderBy("SUBJECT_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySubjectTx(int direction) {
		appendToOrderBy("SUBJECT_TX", "String", direction);
	}

	public void setOrderByLastSendAttemptTs() {
		appendToOrderBy("LAST_SEND_ATTEMPT_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByLastSendAttemptTs(int direction) {
		appendToOrderBy("LAST_SEND_ATTEMPT_TS", "EzDate", direction);
	}

	public void setOrderByBodyTextBt() {
		appendToOrderBy("BODY_TEXT_BT", "Clob", LoadOrder.ASC);
	}
	public void setOrderByBodyTextBt(int direction) {
		appendToOrderBy("BODY_TEXT_BT", "Clob", direction);
	}

	public void setOrderByAttachedFile() {
		appendToOrderBy("ATTACHED_FILE", "String", LoadOrder.ASC);
	}
	public void setOrderByAttachedFile(int direction) {
		appendToOrderBy("ATTACHED_FILE", "String", direction);
	}

    /* ---------- end order by methods --------------------- */
  
    

	/* ---------- Start load/scroll methods --------------------- */
	protected int loadStartIndex=1;
	protected int loadCount=0;
	protected int loadQueryCount=0;

	/**
	 * Returns the starting row index, used for ResultSet.absolute
	 * @return the starting index. The default is 1.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Sets the starting row index, used for ResultSet.absolute
	 * @param startIndex the index to set. 1 for first record.
	 */
	public void setLoadStartIndex(int startIndex) {
		// The index is 1-based, matching ResultSet.absolute. After each load it goes
		// back to 1.
		loadStartIndex=startIndex;	
	}

	
	/**
	 * Returns the maximum number of rows to load per query.
	 * @return the maximum number of rows. 0 (zero) means load ALL the rows.
	 */
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * Sets the maximum number of rows to return for a specific query.
	 * @param count the number of rows to read. 0 (zero) means load ALL the rows.
	 * 
	 */
	public void setLoadCount(int count) {
		// This stays in effect for later loads until it is changed or resetLoadVariables is
		// called.
		loadCount=count;
	}

	/**
	 * Returns the total number of rows returned by the query of the last successful collection load.
	 * @return the count for the query executed/counted for this dao.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Resets the start index and load counts to the default. Also, resets the get-load-count to 0 (zero).
	 */
	public void resetLoadVariables() {
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}
	/* ---------- Ends load/scroll methods --------------------- */
	
	protected long[] buildWhereClauseWithoutBindVariables(EvAlertMailQueueFilterBean filter, StringBuffer sql) {
		// Each field has a single-value form and a list form, both using the same operator. The
		// order of these calls must match the order in bindWhereVariables, or the parameters are
		// bound to the wrong placeholders.
		sql.append(utility.prepWhere("EV_ALERT_MAIL_QUEUE_ID",filter.getEvAlertMailQueueId(),sql,filter.getOpEvAlertMailQueueId()));
		sql.append(utility.prepWhere("EV_ALERT_MAIL_QUEUE_ID",filter.getEvAlertMailQueueIdParams(),sql,filter.getOpEvAlertMailQueueId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactId(),sql,filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactIdParams(),sql,filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
		// Text columns are compared with upper(), so these filters do not depend on case.
		sql.append(utility.prepWhere("upper(SENT_CD)",filter.getSentCd(),sql,filter.getOpSentCd()));
		sql.append(utility.prepWhere("upper(SENT_CD)",filter.getSentCdParams(),sql,filter.getOpSentCd()));
		sql.append(utility.prepWhere("FAILURE_COUNT_NO",filter.getFailureCountNo(),sql,filter.getOpFailureCountNo()));
		sql.append(utility.prepWhere("FAILURE_COUNT_NO",filter.getFailureCountNoParams(),sql,filter.getOpFailureCountNo()));
		sql.append(utility.prepWhere("upper(EMAIL_ADDR_TX)",filter.getEmailAddrTx(),sql,filter.getOpEmailAddrTx()));
		sql.append(utility.prepWhere("upper(EMAIL_ADDR_TX)",filter.getEmailAddrTxParams(),sql,filter.getOpEmailAddrTx()));
		sql.append(utility.prepWhere("upper(SUBJECT_TX)",filter.getSubjectTx(),sql,filter.getOpSubjectTx()));
		sql.append(utility.prepWhere("upper(SUBJECT_TX)",filter.getSubjectTxParams(),sql,filter.getOpSubjectTx()));
		sql.append(utility.prepWhere("LAST_SEND_ATTEMPT_TS",filter.getLastSendAttemptTs(),sql,filter.getOpLastSendAttemptTs()));
		sql.append(utility.prepWhere("LAST_SEND_ATTEMPT_TS",filter.getLastSendAttemptTsParams(),sql,filter.getOpLastSendAttemptTs()));
		sql.append(utility.prepWhere("BODY_TEXT_BT",filter.getBodyTextBt(),sql,filter.getOpBodyTextBt()));
		sql.append(utility.prepWhere("BODY_TEXT_BT",filter.getBodyTextBtParams(),sql,filter.getOpBodyTextBt()));
		sql.append(utility.prepWhere("upper(ATTACHED_FILE)",filter.getAttachedFile(),sql,filter.getOpAttachedFile()));
		sql.append(utility.prepWhere("upper(ATTACHED_FILE)",filter.getAttachedFileParams(),sql,filter.getOpAttachedFile()));
		// This always returns null, so the securityArgs passed on to bindWhereVariables is always
		// null.
		return null;
	}

	protected String bindWhereVariables(EvAlertMailQueueFilterBean filter, PreparedStatement stmt,
	StringBuffer sql, long[] securityArgs) {
		StringBuffer retString=new StringBuffer();
		// JDBC parameters start at 1. Each call advances iParam by the number of placeholders it
		// bound, so the next field continues from there.
		int iParam=1;
		iParam+=utility.prepAndString(filter.getEvAlertMailQueueId(),filter.getEvAlertMailQueueIdParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getEzUserContactId(),filter.getEzUserContactIdParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getSentCd(),filter.getSentCdParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getFailureCountNo(),filter.getFailureCountNoParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getEmailAddrTx(),filter.getEmailAddrTxParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getSubjectTx(),filter.getSubjectTxParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getLastSendAttemptTs(),filter.getLastSendAttemptTsParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getBodyTextBt(),filter.getBodyTextBtParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		iParam+=utility.prepAndString(filter.getAttachedFile(),filter.getAttachedFileParams(),stmt,sql,iParam,retString,"EvAlertMailQueue");
		return retString.toString();
	}	

	public String getLockStrategy(){
		// The lock strategy is a single space.
		return " ";
	}

}
