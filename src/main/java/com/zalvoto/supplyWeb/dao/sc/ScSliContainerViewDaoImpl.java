/*
 * Reads rows of a shipper line-item/container view through JDBC and turns each into an
 * ScSliContainerViewBean. Subclasses supply the database-specific select and count text. load,
 * filterLoad and filterLoadCount append a where clause and the accumulated order-by, run the query
 * on a scroll-insensitive read-only statement and hand the result set to loadCollection. The
 * paging fields (loadStartIndex, loadCount) and the ordering string live in the instance, so they
 * persist between calls until reset. The DAO utility must be injected with setUtility before any
 * load.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScSliContainerViewDaoImpl implements ScSliContainerViewDao {

protected static final String tableName = "SC_SLI_CONTAINER_VIEW";

protected DaoUtility utility;

/**
 * Accumulated order-by clause, starting with " order by " once any setOrderBy method runs. It
 * stays in place for every later load until resetOrderBy empties it. The empty string means no
 * ordering is appended.
 */
protected String orderBy = "";
/**
 * One-based row index where loadCollection starts reading; it is advanced while reading and put
 * back to 1 after every load that reads a result set, whether or not rows are found.
 */
protected int loadStartIndex = 1;
/**
 * Maximum number of rows loadCollection returns per load. Only a value above zero limits the loop,
 * so 0 or a negative number returns every row from loadStartIndex onward.
 */
protected int loadCount = 0;
/**
 * Total number of rows in the last result set that loadCollection read, counted from row 1
 * regardless of loadStartIndex or loadCount. It is left unchanged when no row is read.
 */
protected int loadQueryCount = 0;

public ScSliContainerViewDaoImpl() {
	super();
}

/**
 * Must be called before any load, because every query path uses the utility to read columns, build
 * and bind the where clause, and close statements.
 */
public void setUtility(DaoUtility utility) {
	this.utility = utility;
}

//---------------------------------------------------------------------------------------
// Method retrieves information for every item in the table and returns it as a collection
//---------------------------------------------------------------------------------------

public Collection load(Connection con) throws ItemNotFoundException	{

	// No where clause is added here, so every row of the view is read, limited only by the paging
	// fields. The order-by refers to the outer column names that the subclass select exposes.
	StringBuffer sql = selectFrom();
    
    if(this.orderBy.length() > 0) {
   	     sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
        // loadCollection moves with absolute() and last(), which need a scrollable result set. A
        // forward-only statement would make those calls fail.
        stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        rSet = stmt.executeQuery(sql.toString());
        Collection list = loadCollection(rSet, con);
        return(list);
    } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        // SupplyWebSystemError is thrown without a throws clause, so it is unchecked. An
        // ItemNotFoundException from loadCollection is not caught here and passes to the caller
        // when no row falls in the requested range.
        throw new SupplyWebSystemError(1000, e);
    } finally {
        // Runs on both the return path and the exception path, so the statement is closed whether
        // or not rows were found.
        if(stmt != null){
            utility.closeStatement(stmt);
        }
    }
}

public Collection filterLoad(ScSliContainerViewFilterBean filter, Connection con) throws ItemNotFoundException {

	StringBuffer sql = selectFrom();

	sql.append(" where ");

	long[] securityArgs = null;
	// The where text is appended into sql before the statement is prepared. Its placeholders must
	// therefore be bound afterwards, in the same field order, by bindWhereVariables. The returned
	// array is always null in this class.
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	if (this.orderBy.length() > 0){
		sql.append(this.orderBy);
	}

	PreparedStatement stmt = null;
	try {
		try {
			// A failure to prepare is logged with the plain SQL and rethrown with the same error
			// code as an execution failure.
			stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);					}
		catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError (1000,e);
		}

	StringBuffer strDebug = new StringBuffer(sql.toString());
	// Binding happens after preparing and before executing. The text it returns describes the
	// bound values and is used only in the debug and error log lines.
	strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

	Debug.println(Debug.SQL, strDebug.toString()); 

	ResultSet rSet = null;
	try {
		rSet = stmt.executeQuery();
		Collection list = loadCollection(rSet, con);
		
		return(list);
	}
	catch (SQLException e) {
		Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		throw new SupplyWebSystemError (1000,e);
	}

	}
	finally {
		if (stmt != null) {
			utility.closeStatement(stmt);
		}
	}
}


/**
 * Counts matching rows using the same where clause as filterLoad, but ignores orderBy and the
 * paging fields. The result is the full number of matches, not the size of one page.
 */
public long filterLoadCount(ScSliContainerViewFilterBean filter, Connection con) throws ItemNotFoundException {

	StringBuffer sql = selectCount();

	sql.append(" where ");

	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
	try {
		try {
			stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);					}
		catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError (1000,e);
		}

	StringBuffer strDebug = new StringBuffer( sql.toString() );
	strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

	Debug.println(Debug.SQL, strDebug.toString()); 

	ResultSet rSet = null;
	long count = 0;
	try {
		rSet = stmt.executeQuery();
		while (rSet.next()) {
			// The count query yields one row. If no row came back, count stays 0.
			count = rSet.getLong (1);
		}
		return(count);
	}
	catch (SQLException e) {
		Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		throw new SupplyWebSystemError (1000,e);
	}

	}
	finally {
		if (stmt != null) {
			utility.closeStatement(stmt);
		}
	}
}

	/**
	 * Each implementation returns a fresh buffer, because callers append where and order-by text
	 * to it. The select must expose, in order, the seven columns loadCollection reads by position,
	 * and must end so that " where " can follow directly.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
	/**
	 * Convenience form that fires the loaded event with a null connection.
	 */
	protected Collection loadCollection (ResultSet rSet) throws ItemNotFoundException, SQLException {

		return (loadCollection(rSet, null));

	}

	/**
	 * Copies rows into beans, starting at the one-based row loadStartIndex. Example: with 57 rows,
	 * loadStartIndex 11 and loadCount 10, rows 11 through 20 are returned, loadQueryCount becomes
	 * 57 and loadStartIndex goes back to 1. With loadStartIndex 60 no row exists, so
	 * ItemNotFoundException(121) is thrown.
	 */
	protected Collection loadCollection (ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();

		int rowsLoaded=0;
		// absolute() returns false once the index passes the last row, which ends the loop. The
		// post-increment leaves loadStartIndex one past the last row visited, but it is reset
		// before returning.
		while (rSet.absolute(loadStartIndex++)) {
		    int i=1;
		    // Columns are read by position 1 to 7, so their order must match the select list built
		    // by selectFrom.
		    Long scShipperHdrId = utility.getLong(i++, rSet);
		    Long scShipperLineItemId = utility.getLong(i++, rSet);
		    Long scShipperMstrContainerId = utility.getLong(i++, rSet);
		    String mstrContainerTypeCd = utility.getString(i++, rSet);
		    String mstrSerialNoTx = utility.getString(i++, rSet);
		    Long scMasterMixId = utility.getLong(i++, rSet);
		    String mixSerialNoTx = utility.getString(i++, rSet);


		    ScSliContainerViewBean viewBean = new ScSliContainerViewBean( scShipperHdrId , scShipperLineItemId , scShipperMstrContainerId , mstrContainerTypeCd , mstrSerialNoTx , scMasterMixId , mixSerialNoTx );
		    // Listeners registered with DaoEventRegistrar see each bean before it is added to the
		    // list.
		    DaoEventRegistrar.fireLoadedEvent(viewBean, null, con);

		    list.add(viewBean);

			// rowsLoaded is counted only when a limit is set. Reaching loadCount breaks before the
			// next absolute() call, so no extra row is visited.
			if (loadCount > 0){
				rowsLoaded++;
				if (rowsLoaded == loadCount){
					break;
				}
			}
		}

		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

		if (list.size() == 0){
			this.loadStartIndex = 1;
			throw new ItemNotFoundException (121);
		}

		//Set loadQueryCount to the number of rows in the ResultSet.
		rSet.last(); 
		// last() moves to the final row, so getRow() gives the total row count of the result set
		// rather than the size of the returned page.
		this.loadQueryCount = rSet.getRow();
		
		this.loadStartIndex = 1;
		return (list);

	}

    public String getOrderBy(){
    	return(this.orderBy);
    }
    
    /**
     * Adds one sort key. The first call starts the clause and later calls join with a comma, so
     * keys sort in call order. Example: setOrderByMstrSerialNoTx(LoadOrder.DESC) followed by
     * setOrderByScShipperHdrId() gives " order by upper(MSTR_SERIAL_NO_TX) DESC,
     * SC_SHIPPER_HDR_ID".
     */
    private void appendToOrderBy (String orderByAppend, String strType, int direction){
    	if(this.orderBy.length() > 0) {
    		this.orderBy = this.orderBy + ", ";
    	}
    	else {
    		this.orderBy = " order by ";
    	}
    	
    	// String columns are wrapped in upper() so sorting ignores case, matching the upper() used
    	// on these columns in the where clause. Any direction other than LoadOrder.DESC adds no
    	// suffix and sorts ascending.
    	boolean bString = strType.equals("String");
    	if (bString) {
    		this.orderBy += "upper(";
    	}
    	
    	this.orderBy += orderByAppend;
    	
    	if (bString) {
    		this.orderBy += ")";
    	}
    	
    	// direction 2 means descending
    	if(LoadOrder.DESC == direction) {
    		this.orderBy += " DESC";    				
    	}
    }
    
  /**
   * No method removes a single key, so calling a setter twice repeats that column. Clear the
   * ordering with this method before building a new one.
   */
  public void resetOrderBy (){
  	this.orderBy = "";
	}

     
      /**
       * Each column has a setter that sorts ascending and one that takes a LoadOrder direction.
       * Long columns sort as stored and String columns sort case-insensitively.
       */
      public void setOrderByScShipperHdrId() { 
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
      }     
      public void setOrderByScShipperHdrId (int direction) { 
      	appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
      }     
      public void setOrderByScShipperLineItemId() { 
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
      }     
      public void setOrderByScShipperLineItemId (int direction) { 
      	appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
      }     
      public void setOrderByScShipperMstrContainerId() { 
        appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", LoadOrder.ASC);
      }     
      public void setOrderByScShipperMstrContainerId (int direction) { 
      	appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID", "Long", direction);
      }     
      public void setOrderByMstrContainerTypeCd() { 
        appendToOrderBy("MSTR_CONTAINER_TYPE_CD", "String", LoadOrder.ASC);
      }     
      public void setOrderByMstrContainerTypeCd (int direction) { 
      	appendToOrderBy("MSTR_CONTAINER_TYPE_CD", "String", direction);
      }     
      public void setOrderByMstrSerialNoTx() { 
        appendToOrderBy("MSTR_SERIAL_NO_TX", "String", LoadOrder.ASC);
      }     
      public void setOrderByMstrSerialNoTx (int direction) { 
      	appendToOrderBy("MSTR_SERIAL_NO_TX", "String", direction);
      }     
      public void setOrderByScMasterMixId() { 
        appendToOrderBy("SC_MASTER_MIX_ID", "Long", LoadOrder.ASC);
      }     
      public void setOrderByScMasterMixId (int direction) { 
      	appendToOrderBy("SC_MASTER_MIX_ID", "Long", direction);
      }     
      public void setOrderByMixSerialNoTx() { 
        appendToOrderBy("MIX_SERIAL_NO_TX", "String", LoadOrder.ASC);
      }     
      public void setOrderByMixSerialNoTx (int direction) { 
      	appendToOrderBy("MIX_SERIAL_NO_TX", "String", direction);
      }     

public int getLoadStartIndex () {
	return(this.loadStartIndex);
}

public void setLoadStartIndex (int startIndex) {
	this.loadStartIndex = startIndex;
}

public int getLoadCount () {
	return(this.loadCount);
}

/**
 * Set this together with setLoadStartIndex to read one page, for example start 21 and count 10 for
 * the third page of ten. The start index reverts to 1 after each load, but the count stays.
 */
public void setLoadCount (int count) {
	this.loadCount = count;
}

public int getLoadQueryCount () {
	return(this.loadQueryCount);
}

/**
 * Restores the defaults: read from row 1, no row limit, no known total.
 */
public void resetLoadVariables () {
  	this.loadStartIndex = 1;
	this.loadCount = 0;
	this.loadQueryCount = 0;
}

/**
 * Adds conditions for seven columns, each twice: once from the single value and once from the
 * parameter list, both using the same operator from the filter. Text columns are compared through
 * upper(). The utility receives the sql buffer and also returns text to append.
 */
protected long[] buildWhereClauseWithoutBindVariables (ScSliContainerViewFilterBean filter, StringBuffer sql) {
	sql.append(utility.prepWhere ("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
	sql.append(utility.prepWhere ("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
	sql.append(utility.prepWhere ("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
	sql.append(utility.prepWhere ("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
	sql.append(utility.prepWhere ("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerId(), sql, filter.getOpScShipperMstrContainerId()));
	sql.append(utility.prepWhere ("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerIdParams(), sql, filter.getOpScShipperMstrContainerId()));
	sql.append(utility.prepWhere ("upper(MSTR_CONTAINER_TYPE_CD)", filter.getMstrContainerTypeCd(), sql, filter.getOpMstrContainerTypeCd()));
	sql.append(utility.prepWhere ("upper(MSTR_CONTAINER_TYPE_CD)", filter.getMstrContainerTypeCdParams(), sql, filter.getOpMstrContainerTypeCd()));
	sql.append(utility.prepWhere ("upper(MSTR_SERIAL_NO_TX)", filter.getMstrSerialNoTx(), sql, filter.getOpMstrSerialNoTx()));
	sql.append(utility.prepWhere ("upper(MSTR_SERIAL_NO_TX)", filter.getMstrSerialNoTxParams(), sql, filter.getOpMstrSerialNoTx()));
	sql.append(utility.prepWhere ("SC_MASTER_MIX_ID", filter.getScMasterMixId(), sql, filter.getOpScMasterMixId()));
	sql.append(utility.prepWhere ("SC_MASTER_MIX_ID", filter.getScMasterMixIdParams(), sql, filter.getOpScMasterMixId()));
	sql.append(utility.prepWhere ("upper(MIX_SERIAL_NO_TX)", filter.getMixSerialNoTx(), sql, filter.getOpMixSerialNoTx()));
	sql.append(utility.prepWhere ("upper(MIX_SERIAL_NO_TX)", filter.getMixSerialNoTxParams(), sql, filter.getOpMixSerialNoTx()));
	
	
return null;
}

/**
 * Binds filter values in the same field order used by buildWhereClauseWithoutBindVariables. Each
 * call's return value advances iParam, so the next field's values start at the following
 * placeholder position. securityArgs is not read here.
 */
protected String bindWhereVariables(ScSliContainerViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

	StringBuffer retString = new StringBuffer();
	int iParam = 1;
	iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScSliContainerView");
	iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScSliContainerView");
	iParam += utility.prepAndString(filter.getScShipperMstrContainerId(), filter.getScShipperMstrContainerIdParams(), stmt, sql, iParam, retString, "ScSliContainerView");
	iParam += utility.prepAndString(filter.getMstrContainerTypeCd(), filter.getMstrContainerTypeCdParams(), stmt, sql, iParam, retString, "ScSliContainerView");
	iParam += utility.prepAndString(filter.getMstrSerialNoTx(), filter.getMstrSerialNoTxParams(), stmt, sql, iParam, retString, "ScSliContainerView");
	iParam += utility.prepAndString(filter.getScMasterMixId(), filter.getScMasterMixIdParams(), stmt, sql, iParam, retString, "ScSliContainerView");
	iParam += utility.prepAndString(filter.getMixSerialNoTx(), filter.getMixSerialNoTxParams(), stmt, sql, iParam, retString, "ScSliContainerView");

return(retString.toString());

}
/**
 * selectFrom appends this after the derived table. The default is a single space, and subclasses
 * may override it.
 */
public String getLockStrategy() {
    return (" ");
}
}
