/*
 * Builds SQL Server query text for a read-only view that pairs each buyer with its primary contact
 * and that contact's contact details. selectFrom and selectCount wrap the same inner query in a
 * derived table aliased x. selectFrom lists ten columns, and selectCount counts rows.
 * getLockStrategy supplies the text that selectFrom appends after the alias.
 */
package com.zalvoto.supplyWeb.dao.ez;

/**
 * DAO version for EzBuyerContactViewDao using SqlServer.
 */
public class EzBuyerContactViewDaoSqlServer extends EzBuyerContactViewDaoImpl   {

    /*
     * Override to provide a dialect specific lock strategy.
     */
    
	public String getLockStrategy()	{
		// Only blanks are returned, so selectFrom adds no lock clause after the alias x.
		return "  ";
	}

	/**
     * Returns a StringBuffer 
     * containing the base SELECT FROM clause for
     * the DAO EzBuyerContactView.
     * @return StringBuffer containing the SELECT.
     */
	protected StringBuffer selectFrom()  	{
		
		// The outer list names the ten aliases made by the inner query, so a column added inside
		// stays hidden until it is also listed here.
		StringBuffer sfrom = 
			new StringBuffer("select " + 
				  "EZ_BUYER_ID," +
				  "BUYER_NM," +
				  "EZ_PRIMARY_CONTACT_ID," +
				  "USER_NM," +
				  "EZ_RECORD_STATUS_ID," +
				  "CONTACT_ALLOWED_YN," +
				  "BUYER_PRIM_CONT_EMAIL," +
				  "BUYER_PRIM_CONT_PHONE," +
				  "BUYER_PRIM_CONT_FAX," +
				  "BUYER_PRIM_CONT_MOBILE");

		sfrom.append(" from (");
		// Buyers are inner-joined to user contacts with PRIMARY_CONTACT_YN = 'Y', so a buyer with
		// no primary contact is absent and one with two appears twice. Each left outer join feeds
		// one output column from contact info rows of a single method id, giving null when none
		// match; several matches for one id repeat the row.
		sfrom.append("SELECT b.ez_buyer_id, b.buyer_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, ci1.contact_info_tx as buyer_prim_cont_email, ci2.contact_info_tx as buyer_prim_cont_phone, ci3.contact_info_tx as buyer_prim_cont_fax, ci4.contact_info_tx as buyer_prim_cont_mobile FROM ez_buyer b, ez_user_contact euc left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) where b.EZ_BUYER_ID = euc.ez_buyer_id and euc.PRIMARY_CONTACT_YN = 'Y' ) x ");
		
		sfrom.append(getLockStrategy());
		return sfrom;
	}

    /**
     * Returns a StringBuffer 
     * containing the base SELECT COUNT clause for
     * the DAO EzBuyerContactView.
     * @return StringBuffer containing the SELECT.
     */
	protected StringBuffer selectCount()  	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// This repeats the inner query of selectFrom without the lock text, and both copies must
		// stay identical for counts to match loaded rows. count('1') counts every row because the
		// literal is never null.
		return sfrom.append("( SELECT b.ez_buyer_id, b.buyer_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, ci1.contact_info_tx as buyer_prim_cont_email, ci2.contact_info_tx as buyer_prim_cont_phone, ci3.contact_info_tx as buyer_prim_cont_fax, ci4.contact_info_tx as buyer_prim_cont_mobile FROM ez_buyer b, ez_user_contact euc left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) where b.EZ_BUYER_ID = euc.ez_buyer_id and euc.PRIMARY_CONTACT_YN = 'Y'   ) x ");
	}
	
}
