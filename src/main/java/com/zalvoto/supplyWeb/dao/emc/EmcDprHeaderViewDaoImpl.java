/*
 * Reads rows of the EMC_DPR_HEADER_VIEW view into EmcDprHeaderViewBean objects. It can load all
 * rows, only the rows that match a filter bean, or just the count of matching rows. Subclasses
 * supply the SELECT text through selectFrom and selectCount. filterLoad and filterLoadCount append
 * " where " plus per-column predicates from buildWhereClauseWithoutBindVariables, prepare the
 * statement, let bindWhereVariables set the values, and hand the result set to loadCollection,
 * which builds the beans. The sort clause and the paging window (loadStartIndex, loadCount) are
 * instance state, so callers set them before a load; orderBy persists until resetOrderBy, while
 * loadCollection puts loadStartIndex back to 1 and records the total row count in loadQueryCount.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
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

/**
 * Holds no connection of its own: each query method takes the Connection from the caller and
 * closes only the Statement it created, in a finally block.
 */
public abstract class EmcDprHeaderViewDaoImpl implements EmcDprHeaderViewDao
{
	protected static final String tableName = "EMC_DPR_HEADER_VIEW";
	/**
	 * Every column read, where-clause piece, bind and statement close goes through this helper, so
	 * it must be set before any query runs or a NullPointerException results.
	 */
	protected DaoUtility utility;
	/**
	 * Loads all rows of the view, in the current order.
	 * @return Returns a <code>Collection</code> of the results. 
	 */
	public Collection load(Connection con)throws ItemNotFoundException 
	{
		// No filter here, so the SQL is the subclass SELECT plus any sort clause built by the
		// setOrderBy methods.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
		{ 
			sql.append( orderBy );
		}
		
       Debug.println(Debug.SQL, sql.toString());

 	   Statement stmt = null;
	   ResultSet rSet = null;

	   try
	   {
	      // A scrollable result set is required because loadCollection jumps with absolute() and
	      // calls last(), which a forward-only result set rejects with an SQLException.
	      stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );

		  rSet = stmt.executeQuery( sql.toString() );

		  // Returning from inside the try still runs the finally block, so the statement is closed
		  // only after loadCollection has read every row it needs.
		  return loadCollection(rSet, con);
		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
			// Any SQLException is logged with the SQL text and rethrown wrapped in
			// SupplyWebSystemError with code 1000.
			throw new SupplyWebSystemError(1000,e);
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
	  * The order of the steps matters: the where text is appended first and the sort clause after
	  * it in the same buffer, then the statement is prepared from that text and the values are
	  * bound.
	  */
	 public Collection filterLoad(EmcDprHeaderViewFilterBean filter, Connection con)throws ItemNotFoundException 
	   {
		   StringBuffer sql = selectFrom();
		   
		  // " where " is appended unconditionally, before any predicate text.
		  sql.append(" where ");
		  long[] securityArgs = null;

		  // buildWhereClauseWithoutBindVariables always returns null, so securityArgs is null when
		  // it reaches bindWhereVariables.
		  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		  
		   if (orderBy.length() > 0)
		   { 
			   sql.append( orderBy );
		   }
		   
		   
	       PreparedStatement stmt = null;
	   
		   try
		   {
			   // Preparation has its own try so that a failure here logs the bare SQL, before any
			   // bind text exists to report.
			   try
			   {
		          stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
						   				   ResultSet.CONCUR_READ_ONLY );
		       }
			   catch(SQLException e)
				{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
					throw new SupplyWebSystemError(1000,e);
				}
		   
		       StringBuffer strDebug = new StringBuffer(sql.toString());
		       // bindWhereVariables sets the parameters on stmt and returns the text its
		       // prepAndString calls collected; that text goes only into this copy for logging,
		       // never into the prepared SQL.
		       strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		   
		       Debug.println(Debug.SQL, strDebug.toString());

			   ResultSet rSet = null;

			   try
			   {
				  rSet = stmt.executeQuery();
				  return loadCollection(rSet, con);
				} catch(SQLException e)
				{
					// Execution failures log the SQL with the collected bind text attached, so the
					// failing query can be reproduced from the log.
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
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
	  * Follows the same flow as filterLoad, but starts from selectCount and adds no sort clause,
	  * since ordering cannot change a count.
	  */
	 public long filterLoadCount(EmcDprHeaderViewFilterBean filter, Connection con)throws ItemNotFoundException 
	   {
		  StringBuffer sql = selectCount();
		  
		  sql.append(" where ");
		  long[] securityArgs = null;

		  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		  
	       PreparedStatement stmt = null;
	   
		   try
		   {
			   try
			   {
		          stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
						   				   ResultSet.CONCUR_READ_ONLY );
		       }
			   catch(SQLException e)
				{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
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
				  // Keeps column 1 of the last row read. With no rows the result stays 0, so an
				  // empty match returns 0 here, whereas filterLoad reaches ItemNotFoundException
				  // through loadCollection.
				  while(rSet.next())
				  {
					 count = rSet.getLong(1); 
				  }
				} catch(SQLException e)
				{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
				// count is returned after the inner try, so the outer finally still closes the
				// statement.
				return count;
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
	 * Callers append where and order text to the returned buffer, so each call must return a new
	 * buffer; a shared one would keep growing from query to query.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * The count must be the first column of the result, because filterLoadCount reads it with
	 * getLong(1).
	 */
	protected abstract StringBuffer selectCount();


	/**
		 * This method processes the <code>ResultSet</code> and returns a <code>Collection</code>
		 * of beans
		 * @param rSet <code>ResultSet</code>
		 * @return Returns a <code>Collection</code> of beans.
		 */
	
	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException
	{
		// Passes a null Connection, which loadCollection then hands on to fireLoadedEvent.
		return loadCollection(rSet, null);
	}
		
	/**
	 * This method processes the <code>ResultSet</code> and returns a <code>Collection</code>
	 * of beans
	 * @param rSet <code>ResultSet</code>
	 * @return Returns a <code>Collection</code> of beans.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException
	{			
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// absolute() returns false once the index passes the last row, or when it is 0, which ends
		// the loop; the post-increment steps to the next row on each pass. Example: loadStartIndex
		// 11 and loadCount 10 over 35 rows reads rows 11 to 20 and stops at the break; with
		// loadCount 0 it reads rows 11 to 35.
		while (rSet.absolute(loadStartIndex++))
		{
		   // Columns are read by position 1 to 26, so the select list from selectFrom must begin
		   // with these columns in exactly this order. The two remark columns are read as CLOBs
		   // into Strings.
		   int i = 1;
		   Long PrDprHeaderId = utility.getLong(i++, rSet);
		   Long PrActivityId = utility.getLong(i++, rSet);
		   Long EzBuyerSupplierId = utility.getLong(i++, rSet);
		   Long EzFacilitySupplierId = utility.getLong(i++, rSet);
		   Long EzShipToId = utility.getLong(i++, rSet);
		   Long EzShipFromId = utility.getLong(i++, rSet);
		   Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
		   String DprIdTx = utility.getString(i++, rSet);
		   EzDate DprEntryTs = utility.getEzDate(i++, rSet);
		   String PoNoTx = utility.getString(i++, rSet);
		   String ReleaseNoTx = utility.getString(i++, rSet);
		   Double ExpectedQty = utility.getDouble(i++, rSet);
		   EzDate ExpectedTs = utility.getEzDate(i++, rSet);
		   EzDate SupplierContactTs = utility.getEzDate(i++, rSet);
		   EzDate CorrRespDueTs = utility.getEzDate(i++, rSet);
		   String SupplierContactNmTx = utility.getString(i++, rSet);
		   String SupplierContactPhoneTx = utility.getString(i++, rSet);
		   Boolean ResponseReqYn = utility.getBoolean(i++, rSet);
		   String CustomerRemarksTx = utility.getClob(i++, rSet);
		   String CorrectiveRemarksTx = utility.getClob(i++, rSet);
		   EzDate ContRespTs = utility.getEzDate(i++, rSet);
		   String StatusTx = utility.getString(i++, rSet);
		   Long EzBuyerId = utility.getLong(i++, rSet);
		   Long EzFacilityId = utility.getLong(i++, rSet);
		   String BuyerPartNoTx = utility.getString(i++, rSet);
		   Long EzSupplierId = utility.getLong(i++, rSet);
		   
		   EmcDprHeaderViewBean bean = new EmcDprHeaderViewBean (
		   		PrDprHeaderId,
		   		PrActivityId,
		   		EzBuyerSupplierId,
		   		EzFacilitySupplierId,
		   		EzShipToId,
		   		EzShipFromId,
		   		PtBuyerPartMstrId,
		   		DprIdTx,
		   		DprEntryTs,
		   		PoNoTx,
		   		ReleaseNoTx,
		   		ExpectedQty,
		   		ExpectedTs,
		   		SupplierContactTs,
		   		CorrRespDueTs,
		   		SupplierContactNmTx,
		   		SupplierContactPhoneTx,
		   		ResponseReqYn,
		   		CustomerRemarksTx,
		   		CorrectiveRemarksTx,
		   		ContRespTs,
		   		StatusTx,
		   		EzBuyerId,
		   		EzFacilityId,
		   		BuyerPartNoTx,
		   		EzSupplierId);
		   
		   // Each bean is passed to DaoEventRegistrar before it is added, together with the
		   // caller's Connection; that Connection is null when the one-argument overload is used.
		   DaoEventRegistrar.fireLoadedEvent(bean, null, con);
		   list.add(bean);

            // A loadCount of 0 or less means there is no limit, and the loop runs until absolute()
            // fails.
            if (loadCount > 0)
            {
               rowsLoaded++;

               if (rowsLoaded == loadCount)
               {
                  break;
               }
            }
	   	}
	
      Debug.println(Debug.INFO, "ResultSet.size="+list.size());

      // An empty window counts as not found. loadStartIndex is reset before the throw so the next
      // load starts at row 1, and loadQueryCount keeps its earlier value.
      if (list.size() == 0)
      {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }
      
      // Moving to the last row gives the size of the whole query, not just the window, so callers
      // can page; in the example above loadQueryCount becomes 35 while 10 beans are returned.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // The loop advanced the start index, so it is put back to 1 here; loadCount is left as the
      // caller set it.
      loadStartIndex = 1;
      
	  return list;
   }
	
   /**
    * Empty means unsorted. Otherwise it holds the full " order by ..." text, which load and
    * filterLoad append after the SELECT or the where clause.
    */
   protected String orderBy = "";
   public String getOrderBy()
   {
      return this.orderBy;
   }

   /**
    * Each call adds one more sort key after any earlier ones, so the order in which setOrderBy
    * methods are called sets the sort priority. For example, calling setOrderByPoNoTx() then
    * setOrderByExpectedTs(LoadOrder.DESC) gives " order by upper(PO_NO_TX), EXPECTED_TS DESC".
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
	  // The first key opens the clause; each later key is joined to it with a comma.
	  if ( orderBy.length() > 0 )
	  {
	     orderBy = orderBy + ", ";	
	  }
	  else
	  {
	     orderBy = " order by ";
	  }
	  
	  // Only the exact type name "String" gets upper(), so text columns sort ignoring case, while
	  // the Clob, date, number and Boolean columns sort on their raw values.
	  boolean bString = strType.equals("String");
	  
	  
	  if (bString)
	  {
	     orderBy = orderBy + "upper(";
	  }
	  
	  orderBy = orderBy + orderByAppend;	  
	  
	  if (bString)
	  {
	     orderBy = orderBy + ")";
      }

	  // 2 means descending
	  if( LoadOrder.DESC == direction )
	  {
	      // Any direction other than LoadOrder.DESC adds no suffix, so the key sorts ascending.
	      orderBy = orderBy + " DESC";
      }
	  	  
   }

	/**
	 * orderBy is kept between queries, so call this before building a new sort; calling a setter
	 * twice without a reset lists that column twice.
	 */
	public void resetOrderBy()
	{
		orderBy="";
	}
	
	
			
	/**
	 * The no-argument setters sort ascending; the int overloads pass the direction through, where
	 * only LoadOrder.DESC changes it.
	 */
	public void setOrderByPrDprHeaderId()  
	{
		appendToOrderBy("PR_DPR_HEADER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPrDprHeaderId(int direction)
	{
			appendToOrderBy("PR_DPR_HEADER_ID", "Long", direction);
	}
	
	
			
	public void setOrderByPrActivityId()  
	{
		appendToOrderBy("PR_ACTIVITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPrActivityId(int direction)
	{
			appendToOrderBy("PR_ACTIVITY_ID", "Long", direction);
	}
	
	
			
	public void setOrderByEzBuyerSupplierId()  
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction)
	{
			appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	
	
			
	public void setOrderByEzFacilitySupplierId()  
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilitySupplierId(int direction)
	{
			appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}
	
	
			
	public void setOrderByEzShipToId()  
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction)
	{
			appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	
	
			
	public void setOrderByEzShipFromId()  
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipFromId(int direction)
	{
			appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	
	
			
	public void setOrderByPtBuyerPartMstrId()  
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction)
	{
			appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	
	
			
	/**
	 * Tagged "String", so DPR_ID_TX is wrapped in upper() in the sort clause.
	 */
	public void setOrderByDprIdTx()  
	{
		appendToOrderBy("DPR_ID_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDprIdTx(int direction)
	{
			appendToOrderBy("DPR_ID_TX", "String", direction);
	}
	
	
			
	public void setOrderByDprEntryTs()  
	{
		appendToOrderBy("DPR_ENTRY_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByDprEntryTs(int direction)
	{
			appendToOrderBy("DPR_ENTRY_TS", "EzDate", direction);
	}
	
	
			
	public void setOrderByPoNoTx()  
	{
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPoNoTx(int direction)
	{
			appendToOrderBy("PO_NO_TX", "String", direction);
	}
	
	
			
	public void setOrderByReleaseNoTx()  
	{
		appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByReleaseNoTx(int direction)
	{
			appendToOrderBy("RELEASE_NO_TX", "String", direction);
	}
	
	
			
	/**
	 * Tagged "Double", so the quantity sorts on its raw numeric value.
	 */
	public void setOrderByExpectedQty()  
	{
		appendToOrderBy("EXPECTED_QTY", "Double", LoadOrder.ASC);
	}
	public void setOrderByExpectedQty(int direction)
	{
		appendToOrderBy("EXPECTED_QTY", "Double", direction);
	}
	
	
			
	public void setOrderByExpectedTs()  
	{
		appendToOrderBy("EXPECTED_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByExpectedTs(int direction)
	{
			appendToOrderBy("EXPECTED_TS", "EzDate", direction);
	}
	
	
			
	public void setOrderBySupplierContactTs()  
	{
		appendToOrderBy("SUPPLIER_CONTACT_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderBySupplierContactTs(int direction)
	{
			appendToOrderBy("SUPPLIER_CONTACT_TS", "EzDate", direction);
	}
	
	
			
	public void setOrderByCorrRespDueTs()  
	{
		appendToOrderBy("CORR_RESP_DUE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCorrRespDueTs(int direction)
	{
			appendToOrderBy("CORR_RESP_DUE_TS", "EzDate", direction);
	}
	
	
			
	public void setOrderBySupplierContactNmTx()  
	{
		appendToOrderBy("SUPPLIER_CONTACT_NM_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierContactNmTx(int direction)
	{
			appendToOrderBy("SUPPLIER_CONTACT_NM_TX", "String", direction);
	}
	
	
			
	public void setOrderBySupplierContactPhoneTx()  
	{
		appendToOrderBy("SUPPLIER_CONTACT_PHONE_TX", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierContactPhoneTx(int direction)
	{
			appendToOrderBy("SUPPLIER_CONTACT_PHONE_TX", "String", direction);
	}
	
	
			
	public void setOrderByResponseReqYn()  
	{
		appendToOrderBy("RESPONSE_REQ_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByResponseReqYn(int direction)
	{
		appendToOrderBy("RESPONSE_REQ_YN", "Boolean", direction);
	}
	
	
			
	/**
	 * Tagged "Clob", so these remark columns are sorted without upper() even though they hold
	 * text.
	 */
	public void setOrderByCustomerRemarksTx()  
	{
		appendToOrderBy("CUSTOMER_REMARKS_TX", "Clob", LoadOrder.ASC);
	}
	public void setOrderByCustomerRemarksTx(int direction)
	{
			appendToOrderBy("CUSTOMER_REMARKS_TX", "Clob", direction);
	}
	
	
			
	public void setOrderByCorrectiveRemarksTx()  
	{
		appendToOrderBy("CORRECTIVE_REMARKS_TX", "Clob", LoadOrder.ASC);
	}
	public void setOrderByCorrectiveRemarksTx(int direction)
	{
			appendToOrderBy("CORRECTIVE_REMARKS_TX", "Clob", direction);
	}
	
	
			
	public void setOrderByContRespTs()  
	{
		appendToOrderBy("CONT_RESP_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByContRespTs(int direction)
	{
			appendToOrderBy("CONT_RESP_TS", "EzDate", direction);
	}
	
	
			
	public void setOrderByStatusTx()  
	{
		appendToOrderBy("STATUS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByStatusTx(int direction)
	{
			appendToOrderBy("STATUS_TX", "String", direction);
	}
	
	
			
	public void setOrderByEzBuyerId()  
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction)
	{
			appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	
			
	public void setOrderByEzFacilityId()  
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction)
	{
			appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	
	
			
	public void setOrderByBuyerPartNoTx()  
	{
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerPartNoTx(int direction)
	{
			appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	
	
			
	public void setOrderByEzSupplierId()  
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction)
	{
			appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	
	

	/**
	 * This is the 1-based row where the next load starts. loadCollection resets it to 1 after each
	 * load that returns or finds no rows, so a paged caller must set it again before every load.
	 */
	protected int loadStartIndex = 1;

	 public int getLoadStartIndex()
	 {
		   return loadStartIndex;
	 }
	 
	 public void setLoadStartIndex(int startIndex)
	 {
		 this.loadStartIndex = startIndex; 
	 }
	 
	 /**
	  * Sets the maximum number of beans per load, where 0 loads every row from loadStartIndex on;
	  * loadCollection never resets it.
	  */
	 protected int loadCount = 0;

	 public int getLoadCount()
	 {
		 return loadCount;
	 }
	 
	 public void setLoadCount(int count)
	 {
		 this.loadCount = count;
	 }

	 /**
	  * Total rows of the last load that found rows, taken from ResultSet.last and getRow; it keeps
	  * its old value when a load finds nothing.
	  */
	 protected int loadQueryCount = 0;

	 public int getLoadQueryCount()
	 {
		   return loadQueryCount;
	 }
	 
	 /**
	  * Restores the defaults: start at row 1, no limit and no known total. The sort clause in
	  * orderBy is not touched.
	  */
	 public void resetLoadVariables()
	 {
	 	loadStartIndex = 1;
	 	loadCount = 0;
	 	loadQueryCount = 0;
	 }
	 
	 
	 
	 /**
	  * Appends two prepWhere results for each view column, one from the single-value getter and
	  * one from the Params getter, both using that column's operator getter. Text columns are
	  * passed to prepWhere as upper(column), while the Clob remark columns and all non-text
	  * columns are passed as stored. The method always returns null.
	  */
	 protected long[] buildWhereClauseWithoutBindVariables(EmcDprHeaderViewFilterBean filter, StringBuffer sql)
	 {
	  		// prepWhere receives the buffer built so far along with the column, value and
	  		// operator, and its result is appended to that same buffer.
	  		sql.append(utility.prepWhere("PR_DPR_HEADER_ID", filter.getPrDprHeaderId(), sql, filter.getOpPrDprHeaderId()));							
    		sql.append(utility.prepWhere("PR_DPR_HEADER_ID", filter.getPrDprHeaderIdParams(), sql, filter.getOpPrDprHeaderId()));							
    		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityId(), sql, filter.getOpPrActivityId()));							
    		sql.append(utility.prepWhere("PR_ACTIVITY_ID", filter.getPrActivityIdParams(), sql, filter.getOpPrActivityId()));							
    		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));							
    		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));							
    		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));							
    		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));							
    		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));							
    		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));							
    		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));							
    		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));							
    		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));							
    		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));							
    		sql.append(utility.prepWhere("upper(DPR_ID_TX)", filter.getDprIdTx(), sql, filter.getOpDprIdTx()));							
    		sql.append(utility.prepWhere("upper(DPR_ID_TX)", filter.getDprIdTxParams(), sql, filter.getOpDprIdTx()));							
    		sql.append(utility.prepWhere("DPR_ENTRY_TS", filter.getDprEntryTs(), sql, filter.getOpDprEntryTs()));							
    		sql.append(utility.prepWhere("DPR_ENTRY_TS", filter.getDprEntryTsParams(), sql, filter.getOpDprEntryTs()));							
    		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));							
    		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));							
    		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));							
    		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));							
    		sql.append(utility.prepWhere("EXPECTED_QTY", filter.getExpectedQty(), sql, filter.getOpExpectedQty()));							
    		sql.append(utility.prepWhere("EXPECTED_QTY", filter.getExpectedQtyParams(), sql, filter.getOpExpectedQty()));							
    		sql.append(utility.prepWhere("EXPECTED_TS", filter.getExpectedTs(), sql, filter.getOpExpectedTs()));							
    		sql.append(utility.prepWhere("EXPECTED_TS", filter.getExpectedTsParams(), sql, filter.getOpExpectedTs()));							
    		sql.append(utility.prepWhere("SUPPLIER_CONTACT_TS", filter.getSupplierContactTs(), sql, filter.getOpSupplierContactTs()));							
    		sql.append(utility.prepWhere("SUPPLIER_CONTACT_TS", filter.getSupplierContactTsParams(), sql, filter.getOpSupplierContactTs()));							
    		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTs(), sql, filter.getOpCorrRespDueTs()));							
    		sql.append(utility.prepWhere("CORR_RESP_DUE_TS", filter.getCorrRespDueTsParams(), sql, filter.getOpCorrRespDueTs()));							
    		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_NM_TX)", filter.getSupplierContactNmTx(), sql, filter.getOpSupplierContactNmTx()));							
    		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_NM_TX)", filter.getSupplierContactNmTxParams(), sql, filter.getOpSupplierContactNmTx()));							
    		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_PHONE_TX)", filter.getSupplierContactPhoneTx(), sql, filter.getOpSupplierContactPhoneTx()));							
    		sql.append(utility.prepWhere("upper(SUPPLIER_CONTACT_PHONE_TX)", filter.getSupplierContactPhoneTxParams(), sql, filter.getOpSupplierContactPhoneTx()));							
    		sql.append(utility.prepWhere("RESPONSE_REQ_YN", filter.getResponseReqYn(), sql, filter.getOpResponseReqYn()));							
    		sql.append(utility.prepWhere("RESPONSE_REQ_YN", filter.getResponseReqYnParams(), sql, filter.getOpResponseReqYn()));							
    		sql.append(utility.prepWhere("CUSTOMER_REMARKS_TX", filter.getCustomerRemarksTx(), sql, filter.getOpCustomerRemarksTx()));							
    		sql.append(utility.prepWhere("CUSTOMER_REMARKS_TX", filter.getCustomerRemarksTxParams(), sql, filter.getOpCustomerRemarksTx()));							
    		sql.append(utility.prepWhere("CORRECTIVE_REMARKS_TX", filter.getCorrectiveRemarksTx(), sql, filter.getOpCorrectiveRemarksTx()));							
    		sql.append(utility.prepWhere("CORRECTIVE_REMARKS_TX", filter.getCorrectiveRemarksTxParams(), sql, filter.getOpCorrectiveRemarksTx()));							
    		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTs(), sql, filter.getOpContRespTs()));							
    		sql.append(utility.prepWhere("CONT_RESP_TS", filter.getContRespTsParams(), sql, filter.getOpContRespTs()));							
    		sql.append(utility.prepWhere("upper(STATUS_TX)", filter.getStatusTx(), sql, filter.getOpStatusTx()));							
    		sql.append(utility.prepWhere("upper(STATUS_TX)", filter.getStatusTxParams(), sql, filter.getOpStatusTx()));							
    		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));							
    		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));							
    		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));							
    		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));							
    		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));							
    		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));							
    		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));							
    		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

                
          return null;			
     }

	
	 protected String bindWhereVariables(EmcDprHeaderViewFilterBean filter, 
	                                     PreparedStatement stmt,
	                                     StringBuffer sql,
	                                     long[] securityArgs)
	 {
		   // JDBC parameter indices start at 1. Each prepAndString call returns a number that is
		   // added to iParam, so the next column starts at the following index.
		   int iParam = 1;
		   StringBuffer retString = new StringBuffer();
  		// Columns are visited in the same order as in buildWhereClauseWithoutBindVariables, since
  		// parameter indices are handed out in this order; keep both lists in the same order when
  		// adding or moving a column.
  		iParam += utility.prepAndString(filter.getPrDprHeaderId(), 												
  		                                filter.getPrDprHeaderIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getPrActivityId(), 												
  		                                filter.getPrActivityIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), 												
  		                                filter.getEzBuyerSupplierIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), 												
  		                                filter.getEzFacilitySupplierIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getEzShipToId(), 												
  		                                filter.getEzShipToIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getEzShipFromId(), 												
  		                                filter.getEzShipFromIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), 												
  		                                filter.getPtBuyerPartMstrIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getDprIdTx(), 												
  		                                filter.getDprIdTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getDprEntryTs(), 												
  		                                filter.getDprEntryTsParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getPoNoTx(), 												
  		                                filter.getPoNoTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getReleaseNoTx(), 												
  		                                filter.getReleaseNoTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getExpectedQty(), 												
  		                                filter.getExpectedQtyParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getExpectedTs(), 												
  		                                filter.getExpectedTsParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getSupplierContactTs(), 												
  		                                filter.getSupplierContactTsParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getCorrRespDueTs(), 												
  		                                filter.getCorrRespDueTsParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getSupplierContactNmTx(), 												
  		                                filter.getSupplierContactNmTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getSupplierContactPhoneTx(), 												
  		                                filter.getSupplierContactPhoneTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getResponseReqYn(), 												
  		                                filter.getResponseReqYnParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getCustomerRemarksTx(), 												
  		                                filter.getCustomerRemarksTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getCorrectiveRemarksTx(), 												
  		                                filter.getCorrectiveRemarksTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getContRespTs(), 												
  		                                filter.getContRespTsParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getStatusTx(), 												
  		                                filter.getStatusTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getEzBuyerId(), 												
  		                                filter.getEzBuyerIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getEzFacilityId(), 												
  		                                filter.getEzFacilityIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), 												
  		                                filter.getBuyerPartNoTxParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");											
  																				
   		iParam += utility.prepAndString(filter.getEzSupplierId(), 												
  		                                filter.getEzSupplierIdParams(),											
  		                                stmt, sql, iParam, 										
  		                                retString, "EmcDprHeaderView");
                    // The collected text is used only for the debug log in filterLoad and
                    // filterLoadCount.
                    return retString.toString();			
     }
    
     /**
      * Replaces the helper for all later calls on this instance; no default is set anywhere in
      * this class.
      */
     public void setUtility(DaoUtility utility)
     {
	     this.utility = utility;
     }
     
     /**
      * Returns the lock strategy name.
      * @return lock strategy name
      */
     public String getLockStrategy()
     {
    	 // Always returns a single space, not an empty string.
    	 return " ";	 
     }
}
