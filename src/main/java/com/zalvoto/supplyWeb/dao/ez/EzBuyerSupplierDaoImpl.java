/*
 * Maps rows of the EZ_BUYER_SUPPLIER table to EzBuyerSupplierBean objects and back. Key,
 * full-table and filter reads all feed one paging loop, loadCollection. Writes cover updates by
 * filter, deletes by key, by key list or by filter, and a queue of insert and update SQL strings
 * run as one JDBC batch. Concrete subclasses supply the select and count text, the insert and
 * update builders, create/store and the batch runner. Each instance keeps mutable state between
 * calls: an order-by clause built by the setOrderBy methods, paging fields read and reset by
 * loadCollection, and the batch queue. For filter queries, buildWhereClauseWithoutBindVariables
 * must write the placeholders before the statement is prepared, and bindWhereVariables must then
 * fill them in the same order.
 */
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
 * Subclasses are created with the user whose security scope limits every query. Instances keep
 * ordering, paging and batch settings across calls, so calls that share an instance see each
 * other's settings.
 */
public abstract class EzBuyerSupplierDaoImpl implements EzBuyerSupplierDao
{
    /**
     * Table name passed to the security-clause builder by the key and full-table loads; the filter
     * builder passes the same name as a literal.
     */
    protected static final String tableName = "EZ_BUYER_SUPPLIER";

    /**
     * Must be set through setUtility before any load, store, remove or batch call, since all of
     * them reach the database through it.
     */
    protected DaoUtility utility;
    /**
     * Empty means no ordering; once set it starts with " order by " and is appended to every list
     * query until resetOrderBy clears it.
     */
    protected String orderBy = "";
    /**
     * 1-based row of the result set where loadCollection starts reading; loadCollection sets it
     * back to 1 when it finishes, with or without rows.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows that loadCollection returns per call; zero or a negative value means every row
     * from loadStartIndex to the end.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the result set of the last successful loadCollection, taken from the row
     * number of its last row.
     */
    protected int loadQueryCount = 0;

   	/**
   	 * Passed to the security-clause builder for every query built here, so the rows read, updated
   	 * or deleted are limited to this user's scope.
   	 */
   	protected User user = null;
  	/**
  	 * Package-private, so only subclasses declared in this package can invoke it.
  	 */
  	EzBuyerSupplierDaoImpl(User user)
	{
		this.user = user;
	}

    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /**
     * Reads one row by primary key. The key is bound to parameter 1 and any security values follow
     * it. A key that does not exist and a key outside the user's security scope both throw
     * ItemNotFoundException. The paging and ordering fields play no part in this read.
     */
    public EzBuyerSupplierBean load(long pkValue, Connection con) throws ItemNotFoundException
	{

        // The text from selectFrom gets "where" appended with no space before it, so it must end
        // in whitespace.
        StringBuffer sql = selectFrom();

        sql.append("where EZ_BUYER_SUPPLIER_ID=?");
        // The builder appends its own condition to sql and returns one value for each placeholder
        // it added, or null when it returned none.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

        // Copy of the SQL that gathers "; n=value" pairs for the debug and error logs, since a
        // prepared statement does not show its bound values.
        StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try
		{
			stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);

            strDebug.append("; 1=");
            strDebug.append(pkValue);

            //adds the security managment
            if (securityArgs != null) {
                for (int i=0; i<securityArgs.length; i++) {
                    // Security placeholders come after the key placeholder, so they start at index
                    // 2; with two security values, they bind to parameters 2 and 3.
                    stmt.setLong(i+2, securityArgs[i]);
                    strDebug.append("; ").append(i+2).append("=");
                    strDebug.append(String.valueOf(securityArgs[i]));
                }
            }

            Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			if (!rSet.next())
			{
				// No rows found
				throw new ItemNotFoundException(121);
			}

            // Columns are read by position in a fixed order, 1 to 19, so selectFrom must return
            // them in exactly this order.
            int i = 1;
            // The key is read as a primitive long; the other columns use wrapper types, strings
            // and dates.
            long EzBuyerSupplierId = utility.getlong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzRecordStatusId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            Boolean RegistrationCompleteYn = utility.getBoolean(i++, rSet);
            Boolean PoAutoAcceptYn = utility.getBoolean(i++, rSet);
            Boolean VanUserYn = utility.getBoolean(i++, rSet);
            String BuyerSupplierNm = utility.getString(i++, rSet);
            String ExSupplierIdTx = utility.getString(i++, rSet);
            String RegistrationIdTx = utility.getString(i++, rSet);
            String RegistrationKeyTx = utility.getString(i++, rSet);
            EzDate LastSupplierLogonTs = utility.getEzDate(i++, rSet);
            Long LockUserId = utility.getLong(i++, rSet);
            Boolean OutsideProcessingYn = utility.getBoolean(i++, rSet);
            Boolean PpoAutoAcceptYn = utility.getBoolean(i++, rSet);

			// Unlike loadCollection, this single-row read fires no loaded event for the bean.
			return new EzBuyerSupplierBean(EzBuyerSupplierId,
										EzBuyerId,
										EzSupplierId,
										EzRecordStatusId,
										UpdateTs,
										UpdateUserId,
										CreateTs,
										CreateUserId,
										RegistrationCompleteYn,
										PoAutoAcceptYn,
										VanUserYn,
										BuyerSupplierNm,
										ExSupplierIdTx,
										RegistrationIdTx,
										RegistrationKeyTx,
										LastSupplierLogonTs,
										LockUserId,
										OutsideProcessingYn,
										PpoAutoAcceptYn);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

	}

    /**
     * Reads every row the user's security scope allows. It applies orderBy and the paging fields,
     * and throws ItemNotFoundException when the page comes back empty.
     */
    public Collection load(Connection con) throws ItemNotFoundException
	{
		// Load all of table

        StringBuffer sql = selectFrom();

        // The security condition is built into a separate buffer first, so that the WHERE keyword
        // can be left out when no condition applies.
        StringBuffer tempSql = new StringBuffer();
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

        // When the builder returns null or no values, the text it wrote into tempSql is dropped
        // and the query runs with no where clause.
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append ("WHERE ");
            sql.append(tempSql.toString());
        }

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
        ResultSet rSet = null;

		try
		{
			// A scroll-insensitive statement is required here because loadCollection moves through
			// the result with absolute() and last().
			prepStmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    
            //adds the security managment
            if (securityArgs != null) {
                // The security values are the only parameters here, so they bind from index 1
                // upward.
                for (int i=0; i<securityArgs.length; i++) {
                    prepStmt.setLong(i+1, securityArgs[i]);
                    
                    // This appending happens after the statement was prepared, so it changes only
                    // the logged text, including the text in the error log below, and not the
                    // query that runs.
                    sql.append("; ").append(i+1).append("=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            } 

            Debug.println(Debug.SQL, sql.toString());
            
			rSet = prepStmt.executeQuery();
    		Collection list = loadCollection(rSet, con);
    
            return list;

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (prepStmt != null)
			{
				utility.closeStatement(prepStmt);
			}
		}
	}

    /**
     * Runs a filtered, ordered and paged query. The where text is built with placeholders before
     * the statement is prepared, and the same filter then binds those placeholders in the same
     * order.
     */
    public Collection filterLoad(EzBuyerSupplierFilterBean filter, Connection con) throws ItemNotFoundException
    {
        long[] securityArgs = null;

        StringBuffer sql = selectFrom();
        sql.append(" where ");

        // build the where clause
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;

        try
        {
            try
            {
                // A scrollable statement is needed because loadCollection uses absolute() and
                // last() on the result.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet
                        .CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // log and bind the where clause
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Binding has to go through the same filter object that built the where text, or the
            // parameter positions would not line up.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;

            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);

                return list;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Counts the rows that match the filter and security scope. It ignores orderBy and the paging
     * fields and does not change them.
     */
    public long filterLoadCount(EzBuyerSupplierFilterBean filter, Connection con) throws ItemNotFoundException
    {
        long[] securityArgs = null;

        StringBuffer sql = selectCount();
        sql.append(" where ");

        // build the where clause
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try
        {
            try
            {
                // Unlike filterLoad, no order-by clause is appended, since the statement returns
                // only a count.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // log and bind the where clause
            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;

            try
            {
                rSet = stmt.executeQuery();
                long count = 0;

                // Keeps the first column of the last row read. A count query gives one row, and if
                // there are no rows the result stays 0.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }

                return count;

            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }                    


    /**
     * Must produce the 19 columns in the order the loaders read them, ending so that a where
     * keyword can be appended directly.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Its first column in its first row is read as the count. It is followed by " where " and the
     * filter conditions.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so the loaded events fired by loadCollection receive no
     * connection.
     */
    protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Reads one page from a scrollable result set. It starts at row loadStartIndex and stops at
	 * the end or after loadCount rows when loadCount is positive. It fires a loaded event for each
	 * bean. It records the total row count in loadQueryCount and sets loadStartIndex back to 1.
	 * Example: with 35 rows, start index 11 and count 10, it returns rows 11 to 20 and sets
	 * loadQueryCount to 35.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0; 

		// absolute() returns false once the index passes the last row. The post-increment moves
		// loadStartIndex forward with each row read, which is why it is reset below.
		while (rSet.absolute(loadStartIndex++))
		{
            // Same column order as the single-key load: positions 1 to 19, the key first.
            int i = 1;
            long EzBuyerSupplierId = utility.getlong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzRecordStatusId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            Boolean RegistrationCompleteYn = utility.getBoolean(i++, rSet);
            Boolean PoAutoAcceptYn = utility.getBoolean(i++, rSet);
            Boolean VanUserYn = utility.getBoolean(i++, rSet);
            String BuyerSupplierNm = utility.getString(i++, rSet);
            String ExSupplierIdTx = utility.getString(i++, rSet);
            String RegistrationIdTx = utility.getString(i++, rSet);
            String RegistrationKeyTx = utility.getString(i++, rSet);
            EzDate LastSupplierLogonTs = utility.getEzDate(i++, rSet);
            Long LockUserId = utility.getLong(i++, rSet);
            Boolean OutsideProcessingYn = utility.getBoolean(i++, rSet);
            Boolean PpoAutoAcceptYn = utility.getBoolean(i++, rSet);

			EzBuyerSupplierBean bean = new EzBuyerSupplierBean(EzBuyerSupplierId,
										EzBuyerId,
										EzSupplierId,
										EzRecordStatusId,
										UpdateTs,
										UpdateUserId,
										CreateTs,
										CreateUserId,
										RegistrationCompleteYn,
										PoAutoAcceptYn,
										VanUserYn,
										BuyerSupplierNm,
										ExSupplierIdTx,
										RegistrationIdTx,
										RegistrationKeyTx,
										LastSupplierLogonTs,
										LockUserId,
										OutsideProcessingYn,
										PpoAutoAcceptYn);

			// Each bean is announced to the event registrar before it joins the list, with the
			// caller's connection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);         
			
			// rowsLoaded is counted only when a limit is set; with loadCount of 3 the loop breaks
			// right after the third bean is added.
			if (loadCount > 0) {
				if (++rowsLoaded == loadCount) {
					break;  // we've read enough here
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws, whether the query matched nothing or loadStartIndex was past the
		// last row; the start index is reset first so the next load begins at row 1.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the row count of the whole result, not just of the page
		// returned.
		rSet.last();
        
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		 
		return list;
	}

    /**
     * Queue of complete SQL statements run together by executeBatch; it is emptied by a successful
     * executeBatch or by resetBatch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the queue itself, so anything a caller adds or removes changes what executeBatch
     * will run.
     */
    public Collection getBatchStrings() {
            return _alBatchSqlStrings;
    }

	/**
	 *  adds an item for insertion to the batch.
	 *
	 */
    public void addCreateToBatch(EzBuyerSupplierBean value, User user)
	{
            Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
            // The subclass builds the whole statement as text, values included, because
            // executeBatch runs these strings through a plain Statement with no parameters.
            String sql = EzBuyerSupplierDaoImpl.this.buildInsertSql(value, user);
            _alBatchSqlStrings.add(sql);
	}

    /**
	 *  adds an item for insertion as a child to the batch.
	 *
	 */
    public void addCreateToBatchChildOf(EzBuyerSupplierBean value, User user)
	{
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // Same as addCreateToBatch, except the subclass's child-insert builder produces the
        // statement text.
        String sql = EzBuyerSupplierDaoImpl.this.buildInsertChildOfSql(value, user);

        _alBatchSqlStrings.add(sql);
	}

	/**
	 *  adds an item for update to the batch.
	 *
	 */
    public void addUpdateToBatch(EzBuyerSupplierBean value, User user)
	{
            Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
            // Update text comes from the subclass builder; it is queued here and not run until
            // executeBatch.
            String sql = EzBuyerSupplierDaoImpl.this.buildUpdateSql(value, user);

            _alBatchSqlStrings.add(sql);
	}

    /**
     * executes the statement holding the batched commands.<br>
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds each queued string to one Statement as a batch and hands it to the subclass to run. The
     * queue is cleared only after a run that throws nothing, so after an SQLException or
     * ItemAlreadyExistsException the same statements remain queued.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
            Debug.println(Debug.SQL, "SQL batch being executed...");

            Statement stmt = null;

            try {
                    stmt = con.createStatement();
                    Iterator it = _alBatchSqlStrings.iterator();

                    while (it.hasNext()) {
                        // Elements are added through toString(), so each queued item must render
                        // as one complete SQL statement.
                        stmt.addBatch(it.next().toString());
                    }

                    executeBatch(con, stmt);

            } catch (SQLException e) {
                // A failure while adding or running the batch becomes a SupplyWebSystemError; the
                // statement is still closed in the finally block.
                Debug.println(Debug.ERROR, "SQLException while running batch on EZ_BUYER_SUPPLIER: " + e.getMessage());

            throw new SupplyWebSystemError(1000, e);
        }   finally  {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // Reached only when no exception was thrown, so a failed batch keeps its statements until
        // resetBatch is called or another run succeeds.
        _alBatchSqlStrings.clear();
    }

    /**
	 * resets all the batch commands.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");

		_alBatchSqlStrings.clear();

	}

    /**
     * Must return a full insert statement with the values written into the text, since batch
     * strings are run without binding.
     */
    protected abstract String buildInsertSql(EzBuyerSupplierBean value, User user);

    protected abstract String buildInsertChildOfSql(EzBuyerSupplierBean value, User user);

    /**
     * Same rule as the insert builders: a full update statement with its values in the text.
     */
    protected abstract String buildUpdateSql(EzBuyerSupplierBean value, User user);

    public abstract long create(EzBuyerSupplierBean value, User user, Connection con)
                                throws ItemAlreadyExistsException;

    public abstract boolean store(EzBuyerSupplierBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * 
     * @return Error code that represents a unique constraint violation for the target database.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row matching the filter and the user's security scope. All 18 non-key columns
     * are set from the bean, including nulls as prepUpdate writes them. It returns true when at
     * least one row changed and false when none matched. A unique-key violation becomes
     * ItemAlreadyExistsException.
     */
    public boolean store(EzBuyerSupplierBean value, EzBuyerSupplierFilterBean filter, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {
        // The bean is stamped with the updating user and the current time before the SQL is built,
        // and it keeps these values even if the update fails. The stamp uses the user argument,
        // while the security clause below uses the constructor's user.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Binding starts at parameter 1 for the where clause, so the set list built here adds no
        // placeholders of its own.
        StringBuffer sql = new StringBuffer("update EZ_BUYER_SUPPLIER set ");

        // Append items for update
        utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
        utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
        utility.prepUpdate(value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getRegistrationCompleteYn(), sql, "REGISTRATION_COMPLETE_YN");
        utility.prepUpdate(value.getPoAutoAcceptYn(), sql, "PO_AUTO_ACCEPT_YN");
        utility.prepUpdate(value.getVanUserYn(), sql, "VAN_USER_YN");
        utility.prepUpdate(value.getBuyerSupplierNm(), sql, "BUYER_SUPPLIER_NM");
        utility.prepUpdate(value.getExSupplierIdTx(), sql, "EX_SUPPLIER_ID_TX");
        utility.prepUpdate(value.getRegistrationIdTx(), sql, "REGISTRATION_ID_TX");
        utility.prepUpdate(value.getRegistrationKeyTx(), sql, "REGISTRATION_KEY_TX");
        utility.prepUpdate(value.getLastSupplierLogonTs(), sql, "LAST_SUPPLIER_LOGON_TS");
        utility.prepUpdate(value.getLockUserId(), sql, "LOCK_USER_ID");
        utility.prepUpdate(value.getOutsideProcessingYn(), sql, "OUTSIDE_PROCESSING_YN");
        utility.prepUpdate(value.getPpoAutoAcceptYn(), sql, "PPO_AUTO_ACCEPT_YN");

        // The key column is not in the set list; which rows change is decided only by the filter
        // and security conditions.
        sql.append(" where ");

        // build the where clause
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());

                throw new SupplyWebSystemError(1000, e);
            }

            // log and bind the where clause
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Binds filter values first and security values after them, matching the order in
            // which the where text was built.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // Any positive count counts as success, so a filter that matches several rows
                // updates all of them and still returns true.
                if (stmt.executeUpdate() > 0)
                {
                    return true;
                }
                else
                {
                    // no rows matched the where clause
                    return false;
                }
            }
            catch (SQLException e)
            {
                // The vendor error code is compared with the subclass's unique-constraint code;
                // any other SQL error is logged and wrapped as a system error.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                 {
                     throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                        strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }

        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes one row by key with no security condition. It returns true only when exactly one row
     * was deleted, so a missing key returns false. A foreign-key failure from dependent rows
     * becomes ChildRowExistsException.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_SUPPLIER ");

		// Append item for performing the delete
		sql.append("where EZ_BUYER_SUPPLIER_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try
		{
			stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);

            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{
			// The utility decides whether the failure came from rows in other tables that still
			// reference this key; only that case becomes ChildRowExistsException.
			if (utility.isChildRowException(e))
			{
			    Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_SUPPLIER: " +
						pkValue);

				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
						strDebug.toString());

				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

    /**
     * Same delete as the key version, with the key taken from the bean's getPk(); the other bean
     * fields are ignored.
     */
    public boolean remove(EzBuyerSupplierBean value, Connection con) throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from EZ_BUYER_SUPPLIER ");

        // Append item for performing the delete
        sql.append("where EZ_BUYER_SUPPLIER_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;

        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,value.getPk());

            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString());
        
            if (stmt.executeUpdate() == 1)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_SUPPLIER: " +
                        value.getPk());
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                        strDebug.toString());

                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row whose key is in the collection, with no security condition. The keys are
     * joined into an IN list written into the SQL text. It returns true when at least one row was
     * deleted. Example: keys 5, 7 and 9 give "where EZ_BUYER_SUPPLIER_ID in (5,7,9)".
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException
    {
        String pksWithCommas = "";
        Iterator iterator = value.iterator();

        while(iterator.hasNext())
        {
            // Each element is cast to Long, so any other element type throws ClassCastException
            // before any SQL runs.
            Long pk = (Long)iterator.next();
            if(pksWithCommas.length() > 0)
                pksWithCommas = pksWithCommas + "," + pk.toString();
            else
                pksWithCommas = pk.toString();
        }

        StringBuffer sql = new StringBuffer("delete from EZ_BUYER_SUPPLIER ");

        // Append items for performing the delete
        sql.append("where EZ_BUYER_SUPPLIER_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;

        try
        {
            // A plain Statement is used because the keys are already in the SQL text and there is
            // nothing to bind.
            stmt = con.createStatement();

            // Execute the statement
            if (stmt.executeUpdate(sql.toString()) > 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_SUPPLIER: " +
                        pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                        sql.toString());

                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }    

    /**
     * Deletes every row matching the filter and the user's security scope. The where text with
     * placeholders is built before the statement is prepared, and bindWhereVariables fills it in
     * the same order. Dependent rows in other tables make it throw ChildRowExistsException.
     */
    public boolean remove(EzBuyerSupplierFilterBean filter, Connection con) throws ChildRowExistsException
    {
        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from EZ_BUYER_SUPPLIER ");
        sql.append(" where ");
    
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
                    
        // The security clause is appended by buildWhereClauseWithoutBindVariables, and its
        // values are bound after the filter's own parameters.

        PreparedStatement stmt = null;

        try
        {
            try
            {
                // The same scrollable statement type as the filtered reads is used here, although
                // it only runs an update.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // log and bind the where clause
            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // Returns true when at least one row was deleted.
                if (stmt.executeUpdate() > 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (SQLException e)
            {
                if (utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_SUPPLIER: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                else
                {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());

                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns the current clause text, or an empty string when no ordering is set.
     */
    public String getOrderBy() {
            return orderBy;
    }

    /**
     * Builds up the order by clause across calls, adding to it until resetOrderBy is called. For
     * example, setOrderByBuyerSupplierNm() followed by setOrderByCreateTs(LoadOrder.DESC) gives " order by
     * upper(BUYER_SUPPLIER_NM), CREATE_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {

            if (orderBy.length() > 0) {
                    orderBy = orderBy + ", ";
            } else {
                    orderBy = " order by ";
            }

            // Only the exact type name "String" is wrapped in upper(), so text columns sort
            // without regard to case while "long", "Long", "EzDate" and "Boolean" columns sort by
            // their raw values.
            boolean bString = strType.equals("String");
            if (bString) {
                    orderBy = orderBy + "upper(";
            }
            orderBy = orderBy + orderByAppend;

            if (bString) {
                    orderBy = orderBy + ")";
            }

            // Only LoadOrder.DESC adds a suffix; any other direction value leaves the column in
            // ascending order.
            if (LoadOrder.DESC == direction)  {
                    orderBy = orderBy + " DESC";
            }

    }

    /**
     * resets the order by string.<br>
     * <b>NOTE:</b> The order by string should be reset when it is no longer applicable.
     */
    public void resetOrderBy() {
            orderBy = "";
    }

    /**
     * Each setOrderBy call adds one more sort key to the existing clause; calling the same setter
     * twice adds the column twice. The no-argument form sorts ascending.
     */
    public void setOrderByEzBuyerSupplierId() {
                    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction) {
                    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "long", direction);
    }

    public void setOrderByEzBuyerId() {
                    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction) {
                    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId() {
                    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction) {
                    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzRecordStatusId() {
                    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzRecordStatusId(int direction) {
                    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() {
                    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction) {
                    appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId() {
                    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction) {
                    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs() {
                    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction) {
                    appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByCreateUserId() {
                    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction) {
                    appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByRegistrationCompleteYn() {
                    appendToOrderBy("REGISTRATION_COMPLETE_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByRegistrationCompleteYn(int direction) {
                    appendToOrderBy("REGISTRATION_COMPLETE_YN", "Boolean", direction);
    }

    public void setOrderByPoAutoAcceptYn() {
                    appendToOrderBy("PO_AUTO_ACCEPT_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByPoAutoAcceptYn(int direction) {
                    appendToOrderBy("PO_AUTO_ACCEPT_YN", "Boolean", direction);
    }

    public void setOrderByVanUserYn() {
                    appendToOrderBy("VAN_USER_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByVanUserYn(int direction) {
                    appendToOrderBy("VAN_USER_YN", "Boolean", direction);
    }

    /**
     * Text columns such as this one sort on upper(column), so "abc" and "ABC" fall together.
     */
    public void setOrderByBuyerSupplierNm() {
                    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerSupplierNm(int direction) {
                    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

    public void setOrderByExSupplierIdTx() {
                    appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByExSupplierIdTx(int direction) {
                    appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction);
    }

    public void setOrderByRegistrationIdTx() {
                    appendToOrderBy("REGISTRATION_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByRegistrationIdTx(int direction) {
                    appendToOrderBy("REGISTRATION_ID_TX", "String", direction);
    }

    public void setOrderByRegistrationKeyTx() {
                    appendToOrderBy("REGISTRATION_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByRegistrationKeyTx(int direction) {
                    appendToOrderBy("REGISTRATION_KEY_TX", "String", direction);
    }

    public void setOrderByLastSupplierLogonTs() {
                    appendToOrderBy("LAST_SUPPLIER_LOGON_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByLastSupplierLogonTs(int direction) {
                    appendToOrderBy("LAST_SUPPLIER_LOGON_TS", "EzDate", direction);
    }

    public void setOrderByLockUserId() {
                    appendToOrderBy("LOCK_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByLockUserId(int direction) {
                    appendToOrderBy("LOCK_USER_ID", "Long", direction);
    }

    public void setOrderByOutsideProcessingYn() {
                    appendToOrderBy("OUTSIDE_PROCESSING_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByOutsideProcessingYn(int direction) {
                    appendToOrderBy("OUTSIDE_PROCESSING_YN", "Boolean", direction);
    }

    public void setOrderByPpoAutoAcceptYn() {
                    appendToOrderBy("PPO_AUTO_ACCEPT_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByPpoAutoAcceptYn(int direction) {
                    appendToOrderBy("PPO_AUTO_ACCEPT_YN", "Boolean", direction);
    }

    public int getLoadStartIndex() {
            return loadStartIndex;
    }

    /**
     * 1-based row for the next loadCollection; that call moves it forward and then sets it back to
     * 1, so it must be set again before each paged load.
     */
    public void setLoadStartIndex(int startIndex) {
            loadStartIndex = startIndex;
    }

    public int getLoadCount() {
            return loadCount;
    }

    /**
     * Unlike the start index, this limit stays in effect across loads until it is changed or
     * resetLoadVariables is called.
     */
    public void setLoadCount(int count) {
            loadCount = count;
    }

    /**
     * Meaningful only after a successful load; a load that throws leaves the previous value in
     * place.
     */
    public int getLoadQueryCount() {
            return loadQueryCount;
    }

    /**
     * Clears only the paging fields; the order-by clause stays until resetOrderBy is called.
     */
    public void resetLoadVariables() {
            loadStartIndex = 1;
            loadCount = 0;
            loadQueryCount = 0;
    }

    /**
     * Writes the filter's conditions, then the security condition, into sql and returns the
     * security values to bind. Each column gets two prepWhere calls, one for the single value and
     * one for the parameter list, both using the same operator. The column order here must match
     * the order of the prepAndString calls in bindWhereVariables.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzBuyerSupplierFilterBean filter, StringBuffer sql)
    {

            sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
            sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,filter.getOpEzBuyerSupplierId()));
            sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
            sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,filter.getOpEzBuyerId()));
            sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
            sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql,filter.getOpEzSupplierId()));
            sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
            sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql,filter.getOpEzRecordStatusId()));
            sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
            sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));
            sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
            sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));
            sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
            sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,filter.getOpCreateTs()));
            sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
            sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));
            sql.append(utility.prepWhere("REGISTRATION_COMPLETE_YN", filter.getRegistrationCompleteYn(), sql, filter.getOpRegistrationCompleteYn()));
            sql.append(utility.prepWhere("REGISTRATION_COMPLETE_YN", filter.getRegistrationCompleteYnParams(), sql,filter.getOpRegistrationCompleteYn()));
            sql.append(utility.prepWhere("PO_AUTO_ACCEPT_YN", filter.getPoAutoAcceptYn(), sql, filter.getOpPoAutoAcceptYn()));
            sql.append(utility.prepWhere("PO_AUTO_ACCEPT_YN", filter.getPoAutoAcceptYnParams(), sql,filter.getOpPoAutoAcceptYn()));
            sql.append(utility.prepWhere("VAN_USER_YN", filter.getVanUserYn(), sql, filter.getOpVanUserYn()));
            sql.append(utility.prepWhere("VAN_USER_YN", filter.getVanUserYnParams(), sql,filter.getOpVanUserYn()));
            // Text columns are compared through upper() on the column side, from here to the last
            // text column.
            sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
            sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql,filter.getOpBuyerSupplierNm()));
            sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTx(), sql, filter.getOpExSupplierIdTx()));
            sql.append(utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTxParams(), sql,filter.getOpExSupplierIdTx()));
            sql.append(utility.prepWhere("upper(REGISTRATION_ID_TX)", filter.getRegistrationIdTx(), sql, filter.getOpRegistrationIdTx()));
            sql.append(utility.prepWhere("upper(REGISTRATION_ID_TX)", filter.getRegistrationIdTxParams(), sql,filter.getOpRegistrationIdTx()));
            sql.append(utility.prepWhere("upper(REGISTRATION_KEY_TX)", filter.getRegistrationKeyTx(), sql, filter.getOpRegistrationKeyTx()));
            sql.append(utility.prepWhere("upper(REGISTRATION_KEY_TX)", filter.getRegistrationKeyTxParams(), sql,filter.getOpRegistrationKeyTx()));
            sql.append(utility.prepWhere("LAST_SUPPLIER_LOGON_TS", filter.getLastSupplierLogonTs(), sql, filter.getOpLastSupplierLogonTs()));
            sql.append(utility.prepWhere("LAST_SUPPLIER_LOGON_TS", filter.getLastSupplierLogonTsParams(), sql,filter.getOpLastSupplierLogonTs()));
            sql.append(utility.prepWhere("LOCK_USER_ID", filter.getLockUserId(), sql, filter.getOpLockUserId()));
            sql.append(utility.prepWhere("LOCK_USER_ID", filter.getLockUserIdParams(), sql,filter.getOpLockUserId()));
            sql.append(utility.prepWhere("OUTSIDE_PROCESSING_YN", filter.getOutsideProcessingYn(), sql, filter.getOpOutsideProcessingYn()));
            sql.append(utility.prepWhere("OUTSIDE_PROCESSING_YN", filter.getOutsideProcessingYnParams(), sql,filter.getOpOutsideProcessingYn()));
            sql.append(utility.prepWhere("PPO_AUTO_ACCEPT_YN", filter.getPpoAutoAcceptYn(), sql, filter.getOpPpoAutoAcceptYn()));
            sql.append(utility.prepWhere("PPO_AUTO_ACCEPT_YN", filter.getPpoAutoAcceptYnParams(), sql,filter.getOpPpoAutoAcceptYn()));

            long[] securityArgs = null;
            // The security condition comes after every filter condition, so its placeholders are
            // the last ones in the statement.
            securityArgs = utility.appendSecurityWhere(sql, user, "EZ_BUYER_SUPPLIER", false);

            return securityArgs;
    }

    /**
     * Binds the filter's values in the same column order used to build the where text, then the
     * security values. It returns "; n=value" pairs for logging. Each prepAndString returns how
     * many parameters it bound, which moves iParam forward. Example: one buyer id and one record
     * status move iParam from 1 to 3, so two security values bind at 3 and 4.
     */
    protected String bindWhereVariables(EzBuyerSupplierFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
	    // Parameter positions are 1-based in JDBC, so counting starts at 1.
	    int iParam = 1;

		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getRegistrationCompleteYn(), filter.getRegistrationCompleteYnParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getPoAutoAcceptYn(), filter.getPoAutoAcceptYnParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getVanUserYn(), filter.getVanUserYnParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getExSupplierIdTx(), filter.getExSupplierIdTxParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getRegistrationIdTx(), filter.getRegistrationIdTxParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getRegistrationKeyTx(), filter.getRegistrationKeyTxParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getLastSupplierLogonTs(), filter.getLastSupplierLogonTsParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getLockUserId(), filter.getLockUserIdParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getOutsideProcessingYn(), filter.getOutsideProcessingYnParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");
		iParam += utility.prepAndString(filter.getPpoAutoAcceptYn(), filter.getPpoAutoAcceptYnParams(), stmt, sql, iParam, retString, "EzBuyerSupplier");

		if (securityArgs != null) {
		    for (int i=0; i<securityArgs.length; i++)  {
		        try  {
		            // Security values take the positions right after the last filter parameter.
		            stmt.setLong(iParam+i, securityArgs[i]);

		            retString.append("; ").append(iParam+i).append("=");
		            retString.append(String.valueOf(securityArgs[i]));
		        }
		        catch (SQLException se)  {
		            // The statement is closed here before the failure propagates as a
		            // SupplyWebSystemError.
		            utility.closeStatement(stmt);
		            Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
		            throw new SupplyWebSystemError(1000, se);
		        }
		    }
		}

		return retString.toString();
	}

    /**
     * Provides a lock/for update string that can be appended to the end of
     * select statements from the dao.
     * @return a single space
     */
    public String getLockStrategy() {
        // A single space adds no locking clause when it is appended to a select statement.
        return " ";
    }

}
