/*
 * Reads rows of a part-detail query into PpoMgmtPartDetailViewBean objects, one per row.
 * Subclasses supply the dialect's select and count text. load, filterLoad and filterLoadCount add
 * the filter's where clause and any order by, run the query, and pass the result set to
 * loadCollection. Sort and paging settings are kept in instance fields, so set them before a load.
 * After a load the start index goes back to 1 and loadQueryCount holds the total rows matched.
 * Because this state stays on the instance, callers that share one instance see each other's
 * settings.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public abstract class PpoMgmtPartDetailViewDaoImpl implements PpoMgmtPartDetailViewDao
{
	protected static final String tableName = "PPO_MGMT_PART_DETAIL_VIEW" ;
		
	/**
	 * Reads columns, builds and binds where conditions, and closes statements; set it with
	 * setUtility before loading, because the row-reading and filtering paths call it.
	 */
	protected DaoUtility utility;

	/**
	 * Accumulated ORDER BY text, empty when there is no sorting; appendToOrderBy builds it and it
	 * persists across loads until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row where loadCollection starts reading; it is put back to 1 after each load that
	 * returns rows or finds none.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows to read per load; zero or less means read every row from the start index to the
	 * end.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the most recent result set, recorded by loadCollection so a caller can page
	 * through it.
	 */
	protected int loadQueryCount = 0;

	public PpoMgmtPartDetailViewDaoImpl()
	{
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		Statement	stmt = null;
		ResultSet	rSet = null;
		try
		{
			// The result set must be scrollable because loadCollection positions it with
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// The method declares only ItemNotFoundException, so SupplyWebSystemError is
			// unchecked; SQL failures surface as code 1000, and only an empty result is reported
			// as not found.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	public Collection filterLoad(PpoMgmtPartDetailViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
	      
		long[] securityArgs = null;

		// Appends the per-column conditions to sql; the returned array is null here and is only
		// handed on to bindWhereVariables.
		securityArgs = (buildWhereClauseWithoutBindVariables(filter, sql));

		if (orderBy.length() > 0)
			sql.append(orderBy);
		
		PreparedStatement stmt = null;
	        
		try
		{
			try
			{
				// Prepared with the same scrollable type as load, for the positioning done in
				// loadCollection.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());

            // Values are bound after preparation; the returned text describes them and is used
            // only in the logged statement.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try
			{
				rSet= stmt.executeQuery();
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
			if (stmt != null)
				utility.closeStatement(stmt);
		}	
	}

  /**
   * Counts filtered rows with the same where building and binding as filterLoad, but uses the
   * count query, adds no order by, and leaves the paging fields untouched.
   */
  public long filterLoadCount(PpoMgmtPartDetailViewFilterBean filter, Connection con) throws ItemNotFoundException
  {
    StringBuffer sql = selectCount();
    sql.append(" where ");
      
    long[] securityArgs = null;
    
      
    securityArgs = (buildWhereClauseWithoutBindVariables(filter, sql));
      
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
      
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;

      try
      {
        rSet = stmt.executeQuery();
        // The count query yields one row; the loop keeps the last value read, and the result is 0
        // if no row comes back.
        while (rSet.next())
        {
          count = rSet.getLong(1);
        }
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
      if (stmt != null)
        utility.closeStatement(stmt);
    }

  }
  
/**
 * Text appended after the derived table in selectFrom; a single space here, and subclasses may
 * override it.
 */
public String getLockStrategy()
{
		return " ";
}


	/**
	 * Callers append to the returned buffer, so each call needs a fresh one. selectFrom's column
	 * order must match the reads in loadCollection, and selectCount must put the count in column
	 * 1.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * With no connection, load events fire with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() returns false past the last row, which ends the loop, and the start index
		// advances on every attempt. With start 11 and count 10 over 15 rows, rows 11 to 15 are
		// read and absolute(16) stops the loop; over 40 rows, rows 11 to 20 are read and the limit
		// breaks the loop.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;

                  // Columns are read by position in select-list order, so this sequence must match
                  // selectFrom.
                  String UnitOfMeasureTx  = utility.getString(i++, rSet);
	                  Double UnitPriceAm  = utility.getDouble(i++, rSet);
	                  String SupplierPartNoTx  = utility.getString(i++, rSet);
	                  String PartDescrTx  = utility.getString(i++, rSet);
	                  Long PtBuyerPartMstrId  = utility.getLong(i++, rSet);
	                  String BuyerPartNoTx  = utility.getString(i++, rSet);
	                  Long EzBuyerSupplierId  = utility.getLong(i++, rSet);
	
			PpoMgmtPartDetailViewBean bean = null;

                  bean = new PpoMgmtPartDetailViewBean(UnitOfMeasureTx,  UnitPriceAm,  SupplierPartNoTx,  PartDescrTx,  PtBuyerPartMstrId,  BuyerPartNoTx,  EzBuyerSupplierId);
	
			// Each bean goes to registered load listeners before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				
			list.add(bean);
			// With no limit set, rows are not counted and the loop runs to the last row.
			if ( loadCount <= 0)
				continue;
			rowsLoaded++;
			
			if ( rowsLoaded == loadCount )
                  		break;
		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page, including a start index beyond the last row, resets the start and reports
		// not found.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the full result size, whatever page was read.
		rSet.last();
		loadQueryCount = rSet.getRow();

		//
		// Reset for next load
		//
		loadStartIndex = 1;

		return list;
	}

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * The first call opens with " order by " and later calls add ", ". String columns are wrapped
	 * in upper() so they sort case-insensitively, and any direction other than DESC sorts
	 * ascending. For example, setOrderByUnitOfMeasureTx() then
	 * setOrderByUnitPriceAm(LoadOrder.DESC) gives " order by upper(UNIT_OF_MEASURE_TX),
	 * UNIT_PRICE_AM DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy += " order by ";

		boolean bString = strType.equals("String");
		if (bString)
			orderBy += "upper(";

		orderBy += orderByAppend;
		if (bString)
			orderBy += ")";
		// 2 = descending
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	//
	// Reset orderBy so that there is no sorting - useful if starting another query
	//
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each setter adds another sort key rather than replacing earlier ones, so call resetOrderBy
	 * to start over; the no-argument forms sort ascending.
	 */
	public void setOrderByUnitOfMeasureTx()
	{
		appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByUnitOfMeasureTx(int direction)
	{
		appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
	}

	public void setOrderByUnitPriceAm()
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
	}

	public void setOrderByUnitPriceAm(int direction)
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
	}

	public void setOrderBySupplierPartNoTx()
	{
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierPartNoTx(int direction)
	{
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
	}

	public void setOrderByPartDescrTx()
	{
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction)
	{
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}

	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	public void setOrderByBuyerPartNoTx()
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerPartNoTx(int direction)
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	//
	// Load Query Manipulation
	//
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	
	/**
	 * Set this before a load to read from a later 1-based row; the load puts it back to 1.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}
	
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Clears the paging state but keeps orderBy.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column is offered twice, once with its single value and once with its params list, both
	 * under the column's one operator; text columns are compared through upper().
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PpoMgmtPartDetailViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)" , filter.getUnitOfMeasureTx(), sql, filter.getOpUnitOfMeasureTx()));
		sql.append(utility.prepWhere("upper(UNIT_OF_MEASURE_TX)" , filter.getUnitOfMeasureTxParams(), sql, filter.getOpUnitOfMeasureTx()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM" , filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM" , filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)" , filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)" , filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)" , filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)" , filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID" , filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID" , filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)" , filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)" , filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID" , filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID" , filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		return null;
	}

    protected String bindWhereVariables(PpoMgmtPartDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
		StringBuffer retString = new StringBuffer();

            // Placeholders are numbered from 1, and each call returns how many it bound, so iParam
            // tracks the next position. The column order here must match
            // buildWhereClauseWithoutBindVariables, or values bind to the wrong conditions.
            int iParam = 1;

            iParam += utility.prepAndString(filter.getUnitOfMeasureTx (), filter.getUnitOfMeasureTxParams (), stmt, sql, iParam, retString, "PpoMgmtPartDetailView");
            iParam += utility.prepAndString(filter.getUnitPriceAm (), filter.getUnitPriceAmParams (), stmt, sql, iParam, retString, "PpoMgmtPartDetailView");
            iParam += utility.prepAndString(filter.getSupplierPartNoTx (), filter.getSupplierPartNoTxParams (), stmt, sql, iParam, retString, "PpoMgmtPartDetailView");
            iParam += utility.prepAndString(filter.getPartDescrTx (), filter.getPartDescrTxParams (), stmt, sql, iParam, retString, "PpoMgmtPartDetailView");
            iParam += utility.prepAndString(filter.getPtBuyerPartMstrId (), filter.getPtBuyerPartMstrIdParams (), stmt, sql, iParam, retString, "PpoMgmtPartDetailView");
            iParam += utility.prepAndString(filter.getBuyerPartNoTx (), filter.getBuyerPartNoTxParams (), stmt, sql, iParam, retString, "PpoMgmtPartDetailView");
            iParam += utility.prepAndString(filter.getEzBuyerSupplierId (), filter.getEzBuyerSupplierIdParams (), stmt, sql, iParam, retString, "PpoMgmtPartDetailView");
    
		return retString.toString();
     }
}
