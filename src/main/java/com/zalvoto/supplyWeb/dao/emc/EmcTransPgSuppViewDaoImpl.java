package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 *  EmcTransPgSuppViewDaoImpl
 *  Class to load Emc Trans  View object from a External datastore.  Contains extensions associated with EmcTransPgSuppViewBean
 *  that may be specific to a deployment.
**/
public abstract class EmcTransPgSuppViewDaoImpl
implements EmcTransPgSuppViewDao
{

	/** DB table name corresponding to class */
	protected static final String tableName = "EMC_TRANS_PG_SUPP_VIEW";
	/** Surrogate data access support functions**/
	protected DaoUtility utility;

	/**  Load order SQL Appended to SQL during load   used to order loaded Records**/
	protected String orderBy = "";

	/** LoadStartIndex start loading at this ResultSet row  Default 1 starts with first record**/
	protected int loadStartIndex = 1;

	/** LoadCount load this many objects, load all Default 0 loads all**/
	protected int loadCount = 0;
	/**  This value is filled after call to load. Contains the number of records the query would return **/
	protected int loadQueryCount = 0;
	/** Session level user object used to apply security clauses to queries **/
	protected User	user = null;

	/**
	 *  EmcTransPgSuppViewDaoImpl obtains SQL strings from subclass overrides
**/
	EmcTransPgSuppViewDaoImpl(User user)
	{
		// The user is kept so that every query can have the security clause added for it.
		this.user = user;
	}

	/** Setter for surrogate data access object for current DB**/
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	public Collection load(Connection con)
	throws ItemNotFoundException
	{

		StringBuffer sql = selectFrom();

			// append security clause if present
			StringBuffer tempSql = new StringBuffer();
			// The security clause is built in a separate buffer so that WHERE is added only when
			// there are values to bind.
			long[] securityArgs =  utility.appendSecurityWhere(tempSql, user, tableName, true);
			if (securityArgs != null && securityArgs.length != 0)
			{
				sql.append("WHERE ");
				sql.append(tempSql.toString());
			}

		if(orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet			   = null;

		try
		{
			// Scroll-insensitive so loadCollection can jump to a start row and then to the last
			// row.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			// bind security clause variables
			if (securityArgs != null )
			{
				for (int i=0; i < securityArgs.length; i++)
				{
					// Placeholders are numbered from 1, so security value i binds to slot i+1.
					prepStmt.setLong(i+1, securityArgs[i]);
						// The bound values go into the SQL text only for the debug line and the
						// error message; the statement was prepared before this.
						sql.append( "; " + (i+1) + "=" );
					sql.append(String.valueOf(securityArgs[i]));
				}
			}


			Debug.println(Debug.SQL, sql.toString());

			rSet = prepStmt.executeQuery();

			Collection list = loadCollection(rSet, con);
			return list;

		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures become the unchecked SupplyWebSystemError with code 1000, so callers
			// see only ItemNotFoundException as a checked error.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed here; the result set is not closed in this method, and
			// the connection belongs to the caller.
			if(prepStmt != null)
				utility.closeStatement(prepStmt);
		}

	}

	public Collection filterLoad(EmcTransPgSuppViewFilterBean filter,  Connection con)   throws ItemNotFoundException
	{
		StringBuffer sql =  selectFrom();

		// WHERE is always written, so buildWhereClauseWithoutBindVariables and the utility it
		// calls must add the conditions that follow it.
		sql.append(" where ");

		long[] securityArgs = null;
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
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString(  ));
			// Binding fills the statement and returns the bound values as text, which is added to
			// the logged SQL.
			strDebug.append( bindWhereVariables( filter,  stmt,  sql,  securityArgs ));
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
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
				 utility.closeStatement(stmt);
		}
	}

	/**
	 * Runs the same filter and security clauses as filterLoad but with the count select, and
	 * ignores orderBy and the paging variables.
	 */
	public long filterLoadCount(EmcTransPgSuppViewFilterBean filter,  Connection con)   throws ItemNotFoundException
	{
		StringBuffer sql =  selectCount();

		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
			try
			{
				// Prepared scroll-insensitive like filterLoad, though only next() is used here.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString(  ));
			strDebug.append( bindWhereVariables( filter,  stmt,  sql,  securityArgs ));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
			   // Only the last row is kept; a count query is expected to give one row, and zero
			   // rows give 0.
			   while( rSet.next() )
				   count = rSet.getLong(1);
			   return count;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
				 utility.closeStatement(stmt);
		}
	}

	/** select from... portion of sql string for class   Column names, aliases, and table names.
	@return 'select' StringBuffer object with set of DB table Columns **/
	abstract protected StringBuffer selectFrom();

	/** select count... portion of sql string for class   Column names, aliases, and table names.
	@return 'select' StringBuffer object with set of DB table Columns **/
	abstract protected StringBuffer selectCount();

	/** loadCollection   Create an Collection of  Bean objects from the returned result set.
	  Called from load() and filterLoad(..) 
	@return Collection  of EmcTransPgSuppViewBean   The returned collection;  **/
	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException {
	        return loadCollection( rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Pages through the result with absolute(), so the statement must be scroll-insensitive as
		// prepared by load() and filterLoad(); a forward-only cursor would fail here. The
		// post-increment leaves loadStartIndex one past the last row read, and the loop also ends
		// once absolute() runs past the last row.
		while( rSet.absolute(loadStartIndex++))
		{
			int i = 1;

			// Columns are read by position, so this order must match the select list from
			// selectFrom() in the subclass.
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Long TolPgHeaderId = utility.getLong(i++, rSet);
			Long PgdPgHeaderId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ParametersTx = utility.getString(i++, rSet);

			EmcTransPgSuppViewBean bean = new EmcTransPgSuppViewBean(
						EzBuyerId,
						EzUserContactId,
						EzBuyerSupplierId,
						EvEmcTransTypeId,
						TolPgHeaderId,
						PgdPgHeaderId,
						EzFacilityId,
						EzShipToId,
						EzSupplierId,
						EzShipFromId,
						ParametersTx);
			// The connection passed in goes to load listeners; the one-argument loadCollection
			// passes null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);

			// check for number of records to fetch.
			if (loadCount > 0){
				++rowsLoaded;
				if (rowsLoaded == loadCount) break;
			}

		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
			// An empty page is an error, not an empty collection, so the row count below is never
			// reached when nothing was loaded, including when loadStartIndex lies past the end.
			if (list.size() == 0)
			{
				loadStartIndex = 1;
				throw new ItemNotFoundException(121);
			}

        // Moving to the last row gives the total rows the query matched, not the number loaded;
        // with 25 matching rows, loadStartIndex 11 and loadCount 5, five beans are returned and
        // loadQueryCount becomes 25.
        rSet.last();
        loadQueryCount = rSet.getRow();

			// reset indexes after load is complete
			loadStartIndex = 1;
			return list;
	}

	/** getOrderBy returns order by information assembled into a string**/
	public String getOrderBy()
	{
		return orderBy;
	}

	/** appendToOrderBy   Add a database field to the orderByclause in ascending order or descending order
	@param orderByAppend String containing DB column name
	@param strType       String containing object type (String will cause field to be uppercased).
	@param direction     int representing direction of sort (2 is descending) **/
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first call starts the clause and later calls add columns after a comma, so repeated
		// setOrderBy calls stack up until resetOrderBy().
		if( orderBy.length() > 0)
		{
			orderBy += ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// The "String" type sorts text without regard to case by wrapping the column in upper().
		boolean bString = strType.equals("String");
		if( bString )
			orderBy += "upper(";
		orderBy += orderByAppend;
		if( bString )
			orderBy += ")";
		// Only 2 means descending; every other value, 1 included, leaves the default ascending
		// order.
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
	}


	/**  Reset order by fields. **/
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/** setOrderByEzBuyerId  Order by this field ascending direction**/
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEzBuyerId  Order by this field in specified direction**/
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	/** setOrderByEzUserContactId  Order by this field ascending direction**/
	public void setOrderByEzUserContactId()
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEzUserContactId  Order by this field in specified direction**/
	public void setOrderByEzUserContactId(int direction)
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}

	/** setOrderByEzBuyerSupplierId  Order by this field ascending direction**/
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEzBuyerSupplierId  Order by this field in specified direction**/
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/** setOrderByEvEmcTransTypeId  Order by this field ascending direction**/
	public void setOrderByEvEmcTransTypeId()
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEvEmcTransTypeId  Order by this field in specified direction**/
	public void setOrderByEvEmcTransTypeId(int direction)
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}

	/** setOrderByTolPgHeaderId  Order by this field ascending direction**/
	public void setOrderByTolPgHeaderId()
	{
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByTolPgHeaderId  Order by this field in specified direction**/
	public void setOrderByTolPgHeaderId(int direction)
	{
		appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
	}

	/** setOrderByPgdPgHeaderId  Order by this field ascending direction**/
	public void setOrderByPgdPgHeaderId()
	{
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByPgdPgHeaderId  Order by this field in specified direction**/
	public void setOrderByPgdPgHeaderId(int direction)
	{
		appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
	}

	/** setOrderByEzFacilityId  Order by this field ascending direction**/
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEzFacilityId  Order by this field in specified direction**/
	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/** setOrderByEzShipToId  Order by this field ascending direction**/
	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEzShipToId  Order by this field in specified direction**/
	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/** setOrderByEzSupplierId  Order by this field ascending direction**/
	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEzSupplierId  Order by this field in specified direction**/
	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	/** setOrderByEzShipFromId  Order by this field ascending direction**/
	public void setOrderByEzShipFromId()
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC );
	}

	/** setOrderByEzShipFromId  Order by this field in specified direction**/
	public void setOrderByEzShipFromId(int direction)
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	/** setOrderByParametersTx  Order by this field ascending direction**/
	public void setOrderByParametersTx()
	{
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC );
	}

	/** setOrderByParametersTx  Order by this field in specified direction**/
	public void setOrderByParametersTx(int direction)
	{
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}


	/**  Get the index of the first record loaded in load. **/
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/** Set start value for loading records in load.    default is 1. **/
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	/**  Get the count of records loaded in load. **/
	public int getLoadCount()
	{
		return loadCount;
	}

	/** Set count value for loading records in load.   default is 0,  load all records. **/
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/** Get the record count matching current query parameters. **/
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Unlike the end of loadCollection, this also clears loadCount and loadQueryCount, but not
	 * orderBy.
	 */
	public void resetLoadVariables( )
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/** Returns the lock strategy used for this class **/
	public String getLockStrategy()
	{
		return " ";
	}
	 /**
	  * Builds the filter conditions as SQL text with placeholders, field by field in a fixed
	  * order, and returns the security values still to be bound.
	  */
	 protected long[] buildWhereClauseWithoutBindVariables(EmcTransPgSuppViewFilterBean filter, StringBuffer sql)
	{
		// Regular Fields
		sql.append(utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ));


		sql.append(utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId() ));


		sql.append(utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ));


		sql.append(utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId() ));


		sql.append(utility.prepWhere( "TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
		sql.append(utility.prepWhere( "TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId() ));


		sql.append(utility.prepWhere( "PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
		sql.append(utility.prepWhere( "PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId() ));


		sql.append(utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ));


		sql.append(utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ));


		sql.append(utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() ));


		sql.append(utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId() ));


		// The column is wrapped in upper() for this text field, while the numeric columns above
		// are compared as they are.
		sql.append(utility.prepWhere( "upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
		sql.append(utility.prepWhere( "upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx() ));



			// append security clause if present
			long[] securityArgs =  utility.appendSecurityWhere(sql, user, tableName, false);
			return securityArgs;
	}

	protected String bindWhereVariables(EmcTransPgSuppViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer( );
		int iParam = 1;
		// Each call returns how many slots it bound, and iParam moves on by that amount; these
		// calls must keep the same field order as the prepWhere calls so each value lands in its
		// own placeholder.
		iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");
		iParam += utility.prepAndString( filter.getParametersTx(), filter.getParametersTxParams(), stmt,sql,iParam,retString , "EmcTransPgSuppView");


		if( securityArgs != null )
		{
			try
			{
				for (int i=0; i < securityArgs.length; i++)
				{
					// Security values take the slots after the filter values, because the security
					// clause is appended after all filter conditions in
					// buildWhereClauseWithoutBindVariables.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append( "; " + (iParam+i) + "=" );
					retString.append(String.valueOf(securityArgs[i]));
				}
			}
			catch( SQLException se )
			{
				utility.closeStatement(stmt);
				Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString( ) + " : " + se.getMessage());
				throw new SupplyWebSystemError(1000, se);
			}
		}
		return retString.toString( );
	}

}
