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
 * Handles persistence operations on a row in the EZ_CONTACT_INFO table corresponding to EzContactInfoBean
 * objects.
 */
public abstract class EzContactInfoDaoImpl implements EzContactInfoDao {
	// Table name
	protected static final String tableName = "EZ_CONTACT_INFO";

    // Additional things we need to do our jobs!
    protected DaoUtility utility;  // helper methods which are common to all Dao objects

	/**
	 * orderBy is either empty or starts with " order by ", so it can be appended straight after
	 * the where clause.
	 */
	protected String orderBy = "";
	protected int loadStartIndex = 1;   // start item within a query
	protected int loadCount = 0;        // number of items (0=all) when loading objects out of a query
	protected int loadQueryCount = 0;


////////
//
// Setup routines 
//
////////

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

////////
//
// SELECT routines 
//
////////

	/**
     * Create a bean from the appropriate row in the database
	 *
	 * @param pkValue   primary key of desired bean
	 * @param con     the DB Connection object where the transaction is occurring
     * @return        the populated bean
	 */
    public EzContactInfoBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where EZ_CONTACT_INFO_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
 		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (rSet.next()) {
				int i = 1;
				long EzContactInfoId = utility.getlong(i++, rSet);
				Long EzUserContactId = utility.getLong(i++, rSet);
				Long EzContactMethodId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String ContactInfoTx = utility.getString(i++, rSet);
        		return new EzContactInfoBean(
					EzContactInfoId,
					EzUserContactId,
					EzContactMethodId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					ContactInfoTx);
			} else {
				throw new ItemNotFoundException(121);
            }
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
    }

	/**
     * Retrieve all items in the collection
	 *
	 * @param con the DB Connection object where the transaction is occurring
     * @return the collection of items
	 */
    public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
 		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The statement must be scrollable because loadCollection positions the cursor with
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
        	Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
    }

	/**
     * Retrieves items in the database based on the values in the bean
	 *
	 * @param filter  the bean holding the values by which the search will be filtered
	 * @param con     the DB Connection object where the transaction is occurring
     * @return        the collection of matching beans
	 */
    public Collection filterLoad(EzContactInfoFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		/* first build the where clause, checking to see how many bind variables are needed */
		long securityArgs[] = null;
		// The where clause must be fully built before the statement is prepared.
		// bindWhereVariables later fills the placeholders in the same column order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
 		PreparedStatement stmt = null;
		try {
			try {
				// The statement is scrollable for the same reason as the plain load:
				// loadCollection moves the cursor by absolute position.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			/* now that we have the prepared statement, fill in the values for the bind variables */
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				/* now that we've loaded everything into the statement, run the query */
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
    }
    
	/**
     * Retrieves the count of the number of filtered items having the same attributes 
     * in the database, ignoring any limits due to paging
	 *
	 * @param filter  the bean holding the values by which the search will be filtered
	 * @param con     the DB Connection object where the transaction is occurring
     * @return        the number of matching rows
	 */
    public long filterLoadCount(EzContactInfoFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		/* first build the where clause, checking to see how many bind variables are needed */
		long securityArgs[] = null;
		// The count query uses the same where builder as filterLoad, so both apply the same
		// filter.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
 		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			/* now that we have the prepared statement, fill in the values for the bind variables */
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0L;
			try {
				/* now that we've loaded everything into the statement, run the query */
				rSet = stmt.executeQuery();
				// Only the last row's first column is kept. If the count query returns no rows,
				// the count stays 0.
				while ( rSet.next() ) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
    }

	/**
	 * Handle the common portion of select statements up to but not including the where clause
     *
     * @return StringBuffer
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Handle the common portion of count(*) type clauses
     *
     * @return StringBuffer
	 */
	protected abstract StringBuffer selectCount();

    /**
     * Loads with no connection, so loaded events are fired with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are fetched by absolute position, so paging works on the scrollable result set and
		// loadStartIndex is 1-based. The index advances past the last row read, so it is reset
		// below once the page is built.
		while ( rSet.absolute(loadStartIndex++) ) {
			int i = 1;
			long EzContactInfoId = utility.getlong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long EzContactMethodId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String ContactInfoTx = utility.getString(i++, rSet);
			EzContactInfoBean bean = new EzContactInfoBean(
				EzContactInfoId,
				EzUserContactId,
				EzContactMethodId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				ContactInfoTx);
			// Listeners hear about each bean before it is added to the list, using the caller's
			// connection.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of 0 or less means no page limit: every row from loadStartIndex to the
			// end is loaded.
			if (loadCount > 0) {
				rowsLoaded = rowsLoaded + 1;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
		// An empty page is reported as ItemNotFoundException, not as an empty collection. A start
		// index past the last row therefore throws even when the query matched rows.
		if (list.size() == 0) {			
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
		// After the page is read, the cursor jumps to the last row so that loadQueryCount holds
		// the full match count, ignoring paging. For example, 45 matching rows with loadCount 10
		// gives a list of 10 and loadQueryCount 45.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset here, so a later load on this object starts at row 1 unless
		// setLoadStartIndex is called again. The empty-result path resets it before the throw
		// above.
		loadStartIndex = 1;
        return list;
	}

////////
//
// INSERT, UPDATE routines 
//
////////

	protected ArrayList _alBatchSqlStrings = new ArrayList();
    
    /**
     * Returns the live queue, not a copy, so callers that change it change what the next
     * executeBatch runs.
     */
    public Collection getBatchStrings() {
    	return _alBatchSqlStrings;
    }
    
    /**
     * Adds insert statements to the internal batch
     *
     * @param value the bean to add to the DB
     */
    public void addCreateToBatch(EzContactInfoBean value, User user) {
		// Logged before the build, so the SQL logged next is marked as batched and not yet run.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
    }
    
    /**
     * Adds insert statements to the internal batch that will have a single bind variable (a Parent),
     * for which the actual value is appended into the SQL statement there-by making it possible to
     * execute a large group of insert statements as a single batch.
     *
     * @param value the bean to add to the DB
     */
    public void addCreateToBatchChildOf(EzContactInfoBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
    }
    
    /**
     * Adds update statements to the internal batch
     *
     * @param value the bean to add to the DB
     */
    public void addUpdateToBatch(EzContactInfoBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
    }
    
    /*
     * Executes all statements added to the given statement as a single batch job.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds the queued insert or update statements to a statement and executes them as a batch
     *
     * @param con the DB Connection object where the transaction is occurring
     * @throws ItemAlreadyExistsException
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
 		Statement stmt = null;
		try {
			// Batched statements are plain SQL strings with their values already in the text, so a
			// plain Statement is used.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on EZ_CONTACT_INFO: ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only when the batch succeeds. After an exception the strings stay
		// queued and run again on the next executeBatch unless resetBatch is called.
		_alBatchSqlStrings.clear();
    }

    /**
     * Discard a batch in progress
     *
     */
    public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
    }
    
    /**
     * Build the insert sql statement to the EZ_CONTACT_INFO table
     *
     * @param value the bean with the values to be inserted into the table
     * @return      the ready to execute SQL statement
     */
    protected abstract String buildInsertSql(EzContactInfoBean value, User user);

    /**
     * Build the insert sql statement to the EZ_CONTACT_INFO table where it is to be a child of another row
     *
     * @param value the bean with the values to be inserted into the table
     * @return      the ready to execute SQL statement
     */
    protected abstract String buildInsertChildOfSql(EzContactInfoBean value, User user);

     /**
     * Build the update sql statement of the EZ_CONTACT_INFO table
     *
     * @param value the bean with the values to be inserted into the table
     * @return      the ready to execute SQL statement
     */
    protected abstract String buildUpdateSql(EzContactInfoBean value, User user);

    /**
     * Inserts a new row to the table using the values in the bean
     *
     * @param value the bean to add to the DB
     * @param con   the DB Connection object where the transaction is occurring
     * @throws      ItemAlreadyExistsException
     * @return pk   the pk ID of the row written
	 */
    public abstract long create(EzContactInfoBean value, User user, Connection con) throws ItemAlreadyExistsException;
    
    /**
     * Persist the bean to the appropriate row in the table.
     * 
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     */
    public abstract boolean store(EzContactInfoBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

	/*
	 * Returns the vendor-specific error code for unique constraint violations
	 * 
	 * @return The error code
	 */
	protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates an existing row in the table with the values in the bean
	 * using the values in the filter to qualify which rows will be updated
     *
     * @param value  the bean to insert into the DB
	 * @param filter the bean holding the values by which the search will be filtered
     * @param con   the DB Connection object where the transaction is occurring
     * @return      true if any row was updated
     * @throws      StaleDataError
     * @throws      ItemAlreadyExistsException
     */
    public boolean store(EzContactInfoBean value, EzContactInfoFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The update audit fields are set on the caller's bean before the SQL is built, so the
		// bean is changed even if the update fails. Every column listed below is passed to
		// prepUpdate, so the audit values go into the set clause.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_CONTACT_INFO set ");
		/* Load variables */
		utility.prepUpdate(value.getEzUserContactId(), sql, "EZ_USER_CONTACT_ID");
		utility.prepUpdate(value.getEzContactMethodId(), sql, "EZ_CONTACT_METHOD_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getContactInfoTx(), sql, "CONTACT_INFO_TX");
		sql.append(" where ");
		// Set-clause values are written by prepUpdate, while filter values are bound after prepare
		// by bindWhereVariables.
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);

 		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// Any number of updated rows counts as success. A filter that matches several rows
				// updates all of them.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A unique-key violation is turned into ItemAlreadyExistsException, using the
				// database-specific code from the subclass. It is thrown without logging.
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
    }

	///////////////
	//
	// DELETE FROM TABLE routines
	//
	///////////////

	/**
	 * Delete an item from the table
	 *
	 * @param pkValue
	 * @param con
	 * @return                      true if exactly one row was removed
	 * @throws ChildRowExistsException violation of referential integrity
	 */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_INFO ");
		sql.append("where EZ_CONTACT_INFO_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
 		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Returns false when no row has that key; a missing row is not an error here.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
            }
		} catch (SQLException e) {
			// A referential-integrity failure becomes ChildRowExistsException so callers can tell
			// it apart from other SQL errors.
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_CONTACT_INFO: ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Delete the item from the table that has same primary key as the bean's
	 *
	 * @param value
	 * @param con
	 * @return                      true if exactly one row was removed
	 * @throws ChildRowExistsException violation of referential integrity
	 */
    public boolean remove(EzContactInfoBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_INFO ");
		sql.append("where EZ_CONTACT_INFO_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
 		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
            }
		} catch (SQLException e) {
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_CONTACT_INFO: ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
     * Delete all the items whose primary keys are in the collection from the table
	 *
	 * @param con
	 * @return                      true if at least one row was removed
	 * @throws ChildRowExistsException violation of referential integrity
	 */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Builds a comma-separated key list, e.g. 4, 9 and 12 give "4,9,12". Each element must be
		// a Long, or the cast throws ClassCastException. An empty collection leaves the list
		// empty, giving "in ()".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_INFO ");
		sql.append("where EZ_CONTACT_INFO_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
 		Debug.println(Debug.SQL, sql.toString());
 		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
            }
		} catch (SQLException e) {
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_CONTACT_INFO: ").append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Remove the items from the table based on the attributes provided in the
	 * bean argument.
	 * 
	 * @param filter The bean holding the filter values to delete items by
	 * @param con    The connection associated with this transaction
	 * @return       True if at least one row was removed
	 */
	public boolean remove(EzContactInfoFilterBean filter, Connection con) throws ChildRowExistsException {
	    String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_INFO ");
		sql.append(" where ");
		// The returned value is ignored; the builder always returns null, and bindWhereVariables
		// gets the null below either way.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long securityArgs[] = null;

 		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// If the filter matches several rows, all of them are deleted, and the method returns
				// true.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				else {
					return false;
				}
			} catch (SQLException e) {
				if ( utility.isChildRowException(e) ) {
					// The logged key list is always empty here, because this delete goes by filter
					// and not by keys.
					Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing EZ_CONTACT_INFO: ").append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/////////////////////////////////////
	//
	// ORDER BY Routines 
	//
	/////////////////////////////////////

	/**
	 * Returns the orderBy
	 */
	public String getOrderBy() {
		return orderBy;
	}

	// direction 2 sorts descending; string columns are compared case-insensitively
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds a sort key, so keys stack in call order until resetOrderBy. For example,
		// sorting by CREATE_TS and then by CONTACT_INFO_TX with direction 2 gives " order by
		// CREATE_TS, upper(CONTACT_INFO_TX) DESC".
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}
		// Only the exact type name "String" gets upper(), so the id and date columns sort by their
		// raw values.
		boolean bString = strType.equals("String");
		if (bString) orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString) orderBy = new StringBuffer().append(orderBy).append(")").toString();
		// Only 2 means descending; any other value leaves the default ascending order.
		if (LoadOrder.DESC == direction) orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByEzContactInfoId() {
		appendToOrderBy("EZ_CONTACT_INFO_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByEzContactInfoId(int direction) {
		appendToOrderBy("EZ_CONTACT_INFO_ID", "long", direction);
	}

	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}

	public void setOrderByEzContactMethodId() {
		appendToOrderBy("EZ_CONTACT_METHOD_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzContactMethodId(int direction) {
		appendToOrderBy("EZ_CONTACT_METHOD_ID", "Long", direction);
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

	public void setOrderByContactInfoTx() {
		appendToOrderBy("CONTACT_INFO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByContactInfoTx(int direction) {
		appendToOrderBy("CONTACT_INFO_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Clears the paging state and the last query count; the sort order is left as it is.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/////////////////////////////////////
	//
	// These Where Routines is separated from the Select routines because they
	// are used by both the count and the load.
	//
	/////////////////////////////////////

	/**
	 * Generates a where clause without any bind values.  When values
	 * from the where clause will be put into a prepared statement, the
     * bind variables are needed.  This routine builds the where clause;
	 * it always returns null.
	 **/
	protected long[] buildWhereClauseWithoutBindVariables(EzContactInfoFilterBean filter, StringBuffer sql) {
		// Each column is handled twice, once for a single value and once for a list of values,
		// both with the same operator. The order of columns here must match bindWhereVariables, or
		// values bind to the wrong placeholders.
		sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID", filter.getEzContactInfoId(), sql, filter.getOpEzContactInfoId()));
		sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID", filter.getEzContactInfoIdParams(), sql, filter.getOpEzContactInfoId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_CONTACT_METHOD_ID", filter.getEzContactMethodId(), sql, filter.getOpEzContactMethodId()));
		sql.append(utility.prepWhere("EZ_CONTACT_METHOD_ID", filter.getEzContactMethodIdParams(), sql, filter.getOpEzContactMethodId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// The text column is compared in upper case, so the filter matches without regard to case.
		sql.append(utility.prepWhere("upper(CONTACT_INFO_TX)", filter.getContactInfoTx(), sql, filter.getOpContactInfoTx()));
		sql.append(utility.prepWhere("upper(CONTACT_INFO_TX)", filter.getContactInfoTxParams(), sql, filter.getOpContactInfoTx()));
		return null;
	}

    /**
	 * Puts the filter values into the bind variables of the prepared statement and
	 * returns a debug description of them.  buildWhereClauseWithoutBindVariables()
	 * must be run prior to this.
	 **/
	protected String bindWhereVariables(EzContactInfoFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1. Each call returns how many values it bound, which
		// moves the next column's start position forward.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzContactInfoId(), filter.getEzContactInfoIdParams(), stmt, sql, iParam, retString, "EzContactInfo");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EzContactInfo");
		iParam += utility.prepAndString(filter.getEzContactMethodId(), filter.getEzContactMethodIdParams(), stmt, sql, iParam, retString, "EzContactInfo");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzContactInfo");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzContactInfo");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzContactInfo");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzContactInfo");
		iParam += utility.prepAndString(filter.getContactInfoTx(), filter.getContactInfoTxParams(), stmt, sql, iParam, retString, "EzContactInfo");
		return retString.toString();
	}

    /** 
     * Returns the lockStrategy
     */
    public String getLockStrategy() {
    	// This is a single space rather than an empty string, so it can be put into SQL text
    	// without joining words together.
    	return " ";
    }

}
