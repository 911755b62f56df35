package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.util.Collection;

abstract public class CumAheadBehindDemandViewDaoImpl implements CumAheadBehindDemandViewDao {

    protected static final String tableName = "CUM_AHEAD_BEHIND_DEMAND_VIEW";

    /** 
     * utility methods
     */
    protected DaoUtility utility; 
    public void setUtility(DaoUtility utility) {
    	this.utility = utility;
    	}

    /**
     * orderBy is the order by clause to apply to load() and filterLoad() queries
     **/
    protected String orderBy = "";

    /**
     * startIndex is the 1 based index (ala ResultSet) of the first row to return from the set of rows
     * that will be returned from the database.
     **/
    protected int loadStartIndex = 1;

    /**
     * loadCount is the maximum number of rows to return from the query.
     **/
    protected int loadCount = 0;

    /**
     * loadQueryCount is the total number of rows that would be returned for the query, even though a
     * maximum number may have been specified.
     **/
    protected int loadQueryCount = 0;

    /**
     * This user is passed to the security-where helper on every query, so it decides which rows
     * the caller can see.
     */
    protected User user = null;

    /**
     * Package-private, so only classes in this package can create a subclass instance with a user.
     */
    CumAheadBehindDemandViewDaoImpl(User user) {
		this.user = user;
	}

	/* Interface methods from DAO */

    /**
     * public method abstraction of fetching all entities of this type.  
     * 
     * @param con
     * @return Collection of entities from result set
     */
    @Override
    public Collection load(java.sql.Connection con)  throws ItemNotFoundException
    {
    	StringBuffer sql = selectFrom();
    	StringBuffer tempSql = new StringBuffer();
    	// The security clause is built into a separate buffer so that "WHERE " is only added when
    	// the utility returns at least one argument; if it returns none, the text in tempSql is
    	// dropped and the query runs unfiltered.
    	long securityArgs[] = utility.appendSecurityWhere(tempSql, user, tableName, true);
    	if (securityArgs != null && securityArgs.length != 0) {
    		sql.append("WHERE ");
    		sql.append(tempSql.toString());
    	}
    	
        if (orderBy.length() > 0)
            sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
		java.sql.PreparedStatement prepStmt = null;
		java.sql.ResultSet rSet = null;
        try {
        	// A scroll-insensitive result set is needed because loadCollection() jumps with
        	// absolute() and last().
        	prepStmt = con.prepareStatement( sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
    		// Security arguments are bound from parameter 1 because this query has no filter
    		// placeholders. The appended "; n=value" pairs only go into the debug text and are
    		// never sent to the database.
    		if(securityArgs != null) {
				for (int i=0; i<securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			
			Debug.println(Debug.SQL,sql.toString());            
            rSet = prepStmt.executeQuery();
        	
        	Collection list = loadCollection(rSet, con);
        	
           return list;

        } catch (java.sql.SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
           throw new SupplyWebSystemError( 1000, e );
        } finally {
        	if (prepStmt != null) {
        		utility.closeStatement(prepStmt);
        	}
        }
    }

    /**
     * public method abstraction of fetching all entities of this type that satisfy the filter
     * 
     * @param filter
     * @param con
     * @return Collection of entity objects returned from result set
     */
    @Override
    public Collection filterLoad(CumAheadBehindDemandViewFilterBean filter, java.sql.Connection con)  throws ItemNotFoundException
    {
    	java.sql.PreparedStatement stmt = null;
        long securityArgs[] = null;    	
        StringBuffer sql = selectFrom();
    	// " where " is always appended, so the filter and security helpers must add at least one
    	// condition, or the statement would end in a bare WHERE.
    	sql.append(" where ");

    	/**
    	 * use our helper method to build a where clause without bind variables
    	 */    	
    	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		    		
        if (orderBy.length() > 0)
            sql.append(orderBy);
        	
        try
        {
	 	try 
	 	{	
		   // A failure while preparing is wrapped as system error 1000, the same as a failure
		   // while executing; the finally block below still closes the statement if it was
		   // created.
		   stmt = con.prepareStatement( sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
	    }catch (java.sql.SQLException e)
	    {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	       throw new SupplyWebSystemError( 1000, e );
	    }
	    /**
		 * use our helper method to set all the bind variables
		 */		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binding also builds the debug text of parameter values, which is appended to the SQL
		// only for logging.
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs)); 
		Debug.println(Debug.SQL, strDebug.toString());
		
		java.sql.ResultSet rSet = null;
		try
		{	    
	      rSet = stmt.executeQuery();
		  Collection list = loadCollection(rSet, con);
			
		  return list;
		 } catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	           throw new SupplyWebSystemError( 1000, e );
		 }
        } finally {
            if( stmt != null )
                utility.closeStatement( stmt );
        }
    }

    /**
     * public method abstraction that will return the number of rows that the filterLoad would return.  
     * 
     * @param filter
     * @param con
     * @return number of rows that should be returned
     */
    @Override
    public long filterLoadCount(CumAheadBehindDemandViewFilterBean filter, java.sql.Connection con)  throws ItemNotFoundException 
    {
    	java.sql.PreparedStatement stmt = null;
        long securityArgs[] = null;    	
        // This uses the same filter and security conditions as filterLoad(), but without ORDER BY,
        // so the count matches the rows that filterLoad() would select before any start index or
        // limit is applied.
        StringBuffer sql = selectCount();
    	sql.append(" where ");

    	/**
    	 * use our helper method to build a where clause without bind variables
    	 */    	
    	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		    		
        try
        {
	 	try 
	 	{	
		   stmt = con.prepareStatement( sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
	    }catch (java.sql.SQLException e)
	    {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	       throw new SupplyWebSystemError( 1000, e );
	    }
	    /**
		 * use our helper method to set all the bind variables
		 */		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs)); 
		Debug.println(Debug.SQL, strDebug.toString());
		
		java.sql.ResultSet rSet = null;
	    long count = 0;
		try
		{	    
	      rSet = stmt.executeQuery();
		  // The count query is expected to return one row; if it returns several, the last value
		  // wins, and if it returns none, the result is 0.
		  while(rSet.next()){	
			count = rSet.getLong(1);
		  }
		  return count;
		 } catch (java.sql.SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	           throw new SupplyWebSystemError( 1000, e );
		 }
        } finally {
            if( stmt != null )
                utility.closeStatement( stmt );
        }
    }


	/**
	 * Subclasses supply the SELECT ... FROM text. It must end so that "WHERE", " where " or the
	 * order-by clause can be appended directly, and its column order must match loadCollection().
	 */
	protected abstract StringBuffer selectFrom();	
	
	/**
	 * Subclasses supply the SELECT COUNT text; the count must be in column 1, which is what
	 * filterLoadCount() reads.
	 */
	protected abstract StringBuffer selectCount();	
		
	protected Collection loadCollection(java.sql.ResultSet rSet)  throws ItemNotFoundException, java.sql.SQLException
	{
		return loadCollection(rSet, null);
	}
	
	protected Collection loadCollection(java.sql.ResultSet rSet, java.sql.Connection con)  throws ItemNotFoundException,  java.sql.SQLException
	{	
		/*
		 * retrieve the data from the result set
		 */
		Collection list = new java.util.ArrayList();
        int rowsLoaded = 0;
        // The row cursor is moved by absolute position, starting at loadStartIndex (1-based, like
        // ResultSet) and advancing one row per pass; the loop ends when absolute() returns false
        // past the last row. This needs the scroll-insensitive statements opened in load() and
        // filterLoad(). Note that loadStartIndex itself is incremented here, so it ends one past
        // the last row read until it is reset further down.
        while(rSet.absolute(loadStartIndex++))
        {  
          // Columns are read by position, so the order here must match the column order produced
          // by selectFrom() in the subclass; adding or moving a column in either place shifts
          // every later field.
          int i = 1;
          Long RlDemandId = utility.getLong(i++,rSet);
          Long EzFacilityId = utility.getLong(i++,rSet);
          String FacilityNm = utility.getString(i++,rSet);
          Long EzShipToId = utility.getLong(i++,rSet);
          String ShipToNm = utility.getString(i++,rSet);
          Long EzShipFromId = utility.getLong(i++,rSet);
          String ShipFromNm = utility.getString(i++,rSet);
          Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
          String BuyerPartNoTx = utility.getString(i++,rSet);
          String PartDescrTx = utility.getString(i++,rSet);
          String ModelYearKeyTx = utility.getString(i++,rSet);
          String PoNoKeyTx = utility.getString(i++,rSet);
          String EngLevelKeyTx = utility.getString(i++,rSet);
          Double CumShippedQty = utility.getDouble(i++,rSet);
          Double CumRequiredPriorQty = utility.getDouble(i++,rSet);
          Long EzBuyerId = utility.getLong(i++,rSet);
          Long EzBuyerSupplierId = utility.getLong(i++,rSet);
          String BuyerSupplierNm = utility.getString(i++,rSet);     

          /*
		   * build the bean from the row
		   */
          CumAheadBehindDemandViewBean bean = new CumAheadBehindDemandViewBean(RlDemandId,
		 		EzFacilityId,
		 		FacilityNm,
		 		EzShipToId,
		 		ShipToNm,
		 		EzShipFromId,
		 		ShipFromNm,
		 		PtBuyerPartMstrId,
		 		BuyerPartNoTx,
		 		PartDescrTx,
		 		ModelYearKeyTx,
		 		PoNoKeyTx,
		 		EngLevelKeyTx,
		 		CumShippedQty,
		 		CumRequiredPriorQty,
		 		EzBuyerId,
		 		EzBuyerSupplierId,
		 		BuyerSupplierNm
          );
          
          /**
		   * give interested parties a chance to know we were loaded (e.g., triggers)
		   */
		  DaoEventRegistrar.fireLoadedEvent(bean, null, con);
          
         /*
          * collect the objects we are going to return
          */
          list.add(bean);
          
          
          /*
           * loading limit
           */
          if(loadCount > 0) 
          {
        	  // Rows are only counted when a limit is set; loadCount of 0 or less means no limit.
        	  // Example: loadStartIndex 11 with loadCount 10 returns rows 11 to 20 and stops.
        	  rowsLoaded++;
        	  if(rowsLoaded == loadCount) 
        	  {
        		  break;
        	  }
          }
        }
		
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page is reported as ItemNotFoundException(121), not as an empty collection, so
		// callers must catch it. This also fires when loadStartIndex lies beyond the last row even
		// if the query matched rows.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);    
		}
		
		/*
		 * calculate the load query count
		 */
		 rSet.last();
		 loadQueryCount = rSet.getRow();
		 // The start index goes back to 1 after each successful load, so a page position applies
		 // to one load only. loadCount is left as it was and keeps applying to later loads.
		 loadStartIndex = 1;
		
		 return list;
	}	

	
   /* Interface methods from ListDao */

    /**
     * Get the ORDER BY clause
     * @return the ORDER BY clause to sort the results of a query by this ViewTbl's columns.
     */
	@Override
    public String getOrderBy()
    { 
        return orderBy;
    }

    /*
     * private method abstraction of the orderBy methods 
     * Appends to any existing order by statement if any
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        // Each call adds one more sort key after the ones already set, so the calls made decide
        // the sort priority. resetOrderBy() clears the list. The clause starts with a space so it
        // can follow the WHERE text directly.
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
            
    	/**
    	 * set type as upper for strings
    	 */
    	boolean bString = strType.equals("String");
    	// String columns are sorted with upper() so that ordering ignores case. Example:
    	// ("FACILITY_NM","String",2) gives " order by upper(FACILITY_NM) DESC".
    	if(bString){
    		orderBy = orderBy + "upper(";
    	}
    	orderBy = orderBy + orderByAppend;
    	if(bString){
    		orderBy = orderBy + ")";
    	}
    	
    	/*
    	 * optionally add desc to end (2 = descending)
    	 */
    	if (LoadOrder.DESC == direction) {
    		orderBy = orderBy + " DESC";
    	} 	
    	
    }
    
    @Override
    public void resetOrderBy(){
    	orderBy = "";
    }
    
    /* Two ORDER BY methods per column */
    
    /**
     * Add the RL_DEMAND_ID field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByRlDemandId()
    {
       appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * Add the RL_DEMAND_ID field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByRlDemandId(int direction)
    {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }
    /**
     * Add the EZ_FACILITY_ID field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByEzFacilityId()
    {
       appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * Add the EZ_FACILITY_ID field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByEzFacilityId(int direction)
    {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    /**
     * Add the FACILITY_NM field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByFacilityNm()
    {
       appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the FACILITY_NM field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByFacilityNm(int direction)
    {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }
    /**
     * Add the EZ_SHIP_TO_ID field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByEzShipToId()
    {
       appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * Add the EZ_SHIP_TO_ID field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByEzShipToId(int direction)
    {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
    /**
     * Add the SHIP_TO_NM field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByShipToNm()
    {
       appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the SHIP_TO_NM field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByShipToNm(int direction)
    {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }
    /**
     * Add the EZ_SHIP_FROM_ID field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByEzShipFromId()
    {
       appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * Add the EZ_SHIP_FROM_ID field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByEzShipFromId(int direction)
    {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }
    /**
     * Add the SHIP_FROM_NM field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByShipFromNm()
    {
       appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the SHIP_FROM_NM field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByShipFromNm(int direction)
    {
        appendToOrderBy("SHIP_FROM_NM", "String", direction);
    }
    /**
     * Add the PT_BUYER_PART_MSTR_ID field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByPtBuyerPartMstrId()
    {
       appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * Add the PT_BUYER_PART_MSTR_ID field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByPtBuyerPartMstrId(int direction)
    {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    /**
     * Add the BUYER_PART_NO_TX field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByBuyerPartNoTx()
    {
       appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the BUYER_PART_NO_TX field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByBuyerPartNoTx(int direction)
    {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }
    /**
     * Add the PART_DESCR_TX field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByPartDescrTx()
    {
       appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the PART_DESCR_TX field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByPartDescrTx(int direction)
    {
        appendToOrderBy("PART_DESCR_TX", "String", direction);
    }
    /**
     * Add the MODEL_YEAR_KEY_TX field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByModelYearKeyTx()
    {
       appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the MODEL_YEAR_KEY_TX field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByModelYearKeyTx(int direction)
    {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }
    /**
     * Add the PO_NO_KEY_TX field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByPoNoKeyTx()
    {
       appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the PO_NO_KEY_TX field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByPoNoKeyTx(int direction)
    {
        appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }
    /**
     * Add the ENG_LEVEL_KEY_TX field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByEngLevelKeyTx()
    {
       appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the ENG_LEVEL_KEY_TX field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByEngLevelKeyTx(int direction)
    {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }
    /**
     * Add the CUM_SHIPPED_QTY field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByCumShippedQty()
    {
       appendToOrderBy("CUM_SHIPPED_QTY", "Double", LoadOrder.ASC);
    }
    
    /**
     * Add the CUM_SHIPPED_QTY field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByCumShippedQty(int direction)
    {
        appendToOrderBy("CUM_SHIPPED_QTY", "Double", direction);
    }
    /**
     * Add the CUM_REQUIRED_PRIOR_QTY field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByCumRequiredPriorQty()
    {
       appendToOrderBy("CUM_REQUIRED_PRIOR_QTY", "Double", LoadOrder.ASC);
    }
    
    /**
     * Add the CUM_REQUIRED_PRIOR_QTY field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByCumRequiredPriorQty(int direction)
    {
        appendToOrderBy("CUM_REQUIRED_PRIOR_QTY", "Double", direction);
    }
    /**
     * Add the EZ_BUYER_ID field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByEzBuyerId()
    {
       appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * Add the EZ_BUYER_ID field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByEzBuyerId(int direction)
    {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    /**
     * Add the EZ_BUYER_SUPPLIER_ID field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByEzBuyerSupplierId()
    {
       appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * Add the EZ_BUYER_SUPPLIER_ID field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByEzBuyerSupplierId(int direction)
    {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    /**
     * Add the BUYER_SUPPLIER_NM field as the next ORDER BY parameter, sorting ascending.
     */
    @Override
    public void setOrderByBuyerSupplierNm()
    {
       appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }
    
    /**
     * Add the BUYER_SUPPLIER_NM field as the next ORDER BY parameter, sorting either ascending or descending
     * @param direction ASC or DESC
     */
    @Override
    public void setOrderByBuyerSupplierNm(int direction)
    {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }
    
    /**
     * see the loadCollection method for the functionality of this method.
     */
    @Override
    public int getLoadStartIndex(){
    	return loadStartIndex;
    }
    
    /**
     * see the loadCollection method for the functionality of this method.
     */
    @Override
    public void setLoadStartIndex(int startIndex){
    	loadStartIndex = startIndex;
    }
    
    /**
     * see the loadCollection method for the functionality of this method.
     */
    @Override
    public int getLoadCount(){
    	return loadCount;
    }

    /**
     * see the loadCollection method for the functionality of this method.
     */
    @Override
    public void setLoadCount(int count){
    	loadCount = count;
    }
    
    /**
     * After a loadCollection/load method is invoked this method can be called to obtain the total number
     * of rows that the result set held, ignoring the startIndex and limit parameters.
     */
    @Override
    public int getLoadQueryCount(){
    	return loadQueryCount;
    }
    
    /**
     * reset all the load variables to their defaults
     */
    @Override
    public void resetLoadVariables(){
    	// After a reset, queries return all rows from the first row with no limit; this also
    	// clears the last total count.
    	loadStartIndex  = 1;
        loadCount = 0;
        loadQueryCount = 0;    	
    }


   
    /**
     * builds the SQL where clause using the filter bean object
     */
    protected long[] buildWhereClauseWithoutBindVariables(CumAheadBehindDemandViewFilterBean filter, StringBuffer sql)
    {

    	// Each column is offered twice, once as a single value and once as a parameter list, both
    	// with the same operator. String columns are compared through upper(). The prepWhere calls
    	// are given the buffer being built as well as appending to it.
    	sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));    
    	sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));    
    	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));    
    	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));    
    	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));    
    	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));    
    	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));    
    	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));    
    	sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));    
    	sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));    
    	sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));    
    	sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));    
    	sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));    
    	sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));    
    	sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));    
    	sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));    
    	sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));    
    	sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));    
    	sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));    
    	sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));    
    	sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));    
    	sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));    
    	sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));    
    	sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));    
    	sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));    
    	sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));    
    	sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql, filter.getOpCumShippedQty()));    
    	sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql, filter.getOpCumShippedQty()));    
    	sql.append(utility.prepWhere("CUM_REQUIRED_PRIOR_QTY", filter.getCumRequiredPriorQty(), sql, filter.getOpCumRequiredPriorQty()));    
    	sql.append(utility.prepWhere("CUM_REQUIRED_PRIOR_QTY", filter.getCumRequiredPriorQtyParams(), sql, filter.getOpCumRequiredPriorQty()));    
    	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));    
    	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));    
    	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));    
    	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));    
    	sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));    
    	sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));    


    	// Passing false appends the security conditions to a where clause that already has text in
    	// it, unlike load(), which passes true and adds "WHERE " itself.
    	long securityArgs[] = utility.appendSecurityWhere(sql, user, tableName, false);
    	
    	return securityArgs;
    }


    /**
     * sets all the prepared statement parameters based on the values of the CumAheadBehindDemandViewFilterBean object
     */
    protected String bindWhereVariables(CumAheadBehindDemandViewFilterBean filter, java.sql.PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {

        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        // Each call returns how many placeholders it bound, and that number moves iParam forward.
        // The order of these calls must match the order of the prepWhere calls in
        // buildWhereClauseWithoutBindVariables(), or values will be bound to the wrong columns.
        iParam+=utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getCumRequiredPriorQty(), filter.getCumRequiredPriorQtyParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        
        iParam+=utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "CumAheadBehindDemandView");        



		// Security arguments take the placeholders right after the last filter parameter, matching
		// their position at the end of the where clause.
		if(securityArgs != null) {
			for (int i=0; i<securityArgs.length; i++) {
				try
				{
	              stmt.setLong(iParam+i, securityArgs[i]);
	              retString.append("; " + (iParam+i) + "=");
	              retString.append(String.valueOf(securityArgs[i]));
				 
				} catch (java.sql.SQLException se) {
	           		// Here the statement is closed before the error is thrown. The caller's
	           		// finally block will also close it, so closeStatement is called twice on this
	           		// path.
	           		utility.closeStatement( stmt );
	           		Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage());	
						throw new SupplyWebSystemError( 1000, se );
				}
			}
		}

        return retString.toString();
    }

    
    /** 
     * return a constant to represent the locking scheme (e.g. optimistic, none).
     * 
     * @return the locking scheme constant
     */
    public String getLockStrategy(){
    	// A single space is returned as the locking scheme value.
    	return " ";
    }

}
