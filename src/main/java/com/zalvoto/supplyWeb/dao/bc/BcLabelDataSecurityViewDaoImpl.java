package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Shared query logic for the security view; subclasses supply only the database-specific select
 * and count text. Each instance carries a user whose access rights restrict every query.
 */
public abstract class BcLabelDataSecurityViewDaoImpl implements BcLabelDataSecurityViewDao {
    
	/**
	 *  Concrete classes return an StringBuffer containing the select from clause. </p>
	 *  Note that this is a string builder instead of a string so that the concrete classes
	 *  can extend this string buffer for lock strategies.
	 *  @return StringBuffer containing the select from clause.
	 */
    protected abstract StringBuffer selectFrom();
    /**
	 *  Concrete classes return an StringBuffer containing the select Count from clause. </p>
	 *  Note that this is a string builder instead of a string so that the concrete classes
	 *  can extend this string buffer for lock strategies.
	 *  @return StringBuffer containing the select count from clause.
	 */
    protected abstract StringBuffer selectCount();

    /**
	 *  Classes that require special lock handling as part of their query will return the 
	 * prepared string.
	 *  
	 *  @return String containing the lock strategy query part prepared by the concrete class.
	 */	
	public String getLockStrategy()
	{
		// A single space, so appending it after the derived-table alias keeps the SQL well formed.
		return " ";
	}
    
    protected static final String tableName = "BC_LABEL_DATA_SECURITY_VIEW";
 
    protected DaoUtility utility;
    /**
     * Holds " order by ..." with its leading space, or is empty; it persists across loads until
     * resetOrderBy is called.
     */
    protected String orderBy = "";
    /**
     * One-based row position for ResultSet.absolute; loadCollection advances it while reading and
     * sets it back to 1 afterwards.
     */
    protected int loadStartIndex = 1;
    /**
     * Zero means no limit on the rows returned.
     */
    protected int loadCount = 0;
    protected int loadQueryCount = 0;
    protected User user = null;
 
 
    BcLabelDataSecurityViewDaoImpl(User user) {
    	this.user = user;
    }
    
    public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

    public Collection load(java.sql.Connection con)throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security condition goes into a separate buffer so that "WHERE " is added only when
		// it produced arguments.
		long[] securityArgs = utility.appendSecurityWhere(tempSql,user,tableName,true);

		// With no security arguments the statement has no WHERE clause, so the query is
		// unrestricted by access rights.
		if ((securityArgs != null) && (securityArgs.length != 0))
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		};
    	if (orderBy.length() > 0){
  			sql.append(orderBy);
		}
		
		Debug.println(Debug.SQL,sql.toString());
		
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;	
        try{
			// The result set must be scrollable, because loadCollection jumps with absolute() and
			// then calls last() to count rows.
			prepStmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			// If access rights were specified then add the assignment calculated parameters
			if (null != securityArgs)
			{
				for (int i = 0; i < securityArgs.length; i++)
				{
					prepStmt.setLong((i+1),securityArgs[i]);
                    // These appends go to the SQL text only after the statement is prepared, so
                    // they change the logged text and never the executed statement.
                    sql.append("; "+(i+1)+"="); // Used to add the Debug
					sql.append(String.valueOf(securityArgs[i]));  // Used to add the Debug
				}
			}
			Debug.println(Debug.SQL,sql.toString());
			rSet = prepStmt.executeQuery();

			Collection list = loadCollection(rSet,con);
			
			return list;

		} catch (SQLException e){
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt=" + sql.toString());			
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (prepStmt != null){
				utility.closeStatement(prepStmt);
			}
		}
    }
    public Collection filterLoad(BcLabelDataSecurityViewFilterBean filter,java.sql.Connection con)throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
    	// " where " is always appended; prepWhere and appendSecurityWhere are expected to supply a
    	// condition after it, so an empty filter with no security text would leave the SQL
    	// incomplete.
    	sql.append(" where ");

		long[] securityArgs = null;
        // Must run before prepareStatement, since the placeholder text it appends becomes part of
        // the prepared SQL.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

    	if (orderBy.length() > 0){
  			sql.append(orderBy);
		}
		
        PreparedStatement stmt = null;
        ResultSet rSet = null;	
       
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt=" + sql.toString());			
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding order has to match the placeholder order built above: filter fields first,
			// then security arguments.
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());	
			try{
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet,con);
				
				return list;

			} catch (SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt=" + strDebug.toString());			
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
    }
    public long filterLoadCount(BcLabelDataSecurityViewFilterBean filter,java.sql.Connection con)throws ItemNotFoundException {
        // The count query takes no order by and leaves the paging fields untouched.
        StringBuffer sql = selectCount();
    	sql.append(" where ");

		long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);


        PreparedStatement stmt = null;
        ResultSet rSet = null;	
       
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt=" + sql.toString());			
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());	
			try{
				rSet = stmt.executeQuery();
				long count = 0;
				// A count query returns one row; the loop keeps the last value, and 0 if no row
				// comes back.
				while ( rSet.next() )
				{
					count = rSet.getLong(1);
				}

				return count;

			} catch (SQLException e){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt=" + strDebug.toString());			
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
    }
    
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException{
		return loadCollection(rSet,null);
	}
    /**
     * Reads rows from loadStartIndex onward, up to loadCount rows when that is positive. Throws
     * ItemNotFoundException(121) when nothing is read, for example when the start index is past
     * the end.
     */
    protected Collection loadCollection(ResultSet rSet,java.sql.Connection con) throws ItemNotFoundException,SQLException{
		Collection list = new ArrayList();
		int i = 0;
		int rowsLoaded = 0;

        // absolute() returns false past the last row, which ends the loop. The post-increment
        // leaves loadStartIndex one past each row read.
        while (rSet.absolute(loadStartIndex++)){
        	// Column indexes restart at 1 for each row and follow the select order of selectFrom.
        	i= 1;
			

			Long bcLabelDataId = utility.getLong(i++,rSet);
			Long ezFacilityId = utility.getLong(i++,rSet);
			Long ezBuyerSupplierId = utility.getLong(i++,rSet);
			Long ezBuyerId = utility.getLong(i++,rSet);
			Long ezSupplierId = utility.getLong(i++,rSet);

			BcLabelDataSecurityViewBean bean = new BcLabelDataSecurityViewBean(bcLabelDataId,ezFacilityId,ezBuyerSupplierId,ezBuyerId,ezSupplierId);
			
			// Called with a null second argument for each bean before it is added, so listeners
			// see every loaded row.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;			
			}
        }// While

		Debug.println(Debug.INFO,"ResultSet.size="+list.size());

    	// An empty page throws instead of returning an empty collection; loadStartIndex is still
    	// reset before the throw.
    	if (list.size() == 0){
    		loadStartIndex = 1;
    		throw new ItemNotFoundException(121);
    	}
    	// Get the total number of rows the query would of returned had it not been constrained.    	
    	rSet.last();
		loadQueryCount = rSet.getRow();
		// Paging start is one-shot: the next load begins at row 1 unless it is set again.
		loadStartIndex = 1;
    	
    	return list;
        
    }


    public String getOrderBy(){
    	return orderBy;
    }


        /**
     * @param orderByAppend - The field name to append
     * @param strType - The field type; "String" fields are ordered by their upper case value
     * @param direction - 2 for descending, otherwise ascending
     * <BR><B>General Information:</B><BR>You would never need this method. More likely use one of the 
     * typed setOrderBy methods.
     */

    private void appendToOrderBy(String orderByAppend,String strType,int direction)
    {
		// Each call adds another sort key after the existing ones, so call resetOrderBy before
		// building a new ordering.
		if (orderBy.length() > 0)
        {
			orderBy = orderBy +", ";
		}
     else
      {
      orderBy = " order by ";
			}
        // Only the exact type name "String" gets upper() for case-insensitive sorting; all current
        // callers pass "Long".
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
		// Default of ASCENDING but oride with DESCENDING
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC" ;
     }


	public void resetOrderBy(){
		orderBy = "";
	}


     public void setOrderByBcLabelDataId()
    {
        appendToOrderBy("BC_LABEL_DATA_ID","Long",LoadOrder.ASC);
    }
     public void setOrderByBcLabelDataId(int direction)
     {
         appendToOrderBy("BC_LABEL_DATA_ID","Long",direction);
     }
     public void setOrderByEzFacilityId()
    {
        appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
    }
     public void setOrderByEzFacilityId(int direction)
     {
         appendToOrderBy("EZ_FACILITY_ID","Long",direction);
     }
     public void setOrderByEzBuyerSupplierId()
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
    }
     public void setOrderByEzBuyerSupplierId(int direction)
     {
         appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
     }
     public void setOrderByEzBuyerId()
    {
        appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
    }
     public void setOrderByEzBuyerId(int direction)
     {
         appendToOrderBy("EZ_BUYER_ID","Long",direction);
     }
     public void setOrderByEzSupplierId()
    {
        appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
    }
     public void setOrderByEzSupplierId(int direction)
     {
         appendToOrderBy("EZ_SUPPLIER_ID","Long",direction);
     }

	/**
	 * To apply a where clause against this bean.
	 * <BR><B>General Information:</B><BR>
	 * Appends the filter conditions and the security conditions to the given sql.
	 * @return The security arguments to bind after the filter variables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(BcLabelDataSecurityViewFilterBean filter, StringBuffer sql)
	{
        // For each field, the single-value condition and the list-value condition are appended in
        // the same order that bindWhereVariables binds them.
        sql.append(utility.prepWhere("BC_LABEL_DATA_ID",filter.getBcLabelDataId(),sql,filter.getOpBcLabelDataId()));
        sql.append(utility.prepWhere("BC_LABEL_DATA_ID",filter.getBcLabelDataIdParams(),sql,filter.getOpBcLabelDataId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierId(),sql,filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID",filter.getEzSupplierIdParams(),sql,filter.getOpEzSupplierId()));

		// If access rights were specified then add the assignment calculated parameters
		long[] securityArgs = utility.appendSecurityWhere(sql,user,tableName,false);

		return securityArgs;
	}
	/*
	* Binds the bind variables but also makes the debug string to display the executed where clause statement.
	*/
	protected String bindWhereVariables(BcLabelDataSecurityViewFilterBean filter, PreparedStatement stmt,StringBuffer sql, long[] securityArgs)
	{
			StringBuffer retString = new StringBuffer();
		int iParam = 1;
        // prepAndString returns how many placeholders it bound, so iParam stays at the next free
        // index. Example: a bound id and two facility ids bring iParam from 1 to 4.
        iParam += utility.prepAndString(filter.getBcLabelDataId(),filter.getBcLabelDataIdParams(),stmt,sql,iParam,retString,"BcLabelDataSecurityView");
        iParam += utility.prepAndString(filter.getEzFacilityId(),filter.getEzFacilityIdParams(),stmt,sql,iParam,retString,"BcLabelDataSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"BcLabelDataSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"BcLabelDataSecurityView");
        iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"BcLabelDataSecurityView");
		// If access rights were specified then add the assignment calculated parameters
		if (null != securityArgs)
		{
			for (int i = 0; i < securityArgs.length; i++)
			{
               try {
                    stmt.setLong((iParam+i),securityArgs[i]);
                    retString.append("; "+(iParam+i)+"="); // Used to add the Debug
                    retString.append(String.valueOf(securityArgs[i]));  // Used to add the Debug
               } catch (SQLException se) {
                    // The statement is closed here before the error is thrown; the caller's
                    // finally block closes it again.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000,se);
               }
			}
		}
		return retString.toString();
	}

		public int getLoadStartIndex(){
			return loadStartIndex;
		}
		public void setLoadStartIndex(int startIndex){
			loadStartIndex = startIndex;
		}
		public int getLoadCount(){
			return loadCount;
		}
		public void setLoadCount(int count){
			loadCount = count;
		}
 		public int getLoadQueryCount(){
			return loadQueryCount;
		}
		public void resetLoadVariables(){
			// Restores the defaults: start at the first row, no row limit, and no recorded total.
			loadStartIndex = 1;
			loadCount = 0;
			loadQueryCount = 0;
		}
		
}
