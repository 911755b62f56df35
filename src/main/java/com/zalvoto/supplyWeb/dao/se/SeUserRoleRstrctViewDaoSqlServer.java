/*
 * Builds the SQL Server form of the user/role/restriction-group view query, overriding the
 * parent's builders. It uses ANSI LEFT OUTER JOINs in place of Oracle's (+) markers.
 * getLockStrategy is overridden to return only whitespace, so selectFrom appends no locking
 * clause. selectCount counts the rows of the same joined subquery.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeUserRoleRstrctViewDaoSqlServer extends SeUserRoleRstrctViewDaoImpl {

    /**
     * Returns two spaces rather than an empty string, so the text appended after ") x " stays a
     * plain separator. The effect is that SQL Server queries built here carry no lock hint.
     */
    public String getLockStrategy() {
    	return "  ";
    }

    protected StringBuffer selectFrom() {
        
    	StringBuffer sfrom = new StringBuffer("select EZ_USER_CONTACT_ID,EZ_RECORD_STATUS_ID,USER_NM,ADMIN_YN,LOGIN_ALLOWED_YN,CONTACT_ALLOWED_YN,LOGIN_ID_TX,EZ_BUYER_ID,EZ_SUPPLIER_ID,PRIMARY_CONTACT_YN,ALTERNATE_CONTACT_YN,ROLE_NM,ROLE_NM_TCD,RSTRCT_GRP_NM");
        sfrom.append(" from (");    	
    	
        sfrom.append("SELECT ezuc.ez_user_contact_id, ezuc.ez_record_status_id, ezuc.user_nm, ezuc.admin_yn, ezuc.login_allowed_yn, ezuc.contact_allowed_yn, ezuc.login_id_tx, ezuc.ez_buyer_id, ezuc.ez_supplier_id, ezuc.primary_contact_yn, ezuc.alternate_contact_yn, ser.role_nm, ser.role_nm_tcd, serg.rstrct_grp_nm ");
        // LEFT OUTER JOIN keeps every ez_user_contact row even when no role matches; the role
        // columns then come back null.
        sfrom.append("FROM ez_user_contact ezuc LEFT OUTER JOIN se_role ser ON ezuc.se_role_id = ser.se_role_id ");
        sfrom.append("LEFT OUTER JOIN se_rstrct_grp serg ON ezuc.se_rstrct_grp_id = serg.se_rstrct_grp_id ");
        // SQL Server requires a derived table to have an alias, so the "x" here is mandatory. The
        // trailing space separates it from the lock strategy text.
        sfrom.append(") x ");
        
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    protected StringBuffer selectCount() {
	    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	
	        sfrom.append("( SELECT ezuc.ez_user_contact_id, ezuc.ez_record_status_id, ezuc.user_nm, ezuc.admin_yn, ezuc.login_allowed_yn, ezuc.contact_allowed_yn, ezuc.login_id_tx, ezuc.ez_buyer_id, ezuc.ez_supplier_id, ezuc.primary_contact_yn, ezuc.alternate_contact_yn, ser.role_nm, ser.role_nm_tcd, serg.rstrct_grp_nm ");
	    	sfrom.append("FROM ez_user_contact ezuc LEFT OUTER JOIN se_role ser ON ezuc.se_role_id = ser.se_role_id ");
	    	// The alias x is needed here too: SQL Server rejects count over an unaliased derived
	    	// table.
	    	sfrom.append("LEFT OUTER JOIN se_rstrct_grp serg ON ezuc.se_rstrct_grp_id = serg.se_rstrct_grp_id   ) x ");
	
	    	return sfrom;
    }    
}
