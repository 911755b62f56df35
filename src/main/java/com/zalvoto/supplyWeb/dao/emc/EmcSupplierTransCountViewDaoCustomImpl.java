/*
 * Adds a grouped transaction-count query for one buyer-supplier id and one transaction type on top
 * of the generated data access class. It reuses that class's utility, user, order clause and
 * row-window loader. The query text is built first and then prepared. After that, the same buffer
 * is extended only as a log line of the bound values.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * This class provides Data Access to EmcSupplierTransCountView table.
 * 
 * This is the custom extension implementation for the
 * Data Access Object for the EmcSupplierTransCountView Model Object.
 * Any custom configurations or methods should be added here
 * and not in EmcSupplierTransCountViewDaoImpl.
 *
 */

public abstract class EmcSupplierTransCountViewDaoCustomImpl extends EmcSupplierTransCountViewDaoImpl
{

    public EmcSupplierTransCountViewDaoCustomImpl(User usr)
    {
    	super(usr);    
    }

	/**
	 * Binds the buyer-supplier id as parameter 1 and any security values from parameter 2 on,
	 * while the type id is written straight into the SQL text. Results go through loadCollection,
	 * so the current load window and order clause apply, and the window start is reset to 1
	 * afterwards.
	 */
	public Collection getTransCount(long buyersupplierId,long transTypeId,Connection con) throws ItemNotFoundException {
		StringBuffer sql = new StringBuffer("select  trans.ez_buyer_supplier_id,tpe.ev_emc_trans_type_id AS type_id,  ");
		sql.append("COUNT(trans.ev_emc_trans_id) AS COUNT,max(trans.EMC_TRANS_CONTROL_NO) ");
		sql.append("FROM ev_emc_trans trans,  ev_emc_trans_type tpe ");
		// Placed after the FROM tables and before the where keyword; in the base class it is a
		// single space.
		sql.append(getLockStrategy());
		sql.append(" where ");
		sql.append(" trans.ez_buyer_supplier_id = ");
		sql.append("?");
		// Security conditions follow the buyer-supplier predicate, which is why their bind
		// positions start after parameter 1.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		sql.append(" and tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id ");
    	sql.append(" and trans.ev_emc_trans_type_id = ");
    	sql.append(transTypeId);
    	sql.append(" GROUP BY trans.ez_buyer_supplier_id,tpe.ev_emc_trans_type_id");
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try
		{
			// A scrollable result set is needed because loadCollection jumps to rows with absolute
			// and reads the total with last.
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			stmt.setLong(1, buyersupplierId);
			// The statement is already prepared, so these appends only build the debug line that
			// pairs each bind position with its value.
			sql.append("; 1=");
			sql.append(buyersupplierId);
			if (securityArgs != null)
				{
				int iParam = 2;
				for (int i = 0; i < securityArgs.length; i++)
				{
					try
					{
						stmt.setLong(iParam + i, securityArgs[i]);
						sql.append("; " + (iParam + i) + "=");
						sql.append(String.valueOf(securityArgs[i]));
					}
					catch (SQLException se)
					{
						Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for EzBuyerSupplier : " + sql.toString() + " : " + se.getMessage());
						// A failed bind is rethrown as an unchecked SupplyWebSystemError with code
						// 1000, and the finally block still closes the statement.
						throw new SupplyWebSystemError(1000, se, "EmcSupplierTransCountViewDaoCustomImpl", "load");
					}
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			java.sql.ResultSet rSet = stmt.executeQuery();
			return loadCollection(rSet);
		}
		 catch (SQLException e)
        {
        	// Start Oracle only code
        	if (utility instanceof DaoUtilityOracle) {
        		((DaoUtilityOracle)utility).handleOracleErrorAlerts(e, "EmcSupplierTransCountViewDaoCustomImpl", sql.toString());
        	}
        	// End Oracle only code
            Debug.println(Debug.ERROR, "SQLException while searching for EmcSupplierTransCountView(s) : " + e.getMessage() + " : " + sql.toString());
            throw new SupplyWebSystemError(1000, e, "EmcSupplierTransCountViewDaoCustomImpl", "filterLoad");
        }
		finally
		{
			// Runs on success and on every exception path, including the rethrown errors above.
			utility.closeStatement(stmt);
		}
	}
}
