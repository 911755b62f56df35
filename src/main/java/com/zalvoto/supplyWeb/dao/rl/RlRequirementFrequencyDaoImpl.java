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
 *	This class is the dao implementation for the RlRequirementFrequency class.
 */
public abstract class RlRequirementFrequencyDaoImpl implements RlRequirementFrequencyDao {
	protected static final String tableName = "RL_REQUIREMENT_FREQUENCY";

	protected DaoUtility utility;

    /**  Set utility object.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

	/**
	 *	This is a key based load.
	 *
	 *	@param		pkValue			the value of the primary key
	 *	@param		con				the connection to use for the load
	 *	@return						the bean
	 *	@throws	ItemNotFoundException	if no row matches the specified key
	 */
	public RlRequirementFrequencyBean load(long pkValue, Connection con) throws ItemNotFoundException {
		// The columns that selectFrom returns must come in the order read below: id, create user,
		// create timestamp, update user, update timestamp, name code, short name.
		StringBuffer sql = selectFrom();

		sql.append("where RL_REQUIREMENT_FREQUENCY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try
		{
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);

			strDebug.append("; 1="); strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			if (rSet.next() == false)
			{
				throw new ItemNotFoundException(121);
			}

			int i = 1;
			long RlRequirementFrequencyId		= utility.getlong(i++, rSet);
			Long CreateUserId		= utility.getLong(i++, rSet);
			EzDate CreateTs		= utility.getEzDate(i++, rSet);
			Long UpdateUserId		= utility.getLong(i++, rSet);
			EzDate UpdateTs		= utility.getEzDate(i++, rSet);
			Long RequirementFrequencyNmTcd		= utility.getLong(i++, rSet);
			String RequirementFrequencySn		= utility.getString(i++, rSet);

			return new RlRequirementFrequencyBean(RlRequirementFrequencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RequirementFrequencyNmTcd, RequirementFrequencySn);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	Return all rows
	 *
	 *	@param	con			the connection to use for the load
	 * 	@return 			a Collection of the loaded bean
	 *	@throws	ItemNotFoundException	If no matching beans exists in the data store
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// orderBy already starts with " order by " when it is not empty, so it can be appended as
		// it is.
		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.createStatement
	        (
		        ResultSet.TYPE_SCROLL_INSENSITIVE,
		    	ResultSet.CONCUR_READ_ONLY
	        );
			rSet = stmt.executeQuery(sql.toString());

            Collection list = loadCollection(rSet, con);

            return list;

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	This is a FilterBean load
	 *
	 *	@param	filter		the bean containing the filter values
	 *	@param	con			the connection to use for the load
	 * 	@return 			a Collection of the loaded beans
	 *	@throws	ItemNotFoundException	If no matching beans exists in the data store
	 */
	public Collection filterLoad(RlRequirementFrequencyFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		sql.append(" where ");

		long[] securityArgs = null;
		// The where clause is built first and the values are bound afterwards. Both walk the
		// filter fields in the same order, so placeholder positions line up. securityArgs is null
		// whenever this class's own buildWhereClauseWithoutBindVariables is used.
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
    			stmt = con.prepareStatement
    			(
    				sql.toString(),
    	        	ResultSet.TYPE_SCROLL_INSENSITIVE,
    	        	ResultSet.CONCUR_READ_ONLY
    			);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Binding returns a text form of the bound values. It is used only for the SQL log
            // line.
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
    			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    			throw new SupplyWebSystemError(1000, e);
    		}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	This is a FilterBean count
	 *
	 *	@param	filter		the bean containing the filter values
	 *	@param	con			the connection to use for the driving query
	 * 	@return 			the number of matching rows
	 *	@throws	ItemNotFoundException	If no matching beans exists in the data store
	 */
	public long filterLoadCount(RlRequirementFrequencyFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();

		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
            try
            {
    			stmt = con.prepareStatement
    			(
    				sql.toString(),
    	        	ResultSet.TYPE_SCROLL_INSENSITIVE,
    	        	ResultSet.CONCUR_READ_ONLY
    			);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            try
    		{
    			rSet = stmt.executeQuery();

                // The count stays 0 if the query returns no row. If several rows come back, the
                // value from the last one is kept.
                long count = 0;
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                return count;
    		}
    		catch (SQLException e)
    		{
    			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    			throw new SupplyWebSystemError(1000, e);
    		}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	The next 2 methods are here for the benefit of any subclass
	 *	doing the select, build & load
	 *
	 *	Return the SQL for a select from clause
	 *	@return string buffer representing the sql
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 *	Return the SQL for a count from "filter" clause
	 *	@return string buffer representing the sql where clause
	 */
	protected abstract StringBuffer selectCount();

	/**
	 *	This method is here for the benefit of any subclass doing the
	 *	select build & load
	 *
	 *	@param	rSet		the result set to load.
	 *	@return				the collection
	 *	@throws	ItemNotFoundException	If no matching beans exists in the data store
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 *	This method is here for the benefit of any subclass doing the select build & load
	 *
	 *	@param	rSet		the result set to load.
	 *	@param	con			the connection to use for the load
	 *	@return				the collection
	 *	@throws	ItemNotFoundException	If no matching beans exists in the data store
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();

        int rowsLoaded = 0;
		// absolute() moves straight to row loadStartIndex, so the result set must be scrollable.
		// That is why load and filterLoad create TYPE_SCROLL_INSENSITIVE statements. With
		// loadStartIndex 10 and loadCount 10, rows 10 through 19 are read. The loop stops when
		// absolute() runs past the last row.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long RlRequirementFrequencyId		= utility.getlong(i++, rSet);
			Long CreateUserId		= utility.getLong(i++, rSet);
			EzDate CreateTs		= utility.getEzDate(i++, rSet);
			Long UpdateUserId		= utility.getLong(i++, rSet);
			EzDate UpdateTs		= utility.getEzDate(i++, rSet);
			Long RequirementFrequencyNmTcd		= utility.getLong(i++, rSet);
			String RequirementFrequencySn		= utility.getString(i++, rSet);

			final RlRequirementFrequencyBean bean = new RlRequirementFrequencyBean(RlRequirementFrequencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RequirementFrequencyNmTcd, RequirementFrequencySn);

            // Every bean fires a loaded event before it is added to the list. When the
            // one-argument overload is used, the connection passed here is null.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);

            /*
             * If there was a loadCount declared and the number of rows loaded equals the loadCount then break from the loop without  getting any more rows from the result set.
             * This way there is no need to check all the records just to bring back a portion of records.
             * Setting to zero means it will load all the records from the returned result set.
             */
            if(loadCount > 0){
	            rowsLoaded++;
	            if(rowsLoaded == loadCount){
	            	break;
	            }
            }

		}

		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());

		// An empty page resets loadStartIndex to 1 before it throws, so a start index set past the
		// end does not carry over to the next load.
		if (list.size() == 0) {loadStartIndex = 1; throw new ItemNotFoundException(121);}

		// Jumping to the last row gives the total row count of the whole query, not just the page.
		// For example, 57 matching rows read 10 at a time still give loadQueryCount 57.
		rSet.last();
		loadQueryCount  = rSet.getRow();
        // The start index goes back to 1 here as on the empty path above. loadCount is left
        // as it was, so paging stays in force until resetLoadVariables is called.
        loadStartIndex = 1;

		return list;
	}

	// add value to a batch
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	public void addCreateToBatch(RlRequirementFrequencyBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);
		// The statement is only queued. Nothing reaches the database until
		// executeBatch(Connection) is called.
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(RlRequirementFrequencyBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(RlRequirementFrequencyBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/*
	 * 	Executes the statement holding the collected batch; implemented by subclasses.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 *	Execute the sql batch
	 *
	 *	@param		con				Database connection
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{

		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try
        {
			stmt = con.createStatement();

			// Every collected statement is added to one JDBC batch. The subclass then runs that
			// batch through the two-argument executeBatch.
			for (final Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();)
			{
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);
		}
	    catch(SQLException e)
	    {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on RL_REQUIREMENT_FREQUENCY: ").append(e.getMessage()).toString());
	    	throw new SupplyWebSystemError(1000, e);
	    }
	    finally
	    {
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
	    }

		// The batch list is cleared only after the batch ran without an exception. If it fails,
		// the strings stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}

	/**
	 *	Clear the sql batch
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");

		_alBatchSqlStrings.clear();
	}

	/**
	 *	Return the SQL for this insert.  This will be used by both the create method and the addToBatch...
	 *	method.
	 *	@param	value		Bean containing object to persist
	 */
	protected abstract String buildInsertSql(RlRequirementFrequencyBean value, User user);

	/**
	 *	Return the SQL for this insert.  This will be used by both the create method and the addToBatch...
	 *	method.
	 *	@param	value		Bean containing object to persist
	 */
	protected abstract String buildInsertChildOfSql(RlRequirementFrequencyBean value, User user);

	/**
	 *	Return the SQL for this update.  This will be used by both the store method and the addToBatch...
	 *	method.
	 *	@param	value		Bean containing object to persist
	 */
	protected abstract String buildUpdateSql(RlRequirementFrequencyBean value, User user);

	/**
	 *	Create the object.
	 *
	 *	@param	value		New Object Bean
	 *	@param	con			connection
	 *	@return 			the ID
	 */
	public abstract long create(RlRequirementFrequencyBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 *	Store the changes in an object back to the
	 *	data store
	 *
	 *	@param		value		RlRequirementFrequency value
	 *	@param		con			connection
	 *	@return		false		if failure
	 */
	public abstract boolean store(RlRequirementFrequencyBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

	/**
	 *	Get the vendor specific error code for a unique constraint violation
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 *	Store the changes in an object back to the data store
	 *	for the rows matching the filter
	 *
	 *	@param		value		RlRequirementFrequency value
     *	@param		filter		the bean containing the filter values
	 *	@param		user			user
	 *	@param		con			connection
	 *	@throws		ItemAlreadyExistsException	The item you attempted to add already exists in the database.
	 *	@return		false		if no row was updated
	 */
	public boolean store(RlRequirementFrequencyBean value, RlRequirementFrequencyFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException
    {
		// The caller's bean is changed here. Its update user and timestamp are set before the SQL
		// is built, so those values are written to the matching rows.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update RL_REQUIREMENT_FREQUENCY set ");

		// prepUpdate adds a column assignment to the set list for each bean field.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getRequirementFrequencyNmTcd(), sql, "REQUIREMENT_FREQUENCY_NM_TCD");
		utility.prepUpdate(value.getRequirementFrequencySn(), sql, "REQUIREMENT_FREQUENCY_SN");

		sql.append(" where ");

		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
            try
            {
    			stmt = con.prepareStatement
    			(
    				sql.toString(),
    	        	ResultSet.TYPE_SCROLL_INSENSITIVE,
    	        	ResultSet.CONCUR_READ_ONLY
    			);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try
    		{
    			// This returns true when any number of rows above zero was updated.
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
                // A vendor code for a unique-key violation becomes ItemAlreadyExistsException.
                // Every other SQL error is wrapped as a system error.
                if(getUniqueConstraintViolationCode() == e.getErrorCode())
                    throw new ItemAlreadyExistsException();

    			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    			throw new SupplyWebSystemError(1000, e);
    		}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
    }

	/**
	 *	Delete the object whose pk matches the value
	 *  passed in.
	 *
	 *	@param		pkValue	the value of the primary key
	 *	@param		con			connection
	 *	@return					if succcessful
	 *	@throws 	ChildRowExistsException	The delete is not permitted because child records exist.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT_FREQUENCY ");

		sql.append("where RL_REQUIREMENT_FREQUENCY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);

			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// This returns true only when exactly one row was deleted. When the key matches no
			// row, it returns false.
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
			// A failure caused by rows that still reference this one is reported as
			// ChildRowExistsException rather than as a system error.
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing RL_REQUIREMENT_FREQUENCY: ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	Delete the object whose pk matches the bean
	 * 	passed in.
	 *
	 *	@param		value	 	bean containing the pk
	 *	@param		con			connection
	 * 	@return			if succcessful
	 * 	@throws	ChildRowExistsException	The delete is not permitted because child records exist.
	 */
	public boolean remove(RlRequirementFrequencyBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT_FREQUENCY ");

		sql.append("where RL_REQUIREMENT_FREQUENCY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, value.getPk());

			strDebug.append("; 1="); strDebug.append(value.getPk());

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
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing RL_REQUIREMENT_FREQUENCY: ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	Delete the object(s) whose pks are contained in the collection
	 * 	passed in.
	 *
	 *	@param		value	 	Collection of Long pks
	 *	@param		con			connection
	 * 	@return			if succcessful
	 * 	@throws	ChildRowExistsException	The delete is not permitted because child records exist.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// The keys are joined as text, for example 3, 8 and 12 give "3,8,12". Each element must be
		// a Long, or the cast throws ClassCastException.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if(pksWithCommas.length() > 0)
			{
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT_FREQUENCY ");

		sql.append("where RL_REQUIREMENT_FREQUENCY_ID in (").append(pksWithCommas).append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			// This returns true when the statement deleted any number of rows above zero.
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
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing RL_REQUIREMENT_FREQUENCY: ").append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	Delete object(s) matching the filter
	 * 	passed in.
	 *
	 *	@param		filter	 		the bean containing the filter values
	 *	@param		con			connection
	 * 	@return			if succcessful
	 * 	@throws	ChildRowExistsException	The delete is not permitted because child records exist.
	 */
	public boolean remove(RlRequirementFrequencyFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from RL_REQUIREMENT_FREQUENCY ");

		sql.append(" where ");

		buildWhereClauseWithoutBindVariables(filter, sql);

		// securityArgs stays null here, and the value returned by
		// buildWhereClauseWithoutBindVariables is not kept.
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try
		{
            try
            {
    			stmt = con.prepareStatement
    			(
    				sql.toString(),
    	        	ResultSet.TYPE_SCROLL_INSENSITIVE,
    	        	ResultSet.CONCUR_READ_ONLY
    			);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try
    		{
    			// This returns true when the filter deleted any number of rows above zero.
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
    			if(utility.isChildRowException(e))
    			{
    				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing RL_REQUIREMENT_FREQUENCY: ").append(pksWithCommas).toString());
    				throw new ChildRowExistsException(123);
    			}

    			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
    			throw new SupplyWebSystemError(1000, e);
    		}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 *	Order by clause appended to the load queries; built with the
	 *  setOrderByXxx methods.
	 */
	protected String orderBy = "";

    public String getOrderBy() {
        return orderBy;
    }

    /**
     *  Sets the order by clause.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
    	// Every setOrderBy call adds another sort key after the existing ones. They accumulate
    	// until resetOrderBy is called.
    	if(orderBy.length() > 0)
    	{
    		orderBy = new StringBuffer().append(orderBy).append(", ").toString();
    	}
    	else
    	{
    		orderBy = " order by ";
    	}

		// Only the type name "String" triggers case-insensitive sorting. The types long, Long and
		// EzDate are sorted as stored.
		boolean bString = strType.equals("String");

		if(bString)
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();

		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

		if(bString)
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
    	
		// Only a direction of 2 adds DESC. Any other value sorts ascending. For example, short
		// name with direction 2 followed by id gives " order by upper(REQUIREMENT_FREQUENCY_SN)
		// DESC, RL_REQUIREMENT_FREQUENCY_ID".
		if (LoadOrder.DESC == direction)
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }

    /**
     *  Reset the orderBy String to be blank
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }

    /**
     *  Order the returned Collection by the
     *  field described by setOrderByXxx
     */
public void setOrderByRlRequirementFrequencyId()
{
	// The no-argument setters always sort ascending.
	appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "long", LoadOrder.ASC);
}

public void setOrderByRlRequirementFrequencyId(int direction)
{
	appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "long", direction);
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

public void setOrderByRequirementFrequencyNmTcd()
{
	appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", LoadOrder.ASC);
}

public void setOrderByRequirementFrequencyNmTcd(int direction)
{
	appendToOrderBy("REQUIREMENT_FREQUENCY_NM_TCD", "Long", direction);
}

public void setOrderByRequirementFrequencySn()
{
	appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", LoadOrder.ASC);
}

public void setOrderByRequirementFrequencySn(int direction)
{
	appendToOrderBy("REQUIREMENT_FREQUENCY_SN", "String", direction);
}

    /**  What is the starting index for the load.  This resets to one
     *   after a load that returns rows.  This can be used to return records by 
     *   number.  For example, if startIndex is set to 10 and loadCount is set to
     *   10, records 10 through 19 would be returned.
     */
    protected int loadStartIndex = 1;
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    /**  How many records to return (use with loadStartIndex).  Default
     *   value is 0, which means return all rows.
     */
    protected int loadCount = 0;
    public int getLoadCount() {
        return loadCount;
    }
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**  This is a read only variable to hold the total number of rows
     *   in the result set of the most recent load or filterLoad operation.
     */
    protected int loadQueryCount = 0;
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**  Reset loadStartIndex, loadCount, and loadQueryCount.
     */
    public void resetLoadVariables() {
    	// This returns paging to its defaults: start at row 1 and load all rows.
    	loadStartIndex = 1;
    	loadCount = 0;
    	loadQueryCount = 0;
    }

	protected long[] buildWhereClauseWithoutBindVariables(RlRequirementFrequencyFilterBean filter, StringBuffer sql) {


		// Each field is offered twice, once as a single value and once as a parameter list. Both
		// use the same operator, and prepWhere decides what, if anything, to add.
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("REQUIREMENT_FREQUENCY_NM_TCD", filter.getRequirementFrequencyNmTcd(), sql, filter.getOpRequirementFrequencyNmTcd()));
		sql.append(utility.prepWhere("REQUIREMENT_FREQUENCY_NM_TCD", filter.getRequirementFrequencyNmTcdParams(), sql, filter.getOpRequirementFrequencyNmTcd()));
		// The short name is compared after upper(), so that filter ignores case on the column
		// side.
		sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySn(), sql, filter.getOpRequirementFrequencySn()));
		sql.append(utility.prepWhere("upper(REQUIREMENT_FREQUENCY_SN)", filter.getRequirementFrequencySnParams(), sql, filter.getOpRequirementFrequencySn()));

		// This class adds no security arguments, so callers always receive null from it.
		return null;
	}

	protected String bindWhereVariables(RlRequirementFrequencyFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC placeholders start at 1. Each prepAndString call returns how many values it bound,
		// which moves iParam past them for the next field.
		int iParam = 1; 
		iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "RlRequirementFrequency");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlRequirementFrequency");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlRequirementFrequency");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlRequirementFrequency");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlRequirementFrequency");
		iParam += utility.prepAndString(filter.getRequirementFrequencyNmTcd(), filter.getRequirementFrequencyNmTcdParams(), stmt, sql, iParam, retString, "RlRequirementFrequency");
		iParam += utility.prepAndString(filter.getRequirementFrequencySn(), filter.getRequirementFrequencySnParams(), stmt, sql, iParam, retString, "RlRequirementFrequency");

		return retString.toString();
	}

    public String getLockStrategy (){
        // A single space is returned, so callers that append the lock strategy to SQL add no
        // locking clause.
        return " ";
    }
}
