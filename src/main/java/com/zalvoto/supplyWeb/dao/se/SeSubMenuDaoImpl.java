/*
 * Maps rows of the SE_SUB_MENU table to SeSubMenuBean objects and back over JDBC, leaving the
 * SELECT text, inserts, creates and batch execution to subclasses. Reads go through selectFrom or
 * selectCount, then an optional filter-built where clause and the accumulated order-by, and
 * loadCollection turns scrollable result sets into beans one page at a time. Sorting and paging
 * settings live in instance fields and carry across calls until they are reset, so set them before
 * the load that should use them. Filter queries are built in two steps that must stay in step:
 * buildWhereClauseWithoutBindVariables writes the clause, then bindWhereVariables binds values
 * into the prepared statement in the same column order.
 */
package com.zalvoto.supplyWeb.dao.se;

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
 * Subclasses supply the SQL text for select, count, insert and update, the create and store logic,
 * batch execution and the database's unique-constraint error code; this class holds everything
 * those share.
 */
public abstract class SeSubMenuDaoImpl implements SeSubMenuDao {

	protected static final String tableName = "SE_SUB_MENU";
	/**
	 * Reads typed columns, closes statements, builds where and update fragments and classifies
	 * child-row errors; setUtility must be called before any load, store or remove, since every
	 * one of them uses it.
	 */
	protected DaoUtility utility;
    /**
     * Either empty or text starting with " order by "; appended to every load and filterLoad until
     * resetOrderBy is called.
     */
    protected String orderBy = "";
    /**
     * One-based row number handed to ResultSet.absolute for the first row of a page;
     * loadCollection moves it as it reads and sets it back to 1 when it finishes.
     */
    protected int loadStartIndex=1;
    /**
     * Page size for loadCollection; zero or a negative value means every row from loadStartIndex
     * onward.
     */
    protected int loadCount=0;
    /**
     * Set by loadCollection to the total number of rows the query returned, not just the size of
     * the page, so callers can work out how many pages there are.
     */
    protected int loadQueryCount=0;


    /**
     * Must be called before any other method; nothing in this class creates a DaoUtility.
     */
    public void setUtility(final DaoUtility utility) {
		this.utility = utility;
	}

    /**
     * Loads one row by primary key and reads its twelve columns directly, without going through
     * loadCollection, so paging settings and load events do not apply here.
     */
    public SeSubMenuBean load(final long pkValue, final Connection con)  throws ItemNotFoundException {

	    final StringBuffer sql = selectFrom();
        // "where" is appended with no space in front of it, so the text from selectFrom has to end
        // in whitespace.
        sql.append("where SE_SUB_MENU_ID=?");

        // Copy of the SQL kept only for logging, with the bound key added after it so the log line
        // shows the value that was actually queried.
        final StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

            strDebug.append("; 1=");
            strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

            // No matching row means the key does not exist, reported as ItemNotFoundException code
            // 121 rather than as null.
            if ( !rSet.next() ) {
				throw new ItemNotFoundException(121);
			}

			// Column positions start at 1 and rise by one per read, so selectFrom must list the
			// columns in exactly this order: id, menu id, module id, create user, create time,
			// update user, update time, admin flag, url, name code, sn, display order.
			int i = 1;

            //Build the bean from the ResultSet
			final long SeSubMenuId = utility.getlong(i++, rSet);
			final Long SeMenuId = utility.getLong(i++, rSet);
			final Long SeModuleId = utility.getLong(i++, rSet);
			final Long CreateUserId = utility.getLong(i++, rSet);
			final EzDate CreateTs = utility.getEzDate(i++, rSet);
			final Long UpdateUserId = utility.getLong(i++, rSet);
			final EzDate UpdateTs = utility.getEzDate(i++, rSet);
			final Boolean AdminOnlyYn = utility.getBoolean(i++, rSet);
			final String UrlNm = utility.getString(i++, rSet);
			final Long SubMenuNmTcd = utility.getLong(i++, rSet);
			final String SubMenuSn = utility.getString(i++, rSet);
			final Long DispOrderNo = utility.getLong(i++, rSet);
			return new SeSubMenuBean(SeSubMenuId, SeMenuId, SeModuleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AdminOnlyYn, UrlNm, SubMenuNmTcd, SubMenuSn, DispOrderNo);

		} catch (SQLException e ) {
			// Any SQL failure is logged along with the statement and its bound key, then wrapped
			// in SupplyWebSystemError code 1000.
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e );
		} finally {
			// Runs on success and on every exception, so the statement is closed even when the
			// method throws.
			if ( stmt != null ) {
				  utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads every row, sorted by the current orderBy and paged by loadStartIndex and loadCount.
	 */
	public Collection load(final Connection con) throws ItemNotFoundException {

	    final StringBuffer sql = selectFrom();
	    if ( orderBy.length() > 0 ) {
    	    sql.append(orderBy);
    	}

    	Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
		try {

            // Needs a scroll-insensitive result set because loadCollection jumps to rows with
            // absolute() and calls last() to count them; a forward-only result set would not
            // support that.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			return loadCollection(rSet, con);

		} catch (SQLException e ) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e );
		} finally {
            if ( stmt != null ) {
                  utility.closeStatement(stmt);
            }
		}

	}

	/**
	 * Loads the rows that match the filter, applying the current sort and paging. The where clause
	 * is written first and the values bound afterwards, both from the same filter.
	 */
	public Collection filterLoad(final SeSubMenuFilterBean filter, final Connection con) throws ItemNotFoundException {

        final StringBuffer sql = selectFrom();
        sql.append(" where ");

        long[] securityArgs = null;
        // The returned array goes unchanged to bindWhereVariables, which receives it together with
        // the filter.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if ( orderBy.length() > 0 ) {
			sql.append(orderBy);
		}

	    PreparedStatement stmt = null;
		try {

			// The prepare step has its own catch so that, when it fails, the log shows the SQL
			// before any values are bound.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e ) {
        		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e );
			}

            final StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binds the filter values into stmt and returns a text form of them, which is added to
            // the log copy of the SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            try{
		        rSet = stmt.executeQuery();

    			return loadCollection(rSet, con);

		    } catch ( SQLException e ) {
        		// Failures at execution time are logged with the bound values appended, unlike
        		// prepare failures above.
        		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    			throw new SupplyWebSystemError(1000, e );
		    }
		} finally {
		    if ( stmt != null ) {
		    	utility.closeStatement(stmt);
		    }
        }
	}

	/**
	 * Counts the rows that match the filter using the subclass's count query; it adds no order-by
	 * and does not use or change the paging fields.
	 */
	public long filterLoadCount(final SeSubMenuFilterBean filter, final Connection con) throws ItemNotFoundException {

	    final StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	    PreparedStatement stmt = null;
		try {

			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
        		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e );
			}

            final StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
		    try {
		        rSet = stmt.executeQuery();

                // Keeps column 1 of the last row it reads, so a count query that returns a single
                // row gives its value, and an empty result gives 0.
                while ( rSet.next() ) {
                    count = rSet.getLong(1);
                }
        		return count;
		    } catch (SQLException e) {
        		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    			throw new SupplyWebSystemError(1000, e );
		    }
		} finally {
    		if ( stmt != null ) {
    			utility.closeStatement(stmt);
    		}
        }
	}

	/**
	 * Must return a new buffer each time holding the select-list SQL with columns in the order
	 * load and loadCollection read them; callers append to it.
	 */
	protected abstract StringBuffer selectFrom();

    /**
     * Same contract as selectFrom but for a count query whose first column is the row count.
     */
    protected abstract StringBuffer selectCount();

	/**
	 * With no connection, the load event for each bean is fired with a null connection.
	 */
	protected Collection loadCollection(final ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

    /**
     * Reads rows starting at loadStartIndex and stops after loadCount rows when loadCount is
     * positive. For example, with loadStartIndex 11 and loadCount 10 it reads rows 11 to 20 and
     * then breaks; with loadCount 0 it reads from row 11 to the end.
     */
    protected Collection loadCollection(final ResultSet rSet, final Connection con) throws ItemNotFoundException, SQLException {

		final Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row, which ends the loop; the
        // post-increment moves to the next row each time round.
        while (rSet.absolute(loadStartIndex++)) {

		    //Build the bean from the ResultSet
            int i = 1;
            final long SeSubMenuId = utility.getlong(i++, rSet);
			final Long SeMenuId = utility.getLong(i++, rSet);
			final Long SeModuleId = utility.getLong(i++, rSet);
			final Long CreateUserId = utility.getLong(i++, rSet);
			final EzDate CreateTs = utility.getEzDate(i++, rSet);
			final Long UpdateUserId = utility.getLong(i++, rSet);
			final EzDate UpdateTs = utility.getEzDate(i++, rSet);
			final Boolean AdminOnlyYn = utility.getBoolean(i++, rSet);
			final String UrlNm = utility.getString(i++, rSet);
			final Long SubMenuNmTcd = utility.getLong(i++, rSet);
			final String SubMenuSn = utility.getString(i++, rSet);
			final Long DispOrderNo = utility.getLong(i++, rSet);
            final SeSubMenuBean bean = new SeSubMenuBean(SeSubMenuId, SeMenuId, SeModuleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AdminOnlyYn, UrlNm, SubMenuNmTcd, SubMenuSn, DispOrderNo);

            // Each bean is announced to DaoEventRegistrar before it is added, with a null second
            // argument and the caller's connection.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add( bean );

            // With no page size set, counting is skipped, so the loop ends only when absolute()
            // runs out of rows.
            if ( loadCount <= 0 ) continue;

            rowsLoaded++;
            if ( rowsLoaded == loadCount) break;
        }
        Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());

        // An empty page, whether from no rows at all or from a start index past the end, resets
        // the start index and throws code 121 instead of returning an empty collection.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

		// After last(), getRow() is the number of the final row, which equals the total row count
		// of the whole query.
		rSet.last();
		loadQueryCount = rSet.getRow();

		//Added following line to ensure that LoadStartIndex gets reset if multiple
		//Loads are done with the same object
		loadStartIndex = 1;

		return list;
	}


	/**
	 * batch methods
	 */

    //Hold the list of add batch sql strings to be executed
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the pending list itself, so anything a caller changes in it changes what
     * executeBatch will run.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Only queues the insert text built by buildInsertSql; nothing touches the database until
     * executeBatch is called.
     */
    public void addCreateToBatch(final SeSubMenuBean value, final User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        final String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add( sql );

        return;
    }

    /**
     * Queues the insert built by buildInsertChildOfSql in the same pending list as the other batch
     * calls, so all queued statements run together, in the order they were added.
     */
    public void addCreateToBatchChildOf(final SeSubMenuBean value, final User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        final String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add( sql );

        return;
    }

    /**
     * Queues the update text from buildUpdateSql; like the other batch calls, it keeps no bind
     * values, so the builder has to put them into the SQL text.
     */
    public void addUpdateToBatch(final SeSubMenuBean value, final User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        final String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add( sql );

        return;
    }


    /**
     * Subclass hook that runs the statements already added to stmt and can turn a duplicate-key
     * failure into ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(final Connection con, final Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every queued SQL string to one Statement in the order it was queued, hands that
     * Statement to the subclass to run, then clears the queue.
     */
    public void executeBatch(final Connection con) throws ItemAlreadyExistsException {

        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;
        try {

            stmt = con.createStatement();

            final Iterator it = _alBatchSqlStrings.iterator();
            while ( it.hasNext() ) {
                // Each queued element is turned into SQL with toString, so the list may hold any
                // objects whose text is valid SQL.
                stmt.addBatch( it.next().toString() );
            }

            executeBatch(con, stmt);

        } catch (SQLException e ) {
    		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on SE_SUB_MENU: ").append(e.getMessage()).toString());
    		throw new SupplyWebSystemError(1000, e );
    	} finally {
    		if ( stmt != null ) {
    			utility.closeStatement(stmt);
    		}
        }

        // Reached only when nothing was thrown; after a failure the queued strings stay in place
        // until resetBatch or the next successful run.
        _alBatchSqlStrings.clear();

    }


    /**
     * Drops the queued statements without running them.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

	protected abstract String buildInsertSql(final SeSubMenuBean value, final User user);
	protected abstract String buildInsertChildOfSql(final SeSubMenuBean value, final User user);
	protected abstract String buildUpdateSql(final SeSubMenuBean value, final User user);

	public abstract long create(final SeSubMenuBean value, final User user, final Connection con) throws ItemAlreadyExistsException;
	public abstract boolean store(final SeSubMenuBean value, final User user, final Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store compares with SQLException.getErrorCode() to spot a
	 * duplicate-key failure.
	 */
	protected abstract int getUniqueConstraintViolationCode();


	/**
	 * Updates every row matching the filter with all non-key columns of value, and returns true if
	 * at least one row changed. The caller's bean is changed too: its update user and timestamp
	 * are set before the SQL is built.
	 */
	public boolean store(final SeSubMenuBean value, final SeSubMenuFilterBean filter, final User user, final Connection con) throws StaleDataError, ItemAlreadyExistsException {

        // Set update user id and update timestamp to the current date
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The update user is taken from the user's contact bean key, so user and its contact bean
		// must not be null.
		value.setUpdateTs(EzDate.getCurrentDate());

	    final StringBuffer sql = new StringBuffer("update SE_SUB_MENU set ");
        // One set-clause entry per column, each added by utility.prepUpdate; the primary key is
        // not among them, so it is never changed.
        utility.prepUpdate(value.getSeMenuId(), sql, "SE_MENU_ID");
        utility.prepUpdate(value.getSeModuleId(), sql, "SE_MODULE_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getAdminOnlyYn(), sql, "ADMIN_ONLY_YN");
        utility.prepUpdate(value.getUrlNm(), sql, "URL_NM");
        utility.prepUpdate(value.getSubMenuNmTcd(), sql, "SUB_MENU_NM_TCD");
        utility.prepUpdate(value.getSubMenuSn(), sql, "SUB_MENU_SN");
        utility.prepUpdate(value.getDispOrderNo(), sql, "DISP_ORDER_NO");
        sql.append(" where ");

        long[] securityArgs = null;
        // The filter selects the rows to update, exactly as in filterLoad.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	    PreparedStatement stmt = null;
		try {

			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
        		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e );
			}

            final StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL, strDebug.toString());

		    try {
		        // executeUpdate returns the number of rows changed; zero means no row matched the
		        // filter and gives false instead of an exception.
		        if (stmt.executeUpdate() > 0)
        		{
        			return true;
        		}
        		else
        		{
					return false;
        		}

		    } catch ( SQLException e ) {
		        // Violation of the unique constraint means the update would introduce a duplicate item.
		        if( getUniqueConstraintViolationCode() == e.getErrorCode() )
				{
    				// A duplicate-key failure is rethrown as ItemAlreadyExistsException without
    				// being logged; every other SQL failure is logged and wrapped.
    				throw new ItemAlreadyExistsException();
				}

        		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    			throw new SupplyWebSystemError(1000, e );
		    }
		} finally {
		    if ( stmt != null ) {
				  utility.closeStatement(stmt);
		    }
        }
	}


	/**
	 * Deletes one row by key and returns true only when exactly one row was removed, so a key that
	 * is not there gives false.
	 */
	public boolean remove(final long pkValue, final Connection con) throws ChildRowExistsException {

	    final StringBuffer sql = new StringBuffer("delete from SE_SUB_MENU ");
        sql.append("where SE_SUB_MENU_ID=?");

        final StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);

            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}

        } catch ( SQLException e ) {

			// A foreign-key failure from rows that still refer to this one becomes
			// ChildRowExistsException code 123, which lets callers tell it apart from other
			// database errors.
			if ( utility.isChildRowException(e) ) {

				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing SE_SUB_MENU: ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}

           	Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    		throw new SupplyWebSystemError(1000, e );
        } finally {
    		if ( stmt != null ) {
    			  utility.closeStatement(stmt);
        	}
        }
	}

	/**
	 * Does the same as remove by key but reads the key from the bean; no other bean field is used.
	 */
	public boolean remove(final SeSubMenuBean value, final Connection con) throws ChildRowExistsException {

	    final StringBuffer sql = new StringBuffer("delete from SE_SUB_MENU ");
        sql.append("where SE_SUB_MENU_ID=?");

        final StringBuffer strDebug = new StringBuffer(sql.toString());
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

        } catch ( SQLException e ) {

			if ( utility.isChildRowException(e) ) {

				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing SE_SUB_MENU: ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}

           	Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    		throw new SupplyWebSystemError(1000, e );
        } finally {
    		if ( stmt != null ) {
    			  utility.closeStatement(stmt);
        	}
        }
	}

	/**
	 * Deletes all rows whose keys are in the collection, using one statement. Every element must
	 * be a Long, or the cast throws ClassCastException.
	 */
	public boolean remove(final Collection value, final Connection con) throws ChildRowExistsException {

	    String pksWithCommas = "";
	    // Builds a comma-separated key list; for example, keys 5, 7 and 9 give "5,7,9" and the
	    // clause "where SE_SUB_MENU_ID in (5,7,9)".
	    for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            final Long pk = (Long) iterator.next();
            if ( pksWithCommas.length() > 0 ) {
                pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
            } else {
                pksWithCommas = pk.toString();
            }
	    }

	    final StringBuffer sql = new StringBuffer("delete from SE_SUB_MENU ");
        sql.append("where SE_SUB_MENU_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

	    Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            // A plain Statement is enough here, since the keys are written into the SQL text and
            // nothing needs binding.
            stmt = con.createStatement();

			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}

        } catch ( SQLException e ) {

			if ( utility.isChildRowException(e) ) {

				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing SE_SUB_MENU: ").append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}

           	Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
    		throw new SupplyWebSystemError(1000, e );
        } finally {
    		if ( stmt != null ) {
    			  utility.closeStatement(stmt);
        	}
        }
	}

	/**
	 * Deletes the rows that match the filter, using the same where-clause builder and binder as
	 * filterLoad.
	 */
	public boolean remove(final SeSubMenuFilterBean filter, final Connection con) throws ChildRowExistsException {

        String pksWithCommas = "";
        final StringBuffer sql = new StringBuffer("delete from SE_SUB_MENU ");
        sql.append(" where ");

        // The where clause is built from the filter and every matching row is deleted, while the
        // return value is true when at least one row went.
        buildWhereClauseWithoutBindVariables(filter, sql);
        final long[] securityArgs = null;
        PreparedStatement stmt = null;
        try {

			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e ) {
        		Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e );
			}

            final StringBuffer strDebug = new StringBuffer(sql.toString());
            // Values are bound in the same column order in which the where clause was written, so
            // the placeholders and values line up.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL, strDebug.toString());

            try {
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch ( SQLException e ) {

    			if ( utility.isChildRowException(e) ) {

    				// The logged key list is empty here, because this method names rows by filter
    				// rather than by key.
    				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing SE_SUB_MENU: ").append(pksWithCommas).toString());
    				throw new ChildRowExistsException(123);
    			}

               	Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
        		throw new SupplyWebSystemError(1000, e );
            }
		} finally {
	    	if ( stmt != null ) {
	    		 utility.closeStatement(stmt);
	    	}
        }
	}

	/**
	 * sorting methods
	 */

	public String getOrderBy() {
        return orderBy;
    }

    /**
     * Appends one column to the running order-by. For example, setOrderByUrlNm(LoadOrder.DESC)
     * followed by setOrderBySeSubMenuId() gives " order by upper(URL_NM) DESC, SE_SUB_MENU_ID".
     */
    private void appendToOrderBy(final String orderByAppend, final String strType, final int direction) {
        if ( orderBy.length() > 0 ) {
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        } else {
            orderBy = " order by ";
        }
        // Only the type name "String" changes the output, wrapping the column in upper() so the
        // sort ignores case; "long", "Long", "EzDate" and "Boolean" are all treated alike.
        final boolean bString = strType.equals("String");
        if ( bString ) {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }
        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
        if ( bString ) {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }
        // direction 2 means descending
        if ( LoadOrder.DESC == direction ) {
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
        }
	}

    /**
     * Clears every sort column; the next load returns rows in whatever order the database gives.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Each call adds to the existing sort rather than replacing it, so call resetOrderBy first to
     * start a new ordering.
     */
    public void setOrderBySeSubMenuId() {
        appendToOrderBy("SE_SUB_MENU_ID", "long", LoadOrder.ASC);
    }

	public void setOrderBySeSubMenuId(final int direction) {
        appendToOrderBy("SE_SUB_MENU_ID", "long", direction);
    }

    public void setOrderBySeMenuId() {
        appendToOrderBy("SE_MENU_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderBySeMenuId(final int direction) {
        appendToOrderBy("SE_MENU_ID", "Long", direction);
    }

    public void setOrderBySeModuleId() {
        appendToOrderBy("SE_MODULE_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderBySeModuleId(final int direction) {
        appendToOrderBy("SE_MODULE_ID", "Long", direction);
    }

    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByCreateUserId(final int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

	public void setOrderByCreateTs(final int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

	public void setOrderByUpdateUserId(final int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

	public void setOrderByUpdateTs(final int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByAdminOnlyYn() {
        appendToOrderBy("ADMIN_ONLY_YN", "Boolean", LoadOrder.ASC);
    }

	public void setOrderByAdminOnlyYn(final int direction) {
        appendToOrderBy("ADMIN_ONLY_YN", "Boolean", direction);
    }

    public void setOrderByUrlNm() {
        appendToOrderBy("URL_NM", "String", LoadOrder.ASC);
    }

	public void setOrderByUrlNm(final int direction) {
        appendToOrderBy("URL_NM", "String", direction);
    }

    public void setOrderBySubMenuNmTcd() {
        appendToOrderBy("SUB_MENU_NM_TCD", "Long", LoadOrder.ASC);
    }

	public void setOrderBySubMenuNmTcd(final int direction) {
        appendToOrderBy("SUB_MENU_NM_TCD", "Long", direction);
    }

    public void setOrderBySubMenuSn() {
        appendToOrderBy("SUB_MENU_SN", "String", LoadOrder.ASC);
    }

	public void setOrderBySubMenuSn(final int direction) {
        appendToOrderBy("SUB_MENU_SN", "String", direction);
    }

    public void setOrderByDispOrderNo() {
        appendToOrderBy("DISP_ORDER_NO", "Long", LoadOrder.ASC);
    }

	public void setOrderByDispOrderNo(final int direction) {
        appendToOrderBy("DISP_ORDER_NO", "Long", direction);
    }


	/**
	 * paging methods
	 */

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * One-based, as ResultSet.absolute expects; it lasts for one load only, because loadCollection
	 * sets it back to 1.
	 */
	public void setLoadStartIndex(final int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * Unlike the start index, this stays set across loads until it is changed or
	 * resetLoadVariables is called.
	 */
	public void setLoadCount(final int count) {
		this.loadCount = count;
	}

	/**
	 * Meaningful only after a load that returned rows.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Puts paging back to its defaults: start at row 1, no page limit, no count.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	/**
	 * Writes the filter's where clause: for each column, first the single-value condition and then
	 * the parameter-list condition, each with that column's operator. Every fragment comes from
	 * utility.prepWhere, which is also given sql.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(final SeSubMenuFilterBean filter, final StringBuffer sql) {

        sql.append(utility.prepWhere("SE_SUB_MENU_ID", filter.getSeSubMenuId(), sql, filter.getOpSeSubMenuId()));
		sql.append(utility.prepWhere("SE_SUB_MENU_ID", filter.getSeSubMenuIdParams(), sql, filter.getOpSeSubMenuId()));
        sql.append(utility.prepWhere("SE_MENU_ID", filter.getSeMenuId(), sql, filter.getOpSeMenuId()));
		sql.append(utility.prepWhere("SE_MENU_ID", filter.getSeMenuIdParams(), sql, filter.getOpSeMenuId()));
        sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleId(), sql, filter.getOpSeModuleId()));
		sql.append(utility.prepWhere("SE_MODULE_ID", filter.getSeModuleIdParams(), sql, filter.getOpSeModuleId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("ADMIN_ONLY_YN", filter.getAdminOnlyYn(), sql, filter.getOpAdminOnlyYn()));
		sql.append(utility.prepWhere("ADMIN_ONLY_YN", filter.getAdminOnlyYnParams(), sql, filter.getOpAdminOnlyYn()));
        // The two text columns are compared through upper(), so string filters on them ignore
        // case.
        sql.append(utility.prepWhere("upper(URL_NM)", filter.getUrlNm(), sql, filter.getOpUrlNm()));
		sql.append(utility.prepWhere("upper(URL_NM)", filter.getUrlNmParams(), sql, filter.getOpUrlNm()));
        sql.append(utility.prepWhere("SUB_MENU_NM_TCD", filter.getSubMenuNmTcd(), sql, filter.getOpSubMenuNmTcd()));
		sql.append(utility.prepWhere("SUB_MENU_NM_TCD", filter.getSubMenuNmTcdParams(), sql, filter.getOpSubMenuNmTcd()));
        sql.append(utility.prepWhere("upper(SUB_MENU_SN)", filter.getSubMenuSn(), sql, filter.getOpSubMenuSn()));
		sql.append(utility.prepWhere("upper(SUB_MENU_SN)", filter.getSubMenuSnParams(), sql, filter.getOpSubMenuSn()));
        sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNo(), sql, filter.getOpDispOrderNo()));
		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNoParams(), sql, filter.getOpDispOrderNo()));
        // Always returns null; callers pass that on to bindWhereVariables.
        return null;
    }

    /**
     * Binds the filter's values into stmt in the same column order
     * buildWhereClauseWithoutBindVariables wrote them, collecting their text in retString for the
     * log.
     */
    protected String bindWhereVariables(final SeSubMenuFilterBean filter, final PreparedStatement stmt, final StringBuffer sql, final long[] securityArgs) {

        final StringBuffer retString = new StringBuffer();
        // Placeholder numbering starts at 1; each call adds the count it returns, so the next
        // column's values are bound after the previous ones.
        int iParam = 1;
		iParam += utility.prepAndString(filter.getSeSubMenuId(), filter.getSeSubMenuIdParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getSeMenuId(), filter.getSeMenuIdParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getSeModuleId(), filter.getSeModuleIdParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getAdminOnlyYn(), filter.getAdminOnlyYnParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getUrlNm(), filter.getUrlNmParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getSubMenuNmTcd(), filter.getSubMenuNmTcdParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getSubMenuSn(), filter.getSubMenuSnParams(), stmt, sql, iParam, retString, "SeSubMenu");
		iParam += utility.prepAndString(filter.getDispOrderNo(), filter.getDispOrderNoParams(), stmt, sql, iParam, retString, "SeSubMenu");
        return retString.toString();
    }

	/**
	 * Returns a single space; subclasses can override it.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
