package com.zalvoto.supplyWeb.dao.kb;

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
 *
 * DAO implementation class for table KB_PLANNER_SHIP_TO
 */
public abstract class KbPlannerShipToDaoImpl implements KbPlannerShipToDao{

	//Table name
	protected static final String tableName = "KB_PLANNER_SHIP_TO";
	protected DaoUtility utility;

	//Saved load preferences
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Sets the utility instance
	 */
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

	/**
	 * Load a single bean
	 */
	public KbPlannerShipToBean load(long pkValue, Connection con)
				throws ItemNotFoundException{

		StringBuffer sql = selectFrom();
		sql.append("where ").append("KB_PLANNER_SHIP_TO_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="+pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			if (rSet.next()){
				int columnIndex = 1;
				long KbPlannerShipToId = utility.getlong(columnIndex++, rSet);
				Long EzShipToId = utility.getLong(columnIndex++, rSet);
				Long EzUserContactId = utility.getLong(columnIndex++, rSet);
				Long CreateUserId = utility.getLong(columnIndex++, rSet);
				EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
				Long UpdateUserId = utility.getLong(columnIndex++, rSet);
				EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);

				return new KbPlannerShipToBean(KbPlannerShipToId, EzShipToId, EzUserContactId, CreateUserId,
											CreateTs, UpdateUserId, UpdateTs);
			}
			else{
				// A missing key is reported as ItemNotFoundException, not as a null return.
				throw new ItemNotFoundException(121);
			}
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt=" +strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Load all KbPlannerShipToBeans for read
	 */
	public Collection load(Connection con) throws ItemNotFoundException{

		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try{
			// A scroll-insensitive cursor is needed because loadCollection jumps with absolute()
			// and last(). A forward-only statement would fail there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Load KbPlannerShipToBeans using a filter.
	 */
	public Collection filterLoad(KbPlannerShipToFilterBean filter, Connection con)
			throws ItemNotFoundException{

		StringBuffer sql = selectFrom();
		sql.append(" where ");
		//build the where clause
		long[] securityArgs = null;
		// The where clause is appended after a bare " where ", so the filter is expected to add at
		// least one condition. This method always returns null, so securityArgs is null when it is
		// passed to binding.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try{
			try {
				// Scrollable for the same reason as the plain load. The where text has to be
				// complete before prepare, because binding fills the placeholders that were
				// written into it.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			//bind the values into the statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" +strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	/**
	 * Finds the count of KbPlannerShipToBeans using a filter
	 */
	public long filterLoadCount(KbPlannerShipToFilterBean filter, Connection con)
		throws ItemNotFoundException{

		StringBuffer sql = selectCount();

		sql.append(" where ");
		//add the where clause
		long[] securityArgs = null;
		// Same where building and binding order as filterLoad, so a count and a load with the same
		// filter match the same rows.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			//bind the values into the statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try{
				long count = 0;
				rSet = stmt.executeQuery();
				//there can be only one
				while (rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" +strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	/**
	 * Gets the select and from portions of the sql statement for select
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Gets the select and from portions of the sql statement for count
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Load the ResultSet into a Collection
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException{

			return loadCollection(rSet, null);
	}

	/**
	 * Load the ResultSet into a Collection and trigger the loadEvent
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException{

		Collection list = new ArrayList();

		//get the starting place
		//note - absolute is one-based, but will also accept negative numbers
		int rowsLoaded = 0;
		// Moves the cursor straight to the row numbered loadStartIndex, then advances the field
		// itself, so paging mutates this DAO's state. With loadStartIndex 11 and loadCount 10 the
		// rows 11 to 20 are read. The loop stops when absolute() returns false, which happens once
		// the index passes the last row.
		while (rSet.absolute(loadStartIndex++)){
       		int columnIndex = 1;
			long KbPlannerShipToId = utility.getlong(columnIndex++, rSet);
			Long EzShipToId = utility.getLong(columnIndex++, rSet);
			Long EzUserContactId = utility.getLong(columnIndex++, rSet);
			Long CreateUserId = utility.getLong(columnIndex++, rSet);
			EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
			Long UpdateUserId = utility.getLong(columnIndex++, rSet);
			EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);

			KbPlannerShipToBean bean = new KbPlannerShipToBean(KbPlannerShipToId, EzShipToId, EzUserContactId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
			// The load event fires once per bean, before it is added to the list. It receives the
			// connection, which is null when the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of 0 or less means no limit, so every row from the start index onward is
			// loaded.
			if (loadCount > 0){
				rowsLoaded++;
				if (rowsLoaded == loadCount){
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		//check the size of the list
		if (list.size() == 0){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//save the total row count of the query and reset the start index
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after a successful load or an empty result. If
		// SQLException leaves early, the advanced index stays for the next call.
		loadStartIndex = 1;
		return list;
	}


	/**
	 * ArrayList to contain the statements that are to be executed in the next batch
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Gets the collection of SQL statements in the current batch
	 */
	public Collection getBatchStrings(){
		return _alBatchSqlStrings;
	}

	/**
	 * Adds a create statement to the current batch
	 */
	public void addCreateToBatch(KbPlannerShipToBean value, User user){

		//Creates a batch string and adds it to the ArrayList
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		// The insert SQL is rendered to a string now, so later changes to the bean do not affect
		// the queued statement.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Adds a create statement to the current batch with the "child of" semantics.
	 */
	public void addCreateToBatchChildOf(KbPlannerShipToBean value, User user){

		//Creates a batch string and adds it to the ArrayList
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds an update statement to the batch
	 */
	public void addUpdateToBatch(KbPlannerShipToBean value, User user){

		//Creates a batch string and adds it to the ArrayList
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Executes the current batch.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * Executes the current batch.
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException{

		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try{
			stmt = con.createStatement();
			// Statements are added in the order they were queued, so creates and updates run in
			// call order.
			Iterator it = this._alBatchSqlStrings.iterator();
			while (it.hasNext()){
				stmt.addBatch(it.next().toString());
			}
			// The subclass runs the batch and maps unique-key failures to
			// ItemAlreadyExistsException.
			executeBatch(con, stmt);
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException while running batch on KB_PLANNER_SHIP_TO: "+e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// The queue is cleared only after success. On any exception the queued SQL is kept, so the
		// caller must call resetBatch before building a new batch.
		this._alBatchSqlStrings.clear();
	}

	public void resetBatch(){
		Debug.println(Debug.SQL, "SQL batch cleared");
		this._alBatchSqlStrings.clear();
	}


	/**
	 * Build a insert statement
	 */
	protected abstract String buildInsertSql(KbPlannerShipToBean value, User user);

	/**
	 * Build a insert statement
	 */
	protected abstract String buildInsertChildOfSql(KbPlannerShipToBean value, User user);

	/**
	 * Build an update statement
	 */
	protected abstract String buildUpdateSql(KbPlannerShipToBean value, User user);

	/**
	 * Create a new row in the database
	 */
	public abstract long create(KbPlannerShipToBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Store a KbPlannerShipToBean
	 */
	public abstract boolean store(KbPlannerShipToBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Gets the unique constraint violation error code for this database
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Store a KbPlannerShipToBean with a filter
	 */
	public boolean store(KbPlannerShipToBean value, KbPlannerShipToFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException{

		// The update user and timestamp are set on the bean before the SQL is built, so the
		// caller's bean is changed even if the update later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update "+tableName+" set ");
		// All six non-key columns go through prepUpdate in a fixed order. The update therefore
		// writes create fields as well as update fields from the bean.
		utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
		utility.prepUpdate(value.getEzUserContactId(), sql, "EZ_USER_CONTACT_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" +sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			//bind the values into the statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			try{
				// True when at least one row matched the filter; a filter can update many rows.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			}
			catch(SQLException e){
				// A unique-key violation is told apart by the database-specific error code the
				// subclass supplies. Every other error becomes a system error.
				if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}  else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	

	/**
	 * Remove a KbPlannerShipToBean by primary key
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException{

		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where ").append("KB_PLANNER_SHIP_TO_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="+pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted. A missing key gives false, not an
			// exception.
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		}
		catch(SQLException e){
			// Check for a constraint violation
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing KB_PLANNER_SHIP_TO: "
					+ pkValue);
				throw new ChildRowExistsException(123);
			} else { 
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" +strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Remove a KbPlannerShipToBean
	 */
	public boolean remove(KbPlannerShipToBean value, Connection con)
		throws ChildRowExistsException{

		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where ").append("KB_PLANNER_SHIP_TO_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1="+value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1)
			return true;
			else
			return false;
		}
		catch(SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing KB_PLANNER_SHIP_TO: "
					+ value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Remove a Collection of KbPlannerShipToBeans
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException{

		//build a comma separated list of the primary keys
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			// Each element must be a Long key, not a bean, or the cast fails. The keys are put
			// into the SQL text directly rather than bound.
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas += "," + pk.toString();
			}  else {
				pksWithCommas = pk.toString();
			}
		}

		// An empty collection produces "in ()", which most databases reject, and that ends as a
		// system error.
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where ").append("KB_PLANNER_SHIP_TO_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try{
			stmt = con.createStatement();
			// Returns true when at least one row was removed.
			if (stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return false;
		}
		catch(SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing KB_PLANNER_SHIP_TO: "
					+ pksWithCommas);
				throw new ChildRowExistsException(123);
			} else { 
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null)
			utility.closeStatement(stmt);
		}
	}

	/**
	 * Remove a Collection of KbPlannerShipToBeans in a filter
	 */
	public boolean remove(KbPlannerShipToFilterBean filter, Connection con)
		throws ChildRowExistsException{

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append(" where ");
		// securityArgs stays null here as well, matching what the where builder returns.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" +sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			//bind the values into the statement
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try{
				// True when at least one row was deleted.
				if (stmt.executeUpdate() > 0)
					return true;
				else
					return false;
			}
			catch(SQLException e){
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing KB_PLANNER_SHIP_TO: "
						+ pksWithCommas);
					throw new ChildRowExistsException(123);
				} else { 
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally{
			if (stmt != null)
			utility.closeStatement(stmt);
		}
	}



	/**
	 * Returns the current order by clause for a load statement
	 */
	public String getOrderBy(){
		return orderBy;
	}

	/**
	 * Appends to the orderBy statement
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		// Each call adds a sort key after the earlier ones, and the first key opens the clause.
		// Calls pile up until resetOrderBy is called, and the clause is reused by every later
		// load.
		if (orderBy.length() > 0)
			orderBy = orderBy + ", " ;
		else
			orderBy = " order by ";

		//Textual columns are made upper case to simulate
		//case insensitive sorting.
		boolean bString = strType.equals("String");
        if (bString)
        	orderBy += "upper(";

        //add the sort criteria
		orderBy += orderByAppend;

		if (bString)
        	orderBy += ")";

        // Only 2 gives descending order. Any other direction value gives the database's default
        // ascending order.
        if (LoadOrder.DESC == direction)
        	orderBy += " DESC";
	}

	/**
	 * Reset the orderBy statement to a clean state
	 */
	public void resetOrderBy(){
		orderBy = "";
	}


	/**
	 * Append KB_PLANNER_SHIP_TO_ID to order by
	 */
	public void setOrderByKbPlannerShipToId(){
		// With ascending id and then descending UPDATE_TS, the clause becomes " order by
		// KB_PLANNER_SHIP_TO_ID, UPDATE_TS DESC".
		appendToOrderBy("KB_PLANNER_SHIP_TO_ID", "long", LoadOrder.ASC);
	}

	/**
	 * Append KB_PLANNER_SHIP_TO_ID to order by
	 */
	public void setOrderByKbPlannerShipToId(int direction){
		appendToOrderBy("KB_PLANNER_SHIP_TO_ID", "long", direction);
	}


	/**
	 * Append EZ_SHIP_TO_ID to order by
	 */
	public void setOrderByEzShipToId(){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Append EZ_SHIP_TO_ID to order by
	 */
	public void setOrderByEzShipToId(int direction){
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}


	/**
	 * Append EZ_USER_CONTACT_ID to order by
	 */
	public void setOrderByEzUserContactId(){
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Append EZ_USER_CONTACT_ID to order by
	 */
	public void setOrderByEzUserContactId(int direction){
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}


	/**
	 * Append CREATE_USER_ID to order by
	 */
	public void setOrderByCreateUserId(){
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Append CREATE_USER_ID to order by
	 */
	public void setOrderByCreateUserId(int direction){
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}


	/**
	 * Append CREATE_TS to order by
	 */
	public void setOrderByCreateTs(){
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Append CREATE_TS to order by
	 */
	public void setOrderByCreateTs(int direction){
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}


	/**
	 * Append UPDATE_USER_ID to order by
	 */
	public void setOrderByUpdateUserId(){
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Append UPDATE_USER_ID to order by
	 */
	public void setOrderByUpdateUserId(int direction){
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}


	/**
	 * Append UPDATE_TS to order by
	 */
	public void setOrderByUpdateTs(){
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Append UPDATE_TS to order by
	 */
	public void setOrderByUpdateTs(int direction){
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}


	/**
	 * Gets the starting place in a load query.
	 */
	public int getLoadStartIndex(){
		return this.loadStartIndex;
	}

	/**
	 * Sets the index in a load query. Note that this must correspond to the records you
	 * expect to receive.
	 * Call getLoadQueryCount to determine how many records were returned.
	 * The index is passed to ResultSet.absolute().
	 */
	public void setLoadStartIndex(int startIndex){
		// The value goes straight to ResultSet.absolute(), so 1 is the first row, and a negative
		// value counts back from the end.
		this.loadStartIndex = startIndex;
	}

	/**
	 * The max number of records to be returned.
	 */
	public int getLoadCount(){
		return this.loadCount;
	}

	/**
	 * Set the max number of records return.
	 * Note - if used in combination with setLoadStartIndex, the rows returned
	 * will start in the next row in
	 * the result set, not from the start of the entire select. To be truly effective for
	 * paging, you must Order By a unique identifier within the record.
	 */
	public void setLoadCount(int count){
		// Zero or less means no limit. It stays in effect for later loads until it is changed or
		// reset.
		this.loadCount = count;
	}

	/**
	 * Returns the actual count of records returned by the former load.
	 */
	public int getLoadQueryCount(){
		return this.loadQueryCount;
	}
	/**
	 * Resets load counters/index to default values, i.e., start at 1 and
	 * return all records.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Build a where clause for a filter.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(KbPlannerShipToFilterBean filter, StringBuffer sql){
		//Statement will be assumed to having "where" in it.
		sql.append(utility.prepWhere("KB_PLANNER_SHIP_TO_ID",
			filter.getKbPlannerShipToId(), sql, filter.getOpKbPlannerShipToId()));
		sql.append(utility.prepWhere("KB_PLANNER_SHIP_TO_ID",
			filter.getKbPlannerShipToIdParams(), sql, filter.getOpKbPlannerShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
			filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
			filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",
			filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",
			filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",
			filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",
			filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS",
			filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",
			filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",
			filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",
			filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS",
			filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",
			filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		return null;
	}

	/**
	 * Binds the where variables into a statement
	 */
	protected String bindWhereVariables(KbPlannerShipToFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		// Placeholders are 1-based. Each prepAndString call returns how many values it bound, so
		// the next column starts after them.
		int iParam = 1; //needed for prepAndString
		// The single value and the parameter list of a column are bound in one call, matching the
		// two prepWhere entries for that column.
		iParam += utility.prepAndString(filter.getKbPlannerShipToId(), filter.getKbPlannerShipToIdParams(),
			stmt, sql, iParam, retString, "KbPlannerShipTo");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(),
			stmt, sql, iParam, retString, "KbPlannerShipTo");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(),
			stmt, sql, iParam, retString, "KbPlannerShipTo");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),
			stmt, sql, iParam, retString, "KbPlannerShipTo");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),
			stmt, sql, iParam, retString, "KbPlannerShipTo");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),
			stmt, sql, iParam, retString, "KbPlannerShipTo");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),
			stmt, sql, iParam, retString, "KbPlannerShipTo");
		// The returned text only shows the bound values in the debug log. It does not change the
		// statement.
		return retString.toString();
	}
	/**
	 * Gets the string for locking strategy.
	 */
	public String getLockStrategy(){
		// A single space adds no locking clause when it is appended to SQL.
		return " ";
	}
}
