/*
 * Base data-access code for the EV_EMC_CAT table that maps its rows to EvEmcCatBean. It reads rows
 * by key, reads all rows, reads or counts rows by filter, updates and deletes rows, and queues
 * insert and update SQL for a batch. Subclasses supply the select and count SQL, the insert and
 * update text, create, store, the batch run and the unique-key error code. Every database call
 * goes through a DaoUtility that must first be given with setUtility. Ordering, paging limits, the
 * last total count and the batch queue are instance state that carries across calls, so set them
 * before a collection load. Collection loads page through a scrollable result, pass each bean to
 * DaoEventRegistrar, and throw ItemNotFoundException when a page is empty.
 */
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

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Because ordering, paging and batch state live in instance fields, calls made through the same
 * instance see and change each other's settings.
 */
public abstract class EvEmcCatDaoImpl implements EvEmcCatDao {

////////////////////////////////////////////////////////////////////////////////
//////////		Members
////////////////////////////////////////////////////////////////////////////////

    protected static final String tableName = "EV_EMC_CAT";

    /**
     * Helper that reads columns, writes filter and update fragments, binds parameters, classifies
     * constraint errors and closes statements; the load, store, remove and batch methods all use
     * it, so setUtility must run before them.
     */
    protected DaoUtility utility;

    /**
     * Accumulated ORDER BY text. Empty means no ordering; otherwise it starts with " order by ",
     * so it can be appended straight after a select list or where clause. It stays in effect for
     * later loads until resetOrderBy.
     */
    protected String orderBy = "";
    
    /**
     * 1-based row number in the scrollable result where the next collection load begins;
     * loadCollection advances it while reading rows.
     */
    protected int loadStartIndex = 1;

    /**
     * Maximum rows per collection load; 0, or any value not above 0, means read to the end of the
     * result.
     */
    protected int loadCount = 0;

    /**
     * Total rows matched by the query of the last collection load that returned rows, whatever
     * page was read.
     */
    protected int loadQueryCount = 0;


 
////////////////////////////////////////////////////////////////////////////////
//////////		Initializer
////////////////////////////////////////////////////////////////////////////////

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }


////////////////////////////////////////////////////////////////////////////////
//////////		Load
////////////////////////////////////////////////////////////////////////////////

    public EvEmcCatBean load(long pkValue, Connection con)
            throws ItemNotFoundException {

        // Values are fetched by position, so selectFrom must list the eight columns in the order
        // they are read below. It must also end in whitespace, because "where" is appended with no
        // leading space.
        StringBuffer sql  = selectFrom();
        sql.append("where EV_EMC_CAT_ID=?");
        // strDebug holds the SQL plus the bound key for the log lines only; the statement is
        // prepared from sql.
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
            // Only the first matching row is read. A missing key is reported as
            // ItemNotFoundException(121), never as a null return.
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }

            // The position counter advances after each read: id, create user, create time, update
            // user, update time, the code column, supplier display order and buyer display order.
            int i = 1;

            // The key is read as a primitive long with getlong, while the other numeric columns
            // come back as Long objects from getLong.
            long EvEmcCatId = utility.getlong(i++,rSet);
            Long CreateUserId = utility.getLong(i++,rSet);
            EzDate CreateTs = utility.getEzDate(i++,rSet);
            Long UpdateUserId = utility.getLong(i++,rSet);
            EzDate UpdateTs = utility.getEzDate(i++,rSet);
            Long EmcCatNmTcd = utility.getLong(i++,rSet);
            Long SupplierDispOrderNo = utility.getLong(i++,rSet);
            Long BuyerDispOrderNo = utility.getLong(i++,rSet);
 

            return new EvEmcCatBean(
                    EvEmcCatId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    EmcCatNmTcd,
                    SupplierDispOrderNo,
                    BuyerDispOrderNo
            );
        }
        catch (SQLException e) {
            // SupplyWebSystemError is not declared in the throws clause, so it is unchecked and
            // goes up to the caller with the failing statement and key already logged.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on both the return path and the exception path; stmt is null
            // only when prepareStatement itself failed.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


////////////////////////////////////////////////////////////////////////////////
/////////////		Load Collection
////////////////////////////////////////////////////////////////////////////////

    public Collection load(Connection con)
            throws ItemNotFoundException {
        // Reads every row with the current orderBy appended; which rows become beans is decided by
        // loadStartIndex and loadCount.
        StringBuffer sql  = selectFrom();

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scroll-insensitive cursor is required because loadCollection moves with absolute()
            // and last(), which a forward-only result does not allow.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            Collection list = loadCollection(rSet, con);

            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    public Collection filterLoad
            (EvEmcCatFilterBean filter,
             Connection con)
            throws ItemNotFoundException {
        StringBuffer sql  = selectFrom();
        // "where" is written before the filter fragments, so the fragments from the utility follow
        // it directly.
        sql.append(" where ");

        long [] securityArgs = null;
        // The filter clauses are written with placeholders only. Values are bound later by
        // bindWhereVariables in the same field order, and the two methods must stay in step or
        // values land on the wrong placeholders. The method returns null, so securityArgs is null
        // here.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
       // The ordering follows the where clause and comes from earlier setter calls, not from the
       // filter.
       if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;

        try {
            // Prepare and execute have separate catch blocks. A prepare failure logs the bare SQL,
            // while an execute failure logs the SQL with the bound values appended.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables binds the filter values to stmt and returns their text, which is
            // added to the log line.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

/*
 * Filter Load Count
 */
 
    public long filterLoadCount
            (EvEmcCatFilterBean filter,
             Connection con)
            throws ItemNotFoundException {
        // Uses the same filter and binding as filterLoad, but on the selectCount query and with no
        // ordering. The paging fields are not read, so the result is the total number of matching
        // rows.
        StringBuffer sql  = selectCount();
        sql.append(" where ");

        long [] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
			long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Only the first column is read. If several rows came back, the last one's value
                // would be returned; with no row the count stays 0.
                while(rSet.next()) {                // one row only
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

	
    /**
     * Subclasses return the select list with its from clause, and the count query. Callers append
     * where and order text directly, so the column order must match the positional reads in load
     * and loadCollection.
     */
    protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
   
    /**
     * Overload for callers without a connection; each loaded event then receives a null
     * connection.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException
            ,SQLException
    {
		return loadCollection(rSet,null);
	}
	
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException
            ,SQLException
    {
        Collection list = new ArrayList();

        int rowsLoaded = 0;
        // absolute moves to the given 1-based row and returns false once the number passes the
        // last row, which ends the loop; the post-increment leaves loadStartIndex one past the row
        // just read. Example: with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are
        // read and the loop breaks after the tenth.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;

            long EvEmcCatId = utility.getlong(i++,rSet);
            Long CreateUserId = utility.getLong(i++,rSet);
            EzDate CreateTs = utility.getEzDate(i++,rSet);
            Long UpdateUserId = utility.getLong(i++,rSet);
            EzDate UpdateTs = utility.getEzDate(i++,rSet);
            Long EmcCatNmTcd = utility.getLong(i++,rSet);
            Long SupplierDispOrderNo = utility.getLong(i++,rSet);
            Long BuyerDispOrderNo = utility.getLong(i++,rSet);
 

            EvEmcCatBean EvEmcCatBean = new EvEmcCatBean(
                    EvEmcCatId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    EmcCatNmTcd,
                    SupplierDispOrderNo,
                    BuyerDispOrderNo
            );
			
			// Each bean goes to DaoEventRegistrar.fireLoadedEvent before it is added to the list,
			// with the caller's connection passed through.
			DaoEventRegistrar.fireLoadedEvent(EvEmcCatBean,null,con);
    
            list.add(EvEmcCatBean);

            // The limit is checked after the row is added, so exactly loadCount rows come back
            // when at least that many remain. With loadCount 0 the counter never moves and the
            // loop runs to the end.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        if (list.size() == 0) {
            // An empty page counts as not found, even when the query matched rows before
            // loadStartIndex. When this is thrown, loadStartIndex is reset to 1 and loadQueryCount
            // keeps its earlier value.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
       
        rSet.last(); // the last row's number is the total row count of the query
		// In the example above, last() lands on row 25, so loadQueryCount becomes 25 although only
		// 10 beans are returned.
		loadQueryCount = rSet.getRow();
       
        // This reset also happens before the empty-page throw above, so each paged load needs its
        // start index set again beforehand.
        loadStartIndex = 1;          // reset upon successfully completing load
       
        return list;
    }

////////////////////////////////////////////////////////////////////////////////
//////////		Batch Methods
////////////////////////////////////////////////////////////////////////////////

    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the pending list itself, not a copy, so changes the caller makes to it alter what
     * executeBatch will run.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Queues the insert text from the subclass's buildInsertSql as a plain string; nothing reaches
     * the database until executeBatch.
     */
    public void addCreateToBatch(EvEmcCatBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);

        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch, but with the text from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(EvEmcCatBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);

        _alBatchSqlStrings.add(sql);
    }

    /**
     * Queues the subclass's update text for the bean, to run in queue order with any queued
     * inserts.
     */
    public void addUpdateToBatch(EvEmcCatBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);

        _alBatchSqlStrings.add(sql);
    }


    /**
     * Subclass hook that receives a statement already holding every queued string; its
     * ItemAlreadyExistsException passes out of executeBatch(Connection) unchanged.
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException;
    
    public void executeBatch(Connection con)
            throws ItemAlreadyExistsException {

        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;

        try {
            stmt = con.createStatement();

            // Strings are added in the order they were queued, and JDBC runs batch commands in the
            // order they were added.
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }

            executeBatch(con, stmt);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on EV_EMC_CAT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // The queue is cleared only when no exception occurred. After SupplyWebSystemError or
        // ItemAlreadyExistsException the same strings stay queued and would run again on the next
        // executeBatch, unless resetBatch is called first.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

////////////////////////////////////////////////////////////////////////////////
//////////		CUD
////////////////////////////////////////////////////////////////////////////////

    protected abstract String buildInsertSql(EvEmcCatBean value, User user);

    protected abstract String buildInsertChildOfSql(EvEmcCatBean value, User user);

    protected abstract String buildUpdateSql(EvEmcCatBean value, User user);

    public abstract long create(EvEmcCatBean value, User user, Connection con)
            throws ItemAlreadyExistsException;

    public abstract boolean store(EvEmcCatBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code that store compares with SQLException.getErrorCode to report a unique-key
     * violation as ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();

    public boolean store(EvEmcCatBean value, EvEmcCatFilterBean filter, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {
        // The caller's bean gets the current user's contact key and the current time before the
        // SQL is built. It keeps them even when no row matches or the update fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EV_EMC_CAT set ");

        // Each column, the create fields included, is given with its name and the buffer to
        // prepUpdate before " where " is added, so any text it writes comes before the where
        // clause.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getEmcCatNmTcd(), sql, "EMC_CAT_NM_TCD");
		utility.prepUpdate(value.getSupplierDispOrderNo(), sql, "SUPPLIER_DISP_ORDER_NO");
		utility.prepUpdate(value.getBuyerDispOrderNo(), sql, "BUYER_DISP_ORDER_NO");

        sql.append(" where ");
        // The rows to change are chosen by the filter, not by the bean's key, so one call may
        // update many rows or none.
        long [] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
   
        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
   
            try {
				// Returns true when the filter matched at least one row; zero matched rows is
				// returned as false, not thrown as StaleDataError.
				int count = stmt.executeUpdate();
				if (count > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
    			// A unique-key violation, recognised by the subclass's vendor code, becomes
    			// ItemAlreadyExistsException; any other failure is logged with its bound values
    			// and wrapped.
    			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                            + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes by primary key and returns true only when exactly one row was removed; a key with no
     * row gives false.
     */
    public boolean remove(long pkValue, Connection con)
            throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EV_EMC_CAT ");
        sql.append("where EV_EMC_CAT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
			strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());

            int count = stmt.executeUpdate();

            if (count == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // isChildRowException decides whether the failure is a dependent-row constraint. That
            // case becomes ChildRowExistsException(123), so callers can tell it apart from other
            // SQL errors.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_CAT: " + pkValue);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same delete as remove(long), keyed by value.getPk().
     */
    public boolean remove(EvEmcCatBean value, Connection con)
        throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EV_EMC_CAT ");
        sql.append("where EV_EMC_CAT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
			strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString());

            int count = stmt.executeUpdate();

            if (count == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_CAT: " + value.getPk());
                throw new ChildRowExistsException(123);
			}
            else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    public boolean remove(Collection value, Connection con)
        throws ChildRowExistsException {

		String pksWithCommas = "";
        Iterator iterator = value.iterator();

        while (iterator.hasNext()){
            // Each element is cast to Long, so an element of another type fails with
            // ClassCastException and a null element with NullPointerException, before any SQL
            // runs.
            Long pk = (Long) iterator.next();
		
			// Keys are joined with commas into literal SQL text: keys 5, 7 and 9 give "in
			// (5,7,9)". An empty collection leaves the list empty, and the statement ends in "in
			// ()".
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}
		}		
		
        StringBuffer sql = new StringBuffer("delete from EV_EMC_CAT ");
        sql.append("where EV_EMC_CAT_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;

        try {
            // A plain Statement is used because the keys are already written into the SQL text and
            // nothing is bound.
            stmt = con.createStatement();

            int count = stmt.executeUpdate(sql.toString());

            // Returns true if at least one row was deleted.
            if (count > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_CAT: " + pksWithCommas);
                throw new ChildRowExistsException(123);
			}
            else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
			}
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}

	/**
	 * Deletes every row the filter matches. Returns true when that number is at least one.
	 */
	public boolean remove(EvEmcCatFilterBean filter, Connection con)
            throws ChildRowExistsException
    {
	
		String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from EV_EMC_CAT ");
        sql.append(" where ");
		// Only placeholders are written here; the filter values are bound below in the same field
		// order. securityArgs stays null for that call, matching what this method returns.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long [] securityArgs = null;
        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
   
            try {
				int count = stmt.executeUpdate();
				if (count > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                // A dependent-row constraint on any matched row becomes
                // ChildRowExistsException(123); other failures are logged with their bound values
                // and wrapped.
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing EV_EMC_CAT: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                            + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    
   }
//////////////////////////////////////////////////////////////////////////////
//////////		Order By
////////////////////////////////////////////////////////////////////////////////
  
    public String getOrderBy()
    {
        return orderBy;
    }
    
    /**
     * Builds orderBy step by step: the first call starts " order by ", and later calls add ", "
     * and the next column, so sort keys apply in call order. Example:
     * setOrderByCreateTs(LoadOrder.DESC) then setOrderByEvEmcCatId() gives " order by CREATE_TS
     * DESC, EV_EMC_CAT_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0 ) {
            orderBy += ", ";
        } else {
            orderBy = " order by ";
        }
        // A type name of exactly "String" wraps the column in upper(), so text sorts without
        // regard to case; other type names leave the column bare.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy += "upper(";
        }
        orderBy += orderByAppend;
        if (bString) {
            orderBy += ")";
        }
        // direction 2 means descending
        if ( LoadOrder.DESC==direction ) {
            // Any direction other than LoadOrder.DESC, unknown values included, leaves the column
            // ascending.
            orderBy += " DESC";
        }
    }

    /**
     * Clears every sort key. It is needed before choosing a new order, because the setters only
     * append, and calling one twice repeats its column.
     */
    public void resetOrderBy() {
        orderBy = "";
    }
    
    /**
     * Setters without a direction sort ascending. The type string they pass matters only when it
     * is "String".
     */
    public void setOrderByEvEmcCatId() {
        appendToOrderBy("EV_EMC_CAT_ID", "long",LoadOrder.ASC);
    }
    
    public void setOrderByEvEmcCatId(int direction) {
        appendToOrderBy("EV_EMC_CAT_ID", "long",direction);
    }

    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long",LoadOrder.ASC);
    }
    
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long",direction);
    }

    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate",LoadOrder.ASC);
    }
    
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate",direction);
    }

    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long",LoadOrder.ASC);
    }
    
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long",direction);
    }

    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate",LoadOrder.ASC);
    }
    
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate",direction);
    }

    public void setOrderByEmcCatNmTcd() {
        appendToOrderBy("EMC_CAT_NM_TCD", "Long",LoadOrder.ASC);
    }
    
    public void setOrderByEmcCatNmTcd(int direction) {
        appendToOrderBy("EMC_CAT_NM_TCD", "Long",direction);
    }

    public void setOrderBySupplierDispOrderNo() {
        appendToOrderBy("SUPPLIER_DISP_ORDER_NO", "Long",LoadOrder.ASC);
    }
    
    public void setOrderBySupplierDispOrderNo(int direction) {
        appendToOrderBy("SUPPLIER_DISP_ORDER_NO", "Long",direction);
    }

    public void setOrderByBuyerDispOrderNo() {
        appendToOrderBy("BUYER_DISP_ORDER_NO", "Long",LoadOrder.ASC);
    }
    
    public void setOrderByBuyerDispOrderNo(int direction) {
        appendToOrderBy("BUYER_DISP_ORDER_NO", "Long",direction);
    }

//////////////////////////////////////////////////////////////////////////////
////////	LoadCount/LoadResultSetIndex Methods
/////////////////////////////////////////////////////////////////////////////////////
 
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Set this before each paged load, since loadCollection puts it back to 1 afterwards; values
	 * are 1-based row numbers.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

    public int getLoadCount() {
        return loadCount;
	}	
		
    /**
     * 0 reads every remaining row. A positive value caps the rows returned by each later
     * collection load until it is changed.
     */
    public void setLoadCount(int count) {
		loadCount = count;
	}
  
	/**
	 * Changed only by a collection load that returned at least one row.
	 */
	public int getLoadQueryCount() {
        return loadQueryCount;
    }   
 
    /**
     * Restores start row 1, no row limit and a zero total count; orderBy and the batch queue are
     * left untouched.
     */
    public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
        loadQueryCount = 0;
	} 


////////////////////////////////////////////////////////////////////////////////
//////////		Filter Methods
////////////////////////////////////////////////////////////////////////////////

    protected long [] buildWhereClauseWithoutBindVariables
		(EvEmcCatFilterBean filter, StringBuffer sql)
    {

        // Each filter field gives two prepWhere calls, one for its single value and one for its
        // parameter list, both with the field's operator, and each result is appended to sql. The
        // field order here fixes the placeholder order that bindWhereVariables must follow.
        sql.append(utility.prepWhere("EV_EMC_CAT_ID", filter.getEvEmcCatId(), sql, filter.getOpEvEmcCatId()));
		sql.append(utility.prepWhere("EV_EMC_CAT_ID", filter.getEvEmcCatIdParams(), sql, filter.getOpEvEmcCatId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("EMC_CAT_NM_TCD", filter.getEmcCatNmTcd(), sql, filter.getOpEmcCatNmTcd()));
		sql.append(utility.prepWhere("EMC_CAT_NM_TCD", filter.getEmcCatNmTcdParams(), sql, filter.getOpEmcCatNmTcd()));
		sql.append(utility.prepWhere("SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNo(), sql, filter.getOpSupplierDispOrderNo()));
		sql.append(utility.prepWhere("SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNoParams(), sql, filter.getOpSupplierDispOrderNo()));
		sql.append(utility.prepWhere("BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNo(), sql, filter.getOpBuyerDispOrderNo()));
		sql.append(utility.prepWhere("BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNoParams(), sql, filter.getOpBuyerDispOrderNo()));

		// No security arguments are built, so callers receive null.
		return null;
    }

    protected String bindWhereVariables(EvEmcCatFilterBean filter, PreparedStatement stmt, StringBuffer sql, long [] securityArgs) 
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter positions start at 1. Each prepAndString result is added to iParam, so
		// the next field binds at the next free position, and retString collects the bound values
		// for the log.
		int iParam = 1;

        iParam += utility.prepAndString(filter.getEvEmcCatId(),filter.getEvEmcCatIdParams(),stmt,sql,iParam,retString, "EvEmcCat");
        iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString, "EvEmcCat");
        iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString, "EvEmcCat");
        iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString, "EvEmcCat");
        iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString, "EvEmcCat");
        iParam += utility.prepAndString(filter.getEmcCatNmTcd(),filter.getEmcCatNmTcdParams(),stmt,sql,iParam,retString, "EvEmcCat");
        iParam += utility.prepAndString(filter.getSupplierDispOrderNo(),filter.getSupplierDispOrderNoParams(),stmt,sql,iParam,retString, "EvEmcCat");
        iParam += utility.prepAndString(filter.getBuyerDispOrderNo(),filter.getBuyerDispOrderNoParams(),stmt,sql,iParam,retString, "EvEmcCat");


		return retString.toString();
	}

	/**
	 * Returns a single space, so appending it to SQL adds no locking clause.
	 */
	public String getLockStrategy(){
		String loadStrategy = " ";
		return loadStrategy;
	}	
}
