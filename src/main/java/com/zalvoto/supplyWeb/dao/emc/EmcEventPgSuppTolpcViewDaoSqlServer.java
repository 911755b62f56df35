/*
 * Builds SQL Server query text for transactions whose absolute variance reaches their part group
 * tolerance, joined to buyer, supplier, ship-to, ship-from, facility, contact and time-zone data.
 * selectFrom produces the row query and selectCount a count over the same inner SELECT, each
 * wrapping it as a derived table named x. Only ship-from, facility, the ship-from address and its
 * time zone are outer-joined, so they may be null; every other table must match. getLockStrategy
 * supplies the text that selectFrom places after the alias.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Data access class for the EMC event PG supplier tolerance view on SQL Server.
 * <p>
 * This class is implemented using the JDBC API.
 */
public class EmcEventPgSuppTolpcViewDaoSqlServer extends EmcEventPgSuppTolpcViewDaoImpl
{

    /**
     * Create an instance of this class.
     * @param user the current user
     */
    EmcEventPgSuppTolpcViewDaoSqlServer(User user)
    { 
        // Package-private, so only classes in this package can create the instance; the user is
        // handed to the base class unchanged.
        super(user);
    }
    

    /**
     * Returns sql statement used as part of select statement for row level table locking.
     * <p>
     * This method exists because the sql used within a select statement for row level locking 
     * differs by database.
     */
    public String getLockStrategy()
    {
        // Returns only blank space, so the SQL Server row query carries no row-lock clause and
        // simply ends after the alias x.
        return  "  ";
    }

    /**
     * Method 'selectFrom'
     * 
     * @return sql
     */
    protected StringBuffer selectFrom()
    {
        // The outer list names the inner aliases (for example FACILITY_RECORD_STATUS_ID,
        // VAN_USER), so renaming a column alias inside needs the same change here.
        StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
        sfrom.append(" from ("); 
        sfrom.append("SELECT eet.ev_emc_trans_type_id, " ); 
        sfrom.append("eet.ez_buyer_id, " ); 
        sfrom.append("eet.ez_facility_id, " ); 
        sfrom.append("eet.ez_ship_to_id, " ); 
        sfrom.append("eet.ez_supplier_id, " ); 
        sfrom.append("eet.ez_ship_from_id, " ); 
        sfrom.append("ebs.ez_buyer_supplier_id, " ); 
        // Null when the transaction has no facility, because ef is outer-joined.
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
        // A row survives only if the ship-to address and its time zone exist, while the ship-from
        // zone, reached through the outer-join chain, is null when the ship-from, its address or
        // the zone is missing.
        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, " ); 
        sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ");
        sfrom.append("eet.parameters_tx ");
        sfrom.append("FROM EV_PG_TOLERANCE tol, " ); 
        sfrom.append("PG_DETAIL pgd, " ); 
        sfrom.append("PG_HEADER pgh, " ); 
        sfrom.append("EZ_USER_CONTACT cont, " ); 
        // eet is the last comma-listed table before the ANSI joins, and SQL Server binds those
        // joins to it, so their ON clauses may refer only to eet and the outer-joined tables, not
        // to tol, pgd, pgh or cont.
        sfrom.append("EV_EMC_TRANS eet " ); 
        sfrom.append("LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " ); 
        sfrom.append("LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " ); 
        // Chained on esf rather than eet: when the transaction has no ship-from, esf is all null,
        // so ea and then etz find no match and ship_from_time_zone_sn comes back null.
        sfrom.append("LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id " ); 
        // The trailing comma ends the outer-join chain and returns to comma joins, whose
        // conditions all sit in the WHERE clause.
        sfrom.append("LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " ); 
        sfrom.append("EV_EMC_TRANS_TYPE eett, " ); 
        sfrom.append("EZ_BUYER eb, " ); 
        sfrom.append("EZ_SHIP_TO est, " ); 
        sfrom.append("EZ_ADDRESS ea2, " ); 
        sfrom.append("EZ_TIME_ZONE etz2, " ); 
        sfrom.append("EZ_BUYER_SUPPLIER ebs, " ); 
        // A second alias of EZ_BUYER_SUPPLIER: ebs1 links the contact's supplier to the
        // transaction's buyer-supplier row, while ebs is matched by buyer and supplier and
        // supplies the returned name and status.
        sfrom.append("EZ_BUYER_SUPPLIER ebs1, " ); 
        sfrom.append("EZ_SUPPLIER es " ); 
        // The tolerance row must belong to the transaction's type and to a part group detail for
        // the same buyer part; the group header then leads to the contact whose supplier must own
        // the transaction's buyer-supplier.
        sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " ); 
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id " ); 
        sfrom.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " ); 
        sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id " ); 
        sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id " ); 
        sfrom.append("AND cont.ez_supplier_id = ebs1.ez_supplier_id " ); 
        sfrom.append("AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id " ); 
        sfrom.append("AND ebs.ez_supplier_id = es.ez_supplier_id " );       
        // eett contributes no column; the join only drops transactions whose type has no
        // EV_EMC_TRANS_TYPE row.
        sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " ); 
        sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id " ); 
        sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id " ); 
        sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id " ); 
        sfrom.append("AND est.ez_address_id = ea2.ez_address_id " ); 
        sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " ); 
        sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id " );
        // A transaction with no facility is kept, in line with the outer join above; one with a
        // facility needs an active facility.
        sfrom.append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) " );
        // Only buyer-supplier rows with status 1 are returned, which also fixes the reported
        // buy_supp_rec_stat_id at 1.
        sfrom.append("AND ebs.ez_record_status_id = 1 " );
        // The tolerance is scaled by 100 before comparing with the variance; for example
        // tolerance_pct 0.05 gives 5, so a variance of -7 (abs 7) is kept and one of 3 is dropped.
        sfrom.append("AND abs(eet.variance_pct) >= tol.tolerance_pct * 100 ");
        sfrom.append(") x ");        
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
        // count('1') counts every row of the derived table whatever the literal; its FROM and
        // WHERE repeat selectFrom's text so the count matches the rows that query returns, and
        // both must be edited together.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("( SELECT eet.ev_emc_trans_type_id, " ); 
        sfrom.append("eet.ez_buyer_id, " ); 
        sfrom.append("eet.ez_facility_id, " ); 
        sfrom.append("eet.ez_ship_to_id, " ); 
        sfrom.append("eet.ez_supplier_id, " ); 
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
        sfrom.append("FROM EV_PG_TOLERANCE tol, " ); 
        sfrom.append("PG_DETAIL pgd, " ); 
        sfrom.append("PG_HEADER pgh, " ); 
        sfrom.append("EZ_USER_CONTACT cont, " ); 
        sfrom.append("EV_EMC_TRANS eet " ); 
        sfrom.append("LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " ); 
        sfrom.append("LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " ); 
        sfrom.append("LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id " ); 
        sfrom.append("LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " ); 
        sfrom.append("EV_EMC_TRANS_TYPE eett, " ); 
        sfrom.append("EZ_BUYER eb, " ); 
        sfrom.append("EZ_SHIP_TO est, " ); 
        sfrom.append("EZ_ADDRESS ea2, " ); 
        sfrom.append("EZ_TIME_ZONE etz2, " ); 
        sfrom.append("EZ_BUYER_SUPPLIER ebs, " ); 
        sfrom.append("EZ_BUYER_SUPPLIER ebs1, " ); 
        sfrom.append("EZ_SUPPLIER es " ); 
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
        sfrom.append("AND est.ez_address_id = ea2.ez_address_id " ); 
        sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " ); 
        sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id " );
        sfrom.append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) " );
        sfrom.append("AND ebs.ez_record_status_id = 1 " );
        sfrom.append("AND abs(eet.variance_pct) >= tol.tolerance_pct * 100 ");
        // SQL Server requires a derived table to have an alias, hence x; unlike selectFrom, no
        // lock text is appended.
        sfrom.append("  ) x ");
        return sfrom;
    }

}
