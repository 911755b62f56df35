package com.zalvoto.supplyWeb.dao.ppo;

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
 * DAO implementation for the PPO_HISTORY table.
 */
public abstract class PpoHistoryDaoImpl implements PpoHistoryDao {

    protected static final String tableName = "PPO_HISTORY";
	protected DaoUtility         utility;
    protected String orderBy = "";
    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

	/**
	 * @see PpoHistoryDao#setUtility(DaoUtility)
	 */
	public void setUtility(
		DaoUtility utility) {
		this.utility = utility;
	}

	
	/**
	 * @see PpoHistoryDao#load(long, Connection)
	 */
	public PpoHistoryBean load(
		long pkValue, 
		Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
        sql.append("where PPO_HISTORY_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
		
		PreparedStatement stmt = null;
		ResultSet         rSet = null;
        
        try
        {
            stmt = con.prepareStatement(sql.toString());
        
            // Set arguments
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            
            if (rSet.next()) {
                // Columns are read by position, so the order here must match the column list
                // produced by selectFrom in the subclass. The first column is read as a primitive
                // long, and the other columns as wrapper types.
                int i = 1;                long PpoHistoryId = utility.getlong(i++, rSet);
                Long PpoHeaderId = utility.getLong(i++, rSet);
                Long PpoStatusId = utility.getLong(i++, rSet);
                Long CreateUserId = utility.getLong(i++, rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                Long UpdateUserId = utility.getLong(i++, rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);
                Double TotalCostAm = utility.getDouble(i++, rSet);
                String PpoCommentsTx = utility.getString(i++, rSet);
            
                PpoHistoryBean bean = new PpoHistoryBean(PpoHistoryId, PpoHeaderId, PpoStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TotalCostAm, PpoCommentsTx);
            	
            	return bean;
        	} else {
            	// Only the first matching row is used; any further rows with the same key are
            	// ignored.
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
	 * @see PpoHistoryDao#load(Connection)
	 */
	public Collection load(Connection con)  
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		
		// The order by clause is kept on the instance across calls, so it applies to every later
		// load until resetOrderBy is called.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {

        	// A scroll-insensitive result set is required because loadCollection moves to rows by
        	// absolute position and then to the last row.
        	stmt = con.createStatement(
        		ResultSet.TYPE_SCROLL_INSENSITIVE, 
        		ResultSet.CONCUR_READ_ONLY);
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
	 * @see PpoHistoryDao#filterLoad(PpoHistoryFilterBean, Connection)
	 */
	public Collection filterLoad(
		final PpoHistoryFilterBean filter, 
		final Connection     con
	) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// Where clause
        sql.append(" where ");
        long[] securityArgs = null;

        // The where clause text and the later binding step must visit the filter fields in the
        // same order, so the placeholder positions line up with the bound values.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);    
        if (orderBy.length() > 0) {
        	sql.append(orderBy);
		}
        
		PreparedStatement stmt = null;
		try 
		{
			try
			{
				stmt = con.prepareStatement(
					sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            	throw new SupplyWebSystemError(1000, e);
			}
			// Replace all where variables (? symbols) with bindings
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The same filter and the same sql buffer are passed to binding as were used to build
			// the clause, so the parameter numbering matches the text that was prepared.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        
			// Log the statement with its bound values
			Debug.println(Debug.SQL, strDebug.toString());
        
			ResultSet rSet = null;
			try
			{
				// execute the query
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
	 * @see PpoHistoryDao#filterLoadCount(PpoHistoryFilterBean, Connection)
	 */
	public long filterLoadCount(
		final PpoHistoryFilterBean filter, 
		final Connection     con
	) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		// Where clause
        sql.append(" where ");
        long[] securityArgs = null;

        // The count query uses the same where clause as filterLoad but adds no order by, which a
        // count does not need.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);    

		PreparedStatement stmt = null;
		
		try
		{
	        try
	        {
				stmt = con.prepareStatement(
					sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            	throw new SupplyWebSystemError(1000, e);
			}
			// Replace all where variables (? symbols) with bindings
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		
			// Log the statement with its bound values
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try
			{
				// execute the query
				rSet = stmt.executeQuery();
				// The count query is expected to return a single row; if it returned more, the
				// last value read would win, and no rows gives zero.
				while (rSet.next()) {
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
	 * Return a StringBuffer containing the start of a SELECT SQL statement
	 * to be used by all other SELECT Statements in the DAO.
	 *
	 * @return a full SELECT Sql statment for this DAO
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Return a StringBuffer containing the start of a SELECT SQL statement which
	 * computes a count, to be used by all other SELECT Statements in the DAO.
	 *
	 * @return a full SELECT Sql statment for this DAO which computes a count
	 */
	protected abstract StringBuffer selectCount();
    /**
     * Loads all rows of the result set without a connection for load events.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    	// A null connection is passed on to the loaded-event listeners in place of a live one.
    	return this.loadCollection(rSet, null);
    }
    /**
     * Loads rows from loadStartIndex, up to loadCount rows when loadCount is positive,
     * and records the total row count in loadQueryCount.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
            
        Collection list = new ArrayList();

        int rowsLoaded = 0;
        // Rows are fetched by absolute position, so every query feeding this method must use a
        // scrollable result set; a forward-only set would fail here. Each successful step advances
        // loadStartIndex by one, so the field no longer holds the caller's value once the loop has
        // run.
        while (rSet.absolute(loadStartIndex++)) {
            
            int i = 1;            long PpoHistoryId = utility.getlong(i++, rSet);
            Long PpoHeaderId = utility.getLong(i++, rSet);
            Long PpoStatusId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Double TotalCostAm = utility.getDouble(i++, rSet);
            String PpoCommentsTx = utility.getString(i++, rSet);

            PpoHistoryBean bean = new PpoHistoryBean(PpoHistoryId, PpoHeaderId, PpoStatusId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TotalCostAm, PpoCommentsTx);
	        DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // A loadCount of zero or less means no limit, so every remaining row from the start
            // index onward is loaded. With a start index of 11 and a loadCount of 10, rows 11 to
            // 20 are returned.
            if (loadCount > 0) {
            	rowsLoaded ++;
            	if (rowsLoaded == loadCount) {
            		break;
            	}
            }

        }
        Debug.println(Debug.INFO,new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
        // An empty page is reported as ItemNotFoundException rather than as an empty collection.
        // This also happens when the start index lies beyond the last row, even though the query
        // itself matched rows.
        if (list.size() == 0) {
        	this.loadStartIndex = 1;
        	throw new ItemNotFoundException(121); 
    	}
    	// Moving to the last row gives the total number of rows the query matched, not the number
    	// loaded into the list. With 45 matches and a page of 10, the list holds 10 and
    	// loadQueryCount becomes 45.
    	rSet.last();
    	this.loadQueryCount = rSet.getRow();
    	
    	// Reset startIndex to the default 1 to avoid the one specified in the method only affects one method call...
		this.loadStartIndex = 1;
    	
    	return list;
    }
	/*
	    * Batch handling methods
	    */
    // A list of batch SQL strings ready to run
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    
    /**
     * Get the list of SQL strings added by the addXxxToBatch methods.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

	
    /**
     * Adds a create PPO_HISTORY to a running batch. Does not persist this until a call to
     * executeBatch is subsequently made.
     *
     * @param value PpoHistoryBean used to add a new row to the database
     * @param user The user adding this new PPO_HISTORY, this user will be set as the create_user_id
     *             in this audited table.
     */
    public void addCreateToBatch(PpoHistoryBean value, User user) {

		// The insert text is built now from the bean and the user, so later changes to the bean do
		// not affect the queued statement.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
    }

    
    /**
     * The equivalent of addCreateToBatch but for when PPO_HISTORY has a parent.
     *
     * @param value PpoHistoryBean used to add a new row to the database
     * @param user User The user adding this new PPO_HISTORY, this user will be set as the create_user_id
     *             in this audited table.
     */
    public void addCreateToBatchChildOf(PpoHistoryBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds an update PPO_HISTORY to a running batch. Does not persist this until a call to
     * executeBatch is subsequently made.
     *
     * @param value PpoHistoryBean used to update this row in the database, with the new data to be persisted.
     * @param user The user updating this PPO_HISTORY, this user will be set as the update_user_id in this audited table.
     */    
    public void addUpdateToBatch(PpoHistoryBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Executes the batched statement in a vendor specific way; implemented by subclasses,
     * which report a unique constraint violation as ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
    
    /**
     * Performs a batch execution of the values built up via the addCreateToBatch, addUpdateToBatch methods.
     * Once executed, the list of SQL strings is cleared automatically.
     *
     * @throws ItemAlreadyExistsException
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL,"SQL batch being executed...");
        Statement stmt = null;
        try {
        	stmt = con.createStatement();

            // Statements are added to the batch in the order they were queued, so an insert of a
            // parent row should be queued before any insert that depends on it.
            Iterator it = _alBatchSqlStrings.iterator();
            
            // Add all SQL strings to the statement batch
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }

            // The subclass runs the batch and turns a unique constraint violation into
            // ItemAlreadyExistsException.
            executeBatch(con,stmt);
        
        } catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on PPO_HISTORY: ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
        } finally {
        	if (stmt != null) {
        		utility.closeStatement(stmt);
        	}
        }

        // Clear the internal ArrayList
        _alBatchSqlStrings.clear();
    }

    /**
     * Discards all SQL strings added to the batch.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(PpoHistoryBean value, User user);
    protected abstract String buildInsertChildOfSql(PpoHistoryBean value, User user);
    protected abstract String buildUpdateSql(PpoHistoryBean value, User user);
    
	/**
	 * @see PpoHistoryDao#create(PpoHistoryBean, User, Connection)
	 */
    public abstract long create(
    	PpoHistoryBean value,
		User    user,
    	Connection con
    ) throws ItemAlreadyExistsException;
        

	/**
	 * @see PpoHistoryDao#store(PpoHistoryBean, User, Connection)
	 */
    public abstract boolean store(
    	PpoHistoryBean value, 
		User    user,
    	Connection con
    ) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Return the vendor specific unique constraint violation code for this subclass
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * @see PpoHistoryDao#store(PpoHistoryBean, PpoHistoryFilterBean, User, Connection)
	 */
	public boolean store(
		PpoHistoryBean value, 
		PpoHistoryFilterBean filter, 
		User    user,
		Connection con
	) throws StaleDataError, ItemAlreadyExistsException {
        
        // UPDATE TABLE
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
            
        
        StringBuffer sql = new StringBuffer("update PPO_HISTORY set ");
        // The set list is assembled from the bean's values and the where clause comes from the
        // filter, so one call can update every row the filter matches.
        utility.prepUpdate(value.getPpoHeaderId(), sql, "PPO_HEADER_ID");
        utility.prepUpdate(value.getPpoStatusId(), sql, "PPO_STATUS_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getTotalCostAm(), sql, "TOTAL_COST_AM");
        utility.prepUpdate(value.getPpoCommentsTx(), sql, "PPO_COMMENTS_TX");
            
        
        // Where clause
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
        
        try
        {
            try
            {
                stmt = con.prepareStatement(
                    sql.toString(), 
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // Replace all where variables (? symbols) with bindings
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
            // Log the statement with its bound values
            Debug.println(Debug.SQL, strDebug.toString());
            
            try
            {
                // execute the query
                if (stmt.executeUpdate() > 0) {
                	return true;
            	}
                return false;
            } catch (SQLException e) {
                // A unique constraint violation is recognised only by the vendor code given by the
                // subclass. Any other failure becomes a system error.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
                    Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally
        {
        	if (stmt != null) {
        		utility.closeStatement(stmt);
        	}
        }
        
	}

	 /** @see PpoHistoryDao#remove(long, Connection) */
    public boolean remove(
    	long pkValue, 
		Connection con
	) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from PPO_HISTORY ");
        sql.append("where PPO_HISTORY_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;

        try
        {
            stmt = con.prepareStatement(sql.toString());
        
            // Set arguments
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
		    Debug.println(Debug.SQL, strDebug.toString());
            // Returns false when no row had this key.
            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Check for constraint violation (parent being delete)
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing PPO_HISTORY: ").append(pkValue).toString());
            	throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
        	if (stmt != null) {
        		utility.closeStatement(stmt);
        	}
        }

    } // remove()
    
	 /** @see PpoHistoryDao#remove(PpoHistoryBean, Connection) */
    public boolean remove(
    	PpoHistoryBean value, 
		Connection con
	) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from PPO_HISTORY ");
        sql.append("where PPO_HISTORY_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;

        try
        {
            stmt = con.prepareStatement(sql.toString());
        
            // Set arguments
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
            // Check for constraint violation (parent being delete)
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing PPO_HISTORY: ").append(value.getPk()).toString());
            	throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
        	if (stmt != null) {
        		utility.closeStatement(stmt);
        	}
        }

    } // remove()
    
	/**
	 * @see PpoHistoryDao#remove(Collection, Connection)
	 */
	public boolean remove(
		Collection value, 
		Connection con
	) throws ChildRowExistsException {
        // Every element of the collection must be a Long, or the cast throws ClassCastException.
        // The keys are joined into an in-list, for example 3, 7 and 9 become "3,7,9".
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
        	Long pk = (Long) iterator.next();
        	if (pksWithCommas.length() > 0) {
        		pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
        	} else {
        		pksWithCommas = pk.toString();
        	}
        }
        
		StringBuffer sql = new StringBuffer("delete from PPO_HISTORY ");
		
		// An empty collection yields "in ()", which the database rejects, and the method then
		// raises a system error.
		sql.append("where PPO_HISTORY_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		
		try
		{
			stmt = con.createStatement();
		
			// Returns true when at least one row is deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
	        // Check for constraint violation (parent being delete)
	        if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing PPO_HISTORY: ").append(pksWithCommas).toString());
	            throw new ChildRowExistsException(123);
	        }
	        Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
	        throw new SupplyWebSystemError(1000, e);
	    } finally {
        	if (stmt != null) {
        		utility.closeStatement(stmt);
        	}
		}
	}
    
    /**
     * Removes all rows from the table specified by the where clauses
     * using the filter.
     *
     * @param filter The filter containing the criteria to build this where clause from.
     * @return True if at least one row was removed
     */
    public boolean remove(
    	PpoHistoryFilterBean filter,
		Connection con
	) throws ChildRowExistsException {
    
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from PPO_HISTORY ");
    
        // Where clause
        sql.append(" where ");
        // The security arguments returned here are discarded, and null is passed on to the binding
        // step.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        
        PreparedStatement stmt = null;
        
        try
        {
            try
            {
                stmt = con.prepareStatement(
                    sql.toString(), 
                    ResultSet.TYPE_SCROLL_INSENSITIVE, 
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // Replace all where variables (? symbols) with bindings
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
            // Log the statement with its bound values
            Debug.println(Debug.SQL, strDebug.toString());
            
            try
            {
                // execute the query
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                // Check for constraint violation (parent being delete)
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,new StringBuffer().append("Constraint violation while removing PPO_HISTORY: ").append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        
        }  finally  {
        	if (stmt != null) {
        		utility.closeStatement(stmt);
        	}
        }
        
        
    } // remove()
	/*
     * This private method constructs an order by clause. The strType argument determines if 
     * an initial "upper" is required (for String objects);
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    	
		// Each call appends another sort key, so calls accumulate. For example, ordering by header
		// id and then by comments descending gives " order by PPO_HEADER_ID,
		// upper(PPO_COMMENTS_TX) DESC".
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}
		
		
		// Only the type name "String" gets the case-insensitive upper() wrapper; every other type
		// name sorts on the raw column.
		boolean bString = strType.equals("String");
		
		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}
		// 2 selects descending order
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
		
	}
	/**
	 * @see PpoHistoryDao#getOrderBy()
	 */
	public String getOrderBy() {
		return orderBy;
	}
	/**
	 *  @see PpoHistoryDao#resetOrderBy()
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * @see PpoHistoryDao#setOrderByPpoHistoryId()
	 */
	public void setOrderByPpoHistoryId () {
		this.appendToOrderBy("PPO_HISTORY_ID", "long", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByPpoHistoryId(int)
	 */
	public void setOrderByPpoHistoryId(int direction) {
		this.appendToOrderBy("PPO_HISTORY_ID", "long", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByPpoHeaderId()
	 */
	public void setOrderByPpoHeaderId () {
		this.appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByPpoHeaderId(int)
	 */
	public void setOrderByPpoHeaderId(int direction) {
		this.appendToOrderBy("PPO_HEADER_ID", "Long", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByPpoStatusId()
	 */
	public void setOrderByPpoStatusId () {
		this.appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByPpoStatusId(int)
	 */
	public void setOrderByPpoStatusId(int direction) {
		this.appendToOrderBy("PPO_STATUS_ID", "Long", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByCreateUserId()
	 */
	public void setOrderByCreateUserId () {
		this.appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByCreateUserId(int)
	 */
	public void setOrderByCreateUserId(int direction) {
		this.appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByCreateTs()
	 */
	public void setOrderByCreateTs () {
		this.appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByCreateTs(int)
	 */
	public void setOrderByCreateTs(int direction) {
		this.appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByUpdateUserId()
	 */
	public void setOrderByUpdateUserId () {
		this.appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByUpdateUserId(int)
	 */
	public void setOrderByUpdateUserId(int direction) {
		this.appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByUpdateTs()
	 */
	public void setOrderByUpdateTs () {
		this.appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByUpdateTs(int)
	 */
	public void setOrderByUpdateTs(int direction) {
		this.appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByTotalCostAm()
	 */
	public void setOrderByTotalCostAm () {
		this.appendToOrderBy("TOTAL_COST_AM", "Double", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByTotalCostAm(int)
	 */
	public void setOrderByTotalCostAm(int direction) {
		this.appendToOrderBy("TOTAL_COST_AM", "Double", direction);
	}
	/**
	 * @see PpoHistoryDao#setOrderByPpoCommentsTx()
	 */
	public void setOrderByPpoCommentsTx () {
		this.appendToOrderBy("PPO_COMMENTS_TX", "String", LoadOrder.ASC);
	}
	/**
	 * @see PpoHistoryDao#setOrderByPpoCommentsTx(int)
	 */
	public void setOrderByPpoCommentsTx(int direction) {
		this.appendToOrderBy("PPO_COMMENTS_TX", "String", direction);
	}
	
	/**
	 * @see PpoHistoryDao#getLoadStartIndex()
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * @see PpoHistoryDao#setLoadStartIndex(int)
	 */
	public void setLoadStartIndex(int startIndex) {
		// The value is a 1-based row position. It is used for a single load and then put back to
		// 1.
		this.loadStartIndex = startIndex;
	}
	/**
	 * @see PpoHistoryDao#getLoadCount()
	 */
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * @see PpoHistoryDao#setLoadCount(int)
	 */
	public void setLoadCount(int count) {
		// Zero or a negative value means all rows are loaded.
		this.loadCount = count;
	}
	/**
	 * @see PpoHistoryDao#getLoadQueryCount()
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * @see PpoHistoryDao#resetLoadVariables()
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
    /**
     * Build the whereClause without the bind arguments. This is a separate
     * method so that one can get the strDebug string without prepping the
     * statements.
     * @return the security arguments to bind; always null here.
     */
	protected long[] buildWhereClauseWithoutBindVariables( PpoHistoryFilterBean filter, StringBuffer sql) {
            
		// Where clause

        sql.append(utility.prepWhere("PPO_HISTORY_ID", filter.getPpoHistoryId(), sql, filter.getOpPpoHistoryId()));
        // Each field is tested both as a single value and as a parameter list, and both use the
        // same operator. Removing or reordering a line here means the matching line in
        // bindWhereVariables must change the same way.
        sql.append(utility.prepWhere("PPO_HISTORY_ID", filter.getPpoHistoryIdParams(), sql, filter.getOpPpoHistoryId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAm(), sql, filter.getOpTotalCostAm()));
        sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAmParams(), sql, filter.getOpTotalCostAm()));
        // Comments are compared through upper(), so the filter values are expected to be matched
        // case-insensitively.
        sql.append(utility.prepWhere("upper(PPO_COMMENTS_TX)", filter.getPpoCommentsTx(), sql, filter.getOpPpoCommentsTx()));
        sql.append(utility.prepWhere("upper(PPO_COMMENTS_TX)", filter.getPpoCommentsTxParams(), sql, filter.getOpPpoCommentsTx()));
		
        return null; 
    }
    
	/**
	 * Bind the filter variables to the statement and return a debug string
	 * of the bound values.
	 */
	protected String bindWhereVariables(PpoHistoryFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		
    	StringBuffer retString = new StringBuffer();
    	
		int iParam = 1;
		
		// Each call returns how many placeholders it bound, and that number moves the next field's
		// starting position. For example, if the history id binds 1 value and the header id binds
		// 2, the status id binds from position 4.
		iParam += utility.prepAndString(filter.getPpoHistoryId(), filter.getPpoHistoryIdParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getTotalCostAm(), filter.getTotalCostAmParams(), stmt, sql, iParam, retString, "PpoHistory");
		iParam += utility.prepAndString(filter.getPpoCommentsTx(), filter.getPpoCommentsTxParams(), stmt, sql, iParam, retString, "PpoHistory");
		
		
		return retString.toString();
	}      
    
    
    
    
    
    
    public String getLockStrategy() {
    	// A single space adds nothing to the statement text, but it is still safe to append to
    	// SQL.
    	return " ";
    }
    

}
