/*
 * Builds the SQL Server text of the tolerance-view query: selectFrom returns a select over a
 * derived table aliased x, and selectCount counts the rows of the same derived table. The derived
 * table is a UNION of two branches over tolerances that have no alert subscription, each tying the
 * tolerance to its header, transaction type and the header's contact. One branch matches that
 * contact through ez_buyer_id and the other through ez_supplier_id. getLockStrategy supplies text
 * that selectFrom appends after the alias; here that text is blank.
 */
package com.zalvoto.supplyWeb.dao.pg;

public class PgUserEmcToleranceViewDaoSqlServer extends PgUserEmcToleranceViewDaoImpl {

/**
 * Returns only blanks, so appending it adds no locking clause; a subclass can override it to put
 * text after the alias x.
 */
public String getLockStrategy() {
	return "  ";
}

protected StringBuffer selectFrom() {
	// The outer column list must match the column names the inner selects return, and because the
	// derived table is aliased x these names are used without a table prefix.
	StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_EMC_TRANS_TYPE_ID,EZ_USER_CONTACT_ID,PT_BUYER_PART_MSTR_ID,PG_DETAIL_ID,TOLERANCE_PCT,TOLERANCE_NO");
	sfrom.append(" from (");

	// Buyer contacts, tolerances without an alert subscription
	sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_EMC_TRANS_TYPE_ID, cont.EZ_USER_CONTACT_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO ");
	// The left join keeps headers that have no PG_DETAIL rows, giving null PT_BUYER_PART_MSTR_ID
	// and PG_DETAIL_ID for them. A header with three detail rows gives three rows for each
	// matching tolerance.
	sfrom.append("FROM EV_PG_TOLERANCE tol, PG_HEADER head left join PG_DETAIL detail on head.PG_HEADER_ID = detail.PG_HEADER_ID, ");
	sfrom.append("EV_EMC_TRANS trans, EZ_USER_CONTACT cont "); 
	sfrom.append("WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL ");
	
	//Join
	sfrom.append("AND tol.PG_HEADER_ID = head.PG_HEADER_ID ");
	sfrom.append("AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID ");
	// Buyer branch: a contact qualifies when its buyer matches the transaction type's buyer and it
	// is also the contact named on the header.
	sfrom.append("AND cont.ez_buyer_id = trans.ez_buyer_id ");
 	
	sfrom.append("AND head.ez_user_contact_id = cont.ez_user_contact_id ");
	
	// UNION, not UNION ALL, removes rows that both branches produce, so a contact matching as both
	// buyer and supplier appears once.
	sfrom.append("UNION ");
	
	//Supplier
	sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_EMC_TRANS_TYPE_ID, cont.EZ_USER_CONTACT_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO ");
	sfrom.append("FROM EV_PG_TOLERANCE tol, PG_HEADER head left join PG_DETAIL detail on head.PG_HEADER_ID = detail.PG_HEADER_ID, ");
	sfrom.append("EV_EMC_TRANS trans, EZ_USER_CONTACT cont "); 
	sfrom.append("WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL ");
	
	//Join
	sfrom.append("AND tol.PG_HEADER_ID = head.PG_HEADER_ID ");
	sfrom.append("AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID ");
	// Supplier branch: identical to the buyer branch except that the contact is matched on the
	// supplier.
	sfrom.append("AND cont.ez_supplier_id = trans.ez_supplier_id ");
	
	sfrom.append("AND head.ez_user_contact_id = cont.ez_user_contact_id ");
	
	sfrom.append(") x ");
	sfrom.append(getLockStrategy());
	return sfrom;
}

protected StringBuffer selectCount() {
	// Repeats the derived table from selectFrom so the count matches the rows that query returns;
	// a change to one must be made to the other. count('1') counts every row because the literal
	// is never null, and no lock strategy text is appended here.
	StringBuffer sfrom = new StringBuffer("select count('1') from ");

	sfrom.append("( SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_EMC_TRANS_TYPE_ID, cont.EZ_USER_CONTACT_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO ");
	sfrom.append("FROM EV_PG_TOLERANCE tol, PG_HEADER head left join PG_DETAIL detail on head.PG_HEADER_ID = detail.PG_HEADER_ID, ");
	sfrom.append("EV_EMC_TRANS trans, EZ_USER_CONTACT cont "); 
	sfrom.append("WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL ");
	
	//Join
	sfrom.append("AND tol.PG_HEADER_ID = head.PG_HEADER_ID ");
	sfrom.append("AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID ");
	sfrom.append("AND cont.ez_buyer_id = trans.ez_buyer_id ");
 	
	sfrom.append("AND head.ez_user_contact_id = cont.ez_user_contact_id ");
	
	sfrom.append("UNION ");
	
	//Supplier
	sfrom.append("SELECT tol.EV_PG_TOLERANCE_ID, tol.PG_HEADER_ID, tol.EV_EMC_TRANS_TYPE_ID, cont.EZ_USER_CONTACT_ID, detail.PT_BUYER_PART_MSTR_ID, detail.PG_DETAIL_ID, tol.TOLERANCE_PCT, tol.TOLERANCE_NO ");
	sfrom.append("FROM EV_PG_TOLERANCE tol, PG_HEADER head left join PG_DETAIL detail on head.PG_HEADER_ID = detail.PG_HEADER_ID, ");
	sfrom.append("EV_EMC_TRANS trans, EZ_USER_CONTACT cont "); 
	sfrom.append("WHERE tol.EV_ALERT_SUBSCRIPTION_ID IS NULL ");
	
	//Join
	sfrom.append("AND tol.PG_HEADER_ID = head.PG_HEADER_ID ");
	sfrom.append("AND tol.EV_emc_trans_type_ID = trans.EV_emc_trans_type_ID ");
	sfrom.append("AND cont.ez_supplier_id = trans.ez_supplier_id ");
	
	sfrom.append("AND head.ez_user_contact_id = cont.ez_user_contact_id ");
	
	sfrom.append("  ) x ");
	return sfrom;
}
}
