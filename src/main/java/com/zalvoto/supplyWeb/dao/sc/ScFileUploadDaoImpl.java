/*
 * Reads and writes rows of the SC_FILE_UPLOAD table as ScFileUploadBean objects, with the
 * file-content blob read into or written from a File. The class is abstract: subclasses supply the
 * select and count prefixes, the insert and update SQL, batch execution, blob-aware create and
 * store, and the unique-violation error code. Filtered operations build the where clause with
 * prepWhere and then bind the values in the same column order with prepAndString. Sort order,
 * paging position and queued batch SQL are kept on the instance, so settings made by one call
 * carry into the next until they are reset. setUtility must be called before any database method,
 * since every one of them goes through utility.
 */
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

import java.io.File;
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
 * Shared base for the table's data access. Its mutable orderBy, paging and batch fields make an
 * instance unsuitable for concurrent use with differing settings.
 */
public abstract class ScFileUploadDaoImpl implements ScFileUploadDao {

	//generic table variables
	protected static final String tableName = "SC_FILE_UPLOAD";
	/**
	 * Supplies column readers, statement closing, where-clause building and error classification.
	 * It is null until setUtility is called.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility){
		this.utility=utility;
	}

	/**
	 * Loads one row by primary key. It throws ItemNotFoundException (121) when no row matches and
	 * SupplyWebSystemError (1000) on any SQLException.
	 */
	public ScFileUploadBean load(
			long pkValue,
			File destDirectory,
			Connection con)
			throws ItemNotFoundException, IOException
	{
		// The "where" text is appended with no leading space, so the subclass's selectFrom text
		// must end in whitespace.
		StringBuffer sql = this.selectFrom();
		sql.append("where SC_FILE_UPLOAD_ID=?");
		// Keeps a copy of the SQL with the bound value appended, so the log line and any error
		// message show the actual key.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet = stmt.executeQuery();
			if (rSet.next()){
				// Columns are read by position from 1 to 10, so selectFrom must select exactly
				// these columns in this order.
				int i=1;
				long	ScFileUploadId=utility.getlong(i++,rSet);
				Long	ScShipperHdrId=utility.getLong(i++,rSet);
				Long	CreateUserId=utility.getLong(i++,rSet);
				EzDate	CreateTs=utility.getEzDate(i++,rSet);
				Long	UpdateUserId=utility.getLong(i++,rSet);
				EzDate	UpdateTs=utility.getEzDate(i++,rSet);
				Long	FileSizeAm=utility.getLong(i++,rSet);
				String	FileNm=utility.getString(i++,rSet);
				String	FileTypeTx=utility.getString(i++,rSet);
				// The blob column is read through utility.getBlob with destDirectory, which yields
				// a File rather than bytes held in memory.
				File	FileContentBt=utility.getBlob(i++,destDirectory,rSet);
				return new ScFileUploadBean(
						ScFileUploadId,
						ScShipperHdrId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						FileSizeAm,
						FileNm,
						FileTypeTx,
						FileContentBt);
			}else{
				throw new ItemNotFoundException(121);
			}
		}catch(SQLException e){
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		}finally{
			// The statement is closed on every path, including the ItemNotFoundException throw.
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads all rows, sorted by any accumulated orderBy and limited by the paging fields through
	 * loadCollection.
	 */
	public Collection load(File destDirectory, Connection con)
			throws ItemNotFoundException, IOException
	{
		StringBuffer sql = this.selectFrom();
		// orderBy is empty until a setOrderBy method runs. Otherwise it already begins with "
		// order by ".
		if (orderBy.length()>0){ sql.append(orderBy); }
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try{
			// The result set must be scrollable, because loadCollection positions it with
			// absolute() and sizes it with last().
			stmt = con.createStatement(	ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = this.loadCollection(destDirectory, rSet, con);
			return list;
		}catch(SQLException e){
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads the rows that match the filter, applying sort and paging as load does. Failures to
	 * prepare the statement and failures to run the query both become SupplyWebSystemError (1000),
	 * and each is logged with the SQL known at that point.
	 */
	public Collection filterLoad(ScFileUploadFilterBean filter,File destDirectory,
			Connection con)
			throws ItemNotFoundException, IOException
	{
		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		long[] securityArgs=null;
		// Builds the where text with placeholders. The returned array goes unchanged to
		// bindWhereVariables.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0){ sql.append(orderBy); }
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow the where-building step on the same filter. The returned text
			// lists the bound values for the debug log.
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet=null;
			try{
				rSet=stmt.executeQuery();
				Collection list = this.loadCollection(destDirectory, rSet, con);
				return list;
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Counts the rows that match the filter. orderBy and the paging fields are not applied.
	 */
	public long filterLoadCount(ScFileUploadFilterBean filter,Connection con)
			throws ItemNotFoundException
	{
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet=null;
			long count=0;
			try{
				rSet=stmt.executeQuery();
				// Keeps the first column of the last row read, so the result is 0 when the query
				// returns no rows.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Subclasses return new buffers holding the select and count prefixes, to which callers append
	 * where and order text.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Same as the three-argument form, but the loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(File destDirectory,ResultSet rSet) throws ItemNotFoundException,
			SQLException,IOException
			{
		return this.loadCollection(destDirectory, rSet, null);
			}

	/**
	 * Turns the scrollable result set into beans, starting at the 1-based row loadStartIndex. It
	 * stops after loadCount rows when loadCount is positive. For example, a start of 11 and a
	 * count of 10 on 35 rows return rows 11 to 20 and set loadQueryCount to 35.
	 */
	protected Collection loadCollection(File destDirectory,ResultSet rSet, Connection con) throws ItemNotFoundException,
			SQLException, IOException
			{
		Collection list = new ArrayList();
		int rowsLoaded = 0;	//keep track of number of rows loaded
		// absolute() returns false once the index passes the last row, which ends the loop. The
		// post-increment moves the field itself forward, and it is restored to 1 below.
		while (rSet.absolute(loadStartIndex++)){
			int i=1;
			long	ScFileUploadId=utility.getlong(i++,rSet);
			Long	ScShipperHdrId=utility.getLong(i++,rSet);
			Long	CreateUserId=utility.getLong(i++,rSet);
			EzDate	CreateTs=utility.getEzDate(i++,rSet);
			Long	UpdateUserId=utility.getLong(i++,rSet);
			EzDate	UpdateTs=utility.getEzDate(i++,rSet);
			Long	FileSizeAm=utility.getLong(i++,rSet);
			String	FileNm=utility.getString(i++,rSet);
			String	FileTypeTx=utility.getString(i++,rSet);
			File	FileContentBt=utility.getBlob(i++,destDirectory,rSet);
			ScFileUploadBean bean = new ScFileUploadBean(
					ScFileUploadId,
					ScShipperHdrId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					FileSizeAm,
					FileNm,
					FileTypeTx,
					FileContentBt);
			// Each bean is announced to the registered listeners before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of 0 or less means no limit, so every row from the start index onward is
			// loaded.
			if (this.loadCount>0){
				if (++rowsLoaded == this.loadCount){
					break;
				}
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size="+(list.size()));
		//if no records were retrieved, throw an exception
		if (list.size()==0){
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}else{
			//determine how many rows are in the result set
			rSet.last();
			this.loadQueryCount = rSet.getRow();
			// The start index is set back to 1 after a non-empty load here, and before the throw
			// above after an empty one.
			this.loadStartIndex = 1;
		}
		return list;
			}

	//FOR BATCH: 
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Get the batched SQL strings.
	 * @return Collection of strings
	 */
	public Collection getBatchStrings(){
		// Returns the live list, so changes made through it alter the pending batch.
		return _alBatchSqlStrings;
	}

	/**
	 * Adds an insert statement for the value to the batch.
	 * @param value
	 */
	public void addCreateToBatch(ScFileUploadBean value,User user){
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		// The SQL string is built now from the bean's current values, so later changes to the bean
		// do not affect the queued statement.
		String sql = this.buildInsertSql(value,user);
		this._alBatchSqlStrings.add(sql);
	}
	/**
	 * Adds a child-of insert statement for the value to the batch.
	 * @param value
	 */
	public void addCreateToBatchChildOf(ScFileUploadBean value, User user){
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = this.buildInsertChildOfSql(value,user);
		this._alBatchSqlStrings.add(sql);
	}
	/**
	 * Adds strings to a batch of update strings.
	 * @param value
	 */
	public void addUpdateToBatch(ScFileUploadBean value,User user){
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = this.buildUpdateSql(value,user);
		this._alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Subclasses run the statement's batch here and can report a unique-key clash as
	 * ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Runs the batched SQL strings and clears the batch afterwards.
	 */
	@SuppressWarnings("unchecked")
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL,"SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Each queued string is added in the order it was queued.
			Iterator it = this._alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			// Dispatches to the abstract two-argument overload, which runs the batch on the
			// subclass's terms.
			this.executeBatch(con,stmt);
		}catch(SQLException e){
			Debug.println(Debug.ERROR,"SQLException while running batch on SC_FILE_UPLOAD: "+e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after the batch runs without an exception. If an exception is
		// thrown, the strings stay queued until resetBatch or a later successful run.
		this._alBatchSqlStrings.clear();
	}

	/**
	 * Clears all batched SQL strings.
	 */
	public void resetBatch(){
		Debug.println(Debug.SQL,"SQL batch cleared");
		// Drops the queued statements without running them.
		this._alBatchSqlStrings.clear();
	}

	/**
	 * Subclasses return complete SQL strings, because batching adds them as plain text with no
	 * bind parameters.
	 */
	protected abstract String buildInsertSql(ScFileUploadBean value,User user);
	protected abstract String buildInsertChildOfSql(ScFileUploadBean value,User user);
	protected abstract String buildUpdateSql(ScFileUploadBean value,User user);
	/**
	 * Stores the blob of the value by selecting its row for update.
	 * 
	 * @param value
	 * @throws SQLException
	 * @throws IOException 
	 */
	protected void storeBlob(ScFileUploadBean value,Statement stmt) throws SQLException, IOException{
		Debug.println(Debug.INFO,"updating the blob");
		// The row must already exist with its primary key set. The select locks that row, and
		// utility.storeBlob then writes the bean's file into column 1 of the result.
		StringBuffer sql =
			new StringBuffer("select FILE_CONTENT_BT from SC_FILE_UPLOAD where SC_FILE_UPLOAD_ID=");
		// The key is placed straight into the SQL text, since this uses a plain Statement supplied
		// by the caller.
		sql.append(value.getPk());
		sql.append(" for update");
		Debug.println(Debug.SQL,sql.toString());	
		ResultSet rs = stmt.executeQuery(sql.toString());
		rs.next();
		utility.storeBlob(1, value.getFileContentBt(), rs);
	}

	/**
	 * Inserts the value into the database.
	 * 
	 * @param value
	 * @param user
	 * @param con
	 * @return new primary key
	 * @throws IOException 
	 * @throws ItemAlreadyExistsException 
	 */
	public abstract long create(ScFileUploadBean value,User user, Connection con) throws ItemAlreadyExistsException, IOException;

	/**
	 * Updates the value in the database.
	 * 
	 * @param value
	 * @param user
	 * @param con
	 * @throws ItemAlreadyExistsException 
	 * @throws StaleDataError 
	 * @throws IOException 
	 */
	public abstract boolean store(ScFileUploadBean value,User user, Connection con) throws StaleDataError, ItemAlreadyExistsException, IOException;

	/**
	 * Used to determine when a SQLException error code means the item already exists.
	 * @return int
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row matching the filter with the bean's column values. It returns true when at
	 * least one row changed, throws ItemAlreadyExistsException on a unique-key violation, and
	 * throws SupplyWebSystemError (1000) on other SQL errors.
	 */
	public boolean store(ScFileUploadBean value, ScFileUploadFilterBean filter,
			User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The update user and timestamp are set on the bean before the SQL is built, so the
		// prepUpdate calls below write the current user's contact key and the current date.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Each prepUpdate call adds one column assignment to the set list. The table's primary-key
		// column is not among them.
		StringBuffer sql = new StringBuffer("update SC_FILE_UPLOAD set ");

		utility.prepUpdate(value.getScShipperHdrId(),sql,"SC_SHIPPER_HDR_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getFileSizeAm(),sql,"FILE_SIZE_AM");
		utility.prepUpdate(value.getFileNm(),sql,"FILE_NM");
		utility.prepUpdate(value.getFileTypeTx(),sql,"FILE_TYPE_TX");
		utility.prepUpdate(value.getFileContentBt(),sql,"FILE_CONTENT_BT");
		sql.append(" where ");
		long[] securityArgs=null;
		// The where clause is built from the filter, not from the bean's key, so a broad filter
		// updates many rows.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try{
				int rowCount = stmt.executeUpdate();
				if (rowCount > 0){
					return true;
				}else{
					return false;
				}
			}catch(SQLException e){
				// The driver error code is compared with the subclass's constraint code to tell a
				// duplicate apart from other failures.
				if (this.getUniqueConstraintViolationCode()==e.getErrorCode()){
					throw new ItemAlreadyExistsException();
				}else{
					Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Removes the row with the given primary key.
	 * 
	 * @param pkValue
	 * @param con
	 * @throws ChildRowExistsException
	 */
	public boolean remove(long pkValue, Connection con)
			throws ChildRowExistsException {
		// Deletes by primary key. It returns true only when exactly one row was deleted, and false
		// when none was. A foreign-key child-row violation becomes ChildRowExistsException (123).
		StringBuffer sql = new StringBuffer("delete from SC_FILE_UPLOAD ");
		sql.append("where SC_FILE_UPLOAD_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			// A key that matches no row yields false, not an exception.
			if (stmt.executeUpdate() == 1){
				return true;
			}else{
				return false;
			}
		}catch(SQLException e){
			if (utility.isChildRowException(e)){
				Debug.println(Debug.ERROR,"Constraint violation while removing SC_FILE_UPLOAD: "+pkValue);
				throw new ChildRowExistsException(123);
			}else{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(ScFileUploadBean value, Connection con)
			throws ChildRowExistsException {
		// Same as removal by key, using the bean's primary key.
		StringBuffer sql = new StringBuffer("delete from SC_FILE_UPLOAD ");
		sql.append("where SC_FILE_UPLOAD_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate() == 1){
				return true;
			}else{
				return false;
			}
		}catch(SQLException e){
			if (utility.isChildRowException(e)){
				Debug.println(Debug.ERROR,"Constraint violation while removing SC_FILE_UPLOAD: "+value.getPk());
				throw new ChildRowExistsException(123);
			}else{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

		// Each element must be a Long, or the cast throws ClassCastException. The keys are joined
		// with commas, so [5, 9] gives "in (5,9)".
		String pksWithCommas="";
		Long pk;
		Iterator iterator = value.iterator();
		while(iterator.hasNext()){
			pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas += "," + pk.toString();
			}else{
				pksWithCommas = pk.toString();
			}
		}

		// The joined keys go straight into the SQL text, so a plain Statement runs it and nothing
		// is bound.
		StringBuffer sql = new StringBuffer("delete from SC_FILE_UPLOAD ");
		sql.append("where SC_FILE_UPLOAD_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		try{
			stmt = con.createStatement();
			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0){
				return true;
			}else{
				return false;
			}
		}catch(SQLException e){
			if (utility.isChildRowException(e)){
				Debug.println(Debug.ERROR,"Constraint violation while removing SC_FILE_UPLOAD: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}else{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Deletes every row that matches the filter. A child-row violation becomes
	 * ChildRowExistsException (123), and other SQL errors become SupplyWebSystemError (1000).
	 */
	public boolean remove(ScFileUploadFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas="";
		StringBuffer sql = new StringBuffer("delete from SC_FILE_UPLOAD ");
		sql.append(" where ");
		// The returned array is ignored here, and the local null array is passed to
		// bindWhereVariables instead.
		this.buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs=null;
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try{
				// As above, true when at least one row matched the filter and was deleted.
				if (stmt.executeUpdate() > 0){
					return true;
				}else{
					return false;
				}
			}catch(SQLException e){
				if (utility.isChildRowException(e)){
					Debug.println(Debug.ERROR,"Constraint violation while removing SC_FILE_UPLOAD: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}else{
					Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+ ". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
		}finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Accumulated sort text, appended by load and filterLoad. It persists across calls until
	 * resetOrderBy.
	 */
	protected String orderBy = "";
	public String getOrderBy() {
		return orderBy;
	}
	/**
	 * Adds one sort key. The first call starts the text with " order by " and later calls separate
	 * keys with ", ". For example, setOrderByFileNm(LoadOrder.DESC) followed by
	 * setOrderByCreateTs() gives " order by upper(FILE_NM) DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend,String strType,int direction){
		if (this.orderBy.length()>0){ 
			this.orderBy += ", ";
		}else{
			this.orderBy = " order by ";
		}
		// Only the type name "String" is wrapped in upper(), which makes text columns sort without
		// regard to case.
		boolean bString = strType.equals("String");
		if (bString){
			this.orderBy += "upper(";
		}
		this.orderBy += orderByAppend;
		if (bString){
			this.orderBy += ")";
		}
		// Any direction other than LoadOrder.DESC sorts ascending, because no keyword is added.
		if (LoadOrder.DESC == direction){ 
			this.orderBy += " DESC";
		}
	}

	/**
	 * Clears every accumulated sort key. Calling a setter twice without a reset adds the same
	 * column a second time.
	 */
	public void resetOrderBy(){
		this.orderBy = "";
	}

	//Methods for setting/resetting orderBy
	public void setOrderByScFileUploadId(){
		// The no-argument forms sort ascending. Each column has a pair of setters that pass the
		// column name and its type name.
		this.appendToOrderBy("SC_FILE_UPLOAD_ID","long",LoadOrder.ASC);
	}
	public void setOrderByScFileUploadId(int direction){
		this.appendToOrderBy("SC_FILE_UPLOAD_ID","long", direction);
	}
	public void setOrderByScShipperHdrId(){
		this.appendToOrderBy("SC_SHIPPER_HDR_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByScShipperHdrId(int direction){
		this.appendToOrderBy("SC_SHIPPER_HDR_ID","Long", direction);
	}
	public void setOrderByCreateUserId(){
		this.appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction){
		this.appendToOrderBy("CREATE_USER_ID","Long", direction);
	}
	public void setOrderByCreateTs(){
		this.appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction){
		this.appendToOrderBy("CREATE_TS","EzDate", direction);
	}
	public void setOrderByUpdateUserId(){
		this.appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction){
		this.appendToOrderBy("UPDATE_USER_ID","Long", direction);
	}
	public void setOrderByUpdateTs(){
		this.appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction){
		this.appendToOrderBy("UPDATE_TS","EzDate", direction);
	}
	public void setOrderByFileSizeAm(){
		this.appendToOrderBy("FILE_SIZE_AM","Long",LoadOrder.ASC);
	}
	public void setOrderByFileSizeAm(int direction){
		this.appendToOrderBy("FILE_SIZE_AM","Long", direction);
	}
	public void setOrderByFileNm(){
		this.appendToOrderBy("FILE_NM","String",LoadOrder.ASC);
	}
	public void setOrderByFileNm(int direction){
		this.appendToOrderBy("FILE_NM","String", direction);
	}
	public void setOrderByFileTypeTx(){
		this.appendToOrderBy("FILE_TYPE_TX","String",LoadOrder.ASC);
	}
	public void setOrderByFileTypeTx(int direction){
		this.appendToOrderBy("FILE_TYPE_TX","String", direction);
	}
	public void setOrderByFileContentBt(){
		this.appendToOrderBy("FILE_CONTENT_BT","Blob",LoadOrder.ASC);
	}
	public void setOrderByFileContentBt(int direction){
		this.appendToOrderBy("FILE_CONTENT_BT","Blob", direction);
	}

	//paging of loaded rows
	protected int loadStartIndex=1;
	/**
	 * The paging fields are 1-based: loadStartIndex is the first row and loadCount is the page
	 * size. Because loadCollection resets the start index to 1 after every load, it must be set
	 * again before each paged load.
	 */
	public int getLoadStartIndex(){ return loadStartIndex; }
	public void setLoadStartIndex(int startIndex){ this.loadStartIndex = startIndex; }
	/**
	 * Zero means load every row from the start index onward.
	 */
	protected int loadCount=0;
	public int getLoadCount(){ return loadCount; }
	public void setLoadCount(int count){ this.loadCount = count; }
	//total row count of the last load
	protected int loadQueryCount=0;
	/**
	 * Total number of rows in the last non-empty result, set by loadCollection.
	 */
	public int getLoadQueryCount(){ return this.loadQueryCount; }
	//reset paging
	public void resetLoadVariables(){
		// Restores the defaults: start at row 1, no limit, and no recorded total.
		this.loadStartIndex=1;
		this.loadCount=0;
		this.loadQueryCount=0;
	}

	/**
	 * Appends condition text for each column twice, first for the filter's single value and then
	 * for its value list, both with that column's operator. The column order here must match
	 * bindWhereVariables so placeholder positions line up. The method always returns null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScFileUploadFilterBean filter,StringBuffer sql){
		//ScFileUploadId:
		sql.append(utility.prepWhere("SC_FILE_UPLOAD_ID",
				filter.getScFileUploadId(), sql,filter.getOpScFileUploadId()));
		// Both calls for a column share one operator getter, so the single value and the value
		// list are compared the same way.
		sql.append(utility.prepWhere("SC_FILE_UPLOAD_ID",
				filter.getScFileUploadIdParams(), sql,filter.getOpScFileUploadId()));
		//ScShipperHdrId:
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
				filter.getScShipperHdrId(), sql,filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
				filter.getScShipperHdrIdParams(), sql,filter.getOpScShipperHdrId()));
		//CreateUserId:
		sql.append(utility.prepWhere("CREATE_USER_ID",
				filter.getCreateUserId(), sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",
				filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));
		//CreateTs:
		sql.append(utility.prepWhere("CREATE_TS",
				filter.getCreateTs(), sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",
				filter.getCreateTsParams(), sql,filter.getOpCreateTs()));
		//UpdateUserId:
		sql.append(utility.prepWhere("UPDATE_USER_ID",
				filter.getUpdateUserId(), sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",
				filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));
		//UpdateTs:
		sql.append(utility.prepWhere("UPDATE_TS",
				filter.getUpdateTs(), sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",
				filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));
		//FileSizeAm:
		sql.append(utility.prepWhere("FILE_SIZE_AM",
				filter.getFileSizeAm(), sql,filter.getOpFileSizeAm()));
		sql.append(utility.prepWhere("FILE_SIZE_AM",
				filter.getFileSizeAmParams(), sql,filter.getOpFileSizeAm()));
		//FileNm:
		sql.append(utility.prepWhere("upper(FILE_NM)",
				filter.getFileNm(), sql,filter.getOpFileNm()));
		// File name and file type are compared through upper(), which makes those filters
		// case-insensitive on the column side.
		sql.append(utility.prepWhere("upper(FILE_NM)",
				filter.getFileNmParams(), sql,filter.getOpFileNm()));
		//FileTypeTx:
		sql.append(utility.prepWhere("upper(FILE_TYPE_TX)",
				filter.getFileTypeTx(), sql,filter.getOpFileTypeTx()));
		sql.append(utility.prepWhere("upper(FILE_TYPE_TX)",
				filter.getFileTypeTxParams(), sql,filter.getOpFileTypeTx()));
		//FileContentBt:
		sql.append(utility.prepWhere("FILE_CONTENT_BT",
				filter.getFileContentBt(), sql,filter.getOpFileContentBt()));
		sql.append(utility.prepWhere("FILE_CONTENT_BT",
				filter.getFileContentBtParams(), sql,filter.getOpFileContentBt()));
		// Callers receive null as the security-argument array.
		return null;
	}

	/**
	 * Binds the filter's values to the placeholders in the same column order used when the where
	 * text was built. It returns a readable list of the bound values for the log.
	 */
	protected String bindWhereVariables(ScFileUploadFilterBean filter, PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		// JDBC parameters start at 1. Each prepAndString call binds from iParam, and the count it
		// returns moves iParam past the placeholders it used.
		int iParam=1;
		//ScFileUploadId:
		iParam += utility.prepAndString(filter.getScFileUploadId(),
				filter.getScFileUploadIdParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//ScShipperHdrId:
		iParam += utility.prepAndString(filter.getScShipperHdrId(),
				filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//CreateUserId:
		iParam += utility.prepAndString(filter.getCreateUserId(),
				filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//CreateTs:
		iParam += utility.prepAndString(filter.getCreateTs(),
				filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//UpdateUserId:
		iParam += utility.prepAndString(filter.getUpdateUserId(),
				filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//UpdateTs:
		iParam += utility.prepAndString(filter.getUpdateTs(),
				filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//FileSizeAm:
		iParam += utility.prepAndString(filter.getFileSizeAm(),
				filter.getFileSizeAmParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//FileNm:
		iParam += utility.prepAndString(filter.getFileNm(),
				filter.getFileNmParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//FileTypeTx:
		iParam += utility.prepAndString(filter.getFileTypeTx(),
				filter.getFileTypeTxParams(), stmt, sql, iParam, retString, "ScFileUpload");
		//FileContentBt:
		iParam += utility.prepAndString(filter.getFileContentBt(),
				filter.getFileContentBtParams(), stmt, sql, iParam, retString, "ScFileUpload");
		// Only the collected debug text is returned. The bindings themselves are already set on
		// stmt.
		return retString.toString();
	}

	/**
	 * Returns a single space as the lock strategy text.
	 */
	public String getLockStrategy(){
		return " ";
	}

}
