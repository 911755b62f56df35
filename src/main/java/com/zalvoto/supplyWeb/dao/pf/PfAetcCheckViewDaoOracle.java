/*
 * Supplies the Oracle SQL that the base class's load, filterLoad and filterLoadCount run for this
 * view. Both methods wrap the same two-branch UNION in a derived table, so the caller's where
 * clause and order by can refer to the seven outer column names. Authorization rows and
 * shipper-header rows share one shape, and each branch fills the ids it lacks with typed nulls.
 */
package com.zalvoto.supplyWeb.dao.pf;

public class PfAetcCheckViewDaoOracle extends PfAetcCheckViewDaoImpl {

    /**
     * returns the select from part of the SQL statement used to retrieve
     * the data for this object
     * @return a StringBuffer containing the beginning of the SQL statement
     */
    protected StringBuffer selectFrom() {
        // This column order must match loadCollection, which reads six Long values at indexes 1 to
        // 6 and then a String at index 7; moving or adding a column shifts every read.
        StringBuffer sfrom = new StringBuffer("select PF_AUTHORIZATION_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_ASSN_ID,EZ_FACILITY_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,AETC");
        sfrom.append(" from (");
        // add from portion of query
        sfrom.append("SELECT pf.pf_authorization_id ");
        // TO_NUMBER(NULL) makes a numeric null, so this column's type lines up with the real id
        // that the second UNION branch supplies.
        sfrom.append(",TO_NUMBER(NULL) sc_shipper_hdr_id ");
        sfrom.append(",TO_NUMBER(NULL) ez_ship_assn_id ");
        sfrom.append(",fac.ez_facility_id ");
        sfrom.append(",fac.ez_buyer_id ");
        sfrom.append(",bs.ez_buyer_supplier_id ");
        sfrom.append(",pf.aetc_id_tx aetc ");
        sfrom.append("FROM PF_AUTHORIZATION pf ");
        sfrom.append(", EZ_SHIP_TO so ");
        sfrom.append(", EZ_FACILITY fac ");
        sfrom.append(", RL_DEMAND dmd ");
        sfrom.append(", EZ_BUYER_SUPPLIER bs ");
        sfrom.append("WHERE pf.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append(  "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append(  "AND so.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append(  "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
        // UNION drops duplicate rows, so both the loaded list and the count see distinct rows
        // only.
        sfrom.append("UNION ");
        // Rows from this branch always have a null PF_AUTHORIZATION_ID.
        sfrom.append("SELECT TO_NUMBER(NULL) pf_authorization_id ");
        sfrom.append(",hdr.sc_shipper_hdr_id ");
        sfrom.append(",assn.ez_ship_assn_id ");
        sfrom.append(",fac.ez_facility_id ");
        sfrom.append(",fac.ez_buyer_id ");
        sfrom.append(",bs.ez_buyer_supplier_id ");
        sfrom.append(",hdr.AETC_TX AETC ");
        sfrom.append("FROM SC_SHIPPER_HDR hdr ");
        sfrom.append(", EZ_SHIP_ASSN assn ");
        sfrom.append(", EZ_SHIP_TO so ");
        sfrom.append(", EZ_FACILITY fac ");
        sfrom.append(", RL_DEMAND dmd ");
        sfrom.append(", EZ_BUYER_SUPPLIER bs ");
        // The (+) marks the optional side of the join, so every assignment is kept even with no
        // header, and every ship-to even with no assignment. A ship-to with a demand row but no
        // assignment gives a row whose SC_SHIPPER_HDR_ID, EZ_SHIP_ASSN_ID and AETC are all null. A
        // header whose assignment id matches no assignment is dropped.
        sfrom.append("WHERE hdr.ez_ship_assn_id(+) = assn.ez_ship_assn_id ");
        sfrom.append(  "AND assn.ez_ship_to_id(+) = so.ez_ship_to_id ");
        sfrom.append(  "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append(  "AND so.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append(  "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
        sfrom.append(") x");
        // Adds the base lock strategy, a single space, between the alias and whatever the caller
        // appends next.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * returns the select count part of the SQL statement used to retrieve
     * the data for this object
     * @return a StringBuffer containing the beginning of the SQL statement
     */
    protected StringBuffer selectCount() {
        // The inner query repeats selectFrom's UNION, so filterLoadCount counts the same rows that
        // filterLoad would load before start index and count paging apply.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // add from portion of query for a count
        sfrom.append(" ( ");
        sfrom.append("SELECT pf.pf_authorization_id ");
        sfrom.append(",TO_NUMBER(NULL) sc_shipper_hdr_id ");
        sfrom.append(",TO_NUMBER(NULL) ez_ship_assn_id ");
        sfrom.append(",fac.ez_facility_id ");
        sfrom.append(",fac.ez_buyer_id ");
        sfrom.append(",bs.ez_buyer_supplier_id ");
        sfrom.append(",pf.aetc_id_tx aetc ");
        sfrom.append("FROM PF_AUTHORIZATION pf ");
        sfrom.append(", EZ_SHIP_TO so ");
        sfrom.append(", EZ_FACILITY fac ");
        sfrom.append(", RL_DEMAND dmd ");
        sfrom.append(", EZ_BUYER_SUPPLIER bs ");
        sfrom.append("WHERE pf.rl_demand_id = dmd.rl_demand_id ");
        sfrom.append(  "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append(  "AND so.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append(  "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
        sfrom.append("UNION ");
        sfrom.append("SELECT TO_NUMBER(NULL) pf_authorization_id ");
        sfrom.append(",hdr.sc_shipper_hdr_id ");
        sfrom.append(",assn.ez_ship_assn_id ");
        sfrom.append(",fac.ez_facility_id ");
        sfrom.append(",fac.ez_buyer_id ");
        sfrom.append(",bs.ez_buyer_supplier_id ");
        sfrom.append(",hdr.AETC_TX AETC ");
        sfrom.append("FROM SC_SHIPPER_HDR hdr ");
        sfrom.append(", EZ_SHIP_ASSN assn ");
        sfrom.append(", EZ_SHIP_TO so ");
        sfrom.append(", EZ_FACILITY fac ");
        sfrom.append(", RL_DEMAND dmd ");
        sfrom.append(", EZ_BUYER_SUPPLIER bs ");
        sfrom.append("WHERE hdr.ez_ship_assn_id(+) = assn.ez_ship_assn_id ");
        sfrom.append(  "AND assn.ez_ship_to_id(+) = so.ez_ship_to_id ");
        sfrom.append(  "AND dmd.ez_facility_id = fac.ez_facility_id ");
        sfrom.append(  "AND so.ez_ship_to_id = dmd.ez_ship_to_id ");
        sfrom.append(  "AND bs.ez_buyer_supplier_id = dmd.ez_buyer_supplier_id ");
        // No alias or lock strategy follows here, and filterLoadCount appends " where " and the
        // filter text directly after this parenthesis.
        sfrom.append(")");

        return sfrom;

    }
}
