/*
 * Loads rows of a view whose select text subclasses supply through selectFrom and selectCount, and
 * maps each row to a BcContSpecLabelViewBean. load reads every row, while filterLoad and
 * filterLoadCount build a where clause from a filter bean, bind its values into a
 * PreparedStatement, and then either map rows or read a single count. Sorting and paging live in
 * instance fields that callers set before a load. The setOrderBy methods add keys to orderBy, and
 * loadStartIndex and loadCount pick a window of rows that loadCollection reads by absolute
 * position. Because these fields persist on the instance, orderBy and loadCount carry into later
 * calls until they are reset.
 */
package com.zalvoto.supplyWeb.dao.bc;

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

public abstract class BcContSpecLabelViewDaoImpl implements BcContSpecLabelViewDao {
protected static final String tableName = "BC_CONT_SPEC_LABEL_VIEW";
protected DaoUtility utility;
/**
 * Holds an " order by ..." fragment built by appendToOrderBy, or empty for no ordering. load and
 * filterLoad append it, but filterLoadCount does not.
 */
protected String orderBy = "";
/**
 * 1-based row at which loadCollection starts reading. It is set back to 1 after each load.
 */
protected int loadStartIndex = 1;
/**
 * Holds the maximum number of rows one load returns; 0 or less means every row from loadStartIndex
 * on.
 */
protected int loadCount = 0;
/**
 * Holds the total row count of the last result set that produced at least one bean, read from its
 * last row.
 */
protected int loadQueryCount = 0;

public void setUtility( DaoUtility utility ) {
this.utility = utility;
}

/**
 * Runs the select with no where clause. The statement is scroll-insensitive because loadCollection
 * moves with absolute() and last(), which a forward-only result set rejects. An SQLException
 * becomes SupplyWebSystemError 1000, and closing the statement in finally also closes its result
 * set under JDBC rules.
 */
public Collection load(Connection con) throws ItemNotFoundException {
// Build SQL
StringBuffer sql = selectFrom();
if( orderBy.length() > 0 ) {
 sql.append( orderBy );
}
// print SQL
Debug.println(Debug.SQL,sql.toString() );
// Execute SQL
Statement stmt = null;
ResultSet rSet = null;
try {
stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
rSet = stmt.executeQuery(sql.toString());
Collection list = loadCollection( rSet, con );
return list;
}
catch (SQLException e) {
Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt="+sql.toString() );
throw new SupplyWebSystemError( 1000,e);
}
finally {
if( stmt != null ) {
utility.closeStatement(stmt);
}
}
}

/**
 * Follows the same flow as load, but the full SQL text, including the where clause and order by,
 * is built before prepareStatement and the values are bound only afterward. The log line therefore
 * joins the SQL with the bound values returned by bindWhereVariables.
 */
public Collection filterLoad(BcContSpecLabelViewFilterBean filter,Connection con) throws ItemNotFoundException {
// Build SQL
StringBuffer sql = selectFrom();
// This is appended before any condition exists; everything after it comes from the prepWhere
// calls.
sql.append(" where " ); // Start Where clause
            long[] securityArgs = null;
            securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
if( orderBy.length() > 0 ) {
 sql.append( orderBy );
}
PreparedStatement stmt = null;
try {
// The inner try covers only preparing the statement. The outer finally closes the statement
// whether preparing, binding or executing fails.
try {
stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
}
catch (SQLException e) {
Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt="+sql.toString() );
throw new SupplyWebSystemError( 1000,e);
}
// Bind filter
StringBuffer strDebug = new StringBuffer(sql.toString());
strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
// Print SQL
Debug.println(Debug.SQL,strDebug.toString() );
// execute query and process results
ResultSet rSet = null;
try {
rSet = stmt.executeQuery();
Collection list = loadCollection( rSet, con );
return list;
}
catch (SQLException e) {
Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt="+ strDebug.toString() );
throw new SupplyWebSystemError( 1000,e);
}
}
finally {
if( stmt != null ) {
utility.closeStatement(stmt);
}
}
}

/**
 * Uses the same where clause and bindings as filterLoad over selectCount, with no order by and no
 * paging. The loop keeps the first column of the last row read, and 0 is returned if the query
 * yields no row.
 */
public long filterLoadCount(BcContSpecLabelViewFilterBean filter,Connection con) throws ItemNotFoundException {
// Build SQL
StringBuffer sql = selectCount();
sql.append(" where " ); // Start Where clause
            long[] securityArgs = null;
            securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
PreparedStatement stmt = null;
try {
try {
stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
}
catch (SQLException e) {
Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt="+sql.toString() );
throw new SupplyWebSystemError( 1000,e);
}
// Bind filter
StringBuffer strDebug = new StringBuffer(sql.toString());
strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
// Print SQL
Debug.println(Debug.SQL,strDebug.toString() );
// execute query and process results
ResultSet rSet = null;
long count = 0;
try {
rSet = stmt.executeQuery();
while(rSet.next()) {
    count = rSet.getLong(1);
}
return count;
}
catch (SQLException e) {
Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt="+ strDebug.toString() );
throw new SupplyWebSystemError( 1000,e);
}
}
finally {
if( stmt != null ) {
utility.closeStatement(stmt);
}
}
}
/**
 * Select statement to appear before the where clause.
 * Usually includes a join in addition to the "select.. from" section.
 * @return StringBuffer
 */
protected abstract StringBuffer selectFrom();
/**
 * Select statement to appear before the where clause for getting the record count.
 * Usually includes a join in addition to the "select.. from" section.
 * @return StringBuffer
 */
protected abstract StringBuffer selectCount();
/**
 * Fires the loaded events with a null connection.
 */
protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException {
return loadCollection( rSet,null );
}
/**
 * Reads rows by absolute position, starting at loadStartIndex, which the loop post-increments,
 * until absolute() finds no row or loadCount rows are read. For example, loadStartIndex 11 and
 * loadCount 10 on a 35-row set read rows 11 through 20, and last() then sets loadQueryCount to 35.
 * Columns are read by position 1 to 7, so selectFrom must list them in this order.
 */
protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException {
Collection list = new ArrayList();
int rowsLoaded = 0;
// get relative Ordinal Position of results and build object
while(rSet.absolute(loadStartIndex++)) {
int i = 1;
Long BcLabelUsageDefinitionId = utility.getLong(i++,rSet);
Long EzBuyerId = utility.getLong(i++,rSet);
Long EzFacilityId = utility.getLong(i++,rSet);
Long BcContSpecLabelId = utility.getLong(i++,rSet);
Long PtBuyerContainerId = utility.getLong(i++,rSet);
String ContainerCd = utility.getString(i++,rSet);
String ContainerTx = utility.getString(i++,rSet);
BcContSpecLabelViewBean bean = new BcContSpecLabelViewBean(
BcLabelUsageDefinitionId,
EzBuyerId,
EzFacilityId,
BcContSpecLabelId,
PtBuyerContainerId,
ContainerCd,
ContainerTx
         );
DaoEventRegistrar.fireLoadedEvent(bean,null,con);
list.add( bean);
// With no limit, the counter is skipped. Otherwise the loop breaks right after the loadCount-th
// bean is added.
if(loadCount <= 0 ) continue;
rowsLoaded++;
if(rowsLoaded == loadCount) break;
}
Debug.println(Debug.INFO,"ResultSet.size=" + list.size() );
// On this throw loadStartIndex is set back but loadQueryCount is not updated.
if( list.size() == 0 ) {
       loadStartIndex = 1;
       throw new ItemNotFoundException(121);
}
// Establish the number of records in the result set
rSet.last(); loadQueryCount = rSet.getRow();
// Set the first row return to be first row! ( for more calls that do NOT EXEC query)
loadStartIndex = 1;
return list;
}

public String getOrderBy() { return orderBy; }
/**
 * Adds one sort key to orderBy. The first call starts " order by " and later calls add ", ".
 * String columns are wrapped in upper() so sorting ignores case, and DESC is added only for
 * LoadOrder.DESC. For example, setOrderByContainerCd(LoadOrder.DESC) followed by
 * setOrderByEzBuyerId() gives " order by upper(CONTAINER_CD) DESC, EZ_BUYER_ID". Keys build up
 * until resetOrderBy, and repeated keys are not checked.
 */
private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
if( orderBy.length() > 0 ) {
   orderBy = orderBy + ", ";
}
else {
   orderBy = " order by ";
}
boolean bString = strType.equals("String");
if( bString ) {
  orderBy = orderBy + "upper(";
}
orderBy = orderBy + orderByAppend;
if( bString ) {
  orderBy = orderBy + ")";
}
// Add the sort order (2 = descending)
if (LoadOrder.DESC == direction ) {
  orderBy = orderBy + " DESC";
}
}
public void resetOrderBy() { orderBy = ""; }
 /**
  * Each column has a no-argument form that sorts ascending and a form that takes a LoadOrder
  * direction; any direction other than DESC sorts ascending.
  */
 public void setOrderByBcLabelUsageDefinitionId(){ appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID","Long",LoadOrder.ASC); }
 public void setOrderByBcLabelUsageDefinitionId(int direction){ appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID","Long",direction); }
 public void setOrderByEzBuyerId(){ appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC); }
 public void setOrderByEzBuyerId(int direction){ appendToOrderBy("EZ_BUYER_ID","Long",direction); }
 public void setOrderByEzFacilityId(){ appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC); }
 public void setOrderByEzFacilityId(int direction){ appendToOrderBy("EZ_FACILITY_ID","Long",direction); }
 public void setOrderByBcContSpecLabelId(){ appendToOrderBy("BC_CONT_SPEC_LABEL_ID","Long",LoadOrder.ASC); }
 public void setOrderByBcContSpecLabelId(int direction){ appendToOrderBy("BC_CONT_SPEC_LABEL_ID","Long",direction); }
 public void setOrderByPtBuyerContainerId(){ appendToOrderBy("PT_BUYER_CONTAINER_ID","Long",LoadOrder.ASC); }
 public void setOrderByPtBuyerContainerId(int direction){ appendToOrderBy("PT_BUYER_CONTAINER_ID","Long",direction); }
 public void setOrderByContainerCd(){ appendToOrderBy("CONTAINER_CD","String",LoadOrder.ASC); }
 public void setOrderByContainerCd(int direction){ appendToOrderBy("CONTAINER_CD","String",direction); }
 public void setOrderByContainerTx(){ appendToOrderBy("CONTAINER_TX","String",LoadOrder.ASC); }
 public void setOrderByContainerTx(int direction){ appendToOrderBy("CONTAINER_TX","String",direction); }
public int getLoadStartIndex() { return loadStartIndex; }
/**
 * This affects only the next load, since loadCollection sets the index back to 1 afterward.
 */
public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }

public int getLoadCount() { return loadCount; }
public void setLoadCount(int count) { loadCount = count; }
public int getLoadQueryCount() { return loadQueryCount; }
public void resetLoadVariables() { loadStartIndex = 1; loadCount = 0; loadQueryCount = 0; }
// Shared by filterLoad and filterLoadCount to build the where clause.
protected long[] buildWhereClauseWithoutBindVariables(BcContSpecLabelViewFilterBean filter,StringBuffer sql) {
                // Each column is offered twice, once with its single filter value and once with
                // its Params value, and both use that column's operator. The two text columns are
                // compared as upper(...) expressions.
                sql.append(utility.prepWhere( "BC_LABEL_USAGE_DEFINITION_ID" ,filter.getBcLabelUsageDefinitionId(),sql,filter.getOpBcLabelUsageDefinitionId()));
                sql.append(utility.prepWhere( "BC_LABEL_USAGE_DEFINITION_ID" ,filter.getBcLabelUsageDefinitionIdParams(),sql,filter.getOpBcLabelUsageDefinitionId()));
                sql.append(utility.prepWhere( "EZ_BUYER_ID" ,filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
                sql.append(utility.prepWhere( "EZ_BUYER_ID" ,filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
                sql.append(utility.prepWhere( "EZ_FACILITY_ID" ,filter.getEzFacilityId(),sql,filter.getOpEzFacilityId()));
                sql.append(utility.prepWhere( "EZ_FACILITY_ID" ,filter.getEzFacilityIdParams(),sql,filter.getOpEzFacilityId()));
                sql.append(utility.prepWhere( "BC_CONT_SPEC_LABEL_ID" ,filter.getBcContSpecLabelId(),sql,filter.getOpBcContSpecLabelId()));
                sql.append(utility.prepWhere( "BC_CONT_SPEC_LABEL_ID" ,filter.getBcContSpecLabelIdParams(),sql,filter.getOpBcContSpecLabelId()));
                sql.append(utility.prepWhere( "PT_BUYER_CONTAINER_ID" ,filter.getPtBuyerContainerId(),sql,filter.getOpPtBuyerContainerId()));
                sql.append(utility.prepWhere( "PT_BUYER_CONTAINER_ID" ,filter.getPtBuyerContainerIdParams(),sql,filter.getOpPtBuyerContainerId()));
                sql.append(utility.prepWhere( "upper(CONTAINER_CD)" ,filter.getContainerCd(),sql,filter.getOpContainerCd()));
                sql.append(utility.prepWhere( "upper(CONTAINER_CD)" ,filter.getContainerCdParams(),sql,filter.getOpContainerCd()));
                sql.append(utility.prepWhere( "upper(CONTAINER_TX)" ,filter.getContainerTx(),sql,filter.getOpContainerTx()));
                sql.append(utility.prepWhere( "upper(CONTAINER_TX)" ,filter.getContainerTxParams(),sql,filter.getOpContainerTx()));
return null;
}
// Shared by filterLoad and filterLoadCount to bind the where clause values.
protected String bindWhereVariables(BcContSpecLabelViewFilterBean filter, PreparedStatement stmt,StringBuffer sql,long[] securityArgs) {
            // Collects the bound values as text for the SQL log and error lines.
            StringBuffer retString = new StringBuffer();
              // JDBC parameters are 1-based, and each prepAndString return advances iParam. The
              // columns are bound here in the same order that buildWhereClauseWithoutBindVariables
              // writes them.
              int iParam = 1;
iParam  += utility.prepAndString( filter.getBcLabelUsageDefinitionId(), filter.getBcLabelUsageDefinitionIdParams(), stmt,sql,iParam,retString,"BcContSpecLabelView");
iParam  += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt,sql,iParam,retString,"BcContSpecLabelView");
iParam  += utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt,sql,iParam,retString,"BcContSpecLabelView");
iParam  += utility.prepAndString( filter.getBcContSpecLabelId(), filter.getBcContSpecLabelIdParams(), stmt,sql,iParam,retString,"BcContSpecLabelView");
iParam  += utility.prepAndString( filter.getPtBuyerContainerId(), filter.getPtBuyerContainerIdParams(), stmt,sql,iParam,retString,"BcContSpecLabelView");
iParam  += utility.prepAndString( filter.getContainerCd(), filter.getContainerCdParams(), stmt,sql,iParam,retString,"BcContSpecLabelView");
iParam  += utility.prepAndString( filter.getContainerTx(), filter.getContainerTxParams(), stmt,sql,iParam,retString,"BcContSpecLabelView");
            return retString.toString();
}
/**
 * Lock clause appended after the select; blank by default.
 * @return String
 */
public String getLockStrategy() {
// selectFrom appends this after the subquery alias, so the single space separates the alias from
// the text that follows.
return " ";
}
}
