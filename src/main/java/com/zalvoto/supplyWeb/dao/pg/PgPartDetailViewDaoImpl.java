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
 ** Base data accessor for PgPartDetailViews
 */
public abstract class PgPartDetailViewDaoImpl implements PgPartDetailViewDao
{

	/**
	 * Used by the Oracle and SQL Server subclasses only indirectly; both build their FROM clause
	 * from a subquery instead of this name.
	 */
	protected static final String tableName="PG_PART_DETAIL_VIEW";
	
	protected DaoUtility utility;
	/**
	 * Either empty or a complete " order by ..." clause, appended directly after the select in
	 * load and filterLoad.
	 */
	protected String orderBy="";	
	/**
	 * A 1-based ResultSet row position, as required by ResultSet.absolute. It is put back to 1
	 * after every load, so paging must be set again before each call.
	 */
	protected int loadStartIndex=1;
	/**
	 * 0 means load every row from loadStartIndex to the end; a positive value caps the rows
	 * returned.
	 */
	protected int loadCount=0;
	/**
	 * The total rows the last query produced, ignoring paging. It is read from the row number of
	 * the last row.
	 */
	protected int loadQueryCount=0;
	
	public void setUtility(DaoUtility utility) 
	{	
        this.utility = utility; 
    }
    
/**
 ** Load and return all instances of PgPartDetailViewBeans
 *
 * @param con database connection
 * @return Collection PgPartDetailViewBeans
 */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();

        if (orderBy.length()>0)
        {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL,sql.toString());
		
        Statement stmt=null;
        ResultSet rSet= null;
        try
        {
            // Must be scrollable, because loadCollection jumps with absolute() and last(). A
            // forward-only statement would fail there.
            stmt= con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            
    		rSet = stmt.executeQuery(sql.toString());
            Collection list= loadCollection(rSet,con);
            
            return list;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
        	if(stmt!=null)
        		utility.closeStatement(stmt);
   		}
    }

/**
 ** Filter for and return all instances of PgPartDetailViews whose attributes match those in PgPartDetailViewFilterBean.
 *
 * @param filter PgPartDetailViewFilterBean to filter against
 * @param con database connection
 * @return Collection of PgPartDetailViewBeans
 * @see PgPartDetailViewFilterBean
 */
    public Collection filterLoad(PgPartDetailViewFilterBean filter, Connection con) throws ItemNotFoundException
    {			
		// build the sql string 
        StringBuffer sql = selectFrom();
        sql.append(" where ");

		long[] securityArgs = null;

		// build the where clause (operator/field name only)	
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // Appended after the where clause, so the ORDER BY always follows the filter conditions.
        if (orderBy.length()>0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt=null;

        try
        {
        	try {
        		stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
        	}
			 catch (SQLException e)
      		{
       			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		            throw new SupplyWebSystemError(1000, e);
		        }

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must run after preparing and before executing. It walks the fields in the
			// same order the where clause was built, so the parameter indexes line up.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

        	ResultSet rSet=null;
        	
        	try {
        		rSet = stmt.executeQuery();
	            Collection list= loadCollection(rSet,con);
            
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
        	if(stmt!=null)
        		utility.closeStatement(stmt);
  		}
    }

	/**
	 ** Filter for and return the count of all records that might be returned from a filter
	 *
	 * @param filter PgPartDetailViewFilterBean to filter against
	 * @param con database connection
	 * @return count
	 * @see PgPartDetailViewFilterBean
	 */
	public long filterLoadCount(PgPartDetailViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// build the sql string 
        StringBuffer sql = selectCount();
        sql.append(" where ");

		long[] securityArgs = null;

		// build the where clause (operator/field name only)	
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt=null;

        try
        {
        	try {
        		stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
        	}
			 catch (SQLException e)
      		{
       			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		            throw new SupplyWebSystemError(1000, e);
		        }

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet=null;
		 	long count = 0;

        	try {
        		rSet = stmt.executeQuery();
			 	// A count query yields one row; the loop keeps the last value read, and stays 0 if
			 	// no row comes back.
			 	while(rSet.next())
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
        	if(stmt!=null)
        		utility.closeStatement(stmt);
  		}
	}

	protected abstract StringBuffer selectFrom();
	
	protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
    	return loadCollection(rSet,null);
    }

    /**
     * Pages through rows with absolute(). For example, loadStartIndex 11 and loadCount 20 loads
     * rows 11 to 30. Fewer rows load when the result ends first.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {

    	Collection    list      = new ArrayList();
        PgPartDetailViewBean bean;
		
		int			  rowsLoaded = 0;
		// The post-increment moves one row forward per pass; absolute() returns false past the
		// last row, which ends the loop.
		while(rSet.absolute(loadStartIndex++))
		{

            // set various elements from the query
            int i = 1;

				Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			
				String BuyerPartNoTx = utility.getString(i++,rSet);
			
				Long PgDetailId = utility.getLong(i++,rSet);
			
				Long PgHeaderId = utility.getLong(i++,rSet);
			

            bean = new PgPartDetailViewBean(PtBuyerPartMstrId ,BuyerPartNoTx ,PgDetailId ,PgHeaderId);
			// Listeners are notified per bean before it is added, in row order.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);

            list.add(bean);

			// With loadCount 0 the counter never runs, so the loop reads to the end of the result.
			if(loadCount>0)
			{
				rowsLoaded++;
				if(rowsLoaded==loadCount)
					break;
			}
		}

    	Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

        // The index is reset before throwing, so an empty page does not leave a stale start
        // position for the next call.
        if (list.size()==0)
        {
            loadStartIndex=1;
            throw new ItemNotFoundException(121);
        }

		// remember number of records and reset index to default
		rSet.last();
		loadQueryCount = rSet.getRow();

		loadStartIndex=1;

        return list;
    }
    
    public String getOrderBy()
    {
        return orderBy;
    }
    
    /**
     * Each call adds another sort key after the earlier ones. For example, BuyerPartNoTx with 2
     * followed by PgHeaderId gives " order by upper(BUYER_PART_NO_TX) DESC, PG_HEADER_ID". Only
     * resetOrderBy clears it.
     */
    private void appendToOrderBy(String orderByAppend, String strType,int direction)
    {
        if (orderBy.length()>0)
        {
            orderBy =   new StringBuffer().append(orderBy).append(", ").toString();
        }
        else
        {
            orderBy = " order by ";
        }

		// if its a string then use upper(column name) for sorting
        boolean bString = strType.equals("String");
        // Wrapping text columns in upper() makes sorting ignore case, matching how the filter
        // compares BUYER_PART_NO_TX.
        if(bString)
		{
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
        if(bString)
		{
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}

        // Only 2 produces DESC; any other direction value sorts ascending.
        if(LoadOrder.DESC== direction)
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
	}
    public void resetOrderBy()
    {
        orderBy = "";
    }
	
/**
 * Order by PtBuyerPartMstrId.
 */
 	public void setOrderByPtBuyerPartMstrId() 
	{
        appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
    }
	/**
	 * Order by PtBuyerPartMstrId.
	 * @param direction 1=Sort forwards 2=Sort backwards
	 */
 	public void setOrderByPtBuyerPartMstrId(int direction) 
	{
        appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",direction);
    } 	
/**
 * Order by BuyerPartNoTx.
 */
 	public void setOrderByBuyerPartNoTx() 
	{
        appendToOrderBy("BUYER_PART_NO_TX","String",LoadOrder.ASC);
    }
	/**
	 * Order by BuyerPartNoTx.
	 * @param direction 1=Sort forwards 2=Sort backwards
	 */
 	public void setOrderByBuyerPartNoTx(int direction) 
	{
        appendToOrderBy("BUYER_PART_NO_TX","String",direction);
    } 	
/**
 * Order by PgDetailId.
 */
 	public void setOrderByPgDetailId() 
	{
        appendToOrderBy("PG_DETAIL_ID","Long",LoadOrder.ASC);
    }
	/**
	 * Order by PgDetailId.
	 * @param direction 1=Sort forwards 2=Sort backwards
	 */
 	public void setOrderByPgDetailId(int direction) 
	{
        appendToOrderBy("PG_DETAIL_ID","Long",direction);
    } 	
/**
 * Order by PgHeaderId.
 */
 	public void setOrderByPgHeaderId() 
	{
        appendToOrderBy("PG_HEADER_ID","Long",LoadOrder.ASC);
    }
	/**
	 * Order by PgHeaderId.
	 * @param direction 1=Sort forwards 2=Sort backwards
	 */
 	public void setOrderByPgHeaderId(int direction) 
	{
        appendToOrderBy("PG_HEADER_ID","Long",direction);
    } 
	
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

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
	 * Puts paging back to the defaults: start at row 1, no limit, no count recorded.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount = 0;
	}

	/**
		This constructs a where clause with just the prepared variable names and the operators.
		It appends this where clause to the <CODE>StringBuffer</CODE> param sql.
	
			@param filter
			@param sql
	
			@return long[] always null here
	*/
	protected long[] buildWhereClauseWithoutBindVariables(PgPartDetailViewFilterBean filter, StringBuffer sql)
	{
		

		// Each field gets two calls: one for the single value inherited from the bean and one for
		// the collection of values. Both use the same operator.
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrId(),sql,filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",filter.getPtBuyerPartMstrIdParams(),sql,filter.getOpPtBuyerPartMstrId()));

		// The column is compared in upper case, so text filters ignore case on the database side.
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTx(),sql,filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",filter.getBuyerPartNoTxParams(),sql,filter.getOpBuyerPartNoTx()));

		sql.append(utility.prepWhere("PG_DETAIL_ID",filter.getPgDetailId(),sql,filter.getOpPgDetailId()));
		sql.append(utility.prepWhere("PG_DETAIL_ID",filter.getPgDetailIdParams(),sql,filter.getOpPgDetailId()));

		sql.append(utility.prepWhere("PG_HEADER_ID",filter.getPgHeaderId(),sql,filter.getOpPgHeaderId()));
		sql.append(utility.prepWhere("PG_HEADER_ID",filter.getPgHeaderIdParams(),sql,filter.getOpPgHeaderId()));

		return null;
	}

	/**
		This binds the variables with their values.  It returns a <CODE>String</CODE> of 
		the values of the bound variables for debugging.
	
		@param filter
		@param stmt
		@param sql
		@param securityArgs
	
		@return String
	*/
	protected String bindWhereVariables(PgPartDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{		
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
				
		// Each call returns how many parameters it bound, which moves iParam to the next free
		// index. The fields must follow the same order as in buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"PgPartDetailView");

		
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(),filter.getBuyerPartNoTxParams(),stmt,sql,iParam,retString,"PgPartDetailView");

		
		iParam += utility.prepAndString(filter.getPgDetailId(),filter.getPgDetailIdParams(),stmt,sql,iParam,retString,"PgPartDetailView");

		
		iParam += utility.prepAndString(filter.getPgHeaderId(),filter.getPgHeaderIdParams(),stmt,sql,iParam,retString,"PgPartDetailView");

		return retString.toString();
	}

	/**
	 * Appended after the FROM subquery by subclasses; a single space here adds nothing to the SQL.
	 */
	public String getLockStrategy()
	{
		return " ";
	}

}
