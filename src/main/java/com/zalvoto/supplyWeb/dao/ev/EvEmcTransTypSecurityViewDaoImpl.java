/*
 * Loads the rows of a four-column joined view as beans. Each load is restricted by a per-user
 * security clause and, optionally, by a filter bean. Subclasses supply the database-specific
 * SELECT and COUNT text. load, filterLoad and filterLoadCount append WHERE text and any order-by,
 * prepare a scrollable read-only statement, and bind parameters in the order the text was built.
 * They then either map the rows through loadCollection or read a single count. Ordering builds up
 * in orderBy until resetOrderBy. The start index and row count are set before a load, and the
 * start index returns to 1 after every load, including one that throws.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public abstract class EvEmcTransTypSecurityViewDaoImpl implements EvEmcTransTypSecurityViewDao {
	static protected final String tableName = "EV_EMC_TRANS_TYP_SECURITY_VIEW";
	protected DaoUtility utility;
    /**
     * Built-up " order by ..." text, empty when no ordering is set. It is appended verbatim after
     * the WHERE text, which is why it starts with a space.
     */
    protected String orderBy = "";
    /**
     * 1-based row position passed to ResultSet.absolute, post-incremented once per row read.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; 0 or a negative value means no limit.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the whole result set of the last successful load, not just the rows returned.
     */
    protected int loadQueryCount = 0;

    protected User user = null;
	
    EvEmcTransTypSecurityViewDaoImpl(User user) {
		this.user = user;
	}
	
	public void setUtility(DaoUtility utility) {
	   this.utility = utility;
	}

    /* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypSecurityViewDao#load(java.sql.Connection)
	 */
    public Collection load(Connection con) throws ItemNotFoundException {
       StringBuffer sql = selectFrom();
	   StringBuffer tempSql = new StringBuffer();
	   // The security text goes into a separate buffer so that "WHERE " is added only when bind
	   // values come back. If it returns null or an empty array, the buffered text is not used.
	   long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "EV_EMC_TRANS_TYP_SECURITY_VIEW", true);
	  	if (securityArgs != null && securityArgs.length != 0){
	  		sql.append("WHERE ");
	  		sql.append(tempSql.toString());
	  	}
      if(orderBy.length() > 0) {
         sql.append(orderBy);
      }
      Debug.println(Debug.SQL, sql.toString());
        
      PreparedStatement prepStmt = null;
      ResultSet rSet = null;
        
      try {
         // Scroll-insensitive is required because loadCollection jumps with absolute() and last().
         prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		 // Placeholders are 1-based, so array index i binds placeholder i+1. For example, {7, 9}
		 // binds 1=7 and 2=9. The "; n=value" text goes onto sql only after preparing, for the
		 // log.
		 if(securityArgs!=null )
		   for (int i = 0; i<securityArgs.length; i++){
		   		prepStmt.setLong(i+1, securityArgs[i]);
		   		sql.append("; "+ (i+1) +"=");
				sql.append(String.valueOf(securityArgs[i]));
		   }
		 Debug.println(Debug.SQL,sql.toString());	   
         rSet = prepStmt.executeQuery();
         Collection list = loadCollection(rSet, con);
         return list;
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        // Any SQLException becomes SupplyWebSystemError code 1000; ItemNotFoundException from
        // loadCollection passes through unchanged.
        throw(new SupplyWebSystemError(1000, e));
      }
      finally {
         if(prepStmt != null) {
            utility.closeStatement(prepStmt);
         }
      }
   }
	
   /* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypSecurityViewDao#filterLoad(com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypSecurityViewFilterBean, java.sql.Connection)
	 */
    public Collection filterLoad(EvEmcTransTypSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
     StringBuffer sql = selectFrom();
     // " where " is always added; the text after it comes entirely from prepWhere and the security
     // clause.
     sql.append(" where ");
	 long[] securityArgs =null;
	
	  // The text built here fixes the placeholder order that bindWhereVariables must follow.
	  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	
      if(orderBy.length() > 0) {
         sql.append(orderBy);
      }
	  
      PreparedStatement stmt = null;
      try { 
       // Separate tries let a prepare failure log the plain SQL, while an execute failure logs the
       // SQL with its bound values.
       try { 
         stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	   } catch(SQLException e) {
	       Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	       throw(new SupplyWebSystemError(1000, e));
	   }
	   StringBuffer strDebug = new StringBuffer(sql.toString());
	   // Binds every placeholder and appends the returned "; n=value" trace to the logged text.
	   strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	   
	   Debug.println(Debug.SQL,strDebug.toString());
	   ResultSet rSet = null;
	   try {
		   rSet = stmt.executeQuery();
           Collection list = loadCollection(rSet, con);
           return list;
	   } catch(SQLException e){
	         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		     throw(new SupplyWebSystemError(1000, e));
	   }
	   
      } finally {
	    if(stmt != null) {
           utility.closeStatement(stmt);
		}
      }
   }


   /* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypSecurityViewDao#filterLoadCount(com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypSecurityViewFilterBean, java.sql.Connection)
	 */
    public long filterLoadCount(EvEmcTransTypSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
     StringBuffer sql = selectCount();
     sql.append(" where ");
	 long[] securityArgs =null;

	 securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      PreparedStatement stmt = null;
      try { 
       try { 
         stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	   } catch(SQLException e) {
	       Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	       throw(new SupplyWebSystemError(1000, e));
	   }
	   StringBuffer strDebug = new StringBuffer(sql.toString());
	   strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	   
	   Debug.println(Debug.SQL,strDebug.toString());
	   ResultSet rSet = null;
	   try {
	   long count = 0;
		   rSet = stmt.executeQuery();
    	   // The count query yields one row; if it yields none, 0 is returned.
    	   while ( rSet.next() ) {
        	  count = rSet.getLong(1);
    	   }
           return count;
	   } catch(SQLException e){
	         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		     throw(new SupplyWebSystemError(1000, e));
	   }
	   
      } finally {
	    if(stmt != null) {
           utility.closeStatement(stmt);
	      }
      }
   }


    //
    // protected methods
    //
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();
   
    /**
     * Passes a null connection through to the loaded-event listeners.
     */
    protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException {
      return loadCollection(rSet, (Connection) null);
    }
	
	protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException {
      
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      
      // absolute() returns false once past the last row, which ends the loop. Example: start 11
      // with loadCount 10 reads rows 11 to 20. A start of 0 reads nothing and leads to the
      // empty-result throw.
      while(rSet.absolute(loadStartIndex++)) {
         int i = 1;
          // Columns are read by position 1 to 4, so they must match the column order of
          // selectFrom.
          Long EvPgToleranceId = utility.getLong(i++, rSet); 
          Long PgHeaderId = utility.getLong(i++, rSet); 
          Long EvEmcTransTypeId = utility.getLong(i++, rSet); 
          Long EzUserContactId = utility.getLong(i++, rSet); 
         EvEmcTransTypSecurityViewBean bean = new EvEmcTransTypSecurityViewBean(    EvPgToleranceId,     PgHeaderId,     EvEmcTransTypeId,     EzUserContactId);
         // Listeners see each bean before it is added to the list.
         DaoEventRegistrar.fireLoadedEvent(bean,null, con);
         list.add(bean);
         // With loadCount 0 the short-circuit skips ++rowsLoaded, so every remaining row is read.
         if(loadCount > 0 && ++rowsLoaded == loadCount) {
            break;
         }
      }
      
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
     // A start index past the last row also lands here, since no row was read.
     if((list.size() == 0)){
           loadStartIndex = 1;     // reset load start
           throw(new ItemNotFoundException(121));   
     }
      
      // Jumping to the last row gives the full query's row count. Example: 57 matching rows with a
      // page of 10 sets loadQueryCount to 57.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // Start index resets after every successful load, so paging callers must set it again before
      // each call; it is also reset before the empty-result throw.
      loadStartIndex = 1;     // reset load start
      return list;
}
   public String getOrderBy() {
      return orderBy;
   }
	
	/**
	 * The first call starts " order by " and later calls add ", ". String columns are wrapped in
	 * upper() for case-insensitive sorting. Example: PG_HEADER_ID with DESC, then
	 * EV_PG_TOLERANCE_ID with ASC, gives " order by PG_HEADER_ID DESC, EV_PG_TOLERANCE_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
      if(orderBy.length() > 0) {
         orderBy = orderBy + ", ";
      }
      else {
         orderBy = " order by ";
      }
   
      boolean bString = strType.equals("String");
      if(bString) {
         orderBy = orderBy + "upper(";
      }
      
      orderBy = orderBy + orderByAppend;
      
      if(bString) {
         orderBy = orderBy + ")";
      }   
      // direction 2 means descending
      if(LoadOrder.DESC == direction) {
         orderBy = orderBy + " DESC";
      }
	}
	public void resetOrderBy() {
		orderBy = "";
	}
	
     /**
      * Every column here is passed as "Long", so none is wrapped in upper(); calling the same
      * setter twice lists the column twice.
      */
     public void setOrderByEvPgToleranceId() {
       appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", LoadOrder.ASC);
	}
	
   public void setOrderByEvPgToleranceId(int direction) {
       appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", direction);
	}
     public void setOrderByPgHeaderId() {
       appendToOrderBy("PG_HEADER_ID", "Long", LoadOrder.ASC);
	}
	
   public void setOrderByPgHeaderId(int direction) {
       appendToOrderBy("PG_HEADER_ID", "Long", direction);
	}
     public void setOrderByEvEmcTransTypeId() {
       appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}
	
   public void setOrderByEvEmcTransTypeId(int direction) {
       appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}
     public void setOrderByEzUserContactId() {
       appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
	}
	
   public void setOrderByEzUserContactId(int direction) {
       appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
	}
	
   
   public int getLoadStartIndex() {
      return loadStartIndex;
   }
   
   /**
    * A load resets this to 1, so paging callers set it before each call.
    */
   public void setLoadStartIndex(int startIndex) {
      this.loadStartIndex = startIndex;
   }
   
   public int getLoadCount() {
      return loadCount;
   }
   
   public void setLoadCount(int count) {
      this.loadCount = count;
   }
   
   public int getLoadQueryCount() {
      return loadQueryCount;
   }
   
   
	/**
	 * Restores the paging defaults but leaves orderBy untouched.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
   
	// where-clause preparation shared by filterLoad and filterLoadCount
	protected long[] buildWhereClauseWithoutBindVariables(EvEmcTransTypSecurityViewFilterBean filter, StringBuffer sql){
	  // Each column gets two prepWhere calls with the same operator: one for the bean's single
	  // value and one for the value collection.
	  sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID",filter.getEvPgToleranceId(), sql, filter.getOpEvPgToleranceId()));
     sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID",filter.getEvPgToleranceIdParams(), sql, filter.getOpEvPgToleranceId()));
     sql.append(utility.prepWhere("PG_HEADER_ID",filter.getPgHeaderId(), sql, filter.getOpPgHeaderId()));
     sql.append(utility.prepWhere("PG_HEADER_ID",filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId()));
     sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID",filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
     sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID",filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
     sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
     sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));

	  // The security clause comes last, so its placeholders follow all filter placeholders.
	  long[] securityArgs = utility.appendSecurityWhere(sql, user, "EV_EMC_TRANS_TYP_SECURITY_VIEW", false);
	  return securityArgs;
     }
	
    protected String bindWhereVariables(EvEmcTransTypSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[]securityArgs){
	 StringBuffer retString = new StringBuffer();
	 // iParam starts at 1 and advances by each count that prepAndString returns. If the filters
	 // used 3 placeholders, the security values bind at 4, 5 and onward.
	 int iParam = 1;
     iParam += utility.prepAndString(filter.getEvPgToleranceId(), filter.getEvPgToleranceIdParams(), stmt, sql, iParam,retString,"EvEmcTransTypSecurityView");
     iParam += utility.prepAndString(filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam,retString,"EvEmcTransTypSecurityView");
     iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam,retString,"EvEmcTransTypSecurityView");
     iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam,retString,"EvEmcTransTypSecurityView");

	   if(securityArgs!=null ) {
		   for (int i = 0; i<securityArgs.length; i++){
			   	try { 
		   		   stmt.setLong(iParam + i, securityArgs[i]);
		   		   retString.append("; "+ (iParam+i) +"=");
				   retString.append(String.valueOf(securityArgs[i]));
			} catch(SQLException se){
				             // The statement is closed here before the bind error is wrapped and
				             // rethrown.
				             utility.closeStatement(stmt);
			                 Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " +retString.toString()+" : "+ se.getMessage());
						     throw(new SupplyWebSystemError(1000, se));
			      }
		   }
		}
	return retString.toString();
    }
	
	/**
	 * A single space appended after the derived-table alias in the SELECT text.
	 */
	public String getLockStrategy(){
		return " ";
	}
}
