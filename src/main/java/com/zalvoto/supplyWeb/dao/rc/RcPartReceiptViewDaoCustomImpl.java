package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

//***********************************************************************************************
/**This class is intended to be extended, as it is used as a hook in generated code
   for addtional methods outside the normal DAO methods. 
   
   At this time it includes a single method: 
   Collection filterLoadWithDiscrepancy( RcPartReceiptViewFilterBean filterBean, Boolean discrepancyYn, Connection con);
*/
//*************************************************************************************************
public abstract class RcPartReceiptViewDaoCustomImpl extends RcPartReceiptViewDaoImpl
{
  /**
   * Package-private, so subclasses must live in this package.
   */
  RcPartReceiptViewDaoCustomImpl(User user)
  {
    super(user);
  }

  /**This method differs from the standard filterLoad() method in that it accepts an
     additional Boolean parameter for discrepancy checking: true keeps rows whose received
     quantity differs from the ASN quantity, false keeps rows where they match, null adds no check. */
public Collection filterLoadWithDiscrepancy( RcPartReceiptViewFilterBean filterBean, Boolean discrepancyYn, Connection con) throws ItemNotFoundException
{
  StringBuffer sql = selectFrom();
  sql.append(" where ");    
  long [] securityArgs = null;
  // The where clause is built without bind variables, and the security values returned here must
  // be passed to bindWhereVariables below with the same filter so the placeholders line up.
  securityArgs = buildWhereClauseWithoutBindVariables(filterBean,sql);
  if (discrepancyYn != null) {
    // Quantities are compared directly in SQL; if either column is null, neither the equal nor the
    // not-equal test matches, so such rows are left out for both true and false.
    if (discrepancyYn)
      sql.append(" AND QTY_RECEIVED_AM != ASN_QTY_AM ");
    else
      sql.append(" AND QTY_RECEIVED_AM = ASN_QTY_AM ");
  }
  // The order-by goes after the discrepancy condition because ORDER BY must come last in the
  // query.
  if ( orderBy.length() >0 ){sql.append(orderBy);}    

  PreparedStatement stmt = null;
  try
  {
    // A scrollable, read-only result set is requested, presumably for loadCollection.
    try{ stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);}
    catch (SQLException e) 
    {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString()); 
      throw new SupplyWebSystemError(1000, e);
    }
    StringBuffer strDebug = new StringBuffer(sql.toString());
    // Binding must come after prepareStatement and before executeQuery; the bound values are
    // appended to the debug text.
    strDebug.append(bindWhereVariables(filterBean,stmt,sql,securityArgs));
    Debug.println(Debug.SQL,strDebug.toString());

    //Execute call against datastore
    ResultSet rSet = null;
    try 
    {
      rSet=stmt.executeQuery();
      Collection list = loadCollection(rSet);
      return list;
    }
    catch (SQLException e) 
    {
      Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString()); 
      throw new SupplyWebSystemError(1000, e);
    }
  }
  finally
  {
    // Closing the statement also closes its result set under JDBC rules, so rSet is not closed
    // separately.
    if (stmt != null) {utility.closeStatement(stmt);}
  }
}
}
