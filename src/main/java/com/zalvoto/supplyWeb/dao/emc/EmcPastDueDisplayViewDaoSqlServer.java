/*
 * Builds the SQL Server text for the same past-due display view that the Oracle DAO covers.
 * selectFrom returns the row query and selectCount returns a count over the same inner query. The
 * inner query joins EMC transactions to buyers, suppliers, ship-to and ship-from sites,
 * facilities, addresses, time zones, user contacts and the PG header, detail and tolerance tables.
 * It keeps transaction type 10001 where the facility and buyer-supplier have record status 1.
 * getLockStrategy is overridden to return blanks, so the row query ends with no lock clause.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * <pre>
 * EmcPastDueDisplayViewDaoSqlServer implements the DB access logic for the EmcPastDueDisplayViewObj
 * that would be used by the DB, in this case we have provided for an SqlServer DB </>
 * </pre>
 */
public class EmcPastDueDisplayViewDaoSqlServer extends EmcPastDueDisplayViewDaoImpl
{
    /**
     * The constructor is package-private and passes the user unchanged to
     * EmcPastDueDisplayViewDaoImpl.
     */
    EmcPastDueDisplayViewDaoSqlServer(User user)
    {
        super(user);
    }

    // No locking clause is appended for SQL Server
    public String getLockStrategy()
    {
        // Two spaces placed after the alias x add only whitespace, so the query keeps the same
        // meaning while still getting a separator.
        return "  ";
    }

    protected StringBuffer selectFrom()
    {
        // The outer select lists the same 27 columns in the same order as the Oracle version, so
        // both DAOs yield the same column set from the inner view x.
        StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_ID" +
                ",EV_EMC_TRANS_TYPE_ID" +
                ",EZ_BUYER_ID" +
                ",EZ_FACILITY_ID" +
                ",EZ_SHIP_TO_ID" +
                ",EZ_SUPPLIER_ID" +
                ",EZ_SHIP_FROM_ID" +
                ",EZ_BUYER_SUPPLIER_ID" +
                ",FACILITY_RECORD_STATUS_ID" +
                ",BUY_SUPP_REC_STAT_ID" +
                ",EMC_TRANS_SN" +
                ",BUYER_NM" +
                ",SUPPLIER_NM" +
                ",SHIP_FROM_NM" +
                ",SHIP_TO_NM" +
                ",FACILITY_NM" +
                ",BUYER_SUPPLIER_NM" +
                ",VAN_USER" +
                ",SHIP_TO_TIME_ZONE_SN" +
                ",SHIP_FROM_TIME_ZONE_SN" +
                ",PART_NM" +
                ",QTY" +
                ",REQ_DATE" +
                ",DEL_BASED" +
                ",REQ_FREQ_TCD" +
                ",REQ_PULL" +
                ",ez_user_contact_id");

        // Opens the derived table, which is closed and given the alias x at the end of the
        // following append.
        sfrom.append(" from (");

        // In this form of the inner query, ship-from, facility, the ship-from address and its time
        // zone are LEFT OUTER JOINs chained from ev_emc_trans, and the other tables follow as
        // comma joins filtered in WHERE. The ON clauses of that chain can refer only to tables
        // inside it, so a condition linking it to a comma-listed table belongs in WHERE. The
        // scalar functions carry the dbo. prefix, which SQL Server requires for user-defined
        // scalar functions, and CONVERT(NUMERIC, ...) takes the place of TO_NUMBER for qty.
        sfrom.append("SELECT eet.ev_emc_trans_id ev_emc_trans_id, eet.ev_emc_trans_type_id " +
                "ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id " +
                "ez_facility_id, eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id " +
                "ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, ebs.ez_buyer_supplier_id " +
                "ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, " +
                "ebs.ez_record_status_id buy_supp_rec_stat_id, eett.emc_trans_sn, " +
                "eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, esf.ship_from_nm " +
                "ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, " +
                "ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, " +
                "etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn " +
                "ship_from_time_zone_sn, dbo.GET_DATA_TX(201, eet.ev_emc_trans_id) AS " +
                "part_nm, CONVERT(NUMERIC, dbo.GET_DATA_TX(202, eet.ev_emc_trans_id)) AS " +
                "qty, dbo.GET_DATA_TX(203, eet.ev_emc_trans_id) AS req_date, " +
                "dbo.GET_DATA_TX(204, eet.ev_emc_trans_id) AS del_based, " +
                "dbo.GET_DATA_TCD(205, eet.ev_emc_trans_id) AS req_freq_tcd, " +
                "dbo.GET_DATA_TX(206, eet.ev_emc_trans_id) AS req_pull, euc.ez_user_contact_id " +
                "FROM ev_emc_trans eet LEFT OUTER JOIN ez_ship_from esf ON " +
                "eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN ez_facility ef " +
                "ON eet.ez_facility_id = ef.ez_facility_id LEFT OUTER " +
                "JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN ez_time_zone etz " +
                "ON ea.ez_time_zone_id = etz.ez_time_zone_id, ev_emc_trans_type eett, ez_buyer eb," +
                " ez_ship_to est, ez_address ea2, ez_time_zone etz2, EZ_USER_CONTACT euc, ez_buyer_supplier ebs " +
                ", ez_supplier es, PG_DETAIL pgd , PG_HEADER pgh , EV_PG_TOLERANCE tol " +
                "WHERE ebs.ez_supplier_id = es.ez_supplier_id " +
                "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
                "AND eet.ez_buyer_id = eb.ez_buyer_id " +
                "AND eet.ez_supplier_id = es.ez_supplier_id " +
                "AND eet.ez_ship_to_id = est.ez_ship_to_id " +
                "AND est.ez_address_id = ea2.ez_address_id " +
                "AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " +
                "AND eb.ez_buyer_id = ebs.ez_buyer_id " +
                "AND eet.EV_EMC_TRANS_TYPE_ID = 10001 " +
                "AND ef.ez_record_status_id = 1 " +
                "AND ebs.ez_record_status_id = 1 " +
                "AND pgh.pg_header_id = pgd.pg_header_id " +
                "AND euc.ez_user_contact_id = pgh.ez_user_contact_id " +
                "AND euc.ez_buyer_id = eet.ez_buyer_id " +
                "AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id " +
                "AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
                "AND tol.pg_header_id = pgd.pg_header_id " +
                ") x ");
        // this.getLockStrategy() resolves to the override above, so only the two blanks are
        // appended here.
        sfrom.append(this.getLockStrategy());

        // A new buffer is returned on each call, so a caller's appends do not carry over to later
        // queries.
        return sfrom;
    }


    /**
     * Method returns the select from clause to get record count for the
     * objects table i.e. EV_EMC_TRANS
     *
     * @return StringBuffer
     */
    protected StringBuffer selectCount()
    {
        // count('1') counts each row of the derived table, because the constant is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // This repeats the inner query of selectFrom, so its joins and filters must change
        // together with selectFrom or the count will not match the returned rows. SQL Server
        // requires an alias on a derived table, which is why this ends with x even though nothing
        // refers to it. No lock strategy is appended to the count.
        sfrom.append("( SELECT eet.ev_emc_trans_id ev_emc_trans_id, "+
                "eet.ev_emc_trans_type_id ev_emc_trans_type_id, "+
                "eet.ez_buyer_id ez_buyer_id, "+
                "eet.ez_facility_id ez_facility_id, "+
                "eet.ez_ship_to_id ez_ship_to_id, "+
                "eet.ez_supplier_id ez_supplier_id, "+
                "eet.ez_ship_from_id ez_ship_from_id, "+
                "ebs.ez_buyer_supplier_id ez_buyer_supplier_id, "+
                "ef.ez_record_status_id facility_record_status_id, "+
                "ebs.ez_record_status_id buy_supp_rec_stat_id, "+
                "eett.emc_trans_sn, "+
                "eb.buyer_nm buyer_nm, "+
                "es.supplier_nm supplier_nm, "+
                "esf.ship_from_nm ship_from_nm, "+
                "est.ship_to_nm ship_to_nm, "+
                "ef.facility_nm facility_nm, "+
                "ebs.buyer_supplier_nm buyer_supplier_nm, "+
                "ebs.van_user_yn AS van_user, "+
                "etz2.time_zone_sn ship_to_time_zone_sn, "+
                "etz.time_zone_sn ship_from_time_zone_sn, "+
                "dbo.GET_DATA_TX(201, eet.ev_emc_trans_id) AS part_nm, "+
                "CONVERT(NUMERIC, dbo.GET_DATA_TX(202, eet.ev_emc_trans_id)) AS qty, "+
                "dbo.GET_DATA_TX(203, eet.ev_emc_trans_id) AS req_date, "+
                "dbo.GET_DATA_TX(204, eet.ev_emc_trans_id) AS del_based, "+
                "dbo.GET_DATA_TCD(205, eet.ev_emc_trans_id) AS req_freq_tcd, "+
                "dbo.GET_DATA_TX(206, eet.ev_emc_trans_id) AS req_pull, "+
                "euc.ez_user_contact_id "+
                "FROM ev_emc_trans eet LEFT OUTER JOIN ez_ship_from esf ON eet.ez_ship_from_id = "+
                "esf.ez_ship_from_id LEFT OUTER JOIN ez_facility ef ON eet.ez_facility_id = ef.ez_facility_id "+
                "LEFT OUTER JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id "+
                "LEFT OUTER JOIN ez_time_zone etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, "+
                "ev_emc_trans_type eett, "+
                "ez_buyer eb, "+
                "ez_ship_to est, "+
                "ez_address ea2, "+
                "ez_time_zone etz2, "+
                "EZ_USER_CONTACT euc, "+
                "ez_buyer_supplier ebs , ez_supplier es, "+
                "PG_DETAIL pgd , PG_HEADER pgh , EV_PG_TOLERANCE tol "+
                "WHERE ebs.ez_supplier_id = es.ez_supplier_id "+
                "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id "+
                "AND eet.ez_buyer_id = eb.ez_buyer_id "+
                "AND eet.ez_supplier_id = es.ez_supplier_id "+
                "AND eet.ez_ship_to_id = est.ez_ship_to_id "+
                "AND est.ez_address_id = ea2.ez_address_id "+
                "AND ea2.ez_time_zone_id = etz2.ez_time_zone_id "+
                "AND eb.ez_buyer_id = ebs.ez_buyer_id "+
                "AND eet.EV_EMC_TRANS_TYPE_ID = 10001 "+
                "AND ef.ez_record_status_id = 1 "+
                "AND ebs.ez_record_status_id = 1 "+
                "AND pgh.pg_header_id = pgd.pg_header_id "+
                "AND euc.ez_user_contact_id = pgh.ez_user_contact_id "+
                "AND euc.ez_buyer_id = eet.ez_buyer_id "+
                "AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id "+
                "AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id "+
                "AND tol.pg_header_id = pgd.pg_header_id "+
                "  ) x ");
        return sfrom;
    }
}
