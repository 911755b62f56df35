/*
 * Maps rows of the RL_HIGH_FAB_MAT_CUM_HIST table to RlHighFabMatCumHistBean objects and deletes
 * or updates them by filter, while a subclass supplies the select and count text, inserts,
 * single-bean stores and batch execution. Reads join selectFrom or selectCount, a where clause
 * built from a filter and the stored order clause, and loadCollection then turns the scrollable
 * result into one page of beans. Order, start row and page size live on the instance, so callers
 * set them before a load; the start row resets after each load while the others persist. Writes
 * either run at once or queue as SQL strings until executeBatch.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Abstract base: a subclass provides the SQL text for select, count, insert and update, the batch
 * runner and the database's unique-violation error code, while this class holds the shared paging,
 * ordering and batch state. That state sits in plain instance fields with no synchronization, and
 * it carries over from one call to the next.
 */
public abstract class RlHighFabMatCumHistDaoImpl implements RlHighFabMatCumHistDao {
    protected static final String tableName = "RL_HIGH_FAB_MAT_CUM_HIST";
    /**
     * Must be set through setUtility before any load, store or remove, because those methods read
     * columns, build SQL fragments and close statements through it without a null check.
     */
    protected DaoUtility utility;
    /**
     * Either empty or a clause that starts with " order by ", built by appendToOrderBy and
     * appended after any where clause. It survives loads and is cleared only by resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * One-based row at which loadCollection starts reading; loadCollection advances it once per
     * row and sets it back to 1 when it finishes.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; 0 or a negative value means no limit. Unlike the start index, it is
     * not reset after a load.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result, taken from the row number of the last row, so a
     * paged load still reports the full match count.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

    /**
     * Reads the row with the given key through a forward-only prepared statement and uses only the
     * first row returned. If no row is found it throws ItemNotFoundException(121). Unlike
     * loadCollection, it ignores the paging fields and orderBy and fires no loaded event.
     */
    public RlHighFabMatCumHistBean load(long pkValue, Connection con) throws ItemNotFoundException {
        // Setup the SQL query...
        StringBuffer sql = selectFrom();
        // selectFrom supplies the select list and from clause; the key is bound as parameter 1
        // rather than written into the text.
        sql.append("where RL_HIGH_FAB_MAT_CUM_HIST_ID=?");

        // strDebug holds the SQL plus the bound value, so the log line and the error message both
        // show what actually ran.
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
                // Columns are read by position from 1 to 13 through i++, so selectFrom's select
                // list must name them in exactly this order.
                int i = 1;
                // The key is read as a primitive long through getlong, while the other numeric
                // columns are read as Long and Double objects.
                long RlHighFabMatCumHistId = utility.getlong(i++, rSet);
                Long RlDemandId = utility.getLong(i++, rSet);
                Double PriorHighFabCum = utility.getDouble(i++, rSet);
                EzDate PriorHighFabCumRelDt = utility.getEzDate(i++, rSet);
                Double PriorHighMatCum = utility.getDouble(i++, rSet);
                EzDate PriorHighMatCumRelDt = utility.getEzDate(i++, rSet);
                EzDate CumResetDt = utility.getEzDate(i++, rSet);
                String PriorHighMatCumRelNoTx = utility.getString(i++, rSet);
                String PriorHighFabCumRelNoTx = utility.getString(i++, rSet);
                Long CreateUserId = utility.getLong(i++, rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                Long UpdateUserId = utility.getLong(i++, rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);

                return new RlHighFabMatCumHistBean(RlHighFabMatCumHistId,RlDemandId,PriorHighFabCum,PriorHighFabCumRelDt,PriorHighMatCum,PriorHighMatCumRelDt,CumResetDt,PriorHighMatCumRelNoTx,PriorHighFabCumRelNoTx,CreateUserId,CreateTs,UpdateUserId,UpdateTs);
            } else {
                // Item not found!
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            // Any database failure is wrapped in the unchecked SupplyWebSystemError with code
            // 1000; only a missing row comes out as the checked ItemNotFoundException.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including the return and both throws above.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Loads every row, with no where clause, applying orderBy and the paging fields. An empty
     * table makes loadCollection throw ItemNotFoundException.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // Setup the SQL query...
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scroll-insensitive result set is needed because loadCollection jumps to rows with
            // absolute and to the end with last, and a forward-only result set does not allow
            // either.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);

            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

	/**
	 * Loads the rows that match the filter, one page at a time, as load(Connection) does. The
	 * where text and the bound values come from two passes over the filter,
	 * buildWhereClauseWithoutBindVariables and then bindWhereVariables, which run in that order on
	 * the same SQL buffer. If nothing matches, it throws ItemNotFoundException.
	 */
	public Collection filterLoad(RlHighFabMatCumHistFilterBean filter, Connection con) throws ItemNotFoundException {
	    // Setup the SQL query...
        StringBuffer sql = selectFrom();
        // The where keyword is written here, with spaces on both sides, and
        // buildWhereClauseWithoutBindVariables appends the filter's conditions after it.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The order clause has to follow the where conditions, so it is appended only after the
        // filter text.
        if (orderBy.length() > 0)
            sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			// Preparing is kept apart from executing, so an error here logs the bare SQL while
			// later errors log strDebug with the bound values.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables sets the statement's parameters and returns a text listing of
            // them, which is added to the logged SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts the rows that match the filter, using the same where clause as filterLoad but with no
	 * orderBy or paging. The result is the first column of the last row read, or 0 if the query
	 * returns no row; unlike filterLoad, it does not throw when nothing matches.
	 */
	public long filterLoadCount(RlHighFabMatCumHistFilterBean filter, Connection con) throws ItemNotFoundException {
	    // Setup the SQL query...
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				while (rSet.next()) {
					// just get this one value
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

    /**
     * Must return the select list and from clause in the column order that load(long) and
     * loadCollection read. load(long) appends "where" with no leading space, so the text must end
     * in whitespace.
     */
    protected abstract StringBuffer selectFrom();

	/**
	 * Counterpart of selectFrom used by filterLoadCount; its first result column is read as a
	 * long.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Variant without a connection; the loaded events then receive null in its place.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

    /**
     * Builds one page of beans from a scrollable result set, fetching rows with absolute from
     * loadStartIndex onward. For example, with 35 rows, start 11 and count 10, rows 11 to 20 are
     * returned, loadQueryCount becomes 35 and the start goes back to 1. A start past the end, or
     * an empty result, throws ItemNotFoundException(121).
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute returns false once the index passes the last row, which ends the loop; the
        // post-increment moves the field itself, not a local copy.
        for(; rSet.absolute(loadStartIndex++); ) {
            int i = 1;
            // The column positions here must match the ones in load(long) and the order in which
            // selectFrom lists them.
            long RlHighFabMatCumHistId = utility.getlong(i++, rSet);
            Long RlDemandId = utility.getLong(i++, rSet);
            Double PriorHighFabCum = utility.getDouble(i++, rSet);
            EzDate PriorHighFabCumRelDt = utility.getEzDate(i++, rSet);
            Double PriorHighMatCum = utility.getDouble(i++, rSet);
            EzDate PriorHighMatCumRelDt = utility.getEzDate(i++, rSet);
            EzDate CumResetDt = utility.getEzDate(i++, rSet);
            String PriorHighMatCumRelNoTx = utility.getString(i++, rSet);
            String PriorHighFabCumRelNoTx = utility.getString(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);

            RlHighFabMatCumHistBean RlHighFabMatCumHistBean = new RlHighFabMatCumHistBean(RlHighFabMatCumHistId,RlDemandId,PriorHighFabCum,PriorHighFabCumRelDt,PriorHighMatCum,PriorHighMatCumRelDt,CumResetDt,PriorHighMatCumRelNoTx,PriorHighFabCumRelNoTx,CreateUserId,CreateTs,UpdateUserId,UpdateTs);
            // The loaded event fires once per bean, in row order, before the bean is added;
            // through the one-argument overload the connection passed is null.
            DaoEventRegistrar.fireLoadedEvent(RlHighFabMatCumHistBean, null, con);
            list.add(RlHighFabMatCumHistBean);
            // A loadCount of 0 or less skips this check, so every row from the start index to the
            // end is loaded.
            if (loadCount > 0) {
                if (++rowsLoaded == loadCount)
                    break;
            }
        }
        Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
        // An empty page always throws, so a caller that pages past the end catches
        // ItemNotFoundException instead of getting an empty collection.
        if(list.size() == 0){
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives its one-based number, which is the total row count no
        // matter how many rows went into the page.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset here after a non-empty load, and before the exception above
        // is thrown after an empty one.
        loadStartIndex = 1; // reset on every query

        return list;
    }

    /**
     * Queue of SQL statements as strings, filled by the three add...ToBatch methods and emptied by
     * executeBatch after a normal run or by resetBatch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the live queue itself, so any change made through it affects what executeBatch runs.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Only builds the insert text through buildInsertSql and queues it; nothing reaches the
     * database until executeBatch runs.
     */
    public void addCreateToBatch(RlHighFabMatCumHistBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(RlHighFabMatCumHistBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Queues the text from buildUpdateSql; the update runs only when executeBatch is called.
     */
    public void addUpdateToBatch(RlHighFabMatCumHistBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Runs the statement that already holds the queued strings; the subclass decides how results
     * and unique-key failures are handled.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Loads every queued string into one Statement, in queue order, and passes it to the abstract
     * executeBatch. The queue is cleared only when that call returns normally; an
     * ItemAlreadyExistsException or SupplyWebSystemError leaves the queue as it was until
     * resetBatch or a later successful run.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL,"SQL batch being executed...");

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                // The queue is a raw list, so each entry is turned back into its SQL string with
                // toString.
                stmt.addBatch(it.next().toString());
            }

            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException while running batch on RL_HIGH_FAB_MAT_CUM_HIST: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        _alBatchSqlStrings.clear();
    }

    /**
     * Drops the queued statements without running them.
     */
    public void resetBatch(){
        Debug.println(Debug.SQL,"SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * These three must return complete SQL statements, since the batch runs them as plain text
     * with no bound parameters.
     */
    protected abstract String buildInsertSql(RlHighFabMatCumHistBean value, User user);
    protected abstract String buildInsertChildOfSql(RlHighFabMatCumHistBean value, User user);
    protected abstract String buildUpdateSql(RlHighFabMatCumHistBean value, User user);

    public abstract long create(RlHighFabMatCumHistBean value, User user, Connection con) throws ItemAlreadyExistsException;
    public abstract boolean store(RlHighFabMatCumHistBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code that store compares with SQLException.getErrorCode to tell a unique-key
     * violation apart from other failures.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row that matches the filter, not one row by key, passing each of the twelve
     * non-key columns to prepUpdate. It first stamps the bean with the current user's contact key
     * and the current time, so those values change on the bean even if the update then fails.
     * Returns true when at least one row changed and false when none matched.
     */
    public boolean store(RlHighFabMatCumHistBean value, RlHighFabMatCumHistFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update RL_HIGH_FAB_MAT_CUM_HIST set ");
        // The key column RL_HIGH_FAB_MAT_CUM_HIST_ID is never passed to prepUpdate, so this method
        // leaves keys unchanged.
        utility.prepUpdate(value.getRlDemandId(),sql,"RL_DEMAND_ID");
        utility.prepUpdate(value.getPriorHighFabCum(),sql,"PRIOR_HIGH_FAB_CUM");
        utility.prepUpdate(value.getPriorHighFabCumRelDt(),sql,"PRIOR_HIGH_FAB_CUM_REL_DT");
        utility.prepUpdate(value.getPriorHighMatCum(),sql,"PRIOR_HIGH_MAT_CUM");
        utility.prepUpdate(value.getPriorHighMatCumRelDt(),sql,"PRIOR_HIGH_MAT_CUM_REL_DT");
        utility.prepUpdate(value.getCumResetDt(),sql,"CUM_RESET_DT");
        utility.prepUpdate(value.getPriorHighMatCumRelNoTx(),sql,"PRIOR_HIGH_MAT_CUM_REL_NO_TX");
        utility.prepUpdate(value.getPriorHighFabCumRelNoTx(),sql,"PRIOR_HIGH_FAB_CUM_REL_NO_TX");
        utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");

        sql.append(" where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

			try {
				// executeUpdate returns the number of rows changed, which can be more than one
				// because the filter may match many rows.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				// Only the subclass's unique-violation code becomes ItemAlreadyExistsException;
				// every other error is logged with the bound values and wrapped.
				if( getUniqueConstraintViolationCode() == e.getErrorCode() ){
					throw new ItemAlreadyExistsException();
				} else {
				    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
    }

    /**
     * Deletes by key using a bound parameter. Returns true only when exactly one row was deleted,
     * and false when no row had the key. A failure that isChildRowException recognises becomes
     * ChildRowExistsException(123); any other error becomes SupplyWebSystemError.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from RL_HIGH_FAB_MAT_CUM_HIST ");
        sql.append("where RL_HIGH_FAB_MAT_CUM_HIST_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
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
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing RL_HIGH_FAB_MAT_CUM_HIST: " + pkValue);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Same as remove(long), but the key comes from the bean's getPk; the bean's other fields play
     * no part in choosing the row.
     */
    public boolean remove(RlHighFabMatCumHistBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from RL_HIGH_FAB_MAT_CUM_HIST ");
        sql.append("where RL_HIGH_FAB_MAT_CUM_HIST_ID=?");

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
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing RL_HIGH_FAB_MAT_CUM_HIST: " + value.getPk());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * The keys are joined into a literal IN list, so every element must be a Long, or a
     * ClassCastException is raised. For keys 4, 9 and 12 the clause becomes "in (4,9,12)". An
     * empty collection gives "in ()", which the database rejects. The result is true when at least
     * one row is deleted.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        // Convert array of pk's to comma separated list
        String pksWithCommas = "";
        // The keys go into the SQL as literals, so a plain Statement is used instead of a prepared
        // one. A null element fails with NullPointerException at toString.
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from RL_HIGH_FAB_MAT_CUM_HIST ");
        sql.append("where RL_HIGH_FAB_MAT_CUM_HIST_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // True when any key matched; keys with no row are ignored, so a partial match still
            // returns true.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing RL_HIGH_FAB_MAT_CUM_HIST: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Deletes all rows matching the filter. It returns true when at least one row is deleted.
     * The child-row log message prints an empty key list, because pksWithCommas is never filled.
     */
    public boolean remove(RlHighFabMatCumHistFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from RL_HIGH_FAB_MAT_CUM_HIST ");
        sql.append(" where ");
        // Only the where text is taken from the filter here. The returned array is not kept and
        // securityArgs stays null, which is also what this class's
        // buildWhereClauseWithoutBindVariables returns.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // True if the filter matched and deleted at least one row.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,"Constraint violation while removing RL_HIGH_FAB_MAT_CUM_HIST: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }
    /*--------------------Beginning of appendToOrderBy and setOrderBy methods---------------------*/
    public String getOrderBy() {
        // Returns the clause text with its leading " order by ", or an empty string when no order
        // is set.
        return this.orderBy;
    }

    /**
     * Adds one column to the order clause: the first call writes " order by " and later calls
     * write a comma, so columns stack in call order. Only the "String" type wraps the column in
     * upper(), and DESC is appended only for LoadOrder.DESC. For example, setOrderByRlDemandId()
     * followed by setOrderByPriorHighMatCumRelNoTx(LoadOrder.DESC) gives " order by RL_DEMAND_ID,
     * upper(PRIOR_HIGH_MAT_CUM_REL_NO_TX) DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction){
        if(orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";

        boolean bString = strType.equals("String");

        if (bString)
            orderBy = orderBy + "upper(";

        orderBy = orderBy + orderByAppend;

        if (bString)
            orderBy = orderBy + ")";

        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    /**
     * Clears the order so that later loads add no order by clause.
     */
    public void resetOrderBy(){
        orderBy = "";
    }

    /**
     * Each setOrderBy pair adds one column; calling the same setter twice adds that column twice,
     * since nothing checks for repeats.
     */
    public void setOrderByRlHighFabMatCumHistId() {
        //ascending is the default if no value was passed
        appendToOrderBy("RL_HIGH_FAB_MAT_CUM_HIST_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByRlHighFabMatCumHistId(int direction){
        appendToOrderBy("RL_HIGH_FAB_MAT_CUM_HIST_ID", "long", direction);
    }

    public void setOrderByRlDemandId() {
        //ascending is the default if no value was passed
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlDemandId(int direction){
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    /**
     * Numeric and date columns pass their Java type name, which here only means that no upper()
     * wrapper is added.
     */
    public void setOrderByPriorHighFabCum() {
        //ascending is the default if no value was passed
        appendToOrderBy("PRIOR_HIGH_FAB_CUM", "Double", LoadOrder.ASC);
    }

    public void setOrderByPriorHighFabCum(int direction){
        appendToOrderBy("PRIOR_HIGH_FAB_CUM", "Double", direction);
    }

    public void setOrderByPriorHighFabCumRelDt() {
        //ascending is the default if no value was passed
        appendToOrderBy("PRIOR_HIGH_FAB_CUM_REL_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByPriorHighFabCumRelDt(int direction){
        appendToOrderBy("PRIOR_HIGH_FAB_CUM_REL_DT", "EzDate", direction);
    }

    public void setOrderByPriorHighMatCum() {
        //ascending is the default if no value was passed
        appendToOrderBy("PRIOR_HIGH_MAT_CUM", "Double", LoadOrder.ASC);
    }

    public void setOrderByPriorHighMatCum(int direction){
        appendToOrderBy("PRIOR_HIGH_MAT_CUM", "Double", direction);
    }

    public void setOrderByPriorHighMatCumRelDt() {
        //ascending is the default if no value was passed
        appendToOrderBy("PRIOR_HIGH_MAT_CUM_REL_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByPriorHighMatCumRelDt(int direction){
        appendToOrderBy("PRIOR_HIGH_MAT_CUM_REL_DT", "EzDate", direction);
    }

    public void setOrderByCumResetDt() {
        //ascending is the default if no value was passed
        appendToOrderBy("CUM_RESET_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCumResetDt(int direction){
        appendToOrderBy("CUM_RESET_DT", "EzDate", direction);
    }

    /**
     * Text columns pass "String", so the sort key becomes upper(column) and ordering ignores case.
     */
    public void setOrderByPriorHighMatCumRelNoTx() {
        //ascending is the default if no value was passed
        appendToOrderBy("PRIOR_HIGH_MAT_CUM_REL_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPriorHighMatCumRelNoTx(int direction){
        appendToOrderBy("PRIOR_HIGH_MAT_CUM_REL_NO_TX", "String", direction);
    }

    public void setOrderByPriorHighFabCumRelNoTx() {
        //ascending is the default if no value was passed
        appendToOrderBy("PRIOR_HIGH_FAB_CUM_REL_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPriorHighFabCumRelNoTx(int direction){
        appendToOrderBy("PRIOR_HIGH_FAB_CUM_REL_NO_TX", "String", direction);
    }

    public void setOrderByCreateUserId() {
        //ascending is the default if no value was passed
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction){
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs() {
        //ascending is the default if no value was passed
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction){
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId() {
        //ascending is the default if no value was passed
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction){
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() {
        //ascending is the default if no value was passed
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction){
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    /*-------------------------Getter/Setter methods for loadStartIndex-----------------------------*/
    public int getLoadStartIndex(){
        return loadStartIndex;
    }

    /**
     * Start index is 1-based, as required by ResultSet.absolute. It applies to the next load only
     * and is reset to 1 after each one.
     */
    public void setLoadStartIndex(int startIndex){
        this.loadStartIndex = startIndex;
    }

    /*-------------------------Getter/Setter methods for loadCount----------------------------------*/
    public int getLoadCount(){
        return loadCount;
    }

    /**
     * A value of 0 loads all remaining rows; the value stays in force for later loads until it is
     * changed or resetLoadVariables runs.
     */
    public void setLoadCount(int count){
        this.loadCount = count;
    }

    /*--------------------------------getter for loadQueryCount-------------------------------------*/
    public int getLoadQueryCount(){
        // Zero until a load succeeds; an empty load throws before updating it, so the previous
        // value stays.
        return loadQueryCount;
    }

    /**
     * Restores all three paging fields to their starting values; orderBy is left as it is.
     */
    public void resetLoadVariables(){
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

	/**
	 * Calls prepWhere twice for each of the thirteen columns, once with the single filter value
	 * and once with its parameter list, each time with that column's operator and the SQL buffer.
	 * Text columns are compared as upper(column). In this class it returns null, and that value
	 * reaches bindWhereVariables as securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlHighFabMatCumHistFilterBean filter, StringBuffer sql) {
	    sql.append(utility.prepWhere("RL_HIGH_FAB_MAT_CUM_HIST_ID", filter.getRlHighFabMatCumHistId(), sql, filter.getOpRlHighFabMatCumHistId()));
        sql.append(utility.prepWhere("RL_HIGH_FAB_MAT_CUM_HIST_ID", filter.getRlHighFabMatCumHistIdParams(), sql, filter.getOpRlHighFabMatCumHistId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("PRIOR_HIGH_FAB_CUM", filter.getPriorHighFabCum(), sql, filter.getOpPriorHighFabCum()));
        sql.append(utility.prepWhere("PRIOR_HIGH_FAB_CUM", filter.getPriorHighFabCumParams(), sql, filter.getOpPriorHighFabCum()));
        sql.append(utility.prepWhere("PRIOR_HIGH_FAB_CUM_REL_DT", filter.getPriorHighFabCumRelDt(), sql, filter.getOpPriorHighFabCumRelDt()));
        sql.append(utility.prepWhere("PRIOR_HIGH_FAB_CUM_REL_DT", filter.getPriorHighFabCumRelDtParams(), sql, filter.getOpPriorHighFabCumRelDt()));
        sql.append(utility.prepWhere("PRIOR_HIGH_MAT_CUM", filter.getPriorHighMatCum(), sql, filter.getOpPriorHighMatCum()));
        sql.append(utility.prepWhere("PRIOR_HIGH_MAT_CUM", filter.getPriorHighMatCumParams(), sql, filter.getOpPriorHighMatCum()));
        sql.append(utility.prepWhere("PRIOR_HIGH_MAT_CUM_REL_DT", filter.getPriorHighMatCumRelDt(), sql, filter.getOpPriorHighMatCumRelDt()));
        sql.append(utility.prepWhere("PRIOR_HIGH_MAT_CUM_REL_DT", filter.getPriorHighMatCumRelDtParams(), sql, filter.getOpPriorHighMatCumRelDt()));
        sql.append(utility.prepWhere("CUM_RESET_DT", filter.getCumResetDt(), sql, filter.getOpCumResetDt()));
        sql.append(utility.prepWhere("CUM_RESET_DT", filter.getCumResetDtParams(), sql, filter.getOpCumResetDt()));
        sql.append(utility.prepWhere("upper(PRIOR_HIGH_MAT_CUM_REL_NO_TX)", filter.getPriorHighMatCumRelNoTx(), sql, filter.getOpPriorHighMatCumRelNoTx()));
        sql.append(utility.prepWhere("upper(PRIOR_HIGH_MAT_CUM_REL_NO_TX)", filter.getPriorHighMatCumRelNoTxParams(), sql, filter.getOpPriorHighMatCumRelNoTx()));
        sql.append(utility.prepWhere("upper(PRIOR_HIGH_FAB_CUM_REL_NO_TX)", filter.getPriorHighFabCumRelNoTx(), sql, filter.getOpPriorHighFabCumRelNoTx()));
        sql.append(utility.prepWhere("upper(PRIOR_HIGH_FAB_CUM_REL_NO_TX)", filter.getPriorHighFabCumRelNoTxParams(), sql, filter.getOpPriorHighFabCumRelNoTx()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		return null;
	}

	/**
	 * Binds the values for the conditions written by buildWhereClauseWithoutBindVariables,
	 * starting at parameter 1. Each prepAndString call returns how many parameters it used, which
	 * moves iParam on, so the columns must stay in the same order as in that method. The returned
	 * string lists the bound values for logging; securityArgs is not read here.
	 */
	protected String bindWhereVariables(RlHighFabMatCumHistFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getRlHighFabMatCumHistId(), filter.getRlHighFabMatCumHistIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getPriorHighFabCum(), filter.getPriorHighFabCumParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getPriorHighFabCumRelDt(), filter.getPriorHighFabCumRelDtParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getPriorHighMatCum(), filter.getPriorHighMatCumParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getPriorHighMatCumRelDt(), filter.getPriorHighMatCumRelDtParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getCumResetDt(), filter.getCumResetDtParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getPriorHighMatCumRelNoTx(), filter.getPriorHighMatCumRelNoTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getPriorHighFabCumRelNoTx(), filter.getPriorHighFabCumRelNoTxParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlHighFabMatCumHist");

		return retString.toString();
	}

    /*--------------------------------------getter for lockingStrategy-------------------------------------*/
    public String getLockStrategy() {
        // Returns a single space, not an empty string, for every instance.
        return " ";
    }
}
