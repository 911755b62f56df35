/*
 * Reads rows of a shipper line-item security view through JDBC and turns each row into a
 * ScShipperItemSecurityViewBean, limited to what the stored User may see. Subclasses supply the
 * database-specific SELECT and COUNT text through selectFrom and selectCount. load, filterLoad and
 * filterLoadCount append WHERE text, prepare a scroll-insensitive statement, bind parameters in
 * the order the placeholders were written, and pass the results to loadCollection. The paging
 * fields (loadStartIndex, loadCount, loadQueryCount) and the accumulated orderBy string are
 * unsynchronized instance fields that carry over from one call to the next. setUtility must be
 * called before any load method.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

// ScShipperItemSecurityViewDaoImpl

public abstract class ScShipperItemSecurityViewDaoImpl implements ScShipperItemSecurityViewDao {
	
	/**
	 * View name passed to appendSecurityWhere so the utility can build the security clause for
	 * this view; the SQL text itself comes from selectFrom and selectCount, not from this name.
	 */
	protected static final String tableName = "SC_SHIPPER_ITEM_SECURITY_VIEW";
	
	/**
	 * Supplies the SQL helpers and statement closing; it stays null until setUtility is called,
	 * and every load method dereferences it.
	 */
	protected DaoUtility utility;	
	/**
	 * Either empty or text starting with " order by ", built by appendToOrderBy and appended
	 * verbatim to the SELECT in load and filterLoad, but never to the count query.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position where loadCollection starts reading; loadCollection sets it back to 1
	 * after every run, so it must be set again before each paged load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows loadCollection returns; 0 or any negative value means no limit,
	 * because the limit check only runs when this is above 0.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty result set; it is left unchanged when
	 * loadCollection throws on an empty page.
	 */
	protected int loadQueryCount = 0;
	protected User user = null;  // used to build the security where clause

	
	/**
	 * Package-private, so only code in this package can create these DAOs; the user is fixed for
	 * the life of the instance.
	 */
	ScShipperItemSecurityViewDaoImpl(User user) {
		this.user = user;
	}
	
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDao#setUtility(com.zalvoto.supplyWeb.datastore.DaoUtility)
	 */
	public void setUtility(DaoUtility utility) {
		// Must run before load, filterLoad or filterLoadCount, since each of them calls methods on
		// utility.
		this.utility = utility;
	}
	
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDao#load(java.sql.Connection)
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql;
		// selectFrom ends just after the derived table alias plus the lock text, so WHERE and
		// ORDER BY can follow directly.
		sql = selectFrom();

		StringBuffer tempSql = new StringBuffer(); // for append
		// The security clause goes into a separate buffer because whether a WHERE keyword is
		// needed is only known after it is built; this path passes true as the last argument,
		// where the filter path passes false.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		// Both the WHERE keyword and tempSql's text are added only when at least one security
		// argument came back; otherwise tempSql is discarded.
		if (securityArgs != null && securityArgs.length != 0) { // add on "where" if there exists a where statement
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
        if (orderBy.length()>0) {
			sql.append(orderBy);
		} // if

 		// The SQL is logged once before binding and again below with the bound values appended.
 		Debug.println(Debug.SQL, sql.toString());

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
		try {
			// Scroll-insensitive mode is needed because loadCollection jumps between rows with
			// absolute() and counts rows with last().
			prepStmt =  con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			//bind variables
			if (securityArgs != null) {
				for (int i=0; i<securityArgs.length; i++) {
					// Placeholders are 1-based, so argument i binds to parameter i+1; the sql
					// buffer is extended only for the debug line, after it has already been
					// prepared.
					prepStmt.setLong((i+1), securityArgs[i]);
					sql.append("; ").append(i+1).append("=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any SQL failure becomes SupplyWebSystemError code 1000; an ItemNotFoundException
			// from loadCollection passes through unchanged.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if ( prepStmt != null) {
				// Runs on success and on failure alike, including when loadCollection throws
				// ItemNotFoundException.
				utility.closeStatement(prepStmt);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDao#filterLoad(com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewFilterBean, java.sql.Connection)
	 */
	public Collection filterLoad(ScShipperItemSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql;
		sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// Filter and security text are written with placeholders only; the returned security
		// arguments are bound later, after every filter value.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length()>0) {
            sql.append(orderBy);
        } // if
		PreparedStatement stmt = null;
        try {
		    try {
		        // A failure to prepare is wrapped in its own handler, so the log shows the
		        // statement without bound values.
		        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    		}
	    	catch (SQLException e) {
		    	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
    			throw new SupplyWebSystemError(1000, e);
	    	}

            // strDebug starts as a copy of the SQL, so the list of bound values from
            // bindWhereVariables can be added for logging without changing sql.
            StringBuffer strDebug = new StringBuffer(sql.toString());

            //bind variables
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    Debug.println(Debug.SQL, strDebug.toString());
    		ResultSet rSet = null;
            try {
		        rSet = stmt.executeQuery();
	    	    Collection list = loadCollection(rSet, con);
		        return list;
    		}
	    	catch (SQLException e) {
		    	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
    			throw new SupplyWebSystemError(1000, e);
	    	}
        }
        finally {
            if (stmt != null){
                utility.closeStatement(stmt);
            }
        }
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewDao#filterLoadCount(com.zalvoto.supplyWeb.dao.sc.ScShipperItemSecurityViewFilterBean, java.sql.Connection)
	 */
	public long filterLoadCount(ScShipperItemSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql;
		// selectCount yields a COUNT query, and orderBy is never added to it.
		sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// This is the same builder filterLoad uses, so the count and the page share the same WHERE
		// text and bind order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
        try {
		    try {
		        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    		}
	    	catch (SQLException e) {
		    	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
    			throw new SupplyWebSystemError(1000, e);
	    	}

            StringBuffer strDebug = new StringBuffer(sql.toString());

            //bind variables
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

		    Debug.println(Debug.SQL, strDebug.toString());
    		ResultSet rSet = null;
            long count = 0;
            try {
		        rSet = stmt.executeQuery();
				// Every row is read but only the last first-column value is kept; with no rows the
				// method returns 0 instead of throwing.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
    		}
	    	catch (SQLException e) {
		    	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
    			throw new SupplyWebSystemError(1000, e);
	    	}
        }
        finally {
            if (stmt != null){
                utility.closeStatement(stmt);
            }
        }
	}


	/**
	 * Must return a SELECT of the nine columns in the order loadCollection reads them, with text
	 * that lets WHERE or ORDER BY follow.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return a query whose first column is the row count, with text that lets " where " and
	 * the filter conditions follow.
	 */
	protected abstract StringBuffer selectCount();
		
	/*
	 * Load the collection requested
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		// Passes a null connection, which reaches fireLoadedEvent as null.
		return loadCollection(rSet, null);
	}

	/*
	 * Load the collection requested
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() moves to the given 1-based row and returns false once the index passes the
		// last row, which ends the loop; the post-increment advances the shared start index.
		// Example: loadStartIndex 21 with loadCount 10 reads rows 21 to 30, or fewer if the result
		// ends sooner.
		while (rSet.absolute(loadStartIndex++)) {
	
			int i = 1;	    
			      // Columns are read by position 1 to 9, so this order must match the select list
			      // built by selectFrom.
			      Long ScShipperHdrId = utility.getLong(i++, rSet);
			                Long EzSupplierId = utility.getLong(i++, rSet);
			                Long ScShipperLineItemId = utility.getLong(i++, rSet);
			                Long EzShipAssnId = utility.getLong(i++, rSet);
			                Long EzBuyerId = utility.getLong(i++, rSet);
			                  Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			                Long EzFacilityId = utility.getLong(i++, rSet);
			                Long EzShipToId = utility.getLong(i++, rSet);
			                Long EzShipFromId = utility.getLong(i++, rSet);
			
			ScShipperItemSecurityViewBean securityView =
				new ScShipperItemSecurityViewBean(		
		  ScShipperHdrId,
			        EzSupplierId,
			        ScShipperLineItemId,
			        EzShipAssnId,
			        EzBuyerId,
			          EzBuyerSupplierId,
			        EzFacilityId,
			        EzShipToId,
			        EzShipFromId
			);
			
			// Listeners receive each bean, with a null second argument, before it is added to the
			// list.
			DaoEventRegistrar.fireLoadedEvent(securityView, null, con);
			list.add(securityView);

			// Break out if exceeded count requested
			if (loadCount > 0) {
				// rowsLoaded only counts when a limit is set, so with loadCount 0 the loop runs to
				// the end of the result.
				rowsLoaded += 1;
				if (rowsLoaded == loadCount) { break; }
			} // if

		} // while 

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, including a start index past the last row, throws ItemNotFoundException
		// instead of returning an empty list. In that case loadStartIndex is still reset.
		if (list.size() == 0) {
			loadStartIndex = 1;  // Reset to start
	        throw new ItemNotFoundException(121);
		}
	
	 	// last() is reached only for a non-empty page, and it measures the whole result rather
	 	// than the page. Example: 95 matching rows with loadCount 10 give a 10-element list and
	 	// loadQueryCount 95.
	 	rSet.last();
		loadQueryCount = rSet.getRow();
		// Reset after each load so the next call starts at row 1 unless setLoadStartIndex is
		// called again.
		loadStartIndex = 1;  // Reset to start
	
		return list;
	}
	
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Example: setOrderByEzBuyerId() and then setOrderByEzFacilityId(LoadOrder.DESC) give " order
	 * by EZ_BUYER_ID, EZ_FACILITY_ID DESC". Terms build up until resetOrderBy is called, so
	 * calling the same setter twice adds the column twice.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		} // if

		// Only the type name "String" triggers upper(); every setter in this class passes "Long",
		// so none of their columns is wrapped.
		boolean bString = strType.equals("String");
		if (bString) { orderBy = orderBy + "upper("; }
		orderBy = orderBy + orderByAppend;
		if (bString) { orderBy = orderBy + ")"; }
		
		// Any direction other than LoadOrder.DESC, including unknown values, adds no suffix, which
		// leaves the database's default ascending order.
		if (LoadOrder.DESC == direction) { orderBy = orderBy + " DESC"; }
		
		return; 
	}

	public void resetOrderBy() {
		orderBy = "";
	}
	
	   /**
	    * Each column has a no-argument setter that sorts ascending and an overload that takes a
	    * LoadOrder direction.
	    */
	   public void setOrderByScShipperHdrId() {
			appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByScShipperHdrId(int direction) {
			appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	   } 	    public void setOrderByEzSupplierId() {
			appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByEzSupplierId(int direction) {
			appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	   } 	    public void setOrderByScShipperLineItemId() {
			appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByScShipperLineItemId(int direction) {
			appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
	   } 	    public void setOrderByEzShipAssnId() {
			appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByEzShipAssnId(int direction) {
			appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
	   } 	    public void setOrderByEzBuyerId() {
			appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByEzBuyerId(int direction) {
			appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	   } 	    public void setOrderByEzBuyerSupplierId() {
			appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByEzBuyerSupplierId(int direction) {
			appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	   } 	    public void setOrderByEzFacilityId() {
			appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByEzFacilityId(int direction) {
			appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	   } 	    public void setOrderByEzShipToId() {
			appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByEzShipToId(int direction) {
			appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	   } 	    public void setOrderByEzShipFromId() {
			appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	   } 
	   public void setOrderByEzShipFromId(int direction) {
			appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	   } 
	   
	/*
	 * Get the staring index for the load method
	 */
	public int getLoadStartIndex() { return loadStartIndex; }
	
	/*
	 * Set the staring index for the load method
	 */
	public void setLoadStartIndex(int startIndex) { this.loadStartIndex = startIndex; }
	
	/*
	 * Get the count to be loaded from the database
	 * If count==0 then the count is considered infinity!
	 */
	public int getLoadCount() { return loadCount; }
	
	/*
	 * Set the count to be loaded from the database
	 * If count==0 then the count is considered infinity!
	 */
	public void setLoadCount(int count) { this.loadCount = count; }
	
	/*
	 * Get the record count that has been retrieved
	 */
	public int getLoadQueryCount() { return loadQueryCount; }
	
	/*
	 * Reset the  loadStartIndex, loadCount, loadQueryCount values to initial default
	 */
	public void resetLoadVariables() {
		// Does not touch orderBy; resetOrderBy clears that separately.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column gets two prepWhere calls, one for a single filter value and one for its Params
	 * value, and both use the column's operator. The security clause goes last, so its
	 * placeholders follow all filter placeholders.
	 */
	protected long[]	buildWhereClauseWithoutBindVariables(ScShipperItemSecurityViewFilterBean filter, StringBuffer sql)	{
	    
	
					  sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(),
                                	sql, filter.getOpScShipperHdrId()));
                    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(),
                                	sql, filter.getOpScShipperHdrId()));
                              sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(),
                                	sql, filter.getOpEzSupplierId()));
                    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(),
                                	sql, filter.getOpEzSupplierId()));
                              sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(),
                                	sql, filter.getOpScShipperLineItemId()));
                    sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(),
                                	sql, filter.getOpScShipperLineItemId()));
                              sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(),
                                	sql, filter.getOpEzShipAssnId()));
                    sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(),
                                	sql, filter.getOpEzShipAssnId()));
                              sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),
                                	sql, filter.getOpEzBuyerId()));
                    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),
                                	sql, filter.getOpEzBuyerId()));
                              sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),
                                	sql, filter.getOpEzBuyerSupplierId()));
                    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),
                                	sql, filter.getOpEzBuyerSupplierId()));
                              sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),
                                	sql, filter.getOpEzFacilityId()));
                    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),
                                	sql, filter.getOpEzFacilityId()));
                              sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),
                                	sql, filter.getOpEzShipToId()));
                    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),
                                	sql, filter.getOpEzShipToId()));
                              sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(),
                                	sql, filter.getOpEzShipFromId()));
                    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(),
                                	sql, filter.getOpEzShipFromId()));
            
        
        // Here the last argument is false, while load passes true for its own security clause.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
    }


	/**
	 * Binds parameters in the order buildWhereClauseWithoutBindVariables wrote the placeholders,
	 * and returns a readable list of the bound values for logging.
	 */
	protected String bindWhereVariables(ScShipperItemSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // Each prepAndString call returns how many parameters it bound, so iParam is always the
        // next free 1-based placeholder. Example: if the first two columns bind one value each and
        // the rest bind none, iParam is 3 when the security arguments start.
        int iParam = 1;

					iParam += utility.prepAndString(filter.getScShipperHdrId(),
                                filter.getScShipperHdrIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getEzSupplierId(),
                                filter.getEzSupplierIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getScShipperLineItemId(),
                                filter.getScShipperLineItemIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getEzShipAssnId(),
                                filter.getEzShipAssnIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getEzBuyerId(),
                                filter.getEzBuyerIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),
                                filter.getEzBuyerSupplierIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getEzFacilityId(),
                                filter.getEzFacilityIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getEzShipToId(),
                                filter.getEzShipToIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        iParam += utility.prepAndString(filter.getEzShipFromId(),
                                filter.getEzShipFromIdParams(),
                            stmt, sql, iParam, retString, "ScShipperItemSecurityView");
                        
        if (securityArgs != null) {
            for (int i=0; i<securityArgs.length; i++) {
					try {
						// Security values are bound after all filter values, which matches their
						// place at the end of the WHERE text.
						stmt.setLong((iParam+i), securityArgs[i]);
						retString.append("; ").append(iParam + i).append("=");
						retString.append(String.valueOf(securityArgs[i]));
					} catch (SQLException se) {
						utility.closeStatement(stmt);
						Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " +
							retString.toString() + " : " + se.getMessage());
						throw new SupplyWebSystemError(1000, se);
					} // try
            } // for
        }

        // Only the debug text is returned; the bindings themselves stay on stmt.
        return retString.toString();
    }


// Locking clause (if required by db)
public String getLockStrategy() { return " "; }

}
