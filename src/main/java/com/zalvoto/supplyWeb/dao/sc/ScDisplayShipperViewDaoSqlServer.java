/*
 * Builds the SQL Server text for the shipper display view. selectFrom joins each shipper header to
 * its ship association, facility (through the facility-supplier link), ship-to and ship-from. It
 * left-joins transportation method, note lines, AETC responsibility and AETC, wraps all of this in
 * a derived table aliased x, and appends the text from getLockStrategy. selectCount wraps the same
 * inner query in a row count, so both statements cover the same rows.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * SQL Server specific queries for the shipper display view.
 */
public class ScDisplayShipperViewDaoSqlServer extends ScDisplayShipperViewDaoImpl {
    /**
     * Overrides (the non-Sql specific)
     * @see ScDisplayShipperViewDaoImpl 
     * <p>
     * Returns the lock hint appended to the select; blank for SQL Server.
     * 
     * @return
     */
    public String getLockStrategy() {
        // Returns only whitespace, so appending it adds no lock hint after the alias x but still
        // leaves a separator before any text appended later.
        return "  ";
    }
    
    protected StringBuffer selectFrom() {
	    // The outer select lists the derived table's column names without qualifiers, so anything
	    // appended later can refer to these names directly rather than to the inner table aliases.
	    StringBuffer sfrom = new StringBuffer("select EZ_SHIP_ASSN_ID,NOTE_TX,EZ_FACILITY_ID,FACILITY_NM,IN_LOCALE_ID,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,SC_SHIPPER_HDR_ID,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,SC_AETC_ID,FREIGHT_TX,VEHICLE_NUMBER_TX,ROUTE_CODE_TX,PRO_NUMBER_TX,DOCK,TEST_YN,BILL_OF_LADING_NO_TX,DESCR_TCD,AETC_RESP_NM_TCD,FF_VALUE_CD");
        sfrom.append(" from (");
        
        // The left joins keep a header that has no transportation method, note, AETC
        // responsibility or AETC row. The comma joins with WHERE drop a header that lacks any link
        // in the ship association chain. A header with several matching note lines or AETC rows
        // appears once per match; for example, two note lines times three AETC rows gives six
        // rows.
        sfrom.append("SELECT esa.EZ_SHIP_ASSN_ID, enl.NOTE_TX, ef.EZ_FACILITY_ID, ef.FACILITY_NM, ef.in_locale_id, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, esf.EZ_SHIP_FROM_ID, esf.SHIP_FROM_NM, ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX, ssh.SHIP_ARRIVAL_TS, ssh.SCAC_TX, ssh.SHIP_TS, ssh.AETC_TX, sa.SC_AETC_ID, ssh.FREIGHT_TX, ssh.VEHICLE_NUMBER_TX, ssh.ROUTE_CODE_TX, ssh.PRO_NUMBER_TX, ssh.DOCK, ssh.TEST_YN, ssh.BILL_OF_LADING_NO_TX, stm.DESCR_TCD, AETC_RESP_NM_TCD, ssh.FF_VALUE_CD FROM SC_SHIPPER_HDR ssh left join SC_TRANSPORTATION_METHOD stm on ssh.SC_TRANSPORTATION_METHOD_ID = stm.SC_TRANSPORTATION_METHOD_ID left join EZ_NOTE_LINE enl on ssh.EZ_NOTE_ID = enl.EZ_NOTE_ID left join SC_AETC_RESP sar on ssh.SC_AETC_RESP_ID = sar.SC_AETC_RESP_ID left join SC_AETC sa on ssh.SC_SHIPPER_HDR_ID = sa.SC_SHIPPER_HDR_ID, EZ_SHIP_ASSN esa, EZ_FACILITY ef, EZ_FACILITY_SUPPLIER efs, EZ_SHIP_TO est, EZ_SHIP_FROM esf WHERE ssh.EZ_SHIP_ASSN_ID = esa.EZ_SHIP_ASSN_ID AND esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_FACILITY_ID = ef.EZ_FACILITY_ID AND esa.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND esa.EZ_SHIP_FROM_ID = esf.EZ_SHIP_FROM_ID ) x ");
        
        // The hint, empty here, is placed after the derived table's alias, not inside the inner
        // query.
        sfrom.append(getLockStrategy());
        return sfrom;
    }  
    
    protected StringBuffer selectCount() {
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // This inner query must stay identical to the one in selectFrom, or the count will not
        // match the rows returned. count('1') counts every row, including the repeated rows that
        // the left joins produce.
        sfrom.append("( SELECT esa.EZ_SHIP_ASSN_ID, enl.NOTE_TX, ef.EZ_FACILITY_ID, ef.FACILITY_NM, ef.in_locale_id, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, esf.EZ_SHIP_FROM_ID, esf.SHIP_FROM_NM, ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX, ssh.SHIP_ARRIVAL_TS, ssh.SCAC_TX, ssh.SHIP_TS, ssh.AETC_TX, sa.SC_AETC_ID, ssh.FREIGHT_TX, ssh.VEHICLE_NUMBER_TX, ssh.ROUTE_CODE_TX, ssh.PRO_NUMBER_TX, ssh.DOCK, ssh.TEST_YN, ssh.BILL_OF_LADING_NO_TX, stm.DESCR_TCD, AETC_RESP_NM_TCD, ssh.FF_VALUE_CD FROM SC_SHIPPER_HDR ssh left join SC_TRANSPORTATION_METHOD stm on ssh.SC_TRANSPORTATION_METHOD_ID = stm.SC_TRANSPORTATION_METHOD_ID left join EZ_NOTE_LINE enl on ssh.EZ_NOTE_ID = enl.EZ_NOTE_ID left join SC_AETC_RESP sar on ssh.SC_AETC_RESP_ID = sar.SC_AETC_RESP_ID left join SC_AETC sa on ssh.SC_SHIPPER_HDR_ID = sa.SC_SHIPPER_HDR_ID, EZ_SHIP_ASSN esa, EZ_FACILITY ef, EZ_FACILITY_SUPPLIER efs, EZ_SHIP_TO est, EZ_SHIP_FROM esf WHERE ssh.EZ_SHIP_ASSN_ID = esa.EZ_SHIP_ASSN_ID AND esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_FACILITY_ID = ef.EZ_FACILITY_ID AND esa.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND esa.EZ_SHIP_FROM_ID = esf.EZ_SHIP_FROM_ID   ) x ");

        return sfrom;
    }
   
}
