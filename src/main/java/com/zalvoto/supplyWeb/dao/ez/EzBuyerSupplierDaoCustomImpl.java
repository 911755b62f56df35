/*
 * Finds the buyer-supplier rows for one buyer whose record status is '1' and whose supplier has
 * never logged on or last logged on over seven days ago. The inherited selectFrom starts the SQL,
 * and the shared utility appends the security filter. The buyer key and any security ids are bound
 * as longs, and the inherited loadCollection turns the rows into beans.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

public abstract class EzBuyerSupplierDaoCustomImpl extends EzBuyerSupplierDaoImpl
{

	public EzBuyerSupplierDaoCustomImpl(User user){
		super(user);
	}

	/**
	* Queries the database for the member operation findSuppliersNotLogged
	*/
	public Collection loadSuppliersNotLogged(EzBuyerBean value, Connection con)throws ItemNotFoundException{

		// suppliers that never logged on or not within the last 7 days
		EzDate ezSysdate = EzDate.getCurrentDate();
		// The cutoff is the current date minus seven days, so only logons strictly before it count
		// as stale.
		ezSysdate.subtractDays(7);

		StringBuffer sql = selectFrom();

		sql.append(" where EZ_BUYER_ID =?");
		sql.append(" and EZ_RECORD_STATUS_ID = '1' ");
		sql.append(" and (LAST_SUPPLIER_LOGON_TS is null OR LAST_SUPPLIER_LOGON_TS < ");
		sql.append(utility.formatSQLText(ezSysdate, false));
		sql.append(") ");

		// The returned ids fill placeholders that this call appended after the buyer placeholder,
		// so their binding order depends on this append order.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EZ_BUYER_SUPPLIER", false);

		sql.append(" order by BUYER_SUPPLIER_NM ");
		if (orderBy.length() > 0){
			sql.append(orderBy);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			if (securityArgs != null){
				for (int i = 0;i < securityArgs.length;i++){
				    // Parameter 1 is the buyer key, so security ids start at index 2; for example,
				    // two ids bind to 2 and 3.
				    stmt.setLong(i + 2, securityArgs[i]);
					strDebug.append("; " + (i + 2) + "=");
					strDebug.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet);
			return list;
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException while searching for Suppliers: " +  e.getMessage());
			// Any SQL failure is logged and rethrown as an unchecked system error with code 1000.
			throw new SupplyWebSystemError(1000, e, "EzBuyerSupplierDaoCustomImpl", "load");
		} finally{
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}
}
