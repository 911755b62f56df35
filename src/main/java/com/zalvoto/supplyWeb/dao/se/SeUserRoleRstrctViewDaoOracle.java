/*
 * Builds the Oracle SQL text for the user/role/restriction-group view by overriding the two query
 * builders of SeUserRoleRstrctViewDaoImpl. Each contact row is outer-joined to its role and
 * restriction group. selectFrom wraps that join as derived table x and appends the lock clause.
 * selectCount counts the rows of the same inner join with no lock clause.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeUserRoleRstrctViewDaoOracle extends SeUserRoleRstrctViewDaoImpl {

    protected StringBuffer selectFrom() {
    	// The outer select names must match the inner select's columns one for one, because the
    	// outer query reads them from the derived table x.
    	StringBuffer sfrom = new StringBuffer("select EZ_USER_CONTACT_ID,EZ_RECORD_STATUS_ID,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,EZ_BUYER_ID,EZ_SUPPLIER_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,ROLE_NM,ROLE_NM_TCD,RSTRCT_GRP_NM");
        sfrom.append(" from (");    	
    	
        sfrom.append("SELECT ezuc.ez_user_contact_id , ezuc.ez_record_status_id , ezuc.user_nm, ezuc.admin_yn , ezuc.login_allowed_yn , ezuc.contact_allowed_yn , ezuc.login_id_tx , ezuc.ez_buyer_id , ezuc.ez_supplier_id , ezuc.primary_contact_yn , ezuc.alternate_contact_yn , ser.role_nm , ser.role_nm_tcd , serg.rstrct_grp_nm ");
        sfrom.append("FROM ez_user_contact ezuc , se_role ser , se_rstrct_grp serg ");
        // The (+) on the se_role side is Oracle's outer-join marker. A contact with no matching
        // role, or a null se_role_id, is still returned, with ROLE_NM and ROLE_NM_TCD null.
        sfrom.append("WHERE ezuc.se_role_id = ser.se_role_id(+) ");
        sfrom.append("AND ezuc.se_rstrct_grp_id = serg.se_rstrct_grp_id(+) ");
        sfrom.append(") x");
        
        // getLockStrategy is inherited here, and its text goes straight after the alias x.
        // Whatever it returns must start with its own separator.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount() {
    	// count('1') counts each row the inner join yields. The subquery gets no alias and no lock
    	// clause.
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");

    	sfrom.append(" ( SELECT ezuc.ez_user_contact_id , ezuc.ez_record_status_id , ezuc.user_nm, ezuc.admin_yn , ezuc.login_allowed_yn , ezuc.contact_allowed_yn , ezuc.login_id_tx , ezuc.ez_buyer_id , ezuc.ez_supplier_id , ezuc.primary_contact_yn , ezuc.alternate_contact_yn , ser.role_nm , ser.role_nm_tcd , serg.rstrct_grp_nm ");
    	sfrom.append("FROM ez_user_contact ezuc , se_role ser , se_rstrct_grp serg ");
    	sfrom.append("WHERE ezuc.se_role_id = ser.se_role_id(+) ");
    	sfrom.append("AND ezuc.se_rstrct_grp_id = serg.se_rstrct_grp_id(+) )");
    	return sfrom;
    }
}
