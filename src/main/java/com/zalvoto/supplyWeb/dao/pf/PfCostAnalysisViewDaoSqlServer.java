/*
 * Gives the SQL Server text for the two query builders of PfCostAnalysisViewDaoImpl. One is a
 * select of forty-two columns over an inner join of ten tables, and the other is a row count over
 * that same join. The class also overrides getLockStrategy to return only whitespace, which
 * selectFrom appends after the derived table alias. Both derived tables carry the alias x, which
 * SQL Server requires for a subquery in a FROM clause.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

/**
 * DAO class that supports SQL Server Specific Sql methods to be used in DAO class.
 * Using this class, the kernel database is clearly decoupled.
 */
public class PfCostAnalysisViewDaoSqlServer extends PfCostAnalysisViewDaoImpl {

  /**
   * Creates the DAO for the given user.
   * @param user User that owns the DAO
   */
  PfCostAnalysisViewDaoSqlServer(User user)
  {
        // The constructor is package-private, so only classes in this package can create this DAO;
        // the user is passed unchanged to the superclass.
        super(user);
  }


  /**
   * Returns with the lock strategy suffix for the particular database.
   * @return The Lock strategy
   */
    public String getLockStrategy()
    {
      // This returns two spaces and no locking hint. Any call to getLockStrategy on this object,
      // including calls made from the base class, gets this value. Appended after ") x ", it adds
      // only whitespace, so anything appended later stays separated from the alias.
      return "  ";
    }


  /**
   * Returns a statement to execute the dynamic SQL query.
    * @return returns with the dynamic SQL
   */
   protected StringBuffer selectFrom()
   {
      // Each of these 42 names must also appear in the select list of the derived table x below,
      // since the outer query sees only its columns; the order matches that list entry for entry.
      StringBuffer sfrom = new StringBuffer(
        "select PF_AUTHORIZATION_ID," +
	"PF_REASON_ID," +
	"PF_CARRIER_ID," +
	"RL_DEMAND_ID," +
	"SC_SHIPPER_HDR_ID," +
	"EZ_NOTE_ID," +
	"CREATE_USER_ID," +
	"CREATE_TS," +
	"UPDATE_USER_ID," +
	"UPDATE_TS," +
	"AETC_ID_TX," +
	"REQUIRED_TS," +
	"PUBLISH_TS," +
	"ESTIMATED_COST_NO," +
	"RESPONSIBILITY_CD," +
	"AUTHORIZED_BY_TX," +
	"USE_EXISTING_REQ_YN," +
	"REQUIRED_QTY," +
	"STATUS_CD," +
	"ACTUAL_COST_NO," +
	"PULL_SIGNAL_TX," +
	"DOCK_TX," +
	"EZ_FACILITY_ID," +
	"EZ_BUYER_SUPPLIER_ID," +
	"EZ_SHIP_TO_ID," +
	"EX_FACILITY_ID_TX," +
	"FACILITY_NM," +
	"EX_SHIP_TO_ID_TX," +
	"SHIP_TO_NM," +
	"EZ_BUYER_ID," +
	"BUYER_SUPPLIER_NM," +
	"EX_SUPPLIER_ID_TX," +
	"REASON_SN," +
	"REASON_NM," +
	"PT_BUYER_PART_MSTR_ID," +
	"BAR_CODE_PART_NO_TX," +
	"BUYER_PART_NO_TX," +
	"LOGIN_ID_TX," +
	"USER_NM," +
	"CARRIER_NM," +
        "IN_CURRENCY_ID," +
        "CURRENCY_SN");
      // This opens the derived table, and the next append closes it with ") x ", so the two
      // appends must stay paired.
      sfrom.append(" from (");

      // The comma-separated FROM list joined by WHERE equalities acts as an inner join of ten
      // tables under nine conditions. An authorization that is missing any related row, such as
      // one with a null pf_carrier_id, is therefore left out. These conditions must match the ones
      // in selectCount.
      sfrom.append(
    "SELECT auth.PF_AUTHORIZATION_ID, " +
    "auth.PF_REASON_ID, " +
    "auth.PF_CARRIER_ID, " +
    "auth.RL_DEMAND_ID, " +
    "auth.SC_SHIPPER_HDR_ID, " +
    "auth.EZ_NOTE_ID, " +
    "auth.CREATE_USER_ID, " +
    "auth.CREATE_TS, " +
    "auth.UPDATE_USER_ID, " +
    "auth.UPDATE_TS, " +
    "auth.AETC_ID_TX, " +
    "auth.REQUIRED_TS, " +
    "auth.PUBLISH_TS, " +
    "auth.ESTIMATED_COST_NO, " +
    "auth.RESPONSIBILITY_CD, " +
    "auth.AUTHORIZED_BY_TX, " +
    "auth.USE_EXISTING_REQ_YN, " +
    "auth.REQUIRED_QTY, " +
    "auth.STATUS_CD, " +
    "auth.ACTUAL_COST_NO, " +
    "auth.PULL_SIGNAL_TX, " +
    "auth.DOCK_TX, " +
    "dmd.EZ_FACILITY_ID, " +
    "dmd.EZ_BUYER_SUPPLIER_ID, " +
    "dmd.EZ_SHIP_TO_ID, "+
    "ef.ex_facility_id_tx, " +
    "ef.facility_nm, " +
    "sto.ex_ship_to_id_tx, " +
    "sto.ship_to_nm, " +
    "bSup.ez_buyer_id, " +
    "bSup.buyer_supplier_nm, " +
    "bSup.ex_supplier_id_tx, " +
    "reason.reason_sn, " +
    "reason.reason_nm, " +
    "bPart.pt_buyer_part_mstr_id, " +
    "bPart.bar_code_part_no_tx, " +
    "bPart.buyer_part_no_tx, " +
    "usrContact.login_id_tx, " +
    "usrContact.user_nm, " +
    "carrier.carrier_nm, " +
    "auth.in_currency_id, " +
    "curr.currency_sn " +
    "FROM " +
    "pf_authorization auth, " +
    "ez_ship_to sto, " +
    "ez_buyer_supplier bSup, " +
    "pf_reason reason, " +
    "rl_demand dmd, " +
    "pt_buyer_part_mstr bPart, " +
    "ez_user_contact usrContact, " +
    "ez_facility ef, " +
    "pf_carrier carrier, " +
    "in_currency curr " +
    "WHERE " +
    "dmd.ez_ship_to_id = sto.ez_ship_to_id " +
    "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id " +
    "AND auth.pf_reason_id = reason.pf_reason_id " +
    "AND auth.rl_demand_id = dmd.rl_demand_id " +
    "AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id " +
    "AND auth.create_user_id = usrContact.ez_user_contact_id " +
    "AND ef.ez_facility_id = dmd.ez_facility_id " +
    "AND carrier.pf_carrier_id = auth.pf_carrier_id " +
    "AND curr.in_currency_id = auth.in_currency_id " +
    ") x " );

     // Through dynamic dispatch this calls the override above, so the suffix here is two spaces.
     sfrom.append (getLockStrategy());
     return sfrom;
   }



  /**
   * Returns a specialized statement to execute a SELECT COUNT('1') SQL query.
    * @return returns with the dynamic SQL
   */
   protected StringBuffer selectCount() {      
    // count('1') counts each joined row whatever its column values, so five joined rows give 5
    // even if some columns are null.
    StringBuffer sfrom = new StringBuffer ("select count('1') from ");
      // SQL Server requires the alias x on this derived table. Only its FROM and WHERE parts
      // decide the count, so they must match selectFrom. No lock suffix is appended to this query.
      return sfrom.append(
        "( SELECT auth.PF_AUTHORIZATION_ID, " +
        "auth.PF_REASON_ID, " +
        "auth.PF_CARRIER_ID, " +
        "auth.RL_DEMAND_ID, " +
        "auth.SC_SHIPPER_HDR_ID, " +
        "auth.EZ_NOTE_ID, " +
        "auth.CREATE_USER_ID, " +
        "auth.CREATE_TS, " +
        "auth.UPDATE_USER_ID, " +
        "auth.UPDATE_TS, " +
        "auth.AETC_ID_TX, " +
        "auth.REQUIRED_TS, " +
        "auth.PUBLISH_TS, " +
        "auth.ESTIMATED_COST_NO, " +
        "auth.RESPONSIBILITY_CD, " +
        "auth.AUTHORIZED_BY_TX, " +
        "auth.USE_EXISTING_REQ_YN, " +
        "auth.REQUIRED_QTY, " +
        "auth.STATUS_CD, " +
        "auth.ACTUAL_COST_NO, " +
        "auth.PULL_SIGNAL_TX, " +
        "auth.DOCK_TX, " +
        "dmd.EZ_FACILITY_ID, " +
        "dmd.EZ_BUYER_SUPPLIER_ID, " +
        "dmd.EZ_SHIP_TO_ID, " +
        "ef.ex_facility_id_tx, " +
        "ef.facility_nm, " +
        "sto.ex_ship_to_id_tx, " +
        "sto.ship_to_nm, " +
        "bSup.ez_buyer_id, " +
        "bSup.buyer_supplier_nm, " +
        "bSup.ex_supplier_id_tx, " +
        "reason.reason_sn, " +
        "reason.reason_nm, " +
        "bPart.pt_buyer_part_mstr_id, " +
        "bPart.bar_code_part_no_tx, " +
        "bPart.buyer_part_no_tx, " +
        "usrContact.login_id_tx, " +
        "usrContact.user_nm, " +
        "carrier.carrier_nm, " +
        "auth.in_currency_id, " +
        "curr.currency_sn " +
        "FROM pf_authorization auth, " +
        "ez_ship_to sto, " +
        "ez_buyer_supplier bSup, " +
        "pf_reason reason, " +
        "rl_demand dmd, " +
        "pt_buyer_part_mstr bPart, " +
        "ez_user_contact usrContact, " +
        "ez_facility ef, " +
        "pf_carrier carrier, " +
        "in_currency curr " +
        "WHERE " +
        "dmd.ez_ship_to_id = sto.ez_ship_to_id " +
        "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id " +
        "AND auth.pf_reason_id = reason.pf_reason_id " +
        "AND auth.rl_demand_id = dmd.rl_demand_id " +
        "AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id " +
        "AND auth.create_user_id = usrContact.ez_user_contact_id " +
        "AND ef.ez_facility_id = dmd.ez_facility_id " +
        "AND carrier.pf_carrier_id = auth.pf_carrier_id " +
        "AND curr.in_currency_id = auth.in_currency_id  " +
        " ) x " );
   }

}
