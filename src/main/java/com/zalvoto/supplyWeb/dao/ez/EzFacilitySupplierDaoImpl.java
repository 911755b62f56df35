/*
 * Abstract JDBC data access for the EZ_FACILITY_SUPPLIER table. It loads rows into
 * EzFacilitySupplierBean objects, counts rows, updates and deletes them by key, key list or
 * filter, and queues insert and update SQL text to run later as a batch. Subclasses supply the
 * select and count prefixes, the insert and update SQL, the batch runner and the database's
 * unique-violation error code. Key and filter queries add a per-user security predicate through
 * DaoUtility, and its values are bound after the key or filter parameters. The instance keeps
 * state between calls (order-by text, paging window, last result size and pending batch), so every
 * caller of one instance shares those settings.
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
 * This base class should be extended by any implementation of the EzFacilitySupplierDao for a specific
 * data source. This class implements the interface in a table neutral manner that can apply to
 * any data source where access is through either SQL or some other textual query language.
 */

public abstract class EzFacilitySupplierDaoImpl implements EzFacilitySupplierDao 
{
    /**
     * Passed to DaoUtility.appendSecurityWhere so the security predicate is built for this table.
     */
    protected static final String tableName = "EZ_FACILITY_SUPPLIER";

	/**
	 * Every data method calls through this helper, so setUtility must run before any load, store,
	 * remove or batch call.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

    /**
     * Accumulated " order by ..." text built by appendToOrderBy. It is appended to load and
     * filterLoad queries and persists across calls until resetOrderBy clears it.
     */
    protected String orderBy = "";
    /**
     * One-based row number that loadCollection starts reading from with ResultSet.absolute. It is
     * reset to 1 after every loadCollection run, whether or not that run finds rows.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans loadCollection returns. Zero or a negative value means no limit.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the last successful loadCollection result set, regardless of the
     * paging window.
     */
    protected int loadQueryCount = 0;

    /**
     * Whose rights the security predicate is built for in the key load, the unfiltered load and
     * every filter-based method. The create and store methods take their own user argument
     * instead.
     */
    protected User user = null;

    /**
     * Package-private, so only code in this package (such as subclasses placed here) can create
     * instances.
     */
    EzFacilitySupplierDaoImpl(User user)
    {
    	this.user = user;
    }

	/**
	 * Reads the single row with the given primary key, plus the security predicate for the user,
	 * with a forward-only statement and next(). It does not go through loadCollection, so paging
	 * fields are ignored and no loaded event is fired. A missing row, or one the security
	 * predicate hides, ends in ItemNotFoundException. Any SQLException is logged with the bound
	 * values and rethrown as SupplyWebSystemError.
	 */
	public EzFacilitySupplierBean load(long pkValue, Connection con)
    throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append("where EZ_FACILITY_SUPPLIER_ID=?");

    int i;
	// The security clause is appended after the key test. Its placeholders therefore follow the
	// key's, which is why the loop below binds them from index 2 onward.
	long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

	StringBuffer strDebug = new StringBuffer(sql.toString());
	
    PreparedStatement stmt = null;
    ResultSet rSet = null;
	
        try
        {
            // strDebug keeps a copy of the SQL with each bound value appended, such as "...; 1=42;
            // 2=7", so the logs show what actually ran.
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
        	
	    if (securityArgs != null)
	    {
		    for (i = 0; i < securityArgs.length; i++)
		    {
			    // For example, with two security values the key is parameter 1 and the security
			    // values are parameters 2 and 3.
			    stmt.setLong(i + 2, securityArgs[i]);
				strDebug.append("; " + (i + 2) + "=");
				strDebug.append(String.valueOf(securityArgs[i]));	
		    }
	    }

				Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            // Only the first row is read. Columns are taken by position 1 to 14, so the subclass's
            // selectFrom must list them in exactly this order.
            if(rSet.next())
            {
            	i = 1;
				long EzFacilitySupplierId = utility.getlong(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				Long EzBuyerSupplierId = utility.getLong(i++, rSet);
				Long EzRecordStatusId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Boolean DmnContRespReqYn = utility.getBoolean(i++, rSet);
				Boolean DmnCorrRespReqYn = utility.getBoolean(i++, rSet);
				Boolean DprRespReqYn = utility.getBoolean(i++, rSet);
				Boolean DmnAutoGenYn = utility.getBoolean(i++, rSet);
				Boolean DprAutoGenYn = utility.getBoolean(i++, rSet);
				EzDate AutoGenDprDate = utility.getEzDate(i++, rSet);

				return (new EzFacilitySupplierBean(
				EzFacilitySupplierId,
				EzFacilityId,
				EzBuyerSupplierId,
				EzRecordStatusId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				DmnContRespReqYn,
				DmnCorrRespReqYn,
				DprRespReqYn,
				DmnAutoGenYn,
				DprAutoGenYn,
				AutoGenDprDate
				));
            }
            else
            {
                // Reached when the query returns no row.
                throw new ItemNotFoundException(121);
            }
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        }
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

    }


	/**
	 * Loads every row the user may see, applying the current orderBy and the paging fields through
	 * loadCollection. The statement is scroll-insensitive because loadCollection jumps to rows
	 * with absolute() and last(). An empty result ends in ItemNotFoundException from
	 * loadCollection.
	 */
	public Collection load(Connection con)
    throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();

		StringBuffer tempSql = new StringBuffer();
		// The predicate is written into a separate buffer first. "WHERE " is added only if the
		// helper returned at least one value, so a user without restrictions gets a plain select.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if (securityArgs != null && securityArgs.length != 0)
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
        // orderBy already starts with " order by ", so it can be appended directly.
        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;

        try
        {
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			if (securityArgs != null)
			{
				int i;
				for (i = 0; i < securityArgs.length; i++)
				{
					prepStmt.setLong(i + 1, securityArgs[i]);
					// The statement is already prepared here, so appending to sql only enriches
					// the next log line with the bound values and does not change the query.
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

	    Debug.println(Debug.SQL, sql.toString());
		    rSet = prepStmt.executeQuery();

		    // loadCollection applies loadStartIndex and loadCount and records loadQueryCount.
		    Collection list = loadCollection(rSet, con);

		    return list;
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
		finally
		{
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}

    }

	/**
	 * Filtered load: the filter's conditions and the security predicate form the where clause,
	 * then orderBy and paging apply as in load. Preparing and executing have separate catch
	 * blocks. A prepare failure logs the plain SQL, while an execute failure logs the SQL with the
	 * bound values. The outer finally closes the statement in both cases.
	 */
	public Collection filterLoad(EzFacilitySupplierFilterBean filter, Connection con)
    throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
       	 long [] securityArgs = null;
        
        	// Only the clause text and its placeholders are built here. Values are bound later by
        	// bindWhereVariables, which must visit the columns in the same order.
        	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        

        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

    PreparedStatement stmt = null;
        try
        {
        try
        {
            stmt = con.prepareStatement(sql.toString(), 
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }

		StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binds the filter values and then the security values, and returns their "; n=value" text
		// for the log line.
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());

        ResultSet rSet = null;

         try
         {
            rSet = stmt.executeQuery();

            Collection list = loadCollection(rSet, con);

            return list;

         }
         catch(SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
         }
        }
			finally
			{
				if (stmt != null)
					utility.closeStatement(stmt);
			}

    }

	/**
	 * Counts the rows matching the filter and the security predicate, using the subclass's
	 * selectCount prefix. Binding follows the same path as filterLoad, but orderBy and paging are
	 * not applied.
	 */
	public long filterLoadCount(EzFacilitySupplierFilterBean filter, Connection con)
    throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        sql.append(" where ");
       	 long [] securityArgs = null;
        
        	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        

    PreparedStatement stmt = null;
        try
        {
        try
        {
            stmt = con.prepareStatement(sql.toString(), 
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());

        ResultSet rSet = null;
        long count = 0;

         try
         {
            rSet = stmt.executeQuery();

            // The loop keeps the first column of the last row read. A normal count query yields
            // one row, and no rows yields 0.
            while (rSet.next())
            	count = rSet.getLong(1);

            return count;

         }
         catch(SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
         }
        }
			finally
			{
				if (stmt != null)
					utility.closeStatement(stmt);
			}

    }

    /**
     * Must return "select <14 columns in the bean's order> from ..." followed by a space or
     * newline, because callers append "where" directly.
     */
    protected abstract StringBuffer selectFrom();
    
    /**
     * Must return the count prefix that filterLoadCount extends with " where " and the filter
     * clause.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Same as the two-argument version, but the loaded events receive a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Turns a scrollable result set into beans, starting at row loadStartIndex and stopping after
     * loadCount beans when loadCount is positive. Example: 45 matching rows, loadStartIndex 11 and
     * loadCount 10 return rows 11 to 20 and set loadQueryCount to 45. An empty page resets
     * loadStartIndex and throws ItemNotFoundException.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute(n) returns false once n is past the last row, which ends the loop. The
        // post-increment advances the shared field itself, so it must be reset afterwards.
        while (rSet.absolute(loadStartIndex++))
        {
            int j = 1;
				long EzFacilitySupplierId = utility.getlong(j++, rSet);
				Long EzFacilityId = utility.getLong(j++, rSet);
				Long EzBuyerSupplierId = utility.getLong(j++, rSet);
				Long EzRecordStatusId = utility.getLong(j++, rSet);
				Long CreateUserId = utility.getLong(j++, rSet);
				EzDate CreateTs = utility.getEzDate(j++, rSet);
				Long UpdateUserId = utility.getLong(j++, rSet);
				EzDate UpdateTs = utility.getEzDate(j++, rSet);
				Boolean DmnContRespReqYn = utility.getBoolean(j++, rSet);
				Boolean DmnCorrRespReqYn = utility.getBoolean(j++, rSet);
				Boolean DprRespReqYn = utility.getBoolean(j++, rSet);
				Boolean DmnAutoGenYn = utility.getBoolean(j++, rSet);
				Boolean DprAutoGenYn = utility.getBoolean(j++, rSet);
				EzDate AutoGenDprDate = utility.getEzDate(j++, rSet);

			EzFacilitySupplierBean bean = new EzFacilitySupplierBean(
				EzFacilitySupplierId,
				EzFacilityId,
				EzBuyerSupplierId,
				EzRecordStatusId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				DmnContRespReqYn,
				DmnCorrRespReqYn,
				DprRespReqYn,
				DmnAutoGenYn,
				DprAutoGenYn,
				AutoGenDprDate
				);
			// Each bean is announced to registered listeners before it is added to the list,
			// together with the connection passed in (which may be null).
			DaoEventRegistrar.fireLoadedEvent(bean , null, con);

			list.add(bean);

            // With loadCount 10, the loop breaks after the tenth bean even if more rows remain.
            if(loadCount > 0)
            {
                rowsLoaded++;

                if(rowsLoaded == loadCount)
                {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // Also covers a loadStartIndex beyond the last row. For example, asking for row 50 of 45
        // rows yields an empty list and this exception.
        if(list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        //Save size of result set for later retrieval
        rSet.last();
        // For example, after last() on a 45-row result, getRow() returns 45. This is the total
        // count for paging displays, not the size of the returned page.
        loadQueryCount = rSet.getRow();

        //Reset absolute order for anyone else using the result set
        loadStartIndex = 1;

        return list;
    }

    ////  Create Methods ///////////////////////////////////////

	// Batch methods
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the pending list itself, not a copy, so changes through the returned collection
	 * alter the batch that executeBatch will run.
	 */
	public		Collection		getBatchStrings()		{ return _alBatchSqlStrings; }

	/**
	 * Builds the insert text now and queues it. Nothing reaches the database until executeBatch
	 * runs.
	 */
	public void addCreateToBatch(EzFacilitySupplierBean value, User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);	
	}

	/**
	 * Like addCreateToBatch, but the text comes from the subclass's buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(EzFacilitySupplierBean value, User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);	
	}

	/**
	 * Queues the subclass's update text for the bean. It is run only by executeBatch.
	 */
	public void addUpdateToBatch(EzFacilitySupplierBean value, User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch" );
		String sql = buildUpdateSql(value, user);			
		_alBatchSqlStrings.add(sql);	
	}


	/**
	 * Subclass hook that actually runs the filled Statement and may map a duplicate-key failure to
	 * ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)
	throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued SQL string to one Statement in insertion order and hands it to the
	 * subclass runner. The queue is cleared only after a successful run. If the runner throws, the
	 * strings stay queued until resetBatch or the next successful executeBatch.
	 */
	public void executeBatch(Connection con)
	throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL,"SQL batch being executed..." );
		Statement stmt = null;

		try
		{
			stmt = con.createStatement();
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); )
				stmt.addBatch(it.next().toString());

			executeBatch(con, stmt);

		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_FACILITY_SUPPLIER: "+e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		}

		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		// Cleared after the finally block, so it runs only when no exception escaped.
		_alBatchSqlStrings.clear();

	}

	/**
	 * Drops all queued statements without running them.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL,"SQL batch cleared" );
		_alBatchSqlStrings.clear();
	}

	/**
	 * Returns complete insert SQL text for the bean. Values must be inlined, because the batch
	 * runs the strings on a plain Statement with no bound parameters.
	 */
	protected abstract String buildInsertSql(EzFacilitySupplierBean value, User user);

	protected abstract String buildInsertChildOfSql(EzFacilitySupplierBean value, User user);

	/**
	 * Subclass inserts one row immediately and returns a long result, and may report a duplicate
	 * through ItemAlreadyExistsException.
	 */
	public abstract long create (EzFacilitySupplierBean value, User user, Connection con)
    throws ItemAlreadyExistsException;

	////  Update Methods ///////////////////////////////////////

	protected abstract String buildUpdateSql(EzFacilitySupplierBean value, User user);

	/**
	 * Subclass updates the bean's row directly, and may raise StaleDataError or
	 * ItemAlreadyExistsException.
	 */
	public abstract boolean store(EzFacilitySupplierBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code compared with SQLException.getErrorCode() in the filter-based store, to
	 * recognise a unique-constraint violation.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row matching the filter and the security predicate, setting all 13 non-key
	 * columns from the bean. Returns true when at least one row changed. The bean's update user
	 * and time are overwritten first, so the caller's bean holds the new values even if the update
	 * fails or matches nothing.
	 */
	public boolean store(EzFacilitySupplierBean value, EzFacilitySupplierFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
	
		// The update user id is the primary key of the user's contact bean, not of the user object
		// itself.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update EZ_FACILITY_SUPPLIER set ");

        utility.prepUpdate(value.getEzFacilityId(),sql,"EZ_FACILITY_ID");
		utility.prepUpdate(value.getEzBuyerSupplierId(),sql,"EZ_BUYER_SUPPLIER_ID");
		utility.prepUpdate(value.getEzRecordStatusId(),sql,"EZ_RECORD_STATUS_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getDmnContRespReqYn(),sql,"DMN_CONT_RESP_REQ_YN");
		utility.prepUpdate(value.getDmnCorrRespReqYn(),sql,"DMN_CORR_RESP_REQ_YN");
		utility.prepUpdate(value.getDprRespReqYn(),sql,"DPR_RESP_REQ_YN");
		utility.prepUpdate(value.getDmnAutoGenYn(),sql,"DMN_AUTO_GEN_YN");
		utility.prepUpdate(value.getDprAutoGenYn(),sql,"DPR_AUTO_GEN_YN");
		utility.prepUpdate(value.getAutoGenDprDate(),sql,"AUTO_GEN_DPR_DATE");

        // bindWhereVariables numbers its parameters from 1, so only the placeholders of the where
        // clause that follows are bound by this method.
        sql.append(" where ");

		long [] securityArgs = null;
        
        	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        

    PreparedStatement stmt = null;
        try
        {
        try
        {
            stmt = con.prepareStatement(sql.toString(), 
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());

		try
		{
			// Zero rows affected, for example because the filter matched nothing visible to the
			// user, returns false rather than throwing.
			int rowsAffected = stmt.executeUpdate();
			if (rowsAffected > 0)
			{
				  return true;
			} else
	                {
	                    return false;
	                }

		}
		catch(SQLException se)
		{
			// A duplicate value produced by the update becomes ItemAlreadyExistsException. Every
			// other SQL failure is logged and wrapped as SupplyWebSystemError.
			if (getUniqueConstraintViolationCode() == se.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
            Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,se);
		}
        }
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

	}

	////  Remove Methods ///////////////////////////////////////

	public boolean remove(long pkValue, Connection con)
	throws ChildRowExistsException
    {
        // Deletes by primary key with no security predicate. Returns true only when exactly one
        // row was deleted, so a missing key gives false. A foreign-key refusal recognised by
        // utility.isChildRowException becomes ChildRowExistsException.
        StringBuffer sql = new StringBuffer("delete from EZ_FACILITY_SUPPLIER ");
        sql.append("where "+"EZ_FACILITY_SUPPLIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;

        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1)
            {
				return true;
            }
            return false;

        }
        catch(SQLException se)
        {
            // delete breaks constraint
            if (utility.isChildRowException(se))
            {
                // Logs the key whose deletion was refused before the checked exception is thrown.
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY_SUPPLIER: "+pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,se);
        }
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

    }

	/**
	 * Same delete as the key-based remove, using the bean's getPk() as the key.
	 */
	public boolean remove(EzFacilitySupplierBean value, Connection con)
	throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from EZ_FACILITY_SUPPLIER ");
        sql.append("where "+"EZ_FACILITY_SUPPLIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;

        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1)
            {
				return true;
             }
            return false;

        }
        catch(SQLException se)
        {
            // delete breaks constraint
            if (utility.isChildRowException(se))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY_SUPPLIER: "+value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,se);
        }
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
    }

	/**
	 * Deletes all rows whose keys are in the collection with a single IN statement, without the
	 * security predicate. Returns true when any row was deleted. Each element must be a Long, or
	 * the cast throws ClassCastException.
	 */
	public boolean remove(Collection value, Connection con)
	throws ChildRowExistsException
    {
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext())
        {
            // Builds the comma list. For keys 5, 9 and 12 it gives "5,9,12", and the first key is
            // written without a leading comma.
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0)
			{
	            pksWithCommas += "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
        }

        StringBuffer sql = new StringBuffer("delete from EZ_FACILITY_SUPPLIER ");
        // The keys are written straight into the SQL text, which is why a plain Statement is used
        // instead of a prepared one.
        sql.append("where "+"EZ_FACILITY_SUPPLIER_ID in ("+pksWithCommas+")");

        Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try
		{
			stmt = con.createStatement();

			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
                return false;

		}
		catch(SQLException se)
		{
			// delete breaks constraint
			if (utility.isChildRowException(se))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY_SUPPLIER: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
            Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,se);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

	}

	/**
	 * Deletes by filter. buildWhereClauseWithoutBindVariables appends the security predicate, and
	 * its values are passed to bindWhereVariables. pksWithCommas stays empty, so the constraint log
	 * shows no keys.
	 */
	public boolean remove(EzFacilitySupplierFilterBean filter, Connection con)
	throws ChildRowExistsException
    {
		// Never filled in this method. It exists only for the constraint-violation log line below.
		String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EZ_FACILITY_SUPPLIER ");
        sql.append(" where ");

        long [] securityArgs = null;
	// The filter clause and the security predicate together decide which rows are deleted. The
	// returned security values are bound after the filter values.
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	
    PreparedStatement stmt = null;
        try
        {
        try
        {
            stmt = con.prepareStatement(sql.toString(), 
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());

		try
		{
			// True when at least one row was deleted. Zero matching rows gives false rather than
			// an exception.
			if (stmt.executeUpdate() > 0)
			{
				  return true;
			}
			return false;

		}
		catch(SQLException se)
		{
			// delete breaks constraint
			if (utility.isChildRowException(se))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_FACILITY_SUPPLIER: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
            Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,se);
		}
        }
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

	}


 	/**
 	 * Returns the accumulated order text, for example " order by EZ_FACILITY_ID, CREATE_TS DESC",
 	 * or an empty string when no sort was set.
 	 */
 	public String getOrderBy()
	{
		return orderBy;
	}

    /**
     * Adds one sort key to orderBy. The first call starts " order by " and later calls add ", ". A
     * type of "String" wraps the column in upper() for a case-insensitive sort. Only
     * LoadOrder.DESC appends " DESC", and any other direction keeps the default ascending order.
     * Example: setOrderByEzFacilityId() then setOrderByCreateTs(LoadOrder.DESC) yields " order by
     * EZ_FACILITY_ID, CREATE_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if(orderBy.length() > 0)
        {
            orderBy += ", ";
        }
			else
		{
				orderBy = " order by ";
		}

		// Compared exactly and case-sensitively, so "string" would not trigger upper().
		boolean bString = strType.equals("String");

		if (bString)
		{
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString)
		{
			orderBy += ")";
		}

        if (LoadOrder.DESC == direction)
        {
            orderBy += " DESC";
        }
    }

	/**
	 * Keys accumulate across calls, and calling the same setter twice adds the column twice. Clear
	 * with this method before building a new sort.
	 */
	public void resetOrderBy()
    {
        orderBy = "";
    }

		/**
		 * Each setOrderBy pair below appends one column. The no-argument form sorts ascending, and
		 * the int form takes a LoadOrder direction. Call them in priority order, because earlier
		 * calls become the primary sort keys.
		 */
		public void setOrderByEzFacilitySupplierId() 
		{
				appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "long", LoadOrder.ASC);
		}

		public void setOrderByEzFacilitySupplierId(int direction) 
		{
				appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "long", direction);
		}

		public void setOrderByEzFacilityId() 
		{
				appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzFacilityId(int direction) 
		{
				appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
		}

		public void setOrderByEzBuyerSupplierId() 
		{
				appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzBuyerSupplierId(int direction) 
		{
				appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
		}

		public void setOrderByEzRecordStatusId() 
		{
				appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzRecordStatusId(int direction) 
		{
				appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
		}

		public void setOrderByCreateUserId() 
		{
				appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByCreateUserId(int direction) 
		{
				appendToOrderBy("CREATE_USER_ID", "Long", direction);
		}

		public void setOrderByCreateTs() 
		{
				appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
		}

		public void setOrderByCreateTs(int direction) 
		{
				appendToOrderBy("CREATE_TS", "EzDate", direction);
		}

		public void setOrderByUpdateUserId() 
		{
				appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByUpdateUserId(int direction) 
		{
				appendToOrderBy("UPDATE_USER_ID", "Long", direction);
		}

		public void setOrderByUpdateTs() 
		{
				appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
		}

		public void setOrderByUpdateTs(int direction) 
		{
				appendToOrderBy("UPDATE_TS", "EzDate", direction);
		}

		public void setOrderByDmnContRespReqYn() 
		{
				appendToOrderBy("DMN_CONT_RESP_REQ_YN", "Boolean", LoadOrder.ASC);
		}

		public void setOrderByDmnContRespReqYn(int direction) 
		{
				appendToOrderBy("DMN_CONT_RESP_REQ_YN", "Boolean", direction);
		}

		public void setOrderByDmnCorrRespReqYn() 
		{
				appendToOrderBy("DMN_CORR_RESP_REQ_YN", "Boolean", LoadOrder.ASC);
		}

		public void setOrderByDmnCorrRespReqYn(int direction) 
		{
				appendToOrderBy("DMN_CORR_RESP_REQ_YN", "Boolean", direction);
		}

		public void setOrderByDprRespReqYn() 
		{
				appendToOrderBy("DPR_RESP_REQ_YN", "Boolean", LoadOrder.ASC);
		}

		public void setOrderByDprRespReqYn(int direction) 
		{
				appendToOrderBy("DPR_RESP_REQ_YN", "Boolean", direction);
		}

		public void setOrderByDmnAutoGenYn() 
		{
				appendToOrderBy("DMN_AUTO_GEN_YN", "Boolean", LoadOrder.ASC);
		}

		public void setOrderByDmnAutoGenYn(int direction) 
		{
				appendToOrderBy("DMN_AUTO_GEN_YN", "Boolean", direction);
		}

		public void setOrderByDprAutoGenYn() 
		{
				appendToOrderBy("DPR_AUTO_GEN_YN", "Boolean", LoadOrder.ASC);
		}

		public void setOrderByDprAutoGenYn(int direction) 
		{
				appendToOrderBy("DPR_AUTO_GEN_YN", "Boolean", direction);
		}

		public void setOrderByAutoGenDprDate() 
		{
				appendToOrderBy("AUTO_GEN_DPR_DATE", "EzDate", LoadOrder.ASC);
		}

		public void setOrderByAutoGenDprDate(int direction) 
		{
				appendToOrderBy("AUTO_GEN_DPR_DATE", "EzDate", direction);
		}

	/**
	 * Row where the next loadCollection starts. It always reads 1 after a load, because
	 * loadCollection resets it.
	 */
	public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

	/**
	 * Must be set before every paged load, since each load resets it to 1. Row numbering starts at
	 * 1.
	 */
	public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex = startIndex;
    }

	public int getLoadCount()
    {
        return loadCount;
    }

	/**
	 * Page size for loadCollection. Zero or negative returns all remaining rows.
	 */
	public void setLoadCount(int count)
    {
        loadCount = count;
    }

	/**
	 * Total rows in the last successful load's result set, set by loadCollection. A count taken
	 * through filterLoadCount does not change it.
	 */
	public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

	/**
	 * Restores the defaults: start at row 1, no limit, no recorded size.
	 */
	public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;

    }

    /**
     * Appends each column's filter condition to sql, calling utility.prepWhere with both the
     * single value and the Params variant, each using that column's operator. It then appends the
     * user's security predicate and returns that predicate's values for binding. The column order
     * here must match bindWhereVariables, because placeholders are numbered by position.
     */
    protected long [] buildWhereClauseWithoutBindVariables(EzFacilitySupplierFilterBean filter, StringBuffer sql)
	{

        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));    
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));    
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));    
        sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
        sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));    
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));    
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));    
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));    
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));    
        sql.append(utility.prepWhere("DMN_CONT_RESP_REQ_YN", filter.getDmnContRespReqYn(), sql, filter.getOpDmnContRespReqYn()));
        sql.append(utility.prepWhere("DMN_CONT_RESP_REQ_YN", filter.getDmnContRespReqYnParams(), sql, filter.getOpDmnContRespReqYn()));    
        sql.append(utility.prepWhere("DMN_CORR_RESP_REQ_YN", filter.getDmnCorrRespReqYn(), sql, filter.getOpDmnCorrRespReqYn()));
        sql.append(utility.prepWhere("DMN_CORR_RESP_REQ_YN", filter.getDmnCorrRespReqYnParams(), sql, filter.getOpDmnCorrRespReqYn()));    
        sql.append(utility.prepWhere("DPR_RESP_REQ_YN", filter.getDprRespReqYn(), sql, filter.getOpDprRespReqYn()));
        sql.append(utility.prepWhere("DPR_RESP_REQ_YN", filter.getDprRespReqYnParams(), sql, filter.getOpDprRespReqYn()));    
        sql.append(utility.prepWhere("DMN_AUTO_GEN_YN", filter.getDmnAutoGenYn(), sql, filter.getOpDmnAutoGenYn()));
        sql.append(utility.prepWhere("DMN_AUTO_GEN_YN", filter.getDmnAutoGenYnParams(), sql, filter.getOpDmnAutoGenYn()));    
        sql.append(utility.prepWhere("DPR_AUTO_GEN_YN", filter.getDprAutoGenYn(), sql, filter.getOpDprAutoGenYn()));
        sql.append(utility.prepWhere("DPR_AUTO_GEN_YN", filter.getDprAutoGenYnParams(), sql, filter.getOpDprAutoGenYn()));    
        sql.append(utility.prepWhere("AUTO_GEN_DPR_DATE", filter.getAutoGenDprDate(), sql, filter.getOpAutoGenDprDate()));
        sql.append(utility.prepWhere("AUTO_GEN_DPR_DATE", filter.getAutoGenDprDateParams(), sql, filter.getOpAutoGenDprDate()));    

		long [] securityArgs = null;
		// Called after all filter conditions, so the security placeholders come last and
		// bindWhereVariables binds them last.
		securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		
		return securityArgs;
	}

	/**
	 * Binds the filter values to stmt column by column and returns log text listing each bound
	 * value. Each prepAndString call adds its return value to iParam, which moves the next index
	 * past the parameters just bound. The security values are then bound after them. Example: if
	 * the filter calls return 2 in total, iParam becomes 3, and two security values bind at 3 and
	 * 4.
	 */
	protected String bindWhereVariables(EzFacilitySupplierFilterBean filter, PreparedStatement stmt, StringBuffer sql, long [] securityArgs)
	{
		int i = 0;
		StringBuffer retString = new StringBuffer();
		int iParam=1;


        // The column sequence below must mirror buildWhereClauseWithoutBindVariables, or values
        // would land on the wrong placeholders.
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getDmnContRespReqYn(), filter.getDmnContRespReqYnParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getDmnCorrRespReqYn(), filter.getDmnCorrRespReqYnParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getDprRespReqYn(), filter.getDprRespReqYnParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getDmnAutoGenYn(), filter.getDmnAutoGenYnParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getDprAutoGenYn(), filter.getDprAutoGenYnParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        iParam += utility.prepAndString(filter.getAutoGenDprDate(), filter.getAutoGenDprDateParams(), stmt, sql, iParam, retString, "EzFacilitySupplier");

        // Each security value is bound at iParam plus its offset, so it comes after every filter
        // parameter.
        if (securityArgs != null)
        {
        	for (i = 0; i < securityArgs.length; i++)
        	{
        		try
        		{
        			stmt.setLong(iParam + i, securityArgs[i]);
        			retString.append("; " + (iParam + i) + "=");
        			retString.append(String.valueOf(securityArgs[i]));
        		} catch (SQLException se)
        		{
        			// On a binding failure the statement is closed here before the error is logged
        			// and wrapped.
        			utility.closeStatement(stmt);
        			Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());
        			throw new SupplyWebSystemError(1000,se);
        		}
        	}
        }
        return retString.toString();
   
	}

	public String getLockStrategy() {
		return " ";
	}
}
