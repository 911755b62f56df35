/*
 * Supplies the SQL Server variant of the same joined query. Both the select and count forms alias
 * the derived table as x, as SQL Server requires for derived tables. The lock-strategy text is
 * overridden.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

public class EvEmcTransTypSecurityViewDaoSqlServer extends EvEmcTransTypSecurityViewDaoImpl {
	
	EvEmcTransTypSecurityViewDaoSqlServer(User user) {
		super(user);
	}
	
	/**
	 * Returns whitespace only, so no locking hint follows the alias.
	 */
	public String getLockStrategy(){
		return "  ";
	}
	
	protected StringBuffer selectFrom() {
       // The column order must match the positional reads in loadCollection.
       StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_EMC_TRANS_TYPE_ID,EZ_USER_CONTACT_ID");
	   sfrom.append(" from (");
   sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, pgh.PG_HEADER_ID, emct.EV_EMC_TRANS_TYPE_ID, pgh.EZ_USER_CONTACT_ID FROM EV_PG_TOLERANCE tol, PG_HEADER pgh, EV_EMC_TRANS_TYPE emct WHERE tol.PG_HEADER_ID = pgh.PG_HEADER_ID AND tol.EV_EMC_TRANS_TYPE_ID = emct.EV_EMC_TRANS_TYPE_ID ");
   sfrom.append(") x ") ;
	sfrom.append(getLockStrategy());
	
	return sfrom; 
    }
	
	protected StringBuffer selectCount() {
       // The trailing " x " alias lets the WHERE text appended by callers follow directly.
       StringBuffer sfrom = new StringBuffer("select count('1') from ");
	  sfrom.append("( ");
   sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, pgh.PG_HEADER_ID, emct.EV_EMC_TRANS_TYPE_ID, pgh.EZ_USER_CONTACT_ID FROM EV_PG_TOLERANCE tol, PG_HEADER pgh, EV_EMC_TRANS_TYPE emct WHERE tol.PG_HEADER_ID = pgh.PG_HEADER_ID AND tol.EV_EMC_TRANS_TYPE_ID = emct.EV_EMC_TRANS_TYPE_ID   ");
   sfrom.append(") x ") ;
	 return sfrom;
    }

 }
