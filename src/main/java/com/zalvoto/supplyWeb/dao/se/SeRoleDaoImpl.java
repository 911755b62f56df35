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
 * This abstract class provides the base implementation of the spec
 * methods for the 'SE_ROLE' table.
 * 
 * <p>
 * The subclass must implement the methods:<br><li><code>selectFrom()</code><li><code>selectCount()</code><li><code>buildInsertSql()</code><li><code>buildInsertChildOfSql()</code><li><code>buildUpdateSql()</code><li><code>executeBatch()</code><li><code>create()</code><li><code>store()</code><li><code>getUniqueConstraintViolationCode()</code><br>
 */
public abstract class SeRoleDaoImpl implements SeRoleDao {
	protected static final String tableName = "SE_ROLE";

	// Class specific required parameters
	protected DaoUtility utility;
	
	// Class specific optional parameters
	protected String orderBy="";
	protected int loadStartIndex=1;
	protected int loadCount=0;
	protected int loadQueryCount=0;
	

	/**
	 * Default constructor. For JavaBean use
	 */
	public SeRoleDaoImpl() {
	}

	/**
	 * Method to set the DB utility
	 * @param util The DB Utility
	 */
	public void setUtility(DaoUtility util) {
		this.utility=util;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#load(long, Connection)
	 */
	public SeRoleBean load(long pkValue, Connection con) throws ItemNotFoundException {
		// Build the SQL
		StringBuffer sql=selectFrom();
		// selectFrom() must end with trailing whitespace, because the where clause is appended
		// directly to it.
		sql.append("where SE_ROLE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt=null;
		ResultSet rSet=null;
		try {
			stmt=con.prepareStatement(sql.toString());

			// Set the bind variables
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());

			// Execute the statement
			rSet=stmt.executeQuery();
			// Only the first row is read. SE_ROLE_ID is queried as the key, so at most one row is
			// expected.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			// Columns are read by position, so the order here must match the column list produced
			// by selectFrom() in the subclass. The same order is repeated in loadCollection.
			int i = 1;
			long SeRoleId = utility.getlong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzUserTypeId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Long RoleNmTcd = utility.getLong(i++,rSet);
			String RoleNm = utility.getString(i++,rSet);

			return new SeRoleBean( SeRoleId,
						EzBuyerId,
						EzSupplierId,
						EzUserTypeId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						RoleNmTcd,
						RoleNm
						);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#load(Connection)
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// Build the SQL
		StringBuffer sql=selectFrom();
		if (orderBy.length()>0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL,sql.toString());

		Statement stmt=null;
		ResultSet rSet=null;
		try {
			stmt=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			rSet=stmt.executeQuery(sql.toString());
			return loadCollection(rSet,con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Returns the formatted SQL select statement for this DAO
	 * @return StringBuffer The SQL select statement
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Returns the count SQL select statement for this DAO
	 * @return StringBuffer The count SQL select statement
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Returns a Collection of loaded SeRole Beans.
	 * @param rSet The ResultSet containing data rows.
	 * @return Collection A collection of SeRole objects.
	 * @throws ItemNotFoundException If the Record Set is empty.
	 * @throws SQLException If no columns are found or
	 *    if the cursor is before the first row or after the last row
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException {
		return loadCollection(rSet,null);
	}

	/**
	 * Returns a collection of loaded SeRole Beans.
	 * The load methods in this package call this method to load SeRole data.
	 * @param rSet The ResultSet containing data rows.
	 * @param con The database connection
	 * @return Collection A collection of SeRole objects
	 * @throws ItemNotFoundException If the Record Set is empty
	 * @throws SQLException If no columns are found or
	 *    if the cursor is before the first row or after the last row
	 */
	protected Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException,SQLException {
		// Create a collection to hold data rows	
		Collection list=new ArrayList();
		int rowsLoaded=0;

		// Expressly set the cursor to the correct starting position
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long SeRoleId = utility.getlong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzUserTypeId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Long RoleNmTcd = utility.getLong(i++,rSet);
			String RoleNm = utility.getString(i++,rSet);

			// Put the row into the return collection.
			SeRoleBean bean = new SeRoleBean( SeRoleId,
						EzBuyerId,
						EzSupplierId,
						EzUserTypeId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						RoleNmTcd,
						RoleNm
						);

			// Listeners registered with DaoEventRegistrar see each bean as soon as it is built,
			// before it is added to the list. The connection passed in is null when the
			// single-argument loadCollection is used.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con); // No children for SeRole

			// Add the bean to the return collection
			list.add(bean);

			// Exit the loop if only want loadCount rows returned
			if (loadCount>0) {
				rowsLoaded++;
				if (rowsLoaded==loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty result is reported as ItemNotFoundException rather than an empty collection.
		// Callers must catch it to handle a query that matches nothing.
		if (list.size()==0) {
			// Empty result set, throw exception
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		} else {
			// Set the loadQueryCount
			rSet.last();
			loadQueryCount=rSet.getRow();
		}
		
		// Reset the loadStartIndex for the next pass
		loadStartIndex=1;
		return list;
	}
	
	
	/* =============================================================
	 *
	 *                      Batch Support
	 *
	 * ============================================================= */

	// Batch of insert and update SQL Strings 
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * Get the batched SQL strings
	 * @return Collection The batched SQL strings
	 */
	public Collection getBatchStrings() {
		// The live list is returned, not a copy, so changes made by the caller affect the pending
		// batch.
		return _alBatchSqlStrings;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#addCreateToBatch(SeRoleBean,User)
	 */
	public void addCreateToBatch(SeRoleBean value, User user) {
		// The message is logged before the SQL is built because the builder is expected to log the
		// statement itself.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#addCreateToBatchChildOf(SeRoleBean,User)
	 */
	public void addCreateToBatchChildOf(SeRoleBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#addUpdateToBatch(SeRoleBean,User)
	 */
	public void addUpdateToBatch(SeRoleBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Executes the statement holding the batched SQL strings.
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#executeBatch(Connection)
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	
	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#executeBatch(Connection)
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL,"SQL batch being executed...");
		// Every queued statement is added to a single Statement and then run by the subclass's
		// executeBatch(Connection, Statement).
		Statement stmt=null;
		try {
			stmt=con.createStatement();
			Iterator it=_alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch(SQLException e) {
			Debug.println(Debug.ERROR,"SQLException while running batch on SE_ROLE: " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after a successful run. If the batch throws, the queued SQL
		// strings remain, and a later executeBatch would resend them unless resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#resetBatch()
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL,"SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Returns the formatted SQL insert statement for this DAO
	 * @param value SeRoleBean
	 * @return String The SQL insert statement
	 */
	protected abstract String buildInsertSql(SeRoleBean value, User user);

	/**
	 * Returns the formatted SQL insert statement with foreign keys for this DAO
	 * @param value SeRoleBean
	 * @return String The insert statement
	 */
	protected abstract String buildInsertChildOfSql(SeRoleBean value, User user);

	/**
	 * Returns the formatted SQL update statement for this DAO
	 * @param value SeRoleBean
	 * @return String The update statement
	 */
	protected abstract String buildUpdateSql(SeRoleBean value, User user);

   	/**
     * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#create(SeRoleBean, User, Connection)
     */
	public abstract long create(SeRoleBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#store(SeRoleBean, User, Connection)
	 */
	public abstract boolean store(SeRoleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Return the constant integer code for this DB's unique constraint violation exception.
	 * @return int Code for this DB's unique constraint violation exception.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#store(SeRoleBean, SeRoleFilterBean, User, Connection)
	 */
	public boolean store(SeRoleBean value, SeRoleFilterBean filter, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException {
		// Update attributes that the user should not be allowed to control directly.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
        // Build SQL statement
        StringBuffer sql = new StringBuffer("update SE_ROLE set ");
        utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
        utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
        utility.prepUpdate(value.getEzUserTypeId(), sql, "EZ_USER_TYPE_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getRoleNmTcd(), sql, "ROLE_NM_TCD");
        utility.prepUpdate(value.getRoleNm(), sql, "ROLE_NM");
		// The filter's where clause is appended after the SET list. Every row matching the filter
		// is updated with the same values.
		sql.append(" where ");
		long[] securityArgs=buildWhereClauseWithoutBindVariables(filter,sql);

	    // Execute SQL
	    PreparedStatement stmt=null;
	    try {
			try {
				stmt=con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
	
			// Create a StringBuffer of bind variable names for debugging
	        StringBuffer strDebug = new StringBuffer(sql.toString());
	        
			// Set the bind variables
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	   
	  	    Debug.println(Debug.SQL,strDebug.toString());
			try {
				// store returns true when at least one row changed and false when the filter
				// matched none.
				if (stmt.executeUpdate()>0) {
					return true;
				}
			} catch (SQLException e) {
				// A unique-constraint violation is mapped to ItemAlreadyExistsException by
				// comparing the vendor error code, which is supplied by the subclass. Every other
				// SQLException becomes a SupplyWebSystemError.
				if (getUniqueConstraintViolationCode()==e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
	    } finally {
	    	if (stmt!=null) {
	    		utility.closeStatement(stmt);
	    	}
	    }
	    return false;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#remove(long,Connection)
	 */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer();
		sql.append("delete from SE_ROLE ");
		sql.append("where SE_ROLE_ID=?");
  	    StringBuffer strDebug = new StringBuffer(sql.toString());

	    PreparedStatement stmt=null;
	    try {
			stmt=con.prepareStatement(sql.toString());
	        
			// Set the bind variables
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());

			// Execute the statement.
			if (stmt.executeUpdate()==1) {
				return true;
			}
		} catch(SQLException e) {
			// Foreign key constraint violated: child rows still reference this row
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing SE_ROLE: " + pkValue);
				throw new ChildRowExistsException(123);
			}						
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
	    return false;
    }

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#remove(SeRoleBean,Connection)
	 */
    public boolean remove(SeRoleBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer();
		sql.append("delete from SE_ROLE ");
		sql.append("where SE_ROLE_ID=?");
  	    StringBuffer strDebug = new StringBuffer(sql.toString());

	    PreparedStatement stmt=null;
	    try {
			stmt=con.prepareStatement(sql.toString());

			// Set the bind variables
			stmt.setLong(1,value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL,strDebug.toString());

			// Execute the statement.
			if (stmt.executeUpdate()==1) {
				return true;
			}
		} catch(SQLException e) {
			// Foreign key constraint violated: child rows still reference this row
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing SE_ROLE: " + value.getPk());
				throw new ChildRowExistsException(123);
			}						
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
	    return false;
    }


	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#remove(Collection,Connection)
	 */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Build SQL statement
		String pksWithCommas="";

		// Each element must be a Long. Any other type fails on the cast.
		Iterator iterator=value.iterator();
		while(iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length()>0) {
				pksWithCommas=pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas=pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer();
		sql.append("delete from SE_ROLE ");
		sql.append("where SE_ROLE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
	    Debug.println(Debug.SQL,sql.toString());

	    Statement stmt=null;
	    try {
			// Create the statement.
	    	stmt=con.createStatement();

			// Execute the statement.
			if (stmt.executeUpdate(sql.toString())>0) {
				return true;
			}
		} catch(SQLException e) {
			// Foreign key constraint violated: child rows still reference these rows
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing SE_ROLE: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}						
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
	    return false;
    }

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#remove(SeRoleFilterBean,Connection)
	 */
    public boolean remove(SeRoleFilterBean filter, Connection con) throws ChildRowExistsException {
		// Build SQL statement
		String pksWithCommas="";
		StringBuffer sql = new StringBuffer();
		sql.append("delete from SE_ROLE ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs=null;
	    PreparedStatement stmt=null;
	    try {
			try {
				stmt=con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			// Create a StringBuffer of bind variables for debugging
	        StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

	        // Execute the SQL
			try {
				// Like remove(Collection), this reports true when at least one row was deleted.
				if (stmt.executeUpdate()>0) {
					return true;
				}
			} catch(SQLException e) {
				// Foreign key constraint violated: child rows still reference these rows
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,"Constraint violation while removing SE_ROLE: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}						
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
	    	if (stmt!=null) {
	    		utility.closeStatement(stmt);
	    	}
		}
		return false;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#getOrderBy()
	 */
    public String getOrderBy() {
    	return orderBy;
    }

    /**
	 * Method to append an attribute to the current setting of the orderBy data member.
	 * @param attr The attribute name to append to the orderBy data member
	 * @param strType The attribute type
	 * @param direction Sort direction (2 sorts descending)
	 */
    private void appendToOrderBy(String attr,String strType,int direction) {
		// Each call adds another sort key after the existing ones, so the order of the calls sets
		// sort precedence. resetOrderBy clears all keys. For example, setOrderByRoleNm() followed
		// by setOrderBySeRoleId(LoadOrder.DESC) gives " order by upper(ROLE_NM), SE_ROLE_ID DESC".
		if (orderBy.length()>0) {
			orderBy=orderBy + ", ";
		} else {
			orderBy=" order by ";
		}
		// Only "String" columns are wrapped in upper(), which makes the sort case-insensitive. Any
		// direction other than 2 sorts ascending.
		boolean bString=strType.equals("String");
		if (bString) {
			orderBy=orderBy + "upper(";
		}
		orderBy=orderBy + attr;
		if (bString) {
			orderBy=orderBy + ")";
		}
		if (LoadOrder.DESC==direction) {
			orderBy=orderBy + " DESC";
		}
	}

    /**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#resetOrderBy()
	 */
    public void resetOrderBy() {
    	orderBy="";
    }

	/* -----------------------------------------------------------
	 *
	 *   The methods to set if sorted by an attribute
	 *
	 * ----------------------------------------------------------- */
	/**
	 * Sorts ascending
	 */
    public void setOrderBySeRoleId() {
    	appendToOrderBy("SE_ROLE_ID","long",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderBySeRoleId(int direction) {
    	appendToOrderBy("SE_ROLE_ID","long",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByEzBuyerId() {
    	appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByEzBuyerId(int direction) {
    	appendToOrderBy("EZ_BUYER_ID","Long",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByEzSupplierId() {
    	appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByEzSupplierId(int direction) {
    	appendToOrderBy("EZ_SUPPLIER_ID","Long",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByEzUserTypeId() {
    	appendToOrderBy("EZ_USER_TYPE_ID","Long",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByEzUserTypeId(int direction) {
    	appendToOrderBy("EZ_USER_TYPE_ID","Long",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByCreateUserId() {
    	appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByCreateUserId(int direction) {
    	appendToOrderBy("CREATE_USER_ID","Long",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByCreateTs() {
    	appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByCreateTs(int direction) {
    	appendToOrderBy("CREATE_TS","EzDate",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByUpdateUserId() {
    	appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByUpdateUserId(int direction) {
    	appendToOrderBy("UPDATE_USER_ID","Long",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByUpdateTs() {
    	appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByUpdateTs(int direction) {
    	appendToOrderBy("UPDATE_TS","EzDate",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByRoleNmTcd() {
    	appendToOrderBy("ROLE_NM_TCD","Long",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByRoleNmTcd(int direction) {
    	appendToOrderBy("ROLE_NM_TCD","Long",direction);
    }
	/**
	 * Sorts ascending
	 */
    public void setOrderByRoleNm() {
    	appendToOrderBy("ROLE_NM","String",LoadOrder.ASC);
    }
	/**
	 * @param direction Sort ascending (1) or descending (2)
	 */
    public void setOrderByRoleNm(int direction) {
    	appendToOrderBy("ROLE_NM","String",direction);
    }
    
	
	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#getLoadStartIndex()
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#setLoadStartIndex(int)
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex=startIndex;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#getLoadCount()
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#setLoadCount(int)
	 */
	public void setLoadCount(int count) {
		loadCount=count;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#getLoadQueryCount()
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#resetLoadVariables()
	 */
	public void resetLoadVariables() {
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}
	
	/**
	 * This is called with the same filter as bindWhereVariables, which must consume placeholders
	 * in the same column order. The order is ID, buyer, supplier, user type, create user, create
	 * timestamp, update user, update timestamp, role code, then role name. If one method is
	 * reordered without the other, values bind to the wrong columns.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeRoleFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("SE_ROLE_ID",filter.getSeRoleId(),sql,filter.getOpSeRoleId()));
		sql.append(utility.prepWhere("SE_ROLE_ID",filter.getSeRoleIdParams(),sql,filter.getOpSeRoleId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID",filter.getEzUserTypeId(),sql,filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID",filter.getEzUserTypeIdParams(),sql,filter.getOpEzUserTypeId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ROLE_NM_TCD",filter.getRoleNmTcd(),sql,filter.getOpRoleNmTcd()));
		sql.append(utility.prepWhere("ROLE_NM_TCD",filter.getRoleNmTcdParams(),sql,filter.getOpRoleNmTcd()));
		// ROLE_NM is compared through upper(), which makes the filter case-insensitive as long as
		// the filter values are also upper-cased.
		sql.append(utility.prepWhere("upper(ROLE_NM)",filter.getRoleNm(),sql,filter.getOpRoleNm()));
		sql.append(utility.prepWhere("upper(ROLE_NM)",filter.getRoleNmParams(),sql,filter.getOpRoleNm()));
		// This implementation always returns null, so securityArgs is null for every caller.
		return null;
	}
	
	protected String bindWhereVariables(SeRoleFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
	    StringBuffer retString = new StringBuffer();
		// iParam starts at 1 because JDBC parameter indexes are 1-based. Each prepAndString call
		// adds the number of placeholders it bound, so the next column continues from there.
		int iParam=1;
		iParam+=utility.prepAndString(filter.getSeRoleId(),filter.getSeRoleIdParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getEzUserTypeId(),filter.getEzUserTypeIdParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getRoleNmTcd(),filter.getRoleNmTcdParams(),stmt,sql,iParam,retString, "SeRole");
		iParam+=utility.prepAndString(filter.getRoleNm(),filter.getRoleNmParams(),stmt,sql,iParam,retString, "SeRole");
		return retString.toString();
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#filterLoad(SeRoleFilterBean, Connection)
	 */
	public Collection filterLoad(SeRoleFilterBean filter, Connection con) throws ItemNotFoundException {
		// Build the SQL
		StringBuffer sql=selectFrom();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0) {
			sql.append(orderBy);
		}
		
		PreparedStatement stmt=null;
		try {
			try {
				stmt=con.prepareStatement(sql.toString(),
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
	
			//Execute the statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			ResultSet rSet=null;
			try {
				rSet=stmt.executeQuery();
				return loadCollection(rSet,con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#filterLoadCount(SeRoleFilterBean, Connection)
	 */
	public long filterLoadCount(SeRoleFilterBean filter, Connection con) throws ItemNotFoundException {
		// Build the SQL
		StringBuffer sql=selectCount();
		sql.append(" where ");
		long[] securityArgs=null;
		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt=null;
		try {
			try {
				stmt=con.prepareStatement(sql.toString(),
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
	
			//Execute the statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			ResultSet rSet=null;
			try {
				rSet=stmt.executeQuery();
				long count=0;
		        // The count query is expected to return a single row. If there are none, 0 is
		        // returned.
		        while (rSet.next()) {
		            count = rSet.getLong(1);
		        }
		        
		        return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt!=null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.se.SeRoleDao#getLockStrategy()
	 */
	public String getLockStrategy() {
		return " ";
	}
}
