/*
 * Supplies the Oracle SQL text that the abstract DAO builds its queries on. Both selectFrom and
 * selectCount wrap the same inline view, which pairs each supplier with its primary user contact
 * and left-joins four contact-info rows for the email, phone, fax and mobile columns. The base
 * class then appends " where ", the filter conditions and, for loads, the order by clause, all of
 * which refer to the view's column aliases.
 */
package com.zalvoto.supplyWeb.dao.ez;

/**
	Concrete DAO class for Oracle.<br>

*/
public class EzSupplierContactViewDaoOracle extends EzSupplierContactViewDaoImpl
{
	protected StringBuffer selectFrom()
	{
		// The column order here must match the positional reads in loadCollection, which takes
		// columns 1 to 10 in exactly this sequence to build each bean.
		StringBuffer sfrom = new StringBuffer("select EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_PRIMARY_CONTACT_ID,USER_NM,EZ_RECORD_STATUS_ID,CONTACT_ALLOWED_YN,SUPPLIER_PRIM_CONT_EMAIL,SUPPLIER_PRIM_CONT_PHONE,SUPPLIER_PRIM_CONT_FAX,SUPPLIER_PRIM_CONT_MOBILE");
		sfrom.append(" from (");
		sfrom.append("SELECT s.ez_supplier_id, s.supplier_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, ci1.contact_info_tx as supplier_prim_cont_email, ci2.contact_info_tx as supplier_prim_cont_phone, ci3.contact_info_tx as supplier_prim_cont_fax, ci4.contact_info_tx as supplier_prim_cont_mobile FROM ez_supplier s, ez_user_contact euc left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) where s.ez_supplier_id = euc.ez_supplier_id and euc.PRIMARY_CONTACT_YN = 'Y' ) x");

		// The default returns a single space; an override's text lands between the view alias and
		// the where clause that the caller appends.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Yields one row whose first column filterLoadCount reads as the match count; filters
		// apply to the same aliased columns as in selectFrom.
		return sfrom.append(" ( SELECT s.ez_supplier_id, s.supplier_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, ci1.contact_info_tx as supplier_prim_cont_email, ci2.contact_info_tx as supplier_prim_cont_phone, ci3.contact_info_tx as supplier_prim_cont_fax, ci4.contact_info_tx as supplier_prim_cont_mobile FROM ez_supplier s, ez_user_contact euc left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) where s.ez_supplier_id = euc.ez_supplier_id and euc.PRIMARY_CONTACT_YN = 'Y' )");
	}
}
