/*
 * Builds the Oracle SQL text for the past-due display view. selectFrom returns a query for full
 * rows and selectCount returns a row count over the same joined data. Both wrap one inner query
 * that joins EMC transactions to buyers, suppliers, ship-to and ship-from sites, facilities,
 * addresses, time zones, user contacts and the PG header, detail and tolerance tables. The inner
 * query keeps only transaction type 10001 where the facility and buyer-supplier records have
 * status 1. The inherited EmcPastDueDisplayViewDaoImpl receives the user and supplies
 * getLockStrategy, which is appended only to the row query.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 *  <pre>
 *  EmcPastDueDisplayViewDaoOracle implements the DB access logic for the EmcPastDueDisplayViewObj
 *  that would be used by the DB, in this case we have provided for an Oracle DB</>
 *  </pre>
 */
public class EmcPastDueDisplayViewDaoOracle extends EmcPastDueDisplayViewDaoImpl 
{
	/**
	 * Constructor
	 * 
	 * @param user the current user
	 */
	EmcPastDueDisplayViewDaoOracle(User user)
	{
		// The constructor is package-private, so only classes in com.zalvoto.supplyWeb.dao.emc can
		// create this DAO; the user is passed unchanged to the parent constructor.
		super(user);
	}
	
	
	/**
	 * Method returns the select from clause to select all columns from the
	 * objects table i.e. EV_EMC_TRANS
	 * 
	 * @return StringBuffer
	 */
	protected StringBuffer selectFrom()
	{
		// The outer select names the 27 columns of the inner view x one by one, so a column added
		// to the inner query is not returned until it is also listed here. The uppercase names
		// match the lowercase inner aliases because Oracle folds unquoted identifiers to
		// uppercase.
		StringBuffer sfrom = new StringBuffer(
			"select EV_EMC_TRANS_ID" +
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
                  ",ez_user_contact_id" );
			// Everything appended after this opening parenthesis forms the inline view, which is
			// closed and given the alias x at the end of the next append.
			sfrom.append(" from (");
                  // The inner query uses Oracle's (+) join syntax. The marker on the ship-from,
                  // facility, ship-from address and ship-from time zone joins keeps a transaction
                  // when that side has no match, while the ship-to address and its time zone are
                  // plain joins and must match. Part name, quantity, required date, delivery
                  // basis, frequency code and pull signal come from Get_Data_tx and Get_Data_tcd,
                  // each called with a fixed code and the transaction id. TO_NUMBER turns the
                  // quantity text into a number and fails the whole query if any value is not
                  // numeric.
                  sfrom.append("SELECT "
                 		 + "eet.ev_emc_trans_id ev_emc_trans_id, "
                 	     + "eet.ev_emc_trans_type_id ev_emc_trans_type_id, "
                 	     + "eet.ez_buyer_id ez_buyer_id, "
                 	     + "eet.ez_facility_id ez_facility_id, "
                 	     + "eet.ez_ship_to_id ez_ship_to_id, "
                 	     + "eet.ez_supplier_id ez_supplier_id, "
                 	     + "eet.ez_ship_from_id ez_ship_from_id, "
                 	     + "ebs.ez_buyer_supplier_id ez_buyer_supplier_id, "
                 	     + "ef.ez_record_status_id facility_record_status_id, "
                 	     + "ebs.ez_record_status_id buy_supp_rec_stat_id, "
                 	     + "eett.emc_trans_sn, "
                 	     + "eb.buyer_nm buyer_nm, "
                 	     + "es.supplier_nm supplier_nm, "
                 	     + "esf.ship_from_nm ship_from_nm, "
                 	     + "est.ship_to_nm ship_to_nm, "
                 	     + "ef.facility_nm facility_nm, "
                 	     + "ebs.buyer_supplier_nm buyer_supplier_nm, "
                 	     + "ebs.van_user_yn AS van_user, "
                 	     + "etz2.time_zone_sn ship_to_time_zone_sn, "
                 	     + "etz.time_zone_sn ship_from_time_zone_sn " +
                      ",Get_Data_tx(201,eet.ev_emc_trans_id) AS part_nm " +
                      ",TO_NUMBER(Get_Data_tx(202,eet.ev_emc_trans_id)) AS qty " +
                      ",Get_Data_tx(203,eet.ev_emc_trans_id) AS req_date " +
                      ",Get_Data_tx(204,eet.ev_emc_trans_id) AS del_based " +
                      ",Get_Data_tcd(205,eet.ev_emc_trans_id) AS req_freq_tcd " +
                      ",Get_Data_tx(206,eet.ev_emc_trans_id) AS req_pull " +
                      ",euc.ez_user_contact_id " +
                  "FROM EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, "+
                 	      "EZ_SHIP_FROM esf, EZ_SHIP_TO est, " +
                 	      "EZ_FACILITY ef, EZ_ADDRESS ea, "+
                 	      "EZ_ADDRESS ea2, EZ_USER_CONTACT euc, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs "+
                 	      ", EZ_SUPPLIER es "+
                 	      ", PG_DETAIL pgd "+
                          ", PG_HEADER pgh "+
                          ", EV_PG_TOLERANCE tol "+
                  "WHERE ebs.ez_supplier_id = es.ez_supplier_id " +
                  "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id "+
                 	"AND eet.ez_buyer_id = eb.ez_buyer_id " +
                 	"AND eet.ez_supplier_id = es.ez_supplier_id " +
                 	"AND eet.ez_ship_to_id = est.ez_ship_to_id " +
                 	"AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) " +
                 	"AND eet.ez_facility_id = ef.ez_facility_id(+) " +
                 	"AND est.ez_address_id = ea2.ez_address_id " +
                 	"AND esf.ez_address_id = ea.ez_address_id(+) " +
                 	"AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) " +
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
                  ") x");
          // getLockStrategy comes from the parent and is appended after the closing alias x, so
          // whatever it returns becomes the tail of the row query; the count query gets no such
          // suffix.
          sfrom.append(this.getLockStrategy());
        
		// A new buffer is built on every call, so appending to the returned value does not change
		// what later calls produce.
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
		// count('1') counts once per row of the inner query, because the constant is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// This inner query repeats the joins, filters and function calls of the one in selectFrom.
		// A change to one must be made in the other, or the count will not match the rows
		// selectFrom returns. Oracle accepts this inline view without an alias.
		sfrom.append(" ( SELECT eet.ev_emc_trans_id ev_emc_trans_id, " +
                      "eet.ev_emc_trans_type_id ev_emc_trans_type_id, " +
                      "eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, eet.ez_ship_to_id ez_ship_to_id, " +
                      "eet.ez_supplier_id ez_supplier_id, "+
                      "eet.ez_ship_from_id ez_ship_from_id, ebs.ez_buyer_supplier_id ez_buyer_supplier_id, " +
                      "ef.ez_record_status_id facility_record_status_id, " +
                      "ebs.ez_record_status_id buy_supp_rec_stat_id, eett.emc_trans_sn, eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, " +
                      "esf.ship_from_nm ship_from_nm, "+
                      "est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ebs.buyer_supplier_nm buyer_supplier_nm, "+
                      "ebs.van_user_yn AS van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn " +
                      ",Get_Data_tx(201,eet.ev_emc_trans_id) AS part_nm " +
                      ",TO_NUMBER(Get_Data_tx(202,eet.ev_emc_trans_id)) AS qty " +
                      ",Get_Data_tx(203,eet.ev_emc_trans_id) AS req_date " +
                      ",Get_Data_tx(204,eet.ev_emc_trans_id) AS del_based " +
                      ",Get_Data_tcd(205,eet.ev_emc_trans_id) AS req_freq_tcd " +
                      ",Get_Data_tx(206,eet.ev_emc_trans_id) AS req_pull " +
                      ",euc.ez_user_contact_id " +
                  "FROM EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, "+
                 	      "EZ_SHIP_FROM esf, EZ_SHIP_TO est, " +
                 	      "EZ_FACILITY ef, EZ_ADDRESS ea, "+
                 	      "EZ_ADDRESS ea2, EZ_USER_CONTACT euc, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs "+
                 	      ", EZ_SUPPLIER es "+
                 	      ", PG_DETAIL pgd "+
                          ", PG_HEADER pgh "+
                          ", EV_PG_TOLERANCE tol "+
                  "WHERE ebs.ez_supplier_id = es.ez_supplier_id " +
                  "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id "+
                 	"AND eet.ez_buyer_id = eb.ez_buyer_id " +
                 	"AND eet.ez_supplier_id = es.ez_supplier_id " +
                 	"AND eet.ez_ship_to_id = est.ez_ship_to_id " +
                 	"AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) " +
                 	"AND eet.ez_facility_id = ef.ez_facility_id(+) " +
                 	"AND est.ez_address_id = ea2.ez_address_id " +
                 	"AND esf.ez_address_id = ea.ez_address_id(+) " +
                 	"AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) " +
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
                  ")");
		// Like selectFrom, this returns a fresh buffer each time.
		return sfrom;
	}
    
    
}
