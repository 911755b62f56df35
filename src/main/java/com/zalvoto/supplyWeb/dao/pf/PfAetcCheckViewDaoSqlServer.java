/*
 * Supplies the SQL Server text for this view: a two-branch UNION wrapped in the derived table x,
 * whose seven outer columns the caller's where clause and order by refer to. Typed nulls use
 * CONVERT, and the shipper branch uses ANSI outer joins.
 */
package com.zalvoto.supplyWeb.dao.pf;

public class PfAetcCheckViewDaoSqlServer extends PfAetcCheckViewDaoImpl {

 /**
  * Replaces the base's single space with two spaces. The value lands right after the alias x, so
  * anything it returns must be valid SQL at that spot.
  */
 public String getLockStrategy() {
        return "  ";
    }

   /**
     * returns the select from part of the SQL statement used to retrieve
     * the data for this object
     * @return a StringBuffer containing the beginning of the SQL statement
     */
    protected StringBuffer selectFrom() {
        // This order matches loadCollection's reads by index: six Long ids, then AETC as a String.
        StringBuffer sfrom = new StringBuffer("select PF_AUTHORIZATION_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,EZ_FACILITY_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,AETC");
        sfrom.append(" from (");
        // add from portion of query
        sfrom.append("SELECT pf.pf_authorization_id");
        // CONVERT(NUMERIC, NULL) gives the placeholder null a numeric type to match the real id in
        // the other UNION branch.
        sfrom.append(", CONVERT(NUMERIC, NULL) sc_shipper_hdr_id");
        sfrom.append(", CONVERT(NUMERIC, NULL) ez_ship_assn_id");
        sfrom.append(", fac.ez_facility_id");
        sfrom.append(", fac.ez_buyer_id");
        sfrom.append(", bs.ez_buyer_supplier_id");
        sfrom.append(", pf.aetc_id_tx aetc");
        sfrom.append(" FROM PF_AUTHORIZATION pf, EZ_SHIP_TO so, EZ_FACILITY fac, RL_DEMAND dmd, EZ_BUYER_SUPPLIER bs");
        sfrom.append(" WHERE pf.rl_demand_id = dmd.rl_demand_id");
        sfrom.append(" AND dmd.ez_facility_id = fac.ez_facility_id");
        sfrom.append(" AND so.ez_ship_to_id = dmd.ez_ship_to_id");
        sfrom.append(" AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id");
        // UNION removes duplicate rows, and rows from this branch always have a null
        // PF_AUTHORIZATION_ID.
        sfrom.append(" UNION SELECT CONVERT(NUMERIC, NULL) pf_authorization_id");
        sfrom.append(", hdr.sc_shipper_hdr_id");
        sfrom.append(", assn.ez_ship_assn_id");
        sfrom.append(", fac.ez_facility_id");
        sfrom.append(", fac.ez_buyer_id");
        sfrom.append(", bs.ez_buyer_supplier_id");
        sfrom.append(", hdr.AETC_TX AETC");
        sfrom.append(" FROM SC_SHIPPER_HDR hdr ");
        // The right outer joins keep every assignment, with or without a header, and then every
        // ship-to, with or without an assignment. The comma joins and the WHERE below then keep
        // only ship-tos that match a demand row with a facility and a buyer-supplier. A ship-to
        // with no assignment gives a row with null SC_SHIPPER_HDR_ID, EZ_SHIP_ASSN_ID and AETC.
        sfrom.append("RIGHT OUTER JOIN EZ_SHIP_ASSN assn ");
        sfrom.append(    "ON hdr.ez_ship_assn_id = assn.ez_ship_assn_id ");
        sfrom.append("RIGHT OUTER JOIN EZ_SHIP_TO so ");
        sfrom.append(  "ON assn.ez_ship_to_id = so.ez_ship_to_id, ");
        sfrom.append("EZ_FACILITY fac, RL_DEMAND dmd, EZ_BUYER_SUPPLIER bs ");
        sfrom.append("WHERE dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append(  "AND so.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append(  "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
        // SQL Server requires an alias on a derived table, and the caller's where clause or order
        // by follows it.
        sfrom.append(") x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * returns the select count part of the SQL statement used to retrieve
     * the data for this object
     * @return a StringBuffer containing the beginning of the SQL statement
     */
    protected StringBuffer selectCount() {
        // Counts the same UNION that selectFrom wraps, so filterLoadCount agrees with filterLoad
        // before paging.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // add from portion of query for a count
        sfrom.append("( SELECT pf.pf_authorization_id");
        sfrom.append(", CONVERT(NUMERIC, NULL) sc_shipper_hdr_id");
        sfrom.append(", CONVERT(NUMERIC, NULL) ez_ship_assn_id");
        sfrom.append(", fac.ez_facility_id");
        sfrom.append(", fac.ez_buyer_id");
        sfrom.append(", bs.ez_buyer_supplier_id");
        sfrom.append(", pf.aetc_id_tx aetc ");
        sfrom.append("FROM PF_AUTHORIZATION pf, EZ_SHIP_TO so, EZ_FACILITY fac, RL_DEMAND dmd, EZ_BUYER_SUPPLIER bs ");
        sfrom.append("WHERE pf.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append(  "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append(  "AND so.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append(  "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
        sfrom.append("UNION ");
        sfrom.append("SELECT CONVERT(NUMERIC, NULL) pf_authorization_id");
        sfrom.append(  ", hdr.sc_shipper_hdr_id");
        sfrom.append(  ", assn.ez_ship_assn_id");
        sfrom.append(  ", fac.ez_facility_id");
        sfrom.append(  ", fac.ez_buyer_id");
        sfrom.append(  ", bs.ez_buyer_supplier_id");
        sfrom.append(  ", hdr.AETC_TX AETC ");
        sfrom.append("FROM SC_SHIPPER_HDR hdr ");
        sfrom.append(  "RIGHT OUTER JOIN EZ_SHIP_ASSN assn ON hdr.ez_ship_assn_id = assn.ez_ship_assn_id ");
        sfrom.append(  "RIGHT OUTER JOIN EZ_SHIP_TO so ON assn.ez_ship_to_id = so.ez_ship_to_id, EZ_FACILITY fac, ");
        sfrom.append(  "RL_DEMAND dmd, EZ_BUYER_SUPPLIER bs ");
        sfrom.append("WHERE dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append(  "AND so.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append(  "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
        // The alias is required here too, and filterLoadCount appends " where " directly after it,
        // with no lock strategy.
        sfrom.append("  ) x ");

        return sfrom;

    }
}
