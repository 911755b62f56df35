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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class SeRstrctShipToDaoImpl implements SeRstrctShipToDao 
{ protected static final String tableName = "SE_RSTRCT_SHIP_TO";

	/**
		A helper object that is used to convert to/from different datastore types.
	*/
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility)
	{
		this.utility =utility;
	}
	
	/**
	 * The order by clause builds up across setOrderBy calls until resetOrderBy is called. It
	 * begins with a space so it can be appended straight after the where clause.
	 */
	protected String orderBy="";
	
	/**
	 * The start index is 1-based, matching ResultSet.absolute().
	 */
	protected int loadStartIndex = 1;

	protected int loadCount = 0;

	/**
	 * This value is set as a side effect of each successful collection load.
	 */
	protected int loadQueryCount = 0;
	
	public SeRstrctShipToBean load(long pkValue,Connection con) throws ItemNotFoundException 
	{ StringBuffer sql = selectFrom();

	  /** 
	  	The primary key is compared to the record's id in the SQL WHERE clause.
	  */
	  sql.append("where SE_RSTRCT_SHIP_TO_ID=?");

	  StringBuffer strDebug = new StringBuffer(sql.toString());

	  PreparedStatement stmt = null;

	  ResultSet rSet    = null;

	  try 
	  { stmt = con.prepareStatement(sql.toString());

		stmt.setLong(1,pkValue);

		strDebug.append("; 1=");
		strDebug.append(pkValue);

	    Debug.println(Debug.SQL,strDebug.toString());

		rSet=stmt.executeQuery();

		// Only the first row is read, because the where clause matches on the primary key.
		if (rSet.next()) 
		{ int i=1;

		  // The order of these columns is critical.

		  long SeRstrctShipToId=utility.getlong(i++,rSet);
		  Long EzShipToId=utility.getLong(i++,rSet);
		  Long SeRstrctGrpId=utility.getLong(i++,rSet);
		  Long CreateUserId=utility.getLong(i++,rSet);
		  EzDate CreateTs=utility.getEzDate(i++,rSet);
		  Long UpdateUserId=utility.getLong(i++,rSet);
		  EzDate UpdateTs=utility.getEzDate(i++,rSet);

		  return(new SeRstrctShipToBean(SeRstrctShipToId
, EzShipToId
, SeRstrctGrpId
, CreateUserId
, CreateTs
, UpdateUserId
, UpdateTs
));
		}

		/** 
			The query returned no rows.  Throw an exception.  Note that this
			is not necessarily an error, its up to caller to determine it.
		*/
		throw(new ItemNotFoundException(121));

	  }
	  catch (SQLException e)
	  { Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString()); throw(new SupplyWebSystemError(1000,e)); }
	  finally
	  { if (stmt!=null) 
				{ utility.closeStatement(stmt); }
	  }
	}

	/**
		Will load all rows for this bean, and return them as a collection.
	*/
	public Collection load(Connection con) 
		throws ItemNotFoundException 
	{ StringBuffer sql = selectFrom();

	  if (orderBy.length()>0)
	  { sql.append(orderBy); }

	  Debug.println(Debug.SQL,sql.toString());

	  java.sql.Statement stmt = null;

	  ResultSet rSet    = null;

	  try 
	  { stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

	    rSet=stmt.executeQuery(sql.toString());

	  	Collection list = loadCollection(rSet,con);

		return(list);
	  }
	  catch (SQLException e)
	  { 
		Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString()); throw(new SupplyWebSystemError(1000,e)); 
	  }
	  finally
	  { if (stmt!=null) 
				{ utility.closeStatement(stmt); }
	  }
	}

	/**
		This method will load records from the database with the supplied
		filter used in the WHERE clause of the query.
		@param filter A filter used to sub-select the records in the database.
	*/
	public Collection filterLoad(SeRstrctShipToFilterBean filter,
													Connection con) throws ItemNotFoundException
	{ StringBuffer sql = selectFrom();

	  sql.append(" where ");

	  long[] securityArgs = null;

	  securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

	  if (orderBy.length()>0)
	  { sql.append(orderBy); }

	  PreparedStatement stmt = null;

	  try 
	  { try
	  	{ stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); }
	  	catch (SQLException e)
	  	{ Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString()); throw(new SupplyWebSystemError(1000,e)); }

	  	StringBuffer strDebug = new StringBuffer(sql.toString());

	  	// Bind positions must follow the same column order that
	  	// buildWhereClauseWithoutBindVariables used to write the placeholders, or values land on
	  	// the wrong parameter.
	  	strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

	    Debug.println(Debug.SQL,strDebug.toString());

	    ResultSet rSet = null;

	  	try 
	  	{ rSet=stmt.executeQuery();

	  	Collection list = loadCollection(rSet,con);

	  	return(list); }
	  	catch (SQLException e)
	  	{ Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString()); throw(new SupplyWebSystemError(1000,e)); 
	  }
	  }
	  finally
	  { if (stmt!=null) 
				{ utility.closeStatement(stmt); }
	  }
	}

	/**
		This method will count the records in the database that match the
		supplied filter used in the WHERE clause of the query.
		@param filter A filter used to sub-select the records in the database.
	*/
	public long filterLoadCount(SeRstrctShipToFilterBean filter,
													Connection con) throws ItemNotFoundException
	{ StringBuffer sql = selectCount();

	  sql.append(" where ");

	  long[] securityArgs = null;

	  securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

	  PreparedStatement stmt = null;

	  try 
	  { try
	  	{ stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); }
	  	catch (SQLException e)
	  	{ Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString()); throw(new SupplyWebSystemError(1000,e)); }

	  	StringBuffer strDebug = new StringBuffer(sql.toString());

	  	strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

	    Debug.println(Debug.SQL,strDebug.toString());

		ResultSet rSet = null;

	  	long count = 0;

	  	try 
	  	{ rSet=stmt.executeQuery();
			// A count query yields one row, so the loop keeps its value. If no row comes back, the
			// count stays 0.
			while (rSet.next())
			{ count = rSet.getLong(1); }

	  	return(count); }
	  	catch (SQLException e)
	  	{ Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString()); throw(new SupplyWebSystemError(1000,e)); }
	  }
	  finally
	  { if (stmt!=null) 
				{ utility.closeStatement(stmt); }
	  }
	}

	protected abstract StringBuffer selectFrom();

	protected abstract StringBuffer selectCount();

	/**
		This method will load the rSet into the collection.
	*/
	protected Collection loadCollection(ResultSet rSet) 
		throws ItemNotFoundException,SQLException 
	{ return(loadCollection(rSet,null)); }

	protected Collection loadCollection(ResultSet rSet,Connection con) 
		throws ItemNotFoundException,SQLException 
	{
		int rowsLoaded;

		Collection list = new ArrayList();

		rowsLoaded=0;

		// absolute() moves to a 1-based row number and returns false once past the last row, so
		// the loop reads forward from loadStartIndex. For example, a start of 21 with a loadCount
		// of 10 loads rows 21 to 30. It only works on a scrollable result set.
		while (rSet.absolute(loadStartIndex++))
		{ int i=1;

		  // The order of these columns is critical.

		  long SeRstrctShipToId=utility.getlong(i++,rSet);
		  Long EzShipToId=utility.getLong(i++,rSet);
		  Long SeRstrctGrpId=utility.getLong(i++,rSet);
		  Long CreateUserId=utility.getLong(i++,rSet);
		  EzDate CreateTs=utility.getEzDate(i++,rSet);
		  Long UpdateUserId=utility.getLong(i++,rSet);
		  EzDate UpdateTs=utility.getEzDate(i++,rSet);

		  SeRstrctShipToBean SeRstrctShipToBean = new SeRstrctShipToBean(SeRstrctShipToId
, EzShipToId
, SeRstrctGrpId
, CreateUserId
, CreateTs
, UpdateUserId
, UpdateTs
);

		  // con is null when this is reached through the one-argument loadCollection overload.
		  DaoEventRegistrar.fireLoadedEvent(SeRstrctShipToBean,null,con);

		  list.add(SeRstrctShipToBean);

		  // A loadCount of 0 or less means no limit, and every row from loadStartIndex to the end
		  // is loaded.
		  if (loadCount>0)
		  { rowsLoaded++;

			if (rowsLoaded==loadCount) { break; }
		  }
		}

		Debug.println(Debug.INFO,"ResultSet.size="+list.size());

		// The start index is reset before this exception is thrown, so the next load starts at row one.
		if (list.size() == 0)
		{ loadStartIndex=1; throw(new ItemNotFoundException(121)); }

		// Moving to the last row makes getRow() return the total number of rows the query matched,
		// not just the rows loaded. For example, with 57 matches and a page of 10 rows,
		// loadQueryCount becomes 57.
		rSet.last();

		/** Save the query count as a side effect. */
		loadQueryCount=rSet.getRow();

		/** Reset the index before returning. */
		loadStartIndex=1;

		return(list);
	}
	
	/**
	 * Pending batch SQL is held on this DAO instance, so every add call on the same instance joins
	 * one batch until it runs or is reset.
	 */
	protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();

	public Collection getBatchStrings()
	{ return(_alBatchSqlStrings); }

	public void addCreateToBatch(SeRstrctShipToBean value,User user)
	{ Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

	  String sql = buildInsertSql(value,user);

	  _alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(SeRstrctShipToBean value,User user)
	{ Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

	  String sql = buildInsertChildOfSql(value,user);

	  _alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(SeRstrctShipToBean value,User user)
	{ Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

	  String sql = buildUpdateSql(value,user);

	  _alBatchSqlStrings.add(sql);
	}

	/**
		This method will execute a batch of Java Statements.
		Please remember to reset the statement if there is an exception thrown.
	*/
	protected abstract void executeBatch(Connection con,java.sql.Statement stmt) throws ItemAlreadyExistsException,SQLException;

	/**
	 * The batch list is cleared only after every statement ran without an exception. After a
	 * failure the strings stay queued until resetBatch is called.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException 
	{ Debug.println(Debug.SQL,"SQL batch being executed...");

	  java.sql.Statement stmt = null;

	  try
	  { stmt = con.createStatement();

		Iterator it = _alBatchSqlStrings.iterator();

		while (it.hasNext())
		{ stmt.addBatch(it.next().toString()); }

		// The subclass runs the batch and maps its errors, including the duplicate-key case that
		// surfaces as ItemAlreadyExistsException.
		executeBatch(con,stmt);
	  }
	  catch (SQLException e)
	  { Debug.println(Debug.ERROR,"SQLException while running batch on SE_RSTRCT_SHIP_TO: "+e.getMessage());
		throw(new SupplyWebSystemError(1000,e)); 
	  }
	  finally
	  { if (stmt!=null) 
				{ utility.closeStatement(stmt); }
	  }

	  // The batch ran without an exception, so it can be cleared.

	  _alBatchSqlStrings.clear();
	}

	/**
		Clears the pending batch statements.
	*/
	public void resetBatch()
	{ Debug.println(Debug.SQL,"SQL batch cleared");
	  _alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(SeRstrctShipToBean value,
													User user);

	protected abstract String buildInsertChildOfSql(SeRstrctShipToBean value,
													User user);

	protected abstract String buildUpdateSql(SeRstrctShipToBean value,
													User user);

	/**
   		This method will create a new record in the database for this bean.
   		 
		@param value The SeRstrctShipToBean to be created in the database.
		@param user The user hitting this command.
		@param con The datastore connection to execute this command on.
		@throws ItemAlreadyExistsException This exception is thrown if the
											entity being inserted already exists.
	*/
	public abstract long create(SeRstrctShipToBean value,
										User user,
										Connection con) throws ItemAlreadyExistsException ;

	/**
		This method will modify the database with this bean's information.
		
		@param value The value bean to use for updating the database.
		@param user This is the user at the top level making this
									modification.
		@param con The datastore connection to execute this command on.
		@returns boolean signifying whether or not the update was successful
	*/
	public abstract boolean store(SeRstrctShipToBean value,
									User user,
									Connection con) throws StaleDataError,
														ItemAlreadyExistsException
;

	protected abstract int getUniqueConstraintViolationCode();

	/**
		This method will store all records that pass the SeRstrctShipToFilterBean.
	*/
	public boolean store(SeRstrctShipToBean value, 
						SeRstrctShipToFilterBean filter,
						User user, 
						Connection con) 
		throws StaleDataError, 
				ItemAlreadyExistsException 
	{ value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

	  value.setUpdateTs(EzDate.getCurrentDate());

	  StringBuffer sql = new StringBuffer("update SE_RSTRCT_SHIP_TO set ");

	  // Each prepUpdate adds one column assignment, and the columns follow the bean's field order.
	  utility.prepUpdate(value.getEzShipToId(),sql,"EZ_SHIP_TO_ID");
	  utility.prepUpdate(value.getSeRstrctGrpId(),sql,"SE_RSTRCT_GRP_ID");
	  utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
	  utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
	  utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
	  utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");

	  sql.append(" where ");

	  long[] securityArgs = null;

	  // The same where-clause builder as the loads is used, so this update touches every row the
	  // filter matches, not just one.
	  securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

	  PreparedStatement stmt = null;

	  try 
	  { try
		{ stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
			 ResultSet.CONCUR_READ_ONLY); }
	  	catch (SQLException e)
	  	{ Debug.println(Debug.ERROR,
								"SQLException="+e.getMessage()+". stmt="+sql.toString()); 
		  throw(new SupplyWebSystemError(1000,e)); 
		}

	  	StringBuffer strDebug = new StringBuffer(sql.toString());

	  	strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

	    Debug.println(Debug.SQL,strDebug.toString());

		try 
	  	{ int result = stmt.executeUpdate();
	
	  	  // Any positive row count counts as success, since a filter may match many rows.
	  	  if (result>0) 
	  	  { return(true); }
	
	  	  return(false); 
		}
	  	catch (SQLException e)
	  	{ if (getUniqueConstraintViolationCode()==e.getErrorCode()) 
		  { throw(new ItemAlreadyExistsException()); } 

	  	  Debug.println(Debug.ERROR,"SQLException="+
									e.getMessage()+". stmt="+strDebug.toString()); 

	  	  throw(new SupplyWebSystemError(1000,e)); 
	  	}
	  }
	  finally
	  { if (stmt!=null) 
				{ utility.closeStatement(stmt); }
	  }
	}

	/**
   		This method will remove a record from the database.
  
   		Note that this command will NOT automatically commit the transaction
   		so the user is free to execute multiple commands on the same datastore
   		connection.  The user MUST add his own commit command.  This enables
   		the ability to do multiple tasks in the same transaction.
   
   		@param pkValue The primary key of the SeRstrctShipToBean in the database to remove.
   		@param con The datastore connection to execute this command on.
   		 
		@throws ChildRowExistsException This should only be raised when the
			database is using foreign keys and there are rows in other tables
			related to the row being deleted.
	*/
	public boolean remove(long pkValue,
							Connection con) throws ChildRowExistsException 
	  { StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_TO ");

		sql.append("where SE_RSTRCT_SHIP_TO_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try 
		{ stmt = con.prepareStatement(sql.toString());

		  stmt.setLong(1,pkValue);

		  strDebug.append("; 1=");
		  strDebug.append(pkValue);

		  Debug.println(Debug.SQL,strDebug.toString());

		  int count = stmt.executeUpdate();

		  // The method returns true only when exactly one row was deleted. No match returns false.
		  if (count == 1) 
		  { return(true); }

		  return(false); 
		}
		catch (SQLException e) 
		{ if (utility.isChildRowException(e))
		  { Debug.println(Debug.ERROR,
						"Constraint violation while removing SE_RSTRCT_SHIP_TO: "+pkValue);

			throw(new ChildRowExistsException(123));
		  }

		  Debug.println(Debug.ERROR,
			   "SQLException="+e.getMessage()+". stmt="+strDebug.toString()); 
		  throw(new SupplyWebSystemError(1000,e)); 
		}
		finally
		{ if (stmt!=null) 
					{ utility.closeStatement(stmt); }
		}
	}

	/**
   		This method will remove a record from the database.
  
   		Note that this command will NOT automatically commit the transaction
   		so the user is free to execute multiple commands on the same datastore
   		connection.  The user MUST add his own commit command.  This enables
   		the ability to do multiple tasks in the same transaction.
   
   		@param value The SeRstrctShipToBean to remove.  Remember that
									only the pkValue is used in the removal
									of the row.
   		@param con The datastore connection to execute this command on.
   		 
		@throws ChildRowExistsException This should only be raised when the
			database is using foreign keys and there are rows in other tables
			related to the row being deleted.
	*/
	public boolean remove(SeRstrctShipToBean value,
							Connection con) throws ChildRowExistsException 
	  { StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_TO ");

		sql.append("where SE_RSTRCT_SHIP_TO_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;

		try 
		{ stmt = con.prepareStatement(sql.toString());

		  stmt.setLong(1,value.getPk());

		  strDebug.append("; 1=");
		  strDebug.append(value.getPk());

		  Debug.println(Debug.SQL,strDebug.toString());

		  int count = stmt.executeUpdate();

		  if (count == 1) 
		  { return(true); }

		  return(false); 
		}
		catch (SQLException e) 
		{ if (utility.isChildRowException(e))
		  { Debug.println(Debug.ERROR,
						"Constraint violation while removing SE_RSTRCT_SHIP_TO: "+value.getPk());

			throw(new ChildRowExistsException(123));
		  }

		  Debug.println(Debug.ERROR,
			   "SQLException="+e.getMessage()+". stmt="+strDebug.toString()); 
		  throw(new SupplyWebSystemError(1000,e)); 
		}
		finally
		{ if (stmt!=null) 
					{ utility.closeStatement(stmt); }
		}
	}

	/**
   		This method will remove the rows specified by the collection.
  
   		Note that this command will NOT automatically commit the transaction
   		so the user is free to execute multiple commands on the same datastore
   		connection.  The user MUST add his own commit command.  This enables
   		the ability to do multiple tasks in the same transaction.
   
   		@param value The collection of Long primary keys of the rows to remove.
   		@param con The datastore connection to execute this command on.
   		 
		@throws ChildRowExistsException This should only be raised when the
			database is using foreign keys and there are rows in other tables
			related to the row being deleted.
	*/
	public boolean remove(Collection value,
							Connection con) throws ChildRowExistsException 
	{ String pksWithCommas="";

	  Iterator iterator = value.iterator();

	  while (iterator.hasNext())
	  { Long pk = (Long) iterator.next();

	    // The keys are joined with commas, so 3, 7 and 9 become "in (3,7,9)". Each element must be
	    // a Long, or the cast throws ClassCastException.
	    if (pksWithCommas.length() > 0)
	    { pksWithCommas = pksWithCommas+","+pk.toString(); }
	    else
	    { pksWithCommas = pk.toString(); }
        }

        StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_TO ");

		sql.append("where SE_RSTRCT_SHIP_TO_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL,sql.toString());

		java.sql.Statement stmt = null;

		try 
		{ stmt = con.createStatement();

		  int count = stmt.executeUpdate(sql.toString());

		  // The method returns true when at least one row was deleted. No match returns false.
		  if (count > 0) 
		  { return(true); }

		  return(false); 
		}
		catch (SQLException e) 
		{ if (utility.isChildRowException(e))
		  { Debug.println(Debug.ERROR,
						"Constraint violation while removing SE_RSTRCT_SHIP_TO: "+pksWithCommas);

			throw(new ChildRowExistsException(123));
		  }

		  Debug.println(Debug.ERROR,
			   "SQLException="+e.getMessage()+". stmt="+sql.toString()); 
		  throw(new SupplyWebSystemError(1000,e)); 
		}
		finally
		{ if (stmt!=null) 
					{ utility.closeStatement(stmt); }
		}
	}

	/**
   		This method will remove the rows matching the filter from the database.
  
   		Note that this command will NOT automatically commit the transaction
   		so the user is free to execute multiple commands on the same datastore
   		connection.  The user MUST add his own commit command.  This enables
   		the ability to do multiple tasks in the same transaction.
   
   		@param filter The filter used to find the rows to be deleted.
   		@param con The datastore connection to execute this command on.
   		 
		@throws ChildRowExistsException This should only be raised when the
			database is using foreign keys and there are rows in other tables
			related to the row being deleted.
	*/
	public boolean remove(SeRstrctShipToFilterBean filter,
							Connection con) throws ChildRowExistsException 
	{ String pksWithCommas="";

	  StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_TO ");

	  sql.append(" where ");

	  long[] securityArgs = null;

	  // The return value is not kept here, so null is passed as securityArgs, which is what the
	  // builder returns anyway.
	  buildWhereClauseWithoutBindVariables(filter,sql);

	  PreparedStatement stmt = null;

	  try 
	  { try
	  	{ stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY); }
	  	catch (SQLException e)
	  	{ Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString()); throw(new SupplyWebSystemError(1000,e)); }

	  	StringBuffer strDebug = new StringBuffer(sql.toString());

	  	strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

	    Debug.println(Debug.SQL,strDebug.toString());

	  	try 
	  	{ int result = stmt.executeUpdate();
	
	  	  // The method returns true when the filter deleted at least one row.
	  	  if (result > 0) 
	  	  { return(true); }
	
	  	  return(false); }
	  	catch (SQLException e)
	  	{ if (utility.isChildRowException(e))
		  { Debug.println(Debug.ERROR,
						"Constraint violation while removing SE_RSTRCT_SHIP_TO: "+pksWithCommas);

			throw(new ChildRowExistsException(123));
		  }

		  Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString()); throw(new SupplyWebSystemError(1000,e)); 
	  	}
	  }
	  finally
	  { if (stmt!=null) { utility.closeStatement(stmt); }
	  }
	}

	/**
	   This method will return the order by clause currently being used.
	   Additional order bys can be added to a query up until load is called.
	*/
	public String getOrderBy()
	{ return(this.orderBy); }

	/**
		This internal method insures that a comma is used between each column
		and that String columns are compared in upper case.
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{ if (orderBy.length()>0)
	  { /** Append a comma.  There are other columns already in this order by. */
	    // Columns are added in call order, so the first setOrderBy call becomes the primary sort
	    // key.
	    orderBy = orderBy+", "; 
	  } 
	  else
	  { orderBy = " order by "; 
	  }

	  /** Convert this to upper case if it is a character based item. */
	  boolean bString = strType.equals("String");

	  // Only the type name "String" is wrapped in upper(), so that text sorts without regard to
	  // case. Every column on this table passes a numeric or date type.
	  if (bString)
	  { orderBy = orderBy + "upper("; }

	  orderBy = orderBy + orderByAppend;

	  if (bString)
	  { orderBy = orderBy + ")"; }

	  // A direction of 2 means descending.
	  if (LoadOrder.DESC == direction)
	  { orderBy = orderBy+" DESC"; }
	}

	/**
		This method will reset the order by clause to a blank string such that
		no ordering will exist.
	*/
	public void resetOrderBy()
	{ orderBy=""; }

	/**
		Adds this column, ascending, to the order by clause.
	*/
	public void setOrderBySeRstrctShipToId()
	{ appendToOrderBy("SE_RSTRCT_SHIP_TO_ID","long",LoadOrder.ASC); }

	public void setOrderBySeRstrctShipToId(int direction)
	{ appendToOrderBy("SE_RSTRCT_SHIP_TO_ID","long",direction); }

	/**
		Adds this column, ascending, to the order by clause.
	*/
	public void setOrderByEzShipToId()
	{ appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC); }

	public void setOrderByEzShipToId(int direction)
	{ appendToOrderBy("EZ_SHIP_TO_ID","Long",direction); }

	/**
		Adds this column, ascending, to the order by clause.
	*/
	public void setOrderBySeRstrctGrpId()
	{ appendToOrderBy("SE_RSTRCT_GRP_ID","Long",LoadOrder.ASC); }

	public void setOrderBySeRstrctGrpId(int direction)
	{ appendToOrderBy("SE_RSTRCT_GRP_ID","Long",direction); }

	/**
		Adds this column, ascending, to the order by clause.
	*/
	public void setOrderByCreateUserId()
	{ appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC); }

	public void setOrderByCreateUserId(int direction)
	{ appendToOrderBy("CREATE_USER_ID","Long",direction); }

	/**
		Adds this column, ascending, to the order by clause.
	*/
	public void setOrderByCreateTs()
	{ appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC); }

	public void setOrderByCreateTs(int direction)
	{ appendToOrderBy("CREATE_TS","EzDate",direction); }

	/**
		Adds this column, ascending, to the order by clause.
	*/
	public void setOrderByUpdateUserId()
	{ appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC); }

	public void setOrderByUpdateUserId(int direction)
	{ appendToOrderBy("UPDATE_USER_ID","Long",direction); }

	/**
		Adds this column, ascending, to the order by clause.
	*/
	public void setOrderByUpdateTs()
	{ appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC); }

	public void setOrderByUpdateTs(int direction)
	{ appendToOrderBy("UPDATE_TS","EzDate",direction); }

	/**
		This value will be used to scroll to how many rows there should be
		before we start loading rows into this query.  It is useful when
		paging through large data sets.
	*/
	public int getLoadStartIndex()
	{ return(loadStartIndex); }

	/**
	 * Setting this to a value past the last row gives no rows, and that load ends in
	 * ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex)
	{ loadStartIndex = startIndex;	}

	/**
		This value will be used to set a fixed load count.  While reading
		information from the data source this value will be used to count how
		many rows are loaded.
	*/
	public int getLoadCount()
	{ return(loadCount); }

	public void setLoadCount(int count)
	{ loadCount = count; }

	/**
		This value is set to the total number of rows of the query each time
		a collection is loaded.
	*/
	public int getLoadQueryCount()
	{ return(loadQueryCount); }

	/**
		This method will reset all of the load variables back to their original
		values.
	*/
	public void resetLoadVariables()
	{ loadStartIndex = 1;
          loadCount = 0;
          loadQueryCount = 0;
	}

	/**
	 * Each column is offered twice, once for the single value and once for the parameter list,
	 * both under the same operator. This method always returns null, and that value is passed
	 * through to bindWhereVariables as securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeRstrctShipToFilterBean filter,
													StringBuffer sql) 
	{ sql.append(utility.prepWhere("SE_RSTRCT_SHIP_TO_ID",
							filter.getSeRstrctShipToId(),
							sql,filter.getOpSeRstrctShipToId())); 
	
	  sql.append(utility.prepWhere("SE_RSTRCT_SHIP_TO_ID",
							filter.getSeRstrctShipToIdParams(),
							sql,filter.getOpSeRstrctShipToId())); 
	
	  sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
							filter.getEzShipToId(),
							sql,filter.getOpEzShipToId())); 
	
	  sql.append(utility.prepWhere("EZ_SHIP_TO_ID",
							filter.getEzShipToIdParams(),
							sql,filter.getOpEzShipToId())); 
	
	  sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID",
							filter.getSeRstrctGrpId(),
							sql,filter.getOpSeRstrctGrpId())); 
	
	  sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID",
							filter.getSeRstrctGrpIdParams(),
							sql,filter.getOpSeRstrctGrpId())); 
	
	  sql.append(utility.prepWhere("CREATE_USER_ID",
							filter.getCreateUserId(),
							sql,filter.getOpCreateUserId())); 
	
	  sql.append(utility.prepWhere("CREATE_USER_ID",
							filter.getCreateUserIdParams(),
							sql,filter.getOpCreateUserId())); 
	
	  sql.append(utility.prepWhere("CREATE_TS",
							filter.getCreateTs(),
							sql,filter.getOpCreateTs())); 
	
	  sql.append(utility.prepWhere("CREATE_TS",
							filter.getCreateTsParams(),
							sql,filter.getOpCreateTs())); 
	
	  sql.append(utility.prepWhere("UPDATE_USER_ID",
							filter.getUpdateUserId(),
							sql,filter.getOpUpdateUserId())); 
	
	  sql.append(utility.prepWhere("UPDATE_USER_ID",
							filter.getUpdateUserIdParams(),
							sql,filter.getOpUpdateUserId())); 
	
	  sql.append(utility.prepWhere("UPDATE_TS",
							filter.getUpdateTs(),
							sql,filter.getOpUpdateTs())); 
	
	  sql.append(utility.prepWhere("UPDATE_TS",
							filter.getUpdateTsParams(),
							sql,filter.getOpUpdateTs())); 
	
	  return(null);
	}

	protected String bindWhereVariables(SeRstrctShipToFilterBean filter,
									PreparedStatement stmt,
									StringBuffer sql,
									long[] securityArgs) 
	{ StringBuffer retString = new StringBuffer(); 

	  // JDBC parameters are 1-based. Each prepAndString call returns how many parameters it bound,
	  // so iParam always points at the next free placeholder.
	  int iParam = 1; 

	  iParam+=utility.prepAndString(filter.getSeRstrctShipToId(),filter.getSeRstrctShipToIdParams(),stmt,sql,iParam,retString,"SeRstrctShipTo"); 
	
	  iParam+=utility.prepAndString(filter.getEzShipToId(),filter.getEzShipToIdParams(),stmt,sql,iParam,retString,"SeRstrctShipTo"); 
	
	  iParam+=utility.prepAndString(filter.getSeRstrctGrpId(),filter.getSeRstrctGrpIdParams(),stmt,sql,iParam,retString,"SeRstrctShipTo"); 
	
	  iParam+=utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"SeRstrctShipTo"); 
	
	  iParam+=utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"SeRstrctShipTo"); 
	
	  iParam+=utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"SeRstrctShipTo"); 
	
	  iParam+=utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"SeRstrctShipTo"); 
	
	  return(retString.toString());
	}
	
	/**
		Returns the lock strategy for this table.
	*/
	public String getLockStrategy()
	{ return(" "); }
}
