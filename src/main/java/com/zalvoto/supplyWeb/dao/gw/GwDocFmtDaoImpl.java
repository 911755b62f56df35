/*
 * Reads and writes rows of the GW_DOC_FMT table over JDBC as GwDocFmtBean objects: loads by key,
 * all rows or by filter, counts filtered rows, updates by filter, and deletes by key, key list or
 * filter. Every query reads the same seven columns by position, so the select text from the
 * subclass must list them in that order. Filter methods first build the where text with
 * placeholders, then prepare the statement, then bind values in the same column order. Sort text,
 * paging settings and a queue of batched SQL strings live in instance fields and last between
 * calls, so one instance carries state from call to call.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * Subclasses supply the select and count text, the insert and update SQL, create, the single-bean
 * store, batch execution and the unique-constraint error code; this class does the reading,
 * binding, deleting and sorting.
 */
public abstract class GwDocFmtDaoImpl implements GwDocFmtDao {

	protected static final String tableName = "GW_DOC_FMT";
	/**
	 * Every method here reads, binds or closes through this helper, so setUtility must be called
	 * before any other method.
	 */
	protected DaoUtility utility;
	/**
	 * Holds either an empty string or a complete " order by ..." clause, which load and filterLoad
	 * append after the select or the where text; it keeps growing until resetOrderBy is called.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number where loadCollection starts reading; loadCollection moves it while
	 * reading and puts it back to 1 before it returns or throws.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Largest number of rows loadCollection returns; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Set by loadCollection to the total number of rows in the result set, not just the rows
	 * returned, so a caller can work out page counts.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Must run before any load, store or remove, since all of them dereference the helper.
	 */
	public void setUtility(DaoUtility utility) {
    	this.utility = utility;
    }

    /**
     * Binds the key as the only parameter and reads only the first row; a missing row becomes
     * ItemNotFoundException, and any further rows are ignored.
     */
    public GwDocFmtBean load(long pkValue, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where GW_DOC_FMT_ID=?");
        // Holds the SQL plus the bound value for the debug log, because the prepared text alone
        // shows only the placeholder.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet	rSet;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);
            // The "; 1=" text records that the key went to parameter 1, matching the setLong call
            // above.
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            } else {
                int i = 1;
                // The key is read as a primitive long and the other columns as wrapper objects, in
                // the column order the subclass select must keep, matching the bean constructor
                // arguments.
                long  GwDocFmtId = utility.getlong(i++,rSet);
                Long  GwDocumentTypeId = utility.getLong(i++,rSet);
                Long  GwFileFmtId = utility.getLong(i++,rSet);
                Long  CreateUserId = utility.getLong(i++,rSet);
                EzDate CreateTs = utility.getEzDate(i++,rSet);
                Long  UpdateUserId = utility.getLong(i++,rSet);
                EzDate UpdateTs = utility.getEzDate(i++,rSet);

                GwDocFmtBean
                itemToReturn = new GwDocFmtBean(GwDocFmtId,
                    GwDocumentTypeId,
                    GwFileFmtId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs
                );
                return( itemToReturn );
            }
        } catch(SQLException e) {
            // SupplyWebSystemError is not declared in the throws clause, so it is unchecked and a
            // database failure reaches the caller as a runtime failure rather than as
            // ItemNotFoundException.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            // Runs on success and on every failure path, so the statement is closed even after
            // ItemNotFoundException.
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }

    /**
     *
     * @param con
     * @return Collection of GwDocFmtBean objects
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // Has no where clause, so the current sort order and the paging fields alone decide which
        // rows come back.
        StringBuffer sql = selectFrom();
        if (this.orderBy.length() > 0) {
        	sql.append(this.orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet	rSet;
        try {
        	// A scroll-insensitive result set is needed because loadCollection moves with
        	// absolute() and last(); a forward-only set would make those calls fail.
        	stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch(SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }
    /**
     * The where text and the bound values both come from the filter, through two methods that must
     * walk the columns in the same order.
     */
    public Collection filterLoad(GwDocFmtFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs=null;
        // For this table the result is always null; it is still passed on to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
        PreparedStatement stmt = null;
        try {
            try {
            	// Scrollable for the same reason as in load: loadCollection jumps with absolute()
            	// and last().
            	stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binds the filter values into the statement and returns their text, which is added to
            // the logged SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet	rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging settings apply here too, and an empty match throws ItemNotFoundException
                // rather than returning an empty collection.
                Collection list = loadCollection(rSet, con);
                return( list );
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }

    /**
     * Uses the same where text as filterLoad, but no sort order, and returns the first column of
     * the count query.
     */
    public long filterLoadCount(GwDocFmtFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs=null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
            	stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet	rSet = null;
            long dbCount=0;
            try {
                rSet = stmt.executeQuery();
                // The loop keeps the value from the last row it sees; if the query returns no
                // rows, the result stays 0.
                while (rSet.next()) {
                	dbCount=rSet.getLong(1);
                }
                return( dbCount );
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }

    /**
     * Must return the select of the seven columns with text that "where ..." can follow directly,
     * because load appends "where" with no leading space.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Must return a query whose first column in the row holds the count, because filterLoadCount
     * reads getLong(1).
     */
    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws
        ItemNotFoundException, SQLException {
        // Passes a null connection, so listeners on the loaded event get no connection.
        return loadCollection(rSet, null);
    }

    /**
     * Reads rows with absolute() starting at loadStartIndex. Example: start 11, count 10, 35
     * matching rows: rows 11 to 20 are read, the break fires at the tenth, loadQueryCount becomes
     * 35 and the start goes back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws
        ItemNotFoundException, SQLException {
        Collection list = new java.util.ArrayList();
        int rowsLoaded=0;
        // The post-increment changes the field itself, so while the loop runs loadStartIndex
        // points at the next row; absolute() returns false past the last row, which ends the loop.
        while (rSet.absolute(this.loadStartIndex++)) {
            int i = 1;
            long  GwDocFmtId = utility.getlong(i++,rSet);
            Long  GwDocumentTypeId = utility.getLong(i++,rSet);
            Long  GwFileFmtId = utility.getLong(i++,rSet);
            Long  CreateUserId = utility.getLong(i++,rSet);
            EzDate CreateTs = utility.getEzDate(i++,rSet);
            Long  UpdateUserId = utility.getLong(i++,rSet);
            EzDate UpdateTs = utility.getEzDate(i++,rSet);

            GwDocFmtBean
            GwDocFmtBean = new GwDocFmtBean(GwDocFmtId,
                GwDocumentTypeId,
                GwFileFmtId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs
            );
            // Each bean is announced to the registrar before it goes into the list, using whatever
            // connection the caller gave, which may be null.
            DaoEventRegistrar.fireLoadedEvent(GwDocFmtBean, null, con);
            list.add(GwDocFmtBean);

            // allow limiting of data returned, 0 will return all rows
            if (loadCount>0){
            	rowsLoaded++;
            	if (rowsLoaded==loadCount){
            		break;
            	}
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // The start index is reset before throwing so that a start past the end does not stay in
        // place for the next query.
        if (list.size() == 0) {
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row counts the whole result, so loadQueryCount reflects all matches
        // even when loadCount cut the list short.
        rSet.last();
        this.loadQueryCount = rSet.getRow();
        // Only the start index is reset; loadCount stays as set, so it limits later loads until
        // resetLoadVariables or setLoadCount changes it.
        this.loadStartIndex = 1;
        return( list );
    }

    // batch SQL strings for executing multiple SQL statements in one chunk
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the SQL strings queued by the addXxxToBatch methods, which are run
     * together through a Statement rather than a PreparedStatement.
     */

    public Collection getBatchStrings() {
        // Returns the queue object itself, so anything added to or removed from the returned
        // collection changes what executeBatch will run.
        return _alBatchSqlStrings;
    }

    /**
     * The subclass builds the whole insert as text, because queued strings run through a plain
     * Statement with no parameters to bind.
     */
    public void addCreateToBatch(GwDocFmtBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql =  buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but uses the subclass's insert-as-child SQL.
     */
    public void addCreateToBatchChildOf(GwDocFmtBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql =  buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Queues the subclass's update text; nothing runs until executeBatch.
     */
    public void addUpdateToBatch(GwDocFmtBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value,user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Receives the statement with every queued string already added and must run it; a
     * duplicate-key failure can surface as ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds the queued strings in queue order, then hands the statement to the subclass.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
                String sql = it.next().toString();
                stmt.addBatch(sql);
            }
            // ItemAlreadyExistsException is not caught here, so it reaches the caller and skips
            // the clear at the end, the same as a SQLException does.
            executeBatch(con, stmt);
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "SQLException while running batch on GW_DOC_FMT: " + se.getMessage());
            throw new SupplyWebSystemError(1000, se);
        } finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
        // Reached only after the batch ran without an exception; after any failure the queue still
        // holds its strings until resetBatch.
        _alBatchSqlStrings.clear();
    }

    /**
     * Drops queued strings without running them, for example after a failed executeBatch left them
     * in place.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
    	_alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(GwDocFmtBean value, User user);

    protected abstract String buildInsertChildOfSql(GwDocFmtBean value, User user);

    protected abstract String buildUpdateSql(GwDocFmtBean value, User user);

    public abstract long create(GwDocFmtBean value, User user, Connection con) throws ItemAlreadyExistsException;

    public abstract boolean store(GwDocFmtBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Compared with SQLException.getErrorCode() in store, so it must be the driver's vendor code
     * for a unique-key violation.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row the filter matches, not just one, and returns true when at least one row
     * changed.
     */
    public boolean store(GwDocFmtBean value, GwDocFmtFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // The update user and time are written into the bean before the SET text is built, so the
        // new values go both to the database and to the caller's bean.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update GW_DOC_FMT set ");
        // prepUpdate adds one column assignment per call to the SET text; the key column is left
        // out, so it is never changed here.
        this.utility.prepUpdate(value.getGwDocumentTypeId(), sql, "GW_DOCUMENT_TYPE_ID");
        this.utility.prepUpdate(value.getGwFileFmtId(), sql, "GW_FILE_FMT_ID");
        this.utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        this.utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        this.utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        this.utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

        sql.append(" where ");
        long[] securityArgs=null;
        // The where text is appended after the SET text, and bindWhereVariables starts binding at
        // parameter 1.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
            	stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                return false;
            } catch(SQLException e) {
            	// Only the vendor code from getUniqueConstraintViolationCode becomes
            	// ItemAlreadyExistsException; every other database error is wrapped as a system
            	// error.
            	if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
            		throw new ItemAlreadyExistsException();
            	}
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }

    /**
     * Returns true only when exactly one row was deleted; a key with no row gives false, not an
     * exception.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT ");
        sql.append("where GW_DOC_FMT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } catch(SQLException e) {
            // A delete that fails because other rows still refer to this one is reported as
            // ChildRowExistsException, so callers can tell it apart from other errors.
            if (this.utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing GW_DOC_FMT: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }

    /**
     * Same as removing by key, but takes the key from the bean's getPk().
     */
    public boolean remove(GwDocFmtBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT ");
        sql.append("where GW_DOC_FMT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } catch(SQLException e) {
            if (this.utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing GW_DOC_FMT: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }

    /**
     * The collection must hold Long keys; they are joined into an IN list, for example 4, 9 and 12
     * give "in (4,9,12)". The result is true when at least one row was removed.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

        String pksWithCommas="";
        for (Iterator iterator =value.iterator();iterator.hasNext();) {
            // Each element is cast to Long, so any other element type throws ClassCastException
            // before any SQL runs.
            Long pk = (Long) iterator.next();
            // A comma goes in only before the second and later keys, so the list never starts or
            // ends with one.
            if (pksWithCommas.length()>0) {
                pksWithCommas=pksWithCommas + "," + pk.toString();
            }
            else {
                pksWithCommas=pk.toString();
            }
        }
        StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT ");
        sql.append("where GW_DOC_FMT_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            // A plain Statement is used because the number of keys varies; the text holds only
            // Long.toString values.
            stmt = con.createStatement();
            // Unlike the single-key remove, any positive count counts as success, even if some
            // keys had no row.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
            return false;
        } catch(SQLException e) {
            if (this.utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing GW_DOC_FMT: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Deletes every row the filter matches, but like the remove by keys reports true when
     * at least one row went.
     */
    public boolean remove(GwDocFmtFilterBean filter, Connection con) throws ChildRowExistsException {
        String	pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT ");
        sql.append(" where ");
        long[] securityArgs=null;
        // Builds the same where text as filterLoad, so the same filter matches the same rows here.
        buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
            	stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // Any positive number of deleted rows gives true; no match gives false.
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                return false;
            } catch(SQLException e) {
                // Child-row violations are reported the same way as in the key-based removes.
                if (this.utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing GW_DOC_FMT: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) this.utility.closeStatement(stmt);
        }
    }

    /**
     * Returns the clause exactly as load would append it, with its leading space, or an empty
     * string.
     */
    public String getOrderBy() {
    	return this.orderBy;
    }

    /**
     * Example: setOrderByCreateTs() then setOrderByGwDocFmtId(LoadOrder.DESC) gives " order by
     * CREATE_TS, GW_DOC_FMT_ID DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (this.orderBy.length() > 0) {
        	this.orderBy += ", ";
        } else {
        	this.orderBy = " order by ";
        }
        // Only the type name "String" wraps the column in upper(); no setter in this class passes
        // that name, so no column here is sorted that way.
        boolean bString=strType.equals("String");
        if (bString) this.orderBy += "upper(";
        this.orderBy += orderByAppend;
        if (bString) this.orderBy += ")";
        // ascending is the SQL default, so only descending needs a keyword
        if (LoadOrder.DESC==direction) {
            this.orderBy += " DESC";
        }
    }

    /**
     * Needed before building a new order, since each setter appends to the clause that is already
     * there.
     */
    public void resetOrderBy() {
    	this.orderBy = "";
    }

    /**
     * The setters without a direction sort ascending; calling two setters sorts by the first and
     * breaks ties with the second.
     */
    public void setOrderByGwDocFmtId() {
    	this.appendToOrderBy("GW_DOC_FMT_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByGwDocFmtId(int direction) {
    	this.appendToOrderBy("GW_DOC_FMT_ID", "long", direction);
    }

    public void setOrderByGwDocumentTypeId() {
    	this.appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocumentTypeId(int direction) {
    	this.appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByGwFileFmtId() {
    	this.appendToOrderBy("GW_FILE_FMT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwFileFmtId(int direction) {
    	this.appendToOrderBy("GW_FILE_FMT_ID", "Long", direction);
    }

    public void setOrderByCreateUserId() {
    	this.appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction) {
    	this.appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs() {
    	this.appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction) {
    	this.appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId() {
    	this.appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction) {
    	this.appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() {
    	this.appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction) {
    	this.appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    /**
     * @return the loadStartIndex
     */
    public int getLoadStartIndex() {
    	// After a load this is back to 1, because loadCollection resets it.
    	return this.loadStartIndex;
    }

    /**
     * @param startIndex the loadStartIndex to set
     */
    public void setLoadStartIndex(int startIndex) {
    	// A one-based row number in the result; it affects only the next load, since
    	// loadCollection then resets it to 1.
    	this.loadStartIndex = startIndex;
    }

    /**
     * @return the loadCount
     */
    public int getLoadCount() {
    	return this.loadCount;
    }

    /**
     * @param count the loadCount to set
     */
    public void setLoadCount(int count) {
    	// Zero means all rows, and the value stays in force for every later load until changed.
    	this.loadCount = count;
    }

    /**
     * @return the loadQueryCount
     */
    public int getLoadQueryCount() {
    	// Meaningful only after a load that found rows; an empty load throws before updating it,
    	// so the previous value remains.
    	return this.loadQueryCount;
    }

    /**
     * Clears paging back to the first row with no limit, but leaves the sort order and the batch
     * queue as they are.
     */
    public void resetLoadVariables() {
    	this.loadStartIndex = 1;
    	this.loadCount = 0;
    	this.loadQueryCount = 0;
    }

    /**
     * For each column, first the single filter value and then its parameter list are passed to
     * prepWhere with the same operator; this column order must match bindWhereVariables exactly,
     * or values bind to the wrong placeholders.
     */
    protected long[] buildWhereClauseWithoutBindVariables(GwDocFmtFilterBean	filter, StringBuffer	sql) {
    	sql.append(this.utility.prepWhere("GW_DOC_FMT_ID",filter.getGwDocFmtId(),sql,filter.getOpGwDocFmtId()));
    	sql.append(this.utility.prepWhere("GW_DOC_FMT_ID",filter.getGwDocFmtIdParams(),sql,filter.getOpGwDocFmtId()));
    	sql.append(this.utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeId(),sql,filter.getOpGwDocumentTypeId()));
    	sql.append(this.utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeIdParams(),sql,filter.getOpGwDocumentTypeId()));
    	sql.append(this.utility.prepWhere("GW_FILE_FMT_ID",filter.getGwFileFmtId(),sql,filter.getOpGwFileFmtId()));
    	sql.append(this.utility.prepWhere("GW_FILE_FMT_ID",filter.getGwFileFmtIdParams(),sql,filter.getOpGwFileFmtId()));
    	sql.append(this.utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
    	sql.append(this.utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
    	sql.append(this.utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
    	sql.append(this.utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
    	sql.append(this.utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
    	sql.append(this.utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
    	sql.append(this.utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
    	sql.append(this.utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
    	// no security arguments for this table
    	return null;
    }

    /**
     * Each prepAndString result is added to iParam, so the next column starts binding where the
     * previous one stopped; for example, if the key binds one value and the type id binds two, the
     * file format id starts at index 4.
     */
    protected String bindWhereVariables(GwDocFmtFilterBean	filter, PreparedStatement	stmt, StringBuffer	sql,long[] securityArgs) {
        StringBuffer      retString = new StringBuffer();
        int iParam = 1;
        // The "GwDocFmt" label and retString are passed along so the helper can record the bound
        // values for the debug log that callers print.
        iParam += this.utility.prepAndString(filter.getGwDocFmtId(),filter.getGwDocFmtIdParams(),stmt,sql,iParam, retString, "GwDocFmt");
        iParam += this.utility.prepAndString(filter.getGwDocumentTypeId(),filter.getGwDocumentTypeIdParams(),stmt,sql,iParam, retString, "GwDocFmt");
        iParam += this.utility.prepAndString(filter.getGwFileFmtId(),filter.getGwFileFmtIdParams(),stmt,sql,iParam, retString, "GwDocFmt");
        iParam += this.utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam, retString, "GwDocFmt");
        iParam += this.utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam, retString, "GwDocFmt");
        iParam += this.utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam, retString, "GwDocFmt");
        iParam += this.utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam, retString, "GwDocFmt");
    	return retString.toString();
    }

    /**
     * Returns a single space, with no locking text, for anything that asks this DAO for its lock
     * strategy.
     */
    public String getLockStrategy() {
        return " ";
    }
}
