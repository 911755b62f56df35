/*
 * Reads joined label-data rows (label data with facility, buyer and supplier names) into
 * BcLabelDataViewBean objects. It can read them unfiltered through load, filtered through
 * filterLoad, or return only the number of matching rows through filterLoadCount. Subclasses
 * supply the select text via selectFrom and selectCount. This class then appends a WHERE clause, a
 * per-user security clause from DaoUtility and any ORDER BY built by the setOrderBy methods, and
 * binds parameters in the same order the clauses were written. Sort keys and the paging fields
 * (start row, page size, total rows) carry over between calls on the same instance, and setUtility
 * must be called before any query.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

public abstract class BcLabelDataViewDaoImpl implements BcLabelDataViewDao {

	//-------------------- properties --------------------
	protected static final String tableName = "BC_LABEL_DATA_VIEW";
	/**
	 * Every query path uses this for the security clause, where-clause fragments, parameter
	 * binding, column reads and closing statements, so it must be set through setUtility before
	 * the first load.
	 */
	protected DaoUtility utility;
	
	/**
	 * An empty string means no sorting; otherwise it holds a full clause starting with " order by
	 * ", built by appendToOrderBy and kept across loads until resetOrderBy.
	 */
	protected String orderBy = "";
	
	/**
	 * This is the 1-based result-set row where loadCollection begins reading; loadCollection sets
	 * it back to 1 once it finishes with rows or finds none.
	 */
	protected int loadStartIndex = 1;
	/**
	 * This is the maximum number of rows per load; 0 or any negative value means read to the end
	 * of the result set.
	 */
	protected int loadCount = 0;
	/**
	 * This is the total number of rows the last successful query matched, taken from the final
	 * result-set position regardless of loadStartIndex and loadCount.
	 */
	protected int loadQueryCount = 0;

	/**
	 * This user is passed to DaoUtility.appendSecurityWhere to restrict which rows are visible.
	 */
	protected User user = null;
	
	//-------------------- constructors --------------------
	BcLabelDataViewDaoImpl(User user) {
		super();
		this.user = user;
	}
	
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}
	
	/**
	 *	load() runs the SQL select statement to populate a list of BcLabelDataViewBean objects.
	 @return Collection contaning BcLabelDataViewBean objects.
	 */
	 public Collection load(Connection con) throws ItemNotFoundException {
		// The subclass select ends after its FROM part, so here the security clause, if any, is
		// the only WHERE condition.
		StringBuffer sql = selectFrom();
		
		StringBuffer tempSql = new StringBuffer();
		// The security clause is written to a scratch buffer so that WHERE is added only when
		// there are arguments to bind; with null or no arguments the scratch text is dropped.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if(securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}		
		
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection jumps to rows
			// with absolute() and to the end with last().
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    if (securityArgs != null) {
			   for(int i = 0; i < securityArgs.length; i++) {
		    	   // Security placeholders start at 1 because nothing precedes them in this query;
		    	   // the values are appended to sql only for the debug line, after the statement
		    	   // was prepared.
		    	   prepStmt.setLong(i+1, securityArgs[i]);
		    	   sql.append("; " + (i+1) + "=");
		    	   sql.append(String.valueOf(securityArgs[i]));
			   }
		    }

			Debug.println(Debug.SQL, sql.toString());
		    rSet = prepStmt.executeQuery();
			Collection<BcLabelDataViewBean> list = loadCollection(rSet, con);
			return list;
		    
		} catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}
			
	}
	
	/**
	 *	filterLoad() allows find of list of BcLabelDataViewBean objects with a Where clause.
	 @param filter - object whose member values that are used to build a Where clause.
	 @return Collection contaning BcLabelDataViewBean objects.
	 */
	public Collection filterLoad(BcLabelDataViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// WHERE is written unconditionally; buildWhereClauseWithoutBindVariables appends the
		// column conditions and then the security clause.
		sql.append(" where ");
		
		long[] securityArgs = null;
		// The returned security values have to be bound after all filter values, since their
		// clause is written last.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// strDebug starts as the SQL text and gets the bound values appended, so it serves
			// only for logging.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Binding must use the same filter that built the SQL, or the placeholder numbers will
			// not match the clauses.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
			    rSet = stmt.executeQuery();
				Collection<BcLabelDataViewBean> list = loadCollection(rSet, con);
				return list;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	
	/**
	 *	filterLoadCount() allows find of list of BcLabelDataViewBean objects with a Where clause using Row Count.
	 @param filter - object whose member values that are used to build a Where clause.
	 @return long value of row count.
	 */
	public long filterLoadCount(BcLabelDataViewFilterBean filter, Connection con) throws ItemNotFoundException {
	
		// The count query takes the same filter and security clauses as filterLoad, but no ORDER
		// BY and no paging.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
			    rSet = stmt.executeQuery();
			    long count = 0;
			    // A count query returns one row; the loop keeps the value of the last row read and
			    // leaves 0 if none comes back.
			    while (rSet.next()){
			    	count = rSet.getLong(1);
				}
		    	return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		
	}

	
	/**
	 * The select list must match, in order, the thirteen positional reads in loadCollection, and
	 * the text must end where a WHERE clause can follow.
	 */
	abstract protected StringBuffer selectFrom();
	
	/**
	 * This must return a single-value count query that a WHERE clause can follow.
	 */
	abstract protected StringBuffer selectCount();
	
	/**
	 * In this overload the loaded event receives null instead of a connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	/**
	 * Reads one page starting at loadStartIndex, at most loadCount rows when loadCount is
	 * positive. For example, start 11, count 10 and 35 matching rows reads rows 11 to 20, sets
	 * loadQueryCount to 35 and resets the start to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();

		int rowsLoaded = 0;
		int i;
		
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves one row per pass.
		while(rSet.absolute(this.loadStartIndex++)) {		
		
			// Columns are read by position, so this sequence must follow the select list from
			// selectFrom.
			i = 1; // iterator for result set
			Long BcLabelDataId = utility.getLong(i++, rSet);
			Long BcLabelTypeId = utility.getLong(i++, rSet);
			String SerialNo = utility.getString(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			String TemplateFileTx = utility.getString(i++, rSet);
			// The XML label data is a CLOB column and is read into a String.
			String LabelDataXmlBt = utility.getClob(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);

			
			// Each bean goes to DaoEventRegistrar's loaded event, with the connection (null from
			// the one-argument overload), before it is added to the result.
			BcLabelDataViewBean row = new BcLabelDataViewBean(BcLabelDataId, BcLabelTypeId, SerialNo, ShipperIdTx, TemplateFileTx, LabelDataXmlBt, FacilityNm, EzBuyerId, BuyerNm, EzSupplierId, SupplierNm, EzFacilitySupplierId, CreateTs);

			//Fire Loaded event
			DaoEventRegistrar.fireLoadedEvent(row, null, con);
			
			list.add(row);

			// With loadCount at 0 the counter is never used and every remaining row is read.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());

		// An empty page, including a start index past the last row, resets the start to 1 and
		// throws ItemNotFoundException(121) instead of returning an empty list.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		//move to the last row to get the total row count of the query
		rSet.last();
		// The row number of the last row equals the total row count of the query, whichever page
		// was read.
		loadQueryCount = rSet.getRow();
		//set start back to original
		this.loadStartIndex = 1;
	
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}


/**
 * Adds one sort key: the first call opens " order by " and later calls add ", ". Only "String"
 * columns are wrapped in upper() for case-insensitive order, and only LoadOrder.DESC adds " DESC".
 * For example, setOrderBySupplierNm(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order
 * by upper(SUPPLIER_NM) DESC, CREATE_TS". Calling the same setter twice adds the key twice.
 */
private void appendToOrderBy(String orderByAppend, String strType, int direction){
	if (orderBy.length() > 0){
	    orderBy = orderBy + ", ";
	}
	else {
		orderBy = " order by ";
	}
	boolean bString = strType.equals("String");
	if (bString){
		orderBy = orderBy + "upper(";
	}
	orderBy = orderBy + orderByAppend;
	if (bString){
		orderBy = orderBy + ")";
	}
	if (LoadOrder.DESC == direction){
		orderBy = orderBy + " DESC";
	}
}


/**
 * Clear the keys here before building a different ordering on a reused instance.
 */
public void resetOrderBy(){
	orderBy = "";
}

	/**
	 * The no-argument setters sort ascending; the overloads take a direction, where LoadOrder.DESC
	 * sorts descending.
	 */
	public void setOrderByBcLabelDataId() {
		appendToOrderBy("BC_LABEL_DATA_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByBcLabelDataId(int direction) {
		appendToOrderBy("BC_LABEL_DATA_ID", "Long", direction);
	}
	
	public void setOrderByBcLabelTypeId() {
		appendToOrderBy("BC_LABEL_TYPE_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByBcLabelTypeId(int direction) {
		appendToOrderBy("BC_LABEL_TYPE_ID", "Long", direction);
	}
	
	public void setOrderBySerialNo() {
		appendToOrderBy("SERIAL_NO", "String", LoadOrder.ASC);
	}
	
	public void setOrderBySerialNo(int direction) {
		appendToOrderBy("SERIAL_NO", "String", direction);
	}
	
	public void setOrderByShipperIdTx() {
		appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByShipperIdTx(int direction) {
		appendToOrderBy("SHIPPER_ID_TX", "String", direction);
	}
	
	public void setOrderByTemplateFileTx() {
		appendToOrderBy("TEMPLATE_FILE_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByTemplateFileTx(int direction) {
		appendToOrderBy("TEMPLATE_FILE_TX", "String", direction);
	}
	
	public void setOrderByLabelDataXmlBt() {
		// "Clob" is not "String", so this key is sorted without upper().
		appendToOrderBy("LABEL_DATA_XML_BT", "Clob", LoadOrder.ASC);
	}
	
	public void setOrderByLabelDataXmlBt(int direction) {
		appendToOrderBy("LABEL_DATA_XML_BT", "Clob", direction);
	}
	
	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	
	public void setOrderByBuyerNm() {
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByBuyerNm(int direction) {
		appendToOrderBy("BUYER_NM", "String", direction);
	}
	
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderBySupplierNm() {
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderBySupplierNm(int direction) {
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}
	
	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}	


	// Accessor methods for record loading
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}
	
	/**
	 * The index is 1-based; a value beyond the result size makes the next load throw
	 * ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return this.loadCount;
	}
	
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Restores first row, no limit and no known total; the sort keys are left as they are.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	
	/*
	 * buildWhereClauseWithoutBindVariables
	 */
	protected long[] buildWhereClauseWithoutBindVariables(BcLabelDataViewFilterBean filter, StringBuffer sql) {
		// Conditions go in pairs per column, first the single filter value and then its list of
		// values, with text columns compared through upper(). This column order must match
		// bindWhereVariables, because placeholders are numbered in sequence.
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataId(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataIdParams(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeId(), sql, filter.getOpBcLabelTypeId()));
		sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeIdParams(), sql, filter.getOpBcLabelTypeId()));
		sql.append(utility.prepWhere("upper(SERIAL_NO)", filter.getSerialNo(), sql, filter.getOpSerialNo()));
		sql.append(utility.prepWhere("upper(SERIAL_NO)", filter.getSerialNoParams(), sql, filter.getOpSerialNo()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTx(), sql, filter.getOpTemplateFileTx()));
		sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTxParams(), sql, filter.getOpTemplateFileTx()));
		sql.append(utility.prepWhere("LABEL_DATA_XML_BT", filter.getLabelDataXmlBt(), sql, filter.getOpLabelDataXmlBt()));
		sql.append(utility.prepWhere("LABEL_DATA_XML_BT", filter.getLabelDataXmlBtParams(), sql, filter.getOpLabelDataXmlBt()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		
		// add table security join security clause
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}

	
	/*
	 * bindWhereVariables
	 */
	protected String bindWhereVariables(BcLabelDataViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// Placeholders start at 1, and each prepAndString call adds the number it bound. For
		// example, if the filter calls bind three values, iParam reaches 4 and two security values
		// go to placeholders 4 and 5.
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getBcLabelDataId(), filter.getBcLabelDataIdParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getBcLabelTypeId(), filter.getBcLabelTypeIdParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getSerialNo(), filter.getSerialNoParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getTemplateFileTx(), filter.getTemplateFileTxParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getLabelDataXmlBt(), filter.getLabelDataXmlBtParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "BcLabelDataView");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BcLabelDataView");

		// add table security join security clause
		if(securityArgs != null) {
			for(int i = 0; i < securityArgs.length; i++) {
				try {
					// Security values come after the filter values, matching the clause order
					// written by buildWhereClauseWithoutBindVariables.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; " + (iParam+i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch(SQLException se) {
					// A bind failure closes the statement, logs the values bound so far and
					// rethrows as SupplyWebSystemError(1000).
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// The result holds "; n=value" pairs for the security values plus whatever prepAndString
		// wrote into retString; callers use it only for logging.
		return retString.toString();
	}

	/**
	 * Method: getLockStrategy
	 * Lock clause appended after the from clause while reading; none by default.
	 */
	public String getLockStrategy() {
		// The subclass select appends this right after its derived-table alias, and load then adds
		// "WHERE " with no leading space, so returning a space rather than an empty string keeps
		// the two words apart.
		return " ";
	}
	
}
