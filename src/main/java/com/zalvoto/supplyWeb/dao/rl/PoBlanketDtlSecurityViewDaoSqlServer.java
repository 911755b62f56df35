/*
 * SQL Server form of the view query, built on the same four-table join as the Oracle subclass. It
 * differs by overriding the lock strategy with two spaces and by giving the count subquery the
 * alias x, which SQL Server requires for a derived table.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class PoBlanketDtlSecurityViewDaoSqlServer extends PoBlanketDtlSecurityViewDaoImpl  {

    
    PoBlanketDtlSecurityViewDaoSqlServer(User user) {
        	super(user);
    }    

	/**
	 *  Options for SQL Server statements
	 */
	public String getLockStrategy() {
		// Blank, so only spacing is added after the select text.
		return "  ";
	}

    protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer("select PO_BLANKET_DETAIL_ID,PO_BLANKET_HEADER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");

        sfrom.append(" from (");
        // The outer column list must keep the order loadCollection reads; the alias text ' ) x '
        // is appended on this same line.
        sfrom.append("SELECT pobd.PO_BLANKET_DETAIL_ID, pobh.PO_BLANKET_HEADER_ID, pobh.EZ_FACILITY_SUPPLIER_ID, efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, pobh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID FROM PO_BLANKET_DETAIL pobd, PO_BLANKET_HEADER pobh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs WHERE pobd.PO_BLANKET_HEADER_ID = pobh.PO_BLANKET_HEADER_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID");         sfrom.append(" ) x ");
        sfrom.append(getLockStrategy());

        return sfrom;
    }
    
    protected StringBuffer selectCount() {

        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        // Ends with the alias and a space so the ' where ' appended by filterLoadCount follows it.
        return sfrom.append("( SELECT pobd.PO_BLANKET_DETAIL_ID, pobh.PO_BLANKET_HEADER_ID, pobh.EZ_FACILITY_SUPPLIER_ID, efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, pobh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID FROM PO_BLANKET_DETAIL pobd, PO_BLANKET_HEADER pobh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs WHERE pobd.PO_BLANKET_HEADER_ID = pobh.PO_BLANKET_HEADER_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID   ) x ");
    }       
}
