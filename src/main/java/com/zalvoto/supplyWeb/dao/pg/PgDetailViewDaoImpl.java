/*
 * Loads PgDetailViewBean rows and leaves the select and join SQL to subclasses through selectFrom
 * and selectCount. load reads every row. filterLoad and filterLoadCount append a where clause
 * built from a PgDetailViewFilterBean, prepare the statement, and then bind the filter values in
 * the same column order. loadCollection turns rows into beans, moving through a scrollable result
 * set by absolute position to return one page. The orderBy string and the paging fields are
 * instance state shared by all calls, and setUtility must be called before any load because every
 * statement close and column read goes through that helper.
 */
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

public abstract class PgDetailViewDaoImpl implements PgDetailViewDao
{
    
    protected static final String tableName = "PG_DETAIL_VIEW";

    protected DaoUtility utility;

    /**
     * Holds the clause built by appendToOrderBy, empty when no sort was requested. It stays in
     * place across loads until resetOrderBy.
     */
    protected String orderBy = "";

    /**
     * This is the 1-based result-set row where the next page begins. loadCollection puts it back
     * to 1 after every load, so a paged caller must set it again before each call.
     */
    protected int loadStartIndex = 1;
    
    /**
     * This is the maximum number of rows per page. Zero or a negative value means read to the end
     * of the result set.
     */
    protected int loadCount = 0;
    
    /**
     * Holds the total row count of the last non-empty result set. It is not updated when a load
     * finds nothing.
     */
    protected int loadQueryCount = 0;

    public PgDetailViewDaoImpl()
    {
        super();
    }

    public void setUtility(DaoUtility utilityBean)
    {
        this.utility = utilityBean;
    }

    /**
     * Runs selectFrom plus any order by with no where clause, paged by loadStartIndex and
     * loadCount. An empty page surfaces as ItemNotFoundException from loadCollection.
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = this.selectFrom();

        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;

        ResultSet rSet = null;

        try
        {
            // A scroll-insensitive result set is required because loadCollection jumps with
            // absolute and last.
            stmt = con.createStatement(
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);

            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch(SQLException e)
        {
            Debug.println(
                Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SQL failures are logged with the statement text and rethrown as SupplyWebSystemError
            // code 1000. The finally block still closes the statement.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
                utility.closeStatement(stmt);
        }
    }

    public Collection filterLoad(
        PgDetailViewFilterBean filter,
        Connection con)
        throws ItemNotFoundException
    {
        StringBuffer sql = this.selectFrom();

        // The where keyword is always added here, before any condition, so the SQL from selectFrom
        // must not already end in a where clause.
        sql.append(" where ");

        long[] securityArgs = null;

            
		// Appends the condition text for each filter column, while the values are bound later.
		// This method returns null, so securityArgs reaches bindWhereVariables as null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The order by goes after the conditions so that it ends the statement.
        if(orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try
        {
            try
            {
                stmt =
                    con.prepareStatement(
                        sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(
                    Debug.ERROR,
                    "SQLException="
                        + e.getMessage()
                        + ". stmt="
                        + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding fills the statement's parameters and returns text describing the bound
            // values. That text is added to the logged SQL so the debug line shows both.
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
                Debug.println(
                    Debug.ERROR,
                    "SQLException="
                        + e.getMessage()
                        + ". stmt="
                        + strDebug.toString());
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
     * Counts matching rows with selectCount and the same where clause, but without order by or
     * paging. loadStartIndex, loadCount and loadQueryCount are left unchanged.
     */
    public long filterLoadCount(
		PgDetailViewFilterBean filter,
        Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = this.selectCount();

	   sql.append(" where ");

	   long[] securityArgs = null;

			
		   securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	   PreparedStatement stmt = null;

	   try
	   {
		   try
		   {
			   stmt =
				   con.prepareStatement(
					   sql.toString(),
					   ResultSet.TYPE_SCROLL_INSENSITIVE,
					   ResultSet.CONCUR_READ_ONLY);
		   }
		   catch(SQLException e)
		   {
			   Debug.println(
				   Debug.ERROR,
				   "SQLException="
					   + e.getMessage()
					   + ". stmt="
					   + sql.toString());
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
			   // Keeps the first column of the last row read. A plain count query yields one row,
			   // and if there are no rows the result stays 0.
			   while(rSet.next())
			   {
				   count = rSet.getLong(1);
			   }
			
			   return count;
		   }
		   catch(SQLException e)
		   {
			   Debug.println(
				   Debug.ERROR,
				   "SQLException="
					   + e.getMessage()
					   + ". stmt="
					   + strDebug.toString());
			   throw new SupplyWebSystemError(1000, e);
		   }

	   }
	   finally
	   {
		   if(stmt != null)
			   utility.closeStatement(stmt);
	   }
	 }

    /*
     * Get table join sql for a select statement. To get entire statment add extra select list 
     * and append where clause.
     */
    protected abstract StringBuffer selectFrom();
    
    /*
     * Get table join sql for a count(*) statement. To get entire statment append where clause.
     */
    protected abstract StringBuffer selectCount();

    /**
     * This overload is for callers without a connection, and the loaded events then receive a null
     * connection.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Turns the result set into one page of beans. For example, on a 25-row result with
     * loadStartIndex 11 and loadCount 10, rows 11 to 20 are read. With loadStartIndex 21, only
     * rows 21 to 25 remain because absolute returns false past the last row. With loadStartIndex
     * 30, nothing is read and ItemNotFoundException(121) is thrown.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        
        int rowsLoaded = 0; // Rows loaded for this page

        // The post-increment advances loadStartIndex for each row read; it is reset to 1 below,
        // on success and before ItemNotFoundException is thrown for an empty page.
        while(rSet.absolute(loadStartIndex++))
        {
            // Columns are read by position, so the select list from selectFrom must put these six
            // columns first, in this order.
            int i = 1;
            
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);            Long PgDetailId = utility.getLong(i++, rSet);            Long PgHeaderId = utility.getLong(i++, rSet);            Long EzUserContactId = utility.getLong(i++, rSet);            String ProductGroupNm = utility.getString(i++, rSet);            String ProductGroupTx = utility.getString(i++, rSet);

            PgDetailViewBean pgDetailViewBean = new PgDetailViewBean(PtBuyerPartMstrId,PgDetailId,PgHeaderId,EzUserContactId,ProductGroupNm,ProductGroupTx);
            // Registered listeners are told of each bean before it joins the list, with null as
            // the second argument.
            DaoEventRegistrar.fireLoadedEvent(pgDetailViewBean,null,con);
            list.add(pgDetailViewBean);

            // Stop once a page of loadCount rows is loaded
            if(loadCount > 0)
            {
                // rowsLoaded is counted only when a page size is set, so with loadCount 0 the loop
                // ends only when absolute runs past the last row.
                rowsLoaded++;
                if(rowsLoaded == loadCount)
                    break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        if(list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Save count of rows
        rSet.last();
        // After last, getRow gives the row count of the whole query, not of this page, which is 25
        // in the example above.
        loadQueryCount = rSet.getRow();

        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy()
    {
        return orderBy;
    }

    /*
     * Helper method to append to sql order by.
     */
    private void appendToOrderBy(String orderByAppend, String strType,int direction)
    {
        // Later calls join with a comma, so sort keys take precedence in call order. For example,
        // setOrderByProductGroupNm() followed by setOrderByPgDetailId(LoadOrder.DESC) gives order
        // by upper(PRODUCT_GROUP_NM), PG_DETAIL_ID DESC.
        if(orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }

        else
        {
            orderBy = " order by ";
        }

        // String columns are sorted through upper() so that letter case does not affect their
        // order, matching the upper() applied to them in the where clause.
        boolean bString = strType.equals("String");

        if(bString){orderBy = orderBy + "upper(";}

        orderBy = orderBy + orderByAppend;
        
        if(bString){orderBy = orderBy + ")";}
        
        // Only LoadOrder.DESC adds a keyword. Any other value leaves the database's default
        // ascending order.
        if (LoadOrder.DESC == direction){
        	
        	orderBy = orderBy + " DESC";
        }
        
    }

    public void resetOrderBy()
    {
        orderBy = "";
    }

            /**
             * The no-argument forms sort ascending. Calling the same setter twice adds the column
             * to the clause twice.
             */
            public void setOrderByPtBuyerPartMstrId()    {        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",LoadOrder.ASC);    }
    public void setOrderByPtBuyerPartMstrId(int direction)    {        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",direction);    }                public void setOrderByPgDetailId()    {        appendToOrderBy("PG_DETAIL_ID", "Long",LoadOrder.ASC);    }
    public void setOrderByPgDetailId(int direction)    {        appendToOrderBy("PG_DETAIL_ID", "Long",direction);    }                public void setOrderByPgHeaderId()    {        appendToOrderBy("PG_HEADER_ID", "Long",LoadOrder.ASC);    }
    public void setOrderByPgHeaderId(int direction)    {        appendToOrderBy("PG_HEADER_ID", "Long",direction);    }                public void setOrderByEzUserContactId()    {        appendToOrderBy("EZ_USER_CONTACT_ID", "Long",LoadOrder.ASC);    }
    public void setOrderByEzUserContactId(int direction)    {        appendToOrderBy("EZ_USER_CONTACT_ID", "Long",direction);    }                public void setOrderByProductGroupNm()    {        appendToOrderBy("PRODUCT_GROUP_NM", "String",LoadOrder.ASC);    }
    public void setOrderByProductGroupNm(int direction)    {        appendToOrderBy("PRODUCT_GROUP_NM", "String",direction);    }                public void setOrderByProductGroupTx()    {        appendToOrderBy("PRODUCT_GROUP_TX", "String",LoadOrder.ASC);    }
    public void setOrderByProductGroupTx(int direction)    {        appendToOrderBy("PRODUCT_GROUP_TX", "String",direction);    }        
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Takes a 1-based row number. It applies only to the next load, since loadCollection sets it
	 * back to 1.
	 */
	public void setLoadStartIndex(int iStart)
	{
		this.loadStartIndex = iStart;		
	}
	
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * A value of 0 or less reads all remaining rows. Unlike loadStartIndex, it stays set across
	 * loads.
	 */
	public void setLoadCount(int iCount)
	{
		this.loadCount = iCount;		
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	
	/**
	 * Restores the paging defaults: start at row 1, no page limit and no recorded total.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
    
	/**
	 * Each column contributes two condition fragments, one for the filter's single value and one
	 * for its parameter list, and both use that column's operator. The two text columns are
	 * compared through upper().
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PgDetailViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));		sql.append(utility.prepWhere("PG_DETAIL_ID", filter.getPgDetailId(), sql, filter.getOpPgDetailId()));
		sql.append(utility.prepWhere("PG_DETAIL_ID", filter.getPgDetailIdParams(), sql, filter.getOpPgDetailId()));		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(), sql, filter.getOpPgHeaderId()));
		sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId()));		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNm(), sql, filter.getOpProductGroupNm()));
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_NM)", filter.getProductGroupNmParams(), sql, filter.getOpProductGroupNm()));		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTx(), sql, filter.getOpProductGroupTx()));
		sql.append(utility.prepWhere("upper(PRODUCT_GROUP_TX)", filter.getProductGroupTxParams(), sql, filter.getOpProductGroupTx()));
		return null;
	}
	
	/**
	 * Columns are visited in the same order as in buildWhereClauseWithoutBindVariables because
	 * parameters are numbered by position. Reordering either method would bind values to the wrong
	 * conditions.
	 */
	protected String bindWhereVariables(PgDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// iParam starts at 1, the first JDBC parameter index. Each prepAndString result is added
		// to it, so the next column binds after the positions used by the previous one.
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(),
			stmt, sql, iParam, retString, "PgDetailView");
		iParam += utility.prepAndString(filter.getPgDetailId(), filter.getPgDetailIdParams(),
			stmt, sql, iParam, retString, "PgDetailView");
		iParam += utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(),
			stmt, sql, iParam, retString, "PgDetailView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(),
			stmt, sql, iParam, retString, "PgDetailView");
		iParam += utility.prepAndString(filter.getProductGroupNm(), filter.getProductGroupNmParams(),
			stmt, sql, iParam, retString, "PgDetailView");
		iParam += utility.prepAndString(filter.getProductGroupTx(), filter.getProductGroupTxParams(),
			stmt, sql, iParam, retString, "PgDetailView");
		return retString.toString();
	}
    
  	/**
  	 * Always returns a single space.
  	 */
  	public String getLockStrategy()
  	{
  		return " ";
  	}

}
