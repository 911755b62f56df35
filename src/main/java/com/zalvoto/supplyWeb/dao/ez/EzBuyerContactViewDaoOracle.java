/*
 * Supplies the SQL text for the base class. The select reads the ten view columns from a derived
 * table that joins each buyer to its contact marked PRIMARY_CONTACT_YN = 'Y', with four left outer
 * joins to ez_contact_info, each for one contact method id. Wrapping the join in a derived table
 * lets the base class's where and order by refer to the aliased column names. The count query
 * repeats the same derived table, so both must change together for counts to match loads.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzBuyerContactViewDaoOracle extends EzBuyerContactViewDaoImpl {

    protected StringBuffer selectFrom() {
    // This column order fixes the positions that loadCollection reads.
    StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,BUYER_NM,EZ_PRIMARY_CONTACT_ID,USER_NM,EZ_RECORD_STATUS_ID,CONTACT_ALLOWED_YN,BUYER_PRIM_CONT_EMAIL,BUYER_PRIM_CONT_PHONE,BUYER_PRIM_CONT_FAX,BUYER_PRIM_CONT_MOBILE");
        sfrom.append(" from (");
    // The left outer joins keep a primary contact that has no matching contact info, leaving that
    // column null.
    sfrom.append("SELECT b.ez_buyer_id, b.buyer_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, ci1.contact_info_tx as buyer_prim_cont_email, ci2.contact_info_tx as buyer_prim_cont_phone, ci3.contact_info_tx as buyer_prim_cont_fax, ci4.contact_info_tx as buyer_prim_cont_mobile FROM ez_buyer b, ez_user_contact euc left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) where b.EZ_BUYER_ID = euc.ez_buyer_id and euc.PRIMARY_CONTACT_YN = 'Y' ) x");

    sfrom.append(getLockStrategy());
    return sfrom;
  }
    /**
     * Counts rows of the same derived table, with no alias and without getLockStrategy; the base
     * class adds the where clause after it.
     */
    protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append(" ( SELECT b.ez_buyer_id, b.buyer_nm, euc.EZ_USER_CONTACT_ID as EZ_PRIMARY_CONTACT_ID, euc.USER_NM as USER_NM, euc.EZ_RECORD_STATUS_ID as EZ_RECORD_STATUS_ID, euc.CONTACT_ALLOWED_YN as CONTACT_ALLOWED_YN, ci1.contact_info_tx as buyer_prim_cont_email, ci2.contact_info_tx as buyer_prim_cont_phone, ci3.contact_info_tx as buyer_prim_cont_fax, ci4.contact_info_tx as buyer_prim_cont_mobile FROM ez_buyer b, ez_user_contact euc left outer join ez_contact_info ci1 on euc.ez_user_contact_id = ci1.ez_user_contact_id and (ci1.ez_contact_method_id = 6 or ci1.ez_contact_method_id = null) left outer join ez_contact_info ci2 on euc.ez_user_contact_id = ci2.ez_user_contact_id and (ci2.ez_contact_method_id = 1 or ci2.ez_contact_method_id = null) left outer join ez_contact_info ci3 on euc.ez_user_contact_id = ci3.ez_user_contact_id and (ci3.ez_contact_method_id = 5 or ci3.ez_contact_method_id = null) left outer join ez_contact_info ci4 on euc.ez_user_contact_id = ci4.ez_user_contact_id and (ci4.ez_contact_method_id = 3 or ci4.ez_contact_method_id = null) where b.EZ_BUYER_ID = euc.ez_buyer_id and euc.PRIMARY_CONTACT_YN = 'Y' )");
    return sfrom;
  }
}
