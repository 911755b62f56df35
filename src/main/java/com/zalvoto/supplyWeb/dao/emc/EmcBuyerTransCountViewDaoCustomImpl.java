/*
 * Counts one buyer's transactions of one transaction type, grouped by buyer and type, along with
 * the highest control number. The query uses the inherited utility, user, orderBy and paging
 * fields, so setUtility must have run first. Any order or paging already set on the instance also
 * applies here. Rows are turned into beans by the inherited loadCollection.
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

public abstract class EmcBuyerTransCountViewDaoCustomImpl extends EmcBuyerTransCountViewDaoImpl
{
	public EmcBuyerTransCountViewDaoCustomImpl(User user)
	{
		super(user);
	}

	public Collection getTransCount(long buyerId, long transTypeId, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = new StringBuffer("select  trans.ez_buyer_id, tpe.ev_emc_trans_type_id AS type_id,  ");
		sql.append("COUNT(trans.ev_emc_trans_id) AS COUNT ,max(trans.EMC_TRANS_CONTROL_NO)");
		sql.append("FROM ev_emc_trans trans,  ev_emc_trans_type tpe ");		
		sql.append(this.getLockStrategy());
		sql.append(" where ");
		sql.append(" trans.ez_buyer_id = ");
		sql.append("?");	
		// Security conditions go right after the buyer placeholder, so their placeholders start at
		// index 2. transTypeId is written into the text as a literal and takes no index.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
			
			
		sql.append(" and tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id ");
		sql.append(" and trans.ev_emc_trans_type_id = ");
		sql.append(transTypeId );
		sql.append(" GROUP BY trans.ez_buyer_id, tpe.ev_emc_trans_type_id");
			
		// Any order set through the inherited setters is placed after GROUP BY.
		if (this.orderBy.length() > 0)
			sql.append(this.orderBy);

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			int i = 1;
			stmt.setLong(i, buyerId);
			// The statement is already prepared, so text appended from here only feeds the debug
			// log, for example "; 1=42; 2=7" for buyer 42 and one security value 7.
			sql.append("; ");
			// The post-increment logs index 1 and leaves i at 2 for the security loop.
			sql.append(Integer.toString(i++));
			sql.append("=");
			sql.append(buyerId );
			if (securityArgs != null)
			{
				for (int j = 0; j < securityArgs.length; j++)
				{
					try
					{
						stmt.setLong(i + j, securityArgs[j]);
						sql.append("; ").append(Integer.toString(i + j)).append("=");
						sql.append(Long.toString(securityArgs[j]));
					}
					catch (SQLException se)
					{
						Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for EzBuyerSupplier : " + sql.toString() + " : " + se.getMessage());
						throw new SupplyWebSystemError(1000, se, "EmcBuyerTransCountViewDaoCustomImpl", "load");
					}
				}
			}
		

			Debug.println(Debug.SQL, sql.toString());

			ResultSet rSet = stmt.executeQuery();
			// The one-argument overload fires loaded events with a null connection, and an empty
			// result throws ItemNotFoundException.
			return loadCollection(rSet);
		}
		catch (SQLException e)
		{
			if (utility instanceof DaoUtilityOracle)
				((DaoUtilityOracle) utility).handleOracleErrorAlerts(e, "EmcBuyerTransCountViewDaoCustomImpl", sql.toString());

			Debug.println(Debug.ERROR, "SQLException while searching for EmcBuyerTransCountView(s) : " + e.getMessage() + " : " + sql.toString());
			throw new SupplyWebSystemError(1000, e, "EmcBuyerTransCountViewDaoCustomImpl", "filterLoad");
		}
		finally
		{
			utility.closeStatement(stmt);
		}
	}


}
