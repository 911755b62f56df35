/*
 * Reads rows of a derived query over supplier contacts, buyer-supplier links and parts into
 * PtSupplierPartsNotinpgViewBean lists, with subclasses supplying the database-specific select and
 * count text. load and filterLoad run the selectFrom query and pass the rows to loadCollection;
 * filterLoad and filterLoadCount first append a where clause built from the filter bean, then bind
 * its values. State kept on the DAO shapes later calls: orderBy grows with each setOrderBy call
 * until resetOrderBy, and loadStartIndex and loadCount page the rows that loadCollection reads.
 */
package com.zalvoto.supplyWeb.dao.pt;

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
 * DAO layer implementation of supplier_parts_notInPG_view data entities. This class implements the
 * methods defined by the PtSupplierPartsNotinpgViewDao interface and leaves the database specific 
 * query generation to its subclasses
 */
public abstract class PtSupplierPartsNotinpgViewDaoImpl implements PtSupplierPartsNotinpgViewDao {

	protected static final String tableName ="PT_SUPPLIER_PARTS_NOTINPG_VIEW";
	protected DaoUtility utility;
	/**
	 * Sort clause built up by the setOrderBy methods; it stays on the DAO and is appended to every
	 * later load and filterLoad, but never to the count query.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position for ResultSet.absolute; loadCollection advances it per row read and
	 * sets it back to 1 after every load, whether or not it finds rows.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows loadCollection returns per call; zero or any negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result set before paging, e.g. 25 even when only rows 21 to
	 * 25 were returned.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * A scroll-insensitive statement is needed because loadCollection jumps through the rows with
	 * absolute and last.
	 */
	public java.util.Collection load(Connection con) throws ItemNotFoundException {
	    StringBuffer sql = selectFrom();
		if(orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			java.util.Collection list = loadCollection(rSet, con);
			return list;
		} catch(SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any SQL failure is rethrown as SupplyWebSystemError with code 1000, while
			// ItemNotFoundException from an empty page passes through unchanged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on every exit path, including the ItemNotFoundException thrown for an empty
			// page.
			if( stmt != null ) utility.closeStatement(stmt);
		}	
	}

	/**
	 * The where text is built first, then the statement is prepared, then the filter values are
	 * bound in a second pass over the same columns.
	 */
	public java.util.Collection filterLoad(PtSupplierPartsNotinpgViewFilterBean filter, Connection con) throws ItemNotFoundException {
	    StringBuffer sql = selectFrom();
	    sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0) sql.append(orderBy);
		PreparedStatement stmt = null; 
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY); 
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow prepare because the values go onto stmt; the returned text lists
			// the bound values and only feeds the debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				java.util.Collection list = loadCollection(rSet, con);
				return list;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if( stmt != null ) utility.closeStatement(stmt);
		}
	}
	/**
	 * Uses the same where building and binding as filterLoad, but ignores orderBy and the paging
	 * fields.
	 */
	public long filterLoadCount(PtSupplierPartsNotinpgViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null; 
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY); 
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// The count query yields one row; the loop keeps the last value read and returns 0
				// if no row comes back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if( stmt != null ) utility.closeStatement(stmt);
		}
	}
	protected  abstract  StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	protected java.util.Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException {
		return loadCollection(rSet,null);
	}
		
	/**
	 * Example: with 25 rows, loadStartIndex 21 and loadCount 10, rows 21 to 25 are read,
	 * absolute(26) returns false, five beans come back and loadQueryCount becomes 25.
	 */
	protected java.util.Collection loadCollection(ResultSet rSet,Connection con) throws ItemNotFoundException,SQLException {		
		java.util.Collection list = new ArrayList(); 
			int i;
			
			int rowsLoaded = 0;
			// The post-increment also advances the index on the call that fails, which is harmless
			// because the index is reset afterwards.
			while(rSet.absolute(loadStartIndex++)) {
				i =1;
				
				// Columns are read by position 1 to 6, so this order must match the column list in
				// each subclass's selectFrom.
				Long PtBuyerPartMstrId = utility.getLong( i++, rSet) ;
				Long EzUserContactId = utility.getLong( i++, rSet) ;
				Long EzBuyerId = utility.getLong( i++, rSet) ;
				Long EzSupplierId = utility.getLong( i++, rSet) ;
				String BuyerPartNoTx = utility.getString( i++, rSet) ;
				Long EzBuyerSupplierId = utility.getLong( i++, rSet) ;
				PtSupplierPartsNotinpgViewBean bean = new PtSupplierPartsNotinpgViewBean
					(PtBuyerPartMstrId
						,EzUserContactId
						,EzBuyerId
						,EzSupplierId
						,BuyerPartNoTx
						,EzBuyerSupplierId
					);
				
				// Each bean goes to the registered load listeners before it is added to the list;
				// the one-argument overload passes a null connection.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				list.add(bean);

				// rowsLoaded counts only this call's rows, so loadCount acts as a page size, not
				// an end position.
				if(loadCount > 0 ) {
					rowsLoaded++;
					if(rowsLoaded == loadCount)
						break;
				}
			}
			
			Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
			// An empty page throws, including a start index past the end, and in that case
			// loadStartIndex is set back to 1 while loadQueryCount is not reset.
			if( list.size() == 0){
				loadStartIndex = 1;
				throw new ItemNotFoundException(121);
	
			}
			// Moving to the last row yields the row count of the whole result, not just the page
			// read.
			rSet.last();
			loadQueryCount = rSet.getRow();
			loadStartIndex = 1;
			return list;
	}
	

	public String getOrderBy() { return orderBy; }
	/**
	 * The first call opens the clause, later ones add a comma, String columns sort through
	 * upper(), and any direction other than LoadOrder.DESC stays ascending. Example:
	 * setOrderByEzBuyerId() then setOrderByBuyerPartNoTx(LoadOrder.DESC) gives " order by
	 * EZ_BUYER_ID, upper(BUYER_PART_NO_TX) DESC".
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction) {
		if(orderBy.length() > 0) {		
			orderBy =  orderBy + ", ";
		}
		else 
			orderBy =  " order by ";			

		boolean bString = strType.equals("String");
		if(bString) 
			orderBy = orderBy + "upper(";
			
		orderBy = orderBy + orderByAppend;
		
		if(bString) 
			orderBy = orderBy + ")";
		// direction 2 means descending
		if(LoadOrder.DESC ==  direction)
			orderBy = orderBy + " DESC";
	}
	
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * Each setter adds a key rather than replacing the existing ones, so calling the same one
	 * twice lists that column twice.
	 */
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC); 
	}
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",direction); 
	}
	public void setOrderByEzUserContactId() {
		appendToOrderBy("EZ_USER_CONTACT_ID","Long",LoadOrder.ASC); 
	}
	public void setOrderByEzUserContactId(int direction) {
		appendToOrderBy("EZ_USER_CONTACT_ID","Long",direction); 
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC); 
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long",direction); 
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC); 
	}
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID","Long",direction); 
	}
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX","String",LoadOrder.ASC); 
	}
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX","String",direction); 
	}
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC); 
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction); 
	}
	public int getLoadStartIndex() { 
		return loadStartIndex; 
	}
	public void setLoadStartIndex(int startIndex) { 
		loadStartIndex = startIndex; 
	}
	public int getLoadCount() { 
		return loadCount; 
	}
	public void setLoadCount(int count) { 
		loadCount = count; 
	}
	public int getLoadQueryCount() { 
		return loadQueryCount; 
	}
	/**
	 * Restores default paging and clears the recorded total; orderBy is left as is.
	 */
	public void resetLoadVariables() { 
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * Each column gets two calls, one for its single value and one for its parameter list, both
	 * with the filter's operator for that column; the column order must match bindWhereVariables
	 * because values are bound by position. It returns null, which callers pass on unchanged.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PtSupplierPartsNotinpgViewFilterBean filter, StringBuffer sql) {
	sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId())  );
	sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId())  );
	sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId())  );
	sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId())  );
	sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId())  );
	sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId())  );
	sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId())  );
	sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId())  );
	sql.append( utility.prepWhere( "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx())  );
	sql.append( utility.prepWhere( "upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx())  );
	sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId())  );
	sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId())  );

	return null;
	
}
	
	
	/**
	 * Each prepAndString call binds from position iParam and returns how many positions it used,
	 * so iParam always points at the next free one.
	 */
	protected String bindWhereVariables(PtSupplierPartsNotinpgViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

				iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"PtSupplierPartsNotinpgView");
				iParam += utility.prepAndString(filter.getEzUserContactId(),filter.getEzUserContactIdParams(),stmt,sql,iParam,retString,"PtSupplierPartsNotinpgView");
				iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(),stmt,sql,iParam,retString,"PtSupplierPartsNotinpgView");
				iParam += utility.prepAndString(filter.getEzSupplierId(),filter.getEzSupplierIdParams(),stmt,sql,iParam,retString,"PtSupplierPartsNotinpgView");
				iParam += utility.prepAndString(filter.getBuyerPartNoTx(),filter.getBuyerPartNoTxParams(),stmt,sql,iParam,retString,"PtSupplierPartsNotinpgView");
				iParam += utility.prepAndString(filter.getEzBuyerSupplierId(),filter.getEzBuyerSupplierIdParams(),stmt,sql,iParam,retString,"PtSupplierPartsNotinpgView");
		return retString.toString();
	}
	/**
	 * Text that selectFrom appends after the derived table; a single space here.
	 */
	public String getLockStrategy(){ return " ";}
}
