/*
 * Clears EZ_SHIP_FROM_ID on the RL_DEMAND rows a filter selects, and stamps the acting user's
 * contact key and the current date as the update fields. It builds the UPDATE text, appends the
 * inherited where clause, prepares the statement, then binds the filter values using the arguments
 * the where-clause builder returned.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public abstract class RlDemandDaoCustomImpl extends RlDemandDaoImpl {

	/**
	 * Clears the ship-from assignment of all RL_DEMAND rows matching
	 * the given filter.
	 */
	public boolean unassignDemandFromAShipFrom(
					RlDemandFilterBean filter, 
					User user, 
					Connection con)
	throws StaleDataError, ItemAlreadyExistsException
	{
		// The date is concatenated as SQL text; only the where clause uses bind variables.
		String dateStr = utility.formatSQLText(EzDate.getCurrentDate(), false);
		StringBuffer sql = new StringBuffer("update RL_DEMAND set EZ_SHIP_FROM_ID = null");
		sql.append(" ,update_user_id =" +
					user.getEzUserContactBean().getPk());
		sql.append(" ,update_ts =" + 
					dateStr);
		sql.append(" where ");
		
		// The statement text must be complete here, before prepareStatement, because
		// bindWhereVariables later binds into it using these returned arguments.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;	
		try
		{
			stmt = con.prepareStatement(
			         sql.toString(),
			         ResultSet.TYPE_SCROLL_INSENSITIVE,
			         ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
				"SQLException while preparing select statement for RlDemand : "+e.getMessage()+" : " + sql.toString());
			throw new SupplyWebSystemError(1000, e, "RlDemandDaoCustomImpl", "filterLoad");
		}		
		// Bind the parameters
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		try
		{
			// Returns false, not an error, when no row matches.
			if(stmt.executeUpdate()>0)
                return true;
            else
                return false;
		}
		catch (SQLException e)
		{
			// Error code 1 becomes ItemAlreadyExistsException; any other failure is logged and
			// wrapped in SupplyWebSystemError.
			if (1 == e.getErrorCode()) throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR,
				"SQLException while storing RL_DEMAND: "+e.getMessage()+" : " +strDebug.toString());
			throw new SupplyWebSystemError(1000, e, "RlDemandDaoCustomImpl", "filterLoad");
		}
		finally
		{
            if(stmt != null)	
	            utility.closeStatement(stmt);
		}
	}
}
