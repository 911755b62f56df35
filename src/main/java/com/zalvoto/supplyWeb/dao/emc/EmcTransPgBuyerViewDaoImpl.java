/*
 * Builds and runs SQL against the EMC_TRANS_PG_BUYER_VIEW view and turns each row into an
 * EmcTransPgBuyerViewBean. Subclasses supply the SELECT and COUNT prefixes. load adds only the
 * security clause, while filterLoad and filterLoadCount add conditions for every filter column
 * plus the security clause, then bind filter values and security ids in that same order. Ordering
 * text and paging settings are mutable instance state read by every query. setUtility must be
 * called before any query, since every path uses the utility.
 */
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

public abstract class EmcTransPgBuyerViewDaoImpl  implements  EmcTransPgBuyerViewDao {
	protected static final String tableName = "EMC_TRANS_PG_BUYER_VIEW";
	protected DaoUtility utility;
	/**
	 * Empty until a setOrderBy method is called. The text is then appended to every load and
	 * filterLoad until resetOrderBy clears it.
	 */
	protected String orderBy = "";
	/**
	 * The 1-based result row where loadCollection starts reading. loadCollection sets it back to 1
	 * after each call, whether or not rows were found.
	 */
	protected int loadStartIndex = 1;
	/**
	 * The maximum number of beans per load. Zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * The total rows in the result set of the last non-empty load, taken from the last row's
	 * number rather than from the page size.
	 */
	protected int loadQueryCount = 0;
	
	protected User user = null;
	
	/**
	 * Package-private. The user is passed to the security clause builder on every query.
	 */
	EmcTransPgBuyerViewDaoImpl(User user) {
		this.user = user;
	}
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	// default select without any filtering
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql  =selectFrom();

		// Append any Security where clause
		StringBuffer tempSql = new StringBuffer();
		// The security clause is built into a scratch buffer so that WHERE is added only when it
		// yields bind values. With a null or empty array the query runs with no WHERE clause at
		// all.
		long[] securityArgs = utility.appendSecurityWhere(tempSql,user,tableName, 
		                        true);
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length()>0)	sql.append(orderBy);		
		Debug.println(Debug.SQL,sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
		    // A scroll-insensitive result set is required because loadCollection jumps to rows
		    // with absolute() and last().
		    prepStmt = con.prepareStatement(sql.toString(),
		             ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

		    // bind the security args
		    if (securityArgs != null) {
		        for (int i = 0; i < securityArgs.length; i++) {
		            prepStmt.setLong(i+1, securityArgs[i]);
		            // Bind values are appended to sql only after the statement is prepared, so
		            // they appear in the log and error text without changing the query.
		            sql.append("; "+(i+1)+"=");
		            sql.append(String.valueOf(securityArgs[i]));
		        } // for
		    } // if
			Debug.println(Debug.SQL,sql.toString());
			rSet = prepStmt.executeQuery();
			// An ItemNotFoundException from an empty page passes straight to the caller. Only
			// SQLException is wrapped.
			java.util.Collection list = this.loadCollection(rSet, con);
			return list;
		}catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage() + ". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
	}


	public Collection filterLoad(EmcTransPgBuyerViewFilterBean filter,Connection con) throws ItemNotFoundException {
		java.util.Collection list;
   	        
		StringBuffer sql = selectFrom();
		// The WHERE keyword is always written here, and buildWhereClauseWithoutBindVariables
		// supplies the conditions that follow it.
		sql.append(" where ");
		
		long []securityArgs = null;

		// Build WHERE clause and add bind variables for the clause.
		// securityArgs will be a list of the bind variables for the security part.
		// Append all variables that are not to be bound
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length()>0)	sql.append(orderBy);
		
		PreparedStatement stmt = null;
		try {
			try {
				// Prepare failures are wrapped in SupplyWebSystemError with code 1000, as are
				// execution failures below.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Placeholders are bound by position, so binding must follow the same column order as
			// the clause built above. The returned text lists the bound values for the log.
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				ResultSet rSet = null;
				rSet = stmt.executeQuery();
				list = this.loadCollection(rSet, con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if (stmt!= null) utility.closeStatement(stmt);
		}
		return list;

	}
	
	public long filterLoadCount(EmcTransPgBuyerViewFilterBean filter,Connection con) throws ItemNotFoundException {
		long result;
   	        
		// Uses the same WHERE text and bindings as filterLoad so the count matches its filter, but
		// never appends orderBy.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long []securityArgs = null;

		//Build WHERE clause and add bind variables for the clause.
		// securityArgs will be a list of the bind variables for the security part.
		// Append all variables that are not to be bound
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				ResultSet rSet = null;
				rSet = stmt.executeQuery();
				long count = 0;
				// Keeps column 1 of the last row read. With no rows the count stays 0 instead of
				// throwing ItemNotFoundException.
				while (rSet.next()) {
					count = rSet.getLong(1) ;
			        }
				result = count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if (stmt!= null) utility.closeStatement(stmt);
		}
		return result;

	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException  {
		// Loads without a connection, so the loaded events receive null for it.
		return loadCollection(rSet, null);
	}
	
	/**
	 * Reads one page of rows starting at loadStartIndex. For example, with loadStartIndex 11 and
	 * loadCount 10 it reads rows 11 through 20, or fewer if the result ends first. With loadCount
	 * 0 it reads every row from the start index on.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop. The
		// post-increment moves to the next row on each pass.
		while (rSet.absolute(loadStartIndex++)) {
			int i =1;
		    	// Columns are read by position, so selectFrom must return these twelve columns in
		    	// this order: eleven numeric ids, then PARAMETERS_TX.
		    	Long EzBuyerId = utility.getLong(i++,rSet);
	    	Long EzControlNo = utility.getLong(i++,rSet);
	    	Long EzUserContactId = utility.getLong(i++,rSet);
	    	Long EzBuyerSupplierId = utility.getLong(i++,rSet);
	    	Long EvEmcTransTypeId = utility.getLong(i++,rSet);
	    	Long TolPgHeaderId = utility.getLong(i++,rSet);
	    	Long PgdPgHeaderId = utility.getLong(i++,rSet);
	    	Long EzFacilityId = utility.getLong(i++,rSet);
	    	Long EzShipToId = utility.getLong(i++,rSet);
	    	Long EzSupplierId = utility.getLong(i++,rSet);
	    	Long EzShipFromId = utility.getLong(i++,rSet);
	    	String ParametersTx = utility.getString(i++,rSet);
			
			EmcTransPgBuyerViewBean emcTransPgBuyerViewBean = new EmcTransPgBuyerViewBean(EzBuyerId,EzControlNo,EzUserContactId,EzBuyerSupplierId,EvEmcTransTypeId,TolPgHeaderId,PgdPgHeaderId,EzFacilityId,EzShipToId,EzSupplierId,EzShipFromId,ParametersTx);
			// Each bean is announced to registered listeners, with the connection passed through,
			// before it joins the list.
			DaoEventRegistrar.fireLoadedEvent(emcTransPgBuyerViewBean, null, con);
			list.add(emcTransPgBuyerViewBean);
			// Rows are counted only when a limit is set. Reaching the limit stops the loop before
			// absolute() reads further.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) 
					break;
			}
		} // while
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());

		// An empty page throws ItemNotFoundException, and loadStartIndex is reset to 1 before it
		// is thrown, so the next call starts from row 1 unless the caller sets a new start index.
		if (list.size() == 0)  {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
	    
		  // Get the query count 
		  rSet.last();
		  loadQueryCount = rSet.getRow();
		  // Reset so the next load starts at row 1 unless the caller sets a new start index.
		  loadStartIndex =1;

		return list;
	}
	    
	   public String getOrderBy() {
		   return orderBy;
	   }
	   
	   

		/**
		 * Adds one sort key. The first call starts the clause with " order by " and later calls
		 * add a comma. String columns are wrapped in upper(), and only LoadOrder.DESC adds a
		 * suffix, so any other direction sorts ascending. Keys are not deduplicated. For example,
		 * setOrderByEzBuyerId() followed by setOrderByParametersTx(LoadOrder.DESC) gives " order
		 * by EZ_BUYER_ID, upper(PARAMETERS_TX) DESC".
		 */
		private void appendToOrderBy(String orderByAppend, String strType, int direction) {
			if ( orderBy.length()>0 ){
				orderBy = orderBy + ", ";
			} else {
				orderBy = " order by ";
			}
			boolean bString = strType.equals("String");
			if (bString) {
				orderBy = orderBy + "upper(";
			}
			orderBy = orderBy + orderByAppend;
			if (bString) {
				orderBy = orderBy + ")";
			}
			if (LoadOrder.DESC == direction) {
				orderBy = orderBy + " DESC";
			}
		}
	   
	   /**
	    * Call this before building a new ordering, otherwise setOrderBy calls add to the keys
	    * already present.
	    */
	   public void resetOrderBy() {
		   
			orderBy = "";
		}
	   
	   
	   
		/**
		 * Each column has a no-argument ascending setter and a direction setter. All of them
		 * delegate to appendToOrderBy with the column's SQL name and type.
		 */
		public void setOrderByEzBuyerId() {
		    	appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzBuyerId(int direction) {
						appendToOrderBy("EZ_BUYER_ID", "Long", direction);	    
			}
	   
		public void setOrderByEzControlNo() {
		    	appendToOrderBy("EZ_CONTROL_NO", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzControlNo(int direction) {
						appendToOrderBy("EZ_CONTROL_NO", "Long", direction);	    
			}
	   
		public void setOrderByEzUserContactId() {
		    	appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzUserContactId(int direction) {
						appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);	    
			}
	   
		public void setOrderByEzBuyerSupplierId() {
		    	appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzBuyerSupplierId(int direction) {
						appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);	    
			}
	   
		public void setOrderByEvEmcTransTypeId() {
		    	appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEvEmcTransTypeId(int direction) {
						appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);	    
			}
	   
		public void setOrderByTolPgHeaderId() {
		    	appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByTolPgHeaderId(int direction) {
						appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);	    
			}
	   
		public void setOrderByPgdPgHeaderId() {
		    	appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByPgdPgHeaderId(int direction) {
						appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);	    
			}
	   
		public void setOrderByEzFacilityId() {
		    	appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzFacilityId(int direction) {
						appendToOrderBy("EZ_FACILITY_ID", "Long", direction);	    
			}
	   
		public void setOrderByEzShipToId() {
		    	appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzShipToId(int direction) {
						appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);	    
			}
	   
		public void setOrderByEzSupplierId() {
		    	appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzSupplierId(int direction) {
						appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);	    
			}
	   
		public void setOrderByEzShipFromId() {
		    	appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
		}

		public void setOrderByEzShipFromId(int direction) {
						appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);	    
			}
	   
		/**
		 * The only String-typed key, so it sorts by upper(PARAMETERS_TX).
		 */
		public void setOrderByParametersTx() {
		    	appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
		}

		public void setOrderByParametersTx(int direction) {
						appendToOrderBy("PARAMETERS_TX", "String", direction);	    
			}
	   
	   
	
		public int getLoadStartIndex() {
			return loadStartIndex;
		}
		
		/**
		 * Not range-checked. A value of 0 makes absolute() return false at once, so the load finds
		 * no rows and throws ItemNotFoundException.
		 */
		public void setLoadStartIndex( int startIndex) {
			loadStartIndex = startIndex;
		}

		public int getLoadCount() {
			return loadCount;
		}
		
		public void setLoadCount( int count) {
			loadCount = count;
		}
	
		public int getLoadQueryCount() {
			return loadQueryCount;
		}
	
		/**
		 * Restores the defaults: start at row 1, no row limit and no known total. orderBy is left
		 * unchanged.
		 */
		public void resetLoadVariables() {
			loadStartIndex = 1;
			loadCount = 0;
			loadQueryCount = 0;
		}
	
	 /**
	  * For each filter column, appends a condition for its single value and then one for its
	  * Params set, both using that column's operator. It then appends the security clause and
	  * returns the security bind values. PARAMETERS_TX is compared through upper(). The column
	  * order here must match bindWhereVariables.
	  */
	 protected long[] buildWhereClauseWithoutBindVariables(EmcTransPgBuyerViewFilterBean filter,
			StringBuffer sql) {
			sql.append(utility.prepWhere("EZ_BUYER_ID", 
	   			filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", 
	   			filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_CONTROL_NO", 
	   			filter.getEzControlNo(), sql, filter.getOpEzControlNo()));
			sql.append(utility.prepWhere("EZ_CONTROL_NO", 
	   			filter.getEzControlNoParams(), sql, filter.getOpEzControlNo()));
			sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", 
	   			filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
			sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", 
	   			filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
	   			filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
	   			filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", 
	   			filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
			sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", 
	   			filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
			sql.append(utility.prepWhere("TOL_PG_HEADER_ID", 
	   			filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
			sql.append(utility.prepWhere("TOL_PG_HEADER_ID", 
	   			filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));
			sql.append(utility.prepWhere("PGD_PG_HEADER_ID", 
	   			filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
			sql.append(utility.prepWhere("PGD_PG_HEADER_ID", 
	   			filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", 
	   			filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_FACILITY_ID", 
	   			filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", 
	   			filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SHIP_TO_ID", 
	   			filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
			sql.append(utility.prepWhere("EZ_SUPPLIER_ID", 
	   			filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
			sql.append(utility.prepWhere("EZ_SUPPLIER_ID", 
	   			filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
			sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", 
	   			filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
			sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", 
	   			filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
			sql.append(utility.prepWhere("upper(PARAMETERS_TX)", 
	   			filter.getParametersTx(), sql, filter.getOpParametersTx()));
			sql.append(utility.prepWhere("upper(PARAMETERS_TX)", 
	   			filter.getParametersTxParams(), sql, filter.getOpParametersTx()));
			
			// Called with false here, while load passes true. The returned ids are bound after all
			// filter values.
			long[] securityArgs = utility.appendSecurityWhere(sql,user,tableName, 
	                                        false);

			return securityArgs;

	 } // method to build WHERE clause.


			    

	 /**
	  * Binds filter values in the same column order as the WHERE clause. Each prepAndString return
	  * is added to iParam so the next column starts at the right placeholder: if the first column
	  * binds 1 value and the second binds 2, iParam goes 1, 2, 4. Security ids follow from the
	  * final iParam. Returns the bound values as text for logging.
	  */
	 protected 
	 String bindWhereVariables(EmcTransPgBuyerViewFilterBean filter, 
	                   PreparedStatement stmt,StringBuffer sql, long[] securityArgs) {
		 StringBuffer retString = new StringBuffer();

		  int iParam = 1;
		  		   iParam += utility.prepAndString(
	   			filter.getEzBuyerId(),
	   			filter.getEzBuyerIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEzControlNo(),
	   			filter.getEzControlNoParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEzUserContactId(),
	   			filter.getEzUserContactIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEzBuyerSupplierId(),
	   			filter.getEzBuyerSupplierIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEvEmcTransTypeId(),
	   			filter.getEvEmcTransTypeIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getTolPgHeaderId(),
	   			filter.getTolPgHeaderIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getPgdPgHeaderId(),
	   			filter.getPgdPgHeaderIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEzFacilityId(),
	   			filter.getEzFacilityIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEzShipToId(),
	   			filter.getEzShipToIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEzSupplierId(),
	   			filter.getEzSupplierIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getEzShipFromId(),
	   			filter.getEzShipFromIdParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		  		   iParam += utility.prepAndString(
	   			filter.getParametersTx(),
	   			filter.getParametersTxParams(),
	   			stmt,sql, iParam,retString,"EmcTransPgBuyerView");
		 
		  if (securityArgs != null) {
		     for (int i = 0; i < securityArgs.length; i++) {
		         try {
			     // Security ids take consecutive positions after the last filter value.
			     stmt.setLong(iParam + i, securityArgs[i]);
			     retString.append("; "+(iParam+i)+"=");
			     retString.append(String.valueOf(securityArgs[i]));
		         } catch (SQLException se) {
		             // On failure the statement is closed here and the error is wrapped with code
		             // 1000.
		             utility.closeStatement(stmt);
		             Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+
		                                                                  se.getMessage());
		             throw new SupplyWebSystemError(1000, se);
		         }
		     } // for (int i = 0; i < securityArgs.length; i++) {
		  } // if (securityArgs != null)

		  return retString.toString();
	 } // bindWhereVariables  method to bind where variables in filter.
	    
		/**
		 * Returns a single space, not an empty string.
		 */
		public String getLockStrategy() {
			return " ";
		}


	 
}
