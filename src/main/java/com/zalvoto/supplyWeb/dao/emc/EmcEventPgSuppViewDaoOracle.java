/*
 * Builds Oracle query text for transactions matched to part group tolerances, joined to buyer,
 * supplier, ship-to, ship-from, facility, contact and time-zone data. selectFrom returns the rows
 * and selectCount counts the same inner SELECT, both written with comma joins and Oracle's (+)
 * outer-join marker. Ship-from, facility, the ship-from address and its time zone are optional;
 * every other table must match. The lock text from getLockStrategy is placed after the alias in
 * selectFrom only.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Data access class for EMC_EVENT PGSUPP view database.
 * <p>
 * This class is implemented using the JDBC API.
 */
public class EmcEventPgSuppViewDaoOracle extends EmcEventPgSuppViewDaoImpl
{

    /**
     * Create an instance of this class.
     * @param user the current user
     */
    EmcEventPgSuppViewDaoOracle(User user)
    { 
        // Package-private; the user goes to the base class unchanged.
        super(user);
    }
    
    /**
     * Method 'selectFrom'
     * 
     * @return sql
     */
    protected StringBuffer selectFrom()
    {
        // The outer list names the inner aliases; ev_emc_trans_id, selected first inside, is not
        // in this list and so is not returned.
        StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
        sfrom.append(" from (");
        sfrom.append("SELECT eet.ev_emc_trans_id, " );
        sfrom.append("eet.ev_emc_trans_type_id, " ); 
        sfrom.append("eet.ez_buyer_id, " ); 
        sfrom.append("eet.ez_facility_id, " ); 
        sfrom.append("eet.ez_ship_to_id, " ); 
        sfrom.append("eet.ez_supplier_id , " ); 
        sfrom.append("eet.ez_ship_from_id, " ); 
        sfrom.append("ebs.ez_buyer_supplier_id, " ); 
        // Null when the transaction has no facility, since ef is outer-joined.
        sfrom.append("ef.ez_record_status_id facility_record_status_id, " ); 
        sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, " ); 
        sfrom.append("cont.ez_user_contact_id, " ); 
        sfrom.append("tol.pg_header_id tol_pg_header_id, " ); 
        sfrom.append("pgd.pg_header_id pgd_pg_header_id, " ); 
        sfrom.append("eb.buyer_nm, " ); 
        sfrom.append("es.supplier_nm, " ); 
        sfrom.append("esf.ship_from_nm, " ); 
        sfrom.append("est.ship_to_nm, " ); 
        sfrom.append("ef.facility_nm, " ); 
        sfrom.append("ebs.buyer_supplier_nm, " ); 
        sfrom.append("ebs.van_user_yn van_user, " ); 
        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, " ); 
        sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ");
        sfrom.append("eet.parameters_tx ");
        // All seventeen tables are comma-listed; every join condition, inner or outer, is in the
        // WHERE clause, and ebs and ebs1 are two roles of EZ_BUYER_SUPPLIER.
        sfrom.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " ); 
        sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " ); 
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id " ); 
        sfrom.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " ); 
        sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id " ); 
        sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id " ); 
        // ebs1 ties the contact's supplier to the transaction's buyer-supplier, while ebs, matched
        // by buyer and supplier, supplies the returned name and status.
        sfrom.append("AND cont.ez_supplier_id = ebs1.ez_supplier_id " ); 
        sfrom.append("AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id " ); 
        sfrom.append("AND ebs.ez_supplier_id = es.ez_supplier_id " );       
        // eett adds no column; it only drops transactions whose type has no row.
        sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " ); 
        sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id " ); 
        sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id " ); 
        sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id " ); 
        // (+) marks the side that may be missing: a transaction with no ship-from or facility is
        // kept with esf and ef columns null.
        sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) " ); 
        sfrom.append("AND eet.ez_facility_id = ef.ez_facility_id(+) " ); 
        sfrom.append("AND est.ez_address_id = ea2.ez_address_id " ); 
        // Chained on esf: with no ship-from, esf.ez_address_id is null, so ea and then etz are
        // null and ship_from_time_zone_sn comes back null.
        sfrom.append("AND esf.ez_address_id = ea.ez_address_id(+) " ); 
        sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) " ); 
        // The ship-to side is inner-joined, so a row needs its ship-to address and that address's
        // time zone.
        sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " ); 
        sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id " );
        // A transaction with no facility is kept, since comparing ef's null status with 1 alone
        // would drop it; one with a facility needs an active facility.
        sfrom.append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) " );
        // Only buyer-supplier rows with status 1 pass, so buy_supp_rec_stat_id is always 1 in the
        // result; no variance or tolerance percentage is compared, so every joined row is kept.
        sfrom.append("AND ebs.ez_record_status_id = 1 " );
        sfrom.append(") x");
        // Whatever getLockStrategy returns is appended directly after ") x" with no space added
        // here, so any lock text must begin with its own space.
        sfrom.append(getLockStrategy());
        
        return sfrom;
    }
    
    /**
     * Method 'selectCount'
     * 
     * @return sql
     */
    protected StringBuffer selectCount()
    {
        // count('1') counts every row of the inner SELECT; its FROM and WHERE repeat selectFrom's
        // so the count matches the rows that query returns, and the two must change together.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" ( SELECT eet.ev_emc_trans_id, ");
        sfrom.append("eet.ev_emc_trans_type_id, " ); 
        sfrom.append("eet.ez_buyer_id, " ); 
        sfrom.append("eet.ez_facility_id, " ); 
        sfrom.append("eet.ez_ship_to_id, " ); 
        sfrom.append("eet.ez_supplier_id , " ); 
        sfrom.append("eet.ez_ship_from_id, " ); 
        sfrom.append("ebs.ez_buyer_supplier_id, " ); 
        sfrom.append("ef.ez_record_status_id facility_record_status_id, " ); 
        sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, " ); 
        sfrom.append("cont.ez_user_contact_id, " ); 
        sfrom.append("tol.pg_header_id tol_pg_header_id, " ); 
        sfrom.append("pgd.pg_header_id pgd_pg_header_id, " ); 
        sfrom.append("eb.buyer_nm, " ); 
        sfrom.append("es.supplier_nm, " ); 
        sfrom.append("esf.ship_from_nm, " ); 
        sfrom.append("est.ship_to_nm, " ); 
        sfrom.append("ef.facility_nm, " ); 
        sfrom.append("ebs.buyer_supplier_nm, " ); 
        sfrom.append("ebs.van_user_yn van_user, " ); 
        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, " ); 
        sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ");
        sfrom.append("eet.parameters_tx ");
        sfrom.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " ); 
        sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " ); 
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id " ); 
        sfrom.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " ); 
        sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id " ); 
        sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id " ); 
        sfrom.append("AND cont.ez_supplier_id = ebs1.ez_supplier_id " ); 
        sfrom.append("AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id " ); 
        sfrom.append("AND ebs.ez_supplier_id = es.ez_supplier_id " );       
        sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " ); 
        sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id " ); 
        sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id " ); 
        sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id " ); 
        sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) " ); 
        sfrom.append("AND eet.ez_facility_id = ef.ez_facility_id(+) " ); 
        sfrom.append("AND est.ez_address_id = ea2.ez_address_id " ); 
        sfrom.append("AND esf.ez_address_id = ea.ez_address_id(+) " ); 
        sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) " ); 
        sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " ); 
        sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id " );
        sfrom.append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) " );
        sfrom.append("AND ebs.ez_record_status_id = 1 " );
        // Oracle accepts an inline view with no alias, so none is given; no lock text is appended
        // to the count.
        sfrom.append(")");

        return sfrom;
    }

}
