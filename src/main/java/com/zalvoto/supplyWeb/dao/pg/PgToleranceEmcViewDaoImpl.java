package com.zalvoto.supplyWeb.dao.pg;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Dao Implementation for translation of <code>PgToleranceEmcViewBean</code>
 */
abstract public class PgToleranceEmcViewDaoImpl implements PgToleranceEmcViewDao
{
	//Table name
	protected static final String tableName = "PG_TOLERANCE_EMC_VIEW";
	protected DaoUtility utility;
	/**
	 * Built up by appendToOrderBy and emptied by resetOrderBy. It always starts with a space, so
	 * it can be appended straight after the FROM or WHERE text.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row position passed to ResultSet.absolute. The first page starts at 1.
	 */
	protected int loadStartIndex = 1;
	/**
	 * A value of 0 or less means no limit. Otherwise loadCollection stops after this many beans.
	 */
	protected int loadCount = 0;
	/**
	 * The total number of rows in the last non-empty result, not the number of beans returned.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Set the DaoUtility implementation for the Dao
	 * @param utility
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/** 
	 * Load all records from the database	 
	 * @param con JDBC database connection
	 * @return Collection of <code>PgToleranceEmcViewBean</code>
	 * @exception ItemNotFoundException query did not return any rows
	 * @exception SupplyWebSystemError an unexpected SQL exception occurred
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try
		{
			// A scrollable result set is required because loadCollection jumps to rows with
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any SQLException is wrapped in SupplyWebSystemError, which is thrown without being
			// declared, so callers see only ItemNotFoundException as checked.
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
	 * Load all records from the database by applying filter conditions
	 * @param filter bean containing the query criteria
	 * @param con JDBC database connection
	 * @return Collection of <code>PgToleranceEmcViewBean</code>
	 * @exception ItemNotFoundException query did not return any rows
	 * @exception SupplyWebSystemError an unexpected SQL exception occurred
	 */
	public Collection filterLoad(PgToleranceEmcViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The WHERE keyword is added before the filter terms, so they apply to the outer query
		// over alias x. Column names must therefore be the outer select's names.
		sql.append(" where ");
		long[] securityArgs = null;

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
				// Uses the same scrollable, read-only type as load(), which loadCollection needs.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// The logged SQL has the bound values appended, as text returned by
			// bindWhereVariables.
			StringBuffer strDebug = new StringBuffer(sql.toString());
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
				// The error log shows the SQL together with its bound values, not just the
				// placeholders.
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
	 * Count all records from the database by applying filter conditions
	 * @param filter bean containing the query criteria
	 * @param con JDBC database connection
	 * @return the count of records in the result set as determined by the filter
	 * @exception ItemNotFoundException query did not return any rows
	 * @exception SupplyWebSystemError an unexpected SQL exception occurred
	 */
	public long filterLoadCount(PgToleranceEmcViewFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		// No ORDER BY is appended here. The count comes from the database and ignores
		// loadStartIndex and loadCount.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				long count = 0;
				// A count query yields one row, so the loop keeps that row's value. If no row
				// comes back, 0 is returned and no ItemNotFoundException is thrown.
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
	 *  @return The database-specific select statement for the object
	 */
	abstract protected StringBuffer selectFrom();

	/** 
	 *  @return The database-specific count statement for the object
	 */
	abstract protected StringBuffer selectCount();

	/*
	 *  Convert a <code>ResultSet</code> into a Collection of <code>PgToleranceEmcViewBean</code>
	 *  without a connection
	 *
	 * @param rSet the result set
	 * @return Collection of <code>PgToleranceEmcViewBean</code>
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		// Load listeners are then given a null connection.
		return loadCollection(rSet, null);
	}

	/*
	 *  Convert a <code>ResultSet</code> into a Collection of <code>PgToleranceEmcViewBean</code>
	 *
	 * @param rSet the result set
	 * @return Collection of <code>PgToleranceEmcViewBean</code>
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Starts at loadStartIndex and walks forward one row at a time until absolute() runs past
		// the last row. Example: loadStartIndex 11 with loadCount 10 reads rows 11 to 20.
		while (rSet.absolute(loadStartIndex++))
		{
			// Columns are read by position 1 to 9. They must stay in the same order as the select
			// list in selectFrom.
			int i = 1;
			Long EvPgToleranceId = utility.getLong(i++, rSet);
			Long PgHeaderId = utility.getLong(i++, rSet);
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			String ProductGroupNm = utility.getString(i++, rSet);
			String ProductGroupTx = utility.getString(i++, rSet);
			Double TolerancePct = utility.getDouble(i++, rSet);
			Long ToleranceNo = utility.getLong(i++, rSet);
			Long EvPgToleranceTypeId = utility.getLong(i++, rSet);

			PgToleranceEmcViewBean bean = new PgToleranceEmcViewBean(EvPgToleranceId, PgHeaderId, EvEmcTransTypeId, EzUserContactId, ProductGroupNm, ProductGroupTx, TolerancePct, ToleranceNo, EvPgToleranceTypeId);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// check if load count is set
			if (loadCount <= 0)
				continue;

			// stop after the load count is reached
			rowsLoaded++;
			if (rowsLoaded == loadCount)
				break;
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Also thrown when loadStartIndex lies past the last row, even if the query matched rows.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row makes getRow() report the full result size. That total feeds
		// paging, independent of loadCount.
		rSet.last();

		// save the count to query count
		loadQueryCount = rSet.getRow();

		// reset start index
		loadStartIndex = 1;

		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 *  Append to the Order By clause
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (this.orderBy.length() > 0)
		{
			this.orderBy = this.orderBy + ", ";
		}
		else
		{
			this.orderBy = " order by ";
		}

		boolean bString = strType.equals("String");
		if (bString)
			this.orderBy = this.orderBy + "upper(";
		this.orderBy = this.orderBy + orderByAppend;
		if (bString)
			this.orderBy = this.orderBy + ")";

		// 2 means descending
		if (LoadOrder.DESC == direction)
		{
			this.orderBy += " DESC"; 	
		}
	}

	/**
	 * Reset the order by to "", i.e., don't sort the query results.
	 */
	public void resetOrderBy()
	{
		this.orderBy = "";
	}



	/**  
	 *  Set the sort order of the query to order by evPgToleranceId
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByEvPgToleranceId()
	{
		appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by evPgToleranceId
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByEvPgToleranceId(int direction)
	{
		appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", direction);
	}


	/**  
	 *  Set the sort order of the query to order by pgHeaderId
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByPgHeaderId()
	{
		appendToOrderBy("PG_HEADER_ID", "Long", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by pgHeaderId
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByPgHeaderId(int direction)
	{
		appendToOrderBy("PG_HEADER_ID", "Long", direction);
	}


	/**  
	 *  Set the sort order of the query to order by evEmcTransTypeId
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByEvEmcTransTypeId()
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by evEmcTransTypeId
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByEvEmcTransTypeId(int direction)
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}


	/**  
	 *  Set the sort order of the query to order by ezUserContactId
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByEzUserContactId()
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by ezUserContactId
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByEzUserContactId(int direction)
	{
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}


	/**  
	 *  Set the sort order of the query to order by productGroupNm
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByProductGroupNm()
	{
		appendToOrderBy("PRODUCT_GROUP_NM", "String", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by productGroupNm
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByProductGroupNm(int direction)
	{
		appendToOrderBy("PRODUCT_GROUP_NM", "String", direction);
	}


	/**  
	 *  Set the sort order of the query to order by productGroupTx
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByProductGroupTx()
	{
		appendToOrderBy("PRODUCT_GROUP_TX", "String", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by productGroupTx
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByProductGroupTx(int direction)
	{
		appendToOrderBy("PRODUCT_GROUP_TX", "String", direction);
	}


	/**  
	 *  Set the sort order of the query to order by tolerancePct
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByTolerancePct()
	{
		appendToOrderBy("TOLERANCE_PCT", "Double", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by tolerancePct
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByTolerancePct(int direction)
	{
		appendToOrderBy("TOLERANCE_PCT", "Double", direction);
	}


	/**  
	 *  Set the sort order of the query to order by toleranceNo
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByToleranceNo()
	{
		appendToOrderBy("TOLERANCE_NO", "Long", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by toleranceNo
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByToleranceNo(int direction)
	{
		appendToOrderBy("TOLERANCE_NO", "Long", direction);
	}


	/**  
	 *  Set the sort order of the query to order by evPgToleranceTypeId
	 *  direction defaults to ASCENDING
	 */
	public void setOrderByEvPgToleranceTypeId()
	{
		appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", LoadOrder.ASC);
	}

	/**  
	 *  Set the sort order of the query to order by evPgToleranceTypeId
	 *  @param direction the sort direction (ascending/descending)
	 */
	public void setOrderByEvPgToleranceTypeId(int direction)
	{
		appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", direction);
	}


	/**
 	 * Get the load start index.
	 * @return int the load start index
 	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
 	 * Set the load start index.
	 * @param startIndex the start index.
 	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	/**
 	 * Get the load count.
	 * @return int the load count
 	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
 	 * Set the load count.
 	 * Limit the result set number of records.
	 * @param count the load count.
 	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/**
 	 * Get the load query count.
	 * @return int the load query count
 	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
 	 * Reset the load start index, load count and query count variables.
 	 */
	public void resetLoadVariables()
	{
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Appends the filter terms for the single value and the parameter list of each field. The
	 * current sql is passed so each term can see what is already there. The field order here must
	 * match bindWhereVariables, or values bind to the wrong placeholders.
	 */
	protected long[] buildWhereClauseWithoutBindVariables (PgToleranceEmcViewFilterBean filter, StringBuffer sql)
	{
		long[] retArray = null;
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID", filter.getEvPgToleranceId(), sql, filter.getOpEvPgToleranceId()));
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID", filter.getEvPgToleranceIdParams(), sql, filter.getOpEvPgToleranceId()));
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(), sql, filter.getOpPgHeaderId()));
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		// The text columns are compared in upper case.
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNm(), sql, filter.getOpProductGroupNm()));
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNmParams(), sql, filter.getOpProductGroupNm()));
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTx(), sql, filter.getOpProductGroupTx()));
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTxParams(), sql, filter.getOpProductGroupTx()));
		sql.append(utility.prepWhere("TOLERANCE_PCT", filter.getTolerancePct(), sql, filter.getOpTolerancePct()));
		sql.append(utility.prepWhere("TOLERANCE_PCT", filter.getTolerancePctParams(), sql, filter.getOpTolerancePct()));
		sql.append(utility.prepWhere("TOLERANCE_NO", filter.getToleranceNo(), sql, filter.getOpToleranceNo()));
		sql.append(utility.prepWhere("TOLERANCE_NO", filter.getToleranceNoParams(), sql, filter.getOpToleranceNo()));
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeId(), sql, filter.getOpEvPgToleranceTypeId()));
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeIdParams(), sql, filter.getOpEvPgToleranceTypeId()));
		return retArray;
	}

	protected String bindWhereVariables(PgToleranceEmcViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes are 1-based. Each call's return value moves iParam on past the
		// placeholders that field used.
		int iParam = 1;
		// Fields must be bound in the same order as in buildWhereClauseWithoutBindVariables.
		iParam +=  utility.prepAndString(filter.getEvPgToleranceId(), filter.getEvPgToleranceIdParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getProductGroupNm(), filter.getProductGroupNmParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getProductGroupTx(), filter.getProductGroupTxParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getTolerancePct(), filter.getTolerancePctParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getToleranceNo(), filter.getToleranceNoParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		iParam +=  utility.prepAndString(filter.getEvPgToleranceTypeId(), filter.getEvPgToleranceTypeIdParams(), stmt, sql, iParam, retString, "PgToleranceEmcView");
		return retString.toString();
	}

	public String getLockStrategy()
	{
		return " ";
	}
}
