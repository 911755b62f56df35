/*
 * Supplies the Oracle SQL text for the shipper display view: selectFrom builds the row query and
 * selectCount builds a count query, both over the same ten-table join. Each returns a mutable
 * StringBuffer, so the caller can append more clauses. The join text is written out twice, so any
 * change to its tables, columns or join conditions must be made in both methods, or the counts and
 * the loaded rows will disagree.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScDisplayShipperViewDaoOracle extends ScDisplayShipperViewDaoImpl {

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewDaoImpl#selectFrom()
	 */
	@Override
	protected StringBuffer selectFrom() {
		// The outer list names the 26 columns of the inner select by bare name, in the same order
		// as the order-by setters of ScDisplayShipperViewDao. Wrapping the join in the inline view
		// x lets any clause appended later use those bare names.
		StringBuffer sfrom= new StringBuffer("select EZ_SHIP_ASSN_ID,NOTE_TX,EZ_FACILITY_ID,FACILITY_NM,IN_LOCALE_ID,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,SC_SHIPPER_HDR_ID,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,SC_AETC_ID,FREIGHT_TX,VEHICLE_NUMBER_TX,ROUTE_CODE_TX,PRO_NUMBER_TX,DOCK,TEST_YN,BILL_OF_LADING_NO_TX,DESCR_TCD,AETC_RESP_NM_TCD,FF_VALUE_CD");
		sfrom.append(" from (");
		// The five plain equality joins require matching association, facility supplier, facility,
		// ship-to and ship-from rows. The four (+) joins are Oracle outer joins, so a header with
		// no transportation method, note, AETC responsibility or AETC row still appears, with
		// nulls in those columns. A header with three note lines, for example, appears three
		// times.
		sfrom.append("SELECT esa.EZ_SHIP_ASSN_ID, enl.NOTE_TX, ef.EZ_FACILITY_ID, ef.FACILITY_NM, ef.in_locale_id, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, esf.EZ_SHIP_FROM_ID, esf.SHIP_FROM_NM, ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX, ssh.SHIP_ARRIVAL_TS, ssh.SCAC_TX, ssh.SHIP_TS, ssh.AETC_TX, sa.SC_AETC_ID, ssh.FREIGHT_TX, ssh.VEHICLE_NUMBER_TX, ssh.ROUTE_CODE_TX, ssh.PRO_NUMBER_TX, ssh.DOCK, ssh.TEST_YN, ssh.BILL_OF_LADING_NO_TX, stm.DESCR_TCD, AETC_RESP_NM_TCD, ssh.FF_VALUE_CD FROM SC_SHIPPER_HDR ssh, SC_TRANSPORTATION_METHOD stm, EZ_SHIP_ASSN esa, EZ_FACILITY ef, EZ_FACILITY_SUPPLIER efs, EZ_SHIP_TO est, EZ_SHIP_FROM esf, EZ_NOTE_LINE enl, SC_AETC_RESP sar, SC_AETC sa WHERE ssh.EZ_SHIP_ASSN_ID = esa.EZ_SHIP_ASSN_ID AND esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_FACILITY_ID = ef.EZ_FACILITY_ID AND esa.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND esa.EZ_SHIP_FROM_ID = esf.EZ_SHIP_FROM_ID AND ssh.SC_TRANSPORTATION_METHOD_ID = stm.SC_TRANSPORTATION_METHOD_ID (+) AND ssh.EZ_NOTE_ID = enl.EZ_NOTE_ID(+) AND ssh.SC_AETC_RESP_ID = sar.SC_AETC_RESP_ID (+) AND ssh.SC_SHIPPER_HDR_ID = sa.SC_SHIPPER_HDR_ID (+) ) x");
		// The lock clause comes from the superclass and is placed after the inline view, at the
		// end of the row query.
		sfrom.append(getLockStrategy());
		return(sfrom);
	}//end selectFrom()

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewDaoImpl#selectCount()
	 */
	@Override
	protected StringBuffer selectCount() {
		// count('1') counts a non-null literal, so every joined row is counted, and no lock
		// strategy is appended here.
		StringBuffer sfrom= new StringBuffer("select count('1') from ");
		// Unlike the one in selectFrom, this inline view has no alias. The inner select must stay
		// identical to the one in selectFrom for the count to match the rows loaded.
		return(sfrom.append(" ( SELECT esa.EZ_SHIP_ASSN_ID, enl.NOTE_TX, ef.EZ_FACILITY_ID, ef.FACILITY_NM, ef.in_locale_id, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, esf.EZ_SHIP_FROM_ID, esf.SHIP_FROM_NM, ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX, ssh.SHIP_ARRIVAL_TS, ssh.SCAC_TX, ssh.SHIP_TS, ssh.AETC_TX, sa.SC_AETC_ID, ssh.FREIGHT_TX, ssh.VEHICLE_NUMBER_TX, ssh.ROUTE_CODE_TX, ssh.PRO_NUMBER_TX, ssh.DOCK, ssh.TEST_YN, ssh.BILL_OF_LADING_NO_TX, stm.DESCR_TCD, AETC_RESP_NM_TCD, ssh.FF_VALUE_CD FROM SC_SHIPPER_HDR ssh, SC_TRANSPORTATION_METHOD stm, EZ_SHIP_ASSN esa, EZ_FACILITY ef, EZ_FACILITY_SUPPLIER efs, EZ_SHIP_TO est, EZ_SHIP_FROM esf, EZ_NOTE_LINE enl, SC_AETC_RESP sar, SC_AETC sa WHERE ssh.EZ_SHIP_ASSN_ID = esa.EZ_SHIP_ASSN_ID AND esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_FACILITY_ID = ef.EZ_FACILITY_ID AND esa.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND esa.EZ_SHIP_FROM_ID = esf.EZ_SHIP_FROM_ID AND ssh.SC_TRANSPORTATION_METHOD_ID = stm.SC_TRANSPORTATION_METHOD_ID (+) AND ssh.EZ_NOTE_ID = enl.EZ_NOTE_ID(+) AND ssh.SC_AETC_RESP_ID = sar.SC_AETC_RESP_ID (+) AND ssh.SC_SHIPPER_HDR_ID = sa.SC_SHIPPER_HDR_ID (+) )"));
	}//end selectCount()

}
