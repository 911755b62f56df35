/*
 * Builds the SQL text, in a form Oracle accepts, that lists every buyer/supplier pairing with the
 * primary contact of each side and that contact's details as plain columns. selectFrom wraps one
 * inner join of buyer, supplier and pairing tables in an outer select that names the final
 * columns, then appends the inherited lock strategy. selectCount wraps its own copy of the same
 * inner query in a row count. Each call returns a new StringBuffer, so callers can append further
 * clauses without affecting later calls. The two copies of the inner query must be kept identical,
 * or counts and listings drift apart.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzContactViewDaoOracle extends EzContactViewDaoImpl {

	/**
	 * Returns the row query. The outer select names twenty-two columns, each of which must match a
	 * column or alias of the inner query. Oracle folds unquoted identifiers to upper case, so the
	 * upper-case names here match the mixed-case aliases such as buyer_USER_NM.
	 */
	protected StringBuffer selectFrom() {
    	
		//contact information is selected as columns
		//Note that these need to be aliased because tables are joining and column names are same for both buyer and supplier contact information.
		//so adding "Buyer_" and "supplier_" as prefix
        StringBuffer sfrom = new StringBuffer(
        "select EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_SUPPLIER_ID,BUYER_NM,BUYER_SUPPLIER_NM,SUPPLIER_NM,BUYER_EZ_PRIMARY_CONTACT_ID,BUYER_USER_NM,BUYER_EZ_RECORD_STATUS_ID,BUYER_CONTACT_ALLOWED_YN,BUYER_PRIM_CONT_EMAIL,BUYER_PRIM_CONT_PHONE,BUYER_PRIM_CONT_FAX,BUYER_PRIM_CONT_MOBILE,SUPPLIER_EZ_PRIMARY_CONTACT_ID,SUPPLIER_USER_NM,SUPPLIER_EZ_RECORD_STATUS_ID,SUPPLIER_CONTACT_ALLOWED_YN,SUPPLIER_PRIM_CONT_EMAIL,SUPPLIER_PRIM_CONT_PHONE,SUPPLIER_PRIM_CONT_FAX,SUPPLIER_PRIM_CONT_MOBILE");
        // Making the inner query a derived table lets later clauses refer to the prefixed aliases
        // rather than to the joined tables, whose column names clash between the buyer and
        // supplier sides.
        sfrom.append(" from (");
        //buyer and supplier contact information as columns of the select statement
        sfrom.append( "SELECT b.ez_buyer_id, bs.ez_buyer_supplier_id, s.ez_supplier_id, b.buyer_nm, bs.buyer_supplier_nm, s.supplier_nm, buc.EZ_USER_CONTACT_ID as buyer_EZ_PRIMARY_CONTACT_ID, buc.USER_NM as buyer_USER_NM, buc.EZ_RECORD_STATUS_ID as buyer_EZ_RECORD_STATUS_ID, buc.CONTACT_ALLOWED_YN as buyer_CONTACT_ALLOWED_YN, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 6 ) buyer_prim_cont_email, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 1 ) buyer_prim_cont_phone, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 5 ) buyer_prim_cont_fax, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 3 ) buyer_prim_cont_mobile, suc.EZ_USER_CONTACT_ID as supplier_EZ_PRIMARY_CONTACT_ID, suc.USER_NM as supplier_USER_NM, suc.EZ_RECORD_STATUS_ID as supplier_EZ_RECORD_STATUS_ID, suc.CONTACT_ALLOWED_YN as supplier_CONTACT_ALLOWED_YN, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 6 ) supplier_prim_cont_email, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 1 ) supplier_prim_cont_phone, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 5 ) supplier_prim_cont_fax, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 3 ) supplier_prim_cont_mobile FROM ez_supplier s, ez_buyer b, ez_buyer_supplier bs " +
			//outer joins so that buyer/supplier pairs without contacts are still listed
			//when we have more than one contact, we should get the primary contact only
			"left outer join ez_user_contact buc on bs.ez_buyer_id = buc.ez_buyer_id and buc.PRIMARY_CONTACT_YN = 'Y' " +
			"left outer join ez_user_contact suc on bs.ez_supplier_id=suc.ez_supplier_id and suc.PRIMARY_CONTACT_YN = 'Y' " +
			"WHERE bs.ez_supplier_id = s.ez_supplier_id " +
			"AND bs.ez_buyer_id = b.ez_buyer_id " +
			") x");
			// Whatever the inherited getLockStrategy returns goes straight after the alias x, and
			// no space is added here, so that text must begin with its own space.
			sfrom.append(getLockStrategy());
		return sfrom;
    }

    /**
     * Returns a query whose single value is the number of rows the listing yields. count('1')
     * counts every row because the literal is never null.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer(
            "select count('1') from ");
            
		// Oracle accepts this derived table without an alias, and no lock strategy is appended to
		// the count. Each scalar subquery must find at most one contact-info row for its contact
		// and method id, or the database raises an error; if none is found, the column is null. A
		// pair gets one row only while each side has at most one contact flagged 'Y'. For example,
		// one buyer primary and two supplier primaries give that pair two rows, and the count
		// includes both.
		sfrom.append( " ( SELECT b.ez_buyer_id, bs.ez_buyer_supplier_id, s.ez_supplier_id, b.buyer_nm, bs.buyer_supplier_nm, s.supplier_nm, buc.EZ_USER_CONTACT_ID as buyer_EZ_PRIMARY_CONTACT_ID, buc.USER_NM as buyer_USER_NM, buc.EZ_RECORD_STATUS_ID as buyer_EZ_RECORD_STATUS_ID, buc.CONTACT_ALLOWED_YN as buyer_CONTACT_ALLOWED_YN, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 6 ) buyer_prim_cont_email, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 1 ) buyer_prim_cont_phone, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 5 ) buyer_prim_cont_fax, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = buc.ez_user_contact_id and ci.ez_contact_method_id = 3 ) buyer_prim_cont_mobile, suc.EZ_USER_CONTACT_ID as supplier_EZ_PRIMARY_CONTACT_ID, suc.USER_NM as supplier_USER_NM, suc.EZ_RECORD_STATUS_ID as supplier_EZ_RECORD_STATUS_ID, suc.CONTACT_ALLOWED_YN as supplier_CONTACT_ALLOWED_YN, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 6 ) supplier_prim_cont_email, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 1 ) supplier_prim_cont_phone, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 5 ) supplier_prim_cont_fax, ( select ci.contact_info_tx from ez_contact_info ci where ci.ez_user_contact_id = suc.ez_user_contact_id and ci.ez_contact_method_id = 3 ) supplier_prim_cont_mobile FROM ez_supplier s, ez_buyer b, ez_buyer_supplier bs " +
			"left outer join ez_user_contact buc on bs.ez_buyer_id = buc.ez_buyer_id and buc.PRIMARY_CONTACT_YN = 'Y' " +
			"left outer join ez_user_contact suc on bs.ez_supplier_id=suc.ez_supplier_id and suc.PRIMARY_CONTACT_YN = 'Y' " +
			"WHERE bs.ez_supplier_id = s.ez_supplier_id " +
			"AND bs.ez_buyer_id = b.ez_buyer_id " +
			")");
		return sfrom;
    }
	

}
