/*
 * Supplies Oracle query text built on a derived table that joins tolerance rows to page headers
 * and transaction types by their ID columns. The select form aliases it as x and adds the
 * lock-strategy text. The count form wraps the same join without an alias.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

public class EvEmcTransTypSecurityViewDaoOracle extends EvEmcTransTypSecurityViewDaoImpl {
	
	EvEmcTransTypSecurityViewDaoOracle(User user) {
		super(user);
	}
	
      protected StringBuffer selectFrom() {
       // The column order here must match the positional reads in loadCollection.
       StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_EMC_TRANS_TYPE_ID,EZ_USER_CONTACT_ID");
      sfrom.append(" from (");
	sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, pgh.PG_HEADER_ID, emct.EV_EMC_TRANS_TYPE_ID, pgh.EZ_USER_CONTACT_ID FROM EV_PG_TOLERANCE tol, PG_HEADER pgh, EV_EMC_TRANS_TYPE emct WHERE tol.PG_HEADER_ID = pgh.PG_HEADER_ID AND tol.EV_EMC_TRANS_TYPE_ID = emct.EV_EMC_TRANS_TYPE_ID ");
	 sfrom.append(")") ;
	 sfrom.append(" x");
	sfrom.append(getLockStrategy());
	return sfrom; 
    }
	
	protected StringBuffer selectCount() {
       // count('1') counts every joined row; the WHERE text that callers add applies to the outer
       // query.
       StringBuffer sfrom = new StringBuffer("select count('1') from ");
	  sfrom.append(" ( ");
	sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, pgh.PG_HEADER_ID, emct.EV_EMC_TRANS_TYPE_ID, pgh.EZ_USER_CONTACT_ID FROM EV_PG_TOLERANCE tol, PG_HEADER pgh, EV_EMC_TRANS_TYPE emct WHERE tol.PG_HEADER_ID = pgh.PG_HEADER_ID AND tol.EV_EMC_TRANS_TYPE_ID = emct.EV_EMC_TRANS_TYPE_ID ");
	 sfrom.append(")") ;
	 return sfrom;
    }
 }
