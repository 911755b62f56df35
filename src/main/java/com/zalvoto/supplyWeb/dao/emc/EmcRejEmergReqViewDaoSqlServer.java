/*
 * Builds the SQL Server form of the same query pair as the Oracle class, for requirements that are
 * not accepted or were entered manually. selectFrom builds the nine-table join over several
 * appends, closes the derived table as x and appends the lock strategy. This class overrides that
 * strategy to return only whitespace. selectCount counts the same join. SQL Server requires an
 * alias on a derived table, so both queries name it x.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * SqlServer specific implementation of dao handling rejected and edited
 * requirements view.
 *
 */
public class EmcRejEmergReqViewDaoSqlServer extends EmcRejEmergReqViewDaoImpl {

    /**
     * Overrides the inherited strategy. The two spaces add no clause, so selectFrom here ends
     * without any lock hint.
     */
    public String getLockStrategy(){
        return "  ";
    }
    /**
     * Returns the outer select over the derived table x; each row is one not-accepted or manual
     * requirement of a demand's current schedule.
     */
    protected StringBuffer selectFrom() {
        // Names the 31 inner columns by alias or by bare column name, such as RELEASE_NO_TX for
        // s.RELEASE_NO_TX. Keep it in step with the inner select below.
        StringBuffer sfrom = new StringBuffer(
            "select " + 
            "EZ_BUYER_ID," + 
            "RL_DEMAND_ID,"+ 
            "EZ_FACILITY_ID," + 
            "EZ_SHIP_TO_ID," + 
            "EZ_SHIP_FROM_ID,"+
            "EZ_SUPPLIER_ID," +
            "EZ_BUYER_SUPPLIER_ID,"+
            "REGISTRATION_COMPLETE_YN,"+
            "BUYER_PART_NO_TX," +
            "PT_BUYER_PART_MSTR_ID," + 
            "RL_SCHEDULE_ID," + 
            "PO_NO_TX," +
            "ENG_LEVEL_TX," +
            "DOCK_TX," +
            "PUBLISH_TS," + 
            "TEST_YN," + 
            "SHIP_DELIVERY_CD," +
            "RELEASE_NO_TX," +
            "REQ_MANUAL_YN," + 
            "REQ_ACCEPTED_YN," +
            "RL_REQUIREMENT_FREQUENCY_ID," + 
            "REQUIREMENT_FREQUENCY_SN," + 
            "RL_REQUIREMENT_TYPE_ID," + 
            "REQUIREMENT_TYPE_SN," +
            "REQ_START_TS,"+
            "REQ_END_TS,"+
            "RL_REQUIREMENT_CREATE_TS" +
            ",PULL_SIGNAL_TX," + 
            "REQUIRED_QTY" +
            ",DOCUMENT_TYPE_SN" + 
            ",GW_DOCUMENT_TYPE_ID"
            
        );
        // Opens the derived table; it is closed with ") x " at the end of the where clause.
        sfrom.append(" from (");
        // Inner select; its column list matches the Oracle class, so both dialects return rows of
        // the same shape.
        sfrom.append(
          "SELECT " + 
          "ebs.ez_buyer_id as ez_buyer_id," + 
          " d.rl_demand_id as rl_demand_id," + 
          " d.ez_facility_id as ez_facility_id," + 
          " d.ez_ship_to_id," + 
          " d.ez_ship_from_id," + 
          " ebs.ez_supplier_id as ez_supplier_id," + 
          " ebs.ez_buyer_supplier_id," +
          " ebs.registration_complete_yn," + 
          " p.buyer_part_no_tx," + 
          " p.pt_buyer_part_mstr_id," + 
          " s.rl_schedule_id as rl_schedule_id," + 
          " s.po_no_tx as po_no_tx," +  
          " s.eng_level_tx as eng_level_tx," + 
          " s.dock_tx as dock_tx," + 
          " s.publish_ts as publish_ts," + 
          " s.test_yn as test_yn," + 
          " s.ship_delivery_cd," +
          " s.RELEASE_NO_TX ," +
          " rq.manual_yn as req_manual_yn," + 
          " rq.accepted_Yn as req_accepted_yn," + 
          " rq.rl_requirement_frequency_id as rl_requirement_frequency_id," + 
          " rf.requirement_frequency_sn," + 
          " rq.rl_requirement_type_id as rl_requirement_type_id," + 
          " rt.requirement_type_sn," + 
          " rq.start_ts as req_start_ts," + 
          " rq.end_ts as req_end_ts," +
          " rq.create_ts as rl_requirement_create_ts," + 
          " rq.pull_signal_tx as pull_signal_tx," + 
          " rq.required_qty," + 
          " dt.document_type_sn," +      
          " dt.gw_document_type_id"

);
// append join criteria to SELECT the result set
sfrom.append
  ( " FROM" 
      + " rl_demand d,");
// The FROM list is split over several appends. Each piece ends with a comma except the last table,
// dt, which runs straight into WHERE, so reordering the pieces means moving the comma too.
sfrom.append(" rl_schedule s,");
sfrom.append( " rl_demand_schedule ds,");
 
sfrom.append(" pt_buyer_part_mstr p,");

sfrom.append(
   " rl_requirement rq," +  
   " rl_requirement_type rt," + 
   " rl_requirement_frequency rf," + 
   " EZ_BUYER_SUPPLIER ebs,");

// Besides the joins, the filter keeps buyer-supplier links with ez_record_status_id 1, demands
// with smi_part_yn 'N', and requirements with accepted_yn 'N' or manual_yn 'Y'. Joining through
// ds.current_rl_schedule_id keeps only each demand's current schedule. The same string also closes
// the derived table and names it x.
sfrom.append(
   " gw_document_type dt" +
   " WHERE" + 
   " d.rl_demand_id = ds.rl_demand_id"  +
   " AND d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id" +
  
   " AND ds.current_rl_schedule_id = s.rl_schedule_id" +
   " AND rq.rl_schedule_id = s.rl_schedule_id" + 
   " AND rq.rl_requirement_type_id = rt.rl_requirement_type_id" +
   " AND rq.rl_requirement_frequency_id = rf.rl_requirement_frequency_id" +
   " AND d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id" + 
    " AND ebs.ez_record_status_id = 1" +
    " AND ( rq.accepted_yn = 'N' or rq.manual_yn = 'Y' )" + 
   " AND s.gw_document_type_id = dt.gw_document_type_id" +
   " AND d.smi_part_yn = 'N' " +
        ") x ");

// Adds the two spaces from getLockStrategy above; the trailing space after x already separates it
// from anything appended.
sfrom.append(this.getLockStrategy());
return sfrom;
}

/**
 * Wraps the same join in a count, with alias x and no lock strategy. Its where clause must match
 * selectFrom's, or the count will not match the rows loaded.
 */
protected StringBuffer selectCount() {
// count('1') counts every row, since the literal is never null.
StringBuffer sfrom = new StringBuffer("select count('1') from ");
return sfrom.append
("( SELECT " + 
    "ebs.ez_buyer_id as ez_buyer_id," + 
    " d.rl_demand_id as rl_demand_id," + 
    " d.ez_facility_id as ez_facility_id," + 
    " d.ez_ship_to_id," + 
    " d.ez_ship_from_id," + 
    " ebs.ez_supplier_id as ez_supplier_id," + 
    " ebs.ez_buyer_supplier_id," +
    " ebs.registration_complete_yn," + 
    " p.buyer_part_no_tx," + 
    " p.pt_buyer_part_mstr_id," + 
    " s.rl_schedule_id as rl_schedule_id," + 
    " s.po_no_tx as po_no_tx," +  
    " s.eng_level_tx as eng_level_tx," + 
    " s.dock_tx as dock_tx," + 
    " s.publish_ts as publish_ts," + 
    " s.test_yn as test_yn," + 
    " s.ship_delivery_cd," +
    " s.RELEASE_NO_TX ," +
    " rq.manual_yn as req_manual_yn," + 
    " rq.accepted_Yn as req_accepted_yn," + 
    " rq.rl_requirement_frequency_id as rl_requirement_frequency_id," + 
    " rf.requirement_frequency_sn," + 
    " rq.rl_requirement_type_id as rl_requirement_type_id," + 
    " rt.requirement_type_sn," + 
    " rq.start_ts as req_start_ts," + 
    " rq.end_ts as req_end_ts," +
    " rq.create_ts as rl_requirement_create_ts," + 
    " rq.pull_signal_tx as pull_signal_tx," + 
    " rq.required_qty," + 
    " dt.document_type_sn," +      
    " dt.gw_document_type_id" +
  
   " FROM" 
      + " rl_demand d," + 
      " rl_schedule s," +
      " rl_demand_schedule ds," +
 
      " pt_buyer_part_mstr p," +

      " rl_requirement rq," +  
      " rl_requirement_type rt," + 
      " rl_requirement_frequency rf," + 
      " EZ_BUYER_SUPPLIER ebs,"+

      " gw_document_type dt" +
      " WHERE d.rl_demand_id = ds.rl_demand_id"  +
        " AND d.pt_buyer_part_mstr_id = p.pt_buyer_part_mstr_id" +
        " AND ds.current_rl_schedule_id = s.rl_schedule_id" +
        " AND rq.rl_schedule_id = s.rl_schedule_id" + 
        " AND rq.rl_requirement_type_id = rt.rl_requirement_type_id" +
        " AND rq.rl_requirement_frequency_id = rf.rl_requirement_frequency_id" +
        " AND d.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id" + 
        " AND ebs.ez_record_status_id = 1" +
        " AND ( rq.accepted_yn = 'N' or rq.manual_yn = 'Y' )" +
        " AND s.gw_document_type_id = dt.gw_document_type_id" +
        " AND d.smi_part_yn = 'N' " +
         "  ) x ");

}

}
