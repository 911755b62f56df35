/*
 * Supplies loadConsumedPoQty by running one SUM query over sc_fulfillment for a PO detail id and
 * returning the total as a double. The class is abstract and extends ScFulfillmentDaoImpl, from
 * which it uses getLockStrategy and utility. The Connection belongs to the caller and is not
 * closed here.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public abstract class ScFulfillmentDaoCustomImpl extends ScFulfillmentDaoImpl
{

	  // Sums the fulfilled quantity recorded against a PO detail line; 0.0 if none.
	  public double loadConsumedPoQty(long po_detail_id, Connection con) 
	        throws ItemNotFoundException
	    {
	        StringBuffer sql = new StringBuffer("select SUM(FULFILLMENT_QTY_NO) FROM sc_fulfillment");
	        // The lock strategy text goes right after the table name and before the where clause.
	        sql.append(getLockStrategy());
	        // The id is a long, so only digits and a minus sign reach the SQL text.
	        sql.append(new StringBuffer().append(" where PO_DETAIL_ID= ").append(po_detail_id).toString());
	        // With group by, no matching rows yield no result row, so rSet.next() is false and 0.0
	        // is returned. For example, two rows with quantities 2.5 and 4 yield one row holding
	        // 6.5.
	        sql.append(" group by po_detail_id");

	        Debug.println(Debug.SQL, sql.toString());

	        Statement stmt = null;
	        ResultSet rSet = null;
	        double totalQty = 0.0;

	        try
	        {
	            stmt = con.createStatement();
	            rSet = stmt.executeQuery(sql.toString());
	            if (rSet.next())
	            {
	                int i = 1;
	                totalQty = rSet.getDouble(i++);
	                
	            }
	        }
	        catch (SQLException e)
	        {
	            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException in ScFulfillmentDaoCustomImpl:getPosUnviewed()")
	                .append(e.getMessage()
	                ).toString());
	            // Any SQLException is logged and rethrown as SupplyWebSystemError with code 1000.
	            throw new SupplyWebSystemError(
	                1000, 
	                e, 
	                "ScFulfillmentDaoCustomImpl", 
	                "getPosUnviewed()"
	                );
	        }
	        finally
	        {
	            // Under JDBC, closing the statement also closes its result set; the connection
	            // stays open for the caller.
	            if (stmt != null) { utility.closeStatement(stmt); }
	        }

	        return totalQty;
	    }
}
