package com.zalvoto.supplyWeb.dao.po;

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

/** Default DAO implementation which allows update/delete where PoDetailAdjustmentId = pk
    </P>
    This class is NOT thread safe */
abstract public class PoDetailAdjustmentDaoImpl implements PoDetailAdjustmentDao  {
	/**
	 * Table name used only in the batch error message. The SQL strings in this class spell the
	 * name out themselves.
	 */
	protected static final String tableName = "PO_DETAIL_ADJUSTMENT";
	protected DaoUtility utility;
   	/**
   	 * Either empty or a clause starting with " order by ", built up by appendToOrderBy.
   	 * load(Connection) and filterLoad append it to the query, so it applies to every later load
   	 * until resetOrderBy is called.
   	 */
   	protected String orderBy = "";
   	/**
   	 * A 1-based row position passed to ResultSet.absolute. loadCollection moves it forward as it
   	 * reads rows and puts it back to 1 after each load, also when the load finds no row.
   	 */
   	protected int loadStartIndex = 1;
   	/**
   	 * A value of zero or less means no limit. A positive value caps the rows added by one
   	 * loadCollection call.
   	 */
   	protected int loadCount = 0;
   	/**
   	 * Total row count of the last result set read by loadCollection, whatever loadStartIndex and
   	 * loadCount were.
   	 */
   	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

    /** Load row identified by primary key.
        @param pkValue the PoDetailAdjustmentId of the row to process
        @param con Connection used to access db
        @return bean matching <code>PoDetailAdjustmentId</code> 	  */
	public PoDetailAdjustmentBean load(long pkValue, Connection con)
    	throws ItemNotFoundException  {

		// build sql
	    StringBuffer sql = selectFrom();
		// The getters in load read columns by position 1 to 9. selectFrom must list the columns in
		// the same order: id, detail id, create user, create ts, update user, update ts, code,
		// amount, text.
		sql.append("where PO_DETAIL_ADJUSTMENT_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

        //Execute query and return bean
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
            stmt = con.prepareStatement(sql.toString());
            // POJO.getPoDetailAdjustmentId() not null
            stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL,strDebug.toString());
            rSet = stmt.executeQuery();

            // Only the first row is read. The key is expected to match at most one row.
            if (rSet.next()) {
                int i=1;
                long PoDetailAdjustmentId = utility.getlong(i++, rSet);
                Long PoDetailId = utility.getLong(i++, rSet);
                Long CreateUserId = utility.getLong(i++, rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                Long UpdateUserId = utility.getLong(i++, rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);
                String AdjustCd = utility.getString(i++, rSet);
                Double AdjustAm = utility.getDouble(i++, rSet);
                String AdjustTx = utility.getString(i++, rSet);

                return new PoDetailAdjustmentBean(
					PoDetailAdjustmentId,
					PoDetailId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					AdjustCd,
					AdjustAm,
					AdjustTx
				);
            } else {
				// No row matched the key.
				throw new ItemNotFoundException(121);
			}
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is passed to closeStatement. rSet is never closed here.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

	/** Load all rows
        @param con Connection used to access db
        @return matching beans */
	public Collection load(Connection con)
	    throws ItemNotFoundException {

		// build sql
	    StringBuffer sql = selectFrom();

	    // sorting?
	    if (orderBy.length()>0) sql.append(orderBy);

		Debug.println(Debug.SQL,sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
            // The cursor must be scrollable because loadCollection uses absolute() to skip to
            // loadStartIndex and last() to count all rows.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

			// Throws ItemNotFoundException when nothing is loaded, so an empty table never gives
			// an empty collection.
			return loadCollection(rSet, con);

		} catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /** Retrieve rows from database using properties of filter
        @param filter Values used to filter which rows should be loaded
        @param con Connection used to access db
        @return matching beans
        @see #getOrderBy
        @see #setOrderByPoDetailAdjustmentId
        @see #setOrderByPoDetailId
        @see #setOrderByCreateUserId
        @see #setOrderByCreateTs
        @see #setOrderByUpdateUserId
        @see #setOrderByUpdateTs
        @see #setOrderByAdjustCd
        @see #setOrderByAdjustAm
        @see #setOrderByAdjustTx
        @see #setOrderByPoDetailAdjustmentId(int direction)
        @see #setOrderByPoDetailId(int direction)
        @see #setOrderByCreateUserId(int direction)
        @see #setOrderByCreateTs(int direction)
        @see #setOrderByUpdateUserId(int direction)
        @see #setOrderByUpdateTs(int direction)
        @see #setOrderByAdjustCd(int direction)
        @see #setOrderByAdjustAm(int direction)
        @see #setOrderByAdjustTx(int direction)
        @see #resetOrderBy							  */
	public Collection filterLoad(PoDetailAdjustmentFilterBean filter, Connection con)
	    throws ItemNotFoundException {

		// build sql
	    StringBuffer sql = selectFrom();
	    // buildWhereClauseWithoutBindVariables appends the conditions right after this text.
	    sql.append(" where ");
        long [] securityArgs = null;
	    // The returned array is always null here. It is still passed on to bindWhereVariables.
	    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	    // sorting?
	    if (orderBy.length()>0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				// The statement is prepared in its own try block, so a failure here logs the SQL
				// before any values are bound. The scrollable type is needed for paging in
				// loadCollection.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow building. The placeholders added by
			// buildWhereClauseWithoutBindVariables are filled in the same field order.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;

			//Execute query, iterate over result set and build collection
			try {
				rSet = stmt.executeQuery();
				// Paging and the loadQueryCount update happen inside loadCollection. For an empty
				// result it throws ItemNotFoundException.
				return loadCollection(rSet, con);

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /** Count rows in database using properties of filter
        @param filter Values used to filter which rows should be loaded
        @param con Connection used to access db
        @return count of rows matching filter							  */
	public long filterLoadCount(PoDetailAdjustmentFilterBean filter, Connection con)
	    throws ItemNotFoundException {

		// build sql
	    StringBuffer sql = selectCount();
	    // Same where clause as filterLoad, so the count matches the rows filterLoad would return,
	    // ignoring loadStartIndex and loadCount.
	    sql.append(" where ");
        long [] securityArgs = null;
	    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;

			//Execute query
			try {
				rSet = stmt.executeQuery();
				// Stays 0 if the count query returns no row. If several rows come back, the last
				// one wins.
				long count = 0;
				while (rSet.next()) count=rSet.getLong(1);

				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

	// Required methods for load()
	/** Construct select clause used to retrieve rows for load()
        @return beginning of select clause */
	abstract protected StringBuffer selectFrom();
   	/** Construct select clause used to count rows for filterLoadCount
        @return beginning of select clause */
	abstract protected StringBuffer selectCount();

	// Common beginning to loadCollection methods
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException {
    	// With a null connection, fireLoadedEvent gets no connection for each bean.
    	return loadCollection(rSet, null);
    }

	/** Iterate over ResultSet and build collection
        @param rSet ResultSet retrieved by database
        @param con Connection used to access db
        @return matching beans
        @see #getOrderBy
        @see #setOrderByPoDetailAdjustmentId
        @see #setOrderByPoDetailId
        @see #setOrderByCreateUserId
        @see #setOrderByCreateTs
        @see #setOrderByUpdateUserId
        @see #setOrderByUpdateTs
        @see #setOrderByAdjustCd
        @see #setOrderByAdjustAm
        @see #setOrderByAdjustTx
        @see #setOrderByPoDetailAdjustmentId(int direction)
        @see #setOrderByPoDetailId(int direction)
        @see #setOrderByCreateUserId(int direction)
        @see #setOrderByCreateTs(int direction)
        @see #setOrderByUpdateUserId(int direction)
        @see #setOrderByUpdateTs(int direction)
        @see #setOrderByAdjustCd(int direction)
        @see #setOrderByAdjustAm(int direction)
        @see #setOrderByAdjustTx(int direction)
        @see #resetOrderBy
        @see #getLoadStartIndex
        @see #setLoadStartIndex
        @see #getLoadCount
        @see #setLoadCount
        @see #getLoadQueryCount
        @see #resetLoadVariables
        @see #getLockStrategy						 */
   	protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException {

   		// load
   	    Collection list = new ArrayList();
        // Counts only rows added while loadCount is positive. It decides when to stop paging.
        int rowsLoaded = 0;
        // absolute() returns false once the position is past the last row, which ends the loop.
        // Example: loadStartIndex 11 and loadCount 10 read rows 11 to 20 and leave loadStartIndex
        // at 21 before the reset.
        while (rSet.absolute(loadStartIndex++)) {
            int i=1;
			// The column order must match what selectFrom lists, the same as in load(long,
			// Connection).
			long PoDetailAdjustmentId = utility.getlong(i++, rSet);
			Long PoDetailId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String AdjustCd = utility.getString(i++, rSet);
			Double AdjustAm = utility.getDouble(i++, rSet);
			String AdjustTx = utility.getString(i++, rSet);

			PoDetailAdjustmentBean bean = new PoDetailAdjustmentBean(
				PoDetailAdjustmentId,
				PoDetailId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				AdjustCd,
				AdjustAm,
				AdjustTx
			);
			// Each bean is announced before it is added to the list. The event gets a null second
			// argument and the caller's connection.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			// add to list
			list.add(bean);

			// check for end of list
			if (loadCount<=0) continue;
			rowsLoaded++;
			if (rowsLoaded==loadCount) break;
        }
        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// Throwing here skips the reset below, so loadQueryCount keeps its value from before this
		// call. loadStartIndex is put back to 1 first.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

        // finish up
        rSet.last();

        // reset to defaults
        loadQueryCount = rSet.getRow();
        // Resets only the start index. loadCount stays as set for the next load.
        loadStartIndex = 1;

        return list;
    }

	//Code to support batches
   	/** values used to track multiple SQLStatements to run in a batch */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/** Return collection of Strings (one for each SQL statement) to be executed during next batch
        @return collection of pending SQL statements   */
	public Collection getBatchStrings() {
		// Returns the live list, not a copy. Changes made by the caller affect the next batch.
		return _alBatchSqlStrings;
	}

    /** Add SQL statement to create row to collection
        @param value new row
        @param user user creating this row */
	public void addCreateToBatch(PoDetailAdjustmentBean value, User user) {
		// The log line marks that the SQL logged next is queued, not run now.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

    /** Add SQL statement to create row to collection for a child row of 'value'
        @param value new row
        @param user user creating this row */
	public void addCreateToBatchChildOf(PoDetailAdjustmentBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

    /** Add SQL statements to update row
        @param value bean containing data to update
        @param user user modifying this row */
	public void addUpdateToBatch(PoDetailAdjustmentBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

    /** Run batch contained in connection
        @param con Connection to use to run batch
        @exception ItemAlreadyExistsException Error recovery implementation is DB specific   */
    abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	/**
	 * Adds every queued string to one Statement, then leaves the run and any DB-specific recovery
	 * to the abstract overload.
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) stmt.addBatch(it.next().toString());

			// Both ItemAlreadyExistsException and SystemError leave the queued strings in place.
			// Only a successful run reaches the clear below.
			executeBatch(con, stmt);

		}  catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on "+tableName+": " +e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        // Clears the batch only after it has run, so a failed batch can be retried or dropped with
        // resetBatch.
        _alBatchSqlStrings.clear();
	}

	/** Reset contents of batch data */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/** Create SQL statement used during create (called by create)
        @param value new row
        @param user user creating this row
        @return SQL string to create new row */
	abstract protected String buildInsertSql(PoDetailAdjustmentBean value, User user);

   	/** Create SQL statement used during add create to batch (called by addCreateToBatchChildOf)
        @param value new row
        @param user user creating this row
        @return SQL string to create new row */
	abstract protected String buildInsertChildOfSql(PoDetailAdjustmentBean value, User user);

	/** Create SQL statement to update a row (called by addUpdateToBatch)
        @param value bean containing data to update
        @param user user modifying this row
        @return SQL string to update row */
	abstract protected String buildUpdateSql(PoDetailAdjustmentBean value, User user);

	/** Insert row into database
        @param value new row
        @param user user creating this row
        @param con Connection used to access db
        @return primary key of created row
        @exception ItemAlreadyExistsException Error recovery implementation is DB specific	  */
	abstract public long create(PoDetailAdjustmentBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	/** Update/Insert row in view using passed bean
        @param value bean containing data to store
        @param user user modifying this row
        @param con Connection used to access db
        @return <code>true</code> if data store created, <code>false</code> if updated	  */
	abstract public boolean store(PoDetailAdjustmentBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

    /** Return supported unique constraint violation code
        @return code */
	abstract protected int getUniqueConstraintViolationCode();

    /** Update/Insert row in view using passed bean
        @param value bean containing data to store
        @param filter filter used to determine which row to store
        @param user user modifying this row
        @param con Connection used to access db
        @return <code>true</code> if row has been updated	  */
    public boolean store(PoDetailAdjustmentBean value, PoDetailAdjustmentFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {

        // set auditable information
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The audit fields are set on the bean before the SQL is built, so the update writes the
        // current user and time. The caller's bean is changed as well.
        value.setUpdateTs(EzDate.getCurrentDate());

        // Build sql
        StringBuffer sql = new StringBuffer("update PO_DETAIL_ADJUSTMENT set ");
        // All eight non-key columns are written from the bean. The key column is not written.
        // Which rows change is decided only by the filter where clause.
        utility.prepUpdate(value.getPoDetailId(), sql, "PO_DETAIL_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getAdjustCd(), sql, "ADJUST_CD");
        utility.prepUpdate(value.getAdjustAm(), sql, "ADJUST_AM");
        utility.prepUpdate(value.getAdjustTx(), sql, "ADJUST_TX");

        sql.append(" where ");
        // The returned array is always null here. It is still passed on to bindWhereVariables.
        long [] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Filter values are bound from parameter 1. The statement has no placeholders of its
            // own before the where clause.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL,strDebug.toString());

            try {
                int count = stmt.executeUpdate();
                // True when one or more rows matched the filter. Zero matches fall through and
                // return false.
                if (count > 0) return true;
            } catch (SQLException e) {
                // A DB-specific code for a unique-key violation is turned into
                // ItemAlreadyExistsException. Any other SQL error becomes a system error.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();

                Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            return false;
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /** Remove row from database.
        @param pkValue the PoDetailAdjustmentId of the row to remove
        @param con Connection used to access db
        @return <code>true</code> if a row has been removed         */
    public boolean remove(long pkValue, Connection con)
    	throws ChildRowExistsException {

    	// Build sql
		StringBuffer sql = new StringBuffer("delete from PO_DETAIL_ADJUSTMENT ");
		sql.append("where PO_DETAIL_ADJUSTMENT_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

        //Execute delete
		try {
            stmt = con.prepareStatement(sql.toString());
            // POJO.getPoDetailAdjustmentId() not null
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL,strDebug.toString());
            // True only when exactly one row with this key was deleted. Zero rows gives false.
            if (stmt.executeUpdate() == 1) return true;

        } catch (SQLException e) {
            // A foreign-key violation from child rows becomes ChildRowExistsException. All other
            // SQL errors become system errors.
            if (utility.isChildRowException(e)) {
	    		Debug.println(Debug.ERROR, "Constraint violation while removing PO_DETAIL_ADJUSTMENT: "+pkValue);
	    		throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }

    /** Remove row from database.
        @param value bean specifying which row to delete
        @param con Connection used to access db
        @return <code>true</code> if a row has been removed         */
    public boolean remove(PoDetailAdjustmentBean value, Connection con)
    	throws ChildRowExistsException {

    	// Build sql
		StringBuffer sql = new StringBuffer("delete from PO_DETAIL_ADJUSTMENT ");
		sql.append("where PO_DETAIL_ADJUSTMENT_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

        //Execute delete
		try {
            stmt = con.prepareStatement(sql.toString());
            // POJO.getPoDetailAdjustmentId() not null
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1="); strDebug.append(value.getPk());

			Debug.println(Debug.SQL,strDebug.toString());
            if (stmt.executeUpdate() == 1) return true;

        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
	    		Debug.println(Debug.ERROR, "Constraint violation while removing PO_DETAIL_ADJUSTMENT: "+value.getPk());
	    		throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }

    /** Remove row from database.
        @param value collection of Long containing primary keys to delete
        @param con Connection used to access db
        @return <code>true</code> if a row has been removed    */
    public boolean remove(Collection value, Connection con)
    	throws ChildRowExistsException {

    	// Build sql
    	String pksWithCommas = "";
		// Each element must be a Long, or the cast throws ClassCastException. A null element
		// throws NullPointerException on toString.
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length()>0) {
                // Builds a comma list, for example keys 4, 9, 12 give "4,9,12".
                pksWithCommas =  new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
        	} else {
        		pksWithCommas = pk.toString();
        	}
    	}

	    // Build sql
		StringBuffer sql = new StringBuffer("delete from PO_DETAIL_ADJUSTMENT ");
		sql.append("where PO_DETAIL_ADJUSTMENT_ID in (");
		// The keys are written into the SQL text, not bound. An empty collection gives an empty IN
		// list.
		sql.append(pksWithCommas);
		sql.append(")");

	    Debug.println(Debug.SQL,sql.toString());

		Statement stmt = null;

        //Execute delete
		try {
            stmt = con.createStatement();
            int count = stmt.executeUpdate(sql.toString());
            // True when at least one row was deleted.
            if (count > 0) return true;

        } catch (SQLException e) {
    		if (utility.isChildRowException(e)) {
	    		Debug.println(Debug.ERROR, "Constraint violation while removing PO_DETAIL_ADJUSTMENT: "+pksWithCommas);
	    		throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+sql.toString());
	    	throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }

    /** Remove rows from database using properties from filter bean.
        @param filter remove all rows matching this bean
        @param con Connection used to access db
        @return <code>true</code> if rows have been removed */
    public boolean remove(PoDetailAdjustmentFilterBean filter, Connection con)
    	throws ChildRowExistsException {

    	// Never filled in this method, so the constraint message below logs no keys.
    	String pksWithCommas = "";
    	//Build Sql
		StringBuffer sql = new StringBuffer("delete from PO_DETAIL_ADJUSTMENT ");
		sql.append(" where ");
		long [] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			try {
				// True when at least one row matched and was deleted.
				if (stmt.executeUpdate() > 0) return true;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing PO_DETAIL_ADJUSTMENT: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			return false;
		} finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
   	}

	/** Return order by clause. If empty, no order will be applied.
        @see #setOrderByPoDetailAdjustmentId
        @see #setOrderByPoDetailId
        @see #setOrderByCreateUserId
        @see #setOrderByCreateTs
        @see #setOrderByUpdateUserId
        @see #setOrderByUpdateTs
        @see #setOrderByAdjustCd
        @see #setOrderByAdjustAm
        @see #setOrderByAdjustTx
        @see #setOrderByPoDetailAdjustmentId(int direction)
        @see #setOrderByPoDetailId(int direction)
        @see #setOrderByCreateUserId(int direction)
        @see #setOrderByCreateTs(int direction)
        @see #setOrderByUpdateUserId(int direction)
        @see #setOrderByUpdateTs(int direction)
        @see #setOrderByAdjustCd(int direction)
        @see #setOrderByAdjustAm(int direction)
        @see #setOrderByAdjustTx(int direction)
        @see #resetOrderBy
    	@return current order by clause      */
   	public String getOrderBy() {
     	return orderBy;
   	}

	/**
	 * Each call adds a column to the existing clause instead of replacing it. Example:
	 * setOrderByAdjustCd(LoadOrder.DESC) then setOrderByCreateTs() gives " order by upper(ADJUST_CD) DESC,
	 * CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    	if (orderBy.length() > 0) {
	      	orderBy = new StringBuffer().append( orderBy).append( ", ").toString();
    	} else {
      		orderBy = " order by ";
    	}
	    // String columns are wrapped in upper() so their order ignores case, matching the upper()
	    // comparisons in the filter where clause.
	    boolean bString = strType.equals("String");
	    if (bString) orderBy = new StringBuffer().append( orderBy).append( "upper(").toString();
    	orderBy = new StringBuffer().append( orderBy).append( orderByAppend).toString();
      	if (bString) orderBy = new StringBuffer().append( orderBy).append( ")").toString();

      	// direction 2 means descending
      	if (LoadOrder.DESC == direction) orderBy = new StringBuffer().append( orderBy).append( " DESC").toString();
   }

    /** Set orderBy clause to empty  */
	public void resetOrderBy() { orderBy = ""; }

	/** Set order by PoDetailAdjustmentId asc */
	public void setOrderByPoDetailAdjustmentId() {
		//Build Sql
		appendToOrderBy("PO_DETAIL_ADJUSTMENT_ID", "long", LoadOrder.ASC);
	}
	/** Set order by PoDetailAdjustmentId desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByPoDetailAdjustmentId(int direction) {
		//Build Sql
		appendToOrderBy("PO_DETAIL_ADJUSTMENT_ID", "long", direction);
	}
	/** Set order by PoDetailId asc */
	public void setOrderByPoDetailId() {
		//Build Sql
		appendToOrderBy("PO_DETAIL_ID", "Long", LoadOrder.ASC);
	}
	/** Set order by PoDetailId desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByPoDetailId(int direction) {
		//Build Sql
		appendToOrderBy("PO_DETAIL_ID", "Long", direction);
	}
	/** Set order by CreateUserId asc */
	public void setOrderByCreateUserId() {
		//Build Sql
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/** Set order by CreateUserId desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByCreateUserId(int direction) {
		//Build Sql
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	/** Set order by CreateTs asc */
	public void setOrderByCreateTs() {
		//Build Sql
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/** Set order by CreateTs desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByCreateTs(int direction) {
		//Build Sql
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	/** Set order by UpdateUserId asc */
	public void setOrderByUpdateUserId() {
		//Build Sql
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/** Set order by UpdateUserId desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByUpdateUserId(int direction) {
		//Build Sql
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	/** Set order by UpdateTs asc */
	public void setOrderByUpdateTs() {
		//Build Sql
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/** Set order by UpdateTs desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByUpdateTs(int direction) {
		//Build Sql
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	/** Set order by AdjustCd asc */
	public void setOrderByAdjustCd() {
		//Build Sql
		appendToOrderBy("ADJUST_CD", "String", LoadOrder.ASC);
	}
	/** Set order by AdjustCd desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByAdjustCd(int direction) {
		//Build Sql
		appendToOrderBy("ADJUST_CD", "String", direction);
	}
	/** Set order by AdjustAm asc */
	public void setOrderByAdjustAm() {
		//Build Sql
		appendToOrderBy("ADJUST_AM", "Double", LoadOrder.ASC);
	}
	/** Set order by AdjustAm desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByAdjustAm(int direction) {
		//Build Sql
		appendToOrderBy("ADJUST_AM", "Double", direction);
	}
	/** Set order by AdjustTx asc */
	public void setOrderByAdjustTx() {
		//Build Sql
		appendToOrderBy("ADJUST_TX", "String", LoadOrder.ASC);
	}
	/** Set order by AdjustTx desc/asc
        @param direction ORDER_BY_DESC or ORDER_BY_ASC */
	public void setOrderByAdjustTx(int direction) {
		//Build Sql
		appendToOrderBy("ADJUST_TX", "String", direction);
	}

	/** Return index of first row to load
        @return the load start index
        @see #setLoadStartIndex	*/
	public int getLoadStartIndex() { return loadStartIndex; }

    /** Set index of first row to load
        @param startIndex index of first row
        @see #getLoadStartIndex	*/
	public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }

	/** return number of rows to load
        @return the load count
        @see #setLoadCount	*/
	public int getLoadCount() { return loadCount; }

    /** Set number of rows to load
        @param count number of rows to load
        @see #getLoadCount	*/
	public void setLoadCount(int count) { loadCount = count; }

	/** Return the total number of rows returned by the last load query
         @return the size of the last load record set */
	public int getLoadQueryCount() { return loadQueryCount; }

	/** Reset loadStartIndex, loadCount and loadQueryCount to defaults */
	public void resetLoadVariables() {
		// Restores the defaults: start at row 1, no row limit, no known total.
		loadStartIndex = 1; loadCount = 0; loadQueryCount = 0;
	}

	/** Return SQL used to lock table
        @return a single space    */
	public String getLockStrategy() { return " "; }

    /** Construct Where Clause used by filter load methods.
        @param filter the filter bean passed in to filter methods
        @param sql Current SQl string being created
        @return Array of long values used for security */
	protected long[] buildWhereClauseWithoutBindVariables(PoDetailAdjustmentFilterBean filter, StringBuffer sql) {
		// Each field adds up to two conditions: one for a single value and one for a parameter
		// list, both with the field's operator. bindWhereVariables must visit the fields in
		// exactly this order for the placeholders to line up.
		sql.append(utility.prepWhere("PO_DETAIL_ADJUSTMENT_ID", filter.getPoDetailAdjustmentId(), sql, filter.getOpPoDetailAdjustmentId()));
		sql.append(utility.prepWhere("PO_DETAIL_ADJUSTMENT_ID", filter.getPoDetailAdjustmentIdParams(), sql, filter.getOpPoDetailAdjustmentId()));

		sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
		sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		// The text columns are compared through upper(), so these filters ignore case on the
		// column side.
		sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCd(), sql, filter.getOpAdjustCd()));
		sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCdParams(), sql, filter.getOpAdjustCd()));

		sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAm(), sql, filter.getOpAdjustAm()));
		sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAmParams(), sql, filter.getOpAdjustAm()));

		sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTx(), sql, filter.getOpAdjustTx()));
		sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTxParams(), sql, filter.getOpAdjustTx()));

		// No security ids are produced. Callers always receive null.
		return null;
	}

    /** Bind Where Clause used by filter load methods. Bind variables to statement.
        @param filter the filter bean passed in to filter methods
        @param stmt The current db statement
       	@param sql SQL statement built by buildWhereClauseWithoutBindVariables
        @param securityArgs security IDs to exclude
        @return Debug string */
	protected String bindWhereVariables(PoDetailAdjustmentFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Debug string cannot be printed until where clause is bound
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are 1-based. prepAndString returns how many placeholders it bound, and
		// iParam moves past them for the next field.
		int iParam = 1;

		// This order must match buildWhereClauseWithoutBindVariables field for field, or values
		// get bound to the wrong columns.
		iParam += utility.prepAndString(filter.getPoDetailAdjustmentId(), filter.getPoDetailAdjustmentIdParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getAdjustCd(), filter.getAdjustCdParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getAdjustAm(), filter.getAdjustAmParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");
		iParam += utility.prepAndString(filter.getAdjustTx(), filter.getAdjustTxParams(), stmt, sql, iParam, retString, "PoDetailAdjustment");

		return retString.toString();
	}
}
