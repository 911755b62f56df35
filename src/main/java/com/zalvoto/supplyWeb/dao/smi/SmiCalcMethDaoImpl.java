package com.zalvoto.supplyWeb.dao.smi;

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
 * Creates and manages value objects in the SMI_CALC_METH table.
 */
public abstract class SmiCalcMethDaoImpl implements SmiCalcMethDao {

    protected static final String tableName = "SMI_CALC_METH";

    protected DaoUtility utility; // Field to hold DAO utility methods

    public void setUtility(DaoUtility theUtility) {
    	utility = theUtility;
    }

    protected String orderBy = "";
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    /**
     * Loads a single instance of SmiCalcMethBean from the database based on the primary key
     *
     * @param pkValue the primary key of the data bean to load
     * @param con the connection to use for database access
     *
     * @return a bean containing the data loaded from the database
     *
     * @throws ItemNotFoundException if a matching row is not found on the
     *                               database
     */
    public SmiCalcMethBean load(long pkValue, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where SMI_CALC_METH_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet rSet = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();

            if (!rSet.next())
                throw new ItemNotFoundException(121);

            int i = 1;

			// Columns are read by position, so the order here must match the column list that
			// selectFrom produces.
			long SmiCalcMethId = utility.getlong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Long MethNmTcd = utility.getLong(i++,rSet);
			String MethSn = utility.getString(i++,rSet);

            return new SmiCalcMethBean(SmiCalcMethId, CreateUserId, CreateTs, 
									   UpdateUserId, UpdateTs, MethNmTcd, MethSn);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Loads all rows from table and returns them in a collection of SmiCalcMethBeans
     *
     * @param con the connection to use for database access
     *
     * @return a collection of data beans
     *
     * @throws ItemNotFoundException if no matching rows found on database
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            rSet = stmt.executeQuery(sql.toString());

            Collection list = loadCollection(rSet, con);

            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Loads all rows from a table based on the filter and returns them
     * in a Collection of SmiCalcMethBeans.
     *
     *
     * @param filter bean that contains values to be used as the "where" clause 
     * @param con the connection to use for database access
     * 
     * @return a collection of data beans
     * 
     * @throws ItemNotFoundException if no matching rows found on database
     */
    public Collection filterLoad(SmiCalcMethFilterBean filter, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        sql.append(" where ");
        long[] securityArgs = null;
        // The where clause is built in two passes. This pass writes only the predicates with
        // placeholders, and bindWhereVariables must later fill them in the same field order. The
        // two passes must stay in step, or values will be bound to the wrong columns.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        if (orderBy.length() > 0) sql.append(orderBy);

        PreparedStatement stmt = null;
        try {
            try {
                stmt=con.prepareStatement(sql.toString(),
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding also returns a readable list of the bound values, which is appended to the
            // SQL text purely for logging.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet=null;
            try {
                rSet = stmt.executeQuery();

                Collection list = loadCollection(rSet,con);

                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Counts all rows from a table based on the filter
     *
     * @param filter bean that contains values to be used as the "where" clause
     * @param con the connection to use for database access
     *
     * @return the number of matching rows
     *
     */
    public long filterLoadCount(SmiCalcMethFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();

        sql.append(" where ");
        long[] securityArgs = null;
        // Same two-pass where clause as filterLoad. No order by is added, because the count query
        // has no use for one.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt=con.prepareStatement(sql.toString(),
                                          ResultSet.TYPE_SCROLL_INSENSITIVE,
                                          ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet=null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                
                // The count query is expected to return a single row; if it returns more, the last
                // value read wins. If it returns none, zero is returned.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    /**
     * Convenience overload; the load event is fired with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
      return loadCollection(rSet,null);
    }

    /**
     * Shared by every multi-row load. It consumes and then resets the paging state held on this
     * instance, so one instance should not be used by two concurrent loads. Every bean is
     * announced to DaoEventRegistrar before it is added to the list.
     */
    protected Collection loadCollection(ResultSet rSet,Connection con)throws ItemNotFoundException,SQLException {
        	Collection list = new ArrayList();

			int rowsLoaded = 0;
			// The loop reads rows by absolute position starting at loadStartIndex, so paging skips
			// earlier rows without fetching them; this is why the loading statements are opened
			// scroll-insensitive. With loadStartIndex 11 and loadCount 10, rows 11 through 20 are
			// returned. The post-increment leaves loadStartIndex one past the last row tried, but
			// it is reset to 1 below.
			while (rSet.absolute(loadStartIndex++)) {
				int i = 1;

				// Same positional column order as in the single-row load; both must change
				// together with selectFrom.
				long SmiCalcMethId = utility.getlong(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);
				Long MethNmTcd = utility.getLong(i++,rSet);
				String MethSn = utility.getString(i++,rSet);

				SmiCalcMethBean bean = new SmiCalcMethBean(SmiCalcMethId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,MethNmTcd,MethSn);
				DaoEventRegistrar.fireLoadedEvent(bean,null,con);
				list.add(bean);

				// A loadCount of zero or less means no limit: every row from loadStartIndex to the
				// end of the result set is loaded.
				if (loadCount > 0) {
					rowsLoaded++;

					if (rowsLoaded == loadCount)
						break;
				}	
        	}        

        	Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
        	// An empty page counts as not found, so a start index past the last row throws
        	// ItemNotFoundException even when the query itself matched rows. In that case
        	// loadStartIndex is reset to 1 first, so a later load on this instance starts from the
        	// first row.
        	if (list.size() == 0) {
            	loadStartIndex = 1;
            	throw new ItemNotFoundException(121);
        	}
        	// Moving to the last row gives the total number of rows the query matched, not just
        	// the size of this page; callers read it through getLoadQueryCount. This relies on a
        	// scrollable result set.
        	rSet.last();
        	loadQueryCount = rSet.getRow();
        	// Set the startIndex back to 1
        	loadStartIndex = 1;
        	return list;
    }

		protected ArrayList _alBatchSqlStrings = new ArrayList(); // Define an ArrayList to store the batch strings

		/**
		 * Gets the SQL that will be executed in the next batch.
         *
		 * @return an ArrayList that holds all of the SQL strings that will
		 * be added to the next batch <br>
		 * Note: Any changes to the Collection that is returned will be
		 *		 directly reflected in the next batch.
		 */
		public Collection getBatchStrings() {
			// The live list is returned, not a copy, so changes the caller makes change what
			// executeBatch will run.
			return _alBatchSqlStrings;
		}

        /**
         * Adds the create statement for value to the overall batch.  Each
         * create statement will be executed in the order they are added.
         *
         * @param value the bean that contains the data to create
	 * @param user the user making this request
         */
	public void addCreateToBatch(SmiCalcMethBean value, User user) {
		// This method only queues SQL; nothing reaches the database until executeBatch is called.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user); // Get the sql to create this bean
		_alBatchSqlStrings.add(sql); // Add the sql to the Collection of sql statements
	}

	/**
	 * Adds the child-of create statement for value to the overall batch.
	 *
        * @param value the bean that contains the data to create
	* @param user the user making this request
	 */
	public void addCreateToBatchChildOf(SmiCalcMethBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user); // Get the child-of sql to create this bean
		_alBatchSqlStrings.add(sql); // Add the sql to the Collection of sql statements
	}

    /**
     * Adds the update statement for value to the overall batch.  Each
     * update statement will be executed in the order they are added.
     *
     * @param value the bean that contains the data to update
	 * @param user the user making this request
     */
    public void addUpdateToBatch(SmiCalcMethBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user); // Get the sql to update this bean
		_alBatchSqlStrings.add(sql); // Add the sql to the Collection of sql statements
	}


	protected abstract void executeBatch(Connection con,Statement stmt)throws ItemAlreadyExistsException,SQLException;

	    /**
	     * Executes the batch.
	     *
	     * @param con the connection to use for database access
	     * 
		 * @throws ItemAlreadyExistsException if a create attempt was unsuccessful
		 *		  due to the constraint that the primary key does not already 
		 *		  exist in the table
	     */
	    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		// Execute the batch

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// Statements are added to the batch in the order they were queued, so inserts and
			// updates run in that same order.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();)
				stmt.addBatch(it.next().toString());

			// The subclass runs the batch and is responsible for turning key violations into
			// ItemAlreadyExistsException.
			executeBatch(con,stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException while running batch on SMI_CALC_METH: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		// Clear the batch
		_alBatchSqlStrings.clear();
	}

	/**
	 * Clears the batch.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear(); // Clear the batch
	}

    protected abstract String buildInsertSql(SmiCalcMethBean value, User user);

	protected abstract String buildInsertChildOfSql(SmiCalcMethBean value, User user);

	protected abstract String buildUpdateSql(SmiCalcMethBean value, User user);

	/**
	 * Inserts a new row into the table using the values in value
     *
     * @param value the bean that contains the data to save
	 * @param user the User object that identifies who's making the request
     * @param con the connection to use for database access
     *
     * @return the primary key of the created item
     *
     * @throws ItemAlreadyExistsException if a create attempt was unsuccessful
     *            due to the constraint that the primary key does not already
     *            exist in the table
     */
	public abstract long create(SmiCalcMethBean value, User user, Connection con) throws ItemAlreadyExistsException;

	    /**
	     * Attempts to store the data in value into the table.
	     *
	     * @param value contains the data that will be stored to the database
	     * @param user the user that's storing the data
	     * @param con the connection to use for database access
	     *
	     * @return true if the update succeeded or false if not
	     *
	     * @throws StaleDataError if the account attempting to perform the update does not have the most recent
		 *		  version of the data.
	     * @throws ItemAlreadyExistsException if violation of unique constraint on columns in
	     *            table but not in primary key is detected
	     */
	public abstract boolean store(SmiCalcMethBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Stores the fields of a bean into the rows matched by the WHERE clause
	 * that is derived from the filter.  This differs from the
	 * store(...) function in that the store(...) function uses the primary key
	 * of the data in the value bean as an index for the database lookup.
	 * The update user id and update timestamp of <b>value</b> are set
	 * before the update is made.
	 * 
	 * @param value contains the data that will be stored to the database
   	 * @param filter contains the criteria to use in the construction of
   	 * the WHERE clause
	 * @param user the user that's storing the data
	 * @param con the connection to use for database access
	 *
	 * @return true if the update succeeded or false if not
	 *
	 * @throws ItemAlreadyExistsException if violation of unique constraint is detected
	 *
	 * */	
    public boolean store(SmiCalcMethBean value, SmiCalcMethFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Update the last-updated fields
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); // Set the pk of the user storing the data into the 'update user id' field
		value.setUpdateTs(EzDate.getCurrentDate()); // Set the date stored in the 'update ts' field
		// Construct the sql used to update the bean
		StringBuffer sql = new StringBuffer("update SMI_CALC_METH set ");

			// Every column, including the create fields, is passed to prepUpdate; the primary key
			// column is never updated.
			utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
			utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
			utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
			utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
			utility.prepUpdate(value.getMethNmTcd(),sql,"METH_NM_TCD");
			utility.prepUpdate(value.getMethSn(),sql,"METH_SN");

		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt=con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
               	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		   	StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    Debug.println(Debug.SQL, strDebug.toString());

			try {
               	// Any number of matched rows counts as success. If the filter matches nothing, the
               	// result is false rather than an error.
               	if (stmt.executeUpdate() > 0) return true;
               	else return false;
			} catch (SQLException e) {
				//check for violation of any constraints
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
					throw new ItemAlreadyExistsException();
               	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}


	/**
     * Deletes a single row from the database based on the primary key
     *
     * @param pkValue the primary key of the row to delete
     * @param con the connection to use for database access
     *
     * @return true if the remove succeeded or false if not
     *
     * @throws ChildRowExistsException if child rows exist that preclude
     *            deletion of this row.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from SMI_CALC_METH ");
        sql.append("where SMI_CALC_METH_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
           stmt = con.prepareStatement(sql.toString());
           stmt.setLong(1,pkValue);
           strDebug.append("; 1="+pkValue);
           Debug.println(Debug.SQL,strDebug.toString());
           // Success means exactly one row was deleted; deleting a missing key returns false.
           if (stmt.executeUpdate() == 1)
               return true;
           else return false;
        } catch (SQLException e) {
            // A foreign-key failure from child rows is reported as ChildRowExistsException; any
            // other SQL failure becomes a system error.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing SMI_CALC_METH: " + pkValue);
            throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
           if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
	* Deletes a single row from the database based on the primary key
	* specified in value
	*
	* @param value bean whose primary key identifies the row to delete
	* @param con the connection to use for database access
	*
	* @return true if the remove succeeded or false if not
	*
	* @throws ChildRowExistsException if child rows exist that preclude
	*            deletion of this row.
	*/
	public boolean remove(SmiCalcMethBean value, Connection con) throws ChildRowExistsException {
	        StringBuffer sql = new StringBuffer("delete from SMI_CALC_METH ");
	        sql.append("where SMI_CALC_METH_ID=?");
	        StringBuffer strDebug = new StringBuffer(sql.toString());

	        PreparedStatement stmt = null;
	        try {
	           stmt = con.prepareStatement(sql.toString());
	
	           stmt.setLong(1,value.getPk());
	           strDebug.append("; 1="+value.getPk());
	
	    	    Debug.println(Debug.SQL,strDebug.toString());
	
        	   if (stmt.executeUpdate() == 1)
	               return true;
	           else return false;
	        } catch (SQLException e) {
	            if (utility.isChildRowException(e)) {
	            	Debug.println(Debug.ERROR,"Constraint violation while removing SMI_CALC_METH: " + value.getPk());
	                throw new ChildRowExistsException(123);
	            }
	            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
	            throw new SupplyWebSystemError(1000, e);
	        } finally {
	           if (stmt != null) utility.closeStatement(stmt);
	        }
	}



    /**
     * Deletes a set of rows from the database based on the primary keys
     * in the value Collection
     *
     * @param value Collection of Long primary keys of the rows
     * 		to delete from the table
     * @param con the connection to use for database access
     *
     * @return true if at least one row was removed or false if not
     *
     * @throws ChildRowExistsException if child rows exist that preclude
     *            deletion of this row.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        // The keys are written literally into the SQL text instead of being bound. An empty
        // collection produces "in ()", which the database will reject.
        String pksWithCommas = "";
        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
         	// Every element must be a Long; any other type throws ClassCastException.
         	Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
        }

        StringBuffer sql = new StringBuffer("delete from SMI_CALC_METH ");
        sql.append("where SMI_CALC_METH_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());

        Statement stmt = null;
        try {
           stmt = con.createStatement();

           // True when at least one row was deleted.
           if (stmt.executeUpdate(sql.toString()) > 0)
               return true;
           else return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing SMI_CALC_METH: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
           if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Deletes a set of rows from the database based on the criteria
     * passed in the filter bean

     * @param filter which holds the delete criteria to use in
         *          building the delete WHERE clause
     * @param con the connection to use for database access
     *
     * @return true if at least one row was removed or false if not
     *
     * @throws ChildRowExistsException if child rows exist that preclude
     *            deletion of this row.
     */
    public boolean remove(SmiCalcMethFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from SMI_CALC_METH ");
        sql.append(" where ");

		// The value returned here is discarded; securityArgs below stays null, which matches what
		// the builder always returns anyway.
		buildWhereClauseWithoutBindVariables(filter,sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {

			try {
				stmt=con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
                // As in the delete by keys, true when at least one row was removed.
                if (stmt.executeUpdate() > 0)
                   return true;
               else return false;
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    // pksWithCommas is never filled in this method, so this message logs no keys.
                    Debug.println(Debug.ERROR,"Constraint violation while removing SMI_CALC_METH: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Returns the String field that is used to order the result set
     *
     * @return a String value containing the order by field(s)
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
    * Builds the orderBy clause from a passed in field and a flag that states whether this is a string
    *
    * @param orderByAppend String value containing the name of the field to order on.
	* @param strType String type so method can determine if it needs to use upper
	* @param direction sort direction; 2 sorts descending
	*
    */

		private void appendToOrderBy(String orderByAppend, String strType, int direction) {
					// Each call adds another sort key after the existing ones, so the order of the
					// setOrderBy calls sets the sort precedence. resetOrderBy starts the clause
					// again.
					if (orderBy.length() > 0) {
							orderBy = orderBy + ", ";
					} else {
							orderBy = " order by ";
					}
			// String columns are sorted through upper(), which makes the sort case-insensitive.
			boolean bString = ((strType.equals("String")) ? true : false);
			if (bString == true) {orderBy = orderBy + "upper(";}
			orderBy = orderBy + orderByAppend;
			if (bString == true) {orderBy = orderBy + ")";}
			// Ascending is the default sort direction, so only descending is appended
			if (LoadOrder.DESC == direction) {
				orderBy = orderBy + " DESC";
			}
		}

    public void resetOrderBy() {
        orderBy = "";
    }

    public void setOrderBySmiCalcMethId() {
        // The no-argument form always sorts ascending.
        appendToOrderBy("SMI_CALC_METH_ID", "long", LoadOrder.ASC);
    }

    public void setOrderBySmiCalcMethId(int direction) {
        appendToOrderBy("SMI_CALC_METH_ID", "long", direction);
    }

    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByMethNmTcd() {
        appendToOrderBy("METH_NM_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByMethNmTcd(int direction) {
        appendToOrderBy("METH_NM_TCD", "Long", direction);
    }

    public void setOrderByMethSn() {
        appendToOrderBy("METH_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByMethSn(int direction) {
        appendToOrderBy("METH_SN", "String", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * The index is 1-based, following JDBC row numbering. It is consumed and reset to 1 by the
     * next successful multi-row load.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Zero means unlimited.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Only meaningful after a successful multi-row load; it holds the total number of matching
     * rows, regardless of paging.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    public void resetLoadVariables() {
        loadStartIndex=1;
        loadCount=0;
        loadQueryCount=0;
    }

    protected long[] buildWhereClauseWithoutBindVariables(SmiCalcMethFilterBean filter,StringBuffer sql) {
    
			// Each column contributes two predicates: one from the single value and one from the
			// parameter list, both using the same operator. prepWhere decides what text, if any,
			// each contributes. The SQL holds placeholders only; the values are supplied in
			// bindWhereVariables.
			sql.append(utility.prepWhere("SMI_CALC_METH_ID", filter.getSmiCalcMethId(),sql, filter.getOpSmiCalcMethId()));
			sql.append(utility.prepWhere("SMI_CALC_METH_ID", filter.getSmiCalcMethIdParams(), sql, filter.getOpSmiCalcMethId()));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),sql, filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),sql, filter.getOpCreateTs()));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),sql, filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),sql, filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("METH_NM_TCD", filter.getMethNmTcd(),sql, filter.getOpMethNmTcd()));
			sql.append(utility.prepWhere("METH_NM_TCD", filter.getMethNmTcdParams(), sql, filter.getOpMethNmTcd()));
			// METH_SN is compared through upper(), so the filter behaves case-insensitively only
			// if the bound value is also upper-case.
			sql.append(utility.prepWhere("upper(METH_SN)", filter.getMethSn(),sql, filter.getOpMethSn()));
			sql.append(utility.prepWhere("upper(METH_SN)", filter.getMethSnParams(), sql, filter.getOpMethSn()));
		// Always returns null; that null is passed through as securityArgs to bindWhereVariables.
		return null;
    }

    /**
     * Placeholders are numbered from 1, and each prepAndString call returns how many it bound,
     * which advances the index. The call order must therefore match the predicate order written in
     * buildWhereClauseWithoutBindVariables.
     */
    protected String bindWhereVariables(SmiCalcMethFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

		iParam = iParam + utility.prepAndString(filter.getSmiCalcMethId(), filter.getSmiCalcMethIdParams(), stmt,sql, iParam, retString,"SmiCalcMeth");
		iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt,sql, iParam, retString,"SmiCalcMeth");
		iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt,sql, iParam, retString,"SmiCalcMeth");
		iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt,sql, iParam, retString,"SmiCalcMeth");
		iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt,sql, iParam, retString,"SmiCalcMeth");
		iParam = iParam + utility.prepAndString(filter.getMethNmTcd(), filter.getMethNmTcdParams(), stmt,sql, iParam, retString,"SmiCalcMeth");
		iParam = iParam + utility.prepAndString(filter.getMethSn(), filter.getMethSnParams(), stmt,sql, iParam, retString,"SmiCalcMeth");

        	return retString.toString();
    }

	/**
	 * A single space is returned so that callers appending it to SQL add no lock clause.
	 */
	public String getLockStrategy() {
		// No lock clause is appended
		return " ";
	}
}
